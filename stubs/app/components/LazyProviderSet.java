// Stand-in for Firebase components LazySet: providers queued until the values are built.
package app.components;

import app.inject.ValueProvider;

import java.util.HashSet;
import java.util.Set;

public class LazyProviderSet {
    public final Set<ValueProvider> pendingProviders = new HashSet<>();
    public Set<Object> values;
}
