/*
 * Handles notification actions for an alarm. The dismiss action stops this service, cancels the
 * pending broadcast alarm to AlarmReceiver2 and removes notification 321. The dismissing action
 * does the same, then schedules a new alarm about ten minutes ahead that repeats daily. Both alarm
 * paths build the same broadcast intent with request code 0, so the cancel in dismiss and the
 * schedule in snooze refer to the same alarm.
 */
package co.za.alravik.magioagent;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MediaPlayingService2 extends Service {

    private MediaPlayer mp;

    public static final String URI_BASE = MediaPlayingService2.class.getName() + ".";
    public static final String ACTION_DISMISS = URI_BASE + "ACTION_DISMISS";
    public static final String DISMISSING_ACTION = URI_BASE + "DISMISSING_ACTION";

    public MediaPlayingService2() {
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();

        Log.e("NOTI_ACTION", action);

        // Any other action does nothing here except return.
        if (ACTION_DISMISS.equals(action)) {
            dismiss();
        } else if (DISMISSING_ACTION.equals(action)) {
            // dismiss runs before snooze, so the earlier alarm is cancelled before the new time is
            // registered.
            dismiss();
            snooze();
        }


        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until another start intent arrives.
        return START_NOT_STICKY;
    }

    private void dismiss() {
        Log.e("NOTI_DISMISS", "YES");
        Intent stop = new Intent(this, MediaPlayingService2.class);
        stopService(stop);

        Intent alarmintent = new Intent(this, AlarmReceiver2.class);
        // FLAG_CANCEL_CURRENT replaces any matching PendingIntent. Passing the new one to cancel
        // still removes alarms registered with an equal intent, because AlarmManager matches
        // alarms by intent.
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, alarmintent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);


        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int notifyID = 321;
        nm.cancel(notifyID);
    }

    public void snooze() {
        Log.e("NOTI_SNOOZE", "YES");
        Calendar cal = Calendar.getInstance();


        SimpleDateFormat dateFormatter = new SimpleDateFormat(
				"HH:mm:ss", Locale.getDefault());
        Date dateNow = new Date();
        String currentDate = dateFormatter.format(dateNow);
        // The time is read back from an HH:mm:ss string and ten minutes are added. For example,
        // 14:20 gives 14:30, and 14:50 gives 60 minutes, which is rolled over to 15:00.
        int currentHour = Integer.parseInt(currentDate.split(":")[0]);
        int currentMin = Integer.parseInt(currentDate.split(":")[1])+10;
        if(currentMin == 60){
            currentHour += 1;
            currentMin = 0;
        }

        int weekday = cal.get(Calendar.DAY_OF_WEEK);

        Intent alarmintent = new Intent(this, AlarmReceiver2.class);

        PendingIntent sender = PendingIntent.getBroadcast(this, 0, alarmintent, 0);

        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        Calendar calendar = Calendar.getInstance();
        Calendar alarm = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, currentHour);
        calendar.set(Calendar.MINUTE, currentMin);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.DAY_OF_WEEK, weekday);

        // A computed time earlier than now is moved one day later, so the first trigger is not in
        // the past.
        if (calendar.compareTo(alarm) < 0) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // RTC does not wake the device. The alarm then repeats every 1000*60*60*24 ms, that is
        // every 24 hours, at the same clock time.
        am.setRepeating(AlarmManager.RTC, calendar
                .getTimeInMillis(), 1000 * 60 * 60 * 24, sender);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // When the service is torn down, playback is stopped only if a player exists and is
        // playing.
        if (mp != null && mp.isPlaying())
            mp.stop();
    }

}
