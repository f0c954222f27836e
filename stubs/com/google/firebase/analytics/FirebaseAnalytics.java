// Stand-in for Firebase Analytics: keeps the consent it is given, logged events and user properties.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;

/**
 * Keeps consent, events and user properties in memory; unlike Firebase Analytics, it sends nothing
 * and getInstance ignores the context.
 */
public class FirebaseAnalytics {
    static FirebaseAnalytics instance;

    public final EnumMap consentSettings = new EnumMap(consent.ConsentCategory.class);
    public final ArrayList<Object[]> events = new ArrayList<>();
    public final HashMap<String, String> userProperties = new HashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void a(EnumMap consentMap) {
        consentSettings.putAll(consentMap);
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new Object[]{name, params});
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }
}
