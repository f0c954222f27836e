// Stand-in for the library's key builder: key, group and variant joined by colons.
package app.util;

public final class KeyBuilder {
    public static StringBuilder compose(String key, String group, String variant) {
        return new StringBuilder(key).append(':').append(group).append(':').append(variant);
    }
}
