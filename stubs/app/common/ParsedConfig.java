// Stand-in for gRPC NameResolver.ConfigOrError: a parsed load-balancing config.
package app.common;

public class ParsedConfig {
    public final Object config;

    public ParsedConfig(Object config) {
        this.config = config;
    }
}
