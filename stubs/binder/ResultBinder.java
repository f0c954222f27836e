// Stand-in for Play services' result callback binder: completes its task source.
package binder;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultBinder extends Binder {
    public final int kind;
    public final TaskCompletionSource source;

    public ResultBinder(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }
}
