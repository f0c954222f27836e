// Stand-in for gRPC NameResolver.Listener2: receives each resolution result.
package app.common;

public interface ResolverListener {
    void onResult(ResolveResult result);
}
