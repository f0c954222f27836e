// Stand-in for an ad SDK context-bound helper (context and kind).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class lu0 {
    public final Context context;
    public final int kind;

    public lu0(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
