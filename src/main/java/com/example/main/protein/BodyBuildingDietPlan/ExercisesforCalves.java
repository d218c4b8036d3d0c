/*
 * Shows one of five calf-exercise pages in a single activity, chosen by the integer "content"
 * extra (0 to 4). It moves between pages by relaunching itself with a neighbouring value and
 * finishing the current instance. onCreate binds a fixed pool of icon, text and container views,
 * fills the first few slots from string and drawable resources, and hides the rest. Around that it
 * runs ads (a banner and an interstitial, loaded only while the stored payment "check" flag is
 * true) and an exit-rating dialog driven by integer states in the "MyPref" preferences. Play
 * Billing callbacks rewrite several preference values once a purchase succeeds or is already
 * owned.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import ads.AdBannerHelper;
import ads.AdManager;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.play.core.review.ReviewManager;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

public class ExercisesforCalves extends Activity implements PurchasesUpdatedListener {
    /**
     * Read from the "Ads" preferences key "flag" in onCreate and onStart. The only value this file
     * tests is 3, which hides the close icon.
     */
    int adFlag;
    Button consultOrderButtonOne,consultOrderButtonTwo,consultOrderButtonThree;
    SharedPreferences appPrefs;
    SharedPreferences adsPrefs;
    LinearLayout hiddenPanel2;
    LinearLayout hiddenPanel1;
    TextView itemHeading1,itemHeading2,itemHeading3,itemHeading4,itemHeading5,itemHeading6,itemHeading7,itemHeading8;
    TextView itemTitle1,itemTitle2,itemTitle3,itemTitle4,itemTitle5,itemTitle6,itemTitle7,itemTitle8,itemTitle9;
    TextView itemDescription1,itemDescription2,itemDescription3,itemDescription4,itemDescription5,itemDescription6,itemDescription7,itemDescription8,itemDescription9;
    TextView itemNote1,itemNote2,itemNote3,itemNote4,itemNote5,itemNote6,itemNote7,itemNote8;
    /**
     * Boxed copy of the "payment" preferences key "check", which defaults to true when it has
     * never been written. While it is true, onCreate loads the banner and the interstitial. The
     * purchase branches for purchaseAction 2 write false.
     */
    Boolean paymentChecked;
    TextView actionLabel, secondaryLabel;
    /**
     * contentType holds the "content" extra and selects which of the five switch cases in onCreate
     * fills the page.
     */
    FrameLayout adContainer;  int contentType;
    Button proFeaturesButton;
    ImageView closeIcon, backIcon;
    TextView pageTitleView;
    SharedPreferences paymentPrefs;
    /**
     * Handle on the "MyPref" preferences. Each rating and review handler reassigns it before
     * writing "key" (pendingState) or "key1" (reviewState).
     */
    SharedPreferences appPrefsEditorTarget;
    String pageTitle;
    /**
     * Static, so the value is shared by every instance of this activity and is not tied to one
     * page. It is loaded from the "unlock" preferences key "pro", default true.
     */
    public static boolean proUnlocked;

    SharedPreferences unlockPrefs;
    /**
     * onCreate opens both fields on the same preferences file name, so they point at one file. The
     * dietitian keys ("dietitian", "info") and the diet chart keys ("diet.chart", "info1") sit
     * side by side in it.
     */
    SharedPreferences dietitianPrefs, dietChartPrefs;
    String dietitianName, dietitianInfo, dietChart, dietInfo;
    ImageView iconOne,iconTwo,iconThree,iconFour,iconFive,iconSix,iconSeven,iconEight,iconNine,iconTen,iconEleven,iconTwelve,iconThirteen,iconFourteen,iconFifteen,iconSixteen,iconSeventeen;
    LinearLayout itemContainer1,itemContainer2,itemContainer3,itemContainer4,itemContainer5,itemContainer6,itemContainer7,itemContainer8,itemContainer9,itemContainer10,itemContainer11,itemContainer12,itemContainer13,itemContainer14,itemContainer15,itemContainer16,itemContainer17;
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.nutritionapp";
    /**
     * pendingState mirrors the "MyPref" key "key", and reviewState mirrors "key1". A pendingState
     * of 3 makes the back button open the exit-rating dialog. A reviewState of 0 makes the
     * dialog's rate actions start the in-app review flow instead of opening the store page.
     */
    int reviewState,pendingState;
    /**
     * Each cleanup block ends the connection and sets this field to null. A second cleanup in the
     * same exit path then skips endConnection because of the null check.
     */
    BillingClient billingClient;
    /**
     * Selects which preference update the billing callbacks apply: 1 for "unlock"/"pro", 2 for
     * "payment"/"check", 3 for the diet chart strings, 4 for the dietitian strings. At 0 the
     * callbacks change no preferences.
     */
    int purchaseAction = 0;
    /**
     * Set once the ad has loaded, and cleared when it is dismissed or fails to show.
     * showInterstitialOrFinish treats null as "no ad ready".
     */
    InterstitialAd interstitialAd;
    /**
     * Bound to the close-ad icon, which onCreate leaves hidden whether paymentChecked is true or
     * false.
     */
    private static void onIconClicked(View view) {
        // Intentionally does nothing
    }

    private void onBackIconClicked(View view) {
        // Routes the back icon through onBackPressed, so it gets the same dialog, interstitial and
        // cleanup handling as the system back key.
        onBackPressed();
    }

    /**
     * Relaunches this activity with content 2 and finishes the current instance, so moving between
     * pages replaces the page instead of stacking copies. The billing connection is ended and the
     * field nulled so the other null-checked cleanup blocks skip it. Page 1's forward label is
     * bound here.
     */
    private void switchToContentTwo(View view) {
        Intent v2shift = new Intent(getApplicationContext(), ExercisesforCalves.class);
        v2shift.putExtra("content", 2);
        startActivity(v2shift);
        finish();
        // clean up the billingClient before exit
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Same relaunch as switchToContentTwo but with content 1. Page 2 binds it to its previous
     * label.
     */
    private void switchToContentOne(View view) {
        Intent v2shift = new Intent(getApplicationContext(), ExercisesforCalves.class);
        v2shift.putExtra("content", 1);
        startActivity(v2shift);
        finish();
        // clean up the billingClient before exit
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Relaunches with content 3. Page 2's forward label uses it.
     */
    private void switchToContentThree(View view) {
        Intent v2shift3 = new Intent(getApplicationContext(), ExercisesforCalves.class);
        v2shift3.putExtra("content", 3);
        startActivity(v2shift3);
        finish();
        // clean up the billingClient before exit
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Behaves exactly like switchToContentTwo (content 2). Page 3's previous label uses it.
     */
    private void switchToContentTwoAgain(View view) {
        Intent v2shift = new Intent(getApplicationContext(), ExercisesforCalves.class);
        v2shift.putExtra("content", 2);
        startActivity(v2shift);
        finish();
        // clean up the billingClient before exit
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Relaunches with content 4, the last page in the sequence. Page 3's forward label uses it.
     */
    private void switchToContentFour(View view) {
        Intent v3shift2 = new Intent(getApplicationContext(), ExercisesforCalves.class);
        v3shift2.putExtra("content", 4);
        startActivity(v3shift2);
        finish();
        // clean up the billingClient before exit
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Relaunches with content 3. Page 4's previous label uses it.
     */
    private void switchToContentThreeAgain(View view) {
        Intent v3shift = new Intent(getApplicationContext(), ExercisesforCalves.class);
        v3shift.putExtra("content", 3);
        startActivity(v3shift);
        finish();
        // clean up the billingClient before exit
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }


    /**
     * Writes 1 under "orderConsultNo" in "orderConsultPref" before opening the consult page.
     * apply() updates the in-memory preferences at once and writes to disk later, so the next
     * screen reading the same file sees 1 even if the disk write is still pending. This activity
     * stays open underneath.
     */
    private void openDieticianOrderOne(View view) {
        SharedPreferences preferences = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent openContact_dietician_page = new Intent(this, Contact_Dietician_page.class);
        startActivity(openContact_dietician_page);
    }
    /**
     * Same as openDieticianOrderOne but stores 2. It is wired to the second consult button.
     */
    private void openDieticianOrderTwo(View view) {
        SharedPreferences preferences = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        Intent openContact_dietician_page = new Intent(this, Contact_Dietician_page.class);
        startActivity(openContact_dietician_page);
    }
    /**
     * Stores 1 exactly like openDieticianOrderOne. It is wired to the third consult button, so
     * buttons one and three lead to the same order number.
     */
    private void openDieticianOrderOneAgain(View view) {
        SharedPreferences preferences = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent openContact_dietician_page = new Intent(this, Contact_Dietician_page.class);
        startActivity(openContact_dietician_page);
    }

    /**
     * Opens the pro-features screen on top of this page without finishing it or touching billing.
     */
    private void openProFeatures(View view) {
        Intent openAll_Pro_Features = new Intent(this, All_Pro_Features.class);
        startActivity(openAll_Pro_Features);
    }

    /**
     * onCreate later binds this to the back icon in place of onBackIconClicked. Both only call
     * onBackPressed.
     */
    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Opens the about screen on top of this page, which stays in the back stack.
     */
    private void openAboutUs(View view) {
        Intent openAboutus = new Intent(this, Aboutus.class);
        startActivity(openAboutus);
    }
    /**
     * Relaunches with content 1. Page 0's forward label uses it.
     */
    private void switchToContentOneAgain(View view) {
        Intent v1shift = new Intent(getApplicationContext(), ExercisesforCalves.class);
        v1shift.putExtra("content", 1);
        startActivity(v1shift);
        finish();
        // clean up the billingClient before exit
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Relaunches with content 0, the first page. Page 1's previous label uses it.
     */
    private void switchToContentZero(View view) {
        Intent v1shift = new Intent(getApplicationContext(), ExercisesforCalves.class);
        v1shift.putExtra("content", 0);
        startActivity(v1shift);
        finish();
        // clean up the billingClient before exit
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    //handle main screen bottom ads
    public class AdContainerLoadTask extends AsyncTask<Void, Void, Void> {

        // Create a private instance variable to store the context reference
        private Context appContext;

        /**
         * Keeps the context passed from onCreate, which is this activity, for use in
         * onPostExecute.
         */
        public AdContainerLoadTask(Context context) {
            this.appContext = context; // Store the given context
        }

        // Nothing to do in the background
        @Override
        protected Void doInBackground(Void... voids) {
            // The task does no background work. Because AsyncTask posts onPostExecute back to the
            // main thread, the banner setup runs on the UI thread only after onCreate has
            // returned.
            return null;
        }

        // Set up the banner ad once the task finishes
        @Override
        protected void onPostExecute(Void result) {
            // Initialize and configure the adContainer
            adContainer = findViewById(R.id.adContainer);

            // Loads the banner into adContainer and passes hiddenPanel2, which onCreate has
            // already set to GONE. As an inner class, the task reads the activity's fields
            // directly.
            AdBannerHelper.loadBanner(
                    appContext, adContainer, hiddenPanel2);
            // Separate from the banner: asks the shared AdManager instance to load its ads with
            // the same context.
            AdManager.getInstance().loadAds(
                    appContext);
        }
    }
    //handle the back response of inapp pages
    @Override
    public void onBackPressed() {
        // Only a pendingState of exactly 3 opens the rating dialog. For example, 4 (stored by the
        // rate and rate-exit choices) or 0 falls through to the countdown check.
        if (pendingState == 3) {
            // Show the exit rating dialog
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            // When the countdown in AllCategories_1 has reached 0, an interstitial is shown if one
            // has loaded. Its dismissal callback restarts that countdown and finishes the page;
            // with no ad loaded the page finishes at once. Any other countdown value just
            // finishes.
            showInterstitialOrFinish();
        } else {
            finish();
        }

        // Clean up the billing client before exiting
        if (billingClient != null) {
            // Runs after every branch above, even while the dialog or the interstitial is still on
            // screen. In the dialog branch, showExitDialog has already ended the connection, so
            // the null check skips endConnection here.
            billingClient.endConnection();
            billingClient = null;
        }

        // Runs on every back press, so in the dialog branch destroyBanner is called a second time
        // after showExitDialog's call.
        AdBannerHelper.destroyBanner();
    }

    /**
     * Callback of the queryPurchasesAsync call started in onPurchasesUpdated; response code 0 is
     * OK. Each purchase is passed to acknowledgePurchase. dietitianName takes the first SKU of
     * each purchase in turn, so with several purchases the last one's SKU remains. An empty or
     * null list leaves dietitianName unchanged.
     */
    private void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                acknowledgePurchase(purchase);
                dietitianName = (String) purchase.getSkus().get(0);
            }
        }
    }

    /**
     * Action for the dialog's layout1 area. With reviewState 0 it starts the in-app review flow
     * and only dismisses the dialog; the review callbacks finish the page later. Otherwise it
     * stores pendingState 4 under "key", which keeps later back presses from showing the dialog,
     * finishes the page and opens storeUrl with ACTION_VIEW.
     */
    private void onRatePrimaryClicked(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            pendingState = 4;
            dialog.dismiss();
            appPrefsEditorTarget = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = appPrefsEditorTarget.edit();
            editor.putInt("key", pendingState);
            editor.apply();
            // finish only schedules the teardown, so the startActivity call below still launches
            // the store view.
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Same logic as onRatePrimaryClicked, attached to rateButton instead of the layout area.
     */
    private void onRateSecondaryClicked(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            pendingState = 4;
            dialog.dismiss();
            appPrefsEditorTarget = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = appPrefsEditorTarget.edit();
            editor.putInt("key", pendingState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Stores pendingState 4 without starting any review, so this dialog no longer appears on back
     * presses. finish is called before the write, and the write still happens because finish does
     * not stop the current method.
     */
    private void onExitRatingClicked(AlertDialog dialog, View view) {
        pendingState = 4;
        dialog.dismiss();
        finish();
        appPrefsEditorTarget = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = appPrefsEditorTarget.edit();
        editor.putInt("key", pendingState);
        editor.apply();
    }

    /**
     * Stores pendingState 0 and finishes. Since only 3 triggers the dialog, 0 also keeps it from
     * reappearing until 3 is stored again.
     */
    private void onDismissExitClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        pendingState = 0;
        appPrefsEditorTarget = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = appPrefsEditorTarget.edit();
        editor.putInt("key", pendingState);
        editor.apply();
    }

    // Method to show the exit rating dialog
    public void showExitDialog() {
        // Any exception while building the dialog, such as a null view from R.layout.exit when a
        // listener is set, is printed and swallowed. The cleanup below still runs, and the
        // activity stays open with no dialog.
        try {
            // Initialize an AlertDialog
            AlertDialog exitDialog = new AlertDialog.Builder(ExercisesforCalves.this).create();

            // Set the custom view
            exitDialog.show();
            // setContentView comes after show() because AlertDialog builds its own content when it
            // is first shown, which would replace a layout set earlier. The findViewById calls
            // below depend on this layout being in place.
            exitDialog.setContentView(R.layout.exit);
            // The back key and outside taps cannot close the dialog, so one of the four handlers
            // must run. Each one dismisses the dialog and finishes the page, either directly or
            // once the review flow completes.
            exitDialog.setCancelable(false);

            // Find UI elements
            LinearLayout layout1 = exitDialog.findViewById(R.id.layout1);
            Button rateButton = exitDialog.findViewById(R.id.rateButton);
            Button exitRateButton = exitDialog.findViewById(R.id.exitRateButton);
            Button exitButton = exitDialog.findViewById(R.id.exitButton);

            // Set click listeners for buttons
            layout1.setOnClickListener(view -> onRatePrimaryClicked(exitDialog, view));
            // rateButton and layout1 get the same behaviour through two identical handlers.
            rateButton.setOnClickListener(view -> onRateSecondaryClicked(exitDialog, view));
            exitRateButton.setOnClickListener(view -> onExitRatingClicked(exitDialog, view));
            exitButton.setOnClickListener(view -> onDismissExitClicked(exitDialog, view));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clean up the billing client before exiting
        if (billingClient != null) {
            // Ends billing while the dialog is still showing. None of the dialog handlers use
            // billingClient.
            billingClient.endConnection();
            billingClient = null; // Set to null to release the resource
        }

        // Ad helper cleanup
        AdBannerHelper.destroyBanner();
    }

    // This method is called in response to a review request.
    public void requestReview() {
        // Create a review manager instance to manage app reviews.
        ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(this);

        // Request review-related information using the review manager.
        Task request = manager.requestReviewFlow();

        // Add a listener to the task to handle when the request is complete.
        request.addOnCompleteListener(task -> onReviewInfoReady(manager, task));
    }

    // This method is called when the review request is complete.
    private void onReviewInfoReady(ReviewManager manager, Task task) {
        // Check if the review request was successful.
        if (task.isSuccessful()) {
            // Get the review info object from the completed task.
            com.google.android.play.core.review.ReviewInfo reviewInfo = (com.google.android.play.core.review.ReviewInfo) task.getResult();

            // Start the review flow using the review manager.
            Task flow = manager.launchReviewFlow(this, reviewInfo);

            // Add a listener to the task to handle when the review flow is complete.
            flow.addOnCompleteListener(result -> onReviewFlowFinished(result));
        } else {
            // Handle the case where there was an error requesting the review.
            reviewState = 0;
            // A failed review request still closes the page. It stores reviewState 0 under "key1",
            // so the dialog's rate actions keep choosing the review flow next time.
            appPrefsEditorTarget = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            appPrefsEditorTarget.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    // This method is called when the review flow is complete.
    private void onReviewFlowFinished(Task result) {
        // Task success here means the flow ran to completion, not that a review was posted.
        // Success stores 3 and anything else stores 0, and the activity finishes in both cases.
        if (result.isSuccessful()) {
            // The flow completed successfully: set reviewState to 3.
            reviewState = 3;

            // Uses the application context, which outlives this activity's finish call below.
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            // Otherwise reset reviewState to 0.
            reviewState = 0;

            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }

        // Store the reviewState in SharedPreferences for future reference.
        appPrefsEditorTarget = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Once 3 is stored, later rate actions open storeUrl directly, because those handlers
        // start the review flow only when reviewState is 0.
        SharedPreferences.Editor editor = appPrefsEditorTarget.edit();
        editor.putInt("key1", reviewState);
        editor.apply();

        // Finish the current activity since the review process is complete.
        finish();
    }

    /**
     * Loads one interstitial with the ad unit id from string resources; only onCreate calls this,
     * and only when paymentChecked is true. The load result arrives asynchronously, so a back
     * press before it completes finds interstitialAd null and simply finishes.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd o) {
                // Forwards to the helper below. The cast changes nothing because the parameter is
                // already an InterstitialAd.
                onInterstitialLoaded((InterstitialAd) o);
            }

            // Stores the ad and installs its callbacks before it can be shown, so both dismissal
            // and a failed show end in finish.
            public void onInterstitialLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Restarts the shared countdown, so the next interstitial is offered only
                        // once AllCategories_1.secondsLeft is back at 0. It then finishes the page
                        // and releases the ad, the billing client and the banner.
                        AllCategories_1.startCountdown();
                        finish();
                        interstitialAd = null;
                        if (billingClient != null) {
                            billingClient.endConnection();
                            billingClient = null;
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // On a failed show the ad is dropped and the page closes without
                        // restarting the countdown and without the billing and banner cleanup done
                        // on dismissal.
                        interstitialAd = null;
                        finish();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Logging only. Closing the page is handled by the dismissal callback.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    /**
     * Called only from onBackPressed once the countdown has reached 0. show() hands control to the
     * ad, and the page finishes later in the dismissal or failure callback.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    /**
     * Play Billing result for a purchase flow. On OK it queries current in-app purchases (whose
     * callback consumes each one and records the SKU), applies the purchaseAction-specific
     * preference update, finishes, opens AllCategories, then consumes each purchase in this update
     * too. On 7 it applies the same update without finishing or consuming. On 1 it only logs; any
     * other code does nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Response codes: 0 = OK, 1 = user canceled, 7 = item already owned
        if (billingResult.getResponseCode() == 0) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (resu, purchase) -> onQueryPurchasesResponse(resu, purchase));
            if (purchaseAction == 2) {
                // Flips "check" only while it is still true, and updates the in-memory copy as
                // well, so later code in this instance sees false.
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (purchaseAction == 1) {
                // Same pattern for the static proUnlocked. It writes false to "pro" and updates
                // the static copy shared by all instances.
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseAction == 3) {
                // Clears both diet chart strings and reads them back, leaving dietChart and
                // dietInfo as empty strings.
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();

                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseAction == 4) {
                // Stores the current dietitianName and a fixed instruction message, then reads
                // both back. apply updates memory at once, so the reads return the values just
                // put. A null dietitianName would remove the key instead, and the read would then
                // return the " " default.
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team." + "Please press following Button to send us your order number :-");
                editor.apply();

                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            // Leaves this page for AllCategories after a successful purchase. The consume calls
            // below are still issued because finish only schedules the teardown.
            finish();
            Intent intentnew;
            intentnew = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intentnew);
            if (purchases != null) {
                // The raw List from the listener signature is cast to List<Purchase>.
                // acknowledgePurchase consumes each item only if its state is purchased.
                for (Purchase purchase : (List<Purchase>) purchases) {

                    acknowledgePurchase(purchase);
                }
            }

        } else if (billingResult.getResponseCode() == 1) {
            // The user canceled the purchase, so no preference or field changes.
            Log.d("a", "a");

        } else if (billingResult.getResponseCode() == 7) {
            // Item already owned: the same per-action preference updates as on success, but the
            // page stays open and no consume is started.
            if (purchaseAction == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (purchaseAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }

            } else if (purchaseAction == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();

                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseAction == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team." + "Please press following Button to send us your order number :-");
                editor.apply();

                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 clears the stored dietitian name and info and reloads both fields as
        // empty strings. The result code and data are not examined.
        if (requestCode == 1) {

            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitianName = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the layout for this activity (XML file)
        setContentView(R.layout.col_page_design_layout);
        pageTitle = getString(R.string.exercises_for_calves);

        // Requires extras on the launching Intent, and every relaunch in this file sets "content"
        // to a value from 0 to 4. A value outside that range matches no case below, so the views
        // keep what the layout gives them.
        contentType = getIntent().getExtras().getInt("content");

        // Initialize the payment preferences to track payment status
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // Defaults to true when the key has never been written, so by default the banner and
        // interstitial are loaded.
        paymentChecked = paymentPrefs.getBoolean("check", true);

        // Retrieve the 'pendingState' and 'reviewState' values from shared preferences
        appPrefsEditorTarget = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Both default to 0. With no stored values, the back button finishes without the dialog,
        // and any later rate action would try the in-app review flow.
        pendingState = appPrefsEditorTarget.getInt("key", 0);
        reviewState = appPrefsEditorTarget.getInt("key1", 0);

        // Retrieve the ad flag from shared preferences
        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag", 0);

        // Initialize and configure the close ad icon
        closeIcon = findViewById(R.id.closeAdIcon);
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Reassigns the static field, so creating any page reloads it from storage for every
        // instance.
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        closeIcon.setOnClickListener(view -> onIconClicked(view));
        backIcon=findViewById(R.id.backIcon);
        // This listener is replaced further down, when onCreate binds onBackButtonClicked to the
        // same view.
        backIcon.setOnClickListener(view->onBackIconClicked(view));
        // Initialize and configure the page title view
        pageTitleView = findViewById(R.id.pageTitle);

        // Initialize and configure multiple ImageView objects
        iconOne = findViewById(R.id.iconOne);
        iconTwo = findViewById(R.id.iconTwo);
        iconThree = findViewById(R.id.iconThree);
        iconFour = findViewById(R.id.iconFour);
        iconFive = findViewById(R.id.iconFive);
        iconSix = findViewById(R.id.iconSix);
        iconSeven = findViewById(R.id.iconSeven);
        iconEight = findViewById(R.id.iconEight);
        iconNine = findViewById(R.id.iconNine);
        iconTen = findViewById(R.id.iconTen);
        iconEleven = findViewById(R.id.iconEleven);
        iconTwelve= findViewById(R.id.iconTwelve);
        iconThirteen = findViewById(R.id.iconThirteen);
        iconFourteen = findViewById(R.id.iconFourteen);
        iconFifteen = findViewById(R.id.iconFifteen);
        iconSixteen = findViewById(R.id.iconSixteen);
        iconSeventeen = findViewById(R.id.iconSeventeen);

       // Initialize and configure multiple TextView objects for item titles
        itemTitle1 = findViewById(R.id.itemTitle1);
        itemTitle2 = findViewById(R.id.itemTitle2);
        itemTitle3 = findViewById(R.id.itemTitle3);
        itemTitle4 = findViewById(R.id.itemTitle4);
        itemTitle5 = findViewById(R.id.itemTitle5);
        itemTitle6 = findViewById(R.id.itemTitle6);
        itemTitle7 = findViewById(R.id.itemTitle7);
        itemTitle8 = findViewById(R.id.itemTitle8);
        itemTitle9 = findViewById(R.id.itemTitle9);


        // Initialize and configure multiple TextView objects for headings
        itemHeading1 = findViewById(R.id.itemHeading1);
        itemHeading2 = findViewById(R.id.itemHeading2);
        itemHeading3 = findViewById(R.id.itemHeading3);
        itemHeading4 = findViewById(R.id.itemHeading4);
        itemHeading5 = findViewById(R.id.itemHeading5);
        itemHeading6 = findViewById(R.id.itemHeading6);
        itemHeading7 = findViewById(R.id.itemHeading7);
        itemHeading8 = findViewById(R.id.itemHeading8);


        // Initialize and configure multiple TextView objects for descriptions
        itemDescription1 = findViewById(R.id.itemDescription1);
        itemDescription2 = findViewById(R.id.itemDescription2);
        itemDescription3 = findViewById(R.id.itemDescription3);
        itemDescription4 = findViewById(R.id.itemDescription4);
        itemDescription5 = findViewById(R.id.itemDescription5);
        itemDescription6 = findViewById(R.id.itemDescription6);
        itemDescription7 = findViewById(R.id.itemDescription7);
        itemDescription8 = findViewById(R.id.itemDescription8);
        itemDescription9 = findViewById(R.id.itemDescription9);


        // Initialize and configure multiple TextView objects for notes
        itemNote1 = findViewById(R.id.itemNote1);
        itemNote2 = findViewById(R.id.itemNote2);
        itemNote3 = findViewById(R.id.itemNote3);
        itemNote4 = findViewById(R.id.itemNote4);
        itemNote5 = findViewById(R.id.itemNote5);
        itemNote6 = findViewById(R.id.itemNote6);
        itemNote7 = findViewById(R.id.itemNote7);
        itemNote8 = findViewById(R.id.itemNote8);


        // Initialize and configure multiple LinearLayout objects for item containers
        itemContainer1 = findViewById(R.id.itemContainer1);
        itemContainer2 = findViewById(R.id.itemContainer2);
        itemContainer3 = findViewById(R.id.itemContainer3);
        itemContainer4 = findViewById(R.id.itemContainer4);
        itemContainer5 = findViewById(R.id.itemContainer5);
        itemContainer6 = findViewById(R.id.itemContainer6);
        itemContainer7 = findViewById(R.id.itemContainer7);
        itemContainer8 = findViewById(R.id.itemContainer8);
        itemContainer9 = findViewById(R.id.itemContainer9);
        itemContainer10 = findViewById(R.id.itemContainer10);
        itemContainer11 = findViewById(R.id.itemContainer11);
        itemContainer12 = findViewById(R.id.itemContainer12);
        itemContainer13 = findViewById(R.id.itemContainer13);
        itemContainer14 = findViewById(R.id.itemContainer14);
        itemContainer15 = findViewById(R.id.itemContainer15);
        itemContainer16 = findViewById(R.id.itemContainer16);
        itemContainer17 = findViewById(R.id.itemContainer17);


       // Load and initialize dietitian-related data
        dietitianPrefs = getSharedPreferences("jdoe", MODE_PRIVATE);
        // The empty-string defaults make an unset dietitian or diet chart read as "" instead of
        // null.
        dietitianName = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");

        // Load and initialize diet chart-related data
        dietChartPrefs = getSharedPreferences("jdoe", MODE_PRIVATE);
        dietChart = dietChartPrefs.getString("diet.chart", "");
        dietInfo = dietChartPrefs.getString("info1", "");

        // Initialize and configure multiple buttons
        View buttonContainerButton = findViewById(R.id.buttonContainerButton);
        // Buttons one and two are looked up inside buttonContainerButton, and button three and the
        // pro button inside button3. Those ids must exist under these parents, or the lookups
        // return null and setting their listeners fails.
        consultOrderButtonOne = buttonContainerButton.findViewById(R.id.consultOrderButton);
        consultOrderButtonTwo = buttonContainerButton.findViewById(R.id.consultOrderButtonTwo);
        View button3 = findViewById(R.id.button3);
        consultOrderButtonThree = button3.findViewById(R.id.consultOrderButtonThree);
        proFeaturesButton = button3.findViewById(R.id.proFeaturesButton);

       // Set click listeners for the buttons
        consultOrderButtonOne.setOnClickListener(view -> openDieticianOrderOne(view));
        consultOrderButtonTwo.setOnClickListener(view -> openDieticianOrderTwo(view));
        consultOrderButtonThree.setOnClickListener(view -> openDieticianOrderOneAgain(view));
        proFeaturesButton.setOnClickListener(view -> openProFeatures(view));

        // Set an onClick listener for the back icon
        findViewById(R.id.backIcon).setOnClickListener(view -> onBackButtonClicked(view));

        // Set an onClick listener for "About App" button
        findViewById(R.id.aboutAppButton).setOnClickListener(view -> openAboutUs(view));

        //Retrieves the LinearLayout with the ID 'hiddenPanel1' from the XML layout and stores a reference to it
        hiddenPanel1 = findViewById(R.id.hiddenPanel1);

        // set the visibility to GONE (hides the layout and removes its space).
        hiddenPanel1.setVisibility(View.GONE);
        //Retrieves the LinearLayout with the ID 'hiddenPanel2' from the XML layout and stores a reference to it
        hiddenPanel2 = findViewById(R.id.hiddenPanel2);
        // hiddenPanel2 starts hidden and is handed to the banner helper in AdContainerLoadTask.
        hiddenPanel2.setVisibility(View.GONE);

        // hide the ad close button when the ad flag is 3
        if (adFlag == 3) {
            closeIcon.setVisibility(View.GONE);
        }
        // Load ads while the payment check flag is still set
        if (paymentChecked) {
            // Handle ad loading and the ad button
            // Start AsyncTask for initialization
            new AdContainerLoadTask(ExercisesforCalves.this).execute();
            // Both ad loads start only while paymentChecked is true. Without them interstitialAd
            // stays null, and the countdown branch of onBackPressed just finishes.
            loadInterstitialAd();
            closeIcon.setVisibility(View.GONE);
        } else {
            // The close icon is hidden on both branches, so it never shows once onCreate has run,
            // whatever adFlag is.
            closeIcon.setVisibility(View.GONE);
        }
        actionLabel = (TextView) findViewById(R.id.next_btn); // Goes to the previous page
        secondaryLabel = (TextView) findViewById(R.id.back_btn); // Goes to the following page

        //Within the code determines which content to display on the screen based on the contentType value.
        switch (contentType) {
                // Case 0: stretching exercises, including title, text for various items and associated images.
            case 0:
                // Page 0 fills item slots 1 to 7. actionLabel is made INVISIBLE rather than GONE,
                // so it keeps its space and the bottom row does not shift between pages.
                pageTitleView.setText("Exercise for Calves - Stretching");

                itemTitle1.setText(getResources().getString(R.string.stretching_title_1));
                itemDescription1.setText(getResources().getString(R.string.stretching_desc_1));

                itemTitle2.setText(getResources().getString(R.string.stretching_title_2));
                itemDescription2.setText(getResources().getString(R.string.stretching_desc_2));

                itemTitle3.setText(getResources().getString(R.string.stretching_title_3));
                itemDescription3.setText(getResources().getString(R.string.stretching_desc_3));

                itemTitle4.setText(getResources().getString(R.string.stretching_title_4));
                itemDescription4.setText(getResources().getString(R.string.stretching_desc_4));

                itemTitle5.setText(getResources().getString(R.string.stretching_title_5));
                itemDescription5.setText(getResources().getString(R.string.stretching_desc_5));
                itemTitle6.setText(getResources().getString(R.string.stretching_title_6));
                itemDescription6.setText(getResources().getString(R.string.stretching_desc_6));
                itemTitle7.setText(getResources().getString(R.string.stretching_title_7));
                itemDescription7.setText(getResources().getString(R.string.stretching_desc_7));

                iconOne.setBackgroundResource(R.drawable.stretching_1);
                iconTwo.setBackgroundResource(R.drawable.stretching_2);
                iconThree.setBackgroundResource(R.drawable.stretching_3);
                iconFour.setBackgroundResource(R.drawable.stretching_4);
                iconFive.setBackgroundResource(R.drawable.stretching_5);
                iconSix.setBackgroundResource(R.drawable.stretching_6);
                iconSeven.setBackgroundResource(R.drawable.stretching_7);

                // Containers 8 to 17 are unused on this page. GONE removes them from the layout so
                // no empty space remains.
                itemContainer8.setVisibility(View.GONE);
                itemContainer9.setVisibility(View.GONE);
                itemContainer10.setVisibility(View.GONE);
                itemContainer11.setVisibility(View.GONE);
                itemContainer12.setVisibility(View.GONE);
                itemContainer13.setVisibility(View.GONE);
                itemContainer14.setVisibility(View.GONE);
                itemContainer15.setVisibility(View.GONE);
                itemContainer16.setVisibility(View.GONE);
                itemContainer17.setVisibility(View.GONE);

                actionLabel.setVisibility(View.INVISIBLE);
                // From the first page, only the forward label is active and it leads to page 1.
                secondaryLabel.setOnClickListener(view -> switchToContentOneAgain(view));
                //break statement indicates that once the code within the case block for level 0 has been executed, the program will exit the switch block
                break;
                // Case 1: machine exercises, including title, text for various items and associated images.
            case 1:
                // Page 1 uses the same seven-slot layout as page 0. Its labels lead back to page 0
                // and forward to page 2.
                pageTitleView.setText("Exercise for Calves - Machine");

                itemTitle1.setText(getResources().getString(R.string.machine_title_1));
                itemDescription1.setText(getResources().getString(R.string.machine_desc_1));

                itemTitle2.setText(getResources().getString(R.string.machine_title_2));
                itemDescription2.setText(getResources().getString(R.string.machine_desc_2));

                itemTitle3.setText(getResources().getString(R.string.machine_title_3));
                itemDescription3.setText(getResources().getString(R.string.machine_desc_3));

                itemTitle4.setText(getResources().getString(R.string.machine_title_4));
                itemDescription4.setText(getResources().getString(R.string.machine_desc_4));

                itemTitle5.setText(getResources().getString(R.string.machine_title_5));
                itemDescription5.setText(getResources().getString(R.string.machine_desc_5));

                itemTitle6.setText(getResources().getString(R.string.machine_title_6));
                itemDescription6.setText(getResources().getString(R.string.machine_desc_6));
                itemTitle7.setText(getResources().getString(R.string.machine_title_7));
                itemDescription7.setText(getResources().getString(R.string.machine_desc_7));

                iconOne.setBackgroundResource(R.drawable.machine_1);
                iconTwo.setBackgroundResource(R.drawable.machine_2);
                iconThree.setBackgroundResource(R.drawable.machine_3);
                iconFour.setBackgroundResource(R.drawable.machine_4);
                iconFive.setBackgroundResource(R.drawable.machine_5);
                iconSix.setBackgroundResource(R.drawable.machine_6);
                iconSeven.setBackgroundResource(R.drawable.machine_7);

                itemContainer8.setVisibility(View.GONE);
                itemContainer9.setVisibility(View.GONE);
                itemContainer10.setVisibility(View.GONE);
                itemContainer11.setVisibility(View.GONE);
                itemContainer12.setVisibility(View.GONE);
                itemContainer13.setVisibility(View.GONE);
                itemContainer14.setVisibility(View.GONE);
                itemContainer15.setVisibility(View.GONE);
                itemContainer16.setVisibility(View.GONE);
                itemContainer17.setVisibility(View.GONE);

                actionLabel.setOnClickListener(view -> switchToContentZero(view));
                secondaryLabel.setOnClickListener(view -> switchToContentTwo(view));
                break;
            case 2:
                // Page 2 fills only slots 1, 2 and 4; the third barbell string and drawable go
                // into slot 4. Container 3 and containers 5 to 17 are hidden, so three items show.
                // Its labels lead to pages 1 and 3.
                pageTitleView.setText("Exercise for Calves - Barbell");

                itemTitle1.setText(getResources().getString(R.string.barbell_title_1));
                itemDescription1.setText(getResources().getString(R.string.barbell_desc_1));
                itemTitle2.setText(getResources().getString(R.string.barbell_title_2));
                itemDescription2.setText(getResources().getString(R.string.barbell_desc_2));
                itemTitle4.setText(getResources().getString(R.string.barbell_title_3));
                itemDescription4.setText(getResources().getString(R.string.barbell_desc_3));


                iconOne.setBackgroundResource(R.drawable.barbell_1);
                iconTwo.setBackgroundResource(R.drawable.barbell_2);
                iconFour.setBackgroundResource(R.drawable.barbell_3);

                itemContainer3.setVisibility(View.GONE);
                itemContainer5.setVisibility(View.GONE);
                itemContainer6.setVisibility(View.GONE);
                itemContainer7.setVisibility(View.GONE);
                itemContainer8.setVisibility(View.GONE);
                itemContainer9.setVisibility(View.GONE);
                itemContainer10.setVisibility(View.GONE);
                itemContainer11.setVisibility(View.GONE);
                itemContainer12.setVisibility(View.GONE);
                itemContainer13.setVisibility(View.GONE);
                itemContainer14.setVisibility(View.GONE);
                itemContainer15.setVisibility(View.GONE);
                itemContainer16.setVisibility(View.GONE);
                itemContainer17.setVisibility(View.GONE);

                actionLabel.setOnClickListener(view -> switchToContentOne(view));
                secondaryLabel.setOnClickListener(view -> switchToContentThree(view));
                break;

            // Case 3: dumbbell exercises, including title, text for various items and associated images.
            case 3:
                // Page 3 repeats page 2's pattern of slots 1, 2 and 4. Its labels lead to pages 2
                // and 4.
                pageTitleView.setText("Exercise for Calves - Dumbbell");

                itemTitle1.setText(getResources().getString(R.string.dumbbell_title_1));
                itemDescription1.setText(getResources().getString(R.string.dumbbell_desc_1));
                itemTitle2.setText(getResources().getString(R.string.dumbbell_title_2));
                itemDescription2.setText(getResources().getString(R.string.dumbbell_desc_2));
                itemTitle4.setText(getResources().getString(R.string.dumbbell_title_3));
                itemDescription4.setText(getResources().getString(R.string.dumbbell_desc_3));

                iconOne.setBackgroundResource(R.drawable.dumbbell_1);
                iconTwo.setBackgroundResource(R.drawable.dumbbell_2);
                iconFour.setBackgroundResource(R.drawable.dumbbell_3);

                itemContainer3.setVisibility(View.GONE);
                itemContainer5.setVisibility(View.GONE);
                itemContainer6.setVisibility(View.GONE);
                itemContainer7.setVisibility(View.GONE);
                itemContainer8.setVisibility(View.GONE);
                itemContainer9.setVisibility(View.GONE);
                itemContainer10.setVisibility(View.GONE);
                itemContainer11.setVisibility(View.GONE);
                itemContainer12.setVisibility(View.GONE);
                itemContainer13.setVisibility(View.GONE);
                itemContainer14.setVisibility(View.GONE);
                itemContainer15.setVisibility(View.GONE);
                itemContainer16.setVisibility(View.GONE);
                itemContainer17.setVisibility(View.GONE);

                actionLabel.setOnClickListener(view -> switchToContentTwoAgain(view));
                secondaryLabel.setOnClickListener(view -> switchToContentFour(view));
                break;
                // Case 4: general exercises, including title, text for various items and associated images.
            case 4:
                // Page 4 fills slots 1, 2, 4 and 5, with the third and fourth strings in slots 4
                // and 5. Container 3 and containers 6 to 17 are hidden, so four items show.
                pageTitleView.setText("General Exercises for Calves");

                itemTitle1.setText(getResources().getString(R.string.generalexercises_title_1));
                itemDescription1.setText(getResources().getString(R.string.generalexercises_desc_1));
                itemTitle2.setText(getResources().getString(R.string.generalexercises_title_2));
                itemDescription2.setText(getResources().getString(R.string.generalexercises_desc_2));
                itemTitle4.setText(getResources().getString(R.string.generalexercises_title_3));
                itemDescription4.setText(getResources().getString(R.string.generalexercises_desc_3));
                itemTitle5.setText(getResources().getString(R.string.generalexercises_title_4));
                itemDescription5.setText(getResources().getString(R.string.generalexercises_desc_4));

                iconOne.setBackgroundResource(R.drawable.generalexercises_1);
                iconTwo.setBackgroundResource(R.drawable.generalexercises_2);
                iconFour.setBackgroundResource(R.drawable.generalexercises_3);
                iconFive.setBackgroundResource(R.drawable.generalexercises_4);

                itemContainer3.setVisibility(View.GONE);
                itemContainer6.setVisibility(View.GONE);
                itemContainer7.setVisibility(View.GONE);
                itemContainer8.setVisibility(View.GONE);
                itemContainer9.setVisibility(View.GONE);
                itemContainer10.setVisibility(View.GONE);
                itemContainer11.setVisibility(View.GONE);
                itemContainer12.setVisibility(View.GONE);
                itemContainer13.setVisibility(View.GONE);
                itemContainer14.setVisibility(View.GONE);
                itemContainer15.setVisibility(View.GONE);
                itemContainer16.setVisibility(View.GONE);
                itemContainer17.setVisibility(View.GONE);

                actionLabel.setOnClickListener(view -> switchToContentThreeAgain(view));
                // This is the last page, so there is no forward target. The forward label is made
                // INVISIBLE, mirroring page 0's hidden previous label.
                secondaryLabel.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting background resource 0 removes each icon's drawable as the activity is torn down.
        // All seventeen icons are cleared even though each page sets at most seven, which relies
        // on onCreate having assigned every icon field.
        iconOne.setBackgroundResource(0);
        iconTwo.setBackgroundResource(0);
        iconThree.setBackgroundResource(0);
        iconFour.setBackgroundResource(0);
        iconFive.setBackgroundResource(0);
        iconSix.setBackgroundResource(0);
        iconSeven.setBackgroundResource(0);
        iconEight.setBackgroundResource(0);
        iconNine.setBackgroundResource(0);
        iconTen.setBackgroundResource(0);
        iconEleven.setBackgroundResource(0);
        iconTwelve.setBackgroundResource(0);
        iconThirteen.setBackgroundResource(0);
        iconFourteen.setBackgroundResource(0);
        iconFifteen.setBackgroundResource(0);
        iconSixteen.setBackgroundResource(0);
        iconSeventeen.setBackgroundResource(0);
    }
    @Override
    protected void onStart() {
        super.onStart();

        // Initialize and check payment status
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // Rereads paymentChecked, pendingState and adFlag every time the page starts, so values
        // changed while it was stopped are picked up. reviewState and proUnlocked are not reread
        // here, and the ad loads are not repeated.
        paymentChecked = paymentPrefs.getBoolean("check", true);

        // Initialize and check pending state
        appPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        pendingState = appPrefs.getInt("key", 0);

        // Initialize and check Ad flag
        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag", 0);
    }


    /**
     * Consumes the purchase with consumeAsync, which also counts as acknowledging it and lets the
     * product be bought again. State 1 is PURCHASED, so pending purchases are skipped. The result
     * arrives in onConsumeResponse.
     */
    void acknowledgePurchase(Purchase purchase) {

        // 1 = purchased
        if (purchase.getPurchaseState() == 1) {
            com.android.billingclient.api.ConsumeParams params = com.android.billingclient.api.ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            com.android.billingclient.api.ConsumeResponseListener listener = (billingResult, purchaseToken) -> onConsumeResponse(billingResult, purchaseToken);
            billingClient.consumeAsync(params,listener);

        }

    }

    private void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // Logs the debug message for every consume result. On OK (0) it repeats the purchaseAction
        // preference update. Unlike onPurchasesUpdated, branches 2 and 1 here change only the
        // stored values and leave paymentChecked and proUnlocked unchanged in memory.
        Log.i("ContentValues", billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == 0) {
            if (purchaseAction == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (purchaseAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }

            } else if (purchaseAction == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();

                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseAction == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                // Branch 4 writes whatever dietitianName holds at this point.
                // onQueryPurchasesResponse may already have set it from a purchase SKU.
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team." + "Please press following Button to send us your order number :-");
                editor.apply();

                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }


        }

    }

}
