/*
 * Walks the fat section. The card's rows open the shared topic page with a num extra, its buttons
 * reach consult, pro, about and contact screens, and the healthy-fat list opens per-group tables
 * that step to their neighbours. Screens supplies tap, open, follow and the assert helpers, so
 * each check here names a view and the expected target.
 */
package com.example.main.protein;

import static com.example.main.protein.Screens.assertConsult;
import static com.example.main.protein.Screens.assertOpens;
import static com.example.main.protein.Screens.assertShares;
import static com.example.main.protein.Screens.follow;
import static com.example.main.protein.Screens.open;
import static com.example.main.protein.Screens.tap;
import static com.example.main.protein.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.main.protein.Fat.FatActivity11;
import com.example.main.protein.Fat.Fat_Comman_Activity;
import com.example.main.protein.Fat.Top_healthy_fat;
import com.example.main.protein.Fat.fat_images;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs under Robolectric, so the screens build and take clicks without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class FatSectionTest {

    /** Each fat row opens the topic page with its "num", and the page shows that topic. */
    @Test
    public void rowsOpenTheirTopics() {
        Card_2 card = open(Card_2.class);
        // Rows and titles pair by index; row i must send num i, so row 3 sends 3 and its page
        // shows Fat Rich Foods.
        int[] rows = {R.id.cardViewCategory0Layout, R.id.cardViewCategory1Layout, R.id.cardViewCategory2Layout,
                R.id.cardViewCategory3Layout, R.id.cardViewCategory4Layout, R.id.cardViewCategory5Layout,
                R.id.cardViewCategory6Layout, R.id.cardViewCategory7Layout, R.id.cardViewCategory8Layout,
                R.id.cardViewCategory9Layout, R.id.cardViewCategory10Layout, R.id.cardViewCategory11Layout};
        String[] titles = {"Understanding Dietary Fats", "Types of Dietary Fats", "Benefits of Dietary Fats",
                "Fat Rich Foods", "Top Cereals and Pulses", "Top Dairy Products", "Top Fruits and Nuts",
                "Top Vegetables and Beans", "Top Fishes and Sea Foods", "Top Meat and Poultry",
                "Fat Burning Excercises", "Health Risks"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(card, rows[i]);
            assertEquals(Fat_Comman_Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i, intent.getIntExtra("num", -1));
            // Building the page from the tapped intent checks that the num it carries selects the
            // matching title.
            Fat_Comman_Activity topic = open(intent);
            assertEquals(titles[i], ((TextView) topic.findViewById(R.id.title_text)).getText().toString());
        }
        // These two rows open their own screens instead of the shared topic page.
        follow(card, R.id.cardViewCategory15Layout, FatActivity11.class);
        follow(card, R.id.cardViewTopHealthyFatLayout, Top_healthy_fat.class);
        assertShares(card, R.id.cardViewShareLayout, R.string.playstorelink);
    }

    @Test
    public void cardButtonsOpenTheirScreens() {
        Card_2 card = open(Card_2.class);
        // The last argument is the consult number expected from that button.
        assertConsult(card, R.id.orderConsultOneLayout, 1);
        assertConsult(card, R.id.orderConsultTwoLayout, 2);
        assertOpens(card, R.id.aboutButton, Aboutus.class);
        assertOpens(card, R.id.aboutUsLayout, Aboutus.class);
        assertOpens(card, R.id.businessSupportLayout, Choose_Bussiness_support.class);
        assertOpens(card, R.id.cardViewAllProfeature, All_Pro_Features.class);
        assertOpens(card, R.id.buttonAllProFeatures, All_Pro_Features.class);
        Screens.assertBackToHub(card, R.id.backButton);
    }

    @Test
    public void topicButtonsOpenConsultProAndAbout() {
        // Topic 3 is opened directly, without the card, to check its own buttons.
        Fat_Comman_Activity topic = open(new Intent(RuntimeEnvironment.getApplication(),
                Fat_Comman_Activity.class).putExtra("num", 3));
        assertConsult(topic, R.id.Consult_button_one, 1);
        assertConsult(topic, R.id.Consult_button_two, 2);
        assertConsult(topic, R.id.second_order_btn, 1);
        assertOpens(topic, R.id.third_order_btn, All_Pro_Features.class);
        assertOpens(topic, R.id.info_btn, Aboutus.class);
        // Back starts no screen; it only finishes the page.
        assertNull(tap(topic, R.id.back_btn));
        assertTrue(topic.isFinishing());

        // FatActivity11 takes num 15 and has its own button ids for the same consult, pro and
        // about targets.
        FatActivity11 foods = open(new Intent(RuntimeEnvironment.getApplication(), FatActivity11.class).putExtra("num", 15));
        assertConsult(foods, R.id.consultbutton, 1);
        assertConsult(foods, R.id.oneconbutton, 2);
        assertConsult(foods, R.id.weekconbutton, 1);
        assertOpens(foods, R.id.weekstart, All_Pro_Features.class);
        assertOpens(foods, R.id.aboutus, Aboutus.class);
        assertNull(tap(foods, R.id.backcompulsory));
        assertTrue(foods.isFinishing());
    }

    /** The healthy-fat list opens each food group's table; the tables step to their neighbours. */
    @Test
    public void healthyFatTablesOpenAndStepThroughGroups() {
        Top_healthy_fat list = open(Top_healthy_fat.class);
        String[] keys = {"pulse", "dairy", "fish", "meat"};
        for (int i = 0; i < keys.length; i++) {
            // List positions 0 to 3 map to pulse, dairy, fish and meat; fruit is not among these
            // rows and is reached below from the tables.
            Intent intent = tapRow(list, R.id.list_view, i);
            assertEquals(fat_images.class.getName(), intent.getComponent().getClassName());
            assertEquals(keys[i], intent.getStringExtra("key"));
            fat_images table = open(intent);
            // The table's heading shows whatever title extra the list row sent.
            assertEquals(intent.getStringExtra("title"), ((TextView) table.findViewById(R.id.heading)).getText().toString());
        }
        assertOpens(list, R.id.contact_us_button, Choose_Bussiness_support.class);
        assertOpens(list, R.id.home_layout, AllCategories_1.class);

        // pulse <-> dairy <-> nuts ("fish") <-> fruit <-> meat
        String[] chain = {"pulse", "dairy", "fish", "fruit", "meat"};
        for (int i = 0; i < chain.length; i++) {
            // Each table is opened with its key as its own title.
            fat_images table = open(new Intent(RuntimeEnvironment.getApplication(), fat_images.class)
                    .putExtra("key", chain[i]).putExtra("title", chain[i]));
            // textView51 steps back and textView56 forward; for fish at index 2, back gives dairy
            // and forward gives fruit. The first table has no back step checked and the last no
            // forward one.
            if (i > 0) {
                assertEquals(chain[i - 1], tap(table, R.id.textView51).getStringExtra("key"));
            }
            if (i < chain.length - 1) {
                assertEquals(chain[i + 1], tap(table, R.id.textView56).getStringExtra("key"));
            }
        }
        fat_images table = open(new Intent(RuntimeEnvironment.getApplication(), fat_images.class)
                .putExtra("key", "fruit").putExtra("title", "fruit"));
        // One table's order, pro and about buttons, checked on the fruit group.
        assertConsult(table, R.id.button15, 1);
        assertConsult(table, R.id.button16, 2);
        assertConsult(table, R.id.button12, 1);
        assertOpens(table, R.id.button13, All_Pro_Features.class);
        assertOpens(table, R.id.infoButton, Aboutus.class);
    }

    @Test
    public void removeAdsStopsAdsOnlyWhenPaid() {
        // The check itself lives in Screens; it is given the card class and its remove-ads button.
        Screens.assertRemoveAds(Card_2.class, R.id.removeAdsButton);
    }
}
