// Stand-in for Firebase components' qualified type: the service type a component provides or needs.
package app.components;

public record ServiceKey(Class<?> type) {
    @Override
    public String toString() {
        return type.getName();
    }
}
