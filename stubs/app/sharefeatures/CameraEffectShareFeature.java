// Stand-in for the social SDK's camera effect share feature.
package app.sharefeatures;

import com.facebook.internal.k_2;

public enum CameraEffectShareFeature implements k_2 {
    SHARE_CAMERA_EFFECT
}
