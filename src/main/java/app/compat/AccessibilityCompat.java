/*
 * Static helpers that forward to platform methods on AccessibilityNodeInfo and Bundle.
 */
package app.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public abstract class AccessibilityCompat {
    public static String getUniqueId(AccessibilityNodeInfo node) {
        return node.getUniqueId();
    }

    public static Object getOverlayInfo(Bundle bundle) {
        // The class-typed getParcelable overload returns the value only as an AdOverlayInfoParcel,
        // and the key must exactly match the one used when the bundle was filled.
        return bundle.getParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", AdOverlayInfoParcel.class);
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo node) {
        return node.isTextSelectable();
    }
}
