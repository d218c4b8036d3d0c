/*
 * Shows one of two long illustrated bodybuilding articles, picked by the intent extra "num" (1 or
 * 4), by filling, relabelling or hiding fixed rows of title, detail and image views looked up by
 * resource id. When the "payment" flag "check" is true (also its default), the ProBtns container
 * is hidden and banner and interstitial ads are loaded. Back presses go through onBackPressed: a
 * stored "MyPref" "key" of 3 opens a rating dialog; otherwise a zero AllCategories_1.secondsLeft
 * shows the interstitial; otherwise the activity finishes. The dialog's rating buttons either run
 * requestReview, onReviewInfoRequested and onReviewFlowComplete in turn, or open the store page.
 */
package com.example.main.protein.BodyByildingDiet;

import ads.AdBannerHelper;

import android.app.AlertDialog;
import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

public class Big_content_activity extends AppCompatActivity {
    /**
     * keyState mirrors "key" in "MyPref": a value of 3 makes onBackPressed show the exit dialog,
     * and this class itself writes only 0 or 4 there. keyState1 mirrors "key1" in "MyPref": 0
     * sends rating taps to the in-app review, any other value sends them to the store page.
     * myPrefKey1 is read from a different file, "My Pref1", even though its key name is also
     * "key1".
     */
    int keyState,keyState1,myPrefKey1;
    /**
     * prefMyPref is fetched again before each write, so every write lands in "MyPref" whatever
     * this field held before.
     */
    SharedPreferences prefMyPref,prefUnlock,prefMyPref1,prefPayment;
    /**
     * Both flags default to true when their key has never been stored, so a fresh install counts
     * as paymentChecked and loads ads.
     */
    boolean paymentChecked,proUnlocked;
    /**
     * Stays null until onAdLoaded fires, and is reset to null once the ad has been dismissed or
     * has failed to show, because a shown interstitial cannot be shown again.
     */
    InterstitialAd interstitialAd;
    /**
     * Copy of the "num" extra read in onCreate.
     */
    int planNumber;
    Button consultButton1,consultButton2,consultButton3,proButton;
    /**
     * Only looked up inside the paymentChecked branch, so it stays null when ads are skipped.
     */
    FrameLayout adContainer;
    /**
     * Opened with ACTION_VIEW by the rating handlers once keyState1 is non-zero.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.nutritionapp";

    /**
     * There are 39 titles but only 38 details and images; rowTitle39 has no matching row and is
     * only made visible by the num==4 branch, while introDetail is only touched by that branch.
     */
    TextView headingText,introDetail,
            rowTitle1,rowTitle2,rowTitle3,rowTitle4,rowTitle5,rowTitle6,rowTitle7,rowTitle8,rowTitle9,rowTitle10,
            rowTitle11,rowTitle12,rowTitle13,rowTitle14,rowTitle15,rowTitle16,rowTitle17,rowTitle18,rowTitle19,rowTitle20,
            rowTitle21,rowTitle22,rowTitle23,rowTitle24,rowTitle25,rowTitle26,rowTitle27,rowTitle28,rowTitle29,rowTitle30,
            rowTitle31,rowTitle32,rowTitle33,rowTitle34,rowTitle35,rowTitle36,rowTitle37,rowTitle38,rowTitle39,
            rowDetail1,rowDetail2,rowDetail3,rowDetail4,rowDetail5,rowDetail6,rowDetail7,rowDetail8,rowDetail9,rowDetail10,
            rowDetail11,rowDetail12,rowDetail13,rowDetail14,rowDetail15,rowDetail16,rowDetail17,rowDetail18,rowDetail19,rowDetail20,
            rowDetail21,rowDetail22,rowDetail23,rowDetail24,rowDetail25,rowDetail26,rowDetail27,rowDetail28,rowDetail29,rowDetail30,
            rowDetail31,rowDetail32,rowDetail33,rowDetail34,rowDetail35,rowDetail36,rowDetail37,rowDetail38;

    /**
     * Row pictures are set with setBackgroundResource rather than setImageResource, so they draw
     * as the view background.
     */
    ImageView headerImage,
            rowImage1,rowImage2,rowImage3,rowImage4,rowImage5,rowImage6,rowImage7,rowImage8,rowImage9,rowImage10,
            rowImage11,rowImage12,rowImage13,rowImage14,rowImage15,rowImage16,rowImage17,rowImage18,rowImage19,rowImage20,
            rowImage21,rowImage22,rowImage23,rowImage24,rowImage25,rowImage26,rowImage27,rowImage28,rowImage29,rowImage30,
            rowImage31,rowImage32,rowImage33,rowImage34,rowImage35,rowImage36,rowImage37,rowImage38;

    /**
     * Each row layout groups one title, detail and image; hiding a layout removes the whole row,
     * which is how num==1 drops rows 25 to 38.
     */
    LinearLayout rowLayout1,rowLayout2,rowLayout3,rowLayout4,rowLayout5,rowLayout6,rowLayout7,rowLayout8,rowLayout9,rowLayout10,
            rowLayout11,rowLayout12,rowLayout13,rowLayout14,rowLayout15,rowLayout16,rowLayout17,rowLayout18,rowLayout19,rowLayout20,
            rowLayout21,rowLayout22,rowLayout23,rowLayout24,rowLayout25,rowLayout26,rowLayout27,rowLayout28,rowLayout29,rowLayout30,
            rowLayout31,rowLayout32,rowLayout33,rowLayout34,rowLayout35,rowLayout36,rowLayout37,rowLayout38;


    /**
     * All lookups, wiring and content selection happen once here; no other lifecycle method
     * refreshes them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, since every lookup below searches this inflated
        // layout and would return null without it.
        setContentView(2131492898);
        // Preferences are read once; later changes by other screens are not seen until the
        // activity is recreated, although the dialog handlers update keyState and keyState1 in
        // memory as they write.
        prefMyPref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        keyState = prefMyPref.getInt("key", 0); //0 is the default value.
        keyState1 = prefMyPref.getInt("key1", 0); //0 is the default value.
        prefMyPref1 = getSharedPreferences("My Pref1", Context.MODE_PRIVATE);
        myPrefKey1 = prefMyPref1.getInt("key1", 0); //0 is the default value.
        prefPayment=getSharedPreferences("payment", Context.MODE_PRIVATE);
        paymentChecked=prefPayment.getBoolean("check",true);
        prefUnlock=getSharedPreferences("unlock", Context.MODE_PRIVATE);
        proUnlocked=prefUnlock.getBoolean("pro",true);

        // Row layouts, images, titles and details are each looked up as separate fields; the
        // branches below address rows by these field names.
        rowLayout1 = findViewById(2131296417);
        rowLayout2 = findViewById(2131296428);
        rowLayout3 = findViewById(2131296439);
        rowLayout4 = findViewById(2131296449);
        rowLayout5 = findViewById(2131296450);
        rowLayout6 = findViewById(2131296451);
        rowLayout7 = findViewById(2131296452);
        rowLayout8 = findViewById(2131296453);
        rowLayout9 = findViewById(2131296454);
        rowLayout10 = findViewById(2131296418);
        rowLayout11 = findViewById(2131296419);
        rowLayout12 = findViewById(2131296420);
        rowLayout13 = findViewById(2131296421);
        rowLayout14 = findViewById(2131296422);
        rowLayout15 = findViewById(2131296423);
        rowLayout16 = findViewById(2131296424);
        rowLayout17 = findViewById(2131296425);
        rowLayout18 = findViewById(2131296426);
        rowLayout19 = findViewById(2131296427);
        rowLayout20 = findViewById(2131296429);
        rowLayout21 = findViewById(2131296430);
        rowLayout22 = findViewById(2131296431);
        rowLayout23 = findViewById(2131296432);
        rowLayout24 = findViewById(2131296433);
        rowLayout25 = findViewById(2131296434);
        rowLayout26 = findViewById(2131296435);
        rowLayout27 = findViewById(2131296436);
        rowLayout28 = findViewById(2131296437);
        rowLayout29 = findViewById(2131296438);
        rowLayout30 = findViewById(2131296440);
        rowLayout31 = findViewById(2131296441);
        rowLayout32 = findViewById(2131296442);
        rowLayout33 = findViewById(2131296443);
        rowLayout34 = findViewById(2131296444);
        rowLayout35 = findViewById(2131296445);
        rowLayout36 = findViewById(2131296446);
        rowLayout37 = findViewById(2131296447);
        rowLayout38 = findViewById(2131296448);

        headerImage = findViewById(2131297061);
        rowImage1 = findViewById(2131297062);
        rowImage2 = findViewById(2131297073);
        rowImage3 = findViewById(2131297084);
        rowImage4 = findViewById(2131297094);
        rowImage5 = findViewById(2131297095);
        rowImage6 = findViewById(2131297096);
        rowImage7 = findViewById(2131297097);
        rowImage8 = findViewById(2131297098);
        rowImage9 = findViewById(2131297099);
        rowImage10 = findViewById(2131297063);
        rowImage11 = findViewById(2131297064);
        rowImage12 = findViewById(2131297065);
        rowImage13 = findViewById(2131297066);
        rowImage14 = findViewById(2131297067);
        rowImage15 = findViewById(2131297068);
        rowImage16 = findViewById(2131297069);
        rowImage17 = findViewById(2131297070);
        rowImage18 = findViewById(2131297071);
        rowImage19 = findViewById(2131297072);
        rowImage20 = findViewById(2131297074);
        rowImage21 = findViewById(2131297075);
        rowImage22 = findViewById(2131297076);
        rowImage23 = findViewById(2131297077);
        rowImage24 = findViewById(2131297078);
        rowImage25 = findViewById(2131297079);
        rowImage26 = findViewById(2131297080);
        rowImage27 = findViewById(2131297081);
        rowImage28 = findViewById(2131297082);
        rowImage29 = findViewById(2131297083);
        rowImage30 = findViewById(2131297085);
        rowImage31 = findViewById(2131297086);
        rowImage32 = findViewById(2131297087);
        rowImage33 = findViewById(2131297088);
        rowImage34 = findViewById(2131297089);
        rowImage35 = findViewById(2131297090);
        rowImage36 = findViewById(2131297091);
        rowImage37 = findViewById(2131297092);
        rowImage38 = findViewById(2131297093);

        headingText = findViewById(2131296802);
        rowTitle1 = findViewById(2131296587);
        rowTitle2 = findViewById(2131296598);
        rowTitle3 = findViewById(2131296609);
        rowTitle4 = findViewById(2131296620);
        rowTitle5 = findViewById(2131296621);
        rowTitle6 = findViewById(2131296622);
        rowTitle7 = findViewById(2131296623);
        rowTitle8 = findViewById(2131296624);
        rowTitle9 = findViewById(2131296625);
        rowTitle10 = findViewById(2131296588);
        rowTitle11 = findViewById(2131296589);
        rowTitle12 = findViewById(2131296590);
        rowTitle13 = findViewById(2131296591);
        rowTitle14 = findViewById(2131296592);
        rowTitle15 = findViewById(2131296593);
        rowTitle16 = findViewById(2131296594);
        rowTitle17 = findViewById(2131296595);
        rowTitle18 = findViewById(2131296596);
        rowTitle19 = findViewById(2131296597);
        rowTitle20 = findViewById(2131296599);
        rowTitle21 = findViewById(2131296600);
        rowTitle22 = findViewById(2131296601);
        rowTitle23 = findViewById(2131296602);
        rowTitle24 = findViewById(2131296603);
        rowTitle25 = findViewById(2131296604);
        rowTitle26 = findViewById(2131296605);
        rowTitle27 = findViewById(2131296606);
        rowTitle28 = findViewById(2131296607);
        rowTitle29 = findViewById(2131296608);
        rowTitle30 = findViewById(2131296610);
        rowTitle31 = findViewById(2131296611);
        rowTitle32 = findViewById(2131296612);
        rowTitle33 = findViewById(2131296613);
        rowTitle34 = findViewById(2131296614);
        rowTitle35 = findViewById(2131296615);
        rowTitle36 = findViewById(2131296616);
        rowTitle37 = findViewById(2131296617);
        rowTitle38 = findViewById(2131296618);
        rowTitle39 = findViewById(2131296619);

        introDetail = findViewById(2131296626);
        rowDetail1 = findViewById(2131296627);
        rowDetail2 = findViewById(2131296638);
        rowDetail3 = findViewById(2131296649);
        rowDetail4 = findViewById(2131296659);
        rowDetail5 = findViewById(2131296660);
        rowDetail6 = findViewById(2131296661);
        rowDetail7 = findViewById(2131296662);
        rowDetail8 = findViewById(2131296663);
        rowDetail9 = findViewById(2131296664);
        rowDetail10 = findViewById(2131296628);
        rowDetail11 = findViewById(2131296629);
        rowDetail12 = findViewById(2131296630);
        rowDetail13 = findViewById(2131296631);
        rowDetail14 = findViewById(2131296632);
        rowDetail15 = findViewById(2131296633);
        rowDetail16 = findViewById(2131296634);
        rowDetail17 = findViewById(2131296635);
        rowDetail18 = findViewById(2131296636);
        rowDetail19 = findViewById(2131296637);
        rowDetail20 = findViewById(2131296639);
        rowDetail21 = findViewById(2131296640);
        rowDetail22 = findViewById(2131296641);
        rowDetail23 = findViewById(2131296642);
        rowDetail24 = findViewById(2131296643);
        rowDetail25 = findViewById(2131296644);
        rowDetail26 = findViewById(2131296645);
        rowDetail27 = findViewById(2131296646);
        rowDetail28 = findViewById(2131296647);
        rowDetail29 = findViewById(2131296648);
        rowDetail30 = findViewById(2131296650);
        rowDetail31 = findViewById(2131296651);
        rowDetail32 = findViewById(2131296652);
        rowDetail33 = findViewById(2131296653);
        rowDetail34 = findViewById(2131296654);
        rowDetail35 = findViewById(2131296655);
        rowDetail36 = findViewById(2131296656);
        rowDetail37 = findViewById(2131296657);
        rowDetail38 = findViewById(2131296658);


        // These three buttons and proButton are looked up before the paymentChecked branch, so
        // they get listeners even when their ProBtns container is later hidden.
        consultButton1=findViewById(2131296316);
        consultButton2=findViewById(2131296505);
        consultButton3=findViewById(2131296317);
        proButton=findViewById(2131296516);

        // Method references keep click logic in named private methods; the View argument is passed
        // through but not read by any of them.
        consultButton1.setOnClickListener(v -> onConsultButton1Click(v));
        consultButton2.setOnClickListener(v -> onConsultButton2Click(v));
        consultButton3.setOnClickListener(v -> onConsultButton3Click(v));
        proButton.setOnClickListener(v -> onProFeaturesClick(v));

        // These two views are never stored in fields; one routes to onBackButtonClick and the
        // other to onAboutUsClick.
        findViewById(2131297146).setOnClickListener(v -> onBackButtonClick(v));
        findViewById(2131297145).setOnClickListener(v -> onAboutUsClick(v));

        // getExtras() must be non-null, so the launching intent has to carry extras; a missing
        // "num" key makes getInt return 0, which matches neither branch and leaves the inflated
        // layout unchanged.
        Bundle extras = getIntent().getExtras();
        int num = extras.getInt("num");
        planNumber=num;
        // Plan 1 fills rows 1 to 24 with tip titles and detail strings; row 1 shows only its
        // detail, and rows 25 to 38 are removed.
        if(num==1){

            headingText.setText("Effective ways to get Muscles");
            // Row 1 has no title here, so its detail reads as an introduction under headingText.
            rowTitle1.setVisibility(View.GONE);
            rowDetail1.setText(2131892241);
            rowTitle2.setText("Eat more");
            rowDetail2.setText(2131892242);
            rowTitle3.setText("Power up with protein");
            rowDetail3.setText(2131892253);
            rowTitle4.setText("Don't cut carbs");
            rowDetail4.setText(2131892258);
            rowTitle5.setText("Use dumbbells");
            rowDetail5.setText(2131892259);
            rowTitle6.setText("Work your back");
            rowDetail6.setText(2131892260);
            rowTitle7.setText("Sleep");
            rowDetail7.setText(2131892261);
            rowTitle8.setText("Pump up the volume");
            rowDetail8.setText(2131892262);
            rowTitle9.setText("Go heavy");
            rowDetail9.setText(2131892263);
            rowTitle10.setText("Move with multijoint exercises");
            rowDetail10.setText(2131892264);
            rowTitle11.setText("Ease off your workload at times");
            rowDetail11.setText(2131892243);
            rowTitle12.setText("Change things up");
            rowDetail12.setText(2131892244);
            rowTitle13.setText("Work your legs");
            rowDetail13.setText(2131892245);
            rowTitle14.setText("Train with a partner");
            rowDetail14.setText(2131892246);
            rowTitle15.setText("Always focus on form");
            rowDetail15.setText(2131892247);
            rowTitle16.setText("Be consistent");
            rowDetail16.setText(2131892248);
            rowTitle17.setText("Chill out");
            rowDetail17.setText(2131892249);
            rowTitle18.setText("Don't limit yourself");
            rowDetail18.setText(2131892250);
            rowTitle19.setText("Use a spotter");
            rowDetail19.setText(2131892251);
            rowTitle20.setText("Consult a professional");
            rowDetail20.setText(2131892252);
            rowTitle21.setText("Find your zone");
            rowDetail21.setText(2131892254);
            rowTitle22.setText("Be intense");
            rowDetail22.setText(2131892255);
            rowTitle23.setText("Always warm up properly");
            rowDetail23.setText(2131892256);
            rowTitle24.setText("Experiment");
            rowDetail24.setText(2131892257);
            // Images 1 and 21 are hidden, and the other images from 2 to 24 each get a background;
            // rows 25 and above are hidden as whole layouts below.
            rowImage1.setVisibility(View.GONE);
            rowImage21.setVisibility(View.GONE);
            rowImage2.setBackgroundResource(2131231581);
            rowImage3.setBackgroundResource(2131231592);
            rowImage4.setBackgroundResource(2131231596);
            rowImage5.setBackgroundResource(2131231597);
            rowImage6.setBackgroundResource(2131231598);
            rowImage7.setBackgroundResource(2131231599);
            rowImage8.setBackgroundResource(2131231600);
            rowImage9.setBackgroundResource(2131231601);
            rowImage10.setBackgroundResource(2131231602);
            rowImage11.setBackgroundResource(2131231582);
            rowImage12.setBackgroundResource(2131231583);
            rowImage13.setBackgroundResource(2131231584);
            rowImage14.setBackgroundResource(2131231585);
            rowImage15.setBackgroundResource(2131231586);
            rowImage16.setBackgroundResource(2131231587);
            rowImage17.setBackgroundResource(2131231588);
            rowImage18.setBackgroundResource(2131231589);
            rowImage19.setBackgroundResource(2131231590);
            rowImage20.setBackgroundResource(2131231591);
            rowImage22.setBackgroundResource(2131231593);
            rowImage23.setBackgroundResource(2131231594);
            rowImage24.setBackgroundResource(2131231595);
            // Hiding the layouts rather than the individual views collapses the rows, so 24 rows
            // remain on screen.
            rowLayout25.setVisibility(View.GONE);
            rowLayout26.setVisibility(View.GONE);
            rowLayout27.setVisibility(View.GONE);
            rowLayout28.setVisibility(View.GONE);
            rowLayout29.setVisibility(View.GONE);
            rowLayout30.setVisibility(View.GONE);
            rowLayout31.setVisibility(View.GONE);
            rowLayout32.setVisibility(View.GONE);
            rowLayout33.setVisibility(View.GONE);
            rowLayout34.setVisibility(View.GONE);
            rowLayout35.setVisibility(View.GONE);
            rowLayout36.setVisibility(View.GONE);
            rowLayout37.setVisibility(View.GONE);
            rowLayout38.setVisibility(View.GONE);

        }
        else if(num==4){
            // Plan 4 is a weekly routine: all 38 detail rows are filled, and only five titles,
            // carrying day headings, stay visible as section breaks.
            headingText.setText("Bodybuilding Workout Plan for Beginners");

            // Made visible explicitly, so the intro paragraph appears only for this plan.
            introDetail.setVisibility(View.VISIBLE);
            introDetail.setText(2131891735);
            // Newlines put two headings into one title view; for example, the WEDNESDAY rest line
            // and the THURSDAY heading share rowTitle19.
            rowTitle1.setText("Sample Workout Routine\n MONDAY:UPPER BODY");
            rowTitle11.setText("TUESDAY:LOWER BODY");
            rowTitle19.setText("WEDNESDAY:REST\nTHURSDAY:UPPER BODY");
            rowTitle31.setText("FRIDAY:LOWER BODY");
            rowTitle39.setVisibility(View.VISIBLE);
            // Every other title is hidden, so the rows under a day heading show only their detail
            // and image.
            rowTitle2.setVisibility(View.GONE);
            rowTitle3.setVisibility(View.GONE);
            rowTitle4.setVisibility(View.GONE);
            rowTitle5.setVisibility(View.GONE);
            rowTitle6.setVisibility(View.GONE);
            rowTitle7.setVisibility(View.GONE);
            rowTitle8.setVisibility(View.GONE);
            rowTitle9.setVisibility(View.GONE);
            rowTitle10.setVisibility(View.GONE);
            rowTitle12.setVisibility(View.GONE);
            rowTitle13.setVisibility(View.GONE);
            rowTitle14.setVisibility(View.GONE);
            rowTitle15.setVisibility(View.GONE);
            rowTitle16.setVisibility(View.GONE);
            rowTitle17.setVisibility(View.GONE);
            rowTitle18.setVisibility(View.GONE);
            rowTitle20.setVisibility(View.GONE);
            rowTitle21.setVisibility(View.GONE);
            rowTitle22.setVisibility(View.GONE);
            rowTitle23.setVisibility(View.GONE);
            rowTitle24.setVisibility(View.GONE);
            rowTitle25.setVisibility(View.GONE);
            rowTitle26.setVisibility(View.GONE);
            rowTitle27.setVisibility(View.GONE);
            rowTitle28.setVisibility(View.GONE);
            rowTitle29.setVisibility(View.GONE);
            rowTitle30.setVisibility(View.GONE);
            rowTitle32.setVisibility(View.GONE);
            rowTitle33.setVisibility(View.GONE);
            rowTitle34.setVisibility(View.GONE);
            rowTitle35.setVisibility(View.GONE);
            rowTitle36.setVisibility(View.GONE);
            rowTitle37.setVisibility(View.GONE);
            rowTitle38.setVisibility(View.GONE);


            // The order of these calls does not change what appears where, because each call
            // targets a fixed view; rowDetail37 is filled between 5 and 6, but its screen position
            // comes from the layout.
            rowDetail1.setText(getString(2131891736));
            rowDetail2.setText(getString(2131891747));
            rowDetail3.setText(getString(2131891758));
            rowDetail4.setText(getString(2131891769));
            rowDetail5.setText(getString(2131891770));
            rowDetail37.setText(getString(2131891771));
            rowDetail6.setText(getString(2131891772));
            rowDetail7.setText(getString(2131891773));
            rowDetail8.setText(getString(2131891774));
            rowDetail9.setText(getString(2131891737));
            rowDetail10.setText(getString(2131891738));
            rowDetail11.setText(getString(2131891739));
            rowDetail12.setText(getString(2131891740));
            rowDetail13.setText(getString(2131891741));
            rowDetail14.setText(getString(2131891742));
            rowDetail15.setText(getString(2131891743));
            rowDetail16.setText(getString(2131891744));
            rowDetail17.setText(getString(2131891745));
            rowDetail18.setText(getString(2131891746));
            rowDetail19.setText(getString(2131891748));
            rowDetail20.setText(getString(2131891749));
            rowDetail21.setText(getString(2131891750));
            rowDetail22.setText(getString(2131891751));
            rowDetail23.setText(getString(2131891752));
            rowDetail24.setText(getString(2131891753));
            rowDetail25.setText(getString(2131891754));
            rowDetail26.setText(getString(2131891755));
            rowDetail27.setText(getString(2131891756));
            rowDetail28.setText(getString(2131891757));
            rowDetail29.setText(getString(2131891759));
            rowDetail30.setText(getString(2131891760));
            rowDetail31.setText(getString(2131891761));
            rowDetail32.setText(getString(2131891762));
            rowDetail33.setText(getString(2131891763));
            rowDetail34.setText(getString(2131891764));
            rowDetail35.setText(getString(2131891765));
            rowDetail36.setText(getString(2131891766));
            rowDetail38.setText(getString(2131891767));

            // All 38 images get a background in this branch, and none is hidden, unlike plan 1.
            rowImage1.setBackgroundResource(2131231251);
            rowImage2.setBackgroundResource(2131231262);
            rowImage3.setBackgroundResource(2131231273);
            rowImage4.setBackgroundResource(2131231283);
            rowImage5.setBackgroundResource(2131231284);
            rowImage37.setBackgroundResource(2131231285);
            rowImage6.setBackgroundResource(2131231286);
            rowImage7.setBackgroundResource(2131231287);
            rowImage8.setBackgroundResource(2131231288);
            rowImage9.setBackgroundResource(2131231252);
            rowImage10.setBackgroundResource(2131231253);
            rowImage11.setBackgroundResource(2131231254);
            rowImage12.setBackgroundResource(2131231255);
            rowImage13.setBackgroundResource(2131231256);
            rowImage14.setBackgroundResource(2131231257);
            rowImage15.setBackgroundResource(2131231258);
            rowImage16.setBackgroundResource(2131231259);
            rowImage17.setBackgroundResource(2131231260);
            rowImage18.setBackgroundResource(2131231261);
            rowImage19.setBackgroundResource(2131231263);
            rowImage20.setBackgroundResource(2131231264);
            rowImage21.setBackgroundResource(2131231265);
            rowImage22.setBackgroundResource(2131231266);
            rowImage23.setBackgroundResource(2131231267);
            rowImage24.setBackgroundResource(2131231268);
            rowImage25.setBackgroundResource(2131231269);
            rowImage26.setBackgroundResource(2131231270);
            rowImage27.setBackgroundResource(2131231271);
            rowImage28.setBackgroundResource(2131231272);
            rowImage29.setBackgroundResource(2131231274);
            rowImage30.setBackgroundResource(2131231275);
            rowImage31.setBackgroundResource(2131231276);
            rowImage32.setBackgroundResource(2131231277);
            rowImage33.setBackgroundResource(2131231278);
            rowImage34.setBackgroundResource(2131231279);
            rowImage35.setBackgroundResource(2131231280);
            rowImage36.setBackgroundResource(2131231281);
            rowImage38.setBackgroundResource(2131231282);
        }
        // Runs for any plan, and also when "num" matched neither branch; with "check" stored as
        // false, no ad is requested and back presses fall through to finish().
        if(paymentChecked==true)
        {
            // The cast assumes the view is a LinearLayout; it is hidden before the banner is
            // requested and is also passed to AdBannerHelper.loadBanner.
            LinearLayout ProBtns = (LinearLayout) findViewById(2131297206);
            ProBtns.setVisibility(View.GONE);

            //Load Interstital Ad
            loadInterstitialAd();
            // The banner goes into adContainer; what AdBannerHelper does with the ProBtns argument
            // is decided there.
            adContainer=findViewById(2131297028);
            AdBannerHelper.loadBanner(this,adContainer,ProBtns);
        }

    }
    /**
     * Loads asynchronously; the ad is only usable once onAdLoaded has stored it, so a back press
     * before that finishes directly through showInterstitialAd.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from a string resource. The callback has no onAdFailedToLoad
        // override, so a failed load just leaves interstitialAd null.
        InterstitialAd.load(this, getString(2131890322), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd0) {
                        // Storing the ad in the field is what lets showInterstitialAd show it
                        // instead of finishing at once.
                        interstitialAd = interstitialAd0;
                        // The content callback is attached as soon as the ad loads, so it is
                        // already set whenever show() is called.
                        interstitialAd0.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The countdown is started before finishing, so
                                // AllCategories_1.secondsLeft, which onBackPressed checks, is
                                // handled there rather than here.
                                AllCategories_1.startCountdown();
                                finish();
                                // Cleared after use because an interstitial shows once; a later
                                // back press would find null and just finish.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // If the ad cannot show, the activity still closes, so a back
                                // press never leaves the user stuck on this screen.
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
     * With an ad loaded, finishing is deferred to onAdDismissedFullScreenContent or
     * onAdFailedToShowFullScreenContent. In that case the ad callback, not this method, closes the
     * activity.
     */
    private void showInterstitialAd(){
        // show() only starts the ad; the activity closes later in the dismiss or failure callback
        // set in loadInterstitialAd.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * the next screen sees "orderConsultNo" even if it reads the value straight away.
     */
    private void onConsultButton1Click(View view)
    {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE).edit();
        // Stores 1 as the consult number before Contact_Dietician_page is started.
        editor.putInt("orderConsultNo",1);
        editor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }
    private void onConsultButton2Click(View view)
    {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE).edit();
        // Stores 2, the only handler here that does so.
        editor.putInt("orderConsultNo",2);
        editor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }
    private void onConsultButton3Click(View view)
    {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE).edit();
        // Stores 1, the same value as onConsultButton1Click.
        editor.putInt("orderConsultNo",1);
        editor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }
    /**
     * Opens All_Pro_Features with no extras; the activity stays open underneath.
     */
    private void onProFeaturesClick(View view)
    {
        Intent intent= new Intent(this, All_Pro_Features.class);
        startActivity(intent);
    }
    /**
     * Opens Aboutus with no extras; the activity stays open underneath.
     */
    private void onAboutUsClick(View view)
    {
        Intent intent= new Intent(this, Aboutus.class);
        startActivity(intent);
    }
    /**
     * Goes through onBackPressed, so the on-screen back view follows the same dialog, ad or finish
     * rules as the system back key.
     */
    private void onBackButtonClick(View view)
    {
        onBackPressed();
    }

    /**
     * Builds the rating and exit dialog; its four click targets are the star layout, the rate
     * button, "no thanks" and exit.
     */
    public void showExitDialog()
    {
        try {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            // show() comes before setContentView because AlertDialog installs its own layout when
            // it is first shown, which would replace content set earlier.
            dialog.show();
            dialog.setContentView(2131493104);
            // The dialog is not cancelable, so only its buttons close it, and every one of them
            // dismisses it.
            dialog.setCancelable(false);
            Button btn_2 = dialog.findViewById(2131296838);
            Button btn_3 = dialog.findViewById(2131296850);
            Button btn_4 = dialog.findViewById(2131296842);
            LinearLayout btn_1 = dialog.findViewById(2131296582);
            // The star layout and the rate button lead to the same review-or-store logic; the
            // other two buttons only record keyState and close.
            btn_1.setOnClickListener(v -> onRatingStarClick(dialog,v));
            btn_2.setOnClickListener(v -> onRateButtonClick(dialog,v));
            btn_3.setOnClickListener(v -> onNoThanksClick(dialog,v));
            btn_4.setOnClickListener(v -> onExitClick(dialog,v));

        }
        catch (Exception e){
            // Any failure while building the dialog, such as a view id missing from its layout, is
            // only logged; the activity then stays open with no dialog.
            Log.e("A", "ERROR" + e);
        }
    }

    /**
     * finish() does not stop this method, so the preference write after it still happens; the
     * stored 4 means a later onBackPressed no longer opens the dialog.
     */
    private void onNoThanksClick(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
        keyState=4;
        prefMyPref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefMyPref.edit();
        editor.putInt("key", keyState);
        editor.apply();
    }
    /**
     * Stores 0 rather than 4, but either value keeps onBackPressed from showing the dialog,
     * because only 3 triggers it.
     */
    private void onExitClick(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
        keyState=0;
        prefMyPref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefMyPref.edit();
        editor.putInt("key", keyState);
        editor.apply();
    }
    // Without a completed in-app review, start one; otherwise open the store page
    private void onRatingStarClick(AlertDialog dialog, View v) {
        // With keyState1 at 0 (for example, a first rating tap), the review flow starts and the
        // activity stays open until onReviewFlowComplete or onReviewInfoRequested calls finish().
        if (keyState1 == 0) {
            requestReview();
            // The dialog closes at once, while the review request continues in the background.
            dialog.dismiss();
        }
        else {
            dialog.dismiss();
            // In the store path the activity is finished before the store intent starts;
            // startActivity still runs because finish() only schedules the close.
            finish();
            keyState=4;
            prefMyPref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefMyPref.edit();
            editor.putInt("key", keyState);
            editor.apply();
            // ACTION_VIEW hands the store URL to whatever app handles it.
            Uri p = Uri.parse(playStoreUrl);
            Intent A1 = new Intent(Intent.ACTION_VIEW, p);
            startActivity(A1);
        }
    }
    /**
     * Duplicates onRatingStarClick step for step, so a change to one usually needs the same change
     * here.
     */
    private void onRateButtonClick(AlertDialog dialog, View v) {
            if (keyState1 == 0) {
                requestReview();
                dialog.dismiss();
            } else {
                dialog.dismiss();
                finish();
                keyState = 4;
                prefMyPref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefMyPref.edit();
                editor.putInt("key", keyState);
                editor.apply();
                Uri p = Uri.parse(playStoreUrl);
                Intent A1 = new Intent(Intent.ACTION_VIEW, p);
                startActivity(A1);
            }
    }
    /**
     * Second step of the review chain, called by requestReview's listener with the same
     * ReviewManager that created the request.
     */
    private void onReviewInfoRequested(ReviewManager manager, Task<ReviewInfo> request)
    {
        // On failure keyState1 is reset, stored under "key1" in "MyPref" and the activity is
        // finished, as onReviewFlowComplete does.
        if (request.isSuccessful()) {
            // getResult() is only called after isSuccessful() has been checked, so it yields the
            // ReviewInfo.
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();
            // launchReviewFlow needs this activity while it is still alive, which is why the
            // rating handlers leave it open in this path.
            Task<Void> flow = manager.launchReviewFlow(Big_content_activity.this, reviewInfo);
            flow.addOnCompleteListener(task1 -> onReviewFlowComplete(task1));
        } else {
            keyState1 = 0;
            prefMyPref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            prefMyPref.edit().putInt("key1", keyState1).apply();
            finish();
        }
    }
    /**
     * Last step of the review chain; the stored "key1" decides what the next rating tap does.
     */
    private void onReviewFlowComplete(Task<Void> task1)
    {
        if (task1.isSuccessful()) {
            // A completed flow stores 3, so any later rating tap skips the in-app review and opens
            // the store URL; a failure stores 0 so the in-app review is tried again.
            keyState1 = 3;
        } else {
            keyState1 = 0;
        }
        prefMyPref = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefMyPref.edit();
        editor.putInt("key1", keyState1);
        editor.apply();
        // Finishes in both outcomes, so the review path always closes the activity once the flow
        // has ended.
        finish();
    }
    /**
     * Requests review info from Play and hands the completed task to onReviewInfoRequested.
     */
    public void requestReview()
    {
        // A new ReviewManager is created for each request and passed on to onReviewInfoRequested,
        // which launches the flow with it.
        ReviewManager manager = ReviewManagerFactory.create(Big_content_activity.this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewInfoRequested(manager,task));
    }
    /**
     * Replaces the default back handling without calling super; every branch either shows the
     * dialog, shows or skips the ad, or finishes, in that order of priority.
     */
    @Override
    public void onBackPressed() {
        // keyState comes from "MyPref" "key" as read in onCreate, so only a stored 3 reaches the
        // dialog, and its buttons then finish the activity.
        if(keyState==3){
            showExitDialog();
        }
        else if(AllCategories_1.secondsLeft==0){
            showInterstitialAd();
        }
        else
            finish();
    }
}
