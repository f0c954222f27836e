// Stand-in for gRPC's OkHttp stream sink: the call's method, whether it goes as GET, and its stream.
package rpctransport;

public class StreamSink {
    public Method method;
    public boolean useGet;
    public ClientStream stream;

    public static class Method {
        public Object fullMethodName;
    }
}
