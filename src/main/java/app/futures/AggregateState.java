/*
 * Abstract base holding a waiter set and a count of remaining items in volatile fields, both
 * updated through one shared helper chosen when the class loads. The helper is q7.w_2 when it can
 * be built, and SynchronizedAtomicHelper otherwise, which locks on the AggregateState itself.
 */
package app.futures;

import com.google.android.gms.internal.ads.e91;

import java.util.Set;
import java.util.logging.Level;

public abstract class AggregateState extends q7.i {
    public static final e91 logger;
    public static final d7.x_2 helper;
    public volatile Set waiters;
    public volatile int remaining;

    static {
        Throwable failure;
        d7.x_2 atomicHelper;
        e91 log = new e91(AggregateState.class, 2);
        logger = log;
        // Fall back to a lock-based helper when the preferred one cannot be created.
        try {
            atomicHelper = new q7.w_2();
            failure = null;
        } catch (Throwable e) {
            failure = e;
            atomicHelper = new SynchronizedAtomicHelper();
        }
        helper = atomicHelper;
        if (failure != null) {
            log.a().log(Level.SEVERE, "SafeAtomicHelper is broken!", failure);
        }
    }
}
