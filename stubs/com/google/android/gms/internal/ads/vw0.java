// Stand-in for a library lambda under one name: a key filter (keys, target, kind) used by a migration or a flow collector.
package com.google.android.gms.internal.ads;

public class vw0 {
    public final Object keys;
    public final Object target;
    public final int kind;

    public vw0(Object keys, Object target, int kind) {
        this.keys = keys;
        this.target = target;
        this.kind = kind;
    }
}
