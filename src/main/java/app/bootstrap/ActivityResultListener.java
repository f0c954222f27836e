/*
 * Starts the Intent delivered by a successful task for a result: mode 0 uses request code 9003 and
 * ignores any failure to start, while any other mode uses 9004 and lets exceptions propagate.
 */
package app.bootstrap;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ActivityResultListener implements OnSuccessListener {
    public final int mode;
    public final Activity activity;

    public ActivityResultListener(Activity activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onSuccess(Object obj) {
        switch (mode){

            case 0 :{
                Activity activity = this.activity;
                try {
                    activity.startActivityForResult(((Intent) obj), 9003);
                } catch (Throwable ignore) {

                }
                return;
            }


            default: {
                this.activity.startActivityForResult(((Intent) obj), 9004);
            }
        }


    }
}
