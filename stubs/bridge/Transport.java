// Stand-in for gRPC's client transport, as a subchannel tracks it.
package bridge;

public interface Transport {
}
