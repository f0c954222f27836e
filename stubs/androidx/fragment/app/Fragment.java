// Stand-in for AndroidX Fragment: receives the activity result it asked for.
package androidx.fragment.app;

import android.content.Intent;

public class Fragment {
    public void w(int requestCode, int resultCode, Intent data) {
    }
}
