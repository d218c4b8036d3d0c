/*
 * Shows one body part's exercise list, picked by the int "key" extra, and opens a detail activity
 * for the tapped row, while also running an in-app purchase that turns ads off. onCreate reads
 * three preference files, starts the billing connection, loads the category's string array and
 * image arrays, and attaches a click handler for that category. Billing runs as a chain of
 * callbacks: connect, query the SKU, launch a purchase from menuImage, then consume it, with the
 * "check" flag in the "payment" file recording that ads were removed. Each row tap steps two
 * capped counters stored in preferences before navigating. ExerciseAdapter builds the rows from
 * the shared itemNames, imageIds and iconIds arrays.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import ads.AdBannerHelper;
import ads.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Implements PurchasesUpdatedListener so that the BillingClient built in startBillingSetup reports
 * purchase results to onPurchasesUpdated.
 */
public class ListActivity_BodybuildingDietPlanSubCategories extends Activity implements PurchasesUpdatedListener {
    /**
     * Its releaseMemory is reached through this activity's own releaseMemory, which the item-click
     * handlers call.
     */
    AdHelper adHelper = new AdHelper();
    /**
     * Value of "key1" in the "MyPref" file, read in onCreate and read again in onStart.
     */
    int prefKey1;

    TextView titleView;
    /**
     * Assigned inside getView from each inflated row, so it refers to the row built most recently;
     * every row hides it.
     */
    LinearLayout bottomLayout;

    /**
     * Created in startBillingSetup during onCreate; every billing call in this class goes through
     * it.
     */
    BillingClient billingClient;
    ListView listView;
    /**
     * Handle on the "MyPref" file, whose "key" entry backs visitCount.
     */
    SharedPreferences myPrefs;
    /**
     * Handle on the "payment" file; its boolean "check" is read into showAds and written false
     * once ad removal is bought.
     */
    SharedPreferences paymentPrefs;

    /**
     * Category chosen by the intent's "key" extra. onCreate handles 0 through 13, and getView
     * switches on it again to place the overlay row.
     */
    int categoryIndex;
    /**
     * Like itemOverlay, reassigned for every row getView builds, so it holds the view from the
     * last row built.
     */
    RelativeLayout overlayLayout;
    View itemOverlay;

    LinearLayout supportLayout;
    LinearLayout backLayout;
    ImageView menuImage;
    ImageView closeImage;

    /**
     * Despite its name, it receives the first SKU string of each purchase returned by the purchase
     * query; with several purchases, the last one wins.
     */
    String purchaseToken;
    /**
     * Receives the result of a billing flow. On OK it queries owned in-app purchases again,
     * records ad removal when the purchase came from this screen's flow, finishes, opens
     * AllCategories, and then consumes each reported purchase. Calling finish first does not stop
     * the rest of the method, so the loop still runs.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            // The query's callback also sends every returned purchase through handlePurchase, so a
            // new purchase can be consumed both from this path and from the loop below.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(), (result, purchases1) -> onPurchasesQueried(result, purchases1));

            // purchaseStep is 2 only after launchPurchaseFlow has run, so the flag is written here
            // only for a purchase started from this screen while ads were still on; apply saves in
            // the background.
            if (purchaseStep ==2 && showAds) {
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                showAds = false;
            }
            // finish only marks this activity for closing; the new activity is started and the
            // purchases are handled before control returns to the framework.
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));
            // The purchase list may be null even when the result is OK, hence the check.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);

                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancelled purchase is only logged and purchaseStep stays at 2; response codes
            // other than the three tested here are ignored.
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && purchaseStep ==2 && showAds)
        {
            SharedPreferences.Editor editor = paymentPrefs.edit();

            editor.putBoolean("check", false);

            editor.apply();
            showAds = false;
        }
    }
    /**
     * Callback of the query started in onPurchasesUpdated. On OK it consumes each owned purchase
     * and records its first SKU; any other result does nothing.
     */
    private void onPurchasesQueried(BillingResult billingResult, List<Purchase> purchases) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchases != null) {
                for (Purchase purchase : purchases) {

                    handlePurchase(purchase);
                    // getSkus may list several SKUs; only index 0 is kept, and each purchase in
                    // the loop overwrites the previous value.
                    purchaseToken = purchase.getSkus().get(0);

                }
            }


        }

    }
    /**
     * Callback of consumeAsync. The debug message is logged for every result, and only an OK
     * result with ads still on writes "check" = false. showAds itself is not changed here, so it
     * keeps its value until the next onCreate reads the file.
     */
    private void onPurchaseAcknowledged(BillingResult billingResult, String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            if (showAds){

                SharedPreferences.Editor editor = paymentPrefs.edit();

                editor.putBoolean("check", false);

                editor.apply();
            }


        }

    }

    /**
     * Starts the purchase screen for the first SKU in the list. Setting purchaseStep to 2 before
     * launching is what later lets onPurchasesUpdated write the ad flag. An empty list makes
     * get(0) throw; the catch prints the stack trace and no flow starts.
     */
    private void launchPurchaseFlow(List<SkuDetails> item, View itemView1) {
        try {


            purchaseStep =2;

            SkuDetails itemDetails = item.get(0);

            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(itemDetails).build();
            // Only the launch status comes back here; the outcome of the purchase arrives later
            // through onPurchasesUpdated.
            int responseCode = billingClient.launchBillingFlow(ListActivity_BodybuildingDietPlanSubCategories.this, flowParams).getResponseCode();
        }catch (Exception e){

            e.printStackTrace();
        }
    }
    /**
     * Replaces the placeholder listener on menuImage so that a tap starts the purchase. If the
     * query fails or the list is null, the placeholder stays and a tap does nothing; an empty list
     * passes this check and is caught in launchPurchaseFlow.
     */
    private void onSkuDetailsLoaded(BillingResult skuDetails, List<SkuDetails> item) {

        if (skuDetails.getResponseCode() == BillingClient.BillingResponseCode.OK && item != null) {
            menuImage.setOnClickListener(v -> launchPurchaseFlow(item, v));

        }
    }
    /**
     * Builds the client with pending purchases enabled and this activity as the purchase listener,
     * then connects; only a successful connection goes on to querySkuDetails.
     */
    private void startBillingSetup() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        // Connection is asynchronous; the result arrives in onBillingSetupFinished, and any code
        // other than OK stops the chain with no SKU query and no purchase listener.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();

                }
            }

            // Nothing happens on disconnect: no reconnect is tried, and whatever listener is
            // already on menuImage stays in place.
            @Override
            public void onBillingServiceDisconnected() {

            }
        });

    }

    /**
     * Consumes a purchase only when it is in the PURCHASED state; pending or unspecified purchases
     * are skipped. Consuming makes the in-app item purchasable again, so ad removal is kept only
     * in the "check" preference that onPurchaseAcknowledged writes.
     */
    void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // Sends the consume result to onPurchaseAcknowledged; each call to this method issues
            // its own consume request, even for a purchase already handled through the other path.
            ConsumeResponseListener listener = (result, purchaseToken) -> onPurchaseAcknowledged(result, purchaseToken);
            billingClient.consumeAsync(consumeParams, listener);


        }
    }

    /**
     * Asks for the details of the single in-app SKU listed below; the result reaches
     * onSkuDetailsLoaded through the billing callback.
     */
    public void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        // The only SKU this screen queries; onSkuDetailsLoaded passes the whole result list on,
        // and launchPurchaseFlow buys its first entry.
        skuList.add("stop.ads");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(), (skuDetails, item) -> onSkuDetailsLoaded(skuDetails, item));

    }


    /**
     * Copy of "key" in "MyPref", which incrementVisitCount moves from 0 up to 3.
     */
    int visitCount;
    /**
     * Starts at 0 and is set to 2 by launchPurchaseFlow. Nothing in this class sets it back, so
     * once a flow has started, later purchase results on this instance pass the step check.
     */
    int purchaseStep = 0;

    /**
     * Boxed Boolean loaded in onCreate from "check" (true if the key is absent) and unboxed in
     * each test; true means ads are still shown and an interstitial is loaded.
     */
    Boolean showAds;
    /**
     * Copy of "flag" in the "Ads" file, which incrementAdShowCount moves from 0 up to 3.
     */
    int adShowCount;

    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.app";
    /**
     * Handle on the "Ads" preferences file.
     */
    SharedPreferences adPrefs;

    /**
     * Steps the stored visit count up by one until it reaches 3, then leaves it. From 2, a tap
     * writes 3; from 3, no branch matches and nothing is written. Each step saves through commit,
     * which writes before returning, unlike the apply used for the ad counter. A stored value
     * below 0 or above 3 also matches no branch.
     */
    public void incrementVisitCount() {
        if (visitCount == 0) {
            visitCount = 1;
            // Each branch fetches the file again and repeats the same write; only the stored
            // number differs.
            myPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor NewEditor = myPrefs.edit();
            NewEditor.putInt("key", visitCount);
            NewEditor.commit();
        } else if (visitCount == 1) {
            visitCount = 2;
            myPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor NewEditor = myPrefs.edit();
            NewEditor.putInt("key", visitCount);
            NewEditor.commit();
        } else if (visitCount == 2) {
            visitCount = 3;
            myPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor NewEditor = myPrefs.edit();
            NewEditor.putInt("key", visitCount);
            NewEditor.commit();
        }

    }

    /**
     * The activity finishes before AdBannerHelper.destroyBanner() runs, so that call happens
     * while this screen is already finishing.
     */
    @Override
    public void onBackPressed() {
        finish();
        AdBannerHelper.destroyBanner();
    }

    /**
     * Set only when an interstitial finishes loading, and cleared to null when it is dismissed or
     * fails to show.
     */
    InterstitialAd interstitialAd;

    /**
     * Sets the screen up in a fixed order: billing starts first, the views are found, the
     * preferences are read, an interstitial is loaded only while ads are on, and finally the
     * category switch fills the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(2131492933);
        startBillingSetup();

        listView = (ListView) findViewById(2131297211);
        titleView = (TextView) findViewById(2131297046);
        listView.setBackgroundResource(2131099784);
        menuImage = (ImageView) findViewById(2131297466);

        ((Button) findViewById(2131296916)).setOnClickListener(v -> openSupport(v));

        // Mode 0 is the private mode. "check" defaults to true, so a device that never bought ad
        // removal shows ads.
        paymentPrefs = getSharedPreferences("payment", 0);
        showAds = paymentPrefs.getBoolean("check", true);

        // The starting intent must carry an extras bundle; without one, b is null and getInt
        // throws. A bundle without "key" yields 0, which opens the first category.
        Bundle b = getIntent().getExtras();
        categoryIndex = b.getInt("key");

        myPrefs = getSharedPreferences("MyPref", 0);
        // The counters resume from their stored values, so the caps in incrementVisitCount and
        // incrementAdShowCount hold across launches.
        visitCount = myPrefs.getInt("key", 0);
        prefKey1 = myPrefs.getInt("key1", 0);

        adPrefs = getSharedPreferences("Ads", 0);
        adShowCount = adPrefs.getInt("flag", 0);

        // The ad is only loaded here; the dismissal callback set in loadInterstitialAd is what
        // closes this screen.
        if (showAds) {
            loadInterstitialAd();
        }

        // Placeholder tap handler, which onSkuDetailsLoaded replaces when the SKU query succeeds.
        menuImage.setOnClickListener(v -> { onBannerClick(v); });

        closeImage = findViewById(2131297146);
        // The close button finishes the activity without calling AdBannerHelper.destroyBanner,
        // unlike onBackPressed.
        closeImage.setOnClickListener(v -> onCloseClick(v));

        // Every case follows one pattern: load the category's string array, wrap it in an
        // ExerciseAdapter, set the title, fill imageIds and iconIds with one entry per row, and
        // attach that category's click handler. The string array must have no more entries than
        // the two image arrays, because getCount uses its length and getView indexes both arrays
        // by position. An index outside 0 to 13 leaves the list with no adapter and no click
        // handler.
        switch (categoryIndex) {

            case 0:
                itemNames = getResources().getStringArray(2130903053);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Biceps");
                // Eight entries, one per row. The last entry is the same resource in both arrays,
                // and that row, position 7, is the one getView draws with the overlay.
                imageIds = new Integer[]{2131231209, 2131231208, 2131231207, 2131231203,
                        2131231205, 2131231204, 2131231206, 2131233704};
                iconIds = new Integer[]{2131230980, 2131230980, 2131230980, 2131230980,
                        2131230980, 2131230980, 2131230980, 2131233704};

                // onBicepsItemClick handles positions 0 to 6, so tapping the final row does
                // nothing.
                listView.setOnItemClickListener((parent, itemView, position, id) -> onBicepsItemClick(parent, itemView, position, id));
                break;

            case 1:
                itemNames = getResources().getStringArray(2130903054);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Calves");
                // Six rows; the calves handler covers positions 0 to 4, so the final row at
                // position 5 opens nothing.
                imageIds = new Integer[]{2131231373, 2131231371, 2131231369, 2131231370,
                        2131231372, 2131233704};
                iconIds = new Integer[]{2131230980, 2131230980, 2131230980, 2131230980,
                        2131230980, 2131233704};

                listView.setOnItemClickListener((parent, itemView, position, id) -> onCalvesItemClick(parent, itemView, position, id));
                break;

            case 2:
                itemNames = getResources().getStringArray(2130903055);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Chest");
                // Eleven rows; the chest handler covers positions 0 to 9, and the final row at 10
                // carries the overlay.
                imageIds = new Integer[]{2131231460, 2131231463, 2131231458, 2131231465,
                        2131231466, 2131231459, 2131231461, 2131231462,
                        2131231467, 2131231464, 2131233704};

                iconIds = new Integer[]{2131230980, 2131230980, 2131230980, 2131230980,
                        2131230980, 2131230980, 2131230980, 2131230980,
                        2131230980, 2131230980, 2131233704};

                listView.setOnItemClickListener((parent, itemView, position, id) -> onChestItemClick(parent, itemView, position, id));
                break;

            case 3:
                itemNames = getResources().getStringArray(2130903056);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Forearms");
                // Four rows; the forearms handler covers positions 0 to 2, leaving position 3 as
                // the overlay row.
                imageIds = new Integer[]{2131232556, 2131232557, 2131232558, 2131233704};
                iconIds = new Integer[]{2131230980, 2131230980, 2131230980, 2131233704};

                listView.setOnItemClickListener((parent, itemView, position, id) -> onForearmsItemClick(parent, itemView, position, id));
                break;

            case 4:
                itemNames = getResources().getStringArray(2130903057);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Glutes");
                // Five rows; the final one, position 4, has no case in onGlutesItemClick.
                imageIds = new Integer[]{2131231923, 2131231913, 2131231937, 2131231932,
                        2131233704};

                iconIds = new Integer[]{2131230980, 2131230980, 2131230980, 2131230980,
                        2131233704};

                listView.setOnItemClickListener((parent, itemView, position, id) -> onGlutesItemClick(parent, itemView, position, id));
                break;

            case 5:
                itemNames = getResources().getStringArray(2130903058);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Hamstrings");
                // Seven rows; onHamstringsItemClick covers positions 0 to 5, and position 6 is the
                // overlay row.
                imageIds = new Integer[]{2131232861, 2131232862, 2131232864, 2131232863,
                        2131232866, 2131232865, 2131233704};

                iconIds = new Integer[]{2131230980, 2131230980, 2131230980, 2131230980,
                        2131230980, 2131230980, 2131233704};

                listView.setOnItemClickListener((parent, itemView, position, id) -> onHamstringsItemClick(parent, itemView, position, id));
                break;

            case 6:
                itemNames = getResources().getStringArray(2130903059);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Lats");
                // Seven rows; onLatsItemClick covers positions 0 to 5, and position 6 is the
                // overlay row.
                imageIds = new Integer[]{2131233093, 2131233094, 2131233090, 2131233091,
                        2131233095, 2131233092, 2131233704};

                iconIds = new Integer[]{2131230980, 2131230980, 2131230980, 2131230980,
                        2131230980, 2131230980, 2131233704};

                listView.setOnItemClickListener((parent, itemView, position, id) -> onLatsItemClick(parent, itemView, position, id));
                break;

            case 7:
                itemNames = getResources().getStringArray(2130903060);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Lower Back");
                // Five rows; onLowerBackItemClick covers positions 0 to 3, and position 4 is the
                // overlay row.
                imageIds = new Integer[]{2131233125, 2131233123, 2131233126, 2131233124,
                        2131233704};

                iconIds = new Integer[]{2131230980, 2131230980, 2131230980, 2131230980,
                        2131233704};

                listView.setOnItemClickListener((parent, itemView, position, id) -> onLowerBackItemClick(parent, itemView, position, id));
                break;

            case 8:
                itemNames = getResources().getStringArray(2130903061);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Middle Back");
                // Eight rows; onMiddleBackItemClick covers positions 0 to 6, and position 7 is the
                // overlay row.
                imageIds = new Integer[]{2131233184, 2131233186, 2131233185, 2131233182,
                        2131233183, 2131233188, 2131233187, 2131233704};

                iconIds = new Integer[]{2131230980, 2131230980, 2131230980, 2131230980,
                        2131230980, 2131230980, 2131230980, 2131233704};

                listView.setOnItemClickListener((parent, itemView, position, id) -> onMiddleBackItemClick(parent, itemView, position, id));
                break;

            case 9:
                itemNames = getResources().getStringArray(2130903062);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Neck");
                // Three rows; onNeckItemClick covers positions 0 and 1, and position 2 is the
                // overlay row.
                imageIds = new Integer[]{2131233265, 2131233264, 2131233704};
                iconIds = new Integer[]{2131230980, 2131230980, 2131233704};

                listView.setOnItemClickListener((parent, itemView, position, id) -> onNeckItemClick(parent, itemView, position, id));
                break;

            case 10:
                itemNames = getResources().getStringArray(2130903063);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Quadriceps");
                // Seven rows; onQuadricepsItemClick covers positions 0 to 5, but its memory steps
                // still run when position 6 is tapped.
                imageIds = new Integer[]{2131233477, 2131233474, 2131233475, 2131233476,
                        2131233479, 2131233478, 2131233704};

                iconIds = new Integer[]{2131230980, 2131230980, 2131230980, 2131230980,
                        2131230980, 2131230980, 2131233704};

                listView.setOnItemClickListener((parent, itemView, position, id) -> onQuadricepsItemClick(parent, itemView, position, id));
                break;

            case 11:
                itemNames = getResources().getStringArray(2130903064);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Shoulder");
                // Nine rows; onShoulderItemClick covers positions 0 to 7, and position 8 is the
                // overlay row.
                imageIds = new Integer[]{2131233620, 2131233619, 2131233614,
                        2131233615, 2131233616, 2131233617, 2131233621,
                        2131233618, 2131233704};

                iconIds = new Integer[]{2131230980, 2131230980, 2131230980, 2131230980,
                        2131230980, 2131230980, 2131230980,
                        2131230980, 2131233704};

                listView.setOnItemClickListener((parent, itemView, position, id) -> onShoulderItemClick(parent, itemView, position, id));
                break;

            case 12:
                itemNames = getResources().getStringArray(2130903065);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Traps");
                // Three rows; onTrapsItemClick covers positions 0 and 1, and position 2 is the
                // overlay row.
                imageIds = new Integer[]{2131233722,2131233721,
                        2131233704};

                iconIds = new Integer[]{2131230980, 2131230980, 2131233704};

                listView.setOnItemClickListener((parent, itemView, position, id) -> onTrapsItemClick(parent, itemView, position, id));
                break;

            case 13:
                itemNames = getResources().getStringArray(2130903066);
                adapter = new ExerciseAdapter(this, 2131493006, itemNames);
                listView.setAdapter(adapter);
                titleView.setText("Exercises for Triceps");
                // Eleven rows; onTricepsItemClick covers positions 0 to 9, and position 10 is the
                // overlay row.
                imageIds = new Integer[]{2131233777, 2131233781, 2131233774, 2131233775,
                        2131233778, 2131233773, 2131233776, 2131233779,
                        2131233782, 2131233780, 2131233704};

                iconIds = new Integer[]{2131230980, 2131230980, 2131230980, 2131230980,
                        2131230980, 2131230980, 2131230980,
                        2131230980, 2131230980, 2131230980, 2131233704};

                listView.setOnItemClickListener((parent, itemView, position, id) -> onTricepsItemClick(parent, itemView, position, id));
                break;

        }

    }

    /**
     * Same capped stepping as incrementVisitCount, but for "flag" in the "Ads" file, saved with
     * apply, which updates memory at once and writes to disk in the background. The field is
     * updated after each write, so the next call takes the following branch; at 3 nothing changes.
     */
    public void incrementAdShowCount() {

        if (adShowCount == 0) {


            SharedPreferences.Editor editor = adPrefs.edit();
            editor.putInt("flag", 1);
            editor.apply();
            adShowCount = 1;
        } else if (adShowCount == 1) {


            SharedPreferences.Editor editor = adPrefs.edit();
            editor.putInt("flag", 2);
            editor.apply();
            adShowCount = 2;
        } else if (adShowCount == 2) {


            SharedPreferences.Editor editor = adPrefs.edit();
            editor.putInt("flag", 3);
            editor.apply();
            adShowCount = 3;
        }

    }


    /**
     * Reads both MyPref values on every start, not only on creation, so the fields match the file
     * each time the screen becomes visible. adShowCount is not read again here and keeps the value
     * from onCreate plus this screen's own increments.
     */
    @Override
    protected void onStart() {
        super.onStart();

        myPrefs = getSharedPreferences("MyPref", 0);
        visitCount = myPrefs.getInt("key", 0);
        prefKey1 = myPrefs.getInt("key1", 0);

    }
    /**
     * Row labels for the current category; ExerciseAdapter.getView reads this field rather than
     * its own copy.
     */
    String[] itemNames;
    /**
     * Created again for each category in onCreate.
     */
    ExerciseAdapter adapter;

    /**
     * Main image for each row, indexed by list position; it must be at least as long as itemNames.
     */
    private Integer[] imageIds;
    /**
     * Second image for each row, indexed the same way as imageIds.
     */
    private Integer[] iconIds;


    // Placeholder listener; replaced by the purchase flow once the SKU details are loaded.
    private static void onBannerClick(View v) {
    }

    /**
     * Closes the screen only; the banner is not destroyed on this path.
     */
    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Delegates to adHelper.releaseMemory(); every item-click handler calls it, some before navigating
     * and some after.
     */
    public void releaseMemory()
    {
        adHelper.releaseMemory();
    }

    /**
     * Opens ExercisesforBiceps with the row position as the "content" extra. Every case first
     * requests two garbage collections and releases ad memory, then steps both counters before
     * starting the activity; position 7 and above fall through with no effect.
     */
    private void onBicepsItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                // System.gc and Runtime.getRuntime().gc make the same request, and the runtime is
                // free to ignore either one.
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                // The ad counter is stepped before the visit counter; both stop at 3, so after
                // three taps neither file changes.
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforBiceps.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforBiceps.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

            case 2:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforBiceps.class);
                intent.putExtra("content", 2);
                startActivity(intent);
                break;

            case 3:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforBiceps.class);
                intent.putExtra("content", 3);
                startActivity(intent);
                break;

            case 4:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforBiceps.class);
                intent.putExtra("content", 4);
                startActivity(intent);
                break;

            case 5:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforBiceps.class);
                intent.putExtra("content", 5);
                startActivity(intent);
                break;

            case 6:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforBiceps.class);
                intent.putExtra("content", 6);
                startActivity(intent);
                break;
        }
    }

    /**
     * Same flow as the biceps handler, for ExercisesforCalves at positions 0 to 4, with the memory
     * steps before every navigation.
     */
    private void onCalvesItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforCalves.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforCalves.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

            case 2:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforCalves.class);
                intent.putExtra("content", 2);
                startActivity(intent);
                break;

            case 3:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforCalves.class);
                intent.putExtra("content", 3);
                startActivity(intent);
                break;

            case 4:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforCalves.class);
                intent.putExtra("content", 4);
                startActivity(intent);
                break;

        }
    }

    /**
     * Positions 0 to 9 open ExercisesforChest. Positions 7 and 9 skip the garbage collection
     * requests and releaseMemory, while the rest run them first; position 10, the overlay row,
     * matches no case.
     */
    private void onChestItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforChest.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforChest.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

            case 2:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforChest.class);
                intent.putExtra("content", 2);
                startActivity(intent);
                break;

            case 3:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforChest.class);
                intent.putExtra("content", 3);
                startActivity(intent);
                break;

            case 4:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforChest.class);
                intent.putExtra("content", 4);
                startActivity(intent);
                break;

            case 5:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforChest.class);
                intent.putExtra("content", 5);
                startActivity(intent);
                break;

            case 6:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforChest.class);
                intent.putExtra("content", 6);
                startActivity(intent);
                break;

            // Unlike the cases around it, this one goes straight to the counters.
            case 7:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforChest.class);
                intent.putExtra("content", 7);
                startActivity(intent);
                break;

            case 8:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforChest.class);
                intent.putExtra("content", 8);
                startActivity(intent);
                break;

            case 9:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforChest.class);
                intent.putExtra("content", 9);
                startActivity(intent);
                break;

        }
    }

    /**
     * Forearm rows 0 to 2 only step the counters and open ExercisesforForearms; none of them calls
     * releaseMemory.
     */
    private void onForearmsItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforForearms.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforForearms.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

            case 2:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforForearms.class);
                intent.putExtra("content", 2);
                startActivity(intent);
                break;
        }
    }

    /**
     * Glute rows 0 to 3 step both counters and open ExercisesforGlutes, passing the position as
     * "content", with no memory steps.
     */
    private void onGlutesItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforGlutes.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforGlutes.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

            case 2:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforGlutes.class);
                intent.putExtra("content", 2);
                startActivity(intent);
                break;

            case 3:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforGlutes.class);
                intent.putExtra("content", 3);
                startActivity(intent);
                break;
        }

    }

    /**
     * Hamstring rows 0 to 5 step both counters and open ExercisesforHamstrings with the position
     * as "content"; no memory steps run.
     */
    private void onHamstringsItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforHamstrings.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforHamstrings.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

            case 2:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforHamstrings.class);
                intent.putExtra("content", 2);
                startActivity(intent);
                break;

            case 3:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforHamstrings.class);
                intent.putExtra("content", 3);
                startActivity(intent);
                break;

            case 4:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforHamstrings.class);
                intent.putExtra("content", 4);
                startActivity(intent);
                break;

            case 5:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforHamstrings.class);
                intent.putExtra("content", 5);
                startActivity(intent);
                break;

        }
    }

    /**
     * Lat rows 0 to 5 step both counters and open ExercisesforLats with the position as "content";
     * no memory steps run.
     */
    private void onLatsItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforLats.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforLats.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

            case 2:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforLats.class);
                intent.putExtra("content", 2);
                startActivity(intent);
                break;

            case 3:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforLats.class);
                intent.putExtra("content", 3);
                startActivity(intent);
                break;

            case 4:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforLats.class);
                intent.putExtra("content", 4);
                startActivity(intent);
                break;

            case 5:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforLats.class);
                intent.putExtra("content", 5);
                startActivity(intent);
                break;
        }
    }

    /**
     * Lower back rows 0 to 3 step both counters and open ExercisesforLowerBack with the position
     * as "content".
     */
    private void onLowerBackItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforLowerBack.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforLowerBack.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

            case 2:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforLowerBack.class);
                intent.putExtra("content", 2);
                startActivity(intent);
                break;

            case 3:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforLowerBack.class);
                intent.putExtra("content", 3);
                startActivity(intent);
                break;

        }
    }

    /**
     * Rows 0 to 6 open ExercisesforMiddleBack; only position 4 requests garbage collection and
     * calls releaseMemory first.
     */
    private void onMiddleBackItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

            case 2:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
                intent.putExtra("content", 2);
                startActivity(intent);
                break;

            case 3:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
                intent.putExtra("content", 3);
                startActivity(intent);
                break;

            case 4:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
                intent.putExtra("content", 4);
                startActivity(intent);
                break;

            case 5:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
                intent.putExtra("content", 5);
                startActivity(intent);
                break;

            case 6:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
                intent.putExtra("content", 6);
                startActivity(intent);
                break;

        }
    }

    /**
     * Rows 0 and 1 open ExercisesforNeck; only row 1 runs the memory steps first.
     */
    private void onNeckItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforNeck.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforNeck.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

        }

    }

    /**
     * Rows 0 to 5 open ExercisesforQuadriceps. The memory steps after the switch run on every tap,
     * including the unmatched final row, so position 1 calls releaseMemory twice: once before
     * navigating and once after.
     */
    private void onQuadricepsItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforQuadriceps.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                System.gc();
                Runtime.getRuntime().gc();
                releaseMemory();
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforQuadriceps.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

            case 2:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforQuadriceps.class);
                intent.putExtra("content", 2);
                startActivity(intent);
                break;

            case 3:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforQuadriceps.class);
                intent.putExtra("content", 3);
                startActivity(intent);
                break;

            case 4:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforQuadriceps.class);
                intent.putExtra("content", 4);
                startActivity(intent);
                break;

            case 5:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforQuadriceps.class);
                intent.putExtra("content", 5);
                startActivity(intent);
                break;

        }

        // startActivity returns before the new screen appears, so these steps run while that
        // screen is still being launched.
        System.gc();
        Runtime.getRuntime().gc();
        releaseMemory();
    }

    /**
     * Rows 0 to 7 open ExercisesforShoulders. The memory steps after the switch run once per tap,
     * after navigation has been requested, whatever the position.
     */
    private void onShoulderItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

            case 2:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
                intent.putExtra("content", 2);
                startActivity(intent);
                break;

            case 3:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
                intent.putExtra("content", 3);
                startActivity(intent);
                break;

            case 4:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
                intent.putExtra("content", 4);
                startActivity(intent);
                break;

            case 5:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
                intent.putExtra("content", 5);
                startActivity(intent);
                break;

            case 6:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
                intent.putExtra("content", 6);
                startActivity(intent);
                break;

            case 7:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
                intent.putExtra("content", 7);
                startActivity(intent);
                break;

        }

        System.gc();
        Runtime.getRuntime().gc();
        releaseMemory();
    }

    /**
     * Rows 0 and 1 open ExercisesforTraps. As with shoulders, the memory steps follow the switch
     * and also run for the overlay row.
     */
    private void onTrapsItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforTraps.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforTraps.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

        }

        System.gc();
        Runtime.getRuntime().gc();
        releaseMemory();
    }

    /**
     * Rows 0 to 9 open ExercisesforTriceps, and the memory steps after the switch run on every
     * tap, including position 10.
     */
    private void onTricepsItemClick(AdapterView<?> parent, View itemView, int position, long id) {

        switch (position) {

            case 0:
                incrementAdShowCount();
                incrementVisitCount();
                Intent intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
                intent.putExtra("content", 0);
                startActivity(intent);
                break;

            case 1:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
                intent.putExtra("content", 1);
                startActivity(intent);
                break;

            case 2:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
                intent.putExtra("content", 2);
                startActivity(intent);
                break;

            case 3:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
                intent.putExtra("content", 3);
                startActivity(intent);
                break;

            case 4:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
                intent.putExtra("content", 4);
                startActivity(intent);
                break;

            case 5:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
                intent.putExtra("content", 5);
                startActivity(intent);
                break;

            case 6:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
                intent.putExtra("content", 6);
                startActivity(intent);
                break;

            case 7:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
                intent.putExtra("content", 7);
                startActivity(intent);
                break;

            case 8:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
                intent.putExtra("content", 8);
                startActivity(intent);
                break;

            case 9:
                incrementAdShowCount();
                incrementVisitCount();
                intent = new Intent(getApplicationContext(), ExercisesforTriceps.class);
                intent.putExtra("content", 9);
                startActivity(intent);
                break;

        }
        System.gc();
        Runtime.getRuntime().gc();
        releaseMemory();

        }

    /**
     * Opens Choose_Bussiness_support without finishing this screen, so pressing back returns here.
     */
    private void openSupport(View v) {

        startActivity(new Intent(getApplicationContext(), Choose_Bussiness_support.class));

    }

    /**
     * Requests an interstitial with a default AdRequest and an ad unit id read from a string
     * resource. A successful load stores the ad and attaches the full-screen callbacks; a failed
     * load has no override, so interstitialAd stays null.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                getString(2131890322),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;

                        // These callbacks fire only if the stored ad is shown.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when the ad is dismissed.
                                AllCategories_1.startCountdown();
                                // Dismissing the ad starts the countdown in AllCategories_1 and
                                // closes this screen; the field is then cleared so the used ad is
                                // not kept.
                                finish();
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            // On a failed show, the reference is dropped but the screen stays
                            // open.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when the ad fails to show.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when the ad was shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    /**
     * List adapter whose row count comes from the array it is given, while each row's text and
     * images come from the activity's itemNames, imageIds and iconIds, and its overlay from
     * categoryIndex.
     */
    class ExerciseAdapter extends BaseAdapter {
        String[] items;

        /**
         * Only the items array is kept; the context and layout arguments are not stored, and
         * getView inflates its layout itself.
         */
        public ExerciseAdapter(Context context,int resource,String[] items){

            this.items = items;
        }


        @Override
        public int getCount() {
            // Sets the number of rows; each position below this count must also be valid in
            // imageIds and iconIds.
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the label from the adapter's own array; a position outside it throws.
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handlers switch on position, not on id.
            return 0;
        }

        /**
         * Builds a new row view on every call without reusing convertView, fills the label and
         * both images for the position, then shows the overlay only on the category's final row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = getLayoutInflater().inflate(2131493006,null);
            TextView itemView = v.findViewById(2131297624);
            ImageView badge = v.findViewById(2131297383);
            ImageView iv = v.findViewById(2131297105);
            ImageView iv1 = v.findViewById(2131296804);
            LinearLayout l1 = v.findViewById(2131297209);

            // The same position indexes three arrays. For biceps, position 3 reads the fourth
            // label, the fourth image and the fourth icon.
            itemView.setText(itemNames[position]);
            iv.setImageResource(imageIds[position]);
            iv1.setImageResource(iconIds[position]);

            // The badge is hidden on every row.
            badge.setVisibility(View.GONE);
            l1.setBackgroundResource(2131099784);

            // These three activity fields are overwritten for each row, so once the list is drawn
            // they refer to views of the last row built.
            itemOverlay = v.findViewById(2131297683);
            overlayLayout = v.findViewById(2131296826);
            bottomLayout = v.findViewById(2131297206);

            // Both start hidden; the switch below only ever turns the overlay on.
            overlayLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);

            // For each category, the overlay position is the last index of its image arrays, e.g.
            // 7 for biceps with eight entries, or 10 for chest and triceps with eleven. On that
            // row itemOverlay is hidden and overlayLayout shown; bottomLayout is hidden on every
            // row.
            switch (categoryIndex) {

                case 0:

                    if (position == 7) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);
                        // Logged whenever position 7 of the first category is drawn, not when it
                        // is clicked.
                        Log.d("ListView", "Clicked on case 6");

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

                case 1:

                    if (position == 5) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

                case 2:

                    if (position == 10) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

                case 3:

                    if (position == 3) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

                case 4:

                    if (position == 4) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

                case 5:

                    if (position == 6) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

                case 6:

                    if (position == 6) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

                case 7:


                    if (position == 4) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

                case 8:

                    if (position == 7) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

                case 9:

                    if (position == 2) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

                case 10:

                    if (position == 6) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

                case 11:

                    if (position == 8) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

                case 12:

                    if (position == 2) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

                case 13:

                    if (position == 10) {
                        itemOverlay.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);

                    } else {
                        overlayLayout.setVisibility(View.GONE);

                    }
                    bottomLayout.setVisibility(View.GONE);
                    break;

            }

            // Every row gets both listeners: the support layout runs onBackClick and the back
            // layout runs onHomeClick, going by the methods they call.
            supportLayout = v.findViewById(2131296835);
            supportLayout.setOnClickListener(v1 -> onBackClick(v1));
            backLayout = v.findViewById(2131296493);
            backLayout.setOnClickListener(v1 -> onHomeClick(v1));

            return v;
        }

        /**
         * Acts as the back button: finishes the activity and then calls
         * AdBannerHelper.destroyBanner().
         */
        private void onBackClick(View v1) {
            onBackPressed();
        }
        /**
         * Opens AllCategories_1 and then finishes this screen; the banner is not destroyed on this
         * path.
         */
        private void onHomeClick(View v1) {
            Intent intent = new Intent(getApplicationContext(), AllCategories_1.class);
            startActivity(intent);
            finish();
        }
    }
}
