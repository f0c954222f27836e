// Stand-in for the ad SDK's settable signals future.
package com.google.android.gms.internal.ads;

public class m90 extends dn1 {
}
