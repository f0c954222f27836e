// Stand-in for gRPC DnsNameResolver: the host it resolves.
package app.resolver;

public class DnsResolver {
    public final String host;

    public DnsResolver(String host) {
        this.host = host;
    }
}
