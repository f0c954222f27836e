// Stand-in for AndroidX NotificationManagerCompat under its shrunk name: whether notifications are enabled.
package x;

import android.content.Context;

import app.notification.NotificationHelper;

public class t_2 extends NotificationHelper {
    public t_2(Context context) {
        super(context);
    }

    public boolean a() {
        return notifications == null || notifications.areNotificationsEnabled();
    }
}
