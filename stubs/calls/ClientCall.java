// Stand-in for a games remote call: sends its request through the connected client and completes when sent.
package calls;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.GamesServiceClient;

public final class ClientCall implements RemoteCall {
    public final int kind;
    public final Object api;
    public final Object request;

    public ClientCall(int kind, Object api, Object request) {
        this.kind = kind;
        this.api = api;
        this.request = request;
    }

    @Override
    public void accept(Object client, Object source) {
        ((GamesServiceClient) client).requests.add(request);
        ((TaskCompletionSource) source).setResult(null);
    }
}
