package app.util;

/**
 * Builds asset and file names.
 */
public final class PathUtils {
    public static String prefixedName(String prefix, String name) {
        return prefix + name;
    }
}
