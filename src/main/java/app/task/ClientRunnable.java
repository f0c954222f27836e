package app.task;

import app.common.ChannelState;
import android.app.Activity;
import app.billing.BillingManager;
import app.grpc.GrpcClient;
import bridge.ChannelWrapper;

/**
 * A step run on a client: kind 5 is the game-server client's channel-state watcher (READY
 * connects, then it watches again); kind 14 launches a billing flow on the billing client.
 */
public class ClientRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public ClientRunnable(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (kind == 5) {
            GrpcClient client = (GrpcClient) a;
            ChannelWrapper channel = (ChannelWrapper) b;
            ChannelState now = channel.delegate.getState(false);
            if (now == ChannelState.SHUTDOWN) return;
            if (now == ChannelState.READY) client.maybeConnect();
            channel.notifyWhenStateChanged(now, new ClientRunnable(5, client, channel, now));
        } else if (kind == 14) {
            ((BillingManager) a).billingClient.launchBillingFlow((Activity) b, c);
        }
    }
}
