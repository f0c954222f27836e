// Stand-in for Facebook's CallbackManager: callbacks registered by request code get the matching activity results.
package com.facebook.internal;

import android.content.Intent;

import java.util.HashMap;

public class i {
    public interface Callback {
        boolean a(int resultCode, Intent data);
    }

    public static final i b = new i();

    public final HashMap<Integer, Object> a = new HashMap<>();

    /**
     * Unlike the SDK's registerCallback, this stub stores a null callback without any check.
     */
    public synchronized void E(int requestCode, Object callback) {
        a.put(requestCode, callback);
    }

    public boolean a(int requestCode, int resultCode, Intent data) {
        Object callback;
        synchronized (this) {
            callback = a.get(requestCode);
            if (callback == null) callback = b.a.get(requestCode);
        }
        return callback instanceof Callback && ((Callback) callback).a(resultCode, data);
    }
}
