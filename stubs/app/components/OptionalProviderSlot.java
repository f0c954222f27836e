// Stand-in for Firebase components OptionalProvider: empty until a provider is set, with a handler waiting for it.
package app.components;

import app.handlers.ProviderHandler;
import app.inject.ValueProvider;

public class OptionalProviderSlot {
    public static final ValueProvider EMPTY = () -> null;

    public ValueProvider delegate = EMPTY;
    public ProviderHandler handler = provider -> { };
}
