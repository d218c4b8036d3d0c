/*
 * Runs one category screen. It fills five image slots with fixed drawables, wires the order,
 * pro-feature, back and about buttons, and loads a banner and an interstitial ad while the "check"
 * flag in the "payment" preferences is true. Back navigation depends on an exit mode kept in
 * "MyPref": mode 3 opens a custom exit dialog whose buttons ask for an in-app review, open the
 * store page, or just finish while saving a new mode. Billing results arrive in
 * onPurchasesUpdated, which branches on purchaseKind to clear flags or rewrite consultation
 * entries in shared preferences. handlePurchase consumes each purchased item and repeats those
 * writes once consumption succeeds.
 */
package com.example.main.protein.Minrals;

import ads.AdBannerHelper;
import ads.AdHelper;
import ads.AdManager;

import com.google.android.gms.tasks.Task;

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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

/**
 * Also registered as the billing purchase listener, so the billing library calls
 * onPurchasesUpdated on this instance.
 */
public class waterAct5 extends AppCompatActivity implements com.android.billingclient.api.PurchasesUpdatedListener
{
    /**
     * Mirrors the "check" boolean of the "payment" preferences, read in onCreate with a default of
     * true; while it is true, ads are loaded.
     */
    static Boolean paymentChecked;
    /**
     * Mirrors the "pro" boolean of the "unlock" preferences, read in onCreate with a default of
     * true; a purchase of kind 1 turns it false.
     */
    public static boolean proUnlocked;
    /**
     * Several of these point at the same files: mainPrefs and exitPrefs both open "MyPref", and
     * dietitianPrefs and dietPrefs both open "consultPrefs".
     */
    SharedPreferences mainPrefs,dietitianPrefs,dietPrefs,
            mainPrefs1,exitPrefs,paymentPrefs,unlockPrefs;
    ImageView backgroundImage,categoryImage1,categoryImage2,categoryImage3,categoryImage4,categoryImage5,
            promoImage,backButton;
    String titleText,dietitianInfo,dietChart,dietitianName,dietInfo;
    /**
     * Holds the loaded interstitial; it stays null until loading succeeds and is reset to null
     * after the ad is dismissed or fails to show.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * exitMode is the "key" int from "MyPref" and picks the back behaviour (3 shows the exit
     * dialog), while reviewState is "key1" from the same file and picks between asking for a
     * review and opening the store page.
     */
    int purchaseKind=0,exitMode,storedKey1,reviewState;
    BillingClient billingClient;
    Button orderButton1,orderButton2,orderButton3,proFeaturesButton;
    /**
     * Opened with ACTION_VIEW from the rate dialog when a review is not requested in-app.
     */
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.app";
    FrameLayout adFrame;
    LinearLayout layout1,layout2,adContainerLayout;
    AdHelper adManager = new AdHelper();

    private static void onPromoClick(View view) {
    }

    /**
     * Stores 1 under "orderConsultNo" in "orderConsultPref" before opening the dietitian contact
     * page.
     */
    private void onOrderConsult1Click(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Same as the first order handler, except that it stores 2 as the consult number.
     */
    private void onOrderConsult2Click(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        startActivity(new Intent(this,Contact_Dietician_page.class));
    }

    /**
     * Stores 1 as the consult number, the same value the first order button writes.
     */
    private void onOrderConsult3Click(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    private void onProFeaturesClick(View view) {
        startActivity(new Intent(this, All_Pro_Features.class));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onAboutClick(View view) {
        startActivity(new Intent(this, Aboutus.class));
    }

    /**
     * Dismisses the dialog and finishes, then saves exit mode 0 under "key". Because mode 0 is not
     * 3, the next back press on a fresh instance skips the dialog.
     */
    private void onExitConfirmClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        exitMode = 0;
        exitPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = exitPrefs.edit();
        editor.putInt("key", exitMode);
        editor.apply();
    }

    /**
     * While reviewState is 0, it starts the in-app review flow and leaves finishing to that flow's
     * callbacks. Otherwise it saves exit mode 4, finishes, and opens the store URL with
     * ACTION_VIEW.
     */
    private void onRateDialogFirstClick(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            exitMode = 4;
            dialog.dismiss();
            exitPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = exitPrefs.edit();
            editor.putInt("key", exitMode);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Handles the "not now" button with exactly the same logic as the rating row.
     */
    private void onRateDialogSecondClick(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            exitMode = 4;
            dialog.dismiss();
            exitPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = exitPrefs.edit();
            editor.putInt("key", exitMode);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Saves exit mode 4 and finishes, so later back presses skip the exit dialog.
     */
    private void onExitLaterClick(AlertDialog dialog, View view) {
        exitMode = 4;
        dialog.dismiss();
        finish();
        exitPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = exitPrefs.edit();
        editor.putInt("key", exitMode);
        editor.apply();
    }

    /**
     * Final step of the review chain. A successful flow stores reviewState 3, so the rate buttons
     * open the store page next time; a failed flow stores 0, so the in-app review is requested
     * again. Either way, the activity finishes.
     */
    private void onReviewFlowComplete(Task reviewTask) {
        if (reviewTask.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        exitPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = exitPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();
        finish();
    }

    /**
     * Second step of the review chain. The ReviewInfo from requestReviewFlow is needed to launch
     * the flow. If that request failed, reviewState is reset to 0 and the activity finishes
     * without showing anything.
     */
    private void launchReviewFlow(com.google.android.play.core.review.ReviewManager reviewManager, Task reviewTask) {
        if (reviewTask.isSuccessful()) {
            reviewManager.launchReviewFlow(this, (com.google.android.play.core.review.ReviewInfo) reviewTask.getResult())
                    .addOnCompleteListener(flowTask -> onReviewFlowComplete(flowTask));
        } else {
            reviewState = 0;
            exitPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            exitPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Loads an interstitial asynchronously with the unit id from R.string.interstitial. The ad is
     * only stored once loading succeeds, so showInterstitialOrFinish falls back to finish() until
     * then.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // No failure callback is overridden, so a failed load leaves interstitialAd null.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitial), adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissal of the ad is where AllCategories_1's countdown is restarted.
                        // Together with the secondsLeft check in onBackPressed, this gates how
                        // often the ad can appear.
                        AllCategories_1.startCountdown();
                        finish();

                        // Clearing the reference drops the used ad, so it is not shown twice. The
                        // billing connection and shared banner are released here as well because
                        // the activity is finishing.
                        interstitialAd = null;
                        if (billingClient != null) {
                            billingClient.endConnection();
                            billingClient = null;
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // If the ad cannot be shown, the screen still closes, so the back press is
                        // not lost.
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
     * Picks one of three exits: the exit dialog when exitMode is 3, the interstitial once
     * AllCategories_1.secondsLeft reaches 0, or a plain finish. The billing connection and banner
     * are released in all three cases, even while the dialog is still open.
     */
    @Override
    public void onBackPressed() {
        if (exitMode == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            showInterstitialOrFinish();
        } else {
            finish();
        }
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Finishes directly when no ad has loaded. When an ad is shown, finishing is left to its
     * dismissal or failure callback.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    /**
     * paymentChecked and proUnlocked default to true when their preference keys are absent. On a
     * first launch this means ads load until a purchase clears the "check" flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categorylist);
        // Reads exitMode and reviewState before any listener is set, so the back button and the
        // exit dialog see the stored values.
        exitPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        exitMode = exitPrefs.getInt("key",0);
        reviewState = exitPrefs.getInt("key1",0);
        backButton=findViewById(R.id.button_1);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // storedKey1 comes from "MyPref1", a different file from the "key1" review state in
        // "MyPref".
        mainPrefs1 = getSharedPreferences("MyPref1", MODE_PRIVATE);
        storedKey1 = mainPrefs1.getInt("key1", 0);
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        backgroundImage = findViewById(R.id.category_image1);
        backgroundImage.setBackgroundResource(R.drawable.hexose);
        titleText =getResources().getString(R.string.hexose);
        promoImage=findViewById(R.id.promo_image);
        // water_contents.pref1Value equal to 3 hides the promo image here; both branches of the
        // payment check below hide it as well.
        if (water_contents.pref1Value == 3){
            promoImage.setVisibility(View.GONE);
        }
        promoImage.setOnClickListener((View view) -> {
            onPromoClick(view);
        });
        categoryImage1 = findViewById(R.id.category_image1);
        categoryImage2 = findViewById(R.id.category_image2);
        categoryImage3 = findViewById(R.id.category_image3);
        categoryImage4 = findViewById(R.id.category_image4);
        categoryImage5 = findViewById(R.id.category_image5);
        categoryImage1.setBackgroundResource(R.drawable.blackbrown2);
        categoryImage2.setBackgroundResource(R.drawable.blackbrown1);
        categoryImage3.setBackgroundResource(R.drawable.hexose2);
        categoryImage4.setBackgroundResource(R.drawable.redleit);
        categoryImage5.setBackgroundResource(R.drawable.hexose1);
        // Reads "key" from "MyPref" a second time through mainPrefs; the value is the same one
        // read at the start of the method.
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        exitMode = mainPrefs.getInt("key",0);
        layout1 = findViewById(R.id.linearLayout1);
        layout1.setVisibility(View.GONE);
        layout2 = findViewById(R.id.linearLayout2);
        layout2.setVisibility(View.GONE);
        adContainerLayout=findViewById(R.id.adContainerLayout);
        adContainerLayout.setVisibility(View.GONE);

        // Only when the payment flag is still true are the banner task started and the
        // interstitial preloaded.
        if (paymentChecked == true) {
            new AdLoadTask(this).execute();
            preloadAd(this);
            promoImage.setVisibility(View.GONE);
        } else {
            promoImage.setVisibility(View.GONE);
        }
        // Empty-string defaults mean that a missing consultation entry shows up as "" in these
        // fields.
        dietitianPrefs = getSharedPreferences("consultPrefs",MODE_PRIVATE);
        dietitianName = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");
        dietPrefs = getSharedPreferences("consultPrefs",MODE_PRIVATE);
        dietChart = dietPrefs.getString("diet.chart", "");
        dietInfo = dietPrefs.getString("info1", "");
        // The buttons are looked up inside their containing layouts, orderLayout1 and
        // orderLayout2, rather than from the activity root.
        orderButton1 = findViewById(R.id.orderLayout1).findViewById(R.id.orderConsult1);
        orderButton2 = findViewById(R.id.orderLayout1).findViewById(R.id.purchaseInfo);
        orderButton3 = findViewById(R.id.orderLayout2).findViewById(R.id.orderConsult);
        proFeaturesButton = findViewById(R.id.orderLayout2).findViewById(R.id.proFeatures);
        orderButton1.setOnClickListener((View view) -> {
            onOrderConsult1Click(view);
        });
        orderButton2.setOnClickListener((View view) -> {
            onOrderConsult2Click(view);
        });
        orderButton3.setOnClickListener((View view) -> {
            onOrderConsult3Click(view);
        });
        proFeaturesButton.setOnClickListener((View view) -> {
            onProFeaturesClick(view);
        });
        findViewById(R.id.button_1).setOnClickListener((View view) -> {
            onBackClick(view);
        });
        findViewById(R.id.button_2).setOnClickListener((View view) -> {
            onAboutClick(view);
        });
        // Requests garbage collection twice, once through System.gc and once through the Runtime,
        // before the ad helper releases memory.
        System.gc();
        Runtime.getRuntime().gc();
        loadAds();
    }

    /**
     * The context argument is not used; loading always runs against this activity.
     */
    private void preloadAd(Context context) {
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
    // Clearing the background drawable drops the view's reference to the bitmap before the
    // activity is destroyed.
    backgroundImage.setBackgroundResource(0);
    super.onDestroy();
}
    /**
     * Re-reads exitMode each time the activity becomes visible, so a mode saved elsewhere while it
     * was stopped changes the next back press.
     */
    @Override
    protected void onStart() {
        exitMode=exitPrefs.getInt("key",0);
        mainPrefs1 = getSharedPreferences("MyPref1", MODE_PRIVATE);
        storedKey1 = mainPrefs1.getInt("key1", 0);
        super.onStart();
    }
    /**
     * Delegates to the AdHelper field; no ads are loaded here despite the method name.
     */
    public void loadAds() {
        adManager.releaseMemory();
    }
    /**
     * The custom layout is set after show() because the dialog's content views only exist once it
     * is showing. Any exception while wiring the buttons is printed and the dialog may stay
     * without handlers. Billing and the banner are released regardless.
     */
    public void showExitDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.setContentView(R.layout.dialog_exit);
            // Not cancelable, so the dialog can only be closed through one of its four handlers.
            alertDialog.setCancelable(false);

            Button notNowButton = (Button) alertDialog.findViewById(R.id.btn_not_now_1);
            Button exitLaterButton = (Button) alertDialog.findViewById(R.id.btn_exit_later);
            Button exitButton = (Button) alertDialog.findViewById(R.id.btn_exit);
            // The rating row and the "not now" button both run the review-or-store logic; "exit
            // later" saves mode 4 and "exit" saves mode 0.
            LinearLayout ratingLayout = (LinearLayout) alertDialog.findViewById(R.id.rl_01);
            ratingLayout.setOnClickListener((View view) -> {
                onRateDialogFirstClick(alertDialog, view);
            });
            notNowButton.setOnClickListener((View view) -> {
                onRateDialogSecondClick(alertDialog, view);
            });

            exitLaterButton.setOnClickListener((View view) -> {
                onExitLaterClick(alertDialog, view);
            });
            exitButton.setOnClickListener((View view) -> {
                onExitConfirmClick(alertDialog, view);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Only purchases in state 1, which the billing library defines as PURCHASED, are consumed.
     * Pending or unspecified purchases are ignored.
     */
    void handlePurchase(Purchase purchase) {
        // 1: purchased
        if (purchase.getPurchaseState() == 1) {
            // Consuming by token makes the in-app item purchasable again.
            com.android.billingclient.api.ConsumeParams consumeParams = com.android.billingclient.api.ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            com.android.billingclient.api.ConsumeResponseListener consumeListener = new com.android.billingclient.api.ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    // Response code 0 is OK. Any other consume result leaves the preferences
                    // untouched.
                    if (billingResult.getResponseCode() == 0) {
                        // purchaseKind selects what the purchase unlocks: 2 clears "check" (ads),
                        // 1 clears "pro", 3 empties the diet chart entries, and 4 saves the
                        // current dietitianName with the instruction text.
                        if (purchaseKind == 2) {
                            if (paymentChecked == true) {
                                SharedPreferences.Editor editor = paymentPrefs.edit();
                                editor.putBoolean("check", false);
                                editor.apply();
                            }
                        } else if (purchaseKind == 1) {
                            if (proUnlocked == true) {
                                SharedPreferences.Editor editor = unlockPrefs.edit();
                                editor.putBoolean("pro", false);
                                editor.apply();
                            }
                        } else if (purchaseKind == 3) {
                            // Writes empty strings and then reads them back, so dietChart and
                            // dietInfo end up as "" in memory too.
                            SharedPreferences.Editor editor = dietPrefs.edit();
                            editor.putString("diet.chart", "");
                            editor.putString("info1", "");
                            editor.apply();
                            dietChart = dietPrefs.getString("diet.chart", "");
                            dietInfo = dietPrefs.getString("info1", "");
                        } else if (purchaseKind == 4) {
                            // The value stored under "dietitian" is whatever dietitianName holds
                            // when the consume callback runs.
                            SharedPreferences.Editor editor = dietitianPrefs.edit();
                            editor.putString("dietitian", dietitianName);
                            editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                            editor.apply();
                            dietitianName = dietitianPrefs.getString("dietitian", " ");
                            dietitianInfo = dietitianPrefs.getString("info", " ");
                        }
                    }
                }
            };
            // Consumption completes asynchronously, so the preference writes above happen after
            // this method returns.
            billingClient.consumeAsync(consumeParams, consumeListener);
        }
    }

    /**
     * Response code 0 is OK, 1 is USER_CANCELED and does nothing, and 7 is ITEM_ALREADY_OWNED. The
     * already-owned case applies the same per-kind writes as the OK case, but without consuming or
     * leaving the screen.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == 0) {
            // Re-queries all owned in-app purchases rather than trusting only the list passed in.
            // Each result is consumed, and dietitianName becomes that purchase's first product id.
            billingClient.queryPurchasesAsync(com.android.billingclient.api.QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new com.android.billingclient.api.PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult1, List purchases) {
                    // A null purchase list or a non-OK query result skips consumption for this
                    // query.
                    if (billingResult1.getResponseCode() == 0 && purchases != null) {
                        // Access the purchase list
                        for (Purchase purchase : (List<Purchase>) purchases) {
                            handlePurchase(purchase);
                            // The assignment follows handlePurchase, whose consume callback runs
                            // later, so that callback can already see this product id.
                            dietitianName = (String) purchase.getProducts().get(0);
                        }
                    }
                }
            });

            // These writes run immediately, before the asynchronous query above returns. For kind
            // 4 the stored name is therefore the value dietitianName had before the query results
            // arrived.
            if (purchaseKind == 2) {
                if (paymentChecked == true) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (purchaseKind == 1) {
                if (proUnlocked == true) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    // commit() writes synchronously, unlike the apply() calls elsewhere, so the
                    // "pro" flag is on disk before the activity is replaced.
                    editor.commit();
                    proUnlocked = false;
                }
            } else if (purchaseKind == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.commit();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseKind == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.commit();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }

            // Leaves this screen for AllCategories once the purchase is recorded. startActivity
            // still works after finish() because the activity is not destroyed until later.
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));

            // The purchases passed in are consumed as well, so one item can reach handlePurchase
            // both here and from the query callback.
            for (Purchase purchase : (List<Purchase>) purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == 1) {
        } else if (billingResult.getResponseCode() == 7) {
            // Already owned: the same flags are cleared so that the purchase takes effect locally,
            // but the user stays on this screen.
            if (purchaseKind == 2) {
                if (paymentChecked == true) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (purchaseKind == 1) {
                if (proUnlocked == true) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseKind == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseKind == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }
    /**
     * First step of the review chain. requestReviewFlow fetches a ReviewInfo asynchronously, and
     * launchReviewFlow receives it when that request completes.
     */
    public void requestReview() {
        com.google.android.play.core.review.ReviewManager reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(this);
        reviewManager.requestReviewFlow()
                .addOnCompleteListener(task -> launchReviewFlow(reviewManager, task));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 clears the stored dietitian name and info and resets both fields to "".
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitianName = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }
    /**
     * An inner class, so it can reach the activity's views and adContainerLayout. The background
     * step does nothing; the work is in onPostExecute, which AsyncTask runs on the main thread, so
     * the banner is added to the view hierarchy from the UI thread.
     */
    public class AdLoadTask extends AsyncTask<Void, Void, Void> {
private Context context;

    public AdLoadTask(Context context) {
        this.context = context;
    }

    /**
     * Returns null at once; there is no background work.
     */
    protected Void runBackgroundWork(Void... voids) {
        return null;
    }

    /**
     * Puts the banner into the bannerAdView frame inside adContainerLayout, then asks the shared
     * AdManager to load its ads with the same context.
     */
    protected void loadAdIntoFrame(Void result) {
        adFrame = findViewById(R.id.bannerAdView);
        AdBannerHelper.loadBanner(context, adFrame, adContainerLayout);
        AdManager.getInstance().loadAds(context);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return runBackgroundWork(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        loadAdIntoFrame(result);
    }
}
}
