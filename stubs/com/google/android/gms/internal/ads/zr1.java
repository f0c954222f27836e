// Stand-in for Play Billing's QueryProductDetailsResult: the product details list.
package com.google.android.gms.internal.ads;

import java.util.List;

public class zr1 {
    public final List a;

    public zr1(List details) {
        this.a = details;
    }
}
