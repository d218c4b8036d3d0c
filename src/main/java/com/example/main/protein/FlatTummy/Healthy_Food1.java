/*
 * Shows a screen of up to thirty food cards, with ads, consultation links and an exit and rating
 * flow around it. The cards' titles, HTML-formatted details and first seven images come from
 * string and drawable resources picked by the "health" intent extra. onCreate binds the views and
 * reads flags from SharedPreferences. When the payment check flag is true, it starts banner and
 * interstitial loading, then fills the cards. Back navigation goes through onBackPressed, which
 * clears the cache and either shows a custom exit dialog or finishes, maybe first showing a loaded
 * interstitial. The dialog handlers and review callbacks store exit and review states under "key"
 * and "key1" in "MyPref", and later visits read them back to choose their path.
 */
package com.example.main.protein.FlatTummy;

import ads.AdBannerHelper;
import ads.AdHelper;
import ads.AdManager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import java.io.File;
import java.util.ResourceBundle;

/**
 * Most state lives in instance fields. The two static flags are shared by every instance and last
 * until the process ends; onCreate reloads both from SharedPreferences, and onStart also reloads
 * paymentChecked.
 */
public class Healthy_Food1 extends AppCompatActivity {
    /**
     * Read in onCreate from the "unlock" file under "pro", and true when nothing was stored.
     */
    static boolean proUnlocked;
    /**
     * Read from the "ades" file under "ads" with default 0; a value of exactly 3 hides the
     * remove-ads button in onCreate.
     */
    int adsShownCount;
    int pendingCount;
    SharedPreferences adPrefs;
    /**
     * onCreate binds these to layout ids whose numbers differ from the field numbers, e.g.
     * foodTitle3 to R.id.foodTitle20 and foodTitle10 to R.id.foodTitle3, so match by field name
     * when editing the resource wiring.
     */
    TextView foodTitle1, foodTitle2, foodTitle3, foodTitle4, foodTitle5, foodTitle6, foodTitle7, foodTitle8, foodTitle9,
            foodTitle10, foodTitle11, foodTitle12, foodTitle13, foodTitle14, foodTitle15, foodTitle16, foodTitle17, foodTitle18, foodTitle19,
            foodTitle20, foodTitle21, foodTitle22, foodTitle23, foodTitle24, foodTitle25, foodTitle26, foodTitle27, foodTitle28,
            foodTitle29, foodTitle30;



/**
 * Bound with the same kind of shifted mapping, e.g. foodDetail3 to R.id.foodDetail62 and
 * foodDetail10 to R.id.foodDetail7; foodDetailN always pairs with foodTitleN when the cards are
 * filled.
 */
TextView foodDetail1, foodDetail2, foodDetail3,  foodDetail4, foodDetail5, foodDetail6, foodDetail7,
        foodDetail8, foodDetail9, foodDetail10, foodDetail11, foodDetail12, foodDetail13, foodDetail14, foodDetail15, foodDetail16, foodDetail17,  foodDetail18,
        foodDetail19, foodDetail20, foodDetail21, foodDetail22, foodDetail23, foodDetail24, foodDetail25, foodDetail26, foodDetail27,
        foodDetail28, foodDetail29, foodDetail30;

    /**
     * cardLayout3 binds R.id.card12 while cardLayout4 binds R.id.card3; onCreate sets all thirty
     * visible whatever the layout declares.
     */
    LinearLayout cardLayout1, cardLayout2, cardLayout3, cardLayout4, cardLayout5,
            cardLayout6, cardLayout7,  cardLayout8, cardLayout9,
            cardLayout10, cardLayout11, cardLayout12, cardLayout13, cardLayout14,
            cardLayout15, cardLayout16, cardLayout17, cardLayout18,
            cardLayout19, cardLayout20, cardLayout21, cardLayout22, cardLayout23, cardLayout24, cardLayout25,
            cardLayout26,cardLayout27, cardLayout28, cardLayout29, cardLayout30;

    /**
     * Only seven image views exist, so only cards 1 to 7 get a drawable from code; titles 8 to 30
     * are filled without an image.
     */
    ImageView foodImage1, foodImage2, foodImage3, foodImage4, foodImage5, foodImage6, foodImage7,backButton,removeAdsButton;
    TextView headerTitle;
    Button consultPlanOneButton, consultPlanTwoButton, consultPlanRepeatButton, proFeaturesButton;
    String dietitianName, dietitianInfo, dietChartName, dietChartInfo;
    SharedPreferences unlockPrefs, dietitianPrefs, dietPrefs;
    TextView footerLabelOne, footerLabelTwo;

    String healthType, pageSubtitle;
    /**
     * The three placeholders are hidden in onCreate before any ad work starts; the third is passed
     * to AdBannerHelper.loadBanner.
     */
    LinearLayout hiddenLayout1, hiddenLayout2, hiddenLayout3;
    /**
     * Shared between the load callback, showAdOrFinish and the full-screen callbacks; null means
     * no ad has loaded yet, or the loaded one was already dismissed or failed to show.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    /**
     * doInBackground does nothing, so the task only delays the banner and AdManager loading to
     * onPostExecute, which runs on the main thread after the current onCreate call has returned.
     */
    public class BannerLoadTask extends AsyncTask<Void, Void, Void> {
        private Context context;

        public BannerLoadTask(Context ctx) { this.context = ctx; }

        @Override
        protected Void doInBackground(Void... unused) { return null; }

        @Override
        protected void onPostExecute(Void aVoid) {
            // This reads the outer activity's views and hiddenLayout3, so the task must be
            // executed only after onCreate has assigned hiddenLayout3, as the call site does.
            adContainer = findViewById(R.id.ad_container);
            AdBannerHelper.loadBanner(context, adContainer, hiddenLayout3);
            AdManager.getInstance().loadAds(context);
        }
    }

    /**
     * Used only when filling the cards throws an OutOfMemoryError.
     */
    AdHelper memoryCleaner = new AdHelper();

    SharedPreferences myPrefs,paymentPrefs;
    /**
     * Opened with ACTION_VIEW by the two rate handlers once reviewState is nonzero.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.tummyabsworkout";
    /**
     * Mirrors "key1" in "MyPref": 0 makes the rate buttons request an in-app review, and any other
     * value makes them open the store page instead.
     */
    int reviewState;
    /**
     * Mirrors "key" in "MyPref". onBackPressed shows the exit dialog only when it equals 3; the
     * dialog handlers here store 4 or 0, so after any of them a later visit skips the dialog.
     */
    int exitState;
    FrameLayout adContainer;
    /**
     * Loaded from "payment" under "check" with default true; true enables banner and interstitial
     * loading in onCreate.
     */
    static boolean paymentChecked;

    /**
     * onCreate later sets a new listener on R.id.ic_back that calls onHomeBackClicked, and that
     * replaces this one; both forward to onBackPressed, so the icon still reaches the same cache
     * clearing and exit logic.
     */
    private void onBackIconClicked(View view) {
        onBackPressed();
    }

    /**
     * Stores plan number 1 under "orderConsultNo" in "orderConsultPref" (mode 0 is MODE_PRIVATE)
     * before starting Contact_Dietician_page; apply() updates the in-memory preferences at once,
     * so the started activity reading that file sees the new value.
     */
    private void onConsultPlanOneClicked(View view) {
        SharedPreferences prefs = getSharedPreferences("orderConsultPref", 0);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt("orderConsultNo", 1);
        prefsEditor.apply();
        Intent intent = new Intent(Healthy_Food1.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Same as plan one except that it stores 2.
     */
    private void onConsultPlanTwoClicked(View view) {
        SharedPreferences prefs = getSharedPreferences("orderConsultPref", 0);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt("orderConsultNo", 2);
        prefsEditor.apply();
        Intent intent = new Intent(Healthy_Food1.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Stores 1, the same number as onConsultPlanOneClicked, so the consult page cannot tell this
     * button from the plan-one button by that value.
     */
    private void onConsultPlanRepeatClicked(View view) {
        SharedPreferences prefs = getSharedPreferences("orderConsultPref", 0);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt("orderConsultNo", 1);
        prefsEditor.apply();
        Intent intent = new Intent(Healthy_Food1.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    private void onProFeaturesClicked(View view) {
        Intent intent = new Intent(Healthy_Food1.this, All_Pro_Features.class);
        startActivity(intent);
    }

    private void onHomeBackClicked(View view) {
        onBackPressed();
    }

    private void onAboutClicked(View view) {
        Intent intent = new Intent(Healthy_Food1.this, Aboutus.class);
        startActivity(intent);
    }

    private static void onRemoveAdsClicked(View view) {
    }

    /**
     * finish() only marks the activity to close, so the preference write after it still runs.
     * Storing 4 keeps later back presses from reaching this dialog.
     */
    private void onExitConfirmClicked(AlertDialog alertDialog, View view) {
        exitState = 4;
        alertDialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", exitState);
        editor.apply();
    }

    /**
     * Same steps as confirm but it stores 0, which also differs from 3, so the dialog is skipped
     * on later visits as well.
     */
    private void onExitDeclineClicked(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        finish();
        exitState = 0;
        myPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", exitState);
        editor.apply();
    }

    /**
     * With reviewState 0, it starts the in-app review and leaves finishing to the review
     * callbacks. Otherwise it stores exit state 4, finishes and opens playStoreUrl; calling
     * finish() before startActivity does not stop the intent from launching.
     */
    private void onRatePromptClicked(AlertDialog alertDialog, View view) {
        if (reviewState == 0) {
            requestReview(); alertDialog.dismiss();
        } else {
            exitState = 4;alertDialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", exitState);
            editor.apply();finish();
            Uri uri = Uri.parse(playStoreUrl);
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(myAppLinkToMarket);
        }
    }

    /**
     * Same branches as onRatePromptClicked, wired to the rate_other_btn button instead of the rate
     * layout.
     */
    private void onRatePromptOtherClicked(AlertDialog alertDialog, View view) {
        if (reviewState == 0) {
            requestReview(); alertDialog.dismiss();
        } else {
            exitState = 4; alertDialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = myPrefs.edit(); editor.putInt("key", exitState); editor.apply();finish();
            Uri uri = Uri.parse(playStoreUrl);
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(myAppLinkToMarket);
        }
    }

    /**
     * Success shows a thank-you toast, otherwise "Review canceled". The result stored under "key1" is 3 when reviewTask.isSuccessful()
     * is true and 0 otherwise. Any nonzero value makes the rate buttons open the store page on
     * later visits instead of requesting a review.
     */
    private void onReviewFlowResult(com.google.android.gms.tasks.Task reviewTask) {
        if (reviewTask.isSuccessful()) { reviewState = 3;Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();} else { reviewState = 0;Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show(); }
        myPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = myPrefs.edit(); editor.putInt("key1", reviewState); editor.apply();finish();
    }

    /**
     * When task.isSuccessful() is false, the value 0 is written under "key1" and the activity finishes. A later rate tap
     * will therefore request a review again.
     */
    private void onReviewInfoReady(com.google.android.play.core.review.ReviewManager manager, com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
            com.google.android.play.core.review.ReviewInfo reviewInfo = (com.google.android.play.core.review.ReviewInfo) task.getResult();
            com.google.android.gms.tasks.Task flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(result -> onReviewFlowResult(result));
        } else { reviewState = 0; myPrefs = getSharedPreferences("MyPref", 0); myPrefs.edit().putInt("key1", reviewState).apply(); finish();}
    }

    /**
     * Loads with the ad unit id in R.string.gladly_and_enormous_view. Only onAdLoaded is
     * overridden, so after a failed load interstitialAd stays null and showAdOrFinish simply
     * finishes.
     */
    private void loadInterstitialAd() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.gladly_and_enormous_view),
                adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        // The callbacks are attached as soon as the ad arrives, before any show,
                        // so every display ends by clearing the field and finishing the activity.
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            // Calls AllCategories_1.startCountdown() before finishing. Clearing
                            // the field means a later showAdOrFinish call finds null and finishes
                            // directly.
                            @Override public void onAdDismissedFullScreenContent() { AllCategories_1.startCountdown(); finish(); interstitialAd = null;Log.d("TAG", "The ad was dismissed."); }
                            // This callback drops the reference and closes the activity, as a
                            // dismissal does.
                            @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) { interstitialAd = null; finish();Log.d("TAG", "The ad failed to show."); }
                            @Override public void onAdShowedFullScreenContent() { Log.d("TAG", "The ad was shown."); }
                        });
                    }
                });
    }

    /**
     * With an ad loaded, this method does not finish the activity itself. The finish comes from
     * the dismissal or show-failure callback set in loadInterstitialAd. With no ad loaded, it finishes at once.
     */
    private void showAdOrFinish() { if (interstitialAd != null) { interstitialAd.show(this); } else { finish(); } }

    private void startAdLoad(Context context) { loadInterstitialAd(); }

    /**
     * Deletes depth-first, children before their directory, because File.delete() removes only
     * empty directories. It returns false for null or a path that is neither a file nor a
     * directory, and stops at the first child that fails. Example: a dir holding a.tmp and
     * sub/b.tmp deletes each entry in list() order, b.tmp before sub, then the dir itself, and
     * returns true.
     */
    public static boolean deleteRecursively(File pathFile) {
        if (pathFile != null && pathFile.isDirectory()) {
            // list() can return null, for example on an I/O error; then no children are visited,
            // but deleting the directory itself is still tried.
            String[] childFiles = pathFile.list();
            if (childFiles != null) { for (int i = 0; i < childFiles.length; i++) { if (!deleteRecursively(new File(pathFile, childFiles[i]))) { return false; } } }
            return pathFile.delete();
        } else if (pathFile != null && pathFile.isFile()) { return pathFile.delete(); }
        return false;
    }

    /**
     * Passes the whole cache directory, so on success the directory itself is removed too; the
     * boolean result is ignored, and exceptions are printed rather than passed on.
     */
    public static void clearAppCache(Context context) { try { deleteRecursively(context.getCacheDir()); } catch(Exception e) { e.printStackTrace(); } }

    /**
     * Builds a custom dialog from custome_alertdialog_box with four clickable views, each bound to
     * a handler that gets this dialog so it can dismiss it; exceptions during setup are printed,
     * not thrown.
     */
    public void showExitDialog() {
        try {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            // setContentView comes after show() because an AlertDialog puts its own content in
            // place when first shown, which would replace a layout set earlier. With
            // setCancelable(false), the four views are the only way to close it.
            alertDialog.show(); alertDialog.setContentView(R.layout.custome_alertdialog_box); alertDialog.setCancelable(false);
            Button exitConfirmButton = alertDialog.findViewById(R.id.exit_btn_yes_2);
            Button rateOtherButton = alertDialog.findViewById(R.id.rate_other_btn);
            Button exitDeclineButton = alertDialog.findViewById(R.id.exit_btn_no_2);
            // The rate action is a LinearLayout rather than a Button; any View takes a click
            // listener.
            LinearLayout rateButton = alertDialog.findViewById(R.id.btn_layout_for_ads);
            rateButton.setOnClickListener(btnView -> onRatePromptClicked(alertDialog, btnView));
            rateOtherButton.setOnClickListener(btnView -> onRatePromptOtherClicked(alertDialog, btnView));
            exitConfirmButton.setOnClickListener(btnView -> onExitConfirmClicked(alertDialog, btnView));
            exitDeclineButton.setOnClickListener(btnView -> onExitDeclineClicked(alertDialog, btnView));
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Runs the in-app review in two steps: requestReviewFlow obtains a ReviewInfo,
     * onReviewInfoReady launches the flow with it, and onReviewFlowResult stores the outcome and
     * finishes the activity.
     */
    public void requestReview() {
        com.google.android.play.core.review.ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(this);
        com.google.android.gms.tasks.Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewInfoReady(manager, task));
    }

    /**
     * Runs after onCreate and again on every return to the activity. It re-reads the payment flag
     * and exit state, so onBackPressed acts on values stored since onCreate.
     */
    @Override protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", 0);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", 0);
        exitState = myPrefs.getInt("key", 0);
    }

    @Override
    public void onBackPressed() {
        // The cache is cleared on both paths. Example: a stored exit state of 3 shows the dialog
        // and leaves the activity open; 0 or 4 go on to the timer check.
        if (exitState == 3) {
            clearAppCache(this);
            showExitDialog();
        } else {
            clearAppCache(this);
            // When secondsLeft is 0, an interstitial may show: a loaded ad is shown and its
            // callbacks finish the activity, and with none loaded showAdOrFinish finishes. Any
            // other value, say 12, finishes with no ad.
            if (AllCategories_1.secondsLeft == 0) { showAdOrFinish(); } else { finish(); }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthy_food);
        paymentPrefs = getSharedPreferences("payment", 0);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        unlockPrefs = getSharedPreferences("unlock", 0);
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        // Extras are required: without them bundle is null and getString throws. A missing
        // "health" key leaves healthType null, which the switch below cannot accept.
        Bundle bundle = getIntent().getExtras();
        healthType = bundle.getString("health");
        backButton = findViewById(R.id.ic_back);
        removeAdsButton = findViewById(R.id.removeAdsBtn);
        headerTitle = findViewById(R.id.pageTitle);
        adPrefs = getSharedPreferences("ades", 0);
        adsShownCount = adPrefs.getInt("ads", 0);
        myPrefs = getSharedPreferences("MyPref", 0);
        exitState = myPrefs.getInt("key", 0);
        // The review state is read only here, not again in onStart.
        reviewState = myPrefs.getInt("key1", 0);
        backButton.setOnClickListener(view -> onBackIconClicked(view));
        cardLayout1 = findViewById(R.id.card_view_1);
        cardLayout2 = findViewById(R.id.card2);
        cardLayout3 = findViewById(R.id.card12);
        cardLayout4 = findViewById(R.id.card3);
        cardLayout5 = findViewById(R.id.card4);
        cardLayout6 = findViewById(R.id.card5);
        cardLayout7 = findViewById(R.id.card6);
        cardLayout8 = findViewById(R.id.card7);
        cardLayout9 = findViewById(R.id.card8);
        cardLayout10 = findViewById(R.id.card_view_11);
        cardLayout11 = findViewById(R.id.card_view_12);
        cardLayout12 = findViewById(R.id.card_view_13);
        cardLayout13 = findViewById(R.id.card_view_14);
        cardLayout14 = findViewById(R.id.card_view_15);
        cardLayout15 = findViewById(R.id.card_view_16);
        cardLayout16 = findViewById(R.id.card_view_17);
        cardLayout17 = findViewById(R.id.card_view_18);
        cardLayout18 = findViewById(R.id.card_view_19);
        cardLayout19 = findViewById(R.id.card_view_20);
        cardLayout20 = findViewById(R.id.card_view_21);
        cardLayout21 = findViewById(R.id.card_view_22);
        cardLayout22 = findViewById(R.id.card_view_23);
        cardLayout23 = findViewById(R.id.card_view_24);
        cardLayout24 = findViewById(R.id.card_view_25);
        cardLayout25 = findViewById(R.id.card_view_26);
        cardLayout26 = findViewById(R.id.card_view_27);
        cardLayout27 = findViewById(R.id.card_view_28);
        cardLayout28 = findViewById(R.id.card_view_29);
        cardLayout29 = findViewById(R.id.card_view_30);
        cardLayout30 = findViewById(R.id.card_view_57);
        foodTitle1 = findViewById(R.id.foodTitle1);
        foodTitle2 = findViewById(R.id.foodTitle2);
        foodTitle3 = findViewById(R.id.foodTitle20);
        foodTitle4 = findViewById(R.id.foodTitle22);
        foodTitle5 = findViewById(R.id.foodTitle23);
        foodTitle6 = findViewById(R.id.foodTitle24);
        foodTitle7 = findViewById(R.id.foodTitle25);
        foodTitle8 = findViewById(R.id.foodTitle26);
        foodTitle9 = findViewById(R.id.foodTitle27);
        foodTitle10 = findViewById(R.id.foodTitle3);
        foodTitle11 = findViewById(R.id.foodTitle4);
        foodTitle12 = findViewById(R.id.foodTitle5);
        foodTitle13 = findViewById(R.id.foodTitle6);
        foodTitle14 = findViewById(R.id.foodTitle7);
        foodTitle15 = findViewById(R.id.foodTitle8);
        foodTitle16 = findViewById(R.id.foodTitle9);
        foodTitle17 = findViewById(R.id.foodTitle10);
        foodTitle18 = findViewById(R.id.foodTitle11);
        foodTitle19 = findViewById(R.id.foodTitle12);
        foodTitle20 = findViewById(R.id.foodTitle14);
        foodTitle21 = findViewById(R.id.foodTitle15);
        foodTitle22 = findViewById(R.id.foodTitle16);
        foodTitle23 = findViewById(R.id.foodTitle17);
        foodTitle24 = findViewById(R.id.foodTitle18);
        foodTitle25 = findViewById(R.id.foodTitle19);
        foodTitle26 = findViewById(R.id.foodTitle21);
        foodTitle27 = findViewById(R.id.foodTitle33);
        foodTitle28 = findViewById(R.id.foodTitle84);
        foodTitle29 = findViewById(R.id.foodTitle85);
        foodTitle30 = findViewById(R.id.foodTitle100);
        foodImage1 = findViewById(R.id.food_image_1);
        foodImage2 = findViewById(R.id.food_image_2);
        foodImage3 = findViewById(R.id.food_image_3);
        foodImage4 = findViewById(R.id.food_image_4);
        foodImage5 = findViewById(R.id.food_image_5);
        foodImage6 = findViewById(R.id.food_image_6);
        foodImage7 = findViewById(R.id.food_image_7);
        foodDetail1 = findViewById(R.id.foodDetail1);
        foodDetail2 = findViewById(R.id.foodDetail2);
        foodDetail3 = findViewById(R.id.foodDetail62);
        foodDetail4 = findViewById(R.id.foodDetail64);
        foodDetail5 = findViewById(R.id.foodDetail65);
        foodDetail6 = findViewById(R.id.foodDetail66);
        foodDetail7 = findViewById(R.id.foodDetail67);
        foodDetail8 = findViewById(R.id.foodDetail68);
        foodDetail9 = findViewById(R.id.foodDetail69);
        foodDetail10 = findViewById(R.id.foodDetail7);
        foodDetail11 = findViewById(R.id.foodDetail8);
        foodDetail12 = findViewById(R.id.foodDetail9);
        foodDetail13 = findViewById(R.id.foodDetail10);
        foodDetail14 = findViewById(R.id.foodDetail11);
        foodDetail15 = findViewById(R.id.foodDetail12);
        foodDetail16 = findViewById(R.id.foodDetail13);
        foodDetail17 = findViewById(R.id.foodDetail14);
        foodDetail18 = findViewById(R.id.foodDetail15);
        foodDetail19 = findViewById(R.id.foodDetail17);
        foodDetail20 = findViewById(R.id.foodDetail26);
        foodDetail21 = findViewById(R.id.foodDetail28);
        foodDetail22 = findViewById(R.id.foodDetail30);
        foodDetail23 = findViewById(R.id.foodDetail31);
        foodDetail24 = findViewById(R.id.foodDetail32);
        foodDetail25 = findViewById(R.id.foodDetail33);
        foodDetail26 = findViewById(R.id.foodDetail34);
        foodDetail27 = findViewById(R.id.foodDetail35);
        foodDetail28 = findViewById(R.id.foodDetail36);
        foodDetail29 = findViewById(R.id.foodDetail38);
        foodDetail30 = findViewById(R.id.foodDetail80);
        cardLayout1.setVisibility(View.VISIBLE); cardLayout2.setVisibility(View.VISIBLE);
        cardLayout3.setVisibility(View.VISIBLE); cardLayout4.setVisibility(View.VISIBLE);
        cardLayout5.setVisibility(View.VISIBLE); cardLayout6.setVisibility(View.VISIBLE);
        cardLayout7.setVisibility(View.VISIBLE); cardLayout8.setVisibility(View.VISIBLE);
        cardLayout9.setVisibility(View.VISIBLE); cardLayout10.setVisibility(View.VISIBLE);
        cardLayout11.setVisibility(View.VISIBLE); cardLayout12.setVisibility(View.VISIBLE);
        cardLayout13.setVisibility(View.VISIBLE); cardLayout14.setVisibility(View.VISIBLE);
        cardLayout15.setVisibility(View.VISIBLE); cardLayout16.setVisibility(View.VISIBLE);
        cardLayout17.setVisibility(View.VISIBLE); cardLayout18.setVisibility(View.VISIBLE);
        cardLayout19.setVisibility(View.VISIBLE); cardLayout20.setVisibility(View.VISIBLE);
        cardLayout21.setVisibility(View.VISIBLE); cardLayout22.setVisibility(View.VISIBLE);
        cardLayout23.setVisibility(View.VISIBLE); cardLayout24.setVisibility(View.VISIBLE);
        cardLayout25.setVisibility(View.VISIBLE); cardLayout26.setVisibility(View.VISIBLE);
        cardLayout27.setVisibility(View.VISIBLE); cardLayout28.setVisibility(View.VISIBLE);
        cardLayout29.setVisibility(View.VISIBLE); cardLayout30.setVisibility(View.VISIBLE);
        // Starts the interstitial load only when paymentChecked is true; otherwise no interstitial
        // is requested from onCreate.
        if (!paymentChecked){ } else { loadInterstitialAd();}
        pageSubtitle = getResources().getString(R.string.wide_episode);
        // The dietitian and diet chart strings both come from the "jdoe" file, and keys that are
        // absent give the supplied defaults.
        dietitianPrefs = getSharedPreferences("jdoe", 0);
        dietitianName = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");
        dietPrefs = getSharedPreferences("jdoe", 0);
        dietChartName = dietPrefs.getString("diet.chart", "");
        dietChartInfo = dietPrefs.getString("info1", "");
        // The consult and repeat buttons sit inside included layouts, so they are found through
        // those container views rather than the activity root.
        View consultIncludeLayout = findViewById(R.id.consult_include);
        consultPlanOneButton = consultIncludeLayout.findViewById(R.id.btnPlanOne);
        consultPlanTwoButton = consultIncludeLayout.findViewById(R.id.btnPlanTwo);
        View repeatIncludeLayout = findViewById(R.id.includeLayout);
        consultPlanRepeatButton = repeatIncludeLayout.findViewById(R.id.btnPlanOne123);
        proFeaturesButton = repeatIncludeLayout.findViewById(R.id.proFeaturesBtn);
        consultPlanOneButton.setOnClickListener(btnView -> onConsultPlanOneClicked(btnView));
        consultPlanTwoButton.setOnClickListener(btnView -> onConsultPlanTwoClicked(btnView));
        consultPlanRepeatButton.setOnClickListener(btnView -> onConsultPlanRepeatClicked(btnView));
        proFeaturesButton.setOnClickListener(btnView -> onProFeaturesClicked(btnView));
        findViewById(R.id.ic_back).setOnClickListener(view -> onHomeBackClicked(view));
        findViewById(R.id.about_btn).setOnClickListener(view -> onAboutClicked(view));
        if (adsShownCount == 3) { removeAdsButton.setVisibility(View.GONE); }
        removeAdsButton.setOnClickListener(view -> onRemoveAdsClicked(view));
        // The placeholders are hidden before BannerLoadTask is executed below, which later hands
        // hiddenLayout3 to AdBannerHelper.loadBanner.
        hiddenLayout1 = findViewById(R.id.ads_hidden);
        hiddenLayout1.setVisibility(View.GONE);
        hiddenLayout2 = findViewById(R.id.ads_hidden1);
        hiddenLayout2.setVisibility(View.GONE);
        hiddenLayout3 = findViewById(R.id.ads_hidden2);
        hiddenLayout3.setVisibility(View.GONE);
        // Both branches hide the remove-ads button. When the payment flag is true, this also
        // queues the banner task and calls startAdLoad, which goes on to loadInterstitialAd.
        if (paymentChecked) { new BannerLoadTask(this).execute(); startAdLoad(this);removeAdsButton.setVisibility(View.GONE);} else { removeAdsButton.setVisibility(View.GONE); }
        footerLabelOne = findViewById(R.id.clinico_status);
        footerLabelTwo = findViewById(R.id.server_zone);
        // Only "best_food" is handled; any other non-null value leaves the cards with whatever
        // text the layout gives them. Each card gets a plain title and a detail string run through
        // Html.fromHtml, so markup in the resource is rendered.
        switch (healthType){
            case "best_food":try
                    {headerTitle.setText(getResources().getString(R.string.morning_mirage));foodTitle1.setText(getResources().getString(R.string.winks));foodImage1.setBackgroundResource(R.drawable.protein_1);foodDetail1.setText(Html.fromHtml(getResources().getString(R.string.frame)));foodTitle2.setText(getResources().getString(R.string.very_physical_peanuts_crunchy_protein_)); foodImage2.setBackgroundResource(R.drawable.protein_2);foodDetail2.setText(Html.fromHtml(getResources().getString(R.string.frame_1)));foodTitle3.setText(getResources().getString(R.string.things_that_hides));foodImage3.setBackgroundResource(R.drawable.protein_3);foodDetail3.setText(Html.fromHtml(getResources().getString(R.string.frame_2)));foodTitle4.setText(getResources().getString(R.string.within_away));foodImage4.setBackgroundResource(R.drawable.protein_4);foodDetail4.setText(Html.fromHtml(getResources().getString(R.string.i)));foodTitle5.setText(getResources().getString(R.string.zoom));foodImage5.setBackgroundResource(R.drawable.protein_5);foodDetail5.setText(Html.fromHtml(getResources().getString(R.string.credo)));foodTitle6.setText(getResources().getString(R.string.behold));foodImage6.setBackgroundResource(R.drawable.protein_6);foodDetail6.setText(Html.fromHtml(getResources().getString(R.string.ligurience)));foodTitle7.setText(getResources().getString(R.string.honourably));foodImage7.setBackgroundResource(R.drawable.protein_7);foodDetail7.setText(Html.fromHtml(getResources().getString(R.string.loggin)));foodTitle8.setText(getResources().getString(R.string.springs));foodDetail8.setText(Html.fromHtml(getResources().getString(R.string.whiles)));        foodTitle9.setText(getResources().getString(R.string.varieties));foodDetail9.setText(Html.fromHtml(getResources().getString(R.string.valve)));foodTitle10.setText(getResources().getString(R.string.i_should_not_know_day_without_you));foodDetail10.setText(Html.fromHtml(getResources().getString(R.string.frame_3)));foodTitle11.setText(getResources().getString(R.string.i_want_to_go_to_the_beverage_counter));foodDetail11.setText(Html.fromHtml(getResources().getString(R.string.frame_4)));foodTitle12.setText(getResources().getString(R.string.me_to_set_the_table));foodDetail12.setText(Html.fromHtml(getResources().getString(R.string.frame_5)));foodTitle13.setText(getResources().getString(R.string.at_first));foodDetail13.setText(Html.fromHtml(getResources().getString(R.string.frame_6)));foodTitle14.setText(getResources().getString(R.string.able));foodDetail14.setText(Html.fromHtml(getResources().getString(R.string.frame_7)));foodTitle15.setText(getResources().getString(R.string.small));foodDetail15.setText(Html.fromHtml(getResources().getString(R.string.frame_8)));foodTitle16.setText(getResources().getString(R.string.street));foodDetail16.setText(Html.fromHtml(getResources().getString(R.string.frame_9)));foodTitle17.setText(getResources().getString(R.string.across));foodDetail17.setText(Html.fromHtml(getResources().getString(R.string.cannibal)));foodTitle18.setText(getResources().getString(R.string.elsewhere));foodDetail18.setText(Html.fromHtml(getResources().getString(R.string.credo1)));foodTitle19.setText(getResources().getString(R.string.that));foodDetail19.setText(Html.fromHtml(getResources().getString(R.string.ligurience1)));foodTitle20.setText(getResources().getString(R.string.that_you_doing));foodDetail20.setText(Html.fromHtml(getResources().getString(R.string.loggin1)));foodTitle21.setText(getResources().getString(R.string.his_mine));foodDetail21.setText(Html.fromHtml(getResources().getString(R.string.valve1)));foodTitle22.setText(getResources().getString(R.string.this_your));foodDetail22.setText(Html.fromHtml(getResources().getString(R.string.frame_10)));foodTitle23.setText(getResources().getString(R.string.old_way));foodDetail23.setText(Html.fromHtml(getResources().getString(R.string.frame_11)));foodTitle24.setText(getResources().getString(R.string.every));foodDetail24.setText(Html.fromHtml(getResources().getString(R.string.frame_12)));foodTitle25.setText(getResources().getString(R.string.about_us_history));foodDetail25.setText(Html.fromHtml(getResources().getString(R.string.frame_13)));foodTitle26.setText(getResources().getString(R.string.artist));foodDetail26.setText(Html.fromHtml(getResources().getString(R.string.frame_14)));foodTitle27.setText(getResources().getString(R.string.when_is_tummy_slim));foodDetail27.setText(Html.fromHtml(getResources().getString(R.string.frame_15)));foodTitle28.setText(getResources().getString(R.string.when_is_six_pack_tummy));foodDetail28.setText(Html.fromHtml(getResources().getString(R.string.frame_16)));foodTitle29.setText(getResources().getString(R.string.what_is_heart_rate));foodDetail29.setText(Html.fromHtml(getResources().getString(R.string.cannibal1)));foodTitle30.setText(getResources().getString(R.string.ice_cream));foodDetail30.setText(Html.fromHtml(getResources().getString(R.string.credo2)));
                // After the cards are filled, it asks for garbage collection and clears
                // ResourceBundle's cache; these are only requests and change nothing on screen.
                Runtime.getRuntime().gc();System.gc();ResourceBundle.clearCache(); }
                catch(Throwable e){e.printStackTrace();
                // Any Throwable while filling stops the remaining setText calls and is printed;
                // only an OutOfMemoryError also calls memoryCleaner.handleOutOfMemory(). The break
                // sits inside the catch, and the try path reaches the end of the switch anyway
                // because this is the only case.
                if (e instanceof OutOfMemoryError) { memoryCleaner.handleOutOfMemory(); } break; } } } }
