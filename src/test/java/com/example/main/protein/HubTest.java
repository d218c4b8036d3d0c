/*
 * Exercises the main hub screen. Each card and button is clicked through tap and the intent it
 * starts is checked by class name, and many targets are then built from that intent so their
 * startup runs too. Consult cards also store their product number, and the hub's own views are
 * checked to come before the older rows in the layout.
 */
package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HubTest {

    /**
     * Rebuilt before each test, so no started intents carry over between tests.
     */
    private AllCategories_1 hub;

    @Before
    public void openHub() {
        hub = Robolectric.buildActivity(AllCategories_1.class).setup().get();
        // Runs startup work posted to the main looper before any tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks, runs posted work, then pops the next started intent, so each intent is read once and
     * null means nothing started.
     */
    private Intent tap(int id) {
        hub.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(hub).getNextStartedActivity();
    }

    /** Each card opens its section, and the section's screen comes up. */
    @Test
    public void eachCardOpensItsSection() {
        int[] cards = {R.id.card_1_layout, R.id.card_2_layout, R.id.card_3_layout, R.id.card_4_layout,
                R.id.card_5_layout, R.id.card_6_layout, R.id.card_7_layout, R.id.card_8_layout,
                R.id.card_9_layout, R.id.card_10_layout};
        for (int i = 0; i < cards.length; i++) {
            Intent intent = tap(cards[i]);
            // Card index i opens Card_(i + 1), so card_10_layout must open Card_10.
            assertEquals("com.example.main.protein.Card_" + (i + 1), intent.getComponent().getClassName());
            // classOf turns the class name back into a class so the section itself is built and
            // set up.
            Robolectric.buildActivity(classOf(intent), intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The hub's own views come before the rows only the older hub binds; each card says what it opens. */
    @Test
    public void ownViewsComeFirstAndCardsSayWhatTheyOpen() {
        ViewGroup list = (ViewGroup) hub.findViewById(R.id.contactButton).getParent();
        // Position of contactButton within its parent; each own view must sit before it, which is
        // what older rows means here.
        int olderRows = list.indexOfChild(hub.findViewById(R.id.contactButton));
        int[] own = {R.id.card_1_layout, R.id.card_2_layout, R.id.card_3_layout, R.id.card_4_layout, R.id.card_5_layout,
                R.id.card_6_layout, R.id.card_7_layout, R.id.card_8_layout, R.id.card_9_layout, R.id.card_10_layout,
                R.id.card_13_layout, R.id.card_14_layout, R.id.aboutus_layout_button, R.id.business_support_layout,
                R.id.logo_layout, R.id.btnUnlockProFeatures, R.id.btnAllCategoriesShare, R.id.logo_image_all_categories,
                R.id.unlock_pro_layout, R.id.bmi_layoutbtn};
        String[] cards = {"Protein", "Fats", "Amino Acids", "Top Abs", "Body Building Diet", "Body Building Diet Plan",
                "Flat Tummy", "Workout Exercises", "Minerals", "Water", "Consult Dietician", "Personal Diet Chart"};
        for (int i = 0; i < own.length; i++) {
            View view = hub.findViewById(own[i]);
            assertTrue(list.indexOfChild(view) < olderRows);
            // Only the first twelve own views are cards with a label as first child; own[10] is
            // card_13_layout, labelled Consult Dietician, and own[11] is card_14_layout, labelled
            // Personal Diet Chart.
            if (i < cards.length) assertEquals(cards[i], ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void consultCardsRecordTheProductAndOpenTheForm() {
        assertEquals(Contact_Dietician_page.class.getName(), tap(R.id.card_13_layout).getComponent().getClassName());
        // card_13 stores product 1 under orderConsultNo and card_14 overwrites it with 2.
        assertEquals(1, hub.getSharedPreferences("orderConsultPref", 0).getInt("orderConsultNo", 0));
        Intent form = tap(R.id.card_14_layout);
        assertEquals(Contact_Dietician_page.class.getName(), form.getComponent().getClassName());
        assertEquals(2, hub.getSharedPreferences("orderConsultPref", 0).getInt("orderConsultNo", 0));
        Robolectric.buildActivity(Contact_Dietician_page.class, form).setup();
    }

    @Test
    public void otherButtonsOpenTheirScreens() {
        // ids and targets pair by index; both the about row and the logo image open Aboutus.
        int[] ids = {R.id.aboutus_layout_button, R.id.logo_image_all_categories, R.id.business_support_layout,
                R.id.unlock_pro_layout, R.id.btnUnlockProFeatures, R.id.bmi_layoutbtn};
        Class<?>[] targets = {Aboutus.class, Aboutus.class, Choose_Bussiness_support.class,
                Unlock_pro_features.class, All_Pro_Features.class, BMI.class};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = tap(ids[i]);
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
            Robolectric.buildActivity(classOf(intent), intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void shareSendsTheAppLink() {
        for (int id : new int[] {R.id.logo_layout, R.id.btnAllCategoriesShare}) {
            Intent chooser = tap(id);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // Both share buttons send a text ending with the app-link string.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(hub.getString(R.string.appName_github_click_link)));
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
