/*
 * Shows a screen of in-app purchase buttons, banner and interstitial ads, and an exit dialog that
 * asks the user to rate the app. onCreate reads several SharedPreferences files, wires temporary
 * click listeners and opens a Play Billing connection. Once the connection is ready, it queries
 * four in-app products and rebinds the buttons to launch purchases. Each purchase button first
 * stores a code in pendingAction, and the purchase callbacks read that code to decide which
 * preference to rewrite. Back navigation picks the exit dialog, an interstitial or a plain finish,
 * and then releases the ad views, banner helper and billing client.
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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.QueryPurchasesParams;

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

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.PurchasesUpdatedListener;

public class EssentialExercises extends Activity implements PurchasesUpdatedListener {
    Button dietitianButton;
    Button stopAdsButton;
    Button unlockProButton;
    Button proFeaturesButton;
    ImageView bannerImage;
    ImageView backImage;
    LinearLayout topAdLayout;
    LinearLayout proLayout;
    LinearLayout adContainerLayout;
    TextView hiddenText;
    TextView herbsView;
    /**
     * Mirrors the int under "key" in the "MyPref" file. A value of 3 makes onBackPressed show the
     * exit dialog, and the dialog buttons write 4 or 0 back.
     */
    int mainState;
    /**
     * Stays null until an interstitial finishes loading, and is reset to null after the ad is
     * dismissed or fails to show. showAdOrFinish uses null to mean no ad is ready.
     */
    InterstitialAd interstitialAd;
    SharedPreferences startPrefs;
    SharedPreferences mainPrefs;
    SharedPreferences dietPrefs;
    SharedPreferences dietitianPrefs;
    SharedPreferences paymentPrefs;
    SharedPreferences adsPrefs;
    SharedPreferences unlockPrefs;
    AdView bottomAdView;
    FrameLayout adFrame;
    AdView topAdView;
    /**
     * Mirrors "flag" in the "Ads" file. Only the value 3 has an effect: it hides bannerImage.
     */
    int adFlag;
    /**
     * Mirrors "key1" in "MyPref". At 0, the rating buttons start the in-app review flow; any other
     * value sends the user to the store page instead. A successful review stores 3.
     */
    int reviewState;
    ImageView headerImage;
    String subtitle;
    /**
     * Holds the code of the purchase in progress, read later by onPurchasesUpdated and
     * onPurchaseAcknowledged. 2 turns off the "payment" check, 1 clears the "pro" flag, 3 blanks
     * the diet chart entries, and 4 stores dietitian order data.
     */
    int pendingAction;

    /**
     * The background step does nothing. All the work is in onPostExecute, which runs on the UI
     * thread, so the ad views can be found and set up there.
     */
    public class AdLoaderTask extends AsyncTask<Void, Void, Void> {

        private Context context;

        public AdLoaderTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The two AdView fields are assigned only here. They stay null when paymentCheck is
            // false, which is why every teardown path checks them for null.
            topAdView = findViewById(R.id.ad_view1);
            bottomAdView = findViewById(R.id.ad_view2);

            AdManager adManager = AdManager.getInstance();
            adManager.setupBanner(topAdView, topAdLayout);
            adFrame = findViewById(R.id.frameLayout1);
            AdBannerHelper.loadBanner(context, adFrame, adContainerLayout);


            // Loads ads through AdManager after both banner containers are set up.
            AdManager.getInstance().loadAds(context);
        }
    }
    String dietChart;
    String dietInfo;
    String dietitianPurchase;
    String dietitianInfo;
//billing
    BillingClient billingClient;
    /**
     * Static, so every instance of this activity shares it. It is read from "pro" in the "unlock"
     * file, defaulting to true, and is set false only in the pendingAction 1 branches of
     * onPurchasesUpdated.
     */
    public static boolean proUnlocked;

    /**
     * Read from "check" in the "payment" file, defaulting to true. While true, onCreate starts the
     * banner task and the interstitial load. A completed purchase with pendingAction 2 sets it
     * false.
     */
    Boolean paymentCheck;
    String appStoreUrl = "https://play.google.com/store/apps/details?id=com.example.healthguide";

    /**
     * Placeholder listener for the banner image until bindPurchaseButtons replaces it with a
     * purchase launcher.
     */
    private static void doNothing(View v) {
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Until the product query succeeds, the purchase buttons only record a pendingAction code.
     * bindPurchaseButtons later swaps these listeners for ones that also launch the billing flow.
     */
    private void selectDietChart(View v) {
        pendingAction = 3;
    }

    private void selectDietitian(View v) {
        pendingAction = 4;
    }

    private void openProFeatures(View v) {
        startActivity(new Intent(EssentialExercises.this, All_Pro_Features.class));
    }

    private void selectDietitianMode(View v) {
        pendingAction = 4;
    }

    /**
     * Opens the herbs screen and finishes this one. It then releases the ad views, the billing
     * connection and the shared banner so they do not outlive the activity.
     */
    private void openHerbsScreen(View v) {
        Intent intent = new Intent(getApplicationContext(), Herbsforbodybuilding.class);
        startActivity(intent);
        finish();

        if (topAdView != null) topAdView.destroy();
        if (bottomAdView != null) bottomAdView.destroy();

        // The billing client is nulled after endConnection so other teardown paths (back, exit
        // dialog, ad dismissal) do not end it a second time.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    private void openBusinessSupport(View v) {
        Intent intent = new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(intent);
    }

    /**
     * Stores 4 under "key", so mainState is no longer 3 and the next back press skips the exit
     * dialog. finish() only schedules destruction, so the preference write after it still runs.
     */
    private void dismissAndExit(AlertDialog dialog, View v) {
        mainState = 4;
        dialog.dismiss();
        finish();
        mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key", mainState);
        editor.apply();
    }

    /**
     * Stores 0 under "key". Like 4, this stops the exit dialog from reappearing on back, since
     * only 3 triggers it.
     */
    private void dismissExitReset(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
        mainState = 0;
        mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key", mainState);
        editor.apply();
    }

    /**
     * reviewState 0 tries the in-app review, which finishes the activity from its callbacks. Any
     * other value stores 4 under "key" and opens appStoreUrl with ACTION_VIEW.
     */
    private void openRatingFromDialog(AlertDialog dialog, View v) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            mainState = 4;
            dialog.dismiss();
            mainPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", mainState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(appStoreUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Same behaviour as openRatingFromDialog, bound to the dialog's rate_btn.
     */
    private void openRatingFromOverlay(AlertDialog dialog, View v) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            mainState = 4;
            dialog.dismiss();
            mainPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", mainState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(appStoreUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * A successful flow stores 3 under "key1", so later rating taps open the store page. A failed
     * flow keeps 0, so the in-app review is tried again next time. Both outcomes finish the
     * activity.
     */
    private void handleReviewResult(Task task) {
        if (task.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();
        finish();
    }

    /**
     * The request task's result is the ReviewInfo that launchReviewFlow needs. If the request
     * fails, 0 is stored under "key1" and the activity finishes without showing a review.
     */
    private void launchReviewFlow(ReviewManager manager, Task request) {
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
            manager.launchReviewFlow(EssentialExercises.this, reviewInfo)
                    .addOnCompleteListener(finishTask -> handleReviewResult(finishTask));
        } else {
            reviewState = 0;
            mainPrefs = getSharedPreferences("MyPref", 0);
            mainPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Only loads the ad and keeps it in interstitialAd; it is shown later by showAdOrFinish. No
     * load-failure callback is overridden, so a failed load leaves the field null and back simply
     * finishes.
     */
    private void showInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        InterstitialAd.load(this, getString(R.string.Interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd obj) {
                        onInterstitialLoaded((InterstitialAd) obj);
                    }

                    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                        EssentialExercises.this.interstitialAd = interstitialAd;
                        // The content callback is attached before the ad can be shown, so
                        // dismissal and show failure both end the activity.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // onBackPressed offers the ad only when
                                // AllCategories_1.secondsLeft is 0; startCountdown is called here
                                // once the ad closes.
                                AllCategories_1.startCountdown();
                                finish();
                                EssentialExercises.this.interstitialAd = null;
                                if (topAdView != null) topAdView.destroy();
                                if (bottomAdView != null) bottomAdView.destroy();
                                if (billingClient != null) {
                                    billingClient.endConnection();
                                    billingClient = null;
                                }
                                AdBannerHelper.destroyBanner();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                EssentialExercises.this.interstitialAd = null;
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
     * The branch order matters: a mainState of 3 shows the exit dialog even when the ad countdown
     * has reached 0. Teardown below runs in every branch, including while the dialog or
     * interstitial is on screen.
     */
    @Override
    public void onBackPressed() {
        if (mainState == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            showAdOrFinish();
        } else {
            finish();
        }

        if (topAdView != null) topAdView.destroy();
        if (bottomAdView != null) bottomAdView.destroy();

        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * On a fresh install the defaults give paymentCheck true, mainState 0, reviewState 0, adFlag 0
     * and proUnlocked true. So ads load, the banner image stays visible and back navigation does
     * not show the exit dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.essential_workout);

        paymentPrefs = getSharedPreferences("payment", 0);
        paymentCheck = paymentPrefs.getBoolean("check", true);
        subtitle = getString(R.string.hyperlink1);
        mainPrefs = getSharedPreferences("MyPref", 0);
        mainState = mainPrefs.getInt("key", 0);
        reviewState = mainPrefs.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads", 0);
        adFlag = adsPrefs.getInt("flag", 0);
        unlockPrefs = getSharedPreferences("unlock", 0);
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        bannerImage = findViewById(R.id.ad_banner);
        // Billing starts before the listeners are set; its query callback later overwrites the
        // listeners on the banner image and three purchase buttons.
        startBillingConnection();

        bannerImage.setOnClickListener(EssentialExercises::doNothing);
        backImage = findViewById(R.id.back_imageview);
        backImage.setOnClickListener(this::onBackClicked);
        headerImage = findViewById(R.id.for_caption);
        headerImage.setBackgroundResource(R.drawable.back_of_notes);

        // dietitianPrefs and dietPrefs both point at the "appuser" file and differ only in which
        // keys each branch reads and writes.
        dietitianPrefs = getSharedPreferences("appuser", 0);
        dietitianPurchase = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");
        dietPrefs = getSharedPreferences("appuser", 0);
        dietChart = dietPrefs.getString("diet.chart", "");
        dietInfo = dietPrefs.getString("info1", "");

        View cookingSchoolView = findViewById(R.id.layout_cooking_school);
        View diningView = findViewById(R.id.layout_dining_out);

        dietitianButton = cookingSchoolView.findViewById(R.id.price_btn1);
        stopAdsButton = cookingSchoolView.findViewById(R.id.unlock_btn1);
        unlockProButton = diningView.findViewById(R.id.price_btn2);
        proFeaturesButton = diningView.findViewById(R.id.unlock_btn2);

        stopAdsButton.setOnClickListener(this::selectDietChart);
        dietitianButton.setOnClickListener(this::selectDietitian);
        proFeaturesButton.setOnClickListener(this::openProFeatures);
        unlockProButton.setOnClickListener(this::selectDietitianMode);

        herbsView = findViewById(R.id.towel_icon_view);
        herbsView.setOnClickListener(this::openHerbsScreen);

        Button contactButton = findViewById(R.id.bussiness_button);
        contactButton.setOnClickListener(this::openBusinessSupport);

        hiddenText = findViewById(R.id.hidden_textview);
        // These three layouts start hidden, and this file never makes them visible again.
        hiddenText.setVisibility(View.INVISIBLE);
        topAdLayout = findViewById(R.id.top_ad_layout);
        topAdLayout.setVisibility(View.GONE);
        proLayout = findViewById(R.id.pro_layout);
        proLayout.setVisibility(View.GONE);
        adContainerLayout = findViewById(R.id.ad_container_layout);
        adContainerLayout.setVisibility(View.GONE);

        if (adFlag == 3) {
            bannerImage.setVisibility(View.GONE);
        }

        // Ads are set up only while the "payment" check is still true, so an ad-removal purchase
        // stops them on the next launch.
        if (paymentCheck) {
            AdLoaderTask adLoaderTask = new AdLoaderTask(this);
            adLoaderTask.execute();
            showAdOnStart(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the header's background drawable, which was set in onCreate.
        headerImage.setBackgroundResource(0);
    }

    /**
     * Re-reads the values that other screens or dialog choices can change while this activity is
     * stopped. reviewState and proUnlocked are not refreshed here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", 0);
        paymentCheck = paymentPrefs.getBoolean("check", true);
        startPrefs = getSharedPreferences("MyPref", 0);
        mainState = startPrefs.getInt("key", 0);
        adsPrefs = getSharedPreferences("Ads", 0);
        adFlag = adsPrefs.getInt("flag", 0);
    }

    /**
     * A purchase state of 1 is PURCHASED in the billing library. Pending purchases are skipped,
     * and purchased items are consumed so the same product can be bought again.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams acknowledgeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            ConsumeResponseListener listener = (result, purchaseToken) ->
                    onPurchaseAcknowledged(result, purchaseToken);

            billingClient.consumeAsync(acknowledgeParams, listener);
        }
    }

    /**
     * After a successful consume, it repeats the preference writes chosen by pendingAction. Unlike
     * onPurchasesUpdated, it does not update the in-memory paymentCheck or proUnlocked values.
     */
    private void onPurchaseAcknowledged(BillingResult result, String purchaseToken) {
        Log.i("ContentValues", result.getDebugMessage());

        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (pendingAction == 2) {
                if (paymentCheck) {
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
            } else if (pendingAction == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (pendingAction == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                // Stores dietitianPurchase, which consumePurchases has set to the first SKU of the
                // last owned purchase. It also stores the fixed instruction text shown for
                // contacting support.
                editor.putString("dietitian", dietitianPurchase);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianPurchase = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * The billing library requires enablePendingPurchases before build(). Passing this as the
     * listener routes purchase results to onPurchasesUpdated. A disconnect is ignored, and no
     * reconnect is attempted.
     */
    private void startBillingConnection() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryInAppProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Asks for details of four in-app product IDs. The resulting list is what the buy methods
     * index by position.
     */
    public void queryInAppProducts() {
        List<String> skuProductIds = new ArrayList<>();
        skuProductIds.add("diet.chart");
        skuProductIds.add("dietitian.consultation");
        skuProductIds.add("stop.ads");
        skuProductIds.add("unlock.pro");

        SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
        paramsBuilder.setSkusList(skuProductIds)
                .setType("inapp");

        billingClient.querySkuDetailsAsync(paramsBuilder.build(), (billingResult, skuDetailsList) ->
                bindPurchaseButtons(billingResult, skuDetailsList));
    }

    /**
     * Does nothing unless the query succeeded with a list, so the temporary listeners stay in
     * place on failure. Positions used: banner image 2, stopAdsButton 0, dietitianButton 1,
     * unlockProButton 1. proFeaturesButton keeps its screen-opening listener.
     */
    private void bindPurchaseButtons(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
            return;
        }

        bannerImage.setOnClickListener(view -> buyProSku(skuDetailsList, view));
        stopAdsButton.setOnClickListener(view -> buyFirstSku(skuDetailsList, view));
        dietitianButton.setOnClickListener(view -> buySecondSku(skuDetailsList, view));
        unlockProButton.setOnClickListener(view -> buyConsultationSku(skuDetailsList, view));
    }

    /**
     * Sets code 2 before launching the flow for list position 2. If the list has fewer than three
     * entries, get throws, and the catch only prints the stack trace.
     */
    private void buyProSku(List<SkuDetails> skuDetailsList, View view) {
        try {
            pendingAction = 2;
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(2))
                    .build();

            BillingResult result = billingClient.launchBillingFlow(this, params);
            result.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Sets code 3 and launches the flow for list position 0. An empty list throws inside the try
     * and is printed.
     */
    private void buyFirstSku(List<SkuDetails> skuDetailsList, View view) {
        try {
            pendingAction = 3;
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(0))
                    .build();

            BillingResult result = billingClient.launchBillingFlow(this, params);
            result.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets code 3 and launches the flow for list position 1. A list with a single entry throws
     * inside the try and is printed.
     */
    private void buySecondSku(List<SkuDetails> skuDetailsList, View view) {
        try {
            pendingAction = 3;
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(1))
                    .build();

            BillingResult result = billingClient.launchBillingFlow(this, params);
            result.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets code 3 and launches the flow for list position 1, the same product as buySecondSku.
     */
    private void buyConsultationSku(List<SkuDetails> skuDetailsList, View view) {
        try {
            pendingAction = 3;
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(1))
                    .build();

            BillingResult result = billingClient.launchBillingFlow(this, params);
            result.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On OK, it queries every owned in-app purchase for consumption, applies the pendingAction
     * preference change, and replaces this screen with AllCategories. It then consumes each
     * purchase in the update list. A cancel only logs. ITEM_ALREADY_OWNED applies the same
     * preference change without navigating or consuming.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // This query runs asynchronously, so consumePurchases may set dietitianPurchase after
            // the pendingAction 4 branch below has already stored the old value.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType("inapp")
                            .build(),
                    (result, purchases) -> consumePurchases(result, purchases));

            if (pendingAction == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentCheck = false;
                }
            } else if (pendingAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (pendingAction == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (pendingAction == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianPurchase);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianPurchase = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            // finish() does not stop the code that follows, so the new screen starts and the
            // update list is still consumed.
            finish();
            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);

            if (list != null) {
                for (Purchase purchase : list) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (pendingAction == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentCheck = false;
                }
            } else if (pendingAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (pendingAction == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (pendingAction == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianPurchase);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianPurchase = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Consumes each owned purchase and keeps the first SKU of each one in dietitianPurchase, so
     * the last purchase wins. For owned purchases [diet.chart, stop.ads], dietitianPurchase ends
     * as "stop.ads".
     */
    private void consumePurchases(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                acknowledgePurchase(purchase);
                dietitianPurchase = purchase.getSkus().get(0);
            }
        }
    }

    /**
     * The dialog is shown before setContentView so the custom layout replaces the default content,
     * and the findViewById calls need that layout in place. It is not cancelable, so only its
     * buttons close it. Any exception, such as a missing view id, is caught and printed.
     */
    public void showExitDialog() {
        try {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            dialog.setContentView(R.layout.exit_alertdialog);
            dialog.setCancelable(false);

            Button dialogRateButton = dialog.findViewById(R.id.rate_btn);
            Button overlayRateButton = dialog.findViewById(R.id.rate_button);
            Button noButton = dialog.findViewById(R.id.no_btn);
            LinearLayout linearLayout = dialog.findViewById(R.id.v2);

            // Mapping: the v2 layout and rate_btn both go to the rating logic, rate_button stores
            // 4 and exits, and no_btn stores 0 and exits.
            linearLayout.setOnClickListener(view -> openRatingFromDialog(dialog, view));
            dialogRateButton.setOnClickListener(view -> openRatingFromOverlay(dialog, view));
            overlayRateButton.setOnClickListener(view -> dismissAndExit(dialog, view));
            noButton.setOnClickListener(view -> dismissExitReset(dialog, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ads and billing are released as soon as the dialog opens, not when a button is pressed.
        if (topAdView != null) topAdView.destroy();
        if (bottomAdView != null) bottomAdView.destroy();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Review flow step one: request a ReviewInfo, then hand the completed task to
     * launchReviewFlow.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> launchReviewFlow(manager, task));
    }

    /**
     * Only request code 1 has an effect: it blanks the stored dietitian order data and refreshes
     * both fields. resultCode and data are not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitianPurchase = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }

    /**
     * Loads the interstitial during onCreate, so it can be ready by the time the user presses
     * back.
     */
    private void showAdOnStart(Context context) {
        showInterstitialAd();
    }

    /**
     * When an ad is ready, finishing is left to its dismiss or show-failure callback. Otherwise
     * the activity finishes at once.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }
}
