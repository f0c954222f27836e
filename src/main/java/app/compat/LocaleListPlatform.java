/*
 * Adapter that implements LocaleListImpl by delegating every call to a wrapped
 * android.os.LocaleList; unwrap hands out that same object.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListPlatform implements LocaleListImpl {
    public final LocaleList mLocaleList;

    /**
     * The argument must be a LocaleList, or the cast fails.
     */
    public LocaleListPlatform(Object object) {
        mLocaleList = (LocaleList) object;
    }

    @Override
    public final Locale get(int index) {
        return this.mLocaleList.get(index);
    }

    @Override
    public final boolean isEmpty() {
        return this.mLocaleList.isEmpty();
    }

    @Override
    public final int size() {
        return this.mLocaleList.size();
    }

    @Override
    public final String toLanguageTags() {
        return this.mLocaleList.toLanguageTags();
    }

    @Override
    public final Object unwrap() {
        return this.mLocaleList;
    }

    @Override
    public final boolean equals(Object object) {
        // The argument is cast to LocaleListImpl and compared by its unwrapped object, so two
        // adapters are equal when their platform lists are equal.
        return this.mLocaleList.equals(((LocaleListImpl) object).unwrap());
    }

    @Override
    public final int hashCode() {
        return this.mLocaleList.hashCode();
    }

    @Override
    public final String toString() {
        return this.mLocaleList.toString();
    }
}
