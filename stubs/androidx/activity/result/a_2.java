// Stand-in for AndroidX ActivityResult under its short name: a result code and its data intent.
package androidx.activity.result;

import android.content.Intent;

public class a_2 extends ActivityResult {
    public a_2(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
