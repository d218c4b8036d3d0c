/*
 * Shows a page of 22 image tiles with links to two related pages, a support page and a
 * pro-features page, plus ads and in-app purchases. onCreate loads flags from several
 * SharedPreferences files. It sets up banners and an interstitial only while the "payment" flag is
 * true, and it connects the Play Billing client; once connected, queryProducts rewires the
 * purchase buttons so they launch billing flows. Each purchase button first records a product code
 * in selectedSku, which onPurchasesUpdated and the consume callback read to decide which stored
 * values to change. The back button either opens an exit dialog that can start an in-app review or
 * open the store page, or tries the interstitial, depending on the stored state and a countdown
 * kept in AllCategories_1.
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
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
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Implements PurchasesUpdatedListener so the billing client built in initBilling reports every
 * purchase result to onPurchasesUpdated on this activity.
 */
public class EffectiveWaystogetMuscles extends Activity implements PurchasesUpdatedListener {

    /**
     * Persisted under "key" in the "MyPref" file. A value of 3 makes the back button show the exit
     * dialog, the dialog's rate and leave buttons store 4, and its decline button stores 0. It is
     * reread in onStart.
     */
    int state;
    TextView bestTimeLink;
    TextView noEquipmentLink;
    /**
     * Persisted under "key1" in "MyPref". With 0 the rate buttons start the in-app review, and
     * with any other value they open the store page. A finished review stores 3 on success or 0
     * otherwise.
     */
    int proState;
    ImageView unlockImage;
    SharedPreferences myPrefs;
    SharedPreferences paymentPrefs;
    /**
     * Stored as "check" in the "payment" file, with default true. While it is true, onCreate loads
     * banners and preloads the interstitial; the selectedSku 2 purchase paths write false.
     */
    Boolean paymentCheck;
    SharedPreferences unlockPrefs;
    /**
     * Static, so one value is shared by every instance of the activity and is visible to other
     * classes. It is loaded from "pro" in the "unlock" file with default true.
     */
    public static boolean proUnlocked;
    Button dietChartButton;
    Button dietitianButton;
    String dietChart;
    String dietInfo;
    String orderNumber;
    String orderInfo;
    SharedPreferences dietitianPrefs;
    SharedPreferences dietPrefs;
    InterstitialAd interstitialAd;
    BillingClient billingClient;
    /**
     * Set by the purchase buttons before a billing flow starts (2, 3 or 4 in this class). The
     * purchase and consume callbacks read it when the result comes back to choose which stored
     * values to change.
     */
    int selectedSku;
    FrameLayout adContainer;
    LinearLayout topAdLayout;
    LinearLayout bottomAdLayout;
    LinearLayout nativeAdLayout;
    int adsFlag;
    SharedPreferences adsPrefs;
    AdView topAdView , bottomAdView;
    Button secondDietitianButton, proFeaturesButton;
    String appTitle;
    ImageView backButton;
    /**
     * Opened with ACTION_VIEW by the exit dialog's rate buttons when proState is not 0.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.app";
    ImageView tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8,tileImage9,tileImage10,tileImage11,tileImage12,tileImage13,tileImage14,tileImage15,tileImage16,tileImage17,tileImage18,tileImage19,tileImage20,tileImage21,tileImage22;


    /**
     * Called from onCreate only while paymentCheck is true, so after the "check" flag turns false
     * no interstitial is loaded from this screen.
     */
    private void preloadInterstitial(Context context) {

        loadInterstitialAd();
    }

    /**
     * Bound to the support button by method reference in onCreate; the view parameter only matches
     * the OnClickListener signature.
     */
    private void openBusinessSupport(View view) {
        Intent intent = new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(intent);
    }

    /**
     * Handler for the dialog's rate control. With proState 0 the review flow decides when the
     * activity ends, through onReviewFinished or launchReviewFlow; otherwise the branch ends the
     * activity itself.
     */
    private void onExitRatePositive(AlertDialog dialog, View dialogView) {

        if (proState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            // finish() only schedules the activity's end, so the preference write and the store
            // launch below still run.
            state = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", state);
            editor.apply();
            finish();

            // Open the Play Store page for your app
            Uri marketUri = Uri.parse(playStoreUrl);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            startActivity(marketIntent);
        }
    }

    /**
     * Same two branches as onExitRatePositive, wired to the dialog's neutral button.
     */
    private void onExitRateNeutral(AlertDialog dialog, View dialogView) {

        if (proState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            state = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", state);
            editor.apply();
            finish();
            Uri marketUri = Uri.parse(playStoreUrl);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            startActivity(marketIntent);        }
    }

    /**
     * Leave button. It stores state 4, which is not 3, so a later instance (state is reread in
     * onStart) sends back presses to the interstitial or finish path instead of the dialog.
     */
    private void onExitConfirm(AlertDialog dialog, View dialogView) {

        state = 4;
        dialog.dismiss();
        // finish() returns at once, so the write after it still happens.
        finish();
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", state);
        editor.apply();

    }

    /**
     * Decline button. Storing 0 also keeps later back presses from reopening the dialog, because
     * only 3 triggers it.
     */
    private void onExitDeclined(AlertDialog dialog, View dialogView) {

        dialog.dismiss();
        finish();
        state = 0;
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", state);
        editor.apply();

    }

    /**
     * Completion of the review flow. Success stores proState 3 under "key1"; anything else stores
     * 0, so the next rate tap starts the review again. The activity is closed in both cases.
     */
    private void onReviewFinished(Task<Void> task) {

        if (task.isSuccessful()) {
            proState = 3;
            Toast.makeText(this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            proState = 0;
            Toast.makeText(this, "Review canceled", Toast.LENGTH_SHORT).show();
        }

        // Mode 0 is MODE_PRIVATE, so this opens the same "MyPref" file as the other methods.
        myPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", proState);
        editor.apply();
        finish();

    }

    /**
     * Runs when requestReviewFlow completes. Only a successful request yields the ReviewInfo that
     * manager.launchReviewFlow needs to show the review card.
     */
    private void launchReviewFlow(ReviewManager manager, Task<ReviewInfo> task) {

        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(this::onReviewFinished);

        } else {
            // The review request failed.
            proState = 0;
            // A failed request resets proState to 0 and closes the activity without showing a
            // review.
            myPrefs = getSharedPreferences("MyPref", 0);
            myPrefs.edit().putInt("key1", proState).apply();
            finish();
        }

    }

    /**
     * Loads one interstitial for the ad unit in R.string.interstitial_ads. There is no
     * load-failure override, so after a failed load interstitialAd stays null and
     * showInterstitialOrFinish simply finishes.
     */
    private void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_ads), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The interstitialAd reference will be null until an ad is loaded.
                interstitialAd = ad;
                // The callbacks are attached only once the ad has arrived. Both dismissal and a
                // failure to show end the activity, so showing the ad is the last step of a back
                // press.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Restarts the countdown in AllCategories_1. onBackPressed tries an
                        // interstitial only when that class's secondsLeft is 0.
                        AllCategories_1.startCountdown();
                        finish();
                        // Clearing the reference keeps an already shown interstitial from being
                        // shown again; each interstitial object is shown once.
                        interstitialAd = null;
                        if (topAdView != null) {
                            topAdView.destroy();
                        }if (bottomAdView != null) {
                            bottomAdView.destroy();
                        }    AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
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
        });    }

    /**
     * Builds the billing client with this activity as the purchase listener and connects it. Only
     * response code 0 (OK) leads on to queryProducts. Nothing reconnects after a disconnect, so
     * the purchase buttons keep their onCreate listeners unless this first setup succeeds.
     */
    private void initBilling() {

        billingClient = BillingClient.newBuilder(EffectiveWaystogetMuscles.this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    queryProducts();

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Back-button helper. It shows the preloaded interstitial, whose callbacks then finish the
     * activity, or it finishes straight away when no ad has loaded.
     */
    private void showInterstitialOrFinish() {

        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }    }

    /**
     * Receives the outcome of a billing flow. Code 0 with at least one PURCHASED item applies the
     * effect chosen by selectedSku, closes this screen in favour of AllCategories and consumes the
     * items. Code 7 (item already owned) applies the same effect without closing or consuming. Any
     * other code, such as a user cancel, changes nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {

        if (billingResult.getResponseCode() == 0 && hasCompletedPurchase(list)) {
            // Asynchronous. Its callback consumes every owned in-app purchase and sets orderNumber
            // to each one's first product id in turn, so the last listed wins. The callback runs
            // later, after the branches below have already read orderNumber.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
                    if (billingResult.getResponseCode() == 0) {
                        if (list != null) {
                            for (Purchase purchase : (List<Purchase>) list) {
                                acknowledgePurchase(purchase);
                                orderNumber = purchase.getProducts().get(0);

                            }
                        }
                    }
                }
            });

            // selectedSku 2 turns the "check" flag off, so onCreate stops loading ads. The write
            // is skipped when the flag is already false.
            if (selectedSku == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentCheck = false;
                }

            } else if (selectedSku == 1) {

                // selectedSku 1 stores false under "pro" and also clears the static proUnlocked,
                // so other classes see the change at once.
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    proUnlocked = false;
                }
            } else if (selectedSku == 3) {
                // selectedSku 3 blanks the diet chart entries in "userprefs" and rereads them,
                // leaving both fields as empty strings.
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.commit();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");

            } else if (selectedSku == 4) {
                // selectedSku 4 stores the current orderNumber and a fixed instruction text, then
                // reloads both fields. commit() writes synchronously, so the reads see the new
                // values.
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", orderNumber);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.commit();
                orderNumber = dietitianPrefs.getString("dietitian", " ");
                orderInfo = dietitianPrefs.getString("info", " ");
            }
            // finish() comes before startActivity, but the rest of the method, including the
            // consume loop, still runs.
            finish();
            Intent intent1 = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent1);

            // Consumes each item in this callback's own list as well; acknowledgePurchase skips
            // anything not in the PURCHASED state.
            for (Purchase purchase : (List<Purchase>) list) {
                acknowledgePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == 7) {
            // The item is already owned
            if (selectedSku == 2) {
                // Already-owned path: it makes the same per-product writes as the success path,
                // but it consumes nothing and leaves the activity open.
                if (paymentCheck) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentCheck = false;
                }

            } else if (selectedSku == 1) {

                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    proUnlocked = false;
                }
            } else if (selectedSku == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.commit();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");

            } else if (selectedSku == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", orderNumber);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.commit();
                orderNumber = dietitianPrefs.getString("dietitian", " ");
                orderInfo = dietitianPrefs.getString("info", " ");

            }
        }
    }

    /**
     * Returns true when the list holds at least one purchase in state 1 (PURCHASED). A null list,
     * or a list of only pending purchases, gives false, and then no branch of onPurchasesUpdated
     * runs.
     */
    private boolean hasCompletedPurchase(List list) {
        if (list == null) {
            return false;
        }
        for (Purchase purchase : (List<Purchase>) list) {
            if (purchase.getPurchaseState() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Consumes rather than acknowledges: consumeAsync marks the item as used up, so the same
     * product can be bought again. Only PURCHASED items are sent to it.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {

            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    // After a successful consume the per-product writes run once more. Here the
                    // branches for 2 and 1 change only the stored flags and leave paymentCheck and
                    // proUnlocked in memory as they are.
                    if (billingResult.getResponseCode() == 0) {
                        if (selectedSku == 2) {
                            if (paymentCheck) {
                                SharedPreferences.Editor editor = paymentPrefs.edit();
                                editor.putBoolean("check", false);
                                editor.apply();

                            }

                        } else if (selectedSku == 1) {

                            if (proUnlocked) {
                                SharedPreferences.Editor editor = unlockPrefs.edit();
                                editor.putBoolean("pro", false);
                                editor.commit();
                            }
                        } else if (selectedSku == 3) {
                            SharedPreferences.Editor editor = dietPrefs.edit();
                            editor.putString("diet.chart", "");
                            editor.putString("info1", "");
                            editor.commit();
                            dietChart = dietPrefs.getString("diet.chart", "");
                            dietInfo = dietPrefs.getString("info1", "");

                        } else if (selectedSku == 4) {
                            SharedPreferences.Editor editor = dietitianPrefs.edit();
                            editor.putString("dietitian", orderNumber);
                            editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                            editor.commit();
                            orderNumber = dietitianPrefs.getString("dietitian", " ");
                            orderInfo = dietitianPrefs.getString("info", " ");

                        }
                    }
                }
            };
            billingClient.consumeAsync(consumeParams, consumeListener);
        }
    }

    /**
     * Any result with request code 1, whatever its resultCode, clears the stored dietitian order
     * number and text and the matching fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode == 1) {

            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.commit();
            orderNumber = dietitianPrefs.getString("dietitian", "");
            orderInfo = dietitianPrefs.getString("info", "");

        }
    }

    /**
     * State 3 shows the exit dialog. Otherwise an interstitial is tried only when
     * AllCategories_1.secondsLeft is 0, and in every other case the activity just finishes.
     * Banners are destroyed on every path, including the dialog path where the activity stays
     * open.
     */
    @Override
    public void onBackPressed() {

        if (state == 3) {
            showExitDialog();
        } else {
            if (AllCategories_1.secondsLeft == 0) {
                showInterstitialOrFinish();
            }
            else {
                finish();
            }
        }
        if (topAdView != null) {
            topAdView.destroy();
        }if (bottomAdView != null) {
            bottomAdView.destroy();
        }    AdBannerHelper.destroyBanner();
    }

    /**
     * Reads the stored flags first, because the ad setup at the end depends on them, then starts
     * the billing connection. The purchase listeners set here only record selectedSku until
     * queryProducts replaces them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.effective_ways_to_get_muscle_fragment);

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheck = paymentPrefs.getBoolean("check", true);

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        state = myPrefs.getInt("key", 0);
        proState = myPrefs.getInt("key1", 0);

        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);

        unlockImage = findViewById(R.id.unlock);
        initBilling();
        // Empty until queryProducts installs the purchase action for the unlock image.
        unlockImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        Button openButton = findViewById(R.id.effective_Support);
        openButton.setOnClickListener(this::openBusinessSupport);

        // Each link opens its page, closes this one and destroys the banners, since this instance
        // does not come back.
        bestTimeLink = findViewById(R.id.best_time_for_workout);
        bestTimeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BestTimeForWorkout.class);
                startActivity(intent);
                finish();
                if (topAdView != null) {
                    topAdView.destroy();
                }if (bottomAdView != null) {
                    bottomAdView.destroy();
                }    AdBannerHelper.destroyBanner();
            }
        });
        noEquipmentLink = findViewById(R.id.no_Equipment_Workout);
        noEquipmentLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BuildingMuscleWithoutEquipment .class);
                startActivity(intent);
                finish();
                if (topAdView != null) {
                    topAdView.destroy();
                }if (bottomAdView != null) {
                    bottomAdView.destroy();
                }    AdBannerHelper.destroyBanner();
            }
        });

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses onBackPressed so the on-screen back button follows the same dialog and ad
                // rules as the system back key.
                onBackPressed();
            }
        });
        // Tiles and drawables are numbered out of step: tiles 8 to 22 get images 1 to 15, and
        // tiles 1 to 7 get images 16 to 22.
        tileImage8 = findViewById(R.id.tile_image8);
        tileImage9 = findViewById(R.id.tile_image9);
        tileImage10 = findViewById(R.id.tile_image10);
        tileImage11 = findViewById(R.id.tile_image11);
        tileImage12 = findViewById(R.id.tile_image12);
        tileImage13 = findViewById(R.id.tile_image13);
        tileImage14 = findViewById(R.id.tile_image14);
        tileImage15 = findViewById(R.id.tile_image15);
        tileImage16 = findViewById(R.id.tile_image16);
        tileImage17 = findViewById(R.id.tile_image17);
        tileImage18 = findViewById(R.id.tile_image18);
        tileImage19 = findViewById(R.id.tile_image19);
        tileImage20 = findViewById(R.id.tile_image20);
        tileImage21 = findViewById(R.id.tile_image21);
        tileImage22 = findViewById(R.id.tile_image22);
        tileImage1 = findViewById(R.id.tile_image1);
        tileImage2 = findViewById(R.id.tile_image2);
        tileImage3 = findViewById(R.id.tile_image3);
        tileImage4 = findViewById(R.id.tile_image4);
        tileImage5 = findViewById(R.id.tile_image5);
        tileImage6 = findViewById(R.id.tile_image6);
        tileImage7 = findViewById(R.id.tile_image7);
        tileImage8.setBackgroundResource(R.drawable.getmuscleimage_1);
        tileImage9.setBackgroundResource(R.drawable.getmuscleimage_2);
        tileImage10.setBackgroundResource(R.drawable.getmuscleimage_3);
        tileImage11.setBackgroundResource(R.drawable.getmuscleimage_4);
        tileImage12.setBackgroundResource(R.drawable.getmuscleimage_5);
        tileImage13.setBackgroundResource(R.drawable.getmuscleimage_6);
        tileImage14.setBackgroundResource(R.drawable.getmuscleimage_7);
        tileImage15.setBackgroundResource(R.drawable.getmuscleimage_8);
        tileImage16.setBackgroundResource(R.drawable.getmuscleimage_9);
        tileImage17.setBackgroundResource(R.drawable.getmuscleimage_10);
        tileImage18.setBackgroundResource(R.drawable.getmuscleimage_11);
        tileImage19.setBackgroundResource(R.drawable.getmuscleimage_12);
        tileImage20.setBackgroundResource(R.drawable.getmuscleimage_13);
        tileImage21.setBackgroundResource(R.drawable.getmuscleimage_14);
        tileImage22.setBackgroundResource(R.drawable.getmuscleimage_15);
        tileImage1.setBackgroundResource(R.drawable.getmuscleimage_16);
        tileImage2.setBackgroundResource(R.drawable.getmuscleimage_17);
        tileImage3.setBackgroundResource(R.drawable.getmuscleimage_18);
        tileImage4.setBackgroundResource(R.drawable.getmuscleimage_19);
        tileImage5.setBackgroundResource(R.drawable.getmuscleimage_20);
        tileImage6.setBackgroundResource(R.drawable.getmuscleimage_21);
        tileImage7.setBackgroundResource(R.drawable.getmuscleimage_22);

        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // The default true applies until a purchase path writes false under "pro".
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        appTitle = getResources().getString(R.string.app_name);
        // dietitianPrefs and dietPrefs open the same "userprefs" file, so the dietitian and diet
        // chart entries live in one store under different keys.
        dietitianPrefs = getSharedPreferences("userprefs", MODE_PRIVATE);
        orderNumber = dietitianPrefs.getString("dietitian", "");
        orderInfo = dietitianPrefs.getString("info", "");
        dietPrefs = getSharedPreferences("userprefs", MODE_PRIVATE);
        dietChart = dietPrefs.getString("diet.chart", "");
        dietInfo = dietPrefs.getString("info1", "");

        View firstLayoutLink = findViewById(R.id.include_id);
        dietitianButton = firstLayoutLink.findViewById(R.id.buy);
        dietChartButton = firstLayoutLink.findViewById(R.id.buydiet);
        View secondLayoutLink = findViewById(R.id.second_id);
        secondDietitianButton = secondLayoutLink.findViewById(R.id.buy2);
        proFeaturesButton = secondLayoutLink.findViewById(R.id.buypro);
        // Until queryProducts succeeds, these taps only record selectedSku and start no billing
        // flow.
        dietChartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSku = 3;
            }
        });

        dietitianButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSku = 4;
            }
        });

        // queryProducts does not replace this listener, so this button always opens
        // All_Pro_Features.
        proFeaturesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EffectiveWaystogetMuscles.this, All_Pro_Features.class);
                startActivity(intent);

            }
        });

        secondDietitianButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSku = 4;
            }
        });


        // All three ad areas start hidden; AdLoadTask later hands these layouts to AdManager and
        // AdBannerHelper.
        topAdLayout = (LinearLayout) findViewById(R.id.top_ad_layout);
        topAdLayout.setVisibility(View.GONE);

        bottomAdLayout = (LinearLayout) findViewById(R.id.bottom_ad_layout);
        bottomAdLayout.setVisibility(View.GONE);

        nativeAdLayout = findViewById(R.id.native_ad_layout);
        nativeAdLayout.setVisibility(View.GONE);
        // Both branches below hide the unlock image as well, so it ends up GONE on every path
        // through onCreate.
        if (adsFlag==3) {
            unlockImage.setVisibility(View.GONE);
        }
        // With paymentCheck true, the banners are set up through AdLoadTask and an interstitial is
        // preloaded. With false, this screen requests no ads.
        if (paymentCheck) {
            // Execute the AsyncTask
            new AdLoadTask(this).execute();
            preloadInterstitial(this);
            unlockImage.setVisibility(View.GONE);
        } else {
            unlockImage.setVisibility(View.GONE);
        }    }

    /**
     * Drops each tile's background drawable (resource 0 means no background), so the views no
     * longer hold the images after the activity ends.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tileImage8.setBackgroundResource(0);
        tileImage9.setBackgroundResource(0);
        tileImage10.setBackgroundResource(0);
        tileImage11.setBackgroundResource(0);
        tileImage12.setBackgroundResource(0);
        tileImage13.setBackgroundResource(0);
        tileImage14.setBackgroundResource(0);
        tileImage15.setBackgroundResource(0);
        tileImage16.setBackgroundResource(0);
        tileImage17.setBackgroundResource(0);
        tileImage18.setBackgroundResource(0);
        tileImage19.setBackgroundResource(0);
        tileImage20.setBackgroundResource(0);
        tileImage21.setBackgroundResource(0);
        tileImage22.setBackgroundResource(0);
        tileImage1.setBackgroundResource(0);
        tileImage2.setBackgroundResource(0);
        tileImage3.setBackgroundResource(0);
        tileImage4.setBackgroundResource(0);
        tileImage5.setBackgroundResource(0);
        tileImage6.setBackgroundResource(0);
        tileImage7.setBackgroundResource(0);
    }

    /**
     * Rereads state, paymentCheck and adsFlag each time the screen becomes visible. proState and
     * the purchase fields keep their onCreate values.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheck = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        state = myPrefs.getInt("key", 0);

        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);
    }

    /**
     * Requests details for four in-app product ids. On success it swaps in click listeners that
     * launch a billing flow, picking products by position in the returned list: index 2 for the
     * unlock image, 0 for the diet chart button and 1 for both dietitian buttons.
     */
    public void queryProducts() {
        List<String> skuList = new ArrayList<>();

        skuList.add("diet.chart");
        skuList.add("dietitian.consultation");
        skuList.add("stop.ads");
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {

                if (billingResult.getResponseCode() == 0) {
                    if (skuDetailsList != null) {
                         // If the list has fewer entries than the index asked for, get throws and
                         // the catch only prints the trace, so the tap does nothing.
                         unlockImage.setOnClickListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 try {
                                     // Set before the flow launches, because onPurchasesUpdated
                                     // reads it when the result comes back.
                                     selectedSku = 2;
                                     BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                             .setSkuDetails((SkuDetails) skuDetailsList.get(2))
                                             .build();
                                     // The outcome arrives through onPurchasesUpdated, not through
                                     // this return value.
                                     billingClient.launchBillingFlow(EffectiveWaystogetMuscles.this, flowParams).getResponseCode();


                                 } catch (Exception e) {
                                     e.printStackTrace();
                                 }
                             }
                         });

                         dietChartButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    selectedSku = 3;
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                            .build();
                                    billingClient.launchBillingFlow(EffectiveWaystogetMuscles.this, flowParams).getResponseCode();


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        dietitianButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    selectedSku = 3;
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails((SkuDetails) skuDetailsList.get(1))
                                            .build();
                                    billingClient.launchBillingFlow(EffectiveWaystogetMuscles.this, flowParams).getResponseCode();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });


                        secondDietitianButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    selectedSku = 3;
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails((SkuDetails) skuDetailsList.get(1))
                                            .build();
                                    billingClient.launchBillingFlow(EffectiveWaystogetMuscles.this, flowParams).getResponseCode();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * Shows the custom exit dialog. setContentView must follow show(), because AlertDialog
     * installs its own layout when first shown and would replace a layout set earlier. The dialog
     * is not cancelable, so only one of its four buttons can close it.
     */
    public void showExitDialog() {

        try {
            AlertDialog exitDialog = new AlertDialog.Builder(this).create();
            exitDialog.show();
            exitDialog.setContentView(R.layout.exit_dialog);
            exitDialog.setCancelable(false);

            // These lookups search the custom layout. A missing id gives null, and the listener
            // call then throws; the catch below logs that.
            Button neutralButton = exitDialog.findViewById(R.id.neutralButton);
            Button cancelButton = exitDialog.findViewById(R.id.declinedButton);
            Button leaveButton = exitDialog.findViewById(R.id.leaveButton);
            LinearLayout rateUsButton = exitDialog.findViewById(R.id.ratingImage);


            rateUsButton.setOnClickListener(dialogView -> onExitRatePositive(exitDialog, dialogView));
            neutralButton.setOnClickListener(dialogView -> onExitRateNeutral(exitDialog, dialogView));
            cancelButton.setOnClickListener(dialogView -> onExitDeclined(exitDialog, dialogView));
            leaveButton.setOnClickListener(dialogView -> onExitConfirm(exitDialog, dialogView));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Banners are destroyed even though the activity stays open behind the dialog.
        if (topAdView != null) {
            topAdView.destroy();
        }if (bottomAdView != null) {
            bottomAdView.destroy();
        }    AdBannerHelper.destroyBanner();
    }

    /**
     * Two-step in-app review: requestReviewFlow fetches a ReviewInfo, then launchReviewFlow shows
     * it, and onReviewFinished stores the outcome and finishes.
     */
    public void requestReview() {

        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> launchReviewFlow(manager, task));

    }

    /**
     * An inner (non-static) class, so onPostExecute can reach the activity's views and fields. Its
     * background step returns at once, so the work is the banner setup in onPostExecute, which
     * runs on the main thread.
     */
    public class AdLoadTask extends AsyncTask<Void, Void, Void> {

        private Context context;

        public AdLoadTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // This method is called on the UI thread after doInBackground completes

            topAdView = findViewById(R.id.top_adView);
            // The banner views are stored on the activity so that onBackPressed, the link
            // handlers, the exit dialog and the interstitial callback can destroy them.
            bottomAdView = findViewById(R.id.bottom_adView);
            AdManager adHelper = AdManager.getInstance();
            adHelper.setupBanners(topAdView, bottomAdView, topAdLayout, bottomAdLayout);
            adContainer = findViewById(R.id.native_ad_container);
            AdBannerHelper.loadBanner(context, adContainer, nativeAdLayout);
            adHelper.loadAds(context);
        }
    }
}
