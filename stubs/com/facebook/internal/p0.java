// Stand-in for the social SDK's Utility: empty checks, dialog authority, uri building, and the app's language.
package com.facebook.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public class p0 {
    public static boolean C(String s) {
        return s == null || s.isEmpty();
    }

    public static String q() {
        return "m.facebook.com";
    }

    public static Uri a(String authority, Bundle params, String path) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        // Appends each non-null value via toString; the SDK appends String values only.
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value != null) builder.appendQueryParameter(key, value.toString());
        }
        return builder.build();
    }

    public static String n(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }
}
