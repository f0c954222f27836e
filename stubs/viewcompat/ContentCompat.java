// Stand-in for AndroidX's ContentInfoCompat.Compat: clip, flags, source and the platform content info.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentCompat {
    ClipData getClip2();

    int getFlags2();

    ContentInfo getContentInfo();

    int getSource2();
}
