// Stand-in for AndroidX NotificationManagerCompat: the system notification manager, and whether notifications are enabled.
package x;

import android.app.NotificationManager;
import android.content.Context;

public class t_2 {
    public final NotificationManager notifications;

    public t_2(Context context) {
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean a() {
        return notifications == null || notifications.areNotificationsEnabled();
    }
}
