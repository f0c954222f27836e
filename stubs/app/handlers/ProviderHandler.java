// Stand-in for Firebase components Deferred.DeferredHandler: the handler waiting for a provider.
package app.handlers;

public interface ProviderHandler {
}
