/*
 * Shows a screen of bodybuilding diet tips that links to two detail screens, sells in-app
 * products, shows banner and interstitial ads, and may ask for a rating on exit. onCreate reads
 * flags from several SharedPreferences files, wires click handlers and opens a billing connection.
 * Once product details arrive, the purchase buttons are rebound to start the billing flow for a
 * product picked by its list position. The field purchaseStep records which flow was last chosen,
 * and the purchase callbacks use it to decide which preference keys to rewrite. Ads load only
 * while the "payment" flag "check" is true, and the back press chooses between the rating dialog,
 * an interstitial and a plain finish.
 */
package com.example.main.protein.BodyByildingDiet;

import com.google.android.gms.tasks.Task;

import ads.AdBannerHelper;
import ads.AdManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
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

/**
 * Registered as the billing client's purchase listener in startBillingConnection, so
 * onPurchasesUpdated receives the outcome of each billing flow this screen launches.
 */
public class GeneralTipsforBodyBuilding extends Activity implements PurchasesUpdatedListener {
    /**
     * Set only after an interstitial load succeeds, and set back to null once it is dismissed or
     * fails to show; showAdOrFinish tests it to choose between showing the ad and finishing.
     */
    InterstitialAd interstitialAd;

    ImageView bannerImage;
    ImageView backButtonImage;
    TextView highProteinText;
    TextView muscleBuildingText;
    AdView topAdView;
    /**
     * Copy of "MyPref" key "key". onBackPressed opens the rating dialog only when this is 3, and
     * the dialog buttons store 4 or 0 in it.
     */
    int savedKey;
    /**
     * Copy of "MyPref" key "key1". A value of 0 makes the rating dialog start the in-app review;
     * any other value sends the user to the store page instead.
     */
    int reviewState;
    AdView bottomAdView;
    ImageView imageOne;
    ImageView imageTwo;
    ImageView imageThree;
    ImageView imageFour;
    ImageView imageFive;
    SharedPreferences paymentPrefs;
    /**
     * Read from "payment" key "check", defaulting to true. While it is true, ads are loaded; a
     * completed purchase with purchaseStep 2 writes false.
     */
    Boolean removeAdsPending;
    SharedPreferences myPrefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.general_tips_procedure);
        // Preference mode 0 is Context.MODE_PRIVATE, which applies to every getSharedPreferences
        // call in this class.
        paymentPrefs = getSharedPreferences("payment", 0);
        removeAdsPending = paymentPrefs.getBoolean("check",true);
        myPrefs = getSharedPreferences("MyPref", 0);
        savedKey = myPrefs.getInt("key",0);
        reviewState = myPrefs.getInt("key1",0);
        // adsFlag 3 hides the banner image below.
        adsPrefs = getSharedPreferences("Ads", 0);
        adsFlag = adsPrefs.getInt("flag",  0);

        bannerImage = (ImageView) this.findViewById(R.id.banner_btn);
        // The connection completes asynchronously, so the real purchase handlers replace the
        // placeholder listeners wired below only after product details arrive.
        startBillingConnection();
        // Until setupPurchaseButtons runs, tapping the banner image does nothing.
        bannerImage.setOnClickListener(view -> doNothing(view));

        backButtonImage = (ImageView) findViewById(R.id.back_button);
        backButtonImage.setOnClickListener(view -> onBackClick(view));
        highProteinText = findViewById(R.id.HighProteinFoods);
        highProteinText.setOnClickListener(view -> openHighProteinFoods(view));
        muscleBuildingText=findViewById(R.id.MuscleBuildingEatingTips);
        muscleBuildingText.setOnClickListener(view -> openMuscleBuildingTips(view));

        imageOne = (ImageView) findViewById(R.id.imageView8);
        imageTwo = (ImageView) findViewById(R.id.imageView9);
        imageThree = (ImageView) findViewById(R.id.imageView10);
        imageFour = (ImageView) findViewById(R.id.imageView11);
        imageFive = (ImageView) findViewById(R.id.imageView12);

        imageOne.setBackgroundResource(R.drawable.broccoli_1);
        imageTwo.setBackgroundResource(R.drawable.cheese);
        imageThree.setBackgroundResource(R.drawable.eggs);
        imageFour.setBackgroundResource(R.drawable.chicken_breast);
        imageFive.setBackgroundResource(R.drawable.beans);

        // proUnlocked is static, so the value read here is shared with every instance of this
        // activity.
        unlockPrefs = getSharedPreferences("unlock", 0);
        proUnlocked = unlockPrefs.getBoolean("pro",true);

        appTitle = this.getResources().getString(R.string.choose_procedure_android);
        // dietitianPrefs and dietPrefs both open the same "dietdata" file, which holds the keys
        // "dietitian", "info", "diet.chart" and "info1".
        dietitianPrefs = getSharedPreferences("dietdata", 0);
        dietitianOrder = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info","");
        dietPrefs=getSharedPreferences("dietdata",0);
        dietChartText=dietPrefs.getString("diet.chart","");
        dietChartInfo=dietPrefs.getString("info1","");

        buttonTwo = findViewById(R.id.pr_3).findViewById(R.id.learn);
        buttonOne = findViewById(R.id.pr_3).findViewById(R.id.price);
        buttonThree = findViewById(R.id.pr_4).findViewById(2131296317);
        buttonFour = findViewById(R.id.pr_4).findViewById(2131296516);

        // These placeholders only set purchaseStep. setupPurchaseButtons later replaces the
        // listeners on buttonOne, buttonTwo and buttonThree, while buttonFour keeps opening the
        // pro features screen.
        buttonOne.setOnClickListener(view -> selectDietChartOption(view));
        buttonTwo.setOnClickListener(view -> selectStateFour(view));
        buttonFour.setOnClickListener(view -> openProFeatures(view));
        buttonThree.setOnClickListener(view -> selectDietitianOption(view));

        Button bt40 = findViewById(R.id.btn_support);
        bt40.setOnClickListener(view -> openBusinessSupport(view));

        layoutOne = findViewById(R.id.banner_gone);
        layoutTwo = findViewById(R.id.locked_ads_layout_1);
        layoutThree=findViewById(R.id.mr_rec_gone);

        // All three ad containers start hidden; LoadAdsTask later hands them to AdManager and
        // AdBannerHelper.
        layoutOne.setVisibility(View.GONE);
        layoutTwo.setVisibility(View.GONE);
        layoutThree.setVisibility(View.GONE);

        if(adsFlag==3){
            bannerImage.setVisibility(View.GONE);
        }
        // Banners and the interstitial are requested only while the "payment" flag "check" is
        // still true. The banner image stays hidden in both branches.
        if (removeAdsPending) {
            new LoadAdsTask(this).execute();
            preloadAd(this);
            bannerImage.setVisibility(View.GONE);
        }
        else{
            bannerImage.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onDestroy() {
        // Clears the five background drawables so the image views no longer hold the large
        // pictures after the activity is destroyed.
        super.onDestroy();
        imageOne.setBackgroundResource(0);
        imageTwo.setBackgroundResource(0);
        imageThree.setBackgroundResource(0);
        imageFour.setBackgroundResource(0);
        imageFive.setBackgroundResource(0);
    }
    @Override
    protected void onStart() {
        // Re-reads the payment flag, the rating key and the ads flag, so values stored by other
        // screens apply when the user returns. key1 and the pro flag are not re-read here.
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", 0);
        removeAdsPending = paymentPrefs.getBoolean("check",true);
        myPrefs = getSharedPreferences("MyPref", 0);
        savedKey = myPrefs.getInt("key",0);
        adsPrefs = getSharedPreferences("Ads", 0);
        adsFlag = adsPrefs.getInt("flag",  0);
    }

    private static void doNothing(View view) {}
    private void onBackClick(View view) {onBackPressed(); }
    /**
     * Starts the next screen and finishes this one, then destroys both banner views and calls
     * AdBannerHelper.destroyBanner. The null checks cover the case where LoadAdsTask never ran
     * because ads are off.
     */
    private void openHighProteinFoods(View view) {
        Intent in = new Intent(getApplicationContext(), HighProteinFoodsforBodyuilding.class);
        startActivity(in);
        finish();
        AdView a = topAdView;
        if (a!= null) a.destroy();
        AdView b = bottomAdView;
        if (b!= null) b.destroy();
        AdBannerHelper.destroyBanner();
    }
    private void openMuscleBuildingTips(View view) {
        Intent in = new Intent(getApplicationContext(), MuscleBuildingEatingTipsforHardGainers.class);
        startActivity(in);
        finish();
        AdView a = topAdView;
        if (a!= null) a.destroy();
        AdView b = bottomAdView;
        if (b!= null) b.destroy();
        AdBannerHelper.destroyBanner();
    }
    /**
     * Read by the purchase callbacks. Step 2 clears the ads flag, step 1 clears the pro flag, step
     * 3 blanks the diet chart keys and step 4 writes the dietitian keys.
     */
    int purchaseStep;
    private void selectDietChartOption(View view) {
        purchaseStep = 3;
    }
    private void selectStateFour(View view) {
        purchaseStep = 4;
    }
    private void openProFeatures(View view) {
        Intent in = new Intent(this, All_Pro_Features.class);
        startActivity(in);
    }
    private void selectDietitianOption(View view) {
        purchaseStep = 4;
    }
    private void openBusinessSupport(View view) {
        Intent in = new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(in);
    }

    /**
     * show() runs before setContentView because an AlertDialog installs its own content when it is
     * first shown, so the custom layout has to be set afterwards. The dialog is not cancelable, so
     * only its buttons or root view close it. An exception, such as a view missing from the
     * layout, is printed, and the banners are destroyed in every case.
     */
    public void showExitDialog() {
        try {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            dialog.setContentView(R.layout.simple_dw);
            dialog.setCancelable(false);

            final Button getRateNow = dialog.findViewById(R.id.getRateNow);
            final Button getRateNow1 = dialog.findViewById(R.id.getRateLater);
            final Button getRateNow2 = dialog.findViewById(R.id.getRateNo);
            final LinearLayout d = dialog.findViewById(R.id.rateDialogRootView);
            // Tapping anywhere on the root view behaves exactly like the rate-now button.
            d.setOnClickListener(view -> onRateDialogContainerClicked(dialog, view));
            getRateNow.setOnClickListener(view -> onRateNowClicked(dialog, view));
            getRateNow1.setOnClickListener(view -> onLaterClicked(dialog, view));
            getRateNow2.setOnClickListener(view -> onNoThanksClicked(dialog, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdView a = topAdView;
        if (a!= null) a.destroy();
        AdView b = bottomAdView;
        if (b!= null) b.destroy();
        AdBannerHelper.destroyBanner();
    }

    /**
     * With reviewState 0 this starts the in-app review. Otherwise it stores key 4, finishes and
     * opens the store page through an ACTION_VIEW intent, so the dialog does not appear again
     * unless key becomes 3 once more.
     */
    private void onRateDialogContainerClicked(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            // This path leaves "key" untouched, so savedKey stays 3, and a later back press shows
            // the dialog again.
            requestReview();
            dialog.dismiss();
        }
        else{
            savedKey = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedKey);
            editor.apply();
            finish();
            Uri uri = Uri.parse(appStoreUrl);
            Intent GooglePlayIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(GooglePlayIntent);
        }
    }
    private void onRateNowClicked(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        }
        else{
            savedKey = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedKey);
            editor.apply();
            finish();
            Uri uri = Uri.parse(appStoreUrl);
            Intent GooglePlayIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(GooglePlayIntent);
        }
    }
    /**
     * Stores key 4, so the next back press skips the dialog. The write still happens after
     * finish() because finish only schedules the teardown.
     */
    private void onLaterClicked(AlertDialog dialog, View view) {
        savedKey = 4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedKey);
        editor.apply();
    }
    /**
     * Storing key 0 also keeps onBackPressed from showing the dialog, since only 3 opens it.
     */
    private void onNoThanksClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        savedKey = 0;
        myPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedKey);
        editor.apply();
    }
    /**
     * Asks the review API for a ReviewInfo asynchronously; requestReviewFlow handles the result
     * when the task completes.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> requestReviewFlow(manager, task));
    }
    private void requestReviewFlow(ReviewManager manager, Task<ReviewInfo> task) {
        // On success, launches the review UI with the obtained ReviewInfo. On failure, it stores
        // key1 as 0, so the next rating attempt tries the in-app review again, and closes the
        // screen.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task<Void> flow = manager.launchReviewFlow(GeneralTipsforBodyBuilding.this, reviewInfo);
            flow.addOnCompleteListener(task1 -> onReviewFlowComplete(task1));
        } else {
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", 0);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }
    /**
     * Success here means the flow finished, not that a review was submitted. Storing key1 as 3
     * makes later rating taps open the store page instead. Every outcome saves key1 and finishes
     * the screen.
     */
    private void onReviewFlowComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(GeneralTipsforBodyBuilding.this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(GeneralTipsforBodyBuilding.this, "Review canceled", Toast.LENGTH_SHORT).show();
        }
        myPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();
        finish();
    }

    BillingClient billingClient;
    private void startBillingConnection() {
        // Response code 0 is BillingResponseCode.OK. A disconnect is not retried here, so the
        // buttons then stay on their placeholder handlers.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    queryPurchases();
                }
            }
            @Override
            public void onBillingServiceDisconnected() {

            }
        };
        billingClient.startConnection(billingClientStateListener);
    }
    /**
     * Requests product details for four in-app ids; the returned SkuDetails list is passed to
     * setupPurchaseButtons.
     */
    public void queryPurchases() {
        List<String> subscriptionSkuList = new ArrayList<>();
        subscriptionSkuList.add("diet.chart");
        subscriptionSkuList.add("dietitian.consultation");
        subscriptionSkuList.add("stop.ads");
        subscriptionSkuList.add("unlock.pro");
        SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
        skuDetailsParamsBuilder.setSkusList(subscriptionSkuList).setType("inapp");
        billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(), (billingResult, list) -> setupPurchaseButtons(billingResult, list));
    }
    /**
     * Runs only with response code 0 and a non-null list; otherwise the placeholder listeners
     * remain. Each handler picks a product by its position in the returned list, not by its id. A
     * position past the end throws inside that handler's try block and is only printed.
     */
    private void setupPurchaseButtons(BillingResult d,List<com.android.billingclient.api.SkuDetails> list) {
        if (d.getResponseCode() != 0 || list == null) {
            return;
        }
        bannerImage.setOnClickListener(view -> buySkuIndex2(list, view));
        buttonOne.setOnClickListener(view -> buySkuIndex0(list, view));
        buttonTwo.setOnClickListener(view -> buySkuIndex1(list, view));
        buttonThree.setOnClickListener(view -> buySkuIndex1Alt(list, view));
    }
    /**
     * The banner image buys the product at position 2 with purchaseStep 2. The response code from
     * launchBillingFlow is read and discarded; the outcome arrives through onPurchasesUpdated.
     */
    private void buySkuIndex2(List<com.android.billingclient.api.SkuDetails> list, View view) {
        try {
            purchaseStep = 2;
            BillingFlowParams a = BillingFlowParams.newBuilder().setSkuDetails(list.get(2)).build();
            billingClient.launchBillingFlow(GeneralTipsforBodyBuilding.this, a).getResponseCode();
        }catch (Exception ez){
            ez.printStackTrace();
        }
    }
    /**
     * buttonOne buys the product at position 0 with purchaseStep 3.
     */
    private void buySkuIndex0(List<com.android.billingclient.api.SkuDetails> list, View view) {
        try {
            purchaseStep = 3;
            BillingFlowParams a = BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build();
            billingClient.launchBillingFlow(GeneralTipsforBodyBuilding.this, a).getResponseCode();
        }
        catch (Exception ez){
            ez.printStackTrace();
        }
    }
    /**
     * buttonTwo and buttonThree both buy the product at position 1 with purchaseStep 3.
     */
    private void buySkuIndex1(List<com.android.billingclient.api.SkuDetails> list, View view) {
        try {
            purchaseStep = 3;
            BillingFlowParams a = BillingFlowParams.newBuilder().setSkuDetails(list.get(1)).build();
            billingClient.launchBillingFlow(GeneralTipsforBodyBuilding.this, a).getResponseCode();
        }catch (Exception ez){
            ez.printStackTrace();
        }
    }
    private void buySkuIndex1Alt(List<com.android.billingclient.api.SkuDetails> list, View view) {
        try {
            purchaseStep = 3;
            BillingFlowParams a = BillingFlowParams.newBuilder().setSkuDetails(list.get(1)).build();
            billingClient.launchBillingFlow(GeneralTipsforBodyBuilding.this, a).getResponseCode();
        }catch (Exception ez){
            ez.printStackTrace();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult d, List<Purchase> list) {
        if(d.getResponseCode() == 0) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams
                            .newBuilder()
                            .setProductType("inapp")
                            .build(),
                    (result1, list1) -> processPurchases(result1, list1));
            // Example: after the banner purchase, purchaseStep is 2, so "check" becomes false and
            // onCreate and onStart then read false, which skips loading ads.
            if (purchaseStep == 2) {
                if (removeAdsPending) {
                    SharedPreferences.Editor flagsEditor = paymentPrefs.edit();
                    flagsEditor.putBoolean("check", false);
                    flagsEditor.apply();
                    removeAdsPending =false;
                }
            }
            else if(purchaseStep == 1){
                if(proUnlocked) {
                    SharedPreferences.Editor stateEditor = unlockPrefs.edit();
                    stateEditor.putBoolean("pro", false);
                    stateEditor.apply();
                    proUnlocked =false;
                }
            }
            else if(purchaseStep==3){
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChartText=dietPrefs.getString("diet.chart","");
                dietChartInfo=dietPrefs.getString("info1","");
            }
            else if(purchaseStep==4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianOrder);
                editor.putString("info","you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo =dietitianPrefs.getString("info"," ");
            }
            // The new activity still starts even though finish() comes first, because finish only
            // marks this one for closing.
            finish();
            Intent in = new Intent(getApplicationContext() , AllCategories.class);
            startActivity(in);
            // The purchase list can be null even with an OK result, hence the check before
            // consuming.
            if (list != null) {
                for (Purchase purchase : list) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (d.getResponseCode() == 1) {
            Log.d("a","a");
        }
        else if (d.getResponseCode() == 7) {
            // Item already owned: the same per-step writes as the OK branch, with no navigation
            // and no consume.
            if (purchaseStep == 2) {
                if (removeAdsPending) {
                    SharedPreferences.Editor flagsEditor = paymentPrefs.edit();
                    flagsEditor.putBoolean("check", false);
                    flagsEditor.apply();
                    removeAdsPending = false;
                }
            }
            else if(purchaseStep == 1){
                if(proUnlocked) {
                    SharedPreferences.Editor stateEditor = unlockPrefs.edit();
                    stateEditor.putBoolean("pro", false);
                    stateEditor.apply();
                    proUnlocked =false;
                }
            }
            else if(purchaseStep == 3){
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChartText = dietPrefs.getString("diet.chart", "");
                dietChartInfo = dietPrefs.getString("info1", "");
            }
            else if(purchaseStep==4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianOrder);
                editor.putString("info","you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo =dietitianPrefs.getString("info"," ");
            }
        }
    }
    /**
     * On OK, consumes every owned purchase and sets dietitianOrder to each purchase's first
     * product id. After the loop it holds the id from the last purchase in the list; an empty list
     * leaves it unchanged.
     */
    private void processPurchases(BillingResult d, List<Purchase> list) {
        if (d.getResponseCode() == 0 && list!=null) {
            for (Purchase purchase : list) {
                acknowledgePurchase(purchase);
                dietitianOrder = purchase.getProducts().get(0);
            }
        }
    }
    /**
     * Consumes rather than acknowledges, which lets the same product be bought again. Purchases in
     * any other state, such as pending, are skipped.
     */
    void acknowledgePurchase(Purchase purchase) {
        // 1 = purchased state
        if(purchase.getPurchaseState() == 1){
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            ConsumeResponseListener consumeResponseListener = (billingResult, s) -> onPurchaseAcknowledged(billingResult, s);
            billingClient.consumeAsync(consumeParams, consumeResponseListener);
        }

    }
    /**
     * Logs the debug message, then on code 0 repeats the per-step preference writes. For steps 2
     * and 1, only the stored flag changes here, not the in-memory field.
     */
    private void onPurchaseAcknowledged(BillingResult d, String s) {
        String responseStr = d.getDebugMessage();
        Log.i(ContentValues.TAG, responseStr);
        if (d.getResponseCode() == 0) {
            if (purchaseStep == 2) {
                if (removeAdsPending) {
                    SharedPreferences.Editor flagsEditor = paymentPrefs.edit();
                    flagsEditor.putBoolean("check", false);
                    flagsEditor.apply();
                }
            }
            else if(purchaseStep == 1){
                if(proUnlocked) {
                    SharedPreferences.Editor stateEditor = unlockPrefs.edit();
                    stateEditor.putBoolean("pro", false);
                    stateEditor.apply();
                }
            }
            else if(purchaseStep==3){
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChartText=dietPrefs.getString("diet.chart","");
                dietChartInfo=dietPrefs.getString("info1","");
            }
            else if(purchaseStep==4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianOrder);
                editor.putString("info","you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianOrder = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo =dietitianPrefs.getString("info"," ");
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1 clears both dietitian keys and their in-memory copies; other request
        // codes are ignored.
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian","");
            editor.putString("info","");
            editor.apply();
            dietitianOrder = dietitianPrefs.getString("dietitian", "");
            dietitianInfo =dietitianPrefs.getString("info","");
        }
    }
    /**
     * Read from "Ads" key "flag"; onCreate hides the banner image when it is 3.
     */
    int adsFlag;
    /**
     * Opened with ACTION_VIEW when the rating dialog is used while key1 is not 0.
     */
    String appStoreUrl = "https://play.google.com/store/apps/details?id=com.example.dietapp";

    LinearLayout layoutOne;
    LinearLayout layoutTwo;
    LinearLayout layoutThree;
    /**
     * Does no background work; it only defers the banner setup to onPostExecute, which runs on the
     * main thread, so the views are looked up and ads requested there. As an inner class, it
     * writes the activity's topAdView, bottomAdView and adContainer fields, which the navigation
     * and ad callbacks later destroy.
     */
    public class LoadAdsTask extends AsyncTask<Void, Void, Void> {
        private Context context;
        public LoadAdsTask(Context context) {
            this.context = context;
        }
        @Override
        protected Void doInBackground(Void... voids) {
                return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            topAdView = findViewById(R.id.top_adView);
            bottomAdView = findViewById(R.id.BannerAd1);
            AdManager adManager = AdManager.getInstance();
            adManager.setupBanners(topAdView, bottomAdView, layoutOne, layoutTwo);
            adContainer=findViewById(R.id.adsScr1);
            AdBannerHelper.loadBanner(context,adContainer,layoutThree);
            adManager.loadAds(context);
        }
    }
    FrameLayout adContainer;
    SharedPreferences adsPrefs;
    SharedPreferences unlockPrefs;
    String appTitle;
    SharedPreferences dietitianPrefs;
    String dietitianOrder;
    String dietitianInfo;
    String dietChartText;
    String dietChartInfo;
    SharedPreferences dietPrefs;
    Button buttonTwo;
    Button buttonOne;
    Button buttonFour;
    Button buttonThree;
    /**
     * Because it is static, its value persists across instances for the life of the process. It is
     * read from "unlock" key "pro" with default true, and set to false after a completed purchase
     * with purchaseStep 1.
     */
    public static boolean proUnlocked;
    /**
     * Ignores its argument and starts loading the interstitial at once, so it may be ready by the
     * time the user presses back.
     */
    private void preloadAd(Context activity) {
            showInterstitialAd();
    }

    /**
     * Only loads the interstitial; showAdOrFinish shows it later. On load, the callback keeps the
     * ad and attaches full-screen callbacks. A dismissal restarts the AllCategories_1 countdown,
     * finishes the screen and destroys the banners. A failure to show clears the ad and finishes.
     */
    private void showInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load( this, this.getString(R.string.interstitial_ad), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded( InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback( new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                AllCategories_1.startCountdown();
                                finish();
                                interstitialAd = null;
                                AdView a = topAdView;
                                if (a!= null) a.destroy();
                                AdView b = bottomAdView;
                                if (b!= null) b.destroy();
                                AdBannerHelper.destroyBanner();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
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
     * Shows the loaded interstitial, whose dismiss callback then finishes the screen; if none has
     * loaded yet, it finishes right away.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        if (savedKey==3) {
            showExitDialog();
        }
        else {
            if (AllCategories_1.secondsLeft == 0) {
                showAdOrFinish();
            } else {
                finish();
            }
        }
        }
    }
