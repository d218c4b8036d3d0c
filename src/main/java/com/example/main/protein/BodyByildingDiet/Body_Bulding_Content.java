/*
 * Shows one article of a bodybuilding guide. onCreate reads the int extra "num" and a switch fills
 * a fixed layout with a title, heading and body texts and images, hiding the views and rows that
 * article does not use. Flags read from SharedPreferences drive the rest: when the "payment" flag
 * is true (its default), the consultation block is hidden and banner and interstitial ads load.
 * onBackPressed either opens an exit dialog, shows a loaded interstitial once
 * AllCategories_1.secondsLeft is 0, or finishes. The dialog can start an in-app review chain whose
 * outcome is stored as "key1", so later exits open the Play Store page instead.
 */
package com.example.main.protein.BodyByildingDiet;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Every view field is bound in onCreate before the switch runs, and nothing earlier in onCreate
 * changes a view. Each case therefore starts from the visibility and text the XML layout gives,
 * which is why some cases set views VISIBLE explicitly.
 */
public class Body_Bulding_Content extends Activity {

    /**
     * In the cases below, titleText takes the article title, headings go into textLabel1–10 and
     * body strings into textLabel20–29.
     */
    TextView textLabel1, textLabel2, textLabel3, textLabel4, textLabel5, textLabel6, textLabel7, textLabel8, textLabel9, textLabel10, titleText, textLabel11, textLabel12,
            textLabel13, textLabel14, textLabel15, textLabel16, textLabel17, textLabel18, textLabel19, textLabel20, textLabel21, textLabel22, textLabel23, textLabel24,
            textLabel25, textLabel26, textLabel27, textLabel28, textLabel29, textLabel30, textLabel31, textLabel32, textLabel33, textLabel34, textLabel35, textLabel36, textLabel37;

    /**
     * Cases put drawables into itemImage2–11 as backgrounds or hide them with GONE.
     */
    ImageView itemImage1, itemImage2, itemImage3, itemImage4, itemImage5, itemImage6, itemImage7, itemImage8, itemImage9, itemImage10, itemImage11, itemImage12, itemImage13, itemImage14, itemImage15,
            itemImage16, itemImage17, itemImage18, itemImage19;
    /**
     * Every case hides RowLayout11–18. Case 0 also hides rows 5–10, case 2 rows 8–10, case 3 rows
     * 6–10 and case 8 row 10. No shown case hides rows 1–4.
     */
    LinearLayout RowLayout1, RowLayout2, RowLayout3, RowLayout4, RowLayout5, RowLayout6, RowLayout7, RowLayout8, RowLayout9, RowLayout10, RowLayout11, RowLayout12, RowLayout13,
            RowLayout14, RowLayout15, RowLayout16, RowLayout17, RowLayout18;
    Button consultButton1, consultButton2, consultButton3, proFeaturesButton;
    /**
     * Opened with ACTION_VIEW from the exit dialog when key1 is not 0.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.samplevendor.TopProteinFoodSourcesGuide";
    SharedPreferences pref1;

    /**
     * num selects the article. key and key1 mirror the ints stored under "key" and "key1" in
     * "MyPref", and every change to them below is written back there at once.
     */
    int num, key, key1, pref1Value;

    SharedPreferences MyPref;

    SharedPreferences payment, unlock;
    FrameLayout adContainerView;

    /**
     * pay comes from "check" in "payment" and is true when that entry was never written, so ads
     * load by default.
     */
    boolean pay;
    boolean unlockDiet;

    /**
     * Null until an ad finishes loading, and null again after it is dismissed or fails to show.
     * showInterstitialOrFinish reads null as "no ad, just leave".
     */
    InterstitialAd mInterstitialAd;

    /**
     * Both paths end the activity. With an ad, finish() runs later from the ad's dismiss or
     * failed-show callback, not here, so the screen stays under the ad while it is visible.
     */
    private void showInterstitialOrFinish() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Body_Bulding_Content.this);
        } else {
            finish();
        }
    }


    /**
     * Checked in order. A stored "key" of 3 wins over the ad countdown, then an
     * AllCategories_1.secondsLeft of exactly 0 allows an ad, and anything else just finishes.
     */
    @Override
    public void onBackPressed() {
        // key is read once in onCreate, so only a value of 3 present at launch opens the dialog.
        // The dialog's remove and cancel buttons, and the other two controls when key1 is not 0,
        // write 4 or 0, so later launches skip it.
        if (key == 3) {

            showExitDialog(); //call custom dialog

        } else if (AllCategories_1.secondsLeft == 0) {
            // Reached only when secondsLeft is exactly 0. With pay false no ad was ever loaded, so
            // for example this still finishes straight away.
            showInterstitialOrFinish();

        } else {
            // Any nonzero secondsLeft leaves without an ad, even if one is loaded.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, otherwise each lookup
        // returns null and the first setText or setVisibility in the switch would throw.
        setContentView(R.layout.food_contents);
        MyPref = getSharedPreferences("MyPref", MODE_PRIVATE);

        // Both default to 0 when never stored. A key of 0 means no exit dialog, and a key1 of 0
        // means the dialog offers the in-app review rather than the store page.
        key = MyPref.getInt("key", 0);
        key1 = MyPref.getInt("key1", 0);

        pref1 = getSharedPreferences("My Pref1", MODE_PRIVATE);
        pref1Value = pref1.getInt("key1", 0);

        payment = getSharedPreferences("payment", MODE_PRIVATE);

        pay = payment.getBoolean("check", true);

        unlock = getSharedPreferences("unlock", Context.MODE_PRIVATE);

        unlockDiet = unlock.getBoolean("pro", true);

        // All rows, images and texts are bound up front, because each case touches a different
        // subset and assumes every reference is non-null.
        RowLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
        RowLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
        RowLayout3 = (LinearLayout) findViewById(R.id.linearLayout3);
        RowLayout4 = (LinearLayout) findViewById(R.id.linearLayout4);

        RowLayout5 = (LinearLayout) findViewById(R.id.linearLayout5);
        RowLayout6 = (LinearLayout) findViewById(R.id.linearLayout6);
        RowLayout7 = (LinearLayout) findViewById(R.id.linearLayout7);
        RowLayout8 = (LinearLayout) findViewById(R.id.linearLayout8);
        RowLayout9 = (LinearLayout) findViewById(R.id.linearLayout9);
        RowLayout10 = (LinearLayout) findViewById(R.id.linearLayout10);
        RowLayout11 = (LinearLayout) findViewById(R.id.linearLayout11);
        RowLayout12 = (LinearLayout) findViewById(R.id.linearLayout12);
        RowLayout13 = (LinearLayout) findViewById(R.id.linearLayout13);
        RowLayout14 = (LinearLayout) findViewById(R.id.linearLayout14);
        RowLayout15 = (LinearLayout) findViewById(R.id.linearLayout15);
        RowLayout16 = (LinearLayout) findViewById(R.id.linearLayout16);
        RowLayout17 = (LinearLayout) findViewById(R.id.linearLayout17);
        RowLayout18 = (LinearLayout) findViewById(R.id.linearLayout18);

        itemImage1 = (ImageView) findViewById(R.id.imageView1);
        itemImage2 = (ImageView) findViewById(R.id.imageView2);
        itemImage3 = (ImageView) findViewById(R.id.imageView3);
        itemImage4 = (ImageView) findViewById(R.id.imageView4);

        itemImage5 = (ImageView) findViewById(R.id.imageView5);
        itemImage6 = (ImageView) findViewById(R.id.imageView6);
        itemImage7 = (ImageView) findViewById(R.id.imageView7);
        itemImage8 = (ImageView) findViewById(R.id.imageView8);
        itemImage9 = (ImageView) findViewById(R.id.imageView9);
        itemImage10 = (ImageView) findViewById(R.id.imageView10);
        itemImage11 = (ImageView) findViewById(R.id.imageView11);
        itemImage12 = (ImageView) findViewById(R.id.imageView12);
        itemImage13 = (ImageView) findViewById(R.id.imageView13);
        itemImage14 = (ImageView) findViewById(R.id.imageView14);
        itemImage15 = (ImageView) findViewById(R.id.imageView15);
        itemImage16 = (ImageView) findViewById(R.id.imageView16);
        itemImage17 = (ImageView) findViewById(R.id.imageView17);
        itemImage18 = (ImageView) findViewById(R.id.imageView18);
        itemImage19 = (ImageView) findViewById(R.id.imageView19);

        titleText = (TextView) findViewById(R.id.text);
        textLabel1 = (TextView) findViewById(R.id.textView1);
        textLabel2 = (TextView) findViewById(R.id.textView2);
        textLabel3 = (TextView) findViewById(R.id.textView3);
        textLabel4 = (TextView) findViewById(R.id.textView4);
        textLabel5 = (TextView) findViewById(R.id.textView5);
        textLabel6 = (TextView) findViewById(R.id.textView6);
        textLabel7 = (TextView) findViewById(R.id.textView7);
        textLabel8 = (TextView) findViewById(R.id.textView8);
        textLabel9 = (TextView) findViewById(R.id.textView9);
        textLabel10 = (TextView) findViewById(R.id.textView10);
        textLabel11 = (TextView) findViewById(R.id.textView11);
        textLabel12 = (TextView) findViewById(R.id.textView12);
        textLabel13 = (TextView) findViewById(R.id.textView13);
        textLabel14 = (TextView) findViewById(R.id.textView14);
        textLabel15 = (TextView) findViewById(R.id.textView15);
        textLabel16 = (TextView) findViewById(R.id.textView16);
        textLabel17 = (TextView) findViewById(R.id.textView17);
        textLabel18 = (TextView) findViewById(R.id.textView18);
        textLabel19 = (TextView) findViewById(R.id.textView19);
        textLabel20 = (TextView) findViewById(R.id.textView20);
        textLabel21 = (TextView) findViewById(R.id.textView21);
        textLabel22 = (TextView) findViewById(R.id.textView22);
        textLabel23 = (TextView) findViewById(R.id.textView23);
        textLabel24 = (TextView) findViewById(R.id.textView24);
        textLabel25 = (TextView) findViewById(R.id.textView25);
        textLabel26 = (TextView) findViewById(R.id.textView26);
        textLabel27 = (TextView) findViewById(R.id.textView27);
        textLabel28 = (TextView) findViewById(R.id.textView28);
        textLabel29 = (TextView) findViewById(R.id.textView29);
        textLabel30 = (TextView) findViewById(R.id.textView30);
        textLabel31 = (TextView) findViewById(R.id.textView31);
        textLabel32 = (TextView) findViewById(R.id.textView32);
        textLabel33 = (TextView) findViewById(R.id.textView33);
        textLabel34 = (TextView) findViewById(R.id.textView34);
        textLabel35 = (TextView) findViewById(R.id.textView35);
        textLabel36 = (TextView) findViewById(R.id.textView36);
        textLabel37 = (TextView) findViewById(R.id.textView37);


        consultButton1 = (Button) findViewById(R.id.consult_btn1);
        consultButton2 = (Button) findViewById(R.id.consult_btn2);
        consultButton3 = (Button) findViewById(R.id.consult_btn3);
        proFeaturesButton = (Button) findViewById(R.id.pro_btn);


        // Listeners are attached before the switch, so the buttons work for whatever article num
        // selects.
        consultButton1.setOnClickListener(this::onConsultOneClick);

        consultButton2.setOnClickListener(this::onConsultTwoClick);

        consultButton3.setOnClickListener(this::onConsultThreeClick);

        proFeaturesButton.setOnClickListener(this::onProFeaturesClick);

        // The backbtn view routes through onBackPressed, so it gets the same dialog, ad or finish
        // decision as the system back key.
        findViewById(R.id.backbtn).setOnClickListener(this::onBackClick);

        findViewById(R.id.about_contents).setOnClickListener(this::onAboutClick);

        // getExtras() returns null when the intent carries no extras, so the caller must put at
        // least one. A missing "num" reads as 0 and shows case 0.
        Bundle i = getIntent().getExtras();
        num = i.getInt("num");

        // Only 0, 2, 3, 5, 6, 7, 8, 9, 10 and 11 are handled. Any other num, such as 1, 4 or 12,
        // matches no case and leaves the inflated layout unchanged with no title set.
        switch (num) {

            case 0:

                // All headings are hidden and four bodies go into textLabel20–23. itemImage2 and
                // itemImage4 get images while 3 and 5 are hidden, and rows 5–18 are removed.
                titleText.setText("Best Time for Workout");
                textLabel1.setVisibility(View.GONE);
                textLabel20.setText(R.string.good_time);

                textLabel2.setVisibility(View.GONE);
                textLabel21.setText(R.string.bad_time);

                textLabel3.setVisibility(View.GONE);
                textLabel22.setText(R.string.ok_time);

                textLabel4.setVisibility(View.GONE);
                textLabel23.setText(R.string.very_good_time);

                itemImage2.setBackgroundResource(R.drawable.morning_workout);
                itemImage3.setVisibility(View.GONE);

                itemImage4.setBackgroundResource(R.drawable.mid_day_workout);
                itemImage5.setVisibility(View.GONE);

                RowLayout5.setVisibility(View.GONE);
                RowLayout6.setVisibility(View.GONE);
                RowLayout7.setVisibility(View.GONE);
                RowLayout8.setVisibility(View.GONE);
                RowLayout9.setVisibility(View.GONE);
                RowLayout10.setVisibility(View.GONE);

                RowLayout11.setVisibility(View.GONE);
                RowLayout12.setVisibility(View.GONE);
                RowLayout13.setVisibility(View.GONE);
                RowLayout14.setVisibility(View.GONE);
                RowLayout15.setVisibility(View.GONE);
                RowLayout16.setVisibility(View.GONE);
                RowLayout17.setVisibility(View.GONE);
                RowLayout18.setVisibility(View.GONE);

                break;


            case 2:

                // Seven heading and body pairs, textLabel1–7 with 20–26, each with an image in
                // itemImage2–8. Rows 8–18 are hidden.
                titleText.setText("Building Muscle without Equipment");
                textLabel1.setText("Running or walking");
                textLabel20.setText(R.string.bodyweight);

                textLabel2.setText("Squats");
                textLabel21.setText(R.string.home_squat);

                textLabel3.setText("Push-ups");
                textLabel22.setText(R.string.push_ups);

                textLabel4.setText("Crunches");
                textLabel23.setText(R.string.crunch);

                textLabel5.setText("Walking lunges");
                textLabel24.setText(R.string.lunge);

                textLabel6.setText("Tricep dips");
                textLabel25.setText(R.string.bench_dips);

                textLabel7.setText("Jumps");
                textLabel26.setText(R.string.jump);

                itemImage2.setBackgroundResource(R.drawable.run_places);
                itemImage3.setBackgroundResource(R.drawable.body_squats);
                itemImage4.setBackgroundResource(R.drawable.pushaps);
                itemImage5.setBackgroundResource(R.drawable.crunches);
                itemImage6.setBackgroundResource(R.drawable.lunges_to_gain_muscle);
                itemImage7.setBackgroundResource(R.drawable.tricep_dip);
                itemImage8.setBackgroundResource(R.drawable.jump);

                RowLayout8.setVisibility(View.GONE);
                RowLayout9.setVisibility(View.GONE);
                RowLayout10.setVisibility(View.GONE);
                RowLayout11.setVisibility(View.GONE);
                RowLayout12.setVisibility(View.GONE);
                RowLayout13.setVisibility(View.GONE);
                RowLayout14.setVisibility(View.GONE);
                RowLayout15.setVisibility(View.GONE);
                RowLayout16.setVisibility(View.GONE);
                RowLayout17.setVisibility(View.GONE);
                RowLayout18.setVisibility(View.GONE);

                break;

            case 3:
                // Five bodies in textLabel20–24, with headings only on pairs 2–5. Images sit in
                // itemImage3–6 and itemImage2 is hidden.
                titleText.setText("Essential Nutrients for Bodybuilding");
                // Pair 5 is forced VISIBLE so the fifth body shows whatever its visibility in the
                // XML layout.
                textLabel5.setVisibility(View.VISIBLE);
                textLabel24.setVisibility(View.VISIBLE);
                textLabel1.setVisibility(View.GONE);
                textLabel20.setText(R.string.carb);

                textLabel2.setText("Basic nutrition of bodybuilding");
                textLabel21.setText(R.string.carbon);

                textLabel3.setText("Carbohydrates");
                textLabel22.setText(R.string.pro);

                textLabel4.setText("Protein");
                textLabel23.setText(R.string.fat);

                textLabel5.setText("Fats");
                textLabel24.setText(R.string.hy);
                itemImage6.setBackgroundResource(R.drawable.bodybuilder_hydration);
                itemImage3.setBackgroundResource(R.drawable.bodybuilder_carb);
                itemImage4.setBackgroundResource(R.drawable.bodybuilder_protein);
                itemImage5.setBackgroundResource(R.drawable.bodybuilder_fat);

                itemImage2.setVisibility(View.GONE);
                RowLayout6.setVisibility(View.GONE);
                RowLayout7.setVisibility(View.GONE);
                RowLayout8.setVisibility(View.GONE);
                RowLayout9.setVisibility(View.GONE);
                RowLayout10.setVisibility(View.GONE);
                RowLayout11.setVisibility(View.GONE);
                RowLayout12.setVisibility(View.GONE);
                RowLayout13.setVisibility(View.GONE);
                RowLayout14.setVisibility(View.GONE);
                RowLayout15.setVisibility(View.GONE);
                RowLayout16.setVisibility(View.GONE);
                RowLayout17.setVisibility(View.GONE);
                RowLayout18.setVisibility(View.GONE);
                break;


            case 5:
                // Ten pairs, textLabel1–10 with 20–29, and ten images in itemImage2–11. Only rows
                // 11–18 are hidden, so rows 1–10 carry the content.
                titleText.setText("Best Body Building Exercises");
                textLabel1.setText("Shoulders");
                textLabel20.setText(R.string.shoulders);

                textLabel2.setText("Quads");
                textLabel21.setText(R.string.quads);

                textLabel3.setText("Chest");
                textLabel22.setText(R.string.chest);

                textLabel4.setText("Biceps");
                textLabel23.setText(R.string.bicep);

                textLabel5.setText("Back");
                textLabel24.setText(R.string.back);

                textLabel6.setText("Glutes");
                textLabel25.setText(R.string.glutes);

                textLabel7.setText("Triceps");
                textLabel26.setText(R.string.tricep);

                textLabel8.setText("Hamstrings");
                textLabel27.setText(R.string.hamstings);

                // Pairs 9 and 10 are made VISIBLE so this case's last two entries show regardless
                // of the layout's default.
                textLabel9.setVisibility(View.VISIBLE);
                textLabel28.setVisibility(View.VISIBLE);

                textLabel10.setVisibility(View.VISIBLE);
                textLabel29.setVisibility(View.VISIBLE);
                textLabel9.setText("Calves");
                textLabel28.setText(R.string.calves);
                textLabel10.setText("Overall");
                textLabel29.setText(R.string.best_overall);

                itemImage2.setBackgroundResource(R.drawable.shoulders);
                itemImage3.setBackgroundResource(R.drawable.chest);
                itemImage4.setBackgroundResource(R.drawable.back);
                itemImage5.setBackgroundResource(R.drawable.legs);
                itemImage6.setBackgroundResource(R.drawable.hamstring);
                itemImage7.setBackgroundResource(R.drawable.biceps);
                itemImage8.setBackgroundResource(R.drawable.triceps);
                itemImage9.setBackgroundResource(R.drawable.best_exercise_calves);
                itemImage10.setBackgroundResource(R.drawable.best_exercise_glutes);
                itemImage11.setBackgroundResource(R.drawable.best_exercise_overall);

                RowLayout11.setVisibility(View.GONE);
                RowLayout12.setVisibility(View.GONE);
                RowLayout13.setVisibility(View.GONE);
                RowLayout14.setVisibility(View.GONE);
                RowLayout15.setVisibility(View.GONE);
                RowLayout16.setVisibility(View.GONE);
                RowLayout17.setVisibility(View.GONE);
                RowLayout18.setVisibility(View.GONE);

                break;


            case 6:
                // Seven tip pairs, textLabel1–7 with 20–26. Images are set on itemImage3, 4, 5, 7
                // and 8, and the other images from 2 to 11 are hidden.
                titleText.setText("General Tips for Bodybuilding");
                textLabel1.setText("Basic nutrition of bodybuilding");
                textLabel20.setText(R.string.bodybuilding_tip_1);

                textLabel2.setText("Focus on lifting more weight over time");
                textLabel21.setText(R.string.bodybuilding_tip_2);

                textLabel3.setText("Go one rep short of failure");
                textLabel22.setText(R.string.bodybuilding_tip_3);

                textLabel4.setText("Only perform exercises that work atleast two muscle groups at once");
                textLabel23.setText(R.string.bodybuilding_tip_4);

                textLabel5.setText("Fuel your body right before and after the workout");
                textLabel24.setText(R.string.bodybuilding_tip_5);

                textLabel6.setText("Never go more than two weeks without a change");
                textLabel25.setText(R.string.bodybuilding_tip_6);

                textLabel7.setText("Remember rest is required");
                textLabel26.setText(R.string.bodybuilding_tip_7);



                // Pairs 8–10 are hidden, so only the seven tips above show.
                textLabel8.setVisibility(View.GONE);
                textLabel27.setVisibility(View.GONE);

                textLabel9.setVisibility(View.GONE);
                textLabel28.setVisibility(View.GONE);

                textLabel10.setVisibility(View.GONE);
                textLabel29.setVisibility(View.GONE);
                textLabel9.setText("Calves");
                textLabel28.setText(R.string.calves);
                textLabel10.setText("Overall");
                textLabel29.setText(R.string.best_overall);

                itemImage2.setVisibility(View.GONE);
                itemImage3.setBackgroundResource(R.drawable.tip_1);
                itemImage4.setBackgroundResource(R.drawable.tip_2);
                itemImage5.setBackgroundResource(R.drawable.tip_3);
                itemImage6.setVisibility(View.GONE);
                itemImage7.setBackgroundResource(R.drawable.tip_4);
                itemImage8.setBackgroundResource(R.drawable.tip_5);
                itemImage9.setVisibility(View.GONE);
                itemImage10.setVisibility(View.GONE);
                itemImage11.setVisibility(View.GONE);

                RowLayout11.setVisibility(View.GONE);
                RowLayout12.setVisibility(View.GONE);
                RowLayout13.setVisibility(View.GONE);
                RowLayout14.setVisibility(View.GONE);
                RowLayout15.setVisibility(View.GONE);
                RowLayout16.setVisibility(View.GONE);
                RowLayout17.setVisibility(View.GONE);
                RowLayout18.setVisibility(View.GONE);

                break;


            case 7:
                // Five pairs, textLabel1–5 with 20–24, and images on itemImage2, 3 and 5. Pairs
                // 6–10 and the other images up to 11 are hidden.
                titleText.setText("Muscle Building Eating Tips for Hard Gainers");
                textLabel1.setText("Worry Less about Clean Eating");
                textLabel20.setText(R.string.gainer_tip_1);

                textLabel2.setText("Eat Fat");
                textLabel21.setText(R.string.gainer_tip_2);

                textLabel3.setText("Carbs,Carbs,Carbs");
                textLabel22.setText(R.string.gainer_tip_3);

                textLabel4.setText("Eat Frequently");
                textLabel23.setText(R.string.gainer_tip_4);

                textLabel5.setText("Track Your Intake");
                textLabel24.setText(R.string.gainer_tip_5);

                textLabel6.setVisibility(View.GONE);
                textLabel25.setVisibility(View.GONE);

                textLabel7.setVisibility(View.GONE);
                textLabel26.setVisibility(View.GONE);

                textLabel8.setVisibility(View.GONE);
                textLabel27.setVisibility(View.GONE);

                textLabel9.setVisibility(View.GONE);
                textLabel28.setVisibility(View.GONE);

                textLabel10.setVisibility(View.GONE);
                textLabel29.setVisibility(View.GONE);
                textLabel9.setText("Calves");
                textLabel28.setText(R.string.calves);
                textLabel10.setText("Overall");
                textLabel29.setText(R.string.best_overall);

                itemImage9.setVisibility(View.GONE);
                itemImage10.setVisibility(View.GONE);
                itemImage11.setVisibility(View.GONE);


                itemImage2.setBackgroundResource(R.drawable.gainer_1);
                itemImage3.setBackgroundResource(R.drawable.gainer_2);
                itemImage4.setVisibility(View.GONE);
                itemImage5.setBackgroundResource(R.drawable.gainer_3);
                itemImage6.setVisibility(View.GONE);
                itemImage7.setVisibility(View.GONE);
                itemImage8.setVisibility(View.GONE);

                RowLayout11.setVisibility(View.GONE);
                RowLayout12.setVisibility(View.GONE);
                RowLayout13.setVisibility(View.GONE);
                RowLayout14.setVisibility(View.GONE);
                RowLayout15.setVisibility(View.GONE);
                RowLayout16.setVisibility(View.GONE);
                RowLayout17.setVisibility(View.GONE);
                RowLayout18.setVisibility(View.GONE);
                break;

            case 8:
                // Here headings go in textLabel2–9 and bodies in textLabel21–28. textLabel1 and
                // textLabel20 are hidden, and textLabel10 and 29 keep their inflated state.
                titleText.setText("Tips for Muscle Building That Every Beginner Should Know");

                textLabel2.setText("Perfect Proper Form");
                textLabel20.setVisibility(View.GONE);

                textLabel3.setText("Focus on Major Lifts First");
                textLabel21.setText(R.string.gain_muscle_tip_2);

                textLabel4.setText("Use a Rep Range between Eight To Twelve");
                textLabel22.setText(R.string.gain_muscle_tip_3);

                textLabel5.setText("Take Atlest One Day Off Between All Workouts");
                textLabel23.setText(R.string.gain_muscle_tip_4);

                textLabel6.setText("Don't Forget To Stretch");
                textLabel24.setText(R.string.gain_muscle_tip_5);

                textLabel7.setText("Focus On Eating Before And After The Workout");
                textLabel25.setText(R.string.gain_muscle_tip_6);

                textLabel8.setText("Combine Weight Machine Exercises With A Few Free Weight Movements");
                textLabel26.setText(R.string.gain_muscle_tip_7);

                textLabel9.setText("Do Your Cardio Training After Your Lifting");
                textLabel27.setText(R.string.gain_muscle_tip_8);

                textLabel1.setVisibility(View.GONE);
                textLabel28.setText(R.string.cardio);

                itemImage11.setVisibility(View.GONE);

                // Only three images remain, itemImage3, 7 and 10. Rows 10–18 are hidden.
                itemImage3.setBackgroundResource(R.drawable.gain_muscle_tip_1);
                itemImage7.setBackgroundResource(R.drawable.gain_muscle_tip_2);
                itemImage10.setBackgroundResource(R.drawable.gain_muscle_tip_3);

                itemImage2.setVisibility(View.GONE);
                itemImage4.setVisibility(View.GONE);
                itemImage5.setVisibility(View.GONE);
                itemImage6.setVisibility(View.GONE);
                itemImage8.setVisibility(View.GONE);
                itemImage9.setVisibility(View.GONE);

                RowLayout10.setVisibility(View.GONE);
                RowLayout11.setVisibility(View.GONE);
                RowLayout12.setVisibility(View.GONE);
                RowLayout13.setVisibility(View.GONE);
                RowLayout14.setVisibility(View.GONE);
                RowLayout15.setVisibility(View.GONE);
                RowLayout16.setVisibility(View.GONE);
                RowLayout17.setVisibility(View.GONE);
                RowLayout18.setVisibility(View.GONE);

                break;

            case 9:
                // Nine foods, each with a heading in textLabel1–9, a body in textLabel20–28 and an
                // image in itemImage2–10.
                titleText.setText("Bodybuilding Foods to Avoid");

                textLabel1.setText("Flavoured Oatmeal");
                textLabel20.setText(R.string.avoid_card_details);

                textLabel2.setText("White Bread");
                textLabel21.setText(R.string.avoid_food_details_2);

                textLabel3.setText("Fruit Juice");
                textLabel22.setText(R.string.avoid_food_details_3);

                textLabel4.setText("Soy Protein");
                textLabel23.setText(R.string.avoid_food_details_4);

                textLabel5.setText("Refined Grains");
                textLabel24.setText(R.string.avoid_food_details_5);

                textLabel6.setText("Foods with Added Sugar");
                textLabel25.setText(R.string.avoid_food_details_6);

                textLabel7.setText("Processed Meats");
                textLabel26.setText(R.string.avoid_food_details_7);

                textLabel8.setText("Foods High in Trans and Saturated Fats");
                textLabel27.setText(R.string.avoid_food_details_8);

                textLabel9.setVisibility(View.VISIBLE);
                textLabel28.setVisibility(View.VISIBLE);

                textLabel10.setVisibility(View.VISIBLE);
                textLabel29.setVisibility(View.VISIBLE);
                textLabel9.setText("Cabonated drinks");
                textLabel28.setText(R.string.avoid_meat_details);
                textLabel10.setVisibility(View.GONE);

                textLabel29.setVisibility(View.GONE);

                itemImage11.setVisibility(View.GONE);

                itemImage2.setBackgroundResource(R.drawable.bodybuilding_oat);
                itemImage3.setBackgroundResource(R.drawable.bread);
                itemImage4.setBackgroundResource(R.drawable.fruit_juice_foods_aboid);
                itemImage5.setBackgroundResource(R.drawable.soya);
                itemImage6.setBackgroundResource(R.drawable.grains);
                itemImage7.setBackgroundResource(R.drawable.sugar_foods_to_avoid);
                itemImage8.setBackgroundResource(R.drawable.processsed_meat);
                itemImage9.setBackgroundResource(R.drawable.foods_with_trans_and_satfat);
                itemImage10.setBackgroundResource(R.drawable.meat);

                itemImage11.setBackgroundResource(R.drawable.best_exercise_overall);

                RowLayout11.setVisibility(View.GONE);
                RowLayout12.setVisibility(View.GONE);
                RowLayout13.setVisibility(View.GONE);
                RowLayout14.setVisibility(View.GONE);
                RowLayout15.setVisibility(View.GONE);
                RowLayout16.setVisibility(View.GONE);
                RowLayout17.setVisibility(View.GONE);
                RowLayout18.setVisibility(View.GONE);

                break;

            case 10:

                // Five pairs, 2–6, with both headings and bodies taken from string resources. Pair
                // 1 and pairs 7–10 are hidden, and only itemImage2 and itemImage5 keep images.
                titleText.setText("Things that muscle activation technique can do for your body");

                textLabel1.setVisibility(View.GONE);
                textLabel20.setVisibility(View.GONE);

                textLabel2.setText(R.string.determine);
                textLabel21.setText(R.string.more_muscle);

                textLabel3.setText(R.string.build);
                textLabel22.setText(R.string.good_foundation);

                textLabel4.setText(R.string.active);
                textLabel23.setText(R.string.strengthen);

                textLabel5.setText(R.string.want);
                textLabel24.setText(R.string.exercise_plateau);

                textLabel6.setText(R.string.if_Within);
                textLabel25.setText(R.string.work_multiple);

                textLabel7.setVisibility(View.GONE);
                textLabel26.setVisibility(View.GONE);

                textLabel8.setVisibility(View.GONE);
                textLabel27.setVisibility(View.GONE);

                textLabel9.setVisibility(View.GONE);
                textLabel28.setVisibility(View.GONE);

                textLabel10.setVisibility(View.GONE);
                textLabel29.setVisibility(View.GONE);

                textLabel9.setVisibility(View.GONE);
                textLabel28.setVisibility(View.GONE);

                textLabel10.setVisibility(View.GONE);
                textLabel29.setVisibility(View.GONE);

                itemImage9.setVisibility(View.GONE);
                itemImage10.setVisibility(View.GONE);

                itemImage11.setVisibility(View.GONE);

                itemImage2.setBackgroundResource(R.drawable.do_activation);

                itemImage5.setBackgroundResource(R.drawable.acclerateus_results);

                itemImage3.setVisibility(View.GONE);
                itemImage4.setVisibility(View.GONE);
                itemImage6.setVisibility(View.GONE);
                itemImage7.setVisibility(View.GONE);
                itemImage8.setVisibility(View.GONE);

                RowLayout11.setVisibility(View.GONE);
                RowLayout12.setVisibility(View.GONE);
                RowLayout13.setVisibility(View.GONE);
                RowLayout14.setVisibility(View.GONE);
                RowLayout15.setVisibility(View.GONE);
                RowLayout16.setVisibility(View.GONE);
                RowLayout17.setVisibility(View.GONE);
                RowLayout18.setVisibility(View.GONE);

                break;

            case 11:

                // Nine pairs, 2–10, filled from the learn_1 to learn_18 string resources. Images
                // appear only on itemImage2, 8 and 10.
                titleText.setText("Things to Learn From a Bodybuilder");

                textLabel1.setVisibility(View.GONE);
                textLabel20.setVisibility(View.GONE);

                textLabel2.setText(R.string.learn_1);
                textLabel21.setText(R.string.learn_2);

                textLabel3.setText(R.string.learn_3);
                textLabel22.setText(R.string.learn_4);

                textLabel4.setText(R.string.learn_5);
                textLabel23.setText(R.string.learn_6);

                textLabel5.setText(R.string.learn_7);
                textLabel24.setText(R.string.learn_8);

                textLabel6.setText(R.string.learn_9);
                textLabel25.setText(R.string.learn_10);

                textLabel7.setText(R.string.learn_11);
                textLabel26.setText(R.string.learn_12);

                textLabel8.setText(R.string.learn_13);
                textLabel27.setText(R.string.learn_14);

                textLabel9.setText(R.string.learn_15);
                textLabel28.setText(R.string.learn_16);

                textLabel10.setText(R.string.learn_17);
                textLabel29.setText(R.string.learn_18);

                itemImage2.setBackgroundResource(R.drawable.learn_1);
                itemImage8.setBackgroundResource(R.drawable.learn_2);

                itemImage10.setBackgroundResource(R.drawable.learn_3);

                itemImage3.setVisibility(View.GONE);
                itemImage4.setVisibility(View.GONE);
                itemImage5.setVisibility(View.GONE);
                itemImage6.setVisibility(View.GONE);
                itemImage7.setVisibility(View.GONE);
                itemImage9.setVisibility(View.GONE);
                itemImage11.setVisibility(View.GONE);

                RowLayout11.setVisibility(View.GONE);
                RowLayout12.setVisibility(View.GONE);
                RowLayout13.setVisibility(View.GONE);
                RowLayout14.setVisibility(View.GONE);
                RowLayout15.setVisibility(View.GONE);
                RowLayout16.setVisibility(View.GONE);
                RowLayout17.setVisibility(View.GONE);
                RowLayout18.setVisibility(View.GONE);

                break;

        }

        // When pay is true, the consultation block is hidden and both ad kinds load. When pay is
        // false, no interstitial is ever loaded, so back presses never show one.
        if (pay) {

            LinearLayout viewLayout = (LinearLayout) findViewById(R.id.consultation);
            viewLayout.setVisibility(View.GONE);
            // Loading starts in onCreate to give the ad time to arrive before the user presses
            // back. If it is not ready by then, showInterstitialOrFinish just finishes.
            loadInterstitialAd();


            adContainerView = findViewById(R.id.adView);

            AdBannerHelper.loadBanner(this, adContainerView,viewLayout);
        }
    }


    /**
     * Stores 1 under "orderConsultNo" in "orderConsultPref" and then opens Contact_Dietician_page.
     * apply() writes to disk in the background, but the new value is already visible to readers of
     * that preferences file in this process when the next screen starts.
     */
    private void onConsultOneClick(View view) {
        SharedPreferences pref = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();

        edit.putInt("orderConsultNo", 1);

        edit.apply();

        Intent i = new Intent(Body_Bulding_Content.this, Contact_Dietician_page.class);
        startActivity(i);
    }

    /**
     * Same flow as onConsultOneClick, but stores 2.
     */
    private void onConsultTwoClick(View view) {
        SharedPreferences pref = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();

        edit.putInt("orderConsultNo", 2);

        edit.apply();

        Intent i = new Intent(Body_Bulding_Content.this, Contact_Dietician_page.class);
        startActivity(i);
    }

    /**
     * Writes "orderConsultNo" the same way as the other consult handlers before opening
     * Contact_Dietician_page.
     */
    private void onConsultThreeClick(View view) {
        SharedPreferences pref = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();

        edit.putInt("orderConsultNo", 1);

        edit.apply();

        Intent i = new Intent(Body_Bulding_Content.this, Contact_Dietician_page.class);
        startActivity(i);
    }

    /**
     * Starts All_Pro_Features without finishing this screen, so back returns here.
     */
    private void onProFeaturesClick(View view) {
        Intent i = new Intent(Body_Bulding_Content.this, All_Pro_Features.class);
        startActivity(i);
    }

    /**
     * Delegates to onBackPressed so the on-screen control and the system back key follow one rule.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Opens Aboutus on top of this activity, which stays in the back stack.
     */
    private void onAboutClick(View view) {
        Intent i = new Intent(Body_Bulding_Content.this, Aboutus.class);
        startActivity(i);
    }


    /**
     * Builds the exit dialog and wires four controls. The header row and s4 share one rule based
     * on key1, remove stores key 4 and cancel stores key 0. Every path closes the screen, directly
     * or, for the review path, from the review callbacks.
     */
    public void showExitDialog() {
        try {
            AlertDialog dialog = new AlertDialog.Builder(this).create();

            // The content view is set after show() because the dialog builds its own content when
            // first shown, which would replace a layout set before.
            dialog.show();

            dialog.setContentView(R.layout.animated_dialog);

            // Not cancelable, so back or an outside touch cannot close it and the user must pick
            // one of the wired controls.
            dialog.setCancelable(false);

            // These ids resolve against the dialog's custom content, so the lookups must follow
            // setContentView. A missing id yields null, and the next setOnClickListener throws
            // into the catch below.
            LinearLayout ll = (LinearLayout) dialog.findViewById(R.id.RateUS_header);
            Button btnCancel = (Button) dialog.findViewById(R.id.s4);
            Button btnSaveState4 = (Button) dialog.findViewById(R.id.remove);
            Button btnSaveState5 = (Button) dialog.findViewById(R.id.cancel);

            ll.setOnClickListener(v -> {

                // A key1 of 0 (never reviewed, or the last attempt failed) starts the in-app
                // review and leaves finishing to the review callbacks. Any other value sends the
                // user to the store page.
                if (key1 == 0) {
                    requestReview();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    // finish() only marks the activity to close, so the key update and the store
                    // intent below still run.
                    finish();

                    key = 4;

                    // Storing key 4 takes later launches out of the key==3 dialog branch in
                    // onBackPressed.
                    MyPref = getSharedPreferences("MyPref", MODE_PRIVATE);

                    SharedPreferences.Editor editor = MyPref.edit();
                    editor.putInt("key", key);
                    editor.apply();

                    Uri uri = Uri.parse(playStoreUrl);
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                }
            });

            // Same rule as the header row, so both controls behave identically.
            btnCancel.setOnClickListener(v -> {


                if (key1 == 0) {
                    requestReview();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    finish();

                    key = 4;

                    MyPref = getSharedPreferences("MyPref", MODE_PRIVATE);

                    SharedPreferences.Editor editor = MyPref.edit();
                    editor.putInt("key", key);
                    editor.apply();

                    Uri uri = Uri.parse(playStoreUrl);
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                }
            });

            // Closes the screen and stores key 4 without opening the store page. That also stops
            // the dialog from showing on later launches.
            btnSaveState4.setOnClickListener(v -> {

                dialog.dismiss();
                finish();

                key = 4;

                MyPref = getSharedPreferences("MyPref", MODE_PRIVATE);

                SharedPreferences.Editor editor = MyPref.edit();
                editor.putInt("key", key);
                editor.apply();

            });

            // Stores key 0. Since only 3 opens the dialog, this too keeps it from appearing again.
            btnSaveState5.setOnClickListener(v -> {

                dialog.dismiss();
                finish();
                key = 0;

                MyPref = getSharedPreferences("MyPref", MODE_PRIVATE);

                SharedPreferences.Editor editor = MyPref.edit();
                editor.putInt("key", key);
                editor.apply();
            });
        } catch (Exception e) {
            // A failure while building the dialog is only logged. The activity is not finished
            // here, so that back press leaves the user on the screen.
            Log.e("A", "ERROR" + e);
        }
    }

    /**
     * Final step of the review chain. Success stores key1 as 3, so the next dialog opens the store
     * page, and failure stores 0, so the review is offered again. Either way the screen closes.
     */
    private void onReviewFlowFinished(Task taskResult) {
        if (taskResult.isSuccessful()) {
            key1 = 3;
        } else {
            key1 = 0;
        }

        MyPref = getSharedPreferences("MyPref", MODE_PRIVATE);

        SharedPreferences.Editor editor = MyPref.edit();
        editor.putInt("key1", key1);
        editor.apply();

        finish();
    }

    /**
     * Second step of requestReview(). If the request fails, key1 is set to 0, stored under
     * "key1" and the activity is finished, as onReviewFlowFinished does.
     */
    private void onReviewInfoReady(ReviewManager manager, Task request) {
        if (request.isSuccessful()) {

            // request is a raw Task, hence the cast. getResult() is only read after isSuccessful()
            // confirms a result exists.
            ReviewInfo reviewInfo = (ReviewInfo) request.getResult();

            Task flow = manager.launchReviewFlow(this, reviewInfo);
            // When the review flow task completes, this listener passes it to
            // onReviewFlowFinished, which stores the outcome and finishes.
            flow.addOnCompleteListener(result -> onReviewFlowFinished(result));
        } else {

            key1 = 0;
            MyPref = getSharedPreferences("MyPref", MODE_PRIVATE);
            MyPref.edit().putInt("key1", key1).apply();
            finish();
        }
    }

    /**
     * Starts an asynchronous two-step chain: request the flow here, then launch it in
     * onReviewInfoReady(). The caller dismisses the dialog right after this returns, so results
     * arrive with no dialog showing.
     */
    public void requestReview() {

        // The listener captures manager, so onReviewInfoReady launches the flow with the same
        // instance that requested it.
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(requestResult -> onReviewInfoReady(manager, requestResult));
    }


    /**
     * Loads one interstitial in the background. Only onAdLoaded is overridden, so a failed load
     * leaves mInterstitialAd null and back presses simply finish.
     */
    private void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from a string resource, so changing it needs no code change.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        mInterstitialAd = ad;
                        // The full-screen callbacks are attached as soon as the ad arrives, before
                        // it can be shown, so a shown ad always has dismiss and failed-show
                        // handling in place.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // AllCategories_1.startCountdown() is called only after the user
                                // dismisses an ad. onBackPressed offers an ad again only once
                                // AllCategories_1.secondsLeft is 0.
                                AllCategories_1.startCountdown();
                                finish();
                                // Clearing the reference stops the same ad object from being shown
                                // a second time. finish() above does not stop the rest of this
                                // callback.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // After a failed show the reference is cleared and the screen
                                // finishes, as it does when the ad is dismissed.
                                mInterstitialAd = null;
                                finish();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Only logs. Closing happens in the dismiss or failed-show
                                // callback.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }
}
