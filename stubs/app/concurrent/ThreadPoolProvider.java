// Stand-in for a Play Billing builder parameter object (kind 19: pending purchases settings).
package app.concurrent;

public class ThreadPoolProvider {
    public final int kind;

    public ThreadPoolProvider(int kind) {
        this.kind = kind;
    }
}
