/*
 * Shows one of seven middle-back exercise pages in a single reusable screen. The page is picked
 * from the integer "content" extra, and onCreate fills a fixed set of seventeen image, name and
 * description rows, hiding the rows that page does not use. The previous and next labels relaunch
 * this same activity with a neighbouring index and finish the current instance, so each step
 * replaces the page rather than stacking on it. Back navigation shows either an exit dialog (which
 * drives a Play in-app review or opens a store page) or an interstitial ad, depending on values
 * kept in SharedPreferences. Play Billing callbacks consume bought items and update the "payment",
 * "unlock" and "dietPrefs" preferences according to pendingKey, while the navigation and back
 * paths end the billing connection and destroy the banner through AdBannerHelper.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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

import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

public class ExercisesforMiddleBack extends Activity implements PurchasesUpdatedListener {
    /**
     * Page index read from the "content" extra in onCreate. Values 0 to 6 select a case of the
     * onCreate switch; any other value matches no case, so the inflated layout's rows keep
     * whatever the layout itself holds.
     */
    int contentType;
    /**
     * The "flag" value from the "Ads" preferences, read in onCreate and again in onStart; the only
     * test of it in this class is that 3 hides closeButton.
     */
    int adsFlag;
    /**
     * Diet chart text and info loaded from "dietPrefs"; a successful or already-owned purchase
     * with pendingKey 3 empties both in the store and here.
     */
    String dietChart, dietInfo;
    String nameDietitian, infoOfDietitian;
    ImageView backButton,closeButton;
    /**
     * Handle on "dietPrefs". sharedPreferences2 opens the same file name, so both fields read and
     * write one store and a change made through either is seen by the other.
     */
    SharedPreferences dietitianDetais;
    /**
     * sharedPreferences is "MyPref" (exit and review state), sharedPreferences2 is "dietPrefs",
     * sharedPreferences4 is "payment" (the ad switch "check") and sharedPreferences5 is "unlock"
     * (the "pro" flag).
     */
    SharedPreferences sharedPreferences,sharedPreferences2,sharedPreferences4,sharedPreferences5;
    /**
     * Play Billing client used by consumePurchase and onPurchasesUpdated. The cleanup blocks test
     * it for null, call endConnection and then null it, so running the cleanup more than once only
     * ends the connection the first time.
     */
    BillingClient billingClient;
    /**
     * Name label of each row; row n is bound to muscles_text(n+1) in onCreate, so exerciseName0 is
     * muscles_text1.
     */
    TextView titleView,exerciseName0,exerciseName1,exerciseName2,exerciseName3,exerciseName4,exerciseName5,exerciseName6,
            exerciseName7,exerciseName8,exerciseName9,exerciseName10,exerciseName11,exerciseName12,
            exerciseName13,exerciseName14,exerciseName15,exerciseName16;
    /**
     * Image of each row; each page sets backgrounds only on the rows it uses, and onDestroy clears
     * all seventeen.
     */
    ImageView exerciseImage0,exerciseImage1,exerciseImage2,exerciseImage3,exerciseImage4
            ,exerciseImage5,exerciseImage6,exerciseImage7,exerciseImage8,exerciseImage9,exerciseImage10,exerciseImage11,
            exerciseImage12,exerciseImage13,exerciseImage14,exerciseImage15,exerciseImage16;
    /**
     * Description text of each row, bound to muscles_amount(n+1) and filled from string resources
     * per page.
     */
    TextView detailText0,detailText1,detailText2,detailText3,detailText4,detailText5,detailText6,detailText7,
            detailText8,detailText9,detailText10,detailText11,detailText12,
            detailText13,detailText14,detailText15,detailText16;
    /**
     * Row containers that pages hide. Rows 0 to 8 are the muscles_content1 to 9 views, while rows
     * 9 to 16 are background_content1 to 8, so a row's index does not follow one id series.
     */
    LinearLayout exerciseRow0,exerciseRow1,exerciseRow2,exerciseRow3,exerciseRow4,exerciseRow5,exerciseRow6,exerciseRow7,
            exerciseRow8,exerciseRow9,exerciseRow10,exerciseRow11,exerciseRow12,exerciseRow13,exerciseRow14,exerciseRow15,exerciseRow16;;
    /**
     * Frame that receives the banner; it is looked up only when showAds is true.
     */
    FrameLayout adContainer1;
    /**
     * Store page opened by the exit dialog's review controls once key1 is nonzero.
     */
    String url="https://play.google.com/store/apps/details?id=com.example.app";
    /**
     * Previous and next labels; each page wires them to its neighbours, and the first and last
     * pages hide one of them.
     */
    TextView text1,text2;
    /**
     * Review state from "MyPref" key "key1". With 0 the exit dialog starts the in-app review flow;
     * onReviewFlowComplete stores 3 after a successful flow, and any nonzero value makes the
     * dialog open the store page instead.
     */
    int key1;
    /**
     * Order buttons found inside the two included order_package layouts; onCreate maps three of
     * them to the consult handlers and one to the pro features screen.
     */
    Button order_diet1, order_consult1, order_diet2, order_consult2;
    String pageTitle;
    /**
     * Interstitial loaded by loadInterstitialAd when showAds is true. It stays null until a load
     * succeeds, and becomes null again after a shown ad is dismissed or fails to show, which makes
     * showInterstitialOrFinish just finish.
     */
    InterstitialAd interstitialAd;
    /**
     * Chooses which preference change a successful or already-owned purchase makes: 1 clears
     * "pro", 2 clears the ad switch, 3 empties the diet chart and 4 stores dietitian details. It
     * starts at 0, which matches none of these branches.
     */
    int pendingKey = 0;
    /**
     * Boxed flag from "payment"/"check", default true. It is unboxed in if tests, so it must be
     * assigned before them; onCreate reads it before any listener can fire.
     */
    Boolean showAds;
    /**
     * Static, so one value is shared by all instances and by any other class; each onCreate
     * overwrites it from "unlock"/"pro", where a missing key gives true.
     */
    public static boolean pro;

    /**
     * Consume callback passed by consumePurchase. On response code 0 it repeats, for the current
     * pendingKey, the stored preference changes that onPurchasesUpdated makes; unlike that method
     * it leaves the in-memory showAds and pro fields as they are. Other codes only reach the log
     * line.
     */
    private void clearPendingPrefs(BillingResult result, String purchaseToken) {
        // Logged for every result, failures included, before the response code is checked.
        Log.i("ContentValues", result.getDebugMessage());
        if (result.getResponseCode() == 0) {
            if (pendingKey == 2) {
                if (showAds) {
                    SharedPreferences.Editor editor = sharedPreferences4.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            }
            else if (pendingKey==1){
                if(pro){
                    SharedPreferences.Editor editor = sharedPreferences5.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            }else if (pendingKey == 3) {
                SharedPreferences.Editor editor1 = sharedPreferences2.edit();
                // Writing empty strings and then reading them back keeps the fields equal to the
                // store; apply() updates the in-memory preferences at once, so getString already
                // returns "" before the disk write finishes.
                editor1.putString("diet.chart", "");
                editor1.putString("info1", "");
                editor1.apply();
                dietChart = sharedPreferences2.getString("diet.chart", "");
                dietInfo = sharedPreferences2.getString("info1", "");
            } else if (pendingKey == 4) {
                SharedPreferences.Editor editor2 = dietitianDetais.edit();
                // Stores nameDietitian as it stands at this moment, which handlePurchases sets to
                // a purchase's first SKU once its callback has run, together with a fixed
                // instruction message.
                editor2.putString("dietitian", nameDietitian);
                editor2.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor2.apply();
                // If nameDietitian was null, putString removed the key, so this read-back yields
                // the single-space default rather than null.
                nameDietitian = dietitianDetais.getString("dietitian", " ");
                infoOfDietitian = dietitianDetais.getString("info", " ");
            }
        }
    }



    /**
     * Attached to the back button after onBackClicked in onCreate; because a view keeps one click
     * listener, this is the one that runs, and it goes to the same onBackPressed logic.
     */
    private void onBackClickedAlt(View view){
        onBackPressed();
    }

    /**
     * Replaces this page with page 0: starts a new instance carrying content 0 and finishes this
     * one. finish() only schedules the close, so the billing and banner cleanup after it still
     * runs on this instance. Used by page 1's previous label.
     */
    private void openContentZero(View view){
        Intent intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
        intent.putExtra("content",0);
        startActivity(intent);
        finish();
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Same steps as openContentOne; this copy is wired to page 0's next label.
     */
    private void openContentOneAlt(View view){
        Intent intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
        intent.putExtra("content" , 1);
        startActivity(intent);
        finish();
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens page 1 and tears this one down; wired to page 2's previous label.
     */
    private void openContentOne(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
        intent.putExtra("content" , 1);
        startActivity(intent);
        finish();
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens page 2; wired to page 1's next label.
     */
    private void openContentTwo(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
        intent.putExtra("content" , 2);
        startActivity(intent);
        finish();
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Same as openContentTwo; wired to page 3's previous label.
     */
    private void openContentTwoAlt(View view){
        Intent intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
        intent.putExtra("content" , 2);
        startActivity(intent);
        finish();
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens page 3; wired to page 4's previous label.
     */
    private void openContentThreeAlt(View view){
        Intent intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
        intent.putExtra("content" , 3);
        startActivity(intent);
        finish();
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Same as openContentThreeAlt; wired to page 2's next label.
     */
    private void openContentThree(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
        intent.putExtra("content" , 3);
        startActivity(intent);
        finish();
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens page 4; wired to page 5's previous label.
     */
    private void openContentFourAlt(View view){
        Intent intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
        intent.putExtra("content" , 4);
        startActivity(intent);
        finish();
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Same as openContentFourAlt; wired to page 3's next label.
     */
    private void openContentFour(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
        intent.putExtra("content" , 4);
        startActivity(intent);
        finish();
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens page 5; wired to page 6's previous label.
     */
    private void openContentFiveAlt(View view){
        Intent intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
        intent.putExtra("content" , 5);
        startActivity(intent);
        finish();
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Same as openContentFiveAlt; wired to page 4's next label.
     */
    private void openContentFive(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
        intent.putExtra("content" , 5);
        startActivity(intent);
        finish();
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Opens page 6, the last page, which hides its next label; wired to page 5's next label.
     */
    private void openContentSix(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforMiddleBack.class);
        intent.putExtra("content" , 6);
        startActivity(intent);
        finish();
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Registered first on back_button in onCreate, then replaced when onBackClickedAlt is
     * registered on the same view later.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Opens the about screen without finishing, so returning from it lands back on this page with
     * its state intact.
     */
    private void openAboutUs(View view) {
        Intent intent = new Intent(this, Aboutus.class);
        startActivity(intent);
    }

    /**
     * Opens the pro features screen without finishing this page; wired to order_consult2.
     */
    private void openProFeatures(View view) {
        Intent intent = new Intent(this, All_Pro_Features.class);
        startActivity(intent);
    }

    /**
     * Stores 2 under "orderConsultNo" in "orderConsultPref" before starting
     * Contact_Dietician_page. apply() updates the in-memory preferences immediately, so code in
     * that page reading the value sees 2 even if the disk write is still pending. Wired to
     * order_consult1.
     */
    private void orderConsultTwo(View view){
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref",0).edit();
        editor.putInt("orderConsultNo",2);
        editor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Stores 1, exactly as orderConsultOne does; wired to order_diet2.
     */
    private void orderConsultOneAlt(View view){
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref",0).edit();
        editor.putInt("orderConsultNo",1);
        editor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Stores 1 under "orderConsultNo" and opens Contact_Dietician_page; wired to order_diet1.
     */
    private void orderConsultOne(View view){
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref",0).edit();
        editor.putInt("orderConsultNo",1);
        editor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Empty handler attached to closeButton, so taps on it do nothing.
     */
    private static void ignoreClick(View view){
    }

    /**
     * Exit state under "key" in "MyPref". A value of 3 makes back open the exit dialog; the dialog
     * stores 4 after exit or the store visit and 0 after cancel, so from then on back skips the
     * dialog. onStart reads it again.
     */
    int exitKey;
    SharedPreferences sharedPreferences3;
    /**
     * Both ad layouts start hidden in onCreate; only adLayout2 is passed to
     * AdBannerHelper.loadBanner.
     */
    LinearLayout adLayout1,adLayout2;

    /**
     * Callback of queryPurchasesAsync. With code 0 and a non-null list it consumes each purchase
     * and sets nameDietitian to that purchase's first SKU, so with several purchases the last
     * one's SKU remains. The raw list is cast to List<Purchase>, so any other element type would
     * throw ClassCastException in the loop.
     */
    private void handlePurchases(BillingResult result, List list){
        if (result.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                consumePurchase(purchase);
                nameDietitian = (String) purchase.getSkus().get(0);
            }
        }
    }

    /**
     * Only purchases in the PURCHASED state are consumed; pending ones are skipped. Consuming
     * through consumeAsync lets a one-time in-app item be bought again, and the outcome is
     * delivered to clearPendingPrefs.
     */
    void consumePurchase(Purchase purchase){
        if (purchase.getPurchaseState()== Purchase.PurchaseState.PURCHASED) {
            com.android.billingclient.api.ConsumeParams consumeParams = com.android.billingclient.api.ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            com.android.billingclient.api.ConsumeResponseListener consumeListener = (result, purchaseToken) -> clearPendingPrefs(result, purchaseToken);
            billingClient.consumeAsync(consumeParams, consumeListener);
        }
    }

    /**
     * Play Billing listener for the result of a purchase flow. Code 0 (OK) queries current in-app
     * purchases, applies pendingKey's preference and field change, finishes and opens
     * AllCategories, then consumes the purchases delivered here. Code 1 (user cancelled) only
     * logs. Code 7 (already owned) applies the same preference change but neither finishes nor
     * consumes. Other codes do nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        if (result.getResponseCode() == 0) {
            // "inapp" limits the query to one-time products, so subscriptions are not returned to
            // handlePurchases.
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("inapp").build();

            // The query is asynchronous: its callback runs later, so the pendingKey block below
            // and finish() run before handlePurchases has consumed anything or updated
            // nameDietitian.
            billingClient.queryPurchasesAsync(params, (result2,list) -> handlePurchases(result2,list));

            if (pendingKey==2){
                if(showAds){
                    SharedPreferences.Editor editor = sharedPreferences4.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    // The field is cleared together with the stored value so later checks in this
                    // instance see the new state without waiting for onStart.
                    showAds = false;

                }
            } else if(pendingKey == 1){
                if(pro){
                    SharedPreferences.Editor editor = sharedPreferences5.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    // pro is static, so clearing it here changes the value seen by every instance
                    // and by other classes until the next onCreate reads "unlock" again.
                    pro=false;
                }
            }else if (pendingKey == 3) {
                SharedPreferences.Editor editor1 = sharedPreferences2.edit();
                editor1.putString("diet.chart", "");
                editor1.putString("info1", "");
                editor1.apply();
                dietChart = sharedPreferences2.getString("diet.chart", "");
                dietInfo = sharedPreferences2.getString("info1", "");

            } else if (pendingKey == 4) {
                SharedPreferences.Editor editor2 = dietitianDetais.edit();
                editor2.putString("dietitian", nameDietitian);
                editor2.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor2.apply();
                nameDietitian = dietitianDetais.getString("dietitian", " ");
                infoOfDietitian = dietitianDetais.getString("info", " ");
            }
            // finish() only marks this activity for closing, so AllCategories is still started and
            // the consume loop below still runs.
            finish();
            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);
            // The purchases list can be null, which is tested here; each element is cast to
            // Purchase before being consumed.
            if (purchases !=null){
                for (Object object:purchases){
                    Purchase purchase = (Purchase) object;
                    consumePurchase((Purchase) purchase);
                }
            }
        }
        // user canceled
        else if (result.getResponseCode() == 1) {
            Log.d("a", "A");
        }
        // item already owned
        else if(result.getResponseCode()== 7){
            // Same preference change as the OK branch, but the user stays on this page because
            // there is no finish() or new activity.
            if (pendingKey==2){
                if(showAds){
                    SharedPreferences.Editor editor = sharedPreferences4.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    showAds = false;

                }
            } else if(pendingKey == 1){
                if(pro){
                    SharedPreferences.Editor editor = sharedPreferences5.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    pro=false;
                }
            }else if (pendingKey == 3) {
                SharedPreferences.Editor editor1 = sharedPreferences2.edit();
                editor1.putString("diet.chart", "");
                editor1.putString("info1", "");
                editor1.apply();
                dietChart = sharedPreferences2.getString("diet.chart", "");
                dietInfo = sharedPreferences2.getString("info1", "");

            } else if (pendingKey == 4) {
                SharedPreferences.Editor editor2 = dietitianDetais.edit();
                editor2.putString("dietitian", nameDietitian);
                editor2.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor2.apply();
                nameDietitian = dietitianDetais.getString("dietitian", " ");
                infoOfDietitian = dietitianDetais.getString("info", " ");
            }
        }
    }

    /**
     * Stores exitKey 4 in "MyPref" so later onCreate and onStart calls read 4 and back no longer
     * opens this dialog. The dialog is dismissed before finish() so its window does not outlive
     * the activity; the preference write after finish() still runs because finish only schedules
     * the close.
     */
    private void onDialogExitClick(AlertDialog dialog, View view){
        exitKey = 4;
        dialog.dismiss();
        finish();
        sharedPreferences=getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("key",exitKey);
        editor.apply();
    }

    /**
     * Builds the exit dialog from dailog_layout1 and wires its four views: the container and
     * feedback button go to the review-or-store logic, exit to onDialogExitClick and cancel to
     * onDialogDismissClick. Any exception during setup is printed and swallowed. After that the
     * billing connection is ended and the banner destroyed, even though the activity stays open
     * while the dialog is up.
     */
    public void showExitDialog() {
        try {

            AlertDialog dialog = new AlertDialog.Builder(this).create();
            // show() comes before setContentView because AlertDialog installs its own layout when
            // first shown, which would replace a custom layout set earlier.
            dialog.show();
            dialog.setContentView(R.layout.dailog_layout1);
            // Not cancelable, so back or an outside tap cannot dismiss it; one of the wired views
            // has to be used.
            dialog.setCancelable(false);
            Button feedbackButton = dialog.findViewById(R.id.btn_feSave);
            Button exitButton = dialog.findViewById(R.id.bt_exit);
            Button cancelButton = dialog.findViewById(R.id.bt_cancel);
            LinearLayout layout = dialog.findViewById(R.id.father);
            layout.setOnClickListener(v -> onDialogContainerClick(dialog,v));
            feedbackButton.setOnClickListener(v -> onDialogReviewClick(dialog,v));
            exitButton.setOnClickListener(v -> onDialogExitClick(dialog,v));
            cancelButton.setOnClickListener(v -> onDialogDismissClick(dialog,v));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whether or not the dialog was built, so leaving through any dialog button finds
        // billing already ended.
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Second handle on "MyPref", used only to read key1; it is the same file as sharedPreferences.
     */
    SharedPreferences sharedPreferences10;

    /**
     * With key1 at 0 it starts the in-app review and dismisses the dialog, leaving finishing to
     * the review callbacks. Otherwise it stores exitKey 4, finishes and opens the url with
     * ACTION_VIEW; startActivity throws ActivityNotFoundException if no app can handle that
     * intent.
     */
    private void onDialogReviewClick(AlertDialog dialog, View view){
        if(key1==0){
            requestReview();
            dialog.dismiss();
        }
        else{
            exitKey = 4;
            dialog.dismiss();
            sharedPreferences=getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("key",exitKey);
            editor.apply();
            // finish() before startActivity still lets the viewer start, because finishing takes
            // effect only after this handler returns.
            finish();
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        }
    }

    /**
     * Same logic as onDialogReviewClick, so a tap on the dialog's container view acts like the
     * feedback button.
     */
    private void onDialogContainerClick(AlertDialog dialog, View view){
        if(key1==0){
            requestReview();
            dialog.dismiss();
        }
        else{
            exitKey = 4;
            dialog.dismiss();
            sharedPreferences=getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("key",exitKey);
            editor.apply();
            finish();
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        }
    }

    /**
     * Creates a Play ReviewManager and requests a ReviewInfo; launchReviewFlow handles the result
     * when the task completes. The callers dismiss the dialog right after this returns, before the
     * request completes.
     */
    public void requestReview(){
        ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(this);
        manager.requestReviewFlow().addOnCompleteListener(task -> launchReviewFlow(manager, task));
    }

    /**
     * Cancel still closes the page. It stores exitKey 0, which is not 3, so later back presses go
     * to the interstitial-or-finish path instead of this dialog.
     */
    private void onDialogDismissClick(AlertDialog dialog, View view){
        dialog.dismiss();
        finish();
        exitKey = 0;
        sharedPreferences=getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("key",exitKey);
        editor.apply();
    }

    /**
     * On success it launches the review flow with the obtained ReviewInfo and waits for
     * onReviewFlowComplete. On failure it stores key1 0, so the next dialog still offers the
     * in-app review, and finishes.
     */
    private void launchReviewFlow(ReviewManager reviewManager, Task task){
        if(task.isSuccessful()){
            reviewManager.launchReviewFlow(this,(ReviewInfo) task.getResult()).addOnCompleteListener(reviewTask -> onReviewFlowComplete(reviewTask));
        }
        else{
            key1=0;
            sharedPreferences=getSharedPreferences("MyPref",Context.MODE_PRIVATE);
            sharedPreferences.edit().putInt("key1",key1).apply();
            finish();
        }
    }

    /**
     * Success stores key1 3, so the next exit dialog opens the store page; failure stores 0. A
     * successful task only means the flow ended, not that a review was written. Each branch shows
     * a toast, persists key1 and finishes.
     */
    private void onReviewFlowComplete(Task reviewInFlowTask){
        if (reviewInFlowTask.isSuccessful()){
            key1=3;
            Context context = getApplicationContext();
            CharSequence text = "Thank you for your feedback";
            int duration = Toast.LENGTH_SHORT;
            Toast.makeText(context,text, duration).show();

        }
        else{
            key1=0;
            Context context = getApplicationContext();
            CharSequence text = "Review canceled";
            int duration = Toast.LENGTH_SHORT;
            Toast.makeText(context,text, duration).show();
        }
        sharedPreferences=getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("key1",key1);
        editor.apply();
        finish();
    }


    /**
     * For request code 1 it empties the stored dietitian name and info and reloads them, whatever
     * the result code or returned intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor2 = dietitianDetais.edit();
            editor2.putString("dietitian", "");
            editor2.putString("info", "");
            editor2.apply();
            nameDietitian = dietitianDetais.getString("dietitian", "");
            infoOfDietitian = dietitianDetais.getString("info", "");
        }
    }

    /**
     * Does not call super, so closing is handled here. exitKey 3 opens the exit dialog and the
     * activity stays until a button is used; otherwise an interstitial is tried when
     * AllCategories_1.secondsLeft is 0, else the page finishes. Cleanup runs in every branch right
     * away, including while the interstitial is on screen.
     */
    @Override
    public void onBackPressed() {
        if (exitKey == 3) {
            showExitDialog();
        }else {
            // The interstitial is only attempted while AllCategories_1.secondsLeft is 0; any other
            // value finishes directly.
            if (AllCategories_1.secondsLeft == 0){
                showInterstitialOrFinish();
            }else {
                finish();
            }
        }
        // Guarded by the null check, so a later dismissal callback repeating this cleanup does not
        // call endConnection twice.
        if (billingClient !=null){
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Reads the page index and the stored ad, exit, review and pro state, binds every row view,
     * wires the buttons, loads ads when showAds is true and then fills the rows for the selected
     * page. The stored values must be read before the listeners and ad code below use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_15_protein_foods_page);
        pageTitle = getString(R.string.muscle_title1);
        Bundle bundle = getIntent().getExtras();
        // Requires the launching Intent to carry extras, since getExtras() is null otherwise; an
        // extras bundle without "content" gives 0, the Cable/Band page.
        contentType = bundle.getInt("content");
        sharedPreferences4=getSharedPreferences("payment",MODE_PRIVATE);
        // A missing "check" key counts as true, so ads load until a purchase writes false.
        showAds=sharedPreferences4.getBoolean("check",true);
        sharedPreferences=getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        exitKey=sharedPreferences.getInt("key",0);
        sharedPreferences10=getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        key1=sharedPreferences10.getInt("key1",0);
        sharedPreferences3 = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = sharedPreferences3.getInt("flag",0);
        closeButton = findViewById(R.id.cancel_button);
        sharedPreferences5 = getSharedPreferences("unlock",MODE_PRIVATE);
        // A missing "pro" key counts as true.
        pro=sharedPreferences5.getBoolean("pro",true);

        closeButton.setOnClickListener(view -> ignoreClick(view));

        backButton = findViewById(R.id.back_button);

        backButton.setOnClickListener(view -> onBackClicked(view));

        titleView = (TextView) findViewById(R.id.musclesTitle);
        // Row n uses resource ids numbered n+1; the binds below follow that pattern for images,
        // names and descriptions.
        exerciseImage0 = (ImageView) findViewById(R.id.muscles_img1);
        exerciseImage1 = (ImageView) findViewById(R.id.muscles_img2);
        exerciseImage2 = (ImageView) findViewById(R.id.muscles_img3);
        exerciseImage3 = (ImageView) findViewById(R.id.muscles_img4);
        exerciseImage4 = (ImageView) findViewById(R.id.muscles_img5);
        exerciseImage5 = (ImageView) findViewById(R.id.muscles_img6);
        exerciseImage6 = (ImageView) findViewById(R.id.muscles_img7);
        exerciseImage7 = (ImageView) findViewById(R.id.muscles_img8);
        exerciseImage8 = (ImageView) findViewById(R.id.muscles_img9);
        exerciseImage9 = (ImageView) findViewById(R.id.muscles_img10);
        exerciseImage10 = (ImageView) findViewById(R.id.muscles_img11);
        exerciseImage11 = (ImageView) findViewById(R.id.muscles_img12);
        exerciseImage12 = (ImageView) findViewById(R.id.muscles_img13);
        exerciseImage13 = (ImageView) findViewById(R.id.muscles_img14);
        exerciseImage14 = (ImageView) findViewById(R.id.muscles_img15);
        exerciseImage15 = (ImageView) findViewById(R.id.muscles_img16);
        exerciseImage16 = (ImageView) findViewById(R.id.muscles_img17);
        exerciseName0 = (TextView) findViewById(R.id.muscles_text1);
        exerciseName1 = (TextView) findViewById(R.id.muscles_text2);
        exerciseName2 = (TextView) findViewById(R.id.muscles_text3);
        exerciseName3 = (TextView) findViewById(R.id.muscles_text4);
        exerciseName4 = (TextView) findViewById(R.id.muscles_text5);
        exerciseName5 = (TextView) findViewById(R.id.muscles_text6);
        exerciseName6 = (TextView) findViewById(R.id.muscles_text7);
        exerciseName7 = (TextView) findViewById(R.id.muscles_text8);
        exerciseName8 = (TextView) findViewById(R.id.muscles_text9);
        exerciseName9 = (TextView) findViewById(R.id.muscles_text10);
        exerciseName10 = (TextView) findViewById(R.id.muscles_text11);
        exerciseName11 = (TextView) findViewById(R.id.muscles_text12);
        exerciseName12 = (TextView) findViewById(R.id.muscles_text13);
        exerciseName13 = (TextView) findViewById(R.id.muscles_text14);
        exerciseName14 = (TextView) findViewById(R.id.muscles_text15);
        exerciseName15 = (TextView) findViewById(R.id.muscles_text16);
        exerciseName16 = (TextView) findViewById(R.id.muscles_text17);
        detailText0 = (TextView) findViewById(R.id.muscles_amount1);
        detailText1 = (TextView) findViewById(R.id.muscles_amount2);
        detailText2 = (TextView) findViewById(R.id.muscles_amount3);
        detailText3 = (TextView) findViewById(R.id.muscles_amount4);
        detailText4 = (TextView) findViewById(R.id.muscles_amount5);
        detailText5 = (TextView) findViewById(R.id.muscles_amount6);
        detailText6 = (TextView) findViewById(R.id.muscles_amount7);
        detailText7 = (TextView) findViewById(R.id.muscles_amount8);
        detailText8 = (TextView) findViewById(R.id.muscles_amount9);
        detailText9 = (TextView) findViewById(R.id.muscles_amount10);
        detailText10 = (TextView) findViewById(R.id.muscles_amount11);
        detailText11 = (TextView) findViewById(R.id.muscles_amount12);
        detailText12 = (TextView) findViewById(R.id.muscles_amount13);
        detailText13 = (TextView) findViewById(R.id.muscles_amount14);
        detailText14 = (TextView) findViewById(R.id.muscles_amount15);
        detailText15 = (TextView) findViewById(R.id.muscles_amount16);
        detailText16 = (TextView) findViewById(R.id.muscles_amount17);
        exerciseRow0 = (LinearLayout) findViewById(R.id.muscles_content1);
        exerciseRow1 = (LinearLayout) findViewById(R.id.muscles_content2);
        exerciseRow2 = (LinearLayout) findViewById(R.id.muscles_content3);
        exerciseRow3 = (LinearLayout) findViewById(R.id.muscles_content4);
        exerciseRow4 = (LinearLayout) findViewById(R.id.muscles_content5);
        exerciseRow5 = (LinearLayout) findViewById(R.id.muscles_content6);
        exerciseRow6 = (LinearLayout) findViewById(R.id.muscles_content7);
        exerciseRow7 = (LinearLayout) findViewById(R.id.muscles_content8);
        exerciseRow8 = (LinearLayout) findViewById(R.id.muscles_content9);
        // Rows 9 to 16 switch to the background_content id series, numbered from 1 again.
        exerciseRow9 = (LinearLayout) findViewById(R.id.background_content1);
        exerciseRow10 = (LinearLayout) findViewById(R.id.background_content2);
        exerciseRow11 = (LinearLayout) findViewById(R.id.background_content3);
        exerciseRow12 = (LinearLayout) findViewById(R.id.background_content4);
        exerciseRow13 = (LinearLayout) findViewById(R.id.background_content5);
        exerciseRow14 = (LinearLayout) findViewById(R.id.background_content6);
        exerciseRow15 = (LinearLayout) findViewById(R.id.background_content7);
        exerciseRow16 = (LinearLayout) findViewById(R.id.background_content8);


        // Both this handle and sharedPreferences2 below open "dietPrefs", so the dietitian and
        // diet chart values share one store.
        dietitianDetais = getSharedPreferences("dietPrefs", 0);
        nameDietitian = dietitianDetais.getString("dietitian", "");
        infoOfDietitian = dietitianDetais.getString("info", "");

        sharedPreferences2 = getSharedPreferences("dietPrefs", 0);
        dietChart = sharedPreferences2.getString("diet.chart", "");
        dietInfo = sharedPreferences2.getString("info1", "");

        // The order buttons live inside included layouts, so each is found through its container
        // view rather than the activity.
        View orderPackage1 = findViewById(R.id.order_package1);
        order_diet1 = orderPackage1.findViewById(R.id.btn_diet_chart);
        order_consult1 = orderPackage1.findViewById(R.id.btn_order_consultation);
        View orderPackage2 = findViewById(R.id.order_package2);
        order_diet2 = orderPackage2.findViewById(R.id.btn_diet_chart1);
        order_consult2 = orderPackage2.findViewById(R.id.btn_order_consultation1);

        order_diet1.setOnClickListener(view -> orderConsultOne(view));
        order_consult1.setOnClickListener(view -> orderConsultTwo(view));
        order_diet2.setOnClickListener(view -> orderConsultOneAlt(view));
        order_consult2.setOnClickListener(view -> openProFeatures(view));

        // Same id as backButton, so this is the same view and the listener set next replaces the
        // one set earlier.
        ImageView back_button1 = findViewById(R.id.back_button);

        back_button1.setOnClickListener(view -> onBackClickedAlt(view));

        View aboutUs = findViewById(R.id.aboutUs);

        aboutUs.setOnClickListener(view -> openAboutUs(view));

        adLayout1 = findViewById(R.id.adView_layout1);
        // Both ad layouts start hidden; only adLayout2 is handed to AdBannerHelper.loadBanner
        // below.
        adLayout1.setVisibility(View.GONE);
        adLayout2 = findViewById(R.id.adView_layout2);
        adLayout2.setVisibility(View.GONE);

        if(adsFlag==3){
            closeButton.setVisibility(View.GONE);
        }

        // The banner and the interstitial load only when showAds is true; otherwise interstitialAd
        // stays null and back finishes directly.
        if (showAds) {
            adContainer1 = findViewById(R.id.ad_frag1);

            AdBannerHelper.loadBanner(this,adContainer1,adLayout2);
            loadInterstitialAd();
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.GONE);
        }

        text1 = findViewById(R.id.previous);
        text2 = findViewById(R.id.next);


        // Each case sets the title, fills the first rows with string and drawable resources, hides
        // the rows it does not use and wires previous and next to the neighbouring pages. Visible
        // rows: page 0 shows 8, pages 1 and 5 show 4, pages 2 and 3 show 6, page 4 shows 10 and
        // page 6 shows 7.
        switch (contentType) {
            case 0:
                titleView.setText("Exercises for Middle Back - Cable/Band");
                exerciseName0.setText(getResources().getString(R.string.FourLegged_Row));
                detailText0.setText(getResources().getString(R.string.Exe_Des_1));
                exerciseName1.setText(getResources().getString(R.string.Towel_Row_Muscles_Butt));
                detailText1.setText(getResources().getString(R.string.Exe_Des_2));
                exerciseName2.setText(getResources().getString(R.string.Cable_Row_Muscles_Butt));
                detailText2.setText(getResources().getString(R.string.Exe_Des_3));
                exerciseName3.setText(getResources().getString(R.string.Seated_Row_Muscles_Butt));
                detailText3.setText(getResources().getString(R.string.Exe_Des_4));
                exerciseName4.setText(getResources().getString(R.string.Seated_Split));
                detailText4.setText(getResources().getString(R.string.Exe_Des_5));
                exerciseName5.setText(getResources().getString(R.string.Seated_Parallel));
                detailText5.setText(getResources().getString(R.string.Exe_Des_6));
                exerciseName6.setText(getResources().getString(R.string.Band_Upright));
                detailText6.setText(getResources().getString(R.string.Exe_Des_7));
                exerciseName7.setText(getResources().getString(R.string.Seated_Row_Muscles_Legs));
                detailText7.setText(getResources().getString(R.string.Exe_Des_8));
                exerciseImage0.setBackgroundResource(R.drawable.exe_back_pic_01);
                exerciseImage1.setBackgroundResource(R.drawable.exe_back_pic_02);
                exerciseImage2.setBackgroundResource(R.drawable.exe_back_pic_03);
                exerciseImage3.setBackgroundResource(R.drawable.exe_back_pic_04);
                exerciseImage4.setBackgroundResource(R.drawable.exe_back_pic_05);
                exerciseImage5.setBackgroundResource(R.drawable.exe_back_pic_06);
                exerciseImage6.setBackgroundResource(R.drawable.exe_back_pic_07);
                exerciseImage7.setBackgroundResource(R.drawable.exe_back_pic_08);
                // Rows 8 to 16 are hidden, leaving rows 0 to 7 for this page's eight exercises.
                exerciseRow8.setVisibility(View.GONE);
                exerciseRow9.setVisibility(View.GONE);
                exerciseRow10.setVisibility(View.GONE);
                exerciseRow11.setVisibility(View.GONE);
                exerciseRow12.setVisibility(View.GONE);
                exerciseRow13.setVisibility(View.GONE);
                exerciseRow14.setVisibility(View.GONE);
                exerciseRow15.setVisibility(View.GONE);
                exerciseRow16.setVisibility(View.GONE);
                // The first page has no previous; INVISIBLE keeps the label's space so the next
                // label stays in place.
                text1.setVisibility(View.INVISIBLE);
                text2.setOnClickListener(view -> openContentOneAlt(view));
                break;

            case 1:
                titleView.setText("Exercises for Middle Back - Kettlebell");
                exerciseName0.setText(getResources().getString(R.string.KB_Sumo_Deadlift_Muscles_Butt));
                detailText0.setText(getResources().getString(R.string.Exe_Des_12));
                exerciseName1.setText(getResources().getString(R.string.Single_KB_Swing_Muscles_Butt));
                detailText1.setText(getResources().getString(R.string.Exe_Des_13));
                // Row 2 is skipped on this page: it is hidden below, so the visible rows are 0, 1,
                // 3 and 4.
                exerciseName3.setText(getResources().getString(R.string.KB_Deadlift_Muscles_Butt));
                detailText3.setText(getResources().getString(R.string.Exe_Des_15));
                exerciseName4.setText(getResources().getString(R.string.Double_Kettlebell_Swing_Muscles_Butt));
                detailText4.setText(getResources().getString(R.string.Exe_Des_16));
                exerciseImage0.setBackgroundResource(R.drawable.exe_back_pic12);
                exerciseImage1.setBackgroundResource(R.drawable.exe_back_pic13);
                exerciseImage3.setBackgroundResource(R.drawable.exe_back_pic15);
                exerciseImage4.setBackgroundResource(R.drawable.exe_back_pic16);
                // Hides row 2 and rows 5 to 16, matching the four filled rows.
                exerciseRow2.setVisibility(View.GONE);
                exerciseRow5.setVisibility(View.GONE);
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
                text1.setOnClickListener(view -> openContentZero(view));
                text2.setOnClickListener(view -> openContentTwo(view));
                break;

            case 2:
                titleView.setText("Exercises for Middle Back - Dumbbell");
                exerciseName0.setText(getResources().getString(R.string.Alternate_Row));
                detailText0.setText(getResources().getString(R.string.Exe_Des_9));
                exerciseName1.setText(getResources().getString(R.string.Wide_Chest_Muscles_Butt));
                detailText1.setText(getResources().getString(R.string.Exe_Des_10));
                exerciseName2.setText(getResources().getString(R.string.Single_Arm_Row));
                detailText2.setText(getResources().getString(R.string.Exe_Des_203));
                exerciseName3.setText(getResources().getString(R.string.Chest_Supported_Row_Muscles_Butt));
                detailText3.setText(getResources().getString(R.string.Exe_Des_204));
                exerciseName4.setText(getResources().getString(R.string.Bent_Over_Row));
                detailText4.setText(getResources().getString(R.string.Exe_Des_205));
                exerciseName5.setText(getResources().getString(R.string.Shrugs));
                detailText5.setText(getResources().getString(R.string.Exe_Des_206));
                exerciseImage0.setBackgroundResource(R.drawable.ex4am1);
                exerciseImage1.setBackgroundResource(R.drawable.ex4am2);
                exerciseImage2.setBackgroundResource(R.drawable.ex4am3);
                exerciseImage3.setBackgroundResource(R.drawable.ex4am4);
                exerciseImage4.setBackgroundResource(R.drawable.ex4am5);
                exerciseImage5.setBackgroundResource(R.drawable.ex4am6);
                // Rows 6 to 16 are hidden, leaving six rows.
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
                text1.setOnClickListener(view -> openContentOne(view));
                text2.setOnClickListener(view -> openContentThree(view));
                break;

            case 3:
                titleView.setText("Exercises for Middle Back - Bar");
                exerciseName0.setText(getResources().getString(R.string.One_Arm_Swing));
                detailText0.setText(getResources().getString(R.string.Exe_Des_17));
                exerciseName1.setText(getResources().getString(R.string.SLDL_Muscles_Butt));
                detailText1.setText(getResources().getString(R.string.Exe_Des_18));
                exerciseName2.setText(getResources().getString(R.string.Deadlift_Muscles_Butt));
                detailText2.setText(getResources().getString(R.string.Exe_Des_19));
                exerciseName3.setText(getResources().getString(R.string.Sumo_Deadlift_Muscles_Butt));
                detailText3.setText(getResources().getString(R.string.Exe_Des_20));
                exerciseName4.setText(getResources().getString(R.string.Romanian_Deadlift_Muscles_Butt));
                detailText4.setText(getResources().getString(R.string.Exe_Des_21));
                exerciseName5.setText(getResources().getString(R.string.Two_Arm_Swing));
                detailText5.setText(getResources().getString(R.string.Exe_Des_22));
                exerciseImage0.setBackgroundResource(R.drawable.ex2am1);
                exerciseImage1.setBackgroundResource(R.drawable.ex2am2);
                exerciseImage2.setBackgroundResource(R.drawable.ex2am3);
                exerciseImage3.setBackgroundResource(R.drawable.ex2am4);
                exerciseImage4.setBackgroundResource(R.drawable.ex2am5);
                exerciseImage5.setBackgroundResource(R.drawable.ex2am6);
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
                text1.setOnClickListener(view -> openContentTwoAlt(view));
                text2.setOnClickListener(view -> openContentFour(view));
                break;

            case 4:
                titleView.setText("Exercises for Middle Back - Barbell");
                exerciseName0.setText(getResources().getString(R.string.BB_Row));
                detailText0.setText(getResources().getString(R.string.Exe_Des_11));
                exerciseName1.setText(getResources().getString(R.string.T_Bar__Row_Muscles_Butt));
                detailText1.setText(getResources().getString(R.string.Exe_Des_111));
                exerciseName2.setText(getResources().getString(R.string.Front_Rack_Muscles_Butt));
                detailText2.setText(getResources().getString(R.string.Exe_Des_311));
                exerciseName3.setText(getResources().getString(R.string.Back_Rack_Legs));
                detailText3.setText(getResources().getString(R.string.Exe_Des_411));
                exerciseName4.setText(getResources().getString(R.string.Back_Rack_Upper_Body));
                detailText4.setText(getResources().getString(R.string.Exe_Des_01));
                exerciseName5.setText(getResources().getString(R.string.Snatch_Grip_Deadlift));
                detailText5.setText(getResources().getString(R.string.Exe_Des_02));
                exerciseName6.setText(getResources().getString(R.string.Jefferson_Deadlift));
                detailText6.setText(getResources().getString(R.string.Exe_Des_03));
                exerciseName7.setText(getResources().getString(R.string.Cambered_Bar_RDL));
                detailText7.setText(getResources().getString(R.string.Exe_Des_04));
                exerciseName8.setText(getResources().getString(R.string.Low_Bar_Good_Morning));
                detailText8.setText(getResources().getString(R.string.Exe_Des_05));
                exerciseName9.setText(getResources().getString(R.string.Deadlifts));
                detailText9.setText(getResources().getString(R.string.Exe_Des_06));
                // The drawables are not in numeric order: row 1 gets ex1am3 and row 9 gets ex1am2,
                // so reordering rows must keep each image paired with its name.
                exerciseImage0.setBackgroundResource(R.drawable.ex1am1);
                exerciseImage1.setBackgroundResource(R.drawable.ex1am3);
                exerciseImage2.setBackgroundResource(R.drawable.ex1am4);
                exerciseImage3.setBackgroundResource(R.drawable.ex1am5);
                exerciseImage4.setBackgroundResource(R.drawable.ex1am6);
                exerciseImage5.setBackgroundResource(R.drawable.ex1am7);
                exerciseImage6.setBackgroundResource(R.drawable.ex1am8);
                exerciseImage7.setBackgroundResource(R.drawable.ex1am9);
                exerciseImage8.setBackgroundResource(R.drawable.ex1am10);
                exerciseImage9.setBackgroundResource(R.drawable.ex1am2);
                // Rows 10 to 16 are hidden, leaving ten rows, the largest page.
                exerciseRow10.setVisibility(View.GONE);
                exerciseRow11.setVisibility(View.GONE);
                exerciseRow12.setVisibility(View.GONE);
                exerciseRow13.setVisibility(View.GONE);
                exerciseRow14.setVisibility(View.GONE);
                exerciseRow15.setVisibility(View.GONE);
                exerciseRow16.setVisibility(View.GONE);
                text1.setOnClickListener(view -> openContentThreeAlt(view));
                text2.setOnClickListener(view -> openContentFive(view));
                break;

            case 5:
                titleView.setText("Exercises for Middle Back - Stretching");
                exerciseName0.setText(getResources().getString(R.string.Bird_Dog));
                detailText0.setText(getResources().getString(R.string.Exe_Des_23));
                exerciseName1.setText(getResources().getString(R.string.Cat_Muscles_Butt));
                detailText1.setText(getResources().getString(R.string.Exe_Des_24));
                // As on page 1, row 2 is left empty and hidden below, so the visible rows are 0,
                // 1, 3 and 4.
                exerciseName3.setText(getResources().getString(R.string.Ragdoll_Muscles_Butt));
                detailText3.setText(getResources().getString(R.string.Exe_Des_25));
                exerciseName4.setText(getResources().getString(R.string.Downward_Dog_Muscles_Butt));
                detailText4.setText(getResources().getString(R.string.Exe_Des_26));
                exerciseImage0.setBackgroundResource(R.drawable.ex3am1);
                exerciseImage1.setBackgroundResource(R.drawable.ex3am2);
                exerciseImage3.setBackgroundResource(R.drawable.ex3am4);
                exerciseImage4.setBackgroundResource(R.drawable.ex3am5);
                exerciseRow2.setVisibility(View.GONE);
                exerciseRow5.setVisibility(View.GONE);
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
                text1.setOnClickListener(view -> openContentFourAlt(view));
                text2.setOnClickListener(view -> openContentSix(view));
                break;

            case 6:
                titleView.setText("Other Exercises for Middle Back");
                exerciseName0.setText(getResources().getString(R.string.Face_Pull));
                detailText0.setText(getResources().getString(R.string.Exe_Des_201));
                exerciseName1.setText(getResources().getString(R.string.Bench_Shrug));
                detailText1.setText(getResources().getString(R.string.Exe_Des_202));
                exerciseName2.setText(getResources().getString(R.string.Reverse_Fly));
                detailText2.setText(getResources().getString(R.string.Exe_Des_07));
                exerciseName3.setText(getResources().getString(R.string.Single_Arm_Trap_Bar_Deadlift));
                detailText3.setText(getResources().getString(R.string.Exe_Des_08));
                exerciseName4.setText(getResources().getString(R.string.Renegade_Row_Muscles_Butt));
                detailText4.setText(getResources().getString(R.string.Exe_Des_09));
                exerciseName5.setText(getResources().getString(R.string.Kettlebells_Cross_Pick_Up));
                detailText5.setText(getResources().getString(R.string.Exe_Des_010));
                exerciseName6.setText(getResources().getString(R.string.One_Arm_Kettlebell_Row));
                detailText6.setText(getResources().getString(R.string.Exe_Des_011));
                exerciseImage0.setBackgroundResource(R.drawable.ex5am1);
                exerciseImage1.setBackgroundResource(R.drawable.ex5am2);
                exerciseImage2.setBackgroundResource(R.drawable.ex5am3);
                exerciseImage3.setBackgroundResource(R.drawable.ex5am4);
                exerciseImage4.setBackgroundResource(R.drawable.ex5am5);
                exerciseImage5.setBackgroundResource(R.drawable.ex5am6);
                exerciseImage6.setBackgroundResource(R.drawable.ex5am7);
                // Rows 7 to 16 are hidden, leaving seven rows.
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
                text1.setOnClickListener(view -> openContentFiveAlt(view));
                // The last page has no next; INVISIBLE keeps the layout of the previous label
                // unchanged.
                text2.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * After super, each image's background is set to resource 0, which removes the drawable from
     * the view. It relies on onCreate having bound all seventeen views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        exerciseImage0.setBackgroundResource(0);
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
    }

    /**
     * Runs each time the page becomes visible, for example after returning from another screen, so
     * back handling uses showAds, exitKey and adsFlag as they are stored now. key1 and pro are not
     * read again here, and the ad loading done in onCreate is not repeated.
     */
    @Override
    protected void onStart() {
        super.onStart();
        sharedPreferences4 = getSharedPreferences("payment", MODE_PRIVATE);
        showAds = sharedPreferences4.getBoolean("check", true);
        sharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        exitKey = sharedPreferences.getInt("key", 0);
        sharedPreferences3 = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = sharedPreferences3.getInt("flag",0);

    }

    /**
     * Starts an asynchronous interstitial load with the ad unit id from the bodyBuilding string
     * resource. Only onAdLoaded is overridden, so a failed load leaves interstitialAd null and
     * back simply finishes.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = getString(R.string.bodyBuilding);
        InterstitialAd.load(this, adUnitId, adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd o) {
                // Hands the loaded ad to storeAd, which keeps it and attaches the full-screen
                // callbacks.
                storeAd((InterstitialAd) o);
            }

            // The full-screen callback is attached before the ad can be shown, so dismissal and
            // failure always reach the handlers below.
            public void storeAd(InterstitialAd ad) {
                    interstitialAd = ad;

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Calls AllCategories_1.startCountdown after dismissal; onBackPressed
                        // offers an interstitial only while AllCategories_1.secondsLeft is 0.
                        AllCategories_1.startCountdown();
                        finish();
                        // Cleared so the same ad object is not shown again.
                        interstitialAd = null;
                        // Repeats the back-press cleanup; the null check makes it a no-op when
                        // onBackPressed already ended the connection.
                        if (billingClient !=null){
                            billingClient.endConnection();
                            billingClient = null;
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // Called when fullscreen content failed to show
                        interstitialAd = null;
                        // Finishing on show failure means back still closes the page when the ad
                        // cannot appear.
                        finish();
                        Log.d("TAG", "The ad failed to show.");
                    }
                });
            }
        });
    }

    /**
     * With a loaded ad, it shows the ad and leaves finishing to the dismissal or failure callback;
     * without one it finishes at once.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

}
