/*
 * Shows six food-category tiles that each open ProteinImagesSet with a category key, plus links to
 * the about and support screens. Each creation bumps a visit counter in the "AdsPref" preferences.
 * A banner is loaded in onCreate only while the "check" flag in "payment" is still true and the
 * count exceeds 2. The pro button starts as a no-op: connectBilling opens Play Billing,
 * queryPurchases fetches the "stop.ads" product, and setupBuyListener then attaches a
 * PurchaseClickListener. A successful or already-owned purchase clears "check" in
 * onPurchasesUpdated, and a completed one is then consumed.
 */
package com.example.main.protein.Protein;

import ads.AdBannerHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Aboutus;
import com.example.main.protein.Amino.AminoMainActivity;
import com.example.main.protein.R;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

public class ProteinImages extends Activity implements View.OnClickListener, PurchasesUpdatedListener {

    private static final String TAG = "ContentValues";

    LinearLayout pulseLayout, dairyLayout, fishLayout, fruitLayout, meatLayout, vegetableLayout;
    SharedPreferences paymentPrefs;
    /**
     * Mirror of "check" in "payment", default true; true means the stop-ads purchase is not
     * recorded and the banner may load.
     */
    Boolean adsStopped;
    LinearLayout proButton;
    ImageView closeButton;
    int savedKey;
    SharedPreferences appPrefs;
    FrameLayout adContainer;
    /**
     * Number of times this screen has been created, stored under "AdCount"; it decides when the
     * banner starts.
     */
    int adCount = 0;
    SharedPreferences adPrefs;
    BillingClient billingClient;
    LinearLayout hiddenLayout;

    /**
     * Attaches the real purchase listener only when the details query returned code 0 and a list;
     * otherwise the no-op stays on the pro button.
     */
    private void setupBuyListener(BillingResult billingResult, List skuDetailsList) {
        if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {

            proButton.setOnClickListener(new PurchaseClickListener(this, skuDetailsList));

        }
    }

    private void openSupport(View v) {
        Intent downloadPage = new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(downloadPage);
    }

    private void closeScreen(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protein_images);
        adPrefs = getSharedPreferences("AdsPref", 0);
        adCount = adPrefs.getInt("AdCount", 0);
        appPrefs = getSharedPreferences("MyPref", 0);
        savedKey = appPrefs.getInt("key", 0);

        // With counts that start at 0 and only grow through this block, the condition holds on
        // every creation. Example: the first visit reads 0 and saves 1, the second saves 2, and
        // the third saves 3, the first count to pass the > 2 banner check below.
        if (adCount >= 0) {
            adPrefs = getSharedPreferences("AdsPref", 0);
            adCount++;
            SharedPreferences.Editor adEditor = adPrefs.edit();
            adEditor.putInt("AdCount", adCount);
            adEditor.apply();
        }

        closeButton = (ImageView) findViewById(R.id.close_button);
        pulseLayout = (LinearLayout) findViewById(R.id.pulse_layout);
        dairyLayout = (LinearLayout) findViewById(R.id.dairy_layout);
        fishLayout = (LinearLayout) findViewById(R.id.fish_layout);
        fruitLayout = (LinearLayout) findViewById(R.id.fruit_layout);
        meatLayout = (LinearLayout) findViewById(R.id.meat_layout);
        vegetableLayout = (LinearLayout) findViewById(R.id.vegetable_layout);
        proButton = findViewById(R.id.buy_pro_button);

        hiddenLayout = findViewById(R.id.hiddenLayout);
        // Starts hidden; AdBannerHelper.loadBanner receives it together with the ad container.
        hiddenLayout.setVisibility(View.GONE);


        pulseLayout.setOnClickListener(this);
        dairyLayout.setOnClickListener(this);
        fishLayout.setOnClickListener(this);
        fruitLayout.setOnClickListener(this);
        meatLayout.setOnClickListener(this);
        vegetableLayout.setOnClickListener(this);
        findViewById(R.id.about_us).setOnClickListener(this);

        paymentPrefs = getSharedPreferences("payment", 0);
        adsStopped = paymentPrefs.getBoolean("check", true);

        Button downloadButton = (Button) findViewById(R.id.download_button);
        downloadButton.setOnClickListener(v -> openSupport(v));
        closeButton.setOnClickListener(v -> closeScreen(v));
        connectBilling();
        // No-op until setupBuyListener replaces it with a PurchaseClickListener once product
        // details arrive.
        proButton.setOnClickListener(v -> {

        });
        // Decided once per creation; onStart reloads the flag and counter but does not load or
        // remove the banner.
        if (adsStopped && adCount > 2) {
            adContainer = findViewById(R.id.adView);
            AdBannerHelper.loadBanner(ProteinImages.this, adContainer, hiddenLayout);
        }
    }

    /**
     * Refreshes the stop-ads flag and the counter each time the screen becomes visible, so
     * onPurchasesUpdated tests the stored flag.
     */
    @Override
    protected void onStart() {
        paymentPrefs = getSharedPreferences("payment", 0);
        adsStopped = paymentPrefs.getBoolean("check", true);
        adPrefs = getSharedPreferences("AdsPref", 0);
        adCount = adPrefs.getInt("AdCount", 0);
        super.onStart();
    }

    /**
     * Asks Play for the details of the in-app product "stop.ads"; the answer is handed to
     * setupBuyListener.
     */
    public void queryPurchases() {
        // Query the details of the ad removal product.
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        SkuDetailsParams.Builder params =SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> setupBuyListener(billingResult, skuDetailsList));

    }


    /**
     * Billing client with this activity as purchase listener. Only a setup result of 0 (OK) leads
     * to the details query, and a disconnect has an empty handler.
     */
    private void connectBilling() {
        billingClient = BillingClient.newBuilder(ProteinImages.this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                if (billingResult.getResponseCode() == 0) {

                    queryPurchases();

                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });


    }

    /**
     * Code 0 (OK) clears "check", moves on to AminoMainActivity and consumes the purchases; 1
     * (user cancelled) only logs; 7 (already owned) clears "check" without leaving. There is no
     * purchaseStep, since "stop.ads" is the only product this screen requests.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0) {
            if (adsStopped) {
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                adsStopped = false;
            }
            finish();
            startActivity(
                    new Intent(getApplicationContext(), AminoMainActivity.class));
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {

            Log.d("a","a");
        } else if (billingResult.getResponseCode() == 7) {
            if (adsStopped) {
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                adsStopped = false;
            }
        }
    }

    /**
     * Consumes purchases in state 1 (PURCHASED) so the product can be bought again. The consume
     * result rewrites "check" as false only if adsStopped is still true, and the field itself is
     * not changed there.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(
                        BillingResult billingResult,
                        String purchaseToken
                ) {
                    Log.i(TAG, billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == 0) {
                        if (adsStopped) {
                            SharedPreferences.Editor editor = paymentPrefs.edit();
                            editor.putBoolean("check", false);
                            editor.apply();

                        }

                    }
                }
            };
            billingClient.consumeAsync(consumeParams, consumeListener);
        }
    }

    /**
     * Routes taps by view id; the six category tiles differ only in the key string sent to
     * ProteinImagesSet. The lint suppression covers switching on R.id values.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about_us:
                startActivity(new Intent(this, Aboutus.class));
                break;

            case R.id.pulse_layout:
                Intent pulseIntent = new Intent(this, ProteinImagesSet.class);
                pulseIntent.putExtra("key", "pulse");
                startActivity(pulseIntent);
                break;

            case R.id.dairy_layout:
                Intent dairyIntent = new Intent(this, ProteinImagesSet.class);
                dairyIntent.putExtra("key", "dairy");
                startActivity(dairyIntent);
                break;

            case R.id.fish_layout:
                Intent fishIntent = new Intent(this, ProteinImagesSet.class);
                fishIntent.putExtra("key", "fish");
                startActivity(fishIntent);
                break;

            case R.id.fruit_layout:
                Intent fruitIntent = new Intent(this, ProteinImagesSet.class);
                fruitIntent.putExtra("key", "fruit");
                startActivity(fruitIntent);
                break;

            case R.id.meat_layout:
                Intent meatIntent = new Intent(this, ProteinImagesSet.class);
                meatIntent.putExtra("key", "meat");
                startActivity(meatIntent);
                break;

            case R.id.vegetable_layout:
                Intent vegIntent = new Intent(this, ProteinImagesSet.class);
                // "Vegetable" is capitalised while the other five keys are lowercase, and the
                // receiving screen gets the exact string.
                vegIntent.putExtra("key", "Vegetable");
                startActivity(vegIntent);
                break;

            default:
                break;
        }

    }
}
