// Stand-in for gRPC's ManagedChannel: an in-process channel that turns READY (on the main looper) when asked to connect.
package bridge;

import android.os.Handler;
import android.os.Looper;
import app.common.CallChannel;
import app.common.ChannelState;
import java.util.ArrayList;

public class ChannelWrapper extends CallChannel {
    public final ChannelWrapper delegate = this;
    public volatile boolean isShutdown;
    private ChannelState state = ChannelState.IDLE;
    private ArrayList<Runnable> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public synchronized ChannelState getState(boolean connect) {
        ChannelState now = state;
        if (connect) requestConnection(true);
        return now;
    }

    public synchronized void notifyWhenStateChanged(ChannelState source, Runnable callback) {
        // Callbacks run on the main looper, not on a caller-given executor as in gRPC.
        if (state != source) handler.post(callback);
        else listeners.add(callback);
    }

    public synchronized void requestConnection(boolean connect) {
        if (state == ChannelState.IDLE || state == ChannelState.TRANSIENT_FAILURE) {
            setState(ChannelState.CONNECTING);
            // READY comes on the next main-looper turn with no real connection, unlike gRPC.
            handler.post(() -> {
                synchronized (this) {
                    if (state == ChannelState.CONNECTING) setState(ChannelState.READY);
                }
            });
        }
    }

    public synchronized void shutdownNow() {
        isShutdown = true;
        setState(ChannelState.SHUTDOWN);
    }

    private void setState(ChannelState next) {
        state = next;
        ArrayList<Runnable> waiting = listeners;
        listeners = new ArrayList<>();
        for (Runnable r : waiting) handler.post(r);
    }
}
