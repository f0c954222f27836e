/*
 * Ties an AbstractFuture to work registered through a Scheduler. Delay queries, ordering and
 * cancellation are forwarded to the ScheduledFuture that scheduling returns.
 */
package app.concurrent;

import app.auth2.CompatAdapter;
import app.future.AbstractFuture;
import app.future.Cancellation;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureAdapter extends AbstractFuture implements ScheduledFuture
{
    public final ScheduledFuture delegate;
    
    public ScheduledFutureAdapter(final Scheduler scheduler) {
        // Scheduling starts inside the constructor, so the scheduled work may begin before
        // delegate is assigned.
        this.delegate = scheduler.schedule(new CompatAdapter(this, 8));
    }
    
    @Override
    public final int compareTo(final Object o) {
        // Casting to Delayed means comparing against any other type throws ClassCastException.
        return this.delegate.compareTo((Delayed)o);
    }
    
    @Override
    public final void interruptTask() {
        // Interrupts the running task only when the stored value is a Cancellation with
        // wasInterrupted set; otherwise it cancels without interrupting.
        this.delegate.cancel(this.value instanceof Cancellation && ((Cancellation)this.value).wasInterrupted);
    }
    
    @Override
    public final long getDelay(final TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
