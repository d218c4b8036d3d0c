/*
 * Menu screen that links about two dozen tappable layouts to other screens, passing an integer
 * extra ("key" or "num") so one target activity can show different content. It reads three
 * SharedPreferences files, "payment", "MyPref" and "delay", in onCreate and again in onStart, and
 * the click handlers write back to them: markAdsDelayed sets the "delay" flag once, and
 * advanceProgress steps the "MyPref" counter from 0 up to 3. While the "payment" flag "check" is
 * true (its default), a LoadAdTask loads a banner. The ad-removal image connects to billing,
 * queries one in-app product and launches its purchase flow. onPurchasesUpdated then clears the
 * flag, reopens MainActivity and consumes each purchase.
 */
package com.example.main.protein;

import ads.AdBannerHelper;
import ads.AdManager;

import android.content.ActivityNotFoundException;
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

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.BodyBuildingDietPlan.Body_bulding_comman_Activity;
import com.example.main.protein.BodyBuildingDietPlan.FoodstoEat;
import com.example.main.protein.BodyBuildingDietPlan.ListActivity_BodybuildingDietPlanSubCategories;
import com.example.main.protein.Protein.MainActivity;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Card_6 extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Static, so its value outlives any one instance of this activity; set to 2 in onCreate when
     * progressKey is 4, and in advanceProgress on its 1→2 and 2→3 steps.
     */
    public static int promptCount = 0;
    /**
     * Mirrors the "check" boolean in the "payment" preferences: true (also the default when unset)
     * means ads are loaded, false is written after a successful or already-owned purchase.
     */
    public static Boolean paymentCheck;
    /**
     * Static handle on the "MyPref" file; it is reassigned before every read and write rather than
     * opened once.
     */
    static SharedPreferences myPrefs;
    /**
     * Rebuilt on every purchase attempt in launchPurchase; acknowledgePurchase uses whichever
     * client was built last.
     */
    static BillingClient billingClient;
    /**
     * Cached copy of "key" in "MyPref"; advanceProgress moves it through 0, 1, 2 and 3, and a
     * stored value of 4 makes onCreate set promptCount.
     */
    int progressKey = 0;
    RelativeLayout bodyBuildingLayout0;
    RelativeLayout bodyBuildingLayout1;
    RelativeLayout dietCategoryLayout0;
    RelativeLayout dietCategoryLayout1;
    RelativeLayout dietCategoryLayout2;
    RelativeLayout dietCategoryLayout3;
    RelativeLayout foodsLayout;
    RelativeLayout bodyBuildingLayout2;
    RelativeLayout dietCategoryLayout4;
    RelativeLayout bodyBuildingLayout3;
    RelativeLayout dietCategoryLayout5;
    RelativeLayout bodyBuildingLayout4;
    RelativeLayout dietCategoryLayout6;
    RelativeLayout shareLayout;
    LinearLayout orderConsultLayout1;
    LinearLayout orderConsultLayout2;
    LinearLayout aboutLayout;
    LinearLayout businessSupportLayout;
    RelativeLayout dietCategoryLayout7;
    RelativeLayout dietCategoryLayout8;
    RelativeLayout dietCategoryLayout9;
    RelativeLayout dietCategoryLayout10;
    RelativeLayout dietCategoryLayout11;
    RelativeLayout dietCategoryLayout12;
    RelativeLayout dietCategoryLayout13;
    /**
     * Handle on the "payment" file, which holds the "check" flag read into paymentCheck.
     */
    SharedPreferences paymentPrefs;
    ImageView adRemovalImage;
    ImageView aboutImage;
    ImageView backImage;
    /**
     * Handle on the "delay" file, whose "ads" entry backs adDelayState.
     */
    SharedPreferences delayPrefs;
    /**
     * 0 until the first content screen is opened through markAdsDelayed, then 1 for good, because
     * that value is persisted.
     */
    int adDelayState;
    /**
     * Stays null until LoadAdTask.onPostExecute looks up the banner frame.
     */
    FrameLayout adFrame;
    /**
     * Both hidden layouts and adLayout are set to GONE in onCreate before any ad is loaded.
     */
    LinearLayout hiddenLayout1;
    LinearLayout hiddenLayout2;
    LinearLayout adLayout;
    /**
     * Set in onCreate; after both if/else blocks there it is 2 when paymentCheck is false and 0
     * when it is true.
     */
    int networkState = 0;

    /**
     * Returns true whenever the system reports any active network info object; a null result means
     * there is no default network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Completion callback for consumeAsync: it logs the library's debug message and, only on an OK
     * response, writes "check" = false so ads stay off on later launches.
     */
    private void logBillingResult(BillingResult billingResult, String action) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SharedPreferences.Editor prefsEditor = paymentPrefs.edit();
            prefsEditor.putBoolean("check", false);
            prefsEditor.apply();
        }
    }

    /**
     * Routes the on-screen back arrow through onBackPressed, so it takes the same path to
     * AllCategories_1 as the system back key.
     */
    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * Opens the about screen from the top image; openAboutPage does the same from the about
     * layout.
     */
    private void openAboutUs(View v) {
        Intent aboutPageIntent = new Intent(this, Aboutus.class);
        startActivity(aboutPageIntent);
    }

    /**
     * Opens the sub-category list with "key" 4, wired to layout_strengthmen_card6; markAdsDelayed
     * runs first so the delay flag is saved before leaving.
     */
    private void openDietCategory4(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 4);
        startActivity(intent2Activity);
    }

    /**
     * "key" 5, wired to layout_strengthwomen_card6.
     */
    private void openDietCategory5(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 5);
        startActivity(intent2Activity);
    }

    /**
     * "key" 6, wired to layout_veganmen_card6.
     */
    private void openDietCategory6(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 6);
        startActivity(intent2Activity);
    }

    /**
     * "key" 7, wired to layout_veganwomen_card6.
     */
    private void openDietCategory7(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 7);
        startActivity(intent2Activity);
    }

    /**
     * "key" 8, wired to layout_cuttingmen_card6.
     */
    private void openDietCategory8(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 8);
        startActivity(intent2Activity);
    }

    /**
     * "key" 9, wired to layout_cuttingwomen_card6.
     */
    private void openDietCategory9(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 9);
        startActivity(intent2Activity);
    }

    /**
     * "key" 10, wired to layout_balanceddietmen_card6.
     */
    private void openDietCategory10(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 10);
        startActivity(intent2Activity);
    }

    /**
     * "key" 11, wired to layout_balanceddietwomen_card6.
     */
    private void openDietCategory11(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 11);
        startActivity(intent2Activity);
    }

    /**
     * "key" 12, wired to layout_leanmen_card6.
     */
    private void openDietCategory12(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 12);
        startActivity(intent2Activity);
    }

    /**
     * "key" 13, wired to layout_leanwomen_card6; changing these numbers changes what the list
     * screen receives for each layout.
     */
    private void openDietCategory13(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 13);
        startActivity(intent2Activity);
    }

    /**
     * Starts the purchase of the in-app product "stop.ads"; an IllegalStateException raised while
     * the client is built or connected is caught, printed, and answered with a toast instead of
     * crashing the screen.
     */
    private void purchaseAdRemoval(View v) {
        try {
            launchPurchase("stop.ads");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the foods screen with no extra, after saving the ads-delay flag.
     */
    private void openFoodsToEat(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, FoodstoEat.class);
        startActivity(intent2Activity);
    }

    /**
     * Opens the shared body-building screen with "num" 2 (layout_homeworkoutmen_card6); unlike
     * "num" 0 and 1 it does not call advanceProgress.
     */
    private void openBodyBuilding2(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, Body_bulding_comman_Activity.class);
        intent2Activity.putExtra("num", 2);
        startActivity(intent2Activity);
    }

    /**
     * "num" 3, wired to layout_homeworkoutwomen_card6.
     */
    private void openBodyBuilding3(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, Body_bulding_comman_Activity.class);
        intent2Activity.putExtra("num", 3);
        startActivity(intent2Activity);
    }

    /**
     * "num" 4, wired to layout_gym_card6.
     */
    private void openBodyBuilding4(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, Body_bulding_comman_Activity.class);
        intent2Activity.putExtra("num", 4);
        startActivity(intent2Activity);
    }

    /**
     * Passes the chosen option (1) through the "orderConsultPref" file rather than an intent
     * extra; apply updates the in-memory preferences at once, so a read made after the new screen
     * starts sees it.
     */
    private void orderConsultOne(View v) {
        SharedPreferences orderPrefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor orderPrefsEditor = orderPrefs.edit();
        orderPrefsEditor.putInt("orderConsultNo", 1);
        orderPrefsEditor.apply();
        Intent contactDieticianPageIntent = new Intent(this, Contact_Dietician_page.class);
        startActivity(contactDieticianPageIntent);
    }

    /**
     * Same as orderConsultOne but stores 2, for the "now" layout.
     */
    private void orderConsultTwo(View v) {
        SharedPreferences orderPrefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor orderPrefsEditor = orderPrefs.edit();
        orderPrefsEditor.putInt("orderConsultNo", 2);
        orderPrefsEditor.apply();
        Intent contactDieticianPageIntent = new Intent(this, Contact_Dietician_page.class);
        startActivity(contactDieticianPageIntent);
    }

    private void openAboutPage(View v) {
        Intent intent2Activity = new Intent(this, Aboutus.class);
        startActivity(intent2Activity);
    }

    private void openBusinessSupport(View v) {
        Intent intent2Activity = new Intent(this, Choose_Bussiness_support.class);
        startActivity(intent2Activity);
    }

    /**
     * Opens the pro-features list from the positive button, using the application context as the
     * intent's context.
     */
    private void openProFeaturesList(View view) {
        Intent in = new Intent(getApplicationContext(), All_Pro_Features.class);
        startActivity(in);
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose subject is the app heading string and whose
     * body joins a fixed sentence with the list_desc string. It is shown through a chooser, and
     * FLAG_ACTIVITY_NEW_DOCUMENT asks the system to open it as a separate task entry.
     */
    private void shareApp(View v) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        i.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.list_heading_app));
        String text = "Hey! I recommend this app for " + getResources().getString(R.string.list_heading_app) + ". Click this link to download\n\n" + getResources().getString(R.string.list_desc);

        i.putExtra(Intent.EXTRA_TEXT, text);
        try {
            // With no app able to take the share, ActivityNotFoundException is caught and only
            // printed.
            startActivity(Intent.createChooser(i, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same target as openProFeaturesList, reached through the view bound by a literal id in
     * onCreate.
     */
    private void openProFeatures(View v) {
        Intent intent2Activity = new Intent(this, All_Pro_Features.class);
        startActivity(intent2Activity);
    }

    /**
     * Opens the body-building screen with "num" 0; advanceProgress runs before markAdsDelayed, so
     * each tap here or on "num" 1 moves the stored counter one step.
     */
    private void openBodyBuilding0(View v) {
        advanceProgress();
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, Body_bulding_comman_Activity.class);
        intent2Activity.putExtra("num", 0);
        startActivity(intent2Activity);
    }

    /**
     * "num" 1, wired to plans_for_body_building_card_6, with the same progress step as "num" 0.
     */
    private void openBodyBuilding1(View v) {
        advanceProgress();
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, Body_bulding_comman_Activity.class);
        intent2Activity.putExtra("num", 1);
        startActivity(intent2Activity);
    }

    /**
     * Opens the sub-category list with "key" 0, wired to layout_womengain_card6; keys 1–3 below
     * follow the layout order bound in onCreate.
     */
    private void openDietCategory0(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 0);
        startActivity(intent2Activity);
    }

    /**
     * "key" 1, wired to layout_menlosefat_card6.
     */
    private void openDietCategory1(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 1);
        startActivity(intent2Activity);
    }

    /**
     * "key" 2, wired to layout_womenlosefat_card6.
     */
    private void openDietCategory2(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 2);
        startActivity(intent2Activity);
    }

    /**
     * "key" 3, wired to layout_menghain_card6.
     */
    private void openDietCategory3(View v) {
        markAdsDelayed();
        Intent intent2Activity = new Intent(this, ListActivity_BodybuildingDietPlanSubCategories.class);
        intent2Activity.putExtra("key", 3);
        startActivity(intent2Activity);
    }

    /**
     * Builds a new client with this activity as its purchases listener and pending purchases
     * enabled, then connects asynchronously. On setup it queries INAPP details for the single
     * productId and launches the flow. Nothing is shown when the query fails or returns no
     * details, and onBillingServiceDisconnected does not reconnect.
     */
    private void launchPurchase(final String productId) {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Raw List holding just the one requested product id.
                List skuList = new ArrayList<>();
                skuList.add(productId);
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                // Details arrive on a later callback, which forwards them to onSkuDetailsQueried.
                billingClient.querySkuDetailsAsync(params.build(), (billingResult1, skuDetailsList) -> onSkuDetailsQueried(billingResult1, skuDetailsList));
            }

            // Launches the flow only when the response is OK and at least one detail came back,
            // and then uses just the first entry (the only id queried).
            private void onSkuDetailsQueried(BillingResult billingResult, List skuDetailsList) {
                // Process the result.
                if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                            .build();
                    // The purchase result is not returned here; it arrives in onPurchasesUpdated
                    // through the listener set on the client.
                    billingClient.launchBillingFlow(Card_6.this, billingFlowParams);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {}
        });
    }

    /**
     * Writes only on the 0→1 change; later calls see adDelayState == 1 and skip the disk write.
     * onStart reloads the field, so a value saved earlier is respected.
     */
    public void markAdsDelayed() {
        if (adDelayState == 0) {
            adDelayState = 1;
            delayPrefs = getSharedPreferences("delay", MODE_PRIVATE);
            SharedPreferences.Editor delayPrefsEditor = delayPrefs.edit();
            delayPrefsEditor.putInt("ads", adDelayState);
            delayPrefsEditor.apply();
        }
    }

    /**
     * A purchase state of 1 is PURCHASED in the billing library's Purchase.PurchaseState, so
     * pending purchases are skipped. Purchased ones are consumed with their token, which lets the
     * same one-time product be bought again, and the result goes to logBillingResult.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.consumeAsync(consumeParams, (billingResult, action) -> logBillingResult(billingResult, action));
        }
    }

    /**
     * Handles the flow's result. On OK it persists "check" = false, clears the static flag,
     * finishes, opens MainActivity, then consumes each purchase; finish only schedules
     * destruction, so the loop still runs. ITEM_ALREADY_OWNED clears the flag without navigating,
     * USER_CANCELED just logs, and other codes do nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            SharedPreferences.Editor prefsEditor = paymentPrefs.edit();
            prefsEditor.putBoolean("check", false);
            prefsEditor.apply();
            paymentCheck = false;
            finish();
            Intent mainPageIntent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(mainPageIntent);

            // purchases may be null even with an OK code, so the loop is guarded.
            if (purchases != null) {
                Iterator it = purchases.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    acknowledgePurchase(purchase);
                }
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a", "a");
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            SharedPreferences.Editor prefsEditor = paymentPrefs.edit();
            prefsEditor.putBoolean("check", false);
            prefsEditor.apply();
            paymentCheck = false;
        }
    }

    /**
     * Does not call super. It brings AllCategories_1 forward with CLEAR_TOP | SINGLE_TOP, so an
     * instance already in the back stack is reused and the screens above it are removed instead of
     * a new copy being stacked. It then tears down the banner and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent2Activity = new Intent(this, AllCategories_1.class);
        startActivity(intent2Activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        AdBannerHelper.destroyBanner();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_6);

        bodyBuildingLayout0 = (RelativeLayout) findViewById(R.id.layout_bodybuilding_card6);
        bodyBuildingLayout1 = (RelativeLayout) findViewById(R.id.plans_for_body_building_card_6);
        dietCategoryLayout0 = (RelativeLayout) findViewById(R.id.layout_womengain_card6);
        dietCategoryLayout1 = (RelativeLayout) findViewById(R.id.layout_menlosefat_card6);
        dietCategoryLayout2 = (RelativeLayout) findViewById(R.id.layout_womenlosefat_card6);
        dietCategoryLayout3 = (RelativeLayout) findViewById(R.id.layout_menghain_card6);
        dietCategoryLayout4 = (RelativeLayout) findViewById(R.id.layout_strengthmen_card6);
        dietCategoryLayout5 = (RelativeLayout) findViewById(R.id.layout_strengthwomen_card6);
        dietCategoryLayout6 = (RelativeLayout) findViewById(R.id.layout_veganmen_card6);
        dietCategoryLayout7 = (RelativeLayout) findViewById(R.id.layout_veganwomen_card6);
        dietCategoryLayout8 = (RelativeLayout) findViewById(R.id.layout_cuttingmen_card6);
        dietCategoryLayout9 = (RelativeLayout) findViewById(R.id.layout_cuttingwomen_card6);
        dietCategoryLayout10 = (RelativeLayout) findViewById(R.id.layout_balanceddietmen_card6);
        dietCategoryLayout11 = (RelativeLayout) findViewById(R.id.layout_balanceddietwomen_card6);
        dietCategoryLayout12 = (RelativeLayout) findViewById(R.id.layout_leanmen_card6);
        dietCategoryLayout13 = (RelativeLayout) findViewById(R.id.layout_leanwomen_card6);


        foodsLayout = (RelativeLayout) findViewById(R.id.foods_to_eat_layout_card6);
        bodyBuildingLayout2 = (RelativeLayout) findViewById(R.id.layout_homeworkoutmen_card6);
        bodyBuildingLayout3 = (RelativeLayout) findViewById(R.id.layout_homeworkoutwomen_card6);
        bodyBuildingLayout4 = (RelativeLayout) findViewById(R.id.layout_gym_card6);
        shareLayout = (RelativeLayout) findViewById(R.id.share_app_layout_card6);
        orderConsultLayout1 = (LinearLayout) findViewById(R.id.consult_order_layout_earlier_card6);
        orderConsultLayout2 = (LinearLayout) findViewById(R.id.consult_order_layout_now_card6);
        aboutLayout = (LinearLayout) findViewById(R.id.about_layout_card6);
        businessSupportLayout = (LinearLayout) findViewById(R.id.bussiness_support_layout_card6);
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // Defaults to true, so a fresh install shows ads until a purchase writes false.
        paymentCheck = paymentPrefs.getBoolean("check", true);

        adRemovalImage = findViewById(R.id.adRemovalImg_card6);
        aboutImage = (ImageView) findViewById(R.id.aboutstop_card6);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        progressKey = myPrefs.getInt("key", 0);

        backImage = (ImageView) findViewById(R.id.back_from_bodybulding_card6_1);
        backImage.setOnClickListener((view) -> goBack(view));

        delayPrefs = getSharedPreferences("delay", MODE_PRIVATE);
        adDelayState = delayPrefs.getInt("ads", 0);

        hiddenLayout1 = (LinearLayout) findViewById(R.id.hiddenLayout1_card6);
        hiddenLayout1.setVisibility(View.GONE);
        hiddenLayout2 = (LinearLayout) findViewById(R.id.hiddenLayout2_card6);
        hiddenLayout2.setVisibility(View.GONE);
        adLayout = (LinearLayout) findViewById(R.id.adlayout_card6);
        adLayout.setVisibility(View.GONE);

        aboutImage.setOnClickListener((view) -> openAboutUs(view));
        adRemovalImage.setOnClickListener((view) -> purchaseAdRemoval(view));
        // A stored progress value of 4 is only read here; advanceProgress never writes beyond 3.
        if (progressKey == 4) {
            promptCount = 2;
        }
        if (paymentCheck) {
            // The task posts the banner load to run after the empty background step, once the view
            // lookups above are done.
            new Card_6.LoadAdTask(this).execute();
        }
        // Binds the view found by a literal resource id to openProFeatures.
        findViewById(2131296513).setOnClickListener(view -> openProFeatures(view));

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheck = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        progressKey = myPrefs.getInt("key", 0);
        if (isNetworkAvailable()) {
            networkState = 0;
        } else {
            networkState = 2;
        }
        // This second block sets networkState again from paymentCheck, so the connectivity result
        // above does not decide its final value.
        if (!paymentCheck) {
            networkState = 2;
        } else {
            networkState = 0;
        }

        bodyBuildingLayout0.setOnClickListener((view) -> openBodyBuilding0(view));

        bodyBuildingLayout1.setOnClickListener((view) -> openBodyBuilding1(view));

        dietCategoryLayout0.setOnClickListener((view) -> openDietCategory0(view));

        dietCategoryLayout1.setOnClickListener((view) -> openDietCategory1(view));

        dietCategoryLayout2.setOnClickListener((view) -> openDietCategory2(view));

        dietCategoryLayout3.setOnClickListener((view) -> openDietCategory3(view));

        dietCategoryLayout4.setOnClickListener((view) -> openDietCategory4(view));

        dietCategoryLayout5.setOnClickListener((view) -> openDietCategory5(view));

        dietCategoryLayout6.setOnClickListener((view) -> openDietCategory6(view));

        dietCategoryLayout7.setOnClickListener((view) -> openDietCategory7(view));

        dietCategoryLayout8.setOnClickListener((view) -> openDietCategory8(view));

        dietCategoryLayout9.setOnClickListener((view) -> openDietCategory9(view));

        dietCategoryLayout10.setOnClickListener((view) -> openDietCategory10(view));

        dietCategoryLayout11.setOnClickListener((view) -> openDietCategory11(view));

        dietCategoryLayout12.setOnClickListener((view) -> openDietCategory12(view));

        dietCategoryLayout13.setOnClickListener((view) -> openDietCategory13(view));

        foodsLayout.setOnClickListener((view) -> openFoodsToEat(view));

        bodyBuildingLayout2.setOnClickListener((view) -> openBodyBuilding2(view));

        bodyBuildingLayout3.setOnClickListener((view) -> openBodyBuilding3(view));

        bodyBuildingLayout4.setOnClickListener((view) -> openBodyBuilding4(view));

        orderConsultLayout1.setOnClickListener((view) -> orderConsultOne(view));

        orderConsultLayout2.setOnClickListener((view) -> orderConsultTwo(view));

        aboutLayout.setOnClickListener((view) -> openAboutPage(view));

        businessSupportLayout.setOnClickListener((view) -> openBusinessSupport(view));

        // The positive button leads to the same pro-features screen as the view bound by literal
        // id.
        Button b1 = (Button) findViewById(R.id.positive_button);
        b1.setOnClickListener(view -> openProFeaturesList(view));

        shareLayout.setOnClickListener((view) -> shareApp(view));
    }

    @Override
    protected void onStart() {
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheck = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        progressKey = myPrefs.getInt("key", 0);

        delayPrefs = getSharedPreferences("delay", MODE_PRIVATE);
        adDelayState = delayPrefs.getInt("ads", 0);

        super.onStart();
    }

    /**
     * Steps the persisted counter 0→1, 1→2 and 2→3, and sets promptCount to 2 on the last two
     * steps; at 3 or above it does nothing. Example: on a fresh install the first tap writes 1,
     * the second writes 2 with promptCount = 2, the third writes 3, and later taps change nothing.
     */
    public void advanceProgress() {
        if (progressKey == 0) {
            progressKey = 1;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = myPrefs.edit();
            prefsEditor.putInt("key", progressKey);
            prefsEditor.apply();
        } else if (progressKey == 1) {
            promptCount = 2;
            progressKey = 2;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = myPrefs.edit();
            prefsEditor.putInt("key", progressKey);
            prefsEditor.apply();
        } else if (progressKey == 2) {
            promptCount = 2;
            progressKey = 3;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = myPrefs.edit();
            prefsEditor.putInt("key", progressKey);
            prefsEditor.apply();
        }
    }


    /**
     * Inner (non-static) task, so onPostExecute can call findViewById and set adFrame on this
     * activity. doInBackground does nothing, so the only effect is that the banner loads on the
     * main thread after the task completes.
     */
    public class LoadAdTask extends AsyncTask<Void, Void, Void> {

        private Context context;

        public LoadAdTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Load the deferred banner ad here
            adFrame = (FrameLayout) findViewById(R.id.frameLayout_card6);
            // Passes the frame and adLayout, which onCreate hid, to the banner helper that loads
            // the banner.
            AdBannerHelper.loadBanner(context, adFrame, adLayout);
            // Also asks the shared AdManager instance to load its ads with the same context.
            AdManager.getInstance().loadAds(context);
        }
    }
}
