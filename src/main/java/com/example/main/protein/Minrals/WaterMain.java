/*
 * Shows one of six water-topic pages in a single activity, chosen by the "num" intent extra and
 * filled from the PAGES table, and moves between pages by starting a fresh copy of itself with a
 * neighbouring index or by jumping to waterAct5 or water_images. Play Billing runs alongside:
 * purchaseTarget, set by the button handlers, is the shared state that decides which
 * SharedPreferences entries onPurchasesUpdated and onConsumeResponse rewrite. Ads are prepared
 * only while checkFlag is true. A back press either opens a rating dialog, when the stored stage
 * is 3, or offers an interstitial. Every exit path then destroys the banners and closes the
 * billing connection.
 */
package com.example.main.protein.Minrals;

import ads.AdBannerHelper;
import ads.AdManager;

import com.google.android.gms.tasks.Task;

import app.diet.AbstractDietPlanBinding;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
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
import com.example.main.protein.Card_10;
import com.example.main.protein.R;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the billing client's purchase listener, so onPurchasesUpdated receives the
 * outcome of every flow launched by the buy methods below.
 */
@SuppressLint("StaticFieldLeak")
public class WaterMain extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Loaded from "MyPref" under "key"; only the value 3 makes onBackPressed open the rating
     * dialog, and the dialog handlers store 4 or 0 so it is not shown again.
     */
    int stage;
    /**
     * The "MyPref" file holds both stage ("key") and reviewStatus ("key1").
     */
    SharedPreferences mainPrefs;
    SharedPreferences unlockPrefs;
    /**
     * Static, so the value outlives this instance; onCreate reloads it from "pro" with default
     * true, and a target-1 purchase sets it false.
     */
    public static Boolean proFlag;
    /**
     * Loaded from "check" with default true; onCreate loads ads only while it is true, and a
     * target-2 purchase sets it false.
     */
    public static Boolean checkFlag;
    SharedPreferences paymentPrefs;
    AbstractDietPlanBinding binding;
    /**
     * Opens the same "orderprefs" file as dietChartPrefs, so the keys "dietitian"/"info" and
     * "diet.chart"/"info1" share one file and must stay distinct.
     */
    SharedPreferences dietitianPrefs;
    /**
     * Starts as the stored "dietitian" value; onPurchasesResult overwrites it with a purchased
     * product id, and a target-4 purchase writes it back to the file.
     */
    String dietitianNumber;
    String dietitianInfo;
    /**
     * Opened with ACTION_VIEW by the rating handlers once the in-app review has already succeeded.
     */
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.proteinguide";
    /**
     * Index 0-5 into PAGES, taken from the "num" extra; any other value makes onPageReady throw.
     */
    int pageIndex;

    /**
     * Null until the load callback fires, and set back to null after the ad fails or is dismissed,
     * so each loaded ad is shown at most once.
     */
    InterstitialAd interstitialAd;
    SharedPreferences dietChartPrefs;
    String dietChart;
    String dietInfo;

    /**
     * Stored under "key1": 0 means the rate buttons try the in-app review, and 3 is stored after
     * that flow completes successfully.
     */
    int reviewStatus;
    BillingClient billingClient;
    /**
     * Selects the post-purchase branch: 1 clears "pro", 2 clears "check", 3 empties the diet chart
     * strings and 4 stores the dietitian order text; 0 matches no branch, so nothing is written.
     */
    int purchaseTarget = 0;

    /**
     * Loads the interstitial asynchronously using the ad unit id from R.string.interstial; the ad
     * is stored and wired only once the load succeeds.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest =
                new AdRequest.Builder().build();
        InterstitialAd.load(this,
                getString(R.string.interstial),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @SuppressLint("LogNotTimber")
                    @Override

                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Hands the loaded ad to the helper below, which stores it and attaches
                        // the show callbacks.
                        onInterstitialLoaded(ad);

                    }

                    // A plain method of the anonymous callback, not an override; it runs only when
                    // called from onAdLoaded.
                    public void onInterstitialLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                interstitialAd = null;
                                // A failed show falls back to Card_10, which is what
                                // showInterstitialOrCard does when no ad is loaded.
                                startActivity(new Intent(getApplicationContext(), Card_10.class));
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // onBackPressed offers the ad only while
                                // AllCategories_1.secondsLeft is 0, so the countdown is started
                                // again after each shown ad.
                                AllCategories_1.startCountdown();
                                // finish only schedules destruction, so the binding views used in
                                // the teardown below are still reachable.
                                finish();
                                interstitialAd = null;

                                // The same teardown as in onBackPressed and the page navigation
                                // methods: both banners destroyed, the billing connection ended
                                // and the shared banner released.
                                AdView adView = binding.adViewTop;
                                if (adView != null) {
                                    adView.destroy();
                                }
                                AdView adView1 = binding.adViewBottom;
                                if (adView1 != null) {
                                    adView1.destroy();
                                }
                                if (billingClient != null) {
                                    billingClient.endConnection();
                                }
                                // Nulling the client makes the null check in a later teardown skip
                                // endConnection, since more than one teardown path can run for one
                                // instance.
                                billingClient = null;
                                AdBannerHelper.destroyBanner();
                                Log.d("TAG", "The ad was dismissed.");
                            }
                        });
                    }
                });
    }

    /**
     * The context argument is not read; only the interstitial is loaded, and onCreate calls this
     * only while checkFlag is true.
     */
    private void initAds(@NonNull Context context) {
        loadInterstitialAd();

    }


    /**
     * Runs after consumeAsync finishes. It mirrors the success branch of onPurchasesUpdated, but
     * for targets 1 and 2 it writes only the preference and leaves the static flags untouched.
     */
    private void onConsumeResponse(BillingResult result, String token) {
        Log.i("ContentValues", result.getDebugMessage());
        // Response code 0 is BillingResponseCode.OK; on any other code nothing is written.
        if (result.getResponseCode() == 0) {
            if (purchaseTarget == 2) {
                // Writes only while the flag is still true. onPurchasesUpdated already sets
                // checkFlag false for target 2, so a consume that follows it writes nothing here.
                if (checkFlag) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (purchaseTarget == 1) {
                if (proFlag) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            } else if (purchaseTarget == 3) {

                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                // apply updates the in-memory preferences at once, so these reads already return
                // the empty strings just written.
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");

            } else if (purchaseTarget == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                // Stores whatever dietitianNumber holds at consume time, which may be a product id
                // set by onPurchasesResult.
                editor.putString("dietitian", dietitianNumber);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                // The key was just written, so the " " default is never returned here.
                dietitianNumber = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Builds the client with pending purchases enabled and this activity as listener. On a
     * successful connection it queries product details; a disconnect is ignored, so in that case
     * the buttons keep their onCreate handlers.
     */
    private void setupBillingClient() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // 0 is BillingResponseCode.OK; any other setup result leaves the purchase buttons
                // unwired.
                if (billingResult.getResponseCode() == 0) {
                    //here we can query about product detail
                    querySkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Requests details for four in-app product ids and passes the result to setupPurchaseButtons.
     * The buy methods later pick entries by list position (0 or 1), not by product id.
     */
    public void querySkuDetails() {

        List<String> skuList = new ArrayList<>();
        skuList.add("diet.chart");
        skuList.add("dietitian.consultation");
        skuList.add("stop.ads");
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> setupPurchaseButtons(billingResult, skuDetailsList));
    }


    // Page num 0-5 shows Water_Content_Activity's topic of the same num: header and title line (null where that
    // topic hides it), headings, descriptions, then {icon, image} pairs. A text is a literal, a string id, or an
    // array of those shown one per line.
    private static final Object[][][] PAGES = {
            {{"Water in Human Body", "Water in Human Body"},
                    {"What Is the Function of Water in the Body?"},
                    {R.string.one_desc_content_human_body_one, new Object[]{"Water serves multiple purposes:",
                            R.string.one_desc_content_human_body_two, R.string.one_desc_content_human_body_three,
                            R.string.one_desc_content_human_body_four, R.string.one_desc_content_human_body_five,
                            R.string.one_desc_content_human_body_six, R.string.one_desc_content_human_body_seven}},
                    {2, R.drawable.ref3, 3, R.drawable.ref4}},
            {{"Health Benefits of Drinking Water", "Health Benefits of Drinking Water"},
                    {"Relieves Fatigue", "Improves Mood", "Treats Headaches and Migraines",
                            "Helps in Digestion and Constipation", "Aids Weight Loss", "Flushes out Toxins"},
                    {R.string.one_desc_one, new Object[]{R.string.one_desc_one_new, R.string.one_desc_one_new_one},
                            R.string.two_desc_one, R.string.three_desc_two, R.string.four_desc_three,
                            R.string.five_desc_four, R.string.six_desc_five},
                    {2, R.drawable.ref10, 6, R.drawable.ref5}},
            {{"Why should we drink more water?", "Why should we drink more water?"},
                    {"If you don\u2019t drink water, you will die", "Prevent cancer", "Be less cranky", "Perform better",
                            "Lose weight", "Have less joint pain", "Flush out waste and bacteria", "Prevent headaches",
                            "Make your skin glow", "Feed your body"},
                    {R.string.why_drink_one_desc, R.string.why_drink_two_desc, R.string.why_drink_three_desc,
                            R.string.why_drink_four_desc, R.string.why_drink_five_desc, R.string.why_drink_six_desc,
                            R.string.why_drink_seven_desc, R.string.why_drink_eight_desc, R.string.nine_desc,
                            R.string.ten_desc, R.string.eleven_desc},
                    {2, R.drawable.ref11, 7, R.drawable.ref15, 11, R.drawable.ref19}},
            {{"Health benefits of drinking warm water on empty stomach", null},
                    {R.string.two, R.string.three, R.string.four, R.string.five, R.string.one, R.string.two_heading,
                            R.string.three_heading, R.string.four_heading, R.string.five_heading},
                    {R.string.warm_water_one_desc, R.string.warm_water_two_desc, R.string.warm_water_three_desc,
                            R.string.warm_water_four_desc, R.string.warm_water_five_desc,
                            R.string.warm_water_one_desc_one, R.string.two_desc_two, R.string.three_desc_three,
                            R.string.four_desc_four, R.string.five_desc_five},
                    {3, R.drawable.ref12, 6, R.drawable.ref13, 10, R.drawable.ref14}},
            {{"Not Drinking Enough Water", "Dehydration"},
                    {"Body Temperature", "Chemical Imbalance", "Constipation and Digestive Problems", "Stomach Ulcers",
                            "Joint Pain", "Reductions in Muscle Mass", "Long Periods of Illness", "Hunger Pangs",
                            "Premature Aging"},
                    {R.string.heading_one_sec_one_desc, R.string.heading_one_sec_two_desc,
                            R.string.heading_one_sec_three_desc, R.string.not_drinking_one_desc,
                            R.string.not_drinking_two_desc, R.string.not_drinking_three_desc,
                            R.string.not_drinking_four_desc, R.string.not_drinking_five_desc,
                            R.string.not_drinking_six_desc, R.string.not_drinking_seven_desc},
                    {2, R.drawable.ref6, 7, R.drawable.ref7, 10, R.drawable.ref8, 11, R.drawable.ref9}},
            {{"Sign and symptoms that you are not drinking enough water", null},
                    {R.string.six, R.string.heading_seven},
                    {R.string.six_desc, R.string.seven_desc, R.string.eight_desc},
                    {2, R.drawable.ref1, 4, R.drawable.ref2}}};

    /**
     * Turns one PAGES entry into text. An Integer is read as a string resource through getText,
     * which keeps any styling; nested arrays recurse and are joined with newlines. For example,
     * {"Water serves multiple purposes:", id} gives the literal, a line break, then that
     * resource's text.
     */
    private CharSequence pageText(Object text) {
        if (text instanceof Object[]) {
            List<CharSequence> lines = new ArrayList<>();
            for (Object line : (Object[]) text) {
                lines.add(pageText(line));
            }
            return TextUtils.join("\n", lines);
        }
        // The Integer test must come before the cast, because a resource id cast to CharSequence
        // would throw ClassCastException.
        return text instanceof Integer ? getText((Integer) text) : (CharSequence) text;
    }

    /**
     * Fills the layout for PAGES[pageIndex]. It sets the title, shows or hides the subtitle, maps
     * headings and descriptions onto the 42 labels, then shows only the icons that the page lists.
     */
    private void onPageReady(int pageIndex) {
        Object[][] page = PAGES[pageIndex];
        binding.titleText.setText(pageText(page[0][0]));
        // Pages 3 and 5 hold null here, so their subtitle view is hidden instead of being set.
        if (page[0][1] == null) {
            binding.subtitleText.setVisibility(View.GONE);
        } else {
            binding.subtitleText.setText(pageText(page[0][1]));
        }
        // Headings fill infoLabel1-21, descriptions infoLabel22-42; labels and icons a page leaves empty are hidden.
        TextView[] labels = {binding.infoLabel1, binding.infoLabel2, binding.infoLabel3, binding.infoLabel4,
                binding.infoLabel5, binding.infoLabel6, binding.infoLabel7, binding.infoLabel8, binding.infoLabel9,
                binding.infoLabel10, binding.infoLabel11, binding.infoLabel12, binding.infoLabel13, binding.infoLabel14,
                binding.infoLabel15, binding.infoLabel16, binding.infoLabel17, binding.infoLabel18, binding.infoLabel19,
                binding.infoLabel20, binding.infoLabel21, binding.infoLabel22, binding.infoLabel23, binding.infoLabel24,
                binding.infoLabel25, binding.infoLabel26, binding.infoLabel27, binding.infoLabel28, binding.infoLabel29,
                binding.infoLabel30, binding.infoLabel31, binding.infoLabel32, binding.infoLabel33, binding.infoLabel34,
                binding.infoLabel35, binding.infoLabel36, binding.infoLabel37, binding.infoLabel38, binding.infoLabel39,
                binding.infoLabel40, binding.infoLabel41, binding.infoLabel42};
        // Labels 0-20 read headings (page[1]) and 21-41 read descriptions (page[2]), both at
        // position i % 21. On page 5, the 2 headings fill infoLabel1-2 and the 3 descriptions fill
        // infoLabel22-24; all other labels are hidden, and entries past 21 in either list are
        // never shown.
        for (int i = 0; i < labels.length; i++) {
            Object[] texts = page[i < 21 ? 1 : 2];
            if (i % 21 < texts.length) {
                labels[i].setText(pageText(texts[i % 21]));
            } else {
                labels[i].setVisibility(View.GONE);
            }
        }
        ImageView[] icons = {binding.icon2, binding.icon3, binding.icon4, binding.icon5, binding.icon6, binding.icon7,
                binding.icon8, binding.icon9, binding.icon10, binding.icon11, binding.icon12, binding.icon13,
                binding.icon14, binding.icon15, binding.icon16};
        // Every icon is hidden first, so only the slots named in page[3] end up visible.
        for (ImageView icon : icons) {
            icon.setVisibility(View.GONE);
        }
        // page[3] holds {slot, drawable} pairs and slot n maps to iconn, which is icons[n - 2]:
        // slot 2 gives icons[0] (icon2) and slot 11 gives icons[9] (icon11). Slots must lie in
        // 2-16 and the array length must be even.
        for (int i = 0; i < page[3].length; i += 2) {
            ImageView icon = icons[(Integer) page[3][i] - 2];
            icon.setBackgroundResource((Integer) page[3][i + 1]);
            icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A loaded ad is shown, and its dismiss callback later finishes the activity. Without an ad,
     * Card_10 starts immediately and this activity is not finished here.
     */
    private void showInterstitialOrCard() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Intent intent = new Intent(getApplicationContext(), Card_10.class);
            startActivity(intent);
        }
    }

    /**
     * Runs only on an OK result with a non-null list. It replaces the onCreate listeners on
     * diet_chart, dietitian and cancelButton, so once details arrive those clicks launch purchases
     * instead of just setting purchaseTarget.
     */
    private void setupPurchaseButtons(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
            binding.dividerView.findViewById(R.id.diet_chart).setOnClickListener(view -> buyDietChartSku(skuDetailsList, view));
            // The dietitian button buys the product at list position 1 through buyStopAdsSku.
            binding.dividerView.findViewById(R.id.dietitian).setOnClickListener(view -> buyStopAdsSku(skuDetailsList, view));
            binding.dieticianLayout2.cancelButton.setOnClickListener(view -> buyUnlockProSku(skuDetailsList, view));
        }
    }

    /**
     * Only state 1 (PURCHASED) is consumed, which lets the same in-app product be bought again;
     * pending (2) and unspecified (0) purchases are left untouched.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            ConsumeResponseListener listener = (billingResult, outToken) -> onConsumeResponse(billingResult, outToken);
            billingClient.consumeAsync(consumeParams, listener);
        }

    }

    /**
     * Sets purchaseTarget to 3 and launches the flow for list element 1. The returned response
     * code is dropped; the outcome arrives through onPurchasesUpdated. Any exception, such as a
     * list with fewer than two entries or a null client after teardown, is only logged.
     */
    private void buyUnlockProSku(List<SkuDetails> skuDetailsList, View view) {

        try {
            purchaseTarget = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(1))
                    .build();
            billingClient.launchBillingFlow(this, flowParams).getResponseCode();
        } catch (Exception e) {

            Log.d("a", "a");
        }

    }

    /**
     * Same effect as buyUnlockProSku: target 3 and list element 1.
     */
    private void buyStopAdsSku(List<SkuDetails> skuDetailsList, View view) {
        try {
            purchaseTarget = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(1))
                    .build();
            billingClient.launchBillingFlow(this, flowParams).getResponseCode();
        } catch (Exception e) {

            Log.d("a", "a");
        }

    }

    /**
     * Sets target 3 and buys list element 0, so it needs a non-empty details list; otherwise the
     * exception is caught and logged.
     */
    private void buyDietChartSku(List<SkuDetails> skuDetailsList, View view) {
        try {
            purchaseTarget = 3;
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(0))

                    .build();
            billingClient.launchBillingFlow(this, flowParams).getResponseCode();
        } catch (Exception e) {

            Log.d("a", "a");
        }

    }

    /**
     * Opens a non-cancelable rating dialog built from R.layout.rating and wires its four buttons.
     * The teardown at the end runs right away while the dialog is still open.
     */
    public void showExitDialog() {
        try {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            // setContentView comes after show, so the custom layout replaces the default
            // AlertDialog content that is installed when the dialog is first shown.
            dialog.setContentView(R.layout.rating);
            dialog.setCancelable(false);
            Button rateLater = dialog.findViewById(R.id.rate_later);
            Button noThanks = dialog.findViewById(R.id.no_thanks);
            Button exitRate = dialog.findViewById(R.id.exit_rate);
            LinearLayout rateNow = dialog.findViewById(R.id.rate_now);
            // Rate now and rate later both go to the review logic. exit_rate stores stage 0
            // through onNoThanksClicked, and no_thanks stores stage 4 through onExitClicked.
            rateNow.setOnClickListener(v -> onRateNowClicked(dialog, v));
            rateLater.setOnClickListener(v -> onRateLaterClicked(dialog, v));
            exitRate.setOnClickListener(v -> onNoThanksClicked(dialog, v));
            noThanks.setOnClickListener(v -> onExitClicked(dialog, v));
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        AdView adView = binding.adViewTop;
        if (adView != null) {
            adView.destroy();
        }
        AdView adView1 = binding.adViewBottom;
        if (adView1 != null) {
            adView1.destroy();
        }
        if (billingClient != null) {
            billingClient.endConnection();
        }
        billingClient = null;
        AdBannerHelper.destroyBanner();
    }

    private void openBusinessSupport(View view) {
        Intent intent = new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(intent);


    }

    /**
     * Until product details arrive these handlers only record the target; setupPurchaseButtons
     * then replaces them on the same views.
     */
    private void selectDietChartMode(View view) {
        purchaseTarget = 3;
    }

    private void selectDietitianMode(View view) {
        purchaseTarget = 4;
    }

    private void openProFeatures(View view) {
        Intent intent = new Intent(this, All_Pro_Features.class);
        startActivity(intent);
    }

    /**
     * Sets the same target 4 as selectDietitianMode.
     */
    private void selectProMode(View view) {
        purchaseTarget = 4;
    }
    /**
     * Routes through onBackPressed, so the rating dialog, the ad and the teardown all apply to
     * this button too.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Page 3 goes to waterAct5 and page 5 to water_images; any other page restarts this activity
     * one index higher, so 1 leads to a new instance with num 2. Every branch finishes this
     * instance.
     */
    private void goNextPage(View view) {
        if (pageIndex == 3) {
            Intent intent = new Intent(this, waterAct5.class);
            startActivity(intent);
            finish();
        } else if (pageIndex == 5) {
            Intent intent = new Intent(this, water_images.class);
            startActivity(intent);
            finish();
        } else {
            // The field is bumped before putExtra so the new instance receives the next index;
            // this instance is finishing anyway.
            this.pageIndex += 1;
            Intent intent = new Intent(this, WaterMain.class);
            intent.putExtra("num", pageIndex);
            startActivity(intent);
            finish();
        }

        // finish has only scheduled destruction, so the binding is still valid for this teardown.
        AdView adView = binding.adViewTop;
        if (adView != null) {
            adView.destroy();
        }
        AdView adView1 = binding.adViewBottom;
        if (adView1 != null) {
            adView1.destroy();
        }
        if (billingClient != null) {
            billingClient.endConnection();
        }
        billingClient = null;
        AdBannerHelper.destroyBanner();
    }

    /**
     * Page 4 goes back to waterAct5 and page 0 simply finishes; any other page restarts with index
     * minus one, so page 5 leads to 4 and 3 leads to 2.
     */
    private void goPreviousPage(View view) {
        if (pageIndex == 4) {
            Intent intent = new Intent(this, waterAct5.class);
            startActivity(intent);
            finish();
        } else if (pageIndex == 0) {
            finish();
        } else {
            this.pageIndex -= 1;
            Intent intent = new Intent(this, WaterMain.class);
            intent.putExtra("num", pageIndex);
            startActivity(intent);
            finish();
        }
        AdView adView = binding.adViewTop;
        if (adView != null) {
            adView.destroy();
        }
        AdView adView1 = binding.adViewBottom;
        if (adView1 != null) {
            adView1.destroy();
        }
        if (billingClient != null) {
            billingClient.endConnection();
        }
        billingClient = null;
        AdBannerHelper.destroyBanner();
    }
    /**
     * Code 0 (OK) queries owned purchases, updates prefs for purchaseTarget, finishes, opens
     * AllCategories and consumes each returned purchase. Code 1 (USER_CANCELED) only logs. Code 7
     * (ITEM_ALREADY_OWNED) runs the same prefs update but does not query, consume or navigate.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0) {

            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build();
            // This only starts the query; onPurchasesResult later consumes each owned purchase and
            // sets dietitianNumber.
            billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult1, list) -> onPurchasesResult(billingResult1, list));

            // For targets 1 and 2 the static flag is also cleared, so code in the same process
            // sees the change without rereading prefs.
            if (purchaseTarget == 2) {
                if (checkFlag) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    checkFlag = false;
                }
            } else if (purchaseTarget == 1) {
                if (proFlag) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proFlag = false;
                }
            } else if (purchaseTarget == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");

            } else if (purchaseTarget == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                // The purchase query above is asynchronous, so its product id may not yet be in
                // dietitianNumber when this value is written.
                editor.putString("dietitian", dietitianNumber);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianNumber = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }

            // The activity finishes before the consumes below are started; their callbacks still
            // write prefs through this instance's fields.
            finish();
            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);

            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {

            if (purchaseTarget == 2) {
                if (checkFlag) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    checkFlag = false;
                }
            } else if (purchaseTarget == 1) {
                if (proFlag) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proFlag = false;
                }
            } else if (purchaseTarget == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo = dietChartPrefs.getString("info1", "");

            } else if (purchaseTarget == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianNumber);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianNumber = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }

        }
    }

    /**
     * Consumes every owned purchase and copies each one's first product id into dietitianNumber,
     * so the last one wins: owned "diet.chart" then "dietitian.consultation" leaves
     * "dietitian.consultation".
     */
    private void onPurchasesResult(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
                this.dietitianNumber = purchase.getProducts().get(0);

            }
        }
    }

    /**
     * Requests a ReviewInfo from Play's in-app review API; requestReviewFlow handles the result.
     */
    public void launchReviewRequest() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> requestReviewFlow(manager, task));
    }

    /**
     * While reviewStatus is 0 it tries the in-app review. Otherwise it stores stage 4, finishes
     * and opens storeUrl in an ACTION_VIEW intent.
     */
    private void onRateNowClicked(AlertDialog dialog, View v) {
        if (reviewStatus == 0) {
            launchReviewRequest();
            dialog.dismiss();
        } else {
            stage = 4;
            dialog.dismiss();
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", stage);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Behaves exactly like onRateNowClicked.
     */
    private void onRateLaterClicked(AlertDialog dialog, View v) {
        if (reviewStatus == 0) {
            launchReviewRequest();
            dialog.dismiss();
        } else {
            stage = 4;
            dialog.dismiss();
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", stage);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        }
    }

    /**
     * Stores stage 4. Since onCreate reloads "key", later back presses skip the dialog, which
     * opens only for stage 3.
     */
    private void onExitClicked(AlertDialog dialog, View v) {
        stage = 4;
        dialog.dismiss();
        finish();
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key", stage);
        editor.apply();
    }

    /**
     * Stores stage 0, which also keeps the dialog from opening on later back presses.
     */
    private void onNoThanksClicked(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
        stage = 0;
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key", stage);
        editor.apply();
    }

    /**
     * On success it launches the review flow. On failure it stores reviewStatus 0 and finishes, so
     * the next rate tap tries the in-app review again.
     */
    private void requestReviewFlow(ReviewManager manager, Task<ReviewInfo> request) {
        if (request.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = request.getResult();

            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(task -> onReviewFlowComplete(task));
        } else {
            // There was some problem, continue regardless of the result.
            reviewStatus = 0;
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            mainPrefs.edit().putInt("key1", reviewStatus).apply();
            finish();
        }
    }

    /**
     * A successful task stores 3, which sends later rate taps to the store URL, and a failed one
     * stores 0. The Play review API does not report whether a review was actually written, only
     * that the flow ended.
     */
    private void onReviewFlowComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            reviewStatus = 3;

            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewStatus = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key1", reviewStatus);
        editor.apply();

        finish();
    }

    /**
     * Request code 1 empties the dietitian order number and info both in the file and in the
     * fields, whatever the resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitianNumber = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }

    /**
     * Stage 3 opens the rating dialog. Otherwise the interstitial or Card_10 is offered only when
     * AllCategories_1.secondsLeft is 0, and the activity just finishes while it is not 0. The
     * teardown runs in every case.
     */
    @Override
    public void onBackPressed() {
        if (stage == 3) {
            showExitDialog();
        } else {
            long finish = AllCategories_1.secondsLeft;
            if (finish == 0) {
                showInterstitialOrCard();
            } else {
                finish();
            }
        }

        AdView adView = binding.adViewTop;
        if (adView != null) {
            adView.destroy();
        }
        AdView adView1 = binding.adViewBottom;
        if (adView1 != null) {
            adView1.destroy();
        }
        if (billingClient != null) {
            billingClient.endConnection();
        }
        billingClient = null;
        AdBannerHelper.destroyBanner();
    }

    /**
     * The binding must exist first, because every later step uses it. Prefs are read before
     * billing starts and before the checkFlag test, and pageIndex is set before PrepareTask and
     * onPageReady read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_water_main);
        this.mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        this.stage = this.mainPrefs.getInt("key", 0);
        this.unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        proFlag = this.unlockPrefs.getBoolean("pro", true);
        this.paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        checkFlag = this.paymentPrefs.getBoolean("check", true);
        this.dietitianPrefs = getSharedPreferences("orderprefs", MODE_PRIVATE);
        this.dietitianNumber = this.dietitianPrefs.getString("dietitian", "");
        this.dietitianInfo = this.dietitianPrefs.getString("info", "");
        // The same "orderprefs" file as dietitianPrefs, read for the diet chart keys.
        this.dietChartPrefs = getSharedPreferences("orderprefs", MODE_PRIVATE);
        this.dietChart = this.dietChartPrefs.getString("diet.chart", "");
        this.dietInfo = this.dietChartPrefs.getString("info1", "");
        this.mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        this.stage = this.mainPrefs.getInt("key", 0);
        this.reviewStatus = mainPrefs.getInt("key1", 0);
        pageIndex = getIntent().getIntExtra("num", 0);
        // The billing connection starts here, and its details callback later replaces three of the
        // click listeners set just below.
        setupBillingClient();

        binding.actionButton.setOnClickListener(this::openBusinessSupport);
        binding.icon17.setOnClickListener(this::goBack);
        // These three handlers only record purchaseTarget until setupPurchaseButtons overwrites
        // them.
        binding.dividerView.findViewById(R.id.diet_chart).setOnClickListener(this::selectDietChartMode);
        binding.dividerView.findViewById(R.id.dietitian).setOnClickListener(this::selectDietitianMode);
        binding.dieticianLayout2.tertiaryButton.setOnClickListener(this::openProFeatures);
        binding.dieticianLayout2.cancelButton.setOnClickListener(this::selectProMode);

        // The three ad rows start hidden; PrepareTask hands them to the banner setup.
        binding.rowLayout1.setVisibility(View.GONE);
        binding.rowLayout2.setVisibility(View.GONE);
        binding.rowLayout3.setVisibility(View.GONE);

        // Confirm moves to the next page and secondary moves to the previous one.
        binding.dieticianLayout2.confirmButton.setOnClickListener(this::goNextPage);
        binding.dieticianLayout2.secondaryButton.setOnClickListener(this::goPreviousPage);

        this.mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        this.stage = this.mainPrefs.getInt("key", 0);

        // Ads are set up only while checkFlag is true, which is its default; a target-2 purchase
        // stores false.
        if (checkFlag) {
            initAds(this);
            PrepareTask task = new PrepareTask(this);
            task.execute();
        }

        // Page content is filled right away, whether or not ads are being prepared.
        onPageReady(pageIndex);

    }

    // Prepares the page's ads and loads them on the main thread once done.
    public class PrepareTask extends AsyncTask<Void, Void, Void> {

        /**
         * The activity that started the task, used as the context for loading ads.
         */
        private Context context;



        public PrepareTask(Context context) {
            this.context = context;
        }

        /**
         * Does no work on the background thread. Its only effect is that onPrepared runs later
         * through onPostExecute on the main thread, after onCreate has returned.
         */
        protected Void doPrepare(Void... params) {

            return null;
        }

        /**
         * Pages 0 and 5 set up both the top and bottom banners with rows 1 and 2; other pages set
         * up only the top banner with row 1. Every page also loads the contentFrame banner into
         * row 3.
         */
        protected void onPrepared(Void param) {
            if (pageIndex == 0 || pageIndex == 5) {
                AdManager.getInstance().setupBanners(binding.adViewTop, binding.adViewBottom, binding.rowLayout1, binding.rowLayout2);
            } else {
                AdManager.getInstance().setupBanner(binding.adViewTop, binding.rowLayout1);
            }

            AdBannerHelper.loadBanner(context, binding.contentFrame, binding.rowLayout3);

            // Both branches make the same loadAds call.
            if (pageIndex == 0 || pageIndex == 5) {
                AdManager.getInstance().loadAds(context);
            } else {
                AdManager.getInstance().loadAds(context);
            }

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Forwards to doPrepare on the AsyncTask worker thread.
            return doPrepare(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread, so onPrepared can touch the binding views.
            onPrepared(result);
        }

    }
}
