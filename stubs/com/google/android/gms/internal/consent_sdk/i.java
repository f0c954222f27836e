// Stand-in for a UMP runnable; kind 2 tells the listener the consent info was updated.
package com.google.android.gms.internal.consent_sdk;

import app.consent.ConsentCallback;

public class i implements Runnable {
    public final Object target;
    public final int kind;

    public i(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) ((ConsentCallback) target).onUpdated();
    }
}
