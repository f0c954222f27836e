// Stand-in for Guava's CollectPreconditions.checkNonNegative: rejects a negative count.
package app.share.helpers;

public final class PreconditionChecker {
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
