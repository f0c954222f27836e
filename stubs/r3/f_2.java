// Stand-in for the social SDK's ShareLinkContent: a link and its hashtag.
package r3;

import android.net.Uri;

public class f_2 {
    public final Uri b;
    public final e_2 c;

    public f_2(l2.b0_2 builder) {
        this.b = builder.b;
        this.c = builder.c;
    }
}
