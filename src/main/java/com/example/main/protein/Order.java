/*
 * A screen for buying a diet chart as a one-time in-app product through Google Play Billing, then
 * contacting support about it. onCreate wires the buttons, shows or hides the order views from the
 * stored "diet.chart" value and starts the billing connection. Once connected, loadSkuDetails
 * fetches the "diet.chart" product and showUnlockButton swaps the unlock button's placeholder
 * listener for one that launches the purchase. After a successful purchase, onPurchasesUpdated
 * consumes each item; query results are also passed through acknowledgePurchase, and their first
 * product id is copied into dietChart. The email button sends that value to support, and returning
 * from the email app clears the stored strings.
 */
package com.example.main.protein;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

public class Order extends Activity implements PurchasesUpdatedListener {
    ImageView aboutButton;
    ImageView backButton;
    TextView dietChartView;
    /**
     * In-memory copy of the "diet.chart" preference, later overwritten with a queried purchase's
     * product id; sendEmail uses it as the order number.
     */
    String dietChart;
    TextView infoView;
    /**
     * Mirrors the "info1" preference. The views' text is set only in onCreate, so later changes to
     * this field or to dietChart do not reach the screen.
     */
    String info;
    SharedPreferences prefs;
    Button consultButton;
    ImageView emailButton;
    ImageView supportButton;
    ImageView unlockButton;
    String appName;
    /**
     * Built in setupBillingClient; every billing call here goes through it and assumes onCreate
     * has already run.
     */
    BillingClient billingClient;

    /**
     * Logs the debug message. On OK it re-queries owned in-app purchases, clears both stored
     * strings and makes the two views visible, still showing the text set in onCreate.
     */
    private void onConsumeResponse(BillingResult billingResult, String outToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
            // The query results go to handlePurchases, which consumes any item still in the
            // PURCHASED state and records its product id.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType("inapp").build(), (billingResult1, list) -> handlePurchases(billingResult1, list));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("diet.chart", "");
            editor.putString("info1", "");
            editor.apply();
            dietChart = prefs.getString("diet.chart", "");
            info = prefs.getString("info1", "");
            dietChartView.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For an OK result with a non-null list, each purchase is consumed and dietChart takes its
     * first product id. After the loop, dietChart holds the first product of the last purchase in
     * the list.
     */
    private void handlePurchases(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase:purchases) {
                acknowledgePurchase(purchase);
                dietChart = purchase.getProducts().get(0);
            }
        }
    }

    /**
     * Uses the first SkuDetails; with only "diet.chart" requested, that is the single product. An
     * empty list makes get(0) throw, and the catch prints the trace. The returned response code is
     * discarded because outcomes arrive in onPurchasesUpdated.
     */
    private void startPurchaseFlow(List<SkuDetails> mSkuDetailsList, View view) {
        try {
            BillingFlowParams billingFlowParams;
            billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(mSkuDetailsList.get(0))
                    .build();
            billingClient.launchBillingFlow(this, billingFlowParams
            ).getResponseCode();

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showUnlockButton(BillingResult billingResult, List<SkuDetails> mSkuDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && mSkuDetailsList != null) {
            // Replaces the noOp listener from onCreate, so taps do nothing until product details
            // have loaded successfully.
            unlockButton.setOnClickListener(view -> startPurchaseFlow(mSkuDetailsList, view));
        }
    }

    private void setupBillingClient() {
        // This activity is registered as the PurchasesUpdatedListener, so results of
        // launchBillingFlow return to onPurchasesUpdated.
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
                // Product details are requested only after a successful connection. On failure or
                // disconnect, the unlock button keeps its no-op listener.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadSkuDetails();
                }
            }
        });
    }

    /**
     * Same steps as handlePurchases, applied to the query started from onPurchasesUpdated.
     */
    private void handleInappPurchases(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase:purchases) {
                acknowledgePurchase(purchase);
                dietChart = purchase.getProducts().get(0);
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // On OK it queries owned purchases, clears both stored strings, shows the views, then
        // consumes each purchase passed in. The cancel and already-owned branches only log.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType("inapp").build(), (billingResult1, list) -> handleInappPurchases(billingResult1, list));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("diet.chart", "");
            editor.putString("info1", "");
            editor.apply();
            dietChart = prefs.getString("diet.chart", "");
            info = prefs.getString("info1", "");
            dietChartView.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.VISIBLE);

            // The list can be null even with an OK code, hence the check before looping.
            if (purchases != null) {
                for (Purchase purchase:purchases) {
                    acknowledgePurchase(purchase);
                }
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a", "a");
            // The user cancelled the purchase flow.
        } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ) {
            Log.d("a", "a");
        }
    }

    /**
     * Consumes rather than merely acknowledges, so the same one-time product can be bought again.
     * Purchases in any state other than PURCHASED, such as pending ones, are skipped.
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

    private void goBack(View view) {
        onBackPressed();
    }

    private void openAboutUs(View view) {
        startActivity(new Intent(getApplicationContext(), Aboutus.class));
    }
    /**
     * Builds an ACTION_SENDTO intent with a mailto: URI addressed to support. The body embeds
     * appName and dietChart as the order number and leaves the date, age, height, weight and
     * gender fields blank for the user to fill in.
     */
    private void sendEmail(View view){
        Intent intent=new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL,new String[]{"support@healthplan.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT,"Diet Chart Token Details from "+ appName);
        intent.putExtra(Intent.EXTRA_TEXT,
                "Dear Healthplan.example Support Team"+
                "\nI Paid for Diet Chart from "+appName+" with following order Details:"+
                "\n\"" +
                "Order number: \n" +dietChart+
                "\"" +
                "\nDate of Purchase:\n "+
                "\n "+
                "\nMy Details are as follows:"+
                "\n "+
                "\nAge:"+
                "\nHeight:"+
                "\nWeight:"+
                "\nGender (Male/Female/Other):"+
                "\n "+
                "\nI have following Query:"+
                "\n "+
                "\n\n "
        );
        try {
            // Request code 1 lets onActivityResult recognise the return from the mail app. If no
            // app handles the intent, a toast is shown instead.
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private static void noOp(View view) {
    }

    private void openSupport(View view) {
        startActivity(new Intent(this, Choose_Bussiness_support.class));
    }

    private void openConsult(View view) {
        startActivity(new Intent(this, Consult.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        // Clears both stored strings on return from the email intent, whatever the resultCode, so
        // the next onCreate hides the order views.
        if (requestCode == 1) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("diet.chart", "");
            editor.putString("info1", "");
            editor.apply();
            dietChart = prefs.getString("diet.chart", "");
            info = prefs.getString("info1", "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diet_token);
        supportButton = findViewById(R.id.support_option);
        consultButton = findViewById(R.id.consult);
        unlockButton = findViewById(R.id.unlock_pro_features);
        emailButton = findViewById(R.id.email);
        appName = getResources().getString(R.string.app_name);
        aboutButton = findViewById(R.id.about_us);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(view -> goBack(view));
        aboutButton.setOnClickListener(view -> openAboutUs(view));
        // prefs must be loaded here, before dietChart and info are read and before any billing
        // callback writes through it.
        prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        dietChart = prefs.getString("diet.chart", "");
        info = prefs.getString("info1", "");
        dietChartView = findViewById(R.id.diet_chart_number);
        infoView = findViewById(R.id.order_instructions);
        dietChartView.setText(dietChart);
        infoView.setText(info);
        // An empty stored chart hides both views, and any non-empty value shows them.
        if(dietChart.equals("")){
            dietChartView.setVisibility(View.GONE);
            infoView.setVisibility(View.GONE);
        } else {
            dietChartView.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.VISIBLE);
        }
        emailButton.setOnClickListener(view -> sendEmail(view));
        // Billing callbacks arrive after onCreate returns, so the no-op listener set next is in
        // place first and showUnlockButton later overrides it.
        setupBillingClient();
        unlockButton.setOnClickListener(view -> noOp(view));
        supportButton.setOnClickListener(view -> openSupport(view));
        consultButton.setOnClickListener(view -> openConsult(view));
    }
    /**
     * Requests details for the single in-app id "diet.chart" and hands them to showUnlockButton.
     */
    public void loadSkuDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add("diet.chart");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(),(billingResult, mSkuDetailsList) -> showUnlockButton(billingResult, mSkuDetailsList));
    }
}
