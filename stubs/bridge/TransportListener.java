// Stand-in for gRPC ManagedClientTransport.Listener: shutdown, termination and in-use changes.
package bridge;

import app.common.CallStatus;

public interface TransportListener {
    void shutdownTransport(CallStatus status, ShutdownInfo info);

    void transportTerminated();

    void runOnExecutor(boolean inUse);
}
