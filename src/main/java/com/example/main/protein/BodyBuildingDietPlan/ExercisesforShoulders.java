/*
 * Shows one of eight shoulder-exercise pages, chosen by the int extra "content" (0 to 7), in a
 * shared template layout. onCreate fills that page's title, text pairs and images and hides the
 * rows the page does not use. The previous and next buttons relaunch this same activity with the
 * neighbouring index and finish the current one, ending the billing connection and destroying the
 * banner on the way out. Flags in SharedPreferences decide whether ads load ("payment"/"check")
 * and how back behaves ("MyPref" keys "key" and "key1"), and the exit dialog and review flow write
 * those keys back. Billing callbacks clear preference flags chosen by purchaseAction, and an
 * interstitial loaded in onCreate may be shown on back press once AllCategories_1.secondsLeft
 * reaches 0.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.app.AlertDialog;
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

/**
 * A plain Activity that also receives billing results: it registers as PurchasesUpdatedListener,
 * so onPurchasesUpdated is where purchase outcomes enter, while consumption results come back
 * through onAcknowledge and owned-purchase queries through onInAppPurchasesQueried.
 */
public class ExercisesforShoulders extends Activity implements PurchasesUpdatedListener {
    /**
     * Seventeen image slots, one per row of the template. Each page sets backgrounds on only the
     * slots it shows, and onDestroy clears all seventeen whether or not the page used them.
     */
    ImageView topIcon, exerciseImage1, exerciseImage2, exerciseImage3, exerciseImage4,
            exerciseImage5, exerciseImage6, exerciseImage7, exerciseImage8, exerciseImage9,
            exerciseImage10, exerciseImage11, exerciseImage12,
            exerciseImage13, exerciseImage14, exerciseImage15,
            exerciseImage16, exerciseImage17;
    /**
     * The back arrow in the header; its click ends up in onBackPressed, so it follows the same
     * exit rules as the system back key.
     */
    ImageView backIcon;

    /**
     * Both layouts are set to GONE in onCreate before any ad loads; adLayout is then passed to
     * AdBannerHelper together with adContainer when ads are on.
     */
    LinearLayout bannerLayout, adLayout;
    FrameLayout adContainer;
    /**
     * Read from the "Ads" preferences key "flag" (default 0) in onCreate and again in onStart;
     * only the value 3 is tested, and it hides topIcon.
     */
    int adFlag;


    /**
     * Page index taken from the launching intent's "content" extra; 0 through 7 match a switch
     * case, and any other value leaves the template's default content and wires no navigation
     * buttons.
     */
    int contentIndex;
    /**
     * Back-press mode read from "MyPref" key "key" (default 0). Only 3 opens the exit dialog; the
     * dialog stores 4 or 0 here, so after any dialog choice the next back press skips the dialog.
     */
    int backKey;
    /**
     * Review progress from "MyPref" key "key1" (default 0). While it is 0 the exit dialog's first
     * buttons start the in-app review; onReviewFlowResult stores 3 after a successful flow and 0
     * otherwise.
     */
    int reviewState;

    /**
     * Buttons inside the two consultation cards; three of them open the dietitian contact page
     * after storing a consult number, the fourth opens the pro features screen.
     */
    Button card1Primary, card1Secondary, card2Primary, card2Secondary;

    /**
     * Text fields come in numbered pairs matching the image rows. In every page the detailTextN
     * field receives the string resource whose name ends in labelN, and labelTextN receives the
     * one ending in textN.
     */
    TextView titleText, detailText1, detailText2, detailText3, detailText4, detailText5, detailText6,
            detailText7, detailText8, detailText9, detailText10, detailText11,
            detailText12, detailText13,
            detailText14, detailText15, detailText16, detailText17, labelText1, labelText2, labelText3, labelText4,
            labelText5, labelText6, labelText7, labelText8, labelText9, labelText10, labelText11,
            labelText12, labelText13,
            labelText14, labelText15, labelText16, labelText17, prevButton, nextButton;
    /**
     * Row containers, one per image/text pair. Hiding a row with GONE removes it from layout
     * entirely, which is how a page with fewer than seventeen entries avoids blank space.
     */
    LinearLayout itemLayout1, itemLayout2, itemLayout3, itemLayout4,
            itemLayout5, itemLayout6, itemLayout7, itemLayout8,
            itemLayout9, itemLayout10, itemLayout11, itemLayout12,
            itemLayout13, itemLayout14, itemLayout15, itemLayout16, itemLayout17;


    /**
     * Opened with ACTION_VIEW from the exit dialog once the review has already been handled
     * (reviewState not 0).
     */
    String appUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";

    /**
     * Preference handles. dietitianPrefs and dietPrefs are opened on the same file name, so the
     * dietitian keys and the diet chart keys live in one store; myPrefs and startPrefs likewise
     * both point at "MyPref".
     */
    SharedPreferences myPrefs, startPrefs, paymentPrefs, adsPrefs, dietitianPrefs, dietPrefs, unlockPrefs;
    /**
     * Billing connection. Every exit path ends the connection and sets the field to null, so the
     * null check lets a second exit path run without touching a closed client.
     */
    BillingClient billingClient;

    /**
     * Ad switch from "payment"/"check", defaulting to true when the key is absent, so a fresh
     * install shows ads until a billing handler stores false.
     */
    Boolean showAds;
    /**
     * Static, so the value is shared by every instance of this screen; loaded from "unlock"/"pro"
     * with default true and set false by the billing handlers for purchaseAction 1.
     */
    public static boolean proUnlocked;


    /**
     * Selects which preference change the billing callbacks apply: 1 clears "pro", 2 clears
     * "check", 3 blanks the diet chart strings, 4 stores dietitian details. It starts at 0, which
     * matches none of those branches.
     */
    int purchaseAction = 0;

    /**
     * The app name resource, read once in onCreate.
     */
    String appTitle;
    /**
     * Holds the interstitial only between a successful load and its dismissal or failed show;
     * showAdOrFinish uses null to mean nothing is ready to show.
     */
    InterstitialAd interstitialAd;

    /**
     * In-memory copies of preference strings; each branch that writes the preferences reads them
     * straight back so these fields match what was stored.
     */
    String dietitianName, dietitianInfo, dietChart, dietInfo;


    /**
     * Click target for topIcon; it does nothing, and topIcon is hidden on every path through
     * onCreate anyway.
     */
    private static void noOp(View view) {
    }

    /**
     * Consumes a purchase only when its state is 1, which the billing library uses for a completed
     * purchase; pending or unspecified purchases are skipped. Consuming lets the same in-app
     * product be bought again, and the outcome arrives later in onAcknowledge.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // Passes both callback arguments on to onAcknowledge, which runs after consumeAsync
            // returns and possibly after this activity has finished.
            ConsumeResponseListener listener = (billingResult, purchaseToken) -> onAcknowledge(billingResult, purchaseToken);
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Runs when consumption of one purchase finishes. On OK it applies the same preference change
     * as onPurchasesUpdated for the current purchaseAction, but it does not reset the in-memory
     * showAds or proUnlocked fields; any other response code is only logged.
     */
    private void onAcknowledge(BillingResult billingResult, String purchaseToken) {
        // Logs the debug message for every response, OK or not, so failed consumptions still leave
        // a trace.
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Writing false under "check" means the next onCreate or onStart reads showAds as
            // false, since the default true applies only while the key is absent.
            if (purchaseAction == 2) {
                if (showAds) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (purchaseAction == 1) {
                // Stores false under "pro"; the static proUnlocked keeps its old value here until
                // the activity reloads it from preferences.
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            } else if (purchaseAction == 3) {
                // Blanks both diet-chart keys, then reads them back so dietChart and dietInfo
                // become empty strings too.
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();


                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseAction == 4) {
                // dietitianName may already hold the first product id of a purchase, set in
                // onInAppPurchasesQueried; it is stored along with a fixed instruction message and
                // both are read back into the fields.
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();

                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");

            }
        }
    }

    /**
     * Entry point for purchase results from the billing library. OK queries owned in-app
     * purchases, applies the purchaseAction change, leaves for AllCategories and consumes the
     * delivered purchases; USER_CANCELED only logs; ITEM_ALREADY_OWNED applies the same change
     * without leaving or consuming. Other codes are ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            // The query is asynchronous: onInAppPurchasesQueried runs later, after the finish()
            // below has already been called, and it consumes every purchase it receives and
            // records the last one's first product id.
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType("inapp")
                            .build(),
                    (billingResult1, list) -> onInAppPurchasesQueried(billingResult1, list)
            );

            // Unlike onAcknowledge, this path also sets the in-memory showAds and proUnlocked to
            // false, so code in this instance sees the change before any reload.
            if (purchaseAction == 2) {
                if (showAds) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    showAds = false;
                }

            } else if (purchaseAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;

                }
            } else if (purchaseAction == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();


                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseAction == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();

                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            // finish() is called before startActivity, but both take effect after this callback
            // returns, so AllCategories opens on top as this screen closes; the consumption
            // started below completes afterwards.
            finish();
            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);
            // The delivered list can be null even on OK, hence the check; each purchase goes
            // through handlePurchase, which consumes only completed ones.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            String Purchased = "a";
            Log.d(Purchased, Purchased);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            if (purchaseAction == 2) {
                if (showAds) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    showAds = false;
                }
            } else if (purchaseAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;

                }
            } else if (purchaseAction == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();


                dietChart = dietPrefs.getString("diet.chart", "");
                dietInfo = dietPrefs.getString("info1", "");
            } else if (purchaseAction == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();

                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");

            }
        }

    }

    /**
     * Handles owned in-app purchases. For each one it starts consumption and overwrites
     * dietitianName with that purchase's first product id, so with two purchases whose ids are [a]
     * and [b] the field ends as "b". get(0) needs each purchase to list at least one id, and the
     * name is taken even for purchases handlePurchase skips.
     */
    private void onInAppPurchasesQueried(BillingResult billingResult, List<Purchase> purchases) {
// Have we been successful in retrieving INAPP purchases?
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
                dietitianName = purchase.getSkus().get(0);

            }
        }
    }

    /**
     * requestCode 1 clears the dietitian name and message both in preferences and in the fields,
     * whatever resultCode says; other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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
     * Previous target on page 1. Starts a fresh instance with content 0 and finishes this one,
     * since each instance reads its page only once in onCreate; then ends billing and destroys the
     * banner so the outgoing page holds neither.
     */
    private void goToContent0(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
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
     * Previous target on page 2; same relaunch as the other page jumps, with content 1.
     */
    private void goToContent1(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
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
     * Opens the pro features screen from the second card without finishing, so back returns here.
     */
    private void openProFeatures(View view) {
        Intent intent = new Intent(ExercisesforShoulders.this, All_Pro_Features.class);
        startActivity(intent);
    }


    /**
     * Opens the about screen from top_icon2 without finishing this page.
     */
    private void openAboutus(View view) {
        Intent intent = new Intent(ExercisesforShoulders.this, Aboutus.class);
        startActivity(intent);
    }


    /**
     * Next target on page 1; relaunches with content 2.
     */
    private void goToContent2(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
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
     * Next target on page 2; relaunches with content 3.
     */
    private void goToContent3(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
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
     * Bound to the second card's order button. Stores 1 under "orderConsultNo" before starting the
     * contact page; apply() updates the in-memory preferences at once, so a read in the same
     * process right after sees 1 even before the disk write ends.
     */
    private void openConsultOneAgain(View view) {
        SharedPreferences sharedPref = getSharedPreferences("orderConsultPref",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();

        Intent intent = new Intent(ExercisesforShoulders.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Bound to the first card's order button; stores the same consult number 1 as
     * openConsultOneAgain.
     */
    private void openConsultOne(View view) {
        SharedPreferences sharedPref = getSharedPreferences("orderConsultPref",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();

        Intent intent = new Intent(ExercisesforShoulders.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Bound to the first card's payment info button; stores consult number 2 instead of 1 before
     * opening the contact page.
     */
    private void openConsultTwo(View view) {
        SharedPreferences sharedPref = getSharedPreferences("orderConsultPref",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();

        Intent intent = new Intent(ExercisesforShoulders.this, Contact_Dietician_page.class);
        startActivity(intent);

    }


    /**
     * Handler first set on back_icon; onCreate later sets goBackAgain on the same view, which
     * replaces it.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * The handler that back_icon ends up with; routes through onBackPressed so the exit dialog,
     * interstitial and cleanup rules apply.
     */
    private void goBackAgain(View view) {
        onBackPressed();
    }


    /**
     * Next target on page 6; relaunches with content 7, the last page.
     */
    private void goToContent7(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
        intent.putExtra("content", 7);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();


    }

    /**
     * Next target on page 0; relaunches with content 1.
     */
    private void goToContent1Again(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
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
     * Previous target on page 3; relaunches with content 2.
     */
    private void goToContent2Again(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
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
     * Previous target on page 4; relaunches with content 3.
     */
    private void goToContent3Again(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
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
     * Previous target on page 7; relaunches with content 6.
     */
    private void goToContent6Again(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
        intent.putExtra("content", 6);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();


    }

    /**
     * Next target on page 5; relaunches with content 6.
     */
    private void goToContent6(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
        intent.putExtra("content", 6);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();


    }

    /**
     * Previous target on page 6; relaunches with content 5.
     */
    private void goToContent5Again(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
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
     * Next target on page 4; relaunches with content 5.
     */
    private void goToContent5(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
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
     * Next target on page 3; relaunches with content 4.
     */
    private void goToContent4(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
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
     * Previous target on page 5; relaunches with content 4.
     */
    private void goToContent4Again(View view) {
        Intent intent = new Intent(getApplicationContext(), ExercisesforShoulders.class);
        intent.putExtra("content", 4);
        startActivity(intent);
        finish();
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();


    }


    // Loads the interstitial ad; closing it restarts the ad timer and finishes the screen.
    private void showInterstitialAd() {
        // A default request; the ad unit id comes from a string resource, so changing units needs
        // no code change.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous and only the success callback is overridden, so a failed load
        // leaves interstitialAd null and showAdOrFinish then just finishes.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Stored so showAdOrFinish can show it later; until this runs, a back press
                // finishes without an ad.
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The screen finishes only once the ad closes, because showAdOrFinish does
                        // not finish when it shows an ad. The field is cleared so the same ad is
                        // never shown twice.
                        AllCategories_1.startCountdown();
                        ExercisesforShoulders.this.finish();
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
                        ExercisesforShoulders.this.finish();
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
     * With an ad ready, shows it and leaves finishing to the dismiss or failure callbacks;
     * otherwise finishes at once.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }


    /**
     * Builds the custom exit dialog. show() comes before setContentView so the dialog's window
     * exists when its content is replaced, and setCancelable(false) makes the user pick one of the
     * buttons. Any exception is printed and the method goes on; billing and banner are released
     * right after the dialog appears, before any choice is made.
     */
    public void showExitDialog() {
        try {
            final AlertDialog alertDialog = new AlertDialog.Builder(ExercisesforShoulders.this).create();

            alertDialog.show();

            alertDialog.setContentView(R.layout.exit_dialog_box);

            alertDialog.setCancelable(false);

            // The ids pair up as ask_exit to btnNo, yes_exit to btnYes and no_exit to btn2; the
            // click handlers below follow those variable names.
            Button btnNo = alertDialog.findViewById(R.id.ask_exit);
            Button btnYes = alertDialog.findViewById(R.id.yes_exit);
            Button btn2 = alertDialog.findViewById(R.id.no_exit);
            LinearLayout layoutExitDialogBox = (LinearLayout) alertDialog.findViewById(R.id.exit_dialog_box);
            // A tap anywhere on the dialog's root layout acts exactly like btnNo.
            layoutExitDialogBox.setOnClickListener(v -> {
                // While no review has been handled (reviewState 0) the tap starts the in-app
                // review; otherwise it stores backKey 4, finishes and opens appUrl. For example,
                // after a successful review reviewState is 3, so the tap opens the store page.
                if (reviewState == 0) {
                    requestReview();
                    alertDialog.dismiss();

                } else {
                    backKey = 4;
                    alertDialog.dismiss();
                    myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = myPrefs.edit();
                    editor.putInt("key", backKey);
                    editor.apply();
                    finish();
                    Uri uri = Uri.parse(appUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });


            // Same behaviour as tapping the dialog background: start the review first, and only
            // once reviewState is non-zero store 4 and open the store page.
            btnNo.setOnClickListener(v -> {

                if (reviewState == 0) {
                    requestReview();
                    alertDialog.dismiss();
                } else {
                    backKey = 4;
                    alertDialog.dismiss();
                    myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = myPrefs.edit();
                    editor.putInt("key", backKey);
                    editor.apply();
                    finish();
                    Uri uri = Uri.parse(appUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

            });
            // Stores 4 under "key" and finishes; because only 3 opens the dialog, later back
            // presses on this screen skip it.
            btnYes.setOnClickListener(v -> {
                backKey = 4;
                alertDialog.dismiss();

                finish();
                myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = myPrefs.edit();
                editor.putInt("key", backKey);
                editor.apply();
            });

            // Stores 0 under "key" and finishes; 0 also bypasses the dialog on the next back
            // press.
            btn2.setOnClickListener(v -> {
                alertDialog.dismiss();
                finish();
                backKey = 0;
                myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = myPrefs.edit();
                editor.putInt("key", backKey);
                editor.apply();

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the dialog was built, so an exception above still ends the billing
        // connection and destroys the banner.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();

    }

    /**
     * Two-step Play review flow: request a ReviewInfo, then launch the flow with it. If the
     * request fails, it stores 0 under "key1" and finishes, so the dialog offers the review again
     * next time; if it succeeds, onReviewFlowResult records the outcome.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // The raw Task type means getResult() returns Object, so the cast to ReviewInfo is
                // needed.
                ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                Task flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task1 -> onReviewFlowResult(task1));
            } else {
                reviewState = 0;
                myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                myPrefs.edit().putInt("key1", reviewState).apply();
                finish();
            }
        });


    }

    /**
     * Records whether the launched flow completed: success stores 3 under "key1" with a thank-you
     * toast, failure stores 0 with a cancel toast. Either way the value is saved and the screen
     * finishes.
     */
    private void onReviewFlowResult(Task task) {
        if (task.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();
        finish();
    }


    /**
     * Does not call super, so closing happens only through the branches here. backKey 3 opens the
     * exit dialog; otherwise, when AllCategories_1.secondsLeft is 0 an interstitial may show
     * first, and any other count finishes directly. For example, backKey 0 with secondsLeft 5
     * finishes with no ad.
     */
    @Override
    public void onBackPressed() {
        if (backKey == 3) {
            showExitDialog();
        } else {
            if (AllCategories_1.secondsLeft == 0) {
                showAdOrFinish();

            } else {
                finish();
            }
        }

        // Cleanup runs on every path. When the dialog was opened the client has already been set
        // to null there, so only destroyBanner runs again.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before any findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.general_template_layout);
        appTitle = getString(R.string.app_name);
        Intent intent = getIntent();
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws; if extras exist without "content", getInt returns 0 and page 0 shows.
        contentIndex = intent.getExtras().getInt("content");
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // Read here and again in onStart; the default true means ads stay on until a billing
        // handler stores false.
        showAds = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        backKey = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag", 0);
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Default true when the key is absent; written into the static field shared by all
        // instances.
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        topIcon = findViewById(R.id.top_icon);
        // topIcon only gets a no-op click handler.
        topIcon.setOnClickListener(view -> {
            noOp(view);
        });
        backIcon = findViewById(R.id.back_icon);
        // This listener is replaced by the one set on the same view later in onCreate.
        backIcon.setOnClickListener(view -> {
            goBack(view);
        });
        titleText = findViewById(R.id.content_title);
        exerciseImage1 = findViewById(R.id.exerciseImage1);
        exerciseImage2 = findViewById(R.id.exerciseImage2);
        exerciseImage3 = findViewById(R.id.exerciseImage3);
        exerciseImage4 = findViewById(R.id.exerciseImage4);
        exerciseImage5 = findViewById(R.id.exerciseImage5);
        exerciseImage6 = findViewById(R.id.exerciseImage6);
        exerciseImage7 = findViewById(R.id.exerciseImage7);
        exerciseImage8 = findViewById(R.id.exerciseImage8);
        exerciseImage9 = findViewById(R.id.exerciseImage9);
        exerciseImage10 = findViewById(R.id.exerciseImage10);
        exerciseImage11 = findViewById(R.id.exerciseImage11);
        exerciseImage12 = findViewById(R.id.exerciseImage12);
        exerciseImage13 = findViewById(R.id.exerciseImage13);
        exerciseImage14 = findViewById(R.id.exerciseImage14);
        exerciseImage15 = findViewById(R.id.exerciseImage15);
        exerciseImage16 = findViewById(R.id.exerciseImage16);
        exerciseImage17 = findViewById(R.id.exerciseImage17);
        detailText1 = findViewById(R.id.detail_text1);
        detailText2 = findViewById(R.id.detail_text2);
        detailText3 = findViewById(R.id.detail_text3);
        detailText4 = findViewById(R.id.detail_text4);
        detailText5 = findViewById(R.id.detail_text5);
        detailText6 = findViewById(R.id.detail_text6);
        detailText7 = findViewById(R.id.detail_text7);
        detailText8 = findViewById(R.id.detail_text8);
        detailText9 = findViewById(R.id.detail_text9);
        detailText10 = findViewById(R.id.detail_text10);
        detailText11 = findViewById(R.id.detail_text11);
        detailText12 = findViewById(R.id.detail_text12);
        detailText13 = findViewById(R.id.detail_text13);
        detailText14 = findViewById(R.id.detail_text14);
        detailText15 = findViewById(R.id.detail_text15);
        detailText16 = findViewById(R.id.detail_text16);
        detailText17 = findViewById(R.id.detail_text17);
        labelText1 = findViewById(R.id.label_text1);
        labelText2 = findViewById(R.id.label_text2);
        labelText3 = findViewById(R.id.label_text3);
        labelText4 = findViewById(R.id.label_text4);
        labelText5 = findViewById(R.id.label_text5);
        labelText6 = findViewById(R.id.label_text6);
        labelText7 = findViewById(R.id.label_text7);
        labelText8 = findViewById(R.id.label_text8);
        labelText9 = findViewById(R.id.label_text9);
        labelText10 = findViewById(R.id.label_text10);
        labelText11 = findViewById(R.id.label_text11);
        labelText12 = findViewById(R.id.label_text12);
        labelText13 = findViewById(R.id.label_text13);
        labelText14 = findViewById(R.id.label_text14);
        labelText15 = findViewById(R.id.label_text15);
        labelText16 = findViewById(R.id.label_text16);
        labelText17 = findViewById(R.id.label_text17);
        itemLayout1 = findViewById(R.id.item_layout1);
        itemLayout2 = findViewById(R.id.item_layout2);
        itemLayout3 = findViewById(R.id.item_layout3);
        itemLayout4 = findViewById(R.id.item_layout4);
        itemLayout5 = findViewById(R.id.item_layout5);
        itemLayout6 = findViewById(R.id.item_layout6);
        itemLayout7 = findViewById(R.id.item_layout7);
        itemLayout8 = findViewById(R.id.item_layout8);
        itemLayout9 = findViewById(R.id.item_layout9);
        itemLayout10 = findViewById(R.id.item_layout10);
        itemLayout11 = findViewById(R.id.item_layout11);
        itemLayout12 = findViewById(R.id.item_layout12);
        itemLayout13 = findViewById(R.id.item_layout13);
        itemLayout14 = findViewById(R.id.item_layout14);
        itemLayout15 = findViewById(R.id.item_layout15);
        itemLayout16 = findViewById(R.id.item_layout16);
        itemLayout17 = findViewById(R.id.item_layout17);
        // dietitianPrefs and dietPrefs are opened on the same file name, so these two keys and the
        // diet chart keys below come from one store.
        dietitianPrefs = getSharedPreferences("morgan", MODE_PRIVATE);
        dietitianName = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");
        dietPrefs = getSharedPreferences("morgan", MODE_PRIVATE);
        dietChart = dietPrefs.getString("diet.chart", "");
        dietInfo = dietPrefs.getString("info1", "");
        // Each card's buttons are looked up inside the card view, so ids only need to be unique
        // within their card.
        View consultCard1 = findViewById(R.id.consultCard1);
        card1Primary = consultCard1.findViewById(R.id.orderButton);
        card1Secondary = consultCard1.findViewById(R.id.paymentInfoButton);
        View consultCard2 = findViewById(R.id.consultCard2);
        card2Primary = consultCard2.findViewById(R.id.orderButton2);
        card2Secondary = consultCard2.findViewById(R.id.proFeaturesButton);
        card1Primary.setOnClickListener(view -> openConsultOne(view));
        card1Secondary.setOnClickListener(view -> openConsultTwo(view));
        card2Primary.setOnClickListener(view -> openConsultOneAgain(view));
        card2Secondary.setOnClickListener(view -> openProFeatures(view));
        // back_icon is looked up again and gets a new listener, which replaces goBack; both
        // handlers call onBackPressed.
        View secondBackIcon = findViewById(R.id.back_icon);
        secondBackIcon.setOnClickListener(view -> goBackAgain(view));
        View secondTopIcon = findViewById(R.id.top_icon2);
        secondTopIcon.setOnClickListener(view -> openAboutus(view));
        // Both ad areas start hidden; any later change to adLayout is left to AdBannerHelper.
        bannerLayout = findViewById(R.id.bottomLayout);
        bannerLayout.setVisibility(View.GONE);
        adLayout = findViewById(R.id.banner_container);
        adLayout.setVisibility(View.GONE);
        // adFlag 3 hides topIcon, though both branches below hide it as well, so it ends hidden on
        // every path.
        if (adFlag == 3) {
            topIcon.setVisibility(View.GONE);
        }


        // With ads on, the banner is loaded into adContainer and the interstitial starts loading
        // now, so it may be ready by the time back is pressed.
        if (showAds) {
            adContainer = findViewById(R.id.ad_container);
            AdBannerHelper.loadBanner(this, adContainer, adLayout);
            showInterstitialAd();
            topIcon.setVisibility(View.GONE);

        } else {
            topIcon.setVisibility(View.GONE);
        }


        prevButton = findViewById(R.id.prev_button);
        nextButton = findViewById(R.id.next_button);
        // One case per page. Each sets the title, fills its text pairs and images from the top row
        // down, hides the rows it does not use, and wires the arrows to the neighbouring index;
        // the first page hides prev and the last hides next with INVISIBLE, which keeps their
        // space in the layout.
        switch (contentIndex) {
            case 0:
                titleText.setText("Exercises for Shoulders - Standing Dumbbell");
                detailText1.setText(getResources().getString(R.string.shoulder_stand_dumbbell_label1));
                labelText1.setText(getResources().getString(R.string.shoulder_stand_dumbbell_text1));
                detailText2.setText(getResources().getString(R.string.shoulder_stand_dumbbell_label2));
                labelText2.setText(getResources().getString(R.string.shoulder_stand_dumbbell_text2));
                detailText3.setText(getResources().getString(R.string.shoulder_stand_dumbbell_label3));
                labelText3.setText(getResources().getString(R.string.shoulder_stand_dumbbell_text3));
                detailText4.setText(getResources().getString(R.string.shoulder_stand_dumbbell_label4));
                labelText4.setText(getResources().getString(R.string.shoulder_stand_dumbbell_text4));
                detailText5.setText(getResources().getString(R.string.shoulder_stand_dumbbell_label5));
                labelText5.setText(getResources().getString(R.string.shoulder_stand_dumbbell_text5));

                detailText6.setText(getResources().getString(R.string.shoulder_stand_dumbbell_label6));
                labelText6.setText(getResources().getString(R.string.shoulder_stand_dumbbell_text6));
                detailText7.setText(getResources().getString(R.string.shoulder_stand_dumbbell_label7));
                labelText7.setText(getResources().getString(R.string.shoulder_stand_dumbbell_text7));
                detailText8.setText(getResources().getString(R.string.shoulder_stand_dumbbell_label8));
                labelText8.setText(getResources().getString(R.string.shoulder_stand_dumbbell_text8));

                detailText9.setText(getResources().getString(R.string.shoulder_stand_dumbbell_label9));
                labelText9.setText(getResources().getString(R.string.shoulder_stand_dumbbell_text9));
                detailText10.setText(getResources().getString(R.string.shoulder_stand_dumbbell_label10));
                labelText10.setText(getResources().getString(R.string.shoulder_stand_dumbbell_text10));
                exerciseImage1.setBackgroundResource(R.drawable.ex_shou_stand_dum1_101);
                exerciseImage2.setBackgroundResource(R.drawable.ex_shou_stand_dum1_201);
                exerciseImage3.setBackgroundResource(R.drawable.ex_shou_stand_dum1_301);
                exerciseImage4.setBackgroundResource(R.drawable.ex_shou_stand_dum1_401);
                exerciseImage5.setBackgroundResource(R.drawable.ex_shou_stand_dum1_501);
                exerciseImage6.setBackgroundResource(R.drawable.ex_shou_stand_dum1_601);
                exerciseImage7.setBackgroundResource(R.drawable.ex_shou_stand_dum1_701);
                exerciseImage8.setBackgroundResource(R.drawable.ex_shou_stand_dum1_801);
                exerciseImage9.setBackgroundResource(R.drawable.ex_shou_stand_dum1_901);
                exerciseImage10.setBackgroundResource(R.drawable.ex_shou_stand_dum1_1001);
                // Page 0 uses rows 1 to 10, so rows 11 to 17 are collapsed.
                itemLayout11.setVisibility(View.GONE);
                itemLayout12.setVisibility(View.GONE);
                itemLayout13.setVisibility(View.GONE);
                itemLayout14.setVisibility(View.GONE);
                itemLayout15.setVisibility(View.GONE);
                itemLayout16.setVisibility(View.GONE);
                itemLayout17.setVisibility(View.GONE);
                // There is no page before 0, so the previous button is hidden and never given a
                // listener.
                prevButton.setVisibility(View.INVISIBLE);

                nextButton.setOnClickListener(view -> goToContent1Again(view));


                break;
            case 1:
                titleText.setText("Exercises for Shoulders - Seated Dumbbell");
                detailText1.setText(getResources().getString(R.string.shoulder_seated_dumbbell_label1));
                labelText1.setText(getResources().getString(R.string.shoulder_seated_dumbbell_text1));
                detailText2.setText(getResources().getString(R.string.shoulder_seated_dumbbell_label2));
                labelText2.setText(getResources().getString(R.string.shoulder_seated_dumbbell_text2));
                detailText3.setText(getResources().getString(R.string.shoulder_seated_dumbbell_label3));
                labelText3.setText(getResources().getString(R.string.shoulder_seated_dumbbell_text3));
                detailText4.setText(getResources().getString(R.string.shoulder_seated_dumbbell_label4));
                labelText4.setText(getResources().getString(R.string.shoulder_seated_dumbbell_text4));
                detailText5.setText(getResources().getString(R.string.shoulder_seated_dumbbell_label5));
                labelText5.setText(getResources().getString(R.string.shoulder_seated_dumbbell_text5));

                detailText6.setText(getResources().getString(R.string.shoulder_seated_dumbbell_label6));
                labelText6.setText(getResources().getString(R.string.shoulder_seated_dumbbell_text6));
                detailText7.setText(getResources().getString(R.string.shoulder_seated_dumbbell_label7));
                labelText7.setText(getResources().getString(R.string.shoulder_seated_dumbbell_text7));
                detailText8.setText(getResources().getString(R.string.shoulder_seated_dumbbell_label8));
                labelText8.setText(getResources().getString(R.string.shoulder_seated_dumbbell_text8));

                detailText9.setText(getResources().getString(R.string.shoulder_seated_dumbbell_label9));
                labelText9.setText(getResources().getString(R.string.shoulder_seated_dumbbell_text9));
                exerciseImage1.setBackgroundResource(R.drawable.ex_shou_seated_dum_101);
                exerciseImage2.setBackgroundResource(R.drawable.ex_shou_seated_dum_201);
                exerciseImage3.setBackgroundResource(R.drawable.ex_shou_seated_dum_301);
                exerciseImage4.setBackgroundResource(R.drawable.ex_shou_seated_dum_401);
                exerciseImage5.setBackgroundResource(R.drawable.ex_shou_seated_dum_501);
                exerciseImage6.setBackgroundResource(R.drawable.ex_shou_seated_dum_601);
                exerciseImage7.setBackgroundResource(R.drawable.ex_shou_seated_dum_701);
                exerciseImage8.setBackgroundResource(R.drawable.ex_shou_seated_dum_801);
                exerciseImage9.setBackgroundResource(R.drawable.ex_shou_seated_dum_901);
                // Page 1 has nine entries; rows 10 to 17 are collapsed.
                itemLayout10.setVisibility(View.GONE);
                itemLayout11.setVisibility(View.GONE);
                itemLayout12.setVisibility(View.GONE);
                itemLayout13.setVisibility(View.GONE);
                itemLayout14.setVisibility(View.GONE);
                itemLayout15.setVisibility(View.GONE);
                itemLayout16.setVisibility(View.GONE);
                itemLayout17.setVisibility(View.GONE);
                prevButton.setOnClickListener(view -> goToContent0(view));
                nextButton.setOnClickListener(view -> goToContent2(view));

                break;

            case 2:
                titleText.setText("Exercises for Shoulders - Barbell");
                detailText1.setText(getResources().getString(R.string.shoulder_barbell_label1));
                labelText1.setText(getResources().getString(R.string.shoulder_barbell_text1));
                detailText2.setText(getResources().getString(R.string.shoulder_barbell_label2));
                labelText2.setText(getResources().getString(R.string.shoulder_barbell_text2));
                detailText3.setText(getResources().getString(R.string.shoulder_barbell_label3));
                labelText3.setText(getResources().getString(R.string.shoulder_barbell_text3));
                detailText4.setText(getResources().getString(R.string.shoulder_barbell_label4));
                labelText4.setText(getResources().getString(R.string.shoulder_barbell_text4));
                detailText5.setText(getResources().getString(R.string.shoulder_barbell_label5));
                labelText5.setText(getResources().getString(R.string.shoulder_barbell_text5));

                detailText6.setText(getResources().getString(R.string.shoulder_barbell_label6));
                labelText6.setText(getResources().getString(R.string.shoulder_barbell_text6));
                detailText7.setText(getResources().getString(R.string.shoulder_barbell_label7));
                labelText7.setText(getResources().getString(R.string.shoulder_barbell_text7));
                detailText8.setText(getResources().getString(R.string.shoulder_barbell_label8));
                labelText8.setText(getResources().getString(R.string.shoulder_barbell_text8));

                detailText9.setText(getResources().getString(R.string.shoulder_barbell_label9));
                labelText9.setText(getResources().getString(R.string.shoulder_barbell_text9));
                exerciseImage1.setBackgroundResource(R.drawable.ex_shoulder_barbell_101);
                exerciseImage2.setBackgroundResource(R.drawable.ex_shoulder_barbell_201);
                exerciseImage3.setBackgroundResource(R.drawable.ex_shoulder_barbell_301);
                exerciseImage4.setBackgroundResource(R.drawable.ex_shoulder_barbell_401);
                exerciseImage5.setBackgroundResource(R.drawable.ex_shoulder_barbell_501);
                exerciseImage6.setBackgroundResource(R.drawable.ex_shoulder_barbell_601);
                exerciseImage7.setBackgroundResource(R.drawable.ex_shoulder_barbell_701);
                exerciseImage8.setBackgroundResource(R.drawable.ex_shoulder_barbell_801);
                exerciseImage9.setBackgroundResource(R.drawable.ex_shoulder_barbell_901);
                // Page 2 has nine entries; rows 10 to 17 are collapsed.
                itemLayout10.setVisibility(View.GONE);
                itemLayout11.setVisibility(View.GONE);
                itemLayout12.setVisibility(View.GONE);
                itemLayout13.setVisibility(View.GONE);
                itemLayout14.setVisibility(View.GONE);
                itemLayout15.setVisibility(View.GONE);
                itemLayout16.setVisibility(View.GONE);
                itemLayout17.setVisibility(View.GONE);
                prevButton.setOnClickListener(view -> goToContent1(view));

                nextButton.setOnClickListener(view -> goToContent3(view));
                break;

            case 3:
                titleText.setText("Exercises for Shoulders - Cable");
                detailText1.setText(getResources().getString(R.string.shoulder_cable_label1));
                labelText1.setText(getResources().getString(R.string.shoulder_cable_text1));
                detailText2.setText(getResources().getString(R.string.shoulder_cable_label2));
                labelText2.setText(getResources().getString(R.string.shoulder_cable_text2));
                detailText3.setText(getResources().getString(R.string.shoulder_cable_label3));
                labelText3.setText(getResources().getString(R.string.shoulder_cable_text3));
                detailText4.setText(getResources().getString(R.string.shoulder_cable_label4));
                labelText4.setText(getResources().getString(R.string.shoulder_cable_text4));
                detailText5.setText(getResources().getString(R.string.shoulder_cable_label5));
                labelText5.setText(getResources().getString(R.string.shoulder_cable_text5));

                detailText6.setText(getResources().getString(R.string.shoulder_cable_label6));
                labelText6.setText(getResources().getString(R.string.shoulder_cable_text6));
                detailText7.setText(getResources().getString(R.string.shoulder_cable_label7));
                labelText7.setText(getResources().getString(R.string.shoulder_cable_text7));
                detailText8.setText(getResources().getString(R.string.shoulder_cable_label8));
                labelText8.setText(getResources().getString(R.string.shoulder_cable_text8));

                detailText9.setText(getResources().getString(R.string.shoulder_cable_label9));
                labelText9.setText(getResources().getString(R.string.shoulder_cable_text9));
                detailText10.setText(getResources().getString(R.string.shoulder_cable_label10));
                labelText10.setText(getResources().getString(R.string.shoulder_cable_text10));
                detailText11.setText(getResources().getString(R.string.shoulder_cable_label11));
                labelText11.setText(getResources().getString(R.string.shoulder_cable_text11));

                detailText12.setText(getResources().getString(R.string.shoulder_cable_label12));
                labelText12.setText(getResources().getString(R.string.shoulder_cable_text12));
                detailText13.setText(getResources().getString(R.string.shoulder_cable_label13));
                labelText13.setText(getResources().getString(R.string.shoulder_cable_text13));
                detailText14.setText(getResources().getString(R.string.shoulder_cable_label14));
                labelText14.setText(getResources().getString(R.string.shoulder_cable_text14));

                detailText15.setText(getResources().getString(R.string.shoulder_cable_label15));
                labelText15.setText(getResources().getString(R.string.shoulder_cable_text15));
                exerciseImage1.setBackgroundResource(R.drawable.ex_shou_cable_101);
                exerciseImage2.setBackgroundResource(R.drawable.ex_shou_cable_201);
                exerciseImage3.setBackgroundResource(R.drawable.ex_shou_cable_301);
                exerciseImage4.setBackgroundResource(R.drawable.ex_shou_cable_401);
                exerciseImage5.setBackgroundResource(R.drawable.ex_shou_cable_501);
                exerciseImage6.setBackgroundResource(R.drawable.ex_shou_cable_601);
                exerciseImage7.setBackgroundResource(R.drawable.ex_shou_cable_701);
                exerciseImage8.setBackgroundResource(R.drawable.ex_shou_cable_801);
                exerciseImage9.setBackgroundResource(R.drawable.ex_shou_cable_901);
                exerciseImage10.setBackgroundResource(R.drawable.ex_shou_cable_1001);

                exerciseImage11.setBackgroundResource(R.drawable.ex_shou_cable_1101);
                exerciseImage12.setBackgroundResource(R.drawable.ex_shou_cable_1201);
                exerciseImage13.setBackgroundResource(R.drawable.ex_shou_cable_1301);
                exerciseImage14.setBackgroundResource(R.drawable.ex_shou_cable_1401);
                exerciseImage15.setBackgroundResource(R.drawable.ex_shou_cable_1501);


                // Page 3 is the longest, with fifteen entries, so only rows 16 and 17 are
                // collapsed.
                itemLayout16.setVisibility(View.GONE);
                itemLayout17.setVisibility(View.GONE);
                prevButton.setOnClickListener(view -> goToContent2Again(view));

                nextButton.setOnClickListener(view -> goToContent4(view));
                break;

            case 4:
                titleText.setText("Exercises for Shoulders - Kettlebell");
                detailText1.setText(getResources().getString(R.string.shoulder_kettlebell_label1));
                labelText1.setText(getResources().getString(R.string.shoulder_kettlebell_text1));
                detailText2.setText(getResources().getString(R.string.shoulder_kettlebell_label2));
                labelText2.setText(getResources().getString(R.string.shoulder_kettlebell_text2));
                detailText3.setText(getResources().getString(R.string.shoulder_kettlebell_label3));
                labelText3.setText(getResources().getString(R.string.shoulder_kettlebell_text3));
                detailText4.setText(getResources().getString(R.string.shoulder_kettlebell_label4));
                labelText4.setText(getResources().getString(R.string.shoulder_kettlebell_text4));
                detailText5.setText(getResources().getString(R.string.shoulder_kettlebell_label5));
                labelText5.setText(getResources().getString(R.string.shoulder_kettlebell_text5));

                detailText6.setText(getResources().getString(R.string.shoulder_kettlebell_label6));
                labelText6.setText(getResources().getString(R.string.shoulder_kettlebell_text6));
                detailText7.setText(getResources().getString(R.string.shoulder_kettlebell_label7));
                labelText7.setText(getResources().getString(R.string.shoulder_kettlebell_text7));
                detailText8.setText(getResources().getString(R.string.shoulder_kettlebell_label8));
                labelText8.setText(getResources().getString(R.string.shoulder_kettlebell_text8));

                detailText9.setText(getResources().getString(R.string.shoulder_kettlebell_label9));
                labelText9.setText(getResources().getString(R.string.shoulder_kettlebell_text9));
                detailText10.setText(getResources().getString(R.string.shoulder_kettlebell_label10));
                labelText10.setText(getResources().getString(R.string.shoulder_kettlebell_text10));


                exerciseImage1.setBackgroundResource(R.drawable.ex_shou_kettlebell_101);
                exerciseImage2.setBackgroundResource(R.drawable.ex_shou_kettlebell_201);
                exerciseImage3.setBackgroundResource(R.drawable.ex_shou_kettlebell_301);
                exerciseImage4.setBackgroundResource(R.drawable.ex_shou_kettlebell_401);
                exerciseImage5.setBackgroundResource(R.drawable.ex_shou_kettlebell_501);
                exerciseImage6.setBackgroundResource(R.drawable.ex_shou_kettlebell_601);
                exerciseImage7.setBackgroundResource(R.drawable.ex_shou_kettlebell_701);
                exerciseImage8.setBackgroundResource(R.drawable.ex_shou_kettlebell_801);
                exerciseImage9.setBackgroundResource(R.drawable.ex_shou_kettlebell_901);
                exerciseImage10.setBackgroundResource(R.drawable.ex_shou_kettlebell_1001);


                // Page 4 uses rows 1 to 10; rows 11 to 17 are collapsed.
                itemLayout11.setVisibility(View.GONE);
                itemLayout12.setVisibility(View.GONE);
                itemLayout13.setVisibility(View.GONE);
                itemLayout14.setVisibility(View.GONE);
                itemLayout15.setVisibility(View.GONE);
                itemLayout16.setVisibility(View.GONE);
                itemLayout17.setVisibility(View.GONE);
                prevButton.setOnClickListener(view -> goToContent3Again(view));

                nextButton.setOnClickListener(view -> goToContent5(view));
                break;

            case 5:
                titleText.setText("Exercises for Shoulders - Machine");
                detailText1.setText(getResources().getString(R.string.shoulder_machine_label1));
                labelText1.setText(getResources().getString(R.string.shoulder_machine_text1));
                detailText2.setText(getResources().getString(R.string.shoulder_machine_label2));
                labelText2.setText(getResources().getString(R.string.shoulder_machine_text2));


                // Page 5 skips row 3: its third string pair and the 401 image go into row 4, so
                // rows 1, 2 and 4 stay visible and row 3 is collapsed below together with rows 5
                // to 17.
                detailText4.setText(getResources().getString(R.string.shoulder_machine_label3));
                labelText4.setText(getResources().getString(R.string.shoulder_machine_text3));


                exerciseImage1.setBackgroundResource(R.drawable.ex_shou_machine_101);
                exerciseImage2.setBackgroundResource(R.drawable.ex_shou_machine_201);
                exerciseImage4.setBackgroundResource(R.drawable.ex_shou_machine_401);


                itemLayout3.setVisibility(View.GONE);
                itemLayout5.setVisibility(View.GONE);
                itemLayout6.setVisibility(View.GONE);
                itemLayout7.setVisibility(View.GONE);
                itemLayout8.setVisibility(View.GONE);
                itemLayout9.setVisibility(View.GONE);
                itemLayout10.setVisibility(View.GONE);
                itemLayout11.setVisibility(View.GONE);
                itemLayout12.setVisibility(View.GONE);
                itemLayout13.setVisibility(View.GONE);
                itemLayout14.setVisibility(View.GONE);
                itemLayout15.setVisibility(View.GONE);
                itemLayout16.setVisibility(View.GONE);
                itemLayout17.setVisibility(View.GONE);
                prevButton.setOnClickListener(view -> goToContent4Again(view));

                nextButton.setOnClickListener(view -> goToContent6(view));
                break;

            case 6:
                titleText.setText("Exercises for Shoulders - Stretching");
                detailText1.setText(getResources().getString(R.string.shoulder_stretching_label1));
                labelText1.setText(getResources().getString(R.string.shoulder_stretching_text1));
                detailText2.setText(getResources().getString(R.string.shoulder_stretching_label2));
                labelText2.setText(getResources().getString(R.string.shoulder_stretching_text2));
                detailText3.setText(getResources().getString(R.string.shoulder_stretching_label3));
                labelText3.setText(getResources().getString(R.string.shoulder_stretching_text3));
                detailText4.setText(getResources().getString(R.string.shoulder_stretching_label4));
                labelText4.setText(getResources().getString(R.string.shoulder_stretching_text4));
                detailText5.setText(getResources().getString(R.string.shoulder_stretching_label5));
                labelText5.setText(getResources().getString(R.string.shoulder_stretching_text5));

                detailText6.setText(getResources().getString(R.string.shoulder_stretching_label6));
                labelText6.setText(getResources().getString(R.string.shoulder_stretching_text6));
                exerciseImage1.setBackgroundResource(R.drawable.ex_shou_str_101);
                exerciseImage2.setBackgroundResource(R.drawable.ex_shou_str_201);
                exerciseImage3.setBackgroundResource(R.drawable.ex_shou_str_301);
                exerciseImage4.setBackgroundResource(R.drawable.ex_shou_str_401);
                exerciseImage5.setBackgroundResource(R.drawable.ex_shou_str_501);
                exerciseImage6.setBackgroundResource(R.drawable.ex_shou_str_601);

                // Page 6 has six entries; rows 7 to 17 are collapsed.
                itemLayout7.setVisibility(View.GONE);
                itemLayout8.setVisibility(View.GONE);
                itemLayout9.setVisibility(View.GONE);
                itemLayout10.setVisibility(View.GONE);
                itemLayout11.setVisibility(View.GONE);
                itemLayout12.setVisibility(View.GONE);
                itemLayout13.setVisibility(View.GONE);
                itemLayout14.setVisibility(View.GONE);
                itemLayout15.setVisibility(View.GONE);
                itemLayout16.setVisibility(View.GONE);
                itemLayout17.setVisibility(View.GONE);
                prevButton.setOnClickListener(view -> goToContent5Again(view));

                nextButton.setOnClickListener(view -> goToContent7(view));
                break;
            case 7:
                titleText.setText("Other Exercises for Shoulders");
                detailText1.setText(getResources().getString(R.string.shoulder_other_label1));
                labelText1.setText(getResources().getString(R.string.shoulder_other_text1));
                detailText2.setText(getResources().getString(R.string.shoulder_other_label2));
                labelText2.setText(getResources().getString(R.string.shoulder_other_text2));
                detailText3.setText(getResources().getString(R.string.shoulder_other_label3));
                labelText3.setText(getResources().getString(R.string.shoulder_other_text3));
                detailText4.setText(getResources().getString(R.string.shoulder_other_label4));
                labelText4.setText(getResources().getString(R.string.shoulder_other_text4));
                detailText5.setText(getResources().getString(R.string.shoulder_other_label5));
                labelText5.setText(getResources().getString(R.string.shoulder_other_text5));

                detailText6.setText(getResources().getString(R.string.shoulder_other_label6));
                labelText6.setText(getResources().getString(R.string.shoulder_other_text6));
                detailText7.setText(getResources().getString(R.string.shoulder_other_label7));
                labelText7.setText(getResources().getString(R.string.shoulder_other_text7));
                detailText8.setText(getResources().getString(R.string.shoulder_other_label8));
                labelText8.setText(getResources().getString(R.string.shoulder_other_text8));

                exerciseImage1.setBackgroundResource(R.drawable.ex_shou_other_101);
                exerciseImage2.setBackgroundResource(R.drawable.ex_shou_other_201);
                exerciseImage3.setBackgroundResource(R.drawable.ex_shou_other_301);
                exerciseImage4.setBackgroundResource(R.drawable.ex_shou_other_401);
                exerciseImage5.setBackgroundResource(R.drawable.ex_shou_other_501);
                exerciseImage6.setBackgroundResource(R.drawable.ex_shou_other_601);
                exerciseImage7.setBackgroundResource(R.drawable.ex_shou_other_701);
                exerciseImage8.setBackgroundResource(R.drawable.ex_shou_other_801);
                // Page 7 uses rows 1 to 8; rows 9 to 17 are collapsed.
                itemLayout9.setVisibility(View.GONE);
                itemLayout10.setVisibility(View.GONE);
                itemLayout11.setVisibility(View.GONE);
                itemLayout12.setVisibility(View.GONE);
                itemLayout13.setVisibility(View.GONE);
                itemLayout14.setVisibility(View.GONE);
                itemLayout15.setVisibility(View.GONE);
                itemLayout16.setVisibility(View.GONE);
                itemLayout17.setVisibility(View.GONE);
                prevButton.setOnClickListener(view -> goToContent6Again(view));
                // Page 7 is the last, so next is hidden and never given a listener.
                nextButton.setVisibility(View.INVISIBLE);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A resource id of 0 removes the background, so the views stop holding the page's
        // drawables once the activity is gone; all seventeen slots are cleared even if the page
        // set fewer.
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
        // Runs after onCreate and again each time the screen returns to view, so writes made
        // meanwhile, such as the exit dialog's "key", are picked up; only these fields are
        // refreshed, and views already laid out in onCreate keep their visibility.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        showAds = paymentPrefs.getBoolean("check", true);
        // Opens the same "MyPref" file as myPrefs, so backKey here matches what the dialog stored;
        // reviewState is not reloaded here.
        startPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        backKey = startPrefs.getInt("key", 0);
        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adFlag = adsPrefs.getInt("flag", 0);

    }

}
