// Stand-in for Play services Status: a status code (0 and below is success).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {
    public static final Status e = new Status(0, null, null, null);
    public final int code;
    public final String message;
    public final PendingIntent intent;

    public Status(int code, String message, PendingIntent intent, Object connectionResult) {
        this.code = code;
        this.message = message;
        this.intent = intent;
    }

    public boolean A() {
        return code <= 0;
    }
}
