/*
 * Shows a bodybuilding tips page with links to two sibling tip screens, in-app purchase buttons
 * backed by Play Billing, banner and interstitial ads, and an exit dialog that can lead to an
 * in-app review or the store page. onCreate reads flags from several SharedPreferences files into
 * fields and starts the billing connection. Once product details load, the placeholder click
 * listeners are replaced with ones that launch purchase flows. Purchase results come back through
 * onPurchasesUpdated, which uses pendingPurchaseType to decide which stored flag or string to
 * rewrite. Back presses read dialogState and AllCategories_1.secondsLeft to choose between the
 * exit dialog, an interstitial, or just finishing.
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

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class TipsforMuscleBuildingthatEveryBeginnerShouldKnow extends Activity implements PurchasesUpdatedListener {
    /**
     * Mirrors the "check" boolean in the "payment" preferences, which defaults to true. While it
     * is true, onCreate loads ads. A successful type-2 purchase writes false.
     */
    Boolean checkPending;
    Button chartButton;
    Button consultButton;
    LinearLayout bannerLayout1;
    FrameLayout adContainer;
    LinearLayout bannerLayout2;

    BillingClient billingClient;
    /**
     * Records which product a purchase flow is for, so the asynchronous billing callbacks know
     * which preferences to update. This class assigns 2, 3 and 4; the handlers also have a branch
     * for 1.
     */
    int pendingPurchaseType;

    LinearLayout bannerLayout3;
    /**
     * dietitianId starts from the "dietitian" key in "consult_prefs". onPurchasesQueried
     * overwrites it with a purchased product id, and a type-4 success writes it back to
     * preferences.
     */
    String dietitianId; String dietitianInfo;
    /**
     * Read from "flag" in the "Ads" preferences, defaulting to 0. In onCreate, a value of 3 hides
     * the header image.
     */
    int adsFlag;
    String dietChart; String dietInfo;
    ImageView headerImage; SharedPreferences paymentPrefs;SharedPreferences myPrefs;SharedPreferences adsPrefs;SharedPreferences unlockPrefs; SharedPreferences chartPrefs;
    /**
     * dietPrefs and chartPrefs both open "consult_prefs", so the dietitian keys and the diet-chart
     * keys live in one file.
     */
    SharedPreferences dietPrefs;String shareText;
    /**
     * Stored under "key" in "MyPref". Only the value 3 makes a back press show the exit dialog.
     * The dialog buttons store 4 or 0, and either one stops the dialog from appearing again.
     */
    int dialogState;

    /**
     * Static, so every instance of this activity shares it. It is loaded from "pro" in the
     * "unlock" preferences, defaulting to true, and set to false by the type-1 purchase branch.
     */
    public static boolean proUnlocked;
     TextView eatingTipsLink;
     TextView foodsToAvoidLink;
     ImageView backButton;
     ImageView logoImage;
    AdView topAdView;
    AdView bottomAdView;
   Button adsButton;
   Button proButton;

     /**
      * Stored under "key1" in "MyPref". When it is 0, the rating actions start the in-app review.
      * Any other value sends the user to the store page instead. A completed review stores 3, and
      * a failed one stores 0.
      */
     int reviewStatus;

    /**
     * Launches the flow for the product at index 2 of the returned details. If fewer than three
     * details came back, get(2) throws and the catch only prints the trace, so no flow starts. The
     * response code is read and discarded; the outcome arrives later in onPurchasesUpdated.
     */
    private void purchaseStopAds(List<SkuDetails> skuDetailsList, View view) {
        try {
            pendingPurchaseType = 2;

            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(2))
                    .build();
            billingClient.launchBillingFlow(this, flowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the first returned product and marks the flow as type 3. On success, the chart keys are
     * cleared.
     */
    private void purchaseDietChart(List<SkuDetails> skuDetailsList, View view) {
        try {
            pendingPurchaseType = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(0))
                    .build();
            billingClient.launchBillingFlow(this, flowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the product at index 1 but marks the flow as type 3, so a successful result goes
     * through the diet-chart branch, not the dietitian branch.
     */
    private void purchaseDietitian(List<SkuDetails> skuDetailsList, View view) {
        try {
            pendingPurchaseType = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(1))
                    .build();
            billingClient.launchBillingFlow(this, flowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same behavior as purchaseDietitian. onSkuDetailsLoaded binds it to the stop-ads button.
     */
    private void purchaseDietitianAlt(List<SkuDetails> skuDetailsList, View view) {
        try {
            pendingPurchaseType = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(1))
                    .build();
            billingClient.launchBillingFlow(this, flowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Response code 0 is the billing OK code. On any other code, or a null list, the placeholder
     * listeners set in onCreate stay in place. The proButton listener is never replaced.
     */
    private void onSkuDetailsLoaded(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
            headerImage.setOnClickListener(view -> purchaseStopAds(skuDetailsList, view));
            chartButton.setOnClickListener(view -> purchaseDietChart(skuDetailsList, view));
            consultButton.setOnClickListener(view -> purchaseDietitian(skuDetailsList, view));
            adsButton.setOnClickListener(view -> purchaseDietitianAlt(skuDetailsList, view));
        }
    }

    private static void onHeaderClick(View view) {
        // Replaced with a purchase action once product details have loaded.
    }

    /**
     * Starts the next screen, then finishes this one and releases its banners. The null checks are
     * needed because the AdViews are assigned only in LoadAdsTask, which runs only when
     * checkPending was true.
     */
    private void openEatingTips(View view) {
        startActivity(new Intent(getApplicationContext(), MuscleBuildingEatingTipsforHardGainers.class));
        finish();
        if (topAdView != null) topAdView.destroy();
        if (bottomAdView != null) bottomAdView.destroy();
        AdBannerHelper.destroyBanner();
    }

    /**
     * Same sequence as openEatingTips, but opens the foods-to-avoid screen.
     */
    private void openFoodsToAvoid(View view) {
        startActivity(new Intent(getApplicationContext(), BodybuildingFoodstoAvoid.class));
        finish();
        if (topAdView != null) topAdView.destroy();
        if (bottomAdView != null) bottomAdView.destroy();
        AdBannerHelper.destroyBanner();
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    /**
     * Placeholder used until product details load. It only records the type and does not open any
     * purchase flow.
     */
    private void selectDietChartOption(View view) {
        pendingPurchaseType = 3;
    }

    /**
     * Placeholder that sets type 4. If details never load, no dietitian purchase can start from
     * this button.
     */
    private void selectDietitianOption(View view) {
        pendingPurchaseType = 4;
    }

    private void openProFeatures(View view) {
        startActivity(new Intent(this, All_Pro_Features.class));
    }

    /**
     * Placeholder for the stop-ads button. It records type 4, the same value the dietitian
     * placeholder uses.
     */
    private void selectDietitianOptionAlt(View view) {
        pendingPurchaseType = 4;
    }

    private void openSupport(View view) {
        startActivity(new Intent(getApplicationContext(), Choose_Bussiness_support.class));
    }

    /**
     * Consumes every returned purchase and keeps the first product id of each one in dietitianId.
     * With several purchases the last one wins; for example, a chart purchase followed by a
     * consultation leaves "dietitian.consultation".
     */
    private void onPurchasesQueried(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                acknowledgePurchase(purchase);
                dietitianId = purchase.getSkus().get(0);
            }
        }
    }

    /**
     * When reviewStatus is 0, it requests the in-app review and leaves finishing to the review
     * callbacks. Otherwise it stores dialogState 4 so the dialog is not offered again, finishes,
     * and opens storeUrl in a viewer activity.
     */
    private void onRateDialogPositive(AlertDialog dialog, View view) {
        if (reviewStatus == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            dialogState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", dialogState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Stores 4 under "key", so later back presses skip the dialog, then closes the screen.
     */
    private void onDialogLaterClick(AlertDialog dialog, View view) {
        dialogState = 4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", dialogState);
        editor.apply();
    }

    /**
     * Stores 0 rather than 4. Because only 3 triggers the dialog, this also stops it from
     * appearing until other code stores 3 again.
     */
    private void onDialogNotNowClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        dialogState = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", dialogState);
        editor.apply();
    }

    /**
     * The tap area around the rating prompt behaves exactly like the rate button.
     */
    private void onDialogOverlayClick(AlertDialog dialog, View view) {
        if (reviewStatus == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            dialogState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", dialogState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Runs after the review flow ends. Success stores 3, so a later rating tap opens the store
     * page; any other result stores 0, so the next tap retries the in-app review. The activity
     * then finishes in either case.
     */
    private void onReviewRequestComplete(Task flowTask) {
        if (flowTask.isSuccessful()) {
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

    /**
     * When the review request succeeds, its ReviewInfo is passed to launchReviewFlow. When it
     * fails, it stores 0 and finishes without showing anything.
     */
    private void onReviewFlowStarted(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(task2 -> onReviewRequestComplete(task2));
        } else {
            reviewStatus = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewStatus).apply();
            finish();
        }
    }

    /**
     * Despite the name, this consumes the purchase, which lets the same in-app product be bought
     * again. Purchases in any state other than PURCHASED, such as pending ones, are skipped.
     * Consumption results go to onPurchaseAcknowledged.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            ConsumeResponseListener consumeListener = (BillingResult billingResult, String s) -> onPurchaseAcknowledged(billingResult, s);
            billingClient.consumeAsync(consumeParams, consumeListener);
        }
    }

    /**
     * Loads an interstitial asynchronously and keeps it in interstitialAd. No load-failure
     * override is present, so on failure the field stays null and showInterstitialOrFinish simply
     * finishes.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd o) {
                onInterstitialLoaded((InterstitialAd) o);
            }

            // Installs the full-screen callbacks. Dismissal restarts the AllCategories_1
            // countdown, finishes, clears the ad and destroys banners. A failure to show clears
            // the ad and finishes, so the user is never left on this screen after backing out.
            public void onInterstitialLoaded(InterstitialAd ad) {
                interstitialAd = ad;

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AllCategories_1.startCountdown();

                        finish();
                        interstitialAd = null;
                        if (topAdView != null) topAdView.destroy();
                        if (bottomAdView != null) bottomAdView.destroy();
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
        });}

    /**
     * Null until an interstitial loads, and reset to null after it is dismissed or fails to show,
     * so each loaded ad is shown at most once.
     */
    InterstitialAd interstitialAd;

    /**
     * Builds the client with this activity as the purchase listener and pending purchases enabled,
     * then connects. Only a successful setup queries product details; a disconnect is ignored, so
     * nothing reconnects.
     */
    private void initBillingClient() {
        PurchasesUpdatedListener purchasesUpdatedListener = this;
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener)
                .build();

        BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    // Connection to Google Play succeeded, query for product details (SKUs)
                    queryPurchases();
                }
            }
        };
        billingClient.startConnection(billingClientStateListener);
    }
    /**
     * Called from onBackPressed when AllCategories_1.secondsLeft is 0. If no ad is ready, it
     * finishes immediately; otherwise the ad's dismiss callback does the finishing.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(TipsforMuscleBuildingthatEveryBeginnerShouldKnow.this);
        } else {
            finish();
        }
    }

    /**
     * The context argument is not used; loading always uses this activity.
     */
    private void preloadInterstitial(Context context) {
        loadInterstitialAd();
    }
    /**
     * Called after a consume attempt. On code 0 it applies the same preference updates as
     * onPurchasesUpdated, but unlike that method it leaves the checkPending and proUnlocked fields
     * unchanged. For type 3 it writes empty strings and reads them back, so dietChart and dietInfo
     * both become empty.
     */
    private void onPurchaseAcknowledged(BillingResult billingResult, String s) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            if(pendingPurchaseType==2){
                if (checkPending) {
                    SharedPreferences.Editor prefsEditor = paymentPrefs.edit();
                    prefsEditor.putBoolean("check", false);
                    prefsEditor.apply();
                }
            } else if (pendingPurchaseType==1) {
                if (proUnlocked) {
                    SharedPreferences.Editor prefsEditor2 = unlockPrefs.edit();
                    prefsEditor2.putBoolean("pro", false);
                    prefsEditor2.apply();
                }
            } else if (pendingPurchaseType==3) {
                SharedPreferences.Editor chartEditor = chartPrefs.edit();
                chartEditor.putString("diet.chart", "");
                chartEditor.putString("info1", "");
                chartEditor.apply();
                dietChart = chartPrefs.getString("diet.chart", "");
                dietInfo=chartPrefs.getString("info1","");

            }
                else if (pendingPurchaseType==4) {
                SharedPreferences.Editor prefsEditor3 = dietPrefs.edit();
                prefsEditor3.putString("dietitian", dietitianId);
                prefsEditor3.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                prefsEditor3.apply();
                dietitianId = dietPrefs.getString("dietitian", " ");
                dietitianInfo=dietPrefs.getString("info"," ");

            }

        }

    }
    /**
     * Requests details for four in-app products; the results go to onSkuDetailsLoaded. The
     * purchase launchers pick products by index 0, 1 and 2 in the returned list.
     */
    public void queryPurchases() {
        List<String> productIds = new ArrayList<>();
        productIds.add("diet.chart");
        productIds.add("dietitian.consultation");
        productIds.add("stop.ads");
        productIds.add("unlock.pro");
        SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
        paramsBuilder.setSkusList(productIds).setType("inapp");
        SkuDetailsParams querySkuDetailsParams = paramsBuilder.build();
        billingClient.querySkuDetailsAsync(querySkuDetailsParams, (billingResult, skuDetailsList) -> onSkuDetailsLoaded(billingResult, skuDetailsList));
    }
    /**
     * Opened with ACTION_VIEW by the rating handlers when reviewStatus is non-zero.
     */
    String storeUrl="https://play.google.com/store/apps/details?id=com.example.foodguide";
    /**
     * The custom layout is set after show() because the dialog builds its own content when it is
     * first shown. The dialog cannot be cancelled, so only its four click targets close it. Any
     * failure, such as a missing view, is printed and leaves whatever was shown. Banners are
     * destroyed whether or not the dialog appeared.
     */
    public void showExitDialog() {
        try {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            dialog.setContentView(R.layout.exit_dialog);
            dialog.setCancelable(false);

            Button rateButton = (Button) dialog.findViewById(R.id.rate);
            Button laterButton = (Button) dialog.findViewById(R.id.later);
            Button notNowButton = (Button) dialog.findViewById(R.id.not_now);
            LinearLayout ratingLayout = (LinearLayout) dialog.findViewById(R.id.show_rating_pop_up);

            ratingLayout.setOnClickListener((View v) -> onDialogOverlayClick(dialog, v));
            rateButton.setOnClickListener((View v) -> onRateDialogPositive(dialog, v));
            laterButton.setOnClickListener((View v) -> onDialogLaterClick(dialog, v));
            notNowButton.setOnClickListener((View v) -> onDialogNotNowClick(dialog, v));
        } catch (Exception e) { e.printStackTrace(); }
        if (topAdView != null) topAdView.destroy();
        if (bottomAdView != null) bottomAdView.destroy();
        AdBannerHelper.destroyBanner();
    }

    /**
     * Requests review info first. onReviewFlowStarted launches the actual flow only after that
     * request completes.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewFlowStarted(manager, task));
    }

    /**
     * Code 0 (OK) starts a fresh purchase query, whose results are consumed in onPurchasesQueried.
     * It then updates preferences for the pending type, opens AllCategories while finishing this
     * screen, and consumes the delivered purchases. For example, type 2 with checkPending true
     * writes "check" false, so the next onCreate loads no ads.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();

        if (responseCode == 0) {

            QueryPurchasesParams queryPurchasesParams= QueryPurchasesParams.newBuilder()
                    .setProductType("inapp").build();

            billingClient.queryPurchasesAsync(queryPurchasesParams, (BillingResult billingResult1, List<Purchase> list1) -> onPurchasesQueried(billingResult1, list1));

            if(pendingPurchaseType==2){
                if (checkPending) {
                    SharedPreferences.Editor prefsEditor = paymentPrefs.edit();
                    prefsEditor.putBoolean("check", false);
                    prefsEditor.apply();
                    checkPending=false;
                }
            } else if (pendingPurchaseType==1) {
                if (proUnlocked) {
                    SharedPreferences.Editor prefsEditor2 = unlockPrefs.edit();
                    prefsEditor2.putBoolean("pro", false);
                    prefsEditor2.apply();
                    proUnlocked=false;
                }
            } else if (pendingPurchaseType==3) {
                SharedPreferences.Editor chartEditor = chartPrefs.edit();
                chartEditor.putString("diet.chart", "");
                chartEditor.putString("info1", "");
                chartEditor.apply();
                dietChart = chartPrefs.getString("diet.chart", "");
                dietInfo=chartPrefs.getString("info1","");

            }
            else if (pendingPurchaseType==4) {
                SharedPreferences.Editor prefsEditor3 = dietPrefs.edit();
                prefsEditor3.putString("dietitian", dietitianId);
                prefsEditor3.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                prefsEditor3.apply();
                dietitianId = dietPrefs.getString("dietitian", " ");
                dietitianInfo=dietPrefs.getString("info"," ");

            }

            Intent intent= new Intent(getApplicationContext(), AllCategories.class);
            finish();
            startActivity(intent);
            if (list != null) {
                for (Purchase purchase : list) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (responseCode == 1) {
            // Code 1 is the billing user-cancelled response. Nothing is stored, and
            // pendingPurchaseType keeps its value.
            Log.d("a","A"); // Handle an error caused by a user cancelling the purchase flow.
        } else if(responseCode==7){
            // Grant entitlement to the user.

            if(pendingPurchaseType==2){
                if (checkPending) {
                    SharedPreferences.Editor prefsEditor = paymentPrefs.edit();
                    prefsEditor.putBoolean("check", false);
                    prefsEditor.apply();
                    checkPending=false;
                }
            } else if (pendingPurchaseType==1) {
                if (proUnlocked) {
                    SharedPreferences.Editor prefsEditor2 = unlockPrefs.edit();
                    prefsEditor2.putBoolean("pro", false);
                    prefsEditor2.apply();
                    proUnlocked=false;
                }
            } else if (pendingPurchaseType==3) {
                SharedPreferences.Editor chartEditor = chartPrefs.edit();
                chartEditor.putString("diet.chart", "");
                chartEditor.putString("info1", "");
                chartEditor.apply();
                dietChart = chartPrefs.getString("diet.chart", "");
                dietInfo=chartPrefs.getString("info1","");

            }
            else if (pendingPurchaseType==4) {
                SharedPreferences.Editor prefsEditor3 = dietPrefs.edit();
                prefsEditor3.putString("dietitian", dietitianId);
                prefsEditor3.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                prefsEditor3.apply();
                dietitianId = dietPrefs.getString("dietitian", " ");
                dietitianInfo=dietPrefs.getString("info"," ");

            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 clears both dietitian keys and reloads the fields, so the stored order
        // number and instructions become empty strings.
        if (requestCode == 1) {
            SharedPreferences.Editor prefsEditor2 = dietPrefs.edit();
            prefsEditor2.putString("dietitian", "");
            prefsEditor2.putString("info","");
            prefsEditor2.apply();

            dietitianId = dietPrefs.getString("dietitian", "");
            dietitianInfo=dietPrefs.getString("info","");

        }
    }
    /**
     * doInBackground does no work, so the task serves only to run onPostExecute on the main thread
     * after execute(). That step assigns the outer AdView fields, which are needed before any
     * destroy call can act on them.
     */
    public class LoadAdsTask extends AsyncTask<Void, Void, Void> {

        private Context context;

        public LoadAdsTask(Context context) {
            this.context = context;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            topAdView = findViewById(R.id.top_adView);
            bottomAdView = findViewById(R.id.bottom_adView);

            // AdManager receives both AdViews and the first two banner layouts, which onCreate
            // hid. The third layout goes to AdBannerHelper along with the medium rectangle
            // container.
            AdManager.getInstance().setupBanners(topAdView,bottomAdView,bannerLayout1,bannerLayout2);

         adContainer=findViewById(R.id.medium_rectangle_ad_container);
           AdBannerHelper.loadBanner(context,adContainer,bannerLayout3);
            AdManager.getInstance().loadAds(context);
        }
    }

    /**
     * Exactly one of three paths runs. With dialogState 3, the exit dialog appears and the
     * activity stays open. With secondsLeft 0, an interstitial may play first. Otherwise the
     * screen finishes. Banners are destroyed after every path.
     */
    @Override
    public void onBackPressed() {
        if (dialogState == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            showInterstitialOrFinish();
        } else {
            finish();
        }
        if (topAdView != null) topAdView.destroy();
        if (bottomAdView != null) bottomAdView.destroy();
        AdBannerHelper.destroyBanner();
    }

    /**
     * Preferences are read before any listener is wired, so the handlers see loaded values.
     * Billing callbacks arrive on the main thread after onCreate returns, so the buttons looked up
     * below are assigned by the time onSkuDetailsLoaded replaces their listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.muscle_mind_1);

        paymentPrefs=getSharedPreferences("payment",Context.MODE_PRIVATE);
        checkPending=paymentPrefs.getBoolean("check",true);
        myPrefs=getSharedPreferences("MyPref",MODE_PRIVATE);
        dialogState= myPrefs.getInt("key", 0);
        reviewStatus=myPrefs.getInt("key1",0);
        adsPrefs=getSharedPreferences("Ads",Context.MODE_PRIVATE);
        adsFlag=adsPrefs.getInt("flag",0);
        headerImage=findViewById(R.id.headerImage);

        initBillingClient();

        // Placeholder until product details load; onSkuDetailsLoaded then gives this image a
        // stop-ads purchase listener.
        headerImage.setOnClickListener(view -> onHeaderClick(view));

        eatingTipsLink=  findViewById(R.id.link1);eatingTipsLink.setOnClickListener(view -> openEatingTips(view));

       foodsToAvoidLink =  findViewById(R.id.link5); foodsToAvoidLink.setOnClickListener(view -> openFoodsToAvoid(view));
       backButton=findViewById(R.id.backButton);backButton.setOnClickListener(view -> handleBackClick(view));
        logoImage=findViewById(R.id.logo);
        logoImage.setBackgroundResource(R.drawable.mucle_mind_10);
        unlockPrefs=getSharedPreferences("unlock",Context.MODE_PRIVATE);
        // Defaults to true when the key is absent. Because the field is static, this also resets
        // it for any other instance of this activity.
        proUnlocked=unlockPrefs.getBoolean("pro",true);

        shareText=getResources().getString(R.string.helping_you);
        dietPrefs=getSharedPreferences("consult_prefs", Context.MODE_PRIVATE);
        dietitianId=  dietPrefs.getString("dietitian", "");
        dietitianInfo=dietPrefs.getString("info","");
        chartPrefs=getSharedPreferences("consult_prefs", Context.MODE_PRIVATE);
        dietChart=  chartPrefs.getString("diet.chart", "");
        dietInfo=chartPrefs.getString("info1","");
        // The buttons are looked up inside the two app bar includes, so the same ids can exist
        // elsewhere in the layout without conflict.
        consultButton=findViewById(R.id.appbarOne).findViewById(R.id.btnDietitian);
        chartButton=findViewById(R.id.appbarOne).findViewById(R.id.btnShowDietChart);
        adsButton=findViewById(R.id.appbarTwo).findViewById(R.id.btnStopAllAds);
        proButton=findViewById(R.id.appbarTwo).findViewById(R.id.btnGetTopProLevelActive);

        chartButton.setOnClickListener(view -> selectDietChartOption(view));
        consultButton.setOnClickListener(view -> selectDietitianOption(view));
        proButton.setOnClickListener(view -> openProFeatures(view));
        adsButton.setOnClickListener(view -> selectDietitianOptionAlt(view));
        Button supportButton = findViewById(R.id.btnBussinessSupport);
        supportButton.setOnClickListener(view -> openSupport(view));
        bannerLayout1=findViewById(R.id.ad_banner_one);
        bannerLayout1.setVisibility(View.GONE);
        bannerLayout2=findViewById(R.id.ad_banner_second);
        bannerLayout2.setVisibility(View.GONE);
        bannerLayout3=findViewById(R.id.ad_banner_third);
        bannerLayout3.setVisibility(View.GONE);
        // Both branches below also hide the header, so it ends up hidden after onCreate whatever
        // adsFlag is.
        if(adsFlag==3) headerImage.setVisibility(View.GONE);

// Ads and the interstitial load only while the "check" flag is true. When it is false, topAdView
// and bottomAdView stay null, which is why every destroy call checks them.
if(checkPending){
    LoadAdsTask task = new LoadAdsTask(this);
    task.execute();
    preloadInterstitial(this);

    headerImage.setVisibility(View.GONE);

}
else {
    headerImage.setVisibility(View.GONE);
}

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the logo background so the drawable is no longer held by the view.
        logoImage.setBackgroundResource(0);

    }

    /**
     * Rereads the payment, dialog and ads flags every time the screen becomes visible, so changes
     * stored elsewhere apply on return. reviewStatus and the other preference fields are reloaded
     * only in onCreate, and ads are not reloaded here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs=getSharedPreferences("payment",Context.MODE_PRIVATE);
        checkPending=paymentPrefs.getBoolean("check",true);
        myPrefs=getSharedPreferences("MyPref",MODE_PRIVATE);
        dialogState= myPrefs.getInt("key", 0);

        adsPrefs=getSharedPreferences("Ads",Context.MODE_PRIVATE);
        adsFlag=adsPrefs.getInt("flag",0);
    }
}
