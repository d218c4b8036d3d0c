/*
 * Shows the minerals information screen with three icons, consult and pro buttons, a link to the
 * next minerals page, and banner plus interstitial ads when the stored payment flag allows it.
 * Back navigation all goes through onBackPressed, which opens an exit and rating dialog, shows an
 * interstitial, or just finishes, depending on a stored key and the countdown in AllCategories_1.
 * The rating path runs queryPurchases, then handlePurchaseQuery, then handleReviewResult, and
 * saves its outcome under "key1" in MyPref. Billing callbacks (onPurchasesUpdated and
 * handlePurchase) reset flags in several preference files, chosen by purchaseType. State is shared
 * through those preference files and the static unlockPro and paymentChecked fields.
 */
package com.example.main.protein.Minrals;

import ads.AdBannerHelper;
import ads.AdHelper;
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
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Implements PurchasesUpdatedListener so that billing results arrive in onPurchasesUpdated.
 */
public class MinrealActivity1 extends Activity implements PurchasesUpdatedListener {
    /**
     * Loaded in onCreate from "pro" in the "unlock" preferences, defaulting to true, and set to
     * false after a purchaseType 1 purchase. Being static, it is shared by every instance and any
     * class that reads it.
     */
    public static boolean unlockPro;
    /**
     * Picks which preferences a purchase callback updates: 1 is the pro unlock, 2 is the payment
     * flag, 3 is the diet chart and 4 is the dietitian order. With its initial value 0, none of
     * those branches run.
     */
    int purchaseType = 0;
    /**
     * Boxed flag read from "check" in the "payment" preferences, defaulting to true. True makes
     * onCreate load the banner and the interstitial. Billing branches unbox it, so it must already
     * have been set by onCreate.
     */
    static Boolean paymentChecked;
    LinearLayout layoutOne;
    ImageView overlayImage;
    LinearLayout layoutTwo;
    LinearLayout layoutThree;
    TextView hiddenText;

    Button consultButtonOne;
    Button consultButtonTwo;

    Button proButtonTwo;
    TextView linkText;
    /**
     * Mirrors "key" in MyPref. Only 3 makes the back action open the exit dialog, and the dialog
     * buttons write 4 or 0.
     */
    int keyStatus;
    /**
     * Opened in a browser from the rating dialog once a review state is already recorded.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.foodguide";
    /**
     * Mirrors "key1" in MyPref: 0 means no completed review flow, and 3 is stored after a
     * successful one.
     */
    int reviewState;
   BillingClient billingClient;
   ImageView imageLeft;
   ImageView imageMiddle;
   ImageView imageRight;
   /**
    * Only used at the end of onCreate to release memory.
    */
   AdHelper adLoader = new AdHelper();

    SharedPreferences unlockPrefs;
    SharedPreferences paymentPrefs;
    /**
     * dietitianPrefs and dietChartPrefs are opened on the same file in onCreate, so they are one
     * store read under different keys.
     */
    SharedPreferences dietitianPrefs;
    SharedPreferences dietChartPrefs;
    SharedPreferences myPrefs;
    Button proButtonOne;
    String titleText;
    String dietitianName;
    String infoText;
    String dietChart;
    String info1Text;
   ImageView backButtonImage;
   FrameLayout adContainer;

    /**
     * Last step of the rating flow. A successful task stores 3, so the next tap in the dialog
     * sends the user to the store page instead of the in-app flow. A failed task stores 0. Either
     * way the activity finishes afterwards.
     */
    private void handleReviewResult(Task task) {
        if (task.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        // Fetches the preferences again before writing, so the write does not depend on onCreate
        // having run earlier.
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();
        finish();
    }

    /**
     * Receives the result of requestReviewFlow. On success it launches the flow with the returned
     * ReviewInfo and leaves the rest to handleReviewResult. On failure it stores review state 0
     * and finishes.
     */
    private void handlePurchaseQuery(ReviewManager reviewManager, Task task) {
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(this, (ReviewInfo) task.getResult())
                    .addOnCompleteListener(reviewTask -> handleReviewResult(reviewTask));
            // Returns early so the failure path does not run, and the activity stays open until
            // the launched flow completes.
            return;
        }
        reviewState = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        myPrefs.edit().putInt("key1", reviewState).apply();
        finish();
    }

    InterstitialAd interstitialAd;

    /**
     * Loads the interstitial asynchronously. The ad is stored only in onAdLoaded, so until then
     * showInterstitialOrFinish falls back to a plain finish.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.ad_unit_id_interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                MinrealActivity1.this.interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Restarting the countdown means onBackPressed will not offer another
                        // interstitial until AllCategories_1.secondsLeft reaches 0 again.
                        AllCategories_1.startCountdown();
                        MinrealActivity1.this.finish();
                        // Drops the reference so the ad that was just shown cannot be shown a
                        // second time.
                        MinrealActivity1.this.interstitialAd = null;
                        if (billingClient != null) {
                            billingClient.endConnection();
                            billingClient = null;
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show finishes without restarting the countdown, so the next
                        // screen can try an interstitial again at once.
                        MinrealActivity1.this.interstitialAd = null;
                        MinrealActivity1.this.finish();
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
     * When an ad is shown, the activity finishes later from its dismissal or failure callback
     * rather than here.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(MinrealActivity1.this);
        } else {
            finish();
        }
    }

    /**
     * Called from onCreate only when paymentChecked is true, and it simply delegates to
     * loadInterstitialAd.
     */
    private void preloadAd(Context context) {
        loadInterstitialAd();
    }

    /**
     * Writes orderConsultNo = 1 before starting the contact page so that page can read which
     * consult was chosen. apply() updates the in-memory preferences at once, so the value is
     * visible to the new activity.
     */
    private void openConsultOne(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent intent = new Intent(MinrealActivity1.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Same flow as openConsultOne, but it stores 2.
     */
    private void openConsultTwo(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        Intent intent = new Intent(MinrealActivity1.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Bound to proButtonOne in onCreate, and it stores the same value 1 as the first consult
     * button.
     */
    private void openConsultThree(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent intent = new Intent(MinrealActivity1.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    private void openProFeatures(View view) {
        Intent intent2 = new Intent(MinrealActivity1.this, All_Pro_Features.class);
        startActivity(intent2);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void openAboutUs(View view) {
        Intent intent = new Intent(MinrealActivity1.this, Aboutus.class);
        startActivity(intent);
    }

    /**
     * With review state 0 it starts the in-app review flow and closes the dialog. Otherwise it
     * stores key 4, so later back presses skip the dialog, and opens the store listing. Calling
     * finish() only schedules the close, so the browser intent after it still launches.
     */
    private void onReviewDialogPositive(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            queryPurchases();
            dialog.dismiss();
        } else {
            keyStatus = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", keyStatus);
            editor.apply();
            finish();
            Uri uriUrl = Uri.parse(playStoreUrl);
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
            startActivity(launchBrowser);
        }
    }

    /**
     * Behaves exactly like onReviewDialogPositive, but it is attached to the dialog's other exit
     * button.
     */
    private void onReviewDialogSecondary(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            queryPurchases();
            dialog.dismiss();
        } else {
            keyStatus = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", keyStatus);
            editor.apply();
            finish();
            Uri uriUrl = Uri.parse(playStoreUrl);
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
            startActivity(launchBrowser);
        }
    }

    /**
     * Stores key 4, so the next back press is decided by the ad countdown instead of this dialog,
     * because only 3 opens the dialog.
     */
    private void onExitDialogKeep(AlertDialog dialog, View view) {
        keyStatus = 4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", keyStatus);
        editor.apply();
    }

    /**
     * Stores key 0, which has the same effect on onBackPressed as 4. Any value other than 3 skips
     * the dialog.
     */
    private void onExitDialogClose(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        keyStatus = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", keyStatus);
        editor.apply();
    }

    /**
     * show() is called before setContentView because AlertDialog installs its own layout when it
     * is first shown, and the custom layout set afterwards replaces it. The dialog cannot be
     * cancelled, so it closes only through one of its four handlers.
     */
    public void showExitDialog() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(MinrealActivity1.this);
            AlertDialog dialog = builder.create();
            dialog.show();
            dialog.setContentView(R.layout.custom_exit_dialog);
            dialog.setCancelable(false);
            Button exit2 = (Button) dialog.findViewById(R.id.buyButton2);
            Button keep = (Button) dialog.findViewById(R.id.buyButton);
            Button close = (Button) dialog.findViewById(R.id.buyButton1);
            LinearLayout rateApp = (LinearLayout) dialog.findViewById(R.id.rate);
            rateApp.setOnClickListener((view) -> onReviewDialogPositive(dialog, view));
            exit2.setOnClickListener((view) -> onReviewDialogSecondary(dialog, view));
            keep.setOnClickListener((view) -> onExitDialogKeep(dialog, view));
            close.setOnClickListener((view) -> onExitDialogClose(dialog, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Billing and the banner are released as soon as the dialog appears, even though the
        // activity stays open until a button is pressed.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Asks for ReviewInfo asynchronously, and the result goes to handlePurchaseQuery.
     */
    public void queryPurchases() {
        ReviewManager reviewManager = ReviewManagerFactory.create(MinrealActivity1.this);
        Task task = reviewManager.requestReviewFlow();
        task.addOnCompleteListener(reviewTask -> handlePurchaseQuery(reviewManager, reviewTask));
    }

    /**
     * Response code 0 is BillingResponseCode.OK. It queries owned in-app items, updates the flag
     * chosen by purchaseType, finishes, opens AllCategories and consumes the purchases passed in.
     * Code 7 is ITEM_ALREADY_OWNED and only updates the flag, with no navigation.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == 0) {
            // This query is asynchronous. Its listener runs after the branches and the finish()
            // below have already executed.
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType("inapp")
                            .build(),
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult result, List list) {

                            if (result.getResponseCode() == 0 && list != null) {
                                // list of active (owned) purchases
                                for (Purchase purchase : (List<Purchase>) list) {
                                    handlePurchase(purchase);
                                    // Keeps the first product id of each owned purchase, so the
                                    // last one in the list wins. The purchaseType 4 branch below
                                    // runs before this listener, so it stores whatever value
                                    // dietitianName held at that moment.
                                    dietitianName = (String) purchase.getProducts().get(0);
                                }
                            }
                        }
                    }
            );

            if(purchaseType == 2)
            {
                // Clears "check" only if it is still true. Setting it false makes the next
                // onCreate skip the banner and interstitial loading.
                if(paymentChecked) {

                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            }
            else if(purchaseType == 1)
            {
                if(unlockPro) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro",false);
                    editor.commit();
                    unlockPro = false;
                }
            }


            else if(purchaseType == 3)
            {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                // Both keys are written as empty strings, and the fields are then reloaded from
                // the same store.
                editor.putString("diet.chart", "");editor.putString("info1", "");
                editor.commit();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                info1Text = dietChartPrefs.getString("info1", "");
            }

            else if(purchaseType == 4)
            {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                // Stores the current dietitianName together with the instruction text shown with
                // the order number. They are read back with " " as the default.
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.commit();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                infoText = dietitianPrefs.getString("info", " ");
            }
            // finish() runs before startActivity, and the new screen still opens because finish
            // only schedules the close.
            finish();

            startActivity(new Intent(getApplicationContext(), AllCategories.class));




            // Consumes the purchases delivered in this callback, in addition to the owned ones
            // from the query above.
            for (Purchase purchase : (List<Purchase>) purchases) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == 7) {

            // Same flag updates as the OK branch, but without querying, consuming or leaving the
            // screen.
            if(purchaseType == 2)
            {
                if(paymentChecked) {

                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            }
            else if(purchaseType == 1)
            {
                if(unlockPro) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro",false);
                    editor.commit();
                    unlockPro = false;
                }
            }


            else if(purchaseType == 3)
            {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");editor.putString("info1", "");
                editor.commit();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                info1Text = dietChartPrefs.getString("info1", "");
            }

            else if(purchaseType == 4)
            {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.commit();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                infoText = dietitianPrefs.getString("info", " ");
            }

            // Handle an error caused by a user already owning and attempting to purchase an item.
        }
    }

    /**
     * Only asks AdHelper to release memory, and it loads nothing itself.
     */
    public void loadAdsIfNeeded() {
        adLoader.releaseMemory();
    }

    /**
     * Request code 1 clears the dietitian name and info text, using "" as the reload default
     * rather than the " " used elsewhere.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.commit();

            dietitianName = dietitianPrefs.getString("dietitian", "");
            infoText = dietitianPrefs.getString("info", "");
        }
    }

    /**
     * Checks run in this order: key 3 opens the dialog, then a countdown of 0 shows the
     * interstitial if one is loaded, and otherwise the activity finishes. For example, key 4 with
     * secondsLeft 0 and a loaded ad shows the ad. Billing and the banner are released in every
     * case.
     */
    @Override
    public void onBackPressed() {
        if (keyStatus == 3) {
            // Show exit dialog
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            showInterstitialOrFinish();
        } else {
            // Else just finish the activity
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
        setContentView(R.layout.activity_all_info);
        imageLeft = (ImageView) findViewById(R.id.iconleft);
        imageMiddle = (ImageView) findViewById(R.id.allInfoIcon);
        imageRight = (ImageView) findViewById(R.id.iconRight);
        // These backgrounds are reset to 0 in onDestroy.
        imageLeft.setBackgroundResource(R.drawable.vitamins);
        imageMiddle.setBackgroundResource(R.drawable.minerals);
        imageRight.setBackgroundResource(R.drawable.medical);
        backButtonImage = (ImageView) findViewById(R.id.backButton);
        // This listener is replaced by the one set on the same view further down, and both call
        // onBackPressed.
        backButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        titleText = getResources().getString(R.string.minerals);


        // Mode 0 is Context.MODE_PRIVATE.
        paymentPrefs = getSharedPreferences("payment", 0);
        paymentChecked = paymentPrefs.getBoolean("check", true);

        unlockPrefs = getSharedPreferences("unlock", 0);
        unlockPro = unlockPrefs.getBoolean("pro", true);

        // An empty dietitianName and infoText mean that no dietitian order is pending.
        dietitianPrefs = getSharedPreferences("jamie", 0);
        dietitianName = dietitianPrefs.getString("dietitian","");
        infoText = dietitianPrefs.getString("info", "");

        dietChartPrefs = getSharedPreferences("jamie", 0);
        dietChart = dietChartPrefs.getString("diet.chart", "");
        info1Text = dietChartPrefs.getString("info1", "");

        // Each button is looked up inside its included layout, so the same ids can exist in both
        // includes.
        consultButtonOne = (Button) findViewById(R.id.all_info_buttons_consult_1).findViewById(R.id.purchaseButton_1);
        consultButtonTwo = (Button) findViewById(R.id.all_info_buttons_consult_1).findViewById(R.id.purchaseButton_2);
        proButtonOne = (Button) findViewById(R.id.all_info_buttons_consult_pro).findViewById(R.id.purchaseButton_3);
        proButtonTwo = (Button) findViewById(R.id.all_info_buttons_consult_pro).findViewById(R.id.purchaseButton_4);

        consultButtonOne.setOnClickListener((view) -> openConsultOne(view));
        consultButtonTwo.setOnClickListener((view) -> openConsultTwo(view));
        proButtonOne.setOnClickListener((view) -> openConsultThree(view));
        proButtonTwo.setOnClickListener((view) -> openProFeatures(view));
        findViewById(R.id.backButton).setOnClickListener((view) -> onBackClick(view));
        findViewById(R.id.rate_us).setOnClickListener((view) -> openAboutUs(view));



        hiddenText = (TextView) findViewById(R.id.hiddenText);
        hiddenText.setVisibility(View.INVISIBLE);

        linkText = (TextView) findViewById(R.id.portion_of_text);

        // Opens the second minerals page and closes this one, releasing billing and the banner
        // just as back navigation does.
        linkText.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             Intent intent = new Intent(getApplicationContext(), MinrealsActivity2.class);
                                             startActivity(intent);
                                             finish();
                                             if (billingClient != null) {
                                                 billingClient.endConnection();
                                                 billingClient = null;
                                             }
                                             AdBannerHelper.destroyBanner();
                                         }
                                     }
        );

        // keyStatus is also re-read in onStart, so changes written while this screen is hidden
        // take effect on return.
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        keyStatus = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);

        // The overlay stays hidden in every branch here. Its empty click listener consumes taps so
        // the views under it don't receive them.
        overlayImage = (ImageView) findViewById(R.id.overlay);
        overlayImage.setVisibility(View.GONE);

        overlayImage.setVisibility(View.GONE);
        overlayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        layoutOne = (LinearLayout) findViewById(R.id.paid_banner_linear);
        layoutTwo = (LinearLayout) findViewById(R.id.all_info_buttons_consult_pro_linear);
        layoutThree = (LinearLayout) findViewById(R.id.all_info_buttons_consult_1_linear);

        // All three panels start hidden. layoutThree is then passed to AdBannerHelper.loadBanner
        // together with the ad container.
        layoutOne.setVisibility(View.GONE);
        layoutTwo.setVisibility(View.GONE);
        layoutThree.setVisibility(View.GONE);

        // When the payment flag is still true, the banner task and the interstitial preload both
        // start. When it is false, no ads are loaded at all.
        if (paymentChecked) {
            new LoadBannerTask(MinrealActivity1.this).execute();
            preloadAd(this);
            overlayImage.setVisibility(View.GONE);
        } else {
            overlayImage.setVisibility(View.GONE);
        }

        // These calls only request a collection from the runtime, which may ignore them.
        System.gc();
        Runtime.getRuntime().gc();
        loadAdsIfNeeded();
    }
    /**
     * doInBackground does no work, so the task's only effect is to run onPostExecute on the main
     * thread after a background step. There it loads the banner and asks AdManager to load ads. As
     * an inner class it holds a reference to this activity.
     */
    public class LoadBannerTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        public LoadBannerTask(Context context) {
            this.context = context;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
        @Override
        protected void onPostExecute(Void unused) {
            adContainer = (FrameLayout) findViewById(R.id.banner_ad_container);
            AdBannerHelper.loadBanner(context, adContainer, layoutThree);
            AdManager.getInstance().loadAds(context);
        }
    }
    /**
     * Clearing the backgrounds releases the icon drawables before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        imageLeft.setBackgroundResource(0);
        imageMiddle.setBackgroundResource(0);
        imageRight.setBackgroundResource(0);
        super.onDestroy();
    }
    /**
     * Re-reads "key", so a value written by the dialog or by another screen applies to the next
     * back press.
     */
    @Override
    protected void onStart() {
        super.onStart();
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        keyStatus = myPrefs.getInt("key", 0);
    }
    /**
     * Only purchases in the PURCHASED state are consumed, which lets the item be bought again. The
     * flag updates happen in the consume callback, and unlike onPurchasesUpdated they change only
     * the stored preferences, not the static fields.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    // Logs the billing debug message for every consume result, whether it
                    // succeeded or failed.
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == 0) {
                        // Handle the success of the consume operation.

                        if(purchaseType == 2)
                        {
                            if(paymentChecked) {

                                SharedPreferences.Editor editor = paymentPrefs.edit();
                                editor.putBoolean("check", false);
                                editor.apply();
                            }
                        }
                        else if(purchaseType == 1)
                        {
                            if(unlockPro) {
                                SharedPreferences.Editor editor = unlockPrefs.edit();
                                editor.putBoolean("pro",false);
                                editor.commit();
                            }
                        }


                        else if(purchaseType == 3)
                        {
                            SharedPreferences.Editor editor = dietChartPrefs.edit();
                            editor.putString("diet.chart", "");editor.putString("info1", "");
                            editor.commit();
                            dietChart = dietChartPrefs.getString("diet.chart", "");
                            info1Text = dietChartPrefs.getString("info1", "");
                        }

                        else if(purchaseType == 4)
                        {
                            SharedPreferences.Editor editor = dietitianPrefs.edit();
                            editor.putString("dietitian", dietitianName);
                            editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                            editor.commit();
                            dietitianName = dietitianPrefs.getString("dietitian", " ");
                            infoText = dietitianPrefs.getString("info", " ");
                        }

                    }
                }
            };
            // billingClient must not be null here. onBackPressed, showExitDialog, the page link
            // and the ad dismissal all set it to null.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }
}
