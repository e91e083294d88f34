/*
 * Feeds MyFirebaseMessagingService hand-built data messages through onMessageReceived and checks
 * the notifications it posts. job() builds the job JSON the service reads from the "job" data
 * value, and receive() pairs it with a "type". Award requests are expected to get consecutive
 * notification ids, starting at 1, each with a tap intent that opens JobDetailsActivity on its own
 * job. Any other type, or a job missing a key, posts nothing.
 */
package co.za.alravik.magioagent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private MyFirebaseMessagingService service;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        // setupService creates the service, so onMessageReceived runs on an initialised service
        // with a context.
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        notificationManager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static JSONObject job(String title) throws Exception {
        // Carries every key the award path reads. The second test removes start_date to show that
        // one missing key stops the notification. budget is a string, which is why the detail
        // shows "R1500" rather than "R1500.0".
        return new JSONObject().put("id", 12).put("job_title", title).put("budget", "1500").put("nbr_of_bids", 3)
                .put("created_at", "2026-12-01 08:00:00").put("address", "14 Long Street").put("file_link", "")
                .put("end_date", "2026-12-24").put("city", "Cape Town").put("suburb", "Gardens")
                .put("job_latitude", -33.9).put("job_longitude", 18.4).put("category_id", "1")
                .put("start_date", "2026-12-20").put("file_name", "").put("job_description", "Fix the tap")
                .put("avg_bids", 1400.0).put("status", "awarded").put("agent_awarded", 5).put("award_status", "accepted")
                .put("customer_id", 7).put("has_bid", true).put("agent_rating", 0).put("has_tracking", 0)
                .put("start_time", "09:00:00");
    }

    private void receive(String type, JSONObject job) {
        // Data values must be strings, so the job travels as its JSON text under "job", beside the
        // message type.
        service.onMessageReceived(new RemoteMessage.Builder("agent@fcm.googleapis.com")
                .addData("type", type).addData("job", job.toString()).build());
    }

    @Test
    public void eachAwardPostsItsOwnNotificationThatOpensTheJob() throws Exception {
        receive("award_request", job("Fix the kitchen tap"));
        receive("award_request", job("Paint the wall"));

        // Two awards give two notifications under ids 1 and 2. A second award does not replace the
        // first.
        assertEquals(2, shadowOf(notificationManager).getAllNotifications().size());
        Notification first = shadowOf(notificationManager).getNotification(1);
        assertEquals("Congratulations", first.extras.getString(Notification.EXTRA_TITLE));
        // The text is a fixed prefix followed directly by the job title.
        assertEquals("Congratulation you are the winning bidder of :Fix the kitchen tap",
                first.extras.getString(Notification.EXTRA_TEXT));
        Notification second = shadowOf(notificationManager).getNotification(2);
        assertEquals("Congratulation you are the winning bidder of :Paint the wall",
                second.extras.getString(Notification.EXTRA_TEXT));

        // The first saved intent of the PendingIntent is the one that opens the job. Replaying it
        // builds the activity exactly as a tap would.
        Intent tap = shadowOf(second.contentIntent).getSavedIntents()[0];
        assertEquals(JobDetailsActivity.class.getName(), tap.getComponent().getClassName());
        JobDetailsActivity activity = Robolectric.buildActivity(JobDetailsActivity.class, tap).setup().get();
        assertEquals("Paint the wall", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        // The start date and start time are joined with a space.
        assertEquals("Starts: 2026-12-20 09:00:00", ((TextView) activity.findViewById(R.id.txt_date)).getText().toString());
        assertEquals("Budget: R1500", ((TextView) activity.findViewById(R.id.txt_budget)).getText().toString());

        // The first notification keeps its own tap intent: it still opens its own job.
        Intent firstTap = shadowOf(first.contentIntent).getSavedIntents()[0];
        // The title read back is the first job's, not the second's.
        JobDetailsActivity firstJob = Robolectric.buildActivity(JobDetailsActivity.class, firstTap).setup().get();
        assertEquals("Fix the kitchen tap", ((TextView) firstJob.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void anotherTypeOrAJobWithAMissingKeyPostsNothing() throws Exception {
        receive("new_message", job("Fix the kitchen tap"));
        JSONObject incomplete = job("Fix the kitchen tap");
        // Only start_date goes. Every other key stays, so the missing one alone accounts for the
        // silence.
        incomplete.remove("start_date");
        receive("award_request", incomplete);

        assertEquals(0, shadowOf(notificationManager).getAllNotifications().size());
    }
}
