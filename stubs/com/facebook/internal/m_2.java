// Stand-in for the social SDK's FacebookDialogBase: the activity it shows from, its callback manager (d) and request code (c).
package com.facebook.internal;

import android.app.Activity;

public class m_2 {
    public final Activity a_3;
    public i d;
    public final int c;

    public m_2(Activity activity, int requestCode) {
        this.a_3 = activity;
        this.c = requestCode;
    }
}
