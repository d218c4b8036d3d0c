/*
 * Displays one of eighteen abs-workout and diet pages, chosen in onCreate by the integer extra
 * "num" (0 to 17), by putting a header, drawables and string resources into a fixed layout and
 * hiding the rows that page does not use. Back navigation, from the system key or the on-screen
 * back control, goes through onBackPressed. When the int stored under "key" in MyPref is 3, it
 * opens a custom non-cancelable exit dialog. Otherwise it closes the page, first showing a loaded
 * interstitial when the static secondsLeft of AllCategories_1 is 0. The exit dialog's rate
 * controls either run the Play in-app review flow, whose outcome is saved under "key1", or write
 * "key" and open the store listing, and its leave and reset controls write 4 or 0 under "key". Ads
 * are requested only when the "check" flag in the "payment" preferences is true, which is also its
 * default.
 */
package com.example.main.protein.TopAbs;

import ads.AdBannerHelper;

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

import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * A plain framework Activity, so it uses android.app.AlertDialog and the framework onBackPressed.
 * Its state lives in fields filled by onCreate and in several SharedPreferences files. Nothing is
 * written to the instance-state Bundle, so a recreated activity rebuilds everything from the
 * intent extras and the stored preferences.
 */
public class Top_Abs_Content extends Activity {

    /**
     * Looked up in onCreate. Each of the three consult buttons writes a consult number and then
     * starts the dietician contact page, and proFeaturesButton opens the pro features page.
     */
    Button consultButton1, consultButton2,consultButton3,proFeaturesButton;
    /**
     * Handles on the "MyPref", "My Pref1", "unlock" and "payment" preference files, in that order,
     * all opened in MODE_PRIVATE. mainPrefs is fetched again before every MyPref write, so those
     * writes do not depend on onCreate having assigned it.
     */
    SharedPreferences mainPrefs, secondaryPrefs, unlockPrefs, paymentPrefs;
    /**
     * adsEnabled comes from the "check" boolean in "payment" and is true when the entry is absent,
     * so a fresh install loads ads. It is read once in onCreate and decides whether any ad request
     * is made for this page.
     */
    boolean adsEnabled, proUnlocked;
    /**
     * purchaseState mirrors "key" in MyPref: 3 opens the exit dialog on back, and the exit
     * controls store 4 or 0. reviewState mirrors "key1" in MyPref: it is 3 after a finished review
     * flow and 0 otherwise. contentNum selects the page shown.
     */
    int purchaseState, reviewState, secondaryState, contentNum;
    /**
     * Parsed into an ACTION_VIEW intent on the store path of both exit-dialog rate handlers. The
     * system's intent resolution picks the app that opens it.
     */
    String appStoreUrl = "https://play.google.com/store/apps/details?id=com.example.guideapp";


    // Header of Displayed Page
    TextView headerText;

    // Exercise Images
    ImageView mainImage, exerciseImage1, exerciseImage2, exerciseImage3, exerciseImage4, exerciseImage5,
            exerciseImage6, exerciseImage7, exerciseImage8, exerciseImage9, exerciseImage10, exerciseImage11,
            exerciseImage12, exerciseImage13, exerciseImage14, exerciseImage15, exerciseImage16, exerciseImage17,
            exerciseImage18;

    // Exercise Text
    TextView exerciseText1, exerciseText2, exerciseText3, exerciseText4, exerciseText5, exerciseText6,
            exerciseText7, exerciseText8, exerciseText9, exerciseText10, exerciseText11, exerciseText12,
            exerciseText13, exerciseText14, exerciseText15, exerciseText16, exerciseText17, exerciseText18,
            exerciseText19, exerciseText20, exerciseText21, exerciseText22, exerciseText23, exerciseText24,
            exerciseText25, exerciseText26, exerciseText27, exerciseText28, exerciseText29, exerciseText30,
            exerciseText31, exerciseText32, exerciseText33,exerciseText34, exerciseText35, exerciseText36, exerciseText37;


    // Rows for Exercises
    LinearLayout optionRow1, optionRow2, optionRow3, optionRow4, optionRow5, optionRow6, optionRow7, optionRow8, optionRow9,
            optionRow10, optionRow11, optionRow12, optionRow13, optionRow14, optionRow15, optionRow16, optionRow17, optionRow18;

    /**
     * Null until a load succeeds, and set back to null once the ad is dismissed or fails to show,
     * since an interstitial is shown at most once. showAdOrFinish treats null as nothing to show.
     */
    InterstitialAd interstitialAd;
    /**
     * Assigned only when adsEnabled is true, and stays null otherwise.
     */
    FrameLayout adContainer;

    /**
     * When an ad is available, finish() is left to its dismissal or show-failure callback. When no ad has been
     * loaded, including when ads are off and nothing was requested, the page closes directly.
     */
    private void showAdOrFinish() {
        // show(this) hosts the ad on this activity. The full-screen callback that finishes the
        // page was attached in handleAd when the ad loaded, so it is already in place before any
        // show.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    // Method to open order consult page
    private void openConsultOrder1(View view) {
        // The unused View parameter lets this method be passed as a View.OnClickListener method
        // reference in onCreate. The consult number goes into its own "orderConsultPref" file
        // under "orderConsultNo" and overwrites any earlier choice.
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 1);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // The consult page started on the next line can therefore read 1 from this file even
        // before the disk write ends.
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }
    /**
     * Same as openConsultOrder1, but it stores 2 under "orderConsultNo" before opening the same
     * contact page.
     */
    private void openConsultOrder2(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }
    /**
     * Bound to the third consult button. It stores 1, the same value as openConsultOrder1, so the
     * first and third buttons leave identical state before opening the contact page.
     */
    private void openConsultOrder3(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }


    // Method to open Pro Features page
    private void openProFeatures(View view) {
        // No extras or preferences are written. All_Pro_Features opens on top of this page, which
        // stays on the back stack.
        startActivity(new Intent(Top_Abs_Content.this, All_Pro_Features.class));
    }

    // Method to go to previous page
    private void goBack(View view) {
        // Routes the on-screen back control through onBackPressed. It therefore gets the same exit
        // dialog, interstitial and countdown rules as the system back key instead of simply
        // finishing.
        onBackPressed();
    }

    // Method to open about us page
    private void openAboutUs(View view) {
        // Opens Aboutus above this page without finishing it, so returning lands back here with
        // the same content still filled in.
        startActivity(new Intent(Top_Abs_Content.this, Aboutus.class));
    }

    // Method to rate & close
    private void onExitRateClicked(AlertDialog dialog, View view) {
        // reviewState 0 means no review flow has finished yet. In that case the flow is started
        // and the dialog is closed, but the activity stays open until onReviewFlowFinished, or a
        // failed request in onReviewInfoReady, finishes it. Any other value takes the store path below.
        if(reviewState==0){
            // requestReview only starts the asynchronous request. The dialog is dismissed right
            // away, and this activity keeps running while the review info is fetched.
            requestReview();
            dialog.dismiss();
        }else {
            // Store path. Dismissing before finish keeps the dialog from outliving its activity
            // window. finish() only schedules the close, so the preference write and the store
            // intent below still run in this call.
            dialog.dismiss();
            finish();
            // 4 is stored under "key". On the next open, onCreate reads 4, and onBackPressed skips
            // the exit dialog because it opens only for 3.
            purchaseState = 4;
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", purchaseState);
            editor.apply();

            // The store listing opens as a new activity even though this one is finishing. The
            // preference write above has already been applied in memory by then.
            Uri uri = Uri.parse(appStoreUrl);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        }
    }

    // Method to rate & close
    private void onExitRateOrPayClicked(AlertDialog dialog, View view) {
        // Bound to the rate_no_pay_button control. Its two paths match onExitRateClicked: the
        // review flow while reviewState is 0, and otherwise store 4 under "key" and open the store
        // listing.
        if(reviewState==0){
            requestReview();
            dialog.dismiss();
        }else {
            // Dismiss, finish, store 4 under "key", then open the listing, in the same order as
            // the other rate handler.
            dialog.dismiss();
            finish();
            purchaseState = 4;
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", purchaseState);
            editor.apply();

            Uri uri = Uri.parse(appStoreUrl);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        }
    }

    // Method to just close
    private void onExitLeaveClicked(AlertDialog dialog, View view) {
        // Leave closes without touching "key1" and stores 4 under "key". On the next visit, a back
        // press therefore closes directly or through an ad rather than showing this dialog.
        dialog.dismiss();
        finish();
        purchaseState = 4;
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key", purchaseState);
        editor.apply();
    }

    // Method to reset the saved state & close
    private void onExitResetClicked(AlertDialog dialog, View view) {
        // Reset stores 0 under "key" rather than 4. Neither 0 nor 4 equals 3, so the exit dialog
        // is skipped on the next visit too, and "key1" is left as it was.
        dialog.dismiss();
        finish();
        purchaseState = 0;
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key", purchaseState);
        editor.apply();
    }

    // Saves the result of the review flow and closes the page
    private void onReviewFlowFinished(Task<Void> task) {
        // Any successful completion of the flow task gives 3. A failed task gives 0, which keeps
        // the next rate choice on the review path.
        if (task.isSuccessful()){
            reviewState = 3;
        }else{
            reviewState = 0;
        }
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPrefs.edit();
        // This is written under "key1" in MyPref, the same entry onCreate reads into reviewState.
        // After a finished flow, the next rate choice in the exit dialog skips the review flow and
        // goes straight to the store listing.
        editor.putInt("key1", reviewState);
        editor.apply();
        // The page closes after the review flow whatever its outcome. A rate choice made while
        // reviewState was 0 therefore ends with the page closed either way.
        finish();
    }

    // Launches the review flow once the review info is available
    private void onReviewInfoReady(ReviewManager manager, Task<ReviewInfo> task) {
        // Called from requestReview's listener with the manager captured there. That same manager
        // instance is reused to launch the flow with the ReviewInfo it produced.
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful has returned true, so the failure case
            // never reaches it.
            ReviewInfo reviewInfo = task.getResult();
            // launchReviewFlow needs the current Activity and may complete without showing
            // anything. onReviewFlowFinished runs in both cases.
            Task<Void> flowTask = manager.launchReviewFlow(this, reviewInfo);
            flowTask.addOnCompleteListener(this::onReviewFlowFinished);
        }else{
            // The field is reset, saved under "key1" and the page closes, as onReviewFlowFinished
            // does.
            reviewState = 0;
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            mainPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Requests one interstitial with a default AdRequest and the ad unit id from the
     * interstitialAd_id string resource. onCreate calls it only when adsEnabled is true. The load
     * is asynchronous, so the ad may or may not be ready when the user presses back. A failed load
     * leaves interstitialAd null, and back then closes the page directly.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The activity is passed as the context, and the callback runs later, once the SDK has a
        // result.
        InterstitialAd.load(this, getString(R.string.interstitialAd_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // handleAd keeps the ad and attaches its full-screen callback before anything can
                // show it. Every show therefore goes through the finish logic below.
                handleAd(ad);
            }

            public void handleAd(InterstitialAd ad) {
                // Stored in the activity's field, which showAdOrFinish checks on back press.
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Ad was dismissed
                        AllCategories_1.startCountdown();
                        // finish() runs only after the ad is gone, so the page stays behind the ad
                        // while it is on screen. startCountdown on AllCategories_1 is called on
                        // this dismiss path only, not when the ad fails to show.
                        finish();
                        // Cleared so that a later back press on this page cannot reach the used ad
                        // again.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    // The reference is cleared here too, and the page closes as it does when the
                    // ad is dismissed.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Ad failed to show
                        interstitialAd = null;
                        finish();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    // Only logs. The page stays open until the ad is dismissed or fails.
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Ad was shown
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    // Requests the in-app review flow
    public void requestReview(){
        // A new ReviewManager is created on each call. requestReviewFlow returns a Task that
        // completes asynchronously, and onReviewInfoReady continues from its listener.
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> task = manager.requestReviewFlow();
        // The lambda captures manager so the same instance launches the flow once the info is
        // ready.
        task.addOnCompleteListener(t -> onReviewInfoReady(manager, t));
    }

    @Override
    public void onBackPressed() {
        // 3 under "key" is the only value that shows the exit dialog. The dialog's own controls
        // then close the page, so this branch does not finish it.
        if(purchaseState == 3) {
            showExitDialog();
        }else{
            // AllCategories_1.secondsLeft is a static field read at the moment of the press, and
            // any nonzero value closes the page without trying an ad. Example: secondsLeft 0 with
            // a loaded ad shows the ad and finishes on dismissal, while secondsLeft 0 with no ad
            // loaded finishes at once.
            if (AllCategories_1.secondsLeft == 0) {
                showAdOrFinish();
            } else {
                // super.onBackPressed is called in no branch. Closing is done by finish() here, in
                // showAdOrFinish, in the ad callbacks or in the dialog handlers.
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fresh layout is inflated on each onCreate, so every row, image and text starts in the
        // state the layout file gives it. The switch below only ever hides views, never shows
        // them, so it works only because nothing carries over from another page.
        setContentView(R.layout.activity_top_abs_content);

            // The preferences are read first, so purchaseState and reviewState hold their stored
            // values before any handler can run. Absent entries read as 0, which means no exit
            // dialog on back and the review path on a rate choice.
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            purchaseState = mainPrefs.getInt("key", 0);
            reviewState = mainPrefs.getInt("key1", 0);
            secondaryPrefs = getSharedPreferences("My Pref1", MODE_PRIVATE);
            secondaryState = secondaryPrefs.getInt("key1", 0);
            paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
            // Defaults to true, so with no "check" entry in "payment", ads are loaded.
            adsEnabled = paymentPrefs.getBoolean("check", true);
            unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
            proUnlocked = unlockPrefs.getBoolean("pro", true);

            // Find Exercise Views
            optionRow1 = findViewById(R.id.op1);
            // There are eighteen rows, op1 to op18, and the switch hides the tail rows beyond the
            // selected page's item count.
            optionRow2 = findViewById(R.id.op2);
            optionRow3 = findViewById(R.id.op3);
            optionRow4 = findViewById(R.id.op4);
            optionRow5 = findViewById(R.id.op5);
            optionRow6 = findViewById(R.id.op6);
            optionRow7 = findViewById(R.id.op7);
            optionRow8 = findViewById(R.id.op8);
            optionRow9 = findViewById(R.id.op9);
            optionRow10 = findViewById(R.id.op10);
            optionRow11 = findViewById(R.id.op11);
            optionRow12 = findViewById(R.id.op12);
            optionRow13 = findViewById(R.id.op13);
            optionRow14 = findViewById(R.id.op14);
            optionRow15 = findViewById(R.id.op15);
            optionRow16 = findViewById(R.id.op16);
            optionRow17 = findViewById(R.id.op17);
            optionRow18 = findViewById(R.id.op18);

            mainImage = findViewById(R.id.mainimageview);
            // imageView1 to imageView9 become exerciseImage1 to exerciseImage9, and image1 to
            // image9 become exerciseImage10 to exerciseImage18. From exerciseImage10 on, the field
            // number is the id number plus nine.
            exerciseImage1 = findViewById(R.id.imageView1);
            exerciseImage2 = findViewById(R.id.imageView2);
            exerciseImage3 = findViewById(R.id.imageView3);
            exerciseImage4 = findViewById(R.id.imageView4);
            exerciseImage5 = findViewById(R.id.imageView5);
            exerciseImage6 = findViewById(R.id.imageView6);
            exerciseImage7 = findViewById(R.id.imageView7);
            exerciseImage8 = findViewById(R.id.imageView8);
            exerciseImage9 = findViewById(R.id.imageView9);
            exerciseImage10 = findViewById(R.id.image1);
            exerciseImage11 = findViewById(R.id.image2);
            exerciseImage12 = findViewById(R.id.image3);
            exerciseImage13 = findViewById(R.id.image4);
            exerciseImage14 = findViewById(R.id.image5);
            exerciseImage15 = findViewById(R.id.image6);
            exerciseImage16 = findViewById(R.id.image7);
            exerciseImage17 = findViewById(R.id.image8);
            exerciseImage18 = findViewById(R.id.image9);

            headerText = findViewById(R.id.header);
            // Texts follow the same split. textView1 to textView9 map to exerciseText1 to
            // exerciseText9, and text1 to text28 map to exerciseText10 to exerciseText37. For
            // example, exerciseText20 is R.id.text11.
            exerciseText1 = findViewById(R.id.textView1);
            exerciseText2 = findViewById(R.id.textView2);
            exerciseText3 = findViewById(R.id.textView3);
            exerciseText4 = findViewById(R.id.textView4);
            exerciseText5 = findViewById(R.id.textView5);
            exerciseText6 = findViewById(R.id.textView6);
            exerciseText7 = findViewById(R.id.textView7);
            exerciseText8 = findViewById(R.id.textView8);
            exerciseText9 = findViewById(R.id.textView9);
            exerciseText10 = findViewById(R.id.text1);
            exerciseText11 = findViewById(R.id.text2);
            exerciseText12 = findViewById(R.id.text3);
            exerciseText13 = findViewById(R.id.text4);
            exerciseText14 = findViewById(R.id.text5);
            exerciseText15 = findViewById(R.id.text6);
            exerciseText16 = findViewById(R.id.text7);
            exerciseText17 = findViewById(R.id.text8);
            exerciseText18 = findViewById(R.id.text9);
            exerciseText19 = findViewById(R.id.text10);
            exerciseText20 = findViewById(R.id.text11);
            exerciseText21 = findViewById(R.id.text12);
            exerciseText22 = findViewById(R.id.text13);
            exerciseText23 = findViewById(R.id.text14);
            exerciseText24 = findViewById(R.id.text15);
            exerciseText25 = findViewById(R.id.text16);
            exerciseText26 = findViewById(R.id.text17);
            exerciseText27 = findViewById(R.id.text18);
            exerciseText28 = findViewById(R.id.text19);
            exerciseText29 = findViewById(R.id.text20);
            exerciseText30 = findViewById(R.id.text21);
            exerciseText31 = findViewById(R.id.text22);
            exerciseText32 = findViewById(R.id.text23);
            exerciseText33 = findViewById(R.id.text24);
            exerciseText34 = findViewById(R.id.text25);
            exerciseText35 = findViewById(R.id.text26);
            exerciseText36 = findViewById(R.id.text27);
            exerciseText37 = findViewById(R.id.text28);

            // For Consult Buttons
            consultButton1 = findViewById(R.id.consult1);
            // These three buttons and proFeaturesButton get their click listeners right after
            // lookup.
            consultButton2 = findViewById(R.id.consult2);
            consultButton3 = findViewById(R.id.consult3);

            proFeaturesButton = findViewById(R.id.pro__features_content);

            // To define onClick for consult Buttons to trigger methods
            consultButton1.setOnClickListener(this::openConsultOrder1);
            // Each consult button is bound to its own handler. The handlers differ only in the
            // number written to orderConsultNo: 1, 2 and 1.
            consultButton2.setOnClickListener(this::openConsultOrder2);
            consultButton3.setOnClickListener(this::openConsultOrder3);

            // To define onClick for view_pro_features to trigger method
            proFeaturesButton.setOnClickListener(this::openProFeatures);

            // goback and info are wired without keeping field references, since nothing else in
            // the class touches them.
            findViewById(R.id.goback).setOnClickListener(this::goBack);
            findViewById(R.id.info).setOnClickListener(this::openAboutUs);

            // Changing value according to the category choosed
            Bundle bundle1 = getIntent().getExtras();
            // getExtras() returns null when the starting intent carries no extras, so the
            // launching page has to supply a Bundle. Within it, an absent "num" reads as 0 and
            // shows the beginners page.
            contentNum = bundle1.getInt("num");

            // There is no default branch. A value outside 0 to 17 leaves the layout as inflated,
            // with no header, image or text set by this code and no row hidden.
            switch (contentNum) {
                // Case 0 gives drawables to images 1 to 7 and hides exerciseImage8 and row 9. It
                // fills texts 1 to 8 and 20 to 27 and hides rows 10 to 18, leaving eight items,
                // the eighth without an image.
                case 0:
                    // Header
                    headerText.setText("Abs Workout for Beginners");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.topabs1);
                    exerciseImage2.setBackgroundResource(R.drawable.topabs2);
                    exerciseImage3.setBackgroundResource(R.drawable.topabs3);
                    exerciseImage4.setBackgroundResource(R.drawable.topabs4);
                    exerciseImage5.setBackgroundResource(R.drawable.topabs5);
                    exerciseImage6.setBackgroundResource(R.drawable.topabs6);
                    exerciseImage7.setBackgroundResource(R.drawable.topabs7);
                    exerciseImage8.setVisibility(View.GONE);
                    optionRow9.setVisibility(View.GONE);

                    // Texts
                    exerciseText1.setText(R.string.topabs1);
                    exerciseText2.setText(R.string.topabs2);
                    exerciseText3.setText(R.string.topabs3);
                    exerciseText4.setText(R.string.topabs4);
                    exerciseText5.setText(R.string.topabs5);
                    exerciseText6.setText(R.string.topabs6);
                    exerciseText7.setText(R.string.topabs7);
                    exerciseText8.setText(R.string.topabs8);
                    // In cases 0 to 15, the second text block starts at exerciseText20 and has as
                    // many entries as the first block. Here that is 8, so it ends at
                    // exerciseText27.
                    exerciseText20.setText(R.string.topabs20);
                    exerciseText21.setText(R.string.topabs21);
                    exerciseText22.setText(R.string.topabs22);
                    exerciseText23.setText(R.string.topabs23);
                    exerciseText24.setText(R.string.topabs24);
                    exerciseText25.setText(R.string.topabs25);
                    exerciseText26.setText(R.string.topabs26);
                    exerciseText27.setText(R.string.topabs27);

                    // Hiding extra exercise mainRows
                    optionRow10.setVisibility(View.GONE);
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 1 fills six items: images 1 to 6 and texts 1 to 6 and 20 to 25, then hides
                // rows 7 to 18. A seventh item would need its image and both texts set and
                // optionRow7 dropped from the hidden list.
                case 1:
                    // Header
                    headerText.setText("4 Minutes for Abs Workouts");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.getmagabs1);
                    exerciseImage2.setBackgroundResource(R.drawable.getmagabs2);
                    exerciseImage3.setBackgroundResource(R.drawable.getmagabs3);
                    exerciseImage4.setBackgroundResource(R.drawable.getmagabs4);
                    exerciseImage5.setBackgroundResource(R.drawable.getmagabs5);
                    exerciseImage6.setBackgroundResource(R.drawable.getmagabs6);

                    // Texts
                    exerciseText1.setText(R.string.getmagabs1);
                    exerciseText2.setText(R.string.getmagabs2);
                    exerciseText3.setText(R.string.getmagabs3);
                    exerciseText4.setText(R.string.getmagabs4);
                    exerciseText5.setText(R.string.getmagabs5);
                    exerciseText6.setText(R.string.getmagabs6);
                    exerciseText20.setText(R.string.getmagabs20);
                    exerciseText21.setText(R.string.getmagabs21);
                    exerciseText22.setText(R.string.getmagabs22);
                    exerciseText23.setText(R.string.getmagabs23);
                    exerciseText24.setText(R.string.getmagabs24);
                    exerciseText25.setText(R.string.getmagabs25);

                    // Hiding extra exercise mainRows
                    optionRow7.setVisibility(View.GONE);
                    optionRow8.setVisibility(View.GONE);
                    optionRow9.setVisibility(View.GONE);
                    optionRow10.setVisibility(View.GONE);
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 2 fills nine items of text, texts 1 to 9 and 20 to 28, and hides rows 10 to
                // 18. exerciseImage4 and exerciseImage9 are hidden, so those two items show
                // without a picture.
                case 2:
                    // Header
                    headerText.setText("Best Bodyweight Abs Workout");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.bodyabs1);
                    exerciseImage2.setBackgroundResource(R.drawable.bodyabs2);
                    exerciseImage3.setBackgroundResource(R.drawable.bodyabs3);
                    exerciseImage4.setVisibility(View.GONE);
                    exerciseImage5.setBackgroundResource(R.drawable.bodyabs5);
                    exerciseImage6.setBackgroundResource(R.drawable.bodyabs6);
                    exerciseImage7.setBackgroundResource(R.drawable.bodyabs7);
                    exerciseImage8.setBackgroundResource(R.drawable.bodyabs8);
                    exerciseImage9.setVisibility(View.GONE);

                    // Texts
                    exerciseText1.setText(R.string.bodyabs1);
                    exerciseText2.setText(R.string.bodyabs2);
                    exerciseText3.setText(R.string.bodyabs3);
                    exerciseText4.setText(R.string.bodyabs4);
                    exerciseText5.setText(R.string.bodyabs5);
                    exerciseText6.setText(R.string.bodyabs6);
                    exerciseText7.setText(R.string.bodyabs7);
                    exerciseText8.setText(R.string.bodyabs8);
                    exerciseText9.setText(R.string.bodyabs9);
                    exerciseText20.setText(R.string.bodyabs20);
                    exerciseText21.setText(R.string.bodyabs21);
                    exerciseText22.setText(R.string.bodyabs22);
                    exerciseText23.setText(R.string.bodyabs23);
                    exerciseText24.setText(R.string.bodyabs24);
                    exerciseText25.setText(R.string.bodyabs25);
                    exerciseText26.setText(R.string.bodyabs26);
                    exerciseText27.setText(R.string.bodyabs27);
                    exerciseText28.setText(R.string.bodyabs28);

                    // Hiding extra exercise rows
                    optionRow10.setVisibility(View.GONE);
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 3 uses all ten unhidden rows: images 1 to 10 and texts 1 to 10 and 20 to
                // 29, with rows 11 to 18 hidden.
                case 3:
                    // Header
                    headerText.setText("Best Lower Abs Workout");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.lowerabs1);
                    exerciseImage2.setBackgroundResource(R.drawable.lowerabs2);
                    exerciseImage3.setBackgroundResource(R.drawable.lowerabs3);
                    exerciseImage4.setBackgroundResource(R.drawable.lowerabs4);
                    exerciseImage5.setBackgroundResource(R.drawable.lowerabs5);
                    exerciseImage6.setBackgroundResource(R.drawable.lowerabs6);
                    exerciseImage7.setBackgroundResource(R.drawable.lowerabs7);
                    exerciseImage8.setBackgroundResource(R.drawable.lowerabs8);
                    exerciseImage9.setBackgroundResource(R.drawable.lowerabs9);
                    // The tenth image reuses the bodyabs5 drawable that case 2 shows as its fifth
                    // image.
                    exerciseImage10.setBackgroundResource(R.drawable.bodyabs5);

                    // Texts
                    exerciseText1.setText(R.string.lowabs1);
                    exerciseText2.setText(R.string.lowabs2);
                    exerciseText3.setText(R.string.lowabs3);
                    exerciseText4.setText(R.string.lowabs4);
                    exerciseText5.setText(R.string.lowabs5);
                    exerciseText6.setText(R.string.lowabs6);
                    exerciseText7.setText(R.string.lowabs7);
                    exerciseText8.setText(R.string.lowabs8);
                    exerciseText9.setText(R.string.lowabs9);
                    exerciseText10.setText(R.string.lowabs10);
                    exerciseText20.setText(R.string.lowabs20);
                    exerciseText21.setText(R.string.lowabs21);
                    exerciseText22.setText(R.string.lowabs22);
                    exerciseText23.setText(R.string.lowabs23);
                    exerciseText24.setText(R.string.lowabs24);
                    exerciseText25.setText(R.string.lowabs25);
                    exerciseText26.setText(R.string.lowabs26);
                    exerciseText27.setText(R.string.lowabs27);
                    exerciseText28.setText(R.string.lowabs28);
                    exerciseText29.setText(R.string.lowabs29);

                    // Hiding extra exercise rows
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 4 shows images 1 to 8 from the upperabs drawables and hides images 9 and
                // 10. It fills texts for ten items and hides rows 11 to 18.
                case 4:
                    // Header
                    headerText.setText("Best Upper Abs Workout");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.upperabs1);
                    exerciseImage2.setBackgroundResource(R.drawable.upperabs2);
                    exerciseImage3.setBackgroundResource(R.drawable.upperabs3);
                    exerciseImage4.setBackgroundResource(R.drawable.upperabs4);
                    exerciseImage5.setBackgroundResource(R.drawable.upperabs5);
                    exerciseImage6.setBackgroundResource(R.drawable.upperabs6);
                    exerciseImage7.setBackgroundResource(R.drawable.upperabs7);
                    exerciseImage8.setBackgroundResource(R.drawable.upperabs8);
                    exerciseImage9.setVisibility(View.GONE);
                    exerciseImage10.setVisibility(View.GONE);

                    // Texts
                    exerciseText1.setText(R.string.upabs1);
                    exerciseText2.setText(R.string.upabs2);
                    exerciseText3.setText(R.string.upabs3);
                    exerciseText4.setText(R.string.upabs4);
                    exerciseText5.setText(R.string.upabs5);
                    exerciseText6.setText(R.string.upabs6);
                    exerciseText7.setText(R.string.upabs7);
                    exerciseText8.setText(R.string.upabs8);
                    // Items 9 and 10 take their texts from the lowabs strings, the same ones case
                    // 3 shows as its ninth and tenth items. Cases 9 and 12 do the same.
                    exerciseText9.setText(R.string.lowabs9);
                    exerciseText10.setText(R.string.lowabs10);
                    exerciseText20.setText(R.string.upabs20);
                    exerciseText21.setText(R.string.upabs21);
                    exerciseText22.setText(R.string.upabs22);
                    exerciseText23.setText(R.string.upabs23);
                    exerciseText24.setText(R.string.upabs24);
                    exerciseText25.setText(R.string.upabs25);
                    exerciseText26.setText(R.string.upabs26);
                    exerciseText27.setText(R.string.upabs27);
                    // Likewise, the second-block texts 28 and 29 come from lowabs28 and lowabs29.
                    exerciseText28.setText(R.string.lowabs28);
                    exerciseText29.setText(R.string.lowabs29);

                    // Hiding extra exercise rows
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 5 and case 14 are the shortest pages. Each has four items, with images and
                // texts 1 to 4 and texts 20 to 23, and rows 5 to 18 hidden.
                case 5:
                    // Header
                    headerText.setText("Best Cardio Workout for Abs");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.cardioabs1);
                    exerciseImage2.setBackgroundResource(R.drawable.cardioabs2);
                    exerciseImage3.setBackgroundResource(R.drawable.cardioabs3);
                    exerciseImage4.setBackgroundResource(R.drawable.cardioabs4);

                    // Texts
                    exerciseText1.setText(R.string.cardioabs1);
                    exerciseText2.setText(R.string.cardioabs2);
                    exerciseText3.setText(R.string.cardioabs3);
                    exerciseText4.setText(R.string.cardioabs4);
                    exerciseText20.setText(R.string.cardioabs20);
                    exerciseText21.setText(R.string.cardioabs21);
                    exerciseText22.setText(R.string.cardioabs22);
                    exerciseText23.setText(R.string.cardioabs23);

                    // Hiding extra exercise rows
                    optionRow5.setVisibility(View.GONE);
                    optionRow6.setVisibility(View.GONE);
                    optionRow7.setVisibility(View.GONE);
                    optionRow8.setVisibility(View.GONE);
                    optionRow9.setVisibility(View.GONE);
                    optionRow10.setVisibility(View.GONE);
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 6 has the same shape as case 1: six items with rows 7 to 18 hidden. It
                // pairs the smoothabs drawables with the sixpack strings.
                case 6:
                    // Header
                    headerText.setText("Get Six Pack Abs Fast");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.smoothabs1);
                    exerciseImage2.setBackgroundResource(R.drawable.smoothabs2);
                    exerciseImage3.setBackgroundResource(R.drawable.smoothabs3);
                    exerciseImage4.setBackgroundResource(R.drawable.smoothabs4);
                    exerciseImage5.setBackgroundResource(R.drawable.smoothabs5);
                    exerciseImage6.setBackgroundResource(R.drawable.smoothabs6);

                    // Texts
                    exerciseText1.setText(R.string.sixpack1);
                    exerciseText2.setText(R.string.sixpack2);
                    exerciseText3.setText(R.string.sixpack3);
                    exerciseText4.setText(R.string.sixpack4);
                    exerciseText5.setText(R.string.sixpack5);
                    exerciseText6.setText(R.string.sixpack6);
                    exerciseText20.setText(R.string.sixpack20);
                    exerciseText21.setText(R.string.sixpack21);
                    exerciseText22.setText(R.string.sixpack22);
                    exerciseText23.setText(R.string.sixpack23);
                    exerciseText24.setText(R.string.sixpack24);
                    exerciseText25.setText(R.string.sixpack25);

                    // Hiding extra exercise rows
                    optionRow7.setVisibility(View.GONE);
                    optionRow8.setVisibility(View.GONE);
                    optionRow9.setVisibility(View.GONE);
                    optionRow10.setVisibility(View.GONE);
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 7 fills texts for ten items but images only for 1 to 9. exerciseImage10 and
                // exerciseImage11 are both hidden, and rows 11 to 18 go.
                case 7:
                    // Header
                    headerText.setText("Abs Exercises Aren't Working");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.getmag1);
                    exerciseImage2.setBackgroundResource(R.drawable.getmag2);
                    exerciseImage3.setBackgroundResource(R.drawable.getmag3);
                    exerciseImage4.setBackgroundResource(R.drawable.getmag4);
                    exerciseImage5.setBackgroundResource(R.drawable.getmag5);
                    exerciseImage6.setBackgroundResource(R.drawable.getmag6);
                    exerciseImage7.setBackgroundResource(R.drawable.getmag7);
                    exerciseImage8.setBackgroundResource(R.drawable.getmag8);
                    exerciseImage9.setBackgroundResource(R.drawable.getmag9);
                    exerciseImage11.setVisibility(View.GONE);
                    exerciseImage10.setVisibility(View.GONE);

                    // Texts
                    exerciseText1.setText(R.string.getmag1);
                    exerciseText2.setText(R.string.getmag2);
                    exerciseText3.setText(R.string.getmag3);
                    exerciseText4.setText(R.string.getmag4);
                    exerciseText5.setText(R.string.getmag5);
                    exerciseText6.setText(R.string.getmag6);
                    exerciseText7.setText(R.string.getmag7);
                    exerciseText8.setText(R.string.getmag8);
                    exerciseText9.setText(R.string.getmag9);
                    exerciseText10.setText(R.string.getmag10);
                    exerciseText20.setText(R.string.getmag20);
                    exerciseText21.setText(R.string.getmag21);
                    exerciseText22.setText(R.string.getmag22);
                    exerciseText23.setText(R.string.getmag23);
                    exerciseText24.setText(R.string.getmag24);
                    exerciseText25.setText(R.string.getmag25);
                    exerciseText26.setText(R.string.getmag26);
                    exerciseText27.setText(R.string.getmag27);
                    exerciseText28.setText(R.string.getmag28);
                    exerciseText29.setText(R.string.getmag29);

                    // Hiding extra exercise rows
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 8 has five items with rows 6 to 18 hidden. Cases 11 and 13 use the same
                // shape.
                case 8:
                    // Header
                    headerText.setText("Foods that Flatten Your Stomach");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.flatabs1);
                    exerciseImage2.setBackgroundResource(R.drawable.flatabs2);
                    exerciseImage3.setBackgroundResource(R.drawable.flatabs3);
                    exerciseImage4.setBackgroundResource(R.drawable.flatabs4);
                    exerciseImage5.setBackgroundResource(R.drawable.flatabs5);

                    // Texts
                    exerciseText1.setText(R.string.flat1);
                    exerciseText2.setText(R.string.flat2);
                    exerciseText3.setText(R.string.flat3);
                    exerciseText4.setText(R.string.flat4);
                    exerciseText5.setText(R.string.flat5);
                    exerciseText20.setText(R.string.flat20);
                    exerciseText21.setText(R.string.flat21);
                    exerciseText22.setText(R.string.flat22);
                    exerciseText23.setText(R.string.flat23);
                    exerciseText24.setText(R.string.flat24);

                    // Hiding extra exercise rows
                    optionRow6.setVisibility(View.GONE);
                    optionRow7.setVisibility(View.GONE);
                    optionRow8.setVisibility(View.GONE);
                    optionRow9.setVisibility(View.GONE);
                    optionRow10.setVisibility(View.GONE);
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 9 has the same shape as case 4: eight images with images 9 and 10 hidden,
                // and ten items of text whose ninth and tenth items reuse the lowabs strings.
                case 9:
                    // Header
                    headerText.setText("Foods that Reduce Belly Fat");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.fatabs1);
                    exerciseImage2.setBackgroundResource(R.drawable.fatabs2);
                    exerciseImage3.setBackgroundResource(R.drawable.fatabs3);
                    exerciseImage4.setBackgroundResource(R.drawable.fatabs4);
                    exerciseImage5.setBackgroundResource(R.drawable.fatabs5);
                    exerciseImage6.setBackgroundResource(R.drawable.fatabs6);
                    exerciseImage7.setBackgroundResource(R.drawable.fatabs7);
                    exerciseImage8.setBackgroundResource(R.drawable.fatabs8);
                    exerciseImage9.setVisibility(View.GONE);
                    exerciseImage10.setVisibility(View.GONE);

                    // Texts
                    exerciseText1.setText(R.string.fat1);
                    exerciseText2.setText(R.string.fat2);
                    exerciseText3.setText(R.string.fat3);
                    exerciseText4.setText(R.string.fat4);
                    exerciseText5.setText(R.string.fat5);
                    exerciseText6.setText(R.string.fat6);
                    exerciseText7.setText(R.string.fat7);
                    exerciseText8.setText(R.string.fat8);
                    exerciseText9.setText(R.string.lowabs9);
                    exerciseText10.setText(R.string.lowabs10);
                    exerciseText20.setText(R.string.fat20);
                    exerciseText21.setText(R.string.fat21);
                    exerciseText22.setText(R.string.fat22);
                    exerciseText23.setText(R.string.fat23);
                    exerciseText24.setText(R.string.fat24);
                    exerciseText25.setText(R.string.fat25);
                    exerciseText26.setText(R.string.fat26);
                    exerciseText27.setText(R.string.fat27);
                    exerciseText28.setText(R.string.lowabs28);
                    exerciseText29.setText(R.string.lowabs29);

                    // Hiding extra exercise rows
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 10 fills all ten images, the tenth from crunches_abs2a, and texts for items
                // 1 to 10, with rows 11 to 18 hidden.
                case 10:
                    // Header
                    headerText.setText("Exercise for Abdominals - Crunches");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.crunches_abs1);
                    exerciseImage2.setBackgroundResource(R.drawable.crunches_abs2);
                    exerciseImage3.setBackgroundResource(R.drawable.crunches_abs3);
                    exerciseImage4.setBackgroundResource(R.drawable.crunches_abs4);
                    exerciseImage5.setBackgroundResource(R.drawable.crunches_abs5);
                    exerciseImage6.setBackgroundResource(R.drawable.crunches_abs6);
                    exerciseImage7.setBackgroundResource(R.drawable.crunches_abs7);
                    exerciseImage8.setBackgroundResource(R.drawable.crunches_abs8);
                    exerciseImage9.setBackgroundResource(R.drawable.crunches_abs9);
                    exerciseImage10.setBackgroundResource(R.drawable.crunches_abs2a);

                    // Texts
                    exerciseText1.setText(R.string.crunch1);
                    exerciseText2.setText(R.string.crunch2);
                    exerciseText3.setText(R.string.crunch3);
                    exerciseText4.setText(R.string.crunch4);
                    exerciseText5.setText(R.string.crunch5);
                    exerciseText6.setText(R.string.crunch6);
                    exerciseText7.setText(R.string.crunch7);
                    exerciseText8.setText(R.string.crunch8);
                    exerciseText9.setText(R.string.crunch9);
                    exerciseText10.setText(R.string.crunch10);
                    exerciseText20.setText(R.string.crunch20);
                    exerciseText21.setText(R.string.crunch21);
                    exerciseText22.setText(R.string.crunch22);
                    exerciseText23.setText(R.string.crunch23);
                    exerciseText24.setText(R.string.crunch24);
                    exerciseText25.setText(R.string.crunch25);
                    exerciseText26.setText(R.string.crunch26);
                    exerciseText27.setText(R.string.crunch27);
                    exerciseText28.setText(R.string.crunch28);
                    exerciseText29.setText(R.string.crunch29);

                    // Hiding extra exercise rows
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 11 fills five images and texts 1 to 5 and 20 to 24, and hides every row
                // from 6 on.
                case 11:
                    // Header
                    headerText.setText("Exercise for Abdominals - Barbell");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.barbell_abs1);
                    exerciseImage2.setBackgroundResource(R.drawable.barbell_abs2);
                    exerciseImage3.setBackgroundResource(R.drawable.barbell_abs3);
                    exerciseImage4.setBackgroundResource(R.drawable.barbell_abs4);
                    exerciseImage5.setBackgroundResource(R.drawable.barbell_abs5);

                    // Texts
                    exerciseText1.setText(R.string.barbell1);
                    exerciseText2.setText(R.string.barbell2);
                    exerciseText3.setText(R.string.barbell3);
                    exerciseText4.setText(R.string.barbell4);
                    exerciseText5.setText(R.string.barbell5);
                    exerciseText20.setText(R.string.barbell20);
                    exerciseText21.setText(R.string.barbell21);
                    exerciseText22.setText(R.string.barbell22);
                    exerciseText23.setText(R.string.barbell23);
                    exerciseText24.setText(R.string.barbell24);

                    // Hiding extra exercise rows
                    optionRow6.setVisibility(View.GONE);
                    optionRow7.setVisibility(View.GONE);
                    optionRow8.setVisibility(View.GONE);
                    optionRow9.setVisibility(View.GONE);
                    optionRow10.setVisibility(View.GONE);
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 12 follows cases 4 and 9: eight images, the ninth and tenth images hidden,
                // and the lowabs strings for items 9 and 10.
                case 12:
                    // Header
                    headerText.setText("Exercise for Abdominals - Medicine Ball");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.mball_abs1);
                    exerciseImage2.setBackgroundResource(R.drawable.mball_abs2);
                    exerciseImage3.setBackgroundResource(R.drawable.mball_abs3);
                    exerciseImage4.setBackgroundResource(R.drawable.mball_abs4);
                    exerciseImage5.setBackgroundResource(R.drawable.mball_abs5);
                    exerciseImage6.setBackgroundResource(R.drawable.mball_abs6);
                    exerciseImage7.setBackgroundResource(R.drawable.mball_abs7);
                    exerciseImage8.setBackgroundResource(R.drawable.mball_abs8);
                    exerciseImage9.setVisibility(View.GONE);
                    exerciseImage10.setVisibility(View.GONE);

                    // Texts
                    exerciseText1.setText(R.string.mball1);
                    exerciseText2.setText(R.string.mball2);
                    exerciseText3.setText(R.string.mball3);
                    exerciseText4.setText(R.string.mball4);
                    exerciseText5.setText(R.string.mball5);
                    exerciseText6.setText(R.string.mball6);
                    exerciseText7.setText(R.string.mball7);
                    exerciseText8.setText(R.string.mball8);
                    exerciseText9.setText(R.string.lowabs9);
                    exerciseText10.setText(R.string.lowabs10);
                    exerciseText20.setText(R.string.mball20);
                    exerciseText21.setText(R.string.mball21);
                    exerciseText22.setText(R.string.mball22);
                    exerciseText23.setText(R.string.mball23);
                    exerciseText24.setText(R.string.mball24);
                    exerciseText25.setText(R.string.mball25);
                    exerciseText26.setText(R.string.mball26);
                    exerciseText27.setText(R.string.mball27);
                    exerciseText28.setText(R.string.lowabs28);
                    exerciseText29.setText(R.string.lowabs29);

                    // Hiding extra exercise rows
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 13 has the same five-item shape as cases 8 and 11.
                case 13:
                    // Header
                    headerText.setText("Exercise for Abdominals - Cable");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.cable_abs1);
                    exerciseImage2.setBackgroundResource(R.drawable.cable_abs2);
                    exerciseImage3.setBackgroundResource(R.drawable.cable_abs3);
                    exerciseImage4.setBackgroundResource(R.drawable.cable_abs4);
                    exerciseImage5.setBackgroundResource(R.drawable.cable_abs5);

                    // Texts
                    exerciseText1.setText(R.string.cable1);
                    exerciseText2.setText(R.string.cable2);
                    exerciseText3.setText(R.string.cable3);
                    exerciseText4.setText(R.string.cable4);
                    exerciseText5.setText(R.string.cable5);
                    exerciseText20.setText(R.string.cable20);
                    exerciseText21.setText(R.string.cable21);
                    exerciseText22.setText(R.string.cable22);
                    exerciseText23.setText(R.string.cable23);
                    exerciseText24.setText(R.string.cable24);

                    // Hiding extra exercise rows
                    optionRow6.setVisibility(View.GONE);
                    optionRow7.setVisibility(View.GONE);
                    optionRow8.setVisibility(View.GONE);
                    optionRow9.setVisibility(View.GONE);
                    optionRow10.setVisibility(View.GONE);
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 14 has four items like case 5, with rows 5 to 18 hidden.
                case 14:
                    // Header
                    headerText.setText("Exercise for Abdominals - Kettlebells");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.kettle1);
                    exerciseImage2.setBackgroundResource(R.drawable.kettle2);
                    exerciseImage3.setBackgroundResource(R.drawable.kettle3);
                    exerciseImage4.setBackgroundResource(R.drawable.kettle4);

                    // Texts
                    exerciseText1.setText(R.string.kettle1);
                    exerciseText2.setText(R.string.kettle2);
                    exerciseText3.setText(R.string.kettle3);
                    exerciseText4.setText(R.string.kettle4);
                    exerciseText20.setText(R.string.kettle20);
                    exerciseText21.setText(R.string.kettle21);
                    exerciseText22.setText(R.string.kettle22);
                    exerciseText23.setText(R.string.kettle23);

                    // Hiding extra exercise rows
                    optionRow5.setVisibility(View.GONE);
                    optionRow6.setVisibility(View.GONE);
                    optionRow7.setVisibility(View.GONE);
                    optionRow8.setVisibility(View.GONE);
                    optionRow9.setVisibility(View.GONE);
                    optionRow10.setVisibility(View.GONE);
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 15 has ten items like case 10, with the tenth image from other_abs2a.
                case 15:
                    // Header
                    headerText.setText("Other Exercises for Abdominal");

                    // Images
                    exerciseImage1.setBackgroundResource(R.drawable.other_abs1);
                    exerciseImage2.setBackgroundResource(R.drawable.other_abs2);
                    exerciseImage3.setBackgroundResource(R.drawable.other_abs3);
                    exerciseImage4.setBackgroundResource(R.drawable.other_abs4);
                    exerciseImage5.setBackgroundResource(R.drawable.other_abs5);
                    exerciseImage6.setBackgroundResource(R.drawable.other_abs6);
                    exerciseImage7.setBackgroundResource(R.drawable.other_abs7);
                    exerciseImage8.setBackgroundResource(R.drawable.other_abs8);
                    exerciseImage9.setBackgroundResource(R.drawable.other_abs9);
                    exerciseImage10.setBackgroundResource(R.drawable.other_abs2a);

                    // Texts
                    exerciseText1.setText(R.string.other_exer1);
                    exerciseText2.setText(R.string.other_exer2);
                    exerciseText3.setText(R.string.other_exer3);
                    exerciseText4.setText(R.string.other_exer4);
                    exerciseText5.setText(R.string.other_exer5);
                    exerciseText6.setText(R.string.other_exer6);
                    exerciseText7.setText(R.string.other_exer7);
                    exerciseText8.setText(R.string.other_exer8);
                    exerciseText9.setText(R.string.other_exer9);
                    exerciseText10.setText(R.string.other_exer10);
                    exerciseText20.setText(R.string.other_exer20);
                    exerciseText21.setText(R.string.other_exer21);
                    exerciseText22.setText(R.string.other_exer22);
                    exerciseText23.setText(R.string.other_exer23);
                    exerciseText24.setText(R.string.other_exer24);
                    exerciseText25.setText(R.string.other_exer25);
                    exerciseText26.setText(R.string.other_exer26);
                    exerciseText27.setText(R.string.other_exer27);
                    exerciseText28.setText(R.string.other_exer28);
                    exerciseText29.setText(R.string.other_exer29);

                    // Hiding extra exercise rows
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 16 fills the ten rows differently from the other cases. Only images 2, 7
                // and 9 are shown, exerciseText1 is hidden, and the numbered strings alternate
                // between the two text blocks.
                case 16:
                    // Header
                    headerText.setText("Foods to avoid after Workout");

                    // Images
                    exerciseImage2.setBackgroundResource(R.drawable.avoid_food1);
                    exerciseImage7.setBackgroundResource(R.drawable.avoid_food3);
                    exerciseImage9.setBackgroundResource(R.drawable.avoid_food5);
                    exerciseImage1.setVisibility(View.GONE);
                    exerciseImage3.setVisibility(View.GONE);
                    exerciseImage4.setVisibility(View.GONE);
                    exerciseImage5.setVisibility(View.GONE);
                    exerciseImage6.setVisibility(View.GONE);
                    exerciseImage8.setVisibility(View.GONE);
                    exerciseImage10.setVisibility(View.GONE);

                    // Texts
                    exerciseText20.setText(R.string.diet_protein1);
                    // String 2k+1 goes to exerciseText(20+k) and string 2k goes to
                    // exerciseText(k+1). For example, diet_protein10 has k equal to 5 and lands in
                    // exerciseText6, diet_protein11 lands in exerciseText25, and diet_protein19
                    // lands in exerciseText29.
                    exerciseText2.setText(R.string.diet_protein2);
                    exerciseText21.setText(R.string.diet_protein3);
                    exerciseText3.setText(R.string.diet_protein4);
                    exerciseText22.setText(R.string.diet_protein5);
                    exerciseText4.setText(R.string.diet_protein6);
                    exerciseText23.setText(R.string.diet_protein7);
                    exerciseText5.setText(R.string.diet_protein8);
                    exerciseText24.setText(R.string.diet_protein9);
                    // exerciseText1 is hidden rather than filled, so of the pair 1 and 20, only
                    // exerciseText20 with diet_protein1 is shown.
                    exerciseText1.setVisibility(View.GONE);
                    exerciseText6.setText(R.string.diet_protein10);
                    exerciseText25.setText(R.string.diet_protein11);
                    exerciseText7.setText(R.string.diet_protein12);
                    exerciseText26.setText(R.string.diet_protein13);
                    exerciseText8.setText(R.string.diet_protein14);
                    exerciseText27.setText(R.string.diet_protein15);
                    exerciseText9.setText(R.string.diet_protein16);
                    exerciseText28.setText(R.string.diet_protein17);
                    exerciseText10.setText(R.string.diet_protein18);
                    exerciseText29.setText(R.string.diet_protein19);

                    // Hiding extra exercise rows
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
                // Case 17 repeats case 16's text layout with the non_diet_protein strings. The
                // images shown are 2, 5 and 8 instead of 2, 7 and 9.
                case 17:
                    // Header
                    headerText.setText("Foods to avoid before Workout");

                    // Images
                    exerciseImage2.setBackgroundResource(R.drawable.avoid_food2);
                    exerciseImage5.setBackgroundResource(R.drawable.avoid_food4);
                    exerciseImage8.setBackgroundResource(R.drawable.avoid_food6);
                    exerciseImage9.setVisibility(View.GONE);
                    exerciseImage10.setVisibility(View.GONE);
                    exerciseImage1.setVisibility(View.GONE);
                    exerciseImage3.setVisibility(View.GONE);
                    exerciseImage4.setVisibility(View.GONE);
                    exerciseImage6.setVisibility(View.GONE);
                    exerciseImage7.setVisibility(View.GONE);

                    // Texts
                    exerciseText1.setVisibility(View.GONE);
                    exerciseText20.setText(R.string.non_diet_protein1);
                    exerciseText2.setText(R.string.non_diet_protein2);
                    exerciseText21.setText(R.string.non_diet_protein3);
                    exerciseText3.setText(R.string.non_diet_protein4);
                    exerciseText22.setText(R.string.non_diet_protein5);
                    exerciseText4.setText(R.string.non_diet_protein6);
                    exerciseText23.setText(R.string.non_diet_protein7);
                    exerciseText5.setText(R.string.non_diet_protein8);
                    exerciseText24.setText(R.string.non_diet_protein9);
                    exerciseText6.setText(R.string.non_diet_protein10);
                    exerciseText25.setText(R.string.non_diet_protein11);
                    exerciseText7.setText(R.string.non_diet_protein12);
                    exerciseText26.setText(R.string.non_diet_protein13);
                    exerciseText8.setText(R.string.non_diet_protein14);
                    exerciseText27.setText(R.string.non_diet_protein15);
                    exerciseText9.setText(R.string.non_diet_protein16);
                    exerciseText28.setText(R.string.non_diet_protein17);
                    exerciseText10.setText(R.string.non_diet_protein18);
                    exerciseText29.setText(R.string.non_diet_protein19);

                    // Hiding extra exercise rows
                    optionRow11.setVisibility(View.GONE);
                    optionRow12.setVisibility(View.GONE);
                    optionRow13.setVisibility(View.GONE);
                    optionRow14.setVisibility(View.GONE);
                    optionRow15.setVisibility(View.GONE);
                    optionRow16.setVisibility(View.GONE);
                    optionRow17.setVisibility(View.GONE);
                    optionRow18.setVisibility(View.GONE);

                    break;
            }

        // Both ad types are requested only here. With adsEnabled false, interstitialAd stays null
        // and adContainer is never assigned.
        if (adsEnabled) {
            LinearLayout adcontainer1 = findViewById(R.id.adcontainer1);
            // adcontainer1 is hidden first, then passed, still hidden, to
            // AdBannerHelper.loadBanner along with adContainer.
            adcontainer1.setVisibility(View.GONE);

            // Loads an interstitial ad
            loadInterstitialAd();

            // Loads a banner ad
            adContainer = findViewById(R.id.adContainer);
            AdBannerHelper.loadBanner(this, adContainer, adcontainer1);

        }

    }

    /**
     * Called only from onBackPressed, when purchaseState is 3. It builds an AlertDialog, shows it,
     * replaces its content with the coustomexitdialog layout and binds four handlers, each of
     * which dismisses the dialog.
     */
    public void showExitDialog(){
        try {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            // show() comes before setContentView because AlertDialog installs its own layout when
            // it is first created. Setting the content afterwards replaces that layout, while
            // content set earlier would be overwritten.
            dialog.show();
            dialog.setContentView(R.layout.coustomexitdialog);
            // Not cancelable, so neither the back key nor a touch outside closes it. The user has
            // to pick one of the four controls.
            dialog.setCancelable(false);

            // The views are looked up on the dialog, not on the activity, because they live in the
            // dialog's window.
            Button Button2 = (Button) dialog.findViewById(R.id.rate_no_pay_button);
            Button Button4 = (Button) dialog.findViewById(R.id.leavebutton);
            Button Button3 = (Button) dialog.findViewById(R.id.resetbutton);
            // pay_no_rate is a LinearLayout that becomes clickable once its listener is set, and
            // it takes the onExitRateClicked path.
            LinearLayout Layout1 = (LinearLayout) dialog.findViewById(R.id.pay_no_rate);

            // Each lambda passes the dialog in, so the handler can dismiss it before finishing the
            // page.
            Layout1.setOnClickListener(v -> onExitRateClicked(dialog,v));
            Button2.setOnClickListener(v -> onExitRateOrPayClicked(dialog,v));
            Button4.setOnClickListener(v -> onExitLeaveClicked(dialog,v));
            Button3.setOnClickListener(v -> onExitResetClicked(dialog,v));
        } catch (Exception e) {
            // Any exception while building or wiring the dialog, such as a null lookup when the
            // layout lacks one of these ids, is logged under tag "A" and not rethrown. The back
            // press then returns with the page still open.
            Log.e("A", "ERROR" + e);
        }
    }
}
