// Stand-in for UMP's form loader state: component provider (a), loaded form (b), credentials (c).
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class o_2 {
    public a7_2 a;
    public Object b;
    public final AtomicReference<p_2> c = new AtomicReference<>();
}
