// Stand-in for a measurement task run under a propagated context.
package com.google.android.gms.internal.measurement;

public class z9_2 implements Runnable {
    public final Runnable task;

    public z9_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
