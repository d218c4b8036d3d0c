/*
 * Drives the Card_6 screen and the screens it leads to under Robolectric, judging each tap by the
 * intent it starts and each opened page by its text, its buttons or whether it finishes. Topic
 * rows pass "num" to one common page. Muscle rows pass "key" to a list screen whose first row
 * opens one of fourteen exercise pages with "content", and those pages link to neighbouring
 * content values. Several tests read parallel arrays by the same index, so reordering one array
 * breaks the others. Payment and rating state is read back from the "payment" and "MyPref"
 * SharedPreferences.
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
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.example.main.protein.BodyBuildingDietPlan.Body_bulding_comman_Activity;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforBiceps;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforCalves;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforChest;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforForearms;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforGlutes;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforHamstrings;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforLats;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforLowerBack;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforMiddleBack;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforNeck;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforQuadriceps;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforShoulders;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforTraps;
import com.example.main.protein.BodyBuildingDietPlan.ExercisesforTriceps;
import com.example.main.protein.BodyBuildingDietPlan.FoodstoEat;
import com.example.main.protein.BodyBuildingDietPlan.ListActivity_BodybuildingDietPlanSubCategories;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Card 6 (body building diet plan) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class BodyBuildingDietPlanSectionTest {

    /**
     * A literal resource id rather than an R constant, passed to tapRow as the list whose row 0 is
     * tapped on the exercise list screen; it does not follow resource renumbering the way R.id
     * values do.
     */
    private static final int EXERCISE_LIST = 2131297211;

    /**
     * Index k is the page that list key k must open and the page described by row k of the id
     * table below, so this order (alphabetical by muscle) must match the muscle rows and names in
     * the tests; 14 entries cover keys 0 to 13.
     */
    private static final Class<?>[] EXERCISE_PAGES = {ExercisesforBiceps.class, ExercisesforCalves.class,
            ExercisesforChest.class, ExercisesforForearms.class, ExercisesforGlutes.class, ExercisesforHamstrings.class,
            ExercisesforLats.class, ExercisesforLowerBack.class, ExercisesforMiddleBack.class, ExercisesforNeck.class,
            ExercisesforQuadriceps.class, ExercisesforShoulders.class, ExercisesforTraps.class, ExercisesforTriceps.class};

    /**
     * Opens a screen directly, skipping the card; for example page(ExercisesforCalves.class,
     * "content", 1) opens the Calves page at content 1. putExtra returns the same intent, so
     * callers can chain more extras onto it.
     */
    private static Intent page(Class<?> screen, String key, int value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    /**
     * Row i must send "num" equal to i, so the third row, layout_homeworkoutmen_card6, sends 2 and
     * its page must be titled "Healthy Fats"; rows and titles are matched by position, not by
     * their names.
     */
    @Test
    public void topicRowsOpenTheCommonPageOnTheirTopic() {
        Activity card = open(Card_6.class);
        int[] rows = {R.id.layout_bodybuilding_card6, R.id.plans_for_body_building_card_6,
                R.id.layout_homeworkoutmen_card6, R.id.layout_homeworkoutwomen_card6, R.id.layout_gym_card6};
        String[] titles = {"Exercises for Abductors", "Exercises for Adductors", "Healthy Fats",
                "Herbs for Bodybuilding", "5 essential exercises with correct posture and form"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(card, rows[i]);
            // The -1 default makes a missing extra fail instead of passing as 0 for the first row.
            assertEquals(i, intent.getIntExtra("num", -1));
            Activity page = open(intent);
            assertEquals(Body_bulding_comman_Activity.class, page.getClass());
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.about)).getText().toString());
        }
    }

    @Test
    public void commonPageButtonsOrderConsultsAndOpenTheirScreens() {
        // Opened directly at num 2; the five ids go to assertConsultProAbout in the order it
        // expects, and the toolbar back button must then finish the page.
        Activity page = open(page(Body_bulding_comman_Activity.class, "num", 2));
        assertConsultProAbout(page, R.id.diet_plan_buy1, R.id.nutrition_plan_buy1, R.id.diet_pro_buy1,
                R.id.body_pro_buy1, R.id.AboutUS);
        page.findViewById(R.id.toolbarBackButton).performClick();
        assertTrue(page.isFinishing());
    }

    /** Each muscle row opens its exercise list; the list's first row opens that muscle's first exercise. */
    @Test
    public void muscleRowsOpenTheirListsAndExercises() {
        // Worked case: row 3, layout_menghain_card6, must send key 3, its list's first row must
        // open EXERCISE_PAGES[3], ExercisesforForearms, at content 0, and that page must show "for
        // Forearms".
        Activity card = open(Card_6.class);
        int[] rows = {R.id.layout_womengain_card6, R.id.layout_menlosefat_card6, R.id.layout_womenlosefat_card6,
                R.id.layout_menghain_card6, R.id.layout_strengthmen_card6, R.id.layout_strengthwomen_card6,
                R.id.layout_veganmen_card6, R.id.layout_veganwomen_card6, R.id.layout_cuttingmen_card6,
                R.id.layout_cuttingwomen_card6, R.id.layout_balanceddietmen_card6,
                R.id.layout_balanceddietwomen_card6, R.id.layout_leanmen_card6, R.id.layout_leanwomen_card6};
        String[] muscles = {"Biceps", "Calves", "Chest", "Forearms", "Glutes", "Hamstrings", "Lats", "Lower Back",
                "Middle Back", "Neck", "Quadriceps", "Shoulders", "Traps", "Triceps"};
        for (int key = 0; key < rows.length; key++) {
            Intent listIntent = tap(card, rows[key]);
            assertEquals(key, listIntent.getIntExtra("key", -1));
            Activity list = open(listIntent);
            assertEquals(ListActivity_BodybuildingDietPlanSubCategories.class, list.getClass());
            Intent first = tapRow(list, EXERCISE_LIST, 0);
            assertEquals(EXERCISE_PAGES[key].getName(), first.getComponent().getClassName());
            assertEquals(0, first.getIntExtra("content", -1));
            // The muscle name is the assertion message, so a failure reports which muscle's page
            // lacked its text.
            assertTrue(muscles[key], shows(open(first), "for " + muscles[key]));
        }
    }

    /** On every exercise page: consults, PRO, about, and the links to the neighbouring exercises. */
    @Test
    public void exercisePagesOrderConsultsAndStepToNeighbours() {
        // Row i describes EXERCISE_PAGES[i]: entries 0 to 3 are the four consult and PRO buttons
        // and entry 4 the about control, all passed to assertConsultProAbout, while entry 5 must
        // lead to content 0 and entry 6 to content 2; a 0 in slot 5 or 6 means that page has no
        // such link and the step is skipped.
        int[][] ids = {
                {R.id.firstButtonA, R.id.firstButtonB, R.id.secondButton, R.id.thirdButton, R.id.aboutUsLabel, 0, 0},
                {R.id.consultOrderButton, R.id.consultOrderButtonTwo, R.id.consultOrderButtonThree,
                        R.id.proFeaturesButton, R.id.aboutAppButton, R.id.next_btn, R.id.back_btn},
                {R.id.consult_no_one_button, R.id.consult_no_two_button, R.id.consult_alt_button,
                        R.id.pro_features_button, R.id.about_us_textview, R.id.action_text_one, R.id.action_text_two},
                {R.id.button_diet_order_1, R.id.button_diet_order_2, R.id.button_diet_order_3,
                        R.id.button_pro_features, R.id.about_us_icon, R.id.action_label, R.id.footer_label},
                {R.id.b1_003c, R.id.b2_00f9, R.id.cancel_button_003d, R.id.tertiary_button_0104, R.id.topBar_title,
                        R.id.Btn_Right, R.id.Btn_Left},
                {R.id.b1_003c, R.id.b2_00f9, R.id.cancel_button_003d, R.id.tertiary_button_0104, R.id.aImgAbout,
                        R.id.message_text_0242, R.id.title_text_00ec},
                {R.id.full_button_a, R.id.full_button_b, R.id.full_button_a2, R.id.full_button_b2,
                        R.id.aboutUsTextButtonView, R.id.prevLinkView, R.id.nextLinkView},
                {R.id.dieticianButtonOne, R.id.dieticianButtonTwo, R.id.proButtonOne, R.id.proButtonTwo,
                        R.id.about_us_icon, R.id.skipExercise, R.id.nextExercise},
                {R.id.btn_diet_chart, R.id.btn_order_consultation, R.id.btn_diet_chart1, R.id.btn_order_consultation1,
                        R.id.aboutUs, R.id.previous, R.id.next},
                {R.id.consultButton, R.id.consultAgain, R.id.consultButton1, R.id.proSubscribeButton, R.id.aboutus,
                        R.id.prev_textView, 0},
                {R.id.consult_button, R.id.pro_button, R.id.consult_button2, R.id.pro_button2, R.id.aboutus, 0, 0},
                {R.id.orderButton, R.id.paymentInfoButton, R.id.orderButton2, R.id.proFeaturesButton, R.id.top_icon2,
                        R.id.prev_button, R.id.next_button},
                {R.id.b1_003c, R.id.b2_00f9, R.id.cancel_button_003d, R.id.tertiary_button_0104, R.id.aImgAbout,
                        R.id.message_text_0242, 0},
                {R.id.order_now_btton_1, R.id.try_premium_button_2, R.id.order_now_btton_2,
                        R.id.try_premium_button_3, R.id.aboutUsLink, R.id.next_button_view, R.id.prev_button_view}};
        for (int i = 0; i < EXERCISE_PAGES.length; i++) {
            int[] page = ids[i];
            // Opening at content 1 gives every page a lower neighbour (0) and a higher one (2) to
            // step to.
            Activity screen = open(page(EXERCISE_PAGES[i], "content", 1));
            assertConsultProAbout(screen, page[0], page[1], page[2], page[3], page[4]);
            for (int step = 0; step < 2; step++) {
                if (page[5 + step] != 0) {
                    Intent neighbour = tap(screen, page[5 + step]);
                    assertEquals(EXERCISE_PAGES[i].getName(), neighbour.getComponent().getClassName());
                    // step * 2 maps step 0 to content 0 and step 1 to content 2, the values on
                    // either side of the opened content 1.
                    assertEquals(step * 2, neighbour.getIntExtra("content", -1));
                    // A neighbour link finishes the page, so a fresh page at content 1 is opened
                    // before the second link is tried, keeping both links measured from the same
                    // content.
                    assertTrue(screen.isFinishing());
                    screen = open(page(EXERCISE_PAGES[i], "content", 1));
                }
            }
        }
    }

    @Test
    public void foodsPageOrdersConsultsAndLeadsToTheTricepsList() {
        // Follows the card's foods row into FoodstoEat; contact_text must then lead to the
        // exercise list with key 13, the last key, whose first page is Triceps in EXERCISE_PAGES,
        // and must finish the foods page.
        Activity foods = follow(open(Card_6.class), R.id.foods_to_eat_layout_card6, FoodstoEat.class);
        assertConsultProAbout(foods, R.id.consult_first, R.id.consult_second, R.id.consult_third,
                R.id.consult_fourth, R.id.page_about_us_button);
        Intent list = tap(foods, R.id.contact_text);
        assertEquals(ListActivity_BodybuildingDietPlanSubCategories.class.getName(), list.getComponent().getClassName());
        assertEquals(13, list.getIntExtra("key", -1));
        assertTrue(foods.isFinishing());
    }

    @Test
    public void exerciseListLastRowLeadsHomeOrBack() {
        // putExtra changes and returns this same intent, so the second open below reuses key 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity_BodybuildingDietPlanSubCategories.class);
        Activity list = open(intent.putExtra("key", 0));
        // Both taps run on one list, which must be finishing afterwards, so a new list is opened
        // to test the support row on its own.
        assertOpens(list, R.id.action_button_0294, Choose_Bussiness_support.class);
        assertOpens(list, R.id.back_layout_00ed, AllCategories_1.class);
        assertTrue(list.isFinishing());
        list = open(intent);
        list.findViewById(R.id.support_layout_0243).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void cardButtonsOpenTheirScreens() {
        Activity card = open(Card_6.class);
        // The ids go to assertCardButtons by position, so each must stay in the slot of the button
        // it names.
        assertCardButtons(card, R.id.consult_order_layout_earlier_card6, R.id.consult_order_layout_now_card6,
                R.id.aboutstop_card6, R.id.bussiness_support_layout_card6, R.id.positive_button,
                R.id.share_app_layout_card6, R.string.list_desc, R.id.back_from_bodybulding_card6_1);
        assertOpens(card, R.id.about_layout_card6, Aboutus.class);
        // A literal id rather than an R constant, so it has to be updated by hand if resource ids
        // are renumbered.
        assertOpens(card, 2131296513, All_Pro_Features.class);
    }

    /** Unpaid, the ad-removal buttons change nothing; a completed purchase turns the ads off. */
    @Test
    public void adRemovalIsBoughtOnlyWhenPaid() {
        Activity card = open(Card_6.class);
        // Unpaid, tapping the ad-removal image must start no screen.
        assertNull(tap(card, R.id.adRemovalImg_card6));
        // getBoolean with default true reads an unset "check" as true, so before payment this
        // passes whether the key was never written or was written true; only after the purchase
        // must a written false appear.
        assertTrue(card.getSharedPreferences("payment", 0).getBoolean("check", true));
        // The list screen opened with key 3 has its own ad-removal icon, which must likewise start
        // nothing and leave "check" as it was.
        Activity list = open(new Intent(card, ListActivity_BodybuildingDietPlanSubCategories.class).putExtra("key", 3));
        assertNull(tap(list, R.id.extra_icon_04ba));
        assertTrue(card.getSharedPreferences("payment", 0).getBoolean("check", true));

        // From here the next purchase flow completes with BillingResponseCode.OK, so the same card
        // tap must now open MainActivity and store false under "check".
        BillingStandIn.purchaseNextFlow(BillingClient.BillingResponseCode.OK);
        assertOpens(card, R.id.adRemovalImg_card6, com.example.main.protein.Protein.MainActivity.class);
        assertFalse(card.getSharedPreferences("payment", 0).getBoolean("check", true));
    }

    @Test
    public void topicPagesAskForARatingOnBackAtTheThirdVisit() {
        // pages and later are parallel: later[i] is the button in page i's back prompt that
        // assertBackPromptLater taps. This order puts Neck last, unlike EXERCISE_PAGES, and
        // R.id.later_0252 serves both the Hamstrings and the Traps pages.
        Class<?>[] pages = {Body_bulding_comman_Activity.class, FoodstoEat.class, ExercisesforBiceps.class,
                ExercisesforCalves.class, ExercisesforChest.class, ExercisesforForearms.class, ExercisesforGlutes.class,
                ExercisesforHamstrings.class, ExercisesforLats.class, ExercisesforLowerBack.class,
                ExercisesforMiddleBack.class, ExercisesforQuadriceps.class, ExercisesforShoulders.class,
                ExercisesforTraps.class, ExercisesforTriceps.class, ExercisesforNeck.class};
        int[] later = {R.id.no_exit, R.id.no_thanks_btn, R.id.exitAlt, R.id.exitRateButton, R.id.button4,
                R.id.button_later, R.id.rating_dialog_button_remind_later, R.id.later_0252, R.id.later,
                R.id.laterButton, R.id.bt_exit, R.id.exit_screen_button2, R.id.yes_exit, R.id.later_0252,
                R.id.btn_never, R.id.btnLater};
        for (int i = 0; i < pages.length; i++) {
            // the common page reads "num", the exercise pages "content", the foods page nothing
            assertBackPromptLater(page(pages[i], "content", 1).putExtra("num", 1), later[i]);
        }
    }

    @Test
    public void ratingFromTheBackPromptThanksTheUserAndCloses() {
        // Seeds "key" in MyPref with 3 before the Calves page opens; after the rating tap the page
        // must have copied that value into "key1".
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit().putInt("key", 3).commit();
        Activity calves = open(page(ExercisesforCalves.class, "content", 1));
        calves.onBackPressed();
        // Taps layout1 in the dialog raised by the back press, then drains the main looper so the
        // toast and the finish are in place before the checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(3, calves.getSharedPreferences("MyPref", 0).getInt("key1", 0));
        assertTrue(calves.isFinishing());
    }
}
