/*
 * Checks the abs section card and the pages it leads to. Each topic row opens the shared topic
 * page with its index as "num", and two rows open their own screens. The card's and pages' buttons
 * are checked for consult, PRO, about, share and back targets through the Screens helpers, and
 * remove-ads through Screens.assertRemoveAds.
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

import com.example.main.protein.TopAbs.ExerciseBodyweight;
import com.example.main.protein.TopAbs.FoodstoEatBeforeandAfterWorkout;
import com.example.main.protein.TopAbs.Top_Abs_Content;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopAbsSectionTest {

    /** Each abs row opens its page: the topic page with its "num" (showing that topic) or its own screen. */
    @Test
    public void rowsOpenTheirTopics() {
        Card_4 card = open(Card_4.class);
        // The row list skips category11Layout and category19Layout, which open their own screens
        // below. Because the array index becomes "num", rows after the gap expect one less than
        // their id's digits. For example, category12Layout sits at index 11, so it expects num 11
        // and the title "Exercise for Abdominals - Barbell".
        int[] rows = {R.id.category0Layout, R.id.category1Layout, R.id.category2Layout, R.id.category3Layout,
                R.id.category4Layout, R.id.category5Layout, R.id.category6Layout, R.id.category7Layout,
                R.id.category8Layout, R.id.category9Layout, R.id.category10Layout, R.id.category12Layout,
                R.id.category13Layout, R.id.category14Layout, R.id.category15Layout, R.id.category16Layout,
                R.id.category17Layout, R.id.category18Layout};
        String[] titles = {"Abs Workout for Beginners", "4 Minutes for Abs Workouts", "Best Bodyweight Abs Workout",
                "Best Lower Abs Workout", "Best Upper Abs Workout", "Best Cardio Workout for Abs",
                "Get Six Pack Abs Fast", "Abs Exercises Aren't Working", "Foods that Flatten Your Stomach",
                "Foods that Reduce Belly Fat", "Exercise for Abdominals - Crunches", "Exercise for Abdominals - Barbell",
                "Exercise for Abdominals - Medicine Ball", "Exercise for Abdominals - Cable",
                "Exercise for Abdominals - Kettlebells", "Other Exercises for Abdominal", "Foods to avoid after Workout",
                "Foods to avoid before Workout"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(card, rows[i]);
            assertEquals(Top_Abs_Content.class.getName(), intent.getComponent().getClassName());
            assertEquals(i, intent.getIntExtra("num", -1));
            // Each intent is opened as its own page, so the header check reads the title that page
            // chose for that num.
            Top_Abs_Content topic = open(intent);
            assertEquals(titles[i], ((TextView) topic.findViewById(R.id.header)).getText().toString());
        }
        follow(card, R.id.category11Layout, ExerciseBodyweight.class);
        follow(card, R.id.category19Layout, FoodstoEatBeforeandAfterWorkout.class);
    }

    @Test
    public void cardButtonsOpenTheirScreens() {
        Card_4 card = open(Card_4.class);
        // lin2 and lin3 are the consult buttons for plans 1 and 2, and category20Layout shares
        // R.string.google_link. backBtn must return to the hub with CLEAR_TOP and finish the card.
        assertCardButtons(card, R.id.lin2, R.id.lin3, R.id.iv_about, R.id.lin5, R.id.btnGetUnlimitedFunFacts,
                R.id.category20Layout, R.string.google_link, R.id.backBtn);
        assertOpens(card, R.id.lin4, Aboutus.class);
        assertOpens(card, 2131296916, All_Pro_Features.class);
    }

    /** The topic page and the two own pages: consult plans 1, 2, 1, PRO, about and back. */
    @Test
    public void pageButtonsOpenConsultProAndAbout() {
        // num 4 opens the "Best Upper Abs Workout" topic; only its buttons are checked here.
        Activity topic = open(new Intent(RuntimeEnvironment.getApplication(), Top_Abs_Content.class).putExtra("num", 4));
        Activity bodyweight = open(ExerciseBodyweight.class);
        Activity foods = open(FoodstoEatBeforeandAfterWorkout.class);
        Activity[] pages = {topic, bodyweight, foods};
        // Each row is one page's buttons, in the order consult 1, consult 2, consult 3, PRO,
        // about, back. The ids are the pages' own, so on the bodyweight page a diet-chart download
        // id is checked as the third consult and another download id as the PRO button.
        int[][] buttons = {
                {R.id.consult1, R.id.consult2, R.id.consult3, R.id.pro__features_content, R.id.info, R.id.goback},
                {R.id.diet_1_order, R.id.diet_1_order_1, R.id.diet_chart_1_download, R.id.diet_3_download,
                        R.id.about_us_icon, R.id.back_icon},
                {R.id.btn1, R.id.btn2, R.id.btn1_cp, R.id.btn2_cp, R.id.imgtopabsabout, R.id.imgtopabsfoodback}};
        for (int i = 0; i < pages.length; i++) {
            assertConsultProAbout(pages[i], buttons[i][0], buttons[i][1], buttons[i][2], buttons[i][3], buttons[i][4]);
            // Back starts no screen and only finishes the page.
            assertNull(tap(pages[i], buttons[i][5]));
            assertTrue(pages[i].isFinishing());
        }
    }

    @Test
    public void removeAdsStopsAdsOnlyWhenPaid() {
        // Opens the card twice, once unpaid and once after an OK purchase answer, through the
        // shared helper.
        Screens.assertRemoveAds(Card_4.class, R.id.removeAdsBtn);
    }
}
