/*
 * Screen that shows consultation and pro-feature buttons, can load banner and interstitial ads,
 * and handles leaving through an exit dialog, an in-app review flow or an interstitial. onCreate
 * reads several SharedPreferences files into fields, and later handlers write the same files back.
 * The "payment" flag decides whether ads load, and "MyPref" holds the exit-dialog key and the
 * review state. Leaving goes through onBackPressed, which picks the dialog, the interstitial or a
 * plain finish, then ends the billing connection and destroys the banner. Billing callbacks
 * consume purchases and, by actionType, clear stored flags or consultation strings.
 */
package com.example.main.protein.Minrals;

import ads.AdBannerHelper;
import ads.AdHelper;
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
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Implements PurchasesUpdatedListener, so a BillingClient built with this listener reports
 * purchase outcomes to onPurchasesUpdated below.
 */
public class MinrealsActivity2 extends Activity implements PurchasesUpdatedListener {


    TextView navigateText;
    TextView infoText;
    ImageView promoImage;
    LinearLayout layoutOne;
    LinearLayout layoutTwo;
    LinearLayout layoutThree;
    SharedPreferences mainPrefs;
    String play_url = "https://play.google.com/store/apps/details?id=com.example.sampleapp";
    SharedPreferences unlockPrefs ;
    /**
     * Static and public, so the value read from the "unlock" file outlives this instance and is
     * visible to other classes. It defaults to true and is set to false after a purchase handled
     * with actionType 1.
     */
    public static boolean pro_features;
    SharedPreferences dietitianPrefs;
    String dietitian, info;
    /**
     * dietitianPrefs and dietPrefs both open "consultdata", so they read and write one file, just
     * under different keys.
     */
    SharedPreferences dietPrefs;
    String diet_chart, info1;
    /**
     * Copy of the "key" int in "MyPref". A value of 3 makes a back press open the exit dialog, and
     * the dialog handlers overwrite it with 4 or 0.
     */
    int key = 0;
    BillingClient billingClient;
    SharedPreferences paymentPrefs ;
    /**
     * Read from "payment"/"check" with a default of true. While true, onCreate loads ads; purchase
     * handling with actionType 2 stores false and clears it.
     */
    static Boolean pay;
    AdHelper adHelper = new AdHelper();
    /**
     * Non-null from a successful load until the ad is dismissed or fails to show.
     */
    InterstitialAd interstitialAd;
    FrameLayout adContainerView;
    ImageView backButton;
    String titleText;
    ImageView imageView;
    ImageView imageView1;
    ImageView imageView2;

    private void loadInterstitialAd() {
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();

        // Only onAdLoaded is overridden, so a failed load leaves interstitialAd null and
        // showInterstitialAd then just finishes the activity.
        InterstitialAd.load(this, getString(R.string.productlist_intertialid), interstitialAdRequest,
               new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // On dismissal, AllCategories_1.startCountdown() runs before
                                // finishing; onBackPressed reads AllCategories_1.secondsLeft to
                                // decide whether to show this ad. The billing and banner teardown
                                // follows here too.
                                AllCategories_1.startCountdown();
                                finish();
                                interstitialAd = null;

                                if (billingClient!=null){
                                    billingClient.endConnection();
                                    billingClient = null;
                                }
                                AdBannerHelper.destroyBanner();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Clearing the reference before finishing stops a second show
                                // attempt from reusing an ad that already failed.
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
     * Falls back to finish() when no ad has loaded, so a back press still closes the screen.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(MinrealsActivity2.this);
        } else {
            finish();
        }
    }



    private void initAds(Context context) {


        loadInterstitialAd();
    }
    /**
     * Review state mirrored in "MyPref"/"key1". A value of 0 means the review flow has not
     * completed successfully, and queryPurchases sets it to 3 on success.
     */
    int reviewInfo;



    /**
     * Example: with key 3 the exit dialog opens. With key 0 and secondsLeft 0, the interstitial is
     * shown. With key 0 and secondsLeft 5, the activity simply finishes.
     */
    @Override
    public void onBackPressed() {

        if (key == 3) {

            showExitDialog();

        } else {

            if (AllCategories_1.secondsLeft == 0) {

                showInterstitialAd();

            }else{
                finish();
            }
        }
        // Runs after whichever branch was taken, even while the dialog or ad is still on screen.
        // The null check makes a repeated teardown (showExitDialog does the same) harmless.
        if (billingClient!=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Delegates to AdHelper.releaseMemory(); onCreate calls it as its last step.
     */
    public void initAdLoader() {
        adHelper.releaseMemory();
    }


    /**
     * Wired in onCreate. btn_1 and btn_3 take the same action.
     */
    Button buttonOne, buttonTwo, buttonThree, buttonFour;



    /**
     * Builds the exit dialog and routes its four controls to the handlers below. Each handler
     * dismisses the dialog and finishes the activity, except when the review flow is started
     * instead.
     */
    public void showExitDialog() {
        try {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            // AlertDialog installs its own layout the first time it is shown, so the custom layout
            // has to be set after show() or it would be replaced.
            dialog.show();
            dialog.setContentView(R.layout.exit_popup_new);
            // Not cancelable, so back and outside taps do not close it; the user has to pick one
            // of the buttons.
            dialog.setCancelable(false);



            Button rateBtn = (Button) dialog.findViewById(R.id.btnrate_later);
            Button noBtn = (Button) dialog.findViewById(R.id.btnexit);
            Button yesBtn = (Button) dialog.findViewById(R.id.btnrate);
            LinearLayout upgrdBtn = dialog.findViewById(R.id.upgrade_btn);
            // Mapping as written: upgrade_btn goes to onUpgradeClicked, btnrate_later to
            // onRateClicked, btnexit to onSkipClicked and btnrate to onCloseClicked.
            upgrdBtn.setOnClickListener(view -> onUpgradeClicked(dialog,view));
            rateBtn.setOnClickListener(view -> onRateClicked(dialog,view));
            noBtn.setOnClickListener(view -> onSkipClicked(dialog,view));
            yesBtn.setOnClickListener(view -> onCloseClicked(dialog,view));

        } catch (Exception e) {

            // A failure while inflating or binding, such as a missing view id that gives a null
            // button, is logged and the dialog is left as far as it got.
            e.printStackTrace();
        }

        // Teardown happens as soon as the dialog is set up, not when a button is pressed.
        if (billingClient!=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * If the review has not succeeded yet (reviewInfo 0), starts the review flow. Otherwise it
     * stores key 4, finishes and opens play_url with ACTION_VIEW.
     */
    private void onUpgradeClicked(AlertDialog dialog, View v) {
        if (reviewInfo == 0 ) {
            queryPurchases();
            dialog.dismiss();

        } else {
            key = 4;
            dialog.dismiss();

            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor mainEditor = mainPrefs.edit();
            mainEditor.putInt("key", key);
            mainEditor.apply();
            // startActivity still works after finish() because finishing only takes effect once
            // the current call returns.
            finish();
            Uri uri = Uri.parse(play_url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));

        }
    }
    /**
     * Same logic as onUpgradeClicked, bound to a different button.
     */
    private void onRateClicked(AlertDialog dialog, View v)  {
        if (reviewInfo == 0 ) {
            queryPurchases();
            dialog.dismiss();

        } else {
            key = 4;
            dialog.dismiss();

            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor mainEditor = mainPrefs.edit();
            mainEditor.putInt("key", key);
            mainEditor.apply();
            finish();
            Uri uri = Uri.parse(play_url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));

        }
    }
    /**
     * Stores key 4. Since 4 is not 3, later back presses skip the dialog unless something stores 3
     * again.
     */
    private void onSkipClicked(AlertDialog dialog, View v) {
        key = 4;
        dialog.dismiss();
        finish();

        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor mainEditor = mainPrefs.edit();
        mainEditor.putInt("key", key);
        mainEditor.apply();

    }

    /**
     * Stores key 0, which also stops the dialog from showing on the next back press.
     */
    private void onCloseClicked(AlertDialog dialog, View v) {

        dialog.dismiss();
        finish();
        key = 0;
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor mainEditor = mainPrefs.edit();
        mainEditor.putInt("key", key);
        mainEditor.apply();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minreals_main2);
        imageView = findViewById(R.id.img_container_1);
        imageView1 = findViewById(R.id.img_container_2);
        imageView2 = findViewById(R.id.img_container_3);
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // Nothing in this method writes "check", so a fresh install reads true and loads ads.
        pay = paymentPrefs.getBoolean("check", true);
        imageView.setBackgroundResource(R.drawable.bg_image_1);
        imageView1.setBackgroundResource(R.drawable.bg_image_2);
        imageView2.setBackgroundResource(R.drawable.bg_image_3);
        titleText = getResources().getString(R.string.packageName);
        backButton = findViewById(R.id.back_btn);
        // This listener is replaced by the one set on the same view further down; both call
        // onBackPressed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Read here and read again in onStart, so a value written while another screen was in
        // front is picked up on return.
        key = mainPrefs.getInt("key", 0);
        reviewInfo = mainPrefs.getInt("key1",0);


        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // The default is true, matching pay: the flag stays true until a purchase sets it to
        // false.
        pro_features = unlockPrefs.getBoolean("pro", true);

        dietitianPrefs = getSharedPreferences("consultdata", MODE_PRIVATE);
        dietitian = dietitianPrefs.getString("dietitian", "");
        info = dietitianPrefs.getString("info", "");

        dietPrefs = getSharedPreferences("consultdata", MODE_PRIVATE);
        diet_chart = dietPrefs.getString("diet.chart", "");
        info1 = dietPrefs.getString("info1", "");

        // Each button is looked up inside its container view, linearbuttons or linearfour.
        buttonOne = (Button) findViewById(R.id.linearbuttons).findViewById(R.id.btn_1);
        buttonTwo = (Button) findViewById(R.id.linearbuttons).findViewById(R.id.btn_2);
        buttonThree = (Button) findViewById(R.id.linearfour).findViewById(R.id.btn_3);
        buttonFour = (Button) findViewById(R.id.linearfour).findViewById(R.id.btn_4);
        buttonOne.setOnClickListener(view -> openConsultOne(view));
        buttonTwo.setOnClickListener(view -> openConsultTwo(view));
        buttonThree.setOnClickListener(view -> openConsultOneSecond(view));
        buttonFour.setOnClickListener(view -> openProFeatures(view));
        findViewById(R.id.back_btn).setOnClickListener(view -> onBackClicked(view));
        findViewById(R.id.about).setOnClickListener(view -> openAboutUs(view));
        navigateText = findViewById(R.id.navigate_btn);
        navigateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves to MinrealActivity1 and finishes this screen, then does the same billing
                // and banner teardown as onBackPressed.
                Intent intent = new Intent(getApplicationContext(), MinrealActivity1.class);
                startActivity(intent);
                finish();
                if (billingClient!=null){
                    billingClient.endConnection();
                    billingClient = null;

                }
                AdBannerHelper.destroyBanner();

            }
        });
        infoText = findViewById(R.id.txt_title_billing_detail_info_pro);
        promoImage = findViewById(R.id.topimagtocenter);
        promoImage.setVisibility(View.GONE);
        promoImage.setVisibility(View.GONE);
        layoutOne = findViewById(R.id.linearone);
        // The three layouts start hidden. layoutThree is passed to the banner loader later on.
        layoutOne.setVisibility(View.GONE);
        layoutTwo = findViewById(R.id.lineartwo);
        layoutTwo.setVisibility(View.GONE);
        layoutThree = findViewById(R.id.linearthree);
        layoutThree.setVisibility(View.GONE);


        promoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Both branches hide promoImage. Only the ad loading depends on pay.
        if (pay) {

            // The banner and the interstitial are loaded separately: the banner through
            // AdLoadTask, the interstitial through initAds.
            AdLoadTask adLoadTask = new AdLoadTask(this);
            adLoadTask.execute();

            initAds(this);

            promoImage.setVisibility(View.GONE);
        } else {
            promoImage.setVisibility(View.GONE);
        }

        // Requests garbage collection before initAdLoader releases AdHelper memory.
        System.gc();
        Runtime.getRuntime().gc();
        initAdLoader();
    }




    /**
     * Despite its name, this consumes the purchase with consumeAsync, so the item can be bought
     * again. Purchase state 1 is PURCHASED; pending and unspecified purchases are skipped.
     */
    void acknowledgePurchase(Purchase purchase) {
        // purchase state 1: purchased
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {

                    Log.i("ContentValues",billingResult.getDebugMessage());
                    // Response code 0 is OK. The stored changes below depend on actionType, the
                    // same way as in onPurchasesUpdated.
                    if (billingResult.getResponseCode()== 0){


                        if (actionType == 2){

                            // Writes "check" = false but leaves the static pay field as it is.
                            // onPurchasesUpdated clears the field itself.
                            if (pay){

                                SharedPreferences.Editor paymentEditor = paymentPrefs.edit(); // payment verification
                                paymentEditor.putBoolean("check", false);
                                paymentEditor.apply();


                            }

                        }
                        else if (actionType == 1){

                            // Same pattern for "pro": the stored value changes but pro_features
                            // keeps its current value in memory.
                            if (pro_features){

                                SharedPreferences.Editor unlockEditor = unlockPrefs.edit();
                                unlockEditor.putBoolean("pro", false);
                                unlockEditor.commit();

                            }


                        }
                        else if (actionType == 3){

                            // commit() writes synchronously, so the reads right after it already
                            // see the empty strings.
                            SharedPreferences.Editor dietBaby = dietPrefs.edit();
                            dietBaby.putString("diet.chart", "");
                            dietBaby.putString("info1", "");
                            dietBaby.commit();

                            diet_chart = dietPrefs.getString("diet.chart", "");
                            info1 = dietPrefs.getString("info1", "");

                        }
                        else if (actionType == 4){
                            // Stores the current dietitian value together with a fixed instruction
                            // message, then reloads both fields from the file.
                            SharedPreferences.Editor dietitianBaby = dietitianPrefs.edit();
                            dietitianBaby.putString("dietitian", dietitian);
                            dietitianBaby.putString("info", "you need to email this order number to our support team." +
                                "Please press following Button to send us your order number :-");
                            dietitianBaby.commit();

                            dietitian = dietitianPrefs.getString("dietitian", " ");
                            info = dietitianPrefs.getString("info", " ");

                        }

                    }

                }
            };

            // Runs asynchronously; the listener above fires after the consume finishes.
            billingClient.consumeAsync(consumeParams, listener);
        }

    }
    /**
     * Inner class, so onPostExecute can use the activity's findViewById, layoutThree and
     * adContainerView.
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
            // Loads the banner into ad_view_container, passes layoutThree along, and then asks the
            // AdManager singleton to load its ads.
            adContainerView = findViewById(R.id.ad_view_container);
            AdBannerHelper.loadBanner((context),adContainerView,layoutThree);

            AdManager.getInstance().loadAds(context);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the three background drawables before the activity is torn down.
        imageView.setBackgroundResource(0);
        imageView1.setBackgroundResource(0);
        imageView2.setBackgroundResource(0);
        super.onDestroy();
    }



    /**
     * Despite its name, this runs the in-app review flow. Every path stores reviewInfo in "key1"
     * and finishes the activity.
     */
    public void queryPurchases() {
        Context currentContext = this;
        ReviewManager manager = ReviewManagerFactory.create(currentContext);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            // Step one: requestReviewFlow must succeed and return a ReviewInfo before
            // launchReviewFlow can be called with it.
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo info = (ReviewInfo) task.getResult();
                Task flow = manager.launchReviewFlow(MinrealsActivity2.this, info);
                flow.addOnCompleteListener(task1 -> {
                    if (task1.isSuccessful()) {
                        // 3 marks success. The upgrade and rate handlers test for 0, so any
                        // nonzero value sends them to the store link instead.
                        reviewInfo = 3;
                        Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();

                    } else {
                        reviewInfo = 0;
                        Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();

                    }
                    // The store happens on both the success and the cancel path.
                    mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                    SharedPreferences.Editor mainEditor = mainPrefs.edit();
                    mainEditor.putInt("key1",reviewInfo);
                    mainEditor.apply();
                    finish();
                });
            } else {
                // If the request itself fails, the flow is never launched and the state is stored
                // as 0.
                reviewInfo = 0;
                mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                mainPrefs.edit().putInt("key1",reviewInfo).apply();
                finish();
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        if (billingResult.getResponseCode() == 0) {

            // The query result arrives later, after the actionType block below has already stored
            // dietitian and the activity has been finished.
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType("inapp")
                    .build(),



                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        if (billingResult.getResponseCode() == 0 && list != null) {
                            for (Purchase purchase : list) {


                                acknowledgePurchase(purchase);
                                // Takes the first product id of each owned purchase, so with
                                // several purchases the last one in the list wins.
                                dietitian = purchase.getProducts().get(0);
                            }
                        }


                    }
                }


            );

            // Unlike acknowledgePurchase, this also clears the static pay and pro_features fields,
            // so other code reading them sees the change at once.
            if (actionType == 2){

                if (pay){

                    SharedPreferences.Editor paymentEditor = paymentPrefs.edit(); // payment verification
                    paymentEditor.putBoolean("check", false);
                    paymentEditor.apply();

                    pay = false;
                }
            }
            else if (actionType == 1){

                if (pro_features){

                    SharedPreferences.Editor unlockEditor = unlockPrefs.edit();
                    unlockEditor.putBoolean("pro", false);
                    unlockEditor.commit();

                    pro_features = false;
                }


            }
            else if (actionType == 3){

                SharedPreferences.Editor dietBaby = dietPrefs.edit();
                dietBaby.putString("diet.chart", "");
                dietBaby.putString("info1", "");
                dietBaby.commit();

                diet_chart = dietPrefs.getString("diet.chart", "");
                info1 = dietPrefs.getString("info1", "");

            }
            else if (actionType == 4){
                SharedPreferences.Editor dietitianBaby = dietitianPrefs.edit();
                dietitianBaby.putString("dietitian", dietitian);
                dietitianBaby.putString("info", "you need to email this order number to our support team." +
                    "Please press following Button to send us your order number :-");
                dietitianBaby.commit();

                dietitian = dietitianPrefs.getString("dietitian", " ");
                info = dietitianPrefs.getString("info", " ");

            }
            // finish() comes before starting AllCategories, so this screen is not left under the
            // new one.
            finish();

            startActivity(new Intent(getApplicationContext(),AllCategories.class));


            // Purchases in the callback list are consumed here as well as in the query result
            // above. acknowledgePurchase skips any purchase whose state is not 1.
            for (Purchase purchase : list)
                acknowledgePurchase(purchase);


        } else if (billingResult.getResponseCode() == 1) {
            // purchase canceled by the user: nothing to do
        } else if (billingResult.getResponseCode() == 7) {
            // item already owned

            if (actionType == 2){

                // Item already owned: the same stored updates as the OK path, with no consume,
                // finish or navigation.
                if (pay){

                    SharedPreferences.Editor paymentEditor = paymentPrefs.edit(); // payment verification
                    paymentEditor.putBoolean("check", false);
                    paymentEditor.apply();

                    pay = false;
                }

            }
            else if (actionType == 1){

                if (pro_features){

                    SharedPreferences.Editor unlockEditor = unlockPrefs.edit();
                    unlockEditor.putBoolean("pro", false);
                    unlockEditor.commit();

                    pro_features = false;
                }


            }
            else if (actionType == 3){

                SharedPreferences.Editor dietBaby = dietPrefs.edit();
                dietBaby.putString("diet.chart", "");
                dietBaby.putString("info1", "");
                dietBaby.commit();

                diet_chart = dietPrefs.getString("diet.chart", "");
                info1 = dietPrefs.getString("info1", "");

            }
            else if (actionType == 4){
                SharedPreferences.Editor dietitianBaby = dietitianPrefs.edit();
                dietitianBaby.putString("dietitian", dietitian);
                dietitianBaby.putString("info", "you need to email this order number to our support team." +
                    "Please press following Button to send us your order number :-");
                dietitianBaby.commit();

                dietitian = dietitianPrefs.getString("dietitian", " ");
                info = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Stores consultation number 1 in "orderConsultPref" before opening Contact_Dietician_page.
     * apply() updates the in-memory preferences at once, so the next screen reads 1.
     */
    private void openConsultOne(View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("orderConsultPref",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("orderConsultNo",1);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }
    private void openConsultTwo(View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("orderConsultPref",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Same as openConsultOne but stores 2.
        editor.putInt("orderConsultNo",2);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }
    /**
     * Stores 1, the same as openConsultOne, and is bound to btn_3.
     */
    private void openConsultOneSecond(View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("orderConsultPref",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("orderConsultNo",1);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Opens the pro-features list without writing any preferences.
     */
    private void openProFeatures(View view) {
        startActivity(new Intent(this, All_Pro_Features.class));

    }
    private void onBackClicked(View view) {
        onBackPressed();

    }

    private void openAboutUs(View view) {
        startActivity(new Intent(this, Aboutus.class));

    }



    /**
     * Chooses which purchase effect applies: 1 for the pro unlock, 2 for the payment flag, 3 to
     * clear the diet chart, 4 to store the dietitian. Other values, including the default 0,
     * change nothing.
     */
    int actionType;
    @Override
    protected void onStart() {
        super.onStart();

        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        key = mainPrefs.getInt("key", 0);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {


            SharedPreferences.Editor editor1 = dietitianPrefs.edit();
            editor1.putString("dietitian", "");
            editor1.putString("info", "");
            editor1.commit();

            dietitian = dietitianPrefs.getString("dietitian", "");
            info = dietitianPrefs.getString("info", "");

        }
    }
}
