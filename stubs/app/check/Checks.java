// Stand-in for Guava Preconditions as the gRPC resolver uses them: each check throws when it fails.
package app.check;

public final class Checks {
    public static Object notNull(Object reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }

    public static void argument(Object arg, String format, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(String.format(format, arg));
        }
    }
}
