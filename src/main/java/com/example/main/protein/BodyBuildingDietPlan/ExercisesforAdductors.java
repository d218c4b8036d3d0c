/*
 * Shows one exercise screen: thirteen category icons, links to other screens, in-app product
 * buttons, optional banner and interstitial ads, and a rating dialog on exit. onCreate reads the
 * "payment", "MyPref", "Ads", "unlock" and "userdata" preference files into fields, starts the
 * billing connection and wires the buttons, and loads ads only while the "check" flag is true.
 * Once billing is set up, queryPurchases fetches product details and setupPurchaseButtons rebinds
 * the buttons so they launch billing flows, each recording a purchaseType first. Billing results
 * arrive in onPurchasesUpdated, which updates preferences according to purchaseType and hands
 * purchases to acknowledgePurchase, whose consume result goes to onPurchaseConsumed. onBackPressed
 * chooses between the rating dialog, an interstitial and a plain finish, then destroys the
 * banners.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import com.google.android.gms.tasks.Task;

import ads.AdBannerHelper;
import ads.AdManager;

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
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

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
import java.util.Iterator;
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
 * Implements PurchasesUpdatedListener because connectBilling registers this Activity as the
 * billing client's listener, so every launched billing flow reports back through
 * onPurchasesUpdated.
 */
public class ExercisesforAdductors  extends Activity implements PurchasesUpdatedListener {
    TextView abductorsLink;
    TextView subCategoriesLink;
    Button dietChartButton;
    Button dietitianButton;
    Button consultationButton;
    Button proFeaturesButton;
    String dialogMessage;
    SharedPreferences paymentPrefs;
    /**
     * Static, so the value is shared by every instance of this screen; it is read from
     * "unlock"/"pro" in onCreate with a default of true and set to false after a purchaseType 1
     * result.
     */
    public static boolean proUnlocked;
    ImageView promoImage;
    SharedPreferences unlockPrefs;

    SharedPreferences mainPrefs;
    /**
     * Loaded from "MyPref"/"key" with a default of 0. onBackPressed shows the rating dialog only
     * when it is 3; the dialog buttons store 4 or 0, and either value makes later back presses
     * skip the dialog.
     */
    int exitState;

    SharedPreferences adsPrefs;
    /**
     * Loaded from "MyPref"/"key1". At 0, a rate tap starts the in-app review flow; any other value
     * opens the store page instead. The review callbacks store 3 on success and 0 on failure.
     */
    int reviewState;
    /**
     * Read from "Ads"/"flag"; a value of 3 hides promoImage in onCreate.
     */
    int adsFlag;



    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed or fails to show,
     * so showInterstitialOrFinish can test it to decide whether an ad is ready.
     */
    InterstitialAd interstitialAd;
    /**
     * Boxed Boolean read from "payment"/"check" with a default of true. The `if` tests unbox it,
     * so it must be assigned before any of them run; onCreate and onStart both assign it.
     */
    Boolean paymentCheck;
    SharedPreferences startPrefs;
    ImageView backButton;
    BillingClient billingClient;


    /**
     * Holds the first SKU of the last purchase seen by restorePurchases; the purchaseType 4
     * branches store it under "dietitian".
     */
    String dietitianOrder;
    String dietitianInfo;
    String dietChartText;
    String dietChartInfo;

    /**
     * Both fields open the same "userdata" file, so writes through one are visible through the
     * other.
     */
    SharedPreferences dietChartPrefs,dietitianPrefs;
    ImageView categoryIcon1,categoryIcon2,categoryIcon3,categoryIcon4,categoryIcon5,categoryIcon6,categoryIcon7,categoryIcon8,categoryIcon9;
    ImageView categoryIcon10,categoryIcon11,categoryIcon12,categoryIcon13;
    /**
     * Store listing opened by the rating dialog once a review has already been attempted.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.proteinfoodguide" ;

    // Product the running billing flow is for; decides what gets stored once it completes.
    int purchaseType = 0;
    AdView topAdView;
    AdView bottomAdView;
    FrameLayout adContainer;

    /**
     * All three containers are hidden in onCreate and passed to AdManager and AdBannerHelper,
     * which decide whether to show them.
     */
    LinearLayout adlayoutTop, adlayoutBottom, adLayoutFrame;

    /**
     * doInBackground does no work. The banner setup therefore happens in onPostExecute, which runs
     * on the main thread in a later message-loop turn, after onCreate has returned.
     */
    public class LoadAdsTask extends AsyncTask<Void,Void,Void> {
        /**
         * The Activity itself, passed in from onCreate and used to load the banner and ads.
         */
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
            // The banner views are looked up only here, so topAdView and bottomAdView stay null
            // until this runs or when ads are disabled; every destroy call checks them for null
            // for that reason.
            topAdView = findViewById(R.id.TopBanner);
            bottomAdView = findViewById(R.id.BottomBanner);
            AdManager.getInstance().setupBanners(topAdView,bottomAdView,adlayoutTop,adlayoutBottom);
            adContainer = findViewById(R.id.frame);
            AdBannerHelper.loadBanner(context,adContainer ,adLayoutFrame);
            AdManager.getInstance().loadAds(context);

        }
    }


    /**
     * Launches the billing flow for entry 2 of the product details list and records purchaseType
     * 2, so the result clears the "check" flag. With fewer than three entries, list.get(2) throws;
     * the exception is caught and printed and no flow starts. The response code of
     * launchBillingFlow is read and then discarded.
     */
    private void purchaseSkuIndex2(List list, View view) {
        try {
            purchaseType = 2 ;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) list.get(2))
                    .build();
            billingClient.launchBillingFlow(ExercisesforAdductors.this, billingFlowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches the flow for entry 0 and records purchaseType 3, so a successful result blanks the
     * diet chart entries in "userdata".
     */
    private void purchaseSkuIndex0(List list, View view) {
        try {
            purchaseType = 3 ;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) list.get(0))
                    .build();
            billingClient.launchBillingFlow(ExercisesforAdductors.this, billingFlowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as purchaseSkuIndex0, but for entry 1; purchaseType is still 3.
     */
    private void purchaseSkuIndex1(List list, View view) {
        try {
            purchaseType = 3 ;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) list.get(1))
                    .build();
            billingClient.launchBillingFlow(ExercisesforAdductors.this, billingFlowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to the consultation button; it buys entry 1 with purchaseType 3, the same as the
     * dietitian button.
     */
    private void purchaseSkuIndex1Alt(List list, View view) {
        try {
            purchaseType = 3 ;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) list.get(1))
                    .build();
            billingClient.launchBillingFlow(ExercisesforAdductors.this, billingFlowParams).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs as the product-details callback. Only a response code of 0 with a non-null list rebinds
     * the four controls; otherwise they keep the listeners set in onCreate, which only record a
     * purchaseType. The buttons pick entries by position in the returned list, not by product id,
     * so which product each button buys depends on that list's order.
     */
    private void setupPurchaseButtons(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            promoImage.setOnClickListener(view -> purchaseSkuIndex2(list, view));
            dietChartButton.setOnClickListener(view -> purchaseSkuIndex0(list, view));
            dietitianButton.setOnClickListener(view -> purchaseSkuIndex1(list, view));
            consultationButton.setOnClickListener(view -> purchaseSkuIndex1Alt(list, view));
        }
    }
    /**
     * Placeholder listener so taps on promoImage do nothing until setupPurchaseButtons replaces
     * it.
     */
    private static void doNothing(View view) {
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Before product details arrive, this only records purchaseType 3; no billing flow is
     * launched.
     */
    private void selectDietChart(View view) {
        purchaseType = 3;
    }

    /**
     * Records purchaseType 4 only; the dietitian button is rebound once product details load.
     */
    private void selectDietitian(View view) {
        purchaseType = 4;
    }

    private void openProFeatures(View view) {
        startActivity(new Intent(ExercisesforAdductors.this, All_Pro_Features.class));
    }

    /**
     * Records purchaseType 4 only; setupPurchaseButtons later rebinds this button with
     * purchaseType 3.
     */
    private void selectConsultation(View view) {
        purchaseType = 4;
    }

    /**
     * Starts the other exercise screen and finishes this one. finish only schedules the teardown,
     * so destroying the banners after it still runs in this call.
     */
    private void openAbductors(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforAbductors.class);
        startActivity(intent);
        finish();
        if (topAdView != null) {
            topAdView.destroy();
        }
        BaseAdView adLifecycle = this.bottomAdView;
        if (adLifecycle != null) {
            adLifecycle.destroy();
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Opens the sub-category list with extra "key" set to 0, finishes this screen and tears down
     * the banners the same way openAbductors does.
     */
    private void openSubCategories(View view) {
        Intent intent = new Intent(getApplicationContext(),ListActivity_BodybuildingDietPlanSubCategories.class);
        intent.putExtra("key",0);
        startActivity(intent);
        finish();
        if (topAdView != null) topAdView.destroy();
        BaseAdView adLifecycle6 = bottomAdView;
        if (adLifecycle6 != null) adLifecycle6.destroy();
        AdBannerHelper.destroyBanner();
    }
    /**
     * Does not finish, so pressing back on the support screen returns here.
     */
    private void openBusinessSupport(View view) {
        Intent intent2 = new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(intent2);
    }

    /**
     * Callback for the owned-purchases query. Each purchase is passed to acknowledgePurchase for
     * consumption, and dietitianOrder is overwritten each time, so with two purchases it ends as
     * the first SKU of the second. On an error code, a null list or an empty list, the field keeps
     * its value.
     */
    private void restorePurchases(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Iterator<Purchase> iterator = list.iterator(); iterator.hasNext();) {
                Purchase purchase = iterator.next();
                acknowledgePurchase(purchase);
                dietitianOrder = (String) purchase.getSkus().get(0);
            }
        }
    }

    /**
     * With reviewState 0 the in-app review is requested and the dialog closes. Otherwise exitState
     * 4 is persisted so the dialog won't appear on later back presses, the screen finishes and the
     * store page opens in a viewer.
     */
    private void onRateDialogPrimary(AlertDialog alertDialog, View view) {
        if (reviewState == 0) {
            requestReview();
            alertDialog.dismiss();
        } else {
            exitState = 4;
            alertDialog.dismiss();
            // The assignment points mainPrefs at "MyPref" again before editing; apply writes
            // asynchronously, so the value is in memory at once even before it reaches disk.
            SharedPreferences.Editor edit = (mainPrefs = getSharedPreferences("MyPref", 0)).edit();
            edit.putInt("key", exitState);
            edit.apply();
            finish();
            Uri parse = Uri.parse(playStoreUrl);
            startActivity(new Intent("android.intent.action.VIEW", parse));
        }
    }

    /**
     * Persists exitState 4 without rating, so back presses skip the dialog for as long as that
     * stored value stays 4.
     */
    private void onRateDialogLater(AlertDialog alertDialog, View view) {
        exitState = 4;
        alertDialog.dismiss();
        finish();
        SharedPreferences.Editor edit = (mainPrefs = getSharedPreferences("MyPref", 0)).edit();
        edit.putInt("key", exitState);
        edit.apply();
    }

    /**
     * Stores 0 rather than 4; either value stops the dialog, because onBackPressed tests only for
     * 3.
     */
    private void onRateDialogExit(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        finish();
        exitState = 0;
        SharedPreferences.Editor edit = (mainPrefs = getSharedPreferences("MyPref", 0)).edit();
        edit.putInt("key", exitState);
        edit.apply();
    }

    /**
     * Bound to the star row; it behaves the same as onRateDialogPrimary.
     */
    private void onRateDialogSecondary(AlertDialog alertDialog, View view) {
        if (reviewState == 0) {
            requestReview();
            alertDialog.dismiss();
        } else {
            exitState = 4;
            alertDialog.dismiss();
            SharedPreferences.Editor edit = (mainPrefs = getSharedPreferences("MyPref", 0)).edit();
            edit.putInt("key", exitState);
            edit.apply();
            finish();
            Uri parse = Uri.parse(playStoreUrl);
            startActivity(new Intent("android.intent.action.VIEW", parse));
        }
    }

    /**
     * Maps the completed review task to reviewState 3 on success or 0 otherwise, shows a toast,
     * persists the value under "key1" and finishes. Example: a failed task stores 0, so the next
     * rate tap requests the review flow again instead of opening the store page.
     */
    private void onReviewFlowResult(Task reviewTask) {
        if (reviewTask.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(ExercisesforAdductors.this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(ExercisesforAdductors.this, "Review canceled", Toast.LENGTH_SHORT).show();
        }

        SharedPreferences.Editor edit = (mainPrefs = getSharedPreferences("MyPref", 0)).edit();
        edit.putInt("key1", reviewState);
        edit.apply();
        finish();
    }

    /**
     * Second step of requestReview: when the ReviewInfo request succeeds, its result launches the
     * review flow and onReviewFlowResult handles completion. When it fails, reviewState 0 is
     * stored and the screen finishes without showing anything.
     */
    private void launchReviewFlow(ReviewManager reviewManager, Task reviewTask) {
        if (reviewTask.isSuccessful()) {
            reviewManager.launchReviewFlow(ExercisesforAdductors.this, (ReviewInfo) reviewTask.getResult()).addOnCompleteListener(reviewTask1 -> onReviewFlowResult(reviewTask1));
        } else {
            reviewState = 0;
            mainPrefs = getSharedPreferences("MyPref", 0);
            mainPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }
    /**
     * Requests an interstitial for the pro ad unit. Only a successful load is handled; after a
     * failed load interstitialAd stays null and back presses just finish.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitialPro_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Clearing the field and finishing makes sure the user still leaves the
                        // screen when the ad can't be shown.
                        interstitialAd = null;
                        finish();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The countdown restarts after each shown ad; onBackPressed reads
                        // AllCategories_1.secondsLeft before offering another interstitial.
                        // Banners are destroyed here because this screen is finishing.
                        AllCategories_1.startCountdown();
                        finish();
                        interstitialAd = null;
                        if (topAdView != null) {
                            topAdView.destroy();
                        }
                        BaseAdView adLifecycle = bottomAdView;
                        if (adLifecycle != null) {
                            adLifecycle.destroy();
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }
                });
            }

        });
    }

    /**
     * enablePendingPurchases is required by the billing library before build. Product details are
     * queried only when setup reports code 0; otherwise the buttons keep their onCreate listeners.
     */
    private void connectBilling() {
        billingClient = BillingClient.newBuilder(ExercisesforAdductors.this)
                .enablePendingPurchases()
                .setListener(ExercisesforAdductors.this).build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == 0) {
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }

        });
    }

    /**
     * When an ad is shown, the screen is not finished here; the dismiss or show-failure callback
     * finishes it instead.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(ExercisesforAdductors.this);
        } else {
            finish();
        }
    }
    /**
     * Called from onCreate only when paymentCheck is true.
     */
    private void initAds(Context context) {
        loadInterstitialAd();
    }

    /**
     * Consume callback. It logs the debug message and, on code 0, applies the same preference
     * updates as onPurchasesUpdated for the current purchaseType. Unlike that method, it does not
     * reset the paymentCheck or proUnlocked fields.
     */
    private void onPurchaseConsumed(BillingResult responseCode, String query) {
        String responseCode1 = responseCode.getDebugMessage();
        Log.i(ContentValues.TAG, responseCode1);
        int responseCode2 = responseCode.getResponseCode();
        if (responseCode2 == 0) {
            // purchaseType 2 sets "check" to false, which stops ads from loading the next time
            // onCreate or onStart reads it.
            if (purchaseType == 2) {


                if (paymentCheck) {


                    SharedPreferences.Editor edit = paymentPrefs.edit();
                    edit.putBoolean("check", false);
                    edit.apply();

                }

            } else if (purchaseType == 1) {

                // proUnlocked is static, so this test sees the value loaded by whichever instance
                // last ran onCreate.
                if (proUnlocked) {

                    SharedPreferences.Editor edit = unlockPrefs.edit();
                    edit.putBoolean("pro", false);
                    edit.apply();

                }

            } else if (purchaseType == 3) {

                // Blanks both diet chart entries and reads them back, so dietChartText and
                // dietChartInfo become "".
                SharedPreferences.Editor edit = dietChartPrefs.edit();
                edit.putString("diet.chart", "");
                edit.putString("info1", "");
                edit.apply();
                dietChartText = dietChartPrefs.getString("diet.chart", "");
                dietChartInfo = dietChartPrefs.getString("info1", "");


            } else if (purchaseType == 4) {

                // Stores the order id captured by restorePurchases together with the support
                // instructions; the read-back default " " applies only if the entry is missing.
                SharedPreferences.Editor edit = dietitianPrefs.edit();
                edit.putString("dietitian", dietitianOrder);
                edit.putString("info", "you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-");
                edit.apply();

                dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Requests details for four in-app product ids. The callback goes to setupPurchaseButtons, so
     * the buttons stay unbound until this completes.
     */
    public void queryPurchases() {
        List<String> skuList = new ArrayList<>();
        skuList.add("diet.chart");
        skuList.add("dietitian.consultation");
        skuList.add("stop.ads");
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(builder.build(), (billingResult, skuDetailsList) -> setupPurchaseButtons(billingResult, skuDetailsList));
    }
    /**
     * show() is called before setContentView because AlertDialog installs its own layout when it
     * is first created, which would replace a layout set earlier. The dialog is not cancelable, so
     * only its four controls close it. An exception, such as a missing view, is caught and
     * printed. The banners are destroyed either way, even while the dialog stays open.
     */
    public void showExitDialog() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final AlertDialog dialog = builder.create();
            dialog.show();
            dialog.setContentView(R.layout.rate_layout_pdf);
            dialog.setCancelable(false);

            final Button rateNow = dialog.findViewById(R.id.rate_now);
            final Button later = dialog.findViewById(R.id.later);
            final Button exit = dialog.findViewById(R.id.exit);
            final LinearLayout star = dialog.findViewById(R.id.fivestar);

            star.setOnClickListener(view -> onRateDialogSecondary(dialog, view));

            rateNow.setOnClickListener(view -> onRateDialogPrimary(dialog, view));

            later.setOnClickListener(view -> onRateDialogLater(dialog, view));

            exit.setOnClickListener(view -> onRateDialogExit(dialog, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (topAdView != null) {
            topAdView.destroy();
        }
        BaseAdView adLifecycle = this.bottomAdView;
        if (adLifecycle != null) {
            adLifecycle.destroy();
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Asynchronous first step: the ReviewInfo request completes in launchReviewFlow with the same
     * manager.
     */
    public void requestReview() {
        final ReviewManager reviewManager = ReviewManagerFactory.create(ExercisesforAdductors.this);
        Task request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(reviewTask -> launchReviewFlow(reviewManager, reviewTask));
    }

    /**
     * Code 0 (OK) queries owned purchases, applies the purchaseType preference update, finishes,
     * opens AllCategories and consumes the delivered purchases. Code 1 (user canceled) only logs.
     * Code 7 (item already owned) applies the same preference update without navigating or
     * consuming.
     */
    @Override
    public void onPurchasesUpdated(BillingResult responseCode, List list) {
        if (responseCode.getResponseCode() == 0) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (responseCode1, list1) -> restorePurchases(responseCode1, list1));
            if (purchaseType == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor edit = paymentPrefs.edit();
                    edit.putBoolean("check", false);
                    edit.apply();
                    // The in-memory flag is reset as well, so the rest of this instance no longer
                    // treats ads as enabled.
                    paymentCheck = false;
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor edit = unlockPrefs.edit();
                    edit.putBoolean("pro", false);
                    edit.apply();
                    proUnlocked = false;
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor edit = dietChartPrefs.edit();
                edit.putString("diet.chart", "");
                edit.putString("info1", "");
                edit.apply();
                dietChartText = dietChartPrefs.getString("diet.chart", "");
                dietChartInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                SharedPreferences.Editor edit = dietitianPrefs.edit();
                edit.putString("dietitian", dietitianOrder);
                edit.putString("info", "you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-");
                edit.apply();
                dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            // finish only schedules the teardown, so the AllCategories launch and the consume loop
            // below still run.
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));
            // The delivered list can be null even on success; each purchase in it is consumed so
            // the product can be bought again.
            if (list != null) {
                for (Iterator<Purchase> iterator = list.iterator(); iterator.hasNext();) {
                    Purchase purchase = iterator.next();
                    acknowledgePurchase(purchase);
                }
            }
        } else if (responseCode.getResponseCode() == 1) {
            Log.d("a", "a");
        } else if (responseCode.getResponseCode() == 7) {
            if (purchaseType == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor edit = paymentPrefs.edit();
                    edit.putBoolean("check", false);
                    edit.apply();
                    paymentCheck = false;
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor edit = unlockPrefs.edit();
                    edit.putBoolean("pro", false);
                    edit.apply();
                    proUnlocked = false;
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor edit = dietChartPrefs.edit();
                edit.putString("diet.chart", "");
                edit.putString("info1", "");
                edit.apply();
                dietChartText = dietChartPrefs.getString("diet.chart", "");
                dietChartInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                SharedPreferences.Editor edit = dietitianPrefs.edit();
                edit.putString("dietitian", dietitianOrder);
                edit.putString("info", "you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-");
                edit.apply();
                dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * For request code 1, both dietitian entries are cleared whatever resultCode is, and the
     * fields are reloaded as "".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor edit = dietitianPrefs.edit();
            edit.putString("dietitian", "");
            edit.putString("info", "");
            edit.apply();
            dietitianOrder = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }

    /**
     * Example: exitState 3 shows the rating dialog; otherwise, with AllCategories_1.secondsLeft at
     * 0, a loaded interstitial is shown or the screen finishes; in any other case it simply
     * finishes. The banners are destroyed in all three cases.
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
        if (topAdView != null) {
            topAdView.destroy();
        }
        BaseAdView adLifecycle = bottomAdView;
        if (adLifecycle != null) {
            adLifecycle.destroy();
        }
        AdBannerHelper.destroyBanner();
    }


    /**
     * Reads the preferences before any view logic uses them, starts billing early so product
     * details can arrive while the user reads, and wires placeholder listeners that
     * setupPurchaseButtons replaces later. promoImage ends up hidden on every path through this
     * method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercisesforadductors);

        dialogMessage = getString(R.string.dialogMessage);
        paymentPrefs = getSharedPreferences("payment", 0);
        // Missing entries default to true, so a fresh install loads ads.
        paymentCheck = paymentPrefs.getBoolean("check", true);

        mainPrefs = getSharedPreferences("MyPref", 0);
        exitState = mainPrefs.getInt("key", 0);
        reviewState = mainPrefs.getInt("key1", 0);

        adsPrefs = getSharedPreferences("Ads", 0);
        adsFlag = adsPrefs.getInt("flag", 0);

        promoImage = findViewById(R.id.promoImage);
        connectBilling();
        promoImage.setOnClickListener(view -> doNothing(view));
        unlockPrefs = getSharedPreferences("unlock", 0);
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(view -> onBackButtonClicked(view));
        categoryIcon1 = findViewById(R.id.category_icons_1);
        categoryIcon2 = findViewById(R.id.category_icons_2);
        categoryIcon3 = findViewById(R.id.category_icons_3);
        categoryIcon4 = findViewById(R.id.category_icons_4);
        categoryIcon5 = findViewById(R.id.category_icons_5);
        categoryIcon6 = findViewById(R.id.category_icons_6);
        categoryIcon7 = findViewById(R.id.category_icons_7);
        categoryIcon8 = findViewById(R.id.category_icons_8);
        categoryIcon9 = findViewById(R.id.category_icons_9);
        categoryIcon10 = findViewById(R.id.category_icons_10);
        categoryIcon11 = findViewById(R.id.category_icons_11);
        categoryIcon12 = findViewById(R.id.category_icons_12);
        categoryIcon13 = findViewById(R.id.category_icons_13);

        categoryIcon1.setBackgroundResource(R.drawable.ic_sixpack_exercises);
        categoryIcon2.setBackgroundResource(R.drawable.ic_seevesexercise);
        categoryIcon3.setBackgroundResource(R.drawable.ic_abductorexercise);
        categoryIcon4.setBackgroundResource(R.drawable.ic_adductorsexercises);
        categoryIcon5.setBackgroundResource(R.drawable.ic_benefits);
        categoryIcon6.setBackgroundResource(R.drawable.ic_affectsbodybuilding);
        categoryIcon7.setBackgroundResource(R.drawable.ic_controlbloodpressure);
        categoryIcon8.setBackgroundResource(R.drawable.ic_fitnessgoal);
        categoryIcon9.setBackgroundResource(R.drawable.ic_relieve_constipation);
        categoryIcon10.setBackgroundResource(R.drawable.ic_quadsexercises);
        categoryIcon11.setBackgroundResource(R.drawable.ic_listquestion);
        categoryIcon12.setBackgroundResource(R.drawable.ic_glutesexercises);
        categoryIcon13.setBackgroundResource(R.drawable.ic_mentaldeases);

        // Each field is loaded with a default of "", so a missing entry reads as empty.
        dietitianPrefs = getSharedPreferences("userdata", 0);
        dietitianOrder = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");

        dietChartPrefs = getSharedPreferences("userdata", 0);
        dietChartText = dietChartPrefs.getString("diet.chart", "");
        dietChartInfo = dietChartPrefs.getString("info1", "");

        // These buttons live inside the included layouts include3 and include4, so they must be
        // looked up inside those containers.
        LinearLayout include3 = findViewById(R.id.include3);
        Button materialButton = include3.findViewById(R.id.buy_dietitian_order);
        dietitianButton = materialButton;

        Button materialButton1 = findViewById(R.id.include3).findViewById(R.id.dietchartmenu);
        dietChartButton = materialButton1;

        LinearLayout include4 = findViewById(R.id.include4);
        Button materialButton2 = include4.findViewById(R.id.buy_consultationButton);
        consultationButton = materialButton2;

        Button materialButton3 = findViewById(R.id.include4).findViewById(R.id.button3);
        proFeaturesButton = materialButton3;

        dietChartButton.setOnClickListener(view -> selectDietChart(view));
        dietitianButton.setOnClickListener(view -> selectDietitian(view));
        proFeaturesButton.setOnClickListener(view -> openProFeatures(view));
        consultationButton.setOnClickListener(view -> selectConsultation(view));

        abductorsLink = findViewById(R.id.adductors);
        abductorsLink.setOnClickListener(view -> openAbductors(view));

        subCategoriesLink = findViewById(R.id.SubCategories);
        subCategoriesLink.setOnClickListener(view -> openSubCategories(view));

        Button businessSupportButton = findViewById(R.id.contactBusiness);
        businessSupportButton.setOnClickListener(view -> openBusinessSupport(view));

        // The ad containers start hidden; banner setup in LoadAdsTask decides whether to reveal
        // them.
        adlayoutTop = findViewById(R.id.adLayoutOnTopOfProFeatures);
        adlayoutTop.setVisibility(View.GONE);
        adlayoutBottom = findViewById(R.id.adLayoutBottomOfProFeatures);
        adlayoutBottom.setVisibility(View.GONE);
        adLayoutFrame = findViewById(R.id.linearlayoutFrame);
        adLayoutFrame.setVisibility(View.GONE);
        if (adsFlag == 3) {
            promoImage.setVisibility(View.GONE);
        }

        // Ads are set up only while "check" is true; purchaseType 2 results turn it off.
        if (paymentCheck) {
            new LoadAdsTask(this).execute();
            initAds(this);
            promoImage.setVisibility(View.GONE);
        } else {
            promoImage.setVisibility(View.GONE);
        }

    }
    /**
     * Setting each background to resource 0 drops the drawable references held by the thirteen
     * icons.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        categoryIcon1.setBackgroundResource(0);
        categoryIcon2.setBackgroundResource(0);
        categoryIcon3.setBackgroundResource(0);
        categoryIcon4.setBackgroundResource(0);
        categoryIcon5.setBackgroundResource(0);
        categoryIcon6.setBackgroundResource(0);
        categoryIcon7.setBackgroundResource(0);
        categoryIcon8.setBackgroundResource(0);
        categoryIcon9.setBackgroundResource(0);
        categoryIcon10.setBackgroundResource(0);
        categoryIcon11.setBackgroundResource(0);
        categoryIcon12.setBackgroundResource(0);
        categoryIcon13.setBackgroundResource(0);

    }

    /**
     * Re-reads "check", exitState and adsFlag every time the screen becomes visible, so changes
     * stored by other screens take effect on return. reviewState and proUnlocked are not re-read
     * here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", 0);
        paymentCheck = paymentPrefs.getBoolean("check", true);

        startPrefs = getSharedPreferences("MyPref", 0);
        exitState = startPrefs.getInt("key", 0);
        adsPrefs = getSharedPreferences("Ads", 0);
        adsFlag = adsPrefs.getInt("flag", 0);
    }

    /**
     * Despite its name, this consumes rather than acknowledges: only purchases in the PURCHASED
     * state are consumed, so pending ones are skipped. The result goes to onPurchaseConsumed,
     * which acts on whatever purchaseType holds when the callback runs.
     */
    void acknowledgePurchase(Purchase purchase) {


        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = (responseCode, purchaseToken) -> onPurchaseConsumed(responseCode, purchaseToken);
            billingClient.consumeAsync(consumeParams, listener);
        }

    }


}
