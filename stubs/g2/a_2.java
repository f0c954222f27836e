// Stand-in for WorkManager's CancelWorkRunnable: cancels all work with a tag when run.
package g2;

public class a_2 implements Runnable {
    final x1.l_2 workManager;
    final String tag;

    public a_2(x1.l_2 workManager, String tag, int kind) {
        this.workManager = workManager;
        this.tag = tag;
    }

    @Override
    public void run() {
        workManager.cancelByTag(tag);
    }
}
