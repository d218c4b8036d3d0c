/*
 * Fires the reminder receiver three times in one test. Each run must advance the stored tip
 * counter and post a notification with the next tip, and tapping it must open the home list, which
 * forwards straight to the matching topic page. The shared preferences persist across the loop, so
 * each round starts from the counter the last one left.
 */
package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.example.main.protein.Protein.MainActivity;
import com.example.main.protein.Protein.Protein_Comman_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void tipsRotateAndTheirTapOpensTheTopic() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String[] tips = {"Oats", "Dates and Mulberries", "Hair loss"};
        int[] topics = {2, 8, 3};
        // These are the expected "counter" values in "My Pref1" after each call. The third call
        // stores 1, below the first stored value of 2.
        int[] nextCounter = {2, 3, 1};
        for (int i = 0; i < 3; i++) {
            new AlarmNotificationReceiver().onReceive(context, new Intent());
            assertEquals(nextCounter[i], context.getSharedPreferences("My Pref1", 0).getInt("counter", 0));

            // Every round reads notification id 0, so each new tip replaces the one before it.
            Notification notification = shadowOf(manager).getNotification(0);
            assertTrue(shadowOf(notification).getContentText().toString().startsWith(tips[i]));
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, tap).setup();
            Intent topic = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(Protein_Comman_Activity.class.getName(), topic.getComponent().getClassName());
            // MainActivity reads the tap intent during setup and starts Protein_Comman_Activity
            // with "key" set to the tip's topic, for example 8 for the second tip.
            assertEquals(topics[i], topic.getIntExtra("key", -1));
            Robolectric.buildActivity(Protein_Comman_Activity.class, topic).setup();
            // turning the screen back on the list does not open the topic again
            assertNull(shadowOf(home.recreate().get()).getNextStartedActivity());
        }
    }
}
