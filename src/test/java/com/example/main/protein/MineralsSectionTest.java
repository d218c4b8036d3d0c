/*
 * Exercises the minerals card and the screens reachable from it. It covers each mineral row's
 * extra and page title, the two info pages and their links to each other, the consult, PRO and
 * about buttons on the topic pages, and ad removal. It also covers the anemia and water PRO lists
 * with their diet plans. The tests chain the Screens helpers so that the intent a tap returns is
 * opened as the next screen. The purchase result is set with BillingStandIn.purchaseNextFlow
 * before the tap that runs the purchase, and paid state is read from the "payment" and "unlock"
 * shared preferences.
 */
package com.example.main.protein;

import static com.example.main.protein.Screens.assertBackPromptLater;
import static com.example.main.protein.Screens.assertCardButtons;
import static com.example.main.protein.Screens.assertConsultProAbout;
import static com.example.main.protein.Screens.assertOpens;
import static com.example.main.protein.Screens.follow;
import static com.example.main.protein.Screens.open;
import static com.example.main.protein.Screens.shows;
import static com.example.main.protein.Screens.tap;
import static com.example.main.protein.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.example.main.protein.All_Pro_Items.Comman_pro;
import com.example.main.protein.Minrals.DietPlan;
import com.example.main.protein.Minrals.Minrals_Comman_Activity;
import com.example.main.protein.Minrals.MinrealActivity1;
import com.example.main.protein.Minrals.MinrealsActivity2;
import com.example.main.protein.Minrals.ProFeatures;
import com.example.main.protein.Minrals.ProHeart;
import com.example.main.protein.Minrals.ProWeightGain;
import com.example.main.protein.Minrals.ProWeightLoss;
import com.example.main.protein.Minrals.SevenDays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Card 9 (minerals), the screens it opens, and the anemia and water PRO lists with their diet plans. */
@RunWith(RobolectricTestRunner.class)
public class MineralsSectionTest {

    /**
     * Reads the shown text of a view the caller knows is a TextView; a wrong id throws instead of
     * failing an assertion.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns the drawable resource the view's background was created from, via Robolectric's
     * ShadowDrawable, so it can be compared with R.drawable ids.
     */
    private static int picture(Activity screen, int id) {
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void mineralRowsOpenTheirMineral() {
        Activity card = open(Card_9.class);
        // rows, codes and names are parallel arrays: row i must send "All" = codes[i] and open a
        // page titled names[i], so adding a mineral means extending all three at the same
        // position.
        int[] rows = {R.id.linearlayout191, R.id.linearlayout192, R.id.linearlayout193, R.id.linearlayout194,
                R.id.linearlayout195, R.id.linearlayout196, R.id.linearlayout197, R.id.linearlayout175,
                R.id.linearlayout176, R.id.linearlayout177, R.id.linearlayout178, R.id.linearlayout179,
                R.id.linearlayout180, R.id.linearlayout181, R.id.linearlayout182, R.id.linearlayout183,
                R.id.linearlayout184};
        String[] codes = {"cal", "phos", "mag", "sod", "pot", "chl", "sul", "iron", "man", "cop", "iod", "zinc", "cob",
                "flu", "sel", "moly", "chr"};
        // The last three titles come from raw string resource ids, not literals, so they follow
        // whatever those resources hold.
        String[] names = {"Calcium", "Phosphorus", "Magnesium", "Sodium", "Potassium", "Chloride", "Sulphur", "Iron",
                "Manganese", "Copper", "Iodine", "Zinc", "Cobalt", "Fluoride", card.getString(2131891570),
                card.getString(2131890769), card.getString(2131887522)};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(card, rows[i]);
            assertEquals(codes[i], intent.getStringExtra("All"));
            Activity mineral = open(intent);
            assertEquals(Minrals_Comman_Activity.class, mineral.getClass());
            assertEquals(names[i], text(mineral, R.id.mineralname));
        }
    }

    @Test
    public void infoPagesShowTheirPicturesAndLeadToEachOther() {
        Activity card = open(Card_9.class);
        Activity first = follow(card, R.id.linearlayout189, MinrealActivity1.class);
        assertEquals(R.drawable.minerals, picture(first, R.id.allInfoIcon));
        // The first info page must finish when it opens the second, so the two pages do not stack.
        Activity second = follow(first, R.id.portion_of_text, MinrealsActivity2.class);
        assertTrue(first.isFinishing());
        assertEquals(R.drawable.bg_image_1, picture(second, R.id.img_container_1));
        // The second page's navigate button likewise reopens the first page and finishes itself.
        assertOpens(second, R.id.navigate_btn, MinrealActivity1.class);
        assertTrue(second.isFinishing());
        assertOpens(card, R.id.linearlayout190, MinrealsActivity2.class);
    }

    @Test
    public void mineralPagesOrderConsultsAndOpenTheirScreens() {
        // The topic page is built the way a card row builds it: an intent from an opened card with
        // "zinc" as the "All" extra.
        Activity mineral = open(new Intent(open(Card_9.class), Minrals_Comman_Activity.class).putExtra("All", "zinc"));
        assertConsultProAbout(mineral, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.aboutus);
        Activity first = open(MinrealActivity1.class);
        assertConsultProAbout(first, R.id.purchaseButton_1, R.id.purchaseButton_2, R.id.purchaseButton_3,
                R.id.purchaseButton_4, R.id.rate_us);
        Activity second = open(MinrealsActivity2.class);
        assertConsultProAbout(second, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.about);
        // backs[i] is the back control of screens[i]; each click must finish exactly that screen.
        int[] backs = {R.id.activbackHome, R.id.backButton, R.id.back_btn};
        Activity[] screens = {mineral, first, second};
        for (int i = 0; i < backs.length; i++) {
            screens[i].findViewById(backs[i]).performClick();
            assertTrue(screens[i].isFinishing());
        }
    }

    @Test
    public void cardButtonsOpenTheirScreens() {
        Activity card = open(Card_9.class);
        assertCardButtons(card, R.id.linearlayout186, R.id.linearlayout187, R.id.u, R.id.linearlayout199,
                R.id.pro_features_button, R.id.linearlayout200, R.string.app_link, R.id.back_btn);
        assertOpens(card, R.id.linearlayout188, Aboutus.class);
        assertOpens(card, R.id.action_button_0294, All_Pro_Features.class);
    }

    /** Unpaid, ad removal changes nothing; a completed purchase turns the ads off. */
    @Test
    public void adRemovalIsBoughtOnlyWhenPaid() {
        Activity card = open(Card_9.class);
        // Unpaid, the tap starts nothing and "check" still reads true; the true default means a
        // missing key also counts as ads on.
        assertNull(tap(card, R.id.image235));
        assertTrue(card.getSharedPreferences("payment", 0).getBoolean("check", true));

        // With the next purchase answered OK, the same tap must open the protein MainActivity and
        // write check=false.
        BillingStandIn.purchaseNextFlow(BillingClient.BillingResponseCode.OK);
        assertOpens(card, R.id.image235, com.example.main.protein.Protein.MainActivity.class);
        assertFalse(card.getSharedPreferences("payment", 0).getBoolean("check", true));
    }

    /**
     * The anemia PRO list: locked and unpaid its rows open nothing; once the purchase the screen itself
     * records is made, it reopens unlocked and its rows lead to the one-day plan and the seven-day plan.
     */
    @Test
    public void anemiaListUnlocksOnlyWhenPaidAndThenOpensItsDietPlans() {
        Activity list = open(ProFeatures.class);
        // Row 2 of the locked list starts nothing; "pro" defaulting to true means a fresh install
        // counts as locked.
        assertNull(tapRow(list, R.id.featureList, 2));
        assertTrue(list.getSharedPreferences("unlock", 0).getBoolean("pro", true));

        BillingStandIn.purchaseNextFlow(BillingClient.BillingResponseCode.OK);
        // After the OK purchase, the tap writes pro=false and starts an intent that reopens
        // ProFeatures, which is then opened as the unlocked list.
        Intent reopened = tapRow(list, R.id.featureList, 2);
        assertFalse(list.getSharedPreferences("unlock", 0).getBoolean("pro", true));
        list = open(reopened);
        assertEquals(ProFeatures.class, list.getClass());

        // Unlocked, the same row 2 now starts DietPlan with key "anim3", and its first meal must
        // show the anim3meal1 string.
        Intent dayPlan = tapRow(list, R.id.featureList, 2);
        assertEquals("anim3", dayPlan.getStringExtra("key"));
        Activity plan = open(dayPlan);
        assertEquals(DietPlan.class, plan.getClass());
        assertEquals(plan.getString(R.string.anim3meal1), text(plan, R.id.meal1));

        Intent week = tapRow(list, R.id.featureList, 3);
        assertEquals("animweek", week.getStringExtra("key"));
        Activity days = open(week);
        assertEquals(SevenDays.class, days.getClass());
        // Day 1 of the week opens MineralsDietPlan with key "animweek1", the week key "animweek"
        // plus the day number.
        Activity day = follow(days, R.id.day1Layout, MineralsDietPlan.class);
        assertEquals("animweek1", day.getIntent().getStringExtra("key"));
        assertEquals(day.getString(R.string.animbreakfastday1), text(day, R.id.mealoneitem));
        assertEquals("PRO Features for Anemia", text(day, R.id.breakfast));
    }

    /**
     * The water PRO lists (weight loss, weight gain, heart), once paid: rows whose plans only the PRO
     * page holds open that page, and the week row's first day shows its plan.
     */
    @Test
    public void waterProListsOpenPagesThatHoldTheirPlans() {
        // With the purchase armed, the row 0 tap on a fresh weight-loss list is opened first, so
        // the loop below runs in the paid state.
        BillingStandIn.purchaseNextFlow(BillingClient.BillingResponseCode.OK);
        open(tapRow(open(ProWeightLoss.class), R.id.planList, 0));
        // Each entry holds the list screen, its ListView id, the rows that must open Comman_pro,
        // the week row, the first-day view and the string that day must show. For ProHeart, rows 2
        // to 7 open Comman_pro, row 1 opens the week, and tapping R.id.one opens a day that shows
        // heart_week_1_item_1.
        Object[][] lists = {
                {ProWeightLoss.class, R.id.planList, new int[]{5, 6, 7}, 2, R.id.day1, R.string.wllose11},
                {ProWeightGain.class, R.id.listview, new int[]{7, 8}, 4, R.id.day1, R.string.wl1},
                {ProHeart.class, R.id.proheartlist, new int[]{2, 3, 4, 5, 6, 7}, 1, R.id.one, R.string.heart_week_1_item_1}};
        for (Object[] entry : lists) {
            // The casts depend on each entry keeping the fixed column order; an entry in the wrong
            // order fails with a ClassCastException.
            Activity list = open((Class<? extends Activity>) entry[0]);
            for (int row : (int[]) entry[2]) {
                Intent page = tapRow(list, (int) entry[1], row);
                assertEquals(Comman_pro.class.getName(), page.getComponent().getClassName());
                open(page);
            }
            Activity week = open(tapRow(list, (int) entry[1], (int) entry[3]));
            Activity day = open(tap(week, (int) entry[4]));
            assertTrue(shows(day, day.getString((int) entry[5])));
        }
    }

    @Test
    public void topicPagesAskForARatingOnBackAtTheThirdVisit() {
        Activity card = open(Card_9.class);
        // Each topic page is checked with its own intent and its own button id; the minerals topic
        // page needs the "All" extra to choose a mineral.
        assertBackPromptLater(new Intent(card, Minrals_Comman_Activity.class).putExtra("All", "iron"), R.id.laterbtn);
        assertBackPromptLater(new Intent(card, MinrealActivity1.class), R.id.buyButton);
        assertBackPromptLater(new Intent(card, MinrealsActivity2.class), R.id.btnexit);
    }
}
