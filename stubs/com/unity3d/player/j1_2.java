// Stand-in for AndroidX's LocaleList (API 24) helper: each call goes to android.os.LocaleList.
package com.unity3d.player;

import android.os.LocaleList;

import java.util.Locale;

public class j1_2 {
    public static LocaleList f(Object object) {
        return (LocaleList) object;
    }

    public static Locale m(LocaleList list, int index) {
        return list.get(index);
    }

    public static boolean z(LocaleList list) {
        return list.isEmpty();
    }

    public static int b(LocaleList list) {
        return list.size();
    }

    public static String D(LocaleList list) {
        return list.toLanguageTags();
    }

    public static boolean B(Object other, LocaleList list) {
        return list.equals(other);
    }

    public static int C(LocaleList list) {
        return list.hashCode();
    }

    public static String i(LocaleList list) {
        return list.toString();
    }
}
