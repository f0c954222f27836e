// Stand-in for a Play services AIDL proxy of a bound service: transacts with the remote binder (also kept as remote, with its interface descriptor).
package app.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.ads.jh;

public class ServiceProxy extends jh implements ServiceInterface, ServiceStub {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
