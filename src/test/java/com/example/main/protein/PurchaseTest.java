/*
 * Drives the PRO unlock screen and the older hub's stop-ads button through Robolectric, with
 * BillingStandIn.purchaseNextFlow setting the store's answer before a tap. Each test checks the
 * unpaid path first and then the given answer. It checks the lock state from ProFeaturesTest's
 * locked(), the ads flag in the "payment" preferences, whether the screen finishes, and which
 * screen starts next. Screens are opened and rows tapped with ProFeaturesTest's helpers, so the
 * helpers here only tap by view id and read the ads flag.
 */
package com.example.main.protein;

import static com.example.main.protein.ProFeaturesTest.idle;
import static com.example.main.protein.ProFeaturesTest.intentFor;
import static com.example.main.protein.ProFeaturesTest.locked;
import static com.example.main.protein.ProFeaturesTest.open;
import static com.example.main.protein.ProFeaturesTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingStandIn;
import com.example.main.protein.All_Pro_Items.ProWeightGain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * Clicks the view, lets idle() run, then takes the next started activity from the shadow. The
     * result is null when the tap started nothing, which the unpaid checks rely on.
     */
    private static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The "check" flag defaults to true, so a fresh install with no key counts as ads on.
     */
    private static boolean adsOn(Activity screen) {
        return screen.getSharedPreferences("payment", 0).getBoolean("check", true);
    }

    /** Hub → "unlock PRO": unpaid it stays locked; paid, the screen comes back unlocked and opens the PRO features, whose rows open. */
    @Test
    public void unlockProUnpaidStaysLockedPaidOpensProFeatures() {
        Activity hub = open(intentFor(AllCategories_1.class));
        Activity unlock = open(tap(hub, R.id.unlock_pro_layout));
        assertNull(tap(unlock, R.id.layout_layer_pro));
        assertTrue(locked());
        assertFalse(unlock.isFinishing());

        // The answer is set before the tap, so the second tap on the same unlock screen is the one
        // that completes.
        BillingStandIn.purchaseNextFlow(BillingResponseCode.OK);
        Intent again = tap(unlock, R.id.layout_layer_pro);
        assertFalse(locked());
        // Paid, the unlock screen restarts itself: the old instance finishes and the started
        // intent names Unlock_pro_features again, which is then opened in the unlocked state.
        assertTrue(unlock.isFinishing());
        assertEquals(Unlock_pro_features.class.getName(), again.getComponent().getClassName());

        Intent features = tap(open(again), R.id.layout_layer_pro);
        assertEquals(All_Pro_Features.class.getName(), features.getComponent().getClassName());
        assertEquals(ProWeightGain.class.getName(), tapRow(open(features), 0).getComponent().getClassName());
    }

    /** Older hub → "stop ads": unpaid the ads stay; paid, they stop and the hub hands over to the protein section. */
    @Test
    public void stopAdsUnpaidKeepsAdsPaidStopsThem() {
        AllCategories hub = (AllCategories) open(intentFor(AllCategories.class));
        assertNull(tap(hub, R.id.stopAdsButton));
        assertTrue(adsOn(hub));

        BillingStandIn.purchaseNextFlow(BillingResponseCode.OK);
        Intent next = tap(hub, R.id.stopAdsButton);
        assertFalse(adsOn(hub));
        assertFalse(AllCategories.isPaid);
        assertTrue(hub.isFinishing());
        assertEquals(com.example.main.protein.Protein.MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A store answer "already owned" counts as bought: PRO unlocks (and then opens) and the ads stop. */
    @Test
    public void alreadyOwnedUnlocksProAndStopsAds() {
        Activity unlock = open(intentFor(Unlock_pro_features.class));
        BillingStandIn.purchaseNextFlow(BillingResponseCode.ITEM_ALREADY_OWNED);
        // The intent started by this first tap is ignored; only the lock state matters. The next
        // tap on the same screen, with no further purchaseNextFlow call, goes straight to
        // All_Pro_Features.
        tap(unlock, R.id.layout_layer_pro);
        assertFalse(locked());
        assertEquals(All_Pro_Features.class.getName(), tap(unlock, R.id.layout_layer_pro).getComponent().getClassName());

        Activity hub = open(intentFor(AllCategories.class));
        BillingStandIn.purchaseNextFlow(BillingResponseCode.ITEM_ALREADY_OWNED);
        tap(hub, R.id.stopAdsButton);
        assertFalse(adsOn(hub));
    }
}
