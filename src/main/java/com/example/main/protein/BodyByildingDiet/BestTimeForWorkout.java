/*
 * Sells diet and dietitian in-app products through Play Billing, manages banner and interstitial
 * ads, and shows a rating prompt when the user leaves. onCreate reads flags from several
 * SharedPreferences files and opens the billing connection. It also installs placeholder tap
 * handlers that only record pendingProduct. When the product query returns, setupPurchaseButtons
 * replaces those handlers with ones that launch a purchase flow. Purchase results reach
 * onPurchasesUpdated, which uses pendingProduct to pick which preference to change and then
 * consumes each purchase; each consumption's callback repeats the same preference writes. Back
 * navigation chooses between the rate dialog, an interstitial and a plain finish, and destroys the
 * banners on every path.
 */
package com.example.main.protein.BodyByildingDiet;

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

import ads.AdBannerHelper;
import ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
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

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

public class BestTimeForWorkout extends Activity implements PurchasesUpdatedListener  {
    AdView bannerAdTop,bannerAdBottom;
    FrameLayout adContainer;
    LinearLayout bannerLayout1;
    LinearLayout bannerLayout2;
    LinearLayout bannerLayout3;
    ImageView backButton;
    Button dietChartButton,proButton;
    Button dietitianButton,stopAdsButton;
     String dietitianId,info;
    SharedPreferences dietPrefs, dietitianPrefs;
    String title,dietChart,dietInfo;
    ImageView leftImage,rightImage;
    BillingClient billingClient;
    /**
     * Mirrors "check" in the "payment" file. It defaults to true, and while true the ads are
     * loaded; the stop-ads branch (pendingProduct 2) sets it to false.
     */
    Boolean paymentCheck;
    /**
     * Read from "flag" in the "Ads" file; the value 3 hides bannerImage in onCreate.
     */
    int adFlag;
    SharedPreferences paymentPrefs, myPrefs, unlockPrefs;
    /**
     * Static, so every instance shares one value. It is read from "pro" in "unlock" with a default
     * of true and set to false by the branch for pendingProduct 1.
     */
    public static boolean isPro;
    /**
     * Product code recorded before a purchase and read by the result callbacks: 1 changes the pro
     * flag, 2 the ads flag, 3 the diet-chart strings and 4 the dietitian strings. At its default
     * of 0 no branch matches, so nothing is written.
     */
    int pendingProduct;
    SharedPreferences adPrefs;
    TextView skipLink,messageText;
    ImageView bannerImage;
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.proteinguide";

    InterstitialAd interstitialAd;
    /**
     * stateKey mirrors "key" in "MyPref": the value 3 makes back navigation show the rate dialog,
     * and the dialog writes back 0 or 4. reviewStatus mirrors "key1": 0 means the in-app review
     * flow is tried, and any other value opens the store page.
     */
    int stateKey,reviewStatus;


    /**
     * Loads the saved flags, starts billing, binds views and placeholder handlers, and starts
     * loading ads only while the ads flag is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_detail);
        // Both "check" and "pro" default to true, so a fresh install starts with ads enabled and
        // the pro flag set.
        paymentPrefs = getSharedPreferences("payment", 0);
        paymentCheck = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        stateKey = myPrefs.getInt("key", 0);
        reviewStatus = myPrefs.getInt("key1", 0);
        adPrefs = getSharedPreferences("Ads", Context.MODE_PRIVATE);
        adFlag = adPrefs.getInt("flag", 0);
        unlockPrefs = getSharedPreferences("unlock", 0);
        isPro = unlockPrefs.getBoolean("pro", true);

        bannerImage = findViewById(R.id.image);
        // The billing connection starts before the handlers below are set. Those handlers are
        // swapped out once product details arrive, so a tap before then only records a code and
        // starts no purchase.
        startBillingConnection();

        // Does nothing until setupPurchaseButtons gives it the stop-ads purchase.
        bannerImage.setOnClickListener(BestTimeForWorkout::doNothing);

        findViewById(R.id.btnSupport).setOnClickListener(this::openSupport);

        messageText = findViewById(R.id.tvMessage);
        messageText.setVisibility(View.INVISIBLE);

        skipLink = findViewById(R.id.tvSkip);
        skipLink.setOnClickListener(this::openMuscles);

        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(this::goBack);

        leftImage = findViewById(R.id.cloud1);
        rightImage = findViewById(R.id.cloud2);
        leftImage.setBackgroundResource(R.drawable.cloud_anim_r_1);
        rightImage.setBackgroundResource(R.drawable.cloud_land_anim_1);

        title = getResources().getString(R.string.dietitian_consultation);

        // Both preference fields open the same "profile" file. Each is used by different purchase
        // branches.
        dietitianPrefs = getSharedPreferences("profile", Context.MODE_PRIVATE);
        dietitianId = dietitianPrefs.getString("dietitian", "");
        info = dietitianPrefs.getString("info", "");

        dietPrefs = getSharedPreferences("profile", Context.MODE_PRIVATE);
        dietChart = dietPrefs.getString("diet.chart", "");
        dietInfo = dietPrefs.getString("info1", "");

        View fitnessView = findViewById(R.id.dieticanLayout);
        dietitianButton = fitnessView.findViewById(R.id.btnDietitian);
        dietChartButton = fitnessView.findViewById(R.id.btnDietChart);

        View diningView = findViewById(R.id.healthLayout);
        stopAdsButton = diningView.findViewById(R.id.btnStopAds);
        proButton = diningView.findViewById(R.id.btnPremium);

        dietChartButton.setOnClickListener(this::markDietChartPending);
        dietitianButton.setOnClickListener(this::markDietitianPending);
        proButton.setOnClickListener(this::openProFeatures);
        stopAdsButton.setOnClickListener(this::markDietitianPending2);


        // All three ad layouts start hidden.
        bannerLayout1 = findViewById(R.id.adView1Layout);
        bannerLayout1.setVisibility(View.GONE);

        bannerLayout2 = findViewById(R.id.adView2Layout);
        bannerLayout2.setVisibility(View.GONE);

        bannerLayout3 = findViewById(R.id.adView3Layout);
        bannerLayout3.setVisibility(View.GONE);

        if (adFlag == 3) {
            bannerImage.setVisibility(View.GONE);
        }

        // When ads are enabled, banner setup runs through LoadAdsTask and an interstitial is
        // preloaded. Both branches end with bannerImage hidden.
        if (paymentCheck) {
            new LoadAdsTask(this).execute();
            loadInterstitialAds(BestTimeForWorkout.this);
            bannerImage.setVisibility(View.GONE);
        } else {
            bannerImage.setVisibility(View.GONE);
        }
    }


    /**
     * Clearing the backgrounds detaches the animation drawables that onCreate set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        leftImage.setBackgroundResource(0);
        rightImage.setBackgroundResource(0);

    }


    /**
     * Re-reads the ads, state and flag values so that values written while this activity was
     * stopped take effect. reviewStatus is not re-read here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", 0);
        paymentCheck = paymentPrefs.getBoolean("check", true);

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        stateKey = myPrefs.getInt("key", 0);

        adPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adPrefs.getInt("flag", 0);
    }


    private void openSupport(View view) {
        startActivity(new Intent(getApplicationContext(), Choose_Bussiness_support.class));
    }


    /**
     * Moves on to the next screen and closes this one, then destroys both banner views and the
     * helper's banner.
     */
    private void openMuscles(View view) {


        startActivity(new Intent(getApplicationContext(), EffectiveWaystogetMuscles.class));
        finish();
        if (bannerAdTop != null) {
            bannerAdTop.destroy();
        }
        if (bannerAdBottom != null) {
            bannerAdBottom.destroy();
        }
        AdBannerHelper.destroyBanner();


    }

    private void goBack(View view) {

        onBackPressed();
    }


    /**
     * Placeholder used until product details arrive: it records code 3 and starts no purchase.
     */
    private void markDietChartPending(View view) {
        pendingProduct = 3;
    }


    private void markDietitianPending(View view) {
        pendingProduct =
                4;
    }

    private void openProFeatures(View view) {
        startActivity(new Intent(this, All_Pro_Features.class));
    }

    private static void doNothing(View view) {

    }

    /**
     * Placeholder for the stop-ads button. It records 4, the same code as the dietitian
     * placeholder.
     */
    private void markDietitianPending2(View view) {
        pendingProduct = 4;

    }


    void processPurchase(final Purchase purchase) {
        // Only purchases in the purchased state are consumed
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            ConsumeResponseListener listener = this::onPurchaseAcknowledged;
            billingClient.consumeAsync(consumeParams, listener);


        }
    }

    /**
     * Creates the billing client. The purchase listener is this activity, so every purchase result
     * reaches onPurchasesUpdated.
     */
    private void startBillingConnection() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Response code 0 is OK, and only then are products queried. The disconnect
                // callback is empty, so no reconnection or re-query is attempted.
                if (result.getResponseCode() == 0) {
                    queryProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });

    }

    /**
     * Runs when the product query returns. On an error or a null list, the placeholder handlers
     * stay in place. Otherwise each view gets a handler that buys the entry at a fixed position in
     * the returned list.
     */
    private void setupPurchaseButtons(BillingResult result, List<SkuDetails> skuDetailsList) {
        if (result.getResponseCode() == 0 && skuDetailsList != null) {

            bannerImage.setOnClickListener(view -> buyStopAds(skuDetailsList, view));
            dietChartButton.setOnClickListener(view -> buyDietChart(skuDetailsList, view));
            dietitianButton.setOnClickListener(view -> buyDietitian(skuDetailsList, view));
            stopAdsButton.setOnClickListener(view -> buyDietitianAlt(skuDetailsList, view));


        }
    }



    /**
     * Queries the four in-app ids. The purchase handlers choose entries by position (0, 1 and 2),
     * so they depend on the order of the returned list; no handler here uses the entry at position
     * 3.
     */
    public void queryProducts() {
        List<String> skuList = new ArrayList<>();
        skuList.add("diet.chart");
        skuList.add("dietitian.consultation");
        skuList.add("stop.ads");
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder queryBuilder = SkuDetailsParams.newBuilder();
        queryBuilder.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(queryBuilder.build(), this::setupPurchaseButtons);
    }

    /**
     * Its background step does nothing. All the work happens in onPostExecute, which AsyncTask
     * runs on the main thread, so the view lookups there are allowed.
     */
    public class LoadAdsTask extends AsyncTask<Void, Void, Void> {
        private Context context;

        public LoadAdsTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Banner views are looked up here, not in onCreate, so they stay null unless ads are
            // enabled. The null checks before each destroy() rely on this.
            bannerAdTop = findViewById(R.id.adView);
            bannerAdBottom = findViewById(R.id.adView1);


            AdManager adsHelper = AdManager.getInstance();
            adsHelper.setupBanners(bannerAdTop, bannerAdBottom, bannerLayout1, bannerLayout2);

            adContainer = findViewById(R.id.cont);


            // Passes the remaining container and the third layout to the separate banner helper.
            AdBannerHelper.loadBanner(context,adContainer, bannerLayout3);


            adsHelper.loadAds(context);
        }
    }

    private void loadInterstitial() {


        AdRequest adRequest = new AdRequest.Builder().build();

        // Loads an interstitial with the ad unit id from string resources. Loading is
        // asynchronous, so interstitialAd stays null until onAdLoaded runs.
        InterstitialAd.load(this,
                getString(R.string.admob_interstitial),
                adRequest, new InterstitialAdLoadCallback() {

                    // Forwards the loaded ad to the typed handler
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        onInterstitialLoaded(ad);
                    }

                    public void onInterstitialLoaded(InterstitialAd ad) {

                        interstitialAd = ad;

                        // The full-screen callbacks decide how the activity ends once the ad is
                        // shown.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");

                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // After the ad is dismissed, the shared countdown restarts, the
                                // activity finishes and the ad reference is dropped so it is not
                                // shown twice.
                                AllCategories_1.startCountdown();

                                finish();
                                interstitialAd = null;
                                if (bannerAdTop != null) {
                                    bannerAdTop.destroy();
                                }
                                if (bannerAdBottom != null) {
                                    bannerAdBottom.destroy();
                                }
                                AdBannerHelper.destroyBanner();
                                Log.d("TAG", "The ad was dismissed.");

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(final AdError adError) {

                                // On a show failure the activity still finishes, but the countdown
                                // is not restarted.
                                interstitialAd = null;
                                finish();

                                Log.d("TAG", "The ad failed to show.");
                            }
                        });
                    }
                });
    }





    /**
     * Records code 2 and then launches the flow for the entry at position 2. If the list holds
     * fewer entries, get throws, the exception is printed and no flow starts. The response code is
     * read but not used.
     */
    private void buyStopAds(List<SkuDetails> skuDetailsList, View view) {
        try {
            pendingProduct = 2;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(2))
                    .build();
            BillingResult responseCode = billingClient.launchBillingFlow(BestTimeForWorkout.this, billingFlowParams);
            responseCode.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records code 3 and buys the entry at position 0.
     */
    private void buyDietChart(List<SkuDetails> skuDetailsList, View view) {
        try {
            pendingProduct = 3;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(0))
                    .build();
            BillingResult responseCode = billingClient.launchBillingFlow(BestTimeForWorkout.this, billingFlowParams);
            responseCode.getResponseCode();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records code 3 and buys the entry at position 1.
     */
    private void buyDietitian(List<SkuDetails> skuDetailsList, View view) {
        try {
            pendingProduct = 3;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(1))
                    .build();
            BillingResult responseCode = billingClient.launchBillingFlow(BestTimeForWorkout.this, billingFlowParams);
            responseCode.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as buyDietitian: code 3 and the entry at position 1.
     */
    private void buyDietitianAlt(List<SkuDetails> skuDetailsList, View view) {
        try {
            pendingProduct = 3;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(1))
                    .build();
            BillingResult responseCode = billingClient.launchBillingFlow(BestTimeForWorkout.this, billingFlowParams);
            responseCode.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives every purchase result from the billing client. Code 0 (OK) updates preferences,
     * leaves the screen and consumes the purchases; code 1 (user cancelled) only logs; code 7
     * (already owned) updates preferences only.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == 0) {


            // Also queries owned in-app purchases, and restorePurchases consumes each of them.
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType("inapp")
                            .build(), this::restorePurchases);

            // pendingProduct picks the write. For example, after buyStopAds set 2, "check" becomes
            // false, and the next onCreate or onStart skips ads.
            if (pendingProduct == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentCheck = false;


                }
            } else if (pendingProduct == 1) {
                if (isPro) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    isPro = false;


                }
            } else if (pendingProduct == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");

            } else if (pendingProduct == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianId);
                // The dietitian id is written back unchanged; only the info message is new.
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianId = dietitianPrefs.getString("dietitian", " ");
                info = dietitianPrefs.getString("info", " ");
            }
            // The activity finishes and opens the category screen before consumption completes.
            // The consume callbacks still run on this instance afterwards.
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));

            // The raw List parameter is cast so that each element can be handed to
            // processPurchase.
            if (purchases != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    processPurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {


            // Already owned: the same preference writes as the OK branch, but with no consumption
            // and no navigation.
            if (pendingProduct == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentCheck = false;


                }
            } else if (pendingProduct == 1) {
                if (isPro) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    isPro = false;


                }
            } else if (pendingProduct == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");

            } else if (pendingProduct == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianId);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianId = dietitianPrefs.getString("dietitian", " ");
                info = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Consumes every purchase returned by the owned-purchases query. dietitianId ends up as the
     * first product id of the last purchase in the list.
     */
    private void restorePurchases(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                processPurchase(purchase);

                dietitianId = purchase.getProducts().get(0);
            }
        }
    }

    /**
     * When an ad is ready, finishing is left to the ad's dismiss or failure callback. Otherwise
     * the activity finishes at once.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }


    /**
     * Passes straight to loadInterstitial; the context argument is not read.
     */
    private void loadInterstitialAds(Context context) {


        loadInterstitial();


    }

    /**
     * Request code 1 clears the stored dietitian id and info, whatever the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitianId = dietitianPrefs.getString("dietitian", "");
            info = dietitianPrefs.getString("info", "");
        }
    }




    /**
     * Called once for each consumed purchase, so the same write can run more than once. Unlike
     * onPurchasesUpdated, branches 2 and 1 change only the stored preferences and leave
     * paymentCheck and isPro unchanged in memory.
     */
    private void onPurchaseAcknowledged(BillingResult billingResult, String purchaseToken) {

        Log.i("ContentValues", billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == 0) {

            if (pendingProduct == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (pendingProduct == 1) {
                if (isPro) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            } else if (pendingProduct == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");

            } else if (pendingProduct == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianId);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianId = dietitianPrefs.getString("dietitian", " ");
                info = dietitianPrefs.getString("info", " ");
            }
        }
    }



    /**
     * stateKey 3 shows the rate dialog, whose buttons finish the activity. Otherwise an
     * interstitial is tried only when AllCategories_1.secondsLeft is 0, and in any other case the
     * activity finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (stateKey == 3) {
            showRateDialog();
        } else {
            if (AllCategories_1.secondsLeft == 0) {

                showAdOrFinish();
            } else {
                finish();
            }
        }
        // Runs after every branch, even while the rate dialog is still open.
        if (bannerAdTop != null) {
            bannerAdTop.destroy();
        }
        if (bannerAdBottom != null) {
            bannerAdBottom.destroy();
        }
        AdBannerHelper.destroyBanner();
    }




    /**
     * The content view is set after show() because the dialog's window must exist first; the
     * buttons are then found through that window. Only the buttons can close it, since it is not
     * cancelable. A missing view makes setOnClickListener throw, which the catch prints.
     */
    public void showRateDialog() {

        try {

            AlertDialog builder = new AlertDialog.Builder(this).create();
            builder.show();
            builder.setContentView(R.layout.exit_dialog);
            builder.setCancelable(false);

            Button notNowButton = builder.findViewById(R.id.no);
            Button rateButton = builder.findViewById(R.id.yes);
            Button cancelButton = builder.findViewById(R.id.cancel);
            LinearLayout rateUs = builder.findViewById(R.id.rate_us);

            rateUs.setOnClickListener(view -> handleRateClick(builder, view));


            rateButton.setOnClickListener(view -> handleRateClickAlt(builder, view));


            notNowButton.setOnClickListener(view -> dismissAndExit(builder, view));


            cancelButton.setOnClickListener(view -> dismissAndClose(builder, view));



        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bannerAdTop != null) {
            bannerAdTop.destroy();
        }
        if (bannerAdBottom != null) {
            bannerAdBottom.destroy();
        }
        AdBannerHelper.destroyBanner();

    }

    /**
     * Cancel stores stateKey 0, so the prompt does not come back until something stores 3 again.
     */
    private void dismissAndClose(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        stateKey = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", stateKey);
        editor.apply();
    }

    /**
     * Not now stores stateKey 4, which also stops the prompt on later back presses.
     */
    private void dismissAndExit(AlertDialog dialog, View view) {
        stateKey = 4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", stateKey);
        editor.apply();
    }

    /**
     * With reviewStatus 0 the in-app review starts, and the activity stays open until the review
     * callbacks finish it. Otherwise stateKey 4 is stored and the store page opens in a viewer.
     */
    private void handleRateClick(AlertDialog dialog, View view) {
        if (reviewStatus == 0) {
            requestReview();
            dialog.dismiss();
        } else {

            stateKey = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", stateKey);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(rateAppIntent);
        }
    }

    /**
     * Same steps as handleRateClick, bound to the second button.
     */
    private void handleRateClickAlt(AlertDialog dialog, View view) {
        if (reviewStatus == 0) {
            requestReview();
            dialog.dismiss();
        } else {

            stateKey = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", stateKey);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(rateAppIntent);
        }
    }

    /**
     * Requests review info asynchronously and continues in launchReview.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> launchReview(manager, task));

    }

    /**
     * On success the review flow is launched. On failure, 0 is stored, so the next attempt tries
     * the in-app review again, and the activity finishes.
     */
    private void launchReview(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(this::handleReviewResult);

        } else {
            reviewStatus = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewStatus).apply();
            finish();
        }
    }

    /**
     * Success stores 3, so the next rating tap opens the store page instead. Failure stores 0. The
     * activity finishes in both cases.
     */
    private void handleReviewResult(Task<Void> task) {
        if (task.isSuccessful()) {
            reviewStatus = 3;
            Toast.makeText(this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewStatus = 0;
            Toast.makeText(this, "Review canceled", Toast.LENGTH_SHORT).show();

        }
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", reviewStatus);
        editor.apply();


        finish();
    }


}
