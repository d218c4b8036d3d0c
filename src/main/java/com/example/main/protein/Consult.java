/*
 * Shows the consultation screen, sells two in-app products through Play Billing and keeps the
 * purchase state in shared preferences. onCreate reads the stored pro flag and order details,
 * wires the buttons and starts the billing connection. Once connected, querySkuDetails loads
 * product details and onSkuDetailsLoaded rebinds the purchase buttons to launch the billing flow.
 * A finished purchase arrives in onPurchasesUpdated, which records it in preferences and consumes
 * it; consumption results go to handleConsumeResult, which queries owned purchases again. The
 * saved order number is sent through onEmailClick, and onActivityResult clears it when the email
 * app returns.
 */
package com.example.main.protein;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

public class Consult extends Activity implements PurchasesUpdatedListener {

    /**
     * Built in connectBilling and shared with the purchase callbacks and PurchaseClickListener, so
     * it is null until onCreate has run.
     */
    BillingClient billingClient;
    ImageView emailButton,
            unlockButton,
            backButton,
            aboutusButton,
            supportButton,
            proButton;
    SharedPreferences myPrefs, unlockPrefs;
    int key2Value = 0;
    TextView infoText;
    TextView orderNumberText;
    String appName;
    SharedPreferences dietitianPrefs;
    String infoMessage;
    /**
     * Order number shown on screen and put in the support email; loaded from the "dietitian" pref
     * and replaced by a purchase's first product id in the purchase query callbacks.
     */
    String orderNumber ;
    /**
     * Mirrors the "pro" key of the "unlock" prefs, true when absent. A successful purchase sets it
     * false; false makes the pro button open All_Pro_Features and onStart show the success icon.
     */
    Boolean isPro;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492915);
        supportButton = findViewById(R.id.home);

        proButton = findViewById(R.id.unlock);
        emailButton = findViewById(R.id.email);
        unlockButton = findViewById(R.id.emailbefore);
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        isPro = unlockPrefs.getBoolean("pro",true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        key2Value = myPrefs.getInt("key2", 0);
        appName=getResources().getString(R.string.app_name);
        dietitianPrefs = getSharedPreferences("ashish", MODE_PRIVATE);
        orderNumber = dietitianPrefs.getString("dietitian", "");
        infoMessage = dietitianPrefs.getString("info", "");
        orderNumberText=findViewById(R.id.order_number);
        infoText=findViewById(R.id.info_message);
        orderNumberText.setText(orderNumber);
        infoText.setText(infoMessage);
        // The order text and its explanation show only when an order number is stored;
        // onActivityResult clears it, so they are hidden on the next onCreate after the email.
        if (orderNumber.equals("")) {
            orderNumberText.setVisibility(View.GONE);
            infoText.setVisibility(View.GONE);
        }
        else {
            orderNumberText.setVisibility(View.VISIBLE);
            infoText.setVisibility(View.VISIBLE);
        }

        aboutusButton=(findViewById(R.id.headerimageView));
        backButton=(findViewById(R.id.back));
        backButton.setOnClickListener(this::onBackClick);
        aboutusButton.setOnClickListener(this::onAboutClick);
        // Asynchronous; when setup succeeds, onSkuDetailsLoaded replaces the unlockButton and
        // proButton handlers set below.
        connectBilling();

        unlockButton.setOnClickListener(Consult::onUnlockClick);
        emailButton.setOnClickListener(this::onEmailClick);
        proButton.setOnClickListener(this::onProClick);
        supportButton.setOnClickListener(this::onSupportClick);

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onAboutClick(View view) {
        startActivity(new Intent(getApplicationContext(), Aboutus.class));
    }

    private static void onUnlockClick( final View view) {
    }

    private void onEmailClick( final View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@dietapp.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Dietician Consultation Token Details from " + appName);
        intent.putExtra(Intent.EXTRA_TEXT, "Dear dietapp.example Support Team\n" +
                "I Purchased consultation Token from "+appName+" with following order Details:\n" +
                "\"Order number: "+orderNumber+"\n" +
                "\"Date of Purchase:\n" +
                " \n" +
                " \n" +
                "My Details are as follows:\n" +
                " \n" +
                "Age:\n" +
                "Height:\n" +
                "Weight:\n" +
                "Gender (Male/Female/Other):\n" +
                " \n" +
                " \n" +
                "I have following Query:\n" +
                " \n" +
                " \n" +
                "\n" +
                " ");
        // Request code 1 lets onActivityResult clear the stored order when the email app returns;
        // with no email app ActivityNotFoundException is shown as a toast.
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handler used until product details load: with isPro false it opens All_Pro_Features,
     * otherwise it only writes a debug log.
     */
    private void onProClick( final View view) {
        if (isPro){
            Log.d("a", "a");
        }
        else {
            startActivity(new Intent(this, All_Pro_Features.class));
        }

    }

    private void onSupportClick( final View view) {

        startActivity(new Intent(this, Choose_Bussiness_support.class));
    }

    /**
     * Receives the owned purchases queried in onPurchasesUpdated; each is consumed and orderNumber
     * set to its first product id, so the last purchase's id remains.
     */
    private void onPurchasesRestored( final BillingResult billingResult,  final List<Purchase> restoredPurchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && restoredPurchases != null) {
            // Handle the restored purchases
            for (final Purchase purchase : restoredPurchases) {
                consumePurchase(purchase);
                orderNumber=purchase.getProducts().get(0);
            }
        }
    }

    private void connectBilling() {
        // This activity is the PurchasesUpdatedListener, so finished billing flows return to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        // Start the setup procedure asynchronously.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished( final BillingResult billingResult) {
                // Products are queried only when setup returns OK; otherwise the buttons keep the
                // handlers from onCreate.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated( final BillingResult billingResult,  final List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The owned purchases arrive later in onPurchasesRestored, which updates orderNumber.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), this::onPurchasesRestored);
            // The branch depends only on isPro, not on which product was bought: while isPro is
            // true a purchase clears the flag in memory and in prefs; once false, a purchase
            // stores the current orderNumber with the email instruction and shows both text views.
            if (isPro){
                SharedPreferences.Editor editor=unlockPrefs.edit();
                editor.putBoolean("pro",false);
                editor.apply();
                isPro=false;
            }
            else {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", orderNumber);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                orderNumber = dietitianPrefs.getString("dietitian", " ");
                infoMessage = dietitianPrefs.getString("info", " ");
                orderNumberText.setVisibility(View.VISIBLE);
                infoText.setVisibility(View.VISIBLE);
            }


            // The list can be null, so it is checked before consuming each purchase from this
            // flow.
            if (purchases != null) {
                for (final Purchase purchase : purchases) {
                    consumePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancelled purchase flow needs no handling.
        } else {
            // Other error codes are ignored.
        }
    }
    /**
     * Only PURCHASED purchases are consumed, so pending ones stay untouched; consuming lets the
     * same in-app product be bought again. Package-private so PurchaseHistoryListener can call it.
     */
    void consumePurchase( final Purchase purchase) {

         if (purchase.getPurchaseState() ==
                 Purchase.PurchaseState.PURCHASED) {
        final ConsumeParams consumeParams = ConsumeParams.newBuilder()
                 .setPurchaseToken(purchase.getPurchaseToken())
                 .build();
        billingClient.consumeAsync(consumeParams, this::handleConsumeResult);

    }
    }

    /**
     * Callback for consumeAsync. On OK it queries owned purchases again through
     * PurchaseHistoryListener and repeats the preference update of onPurchasesUpdated; the true
     * branch here writes the pref but leaves the isPro field as it is.
     */
    private void handleConsumeResult( final BillingResult billingResult, final String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());

        if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchaseHistoryListener(this));
            if (isPro){
                SharedPreferences.Editor editor=unlockPrefs.edit();
                editor.putBoolean("pro",false);
                editor.apply();
            }
            else {

                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", orderNumber);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                orderNumber = dietitianPrefs.getString("dietitian", " ");
                infoMessage = dietitianPrefs.getString("info", " ");
                orderNumberText.setVisibility(View.VISIBLE);
                infoText.setVisibility(View.VISIBLE);
            }

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 is the support email from onEmailClick; stored order and info are cleared
        // whatever the result code, while the text views keep their visibility until onCreate runs
        // again.
        if (requestCode == 1) {

            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            orderNumber = dietitianPrefs.getString("dietitian", "");
            infoMessage = dietitianPrefs.getString("info", "");
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so a flag cleared during a purchase shows the success icon when the
        // screen returns.
        if (!isPro){
            proButton.setImageResource(R.drawable.ic_success);
        }

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        key2Value = myPrefs.getInt("key2", 0);
    }

    public void querySkuDetails() {

        // PurchaseClickListener launches the flow for entry 0 of the returned list and onBuyClick
        // for entry 1.
        final List<String> SKUS = new ArrayList<>();
        SKUS.add("dietitian.consultation");
        SKUS.add("unlock.pro");
        final SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
        skuDetailsParamsBuilder.setSkusList(SKUS).setType("inapp");
        billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(), this::onSkuDetailsLoaded);
    }

    private void onSkuDetailsLoaded(final BillingResult billingResult, final List<SkuDetails> skuDetailList) {
        // Both purchase handlers get the same list, and only on OK with a non-null list.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailList != null ) {
            unlockButton.setOnClickListener(new PurchaseClickListener(this, skuDetailList));
           proButton.setOnClickListener(view -> onBuyClick(skuDetailList, view));
        }
    }



    /**
     * While isPro is true this launches the billing flow for entry 1; afterwards it opens
     * All_Pro_Features. An IllegalStateException from the flow becomes a toast asking for an
     * account.
     */
    private void onBuyClick(final List<SkuDetails> skuDetailsList, final View unusedView) {
        if (isPro){
            try {
                final BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                final BillingResult responseCode = billingClient.launchBillingFlow(this, billingFlowParams);
                responseCode.getResponseCode();
            }
            catch (IllegalStateException e){
                e.printStackTrace();
                Toast.makeText(this,"Please add your google account",Toast.LENGTH_SHORT).show();

            }
        }
        else {
            startActivity(new Intent(this, All_Pro_Features.class));
        }

    }}
