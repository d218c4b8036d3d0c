/*
 * Tests the PRO hub and the PRO lists behind it. Locked rows run a purchase. A paid purchase
 * writes pro=false into the application's "unlock" preferences and reopens the screen unlocked,
 * and unlocked rows open their PRO screens, seven-day weeks and diet-plan pages. Static helpers
 * build activities from intents, drain the main looper, find the first ListView in a view tree,
 * click a row and return what it started. Lock state is shared across screens within a test, so
 * one test clears it between lists and others unlock once through unlockedHub.
 */
package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingStandIn;
import com.example.main.protein.All_Pro_Items.*;
import com.example.main.protein.All_Pro_Items.DietPlan;
import com.example.main.protein.All_Pro_Items.SevenDays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProFeaturesTest {

    /**
     * Runs every task queued on the main looper, so click handlers and posted work take effect
     * before anything is asserted.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the activity named by the intent's component, moves it through setup to resumed, then
     * drains the looper.
     */
    static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(HubTest.classOf(intent), intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Gives an explicit intent from the application context, with no calling screen.
     */
    static Intent intentFor(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * True unless something wrote pro=false, so a missing preference file counts as locked.
     */
    static boolean locked() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("unlock", Context.MODE_PRIVATE).getBoolean("pro", true);
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null; the callers
     * assume a list exists and would hit a NullPointerException if it did not.
     */
    static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a row of the screen's list the way a finger does and returns what it starts, if anything. */
    static Intent tapRow(Activity screen, int row) {
        ListView list = list(screen.getWindow().getDecorView());
        // The row view is made fresh by the adapter and passed in with the position also used as
        // the id, so the item click listener gets what a real tap gives it; row 3 arrives as
        // position 3, id 3.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        idle();
        // Null when the click started nothing, which the tests read as the row staying locked.
        return shadowOf(screen).getNextStartedActivity();
    }

    static int rows(Activity screen) {
        return list(screen.getWindow().getDecorView()).getAdapter().getCount();
    }

    /**
     * Finds a visible TextView whose whole text equals the given text; a hidden view ends the
     * search of its whole subtree, because isShown is false for everything under it.
     */
    static boolean shows(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The PRO hub after the user bought PRO from one of its locked rows. */
    static Activity unlockedHub() {
        // Row 0 of the locked hub runs the armed OK purchase, and the intent it starts is opened
        // as the unlocked hub the tests work on.
        Activity hub = open(intentFor(All_Pro_Features.class));
        BillingStandIn.purchaseNextFlow(BillingResponseCode.OK);
        return open(tapRow(hub, 0));
    }

    /** Locked, a hub row runs the purchase: unpaid nothing opens; paid, the hub comes back unlocked and each row opens its PRO screen. */
    @Test
    public void hubRowsBuyProThenOpenTheirScreens() {
        Activity hub = open(intentFor(All_Pro_Features.class));
        // pro_section is visible on the locked hub and must be GONE on the hub reopened after
        // payment.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.pro_section).getVisibility());
        assertNull(tapRow(hub, 3));
        assertTrue(locked());

        BillingStandIn.purchaseNextFlow(BillingResponseCode.OK);
        // The paid tap on row 3 must write pro=false, finish the locked hub and start a fresh one.
        Intent again = tapRow(hub, 3);
        assertFalse(locked());
        assertTrue(hub.isFinishing());
        hub = open(again);
        assertEquals(View.GONE, hub.findViewById(R.id.pro_section).getVisibility());

        // targets[row] is the screen that hub row opens, and its length must equal the adapter
        // count, so a new hub row needs its target at the same position. Pro_Content and
        // Big_Content_Pro_Activity repeat because several rows share those screens.
        Class<?>[] targets = {ProWeightGain.class, ProWeightLoss.class, Propragnancy.class, Prohair.class,
                ProSkin.class, ProHeart.class, Proit.class, Tips_to_improve.class, Food_for_sixpack_abs.class,
                Thingstodobeforegym.class, Tipstoexercisesafely.class, BestBicepsExercisesPRO.class,
                TipsforVegeterianBodybuildersPRO.class, BestHerbsforHealthyLivingPRO.class,
                GeneralTipsforWeightLossPRO.class, GeneralWorkoutTipsPRO.class,
                TripleYourWorkoutEffectivenessPRO.class, BestPushupsPRO.class, PowerfulYogaPosesPRO.class,
                FactsEveryBodybuilderShouldKnowPRO.class, Pro_Content.class, Pro_Content.class, Pro_Content.class,
                Pro_Content.class, Big_Content_Pro_Activity.class, Big_Content_Pro_Activity.class,
                Pro_Content.class, Pro_Content.class, Pro_Content.class, Pro_Content.class,
                com.example.main.protein.Minrals.ProFeatures.class, proWater1.class, proWater2.class,
                proWater3.class, proWater4.class, Prohigh.class, Prolowbp.class};
        assertEquals(targets.length, rows(hub));
        for (int row = 0; row < targets.length; row++) {
            Intent intent = tapRow(hub, row);
            assertEquals(targets[row].getName(), intent.getComponent().getClassName());
            open(intent);
        }
    }

    /** Each PRO list, opened locked (as other sections open it), sells PRO from its rows: unpaid it stays shut, paid it unlocks. */
    @Test
    public void lockedProListsSellProFromTheirRows() {
        Class<?>[] lists = {ProWeightGain.class, ProWeightLoss.class, Propragnancy.class, Prohair.class,
                ProSkin.class, ProHeart.class, Proit.class, Prohigh.class, Prolowbp.class};
        for (Class<?> screen : lists) {
            Activity list = open(intentFor(screen));
            assertNull(screen.getSimpleName(), tapRow(list, 1));
            assertTrue(locked());
            BillingStandIn.purchaseNextFlow(BillingResponseCode.OK);
            // With the OK purchase armed, the same row must unlock and finish the list.
            tapRow(list, 1);
            assertFalse(screen.getSimpleName(), locked());
            assertTrue(list.isFinishing());
            // back to the locked default for the next list
            RuntimeEnvironment.getApplication().getSharedPreferences("unlock", Context.MODE_PRIVATE).edit().clear().commit();
        }
    }

    /** Unlocked, every row of every PRO list opens its page with the list's title and key; this section's pages show that title. */
    @Test
    public void proListRowsOpenTheirPages() {
        Activity hub = unlockedHub();
        // Hub rows 0 to 6 and 35 to 36 are the PRO lists: ProWeightGain through Proit, then
        // Prohigh and Prolowbp in the hub test's targets.
        for (int hubRow : new int[]{0, 1, 2, 3, 4, 5, 6, 35, 36}) {
            Activity list = open(tapRow(hub, hubRow));
            for (int row = 0; row < rows(list); row++) {
                Intent page = tapRow(list, row);
                // Each row's intent carries its title as "name", which must be visible on the
                // list, and a non-null "key".
                String name = page.getStringExtra("name");
                String where = list.getClass().getSimpleName() + " row " + row;
                assertTrue(where, shows(list.getWindow().getDecorView(), name));
                assertTrue(where, page.getStringExtra("key") != null);
                Activity shown = open(page);
                // Only pages in the package of the imported DietPlan are checked for the title;
                // key weightloss9 shows a fixed stats heading there instead of the row name.
                if (shown.getClass().getPackage() == DietPlan.class.getPackage()) {
                    boolean stats = "weightloss9".equals(page.getStringExtra("key"));
                    assertTrue(where, shows(shown.getWindow().getDecorView(), stats ? "Misc Stats about Food Items" : name));
                }
            }
        }
    }

    /** Diet-plan weeks: each week opens its seven day pages, and only the weight-loss week offers its diet tips. */
    @Test
    public void dietPlanWeeksOpenTheirDays() {
        Activity hub = unlockedHub();
        // Each pair is {hub row, list row}; {2, 4} opens hub row 2, Propragnancy, then its row 4,
        // which must start SevenDays.
        int[][] weeks = {{0, 4}, {1, 2}, {2, 0}, {2, 2}, {2, 4}};
        int[] days = {R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7};
        for (int[] week : weeks) {
            Activity list = open(tapRow(hub, week[0]));
            Intent weekIntent = tapRow(list, week[1]);
            assertEquals(SevenDays.class.getName(), weekIntent.getComponent().getClassName());
            String key = weekIntent.getStringExtra("key");
            Activity sevenDays = open(weekIntent);
            for (int day = 0; day < days.length; day++) {
                sevenDays.findViewById(days[day]).performClick();
                Intent dayIntent = shadowOf(sevenDays).getNextStartedActivity();
                assertEquals(DietPlan.class.getName(), dayIntent.getComponent().getClassName());
                // Day intents carry the week key plus the 1-based day, so for key "weightlossweek"
                // day index 4 expects "weightlossweek5".
                assertEquals(key + (day + 1), dayIntent.getStringExtra("key"));
                Activity page = open(dayIntent);
                assertTrue(key + (day + 1), page.findViewById(R.id.layoutItemFirst).isShown());
                assertTrue(shows(page.getWindow().getDecorView(), weekIntent.getStringExtra("name")));
            }
            View tips = sevenDays.findViewById(R.id.diet_schedule);
            // The tips view must be shown exactly when the key is "weightlossweek"; the key serves
            // as the failure message.
            assertEquals(key, key.equals("weightlossweek"), tips.isShown());
            if (tips.isShown()) {
                tips.performClick();
                Intent tipsIntent = shadowOf(sevenDays).getNextStartedActivity();
                assertEquals("weightloss10", tipsIntent.getStringExtra("key"));
                assertTrue(shows(open(tipsIntent).getWindow().getDecorView(), "Tips for Diet Plan"));
            }
        }
    }

    /** Diet-plan pages show their own day's text in the slot where day 1's text had slipped in. */
    @Test
    public void dietPlanDaysShowTheirOwnTexts() {
        // Each entry gives a page class, its "key" extra, the view to read and the string resource
        // that view must hold. The same keys are fed to DietPlan classes from several packages,
        // and each class is read at its own view id.
        Object[][] pages = {
                {DietPlan.class, "weightlossweek5", R.id.textViewFive, R.string.wllose55},
                {DietPlan.class, "weightgain6", R.id.textViewFive, R.string.wgain54},
                {DietPlan.class, "weekpreg14", R.id.textViewFive, R.string.preg44},
                {DietPlan.class, "weekpreg34", R.id.textViewFive, R.string.preg344},
                {DietPlan.class, "weekpreg54", R.id.textViewFive, R.string.preg544},
                {com.example.main.protein.DietPlan.class, "weightlossweek5", R.id.lunch, R.string.weightlossweek54},
                {com.example.main.protein.DietPlan.class, "weightgain6", R.id.lunch, R.string.gainweight63},
                {com.example.main.protein.DietPlan.class, "weekpreg14", R.id.lunch, R.string.pregweekf43},
                {com.example.main.protein.DietPlan.class, "weekpreg34", R.id.lunch, R.string.pregweeks43},
                {com.example.main.protein.DietPlan.class, "weekpreg54", R.id.lunch, R.string.pregweekt43},
                {com.example.main.protein.Amino.DietPlan.class, "weightlossweek5", R.id.lunch, R.string.weightlossweek54},
                {com.example.main.protein.Amino.DietPlan.class, "weightgain6", R.id.lunch, R.string.gainweight63},
                {com.example.main.protein.Amino.DietPlan.class, "weekpreg14", R.id.lunch, R.string.pregweekf43},
                {com.example.main.protein.Amino.DietPlan.class, "weekpreg34", R.id.lunch, R.string.pregweeks43},
                {com.example.main.protein.Amino.DietPlan.class, "weekpreg54", R.id.lunch, R.string.pregweekt43},
                {com.example.main.protein.Fat.DietPlan.class, "weightlossweek5", R.id.item5, R.string.weightloss_week5_item5},
                {com.example.main.protein.Fat.DietPlan.class, "weightgain6", R.id.item5, R.string.weightgainitem4day6},
                {com.example.main.protein.Minrals.DietPlan.class, "weightgain6", R.id.meal5, R.string.imweightgain6meal4},
                {com.example.main.protein.Minrals.DietPlan.class, "weightlossweek5", R.id.meal5, R.string.losseek5meal5},
        };
        for (Object[] page : pages) {
            // Each page is opened directly from the application context with only the key, with no
            // list or week screen in between.
            Activity shown = open(new Intent(RuntimeEnvironment.getApplication(), (Class<?>) page[0]).putExtra("key", (String) page[1]));
            TextView text = shown.findViewById((int) page[2]);
            assertEquals(page[0] + " " + page[1], shown.getString((int) page[3]), text.getText().toString());
        }
    }
}
