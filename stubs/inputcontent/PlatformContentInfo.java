// Stand-in for AndroidX InputContentInfoCompat's platform holder: content uri, description and link.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class PlatformContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
