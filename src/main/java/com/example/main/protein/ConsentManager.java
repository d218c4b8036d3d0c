/*
 * Wraps the Google User Messaging Platform consent flow behind one shared instance. gatherConsent
 * first asks the platform to refresh consent information, and only after that succeeds asks it to
 * load and show the consent form if one is required. Both the failure of the refresh and the end
 * of the form step report to the same ConsentCallback with the FormError the platform passed back.
 * canRequestAds and isPrivacyOptionsRequired read the same ConsentInformation, so their answers
 * reflect whatever state the latest refresh left behind.
 */
package com.example.main.protein;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentManager {
    /**
     * The one shared instance, created lazily by getInstance; its ConsentInformation comes from
     * the context of the first call.
     */
    private static ConsentManager instance;
    private final ConsentInformation consentInformation;

    private ConsentManager(Context context) {
        // Consent Information Obtainer
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    // Singleton pattern with context
    public static ConsentManager getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing instance and
        // their context is ignored.
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    public interface ConsentCallback {
        /**
         * One method serves both the refresh failure and the form step, so callers handle a single
         * result path.
         */
        void onConsentResult(FormError formError);
    }

    private static void notifyConsentListener(ConsentCallback callback, FormError formError) {
        callback.onConsentResult(formError);
    }

    private static void loadConsentForm(Activity activity, ConsentCallback callback) {
        // Runs only after a successful refresh; the platform decides whether a form is needed, and
        // the callback receives its FormError either way.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, loadAndShowError -> notifyConsentListener(callback, loadAndShowError));
    }

    private static void notifyConsentError(ConsentCallback callback, FormError requestConsentError) {
        callback.onConsentResult(requestConsentError);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds(); // Returns true if ads can be requested
    }

    public void gatherConsent(Activity activity, ConsentCallback callback) {
        // Set up consent parameters, with the debug geography set to the EEA
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .build();
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        // The success lambda chains into the form step and the failure lambda reports the request
        // error directly, so each call reaches the callback through exactly one of the two
        // branches.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> loadConsentForm(activity, callback),
                (FormError requestConsentError) -> notifyConsentError(callback, requestConsentError));
    }

    // Whether a privacy options entry point is required
    public boolean isPrivacyOptionsRequired() {
        // Only REQUIRED yields true; any other status, including one seen before a refresh has
        // completed, gives false.
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }
}
