// Stand-in for the ad SDK's shared background executor.
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor shared = Executors.newCachedThreadPool();
}
