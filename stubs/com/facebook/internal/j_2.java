// Stand-in for social SDK helpers: a validation error on an app call, null checks, native protocol lookup and attribution ids.
package com.facebook.internal;

import android.content.Context;
import android.content.Intent;
import social.FacebookException;

public final class j_2 {
    public static class ProtocolResult {
        public final int b;

        public ProtocolResult(int version) {
            this.b = version;
        }
    }

    public static void o(AppCall appCall, FacebookException error) {
        Intent intent = new Intent();
        intent.putExtra("error", error.getMessage());
        appCall.c = intent;
    }

    public static void l(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }

    public static ProtocolResult e(Object feature) {
        return new ProtocolResult(-1);
    }

    public static d_2 b(Context context) {
        return new d_2();
    }
}
