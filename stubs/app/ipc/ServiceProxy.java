// Stand-in for the AIDL proxy of a bound service.
package app.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.ads.jh;

public class ServiceProxy extends jh implements ServiceInterface {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
