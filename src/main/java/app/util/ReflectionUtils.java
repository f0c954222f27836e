package app.util;

import android.app.Activity;

import app.bootstrap.ActivityAction;

/**
 * Opens system screens for the app.
 */
public final class ReflectionUtils {
    /**
     * Opens the app's notification settings, on the UI thread.
     */
    public static void openNotificationSettings(Activity activity) {
        activity.runOnUiThread(new ActivityAction(activity, 2));
    }
}
