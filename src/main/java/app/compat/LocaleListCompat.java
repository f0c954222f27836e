/*
 * Version-neutral locale list whose behaviour lives in a LocaleListImpl, which is the platform
 * LocaleList on API 24 and later and a wrapper over the array otherwise. Equality, hashing and
 * text all delegate to it.
 */
package app.compat;

import android.os.Build;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Built with no locales, and also returned for null or empty tag strings.
     */
    public static final LocaleListCompat EMPTY = forLocales();

    public final LocaleListImpl impl;

    public LocaleListCompat(LocaleListImpl impl) {
        this.impl = impl;
    }

    public static LocaleListCompat forLocales(Locale... locales) {
        return Build.VERSION.SDK_INT >= 24
                ? new LocaleListCompat(new LocaleListPlatform(LocaleListFactory.create(locales)))
                : new LocaleListCompat(new LocaleListWrapper(locales));
    }

    public static LocaleListCompat forLanguageTags(String languageTags) {
        if (languageTags == null || languageTags.isEmpty()) {
            return EMPTY;
        } else {
            // Limit -1 keeps trailing empty pieces, so "en,fr," yields three tags and the last
            // maps to a locale with no language.
            String[] tags = languageTags.split(",", -1);
            Locale[] locales = new Locale[tags.length];
            for (int i = 0; i < locales.length; i++) {
                locales[i] = Locale.forLanguageTag(tags[i]);
            }
            return forLocales(locales);
        }
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof LocaleListCompat
                && this.impl.equals(((LocaleListCompat) object).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }
}
