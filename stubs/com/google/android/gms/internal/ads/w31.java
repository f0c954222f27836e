// Stand-in for Guava's Splitter strategy under an obfuscated name: iterates the pieces of an input.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public class w31 {
    public final String separator;

    public w31(String separator) {
        this.separator = separator;
    }

    public Iterator g(Object splitter, CharSequence input) {
        return new v31(input.toString(), separator);
    }
}
