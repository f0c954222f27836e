// Stand-in for the ad SDK's flag table: the flags the code reads, with their defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ll {
    public static final hl a = new hl(Boolean.FALSE);
    public static final hl eb = new hl(Boolean.FALSE);
    public static final hl fb = new hl(3);
    public static final hl w5 = new hl(Boolean.FALSE);
    public static final hl v5 = new hl(Boolean.FALSE);
    public static final hl w6 = new hl(Boolean.FALSE);
    public static final hl A6 = new hl(1000);
    public static final hl B1 = new hl(5000L);
    public static final hl Je = new hl(Boolean.FALSE);
    public static final hl Wc = new hl(Boolean.FALSE);
    public static final hl qb = new hl(Boolean.TRUE);
    public static final hl sb = new hl(4096);

    public static void a(Context context) {
    }
}
