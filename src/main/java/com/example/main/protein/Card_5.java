/*
 * Shows a bodybuilding menu screen that opens content, consultation, about, support and share
 * screens, and sells the "stop.ads" in-app product that turns ads off. onCreate wires each layout
 * to a handler. Most content handlers first call incrementMenuVisits and markAdShown, which
 * persist a visit counter and an ad flag, then start a content activity with a "num" extra. Three
 * preference files ("MyPref", "delay", "payment") hold that state, and onStart reloads them into
 * fields. A purchase runs removeAds → startPurchase → the billing flow → onPurchasesUpdated →
 * handlePurchase → onConsumeFinished, and each successful step clears the "check" flag that gates
 * the banner.
 */
package com.example.main.protein;

import ads.AdManager;
import ads.AdBannerHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.BodyByildingDiet.Big_content_activity;
import com.example.main.protein.BodyByildingDiet.BodyBuildingExercisesatHome;
import com.example.main.protein.BodyByildingDiet.Body_Bulding_Content;
import com.example.main.protein.BodyByildingDiet.HighProteinFoodsforBodyuilding;
import com.example.main.protein.Protein.MainActivity;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

public class Card_5 extends AppCompatActivity implements PurchasesUpdatedListener {

    RelativeLayout basicsLayout;
    RelativeLayout advancedLayout;
    RelativeLayout nutritionLayout;
    RelativeLayout exercisesAtHomeLayout;
    RelativeLayout supplementsLayout;
   RelativeLayout mealPlansLayout;
    RelativeLayout proteinSourcesLayout;
     RelativeLayout recipesLayout;
    RelativeLayout workoutsLayout;
    RelativeLayout beginnerLayout;
    RelativeLayout intermediateLayout;
    RelativeLayout advancedTipsLayout;
     RelativeLayout bulkingLayout;
    RelativeLayout cuttingLayout;

    LinearLayout consultPlanOneLayout;
    LinearLayout consultPlanTwoLayout;
    LinearLayout aboutLayout;
    LinearLayout supportLayout;
    RelativeLayout shareLayout;
    /**
     * In-memory copy of the "key" counter in "MyPref". incrementMenuVisits moves it from 0 up to
     * 3, and onStart and onCreate reload it from storage.
     */
    int menuVisits =0;
    /**
     * Static, so the value outlives this activity. It is set to 2 here on the second and third
     * counted visits, and when the stored counter reads 4.
     */
    public static int adStep;
    /**
     * Static handle to "MyPref". Every method that touches the counter reassigns it, so it always
     * points at the same preference file.
     */
    static SharedPreferences menuPrefs;
    SharedPreferences paymentPrefs;
    // Holds the "check" flag, which stays true until the ad-removal purchase succeeds
    public static Boolean isPurchased;
    ImageView backButton;
    ImageView aboutButton;
    ImageView removeAdsButton;
    /**
     * Static and rebuilt by every startPurchase call. handlePurchase consumes through whichever
     * client was built last, which is the one whose listener delivered the purchase.
     */
    static BillingClient billingClient;

    SharedPreferences delayPrefs;
    LinearLayout adBannerLayout;
    FrameLayout adFrame;
    /**
     * Mirrors "ads" in the "delay" file: 0 until markAdShown first runs, then 1 for good.
     */
    int adDelay;


    /**
     * Hidden in onCreate and never shown again here.
     */
    LinearLayout hiddenBannerOne;
    LinearLayout hiddenBannerTwo;

    int adMode=0;


    /**
     * Returns true whenever the platform reports any active default network. It does not check
     * whether that network is actually connected, and it returns false only when
     * getActiveNetworkInfo gives null.
     */
    private boolean isNetworkAvailable()
    {
        ConnectivityManager manager=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=manager.getActiveNetworkInfo();
        return networkInfo!=null;
    }



    /**
     * Runs after consumeAsync finishes. Only an OK result clears the stored "check" flag, and the
     * purchase token is logged nowhere and not used. The static isPurchased is not touched here,
     * because onPurchasesUpdated already set it.
     */
    private void onConsumeFinished(@NonNull BillingResult result, @Nullable String purchaseToken) {
        Log.i("ContentValues",result.getDebugMessage());
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            SharedPreferences.Editor editor3=paymentPrefs.edit();
            editor3.putBoolean("check",false);
            editor3.apply();


        }
    }

    /**
     * Routes the on-screen back arrow through the overridden onBackPressed, so both exits go back
     * to AllCategories_1 and destroy the banner.
     */
    private void onBackButtonClicked(View go) {
        onBackPressed();
    }

    private void openAllProFeatures(View showUpgradeScreen) {
        Intent first_page= new Intent(Card_5.this, All_Pro_Features.class);
        startActivity(first_page);
    }

    /**
     * Like the other section openers, it records the visit and the ad flag before navigating.
     * Body_Bulding_Content picks its page from the "num" extra, here 5.
     */
    private void openSectionFive(View goToProteinSources) {

        incrementMenuVisits();
        markAdShown();
        Intent section = new Intent(Card_5.this, Body_Bulding_Content.class);
        section.putExtra("num", 5);
        startActivity(section);
    }

    /**
     * Opens a dedicated activity with no "num" extra, but still counts as a menu visit.
     */
    private void openHighProteinFoods(View goToCookingTips) {

        incrementMenuVisits();
        markAdShown();
        Intent first_page= new Intent(Card_5.this, HighProteinFoodsforBodyuilding.class);
        startActivity(first_page);
    }

    private void openSectionSix(View goToProteinWorkout) {

        incrementMenuVisits();
        markAdShown();
        Intent section = new Intent(Card_5.this, Body_Bulding_Content.class);
        section.putExtra("num", 6);
        startActivity(section);

    }

    private void openSectionSeven(View goToBasicDiet) {

        incrementMenuVisits();
        markAdShown();
        Intent section = new Intent(Card_5.this, Body_Bulding_Content.class);
        section.putExtra("num", 7);
        startActivity(section);
    }

    private void openSectionEight(View goToIntermediateDiet) {

        incrementMenuVisits();
        markAdShown();
        Intent section = new Intent(Card_5.this, Body_Bulding_Content.class);
        section.putExtra("num", 8);
        startActivity(section);
    }

    private void openSectionNine(View goToAdvancedDiet) {

        incrementMenuVisits();
        markAdShown();
        Intent section = new Intent(Card_5.this, Body_Bulding_Content.class);
        section.putExtra("num", 9);
        startActivity(section);
    }

    private void openSectionTen(View goToBulkingDiet) {
        incrementMenuVisits();
        markAdShown();
        Intent section = new Intent(Card_5.this, Body_Bulding_Content.class);
        section.putExtra("num", 10);
        startActivity(section);
    }

    private void openSectionEleven(View goToCuttingDiet) {

        incrementMenuVisits();
        markAdShown();
        Intent section = new Intent(Card_5.this, Body_Bulding_Content.class);
        section.putExtra("num", 11);
        startActivity(section);
    }

    /**
     * Writes orderConsultNo=1 before opening Contact_Dietician_page. apply() updates the in-memory
     * preferences at once and writes to disk later, so the next screen can already read the value
     * when it starts.
     */
    private void openConsultPlanOne(View bookOneMonthConsult) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent contactVia = new Intent(Card_5.this, Contact_Dietician_page.class);
        startActivity(contactVia);
    }

    /**
     * Same as openConsultPlanOne but stores plan number 2. The two plans differ only in this
     * stored number.
     */
    private void openConsultPlanTwo(View bookThreeMonthConsult) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        Intent contactVia = new Intent(Card_5.this, Contact_Dietician_page.class);
        startActivity(contactVia);
    }

    private void openAboutUsPage(View gotoAboutUs) {
        Intent first_page = new Intent(Card_5.this, Aboutus.class);
        startActivity(first_page);
    }

    private void openAboutUsFromLayout(View gotoAboutUs) {
        Intent first_page = new Intent(Card_5.this, Aboutus.class);
        startActivity(first_page);
    }

    private void openBusinessSupport(View goToSupport) {
        Intent intent = new Intent(Card_5.this, Choose_Bussiness_support.class);
        startActivity(intent);
    }

    private void openAllProFeaturesFromButton(View showAllProFeatures) {
        startActivity(new Intent(getApplicationContext(), All_Pro_Features.class));
    }

    /**
     * Builds a plain-text share with the app name as subject and the app link in the body, then
     * shows a chooser. If no activity can handle the send, ActivityNotFoundException is caught and
     * printed, so the tap does nothing visible instead of crashing.
     */
    private void shareApp(View shareApp) {
        Intent Email = new Intent(Intent.ACTION_SEND);
        Email.setType("text/plain");
        Email.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        Email.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.str_appname));
        Email.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for " + getResources().getString(R.string.str_appname) + ". Click this link to download\n\n" + getResources().getString(R.string.app_link));
        try {
            startActivity(Intent.createChooser(Email, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts the billing flow for the single product "stop.ads". An IllegalStateException raised
     * while setting up is turned into a toast asking the user to add an account.
     */
    private void removeAds(View shareApp) {
        try {
            startPurchase("stop.ads");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
        }
    }

    private void openSectionZero(View goToBasics) {
        incrementMenuVisits();
        markAdShown();
        Intent section = new Intent(Card_5.this, Body_Bulding_Content.class);
        section.putExtra("num", 0);
        startActivity(section);
    }

    /**
     * Section 1 goes to Big_content_activity rather than Body_Bulding_Content, so its "num" is
     * read by that activity.
     */
    private void openSectionOne(View goToAdvanced) {
        incrementMenuVisits();
        markAdShown();
        Intent section = new Intent(Card_5.this, Big_content_activity.class);
        section.putExtra("num", 1);
        startActivity(section);
    }

    private void openSectionTwo(View goToNutrition) {

        incrementMenuVisits();
        markAdShown();
        Intent section = new Intent(Card_5.this, Body_Bulding_Content.class);
        section.putExtra("num", 2);
        startActivity(section);
    }

    /**
     * Opens the home-exercise screen without a "num" extra.
     */
    private void openExercisesAtHome(View goToExercises) {
        incrementMenuVisits();
        markAdShown();
        Intent section = new Intent(Card_5.this, BodyBuildingExercisesatHome.class);
        startActivity(section);
    }

    private void openSectionThree(View goToSupplements) {

        incrementMenuVisits();
        markAdShown();
        Intent section = new Intent(Card_5.this, Body_Bulding_Content.class);
        section.putExtra("num", 3);

        startActivity(section);
    }

    /**
     * Section 4 also goes to Big_content_activity.
     */
    private void openSectionFour(View goToMealPlans) {

        incrementMenuVisits();
        markAdShown();
        Intent section = new Intent(Card_5.this, Big_content_activity.class);
        section.putExtra("num", 4);
        startActivity(section);
    }

    /**
     * Each call builds a fresh client with this activity as the PurchasesUpdatedListener, so
     * results arrive in onPurchasesUpdated. The work is a chain of async steps: connect, then
     * query details for the one product ID, then launch the purchase UI from the details callback.
     */
    private void startPurchase(String upgradeExpryIdn) {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            // Only one ID was queried, so the first details entry is taken as the product to buy.
            // Nothing is launched unless the result is OK and the list is non-null.
            private void handleSkuDetails(@NonNull BillingResult result, List skuDetailsList) {
                // Process the result
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                            .build();
                    billingClient.launchBillingFlow(Card_5.this, purchaseParams);
                }
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                List<String> skuListToQuery = new ArrayList<>();
                skuListToQuery.add(upgradeExpryIdn);
                SkuDetailsParams.Builder params =
                        SkuDetailsParams.newBuilder();

                // "inapp" marks a one-time product rather than a subscription, which is why
                // consumption is used later.
                params.setSkusList(skuListToQuery).setType("inapp");

                billingClient.querySkuDetailsAsync(params.build(), (result, skuDetailsList) -> handleSkuDetails(result, skuDetailsList));
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }


    /**
     * A one-way flag. The first call moves adDelay from 0 to 1 and stores "ads"=1 in "delay", and
     * later calls do nothing, even across restarts, because onCreate and onStart reload it. For
     * example, stored 0 → tap → stored 1 → next tap → no write.
     */
    public void markAdShown() {
        if (adDelay==0)
        {
            adDelay = 1;

            SharedPreferences sharedPreferences = getSharedPreferences("delay", MODE_PRIVATE);
            delayPrefs=sharedPreferences;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("ads", adDelay);
            editor.apply();
        }

    }

    /**
     * Only purchases in the PURCHASED state are consumed, and pending ones are left alone.
     * Consuming the one-time product lets the same ID be bought again, so ownership here is
     * tracked through the "check" preference, not through the billing library.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            // Consume the purchased item.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            // The consume result comes back on the billing client's callback, which is where the
            // flag is cleared a second time.
            ConsumeResponseListener listener = (result, purchaseToken) -> onConsumeFinished(result, purchaseToken);
            billingClient.consumeAsync(consumeParams, listener);
        }

    }

    /**
     * Billing calls this for every purchase outcome started by the client built in startPurchase.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            // On OK the flag is cleared in storage and in the static field before anything else.
            // The activity then finishes and MainActivity starts, so the next screens start
            // without a banner. Consumption of the returned purchases continues afterwards through
            // billingClient callbacks.
            SharedPreferences.Editor editor3=paymentPrefs.edit();
            editor3.putBoolean("check",false);
            editor3.apply();
            isPurchased=false;
            Card_5.this.finish();
            startActivity(new Intent(getApplicationContext(),MainActivity.class));

            if (list != null) {
                for (final Purchase p : list) {
                    handlePurchase(p);
                }
            }
            // Handle an error caused by a user cancelling the purchase flow.
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a","a");
        } else if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
        {
            SharedPreferences.Editor editor3=paymentPrefs.edit();
            editor3.putBoolean("check",false);
            editor3.apply();
            isPurchased=false;
        }
    }

    /**
     * Advances the persisted counter by one step per call, 0→1→2→3, and stops at 3. Each step
     * writes the new value to "key" right away. Reaching 2 or 3 also sets adStep to 2. For
     * example, stored 1 → call → menuVisits 2, "key" 2, adStep 2 → call → 3 → call → no change.
     */
    public void incrementMenuVisits() {
        if (menuVisits == 0) {
            menuVisits = 1;
            SharedPreferences sharedPreferences=getSharedPreferences("MyPref", MODE_PRIVATE);
            menuPrefs=sharedPreferences;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("key", menuVisits);
            editor.apply();

        } else if (menuVisits==1)
        {
            adStep=2;
            menuVisits = 2;
            SharedPreferences sharedPreferences=getSharedPreferences("MyPref", MODE_PRIVATE);
            menuPrefs=sharedPreferences;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("key", menuVisits);
            editor.apply();
        }
        else if (menuVisits==2)
        {
            adStep=2;
            menuVisits = 3;
            SharedPreferences sharedPreferences=getSharedPreferences("MyPref", MODE_PRIVATE);
            menuPrefs=sharedPreferences;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("key", menuVisits);
            editor.apply();
        }
    }


    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing AllCategories_1 instance and removes activities
     * above it instead of stacking a new copy. The banner is destroyed before finish so it does
     * not outlive this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Card_5.this, AllCategories_1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        AdBannerHelper.destroyBanner();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_icard5);

        basicsLayout = findViewById(R.id.basicsLayout);
        advancedLayout = findViewById(R.id.advancedLayout);
        nutritionLayout = findViewById(R.id.nutritionLayout);
        exercisesAtHomeLayout = findViewById(R.id.exercisesAtHomeLayout);
        supplementsLayout = findViewById(R.id.supplementsLayout);
        mealPlansLayout = findViewById(R.id.mealPlansLayout);
        proteinSourcesLayout = findViewById(R.id.proteinSourcesLayout);
        recipesLayout = findViewById(R.id.recipesLayout);
        workoutsLayout = findViewById(R.id.workoutsLayout);
        beginnerLayout = findViewById(R.id.beginnerLayout);
        intermediateLayout = findViewById(R.id.intermediateLayout);
        advancedTipsLayout = findViewById(R.id.advancedTipsLayout);
        bulkingLayout = findViewById(R.id.bulkingLayout);
        cuttingLayout = findViewById(R.id.cuttingLayout);
        consultPlanOneLayout = findViewById(R.id.consultPlanOneLayout);
        consultPlanTwoLayout = findViewById(R.id.consultPlanTwoLayout);
        aboutLayout = findViewById(R.id.aboutLayout);
        supportLayout = findViewById(R.id.supportLayout);
        shareLayout = findViewById(R.id.shareLayout);
        removeAdsButton = findViewById(R.id.remove_ads);
        aboutButton = findViewById(R.id.about);

        // Loads the stored counter. A missing key reads as 0, so a fresh install starts at the
        // first step.
        SharedPreferences sharedPreferences4 = getSharedPreferences("MyPref", MODE_PRIVATE);
        menuPrefs=sharedPreferences4;
        menuVisits = sharedPreferences4.getInt("key", 0);

        // The flag defaults to true, so a user with no stored purchase is treated as one who still
        // sees ads.
        SharedPreferences sharedPreferences = getSharedPreferences("payment", MODE_PRIVATE);
        paymentPrefs=sharedPreferences;
        isPurchased=paymentPrefs.getBoolean("check",true);


        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(v -> onBackButtonClicked(v));

        SharedPreferences sharedPreferences1 = getSharedPreferences("delay", MODE_PRIVATE);
        delayPrefs=sharedPreferences1;
        adDelay=delayPrefs.getInt("ads",0);

        // All banner containers start hidden. Only AdBannerHelper, given adBannerLayout by
        // AdBannerTask, can decide to show the banner.
        hiddenBannerOne = findViewById(R.id.hiddenBannerOne);
        hiddenBannerTwo = findViewById(R.id.hiddenBannerTwo);
        adBannerLayout = findViewById(R.id.adBannerLayout);

        hiddenBannerOne.setVisibility(View.GONE);
        hiddenBannerTwo.setVisibility(View.GONE);
        adBannerLayout.setVisibility(View.GONE);

        findViewById(R.id.get_pro).setOnClickListener(v -> openAllProFeatures(v));

        // The banner is requested only while the flag is true, that is, before ads have been
        // removed.
        if (isPurchased)
            new AdBannerTask(getApplicationContext()).execute();

        aboutButton.setOnClickListener(v -> openAboutUsPage(v));

        removeAdsButton.setOnClickListener(v -> removeAds(v));


        // A stored count of 4 is never reached by incrementMenuVisits here, so this branch depends
        // on the value written to "key" elsewhere.
        if (menuVisits==4) {
            adStep = 2;
        }

        // Reads the same preference values again after the listeners above were set, so the fields
        // hold the stored state at the end of onCreate.
        SharedPreferences sharedPreferences2 = getSharedPreferences("payment", MODE_PRIVATE);
        paymentPrefs=sharedPreferences2;
        isPurchased=paymentPrefs.getBoolean("check",true);

        SharedPreferences sharedPreferences3 = getSharedPreferences("MyPref", MODE_PRIVATE);
        menuPrefs=sharedPreferences3;
        menuVisits = sharedPreferences3.getInt("key", 0);

        if (isNetworkAvailable())
        {
            adMode=0;
        }
        else
        {
            adMode=2;
        }

        if (isPurchased==false)
        {
            adMode=2;
        }
        else
        {
            adMode=0;
        }

        // The index passed in each section opener must match the page numbering expected by its
        // target activity.
        basicsLayout.setOnClickListener(v -> openSectionZero(v));

        advancedLayout.setOnClickListener(v -> openSectionOne(v));

        nutritionLayout.setOnClickListener(v -> openSectionTwo(v));

        exercisesAtHomeLayout.setOnClickListener(v -> openExercisesAtHome(v));

        supplementsLayout.setOnClickListener(v -> openSectionThree(v));

        mealPlansLayout.setOnClickListener(v -> openSectionFour(v));

        proteinSourcesLayout.setOnClickListener(v -> openSectionFive(v));

        recipesLayout.setOnClickListener(v -> openHighProteinFoods(v));

        workoutsLayout.setOnClickListener(v -> openSectionSix(v));

        beginnerLayout.setOnClickListener(v -> openSectionSeven(v));

        intermediateLayout.setOnClickListener(v -> openSectionEight(v));

        advancedTipsLayout.setOnClickListener(v -> openSectionNine(v));

        bulkingLayout.setOnClickListener(v -> openSectionTen(v));

        cuttingLayout.setOnClickListener(v -> openSectionEleven(v));

        consultPlanOneLayout.setOnClickListener(v -> openConsultPlanOne(v));

        consultPlanTwoLayout.setOnClickListener(v -> openConsultPlanTwo(v));

        aboutLayout.setOnClickListener(v -> openAboutUsFromLayout(v));

        supportLayout.setOnClickListener(v -> openBusinessSupport(v));

        ((Button) findViewById(R.id.get_paid)).setOnClickListener(v -> openAllProFeaturesFromButton(v));

        shareLayout.setOnClickListener(v -> shareApp(v));
    }

    /**
     * Inner class, so it reaches the activity's views and fields. doInBackground does no work, and
     * the real work runs in onPostExecute on the main thread after the task has gone through the
     * executor. That puts the banner load after the current onCreate pass.
     */
    public class AdBannerTask extends AsyncTask<Void, Void, Void> {

        private Context context;

        /**
         * Receives the application context, so the banner and AdManager are not handed this
         * activity as their context.
         */
        public AdBannerTask(Context context)
        {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Looked up only when the task completes, using the outer activity's layout. Both the
            // banner and the AdManager preload use the same context.
            adFrame=findViewById(R.id.adBannerContainer);
            AdBannerHelper.loadBanner(context, adFrame, adBannerLayout);
            AdManager.getInstance().loadAds(context);
        }
    }

    /**
     * Re-reads all three stored values every time the screen becomes visible again. Changes
     * written while another screen was in front, such as a purchase or a new visit count, are then
     * picked up before super.onStart runs.
     */
    @Override
    protected void onStart() {
        SharedPreferences sharedPreferences = getSharedPreferences("payment", MODE_PRIVATE);
        paymentPrefs = sharedPreferences;
        isPurchased = paymentPrefs.getBoolean("check", true);

        SharedPreferences sharedPreferences1 = getSharedPreferences("MyPref", MODE_PRIVATE);
        menuPrefs = sharedPreferences1;
        menuVisits = sharedPreferences1.getInt("key", 0);

        SharedPreferences sharedPreferences10 = getSharedPreferences("delay", MODE_PRIVATE);
        delayPrefs = sharedPreferences10;
        adDelay = delayPrefs.getInt("ads", 0);

        super.onStart();
    }
}
