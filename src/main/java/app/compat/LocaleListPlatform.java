package app.compat;

import android.os.LocaleList;

import com.unity3d.player.j1_2;

import java.util.Locale;

/**
 * Adapter from LocaleListImpl onto android.os.LocaleList; every query goes to the wrapped list.
 */
public final class LocaleListPlatform implements LocaleListImpl {
    public final LocaleList mLocaleList;

    public LocaleListPlatform(Object object) {
        mLocaleList = j1_2.f(object);
    }

    @Override
    public final Locale get(int index) {
        return j1_2.m(this.mLocaleList, index);
    }

    @Override
    public final boolean isEmpty() {
        return j1_2.z(this.mLocaleList);
    }

    @Override
    public final int size() {
        return j1_2.b(this.mLocaleList);
    }

    @Override
    public final String toLanguageTags() {
        return j1_2.D(this.mLocaleList);
    }

    @Override
    public final Object unwrap() {
        // Exposes the wrapped LocaleList, which equals reads from the other side.
        return this.mLocaleList;
    }

    @Override
    public final boolean equals(Object object) {
        // Casts the argument to LocaleListImpl and compares its unwrapped object with this list.
        return j1_2.B(((LocaleListImpl) object).unwrap(), this.mLocaleList);
    }

    @Override
    public final int hashCode() {
        return j1_2.C(this.mLocaleList);
    }

    @Override
    public final String toString() {
        return j1_2.i(this.mLocaleList);
    }
}
