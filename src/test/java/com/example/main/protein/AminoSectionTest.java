/*
 * Robolectric checks on the amino acid section: the Card_3 card, its topic pages, the
 * top-amino-acids list and its per-acid pages, the older list and the PRO feature list. Each test
 * taps a row or button, takes the intent that was started, checks its target class and extras, and
 * often opens that intent to check what the next screen shows. Helpers from Screens do the tapping
 * and the shared assertions.
 */
package com.example.main.protein;

import static com.example.main.protein.Screens.assertCardButtons;
import static com.example.main.protein.Screens.assertConsult;
import static com.example.main.protein.Screens.assertOpens;
import static com.example.main.protein.Screens.assertShares;
import static com.example.main.protein.Screens.follow;
import static com.example.main.protein.Screens.open;
import static com.example.main.protein.Screens.tap;
import static com.example.main.protein.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.BillingStandIn;
import com.example.main.protein.All_Pro_Items.ProSkin;
import com.example.main.protein.All_Pro_Items.ProWeightGain;
import com.example.main.protein.All_Pro_Items.ProWeightLoss;
import com.example.main.protein.All_Pro_Items.Prohair;
import com.example.main.protein.All_Pro_Items.Propragnancy;
import com.example.main.protein.Amino.AminoMainActivity;
import com.example.main.protein.Amino.Amino_Content_activity;
import com.example.main.protein.Amino.Amino_Pro_Feature;
import com.example.main.protein.Amino.Amino_TopAminoAcids;
import com.example.main.protein.Amino.Amino_VitaminA;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AminoSectionTest {

    /** Each amino row opens the topic page with its "num", and the page shows that topic. */
    @Test
    public void rowsOpenTheirTopics() {
        // The index i is both the row position and the expected "num" extra, so row 0 opens topic
        // 0, and titles[i] is the header the opened page must show for that num.
        Card_3 card = open(Card_3.class);
        int[] rows = {R.id.aminoTopic0Layout, R.id.aminoTopic1Layout, R.id.aminoTopic2Layout, R.id.aminoTopic3Layout,
                R.id.aminoTopic4Layout, R.id.aminoTopic5Layout, R.id.aminoTopic6Layout};
        String[] titles = {"Understanding Amino Acids", "Essential Amino Acids", "Food with Essential Amino Acids",
                "Health Benefits of Amino Acids", "Non-Essential Amino Acids", "Symptoms and Deficiencies",
                "Side Effects of Amino Acids"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(card, rows[i]);
            assertEquals(Amino_Content_activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i, intent.getIntExtra("num", -1));
            Amino_Content_activity topic = open(intent);
            assertEquals(titles[i], ((TextView) topic.findViewById(R.id.headerTextView)).getText().toString());
        }
        // The top-amino-acids row sits apart from the seven numbered rows and opens its own list
        // screen.
        follow(card, R.id.topAminoAcidsLayout, Amino_TopAminoAcids.class);
    }

    @Test
    public void cardButtonsOpenTheirScreens() {
        Card_3 card = open(Card_3.class);
        assertCardButtons(card, R.id.consultOneLayout, R.id.consultTwoLayout, R.id.aboutImage, R.id.supportLayout, R.id.applogo,
                R.id.shareLayout, R.string.appstore_link, R.id.backImage);
        assertOpens(card, R.id.About, Aboutus.class);
        assertOpens(card, R.id.proFeaturesButton, All_Pro_Features.class);
    }

    @Test
    public void topicButtonsOpenConsultProAndAbout() {
        // Topic 2 is opened directly; its three consult buttons are checked with consult numbers
        // 1, 2 and 1.
        Amino_Content_activity topic = open(new Intent(RuntimeEnvironment.getApplication(),
                Amino_Content_activity.class).putExtra("num", 2));
        assertConsult(topic, R.id.contactConsult1, 1);
        assertConsult(topic, R.id.contactConsult2, 2);
        assertConsult(topic, R.id.contactConsult3, 1);
        assertOpens(topic, R.id.dfg, All_Pro_Features.class);
        assertOpens(topic, R.id.jiuu, Aboutus.class);
        // Tapping auth starts nothing and finishes the page.
        assertNull(tap(topic, R.id.auth));
        assertTrue(topic.isFinishing());
    }

    /** The top-amino-acids list opens each acid's page; the pages show their acid and step to their neighbours. */
    @Test
    public void aminoAcidPagesOpenAndStepThroughTheList() {
        // chain[i] is the "key" extra of list row i; the left and right arrows step to the
        // previous and next entries, so the first page gets no left check and the last gets no
        // right check. Each title number is resolved with getString and compared with the toolbar
        // text.
        String[] chain = {"top", "Cysteine", "Leucine", "Lysine", "Methionine", "Phenylalanine", "Threonine",
                "Tryptophan", "Tyrosine", "Valine"};
        int[] titles = {2131886117, 2131886119, 2131886120, 2131886121, 2131886122, 2131886123, 2131886124,
                2131886125, 2131886126, 2131886118};
        Amino_TopAminoAcids list = open(Amino_TopAminoAcids.class);
        for (int i = 0; i < chain.length; i++) {
            Intent intent = tapRow(list, R.id.index_list_3, i);
            assertEquals(Amino_VitaminA.class.getName(), intent.getComponent().getClassName());
            assertEquals(chain[i], intent.getStringExtra("key"));
            Amino_VitaminA page = open(intent);
            assertEquals(page.getString(titles[i]), ((TextView) page.findViewById(R.id.textToolbarAmino)).getText().toString());
            if (i > 0) {
                assertEquals(chain[i - 1], tap(page, R.id.linkAminoLeft).getStringExtra("key"));
            }
            if (i < chain.length - 1) {
                assertEquals(chain[i + 1], tap(page, R.id.linkAminoRight).getStringExtra("key"));
            }
        }
        assertOpens(list, R.id.email_us_2, Choose_Bussiness_support.class);
        assertOpens(list, R.id.categories_2, AllCategories_1.class);
        assertOpens(list, R.id.backImage_2, Card_3.class);

        // Lysine is a middle entry, used here to check the page's consult, PRO and about buttons.
        Amino_VitaminA page = open(new Intent(RuntimeEnvironment.getApplication(), Amino_VitaminA.class).putExtra("key", "Lysine"));
        assertConsult(page, R.id.btnFirstEn, 1);
        assertConsult(page, R.id.btnFirstProEn, 2);
        assertConsult(page, R.id.btnEnSecond, 1);
        assertOpens(page, R.id.btnEnSecondPro, All_Pro_Features.class);
        assertOpens(page, R.id.aboutusToggle, Aboutus.class);
    }

    @Test
    public void removeAdsStopsAdsOnlyWhenPaid() {
        Screens.assertRemoveAds(Card_3.class, R.id.removeAdsButton);
    }

    /**
     * The older amino list (opened after a purchase) opens what its rows name, both before the
     * billing service answers (first listener) and after the product details arrive (second).
     */
    @Test
    public void olderListRowsOpenWhatTheyName() {
        // Rows 14 and 17 are left out: 14 is "Stop Ads", checked unpaid at the end, and 17 starts
        // a chooser rather than an activity. targets[i] lines up with rows[i], not with the row
        // number itself.
        int[] rows = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16, 18, 19, 20};
        Class<?>[] targets = {Contact_Dietician_page.class, Amino_Content_activity.class, Amino_Content_activity.class,
                Amino_Content_activity.class, Amino_Content_activity.class, Amino_Content_activity.class,
                Amino_Content_activity.class, Amino_Content_activity.class, Amino_TopAminoAcids.class,
                ProWeightGain.class, ProWeightLoss.class, Propragnancy.class, Prohair.class, ProSkin.class, Order.class,
                Consult.class, GiftActivity.class, Amino_Pro_Feature.class, Unlock_pro_features.class};
        // One array of started intents comes back for each listener stage, each indexed like rows.
        for (Intent[] started : Screens.tapRowsBeforeAndAfterDetails(AminoMainActivity.class, R.id.list_content, rows)) {
            for (int i = 0; i < rows.length; i++) {
                assertEquals("row " + rows[i], targets[i].getName(), started[i].getComponent().getClassName());
                // Content rows carry a "num" one less than their row, so row 1 opens topic 0 and
                // row 7 opens topic 6; every other target must have no "num" extra, which reads as
                // -1.
                assertEquals(targets[i] == Amino_Content_activity.class ? rows[i] - 1 : -1, started[i].getIntExtra("num", -1));
            }
        }
        AminoMainActivity list = open(AminoMainActivity.class);
        assertEquals(Intent.ACTION_CHOOSER, tapRow(list, R.id.list_content, 17).getAction());
        assertOpens(list, R.id.info_button, Aboutus.class);
        // "Stop Ads", unpaid: nothing opens and ads stay on
        assertNull(tapRow(list, R.id.list_content, 14));
        assertTrue(Screens.adsOn());
    }

    /** Locked PRO rows sell "unlock.pro": unpaid nothing unlocks; paid, the rows open their PRO pages. */
    @Test
    public void proRowsOpenOnlyAfterPurchase() {
        Amino_Pro_Feature pro = open(Amino_Pro_Feature.class);
        // Unpaid, a locked row starts nothing, leaves "pro" at its default of true and keeps the
        // page open.
        assertNull(tapRow(pro, R.id.pro_features_list, 0));
        assertTrue(pro.getSharedPreferences("unlock", 0).getBoolean("pro", true));
        assertFalse(pro.isFinishing());
        assertOpens(pro, R.id.buy_button, Unlock_pro_features.class);
        assertOpens(pro, R.id.info_button, Aboutus.class);

        // After purchaseNextFlow(0), a tap on a locked row sets "pro" to false and starts
        // Amino_Pro_Feature again.
        BillingStandIn.purchaseNextFlow(0);
        Intent restart = tapRow(pro, R.id.pro_features_list, 1);
        assertFalse(pro.getSharedPreferences("unlock", 0).getBoolean("pro", true));
        assertEquals(Amino_Pro_Feature.class.getName(), restart.getComponent().getClassName());

        Amino_Pro_Feature unlocked = open(restart);
        // On the restarted page, row 0 opens Prohair with key 1 and row 1 opens ProSkin with key
        // 2; the int extra defaults to 0, so a 0 would mean the key was missing.
        Intent hair = tapRow(unlocked, R.id.pro_features_list, 0);
        assertEquals(Prohair.class.getName(), hair.getComponent().getClassName());
        assertEquals(1, hair.getIntExtra("key", 0));
        Intent skin = tapRow(unlocked, R.id.pro_features_list, 1);
        assertEquals(ProSkin.class.getName(), skin.getComponent().getClassName());
        assertEquals(2, skin.getIntExtra("key", 0));
    }
}
