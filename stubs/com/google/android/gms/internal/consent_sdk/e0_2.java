// Stand-in for gRPC SynchronizationContext: runs tasks one at a time, in order, on the calling thread.
package com.google.android.gms.internal.consent_sdk;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class e0_2 implements Executor {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean draining;

    @Override
    public void execute(Runnable task) {
        synchronized (this) {
            queue.add(task);
            if (draining) {
                return;
            }
            draining = true;
        }
        while (true) {
            Runnable next;
            synchronized (this) {
                next = queue.poll();
                if (next == null) {
                    draining = false;
                    return;
                }
            }
            next.run();
        }
    }
}
