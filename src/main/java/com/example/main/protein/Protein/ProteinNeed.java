/*
 * Runs a purchase screen for diet-chart, dietitian and stop-ads in-app products, with AdMob ads
 * and an exit rate dialog. onCreate loads flags and counters from several SharedPreferences files,
 * wires placeholder button listeners and loads banner and interstitial ads only when ads are on
 * and the launch counter is above 2. setupBillingClient connects to Play Billing, and
 * querySkuDetails then swaps in listeners that set pendingPurchaseType before each billing flow.
 * onPurchasesUpdated reads that type to decide which preferences to rewrite, consumes the
 * purchases and moves to AllCategories. Back navigation shows the rate dialog or an interstitial,
 * and the dialog and review callbacks record their outcome in "MyPref".
 */
package com.example.main.protein.Protein;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.contactus.Choose_Bussiness_support;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements PurchasesUpdatedListener because setupBillingClient registers this activity as the
 * billing client's listener, so every billing flow result arrives in onPurchasesUpdated.
 */
public class ProteinNeed extends AppCompatActivity implements PurchasesUpdatedListener  {
    /**
     * Loaded from "payment"/"check" with default true, so ads stay on until a stop-ads grant sets
     * both the preference and this field to false. It is static and stays null until onCreate or
     * onStart assigns it, yet the billing handlers unbox it.
     */
    public static Boolean adsEnabled;
    /**
     * Loaded from "unlock"/"pro" with default true; cleared in preferences and here only when a
     * billing result arrives with pendingPurchaseType 1.
     */
    public static Boolean proLocked;
    /**
     * Null until InterstitialAd.load succeeds and again after the ad is dismissed or fails to
     * show; showInterstitialOrFinish tests it to choose between showing and finishing.
     */
    InterstitialAd interstitialAd;
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.foodapp";
    LinearLayout topAdLayout;
    LinearLayout bottomAdLayout;
    LinearLayout bannerLayout;
    FrameLayout nativeAdContainer;
    ImageView backImage;
    ImageView closeImage;
    TextView textView;
    Button proButton;
    Button dietitianInfoButton;
    Button dietChartButton;
    Button dietitianButton;
    String label;
    String dietitianName;
    String dietitianInfo;
    String dietChartText;
    String dietChartInfo;
    /**
     * Persisted as "MyPref"/"key": value 3 makes onBackPressed show the rate dialog, and the
     * dialog handlers write 0 (exit) or 4 (later/rate) so that later back presses skip it.
     */
    int flowState;
    /**
     * Persisted as "MyPref"/"key1": 0 means no review flow has completed, so the rate buttons
     * start the in-app review; 3 is stored after a successful flow, after which they open the
     * store page instead.
     */
    int reviewResult;
    private AdView topAdView;
    private AdView bottomAdView;
    BillingClient billingClient;
    SharedPreferences dietitianPrefs;
    SharedPreferences dietChartPrefs;
    SharedPreferences myPrefs;
    SharedPreferences adsPrefs;
    SharedPreferences unlockPrefs;
    SharedPreferences paymentPrefs;
    /**
     * "AdsPref"/"AdCount", incremented on every onCreate. Fresh install: 0 becomes 1 on the first
     * creation and 2 on the second, so no ads; the third creation makes it 3 (>2) and ads load.
     */
    int adCount = 0;
    /**
     * Product kind for the billing flow in progress: 1 clears "pro", 2 clears "check", 3 blanks
     * the diet-chart strings, 4 stores dietitian info. It must be set before launchBillingFlow
     * because the asynchronous result only reads this field.
     */
    int pendingPurchaseType = 0;

    /**
     * Empties and removes the app cache directory via deleteDirectory; any exception is printed
     * and swallowed so back navigation and onDestroy continue.
     */
    public static void clearCache(Context context) {
        try {
            deleteDirectory(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recursive delete returning true only if everything went. Null or a nonexistent path gives
     * false, a plain file is deleted directly, and a directory has its children removed
     * depth-first, stopping at the first failure and leaving later children in place.
     */
    public static boolean deleteDirectory(File file) {
        if (file == null || !file.isDirectory()) {
            return file != null && file.isFile() && file.delete();
        }
        // list() returns null on an I/O error; the loop is then skipped and the final delete fails
        // if the directory still has entries.
        String[] children = file.list();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                if (!deleteDirectory(new File(file, children[i]))) {
                    return false;
                }
            }
        }
        // A directory can only be deleted once empty, which is why its children are removed first.
        return file.delete();
    }

    /**
     * Consume callback from acknowledgePurchase. On response code 0 (OK) it repeats the preference
     * writes of onPurchasesUpdated for the current pendingPurchaseType, but it neither changes the
     * static flags nor finishes or navigates; any other code does nothing.
     */
    private void handlePurchaseResult(BillingResult billingResult, String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            int i = this.pendingPurchaseType;
            if (i == 2) {
                // The "check" write happens only while the static flag is still true; if
                // onPurchasesUpdated already set it false, this branch writes nothing.
                if (adsEnabled.booleanValue()) {
                    SharedPreferences.Editor edit = this.paymentPrefs.edit();
                    edit.putBoolean("check", false);
                    edit.apply();
                    return;
                }
                return;
            } else if (i == 1) {
                if (proLocked.booleanValue()) {
                    SharedPreferences.Editor edit2 = this.unlockPrefs.edit();
                    edit2.putBoolean("pro", false);
                    edit2.apply();
                    return;
                }
                return;
            } else if (i == 3) {
                SharedPreferences.Editor edit3 = this.dietChartPrefs.edit();
                edit3.putString("diet.chart", "");
                edit3.putString("info1", "");
                edit3.apply();
                // Reads the just-applied values back so the fields match what is stored; apply()
                // updates the in-memory preferences at once, so the read sees the new empty
                // strings.
                this.dietChartText = this.dietChartPrefs.getString("diet.chart", "");
                this.dietChartInfo = this.dietChartPrefs.getString("info1", "");
                return;
            } else if (i != 4) {
                return;
            } else {
                SharedPreferences.Editor edit4 = this.dietitianPrefs.edit();
                // Stores whatever dietitianName holds at this moment, which onPurchasesQueried
                // sets to a purchased product id.
                edit4.putString("dietitian", this.dietitianName);
                edit4.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                edit4.apply();
                // The default here is a single space, unlike the empty-string default used in
                // onCreate.
                this.dietitianName = this.dietitianPrefs.getString("dietitian", " ");
                this.dietitianInfo = this.dietitianPrefs.getString("info", " ");
                return;
            }
        }
    }

    private void openSupport(View view) {
        startActivity(new Intent(getApplicationContext(), Choose_Bussiness_support.class));
    }

    /**
     * Placeholder listener that only records type 3; once SKU details arrive, querySkuDetails
     * replaces it with one that launches the diet-chart flow.
     */
    private void onDietChartClick(View view) {
        this.pendingPurchaseType = 3;
    }

    /**
     * Placeholder recording type 4; the purchaseDietitian listener installed later overwrites it
     * and sets type 3 instead.
     */
    private void onDietitianClick(View view) {
        this.pendingPurchaseType = 4;
    }

    private void openProFeatures(View view) {
        startActivity(new Intent(this, All_Pro_Features.class));
    }

    /**
     * Placeholder recording type 4 until querySkuDetails installs purchaseDietitianInfo.
     */
    private void onDietitianInfoClick(View view) {
        this.pendingPurchaseType = 4;
    }

    /**
     * Sends the back image through onBackPressed so the rate dialog, cache clearing and
     * interstitial rules apply just as for the system back key.
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * No-op listener for closeImage until querySkuDetails gives it the stop-ads purchase.
     */
    private static void onEmptyClick(View view) {
    }

    /**
     * Result of queryPurchasesAsync: on OK, every owned in-app purchase is consumed and
     * dietitianName is set to its first product id, so with several purchases the last one
     * iterated wins. A null list or a non-OK code leaves everything unchanged.
     */
    private void onPurchasesQueried(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                acknowledgePurchase(purchase);
                this.dietitianName = (String) purchase.getProducts().get(0);
            }
        }
    }

    /**
     * Handles the dialog button with id later: dismisses, finishes and stores flowState 0 so the
     * rate dialog is not shown on the next back press. finish() only schedules teardown, so the
     * preference write after it still runs.
     */
    private void onDialogExitClick(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        finish();
        this.flowState = 0;
        SharedPreferences sharedPreferences = getSharedPreferences("MyPref", 0);
        this.myPrefs = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("key", this.flowState);
        edit.apply();
    }

    /**
     * Tapped on the dialog's outer layout. With reviewResult 0 it starts the in-app review and
     * leaves finishing to the review callbacks; otherwise it stores flowState 4, finishes and
     * opens the store listing through a VIEW intent. startActivity still works after finish()
     * because the activity is not destroyed yet.
     */
    private void onRateDialogConfirm(AlertDialog alertDialog, View view) {
        if (this.reviewResult == 0) {
            requestReview();
            alertDialog.dismiss();
            return;
        }
        this.flowState = 4;
        alertDialog.dismiss();
        SharedPreferences sharedPreferences = getSharedPreferences("MyPref", 0);
        this.myPrefs = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("key", this.flowState);
        edit.apply();
        finish();
        startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(storeUrl)));
    }

    /**
     * Same logic as onRateDialogConfirm, bound to the dialog's share button.
     */
    private void onRateDialogAltConfirm(AlertDialog alertDialog, View view) {
        if (this.reviewResult == 0) {
            requestReview();
            alertDialog.dismiss();
            return;
        }
        this.flowState = 4;
        alertDialog.dismiss();
        SharedPreferences sharedPreferences = getSharedPreferences("MyPref", 0);
        this.myPrefs = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("key", this.flowState);
        edit.apply();
        finish();
        startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(storeUrl)));
    }

    /**
     * Bound to the rate_2 button: stores flowState 4, which is not 3, so later back presses skip
     * the dialog, and finishes without rating.
     */
    private void onDialogLaterClick(AlertDialog alertDialog, View view) {
        this.flowState = 4;
        alertDialog.dismiss();
        finish();
        SharedPreferences sharedPreferences = getSharedPreferences("MyPref", 0);
        this.myPrefs = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("key", this.flowState);
        edit.apply();
    }

    /**
     * Completion of launchReviewFlow. A successful task does not reveal whether a review was
     * submitted, only that the flow ended, so success simply records 3 and thanks the user. Toast
     * duration 0 is LENGTH_SHORT.
     */
    private void onReviewFlowResult(Task reviewTask) {
        if (reviewTask.isSuccessful()) {
            this.reviewResult = 3;
            Toast.makeText(this, "Thank you for your feedback", 0).show();
        } else {
            this.reviewResult = 0;
            Toast.makeText(this, "Review canceled", 0).show();
        }
        // Persisting "key1" is what makes the next rate tap open the store instead of the review
        // flow after a success.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPref", 0);
        this.myPrefs = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("key1", this.reviewResult);
        edit.apply();
        finish();
    }

    /**
     * Receives the ReviewInfo request. On success it launches the review flow, whose completion
     * handler finishes the activity; on failure it records 0 so a later rate tap retries the
     * review, then finishes.
     */
    private void onReviewInfoReceived(ReviewManager reviewManager, Task reviewInfo) {
        if (reviewInfo.isSuccessful()) {
            reviewManager.launchReviewFlow(this, (ReviewInfo) reviewInfo.getResult()).addOnCompleteListener(reviewTask -> ProteinNeed.this.onReviewFlowResult(reviewTask));
        } else {
            this.reviewResult = 0;
            this.myPrefs = getSharedPreferences("MyPref", 0);
            this.myPrefs.edit().putInt("key1", this.reviewResult).apply();
            finish();
        }
    }

    /**
     * Loads the interstitial with the unit id from resources. No load-failure override exists, so
     * a failed load leaves interstitialAd null and back navigation just finishes.
     */
    private void loadInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Keeping the ad in the field is what lets showInterstitialOrFinish display it
                // later.
                ProteinNeed.this.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Finishing after dismissal makes the ad the last thing shown
                                // before the screen closes; the field is cleared because an
                                // interstitial can only be shown once.
                                ProteinNeed.this.finish();
                                ProteinNeed.this.interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // If the ad cannot show, the activity still finishes so the back
                                // press is not lost.
                                ProteinNeed.this.interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                                ProteinNeed.this.finish();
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
     * Builds the billing client with this activity as purchase listener; enablePendingPurchases is
     * required by the library before build(). Once setup returns OK (code 0), product details are
     * queried. A disconnect does nothing, so the buttons keep the listeners they last had.
     */
    private void setupBillingClient() {
        this.billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();

        this.billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    ProteinNeed.this.querySkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * When an interstitial is loaded it is shown and its callbacks finish the activity; otherwise
     * the activity finishes at once.
     */
    private void showInterstitialOrFinish() {
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            ad.show(this);
        } else {
            finish();
        }
    }

    /**
     * Consumes only purchases in the PURCHASED state (1); pending ones are skipped until a later
     * update. Consuming lets the same in-app product be bought again, and the result goes to
     * handlePurchaseResult.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams build = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.consumeAsync(build, (billingResult, purchaseToken) -> ProteinNeed.this.handlePurchaseResult(billingResult, purchaseToken));
        }
    }

    /**
     * Asks for details of four in-app product ids. On OK with a non-null list, the close image and
     * three buttons get listeners that launch billing flows; on failure the placeholder listeners
     * stay.
     */
    public void querySkuDetails() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("diet.chart");
        arrayList.add("dietitian.consultation");
        arrayList.add("stop.ads");
        arrayList.add("unlock.pro");
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(arrayList).setType("inapp");
        this.billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List list) {
                // Each listener below takes an entry by its position in this returned list; an
                // index past the end throws, which the listener's try catches and prints, so the
                // tap does nothing.
                if (billingResult.getResponseCode() == 0 && list != null) {
                    ProteinNeed.this.closeImage.setOnClickListener(view -> purchaseFromCloseImage(list, view));
                    ProteinNeed.this.dietChartButton.setOnClickListener(view -> purchaseDietChart(list, view));
                    ProteinNeed.this.dietitianButton.setOnClickListener(view -> purchaseDietitian(list, view));
                    ProteinNeed.this.dietitianInfoButton.setOnClickListener(view -> purchaseDietitianInfo(list, view));
                }
            }

            // Stop-ads purchase: sets type 2, then launches the flow for list entry 2. The
            // returned response code is read but not used.
            private void purchaseFromCloseImage(List list, View view) {
                try {
                    ProteinNeed.this.pendingPurchaseType = 2;
                    ProteinNeed.this.billingClient.launchBillingFlow(ProteinNeed.this, BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) list.get(2)).build()).getResponseCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Diet-chart purchase: type 3 with list entry 0.
            private void purchaseDietChart(List list, View view) {
                try {
                    ProteinNeed.this.pendingPurchaseType = 3;
                    ProteinNeed.this.billingClient.launchBillingFlow(ProteinNeed.this, BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) list.get(0)).build()).getResponseCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Launches the flow for list entry 1 and records type 3, so its result follows the
            // diet-chart branch.
            private void purchaseDietitian(List list, View view) {
                try {
                    ProteinNeed.this.pendingPurchaseType = 3;
                    ProteinNeed.this.billingClient.launchBillingFlow(ProteinNeed.this, BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) list.get(1)).build()).getResponseCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Same as purchaseDietitian: entry 1 with type 3.
            private void purchaseDietitianInfo(List list, View view) {
                try {
                    ProteinNeed.this.pendingPurchaseType = 3;
                    ProteinNeed.this.billingClient.launchBillingFlow(ProteinNeed.this, BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) list.get(1)).build()).getResponseCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rate dialog. setContentView is called after show() so the custom layout replaces the window
     * content, and findViewById works only after that. The dialog is not cancelable, so one of its
     * four click targets must close it; any exception while building it is printed and ignored.
     */
    public void showExitDialog() {
        try {
            AlertDialog create = new AlertDialog.Builder(this).create();
            create.show();
            create.setContentView(R.layout.dialog_rate);
            create.setCancelable(false);
            Button button = (Button) create.findViewById(R.id.share);
            Button button2 = (Button) create.findViewById(R.id.rate_2);
            Button button3 = (Button) create.findViewById(R.id.later);
            ((LinearLayout) create.findViewById(R.id.relative)).setOnClickListener(view -> ProteinNeed.this.onRateDialogConfirm(create, view));
            button.setOnClickListener(view -> ProteinNeed.this.onRateDialogAltConfirm(create, view));
            button2.setOnClickListener(view -> ProteinNeed.this.onDialogLaterClick(create, view));
            button3.setOnClickListener(view -> ProteinNeed.this.onDialogExitClick(create, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a ReviewInfo from Play; onReviewInfoReceived decides whether to launch the flow or
     * finish.
     */
    public void requestReview() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        reviewManager.requestReviewFlow().addOnCompleteListener(reviewTask -> ProteinNeed.this.onReviewInfoReceived(reviewManager, reviewTask));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == 0) {
            // The query result arrives later, so the type-4 branch below stores the dietitianName
            // held before this query returns.
            this.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (result, purchases) -> ProteinNeed.this.onPurchasesQueried(result, purchases));
            int i = this.pendingPurchaseType;
            if (i == 2) {
                if (adsEnabled.booleanValue()) {
                    SharedPreferences.Editor edit = this.paymentPrefs.edit();
                    edit.putBoolean("check", false);
                    edit.apply();
                    adsEnabled = false;
                }
            } else if (i == 1) {
                if (proLocked.booleanValue()) {
                    SharedPreferences.Editor edit2 = this.unlockPrefs.edit();
                    edit2.putBoolean("pro", false);
                    edit2.apply();
                    proLocked = false;
                }
            } else if (i == 3) {
                SharedPreferences.Editor edit3 = this.dietChartPrefs.edit();
                edit3.putString("diet.chart", "");
                edit3.putString("info1", "");
                edit3.apply();
                this.dietChartText = this.dietChartPrefs.getString("diet.chart", "");
                this.dietChartInfo = this.dietChartPrefs.getString("info1", "");
            } else if (i == 4) {
                SharedPreferences.Editor edit4 = this.dietitianPrefs.edit();
                edit4.putString("dietitian", this.dietitianName);
                edit4.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                edit4.apply();
                this.dietitianName = this.dietitianPrefs.getString("dietitian", " ");
                this.dietitianInfo = this.dietitianPrefs.getString("info", " ");
            }
            // finish() comes before startActivity, so AllCategories replaces this screen rather
            // than sitting on top of it.
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));
            // Consumes each purchase from this update; onPurchasesQueried also consumes owned
            // purchases, so one purchase can be sent for consumption twice.
            if (list != null) {
                for (Purchase purchase : (List<Purchase>) list) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            Log.d("a", "a");
        } else {
            // Already owned: grants the effect locally so the user is not blocked. Nothing is
            // consumed here, so the product stays owned.
            if (billingResult.getResponseCode() == 7) {

                int i = this.pendingPurchaseType;
                if (i == 2) {
                    if (adsEnabled.booleanValue()) {
                        SharedPreferences.Editor edit = this.paymentPrefs.edit();
                        edit.putBoolean("check", false);
                        edit.apply();
                        adsEnabled = false;
                    }
                } else if (i == 1) {
                    if (proLocked.booleanValue()) {
                        SharedPreferences.Editor edit2 = this.unlockPrefs.edit();
                        edit2.putBoolean("pro", false);
                        edit2.apply();
                        proLocked = false;
                    }
                } else if (i == 3) {
                    SharedPreferences.Editor edit3 = this.dietChartPrefs.edit();
                    edit3.putString("diet.chart", "");
                    edit3.putString("info1", "");
                    edit3.apply();
                    this.dietChartText = this.dietChartPrefs.getString("diet.chart", "");
                    this.dietChartInfo = this.dietChartPrefs.getString("info1", "");
                } else if (i == 4) {
                    SharedPreferences.Editor edit4 = this.dietitianPrefs.edit();
                    edit4.putString("dietitian", this.dietitianName);
                    edit4.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                    edit4.apply();
                    this.dietitianName = this.dietitianPrefs.getString("dietitian", " ");
                    this.dietitianInfo = this.dietitianPrefs.getString("info", " ");
                }
            }
        }
    }

    @Override   // android.app.Activity
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1) {
            SharedPreferences.Editor edit = this.dietitianPrefs.edit();
            edit.putString("dietitian", "");
            edit.putString("info", "");
            edit.apply();
            this.dietitianName = this.dietitianPrefs.getString("dietitian", "");
            this.dietitianInfo = this.dietitianPrefs.getString("info", "");
        }
    }

    @Override   // androidx.activity.ComponentActivity
    public void onBackPressed() {
        if (this.flowState == 3) {
            clearCache(this);
            showExitDialog();
            return;
        }
        clearCache(this);
        if (AllCategories_1.secondsLeft == 0) {
            showInterstitialOrFinish();
        } else {
            finish();
        }
    }

    @Override   // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dietician);
        setupBillingClient();
        SharedPreferences sharedPreferences = getSharedPreferences("payment", 0);
        this.paymentPrefs = sharedPreferences;
        // Default true: ads stay on until a stop-ads grant writes false.
        adsEnabled = Boolean.valueOf(sharedPreferences.getBoolean("check", true));
        SharedPreferences sharedPreferences2 = getSharedPreferences("AdsPref", 0);
        this.adsPrefs = sharedPreferences2;
        this.adCount = sharedPreferences2.getInt("AdCount", 0);
        SharedPreferences sharedPreferences3 = getSharedPreferences("MyPref", 0);
        this.myPrefs = sharedPreferences3;
        this.flowState = sharedPreferences3.getInt("key", 0);
        this.reviewResult = this.myPrefs.getInt("key1", 0);
        SharedPreferences sharedPreferences4 = getSharedPreferences("unlock", 0);
        this.unlockPrefs = sharedPreferences4;
        proLocked = Boolean.valueOf(sharedPreferences4.getBoolean("pro", true));
        this.closeImage = (ImageView) findViewById(R.id.close);
        int i = this.adCount;
        // Holds unless a negative count was stored, so the counter rises by one on every creation.
        if (i >= 0) {
            SharedPreferences sharedPreferences5 = getSharedPreferences("AdsPref", 0);
            this.adsPrefs = sharedPreferences5;
            SharedPreferences.Editor edit = sharedPreferences5.edit();
            int i2 = this.adCount + 1;
            this.adCount = i2;
            edit.putInt("AdCount", i2);
            edit.apply();
        }
        ((Button) findViewById(R.id.share_2)).setOnClickListener(view -> ProteinNeed.this.openSupport(view));
        this.label = getResources().getString(R.string.enjoy_the_app);
        // dietitianPrefs and dietChartPrefs refer to the same "purchase_info" file; they use
        // separate keys ("dietitian"/"info" and "diet.chart"/"info1").
        SharedPreferences sharedPreferences6 = getSharedPreferences("purchase_info", 0);
        this.dietitianPrefs = sharedPreferences6;
        this.dietitianName = sharedPreferences6.getString("dietitian", "");
        this.dietitianInfo = this.dietitianPrefs.getString("info", "");
        SharedPreferences sharedPreferences7 = getSharedPreferences("purchase_info", 0);
        this.dietChartPrefs = sharedPreferences7;
        this.dietChartText = sharedPreferences7.getString("diet.chart", "");
        this.dietChartInfo = this.dietChartPrefs.getString("info1", "");
        // The buttons live inside the included ad_bottom and ad_bottom_1 layouts, so they are
        // looked up inside those containers.
        this.dietitianButton = (Button) findViewById(R.id.ad_bottom).findViewById(R.id.remove_ad);
        this.dietChartButton = (Button) findViewById(R.id.ad_bottom).findViewById(R.id.diet_chart);
        this.dietitianInfoButton = (Button) findViewById(R.id.ad_bottom_1).findViewById(R.id.dietitian_info);
        this.proButton = (Button) findViewById(R.id.ad_bottom_1).findViewById(R.id.pro);
        // Placeholder listeners, replaced by querySkuDetails when details arrive.
        this.dietChartButton.setOnClickListener(view -> ProteinNeed.this.onDietChartClick(view));
        this.dietitianButton.setOnClickListener(view -> ProteinNeed.this.onDietitianClick(view));
        this.textView = (TextView) findViewById(R.id.call);
        this.proButton.setOnClickListener(view -> ProteinNeed.this.openProFeatures(view));
        this.dietitianInfoButton.setOnClickListener(view -> ProteinNeed.this.onDietitianInfoClick(view));
        ImageView imageView = (ImageView) findViewById(R.id.p1);
        this.backImage = imageView;
        imageView.setOnClickListener(view -> ProteinNeed.this.onBackButtonClick(view));
        this.closeImage.setOnClickListener(view -> onEmptyClick(view));
        // Reads flowState again from the same key; the value matches the earlier read.
        SharedPreferences sharedPreferences8 = getSharedPreferences("MyPref", 0);
        this.myPrefs = sharedPreferences8;
        this.flowState = sharedPreferences8.getInt("key", 0);
        this.topAdLayout = (LinearLayout) findViewById(R.id.top_ad_layout);
        // All ad containers start hidden and are revealed only by their load callbacks.
        this.topAdLayout.setVisibility(View.GONE);
        this.bottomAdLayout = (LinearLayout) findViewById(R.id.bottom_ad_layout);
        this.bottomAdLayout.setVisibility(View.GONE);
        this.bannerLayout = (LinearLayout) findViewById(R.id.native_ad_layout);
        this.bannerLayout.setVisibility(View.GONE);
        // Without ads, or within the first two creations, the method returns early and topAdView
        // and bottomAdView stay null, which is why onDestroy null-checks them.
        if (!adsEnabled.booleanValue() || this.adCount <= 2) {
            this.closeImage.setVisibility(View.GONE);
            return;
        }
        loadInterstitialAd();
        this.topAdView = (AdView) findViewById(R.id.adTopView);
        this.topAdView.setVisibility(View.GONE);
        // The listener is attached right after loadAd on the same thread, so the load callback
        // still reaches it.
        this.topAdView.loadAd(new AdRequest.Builder().build());
        this.topAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Both the view and its container are revealed only after an ad actually loads, so
                // no empty space shows on failure.
                ProteinNeed.this.topAdView.setVisibility(View.VISIBLE);
                ProteinNeed.this.topAdLayout.setVisibility(View.VISIBLE);
            }
        });
        this.bottomAdView = (AdView) findViewById(R.id.adBottomView);
        this.bottomAdView.setVisibility(View.GONE);
        this.bottomAdView.loadAd(new AdRequest.Builder().build());
        this.bottomAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                ProteinNeed.this.bottomAdView.setVisibility(View.VISIBLE);
                ProteinNeed.this.bottomAdLayout.setVisibility(View.VISIBLE);
            }
        });
        this.nativeAdContainer = (FrameLayout) findViewById(R.id.native_ad_container);
        AdBannerHelper.loadBanner(this, this.nativeAdContainer, this.bannerLayout);
        // The close image is hidden on both paths, so its purchase listener can only fire if the
        // view is made visible again.
        this.closeImage.setVisibility(View.GONE);
    }

    @Override   // android.app.Activity
    protected void onDestroy() {
        clearCache(this);
        if (this.topAdView != null) this.topAdView.destroy();
        if (this.bottomAdView != null) this.bottomAdView.destroy();
        super.onDestroy();
    }

    @Override   // android.app.Activity
    protected void onStart() {
        SharedPreferences sharedPreferences = getSharedPreferences("MyPref", 0);
        this.myPrefs = sharedPreferences;
        this.flowState = sharedPreferences.getInt("key", 0);
        SharedPreferences sharedPreferences2 = getSharedPreferences("payment", 0);
        this.paymentPrefs = sharedPreferences2;
        adsEnabled = Boolean.valueOf(sharedPreferences2.getBoolean("check", true));
        SharedPreferences sharedPreferences3 = getSharedPreferences("AdsPref", 0);
        this.adsPrefs = sharedPreferences3;
        this.adCount = sharedPreferences3.getInt("AdCount", 0);
        super.onStart();
    }


}
