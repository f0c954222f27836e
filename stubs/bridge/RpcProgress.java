// Stand-in for gRPC ClientStreamListener.RpcProgress: how far a call got before it closed.
package bridge;

public enum RpcProgress {
    PROCESSED,
    REFUSED,
    DROPPED
}
