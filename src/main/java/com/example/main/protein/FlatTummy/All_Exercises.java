/*
 * Shows the exercise subgroups of one muscle group, chosen by the "Exer" string extra, and opens
 * Exercise_Content with a numeric "Cont" code when a row is tapped. Each group is three parallel
 * arrays of titles, backgrounds and icons, which the inner adapter reads by row position. The
 * last, blank row of each group becomes an ad slot. A Play Billing client looks up the "stop.ads"
 * in-app product and rebinds the buy button. A completed or already-owned purchase writes false to
 * the "check" flag in the "payment" preferences, and that flag decides whether interstitial and
 * banner ads load here.
 */
package com.example.main.protein.FlatTummy;

import ads.AdBannerHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.R;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own PurchasesUpdatedListener. setupBillingClient registers this instance, so
 * every result of a purchase started by launchBillingFlow comes back to onPurchasesUpdated on this
 * screen.
 */
public class All_Exercises extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Built and connected in setupBillingClient, which is the first call after setContentView in
     * onCreate. acknowledgePurchase, launchBillingFlow, queryPurchases and onPurchasesUpdated all
     * use it and assume that call has already run.
     */
    BillingClient billingClient;
    ListView exerciseList;
    LinearLayout backLayout;
    ExerciseAdapter adapter;
    String exerciseType;
    TextView titleText;
    ImageView closeButton;
    RelativeLayout adLayout;
    View adView;
    /**
     * Starts at 0. onBuyClicked and launchBillingFlow set it to 2. onPurchasesUpdated writes the
     * ad flag itself only while it holds 2.
     */
    int purchaseFlow = 0;
    FrameLayout nativeAdFrame;
    LinearLayout categoriesLayout;
    /**
     * Copies of the "key" and "key1" ints in the "MyPref" preferences, read in both onCreate and
     * onStart. incrementClickCount advances clickCount and writes it back under "key". savedKey1
     * is only read here.
     */
    int clickCount, savedKey1;
    SharedPreferences prefs;
    /**
     * In-memory copy of the "check" flag from the "payment" preferences. It is true when the key
     * has never been written. While it is true, onCreate loads an interstitial and getView loads a
     * banner into the ad row. The purchase branches of onPurchasesUpdated set it to false.
     */
    Boolean paymentCheck;
    SharedPreferences paymentPrefs, adPrefs;
    int adCount;
    ImageView buyButton;
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.app";
    /**
     * Each muscle group uses three parallel arrays of equal length: titles, background images and
     * icons. getView indexes all three with the same position, so an image or icon array shorter
     * than its titles throws ArrayIndexOutOfBoundsException. The final " " title, paired with
     * imggg, is the ad row. Its index, length minus one (here 6), is hard-coded in getView, so
     * changing a group's length means changing that check too.
     */
    String[] bicepsNames = {
            "Exercises for Biceps- Seated Dumbbell", "Exercises for Biceps- Standing Dumbbell", "Exercises for Biceps-Barbell",
            "Exercises for Biceps-Cable", "Exercises for Biceps-Machine", "Other Exercises for Biceps", " "
    };

    /**
     * Backgrounds for the biceps rows, index for index with bicepsNames. Position 6 holds imggg
     * for the ad row.
     */
    Integer[] bicepsImages = {
            R.drawable.ic_arm_s1, R.drawable.ic_arm_s2, R.drawable.ic_arm_s3, R.drawable.ic_arm_s4,
            R.drawable.ic_arm_s5, R.drawable.ic_arm_s6, R.drawable.imggg
    };

    /**
     * Icons for the biceps rows. Every title row uses photo1, and the ad row repeats imggg.
     */
    Integer[] bicepsIcons = {
            R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.photo1,
            R.drawable.photo1, R.drawable.imggg
    };

    /**
     * Seven entries. Titles 0 to 5 map to "Cont" codes 11 to 16, and index 6 is the ad row checked
     * in getView.
     */
    String[] quadricepsNames = {
            "Exercises for Quadriceps- Barbell", "Exercises for Quadriceps-Body Weight", "Exercises for Quadriceps- Dumbbell",
            "Exercises for Quadriceps- Dumbbell Squat", "Exercises for Quadriceps- Squat/Lunge", "Other Exercises for Quadriceps", " "
    };

    Integer[] quadricepsImages = {
            R.drawable.ic_quadriceps_s1, R.drawable.ic_quadriceps_s2, R.drawable.ic_quadriceps_s3, R.drawable.ic_quadriceps_s4,
            R.drawable.ic_quadriceps_s5, R.drawable.ic_quadriceps_s6, R.drawable.imggg
    };

    Integer[] quadricepsIcons = {
            R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.photo1,
            R.drawable.photo1, R.drawable.photo1, R.drawable.imggg
    };

    /**
     * Only three entries, the shortest group. Titles 0 and 1 map to codes 21 and 22, and index 2
     * is the ad row.
     */
    String[] trapsNames = {
            "Exercise for Traps- Barbell", "Other Exercises for Traps", " "
    };

    Integer[] trapsImages = {
            R.drawable.ic_traps_s1, R.drawable.ic_traps_s2,R.drawable.imggg
    };

    Integer[] trapsIcons = {
            R.drawable.photo1, R.drawable.photo1,R.drawable.imggg
    };

    /**
     * Four entries. Titles 0 to 2 map to codes 31 to 33, and index 3 is the ad row. The image
     * array beside it must keep the same four-slot length.
     */
    String[] abductorsNames = {
            "Exercises for Abductors", "Exercise for Adductors-Stretching", "Other Exercises for Adductors", " "
    };

    Integer[] abductorsImages = {
            R.drawable.ic_abductors_s1, R.drawable.ic_abductors_s3, R.drawable.ic_abductors_s4,R.drawable.imggg
    };

    Integer[] abductorsIcons = {
            R.drawable.photo1, R.drawable.photo1, R.drawable.photo1,R.drawable.imggg
    };

    /**
     * Six entries. Titles 0 to 4 map to codes 41 to 45, and index 5 is the ad row.
     */
    String[] shoulderNames = {
            "Exercises for Shoulder- Cable/Band", "Exercises for Shoulder- Seated Dumbbell", "Exercises for Shoulder- Standing Dumbbell",
            "Exercises for Shoulder-Stretching", "Other Exercises for Shoulder", " "
    };

    Integer[] shoulderImages = {
            R.drawable.ic_shoulder_s1, R.drawable.ic_shoulder_s2, R.drawable.ic_shoulder_s3, R.drawable.ic_shoulder_s4,
            R.drawable.ic_shoulder_s5, R.drawable.imggg
    };

    Integer[] shoulderIcons = {
            R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.photo1,
            R.drawable.photo1, R.drawable.imggg
    };

    /**
     * Four entries. Titles 0 to 2 map to codes 51 to 53, and index 3 is the ad row.
     */
    String[] calvesNames = {
            "Exercises for Calves - Body Weight", "Exercises for Calves – Machine", "Other Exercises for Calves", " "
    };

    Integer[] calvesImages = {
            R.drawable.ic_calves_s1, R.drawable.ic_calves_s2, R.drawable.ic_calves_s3,R.drawable.imggg
    };

    Integer[] calvesIcons = {
            R.drawable.photo1, R.drawable.photo1, R.drawable.photo1,R.drawable.imggg
    };

    /**
     * Five entries. Titles 0 to 3 map to codes 61 to 64, and index 4 is the ad row.
     */
    String[] latsNames = {
            "Exercises for Lats- Pullup-bar", "Exercises for Lats- Machine", "Exercises for Lats-Stretching",
            "Other Exercises for Lats", " "
    };

    Integer[] latsImages = {
            R.drawable.ic_lats_s1, R.drawable.ic_lats_s2, R.drawable.ic_lats_s3,
            R.drawable.ic_lats_s4, R.drawable.imggg
    };

    Integer[] latsIcons = {
            R.drawable.photo1, R.drawable.photo1, R.drawable.photo1,
            R.drawable.photo1, R.drawable.imggg
    };

    /**
     * Eight entries. Seven titles map to codes 71 to 77, and index 7 is the ad row.
     */
    String[] chestNames = {
            "Exercises for Chest- Pushup Gym Equipment", "Exercises for Chest-Cable/Band", "Exercises for Chest-Dumbbell", "Exercises for Chest-Medicine Ball",
            "Exercises for Chest-Pushup", "Exercises for Chest-Stretching", "Other Exercises for Chest", " "
    };

    Integer[] chestImages = {
            R.drawable.ic_chest_s1, R.drawable.ic_chest_s2, R.drawable.ic_chest_s3, R.drawable.ic_chest_s4,
            R.drawable.ic_chest_s5, R.drawable.ic_chest_s6, R.drawable.ic_chest_s7, R.drawable.imggg
    };

    Integer[] chestIcons = {
            R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.photo1,
            R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.imggg
    };

    /**
     * Five entries. Titles 0 to 3 map to codes 81 to 84, and index 4 is the ad row.
     */
    String[] glutesNames = {
            "Exercises for Glutes- Body Weight", "Exercises for Glutes-Cable/band", "Exercises for Glutes-Stretching", "Other Exercises for Glutes", " "
    };

    Integer[] glutesImages = {
            R.drawable.ic_glutes_s1, R.drawable.ic_glutes_s2, R.drawable.ic_glutes_s3, R.drawable.ic_glutes_s4, R.drawable.imggg
    };

    Integer[] glutesIcons = {
            R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.imggg
    };

    /**
     * Nine entries, the longest group. Titles 0 to 7 map to codes 91 to 98, and index 8 is the ad
     * row.
     */
    String[] hamstringsNames = {
            "Exercises for Hamstrings –Barbell", "Exercises for Hamstrings-Body Weight", "Exercises for Hamstrings-Cable/Band",
            "Exercises for Hamstrings-Jump", "Exercises for Hamstrings- kettlebell", "Exercises for Hamstrings-Machine", "Exercises for Hamstrings-Stretching",
            "Other Exercises for Hamstrings", " "
    };

    Integer[] hamstringsImages = {
            R.drawable.ic_hamstrings_s1, R.drawable.ic_hamstrings_s2, R.drawable.ic_hamstrings_s3,
            R.drawable.ic_hamstrings_s4, R.drawable.ic_hamstrings_s5, R.drawable.ic_hamstrings_s6, R.drawable.ic_hamstrings_s7, R.drawable.ic_hamstrings_s8, R.drawable.imggg
    };

    Integer[] hamstringsIcons = {
            R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.photo1,
            R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.imggg
    };

    /**
     * Seven entries. Titles 0 to 5 map to codes 101 to 106, and index 6 is the ad row.
     */
    String[] backNames = {
            "Exercises for Back-Barbell", "Exercises for Back-Cable/Rope", "Exercises for Back-Machine",
            "Exercises for Back-Stretching", "Exercises for Back- Kettlebell/Dumbbell", "Other Exercises for Back", " "
    };

    Integer[] backImages = {
            R.drawable.ic_back_exercise_s1, R.drawable.ic_back_exercise_s2, R.drawable.ic_back_exercise_s3,
            R.drawable.ic_back_exercise_s4, R.drawable.ic_back_exercise_s5, R.drawable.ic_back_exercise_s6, R.drawable.imggg
    };

    Integer[] backIcons = {
            R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.photo1,
            R.drawable.photo1, R.drawable.imggg
    };

    /**
     * Eight entries. Titles 0 to 6 map to codes 111 to 117, and index 7 is the ad row.
     */
    String[] tricepsNames = {
            "Exercises for Triceps-Body Weight", "Exercise for Triceps-Cable/band", "Exercise for Triceps- Lying/Seated Dumbbell",
            "Exercise for Triceps-Standing Dumbbell", "Exercises for Triceps-Barbell", "Exercises for Triceps-Stretching", "Other Exercises for Triceps", " "
    };

    Integer[] tricepsImages = {
            R.drawable.ic_triceps_s1, R.drawable.ic_triceps_s2, R.drawable.ic_triceps_s3,
            R.drawable.ic_triceps_s4, R.drawable.ic_triceps_s5, R.drawable.ic_triceps_s6, R.drawable.ic_triceps_s7, R.drawable.imggg
    };

    Integer[] tricepsIcons = {
            R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.photo1, R.drawable.photo1,
            R.drawable.photo1, R.drawable.photo1, R.drawable.imggg
    };
    /**
     * Written by handlePurchases with the first product id of each purchase it sees. After a batch
     * it holds the value from the last purchase in the list.
     */
    String purchaseToken;


    /**
     * Callback for the queryPurchasesAsync call made in onPurchasesUpdated. On an OK result with a
     * non-null list, it passes each owned purchase to acknowledgePurchase, which calls
     * consumeAsync only for purchases in the PURCHASED state. Any other response code, or a null
     * list, is ignored.
     */
    private void handlePurchases(BillingResult d2, List<Purchase> list) {
        if (d2.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (list != null) {
                for (Purchase purchase : list) {
                    acknowledgePurchase(purchase);
                    // getSkus() returns the product ids in the purchase, and get(0) takes the
                    // first. The field is overwritten on every pass of the loop.
                    purchaseToken = purchase.getSkus().get(0);

                }
            }
        }
    }


    /**
     * Set by loadInterstitialAd once an ad has loaded. It is reset to null when the ad is
     * dismissed or fails to show, so null means no ad is ready.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onStart() {
        // Rereads both counters on every start, so a value stored while this screen was stopped is
        // picked up when the user returns.
        prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        clickCount = prefs.getInt("key", 0);
        savedKey1 = prefs.getInt("key1", 0);
        super.onStart();

    }

    @Override
    public void onBackPressed() {
        // Closes the screen, then tears down the banner held by AdBannerHelper. The close icon and
        // each row's back button both route here through onBackButtonClicked and goBack.
        finish();
        AdBannerHelper.destroyBanner();

    }


    private void loadInterstitialAd() {
        // Requests an interstitial for the ad unit id in the interstitial_ad string resource.
        // Loading is asynchronous, and only onAdLoaded is overridden, so a failed load leaves
        // mInterstitialAd null.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_ad), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        // The content callback is attached as soon as the ad loads, so dismissal,
                        // a failure to show, and display are handled whenever the ad is later
                        // shown.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // After the user closes the ad, this starts AllCategories_1's
                                // countdown, finishes this screen and drops the reference, so the
                                // consumed ad object is not kept.
                                AllCategories_1.startCountdown();
                                finish();
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The exercise_name layout supplies the list, the buy button, the close icon, the title
        // text and the support button looked up below.
        setContentView(R.layout.exercise_name);

        // Billing connects first. The connection and the product lookup that follows finish
        // asynchronously and later replace buyButton's click listener.
        setupBillingClient();
        // Callers must put an "Exer" string extra. getExtras() returns null for an intent with no
        // extras, and the switch below throws NullPointerException on a null string. A value that
        // matches no case leaves adapter unset, the list empty and the title unchanged.
        exerciseType = getIntent().getExtras().getString("Exer");

        exerciseList = findViewById(R.id.exercise_list);

        buyButton = findViewById(R.id.buyNoAds);
        // The buy button starts hidden. Its click listener is bound below and is replaced by
        // showPurchaseButton once product details arrive.
        buyButton.setVisibility(View.GONE);

        closeButton = findViewById(R.id.close);
        titleText = findViewById(R.id.title);


        adPrefs = getSharedPreferences("ades", MODE_PRIVATE);
        adCount = adPrefs.getInt("ads", 0);


        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        // Defaults to true, so ads stay on until a purchase path stores false under "check".
        paymentCheck = paymentPrefs.getBoolean("check", true);



        prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        clickCount = prefs.getInt("key", 0);
        savedKey1 = prefs.getInt("key1", 0);
        // Read here as well as in onStart because onCreate runs first. incrementClickCount depends
        // on clickCount matching the stored value before the first tap.
        closeButton.setOnClickListener(this::onBackButtonClicked);

        // Interstitial loading is skipped once the ad flag is false, so mInterstitialAd stays null
        // for a user whose flag a purchase has cleared.
        if (paymentCheck) {
            loadInterstitialAd();
        }



        // Until showPurchaseButton replaces this listener, a tap only sets purchaseFlow to 2 and
        // opens no purchase screen.
        buyButton.setOnClickListener(this::onBuyClicked);
        Button btnRate = findViewById(R.id.choose_business_support);
        btnRate.setOnClickListener(this::openSupport);

        // Each case builds the adapter from the group's title array, which fixes the row count.
        // getView switches on exerciseType again to pick the matching image and icon arrays, so
        // both switches, and onExerciseItemClick, must list the same group names.
        switch (exerciseType) {
            case "biceps":
                // Biceps has seven rows: six titles plus the ad row at position 6.
                adapter = new ExerciseAdapter(this, R.layout.fragment_animation, bicepsNames);
                exerciseList.setAdapter(adapter);
                titleText.setText("Exercises for Biceps");
                break;
            case "quadriceps":
                adapter = new ExerciseAdapter(this, R.layout.fragment_animation, quadricepsNames);
                exerciseList.setAdapter(adapter);
                titleText.setText("Exercises for Quadriceps");
                break;
            case "traps":
                // Traps gives only three rows, so the list here is the shortest of all groups.
                adapter = new ExerciseAdapter(this, R.layout.fragment_animation, trapsNames);
                exerciseList.setAdapter(adapter);
                titleText.setText("Exercises for Traps");
                break;
            case "abductors":
                adapter = new ExerciseAdapter(this, R.layout.fragment_animation, abductorsNames);
                exerciseList.setAdapter(adapter);
                titleText.setText("Exercises for Abductors");
                break;
            case "shoulder":
                adapter = new ExerciseAdapter(this, R.layout.fragment_animation, shoulderNames);
                exerciseList.setAdapter(adapter);
                titleText.setText("Exercises for Shoulder");
                break;
            case "calves":
                adapter = new ExerciseAdapter(this, R.layout.fragment_animation, calvesNames);
                exerciseList.setAdapter(adapter);
                titleText.setText("Exercises for Calves");
                break;
            case "lats":
                adapter = new ExerciseAdapter(this, R.layout.fragment_animation, latsNames);
                exerciseList.setAdapter(adapter);
                titleText.setText("Exercises for Lats");
                break;
            case "chest":
                adapter = new ExerciseAdapter(this, R.layout.fragment_animation, chestNames);
                exerciseList.setAdapter(adapter);
                titleText.setText("Exercises for Chest");
                break;
            case "glutes":
                adapter = new ExerciseAdapter(this, R.layout.fragment_animation, glutesNames);
                exerciseList.setAdapter(adapter);
                titleText.setText("Exercises for Glutes");
                break;
            case "hamstrings":
                // Hamstrings gives nine rows, the most of any group. Its ad row sits at position
                // 8.
                adapter = new ExerciseAdapter(this, R.layout.fragment_animation, hamstringsNames);
                exerciseList.setAdapter(adapter);
                titleText.setText("Exercises for Hamstrings");
                break;
            case "back":
                adapter = new ExerciseAdapter(this, R.layout.fragment_animation, backNames);
                exerciseList.setAdapter(adapter);
                titleText.setText("Exercises for Back");
                break;
            case "triceps":
                adapter = new ExerciseAdapter(this, R.layout.fragment_animation, tricepsNames);
                exerciseList.setAdapter(adapter);
                titleText.setText("Exercises for Triceps");
                break;
        }

        // Taps are decoded by onExerciseItemClick, which reads the same exerciseType to choose the
        // code table.
        exerciseList.setOnItemClickListener(this::onExerciseItemClick);
    }

    /**
     * Calls consumeAsync with the purchase's token for a purchase whose state is PURCHASED.
     * Pending or other states are skipped, so a pending purchase is left alone until a later
     * update reports it as purchased. The result arrives asynchronously in onPurchaseAcknowledged.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // The method reference matches ConsumeResponseListener's signature of a result plus
            // the consumed token.
            ConsumeResponseListener listener = this::onPurchaseAcknowledged;

            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    private void setupBillingClient() {
        // setListener(this) routes every purchase update to onPurchasesUpdated. Pending purchases
        // are enabled, and acknowledgePurchase skips any that are not yet PURCHASED.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The product lookup runs only after a successful setup. Any other result leaves
                // buyButton with its initial listener, which starts no purchase.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    queryPurchases();

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Listener for consumeAsync. On OK it writes false to "check" in the payment preferences.
     * paymentCheck itself is not changed here, so ads on this screen follow the old value until
     * onCreate reads the flag again.
     */
    private void onPurchaseAcknowledged(BillingResult billingResult, String purchaseToken) {
        // Logs the library's debug message for every consume result, including failures.
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (paymentCheck) {
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
            }

        }
    }

    /**
     * Starts the purchase screen for the first product in the list. queryPurchases asks only for
     * "stop.ads". purchaseFlow is set to 2 before launching, so onPurchasesUpdated treats the
     * outcome as started from the buy button. An empty list throws IndexOutOfBoundsException on
     * get(0), which the catch prints, and no purchase screen opens.
     */
    private void launchBillingFlow(List<SkuDetails> skuDetailsList, View view) {
        try {
            purchaseFlow = 2;

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(0))
                    .build();

            // The purchase outcome is not returned here. It arrives later through
            // onPurchasesUpdated.
            BillingResult billingResult = billingClient.launchBillingFlow(this, billingFlowParams);
            billingResult.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback of querySkuDetailsAsync. Only an OK result with a non-null list replaces
     * buyButton's listener. The list is captured in the lambda, so every later tap launches
     * billing with those same details.
     */
    private void showPurchaseButton(BillingResult billingResult, List<SkuDetails> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (list != null) {
                buyButton.setOnClickListener(view -> launchBillingFlow(list, view));

            }
        }
    }

    /**
     * Handler for the close icon. It takes the same path as the back key.
     */
    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Initial listener for buyButton. It only marks purchaseFlow as 2 and opens no purchase
     * screen.
     */
    private void onBuyClicked(View view) {

        purchaseFlow = 2;
    }

    /**
     * Asks for product details, not owned purchases. The request names the single in-app product
     * "stop.ads", and the answer goes to showPurchaseButton. It must run after the client is
     * connected, which is why onBillingSetupFinished calls it.
     */
    public void queryPurchases() {
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        SkuDetailsParams.Builder queryParams = SkuDetailsParams.newBuilder();

// specify a list of product IDs to query
        queryParams.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        // The lambda forwards both the result and the list, so showPurchaseButton can check the
        // response code before touching the list.
        billingClient.querySkuDetailsAsync(queryParams.build(), (billingResult, dataSkuDetailsList) -> showPurchaseButton(billingResult, dataSkuDetailsList));
    }

    /**
     * Opens the support screen on top of this one without finishing it, so back returns to this
     * list.
     */
    private void openSupport(View view) {
        Intent intent = new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(intent);
    }

    /**
     * Maps the tapped row to a "Cont" code for Exercise_Content. The code is the group index times
     * ten, plus the position, plus one, with groups counted from biceps as 0 through triceps as
     * 11. For example, chest is group 7, so position 2 gives 7 * 10 + 3 = 73. The trailing ad row
     * of every group has no case, so tapping it does nothing.
     */
    private void onExerciseItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;

        switch (exerciseType) {
            case "biceps":
                switch (position) {
                    case 0:
                        // In every case the click counter is advanced before the content screen
                        // starts, so it counts taps that open content, never taps on the ad row.
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        // Biceps is group 0, so its codes run 1 to 6.
                        intent.putExtra("Cont", 1);
                        startActivity(intent);
                        break;
                    case 1:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 2);
                        startActivity(intent);
                        break;
                    case 2:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 3);
                        startActivity(intent);
                        break;
                    case 3:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 4);
                        startActivity(intent);
                        break;
                    case 4:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 5);
                        startActivity(intent);
                        break;
                    case 5:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 6);
                        startActivity(intent);
                        break;
                }
                break;
            // Quadriceps is group 1: positions 0 to 5 give 11 to 16, and position 6, the ad row,
            // has no case.
            case "quadriceps":
                switch (position) {
                    case 0:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 11);
                        startActivity(intent);
                        break;
                    case 1:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 12);
                        startActivity(intent);
                        break;
                    case 2:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 13);
                        startActivity(intent);
                        break;
                    case 3:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 14);
                        startActivity(intent);
                        break;
                    case 4:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 15);
                        startActivity(intent);
                        break;
                    case 5:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 16);
                        startActivity(intent);
                        break;
                }
                break;
            // Traps is group 2, with only two title rows, giving codes 21 and 22.
            case "traps":
                switch (position) {
                    case 0:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 21);
                        startActivity(intent);
                        break;
                    case 1:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 22);
                        startActivity(intent);
                        break;
                }
                break;
            // Abductors is group 3: positions 0 to 2 give 31 to 33.
            case "abductors":
                switch (position) {
                    case 0:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 31);
                        startActivity(intent);
                        break;
                    case 1:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 32);
                        startActivity(intent);
                        break;
                    case 2:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 33);
                        startActivity(intent);
                        break;
                }
                break;
            // Shoulder is group 4: positions 0 to 4 give 41 to 45. Position 5 is the ad row and
            // falls through unmatched.
            case "shoulder":
                switch (position) {
                    case 0:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 41);
                        startActivity(intent);
                        break;
                    case 1:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 42);
                        startActivity(intent);
                        break;
                    case 2:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 43);
                        startActivity(intent);
                        break;
                    case 3:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 44);
                        startActivity(intent);
                        break;
                    case 4:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 45);
                        startActivity(intent);
                        break;
                }
                break;
            // Calves is group 5: positions 0 to 2 give 51 to 53.
            case "calves":
                switch (position) {
                    case 0:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 51);
                        startActivity(intent);
                        break;
                    case 1:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 52);
                        startActivity(intent);
                        break;
                    case 2:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 53);
                        startActivity(intent);
                        break;
                }
                break;
            // Lats is group 6: positions 0 to 3 give 61 to 64.
            case "lats":
                switch (position) {
                    case 0:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 61);
                        startActivity(intent);
                        break;
                    case 1:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 62);
                        startActivity(intent);
                        break;
                    case 2:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 63);
                        startActivity(intent);
                        break;
                    case 3:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 64);
                        startActivity(intent);
                        break;
                }
                break;
            // Chest is group 7: positions 0 to 6 give 71 to 77.
            case "chest":
                switch (position) {
                    case 0:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 71);
                        startActivity(intent);
                        break;
                    case 1:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 72);
                        startActivity(intent);
                        break;
                    case 2:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 73);
                        startActivity(intent);
                        break;
                    case 3:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 74);
                        startActivity(intent);
                        break;
                    case 4:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 75);
                        startActivity(intent);
                        break;
                    case 5:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 76);
                        startActivity(intent);
                        break;
                    case 6:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 77);
                        startActivity(intent);
                        break;
                }
                break;
            // Glutes is group 8: positions 0 to 3 give 81 to 84.
            case "glutes":
                switch (position) {
                    case 0:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 81);
                        startActivity(intent);
                        break;
                    case 1:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 82);
                        startActivity(intent);
                        break;
                    case 2:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 83);
                        startActivity(intent);
                        break;
                    case 3:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 84);
                        startActivity(intent);
                        break;
                }
                break;
            // Hamstrings is group 9: positions 0 to 7 give 91 to 98.
            case "hamstrings":
                switch (position) {
                    case 0:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 91);
                        startActivity(intent);
                        break;
                    case 1:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 92);
                        startActivity(intent);
                        break;
                    case 2:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 93);
                        startActivity(intent);
                        break;
                    case 3:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 94);
                        startActivity(intent);
                        break;
                    case 4:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 95);
                        startActivity(intent);
                        break;
                    case 5:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 96);
                        startActivity(intent);
                        break;
                    case 6:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 97);
                        startActivity(intent);
                        break;
                    case 7:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 98);
                        startActivity(intent);
                        break;
                }
                break;
            // Back is group 10, so its codes reach three digits: positions 0 to 5 give 101 to 106.
            case "back":
                switch (position) {
                    case 0:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 101);
                        startActivity(intent);
                        break;
                    case 1:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 102);
                        startActivity(intent);
                        break;
                    case 2:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 103);
                        startActivity(intent);
                        break;
                    case 3:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 104);
                        startActivity(intent);
                        break;
                    case 4:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 105);
                        startActivity(intent);
                        break;
                    case 5:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 106);
                        startActivity(intent);
                        break;
                }
                break;
            // Triceps is group 11: positions 0 to 6 give 111 to 117. The ad row at position 7 has
            // no case.
            case "triceps":
                switch (position) {
                    case 0:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 111);
                        startActivity(intent);
                        break;
                    case 1:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 112);
                        startActivity(intent);
                        break;
                    case 2:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 113);
                        startActivity(intent);
                        break;
                    case 3:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 114);
                        startActivity(intent);
                        break;
                    case 4:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 115);
                        startActivity(intent);
                        break;
                    case 5:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 116);
                        startActivity(intent);
                        break;
                    case 6:
                        incrementClickCount();
                        intent = new Intent(this, Exercise_Content.class);
                        intent.putExtra("Cont", 117);
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    /**
     * Advances clickCount one step, up to 3, and saves it under "key" with apply(), which writes
     * to disk asynchronously. A stored 1 becomes 2, then 3, then stays 3 on every later tap. Any
     * value outside 0 to 2, negative ones included, matches no branch and is left unchanged.
     */
    public void incrementClickCount() {

        if (clickCount == 0) {
            clickCount = 1;
            // Each branch reopens the same "MyPref" file that onCreate and onStart read, so prefs
            // keeps pointing at it.
            prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("key", clickCount);
            editor.apply();

        } else if (clickCount == 1) {
            clickCount = 2;
            prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("key", clickCount);
            editor.apply();

        } else if (clickCount == 2) {
            clickCount = 3;
            prefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("key", clickCount);
            editor.apply();

        }


    }

    /**
     * ArrayAdapter over one group's titles. The array length sets the row count, while getView
     * takes backgrounds and icons from the arrays chosen by exerciseType.
     */
    private class ExerciseAdapter extends ArrayAdapter<String> {
        public ExerciseAdapter(Context context, int resource, String[] exerciseNames) {
            // The layout id given here only reaches ArrayAdapter. getView inflates fragment_main
            // itself and never calls the superclass, so this id does not shape the rows.
            super(context, resource, exerciseNames);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, so scrolling never
            // reuses a row. Inflating with a null parent drops the root layout parameters set in
            // the XML.
            View view = getLayoutInflater().inflate(R.layout.fragment_main, null);
            TextView exerciseText = view.findViewById(R.id.content_name);
            ImageView backgroundImage = view.findViewById(R.id.background_image);
            ImageView iconImage = view.findViewById(R.id.content_icon);
            // adView and adLayout are activity fields reassigned on every call. After a pass they
            // refer to the last row built.
            adView = view.findViewById(R.id.adView);
            adLayout = view.findViewById(R.id.relativeadlayout);
            LinearLayout nativeAdLayout = view.findViewById(R.id.nativeAdLayout);
            // Both ad containers start hidden. Only the ad row turns adLayout back on below.
            adLayout.setVisibility(View.GONE);
            nativeAdLayout.setVisibility(View.GONE);
            switch (exerciseType) {
                case "biceps":
                    backgroundImage.setImageResource(bicepsImages[position]);
                    iconImage.setImageResource(bicepsIcons[position]);
                    exerciseText.setText(bicepsNames[position]);

                    // Position 6 is the blank entry at the end of the biceps arrays. For that row
                    // the ad view is hidden, the ad container is shown and, while paymentCheck is
                    // true, AdBannerHelper loads a banner into nativeAdFrame.
                    if (position == 6) {
                        adView.setVisibility(View.GONE);
                        adLayout.setVisibility(View.VISIBLE);
                        if (paymentCheck) {
                            nativeAdFrame = view.findViewById(R.id.nativeAdFrame);
                            AdBannerHelper.loadBanner(All_Exercises.this, nativeAdFrame,nativeAdLayout);

                        nativeAdLayout.setVisibility(View.VISIBLE);
                         }
                    } else {
                        // Title rows keep the ad container hidden, so only the last row takes up
                        // ad space.
                        adLayout.setVisibility(View.GONE);
                    }
                    nativeAdLayout.setVisibility(View.GONE);
                    break;
                case "quadriceps":
                    backgroundImage.setImageResource(quadricepsImages[position]);
                    iconImage.setImageResource(quadricepsIcons[position]);
                    exerciseText.setText(quadricepsNames[position]);

                    // Quadriceps also has seven entries, so its ad row is position 6 as well.
                    if (position == 6) {
                        adView.setVisibility(View.GONE);
                        adLayout.setVisibility(View.VISIBLE);
                        if (paymentCheck) {
                            nativeAdFrame = view.findViewById(R.id.nativeAdFrame);
                            AdBannerHelper.loadBanner(All_Exercises.this, nativeAdFrame,nativeAdLayout);

                        nativeAdLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                    nativeAdLayout.setVisibility(View.GONE);
                    break;
                case "traps":
                    backgroundImage.setImageResource(trapsImages[position]);
                    iconImage.setImageResource(trapsIcons[position]);
                    exerciseText.setText(trapsNames[position]);

                    // The traps ad row at index 2 shows the container, but this case has no
                    // paymentCheck branch, so no banner is loaded for this group.
                    if (position == 2) {
                        adView.setVisibility(View.GONE);
                        adLayout.setVisibility(View.VISIBLE);

                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                    nativeAdLayout.setVisibility(View.GONE);
                    break;
                case "abductors":
                    backgroundImage.setImageResource(abductorsImages[position]);
                    iconImage.setImageResource(abductorsIcons[position]);
                    exerciseText.setText(abductorsNames[position]);

                    // Index 3 is the last of the four abductors entries.
                    if (position == 3) {
                        adView.setVisibility(View.GONE);
                        adLayout.setVisibility(View.VISIBLE);
                        if (paymentCheck) {
                            nativeAdFrame = view.findViewById(R.id.nativeAdFrame);
                            AdBannerHelper.loadBanner(All_Exercises.this, nativeAdFrame,nativeAdLayout);
                            nativeAdLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                    nativeAdLayout.setVisibility(View.GONE);
                    break;
                case "shoulder":
                    backgroundImage.setImageResource(shoulderImages[position]);
                    iconImage.setImageResource(shoulderIcons[position]);
                    exerciseText.setText(shoulderNames[position]);

                    // Index 5 is the last of the six shoulder entries.
                    if (position == 5) {
                        adView.setVisibility(View.GONE);
                        adLayout.setVisibility(View.VISIBLE);
                        if (paymentCheck) {
                            nativeAdFrame = view.findViewById(R.id.nativeAdFrame);
                            AdBannerHelper.loadBanner(All_Exercises.this, nativeAdFrame,nativeAdLayout);

                            nativeAdLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                    nativeAdLayout.setVisibility(View.GONE);
                    break;
                case "calves":
                    backgroundImage.setImageResource(calvesImages[position]);
                    iconImage.setImageResource(calvesIcons[position]);
                    exerciseText.setText(calvesNames[position]);

                    // Index 3 is the last of the four calves entries.
                    if (position == 3) {
                        adView.setVisibility(View.GONE);
                        adLayout.setVisibility(View.VISIBLE);
                        if (paymentCheck) {
                            nativeAdFrame = view.findViewById(R.id.nativeAdFrame);
                            AdBannerHelper.loadBanner(All_Exercises.this, nativeAdFrame,nativeAdLayout);

                            nativeAdLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                    nativeAdLayout.setVisibility(View.GONE);
                    break;
                case "lats":
                    backgroundImage.setImageResource(latsImages[position]);
                    iconImage.setImageResource(latsIcons[position]);
                    exerciseText.setText(latsNames[position]);

                    // Index 4 is the last of the five lats entries.
                    if (position == 4) {
                        adView.setVisibility(View.GONE);
                        adLayout.setVisibility(View.VISIBLE);
                        if (paymentCheck) {
                            nativeAdFrame = view.findViewById(R.id.nativeAdFrame);
                            AdBannerHelper.loadBanner(All_Exercises.this, nativeAdFrame,nativeAdLayout);

                            nativeAdLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                    nativeAdLayout.setVisibility(View.GONE);
                    break;
                case "chest":
                    backgroundImage.setImageResource(chestImages[position]);
                    iconImage.setImageResource(chestIcons[position]);
                    exerciseText.setText(chestNames[position]);

                    // Index 7 equals the chest array length minus one.
                    if (position == 7) {
                        adView.setVisibility(View.GONE);
                        adLayout.setVisibility(View.VISIBLE);
                        if (paymentCheck) {
                            nativeAdFrame = view.findViewById(R.id.nativeAdFrame);
                            AdBannerHelper.loadBanner(All_Exercises.this, nativeAdFrame,nativeAdLayout);

                            nativeAdLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                    nativeAdLayout.setVisibility(View.GONE);
                    break;
                case "glutes":
                    backgroundImage.setImageResource(glutesImages[position]);
                    iconImage.setImageResource(glutesIcons[position]);
                    exerciseText.setText(glutesNames[position]);

                    // Index 4 is the last of the five glutes entries.
                    if (position == 4) {
                        adView.setVisibility(View.GONE);
                        adLayout.setVisibility(View.VISIBLE);
                        if (paymentCheck) {
                            nativeAdFrame = view.findViewById(R.id.nativeAdFrame);
                            AdBannerHelper.loadBanner(All_Exercises.this, nativeAdFrame,nativeAdLayout);

                            nativeAdLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                    nativeAdLayout.setVisibility(View.GONE);
                    break;
                case "hamstrings":
                    backgroundImage.setImageResource(hamstringsImages[position]);
                    iconImage.setImageResource(hamstringsIcons[position]);
                    exerciseText.setText(hamstringsNames[position]);

                    // Index 8 is the last of the nine hamstrings entries.
                    if (position == 8) {
                        adView.setVisibility(View.GONE);
                        adLayout.setVisibility(View.VISIBLE);
                        if (paymentCheck) {
                            nativeAdFrame = view.findViewById(R.id.nativeAdFrame);
                            AdBannerHelper.loadBanner(All_Exercises.this, nativeAdFrame,nativeAdLayout);

                            nativeAdLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                    nativeAdLayout.setVisibility(View.GONE);
                    break;
                case "back":
                    backgroundImage.setImageResource(backImages[position]);
                    iconImage.setImageResource(backIcons[position]);
                    exerciseText.setText(backNames[position]);

                    // Index 6 is the last of the seven back entries.
                    if (position == 6) {
                        adView.setVisibility(View.GONE);
                        adLayout.setVisibility(View.VISIBLE);
                        if (paymentCheck) {
                            nativeAdFrame = view.findViewById(R.id.nativeAdFrame);
                            AdBannerHelper.loadBanner(All_Exercises.this, nativeAdFrame,nativeAdLayout);

                            nativeAdLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                    nativeAdLayout.setVisibility(View.GONE);
                    break;
                case "triceps":
                    backgroundImage.setImageResource(tricepsImages[position]);
                    iconImage.setImageResource(tricepsIcons[position]);
                    exerciseText.setText(tricepsNames[position]);

                    // Index 7 is the last of the eight triceps entries.
                    if (position == 7) {
                        adView.setVisibility(View.GONE);
                        adLayout.setVisibility(View.VISIBLE);
                        if (paymentCheck) {
                            nativeAdFrame = view.findViewById(R.id.nativeAdFrame);
                            AdBannerHelper.loadBanner(All_Exercises.this, nativeAdFrame,nativeAdLayout);

                            nativeAdLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        adLayout.setVisibility(View.GONE);
                    }
                    nativeAdLayout.setVisibility(View.GONE);
                    break;
            }

            // Every row carries its own pair of navigation buttons. They are wired here for every
            // row, whatever group or position it shows.
            backLayout = view.findViewById(R.id.buttonNavigation);
            backLayout.setOnClickListener(this::goBack);
            categoriesLayout = view.findViewById(R.id.buttonNavigation_1);
            categoriesLayout.setOnClickListener(this::openCategories);

            return view;
        }

        /**
         * Same path as the back key: finish, then banner teardown.
         */
        private void goBack(View view) {
            onBackPressed();
        }

        /**
         * Starts AllCategories_1 and then finishes this activity, so back from there does not
         * return to this list.
         */
        private void openCategories(View view) {
            Intent intent = new Intent(getApplicationContext(), AllCategories_1.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Handles the outcome of a purchase flow. OK re-queries owned in-app purchases for
     * handlePurchases, clears the ad flag if the buy button started the flow, closes this screen,
     * opens AllCategories and consumes the purchases passed in. USER_CANCELED only logs.
     * ITEM_ALREADY_OWNED clears the flag only when purchaseFlow is 2. Other codes are ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK) {
// PURCHASE COMPLETED
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.SkuType.INAPP)
                            .build(),
                    (result, list) -> handlePurchases(result, list)
            );

            //regarding Ads
            if (purchaseFlow == 2) {
                // Clears both the stored flag and paymentCheck, so the in-memory copy drops at
                // once without waiting for onCreate to reread preferences.
                if (paymentCheck) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentCheck = false;

                }


            }
            // finish() only marks the activity to close after this callback returns, so the lines
            // below still run and start AllCategories.
            finish();

            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);

            // Each purchase in this update is consumed here. The async query above also sends
            // owned purchases to handlePurchases, which calls acknowledgePurchase for them too.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    acknowledgePurchase(purchase);

                }
            }

        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
// HANDLE CANCELLATION
            Log.d("a", "A");
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && purchaseFlow == 2) {
// Item already owned
            if (paymentCheck) {
                // Same clearing as in the OK branch, done when the item is already owned and the
                // buy button started the flow.
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                paymentCheck = false;

            }


        }
    }
}
