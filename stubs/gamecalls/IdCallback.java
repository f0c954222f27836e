// Stand-in for Play Games achievement lambdas under one name: an unlock call for an id sent to the games service, or a success listener that logs it.
package gamecalls;

import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.GamesServiceClient;
import playgames.internal.GamesOperation;

public class IdCallback implements OnSuccessListener, GamesOperation, RemoteCall {
    public final String id;

    public IdCallback(String id) {
        this.id = id;
    }

    @Override
    public Task execute(GoogleApi api) {
        TaskApiCall.Builder call = TaskApiCall.builder();
        call.d = this;
        call.c = 6686;
        return api.c(1, call.a());
    }

    @Override
    public void accept(Object client, Object source) {
        jh service = (jh) ((GamesServiceClient) client).getService();
        Parcel data = service.l0();
        data.writeString(id);
        service.U0(data, 5001);
        ((TaskCompletionSource) source).setResult(null);
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("Achievements", "unlocked " + id);
    }
}
