// Stand-in for Play services Task: a result that completes once and then runs its listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds one outcome, set once by finish; listeners added before that are queued and posted to
 * their executors on completion, and later ones are posted at once.
 */
public abstract class Task<TResult> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    boolean finish(TResult value, Exception error, boolean cancel) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    private Task<TResult> whenDone(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return this;
            }
        }
        executor.execute(action);
        return this;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    /**
     * Unlike Play services, which throws for a task that is incomplete or canceled, this stub
     * returns null in those cases.
     */
    public synchronized TResult getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<? super TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<? super TResult> listener) {
        return whenDone(executor, () -> ((OnCompleteListener) listener).onComplete(this));
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return whenDone(TaskExecutors.MAIN_THREAD, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return whenDone(TaskExecutors.MAIN_THREAD, () -> {
            if (getException() != null) {
                listener.onFailure(getException());
            }
        });
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        return whenDone(TaskExecutors.MAIN_THREAD, () -> {
            if (isCanceled()) {
                listener.onCanceled();
            }
        });
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        addOnCompleteListener(executor, done -> {
            try {
                next.setResult(continuation.then(done));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }
}
