/*
 * Drives a menu screen whose tiles open exercise lists per muscle group, tummy-fat screens for
 * levels 15 to 17, two dietician consult entries, about, business support, pro features and a
 * share sheet, and which sells an in-app item that turns off ads. onCreate binds the views, reads
 * three preference files and loads ads only while the payment flag "check" is still true. Tile
 * handlers persist small counters before navigating, and onStart reloads them. A purchase runs
 * through removeAds, launchPurchase, the billing connection and SKU query, the billing flow,
 * onPurchasesUpdated, consumePurchase and finally onConsumed.
 */
package com.example.main.protein;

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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.protein.FlatTummy.All_Exercises;
import com.example.main.protein.FlatTummy.All_tummy_fat;
import com.example.main.protein.Protein.MainActivity;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PurchasesUpdatedListener so that the BillingClient built in launchPurchase reports
 * purchase results to onPurchasesUpdated on this activity.
 */
public class Card_8 extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Handle on the "payment" preference file. Its boolean "check" is read into isPaid and set to
     * false once a purchase is confirmed, consumed or already owned.
     */
    SharedPreferences paymentPrefs;
    /**
     * Static and replaced on each launchPurchase call. consumePurchase uses whichever client was
     * built last, so launchPurchase must have assigned one before any consume runs.
     */
    static BillingClient billingClient;
    /**
     * Mirrors the "check" preference. True, which is also the default when the key is unset, means
     * ads are loaded; it is set to false after a purchase.
     */
    public static Boolean isPaid;
    static SharedPreferences myPrefs;
    /**
     * Persisted under "key" in "MyPref". advanceVisitCount raises it from 0 to at most 3, one step
     * per tummy-fat tile tap.
     */
    int visitCount = 0;
    /**
     * Set in onCreate to 0 or 2 from the network and payment checks.
     */
    int networkState = 0;
    /**
     * Returns true whenever the system reports an active network, without asking whether that
     * network is connected. A null NetworkInfo gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null) {
            isAvailable = true;

        }
        return isAvailable;
    }
    /**
     * Callback for consumeAsync. Response code 0 is BillingResponseCode.OK, and only then is
     * "check" cleared so ads stay off on later launches. The token argument is not used.
     */
    private void onConsumed(BillingResult billingresult, String s){
        Log.i("ContentValues", billingresult.getDebugMessage());
        if(billingresult.getResponseCode()==0){
            SharedPreferences.Editor editor = paymentPrefs.edit();
            editor.putBoolean("check", false);
            editor.apply();
        }

    }

    ImageView removeAdsButton;
    ImageView aboutButton;
     ImageView backButton;
    RelativeLayout bicepsLayout;
    RelativeLayout quadricepsLayout;
    RelativeLayout trapsLayout;
    RelativeLayout abductorsLayout;
    RelativeLayout tummyFat15Layout;
    RelativeLayout shoulderLayout;
    RelativeLayout calvesLayout;
    RelativeLayout latsLayout;
    RelativeLayout chestLayout;
    RelativeLayout glutesLayout;
    RelativeLayout hamstringsLayout;
    RelativeLayout backLayout;
    RelativeLayout tummyFat16Layout;
    RelativeLayout tricepsLayout;
    RelativeLayout tummyFat17Layout;
    LinearLayout consultOrderOneLayout;
    LinearLayout consultOrderTwoLayout;
    LinearLayout aboutLayout;
    LinearLayout businessSupportLayout;
    RelativeLayout shareLayout;

    LinearLayout adBannerOne;
    LinearLayout adBannerTwo;
    FrameLayout adFrame;
    LinearLayout adContainer;

    /**
     * Sends the toolbar back icon through onBackPressed, so the icon and the system back key both
     * return to AllCategories_1 the same way.
     */
    private void onBackClicked(View v){
        onBackPressed();
    }
    /**
     * Static stage value. advanceVisitCount sets it, and so does onCreate when the stored visit
     * count is 4; this class only ever assigns it the value 2.
     */
    public static int adStage;
    SharedPreferences delayPrefs;
    /**
     * Mirror of "ads" in the "delay" file. It is 0 until markAdsShown first runs and 1 afterwards.
     */
    int adsDelay;
    private void openProFeatures(View v){
        Intent intent= new Intent(Card_8.this,All_Pro_Features.class);
        startActivity(intent);
    }
    private void openAboutUs(View v){
        Intent intent= new Intent(Card_8.this,Aboutus.class);
        startActivity(intent);
    }
    /**
     * launchPurchase builds and connects a BillingClient. An IllegalStateException from that call
     * becomes a toast asking the user to add an account, and the purchase is not attempted.
     */
    private void removeAds(View v){
        try{
           launchPurchase("stop.ads");

        }
        catch (IllegalStateException ignored) {
            ignored.printStackTrace();
            Toast.makeText(this, "Please add your google account",Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Each muscle-group tile calls markAdsShown first, then opens All_Exercises with the group
     * name as the String extra "Exer". The other exercise handlers below differ only in that
     * value.
     */
    private void openBicepsExercises(View v){
        markAdsShown();
        Intent intent= new Intent(Card_8.this,All_Exercises.class);
        intent.putExtra("Exer","biceps");
        startActivity(intent);
    }
    private void openQuadricepsExercises(View v){
        markAdsShown();
        Intent intent= new Intent(Card_8.this,All_Exercises.class);
        intent.putExtra("Exer","quadriceps");
        startActivity(intent);
    }
    private void openTrapsExercises(View v){
        markAdsShown();
        Intent intent= new Intent(Card_8.this,All_Exercises.class);
        intent.putExtra("Exer","traps");
        startActivity(intent);
    }
    private void openAbductorsExercises(View v){
        markAdsShown();
        Intent intent= new Intent(Card_8.this,All_Exercises.class);
        intent.putExtra("Exer","abductors");
        startActivity(intent);
    }
    /**
     * Tummy-fat tiles also advance the visit counter before markAdsShown. They pass the level as
     * an int extra "fat" (15 here, 16 and 17 below) to All_tummy_fat, not as a String.
     */
    private void openTummyFat15(View v){
        advanceVisitCount();
        markAdsShown();
        Intent intent= new Intent(Card_8.this,All_tummy_fat.class);
        intent.putExtra("fat",15);
        startActivity(intent);
    }
    private void openShoulderExercises(View v){
        markAdsShown();
        Intent intent= new Intent(Card_8.this,All_Exercises.class);
        intent.putExtra("Exer","shoulder");
        startActivity(intent);
    }
    private void openCalvesExercises(View v){
        markAdsShown();
        Intent intent= new Intent(Card_8.this,All_Exercises.class);
        intent.putExtra("Exer","calves");
        startActivity(intent);
    }
    private void openLatsExercises(View v){
        markAdsShown();
        Intent intent= new Intent(Card_8.this,All_Exercises.class);
        intent.putExtra("Exer","lats");
        startActivity(intent);
    }
    private void openChestExercises(View v){
        markAdsShown();
        Intent intent= new Intent(Card_8.this,All_Exercises.class);
        intent.putExtra("Exer","chest");
        startActivity(intent);
    }
    private void openGlutesExercises(View v){
        markAdsShown();
        Intent intent= new Intent(Card_8.this,All_Exercises.class);
        intent.putExtra("Exer","glutes");
        startActivity(intent);
    }
    private void openHamstringsExercises(View v){
        markAdsShown();
        Intent intent= new Intent(Card_8.this,All_Exercises.class);
        intent.putExtra("Exer","hamstrings");
        startActivity(intent);
    }
    private void openBackExercises(View v){
        markAdsShown();
        Intent intent= new Intent(Card_8.this,All_Exercises.class);
        intent.putExtra("Exer","back");
        startActivity(intent);
    }
    private void openTummyFat16(View v){
        advanceVisitCount();
        markAdsShown();
        Intent intent= new Intent(Card_8.this, All_tummy_fat.class);
        intent.putExtra("fat",16);
        startActivity(intent);
    }
    private void openTricepsExercises(View v){
        markAdsShown();
        Intent intent= new Intent(Card_8.this,All_Exercises.class);
        intent.putExtra("Exer","triceps");
        startActivity(intent);
    }
    private void openTummyFat17(View v){
        advanceVisitCount();
        markAdsShown();
        Intent intent= new Intent(Card_8.this, All_tummy_fat.class);
        intent.putExtra("fat",17);
        startActivity(intent);
    }
    /**
     * Writes 1 to "orderConsultNo" in "orderConsultPref" with apply() before opening
     * Contact_Dietician_page. openConsultOrderTwo writes 2, so the stored value records which of
     * the two consult entries was tapped.
     */
    private void openConsultOrderOne(View v){
        SharedPreferences sharedPreferences = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent intent= new Intent(Card_8.this, Contact_Dietician_page.class);
        startActivity(intent);

    }
    private void openAboutUsPage(View v){
        Intent intent= new Intent(Card_8.this,Aboutus.class);
        startActivity(intent);
    }
    private void openConsultOrderTwo(View v){
        SharedPreferences sharedPreferences = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        Intent intent= new Intent(Card_8.this, Contact_Dietician_page.class);
        startActivity(intent);

    }
   private void openBusinessSupport(View v){
        Intent intent= new Intent(Card_8.this, Choose_Bussiness_support.class);
        startActivity(intent);
    }
    /**
     * Same target as openProFeatures, but started from the application context. The buy_pro button
     * uses it.
     */
    private void openProFeaturesFromButton(View v){
        Intent intent= new Intent(getApplicationContext(),All_Pro_Features.class);
        startActivity(intent);
    }
    /**
     * Builds a plain-text ACTION_SEND with the app name as subject and the share_menu string
     * appended to the body, then shows a chooser. The document flag is added to the inner intent
     * that the chooser launches. If no app can handle the intent, the exception is only printed.
     */
    private void shareApp(View v){
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT,""+getResources().getString(R.string.App_Name));
        intent.putExtra(android.content.Intent.EXTRA_TEXT,"Hey! I recommend this app for "+getResources().getString(R.string.App_Name)+". Click this link to download\n\n"+getResources().getString(R.string.share_menu));
        try {
            startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }





    /**
     * Does no background work. It exists so that banner and AdManager loading happen in
     * onPostExecute on the main thread after execute(). It relies on adContainer already being
     * bound, which onCreate does before calling execute.
     */
    public class AdLoadTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        public AdLoadTask(Context context){
            this.context=context;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            // adFrame is looked up only here, so it stays null until this task has finished.
            adFrame=findViewById(R.id.ad_frame);
            AdBannerHelper.loadBanner(context,adFrame,adContainer);
            AdManager.getInstance().loadAds(context);
        }
    }
    /**
     * Sets the delay flag once. The first call stores 1 under "ads" in the "delay" file; later
     * calls see adsDelay as 1 and write nothing. Exercise and tummy-fat tiles all call it before
     * navigating.
     */
    public void markAdsShown() {
        if(adsDelay==0){
            adsDelay=1;
            delayPrefs= getSharedPreferences("delay", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = delayPrefs.edit();
            editor.putInt("ads", adsDelay);
            editor.apply();
        }

    }
    /**
     * Consumes only purchases in the PURCHASED state; pending ones are skipped. It uses the static
     * billingClient, which launchPurchase must have set, and reports the result through
     * onConsumed.
     */
    void consumePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            ConsumeResponseListener listener = (d2, purchaseToken) -> onConsumed(d2,purchaseToken);

            billingClient.consumeAsync(consumeParams, listener);
        }
    }
    /**
     * Each call builds a fresh BillingClient with this activity as the purchase listener and
     * starts a connection. The SKU query and the billing flow happen in callbacks, so nothing is
     * shown until setup finishes.
     */
    private void launchPurchase(final String sku) {

        BillingClientStateListener listener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // The setup result code is not checked before querying. The request asks for the
                // single given SKU as an "inapp" product.
                List<String> skuList = new ArrayList<>();
                skuList.add(sku);
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType("inapp");

                SkuDetailsResponseListener responseListener = (result, skuDetailsList) -> handleSkuDetails(result, skuDetailsList);
                billingClient.querySkuDetailsAsync(params.build(), responseListener);

            }

            @Override
            public void onBillingServiceDisconnected() {

            }

            // Launches the purchase sheet only when the query returned OK and at least one
            // SkuDetails. Because only one SKU was queried, element 0 is that product. In every
            // other case it does nothing, with no message to the user.
            private void handleSkuDetails(@NonNull BillingResult billingResult, List skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                            .build();
                    billingClient.launchBillingFlow(Card_8.this, billingFlowParams);
                }
            }

        };

        billingClient = BillingClient
                .newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(listener);
    }


    /**
     * Handles results of the billing flow. With OK, any PURCHASED entry clears "check" and isPaid,
     * closes this screen and opens MainActivity, and then every returned purchase goes to
     * consumePurchase. For example, a list holding one pending purchase skips the MainActivity
     * step, and consumePurchase skips that purchase too.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            boolean purchased = false;
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchased = true;
                    }
                }
            }
            if (purchased) {
                SharedPreferences.Editor editor =paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                isPaid=false;
                finish();
                Intent i=new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
            }
            // Consume each purchase so the item can be bought again.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    consumePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a","a");
        }else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            SharedPreferences.Editor editor =paymentPrefs.edit();
            editor.putBoolean("check", false);
            editor.apply();
            isPaid=false;
        }
    }
    /**
     * Returns to AllCategories_1 with CLEAR_TOP and SINGLE_TOP, so an existing instance is reused
     * and the screens above it are removed. It then destroys the banner before finishing.
     */
    @Override
    public void onBackPressed() {
        Intent i=new Intent(this,AllCategories_1.class);
        startActivity(i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        AdBannerHelper.destroyBanner();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views come from allcategories_tabs. Every id looked up below must exist in that
        // layout, or the later setOnClickListener and setVisibility calls throw
        // NullPointerException.
        setContentView(R.layout.allcategories_tabs);
        bicepsLayout = findViewById(R.id.bicepsLayout);
        quadricepsLayout = findViewById(R.id.quadricepsLayout);
        trapsLayout = findViewById(R.id.trapsLayout);
        abductorsLayout = findViewById(R.id.abductorsLayout);
        tummyFat15Layout = findViewById(R.id.tummyFat15Layout);
        shoulderLayout = findViewById(R.id.shoulderLayout);
        calvesLayout = findViewById(R.id.calvesLayout);
        latsLayout = findViewById(R.id.latsLayout);
        chestLayout = findViewById(R.id.chestLayout);
        glutesLayout = findViewById(R.id.glutesLayout);
        hamstringsLayout = findViewById(R.id.hamstringsLayout);
        backLayout = findViewById(R.id.backLayout);
        tummyFat16Layout = findViewById(R.id.tummyFat16Layout);
        tricepsLayout = findViewById(R.id.tricepsLayout);
        tummyFat17Layout = findViewById(R.id.tummyFat17Layout);
        consultOrderOneLayout = findViewById(R.id.consultOrderOneLayout);
        consultOrderTwoLayout = findViewById(R.id.consultOrderTwoLayout);
        aboutLayout = findViewById(R.id.aboutLayout);
        businessSupportLayout = findViewById(R.id.businessSupportLayout);
        shareLayout = findViewById(R.id.shareLayout);
        removeAdsButton=findViewById(R.id.removeAdsButton);
        aboutButton=findViewById(R.id.aboutButton);

        // Loads the three persisted values: the visit count, the ad delay flag and the payment
        // flag.
        myPrefs= getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        visitCount=myPrefs.getInt("key",0);
        delayPrefs= getSharedPreferences("delay", Context.MODE_PRIVATE);
        adsDelay=delayPrefs.getInt("ads",0);
        // "check" stays true until the ad removal has been purchased
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        isPaid = paymentPrefs.getBoolean("check", true);

        backButton=findViewById(R.id.pro_feature_backBtn);
        backButton.setOnClickListener(this::onBackClicked);
        adBannerOne=findViewById(R.id.ad_banner_one);
        // Both banner slots and the container start hidden. The container is handed to
        // AdBannerHelper when ads load.
        adBannerOne.setVisibility(View.GONE);
        adBannerTwo=findViewById(R.id.ad_banner_two);
        adBannerTwo.setVisibility(View.GONE);
        adContainer=findViewById(R.id.ad_container);
        adContainer.setVisibility(View.GONE);
        // Ads load only while isPaid is true, that is, before any purchase has cleared "check".
        if(isPaid) {
            AdLoadTask task = new AdLoadTask(this);
            task.execute();
        }

        findViewById(R.id.pro_features_layout).setOnClickListener(this::openProFeatures);

        aboutButton.setOnClickListener(this::openAboutUs);
        removeAdsButton.setOnClickListener(this::removeAds);

        // A stored visit count of exactly 4 sets the static adStage to 2 when the screen is
        // created.
        if(visitCount==4) {
            adStage = 2;
        }
        // Re-reads payment and visit values that were already loaded above. The results match
        // unless another component wrote them in between.
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        isPaid = paymentPrefs.getBoolean("check", true);
        myPrefs= getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        visitCount=myPrefs.getInt("key",0);
        if (isNetworkAvailable()) {

            networkState = 0;

        } else {
            networkState = 2;
        }
        // Whatever the network check chose, this branch then sets networkState from isPaid alone:
        // 2 when the flag is false, 0 when it is true.
        if(!isPaid) {
            networkState = 2;
        }
        else{
            networkState = 0;
        }











        bicepsLayout.setOnClickListener(this::openBicepsExercises);
        quadricepsLayout.setOnClickListener(this::openQuadricepsExercises);
        trapsLayout.setOnClickListener(this::openTrapsExercises);
        abductorsLayout.setOnClickListener(this::openAbductorsExercises);
        tummyFat15Layout.setOnClickListener(this::openTummyFat15);
        shoulderLayout.setOnClickListener(this::openShoulderExercises);
        calvesLayout.setOnClickListener(this::openCalvesExercises);
        latsLayout.setOnClickListener(this::openLatsExercises);
        chestLayout.setOnClickListener(this::openChestExercises);
        glutesLayout.setOnClickListener(this::openGlutesExercises);
        hamstringsLayout.setOnClickListener(this::openHamstringsExercises);
        backLayout.setOnClickListener(this::openBackExercises);
        tummyFat16Layout.setOnClickListener(this::openTummyFat16);
        tricepsLayout.setOnClickListener(this::openTricepsExercises);
        tummyFat17Layout.setOnClickListener(this::openTummyFat17);
        consultOrderOneLayout.setOnClickListener(this::openConsultOrderOne);
        consultOrderTwoLayout.setOnClickListener(this::openConsultOrderTwo);
        aboutLayout.setOnClickListener(this::openAboutUsPage);
        businessSupportLayout.setOnClickListener(this::openBusinessSupport);
        Button buy_pro = findViewById(R.id.buy_pro);
        buy_pro.setOnClickListener(this::openProFeaturesFromButton);
        shareLayout.setOnClickListener(this::shareApp);


    }

    /**
     * Steps the stored count from 0 to 1 to 2 to 3, writing each new value to "key" in "MyPref".
     * The steps from 1 and from 2 also set adStage to 2. At 3 or any other value the call does
     * nothing, so four taps starting from 0 leave the count at 3.
     */
    public void advanceVisitCount() {

        if(visitCount==0) {
            visitCount=1;
            myPrefs= getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", visitCount);
            editor.apply();
        }
        else if(visitCount==1) {
            adStage=2;
            visitCount=2;
            myPrefs= getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", visitCount);
            editor.apply();
        }
        else if(visitCount==2) {
            adStage=2;
            visitCount=3;
            myPrefs= getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", visitCount);
            editor.apply();
        }
    }

    /**
     * Reloads the payment, visit and delay values before super.onStart each time the screen
     * becomes visible. Changes written while it was stopped, such as a cleared "check" after a
     * purchase, then show up in the fields.
     */
    @Override
    protected void onStart() {
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        isPaid = paymentPrefs.getBoolean("check", true);
        myPrefs= getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        visitCount=myPrefs.getInt("key",0);
        delayPrefs= getSharedPreferences("delay", Context.MODE_PRIVATE);
        adsDelay=delayPrefs.getInt("ads",0);
        super.onStart();
    }
}
