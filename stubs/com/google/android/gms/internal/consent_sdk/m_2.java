// Stand-in for a UMP runnable; kind 0 hands a loaded form to the loader state.
package com.google.android.gms.internal.consent_sdk;

public class m_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public m_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 0) ((o_2) a).b = b;
    }
}
