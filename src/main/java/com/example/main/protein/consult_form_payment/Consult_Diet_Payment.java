/*
 * Sells one of two one-time Google Play products and shows the resulting token. The order type
 * saved under "orderConsultNo" picks both the product and the screen's theme: 1 means a dietitian
 * consultation, and any other value means a diet chart. onCreate reads shared preferences, starts
 * the BillingClient connection and wires the views. Once the connection succeeds, loadSkuDetails
 * queries both products and showPurchaseButton arms the token button. A completed purchase comes
 * back through onPurchasesUpdated to handlePurchase, which saves the order ID in
 * "recentPaymentPref", shows it in a dialog and consumes the purchase so the same product can be
 * bought again.
 */
package com.example.main.protein.consult_form_payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.R;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

public class Consult_Diet_Payment extends Activity implements PurchasesUpdatedListener {

    RelativeLayout topLayout,consultLayout,bottomLayout,headerLayout;
    TextView tokenText;
    Button tokenButton;
    TextView titleText, instructionText;
    BillingClient billingClient;
    /**
     * Order ID or purchase token of the latest purchase, persisted under "recentOrderId". An empty
     * string means nothing has been stored yet, and updateTokenDisplay then hides tokenText.
     */
    String recentOrderId;
    /**
     * orderType 1 selects the consultation product and the blue theme. Every other value,
     * including the default 0 when the preference is absent, selects the diet chart.
     */
    int orderType,dietCount,consultCount;
    SharedPreferences orderConsultPrefs,recentPaymentPrefs;
    /**
     * Callback for consumeAsync in handlePurchase. It only logs on an OK response and does nothing
     * for any other response code.
     */
    private void onPurchaseConsumed(BillingResult billingResult, String token) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.d("Billing", "Purchase consumed successfully: " + recentOrderId);
        }
    }
    /**
     * Finds the product for the current orderType and opens the Play purchase sheet. The outcome
     * arrives asynchronously in onPurchasesUpdated, not here.
     */
    private void startPurchase(List<SkuDetails> skuDetails, View v) {
        SkuDetails selected = null;

        // pick the product that matches the chosen order type
        for (SkuDetails sku : skuDetails) {
            // Example: with orderType 0 and results [consultation, chart], the first pass matches
            // neither test, the second matches "diet.chart", and the loop breaks. Each test names
            // a single product, so the order of the list does not change the choice.
            if (orderType == 1 && sku.getSku().equals("dietitian.consultation")) {
                selected = sku;
                break;
            }
            if (orderType != 1 && sku.getSku().equals("diet.chart")) {
                selected = sku;
                break;
            }

        }

        // With no match, for instance when the query returned only the other product, no flow is
        // launched and each press only logs an error.
        if (selected != null) {
            try {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(selected)
                        .build();
                billingClient.launchBillingFlow(this, flowParams);


            } catch (Exception e) {
                Log.e("Payment", "Payment Error", e);
            }
        } else {
            Log.e("Payment", "Matching SKU not found");
        }
    }
    /**
     * Result handler for querySkuDetailsAsync. Only an OK response with a non-null list replaces
     * the no-op listener set in onCreate, so after any failure the token button does nothing.
     */
    private void showPurchaseButton(BillingResult billingResult, List<SkuDetails> skuDetails) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (skuDetails != null) {
                tokenButton.setOnClickListener(v -> {
                    startPurchase(skuDetails, v);
                });

            }
        }
    }
    private void openCategories(View v) {
        startActivity(new Intent(Consult_Diet_Payment.this, AllCategories_1.class));
    }
    private void onBackButtonClicked(View v) {
        onBackPressed();
    }
    private void onBackCardClicked(View v) {
        onBackPressed();
    }
    private void openConsultDietician(View v) {
        startActivity(new Intent(this, ConsultDietician_payment.class));
    }
    private static void onNoopClick(View v) {
    }
    private void dismissAndOpenConsult(AlertDialog dialog, View v) {
        dialog.dismiss();
        startActivity(new Intent(Consult_Diet_Payment.this, ConsultDietician_payment.class));
    }
    /**
     * Hides the token line when no ID is stored. Otherwise it shows the line with wording that
     * follows orderType, replacing the generic text that handlePurchase sets.
     */
    private void updateTokenDisplay() {
        if (recentOrderId.isEmpty()) {
            tokenText.setVisibility(View.GONE);

        } else {
            tokenText.setVisibility(View.VISIBLE);
            if (orderType == 1) {
                tokenText.setText("Your Consultation Token ID is: " + recentOrderId);
            } else {
                tokenText.setText("Your Diet Chart Token ID is: " + recentOrderId);
            }

        }
    }
    private void showTokenDialog() {
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown and would replace a view set earlier. The findViewById calls below depend on
        // the custom layout being in place.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.special_token);

        dialog.setCancelable(true);

        TextView alert_message = dialog.findViewById(R.id.token_text);
        Button save_button = dialog.findViewById(R.id.okay_button);

        tokenText.setVisibility(View.VISIBLE);

        if (orderType == 1) {
            alert_message.setText("Your Consultation Token ID is:\n(" + recentOrderId+")");
        } else {
            alert_message.setText("Your Diet Chart Token ID is:\n(" + recentOrderId+")");
        }

        // Pressing OK closes the dialog and opens ConsultDietician_payment. Because the dialog is
        // cancelable, dismissing it another way leaves the user on this screen.
        save_button.setOnClickListener(v->{dismissAndOpenConsult(dialog,v);});

    }
    private void setupBillingClient() {
        // The billing library requires enablePendingPurchases before build(). setListener(this)
        // routes every purchase result to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(Consult_Diet_Payment.this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Products are queried only after a successful connection. If setup fails,
                // showPurchaseButton never runs and the button stays a no-op.
                if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                    loadSkuDetails();

                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // On OK, the preferences are written before handlePurchase runs, so "recentOrderId" first
        // receives the value held since the last load. handlePurchase then overwrites it with the
        // new ID for each purchased item.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            recentPaymentPrefs = getSharedPreferences("recentPaymentPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = recentPaymentPrefs.edit();
            editor.putString("recentOrderId", recentOrderId);
            String infoTOSave="you need to email this order number to our support team."+
                    "Please press following Button to send us your order number :-";
            editor.putString("info", infoTOSave);
            editor.apply();
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // cancelled by the user: nothing to store
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An owned item is not passed to handlePurchase here, so no dialog is shown and
            // nothing is consumed. Only the stored ID and the info text are rewritten.
            recentPaymentPrefs = getSharedPreferences("recentPaymentPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = recentPaymentPrefs.edit();
            editor.putString("recentOrderId", recentOrderId);
            String infoTOSave="you need to email this order number to our support team."+
                    "Please press following Button to send us your order number :-";
            editor.putString("info", infoTOSave);
            editor.apply();
        }
    }
        /**
         * Acts only on the PURCHASED state; pending purchases pass through untouched. It relies on
         * recentPaymentPrefs having been assigned in onCreate, onStart or onPurchasesUpdated.
         */
        void handlePurchase(Purchase purchase) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // Use the order ID, or the purchase token when there is none
                recentOrderId = purchase.getOrderId();
                if (recentOrderId == null || recentOrderId.isEmpty()) {
                    recentOrderId = purchase.getPurchaseToken();
                }

                tokenText.setText("Your Consultation token ID is: " + recentOrderId);


                SharedPreferences.Editor editor = recentPaymentPrefs.edit();
                editor.putString("recentOrderId", recentOrderId);
                editor.apply();
                showTokenDialog();
                updateTokenDisplay();

                Log.d("Billing", "Saved Order ID / Purchase Token: " + recentOrderId);

                // Consuming with the purchase token lets the same one-time product be bought
                // again. The ID is saved before this step, so it stays stored even if consumption
                // fails.
                ConsumeParams consumeParams= ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                ConsumeResponseListener listener = this::onPurchaseConsumed;
                billingClient.consumeAsync(consumeParams, listener);
            }
        }

    /**
     * Preferences are read before the views are wired so that orderType can choose the theme and
     * updateTokenDisplay can see the stored ID.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_diet_payment);
        orderConsultPrefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        orderType = orderConsultPrefs.getInt("orderConsultNo", 0);
        recentPaymentPrefs = getSharedPreferences("recentPaymentPref", MODE_PRIVATE);
        recentOrderId = recentPaymentPrefs.getString("recentOrderId", "");
        consultCount = recentPaymentPrefs.getInt("cCount",0);
        dietCount =  recentPaymentPrefs.getInt("dCount",0);

        // Only starts the asynchronous connection. The product query and the arming of the button
        // happen later, in its callback.
        setupBillingClient();
        topLayout= findViewById(R.id.TopCard_consult_terms);
        consultLayout = findViewById(R.id.consult_diet_topLayout);
        bottomLayout = findViewById(R.id.consult_Diet_top_bottom_layout);
        tokenButton = findViewById(R.id.token_get_button);
        tokenText = findViewById(R.id.token_text_value);
        instructionText = findViewById(R.id.affirm_text);
        headerLayout = findViewById(R.id.header_layout_consult_diet_payment);
        titleText = findViewById(R.id.title_text);

        if (orderType == 1) {
            titleText.setText("Consult Dietician");
            topLayout.setBackgroundResource(R.drawable.blue_button_1);
            consultLayout.setBackgroundResource(R.drawable.blue_button_1);
            bottomLayout.setBackgroundResource(R.drawable.level_card_background);
            headerLayout.setBackgroundResource(R.drawable.header_blue);
            tokenButton.setBackgroundResource(R.drawable.warning_blue);

            tokenButton.setTextColor(getColor(R.color.blue));
            instructionText.setText("Get your Consultation Token here:");

            tokenButton.setText("Get Consultation token");
        } else {
            titleText.setText("Get Personal Diet Chart");
            headerLayout.setBackgroundResource(R.drawable.header_green);
            bottomLayout.setBackgroundResource(R.drawable.last_section_green);
            consultLayout.setBackgroundResource(R.drawable.green_button_1);
            topLayout.setBackgroundResource(R.drawable.green_button_1);
            tokenButton.setBackgroundResource(R.drawable.green_button_1);
            tokenButton.setTextColor(getColor(R.color.blue));

            instructionText.setText("Get your Diet Chart Token here:");
            tokenButton.setText("Get Diet chart token");
        }
        findViewById(R.id.header_home).setOnClickListener(v -> openCategories(v));
        findViewById(R.id.header_back).setOnClickListener(v -> onBackButtonClicked(v));
        topLayout.setOnClickListener(v -> onBackCardClicked(v));
        consultLayout.setOnClickListener(v -> openConsultDietician(v));
        // Until product details load, a press on the token button does nothing. showPurchaseButton
        // later replaces this listener.
        tokenButton.setOnClickListener(v -> onNoopClick(v));

        updateTokenDisplay();


    }
    /**
     * Re-reads the preferences each time the screen becomes visible, so a changed order type or a
     * newly saved ID is picked up after returning from another screen. Only the text is refreshed;
     * the visibility of tokenText is left as it was.
     */
    @Override
    protected void onStart() {
        super.onStart();
        orderConsultPrefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        orderType = orderConsultPrefs.getInt("orderConsultNo", 0);
        recentPaymentPrefs = getSharedPreferences("recentPaymentPref", MODE_PRIVATE);
        recentOrderId = recentPaymentPrefs.getString("recentOrderId", "");
        consultCount = recentPaymentPrefs.getInt("cCount",0);
        dietCount =  recentPaymentPrefs.getInt("dCount",0);
        if (orderType == 1) {
            tokenText.setText("Your Consultation Token ID is: " + recentOrderId);
        } else {
            tokenText.setText("Your Diet Chart Token ID is: " + recentOrderId);
        }
    }

    /**
     * Queries both in-app products in one request, whatever the order type. startPurchase later
     * picks the matching one from the list handed to showPurchaseButton.
     */
    public void loadSkuDetails() {

        List<String> skuList = new ArrayList<>();
        skuList.add("dietitian.consultation");
        skuList.add("diet.chart");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(), this::showPurchaseButton);
    }
}
