// Stand-in for gRPC ClientStreamListener: told of messages, headers, readiness and the close.
package bridge;

import app.common.CallStatus;
import producers.MessageProducer;
import rpc.Headers;

public interface StreamListener {
    void onMessages(MessageProducer producer);

    void onHeaders(Headers headers);

    void onReady();

    void onClosed(CallStatus status, RpcProgress progress, Headers headers);
}
