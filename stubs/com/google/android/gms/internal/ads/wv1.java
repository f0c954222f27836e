// Stand-in for an ad SDK constant holder: the default value d.
package com.google.android.gms.internal.ads;

public final class wv1 {
    public static final Object d = new Object();
}
