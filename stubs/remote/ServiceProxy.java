// Stand-in for Play services' binder proxy: the remote binder and its interface descriptor.
package remote;

import android.os.IBinder;

public class ServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
