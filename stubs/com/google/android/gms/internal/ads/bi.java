// Stand-in for the ad SDK's activity tracker: the current activity (a), application (b), listeners, and background delay (j).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class bi implements Application.ActivityLifecycleCallbacks {
    public Activity a;
    public Application b;
    public final AtomicBoolean d = new AtomicBoolean();
    public boolean i_2;
    public Long j;
    private final List<di> listeners = new CopyOnWriteArrayList<>();

    public void a(di listener) {
        listeners.add(listener);
    }

    public void b(di listener) {
        listeners.remove(listener);
    }

    public void d(Activity activity) {
        a = activity;
        d.set(true);
        for (di listener : listeners) {
            listener.a(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        d(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        d(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (a == activity) {
            a = null;
        }
    }
}
