// Stand-in for the social SDK's story share feature.
package app.sharefeatures;

import com.facebook.internal.k_2;

public enum StoryShareFeature implements k_2 {
    SHARE_STORY_ASSET
}
