// Stand-in for a library context holder: the context it keeps.
package contexts;

import android.content.Context;

public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
