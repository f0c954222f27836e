// Stand-in for an ad SDK value wrapped by a holder.
package com.google.android.gms.internal.ads;

public class g91 {
}
