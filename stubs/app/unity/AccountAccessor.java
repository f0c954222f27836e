// Stand-in for Play services IAccountAccessor: the binder interface for an account accessor.
package app.unity;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
