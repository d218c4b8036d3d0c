/*
 * Covers cards 7 and 8. Their rows open the tummy-fat topics, food pages, muscle lists and
 * exercises with the extra each page reads, and each page's consult, pro, about and back buttons
 * reach their screens. page builds a direct intent from a key and value and title reads a heading,
 * so pages can be tested without the card. Ad removal is checked before and after a purchase is
 * primed.
 */
package com.example.main.protein;

import static com.example.main.protein.Screens.assertBackPromptLater;
import static com.example.main.protein.Screens.assertCardButtons;
import static com.example.main.protein.Screens.assertConsultProAbout;
import static com.example.main.protein.Screens.assertOpens;
import static com.example.main.protein.Screens.open;
import static com.example.main.protein.Screens.tap;
import static com.example.main.protein.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.example.main.protein.FlatTummy.All_Exercises;
import com.example.main.protein.FlatTummy.All_tummy_fat;
import com.example.main.protein.FlatTummy.Exercise_Content;
import com.example.main.protein.FlatTummy.Healthy_Food1;
import com.example.main.protein.FlatTummy.healthy_food;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cards 7 and 8 (flat tummy, workouts) and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class FlatTummySectionTest {

    /**
     * Raw view id of the heading that title reads on the healthy_food and Exercise_Content pages.
     */
    private static final int PAGE_TITLE = 2131297046;

    private static String title(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * An Integer value goes in as an int extra and any other value is cast to String, so
     * page(All_tummy_fat.class, "fat", 3) puts int fat = 3; a value of another type throws
     * ClassCastException.
     */
    private static Intent page(Class<?> screen, String key, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        return value instanceof Integer ? intent.putExtra(key, (Integer) value) : intent.putExtra(key, (String) value);
    }

    @Test
    public void tummyRowsOpenTheirTopics() {
        // Both cards are open at once because the rows span them.
        Activity card7 = open(Card_7.class);
        Activity card8 = open(Card_8.class);
        int[] titles = {R.string.IndiantitleTextTrans, R.string.PremeditatedtitleTextTrans,
                R.string.EarlyMenopausetitleTextTrans, R.string.MenopausetitleTextTrans,
                R.string.MidmenopausetitleTextTrans, R.string.NonNegativetitleTextTrans, R.string.PeriodstitleTextTrans,
                R.string.LeumatitleTextTrans, R.string.SupermarkettitleTextTrans, R.string.GluteneatingtitleTextTrans,
                R.string.ElevatedtitleTextTrans, R.string.RestrainedtitleTextTrans, R.string.LavishtitleTextTrans,
                R.string.Fruitvegetableoilsnackstodaytitletrans, R.string.MoringtitleTextTrans,
                R.string.folowmytitleTextTranse, R.string.HowtoincreasetitleTextTrans, R.string.DustmentaltitleTrans};
        int[] rows = {R.id.level36, R.id.level37, R.id.level38, R.id.level39, R.id.level40, R.id.level41,
                R.id.level42, R.id.level43, R.id.level44, R.id.level45, R.id.level46, R.id.level47, R.id.level48,
                R.id.level49, R.id.level50, R.id.tummyFat15Layout, R.id.tummyFat16Layout, R.id.tummyFat17Layout};
        for (int fat = 0; fat < rows.length; fat++) {
            // Indexes 0 to 14 are card 7's level36 to level50 rows and 15 to 17 are card 8's
            // tummyFat rows, so fat 15 comes from tummyFat15Layout on card 8.
            Intent intent = tap(fat < 15 ? card7 : card8, rows[fat]);
            assertEquals(fat, intent.getIntExtra("fat", -1));
            Activity topic = open(intent);
            // Every row, on either card, opens the one All_tummy_fat page.
            assertEquals(All_tummy_fat.class, topic.getClass());
            // The expected title is resolved through the page itself, so it uses the page's
            // resources.
            assertEquals(topic.getString(titles[fat]), title(topic, R.id.actionBarTitle));
        }
    }

    @Test
    public void foodRowsOpenTheirFoodPages() {
        Activity card = open(Card_7.class);
        // The best-food row opens Healthy_Food1, the other two the healthy_food page, each keyed
        // by health.
        Intent best = tap(card, R.id.bestfood_layout);
        assertEquals("best_food", best.getStringExtra("health"));
        Activity bestFood = open(best);
        assertEquals(Healthy_Food1.class, bestFood.getClass());
        assertEquals(bestFood.getString(R.string.morning_mirage), title(bestFood, R.id.pageTitle));
        int[] rows = {R.id.avoidLayout, R.id.tummytips};
        String[] topics = {"avoid", "tip_reduce"};
        // Raw string ids of the expected titles of the avoid and tip pages, in the order of rows.
        int[] titles = {2131887143, 2131887181};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(card, rows[i]);
            assertEquals(topics[i], intent.getStringExtra("health"));
            Activity food = open(intent);
            assertEquals(healthy_food.class, food.getClass());
            assertEquals(food.getString(titles[i]), title(food, PAGE_TITLE));
        }
    }

    /** Each muscle row opens its exercise list; the list's first row opens that muscle's first exercise. */
    @Test
    public void muscleRowsOpenTheirListsAndExercises() {
        Activity card = open(Card_8.class);
        int[] rows = {R.id.bicepsLayout, R.id.quadricepsLayout, R.id.trapsLayout, R.id.abductorsLayout,
                R.id.shoulderLayout, R.id.calvesLayout, R.id.latsLayout, R.id.chestLayout, R.id.glutesLayout,
                R.id.hamstringsLayout, R.id.backLayout, R.id.tricepsLayout};
        String[] muscles = {"biceps", "quadriceps", "traps", "abductors", "shoulder", "calves", "lats", "chest",
                "glutes", "hamstrings", "back", "triceps"};
        int[] titles = {2131887209, 2131891480, 2131892127, 2131886704, 2131891640, 2131887318, 2131890436,
                2131887395, 2131889867, 2131889997, 2131886968, 2131892153};
        for (int i = 0; i < rows.length; i++) {
            Intent listIntent = tap(card, rows[i]);
            assertEquals(muscles[i], listIntent.getStringExtra("Exer"));
            Activity list = open(listIntent);
            assertEquals(All_Exercises.class, list.getClass());
            Intent first = tapRow(list, R.id.exercise_list, 0);
            // The first exercise of muscle i is numbered i * 10 + 1, so biceps at 0 gives 1, chest
            // at 7 gives 71 and triceps at 11 gives 111.
            assertEquals(i * 10 + 1, first.getIntExtra("Cont", -1));
            Activity exercise = open(first);
            assertEquals(Exercise_Content.class, exercise.getClass());
            // titles holds raw string ids, one per muscle, in the same order as rows.
            assertEquals(exercise.getString(titles[i]), title(exercise, PAGE_TITLE));
        }
    }

    @Test
    public void topicPagesOrderConsultsAndOpenTheirScreens() {
        // Each page's own ids are passed in the same argument order to assertConsultProAbout, so
        // one check covers pages with different layouts.
        Activity topic = open(page(All_tummy_fat.class, "fat", 3));
        assertConsultProAbout(topic, R.id.consult_btn_1, R.id.diet_chart_btn_1, R.id.consult_btn_2, R.id.pro_btn_1,
                R.id.menu_settings_btn);
        Activity bestFood = open(page(Healthy_Food1.class, "health", "best_food"));
        assertConsultProAbout(bestFood, R.id.btnPlanOne, R.id.btnPlanTwo, R.id.btnPlanOne123, R.id.proFeaturesBtn,
                R.id.about_btn);
        // healthy_food and Exercise_Content share the same button ids, so one loop checks both,
        // opening the avoid page and exercise 42.
        Activity[] numbered = {open(page(healthy_food.class, "health", "avoid")),
                open(page(Exercise_Content.class, "Cont", 42))};
        for (Activity screen : numbered) {
            assertConsultProAbout(screen, R.id.b1_003c, R.id.b2_00f9, R.id.cancel_button_003d,
                    R.id.tertiary_button_0104, R.id.aImgAbout);
            // Back only finishes the page.
            screen.findViewById(R.id.aImgBack).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void exerciseListLastRowLeadsHomeOrBack() {
        Activity list = open(page(All_Exercises.class, "Exer", "chest"));
        assertOpens(list, R.id.choose_business_support, Choose_Bussiness_support.class);
        // Going home to the hub also finishes the list, so a fresh list is opened to check that
        // close finishes it too.
        assertOpens(list, R.id.buttonNavigation_1, AllCategories_1.class);
        assertTrue(list.isFinishing());
        list = open(page(All_Exercises.class, "Exer", "chest"));
        list.findViewById(R.id.close).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void cardButtonsOpenTheirScreens() {
        Activity card7 = open(Card_7.class);
        // Each card passes its own ids and share string to the shared card check.
        assertCardButtons(card7, R.id.exercise1, R.id.exercise2, R.id.aboutus_layout, R.id.business_layout,
                R.id.pro_features, R.id.shareappLayout, R.string.appLink, R.id.back);
        assertOpens(card7, R.id.imgFilter, Aboutus.class);
        assertOpens(card7, R.id.go_premium, All_Pro_Features.class);
        Activity card8 = open(Card_8.class);
        assertCardButtons(card8, R.id.consultOrderOneLayout, R.id.consultOrderTwoLayout, R.id.aboutLayout,
                R.id.businessSupportLayout, R.id.pro_features_layout, R.id.shareLayout, R.string.share_menu,
                R.id.pro_feature_backBtn);
        assertOpens(card8, R.id.aboutButton, Aboutus.class);
        assertOpens(card8, R.id.buy_pro, All_Pro_Features.class);
    }

    /** Unpaid, the ad-removal buttons change nothing; a completed purchase turns the ads off. */
    @Test
    public void adRemovalIsBoughtOnlyWhenPaid() {
        Activity card7 = open(Card_7.class);
        Activity card8 = open(Card_8.class);
        // Unpaid, both remove-ads buttons start nothing and payment/check stays true; true is also
        // the default, so an unset flag passes too.
        assertNull(tap(card7, R.id.removeads));
        assertNull(tap(card8, R.id.removeAdsButton));
        assertTrue(card7.getSharedPreferences("payment", 0).getBoolean("check", true));

        // The next purchase flow is primed to answer OK; after that the same button opens the
        // protein MainActivity and check turns false.
        BillingStandIn.purchaseNextFlow(BillingClient.BillingResponseCode.OK);
        assertOpens(card8, R.id.removeAdsButton, com.example.main.protein.Protein.MainActivity.class);
        assertFalse(card8.getSharedPreferences("payment", 0).getBoolean("check", true));
    }

    @Test
    public void topicPagesAskForARatingOnBackAtTheThirdVisit() {
        // Each page is given with the id of its own later button, since the four pages use
        // different ids for it.
        assertBackPromptLater(page(All_tummy_fat.class, "fat", 0), R.id.exit_keep_state_btn);
        assertBackPromptLater(page(Healthy_Food1.class, "health", "best_food"), R.id.exit_btn_yes_2);
        assertBackPromptLater(page(healthy_food.class, "health", "tip_reduce"), R.id.later_0252);
        assertBackPromptLater(page(Exercise_Content.class, "Cont", 1), R.id.later_0252);
    }
}
