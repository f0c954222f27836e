// Stand-in for a gRPC load-balancing policy config.
package app.common;

public class PolicyConfig {
}
