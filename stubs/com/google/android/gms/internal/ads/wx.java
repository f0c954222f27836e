// Stand-in for the ad SDK's executor service: runs tasks on the executor it wraps.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class wx implements Executor {
    public final Executor delegate;

    public wx(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
