/*
 * Shows a bodybuilding tips screen that links to two sibling tip screens and sells in-app products
 * through the Play Billing client. Banner and interstitial ads load only while the stored payment
 * flag allows them. onCreate reads SharedPreferences into fields, starts the billing connection
 * and wires the buttons; once setup succeeds, loadSkuDetails replaces the purchase buttons'
 * listeners so they launch billing flows. The tapped button leaves a plan code in selectedPlan,
 * which onPurchasesUpdated and the consume callback read to decide which preferences to rewrite.
 * Back navigation chooses between an exit dialog, an interstitial and a plain finish, and the
 * dialog can start an in-app review whose outcome is stored.
 */
package com.example.main.protein.BodyByildingDiet;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdBannerHelper;
import ads.AdManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.contactus.Choose_Bussiness_support;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own PurchasesUpdatedListener, so every billing flow launched from here reports back
 * through onPurchasesUpdated.
 */
public class MuscleBuildingEatingTipsforHardGainers extends Activity implements PurchasesUpdatedListener {

    /**
     * Read from the Ads preferences in onCreate and onStart; a value of 3 hides the promo image.
     */
    int adFlag;
    /**
     * Opened with ACTION_VIEW by both primary exit-dialog controls once a review result other than
     * 0 is stored.
     */
    String storeUrl ="https://play.google.com/store/apps/details?id=com.example.nutritionguide";
    TextView l1,l2;
    ImageView arrw,p;
    SharedPreferences paymentPrefs ,myPrefs,adsPrefs;

    BillingClient billingClient;
    /**
     * Mirrors payment/check and defaults to true; while it is true onCreate loads banners and the
     * interstitial, and a completed plan-2 purchase turns it false.
     */
    Boolean test;
    /**
     * exitState mirrors MyPref/key and reviewState mirrors MyPref/key1; only exitState 3 makes
     * back open the exit dialog, and reviewState 0 routes the dialog's primary controls to the
     * review request.
     */
    int exitState,reviewState;
    AdView topBannerAd,bottomBannerAd;
    ImageView img1,img2,img3;
    Button buyButtonA,buyButtonB,buyButtonC,proButton;
    LinearLayout lla,llb,llc;
    FrameLayout adContainer;
    InterstitialAd interstitialAd;
    SharedPreferences unlockPrefs;
    /**
     * Static, so one value is shared by every instance; loaded from unlock/pro with a default of
     * true and set false only by a plan-1 purchase.
     */
    public static boolean proUnlocked;
    SharedPreferences dietitianPrefs, dietPrefs;
    /**
     * orderId and infoText mirror the profile_data keys dietitian and info, while dietChart and
     * dietInfo mirror diet.chart and info1 in the same file.
     */
    String orderId,infoText,dietChart,dietInfo;
    String appName;
    /**
     * Plan code of the last purchase control tapped: 2 from the promo image, 3 or 4 from the diet
     * buttons, and 1 is never assigned in this class. It must be set before a flow is launched,
     * because the billing callbacks read it when results come back.
     */
    int selectedPlan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.muscle_build_2);

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // Default true means a fresh install shows ads until a plan-2 purchase stores false.
        test = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
         exitState = myPrefs.getInt("key", 0);
         reviewState= myPrefs.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads",MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag",0);
        p =  findViewById(R.id.promo);
        // Billing setup and the SKU query run asynchronously, so the listeners wired below only
        // act until the SKU details arrive and loadSkuDetails replaces them.
        startBillingConnection();
        // Does nothing on its own; loadSkuDetails later installs the listener that starts the
        // plan-2 purchase.
        p.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {


                }
          }

        );


            arrw = findViewById(R.id.arrow);
        arrw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes through onBackPressed so the arrow gets the same dialog, interstitial and
                // banner cleanup as the system back key.
                onBackPressed();
            }
        });

        l1 = findViewById(R.id.goal_tip);
        l1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts the sibling screen before finishing this one, then releases both banners
                // and the helper's container banner so they are not left loaded after the switch.
                Intent intent = new Intent(getApplicationContext(), GeneralTipsforBodyBuilding.class);
                startActivity(intent);
                finish();
                if (topBannerAd != null) {
                    topBannerAd.destroy();
                }

                if (bottomBannerAd != null) {
                    bottomBannerAd.destroy();
                }
                AdBannerHelper.destroyBanner();



            }
        });

        l2 = findViewById(R.id.beginer_tip);
        l2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same switch as the first tip link, leading to the beginner tips screen.
                Intent intent = new Intent(getApplicationContext(), TipsforMuscleBuildingthatEveryBeginnerShouldKnow.class);
                startActivity(intent);
                finish();
                if (topBannerAd != null) {
                    topBannerAd.destroy();
                }

                if (bottomBannerAd != null) {
                    bottomBannerAd.destroy();
                }
                AdBannerHelper.destroyBanner();
            }
        });

        img1 = findViewById(R.id.img_1);
        img2 = findViewById(R.id.img_2);
        img3 = findViewById(R.id.img_3);

        // Backgrounds set here are cleared again in onDestroy.
        img1.setBackgroundResource(R.drawable.mucle2_1);
        img2.setBackgroundResource(R.drawable.mucle2_2);
        img3.setBackgroundResource(R.drawable.mucle2_3);

        unlockPrefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        // Defaults to true; only a plan-1 purchase stores false.
        proUnlocked= unlockPrefs.getBoolean("pro", true);
        Resources resources = getResources();
        this.appName = resources.getString(R.string.app_name);
        this.dietitianPrefs = getSharedPreferences("profile_data",MODE_PRIVATE);
        orderId = dietitianPrefs.getString("dietitian", "");
        infoText = dietitianPrefs.getString("info", "");
        // Both preference fields open the same profile_data file, so a write through either one is
        // visible through the other.
        this.dietPrefs = getSharedPreferences("profile_data", MODE_PRIVATE);
        this.dietChart = dietPrefs.getString("diet.chart", "");
        this.dietInfo = dietPrefs.getString("info1", "");


        // Each pair of buttons sits inside an included layout, so the lookup goes through the
        // container view first.
        buyButtonB = findViewById(R.id.buy_diet1).findViewById(R.id.buybtn11);

        buyButtonA = findViewById(R.id.buy_diet1).findViewById(R.id.buybtn1);

        buyButtonC = findViewById(R.id.unlock_pro).findViewById(R.id.buybtn12);
        proButton = findViewById(R.id.unlock_pro).findViewById(R.id.buybtn2);



        // Until the SKU details arrive, these taps only record a plan code and start nothing.
        // buyButtonB and buyButtonC record 4 here, while their later listeners record 3.
        buyButtonA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan =3 ;
            }
        });
        buyButtonB.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan =4 ;
            }
        });
        // Opens the pro features screen without finishing this one, so back returns here.
        proButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MuscleBuildingEatingTipsforHardGainers.this, All_Pro_Features.class);
                startActivity(intent);

            }
        });
        buyButtonC.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan =4 ;
            }
        });

        Button business_support = findViewById(R.id.business_support);
        business_support.setOnClickListener(view -> openBusinessSupport(view));

        // All three banner rows start hidden; they are handed to the ad helpers in AdLoadTask.
        lla=findViewById(R.id.horizontal_bannerA);
        lla.setVisibility(View.GONE);
        llb=findViewById(R.id.horizontal_bannerB);
        llb.setVisibility(View.GONE);
        llc=findViewById(R.id.horizontal_bannerC);
        llc.setVisibility(View.GONE);

        // The promo image ends up hidden on every path, since both branches below hide it as well.
        if(adFlag==3)
        {
            p.setVisibility(View.GONE);
        }

        // Ads are requested only while payment/check is still true.
        if(test) {
            new AdLoadTask(this).execute();
            initInterstitialAd(this);
            p.setVisibility(View.GONE);
        }
        else
        {
            p.setVisibility(View.GONE);
        }
    }

    /**
     * Does no background work, so its only effect is to run onPostExecute on the main thread after
     * onCreate has installed the content view.
     */
    public class AdLoadTask
            extends AsyncTask<Void, Void, Void> {

        private Context context;

        public AdLoadTask(Context context) {
            this.context = context;
        }

        protected Void doInBackground(Void... voids) {
            // Nothing runs in the background; the ads are loaded on the main thread

            return null;
        }


        protected void onPostExecute(Void result) {
            // The banner views are looked up through the outer activity, which fills the fields
            // that onBackPressed, the tip links and the interstitial callback later destroy.
            topBannerAd = findViewById(R.id.banner_adTop);
            bottomBannerAd = findViewById(R.id.banner_adBottom);


            // AdManager receives banner rows A and B, and AdBannerHelper receives row C together
            // with the container ad.
            AdManager.getInstance().setupBanners(topBannerAd, bottomBannerAd, lla, llb);

            // Load the container ad on the main thread
            adContainer =  findViewById(R.id.adContainer);

            AdBannerHelper.loadBanner(this.context, adContainer, llc);
            AdManager.getInstance().loadAds(this.context);
        }

    }


    /**
     * The context argument is not used; the interstitial always loads against this activity.
     */
    private void initInterstitialAd(Context context) {
        loadInterstitialAd();
    }
    private void openBusinessSupport(View view) {
        Intent intent = new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(intent);
    }
    /**
     * Body of the remove-ads row. With no stored review result it asks for an in-app review.
     * Otherwise it marks the dialog as answered with exitState 4, saves that, finishes and opens
     * the store listing.
     */
    private void onExitPrimaryClick(AlertDialog dialog, View view) {
        if (reviewState ==0){
            restorePurchases();
            dialog.dismiss();}
        else {
            exitState =4;
            dialog.dismiss();
            MyPref();
            finish();
            Uri uri = Uri.parse(storeUrl);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        }
    }

    /**
     * Same steps as onExitPrimaryClick, for the unlock button.
     */
    private void onExitSecondaryClick(AlertDialog dialog, View view) {
        if(reviewState ==0){
            restorePurchases();
            dialog.dismiss();}
        else {
            exitState= 4;
            dialog.dismiss();
            MyPref();
            finish();
            Uri uri = Uri.parse(storeUrl);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        }
    }

    /**
     * Stores 4 so that a later back press no longer matches exitState 3 and skips the dialog.
     */
    private void onExitLaterClick(AlertDialog dialog, View view) {
        exitState= 4;
        dialog.dismiss();
        finish();
        MyPref();
    }

    /**
     * Resets exitState to 0 and saves it; like 4, a 0 does not reopen the dialog on back.
     */
    private void onExitDismissClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        exitState= 0;
        MyPref();
    }

    /**
     * Maps the review flow's outcome to reviewState 3 on success or 0 otherwise, saves it as
     * MyPref/key1 and finishes. With 0 stored, the next exit dialog offers the review again
     * instead of the store link.
     */
    private void onReviewTaskComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            reviewState =3;
            Toast.makeText(this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        }else {
            reviewState =0;
            Toast.makeText(this, "Review canceled", Toast.LENGTH_SHORT).show();
        }
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();

        finish();
    }

    /**
     * Second step of the review chain started by restorePurchases. With a ReviewInfo it launches
     * the review UI and hands completion to onReviewTaskComplete; if the request failed it stores
     * reviewState 0 and finishes at once.
     */
    private void handleBillingFlow(ReviewManager manager,
                                   Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = task.getResult();


            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(this::onReviewTaskComplete);
        } else {
            // There was some problem, continue regardless of the result.
           reviewState= 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * The loaded ad is kept in interstitialAd for showInterstitialOrFinish. No failure callback is
     * given, so if loading fails the field stays null and back simply finishes.
     */
    private void loadInterstitialAd(){
        // Create a new ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load an ad with the ad unit ID from strings.xml.
        InterstitialAd.load(this, getString(R.string.InterstitialAd4), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback( new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        AllCategories_1.startCountdown();
                                        // onBackPressed reads AllCategories_1.secondsLeft to
                                        // decide whether to show an interstitial, and this
                                        // dismissal calls AllCategories_1.startCountdown before
                                        // the screen finishes.
                                        finish();
                                        // An interstitial shows only once, so the reference is
                                        // dropped after it closes.
                                        interstitialAd = null;
                                        if (topBannerAd != null) {
                                            topBannerAd.destroy();
                                        }

                                        if (bottomBannerAd != null) {
                                            bottomBannerAd.destroy();
                                        }
                                        AdBannerHelper.destroyBanner();
                                        Log.d("TAG", "The ad was dismissed.");
                                    }
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        // Called when ad fails to show.
                                        interstitialAd = null;
                                        // A failed show still finishes the screen, so back never
                                        // leaves the user on this page.
                                        finish();
                                        Log.d("TAG", "The ad failed to show.");
                                    }
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }
                });

    }

    private void startBillingConnection() {
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        // Pending purchases must be enabled before build; the activity itself is set as the
        // purchase update listener.
        builder.enablePendingPurchases();
        builder.setListener(this);
         billingClient = builder.build();

        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                // Only a successful setup leads to the SKU query, so after a failed setup the
                // purchase buttons keep their record-only listeners.
                if (responseCode == BillingClient.BillingResponseCode.OK) {

                    // The billing client is ready. You can query purchases here.
                    loadSkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * When an ad is shown, finishing happens in its full-screen callbacks rather than here.
     */
    private void showInterstitialOrFinish() {
        if(interstitialAd!=null){
            interstitialAd.show(this);
        }

        else
        {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // The exit dialog takes priority, then the interstitial when the shared countdown is at
        // zero; any other state finishes directly.
        if (exitState==3){
            showExitDialog();

        }
        else if (AllCategories_1.secondsLeft ==0) {
            showInterstitialOrFinish();
        }
        else
        {
            finish();
        }
        // Banners are destroyed on every path, including when the dialog keeps the activity open.
        if (topBannerAd != null) {
            topBannerAd.destroy();
        }

        if (bottomBannerAd != null) {
            bottomBannerAd.destroy();
        }
        AdBannerHelper.destroyBanner();
    }


    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // A successful result triggers these steps in order: an async re-query of owned in-app
        // items, the plan-specific preference update, navigation to AllCategories, and finally
        // consumption of the purchases passed in.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            PurchasesResponseListener listener = new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> queryPurchases) {
                    int responeCode = billingResult.getResponseCode();
                    if (responeCode == BillingClient.BillingResponseCode.OK) {
                        // Purchases retrieved successfully
                        if (queryPurchases != null) {
                            for (Purchase purchase : queryPurchases) {
                                acknowledgePurchase(purchase);
                                // Each owned item overwrites orderId with its first product id, so
                                // after the loop it holds the last item's id. This listener runs
                                // after onPurchasesUpdated returns, so the plan branches below
                                // read orderId before this assignment.
                                orderId = (String) purchase.getProducts().get(0);

                            }
                        }
                    }
                }
            };
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), listener);

            // Plan 2 turns ads off both in storage and in memory; the guard skips the write when
            // they are already off.
            if (selectedPlan == 2) {
                if (test) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    test = false;
                }
            }

            else if (selectedPlan == 1) {
                // Plan 1 is saved with commit, a synchronous write, unlike plan 2's apply.
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    proUnlocked = false;
                }
            }
            else if(selectedPlan==3) {
                // Plan 3 blanks diet.chart and info1 and reads them back, so both fields end up as
                // the empty strings just stored.
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.commit();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            }
            else if(selectedPlan==4) {

                // Plan 4 stores the current orderId and the support instructions; because both
                // keys were just written, the single-space defaults on the read-back are never
                // returned.
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", orderId);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.commit();
                orderId = dietitianPrefs.getString("dietitian", " ");
                infoText = dietitianPrefs.getString("info", " ");



            }
            // The screen finishes and opens AllCategories before the loop below hands the
            // purchases to consumeAsync.
            finish();
            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);


            // Iterates the list as passed. The query listener above also consumes every item it
            // reports as purchased, so an item can be submitted for consumption from both places.
            for (Purchase purchase : list) {
                acknowledgePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // The user canceled the purchase flow.
        } else if (billingResult.getResponseCode() == 7) {


            // For response code 7, the same plan updates are applied, but with no purchase query,
            // no consumption and no navigation.
            if (selectedPlan == 2) {
                if (test) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    test = false;
                }
            }


            else if (selectedPlan == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    proUnlocked = false;
                }
            }
            else if(selectedPlan==3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.commit();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            }
            else if(selectedPlan==4) {

                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", orderId);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.commit();
                orderId = dietitianPrefs.getString("dietitian", " ");
                infoText = dietitianPrefs.getString("info", " ");



            }
        }
    }

    void acknowledgePurchase(Purchase purchase) {
        // Only purchases in the PURCHASED state are consumed; pending ones are skipped and get no
        // plan update from this path.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Consuming the purchase, rather than only acknowledging it, lets the same in-app
            // product be bought again.
            ConsumeParams com = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(@NonNull BillingResult billingResult, @Nullable String s) {
                    Log.i(TAG, billingResult.getDebugMessage());
                    int responseCode = billingResult.getResponseCode();
                    if (responseCode == BillingClient.BillingResponseCode.OK) {

                        // On a successful consume the plan branches repeat the preference writes
                        // of onPurchasesUpdated. For plans 1 and 2 only storage changes, and the
                        // test and proUnlocked fields keep their values.
                        if (selectedPlan == 2) {
                            if (test) {
                                SharedPreferences.Editor editor = paymentPrefs.edit();
                                editor.putBoolean("check", false);
                                editor.apply();

                            }
                        }


                        else if (selectedPlan == 1) {
                            if (proUnlocked) {
                                SharedPreferences.Editor editor = unlockPrefs.edit();
                                editor.putBoolean("pro", false);
                                editor.commit();

                            }
                        }
                        else if(selectedPlan==3) {
                            SharedPreferences.Editor editor = dietPrefs.edit();
                            editor.putString("diet.chart", "");
                            editor.putString("info1", "");
                            editor.commit();
                            dietChart = dietPrefs.getString("diet.chart", "");
                            dietInfo = dietPrefs.getString("info1", "");
                        }
                        else if(selectedPlan==4) {

                            SharedPreferences.Editor editor = dietitianPrefs.edit();
                            editor.putString("dietitian", orderId);
                            editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                            editor.commit();
                            orderId = dietitianPrefs.getString("dietitian", " ");
                            infoText = dietitianPrefs.getString("info", " ");


                        }}
                }
            };

            billingClient.consumeAsync(com, listener);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 clears the stored order number and instructions regardless of the result
        // code, and reads them back as empty strings.
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.commit();
            orderId = dietitianPrefs.getString("dietitian", "");
            infoText = dietitianPrefs.getString("info", "");


        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the backgrounds drops the image views' references to the drawables when the
        // screen is destroyed.
        img1.setBackgroundResource(0);
        img2.setBackgroundResource(0);
        img3.setBackgroundResource(0);

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Re-reading on every start picks up payment, exit and ad-flag changes made while another
        // screen was in front; reviewState is not refreshed here.
        paymentPrefs = getSharedPreferences("payment",MODE_PRIVATE);
        test = paymentPrefs.getBoolean("check",true);
        myPrefs = getSharedPreferences("MyPref",MODE_PRIVATE);
         exitState= myPrefs.getInt("key",0);
        adsPrefs =getSharedPreferences("Ads",MODE_PRIVATE);
        adFlag=adsPrefs.getInt("flag",0);


    }

    public void loadSkuDetails() {
        // The four product ids are sent in this order, but the click listeners below pick entries
        // from the returned list by position.
        List<String> skuList = new ArrayList<> ();
        skuList.add("diet.chart");
        skuList.add("dietitian.consultation");
        skuList.add("stop.ads");
        skuList.add("unlock.pro");


        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        // leverage querySkuDetailsAsync, e.g.,
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                // Process the result
                if (billingResult.getResponseCode() == 0) {
                    if (skuDetailsList != null) {

                        p.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // If the returned list has fewer entries than the index used, get
                                // throws; the catch prints the trace and the tap has no visible
                                // effect.
                                try {
                                    // The plan code is set before the flow starts, because
                                    // onPurchasesUpdated reads it when the result arrives.
                                    selectedPlan = 2;
                                    // Launch the billing flow
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(2)).build();
                                    // The launch response code is read and discarded; the purchase
                                    // outcome arrives through onPurchasesUpdated.
                                    billingClient.launchBillingFlow(MuscleBuildingEatingTipsforHardGainers.this, flowParams).getResponseCode();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        buyButtonA.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                try {

                                    selectedPlan=3;
                                    // Launch the billing flow
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                    billingClient.launchBillingFlow(MuscleBuildingEatingTipsforHardGainers.this, flowParams).getResponseCode();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        buyButtonB.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                try {

                                    selectedPlan=3;
                                    // Launch the billing flow
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    billingClient.launchBillingFlow(MuscleBuildingEatingTipsforHardGainers.this, flowParams).getResponseCode();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });

                        // Uses the same list entry, index 1, and the same plan code as buyButtonB.
                        buyButtonC.setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                try {

                                    selectedPlan=3;
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    billingClient.launchBillingFlow(MuscleBuildingEatingTipsforHardGainers.this, flowParams).getResponseCode();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }


                }
            }
        });
    }

    /**
     * The dialog is non-cancelable, so the user must press one of its four controls. The custom
     * layout is applied after show, and the controls are then looked up inside it.
     */
    public void showExitDialog(){
        try {

            AlertDialog alertDialog = new AlertDialog.Builder(MuscleBuildingEatingTipsforHardGainers.this).create();
            alertDialog.show();
            alertDialog.setContentView(R.layout.exit_dialog);
            alertDialog.setCancelable(false);
            Button later = (Button) alertDialog.findViewById(R.id.exit_later);
            Button no = (Button) alertDialog.findViewById(R.id.dismiss_exit);

            Button yes = (Button) alertDialog.findViewById(R.id.unlockFull_dialog);
            LinearLayout remAd =(LinearLayout) alertDialog.findViewById(R.id.removeAds);
            remAd.setOnClickListener(view -> onExitPrimaryClick(alertDialog, view));

            yes.setOnClickListener(view -> onExitSecondaryClick(alertDialog, view));

            later.setOnClickListener(view -> onExitLaterClick(alertDialog, view));

            no.setOnClickListener(view -> onExitDismissClick(alertDialog, view));

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (topBannerAd != null) {
            topBannerAd.destroy();
        }

        if (bottomBannerAd != null) {
            bottomBannerAd.destroy();
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so callers that
     * finish right afterwards still leave the new value readable.
     */
    private void MyPref() {
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", exitState);
        editor.apply();

    }
    /**
     * Asks the review manager for a ReviewInfo and passes the completed task to handleBillingFlow;
     * no purchases are queried here.
     */
    public void restorePurchases() {

        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> handleBillingFlow(manager, task));


    }

}
