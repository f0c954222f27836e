// Stand-in for Play Install Referrer ReferrerDetails: the referrer URL the store recorded.
package com.android.installreferrer.api;

public class ReferrerDetails {
    public final String referrer;

    public ReferrerDetails(String referrer) {
        this.referrer = referrer;
    }

    public String getInstallReferrer() {
        return referrer;
    }
}
