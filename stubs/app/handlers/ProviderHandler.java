// Stand-in for Firebase components Deferred.DeferredHandler: given the provider once it is available.
package app.handlers;

import app.inject.ValueProvider;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
