/*
 * An Android screen that shows one of ten chest-exercise categories, chosen by the int "content"
 * extra (0 to 9), by filling one shared layout's text and image views from string and drawable
 * resources and hiding the sections a category does not use. The "previous" and "next" links
 * relaunch this same activity with a neighbouring content value, finish the current one, and
 * usually end the billing connection and destroy the banner on the way. Ads (a banner through
 * AdLoadTask, plus an interstitial) load only while the "check" preference is still true. The back
 * press opens an exit/rating dialog when savedKey is 3, shows the interstitial when the
 * AllCategories_1 countdown reads zero, or just finishes. Billing callbacks switch on purchaseType
 * to rewrite preference flags and consume purchased items, and the state they share lives in
 * several SharedPreferences files plus the static proUnlocked.
 */
package com.example.main.protein.BodyBuildingDietPlan;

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

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * The activity is its own PurchasesUpdatedListener, so onPurchasesUpdated receives billing results
 * directly. Most fields below are view references filled in onCreate, or cached copies of
 * preference values that later handlers both read and rewrite.
 */
public class ExercisesforChest extends Activity implements PurchasesUpdatedListener {


    /**
     * Hidden in both branches of the paymentChecked test in onCreate, and also when adFlag is 3.
     * Its click listener is doNothing, so a tap has no effect.
     */
    ImageView removeAdsImage;
    /**
     * Cached copy of "check" in the "payment" preferences, which defaults to true when absent.
     * While it is true, onCreate starts the banner task and the interstitial load. A purchase
     * result with purchaseType 2 writes false. onStart reloads it every time the screen becomes
     * visible.
     */
    Boolean paymentChecked;
    /**
     * Cached "key" from the MyPref preferences. onBackPressed opens the exit dialog only when this
     * is 3. The dialog handlers persist 4 (exit confirmed or store page opened) or 0 (cancel), and
     * neither value reopens the dialog.
     */
    int savedKey;
    /**
     * Selects the preference change made by onPurchasesUpdated and onConsumeResult. 1 clears
     * "pro", 2 clears "check", 3 blanks the diet chart strings, and 4 stores the consultation id
     * and message. Any other value, including the default 0, changes no preference.
     */
    int purchaseType;
    /**
     * Used for consume and query calls. Several exit paths call endConnection and then set it to
     * null, and the null checks make any later release a no-op.
     */
    BillingClient billingClient;
    /**
     * Static, so one value is shared by every instance of this activity and can be read from other
     * classes. It is loaded from "pro" with a default of true and set to false by the purchaseType
     * 1 branch in onPurchasesUpdated.
     */
    public static boolean proUnlocked;
    /**
     * Handle to the MyPref file. The dialog and review handlers fetch it again before each write,
     * so they do not depend on onCreate having run.
     */
    SharedPreferences myPrefs;
    /**
     * Null until the load callback stores an ad. Dismissal or a failed show resets it to null, and
     * showInterstitialOrFinish then falls back to a plain finish.
     */
    InterstitialAd interstitialAd;
    /**
     * Assigned in AdLoadTask.onPostExecute, not in onCreate.
     */
    FrameLayout adContainer;
    /**
     * Cached "diet.chart" and "info1" strings. The purchaseType 3 branches blank both, then read
     * them back, so both fields end up empty.
     */
    String dietChart;
    String dietInfo;
    SharedPreferences dietPrefs;
    /**
     * Value of "flag" in the Ads preferences, default 0. Only the value 3 is tested, and it hides
     * removeAdsImage.
     */
    int adFlag;
    SharedPreferences adsPrefs;
    SharedPreferences paymentPrefs;
    /**
     * Separate MyPref handle used only by onStart to reload savedKey.
     */
    SharedPreferences myPrefs1OnStart;
    SharedPreferences unlockPrefs;
    /**
     * Cached "key1" from MyPref. 0 routes both rate buttons to the in-app review flow, and any
     * other value sends them to the store page. onReviewFlowComplete stores 3 on success and 0 on
     * failure, and onReviewRequested stores 0 when the request fails.
     */
    int reviewResult;
    String pageTitle;
    ImageView backImage;
    /**
     * Store page opened with an ACTION_VIEW intent by the rate handlers once reviewResult is no
     * longer 0.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.nutritionapp";
    TextView titleText;

    /**
     * Seventeen image slots. Each switch case sets backgrounds on the first N of them (N is 5 to
     * 17 depending on the category), and onDestroy clears all seventeen.
     */
    ImageView chestImage1;
    ImageView chestImage2;
    ImageView chestImage3;
    ImageView chestImage4;
    ImageView chestImage5;
    ImageView chestImage6;
    ImageView chestImage7;
    ImageView chestImage8;
    ImageView chestImage9;
    ImageView chestImage10;
    ImageView chestImage11;
    ImageView chestImage12;
    ImageView chestImage13;
    ImageView chestImage14;
    ImageView chestImage15;
    ImageView chestImage16;
    ImageView chestImage17;

    TextView introText;
    /**
     * actionTextOne acts as the "previous category" link and actionTextTwo as the "next" one. The
     * switch gives each of them a relaunch handler, or hides it at the two ends of the chain.
     */
    TextView actionTextOne;
    TextView actionTextTwo;
    /**
     * Points at the same preferences file as dietPrefs further down, so the "dietitian"/"info"
     * keys and the "diet.chart"/"info1" keys share one file.
     */
    SharedPreferences consultPrefs;
    /**
     * Loaded with a default of "". onQueryPurchasesResponse overwrites it with a purchase's first
     * SKU, and the purchaseType 4 branches write it back to "dietitian".
     */
    String dietitianId;
    String infoMessage;

    /**
     * Four heading views. Every case sets all four, each paired with tipOneText to tipFourText.
     */
    TextView exerciseOneTitle;
    TextView exerciseTwoTitle;
    TextView exerciseThreeTitle;
    TextView exerciseFourTitle;

    /**
     * Thirteen body texts. A category fills only as many as it has exercises, in order from the
     * first.
     */
    TextView exerciseOneText;
    TextView exerciseTwoText;
    TextView exerciseThreeText;
    TextView exerciseFourText;
    TextView exerciseFiveText;
    TextView exerciseSixText;
    TextView exerciseSevenText;
    TextView exerciseEightText;
    TextView exerciseNineText;
    TextView exerciseTenText;
    TextView exerciseElevenText;
    TextView exerciseTwelveText;
    TextView exerciseThirteenText;

    /**
     * Sixteen tip views. Tips one to four go with the four titles; from tip five on, exerciseNText
     * pairs with tip N+4. For example, exerciseOneText goes with tipFiveText and
     * exerciseTwelveText with tipSixteenText.
     */
    TextView tipOneText;
    TextView tipTwoText;
    TextView tipThreeText;
    TextView tipFourText;
    TextView tipFiveText;
    TextView tipSixText;
    TextView tipSevenText;
    TextView tipEightText;
    TextView tipNineText;
    TextView tipTenText;
    TextView tipElevenText;
    TextView tipTwelveText;
    TextView tipThirteenText;
    TextView tipFourteenText;
    TextView tipFifteenText;
    TextView tipSixteenText;

    /**
     * Seventeen section containers. A case hides the trailing ones it has no images for with GONE,
     * so they take no space.
     */
    LinearLayout sectionLayout1;
    LinearLayout sectionLayout2;
    LinearLayout sectionLayout3;
    LinearLayout sectionLayout4;
    LinearLayout sectionLayout5;
    LinearLayout sectionLayout6;
    LinearLayout sectionLayout7;
    LinearLayout sectionLayout8;
    LinearLayout sectionLayout9;
    LinearLayout sectionLayout10;
    LinearLayout sectionLayout11;
    LinearLayout sectionLayout12;
    LinearLayout sectionLayout13;
    LinearLayout sectionLayout14;
    LinearLayout sectionLayout15;
    LinearLayout sectionLayout16;
    LinearLayout sectionLayout17;

    /**
     * Found inside two included button groups. They open the dietitian contact page with a
     * consultation number, or the pro features page.
     */
    Button consultNoOneButton;
    Button consultNoTwoButton;
    Button consultAltButton;
    Button proFeaturesButton;
    /**
     * The "content" extra read in onCreate, which drives the switch. Values outside 0 to 9 match
     * no case.
     */
    int contentType;
    /**
     * Both are set to GONE in onCreate; only bannerLayoutTwo is then passed to
     * AdBannerHelper.loadBanner.
     */
    LinearLayout bannerLayoutOne;
    LinearLayout bannerLayoutTwo;
    /**
     * Callback of consumeAsync in acknowledgePurchase. It logs the library's debug message, and
     * only when the response code is 0 (OK) it repeats the preference change that
     * onPurchasesUpdated makes for the current purchaseType. For types 1 and 2, the write happens
     * only while the cached flag is still true.
     */
    private void onConsumeResult(BillingResult billingResult, String token) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            int type = this.purchaseType;
            SharedPreferences.Editor editor;
            // Example: paymentChecked is true and purchaseType is 2. "check" becomes false, so the
            // next onCreate or onStart reads false and skips loading ads.
            if (type == 2) {
                if (this.paymentChecked) {
                    editor = this.paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (type == 1) {
                if (proUnlocked) {
                    editor = this.unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            } else if (type == 3) {
                // Blanks both diet strings and reads them back. Both cached fields end as ""
                // because the values were just written.
                editor = this.dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
                this.dietChart = this.dietPrefs.getString("diet.chart", "");
                this.dietInfo = this.dietPrefs.getString("info1", "");
            } else if (type == 4) {
                // Persists whatever dietitianId holds at this moment, possibly the SKU set by
                // onQueryPurchasesResponse, together with a fixed instruction text. Both are then
                // read back into the cached fields.
                editor = this.consultPrefs.edit();
                editor.putString("dietitian", this.dietitianId);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                this.dietitianId = this.consultPrefs.getString("dietitian", " ");
                this.infoMessage = this.consultPrefs.getString("info", " ");
            }

        }

    }
    /**
     * Click target for removeAdsImage; taps on that image are swallowed.
     */
    private static void doNothing(View v){
        //do nothing
    }
    /**
     * Sends a back-image tap through onBackPressed, so the dialog, interstitial and release logic
     * apply to it too.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Relaunch pattern used by the navigation links. It starts a fresh copy of this activity with
     * a new "content" value, then finishes this one so the back stack does not grow, and releases
     * billing and the banner. This one opens content 2 and is the "next" link of content 1.
     */
    private void openSectionTwo(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",2);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens content 1 (medicine ball); used as the "previous" link of content 2.
     */
    private void openSectionOne(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",1);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens content 3; used as the "next" link of content 2.
     */
    private void openSectionThree(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",3);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens content 2; used as the "previous" link of content 3.
     */
    private void openSectionTwoAlt(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",2);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens content 4; used as the "next" link of content 3.
     */
    private void openSectionFour(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",4);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens content 3; used as the "previous" link of content 4.
     */
    private void openSectionThreeAlt(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",3);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens content 5 (cable); used as the "next" link of content 4.
     */
    private void openSectionFive(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",5);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Opens content 4; used as the "previous" link of content 5.
     */
    private void openSectionFourAlt(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",4);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens content 6 (kettlebell); used as the "next" link of content 5.
     */
    private void openSectionSix(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",6);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Opens content 5; used as the "previous" link of content 6.
     */
    private void openSectionFiveAlt(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",5);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Records consultation number 1 under "orderConsultNo" in "orderConsultPref" (mode 0 is
     * MODE_PRIVATE) and opens Contact_Dietician_page. apply() updates the in-memory preferences at
     * once, so the new page reads 1 even before the disk write ends. This screen is not finished,
     * so back returns here.
     */
    private void openConsultOne(View view) {
        SharedPreferences.Editor editor = this.getSharedPreferences("orderConsultPref", 0).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        this.startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Opens content 7 (machine); used as the "next" link of content 6.
     */
    private void openSectionSeven(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",7);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens content 6; used as the "previous" link of content 7.
     */
    private void openSectionSixAlt(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",6);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Opens content 8 (stretching); used as the "next" link of content 7.
     */
    private void openSectionEight(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",8);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens content 7; used as the "previous" link of content 8.
     */
    private void openSectionSevenAlt(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",7);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens content 9, the last category; used as the "next" link of content 8.
     */
    private void openSectionNine(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",9);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens content 8; used as the "previous" link of content 9.
     */
    private void openSectionEightAlt(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",8);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Same as openConsultOne but records consultation number 2; wired to consultNoTwoButton.
     */
    private void openConsultTwo(View view) {
        SharedPreferences.Editor editor = this.getSharedPreferences("orderConsultPref", 0).edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        this.startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Records consultation number 1 from the second button group, consultAltButton.
     */
    private void openConsultOneAlt(View view) {
        SharedPreferences.Editor editor = this.getSharedPreferences("orderConsultPref", 0).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        this.startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    private void openProFeatures(View view) {
        this.startActivity(new Intent(this, All_Pro_Features.class));
    }

    /**
     * Listener for back_image registered later in onCreate; it also ends in onBackPressed.
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    private void openAboutUs(View view){
        this.startActivity(new Intent(this, Aboutus.class));
    }

    /**
     * Opens content 1; used as the "next" link of content 0, the first category.
     */
    private void openSectionOneAlt(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",1);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens content 0 (dumbbell); used as the "previous" link of content 1.
     */
    private void openSectionZero(View view) {
        Intent intent = new Intent(this.getApplicationContext(), ExercisesforChest.class);
        intent.putExtra("content",0);
        this.startActivity(intent);
        this.finish();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Result of the query in onPurchasesUpdated. It does nothing unless the code is 0 and the list
     * is non-null. For each purchase it starts a consume and stores the purchase's first SKU in
     * dietitianId, so with two purchases the second SKU remains. Consumes finish asynchronously,
     * so onConsumeResult may see the SKU left by the loop's last pass.
     */
    private void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                this.acknowledgePurchase(purchase);
                this.dietitianId = purchase.getSkus().get(0);
            }
        }

    }

    /**
     * Bound to the dialog's layout1. When reviewResult is 0, it asks for the in-app review and
     * dismisses the dialog. Otherwise it persists savedKey 4, closes the screen and opens the
     * store page.
     */
    private void onRateDialogRate(AlertDialog dialog, View view) {
            if (this.reviewResult == 0) {
                this.requestReview();
                dialog.dismiss();
            } else {
                this.savedKey = 4;
                dialog.dismiss();
                this.myPrefs = this.getSharedPreferences("MyPref", 0);
                SharedPreferences.Editor editor = this.myPrefs.edit();
                editor.putInt("key", this.savedKey);
                editor.apply();
                this.finish();
                // The store page is launched after finish(). finish() only schedules the close, so
                // this code still runs and the store intent still starts.
                Uri uri = Uri.parse(this.playStoreUrl);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                this.startActivity(intent);
            }
    }

    /**
     * Bound to button2 with the same logic as onRateDialogRate, so the layout tap and the button
     * behave alike.
     */
    private void onRateDialogConfirm(AlertDialog dialog, View view) {
            if (this.reviewResult == 0) {
                this.requestReview();
                dialog.dismiss();
            } else {
                this.savedKey = 4;
                dialog.dismiss();
                this.myPrefs = this.getSharedPreferences("MyPref", 0);
                SharedPreferences.Editor editor = this.myPrefs.edit();
                editor.putInt("key", this.savedKey);
                editor.apply();
                this.finish();
                Uri uri = Uri.parse(this.playStoreUrl);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                this.startActivity(intent);
            }
    }

    /**
     * Bound to button4; persists savedKey 4 and closes the screen. finish() does not return early,
     * so the preference write after it still happens.
     */
    private void onExitDialogConfirm(AlertDialog dialog, View view) {
            this.savedKey = 4;
            dialog.dismiss();
            this.finish();
            this.myPrefs = this.getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = this.myPrefs.edit();
            editor.putInt("key", this.savedKey);
            editor.apply();
    }

    /**
     * Bound to button6. It also closes the screen, but persists savedKey 0 rather than 4. Neither
     * value is 3, so a later back press here skips the dialog either way.
     */
    private void onExitDialogCancel(AlertDialog dialog, View view) {
            dialog.dismiss();
            this.finish();
            this.savedKey = 0;
            this.myPrefs = this.getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = this.myPrefs.edit();
            editor.putInt("key", this.savedKey);
            editor.apply();
    }

    /**
     * Runs when the launched review flow completes. Success stores 3 and shows a thanks toast;
     * failure stores 0 and a cancel toast. The value goes to "key1", then the screen finishes.
     * Example: after a success, reviewResult is 3, so the next rate tap takes the store-page path
     * instead.
     */
    private void onReviewFlowComplete(Task task) {
            if (task.isSuccessful()) {
                this.reviewResult = 3;
                Toast.makeText(this.getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
            } else {
                this.reviewResult = 0;
                Toast.makeText(this.getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
            }

            this.myPrefs = this.getSharedPreferences("MyPref", 0);
            SharedPreferences.Editor editor = this.myPrefs.edit();
            editor.putInt("key1", this.reviewResult);
            editor.apply();
            this.finish();
    }

    /**
     * Second step of requestReview. On success it takes the ReviewInfo from the task result and
     * launches the flow over this activity, and completion goes on to onReviewFlowComplete. On
     * failure it stores 0 and finishes without a toast.
     */
    private void onReviewRequested(ReviewManager manager, Task task) {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                Task flowTask = manager.launchReviewFlow(this, reviewInfo);
                flowTask.addOnCompleteListener((completedTask) -> {
                    onReviewFlowComplete(completedTask);
                });
            } else {
                this.reviewResult = 0;
                this.myPrefs = this.getSharedPreferences("MyPref", 0);
                this.myPrefs.edit().putInt("key1", this.reviewResult).apply();
                this.finish();
            }
    }

    /**
     * setContentView must come first, because every findViewById below looks inside that layout.
     * The method then reads the cached preference values, binds views and listeners, starts ads
     * when allowed, and fills the page for contentType.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercises_details);
        pageTitle = getString(R.string.exercises_for_chest_dumbbell);

        // The launching intent must carry extras, because getExtras() returns null when none were
        // added. If the bundle lacks the "content" key, getInt returns 0 and the dumbbell page
        // shows.
        Bundle bundle = getIntent().getExtras();
        contentType = bundle.getInt("content");

        // Seeds the ad and dialog decisions: "check" defaults to true, "key" and "key1" to 0, and
        // "flag" to 0 when nothing is stored yet.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedKey = myPrefs.getInt("key", 0);
        reviewResult = myPrefs.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads", Context.MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag", 0);

        removeAdsImage = findViewById(R.id.remove_ads_image);
        removeAdsImage.setOnClickListener(v -> doNothing(v));


        // "pro" defaults to true, so a fresh install starts with proUnlocked true until a type 1
        // purchase writes false.
        unlockPrefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        backImage = findViewById(R.id.back_image);
        backImage.setOnClickListener(v -> onBackClick(v));
        titleText = findViewById(R.id.title_text);
        chestImage1 = findViewById(R.id.chest_image1);
        chestImage2 = findViewById(R.id.chest_image2);
        chestImage3 = findViewById(R.id.chest_image3);
        chestImage4 = findViewById(R.id.chest_image4);
        chestImage5 = findViewById(R.id.chest_image5);
        chestImage6 = findViewById(R.id.chest_image6);
        chestImage7 = findViewById(R.id.chest_image7);
        chestImage8 = findViewById(R.id.chest_image8);
        chestImage9 = findViewById(R.id.chest_image9);
        chestImage10 = findViewById(R.id.chest_image10);
        chestImage11 = findViewById(R.id.chest_image11);
        chestImage12 = findViewById(R.id.chest_image12);
        chestImage13 = findViewById(R.id.chest_image13);
        chestImage14 = findViewById(R.id.chest_image14);
        chestImage15 = findViewById(R.id.chest_image15);
        chestImage16 = findViewById(R.id.chest_image16);
        chestImage17 = findViewById(R.id.chest_image17);

        introText = findViewById(R.id.intro_text);

        tipOneText = findViewById(R.id.tip1_text);
        tipTwoText = findViewById(R.id.tip2_text);
        tipThreeText = findViewById(R.id.tip3_text);
        tipFourText = findViewById(R.id.tip4_text);
        tipFiveText = findViewById(R.id.tip5_text);
        tipSixText = findViewById(R.id.tip6_text);
        tipSevenText = findViewById(R.id.tip7_text);
        tipEightText = findViewById(R.id.tip8_text);
        tipNineText = findViewById(R.id.tip9_text);
        tipTenText = findViewById(R.id.tip10_text);
        tipElevenText = findViewById(R.id.tip11_text);
        tipTwelveText = findViewById(R.id.tip12_text);
        tipThirteenText = findViewById(R.id.tip13_text);
        tipFourteenText = findViewById(R.id.tip14_text);
        tipFifteenText = findViewById(R.id.tip15_text);
        tipSixteenText = findViewById(R.id.tip16_text);

        exerciseOneTitle = findViewById(R.id.exercise1_title);
        exerciseTwoTitle = findViewById(R.id.exercise2_title);
        exerciseThreeTitle = findViewById(R.id.exercise3_title);
        exerciseFourTitle = findViewById(R.id.exercise4_title);

        exerciseOneText = findViewById(R.id.exercise1_text);
        exerciseTwoText = findViewById(R.id.exercise2_text);
        exerciseThreeText = findViewById(R.id.exercise3_text);
        exerciseFourText = findViewById(R.id.exercise4_text);
        exerciseFiveText = findViewById(R.id.exercise5_text);
        exerciseSixText = findViewById(R.id.exercise6_text);
        exerciseSevenText = findViewById(R.id.exercise7_text);
        exerciseEightText = findViewById(R.id.exercise8_text);
        exerciseNineText = findViewById(R.id.exercise9_text);
        exerciseTenText = findViewById(R.id.exercise10_text);
        exerciseElevenText = findViewById(R.id.exercise11_text);
        exerciseTwelveText = findViewById(R.id.exercise12_text);
        exerciseThirteenText = findViewById(R.id.exercise13_text);

        sectionLayout1 = findViewById(R.id.section_layout_1);
        sectionLayout2 = findViewById(R.id.section_layout_2);
        sectionLayout3 = findViewById(R.id.section_layout_3);
        sectionLayout4 = findViewById(R.id.section_layout_4);
        sectionLayout5 = findViewById(R.id.section_layout_5);
        sectionLayout6 = findViewById(R.id.section_layout_6);
        sectionLayout7 = findViewById(R.id.section_layout_7);
        sectionLayout8 = findViewById(R.id.section_layout_8);
        sectionLayout9 = findViewById(R.id.section_layout_9);
        sectionLayout10 = findViewById(R.id.section_layout_10);
        sectionLayout11 = findViewById(R.id.section_layout_11);
        sectionLayout12 = findViewById(R.id.section_layout_12);
        sectionLayout13 = findViewById(R.id.section_layout_13);
        sectionLayout14 = findViewById(R.id.section_layout_14);
        sectionLayout15 = findViewById(R.id.section_layout_15);
        sectionLayout16 = findViewById(R.id.section_layout_16);
        sectionLayout17 = findViewById(R.id.section_layout_17);

        // Both handles open the same file. The purchase branches and onActivityResult later
        // rewrite these four keys.
        consultPrefs = getSharedPreferences("jdoe", MODE_PRIVATE);
        dietitianId = consultPrefs.getString("dietitian", "");
        infoMessage = consultPrefs.getString("info", "");
        dietPrefs = getSharedPreferences("jdoe", MODE_PRIVATE);
        dietChart = dietPrefs.getString("diet.chart", "");
        dietInfo = dietPrefs.getString("info1", "");

        // Each button is looked up inside its own included group. The local variable is reused for
        // the second group, so the first two buttons must be found before it is reassigned.
        View choiceButtons = (View) this.findViewById(R.id.payment_one_choice_buttons);
        consultNoOneButton = (Button) choiceButtons.findViewById(R.id.consult_no_one_button);
        consultNoTwoButton = (Button) choiceButtons.findViewById(R.id.consult_no_two_button);
        choiceButtons = (View) this.findViewById(R.id.payment_two_choice_buttons);
        consultAltButton = (Button) choiceButtons.findViewById(R.id.consult_alt_button);
        proFeaturesButton = (Button) choiceButtons.findViewById(R.id.pro_features_button);

        consultNoOneButton.setOnClickListener(v -> openConsultOne(v));
        consultNoTwoButton.setOnClickListener(v -> openConsultTwo(v));
        consultAltButton.setOnClickListener(v -> openConsultOneAlt(v));
        proFeaturesButton.setOnClickListener(v -> openProFeatures(v));

        View clickView = findViewById(R.id.back_image);
        clickView.setOnClickListener(v -> onBackButtonClick(v));

        // The about-us text opens Aboutus without finishing this screen.
        clickView = findViewById(R.id.about_us_textview);
        clickView.setOnClickListener(v -> openAboutUs(v));


        // Both banner holders start hidden whether or not ads are loaded; AdLoadTask later
        // receives the second one.
        bannerLayoutOne = findViewById(R.id.banner_layout_one);
        bannerLayoutOne.setVisibility(View.GONE);
        bannerLayoutTwo = findViewById(R.id.banner_layout_two);
        bannerLayoutTwo.setVisibility(View.GONE);
        if(adFlag == 3){
            removeAdsImage.setVisibility(View.GONE);
        }

        // Ads load only while paymentChecked is true. AdLoadTask does its banner work in
        // onPostExecute on the main thread, and loadInterstitialAd fetches the ad that the back
        // press may show. Both branches hide removeAdsImage.
        if (paymentChecked) {
            new AdLoadTask(this).execute();
            loadInterstitialAd();
            removeAdsImage.setVisibility(View.GONE);
        }
        else {
            removeAdsImage.setVisibility(View.GONE);
        }


        // Each case below sets the title, intro, four headings and paired tips, and as many
        // exercise texts as it needs. It also sets the first N image backgrounds, hides the unused
        // trailing sections, and wires the two links. If contentType matches no case, the views
        // keep their layout contents and the links get no listeners.
        actionTextOne = findViewById(R.id.action_text_one);
        actionTextTwo = findViewById(R.id.action_text_two);
        // The "content" extra selects which chest exercise category is shown.
        switch (contentType){

            // Dumbbell, the first category. It fills all 17 images and hides no section. The
            // thirteenth text has no tip because only sixteen tip views exist. The previous link
            // is INVISIBLE, so it keeps its space; the next link opens content 1.
            case 0:{
                titleText.setText("Exercises for Chest - Dumbbell");
                introText.setText(getResources().getString(R.string.exercises_for_chest_dumbbell_intro_text));

                exerciseOneTitle.setText(getResources().getString(R.string.dumbbell_bench_press_title));
                tipOneText.setText(getResources().getString(R.string.dumbbell_bench_press_tips));
                exerciseTwoTitle.setText(getResources().getString(R.string.dumbbell_floor_press_title));
                tipTwoText.setText(getResources().getString(R.string.dumbbell_floor_press_tips));
                exerciseThreeTitle.setText(getResources().getString(R.string.dumbbell_bent_arm_pver_title));
                tipThreeText.setText(getResources().getString(R.string.dumbbell_bent_arm_pver_tips));
                exerciseFourTitle.setText(getResources().getString(R.string.dumbbell_leaning_press_title));
                tipFourText.setText(getResources().getString(R.string.dumbbell_leaning_press_tips));

                exerciseOneText.setText(getResources().getString(R.string.bench_press_text));
                tipFiveText.setText(getResources().getString(R.string.bench_press_tips));

                exerciseTwoText.setText(getResources().getString(R.string.floor_press_text));
                tipSixText.setText(getResources().getString(R.string.floor_press_tips));

                exerciseThreeText.setText(getResources().getString(R.string.bent_arm_pullover_text));
                tipSevenText.setText(getResources().getString(R.string.bent_arm_pullover_tips));

                exerciseFourText.setText(getResources().getString(R.string.leaning_press_text));
                tipEightText.setText(getResources().getString(R.string.leaning_press_tips));

                exerciseFiveText.setText(getResources().getString(R.string.clench_press_text));
                tipNineText.setText(getResources().getString(R.string.clench_press_tips));

                exerciseSixText.setText(getResources().getString(R.string.seated_alt_press_text));
                tipTenText.setText(getResources().getString(R.string.seated_alt_press_tips));

                exerciseSevenText.setText(getResources().getString(R.string.dumbbell_raise_on_bench_text));
                tipElevenText.setText(getResources().getString(R.string.dumbbell_raise_on_bench_tips));

                exerciseEightText.setText(getResources().getString(R.string.dumbbell_raise_on_incline_text));
                tipTwelveText.setText(getResources().getString(R.string.dumbbell_raise_on_incline_tips));

                exerciseNineText.setText(getResources().getString(R.string.dumbbell_press_on_incline_text));
                tipThirteenText.setText(getResources().getString(R.string.dumbbell_press_on_incline_tips));

                exerciseTenText.setText(getResources().getString(R.string.dyanamic_bench_press_text));
                tipFourteenText.setText(getResources().getString(R.string.dyanamic_bench_press_tips));

                exerciseElevenText.setText(getResources().getString(R.string.dyanamic_negative_bench_press_text));
                tipFifteenText.setText(getResources().getString(R.string.dyanamic_negative_bench_press_tips));

                exerciseTwelveText.setText(getResources().getString(R.string.negative_bench_press_text));
                tipSixteenText.setText(getResources().getString(R.string.dumbbell_negative_bench_press_tips));

                exerciseThirteenText.setText(getResources().getString(R.string.clench_press_named_text));

                chestImage1.setBackgroundResource(R.drawable.exercise_example_image15);
                chestImage2.setBackgroundResource(R.drawable.exercise_example_image24);
                chestImage3.setBackgroundResource(R.drawable.exercise_example_image25);
                chestImage4.setBackgroundResource(R.drawable.exercise_example_image26);
                chestImage5.setBackgroundResource(R.drawable.exercise_example_image27);
                chestImage6.setBackgroundResource(R.drawable.exercise_example_image28);
                chestImage7.setBackgroundResource(R.drawable.exercise_example_image29);
                chestImage8.setBackgroundResource(R.drawable.exercise_example_image30);
                chestImage9.setBackgroundResource(R.drawable.exercise_example_image31);
                chestImage10.setBackgroundResource(R.drawable.exercise_example_image16);
                chestImage11.setBackgroundResource(R.drawable.exercise_example_image17);
                chestImage12.setBackgroundResource(R.drawable.exercise_example_image18);
                chestImage13.setBackgroundResource(R.drawable.exercise_example_image19);
                chestImage14.setBackgroundResource(R.drawable.exercise_example_image20);
                chestImage15.setBackgroundResource(R.drawable.exercise_example_image21);
                chestImage16.setBackgroundResource(R.drawable.exercise_example_image22);
                chestImage17.setBackgroundResource(R.drawable.exercise_example_image23);

                actionTextOne.setVisibility(View.INVISIBLE);

                actionTextTwo.setOnClickListener(v -> openSectionOneAlt(v));

                break;
            }
            // Medicine ball: five texts (the fifth without a tip) and nine images, so sections 10
            // to 17 are hidden. The previous link opens content 0 and the next link opens content
            // 2.
            case 1:{
                titleText.setText("Exercises for Chest - Medicine Ball");
                introText.setText(getResources().getString(R.string.exercises_medicine_ball_chest_intro_text));

                exerciseOneTitle.setText(getResources().getString(R.string.medicine_ball_depth_throw_title));
                tipOneText.setText(getResources().getString(R.string.medicine_ball_depth_throw_tips));
                exerciseTwoTitle.setText(getResources().getString(R.string.medicine_ball_chest_throw_with_partner_title));
                tipTwoText.setText(getResources().getString(R.string.medicine_ball_chest_throw_with_partner_tips));
                exerciseThreeTitle.setText(getResources().getString(R.string.plyometric_push_up_title));
                tipThreeText.setText(getResources().getString(R.string.plyometric_push_up_tips));
                exerciseFourTitle.setText(getResources().getString(R.string.medicine_ball_slamed_at_the_wall_title));
                tipFourText.setText(getResources().getString(R.string.medicine_ball_slamed_at_the_wall_tips));

                exerciseOneText.setText(getResources().getString(R.string.medicine_ball_depth_throw_text));
                tipFiveText.setText(getResources().getString(R.string.medicine_ball_depth_throw_text_tips));

                exerciseTwoText.setText(getResources().getString(R.string.medicine_ball_chest_throw_with_partner_txt));
                tipSixText.setText(getResources().getString(R.string.medicine_ball_chest_throw_with_partner_txt_tips));

                exerciseThreeText.setText(getResources().getString(R.string.Plyometric_push_up_text));
                tipSevenText.setText(getResources().getString(R.string.Plyometric_push_up_text_tips));

                exerciseFourText.setText(getResources().getString(R.string.medicine_ball_slammed_at_the_wall_text));
                tipEightText.setText(getResources().getString(R.string.medicine_ball_slammed_at_the_wall_text_tips));

                exerciseFiveText.setText(getResources().getString(R.string.close_grip_two_handed_push_up_full_array__text));


                chestImage1.setBackgroundResource(R.drawable.exercise_example_image47);
                chestImage2.setBackgroundResource(R.drawable.exercise_example_image48);
                chestImage3.setBackgroundResource(R.drawable.exercise_example_image49);
                chestImage4.setBackgroundResource(R.drawable.exercise_example_image50);
                chestImage5.setBackgroundResource(R.drawable.exercise_example_image51);
                chestImage6.setBackgroundResource(R.drawable.exercise_example_image52);
                chestImage7.setBackgroundResource(R.drawable.exercise_example_image53);
                chestImage8.setBackgroundResource(R.drawable.exercise_example_image54);
                chestImage9.setBackgroundResource(R.drawable.exercise_example_image55);

                sectionLayout10.setVisibility(View.GONE);
                sectionLayout11.setVisibility(View.GONE);
                sectionLayout12.setVisibility(View.GONE);
                sectionLayout13.setVisibility(View.GONE);
                sectionLayout14.setVisibility(View.GONE);
                sectionLayout15.setVisibility(View.GONE);
                sectionLayout16.setVisibility(View.GONE);
                sectionLayout17.setVisibility(View.GONE);

                actionTextOne.setOnClickListener(v -> openSectionZero(v));
                actionTextTwo.setOnClickListener(v -> openSectionTwo(v));

                break;
            }
            // Barbell: three texts (the third without a tip) and seven images, so sections 8 to 17
            // are hidden. The links open content 1 and content 3.
            case 2:{
                titleText.setText("Exercises for Chest - Barbell");
                introText.setText(getResources().getString(R.string.exercises_barbell_chest_intro));

                exerciseOneTitle.setText(getResources().getString(R.string.flat_bench_press_title));
                tipOneText.setText(getResources().getString(R.string.flat_bench_press_tips));
                exerciseTwoTitle.setText(getResources().getString(R.string.negative_bench_press_tittle));
                tipTwoText.setText(getResources().getString(R.string.negative_bench_press_tips));
                exerciseThreeTitle.setText(getResources().getString(R.string.bar_on_the_floor_title));
                tipThreeText.setText(getResources().getString(R.string.bar_on_the_floor_tips));
                exerciseFourTitle.setText(getResources().getString(R.string.incline_press_title));
                tipFourText.setText(getResources().getString(R.string.incline_press_tips));

                exerciseOneText.setText(getResources().getString(R.string.flat_bench_press_text));
                tipFiveText.setText(getResources().getString(R.string.flat_bench_press_text_tips));

                exerciseTwoText.setText(getResources().getString(R.string.negative_bench_press_tex));
                tipSixText.setText(getResources().getString(R.string.negative_bench_press_text_tips));

                exerciseThreeText.setText(getResources().getString(R.string.bar_on_the_floor_tex));

                chestImage1.setBackgroundResource(R.drawable.exercise_example_image1);
                chestImage2.setBackgroundResource(R.drawable.exercise_example_image2);
                chestImage3.setBackgroundResource(R.drawable.exercise_example_image3);
                chestImage4.setBackgroundResource(R.drawable.exercise_example_image4);
                chestImage5.setBackgroundResource(R.drawable.exercise_example_image5);
                chestImage6.setBackgroundResource(R.drawable.exercise_example_image6);
                chestImage7.setBackgroundResource(R.drawable.exercise_example_image7);

                sectionLayout8.setVisibility(View.GONE);
                sectionLayout9.setVisibility(View.GONE);
                sectionLayout10.setVisibility(View.GONE);
                sectionLayout11.setVisibility(View.GONE);
                sectionLayout12.setVisibility(View.GONE);
                sectionLayout13.setVisibility(View.GONE);
                sectionLayout14.setVisibility(View.GONE);
                sectionLayout15.setVisibility(View.GONE);
                sectionLayout16.setVisibility(View.GONE);
                sectionLayout17.setVisibility(View.GONE);

                actionTextOne.setOnClickListener(v -> openSectionOne(v));
                actionTextTwo.setOnClickListener(v -> openSectionThree(v));

                break;
            }
            // Push-ups with equipment: nine texts (the ninth without a tip) and thirteen images,
            // so sections 14 to 17 are hidden. The links open content 2 and content 4.
            case 3:{
                titleText.setText("Exercises for Chest - Push-Up with Gym Equipment");
                introText.setText(getResources().getString(R.string.exercises_push_up_with_gum_equipment_intro_text));

                exerciseOneTitle.setText(getResources().getString(R.string.one_arm_pushup_title));
                tipOneText.setText(getResources().getString(R.string.one_arm_pushup_tips));
                exerciseTwoTitle.setText(getResources().getString(R.string.barbell_good_morning_push_up_title));
                tipTwoText.setText(getResources().getString(R.string.barbell_good_morning_push_up_tips));
                exerciseThreeTitle.setText(getResources().getString(R.string.box_pushup_title));
                tipThreeText.setText(getResources().getString(R.string.box_pushup_tips));
                exerciseFourTitle.setText(getResources().getString(R.string.box_push_up_title));
                tipFourText.setText(getResources().getString(R.string.box_push_up_tips));

                exerciseOneText.setText(getResources().getString(R.string.one_arm_pushup_text));
                tipFiveText.setText(getResources().getString(R.string.one_arm_pushup_text_tips));

                exerciseTwoText.setText(getResources().getString(R.string.barbell_good_morning_push_up_text));
                tipSixText.setText(getResources().getString(R.string.barbell_good_morning_push_up_text_tips));

                exerciseThreeText.setText(getResources().getString(R.string.box_pushup_text));
                tipSevenText.setText(getResources().getString(R.string.box_pushup_text_tips));

                exerciseFourText.setText(getResources().getString(R.string.box_push_up_text));
                tipEightText.setText(getResources().getString(R.string.box_push_up_text_tips));

                exerciseFiveText.setText(getResources().getString(R.string.close_grip_part_vanvance_push_up_text));
                tipNineText.setText(getResources().getString(R.string.close_grip_part_vanvance_push_up_text_tips));

                exerciseSixText.setText(getResources().getString(R.string.hindu_push_up_text));
                tipTenText.setText(getResources().getString(R.string.hindu_push_up_text_tips));

                exerciseSevenText.setText(getResources().getString(R.string.dumbbell_rotation_push_up_text));
                tipElevenText.setText(getResources().getString(R.string.dumbbell_rotation_push_up_text_tips));

                exerciseEightText.setText(getResources().getString(R.string.handless_push_up_with_knee_stand_text));
                tipTwelveText.setText(getResources().getString(R.string.handless_push_up_with_knee_stand_text_tips));

                exerciseNineText.setText(getResources().getString(R.string.push_up_on_the_stability_ball_text));

                chestImage1.setBackgroundResource(R.drawable.exercise_example_image79);
                chestImage2.setBackgroundResource(R.drawable.exercise_example_image84);
                chestImage3.setBackgroundResource(R.drawable.exercise_example_image85);
                chestImage4.setBackgroundResource(R.drawable.exercise_example_image86);
                chestImage5.setBackgroundResource(R.drawable.exercise_example_image87);
                chestImage6.setBackgroundResource(R.drawable.exercise_example_image88);
                chestImage7.setBackgroundResource(R.drawable.exercise_example_image89);
                chestImage8.setBackgroundResource(R.drawable.exercise_example_image90);
                chestImage9.setBackgroundResource(R.drawable.exercise_example_image91);
                chestImage10.setBackgroundResource(R.drawable.exercise_example_image80);
                chestImage11.setBackgroundResource(R.drawable.exercise_example_image81);
                chestImage12.setBackgroundResource(R.drawable.exercise_example_image82);
                chestImage13.setBackgroundResource(R.drawable.exercise_example_image83);

                sectionLayout14.setVisibility(View.GONE);
                sectionLayout15.setVisibility(View.GONE);
                sectionLayout16.setVisibility(View.GONE);
                sectionLayout17.setVisibility(View.GONE);

                actionTextOne.setOnClickListener(v -> openSectionTwoAlt(v));
                actionTextTwo.setOnClickListener(v -> openSectionFour(v));

                break;
            }
            // Push-ups without equipment: twelve texts (the twelfth without a tip) and sixteen
            // images, so only section 17 is hidden. The links open content 3 and content 5.
            case 4:{
                titleText.setText("Exercises for Chest - Push-Up without Gym Equipment");
                introText.setText(getResources().getString(R.string.push_up_without_gym_equipment_intro_text));

                exerciseOneTitle.setText(getResources().getString(R.string.bench_press_with_leg_title));
                tipOneText.setText(getResources().getString(R.string.bench_press_with_leg_tips));
                exerciseTwoTitle.setText(getResources().getString(R.string.three_point_push_up_title));
                tipTwoText.setText(getResources().getString(R.string.three_point_push_up_tips));
                exerciseThreeTitle.setText(getResources().getString(R.string.three_point_push_up_completed_title));
                tipThreeText.setText(getResources().getString(R.string.three_point_push_up_completed_tips));
                exerciseFourTitle.setText(getResources().getString(R.string.chest_push_up_title));
                tipFourText.setText(getResources().getString(R.string.chest_push_up_tips));

                exerciseOneText.setText(getResources().getString(R.string.bench_press_with_leg_text ));
                tipFiveText.setText(getResources().getString(R.string.bench_press_with_leg_text_tips));

                exerciseTwoText.setText(getResources().getString(R.string.three_point_push_up_text));
                tipSixText.setText(getResources().getString(R.string.three_point_push_up_text_tips));

                exerciseThreeText.setText(getResources().getString(R.string.three_point_push_up_completed_text));
                tipSevenText.setText(getResources().getString(R.string.three_point_push_up_completed_text_tips));

                exerciseFourText.setText(getResources().getString(R.string.chest_push_up_text));
                tipEightText.setText(getResources().getString(R.string.chest_push_up_text_tips));

                exerciseFiveText.setText(getResources().getString(R.string.close_grip_army_push_up_text));
                tipNineText.setText(getResources().getString(R.string.close_grip_army_push_up_text_tips));

                exerciseSixText.setText(getResources().getString(R.string.close_grip_diamond_push_up_text));
                tipTenText.setText(getResources().getString(R.string.close_grip_diamond_push_up_text_tips));

                exerciseSevenText.setText(getResources().getString(R.string.close_grip_surpermen_push_up_text));
                tipElevenText.setText(getResources().getString(R.string.close_grip_surpermen_push_up_text_tips));

                exerciseEightText.setText(getResources().getString(R.string.three_point_push_up_new_text));
                tipTwelveText.setText(getResources().getString(R.string.three_point_push_up_new_text_tips));

                exerciseNineText.setText(getResources().getString(R.string.two_hand_chest_push_up_text));
                tipThirteenText.setText(getResources().getString(R.string.two_hand_chest_push_up_text_tips));

                exerciseTenText.setText(getResources().getString(R.string.close_grip_push_up_text));
                tipFourteenText.setText(getResources().getString(R.string.close_grip_push_up_text_tips));

                exerciseElevenText.setText(getResources().getString(R.string.front_supported_full_range_push_up_text));
                tipFifteenText.setText(getResources().getString(R.string.front_supported_full_range_push_up_text_tips));

                exerciseTwelveText.setText(getResources().getString(R.string.front_supported_push_up_text));

                chestImage1.setBackgroundResource(R.drawable.exercise_example_image92);
                chestImage2.setBackgroundResource(R.drawable.exercise_example_image100);
                chestImage3.setBackgroundResource(R.drawable.exercise_example_image101);
                chestImage4.setBackgroundResource(R.drawable.exercise_example_image102);
                chestImage5.setBackgroundResource(R.drawable.exercise_example_image103);
                chestImage6.setBackgroundResource(R.drawable.exercise_example_image104);
                chestImage7.setBackgroundResource(R.drawable.exercise_example_image105);
                chestImage8.setBackgroundResource(R.drawable.exercise_example_image106);
                chestImage9.setBackgroundResource(R.drawable.exercise_example_image107);
                chestImage10.setBackgroundResource(R.drawable.exercise_example_image93);
                chestImage11.setBackgroundResource(R.drawable.exercise_example_image94);
                chestImage12.setBackgroundResource(R.drawable.exercise_example_image95);
                chestImage13.setBackgroundResource(R.drawable.exercise_example_image96);
                chestImage14.setBackgroundResource(R.drawable.exercise_example_image97);
                chestImage15.setBackgroundResource(R.drawable.exercise_example_image98);
                chestImage16.setBackgroundResource(R.drawable.exercise_example_image99);

                sectionLayout17.setVisibility(View.GONE);

                actionTextOne.setOnClickListener(v -> openSectionThreeAlt(v));
                actionTextTwo.setOnClickListener(v -> openSectionFive(v));

                break;
            }
            // Cable: seven texts (the seventh without a tip) and eleven images, so sections 12 to
            // 17 are hidden. The links open content 4 and content 6.
            case 5:{
                titleText.setText("Exercises for Chest - Cable");
                introText.setText(getResources().getString(R.string.exercises_for_chest_cable_intro_text));

                exerciseOneTitle.setText(getResources().getString(R.string.two_handed_high_pulley_crossover_title));
                tipOneText.setText(getResources().getString(R.string.two_handed_high_pulley_crossover_tips));
                exerciseTwoTitle.setText(getResources().getString(R.string.two_handed_middle_pulley_crossover_title));
                tipTwoText.setText(getResources().getString(R.string.two_handed_middle_pulley_crossover_tips));
                exerciseThreeTitle.setText(getResources().getString(R.string.two_handed_low_pulley_crossover_title));
                tipThreeText.setText(getResources().getString(R.string.two_handed_low_pulley_crossover_tips));
                exerciseFourTitle.setText(getResources().getString(R.string.upper_cable_crossover_title));
                tipFourText.setText(getResources().getString(R.string.upper_cable_crossover_tips));

                exerciseOneText.setText(getResources().getString(R.string.two_handed_high_pulley_crossover_text));
                tipFiveText.setText(getResources().getString(R.string.two_handed_high_pulley_crossover_text_tips));

                exerciseTwoText.setText(getResources().getString(R.string.two_handed_middle_pulley_crossover_text));
                tipSixText.setText(getResources().getString(R.string.two_handed_middle_pulley_crossover_text_tips));

                exerciseThreeText.setText(getResources().getString(R.string.two_handed_low_pulley_crossover_text));
                tipSevenText.setText(getResources().getString(R.string.two_handed_low_pulley_crossover_text_tips));

                exerciseFourText.setText(getResources().getString(R.string.upper_cable_crossover_text));
                tipEightText.setText(getResources().getString(R.string.upper_cable_crossover_text_tips));

                exerciseFiveText.setText(getResources().getString(R.string.dariagonally_rising_cable_crossover_text));
                tipNineText.setText(getResources().getString(R.string.dariagonally_rising_cable_crossover_text_tips));

                exerciseSixText.setText(getResources().getString(R.string.lying_straight_arm_pulldown_text));
                tipTenText.setText(getResources().getString(R.string.lying_straight_arm_pulldown_text_tips));

                exerciseSevenText.setText(getResources().getString(R.string.one_arm_cable_supported_crossover_text));

                chestImage1.setBackgroundResource(R.drawable.exercise_example_image32);
                chestImage2.setBackgroundResource(R.drawable.exercise_example_image35);
                chestImage3.setBackgroundResource(R.drawable.exercise_example_image36);
                chestImage4.setBackgroundResource(R.drawable.exercise_example_image37);
                chestImage5.setBackgroundResource(R.drawable.exercise_example_image38);
                chestImage6.setBackgroundResource(R.drawable.exercise_example_image39);
                chestImage7.setBackgroundResource(R.drawable.exercise_example_image40);
                chestImage8.setBackgroundResource(R.drawable.exercise_example_image41);
                chestImage9.setBackgroundResource(R.drawable.exercise_example_image42);
                chestImage10.setBackgroundResource(R.drawable.exercise_example_image33);
                chestImage11.setBackgroundResource(R.drawable.exercise_example_image34);

                sectionLayout12.setVisibility(View.GONE);
                sectionLayout13.setVisibility(View.GONE);
                sectionLayout14.setVisibility(View.GONE);
                sectionLayout15.setVisibility(View.GONE);
                sectionLayout16.setVisibility(View.GONE);
                sectionLayout17.setVisibility(View.GONE);

                actionTextOne.setOnClickListener(v -> openSectionFourAlt(v));
                actionTextTwo.setOnClickListener(v -> openSectionSix(v));

                break;
            }
            // Kettlebell: one exercise text with no tip after it and five images, so sections 6 to
            // 17 are hidden. The links open content 5 and content 7.
            case 6: {
                titleText.setText("Exercises for Chest - Kettlebell");
                introText.setText(getResources().getString(R.string.exercises_for_chest_kettle_bell_intro_text));

                exerciseOneTitle.setText(getResources().getString(R.string.bench_press_kettle_bell_title));
                tipOneText.setText(getResources().getString(R.string.bench_press_kettle_bell_tips));
                exerciseTwoTitle.setText(getResources().getString(R.string.kettlebell_pushup_on_box_title));
                tipTwoText.setText(getResources().getString(R.string.kettlebell_pushup_on_box_tips));
                exerciseThreeTitle.setText(getResources().getString(R.string.two_handed_kettlebell_chest_press_title));
                tipThreeText.setText(getResources().getString(R.string.two_handed_kettlebell_chest_press_tips));
                exerciseFourTitle.setText(getResources().getString(R.string.kettlebell_bench_press_title));
                tipFourText.setText(getResources().getString(R.string.kettlebell_bench_press_tips));

                exerciseOneText.setText(getResources().getString(R.string.bech_press_kettlebell_text));

                chestImage1.setBackgroundResource(R.drawable.exercise_example_image10);
                chestImage2.setBackgroundResource(R.drawable.exercise_example_image11);
                chestImage3.setBackgroundResource(R.drawable.exercise_example_image12);
                chestImage4.setBackgroundResource(R.drawable.exercise_example_image13);
                chestImage5.setBackgroundResource(R.drawable.exercise_example_image14);

                sectionLayout6.setVisibility(View.GONE);
                sectionLayout7.setVisibility(View.GONE);
                sectionLayout8.setVisibility(View.GONE);
                sectionLayout9.setVisibility(View.GONE);
                sectionLayout10.setVisibility(View.GONE);
                sectionLayout11.setVisibility(View.GONE);
                sectionLayout12.setVisibility(View.GONE);
                sectionLayout13.setVisibility(View.GONE);
                sectionLayout14.setVisibility(View.GONE);
                sectionLayout15.setVisibility(View.GONE);
                sectionLayout16.setVisibility(View.GONE);
                sectionLayout17.setVisibility(View.GONE);

                actionTextOne.setOnClickListener(v -> openSectionFiveAlt(v));
                actionTextTwo.setOnClickListener(v -> openSectionSeven(v));

                break;
            }
            // Machine: six texts (the sixth without a tip) and ten images, so sections 11 to 17
            // are hidden. The links open content 6 and content 8.
            case 7: {
                titleText.setText("Exercises for Chest - Machine");
                introText.setText(getResources().getString(R.string.exercises_for_chest_machine_intro_text));

                exerciseOneTitle.setText(getResources().getString(R.string.smith_press_title));
                tipOneText.setText(getResources().getString(R.string.smith_press_tip));
                exerciseTwoTitle.setText(getResources().getString(R.string.smith_press_incline_title));
                tipTwoText.setText(getResources().getString(R.string.smith_press_incline_tip));
                exerciseThreeTitle.setText(getResources().getString(R.string.smith_press_flat_bench_title));
                tipThreeText.setText(getResources().getString(R.string.smith_press_flat_bench_tip));
                exerciseFourTitle.setText(getResources().getString(R.string.hammer_press_title));
                tipFourText.setText(getResources().getString(R.string.hammer_press_tip));

                exerciseOneText.setText(getResources().getString(R.string.Smith_press_text));
                tipFiveText.setText(getResources().getString(R.string.smith_press_text_tip));

                exerciseTwoText.setText(getResources().getString(R.string.smith_incline_press_text));
                tipSixText.setText(getResources().getString(R.string.smith_incline_press_text_tip));

                exerciseThreeText.setText(getResources().getString(R.string.smith_flat_bench_press_text));
                tipSevenText.setText(getResources().getString(R.string.smith_flat_bench_press_text_tip));

                exerciseFourText.setText(getResources().getString(R.string.hammer_press_text));
                tipEightText.setText(getResources().getString(R.string.hammer_press_text_tip));

                exerciseFiveText.setText(getResources().getString(R.string.hammer_press_incline_text));
                tipNineText.setText(getResources().getString(R.string.hammer_press_incline_text_tip));

                exerciseSixText.setText(getResources().getString(R.string.isolate_chest_press_text));

                chestImage1.setBackgroundResource(R.drawable.exercise_example_image108);
                chestImage2.setBackgroundResource(R.drawable.exercise_example_image110);
                chestImage3.setBackgroundResource(R.drawable.exercise_example_image111);
                chestImage4.setBackgroundResource(R.drawable.exercise_example_image112);
                chestImage5.setBackgroundResource(R.drawable.exercise_example_image113);
                chestImage6.setBackgroundResource(R.drawable.exercise_example_image114);
                chestImage7.setBackgroundResource(R.drawable.exercise_example_image115);
                chestImage8.setBackgroundResource(R.drawable.exercise_example_image116);
                chestImage9.setBackgroundResource(R.drawable.exercise_example_image117);
                chestImage10.setBackgroundResource(R.drawable.exercise_example_image109);


                sectionLayout11.setVisibility(View.GONE);
                sectionLayout12.setVisibility(View.GONE);
                sectionLayout13.setVisibility(View.GONE);
                sectionLayout14.setVisibility(View.GONE);
                sectionLayout15.setVisibility(View.GONE);
                sectionLayout16.setVisibility(View.GONE);
                sectionLayout17.setVisibility(View.GONE);

                actionTextOne.setOnClickListener(v -> openSectionSixAlt(v));
                actionTextTwo.setOnClickListener(v -> openSectionEight(v));

                break;
            }
            // Stretching: two texts (the second without a tip) and six images, so sections 7 to 17
            // are hidden. The links open content 7 and content 9.
            case 8: {
                titleText.setText("Exercises for Chest - Stretching");
                introText.setText(getResources().getString(R.string.exercises_for_chest_stretching_intro_text));

                exerciseOneTitle.setText(getResources().getString(R.string.object_stretch_title));
                tipOneText.setText(getResources().getString(R.string.object_stretch_tips));
                exerciseTwoTitle.setText(getResources().getString(R.string.decline_stretch_title));
                tipTwoText.setText(getResources().getString(R.string.decline_stretch_tips));
                exerciseThreeTitle.setText(getResources().getString(R.string.press_against_wall_title));
                tipThreeText.setText(getResources().getString(R.string.press_against_wall_tips));
                exerciseFourTitle.setText(getResources().getString(R.string.cross_arm_stretch_title));
                tipFourText.setText(getResources().getString(R.string.cross_arm_stretch_tips));

                exerciseOneText.setText(getResources().getString(R.string.object_stretch_text));
                tipFiveText.setText(getResources().getString(R.string.object_stretch_text_tips));

                exerciseTwoText.setText(getResources().getString(R.string.decline_stretch_text));

                chestImage1.setBackgroundResource(R.drawable.exercise_example_image66);
                chestImage2.setBackgroundResource(R.drawable.exercise_example_image68);
                chestImage3.setBackgroundResource(R.drawable.exercise_example_image69);
                chestImage4.setBackgroundResource(R.drawable.exercise_example_image70);
                chestImage5.setBackgroundResource(R.drawable.exercise_example_image71);
                chestImage6.setBackgroundResource(R.drawable.exercise_example_image72);


                sectionLayout7.setVisibility(View.GONE);
                sectionLayout8.setVisibility(View.GONE);
                sectionLayout9.setVisibility(View.GONE);
                sectionLayout10.setVisibility(View.GONE);
                sectionLayout11.setVisibility(View.GONE);
                sectionLayout12.setVisibility(View.GONE);
                sectionLayout13.setVisibility(View.GONE);
                sectionLayout14.setVisibility(View.GONE);
                sectionLayout15.setVisibility(View.GONE);
                sectionLayout16.setVisibility(View.GONE);
                sectionLayout17.setVisibility(View.GONE);

                actionTextOne.setOnClickListener(v -> openSectionSevenAlt(v));
                actionTextTwo.setOnClickListener(v -> openSectionNine(v));

                break;
            }
            // Last category: two texts and six images, so sections 7 to 17 are hidden. The
            // previous link opens content 8, and the next link is made INVISIBLE because nothing
            // follows.
            case 9: {
                titleText.setText("Other Exercises for Chest");
                introText.setText(getResources().getString(R.string.other_exercises_for_chest_intro_text));

                exerciseOneTitle.setText(getResources().getString(R.string.dip_between_Bars_title));
                tipOneText.setText(getResources().getString(R.string.dip_between_Bars_tips));
                exerciseTwoTitle.setText(getResources().getString(R.string.deep_push_up_title));
                tipTwoText.setText(getResources().getString(R.string.deep_push_up_tips));
                exerciseThreeTitle.setText(getResources().getString(R.string.weighted_pushup_title));
                tipThreeText.setText(getResources().getString(R.string.weighted_pushup_tips));
                exerciseFourTitle.setText(getResources().getString(R.string.feet_up_push_up_title));
                tipFourText.setText(getResources().getString(R.string.feet_up_push_up_tips));

                exerciseOneText.setText(getResources().getString(R.string.dip_between_Bars_text));
                tipFiveText.setText(getResources().getString(R.string.dip_between_Bars_text_tips));

                exerciseTwoText.setText(getResources().getString(R.string.deep_push_up_text));

                chestImage1.setBackgroundResource(R.drawable.exercise_example_image73);
                chestImage2.setBackgroundResource(R.drawable.exercise_example_image74);
                chestImage3.setBackgroundResource(R.drawable.exercise_example_image75);
                chestImage4.setBackgroundResource(R.drawable.exercise_example_image76);
                chestImage5.setBackgroundResource(R.drawable.exercise_example_image77);
                chestImage6.setBackgroundResource(R.drawable.exercise_example_image78);


                sectionLayout7.setVisibility(View.GONE);
                sectionLayout8.setVisibility(View.GONE);
                sectionLayout9.setVisibility(View.GONE);
                sectionLayout10.setVisibility(View.GONE);
                sectionLayout11.setVisibility(View.GONE);
                sectionLayout12.setVisibility(View.GONE);
                sectionLayout13.setVisibility(View.GONE);
                sectionLayout14.setVisibility(View.GONE);
                sectionLayout15.setVisibility(View.GONE);
                sectionLayout16.setVisibility(View.GONE);
                sectionLayout17.setVisibility(View.GONE);

                actionTextOne.setOnClickListener(v -> openSectionEightAlt(v));
                actionTextTwo.setVisibility(View.INVISIBLE);

                break;
            }
        }
    }

    /**
     * Billing result handler; the codes are BillingResponseCode values. 0 (OK): it queries in-app
     * purchases, applies the purchaseType preference change, finishes, opens AllCategories, and
     * consumes each returned purchase. 1 (user cancelled) only logs. 7 (item already owned)
     * applies the same preference change without navigating or consuming. Other codes do nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            if (billingResult.getResponseCode() == 0) {
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                        (result, foundPurchases) -> onQueryPurchasesResponse(result, foundPurchases));

                // Unlike onConsumeResult, this path also clears the cached field, so the rest of
                // this session sees the new value right away.
                if(purchaseType == 2){
                    if(paymentChecked){
                        SharedPreferences.Editor editor = this.paymentPrefs.edit();
                        editor.putBoolean("check", false);
                        editor.apply();
                        paymentChecked = false;
                    }
                }
                else if(purchaseType == 1){
                    if(proUnlocked){
                        SharedPreferences.Editor editor = this.unlockPrefs.edit();
                        editor.putBoolean("pro", false);
                        editor.apply();
                        proUnlocked = false;
                    }
                }
                else if(purchaseType == 3){
                    SharedPreferences.Editor editor = this.dietPrefs.edit();
                    editor.putString("diet.chart", "");
                    editor.putString("info1", "");
                    editor.apply();
                    this.dietChart = this.dietPrefs.getString("diet.chart", "");
                    this.dietInfo = this.dietPrefs.getString("info1", "");
                }
                else if(purchaseType == 4){
                    SharedPreferences.Editor editor = consultPrefs.edit();
                    editor.putString("dietitian", dietitianId);
                    editor.putString("info", "you need to email this order number to our " +
                            "support team.Please press following Button to send us your order number :-");
                    editor.apply();

                    dietitianId = consultPrefs.getString("dietitian", " ");
                    infoMessage = consultPrefs.getString("info", " ");
                }
                // finish() only schedules the close. The startActivity call and the consume loop
                // below still run in this call.
                finish();
                startActivity(new Intent(getApplicationContext(), AllCategories.class));
                // The purchases list may be null even with an OK code, so it is checked before the
                // loop.
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        this.acknowledgePurchase(purchase);
                    }
                }
            } else if (billingResult.getResponseCode() == 1) {
                // Code 1 is a user cancellation: no preference changes, and the screen stays open.
                Log.d("a", "a");
            } else if (billingResult.getResponseCode() == 7) {
                // Code 7 means the item is already owned. It gets the same preference change as a
                // fresh purchase, so the app state matches what the store reports.
                if(purchaseType == 2){
                    if(paymentChecked){
                        SharedPreferences.Editor editor = this.paymentPrefs.edit();
                        editor.putBoolean("check", false);
                        editor.apply();
                        paymentChecked = false;
                    }
                }
                else if(purchaseType == 1){
                    if(proUnlocked){
                        SharedPreferences.Editor editor = this.unlockPrefs.edit();
                        editor.putBoolean("pro", false);
                        editor.apply();
                        proUnlocked = false;
                    }
                }
                else if(purchaseType == 3){
                    SharedPreferences.Editor editor = this.dietPrefs.edit();
                    editor.putString("diet.chart", "");
                    editor.putString("info1", "");
                    editor.apply();
                    this.dietChart = this.dietPrefs.getString("diet.chart", "");
                    this.dietInfo = this.dietPrefs.getString("info1", "");
                }
                else if(purchaseType == 4){
                    SharedPreferences.Editor editor = consultPrefs.edit();
                    editor.putString("dietitian", dietitianId);
                    editor.putString("info", "you need to email this order number to our " +
                            "support team.Please press following Button to send us your order number :-");
                    editor.apply();

                    dietitianId = consultPrefs.getString("dietitian", " ");
                    infoMessage = consultPrefs.getString("info", " ");
                }
            }

    }

    /**
     * Consumes only purchases whose state is 1 (PURCHASED). Pending purchases (state 2) are
     * skipped, so nothing is consumed until the payment completes. The consume is identified by
     * the purchase token, and its result arrives in onConsumeResult.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = (result, token) -> onConsumeResult(result, token);
            billingClient.consumeAsync(consumeParams, listener);
        }

    }

    /**
     * Runs each time the screen becomes visible, including on return from another screen. It
     * reloads "check", "key" and "flag" so that values written elsewhere meanwhile are picked up.
     * For example, if "check" was set to false while another page was on top, paymentChecked reads
     * false on return.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        myPrefs1OnStart = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedKey = myPrefs1OnStart.getInt("key", 0);
        adsPrefs = getSharedPreferences("Ads", Context.MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag", 0);

    }

    /**
     * Non-static inner class, so its callbacks can call the activity's findViewById and reach
     * adContainer and bannerLayoutTwo. The context passed in is the activity itself, and it is
     * handed to the ad helpers.
     */
    public class AdLoadTask extends AsyncTask<Void, Void, Void> {
        private Context context;

        public AdLoadTask(Context context) {
            this.context = context;
        }

        /**
         * Returns at once, so the only work is in onPostExecute, which AsyncTask runs on the main
         * thread as view work requires.
         */
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        // Sets up the banner and preloads the next ad on the main thread.
        @Override
        protected void onPostExecute(Void unused) {
            adContainer = findViewById(R.id.ad_container);

            // The banner goes into ad_container along with bannerLayoutTwo, which onCreate set to
            // GONE.
            AdBannerHelper.loadBanner(context,adContainer,bannerLayoutTwo);
            AdManager.getInstance().loadAds(context);

        }
    }


    /**
     * Loads the full-screen ad with the unit id from string resources and a default request.
     * Nothing is shown here; showInterstitialOrFinish shows it. Load failure is not overridden, so
     * interstitialAd stays null and a back press simply finishes.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,
                getString(R.string.ngi_full_screen_ad_id),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        handleAdLoaded(ad);
                    }

                    // Stores the loaded ad and attaches the callbacks that decide what happens
                    // after it is shown.
                    public void handleAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                AllCategories_1.startCountdown();
                                finish();
                                interstitialAd = null;
                                if (billingClient != null) {
                                    billingClient.endConnection();
                                    billingClient = null;
                                }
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
     * With a loaded ad, it shows the ad and leaves closing to the dismissal or failure callbacks.
     * Otherwise it finishes immediately.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(ExercisesforChest.this);
        } else {
            finish();
        }
    }

    /**
     * Runs after the activity is torn down. Setting a background to resource 0 removes it from
     * each of the seventeen image views, including ones a category never filled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Release image resources
        chestImage1.setBackgroundResource(0);
        chestImage2.setBackgroundResource(0);
        chestImage3.setBackgroundResource(0);
        chestImage4.setBackgroundResource(0);
        chestImage5.setBackgroundResource(0);
        chestImage6.setBackgroundResource(0);
        chestImage7.setBackgroundResource(0);
        chestImage8.setBackgroundResource(0);
        chestImage9.setBackgroundResource(0);
        chestImage10.setBackgroundResource(0);
        chestImage11.setBackgroundResource(0);
        chestImage12.setBackgroundResource(0);
        chestImage13.setBackgroundResource(0);
        chestImage14.setBackgroundResource(0);
        chestImage15.setBackgroundResource(0);
        chestImage16.setBackgroundResource(0);
        chestImage17.setBackgroundResource(0);

    }

    /**
     * Does not call super, so the activity closes only through finish() in these branches or in
     * the dialog and ad callbacks. Example: savedKey 0, secondsLeft 0, ad loaded; the ad shows and
     * the screen stays until it is dismissed. Billing and the banner are released on every path,
     * even while the dialog or ad is still up.
     */
    @Override
    public void onBackPressed() {
        if (savedKey == 3) {
            showExitDialog();
        } else {
            if(AllCategories_1.secondsLeft == 0){
                showInterstitialOrFinish();
            }
            else {
                finish();
            }
        }
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Builds the exit/rating dialog from the content9 layout and binds its four controls to the
     * rate, exit and cancel handlers. show() comes before setContentView because AlertDialog
     * installs its own content the first time it is shown, which would replace a layout set
     * earlier.
     */
    public void showExitDialog() {
            try {
                AlertDialog exitDialog = new AlertDialog.Builder(this).create();
                exitDialog.show();
                exitDialog.setContentView(R.layout.content9);
                // Not cancelable, so the back key and outside touches cannot close it. The user
                // must pick one of the bound controls, and each of them ends by finishing the
                // screen or starting the review.
                exitDialog.setCancelable(false);
                Button submitRatingButton = exitDialog.findViewById(R.id.button2);
                Button confirmExitButton = exitDialog.findViewById(R.id.button4);
                Button cancelExitButton = exitDialog.findViewById(R.id.button6);
                LinearLayout rateNowLayout = exitDialog.findViewById(R.id.layout1);
                rateNowLayout.setOnClickListener(v -> onRateDialogRate(exitDialog, v));
                submitRatingButton.setOnClickListener(v -> onRateDialogConfirm(exitDialog, v));
                confirmExitButton.setOnClickListener(v -> onExitDialogConfirm(exitDialog, v));
                cancelExitButton.setOnClickListener(v -> onExitDialogCancel(exitDialog, v));

            } catch (Exception e) {
                // Any failure while building the dialog, such as a view id missing from the
                // layout, is only printed. The method then continues to the release steps below.
                e.printStackTrace();
            }
        // Billing and the banner are released right after the dialog appears, before the user
        // picks anything.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Starts the two-step Play in-app review: requestReviewFlow completes asynchronously into
     * onReviewRequested, which launches the flow itself.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task requestTask = manager.requestReviewFlow();
        requestTask.addOnCompleteListener((task) -> {
            onReviewRequested(manager, task);
        });
    }

    /**
     * requestCode 1 blanks the consultation id and message and reloads the cached copies, which
     * become "". resultCode and data are not checked, so a cancelled result also clears them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor = consultPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitianId = consultPrefs.getString("dietitian", "");
            infoMessage = consultPrefs.getString("info", "");
        }
    }


}
