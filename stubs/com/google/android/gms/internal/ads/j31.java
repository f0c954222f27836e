// Stand-in for Guava's CharMatcher.none() under an obfuscated name.
package com.google.android.gms.internal.ads;

public final class j31 {
    public static final g31 b = new g31();
}
