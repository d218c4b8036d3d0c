/*
 * Shows a grid of food-category cards and support links, and sells a one-time "stop.ads" purchase
 * that turns off ads. Each category tap first advances a persisted visit counter ("MyPref"/"key"),
 * then sets a one-way ads-delay flag ("delay"/"ads"), then opens a detail screen with the category
 * index in the "num" extra. The "payment"/"check" preference, which defaults to true, decides in
 * onCreate whether a banner is loaded. A successful or already-owned purchase sets it to false
 * through the Play Billing callbacks. onStart re-reads all three preference files, so values
 * changed on other screens are picked up when the user returns.
 */
package com.example.main.protein;

import ads.AdBannerHelper;
import ads.AdManager;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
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

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Fat.FatActivity11;
import com.example.main.protein.Fat.Fat_Comman_Activity;
import com.example.main.protein.Fat.Top_healthy_fat;
import com.example.main.protein.Protein.MainActivity;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

public class Card_2 extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Only written in this class: set to 2 when the visit counter moves from 1 to 2 or from 2 to
     * 3, or when the stored counter is 4 at creation.
     */
    public static int adsCounter;
    /**
     * True means ads are still shown; it mirrors "payment"/"check" and is set to false once the
     * ad-removal purchase succeeds or is already owned.
     */
    public static Boolean paymentCheck;
    /**
     * Rebuilt on every purchase attempt; the billing callbacks reach it through this static field
     * rather than a local variable.
     */
    static BillingClient billingClient;
    static SharedPreferences myPrefs;
    /**
     * After onCreate this ends up 0 when paymentCheck is true and 2 otherwise, whatever the
     * network lookup returned.
     */
    int networkState = 0;
    ImageView aboutButton;
    ImageView backButton;
    FrameLayout bannerContainer;
    RelativeLayout category0Layout;
    RelativeLayout category10Layout;
    RelativeLayout category11Layout;
    RelativeLayout category15Layout;
    RelativeLayout category1Layout;
    RelativeLayout category2Layout;
    RelativeLayout category3Layout;
    RelativeLayout category4Layout;
    RelativeLayout category5Layout;
    RelativeLayout category6Layout;
    RelativeLayout category7Layout;
    RelativeLayout category8Layout;
    RelativeLayout category9Layout;
    LinearLayout businessSupportLayout;
    LinearLayout hiddenLayout0;
    LinearLayout hiddenLayout1;
    LinearLayout hiddenLayout2;
    SharedPreferences Paymentpreference;
    SharedPreferences delayPreference;
    LinearLayout aboutUsLayout;
    /**
     * In-memory copy of "delay"/"ads": 0 until the first category or top-fat tap, then 1 for good.
     */
    int adsDelay = 0;
    ImageView removeAdsButton;
    LinearLayout orderConsultOneLayout;
    LinearLayout orderConsultTwoLayout;
    /**
     * In-memory copy of "MyPref"/"key", the visit counter that incrementVisitCount moves from 0 up
     * to 3.
     */
    int sharedPreferenceVariable = 0;
    RelativeLayout shareLayout;
    RelativeLayout topHealthyFatLayout;

    /**
     * The "connectivity" string is the connectivity system service name; the result is true
     * whenever any active network exists, even one that is not yet connected.
     */
    private boolean isNetworkAvailable() {
        return ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo() != null;
    }


    /**
     * Called after a consume request; a response code of 0 (OK) writes the ad-free state to the
     * payment preferences. Any other code is only logged.
     */
    private void onConsumeResponse(BillingResult billingResult, String token) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            SharedPreferences.Editor edit = this.Paymentpreference.edit();
            edit.putBoolean("check", false);
            edit.apply();
        }
    }

    private void onBackClicked(View view){
        onBackPressed();
    }
    private void openAllProFeatures(View view){
        startActivity(new Intent(this, All_Pro_Features.class));
    }
    /**
     * Every category opener follows the same order: bump the visit counter, set the ads-delay
     * flag, then start the shared detail activity with its index in "num".
     */
    private void openCategory6(View view) {
        incrementVisitCount();
        markAdsDelay();
       startActivity(new Intent(Card_2.this, com.example.main.protein.Fat.Fat_Comman_Activity.class).putExtra("num", 6));
    }
    private void openCategory7(View view) {
        incrementVisitCount();
        markAdsDelay();
        startActivity(new Intent(Card_2.this, com.example.main.protein.Fat.Fat_Comman_Activity.class).putExtra("num", 7));
    }

    private void openCategory8(View view) {
        incrementVisitCount();
        markAdsDelay();
        startActivity(new Intent(Card_2.this, com.example.main.protein.Fat.Fat_Comman_Activity.class).putExtra("num", 8));
    }

    private void openCategory9(View view) {
        incrementVisitCount();
        markAdsDelay();
        startActivity(new Intent(Card_2.this, com.example.main.protein.Fat.Fat_Comman_Activity.class).putExtra("num", 9));
    }

    private void openCategory10(View view) {
        incrementVisitCount();
        markAdsDelay();
        startActivity(new Intent(Card_2.this, com.example.main.protein.Fat.Fat_Comman_Activity.class).putExtra("num", 10));
    }

    /**
     * Unlike the other categories, index 15 is sent to FatActivity11 instead of
     * Fat_Comman_Activity.
     */
    private void openCategory15(View view) {
        incrementVisitCount();
        markAdsDelay();
        startActivity(new Intent(Card_2.this, FatActivity11.class).putExtra("num", 15));
    }

    private void openCategory11(View view) {
        incrementVisitCount();
        markAdsDelay();
        startActivity(new Intent(Card_2.this, com.example.main.protein.Fat.Fat_Comman_Activity.class).putExtra("num", 11));
    }

    /**
     * Sets only the ads-delay flag; this tap does not advance the visit counter.
     */
    private void openTopHealthyFat(View view) {
        markAdsDelay();
        startActivity(new Intent(Card_2.this, Top_healthy_fat.class));
    }
    /**
     * Stores which consult option was chosen (1 here, 2 in orderConsultTwo) under
     * "orderConsultPref" before opening the shared dietician page. apply() updates the in-memory
     * preferences at once, so the next screen can read the value.
     */
    private void orderConsultOne(View view) {

        SharedPreferences.Editor edit = getSharedPreferences("orderConsultPref", 0).edit();
        edit.putInt("orderConsultNo", 1);
        edit.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    private void orderConsultTwo(View view) {

        SharedPreferences.Editor edit = getSharedPreferences("orderConsultPref", 0).edit();
        edit.putInt("orderConsultNo", 2);
        edit.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    private void openAboutUs(View view) {
        startActivity(new Intent(this, Aboutus.class));
    }
    private void openAboutUsFromLayout(View view) {
        startActivity(new Intent(Card_2.this, Aboutus.class));
    }

    private void openBusinessSupport(View view) {
        startActivity(new Intent(Card_2.this, Choose_Bussiness_support.class));
    }
    private void openAllProFeaturesFromContext(View view){
        startActivity(new Intent(getApplicationContext(), All_Pro_Features.class));
    }

    /**
     * Builds a plain-text share message from the category-name and store-link string resources and
     * shows a chooser. The catch covers devices with no app that can handle the send intent.
     */
    private void shareApp(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra("android.intent.extra.SUBJECT", "" + getResources().getString(R.string.favourite_category_name));
        intent.putExtra("android.intent.extra.TEXT", "Hey! I recommend this app for " + getResources().getString(R.string.favourite_category_name) + ". Click this link to download\n\n" + getResources().getString(R.string.playstorelink));
        try {
            startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Starts the billing flow for the "stop.ads" product. An IllegalStateException during setup is
     * reported as a missing Google account.
     */
    private void saveRemoveAds(View view) {
        try {
            startPurchase("stop.ads");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Toast.makeText(Card_2.this, "Please add your google account", Toast.LENGTH_SHORT).show();
        }

    }
    private void openCategory0(View view) {
        incrementVisitCount();
        markAdsDelay();
        startActivity(new Intent(Card_2.this, com.example.main.protein.Fat.Fat_Comman_Activity.class).putExtra("num", 0));
    }

    /**
     * Despite its name, this opens category index 1 and is wired to category1Layout.
     */
    private void openDhal(View view) {
        incrementVisitCount();
        markAdsDelay();
        startActivity(new Intent(Card_2.this, com.example.main.protein.Fat.Fat_Comman_Activity.class).putExtra("num", 1));
    }

    private void openCategory2(View view) {
        incrementVisitCount();
        markAdsDelay();
        startActivity(new Intent(Card_2.this, com.example.main.protein.Fat.Fat_Comman_Activity.class).putExtra("num", 2));
    }

    private void openCategory3(View view) {
        incrementVisitCount();
        markAdsDelay();
        startActivity(new Intent(Card_2.this, com.example.main.protein.Fat.Fat_Comman_Activity.class).putExtra("num", 3));
    }

    private void openCategory4(View view) {
        incrementVisitCount();
        markAdsDelay();
        startActivity(new Intent(Card_2.this, com.example.main.protein.Fat.Fat_Comman_Activity.class).putExtra("num", 4));
    }

    private void openCategory5(View view) {
        incrementVisitCount();
        markAdsDelay();
        startActivity(new Intent(Card_2.this, com.example.main.protein.Fat.Fat_Comman_Activity.class).putExtra("num", 5));
    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(Card_2.this, AllCategories_1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        AdBannerHelper.destroyBanner();
        finish();

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.card_2);
        category0Layout = (RelativeLayout) findViewById(R.id.cardViewCategory0Layout);
        category1Layout = (RelativeLayout) findViewById(R.id.cardViewCategory1Layout);
        category2Layout = (RelativeLayout) findViewById(R.id.cardViewCategory2Layout);
        category3Layout = (RelativeLayout) findViewById(R.id.cardViewCategory3Layout);
        category4Layout = (RelativeLayout) findViewById(R.id.cardViewCategory4Layout);
        category5Layout = (RelativeLayout) findViewById(R.id.cardViewCategory5Layout);
        category6Layout = (RelativeLayout) findViewById(R.id.cardViewCategory6Layout);
        category7Layout = (RelativeLayout) findViewById(R.id.cardViewCategory7Layout);
        category8Layout = (RelativeLayout) findViewById(R.id.cardViewCategory8Layout);
        category9Layout = (RelativeLayout) findViewById(R.id.cardViewCategory9Layout);
        removeAdsButton = (ImageView) findViewById(R.id.removeAdsButton);
        aboutButton = (ImageView) findViewById(R.id.aboutButton);
        Paymentpreference = getSharedPreferences("payment", 0);
        // A missing "check" key counts as not paid, so fresh installs show ads.
        paymentCheck = Boolean.valueOf(Paymentpreference.getBoolean("check", true));
        myPrefs = getSharedPreferences("MyPref", 0);
        this.sharedPreferenceVariable = myPrefs.getInt("key", 0);
        backButton = (ImageView) findViewById(R.id.backButton);
        backButton.setOnClickListener(view -> onBackClicked(view));

        this.delayPreference = getSharedPreferences("delay", 0);
        this.adsDelay = Card_2.this.delayPreference.getInt("ads", 0);
        hiddenLayout0 = (LinearLayout) findViewById(R.id.hiddenLayout0);
        // All three hidden layouts start gone; hiddenLayout2 is handed to the banner helper when a
        // banner loads.
        hiddenLayout0.setVisibility(View.GONE);
        hiddenLayout1 = (LinearLayout) findViewById(R.id.hiddenLayout1);
        hiddenLayout1.setVisibility(View.GONE);
        hiddenLayout2 = (LinearLayout) findViewById(R.id.hiddenLayout2);
        hiddenLayout2.setVisibility(View.GONE);

        findViewById(R.id.cardViewAllProfeature).setOnClickListener(view -> openAllProFeatures(view));

        aboutButton.setOnClickListener(view -> openAboutUs(view));
        // The banner is only requested for users who have not bought ad removal.
        if (paymentCheck) {
            new BannerLoadTask(getApplicationContext()).execute();
        }


        removeAdsButton.setOnClickListener(view -> saveRemoveAds(view));
        // incrementVisitCount here stops at 3, so this branch only fires when the stored counter
        // already holds 4.
        if (sharedPreferenceVariable == 4) {
            adsCounter = 2;
        }
        category10Layout = (RelativeLayout) findViewById(R.id.cardViewCategory10Layout);
        category11Layout = (RelativeLayout) findViewById(R.id.cardViewCategory11Layout);
        topHealthyFatLayout = (RelativeLayout) findViewById(R.id.cardViewTopHealthyFatLayout);
        shareLayout = (RelativeLayout) findViewById(R.id.cardViewShareLayout);
        orderConsultOneLayout = (LinearLayout) findViewById(R.id.orderConsultOneLayout);
        orderConsultTwoLayout = (LinearLayout) findViewById(R.id.orderConsultTwoLayout);
        aboutUsLayout = (LinearLayout) findViewById(R.id.aboutUsLayout);
        businessSupportLayout = (LinearLayout) findViewById(R.id.businessSupportLayout);
        category15Layout = (RelativeLayout) findViewById(R.id.cardViewCategory15Layout);

        myPrefs = getSharedPreferences("MyPref", 0);
        this.sharedPreferenceVariable = myPrefs.getInt("key", 0);
        if (isNetworkAvailable()) {
            networkState = 0;
        } else {
            networkState = 2;
        }
        // The payment flag overrides the network result
        if (!paymentCheck) {
            networkState = 2;
        } else {
            networkState = 0;
        }


        // Taps on the category cards go to their index-specific openers; category1Layout goes to
        // openDhal.
        category0Layout.setOnClickListener(view -> openCategory0(view));
        category1Layout.setOnClickListener(view -> openDhal(view));
        category2Layout.setOnClickListener(view -> openCategory2(view));
        category3Layout.setOnClickListener(view -> openCategory3(view));
        category4Layout.setOnClickListener(view -> openCategory4(view));
        category5Layout.setOnClickListener(view -> openCategory5(view));
        category6Layout.setOnClickListener(view -> openCategory6(view));
        category7Layout.setOnClickListener(view -> openCategory7(view));
        category8Layout.setOnClickListener(view -> openCategory8(view));
        category9Layout.setOnClickListener(view -> openCategory9(view));
        category10Layout.setOnClickListener(view -> openCategory10(view));
        category11Layout.setOnClickListener(view -> openCategory11(view));
        topHealthyFatLayout.setOnClickListener(view -> openTopHealthyFat(view));

        shareLayout.setOnClickListener(view -> shareApp(view));
        orderConsultOneLayout.setOnClickListener(view -> orderConsultOne(view));
        orderConsultTwoLayout.setOnClickListener(view -> orderConsultTwo(view));
        aboutUsLayout.setOnClickListener(view -> openAboutUsFromLayout(view));
        businessSupportLayout.setOnClickListener(view -> openBusinessSupport(view));
        Button button = (Button) findViewById(R.id.buttonAllProFeatures);


        // This button and the all-pro-features card open the same screen, this one through the
        // application context.
        button.setOnClickListener(view -> openAllProFeaturesFromContext(view));
        category15Layout.setOnClickListener(view -> openCategory15(view));


    }

    /**
     * Does no background work. onPostExecute runs on the main thread, looks up the banner
     * container and loads the banner into it, then starts loading other ads. As a non-static inner
     * class it keeps a reference to the activity; the annotation silences the lint warning about
     * that.
     */
    @SuppressLint("StaticFieldLeak")
    public class BannerLoadTask extends AsyncTask<Void, Void, Void> {
        private Context appContext;

        public BannerLoadTask(Context appContext){
            this.appContext = appContext;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            Card_2.this.bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);
            AdBannerHelper.loadBanner(appContext, bannerContainer, hiddenLayout2);
            AdManager.getInstance().loadAds(appContext);
        }
    }

    @Override
    protected void onStart() {
        // Preferences are re-read before super.onStart so that the purchase state, visit counter
        // and delay flag reflect changes made while another screen was in front.
        this.Paymentpreference = getSharedPreferences("payment", 0);
        paymentCheck = Boolean.valueOf(this.Paymentpreference.getBoolean("check", true));
        myPrefs = getSharedPreferences("MyPref", 0);
        this.sharedPreferenceVariable = myPrefs.getInt("key", 0);
        this.delayPreference = getSharedPreferences("delay", 0);
        this.adsDelay = Card_2.this.delayPreference.getInt("ads", 0);
        super.onStart();

    }

    /**
     * Advances the counter one step per category tap and writes each new value to "MyPref"/"key".
     * Trace: 0 becomes 1 and adsCounter is left alone; 1 becomes 2 and 2 becomes 3, both setting
     * adsCounter to 2. At 3 or more nothing changes.
     */
    public void incrementVisitCount() {
        int i = this.sharedPreferenceVariable;
        if (i == 0) {
            this.sharedPreferenceVariable = 1;
            myPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor edit = myPrefs.edit();
            edit.putInt("key", this.sharedPreferenceVariable);
            edit.apply();
        } else if (i == 1) {
            adsCounter = 2;
            this.sharedPreferenceVariable = 2;
            myPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor edit2 = myPrefs.edit();
            edit2.putInt("key", this.sharedPreferenceVariable);
            edit2.apply();
        } else if (i == 2) {
            adsCounter = 2;
            this.sharedPreferenceVariable = 3;
            myPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor edit3 = myPrefs.edit();
            edit3.putInt("key", this.sharedPreferenceVariable);
            edit3.apply();
        }
    }

    /**
     * One-way flag: the first call stores 1 under "delay"/"ads" and later calls write nothing,
     * because adsDelay is no longer 0.
     */
    public void markAdsDelay() {
        int i = this.adsDelay;
        if (i == 0) {
            this.adsDelay = 1;
            this.delayPreference = getSharedPreferences("delay", 0);
            SharedPreferences.Editor edit = this.delayPreference.edit();
            edit.putInt("ads", this.adsDelay);
            edit.apply();
        }
    }

    /**
     * Builds a new client with this activity as the purchase listener, then connects. When setup
     * finishes it asks for "inapp" product details for the SKU and launches the purchase screen
     * with the first result. A non-OK or empty result launches nothing.
     */
    private void startPurchase(final String sku) {
        billingClient = BillingClient.newBuilder(Card_2.this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            private void onSkuDetailsResult(BillingResult billingResult, List list) {
                if (billingResult.getResponseCode() == 0 && list != null && !list.isEmpty()) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) list.get(0)).build();
                    Card_2.billingClient.launchBillingFlow(Card_2.this, flowParams);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                List arrayList = new ArrayList();
                arrayList.add(sku);
                SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                builder.setSkusList(arrayList).setType("inapp");
                // The details callback arrives asynchronously, so the billing flow starts only
                // after both the connection and the details query have returned.
                Card_2.billingClient.querySkuDetailsAsync(builder.build(), (skuResult, skuList) -> onSkuDetailsResult(skuResult, skuList));
            }
        });
    }

    /**
     * State 1 is PURCHASED, so pending purchases are skipped. Consuming the purchase makes the
     * product buyable again, and the consume callback writes the ad-free flag a second time.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener consumeListener = (billingResult, token) -> onConsumeResponse(billingResult, token);
            billingClient.consumeAsync(consumeParams, consumeListener);
        }
    }

    /**
     * Code 0 (OK) saves the ad-free state, finishes this screen, opens MainActivity and then
     * consumes each returned purchase. finish() only schedules destruction, so the loop still
     * runs. Code 1 (user canceled) is only logged. Code 7 (item already owned) restores the
     * ad-free state without leaving the screen.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == 0) {
            SharedPreferences.Editor edit = this.Paymentpreference.edit();
            edit.putBoolean("check", false);
            edit.apply();
            // The static copy is updated as well, so code that reads Card_2.paymentCheck sees the
            // change without re-reading the preferences.
            paymentCheck = Boolean.valueOf(false);
            finish();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            if (list != null) {
                for (Purchase purchase : (List<Purchase>) list) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {
            SharedPreferences.Editor edit2 = this.Paymentpreference.edit();
            edit2.putBoolean("check", false);
            edit2.apply();
            paymentCheck = Boolean.valueOf(false);
        }
    }
}
