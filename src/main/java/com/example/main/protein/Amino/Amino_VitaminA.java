/*
 * An Android screen that shows a picture gallery for one amino-acid page, chosen by the "key"
 * extra of the launching intent, with left and right text links that restart this same activity on
 * a neighbouring key. The links form one chain: top, Cysteine, Leucine, Lysine, Methionine,
 * Phenylalanine, Threonine, Tryptophan, Tyrosine, Valine. onCreate loads several SharedPreferences
 * files into fields, fills up to eight image slots for the key and starts banner and interstitial
 * ads only when the stored payment "check" flag is true. Back presses go through an exit/rate
 * dialog, an interstitial ad or a plain finish, depending on stored counters. The billing
 * callbacks share the pendingAction field to decide which stored flag or string to reset once a
 * purchase succeeds, is already owned or has been consumed.
 */
package com.example.main.protein.Amino;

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

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Implements PurchasesUpdatedListener so that a BillingClient built with this activity as its
 * listener reports purchase outcomes to onPurchasesUpdated.
 */
public class Amino_VitaminA extends Activity implements PurchasesUpdatedListener {
    LinearLayout contentLayout;

    /**
     * Goes through onBackPressed rather than finish, so the back icon gets the same dialog, ad and
     * countdown handling as the system back key.
     */
    private void onBackClicked(View view) { onBackPressed();
    }

    /**
     * Stores consult option 1 under orderConsultNo before the consult page starts; apply updates
     * the in-memory preferences at once, so the value is readable as soon as the new page opens.
     */
    private void contactDieticianOne(View view) { SharedPreferences prefs=getSharedPreferences("orderConsultPref", MODE_PRIVATE);SharedPreferences.Editor editor=prefs.edit();
        editor.putInt("orderConsultNo",1);editor.apply(); startActivity(new Intent(Amino_VitaminA.this, Contact_Dietician_page.class));
    }

    /**
     * Every open* method has this shape: start a new instance of this activity with only a "key"
     * extra, finish the current one so pages do not pile up on the back stack, and tear down the
     * shared banner. The A and B variants of a page are identical and differ only in which
     * neighbouring page's link uses them.
     */
    private void openLeucineA(View view) {
        Intent intent3 = new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class);intent3.putExtra("key", "Leucine"); startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    private void openCysteineA(View view) {
        Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class);intent3.putExtra("key", "Cysteine");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    private void openLysineA(View view) {
        Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class);intent3.putExtra("key", "Lysine");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    private void openLeucineB(View view) {
        Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class);intent3.putExtra("key", "Leucine");
        startActivity(intent3);
        finish();AdBannerHelper.destroyBanner();
    }

    private void openMethionineA(View view) { Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class); intent3.putExtra("key", "Methionine");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    private void openLysineB(View view) { Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class); intent3.putExtra("key", "Lysine");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    private void openPhenylalanineA(View view) { Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class); intent3.putExtra("key", "Phenylalanine");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    private void openMethionineB(View view) { Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class); intent3.putExtra("key", "Methionine");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    private void openThreonineA(View view) { Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class); intent3.putExtra("key", "Threonine");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    private void openPhenylalanineB(View view) {   Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class); intent3.putExtra("key", "Phenylalanine");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    /**
     * Same as contactDieticianOne except that it stores option 2, which is the only difference
     * between the two consult buttons.
     */
    private void contactDieticianTwo(View view) { SharedPreferences prefs=getSharedPreferences("orderConsultPref", MODE_PRIVATE);SharedPreferences.Editor editor=prefs.edit();
        editor.putInt("orderConsultNo",2);editor.apply(); startActivity(new Intent(Amino_VitaminA.this, Contact_Dietician_page.class));
    }

    private void openTryptophanA(View view) { Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class); intent3.putExtra("key", "Tryptophan");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    private void openThreonineB(View view) {Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class); intent3.putExtra("key", "Threonine");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    private void openTyrosineA(View view) {Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class); intent3.putExtra("key", "Tyrosine");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    private void openTryptophanB(View view) {Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class);
        intent3.putExtra("key", "Tryptophan");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    private void openValine(View view) {Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class); intent3.putExtra("key", "Valine");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    private void openTyrosineB(View view) {Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class); intent3.putExtra("key", "Tyrosine");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    ImageView backButton;
    FrameLayout bannerFrame;
    Button orderButtonOne;
    Button proButtonOne;
    Button orderButtonTwo;
    Button proButtonTwo;

    /**
     * Identical to contactDieticianOne; it is wired to the second link block's order button so
     * both blocks store option 1.
     */
    private void contactDieticianOneAlt(View view) { SharedPreferences prefs=getSharedPreferences("orderConsultPref", MODE_PRIVATE);SharedPreferences.Editor editor=prefs.edit();
        editor.putInt("orderConsultNo",1);editor.apply(); startActivity(new Intent(Amino_VitaminA.this, Contact_Dietician_page.class));
    }

    private void openAllProFeatures(View view) { startActivity(new Intent(Amino_VitaminA.this, All_Pro_Features.class));
    }

    /**
     * The eight slot images are filled per page in the onCreate switch; slots a page does not use
     * are set to GONE.
     */
    ImageView slotImage1;
    ImageView slotImage2;

    private void onBackButtonClicked(View view) { onBackPressed();
    }

    ImageView slotImage3;
    ImageView slotImage4;

    private void openAboutUs(View view) { startActivity(new Intent(Amino_VitaminA.this, Aboutus.class));
    }

    ImageView slotImage5;
    ImageView slotImage6;
    ImageView slotImage7;
    ImageView slotImage8;
    /**
     * Page key taken from the intent; it selects the switch case in onCreate and is the value
     * passed between pages.
     */
    String pageKey;

    private static void onProBadgeClicked(View view) {  }

    String pageTitle;

    private void openCysteineB(View view) { Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class); intent3.putExtra("key", "Cysteine");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    TextView titleText;

    /**
     * Opens the "top" page, the start of the chain, which has no left link.
     */
    private void openTopAminoAcids(View view) {  Intent intent3 =new Intent(Amino_VitaminA.this.getApplicationContext(), Amino_VitaminA.class); intent3.putExtra("key", "top");
        startActivity(intent3);finish();AdBannerHelper.destroyBanner();
    }

    /**
     * Receives the result of a purchase flow. Code 0 runs the pendingAction reset, opens
     * AllCategories and consumes the purchases, code 1 does nothing, and code 7 runs the same
     * reset but keeps this screen open and consumes nothing. Any other code is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // 0: purchase succeeded
        if (responseCode == 0) {

            // Query the in-app purchases of the user.
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType("inapp")
                            .build(), (billingResult1, list) -> {
                        // Process the result.
                        handleInAppPurchases(billingResult1, list);
                    });

            // pendingAction chooses what to reset: 2 clears the payment "check" flag, 1 clears the
            // "pro" unlock flag, 3 blanks the diet chart strings and 4 stores the dietitian id
            // with a message. With the initial value 0 no branch runs.
            if (pendingAction == 2) {

                // Writes only when the flag is still true, and updates the static field as well,
                // so every instance in the process sees false without reading the preferences
                // again.
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (pendingAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor unlockEditor = unlockPrefs.edit();
                    unlockEditor.putBoolean("pro", false);
                    unlockEditor.apply();
                    proUnlocked = false;
                }

            }else if(pendingAction == 3){

                //below code is to reset the diet chart details

                SharedPreferences.Editor dietEditor = dietPrefs.edit();
                dietEditor.putString("diet.chart", "");
                dietEditor.putString("info1", "");
                dietEditor.apply();
                // Reading back right after apply returns the new values, because apply changes the
                // in-memory preferences before it writes to disk.
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo1 = dietPrefs.getString("info1", "");
            } else if (pendingAction == 4) {
                SharedPreferences.Editor dietitianEditor = dietitianPrefs.edit();
                // queryPurchasesAsync above returns its result later, so at this point dietitianId
                // may still hold the value loaded in onCreate rather than a product id set by
                // handleInAppPurchases.
                dietitianEditor.putString("dietitian", dietitianId);
                dietitianEditor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                dietitianEditor.apply();
                dietitianId = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            // after a successful purchase go back to the categories page
            finish();
            // finish does not end this method, so the new screen is started and the consume loop
            // below still runs after it.
            Intent intent = new Intent(getApplicationContext(), AllCategories.class );
            startActivity(intent);

            // below code is to consume the purchase
            if (purchases != null) {
                // purchases can be null, for example when no purchase list comes with the result.
                // Each purchase in the list is passed to consumePurchase, which skips any that are
                // not in the purchased state.
                for (Purchase purchase : purchases) {

                    consumePurchase(purchase);
                }
            }
        } else if (responseCode == 1) {
            // 1: the user canceled, nothing to do
        } else if (responseCode == 7) {
            // 7: the item is already owned

            if (pendingAction == 2) {
                // For an already-owned item the four resets match the success branch, but there is
                // no navigation and no consume call here.
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (pendingAction == 1) {

                if (proUnlocked) {
                    SharedPreferences.Editor unlockEditor = unlockPrefs.edit();
                    unlockEditor.putBoolean("pro", false);
                    unlockEditor.apply();
                    proUnlocked = false;
                }
            } else if (pendingAction == 3) {
                //below code is to reset the diet chart information
                SharedPreferences.Editor dietEditor = dietPrefs.edit();
                dietEditor.putString("diet.chart", "");
                dietEditor.putString("info1", "");
                dietEditor.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo1 = dietPrefs.getString("info1", "");
            } else if (pendingAction == 4) {
                SharedPreferences.Editor dietitianEditor = dietitianPrefs.edit();
                dietitianEditor.putString("dietitian", dietitianId);
                dietitianEditor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                dietitianEditor.apply();
                dietitianId = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");

            }
        }
    }

    /**
     * Runs from the query callback in onPurchasesUpdated. Each returned purchase is consumed, and
     * dietitianId takes the first product id of each purchase in turn, so with purchases [A, B] it
     * ends as B's first product. A non-zero code or a null list leaves everything unchanged.
     */
    private void handleInAppPurchases(BillingResult billingResult1, List<Purchase> list) {
        if (billingResult1.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                // consume the purchase and remember its product id
                consumePurchase(purchase);
                dietitianId =purchase.getProducts().get(0);
            }

        }
    }

    /**
     * This method is responsible to Consume Purchase
     */
    void consumePurchase(Purchase purchase) {
        // 1: purchased
        if (purchase.getPurchaseState() == 1) {

            // Consume purchase
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            // The consume result arrives later on a callback; only then does resetPendingPurchase
            // apply the reset for pendingAction. Purchases in any state other than 1 are not
            // consumed.
            billingClient.consumeAsync(consumeParams, (billingResult, s) -> {

                // below code applies the pending action once the purchase is consumed
                resetPendingPurchase(billingResult, s);

            });

        }
    }

    /**
     * Callback for consumeAsync. On response code 0 it applies the same pendingAction resets as
     * onPurchasesUpdated, but for actions 1 and 2 it changes only the stored preference and leaves
     * the static paymentChecked and proUnlocked fields as they are. The debug message is logged
     * whatever the outcome.
     */
    private void resetPendingPurchase(BillingResult billingResult, String s) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {

            if (pendingAction == 2) {

                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (pendingAction == 1) {

                if (proUnlocked) {
                    SharedPreferences.Editor unlockEditor = unlockPrefs.edit();
                    unlockEditor.putBoolean("pro", false);
                    unlockEditor.apply();
                }

            } else if (pendingAction == 3) {
                //below code is to reset the diet chart information
                SharedPreferences.Editor dietEditor = dietPrefs.edit();
                dietEditor.putString("diet.chart", "");
                dietEditor.putString("info1", "");
                dietEditor.apply();
                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo1 = dietPrefs.getString("info1", "");
            }else if(pendingAction ==4){
                SharedPreferences.Editor dietitianEditor = dietitianPrefs.edit();
                dietitianEditor.putString("dietitian", dietitianId);
                dietitianEditor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                dietitianEditor.apply();
                dietitianId = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    TextView leftLinkText;
    TextView rightLinkText;

    /**
     * This method clears the stored dietitian details when request 1 returns
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled, and resultCode and data are not read, so a cancelled
        // result also blanks both stored dietitian strings and the matching fields.
        if (requestCode == 1) {

            SharedPreferences.Editor dietitianEditor = dietitianPrefs.edit();
            dietitianEditor.putString("dietitian", "");
            dietitianEditor.putString("info", "");
            dietitianEditor.apply();
            dietitianId = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }

    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.sampleapp";

    /**
     * This method is responsible to show exit dialog on back press
     */
    @Override
    public void onBackPressed() {

        // exit comes from the "key" entry in MyPref. Only the value 3 shows the dialog, and the
        // dialog's buttons store 4 or 0, so once a choice has been made later back presses skip
        // it.
        if (exit == 3) {
            showExitDialog();

        } else {

            // When AllCategories_1.secondsLeft is 0 the interstitial path runs; otherwise the
            // screen just closes.
            if (AllCategories_1.secondsLeft == 0) {
                showAdThenTopAcids();

            } else {
                finish();

            }
        }
        // Runs on every path, including the one where the exit dialog stays on screen.
        AdBannerHelper.destroyBanner();
    }

    String messageText;
    SharedPreferences unlockPrefs;
    SharedPreferences dietPrefs;
    SharedPreferences dietitianPrefs;
    SharedPreferences myPrefs;
    /**
     * Holds the stored dietitian value; billing code replaces it with a purchase's product id and
     * writes it back under "dietitian".
     */
    String dietitianId;
    String dietitianInfo;
    String dietChart;
    String dietInfo1;
    ImageView proBadge;

    /**
     * Starts the interstitial load as soon as the screen is set up, so an ad can be ready by the
     * time the user presses back.
     */
    private void preloadInterstitial(Context context) {
        showInterstitialAd();
    }

    /**
     * Static, so the payment flag is shared by every instance of this class in the process;
     * onCreate and onStart reload it from the "payment" file with a default of true.
     */
    public static Boolean paymentChecked;


    InterstitialAd interstitialAd;

    /**
     * This method is responsible to load the Interstitial Ad
     */
    private void showInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous: interstitialAd stays null until onAdLoaded runs, and no
        // load-failure handler is set, so a failed load also leaves it null and back presses then
        // take the direct path in showAdThenTopAcids.
        InterstitialAd.load(Amino_VitaminA.this, getString(2131890322), adRequest, new InterstitialAdLoadCallback() {

            /**
             * This method keeps the loaded ad and sets its full screen callback
             * @param interAd
             */
            public void onAdLoaded(InterstitialAd interAd) {
                // The interstitialAd reference will be null until an ad is loaded.
                interstitialAd = interAd;
                // Set the FullScreenContentCallback.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // onBackPressed shows this ad only while AllCategories_1.secondsLeft is 0;
                        // after a dismissal this starts that class's countdown.
                        AllCategories_1.startCountdown();

                        // After a dismissal this screen closes without opening
                        // Amino_TopAminoAcids; only the failure callback and the no-ad path open
                        // that page.
                        finish();
                        // Set the ad reference to null so you don't show the ad a second time.
                        interstitialAd = null;
                        // The billing connection is ended and the field cleared, so later code
                        // that checks for null does not reuse a closed client.
                        if (billingClient != null) {
                            billingClient.endConnection();
                            billingClient = null;
                        }


                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Set the ad reference to null so you don't show the ad a second time.
                        interstitialAd = null;
                        // When showing fails, the next page is opened but this screen is not
                        // finished, unlike the dismissal path.
                        startActivity(new Intent(Amino_VitaminA.this, Amino_TopAminoAcids.class));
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
     * With a loaded ad, the ad is shown and its callbacks decide what happens next; without one,
     * Amino_TopAminoAcids is opened directly and this screen stays on the back stack.
     */
    private void showAdThenTopAcids() {

        if (interstitialAd != null) {
            interstitialAd.show(Amino_VitaminA.this);

        } else {
            Intent intent = new Intent(Amino_VitaminA.this, Amino_TopAminoAcids.class);

            startActivity(intent);
        }

    }

    SharedPreferences paymentPrefs;
    SharedPreferences adsPrefs;
    /**
     * Number of times this screen has been created, kept in the "AdsPref" file under AdCount.
     */
    int adCount = 0;
    // kind of purchase in progress; selects what the billing callbacks reset
    int pendingAction = 0;
    /**
     * Setup order matters: preferences are read first because the ad and badge choices at the end
     * depend on paymentChecked, views are looked up before the switch uses them, and the key extra
     * must be read before the switch runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492958);

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // A missing "check" entry counts as true, so a fresh install takes the ad path at the end
        // of onCreate.
        paymentChecked = paymentPrefs.getBoolean("check", true);
        adsPrefs = getSharedPreferences("AdsPref", MODE_PRIVATE);
        adCount = adsPrefs.getInt("AdCount", 0);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);

        // exit decides whether the back press shows the dialog; reviewFlow (from "key1") decides
        // whether the rate buttons open the in-app review or the store page.
        exit = myPrefs.getInt("key", 0);
        reviewFlow = myPrefs.getInt("key1", 0);

        // The count is read with a default of 0, so the first creation stores 1, the next stores
        // 2, and so on; onStart reads the value again but never increments it.
        if (adCount >= 0) {
            adsPrefs = getSharedPreferences("AdsPref", MODE_PRIVATE);
            SharedPreferences.Editor adEditor = adsPrefs.edit();
            adEditor.putInt("AdCount", ++adCount);
            adEditor.apply();
        }

        // Both ad containers start hidden; bannerContainer is later handed to AdBannerHelper by
        // BannerTask.
        topAdContainer = findViewById(R.id.viewTopAad);
        topAdContainer.setVisibility(View.GONE);

        bannerContainer = findViewById(R.id.bannerContainer);
        bannerContainer.setVisibility(View.GONE);


        backButton = findViewById(R.id.aboutusBackButton);
        backButton.setOnClickListener(this::onBackClicked);

        contentLayout = findViewById(R.id.mainContentLayout);

        slotImage1 = findViewById(R.id.imgFive);
        slotImage2 = findViewById(R.id.imgEight);
        slotImage3 = findViewById(R.id.imgEleven);
        slotImage4 = findViewById(R.id.imgFourteen);
        slotImage5 = findViewById(R.id.imgSeven);
        slotImage6 = findViewById(R.id.imgTen);
        slotImage7 = findViewById(R.id.imgThir);
        slotImage8 = findViewById(R.id.imgTwelve);
        // The launching intent must carry extras with a "key" string: getExtras returning null
        // throws here, and a switch on a null String throws NullPointerException.
        pageKey = getIntent().getExtras().getString("key");

        // The page-to-page intents carry only "key", so pageTitle is null for them; each switch
        // case below overwrites the title with a string resource anyway.
        pageTitle = getIntent().getExtras().getString("title");

        titleText = findViewById(R.id.textToolbarAmino);
        titleText.setText(pageTitle);

        // Static reference to the instance created most recently; onDestroy clears it only if it
        // still points to the instance being destroyed.
        currentActivity = this;

        proBadge = findViewById(R.id.imgProAmino);

        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // As with the payment flag, a missing "pro" entry counts as true.
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        messageText = getResources().getString(2131886926);


        // dietitianPrefs and dietPrefs open the same preferences file, so the dietitian/info keys
        // and the diet.chart/info1 keys are stored side by side.
        dietitianPrefs = getSharedPreferences("alex", MODE_PRIVATE);
        dietitianId = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");
        dietPrefs = getSharedPreferences("alex", MODE_PRIVATE);
        dietChart = dietPrefs.getString("diet.chart", "");
        dietInfo1 = dietPrefs.getString("info1", "");

        // Both link blocks contain buttons, so each button is looked up inside its own included
        // parent; the first block gets consult options 1 and 2, the second gets option 1 and the
        // pro features page.
        orderButtonOne = findViewById(R.id.linkAminoFirst).findViewById(R.id.btnFirstEn);
        proButtonOne = findViewById(R.id.linkAminoFirst).findViewById(R.id.btnFirstProEn);
        orderButtonTwo = findViewById(R.id.linkAminoSecond).findViewById(R.id.btnEnSecond);
        proButtonTwo = findViewById(R.id.linkAminoSecond).findViewById(R.id.btnEnSecondPro);

        orderButtonOne.setOnClickListener(this::contactDieticianOne);
        proButtonOne.setOnClickListener(this::contactDieticianTwo);
        orderButtonTwo.setOnClickListener(this::contactDieticianOneAlt);
        proButtonTwo.setOnClickListener(this::openAllProFeatures);

        ImageView moveBack = findViewById(R.id.aboutusBackButton);
        // This is the same view id as backButton, so this listener replaces the one set earlier;
        // both call onBackPressed, so the result is the same.
        moveBack.setOnClickListener(this::onBackButtonClicked);

        ImageView toggleAbout = findViewById(R.id.aboutusToggle);
        toggleAbout.setOnClickListener(this::openAboutUs);

        proBadge.setOnClickListener(Amino_VitaminA::onProBadgeClicked);

        leftLinkText= findViewById(R.id.linkAminoLeft);
        rightLinkText = findViewById(R.id.linkAminoRight);

        // Each case fills as many slots as its page has pictures and hides the rest. For example,
        // Lysine fills slots 1 to 5 and hides 6 to 8, while Tyrosine fills all eight. Each case
        // also wires the left and right links to the neighbouring pages and sets the title. A key
        // that matches no case leaves all slots and links as laid out and keeps the intent title.
        switch (pageKey) {

            case "Leucine":
                slotImage1.setBackgroundResource(2131230921);
                slotImage2.setBackgroundResource(2131230922);
                slotImage3.setBackgroundResource(2131230923);
                slotImage4.setBackgroundResource(2131230924);
                slotImage5.setBackgroundResource(2131230925);
                slotImage6.setBackgroundResource(2131230926);
                slotImage7.setVisibility(View.GONE);
                slotImage8.setVisibility(View.GONE);
                leftLinkText.setOnClickListener(this::openCysteineA);
                rightLinkText.setOnClickListener(this::openLysineA);
                titleText.setText(2131886120);

                break;
            case "Lysine":

                slotImage1.setBackgroundResource(2131230927);
                slotImage2.setBackgroundResource(2131230928);
                slotImage3.setBackgroundResource(2131230929);
                slotImage4.setBackgroundResource(2131230930);
                slotImage5.setBackgroundResource(2131230931);
                slotImage6.setVisibility(View.GONE);
                slotImage7.setVisibility(View.GONE);
                slotImage8.setVisibility(View.GONE);
                leftLinkText.setOnClickListener(this::openLeucineB);
                rightLinkText.setOnClickListener(this::openMethionineA);
                titleText.setText(2131886121);
                break;

            case "Cysteine":
                slotImage1.setBackgroundResource(2131230904);
                slotImage2.setBackgroundResource(2131230905);
                slotImage3.setBackgroundResource(2131230906);
                slotImage4.setBackgroundResource(2131230907);
                slotImage5.setBackgroundResource(2131230908);
                slotImage6.setVisibility(View.GONE);
                slotImage7.setVisibility(View.GONE);
                slotImage8.setVisibility(View.GONE);
                leftLinkText.setOnClickListener(this::openTopAminoAcids);
                rightLinkText.setOnClickListener(this::openLeucineA);
                titleText.setText(2131886119);
                break;
            case "Threonine":

                slotImage1.setBackgroundResource(2131230945);
                slotImage2.setBackgroundResource(2131230946);
                slotImage3.setBackgroundResource(2131230947);
                slotImage4.setBackgroundResource(2131230948);
                slotImage5.setBackgroundResource(2131230949);
                slotImage6.setBackgroundResource(2131230950);
                slotImage7.setVisibility(View.GONE);
                slotImage8.setVisibility(View.GONE);
                leftLinkText.setOnClickListener(this::openPhenylalanineB);
                rightLinkText.setOnClickListener(this::openTryptophanA);
                titleText.setText(2131886124);
                break;

            case "Tryptophan":

                slotImage1.setBackgroundResource(2131230956);
                slotImage2.setBackgroundResource(2131230957);
                slotImage3.setBackgroundResource(2131230958);
                slotImage4.setBackgroundResource(2131230959);
                slotImage5.setBackgroundResource(2131230960);
                slotImage6.setVisibility(View.GONE);
                slotImage7.setVisibility(View.GONE);
                slotImage8.setVisibility(View.GONE);
                leftLinkText.setOnClickListener(this::openThreonineB);
                rightLinkText.setOnClickListener(this::openTyrosineA);
                titleText.setText(2131886125);
                break;


            case "Methionine":
                slotImage1.setBackgroundResource(2131230932);
                slotImage2.setBackgroundResource(2131230933);
                slotImage3.setBackgroundResource(2131230934);
                slotImage4.setBackgroundResource(2131230935);
                slotImage5.setBackgroundResource(2131230936);
                slotImage6.setBackgroundResource(2131230937);
                slotImage7.setVisibility(View.GONE);
                slotImage8.setVisibility(View.GONE);
                leftLinkText.setOnClickListener(this::openLysineB);
                rightLinkText.setOnClickListener(this::openPhenylalanineA);
                titleText.setText(2131886122);
                break;

            case "top":
                slotImage1.setBackgroundResource(2131230951);
                slotImage2.setBackgroundResource(2131230952);
                slotImage3.setBackgroundResource(2131230953);
                slotImage4.setBackgroundResource(2131230954);
                slotImage5.setBackgroundResource(2131230955);
                slotImage6.setVisibility(View.GONE);
                slotImage7.setVisibility(View.GONE);
                slotImage8.setVisibility(View.GONE);
                // INVISIBLE, not GONE, so the left link keeps its space and the right link stays
                // in place on the first page of the chain; Valine does the same with the right
                // link.
                leftLinkText.setVisibility(View.INVISIBLE);
                rightLinkText.setOnClickListener(this::openCysteineB);
                titleText.setText(2131886117);

                break;
            case "Phenylalanine":
                slotImage1.setBackgroundResource(2131230938);
                slotImage2.setBackgroundResource(2131230939);
                slotImage3.setBackgroundResource(2131230940);
                slotImage4.setBackgroundResource(2131230941);
                slotImage5.setBackgroundResource(2131230942);
                slotImage6.setBackgroundResource(2131230943);
                slotImage7.setBackgroundResource(2131230944);
                slotImage8.setVisibility(View.GONE);
                leftLinkText.setOnClickListener(this::openMethionineB);
                rightLinkText.setOnClickListener(this::openThreonineA);
                titleText.setText(2131886123);
                break;
            case "Tyrosine":
                slotImage1.setBackgroundResource(2131230894);
                slotImage2.setBackgroundResource(2131230895);
                slotImage3.setBackgroundResource(2131230896);
                slotImage4.setBackgroundResource(2131230897);
                slotImage5.setBackgroundResource(2131230898);
                slotImage6.setBackgroundResource(2131230899);
                slotImage7.setBackgroundResource(2131230900);
                slotImage8.setBackgroundResource(2131230901);
                leftLinkText.setOnClickListener(this::openTryptophanB);
                rightLinkText.setOnClickListener(this::openValine);
                titleText.setText(2131886126);
                break;

            case "Valine":
                slotImage1.setBackgroundResource(2131230961);
                slotImage2.setBackgroundResource(2131230962);
                slotImage3.setBackgroundResource(2131230963);
                slotImage4.setBackgroundResource(2131230964);
                slotImage5.setBackgroundResource(2131230965);
                slotImage6.setBackgroundResource(2131230966);
                slotImage7.setBackgroundResource(2131230967);
                slotImage8.setVisibility(View.GONE);
                leftLinkText.setOnClickListener(this::openTyrosineB);
                rightLinkText.setVisibility(View.INVISIBLE);
                titleText.setText(2131886118);
                break;

        }
        // Banner and interstitial loading happen only when the payment flag is true; the pro badge
        // is hidden in both branches.
        if (paymentChecked) {
            // AsyncTask runs doInBackground on a worker thread and then onPostExecute on the main
            // thread, where the banner views can be touched.
            new BannerTask(Amino_VitaminA.this).execute();
            preloadInterstitial(Amino_VitaminA.this);
            proBadge.setVisibility(View.GONE);
        } else {
            proBadge.setVisibility(View.GONE);
        }

    }

    /**
     * A new page instance runs onCreate and sets this before the old instance's onDestroy runs,
     * which is why onDestroy compares before clearing.
     */
    static Activity currentActivity;
    /**
     * Static like paymentChecked, so every instance sees the same unlock flag; it is reloaded from
     * the "unlock" file in onCreate.
     */
    public static Boolean proUnlocked;
    /**
     * Back-press mode read from MyPref "key": 3 shows the exit dialog, and the dialog writes back
     * 4 or 0.
     */
    int exit;
    BillingClient billingClient;
    /**
     * Review state from MyPref "key1": 0 means the rate buttons start the in-app review, and any
     * other value opens the store page.
     */
    int reviewFlow;
    /**
     * Inner, non-static class so onPostExecute can call the activity's findViewById and read
     * bannerContainer.
     */
    public class BannerTask extends AsyncTask<Void, Void, Void> {

        private Context context;
        public BannerTask(Context context) {
            this.context = context;
        }

        // nothing to do off the UI thread; the banner is set up after execution
        @Override
        protected Void doInBackground(Void... voids) {

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The banner frame is looked up here, on the main thread after the task, rather than
            // in onCreate.
            bannerFrame=findViewById(R.id.adFrameViewStartNew);
            AdBannerHelper.loadBanner(context,bannerFrame ,bannerContainer );
            AdManager.getInstance().loadAds(context);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing every slot's background drops the references to the page's drawables before the
        // activity goes away.
        slotImage1.setBackgroundResource(0);
        slotImage2.setBackgroundResource(0);
        slotImage3.setBackgroundResource(0);
        slotImage4.setBackgroundResource(0);
        slotImage5.setBackgroundResource(0);
        slotImage6.setBackgroundResource(0);
        slotImage7.setBackgroundResource(0);
        slotImage8.setBackgroundResource(0);
        if (currentActivity == this) {
            currentActivity = null;
        }

        super.onDestroy();
    }

    LinearLayout topAdContainer;
    LinearLayout bannerContainer;

    /**
     * Reloads the payment flag and ad count each time the screen becomes visible, picking up
     * values written while it was stopped; unlike onCreate it does not increment the count.
     */
    @Override
    protected void onStart() {paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        adsPrefs = getSharedPreferences("AdsPref", MODE_PRIVATE);
        adCount = adsPrefs.getInt("AdCount", 0);
        super.onStart();
    }

    /**
     * This method is responsible to show exit Dialog
     */
    public void showExitDialog() {
        // The dialog is shown before its custom layout is set, and the buttons are then found in
        // that layout; setCancelable(false) means only its buttons close it.
        AlertDialog dialog = null;
        try {
            dialog = new AlertDialog.Builder(Amino_VitaminA.this).create();
            dialog.show();
            dialog.setContentView(2131493104);
            dialog.setCancelable(false);
            Button confirmButton = (Button) dialog.findViewById(R.id.btn_confirm);
            Button laterButton = (Button) dialog.findViewById(R.id.btn_later);
            Button quitButton = (Button) dialog.findViewById(R.id.btn_quit);
            LinearLayout rate1 = (LinearLayout) dialog.findViewById(R.id.linear_rate);
            // dialog is assigned twice, so it is not effectively final and cannot be captured by
            // the lambdas; each listener captures a final copy instead.
            AlertDialog finalDialog1 = dialog;
            // The rate area and the confirm button behave the same way: with reviewFlow 0 they
            // start the in-app review, otherwise they store exit 4, finish and open the store
            // page.
            rate1.setOnClickListener(v -> {

                if (reviewFlow == 0) {
                    requestReviewFlow();
                    finalDialog1.dismiss();
                } else {
                    exit = 4;

                    finalDialog1.dismiss();

                    myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                    SharedPreferences.Editor pref = myPrefs.edit();
                    pref.putInt("key", exit);
                    pref.apply();

                    // finish only schedules the close, so the store intent below is still started.
                    finish();

                    Uri uri = Uri.parse(playStoreUrl);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(rateIntent);
                }


            });
            AlertDialog finalDialog = dialog;
            confirmButton.setOnClickListener(v -> {

                if (reviewFlow == 0) {
                    requestReviewFlow();
                    finalDialog.dismiss();
                } else {
                    exit = 4;

                    finalDialog.dismiss();

                    myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                    SharedPreferences.Editor pref = myPrefs.edit();
                    pref.putInt("key", exit);
                    pref.apply();

                    finish();
                    Uri uri = Uri.parse(playStoreUrl);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(rateIntent);
                }
            });
            AlertDialog finalDialog2 = dialog;
            // "Later" stores exit 4, so this screen's later back presses skip the dialog, just as
            // after rating.
            laterButton.setOnClickListener(v -> {
                exit = 4;
                finalDialog2.dismiss();
                finish();
                myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor pref = myPrefs.edit();
                pref.putInt("key", exit);
                pref.apply();
            });
            AlertDialog finalDialog3 = dialog;
            // "Quit" stores exit 0, which also skips the dialog on later back presses, since only
            // 3 shows it.
            quitButton.setOnClickListener(v -> {
                finalDialog3.dismiss();
                finish();
                exit = 0;
                myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor pref = myPrefs.edit();
                pref.putInt("key", exit);
                pref.apply();
            });


        } catch (Exception e) {
            // Any exception while building the dialog is only printed; the banner is still
            // destroyed below.
            e.printStackTrace();
        }
        // The banner is destroyed even while the dialog stays open, because the dialog leads to
        // this screen closing.
        AdBannerHelper.destroyBanner();
    }


    /**
     * This method is responsible to manage In App Review Dialog
     */
    public void requestReviewFlow() {
        // Two asynchronous steps: request the review info, then launch the flow with it. Success
        // stores reviewFlow 3, so the next rate tap opens the store page; a failed launch or
        // request stores 0. The screen is finished on each path.
        ReviewManager manager = ReviewManagerFactory.create(Amino_VitaminA.this);
        Task request = manager.requestReviewFlow();

        request.addOnCompleteListener(task -> {
            // If the request fails, the launch step is skipped and the else branch resets the
            // state and finishes.
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                Task flow = manager.launchReviewFlow(Amino_VitaminA.this, (ReviewInfo) task.getResult());
                flow.addOnCompleteListener(task1 -> {
                    if (task1.isSuccessful()) {
                        // The review flow has finished.
                        reviewFlow = 3;


                        Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();


                    } else {
                        // The review flow did not finish.
                        reviewFlow = 0;

                        Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();


                    }
                    // The state is saved after either outcome of the launch, so the dialog reads
                    // the new value the next time it opens.
                    myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                    SharedPreferences.Editor pref = myPrefs.edit();
                    pref.putInt("key1", reviewFlow);
                    pref.apply();
                    finish();
                });
            } else {
                // The review request failed.
                reviewFlow = 0;
                myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                myPrefs.edit().putInt("key1", reviewFlow).apply();
                finish();
            }
        });
    }
}
