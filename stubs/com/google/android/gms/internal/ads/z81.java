// Stand-in for several ad/runtime runnables merged under one name: a sequential executor's queue worker,
// a future's completion listener, activity-callback registration, and a token refresher's task (c).
package com.google.android.gms.internal.ads;

import android.content.Context;
import app.auth.StateHolder;
import app.concurrent.SequentialExecutor;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class z81 implements Runnable {
    public final int kind;
    public final Object b;
    public final Object c;

    public z81(SequentialExecutor executor) {
        this(-1, executor, null);
    }

    public z81(Object refresher, String name) {
        this(-2, name, refresher);
    }

    public z81(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (kind) {
            case -1:
                drain((SequentialExecutor) b);
                return;
            case 0:
                try {
                    ((y81) c).zzb(((Future) b).get());
                } catch (ExecutionException e) {
                    ((y81) c).l(e.getCause());
                } catch (InterruptedException | RuntimeException e) {
                    ((y81) c).l(e);
                }
                return;
            case 10:
                ((StateHolder) b).registerActivityCallbacks((Context) c);
                return;
            default:
                return;
        }
    }

    private static void drain(SequentialExecutor executor) {
        synchronized (executor.queue) {
            if (executor.state == 4) {
                return;
            }
            executor.runSequence++;
            executor.state = 4;
        }
        while (true) {
            Runnable task;
            synchronized (executor.queue) {
                task = (Runnable) executor.queue.poll();
                if (task == null) {
                    executor.state = 1;
                    return;
                }
            }
            // Unlike Guava's SequentialExecutor, the thread's interrupt status is neither cleared
            // between tasks nor restored once the queue is empty.
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
