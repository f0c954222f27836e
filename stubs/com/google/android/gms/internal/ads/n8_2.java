// Stand-in for the ad SDK's signal parameters.
package com.google.android.gms.internal.ads;

public class n8_2 {
}
