/*
 * Shows a grid of category tiles, each opening Protein_Comman_Activity with its own integer "key"
 * extra, plus tiles for two consult orders, sharing, about, business support and pro pages. Three
 * preference files carry the state: "MyPref"/"key" holds a stage that each category tap moves
 * forward, "delay"/"ads" flips to 1 on the first category tap, and "payment"/"check" defaults to
 * true and gates ad loading. The remove-ads button runs launchPurchase, whose result arrives in
 * onPurchasesUpdated. That method sets "check" to false, restarts MainActivity and consumes the
 * purchase through consumePurchase and onConsumeResponse.
 */
package com.example.main.protein;

import static android.content.ContentValues.TAG;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Protein.MainActivity;
import com.example.main.protein.Protein.Protein_Comman_Activity;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing PurchasesUpdatedListener lets launchPurchase register this activity on the billing
 * client, so every purchase result lands in onPurchasesUpdated.
 */
public class Card_1 extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Mirrors "payment"/"check". It is read in onCreate and onStart and set to false once a
     * purchase succeeds or is already owned; ads load only while it is true.
     */
    public static Boolean isPurchased;
    /**
     * The billing client is replaced on every launchPurchase call, and consumePurchase uses
     * whichever client was built last.
     */
    static BillingClient billingClient;    static SharedPreferences myPrefs;
    RelativeLayout category0Layout, category1Layout, category2Layout, category3Layout, category4Layout, category5Layout, category12Layout, category6Layout, category7Layout,category8Layout,category9Layout,category10Layout,category11Layout,category13Layout,category14Layout,shareLayout;
    ImageView backButton,removeAdsButton,aboutButton;
    LinearLayout consultOneLayout,consultTwoLayout,aboutUsLayout,businessSupportLayout,promoLayoutOne,promoLayoutTwo,promoLayoutThree;
    FrameLayout adContainer;
    /**
     * Mirrors "delay"/"ads". It is 0 until the first category tap and 1 afterwards, as
     * recordAdDelay keeps it.
     */
    int adDelayCount;
    /**
     * Set to 2 by advanceStage at stages 1 and 2, or by onCreate when the stored stage is 4.
     * Nothing in this class resets it.
     */
    public static int sessionFlag;
    SharedPreferences delayPrefs, paymentPrefs;
    /**
     * keyStage mirrors "MyPref"/"key". networkState ends up 0 or 2 in onCreate.
     */
    int keyStage=0,networkState=0;


    /**
     * Returns true whenever the system reports an active network. Its connected state is not
     * consulted.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Runs after consumeAsync finishes. On OK it writes "check" = false again, the same write as
     * the purchase path; other codes are only logged.
     */
    private void onConsumeResponse(@androidx.annotation.NonNull BillingResult billingResult, @androidx.annotation.NonNull String purchaseToken) {
        Log.i(TAG, billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SharedPreferences.Editor paymentEditor = paymentPrefs.edit();
            paymentEditor.putBoolean("check", false);
            paymentEditor.apply();
        }
    }

    private void openProFeatures(View v){
        Intent intent6 = new Intent(Card_1.this, All_Pro_Features.class);
        startActivity(intent6);
    }
    private void openAboutUs(View v){
        Intent intent9 = new Intent(Card_1.this, Aboutus.class);
        startActivity(intent9);
    }
    /**
     * Every category opener keeps the same order: advance the stage, record the first-tap flag,
     * then start Protein_Comman_Activity with the tile's number as "key". For example,
     * category_twelve sends 12. Because apply() updates the in-memory preferences at once, the
     * started activity can already see the new stage.
     */
    private void openCategory12(View v){
        advanceStage();
        recordAdDelay();
        Intent intent12 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent12.putExtra("key", 12);
        startActivity(intent12);
    }
    private void openCategory6(View v){
        advanceStage();
        recordAdDelay();
        Intent intent6 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent6.putExtra("key", 6);
        startActivity(intent6);
    }
    private void openCategory7(View v){
        advanceStage();
        recordAdDelay();
        Intent intent7 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent7.putExtra("key", 7);
        startActivity(intent7);
    }

    private void openCategory8(View v){
        advanceStage();
        recordAdDelay();
        Intent intent8 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent8.putExtra("key", 8);
        startActivity(intent8);
    }
    private void openCategory9(View v){
        advanceStage();
        recordAdDelay();
        Intent intent9 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent9.putExtra("key", 9);
        startActivity(intent9);
    }

    private void openCategory10(View v){
        advanceStage();
        recordAdDelay();
        Intent intent10 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent10.putExtra("key", 10);
        startActivity(intent10);
    }
    private void openCategory11(View v){
        advanceStage();
        recordAdDelay();
        Intent intent11 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent11.putExtra("key", 11);
        startActivity(intent11);
    }

    private void openCategory13(View v){
        advanceStage();
        recordAdDelay();
        Intent intent13 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent13.putExtra("key", 13);
        startActivity(intent13);
    }
    private void openCategory14(View v){
        advanceStage();
        recordAdDelay();
        Intent intent14 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent14.putExtra("key", 14);
        startActivity(intent14);
    }
    /**
     * Stores which consult was chosen (1 here, 2 in openConsultTwo) under
     * "orderConsultPref"/"orderConsultNo" before opening Contact_Dietician_page. A reader of that
     * preference therefore finds the value already set.
     */
    private void openConsultOne(View v){
        SharedPreferences pref = getSharedPreferences("orderConsultPref",MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("orderConsultNo",1);
        editor.apply();
        Intent consultIntentOne = new Intent(Card_1.this, Contact_Dietician_page.class);
        startActivity(consultIntentOne);
    }
    /**
     * Starts buying the "stop.ads" item. The catch only sees exceptions thrown while
     * launchPurchase runs synchronously; failures inside the billing callbacks happen later and
     * never reach it.
     */
    private void purchaseRemoveAds(View v){
        try {
            launchPurchase("stop.ads");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Toast.makeText(Card_1.this, "Please add your google account", Toast.LENGTH_SHORT).show();
        }
    }
    private void openConsultTwo(View v){
        SharedPreferences pref = getSharedPreferences("orderConsultPref",MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("orderConsultNo",2);
        editor.apply();
        Intent consultIntentTwo = new Intent(Card_1.this, Contact_Dietician_page.class);
        startActivity(consultIntentTwo);
    }
    private void openAboutUsTile(View v){
        Intent aboutIntent = new Intent(Card_1.this,Aboutus.class);
        startActivity(aboutIntent);
    }
    private void openBusinessSupport(View v){
        Intent businessIntent = new Intent(Card_1.this,Choose_Bussiness_support.class);
        startActivity(businessIntent);
    }
    private void openProFeaturesFromApp(View v){
        Intent toProPageFromApp = new Intent(getApplicationContext(),All_Pro_Features.class);
        startActivity(toProPageFromApp);
    }
    /**
     * Sends plain text built from the app name and the store link in resources through a chooser.
     * If no activity can handle it, the exception is only printed.
     */
    private void shareApp(View v){
        Intent intent=new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra(Intent.EXTRA_SUBJECT, ""+getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for "+getResources().getString(R.string.app_name)+". Click this link to download\n\n"+
                getResources().getString(R.string.playStoreLink));
        try {
            startActivity(Intent.createChooser(intent, "Send mail..."));
        }
        catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Routes the on-screen back button through onBackPressed, so both back paths return to
     * AllCategories_1 the same way.
     */
    private void goBack(View v){
        onBackPressed();
    }

    private void openCategory0(View v){
        advanceStage();
        recordAdDelay();
        Intent intent = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent.putExtra("key", 0);
        startActivity(intent);
    }

    private void openCategory1(View v){
        advanceStage();
        recordAdDelay();
        Intent intent1 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent1.putExtra("key", 1);
        startActivity(intent1);
    }
    private void openCategory2(View v){
        advanceStage();
        recordAdDelay();
        Intent intent2 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent2.putExtra("key", 2);
        startActivity(intent2);
    }
    private void openCategory3(View v){
        advanceStage();
        recordAdDelay();
        Intent intent3 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent3.putExtra("key", 3);
        startActivity(intent3);
    }
    private void openCategory4(View v){
        advanceStage();
        recordAdDelay();
        Intent intent4 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent4.putExtra("key", 4);
        startActivity(intent4);
    }
    private void openCategory5(View v){
        advanceStage();
        recordAdDelay();
        Intent intent5 = new Intent(Card_1.this, Protein_Comman_Activity.class);
        intent5.putExtra("key", 5);
        startActivity(intent5);
    }

    /**
     * Each call builds a fresh client and connection. When setup finishes, it queries details for
     * the one given SKU as an in-app product.
     */
    private void launchPurchase(String reference){
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@androidx.annotation.NonNull BillingResult billingResult) {
                List<String> skuList = new ArrayList<>();
                skuList.add(reference);
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP); // inapp -> Manage items, you must specify "inapp" as the product type when you query SKU details.
                // The billing flow launches only when the query returns OK with at least one
                // detail, and it uses the first one. Any other outcome ends silently with no
                // message to the user.
                billingClient.querySkuDetailsAsync(params.build(), (billingResult4, skuDetailsList) -> {  // Process the result
                    if (billingResult4.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(Card_1.this, billingFlowParams);
                    }
                });
            }

            // A dropped connection does nothing, so the purchase simply does not go ahead. Tapping
            // again builds a new client and reconnects.
            @Override
            public void onBillingServiceDisconnected() {}
        });
    }


    /**
     * Writes "delay"/"ads" = 1 only on the first call, while adDelayCount is still 0. adDelayCount
     * is reloaded from the same key in onCreate and onStart, so later taps in any session do
     * nothing.
     */
    public void recordAdDelay()
    {
        if(adDelayCount==0) {
            adDelayCount = 1;
            delayPrefs = getSharedPreferences("delay", Context.MODE_PRIVATE);
            SharedPreferences.Editor delayEditor = delayPrefs.edit();
            delayEditor.putInt("ads",adDelayCount);
            delayEditor.apply();
        }
    }

    /**
     * Only purchases in the PURCHASED state are consumed; pending ones are skipped. Consuming a
     * one-time product lets it be bought again. The result goes to onConsumeResponse.
     */
    void consumePurchase(Purchase purchase){
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = ( billingResult, purchaseToken) -> {
                onConsumeResponse(billingResult, purchaseToken);
            };
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * On OK, completed becomes true if any purchase is PURCHASED. For example, [PENDING] leaves
     * completed false and changes no preference, and consumePurchase skips that entry.
     * USER_CANCELED is only logged. ITEM_ALREADY_OWNED writes "check" = false but stays on this
     * screen and consumes nothing. All other codes are ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @androidx.annotation.Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
            boolean completed = false;
            if (purchases != null) {
                for (Purchase purchase: purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        completed = true;
                    }
                }
            }
            // On success, the flag is persisted and isPurchased is cleared before MainActivity
            // starts. Screens that read "check" when they are created will therefore skip ads.
            if (completed) {
                SharedPreferences.Editor paymentEditor = paymentPrefs.edit();
                paymentEditor.putBoolean("check", false);
                paymentEditor.apply();
                isPurchased = false;
                finish();
                startActivity(new Intent(getApplicationContext(),MainActivity.class));
            }
            // finish() only schedules destruction, so this loop still runs, and every purchase in
            // the list is handed to consumePurchase.
            if (purchases != null) {
                for (Purchase purchase: purchases) {
                    consumePurchase(purchase);
                }
            }
        }
       else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED){
            Log.d("a","a");
        }
       else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
            SharedPreferences.Editor paymentEditor = paymentPrefs.edit();
            paymentEditor.putBoolean("check", false);
            paymentEditor.apply();
            isPurchased = false;
        }
    }

    /**
     * Loads views and preference state, hides the three promo layouts and wires every click
     * handler. Ad loading is decided only here, from the "check" value read at creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_1);
        
        category0Layout = findViewById(R.id.category_zero);
        category1Layout = findViewById(R.id.category_one);
        category2Layout = findViewById(R.id.category_two);
        category3Layout = findViewById(R.id.category_three);
        category4Layout = findViewById(R.id.category_four);
        category5Layout = findViewById(R.id.category_five);
        category12Layout = findViewById(R.id.category_twelve);
        category6Layout = findViewById(R.id.category_six);
        category7Layout = findViewById(R.id.category_seven);
        category8Layout = findViewById(R.id.category_eight);
        removeAdsButton = findViewById(R.id.removeAds);
        aboutButton = findViewById(R.id.aboutButton);
        myPrefs = getSharedPreferences("MyPref",MODE_PRIVATE);
        keyStage = myPrefs.getInt("key",0);
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        isPurchased = paymentPrefs.getBoolean("check", true);
        delayPrefs = getSharedPreferences("delay",MODE_PRIVATE);
        adDelayCount = delayPrefs.getInt("ads",0);
        promoLayoutOne = findViewById(R.id.divide3a);
        promoLayoutOne.setVisibility(View.GONE);
        promoLayoutTwo = findViewById(R.id.divide3);
        promoLayoutTwo.setVisibility(View.GONE);
        promoLayoutThree = findViewById(R.id.divide);
        promoLayoutThree.setVisibility(View.GONE);
        // "check" defaults to true, so on a fresh install ads load. After a purchase writes false,
        // they do not.
        if (isPurchased) {
            new AdLoadTask(getApplicationContext()).execute();
        }

        findViewById(R.id.buyProIcon).setOnClickListener(this::openProFeatures);
        aboutButton.setOnClickListener(this::openAboutUs);
        removeAdsButton.setOnClickListener(this::purchaseRemoveAds);
        // advanceStage stops at stage 3, so this branch runs only if stage 4 is already stored.
        if (keyStage==4){
            sessionFlag=2;
        }
        category9Layout =  findViewById(R.id.category_nine);
        category10Layout = findViewById(R.id.category_ten);
        category11Layout = findViewById(R.id.category_eleven);
        category13Layout = findViewById(R.id.category_thirteen);
        category14Layout = findViewById(R.id.category_fourteen);
        consultOneLayout = findViewById(R.id.consultOne);
        consultTwoLayout = findViewById(R.id.consultTwo);
        aboutUsLayout = findViewById(R.id.aboutUs);
        businessSupportLayout = findViewById(R.id.businessSupport);
        shareLayout = findViewById(R.id.share_app);
        // Reads the same value as the read above, because nothing between the two reads writes
        // "MyPref".
        myPrefs = getSharedPreferences("MyPref",MODE_PRIVATE);
        keyStage = myPrefs.getInt("key",0);
        // The network result is overwritten just below: networkState ends as 0 when isPurchased is
        // true and 2 otherwise, whatever the network state.
        if(isNetworkAvailable()){
            networkState=0;
        }
        else {
            networkState=2;
        }
        if(!isPurchased) {
            networkState = 2;
        }
        else {
            networkState = 0;
        }
        backButton = findViewById(R.id.responseViewBackButton);
        backButton.setOnClickListener(this::goBack);
        category0Layout.setOnClickListener(this::openCategory0);
        category1Layout.setOnClickListener(this::openCategory1);
        category2Layout.setOnClickListener(this::openCategory2);
        category3Layout.setOnClickListener(this::openCategory3);
        category4Layout.setOnClickListener(this::openCategory4);
        category5Layout.setOnClickListener(this::openCategory5);
        category12Layout.setOnClickListener(this::openCategory12);
        category6Layout.setOnClickListener(this::openCategory6);
        category7Layout.setOnClickListener(this::openCategory7);
        category8Layout.setOnClickListener(this::openCategory8);
        category9Layout.setOnClickListener(this::openCategory9);
        category10Layout.setOnClickListener(this::openCategory10);
        category11Layout.setOnClickListener(this::openCategory11);
        category13Layout.setOnClickListener(this::openCategory13);
        category14Layout.setOnClickListener(this::openCategory14);
        consultOneLayout.setOnClickListener(this::openConsultOne);
        consultTwoLayout.setOnClickListener(this::openConsultTwo);
        aboutUsLayout.setOnClickListener(this::openAboutUsTile);
        businessSupportLayout.setOnClickListener(this::openBusinessSupport);
        findViewById(R.id.buyProClick).setOnClickListener(this::openProFeaturesFromApp);
        shareLayout.setOnClickListener(this::shareApp);
    }
    /**
     * Brings AllCategories_1 forward with CLEAR_TOP|SINGLE_TOP, so an existing instance is reused
     * and the activities above it are cleared. It then destroys the shared banner and finishes
     * instead of calling super.
     */
    @Override
    public void onBackPressed() {
        Intent backButton = new Intent(Card_1.this,AllCategories_1.class);
        startActivity(backButton.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        AdBannerHelper.destroyBanner();
        finish();
    }

    /**
     * Re-reads payment, stage and first-tap values, so anything written while this activity was
     * stopped is picked up. Ads are not loaded or removed here; that choice stays with onCreate.
     */
    @Override
    protected void onStart() {
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        isPurchased = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref",MODE_PRIVATE);
        keyStage = myPrefs.getInt("key",0);
        delayPrefs = getSharedPreferences("delay",MODE_PRIVATE);
        adDelayCount = delayPrefs.getInt("ads",0);
        if(adDelayCount==1) {
            Log.d("a","a");
        }
        super.onStart();
    }

    /**
     * Non-static inner task that uses the activity's views. doInBackground does no work, so the
     * task only defers banner and ad loading to onPostExecute on the main thread. The banner
     * helper receives promoLayoutThree, which onCreate has hidden.
     */
    public class AdLoadTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        public AdLoadTask(Context context)
        {
            this.context = context;
        }
        @Override
        protected Void doInBackground(Void... arg0) {
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            adContainer = findViewById(R.id.adContainer);
            AdBannerHelper.loadBanner(context, adContainer, promoLayoutThree);
            AdManager.getInstance().loadAds(context);
        }
    }

    // Moves the stored usage stage ("MyPref"/"key") forward, up to 3.
    public void advanceStage(){
        // Trace from a fresh install: the first tap moves 0 to 1, the second moves 1 to 2 and sets
        // sessionFlag to 2, the third moves 2 to 3, and later taps change nothing. The 0 to 1 step
        // leaves sessionFlag alone.
        if (keyStage==0){
            keyStage = 1;
            myPrefs = getSharedPreferences("MyPref",MODE_PRIVATE);
            SharedPreferences.Editor trial = myPrefs.edit();
            trial.putInt("key", keyStage);
            trial.apply();
        }
        else if (keyStage==1) {
            sessionFlag = 2;
            keyStage = 2;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor trial = myPrefs.edit();
            trial.putInt("key", keyStage);
            trial.apply();
        }
        else if(keyStage==2){
            sessionFlag = 2;
            keyStage = 3;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor trial = myPrefs.edit();
            trial.putInt("key", keyStage);
            trial.apply();
        }
    }
}
