// Stand-in for UMP's providers: kind 7 is a slot that delegates to the provider set in b; other kinds give b itself.
package com.google.android.gms.internal.consent_sdk;

public class x5_2 implements a7_2 {
    public final int kind;
    public Object b;

    public x5_2(int kind) {
        this.kind = kind;
    }

    public x5_2(Object value, int kind) {
        this.kind = kind;
        this.b = value;
    }

    @Override
    public Object zzb() {
        return kind == 7 ? ((a7_2) b).zzb() : b;
    }
}
