// Stand-in for a Play Games achievement increment call: sends the achievement id and the steps to the games service.
package games;

import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.GamesServiceClient;
import playgames.internal.GamesOperation;

public class IncrementRequest implements GamesOperation, RemoteCall {
    public final String id;
    public final int steps;

    public IncrementRequest(String id, int steps) {
        this.id = id;
        this.steps = steps;
    }

    @Override
    public Task execute(GoogleApi api) {
        TaskApiCall.Builder call = TaskApiCall.builder();
        call.d = this;
        call.c = 6687;
        return api.c(1, call.a());
    }

    @Override
    public void accept(Object client, Object source) {
        jh service = (jh) ((GamesServiceClient) client).getService();
        Parcel data = service.l0();
        data.writeString(id);
        data.writeInt(steps);
        service.U0(data, 5002);
        ((TaskCompletionSource) source).setResult(null);
    }
}
