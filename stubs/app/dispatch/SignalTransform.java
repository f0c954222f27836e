// Stand-in for the ad SDK's signal transform: turns the stage input into signals on its executor.
package app.dispatch;

import java.util.concurrent.Executor;

public class SignalTransform {
    public final int kind;
    public final Executor executor;
    public final Object params;

    public SignalTransform(int kind, Executor executor, Object params) {
        this.kind = kind;
        this.executor = executor;
        this.params = params;
    }

    public Object apply(Object input) {
        return input;
    }
}
