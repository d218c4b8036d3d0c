/*
 * Drives the app's launch path under Robolectric and reads every result through shadows of
 * AlarmManager and the activities. The first test builds the welcome activity and drains the main
 * looper. It then checks ad consent, a repeating daily alarm set for 14:45 local time, the start
 * button's jump to the category hub, and back navigation from the hub to welcome and from welcome
 * to finishing. The second test calls the boot receiver directly and expects exactly one daily
 * alarm to be scheduled.
 */
package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void welcomeGathersConsentSchedulesTheReminderAndOpensTheHub() {
        Welcome_screen welcome = Robolectric.buildActivity(Welcome_screen.class).setup().get();
        // Runs everything the welcome screen posted to the main looper during setup, so consent
        // and the alarm are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConsentManager.getInstance(welcome).canRequestAds());

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) welcome.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        // The trigger time is read back in the default time zone, so 14 and 45 are the local hour
        // and minute at which the alarm fires.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(14, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        welcome.findViewById(R.id.welcome_start_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity pops from this activity's own queue of started intents, so the
        // hub's intents are read later from the hub's shadow.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(AllCategories_1.class.getName(), next.getComponent().getClassName());

        // The hub is built from the exact intent welcome produced, so any extras welcome adds
        // reach the hub.
        AllCategories_1 hub = Robolectric.buildActivity(AllCategories_1.class, next).setup().get();
        // Back on the hub must start the welcome screen explicitly, not merely finish the hub.
        hub.onBackPressed();
        assertEquals(Welcome_screen.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        welcome.onBackPressed();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void bootSchedulesTheReminderAgain() {
        Context context = RuntimeEnvironment.getApplication();
        // onReceive is called directly with the boot action, so no broadcast is sent and only the
        // receiver's own logic runs.
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.getNextScheduledAlarm().getIntervalMs());
    }
}
