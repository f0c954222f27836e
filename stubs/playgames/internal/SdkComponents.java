// Stand-in for the games SDK's process-wide components: the application and its activity tracker.
package playgames.internal;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public final class SdkComponents {
    public static final AtomicReference holder = new AtomicReference();
    public final Application application;
    public final ComponentFactory factory;
    public final ActivityTracker activityTracker;

    public SdkComponents(Application application, ComponentFactory factory) {
        this.application = application;
        this.factory = factory;
        this.activityTracker = new ActivityTracker(application);
    }
}
