// Stand-in for the social SDK's Profile: id (a), name (e) and picture uri (g).
package n2;

import android.net.Uri;

public class h0_2 {
    public String a;
    public String e;
    public Uri g;
}
