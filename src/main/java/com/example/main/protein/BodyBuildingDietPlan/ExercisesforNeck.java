/*
 * Shows one of two neck-exercise pages, picked by the integer "content" extra, in a fixed grid of
 * 17 image/title/label slots, and hides the slots a page does not fill. The prev/next links
 * relaunch the same activity with the other page value and finish the current one. Flags read from
 * several SharedPreferences files decide whether a banner and an interstitial ad load, and whether
 * back navigation shows a review dialog or an ad first. As the billing listener, the activity
 * resets the stored state selected by pendingAction when a purchase completes, then consumes the
 * purchase. Every exit path ends the billing connection and destroys the banner.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import static android.content.ContentValues.TAG;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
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

/**
 * Activity that also receives Play Billing purchase results through onPurchasesUpdated; its ad,
 * billing and review state lives in instance fields, except the static proUnlocked.
 */
public class ExercisesforNeck extends Activity implements PurchasesUpdatedListener {
    /**
     * Titles 1–9 bind to exercise_title_N ids, while titles 10–17 bind to exercise_step_1..8, so
     * the field number and the layout id number differ from 10 onward.
     */
    TextView exerciseTitle1,exerciseTitle2,exerciseTitle3,exerciseTitle4,exerciseTitle5,exerciseTitle6,exerciseTitle7,exerciseTitle8,exerciseTitle9,
            exerciseTitle10,exerciseTitle11,exerciseTitle12,exerciseTitle13,exerciseTitle14,exerciseTitle15,exerciseTitle16,exerciseTitle17;
    /**
     * Seventeen image slots whose backgrounds are set per page in onCreate and cleared again in
     * onDestroy.
     */
    ImageView stepImage1,stepImage2,stepImage3,stepImage4,stepImage5,stepImage6,stepImage7,stepImage8,stepImage9,stepImage10;
    ImageView stepImage11,stepImage12,stepImage13,stepImage14,stepImage15,stepImage16,stepImage17;
    /**
     * Row containers, one per slot; each page hides the rows it leaves empty by setting them GONE.
     */
    LinearLayout stepLayout1,stepLayout2,stepLayout3,stepLayout4,stepLayout5,stepLayout6,stepLayout7,stepLayout8,stepLayout9,stepLayout10;
    LinearLayout stepLayout11,stepLayout12,stepLayout13,stepLayout14,stepLayout15,stepLayout16,stepLayout17;
    /**
     * Labels 1–9 bind to exercise_label_N and labels 10–17 to step_name_1..8, the same offset
     * pattern as the titles.
     */
    TextView exerciseLabel1,exerciseLabel2,exerciseLabel3,exerciseLabel4,exerciseLabel5,exerciseLabel6,exerciseLabel7,exerciseLabel8,exerciseLabel9;
    TextView exerciseLabel10,exerciseLabel11,exerciseLabel12,exerciseLabel13,exerciseLabel14,exerciseLabel15,exerciseLabel16,exerciseLabel17;
    TextView headerTitle;
    ImageView proBanner,backButton;
    /**
     * Looked up inside two included frames, so the same button ids can repeat elsewhere in the
     * layout without clashing.
     */
    Button consultButton1,consultButton2,consultButton3,proButton;
    FrameLayout adContainer;
    /**
     * The dietitian and diet-chart strings mirror keys in the "profile" preferences and are
     * refreshed after each write to those keys.
     */
    String headerText,dietitianName,dietitianInfo,dietChart,dietInfo;
    // selects which stored purchase state is reset after a billing result
    int contentType,pendingAction=0;
    /**
     * dietitianPrefs and dietChartPrefs open the same "profile" file, and myPrefs and startPrefs
     * open the same "MyPref" file.
     */
    SharedPreferences myPrefs,startPrefs,dietitianPrefs,dietChartPrefs,paymentPrefs,adsPrefs,unlockPrefs;
    /**
     * From "payment"/"check", default true; while true, onCreate loads the banner and preloads an
     * interstitial.
     */
    Boolean paymentChecked;
    /**
     * purchaseKey mirrors MyPref "key" (3 makes back show the exit dialog, and the dialog writes 0
     * or 4); reviewState mirrors "key1" (0 means the in-app review is still requested, 3 is stored
     * after a successful flow); adFlag mirrors Ads "flag".
     */
    int purchaseKey,adFlag,reviewState;
    /**
     * Static, so every instance of this activity shares the last value read from or written to
     * "unlock"/"pro".
     */
    public static boolean proUnlocked;
    TextView prevTextView,nextTextView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exercises_for_neck);
        headerText=getString(R.string.exercises_for_neck);
        Bundle bundle=getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so an intent with extras but no
        // "content" shows the stretching page.
        contentType=bundle.getInt("content");

        paymentPrefs=getSharedPreferences("payment",MODE_PRIVATE);
        // A missing key reads as true, so on a fresh install ads load until a billing result
        // writes false.
        paymentChecked=paymentPrefs.getBoolean("check",true);
        myPrefs=getSharedPreferences("MyPref", MODE_PRIVATE);
        purchaseKey=myPrefs.getInt("key",0);
        reviewState=myPrefs.getInt("key1",0);
        adsPrefs=getSharedPreferences("Ads",MODE_PRIVATE);
        adFlag=adsPrefs.getInt("flag",0);
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Default true here too; only a billing result with pendingAction 1 stores false.
        proUnlocked = unlockPrefs.getBoolean("pro",true);
        proBanner=findViewById(R.id.proBanner);
        // The pro banner gets an empty handler, so taps on it do nothing.
        proBanner.setOnClickListener(ExercisesforNeck::noOpClick);
        backButton=findViewById(R.id.homeButton);
        // This listener is replaced further down, when the same homeButton id gets onBackClicked;
        // both handlers call onBackPressed, so the behavior stays the same.
        backButton.setOnClickListener(this::onHomeClicked);
        headerTitle=findViewById(R.id.header_title);
        stepImage1=findViewById(R.id.step_image_1);
        stepImage2=findViewById(R.id.step_image_2);
        stepImage3=findViewById(R.id.step_image_3);
        stepImage4=findViewById(R.id.step_image_4);
        stepImage5=findViewById(R.id.step_image_5);
        stepImage6=findViewById(R.id.step_image_6);
        stepImage7=findViewById(R.id.step_image_7);
        stepImage8=findViewById(R.id.step_image_8);
        stepImage9=findViewById(R.id.step_image_9);
        stepImage10=findViewById(R.id.step_image_10);
        stepImage11=findViewById(R.id.step_image_11);
        stepImage12=findViewById(R.id.step_image_12);
        stepImage13=findViewById(R.id.step_image_13);
        stepImage14=findViewById(R.id.step_image_14);
        stepImage15=findViewById(R.id.step_image_15);
        stepImage16=findViewById(R.id.step_image_16);
        stepImage17=findViewById(R.id.step_image_17);
        exerciseTitle1=findViewById(R.id.exercise_title_1);
        exerciseTitle2=findViewById(R.id.exercise_title_2);
        exerciseTitle3=findViewById(R.id.exercise_title_3);
        exerciseTitle4=findViewById(R.id.exercise_title_4);
        exerciseTitle5=findViewById(R.id.exercise_title_5);
        exerciseTitle6=findViewById(R.id.exercise_title_6);
        exerciseTitle7=findViewById(R.id.exercise_title_7);
        exerciseTitle8=findViewById(R.id.exercise_title_8);
        exerciseTitle9=findViewById(R.id.exercise_title_9);
        // From here the title fields point at the exercise_step ids, not exercise_title ids.
        exerciseTitle10=findViewById(R.id.exercise_step_1);
        exerciseTitle11=findViewById(R.id.exercise_step_2);
        exerciseTitle12=findViewById(R.id.exercise_step_3);
        exerciseTitle13=findViewById(R.id.exercise_step_4);
        exerciseTitle14=findViewById(R.id.exercise_step_5);
        exerciseTitle15=findViewById(R.id.exercise_step_6);
        exerciseTitle16=findViewById(R.id.exercise_step_7);
        exerciseTitle17=findViewById(R.id.exercise_step_8);
        exerciseLabel1=findViewById(R.id.exercise_label_1);
        exerciseLabel2=findViewById(R.id.exercise_label_2);
        exerciseLabel3=findViewById(R.id.exercise_label_3);
        exerciseLabel4=findViewById(R.id.exercise_label_4);
        exerciseLabel5=findViewById(R.id.exercise_label_5);
        exerciseLabel6=findViewById(R.id.exercise_label_6);
        exerciseLabel7=findViewById(R.id.exercise_label_7);
        exerciseLabel8=findViewById(R.id.exercise_label_8);
        exerciseLabel9=findViewById(R.id.exercise_label_9);
        // From here the label fields point at the step_name ids.
        exerciseLabel10=findViewById(R.id.step_name_1);
        exerciseLabel11=findViewById(R.id.step_name_2);
        exerciseLabel12=findViewById(R.id.step_name_3);
        exerciseLabel13=findViewById(R.id.step_name_4);
        exerciseLabel14=findViewById(R.id.step_name_5);
        exerciseLabel15=findViewById(R.id.step_name_6);
        exerciseLabel16=findViewById(R.id.step_name_7);
        exerciseLabel17=findViewById(R.id.step_name_8);
        stepLayout1=findViewById(R.id.step_layout_1);
        stepLayout2=findViewById(R.id.step_layout_2);
        stepLayout3=findViewById(R.id.step_layout_3);
        stepLayout4=findViewById(R.id.step_layout_4);
        stepLayout5=findViewById(R.id.step_layout_5);
        stepLayout6=findViewById(R.id.step_layout_6);
        stepLayout7=findViewById(R.id.step_layout_7);
        stepLayout8=findViewById(R.id.step_layout_8);
        stepLayout9=findViewById(R.id.step_layout_9);
        stepLayout10=findViewById(R.id.step_layout_10);
        stepLayout11=findViewById(R.id.step_layout_11);
        stepLayout12=findViewById(R.id.step_layout_12);
        stepLayout13=findViewById(R.id.step_layout_13);
        stepLayout14=findViewById(R.id.step_layout_14);
        stepLayout15=findViewById(R.id.step_layout_15);
        stepLayout16=findViewById(R.id.step_layout_16);
        stepLayout17=findViewById(R.id.step_layout_17);
        // The dietitian name and info are read with empty-string defaults, so an unset profile
        // yields empty strings, not null.
        dietitianPrefs = getSharedPreferences("profile", MODE_PRIVATE);
        dietitianName = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");
        // Same "profile" file as above; the diet chart keys share it with the dietitian keys.
        dietChartPrefs = getSharedPreferences("profile", MODE_PRIVATE);
        dietChart = dietChartPrefs.getString("diet.chart", "");
        dietInfo = dietChartPrefs.getString("info1", "");
        // Each included frame has its own subtree, so buttons are searched inside the frame that
        // holds them.
        View consultFrame1=findViewById(R.id.consult_1);
        View consultFrame2=findViewById(R.id.consult_2);
        // consultButton1 and consultButton2 come from the first frame, while consultButton3 and
        // the pro button come from the second.
        consultButton1=consultFrame1.findViewById(R.id.consultButton);
        consultButton2=consultFrame1.findViewById(R.id.consultAgain);
        consultButton3=consultFrame2.findViewById(R.id.consultButton1);
        proButton=consultFrame2.findViewById(R.id.proSubscribeButton);
        consultButton1.setOnClickListener(this::openConsultOne);
        consultButton2.setOnClickListener(this::openConsultTwo);
        consultButton3.setOnClickListener(this::openConsultThree);
        proButton.setOnClickListener(this::openProFeatures);
        findViewById(R.id.homeButton).setOnClickListener(this::onBackClicked);
        findViewById(R.id.aboutus).setOnClickListener(this::openAboutUs);
        // Both ad rows start hidden; adLayout2 is handed to the banner helper, which controls it
        // from then on.
        adLayout1=findViewById(R.id.ad_layout_1);
        adLayout1.setVisibility(View.GONE);
        adLayout2=findViewById(R.id.ad_layout_2);
        adLayout2.setVisibility(View.GONE);
        // The pro banner ends up GONE on every path through onCreate, since both branches below
        // also hide it.
        if(adFlag==3) {
            proBanner.setVisibility(View.GONE);
        }
        // Ads load only when paymentChecked is true; once a billing result stores false, the next
        // onCreate skips both the banner and the interstitial.
        if(paymentChecked){
            adContainer=findViewById(R.id.AdmobView);
            AdBannerHelper.loadBanner(this,adContainer,adLayout2);
            loadInterstitialAd();
            proBanner.setVisibility(View.GONE);
        }
        else{
            proBanner.setVisibility(View.GONE);

        }

        prevTextView=findViewById(R.id.prev_textView);
        nextTextView=findViewById(R.id.next_textView);
        //setData on the basis of contentType
        switch (contentType)
        {
            // Stretching page: four exercises go into slots 1, 2, 4 and 5 with images 1–4, slot 3
            // and slots 6–17 are hidden, and prev becomes INVISIBLE, so it keeps its space but
            // cannot be tapped.
            case 0:
                headerTitle.setText("Exercises for Neck - Stretching");
                exerciseTitle1.setText(getResources().getString(R.string.exercise_neck_title_1));
                exerciseLabel1.setText(getResources().getString(R.string.exercise_neck_description_1));
                exerciseTitle2.setText(getResources().getString(R.string.exercise_neck_title_2));
                exerciseLabel2.setText(getResources().getString(R.string.exercise_neck_description_2));
                exerciseTitle4.setText(getResources().getString(R.string.exercise_neck_title_4));
                exerciseLabel4.setText(getResources().getString(R.string.exercise_neck_description_4));
                exerciseTitle5.setText(getResources().getString(R.string.exercise_neck_title_5));
                exerciseLabel5.setText(getResources().getString(R.string.exercise_neck_description_5));
                stepImage1.setBackgroundResource(R.drawable.proteinsnig_height_image_1);
                stepImage2.setBackgroundResource(R.drawable.proteinsnig_height_image_2);
                stepImage4.setBackgroundResource(R.drawable.proteinsnig_height_image_3);
                stepImage5.setBackgroundResource(R.drawable.proteinsnig_height_image_4);
                stepLayout3.setVisibility(View.GONE);
                stepLayout6.setVisibility(View.GONE);
                stepLayout7.setVisibility(View.GONE);
                stepLayout8.setVisibility(View.GONE);
                stepLayout9.setVisibility(View.GONE);
                stepLayout10.setVisibility(View.GONE);
                stepLayout11.setVisibility(View.GONE);
                stepLayout12.setVisibility(View.GONE);
                stepLayout13.setVisibility(View.GONE);
                stepLayout14.setVisibility(View.GONE);
                stepLayout15.setVisibility(View.GONE);
                stepLayout16.setVisibility(View.GONE);
                stepLayout17.setVisibility(View.GONE);
                prevTextView.setVisibility(View.INVISIBLE);
                // Next relaunches this activity with content 1 and finishes this instance.
                nextTextView.setOnClickListener(this::reopenWithContentOne);
                break;
            // Other-exercises page: five exercises fill slots 1–5 with images 5–9, slots 6–17 are
            // hidden, prev returns to content 0, and next is made invisible.
            case 1:
                headerTitle.setText("Other Exercises for Neck");
                exerciseTitle1.setText(getResources().getString(R.string.exercise_others_title_1));
                exerciseLabel1.setText(getResources().getString(R.string.exercise_others_description_1));
                exerciseTitle2.setText(getResources().getString(R.string.exercise_others_title_2));
                exerciseLabel2.setText(getResources().getString(R.string.exercise_others_description_2));
                exerciseTitle3.setText(getResources().getString(R.string.exercise_others_title_3));
                exerciseLabel3.setText(getResources().getString(R.string.exercise_others_description_3));
                exerciseTitle4.setText(getResources().getString(R.string.exercise_others_title_4));
                exerciseLabel4.setText(getResources().getString(R.string.exercise_others_description_4));
                exerciseTitle5.setText(getResources().getString(R.string.exercise_others_title_5));
                exerciseLabel5.setText(getResources().getString(R.string.exercise_others_description_5));
                stepImage1.setBackgroundResource(R.drawable.proteinsnig_height_image_5);
                stepImage2.setBackgroundResource(R.drawable.proteinsnig_height_image_6);
                stepImage3.setBackgroundResource(R.drawable.proteinsnig_height_image_7);
                stepImage4.setBackgroundResource(R.drawable.proteinsnig_height_image_8);
                stepImage5.setBackgroundResource(R.drawable.proteinsnig_height_image_9);
                stepLayout6.setVisibility(View.GONE);
                stepLayout7.setVisibility(View.GONE);
                stepLayout8.setVisibility(View.GONE);
                stepLayout9.setVisibility(View.GONE);
                stepLayout10.setVisibility(View.GONE);
                stepLayout11.setVisibility(View.GONE);
                stepLayout12.setVisibility(View.GONE);
                stepLayout13.setVisibility(View.GONE);
                stepLayout14.setVisibility(View.GONE);
                stepLayout15.setVisibility(View.GONE);
                stepLayout16.setVisibility(View.GONE);
                stepLayout17.setVisibility(View.GONE);
                prevTextView.setOnClickListener(this::reopenWithContentZero);
                nextTextView.setVisibility(View.INVISIBLE);
                break;
            // Any other content value leaves the inflated layout untouched: all 17 rows stay
            // visible with their layout defaults, and prev/next get no listeners.
            default:

        }

    }

    /**
     * Writes orderConsultNo before starting the next screen; apply updates the in-memory
     * preferences at once, so the next activity reads the new value even if the disk write is
     * still pending.
     */
    private void openConsultOne(View view) {
        SharedPreferences.Editor editor=getSharedPreferences("orderConsultPref",MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo",1);
        editor.apply();
        Intent intent=new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);

    }
    /**
     * Same flow as openConsultOne, but stores consult number 2.
     */
    private void openConsultTwo(View view) {
        SharedPreferences.Editor editor=getSharedPreferences("orderConsultPref",MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo",2);
        editor.apply();
        Intent intent=new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);

    }

    /**
     * Stores consult number 1, the same value as openConsultOne, for the button in the second
     * frame.
     */
    private void openConsultThree(View view) {
        SharedPreferences.Editor editor=getSharedPreferences("orderConsultPref",MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo",1);
        editor.apply();
        Intent intent=new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stepImage1.setBackgroundResource(0);
        stepImage2.setBackgroundResource(0);
        stepImage3.setBackgroundResource(0);
        stepImage4.setBackgroundResource(0);
        stepImage5.setBackgroundResource(0);
        stepImage6.setBackgroundResource(0);
        stepImage7.setBackgroundResource(0);
        stepImage8.setBackgroundResource(0);
        stepImage9.setBackgroundResource(0);
        stepImage10.setBackgroundResource(0);
        stepImage11.setBackgroundResource(0);
        stepImage12.setBackgroundResource(0);
        stepImage13.setBackgroundResource(0);
        stepImage14.setBackgroundResource(0);
        stepImage15.setBackgroundResource(0);
        stepImage16.setBackgroundResource(0);
        stepImage17.setBackgroundResource(0);


    }

    @Override
    protected void onStart() {

        super.onStart();
        paymentPrefs=getSharedPreferences("payment",MODE_PRIVATE);
        paymentChecked=paymentPrefs.getBoolean("check",true);
        startPrefs=getSharedPreferences("MyPref", MODE_PRIVATE);
        purchaseKey=startPrefs.getInt("key",0);
        adsPrefs=getSharedPreferences("Ads",MODE_PRIVATE);
        adFlag=adsPrefs.getInt("flag",0);

    }

    /**
     * Starts a new instance on page 0 before finishing this one, then releases this instance's
     * billing connection and banner.
     */
    private void reopenWithContentZero(View view) {

        Intent intent=new Intent(getApplicationContext(), ExercisesforNeck.class);
        intent.putExtra("content",0);
        startActivity(intent);
                        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;

        }
                AdBannerHelper.destroyBanner();

    }
    /**
     * Mirror of reopenWithContentZero for page 1.
     */
    private void reopenWithContentOne(View view) {

        Intent intent=new Intent(getApplicationContext(), ExercisesforNeck.class);
        intent.putExtra("content",1);
        startActivity(intent);
                        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;

        }
                AdBannerHelper.destroyBanner();

    }

    /**
     * Loads an interstitial for the ad unit in the IntertestitialAd_1 string. Only onAdLoaded is
     * overridden, so a failed load leaves interstitialAd null and back navigation just finishes.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.IntertestitialAd_1), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Kept in the field so showAdOrFinish can show it later; the callbacks
                        // below set it back to null once it has been used.
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // Calls AllCategories_1.startCountdown; onBackPressed shows an ad
                                // only while AllCategories_1.secondsLeft is 0.
                                AllCategories_1.startCountdown();

                                // The activity closes only after the ad is dismissed, which is why
                                // showAdOrFinish does not call finish when it shows an ad.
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
                                // When the ad cannot be shown, the field is cleared and the
                                // activity still finishes, so the user is not left on the page.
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
     * With a loaded ad the activity stays open until the dismiss or failure callback finishes it;
     * without one it finishes right away.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if(purchaseKey==3){
            showExitDialog();
        }
        else{
            if (AllCategories_1.secondsLeft == 0) {
                showAdOrFinish();
            } else {
                finish();
            }
        }
        // Runs on every path, including the dialog path where the activity is still open.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitianName = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");

        }
    }
    LinearLayout adLayout1,adLayout2;
    /**
     * Null until an ad loads, and null again after it is dismissed or fails to show.
     */
    InterstitialAd interstitialAd;
    /**
     * Shows a non-cancelable review dialog with four click targets. The custom layout is set after
     * show(), because AlertDialog installs its own content when it is first shown. Any exception
     * is printed, and the billing connection and banner are released either way.
     */
    public void showExitDialog(){
        try {
            android.app.AlertDialog alertDialog;
            final android.app.AlertDialog.Builder builder;
            builder = new android.app.AlertDialog.Builder(this);
            alertDialog = builder.create();
            alertDialog.show();
            alertDialog.setContentView(R.layout.review_dialog_page);
            alertDialog.setCancelable(false);
            Button btnReview=(Button)alertDialog.findViewById(R.id.btnReview);
            Button btnLater=(Button)alertDialog.findViewById(R.id.btnLater);
            Button btnClose=(Button)alertDialog.findViewById(R.id.exitButton) ;
            ((LinearLayout)alertDialog.findViewById(R.id.review_container)).setOnClickListener(v -> onExitDialogConfirm(alertDialog, v));
            btnReview.setOnClickListener(v -> onExitDialogReview(alertDialog, v));
            btnLater.setOnClickListener(v -> onExitDialogLater(alertDialog, v));
            btnClose.setOnClickListener(v -> onExitDialogClose(alertDialog, v));
        }catch (Exception e){
            e.printStackTrace();
        }
        if(billingClient!=null) {
            billingClient.endConnection();
            billingClient=null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Requests review info asynchronously; the result goes to onReviewFlowLaunched, which either
     * launches the flow or finishes the activity.
     */
    public void requestReviewFlow() {

        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewFlowLaunched(manager, task));

    }
    /**
     * Ended and set to null whenever this activity leaves through back, a page switch, the exit
     * dialog or an ad dismissal.
     */
    BillingClient billingClient;
    /**
     * Opened with ACTION_VIEW by the review handlers once the in-app review has already run
     * (reviewState not 0).
     */
    String playStoreUrl="https://play.google.com/store/apps/details?id=com.example.nutritionapp";

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        if (billingResult.getResponseCode()== 0) {
            // The query result goes to onPurchasesQueried, which consumes each owned in-app
            // purchase and records its first product id.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), this::onPurchasesQueried);
            // pendingAction 2 stores payment "check" false, so ads stop loading on the next
            // onCreate; 1 stores unlock "pro" false; 3 blanks the diet chart; 4 stores the
            // dietitian name with a fixed instruction text. With 0, nothing is written.
            if (pendingAction==2) {
                if(paymentChecked){
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked=false;
                }
            } else if(pendingAction==1){
                if(proUnlocked){
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            }
            else if(pendingAction==3){
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");


            }
            else if (pendingAction==4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                // The key was just written with apply, which updates memory at once, so these
                // reads return the new values and the " " defaults do not apply.
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");


            }

            // This instance is finished before AllCategories starts; the consume calls below still
            // run, because finish does not stop the method.
            finish();
            Intent intent=new Intent(getApplicationContext(),AllCategories.class);
            startActivity(intent);
            if (list != null) {
                for (Purchase purchase : list) {
                    acknowledgePurchase(purchase);


                }
            }
        }

        else if (billingResult.getResponseCode() == 1) {
            Log.d("a","a");
        }
        else if(billingResult.getResponseCode()==7){
            // An already-owned item gets the same state reset as a successful purchase, but there
            // is no query, navigation or consume.
            if (pendingAction==2) {
                if(paymentChecked){
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked=false;
                }
            } else if(pendingAction==1){
                if(proUnlocked){
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            }
            else if(pendingAction==3){
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");


            }
            else if (pendingAction==4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");


            }

        }

    }
    // consumes a completed purchase so it can be bought again
    void acknowledgePurchase(Purchase purchase) {
        // Pending purchases are skipped, so only a PURCHASED item is consumed; the result arrives
        // in onAcknowledgeResult with the purchase token.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = this::onAcknowledgeResult;
            billingClient.consumeAsync(consumeParams, listener);

        }
    }
    /**
     * Empty handler that makes taps on the pro banner do nothing.
     */
    private static void noOpClick(View view) {
    }



    /**
     * Runs once per consumed purchase and repeats the pendingAction reset. For actions 1 and 2
     * only the stored flag is written, not the field, and if onPurchasesUpdated already cleared
     * the field the inner check is false and nothing is written.
     */
    private void onAcknowledgeResult(BillingResult billingResult, String purchaseToken) {
        Log.i(TAG, billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == 0) {


            // Unlike in onPurchasesUpdated, paymentChecked and proUnlocked are left unchanged
            // here.
            if (pendingAction==2) {
                if(paymentChecked){

                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if(pendingAction==1){
                if(proUnlocked){

                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            }
            else if(pendingAction==3){
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");

            }
            else if (pendingAction==4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");

            }
        }
    }
    /**
     * Opens the about screen without finishing this one.
     */
    private void openAboutUs(View view){
        Intent intent = new Intent(this, Aboutus.class);
        startActivity(intent);
    }

    /**
     * Both the home button and its replacement listener route through onBackPressed, so a tap
     * follows the same dialog and ad rules as the back key.
     */
    private void onHomeClicked(View view) {
        onBackPressed();
    }
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Consumes every returned purchase and overwrites dietitianName with each one's first product
     * id. Example: purchases with ids "x" then "y" leave dietitianName as "y", the name a
     * pendingAction 4 reset then stores.
     */
    private void onPurchasesQueried(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                acknowledgePurchase(purchase);
                dietitianName = purchase.getSkus().get(0);

            }
        }
    }
    /**
     * Opens the pro features screen without finishing this one.
     */
    private void openProFeatures(View view){
        Intent intent=new Intent(this,All_Pro_Features.class);
        startActivity(intent);

    }


    /**
     * Success hands the review info to launchReviewFlow and waits for onReviewCanceled to finish
     * the activity; failure stores reviewState 0 so the next dialog tap asks again, then finishes.
     */
    private void onReviewFlowLaunched(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(this::onReviewCanceled);
        } else {
            // The review request failed
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Handles both outcomes despite its name: success stores 3, so later Review taps open the
     * store page, and failure stores 0. Either way the value goes to MyPref "key1" and the
     * activity finishes.
     */
    private void onReviewCanceled(Task<Void> task) {
        if (task.isSuccessful()) {
            // Review flow finished; remember it so the flow is not requested again
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            // The review flow failed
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
     * Stores purchaseKey 0, so the next back press skips the dialog and uses the countdown and ad
     * path.
     */
    private void onExitDialogClose(android.app.AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        finish();
        purchaseKey = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", purchaseKey);
        editor.apply();
    }

    /**
     * Stores purchaseKey 4, which also keeps the dialog from showing on later back presses.
     */
    private void onExitDialogLater(android.app.AlertDialog alertDialog, View view) {
        purchaseKey = 4;
        alertDialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", purchaseKey);
        editor.apply();
    }

    /**
     * While reviewState is 0 the in-app review runs and its callbacks finish the activity.
     * Otherwise purchaseKey 4 is stored, the activity finishes and the store page opens.
     */
    private void onExitDialogReview(android.app.AlertDialog alertDialog, View view) {
        if (reviewState == 0) {
            requestReviewFlow();
            alertDialog.dismiss();
        } else {
            purchaseKey = 4;
            alertDialog.dismiss();

            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", purchaseKey);
            editor.apply();
            finish();
            Uri uri = Uri.parse(playStoreUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Same behavior as onExitDialogReview, bound to the review container so a tap anywhere on it
     * counts as choosing Review.
     */
    private void onExitDialogConfirm(android.app.AlertDialog alertDialog, View view) {
        if (reviewState == 0) {
            requestReviewFlow();
            alertDialog.dismiss();
        } else {
            purchaseKey = 4;
            alertDialog.dismiss();

            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", purchaseKey);
            editor.apply();
            finish();
            Uri uri = Uri.parse(playStoreUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

}
