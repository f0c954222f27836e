// Stand-in for gRPC channel options: three default-valued holders and the settings they came from.
package options;

import bridge.ChannelSettings;
import bridge.DefaultValues;

public class ChannelOptions {
    public DefaultValues first;
    public DefaultValues second;
    public DefaultValues third;
    public ChannelSettings settings;
}
