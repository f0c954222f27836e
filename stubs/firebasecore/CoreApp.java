// Stand-in for Firebase's app object: context and name, and a deleted check.
package firebasecore;

import android.content.Context;

public class CoreApp {
    public final Context context;
    public final String name;
    public boolean deleted;

    public CoreApp(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
