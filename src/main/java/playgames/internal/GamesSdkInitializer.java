/*
 * Sets up the games SDK once per process. initialize uses double-checked locking on sdkHolder. The
 * first caller resolves the Application and gets or creates the shared SdkComponents. It then
 * builds a sign-in helper and a lifecycle watcher chosen by API level, and stores a new
 * initializer. After storing it, that caller starts the watcher, registers the activity tracker at
 * most once and starts sign-in. getApplication requires the initialized flag, then reads the
 * Application from the stored instance.
 */
package playgames.internal;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.atomic.AtomicReference;

import checks.Checks;
import gamesclient.SignInHelper;
import lifecycle.LifecycleWatcher;
import watchers.LegacyLifecycleWatcher;
import watchers.ModernLifecycleWatcher;

public final class GamesSdkInitializer {
  /**
   * Becomes non-null once the first initialize call stores its instance, and stays set after that.
   */
  public static final AtomicReference sdkHolder = new AtomicReference<>();
  public static boolean initialized = false;

  public final Application application;

  public GamesSdkInitializer(
      Application application,
      SdkComponents sdkComponents,
      SignInHelper signInHelper,
      LifecycleWatcher lifecycleWatcher) {
    this.application = application;
  }

  /** Sets up the shared SDK state once per process and marks the SDK as initialized. */
  public static void initialize(Context context) {
    AtomicReference holder = sdkHolder;
    if (holder.get() == null) {
      // Second null check under the lock, so two threads that both saw null do not both run setup.
      synchronized (holder) {
        if (holder.get() == null) {
          Context applicationContext = context.getApplicationContext();
          // Falls back to the passed context when there is no application context; either value
          // must be an Application, or the cast throws ClassCastException.
          Application app =
              applicationContext != null ? (Application) applicationContext : (Application) context;

          AtomicReference sdkComponentsHolder = SdkComponents.holder;
          SdkComponents sdkComponents = (SdkComponents) sdkComponentsHolder.get();
          if (sdkComponents == null) {
            sdkComponents = new SdkComponents(app, ComponentFactory.create(app));
            boolean updated;
            // If another thread installed components first, compareAndSet fails and the loop ends
            // because the slot is non-null; the reread below then uses that thread's instance
            // instead of the local one.
            do {
              updated = sdkComponentsHolder.compareAndSet(null, sdkComponents);
              if (updated) {
                break;
              }
            } while (sdkComponentsHolder.get() == null);

            sdkComponents = (SdkComponents) sdkComponentsHolder.get();

            // Runs only on the creation path; components that already existed are not registered
            // again here.
            Checks.register(sdkComponents);
          }

          SignInHelper signInHelper = SignInHelper.of(app);
          // Below API level 25 (N_MR1) a LegacyLifecycleWatcher is used; from 25 on, a
          // ModernLifecycleWatcher is built from the original context.
          LifecycleWatcher lifecycleWatcher =
              Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1
                  ? new LegacyLifecycleWatcher(3)
                  : new ModernLifecycleWatcher(context);

          holder.set(new GamesSdkInitializer(app, sdkComponents, signInHelper, lifecycleWatcher));
          lifecycleWatcher.start();
          GamesLog.logDebug("AutomaticGamesAuthenticator", "startWatching()");
          ActivityTracker activityTracker = sdkComponents.activityTracker;
          // The registered flag keeps the tracker from being added to the Application's lifecycle
          // callbacks twice.
          if (!activityTracker.registered) {
            activityTracker.application.registerActivityLifecycleCallbacks(activityTracker);
            activityTracker.registered = true;
          }

          signInHelper.start();
        }
      }
    }

    // Set outside the null checks, so it becomes true after any call that returns normally, not
    // only the first.
    initialized = true;
  }

  public static Application getApplication() {
    // Throws with this message until initialize has run; the sdkHolder read after it depends on
    // that.
    Checks.checkState(
        "PlayGamesSdk has not been initialized. "
            + "Ensure that PlayGamesSdk.initialize() has been called.",
        initialized);
    return ((GamesSdkInitializer) sdkHolder.get()).application;
  }
}
