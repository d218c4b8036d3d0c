/*
 * Builds a plain Activity, gets its manager from ConsentManager.getInstance and runs gatherConsent
 * with a callback that records each FormError it receives. After the main looper is drained, the
 * callback must have fired exactly once with a null error, and canRequestAds must be true.
 */
package com.example.main.protein;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.ump.FormError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {

    @Test
    public void gatherConsentReachesItsCallbackAndAllowsAds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentManager consentManager = ConsentManager.getInstance(activity);
        List<FormError> results = new ArrayList<>();

        consentManager.gatherConsent(activity, results::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(results.size() == 1);
        assertNull(results.get(0));
        assertTrue(consentManager.canRequestAds());
    }
}
