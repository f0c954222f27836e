// Stand-in for the ad SDK's listenable future: k() ends the stage chain, a() adds a listener.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import app.future.AbstractFuture;

public class lr0 extends AbstractFuture {
    public int timeoutMillis;

    public lr0 k() {
        return this;
    }

    public void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
