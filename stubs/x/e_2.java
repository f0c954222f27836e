// Stand-in for AndroidX ContextCompat/ActivityCompat permissions: a() checks one, h() requests them.
package x;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public class e_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void h(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
