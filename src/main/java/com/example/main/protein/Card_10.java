/*
 * A menu screen of cards that opens water-content screens, consultation booking, about,
 * business-support, share and pro-features screens, and sells a one-time ad-removal product
 * through Play Billing. It keeps three preference files: a step counter in "MyPref", a one-shot
 * flag in "delay" and a "check" flag in "payment" that stays true until the product is bought. On
 * create, and only while "check" is true, it runs a task that loads the banner and ads. Each water
 * card click advances the counter and sets the delay flag before opening its screen. The stop-ads
 * icon builds a billing client, queries the "stop.ads" product and launches the purchase flow, and
 * onPurchasesUpdated then clears "check", consumes the purchases and restarts into MainActivity.
 */
package com.example.main.protein;

import ads.AdManager;
import ads.AdBannerHelper;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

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

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Minrals.Water_Content_Activity;
import com.example.main.protein.Minrals.waterAct5;
import com.example.main.protein.Minrals.water_images;
import com.example.main.protein.Protein.MainActivity;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

public class Card_10 extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Static, so its value is shared by every instance of this screen; it is set to 2 when a
     * stored key of 4 is read in onCreate, or when advanceStateKey moves the counter from 1 or 2.
     */
    public static int stateFlag;
    /**
     * Mirrors "key" in "MyPref"; advanceStateKey moves it 0 to 1 to 2 to 3 and stops there, and
     * onCreate and onStart reload it from storage.
     */
    int stateKey = 0;
    static SharedPreferences myPrefs;
    /**
     * Replaced by a new client on each purchaseProduct call; handlePurchase consumes through
     * whichever client was built last.
     */
    static BillingClient billingClient;


    ImageView aboutIcon, stopAdsIcon, backIcon;
    RelativeLayout waterActivity5Card, waterCard1, waterCard2, waterCard3,
            waterCard0, waterCard4, waterCard5, waterImagesCard, shareAppLayout;
    LinearLayout consultOneLayout, consultTwoLayout, businessSupportLayout, aboutLayout;

    /**
     * True means the ad-free product has not been bought; it reads as true when "check" has never
     * been written.
     */
    public static Boolean paymentCheck;
    SharedPreferences payment;

    SharedPreferences delay;
    /**
     * Mirrors "ads" in "delay"; markAdsDelayed raises it from 0 to 1 once and never lowers it.
     */
    int adsShown;

    LinearLayout hiddenLayout1, hiddenLayout2, adLayout;
    FrameLayout adMob;
    int network = 0;

    /**
     * Returns true whenever an active network exists, without checking whether it is actually
     * connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing AllCategories_1 instance and drops any
     * activities above it. The banner is destroyed before finishing so it does not outlive this
     * screen.
     */
    @Override
    public void onBackPressed() {

        Intent i = new Intent(this, AllCategories_1.class);
        startActivity(i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));

        AdBannerHelper.destroyBanner();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_10);
        waterCard0 = findViewById(R.id.water_card_0);
        waterCard1 = findViewById(R.id.water_card_1);
        waterCard2 = findViewById(R.id.water_card_2);
        waterCard3 = findViewById(R.id.water_card_3);
        waterActivity5Card = findViewById(R.id.water_activity5_card);
        waterCard4 = findViewById(R.id.water_card_4);
        waterCard5 = findViewById(R.id.water_card_5);
        waterImagesCard = findViewById(R.id.water_images_card);

        stopAdsIcon = findViewById(R.id.paid_icon);
        aboutIcon = findViewById(R.id.about_icon);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        stateKey = myPrefs.getInt("key", 0);

        backIcon = findViewById(R.id.back_icon);
        backIcon.setOnClickListener(this::onBackClicked);

        delay = getSharedPreferences("delay", MODE_PRIVATE);
        adsShown = delay.getInt("ads", 0);


        hiddenLayout1 = findViewById(R.id.linear_layout_hidden_1);
        hiddenLayout1.setVisibility(View.GONE);

        hiddenLayout2 = findViewById(R.id.linear_layout_hidden_2);
        hiddenLayout2.setVisibility(View.GONE);

        adLayout = findViewById(R.id.ad_layout);
        adLayout.setVisibility(View.GONE);

        payment = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheck = payment.getBoolean("check", true);

        // Ads are loaded only while the ad-free purchase has not been made
        if (paymentCheck) {
            // Starting the task here keeps ad loading out of the layout setup; when the ad-free
            // product was bought, no banner or ads are loaded and the ad layout stays hidden.
            new Card_10.PurchaseCheckTask(this).execute();
        }

        View proFeatures = findViewById(R.id.all_pro_features_button);

        proFeatures.setOnClickListener(this::onProClicked);

        aboutIcon.setOnClickListener(this::onAboutIconClicked);


        stopAdsIcon.setOnClickListener(this::onStopAdsClicked);

        // A stored key of 4 is not produced by advanceStateKey, but if it is present the shared
        // flag is still raised to 2 on entry.
        if (stateKey == 4) {
            stateFlag = 2;
        }

        consultOneLayout = findViewById(R.id.book_consult_one);
        consultTwoLayout = findViewById(R.id.book_consult_two);
        aboutLayout = findViewById(R.id.about_layout_1);
        businessSupportLayout = findViewById(R.id.business_support_1);
        shareAppLayout = findViewById(R.id.share_app_layout_1);

        payment = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheck = payment.getBoolean("check", true);

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        stateKey = myPrefs.getInt("key", 0);

        // The connectivity result is replaced by the next branch, so network ends as 0 while
        // paymentCheck is true and 2 otherwise.
        if (isNetworkAvailable()) {
            network = 0;
        } else {
            network = 2;
        }
        if (!paymentCheck) {
            network = 2;
        } else {
            network = 0;
        }

        waterCard0.setOnClickListener(this::onWaterContent0Clicked);
        waterCard1.setOnClickListener(this::onWaterContent1Clicked);
        waterCard2.setOnClickListener(this::onWaterContent2Clicked);
        waterCard3.setOnClickListener(this::onWaterContent3Clicked);
        waterActivity5Card.setOnClickListener(this::onWaterActivity5Clicked);


        waterCard4.setOnClickListener(this::onWaterContent4Clicked);
        waterCard5.setOnClickListener(this::onWaterContent5Clicked);
        waterImagesCard.setOnClickListener(this::onWaterImagesClicked);

        consultOneLayout.setOnClickListener(this::onConsultOneClicked);
        consultTwoLayout.setOnClickListener(this::onConsultTwoClicked);
        aboutLayout.setOnClickListener(this::onAboutClicked);
        businessSupportLayout.setOnClickListener(this::onBusinessSupportClicked);
        Button proFeaturesButton = findViewById(R.id.pro_features);

        proFeaturesButton.setOnClickListener(this::onProFeaturesButtonClicked);
        shareAppLayout.setOnClickListener(this::onShareClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onProClicked(View view) {
        Intent i = new Intent(this, All_Pro_Features.class);
        startActivity(i);
    }

    /**
     * Every Water_Content_Activity card follows this pattern and differs only in the "num" extra,
     * 0 to 5, which tells that screen which content to show.
     */
    private void onWaterContent5Clicked(View view) {
        advanceStateKey();
        markAdsDelayed();
        Intent i = new Intent(this, Water_Content_Activity.class);
        i.putExtra("num", 5);
        startActivity(i);
    }

    private void onWaterImagesClicked(View view) {
        advanceStateKey();
        markAdsDelayed();
        Intent i = new Intent(this, water_images.class);
        startActivity(i);
    }

    /**
     * The chosen plan is passed through the "orderConsultPref" preferences, written with apply
     * before the screen starts, rather than as an intent extra.
     */
    private void onConsultOneClicked(View view) {
        SharedPreferences orderConsultPref =
                getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = orderConsultPref.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent i = new Intent(this, Contact_Dietician_page.class);
        startActivity(i);
    }

    private void onConsultTwoClicked(View view) {
        SharedPreferences orderConsultPref =
                getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = orderConsultPref.edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        Intent i = new Intent(this, Contact_Dietician_page.class);
        startActivity(i);
    }

    private void onAboutClicked(View view) {
        Intent i = new Intent(this, Aboutus.class);
        startActivity(i);
    }

    private void onBusinessSupportClicked(View view) {
        Intent i = new Intent(this, Choose_Bussiness_support.class);
        startActivity(i);
    }

    private void onProFeaturesButtonClicked(View view) {
        Intent i = new Intent(this.getApplicationContext(), All_Pro_Features.class);
        startActivity(i);
    }

    /**
     * Sends a plain-text message made of the app name and the app link string through a chooser.
     * If no activity can handle it, the exception is only logged and nothing is shown to the user.
     */
    private void onShareClicked(View view) {

        Intent s = new Intent(android.content.Intent.ACTION_SEND);
        s.setType("text/plain");
        s.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        s.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
        String sAux = "Hey! I recommend this app for " + getResources().getString(R.string.app_name) + ". Click this link to download\n\n";
        sAux += getResources().getString(R.string.appLInk);
        s.putExtra(Intent.EXTRA_TEXT, sAux);
        try {
            startActivity(Intent.createChooser(s, "Send mail..."));
        } catch (ActivityNotFoundException ignored) {
            ignored.printStackTrace();
        }
    }

    private void onAboutIconClicked(View view) {
        Intent about = new Intent(this, Aboutus.class);
        startActivity(about);
    }

    /**
     * An IllegalStateException raised while starting the purchase is shown as a prompt to add a
     * Google account instead of crashing the screen.
     */
    private void onStopAdsClicked(View view) {
        String productID = "stop.ads";

        try {
            purchaseProduct(productID);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
        }

    }

    private void onWaterContent0Clicked(View view) {
        advanceStateKey();
        markAdsDelayed();
        Intent i = new Intent(this, Water_Content_Activity.class);
        i.putExtra("num", 0);
        startActivity(i);
    }

    private void onWaterContent1Clicked(View view) {
        advanceStateKey();
        markAdsDelayed();
        Intent i = new Intent(this, Water_Content_Activity.class);
        i.putExtra("num", 1);
        startActivity(i);
    }

    private void onWaterContent2Clicked(View view) {
        advanceStateKey();
        markAdsDelayed();
        Intent i = new Intent(this, Water_Content_Activity.class);
        i.putExtra("num", 2);
        startActivity(i);
    }

    private void onWaterContent3Clicked(View view) {
        advanceStateKey();
        markAdsDelayed();
        Intent i = new Intent(this, Water_Content_Activity.class);
        i.putExtra("num", 3);
        startActivity(i);
    }

    private void onWaterActivity5Clicked(View view) {
        advanceStateKey();
        markAdsDelayed();
        Intent i = new Intent(this, waterAct5.class);
        startActivity(i);
    }

    private void onWaterContent4Clicked(View view) {
        advanceStateKey();
        markAdsDelayed();
        Intent i = new Intent(this, Water_Content_Activity.class);
        i.putExtra("num", 4);
        startActivity(i);
    }


    /**
     * A non-static inner class, so it can reach this activity's adMob and adLayout fields. Because
     * doInBackground does nothing, the only effect is that onPostExecute runs the ad loading on
     * the main thread after the task completes.
     */
    public class PurchaseCheckTask extends AsyncTask<Void, Void, Void> {

        private Context context;

        public PurchaseCheckTask(Context context) {
            this.context = context;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            // The ad frame is looked up here rather than in onCreate, so adMob stays null until
            // this task finishes.
            adMob = findViewById(R.id.ad_frame);
            AdBannerHelper.loadBanner(context, adMob, adLayout);

            AdManager.getInstance().loadAds(context);

        }
    }

    /**
     * Each call builds a fresh client with this activity as its purchase listener and connects
     * asynchronously. When setup finishes, it asks for the details of the single requested in-app
     * product and launches the purchase flow for it.
     */
    private void purchaseProduct(String productId) {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                List<String> skuList = new ArrayList<>();
                skuList.add(productId);
                SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
                skuDetailsParamsBuilder.setSkusList(skuList).setType("inapp");
                billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(), (skuResult, skuDetailsList) -> {
                    // Only one product id was requested, so the first entry of the returned list
                    // is that product's details.
                    if (skuResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(Card_10.this, flowParams);
                    }
                });
            }

            // A dropped connection is not acted on here; the next tap on the stop-ads icon builds
            // and connects a new client.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }


    /**
     * Moves the counter one step per call and stores each step with apply: 0 becomes 1; 1 becomes
     * 2 and raises the flag; 2 becomes 3 and raises the flag; any other value is left unchanged.
     * On a fresh install, the first card tap stores 1, the second stores 2, the third stores 3,
     * and later taps change nothing.
     */
    public void advanceStateKey() {
        if (stateKey == 0) {
            stateKey = 1;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = myPrefs.edit();
            editor1.putInt("key", stateKey);
            editor1.apply();

        } else if (stateKey == 1) {
            stateFlag = 2;
            stateKey = 2;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = myPrefs.edit();
            editor1.putInt("key", stateKey);
            editor1.apply();

        } else if (stateKey == 2) {
            stateFlag = 2;
            stateKey = 3;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = myPrefs.edit();
            editor1.putInt("key", stateKey);
            editor1.apply();
        }
    }

    /**
     * One-shot: the first card tap stores 1 under "ads", and later calls do nothing.
     */
    public void markAdsDelayed() {
        if (adsShown == 0) {
            adsShown = 1;
            delay = getSharedPreferences("delay", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = delay.edit();
            editor1.putInt("ads", adsShown);
            editor1.apply();
        }
    }

    /**
     * Reloads all three stored values, so changes written by other screens while this one was
     * stopped are in place before the screen becomes visible again.
     */
    @Override
    protected void onStart() {
        payment = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheck = payment.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        stateKey = myPrefs.getInt("key", 0);
        delay = getSharedPreferences("delay", MODE_PRIVATE);
        adsShown = delay.getInt("ads", 0);

        super.onStart();
    }

    void handlePurchase(Purchase purchase) {
        // A state of 1 is Purchase.PurchaseState.PURCHASED, so pending purchases are not consumed.
        // Consuming a completed purchase makes the same product available to buy again.
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = this::onPurchaseResponse;
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * On a successful consume, "check" is written false again in the "payment" file that onCreate
     * opened; the debug message is logged whatever the outcome.
     */
    private void onPurchaseResponse(BillingResult billingResult, String s) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SharedPreferences.Editor editor = payment.edit();
            editor.putBoolean("check", false);
            editor.apply();
        }
    }


    /**
     * OK with at least one completed purchase clears the stored and static ad flags, closes this
     * screen and opens MainActivity, and then every listed purchase goes to handlePurchase. A
     * response code of 1 is USER_CANCELED and is only logged. ITEM_ALREADY_OWNED clears the flags
     * without restarting the screen.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // A null list with an OK result carries nothing to record or consume, so the method
            // returns without changing anything.
            if (purchases == null) {
                return;
            }
            boolean purchased = false;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased = true;
                }
            }
            if (purchased) {
                SharedPreferences.Editor editor1 = payment.edit();
                editor1.putBoolean("check", false);
                editor1.apply();
                paymentCheck = false;
                finish();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == 1) {
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            SharedPreferences.Editor editor = payment.edit();
            editor.putBoolean("check", false);
            editor.apply();
            paymentCheck = false;
        }
    }
}
