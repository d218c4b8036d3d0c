/*
 * Shows one screen of food tips whose rows are filled from string and drawable resources, chosen
 * by the "health" extra of the launching intent, and wraps it in ad, review and exit flows.
 * onCreate binds a fixed set of row views, reads several SharedPreferences files, starts ad
 * loading when the payment flag is set, then fills and hides rows for the "avoid" or "tip_reduce"
 * case. A back press goes through onBackPressed: with MyPref "key" equal to 3 it opens an exit
 * dialog whose buttons store a new mode, start the Play in-app review flow or open a store page;
 * otherwise it shows a loaded interstitial or simply finishes. State is shared through the MyPref
 * file ("key" for the back mode, "key1" for the review status) and through static members of
 * AllCategories_1.
 */
package com.example.main.protein.FlatTummy;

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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import java.io.File;
import java.util.ResourceBundle;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Each row view is a separate numbered field, and the numbers in the names do not line up across
 * kinds: in onCreate's switch itemTitle12 pairs with itemImage2 and itemDescription20, so rows
 * must be matched by that pairing and not by the digits.
 */
public class healthy_food extends AppCompatActivity {

    ImageView backButton, bannerImage;
    /**
     * All twenty category rows, hiddenLayout1 included, are made visible in onCreate before the
     * switch hides the ones a case leaves empty; hiddenLayout2, hiddenLayout3 and bannerLayout are
     * set GONE instead.
     */
    LinearLayout categoryLayout1, categoryLayout2, categoryLayout3, categoryLayout4,
            categoryLayout5, categoryLayout6, categoryLayout7, hiddenLayout1,
            categoryLayout9, categoryLayout10, categoryLayout11, categoryLayout12,
            categoryLayout13, categoryLayout14, categoryLayout15, categoryLayout16,
            categoryLayout17, categoryLayout18, categoryLayout19, categoryLayout20,
            hiddenLayout2, hiddenLayout3, bannerLayout;
    /**
     * adsMode comes from the "ades" file under "ads" (default 0), and only the value 3 is tested,
     * to hide the banner image. savedMode mirrors MyPref "key", decides the back-press path, is
     * reread in onCreate and onStart and is written by the exit-dialog handlers.
     */
    int adsMode, savedMode;
    /**
     * Each field is reassigned on every use, so it only keeps the last handle fetched;
     * dietitianPrefs and dietChartPrefs both point at the same "consultpref" file.
     */
    SharedPreferences myPrefs, paymentPrefs, unlockPrefs, dietChartPrefs, dietitianPrefs, adsPrefs;
    /**
     * Used only in the row-filling catch blocks of onCreate, where an OutOfMemoryError is handed
     * to handleOutOfMemory.
     */
    AdHelper memoryCleaner = new AdHelper();

    TextView itemTitle11, itemTitle12, itemTitle13, itemTitle14, itemTitle15,
            itemTitle16, itemTitle17, itemTitle18, itemTitle19,
            itemTitle20, itemTitle21, itemTitle22, itemTitle23,
            itemTitle24, itemTitle25, itemTitle26, itemTitle27,
            itemTitle28, itemTitle29, itemTitle30,
            itemTitle1, itemTitle2, itemTitle3, itemTitle4, itemTitle5,
            itemTitle6, itemTitle7, itemTitle8, itemTitle9, itemTitle10, headerTitle;

    ImageView itemImage1, itemImage2, itemImage3, itemImage4, itemImage5,
            itemImage6, itemImage7, itemImage8, itemImage9, itemImage10,
            itemImage11, itemImage12, itemImage13, itemImage14, itemImage15,
            itemImage16, itemImage17, itemImage18, itemImage19, itemImage20,
            itemImage21, itemImage22, itemImage23, itemImage24, itemImage25,
            itemImage26, itemImage27, itemImage28, itemImage29, itemImage30;

    TextView itemDescription1, itemDescription2, itemDescription3, itemDescription4,
            itemDescription5, itemDescription6, itemDescription7, itemDescription8,
            itemDescription9, itemDescription10, itemDescription11, itemDescription12,
            itemDescription13, itemDescription14, itemDescription15, itemDescription16,
            itemDescription17, itemDescription18, itemDescription19, itemDescription20,
            itemDescription21, itemDescription22, itemDescription24, itemDescription25,
            itemDescription26, itemDescription27, itemDescription28, itemDescription29,
            itemDescription30;

    /**
     * healthType holds the "health" extra that picks the switch case in onCreate.
     */
    String healthType, screenTitle;

    TextView mainTitle;

    Button orderButton1, detailButton1, orderButton2, detailButton2;
    String dietitianName, dietitianInfo, dietChart, dietChartInfo;

    FrameLayout adContainer;
    /**
     * Static, so the values are shared by every instance of this activity in the process; both
     * default to true when the "payment" or "unlock" file has no entry, and only paymentChecked is
     * refreshed in onStart.
     */
    static boolean paymentChecked, proUnlocked;
    int dummyField = 0;

    // عند الضغط على زر رجوع في الواجهة
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Stores consult number 1 under "orderConsultPref"/"orderConsultNo" before starting
     * Contact_Dietician_page; apply() updates the in-memory preferences at once, so a screen
     * reading that file in the same process sees the new value even before the disk write
     * finishes.
     */
    private void onOrderConsult1Clicked(View view) {
        SharedPreferences prefs444 = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs444.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();

        Intent showconsultation = new Intent(healthy_food.this, Contact_Dietician_page.class);
        startActivity(showconsultation);
    }

    /**
     * Same steps as onOrderConsult1Clicked but stores 2; onCreate wires it to detailButton1.
     */
    private void onOrderConsult2Clicked(View view) {
        SharedPreferences prefs444 = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs444.edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();

        Intent showconsultation = new Intent(healthy_food.this, Contact_Dietician_page.class);
        startActivity(showconsultation);
    }

    /**
     * Stores 1, the same number as onOrderConsult1Clicked, and is wired to orderButton2, so both
     * order buttons open the consult screen with the same stored choice.
     */
    private void onOrderConsult3Clicked(View view) {
        SharedPreferences prefs444 = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs444.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();

        Intent showconsultation = new Intent(healthy_food.this, Contact_Dietician_page.class);
        startActivity(showconsultation);
    }

    /**
     * Wired to detailButton2; opens All_Pro_Features on top of this screen without storing any
     * consult number.
     */
    private void onProFeaturesClicked(View view) {
        Intent openProButton = new Intent(healthy_food.this, All_Pro_Features.class);
        startActivity(openProButton);
    }

    /**
     * Like onBackClicked it only calls onBackPressed, so this control gets the same cache
     * clearing, exit dialog and ad logic as the system back key.
     */
    private void onCloseClicked(View view) {
        onBackPressed();
    }

    /**
     * Opens the Aboutus screen on top of this one; this activity keeps running underneath.
     */
    private void onAboutClicked(View view) {
        Intent contactus = new Intent(healthy_food.this, Aboutus.class);
        startActivity(contactus);
    }

    /**
     * Used as the banner image listener; registering any listener marks the view clickable, so
     * taps on the banner are consumed and nothing happens.
     */
    private static void onEmptyClick(View view) {
        // Empty click listener
    }

    /**
     * Opened with ACTION_VIEW by both rate handlers once statusOfReviews is no longer 0.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.otherapp";
    // 0 --> no review requested yet.
    // 3 --> the in-app review flow completed.
    int statusOfReviews;
    /**
     * Deletes a file, or a directory after all of its contents depth first, and reports whether
     * everything went. Null, or a path that is neither file nor directory such as one that no
     * longer exists, returns false. For a directory with children a and sub, where sub holds b, it
     * deletes a, then b, then sub, then the directory, in File.list order; the first failed
     * deletion returns false at once and leaves the remaining children and every parent in place.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] listOfchildren = file.list();
            // File.list returns null when the directory cannot be read; the loop is then skipped
            // and the final delete still runs, which fails and returns false if the directory has
            // contents.
            if (listOfchildren != null) {
                for (int i = 0; i < listOfchildren.length; i++) {

                    // Delete every child before the directory itself
                    boolean success = deleteRecursively(new File(file, listOfchildren[i]));

                    // Stop as soon as a child could not be deleted
                    if (!success) {
                        return false;
                    }
                }
            }
            // Reached only after every child was removed, because File.delete cannot remove a
            // non-empty directory.
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }
    /**
     * Stores mode 4 in MyPref "key" and closes the screen. finish() only schedules the close, so
     * the preference write after it still runs in this call.
     */
    private void onExitAppClicked(AlertDialog dialog, View view) {
        savedMode = 4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences( "MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedMode);
        editor.apply();
    }

    /**
     * Same steps as onExitAppClicked but stores 0; neither 0 nor 4 equals 3, so once this screen
     * reads "key" again a back press takes the ad-or-finish path instead of reopening the dialog.
     */
    private void onCancelExitClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        savedMode = 0;
        myPrefs = getSharedPreferences( "MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedMode);
        editor.apply();
    }

    /**
     * Bound to the dialog's layout container. While statusOfReviews is 0 it only starts the in-app
     * review and dismisses, leaving the review callbacks to save "key1" and finish. With any other
     * status it stores mode 4, finishes and opens playStoreUrl, so once a review flow has
     * completed (status 3) the user is sent to the store page instead.
     */
    private void onRateDialogClicked(AlertDialog dialog, View view) {
        if (statusOfReviews == 0) {
            // request UI reviews function...
            requestReviewFlow();
            dialog.dismiss();

        } else {
            savedMode = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences( "MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedMode);
            editor.apply();
            finish();
            Uri uri = Uri.parse(playStoreUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Same logic as onRateDialogClicked, bound to the dialog's OtherButton, so both controls
     * behave alike.
     */
    private void onRateDialogOtherClicked(AlertDialog dialog, View view) {
        if (statusOfReviews == 0) {
            // request UI reviews function...
            requestReviewFlow();
            dialog.dismiss();

        } else {
            savedMode = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences( "MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedMode);
            editor.apply();
            finish();
            Uri uri = Uri.parse(playStoreUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Success shows a thank-you toast, otherwise "Review canceled"; the stored status is 3 on
     * success, 0 otherwise. The status goes to MyPref "key1", which onCreate reads back, and then the
     * activity closes.
     */
    private void onReviewTaskComplete(Task task) {
        if (task.isSuccessful()) {
            // Toast msg for user...
            statusOfReviews = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            // There was some problem, continue regardless of the result.
            // Toast msg for user...
            statusOfReviews = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }

        myPrefs = getSharedPreferences( "MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", statusOfReviews);
        editor.apply();
        finish();
    }

    /**
     * Second step of requestReviewFlow: a successful request yields the ReviewInfo that
     * launchReviewFlow needs, and the launched flow reports to onReviewTaskComplete. On failure no
     * review UI appears; the status is reset to 0 in "key1" and the screen finishes, so a later
     * rate tap requests the review again.
     */
    private void onReviewInfoReady(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(this::onReviewTaskComplete);
        } else {
            // There was some problem, log or handle the error code.
            statusOfReviews = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", statusOfReviews).apply();
            finish();
        }
    }

    /**
     * Holds the last interstitial whose load succeeded, or null; showAdOrFinish checks it, and
     * both the dismiss and the failed-to-show callbacks set it back to null, so a given ad is
     * shown at most once.
     */
    InterstitialAd interstitialAd;

    /**
     * Only requests an interstitial, with the ad unit ID from a string resource; showing happens
     * later in showAdOrFinish. No load-failure callback is overridden, so a failed load leaves
     * interstitialAd as it was, null if nothing loaded before.
     */
    private void showInterstitialAd() {
        InterstitialAd.load(healthy_food.this, getString(2131890322), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd o) {
                        onInterstitialLoaded((InterstitialAd) o);
                    }

                    // Attaches the full-screen callbacks before the ad can be shown, so every show
                    // of it ends in finish(), whether it is dismissed or fails.
                    public void onInterstitialLoaded(InterstitialAd ad) {
                        interstitialAd = ad;

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                AllCategories_1.startCountdown();
                                // The screen closes only here, after the ad is dismissed, and
                                // AllCategories_1.startCountdown() runs first; onBackPressed
                                // offers the ad only while AllCategories_1.secondsLeft is 0.
                                finish();
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                interstitialAd = null;
                                // A show failure also closes the screen, so a back press that
                                // chose the ad path never leaves the user on this screen.
                                finish();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    /**
     * Called only from onBackPressed. With a loaded ad it does not finish here: the ad's callbacks
     * call finish() after dismissal or a show failure. Without one the screen closes at once.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(healthy_food.this);
        } else {
            finish();
        }
    }

    private void loadAds(Context context) {
        showInterstitialAd();
    }
    /**
     * Defers banner setup to onPostExecute, which AsyncTask runs on the main thread after the
     * empty background step, so the lookups and ad loads happen on the UI thread after onCreate
     * has returned. As an inner class it reads this activity's adContainer and bannerLayout
     * fields.
     */
    public class AdLoadTask extends AsyncTask<Void, Void, Void> {
        private Context context;

        public AdLoadTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Nothing is done in the background
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // adContainer is assigned here, not in onCreate; bannerLayout must already be set,
            // which onCreate does before executing the task.
            adContainer = findViewById(2131297028);
            AdBannerHelper.loadBanner(context, adContainer, bannerLayout);
            AdManager.getInstance().loadAds(context);

        }
    }

    /**
     * Removes the app's cache directory itself, not just its contents; the boolean result of
     * deleteRecursively is not checked, and any exception is only printed.
     */
    public static void clearAppCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteRecursively(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is shown first and its content is then replaced by the layout, after which the
     * buttons are looked up in it. It is not cancelable, so back presses and outside taps do not
     * close it and only the four handlers below dismiss it. Any exception while building it, such
     * as a missing view, is caught and printed.
     */
    public void showExitDialog() {
        try {
            AlertDialog dialogPlus1 = new AlertDialog.Builder(this).create();
            dialogPlus1.show();
            dialogPlus1.setContentView(2131493104);
            dialogPlus1.setCancelable(false);

            Button OtherButton = dialogPlus1.findViewById(2131296838);
            Button ExitButton = dialogPlus1.findViewById(2131296850);
            Button RateButton = dialogPlus1.findViewById(2131296842);
            LinearLayout adncontainer=dialogPlus1.findViewById(2131296582);
            // Wiring by variable: the container and OtherButton lead to review or the store page,
            // ExitButton stores mode 4 and RateButton stores mode 0; each handler gets the dialog
            // so it can dismiss it.
            adncontainer.setOnClickListener(view -> onRateDialogClicked(dialogPlus1, view));
            OtherButton.setOnClickListener(view -> onRateDialogOtherClicked(dialogPlus1, view));
            ExitButton.setOnClickListener(view -> onExitAppClicked(dialogPlus1, view));
            RateButton.setOnClickListener(view -> onCancelExitClicked(dialogPlus1, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // here UI reviews function ---->
    public void requestReviewFlow() {
        // Create an instance of a reviews manager
        ReviewManager manager = ReviewManagerFactory.create(this);
        // The request runs asynchronously; onReviewInfoReady continues once it completes, and both
        // outcomes of the chain end with finish().
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewInfoReady(manager, task));
    }

    // back button function when user click on back button ---->
    @Override
    public void onBackPressed() {

            // Only mode 3 opens the exit dialog, and the cache is cleared on both paths before
            // anything else. The inherited back behaviour is not called, so the screen closes only
            // through finish() here, in showAdOrFinish, or in the ad and dialog callbacks.
            if (savedMode == 3) {
                clearAppCache(this);
                showExitDialog();

            } else {
                clearAppCache(this);
                // The ad path needs AllCategories_1.secondsLeft to be exactly 0; any other value
                // closes the screen with no ad.
                if (AllCategories_1.secondsLeft == 0) {
                    showAdOrFinish();
                } else {
                    finish();
                }
            }

    }
    TextView footerTitle, footerSubtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492929);

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // Missing entries default to true, so both flags start set until something is saved to
        // "payment" or "unlock".
        paymentChecked = paymentPrefs.getBoolean("check", true);

        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        // The launching intent must carry extras holding a "health" string: null extras throw
        // here, and a null string makes the switch below throw NullPointerException.
        Bundle extras = getIntent().getExtras();
        //noinspection DataFlowIssue
        healthType = extras.getString("health");

//Find the ImageViews and other views by their IDs
        backButton = findViewById(2131297146);
        bannerImage = findViewById(2131297466);
        mainTitle = findViewById(2131297046);


        adsPrefs = getSharedPreferences("ades", MODE_PRIVATE);
        adsMode = adsPrefs.getInt("ads", 0);

        myPrefs = getSharedPreferences( "MyPref", MODE_PRIVATE);
        // Both default to 0: with savedMode 0 back presses skip the exit dialog, and with
        // statusOfReviews 0 the first rate tap starts the in-app review.
        savedMode = myPrefs.getInt("key", 0);
        statusOfReviews = myPrefs.getInt("key1", 0);

        // Set click listener for the back button
        backButton.setOnClickListener(this::onBackClicked);

        categoryLayout1 = findViewById(2131297219);
        categoryLayout2 = findViewById(2131297230);
        categoryLayout3 = findViewById(2131297241);
        categoryLayout4 = findViewById(2131297243);
        categoryLayout5 = findViewById(2131297244);
        categoryLayout6 = findViewById(2131297245);
        categoryLayout7 = findViewById(2131297246);
        hiddenLayout1 = findViewById(2131297247);
        categoryLayout9 = findViewById(2131297248);
        categoryLayout10 = findViewById(2131297220);
        categoryLayout11 = findViewById(2131297221);
        categoryLayout12 = findViewById(2131297222);
        categoryLayout13 = findViewById(2131297223);
        categoryLayout14 = findViewById(2131297224);
        categoryLayout15 = findViewById(2131297225);
        categoryLayout16 = findViewById(2131297226);
        categoryLayout17 = findViewById(2131297227);
        categoryLayout18 = findViewById(2131297228);
        categoryLayout19 = findViewById(2131297229);
        categoryLayout20 = findViewById(2131297231);

        itemTitle11 = findViewById(2131297536);
        itemTitle12 = findViewById(2131297547);
        itemTitle13 = findViewById(2131297558);
        itemTitle14 = findViewById(2131297560);
        itemTitle15 = findViewById(2131297561);
        itemTitle16 = findViewById(2131297562);
        itemTitle17 = findViewById(2131297563);
        itemTitle18 = findViewById(2131297564);
        itemTitle19 = findViewById(2131297565);
        itemTitle20 = findViewById(2131297537);
        itemTitle21 = findViewById(2131297538);
        itemTitle22 = findViewById(2131297539);
        itemTitle23 = findViewById(2131297540);
        itemTitle24 = findViewById(2131297541);
        itemTitle25 = findViewById(2131297542);
        itemTitle26 = findViewById(2131297543);
        itemTitle27 = findViewById(2131297544);
        itemTitle28 = findViewById(2131297545);
        itemTitle29 = findViewById(2131297546);
        itemTitle30 = findViewById(2131297548);

        itemTitle1 = findViewById(2131297549);
        itemTitle2 = findViewById(2131297550);
        itemTitle3 = findViewById(2131297551);
        itemTitle4 = findViewById(2131297552);
        itemTitle5 = findViewById(2131297553);
        itemTitle6 = findViewById(2131297554);
        itemTitle7 = findViewById(2131297555);
        itemTitle8 = findViewById(2131297556);
        itemTitle9 = findViewById(2131297557);
        itemTitle10 = findViewById(2131297559);

        itemImage1 = findViewById(2131297107);
        itemImage2 = findViewById(2131297118);
        itemImage3 = findViewById(2131297129);
        itemImage4 = findViewById(2131297139);
        itemImage5 = findViewById(2131297140);
        itemImage6 = findViewById(2131297141);
        itemImage7 = findViewById(2131297142);
        itemImage8 = findViewById(2131297143);
        itemImage9 = findViewById(2131297144);
        itemImage10 = findViewById(2131297108);
        itemImage11 = findViewById(2131297109);
        itemImage12 = findViewById(2131297110);
        itemImage13 = findViewById(2131297111);
        itemImage14 = findViewById(2131297112);
        itemImage15 = findViewById(2131297113);
        itemImage16 = findViewById(2131297114);
        itemImage17 = findViewById(2131297115);
        itemImage18 = findViewById(2131297116);
        itemImage19 = findViewById(2131297117);
        itemImage20 = findViewById(2131297119);
        itemImage21 = findViewById(2131297120);
        itemImage22 = findViewById(2131297121);
        itemImage23 = findViewById(2131297122);
        itemImage24 = findViewById(2131297123);
        itemImage25 = findViewById(2131297124);
        itemImage26 = findViewById(2131297125);
        itemImage27 = findViewById(2131297126);
        itemImage28 = findViewById(2131297127);
        itemImage29 = findViewById(2131297128);
        itemImage30 = findViewById(2131297130);

        itemDescription19 = findViewById(2131297502);
        itemDescription20 = findViewById(2131297513);
        itemDescription21 = findViewById(2131297524);
        itemDescription22 = findViewById(2131297526);
        headerTitle = findViewById(2131297527);
        itemDescription24 = findViewById(2131297528);
        itemDescription25 = findViewById(2131297529);
        itemDescription26 = findViewById(2131297530);
        itemDescription27 = findViewById(2131297531);
        itemDescription28 = findViewById(2131297503);
        itemDescription29 = findViewById(2131297504);
        itemDescription30 = findViewById(2131297505);

        itemDescription1 = findViewById(2131297506);
        itemDescription2 = findViewById(2131297507);
        itemDescription3 = findViewById(2131297508);
        itemDescription4 = findViewById(2131297509);
        itemDescription5 = findViewById(2131297510);
        itemDescription6 = findViewById(2131297511);
        itemDescription7 = findViewById(2131297512);
        itemDescription8 = findViewById(2131297514);
        itemDescription9 = findViewById(2131297515);
        itemDescription10 = findViewById(2131297516);
        itemDescription11 = findViewById(2131297517);
        itemDescription12 = findViewById(2131297518);
        itemDescription13 = findViewById(2131297519);
        itemDescription14 = findViewById(2131297520);
        itemDescription15 = findViewById(2131297521);
        itemDescription16 = findViewById(2131297522);
        itemDescription17 = findViewById(2131297523);
        itemDescription18 = findViewById(2131297525);

        // Every row starts visible so an unrecognised "health" value shows the layout as authored;
        // each case then hides the rows it leaves empty.
        categoryLayout1.setVisibility(View.VISIBLE);
        categoryLayout2.setVisibility(View.VISIBLE);
        categoryLayout3.setVisibility(View.VISIBLE);
        categoryLayout4.setVisibility(View.VISIBLE);
        categoryLayout5.setVisibility(View.VISIBLE);
        categoryLayout6.setVisibility(View.VISIBLE);
        categoryLayout7.setVisibility(View.VISIBLE);
        hiddenLayout1.setVisibility(View.VISIBLE);
        categoryLayout9.setVisibility(View.VISIBLE);
        categoryLayout10.setVisibility(View.VISIBLE);
        categoryLayout11.setVisibility(View.VISIBLE);
        categoryLayout12.setVisibility(View.VISIBLE);
        categoryLayout13.setVisibility(View.VISIBLE);
        categoryLayout14.setVisibility(View.VISIBLE);
        categoryLayout15.setVisibility(View.VISIBLE);
        categoryLayout16.setVisibility(View.VISIBLE);
        categoryLayout17.setVisibility(View.VISIBLE);
        categoryLayout18.setVisibility(View.VISIBLE);
        categoryLayout19.setVisibility(View.VISIBLE);
        categoryLayout20.setVisibility(View.VISIBLE);


        // With the payment flag set the first interstitial load starts here, and the block further
        // down starts a second one through loadAds; each successful load overwrites
        // interstitialAd, so the last one to load is the ad kept.
        if (paymentChecked) {
            showInterstitialAd();
        }

        screenTitle = this.getResources().getString(2131886926);

        // Both handles read the same "consultpref" file, and missing entries become empty strings.
        dietitianPrefs = getSharedPreferences("consultpref", MODE_PRIVATE);
        dietitianName = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");

        dietChartPrefs = getSharedPreferences("consultpref", MODE_PRIVATE);
        dietChart = dietChartPrefs.getString("diet.chart", "");
        dietChartInfo = dietChartPrefs.getString("info1", "");

        View type11 = findViewById(2131297149);
        View type12 = findViewById(2131297150);

        orderButton1 = type11.findViewById(2131296316);
        detailButton1 = type11.findViewById(2131296505);
        orderButton2 = type12.findViewById(2131296317);
        detailButton2 = type12.findViewById(2131296516);

        // Pairing: orderButton1 stores consult 1, detailButton1 stores 2, orderButton2 stores 1,
        // and detailButton2 opens the pro features screen.
        orderButton1.setOnClickListener(this::onOrderConsult1Clicked);
        detailButton1.setOnClickListener(this::onOrderConsult2Clicked);
        orderButton2.setOnClickListener(this::onOrderConsult3Clicked);
        detailButton2.setOnClickListener(this::onProFeaturesClicked);

        // This ID is the one already bound to backButton, so this listener replaces onBackClicked
        // on that view; both only call onBackPressed, so behaviour is unchanged.
        findViewById(2131297146).setOnClickListener(this::onCloseClicked);
        findViewById(2131297145).setOnClickListener(this::onAboutClicked);

        // Mode 3 hides the banner image here; the payment branch below hides it in both of its
        // arms as well.
        if (adsMode == 3) {
            bannerImage.setVisibility(View.GONE);
        }

        // Set click listener for the banner image
        bannerImage.setOnClickListener(healthy_food::onEmptyClick);


        // These three layouts are hidden whatever the case; bannerLayout still receives the banner
        // through AdLoadTask when the payment flag is set.
        hiddenLayout2 = findViewById(2131297204);
        hiddenLayout2.setVisibility(View.GONE);

        hiddenLayout3 = findViewById(2131297205);
        hiddenLayout3.setVisibility(View.GONE);

        bannerLayout = findViewById(2131297206);
        bannerLayout.setVisibility(View.GONE);

        // Banner and interstitial loading happen only with the payment flag set; the task's real
        // work runs in onPostExecute after onCreate returns.
        if (paymentChecked) {
            // Create and execute the AsyncTask
            AdLoadTask adLoadTask = new AdLoadTask(healthy_food.this);
            adLoadTask.execute();
            loadAds(healthy_food.this);
            bannerImage.setVisibility(View.GONE);
        } else {
            bannerImage.setVisibility(View.GONE);
        }

        footerTitle = findViewById(2131296834);
        footerSubtitle = findViewById(2131296492);
        // Only "avoid" and "tip_reduce" change the rows; any other value keeps the authored layout
        // with every row visible.
        switch (healthType) {
            // Fills eight rows, itemTitle12 to itemTitle19 with itemImage2 to itemImage9, while
            // itemTitle11 and itemImage1 are hidden and itemDescription19 still gets text. Then
            // hides categoryLayout10 to categoryLayout20, eleven rows in total.
            case "avoid":
                try {
                    mainTitle.setText(this.getResources().getString(2131887143));
                    itemTitle11.setVisibility(View.GONE);
                    itemImage1.setVisibility(View.GONE);

                    itemDescription19.setText(Html.fromHtml(this.getResources().getString(2131887126)));
                    itemTitle12.setText(this.getResources().getString(2131887135));
                    itemImage2.setBackgroundResource(2131231119);
                    itemDescription20.setText(Html.fromHtml(this.getResources().getString(2131887127)));

                    itemTitle13.setText(this.getResources().getString(2131887136));
                    itemImage3.setBackgroundResource(2131231120);
                    itemDescription21.setText(Html.fromHtml(this.getResources().getString(2131887128)));

                    itemTitle14.setText(this.getResources().getString(2131887137));
                    itemImage4.setBackgroundResource(2131231121);
                    itemDescription22.setText(Html.fromHtml(this.getResources().getString(2131887129)));

                    itemTitle15.setText(this.getResources().getString(2131887138));
                    itemImage5.setBackgroundResource(2131231122);
                    // headerTitle takes the description slot between itemDescription22 and
                    // itemDescription24, in this case and in "tip_reduce".
                    headerTitle.setText(Html.fromHtml(this.getResources().getString(2131887130)));

                    itemTitle16.setText(this.getResources().getString(2131887139));
                    itemImage6.setBackgroundResource(2131231123);
                    itemDescription24.setText(Html.fromHtml(this.getResources().getString(2131887131)));

                    itemTitle17.setText(this.getResources().getString(2131887140));
                    itemImage7.setBackgroundResource(2131231124);
                    itemDescription25.setText(Html.fromHtml(this.getResources().getString(2131887132)));

                    itemTitle18.setText(this.getResources().getString(2131887141));
                    itemImage8.setBackgroundResource(2131231125);
                    itemDescription26.setText(Html.fromHtml(this.getResources().getString(2131887133)));

                    itemTitle19.setText(this.getResources().getString(2131887142));
                    itemImage9.setBackgroundResource(2131231126);
                    itemDescription27.setText(Html.fromHtml(this.getResources().getString(2131887134)));

                    categoryLayout10.setVisibility(View.GONE);
                    categoryLayout11.setVisibility(View.GONE);
                    categoryLayout12.setVisibility(View.GONE);
                    categoryLayout13.setVisibility(View.GONE);
                    categoryLayout14.setVisibility(View.GONE);
                    categoryLayout15.setVisibility(View.GONE);
                    categoryLayout16.setVisibility(View.GONE);
                    categoryLayout17.setVisibility(View.GONE);
                    categoryLayout18.setVisibility(View.GONE);
                    categoryLayout19.setVisibility(View.GONE);
                    categoryLayout20.setVisibility(View.GONE);
                    // Garbage collection and ResourceBundle.clearCache run only after all rows are
                    // set, and are skipped if an earlier step throws.
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                } catch (Throwable e) {
                    e.printStackTrace();
                    if (e instanceof OutOfMemoryError) {
                        memoryCleaner.handleOutOfMemory();
                    }
                }
                break;
            // Fills eighteen rows, itemTitle12 to itemTitle29 with itemImage2 to itemImage19;
            // itemDescription19 goes to the untitled first slot, then descriptions 20 to 22,
            // headerTitle, 24 to 30 and 1 to 7 follow the titles in order.
            case "tip_reduce":
                try {
                    mainTitle.setText(this.getResources().getString(2131887181));
                    itemTitle11.setVisibility(View.GONE);
                    itemImage1.setVisibility(View.GONE);

                    itemDescription19.setText(Html.fromHtml(this.getResources().getString(2131887144)));
                    itemTitle12.setText(this.getResources().getString(2131887173));
                    itemImage2.setBackgroundResource(2131231137);
                    itemDescription20.setText(Html.fromHtml(this.getResources().getString(2131887155)));

                    itemTitle13.setText(this.getResources().getString(2131887174));
                    itemImage3.setBackgroundResource(2131231138);
                    itemDescription21.setText(Html.fromHtml(this.getResources().getString(2131887156)));

                    itemTitle14.setText(this.getResources().getString(2131887175));
                    itemImage4.setBackgroundResource(2131231139);
                    itemDescription22.setText(Html.fromHtml(this.getResources().getString(2131887157)));

                    itemTitle15.setText(this.getResources().getString(2131887176));
                    itemImage5.setBackgroundResource(2131231140);
                    headerTitle.setText(Html.fromHtml(this.getResources().getString(2131887158)));

                    itemTitle16.setText(this.getResources().getString(2131887177));
                    itemImage6.setBackgroundResource(2131231141);
                    itemDescription24.setText(Html.fromHtml(this.getResources().getString(2131887159)));

                    itemTitle17.setText(this.getResources().getString(2131887178));
                    itemImage7.setBackgroundResource(2131231142);
                    itemDescription25.setText(Html.fromHtml(this.getResources().getString(2131887160)));

                    itemTitle18.setText(this.getResources().getString(2131887179));
                    itemImage8.setBackgroundResource(2131231143);
                    itemDescription26.setText(Html.fromHtml(this.getResources().getString(2131887161)));

                    itemTitle19.setText(this.getResources().getString(2131887180));
                    itemImage9.setBackgroundResource(2131231144);
                    itemDescription27.setText(Html.fromHtml(this.getResources().getString(2131887162)));

                    itemTitle20.setText(this.getResources().getString(2131887163));
                    itemImage10.setBackgroundResource(2131231127);
                    itemDescription28.setText(Html.fromHtml(this.getResources().getString(2131887145)));

                    itemTitle21.setText(this.getResources().getString(2131887164));
                    itemImage11.setBackgroundResource(2131231128);
                    itemDescription29.setText(Html.fromHtml(this.getResources().getString(2131887146)));

                    itemTitle22.setText(this.getResources().getString(2131887165));
                    itemImage12.setBackgroundResource(2131231129);
                    itemDescription30.setText(Html.fromHtml(this.getResources().getString(2131887147)));

                    itemTitle23.setText(this.getResources().getString(2131887166));
                    itemImage13.setBackgroundResource(2131231130);
                    itemDescription1.setText(Html.fromHtml(this.getResources().getString(2131887148)));

                    itemTitle24.setText(this.getResources().getString(2131887167));
                    itemImage14.setBackgroundResource(2131231131);
                    itemDescription2.setText(Html.fromHtml(this.getResources().getString(2131887149)));

                    itemTitle25.setText(this.getResources().getString(2131887168));
                    itemImage15.setBackgroundResource(2131231132);
                    itemDescription3.setText(Html.fromHtml(this.getResources().getString(2131887150)));

                    itemTitle26.setText(this.getResources().getString(2131887169));
                    itemImage16.setBackgroundResource(2131231133);
                    itemDescription4.setText(Html.fromHtml(this.getResources().getString(2131887151)));

                    itemTitle27.setText(this.getResources().getString(2131887170));
                    itemImage17.setBackgroundResource(2131231134);
                    itemDescription5.setText(Html.fromHtml(this.getResources().getString(2131887152)));

                    itemTitle28.setText(this.getResources().getString(2131887171));
                    itemImage18.setBackgroundResource(2131231135);
                    itemDescription6.setText(Html.fromHtml(this.getResources().getString(2131887153)));

                    itemTitle29.setText(this.getResources().getString(2131887172));
                    itemImage19.setBackgroundResource(2131231136);
                    itemDescription7.setText(Html.fromHtml(this.getResources().getString(2131887154)));

                    // Only the last row is hidden in this case; every filled row stays visible
                    // from the earlier reset.
                    categoryLayout20.setVisibility(View.GONE);
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                } catch (Throwable e) {
                    e.printStackTrace();
                    if (e instanceof OutOfMemoryError) {
                        memoryCleaner.handleOutOfMemory();
                    }
                }
                break;
        }
    }



    @Override
    protected void onStart() {
        // Rereads the payment flag and MyPref "key" each time the screen becomes visible, so a
        // mode saved by another screen applies to the next back press here; statusOfReviews is
        // read only in onCreate.
        super.onStart();

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);

        myPrefs = getSharedPreferences( "MyPref", MODE_PRIVATE);
        savedMode = myPrefs.getInt("key", 0);
    }
}
