// Stand-in for the AIDL proxy of the second bound service.
package app.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.ads.jh;

public class ServiceStubProxy extends jh implements ServiceStub {
    public ServiceStubProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
