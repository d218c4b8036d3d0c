/*
 * Shows a fixed fat-loss page with four decorative images, consult-plan buttons that open the
 * dietitian contact page, and, while the stored payment check flag is true, a banner and an
 * interstitial ad. Back navigation goes through onBackPressed: it shows an exit/rating dialog,
 * shows the loaded interstitial, or simply finishes, depending on the stored exit state and the
 * shared countdown in AllCategories_1. The dialog handlers, the in-app review callbacks and the
 * billing callbacks all write their outcome to SharedPreferences. Those stored values are read
 * back in onCreate and onStart. Billing results use pendingAction to pick which stored flag or
 * text to change.
 */
package com.example.main.protein.Fat;

import static android.content.ContentValues.TAG;

import ads.AdBannerHelper;
import ads.AdManager;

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
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Registers as the billing purchase listener, so onPurchasesUpdated receives purchase results for
 * this activity's billingClient.
 */
public class FatActivity11 extends Activity implements PurchasesUpdatedListener {

    /**
     * Mirrors the "pro" key of the "unlock" prefs (default true); public static so other classes
     * can read the last loaded value.
     */
    public static Boolean proUnlocked;
    /**
     * Mirrors the "check" key of the "payment" prefs (default true); ads load only while it is
     * true, and a successful purchase with pendingAction 2 sets it false.
     */
    public static Boolean paymentChecked;
    BillingClient billingClient;
    /**
     * Selects what a purchase result changes: 1 clears the pro flag, 2 clears the payment check
     * flag, 3 empties the diet chart text, and 4 stores the dietitian order name and note; any
     * other value changes nothing.
     */
    int pendingAction = 0;
    SharedPreferences unlockPrefs;
    SharedPreferences paymentPrefs;
    SharedPreferences dietChartPrefs;
    SharedPreferences dietitianPrefs;
    String dietitianName;
    String dietitianInfo;
    String dietChart;
    String dietInfo;
    ImageView decorImageOne;
    ImageView decorImageTwo;
    ImageView decorImageThree;
    ImageView decorImageFour;
    ImageView adImage;
    String title;
    /**
     * Copy of MyPref "key"; onBackPressed shows the exit dialog only when it is 3, and the dialog
     * handlers store 4 or 0.
     */
    int exitState;
    SharedPreferences myPrefs;
    SharedPreferences adsPrefs;
    ImageView backButton;
    Button consultButton1;
    Button consultButton2;
    Button consultButton3;
    Button featuresButton;
    /**
     * Copy of AdsPref "AdCount"; onCreate increments it each time the activity is created.
     */
    int adCount;
    /**
     * Copy of MyPref "key1"; 0 means the rating buttons start the in-app review flow, and a
     * completed flow stores 3.
     */
    int reviewState;
    /**
     * Holds the loaded interstitial until it is shown or fails; it stays null while loading or if
     * loading fails, and then back navigation just finishes.
     */
    InterstitialAd interstitialAd;
    LinearLayout promoLayout;
    LinearLayout promoLayout2;
    LinearLayout promoLayout3;
    String storeUrl;
    FrameLayout adContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fat_activity11);

        title = getResources().getString(R.string.Gym);
        storeUrl = getString(R.string.google_play_url);

        adsPrefs = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);

        // A stored count never goes below 0, so the branch always runs; a first launch reads 0 and
        // writes 1, and the next launch writes 2.
        adCount = adsPrefs.getInt("AdCount", 0);
        if (adCount >= 0) {
            adsPrefs = getSharedPreferences("AdsPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = adsPrefs.edit();
            editor.putInt("AdCount", ++adCount);
            editor.apply();
        }

        unlockPrefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        // A missing key counts as true, so a fresh install starts with the pro flag set and the
        // payment check on, which means ads are shown.
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);

        //setting images
        decorImageOne = findViewById(R.id.dec1);
        decorImageTwo = findViewById(R.id.dec2);
        decorImageThree = findViewById(R.id.dec3);
        decorImageFour = findViewById(R.id.dec4);
        decorImageOne.setBackgroundResource(R.drawable.vedactivity_dec1);
        decorImageTwo.setBackgroundResource(R.drawable.vedactivity_dec2);
        decorImageThree.setBackgroundResource(R.drawable.vedactivity_dec3);
        decorImageFour.setBackgroundResource(R.drawable.vedactivity_dec4);

        adImage = findViewById(R.id.adImage);


        //back Button
        backButton = findViewById(R.id.backcompulsory);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The dietitian fields and the diet chart fields below are read from the same prefs file,
        // so every edit through either handle changes one shared store.
        dietitianPrefs = getSharedPreferences("ashish", Context.MODE_PRIVATE);
        dietitianName = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");

        dietChartPrefs = getSharedPreferences("ashish", Context.MODE_PRIVATE);
        dietChart = dietChartPrefs.getString("diet.chart", "");
        dietInfo = dietChartPrefs.getString("info1", "");

        //plan buttons
        consultButton1 = (Button) findViewById(R.id.oneconsult).findViewById(R.id.consultbutton);
        consultButton2 = (Button) findViewById(R.id.oneconsult).findViewById(R.id.oneconbutton);
        consultButton3 = (Button) findViewById(R.id.weekconsult).findViewById(R.id.weekconbutton);
        featuresButton = (Button) findViewById(R.id.weekconsult).findViewById(R.id.weekstart);

        consultButton1.setOnClickListener(view -> openConsultOne(view));
        consultButton2.setOnClickListener(view -> openConsultTwo(view));
        consultButton3.setOnClickListener(view -> openConsultThree(view));
        featuresButton.setOnClickListener(view -> openFeatures(view));

        // This replaces the back listener set earlier, because a view keeps only its last click
        // listener; both versions call onBackPressed.
        findViewById(R.id.backcompulsory).setOnClickListener(view -> goBack(view));
        findViewById(R.id.aboutus).setOnClickListener(view -> openAbout(view));

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Read once here and again in onStart, so a value written while another screen was on top
        // is used when the user comes back.
        exitState = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);


        promoLayout = findViewById(R.id.hundredsandone);
        promoLayout2 = findViewById(R.id.hundredsandone1);
        promoLayout3 = findViewById(R.id.hundredsandone2);
        // All three promo layouts start hidden; the third is also passed to the banner helper when
        // ads load.
        promoLayout.setVisibility(View.GONE);
        promoLayout2.setVisibility(View.GONE);
        promoLayout3.setVisibility(View.GONE);

        // The ad task's background step does nothing, so the banner loads in its onPostExecute on
        // the main thread; the interstitial starts loading at once.
        if (paymentChecked) {
            AdLoadTask adLoadTask = new AdLoadTask(getApplicationContext());
            //(calling the doInBackground method)
            adLoadTask.execute();
            loadAd(this);
            // The ad image is hidden and its click does nothing in both branches.
            adImage.setVisibility(View.GONE);
            adImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else {
            adImage.setVisibility(View.GONE);
            adImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }
    }

    @Override
    public void onDestroy() {
        // Release decor image view resources.
        decorImageOne.setBackgroundResource(0);
        decorImageTwo.setBackgroundResource(0);
        decorImageThree.setBackgroundResource(0);
        decorImageFour.setBackgroundResource(0);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-reads the payment flag, ad count and exit state on each start, so changes made
        // elsewhere take effect without recreating the activity; reviewState is not refreshed
        // here.
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        adsPrefs = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adCount = adsPrefs.getInt("AdCount", 0);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        exitState = myPrefs.getInt("key", 0);
    }

    /**
     * Loads the interstitial asynchronously; the full-screen callback is attached only once the ad
     * has loaded, and it is the place where the activity finishes after the ad.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstial_AD_UNIT_ID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // Closing the ad restarts the shared countdown, so onBackPressed
                                // skips the ad until AllCategories_1.secondsLeft reaches 0 again.
                                AllCategories_1.startCountdown();
                                finish();
                                interstitialAd = null;
                                AdBannerHelper.destroyBanner();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // If the ad cannot be shown, the activity still finishes, so the
                                // user is not left on the page after pressing back.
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
     * When an ad is present, finishing is left to the ad's dismiss or fail callback; otherwise the
     * activity finishes right away.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(FatActivity11.this);
        } else {
            finish();
        }
    }

    /**
     * The context argument is not used; the interstitial always loads with this activity as its
     * context.
     */
    private void loadAd(Context ctx) {
        loadInterstitialAd();
    }

    /**
     * Each consult button stores a plan number under orderConsultPref "orderConsultNo" before
     * opening the contact page; apply() updates the in-memory prefs at once, so the value is
     * already there when the next page starts.
     */
    private void openConsultOne(View view) {
        SharedPreferences orderConsultPrefer = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor orderConsultEditor = orderConsultPrefer.edit();
        orderConsultEditor.putInt("orderConsultNo", 1);
        orderConsultEditor.apply();


        startActivity(new Intent(FatActivity11.this, Contact_Dietician_page.class));
    }

    private void openConsultTwo(View view) {
        SharedPreferences orderConsultPrefer = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor orderConsultEditor = orderConsultPrefer.edit();
        orderConsultEditor.putInt("orderConsultNo", 2);
        orderConsultEditor.apply();

        startActivity(new Intent(FatActivity11.this, Contact_Dietician_page.class));
    }

    /**
     * Bound to the weekly card's button; it stores its number and opens the same contact page as
     * the other consult buttons.
     */
    private void openConsultThree(View view) {
        SharedPreferences orderConsultPrefer = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor orderConsultEditor = orderConsultPrefer.edit();
        orderConsultEditor.putInt("orderConsultNo", 1);
        orderConsultEditor.apply();

        startActivity(new Intent(FatActivity11.this, Contact_Dietician_page.class));
    }

    private void openFeatures(View view) {
        startActivity(new Intent(FatActivity11.this, All_Pro_Features.class));
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void openAbout(View view) {
        startActivity(new Intent(FatActivity11.this, Aboutus.class));
    }

    /**
     * Handler for the star row in the exit dialog: with reviewState 0 it asks for an in-app review
     * and leaves finishing to the review callbacks.
     */
    private void onRateDialogOk(AlertDialog dialog, View v) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        }
        else {
            // Any other review state stores exit state 4, so later back presses no longer show the
            // dialog, then opens the store URL.
            exitState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", exitState);
            editor.apply();
            // finish() only schedules the activity's end, so the store page intent below is still
            // started.
            finish();

            Uri uri = Uri.parse(storeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Handler for the dialog's R.id.ok button; it behaves exactly like the star row.
     */
    private void onRateDialogRetry(AlertDialog dialog, View v) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        }

        else {
            exitState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", exitState);
            editor.apply();
            finish();

            Uri uri = Uri.parse(storeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Handler for R.id.yes: stores exit state 4 so the dialog is not offered again, then finishes.
     */
    private void onExitConfirmed(AlertDialog dialog, View v) {
        exitState = 4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", exitState);
        editor.apply();
    }

    /**
     * Handler for R.id.no: also finishes, but stores exit state 0 rather than 4.
     */
    private void onExitCancelled(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
        exitState = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", exitState);
        editor.apply();
    }

    /**
     * Second step of the review flow: with ReviewInfo it launches the review UI; on failure it
     * stores review state 0 so a later attempt starts the flow again, and it finishes.
     */
    private void onReviewInfoReady(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(task1 -> onReviewFlowComplete(task1));
        } else {
            // There was some problem, continue regardless of the result.
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Last step of the review flow: success stores review state 3, so the rating buttons then open
     * the store page; failure stores 0. Either way the activity finishes.
     */
    private void onReviewFlowComplete(Task<Void> task) {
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
     * Builds the exit dialog from R.layout.exit_temp and wires its four controls; it cannot be
     * cancelled with back or by an outside tap, so the user must press one of them.
     */
    public void showExitDialog() {
        try {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            // The dialog is shown before setContentView, so its window already exists when the
            // custom layout replaces the default content.
            dialog.show();
            dialog.setContentView(R.layout.exit_temp);
            dialog.setCancelable(false);
            Button retryButton = dialog.findViewById(R.id.ok);
            Button ok = dialog.findViewById(R.id.yes);
            Button exitButton = dialog.findViewById(R.id.no);
            LinearLayout linearLayout = dialog.findViewById(R.id.star);
            linearLayout.setOnClickListener(view -> onRateDialogOk(dialog, view));
            retryButton.setOnClickListener(view -> onRateDialogRetry(dialog, view));
            ok.setOnClickListener(view -> onExitConfirmed(dialog, view));
            exitButton.setOnClickListener(view -> onExitCancelled(dialog, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if building the dialog threw, because the exception is only printed.
        AdBannerHelper.destroyBanner();
    }


    /**
     * First step of the review flow; the request completes asynchronously and onReviewInfoReady
     * continues from there.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewInfoReady(manager, task));
    }


    /**
     * Example: with exitState 3 the dialog appears; with exitState 0 and secondsLeft 0 the
     * interstitial is shown if loaded; with secondsLeft 5 the activity just finishes. The banner
     * is destroyed in every case.
     */
    @Override
    public void onBackPressed() {
        if (exitState == 3) {
            showExitDialog();
        } else {
            if (AllCategories_1.secondsLeft == 0) {
                showInterstitialOrFinish();
            } else {
                finish();
            }
        }

        AdBannerHelper.destroyBanner();
    }


    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == 0) {
            // Asks for all in-app purchases and consumes each one that is in the purchased state;
            // this runs asynchronously, after the code below.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult result, List purchases) {
                    if (result.getResponseCode() == 0 && purchases != null) {
                        for (Object purchaseObj : purchases) {
                            Purchase purchase = (Purchase) purchaseObj;

                            handlePurchase(purchase);
                            // Takes the first product id of each purchase, so after the loop the
                            // name is the product of the last purchase in the list.
                            dietitianName = (String) purchase.getProducts().get(0);
                        }
                    }
                }
            });
            // Applies the pendingAction effect to both the stored prefs and the fields at once;
            // the pro flag is written with commit() so it is on disk before finishing.
            if (pendingAction == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (pendingAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    proUnlocked = false;
                }
            } else if (pendingAction == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.commit();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (pendingAction == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                // The stored info text is shown next to the order name, asking the user to email
                // it to support.
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.commit();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            // After a successful purchase the activity closes and opens AllCategories, where the
            // changed flags are read.
            finish();
            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);

            // The purchases from this callback are also consumed; a purchase that also came back
            // from the query above can be handled twice.
            for (Object purchaseObj : purchases) {
                Purchase purchase = (Purchase) purchaseObj;
                handlePurchase(purchase);
            }
        } else if (result.getResponseCode() == 1) {
// Handle an error caused by a user cancelling the purchase flow.
        } else if (result.getResponseCode() == 7) {
            if (pendingAction == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (pendingAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    proUnlocked = false;
                }
            } else if (pendingAction == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.commit();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (pendingAction == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.commit();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }

    }

    /**
     * Consumes a purchased item by its token so it can be bought again; pending or other states
     * are skipped.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String str) {
                    Log.i(TAG, billingResult.getDebugMessage());
                    // After a successful consume the pendingAction effect is written again; for
                    // actions 1 and 2 only the prefs change here, not the static fields.
                    if (billingResult.getResponseCode() == 0) {
                        if (pendingAction == 2) {
                            if (paymentChecked) {
                                SharedPreferences.Editor editor = paymentPrefs.edit();
                                editor.putBoolean("check", false);
                                editor.apply();
                            }
                        } else if (pendingAction == 1) {
                            if (proUnlocked) {
                                SharedPreferences.Editor editor = unlockPrefs.edit();
                                editor.putBoolean("pro", false);
                                editor.commit();
                            }
                        } else if (pendingAction == 3) {
                            SharedPreferences.Editor editor = dietChartPrefs.edit();
                            editor.putString("diet.chart", "");
                            editor.putString("info1", "");
                            editor.commit();
                            dietChart = dietChartPrefs.getString("diet.chart", "");
                            dietInfo = dietChartPrefs.getString("info1", "");
                        } else if (pendingAction == 4) {
                            SharedPreferences.Editor editor = dietitianPrefs.edit();
                            editor.putString("dietitian", dietitianName);
                            editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                            editor.commit();
                            dietitianName = dietitianPrefs.getString("dietitian", " ");
                            dietitianInfo = dietitianPrefs.getString("info", " ");
                        }
                    }
                }
            };
            // Consumption is asynchronous; the listener above runs when the billing service
            // answers.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.commit();
            dietitianName = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }

    /**
     * Inner task, so it can reach the activity's views and fields; it exists only to run the
     * banner and ad loading after an empty background step.
     */
    public class AdLoadTask extends AsyncTask<Void, Void, Void> {
        private Context appContext;

        public AdLoadTask(Context context) {
            appContext = context;
        }

        /**
         * Returns at once; no work happens off the main thread.
         */
        protected Void computeInBackground(Void... voids) {
            return null;
        }

        /**
         * Finds the ad container in the layout, loads the banner into it with the third promo
         * layout, and asks the shared AdManager to load its ads with the application context.
         */
        protected void showBannerAd(Void result) {
            adContainer = (FrameLayout) findViewById(R.id.interstialLayout);
            AdBannerHelper.loadBanner(appContext, adContainer, promoLayout3);
            AdManager.getInstance().loadAds(appContext);
        }

        @Override
        protected Void doInBackground(Void[] objects) {
            return computeInBackground((Void[]) objects);
        }

        @Override
        protected void onPostExecute(Void result) {
            this.showBannerAd((Void) result);
        }
    }
}
