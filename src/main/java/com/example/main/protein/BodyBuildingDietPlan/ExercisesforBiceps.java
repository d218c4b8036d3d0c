/*
 * Shows one of seven biceps exercise pages and runs the ad, billing and review flows around it.
 * The integer extra "content" picks a case in onCreate, which fills the title, the step labels and
 * the exercise images, then hides the layout rows that case does not use. When the stored "check"
 * flag is true, an interstitial ad and a banner are loaded. Back navigation goes through
 * onBackPressed, which shows a rating dialog when the stored "key" value is 3, shows the loaded
 * interstitial when AllCategories_1.secondsLeft is 0, and otherwise just finishes. A purchase goes
 * onPurchasesUpdated → queryPurchasesAsync → handleInAppPurchases → acknowledgePurchase →
 * consumeAsync → onPurchaseResult, and pendingAction picks which preference file each result
 * changes.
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

/**
 * Activity for one exercise page and the Play Billing listener for purchases made from it. Most of
 * its state lives in SharedPreferences and is read again in onCreate and onStart.
 */
public class ExercisesforBiceps extends Activity implements PurchasesUpdatedListener {

    /**
     * Looked up only inside BannerAdTask.onPostExecute and then handed to
     * AdBannerHelper.loadBanner. It stays null while no banner task has run.
     */
    FrameLayout adContainer;
    /**
     * Null until the load callback in showInterstitialAd stores an ad, and set back to null after
     * the ad is dismissed or fails to show. showAdOrFinish relies on this null check to pick
     * between showing an ad and finishing at once.
     */
    InterstitialAd interstitialAd;

    /**
     * mainPrefs and mainPrefsReload both open the "MyPref" file, which holds "key" (savedKey) and
     * "key1" (reviewState). paymentPrefs opens "payment" with the boolean "check", adsPrefs opens
     * "Ads" with the int "flag", and unlockPrefs opens "unlock" with the boolean "pro".
     */
    SharedPreferences mainPrefs,mainPrefsReload,paymentPrefs,adsPrefs,unlockPrefs;
    /**
     * Copy of "payment"/"check", which defaults to true. While it is true, showAdIfPending loads
     * ads. A completed purchase with pendingAction 2 stores false.
     */
    Boolean paymentCheck;
    /**
     * savedKey mirrors "MyPref"/"key". Only the value 3 opens the exit dialog, and the dialog
     * buttons store 4 or 0. reviewState mirrors "key1": 0 means the unlock buttons start an in-app
     * review, and a finished review stores 3. adsFlag mirrors "Ads"/"flag", and the value 3 hides
     * emptyClickImage.
     */
    int savedKey,adsFlag,reviewState;
    /**
     * Wired in onCreate. firstButtonA, firstButtonB and secondButtonA open the consult page, and
     * secondButtonB opens the pro feature list.
     */
    Button firstButtonB,firstButtonA,secondButtonA,secondButtonB;
    BillingClient billingClient;

    /**
     * rowLayout1 to rowLayout17 are the page rows, ids first_row to seventeenth_row. Each content
     * case sets GONE on the rows it leaves empty. hiddenLayout1 and hiddenLayout2 start GONE, and
     * hiddenLayout2 is passed to AdBannerHelper.loadBanner.
     */
    LinearLayout hiddenLayout1,hiddenLayout2,rowLayout1,rowLayout2,rowLayout3
            ,rowLayout4,rowLayout5,rowLayout6,rowLayout7,rowLayout8,rowLayout9,rowLayout10,rowLayout11,rowLayout12,rowLayout13,rowLayout14,rowLayout15,rowLayout16,rowLayout17;
    ImageView backButton, emptyClickImage;
    /**
     * Label numbers do not follow view id numbers: instructionLabel16 is instructionsTextView2,
     * instructionLabel33 is instructionsTextView and instructionLabel1 is instructionsTextView32.
     * Check the mapping in onCreate before changing which label a case fills.
     */
    TextView titleText, footerLabel2,footerLabel1,instructionLabel6,instructionLabel7,
            instructionLabel8,instructionLabel9,instructionLabel10,instructionLabel11,instructionLabel12,instructionLabel13,instructionLabel14,instructionLabel15,instructionLabel1,instructionLabel19,instructionLabel18,instructionLabel17
            ,instructionLabel16,instructionLabel2,instructionLabel20,instructionLabel21,instructionLabel22,instructionLabel23,instructionLabel24,instructionLabel3,instructionLabel4
            ,instructionLabel5,instructionLabel25,instructionLabel26,instructionLabel27,instructionLabel28,instructionLabel29,instructionLabel30,instructionLabel31,
            instructionLabel32,instructionLabel33,nameLabel;

    /**
     * exerciseImage1 to exerciseImage17 map in order to my_image1 to my_image17. onDestroy clears
     * all seventeen backgrounds.
     */
    ImageView exerciseImage1,exerciseImage2,exerciseImage3,exerciseImage4,exerciseImage5,exerciseImage6,exerciseImage7,exerciseImage8,exerciseImage9,exerciseImage10,exerciseImage11,exerciseImage12,exerciseImage13,exerciseImage14,exerciseImage15,exerciseImage16,exerciseImage17;



    /**
     * Read from the "content" extra in onCreate. Cases 0 to 6 fill the page, and any other value
     * leaves the layout as inflated.
     */
    int contentIndex;
    String pageTitle;
    /**
     * Chooses which stored flag a successful purchase changes: 1 sets "unlock"/"pro" to false, 2
     * sets "payment"/"check" to false, 3 empties the diet chart strings and 4 stores the dietitian
     * order. At 0 none of these branches run.
     */
    int pendingAction = 0;
    /**
     * Both fields are opened on the same "userprefs" file, so "dietitian", "info", "diet.chart"
     * and "info1" sit side by side in it.
     */
    SharedPreferences dietitianPrefs,dietPrefs;
    /**
     * dietitianId is loaded from "userprefs" in onCreate and overwritten with a purchase's first
     * SKU in handleInAppPurchases. With pendingAction 4 it is then stored under "dietitian".
     */
    String dietitianId,dietitianInfo,dietChart,dietInfo;
    /**
     * Opened with ACTION_VIEW by both unlock buttons of the exit dialog once reviewState is no
     * longer 0.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.examplestudio.TopProteinFoodSourcesGuide";

    /**
     * Static, so every instance of this activity shares it. It is loaded from "unlock"/"pro" with
     * a default of true, and onPurchasesUpdated sets it to false for pendingAction 1.
     */
    public static boolean proUnlocked;
    /**
     * Click handler for aboutUsLabel. It opens the Aboutus screen on top of this one without
     * finishing this activity.
     */
    private void openAboutUs(View v) {

        Intent intent = new Intent(ExercisesforBiceps.this, Aboutus.class);
        startActivity(intent);

    }

    /**
     * Callback of queryPurchasesAsync. It acts only on response code 0 (OK) with a non-null list;
     * an empty list does nothing. Each owned purchase is passed to acknowledgePurchase, and
     * dietitianId is overwritten with that purchase's first SKU. After the loop it holds the first
     * SKU of the last purchase in the list.
     */
    private void handleInAppPurchases(BillingResult billingResult1, List<Purchase> list) {
        if (billingResult1.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                acknowledgePurchase(purchase);
                dietitianId = purchase.getSkus().get(0);

            }
        }
    }

    /**
     * Dialog button that stores 4 under "key", so the next back press skips the dialog because
     * only 3 opens it. finish() only schedules the end of the activity, so the preference write
     * after it still runs.
     */
    private void onExitConfirmClick(AlertDialog dialog, View v1) {
        savedKey = 4;
        dialog.dismiss();
        finish();
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = mainPrefs.edit();
        editor1.putInt("key", savedKey);
        editor1.apply();
    }

    /**
     * Dialog button that finishes and stores 0 under "key". The dialog is then not shown again
     * until something stores 3.
     */
    private void onDismissClick(AlertDialog dialog, View v1) {
        dialog.dismiss();
        finish();
        savedKey = 0;
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = mainPrefs.edit();
        editor1.putInt("key", savedKey);
        editor1.apply();
    }

    /**
     * While reviewState is 0, this starts the in-app review and closes the dialog, and the review
     * callbacks finish the activity later. Otherwise it stores 4 under "key", finishes, and opens
     * playStoreUrl with ACTION_VIEW. Example: once a review has stored 3, the next tap takes the
     * else branch and opens the store page.
     */
    private void onUnlockClick(AlertDialog dialog, View v1) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            savedKey = 4;
            dialog.dismiss();
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor3 = mainPrefs.edit();
            editor3.putInt("key", savedKey);
            editor3.apply();
            finish();
            Uri uri = Uri.parse(playStoreUrl);
            startActivity(new Intent(android.content.Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Same logic as onUnlockClick, bound to the separate unlockalt button, so both controls act
     * the same for a given reviewState.
     */
    private void onUnlockAltClick(AlertDialog dialog, View v1) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            savedKey = 4;
            dialog.dismiss();
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor3 = mainPrefs.edit();
            editor3.putInt("key", savedKey);
            editor3.apply();
            finish();
            Uri uri = Uri.parse(playStoreUrl);
            startActivity(new Intent(android.content.Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Completion of the review flow. Success stores 3 under "key1" and failure stores 0, each with
     * a toast, and the activity then finishes in both cases. Storing 0 means the next unlock tap
     * tries the review again.
     */
    private void onReviewFinished(Task task1) {
        if (task1.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor3 = mainPrefs.edit();
        editor3.putInt("key1", reviewState);
        editor3.apply();
        finish();
    }

    /**
     * Completion of requestReviewFlow. On success it casts the result to ReviewInfo and launches
     * the review over this activity, with the outcome going to onReviewFinished. On failure it
     * stores reviewState 0 and finishes without showing anything.
     */
    private void launchReviewFlow(ReviewManager manager1, Task task) {
        if (task.isSuccessful()) {
            com.google.android.play.core.review.ReviewInfo reviewInfo = (com.google.android.play.core.review.ReviewInfo) task.getResult();
            Task flow = manager1.launchReviewFlow(ExercisesforBiceps.this, reviewInfo);
            flow.addOnCompleteListener(task1 -> onReviewFinished(task1));
        } else {
            reviewState = 0;
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            mainPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Only loads the interstitial and stores it in interstitialAd; showAdOrFinish does the showing
     * later. If the load fails, the field stays null and a later back press simply finishes.
     */
    private void showInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                onAdReady((InterstitialAd) ad);
            }


            // Stores the loaded ad and attaches the callbacks that decide what happens after it is
            // shown.
            public void onAdReady(InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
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
                        interstitialAd = null;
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
     * Loads ads only while paymentCheck is true, which is the default until a purchase with
     * pendingAction 2 stores false. BannerAdTask runs the banner loading on the main thread after
     * an empty background step.
     */
    private void showAdIfPending() {
        if (paymentCheck) {
            showInterstitialAd();
            new BannerAdTask(this).execute();
        }
    }

    /**
     * With a loaded ad, the activity is not finished here; it ends in the ad's dismiss or failure
     * callback. Without one, it finishes at once.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this); // uses this activity as context
        } else {
            finish();
        }
    }

    /**
     * Consume callback from acknowledgePurchase; s1 is the purchase token. It acts only on
     * response code 0, applying the same pendingAction branches as onPurchasesUpdated. In this
     * method only the stored flags change; the paymentCheck and proUnlocked fields are not touched
     * here.
     */
    private void onPurchaseResult(BillingResult billingResult, String s1) {
        Log.i("ContentValues", billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == 0) {
            if (pendingAction == 2) {
                if (paymentCheck) {

                    SharedPreferences.Editor editor6 = paymentPrefs.edit();
                    editor6.putBoolean("check", false);
                    editor6.apply();

                }
            } else if (pendingAction == 1) {
                if (proUnlocked) {

                    SharedPreferences.Editor editor6 = unlockPrefs.edit();
                    editor6.putBoolean("pro", false);
                    editor6.apply();
                }
            } else if (pendingAction == 3) {

                // Writes empty strings, then reads them back, so dietChart and dietInfo both
                // become "".
                SharedPreferences.Editor editor1 = dietPrefs.edit();
                editor1.putString("diet.chart", "");
                editor1.putString("info1", "");
                editor1.apply();


                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");

            }
            else if (pendingAction == 4) {

                // Stores the SKU from handleInAppPurchases with the order notice, then reads both
                // back. apply() updates the in-memory preferences at once, so the reads return the
                // new values even before the disk write.
                SharedPreferences.Editor editora = dietitianPrefs.edit();
                editora.putString("dietitian", dietitianId);
                editora.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editora.apply();


                dietitianId = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Kept as a no-op listener, so a tap on emptyClickImage is taken by that view and does
     * nothing.
     */
    private static void onEmptyClick(View v) {
    }

    /**
     * The header arrow uses the same path as the system back key, including the exit dialog and
     * the ad.
     */
    private void onBackArrowClick(View v) {
        onBackPressed();
    }

    /**
     * Stores orderConsultNo 1 in "orderConsultPref" before opening Contact_Dietician_page, leaving
     * this activity in the back stack.
     */
    private void openConsultFormOne(View v) {

        SharedPreferences preferences4 = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences4.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent intent;
        intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Stores orderConsultNo 2, then opens the same consult page.
     */
    private void openConsultFormTwo(View v) {

        SharedPreferences preferences5 = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor5 = preferences5.edit();
        editor5.putInt("orderConsultNo", 2);
        editor5.apply();
        Intent intent;
        intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);

    }

    /**
     * Stores orderConsultNo 1, the same value as openConsultFormOne, then opens the consult page.
     */
    private void openConsultFormThree(View v) {

        SharedPreferences preferences6 = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = preferences6.edit();
        editor1.putInt("orderConsultNo", 1);
        editor1.apply();
        Intent intent;
        intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);

    }

    /**
     * Opens All_Pro_Features on top of this activity.
     */
    private void openProFeatures(View v) {

        Intent intent = new Intent(ExercisesforBiceps.this, All_Pro_Features.class);
        startActivity(intent);
    }

    /**
     * Listener that onCreate sets later on the same backButton view; it replaces the arrow
     * listener, and both call onBackPressed.
     */
    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    /**
     * Shows the custom rating and exit dialog. The layout is set after show(), so it replaces the
     * content AlertDialog installs when first shown, and the buttons can only be found after that.
     * With setCancelable(false), the user must pick a button. Any exception while building it,
     * such as a missing view, is printed and skipped. The billing connection and the banner are
     * then released in every case.
     */
    public void showExitDialog() {
        try {
            AlertDialog build = new AlertDialog.Builder(this).create();
            build.show();
            build.setContentView(R.layout.custom_alert_dialog_layout);
            build.setCancelable(false);
            Button unlockAlt = build.findViewById(R.id.unlockalt);
            Button exitConfirm = build.findViewById(R.id.exitAlt);
            Button dismiss = build.findViewById(R.id.dismiss);
            LinearLayout unlock = build.findViewById(R.id.buttonview);
            unlock.setOnClickListener(v -> onUnlockClick(build, v));
            unlockAlt.setOnClickListener(v -> onUnlockAltClick(build, v));
            exitConfirm.setOnClickListener(v -> onExitConfirmClick(build, v));
            dismiss.setOnClickListener(v -> onDismissClick(build, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Starts the review asynchronously; launchReviewFlow gets the request's result.
     */
    public void requestReview() {
        ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task1 -> launchReviewFlow(manager, task1));
    }

    /**
     * For request code 1, this empties "dietitian" and "info" in "userprefs" and the matching
     * fields. Other request codes, resultCode and data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor1 = dietitianPrefs.edit();
            editor1.putString("dietitian", "");
            editor1.putString("info", "");
            editor1.apply();

            dietitianId = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");


        }
    }

    /**
     * Billing listener for purchase results. Code 0 (OK) queries owned in-app items, applies the
     * pendingAction branch to both the stored flag and its field, then finishes, opens
     * AllCategories and consumes the returned purchases. Code 1 (user cancelled) only logs. Code 7
     * (already owned) applies the same flag updates but does not finish, navigate or consume.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {


        if (billingResult.getResponseCode() == 0) {

            // Owned purchases returned by this query are consumed through handleInAppPurchases,
            // apart from the list passed into this method.
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                    (billingResult1, list) -> handleInAppPurchases(billingResult1, list)
            );
            // Both the stored "check" and paymentCheck are set to false, so ads stop for the rest
            // of this activity and on later starts.
            if (pendingAction == 2) {
                if (paymentCheck) {

                    SharedPreferences.Editor editor6 = paymentPrefs.edit();
                    editor6.putBoolean("check", false);
                    editor6.apply();
                    paymentCheck = false;
                }
            } else if (pendingAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor6 = unlockPrefs.edit();
                    editor6.putBoolean("pro", false);
                    editor6.apply();
                    proUnlocked = false;
                }
            } else if (pendingAction == 3) {

                SharedPreferences.Editor editor1 = dietPrefs.edit();
                editor1.putString("diet.chart", "");
                editor1.putString("info1", "");
                editor1.apply();


                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");

            }
            else if (pendingAction == 4) {

                SharedPreferences.Editor editor1 = dietitianPrefs.edit();
                editor1.putString("dietitian", dietitianId);
                editor1.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor1.apply();


                dietitianId = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            // Ends this page and opens AllCategories from the application context, so a completed
            // purchase leaves the exercise page.
            finish();

            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);

            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {
            if (pendingAction == 2) {
                if (paymentCheck) {

                    SharedPreferences.Editor editor6 = paymentPrefs.edit();
                    editor6.putBoolean("check", false);
                    editor6.apply();
                    paymentCheck = false;
                }
            } else if (pendingAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor6 = unlockPrefs.edit();
                    editor6.putBoolean("pro", false);
                    editor6.apply();
                    proUnlocked = false;
                }
            } else if (pendingAction == 3) {

                SharedPreferences.Editor editor1 = dietPrefs.edit();
                editor1.putString("diet.chart", "");
                editor1.putString("info1", "");
                editor1.apply();


                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");

            }
            else if (pendingAction == 4) {

                SharedPreferences.Editor editor1 = dietitianPrefs.edit();
                editor1.putString("dietitian", dietitianId);
                editor1.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor1.apply();


                dietitianId = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }

    }


    /**
     * Does not call super. It picks one of three exits in order: savedKey 3 opens the dialog, a
     * secondsLeft of 0 shows the loaded ad or finishes, and anything else finishes. Example:
     * savedKey 0, secondsLeft 0 and a loaded ad show the ad, and its dismiss callback finishes the
     * activity. In every branch the billing client is then ended and nulled, and the banner is
     * destroyed.
     */
    @Override
    public void onBackPressed() {
        if (savedKey == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            showAdOrFinish();
        } else {
            finish();
        }
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }


    /**
     * Non-static inner class, so it reads the activity's views. doInBackground does no work;
     * onPostExecute runs on the main thread, where the banner is loaded into adContainer with
     * hiddenLayout2, and AdManager loads its ads for this activity.
     */
    public class BannerAdTask extends AsyncTask<Void, Void, Void> {
        private Context context;

        public BannerAdTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            adContainer = findViewById(R.id.adContainer);
            AdBannerHelper.loadBanner(context, adContainer, hiddenLayout2);
            AdManager.getInstance().loadAds(ExercisesforBiceps.this);
        }
    }

    /**
     * Builds the page. The launching intent must carry extras, because getExtras() is read without
     * a null check. getInt returns 0 when "content" is absent, which selects the stretching page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises_for_biceps);
        pageTitle = getString(R.string.app_name_3);
        Intent intent1 = getIntent();
        Bundle extras1 = intent1.getExtras();
        contentIndex = extras1.getInt("content");

        // Shared preferences for payment status
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // A missing entry counts as true, so ads are loaded until a purchase stores false.
        paymentCheck = paymentPrefs.getBoolean("check", true);
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedKey = mainPrefs.getInt("key", 0);
        reviewState = mainPrefs.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // A missing entry counts as true.
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        rowLayout1 = findViewById(R.id.first_row);
        rowLayout2 = findViewById(R.id.second_row);
        rowLayout3 = findViewById(R.id.third_row);
        rowLayout4 = findViewById(R.id.fourth_row);
        rowLayout5 = findViewById(R.id.fifth_row);
        rowLayout6 = findViewById(R.id.sixth_row);
        rowLayout7 = findViewById(R.id.seventh_row);
        rowLayout8 = findViewById(R.id.eight_row);
        rowLayout9 = findViewById(R.id.ninth_row);

        rowLayout10 = findViewById(R.id.tenth_row);
        rowLayout11 = findViewById(R.id.eleventh_row);
        rowLayout12 = findViewById(R.id.twelth_row);
        rowLayout13 = findViewById(R.id.thirteenth_row);
        rowLayout14 = findViewById(R.id.fourteenth_row);
        rowLayout15 = findViewById(R.id.fifteenth_row);
        rowLayout16 = findViewById(R.id.sixteenth_row);
        rowLayout17 = findViewById(R.id.seventeenth_row);


        // emptyClickImage gets a no-op listener here, and the checks further down set it to GONE.
        emptyClickImage = findViewById(R.id.emptyClickImage79);
        emptyClickImage.setOnClickListener(ExercisesforBiceps::onEmptyClick);
        titleText = findViewById(R.id.titleText);
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> onBackArrowClick(v));
        exerciseImage1 = findViewById(R.id.my_image1);
        exerciseImage2 = findViewById(R.id.my_image2);
        exerciseImage3 = findViewById(R.id.my_image3);
        exerciseImage4 = findViewById(R.id.my_image4);
        exerciseImage5 = findViewById(R.id.my_image5);
        exerciseImage6 = findViewById(R.id.my_image6);
        exerciseImage7 = findViewById(R.id.my_image7);
        exerciseImage8 = findViewById(R.id.my_image8);
        exerciseImage9 = findViewById(R.id.my_image9);
        exerciseImage10 = findViewById(R.id.my_image10);
        exerciseImage11 = findViewById(R.id.my_image11);
        exerciseImage12 = findViewById(R.id.my_image12);
        exerciseImage13 = findViewById(R.id.my_image13);
        exerciseImage14 = findViewById(R.id.my_image14);
        exerciseImage15 = findViewById(R.id.my_image15);
        exerciseImage16 = findViewById(R.id.my_image16);
        exerciseImage17 = findViewById(R.id.my_image17);


        nameLabel = findViewById(R.id.name);
        // The instructions heading, which the cases fill with their own instructions string.
        instructionLabel33 = findViewById(R.id.instructionsTextView);

        instructionLabel27 = findViewById(R.id.instructionsTextView8);

        instructionLabel2 = findViewById(R.id.instructionsTextView11);

        instructionLabel3 = findViewById(R.id.instructionsTextView12);
        instructionLabel4 = findViewById(R.id.instructionsTextView13);
        instructionLabel5 = findViewById(R.id.instructionsTextView14);
        instructionLabel6 = findViewById(R.id.instructionsTextView15);


        instructionLabel7 = findViewById(R.id.instructionsTextView16);
        instructionLabel8 = findViewById(R.id.instructionsTextView17);
        instructionLabel9 = findViewById(R.id.instructionsTextView18);
        instructionLabel10 = findViewById(R.id.instructionsTextView19);
        instructionLabel11 = findViewById(R.id.instructionsTextView20);
        instructionLabel12 = findViewById(R.id.instructionsTextView21);
        instructionLabel13 = findViewById(R.id.instructionsTextView22);
        instructionLabel14 = findViewById(R.id.instructionsTextView23);
        instructionLabel15 = findViewById(R.id.instructionsTextView24);


        // instructionLabel16 to instructionLabel24 map to ids 2 to 10 (skipping 8), and
        // instructionLabel27 took id 8 above.
        instructionLabel16 = findViewById(R.id.instructionsTextView2);
        instructionLabel17 = findViewById(R.id.instructionsTextView3);
        instructionLabel18 = findViewById(R.id.instructionsTextView4);
        instructionLabel19 = findViewById(R.id.instructionsTextView5);
        instructionLabel20 = findViewById(R.id.instructionsTextView6);
        instructionLabel21 = findViewById(R.id.instructionsTextView7);
        instructionLabel22 = findViewById(R.id.instructionsTextView9);
        instructionLabel23 = findViewById(R.id.instructionsTextView10);
        instructionLabel24 = findViewById(R.id.instructionsTextView1);
        instructionLabel25 = findViewById(R.id.instructionsTextView25);
        instructionLabel26 = findViewById(R.id.instructionsTextView26);
        instructionLabel28 = findViewById(R.id.instructionsTextView27);
        instructionLabel29 = findViewById(R.id.instructionsTextView28);
        instructionLabel30 = findViewById(R.id.instructionsTextView29);
        instructionLabel31 = findViewById(R.id.instructionsTextView30);
        instructionLabel32 = findViewById(R.id.instructionsTextView31);

        instructionLabel1 = findViewById(R.id.instructionsTextView32);


        // dietitianPrefs and dietPrefs use the same file, so the diet values and the dietitian
        // values are read from one store.
        dietitianPrefs = getSharedPreferences("userprefs", MODE_PRIVATE);

        dietitianId = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");
        dietPrefs = getSharedPreferences("userprefs", MODE_PRIVATE);

        dietChart = dietPrefs.getString("diet.chart", "");
        dietInfo = dietPrefs.getString("info1", "");


        // Each button is looked up inside its container, relativeLayout2 for the first pair and
        // relativeLayout3 for the second, so a button id is only resolved within that container.
        View view1 = findViewById(R.id.relativeLayout2);
        firstButtonA = view1.findViewById(R.id.firstButtonA);
        view1 = findViewById(R.id.relativeLayout2);
        firstButtonB = view1.findViewById(R.id.firstButtonB);
        view1 = findViewById(R.id.relativeLayout3);
        secondButtonA = view1.findViewById(R.id.secondButton);
        view1 = findViewById(R.id.relativeLayout3);
        secondButtonB = view1.findViewById(R.id.thirdButton);
        firstButtonA.setOnClickListener(v -> openConsultFormOne(v));
        firstButtonB.setOnClickListener(v -> openConsultFormTwo(v));
        secondButtonA.setOnClickListener(v -> openConsultFormThree(v));
        secondButtonB.setOnClickListener(v -> openProFeatures(v));
        // Sets a new listener on the backButton view, which replaces the one set earlier; both
        // call onBackPressed.
        View backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> onBackButtonClick(v));
        View aboutUsLabel = findViewById(R.id.aboutUsLabel);
        aboutUsLabel.setOnClickListener(v -> openAboutUs(v));

        // Both layouts start hidden, and hiddenLayout2 is later given to
        // AdBannerHelper.loadBanner.
        hiddenLayout1 = findViewById(R.id.clickableView);
        hiddenLayout1.setVisibility(View.GONE);
        hiddenLayout2 = findViewById(R.id.adContainer2);
        hiddenLayout2.setVisibility(View.GONE);

        // Both branches of the paymentCheck test below also set GONE, so emptyClickImage is always
        // GONE after this block, whatever the flags hold.
        if (adsFlag == 3) {
            emptyClickImage.setVisibility(View.GONE);
        }
        if (paymentCheck) {
            emptyClickImage.setVisibility(View.GONE);
        } else {
            emptyClickImage.setVisibility(View.GONE);
        }
        // Runs after hiddenLayout2 is assigned, because BannerAdTask passes it to the banner
        // helper in onPostExecute.
        showAdIfPending();


        footerLabel1 = findViewById(R.id.footerLabel1);
        footerLabel2 = findViewById(R.id.footerLabel2);
        // Each case sets text only on the labels it uses and hides the rows beyond its content.
        // Other labels keep their layout text. A value outside 0 to 6 sets nothing and hides no
        // rows.
        switch (contentIndex) {
            // Stretching page: labels and exerciseImage1, 2 and 4 are filled, but only rowLayout1
            // and rowLayout2 stay visible.
            case 0:

                titleText.setText("Exercise for Biceps - Stretching");
                nameLabel.setText(getResources().getString(R.string.stretch_label_s));
                instructionLabel16.setText(getResources().getString(R.string.step_s));
                instructionLabel33.setText(getResources().getString(R.string.instructions_s));
                instructionLabel17.setText(getResources().getString(R.string.direction_stretch_1));
                instructionLabel2.setText(getResources().getString(R.string.direction_stretch_2));
                instructionLabel19.setText(getResources().getString(R.string.direction_stretch_3));

                exerciseImage1.setBackgroundResource(R.drawable.stretch1);
                exerciseImage2.setBackgroundResource(R.drawable.stretch2);
                exerciseImage4.setBackgroundResource(R.drawable.stretch_common);

                rowLayout3.setVisibility(View.GONE);

                rowLayout4.setVisibility(View.GONE);
                rowLayout5.setVisibility(View.GONE);
                rowLayout6.setVisibility(View.GONE);
                rowLayout7.setVisibility(View.GONE);
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                break;
            // Standing dumbbell page: eleven images fill rows 1 to 11, and rows 12 to 17 are
            // hidden.
            case 1:

                titleText.setText("Exercise for Biceps - Standing Dumbbell");
                nameLabel.setText(getResources().getString(R.string.standing_dumbbell));
                instructionLabel16.setText(getResources().getString(R.string.step_b));
                instructionLabel33.setText(getResources().getString(R.string.instructions_b));
                instructionLabel17.setText(getResources().getString(R.string.direction_standing_1));
                instructionLabel27.setText(getResources().getString(R.string.direction_standing_2));
                instructionLabel18.setText(getResources().getString(R.string.direction_standing_3));
                instructionLabel2.setText(getResources().getString(R.string.direction_standing_4));
                instructionLabel19.setText(getResources().getString(R.string.direction_standing_5));
                instructionLabel3.setText(getResources().getString(R.string.direction_standing_6));
                instructionLabel20.setText(getResources().getString(R.string.biceps_common_1));
                instructionLabel4.setText(getResources().getString(R.string.biceps_common_2));
                instructionLabel21.setText(getResources().getString(R.string.biceps_common_3));
                instructionLabel5.setText(getResources().getString(R.string.biceps_common_4));
                instructionLabel22.setText(getResources().getString(R.string.direction_standing_1));
                instructionLabel6.setText(getResources().getString(R.string.direction_standing_7));
                instructionLabel23.setText(getResources().getString(R.string.direction_standing_8));
                instructionLabel7.setText(getResources().getString(R.string.biceps_common_7));
                instructionLabel24.setText(getResources().getString(R.string.biceps_common_8));

                instructionLabel8.setText(getResources().getString(R.string.direction_standing_9));
                instructionLabel25.setText(getResources().getString(R.string.biceps_common_9));
                instructionLabel9.setText(getResources().getString(R.string.direction_standing_10));
                instructionLabel26.setText(getResources().getString(R.string.the_end));
                exerciseImage1.setBackgroundResource(R.drawable.dumbbell4);
                exerciseImage2.setBackgroundResource(R.drawable.dumbbell7);
                exerciseImage3.setBackgroundResource(R.drawable.dumbbell8);
                exerciseImage4.setBackgroundResource(R.drawable.dumbbell9);
                exerciseImage5.setBackgroundResource(R.drawable.dumbbell10);
                exerciseImage6.setBackgroundResource(R.drawable.dumbbell11);
                exerciseImage7.setBackgroundResource(R.drawable.dumbbell12);
                exerciseImage8.setBackgroundResource(R.drawable.dumbbell13);
                exerciseImage9.setBackgroundResource(R.drawable.dumbbell14);
                exerciseImage10.setBackgroundResource(R.drawable.dumbbell5);
                exerciseImage11.setBackgroundResource(R.drawable.dumbbell6);

                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                break;
            // Seated dumbbell page: fourteen images fill rows 1 to 14, and rows 15 to 17 are
            // hidden.
            case 2:

                titleText.setText("Exercise for Biceps - Seated Dumbbell");
                nameLabel.setText(getResources().getString(R.string.seated_dumbbell));
                instructionLabel16.setText(getResources().getString(R.string.step_c));
                instructionLabel33.setText(getResources().getString(R.string.instructions_c));
                instructionLabel17.setText(getResources().getString(R.string.direction_seated_1));
                instructionLabel27.setText(getResources().getString(R.string.direction_seated_2));
                instructionLabel18.setText(getResources().getString(R.string.direction_seated_3));
                instructionLabel2.setText(getResources().getString(R.string.direction_seated_4));
                instructionLabel19.setText(getResources().getString(R.string.direction_seated_5));
                instructionLabel3.setText(getResources().getString(R.string.direction_seated_6));
                instructionLabel20.setText(getResources().getString(R.string.seated_common_1));
                instructionLabel4.setText(getResources().getString(R.string.seated_common_2));
                instructionLabel21.setText(getResources().getString(R.string.seated_common_3));
                instructionLabel5.setText(getResources().getString(R.string.seated_dumbbell_6));
                instructionLabel22.setText(getResources().getString(R.string.seated_common_5));
                instructionLabel6.setText(getResources().getString(R.string.seated_common_6));
                instructionLabel23.setText(getResources().getString(R.string.seated_dumbbell_8));
                instructionLabel7.setText(getResources().getString(R.string.seated_dumbbell_4));
                instructionLabel24.setText(getResources().getString(R.string.seated_dumbbell_3));
                instructionLabel8.setText(getResources().getString(R.string.seated_dumbbell_10));
                instructionLabel25.setText(getResources().getString(R.string.seated_dumbbell_11));
                instructionLabel9.setText(getResources().getString(R.string.seated_common_9));
                instructionLabel26.setText(getResources().getString(R.string.seated_the_end));
                instructionLabel10.setText(getResources().getString(R.string.direction_seated_7));
                instructionLabel28.setText(getResources().getString(R.string.seated_dumbbell_28));
                instructionLabel11.setText(getResources().getString(R.string.seated_dumbbell_29));
                instructionLabel29.setText(getResources().getString(R.string.seated_dumbbell_30));
                instructionLabel12.setText(getResources().getString(R.string.seated_dumbbell_31));
                instructionLabel30.setText(getResources().getString(R.string.direction_seated_9));
                exerciseImage1.setBackgroundResource(R.drawable.dumbbell);
                exerciseImage2.setBackgroundResource(R.drawable.seated_dumbbell4);
                exerciseImage3.setBackgroundResource(R.drawable.seated_dumbbell5);
                exerciseImage4.setBackgroundResource(R.drawable.seated_dumbbell6);
                exerciseImage5.setBackgroundResource(R.drawable.seated_dumbbell7);
                exerciseImage6.setBackgroundResource(R.drawable.seated_dumbbell8);
                exerciseImage7.setBackgroundResource(R.drawable.seated_dumbbell9);
                exerciseImage8.setBackgroundResource(R.drawable.seated_dumbbell10);
                exerciseImage9.setBackgroundResource(R.drawable.seated_dumbbell11);

                exerciseImage10.setBackgroundResource(R.drawable.dumbbell1);
                exerciseImage11.setBackgroundResource(R.drawable.dumbbell2);
                exerciseImage12.setBackgroundResource(R.drawable.dumbbell3);
                exerciseImage13.setBackgroundResource(R.drawable.seated_dumbbell12);
                exerciseImage14.setBackgroundResource(R.drawable.seated_dumbbell13);

                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                break;
            // Barbell page: nine images fill rows 1 to 9, and rows 10 to 17 are hidden.
            case 3:

                titleText.setText("Exercise for Biceps - Barbell");
                nameLabel.setText(getResources().getString(R.string.seated_barbell));
                instructionLabel16.setText(getResources().getString(R.string.step_seated_barbell_1));
                instructionLabel33.setText(getResources().getString(R.string.instructions_barbell));
                instructionLabel17.setText(getResources().getString(R.string.direction_b_1));
                instructionLabel27.setText(getResources().getString(R.string.direction_b_2));
                instructionLabel18.setText(getResources().getString(R.string.direction_b_3));
                instructionLabel2.setText(getResources().getString(R.string.direction_b_4));
                instructionLabel19.setText(getResources().getString(R.string.direction_b_5));
                instructionLabel3.setText(getResources().getString(R.string.direction_b_6));
                instructionLabel20.setText(getResources().getString(R.string.barbell_common_1));
                instructionLabel4.setText(getResources().getString(R.string.barbell_common_2));
                instructionLabel21.setText(getResources().getString(R.string.barbell_common_3));
                instructionLabel5.setText(getResources().getString(R.string.barbell_common_4));
                instructionLabel22.setText(getResources().getString(R.string.barbell_common_5));
                instructionLabel6.setText(getResources().getString(R.string.barbell_common_6));
                instructionLabel23.setText(getResources().getString(R.string.barbell_common_7));
                instructionLabel7.setText(getResources().getString(R.string.barbell_common_8));
                instructionLabel24.setText(getResources().getString(R.string.barbell_common_9));


                exerciseImage1.setBackgroundResource(R.drawable.barbell2);
                exerciseImage2.setBackgroundResource(R.drawable.barbell1);
                exerciseImage3.setBackgroundResource(R.drawable.barbell3);
                exerciseImage4.setBackgroundResource(R.drawable.barbell7);
                exerciseImage5.setBackgroundResource(R.drawable.barbell4);
                exerciseImage6.setBackgroundResource(R.drawable.barbell8);

                exerciseImage7.setBackgroundResource(R.drawable.barbell5);
                exerciseImage8.setBackgroundResource(R.drawable.barbell6);
                exerciseImage9.setBackgroundResource(R.drawable.barbell9);

                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                break;
            // E-Z curl bar page: images 1, 2, 4 and 5 are set, and rows 1, 2, 4 and 5 stay
            // visible.
            case 4:

                titleText.setText("Exercise for Biceps - E-Z Curl Bar");
                nameLabel.setText(getResources().getString(R.string.ez_curl_bar));
                instructionLabel16.setText(getResources().getString(R.string.step_seated_barbell_2));
                instructionLabel33.setText(getResources().getString(R.string.instructions_ez_curl_bar));
                instructionLabel17.setText(getResources().getString(R.string.ez_curl_bar_1));
                instructionLabel2.setText(getResources().getString(R.string.ez_curl_bar_2));
                instructionLabel19.setText(getResources().getString(R.string.ez_curl_bar_3));
                instructionLabel3.setText(getResources().getString(R.string.ez_curl_bar_4));
                instructionLabel20.setText(getResources().getString(R.string.ez_curl_bar_5));
                exerciseImage1.setBackgroundResource(R.drawable.ez_curl_bar1);
                exerciseImage2.setBackgroundResource(R.drawable.ez_curl_bar2);
                exerciseImage4.setBackgroundResource(R.drawable.ez_curl_bar3);
                exerciseImage5.setBackgroundResource(R.drawable.ez_curl_bar4);

                rowLayout3.setVisibility(View.GONE);
                rowLayout6.setVisibility(View.GONE);
                rowLayout7.setVisibility(View.GONE);
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);

                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                break;
            // Cable page: nine images fill rows 1 to 9, and rows 10 to 17 are hidden.
            case 5:

                titleText.setText("Exercise for Biceps - Cable");
                nameLabel.setText(getResources().getString(R.string.cable));
                instructionLabel16.setText(getResources().getString(R.string.step_cable_1));
                instructionLabel33.setText(getResources().getString(R.string.instructions_cable));
                instructionLabel17.setText(getResources().getString(R.string.direction_cable_1));
                instructionLabel27.setText(getResources().getString(R.string.direction_cable_2));
                instructionLabel18.setText(getResources().getString(R.string.direction_cable_3));
                instructionLabel2.setText(getResources().getString(R.string.direction_cable_4));
                instructionLabel19.setText(getResources().getString(R.string.direction_cable_5));
                instructionLabel3.setText(getResources().getString(R.string.direction_cable_6));

                instructionLabel20.setText(getResources().getString(R.string.cable_common_1));
                instructionLabel4.setText(getResources().getString(R.string.cable_common_2));
                instructionLabel21.setText(getResources().getString(R.string.cable_common_3));
                instructionLabel5.setText(getResources().getString(R.string.cable_common_4));
                instructionLabel22.setText(getResources().getString(R.string.cable_common_5));
                instructionLabel6.setText(getResources().getString(R.string.cable_common_6));
                instructionLabel23.setText(getResources().getString(R.string.cable_common_7));
                instructionLabel7.setText(getResources().getString(R.string.cable_common_8));
                instructionLabel24.setText(getResources().getString(R.string.cable_common_9));


                exerciseImage1.setBackgroundResource(R.drawable.cable1);
                exerciseImage2.setBackgroundResource(R.drawable.cable2);
                exerciseImage3.setBackgroundResource(R.drawable.cable3);
                exerciseImage4.setBackgroundResource(R.drawable.cable4);
                exerciseImage5.setBackgroundResource(R.drawable.cable5);
                exerciseImage6.setBackgroundResource(R.drawable.cable6);

                exerciseImage7.setBackgroundResource(R.drawable.cable7);
                exerciseImage8.setBackgroundResource(R.drawable.cable8);
                exerciseImage9.setBackgroundResource(R.drawable.cable9);

                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                break;
            // Machine page: only rows 1 and 4 stay visible, matching the two images set. No text
            // is set on instructionLabel33 in this case.
            case 6:

                titleText.setText("Exercise for Biceps - Machine");
                nameLabel.setText(getResources().getString(R.string.machine));
                instructionLabel16.setText(getResources().getString(R.string.step_machine_1));
                instructionLabel2.setText(getResources().getString(R.string.step_machine_2));
                instructionLabel19.setText(getResources().getString(R.string.step_machine_3));

                exerciseImage1.setBackgroundResource(R.drawable.machine1);
                exerciseImage4.setBackgroundResource(R.drawable.machine2);

                rowLayout2.setVisibility(View.GONE);
                rowLayout3.setVisibility(View.GONE);
                rowLayout5.setVisibility(View.GONE);
                rowLayout6.setVisibility(View.GONE);
                rowLayout7.setVisibility(View.GONE);
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Clears all seventeen image backgrounds, so the views no longer hold the exercise drawables
     * once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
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

    /**
     * Reads "check", "key" and "flag" again each time the screen becomes visible, so values
     * changed by the dialog, by purchases or by other screens take effect on return. reviewState
     * and proUnlocked are not read again here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheck=paymentPrefs.getBoolean("check",true);
        mainPrefsReload = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedKey = mainPrefsReload.getInt("key", 0);
        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);
    }


    /**
     * Only purchases in state 1 (purchased) are handled, so pending ones are skipped. Despite the
     * name, it consumes the item through consumeAsync, which lets the same in-app item be bought
     * again. The consume result then goes to onPurchaseResult.
     */
    void acknowledgePurchase(Purchase purchase) {
        // 1 = purchased
        if (purchase.getPurchaseState() == 1) {
            com.android.billingclient.api.ConsumeParams consumeParams = com.android.billingclient.api.ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())  // Pass the purchase token here
                    .build();

            com.android.billingclient.api.ConsumeResponseListener consumeListener = (billingResult, s) -> onPurchaseResult(billingResult, s);


            billingClient.consumeAsync(consumeParams, consumeListener);

        }
    }
}
