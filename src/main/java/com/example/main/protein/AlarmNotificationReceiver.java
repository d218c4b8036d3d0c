/*
 * Shows a rotating daily "Did You Know?" protein tip as a notification. scheduleDailyReminder
 * registers a repeating broadcast aimed at this receiver, and each delivery runs onReceive.
 * onReceive reads a counter from shared preferences, picks one of three tips and advances the
 * counter in a 1, 2, 3, 1 cycle. It then posts a notification whose tap opens MainActivity with
 * the tip number as the "key1" extra. On Android O and later it registers the notification channel
 * on every delivery before posting.
 */
package com.example.main.protein;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

import com.example.main.protein.Protein.MainActivity;

public class AlarmNotificationReceiver extends BroadcastReceiver {


    /**
     * Channel id for notifications on Android O and later; onReceive uses a local string with the
     * same value rather than this field.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.samplevendor.TopProteinFoodSourcesGuide";

    // Daily reminder at 14:45; move to tomorrow if that time has already passed today
    public static void scheduleDailyReminder(Context context) {
        Calendar calendarNoti = Calendar.getInstance();
        calendarNoti.set(Calendar.HOUR_OF_DAY, 14);
        calendarNoti.set(Calendar.MINUTE, 45);
        calendarNoti.set(Calendar.SECOND, 0);
        // Example: called at 16:00, today's 14:45 has already passed, so the first trigger moves
        // to 14:45 tomorrow; called at 09:00, it fires at 14:45 today.
        if (calendarNoti.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
            calendarNoti.add(Calendar.DATE, 1);
        }
        Intent alarmIntent = new Intent(context, AlarmNotificationReceiver.class);
        // Request code 0 and an identical intent give an equal PendingIntent on every call, so
        // setRepeating replaces the earlier alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC does not wake the device, so a trigger during sleep is delivered at the next wake;
        // the interval is one day in milliseconds.
        manager.setRepeating(AlarmManager.RTC, calendarNoti.getTimeInMillis(), 24 * 60 * 60 * 1000, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferences sl = context.getSharedPreferences("My Pref1", 0);
        // A missing key defaults to 1, so the first delivery after install shows the first tip.
        int counter1 = sl.getInt("counter", 1);

        Intent in = null;
        String s = null;
        // Each branch saves the next counter value with commit so the following delivery shows the
        // next tip: 1 shows the oats tip and stores 2, 2 stores 3, and 3 stores 1 again.
        if (counter1 == 1) {
            in = new Intent(context, MainActivity.class);
            in.putExtra("key1", 1);
            SharedPreferences.Editor editor = sl.edit();
            editor.putInt("counter", 2);
            editor.commit();
            s = "Oats are among the healthiest grains on the planet loaded with healthy fibers";
        } else if (counter1 == 2) {
            in = new Intent(context, MainActivity.class);
            in.putExtra("key1", 2);
            SharedPreferences.Editor editor = sl.edit();
            editor.putInt("counter", 3);
            editor.commit();
            s = "Dates and Mulberries are very good source of protein";
        }else if (counter1 == 3) {
            in = new Intent(context, MainActivity.class);
            in.putExtra("key1", 3);
            SharedPreferences.Editor editor = sl.edit();
            editor.putInt("counter", 1);
            editor.commit();
            s = "Hair loss or brittle hair are also caused by protein deficiency";
        }


        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with this
        // delivery's key1, and FLAG_ONE_SHOT allows it to be sent only once.
        PendingIntent pi = PendingIntent.getActivity(context, 0, in, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.bell)
                .setContentTitle("Did You Know?")
                .setContentText(s)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo))
                .setContentIntent(pi);

        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
         // Notification channels exist only from API 26; calling createNotificationChannel again
         // with the same id does not add a second channel.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "com.samplevendor.TopProteinFoodSourcesGuide";
            String channelName = "Protein";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
             notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
             mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
             mNotifyMgr.createNotificationChannel(notificationChannel);
        }
        // With the fixed id 0, each new tip replaces the previous notification if it is still
        // showing.
        mNotifyMgr.notify(0, mBuilder.build());


    }
}
