// Stand-in for a Play Games failure listener: logs the failure of a games call.
package support;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public class FailureListener implements OnFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("Achievements", "games call failed", e);
    }
}
