/*
 * Drives the Card_5 screen and its pages under Robolectric. Ten rows open Body_Bulding_Content and
 * two open Big_content_activity, each with its "num", and two more rows open their own pages. The
 * card's buttons and each page's buttons are then checked by the screens they start. Each tapped
 * intent is inspected before it is opened, and the row, num and title arrays are read by the same
 * index.
 */
package com.example.main.protein;

import static com.example.main.protein.Screens.assertCardButtons;
import static com.example.main.protein.Screens.assertConsult;
import static com.example.main.protein.Screens.assertConsultProAbout;
import static com.example.main.protein.Screens.assertOpens;
import static com.example.main.protein.Screens.assertShares;
import static com.example.main.protein.Screens.follow;
import static com.example.main.protein.Screens.open;
import static com.example.main.protein.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.main.protein.BodyByildingDiet.Big_content_activity;
import com.example.main.protein.BodyByildingDiet.BodyBuildingExercisesatHome;
import com.example.main.protein.BodyByildingDiet.Body_Bulding_Content;
import com.example.main.protein.BodyByildingDiet.HighProteinFoodsforBodyuilding;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BodyBuildingDietSectionTest {

    /** Each body-building row opens its page with its "num", and the page shows that topic. */
    @Test
    public void rowsOpenTheirTopics() {
        Card_5 card = open(Card_5.class);
        int[] rows = {R.id.basicsLayout, R.id.nutritionLayout, R.id.supplementsLayout, R.id.proteinSourcesLayout,
                R.id.workoutsLayout, R.id.beginnerLayout, R.id.intermediateLayout, R.id.advancedTipsLayout,
                R.id.bulkingLayout, R.id.cuttingLayout};
        // nums skips 1 and 4 because those values belong to the two rows that open
        // Big_content_activity below, so together the two groups cover num 0 to 11; for example
        // nutritionLayout must send 2 and its page must show "Building Muscle without Equipment".
        int[] nums = {0, 2, 3, 5, 6, 7, 8, 9, 10, 11};
        String[] titles = {"Best Time for Workout", "Building Muscle without Equipment",
                "Essential Nutrients for Bodybuilding", "Best Body Building Exercises", "General Tips for Bodybuilding",
                "Muscle Building Eating Tips for Hard Gainers",
                "Tips for Muscle Building That Every Beginner Should Know", "Bodybuilding Foods to Avoid",
                "Things that muscle activation technique can do for your body", "Things to Learn From a Bodybuilder"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(card, rows[i]);
            assertEquals(Body_Bulding_Content.class.getName(), intent.getComponent().getClassName());
            assertEquals(nums[i], intent.getIntExtra("num", -1));
            Body_Bulding_Content topic = open(intent);
            assertEquals(titles[i], ((TextView) topic.findViewById(R.id.text)).getText().toString());
        }
        int[] bigRows = {R.id.advancedLayout, R.id.mealPlansLayout};
        int[] bigNums = {1, 4};
        String[] bigTitles = {"Effective ways to get Muscles", "Bodybuilding Workout Plan for Beginners"};
        for (int i = 0; i < bigRows.length; i++) {
            Intent intent = tap(card, bigRows[i]);
            assertEquals(Big_content_activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(bigNums[i], intent.getIntExtra("num", -1));
            Big_content_activity topic = open(intent);
            // The big page's title is read through a literal id rather than an R constant.
            assertEquals(bigTitles[i], ((TextView) topic.findViewById(2131296802)).getText().toString());
        }
        // These two rows are only followed to their own screens; no num or title is checked for
        // them.
        follow(card, R.id.exercisesAtHomeLayout, BodyBuildingExercisesatHome.class);
        follow(card, R.id.recipesLayout, HighProteinFoodsforBodyuilding.class);
    }

    @Test
    public void cardButtonsOpenTheirScreens() {
        Card_5 card = open(Card_5.class);
        assertCardButtons(card, R.id.consultPlanOneLayout, R.id.consultPlanTwoLayout, R.id.about, R.id.supportLayout, R.id.get_pro,
                R.id.shareLayout, R.string.app_link, R.id.back);
        assertOpens(card, R.id.aboutLayout, Aboutus.class);
        assertOpens(card, R.id.get_paid, All_Pro_Features.class);
    }

    /** The two topic pages and the two own pages: consult plans 1, 2, 1, PRO, about and back; the foods page's home. */
    @Test
    public void pageButtonsOpenConsultProAndAbout() {
        // The topic page is opened at num 6 and the big page at num 4, values the first test also
        // reaches from the card.
        Activity topic = open(new Intent(RuntimeEnvironment.getApplication(), Body_Bulding_Content.class).putExtra("num", 6));
        Activity big = open(new Intent(RuntimeEnvironment.getApplication(), Big_content_activity.class).putExtra("num", 4));
        Activity home = open(BodyBuildingExercisesatHome.class);
        Activity foods = open(HighProteinFoodsforBodyuilding.class);
        Activity[] pages = {topic, big, home, foods};
        // Row i belongs to pages[i]: entries 0 to 4 go to assertConsultProAbout, and entry 5 is
        // the back control, which must start nothing and finish the page; the big page's row uses
        // literal ids.
        int[][] buttons = {
                {R.id.consult_btn1, R.id.consult_btn2, R.id.consult_btn3, R.id.pro_btn, R.id.about_contents, R.id.backbtn},
                {2131296316, 2131296505, 2131296317, 2131296516, 2131297145, 2131297146},
                {R.id.dietician_button, R.id.dietician_button_2, R.id.dietician_button_3, R.id.pro_feature_button,
                        R.id.blue_header_text, R.id.back_arrow_audio},
                {R.id.buttonOne, R.id.buttontwo, R.id._1free_button, R.id.buttonTry, R.id.aboutus, R.id.image}};
        for (int i = 0; i < pages.length; i++) {
            assertConsultProAbout(pages[i], buttons[i][0], buttons[i][1], buttons[i][2], buttons[i][3], buttons[i][4]);
            assertNull(tap(pages[i], buttons[i][5]));
            assertTrue(pages[i].isFinishing());
        }
        // The foods page was already finished by its back control above, yet its home image must
        // still open AllCategories_1.
        assertOpens(foods, R.id.home_img, AllCategories_1.class);
    }

    @Test
    public void removeAdsStopsAdsOnlyWhenPaid() {
        // Passes the card class and its remove-ads button to the shared unpaid-then-paid check.
        Screens.assertRemoveAds(Card_5.class, R.id.remove_ads);
    }
}
