// Stand-in for an ad SDK task stage: g() adds a transform, j() runs it with a timeout into a future.
package com.google.android.gms.internal.ads;

import app.dispatch.SignalTransform;

public class m60 {
    public final Object input;
    public final mr0 stage;
    public SignalTransform transform;

    public m60(Object input, mr0 stage) {
        this.input = input;
        this.stage = stage;
    }

    public m60 g(SignalTransform transform) {
        this.transform = transform;
        return this;
    }

    public lr0 j(int timeoutMillis) {
        lr0 future = new lr0();
        future.timeoutMillis = timeoutMillis;
        Runnable work = () -> {
            try {
                future.set(transform == null ? input : transform.apply(input));
            } catch (Exception e) {
                future.setException(e);
            }
        };
        if (transform != null) transform.executor.execute(work);
        else work.run();
        return future;
    }
}
