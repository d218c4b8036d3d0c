/*
 * A hub screen that offers a one-time "unlock.pro" in-app purchase and links to the consult,
 * email-order, browse and about screens. The "pro" flag in the "unlock" preferences, read into
 * proUnlocked with a default of true, drives the behaviour. While it is true, the purchase layout
 * launches the billing flow once product details have loaded. Once it is false, the layout opens
 * All_Pro_Features and gets a different background in onStart. A successful or already-owned
 * purchase writes false to the flag, and a successful purchase also restarts the activity and
 * consumes the items.
 */
package com.example.main.protein;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.consult_form_payment.Email_order_Details;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;


public class Unlock_pro_features extends Activity implements PurchasesUpdatedListener {
    ImageView dieticianConsultButton;
    ImageView aboutButton;
    ImageView backButton;
    LinearLayout emailOrderLayout;
    SharedPreferences unlockPrefs;
    SharedPreferences subscribePrefs;
    BillingClient billingClient;
    String appName;
    boolean channelSubscribed;
    /**
     * Cached copy of the "pro" preference. It is true until a purchase or a support key writes
     * false, and true selects the buying path.
     */
    boolean proUnlocked;
    RelativeLayout purchaseLayout;
    ImageView menuAboutButton;
    ImageView closeButton;

    private void setupBillingClient() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // 0 is the value of BillingResponseCode.OK, so product details are fetched only
                // after a successful connection.
                if (billingResult.getResponseCode() == 0) {
                    queryProducts();
                }
            }
        });
    }

    private void onConsumeResponse(BillingResult billingResult, String outToken) {
        // Writes false only while the in-memory flag is still true, so a flag already cleared by
        // onPurchasesUpdated is left alone.
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && proUnlocked == true){
            SharedPreferences.Editor editor = unlockPrefs.edit();
            editor.putBoolean("pro", false);
            editor.apply();
        }
    }

    private void startPurchaseFlow(List<SkuDetails> mSkuDetailsList, View view) {
        // While the flag is true, the first fetched product is launched. Only
        // IllegalStateException is caught, and it is reported with a toast asking the user to add
        // an account.
        if(proUnlocked==true) {
            try {
                BillingFlowParams billingFlowParams;
                billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(mSkuDetailsList.get(0))
                        .build();
                billingClient.launchBillingFlow(this, billingFlowParams
                ).getResponseCode();

            } catch (IllegalStateException e) {
                e.printStackTrace();
                Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Once the flag is false, a tap opens All_Pro_Features instead of starting a purchase.
            startActivity(new Intent(this, All_Pro_Features.class));
        }
    }

    private void showPurchaseButton(BillingResult billingResult, List<SkuDetails> mSkuDetailsList) {
        if (billingResult.getResponseCode() == 0 && mSkuDetailsList != null) {
            // Replaces the openProFeatures listener from onCreate. Until details arrive, a tap
            // opens All_Pro_Features if the flag is false and otherwise does nothing.
            purchaseLayout.setOnClickListener(view -> startPurchaseFlow(mSkuDetailsList, view));
        }
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void openAboutUs(View view) {
        startActivity(new Intent(getApplicationContext(), Aboutus.class));
    }

    private void closeScreen(View view) {
        onBackPressed();
    }

    private void openAboutUsFromMenu(View view) {
        startActivity(new Intent(getApplicationContext(), Aboutus.class));
    }

    private void openEmailOrder(View view) {
        startActivity(new Intent(this, Email_order_Details.class));
    }

    /**
     * Both consult options store orderConsultNo in "orderConsultPref" before opening
     * Contact_Dietician_page: 2 for the dietician button, 1 for the consult button.
     */
    private void selectConsultOption2(View view) {
        SharedPreferences preferences = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("orderConsultNo", 2);
        edit.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }
    private void selectConsultOption1(View view) {
        SharedPreferences preferences = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("orderConsultNo", 1);
        edit.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));

    }

    private void openAllCategories(View view) {
        startActivity(new Intent(this, AllCategories_1.class));
    }

    private void openProFeatures(View view) {
        if(!proUnlocked)
            startActivity(new Intent(this, All_Pro_Features.class));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unlock_pro_features);
        // Billing starts before purchaseLayout is looked up. This relies on showPurchaseButton,
        // which uses purchaseLayout, running only after onCreate has finished.
        setupBillingClient();
        aboutButton = findViewById(R.id.about_us);
        backButton = findViewById(R.id.back_button);
        emailOrderLayout = findViewById(R.id.layout_email_order);
        subscribePrefs = getSharedPreferences("subscribe", Context.MODE_PRIVATE);
        channelSubscribed = subscribePrefs.getBoolean("channel", true);
        unlockPrefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        // The default of true means a fresh install starts on the buying path.
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        appName = getResources().getString(R.string.app_name);
        backButton.setOnClickListener(view -> goBack(view));
        aboutButton.setOnClickListener(view -> openAboutUs(view));
        purchaseLayout = findViewById(R.id.layout_layer_pro);
        dieticianConsultButton = findViewById(R.id.dietician_consult_button);
        // These resolve to the same views as aboutButton and backButton, so the listeners set
        // below replace the earlier ones; both pairs do the same thing.
        menuAboutButton = findViewById(R.id.about_us);
        closeButton = findViewById(R.id.back_button);
        closeButton.setOnClickListener(view -> closeScreen(view));
        menuAboutButton.setOnClickListener(view -> openAboutUsFromMenu(view));
        emailOrderLayout.setOnClickListener(view -> openEmailOrder(view));
        dieticianConsultButton.setOnClickListener(view -> selectConsultOption2(view));
        findViewById(R.id.consult_button).setOnClickListener(view -> selectConsultOption1(view));
        findViewById(R.id.browse_button).setOnClickListener(view -> openAllCategories(view));
        // A placeholder until showPurchaseButton swaps in the purchase listener.
        purchaseLayout.setOnClickListener(view -> openProFeatures(view));
    }
    @Override
    public void onBackPressed()
    {
        // Back simply finishes this activity.
        finish();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Only the false state changes the background; otherwise the layout's own background is
        // kept.
        if(!proUnlocked){
            purchaseLayout.setBackgroundResource(R.drawable.concrete_wall);
        }
    }
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // On OK the flag is cleared, then the activity finishes and restarts with its own intent
        // so the new instance reads the updated flag. The purchases are then consumed through this
        // instance's billing client.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if(proUnlocked){
                SharedPreferences.Editor editor = unlockPrefs.edit();
                editor.putBoolean("pro", false);
                editor.apply();
                proUnlocked = false;
            }

            finish();
            startActivity(getIntent());
            if (purchases != null) {
                for (Purchase purchase:purchases) {
                    acknowledgePurchase(purchase);
                }
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a", "a");
            // The user cancelled the purchase flow.
        } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ) {
            // An already-owned item is treated as bought: the flag is cleared without consuming or
            // restarting.
            if(proUnlocked){
                SharedPreferences.Editor editor = unlockPrefs.edit();
                editor.putBoolean("pro", false);
                editor.apply();
                proUnlocked = false;
            }

        }
    }
    /**
     * Consumes PURCHASED items so the one-time product can be bought again; pending purchases are
     * skipped.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            ConsumeResponseListener listener = (billingResult, outToken) -> onConsumeResponse(billingResult, outToken);
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Requests details for the single in-app id "unlock.pro" and passes them to
     * showPurchaseButton.
     */
    public void queryProducts() {
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(),(billingResult, mSkuDetailsList) -> showPurchaseButton(billingResult, mSkuDetailsList));
    }


}
