// Stand-in for Guava helpers: the error for an unexpected extra element, and a four-part concat.
package futures;

import java.util.Iterator;

public final class Helpers {
    public static IllegalArgumentException unexpectedElement(Iterator it) {
        return new IllegalArgumentException("unexpected element: " + it.next());
    }

    public static String concat(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
