// Stand-in for the Play services logger: a tag, and a(message) writes a debug line under it.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class u80 {
    public final int kind;
    public final String a;
    public final String prefix;

    public u80(int kind, String tag, String prefix) {
        this.kind = kind;
        this.a = tag;
        this.prefix = prefix;
    }

    public void a(String message) {
        Log.d(a, prefix == null ? message : prefix + message);
    }
}
