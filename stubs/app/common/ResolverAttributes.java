// Stand-in for gRPC Attributes attached to a name-resolution result.
package app.common;

public class ResolverAttributes {
}
