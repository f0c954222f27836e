// Stand-in for WorkManager's execution listener: told when a work id finished and whether to reschedule.
package app.workimpl;

public interface CompletionListener {
    void onExecuted(String id, boolean needsReschedule);
}
