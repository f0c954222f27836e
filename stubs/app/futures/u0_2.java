// Stand-in for a Kotlin string-concatenation helper.
package app.futures;

public final class u0_2 {
    public static String n(String a, String b, String c) {
        return a + b + c;
    }
}
