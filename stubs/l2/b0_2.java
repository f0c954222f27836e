// Stand-in for the social SDK's ShareLinkContent.Builder: the link (b) and the hashtag (c).
package l2;

import android.net.Uri;

public class b0_2 {
    public Uri b;
    public r3.e_2 c;

    public b0_2(int kind) {
    }
}
