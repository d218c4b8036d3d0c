package com.example.main.protein;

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

import com.example.main.protein.Protein.MainActivity;

public class AlarmNotificationReceiver extends BroadcastReceiver {


    public static final String NOTIFICATION_CHANNEL_ID = "com.samplevendor.TopProteinFoodSourcesGuide";

    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferences sl = context.getSharedPreferences("My Pref1", 0);
        int counter1 = sl.getInt("counter", 1);

        Intent in = null;
        String s = null;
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


        PendingIntent pi = PendingIntent.getActivity(context, 0, in, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.bell)
                .setContentTitle("Did You Know?")
                .setContentText(s)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo))
                .setContentIntent(pi);

        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(0, mBuilder.build());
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
        mNotifyMgr.notify(0, mBuilder.build());


    }
}
