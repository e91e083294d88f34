package co.za.alravik.magioagent;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Target of the alarm that MediaPlayingService2 arms. When it fires, it posts notification 321
 * with two actions that start MediaPlayingService2: Dismiss, and Snooze, which re-arms the alarm.
 */
public class AlarmReceiver2 extends BroadcastReceiver {

    /**
     * The channel that MyFirebaseMessagingService posts on.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "co.za.alravik.magioagent.test";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "Notification", NotificationManager.IMPORTANCE_DEFAULT));
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(context.getString(R.string.app_name))
                .addAction(0, "Dismiss", serviceAction(context, MediaPlayingService2.ACTION_DISMISS, 1))
                .addAction(0, "Snooze", serviceAction(context, MediaPlayingService2.DISMISSING_ACTION, 2));
        // MediaPlayingService2.dismiss() removes the notification by this id.
        notificationManager.notify(321, notificationBuilder.build());
    }

    private static PendingIntent serviceAction(Context context, String action, int requestCode) {
        Intent intent = new Intent(context, MediaPlayingService2.class).setAction(action);
        return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
