/*
 * Shows one of five bodybuilding content pages, chosen by the int "num" extra of the launching
 * intent, on a single shared layout. onCreate binds a fixed set of text, image and row views, then
 * a switch fills as many slots as the page needs and hides the rest with GONE. Back navigation and
 * the toolbar back button share onBackPressed, which picks one of three paths: the exit/rate
 * dialog when "key" in "MyPref" holds 3, an interstitial ad when AllCategories_1.secondsLeft is 0,
 * or a plain finish(). The rate path either runs the Play in-app review chain requestReview,
 * onReviewInfoReady, onReviewFlowFinished, or opens the store page, and records the outcome under
 * "key1". Ads load only when "check" in "payment" is true, and the order buttons store a consult
 * number under "orderConsultNo" before opening Contact_Dietician_page.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * onCreate binds every view field before any listener is set or any case runs. The text, image and
 * row fields are reused by all five pages, so each case sets only the slots it needs and hides the
 * rest.
 */
public class Body_bulding_comman_Activity extends Activity {
    /**
     * Image slots whose drawables change with the page through setBackgroundResource. A page with
     * fewer pictures sets the extra slots to GONE instead of clearing them.
     */
    ImageView imageItem1;
    ImageView imageItem2;
    ImageView imageItem3;

    ImageView imageItem4;
    ImageView imageItem5;
    ImageView imageItem6;
    ImageView imageItem7;

    ImageView imageItem8;
    ImageView imageItem9;
    ImageView imageItem10;
    ImageView imageItem11;

    ImageView imageItem12;
    ImageView imageItem13;
    ImageView imageItem14;
    ImageView imageItem15;

    ImageView imageItem16;
    ImageView imageItem17;
    ImageView imageItem18;
    ImageView imageItem19;


    /**
     * orderButton1 to orderButton3 each write a consult number before opening
     * Contact_Dietician_page. proButton opens All_Pro_Features without writing anything.
     */
    Button orderButton1;
    Button orderButton2;
    Button orderButton3;
    Button proButton;

    TextView headingText;

    /**
     * Set from the intent's "num" extra. Values 0 to 4 each pick a page in the switch; any other
     * value leaves the layout's own text and images in place.
     */
    int categoryNum;


    /**
     * Text slots filled in alternating order. For example, case 0 goes textItem21, textItem3,
     * textItem22, textItem4 and so on up to textItem29, textItem10, then textItem11, textItem30
     * through textItem13, textItem32. Slots a case doesn't set keep the text defined in the
     * layout.
     */
    TextView textItem3;
    TextView textItem4;
    TextView textItem5;
    TextView textItem6;
    TextView textItem7;
    TextView textItem8;
    TextView textItem9;
    TextView textItem10;
    TextView textItem11;
    TextView textItem13;
    TextView textItem12;
    TextView textItem14;
    TextView textItem15;
    TextView textItem16;
    TextView textItem17;
    TextView textItem18;
    TextView textItem19;
    TextView textItem20;
    TextView textItem21;
    TextView textItem22;
    TextView textItem23;
    TextView textItem24;
    TextView textItem25;
    TextView textItem26;
    TextView textItem27;
    TextView textItem28;
    TextView textItem29;
    TextView textItem30;
    TextView textItem31;
    TextView textItem32;
    TextView textItem33;
    TextView textItem34;
    TextView textItem35;
    TextView textItem36;
    TextView textItem37;
    TextView textItem38;
    TextView subheadingText;

    /**
     * Row containers. Each case hides the rows after its last used one; for example, case 1 keeps
     * layoutItem1 to layoutItem12 and hides layoutItem13 to layoutItem18.
     */
    LinearLayout layoutItem1;
    LinearLayout layoutItem2;
    LinearLayout layoutItem3;
    LinearLayout layoutItem4;
    LinearLayout layoutItem5;
    LinearLayout layoutItem6;
    LinearLayout layoutItem7;
    LinearLayout layoutItem8;
    LinearLayout layoutItem9;
    LinearLayout layoutItem10;
    LinearLayout layoutItem11;
    LinearLayout layoutItem12;
    LinearLayout layoutItem13;
    LinearLayout layoutItem14;
    LinearLayout layoutItem15;
    LinearLayout layoutItem16;
    LinearLayout layoutItem17;
    LinearLayout layoutItem18;

    /**
     * Set only by the load callback and set back to null after the ad is dismissed or fails to
     * show. A non-null value therefore means an ad is ready for showAdOrFinish.
     */
    InterstitialAd interstitialAd;
    /**
     * Bound only when paymentChecked is true, and then passed with the bottom layout to
     * AdBannerHelper.loadBanner.
     */
    FrameLayout adContainer;

    /**
     * Opened with ACTION_VIEW by both rate-dialog buttons once reviewState is non-zero.
     */
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.app";

    /**
     * A separate preferences file, "My Pref1", distinct from "MyPref". Its own "key1" is read into
     * savedKey1.
     */
    SharedPreferences prefs1;

    int savedKey1;
    /**
     * Mirrors "key" in "MyPref". Only the value 3 makes onBackPressed show the exit dialog. No and
     * the store redirect write 4, Cancel writes 0, so after any of them later launches skip the
     * dialog until 3 is stored again.
     */
    int exitAction;
    /**
     * Mirrors "key1" in "MyPref". 0 sends the rate buttons to requestReview; any other
     * value sends them to the store page.
     */
    int reviewState;
    SharedPreferences mainPrefs;
    /**
     * Read from "check" in "payment", and true when that key was never written. True hides the
     * bottom section and starts both the interstitial and the banner loads in onCreate.
     */
    boolean paymentChecked;
    SharedPreferences paymentPrefs;
    /**
     * Read from "pro" in "unlock", and true when that key is absent.
     */
    boolean proUnlocked;
    SharedPreferences unlockPrefs;

    /**
     * When an ad is held the activity is not finished here; the dismiss or show-failure callback
     * set in loadInterstitialAd calls finish(). With no ad loaded yet, back closes the screen at once.
     */
    private void showAdOrFinish() {
        if (this.interstitialAd != null)
            this.interstitialAd.show(this);
        else {

            finish();
        }

    }

    /**
     * Writes 1 under "orderConsultNo" in "orderConsultPref", then starts Contact_Dietician_page.
     * apply() writes to disk in the background but updates the shared in-memory copy at once, so
     * the next screen already sees the value if it reads the same file.
     */
    private void onOrderConsultClick1(View v) {

        SharedPreferences ordercnstPref = getSharedPreferences("orderConsultPref", 0);
        SharedPreferences.Editor ordercnstPrefedit = ordercnstPref.edit();
        ordercnstPrefedit.putInt("orderConsultNo", 1);
        ordercnstPrefedit.apply();
        Intent intent = new Intent(Body_bulding_comman_Activity.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Same steps as onOrderConsultClick1, but stores 2.
     */
    private void onOrderConsultClick2(View v) {

        SharedPreferences ordercnstPref = getSharedPreferences("orderConsultPref", 0);
        SharedPreferences.Editor ordercnstPrefedit = ordercnstPref.edit();
        ordercnstPrefedit.putInt("orderConsultNo", 2);
        ordercnstPrefedit.apply();
        Intent intent = new Intent(Body_bulding_comman_Activity.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Same steps as onOrderConsultClick1, and stores the same value, 1.
     */
    private void onOrderConsultClick3(View v) {

        SharedPreferences ordercnstPref = getSharedPreferences("orderConsultPref", 0);
        SharedPreferences.Editor ordercnstPrefedit = ordercnstPref.edit();
        ordercnstPrefedit.putInt("orderConsultNo", 1);
        ordercnstPrefedit.apply();
        Intent intent = new Intent(Body_bulding_comman_Activity.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    private void onProFeaturesClick(View v) {
        Intent i = new Intent(Body_bulding_comman_Activity.this, All_Pro_Features.class);
        startActivity(i);
    }

    /**
     * The toolbar button goes through onBackPressed, so it gets the same dialog, ad and finish
     * handling as the system back key.
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onAboutUsClick(View v) {
        Intent ax = new Intent(Body_bulding_comman_Activity.this, Aboutus.class);
        startActivity(ax);
    }

    /**
     * With reviewState 0 the dialog closes but the activity stays open while
     * requestReview runs. Otherwise the screen closes, 4 is stored under "key", and the
     * store page opens.
     */
    private void onRateDialogPositive(AlertDialog dialog, View v) {

        // Zero covers both a first launch and a review flow that failed before, because
        // onReviewFlowFinished and onReviewInfoReady store 0 on failure. Either way, the in-app
        // flow is tried again.
        if (this.reviewState == 0) {
            requestReview();
            // The review results come later through task listeners, which call finish()
            // themselves. So only the dialog is closed here and the activity stays open.
            dialog.dismiss();

        } else {
            dialog.dismiss();
            // finish() only schedules the close, so the preference write and startActivity below
            // still run in this call.
            finish();
            // Storing 4 means later back presses skip the exit dialog, since only 3 opens it.
            this.exitAction = 4;
            this.mainPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = this.mainPrefs.edit();
            editor.putInt("key", this.exitAction);
            editor.apply();
            Uri uri = Uri.parse(this.storeUrl);

            // A plain ACTION_VIEW on the store URI, so the system chooses which installed app
            // handles it.
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            startActivity(intent);
        }

    }

    /**
     * Same logic as onRateDialogPositive, bound to the repeat_exit button instead of
     * rate_this_app.
     */
    private void onRateDialogRepeat(AlertDialog dialog, View v) {

        if (this.reviewState == 0) {
            requestReview();
            dialog.dismiss();

        } else {
            dialog.dismiss();
            finish();
            this.exitAction = 4;
            this.mainPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = this.mainPrefs.edit();
            editor.putInt("key", this.exitAction);
            editor.apply();
            Uri uri = Uri.parse(this.storeUrl);

            Intent intent = new Intent("android.intent.action.VIEW", uri);
            startActivity(intent);
        }
    }

    /**
     * Closes the screen and stores 4 under "key", so later back presses finish directly or show an
     * ad instead of this dialog.
     */
    private void onExitDialogNo(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
        this.exitAction = 4;
        this.mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = this.mainPrefs.edit();
        editor.putInt("key", this.exitAction);
        editor.apply();
    }

    /**
     * Same as onExitDialogNo except that it stores 0. Because 0 is also not 3, the dialog stays
     * off on the next launch.
     */
    private void onExitDialogCancel(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
        this.exitAction = 0;
        this.mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = this.mainPrefs.edit();
        editor.putInt("key", this.exitAction);
        editor.apply();
    }

    /**
     * Persists 3 when isSuccessful() is true and 0 otherwise under "key1" in "MyPref". This runs before
     * finish(), so the next launch sends the rate buttons straight to the store once 3 is stored.
     */
    private void onReviewFlowFinished(Task reviewTask) {

        // The stored 3 is what later makes both rate buttons skip requestReview and open the store
        // page.
        if (reviewTask.isSuccessful()) {
            this.reviewState = 3;
        } else {
            this.reviewState = 0;

        }
        this.mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = this.mainPrefs.edit();
        editor.putInt("key1", this.reviewState);
        editor.apply();
        finish();
    }

    /**
     * Only a true isSuccessful() continues the chain. The same manager instance from requestReview
     * receives the cast result of getResult().
     */
    private void onReviewInfoReady(ReviewManager reviewManager, Task reviewTask) {
        if (reviewTask.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) reviewTask.getResult();

            // launchReviewFlow needs this activity as its host. Its task result decides the value
            // onReviewFlowFinished stores.
            reviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(this::onReviewFlowFinished);
        } else {
            // Stored under "key1" in "MyPref" and the activity finishes, as onReviewFlowFinished does.
            this.reviewState = 0;
            this.mainPrefs = getSharedPreferences("MyPref", 0);
            this.mainPrefs.edit().putInt("key1", this.reviewState).apply();
            finish();
        }
    }

    /**
     * Starts an asynchronous load with the ad unit id from R.string.body_building_inter. Until
     * onAdLoaded runs, interstitialAd stays null, so a back press in that window finishes without
     * an ad.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, this.getString(R.string.body_building_inter), adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // The loader hands over the InterstitialAd
                // requested in this call.
                onInterstitialLoaded(loadedAd);
            }

            // Keeps the ad and attaches the full-screen callbacks before it can be shown, so both
            // a dismissal and a failed show end the activity.
            public void onInterstitialLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // AllCategories_1.startCountdown() runs only after a dismissal; the
                        // show-failure path below doesn't call it.
                        AllCategories_1.startCountdown();
                        finish();
                        // Set to null after use. A later back press then takes the finish() path
                        // in showAdOrFinish instead of showing this ad again.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // The field is cleared and finish() is called, so the screen closes as it
                        // does after a dismissal.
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
     * The chain is ReviewManagerFactory.create(this), then requestReviewFlow(), then onReviewInfoReady, which in turn calls
     * onReviewFlowFinished. Both results are handled asynchronously.
     */
    public void requestReview() {
        // A new manager is created on each call and handed to onReviewInfoReady, because launching
        // the flow needs the same instance that made the request.
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewInfoReady(manager, task));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called. The screen closes through finish() in the
        // branches below, through the ad callbacks or through the dialog's handlers.
        if (this.exitAction == 3) {
            showExitDialog();

        } else {
            // An ad is tried only when AllCategories_1.secondsLeft is exactly 0; any other value
            // closes the screen with no ad.
            if (AllCategories_1.secondsLeft == 0) {
                showAdOrFinish();
            } else {

                finish();
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.toolbar_bodybuild);

        // Mode 0 is MODE_PRIVATE. Missing keys read as 0, so a first launch gets no exit dialog
        // and reviewState 0.
        this.mainPrefs = getSharedPreferences("MyPref", 0);
        this.exitAction = this.mainPrefs.getInt("key", 0);
        this.reviewState = this.mainPrefs.getInt("key1", 0);
        this.prefs1 = getSharedPreferences("My Pref1", 0);
        this.savedKey1 = this.prefs1.getInt("key1", 0);
        this.paymentPrefs = getSharedPreferences("payment", 0);
        this.paymentChecked = this.paymentPrefs.getBoolean("check", true);
        this.unlockPrefs = getSharedPreferences("unlock", 0);
        this.proUnlocked = this.unlockPrefs.getBoolean("pro", true);

        // Each id must exist in toolbar_bodybuild. If an id is missing, findViewById returns null,
        // and the first setText, setVisibility or setOnClickListener on that field throws.
        layoutItem1 = findViewById(R.id.diet_14layout);
        layoutItem2 = findViewById(R.id.diet_15layout);
        layoutItem3 = findViewById(R.id.diet_19layout);
        layoutItem4 = findViewById(R.id.protein_1layout);
        layoutItem5 = findViewById(R.id.protein_2layout);
        layoutItem6 = findViewById(R.id.protein_3layout);
        layoutItem7 = findViewById(R.id.protein_4layout);
        layoutItem8 = findViewById(R.id.protein_5layout);
        layoutItem9 = findViewById(R.id.protein_6layout);

        layoutItem10 = findViewById(R.id.diet_1layout);
        layoutItem11 = findViewById(R.id.diet_2layout);
        layoutItem12 = findViewById(R.id.diet_3layout);
        layoutItem13 = findViewById(R.id.diet_4layout);
        layoutItem14 = findViewById(R.id.diet_5layout);
        layoutItem15 = findViewById(R.id.diet_6layout);
        layoutItem16 = findViewById(R.id.diet_7layout);
        layoutItem17 = findViewById(R.id.diet_8layout);
        layoutItem18 = findViewById(R.id.diet_9layout);


        imageItem1 = findViewById(R.id.relaxing_arrow);
        imageItem2 = findViewById(R.id.stretch_bandbackrow);
        imageItem3 = findViewById(R.id.stretch_bandsideraise);
        imageItem4 = findViewById(R.id.stretch_benchjumps);
        imageItem5 = findViewById(R.id.stretch_bikework);
        imageItem6 = findViewById(R.id.band_crunch);
        imageItem7 = findViewById(R.id.torso_rotation);
        imageItem8 = findViewById(R.id.overhead_press);
        imageItem9 = findViewById(R.id.planking);
        imageItem10 = findViewById(R.id.air_bike);

        imageItem11 = findViewById(R.id.stretch_2backrow);
        imageItem12 = findViewById(R.id.stretch_2sideraise);
        imageItem13 = findViewById(R.id.stretch_3benchjumps);
        imageItem14 = findViewById(R.id.stretch_4bikework);
        imageItem15 = findViewById(R.id.eleven);
        imageItem16 = findViewById(R.id.twelve);
        imageItem17 = findViewById(R.id.thirteen);
        imageItem18 = findViewById(R.id.fourteen);
        imageItem19 = findViewById(R.id.fifteen);


        headingText = findViewById(R.id.about);
        subheadingText = findViewById(R.id.Abductor_subheading);
        textItem3 = findViewById(R.id.note);
        textItem4 = findViewById(R.id.heading3);
        textItem5 = findViewById(R.id.heading4);
        textItem6 = findViewById(R.id.heading5);
        textItem7 = findViewById(R.id.heading6);
        textItem8 = findViewById(R.id.heading7);
        textItem9 = findViewById(R.id.heading8);
        textItem10 = findViewById(R.id.heading9);
        textItem11 = findViewById(R.id.Abductor_step1);
        textItem13 = findViewById(R.id.Abductor_step3);
        textItem12 = findViewById(R.id.Abductor_step2);
        textItem14 = findViewById(R.id.Abductor_step4);
        textItem15 = findViewById(R.id.Abductor_step5);
        textItem16 = findViewById(R.id.Abductor_step6);
        textItem17 = findViewById(R.id.Abductor_step7);
        textItem18 = findViewById(R.id.Abductor_step8);
        textItem19 = findViewById(R.id.Abductor_step9);
        textItem20 = findViewById(R.id.heading_start);
        textItem21 = findViewById(R.id.heading1);
        textItem22 = findViewById(R.id.heading2);
        textItem23 = findViewById(R.id.heading3_);
        textItem24 = findViewById(R.id.heading4_);
        textItem25 = findViewById(R.id.heading5_);
        textItem26 = findViewById(R.id.heading6_);
        textItem27 = findViewById(R.id.heading7_);
        textItem28 = findViewById(R.id.heading8_);
        textItem29 = findViewById(R.id.heading9_);
        textItem30 = findViewById(R.id.Abductor_step1_);
        textItem31 = findViewById(R.id.Abductor_step2_);
        textItem32 = findViewById(R.id.Abductor_step3_);
        textItem33 = findViewById(R.id.Abductor_step4_);
        textItem34 = findViewById(R.id.Abductor_step5_);
        textItem35 = findViewById(R.id.Abductor_step6_);
        textItem36 = findViewById(R.id.Abductor_step7_);
        textItem37 = findViewById(R.id.Abductor_step8_);
        textItem38 = findViewById(R.id.Abductor_step9_);

        orderButton1 = findViewById(R.id.diet_plan_buy1);
        orderButton2 = findViewById(R.id.nutrition_plan_buy1);
        orderButton3 = findViewById(R.id.diet_pro_buy1);
        proButton = findViewById(R.id.body_pro_buy1);

        // The listeners are set before the switch, so every page, including the default one, has
        // working order, pro, back and About us buttons.
        orderButton1.setOnClickListener(v -> onOrderConsultClick1(v));
        orderButton2.setOnClickListener(v -> onOrderConsultClick2(v));
        orderButton3.setOnClickListener(v -> onOrderConsultClick3(v));
        proButton.setOnClickListener(v -> onProFeaturesClick(v));
        findViewById(R.id.toolbarBackButton).setOnClickListener(v -> onBackClick(v));
        findViewById(R.id.AboutUS).setOnClickListener(v -> onAboutUsClick(v));

        // The launching intent must carry an extras bundle. If it has no "num", getInt returns 0
        // and the Abductors page is shown.
        Bundle categoryBundle = getIntent().getExtras();
        this.categoryNum = categoryBundle.getInt("num");

        // Each case sets the heading, the subheading and its text and image slots, then hides the
        // unused rows. Nothing here resets views, so the switch relies on running once, on a
        // freshly inflated layout.
        switch (this.categoryNum) {
            case 0:
                // Case 0 sets 23 text slots after the subheading and 12 images, imageItem2 to
                // imageItem13. It keeps layoutItem1 to layoutItem10 and hides layoutItem11 to
                // layoutItem18.
                headingText.setText("Exercises for Abductors");
                subheadingText.setText(R.string.protein_eleven);
                textItem21.setText(R.string.protein_one);
                textItem3.setText(R.string.protein_five);
                textItem22.setText(R.string.protein_six);
                textItem4.setText(R.string.protein_seven);
                textItem23.setText(R.string.protein_eight);
                textItem5.setText(R.string.protein_nine);
                textItem24.setText(R.string.protein_ten);
                textItem6.setText(R.string.protein_eleven_);
                textItem25.setText(R.string.protein_twelve);
                textItem7.setText(R.string.protein_thirteen);
                textItem26.setText(R.string.protein_fourteen);
                textItem8.setText(R.string.protein_fifteen);
                textItem27.setText(R.string.protein_sixteen);
                textItem9.setText(R.string.protein_seventeen);
                textItem28.setText(R.string.protein_eighteen);
                textItem10.setText(R.string.protein_nineteen);
                textItem29.setText(R.string.protein_twenty);
                textItem11.setText(R.string.protein_twentyone);
                textItem30.setText(R.string.protein_twentytwo);
                textItem12.setText(R.string.protein_twentythree);
                textItem31.setText(R.string.protein_twentyfour);
                textItem13.setText(R.string.protein_twentyfive);
                textItem32.setText(R.string.protein_twentysix);


                imageItem2.setBackgroundResource(R.drawable.stretch_bandbackrow);
                imageItem3.setBackgroundResource(R.drawable.stretch_bandsideraise);
                imageItem4.setBackgroundResource(R.drawable.stretch_benchjumps);
                imageItem5.setBackgroundResource(R.drawable.stretch_bikework);
                imageItem6.setBackgroundResource(R.drawable.band_crunch);
                imageItem7.setBackgroundResource(R.drawable.torso_rotation);
                imageItem8.setBackgroundResource(R.drawable.overhead_press);
                imageItem9.setBackgroundResource(R.drawable.planking);
                imageItem10.setBackgroundResource(R.drawable.air_bike);
                imageItem11.setBackgroundResource(R.drawable.stretch_2backrow);
                imageItem12.setBackgroundResource(R.drawable.stretch_2sideraise);
                imageItem13.setBackgroundResource(R.drawable.stretch_3benchjumps);


                layoutItem11.setVisibility(View.GONE);
                layoutItem12.setVisibility(View.GONE);
                layoutItem13.setVisibility(View.GONE);
                layoutItem14.setVisibility(View.GONE);
                layoutItem15.setVisibility(View.GONE);
                layoutItem16.setVisibility(View.GONE);
                layoutItem17.setVisibility(View.GONE);
                layoutItem18.setVisibility(View.GONE);
                break;

            case 1:
                // Case 1 fills two more text slots than case 0, ending at textItem14 and
                // textItem33, and one more image, imageItem14. It therefore keeps rows up to
                // layoutItem12.
                headingText.setText("Exercises for Adductors");
                subheadingText.setText(R.string.protein_fifty_five);
                textItem21.setText(R.string.protein_sixty_six);
                textItem3.setText(R.string.protein_sixty_eight);
                textItem22.setText(R.string.protein_sixty_nine);
                textItem4.setText(R.string.protein_seventy);
                textItem23.setText(R.string.protein_seventyone);
                textItem5.setText(R.string.protein_seventytwo);
                textItem24.setText(R.string.protein_seventythree);
                textItem6.setText(R.string.protein_seventyfour);
                textItem25.setText(R.string.protein_fiftysix);
                textItem7.setText(R.string.protein_fiftyseven);
                textItem26.setText(R.string.protein_fiftyeight);
                textItem8.setText(R.string.protein_fiftynine);
                textItem27.setText(R.string.protein_sixty);
                textItem9.setText(R.string.protein_sixtyone);
                textItem28.setText(R.string.protein_sixtytwo);
                textItem10.setText(R.string.protein_sixtythree);
                textItem29.setText(R.string.protein_sixtyfour);
                textItem11.setText(R.string.protein_sixtyfive);
                textItem30.setText(R.string.protein_sixtyseven);
                textItem12.setText(R.string.protein_sixtyeight);
                textItem31.setText(R.string.protein_sixtynine);
                textItem13.setText(R.string.protein_seventy_);
                textItem32.setText(R.string.protein_seventyone_);
                textItem14.setText(R.string.protein_seventytwo_);
                textItem33.setText(R.string.protein_seventythree_);

                imageItem2.setBackgroundResource(R.drawable.squats_1);
                imageItem3.setBackgroundResource(R.drawable.squats_2);
                imageItem4.setBackgroundResource(R.drawable.squats_3);
                imageItem5.setBackgroundResource(R.drawable.squat_4);
                imageItem6.setBackgroundResource(R.drawable.squats_5);
                imageItem7.setBackgroundResource(R.drawable.lunges_1);
                imageItem8.setBackgroundResource(R.drawable.lunges_2);
                imageItem9.setBackgroundResource(R.drawable.lunges_4);
                imageItem10.setBackgroundResource(R.drawable.calf_raise);
                imageItem11.setBackgroundResource(R.drawable.side_leg_raises_1);
                imageItem12.setBackgroundResource(R.drawable.side_leg_raises_1_);
                imageItem13.setBackgroundResource(R.drawable.side_leg_raises_2);
                imageItem14.setBackgroundResource(R.drawable.side_leg_raises_3);

                layoutItem13.setVisibility(View.GONE);
                layoutItem14.setVisibility(View.GONE);
                layoutItem15.setVisibility(View.GONE);
                layoutItem16.setVisibility(View.GONE);
                layoutItem17.setVisibility(View.GONE);
                layoutItem18.setVisibility(View.GONE);

                break;

            case 2:
                // Case 2 hides the subheading and fills only five text slots, hiding textItem5,
                // textItem6, textItem24 and textItem25. It gives only imageItem2 a picture, hides
                // imageItem3 to imageItem11, and leaves layoutItem1 to layoutItem5 visible.
                headingText.setText("Healthy Fats");
                subheadingText.setVisibility(View.GONE);
                textItem21.setText(R.string.protein_ninetyeight);
                textItem3.setText(R.string.protein_ninetynine);
                textItem22.setText(R.string.protein_onehundred);
                textItem4.setText(R.string.protein_onehundredone);
                textItem23.setText(R.string.protein_onehundredtwo);

                textItem5.setVisibility(View.GONE);
                textItem24.setVisibility(View.GONE);
                textItem6.setVisibility(View.GONE);
                textItem25.setVisibility(View.GONE);
                imageItem7.setVisibility(View.GONE);

                imageItem8.setVisibility(View.GONE);
                imageItem9.setVisibility(View.GONE);
                imageItem10.setVisibility(View.GONE);
                imageItem11.setVisibility(View.GONE);

                imageItem2.setBackgroundResource(R.drawable.salmon);
                imageItem3.setVisibility(View.GONE);
                imageItem4.setVisibility(View.GONE);
                imageItem5.setVisibility(View.GONE);
                imageItem6.setVisibility(View.GONE);

                layoutItem6.setVisibility(View.GONE);
                layoutItem7.setVisibility(View.GONE);
                layoutItem8.setVisibility(View.GONE);
                layoutItem9.setVisibility(View.GONE);

                layoutItem10.setVisibility(View.GONE);
                layoutItem11.setVisibility(View.GONE);
                layoutItem12.setVisibility(View.GONE);
                layoutItem13.setVisibility(View.GONE);
                layoutItem14.setVisibility(View.GONE);
                layoutItem15.setVisibility(View.GONE);
                layoutItem16.setVisibility(View.GONE);
                layoutItem17.setVisibility(View.GONE);
                layoutItem18.setVisibility(View.GONE);
                break;

            case 3:
                // Case 3 sets 19 text slots and 10 images, imageItem2 to imageItem11, then hides
                // layoutItem11 to layoutItem18. The order of the GONE calls has no effect on the
                // result.
                headingText.setText("Herbs for Bodybuilding");
                subheadingText.setText(R.string.body_one);
                textItem21.setText(R.string.body_ten);
                textItem3.setText(R.string.body_twelve);
                textItem22.setText(R.string.body_thirteen);
                textItem4.setText(R.string.body_fourteen);
                textItem23.setText(R.string.body_fifteen);
                textItem5.setText(R.string.body_sixteen);
                textItem24.setText(R.string.body_seventeen);
                textItem6.setText(R.string.body_eighteen);
                textItem25.setText(R.string.body_two);
                textItem7.setText(R.string.body_three);
                textItem26.setText(R.string.body_four);
                textItem8.setText(R.string.body_five);
                textItem27.setText(R.string.body_six);
                textItem9.setText(R.string.body_seven);
                textItem28.setText(R.string.body_eight);
                textItem10.setText(R.string.body_nine);
                textItem29.setText(R.string.body_ten_);
                textItem11.setText(R.string.body_eleven);
                textItem30.setText(R.string.body_twelve_);

                imageItem2.setBackgroundResource(R.drawable.medicinal_herb_1);
                imageItem3.setBackgroundResource(R.drawable.medicinal_herb_3);
                imageItem4.setBackgroundResource(R.drawable.medicinal_herb_4);
                imageItem5.setBackgroundResource(R.drawable.medicinal_herb_5);
                imageItem6.setBackgroundResource(R.drawable.medicinal_herb_6);
                imageItem7.setBackgroundResource(R.drawable.medicinal_herb_7);
                imageItem8.setBackgroundResource(R.drawable.medicinal_herb_8);
                imageItem9.setBackgroundResource(R.drawable.medicinal_herb_9);
                imageItem10.setBackgroundResource(R.drawable.medicinal_herb_11);
                imageItem11.setBackgroundResource(R.drawable.medicinal_herb_2);


                layoutItem12.setVisibility(View.GONE);
                layoutItem13.setVisibility(View.GONE);
                layoutItem14.setVisibility(View.GONE);
                layoutItem15.setVisibility(View.GONE);
                layoutItem16.setVisibility(View.GONE);
                layoutItem17.setVisibility(View.GONE);
                layoutItem18.setVisibility(View.GONE);
                layoutItem11.setVisibility(View.GONE);
                break;

            case 4:
                // Case 4 hides the subheading and fills 11 text slots. Only imageItem2 and
                // imageItem6 get pictures; imageItem5 is set to GONE twice, which changes nothing
                // further. Rows up to layoutItem6 stay visible.
                headingText.setText("5 essential exercises with correct posture and form");
                subheadingText.setVisibility(View.GONE);
                textItem21.setText(R.string.protein_eighty);
                textItem3.setText(R.string.protein_eightytwo);
                textItem22.setText(R.string.protein_eightythree);
                textItem4.setText(R.string.protein_eightyfour);
                textItem23.setText(R.string.protein_eightyfive);
                textItem5.setText(R.string.protein_eightysix);
                textItem24.setText(R.string.protein_eightyseven);
                textItem6.setText(R.string.protein_eightyeight);
                textItem25.setText(R.string.protein_eightynine);
                textItem7.setText(R.string.protein_eightyone);
                textItem26.setText(R.string.protein_eightyone_);

                imageItem5.setVisibility(View.GONE);
                imageItem10.setVisibility(View.GONE);
                imageItem11.setVisibility(View.GONE);

                imageItem2.setBackgroundResource(R.drawable.stretching_1);
                imageItem6.setBackgroundResource(R.drawable.stretching_2);
                imageItem3.setVisibility(View.GONE);
                imageItem4.setVisibility(View.GONE);
                imageItem5.setVisibility(View.GONE);
                imageItem7.setVisibility(View.GONE);


                layoutItem7.setVisibility(View.GONE);
                layoutItem8.setVisibility(View.GONE);
                layoutItem9.setVisibility(View.GONE);

                layoutItem10.setVisibility(View.GONE);
                layoutItem11.setVisibility(View.GONE);
                layoutItem12.setVisibility(View.GONE);
                layoutItem13.setVisibility(View.GONE);
                layoutItem14.setVisibility(View.GONE);
                layoutItem15.setVisibility(View.GONE);
                layoutItem16.setVisibility(View.GONE);
                layoutItem17.setVisibility(View.GONE);
                layoutItem18.setVisibility(View.GONE);
                break;

            // Any other "num" leaves every slot as toolbar_bodybuild defines it and hides no rows.
            default:
                break;

        }


        // When this is false, no ad is requested, so interstitialAd stays null and back never
        // shows an ad.
        if (this.paymentChecked) {
            LinearLayout bottomLayout = findViewById(R.id.bottomOfPage);
            bottomLayout.setVisibility(View.GONE);
            loadInterstitialAd();
            adContainer = findViewById(R.id.adContainer);
            // The bottom section is hidden first, then passed with adContainer to
            // AdBannerHelper.loadBanner.
            AdBannerHelper.loadBanner(this, adContainer, bottomLayout);
        }
    }


    public void showExitDialog() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            AlertDialog dialog = alertDialog.create();
            // show() comes before setContentView because AlertDialog installs its own layout when
            // it is first shown, which would replace a view set earlier. The findViewById calls
            // below therefore also need to come after show().
            dialog.show();
            dialog.setContentView(R.layout.rate_popup_1);
            // With cancelable set to false, the back key and outside touches don't close the
            // dialog; only its buttons do.
            dialog.setCancelable(false);
            Button repeatButton = dialog.findViewById(R.id.repeat_exit);
            Button noButton = dialog.findViewById(R.id.no_exit);
            Button cancelButton = dialog.findViewById(R.id.cancel_exit);


            // rate_this_app and repeat_exit run the same rate logic. No and Cancel differ only in
            // the "key" value they store.
            dialog.findViewById(R.id.rate_this_app).setOnClickListener(v -> onRateDialogPositive(dialog, v));
            repeatButton.setOnClickListener(v -> onRateDialogRepeat(dialog, v));
            noButton.setOnClickListener(v -> onExitDialogNo(dialog, v));
            cancelButton.setOnClickListener(v -> onExitDialogCancel(dialog, v));


        } catch (Exception e) {
            // A failure while building the dialog is only logged. The back press that triggered it
            // then leaves the activity open.
            Log.e("A", "ERROR" + e);
        }
    }
}
