/*
 * Drives AlarmReceiver2 and the notification it posts. setUp fires the receiver once, so each test
 * starts with notification 321 posted. tap() replays a notification action the way a tap would: it
 * finds the action by title, recovers the Intent saved in its PendingIntent, and runs
 * MediaPlayingService2 with it. The tests then read notification and alarm state back from the
 * NotificationManager and AlarmManager shadows, checking that Dismiss clears both and Snooze
 * re-arms a daily alarm about ten minutes ahead.
 */
package co.za.alravik.magioagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiver2Test {

    private Application app;
    private NotificationManager notificationManager;
    private AlarmManager alarmManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The receiver is called directly with an explicit intent, not through a broadcast.
        new AlarmReceiver2().onReceive(app, new Intent(app, AlarmReceiver2.class));
    }

    /**
     * Starts MediaPlayingService2 with the Intent of the notification's action, as a tap on it
     * does.
     */
    private void tap(String title) {
        // 321 is the id the receiver posts under, as the first test checks. Action titles are
        // distinct, so at most one action matches.
        for (Notification.Action action : shadowOf(notificationManager).getNotification(321).actions) {
            if (action.title.toString().equals(title)) {
                // Robolectric keeps the Intent wrapped by a PendingIntent. Its target is checked
                // so that a tap can only reach MediaPlayingService2.
                Intent intent = shadowOf(action.actionIntent).getSavedIntent();
                assertEquals(MediaPlayingService2.class.getName(), intent.getComponent().getClassName());
                // create() runs onCreate and startCommand(0, 1) runs onStartCommand with no flags
                // and start id 1, as the system would for a new start.
                Robolectric.buildService(MediaPlayingService2.class, intent).create().startCommand(0, 1);
            }
        }
    }

    @Test
    public void theAlarmPostsNotification321WithDismissAndSnooze() {
        Notification notification = shadowOf(notificationManager).getNotification(321);
        assertEquals("Agent", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(2, notification.actions.length);
        assertEquals("Dismiss", notification.actions[0].title.toString());
        assertEquals("Snooze", notification.actions[1].title.toString());
    }

    @Test
    public void dismissRemovesTheNotificationAndLeavesNoAlarm() {
        // Snooze runs first so an alarm is scheduled. The receiver is then fired again to re-post
        // the notification Snooze removed. Dismiss must then clear both.
        tap("Snooze");
        new AlarmReceiver2().onReceive(app, new Intent(app, AlarmReceiver2.class));
        tap("Dismiss");
        assertNull(shadowOf(notificationManager).getNotification(321));
        assertEquals(0, shadowOf(alarmManager).getScheduledAlarms().size());
    }

    @Test
    public void snoozeRemovesTheNotificationAndArmsADailyAlarmTenMinutesAhead() {
        long before = System.currentTimeMillis();
        tap("Snooze");
        assertNull(shadowOf(notificationManager).getNotification(321));
        List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        assertEquals(1, alarms.size());
        ScheduledAlarm alarm = alarms.get(0);
        assertEquals(AlarmManager.RTC, alarm.getType());
        // The repeat interval is one day: 86,400,000 ms.
        assertEquals(24 * 60 * 60 * 1000L, alarm.getIntervalMs());
        // The alarm is set to the minute, so it falls between nine and ten minutes ahead (and a
        // little more, should a minute turn during the tap).
        long ahead = alarm.getTriggerAtMs() - before;
        // The bounds are more than 540,000 ms and at most 605,000 ms after the time taken before
        // the tap.
        assertTrue("ahead by " + ahead, ahead > 9 * 60 * 1000L && ahead <= 10 * 60 * 1000L + 5000);
        // The alarm's PendingIntent targets AlarmReceiver2, so a snoozed alarm fires the same
        // receiver and posts the notification again.
        assertEquals(AlarmReceiver2.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
