// Stand-in for a library task listener; kind 18 releases a latch when the task completes.
package app.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public class CallbackAdapter implements OnCompleteListener {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 18) ((CountDownLatch) target).countDown();
    }
}
