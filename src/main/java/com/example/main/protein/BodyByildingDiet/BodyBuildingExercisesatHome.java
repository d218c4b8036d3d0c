/*
 * Shows a grid of home-exercise picture tiles, with buttons that lead to dietician consultation,
 * pro features and about pages, and monetizes the screen with banner and interstitial ads, a Play
 * Billing purchase callback and an exit dialog that asks for a rating. Every lifecycle step reads
 * its state from several SharedPreferences files ("payment", "MyPref", "Ads", "unlock",
 * "orderPrefs"). Flags such as "check" decide whether ads load, and "key"/"key1" decide what the
 * back button and exit dialog do. Purchase outcomes are written back to those same files, so they
 * change behaviour the next time this or another screen starts. Leaving the screen goes through
 * onBackPressed, which shows the exit dialog, shows an interstitial or finishes, then ends the
 * billing connection and destroys the banner.
 */
package com.example.main.protein.BodyByildingDiet;

import ads.AdManager;
import ads.AdBannerHelper;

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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import java.util.List;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Activity that is also the billing purchases listener, so onPurchasesUpdated, handlePurchases and
 * onConsumeResult all run against this instance's fields and preference handles.
 */
public class BodyBuildingExercisesatHome extends Activity implements PurchasesUpdatedListener {
    Button dieticianButtonOne;
    Button dieticianButtonTwo;
    Button dieticianButtonThree;
    Button proFeaturesButton;
    /**
     * Preference handles are opened in onCreate and reused by the purchase callbacks. Those
     * callbacks write through paymentPrefs, unlockPrefs, dietChartPrefs and dietitianPrefs, so
     * they must not run before onCreate has assigned them.
     */
    SharedPreferences mainPrefs;
    SharedPreferences paymentPrefs;
    SharedPreferences dietChartPrefs;
    SharedPreferences dietitianPrefs;
    SharedPreferences unlockPrefs;
    SharedPreferences adsPrefs;
    TextView titleText;
    TextView subtitleText;
    String titleString;
    ImageView backButton;
     FrameLayout adContainer;
    LinearLayout featurePanelOne;
    LinearLayout featurePanelTwo;
    LinearLayout bannerContainer;
    ImageView hiddenCloseButton;
     BillingClient billingClient;
     /**
      * Boxed copy of the "check" flag from the "payment" file, defaulting to true when the key has
      * never been written; while true, onCreate loads banner and interstitial ads.
      */
     Boolean paymentChecked;
     /**
      * purchaseState mirrors "key" in MyPref and picks the back-button path, with 3 meaning show
      * the exit dialog. reviewState mirrors "key1", where 0 means the in-app review has not
      * completed. adFlag mirrors "flag" in the Ads file.
      */
     int purchaseState, reviewState, adFlag;
     /**
      * Strings read from the "orderPrefs" file. purchaseToken is later overwritten with a product
      * ID by handlePurchases and written back under "dietitian".
      */
     String purchaseToken, dietitianNote, dietChart, dietInfo;
     /**
      * Selects which preference update the billing callbacks perform (1 to 4); nothing shown here
      * assigns it, so it keeps the int default 0 and none of those branches runs.
      */
     int purchaseType;
     InterstitialAd interstitialAd;
    /**
     * Static, so its value is shared with any other code that reads this class. It is loaded from
     * "pro" in the "unlock" file with a default of true and set false once a type-1 purchase goes
     * through.
     */
    public static boolean proUnlocked;

    /**
     * The 29 tile views get their drawables in onCreate and have them cleared in onDestroy.
     */
    ImageView exerciseTile1;
    ImageView exerciseTile2;
    ImageView exerciseTile3;
    ImageView exerciseTile4;
    ImageView exerciseTile5;
    ImageView exerciseTile6;
    ImageView exerciseTile7;
    ImageView exerciseTile8;
    ImageView exerciseTile9;
    ImageView exerciseTile10;
    ImageView exerciseTile11;
    ImageView exerciseTile12;
    ImageView exerciseTile13;
    ImageView exerciseTile14;
    ImageView exerciseTile15;
    ImageView exerciseTile16;
    ImageView exerciseTile17;
    ImageView exerciseTile18;
    ImageView exerciseTile19;
    ImageView exerciseTile20;
    ImageView exerciseTile21;
    ImageView exerciseTile22;
    ImageView exerciseTile23;
    ImageView exerciseTile24;
    ImageView exerciseTile25;
    ImageView exerciseTile26;
    ImageView exerciseTile27;
    ImageView exerciseTile28;
    ImageView exerciseTile29;


    /**
     * Store page opened by the exit dialog when the user has already gone through the in-app
     * review.
     */
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.proteinguide";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_buliding_types);
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        // Missing keys fall back to these defaults. On a fresh install, "check" and "pro" are true
        // and every int is 0, so ads load and the back button takes the interstitial-or-finish
        // path.
        paymentChecked = paymentPrefs.getBoolean("check", true);
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        purchaseState = mainPrefs.getInt("key", 0);
        reviewState = mainPrefs.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads", Context.MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag", 0);
        unlockPrefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        hiddenCloseButton = findViewById(R.id.close_ad_button);
        // Static method reference, because the handler needs no instance state.
        hiddenCloseButton.setOnClickListener(BodyBuildingExercisesatHome::onHiddenButtonClick);
        backButton = findViewById(R.id.back_arrow_audio);
        // The same back-arrow view gets a second listener further down, which replaces this one;
        // both call onBackPressed.
        backButton.setOnClickListener(this::onHeaderBackClicked);

        titleText = findViewById(R.id.type_title);
        subtitleText = findViewById(R.id.type_subtitle);
        exerciseTile1 = findViewById(R.id.type_tile_1);
        exerciseTile2 = findViewById(R.id.type_tile_2);
        exerciseTile3 = findViewById(R.id.type_tile_3);
        exerciseTile4 = findViewById(R.id.type_tile_4);
        exerciseTile5 = findViewById(R.id.type_tile_5);
        exerciseTile6 = findViewById(R.id.type_tile_6);
        exerciseTile7 = findViewById(R.id.type_tile_7);
        exerciseTile8 = findViewById(R.id.type_tile_8);
        exerciseTile9 = findViewById(R.id.type_tile_9);
        exerciseTile10 = findViewById(R.id.type_tile_10);
        exerciseTile11 = findViewById(R.id.type_tile_11);
        exerciseTile12 = findViewById(R.id.type_tile_12);
        exerciseTile13 = findViewById(R.id.type_tile_13);
        exerciseTile14 = findViewById(R.id.type_tile_14);
        exerciseTile15 = findViewById(R.id.type_tile_15);
        exerciseTile16 = findViewById(R.id.type_tile_16);
        exerciseTile17 = findViewById(R.id.type_tile_17);
        exerciseTile18 = findViewById(R.id.type_tile_18);
        exerciseTile19 = findViewById(R.id.type_tile_19);
        exerciseTile20 = findViewById(R.id.type_tile_20);
        exerciseTile21 = findViewById(R.id.type_tile_21);
        exerciseTile22 = findViewById(R.id.type_tile_22);
        exerciseTile23 = findViewById(R.id.type_tile_23);
        exerciseTile24 = findViewById(R.id.type_tile_24);
        exerciseTile25 = findViewById(R.id.type_tile_25);
        exerciseTile26 = findViewById(R.id.type_tile_26);
        exerciseTile27 = findViewById(R.id.type_tile_27);
        exerciseTile28 = findViewById(R.id.type_tile_28);
        exerciseTile29 = findViewById(R.id.type_tile_29);


        // Backgrounds are set one by one from tile_1 to tile_29 and released again in onDestroy.
        exerciseTile1.setBackgroundResource(R.drawable.tile_1);
        exerciseTile2.setBackgroundResource(R.drawable.tile_2);
        exerciseTile3.setBackgroundResource(R.drawable.tile_3);
        exerciseTile4.setBackgroundResource(R.drawable.tile_4);
        exerciseTile5.setBackgroundResource(R.drawable.tile_5);
        exerciseTile6.setBackgroundResource(R.drawable.tile_6);
        exerciseTile7.setBackgroundResource(R.drawable.tile_7);
        exerciseTile8.setBackgroundResource(R.drawable.tile_8);
        exerciseTile9.setBackgroundResource(R.drawable.tile_9);
        exerciseTile10.setBackgroundResource(R.drawable.tile_10);
        exerciseTile11.setBackgroundResource(R.drawable.tile_11);
        exerciseTile12.setBackgroundResource(R.drawable.tile_12);
        exerciseTile13.setBackgroundResource(R.drawable.tile_13);
        exerciseTile14.setBackgroundResource(R.drawable.tile_14);
        exerciseTile15.setBackgroundResource(R.drawable.tile_15);
        exerciseTile16.setBackgroundResource(R.drawable.tile_16);
        exerciseTile17.setBackgroundResource(R.drawable.tile_17);
        exerciseTile18.setBackgroundResource(R.drawable.tile_18);
        exerciseTile19.setBackgroundResource(R.drawable.tile_19);
        exerciseTile20.setBackgroundResource(R.drawable.tile_20);
        exerciseTile21.setBackgroundResource(R.drawable.tile_21);
        exerciseTile22.setBackgroundResource(R.drawable.tile_22);
        exerciseTile23.setBackgroundResource(R.drawable.tile_23);
        exerciseTile24.setBackgroundResource(R.drawable.tile_24);
        exerciseTile25.setBackgroundResource(R.drawable.tile_25);
        exerciseTile26.setBackgroundResource(R.drawable.tile_26);
        exerciseTile27.setBackgroundResource(R.drawable.tile_27);
        exerciseTile28.setBackgroundResource(R.drawable.tile_28);
        exerciseTile29.setBackgroundResource(R.drawable.tile_29);


        titleString = getResources().getString(R.string.home_exercises_title);

        // "orderPrefs" is opened twice, through dietitianPrefs and dietChartPrefs. Both fields
        // refer to one file, so writes through either are seen by reads through the other.
        dietitianPrefs = getSharedPreferences("orderPrefs", Context.MODE_PRIVATE);
        purchaseToken = dietitianPrefs.getString("dietitian", "");
        dietitianNote = dietitianPrefs.getString("info", "");

        dietChartPrefs = getSharedPreferences("orderPrefs", Context.MODE_PRIVATE);
        dietChart = dietChartPrefs.getString("diet.chart", "");
        dietInfo = dietChartPrefs.getString("info1", "");


        // Each button is searched inside its own included block. The two blocks can hold layouts
        // with their own IDs, so looking up only the block's subtree avoids matching a same-ID
        // view elsewhere on the screen.
        dieticianButtonOne = findViewById(R.id.dietician_block_1).findViewById(R.id.dietician_button);
        dieticianButtonTwo = findViewById(R.id.dietician_block_1).findViewById(R.id.dietician_button_2);
        dieticianButtonThree = findViewById(R.id.dietician_block_2).findViewById(R.id.dietician_button_3);
        proFeaturesButton = findViewById(R.id.dietician_block_2).findViewById(R.id.pro_feature_button);

        dieticianButtonOne.setOnClickListener(this::openDieticianFirst);
        dieticianButtonTwo.setOnClickListener(this::openDieticianSecond);
        dieticianButtonThree.setOnClickListener(this::openDieticianThird);
        proFeaturesButton.setOnClickListener(this::openProFeatures);
        findViewById(R.id.back_arrow_audio).setOnClickListener(this::onBackClicked);
        findViewById(R.id.blue_header_text).setOnClickListener(this::openAboutUs);

        featurePanelOne = findViewById(R.id.feature_panel_1);
        // The feature panels and the banner container start hidden. AdBannerHelper.loadBanner
        // receives bannerContainer and can reveal it once a banner arrives.
        featurePanelOne.setVisibility(View.GONE);
        featurePanelTwo = findViewById(R.id.feature_panel_2);
        featurePanelTwo.setVisibility(View.GONE);
        bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.setVisibility(View.GONE);

        // An ads flag of exactly 3 hides the close button. The branch below hides it again in both
        // cases, so after onCreate it is always gone.
        if (adFlag == 3) hiddenCloseButton.setVisibility(View.GONE);

        // Ads are only loaded while the "check" flag in the payment preferences is still set
        if (paymentChecked) {
            // The banner is loaded through an AsyncTask whose onPostExecute runs on the UI thread.
            // The interstitial is preloaded now so that it is ready when onBackPressed wants to
            // show it.
            new BannerAdTask(this).execute();
            preloadInterstitial(this);
            hiddenCloseButton.setVisibility(View.GONE);
        } else {
            hiddenCloseButton.setVisibility(View.GONE);
        }
    }

    private void onHeaderBackClicked(View v) {
        onBackPressed();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    // The hidden close button has no action
    private static void onHiddenButtonClick(View v) {
    }

    /**
     * Stores consultation number 1 under "orderConsultNo" in orderConsultPref before starting the
     * contact page, so the value is already saved when that page starts.
     */
    private void openDieticianFirst(View v) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Same as the first dietician button, but stores consultation number 2.
     */
    private void openDieticianSecond(View v) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Writes consultation number 1 under "orderConsultNo", the same value as the first button,
     * then opens the contact page.
     */
    private void openDieticianThird(View v) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    private void openProFeatures(View v) {
        startActivity(new Intent(this, All_Pro_Features.class));
    }

    private void openAboutUs(View v) {
        startActivity(new Intent(this, Aboutus.class));
    }

    @Override
    protected void onStart() {
        // Re-reads the payment, MyPref and Ads values each time the screen becomes visible, so
        // changes made on other screens are picked up. reviewState and proUnlocked are read only
        // in onCreate.
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        purchaseState = mainPrefs.getInt("key", 0);
        adsPrefs = getSharedPreferences("Ads", Context.MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag", 0);
    }

    /**
     * Builds the exit dialog. show() comes before setContentView because the custom layout is set
     * on the dialog window only after it has been shown; the buttons are looked up from that
     * layout afterwards. Any failure while building it is only printed.
     */
    public void showExitDialog() {
        try {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            dialog.setContentView(R.layout.exit_dialog_box);
            dialog.setCancelable(false);
            Button rateButton = dialog.findViewById(R.id.rate_us);
            Button exitSupportButton = dialog.findViewById(R.id.exit_with_support);
            Button exitOnlyButton = dialog.findViewById(R.id.exit);
            LinearLayout ratePanel = dialog.findViewById(R.id.linear5);

            ratePanel.setOnClickListener(v -> onReviewOrRateClicked(dialog, v));
            rateButton.setOnClickListener(v -> onRateNowClicked(dialog, v));
            exitSupportButton.setOnClickListener(v -> confirmSupportExit(dialog, v));
            exitOnlyButton.setOnClickListener(v -> confirmExit(dialog, v));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs right after the dialog is shown, whatever the user later picks: the billing
        // connection is closed and the banner destroyed even if the user stays on the screen.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * With reviewState 0 it starts the in-app review. Otherwise it stores key=4, finishes and
     * opens the store page. Example: after a successful review, onReviewFlowResult saves "key1"=3;
     * the next onCreate reads reviewState 3, and this tap goes to the store.
     */
    private void onReviewOrRateClicked(AlertDialog dialog, View v) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            purchaseState = 4;
            dialog.dismiss();
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", purchaseState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Same behaviour as tapping the rate panel; both views in the dialog lead to the same two
     * outcomes.
     */
    private void onRateNowClicked(AlertDialog dialog, View v) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            purchaseState = 4;
            dialog.dismiss();
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", purchaseState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Exits and stores key=4. Because 4 is not 3, later back presses skip the exit dialog and take
     * the interstitial-or-finish path.
     */
    private void confirmSupportExit(AlertDialog dialog, View v) {
        purchaseState = 4;
        dialog.dismiss();
        finish();
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key", purchaseState);
        editor.apply();
    }

    /**
     * Exits and stores key=0, which also keeps the exit dialog from appearing on later back
     * presses.
     */
    private void confirmExit(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
        purchaseState = 0;
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key", purchaseState);
        editor.apply();
    }

    /**
     * Asynchronous two-step review chain: requestReviewFlow fetches a ReviewInfo, and
     * launchReviewFlow shows the review UI with it. Each step reports through a Task completion
     * listener.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> launchReviewFlow(manager, task));
    }

    /**
     * If fetching the ReviewInfo fails, it saves "key1"=0 so that the next exit again tries the
     * in-app review, then finishes.
     */
    private void launchReviewFlow(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // The Task is already typed as ReviewInfo, so this cast does not change the result.
            ReviewInfo info = (ReviewInfo) task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, info);
            flow.addOnCompleteListener(task1 -> onReviewFlowResult(task1));
        } else {
            reviewState = 0;
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            mainPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Saves the outcome under "key1" before finishing: 3 when the review flow task succeeds and 0
     * otherwise. This stored value is what the exit dialog branches on next time.
     */
    private void onReviewFlowResult(Task<Void> task1) {
        if (task1.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();
        finish();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == 0) {
            // Asynchronously re-queries one-time ("inapp") purchases; handlePurchases consumes
            // whatever comes back.
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType("inapp")
                            .build(),
                    (responseCode, productDetailsList) -> handlePurchases(responseCode, productDetailsList)
            );
            // Each purchase type clears a different flag. Type 2 sets "check" to false, so the
            // next onCreate skips loading ads. Type 1 sets "pro" to false. Type 3 empties the
            // diet-chart strings. Type 4 stores purchaseToken together with an instruction
            // message.
            if (purchaseType == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", purchaseToken);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                // The stored values are read back at once, so the fields match what was just
                // applied. A space is used as the default here, but the keys were just written, so
                // the default is not expected to apply.
                purchaseToken = dietitianPrefs.getString("dietitian", " ");
                dietitianNote = dietitianPrefs.getString("info", " ");
            }
            // Leaves this screen for AllCategories before consuming. The consume calls below still
            // run on this instance's billingClient.
            finish();
            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);
            // The raw List parameter is cast element by element to Purchase; a null list skips
            // consumption.
            if (purchases != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    consumePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {
            if (purchaseType == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", purchaseToken);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                purchaseToken = dietitianPrefs.getString("dietitian", " ");
                dietitianNote = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Consumes each returned purchase and overwrites purchaseToken with that purchase's first
     * product ID, so after the loop it holds the last purchase's product ID. A non-zero code or a
     * null list leaves everything unchanged.
     */
    private void handlePurchases(BillingResult billingResult1, List<Purchase> purchasesList) {
        if (billingResult1.getResponseCode() == 0 && purchasesList != null) {
            for (Purchase items : purchasesList) {
                consumePurchase(items);
                purchaseToken = items.getProducts().get(0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            purchaseToken = dietitianPrefs.getString("dietitian", "");
            dietitianNote = dietitianPrefs.getString("info", "");
        }
    }

    @Override
    public void onBackPressed() {
        if (purchaseState == 3) {
            showExitDialog();
        } else {
            if (AllCategories_1.secondsLeft == 0) {
                showInterstitialAd();
            } else {
                finish();
            }
        }
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    @Override
    protected void onDestroy() {
        // Clearing each tile background (resource 0) drops the view's reference to its drawable
        // when the activity is destroyed.
        super.onDestroy();
        exerciseTile1.setBackgroundResource(0);
        exerciseTile2.setBackgroundResource(0);
        exerciseTile3.setBackgroundResource(0);
        exerciseTile4.setBackgroundResource(0);
        exerciseTile5.setBackgroundResource(0);
        exerciseTile6.setBackgroundResource(0);
        exerciseTile7.setBackgroundResource(0);
        exerciseTile8.setBackgroundResource(0);
        exerciseTile9.setBackgroundResource(0);
        exerciseTile10.setBackgroundResource(0);
        exerciseTile11.setBackgroundResource(0);
        exerciseTile12.setBackgroundResource(0);
        exerciseTile13.setBackgroundResource(0);
        exerciseTile14.setBackgroundResource(0);
        exerciseTile15.setBackgroundResource(0);
        exerciseTile16.setBackgroundResource(0);
        exerciseTile17.setBackgroundResource(0);
        exerciseTile18.setBackgroundResource(0);
        exerciseTile19.setBackgroundResource(0);
        exerciseTile20.setBackgroundResource(0);
        exerciseTile21.setBackgroundResource(0);
        exerciseTile22.setBackgroundResource(0);
        exerciseTile23.setBackgroundResource(0);
        exerciseTile24.setBackgroundResource(0);
        exerciseTile25.setBackgroundResource(0);
        exerciseTile26.setBackgroundResource(0);
        exerciseTile27.setBackgroundResource(0);
        exerciseTile28.setBackgroundResource(0);
        exerciseTile29.setBackgroundResource(0);
    }

    /**
     * Inner (non-static) task, so it can reach the activity's findViewById and fields.
     * doInBackground does nothing; the work happens in onPostExecute on the UI thread.
     */
    public class BannerAdTask extends AsyncTask<Void, Void, Void> {
        private Context context;

        public BannerAdTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The ad container is looked up here rather than in onCreate, then handed to
            // AdBannerHelper along with bannerContainer. The shared AdManager is also asked to
            // load its ads.
            adContainer = findViewById(R.id.ad_container);
            AdBannerHelper.loadBanner(context, adContainer, bannerContainer);
            AdManager.getInstance().loadAds(context);
        }
    }

    /**
     * The context argument is not used; loading always uses this activity.
     */
    private void preloadInterstitial(Context context) {
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit ID comes from string resources. The loaded ad is kept in interstitialAd only
        // on success; nothing is stored on failure, so showInterstitialAd later just finishes.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                handleLoadedAd(loadedAd);
            }

            public void handleLoadedAd(InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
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
        });
    }

    /**
     * Either the ad's callbacks or this fallback call finish(), so the activity closes whether or
     * not an ad was loaded.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

     /**
      * Only purchases whose state is 1 are consumed, and they are consumed by purchase token. The
      * result arrives asynchronously in onConsumeResult, which needs billingClient to be non-null
      * at call time.
      */
     void consumePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            ConsumeResponseListener listener = (billingResult, purchaseToken1) -> {
                onConsumeResult(billingResult, purchaseToken1);
            };

            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * On code 0 it repeats the per-type preference writes. For types 2 and 1 it updates only the
     * stored flags and leaves paymentChecked and proUnlocked as they were in memory; for types 3
     * and 4 it also reloads the fields.
     */
    private void onConsumeResult(BillingResult billingResult, String purchaseToken1) {
        Log.i("ContentValues", billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == 0) {
            if (purchaseType == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();

                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", purchaseToken);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();

                purchaseToken = dietitianPrefs.getString("dietitian", " ");
                dietitianNote = dietitianPrefs.getString("info", " ");
            }
        }
    }
}
