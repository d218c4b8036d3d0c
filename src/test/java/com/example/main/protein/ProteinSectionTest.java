/*
 * Covers the protein card and the screens behind it. It checks the card's fifteen topic rows and
 * its buttons, the topic page's consult, PRO and about buttons, ad removal, and the protein
 * MainActivity menu before and after PRO is bought. It also checks the food-group image tables. As
 * in the minerals tests, the Screens helpers are chained so that the intent a tap returns is
 * opened as the next screen. Purchase results are set with BillingStandIn before the tap that runs
 * the purchase, and ad state is read through Screens.adsOn.
 */
package com.example.main.protein;

import static com.example.main.protein.Screens.assertCardButtons;
import static com.example.main.protein.Screens.assertConsult;
import static com.example.main.protein.Screens.assertOpens;
import static com.example.main.protein.Screens.assertShares;
import static com.example.main.protein.Screens.open;
import static com.example.main.protein.Screens.tap;
import static com.example.main.protein.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingStandIn;
import com.example.main.protein.All_Pro_Items.ProSkin;
import com.example.main.protein.All_Pro_Items.ProWeightGain;
import com.example.main.protein.All_Pro_Items.ProWeightLoss;
import com.example.main.protein.All_Pro_Items.Prohair;
import com.example.main.protein.All_Pro_Items.Propragnancy;
import com.example.main.protein.Amino.Amino_Pro_Feature;
import com.example.main.protein.Protein.Activity1;
import com.example.main.protein.Protein.Activity10;
import com.example.main.protein.Protein.Activity11;
import com.example.main.protein.Protein.Activity12;
import com.example.main.protein.Protein.Activity2;
import com.example.main.protein.Protein.Activity3;
import com.example.main.protein.Protein.Activity4;
import com.example.main.protein.Protein.Activity5;
import com.example.main.protein.Protein.Activity8;
import com.example.main.protein.Protein.Activity9;
import com.example.main.protein.Protein.MainActivity;
import com.example.main.protein.Protein.ProteinImages;
import com.example.main.protein.Protein.ProteinImagesSet;
import com.example.main.protein.Protein.Protein_Comman_Activity;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDrawable;

@RunWith(RobolectricTestRunner.class)
public class ProteinSectionTest {

    /** Each protein row opens the topic page with its "key", and the page shows that topic. */
    @Test
    public void rowsOpenTheirTopics() {
        Card_1 card = open(Card_1.class);
        // rows and titles are parallel, and row i must start the topic page with int extra "key" =
        // i, so a row's position is also its topic index. A null title means the heading comes
        // from a string resource rather than a literal.
        int[] rows = {R.id.category_zero, R.id.category_one, R.id.category_two, R.id.category_three,
                R.id.category_four, R.id.category_five, R.id.category_six, R.id.category_seven,
                R.id.category_eight, R.id.category_nine, R.id.category_ten, R.id.category_eleven,
                R.id.category_twelve, R.id.category_thirteen, R.id.category_fourteen};
        String[] titles = {"Understanding Proteins", "Health Benefits of Protein", null,
                "Symptoms of Proteins Deficiency", "How much protein do I need per day", "Protein sources for vegan",
                "High protein dairy foods", "High protein nuts and seeds", "Protein containing fruits and vegetables",
                "How to increase absorption of protein in body", "Should everyone consume protein powder",
                "Health Risks due to excess Proteins", "High protein non vegetarian foods and sea foods",
                "Know Your Protein Powder", "How to choose the best protein powder"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(card, rows[i]);
            assertEquals(Protein_Comman_Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i, intent.getIntExtra("key", -1));
            Protein_Comman_Activity topic = open(intent);
            String title = titles[i] != null ? titles[i] : topic.getString(2131891344);
            // The heading view is found by a raw resource id.
            assertEquals(title, ((TextView) topic.findViewById(2131296802)).getText().toString());
        }
        // three topic visits bring the rate-the-app stage the topic pages read on leaving
        assertEquals(3, card.getSharedPreferences("MyPref", 0).getInt("key", 0));
    }

    @Test
    public void cardButtonsOpenTheirScreens() {
        Card_1 card = open(Card_1.class);
        assertCardButtons(card, R.id.consultOne, R.id.consultTwo, R.id.aboutButton, R.id.businessSupport, R.id.buyProIcon,
                R.id.share_app, R.string.playStoreLink, R.id.responseViewBackButton);
        assertOpens(card, R.id.aboutUs, Aboutus.class);
        assertOpens(card, R.id.buyProClick, All_Pro_Features.class);
    }

    @Test
    public void topicButtonsOpenConsultProAndAbout() {
        // Topic 5 is opened directly with its int key, without going through the card.
        Protein_Comman_Activity topic = open(new Intent(RuntimeEnvironment.getApplication(),
                Protein_Comman_Activity.class).putExtra("key", 5));
        assertConsult(topic, 2131296316, 1);
        assertConsult(topic, 2131296505, 2);
        assertConsult(topic, 2131296317, 1);
        assertOpens(topic, 2131296516, All_Pro_Features.class);
        assertOpens(topic, 2131297145, Aboutus.class);
        // The last button starts nothing and finishes the topic page instead.
        assertNull(tap(topic, 2131297146));
        assertTrue(topic.isFinishing());
    }

    @Test
    public void removeAdsStopsAdsOnlyWhenPaid() {
        Screens.assertRemoveAds(Card_1.class, R.id.removeAds);
    }

    /**
     * The protein list (opened after a purchase): each row opens what it names, both before the
     * billing service answers (first listener) and after the product details arrive (second).
     */
    @Test
    public void listRowsOpenWhatTheyName() {
        // names, rows and targets are parallel: menu position rows[i] must read names[i] and its
        // tap must start targets[i]. Positions 6, 7, 14, 20 and 24 are left out; 24 is appended to
        // the taps below, 20 is checked unpaid at the end, and 14 is checked in the next test.
        String[] names = {"Contact Dietician", "Understanding Proteins", "Health Benefits of Proteins", "Protein Diet",
                "High Protein Cereals and Pulses", "High Protein Dairy Products", "High Protein Fishes and Sea Foods",
                "High protein non vegetarian foods and sea foods", "Symptoms of Protein Deficiency",
                "Protein Deficiency Diseases", "Health Risks due to excess Proteins", "Know Your Protein Powder",
                "PRO Features for Weight Gain", "PRO Features for Weight Loss",
                "PRO Features for Pregnancy", "PRO Features for Beautiful hair", "PRO Features for Beautiful Skin",
                "Order Diet Chart", "Consult our Dietician", "Gifts and Offers", "PRO Features", "Contact Us"};
        int[] rows = {0, 1, 2, 3, 4, 5, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 21, 22, 23, 25, 26};
        Class<?>[] targets = {Contact_Dietician_page.class, Activity1.class, Activity2.class, Activity3.class,
                Activity4.class, Activity5.class, Activity8.class, Activity9.class, Activity10.class, Activity11.class,
                Activity12.class, ProteinImages.class, ProWeightGain.class, ProWeightLoss.class,
                Propragnancy.class, Prohair.class, ProSkin.class, Order.class, Consult.class, GiftActivity.class,
                All_Pro_Features.class, Unlock_pro_features.class};
        MainActivity shown = open(MainActivity.class);
        ListView shownMenu = shown.findViewById(R.id.menu_list);
        for (int i = 0; i < rows.length; i++) {
            TextView label = shownMenu.getAdapter().getView(rows[i], null, shownMenu).findViewById(R.id.itemMenu);
            assertEquals(names[i], label.getText().toString());
        }
        // taps is rows with position 24 added at the end, so started[rows.length] is that row's
        // intent, which must carry ACTION_CHOOSER.
        int[] taps = Arrays.copyOf(rows, rows.length + 1);
        taps[rows.length] = 24;
        // Every returned array of started intents is checked in the same way, so the row-to-target
        // mapping must not change between them.
        for (Intent[] started : Screens.tapRowsBeforeAndAfterDetails(MainActivity.class, R.id.menu_list, taps)) {
            for (int i = 0; i < rows.length; i++) {
                assertEquals(names[i], targets[i].getName(), started[i].getComponent().getClassName());
            }
            assertEquals(Intent.ACTION_CHOOSER, started[rows.length].getAction());
        }
        // "Stop Ads", unpaid: nothing opens and ads stay on
        assertNull(tapRow(shown, R.id.menu_list, 20));
        assertTrue(Screens.adsOn());
    }

    /** After PRO is bought (through the amino PRO list), the protein list marks its five PRO rows. */
    @Test
    public void proRowsMarkedAfterProIsBought() {
        Amino_Pro_Feature pro = open(Amino_Pro_Feature.class);
        // 0 is the value of BillingResponseCode.OK, so the next purchase succeeds and the row 0
        // tap unlocks PRO.
        BillingStandIn.purchaseNextFlow(0);
        tapRow(pro, R.id.pro_features_list, 0);
        MainActivity list = open(MainActivity.class);
        ListView menu = list.findViewById(R.id.menu_list);
        int[] locks = {R.drawable.locked_birthcomp, R.drawable.locked_cartadasha, R.drawable.locked_dasa,
                R.drawable.locked_gochara, R.drawable.locked_kp};
        // Menu positions 15 to 19 are the five PRO rows; after the purchase, each icon's
        // background must come from the matching drawable in locks, so position 17 uses
        // locked_dasa.
        for (int i = 0; i < 5; i++) {
            android.view.View icon = menu.getAdapter().getView(15 + i, null, menu).findViewById(R.id.iconMenu);
            assertEquals(locks[i], ((ShadowDrawable) org.robolectric.shadow.api.Shadow.extract(icon.getBackground())).getCreatedFromResId());
        }
        // Position 14 is compared with a raw drawable id.
        android.view.View topicIcon = menu.getAdapter().getView(14, null, menu).findViewById(R.id.iconMenu);
        assertEquals(2131232873, ((ShadowDrawable) org.robolectric.shadow.api.Shadow.extract(topicIcon.getBackground())).getCreatedFromResId());
    }

    @Test
    public void foodGroupTilesOpenTheirTables() {
        ProteinImages images = open(ProteinImages.class);
        int[] tiles = {R.id.pulse_layout, R.id.dairy_layout, R.id.fish_layout, R.id.fruit_layout, R.id.meat_layout,
                R.id.vegetable_layout};
        String[] headings = {"High Protein Cereals and Pulses", "High Protein Dairy Products",
                "High Protein Fishes and Sea Foods", "High Protein Fruits and Nuts", "High Protein Meat and Poultry",
                "High Protein Vegetables and Beans"};
        for (int i = 0; i < tiles.length; i++) {
            // follow taps each tile and opens the ProteinImagesSet it starts, whose heading must
            // name that food group.
            ProteinImagesSet set = Screens.follow(images, tiles[i], ProteinImagesSet.class);
            assertEquals(headings[i], ((TextView) set.findViewById(R.id.protein_images_heading)).getText().toString());
        }
        assertOpens(images, R.id.download_button, Choose_Bussiness_support.class);
        assertOpens(images, R.id.about_us, com.example.main.protein.Aboutus.class);
        // remove ads, unpaid: ads stay on and the screen stays
        assertNull(tap(images, R.id.buy_pro_button));
        assertTrue(Screens.adsOn());
        assertTrue(!images.isFinishing());
        assertNull(tap(images, R.id.close_button));
        assertTrue(images.isFinishing());
    }
}
