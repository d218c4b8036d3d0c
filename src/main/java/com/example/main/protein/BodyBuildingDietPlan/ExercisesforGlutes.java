/*
 * Shows one of four pages of glute exercises in a single activity, chosen by the integer "content"
 * extra (0 bodyweight, 1 barbell, 2 stretching, 3 other), filling fixed text and image slots and
 * hiding the slots that page does not use. The page buttons move between pages by starting this
 * same activity with a neighbouring value and finishing the current one. Leaving always goes
 * through onBackPressed, which shows a rating dialog that drives the in-app review flow, shows a
 * preloaded interstitial ad, or simply finishes. Purchase callbacks consume bought items and
 * rewrite flags in the "payment", "unlock" and "profile" preferences, which onCreate and onStart
 * read to decide, among other things, whether ads load.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Implements PurchasesUpdatedListener so billing results arrive in onPurchasesUpdated, which
 * applies the same per-purchaseType preference changes that onConsumeResult applies after
 * consumption.
 */
public class ExercisesforGlutes extends Activity implements PurchasesUpdatedListener {

    FrameLayout adContainer;
    /**
     * Text slots 1 and 10 to 17 are the ones filled in; slots 2 to 9 are never given text, and
     * every page hides their wrapper layouts, so at most nine name and description pairs can show.
     */
    TextView exerciseDesc1, exerciseDesc10, exerciseDesc11, exerciseDesc12, exerciseDesc13, exerciseDesc14, exerciseDesc15, exerciseDesc16, exerciseDesc17, exerciseDesc2, exerciseDesc3, exerciseDesc4,
            exerciseDesc5, exerciseDesc6, exerciseDesc7, exerciseDesc8, exerciseDesc9, exerciseName1, exerciseName10, exerciseName11, exerciseName12, exerciseName13, exerciseName14,
            exerciseName15, exerciseName16, exerciseName17, exerciseName2, exerciseName3, exerciseName4, exerciseName5, exerciseName6, exerciseName7, exerciseName8, exerciseName9,
            primaryAction, secondaryAction, titleText;
    /**
     * Only exerciseImage1 to exerciseImage9 receive backgrounds in onCreate, while onDestroy
     * clears all seventeen.
     */
    ImageView adButton, backButton, exerciseImage1, exerciseImage10, exerciseImage11, exerciseImage12, exerciseImage13, exerciseImage14, exerciseImage15, exerciseImage16,
            exerciseImage17, exerciseImage2, exerciseImage3, exerciseImage4, exerciseImage5, exerciseImage6, exerciseImage7, exerciseImage8, exerciseImage9;
    /**
     * Null until the load callback fires, and set back to null after the ad is dismissed or fails
     * to show; showAdOrExit tests it to choose between showing the ad and finishing.
     */
    InterstitialAd interstitialAd;
    /**
     * exerciseLayoutN is set to GONE whenever slot N has no content on the chosen page; adLayout
     * and bannerLayout start hidden in onCreate.
     */
    LinearLayout adLayout, bannerLayout, exerciseLayout1, exerciseLayout10, exerciseLayout11, exerciseLayout12, exerciseLayout13, exerciseLayout14, exerciseLayout15, exerciseLayout16,
            exerciseLayout17, exerciseLayout2, exerciseLayout3, exerciseLayout4, exerciseLayout5, exerciseLayout6, exerciseLayout7, exerciseLayout8, exerciseLayout9;
    /**
     * Cached copy of "check" in the "payment" file, default true; while true, onCreate loads the
     * banner and interstitial. Reread in onStart, and set false by a type 2 purchase result.
     */
    Boolean paymentChecked;
    /**
     * Reassigned to the "MyPref" file every time a rating or review handler writes, so it points
     * at the same file as myPrefs.
     */
    SharedPreferences myPrefsAlt;
    /**
     * Opened on the "profile" file, the same file as dietitianPrefs, so diet chart keys and
     * dietitian keys live side by side in one file.
     */
    SharedPreferences dietPrefs;
    BillingClient billingClient;
    /**
     * Cached copies of "profile" entries; each write to those keys is followed by a reread so the
     * fields match what was just stored.
     */
    String dietChart, dietInfo, pageTitle, dietitianOrder, orderInfo;

    /**
     * contentType picks the page (0 to 3); exitState mirrors "MyPref"/"key", where 3 opens the
     * rating dialog on back and the handlers here store 0 or 4; reviewState mirrors "key1", 0
     * meaning the review flow may still be requested and 3 after it completed; adFlag mirrors
     * "Ads"/"flag", where 3 hides adButton.
     */
    int contentType, exitState, reviewState, adFlag;
    /**
     * Static, so all instances share one value; read from "unlock"/"pro" (default true) only in
     * onCreate, and cleared after a type 1 purchase result.
     */
    public static boolean proUnlocked;
    Button unlockButton, consultOneButton, consultTwoButton, consultThreeButton;
    /**
     * Opened with ACTION_VIEW from the rating dialog when reviewState is not 0.
     */
    String storeUrl = "https://play.google.com/store/apps/details?id=com.sampledev.nutritionapp";
    /**
     * Selects which preference change a purchase result applies: 1 the "unlock" flag, 2 the
     * "payment" flag, 3 the diet chart entries, 4 the dietitian order. At its initial 0 none of
     * those branches run.
     */
    int purchaseType = 0;
    SharedPreferences myPrefs, unlockPrefs, adsPrefs, paymentPrefs, dietitianPrefs;

    private static void onAdButtonClicked(View view) {
    }

    /**
     * Goes to page 2 by starting a fresh instance of this activity with "content" 2 and finishing
     * this one, so the page is replaced rather than stacked and back does not return to it.
     */
    private void openStretching(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforGlutes.class);
        intent.putExtra("content", 2);
        startActivity(intent);
        finish();
    }

    /**
     * Same replacement with "content" 1, wired from the stretching page; openBarbellPage does the
     * same from the bodyweight page.
     */
    private void openBarbell(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforGlutes.class);
        intent.putExtra("content", 1);
        startActivity(intent);
        finish();
    }

    /**
     * Moves to page 3, the last page in the chain, whose forward button is hidden.
     */
    private void openOther(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforGlutes.class);
        intent.putExtra("content", 3);
        startActivity(intent);
        finish();
    }

    /**
     * Like openStretching, but it also ends the billing connection and removes the banner, as
     * onBackPressed does; wired from page 3.
     */
    private void reopenStretching(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforGlutes.class);
        intent.putExtra("content", 2);
        startActivity(intent);
        finish();

        // Release billing client resources if not null
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Records consultation choice 1 in "orderConsultPref" before opening Contact_Dietician_page;
     * apply() updates the in-memory preferences at once, so the next screen reading the same file
     * sees the value even before the disk write ends.
     */
    private void openConsultOne(View view) {
        int orderNo = 1;
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", orderNo);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Same as openConsultOne, storing choice 2.
     */
    private void openConsultTwo(View view) {
        int orderNo = 2;
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", orderNo);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Stores choice 1, the same value openConsultOne stores, then opens the same page.
     */
    private void openConsultThree(View view) {
        int orderNo = 1;
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", orderNo);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Opens All_Pro_Features on top of this page without finishing it, so back returns here and
     * onStart rereads the stored flags.
     */
    private void openProFeatures(View view) {
        startActivity(new Intent(this, All_Pro_Features.class));
    }

    /**
     * Routes the top bar back button through onBackPressed, so the rating, ad and cleanup logic
     * there applies to it as well.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Tapping the top bar title opens Aboutus on top of this page without finishing it.
     */
    private void openAboutus(View view) {
        startActivity(new Intent(this, Aboutus.class));
    }

    private void openBarbellPage(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforGlutes.class);
        intent.putExtra("content", 1);
        startActivity(intent);
        finish();
    }

    /**
     * Returns to page 0, the first page in the chain, from the barbell page.
     */
    private void openBodyweight(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforGlutes.class);
        intent.putExtra("content", 0);
        startActivity(intent);
        finish();
    }

    /**
     * Callback of the queryPurchasesAsync call started in onPurchasesUpdated; the loop runs only
     * for response code 0 (OK) with a non-null list. Each purchase goes to handlePurchase for
     * consumption, and dietitianOrder takes the first product id of each purchase, so after the
     * loop it holds the last purchase's id.
     */
    private void onPurchasesQueried(BillingResult billingResult, List purchasesList) {
        if (billingResult.getResponseCode() == 0 && purchasesList != null) {
            for (Purchase purchase : (List<Purchase>) purchasesList) {
                handlePurchase(purchase);
                dietitianOrder = purchase.getSkus().get(0);
            }
        }
    }

    /**
     * Handler for the dialog's rate area. With reviewState 0 it starts the in-app review flow,
     * which finishes the activity once done; otherwise it stores exitState 4, finishes, and opens
     * storeUrl in a viewer. finish() only schedules the close, so the startActivity after it still
     * runs.
     */
    private void onRateClicked(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            exitState = 4;
            dialog.dismiss();
            SharedPreferences.Editor myEdit = (myPrefsAlt = getSharedPreferences("MyPref", MODE_PRIVATE)).edit();
            myEdit.putInt("key", exitState);
            myEdit.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Rate now button; identical handling to the rate area in onRateClicked.
     */
    private void onRateNowClicked(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            exitState = 4;
            dialog.dismiss();
            SharedPreferences.Editor myEdit = (myPrefsAlt = getSharedPreferences("MyPref", MODE_PRIVATE)).edit();
            myEdit.putInt("key", exitState);
            myEdit.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Remind later stores exitState 4 under "MyPref"/"key" and closes. Because onStart rereads
     * that key and onBackPressed opens the dialog only for 3, the dialog no longer appears on back
     * until 3 is stored again.
     */
    private void onRemindLaterClicked(AlertDialog dialog, View view) {
        exitState = 4;
        dialog.dismiss();
        finish();
        SharedPreferences.Editor myEdit = (myPrefsAlt = getSharedPreferences("MyPref", MODE_PRIVATE)).edit();
        myEdit.putInt("key", exitState);
        myEdit.apply();
    }

    /**
     * Dismiss stores exitState 0 and closes; like 4, any value other than 3 keeps the dialog from
     * opening on back.
     */
    private void onDismissRatingClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        exitState = 0;
        SharedPreferences.Editor myEdit = (myPrefsAlt = getSharedPreferences("MyPref", MODE_PRIVATE)).edit();
        myEdit.putInt("key", exitState);
        myEdit.apply();
    }

    /**
     * Completion listener of the review launch task. Success stores reviewState 3 under "key1";
     * failure stores 0, so the next rate tap retries the review flow instead of opening the store
     * page. Either way the activity finishes.
     */
    private void onReviewFinished(Task task) {
        if (!task.isSuccessful()) {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        }
        SharedPreferences.Editor myEdit = (myPrefsAlt = getSharedPreferences("MyPref", MODE_PRIVATE)).edit();
        myEdit.putInt("key1", reviewState);
        myEdit.apply();
        finish();
    }

    /**
     * Second step of the review flow: the request task from requestReview must yield a ReviewInfo
     * before the flow can launch. If the request failed, reviewState 0 is stored and the activity
     * finishes without launching anything.
     */
    private void launchReviewFlow(ReviewManager manager, Task request_task) {
        if (request_task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) request_task.getResult();
            Task launch_task = manager.launchReviewFlow(this, reviewInfo);
            launch_task.addOnCompleteListener(this::onReviewFinished);
        } else {
            reviewState = 0;
            myPrefsAlt = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefsAlt.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Loads the interstitial unit named by a string resource; the ad is usable only once
     * onAdLoaded stores it in interstitialAd, so a back press before that finishes without an ad.
     * Called from onCreate only when paymentChecked is true.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(2131890322), adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd o) {
                onInterstitialLoaded((InterstitialAd) o);
            }

            // Stores the loaded ad on the activity and installs the callbacks that decide how the
            // activity closes after the ad is shown.
            public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                ExercisesforGlutes.this.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // After the ad closes it calls AllCategories_1.startCountdown(), finishes,
                        // drops the ad so showAdOrExit will not reuse it, and releases billing and
                        // the banner, the same cleanup onBackPressed performs.
                        AllCategories_1.startCountdown();
                        finish();
                        ExercisesforGlutes.this.interstitialAd = null;
                        if (billingClient != null) {
                            billingClient.endConnection();
                            billingClient = null;
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // If showing fails the ad is dropped and the activity finishes, so the
                        // back press that triggered it still closes the page.
                        ExercisesforGlutes.this.interstitialAd = null;
                        finish();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    /**
     * Shows the interstitial when one is loaded, leaving finish() to the dismiss or failure
     * callback; otherwise finishes at once.
     */
    private void showAdOrExit() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    /**
     * Consumption result from handlePurchase. On code 0 it applies the purchaseType change: type 2
     * stores "check" false, so ads stop loading in later onCreate calls; type 1 stores "pro"
     * false; type 3 clears the diet chart entries; type 4 stores dietitianOrder with an
     * instruction text. Only stored values change here, not paymentChecked or proUnlocked.
     */
    private void onConsumeResult(BillingResult billingResult, String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            if (purchaseType == 2) {
                // The stored flag is rewritten only while the cached copy is still true.
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                // Reread right after apply(); the in-memory map already holds the new empty
                // strings, so both fields become empty.
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianOrder);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                // If dietitianOrder is null, putString with null removes the key, and this reread
                // then yields the default single space.
                dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                orderInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    private void onBackButtonClicked(View view) {onBackPressed();}

    /**
     * Builds the rating dialog that onBackPressed opens when exitState is 3 and wires its four
     * controls to the handlers above.
     */
    public void showRatingDialog() {
        try {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            // show() comes first so the dialog's window exists before setContentView replaces its
            // content; the findViewById calls below search that layout.
            dialog.setContentView(2131493104);
            // Not cancelable: back or an outside tap cannot close it, so one of the four actions
            // must be picked, and every one of them ends in finish(), the review path once its
            // flow completes.
            dialog.setCancelable(false);
            Button rateNowButton = dialog.findViewById(R.id.rating_dialog_button_rate_now);
            Button remindLaterButton = dialog.findViewById(R.id.rating_dialog_button_remind_later);
            Button dismissButton = dialog.findViewById(R.id.rating_dialog_button_dismiss);
            LinearLayout rateLayout = dialog.findViewById(R.id.rating_dialog_rate);
            rateLayout.setOnClickListener(view -> onRateClicked(dialog, view));
            rateNowButton.setOnClickListener(view -> onRateNowClicked(dialog, view));
            remindLaterButton.setOnClickListener(view -> onRemindLaterClicked(dialog, view));
            dismissButton.setOnClickListener(view -> onDismissRatingClicked(dialog, view));
        } catch (Exception e) {
            // Any failure while building the dialog, such as a lookup returning null, is only
            // printed; the cleanup below still runs.
            e.printStackTrace();
        }

        // Release billing client resources if not null
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        // This cleanup runs as soon as the dialog appears, not after a choice, so billing and the
        // banner are released while the dialog is still open.
        AdBannerHelper.destroyBanner();
    }

    /**
     * Starts the in-app review: requests a ReviewInfo asynchronously and hands the finished task
     * to launchReviewFlow.
     */
    public void requestReview() {
        ReviewManager reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(this);
        Task request_task = reviewManager.requestReviewFlow();
        request_task.addOnCompleteListener(task -> launchReviewFlow(reviewManager, task));
    }

    /**
     * Billing callback for purchase updates. Code 0 (OK) starts a purchases query, applies the
     * purchaseType change, finishes, opens AllCategories, then consumes each purchase in the list.
     * Code 1 (user canceled) is ignored. Code 7 (item already owned) applies the same change
     * without consuming or navigating. Other codes do nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchasesList) {
        if (billingResult.getResponseCode() == 0) {
            // The query is asynchronous; its callback consumes purchases again via
            // onPurchasesQueried and sets dietitianOrder, which can happen after the type 4 branch
            // below has already stored the field's current value.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (billingResult1, purchasesList2) -> onPurchasesQueried(billingResult1, purchasesList2));
            // Unlike onConsumeResult, these branches also reset the in-memory flags, so the
            // current instance sees the change at once.
            if (purchaseType == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianOrder);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                orderInfo = dietitianPrefs.getString("info", " ");
            }
            // finish() only schedules the close, so AllCategories still opens and the consumption
            // loop below still runs.
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));
            if (purchasesList != null) {
                for (Purchase purchase : (List<Purchase>) purchasesList) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() != 1) {
            // Already owned: the same preference changes are applied as for a new purchase, but
            // nothing is consumed or opened here.
            if (billingResult.getResponseCode() == 7) {
                if (purchaseType == 2) {
                    if (paymentChecked) {
                        SharedPreferences.Editor editor = paymentPrefs.edit();
                        editor.putBoolean("check", false);
                        editor.apply();
                        paymentChecked = false;
                    }
                } else if (purchaseType == 1) {
                    if (proUnlocked) {
                        SharedPreferences.Editor editor = unlockPrefs.edit();
                        editor.putBoolean("pro", false);
                        editor.apply();
                        proUnlocked = false;
                    }
                } else if (purchaseType == 3) {
                    SharedPreferences.Editor editor = dietPrefs.edit();
                    editor.putString("diet.chart", "");
                    editor.putString("info1", "");
                    editor.apply();
                    dietChart = dietPrefs.getString("diet.chart", "");
                    dietInfo = dietPrefs.getString("info1", "");
                } else if (purchaseType == 4) {
                    SharedPreferences.Editor editor = dietitianPrefs.edit();
                    editor.putString("dietitian", dietitianOrder);
                    editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                    editor.apply();
                    dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                    orderInfo = dietitianPrefs.getString("info", " ");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code and data are ignored: any return with request code 1 clears the stored
        // dietitian order and info text, and the cached fields with them.
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitianOrder = dietitianPrefs.getString("dietitian", "");
            orderInfo = dietitianPrefs.getString("info", "");
        }
    }

    /**
     * Single exit point shared by the top bar back button and the system back key. exitState 3
     * opens the rating dialog; otherwise an interstitial is tried only when
     * AllCategories_1.secondsLeft is 0, and any other value finishes at once. super is not called,
     * so closing relies on the finish() calls in each path.
     */
    @Override
    public void onBackPressed() {
        if (exitState == 3) {
            showRatingDialog();
        } else {
            if (AllCategories_1.secondsLeft == 0L) {
                showAdOrExit();
            } else {
                finish();
            }
        }

        // Release billing client resources if not null
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Reads preferences, binds views, sets up ads when paymentChecked is true, then fills the page
     * for contentType.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492992);
        pageTitle = getString(2131886926);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, since getExtras() returns null without them;
        // getInt returns 0 when "content" is absent, which shows the bodyweight page.
        contentType = extras.getInt("content");

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // Defaults to true, so on a fresh install ads load until a purchase stores false.
        paymentChecked = paymentPrefs.getBoolean("check", true);

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Both values feed onBackPressed and the rating handlers; onStart rereads exitState but
        // not reviewState.
        exitState = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);

        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag", 0);

        SharedPreferences unlockSharedPrefs = unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Defaults to true; a type 1 purchase result stores false.
        proUnlocked = unlockSharedPrefs.getBoolean("pro", true);

        backButton = findViewById(R.id.topBar_backButton);
        backButton.setOnClickListener(view -> onBackButtonClicked(view));
        adButton = findViewById(R.id.adButton);
        adButton.setOnClickListener(view -> onAdButtonClicked(view)); // Set onClickListener

        titleText = findViewById(R.id.TitleText); // Initialize title TextView

        // Image fields do not follow the id numbering: exerciseImage1 is CardSwipe2, and
        // exerciseImage10 is the unnumbered CardSwipe.
        exerciseImage1 = findViewById(R.id.CardSwipe2);
        exerciseImage2 = findViewById(R.id.CardSwipe3);
        exerciseImage3 = findViewById(R.id.CardSwipe4);
        exerciseImage4 = findViewById(R.id.CardSwipe5);
        exerciseImage5 = findViewById(R.id.CardSwipe6);
        exerciseImage6 = findViewById(R.id.CardSwipe7);
        exerciseImage7 = findViewById(R.id.CardSwipe8);
        exerciseImage8 = findViewById(R.id.CardSwipe9);
        exerciseImage9 = findViewById(R.id.CardSwipe10);

        exerciseImage10 = findViewById(R.id.CardSwipe);
        exerciseImage11 = findViewById(R.id.CardSwipe11);
        exerciseImage12 = findViewById(R.id.CardSwipe12);
        exerciseImage13 = findViewById(R.id.CardSwipe13);
        exerciseImage14 = findViewById(R.id.CardSwipe14);
        exerciseImage15 = findViewById(R.id.CardSwipe15);
        exerciseImage16 = findViewById(R.id.CardSwipe16);
        exerciseImage17 = findViewById(R.id.CardSwipe17);

        // Name, description and layout fields keep the id suffix, except slot 1, which uses the
        // unnumbered ids.
        exerciseName1 = findViewById(R.id.TxtExName);
        exerciseName10 = findViewById(R.id.TxtExName10);
        exerciseName11 = findViewById(R.id.TxtExName11);
        exerciseName12 = findViewById(R.id.TxtExName12);
        exerciseName13 = findViewById(R.id.TxtExName13);
        exerciseName14 = findViewById(R.id.TxtExName14);
        exerciseName15 = findViewById(R.id.TxtExName15);
        exerciseName16 = findViewById(R.id.TxtExName16);
        exerciseName17 = findViewById(R.id.TxtExName17);
        exerciseName2 = findViewById(R.id.TxtExName2);
        exerciseName3 = findViewById(R.id.TxtExName3);
        exerciseName4 = findViewById(R.id.TxtExName4);
        exerciseName5 = findViewById(R.id.TxtExName5);
        exerciseName6 = findViewById(R.id.TxtExName6);
        exerciseName7 = findViewById(R.id.TxtExName7);
        exerciseName8 = findViewById(R.id.TxtExName8);
        exerciseName9 = findViewById(R.id.TxtExName9);

        exerciseDesc1 = findViewById(R.id.TxtDesc);
        exerciseDesc10 = findViewById(R.id.TxtDesc10);
        exerciseDesc11 = findViewById(R.id.TxtDesc11);
        exerciseDesc12 = findViewById(R.id.TxtDesc12);
        exerciseDesc13 = findViewById(R.id.TxtDesc13);
        exerciseDesc14 = findViewById(R.id.TxtDesc14);
        exerciseDesc15 = findViewById(R.id.TxtDesc15);
        exerciseDesc16 = findViewById(R.id.TxtDesc16);
        exerciseDesc17 = findViewById(R.id.TxtDesc17);
        exerciseDesc2 = findViewById(R.id.TxtDesc2);
        exerciseDesc3 = findViewById(R.id.TxtDesc3);
        exerciseDesc4 = findViewById(R.id.TxtDesc4);
        exerciseDesc5 = findViewById(R.id.TxtDesc5);
        exerciseDesc6 = findViewById(R.id.TxtDesc6);
        exerciseDesc7 = findViewById(R.id.TxtDesc7);
        exerciseDesc8 = findViewById(R.id.TxtDesc8);
        exerciseDesc9 = findViewById(R.id.TxtDesc9);

        exerciseLayout1 = findViewById(R.id.WrapExDescTxt);
        exerciseLayout10 = findViewById(R.id.WrapExDescTxt10);
        exerciseLayout11 = findViewById(R.id.WrapExDescTxt11);
        exerciseLayout12 = findViewById(R.id.WrapExDescTxt12);
        exerciseLayout13 = findViewById(R.id.WrapExDescTxt13);
        exerciseLayout14 = findViewById(R.id.WrapExDescTxt14);
        exerciseLayout15 = findViewById(R.id.WrapExDescTxt15);
        exerciseLayout16 = findViewById(R.id.WrapExDescTxt16);
        exerciseLayout17 = findViewById(R.id.WrapExDescTxt17);
        exerciseLayout2 = findViewById(R.id.WrapExDescTxt2);
        exerciseLayout3 = findViewById(R.id.WrapExDescTxt3);
        exerciseLayout4 = findViewById(R.id.WrapExDescTxt4);
        exerciseLayout5 = findViewById(R.id.WrapExDescTxt5);
        exerciseLayout6 = findViewById(R.id.WrapExDescTxt6);
        exerciseLayout7 = findViewById(R.id.WrapExDescTxt7);
        exerciseLayout8 = findViewById(R.id.WrapExDescTxt8);
        exerciseLayout9 = findViewById(R.id.WrapExDescTxt9);

        // dietitianPrefs and dietPrefs both open "profile", so one file holds the dietitian order
        // and the diet chart entries.
        SharedPreferences dietitianSharedPrefs = dietitianPrefs = getSharedPreferences("profile", MODE_PRIVATE);
        dietitianOrder = dietitianSharedPrefs.getString("dietitian", "");
        orderInfo = dietitianSharedPrefs.getString("info", "");

        SharedPreferences dietSharedPrefs = dietPrefs = getSharedPreferences("profile", MODE_PRIVATE);
        dietChart = dietSharedPrefs.getString("diet.chart", "");
        dietInfo = dietSharedPrefs.getString("info1", "");

        // Initialize and assign Button references
        consultOneButton = findViewById(2131297149).findViewById(2131296316);
        // Buttons are looked up inside two container views: the first two consult buttons share
        // one container, the third and the unlock button another.
        consultTwoButton = findViewById(2131297149).findViewById(2131296505);
        consultThreeButton = findViewById(2131297150).findViewById(2131296317);
        unlockButton = findViewById(2131297150).findViewById(2131296516);

        consultOneButton.setOnClickListener(view -> openConsultOne(view));
        consultTwoButton.setOnClickListener(view -> openConsultTwo(view));
        consultThreeButton.setOnClickListener(view -> openConsultThree(view));
        unlockButton.setOnClickListener(view -> openProFeatures(view));
        // A view holds one click listener, so this replaces onBackButtonClicked on the same back
        // button; both end in onBackPressed.
        findViewById(R.id.topBar_backButton).setOnClickListener(view -> goBack(view));
        findViewById(R.id.topBar_title).setOnClickListener(view -> openAboutus(view));

        adLayout = findViewById(R.id.AdLayout);
        // Both ad layouts start hidden; only bannerLayout is handed to AdBannerHelper.loadBanner,
        // and adLayout stays GONE in this class.
        adLayout.setVisibility(View.GONE);
        bannerLayout = findViewById(R.id.bannerLayout);
        bannerLayout.setVisibility(View.GONE);

        // adFlag 3 hides adButton, but both branches below hide it too, so it ends hidden on every
        // path; paymentChecked only decides whether the banner and interstitial load.
        if (adFlag == 3) {
            adButton.setVisibility(View.GONE);
        }

        if (paymentChecked) {
            adContainer = findViewById(R.id.Ad_Container);
            AdBannerHelper.loadBanner(this, adContainer, bannerLayout);
            loadInterstitialAd();
            adButton.setVisibility(View.GONE);
        } else {
            adButton.setVisibility(View.GONE);
        }

        // Each page either wires these two buttons to a neighbouring page or makes one INVISIBLE,
        // which keeps its space in the layout.
        primaryAction = findViewById(R.id.Btn_Right);
        secondaryAction = findViewById(R.id.Btn_Left);

        // Set appropriate content based on contentType
        switch (contentType) {
            // Pages link as a chain 0, 1, 2, 3: primaryAction goes one page back, secondaryAction
            // one page forward, and the missing ends are hidden. Image k pairs with text slots 1,
            // 10, 11 and onward in order, so this page fills nine slots (1 and 10 to 17) with
            // images 1 to 9.
            case 0:
                // Bodyweight exercises
                titleText.setText("Exercise for Glutes - Bodyweight");
                exerciseName1.setText(getResources().getString(2131888143));
                exerciseDesc1.setText(getResources().getString(2131888153));
                exerciseName10.setText(getResources().getString(2131888154));
                exerciseDesc10.setText(getResources().getString(2131888155));
                exerciseName11.setText(getResources().getString(2131888156));
                exerciseDesc11.setText(getResources().getString(2131888157));
                exerciseName12.setText(getResources().getString(2131888158));
                exerciseDesc12.setText(getResources().getString(2131888159));
                exerciseName13.setText(getResources().getString(2131888160));
                exerciseDesc13.setText(getResources().getString(2131888144));
                exerciseName14.setText(getResources().getString(2131888145));
                exerciseDesc14.setText(getResources().getString(2131888146));
                exerciseName15.setText(getResources().getString(2131888147));
                exerciseDesc15.setText(getResources().getString(2131888148));
                exerciseName16.setText(getResources().getString(2131888149));
                exerciseDesc16.setText(getResources().getString(2131888150));
                exerciseName17.setText(getResources().getString(2131888151));
                exerciseDesc17.setText(getResources().getString(2131888152));
                exerciseImage1.setBackgroundResource(2131231914);
                exerciseImage2.setBackgroundResource(2131231915);
                exerciseImage3.setBackgroundResource(2131231916);
                exerciseImage4.setBackgroundResource(2131231917);
                exerciseImage5.setBackgroundResource(2131231918);
                exerciseImage6.setBackgroundResource(2131231919);
                exerciseImage7.setBackgroundResource(2131231920);
                exerciseImage8.setBackgroundResource(2131231921);
                exerciseImage9.setBackgroundResource(2131231922);

                // Hide layout for unused exercises
                exerciseLayout2.setVisibility(View.GONE);
                exerciseLayout3.setVisibility(View.GONE);
                exerciseLayout4.setVisibility(View.GONE);
                exerciseLayout5.setVisibility(View.GONE);
                exerciseLayout6.setVisibility(View.GONE);
                exerciseLayout7.setVisibility(View.GONE);
                exerciseLayout8.setVisibility(View.GONE);
                exerciseLayout9.setVisibility(View.GONE);

                primaryAction.setVisibility(View.INVISIBLE);
                secondaryAction.setOnClickListener(view -> openBarbellPage(view));
                break;
            // Four exercises: slots 1, 10, 12 and 13 with images 1, 2, 4 and 5; slot 11 and image
            // 3 are skipped, and layout 11 is hidden along with 14 to 17.
            case 1:
                // Barbell exercises
                titleText.setText("Exercise for Glutes - Barbell");
                exerciseName1.setText(getResources().getString(2131888135));
                exerciseDesc1.setText(getResources().getString(2131888136));
                exerciseName10.setText(getResources().getString(2131888137));
                exerciseDesc10.setText(getResources().getString(2131888138));
                exerciseName12.setText(getResources().getString(2131888139));
                exerciseDesc12.setText(getResources().getString(2131888140));
                exerciseName13.setText(getResources().getString(2131888141));
                exerciseDesc13.setText(getResources().getString(2131888142));
                exerciseImage1.setBackgroundResource(2131231909);
                exerciseImage2.setBackgroundResource(2131231910);
                exerciseImage4.setBackgroundResource(2131231911);
                exerciseImage5.setBackgroundResource(2131231912);

                // Hide layout for unused exercises
                exerciseLayout11.setVisibility(View.GONE);
                exerciseLayout14.setVisibility(View.GONE);
                exerciseLayout15.setVisibility(View.GONE);
                exerciseLayout16.setVisibility(View.GONE);
                exerciseLayout17.setVisibility(View.GONE);
                exerciseLayout2.setVisibility(View.GONE);
                exerciseLayout3.setVisibility(View.GONE);
                exerciseLayout4.setVisibility(View.GONE);
                exerciseLayout5.setVisibility(View.GONE);
                exerciseLayout6.setVisibility(View.GONE);
                exerciseLayout7.setVisibility(View.GONE);
                exerciseLayout8.setVisibility(View.GONE);
                exerciseLayout9.setVisibility(View.GONE);

                // Set click listeners
                primaryAction.setOnClickListener(view -> openBodyweight(view));
                secondaryAction.setOnClickListener(view -> openStretching(view));
                break;
            // Same slot pattern as the barbell page, four exercises with their own strings and
            // images.
            case 2:
                // Stretching exercises
                titleText.setText("Exercise for Glutes - Stretching");
                exerciseName1.setText(getResources().getString(2131888177));
                exerciseDesc1.setText(getResources().getString(2131888178));
                exerciseName10.setText(getResources().getString(2131888179));
                exerciseDesc10.setText(getResources().getString(2131888180));
                exerciseName12.setText(getResources().getString(2131888181));
                exerciseDesc12.setText(getResources().getString(2131888182));
                exerciseName13.setText(getResources().getString(2131888183));
                exerciseDesc13.setText(getResources().getString(2131888184));
                exerciseImage1.setBackgroundResource(2131231933);
                exerciseImage2.setBackgroundResource(2131231934);
                exerciseImage4.setBackgroundResource(2131231935);
                exerciseImage5.setBackgroundResource(2131231936);

                // Hide layout for unused exercises
                exerciseLayout11.setVisibility(View.GONE);
                exerciseLayout14.setVisibility(View.GONE);
                exerciseLayout15.setVisibility(View.GONE);
                exerciseLayout16.setVisibility(View.GONE);
                exerciseLayout17.setVisibility(View.GONE);
                exerciseLayout2.setVisibility(View.GONE);
                exerciseLayout3.setVisibility(View.GONE);
                exerciseLayout4.setVisibility(View.GONE);
                exerciseLayout5.setVisibility(View.GONE);
                exerciseLayout6.setVisibility(View.GONE);
                exerciseLayout7.setVisibility(View.GONE);
                exerciseLayout8.setVisibility(View.GONE);
                exerciseLayout9.setVisibility(View.GONE);

                primaryAction.setOnClickListener(view -> openBarbell(view));
                secondaryAction.setOnClickListener(view -> openOther(view));
                break;
            // Eight exercises in slots 1 and 10 to 16 with images 1 to 8; layout 17 is the only
            // slot past 9 that is hidden here.
            case 3:
                titleText.setText("Other Exercises for Glutes");
                exerciseName1.setText(getResources().getString(2131888161));
                exerciseDesc1.setText(getResources().getString(2131888169));
                exerciseName10.setText(getResources().getString(2131888170));
                exerciseDesc10.setText(getResources().getString(2131888171));
                exerciseName11.setText(getResources().getString(2131888172));
                exerciseDesc11.setText(getResources().getString(2131888173));
                exerciseName12.setText(getResources().getString(2131888174));
                exerciseDesc12.setText(getResources().getString(2131888175));
                exerciseName13.setText(getResources().getString(2131888176));
                exerciseDesc13.setText(getResources().getString(2131888162));
                exerciseName14.setText(getResources().getString(2131888163));
                exerciseDesc14.setText(getResources().getString(2131888164));
                exerciseName15.setText(getResources().getString(2131888165));
                exerciseDesc15.setText(getResources().getString(2131888166));
                exerciseName16.setText(getResources().getString(2131888167));
                exerciseDesc16.setText(getResources().getString(2131888168));
                exerciseImage1.setBackgroundResource(2131231924);
                exerciseImage2.setBackgroundResource(2131231925);
                exerciseImage3.setBackgroundResource(2131231926);
                exerciseImage4.setBackgroundResource(2131231927);
                exerciseImage5.setBackgroundResource(2131231928);
                exerciseImage6.setBackgroundResource(2131231929);
                exerciseImage7.setBackgroundResource(2131231930);
                exerciseImage8.setBackgroundResource(2131231931);

                // Hide layout for unused exercises
                exerciseLayout17.setVisibility(View.GONE);
                exerciseLayout2.setVisibility(View.GONE);
                exerciseLayout3.setVisibility(View.GONE);
                exerciseLayout4.setVisibility(View.GONE);
                exerciseLayout5.setVisibility(View.GONE);
                exerciseLayout6.setVisibility(View.GONE);
                exerciseLayout7.setVisibility(View.GONE);
                exerciseLayout8.setVisibility(View.GONE);
                exerciseLayout9.setVisibility(View.GONE);

                primaryAction.setOnClickListener(view -> reopenStretching(view));
                secondaryAction.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Resource id 0 removes a background, so after super.onDestroy() every image view stops
        // holding its drawable.
        super.onDestroy();
        exerciseImage1.setBackgroundResource(0);
        exerciseImage2.setBackgroundResource(0);
        exerciseImage3.setBackgroundResource(0);
        exerciseImage4.setBackgroundResource(0);
        exerciseImage5.setBackgroundResource(0);
        exerciseImage6.setBackgroundResource(0);
        exerciseImage7.setBackgroundResource(0);
        exerciseImage8.setBackgroundResource(0);
        exerciseImage9.setBackgroundResource(0);
        exerciseImage10.setBackgroundResource(0);
        exerciseImage11.setBackgroundResource(0);
        exerciseImage12.setBackgroundResource(0);
        exerciseImage13.setBackgroundResource(0);
        exerciseImage14.setBackgroundResource(0);
        exerciseImage15.setBackgroundResource(0);
        exerciseImage16.setBackgroundResource(0);
        exerciseImage17.setBackgroundResource(0);
    }

    @Override
    protected void onStart() {
        // Rereads the payment, exit and ads values each time the page becomes visible, so values
        // written while another screen was in front apply on return; reviewState and proUnlocked
        // are not reread here, and ads load only in onCreate.
        super.onStart();
        SharedPreferences paymentSharedPrefs = paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentSharedPrefs.getBoolean("check", true);

        SharedPreferences myPrefsSharedPrefs = myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        exitState = myPrefsSharedPrefs.getInt("key", 0);

        SharedPreferences adsSharedPrefs = adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adsSharedPrefs.getInt("flag", 0);
    }

    /**
     * Consumes the purchase only when its state is 1 (PURCHASED), leaving pending ones untouched;
     * consuming makes the item purchasable again, and the result arrives in onConsumeResult.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            com.android.billingclient.api.ConsumeParams consumeParams = com.android.billingclient.api.ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            com.android.billingclient.api.ConsumeResponseListener listener = (billingResult, purchaseToken) -> onConsumeResult(billingResult, purchaseToken);
            billingClient.consumeAsync(consumeParams, listener);
        }
    }
}
