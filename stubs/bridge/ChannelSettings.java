// Stand-in for the gRPC channel settings an options builder is made from.
package bridge;

public class ChannelSettings {
}
