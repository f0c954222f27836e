// Stand-in for a Play services callback binder: the remote side answers through it, completing the task source.
package ipc;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultBinder extends Binder {
    public final RequestCallback callback;
    public final TaskCompletionSource source;
    public final int kind;

    public ResultBinder(RequestCallback callback, TaskCompletionSource source, int kind) {
        this.callback = callback;
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Unlike a generated AIDL stub, this takes every transaction code as a status reply and
        // checks no interface token.
        Status status = new Status(data.readInt(), data.readString(), null, null);
        callback.onResult(status);
        if (status.A()) {
            source.trySetResult(null);
        } else {
            source.trySetException(new com.google.android.gms.common.api.ApiException(status));
        }
        return true;
    }
}
