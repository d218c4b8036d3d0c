/*
 * Shows a screen of nine food images with dietitian-contact and pro buttons, loads a banner and an
 * interstitial ad while the "payment" preference flag "check" is true, and decides how leaving the
 * screen looks: an exit/rating dialog, an interstitial, or a plain finish. Values read from
 * SharedPreferences in onCreate and onStart (exitState, reviewState, adFlag, isPaymentChecked)
 * choose these paths, and the dialog and review callbacks write them back. The rating buttons
 * start the Play in-app review flow, whose outcome is stored under "key1". Billing callbacks map
 * purchaseType 1 to 4 onto preference updates and consume purchased items.
 */
package com.example.main.protein.BodyByildingDiet;

import ads.AdBannerHelper;
import ads.AdManager;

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
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

public class HighProteinFoodsforBodyuilding extends Activity implements PurchasesUpdatedListener {

    /**
     * Banner container; it is looked up only when AdLoadTask posts its result, not in onCreate.
     */
    FrameLayout adContainer;
    /**
     * Static, so one value is shared by every instance and any class reading it; it defaults to
     * true when "pro" is missing and becomes false after a purchase with purchaseType 1.
     */
    public static boolean proUnlocked = false;
    SharedPreferences myPrefs;
    SharedPreferences adsPrefs;
    /**
     * Mirrors "payment"/"check", default true; while true, loadAdsIfEnabled loads ads, and a
     * purchaseType 2 purchase sets it to false.
     */
    Boolean isPaymentChecked;
    SharedPreferences paymentPrefs;
    /**
     * Mirrors "MyPref"/"key"; onBackPressed shows the exit dialog only for 3, and the dialog
     * buttons store 4 or 0.
     */
    int exitState;
    SharedPreferences unlockPrefs;
    String appNameText;
    /**
     * Mirrors "MyPref"/"key1"; 0 makes the rating buttons start the in-app review flow, any other
     * value opens the store page instead, and a successful review flow stores 3.
     */
    int reviewState;

    /**
     * Opens the preference file "rowan", the same file dietChartPrefs opens, so both objects read
     * and write one store under different keys.
     */
    SharedPreferences dietitianPrefs;
    String dietitianName;
    String dietitianInfo;

    SharedPreferences dietChartPrefs;
    String dietChart;
    String dietInfo;

    BillingClient billingClient;
    /**
     * Store page opened by both rating buttons when reviewState is not 0.
     */
    String rateUrl = "https://play.google.com/store/apps/details?id=com.example.sampleapp";
    /**
     * Read from "Ads"/"flag"; 3 hides the home image, which is applied only in onCreate even
     * though onStart rereads the value.
     */
    int adFlag;
    /**
     * Selects the preference a successful or already-owned purchase updates: 1 pro unlock, 2
     * payment/ads flag, 3 diet chart strings, 4 dietitian strings; any other value, including the
     * default 0, matches no branch.
     */
    int purchaseType;
    TextView titleText;
    TextView subtitleText;
    Button contactButtonOne;
    Button contactButtonTwo;
    Button proButtonOne;
    Button proButtonTwo;
    ImageView backImage, homeImage;

    LinearLayout layoutOne,layoutTwo;
    LinearLayout adBannerLayout;
    ImageView foodImage1;
    ImageView foodImage2;
    ImageView foodImage3;
    ImageView foodImage4;
    ImageView foodImage5;
    ImageView foodImage6;
    ImageView foodImage7;
    ImageView foodImage8;
    ImageView foodImage9;

    /**
     * Set when an interstitial finishes loading and cleared after dismissal or a failed show;
     * showAdOrFinish falls back to finish while it is null.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492981);

        // These reads are repeated in onStart, which runs after onCreate, so values written by
        // other screens while this one was stopped are picked up on return; reviewState is read
        // only here.
        paymentPrefs = getSharedPreferences("payment", 0);
        // Default true, so a fresh install shows ads until a purchaseType 2 purchase stores false.
        isPaymentChecked = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        exitState = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads", Context.MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag", 0);

        homeImage =(ImageView) findViewById(R.id.home_img);
        homeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AllCategories_1.class));
            }
        });
        // The same view gets a second listener further down; a view keeps one click listener, so
        // the later one replaces this, and both end in onBackPressed.
        backImage = (ImageView) findViewById(R.id.image);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
        titleText = (TextView) findViewById(R.id.allcategoriestxt);
        subtitleText = (TextView) findViewById(R.id.leann_plan);

        foodImage1 =(ImageView) findViewById(R.id.img_1);
        foodImage2 =(ImageView) findViewById(R.id.img_2);
        foodImage3 =(ImageView) findViewById(R.id.img_3);
        foodImage4 =(ImageView) findViewById(R.id.img_4);
        foodImage5 =(ImageView) findViewById(R.id.food1);
        foodImage6 =(ImageView) findViewById(R.id.food2);
        foodImage7 =(ImageView) findViewById(R.id.food3);
        foodImage8 =(ImageView) findViewById(R.id.food4);
        foodImage9 =(ImageView) findViewById(R.id.food5);

        foodImage1.setBackgroundResource(2131232897);
        foodImage2.setBackgroundResource(2131232898);
        foodImage3.setBackgroundResource(2131232899);
        foodImage4.setBackgroundResource(2131232900);
        foodImage5.setBackgroundResource(2131232901);
        foodImage6.setBackgroundResource(2131232902);
        foodImage7.setBackgroundResource(2131232903);
        foodImage8.setBackgroundResource(2131232904);
        foodImage9.setBackgroundResource(2131232905);



        unlockPrefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        // Missing key counts as true; only purchaseType 1 flows write false here.
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        appNameText = getResources().getString(2131886926);

        dietitianPrefs = getSharedPreferences("rowan", Context.MODE_PRIVATE);
        // Empty string is the default when nothing has been saved yet.
        dietitianName = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");

        dietChartPrefs = getSharedPreferences("rowan", Context.MODE_PRIVATE);
        dietChart = dietChartPrefs.getString("diet.chart", "");
        dietInfo = dietChartPrefs.getString("info1", "");

        // Each pair of buttons is found inside an included container, so the same inner ids can
        // repeat across containers.
        contactButtonOne = (Button) findViewById(2131297149).findViewById(R.id.buttonOne);
        contactButtonTwo = (Button) findViewById(2131297149).findViewById(R.id.buttontwo);

        proButtonOne = (Button) findViewById(2131297150).findViewById(R.id._1free_button);
        proButtonTwo = (Button) findViewById(2131297150).findViewById(R.id.buttonTry);
        contactButtonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view ) {
                // The consult number is written with apply before the next page starts; apply
                // updates the in-memory preferences at once, so the new page reads 1 here or 2 in
                // the next listener.
                SharedPreferences bundleFlagPref = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
                SharedPreferences.Editor bundleFlagSetter = bundleFlagPref.edit();
                bundleFlagSetter.putInt("orderConsultNo", 1);
                bundleFlagSetter.apply();
                startActivity(new Intent(getContext(), Contact_Dietician_page.class));
            }
        });
        contactButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view ) {
                SharedPreferences bundleFlagPref = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
                SharedPreferences.Editor bundleFlagSetter = bundleFlagPref.edit();
                bundleFlagSetter.putInt("orderConsultNo", 2);
                bundleFlagSetter.apply();
                startActivity(new Intent(getContext(), Contact_Dietician_page.class));
            }
        });

        // Behaves exactly like contactButtonOne, storing consult number 1 before opening the
        // contact page.
        proButtonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view ) {
                SharedPreferences bundleFlagPref = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
                SharedPreferences.Editor bundleFlagSetter = bundleFlagPref.edit();
                bundleFlagSetter.putInt("orderConsultNo", 1);
                bundleFlagSetter.apply();
                startActivity(new Intent(getContext(), Contact_Dietician_page.class));
            }
        });

        proButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view ) {
                openProFeatures(view);
            }
        });

        // Replaces the listener set on backImage above; onHomeButtonClicked also just calls
        // onBackPressed.
        findViewById(R.id.image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHomeButtonClicked(v);
            }
        });

        findViewById(R.id.aboutus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAboutUs(v);
            }
        });

        layoutOne = (LinearLayout) findViewById(R.id.proLinearLayoutOne);
        layoutTwo = (LinearLayout) findViewById(R.id.proLinearLayoutTwo);
        adBannerLayout = findViewById(R.id.ad_banner_layout);

        // Both pro layouts and the banner layout start hidden; this class never makes them visible
        // itself and only hands adBannerLayout to AdBannerHelper.
        layoutOne.setVisibility(View.GONE);
        layoutTwo.setVisibility(View.GONE);
        adBannerLayout.setVisibility(View.GONE);

        // Flag value 3 removes the home shortcut for this screen.
        if (adFlag==3){
            homeImage.setVisibility(View.GONE);
        }

        // Called last so every view the ad code looks up already exists.
        loadAdsIfEnabled();
    }

    private void loadAdsIfEnabled() {
        // Both the banner and the interstitial are skipped entirely once the payment flag is
        // false.
        if (isPaymentChecked) {
            AdLoadTask task = new AdLoadTask(this);
            task.execute();
            // Starts loading the interstitial immediately, alongside the deferred banner work, so
            // it may be ready by the time the user presses back.
            prepareAd(this);
        }
    }

    /**
     * doInBackground does nothing, so the only effect is running onPostExecute on the main thread
     * after onCreate has returned, which defers banner creation past the first layout pass.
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
            HighProteinFoodsforBodyuilding highProteinFoodsforBodyuilding = HighProteinFoodsforBodyuilding.this;
            // Writes the outer activity's adContainer field, not a field of the task.
            highProteinFoodsforBodyuilding.adContainer = (FrameLayout) highProteinFoodsforBodyuilding.findViewById(R.id.ad_banner_container);

            Context appContext = context;

            AdBannerHelper.loadBanner(
                    appContext,
                    highProteinFoodsforBodyuilding.adContainer,
                    highProteinFoodsforBodyuilding.adBannerLayout
            );
            // Hands the stored context to the shared AdManager instance after the banner request
            // is made.
            AdManager.getInstance().loadAds(context);
        }
    }

    /**
     * The context argument is ignored; it only triggers the interstitial load.
     */
    private void prepareAd(Context context) {
        showInterstitialAd();
    }

    private final void openProFeatures(View v) {
        startActivity(new Intent(HighProteinFoodsforBodyuilding.this, All_Pro_Features.class));
    }

    /**
     * Despite its name this only loads the ad; it is shown later by showAdOrFinish.
     */
    private void showInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(HighProteinFoodsforBodyuilding.this,
                getString(2131890322), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd o) {
                        setupInterstitial((InterstitialAd) o);
                    }

                    public void setupInterstitial(InterstitialAd interstitialAd) {
                        // Stored on the activity so a later back press can show it.
                        HighProteinFoodsforBodyuilding.this.interstitialAd = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // On dismissal the countdown in AllCategories_1 restarts, which
                                // holds later back presses off the ad path until its secondsLeft
                                // reaches 0 again.
                                AllCategories_1.startCountdown();
                                finish();

                                // Clearing the reference keeps a later back press from trying to
                                // show the same ad again.
                                HighProteinFoodsforBodyuilding.this.interstitialAd = null;

                                // Safely destroy and release billing client
                                if (billingClient != null) {
                                    billingClient.endConnection();
                                    billingClient = null;
                                }

                                AdBannerHelper.destroyBanner();

                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // A failed show still finishes the screen, so the back press that
                                // triggered it is not lost.
                                HighProteinFoodsforBodyuilding.this.interstitialAd = null;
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
     * Acts as a back press rather than navigating home.
     */
    private void onHomeButtonClicked(View view) {
        onBackPressed();
    }

    private void openAboutUs(View view) {
        startActivity(new Intent(this, Aboutus.class));
    }

    /**
     * Gives anonymous listeners the activity, since inside them "this" is the listener.
     */
    private Context getContext() {
        return this;
    }


    public void showExitDialog() {
        try {
            // setContentView is called after show because AlertDialog installs its own layout when
            // first shown and would replace content set earlier.
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            dialog.setContentView(2131493104);
            // Not cancelable, so the dialog closes only through one of its four buttons.
            dialog.setCancelable(false);

            ((LinearLayout) dialog.findViewById(R.id.linearLayout1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRateNowClicked(dialog, view);
                }
            });


            Button RateLaterButton = (Button) dialog.findViewById(R.id.buttonRateLater);
            RateLaterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRateLaterClicked(dialog, view);
                }
            });
            Button yesButton= (Button) dialog.findViewById(R.id.buttonRateExit);
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onExitDialogYes(dialog, view);
                }
            });
            Button noButton = (Button) dialog.findViewById(R.id.buttonRateExitNo);
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onExitDialogNo(dialog, view);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This teardown runs as soon as the dialog appears, before the user has chosen any button.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();

    }


    /**
     * With reviewState 0 the in-app review flow starts; otherwise exitState 4 is stored, the
     * screen finishes and the store page opens. Example: reviewState 3 leads to "key" = 4 and a
     * store view intent.
     */
    private void onRateNowClicked(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            queryPurchases();
            dialog.dismiss();
        } else {
            // Storing 4 stops later back presses from showing the dialog, since only 3 triggers
            // it.
            exitState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = myPrefs.edit();
            prefsEditor.putInt("key", exitState);
            prefsEditor.apply();
            // finish only schedules teardown, so the store intent on the next lines is still
            // started.
            finish();
            Uri uri = Uri.parse(rateUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Identical to onRateNowClicked: "later" starts the review flow or opens the store page too.
     */
    private void onRateLaterClicked(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            queryPurchases();
            dialog.dismiss();
        } else {
            exitState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = myPrefs.edit();
            prefsEditor.putInt("key", exitState);
            prefsEditor.apply();
            finish();
            Uri uri = Uri.parse(rateUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Stores 4, so future back presses skip the dialog; this class never writes 3 to "key", so the
     * dialog stays off until another writer sets it.
     */
    private void onExitDialogYes(AlertDialog alertDialog, View view) {
        exitState = 4;
        alertDialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putInt("key", exitState);
        prefsEditor.apply();

    }

    /**
     * Stores 0, which also stops the dialog; the preference write still runs after finish because
     * finish does not end the method.
     */
    private void onExitDialogNo(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        finish();
        exitState = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putInt("key", exitState);
        prefsEditor.apply();
    }

    /**
     * Despite its name, this requests a review flow; the asynchronous result goes to
     * launchReviewFlow.
     */
    public void queryPurchases() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> launchReviewFlow(manager, task));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0) {
            //Purchase successful
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                    (result, purchases) -> handlePurchasesResult(result, purchases));

            // The chosen branch is the same in the success and already-owned cases; only success
            // also navigates and consumes.
            if (purchaseType == 2) {
                if (isPaymentChecked) {
                    SharedPreferences.Editor paymentFlagEditor = paymentPrefs.edit();
                    paymentFlagEditor.putBoolean("check", false);
                    paymentFlagEditor.apply();
                    // The field is updated along with the preference so the running screen stops
                    // treating ads as enabled.
                    isPaymentChecked = false;
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor unlockEditor = unlockPrefs.edit();
                    unlockEditor.putBoolean("pro", false);
                    unlockEditor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseType == 3) {
                // Clears both diet chart strings, then rereads them so the fields match the store
                // (both become empty).
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();

                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                // Stores the current dietitianName with a fixed instruction message; the rereads
                // use " " as default, which applies only if the keys were absent.
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-");
                editor.apply();

                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            // Success leaves this screen for AllCategories; the loop below still runs because
            // finish does not return.
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));
            // A null list skips consumption; the query above may still consume the same items.
            if (list != null) {
                for (Purchase purchase : list) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (responseCode == 1) {
            Log.d("a", "a");
        } else if (responseCode == 7) {
            if (purchaseType == 2) {
                if (isPaymentChecked) {
                    SharedPreferences.Editor paymentFlagEditor = paymentPrefs.edit();
                    paymentFlagEditor.putBoolean("check", false);
                    paymentFlagEditor.apply();
                    isPaymentChecked = false;
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor unlockEditor = unlockPrefs.edit();
                    unlockEditor.putBoolean("pro", false);
                    unlockEditor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();

                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-");
                editor.apply();

                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Each returned purchase is consumed, and dietitianName ends as the first product id of the
     * last purchase. Example: purchases with products [p1] then [p2] leave dietitianName = "p2".
     */
    private void handlePurchasesResult(BillingResult queryResult, List<Purchase> purchases) {
        if (queryResult.getResponseCode() == 0) {
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    acknowledgePurchase(purchase);
                    dietitianName = (String) purchase.getProducts().get(0);
                }
            }
        }
    }

    /**
     * On a failed request reviewState 0 is stored and the screen finishes; on success the flow is
     * launched and its end handled in onReviewFlowResult.
     */
    private void launchReviewFlow(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task flowTask = manager.launchReviewFlow(this, reviewInfo);
            flowTask.addOnCompleteListener(internalTask -> onReviewFlowResult(internalTask));
        } else {
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Success stores 3, so later rating taps open the store page; failure stores 0, so the in-app
     * flow is offered again. Either way the screen finishes.
     */
    private void onReviewFlowResult(Task task) {
        if (task.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(this, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(this, "Review canceled", Toast.LENGTH_SHORT).show();
        }
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putInt("key1", reviewState);
        prefsEditor.apply();
        finish();
    }

    /**
     * Purchase state 1 is PURCHASED in Purchase.PurchaseState; pending purchases are left alone.
     * The item is consumed, which lets it be bought again, and the result goes to
     * restorePurchaseState.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            ConsumeResponseListener consumeListener = (billingResult, purchaseToken) -> restorePurchaseState(billingResult, purchaseToken);
            billingClient.consumeAsync(consumeParams, consumeListener);
        }
    }

    /**
     * Repeats the purchaseType preference updates after a successful consume, but for types 1 and
     * 2 it writes only the stored flag, leaving proUnlocked and isPaymentChecked in memory
     * unchanged until they are next read.
     */
    private void restorePurchaseState(BillingResult ds, String purchase) {
        Log.i("ContentValues", ds.getDebugMessage());
        if (ds.getResponseCode() == 0) {
            if ((purchaseType == 2)) {
                if (isPaymentChecked) {
                    SharedPreferences.Editor paymentFlagEditor = paymentPrefs.edit();
                    paymentFlagEditor.putBoolean("check", false);
                    paymentFlagEditor.apply();
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor unlockEditor = unlockPrefs.edit();
                    unlockEditor.putBoolean("pro", false);
                    unlockEditor.apply();
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();

                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-");
                editor.apply();

                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Request code 1 clears both dietitian strings, in the store and in the fields.
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();

            dietitianName = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }

    /**
     * exitState 3 shows the dialog; otherwise, when AllCategories_1.secondsLeft is 0, a loaded
     * interstitial is shown and finishes the screen on dismissal, else the screen just finishes.
     * Example: secondsLeft 5 gives an immediate finish.
     */
    @Override
    public void onBackPressed() {
        if (exitState == 3) {
            showExitDialog();
        } else {
            if (AllCategories_1.secondsLeft == 0)
                showAdOrFinish();
            else
                finish();
        }
        // Billing and banner teardown runs on every path, even while the exit dialog is still on
        // screen.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Showing the ad does not finish the screen here; the ad callbacks call finish on dismissal or
     * failure.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null)
            interstitialAd.show(HighProteinFoodsforBodyuilding.this);
        else
            finish();
    }


    /**
     * Rereads the payment, exit and ad flags on each return to the screen; reviewState and
     * proUnlocked are not refreshed here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", 0);
        isPaymentChecked = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        exitState = myPrefs.getInt("key", 0);
        adsPrefs = getSharedPreferences("Ads", Context.MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag", 0);
    }

}
