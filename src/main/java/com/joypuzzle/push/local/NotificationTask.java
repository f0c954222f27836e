package com.joypuzzle.push.local;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Worker;

/**
 * Local notification scheduled by SdkFacade.scheduleNotification: when the work runs, it posts a
 * notification with the "title" and "subtitle" of its input data. Tapping it opens the app, and
 * "autoClose" makes it go away when tapped. It is posted under the "tag" of its input data with
 * id 1027, so only a later one of the same tag replaces it; SdkInitTask clears the untagged one.
 */
public class NotificationTask extends Worker {
    public static final int NOTIFICATION_ID = 1027;
    public static final String CHANNEL_ID = "local_notification";

    public NotificationTask(Context context, w1.e_2 inputData) {
        super(context, inputData);
    }

    @Override
    public boolean doWork() {
        Context context = getApplicationContext();
        String title = getInputData().getString("title");
        String subtitle = getInputData().getString("subtitle");
        boolean autoClose = getInputData().getBoolean("autoClose", true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return false;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(subtitle)
                .setAutoCancel(autoClose);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        manager.notify(getInputData().getString("tag"), NOTIFICATION_ID, builder.build());
        return true;
    }
}
