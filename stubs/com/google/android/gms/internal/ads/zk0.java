// Stand-in for Guava's Splitter strategy under an obfuscated name: splits on a separator.
package com.google.android.gms.internal.ads;

public class zk0 {
    public final h31 source;
    public final int kind;

    public zk0(h31 source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
