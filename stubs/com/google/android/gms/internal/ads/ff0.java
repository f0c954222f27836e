// Stand-in for Facebook AccessTokenManager.RefreshResult (under an AdMob name): new token, expiry, data access expiry and graph domain.
package com.google.android.gms.internal.ads;

public class ff0 {
    public Object e;
    public int a;
    public int b;
    public Object c;
    public Object d;
}
