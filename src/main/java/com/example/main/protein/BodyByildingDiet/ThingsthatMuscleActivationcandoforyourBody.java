/*
 * Displays a bodybuilding content screen that links to two sibling screens, shows banner and
 * interstitial ads while the "payment" preference flag "check" is true, and sells in-app products
 * through the Play Billing client. onCreate reads several SharedPreferences files, wires the views
 * and opens a billing connection; when the connection reports OK, querySkuDetails requests four
 * product IDs and setupPurchaseButtons swaps the buttons' mode-setting listeners for ones that
 * launch a purchase at a fixed list index. The shared field purchaseMode, set by those handlers,
 * decides which preference file onPurchasesUpdated and onConsumeResult rewrite once Billing
 * reports back. Back navigation shows an exit dialog, shows the interstitial or simply finishes,
 * depending on the stored exit state and AllCategories_1.secondsLeft; the dialog can run the
 * in-app review flow or open the store page.
 */
package com.example.main.protein.BodyByildingDiet;

import ads.AdBannerHelper;
import ads.AdManager;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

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

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Implements PurchasesUpdatedListener so the BillingClient built in startBillingConnection
 * delivers purchase results to onPurchasesUpdated.
 */
public class ThingsthatMuscleActivationcandoforyourBody extends Activity implements PurchasesUpdatedListener {
    /**
     * Static, so every instance shares it; loaded from "unlock"/"pro" (default true) in onCreate,
     * and cleared both in memory and on disk when a purchase completes while purchaseMode is 1.
     */
    public static boolean isProUnlocked;
    int adFlag;
    ImageView closeAdImage;
    ImageView backImage;
    SharedPreferences unlockPrefs;
    String titleText;
    SharedPreferences dietPrefs;
    SharedPreferences dietitianPrefs;
    String dietitian;
    String dietitianInfo;
    String dietChartText;
    String dietInfo;
    /**
     * Purchase context read by onPurchasesUpdated and onConsumeResult: 2 comes from buyThirdSku, 3
     * from buyFirstSku, buySecondSku, buySecondSkuAlt and setModeThree, 4 from setModeFour and
     * setModeFourAlt. Its initial 0 matches no branch, so a result arriving before any tap changes
     * no preferences.
     */
    int purchaseMode;
    TextView foodsToAvoidText;
    TextView learnText;
    ImageView backgroundImage;
    BillingClient billingClient;
    LinearLayout adLayoutTop;
    LinearLayout adLayoutBottom;
    /**
     * Loaded from "MyPref"/"key1". While it is 0, the exit dialog's rate actions start the in-app
     * review; any other value sends the user to the store page instead.
     */
    int reviewState;
    InterstitialAd interstitialAd;
    Button buttonModeThree;
    Button buttonModeFour;
    Button buttonModeFourAlt;
    Button proFeaturesButton;
    AdView topAdView;
    AdView bottomAdView;
    /**
     * Boxed copy of "payment"/"check", default true; true means ads are loaded in onCreate. It is
     * assigned in onCreate and onStart before any branch unboxes it.
     */
    Boolean paymentChecked;
    SharedPreferences menuPrefs;
    SharedPreferences adsPrefs;
    SharedPreferences paymentPrefs;
    /**
     * Loaded from "MyPref"/"key"; only the value 3 makes onBackPressed show the exit dialog, and
     * the dialog handlers store 4 or 0.
     */
    int exitState;
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.nutritionapp";

    /**
     * Buys the element at index 2 of the list handed to setupPurchaseButtons, with purchaseMode 2.
     * A list shorter than three entries throws IndexOutOfBoundsException, which the catch only
     * logs, so no flow starts.
     */
    private void buyThirdSku(List skuDetails, View view) {
        try {
            purchaseMode = 2;
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) skuDetails.get(2))
                    .build();
            // The returned code is discarded; the outcome of the flow arrives later through
            // onPurchasesUpdated.
            billingClient.launchBillingFlow(this, params).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Buys the element at index 0 and marks the purchase as mode 3, so its completion blanks the
     * diet chart keys.
     */
    private void buyFirstSku(List skuDetails, View view) {
        try {
            purchaseMode = 3;
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) skuDetails.get(0))
                    .build();
            billingClient.launchBillingFlow(this, params).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Buys index 1 with purchaseMode 3, the same index and mode as buySecondSkuAlt.
     */
    private void buySecondSku(List skuDetails, View view) {
        try {
            purchaseMode = 3;
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) skuDetails.get(1))
                    .build();
            billingClient.launchBillingFlow(this, params).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Buys index 1 with purchaseMode 3; bound to buttonModeFourAlt, whose pre-query listener set
     * mode 4 instead.
     */
    private void buySecondSkuAlt(List skuDetails, View view) {
        try {
            purchaseMode = 3;
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) skuDetails.get(1))
                    .build();
            billingClient.launchBillingFlow(this, params).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs when querySkuDetailsAsync answers. Only on response code 0 with a non-null list does it
     * replace the listeners set in onCreate, so until then the purchase buttons only change
     * purchaseMode and launch nothing.
     */
    private void setupPurchaseButtons(BillingResult billingResult, List skuDetails) {
        if (billingResult.getResponseCode() == 0 && skuDetails != null) {
            ThingsthatMuscleActivationcandoforyourBody body = this;
            // closeAdImage gets a purchase listener even though every branch of onCreate sets it
            // to GONE.
            closeAdImage.setOnClickListener(view -> body.buyThirdSku(skuDetails, view));
            buttonModeThree.setOnClickListener(view -> body.buyFirstSku(skuDetails, view));
            buttonModeFour.setOnClickListener(view -> body.buySecondSku(skuDetails, view));
            buttonModeFourAlt.setOnClickListener(view -> body.buySecondSkuAlt(skuDetails, view));
        }
    }

    /**
     * Placeholder listener for closeAdImage until setupPurchaseButtons replaces it.
     */
    private static void doNothing(View view) {

    }

    private void openBusinessSupport(View view) {
        startActivity(new Intent(getApplicationContext(), Choose_Bussiness_support.class));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Finishes this screen after starting the next, and destroys both banner views and the
     * helper's banner so the ads are not left attached to a finished activity.
     */
    private void openFoodsToAvoid(View view) {
        startActivity(new Intent(getApplicationContext(), BodybuildingFoodstoAvoid.class));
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
     * Same sequence as openFoodsToAvoid, leading to a different screen.
     */
    private void openLearnActivity(View view) {
        startActivity(new Intent(getApplicationContext(), ThingstoLearnFromBodyBuilder.class));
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
     * Pre-query listener: records mode 3 only; no purchase starts until setupPurchaseButtons
     * rebinds the button.
     */
    private void setModeThree(View view) {
        purchaseMode = 3;
    }

    private void setModeFour(View view) {
        purchaseMode = 4;
    }

    private void openProFeatures(View view) {
        startActivity(new Intent(this, All_Pro_Features.class));
    }

    private void setModeFourAlt(View view) {
        purchaseMode = 4;
    }

    /**
     * Callback of queryPurchasesAsync from onPurchasesUpdated. Each owned purchase goes to
     * acknowledgePurchase, and dietitian is overwritten with that purchase's first product ID, so
     * after the loop it holds the last one; for purchases with products [a] then [b], dietitian
     * ends as "b".
     */
    private void handlePurchases(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                acknowledgePurchase(purchase);
                dietitian = (String) purchase.getProducts().get(0);
            }
        }
    }

    /**
     * With reviewState 0 the in-app review is requested and the dialog closes; otherwise exitState
     * 4 is saved so onBackPressed stops showing the dialog, the activity finishes and the store
     * page opens.
     */
    private void onDialogRateClick(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            exitState = 4;
            dialog.dismiss();

            // apply writes asynchronously, but the in-memory value is updated at once, so a later
            // read sees 4 even if finish comes first.
            menuPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = menuPrefs.edit();
            editor.putInt("key", exitState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Saving 4 rather than 3 means later back presses skip this dialog.
     */
    private void onDialogSkipClick(AlertDialog dialog, View view) {
        exitState = 4;
        dialog.dismiss();
        finish();

        menuPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = menuPrefs.edit();
        editor.putInt("key", exitState);
        editor.apply();
    }

    /**
     * Stores 0, which also differs from 3, so the dialog is not shown on later back presses.
     */
    private void onDialogCloseClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        exitState = 0;

        menuPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = menuPrefs.edit();
        editor.putInt("key", exitState);
        editor.apply();
    }

    /**
     * Click on the whole rate layout behaves exactly like the rate button.
     */
    private void onDialogRateLayoutClick(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            exitState = 4;
            dialog.dismiss();

            menuPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = menuPrefs.edit();
            editor.putInt("key", exitState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Final step of the review chain: success stores reviewState 3, so later rate taps open the
     * store page; failure stores 0, so the review is offered again. Both paths persist "key1" and
     * finish.
     */
    private void onReviewFlowComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(this, "Review canceled", Toast.LENGTH_SHORT).show();
        }
        menuPrefs = getSharedPreferences("MyPref",0);
        SharedPreferences.Editor editor = menuPrefs.edit();
        editor.putInt("key1",reviewState);
        editor.apply();
        finish();
    }

    /**
     * Second step of the review chain: a successful request yields ReviewInfo for
     * launchReviewFlow; a failed one resets "key1" to 0 and finishes without showing anything.
     */
    private void launchReviewFlow(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            ThingsthatMuscleActivationcandoforyourBody body = this;

            manager.launchReviewFlow(this, reviewInfo)
                    .addOnCompleteListener(completedTask -> body.onReviewFlowComplete(completedTask));
        } else {
            reviewState = 0;
            menuPrefs = getSharedPreferences("MyPref",0);
            menuPrefs.edit().putInt("key1",reviewState).apply();
            finish();
        }
    }

    /**
     * doInBackground does no work, so the task only defers the banner setup to onPostExecute,
     * which runs on the UI thread where the view lookups and AdManager calls are made.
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
        protected void onPostExecute(Void result) {
            // Stored in fields so the navigation, back and dismissal paths can destroy these views
            // later.
            topAdView = findViewById(R.id.adView_top);
            bottomAdView = findViewById(R.id.adView_bottom);
            AdManager.getInstance().setupBanners(topAdView, bottomAdView, adLayoutTop, adLayoutBottom);
            AdManager.getInstance().loadAds(context);
        }
    }

    /**
     * Loading is asynchronous: interstitialAd stays null until onAdLoaded runs, and a load failure
     * leaves it null because onAdFailedToLoad is not overridden, so showAdOrFinish then simply
     * finishes.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,
                getString(R.string.interstitialAdUnitId),
                adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        onInterstitialLoaded(ad);
                    }

                    public void onInterstitialLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // onBackPressed shows the interstitial only when
                                // AllCategories_1.secondsLeft is 0, and this dismissal calls
                                // AllCategories_1.startCountdown before closing the screen.
                                AllCategories_1.startCountdown();
                                finish();
                                // Cleared so the same ad object is not shown a second time.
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
                                // A show failure still finishes the screen, so the back press that
                                // triggered the ad leaves as it would without one.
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
     * Purchase results go to this activity's onPurchasesUpdated. Only a setup result of 0 (OK)
     * triggers querySkuDetails; any other result leaves the buttons in their pre-query
     * mode-setting state.
     */
    private void startBillingConnection() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases().setListener(this).build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    querySkuDetails();
                }
            }
        });
    }

    /**
     * Called from onBackPressed when the countdown is 0; with an ad, finishing is left to the ad's
     * dismissal or failure callback.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    /**
     * The context argument is not used; loading always uses this activity.
     */
    private void initInterstitial(Context context) {
        loadInterstitialAd();
    }

    /**
     * Runs after consumeAsync. On OK it repeats the purchaseMode branches of onPurchasesUpdated on
     * the preference files: mode 2 stores "check" false so ads stop loading on the next onCreate,
     * mode 1 stores "pro" false, mode 3 blanks the diet chart keys, mode 4 saves dietitian with
     * the support message. Unlike onPurchasesUpdated, it leaves paymentChecked and isProUnlocked
     * unchanged in memory.
     */
    private void onConsumeResult(BillingResult billingResult, String purchaseToken) {
        Log.i(ContentValues.TAG, billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            if (purchaseMode == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (purchaseMode == 1) {
                if (isProUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            } else if (purchaseMode == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                // apply updates the in-memory preference map immediately, so these reads return
                // the values just written.
                dietChartText = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseMode == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitian);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitian = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Requests details for four in-app product IDs; the returned list is what the purchase methods
     * index into by position.
     */
    public void querySkuDetails() {
        List skuIds = new ArrayList<>();
        skuIds.add("diet.chart");
        skuIds.add("dietitian.consultation");
        skuIds.add("stop.ads");
        skuIds.add("unlock.pro");

        SkuDetailsParams.Builder builder=SkuDetailsParams.newBuilder();
        builder.setSkusList(skuIds).setType("inapp");

        ThingsthatMuscleActivationcandoforyourBody body = this;
        billingClient.querySkuDetailsAsync(builder.build(),(billingResult,skuDetails )->body.setupPurchaseButtons(billingResult,skuDetails));
    }

    /**
     * The dialog is shown before setContentView so the custom layout replaces its content and the
     * findViewById calls resolve against it. It is not cancelable, so only the four handlers close
     * it. The banners are destroyed even if building the dialog throws.
     */
    public void showExitDialog() {
        try {
            AlertDialog dialog=new AlertDialog.Builder(this).create();
            dialog.show();
            dialog.setContentView(R.layout.dialog_exit_screen_new);
            dialog.setCancelable(false);

            Button rateButton=dialog.findViewById(R.id.rate);
            Button skipButton=dialog.findViewById(R.id.skip);
            Button closeButton=dialog.findViewById(R.id.close);
            LinearLayout rateLayout=dialog.findViewById(R.id.rateLayout);

            ThingsthatMuscleActivationcandoforyourBody body = this;
            rateLayout.setOnClickListener(view -> body.onDialogRateLayoutClick(dialog,view));
            rateButton.setOnClickListener(view -> body.onDialogRateClick(dialog,view));
            skipButton.setOnClickListener(view -> body.onDialogSkipClick(dialog,view));
            closeButton.setOnClickListener(view -> body.onDialogCloseClick(dialog,view));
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
     * First step of the review chain: requestReviewFlow, then launchReviewFlow, then
     * onReviewFlowComplete, each started from the previous task's completion listener.
     */
    public void requestReview() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        ThingsthatMuscleActivationcandoforyourBody body = this;
        reviewManager.requestReviewFlow()
                .addOnCompleteListener(task -> body.launchReviewFlow(reviewManager,task));
    }

    // Response codes: 0 = OK, 1 = user canceled, 7 = item already owned
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // On OK: owned purchases are re-queried and handled by handlePurchases, the purchaseMode
        // branch updates the stored flags, this screen finishes and AllCategories opens, then each
        // purchase delivered here is passed to acknowledgePurchase.
        if (billingResult.getResponseCode() == 0) {
            ThingsthatMuscleActivationcandoforyourBody body = this;
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType("inapp")
                            .build(),
(queryBillingResult, queryPurchases) -> body.handlePurchases(queryBillingResult, queryPurchases)
            );

            // Mode 2 turns ads off both on disk and in memory, but only if they were still on.
            if (purchaseMode == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (purchaseMode == 1) {
                if (isProUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    isProUnlocked = false;
                }
            } else if (purchaseMode == 3) {
                // Mode 3 writes empty strings and reads them back, so dietChartText and dietInfo
                // end up empty.
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChartText = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseMode == 4) {
                // Mode 4 stores whatever dietitian holds now; the asynchronous query started above
                // may overwrite that field later through handlePurchases.
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitian);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitian = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));
            if (purchases != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // User cancellation changes no state; only a log line is written.
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {
            if (purchaseMode == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (purchaseMode == 1) {
                if (isProUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    isProUnlocked = false;
                }
            } else if (purchaseMode == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChartText = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseMode == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitian);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitian = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 clears the dietitian entries in "userdata", both on disk and in the
        // fields.
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitian = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }

    @Override
    public void onBackPressed() {
        // Exit state 3 shows the dialog and keeps the activity open; a countdown at 0 shows the
        // interstitial if one loaded; otherwise the screen just finishes. The banners are
        // destroyed on every path, including while the dialog is still up.
        if (exitState == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0L) {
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
        setContentView(R.layout.activity_ga_bodybuilding_building_main_content);

        // Preferences are read before the views are wired, because paymentChecked and adFlag
        // decide the ad setup at the end.
        paymentPrefs = getSharedPreferences("payment", 0);
        paymentChecked = paymentPrefs.getBoolean("check", true);

        menuPrefs = getSharedPreferences("MyPref", 0);
        exitState = menuPrefs.getInt("key", 0);
        reviewState = menuPrefs.getInt("key1", 0);

        adsPrefs = getSharedPreferences("Ads", 0);
        adFlag = adsPrefs.getInt("flag", 0);

        closeAdImage = findViewById(R.id.close_ad);
        // Starts the asynchronous billing setup; the listeners set below are replaced once SKU
        // details arrive.
        startBillingConnection();
        closeAdImage.setOnClickListener(view -> doNothing(view));

        ThingsthatMuscleActivationcandoforyourBody body = this;
        Button businessSupportButton = findViewById(R.id.buisness_id);
        businessSupportButton.setOnClickListener(view -> body.openBusinessSupport(view));

        backImage = findViewById(R.id.backimage);
        backImage.setOnClickListener(view -> body.onBackClicked(view));

        backgroundImage = findViewById(R.id.bg);
        backgroundImage.setBackgroundResource(R.drawable.bg21);

        foodsToAvoidText = findViewById(R.id.foodstoAvoid);
        foodsToAvoidText.setOnClickListener(view -> body.openFoodsToAvoid(view));

        learnText = findViewById(R.id.learn);
        learnText.setOnClickListener(view -> body.openLearnActivity(view));

        unlockPrefs = getSharedPreferences("unlock", 0);
        isProUnlocked = unlockPrefs.getBoolean("pro", true);

        titleText = getResources().getString(R.string.thingsmuscleactivation);

        // dietitianPrefs and dietPrefs both open the same "userdata" file and differ only in the
        // keys read from them.
        dietitianPrefs = getSharedPreferences("userdata", 0);
        dietitian = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");

        dietPrefs = getSharedPreferences("userdata", 0);
        dietChartText = dietPrefs.getString("diet.chart", "");
        dietInfo = dietPrefs.getString("info1", "");

        // The buttons live inside two included layouts, so each is found through its include root.
        buttonModeFour=findViewById(R.id.includeBtnOne).findViewById(R.id.getPdf);
        buttonModeThree=findViewById(R.id.includeBtnOne).findViewById(R.id.dietPlan);

        buttonModeFourAlt=findViewById(R.id.includeBtnTwo).findViewById(R.id.getConsultant);
        proFeaturesButton=findViewById(R.id.includeBtnTwo).findViewById(R.id.proFeature);

        // Until querySkuDetails answers, these taps only record the purchase mode.
        buttonModeThree.setOnClickListener(view -> body.setModeThree(view));
        buttonModeFour.setOnClickListener(view -> body.setModeFour(view));
        proFeaturesButton.setOnClickListener(view -> body.openProFeatures(view));
        buttonModeFourAlt.setOnClickListener(view -> body.setModeFourAlt(view));

        // Both ad containers start hidden; AdManager.setupBanners receives them in LoadAdsTask.
        adLayoutTop=findViewById(R.id.adLayoutTop);
        adLayoutTop.setVisibility(View.GONE);
        adLayoutBottom=findViewById(R.id.adLayoutBottom);
        adLayoutBottom.setVisibility(View.GONE);

        // Hidden again by both branches below, so closeAdImage ends up GONE in every case.
        if (adFlag == 3) {
            closeAdImage.setVisibility(View.GONE);
        }

        // When "check" is still true (the default), banners and the interstitial load; mode 2
        // purchases set it false.
        if (paymentChecked) {
            new LoadAdsTask(this).execute();
            initInterstitial(this);
            closeAdImage.setVisibility(View.GONE);
        } else {
            closeAdImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view's reference to the background drawable set in onCreate.
        backgroundImage.setBackgroundResource(0);
    }

    @Override
    protected void onStart() {
        // Re-reads the payment flag, exit state and ad flag each time the screen becomes visible,
        // picking up changes made elsewhere; reviewState is read only in onCreate.
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", 0);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        menuPrefs = getSharedPreferences("MyPref", 0);
        exitState = menuPrefs.getInt("key", 0);
        adsPrefs = getSharedPreferences("Ads", 0);
        adFlag = adsPrefs.getInt("flag", 0);
    }

    /**
     * Only state 1 (PURCHASED) is handled, so pending purchases are skipped. The purchase is
     * consumed rather than merely acknowledged, so the same product can be bought again, and the
     * result goes to onConsumeResult.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ThingsthatMuscleActivationcandoforyourBody body = this;
            ConsumeResponseListener listener = (billingResult, purchaseToken) -> body.onConsumeResult(billingResult, purchaseToken);
            billingClient.consumeAsync(consumeParams, listener);
        }
    }
}
