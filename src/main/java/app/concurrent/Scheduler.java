/*
 * Schedules work for a given CompatAdapter and returns the resulting ScheduledFuture.
 */
package app.concurrent;

import app.auth2.CompatAdapter;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler
{
    ScheduledFuture schedule(final CompatAdapter completer);
}
