/*
 * Shows one of six quadriceps exercise lists. The int extra "content" picks the list, which fills
 * up to seventeen rows with a name, a description and an image, and hides the rows it doesn't use.
 * onCreate and onStart read flags from several SharedPreferences files. These flags decide whether
 * the banner and interstitial ads load and what leaving the page does. Leaving goes through
 * onBackPressed, which either opens an exit dialog with rating and review choices, or shows a
 * loaded interstitial when the countdown in AllCategories_1 is at zero, and then finishes. The
 * activity is also the billing purchases listener, where pendingAction chooses which stored flag a
 * successful or already-owned purchase rewrites.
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

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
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

/**
 * Implements PurchasesUpdatedListener, so Play Billing results for this activity's client arrive
 * in onPurchasesUpdated.
 */
public class ExercisesforQuadriceps extends Activity implements PurchasesUpdatedListener {
    /**
     * Row N holds the views for exercise slot N, and each case below hides the rows past its last
     * exercise. hiddenLayout1 is a separate container that onCreate hides.
     */
    LinearLayout exerciseRow1, hiddenLayout1, exerciseRow2, exerciseRow3, exerciseRow4, exerciseRow5, exerciseRow6, exerciseRow7, exerciseRow8, exerciseRow9, exerciseRow10, exerciseRow11, exerciseRow12, exerciseRow13, exerciseRow14, exerciseRow15, exerciseRow16, exerciseRow17;
    LinearLayout adLayout;
    /**
     * The name and description views are numbered to match exerciseRowN, so slot N always uses the
     * same suffix across the three arrays of fields.
     */
    TextView exerciseName1, exerciseName2, exerciseName3, exerciseName4, exerciseName5, exerciseName6, exerciseName7, exerciseName8, exerciseName9, exerciseName10, exerciseName11, exerciseName12, exerciseName13, exerciseName14, exerciseName15, exerciseName16, exerciseName17,
            exerciseDescription1, exerciseDescription2, exerciseDescription3, exerciseDescription4, exerciseDescription5, exerciseDescription6, exerciseDescription7, exerciseDescription8, exerciseDescription9, exerciseDescription10, exerciseDescription11, exerciseDescription12, exerciseDescription13, exerciseDescription14, exerciseDescription15, exerciseDescription16, exerciseDescription17;

    TextView headerTitle, extraLabel1, extraLabel2;
    /**
     * Each case sets these backgrounds from drawable resources, and onDestroy clears all
     * seventeen.
     */
    ImageView exerciseImage1, exerciseImage2, exerciseImage3, exerciseImage4, exerciseImage5, exerciseImage6, exerciseImage7, exerciseImage8, exerciseImage9,
            exerciseImage10, exerciseImage11, exerciseImage12, exerciseImage13, exerciseImage14, exerciseImage15, exerciseImage16, exerciseImage17;
    /**
     * consultButton1 and consultButton2 sit inside the consult container, and the other two sit
     * inside the pro container. Three of them open the consult page with different order numbers,
     * and proFeaturesButton opens All_Pro_Features.
     */
    Button consultButton1, consultButton2, consultButton3, proFeaturesButton;
    ImageView backButton;
    ImageView closeButton;
    FrameLayout adContainer;
    /**
     * dietitianPrefs and dietChartPrefs both open the "sample_user" file, so writes through one
     * are visible through the other. exitPrefs and mainPrefs both open "MyPref".
     */
    SharedPreferences dietitianPrefs, dietChartPrefs, paymentPrefs, adsPrefs, unlockPrefs, mainPrefs, exitPrefs;

    com.android.billingclient.api.BillingClient billingClient;
    /**
     * exitKey mirrors MyPref "key": 3 opens the exit dialog on back, and the dialog writes 0 or 4.
     * reviewState mirrors MyPref "key1": 0 makes rating taps request an in-app review, and 3 is
     * stored after a completed review flow. pendingAction selects the purchase side effect: 1 =
     * unlock, 2 = payment, 3 = diet chart, 4 = dietitian.
     */
    int adFlag, contentType, exitKey, reviewState, pendingAction = 0;
    /**
     * Boxed flag read from "payment"/"check", defaulting to true. While true, onCreate loads the
     * banner and the interstitial. A purchase with pendingAction 2 stores false.
     */
    Boolean paymentChecked;
    /**
     * These are loaded from "sample_user". handlePurchaseQuery can also overwrite dietitianName
     * with a purchase's first SKU before pendingAction 4 stores it.
     */
    String dietitianName, dietitianInfo, dietChart, dietInfo1, pageTitle;
    /**
     * Static, so every instance shares it. It is set from "unlock"/"pro" (default true) on each
     * onCreate and cleared by a purchase with pendingAction 1.
     */
    public static boolean proUnlocked;
    /**
     * Stays null until a load succeeds. It is set back to null after the ad is dismissed or fails
     * to show, so a loaded ad is shown at most once.
     */
    InterstitialAd interstitialAd;
    /**
     * Opened with ACTION_VIEW by both rating buttons once reviewState is no longer 0.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.proteinguide";
    /**
     * onCreate runs in a fixed order: read the extras and preferences, bind the views and
     * listeners, apply the ad flags, then fill the rows for the selected list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492992);
        pageTitle = getString(2131886926);
        // The launching intent must carry extras. Bundle.getInt returns 0 for a missing "content"
        // key, which selects the Jump list.
        Bundle mainBundle = getIntent().getExtras();
        contentType = mainBundle.getInt("content");
        paymentPrefs = getSharedPreferences("payment", 0);
        // The default of true means a device that never stored "check" gets ads until a purchase
        // writes false.
        paymentChecked = paymentPrefs.getBoolean("check", true);
        mainPrefs = getSharedPreferences("MyPref", 0);
        // MyPref key 3 routes back presses to the exit dialog, and key1 0 means no completed
        // review has been recorded.
        exitKey = mainPrefs.getInt("key", 0);
        reviewState = mainPrefs.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads", 0);
        adFlag = adsPrefs.getInt("flag", 0);
        unlockPrefs = getSharedPreferences("unlock",0);
        // Reassigned on every onCreate, so the static value reflects the stored flag as of the
        // newest instance's creation.
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        closeButton = findViewById(R.id.close_button);
        // The close button has no action, and every path below hides it: both branches of the
        // payment check set it to GONE.
        closeButton.setOnClickListener(view -> {
            // Intentionally does nothing.
        });
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(view -> {
            onBackPressed();
        });

        headerTitle = findViewById(R.id.headerTitle);
        // The layout ids follow the same numbering (logoN, nutrientNameN, nutrientDescriptionN,
        // rowN), so field suffix N and id suffix N refer to the same slot.
        exerciseImage1 = findViewById(R.id.logo1);
        exerciseImage2 = findViewById(R.id.logo2);
        exerciseImage3 = findViewById(R.id.logo3);
        exerciseImage4 = findViewById(R.id.logo4);
        exerciseImage5 = findViewById(R.id.logo5);
        exerciseImage6 = findViewById(R.id.logo6);
        exerciseImage7 = findViewById(R.id.logo7);
        exerciseImage8 = findViewById(R.id.logo8);
        exerciseImage9 = findViewById(R.id.logo9);
        exerciseImage10 = findViewById(R.id.logo10);
        exerciseImage11 = findViewById(R.id.logo11);
        exerciseImage12 = findViewById(R.id.logo12);
        exerciseImage13 = findViewById(R.id.logo13);
        exerciseImage14 = findViewById(R.id.logo14);
        exerciseImage15 = findViewById(R.id.logo15);
        exerciseImage16 = findViewById(R.id.logo16);
        exerciseImage17 = findViewById(R.id.logo17);
        exerciseName1 = findViewById(R.id.nutrientName1);
        exerciseName2 = findViewById(R.id.nutrientName2);
        exerciseName3 = findViewById(R.id.nutrientName3);
        exerciseName4 = findViewById(R.id.nutrientName4);
        exerciseName5 = findViewById(R.id.nutrientName5);
        exerciseName6 = findViewById(R.id.nutrientName6);
        exerciseName7 = findViewById(R.id.nutrientName7);
        exerciseName8 = findViewById(R.id.nutrientName8);
        exerciseName9 = findViewById(R.id.nutrientName9);
        exerciseName10 = findViewById(R.id.nutrientName10);
        exerciseName11 = findViewById(R.id.nutrientName11);
        exerciseName12 = findViewById(R.id.nutrientName12);
        exerciseName13 = findViewById(R.id.nutrientName13);
        exerciseName14 = findViewById(R.id.nutrientName14);
        exerciseName15 = findViewById(R.id.nutrientName15);
        exerciseName16 = findViewById(R.id.nutrientName16);
        exerciseName17 = findViewById(R.id.nutrientName17);
        exerciseDescription1 = findViewById(R.id.nutrientDescription1);
        exerciseDescription2 = findViewById(R.id.nutrientDescription2);
        exerciseDescription3 = findViewById(R.id.nutrientDescription3);
        exerciseDescription4 = findViewById(R.id.nutrientDescription4);
        exerciseDescription5 = findViewById(R.id.nutrientDescription5);
        exerciseDescription6 = findViewById(R.id.nutrientDescription6);
        exerciseDescription7 = findViewById(R.id.nutrientDescription7);
        exerciseDescription8 = findViewById(R.id.nutrientDescription8);
        exerciseDescription9 = findViewById(R.id.nutrientDescription9);
        exerciseDescription10 = findViewById(R.id.nutrientDescription10);
        exerciseDescription11 = findViewById(R.id.nutrientDescription11);
        exerciseDescription12 = findViewById(R.id.nutrientDescription12);
        exerciseDescription13 = findViewById(R.id.nutrientDescription13);
        exerciseDescription14 = findViewById(R.id.nutrientDescription14);
        exerciseDescription15 = findViewById(R.id.nutrientDescription15);
        exerciseDescription16 = findViewById(R.id.nutrientDescription16);
        exerciseDescription17 = findViewById(R.id.nutrientDescription17);

        exerciseRow1 = findViewById(R.id.row1);
        exerciseRow2 = findViewById(R.id.row2);
        exerciseRow3 = findViewById(R.id.row3);
        exerciseRow4 = findViewById(R.id.row4);
        exerciseRow5 = findViewById(R.id.row5);
        exerciseRow6 = findViewById(R.id.row6);
        exerciseRow7 = findViewById(R.id.row7);
        exerciseRow8 = findViewById(R.id.row8);
        exerciseRow9 = findViewById(R.id.row9);
        exerciseRow10 = findViewById(R.id.row10);
        exerciseRow11 = findViewById(R.id.row11);
        exerciseRow12 = findViewById(R.id.row12);
        exerciseRow13 = findViewById(R.id.row13);
        exerciseRow14 = findViewById(R.id.row14);
        exerciseRow15 = findViewById(R.id.row15);
        exerciseRow16 = findViewById(R.id.row16);
        exerciseRow17 = findViewById(R.id.row17);
        // Empty-string defaults mean a never-written dietitian or info key reads as "".
        dietitianPrefs = getSharedPreferences("sample_user", 0);
        dietitianName = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");

        // Same file as dietitianPrefs, opened again under a second handle for the diet chart keys.
        dietChartPrefs = getSharedPreferences("sample_user", 0);
        dietChart = dietChartPrefs.getString("diet.chart", "");
        dietInfo1 = dietChartPrefs.getString("info1", "");

        // Each button is looked up inside its own container, so two buttons that share an id
        // pattern in different containers still resolve to different views.
        consultButton1 = (Button) findViewById(R.id.consult_container).findViewById(R.id.consult_button);
        consultButton2 = (Button) findViewById(R.id.consult_container).findViewById(R.id.pro_button);
        consultButton3 = (Button) findViewById(R.id.pro_container).findViewById(R.id.consult_button2);
        proFeaturesButton = (Button) findViewById(R.id.pro_container).findViewById(R.id.pro_button2);
        consultButton1.setOnClickListener(view -> {
            // Stores the order number 1 before opening the consult page. apply() updates the
            // in-memory preferences at once, so Contact_Dietician_page reading "orderConsultNo" in
            // the same process sees 1 even before the disk write ends.
            SharedPreferences orderPrefs = ExercisesforQuadriceps.this.getSharedPreferences("orderConsultPref", 0);
            SharedPreferences.Editor orderEditor = orderPrefs.edit();
            orderEditor.putInt("orderConsultNo",1);
            orderEditor.apply();
            startActivity(new Intent(ExercisesforQuadriceps.this, Contact_Dietician_page.class));


        });
        // The pro_button inside the consult container stores order number 2. It is the only button
        // that passes 2.
        consultButton2.setOnClickListener(view -> {
            SharedPreferences orderPrefs = ExercisesforQuadriceps.this.getSharedPreferences("orderConsultPref", 0);
            SharedPreferences.Editor orderEditor = orderPrefs.edit();
            orderEditor.putInt("orderConsultNo",2);
            orderEditor.apply();
            startActivity(new Intent(ExercisesforQuadriceps.this, Contact_Dietician_page.class));
        });
        // The pro container's consult button stores 1, the same value as consultButton1.
        consultButton3.setOnClickListener(view -> {
            SharedPreferences orderPrefs = ExercisesforQuadriceps.this.getSharedPreferences("orderConsultPref", 0);
            SharedPreferences.Editor orderEditor = orderPrefs.edit();
            orderEditor.putInt("orderConsultNo",1);
            orderEditor.apply();
            startActivity(new Intent(ExercisesforQuadriceps.this, Contact_Dietician_page.class));
        });
        proFeaturesButton.setOnClickListener(view -> {
            startActivity(new Intent(ExercisesforQuadriceps.this, All_Pro_Features.class));

        });
        // setOnClickListener replaces the listener set on R.id.back above. onHomeButtonClicked
        // forwards to onBackPressed, so the behaviour stays the same.
        findViewById(R.id.back).setOnClickListener(view -> onHomeButtonClicked(view));

        findViewById(R.id.aboutus).setOnClickListener(view -> openAboutus(view));

        // The hidden layout and the ad layout start as GONE. adLayout is then handed to
        // AdBannerHelper together with the banner container.
        hiddenLayout1 = (LinearLayout) findViewById(R.id.page_hiddenLayout);
        hiddenLayout1.setVisibility(View.GONE);
        adLayout = (LinearLayout) findViewById(R.id.ad_layout);
        adLayout.setVisibility(View.GONE);

        // With adFlag 3 the close button is hidden, and the payment check below hides it in either
        // branch as well.
        if(adFlag == 3){
            closeButton.setVisibility(View.GONE);
        }

        // Ads load only while paymentChecked is true. Otherwise interstitialAd stays null, and
        // showInterstitialOrFinish falls through to finish().
        if(paymentChecked){
            adContainer = findViewById(R.id.ad_container);
            AdBannerHelper.loadBanner(this, adContainer, adLayout);
            loadInterstitialAd();
            closeButton.setVisibility(View.GONE);
        }else
            closeButton.setVisibility(View.GONE);

        extraLabel1 = findViewById(R.id.price1_bronze);
        extraLabel2 = findViewById(R.id.text_view_bronze);

        // Each case sets the title, fills rows from slot 1 upward, sets the matching images, and
        // hides the unused rows. A contentType outside 0–5 matches no case, so the title and all
        // seventeen rows stay as the layout defines them. Example: case 4 fills slots 1–5 and
        // hides rows 6–17.
        switch (contentType) {
            case 0:
                // Jump fills slots 1, 2, 4 and 5 and hides row 3 as well as rows 6–17, so four
                // exercises show with a gap in numbering.
                headerTitle.setText("Exercises for Quadriceps - Jump");
                exerciseName1.setText(getResources().getString(2131888652));
                exerciseDescription1.setText(getResources().getString(2131888653));
                exerciseName2.setText(getResources().getString(2131888654));
                exerciseDescription2.setText(getResources().getString(2131888655));
                exerciseName4.setText(getResources().getString(2131888656));
                exerciseDescription4.setText(getResources().getString(2131888657));
                exerciseName5.setText(getResources().getString(2131888658));
                exerciseDescription5.setText(getResources().getString(2131888659));

                exerciseImage1.setBackgroundResource(2131232169);
                exerciseImage2.setBackgroundResource(2131232170);
                exerciseImage4.setBackgroundResource(2131232171);
                exerciseImage5.setBackgroundResource(2131232172);

                exerciseRow3.setVisibility(View.GONE);
                exerciseRow6.setVisibility(View.GONE);
                exerciseRow7.setVisibility(View.GONE);
                exerciseRow8.setVisibility(View.GONE);
                exerciseRow9.setVisibility(View.GONE);
                exerciseRow10.setVisibility(View.GONE);
                exerciseRow11.setVisibility(View.GONE);
                exerciseRow12.setVisibility(View.GONE);
                exerciseRow13.setVisibility(View.GONE);
                exerciseRow14.setVisibility(View.GONE);
                exerciseRow15.setVisibility(View.GONE);
                exerciseRow16.setVisibility(View.GONE);
                exerciseRow17.setVisibility(View.GONE);
                break;

            case 1:
                // Barbells fills slots 1–15 and hides rows 16 and 17.
                headerTitle.setText("Exercises for Quadriceps - Barbells");
                exerciseName1.setText(getResources().getString(2131888568));
                exerciseDescription1.setText(getResources().getString(2131888579));
                exerciseName2.setText(getResources().getString(2131888590));
                exerciseDescription2.setText(getResources().getString(2131888592));
                exerciseName3.setText(getResources().getString(2131888593));
                exerciseDescription3.setText(getResources().getString(2131888594));
                exerciseName4.setText(getResources().getString(2131888595));
                exerciseDescription4.setText(getResources().getString(2131888596));
                exerciseName5.setText(getResources().getString(2131888597));
                exerciseDescription5.setText(getResources().getString(2131888569));
                exerciseName6.setText(getResources().getString(2131888570));
                exerciseDescription6.setText(getResources().getString(2131888571));
                exerciseName7.setText(getResources().getString(2131888572));
                exerciseDescription7.setText(getResources().getString(2131888573));
                exerciseName8.setText(getResources().getString(2131888574));
                exerciseDescription8.setText(getResources().getString(2131888575));
                exerciseName9.setText(getResources().getString(2131888576));
                exerciseDescription9.setText(getResources().getString(2131888577));
                exerciseName10.setText(getResources().getString(2131888578));
                exerciseDescription10.setText(getResources().getString(2131888580));
                exerciseName11.setText(getResources().getString(2131888581));
                exerciseDescription11.setText(getResources().getString(2131888582));
                exerciseName12.setText(getResources().getString(2131888583));
                exerciseDescription12.setText(getResources().getString(2131888584));
                exerciseName13.setText(getResources().getString(2131888585));
                exerciseDescription13.setText(getResources().getString(2131888586));
                exerciseName14.setText(getResources().getString(2131888587));
                exerciseDescription14.setText(getResources().getString(2131888588));
                exerciseName15.setText(getResources().getString(2131888589));
                exerciseDescription15.setText(getResources().getString(2131888591));

                exerciseImage1.setBackgroundResource(2131232127);
                exerciseImage2.setBackgroundResource(2131232134);
                exerciseImage3.setBackgroundResource(2131232135);
                exerciseImage4.setBackgroundResource(2131232136);
                exerciseImage5.setBackgroundResource(2131232137);
                exerciseImage6.setBackgroundResource(2131232138);
                exerciseImage7.setBackgroundResource(2131232139);
                exerciseImage8.setBackgroundResource(2131232140);
                exerciseImage9.setBackgroundResource(2131232141);
                exerciseImage10.setBackgroundResource(2131232128);
                exerciseImage11.setBackgroundResource(2131232129);
                exerciseImage12.setBackgroundResource(2131232130);
                exerciseImage13.setBackgroundResource(2131232131);
                exerciseImage14.setBackgroundResource(2131232132);
                exerciseImage15.setBackgroundResource(2131232133);

                exerciseRow16.setVisibility(View.GONE);
                exerciseRow17.setVisibility(View.GONE);
                break;

            case 2:
                // Bodyweight fills slots 1–12 and hides rows 13–17.
                headerTitle.setText("Exercises for Quadriceps - Bodyweight");
                exerciseName1.setText(getResources().getString(2131888598));
                exerciseDescription1.setText(getResources().getString(2131888609));
                exerciseName2.setText(getResources().getString(2131888615));
                exerciseDescription2.setText(getResources().getString(2131888616));
                exerciseName3.setText(getResources().getString(2131888617));
                exerciseDescription3.setText(getResources().getString(2131888618));
                exerciseName4.setText(getResources().getString(2131888619));
                exerciseDescription4.setText(getResources().getString(2131888620));
                exerciseName5.setText(getResources().getString(2131888621));
                exerciseDescription5.setText(getResources().getString(2131888599));
                exerciseName6.setText(getResources().getString(2131888600));
                exerciseDescription6.setText(getResources().getString(2131888601));
                exerciseName7.setText(getResources().getString(2131888602));
                exerciseDescription7.setText(getResources().getString(2131888603));
                exerciseName8.setText(getResources().getString(2131888604));
                exerciseDescription8.setText(getResources().getString(2131888605));
                exerciseName9.setText(getResources().getString(2131888606));
                exerciseDescription9.setText(getResources().getString(2131888607));
                exerciseName10.setText(getResources().getString(2131888608));
                exerciseDescription10.setText(getResources().getString(2131888610));
                exerciseName11.setText(getResources().getString(2131888611));
                exerciseDescription11.setText(getResources().getString(2131888612));
                exerciseName12.setText(getResources().getString(2131888613));
                exerciseDescription12.setText(getResources().getString(2131888614));

                exerciseImage1.setBackgroundResource(2131232142);
                exerciseImage2.setBackgroundResource(2131232146);
                exerciseImage3.setBackgroundResource(2131232147);
                exerciseImage4.setBackgroundResource(2131232148);
                exerciseImage5.setBackgroundResource(2131232149);
                exerciseImage6.setBackgroundResource(2131232150);
                exerciseImage7.setBackgroundResource(2131232151);
                exerciseImage8.setBackgroundResource(2131232152);
                exerciseImage9.setBackgroundResource(2131232153);
                exerciseImage10.setBackgroundResource(2131232143);
                exerciseImage11.setBackgroundResource(2131232144);
                exerciseImage12.setBackgroundResource(2131232145);

                exerciseRow13.setVisibility(View.GONE);
                exerciseRow14.setVisibility(View.GONE);
                exerciseRow15.setVisibility(View.GONE);
                exerciseRow16.setVisibility(View.GONE);
                exerciseRow17.setVisibility(View.GONE);
                break;

            case 3:
                // Dumbbell fills slots 1–15 and hides rows 16 and 17, the same layout as Barbells.
                headerTitle.setText("Exercises for Quadriceps - Dumbbell");
                exerciseName1.setText(getResources().getString(2131888622));
                exerciseDescription1.setText(getResources().getString(2131888633));
                exerciseName2.setText(getResources().getString(2131888644));
                exerciseDescription2.setText(getResources().getString(2131888646));
                exerciseName3.setText(getResources().getString(2131888647));
                exerciseDescription3.setText(getResources().getString(2131888648));
                exerciseName4.setText(getResources().getString(2131888649));
                exerciseDescription4.setText(getResources().getString(2131888650));
                exerciseName5.setText(getResources().getString(2131888651));
                exerciseDescription5.setText(getResources().getString(2131888623));
                exerciseName6.setText(getResources().getString(2131888624));
                exerciseDescription6.setText(getResources().getString(2131888625));
                exerciseName7.setText(getResources().getString(2131888626));
                exerciseDescription7.setText(getResources().getString(2131888627));
                exerciseName8.setText(getResources().getString(2131888628));
                exerciseDescription8.setText(getResources().getString(2131888629));
                exerciseName9.setText(getResources().getString(2131888630));
                exerciseDescription9.setText(getResources().getString(2131888631));
                exerciseName10.setText(getResources().getString(2131888632));
                exerciseDescription10.setText(getResources().getString(2131888634));
                exerciseName11.setText(getResources().getString(2131888635));
                exerciseDescription11.setText(getResources().getString(2131888636));
                exerciseName12.setText(getResources().getString(2131888637));
                exerciseDescription12.setText(getResources().getString(2131888638));
                exerciseName13.setText(getResources().getString(2131888639));
                exerciseDescription13.setText(getResources().getString(2131888640));
                exerciseName14.setText(getResources().getString(2131888641));
                exerciseDescription14.setText(getResources().getString(2131888642));
                exerciseName15.setText(getResources().getString(2131888643));
                exerciseDescription15.setText(getResources().getString(2131888645));

                exerciseImage1.setBackgroundResource(2131232154);
                exerciseImage2.setBackgroundResource(2131232161);
                exerciseImage3.setBackgroundResource(2131232162);
                exerciseImage4.setBackgroundResource(2131232163);
                exerciseImage5.setBackgroundResource(2131232164);
                exerciseImage6.setBackgroundResource(2131232165);
                exerciseImage7.setBackgroundResource(2131232166);
                exerciseImage8.setBackgroundResource(2131232167);
                exerciseImage9.setBackgroundResource(2131232168);
                exerciseImage10.setBackgroundResource(2131232155);
                exerciseImage11.setBackgroundResource(2131232156);
                exerciseImage12.setBackgroundResource(2131232157);
                exerciseImage13.setBackgroundResource(2131232158);
                exerciseImage14.setBackgroundResource(2131232159);
                exerciseImage15.setBackgroundResource(2131232160);

                exerciseRow16.setVisibility(View.GONE);
                exerciseRow17.setVisibility(View.GONE);
                break;

            case 4:
                // Squat fills slots 1–5 and hides rows 6–17.
                headerTitle.setText("Exercises for Quadriceps - Squat");
                exerciseName1.setText(getResources().getString(2131888678));
                exerciseDescription1.setText(getResources().getString(2131888680));
                exerciseName2.setText(getResources().getString(2131888681));
                exerciseDescription2.setText(getResources().getString(2131888682));
                exerciseName3.setText(getResources().getString(2131888683));
                exerciseDescription3.setText(getResources().getString(2131888684));
                exerciseName4.setText(getResources().getString(2131888685));
                exerciseDescription4.setText(getResources().getString(2131888686));
                exerciseName5.setText(getResources().getString(2131888687));
                exerciseDescription5.setText(getResources().getString(2131888679));

                exerciseImage1.setBackgroundResource(2131232182);
                exerciseImage2.setBackgroundResource(2131232183);
                exerciseImage3.setBackgroundResource(2131232184);
                exerciseImage4.setBackgroundResource(2131232186);
                exerciseImage5.setBackgroundResource(2131232185);

                exerciseRow6.setVisibility(View.GONE);
                exerciseRow7.setVisibility(View.GONE);
                exerciseRow8.setVisibility(View.GONE);
                exerciseRow9.setVisibility(View.GONE);
                exerciseRow10.setVisibility(View.GONE);
                exerciseRow11.setVisibility(View.GONE);
                exerciseRow12.setVisibility(View.GONE);
                exerciseRow13.setVisibility(View.GONE);
                exerciseRow14.setVisibility(View.GONE);
                exerciseRow15.setVisibility(View.GONE);
                exerciseRow16.setVisibility(View.GONE);
                exerciseRow17.setVisibility(View.GONE);
                break;

            case 5:
                // The "Other" list fills slots 1–9 and hides rows 10–17.
                headerTitle.setText("Other Exercises for Quadriceps");
                exerciseName1.setText(getResources().getString(2131888660));
                exerciseDescription1.setText(getResources().getString(2131888670));
                exerciseName2.setText(getResources().getString(2131888671));
                exerciseDescription2.setText(getResources().getString(2131888672));
                exerciseName3.setText(getResources().getString(2131888673));
                exerciseDescription3.setText(getResources().getString(2131888674));
                exerciseName4.setText(getResources().getString(2131888675));
                exerciseDescription4.setText(getResources().getString(2131888676));
                exerciseName5.setText(getResources().getString(2131888677));
                exerciseDescription5.setText(getResources().getString(2131888661));
                exerciseName6.setText(getResources().getString(2131888662));
                exerciseDescription6.setText(getResources().getString(2131888663));
                exerciseName7.setText(getResources().getString(2131888664));
                exerciseDescription7.setText(getResources().getString(2131888665));
                exerciseName8.setText(getResources().getString(2131888666));
                exerciseDescription8.setText(getResources().getString(2131888667));
                exerciseName9.setText(getResources().getString(2131888668));
                exerciseDescription9.setText(getResources().getString(2131888669));

                exerciseImage1.setBackgroundResource(2131232173);
                exerciseImage2.setBackgroundResource(2131232174);
                exerciseImage3.setBackgroundResource(2131232175);
                exerciseImage4.setBackgroundResource(2131232176);
                exerciseImage5.setBackgroundResource(2131232177);
                exerciseImage6.setBackgroundResource(2131232178);
                exerciseImage7.setBackgroundResource(2131232179);
                exerciseImage8.setBackgroundResource(2131232180);
                exerciseImage9.setBackgroundResource(2131232181);

                exerciseRow10.setVisibility(View.GONE);
                exerciseRow11.setVisibility(View.GONE);
                exerciseRow12.setVisibility(View.GONE);
                exerciseRow13.setVisibility(View.GONE);
                exerciseRow14.setVisibility(View.GONE);
                exerciseRow15.setVisibility(View.GONE);
                exerciseRow16.setVisibility(View.GONE);
                exerciseRow17.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens the Aboutus screen on top of this one, without finishing.
     */
    private void openAboutus(View view) {
        Intent intent = new Intent(this, Aboutus.class);
        startActivity(intent);
    }

    /**
     * Callback for queryPurchasesAsync. When the response is OK (code 0), each returned purchase
     * is handed to acknowledgePurchase for consumption, and its first SKU is copied into
     * dietitianName. With two purchases, the second one's SKU is the one left in the field.
     */
    private void handlePurchaseQuery(BillingResult result1, List<Purchase> purList) {
        // A non-OK response or a null list leaves dietitianName unchanged and consumes nothing.
        if (result1.getResponseCode() == 0) {
            if (purList != null) {
                for (Purchase purchase : purList) {
                    acknowledgePurchase(purchase);
                    dietitianName = purchase.getSkus().get(0);
                }
            }
        }
    }

    // Handles the result of a purchase flow.
    @Override
    public void onPurchasesUpdated(BillingResult result, List mPurchases) {
        // Billing response codes: 0 is OK, 1 is user-cancelled and 7 is item-already-owned. Any
        // other code falls through all branches and changes nothing.
        int responseCode = result.getResponseCode();

        if (responseCode == 0) {

            // On success, all in-app purchases are queried again, and the callback consumes each
            // one and records its SKU. This runs asynchronously, so it can finish after the
            // preference writes and navigation below.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType("inapp")
                            .build(), this::handlePurchaseQuery
            );
            // Each branch changes one stored flag. 2 stores "check" = false, so later pages skip
            // ads. 1 stores "pro" = false. 3 blanks the diet chart keys. 4 stores the dietitian
            // order data. The boolean branches write only while the flag is still true, so a
            // repeat call does nothing.
            if (pendingAction == 2){
                if(paymentChecked){
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            }else if(pendingAction == 1){
                if(proUnlocked){
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            }else if(pendingAction == 3){
                // Writes empty strings and then reads them back. apply() updates the in-memory map
                // at once, so both fields become "" without waiting for the disk write.
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo1 = dietChartPrefs.getString("info1", "");
            }else if(pendingAction == 4){
                // Stores the current dietitianName together with a fixed instruction message. If
                // dietitianName is null, putString removes the key, and the read-back then returns
                // the single-space default.
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            // After any successful purchase, this page closes and AllCategories opens, whatever
            // pendingAction was.
            finish();
            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);

            // The raw list is cast to Purchase and each item is consumed. The query callback above
            // may pass the same purchase to acknowledgePurchase again, and only a consume result
            // of 0 triggers its preference writes.
            for(Purchase purchase : (List<Purchase>) mPurchases){
                acknowledgePurchase(purchase);
            }
        } else  if (responseCode == 1) {
            // A cancelled purchase is only logged. No preference or field changes.
            Log.d("a", "a");
        } else if (responseCode == 7) {
            // Already owned: the same preference updates as on success, but there is no re-query,
            // no consumption and no navigation, so the page stays open.
            if(pendingAction == 2){
                if(paymentChecked){
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            }else if(pendingAction == 1){
                if(proUnlocked){
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }

            }else if(pendingAction == 3){
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo1 = dietChartPrefs.getString("info1", "");
            }else if(pendingAction == 4){
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    // Consumes a purchased item and applies the pending action once consumed.
    void acknowledgePurchase(Purchase purchase) {
        // Only purchases in state 1 (PURCHASED) are consumed, so pending and unspecified purchases
        // are skipped. Consumption runs asynchronously, and the listener repeats the pendingAction
        // writes after a successful consume. Unlike onPurchasesUpdated, branches 2 and 1 here
        // change only the stored values: paymentChecked is re-read in onStart, and proUnlocked is
        // re-read in onCreate.
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
                // Logs the billing debug message for every consume result, successful or not.
                Log.i("ContentValues", billingResult.getDebugMessage());
                // Preferences change only when the consume result is OK (0). A failed consume
                // leaves all stored flags as they were.
                if(billingResult.getResponseCode() == 0){
                    if(pendingAction == 2){
                        if(paymentChecked){
                            SharedPreferences.Editor editor = paymentPrefs.edit();
                            editor.putBoolean("check", false);
                            editor.apply();
                        }
                    }else if(pendingAction == 1){
                        if(proUnlocked){
                            SharedPreferences.Editor editor = unlockPrefs.edit();
                            editor.putBoolean("pro", false);
                            editor.apply();
                        }
                    }else if(pendingAction == 3){
                        SharedPreferences.Editor editor = dietChartPrefs.edit();
                        editor.putString("diet.chart", "");
                        editor.putString("info1", "");
                        editor.apply();
                        dietChart = dietChartPrefs.getString("diet.chart", "");
                        dietInfo1 = dietChartPrefs.getString("info1", "");
                    }else if(pendingAction == 4){
                        SharedPreferences.Editor editor = dietitianPrefs.edit();
                        editor.putString("dietitian", dietitianName);
                        editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                        editor.apply();
                        dietitianName = dietitianPrefs.getString("dietitian", " ");
                        dietitianInfo = dietitianPrefs.getString("info", " ");
                    }
                }
            };
            // The purchase token identifies the item. After a successful consume the same in-app
            // item can be bought again.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Click handler for the back view, with the same effect as the system back press.
     */
    private void onHomeButtonClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentKey) {
        // Request code 1 clears the stored dietitian name and info whatever the resultCode is, and
        // updates the fields to the cleared "" values.
        if(requestCode == 1){
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitianName = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }



    @Override
    public void onBackPressed() {
        // Replaces the default back handling: super.onBackPressed() is never called, so the page
        // closes only through finish() calls reached from here or from the dialog and ad
        // callbacks. exitKey 3 opens the exit dialog, and any other value goes to the ad-or-finish
        // path.
        if (exitKey == 3) {
            showExitDialog();
        } else {
            // An interstitial is attempted only when the shared countdown in AllCategories_1 reads
            // 0. Otherwise the page closes straight away. Dismissing the ad calls
            // AllCategories_1.startCountdown().
            if(AllCategories_1.secondsLeft == 0){
                showInterstitialOrFinish();
            } else {
                finish();
            }
        }
        // Runs after the choice above, even when the exit dialog is still open. The null check and
        // reset make repeated teardown calls harmless for the client.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        // The banner is destroyed on every back press, including the dialog path where the
        // activity stays visible until the user chooses.
        AdBannerHelper.destroyBanner();
    }

    /**
     * Builds the exit dialog and wires its four controls. The custom layout is set after show(),
     * because AlertDialog installs its own content when it is shown and would replace a layout set
     * earlier.
     */
    public void showExitDialog(){
        try{

            AlertDialog exitAlert = new AlertDialog.Builder(ExercisesforQuadriceps.this).create();
            exitAlert.show();
            exitAlert.setContentView(2131493104);
            // Not cancelable, so back presses and outside touches don't dismiss it, and the user
            // has to pick one of the controls.
            exitAlert.setCancelable(false);

            // The rate_app row and the first button both lead to the rating logic. The second
            // button exits and stores 4, and the third exits and stores 0.
            Button cancelButton = (Button) exitAlert.findViewById(R.id.exit_screen_button1);
            Button yesButton = (Button) exitAlert.findViewById(R.id.exit_screen_button2);
            Button noButton = (Button) exitAlert.findViewById(R.id.exit_screen_button3);
            LinearLayout rateApp = exitAlert.findViewById(R.id.rate_app);

            rateApp.setOnClickListener(v -> {
                onRateDialogPositive(exitAlert, v);
            });
            cancelButton.setOnClickListener(v -> {
                onRateDialogNegative(exitAlert, v);

            });
            yesButton.setOnClickListener(v -> {
                onExitDialogConfirmed(exitAlert, v);

            });

            noButton.setOnClickListener(v -> {
                onExitDialogReset(exitAlert, v);

            });
        }catch (Exception e) {
            // An exception anywhere above, such as a missing view returning null, is printed and
            // leaves no dialog open. The teardown below still runs.
            e.printStackTrace();
        }
        // Billing is torn down as soon as the dialog appears, before the user chooses. The same
        // teardown in onBackPressed then finds billingClient already null.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Dismisses, finishes and stores exitKey 0. onBackPressed opens the dialog only for 3, so
     * later back presses on pages reading MyPref "key" take the ad-or-finish path.
     */
    private void onExitDialogReset(AlertDialog exitAlert, View v) {
        exitAlert.dismiss();
        finish();
        exitKey = 0;
        mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor3 = mainPrefs.edit();
        editor3.putInt("key", exitKey);
        editor3.apply();
    }

    /**
     * Stores 4 rather than 0. Either value stops the dialog on later back presses, because only 3
     * opens it.
     */
    private void onExitDialogConfirmed(AlertDialog exitAlert, View v) {
        exitKey = 4;
        exitAlert.dismiss();
        finish();
        mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor3 = mainPrefs.edit();
        editor3.putInt("key", exitKey);
        editor3.apply();
    }

    /**
     * While reviewState is 0, this requests the in-app review flow and dismisses the dialog, and
     * the review callbacks finish the page. Otherwise it stores exitKey 4, finishes and opens the
     * store listing. startActivity still works after finish() because the activity isn't destroyed
     * until later.
     */
    private void onRateDialogNegative(AlertDialog exitAlert, View v) {
        if(reviewState == 0){
            requestReviewFlow();
            exitAlert.dismiss();

        }else{
            exitKey = 4;
            exitAlert.dismiss();
            mainPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor3 = mainPrefs.edit();
            editor3.putInt("key", exitKey);
            editor3.apply();
            finish();
            // ACTION_VIEW on the listing URL lets the system pick the store app or a browser to
            // open it.
            Uri uri = Uri.parse(playStoreUrl);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        }
    }

    /**
     * Same logic as onRateDialogNegative, reached from the rate_app row instead of the first
     * button.
     */
    private void onRateDialogPositive(AlertDialog exitAlert, View v) {
        if(reviewState == 0){
            requestReviewFlow();
            exitAlert.dismiss();

        }else{
            exitKey = 4;
            exitAlert.dismiss();
            mainPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor3 = mainPrefs.edit();
            editor3.putInt("key", exitKey);
            editor3.apply();
            finish();
            Uri uri = Uri.parse(playStoreUrl);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        }

    }


    /**
     * Asks Play for a ReviewInfo asynchronously, and passes the same manager to the completion
     * handler so it can launch the flow.
     */
    public void requestReviewFlow() {
        ReviewManager manager = ReviewManagerFactory.create(ExercisesforQuadriceps.this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            launchReviewFlow(manager, task);
        });

    }

    /**
     * On success the returned ReviewInfo launches the review UI. On failure reviewState is stored
     * as 0 and the page finishes, so the next rating tap tries the in-app review again instead of
     * opening the store.
     */
    private void launchReviewFlow(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // The flow needs this activity as its host. Its completion goes to onReviewFlowResult,
            // which stores the outcome and finishes.
            Task flow = manager.launchReviewFlow(ExercisesforQuadriceps.this, reviewInfo);
            flow.addOnCompleteListener(result -> {
                onReviewFlowResult(result);
            });
        } else {
            // The review info request failed.
            reviewState = 0;
            mainPrefs = getSharedPreferences("MyPref", 0);
            mainPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }

    }

    /**
     * A successful task means only that the flow finished, not that a review was written, so 3 is
     * stored in either case. A nonzero reviewState sends later rating taps to the store listing.
     * Both outcomes finish the page.
     */
    private void onReviewFlowResult(Task result) {
        if(result.isSuccessful()){
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        }else {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor3 = mainPrefs.edit();
        editor3.putInt("key1", reviewState);
        editor3.apply();
        finish();
    }

    /**
     * Loads one interstitial using the ad unit id held in a string resource. There is no failure
     * override, so a failed load leaves interstitialAd null, and back presses then simply finish.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(ExercisesforQuadriceps.this, getString(2131890322), adRequest, new InterstitialAdLoadCallback() {
            // The callback's parameter shadows the outer field, so the helper assigns it through
            // the qualified outer this.
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                setInterstitialAd(interstitialAd);
            }

            // Stores the ad, then attaches the full-screen callbacks that close the page when the
            // ad ends or fails.
            public void setInterstitialAd(InterstitialAd interstitialAd) {
                ExercisesforQuadriceps.this.interstitialAd = interstitialAd;
                ExercisesforQuadriceps.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // When the ad is dismissed, the countdown restarts, the page closes, the
                    // reference is dropped, and billing and the banner are torn down. This is the
                    // same teardown onBackPressed already did, which is harmless because of the
                    // null check.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AllCategories_1.startCountdown();
                        finish();
                        ExercisesforQuadriceps.this.interstitialAd = null;
                        if (billingClient != null) {
                            billingClient.endConnection();
                            billingClient = null;
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    // If the ad fails to show, finishing here keeps the back press effective,
                    // since showInterstitialOrFinish skipped its own finish().
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                        ExercisesforQuadriceps.this.interstitialAd = null;
                        finish();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    // Only logs. Finishing waits for the dismissal callback, so the page stays
                    // behind the ad while it is shown.
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

        });
    }

    // Shows the interstitial ad if it is loaded, otherwise closes the page.
    private void showInterstitialOrFinish() {
        // When an ad is shown, finish() is left to the dismiss or fail callback. When none is
        // loaded, the page closes immediately.
        if (interstitialAd != null) {
            interstitialAd.show(ExercisesforQuadriceps.this);
        } else {
            finish();
        }
    }

    /**
     * Clears the background of all seventeen image views, hidden rows included, so the views no
     * longer hold the exercise drawables after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        exerciseImage1.setBackgroundResource(0);
        exerciseImage2.setBackgroundResource(0);
        exerciseImage3.setBackgroundResource(0);
        exerciseImage4.setBackgroundResource(0);
        exerciseImage5.setBackgroundResource(0);
        exerciseImage6.setBackgroundResource(0);
        exerciseImage7.setBackgroundResource(0);
        exerciseImage8.setBackgroundResource(0);
        exerciseImage9.setBackgroundResource(0);
        exerciseImage10.setBackgroundResource(0);
        exerciseImage11.setBackgroundResource(0);
        exerciseImage12.setBackgroundResource(0);
        exerciseImage13.setBackgroundResource(0);
        exerciseImage14.setBackgroundResource(0);
        exerciseImage15.setBackgroundResource(0);
        exerciseImage16.setBackgroundResource(0);
        exerciseImage17.setBackgroundResource(0);
    }

    /**
     * Re-reads the payment flag, exit key and ad flag on every start, so values another page
     * stored while this one was in the background govern the next back press. Ads already loaded
     * in onCreate stay loaded. reviewState and proUnlocked are not re-read here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", 0);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        exitPrefs = getSharedPreferences("MyPref", 0);
        exitKey = exitPrefs.getInt("key", 0);
        adsPrefs = getSharedPreferences("Ads", 0);
        adFlag = adsPrefs.getInt("flag", 0);
    }


}
