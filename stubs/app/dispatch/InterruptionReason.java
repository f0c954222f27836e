// Stand-in for Play Games' server-side access call: sends the web client id to the games service, whose reply completes the task.
package app.dispatch;

import android.os.Parcel;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.GamesService;
import gamesclient.GamesServiceClient;
import gamesclient.TaskCallbacks;

public class InterruptionReason implements RemoteCall {
    public final String value;
    public final int kind;

    public InterruptionReason(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object client, Object source) {
        jh service = (GamesService) ((GamesServiceClient) client).getService();
        Parcel data = service.l0();
        data.writeStrongBinder(new TaskCallbacks((TaskCompletionSource) source, kind));
        data.writeString(value);
        service.U0(data, 6699);
    }
}
