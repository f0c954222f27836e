// Stand-in for the ad SDK's cached signals with their expiry time.
package app.dispatch;

public class CachedSignal {
    public final Object signals;
    public final long expiresAt;

    public CachedSignal(Object signals, long expiresAt) {
        this.signals = signals;
        this.expiresAt = expiresAt;
    }
}
