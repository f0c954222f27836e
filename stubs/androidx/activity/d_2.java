// Stand-in for a merged AndroidX runnable; kind 10 reports a server method call that timed out to its callback.
package androidx.activity;

import billing.QueryCallback;

public class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) ((QueryCallback) target).onPurchase("timeout");
    }
}
