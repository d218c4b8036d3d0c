/*
 * Runs a category menu screen: it inflates one layout, wires dozens of section items to a single
 * click handler, and sends each tap to a content activity, sometimes with an int "fat" or a string
 * "Exer" or "health" extra that picks the page. Two preference files hold shared state: "MyPref"
 * keeps a click count, and "payment" keeps a "check" flag that is read into isPaid and decides
 * whether an interstitial is loaded and how back presses behave. The stop-ads button starts a Play
 * Billing purchase in buyProduct, whose result comes back to onPurchasesUpdated, which clears the
 * flag and consumes the purchase through handlePurchase. Back presses move through backState,
 * either showing the ad or finishing first, and then open an exit dialog that closes the task's
 * activities.
 */
package com.example.main.protein;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Amino.Amino_TopAminoAcids;
import com.example.main.protein.BodyByildingDiet.BestBodyBuildingExercises;
import com.example.main.protein.BodyByildingDiet.BestTimeForWorkout;
import com.example.main.protein.BodyByildingDiet.BodyBuildingExercisesatHome;
import com.example.main.protein.BodyByildingDiet.BodyBuildingWorkoutPlanforBeginners;
import com.example.main.protein.BodyByildingDiet.BodybuildingFoodstoAvoid;
import com.example.main.protein.BodyByildingDiet.BuildingMuscleWithoutEquipment;
import com.example.main.protein.BodyByildingDiet.EffectiveWaystogetMuscles;
import com.example.main.protein.BodyByildingDiet.EssentialNutrientsforBodyBuilding;
import com.example.main.protein.BodyByildingDiet.GeneralTipsforBodyBuilding;
import com.example.main.protein.BodyByildingDiet.HighProteinFoodsforBodyuilding;
import com.example.main.protein.BodyByildingDiet.MuscleBuildingEatingTipsforHardGainers;
import com.example.main.protein.BodyByildingDiet.ThingsthatMuscleActivationcandoforyourBody;
import com.example.main.protein.BodyByildingDiet.ThingstoLearnFromBodyBuilder;
import com.example.main.protein.BodyByildingDiet.TipsforMuscleBuildingthatEveryBeginnerShouldKnow;
import com.example.main.protein.FlatTummy.All_Exercises;
import com.example.main.protein.FlatTummy.All_tummy_fat;
import com.example.main.protein.FlatTummy.Healthy_Food1;
import com.example.main.protein.FlatTummy.healthy_food;
import com.example.main.protein.Minrals.MinrealActivity1;
import com.example.main.protein.Minrals.MinrealsActivity2;
import com.example.main.protein.Protein.MainActivity;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

/**
 * This one instance is both the click listener for every bound view and the Play Billing purchase
 * listener passed to setListener in buyProduct, so taps and purchase results both come back to
 * methods of this class.
 */
public class AllCategories extends Activity implements View.OnClickListener, PurchasesUpdatedListener {

    ImageView aboutImage;
    LinearLayout menuItemOne;
    LinearLayout menuItemTwo;
    LinearLayout menuItemThree;
    LinearLayout orderButton;
    LinearLayout consultButton;
    /**
     * Mirrors the "check" boolean of the "payment" preferences, which reads as true when absent
     * and is written false after a completed or already-owned purchase. While it is true, onCreate
     * loads an interstitial and onBackPressed may show it. Being static, it keeps whatever value
     * the most recent read or write by any instance left in it.
     */
    public static Boolean isPaid;
    LinearLayout stopAdsButton;
    LinearLayout menuItemFour;
    LinearLayout unlockProButton;
    LinearLayout shareButton;
    LinearLayout nutritionItem1;
    LinearLayout nutritionItem2;
    LinearLayout nutritionItem3;
    LinearLayout nutritionItem4;
    LinearLayout nutritionItem5;
    LinearLayout nutritionItem6;
    LinearLayout nutritionItem7;
    LinearLayout nutritionItem8;
    LinearLayout nutritionItem9;
    LinearLayout nutritionItem10;
    LinearLayout nutritionItem11;
    LinearLayout nutritionItem12;
    LinearLayout nutritionItem13;
    LinearLayout nutritionItem14;
    LinearLayout nutritionItem15;
    LinearLayout nutritionItem16;
    LinearLayout nutritionItem17;
    LinearLayout nutritionItem18;
    LinearLayout nutritionItem19;
    LinearLayout nutritionItem20;
    LinearLayout muscleGuideItem1;
    LinearLayout muscleGuideItem2;
    LinearLayout muscleGuideItem3;
    LinearLayout muscleGuideItem4;
    LinearLayout muscleGuideItem5;
    LinearLayout muscleGuideItem6;
    LinearLayout muscleGuideItem7;
    LinearLayout muscleGuideItem8;
    LinearLayout muscleGuideItem9;
    LinearLayout muscleGuideItem10;
    LinearLayout muscleGuideItem11;
    LinearLayout muscleGuideItem12;
    LinearLayout muscleGuideItem13;
    LinearLayout muscleGuideItem14;
    LinearLayout spareItem1;
    LinearLayout spareItem2;
    LinearLayout spareItem3;
    LinearLayout spareItem4;
    LinearLayout spareItem5;
    LinearLayout spareItem6;
    LinearLayout spareItem7;
    LinearLayout spareItem8;
    LinearLayout spareItem9;
    LinearLayout spareItem10;
    LinearLayout spareItem11;
    LinearLayout spareItem12;
    LinearLayout spareItem13;
    LinearLayout spareItem14;
    LinearLayout spareItem15;
    LinearLayout spareItem16;
    LinearLayout spareItem17;
    LinearLayout spareItem18;
    LinearLayout spareItem19;
    LinearLayout spareItem20;

    /**
     * Points at the most recently created instance; onCreate sets it and onDestroy clears it only
     * while it still refers to the instance being destroyed.
     */
    static Activity activity;
    /**
     * A value of 0 sends the next back press down the ad-or-finish path in onBackPressed; any
     * other value (2 in this class) makes back open the exit dialog. The dialog's yes button
     * resets it to 0.
     */
    int backState = 0;

    LinearLayout tummyItem1;
    LinearLayout tummyItem2;
    LinearLayout tummyItem3;
    LinearLayout tummyItem4;
    LinearLayout tummyItem5;
    LinearLayout tummyItem6;
    LinearLayout tummyItem7;
    LinearLayout tummyItem8;
    LinearLayout tummyItem9;
    LinearLayout tummyItem10;
    LinearLayout tummyItem11;
    LinearLayout tummyItem12;
    LinearLayout tummyItem13;
    LinearLayout tummyItem14;
    LinearLayout tummyItem15;
    LinearLayout tummyItem16;
    LinearLayout tummyItem17;
    LinearLayout tummyItem18;
    LinearLayout exerciseItem1;
    LinearLayout exerciseItem2;
    LinearLayout exerciseItem3;
    LinearLayout exerciseItem4;
    LinearLayout exerciseItem5;
    LinearLayout exerciseItem6;
    LinearLayout exerciseItem7;
    LinearLayout exerciseItem8;
    LinearLayout exerciseItem9;
    LinearLayout exerciseItem10;
    LinearLayout exerciseItem11;
    LinearLayout exerciseItem12;
    LinearLayout exerciseItem13;
    LinearLayout exerciseItem14;
    LinearLayout exerciseItem15;
    LinearLayout extraItem1;
    LinearLayout extraItem2;
    LinearLayout extraItem3;
    LinearLayout extraItem4;
    LinearLayout extraItem5;
    LinearLayout extraItem6;
    LinearLayout extraItem7;
    LinearLayout extraItem8;
    LinearLayout extraItem9;
    LinearLayout extraItem10;
    LinearLayout extraItem11;
    LinearLayout extraItem12;
    LinearLayout extraItem13;
    LinearLayout extraItem14;
    LinearLayout extraItem15;
    LinearLayout extraItem16;
    LinearLayout extraItem17;
    LinearLayout extraItem18;
    LinearLayout extraItem19;
    LinearLayout quickItemOne;
    LinearLayout quickItemTwo;
    LinearLayout quickItemThree;
    LinearLayout quickItemFour;
    LinearLayout quickItemFive;
    LinearLayout proFeaturesButtonOne;
    LinearLayout proFeaturesButtonTwo;
    LinearLayout supportButton;
    LinearLayout contactButton;
    LinearLayout fitnessItem2;
    LinearLayout fitnessItem3;
    LinearLayout fitnessItem4;
    LinearLayout fitnessItem5;
    LinearLayout fitnessItem6;
    LinearLayout fitnessItem7;
    LinearLayout fitnessItem8;
    LinearLayout fitnessItem1;
    LinearLayout fatLossItem1;
    LinearLayout fatLossItem2;
    LinearLayout fatLossItem3;
    LinearLayout fatLossItem4;
    LinearLayout fatLossItem5;
    LinearLayout fatLossItem6;
    LinearLayout fatLossItem7;
    LinearLayout fatLossItem8;
    LinearLayout fatLossItem9;
    LinearLayout fatLossItem10;
    LinearLayout fatLossItem11;
    LinearLayout fatLossItem12;
    LinearLayout fatLossItem13;
    LinearLayout fatLossItem14;
    LinearLayout bodyBuildingItem1;
    LinearLayout bodyBuildingItem2;
    LinearLayout bodyBuildingItem3;
    LinearLayout bodyBuildingItem4;
    LinearLayout bodyBuildingItem5;
    LinearLayout bodyBuildingItem6;
    LinearLayout bodyBuildingItem7;
    LinearLayout bodyBuildingItem8;
    LinearLayout bodyBuildingItem9;
    LinearLayout bodyBuildingItem10;
    LinearLayout bodyBuildingItem11;
    LinearLayout bodyBuildingItem12;
    LinearLayout bodyBuildingItem13;
    LinearLayout bodyBuildingItem14;
    LinearLayout bodyBuildingItem15;
    LinearLayout bodyBuildingItem16;
    LinearLayout proItem1;
    LinearLayout proItem2;
    LinearLayout proItem3;
    LinearLayout proItem4;
    LinearLayout proItem5;
    LinearLayout proItem6;
    LinearLayout proItem7;
    LinearLayout proItem8;
    LinearLayout footerButtonOne;
    LinearLayout footerButtonTwo;

    /**
     * Pixel width of the default display, captured once in onCreate and kept static so it can be
     * read without an instance.
     */
    public static int screenWidth;
    /**
     * Static handle to "MyPref", where onClick stores clickCount under "key" after every tap.
     */
    static SharedPreferences prefs;
    /**
     * Handle to the "payment" preferences whose "check" boolean feeds isPaid; the purchase
     * callbacks write false into it.
     */
    SharedPreferences paymentPrefs;
    /**
     * Count of content items opened, restored from "MyPref" in onCreate and onStart, raised by
     * content cases in onClick, and written back after every click.
     */
    int clickCount = 0;
    /**
     * Null until loadInterstitialAd succeeds, and null again after the ad is dismissed, fails to
     * show, or fails to load; showAdOrExit uses null to pick the dialog instead of the ad.
     */
    InterstitialAd interstitialAd;
    /**
     * Rebuilt by every buyProduct call; handlePurchase consumes through whichever client was built
     * most recently.
     */
    static BillingClient billingClient;
    /**
     * Container views inside the main layout; bindViews searches for each item inside its own
     * container.
     */
    View bodyBuildingSection;
    View fitnessSection;
    View muscleGuideSection;
    View nutritionSection;
    View fatLossSection;
    View exerciseSection;
    View tummySection;
    View extraSection;
    View proSection;

    /**
     * Builds and shows a fresh two-button confirmation on each call. Yes resets backState to 0 and
     * calls finishAffinity, which finishes this activity and those below it in the current task
     * that share its affinity; No only closes the dialog and leaves backState as it was.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AllCategories.this);
        builder.setMessage("You really want to Exit?");
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                backState=0;
                finishAffinity();
            }
        });

        // The empty listener still adds the No button; tapping it just dismisses the dialog.
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.create().show();
    }

    /**
     * Has to run after setContentView, because every lookup reads the inflated layout; an id
     * missing from a section would return null and the setOnClickListener call on it would throw a
     * NullPointerException. Each item is found inside its section view, then every bound item gets
     * this activity as its listener, so all taps arrive in onClick and are told apart by view id.
     */
    private void bindViews(){
        contactButton = (LinearLayout) findViewById(R.id.contactButton);
        proFeaturesButtonOne = (LinearLayout) findViewById(R.id.proFeaturesButtonOne);
        supportButton = (LinearLayout) findViewById(R.id.supportButton);
        // This field is looked up under R.id.proFeturesButtonTwo, and onClick matches that same
        // id, so both spellings have to stay in step with the layout.
        proFeaturesButtonTwo = (LinearLayout) findViewById(R.id.proFeturesButtonTwo);

        // Each section block first finds the container in the whole layout, then resolves its
        // numbered items within it.
        bodyBuildingSection = findViewById(R.id.bodyBuildingSection);
        bodyBuildingItem1 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem1);
        bodyBuildingItem2 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem2);
        bodyBuildingItem3 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem3);
        bodyBuildingItem4 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem4);
        bodyBuildingItem5 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem5);
        bodyBuildingItem6 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem6);
        bodyBuildingItem7 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem7);
        bodyBuildingItem8 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem8);
        bodyBuildingItem9 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem9);
        bodyBuildingItem10 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem10);
        bodyBuildingItem11 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem11);
        bodyBuildingItem12 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem12);
        bodyBuildingItem13 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem13);
        bodyBuildingItem14 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem14);
        bodyBuildingItem15 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem15);
        bodyBuildingItem16 = (LinearLayout) bodyBuildingSection.findViewById(R.id.bodyBuildingItem16);

        fatLossSection = findViewById(R.id.fatLossSection);
        fatLossItem1 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem1);
        fatLossItem2 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem2);
        fatLossItem3 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem3);
        fatLossItem4 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem4);
        fatLossItem5 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem5);
        fatLossItem6 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem6);
        fatLossItem7 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem7);
        fatLossItem8 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem8);
        fatLossItem9 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem9);
        fatLossItem10 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem10);
        fatLossItem11 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem11);
        fatLossItem12 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem12);
        fatLossItem13 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem13);
        fatLossItem14 = (LinearLayout) fatLossSection.findViewById(R.id.fatLossItem14);

        fitnessSection = findViewById(R.id.fitnessSection);
        fitnessItem1 = (LinearLayout) fitnessSection.findViewById(R.id.fitnessItem1);
        fitnessItem2 = (LinearLayout) fitnessSection.findViewById(R.id.fitnessItem2);
        fitnessItem3 = (LinearLayout) fitnessSection.findViewById(R.id.fitnessItem3);
        fitnessItem4 = (LinearLayout) fitnessSection.findViewById(R.id.fitnessItem4);
        fitnessItem5 = (LinearLayout) fitnessSection.findViewById(R.id.fitnessItem5);
        fitnessItem6 = (LinearLayout) fitnessSection.findViewById(R.id.fitnessItem6);
        fitnessItem7 = (LinearLayout) fitnessSection.findViewById(R.id.fitnessItem7);
        fitnessItem8 = (LinearLayout) fitnessSection.findViewById(R.id.fitnessItem8);

        nutritionSection = findViewById(R.id.nutritionSection);
        nutritionItem1 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem1);
        nutritionItem2 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem2);
        nutritionItem3 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem3);
        nutritionItem4 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem4);
        nutritionItem5 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem5);
        nutritionItem6 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem6);
        nutritionItem7 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem7);
        nutritionItem8 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem8);
        nutritionItem9 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem9);
        nutritionItem10 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem10);
        nutritionItem11 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem11);
        nutritionItem12 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem12);
        nutritionItem13 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem13);
        nutritionItem14 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem14);
        nutritionItem15 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem15);
        nutritionItem16 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem16);
        nutritionItem17 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem17);
        nutritionItem18 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem18);
        nutritionItem19 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem19);
        nutritionItem20 = (LinearLayout) nutritionSection.findViewById(R.id.nutritionItem20);

        muscleGuideSection = findViewById(R.id.muscleGuideSection);
        muscleGuideItem1 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem1);
        muscleGuideItem2 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem2);
        muscleGuideItem3 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem3);
        muscleGuideItem4 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem4);
        muscleGuideItem5 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem5);
        muscleGuideItem6 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem6);
        muscleGuideItem7 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem7);
        muscleGuideItem8 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem8);
        muscleGuideItem9 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem9);
        muscleGuideItem10 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem10);
        muscleGuideItem11 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem11);
        muscleGuideItem12 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem12);
        muscleGuideItem13 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem13);
        muscleGuideItem14 = (LinearLayout) muscleGuideSection.findViewById(R.id.muscleGuideItem14);

        tummySection = findViewById(R.id.tummySection);
        tummyItem1 = (LinearLayout) tummySection.findViewById(R.id.tummyItem1);
        tummyItem2 = (LinearLayout) tummySection.findViewById(R.id.tummyItem2);
        tummyItem3 = (LinearLayout) tummySection.findViewById(R.id.tummyItem3);
        tummyItem4 = (LinearLayout) tummySection.findViewById(R.id.tummyItem4);
        tummyItem5 = (LinearLayout) tummySection.findViewById(R.id.tummyItem5);
        tummyItem6 = (LinearLayout) tummySection.findViewById(R.id.tummyItem6);
        tummyItem7 = (LinearLayout) tummySection.findViewById(R.id.tummyItem7);
        tummyItem8 = (LinearLayout) tummySection.findViewById(R.id.tummyItem8);
        tummyItem9 = (LinearLayout) tummySection.findViewById(R.id.tummyItem9);
        tummyItem10 = (LinearLayout) tummySection.findViewById(R.id.tummyItem10);
        tummyItem11 = (LinearLayout) tummySection.findViewById(R.id.tummyItem11);
        tummyItem12 = (LinearLayout) tummySection.findViewById(R.id.tummyItem12);
        tummyItem13 = (LinearLayout) tummySection.findViewById(R.id.tummyItem13);
        tummyItem14 = (LinearLayout) tummySection.findViewById(R.id.tummyItem14);
        tummyItem15 = (LinearLayout) tummySection.findViewById(R.id.tummyItem15);
        tummyItem16 = (LinearLayout) tummySection.findViewById(R.id.tummyItem16);
        tummyItem17 = (LinearLayout) tummySection.findViewById(R.id.tummyItem17);
        tummyItem18 = (LinearLayout) tummySection.findViewById(R.id.tummyItem18);

        exerciseSection = findViewById(R.id.exerciseSection);
        exerciseItem1 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem1);
        exerciseItem2 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem2);
        exerciseItem3 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem3);
        exerciseItem4 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem4);
        exerciseItem5 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem5);
        exerciseItem6 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem6);
        exerciseItem7 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem7);
        exerciseItem8 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem8);
        exerciseItem9 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem9);
        exerciseItem10 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem10);
        exerciseItem11 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem11);
        exerciseItem12 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem12);
        exerciseItem13 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem13);
        exerciseItem14 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem14);
        exerciseItem15 = (LinearLayout) exerciseSection.findViewById(R.id.exerciseItem15);

        extraSection = findViewById(R.id.extraSection);
        extraItem1 = (LinearLayout) extraSection.findViewById(R.id.extraItem1);
        extraItem2 = (LinearLayout) extraSection.findViewById(R.id.extraItem2);
        extraItem3 = (LinearLayout) extraSection.findViewById(R.id.extraItem3);
        extraItem4 = (LinearLayout) extraSection.findViewById(R.id.extraItem4);
        extraItem5 = (LinearLayout) extraSection.findViewById(R.id.extraItem5);
        extraItem6 = (LinearLayout) extraSection.findViewById(R.id.extraItem6);
        extraItem7 = (LinearLayout) extraSection.findViewById(R.id.extraItem7);
        extraItem8 = (LinearLayout) extraSection.findViewById(R.id.extraItem8);
        extraItem9 = (LinearLayout) extraSection.findViewById(R.id.extraItem9);
        extraItem10 = (LinearLayout) extraSection.findViewById(R.id.extraItem10);
        extraItem11 = (LinearLayout) extraSection.findViewById(R.id.extraItem11);
        extraItem12 = (LinearLayout) extraSection.findViewById(R.id.extraItem12);
        extraItem13 = (LinearLayout) extraSection.findViewById(R.id.extraItem13);
        extraItem14 = (LinearLayout) extraSection.findViewById(R.id.extraItem14);
        extraItem15 = (LinearLayout) extraSection.findViewById(R.id.extraItem15);
        extraItem16 = (LinearLayout) extraSection.findViewById(R.id.extraItem16);
        extraItem17 = (LinearLayout) extraSection.findViewById(R.id.extraItem17);
        extraItem18 = (LinearLayout) extraSection.findViewById(R.id.extraItem18);
        extraItem19 = (LinearLayout) extraSection.findViewById(R.id.extraItem19);

        proSection = findViewById(R.id.proSection);
        proItem1 = (LinearLayout) proSection.findViewById(R.id.proItem1);
        proItem2 = (LinearLayout) proSection.findViewById(R.id.proItem2);
        proItem3 = (LinearLayout) proSection.findViewById(R.id.proItem3);
        proItem4 = (LinearLayout) proSection.findViewById(R.id.proItem4);
        proItem5 = (LinearLayout) proSection.findViewById(R.id.proItem5);
        proItem6 = (LinearLayout) proSection.findViewById(R.id.proItem6);
        proItem7 = (LinearLayout) proSection.findViewById(R.id.proItem7);
        proItem8 = (LinearLayout) proSection.findViewById(R.id.proItem8);

        // The four top-level buttons are registered first; each has its own case in onClick.
        contactButton.setOnClickListener(this);
        proFeaturesButtonOne.setOnClickListener(this);
        supportButton.setOnClickListener(this);
        proFeaturesButtonTwo.setOnClickListener(this);

        // Only ids with a case in onClick open a screen. The bodyBuilding, fatLoss, nutrition and
        // pro items, fitnessItem1 to fitnessItem7 and extraItem3 to extraItem19 fall through the
        // switch and only cause the click-count write at its end.
        bodyBuildingItem1.setOnClickListener(this);
        bodyBuildingItem2.setOnClickListener(this);
        bodyBuildingItem3.setOnClickListener(this);
        bodyBuildingItem4.setOnClickListener(this);
        bodyBuildingItem5.setOnClickListener(this);
        bodyBuildingItem6.setOnClickListener(this);
        bodyBuildingItem7.setOnClickListener(this);
        bodyBuildingItem8.setOnClickListener(this);
        bodyBuildingItem9.setOnClickListener(this);
        bodyBuildingItem10.setOnClickListener(this);
        bodyBuildingItem11.setOnClickListener(this);
        bodyBuildingItem12.setOnClickListener(this);
        bodyBuildingItem13.setOnClickListener(this);
        bodyBuildingItem14.setOnClickListener(this);
        bodyBuildingItem15.setOnClickListener(this);
        bodyBuildingItem16.setOnClickListener(this);

        fatLossItem1.setOnClickListener(this);
        fatLossItem2.setOnClickListener(this);
        fatLossItem3.setOnClickListener(this);
        fatLossItem4.setOnClickListener(this);
        fatLossItem5.setOnClickListener(this);
        fatLossItem6.setOnClickListener(this);
        fatLossItem7.setOnClickListener(this);
        fatLossItem8.setOnClickListener(this);
        fatLossItem9.setOnClickListener(this);
        fatLossItem10.setOnClickListener(this);
        fatLossItem11.setOnClickListener(this);
        fatLossItem12.setOnClickListener(this);
        fatLossItem13.setOnClickListener(this);
        fatLossItem14.setOnClickListener(this);

        fitnessItem1.setOnClickListener(this);
        fitnessItem2.setOnClickListener(this);
        fitnessItem3.setOnClickListener(this);
        fitnessItem4.setOnClickListener(this);
        fitnessItem5.setOnClickListener(this);
        fitnessItem6.setOnClickListener(this);
        fitnessItem7.setOnClickListener(this);
        fitnessItem8.setOnClickListener(this);

        nutritionItem1.setOnClickListener(this);
        nutritionItem2.setOnClickListener(this);
        nutritionItem3.setOnClickListener(this);
        nutritionItem4.setOnClickListener(this);
        nutritionItem5.setOnClickListener(this);
        nutritionItem6.setOnClickListener(this);
        nutritionItem7.setOnClickListener(this);
        nutritionItem8.setOnClickListener(this);
        nutritionItem9.setOnClickListener(this);
        nutritionItem10.setOnClickListener(this);
        nutritionItem11.setOnClickListener(this);
        nutritionItem12.setOnClickListener(this);
        nutritionItem13.setOnClickListener(this);
        nutritionItem14.setOnClickListener(this);
        nutritionItem15.setOnClickListener(this);
        nutritionItem16.setOnClickListener(this);
        nutritionItem17.setOnClickListener(this);
        nutritionItem18.setOnClickListener(this);
        nutritionItem19.setOnClickListener(this);
        nutritionItem20.setOnClickListener(this);

        muscleGuideItem1.setOnClickListener(this);
        muscleGuideItem2.setOnClickListener(this);
        muscleGuideItem3.setOnClickListener(this);
        muscleGuideItem4.setOnClickListener(this);
        muscleGuideItem5.setOnClickListener(this);
        muscleGuideItem6.setOnClickListener(this);
        muscleGuideItem7.setOnClickListener(this);
        muscleGuideItem8.setOnClickListener(this);
        muscleGuideItem9.setOnClickListener(this);
        muscleGuideItem10.setOnClickListener(this);
        muscleGuideItem11.setOnClickListener(this);
        muscleGuideItem12.setOnClickListener(this);
        muscleGuideItem13.setOnClickListener(this);
        muscleGuideItem14.setOnClickListener(this);


        tummyItem1.setOnClickListener(this);
        tummyItem2.setOnClickListener(this);
        tummyItem3.setOnClickListener(this);
        tummyItem4.setOnClickListener(this);
        tummyItem5.setOnClickListener(this);
        tummyItem6.setOnClickListener(this);
        tummyItem7.setOnClickListener(this);
        tummyItem8.setOnClickListener(this);
        tummyItem9.setOnClickListener(this);
        tummyItem10.setOnClickListener(this);
        tummyItem11.setOnClickListener(this);
        tummyItem12.setOnClickListener(this);
        tummyItem13.setOnClickListener(this);
        tummyItem14.setOnClickListener(this);
        tummyItem15.setOnClickListener(this);
        tummyItem16.setOnClickListener(this);
        tummyItem17.setOnClickListener(this);
        tummyItem18.setOnClickListener(this);

        exerciseItem1.setOnClickListener(this);
        exerciseItem2.setOnClickListener(this);
        exerciseItem3.setOnClickListener(this);
        exerciseItem4.setOnClickListener(this);
        exerciseItem5.setOnClickListener(this);
        exerciseItem6.setOnClickListener(this);
        exerciseItem7.setOnClickListener(this);
        exerciseItem8.setOnClickListener(this);
        exerciseItem9.setOnClickListener(this);
        exerciseItem10.setOnClickListener(this);
        exerciseItem11.setOnClickListener(this);
        exerciseItem12.setOnClickListener(this);
        exerciseItem13.setOnClickListener(this);
        exerciseItem14.setOnClickListener(this);
        exerciseItem15.setOnClickListener(this);

        extraItem1.setOnClickListener(this);
        extraItem2.setOnClickListener(this);
        extraItem3.setOnClickListener(this);
        extraItem4.setOnClickListener(this);
        extraItem5.setOnClickListener(this);
        extraItem6.setOnClickListener(this);
        extraItem7.setOnClickListener(this);
        extraItem8.setOnClickListener(this);
        extraItem9.setOnClickListener(this);
        extraItem10.setOnClickListener(this);
        extraItem11.setOnClickListener(this);
        extraItem12.setOnClickListener(this);
        extraItem13.setOnClickListener(this);
        extraItem14.setOnClickListener(this);
        extraItem15.setOnClickListener(this);
        extraItem16.setOnClickListener(this);
        extraItem17.setOnClickListener(this);
        extraItem18.setOnClickListener(this);
        extraItem19.setOnClickListener(this);

        proItem1.setOnClickListener(this);
        proItem2.setOnClickListener(this);
        proItem3.setOnClickListener(this);
        proItem4.setOnClickListener(this);
        proItem5.setOnClickListener(this);
        proItem6.setOnClickListener(this);
        proItem7.setOnClickListener(this);
        proItem8.setOnClickListener(this);
    }

    /**
     * Returns true exactly when ConnectivityManager reports a non-null active network, reading
     * only whether one is present and not whether it is connected. onCreate uses the result to
     * seed backState.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager activeNetwork = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = activeNetwork.getActiveNetworkInfo();
        return (activeNetworkInfo != null);
    }

    /**
     * Starts a one-item in-app purchase for the given product id. A new BillingClient with this
     * activity as purchase listener is built and connected; when setup finishes, the id is queried
     * as an INAPP SKU and, on an OK response with at least one result, the billing flow is
     * launched with the first SkuDetails. The outcome does not return here but arrives later in
     * onPurchasesUpdated.
     */
    private void buyProduct(String id) {
        // enablePendingPurchases is required by the Play Billing library before build; pending
        // purchases then reach onPurchasesUpdated in the PENDING state, which handlePurchase
        // skips.
        billingClient = BillingClient.newBuilder(AllCategories.this).enablePendingPurchases().setListener(AllCategories.this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // The setup result code is not inspected; the details query runs either way and
                // only its own response code decides whether a flow starts. The list holds exactly
                // one id, so a non-empty reply carries its details at index 0.
                List<String> skuList = new ArrayList<String>();
                skuList.add(id);
                SkuDetailsParams.Builder skuParams = SkuDetailsParams.newBuilder();
                skuParams.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                AllCategories.billingClient.querySkuDetailsAsync(skuParams.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List responseList) {

                        // A non-OK code, or a null or empty list such as the one returned for an
                        // id the store does not list, ends here with no flow launched and no
                        // message shown.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (responseList != null && !responseList.isEmpty()) {

                                // Only the first details entry is used; with a single id queried
                                // there is at most one.
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) responseList.get(0)).build();
                                billingClient.launchBillingFlow(AllCategories.this, flowParams);
                            }
                        }
                    }
                });
            }

            // A lost connection is left alone here; the next tap on stop-ads builds a new client
            // and connects again.
            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Both paths end at showExitDialog: a loaded interstitial is shown and its callback from
     * loadInterstitialAd opens the dialog after dismissal or a failure to show, while with no ad
     * loaded the dialog opens directly.
     */
    private void showAdOrExit() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            showExitDialog();
        }
    }

    /**
     * Consumes a purchase in the PURCHASED state so the same in-app product can be bought again;
     * pending and other states are skipped. Once the consume call reports OK, "check" is written
     * false. It goes through the static billingClient, so it depends on buyProduct having built
     * one first.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    // Logs the debug message of every consume result, failures included, before
                    // the code is checked.
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // onPurchasesUpdated has already stored false, so this repeats the same
                        // value; apply updates the in-memory preferences at once and saves to disk
                        // in the background.
                        SharedPreferences.Editor editor = paymentPrefs.edit();
                        editor.putBoolean("check", false);
                        editor.apply();
                    }
                }
            };

            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Receives the result of flows launched by buyProduct. On OK, if any purchase is PURCHASED,
     * the flag is cleared, isPaid is set false, this activity finishes and MainActivity starts,
     * and then every purchase is passed to handlePurchase. USER_CANCELED does nothing,
     * ITEM_ALREADY_OWNED clears the flag without navigating, and any other code is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // An OK result may carry a null list, and returning here keeps the loops below from
            // iterating null.
            if (purchases == null) {
                return;
            }
            // One PURCHASED entry is enough. For example, a list with one PENDING and one
            // PURCHASED entry sets this true, so the flag is cleared once, and later the PENDING
            // entry is skipped by handlePurchase.
            boolean purchased = false;
            for (Purchase purchase : (List<Purchase>) purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased = true;
                }
            }
            if (purchased) {
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                isPaid = false;
                // finish only marks the activity to close; execution carries on, so MainActivity
                // is started and the consume loop below still runs.
                finish();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
            // Consumption is requested after navigation; its callback writes the same false value
            // into "check" again.
            for (Purchase purchase : (List<Purchase>) purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // nothing to do when the user cancels
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already-owned product is treated as paid: the flag is cleared and isPaid set
            // false, but this screen stays open and nothing is consumed.
            SharedPreferences.Editor editor = paymentPrefs.edit();
            editor.putBoolean("check", false);
            editor.apply();
            isPaid = false;
        }
    }
    /**
     * super.onBackPressed is never called, so back never closes the activity through the default
     * path. With backState 0, isPaid decides: true with AllCategories_1.secondsLeft equal to 0
     * runs showAdOrExit, true with any other value finishes the activity, and false changes
     * nothing visible. All three cases set backState to 2, so the next press opens the exit
     * dialog. onCreate already sets 2 when isPaid is false, so in that case the first press opens
     * the dialog.
     */
    @Override
    public void onBackPressed() {
        if(backState==0){
            // isPaid is unboxed here, so this relies on onCreate or onStart having read it from
            // the preferences.
            if(isPaid) {
                if(AllCategories_1.secondsLeft==0) {
                    showAdOrExit();
                }
                else {
                    finish();
                }
                backState=2;
            }
            else {
                backState=2;
            }
        }else{
            showExitDialog();
        }
    }

    /**
     * Sends a tap to its target activity by view id. Content entries also raise clickCount before
     * launching, while menu, share and purchase buttons leave it alone. After the switch, whatever
     * the id, clickCount is written to "MyPref" under "key", so a tap on an id with no case still
     * rewrites the stored value.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.aboutImage:
                startActivity(new Intent(this,Aboutus.class));
                break;

            case R.id.consultButton:
                startActivity(new Intent(getApplicationContext(),Consult.class));
                break;

            // The support and contact buttons both open the same contact page.
            case R.id.supportButton:
                startActivity(new Intent(this,Contact_Dietician_page.class));
                break;

            case R.id.contactButton:
                startActivity(new Intent(this,Contact_Dietician_page.class));
                break;

            case R.id.orderButton:
                startActivity(new Intent(getApplicationContext(),Order.class));
                break;

            // Only an IllegalStateException thrown synchronously inside buyProduct reaches this
            // catch and becomes a toast; errors in the asynchronous billing callbacks never come
            // back here.
            case R.id.stopAdsButton:
                try {
                    buyProduct("stop.ads");
                } catch (IllegalStateException ex) {
                    ex.printStackTrace();
                    Toast.makeText(AllCategories.this, "Please add your google account",
                            Toast.LENGTH_SHORT).show();
                }
                break;

            // Both pro-features buttons open the same screen.
            case R.id.proFeaturesButtonOne:
                startActivity(new Intent(this,All_Pro_Features.class));
                break;

            case R.id.proFeturesButtonTwo:
                startActivity(new Intent(this,All_Pro_Features.class));
                break;

            case R.id.unlockProButton:
                startActivity(new Intent(getApplicationContext(),Unlock_pro_features.class));
                break;

            // Builds a plain-text share whose subject is the app_name string and whose body
            // combines app_name and the app_playstore string, then wraps it in a chooser. If no
            // activity can handle it, the exception is printed and the tap has no other effect.
            case R.id.shareButton:
                Intent shareIntent    = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, ""+getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for "+getResources().getString(R.string.app_name)+". Click this link to download\n\n"+getResources().getString(R.string.app_playstore));
                try {
                    startActivity(Intent.createChooser(shareIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
                break;

            // fitnessItem8 is the only fitness item with a case; it opens the amino acid screen.
            case R.id.fitnessItem8:
                clickCount++;
                startActivity(new Intent(this, Amino_TopAminoAcids.class));
                break;

            // extraItem1 and extraItem2 are the only extra items with cases, each opening its own
            // minerals screen.
            case R.id.extraItem1:
                clickCount++;
                startActivity(new Intent(this, MinrealActivity1.class));
                break;
            case R.id.extraItem2:
                clickCount++;
                startActivity(new Intent(this, MinrealsActivity2.class));
                break;

            // Each muscle-guide item maps one-to-one onto its own activity and passes no extras.
            case R.id.muscleGuideItem1:
                clickCount++;
                startActivity(new Intent(this, BestTimeForWorkout.class));
                break;

            case R.id.muscleGuideItem2:
                clickCount++;
                startActivity(new Intent(this, EffectiveWaystogetMuscles.class));
                break;

            case R.id.muscleGuideItem3:
                clickCount++;
                startActivity(new Intent(this, BuildingMuscleWithoutEquipment.class));
                break;

            case R.id.muscleGuideItem4:
                clickCount++;
                startActivity(new Intent(this, BodyBuildingExercisesatHome.class));
                break;

            case R.id.muscleGuideItem5:
                clickCount++;
                startActivity(new Intent(this, EssentialNutrientsforBodyBuilding.class));
                break;

            case R.id.muscleGuideItem6:
                clickCount++;
                startActivity(new Intent(this, BodyBuildingWorkoutPlanforBeginners.class));
                break;

            case R.id.muscleGuideItem7:
                clickCount++;
                startActivity(new Intent(this, BestBodyBuildingExercises.class));
                break;

            case R.id.muscleGuideItem8:
                clickCount++;
                startActivity(new Intent(this, HighProteinFoodsforBodyuilding.class));
                break;

            case R.id.muscleGuideItem9:
                clickCount++;
                startActivity(new Intent(this, GeneralTipsforBodyBuilding.class));
                break;

            case R.id.muscleGuideItem10:
                clickCount++;
                startActivity(new Intent(this, MuscleBuildingEatingTipsforHardGainers.class));
                break;

            case R.id.muscleGuideItem11:
                clickCount++;
                startActivity(new Intent(this, TipsforMuscleBuildingthatEveryBeginnerShouldKnow.class));
                break;

            case R.id.muscleGuideItem12:
                clickCount++;
                startActivity(new Intent(this, BodybuildingFoodstoAvoid.class));
                break;

            case R.id.muscleGuideItem13:
                clickCount++;
                startActivity(new Intent(this, ThingsthatMuscleActivationcandoforyourBody.class));
                break;

            case R.id.muscleGuideItem14:
                clickCount++;
                startActivity(new Intent(this, ThingstoLearnFromBodyBuilder.class));
                break;

            // tummyItem1 through tummyItem15 all open All_tummy_fat and differ only in the int
            // "fat" extra, which is the item number minus one: tummyItem1 sends 0, tummyItem2
            // sends 1, and tummyItem15 sends 14. Values 15 to 17 are sent by exercise items
            // further down, so this screen sends 0 to 17 in total.
            case R.id.tummyItem1:
                clickCount++;
                Intent intent = new Intent(this, All_tummy_fat.class);
                intent.putExtra("fat",0);
                startActivity(intent);
                break;

            case R.id.tummyItem2:
                clickCount++;
                Intent w2 = new Intent(this, All_tummy_fat.class);
                w2.putExtra("fat",1);
                startActivity(w2);
                break;

            case R.id.tummyItem3:
                clickCount++;
                Intent w3 = new Intent(this, All_tummy_fat.class);
                w3.putExtra("fat", 2);
                startActivity(w3);
                break;

            case R.id.tummyItem4:
                clickCount++;
                Intent w4 = new Intent(this, All_tummy_fat.class);
                w4.putExtra("fat", 3);
                startActivity(w4);
                break;

            case R.id.tummyItem5:
                clickCount++;
                Intent w5 = new Intent(this, All_tummy_fat.class);
                w5.putExtra("fat", 4);
                startActivity(w5);
                break;

            case R.id.tummyItem6:
                clickCount++;
                Intent w6 = new Intent(this, All_tummy_fat.class);
                w6.putExtra("fat", 5);
                startActivity(w6);
                break;

            case R.id.tummyItem7:
                clickCount++;
                Intent w7 = new Intent(this, All_tummy_fat.class);
                w7.putExtra("fat", 6);
                startActivity(w7);
                break;

            case R.id.tummyItem8:
                clickCount++;
                Intent w8 = new Intent(this, All_tummy_fat.class);
                w8.putExtra("fat", 7);
                startActivity(w8);
                break;

            case R.id.tummyItem9:
                clickCount++;
                Intent w9 = new Intent(this, All_tummy_fat.class);
                w9.putExtra("fat", 8);
                startActivity(w9);
                break;

            case R.id.tummyItem10:
                clickCount++;
                Intent x1 = new Intent(this, All_tummy_fat.class);
                x1.putExtra("fat",9);
                startActivity(x1);
                break;

            case R.id.tummyItem11:
                clickCount++;
                Intent x2 = new Intent(this, All_tummy_fat.class);
                x2.putExtra("fat",10);
                startActivity(x2);
                break;

            case R.id.tummyItem12:
                clickCount++;
                Intent x3 = new Intent(this, All_tummy_fat.class);
                x3.putExtra("fat", 11);
                startActivity(x3);
                break;

            case R.id.tummyItem13:
                clickCount++;
                Intent x4 = new Intent(this, All_tummy_fat.class);
                x4.putExtra("fat", 12);
                startActivity(x4);
                break;

            case R.id.tummyItem14:
                clickCount++;
                Intent x5 = new Intent(this, All_tummy_fat.class);
                x5.putExtra("fat", 13);
                startActivity(x5);
                break;

            case R.id.tummyItem15:
                clickCount++;
                Intent x6 = new Intent(this, All_tummy_fat.class);
                x6.putExtra("fat", 14);
                startActivity(x6);
                break;

            // The last three tummy items leave the "fat" numbering: tummyItem16 opens
            // Healthy_Food1 with "health" set to "best_food", while tummyItem17 and tummyItem18
            // open healthy_food with "avoid" and "tip_reduce".
            case R.id.tummyItem16:
                clickCount++;
                Intent ie7 = new Intent(this, Healthy_Food1.class);
                ie7.putExtra("health","best_food");
                startActivity(ie7);
                break;

            case R.id.tummyItem17:
                clickCount++;
                Intent ie8 = new Intent(this, healthy_food.class);
                ie8.putExtra("health","avoid");
                startActivity(ie8);
                break;

            case R.id.tummyItem18:
                clickCount++;
                Intent ie9 = new Intent(this, healthy_food.class);
                ie9.putExtra("health","tip_reduce");
                startActivity(ie9);
                break;

            // Most exercise items open All_Exercises with a muscle-group string under "Exer";
            // exerciseItem5, exerciseItem14 and exerciseItem15 instead open All_tummy_fat with
            // "fat" set to 15, 16 and 17.
            case R.id.exerciseItem1:
                clickCount++;
                Intent ie = new Intent(this, All_Exercises.class);
                ie.putExtra("Exer","biceps");
                startActivity(ie);
                break;

            case R.id.exerciseItem2:
                clickCount++;
                Intent ie1 = new Intent(this, All_Exercises.class);
                ie1.putExtra("Exer","quadriceps");
                startActivity(ie1);
                break;

            case R.id.exerciseItem3:
                clickCount++;
                Intent ie2 = new Intent(this, All_Exercises.class);
                ie2.putExtra("Exer","traps");
                startActivity(ie2);
                break;

            case R.id.exerciseItem4:
                clickCount++;
                Intent ie3 = new Intent(this, All_Exercises.class);
                ie3.putExtra("Exer","abductors");
                startActivity(ie3);
                break;

            // Carries the "fat" numbering on from tummyItem15's value of 14.
            case R.id.exerciseItem5:
                clickCount++;
                Intent ie4 = new Intent(this, All_tummy_fat.class);
                ie4.putExtra("fat",15);
                startActivity(ie4);
                break;

            case R.id.exerciseItem6:
                clickCount++;
                Intent ie5 = new Intent(this, All_Exercises.class);
                ie5.putExtra("Exer","shoulder");
                startActivity(ie5);
                break;

            case R.id.exerciseItem7:
                clickCount++;
                Intent ie6 = new Intent(this, All_Exercises.class);
                ie6.putExtra("Exer","calves");
                startActivity(ie6);
                break;

            case R.id.exerciseItem8:
                clickCount++;
                Intent e7 = new Intent(this, All_Exercises.class);
                e7.putExtra("Exer","lats");
                startActivity(e7);
                break;

            case R.id.exerciseItem9:
                clickCount++;
                Intent e8 = new Intent(this, All_Exercises.class);
                e8.putExtra("Exer","chest");
                startActivity(e8);
                break;

            case R.id.exerciseItem10:
                clickCount++;
                Intent iw4 = new Intent(this, All_Exercises.class);
                iw4.putExtra("Exer","glutes");
                startActivity(iw4);
                break;

            case R.id.exerciseItem11:
                clickCount++;
                Intent iw5 = new Intent(this, All_Exercises.class);
                iw5.putExtra("Exer","hamstrings");
                startActivity(iw5);
                break;

            case R.id.exerciseItem12:
                clickCount++;
                Intent iw6 = new Intent(this, All_Exercises.class);
                iw6.putExtra("Exer","back");
                startActivity(iw6);
                break;

            case R.id.exerciseItem13:
                clickCount++;
                Intent iw7 = new Intent(this, All_Exercises.class);
                iw7.putExtra("Exer","triceps");
                startActivity(iw7);
                break;

            // Sends 16, one past exerciseItem5's 15; exerciseItem15 below sends 17, the highest
            // "fat" value used here.
            case R.id.exerciseItem14:
                clickCount++;
                Intent iw8 = new Intent(this, All_tummy_fat.class);
                iw8.putExtra("fat",16);
                startActivity(iw8);
                break;

            case R.id.exerciseItem15:
                clickCount++;
                Intent iw9 = new Intent(this, All_tummy_fat.class);
                iw9.putExtra("fat",17);
                startActivity(iw9);
                break;

        }
        // Runs after every case and after ids with no case. For example, with 3 stored, tapping
        // tummyItem2 raises clickCount to 4 and writes 4; tapping shareButton next writes 4 again
        // unchanged.
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("key", clickCount);
        editor.apply();
    }

    /**
     * Order matters here: the layout is set before bindViews and the later lookups, the
     * preferences are read before backState and the ad request depend on isPaid, and MobileAds is
     * initialised before the interstitial load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_categories);
        bindViews();
        // Publishes this instance through the static field; onDestroy undoes it only for this same
        // instance.
        activity=this;

        // Fills dm from the default display and keeps only widthPixels.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth= dm.widthPixels;


        // Buttons outside the section views are found in the whole layout; menuItemTwo is looked
        // up but given no listener below.
        menuItemOne = (LinearLayout) findViewById(R.id.menuItemOne);
        menuItemTwo = (LinearLayout) findViewById(R.id.menuItemTwo);
        menuItemThree = (LinearLayout) findViewById(R.id.menuItemThree);
        orderButton = (LinearLayout) findViewById(R.id.orderButton);
        consultButton = (LinearLayout) findViewById(R.id.consultButton);
        stopAdsButton = (LinearLayout) findViewById(R.id.stopAdsButton);
        menuItemFour = (LinearLayout) findViewById(R.id.menuItemFour);
        unlockProButton = (LinearLayout) findViewById(R.id.unlockProButton);
        shareButton = (LinearLayout) findViewById(R.id.shareButton);
        aboutImage = (ImageView) findViewById(R.id.aboutImage);
        quickItemOne = (LinearLayout) findViewById(R.id.quickItemOne);
        quickItemTwo = (LinearLayout) findViewById(R.id.quickItemTwo);
        quickItemThree = (LinearLayout) findViewById(R.id.quickItemThree);
        quickItemFour = (LinearLayout) findViewById(R.id.quickItemFour);
        quickItemFive = (LinearLayout) findViewById(R.id.quickItemFive);
        footerButtonOne = (LinearLayout) findViewById(R.id.footerButtonOne);
        footerButtonTwo = (LinearLayout) findViewById(R.id.footerButtonTwo);

        // Of these, only aboutImage, orderButton, consultButton, stopAdsButton, unlockProButton
        // and shareButton have cases in onClick; the menu, quick and footer items only cause the
        // click-count write.
        aboutImage.setOnClickListener(this);
        menuItemOne.setOnClickListener(this);
        menuItemThree.setOnClickListener(this);
        orderButton.setOnClickListener(this);
        consultButton.setOnClickListener(this);
        stopAdsButton.setOnClickListener(this);
        menuItemFour.setOnClickListener(this);
        unlockProButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        quickItemOne.setOnClickListener(this);
        quickItemTwo.setOnClickListener(this);
        quickItemThree.setOnClickListener(this);
        quickItemFour.setOnClickListener(this);
        quickItemFive.setOnClickListener(this);
        footerButtonOne.setOnClickListener(this);
        footerButtonTwo.setOnClickListener(this);

        // A missing "check" reads as true and a missing "key" as 0, so on first launch isPaid is
        // true and the count starts at 0.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        isPaid = paymentPrefs.getBoolean("check", true);
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        clickCount = prefs.getInt("key", 0);

        // Seeds backState from connectivity: 0 with an active network, 2 without.
        boolean b=isNetworkAvailable();
        if(b) {
            backState = 0;
        }
        else{
            backState = 2;
        }

        // Both branches assign backState, so this isPaid check sets the value that is kept: 2 when
        // false and 0 when true, whatever the network gave. For example, offline with isPaid true
        // gives 2 and then 0.
        if(!isPaid)
        {
            backState = 2;
        }
        else{
            backState = 0;
        }

        // Initialises the ads SDK with an empty completion listener; the ad request below is not
        // chained to that completion.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        // The interstitial is requested only while isPaid is true, which is also the only case in
        // which onBackPressed can reach showAdOrExit.
        if(isPaid)
        {
            loadInterstitialAd();
        }
    }

    /**
     * Clears the static reference only if it still points here, so destroying an older instance
     * does not null out a newer one that onCreate has already stored.
     */
    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    /**
     * Re-reads both preference files each time the activity becomes visible, so a "check" or "key"
     * value written while it was stopped is picked up; backState is not recomputed and no ad is
     * requested here.
     */
    @Override
    protected void onStart() {
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        isPaid = paymentPrefs.getBoolean("check", true);
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        clickCount = prefs.getInt("key", 0);
        super.onStart();
    }

    /**
     * Requests one interstitial for the interstitial_ad_unit_id string resource. On success the ad
     * is stored and given a callback that clears the field and opens the exit dialog after
     * dismissal or a failure to show; on a load failure the message is logged and the field
     * cleared. Within this class only onCreate calls it, so once an ad is used it is not replaced
     * during this activity's life.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Opens the exit choice the back press was heading to, and
                                // clearing the field next means a later showAdOrExit goes straight
                                // to the dialog.
                                showExitDialog();
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // A failure to show is treated like a dismissal: the field is
                                // cleared and the user still gets the exit dialog.
                                interstitialAd = null;
                                showExitDialog();
                                Log.d("TAG", "The ad failed to show.");
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // After a failed load the field stays null, so a back press that reaches
                        // showAdOrExit opens the dialog directly.
                        Log.i("MainActivity", loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });
    }
}
