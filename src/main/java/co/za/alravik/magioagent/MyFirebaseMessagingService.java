/*
 * Receives Firebase Cloud Messaging messages and turns an award_request data message into a system
 * notification. onMessageReceived reads the message's data map, parses the embedded job JSON into
 * a Job and passes it to sendBidNotification. That method creates the notification channel on
 * Android O and later, builds a notification whose tap opens JobDetailsActivity with the job, and
 * posts it under an id taken from the application. sendNewChatNotification follows the same steps
 * for a chat reply and opens One2OneChatActivity. Both methods share one channel id and the
 * application's notification id source.
 */
package co.za.alravik.magioagent;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import co.za.alravik.events.NewAllUsersChatEvent;
import co.za.alravik.models.Job;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Reassigned on every notification rather than once when the service is created.
     */
    NotificationManager notificationManager ;
    NotificationChannel mNotificationChannel ;
    /**
     * Shared by both notification methods, so both post to the same channel and use its settings.
     */
    String NOTIFICATION_CHANNEL_ID = "co.za.alravik.magioagent.test";


    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;
    @Override
    public void onMessageReceived( RemoteMessage remoteMessage) {
        Log.d(TAG, "FCM: Message has arrived");

        // Preferences and an editor are opened afresh on each message.
        sharedPref = getSharedPreferences(
                getString(R.string.preference_file_key), MODE_PRIVATE);

        editor = sharedPref.edit();


        // Only messages that carry a data payload are handled; a message with an empty data map is
        // only logged.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            Log.d(TAG, "type: " + remoteMessage.getData().get("type"));

            // Only the award_request type is acted on and any other type is ignored. Calling
            // equals on the literal avoids a null dereference when type is absent.
            if ("award_request".equals(remoteMessage.getData().get("type"))) {
                try {
                    // The job arrives as a JSON string inside the data map. A missing or wrongly
                    // typed key makes the getter throw JSONException, which is caught below, so no
                    // notification is shown.
                    JSONObject jsonJobObject = new JSONObject(remoteMessage.getData().get("job"));
                    // Argument order must match the Job constructor: "end_date" is the 8th parameter
                    // and "start_date" the 14th.
                    Job job = new Job(
                            jsonJobObject.getInt("id")
                            ,jsonJobObject.getString("job_title")
                            ,jsonJobObject.getString("budget")
                            ,jsonJobObject.getInt("nbr_of_bids")
                            ,jsonJobObject.getString("created_at")
                            ,jsonJobObject.getString("address")
                            ,jsonJobObject.getString("file_link")
                            ,jsonJobObject.getString("end_date")
                            ,jsonJobObject.getString("city")
                            ,jsonJobObject.getString("suburb")
                            ,jsonJobObject.getDouble("job_latitude")
                            ,jsonJobObject.getDouble("job_longitude")
                            ,jsonJobObject.getString("category_id")
                            ,jsonJobObject.getString("start_date")
                            ,jsonJobObject.getString("file_name")
                            ,jsonJobObject.getString("job_description")
                            ,jsonJobObject.getDouble("avg_bids")
                            ,jsonJobObject.getString("status")
                            ,jsonJobObject.getInt("agent_awarded")
                            ,jsonJobObject.getString("award_status")
                            ,jsonJobObject.getInt("customer_id")
                            ,jsonJobObject.getBoolean("has_bid")
                            ,jsonJobObject.getInt("agent_rating")
                            ,jsonJobObject.getInt("has_tracking")
                            ,jsonJobObject.getString("start_time"));
                    sendBidNotification(job, "Congratulations");
                } catch (JSONException e) {
                    // A parse failure is only printed.
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Posts one notification announcing that the given job was awarded. Tapping it opens
     * JobDetailsActivity with the job as an extra and removes the notification.
     */
    private void sendBidNotification(Job job, String title) {

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26 (O). Re-creating a channel with an existing id leaves
        // its lights and vibration settings as they were first created.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mNotificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notification",
                    NotificationManager.IMPORTANCE_DEFAULT);

            mNotificationChannel.setDescription("Hello World Description");
            mNotificationChannel.enableLights(true);
            mNotificationChannel.setLightColor(Color.BLUE);
            // The pattern alternates off and on times in milliseconds: start at once, vibrate
            // 1000, pause 500, vibrate 1000.
            mNotificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationManager.createNotificationChannel(mNotificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText("Congratulation you are the winning bidder of :" + job.getJobTitle());

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        Intent nextIntent = new Intent (this, JobDetailsActivity.class);
        // Job must be Serializable or Parcelable for this putExtra overload to compile.
        nextIntent.putExtra("job", job);
        stackBuilder.addNextIntent(nextIntent);
        ApplicationClass application = (ApplicationClass) getApplicationContext();
        // The same id is passed to notify, so a repeated id replaces the earlier notification
        // instead of adding a second one.
        int id =application.getNotificationId();
        // The notification id is also the request code, so each notification keeps its own
        // PendingIntent and its own job: tapping an older one still opens that job.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(id,PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder.setSound(sound);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        // Tapping the notification removes it.
        notificationBuilder.setAutoCancel(true);
        // Sound, vibration and lights set on the builder take effect before Android O; from O on,
        // the channel's settings decide.
        notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        // White light, 3000 ms on and 3000 ms off.
        notificationBuilder.setLights(Color.WHITE, 3000, 3000);
        notificationManager.notify(
                id,
                notificationBuilder.build());
    }


    /**
     * Same steps as sendBidNotification, but the text is the chat reply and the tap opens
     * One2OneChatActivity for the chat's job and sender.
     */
    private void sendNewChatNotification( String title,NewAllUsersChatEvent chatEvent) {

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mNotificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notification",
                    NotificationManager.IMPORTANCE_DEFAULT);

            mNotificationChannel.setDescription("Hello World Description");
            mNotificationChannel.enableLights(true);
            mNotificationChannel.setLightColor(Color.BLUE);
            mNotificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationManager.createNotificationChannel(mNotificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(chatEvent.getReply());

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        Intent nextIntent = new Intent (this, One2OneChatActivity.class);
        nextIntent.putExtra("job_id", chatEvent.getJobId());
        // The sender's id is passed under the key customer_id.
        nextIntent.putExtra("customer_id", chatEvent.getUserFrmId());
        nextIntent.putExtra("customer_name", chatEvent.getCustomerName());
        nextIntent.putExtra("job_title", chatEvent.getJobTitle());
        stackBuilder.addNextIntent(nextIntent);
        ApplicationClass application = (ApplicationClass) getApplicationContext();
        int id =application.getNotificationId();
        // As in sendBidNotification, the notification id is the request code, so each chat
        // notification keeps its own extras.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(id,PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder.setSound(sound);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        notificationBuilder.setLights(Color.WHITE, 3000, 3000);
        notificationManager.notify(
                id,
                notificationBuilder.build());
    }
}
