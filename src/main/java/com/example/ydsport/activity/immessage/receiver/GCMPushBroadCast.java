/*
 * Turns each incoming broadcast into a system notification: it logs, reads the "alert" extra, and
 * shows it under the app's label with the default sound. Tapping opens the app's launch activity.
 * Because the notification id is fixed, each new alert replaces the previous one instead of
 * stacking.
 */
package com.example.ydsport.activity.immessage.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.example.ydsport.utils.LogUtil;

public class GCMPushBroadCast extends BroadcastReceiver {

    /**
     * Fetched on the first showNotification call and reused for later calls on the same receiver
     * instance.
     */
    protected NotificationManager notificationManager = null;

    protected static int notificationId = 341;
    protected static int requestCode = 365;

    public void showNotification(Context context, String message, boolean noti) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        try {

            String appName = (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());

            String packageName = context.getApplicationInfo().packageName;

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setSmallIcon(context.getApplicationInfo().icon).setSound(soundUri).setWhen(System.currentTimeMillis()).setAutoCancel(true);
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // The fixed notificationId doubles as the request code, and FLAG_UPDATE_CURRENT makes
            // a repeat call update the existing PendingIntent rather than create a second one.
            PendingIntent pending = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentTitle(appName);
            mBuilder.setTicker(message);
            mBuilder.setContentText(message);
            mBuilder.setContentIntent(pending);
            Notification notification = mBuilder.build();
            notificationManager.notify(notificationId, notification);

        } catch (Exception e) {
            // Any failure while building or posting is only logged, so the broadcast ends without
            // a notification rather than crashing.
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.logTagged("info","gcmpush onreceive");
        this.showNotification(context, intent.getStringExtra("alert"), true);
    }
}
