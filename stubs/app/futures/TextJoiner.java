// Stand-in for the library's string concatenation helper.
package app.futures;

public final class TextJoiner {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
