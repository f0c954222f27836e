// Stand-in for gRPC's keepalive ping callback: tells its owner about a ping's answer or failure.
package rpcinternal;

public class PingCallbackAdapter {
    public final Object owner;

    public PingCallbackAdapter(Object owner) {
        this.owner = owner;
    }
}
