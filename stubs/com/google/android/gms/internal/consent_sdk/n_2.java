// Stand-in for UMP's form loader: a form factory and the provider set.
package com.google.android.gms.internal.consent_sdk;

public class n_2 {
    public final Object factory;
    public final Object providers;

    public n_2(Object factory, Object providers) {
        this.factory = factory;
        this.providers = providers;
    }
}
