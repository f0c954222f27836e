// Stand-in for an ad SDK signal source: a request source and the executor it runs on.
package com.google.android.gms.internal.ads;

import app.dispatch.RequestSource;

public class e90 {
    public final RequestSource source;
    public final wx executor;

    public e90(RequestSource source, wx executor) {
        this.source = source;
        this.executor = executor;
    }
}
