/*
 * Shows a screen of ten image tiles and two links that open other guide activities. It also sells
 * in-app products, shows banner and interstitial ads, and can ask for a review on exit. onCreate
 * reads flags saved in several SharedPreferences files, wires the click handlers and starts the
 * billing connection. While the "payment" flag is still true, it also loads the ads. Once product
 * details arrive, the plan buttons are rebound to launch purchase flows, and each one sets
 * pendingAction first so the purchase callbacks know which stored entries to update. Back
 * navigation then picks an exit dialog, an interstitial or a plain finish, and each path tears
 * down the banners.
 */
package com.example.main.protein.BodyByildingDiet;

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

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.contactus.Choose_Bussiness_support;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the billing client's PurchasesUpdatedListener in setupBillingClient, so every
 * purchase flow launched from here reports back through onPurchasesUpdated.
 */
public class BestBodyBuildingExercises extends Activity implements PurchasesUpdatedListener {

     AdView topAdView,bottomAdView;
    /**
     * Static, so the value is shared by every instance of this activity; loaded from the "unlock"
     * file's "pro" key with default true, and set to false by the purchase callbacks when
     * pendingAction is 1.
     */
    public static boolean proUnlocked;
    Button dietitianButton;
    Button chartButton;
    Button consultButton;
    /**
     * Selects the preference update the purchase callbacks perform: 2 clears the payment flag, 1
     * clears the pro flag, 3 empties the diet chart entries and 4 stores the dietitian entries. As
     * an int field it starts at 0, which matches no branch.
     */
    int pendingAction;
    TextView beginnersPlanLink;
    TextView highProteinLink;
    ImageView backImage;
    ImageView tileImage1;
    ImageView tileImage2;
    ImageView tileImage3;
    ImageView tileImage4;
    ImageView tileImage5;
    ImageView tileImage6;
    ImageView tileImage7;
    ImageView tileImage8;
    ImageView tileImage9;
    ImageView tileImage10;
    /**
     * Holds the "check" flag; while it is true onCreate loads ads, and a purchase handled with
     * pendingAction 2 writes it to false.
     */
    SharedPreferences paymentPrefs;

        /**
         * Opened by the exit dialog's rate button and outside tap once reviewState is non-zero.
         */
        String storeUrl = "https://play.google.com/store/apps/details?id=com.example.dietguide";
        SharedPreferences myPrefs;
    InterstitialAd interstitialAd;
   LinearLayout topBannerLayout, bottomBannerLayout, nativeAdLayout;
    FrameLayout adContainer;
        SharedPreferences adsPrefs;
    int adsFlag;
        /**
         * Boxed Boolean read from "check" with default true in onCreate and onStart; the purchase
         * callbacks unbox it, so they depend on onCreate having run.
         */
        Boolean checkPaymentFlag;
        /**
         * Persisted under "key1" in "MyPref": 0 makes the exit dialog request the in-app review,
         * any other value sends the user to storeUrl instead; set to 3 after a completed review
         * flow.
         */
        int reviewState;
        /**
         * Persisted under "key" in "MyPref"; onBackPressed shows the exit dialog only when it
         * equals 3, and the dialog's buttons write 4 or 0, either of which makes later back
         * presses skip the dialog.
         */
        int dialogState;
        Button proFeaturesButton;
        ImageView closeImage;
        BillingClient billingClient;
        SharedPreferences unlockPrefs;
        /**
         * dietitianName is replaced by processOwnedPurchases with a purchased product id and is
         * written under "dietitian" when pendingAction is 4.
         */
        String dietitianName, dietInfo, dietitianInfo, dietChart;
        String resourceText;
        /**
         * chartPrefs and dietitianPrefs both open the "dietprefs" file, so the chart keys
         * ("diet.chart", "info1") and dietitian keys ("dietitian", "info") share one file.
         */
        SharedPreferences chartPrefs;
        SharedPreferences dietitianPrefs;
    /**
     * Initial handler for closeImage; bindPurchaseButtons swaps it for buyThirdSku once details
     * arrive.
     */
    private static void ignoreClick(View v) {
        // No action until the SKU details are loaded.
    }
    private void onBackClick(View v) {
        onBackPressed();
    }
    /**
     * Starts the beginners plan activity and finishes this one, then destroys both banner views
     * and the helper's banner so no ad view outlives the screen.
     */
    private void openBeginnersPlan(View v) {
        Intent intent = new Intent(getApplicationContext(), BodyBuildingWorkoutPlanforBeginners.class);
        startActivity(intent);
        finish();
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Same sequence as openBeginnersPlan, for the high protein foods activity.
     */
    private void openHighProteinFoods(View v) {
        Intent intent = new Intent(getApplicationContext(), HighProteinFoodsforBodyuilding.class);
        startActivity(intent);
        finish();
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Before product details load, the dietitian and consult buttons only record pendingAction 4
     * and the chart button records 3; no purchase starts until bindPurchaseButtons replaces these
     * handlers.
     */
    private void selectDietitianOption(View v) {
        pendingAction = 4;
    }
    private void selectDietChart(View v) {
        pendingAction = 3;
    }
    /**
     * Unlike the two links, this does not finish the activity, so back returns here.
     */
    private void openProFeatures(View v) {
        Intent intent = new Intent(this, All_Pro_Features.class);
        startActivity(intent);
    }

    private void selectConsultOption(View v) {
        pendingAction = 4;
    }
    private void openSupportContact(View v) {
        Intent intent = new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(intent);
    }
    /**
     * With reviewState 0 it asks for the in-app review and leaves dialogState as it was; otherwise
     * it saves 4 under "key", finishes and opens storeUrl. finish only schedules the end of the
     * activity, so the startActivity after it still runs.
     */
    private void onReviewPromptRate(AlertDialog dialog, View v) {
        if (reviewState == 0) {
            requestReviewFlow();
            dialog.dismiss();
        } else {
            dialogState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref",MODE_PRIVATE);
            SharedPreferences.Editor myEdit = myPrefs.edit();
            myEdit.putInt("key",dialogState);
            myEdit.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
    /**
     * Saving 4 means the next onBackPressed skips the dialog and takes the ad or finish path.
     */
    private void onDialogRemindLater(AlertDialog dialog, View v) {
        dialogState=4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref",MODE_PRIVATE);
        SharedPreferences.Editor myEdit = myPrefs.edit();
        myEdit.putInt("key",dialogState);
        myEdit.apply();

    }
    /**
     * Saves 0, which likewise keeps the dialog from showing again, since only 3 shows it.
     */
    private void onDialogCloseClick(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
        dialogState=0;
        myPrefs = getSharedPreferences("MyPref",MODE_PRIVATE);
        SharedPreferences.Editor myEdit = myPrefs.edit();
        myEdit.putInt("key",dialogState);
        myEdit.apply();
    }
    /**
     * Taps on the dialog's outer layout act exactly like the rate button; setCancelable(false)
     * blocks the back key, so this layout and the three buttons handle dismissal.
     */
    private void onDialogOutsideTap(AlertDialog dialog, View v) {
        if (reviewState == 0) {
            requestReviewFlow();
            dialog.dismiss();
        } else {
            dialogState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref",MODE_PRIVATE);
            SharedPreferences.Editor myEdit = myPrefs.edit();
            myEdit.putInt("key",dialogState);
            myEdit.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

    }

    /**
     * Sets pendingAction to 2, then launches the flow for the entry at index 2 of the list
     * returned by querySkuDetailsAsync. With only two entries, get(2) throws
     * IndexOutOfBoundsException; the catch prints it, no flow starts, and pendingAction stays 2.
     * The response code is read and discarded; the outcome arrives in onPurchasesUpdated.
     */
    private void buyThirdSku(List skuList, View v) {
        try {
            pendingAction = 2;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) skuList.get(2))
                    .build();
            billingClient.launchBillingFlow(this, flowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Index 0 of the returned list, with pendingAction 3.
     */
    private void buyFirstSku(List skuList, View v) {
        try {
            pendingAction = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) skuList.get(0))
                    .build();
            billingClient.launchBillingFlow(this, flowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Index 1 with pendingAction 3; buyConsultSku below launches the same entry with the same
     * action.
     */
    private void buySecondSku(List skuList, View v) {
        try {
            pendingAction = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) skuList.get(1))
                    .build();
            billingClient.launchBillingFlow(this, flowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void buyConsultSku(List skuList, View v) {
        try {
            pendingAction = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) skuList.get(1))
                    .build();
            billingClient.launchBillingFlow(this, flowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Receives the owned in-app purchases queried in onPurchasesUpdated. Each one goes to
     * acknowledgePurchase, and dietitianName takes its first product id, so with several purchases
     * the last in the list wins. A non-OK result or a null list changes nothing.
     */
    private void processOwnedPurchases(BillingResult result, List purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                acknowledgePurchase(purchase);
                dietitianName = purchase.getProducts().get(0);
            }
        }
    }
    /**
     * show() comes before setContentView so the custom layout replaces the content AlertDialog
     * installs when first shown, and findViewById then finds its buttons. Any exception during
     * setup is printed, and the banners are destroyed afterwards either way, even though the
     * activity stays behind the dialog.
     */
    public void showExitDialog() {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            final AlertDialog reviewDialog = dialog.create();
            reviewDialog.show();
            reviewDialog.setContentView( R.layout.activity_subscription_board_class);
            reviewDialog.setCancelable(false);
            Button yesButton = reviewDialog.findViewById(R.id.buttonYes);
            Button noButton = reviewDialog.findViewById(R.id.buttonNo);
            Button cancelButton = reviewDialog.findViewById(R.id.buttonCancel);
            LinearLayout outsideLayout = reviewDialog.findViewById(R.id.outside);
            outsideLayout.setOnClickListener(v -> onDialogOutsideTap(reviewDialog, v));
            yesButton.setOnClickListener(v -> onReviewPromptRate(reviewDialog, v));
            noButton.setOnClickListener(v -> onDialogRemindLater(reviewDialog, v));
            cancelButton.setOnClickListener(v ->onDialogCloseClick(reviewDialog, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Asks the Play review API for a ReviewInfo; the result is handled asynchronously in
     * onReviewInfoReady.
     */
    public void requestReviewFlow() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewInfoReady(manager, task));
    }
    /**
     * On success it launches the review flow with that info; on failure it saves 0 under "key1"
     * and finishes, so a later rate tap requests the review again.
     */
    private void onReviewInfoReady(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(finished -> onReviewFinished(finished));
        } else {
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref",MODE_PRIVATE);
            myPrefs.edit().putInt("key1",reviewState).apply();
            finish();
        }
    }
    /**
     * Saves 3 on success or 0 otherwise under "key1" and finishes in both cases; with 3 saved, the
     * next rate tap opens storeUrl instead.
     */
    private void onReviewFinished(Task<Void> finished) {
        if (finished.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(this, "Review canceled", Toast.LENGTH_SHORT).show();
        }
        myPrefs = getSharedPreferences("MyPref",MODE_PRIVATE);
        SharedPreferences.Editor myEdit = myPrefs.edit();
        myEdit.putInt("key1",reviewState);
        myEdit.apply();
        finish();
    }
    /**
     * Loads an interstitial using the unit id from resources and keeps it in interstitialAd for
     * showAdOrFinish. Dismissal and failure to show both clear the field and finish the activity,
     * so a used ad is not shown again.
     */
    private void loadInterstitialAd() {
        String localAd = getString(R.string.adMob_interstitialAd);

        AdRequest adInterstitialRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, localAd, adInterstitialRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // Calls AllCategories_1.startCountdown after the ad closes;
                                // onBackPressed only tries an ad while AllCategories_1.secondsLeft
                                // is 0.
                                AllCategories_1.startCountdown();
                                finish();
                                interstitialAd = null;
                                if (topAdView != null) {
                                    topAdView.destroy();
                                }
                                if (bottomAdView != null) {
                                    bottomAdView.destroy();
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
     * When no interstitial is ready, because ads were never requested with "check" false or
     * loading has not finished, the activity simply finishes.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(BestBodyBuildingExercises.this);
        } else {
            finish();
        }
    }
    /**
     * On OK this starts an async query of owned purchases, applies the pendingAction branch,
     * finishes, opens AllCategories and consumes each purchase in this callback's list.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {

        if ( result.getResponseCode()== BillingClient.BillingResponseCode.OK) {

            // The owned purchases come back in processOwnedPurchases.
            QueryPurchasesParams queryP = QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build();
            billingClient.queryPurchasesAsync(queryP, (result1, list) -> processOwnedPurchases(result1, list));
            // Writing false to both the file and the field keeps later onCreate calls from loading
            // ads.
            if (pendingAction==2){
                if (checkPaymentFlag) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    checkPaymentFlag = false;
                }
            }else if (pendingAction==1) {
                if (proUnlocked) {
                    SharedPreferences.Editor mc = unlockPrefs.edit();
                    mc.putBoolean("pro", false);
                    mc.apply();
                    proUnlocked = false;
                }
            }else if (pendingAction==3) {
                SharedPreferences.Editor myEdit1 = chartPrefs.edit();
                myEdit1.putString("diet.chart", "");
                myEdit1.putString("info1", "");
                myEdit1.apply();
                dietChart = chartPrefs.getString("diet.chart", "");
                dietInfo = chartPrefs.getString("info1", "");
            }else if (pendingAction==4) {
                SharedPreferences.Editor myEdit = dietitianPrefs.edit();
                myEdit.putString("dietitian", dietitianName);
                myEdit.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                myEdit.apply();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            finish();
            Intent inte=new Intent(getApplicationContext(), AllCategories.class);
            startActivity(inte);
            if (purchases != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {

                    acknowledgePurchase(purchase);
                }
            }
            }else if ( result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a", "a");
            }
            else if ( result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (pendingAction==2){
                if (checkPaymentFlag) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    checkPaymentFlag = false;
                }
            }
            else if (pendingAction==1) {
                if (proUnlocked) {
                    SharedPreferences.Editor mc = unlockPrefs.edit();
                    mc.putBoolean("pro", false);
                    mc.apply();
                    proUnlocked = false;
                }
            }else if (pendingAction==3) {
                SharedPreferences.Editor myEdit1 = chartPrefs.edit();
                myEdit1.putString("diet.chart", "");
                myEdit1.putString("info1", "");
                myEdit1.apply();
                dietChart = chartPrefs.getString("diet.chart", "");
                dietInfo = chartPrefs.getString("info1", "");
            }else if (pendingAction==4) {
                SharedPreferences.Editor myEdit = dietitianPrefs.edit();
                myEdit.putString("dietitian", dietitianName);
                myEdit.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                myEdit.apply();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
        }
    /**
     * Called from onCreate only while checkPaymentFlag is true.
     */
    private void initAds(Context context) {

        // Load interstitial ad
        loadInterstitialAd();
    }
    /**
     * Inner class, so it reaches the activity's views and fields. doInBackground does nothing; the
     * work is in onPostExecute, which runs on the main thread where view access is allowed.
     */
    public class LoadAdsTask extends AsyncTask<Void, Void, Void> {
        private Context context;

        public LoadAdsTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Nothing runs in the background; the ads are loaded on the main thread

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            topAdView = findViewById(R.id.topAdView);
            bottomAdView = findViewById(R.id.bottomAdView);

            // Load the initial ad
            AdManager.getInstance().setupBanners(topAdView, bottomAdView, topBannerLayout, bottomBannerLayout);

            // Set up ad container display
            adContainer = findViewById(R.id.adContainer);
            AdBannerHelper.loadBanner(context, adContainer, nativeAdLayout);
            AdManager.getInstance().loadAds(context);
        }
    }
    /**
     * Takes one exit path: the exit dialog when dialogState is 3, else the interstitial when
     * AllCategories_1.secondsLeft is 0, else a plain finish. The banners are destroyed on every
     * path, including the dialog path where the activity stays visible.
     */
    @Override
    public void onBackPressed() {
        if ( dialogState == 3) {
        showExitDialog();
        }
        else if (AllCategories_1.secondsLeft == 0) {
            showAdOrFinish();
        } else {
            finish();
        }
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        AdBannerHelper.destroyBanner();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_state_list);
        // Flags default to true for "check" and 0 for the two "MyPref" keys and "flag" when
        // nothing has been saved yet.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        checkPaymentFlag = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref",MODE_PRIVATE);
        dialogState = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);
        // closeImage starts with ignoreClick, and every branch below hides it, whatever adsFlag or
        // checkPaymentFlag hold.
        closeImage=findViewById(R.id.purchases);
        // Product details load asynchronously; until bindPurchaseButtons runs, the button handlers
        // set below stay in effect.
        setupBillingClient();
        closeImage.setOnClickListener(v -> ignoreClick(v));
        backImage = findViewById(R.id.imageView4);
        backImage.setOnClickListener(v -> onBackClick(v));
        tileImage1 = findViewById(R.id.api);
        tileImage2 = findViewById(R.id.places);
        tileImage3 = findViewById(R.id.planeStates);
        tileImage4 = findViewById(R.id.south);
        tileImage5 = findViewById(R.id.east);
        tileImage6 = findViewById(R.id.west);
        tileImage7 = findViewById(R.id.north);
        tileImage8 = findViewById(R.id.union);
        tileImage9 = findViewById(R.id.centarlUt);
        tileImage10 = findViewById(R.id.airport);
        tileImage1.setBackgroundResource(R.drawable.proteincheckh);
        tileImage2.setBackgroundResource(R.drawable.natural_diet_burn_fat);
        tileImage3.setBackgroundResource(R.drawable.most_r_of_protein);
        tileImage4.setBackgroundResource(R.drawable.eggpro);
        tileImage5.setBackgroundResource(R.drawable.milkbeg);
        tileImage6.setBackgroundResource(R.drawable.waejkjg);
        tileImage7.setBackgroundResource(R.drawable.protein_beforebe);
        tileImage8.setBackgroundResource(R.drawable.newprotiseg);
        tileImage9.setBackgroundResource(R.drawable.snacemeal);
        tileImage10.setBackgroundResource(R.drawable.karbs);
        beginnersPlanLink = findViewById(R.id.beginnersPlan);
        beginnersPlanLink.setOnClickListener(v -> openBeginnersPlan(v));
        highProteinLink = findViewById(R.id.highProteinLink);
        highProteinLink.setOnClickListener(v -> openHighProteinFoods(v));
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Defaults to true when the "unlock" file has no "pro" entry.
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        resourceText = this.getResources().getString(R.string.BestBodyBuildingExercises);
        dietitianPrefs = getSharedPreferences("dietprefs", MODE_PRIVATE);
        dietitianName = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");
        chartPrefs = getSharedPreferences("dietprefs", MODE_PRIVATE);
        dietChart = chartPrefs.getString("diet.chart", "");
        dietInfo = chartPrefs.getString("info1", "");
        // These buttons are looked up inside their container views rather than in the whole
        // layout.
        dietitianButton = (Button) (findViewById(R.id.dietitian)).findViewById(R.id.chart);
        chartButton = (Button) (findViewById(R.id.dietitian)).findViewById(R.id.comic);
        consultButton = (Button) (findViewById(R.id.dietitian1)).findViewById(2131296317);
        proFeaturesButton = (Button) (findViewById(R.id.dietitian1)).findViewById(R.id.unlock);
        chartButton.setOnClickListener(v -> selectDietChart(v));
        dietitianButton.setOnClickListener(v -> selectDietitianOption(v));
        proFeaturesButton.setOnClickListener(v -> openProFeatures(v));
        consultButton.setOnClickListener(v -> selectConsultOption(v));
        Button btnContactUs = findViewById(R.id.comic11);
        btnContactUs.setOnClickListener(v -> openSupportContact(v));
        // The banner and native ad layouts start hidden; LoadAdsTask passes them to AdManager and
        // AdBannerHelper.
        topBannerLayout = findViewById(R.id.topBannerLayout);
        topBannerLayout.setVisibility(View.GONE);
        bottomBannerLayout = findViewById(R.id.bottomBannerLayout);
        bottomBannerLayout.setVisibility(View.GONE);
        nativeAdLayout = findViewById(R.id.nativeAdLayout);
        nativeAdLayout.setVisibility(View.GONE);
        if (adsFlag == 3) {
            closeImage.setVisibility(View.GONE);
        }
        // LoadAdsTask sets up the banners and initAds loads the interstitial, only while "check"
        // is still true.
        if (checkPaymentFlag) {
            new BestBodyBuildingExercises.LoadAdsTask(this).execute();
            initAds(this);
            closeImage.setVisibility(View.GONE);
        }else{
            closeImage.setVisibility(View.GONE);
        }
    }
    /**
     * Clears each tile background so the views drop the drawables set in onCreate.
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
    }
    /**
     * Rereads the payment flag, dialogState and adsFlag each time the activity becomes visible, so
     * values written by other screens are picked up; reviewState is read only in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        checkPaymentFlag = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref",MODE_PRIVATE);
        dialogState = myPrefs.getInt("key", 0);
        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);
    }
    /**
     * Request code 1 empties the "dietitian" and "info" entries and refreshes both fields; other
     * request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor myEdit = dietitianPrefs.edit();
            myEdit.putString("dietitian", "");
            myEdit.putString("info", "");
            myEdit.apply();
            dietitianName = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");

        }
    }
    /**
     * The client reports to this activity. Once the connection returns OK, queryProductDetails
     * fetches the products; a disconnect does nothing, so if setup never succeeds the buttons keep
     * their onCreate handlers.
     */
    private void setupBillingClient() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query product details and purchases here.
                    queryProductDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
    /**
     * Consumes, rather than acknowledges, each purchase in the PURCHASED state, so the same
     * product can be bought again; pending purchases are skipped.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        ConsumeResponseListener listener = (result, s) -> onPurchaseConsumed(result, s);
        billingClient.consumeAsync(consumeParams, listener);    }
    }
    /**
     * Logs the debug message, then on OK repeats the pendingAction branch of onPurchasesUpdated,
     * except that branches 2 and 1 write only the stored flags and leave checkPaymentFlag and
     * proUnlocked unchanged in memory.
     */
    private void onPurchaseConsumed(BillingResult billingResult, String s) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (pendingAction==2) {
                if (checkPaymentFlag) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            }else if (pendingAction==1) {
                if (proUnlocked) {
                    SharedPreferences.Editor mc = unlockPrefs.edit();
                    mc.putBoolean("pro", false);
                    mc.apply();
                }
            }else if (pendingAction==3) {
                SharedPreferences.Editor myEdit1 = chartPrefs.edit();
                myEdit1.putString("diet.chart", "");
                myEdit1.putString("info1", "");
                myEdit1.apply();
                dietChart = chartPrefs.getString("diet.chart", "");
                dietInfo = chartPrefs.getString("info1", "");
            }else if (pendingAction==4) {
                SharedPreferences.Editor myEdit = dietitianPrefs.edit();
                myEdit.putString("dietitian", dietitianName);
                myEdit.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                myEdit.apply();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }
    /**
     * Requests details for four in-app product ids; the callback binds buttons by position in the
     * returned list.
     */
    public void queryProductDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add("diet.chart");
        skuList.add("dietitian.consultation");
        skuList.add("stop.ads");
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(), (result, list) -> bindPurchaseButtons(result, list));
    }
    /**
     * Replaces the onCreate handlers so taps start purchases: closeImage uses index 2, chartButton
     * index 0, and dietitianButton and consultButton index 1, all from the same captured list. A
     * failed query leaves the old handlers, which only set pendingAction, and proFeaturesButton
     * keeps opening All_Pro_Features.
     */
    private void bindPurchaseButtons(BillingResult result, List skuList) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuList != null) {
            closeImage.setOnClickListener(v -> buyThirdSku(skuList, v));
            chartButton.setOnClickListener(v -> buyFirstSku(skuList, v));
            dietitianButton.setOnClickListener(v -> buySecondSku(skuList, v));
            consultButton.setOnClickListener(v -> buyConsultSku(skuList, v));
        }
    }
}
