/*
 * Shows a page of seven decorative images with links to two related pages, and sells in-app
 * products through Play Billing alongside banner and interstitial ads. onCreate reads several
 * preference files and starts a billing connection; once setup succeeds, loadSkuDetails swaps the
 * placeholder button listeners for ones that launch a purchase. Each purchase button first records
 * a number in selectedProduct, and onPurchasesUpdated and handlePurchase later branch on it to
 * decide which preference to rewrite. Ads are set up only while the "check" flag in the "payment"
 * preferences is true. Back navigation shows an exit/rating dialog, shows an interstitial, or
 * simply finishes, depending on the saved "key" value and the shared countdown in AllCategories_1.
 */
package com.example.main.protein.BodyByildingDiet;

import com.google.android.gms.tasks.Task;

import ads.AdBannerHelper;
import ads.AdManager;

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

public class BuildingMuscleWithoutEquipment extends Activity implements PurchasesUpdatedListener {

    TextView effectiveWaysLink, exercisesAtHomeLink;

    /**
     * Mirrors "key1" in MyPref. It is 0 until an in-app review flow succeeds, after which it is 3,
     * and it decides whether the rating buttons start a review or open the store page.
     */
    int reviewState;
    /**
     * dietitianPrefs and dietPrefs both open the same "userdata" file, so writes through either
     * one are visible through the other.
     */
    SharedPreferences myPrefs, paymentPrefs, unlockPrefs, dietitianPrefs,dietPrefs,adsPrefs;
    /**
     * Read from "check" in "payment", defaulting to true when unset. While it is true, onCreate
     * sets up ads, and the purchase handlers write false for product 2.
     */
    Boolean checkPayment;
    /**
     * Mirrors "key" in MyPref. A value of 3 makes onBackPressed show the exit dialog, and the
     * dialog handlers store 4 or 0 in its place.
     */
    int savedKeyState;
    BillingClient billingClient;
    InterstitialAd interstitialAd;
    Button dietChartButton, proFeaturesButton, dietitianButton, dietitianButtonTwo;

    /**
     * Static, so every instance shares it. It is read from "pro", defaulting to true, and the
     * product-1 purchase branches write false.
     */
    public static boolean isProUnlocked;
    /**
     * Chosen product for the next billing callback. It is 0 until a button is tapped, and the
     * click handlers here set it to 2, 3 or 4.
     */
    int selectedProduct;
    String titleText, infoText, infoText1,  dietitianValue, dietChartText;
    /**
     * Read from "flag" in "Ads". The value 3 hides the payment image.
     */
    int adsFlag;
    FrameLayout adContainer;

    AdView topAdView;
    AdView bottomAdView;

    ImageView decorImageOne, decorImageTwo,
            decorImageThree, decorImageFour, decorImageFive, decorImageSix, adImageView, decorImageSeven, backButton;


    LinearLayout adLayoutTop, adLayoutBottom, adLayoutMiddle;

    /**
     * Store page opened by the rating handlers once a review has already been recorded.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.healthapp";

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.building_muscle_withoutequipment_acivity);

        // Preferences are read before the views are wired because the ad decision at the end of
        // onCreate depends on checkPayment and adsFlag.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        checkPayment = paymentPrefs.getBoolean("check", true);

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedKeyState = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);

        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);

        Button businessSupport = findViewById(R.id.Button_Running);
        businessSupport.setOnClickListener(this::openBusinessSupport);

        adImageView = findViewById(R.id.payment);
        // Billing starts here, but its SKU callback arrives asynchronously, so until then the
        // placeholder listener below makes taps on the payment image do nothing.
        startBillingConnection();

        adImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Replaced with the purchase flow once the SKU details are loaded.
            }
        });
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuildingMuscleWithoutEquipment.this.onBackPressed();
            }
        });

        effectiveWaysLink = findViewById(R.id.EffectiveWaysLink);
        // Each link opens its page, finishes this one and destroys all three banners, so the ad
        // views do not outlive the activity.
        effectiveWaysLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BuildingMuscleWithoutEquipment.this.getApplicationContext(), EffectiveWaystogetMuscles.class);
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

        exercisesAtHomeLink = findViewById(R.id.ExercisesAtHomeLink);
        exercisesAtHomeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BodyBuildingExercisesatHome.class);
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

        decorImageOne = findViewById(R.id.decorImageOne);
        decorImageTwo = findViewById(R.id.decorImageTwo);
        decorImageThree = findViewById(R.id.decorImageThree);
        decorImageFour = findViewById(R.id.decorImageFour);
        decorImageFive = findViewById(R.id.decorImageFive);
        decorImageSix = findViewById(R.id.decorImageSix);
        decorImageSeven = findViewById(R.id.decorImageSeven);

        // These backgrounds are cleared again in onDestroy.
        decorImageOne.setBackgroundResource(R.drawable.treadmill_1);
        decorImageTwo.setBackgroundResource(R.drawable.treadmill_2);
        decorImageThree.setBackgroundResource(R.drawable.treadmill_3);
        decorImageFour.setBackgroundResource(R.drawable.treadmill_4);
        decorImageFive.setBackgroundResource(R.drawable.treadmill_5);
        decorImageSix.setBackgroundResource(R.drawable.treadmill_6);
        decorImageSeven.setBackgroundResource(R.drawable.treadmill_7);




        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        String PRO_KEY = "pro";
        // An unset "pro" key reads as true. The purchase handlers flip it to false, both in the
        // preferences and in this static field.
        isProUnlocked = unlockPrefs.getBoolean(PRO_KEY, true);

        titleText = getResources().getString(R.string.title_work_on_diet);

        dietitianPrefs = getSharedPreferences("userdata", Context.MODE_PRIVATE);
        // Both strings default to "" when unset, and the purchase and result handlers overwrite
        // them later.
        dietitianValue = dietitianPrefs.getString("dietitian", "");
        infoText = dietitianPrefs.getString("info", "");

        dietPrefs = getSharedPreferences("userdata", Context.MODE_PRIVATE);
        dietChartText = dietPrefs.getString("diet.chart", "");
        infoText1=dietPrefs.getString("info1","");


        // Each included layout holds a pair of buttons, so the buttons are looked up inside the
        // include's root view rather than the activity root.
        View keyboard3 = findViewById(R.id.include_first);
        dietitianButton = keyboard3.findViewById(R.id.dietitian_consulation_button);
        dietChartButton = keyboard3.findViewById(R.id.dietchart_button);

        View keyboard4 = findViewById(R.id.include_second);
        dietitianButtonTwo = keyboard4.findViewById(R.id.dietitian_consultation_button_two);
        proFeaturesButton = keyboard4.findViewById(R.id.ProFeatures_button);


        // Until SKU details load, the purchase buttons only record selectedProduct. loadSkuDetails
        // replaces these three listeners with ones that also launch billing.
        dietChartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedProduct = 3;
            }
        });

        dietitianButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedProduct = 4;
            }
        });



        // Opens the pro-features page without finishing, so Back returns here. loadSkuDetails
        // leaves this listener in place.
        proFeaturesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent i = new Intent(BuildingMuscleWithoutEquipment.this, All_Pro_Features.class);
                startActivity(i);

            }
        });


        dietitianButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedProduct = 4;
            }
        });


        adLayoutTop = findViewById(R.id.banner_container_top);
        adLayoutBottom = findViewById(R.id.banner_container_bottom);
        adLayoutMiddle = findViewById(R.id.banner_container_middle);

        // All three banner containers start hidden. They are handed to AdManager and
        // AdBannerHelper, which receive them in AdLoadTask.
        adLayoutTop.setVisibility(View.GONE);
        adLayoutBottom.setVisibility(View.GONE);
        adLayoutMiddle.setVisibility(View.GONE);


        // With adsFlag 3 the payment image is hidden before the payment check below runs.
        if (adsFlag == 3) {
            adImageView.setVisibility(View.GONE);
        }

        // Only when checkPayment is true are banners set up and an interstitial loaded. Both
        // branches hide the payment image, so it ends up GONE whatever the flag.
        if (checkPayment) {
          new AdLoadTask(this).execute();
            loadInterstitialAd(BuildingMuscleWithoutEquipment.this);
            adImageView.setVisibility(View.GONE);

        } else {
            adImageView.setVisibility(View.GONE);
        }


    }


    /**
     * Delegates to loadInterstitialAdNow, which loads against this activity rather than the passed
     * context.
     */
    private void loadInterstitialAd(Context context) {

        loadInterstitialAdNow();



    }
    /**
     * Opens the support chooser without finishing, so Back returns to this page.
     */
    private void openBusinessSupport(View view) {
        Intent intent = new Intent(this.getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(intent);
    }

    /**
     * With reviewState 0 this starts the in-app review, whose callbacks finish the activity.
     * Otherwise it stores key=4 and opens the store page. Since onBackPressed only shows the
     * dialog when key is 3, storing 4 stops the dialog from appearing on later visits.
     */
    private void onRateDialogPositive(AlertDialog alertDialogRate, View view) {
        if (reviewState == 0) {

            requestReview();
            alertDialogRate.dismiss();



        } else {

            savedKeyState = 4;

            alertDialogRate.dismiss();

            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);

            SharedPreferences.Editor prefEditor = myPrefs.edit();

            prefEditor.putInt("key", savedKeyState);

            prefEditor.apply();



            // finish only schedules closing, so the store intent below still starts.
            finish();

            Uri uri = Uri.parse(playStoreUrl);

            Intent gotoPlaystore = new Intent(Intent.ACTION_VIEW, uri);

            startActivity(gotoPlaystore);
        }


    }

    /**
     * Same behaviour as onRateDialogPositive, bound to the dialog's OK button instead of its title
     * row.
     */
    private void onRateDialogOk(final AlertDialog alertDialogRate, View view) {
        if (reviewState == 0) {

            requestReview();
            alertDialogRate.dismiss();


        } else {

            savedKeyState = 4;

            alertDialogRate.dismiss();

            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);

            SharedPreferences.Editor prefEditor = myPrefs.edit();

            prefEditor.putInt("key", savedKeyState);

            prefEditor.apply();



            finish();

            Uri uri = Uri.parse(playStoreUrl);

            Intent gotoPlaystore = new Intent(Intent.ACTION_VIEW, uri);

            startActivity(gotoPlaystore);
        }


    }

    /**
     * Stores key=4, so later back presses skip the exit dialog. Calling finish before the write is
     * harmless, because finish does not stop this method.
     */
    private void onExitDialogNo(final AlertDialog alertDialogExit, View view) {
        savedKeyState = 4;

        alertDialogExit.dismiss();

        finish();

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);

        SharedPreferences.Editor prefEditor = myPrefs.edit();

        prefEditor.putInt("key", savedKeyState);

        prefEditor.apply();
    }

    /**
     * Stores key=0, which also skips the dialog on later back presses, since only 3 shows it.
     */
    private void onExitDialogCancel(final AlertDialog alertDialogExit, View view) {
        alertDialogExit.dismiss();

        finish();

        savedKeyState = 0;

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);

        SharedPreferences.Editor prefEditor = myPrefs.edit();

        prefEditor.putInt("key", savedKeyState);

        prefEditor.apply();
    }

    /**
     * Records the review outcome in "key1": 3 on success, 0 otherwise. The rating buttons read
     * that value through reviewState, and both outcomes finish the activity.
     */
    private void onReviewFlowFinished(Task<Void> task) {
        if (task.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(BuildingMuscleWithoutEquipment.this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(BuildingMuscleWithoutEquipment.this, "Review canceled", Toast.LENGTH_SHORT).show();
        }

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = myPrefs.edit();
        prefEditor.putInt("key1", reviewState);
        prefEditor.apply();
        finish();
    }

    /**
     * This is the second step of the review flow. If fetching ReviewInfo failed, "key1" is reset
     * to 0 and the activity finishes without showing a review.
     */
    private void launchReviewFlow(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            manager.launchReviewFlow(BuildingMuscleWithoutEquipment.this, reviewInfo)
                    .addOnCompleteListener(reviewTask -> onReviewFlowFinished(reviewTask));
        } else {
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * A loaded ad is kept in interstitialAd. No load-failure callback is overridden, so a failed
     * load leaves the field null and showInterstitialOrFinish just finishes.
     */
    private void loadInterstitialAdNow() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_home_screen_id), adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // After dismissal the shared countdown restarts, which keeps
                                // onBackPressed from showing another interstitial until
                                // secondsLeft is back to 0. The activity finishes and the banners
                                // are destroyed.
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
                                // Clears the ad and finishes, so a back press that failed to show
                                // an ad still leaves the page.
                                interstitialAd = null;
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


    /**
     * The activity is its own PurchasesUpdatedListener. SKU details are queried only when setup
     * returns response code 0 (OK); any other result leaves the placeholder listeners in place.
     */
    private void startBillingConnection() {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(final BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == 0) {
                    loadSkuDetails();
                }
            }

            // Does nothing, so this class does not reconnect after a disconnect.
            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * doInBackground does no work; onPostExecute runs on the main thread once execute's result is
     * posted, which defers banner setup until after onCreate has returned.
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
        protected void onPostExecute(Void aVoid) {
            // The top and bottom AdViews are found only here, so they stay null unless
            // checkPayment was true. That is why every destroy call checks for null.
            topAdView = findViewById(R.id.top_adView_container);
            bottomAdView = findViewById(R.id.bottom_adView_container);
            AdManager.getInstance().setupBanners(topAdView, bottomAdView, adLayoutTop, adLayoutBottom);
            adContainer = findViewById(R.id.adView_Container);
            AdBannerHelper.loadBanner(context, adContainer, adLayoutMiddle);
            AdManager.getInstance().loadAds(context);
        }
    }

    /**
     * When an ad is shown, finishing is left to its dismiss or fail callbacks. Otherwise the
     * activity finishes at once.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {


            interstitialAd.show(this);
        } else {

            finish();

        }
    }



    /**
     * Code 0 is OK and 7 is ITEM_ALREADY_OWNED. On OK, owned in-app purchases are queried and
     * consumed asynchronously, while the preference branch below runs right away without waiting
     * for that query.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0) {
            // Handle consumable purchases
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType("inapp")
                            .build(),
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                            if (billingResult.getResponseCode() == 0 && list != null) {
                                for (Purchase purchase : list) {
                                    handlePurchase(purchase);
                                    // Each owned purchase overwrites dietitianValue with its first
                                    // SKU, so after the loop it holds the SKU of the last purchase
                                    // listed.
                                    dietitianValue = purchase.getSkus().get(0);
                                }
                            }
                        }
                    }
            );

            // Example: product 2 with checkPayment true stores check=false, so the next onCreate
            // skips the ad setup entirely.
            if (selectedProduct == 2) {
                if (checkPayment) {
                    SharedPreferences.Editor prefEditor1 = paymentPrefs.edit();
                    prefEditor1.putBoolean("check", false);
                    prefEditor1.apply();
                    checkPayment = false;

                }
            } else if (selectedProduct == 1) {
                if (isProUnlocked) {
                    SharedPreferences.Editor prefEditor2 = unlockPrefs.edit();
                    prefEditor2.putBoolean("pro", false);
                    prefEditor2.commit();
                    isProUnlocked = false;
                }
            } else if (selectedProduct == 3) {
                SharedPreferences.Editor prefEditor5 = dietPrefs.edit();
                prefEditor5.putString("diet.chart", "");
                prefEditor5.putString("info1","");
                prefEditor5.commit();
                dietChartText = dietPrefs.getString("diet.chart", "");
                infoText1=dietPrefs.getString("info1","");

            } else if (selectedProduct == 4) {
                SharedPreferences.Editor prefEditor3 = dietitianPrefs.edit();
                prefEditor3.putString("dietitian", dietitianValue);
                prefEditor3.putString("info", "you need to email this order number "
                        + "to our support team." + "" + "Please press following Button to send us your order number :-");
                prefEditor3.commit();
                dietitianValue = dietitianPrefs.getString("dietitian", " ");
                infoText = dietitianPrefs.getString("info", " ");

            }
            // After a successful purchase this page closes and AllCategories opens. The purchases
            // reported by the callback are then consumed too.
            finish();
            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);

            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == 7) {
            // Handle an item already owned error.
            if (selectedProduct == 2) {
                if (checkPayment) {
                    SharedPreferences.Editor prefEditor1 = paymentPrefs.edit();
                    prefEditor1.putBoolean("check", false);
                    prefEditor1.apply();
                    checkPayment = false;

                }
            } else if (selectedProduct == 1) {
                if (isProUnlocked) {
                    SharedPreferences.Editor prefEditor2 = unlockPrefs.edit();
                    prefEditor2.putBoolean("pro", false);
                    prefEditor2.commit();
                    isProUnlocked = false;
                }
            } else if (selectedProduct == 3) {
                SharedPreferences.Editor prefEditor5 = dietPrefs.edit();
                prefEditor5.putString("diet.chart", "");
                prefEditor5.putString("info1","");
                prefEditor5.commit();
                dietChartText = dietPrefs.getString("diet.chart", "");
                infoText1=dietPrefs.getString("info1","");

            } else if (selectedProduct == 4) {
                SharedPreferences.Editor prefEditor3 = dietitianPrefs.edit();
                prefEditor3.putString("dietitian", dietitianValue);
                prefEditor3.putString("info", "you need to email this order number "
                        + "to our support team." + "" + "Please press following Button to send us your order number :-");
                prefEditor3.commit();
                dietitianValue = dietitianPrefs.getString("dietitian", " ");
                infoText = dietitianPrefs.getString("info", " ");

            }
        }
    }


    /**
     * State 1 is PURCHASED; pending purchases are not consumed. Consuming lets the same product be
     * bought again, and a successful consume repeats the preference writes for selectedProduct.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            // Grant entitlement to the user.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    {
                        if (billingResult.getResponseCode() == 0) {
                            // Unlike onPurchasesUpdated, the product 1 and 2 branches here write
                            // only the preferences and leave checkPayment and isProUnlocked
                            // unchanged in memory.
                            if (selectedProduct == 2) {
                                if (checkPayment) {
                                    SharedPreferences.Editor prefEditor1 = paymentPrefs.edit();
                                    prefEditor1.putBoolean("check", false);
                                    prefEditor1.apply();


                                }
                            } else if (selectedProduct == 1) {
                                if (isProUnlocked) {
                                    SharedPreferences.Editor prefEditor2 = unlockPrefs.edit();
                                    prefEditor2.putBoolean("pro", false);
                                    prefEditor2.commit();
                                }
                            } else if (selectedProduct == 3) {
                                SharedPreferences.Editor prefEditor5 = dietPrefs.edit();
                                prefEditor5.putString("diet.chart", "");
                                prefEditor5.putString("info1","");
                                prefEditor5.commit();
                                dietChartText = dietPrefs.getString("diet.chart", "");
                                infoText1=dietPrefs.getString("info1","");

                            } else if (selectedProduct == 4) {
                                SharedPreferences.Editor prefEditor3 = dietitianPrefs.edit();
                                prefEditor3.putString("dietitian", dietitianValue);
                                prefEditor3.putString("info", "you need to email this order number "
                                        + "to our support team." + "" + "Please press following Button to send us your order number :-");
                                prefEditor3.commit();
                                dietitianValue = dietitianPrefs.getString("dietitian", " ");
                                infoText = dietitianPrefs.getString("info", " ");

                            }

                        }

                    }
                }

            };

            billingClient.consumeAsync(consumeParams, listener);

        }
    }

    /**
     * Request code 1 clears the stored dietitian order and its instruction text, leaving both
     * fields "".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor prefEditor5 = dietitianPrefs.edit();
            prefEditor5.putString("dietitian", "");
            prefEditor5.putString("info", "");
            prefEditor5.commit();
            dietitianValue = dietitianPrefs.getString("dietitian", "");
            infoText = dietitianPrefs.getString("info", "");
        }

    }

    /**
     * key 3 shows the exit dialog. Otherwise an interstitial is attempted only when the shared
     * countdown has reached 0, and the page simply finishes while it is still running.
     */
    @Override
    public void onBackPressed() {
        if (savedKeyState == 3) {
            showExitDialog();
        } else {
            if (AllCategories_1.secondsLeft == 0) {
                showInterstitialOrFinish();
            } else {
                finish();
            }


        }
        // The banners are destroyed on every path, including when the exit dialog keeps the
        // activity open.
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Clearing the backgrounds drops this activity's references to the seven drawables.
     */
    @Override

    protected void onDestroy() {
        super.onDestroy();
        decorImageOne.setBackgroundResource(0);
        decorImageTwo.setBackgroundResource(0);
        decorImageThree.setBackgroundResource(0);
        decorImageFour.setBackgroundResource(0);
        decorImageFive.setBackgroundResource(0);
        decorImageSix.setBackgroundResource(0);
        decorImageSeven.setBackgroundResource(0);
    }

    /**
     * Re-reads the payment flag, exit-dialog key and ads flag, so changes stored elsewhere take
     * effect when returning. reviewState is not re-read here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        checkPayment = paymentPrefs.getBoolean("check", true);

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedKeyState = myPrefs.getInt("key", 0);

        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);

    }

    /**
     * The query asks for four SKUs, but the listeners pick results by position in the returned
     * list. A short list throws IndexOutOfBoundsException inside the try, which is printed and
     * swallowed.
     */
    public void loadSkuDetails() {

        List<String> skuList = new ArrayList<>();
        skuList.add("diet.chart");
        skuList.add("dietitian.consultation");
        skuList.add("stop.ads");
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult,
                          List<SkuDetails> skuDetailsList) {

                // Listeners are replaced only on response code 0 with a non-null list; otherwise
                // the placeholders from onCreate stay.
                if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {

                    adImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                // The payment image selects product 2 and the result at index 2.
                                // Product 2 is the value onPurchasesUpdated maps to the "check"
                                // ads flag.
                                selectedProduct = 2;
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(2))
                                        .build();
                                BillingResult responseCode = billingClient.launchBillingFlow(BuildingMuscleWithoutEquipment.this, flowParams);
                                responseCode.getResponseCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    dietChartButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {

                                // The diet-chart button selects product 3 and the result at index
                                // 0.
                                selectedProduct = 3;
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                BillingResult responseCode = billingClient.launchBillingFlow(BuildingMuscleWithoutEquipment.this, flowParams);
                                responseCode.getResponseCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });




                    dietitianButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            try {
                                // Both dietitian buttons set product 3 and buy the result at index
                                // 1.
                                selectedProduct = 3;
                                BillingFlowParams flowParams2 = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(1))
                                        .build();
                                BillingResult responseCode = billingClient.launchBillingFlow(BuildingMuscleWithoutEquipment.this, flowParams2);
                                responseCode.getResponseCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });




                    dietitianButtonTwo.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            try {
                                selectedProduct = 3;
                                BillingFlowParams flowParams2 = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(1))
                                        .build();
                                BillingResult responseCode = billingClient.launchBillingFlow(BuildingMuscleWithoutEquipment.this, flowParams2);
                                responseCode.getResponseCode();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });


    }

    /**
     * Non-cancelable, so it stays open until one of the four controls is used. setContentView
     * follows show so the custom layout replaces the content AlertDialog installs when shown.
     */
    public void showExitDialog() {
        try {
            final AlertDialog alertDialogExit = new AlertDialog.Builder(this).create();

            alertDialogExit.show();

            alertDialogExit.setContentView(R.layout.exit);

            alertDialogExit.setCancelable(false);


            LinearLayout rateLayout = alertDialogExit.findViewById(R.id.rate_and_exit_title);
            rateLayout.setOnClickListener((View view) -> onRateDialogPositive(alertDialogExit, view));


            Button rate_ok = (Button) alertDialogExit.findViewById(R.id.rate_and_exit_ok);

            rate_ok.setOnClickListener((View view) -> onRateDialogOk(alertDialogExit, view));


            Button exit_no = (Button) alertDialogExit.findViewById(R.id.exit_no);

            exit_no.setOnClickListener((View view) -> onExitDialogNo(alertDialogExit, view));


            Button exit_cancel = (Button) alertDialogExit.findViewById(R.id.exit_cancel);

            exit_cancel.setOnClickListener((View view) -> onExitDialogCancel(alertDialogExit, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The banners are destroyed as soon as the dialog appears, even though the activity stays
        // open behind it.
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * This is the first step of the Play review flow: it requests a ReviewInfo, and
     * launchReviewFlow shows the review only if that request succeeds.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> launchReviewFlow(manager, task));
    }



}
