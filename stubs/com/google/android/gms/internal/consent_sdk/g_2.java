// Stand-in for UMP's consent settings.
package com.google.android.gms.internal.consent_sdk;

public class g_2 {
}
