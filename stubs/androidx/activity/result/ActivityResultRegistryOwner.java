// Stand-in for AndroidX ActivityResultRegistryOwner: hands out its registry, which registers launchers.
package androidx.activity.result;

import android.content.Intent;

public interface ActivityResultRegistryOwner {
    interface Launcher {
        void a(Intent input, Object options);
    }

    interface Registry {
        Launcher d(String key, androidx.fragment.app.h0_2 contract, c4.f_2 callback);
    }

    Registry e();
}
