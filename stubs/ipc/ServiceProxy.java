// Stand-in for a Play services AIDL proxy: transacts with the remote service binder.
package ipc;

import android.os.IBinder;

import com.google.android.gms.internal.ads.jh;

public class ServiceProxy extends jh {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
