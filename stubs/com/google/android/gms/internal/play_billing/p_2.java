// Stand-in for Play Billing's internal logger handle.
package com.google.android.gms.internal.play_billing;

public class p_2 {
}
