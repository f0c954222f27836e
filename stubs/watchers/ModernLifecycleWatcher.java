// Stand-in for the games SDK's API 25+ lifecycle watcher, bound to a context.
package watchers;

import android.content.Context;

import lifecycle.LifecycleWatcher;

public final class ModernLifecycleWatcher extends LifecycleWatcher {
    public final Context context;

    public ModernLifecycleWatcher(Context context) {
        this.context = context;
    }
}
