// Stand-in for gRPC's ManagedChannelProvider: the in-process provider the registry finds.
package app.common;

public class ChannelProvider {
}
