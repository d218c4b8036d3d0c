/*
 * Runs a bodybuilding tips screen that also sells in-app items and shows ads. onCreate reads flags
 * from several SharedPreferences files, wires the buttons, opens a billing connection and, while
 * the payment flag "check" is still true, loads banners and an interstitial. Once the product
 * query succeeds, setupPurchaseButtons points the purchase buttons at billing flows. Each flow
 * first records a purchaseType code, and onPurchasesUpdated and acknowledgePurchase read that code
 * to pick which preference to change. Back navigation chooses between an exit dialog, the
 * interstitial and a plain finish, and the exit dialog drives the review and store-page steps
 * through counters kept in "MyPref".
 */
package com.example.main.protein.BodyByildingDiet;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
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

import ads.AdBannerHelper;
import ads.AdManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.contactus.Choose_Bussiness_support;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * The activity is its own PurchasesUpdatedListener, so every billing flow launched here reports
 * back to onPurchasesUpdated.
 */
public class ThingstoLearnFromBodyBuilder extends Activity implements PurchasesUpdatedListener {

    ImageView backImage;
    TextView hiddenText;
    ImageView leftIcon;
    ImageView rightIcon;

    TextView categoriesText;

    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.nutritionguide";
    ImageView stopAdsImage;

    BillingClient billingClient;
    /**
     * Code of the item last picked. 1 clears "pro", 2 clears the payment "check" flag, 3 empties
     * the diet chart entries and 4 writes the dietitian entries. Click handlers set it before a
     * flow and the result handlers read it when results arrive, so a later tap overwrites it.
     */
    int purchaseType;
    /**
     * Static, so every instance of this screen shares it. It is read from "unlock"/"pro" with a
     * default of true, and it is only set to false once the pro item is recorded.
     */
    public static boolean isProUnlocked;
    String dietitianContact;
    String appTitle;
    String dietitianInfo;
    String dietChart;
    String dietInfo;
    SharedPreferences prefs;
    /**
     * Mirrors the "key" int in "MyPref". onBackPressed shows the exit dialog only when this is 3,
     * and the dialog buttons write 4 or 0 back.
     */
    int exitState;
    /**
     * Mirrors "key1" in "MyPref". A value of 0 means the rate buttons start the in-app review, and
     * any other value, such as the 3 stored after a completed review flow, makes them open the
     * store page instead.
     */
    int reviewState;

    /**
     * Stays true until the stop-ads item is recorded. While it is true, onCreate loads the banners
     * and the interstitial.
     */
    Boolean paymentCheck;

    /**
     * dietPrefs opens the same "sampleuser" file as dietitianPrefs, so both editors write to one
     * store.
     */
    SharedPreferences unlockPrefs, dietPrefs, adsPrefs;
    InterstitialAd interstitialAd;


    SharedPreferences paymentPrefs, dietitianPrefs;

    Button dietitianButton, dietChartButton, consultationButton, proFeaturesButton;

    LinearLayout adSlotOne, adSlotTwo, adSlotThree;

    /**
     * Read from "Ads"/"flag". A value of 3 hides the stop-ads image in onCreate.
     */
    int adFlag;

    com.google.android.gms.ads.AdView adViewTop, adViewBottom;

    FrameLayout adContainer;

    /**
     * The background step does nothing. All the work is in onPostExecute, which runs on the main
     * thread after execute, so the view lookups and ad calls happen on the UI thread once onCreate
     * has returned.
     */
    public class LoadAdsTask extends AsyncTask<Void, Void, Void> {
        private Context context;

        public LoadAdsTask(Context context_) {
            this.context = context_;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // The banner views are looked up here rather than in onCreate, so adViewTop and
            // adViewBottom stay null until this runs. Every destroy call elsewhere checks for null
            // for that reason.
            adViewTop = findViewById(R.id.adView);
            adViewBottom = findViewById(R.id.adView1);

            AdManager.getInstance().setupBanners(adViewTop, adViewBottom, adSlotOne, adSlotTwo);

            adContainer = findViewById(R.id.layout);

            AdBannerHelper.loadBanner(context, adContainer, adSlotThree);

            AdManager.getInstance().loadAds(context);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.body_builder);

        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        // The default of true means a fresh install is treated as not having removed ads.
        paymentCheck = paymentPrefs.getBoolean("check", true);

        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);

        exitState = prefs.getInt("key", 0);

        reviewState = prefs.getInt("key1", 0);

        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);

        adFlag = adsPrefs.getInt("flag", 0);

        stopAdsImage = findViewById(R.id.stop_ads);

        // Billing starts before the listeners below are set. Until the product query returns, the
        // purchase buttons keep the plain handlers set further down.
        startBillingConnection();

        stopAdsImage.setOnClickListener(view -> ignoreClick(view));

        final Button purchaseButton = findViewById(R.id.purchase_support);
        purchaseButton.setOnClickListener(view -> openSupport(view));

        backImage = findViewById(R.id.back_image);
        backImage.setOnClickListener(view -> goBack(view));


        categoriesText = findViewById(R.id.bodybuilding);
        categoriesText.setOnClickListener(view -> openMuscleActivation(view));

        hiddenText = findViewById(R.id.hidden_text);

        hiddenText.setVisibility(View.INVISIBLE);

        leftIcon = findViewById(R.id.left_icon);
        rightIcon = findViewById(R.id.right_icon);

        leftIcon.setBackgroundResource(R.drawable.left_);
        rightIcon.setBackgroundResource(R.drawable.right_);


        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);

        isProUnlocked = unlockPrefs.getBoolean("pro", true);

        appTitle = getResources().getString(R.string.app_name);

        dietitianPrefs = getSharedPreferences("sampleuser", MODE_PRIVATE);
        dietitianContact = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");

        dietPrefs = getSharedPreferences("sampleuser", MODE_PRIVATE);
        dietChart = dietPrefs.getString("diet.chart", "");
        dietInfo = dietPrefs.getString("info1", "");

        // Each pair of buttons is found inside its own container view, so each id only needs to be
        // unique within that container.
        consultationButton = findViewById(R.id.consultation_box).findViewById(R.id.cons_button);
        dietChartButton = findViewById(R.id.consultation_box).findViewById(R.id.diet_chart_button);
        dietitianButton = findViewById(R.id.consultation_box_diet).findViewById(R.id.book_diet_consultation);
        proFeaturesButton = findViewById(R.id.consultation_box_diet).findViewById(R.id.pro_features_button);

        // These handlers only record purchaseType. setupPurchaseButtons replaces the handlers on
        // the stop-ads image and three of these buttons once product details load;
        // proFeaturesButton keeps its handler.
        dietChartButton.setOnClickListener(v -> selectDietChart(v));
        consultationButton.setOnClickListener(v -> selectDietitian(v));

        proFeaturesButton.setOnClickListener(v -> openProFeatures(v));

        dietitianButton.setOnClickListener(v -> selectDietitianOption(v));

        adSlotOne = findViewById(R.id.ad_slot_one);
        adSlotTwo = findViewById(R.id.ad_slot_two);
        adSlotThree = findViewById(R.id.ad_slot_three);

        // All three ad slots start hidden. LoadAdsTask hands them to the ad helpers.
        adSlotOne.setVisibility(View.GONE);
        adSlotTwo.setVisibility(View.GONE);
        adSlotThree.setVisibility(View.GONE);

        if(adFlag == 3) {
            stopAdsImage.setVisibility(View.GONE);
        }

        // Example: after a stop-ads purchase, "check" is written as false, so on the next launch
        // this branch is skipped and no ads load. The stop-ads image is hidden on both branches.
        if(paymentCheck) {
            new LoadAdsTask(this).execute();
            initInterstitial(this);
            stopAdsImage.setVisibility(View.GONE);
        }
        else{
            stopAdsImage.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing 0 removes the background drawables that onCreate set.
        leftIcon.setBackgroundResource(0);
        rightIcon.setBackgroundResource(0);
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Re-read on every start, so values written while the screen was stopped, such as the exit
        // and ads counters, are picked up when it comes back.
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        paymentCheck = paymentPrefs.getBoolean("check", true);

        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);

        exitState = prefs.getInt("key", 0);

        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);

        adFlag = adsPrefs.getInt("flag", 0);
    }

    private void startBillingConnection() {
        // Registers this activity as the purchase listener, so onPurchasesUpdated receives the
        // result of every flow.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                // Only a successful setup triggers the product query. With any other code, the
                // buttons keep their onCreate handlers.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }


    private static void ignoreClick(View v) {
    }


    private void openSupport(View v) {
        startActivity(new Intent(getApplicationContext(), Choose_Bussiness_support.class));
    }


    private void goBack(View backView) {
        onBackPressed();
    }


    /**
     * Opens the next tips screen and finishes this one, then releases the banners because this
     * screen will not show them again.
     */
    private void openMuscleActivation(View muscleView) {
        Intent muscleIntent = new Intent(getApplicationContext(), ThingsthatMuscleActivationcandoforyourBody.class);
        startActivity(muscleIntent);
        finish();
        if (adViewTop != null) adViewTop.destroy();
        if (adViewBottom != null) adViewBottom.destroy();
        AdBannerHelper.destroyBanner();
    }


    /**
     * Consumes, rather than only acknowledges, each purchase in PURCHASED state, which lets the
     * item be bought again; pending purchases are skipped. After a successful consume it applies
     * the same per-purchaseType preference change as onPurchasesUpdated. It leaves the in-memory
     * paymentCheck and isProUnlocked fields unchanged.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    Log.i(ContentValues.TAG, billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (purchaseType == 2) {
                            if (paymentCheck) {
                                SharedPreferences.Editor paymentEditor = paymentPrefs.edit();
                                paymentEditor.putBoolean("check", false);
                                paymentEditor.apply();
                            }
                        } else if (purchaseType == 1) {
                            if (isProUnlocked) {
                                SharedPreferences.Editor unlockEditor = unlockPrefs.edit();
                                unlockEditor.putBoolean("pro", false);
                                unlockEditor.apply();
                            }
                        } else if (purchaseType == 3) {
                            SharedPreferences.Editor dietChartEditor = dietPrefs.edit();
                            dietChartEditor.putString("diet.chart", "");
                            dietChartEditor.putString("info1", "");
                            dietChartEditor.apply();
                            // The values are re-read right after apply. apply updates the
                            // in-memory preferences at once, so these fields already receive the
                            // new values.
                            dietChart = dietPrefs.getString("diet.chart", "");
                            dietInfo = dietPrefs.getString("info1", "");
                        } else if (purchaseType == 4) {
                            SharedPreferences.Editor consultativeEditor = dietitianPrefs.edit();
                            consultativeEditor.putString("dietitian", dietitianContact);
                            consultativeEditor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                            consultativeEditor.apply();
                            dietitianContact = dietitianPrefs.getString("dietitian", " ");
                            dietitianInfo = dietitianPrefs.getString("info", " ");
                        }
                    }
                }
            };
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Runs in the product query callback. When the result is OK and the list is non-null, it
     * points each purchase control at a flow for one entry of that list, chosen by index.
     */
    private void setupPurchaseButtons(BillingResult billingResult, List<SkuDetails> skuDetails) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetails != null) {
            stopAdsImage.setOnClickListener(view -> buyStopAds(skuDetails, view));
            dietChartButton.setOnClickListener(view -> buyDietChart(skuDetails, view));
            consultationButton.setOnClickListener(view -> buyUnlockPro(skuDetails, view));
            dietitianButton.setOnClickListener(view -> buyConsultation(skuDetails, view));
        }
    }

    /**
     * Consumes every owned purchase and stores the first product id of each one in
     * dietitianContact, so after the loop it holds the last purchase's id. An empty or null list
     * changes nothing.
     */
    private void restorePurchases(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                acknowledgePurchase(purchase);
                dietitianContact = purchase.getSkus().get(0);
            }
        }
    }

    /**
     * Without a loaded ad the screen just finishes. With one, finishing waits for the ad's dismiss
     * or failure callback.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(ThingstoLearnFromBodyBuilder.this);
        } else {
            finish();
        }
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                getString(R.string.interstitial_id),
                adRequest,
                new InterstitialLoadHandler());
    }

    /**
     * The full-screen callback is attached before the ad is stored, so any ad that
     * showInterstitialOrFinish shows already has its callbacks.
     */
    private class InterstitialLoadHandler extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(InterstitialAd loadedAd) {
            loadedAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // onBackPressed shows an interstitial only when
                            // AllCategories_1.secondsLeft is 0, and this call to startCountdown
                            // runs after each dismissal.
                            AllCategories_1.startCountdown();
                            finish();
                            // Clearing the reference means a later back press finishes directly
                            // instead of showing a used ad again.
                            interstitialAd = null;
                            if (adViewTop != null) adViewTop.destroy();
                            if (adViewBottom != null) adViewBottom.destroy();
                            AdBannerHelper.destroyBanner();
                            Log.d("TAG", "The ad was dismissed.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            interstitialAd = null;
                            finish();
                            Log.d("TAG", "The ad failed to show.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("TAG", "The ad was shown.");
                        }
                    });

            interstitialAd = loadedAd;
        }
    }

    /**
     * The dialog is not cancelable, so one of its buttons or the rating row must close it. The
     * banners are destroyed whether or not building the dialog threw.
     */
    public void showExitDialog() {
        try {
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            final AlertDialog dialog = dialogBuilder.create();
            // setContentView is called after show, replacing the content AlertDialog builds when
            // it is first shown. The findViewById calls below depend on this layout.
            dialog.show();
            dialog.setContentView(R.layout.my_exit_mydiettitian);
            dialog.setCancelable(false);
            final Button appRateButton = dialog.findViewById(R.id.rate_button);
            final Button exitButton = dialog.findViewById(R.id.ok_button_exit);
            final Button cancelButtonExit = dialog.findViewById(R.id.cancel_exit_button);

            final LinearLayout ratingLinearLayout = dialog.findViewById(R.id.linear_3);

            ratingLinearLayout.setOnClickListener(v -> rateApp(dialog, v));
            appRateButton.setOnClickListener(v -> rateAppNow(dialog, v));
            exitButton.setOnClickListener(v -> confirmExit(dialog, v));
            cancelButtonExit.setOnClickListener(v -> cancelExit(dialog, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adViewTop != null) adViewTop.destroy();
        if (adViewBottom != null) adViewBottom.destroy();
        AdBannerHelper.destroyBanner();
    }

    /**
     * Example: while key1 is still 0, this starts the in-app review. Once key1 is 3, it stores
     * "key" as 4, finishes the screen and opens the store page in a viewer. rateAppNow below does
     * the same.
     */
    private void rateApp(AlertDialog alertDialog, View rateView) {
        if (reviewState == 0) {
            requestReview();
            alertDialog.dismiss();
        } else {
            exitState = 4;
            alertDialog.dismiss();
            prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("key", exitState);
            editor.apply();
            finish();
            Uri webAddress = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, webAddress));
        }
    }

    private void rateAppNow(AlertDialog alertDialog, View rateNowView) {
        if (reviewState == 0) {
            requestReview();
            alertDialog.dismiss();
        } else {
            exitState = 4;
            alertDialog.dismiss();
            prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("key", exitState);
            editor.apply();
            finish();
            Uri webAddress = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, webAddress));
        }
    }

    /**
     * Storing 4 means exitState is no longer 3 after the next start, so onBackPressed stops
     * offering this dialog.
     */
    private void confirmExit(AlertDialog alertDialog, View exitView) {
        exitState = 4;
        alertDialog.dismiss();
        finish();
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("key", exitState);
        editor.apply();
    }


    /**
     * Also finishes the screen. Writing 0 likewise keeps the dialog from showing until "key" holds
     * 3 again.
     */
    private void cancelExit(AlertDialog alertDialog, View cancelView) {
        alertDialog.dismiss();
        finish();
        exitState = 0;
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("key", exitState);
        editor.apply();
    }


    /**
     * Asks the review manager for review info. The next step runs in onReviewRequested when that
     * task completes.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewRequested(manager, task));
    }

    /**
     * On failure, key1 is stored as 0 and the screen finishes, so the next rate tap tries the
     * in-app review again.
     */
    private void onReviewRequested(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            Task flow = manager.launchReviewFlow(this, (ReviewInfo) task.getResult());
            flow.addOnCompleteListener(t -> onReviewFlowComplete(t));
        } else {
            reviewState = 0;
            prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            prefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Records how the launch task ended. Success stores 3 in key1, so later rate taps go to the
     * store page; any other outcome stores 0, which keeps the in-app review on offer. The screen
     * finishes either way.
     */
    private void onReviewFlowComplete(Task t) {
        if (t.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(ThingstoLearnFromBodyBuilder.this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(ThingstoLearnFromBodyBuilder.this, "Review canceled", Toast.LENGTH_SHORT).show();
        }
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();
        finish();
    }

    private void selectDietChart(View viewDiet) {
        purchaseType = 3;
    }

    private void selectDietitian(View viewDiet) {
        purchaseType = 4;
    }

    private void openProFeatures(View viewDiet) {
        startActivity(new Intent(this, All_Pro_Features.class));
    }

    private void selectDietitianOption(View viewDiet) {
        purchaseType = 4;
    }

    /**
     * The billing client calls this for each flow launched here. On OK it queries owned in-app
     * items, each of which is consumed through restorePurchases. It then records the item chosen
     * by purchaseType, moves to AllCategories and consumes the purchases passed in.
     * ITEM_ALREADY_OWNED records the same preference change but stays on this screen;
     * USER_CANCELED only logs.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(),
                    (billingResult1, purchasesList) -> restorePurchases(billingResult1, purchasesList));

            if (purchaseType == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentCheck = false;
                }
            } else if (purchaseType == 1) {
                if (isProUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    isProUnlocked = false;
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
                editor.putString("dietitian", dietitianContact);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianContact = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            // The screen finishes before the consume callbacks run. Those callbacks only touch
            // preferences and fields, not views.
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (purchaseType == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentCheck = false;
                }
            } else if (purchaseType == 1) {
                if (isProUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    isProUnlocked = false;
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
                editor.putString("dietitian", dietitianContact);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianContact = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * The product ids are requested in this order. The buy methods below pick entries of the
     * returned list by index 0, 1 or 2.
     */
    public void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add("diet.chart");
        skuList.add("dietitian.consultation");
        skuList.add("stop.ads");
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetails) -> setupPurchaseButtons(billingResult, skuDetails));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 clears the stored dietitian contact and info, whatever the result code
        // is.
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitianContact = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }

    /**
     * Records code 2 first so the result handlers know to clear the payment flag. Any exception,
     * such as a list with fewer than three entries, is caught and printed.
     */
    private void buyStopAds(List<SkuDetails> skuDetails, View view) {
        try {
            purchaseType = 2;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(2)).build();
            billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buyDietChart(List<SkuDetails> skuDetails, View view) {
        try {
            purchaseType = 3;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(0)).build();
            billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buyConsultation(List<SkuDetails> skuDetails, View view) {
        try {
            purchaseType = 3;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(1)).build();
            billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buyUnlockPro(List<SkuDetails> skuDetails, View view) {
        try {
            purchaseType = 3;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails.get(1)).build();
            billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If exitState is 3, the exit dialog is shown. Otherwise, if AllCategories_1.secondsLeft is 0,
     * the interstitial is tried, and in every other case the screen simply finishes. The banners
     * are released after any of these branches.
     */
    @Override
    public void onBackPressed() {
        if (exitState == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            showInterstitialOrFinish();
        } else {
            finish();
        }
        if (adViewTop != null) adViewTop.destroy();
        if (adViewBottom != null) adViewBottom.destroy();
        AdBannerHelper.destroyBanner();
    }

    /**
     * Starts loading the interstitial. showInterstitialOrFinish can only show it after onAdLoaded
     * has stored it.
     */
    private void initInterstitial(Context context_) {
        loadInterstitialAd();
    }

}
