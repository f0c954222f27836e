/*
 * Exposes a zero-valued flag; loading the class also builds two Locale objects that are discarded.
 */
package app.compat;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        // en-XA and ar-XB pseudo-locales
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
