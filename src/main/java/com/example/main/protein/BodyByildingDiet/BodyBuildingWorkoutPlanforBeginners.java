/*
 * Shows a beginners' bodybuilding screen of 38 image tiles, sells four in-app products through
 * Play Billing, and records each purchase result in SharedPreferences. Billing starts in onCreate.
 * Once the connection is ready, queryProductDetails replaces the placeholder button listeners with
 * ones that set pendingAction and launch a purchase flow. onPurchasesUpdated and handlePurchase
 * then use pendingAction to choose which preference to write. Ads load only while the stored
 * payment flag is true: banners through AdLoaderTask and an exit interstitial through
 * loadInterstitialAd. Leaving goes through onBackPressed, which uses the stored app state and a
 * countdown to show an exit dialog or an interstitial, or to finish, and then tears down the
 * banners.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

public class BodyBuildingWorkoutPlanforBeginners extends Activity implements PurchasesUpdatedListener {

    TextView  exercisesText, essentialNutrientsText;
    ImageView tileImage1, tileImage2, tileImage3, tileImage4, tileImage5, tileImage6, tileImage7, tileImage8, tileImage9, tileImage10, tileImage11, tileImage12, tileImage13, tileImage14, tileImage15, tileImage16, tileImage17, tileImage18, tileImage19, tileImage20, tileImage21, tileImage22, tileImage23, tileImage24, tileImage25, tileImage26, tileImage27, tileImage28, tileImage29, tileImage30, tileImage31, tileImage32, tileImage33, tileImage34, tileImage35, tileImage36, tileImage37, tileImage38;
    ImageView backButton, proButton;
    /**
     * Static, so one value is shared by every instance of this activity. It is loaded from the
     * unlock file's pro key with a default of true and becomes false once a result for
     * pendingAction 1 is stored.
     */
    public static boolean proUnlocked;

    FrameLayout adFrame;
    LinearLayout topAdLayout, middleAdLayout, bottomAdLayout;

    /**
     * Assigned only in AdLoaderTask, so they stay null when ads never load; that is why every
     * destroy call checks for null first.
     */
    AdView bannerAdTop, bannerAdBottom;

    SharedPreferences unlockPrefs;
    String titleText;

    SharedPreferences dietitianPrefs;
    String dietitianOrder; SharedPreferences dietPrefs;
    String infoText,dietChartText,infoText1;
    Button dietitianButton,dietChartButton,consultationButton,proFeaturesButton;
    BillingClient billingClient;

    String appStoreUrl = "https://play.google.com/store/apps/details?id=com.example.sampleapp";

    /**
     * Stored under the MyPref key named key. Only a value of 3 makes a back press show the exit
     * dialog, and the dialog's buttons store either 4 or 0, which takes the dialog out of that
     * path.
     */
    int appState;
    /**
     * Stored under MyPref key1. While it is 0, the dialog's buy and unlock buttons ask for an
     * in-app review first. A successful review stores 3, after which those buttons open the store
     * page instead.
     */
    int reviewState;
    // set by the buy buttons, read when a billing result arrives
    int pendingAction;

    SharedPreferences paymentPrefs;
    /**
     * Loaded with a default of true, so a fresh install loads ads. A result for pendingAction 2
     * stores false, and the next onCreate then skips all ad loading.
     */
    Boolean paymentCheck;

    SharedPreferences myPrefs;

    SharedPreferences adPrefs;
    /**
     * Read from the Ads file's flag key; only the value 3 is acted on, and it hides the pro
     * button.
     */
    int adFlag;

    /**
     * Holds the loaded exit interstitial. It is null until a load succeeds and null again after
     * the ad is dismissed or fails to show, in which case leaving simply finishes.
     */
    InterstitialAd interstitialAd;

    /**
     * Loads only the interstitial; the banners come from AdLoaderTask, which onCreate starts
     * alongside this call.
     */
    private void initAds(Context context) {
        loadInterstitialAd();
    }

    /**
     * Opens the support chooser on top of this screen without finishing it, so back returns here.
     */
    private void openSupport(View view) {
        Intent intent = new Intent(getApplicationContext(),Choose_Bussiness_support.class);
        startActivity(intent);
    }

    /**
     * While no review has been recorded (reviewState 0), this starts the in-app review. Otherwise
     * it stores appState 4, so later back presses skip the dialog, and then opens the store page.
     */
    private void onDialogBuyClick(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReviewInfo();
            dialog.dismiss();
        } else {
            appState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", appState);
            editor.apply();
            // finish only schedules the close, so the startActivity call below still launches from
            // this activity.
            finish();
            Uri uri = Uri.parse(appStoreUrl);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        }
    }

    /**
     * Same branching as onDialogBuyClick: review first while reviewState is 0, then store appState
     * 4 and open the store page.
     */
    private void onDialogUnlockClick(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReviewInfo();
            dialog.dismiss();
        } else {
            appState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", appState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(appStoreUrl);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        }
    }

    /**
     * Stores appState 4, which takes the dialog out of the back-press path because only 3 shows
     * it.
     */
    private void onDialogLaterClick(AlertDialog dialog, View view) {
        appState = 4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", appState);
        editor.apply();
    }

    /**
     * Stores appState 0, which also keeps back from showing the dialog until a 3 is stored again.
     */
    private void onDialogExitClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        appState = 0;
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", appState);
        editor.apply();
    }

    /**
     * Called when the review flow ends. Success stores reviewState 3, so a later buy or unlock tap
     * opens the store page; failure stores 0, so the next tap tries the review again. The activity
     * closes either way.
     */
    private void onReviewFlowFinished(Task task) {
        if (task.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(this, "Review canceled", Toast.LENGTH_SHORT).show();
        }
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();
        finish();
    }

    /**
     * Continues requestReviewInfo. When review info is available it launches the flow; when the
     * request fails it stores reviewState 0 and closes without showing any flow.
     */
    private void onReviewInfoReady(ReviewManager reviewManager, Task task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // The flow is hosted by this activity, and its end, whether successful or not, is
            // handed to onReviewFlowFinished.
            Task flowTask = reviewManager.launchReviewFlow(this, reviewInfo);
            flowTask.addOnCompleteListener(finishedTask -> onReviewFlowFinished(finishedTask));
        } else {
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Loads the exit interstitial with the ad unit id from resources. Only a successful load is
     * handled, so after a failed load interstitialAd stays null and showInterstitialOrFinish falls
     * back to finish.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.admob_exit_screen_interstitial), adRequest,new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Calls AllCategories_1.startCountdown before closing; onBackPressed
                        // offers the interstitial only when AllCategories_1.secondsLeft is 0.
                        AllCategories_1.startCountdown();
                        finish();
                        // An interstitial can be shown only once, so the reference is dropped
                        // after use, and the banners are released along with it.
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
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Dropping the ad and finishing keeps the exit from waiting on an ad that
                        // cannot be shown.
                        interstitialAd = null;
                        finish();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {Log.d("TAG", "The ad was shown.");}
                };
                ad.setFullScreenContentCallback(fullScreenContentCallback);
            }
        });
    }

    /**
     * Builds the client with this activity as the purchase listener, so flow results arrive in
     * onPurchasesUpdated. Product details are queried only after a successful setup. A disconnect
     * is ignored, so if setup never succeeds the buttons keep their placeholder listeners and no
     * purchase can start.
     */
    private void setupBillingClient() {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {}
        });
    }

    /**
     * Shows the loaded interstitial and leaves closing to its callbacks; without an interstitial,
     * it closes at once.
     */
    private void showInterstitialOrFinish() {

        if (interstitialAd != null) {
            interstitialAd.show(BodyBuildingWorkoutPlanforBeginners.this);
        } else {
            finish();
        }
    }

    /**
     * Receives the outcome of a purchase flow. On OK it queries owned in-app purchases to consume
     * them, writes the preference chosen by pendingAction, closes, opens AllCategories and
     * consumes the purchases passed in. A cancel does nothing. An already-owned item gets the same
     * preference writes but no navigation or consumption.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult result, @Nullable List<Purchase> purchaseList) {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (purchaseList != null){
                            for (Purchase purchase : purchaseList) {handlePurchase(purchase);
                                // Keeps the first product id of each owned purchase; with several
                                // purchases, the last one's id is what remains.
                                dietitianOrder = purchase.getProducts().get(0);
                            }
                        }
                    }
                }
            });
            // Example: the pro button set pendingAction to 2 and paymentCheck is true, so this
            // stores check=false and clears the field, and the next onCreate loads no ads. A
            // second OK result finds false and writes nothing.
            if (pendingAction == 2) {
                if(paymentCheck){
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", !paymentCheck);
                    editor.apply();
                    paymentCheck = false;
                }

            } else if (pendingAction == 1) {
                // Uses the same write-once pattern for the unlock file's pro key. commit writes
                // synchronously, so the value is on disk before finish runs.
                if (proUnlocked){
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro",!proUnlocked);
                    editor.commit();
                    proUnlocked = false;
                }

            } else if (pendingAction == 3) {
                // Resets diet.chart and info1 to empty strings and reads them back, so both fields
                // end up empty.
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.commit();
                dietChartText = dietPrefs.getString("diet.chart", "");
                infoText1 = dietPrefs.getString("info1", "");

            } else if (pendingAction == 4) {
                // Stores the current dietitianOrder together with the info text. putString with a
                // null value removes the key, so reading back with a default of a single space
                // turns a null order into a space.
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianOrder);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.commit();
                dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                infoText = dietitianPrefs.getString("info", " ");
            }finish();
            // Opens AllCategories after this activity's close has been scheduled.
            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);

            // The purchases from the flow itself are also passed to handlePurchase, which skips
            // any that are not yet PURCHASED.
            for (Purchase purchase : purchases) {handlePurchase(purchase);}


        } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
        } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // Already owned: the same writes as the OK branch, but the activity stays open and
                // nothing is consumed here.
                if (pendingAction == 2) {
                    if(paymentCheck){
                        SharedPreferences.Editor editor = paymentPrefs.edit();
                        editor.putBoolean("check", !paymentCheck);
                        editor.apply();
                        paymentCheck = false;
                    }

                } else if (pendingAction == 1) {
                    if (proUnlocked){
                        SharedPreferences.Editor editor = unlockPrefs.edit();
                        editor.putBoolean("pro",!proUnlocked);
                        editor.commit();
                        proUnlocked = false;
                    }

                } else if (pendingAction == 3) {
                    SharedPreferences.Editor editor = dietPrefs.edit();
                    editor.putString("diet.chart", "");
                    editor.putString("info1", "");
                    editor.commit();
                    dietChartText = dietPrefs.getString("diet.chart", "");
                    infoText1 = dietPrefs.getString("info1", "");

                } else if (pendingAction == 4) {
                    SharedPreferences.Editor editor = dietitianPrefs.edit();
                    editor.putString("dietitian", dietitianOrder);
                    editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                    editor.commit();
                    dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                    infoText = dietitianPrefs.getString("info", " ");
                }
        }

    }

    /**
     * Consumes a completed purchase so the in-app product can be bought again; pending purchases
     * are ignored. When consumption succeeds, the preference for pendingAction is written again,
     * using the pendingAction value at callback time rather than the value when the purchase
     * arrived.
     */
    void handlePurchase(Purchase purchase) {
        if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    Log.i(ContentValues.TAG, billingResult.getDebugMessage());
                    if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        // These branches write the stored flags but leave the paymentCheck and
                        // proUnlocked fields unchanged, so a field that is still true writes false
                        // again here.
                        if (pendingAction == 2) {
                            if(paymentCheck){
                                SharedPreferences.Editor editor = paymentPrefs.edit();
                                editor.putBoolean("check", !paymentCheck);
                                editor.apply();
                            }

                        } else if (pendingAction == 1) {
                            if (proUnlocked){
                                SharedPreferences.Editor editor = unlockPrefs.edit();
                                editor.putBoolean("pro",!proUnlocked);
                                editor.commit();
                            }

                        } else if (pendingAction == 3) {
                            SharedPreferences.Editor editor = dietPrefs.edit();
                            editor.putString("diet.chart", "");
                            editor.putString("info1", "");
                            editor.commit();
                            dietChartText = dietPrefs.getString("diet.chart", "");
                            infoText1 = dietPrefs.getString("info1", "");

                        } else if (pendingAction == 4) {
                            SharedPreferences.Editor editor = dietitianPrefs.edit();
                            editor.putString("dietitian", dietitianOrder);
                            editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                            editor.commit();
                            dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                            infoText = dietitianPrefs.getString("info", " ");
                        }
                    }
                }
            };
            billingClient.consumeAsync(consumeParams, listener);

        }
    }

    /**
     * A result for request code 1 clears the stored dietitian order and info text and reads them
     * back, leaving both fields empty; other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.commit();
            dietitianOrder = dietitianPrefs.getString("dietitian", "");
            infoText = dietitianPrefs.getString("info", "");
        }
    }

    /**
     * Chooses how to leave. A stored appState of 3 shows the exit dialog, a countdown at 0 offers
     * the interstitial, and anything else finishes. For example, appState 4 with secondsLeft 0
     * leads to the interstitial. Banners are destroyed after each choice, including while the
     * dialog stays open.
     */
    @Override
    public void onBackPressed() {
        if (appState == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0){
            showInterstitialOrFinish();
        } else {
            finish();
        }
        if (bannerAdTop != null) {bannerAdTop.destroy();}
        if (bannerAdBottom != null) {bannerAdBottom.destroy();}
        AdBannerHelper.destroyBanner();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.body_bulding_diet_beginners);

        // Stored flags are read first because the ad and pro-button decisions at the end of
        // onCreate depend on them.
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        paymentCheck = paymentPrefs.getBoolean("check", true);

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        appState = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);

        adPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adPrefs.getInt("flag", 0);

        proButton = findViewById(R.id.pro_button);

        Button helpButton = findViewById(R.id.help_button);
        helpButton.setOnClickListener(view -> openSupport(view));

        // Connects to billing; until product details arrive, the buy buttons keep the placeholder
        // listeners set below.
        setupBillingClient();

        // A placeholder with no action; queryProductDetails replaces it once the products are
        // known.
        proButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        backButton = findViewById(R.id.back_button);
        // Routes the on-screen back button through onBackPressed so both paths choose the same
        // exit.
        backButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        essentialNutrientsText = findViewById(R.id.essential_nutrients_text);
        // Opens the nutrients screen, closes this one and releases the banners, as back does.
        essentialNutrientsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),EssentialNutrientsforBodyBuilding.class);
                startActivity(intent);
                finish();
                if (bannerAdTop != null) {bannerAdTop.destroy();}
                if (bannerAdBottom != null) {bannerAdBottom.destroy();}
                AdBannerHelper.destroyBanner();

            }
        });

        exercisesText = findViewById(R.id.bodybuilding_exercises_text);
        exercisesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),BestBodyBuildingExercises.class);
                startActivity(intent);
                finish();
                if (bannerAdTop != null) {bannerAdTop.destroy();}
                if (bannerAdBottom != null) {bannerAdBottom.destroy();}
                AdBannerHelper.destroyBanner();

            }
        });

        tileImage1 = findViewById(R.id.tile_image1);
        tileImage2 = findViewById(R.id.tile_image2);
        tileImage3 = findViewById(R.id.tile_image3);
        tileImage4 = findViewById(R.id.tile_image4);
        tileImage5 = findViewById(R.id.tile_image5);
        tileImage6 = findViewById(R.id.tile_image6);
        tileImage7 = findViewById(R.id.tile_image7);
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
        tileImage23 = findViewById(R.id.tile_image23);
        tileImage24 = findViewById(R.id.tile_image24);
        tileImage25 = findViewById(R.id.tile_image25);
        tileImage26 = findViewById(R.id.tile_image26);
        tileImage27 = findViewById(R.id.tile_image27);
        tileImage28 = findViewById(R.id.tile_image28);
        tileImage29 = findViewById(R.id.tile_image29);
        tileImage30 = findViewById(R.id.tile_image30);
        tileImage31 = findViewById(R.id.tile_image31);
        tileImage32 = findViewById(R.id.tile_image32);
        tileImage33 = findViewById(R.id.tile_image33);
        tileImage34 = findViewById(R.id.tile_image34);
        tileImage35 = findViewById(R.id.tile_image35);
        tileImage36 = findViewById(R.id.tile_image36);
        tileImage37 = findViewById(R.id.tile_image37);
        tileImage38 = findViewById(R.id.tile_image38);

        // Each tile gets one fixed drawable. Tile numbers and drawable names do not run in the
        // same order (tile 5 shows bb4_2, tile 10 shows bb1_2), so match them by this list.
        tileImage1.setBackgroundResource(R.drawable.bb1_1);
        tileImage2.setBackgroundResource(R.drawable.bb2_1);
        tileImage3.setBackgroundResource(R.drawable.bb3_1);
        tileImage4.setBackgroundResource(R.drawable.bb4_1);
        tileImage5.setBackgroundResource(R.drawable.bb4_2);
        tileImage6.setBackgroundResource(R.drawable.bb4_3);
        tileImage7.setBackgroundResource(R.drawable.bb4_4);
        tileImage8.setBackgroundResource(R.drawable.bb4_5);
        tileImage9.setBackgroundResource(R.drawable.bb4_6);
        tileImage10.setBackgroundResource(R.drawable.bb1_2);
        tileImage11.setBackgroundResource(R.drawable.bb1_3);
        tileImage12.setBackgroundResource(R.drawable.bb1_4);
        tileImage13.setBackgroundResource(R.drawable.bb1_5);
        tileImage14.setBackgroundResource(R.drawable.bb1_6);
        tileImage15.setBackgroundResource(R.drawable.bb1_7);
        tileImage16.setBackgroundResource(R.drawable.bb1_8);
        tileImage17.setBackgroundResource(R.drawable.bb1_9);
        tileImage18.setBackgroundResource(R.drawable.bb1_10);
        tileImage19.setBackgroundResource(R.drawable.bb1_11);
        tileImage20.setBackgroundResource(R.drawable.bb2_2);
        tileImage21.setBackgroundResource(R.drawable.bb2_3);
        tileImage22.setBackgroundResource(R.drawable.bb2_4);
        tileImage23.setBackgroundResource(R.drawable.bb2_5);
        tileImage24.setBackgroundResource(R.drawable.bb2_6);
        tileImage25.setBackgroundResource(R.drawable.bb2_7);
        tileImage26.setBackgroundResource(R.drawable.bb2_8);
        tileImage27.setBackgroundResource(R.drawable.bb2_9);
        tileImage28.setBackgroundResource(R.drawable.bb2_10);
        tileImage29.setBackgroundResource(R.drawable.bb2_11);
        tileImage30.setBackgroundResource(R.drawable.bb3_2);
        tileImage31.setBackgroundResource(R.drawable.bb3_3);
        tileImage32.setBackgroundResource(R.drawable.bb3_4);
        tileImage33.setBackgroundResource(R.drawable.bb3_5);
        tileImage34.setBackgroundResource(R.drawable.bb3_6);
        tileImage35.setBackgroundResource(R.drawable.bb3_7);
        tileImage36.setBackgroundResource(R.drawable.bb3_8);
        tileImage37.setBackgroundResource(R.drawable.bb3_9);
        tileImage38.setBackgroundResource(R.drawable.bb3_10);

        unlockPrefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        proUnlocked = unlockPrefs.getBoolean("pro",true);
        titleText = getResources().getString(R.string.product_title);

        // dietitianPrefs and dietPrefs both open the purchase_info file, so the dietitian, info,
        // diet.chart and info1 keys live in one store.
        dietitianPrefs = getSharedPreferences("purchase_info", Context.MODE_PRIVATE);
        dietitianOrder = dietitianPrefs.getString("dietitian", "");
        infoText = dietitianPrefs.getString("info", "");

        dietPrefs = getSharedPreferences("purchase_info", Context.MODE_PRIVATE);
        dietChartText = dietPrefs.getString("diet.chart", "");
        infoText1 = dietPrefs.getString("info1", "");

        dietitianButton = (Button) findViewById(R.id.two_scoop1).findViewById(R.id.buy_dietician);
        dietChartButton = (Button) findViewById(R.id.two_scoop1).findViewById(R.id.buy_diet);
        consultationButton = (Button) findViewById(R.id.two_scoop2).findViewById(R.id.buy_consultation);
        proFeaturesButton = (Button) findViewById(R.id.two_scoop2).findViewById(R.id.pro_features);

        // Until product details arrive, these listeners only record pendingAction, so a tap starts
        // no purchase; queryProductDetails replaces them later.
        dietChartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {pendingAction = 3;}
        });

        dietitianButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {pendingAction = 4;}
        });

        // Opens the pro features screen without finishing this one; this listener is never
        // replaced.
        proFeaturesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BodyBuildingWorkoutPlanforBeginners.this, All_Pro_Features.class);
                startActivity(intent);
            }
        });

        // Records the same pendingAction 4 as the dietitian button, so both buttons share one
        // result branch.
        consultationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {pendingAction = 4;}
        });

        // All three ad containers start hidden; AdLoaderTask later passes the top and middle ones
        // to AdManager and the bottom one to AdBannerHelper.
        topAdLayout = (LinearLayout) findViewById(R.id.top_layout);
        topAdLayout.setVisibility(View.GONE);

        middleAdLayout = (LinearLayout) findViewById(R.id.middle_ad_layout);
        middleAdLayout.setVisibility(View.GONE);

        bottomAdLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        bottomAdLayout.setVisibility(View.GONE);

        if(adFlag == 3){
            proButton.setVisibility(View.GONE);
        }

        // With paymentCheck true, banners load through AdLoaderTask and the exit interstitial
        // through initAds. Both branches hide the pro button.
        if (paymentCheck) {new AdLoaderTask(this).execute();
            initAds(this);
            proButton.setVisibility(View.GONE);
        }else{
            proButton.setVisibility(View.GONE);
        }

    }

    /**
     * Passing 0 removes each tile's background, so the views stop holding their drawables once the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tileImage1.setBackgroundResource(0);
        tileImage2.setBackgroundResource(0);
        tileImage3.setBackgroundResource(0);
        tileImage4.setBackgroundResource(0);
        tileImage5.setBackgroundResource(0);
        tileImage6.setBackgroundResource(0);
        tileImage7.setBackgroundResource(0);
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
        tileImage23.setBackgroundResource(0);
        tileImage24.setBackgroundResource(0);
        tileImage25.setBackgroundResource(0);
        tileImage26.setBackgroundResource(0);
        tileImage27.setBackgroundResource(0);
        tileImage28.setBackgroundResource(0);
        tileImage29.setBackgroundResource(0);
        tileImage30.setBackgroundResource(0);
        tileImage31.setBackgroundResource(0);
        tileImage32.setBackgroundResource(0);
        tileImage33.setBackgroundResource(0);
        tileImage34.setBackgroundResource(0);
        tileImage35.setBackgroundResource(0);
        tileImage36.setBackgroundResource(0);
        tileImage37.setBackgroundResource(0);
        tileImage38.setBackgroundResource(0);
    }

    /**
     * Re-reads paymentCheck, appState and adFlag each time the screen becomes visible, so values
     * changed while it was stopped are picked up. reviewState is read only in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();

        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        paymentCheck = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        appState = myPrefs.getInt("key", 0);

        adPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adPrefs.getInt("flag", 0);

    }

    /**
     * Requests details for four in-app product ids. On success, each buy button gets a listener
     * that sets pendingAction and launches the flow for one entry of the returned list: entry 2
     * for the pro button, entry 0 for the diet chart, and entry 1 for both the dietitian and
     * consultation buttons. Entries are chosen by position in the returned list.
     */
    public void queryProductDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add("diet.chart");skuList.add("dietitian.consultation");
        skuList.add("stop.ads");skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");

        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    // once the products are known, the buy buttons start the billing flow
                    proButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            try{
                                // pendingAction is set before get runs, so it changes even when
                                // get throws on a shorter list; the catch only prints the trace,
                                // and no flow starts.
                                pendingAction = 2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(2))
                                        .build();
                                // The returned response code is discarded; the outcome arrives
                                // later through onPurchasesUpdated.
                                billingClient.launchBillingFlow(BodyBuildingWorkoutPlanforBeginners.this, billingFlowParams).getResponseCode();
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    dietChartButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            try{
                                pendingAction = 3;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                billingClient.launchBillingFlow(BodyBuildingWorkoutPlanforBeginners.this, billingFlowParams).getResponseCode();
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    dietitianButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            try{
                                pendingAction = 4;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(1))
                                        .build();
                                billingClient.launchBillingFlow(BodyBuildingWorkoutPlanforBeginners.this, billingFlowParams).getResponseCode();
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    consultationButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            try{
                                pendingAction = 4;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(1))
                                        .build();
                                billingClient.launchBillingFlow(BodyBuildingWorkoutPlanforBeginners.this, billingFlowParams).getResponseCode();
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows a custom dialog whose four controls lead to the buy, unlock, later and exit handlers.
     * Any exception while building it is printed, and the banners are destroyed in either case.
     */
    public void showExitDialog() {
        try{
            AlertDialog dialog = new AlertDialog.Builder(BodyBuildingWorkoutPlanforBeginners.this).create();
            dialog.show();
            dialog.setContentView(R.layout.exitnew_view);
            // Not cancelable, so only the dialog's own buttons can close it.
            dialog.setCancelable(false);
            Button buyPro = (Button) dialog.findViewById(R.id.Btnbuypro);
            Button remindMe = (Button) dialog.findViewById(R.id.Btnremind);
            Button exitt = (Button) dialog.findViewById(R.id.Btnexit);
            LinearLayout btnbuyad = (LinearLayout) dialog.findViewById(R.id.Btnbuyad);
            btnbuyad.setOnClickListener(view -> onDialogBuyClick(dialog, view));
            buyPro.setOnClickListener(view -> onDialogUnlockClick(dialog, view));
            remindMe.setOnClickListener(view -> onDialogLaterClick(dialog, view));
            exitt.setOnClickListener(view -> onDialogExitClick(dialog, view));
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (bannerAdTop != null) {bannerAdTop.destroy();}
        if (bannerAdBottom != null) {bannerAdBottom.destroy();}
        AdBannerHelper.destroyBanner();

    }

    /**
     * Starts the in-app review by requesting review info; the rest happens in onReviewInfoReady
     * once the task completes.
     */
    public void requestReviewInfo() {
        ReviewManager reviewManager = ReviewManagerFactory.create(BodyBuildingWorkoutPlanforBeginners.this);
        Task request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewInfoReady(reviewManager, task));
    }

    // loads the banner ads on the main thread, then fills the ad frame
    public class AdLoaderTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        public AdLoaderTask(Context context) {this.context = context;}
        @Override
        protected Void doInBackground(Void... voids) {
            // No background work is done; the task only schedules onPostExecute.
            return null;
        }
        /**
         * Assigns bannerAdTop and bannerAdBottom, which stay null until this runs; the destroy
         * paths elsewhere check for that. The banner views must be found before they are handed to
         * AdManager, and the bottom container goes to AdBannerHelper with the ad frame.
         */
        @Override
        protected void onPostExecute(Void result) {
            bannerAdTop = findViewById(R.id.bannerAdTop);
            bannerAdBottom = findViewById(R.id.bannerAdBottom);
            AdManager.getInstance().setupBanners(bannerAdTop, bannerAdBottom, topAdLayout, middleAdLayout);
            adFrame = findViewById(R.id.adFrame);
            AdBannerHelper.loadBanner(context, adFrame, bottomAdLayout);
            AdManager.getInstance().loadAds(context);
        }
    }
}
