// Stand-in for the games SDK's pre-API-25 lifecycle watcher.
package watchers;

import lifecycle.LifecycleWatcher;

public final class LegacyLifecycleWatcher extends LifecycleWatcher {
    public final int kind;

    public LegacyLifecycleWatcher(int kind) {
        this.kind = kind;
    }
}
