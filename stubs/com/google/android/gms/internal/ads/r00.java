// Stand-in for a part the ad SDK builds its overlay view from.
package com.google.android.gms.internal.ads;

public class r00 {
}
