// Stand-in for a library presenter that shows something over an activity and reports whether it did.
package app.display;

import android.app.Activity;

public interface ActivityPresenter {
    void present(Activity activity, ResultCallback callback);

    interface ResultCallback {
        void onResult(boolean shown);
    }
}
