// Stand-in for Play services iid MessengerCompat: wraps a messenger binder.
package compat;

import android.os.IBinder;

public class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
