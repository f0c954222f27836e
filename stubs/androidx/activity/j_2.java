// Stand-in for a merged AndroidX runnable: keeps its target and kind (kind 8: a deferred GoogleApiManager update, nothing to do here; kind 25: runs the inner task of a run-once DispatchTask).
package androidx.activity;

public class j_2 implements Runnable {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 25) ((Runnable) ((app.dispatch.DispatchTask) target).getInner()).run();
    }
}
