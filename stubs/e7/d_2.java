// Stand-in for Play In-App Review's ReviewManager: y() requests a review flow (fails when the service is set unavailable), z() launches it.
package e7;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class d_2 {
    public static volatile boolean unavailable = false;
    public static int launched = 0;

    public final g_2 client;

    public d_2(g_2 client) {
        this.client = client;
    }

    public Task y() {
        if (unavailable) {
            return Tasks.forException(new IllegalStateException("Review service unavailable"));
        }
        return Tasks.forResult(new Object());
    }

    public Task z(Activity activity, Object reviewInfo) {
        launched++;
        return Tasks.forResult(null);
    }
}
