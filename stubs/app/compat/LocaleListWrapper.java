// Stand-in for AndroidX's pre-API-24 locale list: a LocaleListImpl over a plain array, without duplicates.
package app.compat;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;

public final class LocaleListWrapper implements LocaleListImpl {
    private final Locale[] locales;

    /**
     * A null entry is kept here, while AndroidX throws NullPointerException for it.
     */
    public LocaleListWrapper(Locale... locales) {
        this.locales = new LinkedHashSet<>(Arrays.asList(locales)).toArray(new Locale[0]);
    }

    @Override
    public Locale get(int index) {
        return index >= 0 && index < locales.length ? locales[index] : null;
    }

    @Override
    public boolean isEmpty() {
        return locales.length == 0;
    }

    @Override
    public int size() {
        return locales.length;
    }

    @Override
    public String toLanguageTags() {
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < locales.length; i++) {
            tags.append(i == 0 ? "" : ",").append(locales[i].toLanguageTag());
        }
        return tags.toString();
    }

    @Override
    public Object unwrap() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListWrapper && Arrays.equals(locales, ((LocaleListWrapper) other).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        return "[" + toLanguageTags() + "]";
    }
}
