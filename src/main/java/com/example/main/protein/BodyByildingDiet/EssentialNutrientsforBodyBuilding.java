/*
 * Runs one content screen that shows banner and interstitial ads, sells in-app items, and offers
 * an exit dialog that can lead to an in-app review or the store page. onCreate reads several
 * preference files and starts the billing connection. When the "payment" check flag is true, it
 * also loads banners through AdLoadTask and loads an interstitial. Once SKU details arrive,
 * querySkuDetails rebinds the buy buttons so they launch purchase flows. A purchase click records
 * an int in pendingAction, and onPurchasesUpdated and handlePurchase use that number to pick which
 * preference to change when the result comes back. Back navigation chooses between the exit
 * dialog, the interstitial and a plain finish, using the stored "key" value and
 * AllCategories_1.secondsLeft.
 */
package com.example.main.protein.BodyByildingDiet;

import static android.content.ContentValues.TAG;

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

import ads.AdBannerHelper;
import ads.AdManager;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

public class EssentialNutrientsforBodyBuilding extends Activity  implements PurchasesUpdatedListener{
    BillingClient billingClient;
    AdView topAdView;
    AdView bottomAdView;
    FrameLayout adFrame;
    /**
     * Static, so every instance shares one value. It is loaded from "pro" in the "unlock"
     * preferences, which defaults to true, and only purchase results with pendingAction 1 set it
     * false.
     */
    public static  boolean  proUnlocked;
    /**
     * Button clicks set this before a purchase, and the result handlers read it later. 1 clears
     * the "pro" unlock flag, 2 clears the "payment" check flag, 3 blanks the diet chart strings
     * and 4 stores the dietitian order strings. Any other value changes no preference.
     */
    int pendingAction;
    String dietitianValue;
    String dietitianInfo;
    String dietChart;
    String dietInfo;
    SharedPreferences paymentPrefs;
    /**
     * Mirrors "check" in the "payment" preferences and defaults to true. While it is true,
     * onCreate loads banner and interstitial ads, so storing false through pendingAction 2 stops
     * ads from the next onCreate on.
     */
    Boolean paymentChecked;
    SharedPreferences mainPrefs;
    TextView workoutLink;
    InterstitialAd interstitialAd;
    /**
     * Read from "flag" in the "Ads" preferences; the value 3 hides the pro banner in onCreate.
     */
    int adsFlag;
    LinearLayout adLayout1;
    LinearLayout adLayout2;
    LinearLayout adLayout3;
    /**
     * Mirrors the int "key" in "MyPref". The value 3 makes a back press open the exit dialog. The
     * dialog's buttons store 4 or 0, so once the value is reloaded the dialog is not shown again.
     */
    int mainKey;
    SharedPreferences adsPrefs;
    ImageView proBanner;
    ImageView backButton;
    SharedPreferences unlockPrefs;
    /**
     * Mirrors "key1" in "MyPref". With 0, the dialog's rate and confirm buttons start the in-app
     * review. A successful review flow stores 3, and any non-zero value sends those buttons to the
     * store page instead.
     */
    int reviewState;
    String appTitle;
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.sampleapp";
    /**
     * This and dietChartPrefs both open the same "sample_user" file, so the dietitian keys and the
     * diet chart keys live in one store.
     */
    SharedPreferences dietitianPrefs;
    SharedPreferences dietChartPrefs;
    Button buyButton1;
    Button buyButton2;
    TextView exercisesLink;
    ImageView icon1;
    ImageView icon2;
    ImageView icon3;
    ImageView icon4;
    Button buyButton3;
    Button proFeaturesButton;

    /**
     * The context argument is not used; the load runs against the activity itself.
     */
    private void initInterstitialAd(Context context) {
        loadInterstitialAd();
    }

    private void openBusinessSupport(View view) {
        startActivity(new Intent(getApplicationContext(), Choose_Bussiness_support.class));
    }

    /**
     * With reviewState 0, the review flow starts and its callbacks close the activity later.
     * Otherwise "key" is stored as 4, the activity finishes and the store page opens.
     */
    private void onRateClick(AlertDialog alertDialog, View view) {
        if(reviewState == 0){
            startReviewFlow();
            alertDialog.dismiss();
        }else {
            mainKey = 4;
            alertDialog.dismiss();
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor ed2 = mainPrefs.edit();
            ed2.putInt("key", mainKey);
            ed2.apply();
            // finish() only schedules closing, so the startActivity below still runs and opens the
            // store page.
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW,uri));
        }

    }

    /**
     * Bound to the dialog's thinkLater button; it follows the same steps as onRateClick, so either
     * button leads to a review request or to the store page.
     */
    private void onExitConfirmClick(AlertDialog alertDialog, View view) {
        if(reviewState == 0){
            startReviewFlow();
            alertDialog.dismiss();
        }else {
            mainKey = 4;
            alertDialog.dismiss();
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor ed2 = mainPrefs.edit();
            ed2.putInt("key", mainKey);
            ed2.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW,uri));
        }
    }

    /**
     * Stores 4 under "key" so mainKey is no longer 3 after onStart or onCreate reloads it.
     * Example: mainKey is 3 and the user taps later; "key" becomes 4, and on the next visit a back
     * press goes to the interstitial check instead of the dialog.
     */
    private void onExitLaterClick(AlertDialog alertDialog, View view) {
        mainKey = 4;
        alertDialog.dismiss();
        finish();
        mainPrefs= getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor ed = mainPrefs.edit();
        ed.putInt("key", mainKey);
        ed.apply();
    }

    /**
     * Stores 0 rather than 4. Both differ from 3, so the dialog also stops appearing, but the
     * activity closes without any rating step.
     */
    private void onExitDismissClick(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        finish();
        mainKey = 0;
        mainPrefs= getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor ed = mainPrefs.edit();
        ed.putInt("key", mainKey);
        ed.apply();
    }

    /**
     * Runs after the review UI closes. It stores 3 in "key1" on success, so later rate taps open
     * the store page, or 0 on failure, so they try the review again. It then closes the activity.
     */
    private void onReviewFinished(Task<Void> task) {
        if(task.isSuccessful()){
            reviewState = 3;
            Toast.makeText( this,"Thank you for your feedback",Toast.LENGTH_SHORT).show();
        }else {
            reviewState = 0;
            Toast.makeText( this,"Review canceled",Toast.LENGTH_SHORT).show();
        }
        mainPrefs= getSharedPreferences("MyPref",MODE_PRIVATE);
        SharedPreferences.Editor ed2 = mainPrefs.edit();
        ed2.putInt("key1",reviewState);
        ed2.apply();
        finish();
    }

    /**
     * Second step of startReviewFlow: only a successful ReviewInfo request launches the review. On
     * failure "key1" is reset to 0 and the activity closes without showing anything.
     */
    private void onReviewInfoReady(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            // The flow's outcome reaches onReviewFinished, which stores key1 and closes the
            // screen.
            flow.addOnCompleteListener(taskk -> onReviewFinished(taskk));
        } else {
            reviewState = 0;
            mainPrefs= getSharedPreferences("MyPref",MODE_PRIVATE);
            mainPrefs.edit().putInt("key1",reviewState).apply();
            finish();
        }
    }

    /**
     * The ad is kept in interstitialAd only after a successful load. No load-failure callback is
     * overridden, so on failure the field keeps its previous value, null at first, and
     * showInterstitialOrExit falls back to finish().
     */
    private void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_adunit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // onBackPressed shows an interstitial only while
                        // AllCategories_1.secondsLeft is 0. After this call, the screen closes and
                        // the ad and banners are released.
                        AllCategories_1.startCountdown();
                        finish();
                        interstitialAd = null;
                        if (topAdView != null) {
                            topAdView.destroy();
                        }
                        if (bottomAdView != null) {
                            bottomAdView.destroy();
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The ad object is dropped and the screen closes, as if no ad had been
                        // loaded.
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
     * Purchase results go to onPurchasesUpdated on this activity. SKU details are queried only
     * when setup reports OK. Any other result, or a later disconnect, leaves the buy buttons with
     * their initial listeners, which only set pendingAction.
     */
    private void startBillingConnection() {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                }
            }
        });
    }

    /**
     * When no ad has loaded, the screen simply closes. When an ad is shown, its dismiss or failure
     * callback finishes the activity instead.
     */
    private void showInterstitialOrExit() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 blanks the stored dietitian strings and reloads them into the fields,
        // whatever resultCode or data hold.
        if (requestCode == 1) {
            final SharedPreferences.Editor store = dietitianPrefs.edit();
            store.putString("dietitian", "");
            store.putString("info", "");
            store.commit();
            dietitianValue = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }


    @Override
    public void onBackPressed() {
        // Example: key 3 shows the exit dialog. Key 0 with AllCategories_1.secondsLeft at 0 tries
        // the interstitial. Key 0 with any other secondsLeft finishes at once.
        if(mainKey == 3) {
            showExitDialog();
        }else{
            if(AllCategories_1.secondsLeft == 0){
                showInterstitialOrExit();
            }else{
                finish();
            }
        }
        // Banners are destroyed on every back press, even when the exit dialog stays open. The
        // views are null when ads were never loaded, hence the checks.
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        AdBannerHelper.destroyBanner();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.essential_nutrients_for_bodybuilding);
        paymentPrefs = getSharedPreferences("payment",MODE_PRIVATE);
        // Defaults to true: with no "check" entry stored, ads load until a pendingAction 2
        // purchase stores false.
        paymentChecked = paymentPrefs.getBoolean("check", true);
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        mainKey = mainPrefs.getInt("key", 0);
        reviewState = mainPrefs.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads",MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);
        proBanner = findViewById(R.id.proBanner8);
        Button oneTimeSupport8 = findViewById(R.id.oneTimeSupport8);
        oneTimeSupport8.setOnClickListener(view -> openBusinessSupport(view));
        // The SKU details callback later replaces the buy button listeners set below with ones
        // that launch purchase flows.
        startBillingConnection();
        // Placeholder listener; querySkuDetails installs the one that starts the purchase with
        // pendingAction 2.
        proBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        backButton = findViewById(R.id.backButtonDietChart);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                onBackPressed();
            }
        });
        icon1 = findViewById(R.id.icon1);
        icon2 = findViewById(R.id.icon2);
        icon3 = findViewById(R.id.icon3);
        icon4 = findViewById(R.id.icon4);
        icon1.setBackgroundResource(R.drawable.top_vector_background);
        icon2.setBackgroundResource(R.drawable.left_vector_background);
        icon3.setBackgroundResource(R.drawable.right_vector_background);
        icon4.setBackgroundResource(R.drawable.down_vector_background);
        exercisesLink = findViewById(R.id.exercisesLink);
        exercisesLink.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BodyBuildingExercisesatHome.class);
                startActivity(intent);
                // After starting the next screen this one finishes and destroys its banners, so
                // going back from that screen does not return here.
                finish();
                if (topAdView != null) {
                    topAdView.destroy();
                }
                if (bottomAdView != null) {
                    bottomAdView.destroy();
                }
                AdBannerHelper.destroyBanner();
            }
        });

        workoutLink = findViewById(R.id.workoutLink2);
        workoutLink.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BodyBuildingWorkoutPlanforBeginners.class);
                startActivity(intent);
                finish();
                if (topAdView != null) {
                    topAdView.destroy();
                }
                if (bottomAdView != null) {
                    bottomAdView.destroy();
                }
                AdBannerHelper.destroyBanner();
            }
        });

        unlockPrefs = getSharedPreferences("unlock",MODE_PRIVATE);
        // Defaults to true when "unlock" has no "pro" entry; the static field is overwritten on
        // each onCreate.
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        appTitle = getResources().getString(R.string.app_name);
        dietitianPrefs = getSharedPreferences("sample_user", MODE_PRIVATE);
        dietitianValue= dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");
        // Same "sample_user" file as dietitianPrefs.
        dietChartPrefs= getSharedPreferences("sample_user", MODE_PRIVATE);
        dietChart = dietChartPrefs.getString("diet.chart", "");
        dietInfo = dietChartPrefs.getString("info1", "");
        // Both purchase buttons sit inside the same dietSupportLayout container.
        View layout2 = findViewById(R.id.dietSupportLayout);
        buyButton2 = layout2.findViewById(R.id.dietitianSupportButton);
        View layout1 = findViewById(R.id.dietSupportLayout);
        buyButton1 = layout1.findViewById(R.id.dietChartSupportButton);
        View layout3 = findViewById(R.id.proSupportLayout);

        buyButton3 = layout3.findViewById(R.id.gettyStopAdsButton);

        proFeaturesButton = layout3.findViewById(R.id.proFeaturesButton5);

        // Until SKU details arrive, these three listeners only record pendingAction and launch
        // nothing. If a purchase result then arrives, the handlers use that value.
        buyButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingAction = 3;

            }
        });
        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingAction = 4;
            }
        });

        proFeaturesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Pro_Features = new Intent(EssentialNutrientsforBodyBuilding.this, All_Pro_Features.class);
                startActivity(Pro_Features);
            }
        });

        buyButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = 4;

            }
        });
        adLayout1 = findViewById(R.id.top_ad_layout3);
        adLayout1.setVisibility(View.GONE);
        adLayout2 = findViewById(R.id.top_ad_layout4);
        adLayout2.setVisibility(View.GONE);
        adLayout3 = findViewById(R.id.top_ad_layout5);
        adLayout3.setVisibility(View.GONE);
        if(adsFlag == 3){
            proBanner.setVisibility(View.GONE);
        }
        // Banners and the interstitial load only while paymentChecked is true. Otherwise
        // topAdView, bottomAdView and interstitialAd stay null, and a back press just finishes.
        if(paymentChecked == true){
            new AdLoadTask(this).execute();
            initInterstitialAd(this);
            proBanner.setVisibility(View.GONE);
        }else{
            proBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // On OK, owned in-app purchases are queried asynchronously. When that response arrives,
        // each purchase is consumed. The pendingAction branch below runs right after the query
        // starts, not after its response.
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult, List purchaseHistoryRecordList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseHistoryRecordList != null) {
                        for (Object purchaseHistoryRecord : purchaseHistoryRecordList) {
                            Purchase purchase = (Purchase) purchaseHistoryRecord;
                            handlePurchase(purchase);
                            // Each purchase in turn overwrites dietitianValue with its first
                            // product id, so after the loop it holds the id of the last one
                            // listed.
                            dietitianValue = (String) purchase.getProducts().get(0);
                        }
                    }
                }
            });
            // Same pendingAction mapping as the ITEM_ALREADY_OWNED case and handlePurchase. For 4,
            // it stores whatever dietitianValue holds at this moment.
            if(pendingAction == 2){
                if(paymentChecked){
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check",false);
                    editor.apply();
                    paymentChecked = false;
                }
            }else if(pendingAction == 1){
                if(proUnlocked){
                    SharedPreferences.Editor edit = unlockPrefs.edit();
                    edit.putBoolean("pro",false);
                    edit.commit();
                    proUnlocked = false;
                }
            }else if(pendingAction == 3){
                final SharedPreferences.Editor store = dietChartPrefs.edit();
                store.putString("diet.chart","");
                store.putString("info1","");
                store.commit();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            }else if(pendingAction == 4){
                final SharedPreferences.Editor store = dietitianPrefs.edit();
                store.putString("dietitian",dietitianValue);
                store.putString("info","you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-");
                store.commit();
                dietitianValue= dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            // finish() does not stop this method, so AllCategories still opens and each purchase
            // from this callback is still passed to handlePurchase.
            finish();
            Intent startAgain = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(startAgain);
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        }else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // For an item already owned, the preference change for pendingAction is applied
            // without querying or consuming, and the screen stays open.
            if(pendingAction == 2){
                if(paymentChecked){
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check",false);
                    editor.apply();
                    paymentChecked = false;
                }
            }else if(pendingAction == 1){
                if(proUnlocked){
                    SharedPreferences.Editor edit = unlockPrefs.edit();
                    edit.putBoolean("pro",false);
                    edit.commit();
                    proUnlocked = false;
                }
            }else if(pendingAction == 3){
                final SharedPreferences.Editor store = dietChartPrefs.edit();
                store.putString("diet.chart","");
                store.putString("info1","");
                store.commit();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            }else if(pendingAction == 4){
                final SharedPreferences.Editor store = dietitianPrefs.edit();
                store.putString("dietitian",dietitianValue);
                store.putString("info","you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-");
                store.commit();
                dietitianValue= dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }
    /**
     * Only purchases in PURCHASED state are consumed; other states are ignored here. Consuming
     * lets the same in-app product be bought again. After an OK consume response, the
     * pendingAction preference change is applied once more.
     */
    void handlePurchase(Purchase purchases){
        if(purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
            ConsumeParams acknowledgedConsumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchases.getPurchaseToken())
                            .build();
            ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    String responseMessage = billingResult.getDebugMessage();
                    Log.i(TAG, responseMessage);

                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Unlike onPurchasesUpdated, the branches for 2 and 1 write only the
                        // stored preference and leave paymentChecked and proUnlocked unchanged in
                        // memory.
                        if (pendingAction == 2) {
                            if (paymentChecked) {
                                SharedPreferences.Editor editor = paymentPrefs.edit();
                                editor.putBoolean("check", false);
                                editor.apply();
                            }
                        } else if (pendingAction == 1) {
                            if (proUnlocked) {
                                SharedPreferences.Editor edit = unlockPrefs.edit();
                                edit.putBoolean("pro", false);
                                edit.commit();
                            }
                        } else if (pendingAction == 3) {
                            final SharedPreferences.Editor store = dietChartPrefs.edit();
                            store.putString("diet.chart", "");
                            store.putString("info1", "");
                            store.commit();
                            dietChart = dietChartPrefs.getString("diet.chart", "");
                            dietInfo = dietChartPrefs.getString("info1", "");
                        } else if (pendingAction == 4) {
                            final SharedPreferences.Editor store = dietitianPrefs.edit();
                            store.putString("dietitian", dietitianValue);
                            store.putString("info", "you need to email this order number to our support team." +
                                    "Please press following Button to send us your order number :-");
                            store.commit();
                            dietitianValue = dietitianPrefs.getString("dietitian", " ");
                            dietitianInfo = dietitianPrefs.getString("info", " ");
                        }
                    }
                }
            };
            billingClient.consumeAsync(acknowledgedConsumeParams, consumeListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the background drawables set in onCreate.
        icon1.setBackgroundResource(0);
        icon2.setBackgroundResource(0);
        icon3.setBackgroundResource(0);
        icon4.setBackgroundResource(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-reads the payment, key and ads values each time the screen becomes visible, so
        // changes stored while it was stopped reach onBackPressed. "key1" and "pro" are read only
        // in onCreate.
        paymentPrefs = getSharedPreferences("payment",MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        mainKey = mainPrefs.getInt("key", 0);
        adsPrefs = getSharedPreferences("Ads",MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);
    }

    public void querySkuDetails() {
        // The listeners below pick entries of the returned list by position, so they follow the
        // order of that list, not the order of these ids.
        List<String> skuList = new ArrayList<>();
        skuList.add("diet.chart");
        skuList.add("dietitian.consultation");
        skuList.add("stop.ads");
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List list) {
                // On success, each purchase button is rebound to launch a billing flow. If the
                // list is shorter than an index used, get throws; the catch logs it and no flow
                // starts.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    proBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // With pendingAction 2, a successful result clears the "payment"
                                // check flag, which turns ads off from the next onCreate.
                                pendingAction = 2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails((SkuDetails)list.get(2))
                                        .build();
                                billingClient.launchBillingFlow(EssentialNutrientsforBodyBuilding.this, billingFlowParams).getResponseCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    buyButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Example: tapping buyButton1 launches the entry at index 0 with
                                // pendingAction 3. An OK result then blanks "diet.chart" and
                                // "info1" in sample_user.
                                pendingAction = 3;
                                BillingFlowParams billingFlowParamss = BillingFlowParams.newBuilder()
                                        .setSkuDetails((SkuDetails)list.get(0))
                                        .build();
                                billingClient.launchBillingFlow(EssentialNutrientsforBodyBuilding.this, billingFlowParamss).getResponseCode();
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    buyButton2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try{
                                // buyButton2 and buyButton3 both launch the entry at index 1 with
                                // pendingAction 3, replacing the value 4 their initial listeners
                                // set.
                                pendingAction = 3;
                                BillingFlowParams billingFlowParamss = BillingFlowParams.newBuilder()
                                        .setSkuDetails((SkuDetails)list.get(1))
                                        .build();
                                billingClient.launchBillingFlow(EssentialNutrientsforBodyBuilding.this, billingFlowParamss).getResponseCode();
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    buyButton3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                pendingAction = 3;
                                BillingFlowParams billingFlowParamss = BillingFlowParams.newBuilder()
                                        .setSkuDetails((SkuDetails)list.get(1))
                                        .build();
                                billingClient.launchBillingFlow(EssentialNutrientsforBodyBuilding.this, billingFlowParamss).getResponseCode();

                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }


    public void showExitDialog(){
        try {
            // show() comes before setContentView because an AlertDialog installs its own layout
            // when first shown, which would replace a custom view set earlier.
            final AlertDialog exitDialog = new AlertDialog.Builder(this).create();
            exitDialog.show();
            exitDialog.setContentView(R.layout.textview_tried_other_app);

            // Not cancelable, so only the dialog's own buttons close it.
            exitDialog.setCancelable(false);
            Button exitNo =  exitDialog.findViewById(R.id.thinkLater);
            Button exitLater =  exitDialog.findViewById(R.id.later);
            Button exitClose = exitDialog.findViewById(R.id.exitClose);
            LinearLayout rateClick = exitDialog.findViewById(R.id.rateClick);
            rateClick.setOnClickListener(v -> onRateClick(exitDialog, v));

            exitNo.setOnClickListener(v -> onExitConfirmClick(exitDialog, v));
            exitLater.setOnClickListener(v -> onExitLaterClick(exitDialog, v));

            exitClose.setOnClickListener(v -> onExitDismissClick(exitDialog, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when building the dialog threw, because the catch above only logs.
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Asks for review info; onReviewInfoReady launches the flow if that request succeeds, and the
     * activity finishes in every outcome.
     */
    public void startReviewFlow() {

        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewInfoReady(manager, task));
    }

   /**
    * Non-static inner class, so it reaches the activity's views and ad fields directly.
    * doInBackground does nothing. The real work is in onPostExecute, which runs on the main thread
    * after onCreate has returned, so banner setup is deferred until then.
    */
   public class AdLoadTask extends AsyncTask<Void, Void, Void> {
        private Context context;

        public AdLoadTask(Context context) {
            this.context = context;
        }
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            // Find AdViews and attach ads to them
            topAdView = findViewById(R.id.topAdView);
            bottomAdView = findViewById(R.id.bottomAdView);
            // AdManager receives the two banner views and two of the hidden ad layouts. The third
            // layout goes to AdBannerHelper together with adFrame. loadAds is called last, after
            // the views are handed over.
            AdManager adManager = AdManager.getInstance();
            adManager.setupBanners(
                    topAdView,
                    bottomAdView,
                    adLayout1,
                    adLayout2
            );
            adFrame = findViewById(R.id.adFrame);
            AdBannerHelper.loadBanner(context, adFrame, adLayout3);
            adManager.loadAds(context);
        }
    }

}
