// Stand-in for the library's AbstractFuture: completed once by a value, a failure or a cancel, then runs its listeners.
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractFuture implements ListenableFuture {
    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private static final Object NULL = new Object();
    public volatile Object value;
    private final List<Object[]> listeners = new ArrayList<>();

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    /**
     * Guava rejects a null cause with NullPointerException; here it is stored, and get then throws
     * an ExecutionException whose cause is null.
     */
    public boolean setException(Throwable failure) {
        return complete(new Failure(failure));
    }

    /**
     * In Guava, setFuture marks this future as set at once, so later calls to set, setException or
     * cancel fail, and cancelling this future cancels the input. This stub only adds a listener to
     * the input: whichever call completes this future first wins, and the input is never
     * cancelled.
     */
    public boolean setFuture(ListenableFuture future) {
        if (isDone()) {
            return false;
        }
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (Throwable e) {
                setException(e);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancellation(mayInterruptIfRunning));
    }

    /** Runs on every completion; the completed value tells a cancel, and whether it asked to interrupt. */
    public void interruptTask() {
    }

    public void afterDone() {
    }

    public boolean wasInterrupted() {
        return value instanceof Cancellation && ((Cancellation) value).wasInterrupted;
    }

    public String pendingToString() {
        return null;
    }

    private boolean complete(Object result) {
        List<Object[]> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = result;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        interruptTask();
        afterDone();
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object v = value;
        if (v instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).cause);
        }
        return v == NULL ? null : v;
    }

    @Override
    public String toString() {
        Object v = value;
        String state = v == null ? "PENDING" : v instanceof Cancellation ? "CANCELLED" : v instanceof Failure ? "FAILURE, cause=[" + ((Failure) v).cause + "]" : "SUCCESS, result=[" + (v == NULL ? null : v) + "]";
        String pending = v == null ? pendingToString() : null;
        return super.toString() + "[status=" + state + (pending != null ? ", info=[" + pending + "]" : "") + "]";
    }
}
