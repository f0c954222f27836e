// Stand-in for AppsFlyer's mediation network names.
package com.appsflyer;

public enum MediationNetwork {
    GOOGLE_ADMOB
}
