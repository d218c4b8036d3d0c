package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Taps and screen starts shared by the section tests. */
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
        shadowOf((ListView) activity.findViewById(listId)).performItemClick(row);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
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
}
