// Stand-in for gRPC's OkHttp client stream: its lock, and start() records the headers and path it starts with.
package rpctransport;

import app.common.HeaderMetadata;

public class ClientStream {
    public final Object lock = new Object();
    public HeaderMetadata headers;
    public String path;

    public static void start(ClientStream stream, HeaderMetadata headers, String path) {
        stream.headers = headers;
        stream.path = path;
    }
}
