// Stand-in for the ad SDK's H5 ad configuration.
package com.google.android.gms.internal.ads;

public class of {
}
