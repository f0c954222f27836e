package callback;

import billing.CompletionCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Holds a value for a callback role; kind 3 passes a task's outcome to the CompletionCallback it
 * holds.
 */
public final class CallbackHolder implements OnCompleteListener {
    public final Object value;
    public final int kind;

    public CallbackHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        CompletionCallback callback = (CompletionCallback) value;
        if (task.isSuccessful()) {
            callback.onSuccess();
        } else {
            callback.onError();
        }
    }
}
