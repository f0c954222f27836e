// Stand-in for the ad SDK's signal generator: its request count, event logger, initialized mark and web view retry.
package adsignals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final AtomicInteger requestCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Object logger;

    public void retryInitialization() {
    }
}
