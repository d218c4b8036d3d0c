/*
 * Shows a diet-plan screen with dietitian consult buttons, banner and interstitial ads, an
 * exit/rate dialog and Google Play Billing purchase handling. onCreate loads flags from several
 * SharedPreferences files ("payment", "MyPref", "Ads", "unlock", "consultPrefs") into fields,
 * wires the click listeners, and loads ads only while the payment "check" flag is true. Leaving
 * the screen goes through onBackPressed, which picks the exit dialog, the interstitial or a plain
 * finish, then ends the billing connection and destroys the banner. Purchase results arrive in
 * onPurchasesUpdated, which branches on purchaseKind to rewrite preference flags and consumes
 * purchases through acknowledgePurchase, whose callback onAcknowledged repeats the same per-kind
 * writes.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.app.AlertDialog;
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

public class FoodstoEat extends Activity implements PurchasesUpdatedListener {

    ImageView tabIcon1;
    ImageView tabIcon4;
    ImageView tabIcon3;
    ImageView tabIcon2;
    ImageView tabIcon5;
    SharedPreferences.Editor editor;
    TextView contactText;
    TextView exitText;
    LinearLayout hiddenLayout1;
    LinearLayout hiddenLayout2;
    LinearLayout hiddenLayout3;
    BillingClient billingClient;
    String dietChart;
    String dietInfo;
    SharedPreferences dietitianPrefs;
    SharedPreferences dietChartPrefs;
    String infoMessage;
    String orderNumber;
    /**
     * Static, so it is shared by every instance; loaded from "pro" in "unlock" with default true,
     * and set to false after a purchaseKind 1 purchase.
     */
    public static boolean proUnlocked;
    SharedPreferences myPrefsReader;
    SharedPreferences myPrefs;
    /**
     * Mirrors "key1" in "MyPref": 0 makes the dialog's rate buttons start the in-app review, 3 is
     * stored after a successful review flow, and any nonzero value sends the user to rateAppUrl
     * instead.
     */
    int reviewState;
    String rateAppUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
    /**
     * Mirrors "key" in "MyPref"; only the value 3 makes onBackPressed show the exit dialog, and
     * the dialog's buttons store 4 or 0, so after any choice the dialog is not shown again on
     * back.
     */
    int pendingAction;
    FrameLayout adContainer;
    SharedPreferences paymentPrefs;
    /**
     * Boxed Boolean read from "check" in "payment" (default true); true means ads are loaded.
     * Purchase paths unbox it with booleanValue(), so it must have been loaded in onCreate or
     * onStart first.
     */
    Boolean paymentChecked;
    SharedPreferences adsPrefs;
    int adsFlag;
    /**
     * Selects which preference writes the billing callbacks perform (1 to 4); at 0 none of the
     * branches match and only the navigation and consume steps run.
     */
    int purchaseKind = 0;
    /**
     * Set when the ad finishes loading and cleared on dismiss or show failure; while null,
     * showAdOrFinish just finishes.
     */
    InterstitialAd interstitialAd;
    ImageView backButton;
    ImageView closeImage;
    SharedPreferences unlockPrefs;
    Button consultButton1;
    Button consultButton2;String screenTitle;
    Button consultButton3;
    Button consultButton4;


    /**
     * Listener for closeImage that does nothing; every onCreate branch hides that image anyway.
     */
    private static void doNothing(View view) {
    }

    private void openProFeatures(View view) {
        Intent intent = new Intent(this, All_Pro_Features.class);
        startActivity(intent);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void openAboutUs(View view) {
        Intent i = new Intent(this, Aboutus.class);
        startActivity(i);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Stores option 1 under "orderConsultNo" in "orderConsultPref", then opens
     * Contact_Dietician_page; apply() updates the in-memory map at once, so the started page reads
     * the new value even before the disk write ends.
     */
    private void openConsultFirst(View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent i = new Intent(this, Contact_Dietician_page.class);
        startActivity(i);
    }

    /**
     * Same as openConsultFirst but stores option 2.
     */
    private void openConsultSecond(View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        Intent i = new Intent(this, Contact_Dietician_page.class);
        startActivity(i);
    }

    /**
     * Stores option 1, the same value as openConsultFirst, so these two buttons leave identical
     * state for Contact_Dietician_page.
     */
    private void openConsultThird(View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent i = new Intent(this, Contact_Dietician_page.class);
        startActivity(i);
    }

    /**
     * Opens the subcategory list with extra "key" = 13 and finishes this screen; finish() does not
     * return early, so the billing and banner cleanup below still runs.
     */
    private void openSubCategories(View view) {
        Intent i = new Intent(getApplicationContext(), ListActivity_BodybuildingDietPlanSubCategories.class);
        i.putExtra("key", 13);
        startActivity(i);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Finishes without navigating and releases the billing connection and the banner, as the other
     * exit paths do.
     */
    private void closeScreen(View view) {
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Callback of queryPurchasesAsync: consumes each returned purchase and sets orderNumber to
     * that purchase's first SKU, so with several purchases the last one's SKU remains. A non-OK
     * result or a null list changes nothing.
     */
    private void handlePurchases(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                acknowledgePurchase(purchase);
                orderNumber = purchase.getSkus().get(0);

            }
        }
    }

    /**
     * With reviewState 0 it starts the in-app review and closes the dialog; otherwise it stores
     * pendingAction 4 under "key", finishes, and opens rateAppUrl through ACTION_VIEW.
     */
    private void onRateClicked(AlertDialog dialogExit, View v) {

        if (reviewState == 0) {
            requestReview();
            dialogExit.dismiss();

        } else {
            pendingAction = 4;
            dialogExit.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            editor = myPrefs.edit();
            editor.putInt("key", pendingAction);
            editor.apply();
            finish();
            Uri uri = Uri.parse(rateAppUrl);
            Intent rate = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(rate);
        }
    }

    /**
     * Behaves exactly like onRateClicked for the "rate later" button, including opening the store
     * page when reviewState is nonzero.
     */
    private void onRateLaterClicked(AlertDialog dialogExit, View view) {

        if (reviewState == 0) {
            requestReview();
            dialogExit.dismiss();
        } else {
            pendingAction = 4;
            dialogExit.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            editor = myPrefs.edit();
            editor.putInt("key", pendingAction);
            editor.apply();
            finish();
            Uri uri = Uri.parse(rateAppUrl);
            Intent rate = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(rate);
        }
    }

    /**
     * Stores 4 under "key" so the dialog is skipped on later back presses, without any review or
     * store page.
     */
    private void onNoThanksClicked(AlertDialog dialogExit, View v) {
        pendingAction = 4;
        dialogExit.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = myPrefs.edit();
        editor.putInt("key", pendingAction);
        editor.apply();

    }

    /**
     * Stores 0 under "key"; since only 3 triggers the dialog, cancelling also stops it from
     * reappearing.
     */
    private void onCancelExitClicked(AlertDialog dialogExit, View v) {
        dialogExit.dismiss();
        finish();
        pendingAction = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = myPrefs.edit();
        editor.putInt("key", pendingAction);
        editor.apply();

    }

    /**
     * On success reviewState becomes 3 and is saved as "key1"; on failure it is reset to 0 so the
     * next rate tap tries the review flow again. The screen finishes in both cases.
     */
    private void onReviewFlowDone(Task<Void> task) {

        if (task.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(this.getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(this.getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = myPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();
        finish();
    }

    /**
     * Second step of the review: once requestReviewFlow yields a ReviewInfo, the flow is launched
     * on this activity. If the request fails, "key1" is reset to 0 and the screen finishes without
     * showing anything.
     */
    private void onReviewRequested(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewinfo = task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, reviewinfo);
            flow.addOnCompleteListener(task1 -> onReviewFlowDone(task1));
        } else {
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Preloads an interstitial using the ad unit id from R.string.admob_full_ads. There is no
     * load-failure override, so after a failed load interstitialAd stays null and back presses
     * just finish.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.admob_full_ads), adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {

                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(
                                new FullScreenContentCallback() {

                                    @Override

                                    public void onAdDismissedFullScreenContent() {
                                        // onBackPressed shows this ad only while
                                        // AllCategories_1.secondsLeft is 0, and the countdown is
                                        // restarted here after the ad is closed.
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

                                        // The countdown is not restarted on a show failure, so
                                        // only a dismissed ad restarts it.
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
     * When an ad is shown, the screen finishes later in the dismiss or failure callback, not here.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(FoodstoEat.this);
        } else {
            finish();
        }
    }

    /**
     * Consume callback. On OK it repeats the per-kind preference writes of onPurchasesUpdated, but
     * unlike that method it does not reset the in-memory paymentChecked or proUnlocked. Example:
     * purchaseKind 2 with paymentChecked true stores "check" = false, so the next onCreate or
     * onStart reads false and skips ads.
     */
    private void onAcknowledged(BillingResult billingResult, String message) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchaseKind == 2) {
                if (paymentChecked.booleanValue()) {
                    editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (purchaseKind == 1) {
                if (proUnlocked) {
                    editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();

                }
            } else if (purchaseKind == 3) {
                // Clears both diet chart strings and reads them back, so dietChart and dietInfo
                // end up "".
                editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseKind == 4) {
                // Saves orderNumber as it stands: the SKU last set by handlePurchases, or the
                // value read in onCreate if no query result has arrived. The read-back uses " " as
                // its default, unlike the "" used in onCreate.
                editor = dietitianPrefs.edit();
                editor.putString("dietitian", orderNumber);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                orderNumber = dietitianPrefs.getString("dietitian", " ");
                infoMessage = dietitianPrefs.getString("info", " ");
            }
        }
    }

    public void showExitDialog() {
        try {
            // The dialog is shown before its layout is set, and the views are looked up on the
            // dialog afterwards. Any exception, such as a missing view giving a null listener
            // target, is caught and printed, and the dialog stays as shown.
            final AlertDialog dialogExit = new AlertDialog.Builder(this).create();
            dialogExit.show();
            dialogExit.setContentView(R.layout.rateus_dialog_06);
            dialogExit.setCancelable(false);
            LinearLayout rateNow = dialogExit.findViewById(R.id.no);
            Button rateLater = dialogExit.findViewById(R.id.rate_later_btn);
            Button noThanks = dialogExit.findViewById(R.id.no_thanks_btn);
            Button cancel = dialogExit.findViewById(R.id.cancel_btn);

            rateNow.setOnClickListener(v -> onRateClicked(dialogExit, v));
            rateLater.setOnClickListener(view -> onRateLaterClicked(dialogExit, view));
            noThanks.setOnClickListener(v -> onNoThanksClicked(dialogExit, v));
            cancel.setOnClickListener(v -> onCancelExitClicked(dialogExit, v));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Billing and the banner are released while the dialog may still be open, so none of the
        // dialog's button handlers depend on them.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * First step of the Play In-App Review API; the result is passed to onReviewRequested together
     * with this manager.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewRequested(manager, task));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // On OK, owned in-app purchases are queried asynchronously and handled later by
        // handlePurchases. The per-kind writes run at once, then the screen finishes,
        // AllCategories opens, and every purchase in this list is consumed. Finishing first does
        // not cancel these callbacks.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType("inapp").build(),
                    (billingResult12, list1) -> handlePurchases(billingResult12, list1));

            if (purchaseKind == 2) {
                if (paymentChecked.booleanValue()) {
                    editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    // The in-memory flag is cleared too, so the rest of this instance sees the new
                    // state without rereading preferences.
                    paymentChecked = false;
                }
            } else if (purchaseKind == 1) {
                if (proUnlocked) {
                    editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;

                }
            } else if (purchaseKind == 3) {
                editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();

                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseKind == 4) {
                editor = dietitianPrefs.edit();
                editor.putString("dietitian", orderNumber);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                orderNumber = dietitianPrefs.getString("dietitian", " ");
                infoMessage = dietitianPrefs.getString("info", " ");
            }
            // finish() comes before startActivity; the activity is only marked as finishing, so
            // starting AllCategories still works.
            finish();
            Intent i = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(i);
            // Purchases delivered here are consumed directly, separately from the consumption
            // started by the query callback above.
            if (list != null) {
                for (Object obj : list) {
                    acknowledgePurchase((Purchase) obj);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

            // A cancelled purchase only logs; no preference or navigation changes.
            Log.d("a", "a");

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (purchaseKind == 2) {
                if (paymentChecked.booleanValue()) {
                    editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;

                }
            } else if (purchaseKind == 1) {
                if (proUnlocked) {
                    editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;

                }
            } else if (purchaseKind == 3) {
                editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseKind == 4) {
                editor = dietitianPrefs.edit();
                editor.putString("dietitian", orderNumber);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                orderNumber = dietitianPrefs.getString("dietitian", " ");
                infoMessage = dietitianPrefs.getString("info", " ");
            }

        }
    }


    /**
     * Consumes only purchases in the PURCHASED state, so pending ones are ignored. Consuming lets
     * the item be bought again, and onAcknowledged applies the result. billingClient must be
     * non-null here.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener consumeListener = (billingResult, msg) -> onAcknowledged(billingResult, msg);
            billingClient.consumeAsync(consumeParams, consumeListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 clears the stored order number and info text whatever the resultCode is,
        // and refreshes the fields from the cleared values.
        if (requestCode == 1) {

            editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            orderNumber = dietitianPrefs.getString("dietitian", "");
            infoMessage = dietitianPrefs.getString("info", "");
        }
    }

    @Override
    public void onBackPressed() {
        if (pendingAction == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            showAdOrFinish();
        } else {
            finish();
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
        setContentView(R.layout.activity_foodsto_eat);
        screenTitle=getString(R.string.foods_to_eat);

        View includedLayout = findViewById(R.id.parentId);

        // Defaults to true, so ads load until a purchase stores false.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);

        myPrefsReader = getSharedPreferences("MyPref", MODE_PRIVATE);
        pendingAction = myPrefsReader.getInt("key", 0);

        // Reads the same "MyPref" file again to get the review state stored under "key1".
        SharedPreferences myPrefsReader1 = getSharedPreferences("MyPref", MODE_PRIVATE);
        reviewState = myPrefsReader1.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);

        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        closeImage = findViewById(R.id.close);
        closeImage.setOnClickListener(v -> doNothing(v));
        backButton = findViewById(R.id.page_back_button);
        backButton.setOnClickListener(v -> onBackClicked(v));

        tabIcon1 = findViewById(R.id.tab1_icon);
        tabIcon2 = findViewById(R.id.tab2_icon);
        tabIcon3 = findViewById(R.id.tab3_icon);
        tabIcon4 = findViewById(R.id.tab4_icon);
        tabIcon5 = findViewById(R.id.tab5_icon);

        tabIcon1.setBackgroundResource(R.drawable.ic_home);
        tabIcon2.setBackgroundResource(R.drawable.ic_store);
        tabIcon3.setBackgroundResource(R.drawable.ic_share);
        tabIcon4.setBackgroundResource(R.drawable.ic_review);
        tabIcon5.setBackgroundResource(R.drawable.ic_exit);

        dietitianPrefs = getSharedPreferences("consultPrefs", MODE_PRIVATE);
        orderNumber = dietitianPrefs.getString("dietitian", "");
        infoMessage = dietitianPrefs.getString("info", "");
        // Uses the same "consultPrefs" file as dietitianPrefs; the platform returns one shared
        // instance per name, so both fields see the same data.
        dietChartPrefs = getSharedPreferences("consultPrefs", MODE_PRIVATE);
        dietChart = dietChartPrefs.getString("diet.chart", "");
        dietInfo = dietChartPrefs.getString("info1", "");

        // consultButton2 is bound to consult_first and consultButton1 to consult_second; the
        // listeners below follow the view ids, not the field numbers.
        consultButton2 = includedLayout.findViewById(R.id.consult_first);
        consultButton1 = includedLayout.findViewById(R.id.consult_second);

        View includedLayout2 = findViewById(R.id.parentId2);
        consultButton3 = includedLayout2.findViewById(R.id.consult_third);
        consultButton4 = includedLayout2.findViewById(R.id.consult_fourth);


        consultButton2.setOnClickListener(this::openConsultFirst);
        consultButton1.setOnClickListener(this::openConsultSecond);
        consultButton3.setOnClickListener(this::openConsultThird);
        consultButton4.setOnClickListener(this::openProFeatures);

        // Replaces the listener set on the same view above; both paths end in onBackPressed.
        findViewById(R.id.page_back_button).setOnClickListener(this::goBack);
        findViewById(R.id.page_about_us_button).setOnClickListener(this::openAboutUs);

        contactText = findViewById(R.id.contact_text);
        contactText.setOnClickListener(this::openSubCategories);
        exitText = findViewById(R.id.exit_text);
        exitText.setOnClickListener(this::closeScreen);

        // All three hidden layouts start as GONE; hiddenLayout3 is passed to AdBannerHelper with
        // the banner container.
        hiddenLayout1 = findViewById(R.id.hidden_layout1);
        hiddenLayout1.setVisibility(View.GONE);
        hiddenLayout2 = findViewById(R.id.hidden_layout2);
        hiddenLayout2.setVisibility(View.GONE);
        hiddenLayout3 = findViewById(R.id.hidden_layout3);
        hiddenLayout3.setVisibility(View.GONE);

        // adsFlag 3 hides the close image, and both branches below hide it as well.
        if (adsFlag == 3) {
            closeImage.setVisibility(View.GONE);
        }
        // Only when payment is still unchecked are the banner and the interstitial loaded;
        // otherwise this screen shows no ads.
        if (paymentChecked) {
            adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            AdBannerHelper.loadBanner(this, adContainer, hiddenLayout3);
            loadInterstitialAd();
            closeImage.setVisibility(View.GONE);
        } else {
            closeImage.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Rereads payment, pendingAction and adsFlag on every start so changes made by other
        // screens apply here; reviewState and proUnlocked are read only in onCreate.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        myPrefsReader = getSharedPreferences("MyPref", MODE_PRIVATE);
        pendingAction = myPrefsReader.getInt("key", 0);
        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);
    }
}
