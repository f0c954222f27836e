// Stand-in for the social SDK's attribution identifiers.
package com.facebook.internal;

public class d_2 {
    public String attributionId;
    public String androidAdvertiserId;
}
