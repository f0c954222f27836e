// Stand-in for the ad SDK's click signals reporter, passed along with launches.
package com.google.android.gms.internal.ads;

public class de0 {
}
