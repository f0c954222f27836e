// Stand-in for the games SDK's app lifecycle watcher: start() begins watching.
package lifecycle;

public abstract class LifecycleWatcher {
    public boolean started;

    public void start() {
        started = true;
    }
}
