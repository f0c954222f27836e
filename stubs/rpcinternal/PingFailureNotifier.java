// Stand-in for gRPC's Http2Ping failure notifier: hands the failure to one ping callback.
package rpcinternal;

public class PingFailureNotifier implements Runnable {
    public final PingCallbackAdapter callback;
    public final Object failure;
    public Object delivered;

    public PingFailureNotifier(PingCallbackAdapter callback, Object failure) {
        this.callback = callback;
        this.failure = failure;
    }

    @Override
    public void run() {
        delivered = failure;
    }
}
