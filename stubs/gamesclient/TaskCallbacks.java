// Stand-in for the games callback binder: the service's reply completes the task source.
package gamesclient;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Treats every transaction code alike, reading one string as the result.
 */
public class TaskCallbacks extends Binder implements IInterface {
    public final TaskCompletionSource source;
    public final int kind;

    public TaskCallbacks(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        source.trySetResult(data.readString());
        return true;
    }
}
