// Stand-in for an ad SDK signal source built from the context and client parameters.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adutil.ClientParams;

public class sf0 {
    public final Context context;
    public final ClientParams params;

    public sf0(Context context, ClientParams params) {
        this.context = context;
        this.params = params;
    }
}
