// Stand-in for AndroidX NotificationManagerCompat as SdkInitTask names it: the system notification manager.
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationHelper {
    public final NotificationManager notifications;

    public NotificationHelper(Context context) {
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
