/*
 * Shows one of three forearm exercise lists, chosen by the "content" int extra (0 barbell, 1
 * dumbbell, 2 other), by filling paired label views and images and hiding the unused row blocks.
 * actionLabel and footerLabel relaunch this same activity with a neighbouring extra and finish the
 * current instance. Shared preferences carry state across screens: "MyPref" holds the
 * rating-prompt state, "payment" decides whether banner and interstitial ads load, "unlock" holds
 * the pro flag, and one file holds dietitian order and diet chart text. Back goes through
 * onBackPressed, which shows the rating dialog, an interstitial, or simply finishes, then ends any
 * billing connection and destroys the banner. Purchase results arrive in onPurchasesUpdated, which
 * queries and consumes purchases and resets stored flags according to pendingAction.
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

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.List;

/**
 * Implementing PurchasesUpdatedListener routes purchase results from the billing client to
 * onPurchasesUpdated below.
 */
public class ExercisesforForearms extends Activity implements PurchasesUpdatedListener {

    /**
     * Static and public, so one value is shared by every instance of this screen and can be read
     * from other classes. onCreate loads it from "unlock"/"pro" with a default of true, and the
     * purchase handler sets it to false when pendingAction is 1.
     */
    public static boolean proUnlocked;
    Button proFeaturesButton;
    /**
     * Each exit path ends the connection and sets this to null, and every use outside the purchase
     * path is null-guarded so a second teardown does nothing.
     */
    BillingClient billingClient;
    Button dietOrderButton1;
    Button dietOrderButton2;
    Button dietOrderButton3;
    ImageView backIcon;
    ImageView hiddenCloseIcon;
    TextView headerTitle;
    /**
     * Seventeen row containers; each content type shows the first N rows and hides the rest with
     * GONE, so N decides how many exercises appear.
     */
    LinearLayout layoutBlock1, layoutBlock2, layoutBlock3, layoutBlock4, layoutBlock5, layoutBlock6,
            layoutBlock7, layoutBlock8, layoutBlock9, layoutBlock10, layoutBlock11, layoutBlock12,
            layoutBlock13,layoutBlock14,layoutBlock15,layoutBlock16,layoutBlock17;
    /**
     * Row images; onCreate gives the visible rows a drawable background, and onDestroy clears all
     * seventeen.
     */
    ImageView exerciseImage1, exerciseImage2, exerciseImage3,exerciseImage4, exerciseImage5, exerciseImage6,
            exerciseImage7, exerciseImage8, exerciseImage9,exerciseImage10, exerciseImage11, exerciseImage12,
            exerciseImage13, exerciseImage14, exerciseImage15,exerciseImage16, exerciseImage17;
    /**
     * Labels come in pairs, label N with label N+17, filled together for the same row; for example
     * exerciseLabel5 pairs with exerciseLabel22.
     */
    TextView exerciseLabel1,  exerciseLabel3, exerciseLabel4, exerciseLabel5,
            exerciseLabel6, exerciseLabel7, exerciseLabel8,exerciseLabel9,exerciseLabel2, exerciseLabel10, exerciseLabel11, exerciseLabel12,
            exerciseLabel13, exerciseLabel14, exerciseLabel15,exerciseLabel16, exerciseLabel17, exerciseLabel18,
            exerciseLabel19, exerciseLabel20, exerciseLabel21,exerciseLabel22, exerciseLabel23, exerciseLabel24,
            exerciseLabel25, exerciseLabel26, exerciseLabel27,exerciseLabel28, exerciseLabel29, exerciseLabel30,
            exerciseLabel31,exerciseLabel32,exerciseLabel33,exerciseLabel34;
    /**
     * Navigation labels whose click targets and visibility depend on contentType, forming the
     * chain barbell, dumbbell, other.
     */
    TextView actionLabel;
    TextView footerLabel;
    /**
     * Stays null until an ad finishes loading, and is set back to null after the ad is dismissed
     * or fails to show; showInterstitialAd treats null as no ad.
     */
    InterstitialAd interstitialAd;
    SharedPreferences adsPrefs;
    LinearLayout adPanel1;
    LinearLayout adPanel2;
    FrameLayout adContainer;
    /**
     * Copies of the values stored in the dietitian and diet chart preferences, refreshed each time
     * those keys are rewritten.
     */
    String dietitianInfo, dietInfo;
    SharedPreferences paymentPrefs;
    SharedPreferences myPrefs,myPrefsOnStart;

    SharedPreferences unlockPrefs;
    SharedPreferences dietitianPrefs;
    SharedPreferences dietChartPrefs;
    /**
     * Rating-prompt state from "MyPref"/"key": onBackPressed shows the rating dialog only when
     * this is 3; the dialog handlers store 4 or 0.
     */
    int savedKey;
    String dietitianOrder,dietChart;
    /**
     * True by default; while true, banner and interstitial ads are loaded in onCreate. The
     * purchase handler writes false when pendingAction is 2.
     */
    Boolean isPaymentChecked;

    /**
     * Review outcome stored under "key1": 3 after a successful in-app review flow, 0 after a
     * failed or cancelled one. With 0 the rate buttons start the in-app review; with any other
     * value they open the store page instead.
     */
    int reviewState;
    /**
     * Store page opened by the rate handlers once the in-app review path is not taken.
     */
    String rateAppUrl =
            "https://play.google.com/store/apps/details?id=com.example.proteinguide";

    /**
     * Read from "Ads"/"flag"; the value 3 hides hiddenCloseIcon.
     */
    int adsFlag;


    /**
     * Selects which stored flag a completed purchase resets: 1 the pro flag, 2 the payment check,
     * 3 the diet chart text, 4 the dietitian order. It starts at 0, and with 0 none of those
     * branches runs.
     */
    int pendingAction = 0;
    /**
     * Taken from the launching Intent in onCreate and used only by the switch that fills the list.
     */
    int contentType;
    String screenTitle;

    /**
     * Relaunches this activity with content 1 (dumbbell) and finishes the current instance, so
     * back does not return to the previous list.
     */
    private void switchToDumbbell(View view) {

        Intent i = new Intent(getApplicationContext(), ExercisesforForearms.class);
        i.putExtra("content", 1);
        startActivity(i);
        finish();

        // Tear-down after finish: the billing connection is closed and nulled so later guarded
        // calls skip it, and the banner is destroyed through AdBannerHelper.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Records consult option 1 under "orderConsultPref"/"orderConsultNo", then opens
     * Contact_Dietician_page, which can read that number to know which option was chosen.
     */
    private void openDietitianOrderOne(View view) {
        SharedPreferences prefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("orderConsultNo", 1);
        // apply() updates the in-memory preferences at once, so the value is readable by the next
        // screen even though the disk write is still pending.
        editor.apply();
        Intent i = new Intent(this, Contact_Dietician_page.class);
        startActivity(i);
    }

    /**
     * Same as option one but records 2 before opening the consult page.
     */
    private void openDietitianOrderTwo(View view) {
        SharedPreferences prefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        Intent i = new Intent(this, Contact_Dietician_page.class);
        startActivity(i);
    }

    /**
     * Bound to the third order button; it stores 1, the same number as the first button.
     */
    private void openDietitianOrderOneAgain(View view) {
        SharedPreferences prefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent i = new Intent(this, Contact_Dietician_page.class);
        startActivity(i);
    }
   

    private void openProFeatures(View view) {
        Intent i = new Intent(this, All_Pro_Features.class);
        startActivity(i);
    }

    /**
     * Both back-icon handlers forward to onBackPressed, so the rating dialog, interstitial and
     * tear-down logic run the same way as for the system back key.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    private void openAboutUs(View view) {
        Intent i = new Intent(this, Aboutus.class);
        startActivity(i);
    }

    /**
     * Identical to switchToDumbbell; footerLabel uses it on the barbell list to move forward to
     * the dumbbell list.
     */
    private void switchToDumbbellFromBarbell(View view) {

        Intent i = new Intent(getApplicationContext(), ExercisesforForearms.class);
        i.putExtra("content", 1);
        startActivity(i);
        finish();

        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Relaunches with content 0, the barbell list; used by actionLabel on the dumbbell list.
     */
    private void switchToBarbell(View view) {

        Intent i = new Intent(getApplicationContext(), ExercisesforForearms.class);
        i.putExtra("content", 0);
        startActivity(i);
        finish();

        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Result of the queryPurchasesAsync call in onPurchasesUpdated. Only an OK response with a
     * non-null list is handled, and each purchase in it is consumed.
     */
    private void onPurchasesQueried(BillingResult billingResult1, List<Purchase> list) {
        if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (list != null) {
                for (Purchase purchase : list) {
                    acknowledgePurchase(purchase);
                    // Overwritten on every pass, so after the loop this holds the first SKU of the
                    // last purchase; for purchases with SKUs "a" then "b" it ends as "b". An empty
                    // list leaves it unchanged.
                    dietitianOrder= purchase.getSkus().get(0);

                }

            }
        }
    }
    /**
     * Click on the dialog's main layout. With reviewState 0 it starts the in-app review flow,
     * whose completion stores the outcome and finishes the screen; otherwise it stores savedKey 4,
     * finishes and opens the store page.
     */
    private void onRateDialogRate(AlertDialog dialog, View view) {
        if (this.reviewState == 0) {
            this.requestReviewFlow();
            dialog.dismiss();

        } else {
            // Storing 4 rather than 3 keeps onBackPressed from showing this dialog again on this
            // screen.
            savedKey = 4;
            dialog.dismiss();


            // Save the updated savedKey value in SharedPreferences
             myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedKey);
            editor.apply();

            // The store page is started after finish(); the new activity still launches because
            // the Intent is sent from this still-valid context.
            finish();
            Uri uri = Uri.parse(rateAppUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Handler for the rate-again button; it behaves exactly like a tap on the dialog body.
     */
    private void onRateDialogRateAgain(AlertDialog dialog, View view) {
        if (this.reviewState == 0) {
            this.requestReviewFlow();
            dialog.dismiss();
        } else {
            savedKey = 4;
            dialog.dismiss();
            // Save the updated savedKey value in SharedPreferences
             myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedKey);
            editor.apply();
            finish();

            Uri uri = Uri.parse(rateAppUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * "Later" stores savedKey 4, so the next back press skips the dialog and goes to the
     * interstitial check instead.
     */
    private void onRateDialogLater(AlertDialog dialog, View view) {
        savedKey = 4;

        // The screen is finished before the preference write; the write still happens because this
        // method keeps running after finish() returns.
        dialog.dismiss();
        finish();
        // Save the updated savedKey value in SharedPreferences
         myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedKey);
        editor.apply();
    }

    /**
     * "Never" stores savedKey 0; like 4, any value other than 3 skips the dialog in onBackPressed.
     */
    private void onRateDialogNever(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        savedKey = 0;

        // Save the updated savedKey value in SharedPreferences
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedKey);
        editor.apply();

    }
    /**
     * Final step of the review chain: requestReviewFlow, then onReviewLaunched, then this. The
     * task result sets reviewState to 3 or 0, shows a toast, persists it under "key1" and closes
     * the screen.
     */
    private void onReviewFlowComplete(Task task) {
        if (task.isSuccessful()) {
            this.reviewState = 3;
            Toast.makeText(this.getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            this.reviewState = 0;
            Toast.makeText(this.getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
         // The field is reassigned here rather than trusting the copy from onCreate; the same file
         // is opened either way.
         myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();

        // Every outcome of the review chain ends the screen, since the dialog that started it has
        // already been dismissed.
        finish();
    }

    /**
     * Called when the request for review info completes. Success casts the result to ReviewInfo
     * and launches the review flow over this activity; failure stores reviewState 0 and finishes
     * without showing anything.
     */
    private void onReviewLaunched(ReviewManager manager, Task task1) {
        if (task1.isSuccessful()) {
            // The Task is a raw type, so the result must be cast; a successful requestReviewFlow
            // task yields ReviewInfo.
            ReviewInfo reviewInfo = (ReviewInfo) task1.getResult();
            manager
                    .launchReviewFlow(this, reviewInfo)
                    .addOnCompleteListener(
                            task -> onReviewFlowComplete(task)
                    );
        } else {
            // Storing 0 keeps the next rate tap on the in-app review path instead of the store
            // page.
            this.reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }

    }

    // Method to load the interstitial ad
    private void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous; until onAdLoaded runs, interstitialAd stays null and a back
        // press just finishes the screen.
        InterstitialAd.load(this, getString(R.string.inter_ad_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The interstitialAd reference will be null until an ad is loaded.
                interstitialAd = ad;
                // The callback is attached at load time so the ad's dismissal or failure, not the
                // back press, decides when the screen closes.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        AllCategories_1.startCountdown();
                        finish();
                        interstitialAd = null;

                        // onBackPressed may already have ended and nulled the client before the ad
                        // closed, so the null check makes this second teardown a no-op.
                        if (billingClient != null) {
                            billingClient.endConnection();
                            billingClient = null;
                        }

                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    // A failed show still finishes the screen so the back press is not lost; the
                    // countdown is not restarted on this path.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        interstitialAd = null;
                        finish();

                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    // Method to show the interstitial ad
    private void showInterstitialAd() {

        // With no loaded ad, whether still loading, failed, or never requested because the payment
        // check was false, the screen closes at once.
        if (interstitialAd != null) {
            interstitialAd.show(ExercisesforForearms.this);
        }
        else {
            finish();
        }
    }

    /**
     * Despite the name, this consumes the purchase, which lets the same in-app product be bought
     * again. Only PURCHASED purchases are consumed, so pending ones are skipped. billingClient
     * must be non-null when it runs.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            // The consume result is delivered asynchronously to onAcknowledgeResult.
            ConsumeResponseListener consumeListener = (billingResult, purchaseToken) -> onAcknowledgeResult(billingResult, purchaseToken);

            billingClient.consumeAsync(consumeParams, consumeListener);
        }
    }

    /**
     * Consume result handler. On OK it applies the same pendingAction reset as onPurchasesUpdated,
     * but for actions 1 and 2 only the stored value changes; the isPaymentChecked and proUnlocked
     * fields keep their values.
     */
    private void onAcknowledgeResult(BillingResult billingResult, String purchaseToken) {
        // Logs the billing debug message for every result, including failures.
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // handle the consume success
            if (pendingAction == 2) {
                // Unboxing this Boolean relies on it having been loaded in onCreate or onStart
                // before any purchase result arrives.
                if (isPaymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();

                }
            } else if (pendingAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            } else if(pendingAction == 3){
                // Both keys are emptied and then read back, so dietChart and dietInfo end as empty
                // strings.
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart= dietChartPrefs.getString("diet.chart", "");
                dietInfo= dietChartPrefs.getString("info1", "");

            } else if (pendingAction == 4) {
                // save the order number in shared preferences
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                // If dietitianOrder is null, putString removes the key, and the read below then
                // returns the single-space default.
                editor.putString("dietitian", dietitianOrder);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                // Re-reading right after apply() returns the values just written, because apply
                // updates the in-memory map before the disk write.
                dietitianOrder= dietitianPrefs.getString("dietitian", " ");
                dietitianInfo= dietitianPrefs.getString("info", " ");

            }
        }
    }
    /**
     * Bound to the back icon at first, then replaced by the goBack listener set later in onCreate;
     * both call onBackPressed.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }
    /**
     * Listener that does nothing, so taps on hiddenCloseIcon are consumed without effect.
     */
    private static void ignoreClick(View view) {
    }

    /**
     * Relaunches with content 2, the "other" list; footerLabel uses it on the dumbbell list.
     */
    private void switchToOtherExercises(View view) {

        // Create an Intent to open the new activity with the updated parameter value

        Intent i = new Intent(getApplicationContext(), ExercisesforForearms.class);
        i.putExtra("content", 2);
        startActivity(i);
        finish();


        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Builds the rating dialog, then tears down billing and the banner whether or not building it
     * succeeded. The screen stays open until the user picks an option, because each option
     * finishes it.
     */
    public void showRateDialog() {
        try {
            // The custom layout is installed after show(), and the buttons are looked up from that
            // layout, so these lookups must come after setContentView.
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.show();
            alertDialog.setContentView(R.layout.dialog_new);
            // Not cancelable, so back or an outside tap cannot dismiss it; one of the four click
            // paths must be used.
            alertDialog.setCancelable(false);
            Button btnRateAgain = alertDialog.findViewById(R.id.button_rate_again);
            Button btnLater = alertDialog.findViewById(R.id.button_later);
            Button btnNever = alertDialog.findViewById(R.id.button_never);

            ((LinearLayout) alertDialog.findViewById(R.id.dialog_main)).setOnClickListener(view -> onRateDialogRate(alertDialog, view));
            // The rate-again, later and never buttons each pass the dialog so their handler can
            // dismiss it.
            btnRateAgain.setOnClickListener(view -> onRateDialogRateAgain(alertDialog, view));
            btnLater.setOnClickListener(view -> onRateDialogLater(alertDialog, view));
            btnNever.setOnClickListener(view -> onRateDialogNever(alertDialog, view));
        } catch (Exception e) {
            // Any failure while building the dialog is only printed; the screen then stays open
            // with no dialog.
            e.printStackTrace();
        }

        // Runs even though the dialog is still showing; billing and the banner are not needed
        // while only the dialog is in use.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }


    /**
     * Starts the in-app review chain; the request runs asynchronously and completes in
     * onReviewLaunched with the same manager.
     */
    public void requestReviewFlow() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        manager.requestReviewFlow().addOnCompleteListener(
                task -> onReviewLaunched(manager, task)
        );
    }

    /**
     * Billing result for a purchase started through billingClient. OK queries and consumes
     * purchases, resets the stored flag chosen by pendingAction, then finishes and opens
     * AllCategories. USER_CANCELED only logs. ITEM_ALREADY_OWNED resets the same flag but does not
     * navigate.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The query result arrives later in onPurchasesQueried. The dietitianOrder written by
            // the pendingAction 4 branch below is the value held at this moment, not one set by
            // this query.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),  (billingResult1, list2) -> onPurchasesQueried(billingResult1, list2));


            // Unlike onAcknowledgeResult, these branches also reset the in-memory fields, so this
            // running screen sees the new state without a reload.
            if (pendingAction == 2) {
                if (isPaymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    isPaymentChecked = false;
                }
            } else if (pendingAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if(pendingAction == 3){
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart= dietChartPrefs.getString("diet.chart", "");
                dietInfo= dietChartPrefs.getString("info1", "");

            } else if (pendingAction == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianOrder);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianOrder= dietitianPrefs.getString("dietitian", " ");
                dietitianInfo= dietitianPrefs.getString("info", " ");
            }

            // The screen finishes before consuming. billingClient is still non-null here, so the
            // consume calls below can still be issued.
            finish();

            // After a successful purchase the user is sent to AllCategories rather than back to
            // this list.
            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);


            // Consumes the purchases reported with this update. The asynchronous query above may
            // consume the same purchases again; consume results go to onAcknowledgeResult.
            if (list != null) {
                for (Purchase purchase : list) {
                    // Consume the purchase
                    acknowledgePurchase(purchase);

                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancelled purchase changes no state.
            Log.d("A", "a");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            // An already-owned item gets the same flag reset as a fresh purchase but nothing is
            // consumed, so ownership stays in place.
            if (pendingAction == 2) {
                if (isPaymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    isPaymentChecked = false;
                }
            } else if (pendingAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if(pendingAction == 3){
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart= dietChartPrefs.getString("diet.chart", "");
                dietInfo= dietChartPrefs.getString("info1", "");

            } else if (pendingAction == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianOrder);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianOrder= dietitianPrefs.getString("dietitian", " ");
                dietitianInfo= dietitianPrefs.getString("info", " ");
            }



        }
    }

    /**
     * For request code 1, whatever the result code, the stored dietitian order and its message are
     * cleared and the fields reloaded as empty strings. Other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {

            // Removing the values
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitianOrder= dietitianPrefs.getString("dietitian", "");
            dietitianInfo= dietitianPrefs.getString("info", "");

        }
    }




    // The interstitial ad shows when the user presses the back button and the timer is back to 0.
    @Override
    public void onBackPressed() {

        // Priority order: rating dialog first when savedKey is 3, then an interstitial once the
        // shared countdown has reached zero, otherwise a plain finish. Only one of the three runs
        // per press.
        if(savedKey ==3) {
            showRateDialog();
        } else if(AllCategories_1.secondsLeft == 0L) {
            showInterstitialAd();
        } else {
            finish();
        }

        // Runs after whichever branch was taken, including the dialog branch, so billing and the
        // banner are released on every back press.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();

    }

    /**
     * Sets up the list for contentType, loads the stored preference state, binds click handlers
     * and, when the payment check is true, starts the ads. All views must exist in
     * exercise_screen_layout, since none of the lookups is null-checked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_screen_layout);


        screenTitle = getString(R.string.app_name);
        // The launching Intent must carry extras; otherwise getExtras() returns null and this
        // throws. A missing "content" key reads as 0, the barbell list.
        contentType = getIntent().getExtras().getInt("content");

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // Defaults to true, so ads load on first run until a purchase writes false.
        isPaymentChecked = paymentPrefs.getBoolean("check", true);



        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Both rating values default to 0: no dialog on back, and the rate buttons take the in-app
        // review path.
        savedKey = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);

        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);

        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Defaults to true when nothing is stored.
        proUnlocked = unlockPrefs.getBoolean("pro", true);


        backIcon = findViewById(R.id.back_icon);
        // The back icon is bound once here; its listener is replaced further down by the goBack
        // listener.
        backIcon.setOnClickListener(view -> onBackClicked(view));

        hiddenCloseIcon = findViewById(R.id.hidden_close_icon);
        hiddenCloseIcon.setOnClickListener(view -> ignoreClick(view));

        headerTitle = findViewById(R.id.header_title);

        exerciseImage1 = findViewById(R.id.exercise_image_1);
        exerciseImage2 = findViewById(R.id.exercise_image_2);
        exerciseImage3 = findViewById(R.id.exercise_image_3);
        exerciseImage4 = findViewById(R.id.exercise_image_4);
        exerciseImage5 = findViewById(R.id.exercise_image_5);
        exerciseImage6 = findViewById(R.id.exercise_image_6);
        exerciseImage7 = findViewById(R.id.exercise_image_7);
        exerciseImage8 = findViewById(R.id.exercise_image_8);
        exerciseImage9 = findViewById(R.id.exercise_image_9);
        exerciseImage10 = findViewById(R.id.exercise_image_10);
        exerciseImage11 = findViewById(R.id.exercise_image_11);
        exerciseImage12 = findViewById(R.id.exercise_image_12);
        exerciseImage13 = findViewById(R.id.exercise_image_13);
        exerciseImage14 = findViewById(R.id.exercise_image_14);
        exerciseImage15 = findViewById(R.id.exercise_image_15);
        exerciseImage16 = findViewById(R.id.exercise_image_16);
        exerciseImage17 = findViewById(R.id.exercise_image_17);

        exerciseLabel1 = findViewById(R.id.exercise_label_1);
        exerciseLabel2 = findViewById(R.id.exercise_label_2);
        exerciseLabel3 = findViewById(R.id.exercise_label_3);
        exerciseLabel4 = findViewById(R.id.exercise_label_4);
        exerciseLabel5 = findViewById(R.id.exercise_label_5);
        exerciseLabel6 = findViewById(R.id.exercise_label_6);
        exerciseLabel7 = findViewById(R.id.exercise_label_7);
        exerciseLabel8 = findViewById(R.id.exercise_label_8);
        exerciseLabel9 = findViewById(R.id.exercise_label_9);
        exerciseLabel10 = findViewById(R.id.exercise_label_10);
        exerciseLabel11 = findViewById(R.id.exercise_label_11);
        exerciseLabel12 = findViewById(R.id.exercise_label_12);
        exerciseLabel13 = findViewById(R.id.exercise_label_13);
        exerciseLabel14 = findViewById(R.id.exercise_label_14);
        exerciseLabel15 = findViewById(R.id.exercise_label_15);
        exerciseLabel16 = findViewById(R.id.exercise_label_16);
        exerciseLabel17 = findViewById(R.id.exercise_label_17);

        exerciseLabel18 = findViewById(R.id.exercise_label_18);
        exerciseLabel19 = findViewById(R.id.exercise_label_19);
        exerciseLabel20 = findViewById(R.id.exercise_label_20);
        exerciseLabel21 = findViewById(R.id.exercise_label_21);
        exerciseLabel22 = findViewById(R.id.exercise_label_22);
        exerciseLabel23 = findViewById(R.id.exercise_label_23);
        exerciseLabel24 = findViewById(R.id.exercise_label_24);
        exerciseLabel25 = findViewById(R.id.exercise_label_25);
        exerciseLabel26 = findViewById(R.id.exercise_label_26);
        exerciseLabel27 = findViewById(R.id.exercise_label_27);
        exerciseLabel28 = findViewById(R.id.exercise_label_28);
        exerciseLabel29 = findViewById(R.id.exercise_label_29);
        exerciseLabel30 = findViewById(R.id.exercise_label_30);
        exerciseLabel31 = findViewById(R.id.exercise_label_31);
        exerciseLabel32 = findViewById(R.id.exercise_label_32);
        exerciseLabel33 = findViewById(R.id.exercise_label_33);
        exerciseLabel34 = findViewById(R.id.exercise_label_34);

        layoutBlock1 = findViewById(R.id.layout_block_1);
        layoutBlock2 = findViewById(R.id.layout_block_2);
        layoutBlock3 = findViewById(R.id.layout_block_3);
        layoutBlock4 = findViewById(R.id.layout_block_4);
        layoutBlock5 = findViewById(R.id.layout_block_5);
        layoutBlock6 = findViewById(R.id.layout_block_6);
        layoutBlock7 = findViewById(R.id.layout_block_7);
        layoutBlock8 = findViewById(R.id.layout_block_8);
        layoutBlock9 = findViewById(R.id.layout_block_9);
        layoutBlock10 = findViewById(R.id.layout_block_10);
        layoutBlock11 = findViewById(R.id.layout_block_11);
        layoutBlock12 = findViewById(R.id.layout_block_12);
        layoutBlock13 = findViewById(R.id.layout_block_13);
        layoutBlock14 = findViewById(R.id.layout_block_14);
        layoutBlock15 = findViewById(R.id.layout_block_15);
        layoutBlock16 = findViewById(R.id.layout_block_16);
        layoutBlock17 = findViewById(R.id.layout_block_17);





        // Both handles below open the same preferences file, so dietitian keys ("dietitian",
        // "info") and diet chart keys ("diet.chart", "info1") share one store and must keep
        // distinct names.
        dietitianPrefs = getSharedPreferences("jordan", MODE_PRIVATE);
        dietitianOrder = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");
        dietChartPrefs = getSharedPreferences("jordan", MODE_PRIVATE);
        dietChart = dietChartPrefs.getString("diet.chart", "");
        dietInfo = dietChartPrefs.getString("info1", "");


        // The order buttons live in two included sub-layouts and are found through those
        // containers, so both containers must be present in this layout.
        View contactDieticianPage = this.findViewById(R.id.contact_dietician_main_layout);
        dietOrderButton1 = contactDieticianPage.findViewById(R.id.button_diet_order_1);

        dietOrderButton2 = contactDieticianPage.findViewById(R.id.button_diet_order_2);
        View contactDieticianPage2 = this.findViewById(R.id.contact_dietician_page_2);
        dietOrderButton3 = contactDieticianPage2.findViewById(R.id.button_diet_order_3);
        proFeaturesButton = contactDieticianPage2.findViewById(R.id.button_pro_features);


        dietOrderButton1.setOnClickListener(view -> openDietitianOrderOne(view));
        dietOrderButton2.setOnClickListener(view -> openDietitianOrderTwo(view));
        dietOrderButton3.setOnClickListener(view -> openDietitianOrderOneAgain(view));
        proFeaturesButton.setOnClickListener(view -> openProFeatures(view));
        // Replaces the onBackClicked listener set earlier on the same view; both call
        // onBackPressed, so behaviour does not change.
        findViewById(R.id.back_icon).setOnClickListener(view -> goBack(view));
        findViewById(R.id.about_us_icon).setOnClickListener(view -> openAboutUs(view));


        // Both ad panels start hidden; AdBannerHelper.loadBanner receives adPanel2 together with
        // the container.
        adPanel1 = findViewById(R.id.ad_panel_1);
        adPanel2 = findViewById(R.id.ad_panel_2);
        adPanel1.setVisibility(View.GONE);
        adPanel2.setVisibility(View.GONE);

        // With adsFlag 3 the icon is hidden; the branches below hide it in both cases anyway.
        if (adsFlag == 3) {
            hiddenCloseIcon.setVisibility(View.GONE);
        }
        // Only while the payment check is true are the banner and interstitial requested, so
        // without them interstitialAd stays null and back simply finishes.
        if (isPaymentChecked) {
            adContainer = findViewById(R.id.ad_container);
            AdBannerHelper.loadBanner(this, adContainer, adPanel2);
            loadInterstitial();

               hiddenCloseIcon.setVisibility(View.GONE);
               
        } else {
               hiddenCloseIcon.setVisibility(View.GONE);
        }


        actionLabel = findViewById(R.id.action_label);
        footerLabel = findViewById(R.id.footer_label);

        // Each case sets the header, fills rows 1..N through their label pairs and images, hides
        // rows N+1..17, and wires the two navigation labels. A contentType outside 0-2 matches no
        // case and leaves the layout's defaults.
        switch (contentType) {

            // Barbell: seven rows. actionLabel is hidden because there is no earlier list, and
            // footerLabel moves forward to dumbbell.
            case 0:
                headerTitle.setText("Exercises for Forearms - Barbell");
                exerciseLabel1.setText(getResources().getString(R.string.for_forearms_exercise_label_1));
                exerciseLabel18.setText(getResources().getString(R.string.for_forearms_exercise_label_8));

                exerciseLabel2.setText(getResources().getString(R.string.for_forearms_exercise_label_2));
                exerciseLabel19.setText(getResources().getString(R.string.for_forearms_exercise_label_9));

                exerciseLabel3.setText(getResources().getString(R.string.for_forearms_exercise_label_3));
                exerciseLabel20.setText(getResources().getString(R.string.for_forearms_exercise_label_10));

                exerciseLabel4.setText(getResources().getString(R.string.for_forearms_exercise_label_4));
                exerciseLabel21.setText(getResources().getString(R.string.for_forearms_exercise_label_11));

                exerciseLabel5.setText(getResources().getString(R.string.for_forearms_exercise_label_5));
                exerciseLabel22.setText(getResources().getString(R.string.for_forearms_exercise_label_1_actual));

                exerciseLabel6.setText(getResources().getString(R.string.for_forearms_exercise_label_6));
                exerciseLabel23.setText(getResources().getString(R.string.for_forearms_exercise_label_2_actual));

                exerciseLabel7.setText(getResources().getString(R.string.for_forearms_exercise_label_7));
                exerciseLabel24.setText(getResources().getString(R.string.for_forearms_exercise_label_3_actual));

                exerciseImage1.setBackgroundResource(R.drawable.exercise_image_16);
                exerciseImage2.setBackgroundResource(R.drawable.exercise_image_17);
                exerciseImage3.setBackgroundResource(R.drawable.exercise_image_20);
                exerciseImage4.setBackgroundResource(R.drawable.exercise_image_21);
                exerciseImage5.setBackgroundResource(R.drawable.exercise_image_18);
                exerciseImage6.setBackgroundResource(R.drawable.exercise_image_19);
                exerciseImage7.setBackgroundResource(R.drawable.exercise_image_22);


                // Rows 8 to 17 have no content in this list and are removed from layout with GONE,
                // so they take no space.
                layoutBlock8.setVisibility(View.GONE);
                layoutBlock9.setVisibility(View.GONE);
                layoutBlock10.setVisibility(View.GONE);
                layoutBlock11.setVisibility(View.GONE);
                layoutBlock12.setVisibility(View.GONE);
                layoutBlock13.setVisibility(View.GONE);
                layoutBlock14.setVisibility(View.GONE);
                layoutBlock15.setVisibility(View.GONE);
                layoutBlock16.setVisibility(View.GONE);
                layoutBlock17.setVisibility(View.GONE);



                // INVISIBLE, not GONE, so the label still takes its place in the layout while it
                // cannot be seen.
                actionLabel.setVisibility(View.INVISIBLE);
                 footerLabel.setOnClickListener(view -> switchToDumbbellFromBarbell(view));

                break;

            // Dumbbell: eleven rows, labels 1-11 paired with 18-28, and the middle list of the
            // chain, so both navigation labels are active.
            case 1:
                headerTitle.setText("Exercises for Forearms - Dumbbell");
                exerciseLabel1.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_1));
                exerciseLabel18.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_10));

                exerciseLabel2.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_2));
                exerciseLabel19.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_11));

                exerciseLabel3.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_3));
                exerciseLabel20.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_12));

                exerciseLabel4.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_4));
                exerciseLabel21.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_13));

                exerciseLabel5.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_5));
                exerciseLabel22.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_1_actual));

                exerciseLabel6.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_6));
                exerciseLabel23.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_2_actual));

                exerciseLabel7.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_7));
                exerciseLabel24.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_3_actual));

                exerciseLabel8.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_8));
                exerciseLabel25.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_4_actual));


                exerciseLabel9.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_9));
                exerciseLabel26.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_5_actual));



                exerciseLabel10.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_14));
                exerciseLabel27.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_6_actual));

                exerciseLabel11.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_15));
                exerciseLabel28.setText(getResources().getString(R.string.dumbbell_for_forearms_exercise_label_7_actual));

                exerciseImage1.setBackgroundResource(R.drawable.exercise_image_5);
                exerciseImage2.setBackgroundResource(R.drawable.exercise_image_8);
                exerciseImage3.setBackgroundResource(R.drawable.exercise_image_9);
                exerciseImage4.setBackgroundResource(R.drawable.exercise_image_10);
                exerciseImage5.setBackgroundResource(R.drawable.exercise_image_11);
                exerciseImage6.setBackgroundResource(R.drawable.exercise_image_12);
                exerciseImage7.setBackgroundResource(R.drawable.exercise_image_13);
                exerciseImage8.setBackgroundResource(R.drawable.exercise_image_14);
                exerciseImage9.setBackgroundResource(R.drawable.exercise_image_15);
                exerciseImage10.setBackgroundResource(R.drawable.exercise_image_6);
                exerciseImage11.setBackgroundResource(R.drawable.exercise_image_7);

                // Rows 12 to 17 are hidden, leaving the eleven filled rows.
                layoutBlock12.setVisibility(View.GONE);
                layoutBlock13.setVisibility(View.GONE);
                layoutBlock14.setVisibility(View.GONE);
                layoutBlock15.setVisibility(View.GONE);
                layoutBlock16.setVisibility(View.GONE);
                layoutBlock17.setVisibility(View.GONE);


                 // actionLabel goes back to barbell (0) and footerLabel forward to the other list
                 // (2).
                 actionLabel.setOnClickListener(view -> switchToBarbell(view));
                 footerLabel.setOnClickListener(view -> switchToOtherExercises(view));

                break;

            // Other exercises: ten rows, labels 1-10 paired with 18-27, and the last list of the
            // chain.
            case 2:

                headerTitle.setText("Other Exercises for Forearms");
                exerciseLabel1.setText(getResources().getString(R.string.other_for_forearms_exercise_label_1));
                exerciseLabel18.setText(getResources().getString(R.string.other_for_forearms_exercise_label_9));

                exerciseLabel2.setText(getResources().getString(R.string.other_for_forearms_exercise_label_2));
                exerciseLabel19.setText(getResources().getString(R.string.other_for_forearms_exercise_label_10));

                exerciseLabel3.setText(getResources().getString(R.string.other_for_forearms_exercise_label_3));
                exerciseLabel20.setText(getResources().getString(R.string.other_for_forearms_exercise_label_11));

                exerciseLabel4.setText(getResources().getString(R.string.other_for_forearms_exercise_label_4));
                exerciseLabel21.setText(getResources().getString(R.string.other_for_forearms_exercise_label_12));

                exerciseLabel5.setText(getResources().getString(R.string.other_for_forearms_exercise_label_5));
                exerciseLabel22.setText(getResources().getString(R.string.other_for_forearms_exercise_label_13));

                exerciseLabel6.setText(getResources().getString(R.string.other_for_forearms_exercise_label_6));
                exerciseLabel23.setText(getResources().getString(R.string.other_for_forearms_exercise_label_1_actual));

                exerciseLabel7.setText(getResources().getString(R.string.other_for_forearms_exercise_label_7));
                exerciseLabel24.setText(getResources().getString(R.string.other_for_forearms_exercise_label_2_actual));

                exerciseLabel8.setText(getResources().getString(R.string.other_for_forearms_exercise_label_8));
                exerciseLabel25.setText(getResources().getString(R.string.other_for_forearms_exercise_label_3_actual));


                exerciseLabel9.setText(getResources().getString(R.string.other_for_forearms_exercise_label_15));
                exerciseLabel26.setText(getResources().getString(R.string.other_for_forearms_exercise_label_4_actual));



                exerciseLabel10.setText(getResources().getString(R.string.other_for_forearms_exercise_label_14));
                exerciseLabel27.setText(getResources().getString(R.string.other_for_forearms_exercise_label_5_actual));



                exerciseImage1.setBackgroundResource(R.drawable.exercise_image_1);
                exerciseImage2.setBackgroundResource(R.drawable.exercise_image_3);
                exerciseImage3.setBackgroundResource(R.drawable.exercise_image_4);
                exerciseImage4.setBackgroundResource(R.drawable.exercise_image_23);
                exerciseImage5.setBackgroundResource(R.drawable.exercise_image_24);
                exerciseImage6.setBackgroundResource(R.drawable.exercise_image_25);
                exerciseImage7.setBackgroundResource(R.drawable.exercise_image_26);
                exerciseImage8.setBackgroundResource(R.drawable.exercise_image_27);
                exerciseImage9.setBackgroundResource(R.drawable.exercise_image_28);
                exerciseImage10.setBackgroundResource(R.drawable.exercise_image_2);

                // Rows 11 to 17 are hidden, leaving ten rows.
                layoutBlock11.setVisibility(View.GONE);
                layoutBlock12.setVisibility(View.GONE);
                layoutBlock13.setVisibility(View.GONE);
                layoutBlock14.setVisibility(View.GONE);
                layoutBlock15.setVisibility(View.GONE);
                layoutBlock16.setVisibility(View.GONE);
                layoutBlock17.setVisibility(View.GONE);



                // Only a backward link to dumbbell; footerLabel is hidden because no list follows.
                actionLabel.setOnClickListener(view -> switchToDumbbell(view));
                footerLabel.setVisibility(View.INVISIBLE);

                break;

        }

    }

    /**
     * Clears the background drawable from all seventeen images, including rows that were hidden,
     * so the views stop referencing the images once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A resource id of 0 removes the background.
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

    /**
     * Runs on each return to the screen and re-reads the values other screens may have changed;
     * ads already set up in onCreate are not reloaded.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // A purchase elsewhere that wrote false is picked up here, though it only affects later
        // reads of the field.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        isPaymentChecked = paymentPrefs.getBoolean("check", true);

        myPrefsOnStart = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Refreshes savedKey through a separate handle to the same "MyPref" file, so the next back
        // press uses the current rating-prompt state.
        savedKey = myPrefsOnStart.getInt("key", 0);

        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);
    }
}
