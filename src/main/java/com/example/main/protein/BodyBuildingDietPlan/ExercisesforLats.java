/*
 * Shows one of six pages of lat exercises, chosen by the integer "content" intent extra (0 to 5):
 * onCreate fills the paired labels and images of the first rows and hides the rest, and the
 * prev/next links start a new instance with a neighbouring index and finish this one. State is
 * read from several SharedPreferences files in onCreate and again in onStart, and the stored
 * payment flag decides whether a banner and an interstitial ad are loaded. Back navigation goes
 * through onBackPressed, which shows the review dialog, shows the interstitial or just finishes,
 * and then ends the billing connection and destroys the banner. The dialog buttons store "key" in
 * MyPref and may start the in-app review flow, which stores "key1". Billing results arrive in
 * onPurchasesUpdated, which consumes purchases through acknowledgePurchase; each consume result
 * runs resetPurchaseFlags, which rewrites stored flags according to billingRequestType.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.Iterator;
import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

public class ExercisesforLats extends Activity implements PurchasesUpdatedListener {
    /**
     * Review outcome, stored as "key1" in MyPref: onReviewFlowFinished sets 3 on success and 0
     * otherwise. While it is 0 the dialog's rate buttons launch the in-app review; any other value
     * sends the user to the store page instead.
     */
    int reviewState;
    /**
     * Mirrors "key" in MyPref, read in onCreate and again in onStart. Only the value 3 makes
     * onBackPressed show the exit dialog; the dialog buttons write 4 or 0, so the dialog is not
     * offered again on the next back press.
     */
    int savedKey;
    /**
     * Mirrors "flag" in the "Ads" prefs; the value 3 hides the pro badge in onCreate.
     */
    int adFlag;
    /**
     * Page index taken from the "content" extra; 0 to 5 select a switch case in onCreate, and any
     * other value leaves the layout's default texts, all rows visible and the prev/next links
     * without handlers.
     */
    int contentType;
    BillingClient billingClient;
    ImageView proBadgeImage;
    ImageView importantMsgImage;
    TextView titleText;
    String headerText;
    ImageView exerciseImage1;
    ImageView exerciseImage2;
    ImageView exerciseImage3;
    ImageView exerciseImage4;
    ImageView exerciseImage5;
    ImageView exerciseImage6;
    ImageView exerciseImage7;
    ImageView exerciseImage8;
    ImageView exerciseImage9;
    ImageView exerciseImage10;
    ImageView exerciseImage11;
    ImageView exerciseImage12;
    ImageView exerciseImage13;
    ImageView exerciseImage14;
    ImageView exerciseImage15;
    ImageView exerciseImage16;
    ImageView exerciseImage17;
    TextView exerciseLabel1;
    TextView exerciseLabel2;
    TextView exerciseLabel3;
    TextView exerciseLabel4;
    TextView exerciseLabel5;
    TextView exerciseLabel6;
    TextView exerciseLabel7;
    TextView exerciseLabel8;
    TextView exerciseLabel9;
    TextView exerciseLabel10;
    TextView exerciseLabel11;
    TextView exerciseLabel12;
    TextView exerciseLabel13;
    TextView exerciseLabel14;
    TextView exerciseLabel15;
    TextView exerciseLabel16;
    TextView exerciseLabel17;
    TextView exerciseLabel18;
    TextView exerciseLabel19;
    TextView exerciseLabel20;
    TextView exerciseLabel21;
    TextView exerciseLabel22;
    TextView exerciseLabel23;
    TextView exerciseLabel24;
    TextView exerciseLabel25;
    TextView exerciseLabel26;
    TextView exerciseLabel27;
    TextView exerciseLabel28;
    TextView exerciseLabel29;
    TextView exerciseLabel30;
    TextView exerciseLabel31;
    TextView exerciseLabel32;
    TextView exerciseLabel33;
    TextView exerciseLabel34;
    LinearLayout exerciseRow1;
    LinearLayout exerciseRow2;
    LinearLayout exerciseRow3;
    LinearLayout exerciseRow4;
    LinearLayout exerciseRow5;
    LinearLayout exerciseRow6;
    LinearLayout exerciseRow7;
    LinearLayout exerciseRow8;
    LinearLayout exerciseRow9;
    LinearLayout exerciseRow10;
    LinearLayout exerciseRow11;
    LinearLayout exerciseRow12;
    LinearLayout exerciseRow13;
    LinearLayout exerciseRow14;
    LinearLayout exerciseRow15;
    LinearLayout exerciseRow16;
    LinearLayout exerciseRow17;
    String dietChart;
    String dietInfo1;
    Button contactDieticianButton1;
    Button contactDieticianButton2;
    Button contactDieticianButton3;
    Button contactDieticianButton4;
    /**
     * Static, so it is shared by every instance of this activity; loaded from "pro" in the
     * "unlock" prefs (default true) and cleared together with that pref in the billing callbacks.
     */
    public static boolean proUnlocked;
    /**
     * Mirrors "check" in the "payment" prefs, default true when the key is absent; while true
     * onCreate loads the banner and the interstitial ad.
     */
    Boolean paymentCheckFlag;
    SharedPreferences myPrefs;
    SharedPreferences keyPrefs;
    SharedPreferences paymentPrefs;
    SharedPreferences adsPrefs;
    SharedPreferences unlockPrefs;
    /**
     * Opened on the same "sharedData" file as dietitianPrefs, so both fields point at one
     * preferences store with different keys.
     */
    SharedPreferences dietChartPrefs;
    SharedPreferences dietitianPrefs;
    String dietitianName;
    String dietitianInfo;
    LinearLayout promoLayoutA;
    LinearLayout promoLayoutB;
    FrameLayout adContainer;
    InterstitialAd interstitialAd;
    TextView nextLinkView;
    TextView prevLinkView;
    /**
     * Opened with ACTION_VIEW by the dialog's rate buttons once reviewState is not 0.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.proteinguide";


    /**
     * Selects which stored flags the billing callbacks reset: 1 clears "pro", 2 clears "check", 3
     * blanks the diet chart strings, 4 stores the dietitian order details; any other value, the
     * initial 0 included, matches no branch and leaves all prefs untouched.
     */
    int billingRequestType = 0;
    /**
     * Attached to the pro badge in onCreate; its body is empty, so a tap on the badge has no
     * effect.
     */
    private static void noOpClick(View view) {

    }

    /**
     * Routes the back icon through onBackPressed so the icon gets the same dialog, ad and cleanup
     * handling as the system back key.
     */
    private void onBackIconClicked(View view) {
        onBackPressed();
    }

    /**
     * Next link of the Rope page: starts a fresh instance showing page 2, finishes this one, then
     * releases the billing connection and the banner exactly as onBackPressed does.
     */
    private void reopenWithContentTwo(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforLats.class);
        intent.putExtra("content", 2);
        startActivity(intent);
        finish();
        // Setting the field to null after endConnection makes every later null check in this
        // activity skip the closed client instead of using it again.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        // The banner helper is static, so it is torn down here as on the back and ad-dismiss
        // paths.
        AdBannerHelper.destroyBanner();
    }

    /**
     * Prev link of the Cable page; same steps as reopenWithContentTwo but with page 1.
     */
    private void reopenWithContentOne(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforLats.class);
        intent.putExtra("content", 1);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Next link of the Cable page; relaunches with page 3.
     */
    private void reopenWithContentThree(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforLats.class);
        intent.putExtra("content", 3);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Prev link of the Machine page; identical in effect to reopenWithContentTwo.
     */
    private void reopenWithContentTwoAlt(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforLats.class);
        intent.putExtra("content", 2);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Next link of the Machine page; relaunches with page 4.
     */
    private void reopenWithContentFour(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforLats.class);
        intent.putExtra("content", 4);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Prev link of the Stretching page; identical in effect to reopenWithContentThree.
     */
    private void reopenWithContentThreeAlt(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforLats.class);
        intent.putExtra("content", 3);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Next link of the Stretching page; relaunches with page 5, the last one.
     */
    private void reopenWithContentFive(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforLats.class);
        intent.putExtra("content", 5);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Prev link of the Other page; identical in effect to reopenWithContentFour.
     */
    private void reopenWithContentFourAlt(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforLats.class);
        intent.putExtra("content", 4);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * First contact button: stores 1 as "orderConsultNo" in "orderConsultPref" before opening
     * Contact_Dietician_page. apply() writes to disk in the background but updates the in-memory
     * prefs at once, so the next screen sees the number as soon as it reads the same file.
     */
    private void openContactDieticianOne(View view) {
        SharedPreferences sh = this.getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sh.edit();

        myEdit.putInt("orderConsultNo", 1);
        myEdit.apply();

        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Second contact button; same as openContactDieticianOne but stores 2.
     */
    private void openContactDieticianTwo(View view) {
        SharedPreferences sh = this.getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sh.edit();

        myEdit.putInt("orderConsultNo", 2);
        myEdit.apply();

        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Handler of the third button; stores 1, the same value as the first button, then opens the
     * same page.
     */
    private void openContactDieticianOneAlt(View view) {
        SharedPreferences sh = this.getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sh.edit();

        myEdit.putInt("orderConsultNo", 1);
        myEdit.apply();

        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Fourth button of the second button group; opens the pro features screen without writing any
     * prefs.
     */
    private void openProFeatures(View view) {
        startActivity(new Intent(this, All_Pro_Features.class));
    }

    /**
     * Listener for the back image view; it replaces onBackIconClicked on that view and behaves the
     * same.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    private void openAboutUs(View view) {
        startActivity(new Intent(this, Aboutus.class));
    }

    private void reopenWithContentOneAlt(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforLats.class);
        intent.putExtra("content", 1);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    private void reopenWithContentZero(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforLats.class);
        intent.putExtra("content", 0);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }

        AdBannerHelper.destroyBanner();
    }

    /**
     * Listener for consumeAsync results. Only an OK response changes anything, and what changes is
     * picked by billingRequestType, as in onPurchasesUpdated. The type 2 and type 1 branches write
     * the pref only while the in-memory flag is true and leave the field itself unchanged, so
     * paymentCheckFlag is refreshed only when onStart reads "check" again, while proUnlocked is
     * reset only in onPurchasesUpdated.
     */
    private void resetPurchaseFlags(BillingResult billingResult, String consumePurchaseToken) {
        // Logged for every result, whatever the response code.
        Log.i(ContentValues.TAG, billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (billingRequestType == 2) {
                if (paymentCheckFlag) {
                    SharedPreferences.Editor payEditor = paymentPrefs.edit();
                    payEditor.putBoolean("check", false);
                    payEditor.apply();

                }
            } else if (billingRequestType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor proEditor = unlockPrefs.edit();
                    proEditor.putBoolean("pro", false);
                    proEditor.apply();

                }
            } else if (billingRequestType == 3) {
                // Type 3 blanks both diet chart strings and then reads them back, so dietChart and
                // dietInfo1 become empty strings.
                SharedPreferences.Editor chartEditor = dietChartPrefs.edit();
                chartEditor.putString("diet.chart", "");
                chartEditor.putString("info1", "");
                chartEditor.apply();

                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo1 = dietChartPrefs.getString("info1", "");
            } else if (billingRequestType == 4) {
                // Type 4 saves dietitianName, which onPurchasesQueried set to a product id, plus a
                // fixed instruction text; the read-back uses " " as default, though both keys have
                // just been written.
                SharedPreferences.Editor dieteEditor = dietitianPrefs.edit();
                dieteEditor.putString("dietitian", dietitianName);
                dieteEditor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                dieteEditor.apply();

                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * Main rate button. With reviewState 0 it starts the in-app review, whose callbacks store
     * "key1" and finish the activity. Otherwise it stores savedKey 4 as "key", finishes and opens
     * the store page; the store intent is started after finish(), which still launches it because
     * finish only schedules the teardown.
     */
    private void onReviewDialogRateClicked(AlertDialog alertDialog, View view) {
        if (reviewState == 0) {
            requestReviewInfo();
            alertDialog.dismiss();
        } else {
            savedKey = 4;
            alertDialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = myPrefs.edit();
            prefsEditor.putInt("key", savedKey);
            prefsEditor.apply();

            finish();
            // The local variable is named Uri and hides the class, so the parse call has to use
            // the fully qualified android.net.Uri.
            Uri Uri = android.net.Uri.parse(playStoreUrl);
            Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, Uri);
            startActivity(gotoPlayStore);

        }
    }

    /**
     * Handler of the second rate button; it follows exactly the same two branches as
     * onReviewDialogRateClicked.
     */
    private void onReviewDialogRateAltClicked(AlertDialog alertDialog, View v) {
        if (reviewState == 0) {
            requestReviewInfo();
            alertDialog.dismiss();
        } else {
            savedKey = 4;
            alertDialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = myPrefs.edit();
            prefsEditor.putInt("key", savedKey);
            prefsEditor.apply();

            finish();
            Uri Uri = android.net.Uri.parse(playStoreUrl);
            Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, Uri);
            startActivity(gotoPlayStore);
        }
    }

    /**
     * "Later" stores savedKey 4, so the next back press no longer shows this dialog, and closes
     * the screen.
     */
    private void onDialogLaterClicked(AlertDialog alertDialog, View view) {
        savedKey = 4;
        alertDialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putInt("key", savedKey);
        prefsEditor.apply();
    }

    /**
     * "Exit" stores savedKey 0; like 4 this is not 3, so onBackPressed also stops showing the
     * dialog.
     */
    private void onDialogExitClicked(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        finish();
        savedKey = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putInt("key", savedKey);
        prefsEditor.apply();
    }

    /**
     * Callback of queryPurchasesAsync from onPurchasesUpdated. Skipped unless the response is OK
     * and the list is non-null; each listed purchase is passed to acknowledgePurchase for
     * consumption.
     */
    private void onPurchasesQueried(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (list != null) {
                Iterator iterator = list.iterator();
                // Equivalent to a plain while (iterator.hasNext()) loop; the break is the only
                // exit.
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Purchase purchase = (Purchase) iterator.next();
                    acknowledgePurchase(purchase);

                    // Overwritten on every pass, so after the loop it holds the first product id
                    // of the last purchase: for purchases with ids [x] then [y] it ends as "y".
                    // get(0) expects each purchase to list at least one id; an empty list would
                    // throw IndexOutOfBoundsException.
                    dietitianName = purchase.getSkus().get(0);
                }
            }
        }
    }

    /**
     * Completion of launchReviewFlow: a successful task sets reviewState 3, anything else 0, with
     * a toast in either case; the value is stored as "key1" before the activity finishes.
     */
    private void onReviewFlowFinished(Task task) {
        if (task.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();

        }

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putInt("key1", reviewState);
        prefsEditor.apply();

        finish();
    }

    /**
     * Completion of requestReviewFlow. On success the returned ReviewInfo starts the review UI and
     * onReviewFlowFinished handles its end; on failure "key1" is reset to 0 and the activity
     * finishes with no toast, so the next rate tap tries the review again.
     */
    private void startReviewFlow(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(this::onReviewFlowFinished);
        } else {
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Called from onCreate only while paymentCheckFlag is true. The ad unit id comes from a string
     * resource, and only onAdLoaded is overridden, so a load failure leaves interstitialAd null
     * and showInterstitialOrFinish simply finishes.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.full_screen_ad_unit_id), adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd o) {
                onInterstitialLoaded((InterstitialAd) o);
            }

            // Helper inside the load callback, not an override; it keeps the loaded ad and
            // registers the full-screen callbacks that decide when the activity closes.
            public void onInterstitialLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when the ad is dismissed.
                        AllCategories_1.startCountdown();
                        // When the ad is shown the activity is not finished up front; it closes
                        // here, after the user dismisses the ad, following the countdown restart
                        // in AllCategories_1.
                        finish();
                        // Dropping the reference means a shown ad is never shown a second time.
                        interstitialAd = null;
                        if (billingClient != null) {
                            billingClient.endConnection();
                            billingClient = null;
                        }

                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // If the ad cannot be shown, the reference is dropped and the activity
                        // finishes right away, so back navigation still ends the screen.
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
                // The InterstitialAd was loaded successfully
            }
        });
    }

    /**
     * The field is copied into a local before the null check; with an ad the activity finishes
     * later from the dismiss or failure callback, without one it finishes now.
     */
    private void showInterstitialOrFinish() {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.show(this);
        } else {
            finish();
        }
    }

    // Consumes a purchased item; the consume result resets the stored purchase flags.

    void acknowledgePurchase(Purchase purchase) {
        // Purchases in any other state, such as pending, are skipped and not consumed.
        // billingClient must be non-null here, otherwise consumeAsync throws a
        // NullPointerException.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            com.android.billingclient.api.ConsumeParams consumeParams = com.android.billingclient.api.ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // Bridges the library's consume listener to resetPurchaseFlags.
            com.android.billingclient.api.ConsumeResponseListener listener = (billingResult, purchaseToken) -> resetPurchaseFlags(billingResult, purchaseToken);
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    // Payments update listener

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // On OK the code first re-queries owned in-app purchases, which are consumed through
        // onPurchasesQueried, then resets the flag picked by billingRequestType, then finishes and
        // opens AllCategories, and last consumes the purchases delivered with this update.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The asynchronous query goes out before the flags below are reset; its results are
            // handled later in onPurchasesQueried.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(), (billingResult1, list) -> onPurchasesQueried(billingResult1, list));

            // Unlike resetPurchaseFlags, this branch also updates the in-memory field, so later
            // checks in this instance see false at once.
            if (billingRequestType == 2) {
                if (paymentCheckFlag) {

                    SharedPreferences.Editor payEditor = paymentPrefs.edit();
                    payEditor.putBoolean("check", false);
                    payEditor.apply();
                    paymentCheckFlag = false;
                }
            } else if (billingRequestType == 1) {
                // Example: with no "pro" stored, proUnlocked starts true, so a type 1 result
                // writes pro=false and clears the static flag for every instance.
                if (proUnlocked) {

                    SharedPreferences.Editor proEditor = unlockPrefs.edit();
                    proEditor.putBoolean("pro", false);
                    proEditor.apply();

                    proUnlocked = false;
                }
            } else if (billingRequestType == 3) {
                SharedPreferences.Editor chartEditor = dietChartPrefs.edit();
                chartEditor.putString("diet.chart", "");
                chartEditor.putString("info1", "");
                chartEditor.apply();

                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo1 = dietChartPrefs.getString("info1", "");
            } else if (billingRequestType == 4) {
                SharedPreferences.Editor dieteEditor = dietitianPrefs.edit();
                dieteEditor.putString("dietitian", dietitianName);
                dieteEditor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                dieteEditor.apply();

                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            // The screen closes and AllCategories opens before the consumption loop below;
            // acknowledgePurchase needs only the billing client, not a visible activity.
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));
            // A null purchases list is allowed and only skips the consumption.
            if (purchases != null) {
                for (Object o : purchases) {
                    Purchase p = (Purchase) o;
                    acknowledgePurchase(p);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // User canceled the purchase
            Log.d("z", "a");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The purchase is already owned by the user

            if (billingRequestType == 2) {
                // ITEM_ALREADY_OWNED resets the same flags as the OK branch but neither navigates
                // nor consumes anything. Response codes other than OK, USER_CANCELED and
                // ITEM_ALREADY_OWNED are ignored.
                if (paymentCheckFlag) {
                    SharedPreferences.Editor payEditor = paymentPrefs.edit();
                    payEditor.putBoolean("check", false);
                    payEditor.apply();
                    paymentCheckFlag = false;

                    //resetting shared preference to false

                }
            } else if (billingRequestType == 1) {
                if (proUnlocked) {

                    SharedPreferences.Editor proEditor = unlockPrefs.edit();
                    proEditor.putBoolean("pro", false);
                    proEditor.apply();

                    proUnlocked = false;

                }
            } else if (billingRequestType == 3) {
                SharedPreferences.Editor chartEditor = dietChartPrefs.edit();
                chartEditor.putString("diet.chart", "");
                chartEditor.putString("info1", "");
                chartEditor.apply();

                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietInfo1 = dietChartPrefs.getString("info1", "");
            } else if (billingRequestType == 4) {
                SharedPreferences.Editor dieteEditor = dietitianPrefs.edit();
                dieteEditor.putString("dietitian", dietitianName);
                dieteEditor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                dieteEditor.apply();

                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }


    /**
     * Builds the review dialog from review_dialog and wires its four buttons. The billing
     * connection and banner are released at the end whether or not building the dialog succeeded.
     */
    public void showExitDialog() {
        try {
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            // show() comes first because AlertDialog installs its own layout when it is first
            // shown; calling setContentView afterwards replaces that layout with review_dialog.
            alertDialog.show();

            alertDialog.setContentView(R.layout.review_dialog);
            // Back and outside taps cannot dismiss the dialog, so one of the four buttons must be
            // used.
            alertDialog.setCancelable(false);
            // The rate control is a LinearLayout and the other three are Buttons; if the layout
            // lacks an id, findViewById returns null and setting its listener throws, which the
            // catch below prints.
            LinearLayout rateButton = alertDialog.findViewById(R.id.rate);
            Button rateAltButton = alertDialog.findViewById(R.id.rateAlt);
            Button laterButton = alertDialog.findViewById(R.id.later);
            Button exitButton = alertDialog.findViewById(R.id.exit);

            rateButton.setOnClickListener(v -> onReviewDialogRateClicked(alertDialog, v));

            rateAltButton.setOnClickListener(v -> onReviewDialogRateAltClicked(alertDialog, v));

            laterButton.setOnClickListener(v -> onDialogLaterClicked(alertDialog, v));

            exitButton.setOnClickListener(v -> onDialogExitClicked(alertDialog, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This cleanup runs while the dialog is still on screen; the dialog's handlers only finish
        // the activity and write prefs, and they do not use the billing client.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    // Show app review dialog

    public void requestReviewInfo() {
        // Review flow is two-step and asynchronous: requestReviewFlow fetches a ReviewInfo, and
        // startReviewFlow runs on completion to launch the UI.
        ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> startReviewFlow(manager, task));
    }

    // Clears the stored dietitian order details when returning from request 1.

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled; it blanks both dietitian strings and reads them back as
        // empty strings, and every other result is ignored.
        if (requestCode == 1) {
            SharedPreferences.Editor dieteEditor = dietitianPrefs.edit();
            dieteEditor.putString("dietitian", "");
            dieteEditor.putString("info", "");
            dieteEditor.apply();

            dietitianName = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }

    //Code will execute when back button is pressed.

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen is decided here. Example:
        // savedKey 0, secondsLeft 0 and a loaded ad shows the ad and finishes on its dismissal;
        // secondsLeft 5 finishes at once.
        if (savedKey == 3) {
            showExitDialog();
        } else {
            // When secondsLeft is not 0, the screen closes without an ad.
            if (AllCategories_1.secondsLeft == 0) {
                showInterstitialOrFinish();
            } else {
                finish();
            }
        }
        // Runs after the branch above on every path, including while the exit dialog is still
        // open.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    // This activity will execute when activity is first creates.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercises_for_lats);
        headerText = getString(R.string.exercises_for_lats_header);
        // getExtras() returns null when the launching intent carries no extras, which would throw
        // here, so every launch of this activity must put the "content" extra; an intent with
        // other extras but no "content" yields page 0.
        contentType = getIntent().getExtras().getInt("content");


        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // A missing "check" key counts as true, so ads load until some code stores false.
        paymentCheckFlag = paymentPrefs.getBoolean("check", true);

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedKey = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);

        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag", 0);

        proBadgeImage = findViewById(R.id.proBadgeImage);
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Static field: loading it here also changes the value seen by any other instance of this
        // activity.
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        // An empty handler is attached to the badge, so tapping it does nothing.
        proBadgeImage.setOnClickListener(v -> noOpClick(v));

        importantMsgImage = findViewById(R.id.backImageView);
        // This listener is replaced further down, where the same back view gets goBack; both call
        // onBackPressed.
        importantMsgImage.setOnClickListener(v -> onBackIconClicked(v));


        titleText = findViewById(R.id.titleTextView);
        // Rows follow a fixed pattern: row k shows exerciseImage k with exerciseLabel k and
        // exerciseLabel k+17 (17 images, 34 labels, 17 rows), which the page cases below rely on.
        exerciseImage1 = (ImageView) findViewById(R.id.exerciseImage1);
        exerciseImage2 = (ImageView) findViewById(R.id.exerciseImage2);
        exerciseImage3 = (ImageView) findViewById(R.id.exerciseImage3);
        exerciseImage4 = (ImageView) findViewById(R.id.exerciseImage4);
        exerciseImage5 = (ImageView) findViewById(R.id.exerciseImage5);
        exerciseImage6 = (ImageView) findViewById(R.id.exerciseImage6);
        exerciseImage7 = (ImageView) findViewById(R.id.exerciseImage7);
        exerciseImage8 = (ImageView) findViewById(R.id.exerciseImage8);
        exerciseImage9 = (ImageView) findViewById(R.id.exerciseImage9);
        exerciseImage10 = (ImageView) findViewById(R.id.exerciseImage10);
        exerciseImage11 = (ImageView) findViewById(R.id.exerciseImage11);
        exerciseImage12 = (ImageView) findViewById(R.id.exerciseImage12);
        exerciseImage13 = (ImageView) findViewById(R.id.exerciseImage13);
        exerciseImage14 = (ImageView) findViewById(R.id.exerciseImage14);
        exerciseImage15 = (ImageView) findViewById(R.id.exerciseImage15);
        exerciseImage16 = (ImageView) findViewById(R.id.exerciseImage16);
        exerciseImage17 = (ImageView) findViewById(R.id.exerciseImage17);
        exerciseLabel1 = (TextView) findViewById(R.id.exerciseLabel1);
        exerciseLabel2 = (TextView) findViewById(R.id.exerciseLabel2);
        exerciseLabel3 = (TextView) findViewById(R.id.exerciseLabel3);
        exerciseLabel4 = (TextView) findViewById(R.id.exerciseLabel4);
        exerciseLabel5 = (TextView) findViewById(R.id.exerciseLabel5);
        exerciseLabel6 = (TextView) findViewById(R.id.exerciseLabel6);
        exerciseLabel7 = (TextView) findViewById(R.id.exerciseLabel7);
        exerciseLabel8 = (TextView) findViewById(R.id.exerciseLabel8);
        exerciseLabel9 = (TextView) findViewById(R.id.exerciseLabel9);
        exerciseLabel10 = (TextView) findViewById(R.id.exerciseLabel10);
        exerciseLabel11 = (TextView) findViewById(R.id.exerciseLabel11);
        exerciseLabel12 = (TextView) findViewById(R.id.exerciseLabel12);
        exerciseLabel13 = (TextView) findViewById(R.id.exerciseLabel13);
        exerciseLabel14 = (TextView) findViewById(R.id.exerciseLabel14);
        exerciseLabel15 = (TextView) findViewById(R.id.exerciseLabel15);
        exerciseLabel16 = (TextView) findViewById(R.id.exerciseLabel16);
        exerciseLabel17 = (TextView) findViewById(R.id.exerciseLabel17);
        exerciseLabel18 = (TextView) findViewById(R.id.exerciseLabel18);
        exerciseLabel19 = (TextView) findViewById(R.id.exerciseLabel19);
        exerciseLabel20 = (TextView) findViewById(R.id.exerciseLabel20);
        exerciseLabel21 = (TextView) findViewById(R.id.exerciseLabel21);
        exerciseLabel22 = (TextView) findViewById(R.id.exerciseLabel22);
        exerciseLabel23 = (TextView) findViewById(R.id.exerciseLabel23);
        exerciseLabel24 = (TextView) findViewById(R.id.exerciseLabel24);
        exerciseLabel25 = (TextView) findViewById(R.id.exerciseLabel25);
        exerciseLabel26 = (TextView) findViewById(R.id.exerciseLabel26);
        exerciseLabel27 = (TextView) findViewById(R.id.exerciseLabel27);
        exerciseLabel28 = (TextView) findViewById(R.id.exerciseLabel28);
        exerciseLabel29 = (TextView) findViewById(R.id.exerciseLabel29);
        exerciseLabel30 = (TextView) findViewById(R.id.exerciseLabel30);
        exerciseLabel31 = (TextView) findViewById(R.id.exerciseLabel31);
        exerciseLabel32 = (TextView) findViewById(R.id.exerciseLabel32);
        exerciseLabel33 = (TextView) findViewById(R.id.exerciseLabel33);
        exerciseLabel34 = (TextView) findViewById(R.id.exerciseLabel34);

        exerciseRow1 = (LinearLayout) findViewById(R.id.exerciseRow1);
        exerciseRow2 = (LinearLayout) findViewById(R.id.exerciseRow2);
        exerciseRow3 = (LinearLayout) findViewById(R.id.exerciseRow3);
        exerciseRow4 = (LinearLayout) findViewById(R.id.exerciseRow4);
        exerciseRow5 = (LinearLayout) findViewById(R.id.exerciseRow5);
        exerciseRow6 = (LinearLayout) findViewById(R.id.exerciseRow6);
        exerciseRow7 = (LinearLayout) findViewById(R.id.exerciseRow7);
        exerciseRow8 = (LinearLayout) findViewById(R.id.exerciseRow8);
        exerciseRow9 = (LinearLayout) findViewById(R.id.exerciseRow9);
        exerciseRow10 = (LinearLayout) findViewById(R.id.exerciseRow10);
        exerciseRow11 = (LinearLayout) findViewById(R.id.exerciseRow11);
        exerciseRow12 = (LinearLayout) findViewById(R.id.exerciseRow12);
        exerciseRow13 = (LinearLayout) findViewById(R.id.exerciseRow13);
        exerciseRow14 = (LinearLayout) findViewById(R.id.exerciseRow14);
        exerciseRow15 = (LinearLayout) findViewById(R.id.exerciseRow15);
        exerciseRow16 = (LinearLayout) findViewById(R.id.exerciseRow16);
        exerciseRow17 = (LinearLayout) findViewById(R.id.exerciseRow17);


        // Both dietitian keys default to an empty string when nothing has been stored yet.
        dietitianPrefs = getSharedPreferences("sharedData", MODE_PRIVATE);
        dietitianName = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");

        // Same "sharedData" file as dietitianPrefs; only the keys read differ.
        dietChartPrefs = getSharedPreferences("sharedData", MODE_PRIVATE);
        dietChart = dietChartPrefs.getString("diet.chart", "");
        dietInfo1 = dietChartPrefs.getString("info1", "");

        // Buttons
        View dayThreeHeaderLayout = findViewById(R.id.full_button_item_2);
        View moreMealsHeaderLayout = findViewById(R.id.full_button_item_3);
        // Buttons are looked up inside two included layouts, with the ids a and b in the first and
        // a2 and b2 in the second, so each lookup must use the matching parent view.
        contactDieticianButton1 = (Button) dayThreeHeaderLayout.findViewById(R.id.full_button_a);
        contactDieticianButton2 = (Button) dayThreeHeaderLayout.findViewById(R.id.full_button_b);
        contactDieticianButton3 = (Button) moreMealsHeaderLayout.findViewById(R.id.full_button_a2);
        contactDieticianButton4 = (Button) moreMealsHeaderLayout.findViewById(R.id.full_button_b2);

        contactDieticianButton1.setOnClickListener(v -> openContactDieticianOne(v));

        contactDieticianButton2.setOnClickListener(v -> openContactDieticianTwo(v));

        contactDieticianButton3.setOnClickListener(v -> openContactDieticianOneAlt(v));

        contactDieticianButton4.setOnClickListener(v -> openProFeatures(v));
        // Overrides the listener set on this same view earlier in this method; a view keeps only
        // its last click listener.
        findViewById(R.id.backImageView).setOnClickListener(v -> goBack(v));
        findViewById(R.id.aboutUsTextButtonView).setOnClickListener(v -> openAboutUs(v));

        // Both promo layouts start hidden; promoLayoutB is also handed to the banner helper below.
        promoLayoutA = findViewById(R.id.promo_move_down);
        promoLayoutA.setVisibility(View.GONE);


        promoLayoutB = findViewById(R.id.promo_stay_same);
        promoLayoutB.setVisibility(View.GONE);

        // Both branches of the payment check that follows hide the badge too, so it ends hidden
        // whatever adFlag is.
        if (adFlag == 3) {
            proBadgeImage.setVisibility(View.GONE);
        }

        if (paymentCheckFlag) {
            // The banner container and the interstitial are set up only while the stored payment
            // check is true; otherwise interstitialAd stays null and no banner is loaded.
            adContainer = findViewById(R.id.content_frame);
            AdBannerHelper.loadBanner(this, adContainer, promoLayoutB);
            loadInterstitialAd();

            proBadgeImage.setVisibility(View.GONE);
        } else {
            proBadgeImage.setVisibility(View.GONE);
        }

        prevLinkView = findViewById(R.id.prevLinkView);
        nextLinkView = findViewById(R.id.nextLinkView);


        // Each case sets the title, fills rows 1 to n with string pairs and images, hides rows n+1
        // to 17 and wires the neighbour links. To add an exercise to a page, fill label k, label
        // k+17 and image k for the next row k and remove that row from the hidden list.
        switch (contentType) {
            case 0: {

                // Page 0 fills 12 rows and hides rows 13 to 17.
                titleText.setText("Exercises for Lats - Pullup Bar");

                // Strings go in pairs per row: odd-numbered strings to label k, even ones to label
                // k+17; row 3, for example, gets lats_pullup_5 in exerciseLabel3 and lats_pullup_6
                // in exerciseLabel20.
                exerciseLabel1.setText(getResources().getString(R.string.lats_pullup_1));
                exerciseLabel18.setText(getResources().getString(R.string.lats_pullup_2));
                exerciseLabel2.setText(getResources().getString(R.string.lats_pullup_3));
                exerciseLabel19.setText(getResources().getString(R.string.lats_pullup_4));
                exerciseLabel3.setText(getResources().getString(R.string.lats_pullup_5));
                exerciseLabel20.setText(getResources().getString(R.string.lats_pullup_6));
                exerciseLabel4.setText(getResources().getString(R.string.lats_pullup_7));
                exerciseLabel21.setText(getResources().getString(R.string.lats_pullup_8));
                exerciseLabel5.setText(getResources().getString(R.string.lats_pullup_9));
                exerciseLabel22.setText(getResources().getString(R.string.lats_pullup_10));

                exerciseLabel6.setText(getResources().getString(R.string.lats_pullup_11));
                exerciseLabel23.setText(getResources().getString(R.string.lats_pullup_12));
                exerciseLabel7.setText(getResources().getString(R.string.lats_pullup_13));
                exerciseLabel24.setText(getResources().getString(R.string.lats_pullup_14));
                exerciseLabel8.setText(getResources().getString(R.string.lats_pullup_15));
                exerciseLabel25.setText(getResources().getString(R.string.lats_pullup_16));
                exerciseLabel9.setText(getResources().getString(R.string.lats_pullup_17));
                exerciseLabel26.setText(getResources().getString(R.string.lats_pullup_18));
                exerciseLabel10.setText(getResources().getString(R.string.lats_pullup_19));
                exerciseLabel27.setText(getResources().getString(R.string.lats_pullup_20));
                exerciseLabel11.setText(getResources().getString(R.string.lats_pullup_21));
                exerciseLabel28.setText(getResources().getString(R.string.lats_pullup_22));
                exerciseLabel12.setText(getResources().getString(R.string.lats_pullup_23));
                exerciseLabel29.setText(getResources().getString(R.string.lats_pullup_24));

                // Only odd-numbered drawables are used for this page, one per filled row.
                exerciseImage1.setBackgroundResource(R.drawable.exercise001);
                exerciseImage2.setBackgroundResource(R.drawable.exercise003);
                exerciseImage3.setBackgroundResource(R.drawable.exercise005);
                exerciseImage4.setBackgroundResource(R.drawable.exercise007);
                exerciseImage5.setBackgroundResource(R.drawable.exercise009);
                exerciseImage6.setBackgroundResource(R.drawable.exercise011);
                exerciseImage7.setBackgroundResource(R.drawable.exercise013);
                exerciseImage8.setBackgroundResource(R.drawable.exercise015);
                exerciseImage9.setBackgroundResource(R.drawable.exercise017);
                exerciseImage10.setBackgroundResource(R.drawable.exercise019);
                exerciseImage11.setBackgroundResource(R.drawable.exercise021);
                exerciseImage12.setBackgroundResource(R.drawable.exercise023);


                exerciseRow13.setVisibility(View.GONE);
                exerciseRow14.setVisibility(View.GONE);
                exerciseRow15.setVisibility(View.GONE);
                exerciseRow16.setVisibility(View.GONE);
                exerciseRow17.setVisibility(View.GONE);

                // The first page has no previous page; INVISIBLE keeps the link's space in the
                // layout, where GONE would let neighbouring views shift.
                prevLinkView.setVisibility(View.INVISIBLE);
                nextLinkView.setOnClickListener(v -> reopenWithContentOneAlt(v));


                break;


            }


            case 1: {

                // Page 1 fills 5 rows and hides rows 6 to 17.
                titleText.setText("Exercises for Lats - Rope");


                exerciseLabel1.setText(getResources().getString(R.string.lats_rope_1));
                exerciseLabel18.setText(getResources().getString(R.string.lats_rope_2));
                exerciseLabel2.setText(getResources().getString(R.string.lats_rope_3));
                exerciseLabel19.setText(getResources().getString(R.string.lats_rope_4));
                exerciseLabel3.setText(getResources().getString(R.string.lats_rope_5));
                exerciseLabel20.setText(getResources().getString(R.string.lats_rope_6));
                exerciseLabel4.setText(getResources().getString(R.string.lats_rope_7));
                exerciseLabel21.setText(getResources().getString(R.string.lats_rope_8));
                exerciseLabel5.setText(getResources().getString(R.string.lats_rope_9));
                exerciseLabel22.setText(getResources().getString(R.string.lats_rope_10));


                exerciseImage1.setBackgroundResource(R.drawable.exercise040);
                exerciseImage2.setBackgroundResource(R.drawable.exercise042);
                exerciseImage3.setBackgroundResource(R.drawable.exercise044);
                exerciseImage4.setBackgroundResource(R.drawable.exercise046);
                exerciseImage5.setBackgroundResource(R.drawable.exercise048);


                exerciseRow6.setVisibility(View.GONE);
                exerciseRow7.setVisibility(View.GONE);
                exerciseRow8.setVisibility(View.GONE);
                exerciseRow9.setVisibility(View.GONE);
                exerciseRow10.setVisibility(View.GONE);
                exerciseRow11.setVisibility(View.GONE);
                exerciseRow12.setVisibility(View.GONE);
                exerciseRow13.setVisibility(View.GONE);
                exerciseRow14.setVisibility(View.GONE);
                exerciseRow15.setVisibility(View.GONE);
                exerciseRow16.setVisibility(View.GONE);
                exerciseRow17.setVisibility(View.GONE);

                // Links go to pages 0 and 2 through new instances; this instance finishes in the
                // handler.
                prevLinkView.setOnClickListener(v -> reopenWithContentZero(v));
                nextLinkView.setOnClickListener(v -> reopenWithContentTwo(v));


                break;

            }
            case 2: {


                // Page 2 fills 7 rows and hides rows 8 to 17.
                titleText.setText("Exercises for Lats - Cable");

                exerciseLabel1.setText(getResources().getString(R.string.lats_cable_1));
                exerciseLabel18.setText(getResources().getString(R.string.lats_cable_2));
                exerciseLabel2.setText(getResources().getString(R.string.lats_cable_3));
                exerciseLabel19.setText(getResources().getString(R.string.lats_cable_4));
                exerciseLabel3.setText(getResources().getString(R.string.lats_cable_5));
                exerciseLabel20.setText(getResources().getString(R.string.lats_cable_6));
                exerciseLabel4.setText(getResources().getString(R.string.lats_cable_7));
                exerciseLabel21.setText(getResources().getString(R.string.lats_cable_8));
                exerciseLabel5.setText(getResources().getString(R.string.lats_cable_9));
                exerciseLabel22.setText(getResources().getString(R.string.lats_cable_10));

                exerciseLabel6.setText(getResources().getString(R.string.lats_cable_11));
                exerciseLabel23.setText(getResources().getString(R.string.lats_cable_12));
                exerciseLabel7.setText(getResources().getString(R.string.lats_cable_13));
                exerciseLabel24.setText(getResources().getString(R.string.lats_cable_14));

                exerciseImage1.setBackgroundResource(R.drawable.exercise059);
                exerciseImage2.setBackgroundResource(R.drawable.exercise061);
                exerciseImage3.setBackgroundResource(R.drawable.exercise063);
                exerciseImage4.setBackgroundResource(R.drawable.exercise065);
                exerciseImage5.setBackgroundResource(R.drawable.exercise067);
                exerciseImage6.setBackgroundResource(R.drawable.exercise069);
                exerciseImage7.setBackgroundResource(R.drawable.exercise071);

                exerciseRow8.setVisibility(View.GONE);
                exerciseRow9.setVisibility(View.GONE);
                exerciseRow10.setVisibility(View.GONE);
                exerciseRow11.setVisibility(View.GONE);
                exerciseRow12.setVisibility(View.GONE);
                exerciseRow13.setVisibility(View.GONE);
                exerciseRow14.setVisibility(View.GONE);
                exerciseRow15.setVisibility(View.GONE);
                exerciseRow16.setVisibility(View.GONE);
                exerciseRow17.setVisibility(View.GONE);

                prevLinkView.setOnClickListener(v -> reopenWithContentOne(v));
                nextLinkView.setOnClickListener(v -> reopenWithContentThree(v));


                break;


            }

            case 3: {


                // Page 3 fills 9 rows and hides rows 10 to 17.
                titleText.setText("Exercises for Lats - Machine");


                exerciseLabel1.setText(getResources().getString(R.string.lats_machine_1));
                exerciseLabel18.setText(getResources().getString(R.string.lats_machine_2));
                exerciseLabel2.setText(getResources().getString(R.string.lats_machine_3));
                exerciseLabel19.setText(getResources().getString(R.string.lats_machine_4));
                exerciseLabel3.setText(getResources().getString(R.string.lats_machine_5));
                exerciseLabel20.setText(getResources().getString(R.string.lats_machine_6));
                exerciseLabel4.setText(getResources().getString(R.string.lats_machine_7));
                exerciseLabel21.setText(getResources().getString(R.string.lats_machine_8));
                exerciseLabel5.setText(getResources().getString(R.string.lats_machine_9));
                exerciseLabel22.setText(getResources().getString(R.string.lats_machine_10));

                exerciseLabel6.setText(getResources().getString(R.string.lats_machine_11));
                exerciseLabel23.setText(getResources().getString(R.string.lats_machine_12));
                exerciseLabel7.setText(getResources().getString(R.string.lats_machine_13));
                exerciseLabel24.setText(getResources().getString(R.string.lats_machine_14));
                exerciseLabel8.setText(getResources().getString(R.string.lats_machine_15));
                exerciseLabel25.setText(getResources().getString(R.string.lats_machine_16));
                exerciseLabel9.setText(getResources().getString(R.string.lats_machine_17));
                exerciseLabel26.setText(getResources().getString(R.string.lats_machine_18));

                // Drawable numbers here are not evenly spaced; each image k simply takes the next
                // listed resource.
                exerciseImage1.setBackgroundResource(R.drawable.exercise072);
                exerciseImage2.setBackgroundResource(R.drawable.exercise076);
                exerciseImage3.setBackgroundResource(R.drawable.exercise077);
                exerciseImage4.setBackgroundResource(R.drawable.exercise078);
                exerciseImage5.setBackgroundResource(R.drawable.exercise079);
                exerciseImage6.setBackgroundResource(R.drawable.exercise081);
                exerciseImage7.setBackgroundResource(R.drawable.exercise083);
                exerciseImage8.setBackgroundResource(R.drawable.exercise085);
                exerciseImage9.setBackgroundResource(R.drawable.exercise087);


                exerciseRow10.setVisibility(View.GONE);
                exerciseRow11.setVisibility(View.GONE);
                exerciseRow12.setVisibility(View.GONE);
                exerciseRow13.setVisibility(View.GONE);
                exerciseRow14.setVisibility(View.GONE);
                exerciseRow15.setVisibility(View.GONE);
                exerciseRow16.setVisibility(View.GONE);
                exerciseRow17.setVisibility(View.GONE);

                prevLinkView.setOnClickListener(v -> reopenWithContentTwoAlt(v));
                nextLinkView.setOnClickListener(v -> reopenWithContentFour(v));


                break;


            }

            case 4: {


                // Page 4 fills 6 rows and hides rows 7 to 17.
                titleText.setText("Exercises for Lats - Stretching");

                exerciseLabel1.setText(getResources().getString(R.string.lats_stretching_1));
                exerciseLabel18.setText(getResources().getString(R.string.lats_stretching_2));
                exerciseLabel2.setText(getResources().getString(R.string.lats_stretching_3));
                exerciseLabel19.setText(getResources().getString(R.string.lats_stretching_4));
                exerciseLabel3.setText(getResources().getString(R.string.lats_stretching_5));
                exerciseLabel20.setText(getResources().getString(R.string.lats_stretching_6));
                exerciseLabel4.setText(getResources().getString(R.string.lats_stretching_7));
                exerciseLabel21.setText(getResources().getString(R.string.lats_stretching_8));
                exerciseLabel5.setText(getResources().getString(R.string.lats_stretching_9));
                exerciseLabel22.setText(getResources().getString(R.string.lats_stretching_10));


                exerciseLabel6.setText(getResources().getString(R.string.lats_stretching_11));
                exerciseLabel23.setText(getResources().getString(R.string.lats_stretching_12));

                exerciseImage1.setBackgroundResource(R.drawable.exercise088);
                exerciseImage2.setBackgroundResource(R.drawable.exercise092);
                exerciseImage3.setBackgroundResource(R.drawable.exercise093);
                exerciseImage4.setBackgroundResource(R.drawable.exercise094);
                exerciseImage5.setBackgroundResource(R.drawable.exercise095);
                exerciseImage6.setBackgroundResource(R.drawable.exercise097);


                exerciseRow7.setVisibility(View.GONE);
                exerciseRow8.setVisibility(View.GONE);
                exerciseRow9.setVisibility(View.GONE);
                exerciseRow10.setVisibility(View.GONE);
                exerciseRow11.setVisibility(View.GONE);
                exerciseRow12.setVisibility(View.GONE);
                exerciseRow13.setVisibility(View.GONE);
                exerciseRow14.setVisibility(View.GONE);
                exerciseRow15.setVisibility(View.GONE);
                exerciseRow16.setVisibility(View.GONE);
                exerciseRow17.setVisibility(View.GONE);

                prevLinkView.setOnClickListener(v -> reopenWithContentThreeAlt(v));

                nextLinkView.setOnClickListener(v -> reopenWithContentFive(v));

                break;

            }

            case 5: {

                // Page 5 fills 5 rows and hides rows 6 to 17, using named drawables instead of
                // numbered ones.
                titleText.setText("Other Exercises for Lats");


                exerciseLabel1.setText(getResources().getString(R.string.lats_other_1));
                exerciseLabel18.setText(getResources().getString(R.string.lats_other_2));
                exerciseLabel2.setText(getResources().getString(R.string.lats_other_3));
                exerciseLabel19.setText(getResources().getString(R.string.lats_other_4));
                exerciseLabel3.setText(getResources().getString(R.string.lats_other_5));
                exerciseLabel20.setText(getResources().getString(R.string.lats_other_6));
                exerciseLabel4.setText(getResources().getString(R.string.lats_other_7));
                exerciseLabel21.setText(getResources().getString(R.string.lats_other_8));
                exerciseLabel5.setText(getResources().getString(R.string.lats_other_9));
                exerciseLabel22.setText(getResources().getString(R.string.lats_other_10));


                exerciseImage1.setBackgroundResource(R.drawable.swings_kettlebell_lats);
                exerciseImage2.setBackgroundResource(R.drawable.barbell_deadlift);
                exerciseImage3.setBackgroundResource(R.drawable.dumbbell_shrugs);
                exerciseImage4.setBackgroundResource(R.drawable.bent_over_lateral_raise);
                exerciseImage5.setBackgroundResource(R.drawable.isolateral_bent_over_row);


                exerciseRow6.setVisibility(View.GONE);
                exerciseRow7.setVisibility(View.GONE);
                exerciseRow8.setVisibility(View.GONE);
                exerciseRow9.setVisibility(View.GONE);
                exerciseRow10.setVisibility(View.GONE);
                exerciseRow11.setVisibility(View.GONE);
                exerciseRow12.setVisibility(View.GONE);
                exerciseRow13.setVisibility(View.GONE);
                exerciseRow14.setVisibility(View.GONE);
                exerciseRow15.setVisibility(View.GONE);
                exerciseRow16.setVisibility(View.GONE);
                exerciseRow17.setVisibility(View.GONE);

                // Previous link goes back to page 4.
                prevLinkView.setOnClickListener(v -> reopenWithContentFourAlt(v));
                // The last page has no next page. This case has no break because it is the final
                // one and falls out of the switch; a case added after it would need a break here.
                nextLinkView.setVisibility(View.INVISIBLE);


            }

        }


    }

    @Override
    protected void onDestroy() {
        // Removing each background with resource 0 stops the image views from holding the exercise
        // drawables once the activity is gone; all 17 are cleared, including those on hidden rows.
        super.onDestroy();

        exerciseImage1.setBackgroundResource(0);
        exerciseImage2.setBackgroundResource(0);
        exerciseImage3.setBackgroundResource(0);
        exerciseImage4.setBackgroundResource(0);
        exerciseImage5.setBackgroundResource(0);
        exerciseImage6.setBackgroundResource(0);
        exerciseImage7.setBackgroundResource(0);
        exerciseImage8.setBackgroundResource(0);
        exerciseImage9.setBackgroundResource(0);
        exerciseImage10.setBackgroundResource(0);
        exerciseImage11.setBackgroundResource(0);
        exerciseImage12.setBackgroundResource(0);
        exerciseImage13.setBackgroundResource(0);
        exerciseImage14.setBackgroundResource(0);
        exerciseImage15.setBackgroundResource(0);
        exerciseImage16.setBackgroundResource(0);
        exerciseImage17.setBackgroundResource(0);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Re-reads the payment, key and ad flags each time the screen starts, so changes stored
        // while it was stopped affect later back handling; the ads loaded in onCreate are not
        // reloaded here.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheckFlag = paymentPrefs.getBoolean("check", true);


        // keyPrefs opens the same "MyPref" file that myPrefs uses, and savedKey is refreshed from
        // it.
        keyPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedKey = keyPrefs.getInt("key", 0);

        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag", 0);
    }
}
