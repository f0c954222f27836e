// Stand-in for a gRPC config value holder: keeps one value.
package app.common;

public class SimpleValue {
    public final Object value;

    public SimpleValue(Object value) {
        this.value = value;
    }
}
