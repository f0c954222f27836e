// Stand-in for the library's string joining helpers: the parts appended in order.
package app.futures;

public final class Strings {
    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendAll(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
