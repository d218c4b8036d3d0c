/*
 * Shows one of four lower-back exercise pages, picked by the int extra "content": 0 stretching, 1
 * barbell, 2 weight, 3 other. The page is built by filling a shared set of title, description and
 * image views from string and drawable resources, then hiding the rows it does not use. Skip and
 * next buttons start a fresh instance with a neighbouring content value and finish the current
 * one, so the pages form a chain from 0 to 3. Flags kept in SharedPreferences decide whether
 * banner and interstitial ads load and whether leaving the screen opens a rating dialog, an
 * interstitial or a plain finish. As the Play Billing purchase listener, the activity clears a
 * preference chosen by purchaseType and consumes purchased items, and most exit paths end the
 * billing connection and destroy the shared banner.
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
 * Purchase results reach onPurchasesUpdated through the PurchasesUpdatedListener interface.
 * Consume results come back to onPurchaseUpdate through the listener built in acknowledgePurchase.
 */
public class ExercisesforLowerBack extends Activity implements PurchasesUpdatedListener {

    /**
     * These bind to exercisePicOne to exercisePicSeventeen in order. The cases give drawables only
     * to the first eight or nine, and onDestroy clears all seventeen.
     */
    ImageView backButtonIcon, shareIcon, exerciseImageOne, exerciseImageTwo, exerciseImageThree, exerciseImageFour,exerciseImageFive,exerciseImageSix,
    exerciseImageSeven,exerciseImageEight, exerciseImageNine, exerciseImageTen,exerciseImageEleven,exerciseImageTwelve,exerciseImageThirteen,
    exerciseImageFourteen, exerciseImageFifteen,exerciseImageSixteen, exerciseImageSeventeen;
    /**
     * reviewState mirrors "key1" in "MyPref": 0 starts the in-app review when rate is tapped, and
     * 3 is stored after a successful review flow. pageFlagState mirrors "flag" in "Ads", and 3
     * hides the back icon. contentType holds the "content" extra that picks the switch case.
     */
    int reviewState, pageFlagState, contentType;
    /**
     * In onCreate the names are crossed with the layout IDs: dieticianButtonTwo holds
     * R.id.dieticianButtonOne and dieticianButtonOne holds R.id.dieticianButtonTwo.
     */
    Button dieticianButtonOne, dieticianButtonTwo, proButtonOne, proButtonTwo;
    /**
     * The row layouts wrap the exercise slots one to seventeen. Each case hides the rows it leaves
     * empty with GONE, so they take no space.
     */
    LinearLayout adLayoutOne, adLayoutTwo, rowLayoutOne,rowLayoutTwo,rowLayoutThree,rowLayoutFour,rowLayoutFive,rowLayoutSix,
    rowLayoutSeven,rowLayoutEight,rowLayoutNine,rowLayoutTen,rowLayoutEleven,rowLayoutTwelve,rowLayoutThirteen,rowLayoutFourteen,
    rowLayoutFifteen,rowLayoutSixteen,rowLayoutSeventeen;


    /**
     * adFlagState mirrors "key" in "MyPref". When it is 3, back opens the rating dialog instead of
     * leaving. The dialog buttons store 4 (rate, later) or 0 (cancel).
     */
    int adFlagState;
    /**
     * The field is static, so one value is shared by every instance. It loads from "pro" in
     * "unlock" with default true, and onPurchasesUpdated sets it false when purchaseType is 1.
     */
    public static boolean proUnlocked;

    /**
     * The field is non-null only between a successful load and the ad being dismissed or failing
     * to show. showInterstitialOrFinish uses that to choose between showing the ad and finishing.
     */
    InterstitialAd interstitialAd;
    /**
     * myPrefs and myPrefsCopy both open the "MyPref" file; adsPrefs opens "Ads".
     */
    SharedPreferences myPrefs, adsPrefs, myPrefsCopy;

    /**
     * The title fields bind to exerciseTitle IDs with an offset. One to Seven map to
     * exerciseTitleSix to Twelve, Eight to Twelve map to exerciseTitleOne to Five, and Thirteen to
     * Fifteen map to exerciseTitleFourteen to Sixteen.
     */
    TextView headerTitle, titleStretchingOne, titleStretchingTwo, titleStretchingThree, titleStretchingFour, titleStretchingFive,titleStretchingSix,titleStretchingSeven,
    titleStretchingEight,titleStretchingNine,titleStretchingTen,titleStretchingEleven,titleStretchingTwelve,titleStretchingThirteen,titleStretchingFourteen,
        titleStretchingFifteen ;
    /**
     * The description fields are offset the same way. One to Nine map to exerciseDescriptionSeven
     * to Fifteen, and Ten to Fifteen map to exerciseDescriptionOne to Six. Sixteen and Seventeen
     * map to exerciseDescriptionSeventeen and exerciseDescriptionEightteen.
     */
    TextView descriptionOne, descriptionTwo, descriptionThree, descriptionFour, descriptionFive, skipButtonText, nextButtonText,
    headingOne, headingTwo, descriptionSix, descriptionSeven, descriptionEight, descriptionNine, descriptionTen,descriptionEleven,descriptionTwelve,
    descriptionThirteen,descriptionFourteen,descriptionFifteen,descriptionSixteen,descriptionSeventeen;

    /**
     * dietitianPrefs and dietChartPrefs both open the "user_prefs" file in onCreate. A write
     * through one is therefore visible through the other.
     */
    SharedPreferences paymentPrefs, proPrefs, dietitianPrefs;
    SharedPreferences dietChartPrefs;

    /**
     * checkPaymentFlag is a boxed Boolean, filled from getBoolean in onCreate and again in
     * onStart. It is true by default, and true turns on banner and interstitial loading.
     */
    Boolean checkPaymentFlag;
    /**
     * adContainer is looked up only when checkPaymentFlag is true, and is then passed to
     * AdBannerHelper.loadBanner.
     */
    FrameLayout adContainer;

    /**
     * handlePurchases overwrites dietitianOrderNo with the first SKU of each purchase. The
     * purchase callbacks save it under "dietitian" when purchaseType is 4.
     */
    String pageTitleText, dietChartText, dietitianOrderNo, dietitianInfo, dietInfoText;

    /**
     * The back action runs through onBackPressed so it gets the same dialog, ad and billing
     * teardown. onCreate first binds it to the share icon, then replaces that with closeScreen,
     * which does the same thing.
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Wired to the next button on the barbell page (content 1). The new instance starts before
     * this one finishes. Billing is then ended and nulled here, so later teardown calls in this
     * instance skip endConnection.
     */
    private void restartWithContentTwo(View view) {
        Intent restartIntent = new Intent(getApplicationContext(), ExercisesforLowerBack.class);
        restartIntent.putExtra("content", 2);
        startActivity(restartIntent);
        finish();

        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Wired to the skip button on the weight page (content 2). It moves back to the barbell page,
     * tearing down the same way as the other restart methods.
     */
    private void restartWithContentOneAlt(View view) {
        Intent restartIntent = new Intent(getApplicationContext(), ExercisesforLowerBack.class);
        restartIntent.putExtra("content", 1);
        startActivity(restartIntent);
        finish();

        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Wired to the next button on the weight page. It opens the "other exercises" page, which is
     * the last in the chain.
     */
    private void restartWithContentThree(View view) {
        Intent restartIntent = new Intent(getApplicationContext(), ExercisesforLowerBack.class);
        restartIntent.putExtra("content", 3);
        startActivity(restartIntent);
        finish();

        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Wired to the skip button on the last page (content 3). It returns to the weight page.
     */
    private void restartWithContentTwoAlt(View view) {
        Intent restartIntent = new Intent(getApplicationContext(), ExercisesforLowerBack.class);
        restartIntent.putExtra("content", 2);
        startActivity(restartIntent);
        finish();

        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Writes consult number 1 to "orderConsultPref" before starting the consult page. apply()
     * updates the in-memory preferences at once, so the value is readable before the disk write
     * finishes.
     */
    private void openDieticianOrderOne(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent intent = new Intent(ExercisesforLowerBack.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Bound to the field dieticianButtonOne, which holds the view R.id.dieticianButtonTwo. It
     * stores consult number 2.
     */
    private void openDieticianOrderTwo(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        Intent intent = new Intent(ExercisesforLowerBack.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Same effect as openDieticianOrderOne (consult number 1), but wired to proButtonOne inside
     * the pro card.
     */
    private void openDieticianOrderOneAlt(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent intent = new Intent(ExercisesforLowerBack.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    private void openProFeatures(View view) {
        Intent intent = new Intent(ExercisesforLowerBack.this, All_Pro_Features.class);
        startActivity(intent);
    }

    /**
     * Bound to the share icon, replacing the onBackButtonClick listener set just before. Both end
     * in onBackPressed.
     */
    private void closeScreen(View view) {
        onBackPressed();
    }

    private void openAboutUs(View view) {
        Intent intent = new Intent(ExercisesforLowerBack.this, Aboutus.class);
        startActivity(intent);
    }

    private void restartWithContentOne(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforLowerBack.class);
        intent.putExtra("content", 1);
        startActivity(intent);
        finish();

        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    private void restartWithContentZero(View view) {
        Intent restartIntent = new Intent(getApplicationContext(), ExercisesforLowerBack.class);
        restartIntent.putExtra("content", 0);
        startActivity(restartIntent);
        finish();

        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Callback of queryPurchasesAsync. It receives a raw List, so each element is cast to
     * Purchase. It acts only when the response code is 0 (OK) and the list is non-null.
     */
    private void handlePurchases(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Object obj : purchases) {
                Purchase purchase = (Purchase) obj;
                // Each purchase is sent to consumption, and the SKU is then recorded. With several
                // purchases, dietitianOrderNo keeps the first SKU of the last one. For purchases
                // with SKUs "a" then "b", it ends as "b".
                acknowledgePurchase(purchase);
                dietitianOrderNo = (String) purchase.getSkus().get(0);
            }
        }
    }

    /**
     * With reviewState 0, the Play in-app review flow is started. Otherwise adFlagState 4 is
     * saved, so back no longer opens this dialog, and the store page opens with ACTION_VIEW. The
     * activity is still a valid context after finish() until it is destroyed, so the browse intent
     * still starts.
     */
    private void onReviewDialogRate(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReviewInfo();
            dialog.dismiss();
        } else {
            adFlagState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", adFlagState);
            editor.apply();
            finish();
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl));
            startActivity(browse);
        }
    }

    /**
     * Behaves exactly like onReviewDialogRate for the dialog's second rate button.
     */
    private void onReviewDialogRateAlt(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReviewInfo();
            dialog.dismiss();
        } else {
            adFlagState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", adFlagState);
            editor.apply();
            finish();
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl));
            startActivity(browse);
        }
    }

    /**
     * Storing 4 under "key" moves adFlagState off 3. The next back press on this screen then goes
     * to the interstitial or finish branch instead of the dialog.
     */
    private void onReviewDialogLater(AlertDialog dialog, View view) {
        adFlagState = 4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", adFlagState);
        editor.apply();
    }

    /**
     * Storing 0 also takes adFlagState off 3, so the dialog is not shown again until something
     * stores 3.
     */
    private void onReviewDialogCancel(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        adFlagState = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", adFlagState);
        editor.apply();
    }

    /**
     * A successful flow stores reviewState 3, so later rate taps take the store-page branch. A
     * failed flow stores 0, so the next rate tap retries the in-app review. Both outcomes finish
     * the activity.
     */
    private void onReviewFlowFinished(Task task) {
        if (task.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();
        finish();
    }

    /**
     * The request task's result is the ReviewInfo that launchReviewFlow needs. If the request
     * fails, the flow is skipped, 0 is stored under "key1" and the activity finishes.
     */
    private void launchReviewFlow(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            manager.launchReviewFlow(this, (ReviewInfo) task.getResult()).addOnCompleteListener(completedTask -> onReviewFlowFinished(completedTask));
        } else {
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Loads a full-screen ad with the unit id from R.string.interstitial_ad_unit1. Only onAdLoaded
     * is overridden, so after a failed load interstitialAd stays null and showInterstitialOrFinish
     * just finishes.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this, getString(R.string.interstitial_ad_unit1), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // After the ad is closed, the countdown in AllCategories_1
                                // restarts. The screen then does the same teardown as other exits:
                                // it finishes, clears the ad, ends billing and destroys the
                                // banner.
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
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Clearing the ad and finishing keeps a failed show from leaving
                                // the user on this screen after pressing back.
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
     * When an ad is shown, finishing is left to the callbacks set in loadInterstitialAd. Without
     * an ad, the activity finishes at once.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    /**
     * Consume callback. On response code 0 it applies the same preference change as
     * onPurchasesUpdated for the current purchaseType. Unlike that method, it leaves the in-memory
     * checkPaymentFlag and proUnlocked values unchanged.
     */
    private void onPurchaseUpdate(BillingResult billingResult, String outToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            if (purchaseType == 2) {
                if (checkPaymentFlag) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = proPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();

                // These reads come right after apply(), which updates memory first, so both fields
                // become the empty string here.
                dietChartText = dietChartPrefs.getString("diet.chart", "");
                dietInfoText = dietChartPrefs.getString("info1", "");

            } else if (purchaseType == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                // If dietitianOrderNo is null, putString with null removes the "dietitian" key.
                // The read below then returns the single-space default.
                editor.putString("dietitian", dietitianOrderNo);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();

                dietitianOrderNo = dietitianPrefs.getString("dietitian"," ");
                dietitianInfo = dietitianPrefs.getString("info"," ");
            }
        }
    }

    /**
     * Listener for the back arrow. The arrow does nothing when tapped, and onCreate hides it in
     * every branch.
     */
    private static void onNoOpClick(View view) {
    }

    /**
     * Opens the custom rating dialog and wires its four buttons to the onReviewDialog handlers.
     */
    public void showExitDialog() {

        try {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            // setContentView comes after show() because the AlertDialog installs its own content
            // when first shown. Setting the custom layout earlier would be replaced.
            dialog.show();
            dialog.setContentView(R.layout.rate_dialog);

            // The dialog cannot be cancelled, so back or an outside tap cannot dismiss it. The
            // user has to choose one of the four buttons.
            dialog.setCancelable(false);

            LinearLayout rateButton = (LinearLayout) dialog.findViewById(R.id.rateButton);
            Button rateAltButton = (Button) dialog.findViewById(R.id.rate_Alt);
            Button laterButton = (Button) dialog.findViewById(R.id.laterButton);
            Button cancelButton = (Button) dialog.findViewById(R.id.cancelButton);

            rateButton.setOnClickListener(view -> onReviewDialogRate(dialog, view));
            rateAltButton.setOnClickListener(view -> onReviewDialogRateAlt(dialog, view));
            laterButton.setOnClickListener(view -> onReviewDialogLater(dialog, view));
            cancelButton.setOnClickListener(view -> onReviewDialogCancel(dialog, view));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Teardown happens as soon as the dialog is shown, before the user picks a button, even
        // though the activity stays open until a choice is made.
        if (billingClient!= null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Asynchronous chain: request a ReviewInfo, then launchReviewFlow, then onReviewFlowFinished,
     * where every ending path finishes the activity.
     */
    public void requestReviewInfo() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        manager.requestReviewFlow().addOnCompleteListener(task -> launchReviewFlow(manager, task));
    }

    /**
     * The exit paths null billingClient after endConnection, and each teardown checks for null
     * first, so repeated teardown is harmless.
     */
    BillingClient billingClient;

    /**
     * Store listing opened by the rate branch once an in-app review has already succeeded.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.dietapp";

    /**
     * purchaseType picks which preference the purchase callbacks change: 1 "pro", 2 "check", 3 the
     * diet chart strings, 4 the dietitian order. The starting value 0 matches none of them.
     */
    int purchaseType = 0;

    /**
     * Billing response codes handled here: 0 is OK, 1 is USER_CANCELED and 7 is
     * ITEM_ALREADY_OWNED. Any other code is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0) {

            // Asks for every owned in-app purchase. Each one returned is consumed through
            // handlePurchases, and this runs asynchronously alongside the steps below.
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType("inapp")
                            .build(),
                    (billingResult1, list) ->
                            handlePurchases(billingResult1, list)
            );

            // The stored flag and the in-memory field are both cleared. A second update in the
            // same instance then skips the write, because the guard reads the field.
            if (purchaseType == 2) {
                if (checkPaymentFlag) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    checkPaymentFlag = false;
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = proPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();

                dietChartText = dietChartPrefs.getString("diet.chart", "");
                dietInfoText = dietChartPrefs.getString("info1", "");

            } else if (purchaseType == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianOrderNo);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();

                dietitianOrderNo = dietitianPrefs.getString("dietitian"," ");
                dietitianInfo = dietitianPrefs.getString("info"," ");
            }

            // finish() only schedules the activity to close, so starting AllCategories and the
            // consume loop below still run in this call.
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));


            // Each purchase delivered with this update is also sent to acknowledgePurchase. Only
            // items in the purchased state are consumed there.
            if (purchases != null) {
                for (Purchase Purchase : purchases) {
                    acknowledgePurchase(Purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // A user cancel only logs, with no preference change and no navigation.
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {
            // An already-owned item gets the same preference changes as a success. It is not
            // consumed and there is no navigation to AllCategories.
            if (purchaseType == 2) {
                if (checkPaymentFlag) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    checkPaymentFlag = false;
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = proPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();

                dietChartText = dietChartPrefs.getString("diet.chart", "");
                dietInfoText = dietChartPrefs.getString("info1", "");

            } else if (purchaseType == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianOrderNo);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();

                dietitianOrderNo = dietitianPrefs.getString("dietitian"," ");
                dietitianInfo = dietitianPrefs.getString("info"," ");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 clears both dietitian strings in "user_prefs", whatever resultCode is
        // returned.
        if (requestCode == 1) {

            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();

            dietitianOrderNo = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }

    /**
     * Order of checks: adFlagState 3 shows the rating dialog. Otherwise, when the AllCategories_1
     * countdown has reached 0L, an interstitial is tried; otherwise the activity finishes. For
     * example, adFlagState 4 with secondsLeft 0 shows a loaded ad. Billing and the banner are torn
     * down on every path.
     */
    @Override
    public void onBackPressed() {
        if (adFlagState == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0L) {
            showInterstitialOrFinish();
        } else {
            finish();
        }
        if (billingClient!= null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    @Override
    protected void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.layout_ex_lower_back);

        pageTitleText = getString(R.string.ex_lower_back);

        // This expects the launching intent to carry extras. A bundle without "content" gives
        // getInt 0, the stretching page.
        Bundle extras = getIntent().getExtras();
        contentType = (int) extras.getInt("content");

        paymentPrefs = getSharedPreferences("payment" , MODE_PRIVATE);
        // Default true, so ads are shown unless "check" has been stored as false.
        checkPaymentFlag = paymentPrefs.getBoolean("check", true);

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Both default to 0 when "MyPref" has never been written.
        adFlagState = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);

        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        pageFlagState = adsPrefs.getInt("flag", 0);

        backButtonIcon = findViewById(R.id.back_arrow_icon);

        proPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Default true when "unlock" has no "pro" entry.
        proUnlocked = proPrefs.getBoolean("pro", true);

        backButtonIcon.setOnClickListener(view -> onNoOpClick(view));
        shareIcon = findViewById(R.id.share_icon);
        shareIcon.setOnClickListener(view -> onBackButtonClick(view));

        headerTitle = findViewById(R.id.header_heading);

        exerciseImageOne = findViewById(R.id.exercisePicOne);
        exerciseImageTwo = findViewById(R.id.exercisePicTwo);
        exerciseImageThree = findViewById(R.id.exercisePicThree);
        exerciseImageFour = findViewById(R.id.exercisePicFour);
        exerciseImageFive = findViewById(R.id.exercisePicFive);
        exerciseImageSix = findViewById(R.id.exercisePicSix);
        exerciseImageSeven = findViewById(R.id.exercisePicSeven);
        exerciseImageEight = findViewById(R.id.exercisePicEight);
        exerciseImageNine = findViewById(R.id.exercisePicNine);
        exerciseImageTen = findViewById(R.id.exercisePicTen);
        exerciseImageEleven = findViewById(R.id.exercisePicEleven);
        exerciseImageTwelve = findViewById(R.id.exercisePicTwelve);
        exerciseImageThirteen = findViewById(R.id.exercisePicThirteen);
        exerciseImageFourteen = findViewById(R.id.exercisePicFourteen);
        exerciseImageFifteen = findViewById(R.id.exercisePicFifteen);
        exerciseImageSixteen = findViewById(R.id.exercisePicSixteen);
        exerciseImageSeventeen = findViewById(R.id.exercisePicSeventeen);

        headingOne = findViewById(R.id.headingOne);
        headingTwo = findViewById(R.id.headingTwo);

        titleStretchingOne = findViewById(R.id.exerciseTitleSix);
        titleStretchingTwo = findViewById(R.id.exerciseTitleSeven);
        titleStretchingThree = findViewById(R.id.exerciseTitleEight);
        titleStretchingFour = findViewById(R.id.exerciseTitleNine);
        titleStretchingFive = findViewById(R.id.exerciseTitleTen);
        titleStretchingSix = findViewById(R.id.exerciseTitleEleven);
        titleStretchingSeven = findViewById(R.id.exerciseTitleTwelve);
        titleStretchingEight = findViewById(R.id.exerciseTitleOne);
        titleStretchingNine = findViewById(R.id.exerciseTitleTwo);
        titleStretchingTen = findViewById(R.id.exerciseTitleThree);
        titleStretchingEleven = findViewById(R.id.exerciseTitleFour);
        titleStretchingTwelve = findViewById(R.id.exerciseTitleFive);
        titleStretchingThirteen = findViewById(R.id.exerciseTitleFourteen);
        titleStretchingFourteen = findViewById(R.id.exerciseTitleFifteen);
        titleStretchingFifteen = findViewById(R.id.exerciseTitleSixteen);

        descriptionOne = findViewById(R.id.exerciseDescriptionSeven);
        descriptionTwo = findViewById(R.id.exerciseDescriptionEight);
        descriptionThree = findViewById(R.id.exerciseDescriptionNine);
        descriptionFour = findViewById(R.id.exerciseDescriptionTen);
        descriptionFive = findViewById(R.id.exerciseDescriptionEleven);
        descriptionSix = findViewById(R.id.exerciseDescriptionTwelve);
        descriptionSeven = findViewById(R.id.exerciseDescriptionThirteen);
        descriptionEight = findViewById(R.id.exerciseDescriptionFourteen);
        descriptionNine = findViewById(R.id.exerciseDescriptionFifteen);
        descriptionTen = findViewById(R.id.exerciseDescriptionOne);
        descriptionEleven = findViewById(R.id.exerciseDescriptionTwo);
        descriptionTwelve = findViewById(R.id.exerciseDescriptionThree);
        descriptionThirteen = findViewById(R.id.exerciseDescriptionFour);
        descriptionFourteen = findViewById(R.id.exerciseDescriptionFive);
        descriptionFifteen = findViewById(R.id.exerciseDescriptionSix);
        descriptionSixteen = findViewById(R.id.exerciseDescriptionSeventeen);
        descriptionSeventeen = findViewById(R.id.exerciseDescriptionEightteen);

        rowLayoutOne = findViewById(R.id.linearLayoutRowOne);
        rowLayoutTwo = findViewById(R.id.linearLayoutRowTwo);
        rowLayoutThree = findViewById(R.id.linearLayoutRowThree);
        rowLayoutFour = findViewById(R.id.linearLayoutRowFour);
        rowLayoutFive = findViewById(R.id.linearLayoutRowFive);
        rowLayoutSix = findViewById(R.id.linearLayoutRowSix);
        rowLayoutSeven = findViewById(R.id.linearLayoutRowSeven);
        rowLayoutEight = findViewById(R.id.linearLayoutRowEight);
        rowLayoutNine = findViewById(R.id.linearLayoutRowNine);
        rowLayoutTen = findViewById(R.id.linearLayoutRowTen);
        rowLayoutEleven = findViewById(R.id.linearLayoutRowEleven);
        rowLayoutTwelve = findViewById(R.id.linearLayoutRowTwelve);
        rowLayoutThirteen = findViewById(R.id.linearLayoutRowThirteen);
        rowLayoutFourteen = findViewById(R.id.linearLayoutRowFourteen);
        rowLayoutFifteen = findViewById(R.id.linearLayoutRowFifteen);
        rowLayoutSixteen = findViewById(R.id.linearLayoutRowSixteen);
        rowLayoutSeventeen = findViewById(R.id.linearLayoutRowSeventeen);

        // Both fields below open the same "user_prefs" file, so the dietitian and diet chart keys
        // share one store.
        dietitianPrefs = getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        dietitianOrderNo = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");

        dietChartPrefs = getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        dietChartText = dietChartPrefs.getString("diet.chart", "");
        dietInfoText = dietChartPrefs.getString("info1", "");

        // The IDs are crossed: dieticianButtonTwo gets R.id.dieticianButtonOne and the other way
        // round. Keep that in mind when matching the listeners below to on-screen buttons.
        dieticianButtonTwo = findViewById(R.id.dietician_card).findViewById(R.id.dieticianButtonOne);
        dieticianButtonOne = findViewById(R.id.dietician_card).findViewById(R.id.dieticianButtonTwo);

        proButtonOne = findViewById(R.id.pro_card).findViewById(R.id.proButtonOne);
        proButtonTwo = findViewById(R.id.pro_card).findViewById(R.id.proButtonTwo);

        dieticianButtonTwo.setOnClickListener(view -> openDieticianOrderOne(view));
        dieticianButtonOne.setOnClickListener(view -> openDieticianOrderTwo(view));

        proButtonOne.setOnClickListener(view -> openDieticianOrderOneAlt(view));
        proButtonTwo.setOnClickListener(view -> openProFeatures(view));

        findViewById(R.id.share_icon).setOnClickListener(view -> closeScreen(view));
        findViewById(R.id.about_us_icon).setOnClickListener(view -> openAboutUs(view));

        adLayoutOne = findViewById(R.id.ad_layout_1);
        adLayoutTwo = findViewById(R.id.ad_layout_2);

        // Both ad layouts start hidden. adLayoutTwo is handed to AdBannerHelper.loadBanner only in
        // the ads branch.
        adLayoutOne.setVisibility(View.GONE);
        adLayoutTwo.setVisibility(View.GONE);

        // pageFlagState 3 hides the back arrow. Both branches of the payment check below hide it
        // anyway.
        if (pageFlagState == 3) {
            backButtonIcon.setVisibility(View.GONE);
        }

        // Banner and interstitial load only while the "check" flag is true. The interstitial must
        // be loaded here for onBackPressed to be able to show it.
        if ((checkPaymentFlag)) {
            adContainer = findViewById(R.id.content_ads);
            AdBannerHelper.loadBanner(this, adContainer, adLayoutTwo);
            loadInterstitialAd();
            backButtonIcon.setVisibility(View.GONE);
        } else {
            backButtonIcon.setVisibility(View.GONE);
        }

        skipButtonText = findViewById(R.id.skipExercise);
        nextButtonText = findViewById(R.id.nextExercise);

        // There is no default case. A content value outside 0 to 3 leaves the layout's own text
        // and images in place and wires neither skip nor next.
        switch (contentType) {
            // Stretching page: eight exercises in heading slots one and two plus title slots one
            // to six. It is the first page, so skip is made INVISIBLE, keeping its space, and next
            // goes to content 1.
            case 0: {
                headerTitle.setText("Exercises for Lower Back - Stretching");

                headingOne.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_1));
                descriptionOne.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_1_desc));
                headingTwo.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_2));
                descriptionTwo.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_2_desc));
                titleStretchingOne.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_3));
                descriptionThree.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_3_desc));
                titleStretchingTwo.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_4));
                descriptionFour.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_4_desc));

                titleStretchingThree.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_5));
                descriptionFive.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_5_desc));
                titleStretchingFour.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_6));
                descriptionSix.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_6_desc));
                titleStretchingFive.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_7));
                descriptionSeven.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_7_desc));
                titleStretchingSix.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_8));
                descriptionEight.setText(getResources()
                        .getString(R.string.ex_lower_back_stretching_8_desc));

                exerciseImageOne.setBackgroundResource(R.drawable.ex_61);
                exerciseImageTwo.setBackgroundResource(R.drawable.ex_62);
                exerciseImageThree.setBackgroundResource(R.drawable.ex_63);
                exerciseImageFour.setBackgroundResource(R.drawable.ex_64);
                exerciseImageFive.setBackgroundResource(R.drawable.ex_65);
                exerciseImageSix.setBackgroundResource(R.drawable.ex_66);
                exerciseImageSeven.setBackgroundResource(R.drawable.ex_67);
                exerciseImageEight.setBackgroundResource(R.drawable.ex_68);


                // Slots nine to seventeen are unused on this page, so their rows are removed from
                // the layout.
                rowLayoutNine.setVisibility(View.GONE);

                rowLayoutTen.setVisibility(View.GONE);
                rowLayoutEleven.setVisibility(View.GONE);
                rowLayoutTwelve.setVisibility(View.GONE);
                rowLayoutThirteen.setVisibility(View.GONE);
                rowLayoutFourteen.setVisibility(View.GONE);
                rowLayoutFifteen.setVisibility(View.GONE);
                rowLayoutSixteen.setVisibility(View.GONE);
                rowLayoutSeventeen.setVisibility(View.GONE);

                skipButtonText.setVisibility(View.INVISIBLE);
                nextButtonText.setOnClickListener(view -> restartWithContentOne(view));
                break;
            }
            // Barbell page: the same eight slots as stretching, with its own strings and
            // drawables. Skip goes back to 0 and next goes on to 2.
            case 1: {
                headerTitle.setText("Exercises for Lower Back - Barbell");

                headingOne.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_1));
                descriptionOne.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_1_desc));
                headingTwo.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_2));
                descriptionTwo.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_2_desc));
                titleStretchingOne.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_3));
                descriptionThree.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_3_desc));
                titleStretchingTwo.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_4));
                descriptionFour.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_4_desc));

                titleStretchingThree.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_5));
                descriptionFive.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_5_desc));
                titleStretchingFour.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_6));
                descriptionSix.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_6_desc));
                titleStretchingFive.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_7));
                descriptionSeven.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_7_desc));
                titleStretchingSix.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_8));
                descriptionEight.setText(getResources()
                        .getString(R.string.ex_lower_back_barbell_8_desc));

                exerciseImageOne.setBackgroundResource(R.drawable.ex_44);
                exerciseImageTwo.setBackgroundResource(R.drawable.ex_45);
                exerciseImageThree.setBackgroundResource(R.drawable.ex_46);
                exerciseImageFour.setBackgroundResource(R.drawable.ex_47);
                exerciseImageFive.setBackgroundResource(R.drawable.ex_48);
                exerciseImageSix.setBackgroundResource(R.drawable.ex_49);
                exerciseImageSeven.setBackgroundResource(R.drawable.ex_50);
                exerciseImageEight.setBackgroundResource(R.drawable.ex_51);


                rowLayoutNine.setVisibility(View.GONE);

                rowLayoutTen.setVisibility(View.GONE);
                rowLayoutEleven.setVisibility(View.GONE);
                rowLayoutTwelve.setVisibility(View.GONE);
                rowLayoutThirteen.setVisibility(View.GONE);
                rowLayoutFourteen.setVisibility(View.GONE);
                rowLayoutFifteen.setVisibility(View.GONE);
                rowLayoutSixteen.setVisibility(View.GONE);
                rowLayoutSeventeen.setVisibility(View.GONE);

                skipButtonText.setOnClickListener(view -> restartWithContentZero(view));
                nextButtonText.setOnClickListener(view -> restartWithContentTwo(view));
                break;
            }
            // Weight page: four exercises in heading slots one and two and title slots two and
            // three. titleStretchingOne, descriptionThree and exerciseImageThree are left unset,
            // and rowLayoutThree is hidden.
            case 2: {
                headerTitle.setText("Exercises for Lower Back - Weight");

                headingOne.setText(getResources()
                        .getString(R.string.ex_lower_back_weight_1));
                descriptionOne.setText(getResources()
                        .getString(R.string.ex_lower_back_weight_1_desc));
                headingTwo.setText(getResources()
                        .getString(R.string.ex_lower_back_weight_2));
                descriptionTwo.setText(getResources()
                        .getString(R.string.ex_lower_back_weight_2_desc));
                titleStretchingTwo.setText(getResources()
                        .getString(R.string.ex_lower_back_weight_3));
                descriptionFour.setText(getResources()
                        .getString(R.string.ex_lower_back_weight_3_desc));
                titleStretchingThree.setText(getResources()
                        .getString(R.string.ex_lower_back_weight_4));
                descriptionFive.setText(getResources()
                        .getString(R.string.ex_lower_back_weight_4_desc));

                exerciseImageOne.setBackgroundResource(R.drawable.ex_69);
                exerciseImageTwo.setBackgroundResource(R.drawable.ex_70);
                exerciseImageFour.setBackgroundResource(R.drawable.ex_71);
                exerciseImageFive.setBackgroundResource(R.drawable.ex_72);

                // Rows three and six to seventeen are hidden, which leaves rows one, two, four and
                // five for the four exercises set above.
                rowLayoutThree.setVisibility(View.GONE);
                rowLayoutSix.setVisibility(View.GONE);
                rowLayoutSeven.setVisibility(View.GONE);
                rowLayoutEight.setVisibility(View.GONE);
                rowLayoutNine.setVisibility(View.GONE);

                rowLayoutTen.setVisibility(View.GONE);
                rowLayoutEleven.setVisibility(View.GONE);
                rowLayoutTwelve.setVisibility(View.GONE);
                rowLayoutThirteen.setVisibility(View.GONE);
                rowLayoutFourteen.setVisibility(View.GONE);
                rowLayoutFifteen.setVisibility(View.GONE);
                rowLayoutSixteen.setVisibility(View.GONE);
                rowLayoutSeventeen.setVisibility(View.GONE);

                skipButtonText.setOnClickListener(view -> restartWithContentOneAlt(view));
                nextButtonText.setOnClickListener(view -> restartWithContentThree(view));
                break;
            }
            // Last page, "other exercises": nine exercises, using title slot seven and
            // exerciseImageNine as well. Skip returns to 2 and next is made INVISIBLE, since no
            // page follows.
            case 3: {
                headerTitle.setText("Other Exercises for Lower Back");

                headingOne.setText(getResources().getString(R.string.ex_lower_back_other_1));
                descriptionOne.setText(getResources()
                        .getString(R.string.ex_lower_back_other_1_desc));
                headingTwo.setText(getResources().getString(R.string.ex_lower_back_other_2));
                descriptionTwo.setText(getResources()
                        .getString(R.string.ex_lower_back_other_2_desc));

                titleStretchingOne.setText(getResources()
                        .getString(R.string.ex_lower_back_other_3));
                descriptionThree.setText(getResources()
                        .getString(R.string.ex_lower_back_other_3_desc));
                titleStretchingTwo.setText(getResources()
                        .getString(R.string.ex_lower_back_other_4));
                descriptionFour.setText(getResources()
                        .getString(R.string.ex_lower_back_other_4_desc));
                titleStretchingThree.setText(getResources()
                        .getString(R.string.ex_lower_back_other_5));
                descriptionFive.setText(getResources()
                        .getString(R.string.ex_lower_back_other_5_desc));
                titleStretchingFour.setText(getResources()
                        .getString(R.string.ex_lower_back_other_6));
                descriptionSix.setText(getResources()
                        .getString(R.string.ex_lower_back_other_6_desc));
                titleStretchingFive.setText(getResources()
                        .getString(R.string.ex_lower_back_other_7));
                descriptionSeven.setText(getResources()
                        .getString(R.string.ex_lower_back_other_7_desc));
                titleStretchingSix.setText(getResources()
                        .getString(R.string.ex_lower_back_other_8));
                descriptionEight.setText(getResources()
                        .getString(R.string.ex_lower_back_other_8_desc));
                titleStretchingSeven.setText(getResources()
                        .getString(R.string.ex_lower_back_other_9));
                descriptionNine.setText(getResources()
                        .getString(R.string.ex_lower_back_other_9_desc));

                exerciseImageOne.setBackgroundResource(R.drawable.ex_52);
                exerciseImageTwo.setBackgroundResource(R.drawable.ex_53);
                exerciseImageThree.setBackgroundResource(R.drawable.ex_54);
                exerciseImageFour.setBackgroundResource(R.drawable.ex_55);
                exerciseImageFive.setBackgroundResource(R.drawable.ex_56);
                exerciseImageSix.setBackgroundResource(R.drawable.ex_57);
                exerciseImageSeven.setBackgroundResource(R.drawable.ex_58);
                exerciseImageEight.setBackgroundResource(R.drawable.ex_59);
                exerciseImageNine.setBackgroundResource(R.drawable.ex_60);

                rowLayoutTen.setVisibility(View.GONE);
                rowLayoutEleven.setVisibility(View.GONE);
                rowLayoutTwelve.setVisibility(View.GONE);
                rowLayoutThirteen.setVisibility(View.GONE);
                rowLayoutFourteen.setVisibility(View.GONE);
                rowLayoutFifteen.setVisibility(View.GONE);
                rowLayoutSixteen.setVisibility(View.GONE);
                rowLayoutSeventeen.setVisibility(View.GONE);

                skipButtonText.setOnClickListener(view -> restartWithContentTwoAlt(view));
                nextButtonText.setVisibility(View.INVISIBLE);
                break;
            }
        } // end of switch statement
    }


    /**
     * Setting every exercise background to resource 0 removes the drawables from the views after
     * the activity is destroyed. This covers the views no case filled, where the call has no
     * effect.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        exerciseImageOne.setBackgroundResource(0);
        exerciseImageTwo.setBackgroundResource(0);
        exerciseImageThree.setBackgroundResource(0);
        exerciseImageFour.setBackgroundResource(0);
        exerciseImageFive.setBackgroundResource(0);
        exerciseImageSix.setBackgroundResource(0);
        exerciseImageSeven.setBackgroundResource(0);
        exerciseImageEight.setBackgroundResource(0);
        exerciseImageNine.setBackgroundResource(0);
        exerciseImageTen.setBackgroundResource(0);
        exerciseImageEleven.setBackgroundResource(0);
        exerciseImageTwelve.setBackgroundResource(0);
        exerciseImageThirteen.setBackgroundResource(0);
        exerciseImageFourteen.setBackgroundResource(0);
        exerciseImageFifteen.setBackgroundResource(0);
        exerciseImageSixteen.setBackgroundResource(0);
        exerciseImageSeventeen.setBackgroundResource(0);
    }

    /**
     * Runs each time the screen becomes visible. It rereads the payment flag, adFlagState and
     * pageFlagState, so changes saved elsewhere affect onBackPressed. reviewState is not reread
     * here, and ads are not reloaded.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment" , MODE_PRIVATE);
        checkPaymentFlag = paymentPrefs.getBoolean("check", true);

        myPrefsCopy = getSharedPreferences("MyPref", MODE_PRIVATE);
        adFlagState = myPrefsCopy.getInt("key", 0);

        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        pageFlagState = adsPrefs.getInt("flag", 0);
    }

    /**
     * Consumes the purchase rather than only acknowledging it, so the item can be bought again.
     * Purchases in any other state, such as pending, are skipped.
     */
    void acknowledgePurchase(Purchase purchase) {
        // 1 is the purchased state
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            // The consume result goes to onPurchaseUpdate, which applies the purchaseType
            // preference change a second time on success.
            ConsumeResponseListener consumeListener = (billingResult, outToken) -> onPurchaseUpdate(billingResult, outToken);
            billingClient.consumeAsync(consumeParams, consumeListener);
        }
    }
}
