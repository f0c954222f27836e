// Stand-in for one gRPC outlier detection algorithm: kind 1 success rate, kind 0 failure percentage.
package app.balancer;

import app.common.ChannelContext;

public class DetectionRule {
    public final DetectionConfig config;
    public final ChannelContext logger;
    public final int kind;

    public DetectionRule(DetectionConfig config, ChannelContext logger, int kind) {
        this.config = config;
        this.logger = logger;
        this.kind = kind;
    }
}
