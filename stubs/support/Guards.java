// Stand-in for Play services Preconditions.checkNotNull: throws on a null reference.
package support;

public final class Guards {
    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
