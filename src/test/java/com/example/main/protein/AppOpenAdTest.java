/*
 * Robolectric checks on the app-open ad flow started by Welcome_screen, observed only through
 * messages logged under the tag "AppOpenAdManager". The ad is asked for on launch and again after
 * each restart while the "payment"/"check" flag allows ads, and nothing is logged once the flag is
 * false.
 */
package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    private static String appOpenLog() {
        // Idling the main looper first runs the posted callbacks, so their log lines exist before
        // the logs are joined.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void returningToTheForegroundAsksForTheAdUnlessAdsWereRemoved() {
        ActivityController<Welcome_screen> welcome = Robolectric.buildActivity(Welcome_screen.class).setup();
        assertTrue(appOpenLog().contains("not ready yet"));

        welcome.pause().stop();
        ShadowLog.clear();
        welcome.restart().start().resume();
        String log = appOpenLog();
        assertTrue(log.contains("not ready yet"));
        assertTrue(log.contains("onAdFailedToLoad"));

        // commit writes synchronously, so the next start already sees the ads as removed.
        welcome.get().getSharedPreferences("payment", 0).edit().putBoolean("check", false).commit();
        welcome.pause().stop();
        ShadowLog.clear();
        welcome.restart().start().resume();
        assertFalse(appOpenLog().contains("not ready yet"));
    }

    @Test
    public void withAdsRemovedTheStartLoadsAndShowsNoAd() {
        RuntimeEnvironment.getApplication().getSharedPreferences("payment", 0).edit().putBoolean("check", false).commit();
        Welcome_screen welcome = Robolectric.buildActivity(Welcome_screen.class).setup().get();
        welcome.findViewById(R.id.welcome_start_button).performClick();
        // An empty log means the start button neither loaded nor showed an ad, yet the hub still
        // opens.
        assertEquals("", appOpenLog());
        assertEquals(AllCategories_1.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
