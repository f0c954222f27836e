// Stand-in for UMP's consent request: c is the request mode.
package com.google.android.gms.internal.consent_sdk;

public class a_2 {
    public int c;
}
