// Stand-in for Guava's separator matcher under an obfuscated name: the separator string.
package com.google.android.gms.internal.ads;

public class h31 {
    public final String separator;

    public h31(String separator) {
        this.separator = separator;
    }
}
