/*
 * RunnableFuture whose work is a p0 delegate, which is a CallableTask when the future is built
 * from a Callable. run executes the delegate once and then clears it, so later runs do nothing.
 * The no-argument constructor gives a future whose run does nothing.
 */
package app.futures;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

import app.futures.g0_2;
import app.futures.p0;

public final class TaskFuture extends g0_2 implements RunnableFuture {
    public volatile p0 delegate;

    public TaskFuture(Callable callable) {
        this.delegate = new CallableTask(this, callable);
    }

    public TaskFuture() {}

    @Override
    public final void f() {
        // When q() returns true, c() is called on the task before the reference is dropped.
        if (q()) {
            p0 task = this.delegate;
            if (task != null) {
                task.c();
            }
        }
        this.delegate = null;
    }

    @Override
    public final String m() {
        p0 task = this.delegate;
        if (task != null) {
            return "task=[" + task + "]";
        }
        return super.m();
    }

    @Override  // java.util.concurrent.RunnableFuture, java.util.concurrent.Future
    public final void run() {
        p0 task = this.delegate;
        if (task != null) {
            task.run();
        }
        this.delegate = null;
    }
}
