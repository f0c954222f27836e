// Stand-in for UMP's consent form; m marks it as loaded for showing.
package com.google.android.gms.internal.consent_sdk;

public class l_2 {
    public boolean m;
}
