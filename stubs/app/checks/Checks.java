// Stand-in for Guava's Preconditions as the gRPC internals call them.
package app.checks;

public final class Checks {
    public static <T> T checkNotNull(T value, Object name) {
        if (value == null) throw new NullPointerException(String.valueOf(name));
        return value;
    }

    public static void checkArgument(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) throw new IllegalStateException(message);
    }

    public static void checkStateFormat(Object arg, String template, boolean ok) {
        if (!ok) throw new IllegalStateException(String.format(template, arg));
    }
}
