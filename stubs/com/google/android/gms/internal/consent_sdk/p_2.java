// Stand-in for UMP's form credentials.
package com.google.android.gms.internal.consent_sdk;

public class p_2 {
}
