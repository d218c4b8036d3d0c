/*
 * Runs a diet-plan screen that loads saved flags from several SharedPreferences files, shows ads
 * only while the "payment" check flag is still true, and sells in-app items through the Play
 * Billing client. Billing connects in onCreate. Once setup succeeds, the four product IDs are
 * queried and the buy buttons are rebound to launch a purchase flow, with purchaseStep remembering
 * which item is in flight. A completed purchase reaches onPurchasesUpdated, which writes the
 * matching preferences, consumes the purchase and moves to AllCategories. Leaving by back, the
 * text links or the exit dialog destroys both banner views, ends billing and releases the shared
 * banner helper; the back path can first show a rate dialog or an interstitial ad.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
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

import com.google.android.play.core.review.ReviewInfo;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Implements PurchasesUpdatedListener so the billing client built in setupBillingClient reports
 * purchase results to onPurchasesUpdated.
 */
public class HealthyFats extends Activity implements PurchasesUpdatedListener {

    String screenTitle;
    /**
     * Value of key "info" in consult_prefs. It is rewritten after a step-4 purchase and cleared by
     * onActivityResult with request code 1.
     */
    String dietitianInfo;
    /**
     * Product ID of the last purchase seen by onPurchasesQueried, saved under "dietitian" in step
     * 4. It is empty when nothing has been stored.
     */
    String dietitianValue;
    String dietInfo;
    /**
     * Opened on the same "consult_prefs" file as dietPrefs; the two differ only in which keys they
     * touch.
     */
    SharedPreferences dietitianPrefs;
    SharedPreferences dietPrefs;
    /**
     * Key "check" of the "payment" file, true when absent. While it is true the banner and
     * interstitial are loaded, and a completed step-2 purchase sets it to false.
     */
    Boolean paymentCheck;
    /**
     * Key "flag" of the "Ads" file; the value 3 hides adBanner in onCreate.
     */
    int adsFlag;
    SharedPreferences myPrefs;
    SharedPreferences paymentPrefs;
    /**
     * Key "key1" of MyPref. With 0 the rate dialog tries the in-app review; any other value sends
     * the user to the store page. A successful review flow stores 3.
     */
    int reviewState;
    LinearLayout panelLayout3;
    LinearLayout panelLayout2;
    LinearLayout panelLayout1;
    Button buyButtonTwo;
    Button buyButtonOne;
    Button buyButtonZero;
    /**
     * Set when the interstitial finishes loading and cleared when it is dismissed or fails to
     * show; while it is null, back simply finishes.
     */
    InterstitialAd interstitialAd;
    Button proFeaturesButton;
    ImageView backButton;
    /**
     * View with id business_support. Clicks do nothing until billing setup binds it to the product
     * at index 2 of the details list.
     */
    ImageView adBanner;
    /**
     * Key "key" of MyPref. With 3, back shows the exit dialog; Later and Rate store 4, and No
     * stores 0.
     */
    int savedState;
    /**
     * Built in setupBillingClient and set back to null by each leaving path after ending the
     * connection.
     */
    com.android.billingclient.api.BillingClient billingClient;
    SharedPreferences startPrefs;
    SharedPreferences unlockPrefs;
    /**
     * Static, so every instance shares one value. It holds key "pro" of the "unlock" file, true
     * when absent, and is set to false after a completed step-1 purchase.
     */
    public static boolean proUnlocked;
    SharedPreferences adsPrefs;
    String dietChart;
    // Which product the running purchase flow is for; decides what is stored once it completes
    int purchaseStep = 0;
    TextView herbsLink;
    AdView adViewTop;
    FrameLayout adContainer;
    ImageView backgroundImage;
    AdView adViewBottom;
    TextView foodsToEatLink;
    /**
     * Opened with ACTION_VIEW from the rate dialog when the in-app review is not tried.
     */
    String storeUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";

    /**
     * First click handler for adBanner, so taps do nothing until setupPurchaseButtons replaces it.
     */
    private static void doNothing(View ignored) {
    }

    /**
     * Routes the back icon through onBackPressed, so it gets the same dialog, ad and teardown
     * logic as the system back key.
     */
    private void onBackClicked(View ignored) {
        onBackPressed();
    }

    /**
     * Handler for buyButtonZero before billing setup completes; it only records the step and
     * starts no purchase.
     */
    private void selectStepThree(View ignored) {
        this.purchaseStep = 3;
    }

    /**
     * Handler for buyButtonOne before setup. Step 4 is the only step that saves the dietitian
     * order data.
     */
    private void selectStepFour(View ignored) {
        this.purchaseStep = 4;
    }

    private void openProFeatures(View ignored) {
        Intent intent = new Intent(HealthyFats.this, All_Pro_Features.class);
        startActivity(intent);
    }

    /**
     * Handler for buyButtonTwo before setup, with the same effect as selectStepFour.
     */
    private void selectStepFourAlt(View ignored) {
        this.purchaseStep = 4;
    }

    /**
     * Starts FoodstoEat and finishes this screen, then destroys both banner views, ends billing
     * and releases the shared banner, so none of them outlives the finished activity.
     */
    private void openFoodsToEat(View ignored) {
        Intent intent = new Intent(getApplicationContext(), FoodstoEat.class);
        startActivity(intent);
        finish();
        AdView adTop = adViewTop;
        if (adTop != null) {
            adTop.destroy();
        }
        AdView adBottom = adViewBottom;
        if (adBottom != null) {
            adBottom.destroy();
        }
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Follows the same navigate-and-teardown order as openFoodsToEat, but targets
     * Herbsforbodybuilding.
     */
    private void openHerbs(View ignored) {
        Intent intent = new Intent(getApplicationContext(), Herbsforbodybuilding.class);
        startActivity(intent);
        finish();
        AdView adTop = adViewTop;
        if (adTop != null) {
            adTop.destroy();
        }
        AdView adBottom = adViewBottom;
        if (adBottom != null) {
            adBottom.destroy();
        }
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens the support chooser without finishing, so back returns here with billing and ads still
     * live.
     */
    private void openBusinessSupport(View ignored) {
        Intent intent = new Intent(getApplicationContext(),
                Choose_Bussiness_support.class);
        startActivity(intent);
    }

    /**
     * Callback of the owned-purchases query started in onPurchasesUpdated; response code 0 is the
     * billing OK result.
     */
    private void onPurchasesQueried(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != 0 || purchases == null) {
            return;
        }
        // Each purchase is consumed, and dietitianValue ends as the first product ID of the last
        // purchase in the list. For example, purchases for diet.chart then stop.ads leave it as
        // stop.ads.
        for (Purchase purchase : purchases) {
            acknowledgePurchase(purchase);
            dietitianValue = purchase.getSkus().get(0);
        }
    }

    /**
     * OK button of the rate dialog. With reviewState 0 the Play in-app review is requested and its
     * callbacks finish the screen; otherwise savedState 4 is stored and the store page opens.
     */
    private void onRateDialogAction(AlertDialog dialog, View ignored) {
        if (reviewState == 0) {
            requestReviewFlow();
            dialog.dismiss();
        } else {
            savedState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedState);
            editor.apply();
            // finish only schedules the close, so the store intent below is still started from
            // this activity.
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Stores 4 under "key". Because only 3 triggers the dialog, the next back press does not
     * reopen it.
     */
    private void onDialogLater(AlertDialog dialog, View ignored) {
        savedState = 4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedState);
        editor.apply();
    }

    /**
     * Stores 0 under "key", which is also not 3, so the dialog is not shown on the next back
     * press.
     */
    private void onDialogNo(AlertDialog dialog, View ignored) {
        dialog.dismiss();
        finish();
        savedState = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedState);
        editor.apply();
    }

    /**
     * Tapping the dialog's root layout behaves exactly like the OK button.
     */
    private void onRateClicked(AlertDialog dialog, View ignored) {
        if (reviewState == 0) {
            requestReviewFlow();
            dialog.dismiss();
        } else {
            savedState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Runs when launchReviewFlow completes. Success saves key1 = 3, so later rate taps go to the
     * store page; failure saves 0, so the in-app review is tried again. Both paths finish the
     * screen.
     */
    private void onReviewFlowResult(Task task) {
        if (task.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key1", reviewState);
            editor.apply();
            finish();
        } else {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key1", reviewState);
            editor.apply();
            finish();
        }
    }

    /**
     * Second stage of the review: launchReviewFlow needs the ReviewInfo from requestReviewFlow. If
     * that cannot be obtained, key1 is reset to 0 and the screen closes.
     */
    private void onReviewInfoReady(com.google.android.play.core.review.ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(this::onReviewFlowResult);
        } else {
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Loads the interstitial asynchronously; until onAdLoaded runs, interstitialAd stays null and
     * back just finishes.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                HealthyFats.this.interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissal calls AllCategories_1.startCountdown, and onBackPressed offers
                        // the ad only when AllCategories_1.secondsLeft is 0.
                        AllCategories_1.startCountdown();
                        finish();
                        HealthyFats.this.interstitialAd = null;
                        if (adViewTop != null) {
                            adViewTop.destroy();
                        }
                        if (adViewBottom != null) {
                            adViewBottom.destroy();
                        }
                        // The null check matters because onBackPressed has usually already ended
                        // and cleared billingClient right after showing the ad.
                        if (billingClient != null) {
                            billingClient.endConnection();
                            billingClient = null;
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // A show failure still finishes the activity, so the back press that
                        // triggered the ad is not lost.
                        HealthyFats.this.interstitialAd = null;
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
     * Registers this activity as the purchase listener and connects. Product details are queried
     * only after a setup result of 0, so if setup fails the buttons keep their step-only handlers.
     */
    private void setupBillingClient() {
        billingClient = com.android.billingclient.api.BillingClient.newBuilder(this).enablePendingPurchases().setListener(
                HealthyFats.this).build();
        billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == 0) {
                    queryInAppSkus();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Replaces the pre-setup click handlers with purchase launchers once details arrive. Each
     * launcher picks a product by its position in the returned list, not by ID.
     */
    private void setupPurchaseButtons(BillingResult result, List<SkuDetails> skuList) {
        if (result.getResponseCode() != 0 || skuList == null) {
            return;
        }
        // adBanner buys index 2, buyButtonZero index 0, and buyButtonOne and buyButtonTwo both
        // index 1.
        adBanner.setOnClickListener(view -> buySkuTwo(skuList, view));
        buyButtonZero.setOnClickListener(view -> buySkuZero(skuList, view));
        buyButtonOne.setOnClickListener(view -> buySkuOne(skuList, view));
        buyButtonTwo.setOnClickListener(view -> buySkuOneAlt(skuList, view));
    }

    /**
     * Shows the loaded interstitial, whose callbacks finish the screen; without one it finishes at
     * once.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(HealthyFats.this);
        } else {
            finish();
        }
    }

    /**
     * ConsumeResponseListener used by acknowledgePurchase. On a 0 response it repeats the
     * purchaseStep-based preference writes, but unlike onPurchasesUpdated it leaves the
     * paymentCheck and proUnlocked fields unchanged.
     */
    private void handlePurchaseResult(BillingResult result, String pToken) {
        Log.i("ContentValues", result.getDebugMessage());
        if (result.getResponseCode() != 0) {
            return;
        }
        if (purchaseStep == 2) {
            if (paymentCheck) {
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
            }
        } else if (purchaseStep == 1) {
            if (proUnlocked) {
                SharedPreferences.Editor editor = unlockPrefs.edit();
                editor.putBoolean("pro", false);
                editor.apply();
            }
        } else if (purchaseStep == 3) {
            // Step 3 writes empty strings and reads them back, so dietChart and dietInfo both
            // become empty.
            SharedPreferences.Editor editor = dietPrefs.edit();
            editor.putString("diet.chart", "");
            editor.putString("info1", "");
            editor.apply();
            dietChart = dietPrefs.getString("diet.chart", "");
            dietInfo = dietPrefs.getString("info1", "");
        } else if (purchaseStep == 4) {
            // Saves the product ID held in dietitianValue together with the order-number message.
            // The keys were just written, so the reads below return them rather than the " "
            // default.
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", dietitianValue);
            editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
            editor.apply();
            dietitianValue = dietitianPrefs.getString("dietitian", " ");
            dietitianInfo = dietitianPrefs.getString("info", " ");
        }
    }

    /**
     * Marks step 3 and launches the flow for list index 0. A list that is too short, or a
     * billingClient already cleared by teardown, throws into the catch, which only logs.
     */
    private void buySkuZero(List<SkuDetails> skuDetailsList, View ignored) {
        try {
            purchaseStep = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(0))
                    .build();
            billingClient.launchBillingFlow(
                    HealthyFats.this, flowParams).getResponseCode();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Uses step 2, the step that clears the payment "check" flag, with list index 2.
     */
    private void buySkuTwo(List<SkuDetails> skuDetailsList, View view) {
        try {
            purchaseStep = 2;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(2))
                    .build();
            billingClient.launchBillingFlow(
                    HealthyFats.this, flowParams).getResponseCode();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Uses step 3 with list index 1, the same as buySkuOneAlt.
     */
    private void buySkuOne(List<SkuDetails> skuDetailsList, View view) {
        try {
            purchaseStep = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(1))
                    .build();
            billingClient.launchBillingFlow(
                    HealthyFats.this, flowParams).getResponseCode();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void buySkuOneAlt(List<SkuDetails> skuDetailsList, View view) {
        try {
            purchaseStep = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(
                            skuDetailsList.get(1))
                    .build();
            billingClient.launchBillingFlow(
                    HealthyFats.this, flowParams).getResponseCode();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Requests details for the four in-app product IDs; the async result goes to
     * setupPurchaseButtons.
     */
    public void queryInAppSkus() {
        List<String> skuList = new ArrayList<>();
        skuList.add("diet.chart");
        skuList.add("dietitian.consultation");
        skuList.add("stop.ads");
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.newBuilder();
        skuDetailsParams.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(skuDetailsParams.build(), (result, skuDetailsList) -> setupPurchaseButtons(result, skuDetailsList));
    }

    /**
     * Shows the rate layout as a non-cancelable dialog, so the user must pick one of its actions;
     * each handler stores the choice in MyPref.
     */
    public void showExitDialog() {
        try {
            AlertDialog dialog = new AlertDialog.Builder(HealthyFats.this).create();
            dialog.show();
            // setContentView runs after show because AlertDialog installs its own layout when
            // first shown, which would replace content set earlier.
            dialog.setContentView(R.layout.rate_dialog);
            dialog.setCancelable(false);
            Button buttonOk = dialog.findViewById(R.id.btnOk123);
            Button buttonLater = dialog.findViewById(R.id.btnlater);
            Button buttonNo = dialog.findViewById(R.id.btnno);
            LinearLayout layout = dialog.findViewById(R.id.mainLay);
            layout.setOnClickListener(view -> onRateClicked(dialog, view));
            buttonOk.setOnClickListener(view -> onRateDialogAction(dialog, view));
            buttonLater.setOnClickListener(view -> onDialogLater(dialog, view));
            buttonNo.setOnClickListener(view -> onDialogNo(dialog, view));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // This teardown runs right away, while the dialog is still up, so billing and banners are
        // already gone when a dialog button is pressed.
        AdView av = adViewTop;
        if (av != null) {
            av.destroy();
        }
        AdView av1 = adViewBottom;
        if (av1 != null) {
            av1.destroy();
        }
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * First stage of the Play in-app review; the ReviewInfo arrives in onReviewInfoReady.
     */
    public void requestReviewFlow() {
        com.google.android.play.core.review.ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewInfoReady(manager, task));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0) {
            // Queries owned purchases to consume them and capture a product ID in dietitianValue.
            // The query is async, so the step-4 write below uses whatever dietitianValue holds at
            // this moment.
            billingClient.queryPurchasesAsync(com.android.billingclient.api.QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (queryResult, purchaseList) -> onPurchasesQueried(queryResult, purchaseList));
            // Step 2 clears the payment "check" flag in both file and field, so onCreate stops
            // loading ads next time; step 1 does the same for "pro".
            if (purchaseStep == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor sp1Editor = this.paymentPrefs.edit();
                    sp1Editor.putBoolean("check", false);
                    sp1Editor.apply();
                    paymentCheck = false;
                }
            } else if (purchaseStep == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor sp1Editor = this.unlockPrefs.edit();
                    sp1Editor.putBoolean("pro", false);
                    sp1Editor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseStep == 3) {
                SharedPreferences.Editor sp2Editor = this.dietPrefs.edit();
                sp2Editor.putString("diet.chart", "");
                sp2Editor.putString("info1", "");
                sp2Editor.apply();
                dietChart = this.dietPrefs.getString("diet.chart", "");
                dietInfo = this.dietPrefs.getString("info1", "");
            } else if (purchaseStep == 4) {
                SharedPreferences.Editor sp3Editor = this.dietitianPrefs.edit();
                sp3Editor.putString("dietitian", dietitianValue);
                sp3Editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                sp3Editor.apply();
                dietitianValue = this.dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = this.dietitianPrefs.getString("info", " ");
            }

            // Closes this screen and opens AllCategories; the purchases passed in are then
            // consumed, which triggers handlePurchaseResult.
            finish();
            Intent MainIntent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(MainIntent);
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // User canceled: nothing is stored.
            Log.d("A", "a");
        } else if (billingResult.getResponseCode() == 7) {
            if (purchaseStep == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor sp1Editor = this.paymentPrefs.edit();
                    sp1Editor.putBoolean("check", false);
                    sp1Editor.apply();
                    paymentCheck = false;
                }
            } else if (purchaseStep == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor sp1Editor = this.unlockPrefs.edit();
                    sp1Editor.putBoolean("pro", false);
                    sp1Editor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseStep == 3) {
                SharedPreferences.Editor sp2Editor = this.dietPrefs.edit();
                sp2Editor.putString("diet.chart", "");
                sp2Editor.putString("info1", "");
                sp2Editor.apply();
                dietChart = this.dietPrefs.getString("diet.chart", "");
                dietInfo = this.dietPrefs.getString("info1", "");
            } else if (purchaseStep == 4) {
                SharedPreferences.Editor sp3Editor = this.dietitianPrefs.edit();
                sp3Editor.putString("dietitian", dietitianValue);
                sp3Editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                sp3Editor.apply();
                dietitianValue = this.dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = this.dietitianPrefs.getString("info", " ");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor sp3Editor = this.dietitianPrefs.edit();
            sp3Editor.putString("dietitian", "");
            sp3Editor.putString("info", "");
            sp3Editor.apply();
            dietitianValue = this.dietitianPrefs.getString("dietitian", "");
            dietitianInfo = this.dietitianPrefs.getString("info", "");
        }
    }

    @Override
    public void onBackPressed() {
        // Order of checks: saved state 3 shows the rate dialog; otherwise an interstitial is
        // offered when AllCategories_1.secondsLeft reads 0; otherwise the screen just finishes.
        if (savedState == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            showInterstitialOrFinish();
        } else {
            finish();
        }
        // Teardown runs on every branch, even while the dialog or ad is still on screen.
        AdView av = adViewTop;
        if (av != null) {
            av.destroy();
        }
        AdView av1 = adViewBottom;
        if (av1 != null) {
            av1.destroy();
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
        setContentView(R.layout.body_building1);

        this.screenTitle = getString(R.string.p15);

        // Preferences are read first because paymentCheck and adsFlag decide further down which
        // ads are loaded and whether adBanner is hidden.
        this.paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        this.paymentCheck = this.paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedState = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);
        unlockPrefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        // proUnlocked defaults to true when the "unlock" file has no "pro" key.
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        adBanner = findViewById(R.id.business_support);

        // Billing starts before the buttons are bound. Its callbacks run after onCreate returns,
        // so the purchase launchers overwrite the step-only handlers set below.
        setupBillingClient();
        adBanner.setOnClickListener(view -> doNothing(view));

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(view -> onBackClicked(view));

        this.backgroundImage = findViewById(R.id.back_ground_image);
        this.backgroundImage.setBackgroundResource(R.drawable.background_1);

        this.dietitianPrefs = getSharedPreferences("consult_prefs", Context.MODE_PRIVATE);
        this.dietitianValue = this.dietitianPrefs.getString("dietitian", "");
        this.dietitianInfo = this.dietitianPrefs.getString("info", "");

        // Uses the same file as dietitianPrefs; "diet.chart" and "info1" are separate keys in it.
        this.dietPrefs = getSharedPreferences("consult_prefs", Context.MODE_PRIVATE);
        this.dietChart = this.dietPrefs.getString("diet.chart", "");
        this.dietInfo = this.dietPrefs.getString("info1", "");

        View card1 = findViewById(R.id.card_1);
        View card2 = findViewById(R.id.card_2);
        buyButtonOne = card1.findViewById(R.id.buy_button_2);
        buyButtonZero = card1.findViewById(R.id.buy_button_1);
        buyButtonTwo = card2.findViewById(R.id.buy_button_3);
        proFeaturesButton = card2.findViewById(R.id.buy_button_4);

        buyButtonZero.setOnClickListener(view -> selectStepThree(view));
        buyButtonOne.setOnClickListener(view -> selectStepFour(view));
        proFeaturesButton.setOnClickListener(view -> openProFeatures(view));
        buyButtonTwo.setOnClickListener(view -> selectStepFourAlt(view));

        foodsToEatLink = (TextView) findViewById(R.id.foodstoeat);
        foodsToEatLink.setOnClickListener(view -> openFoodsToEat(view));
        herbsLink = (TextView) findViewById(R.id.herbs);
        herbsLink.setOnClickListener(view -> openHerbs(view));
        Button businessSupportButton = (Button) findViewById(R.id.figure_content_4);
        businessSupportButton.setOnClickListener(view -> openBusinessSupport(view));

        // All three panels start hidden; panelLayout3 is also passed to the banner helper below.
        panelLayout1 = (LinearLayout) findViewById(R.id.l_1);
        panelLayout1.setVisibility(View.GONE);
        panelLayout2 = (LinearLayout) findViewById(R.id.l_2);
        panelLayout2.setVisibility(View.GONE);
        panelLayout3 = (LinearLayout) findViewById(R.id.l_3);
        panelLayout3.setVisibility(View.GONE);
        if (adsFlag == 3) {
            this.adBanner.setVisibility(View.GONE);
        }
        // Ads are only shown while the ad-free purchase has not been made
        if (paymentCheck) {
            // The banner is placed in adContainer and the interstitial is preloaded only in this
            // branch.
            adContainer = findViewById(R.id.adContainer);
            AdBannerHelper.loadBanner(this, adContainer, panelLayout3);
            loadInterstitialAd();
            adBanner.setVisibility(View.GONE);
        } else {
            adBanner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.backgroundImage.setBackgroundResource(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        this.paymentCheck = this.paymentPrefs.getBoolean("check", true);
        startPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedState = startPrefs.getInt("key", 0);
        adsPrefs = this.getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);
    }

    /**
     * Consumes rather than only acknowledges a purchase in state 1 (PURCHASED), and skips pending
     * ones. Consuming lets the same product be bought again, and the result goes to
     * handlePurchaseResult.
     */
    void acknowledgePurchase(Purchase purchase_Positive) {
        if (purchase_Positive.getPurchaseState() != 1) {
            return;
        }
        com.android.billingclient.api.ConsumeParams consumeParams = com.android.billingclient.api.ConsumeParams.newBuilder().setPurchaseToken(purchase_Positive.getPurchaseToken()).build();
        com.android.billingclient.api.ConsumeResponseListener listener = HealthyFats.this::handlePurchaseResult;
        billingClient.consumeAsync(consumeParams, listener);
    }
}
