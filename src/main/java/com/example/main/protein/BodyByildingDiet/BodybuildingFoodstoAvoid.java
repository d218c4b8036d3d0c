/*
 * Shows a screen of nine image tiles with links to two article screens, a support screen and a
 * pro-features screen, and also runs in-app purchases, banner and interstitial ads, and an exit
 * and rating dialog. onCreate reads flags from several SharedPreferences files, and the "check"
 * flag in "payment" decides whether ads are loaded. A BillingClient connects at startup; once it
 * is ready it queries four product ids and, on success, swaps the click handlers on the banner
 * image and three purchase buttons for ones that launch the billing flow. The purchaseMode field
 * is set by the last purchase button used, and onPurchasesUpdated and the consume listener read it
 * to pick which stored preference to change. Back navigation shows the rating dialog, a loaded
 * interstitial, or simply finishes, and most of these paths also tear down the banner ads.
 */
package com.example.main.protein.BodyByildingDiet;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ads.AdBannerHelper;
import ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.contactus.Choose_Bussiness_support;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

public class BodybuildingFoodstoAvoid extends Activity implements PurchasesUpdatedListener {

    /**
     * Built and connected in setupBillingClient; querySkuDetails, the buy methods and
     * acknowledgePurchase all rely on that connection having been started.
     */
    BillingClient billingClient;

    String appStoreUrl = "https://play.google.com/store/apps/details?id=com.examplestudio.foodguide";
    String dietChartText;
    String supportInfo;
    String infoText;
    /**
     * Mirrors int "key" in "MyPref": when it is 3, back shows the exit dialog. The dialog's
     * buttons store 0 or 4 here, which stops the dialog from showing again.
     */
    int savedState;
    /**
     * Chooses what a finished purchase changes: 2 clears the "check" ad flag, 1 clears the "pro"
     * lock, 3 blanks "diet.chart" and "info1", and 4 writes the order number and support text. Any
     * other value changes nothing.
     */
    int purchaseMode;
    AdView topAdView;
    AdView bottomAdView;
    String promoText;
    FrameLayout adContainer;
    ImageView bannerImage;
    ImageView backImage;
    /**
     * Mirrors int "key1" in "MyPref": 0 makes the rate actions request the in-app review, and any
     * other value makes them open the store page.
     */
    int reviewState;
    /**
     * Static, so other classes can read it without this activity instance; it comes from "pro" in
     * "unlock" with a default of true.
     */
    public static boolean proLocked;
    Button buttonFirstSku;
    Button buttonSecondSku;
    Button buttonFourthSku;
    Button buttonProFeatures;
    TextView muscleTipsText;
    TextView muscleActivationText;
    SharedPreferences unlockPrefs;
    SharedPreferences dietPrefs;
    SharedPreferences dietChartPrefs;
    String orderNumber;
    /**
     * Boxed Boolean read with a default of true, so on a first run with no stored value the ads
     * are loaded.
     */
    Boolean paymentCheck;
    SharedPreferences paymentPrefs;
    ImageView tileImage1;
    ImageView tileImage2;
    ImageView tileImage3;
    ImageView tileImage4;
    ImageView tileImage5;
    ImageView tileImage6;
    ImageView tileImage7;
    ImageView tileImage8;
    ImageView tileImage9;
    SharedPreferences myPrefs;
    SharedPreferences adPrefs;
    LinearLayout adLayoutFrame;
    /**
     * Read from "flag" in "Ads"; the value 3 hides the banner image.
     */
    int adFlag;
    LinearLayout adLayoutTop;
    LinearLayout adLayoutBottom;
    /**
     * Stays null until an interstitial finishes loading, and is reset to null after it is
     * dismissed or fails to show. showAdOrFinish uses it as the "ad ready" test.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bodybuilding_food_to_avaid_activity);


        //SharedPreference for payment
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // The default of true means ads load until a purchase in mode 2 stores false.
        paymentCheck = paymentPrefs.getBoolean("check", true);

        myPrefs = this.getSharedPreferences("MyPref", MODE_PRIVATE);
        savedState = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);
        adPrefs = this.getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adPrefs.getInt("flag", 0);


        bannerImage = findViewById(R.id.iv_top);


        // The connection is asynchronous, so the listeners set below are in place first and are
        // replaced later by setupPurchaseButtons when the product query succeeds.
        setupBillingClient();


        // A no-op until products are available; setupPurchaseButtons then gives this image a
        // purchase action.
        bannerImage.setOnClickListener(BodybuildingFoodstoAvoid::doNothing);

        //Toolbar backimage
        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(this::onBackClicked);
        tileImage1 = findViewById(R.id.img_icon0);
        tileImage2 = findViewById(R.id.img_icon1);
        tileImage3 = findViewById(R.id.img_icon2);
        tileImage4 = findViewById(R.id.img_icon3);
        tileImage5 = findViewById(R.id.img_icon4);
        tileImage6 = findViewById(R.id.img_icon5);
        tileImage7 = findViewById(R.id.img_icon6);
        tileImage8 = findViewById(R.id.img_icon7);
        tileImage9 = findViewById(R.id.img_icon8);
        // The drawables are assigned in code and released again in onDestroy.
        tileImage1.setBackgroundResource(R.drawable.mains1);
        tileImage2.setBackgroundResource(R.drawable.mains2);
        tileImage3.setBackgroundResource(R.drawable.mains3);
        tileImage4.setBackgroundResource(R.drawable.mains4);
        tileImage5.setBackgroundResource(R.drawable.mains5);
        tileImage6.setBackgroundResource(R.drawable.mains6);
        tileImage7.setBackgroundResource(R.drawable.mains7);
        tileImage8.setBackgroundResource(R.drawable.mains8);
        tileImage9.setBackgroundResource(R.drawable.mains9);

        // Find the TextView and set an OnClickListener
        muscleTipsText = findViewById(R.id.tx_tips);
        muscleTipsText.setOnClickListener(this::openMuscleTipsActivity);

        //Find the Textview
        muscleActivationText = findViewById(R.id.tx_muscle);
        muscleActivationText.setOnClickListener(this::openMuscleActivationActivity);


        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // A default of true means the pro lock stays on until a purchase in mode 1 clears it.
        proLocked = unlockPrefs.getBoolean("pro", true);

        promoText = getResources().getString(R.string.footer_promo_formatted);

        // dietPrefs and dietChartPrefs both open the same "order_info" file and only use different
        // keys in it.
        dietPrefs = getSharedPreferences("order_info", MODE_PRIVATE);
        orderNumber = dietPrefs.getString("dietitian", "");
        supportInfo = dietPrefs.getString("info", "");
        dietChartPrefs = getSharedPreferences("order_info", MODE_PRIVATE);
        dietChartText = dietChartPrefs.getString("diet.chart", "");
        infoText = dietChartPrefs.getString("info1", "");

        // Both purchase panels are included layouts, so their buttons are looked up inside each
        // panel's root view.
        View layout_one = findViewById(R.id.donate_layout);
        buttonFirstSku = layout_one.findViewById(R.id.stop_button);
        buttonProFeatures = layout_one.findViewById(R.id.advert_button);
        View layout_two = findViewById(R.id.donate_layout_two);

        buttonFourthSku = layout_two.findViewById(R.id.kerkee_button);
        buttonSecondSku = layout_two.findViewById(R.id.pro_feature_button);
        // Until products load, these handlers only record a purchaseMode or open the pro screen.
        // buttonSecondSku keeps openProFeatures because setupPurchaseButtons never replaces it.
        buttonProFeatures.setOnClickListener(this::setModeThree);
        buttonFirstSku.setOnClickListener(this::setModeFour);
        buttonSecondSku.setOnClickListener(this::openProFeatures);
        buttonFourthSku.setOnClickListener(this::setModeFourAlt);

        // Find the connect to support button view by ID
        Button connectSupportButton = findViewById(R.id.connect_support);
        // Set an OnClickListener to the button
        connectSupportButton.setOnClickListener(this::openBusinessSupport);

        // All three ad containers start hidden.
        adLayoutTop = (LinearLayout) findViewById(R.id.ad_layout_top);
        adLayoutTop.setVisibility(View.GONE);
        adLayoutBottom = (LinearLayout) findViewById(R.id.ad_layout_bottom);
        adLayoutBottom.setVisibility(View.GONE);
        adLayoutFrame = (LinearLayout) findViewById(R.id.adlayout);
        adLayoutFrame.setVisibility(View.GONE);

        // Both branches below also hide bannerImage, so it ends up hidden whatever adFlag holds.
        if (adFlag == 3) {
            bannerImage.setVisibility(View.GONE);
        }

        // Ads run only while the payment flag is true. The interstitial is loaded here but shown
        // only later, when back is pressed.
        if (paymentCheck) {
            AdLoadTask adLoadTask = new AdLoadTask(this);
            adLoadTask.execute();
            showStartupAd(this);

            bannerImage.setVisibility(View.GONE);
        } else {
            bannerImage.setVisibility(View.GONE);
        }
    }

    private static void doNothing(View view) {
        // Do nothing
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Because this screen finishes after starting the next one, its banner views are destroyed
     * here.
     */
    private void openMuscleTipsActivity(View view) {
        // Navigate to TipsforMuscleBuildingthatEveryBeginnerShouldKnow activity
        startActivity(new Intent(getApplicationContext(), TipsforMuscleBuildingthatEveryBeginnerShouldKnow.class));
        finish();
        if (topAdView != null) topAdView.destroy();
        if (bottomAdView != null) bottomAdView.destroy();
        AdBannerHelper.destroyBanner();

    }

    private void openMuscleActivationActivity(View view) {
        startActivity(new Intent(getApplicationContext(), ThingsthatMuscleActivationcandoforyourBody.class));
        finish();
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) bottomAdView.destroy();
        AdBannerHelper.destroyBanner();
    }

    /**
     * Stores the mode only; nothing is bought until the handler installed by setupPurchaseButtons
     * takes this button over.
     */
    private void setModeThree(View v) {
        purchaseMode = 3;
    }

    private void setModeFour(View v) {
        purchaseMode = 4;
    }

    /**
     * Stays the handler of buttonSecondSku for the life of the screen.
     */
    private void openProFeatures(View v) {
        // Navigate to All_Pro_Features activity
        Intent intent = new Intent(this, All_Pro_Features.class);
        startActivity(intent);
    }

    private void setModeFourAlt(View v) {
        purchaseMode = 4;
    }

    private void openBusinessSupport(View v) {
        // Navigate to Choose_Bussiness_support activity
        Intent intent = new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(intent);
    }

    /**
     * Setting resource 0 removes each tile's background drawable.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tileImage1.setBackgroundResource(0);
        tileImage2.setBackgroundResource(0);
        tileImage3.setBackgroundResource(0);
        tileImage4.setBackgroundResource(0);
        tileImage5.setBackgroundResource(0);
        tileImage6.setBackgroundResource(0);
        tileImage7.setBackgroundResource(0);
        tileImage8.setBackgroundResource(0);
        tileImage9.setBackgroundResource(0);
    }

    /**
     * Rereads payment, saved state and ad flag each time the screen becomes visible, so changes
     * made on other screens take effect. reviewState is read only in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //SharedPreference for payment
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheck = paymentPrefs.getBoolean("check", true);

        myPrefs = this.getSharedPreferences("MyPref", MODE_PRIVATE);
        savedState = myPrefs.getInt("key", 0);
        adPrefs = this.getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adPrefs.getInt("flag", 0);

    }

    /**
     * Consumes rather than acknowledges the purchase, so the same product can be bought again;
     * purchases that are not PURCHASED, such as pending ones, are skipped. On OK the listener
     * repeats the mode-based preference change but, unlike onPurchasesUpdated, does not update the
     * paymentCheck or proLocked fields in memory.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult,
                                            String purchaseToken) {
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (purchaseMode == 2) {
                            if (paymentCheck) {
                                SharedPreferences.Editor editor = paymentPrefs.edit();
                                editor.putBoolean("check", false);
                                editor.apply();
                            }
                        } else if (purchaseMode == 1) {
                            if (proLocked) {
                                SharedPreferences.Editor editor = unlockPrefs.edit();
                                editor.putBoolean("pro", false);
                                editor.apply();
                            }
                        } else if (purchaseMode == 3) {
                            SharedPreferences.Editor editor = dietChartPrefs.edit();
                            editor.putString("diet.chart", "");
                            editor.putString("info1", "");
                            editor.apply();
                            // apply() updates the in-memory preference map at once, so reading
                            // back returns the blank strings even before the disk write finishes.
                            dietChartText = dietChartPrefs.getString("diet.chart", "");
                            infoText = dietChartPrefs.getString("info1", "");
                        } else if (purchaseMode == 4) {
                            SharedPreferences.Editor editor = dietPrefs.edit();
                            // Stores whatever orderNumber holds at this moment; handlePurchases
                            // sets it to a product id.
                            editor.putString("dietitian", orderNumber);
                            editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                            editor.apply();
                            orderNumber = dietPrefs.getString("dietitian", " ");
                            supportInfo = dietPrefs.getString("info", " ");
                        }
                    }
                }
            };
            billingClient.consumeAsync(consumeParams, listener);
        }
    }


    /**
     * doInBackground does no work, so the task only defers onPostExecute, which runs on the main
     * thread where the view lookups and ad calls must happen.
     */
    public class AdLoadTask extends AsyncTask<Void, Void, Void> {

        private Context appContext;

        public AdLoadTask(Context context) {
            appContext = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // These lookups are made here, not in onCreate, so topAdView and bottomAdView stay
            // null when ads are off, and the null checks before destroy() rely on that.
            topAdView = findViewById(R.id.adView_top);
            bottomAdView = findViewById(R.id.adView_bottom);
            AdManager adManager = AdManager.getInstance();
            adManager.setupBanners(topAdView, bottomAdView, adLayoutTop, adLayoutBottom);
            adContainer = findViewById(R.id.ad_container2);
            AdBannerHelper.loadBanner(appContext, adContainer, adLayoutFrame);
            AdManager.getInstance().loadAds(appContext);
        }

    }

    /**
     * Only starts loading the interstitial; showAdOrFinish displays it later.
     */
    private void showStartupAd(Context context) {
        showInterstitialAd();
    }

    /**
     * Uses the entry at index 2 of the query result. If the list is shorter, the
     * IndexOutOfBoundsException is caught and printed along with any other failure. Mode 2 means a
     * successful purchase turns the ads off.
     */
    private void buyThirdSku(List skuDetailsList, View v) {
        try {
            purchaseMode = 2;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) skuDetailsList.get(2))
                    .build();
            // The response code is discarded; the outcome of the purchase arrives in
            // onPurchasesUpdated.
            billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Uses the entry at index 0 with mode 3, so a completed purchase blanks the diet chart keys.
     */
    private void buyFirstSku(List skuDetailsList, View v) {
        try {
            purchaseMode = 3;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                    .build();
            billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Uses index 1 with mode 3, the same as buySecondSkuAlt.
     */
    private void buySecondSku(List skuDetailsList, View v) {
        try {
            purchaseMode = 3;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) skuDetailsList.get(1))
                    .build();
            billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    private void buySecondSkuAlt(List skuDetailsList, View v) {
        try {
            purchaseMode = 3;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails((SkuDetails) skuDetailsList.get(1))
                    .build();
            billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Runs only after the billing connection reports OK. All four ids are queried as one-time
     * in-app products.
     */
    public void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add("diet.chart");
        skuList.add("dietitian.consultation");
        skuList.add("stop.ads");
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams
                .newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(
                params.build(),
                this::setupPurchaseButtons); // Use the helper method to set up purchase buttons
    }

    /**
     * Response code 0 is OK, and a null list leaves the handlers set in onCreate in place.
     * Afterwards the banner uses index 2, buttonProFeatures index 0, and buttonFirstSku and
     * buttonFourthSku both use index 1.
     */
    private void setupPurchaseButtons(BillingResult billingResult, List skuDetailsList) {
        if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
            bannerImage.setOnClickListener(v -> buyThirdSku(skuDetailsList, v));
            buttonProFeatures.setOnClickListener(v -> buyFirstSku(skuDetailsList, v));
            buttonFirstSku.setOnClickListener(v -> buySecondSku(skuDetailsList, v));
            buttonFourthSku.setOnClickListener(v -> buySecondSkuAlt(skuDetailsList, v));
        }
    }

    /**
     * On OK it requests the owned purchases (handled in handlePurchases), applies the change for
     * purchaseMode, leaves for AllCategories, and consumes each purchase in the list. For example,
     * tapping buttonFirstSku after products load runs buySecondSku with mode 3; a completed
     * purchase then blanks "diet.chart" and "info1" and opens AllCategories. ITEM_ALREADY_OWNED
     * applies the same change but stays on this screen and consumes nothing; any other code is
     * ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == 0) {
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams
                            .newBuilder()
                            .setProductType(BillingClient.SkuType.INAPP)
                            .build(),
                    this::handlePurchases);
            if (purchaseMode == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    // The field is updated as well as the preference, so the rest of this activity
                    // sees ads as off at once.
                    paymentCheck = false;
                }
            } else if (purchaseMode == 1) {
                if (proLocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proLocked = false;
                }
            } else if (purchaseMode == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChartText = dietChartPrefs.getString("diet.chart", "");
                infoText = dietChartPrefs.getString("info1", "");
            } else if (purchaseMode == 4) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("dietitian", orderNumber);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                orderNumber = dietPrefs.getString("dietitian", " ");
                supportInfo = dietPrefs.getString("info", " ");
            }
            // Calling startActivity after finish() still works, because the activity is only
            // marked to close.
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));
            // The raw list is cast per element, so each entry must be a Purchase.
            for (Purchase purchase : (List<Purchase>) list) {
                acknowledgePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Nothing to do when the user cancels the purchase flow.
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (purchaseMode == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentCheck = false;
                }
            } else if (purchaseMode == 1) {
                if (proLocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proLocked = false;
                }
            } else if (purchaseMode == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChartText = dietChartPrefs.getString("diet.chart", "");
                infoText = dietChartPrefs.getString("info1", "");
            } else if (purchaseMode == 4) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("dietitian", orderNumber);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                orderNumber = dietPrefs.getString("dietitian", " ");
                supportInfo = dietPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Consumes every owned in-app purchase and sets orderNumber to each one's first product id, so
     * after the loop it holds the id of the last purchase in the list.
     */
    private void handlePurchases(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                acknowledgePurchase(purchase);
                orderNumber = purchase.getProducts().get(0);
            }
        }
    }

    /**
     * Result code 1 clears the stored order number and support text, and the fields are reread so
     * they match the file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            orderNumber = dietPrefs.getString("dietitian", "");
            supportInfo = dietPrefs.getString("info", "");
        }
    }

    /**
     * With savedState 3 the rating dialog opens. Otherwise, when AllCategories_1.secondsLeft is 0,
     * a loaded interstitial is shown, and in every other case the screen just finishes.
     * super.onBackPressed is never called, so every exit goes through finish(). Banners are
     * destroyed in all three cases.
     */
    @Override
    public void onBackPressed() {
        if (savedState == 3) {
            showExitDialog();
        } else {
            if (AllCategories_1.secondsLeft == 0) {
                showAdOrFinish();
            } else {
                finish();
            }
        }
        //ad-code
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) bottomAdView.destroy();
        AdBannerHelper.destroyBanner();

    }

    /**
     * setContentView comes after show() because an AlertDialog installs its own layout when first
     * shown and would replace a layout set earlier. The dialog is not cancelable, so only its
     * buttons close it. A missing view makes the setup throw, and the exception is caught and
     * printed.
     */
    public void showExitDialog() {
        try {
            final AlertDialog myQuittingDialogBox = new AlertDialog.Builder(this).create();
            myQuittingDialogBox.show();
            myQuittingDialogBox.setContentView(R.layout.app_rating);
            myQuittingDialogBox.setCancelable(false);
            Button rate = myQuittingDialogBox.findViewById(R.id.test_button);
            Button close = myQuittingDialogBox.findViewById(R.id.passive_button);
            Button exit = myQuittingDialogBox.findViewById(R.id.pre_pro_buttom);
            LinearLayout langLayoutButton = myQuittingDialogBox.findViewById(R.id.lang_button_layout);
            langLayoutButton.setOnClickListener(view -> onDialogRateLayoutClick(myQuittingDialogBox, view));
            rate.setOnClickListener(v -> onDialogRateClick(myQuittingDialogBox, v));
            close.setOnClickListener(v -> onDialogSkipClick(myQuittingDialogBox, v));
            exit.setOnClickListener(v -> onDialogCloseClick(myQuittingDialogBox, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //adcode
        if (topAdView != null) topAdView.destroy();
        if (bottomAdView != null) bottomAdView.destroy();
        AdBannerHelper.destroyBanner();
    }

    /**
     * Stores 0 in "key", so later back presses skip the dialog until "key" becomes 3 again.
     */
    private void onDialogCloseClick(AlertDialog myQuittingDialogBox, View view) {
        myQuittingDialogBox.dismiss();
        finish();
        savedState = 0;
        myPrefs = this.getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedState);
        editor.apply();
    }

    /**
     * Stores 4 in "key", so the dialog does not show on later back presses.
     */
    private void onDialogSkipClick(AlertDialog myQuittingDialogBox, View view) {
        savedState = 4;
        myQuittingDialogBox.dismiss();
        finish();
        //code for store shared pereferences
        myPrefs = this.getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedState);
        editor.apply();
    }

    /**
     * The first path only starts the review request; finishing then happens in the review
     * callbacks. The second path stores 4 and opens the store page with ACTION_VIEW.
     */
    private void onDialogRateClick(AlertDialog myQuittingDialogBox, View view) {
        if (reviewState == 0) {
            requestReview();
            myQuittingDialogBox.dismiss();
        } else {
            savedState = 4;
            myQuittingDialogBox.dismiss();
            //code for store shared pereferences
            myPrefs = this.getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(appStoreUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Does the same as onDialogRateClick for taps on the surrounding layout.
     */
    private void onDialogRateLayoutClick(AlertDialog myQuittingDialogBoxQuiz, View view) {
        if (reviewState == 0) {
            requestReview();
            myQuittingDialogBoxQuiz.dismiss();
        } else {
            savedState = 4;
            myQuittingDialogBoxQuiz.dismiss();
            //code for store shared pereferences
            myPrefs = this.getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(appStoreUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * A failed request stores 0 in "key1" and finishes, so the next rate tap tries the in-app
     * review again.
     */
    public void requestReview() {

        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) launchReviewFlow(manager, task);
            else {
                reviewState = 0;
                myPrefs = this.getSharedPreferences("MyPref", MODE_PRIVATE);
                myPrefs.edit().putInt("key1", reviewState).apply();
                finish();
            }
        });
    }

    /**
     * getResult() is safe here only because task success has already been checked. The second
     * listener then reports when the review flow ends.
     */
    private void launchReviewFlow(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(flowTask -> onReviewComplete(flowTask));
        } else {
            // some error ocuured
            reviewState = 0;
        }
    }

    /**
     * The review API reports only that the flow ended, not whether a review was left. Success
     * stores 3, so later rate taps open the store page, and failure stores 0. The screen finishes
     * either way.
     */
    private void onReviewComplete(Task<Void> tasks) {

        if (tasks.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();

        } else {
            reviewState = 0;
            Toast.makeText(this, "Review canceled", Toast.LENGTH_SHORT).show();
        }
        //code for showRating shared pereferences
        myPrefs = this.getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editorRate = myPrefs.edit();
        editorRate.putInt("key1", reviewState);
        editorRate.apply();
        finish();
    }

    /**
     * There is no load-failure callback, so if loading fails interstitialAd stays null and
     * showAdOrFinish just finishes.
     */
    private void showInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(BodybuildingFoodstoAvoid.this, getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        onInterstitialLoaded(loadedAd);
                    }

                    public void onInterstitialLoaded(InterstitialAd interstitial) {
                        interstitialAd = interstitial;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dismissing the ad starts the countdown in AllCategories_1,
                                // finishes the screen, and drops the ad so it is not shown twice.
                                AllCategories_1.startCountdown();
                                finish();
                                interstitialAd = null;
                                if (topAdView != null) {
                                    topAdView.destroy();
                                }
                                if (bottomAdView != null) bottomAdView.destroy();
                                AdBannerHelper.destroyBanner();
                                Log.d("TAG", "The ad was dismissed.");
                            }


                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // If the ad cannot be shown the screen still closes, so the back
                                // press is not lost.
                                interstitialAd = null;
                                finish();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }



                });
    }

    /**
     * enablePendingPurchases is required when building the client, and setListener(this) sends
     * purchase results to onPurchasesUpdated.
     */
    private void setupBillingClient() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Products are queried only after a successful connection, because
                // querySkuDetailsAsync needs a ready client.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    querySkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * When an ad is shown, finishing is left to its dismiss or show-failure callback; without an
     * ad the screen finishes at once.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }
}
