// Stand-in for Remote Config's ConfigGetParameterHandler: reads a key from the activated (c) then default (d) caches; e/f are the true/false value patterns.
package w8;

import java.util.regex.Pattern;

public class g_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(|0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);

    public final b_2 c = new b_2();
    public final b_2 d = new b_2();

    public static String c(b_2 cache, String key) {
        c_2 container = cache.c();
        if (container == null || !container.b.has(key)) return null;
        return container.b.optString(key);
    }

    public void b(String key, c_2 container) {
    }
}
