// Stand-in for a merged library runnable; kind 21 queues a games API call until sign-in completes.
package rpcinternal;

import games.ApiManager;
import games.PendingCall;

public class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public DelegatingRunnable(int kind, Object a, Object b, boolean flag) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 21) ((ApiManager) a).queue.add((PendingCall) b);
    }
}
