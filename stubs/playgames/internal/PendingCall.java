// Stand-in for a Play Games pending call: the completion source its result goes to.
package playgames.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingCall {
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
}
