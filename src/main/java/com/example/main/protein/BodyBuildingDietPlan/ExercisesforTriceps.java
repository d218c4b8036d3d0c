/*
 * Shows one of ten triceps exercise pages, picked by the int extra "content" (0 to 9). Each page
 * fills a shared layout of up to 17 label, text and image rows and hides the rows it does not use.
 * The next and previous views move one index down or up by starting a fresh copy of this activity
 * and finishing the current one. Several SharedPreferences files drive the rest: the payment flag
 * decides whether banner and interstitial ads load, MyPref decides whether the back key opens a
 * rating dialog, and purchase callbacks rewrite payment, unlock, diet chart and dietitian entries.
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

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Implements PurchasesUpdatedListener so that billing results arrive in onPurchasesUpdated. All
 * state is held in instance fields except the static isProUnlocked, which is shared by every
 * instance of this activity in the process.
 */
public class ExercisesforTriceps extends Activity implements PurchasesUpdatedListener {

    LinearLayout adContainerTop;
    FrameLayout adFrame;
    LinearLayout adContainerBottom;
    /**
     * Every use checks for null first. The exit paths call endConnection and then set the field to
     * null, so a later exit path on the same instance skips the call instead of ending the
     * connection twice.
     */
    BillingClient billingClient;

    /**
     * Loaded from "key1" in MyPref. The rating dialog's rate and later buttons ask for an in-app
     * review only while this is 0; any other value sends the user to the store page instead.
     * onReviewFlowComplete stores 3 after a successful flow and 0 otherwise.
     */
    int rateStatus;
    /**
     * Selects the switch case in onCreate. A value outside 0 to 9 matches no case, so the layout
     * keeps its default texts and neither arrow view gets a listener.
     */
    int contentIndex;
    /**
     * Picks which preference change a successful or already-owned purchase applies. Values 1 to 4
     * each have a branch in the three billing callbacks; any other value, including the initial 0,
     * changes no preference.
     */
    int pendingAction = 0;
    /**
     * Copy of "key" in MyPref, read in onCreate and again in onStart. onBackPressed opens the
     * rating dialog only when it equals 3. The dialog buttons write 4 or 0, and either value ends
     * the prompting on later back presses.
     */
    int backAction;
    SharedPreferences myPrefs;
    /**
     * Read from the "Ads" file under "flag". Only the value 3 is tested, and that test only hides
     * the dismiss icon.
     */
    int adFlag;

    SharedPreferences myPrefsStart;
    SharedPreferences adPrefs;
    SharedPreferences paymentPrefs;
    /**
     * Boxed Boolean that defaults to true when the "check" key is absent. While it is true,
     * onCreate loads the banner and the interstitial. The billing callbacks write false to the
     * same key, so ads are skipped the next time this screen is created.
     */
    Boolean paymentChecked;
    TextView titleText, instructionText1,instructionText2,instructionText3,instructionText4,instructionText5,
            instructionText6,instructionText7,instructionText8,instructionText9,instructionText10,instructionText11;
    TextView instructionText12,instructionText13,instructionText14,instructionText15,instructionText16;
    TextView labelText1, labelText2,labelText3,labelText4,labelText5,labelText6,labelText7,labelText8;
    TextView labelText9,labelText10,labelText11,labelText12,labelText13,labelText14,labelText15,labelText16,labelText17;
    TextView nextButtonView,headerText;
    LinearLayout rowLayout1,rowLayout2,rowLayout3,rowLayout4,rowLayout5,rowLayout6,rowLayout7,rowLayout8,rowLayout9,rowLayout10;
    LinearLayout rowLayout11,rowLayout12,rowLayout13,rowLayout14,rowLayout15,rowLayout16,rowLayout17;

    ImageView dismissIcon;

    ImageView backIcon;
    ImageView exerciseImage1,exerciseImage2,exerciseImage3,exerciseImage4,exerciseImage5,exerciseImage6,exerciseImage7,
            exerciseImage8,exerciseImage9,exerciseImage10,exerciseImage11,exerciseImage12,exerciseImage13,exerciseImage14;
    ImageView exerciseImage15,exerciseImage16,exerciseImage17;
    TextView prevButtonView;

    SharedPreferences unlockPrefs;
    /**
     * Static, so a value written by one instance is visible to every other instance. It defaults
     * to true when "pro" is absent, and the billing callbacks write false for pendingAction 1.
     */
    public static boolean isProUnlocked;
    /**
     * Opens the same "dietPrefs" file as dietitianPrefs. The two handles only use different keys
     * ("diet.chart" and "info1" here, "dietitian" and "info" there), so either handle's edits show
     * up in the same file.
     */
    SharedPreferences chartPrefs;
    SharedPreferences dietitianPrefs;
    /**
     * Holds the last SKU seen by onPurchasesQueried. pendingAction 4 writes this value back under
     * "dietitian".
     */
    String savedDietitian;
    String savedInfo;
    String screenTitle;
    String dietChart;
    String savedInfo1;

    /**
     * Null until an ad finishes loading, and set back to null after the ad is dismissed or fails
     * to show. onBackPressed shows it only when it is non-null; otherwise it simply finishes.
     */
    InterstitialAd interstitialAd;
    Button orderConsultButton1, orderConsultButton2, orderConsultButton3, orderConsultButton4;

    /**
     * Opened with ACTION_VIEW when the rating dialog skips the in-app review because rateStatus is
     * not 0.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.app";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated from a resource id number. Every findViewById below depends on
        // that layout holding all 17 rows and the included button containers; a missing id returns
        // null and the first use of it throws.
        setContentView(2131492992);
        screenTitle = getString(2131886926);

        // getExtras returns null when the intent carries no extras, and the getInt call on the
        // next line would then throw. When extras exist but "content" is missing, getInt returns
        // 0, which selects the first page.
        Bundle data = getIntent().getExtras();

        contentIndex = data.getInt("content");

//Determine if user purchased PRO full version
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // A missing "check" key counts as true, so a fresh install loads ads until a purchase
        // callback stores false.
        paymentChecked = paymentPrefs.getBoolean("check", true);

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);

        // "key" feeds backAction, which decides the back-key behaviour, and "key1" feeds
        // rateStatus, which decides whether the rating dialog requests an in-app review. onStart
        // re-reads "key" but not "key1".
        backAction = myPrefs.getInt("key", 0);
        rateStatus = myPrefs.getInt("key1", 0);
        adPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adPrefs.getInt("flag", 0);

//PRO features unlocked
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // This writes the static field, so opening this screen overwrites whatever value another
        // instance had set, with the stored value or true.
        isProUnlocked = unlockPrefs.getBoolean("pro", true);


        dismissIcon = findViewById(R.id.dismissIcon1);
        // The handler does nothing, so a tap on the dismiss icon is consumed without effect. Both
        // ad branches below hide the icon in any case.
        dismissIcon.setOnClickListener(ExercisesforTriceps::ignoreClick);

        backIcon = findViewById(R.id.backIcon);
        // The listener set here is replaced at the second setOnClickListener on R.id.backIcon
        // further down. Both handlers only call onBackPressed, so the swap does not change
        // behaviour.
        backIcon.setOnClickListener(this::onBackClick);

        //bind with the XML file

        headerText = findViewById(R.id.header_textview);

        exerciseImage1 = findViewById(R.id.image1);
        exerciseImage2 = findViewById(R.id.image2);
        exerciseImage3 = findViewById(R.id.image3);
        exerciseImage4 = findViewById(R.id.image4);
        exerciseImage5 = findViewById(R.id.image5);
        exerciseImage6 = findViewById(R.id.image6);
        exerciseImage7 = findViewById(R.id.image7);
        exerciseImage8 = findViewById(R.id.image8);
        exerciseImage9 = findViewById(R.id.image9);
        exerciseImage10 = findViewById(R.id.image10);
        exerciseImage11 = findViewById(R.id.image11);
        exerciseImage12 = findViewById(R.id.image12);
        exerciseImage13 = findViewById(R.id.image13);
        exerciseImage14 = findViewById(R.id.image14);
        exerciseImage15 = findViewById(R.id.image15);
        exerciseImage16 = findViewById(R.id.image16);
        exerciseImage17 = findViewById(R.id.image17);

        titleText = findViewById(R.id.title_text);
        instructionText1 = findViewById(R.id.instruction_text_1);
        instructionText2 = findViewById(R.id.instruction_text_2);
        instructionText3 = findViewById(R.id.instruction_text_3);
        instructionText4 = findViewById(R.id.instruction_text_4);
        instructionText5 = findViewById(R.id.instruction_text_5);
        instructionText6 = findViewById(R.id.instruction_text_6);
        instructionText7 = findViewById(R.id.instruction_text_7);
        instructionText8 = findViewById(R.id.instruction_text_8);
        instructionText9 = findViewById(R.id.instruction_text_9);
        instructionText10 = findViewById(R.id.instruction_text_10);
        instructionText11 = findViewById(R.id.instruction_text_11);
        instructionText12 = findViewById(R.id.instruction_text_12);
        instructionText13 = findViewById(R.id.instruction_text_13);
        instructionText14 = findViewById(R.id.instruction_text_14);
        instructionText15 = findViewById(R.id.instruction_text_15);
        instructionText16 = findViewById(R.id.instruction_text_16);

        labelText1 = findViewById(R.id.label_text_1);
        labelText2 = findViewById(R.id.label_text_2);
        labelText3 = findViewById(R.id.label_text_3);
        labelText4 = findViewById(R.id.label_text_4);
        labelText5 = findViewById(R.id.label_text_5);
        labelText6 = findViewById(R.id.label_text_6);
        labelText7 = findViewById(R.id.label_text_7);
        labelText8 = findViewById(R.id.label_text_8);
        labelText9 = findViewById(R.id.label_text_9);
        labelText10 = findViewById(R.id.label_text_10);
        labelText11 = findViewById(R.id.label_text_11);
        labelText12 = findViewById(R.id.label_text_12);
        labelText13 = findViewById(R.id.label_text_13);
        labelText14 = findViewById(R.id.label_text_14);
        labelText15 = findViewById(R.id.label_text_15);
        labelText16 = findViewById(R.id.label_text_16);
        labelText17 = findViewById(R.id.label_text_17);

        rowLayout1 = findViewById(R.id.row1);
        rowLayout2 = findViewById(R.id.row2);
        rowLayout3 = findViewById(R.id.row3);
        rowLayout4 = findViewById(R.id.row4);
        rowLayout5 = findViewById(R.id.row5);
        rowLayout6 = findViewById(R.id.row6);
        rowLayout7 = findViewById(R.id.row7);
        rowLayout8 = findViewById(R.id.row8);
        rowLayout9 = findViewById(R.id.row9);
        rowLayout10 = findViewById(R.id.row10);
        rowLayout11 = findViewById(R.id.row11);
        rowLayout12 = findViewById(R.id.row12);
        rowLayout13 = findViewById(R.id.row13);
        rowLayout14 = findViewById(R.id.row14);
        rowLayout15 = findViewById(R.id.row15);
        rowLayout16 = findViewById(R.id.row16);
        rowLayout17 = findViewById(R.id.row17);

        // chartPrefs below opens the same file, so the dietitian and chart entries live side by
        // side. An empty string is the default for each key when it is missing.
        dietitianPrefs = getSharedPreferences("dietPrefs", MODE_PRIVATE);
        savedDietitian = dietitianPrefs.getString("dietitian", "");
        savedInfo = dietitianPrefs.getString("info", "");

        chartPrefs = getSharedPreferences("dietPrefs", MODE_PRIVATE);
        dietChart = chartPrefs.getString("diet.chart", "");
        savedInfo1 = chartPrefs.getString("info1", "");

        // Each button is looked up inside its include container rather than from the activity
        // root. The first two come from the back_nav include and the last two from the forward_nav
        // include.
        orderConsultButton1 = findViewById(R.id.back_nav_button_include).findViewById(R.id.order_now_btton_1);
        orderConsultButton2 = findViewById(R.id.back_nav_button_include).findViewById(R.id.try_premium_button_2);
        orderConsultButton3 = findViewById(R.id.forward_nav_button_include).findViewById(R.id.order_now_btton_2);
        orderConsultButton4 = findViewById(R.id.forward_nav_button_include).findViewById(R.id.try_premium_button_3);

        // Buttons 1 and 3 store the same consult number (1), button 2 stores 2, and button 4 opens
        // the premium feature list instead of an order screen.
        orderConsultButton1.setOnClickListener(this::startDieticianOrderOne);
        orderConsultButton2.setOnClickListener(this::startDieticianOrderTwo);
        orderConsultButton3.setOnClickListener(this::startDieticianOrderOneAgain);
        orderConsultButton4.setOnClickListener(this::openProFeatures);

        // Overrides the listener set on the same view near the top of onCreate; only the last
        // listener set on a view is kept.
        findViewById(R.id.backIcon).setOnClickListener(this::onBackButtonClick);
        findViewById(R.id.aboutUsLink).setOnClickListener(this::openAboutUs);

        adContainerTop = findViewById(R.id.adMobContainerTop);
        adContainerBottom = findViewById(R.id.adMobContainerBottom);
        // Both containers start hidden whatever the payment flag says. The banner helper receives
        // only the bottom container, together with adFrame.
        adContainerTop.setVisibility(View.GONE);
        adContainerBottom.setVisibility(View.GONE);

        // This hides the dismiss icon when adFlag is 3. Both branches of the payment test below
        // hide it as well, so the icon ends up gone on every path.
        if (adFlag == 3)
            dismissIcon.setVisibility(View.GONE);

//code to show ads
        if (paymentChecked) {

            adFrame = findViewById(R.id.adFrame);
            AdBannerHelper.loadBanner(this, adFrame, adContainerBottom);
            loadInterstitialAd();
            dismissIcon.setVisibility(View.GONE);
        } else {
            dismissIcon.setVisibility(View.GONE);
        }

        nextButtonView = findViewById(R.id.next_button_view);
        prevButtonView = findViewById(R.id.prev_button_view);
        // Each case sets the header, title, labels, texts and images for its page and hides the
        // remaining rows. The next view then points to contentIndex − 1 and the previous view to
        // contentIndex + 1; for example, page 3 wires next to 2 and previous to 4. The end pages
        // make the missing direction INVISIBLE, which keeps its space in the layout.
        switch (contentIndex) {

            //  set all unused rows to Gone
            case 0:

                // The header is a fixed English string in every case, while the title, labels and
                // texts come from string resources.
                headerText.setText("Exercises for Triceps - Dumbbell");
                titleText.setText(getResources().getString(2131888916));
                labelText1.setText(getResources().getString(2131888924));
                instructionText1.setText(getResources().getString(2131888925));
                labelText2.setText(getResources().getString(2131888926));
                instructionText2.setText(getResources().getString(2131888927));
                labelText3.setText(getResources().getString(2131888928));
                instructionText3.setText(getResources().getString(2131888929));
                labelText4.setText(getResources().getString(2131888930));
                instructionText4.setText(getResources().getString(2131888931));
                labelText5.setText(getResources().getString(2131888917));
                instructionText5.setText(getResources().getString(2131888918));
                labelText6.setText(getResources().getString(2131888919));
                instructionText6.setText(getResources().getString(2131888920));
                labelText7.setText(getResources().getString(2131888921));
                instructionText7.setText(getResources().getString(2131888922));
                labelText8.setText(getResources().getString(2131888923));
                exerciseImage1.setBackgroundResource(2131232301);
                exerciseImage2.setBackgroundResource(2131232302);
                exerciseImage3.setBackgroundResource(2131232303);
                exerciseImage4.setBackgroundResource(2131232304);
                exerciseImage5.setBackgroundResource(2131232305);
                exerciseImage6.setBackgroundResource(2131232306);
                exerciseImage7.setBackgroundResource(2131232307);
                exerciseImage8.setBackgroundResource(2131232308);
                // Page 0 uses eight rows, so rows 9 to 17 are removed from layout with GONE rather
                // than INVISIBLE, which leaves no blank space.
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                // Page 0 is the lowest index, so the next view (which lowers the index) is hidden
                // and only the previous view (to page 1) is active.
                nextButtonView.setVisibility(View.INVISIBLE);
                prevButtonView.setOnClickListener(this::restartWithContent1Again);
                break;

            case 1:

                // Page 1 fills twelve rows. The resource ids for the labels and images do not run
                // in row order, so each row's pairing is set explicitly.
                headerText.setText("Exercises for Triceps - Lying/Seated Dumbbell");
                titleText.setText(getResources().getString(2131888982));
                labelText1.setText(getResources().getString(2131888993));
                instructionText1.setText(getResources().getString(2131888999));
                labelText2.setText(getResources().getString(2131889000));
                instructionText2.setText(getResources().getString(2131889001));
                labelText3.setText(getResources().getString(2131889002));
                instructionText3.setText(getResources().getString(2131889003));
                labelText4.setText(getResources().getString(2131889004));
                instructionText4.setText(getResources().getString(2131889005));
                labelText5.setText(getResources().getString(2131888983));
                instructionText5.setText(getResources().getString(2131888984));
                labelText6.setText(getResources().getString(2131888985));
                instructionText6.setText(getResources().getString(2131888986));
                labelText7.setText(getResources().getString(2131888987));
                instructionText7.setText(getResources().getString(2131888988));
                labelText8.setText(getResources().getString(2131888989));
                instructionText8.setText(getResources().getString(2131888990));
                labelText9.setText(getResources().getString(2131888991));
                instructionText9.setText(getResources().getString(2131888992));
                labelText10.setText(getResources().getString(2131888994));
                instructionText10.setText(getResources().getString(2131888995));
                labelText11.setText(getResources().getString(2131888996));
                instructionText11.setText(getResources().getString(2131888997));
                labelText12.setText(getResources().getString(2131888998));
                exerciseImage1.setBackgroundResource(2131232334);
                exerciseImage2.setBackgroundResource(2131232338);
                exerciseImage3.setBackgroundResource(2131232339);
                exerciseImage4.setBackgroundResource(2131232340);
                exerciseImage5.setBackgroundResource(2131232341);
                exerciseImage6.setBackgroundResource(2131232342);
                exerciseImage7.setBackgroundResource(2131232343);
                exerciseImage8.setBackgroundResource(2131232344);
                exerciseImage9.setBackgroundResource(2131232345);
                exerciseImage10.setBackgroundResource(2131232335);
                exerciseImage11.setBackgroundResource(2131232336);
                exerciseImage12.setBackgroundResource(2131232337);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                // Next goes down to page 0 and previous goes up to page 2, following the same rule
                // as every middle page.
                nextButtonView.setOnClickListener(this::restartWithContent0);
                prevButtonView.setOnClickListener(this::restartWithContent2Again);
                break;

            case 2:

                // Page 2 fills seven rows; label 7 gets no instruction text here, so that row
                // shows only the label and image.
                headerText.setText("Exercises for Triceps - Barbell");
                titleText.setText(getResources().getString(2131888870));
                labelText1.setText(getResources().getString(2131888876));
                instructionText1.setText(getResources().getString(2131888877));
                labelText2.setText(getResources().getString(2131888878));
                instructionText2.setText(getResources().getString(2131888879));
                labelText3.setText(getResources().getString(2131888880));
                instructionText3.setText(getResources().getString(2131888881));
                labelText4.setText(getResources().getString(2131888882));
                instructionText4.setText(getResources().getString(2131888883));
                labelText5.setText(getResources().getString(2131888871));
                instructionText5.setText(getResources().getString(2131888872));
                labelText6.setText(getResources().getString(2131888873));
                instructionText6.setText(getResources().getString(2131888874));
                labelText7.setText(getResources().getString(2131888875));

                exerciseImage1.setBackgroundResource(2131232278);
                exerciseImage2.setBackgroundResource(2131232279);
                exerciseImage3.setBackgroundResource(2131232280);
                exerciseImage4.setBackgroundResource(2131232281);
                exerciseImage5.setBackgroundResource(2131232282);
                exerciseImage6.setBackgroundResource(2131232283);
                exerciseImage7.setBackgroundResource(2131232284);

                // Rows 8 to 17 are hidden to match the seven filled rows.
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                nextButtonView.setOnClickListener(this::restartWithContent1);
                prevButtonView.setOnClickListener(this::restartWithContent3);
                break;

            case 3:

                // Page 3 fills eleven rows and hides rows 12 to 17.
                headerText.setText("Exercises for Triceps - Cable");
                titleText.setText(getResources().getString(2131888884));
                labelText1.setText(getResources().getString(2131888895));
                instructionText1.setText(getResources().getString(2131888899));
                labelText2.setText(getResources().getString(2131888900));
                instructionText2.setText(getResources().getString(2131888901));
                labelText3.setText(getResources().getString(2131888902));
                instructionText3.setText(getResources().getString(2131888903));
                labelText4.setText(getResources().getString(2131888904));
                instructionText4.setText(getResources().getString(2131888905));
                labelText5.setText(getResources().getString(2131888885));
                instructionText5.setText(getResources().getString(2131888886));
                labelText6.setText(getResources().getString(2131888887));
                instructionText6.setText(getResources().getString(2131888888));
                labelText7.setText(getResources().getString(2131888889));
                instructionText7.setText(getResources().getString(2131888890));
                labelText8.setText(getResources().getString(2131888891));
                instructionText8.setText(getResources().getString(2131888892));
                labelText9.setText(getResources().getString(2131888893));
                instructionText9.setText(getResources().getString(2131888894));
                labelText10.setText(getResources().getString(2131888896));
                instructionText10.setText(getResources().getString(2131888897));
                labelText11.setText(getResources().getString(2131888898));

                exerciseImage1.setBackgroundResource(2131232285);
                exerciseImage2.setBackgroundResource(2131232288);
                exerciseImage3.setBackgroundResource(2131232289);
                exerciseImage4.setBackgroundResource(2131232290);
                exerciseImage5.setBackgroundResource(2131232291);
                exerciseImage6.setBackgroundResource(2131232292);
                exerciseImage7.setBackgroundResource(2131232293);
                exerciseImage8.setBackgroundResource(2131232294);
                exerciseImage9.setBackgroundResource(2131232295);
                exerciseImage10.setBackgroundResource(2131232286);
                exerciseImage11.setBackgroundResource(2131232287);

                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                nextButtonView.setOnClickListener(this::restartWithContent2);
                prevButtonView.setOnClickListener(this::restartWithContent4);
                break;

            case 4:

                // Page 4 is the shortest page, with four rows, so thirteen rows (5 to 17) are
                // hidden.
                headerText.setText("Exercises for Triceps - EZ-Bar");
                titleText.setText(getResources().getString(2131888932));
                labelText1.setText(getResources().getString(2131888933));
                instructionText1.setText(getResources().getString(2131888934));
                labelText2.setText(getResources().getString(2131888935));
                instructionText2.setText(getResources().getString(2131888936));
                labelText3.setText(getResources().getString(2131888937));
                instructionText3.setText(getResources().getString(2131888938));
                labelText4.setText(getResources().getString(2131888939));

                exerciseImage1.setBackgroundResource(2131232309);
                exerciseImage2.setBackgroundResource(2131232310);
                exerciseImage3.setBackgroundResource(2131232311);
                exerciseImage4.setBackgroundResource(2131232312);

                rowLayout5.setVisibility(View.GONE);
                rowLayout6.setVisibility(View.GONE);
                rowLayout7.setVisibility(View.GONE);
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                // The next view points to page 3 and the previous view to page 5.
                nextButtonView.setOnClickListener(this::restartWithContent3Again);
                prevButtonView.setOnClickListener(this::restartWithContent5);
                break;

            case 5:

                // Page 5 fills five rows and hides rows 6 to 17.
                headerText.setText("Exercises for Triceps - Band");
                titleText.setText(getResources().getString(2131888860));
                labelText1.setText(getResources().getString(2131888862));
                instructionText1.setText(getResources().getString(2131888863));
                labelText2.setText(getResources().getString(2131888864));
                instructionText2.setText(getResources().getString(2131888865));
                labelText3.setText(getResources().getString(2131888866));
                instructionText3.setText(getResources().getString(2131888867));
                labelText4.setText(getResources().getString(2131888868));
                instructionText4.setText(getResources().getString(2131888869));
                labelText5.setText(getResources().getString(2131888861));
                exerciseImage1.setBackgroundResource(2131232273);
                exerciseImage2.setBackgroundResource(2131232274);
                exerciseImage3.setBackgroundResource(2131232275);
                exerciseImage4.setBackgroundResource(2131232276);
                exerciseImage5.setBackgroundResource(2131232277);

                rowLayout6.setVisibility(View.GONE);
                rowLayout7.setVisibility(View.GONE);
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                nextButtonView.setOnClickListener(this::restartWithContent4Again);
                prevButtonView.setOnClickListener(this::restartWithContent6);
                break;

            case 6:

                // Page 6 fills five rows, the same layout as pages 5 and 8.
                headerText.setText("Exercises for Triceps - Dips");
                titleText.setText(getResources().getString(2131888906));
                labelText1.setText(getResources().getString(2131888908));
                instructionText1.setText(getResources().getString(2131888909));
                labelText2.setText(getResources().getString(2131888910));
                instructionText2.setText(getResources().getString(2131888911));
                labelText3.setText(getResources().getString(2131888912));
                instructionText3.setText(getResources().getString(2131888913));
                labelText4.setText(getResources().getString(2131888914));
                instructionText4.setText(getResources().getString(2131888915));
                labelText5.setText(getResources().getString(2131888907));

                exerciseImage1.setBackgroundResource(2131232296);
                exerciseImage2.setBackgroundResource(2131232297);
                exerciseImage3.setBackgroundResource(2131232298);
                exerciseImage4.setBackgroundResource(2131232299);
                exerciseImage5.setBackgroundResource(2131232300);

                rowLayout6.setVisibility(View.GONE);
                rowLayout7.setVisibility(View.GONE);
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                nextButtonView.setOnClickListener(this::restartWithContent5Again);
                prevButtonView.setOnClickListener(this::restartWithContent7);
                break;

            case 7:

                // Page 7 fills ten rows and hides rows 11 to 17.
                headerText.setText("Exercises for Triceps - Machine");
                titleText.setText(getResources().getString(2131888940));
                labelText1.setText(getResources().getString(2131888951));
                instructionText1.setText(getResources().getString(2131888953));
                labelText2.setText(getResources().getString(2131888954));
                instructionText2.setText(getResources().getString(2131888955));
                labelText3.setText(getResources().getString(2131888956));
                instructionText3.setText(getResources().getString(2131888957));
                labelText4.setText(getResources().getString(2131888958));
                instructionText4.setText(getResources().getString(2131888959));
                labelText5.setText(getResources().getString(2131888941));
                instructionText5.setText(getResources().getString(2131888942));
                labelText6.setText(getResources().getString(2131888943));
                instructionText6.setText(getResources().getString(2131888944));
                labelText7.setText(getResources().getString(2131888945));
                instructionText7.setText(getResources().getString(2131888946));
                labelText8.setText(getResources().getString(2131888947));
                instructionText8.setText(getResources().getString(2131888948));
                labelText9.setText(getResources().getString(2131888949));
                instructionText9.setText(getResources().getString(2131888950));
                labelText10.setText(getResources().getString(2131888952));


                exerciseImage1.setBackgroundResource(2131232313);
                exerciseImage2.setBackgroundResource(2131232315);
                exerciseImage3.setBackgroundResource(2131232316);
                exerciseImage4.setBackgroundResource(2131232317);
                exerciseImage5.setBackgroundResource(2131232318);
                exerciseImage6.setBackgroundResource(2131232319);
                exerciseImage7.setBackgroundResource(2131232320);
                exerciseImage8.setBackgroundResource(2131232321);
                exerciseImage9.setBackgroundResource(2131232322);
                exerciseImage10.setBackgroundResource(2131232314);

                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                nextButtonView.setOnClickListener(this::restartWithContent6Again);
                prevButtonView.setOnClickListener(this::restartWithContent8);
                break;

            case 8:

                // Page 8 fills five rows; its image resources lie in a separate id range from the
                // other pages.
                headerText.setText("Exercises for Triceps - Stretching");
                titleText.setText(getResources().getString(2131889006));
                labelText1.setText(getResources().getString(2131889008));
                instructionText1.setText(getResources().getString(2131889009));
                labelText2.setText(getResources().getString(2131889010));
                instructionText2.setText(getResources().getString(2131889011));
                labelText3.setText(getResources().getString(2131889012));
                instructionText3.setText(getResources().getString(2131889013));
                labelText4.setText(getResources().getString(2131889014));
                instructionText4.setText(getResources().getString(2131889015));
                labelText5.setText(getResources().getString(2131889007));

                exerciseImage1.setBackgroundResource(2131233861);
                exerciseImage2.setBackgroundResource(2131233862);
                exerciseImage3.setBackgroundResource(2131233863);
                exerciseImage4.setBackgroundResource(2131233864);
                exerciseImage5.setBackgroundResource(2131233865);

                rowLayout6.setVisibility(View.GONE);
                rowLayout7.setVisibility(View.GONE);
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                nextButtonView.setOnClickListener(this::restartWithContent7Again);
                prevButtonView.setOnClickListener(this::restartWithContent9);
                break;

            case 9:

                // Page 9 is the highest index and fills eleven rows.
                headerText.setText("Other Exercises for Triceps");
                titleText.setText(getResources().getString(2131888960));
                labelText1.setText(getResources().getString(2131888971));
                instructionText1.setText(getResources().getString(2131888975));
                labelText2.setText(getResources().getString(2131888976));
                instructionText2.setText(getResources().getString(2131888977));
                labelText3.setText(getResources().getString(2131888978));
                instructionText3.setText(getResources().getString(2131888979));
                labelText4.setText(getResources().getString(2131888980));
                instructionText4.setText(getResources().getString(2131888981));
                labelText5.setText(getResources().getString(2131888961));
                instructionText5.setText(getResources().getString(2131888962));
                labelText6.setText(getResources().getString(2131888963));
                instructionText6.setText(getResources().getString(2131888964));
                labelText7.setText(getResources().getString(2131888965));
                instructionText7.setText(getResources().getString(2131888966));
                labelText8.setText(getResources().getString(2131888967));
                instructionText8.setText(getResources().getString(2131888968));
                labelText9.setText(getResources().getString(2131888969));
                instructionText9.setText(getResources().getString(2131888970));
                labelText10.setText(getResources().getString(2131888972));
                instructionText10.setText(getResources().getString(2131888973));
                labelText11.setText(getResources().getString(2131888974));


                exerciseImage1.setBackgroundResource(2131232323);
                exerciseImage2.setBackgroundResource(2131232326);
                exerciseImage3.setBackgroundResource(2131232327);
                exerciseImage4.setBackgroundResource(2131232328);
                exerciseImage5.setBackgroundResource(2131232329);
                exerciseImage6.setBackgroundResource(2131232330);
                exerciseImage7.setBackgroundResource(2131232331);
                exerciseImage8.setBackgroundResource(2131232332);
                exerciseImage9.setBackgroundResource(2131232333);
                exerciseImage10.setBackgroundResource(2131232324);
                exerciseImage11.setBackgroundResource(2131232325);

                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                nextButtonView.setOnClickListener(this::restartWithContent8Again);
                // The last page has no higher index, so the previous view is hidden and only next
                // (to page 8) is active.
                prevButtonView.setVisibility(View.INVISIBLE);
                break;
        }

    }

//Ad Mob
    private void loadInterstitialAd() {
        // Requests one full-screen ad with the unit id from a string resource. No failure-to-load
        // callback is overridden, so on a load failure interstitialAd stays null.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(2131890322), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Storing the ad here is what lets onBackPressed show it; before this callback
                // runs, the field is null.
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // When the ad is closed, this calls AllCategories_1.startCountdown, then
                    // finishes the screen, drops the used ad, ends billing and destroys the
                    // banner. The back press that showed the ad relies on this callback to leave
                    // the screen.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        AllCategories_1.startCountdown();
                        // finish only marks the activity to close, so the statements after it
                        // still run in this callback.
                        finish();
                        interstitialAd = null;
                        if (billingClient != null) {
                            billingClient.endConnection();
                            billingClient = null;
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    // If the ad cannot be shown, this drops it and finishes, so the back press
                    // that tried to show it still leaves the screen.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        interstitialAd = null;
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
     * Clears the background of all 17 images, including rows a page hid, so the views stop
     * referencing their drawables after the activity is destroyed.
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
     * Re-reads the payment flag, back action and ad flag each time the screen becomes visible, so
     * changes made by another screen while this one was stopped apply to the next back press. The
     * rating status in "key1" is not refreshed here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        myPrefsStart = getSharedPreferences("MyPref", MODE_PRIVATE);
        backAction = myPrefsStart.getInt("key", 0);
        adPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adPrefs.getInt("flag", 0);
    }

    /**
     * Does not call the superclass method; every branch instead either finishes explicitly, shows
     * an ad whose callbacks finish, or opens the rating dialog. Billing and the banner are torn
     * down at the end on every branch, even while the dialog or ad is still on screen.
     */
    @Override
    public void onBackPressed() {
        // A stored back action of 3 means the rating dialog is shown instead of leaving. The
        // dialog's buttons then decide whether and how the screen finishes.
        if (backAction == 3) {
            showRateDialog();
        } else {
            // An interstitial is shown only when AllCategories_1.secondsLeft is exactly 0 and an
            // ad has loaded; any other combination finishes at once.
            if (AllCategories_1.secondsLeft == 0) {
                if (interstitialAd != null) {
                    // Showing does not finish the activity; the dismissed or failed-to-show
                    // callback does that.
                    interstitialAd.show(ExercisesforTriceps.this);
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
        // Runs after all three branches, so it also fires while the rating dialog is open. The
        // null check keeps a second call harmless.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }


    /**
     * Click handler for the dismiss icon; does nothing.
     */
    private static void ignoreClick(@SuppressWarnings("unused") View view) {}

    /**
     * Passes a tap on the back icon to the same logic as the hardware back key. The listener is
     * later replaced by onBackButtonClick, which does the same.
     */
    private void onBackClick(@SuppressWarnings("unused") View view) {
        onBackPressed();
    }

    /**
     * Click handlers for moving between the content screens
     */
    private void restartWithContent1(@SuppressWarnings("unused") View view) {
        // Each page change builds a new intent to this same class with the target index in
        // "content". onCreate reads that value in the new instance.
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 1);
        // The new screen is started before this one finishes, so there is no gap with no activity
        // on screen. A page change never shows an interstitial, unlike the back key.
        startActivity(intent);
        finish();
        // Ends billing and frees the banner here because the new instance loads its own banner in
        // its onCreate.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Same target as restartWithContent1 (page 1); it is wired from page 0's previous view, while
     * restartWithContent1 is wired from page 2's next view.
     */
    private void restartWithContent1Again(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 1);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens page 2; used as the next view of page 3.
     */
    private void restartWithContent2(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 2);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens page 3; used as the previous view of page 2.
     */
    private void restartWithContent3(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 3);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Opens page 2 like restartWithContent2, but it is wired from page 1's previous view.
     */
    private void restartWithContent2Again(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 2);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens page 4; used as the previous view of page 3.
     */
    private void restartWithContent4(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 4);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens page 3; used as the next view of page 4.
     */
    private void restartWithContent3Again(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 3);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens page 5; used as the previous view of page 4.
     */
    private void restartWithContent5(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 5);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens page 4; used as the next view of page 5.
     */
    private void restartWithContent4Again(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 4);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Opens page 6; used as the previous view of page 5.
     */
    private void restartWithContent6(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 6);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens page 5; used as the next view of page 6.
     */
    private void restartWithContent5Again(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 5);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Opens page 7; used as the previous view of page 6.
     */
    private void restartWithContent7(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 7);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Opens page 6; used as the next view of page 7.
     */
    private void restartWithContent6Again(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 6);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Opens page 8; used as the previous view of page 7.
     */
    private void restartWithContent8(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 8);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Opens page 7; used as the next view of page 8.
     */
    private void restartWithContent7Again(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 7);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Opens page 9, the last page; used as the previous view of page 8.
     */
    private void restartWithContent9(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 9);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Opens page 8; used as the next view of page 9.
     */
    private void restartWithContent8Again(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 8);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Opens page 0, the first page; used as the next view of page 1.
     */
    private void restartWithContent0(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
        intent.putExtra("content", 0);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    //BILLING
    // response codes: 0 = OK, 1 = user canceled, 7 = item already owned
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // On success this queries the owned in-app items (handled in onPurchasesQueried), applies
        // the preference change chosen by pendingAction, and leaves for AllCategories. It then
        // consumes each purchase from this update. The query and its consumption run
        // asynchronously, so they may finish after this screen has finished.
        if (billingResult.getResponseCode() == 0) {

            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType("inapp")
                            .build()
                    ,
                    (billingResult13, purchases1) -> onPurchasesQueried(billingResult13, purchases1)
            );
            // For pendingAction 2, the write happens only while the flag is still true, so a
            // repeated success does not write again. Once false is stored, onCreate stops loading
            // ads on later visits.
            if (pendingAction == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = Boolean.FALSE;
                }
            } else if (pendingAction == 1) {
                // pendingAction 1 stores false under "pro" and updates the static field, so other
                // instances in the process see the change at once.
                if (isProUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    isProUnlocked = false;
                }
            } else if (pendingAction == 3) {
                // pendingAction 3 empties both chart entries and re-reads them. Because the edit
                // uses apply, the in-memory preferences already hold the empty values when they
                // are read back.
                SharedPreferences.Editor editor = chartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = chartPrefs.getString("diet.chart", "");
                savedInfo1 = chartPrefs.getString("info1", "");
            } else if (pendingAction == 4) {
                // pendingAction 4 stores the current savedDietitian and a fixed message. The
                // read-back uses a single space as its default, but both keys were just written,
                // so the stored values are returned.
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", savedDietitian);
                editor.putString("info", "you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-");
                editor.apply();
                savedDietitian = dietitianPrefs.getString("dietitian", " ");
                savedInfo = dietitianPrefs.getString("info", " ");
            }
            // finish comes before startActivity, but both take effect after this callback returns;
            // the user lands on AllCategories.
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));
            // The purchase list can be null even on success, so the loop is guarded.
            // consumePurchase acts only on purchases in the purchased state.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    consumePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // A cancelled purchase changes no state and keeps the user on this screen.
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {
            // An already-owned item applies the same preference changes as a success. It does not
            // query or consume purchases and does not leave the screen.
            if (pendingAction == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = Boolean.FALSE;
                }
            } else if (pendingAction == 1) {
                if (isProUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    isProUnlocked = false;
                }
            } else if (pendingAction == 3) {
                SharedPreferences.Editor editor = chartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = chartPrefs.getString("diet.chart", "");
                savedInfo1 = chartPrefs.getString("info1", "");
            } else if (pendingAction == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", savedDietitian);
                editor.putString("info", "you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-");
                editor.apply();
                savedDietitian = dietitianPrefs.getString("dietitian", " ");
                savedInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Request code 1 clears both dietitian entries whatever the result code, so a cancelled result
     * clears them too. Other request codes are ignored, and the superclass method is not called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            savedDietitian = dietitianPrefs.getString("dietitian", "");
            savedInfo = dietitianPrefs.getString("info", "");
        }
    }

    /**
     * Event handlers for ordering a dietician consultation
     */

    private void startDieticianOrderOne(@SuppressWarnings("unused") View view) {
        // Stores 1 under "orderConsultNo" in its own preferences file before opening
        // Contact_Dietician_page. Button 3 runs the same steps with the same value.
        SharedPreferences prefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Same as startDieticianOrderOne, but stores 2, so the two buttons differ only by this number.
     */
    private void startDieticianOrderTwo(@SuppressWarnings("unused") View view) {
        SharedPreferences prefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Identical to startDieticianOrderOne (stores 1); it is wired to the forward include's order
     * button.
     */
    private void startDieticianOrderOneAgain(@SuppressWarnings("unused") View view) {
        SharedPreferences prefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Click handlers for view Premium features/ about us
     */
    private void openProFeatures(@SuppressWarnings("unused") View view) {
        // Opens the premium feature list without finishing this screen, so back returns here.
        Intent allProFeatures = new Intent(ExercisesforTriceps.this, All_Pro_Features.class);
        startActivity(allProFeatures);
    }

    /**
     * Second back-icon handler; this is the one kept, and it routes through onBackPressed,
     * including the ad and rating checks.
     */
    private void onBackButtonClick(@SuppressWarnings("unused") View view) {
        onBackPressed();
    }

    /**
     * Opens the about screen on top of this one without ending billing or the banner.
     */
    private void openAboutUs(@SuppressWarnings("unused") View view) {
        Intent about = new Intent(ExercisesforTriceps.this, Aboutus.class);
        startActivity(about);
    }

    /**
     * Results of the owned-items query started in onPurchasesUpdated. Each returned purchase is
     * consumed, and savedDietitian is overwritten each time through the loop, so it ends with the
     * first SKU of the last purchase in the list.
     */
    private void onPurchasesQueried(BillingResult billingResult,
                                    List<Purchase> purchases) {
        // A failed query or a null list leaves savedDietitian and all purchases untouched.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                consumePurchase(purchase);
                savedDietitian = purchase.getSkus().get(0);
            }
        }
    }

    /**
     * Only a purchase in the purchased state (1) is consumed; pending or unspecified purchases are
     * skipped without a callback. Consumption frees the in-app item so it can be bought again.
     */
    void consumePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            // Completion is delivered to onPurchaseConsumed with the result and the token that was
            // consumed.
            ConsumeResponseListener listener = (billingResult, purchaseToken) -> onPurchaseConsumed(billingResult, purchaseToken);

            // Dereferences billingClient without a null check, so it depends on the client still
            // being open when a purchase arrives.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * After a successful consume, applies the same pendingAction change as onPurchasesUpdated. For
     * actions 1 and 2 only the preferences are written; the paymentChecked and isProUnlocked
     * fields keep their old values until the next read.
     */
    private void onPurchaseConsumed(BillingResult billingResult, String response) {
        // Logs the debug message from the consume result before checking the response code, so
        // failures are logged too.
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            if (pendingAction == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (pendingAction == 1) {
                if (isProUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            } else if (pendingAction == 3) {
                SharedPreferences.Editor editor = chartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = chartPrefs.getString("diet.chart", "");
                savedInfo1 = chartPrefs.getString("info1", "");
            } else if (pendingAction == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", savedDietitian);
                editor.putString("info", "you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-");
                editor.apply();
                savedDietitian = dietitianPrefs.getString("dietitian", " ");
                savedInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Builds the rating dialog with four buttons. It does not finish the screen itself; each
     * button's handler decides whether to finish.
     */
    public void showRateDialog(){
        try {
            // show is called before setContentView because AlertDialog builds its default content
            // when first shown; a custom view set earlier would be replaced.
            AlertDialog dialogReview = new AlertDialog.Builder(this).create();
            dialogReview.show();
            dialogReview.setContentView(2131493104);
            // Not cancelable, so the back key and outside taps do not close it; only the four
            // buttons do.
            dialogReview.setCancelable(false);
            Button dialogLater = dialogReview.findViewById(R.id.btn_cancel);
            Button dialogNever = dialogReview.findViewById(R.id.btn_never);
            Button dialogHelp = dialogReview.findViewById(R.id.btn_help);

            // Mapping of buttons to handlers: rate to onRateDialogConfirm, btn_cancel to
            // onRateDialogRetry, btn_never to onRateDialogLater and btn_help to
            // onRateDialogDismiss.
            dialogReview.findViewById(R.id.btn_rate).setOnClickListener(v1 -> onRateDialogConfirm(dialogReview, v1));
            dialogLater.setOnClickListener(v -> onRateDialogRetry(dialogReview, v));
            dialogNever.setOnClickListener(v -> onRateDialogLater(dialogReview, v));
            dialogHelp.setOnClickListener(v -> onRateDialogDismiss(dialogReview, v));

        } catch (Exception e) {
            // Any failure while building the dialog, such as a missing button id, is printed and
            // swallowed. The screen then stays open with no dialog and the back action unchanged.
            e.printStackTrace();
        }
        // Billing and the banner are torn down while the dialog is still open, so they are gone
        // even if the user stays on this screen.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * With rateStatus 0 this starts the in-app review, and the review callbacks later finish the
     * screen. Otherwise it stores back action 4, finishes and opens the store page, so the dialog
     * is not offered on later back presses. For example, after a successful review stores 3 in
     * "key1", the next rate tap goes to the store.
     */
    private void onRateDialogConfirm(AlertDialog dialog, View v1) {
        if (rateStatus == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            // 4 is any value other than 3; storing it means onBackPressed no longer opens this
            // dialog.
            backAction = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", backAction);
            editor.apply();
            finish();
            // The store page is opened after finish has been requested; startActivity still works
            // because the activity is not destroyed until this handler returns.
            Uri uri = Uri.parse(playStoreUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Same steps as onRateDialogConfirm: an in-app review while rateStatus is 0, otherwise back
     * action 4 and the store page.
     */
    private void onRateDialogRetry(AlertDialog dialog, View v2) {
        if (rateStatus == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            backAction = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", backAction);
            editor.apply();
            finish();
            Uri uri = Uri.parse(playStoreUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }

    }

    /**
     * Stores back action 4 and leaves without asking for a review, so later back presses leave
     * normally.
     */
    private void onRateDialogLater(AlertDialog dialog, View v3) {
        backAction = 4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", backAction);
        editor.apply();
    }

    /**
     * Stores back action 0 and leaves. Like 4, a value of 0 keeps onBackPressed from showing the
     * dialog, unless something else later stores 3.
     */
    private void onRateDialogDismiss(AlertDialog dialog, View v4) {
        dialog.dismiss();
        finish();
        backAction = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", backAction);
        editor.apply();
    }

    /**
     * Asks the review manager for review info. The result is handled in onReviewRequested, and
     * every path from there finishes the screen.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        // requestReviewFlow is asynchronous; the dialog has already been dismissed by the time
        // this completes.
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewRequested(manager, task));
    }

    /**
     * On success the returned ReviewInfo is used at once to launch the flow over this activity,
     * and completion goes to onReviewFlowComplete. On failure rateStatus is stored as 0 and the
     * screen finishes, so the next rate tap will ask for a review again.
     */
    private void onReviewRequested(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(task1-> onReviewFlowComplete(task1));
        } else {
            // Resets to 0 so a failed request does not switch the rate button over to the store
            // page.
            rateStatus = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", rateStatus).apply();
            finish();
        }
    }

    /**
     * Stores 3 when the flow task succeeds and 0 when it fails, shows a matching toast, then
     * finishes. With 3 stored, later rate taps open the store page instead of the in-app review.
     */
    private void onReviewFlowComplete(Task<Void> task12) {
        if (task12.isSuccessful()) {
            rateStatus = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            rateStatus = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        // Reopening the file before writing guarantees the handle points to MyPref, even if this
        // activity were ever started without onCreate having set myPrefs.
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", rateStatus);
        editor.apply();
        finish();
    }

}
