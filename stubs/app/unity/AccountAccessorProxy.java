// Stand-in for the IAccountAccessor binder proxy: equal when both wrap the same binder.
package app.unity;

import android.os.IBinder;

import com.google.android.gms.internal.ads.jh;

public class AccountAccessorProxy extends jh implements AccountAccessor {
    public final int kind;

    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccountAccessorProxy && ((AccountAccessorProxy) other).b == b;
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }
}
