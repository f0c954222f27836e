// Stand-in for AndroidX ActivityRecreator's first posted step (kind 19): hands the relaunch token to the lifecycle callbacks.
package bridge;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public TaskRunnable(int kind, Object target, Object value, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 19) {
            ((recreate.RecreateCallbacks) target).token = value;
        }
    }
}
