// Stand-in for gRPC NameResolver.ResolutionResult: addresses or error, attributes and config.
package app.common;

import app.tuple.ObjectTriple;

public class ResolveResult {
    public final StatusResult addresses;
    public final ResolverAttributes attributes;
    public final ResolverConfig config;

    public ResolveResult(StatusResult addresses, ResolverAttributes attributes, ResolverConfig config) {
        this.addresses = addresses;
        this.attributes = attributes;
        this.config = config;
    }

    public static ObjectTriple newBuilder() {
        return new ObjectTriple(null, new ResolverAttributes(), null);
    }
}
