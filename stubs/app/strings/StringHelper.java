// Stand-in for Kotlin's string concatenation helper.
package app.strings;

public final class StringHelper {
    public static String concat(String a, String b) {
        return a + b;
    }
}
