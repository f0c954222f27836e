// Stand-in for Play Games achievement lambdas under one name: an unlock request for an id, or a success listener that logs it.
package gamecalls;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public class IdCallback implements OnSuccessListener {
    public final String id;

    public IdCallback(String id) {
        this.id = id;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("Achievements", "unlocked " + id);
    }
}
