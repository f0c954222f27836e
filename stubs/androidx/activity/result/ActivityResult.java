// Stand-in for AndroidX ActivityResult: a result code and its data intent.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    public final int a;
    public final Intent b;

    public ActivityResult(int resultCode, Intent data) {
        a = resultCode;
        b = data;
    }

    public int getResultCode() {
        return a;
    }

    public Intent getData() {
        return b;
    }
}
