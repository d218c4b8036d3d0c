/*
 * Checks card 10's water section. Its topic cards open the shared topic page by index, and its
 * picture cards open pages showing the expected drawable. The data-bound WaterMain pages step back
 * and forth by "num" through buttons reached from their binding. Purchases are checked unpaid and
 * with an OK answer from BillingStandIn, and each page's back button must show the rate prompt at
 * visit stage 3.
 */
package com.example.main.protein;

import static com.example.main.protein.Screens.assertBackPromptLater;
import static com.example.main.protein.Screens.assertCardButtons;
import static com.example.main.protein.Screens.assertConsultProAbout;
import static com.example.main.protein.Screens.assertOpens;
import static com.example.main.protein.Screens.follow;
import static com.example.main.protein.Screens.open;
import static com.example.main.protein.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.example.main.protein.Minrals.WaterMain;
import com.example.main.protein.Minrals.Water_Content_Activity;
import com.example.main.protein.Minrals.waterAct5;
import com.example.main.protein.Minrals.water_images;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.diet.AbstractDietPlanBinding;

/** Card 10 (water), its topic and picture pages, and the data-bound water page. */
@RunWith(RobolectricTestRunner.class)
public class WaterSectionTest {

    /**
     * Asks the drawable's shadow which resource it was created from, so the test can compare it
     * with an R.drawable id instead of a bitmap.
     */
    private static int picture(Activity screen, int id) {
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** The binding DataBindingUtil set on the page's root view. */
    private static AbstractDietPlanBinding binding(Activity page) {
        // Must be called again for each newly opened page, since the tag belongs to that page's
        // own view tree.
        return (AbstractDietPlanBinding) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    /**
     * Works like Screens.tap but takes the view itself. Binding buttons live inside included
     * layouts and are reached through binding fields rather than by an id on the screen.
     */
    private static Intent press(Activity page, View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page).getNextStartedActivity();
    }

    private static Activity waterPage(Activity from, int num) {
        return open(new Intent(from, WaterMain.class).putExtra("num", num));
    }

    @Test
    public void topicCardsOpenTheirTopics() {
        Activity card = open(Card_10.class);
        int[] cards = {R.id.water_card_0, R.id.water_card_1, R.id.water_card_2, R.id.water_card_3, R.id.water_card_4,
                R.id.water_card_5};
        String[] titles = {"Water in Human Body", "Health Benefits of Drinking Water", "Why should we drink more water?",
                "Health benefits of drinking warm water on empty stomach", "Not Drinking Enough Water",
                "Sign and symptoms that you are not drinking enough water"};
        // The card index is also the expected "num" and picks the title; for example, water_card_3
        // gives num 3 and the warm-water title.
        for (int num = 0; num < cards.length; num++) {
            Intent intent = tap(card, cards[num]);
            assertEquals(num, intent.getIntExtra("num", -1));
            Activity topic = open(intent);
            assertEquals(Water_Content_Activity.class, topic.getClass());
            assertEquals(titles[num], ((TextView) topic.findViewById(R.id.text_view)).getText().toString());
        }
    }

    @Test
    public void pictureCardsOpenTheirPicturesAndOrderConsults() {
        Activity card = open(Card_10.class);
        Activity colours = follow(card, R.id.water_activity5_card, waterAct5.class);
        assertEquals(R.drawable.blackbrown2, picture(colours, R.id.category_image1));
        // On this page purchaseInfo is the second consult (plan 2) and button_2 is the about
        // button.
        assertConsultProAbout(colours, R.id.orderConsult1, R.id.purchaseInfo, R.id.orderConsult, R.id.proFeatures,
                R.id.button_2);
        Activity images = follow(card, R.id.water_images_card, water_images.class);
        assertEquals(R.drawable.water1full, picture(images, R.id.thumbnail1));
        assertConsultProAbout(images, R.id.button6, R.id.button8, R.id.button4, R.id.button11, R.id.headerLayout);
        // The topic page is opened directly with num 2 to check its order and PRO buttons.
        Activity topic = open(new Intent(card, Water_Content_Activity.class).putExtra("num", 2));
        assertConsultProAbout(topic, R.id.order_now_lft, R.id.order_now_center, R.id.order_now_right,
                R.id.pro_button, R.id.about_us_image_button);
    }

    /** The pictures page leads to the last water page; its bound buttons step through the pages, each titled by its topic. */
    @Test
    public void waterPagesStepThroughTheirBindingsButtons() {
        Activity images = open(water_images.class);
        // textView17 jumps to the last water page, num 5, and closes the pictures page.
        Intent last = tap(images, R.id.textView17);
        assertEquals(5, last.getIntExtra("num", -1));
        assertTrue(images.isFinishing());
        Activity page = open(last);
        AbstractDietPlanBinding binding = binding(page);
        assertEquals("Sign and symptoms that you are not drinking enough water", binding.titleText.getText().toString());
        assertEquals(Choose_Bussiness_support.class.getName(),
                press(page, binding.actionButton).getComponent().getClassName());
        assertEquals(All_Pro_Features.class.getName(),
                press(page, binding.dieticianLayout2.tertiaryButton).getComponent().getClassName());
        // On the last page, confirm leads back to the pictures page and finishes this one.
        assertEquals(water_images.class.getName(),
                press(page, binding.dieticianLayout2.confirmButton).getComponent().getClassName());
        assertTrue(page.isFinishing());

        // The page is reopened from the same intent because the earlier instance finished. From
        // here on binding(page) is fetched fresh each time, since the old binding belongs to the
        // finished page.
        page = open(last);
        // Secondary on num 5 gives num 4, but secondary on num 4 leaves the numbered pages for
        // waterAct5. Confirm on num 4 gives num 5, and secondary on num 0 starts nothing and only
        // finishes the page.
        Intent previous = press(page, binding(page).dieticianLayout2.secondaryButton);
        assertEquals(4, previous.getIntExtra("num", -1));
        page = open(previous);
        assertEquals("Not Drinking Enough Water", binding(page).titleText.getText().toString());
        assertEquals(waterAct5.class.getName(),
                press(page, binding(page).dieticianLayout2.secondaryButton).getComponent().getClassName());
        page = waterPage(images, 4);
        assertEquals(5, press(page, binding(page).dieticianLayout2.confirmButton).getIntExtra("num", -1));
        page = waterPage(images, 0);
        assertNull(press(page, binding(page).dieticianLayout2.secondaryButton));
        assertTrue(page.isFinishing());
    }

    /** Unpaid, the water page's diet-chart and dietitian purchases unlock nothing and open nothing. */
    @Test
    public void waterPagePurchasesUnlockNothingUnpaid() {
        Activity page = waterPage(open(Card_10.class), 5);
        AbstractDietPlanBinding binding = binding(page);
        // The diet-chart and dietitian buttons sit in the included dividerView layout, so they are
        // looked up inside it; the third purchase button comes from dieticianLayout2.
        View[] buys = {binding.dividerView.findViewById(R.id.diet_chart),
                binding.dividerView.findViewById(R.id.dietitian), binding.dieticianLayout2.cancelButton};
        for (View buy : buys) {
            assertNull(press(page, buy));
            assertFalse(page.isFinishing());
        }
        // Both flags default to true, so these checks pass whether the keys are absent or were
        // left set by the purchases.
        assertTrue(page.getSharedPreferences("payment", 0).getBoolean("check", true));
        assertTrue(page.getSharedPreferences("unlock", 0).getBoolean("pro", true));
    }

    @Test
    public void cardButtonsOpenTheirScreens() {
        Activity card = open(Card_10.class);
        // Checks plans 1 and 2, about, business support, PRO, share with R.string.appLInk, and
        // back to the hub with CLEAR_TOP.
        assertCardButtons(card, R.id.book_consult_one, R.id.book_consult_two, R.id.about_icon,
                R.id.business_support_1, R.id.all_pro_features_button, R.id.share_app_layout_1, R.string.appLInk,
                R.id.back_icon);
        assertOpens(card, R.id.about_layout_1, Aboutus.class);
        assertOpens(card, R.id.pro_features, All_Pro_Features.class);
    }

    /** Unpaid, ad removal changes nothing; a completed purchase turns the ads off. */
    @Test
    public void adRemovalIsBoughtOnlyWhenPaid() {
        Activity card = open(Card_10.class);
        // Unlike Screens.assertRemoveAds, the same card is tapped unpaid and then paid, so the
        // second tap must succeed on a screen that already ran one unpaid flow.
        assertNull(tap(card, R.id.paid_icon));
        assertTrue(card.getSharedPreferences("payment", 0).getBoolean("check", true));

        BillingStandIn.purchaseNextFlow(BillingClient.BillingResponseCode.OK);
        assertOpens(card, R.id.paid_icon, com.example.main.protein.Protein.MainActivity.class);
        assertFalse(card.getSharedPreferences("payment", 0).getBoolean("check", true));
    }

    @Test
    public void topicPagesAskForARatingOnBackAtTheThirdVisit() {
        Activity card = open(Card_10.class);
        // Each call sets the "MyPref" visit stage to 3 before opening its page, so the four checks
        // do not depend on one another; only the later-button id differs per page.
        assertBackPromptLater(new Intent(card, Water_Content_Activity.class).putExtra("num", 1), R.id.later_btn);
        assertBackPromptLater(new Intent(card, waterAct5.class), R.id.btn_exit_later);
        assertBackPromptLater(new Intent(card, water_images.class), R.id.exit);
        assertBackPromptLater(new Intent(card, WaterMain.class).putExtra("num", 5), R.id.no_thanks);
    }
}
