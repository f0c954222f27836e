// Stand-in for the games SDK's activity tracker: keeps the most recently resumed activity of the application.
package playgames.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Holds the most recently resumed activity and drops it once that activity is destroyed.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public boolean registered;
    public Activity current;

    public ActivityTracker(Application application) {
        this.application = application;
    }

    public Activity currentActivity() {
        return current;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current == activity) {
            current = null;
        }
    }
}
