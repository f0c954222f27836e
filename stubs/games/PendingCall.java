// Stand-in for the games SDK's queued API call: its listener and the source its result goes to.
package games;

import com.google.android.gms.tasks.TaskCompletionSource;
import listeners.TaskListener;

public class PendingCall {
    public final TaskListener listener;
    public final TaskCompletionSource source;

    public PendingCall(TaskListener listener, TaskCompletionSource source) {
        this.listener = listener;
        this.source = source;
    }
}
