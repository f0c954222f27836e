// Stand-in for Play Billing's helper: the log level (a) and the billing result carried by a result intent.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

public final class r_2 {
    public static class Result {
        public final int a;

        public Result(int responseCode) {
            this.a = responseCode;
        }
    }

    public static final int a = 5;

    public static Result e(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            return new Result(6);
        }
        return new Result(intent.getIntExtra("RESPONSE_CODE", 6));
    }
}
