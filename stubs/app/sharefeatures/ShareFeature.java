// Stand-in for the social SDK's share dialog features.
package app.sharefeatures;

import com.facebook.internal.k_2;

public enum ShareFeature implements k_2 {
    SHARE_DIALOG,
    PHOTOS,
    VIDEO,
    MULTIMEDIA
}
