// Stand-in for the account SDK's background-state listener of the token refresher.
package authcore;

public class BackgroundListener {
    public final Object holder;
    public final int kind;

    public BackgroundListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
