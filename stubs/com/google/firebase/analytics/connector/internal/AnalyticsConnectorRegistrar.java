// Stand-in for Firebase Analytics' connector registrar: its component factory gives the analytics connector.
package com.google.firebase.analytics.connector.internal;

public class AnalyticsConnectorRegistrar {
    public static Object zza(Object container) {
        return new AnalyticsConnectorRegistrar();
    }
}
