// Stand-in for the transport runtime's safe executor: runs tasks on the wrapped executor and logs what they throw.
package i2;

import android.util.Log;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    public final Executor executor;
    public final int kind;

    public b_2(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
