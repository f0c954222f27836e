// Stand-in for a merged runnable; kind 22 hands a result to its consumer.
package com.google.android.gms.internal.ads;

import app.tasks.ResultConsumer;

public class ro0 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public ro0(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 22) ((ResultConsumer) a).accept(b);
    }
}
