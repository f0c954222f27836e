// Stand-in for Guava's CharMatcher under an obfuscated name: which characters to trim.
package com.google.android.gms.internal.ads;

public class g31 {
    public boolean matches(char c) {
        return false;
    }
}
