// Stand-in for the gRPC/Guava helper that makes the error for a value of an unexpected type.
package concurrent;

public class Failures {
    public static IllegalStateException unexpectedValue(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }
}
