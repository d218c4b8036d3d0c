package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Taps, screen starts and checks shared by the section tests. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> cls) {
        return open(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        T activity = (T) Robolectric.buildActivity(HubTest.classOf(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the view and returns the screen it starts (null when none). */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent tapRow(Activity activity, int listId, int row) {
        AdapterView<?> list = activity.findViewById(listId);
        if (list instanceof ListView) {
            shadowOf((ListView) list).performItemClick(row);
        } else {
            list.performItemClick(null, row, row);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Taps each row of a list screen in two rounds: before the billing service answers (its first
     * item-click listener) and after the product details arrive (its second). Returns the screens
     * started, per round.
     */
    static Intent[][] tapRowsBeforeAndAfterDetails(Class<? extends Activity> screen, int listId, int... rows) {
        Intent[][] started = new Intent[2][rows.length];
        for (int round = 0; round < 2; round++) {
            Activity list = Robolectric.buildActivity(screen).create().get();
            if (round == 1) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            ListView menu = list.findViewById(listId);
            for (int i = 0; i < rows.length; i++) {
                shadowOf(menu).performItemClick(rows[i]);
                started[round][i] = shadowOf(list).getNextStartedActivity();
            }
        }
        return started;
    }

    /** Taps the view, checks it starts the screen, starts that screen and returns it. */
    static <T extends Activity> T follow(Activity activity, int id, Class<T> target) {
        Intent intent = tap(activity, id);
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    static void assertOpens(Activity activity, int id, Class<?> target) {
        Intent intent = tap(activity, id);
        assertEquals(target.getName(), intent.getComponent().getClassName());
    }

    /** A consult button records the consultation plan and opens the dietician form. */
    static void assertConsult(Activity activity, int id, int plan) {
        activity.getSharedPreferences("orderConsultPref", 0).edit().clear().commit();
        assertOpens(activity, id, Contact_Dietician_page.class);
        assertEquals(plan, activity.getSharedPreferences("orderConsultPref", 0).getInt("orderConsultNo", 0));
    }

    /** The share button offers the app's link through the system chooser. */
    static void assertShares(Activity activity, int id, int linkRes) {
        Intent chooser = tap(activity, id);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getString(linkRes)));
    }

    static boolean adsOn() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("payment", 0).getBoolean("check", true);
    }

    /**
     * Remove-ads on a section card: unpaid, the flow ends with ads still on and the card stays;
     * paid, ads stop and the card hands over to the protein list.
     */
    static void assertRemoveAds(Class<? extends Activity> card, int buttonId) {
        Activity unpaid = open(card);
        assertNull(tap(unpaid, buttonId));
        assertTrue(adsOn());
        assertTrue(!unpaid.isFinishing());

        Activity paid = open(card);
        com.android.billingclient.api.BillingStandIn.purchaseNextFlow(0);
        Intent next = tap(paid, buttonId);
        assertTrue(!adsOn());
        assertTrue(paid.isFinishing());
        assertEquals(com.example.main.protein.Protein.MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The consult buttons record product 1, 2, 1 and open the order form; then PRO and about. */
    static void assertConsultProAbout(Activity screen, int consult1, int consult2, int consult3, int pro, int about) {
        assertConsult(screen, consult1, 1);
        assertConsult(screen, consult2, 2);
        assertConsult(screen, consult3, 1);
        assertOpens(screen, pro, All_Pro_Features.class);
        assertOpens(screen, about, Aboutus.class);
    }

    /** A card's own buttons: two consult products, about, business support, PRO, share, back to the hub. */
    static void assertCardButtons(Activity card, int consult1, int consult2, int about, int business, int pro,
                                  int share, int appLink, int back) {
        assertConsult(card, consult1, 1);
        assertConsult(card, consult2, 2);
        assertOpens(card, about, Aboutus.class);
        assertOpens(card, business, Choose_Bussiness_support.class);
        assertOpens(card, pro, All_Pro_Features.class);
        assertShares(card, share, appLink);
        assertBackToHub(card, back);
    }

    /** Back closes the card and returns to the hub below it instead of stacking another hub. */
    static void assertBackToHub(Activity card, int back) {
        Intent hub = tap(card, back);
        assertEquals(AllCategories_1.class.getName(), hub.getComponent().getClassName());
        assertTrue((hub.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(card.isFinishing());
    }

    /** With the visit stage at 3, back shows the rate prompt; its "later" button stores 4 and closes. */
    static void assertBackPromptLater(Intent intent, int laterButton) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit().putInt("key", 3).commit();
        Activity screen = open(intent);
        screen.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(intent.getComponent().getShortClassName(), prompt.isShowing());
        prompt.findViewById(laterButton).performClick();
        assertEquals(4, screen.getSharedPreferences("MyPref", 0).getInt("key", 0));
        assertTrue(screen.isFinishing());
    }

    /** True when a shown TextView of the screen holds text. */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
