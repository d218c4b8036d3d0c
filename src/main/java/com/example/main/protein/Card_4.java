/*
 * Shows a menu screen whose rows open content screens: most rows open one shared content activity
 * and pass it an integer "num" extra saying which entry to show, while others open the dietician,
 * about, support, share and pro-feature screens. Ads depend on a "check" flag in the "payment"
 * preferences: while it is true, an AsyncTask loads the banner and ads once onCreate has returned,
 * and buying the one in-app product clears it. The purchase path is removeAds, launchPurchase,
 * launchFlow, onPurchasesUpdated, handlePurchase and then onPurchaseAcknowledged. Content taps
 * also advance a click counter kept in "MyPref" and set a flag in "delay", and onCreate and
 * onStart re-read these preferences into fields.
 */
package com.example.main.protein;

import ads.AdManager;
import ads.AdBannerHelper;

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
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Protein.MainActivity;
import com.example.main.protein.TopAbs.ExerciseBodyweight;
import com.example.main.protein.TopAbs.FoodstoEatBeforeandAfterWorkout;
import com.example.main.protein.TopAbs.Top_Abs_Content;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that also receives Play Billing purchase results, because it registers itself as the
 * listener when it builds the billing client.
 */
public class Card_4 extends AppCompatActivity implements PurchasesUpdatedListener {
    RelativeLayout category0Layout, category1Layout, category2Layout, category3Layout,category4Layout,
            category5Layout, category6Layout, category7Layout,category8Layout , category9Layout, category10Layout, bodyweightLayout,
            category11Layout, category12Layout, category13Layout,category14Layout, category15Layout, category16Layout,
            category17Layout,foodsLayout, shareLayout;
    LinearLayout dieticianLayout1, dieticianLayout2,aboutLayout, businessSupportLayout;
    ImageView backButton,aboutButton;
    LinearLayout adContainerLayout;
    FrameLayout adFrame;
    /**
     * Static, so it outlives this activity instance; launchPurchase replaces it with a new client
     * on every call, and handlePurchase consumes through whichever client was built last.
     */
    static BillingClient billingClient;
    /**
     * Static handle to the "MyPref" file, whose "key" entry holds the persisted click stage.
     */
    static SharedPreferences  myPrefs;
    SharedPreferences paymentPrefs,delayPrefs;
    /**
     * Shared across instances; set to 2 when the stored stage is exactly 4 in onCreate or when
     * advanceClickStage moves from stage 1 or 2, and never lowered here.
     */
    public static int adLevel;
    /**
     * Mirrors the "payment" preference "check", which defaults to true, so ads stay on until a
     * purchase result or a consume result writes false.
     */
    public static Boolean showAds;
    ImageView removeAdsButton;
    /**
     * In-memory copy of "key" in "MyPref"; advanceClickStage moves it 0, 1, 2, 3 and then leaves
     * it at 3.
     */
    int clickCount = 0;
    /**
     * Ends up 0 while ads are on and 2 once the payment flag is cleared, as decided at the end of
     * the mode checks in onCreate.
     */
    int adMode = 0;
    /**
     * Copy of "ads" in the "delay" preferences: 0 until the first content tap, then 1.
     */
    int adsShown;
    /**
     * doInBackground does no work, so the only effect of executing this task is that onPostExecute
     * runs on the UI thread after onCreate has returned, and the ad views are touched then.
     */
    public  class AdLoadTask extends AsyncTask<Void, Void, Void>{
        private Context context;
        public AdLoadTask(Context context){
            this.context = context;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // The frame is looked up through the enclosing activity when the task finishes, so the
            // layout set in onCreate is already in place.
            adFrame = (FrameLayout)findViewById(R.id.ad_Frame);
            AdBannerHelper.loadBanner(context,adFrame,adContainerLayout);
            AdManager.getInstance().loadAds(context);
        }
    }
    /**
     * Returns true whenever the system reports any active network, without asking whether that
     * network is connected; a null result, such as in airplane mode, gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Consume callback from handlePurchase; only response code 0 writes "check" = false, so after
     * this the next read of the payment preference turns ads off.
     */
    private void onPurchaseAcknowledged(BillingResult billingResult, String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            // Consumed: clear the payment check flag
            SharedPreferences.Editor editor = paymentPrefs.edit();
            editor.putBoolean("check", false);
            editor.apply();
        }
    }
    private void openAllProFeatures(View view){
        Intent intent = new Intent(Card_4.this, All_Pro_Features.class);
        startActivity(intent);
    }
    private void openAboutUs(View view){
        Intent intent = new Intent(Card_4.this, Aboutus.class);
        startActivity(intent);
    }
    /**
     * Same pattern as every numbered category opener: advance the click stage, mark ads as shown,
     * then open the shared content screen with this row's number in "num".
     */
    private void openCategory6(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",6);
        startActivity(intent);
    }
    private void openCategory7(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",7);
        startActivity(intent);
    }
    private void openCategory8(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",8);
        startActivity(intent);
    }
    private void openCategory9(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",9);
        startActivity(intent);
    }
    private void openCategory10(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",10);
        startActivity(intent);
    }
    /**
     * Counts as a content tap like the numbered rows, but opens its own exercise screen with no
     * extra.
     */
    private void openBodyweightExercises(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, ExerciseBodyweight.class);
        startActivity(intent);
    }
    private void openCategory11(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",11);
        startActivity(intent);
    }
    private void openCategory12(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",12);
        startActivity(intent);
    }
    private void openCategory13(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",13);
        startActivity(intent);
    }
    private void openCategory14(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",14);
        startActivity(intent);
    }
    /**
     * Routes the back icon through onBackPressed, so it gives the same navigation and banner
     * cleanup as the system back key.
     */
    private void goBack(View view){
        onBackPressed();
    }
    private void openCategory15(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",15);
        startActivity(intent);
    }
    private void openCategory16(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",16);
        startActivity(intent);
    }
    private void openCategory17(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",17);
        startActivity(intent);
    }
    /**
     * Counts as a content tap, then opens the pre/post workout food screen without a "num" extra.
     */
    private void openFoodsBeforeWorkout(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, FoodstoEatBeforeandAfterWorkout.class);
        startActivity(intent);
    }
    /**
     * Writes which dietician option was chosen (1 here, 2 in openDieticianOrder2) to
     * "orderConsultPref" before opening the shared dietician page; mode 0 is MODE_PRIVATE, and
     * apply() updates the in-memory value at once, so a later read in the same process sees it.
     */
    private void openDieticianOrder1(View view){
        SharedPreferences preferences = Card_4.this.getSharedPreferences("orderConsultPref", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent intent = new Intent(Card_4.this, Contact_Dietician_page.class);
        startActivity(intent);
    }
    private void openDieticianOrder2(View view){
        SharedPreferences preferences = Card_4.this.getSharedPreferences("orderConsultPref", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        Intent intent = new Intent(Card_4.this, Contact_Dietician_page.class);
        startActivity(intent);
    }
    private void openAboutUsPage(View view){
        Intent intent = new Intent(Card_4.this, Aboutus.class);
        startActivity(intent);
    }
    private void openBusinessSupport(View view){
        Intent intent = new Intent(Card_4.this, Choose_Bussiness_support.class);
        startActivity(intent);
    }
    /**
     * Same destination as openAllProFeatures, but started from the application context instead of
     * the activity.
     */
    private void openProFeaturesFromButton(View view){
        Intent intent = new Intent(getApplicationContext(), All_Pro_Features.class);
        startActivity(intent);
    }
    /**
     * Shares a plain-text recommendation built from the app label and store link string resources,
     * through a chooser; if no app can handle it, the exception is printed and the screen stays
     * open.
     */
    private void shareApp(View view){
        Intent intentShare = new Intent(android.content.Intent.ACTION_SEND);
        intentShare.setType("text/plain");
        intentShare.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intentShare.putExtra(android.content.Intent.EXTRA_SUBJECT, ""+getResources().getString(R.string.application_label));
        intentShare.putExtra(android.content.Intent.EXTRA_TEXT, "Hey! I recommend this app for "+getResources().getString(R.string.application_label)+". Click this link to download\n\n"+getResources().getString(R.string.google_link));
        try {
            startActivity(Intent.createChooser(intentShare, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Starts the purchase for the single "stop.ads" product; an IllegalStateException thrown while
     * setting up the purchase is caught and shown as a toast asking the user to add an account.
     */
    private void removeAds(View view){
        String sku = "stop.ads";
        try {
            launchPurchase(sku);
        }
        catch (IllegalStateException e){
            e.printStackTrace();
            Toast.makeText(this,"Please add your google account", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Row 0 of the shared content screen; apart from the number, rows 0 to 17 use the same tap
     * bookkeeping.
     */
    private void openCategory0(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",0);
        startActivity(intent);
    }
    private void openCategory1(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",1);
        startActivity(intent);
    }
    private void openCategory2(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",2);
        startActivity(intent);
    }
    private void openCategory3(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",3);
        startActivity(intent);
    }
    private void openCategory4(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",4);
        startActivity(intent);
    }
    private void openCategory5(View view){
        advanceClickStage();
        markAdsShown();
        Intent intent = new Intent(Card_4.this, Top_Abs_Content.class);
        intent.putExtra("num",5);
        startActivity(intent);
    }
    /**
     * Builds a new billing client on each call, with pending purchases enabled and this activity
     * as the listener, then connects; everything after that happens in asynchronous callbacks.
     */
    private void launchPurchase(final String sku){
        billingClient=BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                List<String> skuList = new ArrayList<>();
                skuList.add(sku);
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                // Asks only for the one requested product, typed as a one-time in-app item.
                params.setSkusList(skuList).setType("inapp");
                billingClient.querySkuDetailsAsync(params.build(), (billingResult1, skuDetailsList) -> launchFlow(billingResult1, skuDetailsList));
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
            // Needs an OK code and at least one detail entry; because only one product was
            // requested, entry 0 is that product, and any other outcome ends silently with no
            // flow.
            private void launchFlow(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Response code 0 means OK
                if (billingResult.getResponseCode() == 0 && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList.get(0)).build();
                    billingClient.launchBillingFlow(Card_4.this, flowParams);
                }
            }
        });
    }
    /**
     * One-way latch: the first call stores "ads" = 1 in "delay", and once adsShown is 1, later
     * calls return without writing.
     */
    public void markAdsShown() {
        if (adsShown == 0) {
            adsShown = 1;
            delayPrefs = getSharedPreferences("delay", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = delayPrefs.edit();
            editor.putInt("ads", adsShown);
            editor.apply();
        }

    }
    /**
     * Consumes each purchase that is in the purchased state so the product can be bought again;
     * pending or other states are skipped, and the result arrives in onPurchaseAcknowledged.
     */
    void handlePurchase(Purchase purchase) {
        // Purchase state 1 means purchased
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = (billingResult, purchaseToken) -> onPurchaseAcknowledged(billingResult, purchaseToken);
            billingClient.consumeAsync(consumeParams, listener
            );
        }
    }
    /**
     * The list is raw and is cast to Purchase; a successful result disables ads at once rather
     * than waiting for the consume callback, and that callback writes the same false value again.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Response codes: 0 OK, 1 user canceled, 7 item already owned
        if (billingResult.getResponseCode()==0){
            SharedPreferences.Editor editor = paymentPrefs.edit();
            editor.putBoolean("check", false);
            editor.apply();
            showAds = false;
            // finish() only schedules the close, so MainActivity is still started and the
            // purchases are still consumed in the loop below.
            Card_4.this.finish();
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            if (purchases != null) {
                for(Purchase purchase:(List<Purchase>) purchases){
                    handlePurchase(purchase);
                }
            }
        }
        else if(billingResult.getResponseCode()==1){
            Log.d("a","a");
        }
        else if (billingResult.getResponseCode()==7){
            SharedPreferences.Editor editor = paymentPrefs.edit();
            editor.putBoolean("check", false);
            editor.apply();
            showAds = false;
        }
    }
    /**
     * Returns to the category list with CLEAR_TOP and SINGLE_TOP, so an existing instance of that
     * screen is reused and the screens above it are removed; the banner is destroyed before this
     * activity finishes.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Card_4.this, AllCategories_1.class);
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        AdBannerHelper.destroyBanner();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_4);
        category0Layout= (RelativeLayout)findViewById(R.id.category0Layout);
        category1Layout= (RelativeLayout)findViewById(R.id.category1Layout);
        category2Layout= (RelativeLayout)findViewById(R.id.category2Layout);
        category3Layout= (RelativeLayout)findViewById(R.id.category3Layout);
        category4Layout= (RelativeLayout)findViewById(R.id.category4Layout);
        category5Layout= (RelativeLayout)findViewById(R.id.category5Layout);
        category6Layout= (RelativeLayout)findViewById(R.id.category6Layout);
        category7Layout= (RelativeLayout)findViewById(R.id.category7Layout);
        category8Layout= (RelativeLayout)findViewById(R.id.category8Layout);
        category9Layout= (RelativeLayout)findViewById(R.id.category9Layout);
        category10Layout= (RelativeLayout)findViewById(R.id.category10Layout);
        // The view ids are offset here: the bodyweight row uses category11Layout, the fields
        // category11Layout to category17Layout use ids 12 to 18, the foods row uses 19 and share
        // uses 20, so a "num" value does not match its view id number from 11 on.
        bodyweightLayout= (RelativeLayout)findViewById(R.id.category11Layout);
        category11Layout= (RelativeLayout)findViewById(R.id.category12Layout);
        category12Layout= (RelativeLayout)findViewById(R.id.category13Layout);
        category13Layout= (RelativeLayout)findViewById(R.id.category14Layout);
        category14Layout= (RelativeLayout)findViewById(R.id.category15Layout);
        category15Layout= (RelativeLayout)findViewById(R.id.category16Layout);
        category16Layout= (RelativeLayout)findViewById(R.id.category17Layout);
        category17Layout= (RelativeLayout)findViewById(R.id.category18Layout);
        foodsLayout= (RelativeLayout)findViewById(R.id.category19Layout);
        dieticianLayout1= (LinearLayout)findViewById(R.id.lin2);
        dieticianLayout2= (LinearLayout)findViewById(R.id.lin3);
        aboutLayout= (LinearLayout)findViewById(R.id.lin4);
        businessSupportLayout = (LinearLayout) findViewById(R.id.lin5);
        shareLayout = (RelativeLayout)findViewById(R.id.category20Layout);
        removeAdsButton = (ImageView)findViewById(R.id.removeAdsBtn);
        aboutButton = (ImageView)findViewById(R.id.iv_about);
        // Loads the click stage, the payment flag and the ads-shown latch before any listener is
        // wired, so the first tap works from persisted values.
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        clickCount = myPrefs.getInt("key",0);
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        showAds = paymentPrefs.getBoolean("check", true);
        delayPrefs = getSharedPreferences("delay", Context.MODE_PRIVATE);
        adsShown = delayPrefs.getInt("ads", 0);
        View btnGetUnlimitedFunFacts= findViewById(R.id.btnGetUnlimitedFunFacts);
        btnGetUnlimitedFunFacts.setOnClickListener(view -> openAllProFeatures(view));
        adContainerLayout = (LinearLayout)findViewById(R.id.adContainerLayout);
        // Hidden at first; the container is passed to the banner helper in AdLoadTask, which is
        // only run when ads are on.
        adContainerLayout.setVisibility(View.GONE);

        if(showAds){
            new AdLoadTask(getApplicationContext()).execute();
        }
        aboutButton.setOnClickListener(view -> openAboutUs(view));
        backButton = (ImageView)findViewById(R.id.backBtn);
        backButton.setOnClickListener(view -> goBack(view));
        removeAdsButton.setOnClickListener(view -> removeAds(view));
        // Only a stored stage of exactly 4 matches; any other value leaves adLevel as it was.
        if(clickCount==4){
            adLevel = 2;

        }
        // Reads the same two preferences again; nothing between the first read and this one writes
        // them, so the values are the same.
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        showAds = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        clickCount = myPrefs.getInt("key",0);
        // The network result is always overwritten by the payment branch below: offline with ads
        // on gives 2 here and then 0, and online after a purchase gives 0 here and then 2.
        if(isNetworkAvailable()){
            adMode = 0;
        }else{
            adMode = 2;
        }
        // The payment state overrides the network check
        if(showAds==false) {
            adMode = 2;
        }
        else{
            adMode = 0;
        }


        category0Layout.setOnClickListener(view -> openCategory0(view));
        category1Layout.setOnClickListener(view -> openCategory1(view));
        category2Layout.setOnClickListener(view -> openCategory2(view));
        category3Layout.setOnClickListener(view -> openCategory3(view));
        category4Layout.setOnClickListener(view -> openCategory4(view));
        category5Layout.setOnClickListener(view -> openCategory5(view));
        category6Layout.setOnClickListener(view -> openCategory6(view));
        category7Layout.setOnClickListener(view -> openCategory7(view));
        category8Layout.setOnClickListener(view -> openCategory8(view));
        category9Layout.setOnClickListener(view -> openCategory9(view));
        category10Layout.setOnClickListener(view -> openCategory10(view));
        bodyweightLayout.setOnClickListener(view -> openBodyweightExercises(view));
        category11Layout.setOnClickListener(view -> openCategory11(view));
        category12Layout.setOnClickListener(view -> openCategory12(view));
        category13Layout.setOnClickListener(view -> openCategory13(view));
        category14Layout.setOnClickListener(view -> openCategory14(view));
        category15Layout.setOnClickListener(view -> openCategory15(view));
        category16Layout.setOnClickListener(view -> openCategory16(view));
        category17Layout.setOnClickListener(view -> openCategory17(view));
        foodsLayout.setOnClickListener(view -> openFoodsBeforeWorkout(view));
        dieticianLayout1.setOnClickListener(view -> openDieticianOrder1(view));
        dieticianLayout2.setOnClickListener(view -> openDieticianOrder2(view));
        aboutLayout.setOnClickListener(view -> openAboutUsPage(view));
        businessSupportLayout.setOnClickListener(view -> openBusinessSupport(view));
        // This button is looked up by a numeric id rather than an R.id constant, and it opens the
        // pro features screen.
        Button button2 = (Button) findViewById(2131296916);
        button2.setOnClickListener(view -> openProFeaturesFromButton(view));
        shareLayout.setOnClickListener(view -> shareApp(view));
    }

    /**
     * Reloads every preference-backed field before super.onStart, so when this screen comes back
     * to the front it sees values written elsewhere while it was stopped, such as a cleared
     * payment flag.
     */
    @Override
    protected void onStart() {
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        showAds = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        clickCount = myPrefs.getInt("key",0);
        delayPrefs = getSharedPreferences("delay", Context.MODE_PRIVATE);
        adsShown = delayPrefs.getInt("ads", 0);
        super.onStart();
    }

    /**
     * Each content tap moves the stage forward by one step and saves it: 0 becomes 1 with adLevel
     * left alone, 1 becomes 2 and 2 becomes 3, both setting adLevel to 2, and a stage of 3 or more
     * is left unchanged, so the fourth and later taps write nothing.
     */
    public void advanceClickStage() {
        if (clickCount == 0) {
            clickCount = 1;
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", clickCount);
            editor.apply();
        } else if (clickCount == 1) {
            adLevel = 2;
            clickCount=clickCount+1;
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", clickCount);
            editor.apply();
        }
        else if (clickCount == 2){
            adLevel = 2;
            clickCount=clickCount+1;
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", clickCount);
            editor.apply();
        }
    }
}
