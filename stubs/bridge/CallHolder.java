// Stand-in for a gRPC call holder: its listener is told when the call closes.
package bridge;

import app.common.CallStatus;
import app.common.HeaderMetadata;

public class CallHolder {
    public final Listener listener;

    public CallHolder(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClose(CallStatus status, HeaderMetadata trailers);
    }
}
