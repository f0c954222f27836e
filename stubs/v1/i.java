// Stand-in for a Facebook/AdMob helper under one name: b holds its target (the app events logger for the SDK's tracker).
package v1;

public class i {
    public final Object b;
    public final int kind;

    public i(Object target, int kind) {
        this.b = target;
        this.kind = kind;
    }
}
