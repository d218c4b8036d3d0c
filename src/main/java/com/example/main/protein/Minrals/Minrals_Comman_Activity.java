/*
 * Shows a detail page for one mineral, chosen by the "All" intent extra. It fills a fixed layout
 * of a title, text blocks, icons and rows, and hides the parts that mineral does not use. onCreate
 * first reads several preference files, then binds every view, wires the buttons, runs the switch
 * on the category code and, when the "payment" flag is set, starts the ads. Back, whether from the
 * system key or the header control, goes through onBackPressed. That method picks between a
 * rate-or-exit dialog, an interstitial ad and a plain finish, using purchaseState and
 * AllCategories_1.secondsLeft. The dialog and review callbacks write their outcome to "MyPref", so
 * a later visit can take a different path.
 */
package com.example.main.protein.Minrals;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

/**
 * Views and preference-derived flags are kept as fields because the click, dialog, review and ad
 * callbacks read them long after onCreate returns. onCreate rebuilds every field from the
 * preferences and the launching intent, and it reads nothing from savedInstanceState beyond
 * passing it to super.
 */
public class Minrals_Comman_Activity extends AppCompatActivity {
    /**
     * iconImage1 to iconImage19 are bound to icon1 to icon19. Each switch case gives some icons a
     * new background drawable and sets GONE on others, while icons the case leaves alone keep
     * their inflated state. iconImage1 and iconImage14 to iconImage19 are not changed by any case.
     */
    ImageView iconImage1, iconImage2, iconImage3, iconImage4, iconImage5, iconImage6, iconImage7, iconImage8, iconImage9, iconImage10, iconImage11;
    ImageView iconImage12, iconImage13, iconImage14, iconImage15, iconImage16, iconImage17, iconImage18, iconImage19;
    /**
     * rowLayout1 to rowLayout3 are bound to cardlayout1 to cardlayout3, and rowLayout4 to
     * rowLayout18 to layout1 to layout15. From rowLayout4 onward, a field's number is therefore
     * three above its id's number; for example, rowLayout11 is layout8. Every case hides one
     * unbroken run of rows that ends at rowLayout18, and no case hides rowLayout1 to rowLayout5.
     */
    LinearLayout rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6, rowLayout7, rowLayout8, rowLayout9, rowLayout10, rowLayout11, rowLayout12, rowLayout13, rowLayout14, rowLayout15, rowLayout16, rowLayout17, rowLayout18;
    /**
     * Bindings are by id: titleText to mineralname, summaryText to summaryheading, detailTextN to
     * textN, factTextN to foodN and noteTextN to noteN. Only the iron case writes detailText12 or
     * noteText2 and noteText3.
     */
    TextView titleText, summaryText, detailText1, detailText2, detailText3, detailText4, detailText5, detailText6, detailText7, detailText8, detailText9, detailText10, detailText11, detailText12, detailText13, detailText14, detailText15, detailText16, detailText17, detailText18, factText1, factText2, factText3, factText4, factText5, factText6, factText7, factText8, factText9, noteText1, noteText2, noteText3, noteText4, noteText5, noteText6, noteText7, noteText8, noteText9;
    /**
     * consultButton1 to consultButton3 are btn1 to btn3, and proButton is btn4. All four get their
     * listeners in onCreate before the switch runs, so they respond for every category code.
     */
    Button consultButton1, consultButton2, consultButton3, proButton;
    /**
     * purchaseState mirrors "key" and reviewState mirrors "key1" in "MyPref". secondaryState
     * comes from "key1" in "My Pref1".
     */
    int purchaseState, reviewState, secondaryState;
    /**
     * Both are read from the launching intent's extras in onCreate, under "All" and "title".
     * categoryCode is the value the switch compares against its string cases.
     */
    String categoryCode, pageTitle;
    /**
     * Opened with ACTION_VIEW when rate or yes is tapped in the exit dialog while reviewState is
     * nonzero.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.nutritionapp";
    /**
     * Handles to four separate preference files: "MyPref", "My Pref1", "payment" and "unlock".
     * settingsPrefs is fetched again by name before each write, and asking for the same name gives
     * back the same preferences file.
     */
    SharedPreferences settingsPrefs, secondaryPrefs, paymentPrefs, unlockPrefs;
    /**
     * Both flags are read with a default of true, so on a device where "payment" or "unlock" has
     * never been written they start out true. showPaymentCheck alone decides in onCreate whether
     * the ads are set up.
     */
    boolean proUnlocked, showPaymentCheck;
    /**
     * Container passed to AdBannerHelper.loadBanner. It is looked up only inside the
     * showPaymentCheck branch of onCreate, so it stays null when that flag is false.
     */
    FrameLayout adFrame;
    /**
     * Set in onAdLoaded and cleared back to null when the ad is dismissed or fails to show.
     * showAdOrFinish checks it to choose between showing the ad and finishing.
     */
    InterstitialAd interstitialAd;

    /**
     * The header back control goes through onBackPressed, so it follows the same dialog, ad and
     * finish rules as the system back key.
     */
    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Opens Aboutus on top of this page and writes no preference. This activity stays in the back
     * stack and is shown again when the user returns.
     */
    private void openAboutUs(View view) {
        startActivity(new Intent(this, Aboutus.class));
    }

    private void onExitDialogRateClicked(AlertDialog dialog, View view) {
        // reviewState 0 means "key1" was 0 at onCreate. In that case the review flow is requested
        // and the dialog closes, but the activity stays open until the request fails or the flow
        // ends, and "key" is left unchanged, so the dialog shows again on a later visit.
        if (reviewState == 0) {
            // The same dialog cannot reach this line twice, because it is dismissed right after.
            // Each later back press that shows a new dialog can start another review request.
            requestReview();
            dialog.dismiss();
        } else {
            // The dialog is dismissed before finishing, so its window does not outlive the
            // activity that owns it.
            dialog.dismiss();
            // finish only marks the activity to close, so the preference write and the
            // startActivity call below still run in this same handler.
            finish();
            // Storing 4 moves "key" off 3, so on a later visit onBackPressed skips the dialog and
            // takes the ad or finish path.
            purchaseState = 4;
            settingsPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = settingsPrefs.edit();
            editor.putInt("key", purchaseState);
            // apply changes the in-memory preferences at once and writes to disk in the
            // background, so the next onCreate already reads 4 even if the disk write has not
            // finished.
            editor.apply();
            // playStoreUrl is parsed into a Uri and sent as an ACTION_VIEW intent, and the system
            // chooses the app that handles that Uri.
            Uri uri = Uri.parse(playStoreUrl);
            startActivity(new Intent("android.intent.action.VIEW", uri));
        }
    }

    private void onExitDialogConfirmClicked(AlertDialog dialog, View view) {
        // Same two paths as the rate row: request a review while reviewState is 0, otherwise
        // store 4 and open the store listing.
        if (reviewState == 0) {
            // reviewState is whatever onCreate read from "key1", unless a review callback in this
            // instance has replaced it since then.
            requestReview();
            dialog.dismiss();
        } else {
            dialog.dismiss();
            finish();
            // The yes path writes the same value as the rate path. After either one, "key" reads 4
            // and the exit dialog stops appearing on back.
            purchaseState = 4;
            settingsPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = settingsPrefs.edit();
            editor.putInt("key", purchaseState);
            editor.apply();
            Uri uri = Uri.parse(playStoreUrl);
            startActivity(new Intent("android.intent.action.VIEW", uri));
        }
    }

    /**
     * Later closes the page and stores 4 under "key", the same value the store path writes, so the
     * dialog will not show on the next back press. reviewState and "key1" are left as they were.
     */
    private void onExitDialogLaterClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        purchaseState = 4;
        settingsPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = settingsPrefs.edit();
        editor.putInt("key", purchaseState);
        editor.apply();
    }

    /**
     * No closes the page and stores 0 under "key". onBackPressed then also skips the dialog, since
     * only 3 shows it. The only difference from later is the stored number: 0 instead of 4.
     */
    private void onExitDialogNoClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        purchaseState = 0;
        settingsPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = settingsPrefs.edit();
        editor.putInt("key", purchaseState);
        editor.apply();
    }

    /**
     * Runs when the review flow ends. Success stores 3 under "key1" and failure stores 0; the
     * activity finishes either way. A stored 0 sends the next rate or yes tap back into
     * requestReview instead of the store.
     */
    private void onReviewFlowFinished(Task task2) {
        if (task2.isSuccessful()) {
            reviewState = 3;
        } else {
            reviewState = 0;
        }
        // The result goes under "key1" and "key" is not touched, so purchaseState is still 3 on
        // the next visit and back shows the dialog again. If the flow succeeded, "key1" now reads
        // 3, and rate or yes on that next dialog take the store path instead of requesting a
        // review.
        settingsPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = settingsPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();
        // finish runs after the write has been queued, whatever the flow result was, so the page
        // closes once the review flow ends.
        finish();
    }

    // Launches the review flow once the review info request has completed
    private void onReviewInfoReady(ReviewManager manager, Task task) {
        // A failed request sets reviewState to 0, stores it under "key1" and finishes the
        // activity, as onReviewFlowFinished does.
        if (task.isSuccessful()) {
            // The ReviewInfo object has been retrieved successfully.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // launchReviewFlow needs this activity and the ReviewInfo from the completed request.
            // The task it returns completes when the flow ends.
            Task flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(task2 -> onReviewFlowFinished(task2));

        } else {
            reviewState = 0;
            settingsPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            // Written as one chained call, unlike the other writes, but with the same effect: put
            // the value, then apply.
            settingsPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Starts an asynchronous interstitial load using the ad unit id from a string resource;
     * nothing is shown here. The ad can appear only if onAdLoaded has stored it before
     * onBackPressed reaches showAdOrFinish. Only the load-success callback is overridden, and the
     * full-screen callbacks are attached inside it.
     */
    private void showInterstitialAd() {
        // A default request, with no extra targeting or keywords added.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this,
                getString(2131890322),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored in the field so showAdOrFinish can find it. Each onCreate with
                        // showPaymentCheck true starts its own load, so the ad belongs to this
                        // activity instance.
                        interstitialAd = ad;
                        // The content callback is attached before any show, so both dismissal and
                        // a failed show end by closing this activity.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // AllCategories_1.startCountdown is called only on this path,
                                // after a dismissed ad. It is not called after a failed show or
                                // after a plain finish from onBackPressed.
                                AllCategories_1.startCountdown();
                                // The outer class name is needed because inside the anonymous
                                // callback a bare this refers to the callback object, not the
                                // activity.
                                Minrals_Comman_Activity.this.finish();
                                // Cleared after the ad is dismissed, because an interstitial ad
                                // object is shown only once.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Cleared before finishing, so nothing else in this instance tries
                                // to show the same ad. Unlike dismissal, this path does not
                                // restart the countdown.
                                interstitialAd = null;
                                Minrals_Comman_Activity.this.finish();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Only logs. The activity stays open under the ad until the
                                // dismiss callback finishes it.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    private void showAdOrFinish() {
        // interstitialAd is null in several cases: while the load is still in flight, after a
        // failed load, after a dismissal and after a failed show. In all of them back just
        // finishes. When an ad is loaded, finish happens later in onAdDismissedFullScreenContent
        // or onAdFailedToShowFullScreenContent, not here.
        if (interstitialAd != null) {
            // show hands the screen to the full-screen ad. This activity stays open underneath
            // until one of the callbacks set in onAdLoaded finishes it.
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    /**
     * Stores 1 under "orderConsultNo" in "orderConsultPref", then opens Contact_Dietician_page
     * with this page left in the back stack.
     */
    private void onConsultButton1Clicked(View view) {
        SharedPreferences.Editor editor1 = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor1.putInt("orderConsultNo", 1);
        // apply updates the in-memory value before startActivity, so any reader of that key in the
        // next activity sees this number.
        editor1.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Same steps as the first consult button, but it stores 2 under "orderConsultNo".
     */
    private void onConsultButton2Clicked(View view) {
        SharedPreferences.Editor editor2 = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor2.putInt("orderConsultNo", 2);
        editor2.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Stores 1 under the same key and opens the same page as the first consult button.
     */
    private void onConsultButton3Clicked(View view) {
        SharedPreferences.Editor editor3 = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor3.putInt("orderConsultNo", 1);
        editor3.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Opens All_Pro_Features and writes no preference.
     */
    private void openProFeatures(View view) {
        startActivity(new Intent(this, All_Pro_Features.class));
    }

    /**
     * Builds a non-cancelable dialog from a custom layout and wires its four controls to the
     * handlers above, each of which dismisses it. Any exception thrown while building or wiring is
     * caught and logged under tag "A", and the activity stays open.
     */
    public void showExitDialog() {
        try {
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            // show comes before setContentView, so the dialog window already exists when its
            // content is replaced with the custom layout. The findViewById calls on the dialog
            // then search that layout.
            alertDialog.show();
            alertDialog.setContentView(2131493104);
            // With cancel turned off, the back key and outside touches do not close the dialog.
            // The user must pick one of the four controls, and every one of them dismisses it.
            alertDialog.setCancelable(false);
            Button yesButton, laterButton, noButton;
            yesButton = alertDialog.findViewById(R.id.yesbtn);
            laterButton = alertDialog.findViewById(R.id.laterbtn);
            noButton = alertDialog.findViewById(R.id.nobtn);
            // The rate control is a LinearLayout rather than a Button, but it takes a click
            // listener the same way.
            LinearLayout rateLayout = alertDialog.findViewById(R.id.ratelayout);

            // Each lambda captures the final alertDialog, so its handler dismisses this exact
            // dialog instance.
            rateLayout.setOnClickListener(v -> onExitDialogRateClicked(alertDialog, v));
            yesButton.setOnClickListener(v -> onExitDialogConfirmClicked(alertDialog, v));
            laterButton.setOnClickListener(v -> onExitDialogLaterClicked(alertDialog, v));
            noButton.setOnClickListener(v -> onExitDialogNoClicked(alertDialog, v));
        } catch (Exception exception) {
            Log.e("A", "ERROR" + exception);
        }
    }

    /**
     * Asks ReviewManager for a review flow. The result arrives later in onReviewInfoReady, after
     * the calling handler has already dismissed the dialog.
     */
    public void requestReview() {
        // A new ReviewManager is created on every call, and the same instance is passed on so it
        // can also launch the flow.
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        // The listener receives the completed task whether it succeeded or failed, and
        // onReviewInfoReady checks which.
        request.addOnCompleteListener(task -> {
            onReviewInfoReady(manager, task);
        });

    }

    /**
     * Three outcomes, checked in order. If purchaseState is 3, the exit dialog is shown and the
     * activity stays open. Otherwise, if AllCategories_1.secondsLeft is 0, showAdOrFinish runs;
     * any other secondsLeft finishes at once. For example, purchaseState 4, secondsLeft 0 and a
     * loaded ad show the ad, and the page closes on dismissal. super.onBackPressed is not called,
     * so each branch does its own closing.
     */
    @Override
    public void onBackPressed() {
        // Only the exact value 3 opens the dialog. This class itself only ever stores 0 or 4 under
        // "key".
        if (purchaseState == 3) {
            showExitDialog();
        } else {
            // secondsLeft is a static field on AllCategories_1, shared across activities. An ad is
            // tried only when it is exactly 0.
            if (AllCategories_1.secondsLeft == 0) {
                showAdOrFinish();
            } else {
                // A nonzero countdown closes the page without an ad, even when one has already
                // loaded.
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any of the findViewById calls below, or they return null.
        setContentView(2131492946);
        // Preferences are read before the views are bound, so purchaseState and reviewState
        // already hold stored values by the time any listener can fire.
        settingsPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // A missing "key" reads as 0, which is not 3, so on a first visit back goes straight to
        // the ad or finish path.
        purchaseState = settingsPrefs.getInt("key", 0);
        // A missing "key1" reads as 0, so the rate and yes controls start on the review request
        // path.
        reviewState = settingsPrefs.getInt("key1", 0);
        // "My Pref1" is a separate preferences file from "MyPref". Its "key1" is a different value
        // from the reviewState read above.
        secondaryPrefs = getSharedPreferences("My Pref1", MODE_PRIVATE);
        secondaryState = secondaryPrefs.getInt("key1", 0);

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // "check" defaults to true, so the ads are set up unless false has been stored under that
        // key.
        showPaymentCheck = paymentPrefs.getBoolean("check", true);
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        // Every view field is bound here. The setText, setVisibility and setBackgroundResource
        // calls later in onCreate use these results without null checks, so each id must exist in
        // the inflated layout.
        rowLayout1 = findViewById(R.id.cardlayout1);
        rowLayout2 = findViewById(R.id.cardlayout2);
        rowLayout3 = findViewById(R.id.cardlayout3);
        rowLayout4 = findViewById(R.id.layout1);
        rowLayout5 = findViewById(R.id.layout2);
        rowLayout6 = findViewById(R.id.layout3);
        rowLayout7 = findViewById(R.id.layout4);
        rowLayout8 = findViewById(R.id.layout5);
        rowLayout9 = findViewById(R.id.layout6);
        rowLayout10 = findViewById(R.id.layout7);
        rowLayout11 = findViewById(R.id.layout8);
        rowLayout12 = findViewById(R.id.layout9);
        rowLayout13 = findViewById(R.id.layout10);
        rowLayout14 = findViewById(R.id.layout11);
        rowLayout15 = findViewById(R.id.layout12);
        rowLayout16 = findViewById(R.id.layout13);
        rowLayout17 = findViewById(R.id.layout14);
        rowLayout18 = findViewById(R.id.layout15);
        iconImage1 = findViewById(R.id.icon1);
        iconImage2 = findViewById(R.id.icon2);
        iconImage3 = findViewById(R.id.icon3);
        iconImage4 = findViewById(R.id.icon4);
        iconImage5 = findViewById(R.id.icon5);
        iconImage6 = findViewById(R.id.icon6);
        iconImage7 = findViewById(R.id.icon7);
        iconImage8 = findViewById(R.id.icon8);
        iconImage9 = findViewById(R.id.icon9);
        iconImage10 = findViewById(R.id.icon10);
        iconImage11 = findViewById(R.id.icon11);
        iconImage12 = findViewById(R.id.icon12);
        iconImage13 = findViewById(R.id.icon13);
        iconImage14 = findViewById(R.id.icon14);
        iconImage15 = findViewById(R.id.icon15);
        iconImage16 = findViewById(R.id.icon16);
        iconImage17 = findViewById(R.id.icon17);
        iconImage18 = findViewById(R.id.icon18);
        iconImage19 = findViewById(R.id.icon19);
        titleText = findViewById(R.id.mineralname);
        detailText1 = findViewById(R.id.text1);
        detailText2 = findViewById(R.id.text2);
        detailText3 = findViewById(R.id.text3);
        detailText4 = findViewById(R.id.text4);
        detailText5 = findViewById(R.id.text5);
        detailText6 = findViewById(R.id.text6);
        detailText7 = findViewById(R.id.text7);
        detailText8 = findViewById(R.id.text8);
        detailText9 = findViewById(R.id.text9);
        detailText10 = findViewById(R.id.text10);
        detailText11 = findViewById(R.id.text11);
        detailText12 = findViewById(R.id.text12);
        detailText13 = findViewById(R.id.text13);
        detailText14 = findViewById(R.id.text14);
        detailText15 = findViewById(R.id.text15);
        detailText16 = findViewById(R.id.text16);
        detailText17 = findViewById(R.id.text17);
        detailText18 = findViewById(R.id.text18);
        summaryText = findViewById(R.id.summaryheading);
        factText1 = findViewById(R.id.food1);
        factText2 = findViewById(R.id.food2);
        factText3 = findViewById(R.id.food3);
        factText4 = findViewById(R.id.food4);
        factText5 = findViewById(R.id.food5);
        factText6 = findViewById(R.id.food6);
        factText7 = findViewById(R.id.food7);
        factText8 = findViewById(R.id.food8);
        factText9 = findViewById(R.id.food9);
        noteText1 = findViewById(R.id.note1);
        noteText2 = findViewById(R.id.note2);
        noteText3 = findViewById(R.id.note3);
        noteText4 = findViewById(R.id.note4);
        noteText5 = findViewById(R.id.note5);
        noteText6 = findViewById(R.id.note6);
        noteText7 = findViewById(R.id.note7);
        noteText8 = findViewById(R.id.note8);
        noteText9 = findViewById(R.id.note9);
        // btn4 becomes proButton, which opens the pro features page.
        consultButton1 = findViewById(R.id.btn1);
        consultButton2 = findViewById(R.id.btn2);
        consultButton3 = findViewById(R.id.btn3);
        proButton = findViewById(R.id.btn4);

        // Listeners are set before the switch, so the buttons work even for a category code that
        // matches no case.
        consultButton1.setOnClickListener(v -> onConsultButton1Clicked(v));
        consultButton2.setOnClickListener(v -> onConsultButton2Clicked(v));
        consultButton3.setOnClickListener(v -> onConsultButton3Clicked(v));
        proButton.setOnClickListener(v -> openProFeatures(v));

        // The header back control and the about link are looked up inline, because no field holds
        // them.
        findViewById(R.id.activbackHome).setOnClickListener(v -> onBackButtonClicked(v));

        findViewById(R.id.aboutus).setOnClickListener(v -> openAboutUs(v));

        // Both extras are read from the launching intent's bundle. A category code that matches no
        // case leaves every view as it was inflated, and the ad setup after the switch still runs.
        categoryCode = getIntent().getExtras().getString("All");
        pageTitle = getIntent().getExtras().getString("title");

        // Each case sets the title, fills chosen text fields from string resources, swaps some
        // icon drawables, and hides the text, icon and row views that mineral does not use.
        // Nothing is reset between cases, because each run starts from a freshly inflated layout.
        switch (categoryCode) {
            // Calcium fills detailText1 to 5 plus 9 and 10 and hides detailText6 to 8. It fills
            // eight fact fields with factText5 hidden, sets noteText1, and hides rows 11 to 18,
            // which are layout8 to layout15.
            case "cal":
                titleText.setText("Calcium");
                detailText1.setText(getString(2131887357));
                detailText2.setText(getString(2131887359));
                detailText3.setText(getString(2131887360));
                detailText4.setText(getString(2131887361));
                detailText5.setText(getString(2131887362));
                detailText9.setText(getString(2131887363));
                detailText10.setText(getString(2131887358));
                detailText6.setVisibility(View.GONE);
                detailText7.setVisibility(View.GONE);
                detailText8.setVisibility(View.GONE);
                factText5.setVisibility(View.GONE);
                factText1.setText(getString(2131887348));
                factText2.setText(getString(2131887350));
                factText3.setText(getString(2131887351));
                factText4.setText(getString(2131887352));
                factText6.setText(getString(2131887353));
                factText7.setText(getString(2131887354));
                factText8.setText(getString(2131887355));
                factText9.setText(getString(2131887356));
                noteText1.setText(getString(2131887349));
                iconImage2.setBackgroundResource(2131231361);
                iconImage4.setBackgroundResource(2131231548);
                iconImage7.setBackgroundResource(2131231358);
                iconImage8.setBackgroundResource(2131231359);
                iconImage9.setBackgroundResource(2131231360);
                iconImage11.setBackgroundResource(2131230869);
                iconImage3.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                iconImage10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // Chloride fills detailText1 to 6 and factText1 to 6, and hides rows 7 to 18. It hides
            // no detail text, so detailText7 onward keep their inflated text.
            case "chl":
                titleText.setText("Chloride");
                detailText1.setText(getString(2131887507));
                detailText2.setText(getString(2131887508));
                detailText3.setText(getString(2131887509));
                detailText4.setText(getString(2131887510));
                detailText5.setText(getString(2131887511));
                detailText6.setText(getString(2131887512));
                factText1.setText(getString(2131887501));
                factText2.setText(getString(2131887502));
                factText3.setText(getString(2131887503));
                factText4.setText(getString(2131887504));
                factText5.setText(getString(2131887505));
                factText6.setText(getString(2131887506));
                iconImage2.setBackgroundResource(2131231472);
                iconImage6.setBackgroundResource(2131233622);
                iconImage3.setVisibility(View.GONE);
                iconImage4.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                iconImage7.setVisibility(View.GONE);
                rowLayout7.setVisibility(View.GONE);
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // The title is set from a string resource id rather than a literal, and it is the same
            // id that fills detailText1 on the next line. Rows 9 to 18 are hidden.
            case "chr":
                titleText.setText(2131887522);
                detailText1.setText(getString(2131887522));
                detailText2.setText(getString(2131887523));
                detailText3.setText(getString(2131887524));
                detailText4.setText(getString(2131887525));
                detailText5.setText(getString(2131887526));
                detailText6.setVisibility(View.GONE);
                detailText7.setVisibility(View.GONE);
                detailText8.setVisibility(View.GONE);
                factText1.setText(getString(2131887514));
                factText2.setText(getString(2131887515));
                factText3.setText(getString(2131887516));
                factText4.setText(getString(2131887517));
                factText5.setText(getString(2131887518));
                factText6.setText(getString(2131887519));
                factText7.setText(getString(2131887520));
                factText8.setText(getString(2131887521));
                iconImage2.setBackgroundResource(2131231477);
                iconImage4.setBackgroundResource(2131231549);
                iconImage7.setBackgroundResource(2131231475);
                iconImage8.setBackgroundResource(2131231476);
                iconImage3.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                iconImage9.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // Cobalt fills five detail and five fact fields and hides rows 6 to 18, the longest
            // hidden run, shared with the sulphur and molybdenum cases.
            case "cob":
                titleText.setText("Cobalt");
                detailText1.setText(getString(2131887535));
                detailText2.setText(getString(2131887536));
                detailText3.setText(getString(2131887537));
                detailText4.setText(getString(2131887538));
                detailText5.setText(getString(2131887539));
                factText1.setText(getString(2131887530));
                factText2.setText(getString(2131887531));
                factText3.setText(getString(2131887532));
                factText4.setText(getString(2131887533));
                factText5.setText(getString(2131887534));
                iconImage2.setBackgroundResource(2131231484);
                iconImage4.setBackgroundResource(2131231550);
                iconImage6.setBackgroundResource(2131232534);
                iconImage3.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                rowLayout6.setVisibility(View.GONE);
                rowLayout7.setVisibility(View.GONE);
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // Copper hides only detailText7 among the detail fields and leaves factText8 and
            // factText9 untouched. Icons 2, 5, 7 and 8 get drawables, and rows 8 to 18 are hidden.
            case "cop":
                titleText.setText("Copper");
                detailText1.setText(getString(2131887566));
                detailText2.setText(getString(2131887567));
                detailText3.setText(getString(2131887568));
                detailText4.setText(getString(2131887569));
                detailText5.setText(getString(2131887570));
                detailText6.setText(getString(2131887571));
                detailText7.setVisibility(View.GONE);
                factText1.setText(getString(2131887559));
                factText2.setText(getString(2131887560));
                factText3.setText(getString(2131887561));
                factText4.setText(getString(2131887562));
                factText5.setText(getString(2131887563));
                factText6.setText(getString(2131887564));
                factText7.setText(getString(2131887565));
                iconImage2.setBackgroundResource(2131231527);
                iconImage5.setBackgroundResource(2131231528);
                iconImage7.setBackgroundResource(2131231525);
                iconImage8.setBackgroundResource(2131231526);
                iconImage3.setVisibility(View.GONE);
                iconImage4.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // Fluoride gives drawables to iconImage2, 5 and 7 and hides iconImage3, 4 and 6. Rows
            // 7 to 18 are hidden, so rowLayout6, which is layout3, is the last row left visible.
            case "flu":
                titleText.setText("Fluoride");
                detailText1.setText(getString(2131889159));
                detailText2.setText(getString(2131889160));
                detailText3.setText(getString(2131889161));
                detailText4.setText(getString(2131889162));
                detailText5.setText(getString(2131889163));
                detailText6.setText(getString(2131889164));
                factText1.setText(getString(2131889153));
                factText2.setText(getString(2131889154));
                factText3.setText(getString(2131889155));
                factText4.setText(getString(2131889156));
                factText5.setText(getString(2131889157));
                factText6.setText(getString(2131889158));
                iconImage2.setBackgroundResource(2131232500);
                iconImage5.setBackgroundResource(2131231551);
                iconImage7.setBackgroundResource(2131232535);
                iconImage3.setVisibility(View.GONE);
                iconImage4.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                rowLayout7.setVisibility(View.GONE);
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // Iodine fills all nine fact fields and six detail fields, hides detailText7 to 9, and
            // hides rows 10 to 18.
            case "iod":
                titleText.setText("Iodine");
                detailText1.setText(getString(2131890332));
                detailText2.setText(getString(2131890333));
                detailText3.setText(getString(2131890334));
                detailText4.setText(getString(2131890335));
                detailText5.setText(getString(2131890336));
                detailText6.setText(getString(2131890337));
                detailText7.setVisibility(View.GONE);
                detailText8.setVisibility(View.GONE);
                detailText9.setVisibility(View.GONE);
                factText1.setText(getString(2131890323));
                factText2.setText(getString(2131890324));
                factText3.setText(getString(2131890325));
                factText4.setText(getString(2131890326));
                factText5.setText(getString(2131890327));
                factText6.setText(getString(2131890328));
                factText7.setText(getString(2131890329));
                factText8.setText(getString(2131890330));
                factText9.setText(getString(2131890331));
                iconImage2.setBackgroundResource(2131233038);
                iconImage4.setBackgroundResource(2131231552);
                iconImage8.setBackgroundResource(2131233035);
                iconImage9.setBackgroundResource(2131233036);
                iconImage10.setBackgroundResource(2131233037);
                iconImage3.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                iconImage7.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // Magnesium fills five detail fields and hides detailText6 to 9. It gives drawables to
            // icons 2, 4 and 7 to 10 and hides icons 3, 5 and 6, with rows 10 to 18 hidden.
            case "mag":
                titleText.setText("Magnesium");
                detailText1.setText(getString(2131890596));
                detailText2.setText(getString(2131890597));
                detailText3.setText(getString(2131890598));
                detailText4.setText(getString(2131890599));
                detailText5.setText(getString(2131890600));
                detailText6.setVisibility(View.GONE);
                detailText7.setVisibility(View.GONE);
                detailText8.setVisibility(View.GONE);
                detailText9.setVisibility(View.GONE);
                factText1.setText(getString(2131890587));
                factText2.setText(getString(2131890588));
                factText3.setText(getString(2131890589));
                factText4.setText(getString(2131890590));
                factText5.setText(getString(2131890591));
                factText6.setText(getString(2131890592));
                factText7.setText(getString(2131890593));
                factText8.setText(getString(2131890594));
                factText9.setText(getString(2131890595));
                iconImage2.setBackgroundResource(2131233153);
                iconImage4.setBackgroundResource(2131233154);
                iconImage7.setBackgroundResource(2131233149);
                iconImage8.setBackgroundResource(2131233150);
                iconImage9.setBackgroundResource(2131233151);
                iconImage10.setBackgroundResource(2131233152);
                iconImage3.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // Manganese sets the same text fields as iodine. Its icons differ: iconImage7 gets a
            // drawable and iconImage10 is hidden, the reverse of the iodine case.
            case "man":
                titleText.setText("Manganese");
                detailText1.setText(getString(2131890611));
                detailText2.setText(getString(2131890612));
                detailText3.setText(getString(2131890613));
                detailText4.setText(getString(2131890614));
                detailText5.setText(getString(2131890615));
                detailText6.setText(getString(2131890616));
                detailText7.setVisibility(View.GONE);
                detailText8.setVisibility(View.GONE);
                detailText9.setVisibility(View.GONE);
                factText1.setText(getString(2131890602));
                factText2.setText(getString(2131890603));
                factText3.setText(getString(2131890604));
                factText4.setText(getString(2131890605));
                factText5.setText(getString(2131890606));
                factText6.setText(getString(2131890607));
                factText7.setText(getString(2131890608));
                factText8.setText(getString(2131890609));
                factText9.setText(getString(2131890610));
                iconImage2.setBackgroundResource(2131233164);
                iconImage4.setBackgroundResource(2131231553);
                iconImage7.setBackgroundResource(2131233160);
                iconImage8.setBackgroundResource(2131233161);
                iconImage9.setBackgroundResource(2131233162);
                iconImage3.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                iconImage10.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // Potassium is the only case that gives drawables to both iconImage4 and iconImage5.
            // Every other case hides at least one of them.
            case "pot":
                titleText.setText("Potassium");
                detailText1.setText(getString(2131890918));
                detailText2.setText(getString(2131890919));
                detailText3.setText(getString(2131890920));
                detailText4.setText(getString(2131890921));
                detailText5.setText(getString(2131890922));
                detailText6.setText(getString(2131890923));
                detailText7.setVisibility(View.GONE);
                detailText8.setVisibility(View.GONE);
                detailText9.setVisibility(View.GONE);
                factText1.setText(getString(2131890909));
                factText2.setText(getString(2131890910));
                factText3.setText(getString(2131890911));
                factText4.setText(getString(2131890912));
                factText5.setText(getString(2131890913));
                factText6.setText(getString(2131890914));
                factText7.setText(getString(2131890915));
                factText8.setText(getString(2131890916));
                factText9.setText(getString(2131890917));
                iconImage2.setBackgroundResource(2131233355);
                iconImage4.setBackgroundResource(2131231556);
                iconImage5.setBackgroundResource(2131232923);
                iconImage7.setBackgroundResource(2131233351);
                iconImage8.setBackgroundResource(2131233352);
                iconImage9.setBackgroundResource(2131233353);
                iconImage10.setBackgroundResource(2131233354);
                iconImage3.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // As in the chromium case, the title uses the same string id as detailText1. Rows 9 to
            // 18 are hidden.
            case "sel":
                titleText.setText(2131891570);
                detailText1.setText(getString(2131891570));
                detailText2.setText(getString(2131891571));
                detailText3.setText(getString(2131891572));
                detailText4.setText(getString(2131891573));
                detailText5.setText(getString(2131891574));
                detailText6.setVisibility(View.GONE);
                detailText7.setVisibility(View.GONE);
                detailText8.setVisibility(View.GONE);
                factText1.setText(getString(2131891562));
                factText2.setText(getString(2131891563));
                factText3.setText(getString(2131891564));
                factText4.setText(getString(2131891565));
                factText5.setText(getString(2131891566));
                factText6.setText(getString(2131891567));
                factText7.setText(getString(2131891568));
                factText8.setText(getString(2131891569));
                iconImage2.setBackgroundResource(2131233526);
                iconImage4.setBackgroundResource(2131231557);
                iconImage7.setBackgroundResource(2131233523);
                iconImage8.setBackgroundResource(2131233524);
                iconImage9.setBackgroundResource(2131233525);
                iconImage3.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // Sodium fills detailText1 to 3, 9 and 10, hides detailText4 to 8, and sets noteText1.
            // It also switches factText3, 4 and 7 to bold.
            case "sod":
                titleText.setText("Sodium");
                detailText1.setText(getString(2131891902));
                detailText2.setText(getString(2131891904));
                detailText3.setText(getString(2131891905));
                detailText9.setText(getString(2131891906));
                detailText10.setText(getString(2131891903));
                detailText4.setVisibility(View.GONE);
                detailText5.setVisibility(View.GONE);
                detailText6.setVisibility(View.GONE);
                detailText7.setVisibility(View.GONE);
                detailText8.setVisibility(View.GONE);
                factText1.setText(getString(2131891892));
                factText2.setText(getString(2131891894));
                factText3.setText(getString(2131891895));
                factText4.setText(getString(2131891896));
                factText5.setText(getString(2131891897));
                factText6.setText(getString(2131891898));
                factText7.setText(getString(2131891899));
                factText8.setText(getString(2131891900));
                factText9.setText(getString(2131891901));
                noteText1.setText(getString(2131891893));
                // The current typeface is passed back with the BOLD style, so the font family
                // stays the same and only the weight changes.
                factText3.setTypeface(factText3.getTypeface(), Typeface.BOLD);
                factText4.setTypeface(factText4.getTypeface(), Typeface.BOLD);
                factText7.setTypeface(factText7.getTypeface(), Typeface.BOLD);
                iconImage2.setBackgroundResource(2131233642);
                iconImage7.setBackgroundResource(2131233259);
                iconImage11.setBackgroundResource(2131232537);
                iconImage3.setVisibility(View.GONE);
                iconImage4.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                iconImage8.setVisibility(View.GONE);
                iconImage9.setVisibility(View.GONE);
                iconImage10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // Sulphur fills detailText1 to 3 and 5 while hiding detailText4, bolds factText4, and
            // hides rows 6 to 18.
            case "sul":
                titleText.setText("Sulphur");
                detailText1.setText(getString(2131891915));
                detailText2.setText(getString(2131891916));
                detailText3.setText(getString(2131891917));
                detailText5.setText(getString(2131891918));
                detailText4.setVisibility(View.GONE);
                iconImage2.setBackgroundResource(2131233663);
                factText1.setText(getString(2131891910));
                factText2.setText(getString(2131891911));
                factText3.setText(getString(2131891912));
                factText4.setText(getString(2131891913));
                factText5.setText(getString(2131891914));
                factText4.setTypeface(factText4.getTypeface(), Typeface.BOLD);
                iconImage4.setBackgroundResource(2131231558);
                iconImage3.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                rowLayout6.setVisibility(View.GONE);
                rowLayout7.setVisibility(View.GONE);
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // Iron fills the most views: detailText1 to 8 plus 12, all nine fact fields, three
            // notes, and icon drawables up to iconImage12. Only rows 13 to 18 are hidden.
            case "iron":
                titleText.setText("Iron");
                detailText1.setText(getString(2131890351));
                detailText2.setText(getString(2131890353));
                detailText3.setText(getString(2131890354));
                detailText4.setText(getString(2131890355));
                detailText5.setText(getString(2131890356));
                detailText6.setText(getString(2131890357));
                detailText7.setText(getString(2131890358));
                detailText8.setText(getString(2131890359));
                detailText12.setText(getString(2131890352));
                detailText9.setVisibility(View.GONE);
                detailText10.setVisibility(View.GONE);
                detailText11.setVisibility(View.GONE);
                factText1.setText(getString(2131890339));
                factText2.setText(getString(2131890343));
                factText3.setText(getString(2131890344));
                factText4.setText(getString(2131890345));
                factText5.setText(getString(2131890346));
                factText6.setText(getString(2131890347));
                factText7.setText(getString(2131890348));
                factText8.setText(getString(2131890349));
                factText9.setText(getString(2131890350));
                noteText1.setText(getString(2131890340));
                noteText2.setText(getString(2131890341));
                noteText3.setText(getString(2131890342));
                iconImage2.setBackgroundResource(2131233046);
                iconImage4.setBackgroundResource(2131233040);
                iconImage7.setBackgroundResource(2131233794);
                iconImage8.setBackgroundResource(2131233821);
                iconImage9.setBackgroundResource(2131233042);
                iconImage10.setBackgroundResource(2131233043);
                iconImage11.setBackgroundResource(2131233044);
                iconImage12.setBackgroundResource(2131233045);
                iconImage3.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                iconImage13.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // As in the chromium and selenium cases, the title uses the same string id as
            // detailText1. Rows 6 to 18 are hidden.
            case "moly":
                titleText.setText(2131890769);
                detailText1.setText(getString(2131890769));
                detailText2.setText(getString(2131890770));
                detailText3.setText(getString(2131890771));
                detailText4.setText(getString(2131890772));
                detailText5.setText(getString(2131890773));
                factText1.setText(getString(2131890764));
                factText2.setText(getString(2131890765));
                factText3.setText(getString(2131890766));
                factText4.setText(getString(2131890767));
                factText5.setText(getString(2131890768));
                iconImage2.setBackgroundResource(2131233212);
                iconImage4.setBackgroundResource(2131231554);
                iconImage6.setBackgroundResource(2131232536);
                iconImage3.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                rowLayout6.setVisibility(View.GONE);
                rowLayout7.setVisibility(View.GONE);
                rowLayout8.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // Phosphorus fills detailText1 to 7, hides detailText8 to 10, and sets noteText1. It
            // gives drawables to icons 2, 4, 6, 9 and 10 and hides icons 3, 5, 7, 8 and 11.
            case "phos":
                titleText.setText("Phosphorus");
                detailText1.setText(getString(2131890893));
                detailText2.setText(getString(2131890894));
                detailText3.setText(getString(2131890895));
                detailText4.setText(getString(2131890896));
                detailText5.setText(getString(2131890897));
                detailText6.setText(getString(2131890898));
                detailText7.setText(getString(2131890899));
                detailText8.setVisibility(View.GONE);
                detailText9.setVisibility(View.GONE);
                detailText10.setVisibility(View.GONE);
                factText1.setText(getString(2131890883));
                factText2.setText(getString(2131890885));
                factText3.setText(getString(2131890886));
                factText4.setText(getString(2131890887));
                factText5.setText(getString(2131890888));
                factText6.setText(getString(2131890889));
                factText7.setText(getString(2131890890));
                factText8.setText(getString(2131890891));
                factText9.setText(getString(2131890892));
                noteText1.setText(getString(2131890884));
                iconImage2.setBackgroundResource(2131233337);
                iconImage4.setBackgroundResource(2131231555);
                iconImage6.setBackgroundResource(2131232924);
                iconImage9.setBackgroundResource(2131233335);
                iconImage10.setBackgroundResource(2131233336);
                iconImage3.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                iconImage7.setVisibility(View.GONE);
                iconImage8.setVisibility(View.GONE);
                iconImage11.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
            // Zinc fills detailText1 to 5 and factText1 to 8, hides detailText6 to 8, and hides
            // rows 9 to 18.
            case "zinc":
                titleText.setText("Zinc");
                detailText1.setText(getString(2131892564));
                detailText2.setText(getString(2131892565));
                detailText3.setText(getString(2131892566));
                detailText4.setText(getString(2131892567));
                detailText5.setText(getString(2131892568));
                detailText7.setVisibility(View.GONE);
                detailText8.setVisibility(View.GONE);
                detailText6.setVisibility(View.GONE);
                factText1.setText(getString(2131892556));
                factText2.setText(getString(2131892557));
                factText3.setText(getString(2131892558));
                factText4.setText(getString(2131892559));
                factText5.setText(getString(2131892560));
                factText6.setText(getString(2131892561));
                factText7.setText(getString(2131892562));
                factText8.setText(getString(2131892563));
                iconImage2.setBackgroundResource(2131233916);
                iconImage4.setBackgroundResource(2131231559);
                iconImage7.setBackgroundResource(2131233913);
                iconImage8.setBackgroundResource(2131233914);
                iconImage9.setBackgroundResource(2131233915);
                iconImage3.setVisibility(View.GONE);
                iconImage5.setVisibility(View.GONE);
                iconImage6.setVisibility(View.GONE);
                rowLayout9.setVisibility(View.GONE);
                rowLayout10.setVisibility(View.GONE);
                rowLayout11.setVisibility(View.GONE);
                rowLayout12.setVisibility(View.GONE);
                rowLayout13.setVisibility(View.GONE);
                rowLayout14.setVisibility(View.GONE);
                rowLayout15.setVisibility(View.GONE);
                rowLayout16.setVisibility(View.GONE);
                rowLayout17.setVisibility(View.GONE);
                rowLayout18.setVisibility(View.GONE);
                break;
        }

        // This runs after the switch, so the ad setup does not depend on the category code. With
        // the flag false, no interstitial is loaded, so interstitialAd stays null and back never
        // shows an ad.
        if (showPaymentCheck == true) {
            LinearLayout buttonsLayout = findViewById(R.id.buttonslayout);
            // The buttons layout is hidden whenever ads are set up, and the same layout object is
            // then passed to the banner helper.
            buttonsLayout.setVisibility(View.GONE);
            // The load starts here, so an ad is ready only if loading finishes before the user
            // presses back.
            showInterstitialAd();
            adFrame = findViewById(R.id.fram);
            // adFrame is looked up just before this call and is the container handed to the
            // helper, together with the hidden buttons layout.
            AdBannerHelper.loadBanner(this, adFrame, buttonsLayout);
        }
    }
}
