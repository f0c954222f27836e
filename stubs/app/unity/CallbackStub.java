// Stand-in for the Play services service-broker callbacks binder.
package app.unity;

import android.os.Binder;

public class CallbackStub extends Binder {
}
