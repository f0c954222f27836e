/*
 * Adapter that lets a TaskFuture run either an AsyncCallable or a Callable through p0, with kind
 * choosing the branch in each method. e runs the task. b hands the result to the owner, through p
 * for a returned future and through n for a plain value, and a hands a failure to o. d returns the
 * owner's done state, and f returns the task's text.
 */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

import app.futures.p0;

public final class CallableTask extends p0 {
    public final Object task;
    public final TaskFuture owner;
    // 0 wraps an AsyncCallable, 1 a Callable.
    public final int kind;

    public CallableTask(TaskFuture taskFuture, AsyncCallable asyncCallable) {
        this.kind = 0;
        this.owner = taskFuture;
        this.task = asyncCallable;
    }

    public CallableTask(TaskFuture taskFuture, Callable callable) {
        this.kind = 1;
        this.owner = taskFuture;
        // getClass works as a null check: a null Callable throws NullPointerException here, while
        // the AsyncCallable constructor has no such check.
        callable.getClass();
        this.task = callable;
    }

    @Override
    public final void a(Throwable failure) {
        switch (this.kind) {
            case 0:
        this.owner.o(failure);
                break;
            default:
        this.owner.o(failure);
                break;
        }
    }

    @Override
    public final void b(Object result) {
        switch (this.kind) {
            case 0:
        this.owner.p((ListenableFuture) result);
                break;
            default:
        this.owner.n(result);
                break;
        }
    }

    @Override
    public final boolean d() {
        switch (this.kind) {
            case 0:
        return this.owner.isDone();
            default:
        return this.owner.isDone();
        }
    }

    @Override
    public final Object e() {
        try {
            switch (this.kind) {
                case 0:
                    AsyncCallable asyncCallable = (AsyncCallable) this.task;
                    ListenableFuture call = asyncCallable.call();
                    // A null future from AsyncCallable.call fails here with a message naming the
                    // callable, instead of reaching the owner.
                    checks.Checks.checkNotNull(call, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncCallable);
                    return call;
                default:
                    return ((Callable) this.task).call();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from call leave e unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String f() {
        switch (this.kind) {
            case 0:
        return ((AsyncCallable) this.task).toString();
            default:
        return ((Callable) this.task).toString();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
