// Stand-in for Play In-App Review's service client, bound to a context.
package e7;

import android.content.Context;

public class g_2 {
    public final Context context;

    public g_2(Context context) {
        this.context = context;
    }
}
