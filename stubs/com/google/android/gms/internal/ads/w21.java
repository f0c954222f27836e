// Stand-in for the ad SDK's overlay update request: the app id and session token it carries.
package com.google.android.gms.internal.ads;

public class w21 {
    public final String appId;
    public final String sessionToken;

    public w21(String appId, String sessionToken) {
        this.appId = appId;
        this.sessionToken = sessionToken;
    }
}
