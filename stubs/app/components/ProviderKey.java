// Stand-in for Firebase components' dependency-graph key: a service type, and whether it is provided as a set.
package app.components;

public record ProviderKey(ServiceKey key, boolean set) {
}
