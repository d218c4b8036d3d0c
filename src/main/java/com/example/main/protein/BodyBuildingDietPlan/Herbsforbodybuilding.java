/*
 * A screen that shows a fixed set of section images and combines Google Play in-app purchases,
 * AdMob banner and interstitial ads, and an exit dialog that asks for a rating. onCreate loads
 * several SharedPreferences files into fields and starts the billing connection. Once the
 * connection is up, queryInAppSkus fetches product details and setupPurchaseButtons rebinds the
 * buy buttons to launch billing flows. Each buy handler sets purchaseStep first, and
 * onPurchasesUpdated and the consume callback read it to decide which preference to update. A back
 * press leads either to the exit dialog or to the interstitial, and several exit paths end the ads
 * and the billing connection.
 */
package com.example.main.protein.BodyBuildingDietPlan;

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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdBannerHelper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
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

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class Herbsforbodybuilding extends Activity implements PurchasesUpdatedListener {

    AdView adViewTop ;
    AdView adViewBottom;
    ImageView backImage;
    ImageView bannerImage;
    /**
     * Read from key "key" in "MyPref". A value of 3 makes a back press show the exit dialog; the
     * dialog handlers write 4 or 0.
     */
    int mainState;
    SharedPreferences unlockPrefs;
    Button buyButtonTwo;
    Button buyButtonOne;
    Button buyButtonThree;
    Button buyButtonFour;
    TextView healthyFatsLink;
    TextView essentialExercisesLink;
    ImageView sectionImage1;
    ImageView sectionImage2;
    ImageView sectionImage3;
    ImageView sectionImage4;
    ImageView sectionImage5;
    ImageView sectionImage6;
    ImageView sectionImage7;
    ImageView sectionImage8;
    ImageView sectionImage9;
    ImageView sectionImage10;
    LinearLayout panelLayout1;
    LinearLayout panelLayout2;
    LinearLayout panelLayout3;
    FrameLayout adContainer;
    SharedPreferences mainPrefs;
    SharedPreferences adsPrefs;
    InterstitialAd interstitialAd;
    /**
     * Read from key "key1" in "MyPref". A value of 0 makes the rate buttons request the in-app
     * review flow; any other value opens the store page. A successful review sets it to 3.
     */
    int reviewState;
    /**
     * Read from key "flag" in "Ads". A value of 3 hides bannerImage.
     */
    int adFlag;
    String screenTitle;
    BillingClient billingClient;
    SharedPreferences dietitianPrefs;
    /**
     * Starts as the stored "dietitian" string. The purchase query in onPurchasesUpdated overwrites
     * it with the first SKU of each purchase, and purchase step 4 writes it back to preferences.
     */
    String dietitianOrder;
    String dietitianInfo;
    SharedPreferences dietPrefs;
    String dietChart;
    String dietInfo;
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.sampleapp";

    /**
     * Set by the click handlers before a billing flow. 1 clears "pro", 2 clears "check", 3 blanks
     * the diet chart strings and 4 stores the dietitian order. The starting value 0 updates no
     * preference.
     */
    int purchaseStep=0;
    SharedPreferences paymentPrefs;
    /**
     * Read from key "check" in "payment", default true. When it is true, onCreate loads the banner
     * and interstitial ads; a step 2 purchase sets it to false.
     */
    Boolean proUnlocked;

    /**
     * Static, so the value read from "pro" in "unlock" (default true) is shared across instances
     * of this class.
     */
    public static boolean proLocked;

        /**
         * Does not call super. The activity is closed through the exit dialog,
         * showInterstitialOrFinish or finish. The ad and billing teardown below runs right away,
         * even while the dialog or the interstitial is still on screen.
         */
        @Override
        public void onBackPressed() {
            if (mainState == 3) {
                showExitDialog();
            } else {
                // The interstitial is tried only when the AllCategories_1 countdown has reached
                // zero; otherwise the activity just finishes.
                if (AllCategories_1.secondsLeft == 0) {
                    showInterstitialOrFinish();
                } else {
                    finish();
                }

            }
            // Same teardown as the navigation handlers. billingClient is set to null so later null
            // checks skip ending the connection a second time.
            if(adViewTop!=null){
                adViewTop .destroy();
            }
            if(adViewBottom!=null){
                adViewBottom .destroy();
            }
            if (billingClient != null) {
                billingClient.endConnection();
                billingClient = null;
            }

            AdBannerHelper.destroyBanner();

        }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.herbsforbodybuilding);
        screenTitle = getString(R.string.top_herbs_that_can_help_with_bodybuilding);
        // Mode 0 is MODE_PRIVATE. The defaults mean a fresh install has proUnlocked true,
        // mainState 0, reviewState 0 and adFlag 0.
        paymentPrefs = getSharedPreferences("payment", 0);
        proUnlocked = paymentPrefs.getBoolean("check", true);
        mainPrefs = getSharedPreferences("MyPref", 0);
        mainState = mainPrefs.getInt("key", 0);
        reviewState = mainPrefs.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads", 0);
        adFlag = adsPrefs.getInt("flag", 0);
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        proLocked = unlockPrefs.getBoolean("pro", true);

        bannerImage = findViewById(R.id.stopads);
        // Started before the listeners are set. The placeholder listeners below stay active until
        // SKU details arrive, and then setupPurchaseButtons replaces them.
        setupBillingClient();


        // Does nothing until setupPurchaseButtons binds bannerImage to buyStopAds.
        bannerImage.setOnClickListener(v -> doNothing(v));

        Button supportButt1 = (Button) findViewById(R.id.support);
        supportButt1.setOnClickListener(v -> openBusinessSupport(v));

        backImage = (ImageView) findViewById(R.id.backicon);
        backImage.setOnClickListener(v -> onBackClicked(v));
        

        sectionImage1 = findViewById(R.id.title_image1);
        sectionImage2 = findViewById(R.id.title_image2);
        sectionImage3 = findViewById(R.id.title_image3);
        sectionImage4 = findViewById(R.id.title_image4);
        sectionImage5 = findViewById(R.id.title_image5);
        sectionImage6 = findViewById(R.id.title_image6);
        sectionImage7 = findViewById(R.id.title_image7);
        sectionImage8 = findViewById(R.id.title_image8);
        sectionImage9 = findViewById(R.id.title_image9);
        sectionImage10 = findViewById(R.id.title_image10);

        sectionImage1.setBackgroundResource(R.drawable.herbsforbodybuilding1);
        sectionImage2.setBackgroundResource(R.drawable.we_are_heres3);
        sectionImage3.setBackgroundResource(R.drawable.we_are_heres4);
        sectionImage4.setBackgroundResource(R.drawable.we_are_heres5);
        sectionImage5.setBackgroundResource(R.drawable.we_are_heres6);
        sectionImage6.setBackgroundResource(R.drawable.we_are_heres7);
        sectionImage7.setBackgroundResource(R.drawable.we_are_heres8);
        sectionImage8.setBackgroundResource(R.drawable.we_are_heres9);
        sectionImage9.setBackgroundResource(R.drawable.we_are_heres10);
        sectionImage10.setBackgroundResource(R.drawable.we_are_heres2);

        dietitianPrefs = getSharedPreferences("orderprefs", 0);
        dietitianOrder = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");

        // Opens the same "orderprefs" file as dietitianPrefs, so both handles read and write one
        // store.
        dietPrefs = getSharedPreferences("orderprefs", 0);
        dietChart = dietPrefs.getString("diet.chart", "");
        dietInfo = dietPrefs.getString("info1", "");

        View buttonLayout1 = findViewById(R.id.buyprolayout);
        buyButtonOne = buttonLayout1.findViewById(R.id.freereport);
        buyButtonTwo = buttonLayout1.findViewById(R.id.dietchart);
        View buttonLayout2 = findViewById(R.id.buyprolayout1);
        buyButtonThree = buttonLayout2.findViewById(R.id.freereport1);
        buyButtonFour = buttonLayout2.findViewById(R.id.unlock_pro);

        // Placeholders. Before SKU details load, buttons one, two and three only set purchaseStep.
        // buyButtonFour keeps openProFeatures because setupPurchaseButtons never rebinds it.
        buyButtonTwo.setOnClickListener(v -> selectDietChart(v));
        buyButtonOne.setOnClickListener(v -> selectDietitian(v));
        buyButtonFour.setOnClickListener(v -> openProFeatures(v));
        buyButtonThree.setOnClickListener(v -> selectDietitianMode(v));

        healthyFatsLink = findViewById(R.id.healthyfatslink);
        healthyFatsLink.setOnClickListener(v -> openHealthyFats(v));

        essentialExercisesLink = findViewById(R.id.essentialexerciseslink);
        essentialExercisesLink.setOnClickListener(v -> openEssentialExercises(v));

        // All three panels start hidden. panelLayout3 is passed to AdBannerHelper.loadBanner along
        // with the banner container.
        panelLayout1 = findViewById(R.id.ad_panel1);
        panelLayout1.setVisibility(View.GONE);
        panelLayout2 = findViewById(R.id.ad_panel2);
        panelLayout2.setVisibility(View.GONE);
        panelLayout3 = findViewById(R.id.ad_panel3);
        panelLayout3.setVisibility(View.GONE);

        if (adFlag == 3) {
            bannerImage.setVisibility(View.GONE);
        }

        // bannerImage is hidden in both branches. The ads load only when proUnlocked is true;
        // otherwise interstitialAd stays null and a back press just finishes.
        if (proUnlocked) {
            adContainer = findViewById(R.id.banner_container);
            AdBannerHelper.loadBanner(this,adContainer,panelLayout3);
            loadInterstitialAd();
            bannerImage.setVisibility(View.GONE);
        } else {
            bannerImage.setVisibility(View.GONE);
        }

    }

    /**
     * Clearing each background drops the view's reference to its drawable when the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        sectionImage1.setBackgroundResource(0);
        sectionImage2.setBackgroundResource(0);
        sectionImage3.setBackgroundResource(0);
        sectionImage4.setBackgroundResource(0);
        sectionImage5.setBackgroundResource(0);
        sectionImage6.setBackgroundResource(0);
        sectionImage7.setBackgroundResource(0);
        sectionImage8.setBackgroundResource(0);
        sectionImage9.setBackgroundResource(0);
        sectionImage10.setBackgroundResource(0);
    }





    /**
     * Re-reads the purchase, dialog and ads flags each time the activity becomes visible, so
     * values changed on other screens are seen on return. Ads already loaded in onCreate are not
     * reloaded or removed here.
     */
    @Override
    protected void onStart() {
        super.onStart();

        paymentPrefs = getSharedPreferences("payment", 0);
        proUnlocked = paymentPrefs.getBoolean("check", true);

        mainPrefs = getSharedPreferences("MyPref", 0);
        mainState = mainPrefs.getInt("key", 0);

        adsPrefs = getSharedPreferences("Ads", 0);
        adFlag = adsPrefs.getInt("flag", 0);

    }




    /**
     * Called by the billing client after a purchase flow. OK consumes purchases, applies the
     * purchaseStep update, then closes this screen and opens AllCategories. USER_CANCELED only
     * logs. ITEM_ALREADY_OWNED applies the same update but stays on this screen.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build();
            // Asynchronous. The step handling below does not wait for it, so its change to
            // dietitianOrder is not guaranteed to happen before the step 4 write.
            billingClient.queryPurchasesAsync(params, (result, purchaseList) -> {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseList != null) {
                    for (Purchase purchase : purchaseList) {
                        acknowledgePurchase(purchase);
                        dietitianOrder = purchase.getSkus().get(0);
                    }
                }
            });


            // Example: buyStopAds set purchaseStep to 2, so "check" becomes false and proUnlocked
            // follows, and the next onCreate skips loading ads.
            if (purchaseStep == 2) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseStep == 1) {
                if (proLocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proLocked = false;
                }
            } else if (purchaseStep == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseStep == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianOrder);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            finish();
            Intent allCategories = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(allCategories);

            // Purchases delivered with this update are also passed to acknowledgePurchase, in
            // addition to those returned by the query above.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            if (purchaseStep == 2) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseStep == 1) {
                if (proLocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proLocked = false;
                }
            } else if (purchaseStep == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseStep == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianOrder);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }


        }
    }

    /**
     * Consumes the purchase with consumeAsync, only when its state is PURCHASED, so pending
     * purchases are skipped. Consumed in-app items can be bought again.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener consumeListener = (billingResult, s) -> onPurchaseAcknowledged(billingResult, s);
            billingClient.consumeAsync(consumeParams, consumeListener);
        }
    }

    /**
     * Runs after each consume. On OK it repeats the purchaseStep preference writes. For steps 1
     * and 2 it writes only the preferences and leaves the proUnlocked and proLocked fields as they
     * are.
     */
    private void onPurchaseAcknowledged(BillingResult billingResult, String s) {

        Log.i("ContentValues", billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchaseStep == 2) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (purchaseStep == 1) {
                if (proLocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            } else if (purchaseStep == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseStep == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianOrder);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    private void setupBillingClient() {

        // Registers this activity as the PurchasesUpdatedListener, so onPurchasesUpdated receives
        // the results of every billing flow launched here.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();

        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // SKU details are requested only after a successful setup. If setup fails, the
                // buttons keep their placeholder listeners.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryInAppSkus();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Requests details for four in-app product ids. The buy handlers pick entries by position 0, 1
     * or 2, so they depend on the order of the returned list.
     */
    public void queryInAppSkus() {
        List<String> mySkuList = new ArrayList<>();
        mySkuList.add("diet.chart");
        mySkuList.add("dietitian.consultation");
        mySkuList.add("stop.ads");
        mySkuList.add("unlock.pro");

        SkuDetailsParams.Builder s = SkuDetailsParams.newBuilder();
        s.setSkusList(mySkuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(s.build(), (billingResult, skuDetailsList) -> setupPurchaseButtons(billingResult, skuDetailsList));
    }

    private void doNothing(View view) {

    }

    /**
     * If the response is not OK, or the list is null, nothing is rebound and the placeholders
     * remain.
     */
    private void setupPurchaseButtons(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList == null)
                return;

            bannerImage.setOnClickListener(v -> buyStopAds(skuDetailsList, v));
            buyButtonTwo.setOnClickListener(v -> buyDietChart(skuDetailsList, v));
            buyButtonOne.setOnClickListener(v -> buyDietitian(skuDetailsList, v));
            buyButtonThree.setOnClickListener(v -> buyUnlockPro(skuDetailsList, v));
        }
    }


    /**
     * Uses list entry 1, the same entry as buyDietitian, and sets purchaseStep to 3. If the list
     * has fewer entries, get throws and the catch only prints the stack trace.
     */
    private void buyUnlockPro(List<SkuDetails> skuDetailsList, View v) {
        try {
            purchaseStep = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
            BillingResult responseCode = billingClient.launchBillingFlow(this, flowParams);
            responseCode.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only records step 4; no billing flow starts until SKU details have rebound this button.
     */
    private void selectDietitianMode(View v) {
        purchaseStep = 4;
    }


    /**
     * Sets purchaseStep to 3 and launches list entry 1. An IndexOutOfBoundsException on a short
     * list is caught and printed.
     */
    private void buyDietitian(List<SkuDetails> list, View v) {
        try {
            purchaseStep = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(list.get(1)).build();
            BillingResult responseCode = billingClient.launchBillingFlow(this, flowParams);
            responseCode.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void selectDietitian(View v) {
        purchaseStep = 4;
    }

    /**
     * Launches list entry 0 with purchaseStep 3, so success blanks "diet.chart" and "info1".
     */
    private void buyDietChart(List<SkuDetails> skuDetailsList, View v) {
        try {
            purchaseStep = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
            BillingResult responseCode = billingClient.launchBillingFlow(this, flowParams);
            responseCode.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void selectDietChart(View v) {
        purchaseStep = 3;
    }

    /**
     * Launches list entry 2 with purchaseStep 2, so success writes "check" as false and later
     * visits skip loading ads.
     */
    private void buyStopAds(List<SkuDetails> skuDetailsList, View v) {
        try {
            purchaseStep = 2;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(2)).build();
            BillingResult responseCode = billingClient.launchBillingFlow(this, flowParams);
            responseCode.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void openProFeatures(View v) {
        Intent allProFeatures = new Intent(this, All_Pro_Features.class);
        startActivity(allProFeatures);
    }


    /**
     * Starts HealthyFats, finishes this screen, then frees the ad views, the billing connection
     * and the shared banner.
     */
    private void openHealthyFats(View v) {
        Intent healthyFats = new Intent(getApplicationContext(), HealthyFats.class);
        startActivity(healthyFats);
        finish();
        if(adViewTop!=null){
            adViewTop .destroy();
        }
        if(adViewBottom!=null){
            adViewBottom .destroy();
        }
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();

    }

    /**
     * Same navigation and teardown as openHealthyFats, with EssentialExercises as the target.
     */
    private void openEssentialExercises(View v) {
        Intent essentialExercises = new Intent(getApplicationContext(), EssentialExercises.class);
        startActivity(essentialExercises);
        finish();
        if(adViewTop!=null){
            adViewTop .destroy();
        }
        if(adViewBottom!=null){
            adViewBottom .destroy();
        }
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // There is no load-failure handler. If loading fails, interstitialAd stays null and
        // showInterstitialOrFinish simply finishes.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AllCategories_1.startCountdown();
                        finish();
                        interstitialAd = null;
                        if(adViewTop!=null){
                            adViewTop .destroy();
                        }
                        if(adViewBottom!=null){
                            adViewBottom .destroy();
                        }
                        if (billingClient != null) {
                            billingClient.endConnection();
                            billingClient = null;
                        }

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
            }
        });
    }

    /**
     * When the ad is shown, finishing is left to its dismissal or failure callback.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void openBusinessSupport(View v) {
        Intent businessSupport = new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(businessSupport);
    }

    public void showExitDialog() {
        try {
            // The dialog's own layout is set after show(). setCancelable(false) means only the
            // handlers wired below close it.
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.show();
            alertDialog.setContentView(R.layout.dialog_after_exit);
            alertDialog.setCancelable(false);

            final Button yesButton = (Button) alertDialog.findViewById(R.id.yes_butt);
            final Button laterButton = (Button) alertDialog.findViewById(R.id.later_butt);
            final Button noButton = (Button) alertDialog.findViewById(R.id.no_butt);
            final LinearLayout mainLayout = (LinearLayout) alertDialog.findViewById(R.id.layout_main);

            mainLayout.setOnClickListener(v -> onOverlayRate(alertDialog, v));
            yesButton.setOnClickListener(v -> onRateDialogAction(alertDialog, v));
            laterButton.setOnClickListener(v -> onDialogLater(alertDialog, v));
            noButton.setOnClickListener(v -> onDialogNo(alertDialog, v));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Runs right after the dialog appears, so ads and billing are already stopped while the
        // user chooses.
        if(adViewTop!=null){
            adViewTop .destroy();
        }
        if(adViewBottom!=null){
            adViewBottom .destroy();
        }
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();

    }

    /**
     * Tapping the layout background does the same as Yes. With reviewState 0 it starts the in-app
     * review; otherwise it stores 4, finishes and opens storeUrl with ACTION_VIEW.
     */
    private void onOverlayRate(AlertDialog alertDialog, View v) {
        if (reviewState == 0) {
            requestReviewFlow();
            alertDialog.dismiss();
        } else {
            mainState = 4;
            alertDialog.dismiss();
            mainPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", mainState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Same logic as onOverlayRate: in-app review on the first try, then the store page once
     * reviewState is non-zero.
     */
    private void onRateDialogAction(AlertDialog alertDialog, View v) {
        if (reviewState == 0) {
            requestReviewFlow();
            alertDialog.dismiss();
        } else {
            mainState = 4;
            alertDialog.dismiss();
            mainPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", mainState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Stores 4. Only 3 shows the dialog, so the next back press on this screen goes down the
     * interstitial path.
     */
    private void onDialogLater(AlertDialog alertDialog, View v) {
        mainState = 4;
        alertDialog.dismiss();
        finish();
        mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key", mainState);
        editor.apply();
    }

    /**
     * Stores 0. This also skips the dialog on the next back press, because only 3 triggers it.
     */
    private void onDialogNo(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
        finish();
        mainState = 0;
        mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key", mainState);
        editor.apply();
    }

    /**
     * Asks Play for a ReviewInfo and, if that succeeds, launches the review flow, with
     * onReviewFlowResult handling the outcome. If the request fails, it stores reviewState 0 and
     * finishes.
     */
    public void requestReviewFlow() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                Task flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(i -> onReviewFlowResult(i));
            } else {
                reviewState = 0;
                mainPrefs = getSharedPreferences("MyPref", 0);
                mainPrefs.edit().putInt("key1", reviewState).apply();
                finish();
            }
        });
    }

    /**
     * A successful flow stores 3, so later rate taps open the store page instead; failure stores 0
     * so the in-app review is tried again. Both outcomes finish the activity.
     */
    private void onReviewFlowResult(Task i) {
        if (i.isSuccessful()) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled. It blanks the stored dietitian order and info, then
        // reloads both fields from preferences.
        switch (requestCode) {
            case 1:
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", "");
                editor.putString("info", "");
                editor.apply();

                dietitianOrder = dietitianPrefs.getString("dietitian", "");
                dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }


}
