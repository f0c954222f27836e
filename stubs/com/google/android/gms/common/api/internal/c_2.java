// Stand-in for Play services' BackgroundDetector: one instance (e) keeps listeners; b(app) starts it.
package com.google.android.gms.common.api.internal;

import android.app.Application;

import java.util.ArrayList;

public class c_2 {
    public static final c_2 e = new c_2();
    public final ArrayList listeners = new ArrayList();
    public boolean initialized;

    public static void b(Application application) {
        e.initialized = true;
    }

    public void a(Object listener) {
        listeners.add(listener);
    }
}
