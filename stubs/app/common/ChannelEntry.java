// Stand-in for a gRPC channelz registry entry.
package app.common;

public class ChannelEntry {
}
