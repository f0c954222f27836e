// Stand-in for AndroidX's API 24 helper: builds the platform LocaleList from locales.
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListFactory {
    public static LocaleList create(Locale... locales) {
        return new LocaleList(locales);
    }
}
