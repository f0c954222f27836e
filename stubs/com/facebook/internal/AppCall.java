// Stand-in for the social SDK's AppCall: the intent that shows a dialog, and its request code.
package com.facebook.internal;

import android.content.Intent;

public class AppCall {
    public Intent c;
    private final int requestCode;
    private boolean pending;

    public AppCall(int requestCode, Intent intent) {
        this.requestCode = requestCode;
        this.c = intent;
    }

    public int b() {
        return requestCode;
    }

    public void c() {
        pending = true;
    }
}
