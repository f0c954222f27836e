// Stand-in for Play services PlatformVersion: whether the device runs Android O or later.
package platform;

import android.os.Build;

public final class VersionCheck {
    public static boolean isRecentPlatform() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
