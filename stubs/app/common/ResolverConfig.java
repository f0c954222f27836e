// Stand-in for gRPC's service config attached to a name-resolution result.
package app.common;

public class ResolverConfig {
}
