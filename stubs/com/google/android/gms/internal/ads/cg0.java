// Stand-in for an ad SDK signal source built from the context, client parameters and an executor.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adutil.ClientParams;

public class cg0 {
    public final Context context;
    public final ClientParams params;
    public final wx executor;

    public cg0(Context context, ClientParams params, wx executor) {
        this.context = context;
        this.params = params;
        this.executor = executor;
    }
}
