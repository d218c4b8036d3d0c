/*
 * Shows a screen of 22 exercise images, with buttons that open the dietitian consult and
 * pro-features screens, and manages ads, an exit and rating dialog and in-app purchase results
 * around it. Flags read from several SharedPreferences files in onCreate and onStart decide what
 * happens: payment "check" controls whether ads load, and MyPref "key" and "key1" control the exit
 * dialog and the review flow. Purchases arrive through onPurchasesUpdated or queryPurchasesAsync
 * and are consumed in handlePurchase. onConsumeResult and onPurchasesUpdated then clear the
 * preference entries chosen by purchaseType. Leaving through back, the dialog or a dismissed
 * interstitial ends the billing connection and destroys the banner.
 */
package com.example.main.protein.TopAbs;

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

import com.google.android.gms.ads.AdError;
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
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Registered purchase flows report back through onPurchasesUpdated, because the activity is itself
 * the PurchasesUpdatedListener.
 */
public class ExerciseBodyweight extends Activity implements PurchasesUpdatedListener {

    /**
     * These 22 image slots get their drawables in onCreate and are reset to background 0 in
     * onDestroy, so the views stop holding the images.
     */
    ImageView categoryIcon1;
    ImageView categoryIcon2;
    ImageView categoryIcon3;
    ImageView categoryIcon4;
    ImageView categoryIcon5;
    ImageView categoryIcon6;
    ImageView categoryIcon7;
    ImageView categoryIcon8;
    ImageView categoryIcon9;
    ImageView categoryIcon10;
    ImageView categoryIcon11;
    ImageView categoryIcon12;
    ImageView categoryIcon13;
    ImageView categoryIcon14;
    ImageView categoryIcon15;
    ImageView categoryIcon16;
    ImageView categoryIcon17;
    ImageView categoryIcon18;
    ImageView categoryIcon19;
    ImageView categoryIcon20;
    ImageView categoryIcon21;
    ImageView categoryIcon22;
    /**
     * Its click handler does nothing, and onCreate hides it in both branches.
     */
    ImageView noopIcon;
    ImageView backIcon;
    TextView titleText;
    Button dietButton1;

    Button dietButton2;

    Button dietButton3;

    Button dietButton4;

    /**
     * dietitianPrefs and dietPrefs both open the "sampleuser" file, so the "dietitian", "info",
     * "diet.chart" and "info1" keys all live in one file.
     */
    SharedPreferences dietitianPrefs,paymentPrefs,unlockPrefs,myPrefs,adsPrefs,dietPrefs,myPrefsStart;
    String dietitianValue,dietitianInfo,dietChart,dietInfo;

    /**
     * Static, so every instance of this activity shares it. It starts from unlock/"pro" with
     * default true, and onPurchasesUpdated sets it to false after a type 1 purchase.
     */
    public static boolean proUnlocked;
    FrameLayout adContainer;
    int adFlag;
    InterstitialAd interstitialAd;
    BillingClient billingClient;
    /**
     * The rating buttons open this page with ACTION_VIEW when reviewState is not 0.
     */
    String rateUrl = "https://play.google.com/store/apps/details?id=com.example.proteinapp";

    LinearLayout proLayout1,proLayout2,proLayout3;

    /**
     * Chooses which stored entry a finished purchase clears: 1 is unlock/"pro", 2 is
     * payment/"check", 3 is the diet chart strings and 4 is the dietitian order text.
     */
    int purchaseType;
    /**
     * Mirrors payment/"check" with default true. While it is true, onCreate starts the banner and
     * interstitial loading.
     */
    Boolean checkPending;

    /**
     * keyState mirrors MyPref "key": a value of 3 makes back open the exit dialog, and the dialog
     * buttons store 4 or 0. reviewState mirrors "key1": 0 lets the rating buttons start the in-app
     * review, and any other value opens the store page.
     */
    int keyState,reviewState;
    String stringValue;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void openAboutUs(View view) {
        Intent intent = new Intent(this, Aboutus.class);
        startActivity(intent);
    }

    /**
     * Only an OK result with a non-null list is processed. Each purchase is sent to consumption,
     * and its first product id overwrites dietitianValue. With two purchases, the second one's id
     * remains when the loop ends.
     */
    private void onPurchasesQueried(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (list != null) {
                for (Purchase purchase : (List<Purchase>) list) {
                    handlePurchase(purchase);
                    // purchaseType 4 later writes this id under "dietitian" in "sampleuser".
                    dietitianValue = purchase.getProducts().get(0);
                }
            }
        }
    }

    /**
     * Stores 4 under "key". Because back shows the dialog only for 3, later back presses on this
     * screen finish directly. finish() only schedules the end of the activity, so the write after
     * it still runs.
     */
    private void onDialogExitClicked(final AlertDialog dialog, final View view) {
        keyState = 4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref",0);
        SharedPreferences.Editor editor11 = myPrefs.edit();
        editor11.putInt("key", keyState);
        editor11.apply();
    }

    /**
     * Stores 0 under "key", which also takes the dialog out of the back path, because only 3
     * triggers it.
     */
    private void onDialogCloseClicked(final AlertDialog dialog, final View view) {
        dialog.dismiss();
        finish();
        keyState = 0;
        myPrefs = getSharedPreferences("MyPref",0);
        SharedPreferences.Editor editor8 = myPrefs.edit();
        editor8.putInt("key", keyState);
        editor8.apply();
    }

    /**
     * Bound to the four_star row. With reviewState 0 it starts the in-app review, whose callbacks
     * finish the activity. Otherwise it stores keyState 4, finishes and opens rateUrl in a viewer.
     */
    private void onDialogRateClicked(final AlertDialog dialog, final View view) {
        if (reviewState == 0) {
            startReviewFlow();
            dialog.dismiss();
        } else {
            keyState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref",0);
            SharedPreferences.Editor editor6 = myPrefs.edit();
            editor6.putInt("key", keyState); // value to store
            editor6.apply();
            finish();
            Uri uri = Uri.parse(rateUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Same behaviour as onDialogRateClicked, bound to rate_now_button.
     */
    private void onDialogRateNowClicked(final AlertDialog dialog, final View view) {
        if (reviewState == 0) {
            startReviewFlow();
            dialog.dismiss();
        } else {
            keyState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref",0);
            SharedPreferences.Editor editor4 = myPrefs.edit();
            editor4.putInt("key", keyState); // value to store
            editor4.apply();
            finish();
            Uri uri = Uri.parse(rateUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Runs after the review sheet closes. Success stores 3 in "key1", so the next rating tap opens
     * the store page instead. Failure stores 0, so the in-app review is offered again. The
     * activity finishes in both cases.
     */
    private void onReviewResult(Task task) {
        if (task.isSuccessful()) {
            reviewState=3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState=0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        myPrefs = getSharedPreferences("MyPref",0);
        SharedPreferences.Editor editor3 = myPrefs.edit();
        editor3.putInt("key1", reviewState); // value to store
        editor3.apply();
        finish();

    }

    /**
     * Second step of the review: the request result from startReviewFlow either launches the
     * review sheet or, on failure, resets "key1" to 0 and finishes without showing anything.
     */
    private void onReviewFlowReady(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(result -> this.onReviewResult(result));

        } else  {
            reviewState=0;
            myPrefs = getSharedPreferences("MyPref",0);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Loads one interstitial with the unit id from resources. Load failures are not overridden
     * here, so interstitialAd stays null and showInterstitialOrFinish simply finishes.
     */
    private void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        handleLoadedAd((InterstitialAd) ad)
                        ;
                    }

                    public void handleLoadedAd(InterstitialAd ad) {

                        // Keeps the ad so that showInterstitialOrFinish can show it on a later
                        // back press.
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // onBackPressed offers an interstitial only when
                                // AllCategories_1.secondsLeft is 0, and the countdown is started
                                // again here after each dismissal.
                                AllCategories_1.startCountdown();
                                ExerciseBodyweight.this.finish();
                                // An interstitial can be shown only once, so the field is cleared.
                                // Ending billing and destroying the banner mirrors the other exit
                                // paths.
                                interstitialAd = null;
                                if (billingClient != null)
                                {
                                    billingClient.endConnection();
                                    billingClient = null;
                                }
                                AdBannerHelper.destroyBanner();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // The activity also finishes when the ad cannot be shown, so a
                                // back press that chose the ad still leaves the screen.
                                interstitialAd = null;
                                ExerciseBodyweight.this.finish();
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
     * When an ad is shown, the ad callbacks do the finish; without one, the activity finishes at
     * once.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    private static void onNoopClicked(final View view) {
    }

    private void onBackIconClicked(final View view) {
        onBackPressed();
    }

    /**
     * Only the interstitial is requested here; AdLoadTask loads the banner.
     */
    private void loadAds(final Context context) {
        loadInterstitialAd();
    }

    /**
     * Callback for consumeAsync. On OK it clears the entry selected by purchaseType. Unlike
     * onPurchasesUpdated, it leaves the checkPending and proUnlocked fields unchanged. Example:
     * with purchaseType 2 and checkPending true, payment/"check" becomes false, so the next
     * onCreate reads false and loads no ads.
     */
    private void onConsumeResult(BillingResult billingResult, String s) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchaseType == 2) {
                if (checkPending) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor3 = unlockPrefs.edit();
                    editor3.putBoolean("pro", false);
                    editor3.apply();
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor6 = dietPrefs.edit();
                // Writing empty strings and reading them back leaves dietChart and dietInfo as "".
                editor6.putString("diet.chart", "");
                editor6.putString("info1", "");
                editor6.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                SharedPreferences.Editor editor5 = dietitianPrefs.edit();
                // Saves the product id taken from the queried purchases together with instruction
                // text. Reads back use " " as the fallback.
                editor5.putString("dietitian", dietitianValue);
                editor5.putString("info", "you need to email this order number to our support team."
                        + "Please press following Button to send us your order number :-");
                editor5.apply();
                dietitianValue = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Writes 1 to orderConsultPref/"orderConsultNo" just before opening Contact_Dietician_page;
     * dietButton2 is bound to this handler.
     */
    private void onDietitianOrderOneClick(View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("orderConsultPref", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Writes 2 to the same key; dietButton1 is bound to this handler.
     */
    private void onDietitianOrderTwoClick(View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("orderConsultPref", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Writes 1, the same value as onDietitianOrderOneClick; dietButton3 is bound to this handler.
     */
    private void onDietitianOrderThreeClick(View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("orderConsultPref", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    private void onDietPlanDownloadClick(View view) {
        Intent intent = new Intent(this, All_Pro_Features.class);
        startActivity(intent);
    }

    /**
     * Builds the non-cancelable exit dialog, so the user must pick one of its buttons. It does not
     * finish the activity itself; the buttons and review callbacks do. setContentView runs after
     * show() so the custom layout replaces the content the AlertDialog installs when first shown.
     */
    public void showExitDialog() {
        AlertDialog dialog;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            dialog = builder.create();
            dialog.show();

            dialog.setContentView(R.layout.exit_dialog);

            dialog.setCancelable(false);
            final Button rate_now_button = (Button) dialog.findViewById(R.id.rate_now_button);
            final Button exit_button = (Button) dialog.findViewById(R.id.exit_button);
            final Button close_button = (Button) dialog.findViewById(R.id.close_button);
            LinearLayout four_star = dialog.findViewById(R.id.four_star);

            four_star.setOnClickListener(view -> ExerciseBodyweight.this.onDialogRateClicked(dialog, view));
            rate_now_button.setOnClickListener(view -> ExerciseBodyweight.this.onDialogRateNowClicked(dialog, view));
            exit_button.setOnClickListener(view -> ExerciseBodyweight.this.onDialogExitClicked(dialog, view));
            close_button.setOnClickListener(view -> ExerciseBodyweight.this.onDialogCloseClicked(dialog, view));

        } catch (Exception e) {
            // A missing view in exit_dialog throws when its listener is set. The exception is
            // printed here, and the cleanup below still runs.
            e.printStackTrace();
        }
        // Billing and banner are torn down as soon as the dialog appears, before the user chooses
        // anything.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Both steps are asynchronous: requestReviewFlow completes into onReviewFlowReady, which
     * launches the sheet, and its result reaches onReviewResult.
     */
    public void startReviewFlow() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> this.onReviewFlowReady(manager, task));
    }

    /**
     * OK queries owned in-app purchases, clears the entry and field for purchaseType, finishes,
     * opens AllCategories and consumes the delivered purchases. USER_CANCELED only logs.
     * ITEM_ALREADY_OWNED clears the same entries without navigating or consuming. Other codes do
     * nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                    .setProductType("inapp")
                    .build();
            // The query answers later in onPurchasesQueried, after this method returns.
            billingClient.queryPurchasesAsync(params, (billingResult1, list) -> onPurchasesQueried(billingResult1, list));
// Unlike onConsumeResult, this path also resets the in-memory checkPending and proUnlocked, so the
// current instance matches the stored values.
if (purchaseType == 2) {
    if (checkPending) {
        SharedPreferences.Editor editor = paymentPrefs.edit();
        editor.putBoolean("check", false);
        editor.apply();
        checkPending = false;
    }
} else if (purchaseType == 1) {
if (proUnlocked) {
SharedPreferences.Editor editor3 = unlockPrefs.edit();
editor3.putBoolean("pro", false);
editor3.apply();
proUnlocked = false;
}
} else if (purchaseType == 3) {
SharedPreferences.Editor editor6 = dietPrefs.edit();
editor6.putString("diet.chart", "");
editor6.putString("info1", "");
editor6.apply();
dietChart = dietPrefs.getString("diet.chart", "");
dietInfo = dietPrefs.getString("info1", "");
} else if (purchaseType == 4) {
SharedPreferences.Editor editor5 = dietitianPrefs.edit();
editor5.putString("dietitian", dietitianValue);
editor5.putString("info", "you need to email this order number to our support team."
        + "Please press following Button to send us your order number :-");
editor5.apply();
dietitianValue = dietitianPrefs.getString("dietitian", " ");
dietitianInfo = dietitianPrefs.getString("info", " ");
}
// startActivity after finish() still works, because the activity stays alive until it is
// destroyed.
finish();
startActivity(new Intent(getApplicationContext(), AllCategories.class));
            // Each purchase delivered with the result is consumed; a null list is skipped.
            if (purchases != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a", "a");
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (purchaseType == 2) {
                if (checkPending) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    checkPending = false;
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor3 = unlockPrefs.edit();
                    editor3.putBoolean("pro", false);
                    editor3.apply();
                    proUnlocked = false;
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor6 = dietPrefs.edit();
                editor6.putString("diet.chart", "");
                editor6.putString("info1", "");
                editor6.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                SharedPreferences.Editor editor5 = dietitianPrefs.edit();
                editor5.putString("dietitian", dietitianValue);
                editor5.putString("info", "you need to email this order number to our support team."
                        + "Please press following Button to send us your order number :-");
                editor5.apply();
                dietitianValue = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Its background step does nothing. It exists so that onPostExecute runs the banner setup on
     * the main thread after that pass. As an inner class, it holds the activity for findViewById
     * and AdManager.
     */
    public class AdLoadTask extends AsyncTask<Void, Void, Void> {
        private Context context;

        public AdLoadTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return loadInBackground(voids);
        }

        protected Void loadInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // Call the actual ad loading method on the main thread
            onAdsLoaded(v);
        }

        /**
         * Looks up ad_view_container each time and passes proLayout3, which onCreate hides, to the
         * banner helper.
         */
        protected void onAdsLoaded(Void v) {
            adContainer = findViewById(R.id.ad_view_container);
            AdBannerHelper.loadBanner(context,adContainer,proLayout3);
            AdManager.getInstance().loadAds(ExerciseBodyweight.this);
        }
    }

    /**
     * For request code 1, clears the dietitian strings whatever the resultCode, so the stored
     * order text is removed when that screen returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {

            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitianValue = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }

    /**
     * keyState 3 opens the exit dialog and keeps the activity. Otherwise, if secondsLeft is 0 an
     * interstitial is tried, else the activity finishes. Example: keyState 0, secondsLeft 0 and a
     * loaded ad shows the ad, and finishing happens on its dismissal.
     */
    @Override
    public void onBackPressed() {
        if (keyState == 3) {
            showExitDialog();
        } else {
            if (AllCategories_1.secondsLeft == 0) {
                showInterstitialOrFinish();
            } else {
                finish();
            }
        }
        // Runs after every branch, including the dialog branch, where showExitDialog has already
        // ended billing.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topabs_exercise_bodyweight);



        // No stored value reads as true, so ads load until a purchase writes false.
        paymentPrefs = getSharedPreferences("payment", 0);
        checkPending = (paymentPrefs.getBoolean("check", true));

        myPrefs = getSharedPreferences("MyPref",0);
        keyState = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);

        adsPrefs = getSharedPreferences("Ads", 0);
        adFlag = adsPrefs.getInt("flag", 0);
        unlockPrefs = getSharedPreferences("unlock", 0);
        // Reads the static flag with default true.
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        noopIcon = (ImageView) findViewById(R.id.no_op_icon);
        noopIcon.setOnClickListener(view -> ExerciseBodyweight.onNoopClicked(view));
        backIcon = (ImageView) findViewById(R.id.back_icon);
        backIcon.setOnClickListener(view -> ExerciseBodyweight.this.onBackIconClicked(view));

        categoryIcon1 = (ImageView) findViewById(R.id.category_icon_1);
        categoryIcon2 = (ImageView) findViewById(R.id.category_icon_2);
        categoryIcon3 = (ImageView) findViewById(R.id.category_icon_3);
        categoryIcon4 = (ImageView) findViewById(R.id.category_icon_4);
        categoryIcon5 = (ImageView) findViewById(R.id.category_icon_5);
        categoryIcon6 = (ImageView) findViewById(R.id.category_icon_6);
        categoryIcon7 = (ImageView) findViewById(R.id.category_icon_7);
        categoryIcon8 = (ImageView) findViewById(R.id.category_icon_8);
        categoryIcon9 = (ImageView) findViewById(R.id.category_icon_9);
        categoryIcon10 = (ImageView) findViewById(R.id.category_icon_10);
        categoryIcon11 = (ImageView) findViewById(R.id.category_icon_11);
        categoryIcon12 = (ImageView) findViewById(R.id.category_icon_12);
        categoryIcon13 = (ImageView) findViewById(R.id.category_icon_13);
        categoryIcon14 = (ImageView) findViewById(R.id.category_icon_14);
        categoryIcon15 = (ImageView) findViewById(R.id.category_icon_15);
        categoryIcon16 = (ImageView) findViewById(R.id.category_icon_16);
        categoryIcon17 = (ImageView) findViewById(R.id.category_icon_17);
        categoryIcon18 = (ImageView) findViewById(R.id.category_icon_18);
        categoryIcon19 = (ImageView) findViewById(R.id.category_icon_19);
        categoryIcon20 = (ImageView) findViewById(R.id.category_icon_20);
        categoryIcon21 = (ImageView) findViewById(R.id.category_icon_21);
        categoryIcon22 = (ImageView) findViewById(R.id.category_icon_22);

        // Each slot gets its own drawable; onDestroy clears the same 22 slots.
        categoryIcon1.setBackgroundResource(R.drawable.t39);
        categoryIcon2.setBackgroundResource(R.drawable.t50);
        categoryIcon3.setBackgroundResource(R.drawable.t54);
        categoryIcon4.setBackgroundResource(R.drawable.t55);
        categoryIcon5.setBackgroundResource(R.drawable.t56);
        categoryIcon6.setBackgroundResource(R.drawable.t57);
        categoryIcon7.setBackgroundResource(R.drawable.t58);
        categoryIcon8.setBackgroundResource(R.drawable.t59);
        categoryIcon9.setBackgroundResource(R.drawable.t60);
        categoryIcon10.setBackgroundResource(R.drawable.t40);
        categoryIcon11.setBackgroundResource(R.drawable.t41);
        categoryIcon12.setBackgroundResource(R.drawable.t42);
        categoryIcon13.setBackgroundResource(R.drawable.t43);
        categoryIcon14.setBackgroundResource(R.drawable.t44);
        categoryIcon15.setBackgroundResource(R.drawable.t45);
        categoryIcon16.setBackgroundResource(R.drawable.t46);
        categoryIcon17.setBackgroundResource(R.drawable.t47);
        categoryIcon18.setBackgroundResource(R.drawable.t48);
        categoryIcon19.setBackgroundResource(R.drawable.t49);
        categoryIcon20.setBackgroundResource(R.drawable.t51);
        categoryIcon21.setBackgroundResource(R.drawable.t52);
        categoryIcon22.setBackgroundResource(R.drawable.t53);

        titleText = (TextView) findViewById(R.id.heading_text);
        stringValue = getResources().getString(R.string.d_1);

        // The same file is opened again below as dietPrefs.
        dietitianPrefs = (getSharedPreferences("sampleuser", 0));
        dietitianValue = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");

         dietPrefs = (getSharedPreferences("sampleuser", 0));
        dietChart = dietPrefs.getString("diet.chart", "");
        dietInfo = dietPrefs.getString("info1", "");
        // Both pairs of buttons are looked up inside their containers, diet_4_dietitian and
        // diet_5_dietitian, so the inner ids are resolved under those views.
        dietButton2 = findViewById(R.id.diet_4_dietitian).findViewById(R.id.diet_1_order);
        dietButton1 = findViewById(R.id.diet_4_dietitian).findViewById(R.id.diet_1_order_1);
        dietButton3 = findViewById(R.id.diet_5_dietitian).findViewById(R.id.diet_chart_1_download);
        dietButton4 = findViewById(R.id.diet_5_dietitian).findViewById(R.id.diet_3_download);
        dietButton2.setOnClickListener(view -> ExerciseBodyweight.this.onDietitianOrderOneClick(view));
        dietButton1.setOnClickListener(view -> ExerciseBodyweight.this.onDietitianOrderTwoClick(view));
        dietButton3.setOnClickListener(view -> ExerciseBodyweight.this.onDietitianOrderThreeClick(view));
        dietButton4.setOnClickListener(view -> ExerciseBodyweight.this.onDietPlanDownloadClick(view));

        // Replaces the listener set on back_icon earlier; both call onBackPressed.
        findViewById(R.id.back_icon).setOnClickListener(view -> ExerciseBodyweight.this.onBackClicked(view));
        findViewById(R.id.about_us_icon).setOnClickListener(view -> ExerciseBodyweight.this.openAboutUs(view));

        // All three pro layouts start hidden; proLayout3 is later handed to the banner helper.
        proLayout1 = (LinearLayout) findViewById(R.id.pro1_layout);
        proLayout1.setVisibility(View.GONE);
        proLayout2 = (LinearLayout) findViewById(R.id.pro2_layout);
        proLayout2.setVisibility(View.GONE);
        proLayout3 = (LinearLayout) findViewById(R.id.pro3_layout);
        proLayout3.setVisibility(View.GONE);

        // Ads, banner and interstitial alike, load only while checkPending is true. The noop icon
        // is hidden either way.
        if (checkPending) {
            ExerciseBodyweight.AdLoadTask adLoadTask = new ExerciseBodyweight.AdLoadTask(this);
            adLoadTask.execute();
            loadAds(this);
            noopIcon.setVisibility(View.GONE);

        } else {
            noopIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the backgrounds after super drops the view references to the 22 drawables.
        super.onDestroy();

        categoryIcon1.setBackgroundResource(0);
        categoryIcon2.setBackgroundResource(0);
        categoryIcon3.setBackgroundResource(0);
        categoryIcon4.setBackgroundResource(0);
        categoryIcon5.setBackgroundResource(0);
        categoryIcon6.setBackgroundResource(0);
        categoryIcon7.setBackgroundResource(0);
        categoryIcon8.setBackgroundResource(0);
        categoryIcon9.setBackgroundResource(0);
        categoryIcon10.setBackgroundResource(0);
        categoryIcon11.setBackgroundResource(0);
        categoryIcon12.setBackgroundResource(0);
        categoryIcon13.setBackgroundResource(0);
        categoryIcon14.setBackgroundResource(0);
        categoryIcon15.setBackgroundResource(0);
        categoryIcon16.setBackgroundResource(0);
        categoryIcon17.setBackgroundResource(0);
        categoryIcon18.setBackgroundResource(0);
        categoryIcon19.setBackgroundResource(0);
        categoryIcon20.setBackgroundResource(0);
        categoryIcon21.setBackgroundResource(0);
        categoryIcon22.setBackgroundResource(0);
    }

    /**
     * Re-reads payment, MyPref "key" and Ads flags so values changed by other screens while this
     * one was stopped are used. reviewState is read only in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", 0);
        checkPending = (paymentPrefs.getBoolean("check", true));
        myPrefsStart = getSharedPreferences("MyPref",0);
        keyState = myPrefsStart.getInt("key", 0);
        adsPrefs = getSharedPreferences("Ads", 0);
        adFlag = adsPrefs.getInt("flag", 0);
    }

    /**
     * Only PURCHASED purchases are consumed; pending ones are skipped. Consuming a one-time
     * product lets it be bought again, and the result reaches onConsumeResult.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = (billingResult, s) -> this.onConsumeResult(billingResult, s);
            billingClient.consumeAsync(consumeParams, listener);
        }
    }
}
