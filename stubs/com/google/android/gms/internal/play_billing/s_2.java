// Stand-in for Play Billing's internal logging holder: the shared logger.
package com.google.android.gms.internal.play_billing;

public class s_2 {
    public static final p_2 b = new p_2();
}
