// Stand-in for gRPC StreamListener.MessageProducer: yields received messages.
package producers;

import java.io.InputStream;

public interface MessageProducer {
    InputStream next();
}
