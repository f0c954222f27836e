// Stand-in for a gRPC channel's state-change notifier: current state, waiting callbacks, callback executor.
package bridge;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class ChannelHolder {
    public final Executor executor;
    public final StateListeners stateListeners = new StateListeners();

    public ChannelHolder(Executor executor) {
        this.executor = executor;
    }

    public static class StateListeners {
        public Object current;
        public final ArrayList<Object> listeners = new ArrayList<>();
    }
}
