/*
 * Shows one of six water-related articles in a single shared layout, chosen by the integer "num"
 * extra of the launching intent, by filling text views with literals or string resources and
 * hiding the rows and icons a topic does not use. onCreate also reads SharedPreferences values
 * that steer how the screen is left: "key" from "MyPref" decides in onBackPressed whether a rating
 * dialog appears, "key1" decides whether the dialog's rate action starts the in-app review flow or
 * opens the store page, and the "payment" flag decides whether banner and interstitial ads load.
 * Every exit path ends in finish(): directly, after a dialog choice is saved, after the review
 * flow completes, or after an interstitial closes. The other buttons save a consult choice or open
 * other screens.
 */
package com.example.main.protein.Minrals;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class Water_Content_Activity extends AppCompatActivity {
    /**
     * Opened with ACTION_VIEW by the rate actions once a review result is stored; the system picks
     * whichever app handles this web link.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.proteinguide";
    /**
     * These views are filled per topic in onCreate, and their content depends on "num": for
     * example itemFourText holds the fourth benefit heading for num 1 but the first list heading
     * ("Stomach Ulcers") for num 4.
     */
    TextView headerText, titleText, itemOneText, itemTwoText, itemThreeText, itemFourText, itemFiveText, itemSixText,
            itemSevenText, itemEightText, itemNineText, itemTenText, itemElevenText, itemTwelveText, itemThirteenText,
            itemFourteenText, itemFifteenText, itemSixteenText, itemSeventeenText, itemEighteenText,
            detailOneText, detailTwoText, detailThreeText, detailFourText, detailFiveText, detailSixText,
            detailSevenText, detailEightText, detailNineText, detailTenText, detailElevenText, detailTwelveText,
            detailThirteenText, detailFourteenText, detailFifteenText, detailSixteenText, detailSeventeenText, detailEighteenText;
    Button orderButtonOne, orderButtonTwo, orderButtonThree, proButton;
    /**
     * Row containers of the layout; each topic hides the rows it does not fill, so any row left
     * visible shows whatever the layout itself defines.
     */
    LinearLayout section1, section2, section3, section4, section5, section6, section7, section8,
            section9, section10, section11, section12, section13, section14, section15, section16,
            section17, section18;
    ImageView icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, icon9, icon10, icon11, icon12, icon13, icon14,
            icon15, icon16, icon17, icon18, icon19;
    /**
     * mainPrefs is the "MyPref" file, which the dialog and review handlers write back to; the
     * other three are only read, in onCreate.
     */
    SharedPreferences mainPrefs, secondaryPrefs, paymentPrefs, unlockPrefs;
    /**
     * keyValue mirrors "key" in "MyPref" and is rewritten by the dialog handlers; storedKey1
     * mirrors "key1" in the same file and is rewritten by the review callbacks; key1Value is
     * "key1" from the separate "My Pref1" file.
     */
    int currentNum, keyValue, storedKey1, key1Value;
    /**
     * Both are read with a default of true, so on an install that never stored them paymentChecked
     * is true and the ads in onCreate load.
     */
    boolean paymentChecked,proUnlocked;
    /**
     * Null until a load succeeds and set back to null after the ad is dismissed or fails to show;
     * showAdOrFinish uses this to choose between showing the ad and finishing.
     */
    InterstitialAd interstitialAd;
    /**
     * Assigned only when paymentChecked is true; it stays null otherwise.
     */
    FrameLayout adContainer;
    /**
     * Sends the layout's back button through onBackPressed, so it takes the same rating, ad or
     * finish path as the system back key.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void openAboutUs(View view) {
        startActivity(new Intent(Water_Content_Activity.this, Aboutus.class));
    }

    /**
     * A stored "key1" of 0 starts the in-app review flow, and onReviewFlowFinished (or a failed
     * request in onReviewInfoReady) later closes the screen. Any other value marks the prompt as handled with "key" = 4 and opens the store page
     * instead.
     */
    private void onRateDialogConfirmed(AlertDialog dialog, View view) {
        if (storedKey1 == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            dialog.dismiss();
            // finish() only marks the activity to close after this handler returns, so the
            // preference write and the store launch below still run.
            finish();
            // Any value other than 3 keeps onBackPressed on a later visit (which reloads "key" in
            // onCreate) from opening this dialog again.
            keyValue = 4;
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", keyValue);
            editor.apply();
            Uri uri = Uri.parse(playStoreUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Same branches as onRateDialogConfirmed, bound to the rate button instead of the surrounding
     * row, so a tap on either gives the same result.
     */
    private void onRateButtonClicked(AlertDialog dialog, View view) {
        if (storedKey1 == 0) {
            requestReview();
            // The dialog closes right away but the activity stays open; the review callbacks
            // finish it once the flow ends or its request fails.
            dialog.dismiss();
        } else {
            dialog.dismiss();
            finish();
            keyValue = 4;
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", keyValue);
            editor.apply();
            Uri uri = Uri.parse(playStoreUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Stores the same "key" value as the rate path, so later back presses skip the dialog even
     * though no rating took place.
     */
    private void onLaterButtonClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        keyValue = 4;
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key", keyValue);
        editor.apply();
    }

    private void onNoThanksClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        // Stores 0 instead of 4; both differ from 3, so onBackPressed skips the dialog on later
        // visits either way.
        keyValue = 0;
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key", keyValue);
        editor.apply();
    }

    /**
     * Success stores "key1" = 3, so on the next visit storedKey1 is non-zero and the rate actions
     * open the store page instead; failure stores 0, so the in-app flow is offered again.
     */
    private void onReviewFlowFinished(Task task) {
        if (task.isSuccessful()) {
            storedKey1 = 3;
        } else {
            storedKey1 = 0;
        }
        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = mainPrefs.edit();
        editor.putInt("key1", storedKey1);
        editor.apply();
        // The screen closes only here, after the result is saved, because the rate handlers leave
        // it open while the flow runs.
        finish();
    }

    /**
     * Second step of requestReview: a successful request yields the ReviewInfo that
     * launchReviewFlow needs, and the launched flow then reports to onReviewFlowFinished.
     */
    private void onReviewInfoReady(ReviewManager manager, Task reviewTask) {
        if (reviewTask.isSuccessful()) {
            // With the raw Task type getResult() returns Object, hence the cast; it is called only
            // after isSuccessful(), since getResult() on a failed task throws.
            ReviewInfo reviewInfo = (ReviewInfo) reviewTask.getResult();
            Task flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(result -> onReviewFlowFinished(result));
        } else {
            // The value is stored under "key1" and the screen is closed, as onReviewFlowFinished does.
            storedKey1 = 0;
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            mainPrefs.edit().putInt("key1", storedKey1).apply();
            finish();
        }
    }

    /**
     * Starts an asynchronous load and shows nothing. When the ad arrives it is kept in
     * interstitialAd along with a callback that finishes the activity when the ad is dismissed or
     * cannot show, so a back press that shows the ad still ends in finish().
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id is read from string resources; a failed load never calls onAdLoaded, so
        // interstitialAd stays null and back presses finish directly.
        InterstitialAd.load(this, getString(R.string.inter_full_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd objAd) {
                        onInterstitialLoaded((InterstitialAd) objAd);
                    }

                    // Helper inside the load callback; it stores the ad in the activity field so
                    // showAdOrFinish can see it, then attaches the full-screen callbacks.
                    public void onInterstitialLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called after every dismissal; onBackPressed offers an ad only
                                // while AllCategories_1.secondsLeft is 0.
                                AllCategories_1.startCountdown();
                                finish();
                                // Cleared so showAdOrFinish does not try to show the same ad
                                // object again.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // No replacement ad is loaded here, so for the rest of this
                                // activity's life back presses just finish.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                                finish();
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
     * When an ad is loaded, show() returns and the activity stays open until the full-screen
     * callback finishes it. With no ad (still loading, load failed, already used, or ads off
     * because paymentChecked was false) the activity finishes at once.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    /**
     * Saves the chosen consult number in "orderConsultPref" before opening Contact_Dietician_page;
     * apply() updates the in-memory preferences at once, so a read by the started screen sees the
     * new value even though the disk write happens later.
     */
    private void onOrderConsultOneClicked(View view) {
        SharedPreferences orderConsultPref = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = orderConsultPref.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        startActivity(new Intent(Water_Content_Activity.this, Contact_Dietician_page.class));
    }

    /**
     * The only handler that writes 2 under "orderConsultNo"; the other two write 1.
     */
    private void onOrderConsultTwoClicked(View view) {
        SharedPreferences orderConsultPref = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = orderConsultPref.edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        startActivity(new Intent(Water_Content_Activity.this, Contact_Dietician_page.class));
    }

    /**
     * Bound to the right-hand order button; it opens the same page as the other two order
     * handlers.
     */
    private void onOrderConsultThreeClicked(View view) {
        SharedPreferences orderConsultPref = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = orderConsultPref.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        startActivity(new Intent(Water_Content_Activity.this, Contact_Dietician_page.class));
    }

    private void openProFeatures(View view) {
        startActivity(new Intent(Water_Content_Activity.this, All_Pro_Features.class));
    }

    /**
     * Runs only from onBackPressed when keyValue is 3; each of its handlers either finishes the
     * activity or starts the review flow that finishes it later.
     */
    public void showExitDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog is created empty and its content is replaced below.
            final AlertDialog alert = builder.create();
            alert.show();
            // Set after show(), so the custom layout replaces the one AlertDialog installs when
            // first shown; the findViewById calls below then search this custom layout.
            alert.setContentView(R.layout.dialog_rate_last_activity);
            // Back key and outside touches no longer dismiss the dialog, so only the row or the
            // three buttons can close it.
            alert.setCancelable(false);
            Button rateBtn = alert.findViewById(R.id.rate_btn);
            Button laterBtn = alert.findViewById(R.id.later_btn);
            Button noThanksBtn = alert.findViewById(R.id.no_thanks_txt);
            LinearLayout rateLl = alert.findViewById(R.id.rate_app_ll);
            // Each lambda captures alert so the handler can dismiss this exact dialog before it
            // finishes or starts the review.
            rateLl.setOnClickListener(view -> onRateDialogConfirmed(alert, view));
            rateBtn.setOnClickListener(view1 -> onRateButtonClicked(alert, view1));
            laterBtn.setOnClickListener(v1 -> onLaterButtonClicked(alert, v1));
            noThanksBtn.setOnClickListener(view -> onNoThanksClicked(alert, view));
        } catch (Exception e) {
            Log.e("A", "ERROR" + e);
        }
    }

    /**
     * Two asynchronous steps: request the review info, then launch the flow from
     * onReviewInfoReady once the request completes.
     */
    public void requestReview() {
        // A new manager is created on each call and captured by the listener, so the second step
        // launches the flow with the same manager.
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(reviewTask -> onReviewInfoReady(manager, reviewTask));
    }


    @Override
    public void onBackPressed() {
        // A stored key of 3 asks for a rating; otherwise an interstitial is shown once the countdown is at zero
        if (keyValue == 3) {
            showExitDialog();
        } else {
            // Example: keyValue 4 with secondsLeft 0 goes to showAdOrFinish, while keyValue 4 with
            // secondsLeft 12 finishes at once.
            if (AllCategories_1.secondsLeft == 0) {
                showAdOrFinish();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the findViewById calls below, which search this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.water_content_activity);

        mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // A missing "key" reads as 0, so no dialog is shown; a missing "key1" reads as 0, so the
        // rate actions use the in-app review flow.
        keyValue = mainPrefs.getInt("key", 0);
        storedKey1 = mainPrefs.getInt("key1", 0);

        secondaryPrefs = getSharedPreferences("My Pref1", MODE_PRIVATE);
        // This "key1" lives in a different file from the "key1" in "MyPref" and is read
        // independently of it.
        key1Value = secondaryPrefs.getInt("key1", 0);

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // With no stored value both read true, which turns on the ad block at the end of onCreate.
        paymentChecked = paymentPrefs.getBoolean("check", true);
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        // A lookup whose id is missing from water_content_activity returns null, and the first
        // setText or setVisibility on it throws.
        section1 = findViewById(R.id.one_sec1);
        section2 = findViewById(R.id.two_sec2);
        section3 = findViewById(R.id.three_sec3);
        section4 = findViewById(R.id.four_sec4);
        section5 = findViewById(R.id.five_sec5);
        section6 = findViewById(R.id.six_sec6);
        section7 = findViewById(R.id.seven_sec7);
        section8 = findViewById(R.id.eight_sec8);
        section9 = findViewById(R.id.nine_sec9);
        section10 = findViewById(R.id.a_sec);
        section11 = findViewById(R.id.b_sec);
        section12 = findViewById(R.id.c_sec);
        section13 = findViewById(R.id.d_sec);
        section14 = findViewById(R.id.e_sec);
        section15 = findViewById(R.id.f_sec);
        section16 = findViewById(R.id.g_sec);
        section17 = findViewById(R.id.h_sec);
        section18 = findViewById(R.id.i_sec);

        icon1 = findViewById(R.id.one_sec_icon);
        icon2 = findViewById(R.id.two_sec_icon);
        icon3 = findViewById(R.id.three_sec_icon);
        icon4 = findViewById(R.id.four_sec_icon);
        icon5 = findViewById(R.id.five_sec_icon);
        icon6 = findViewById(R.id.six_sec_icon);
        icon7 = findViewById(R.id.seven_sec_icon);
        icon8 = findViewById(R.id.eight_sec_icon);
        icon9 = findViewById(R.id.nine_sec_icon);
        icon10 = findViewById(R.id.ten_sec_icon);
        icon11 = findViewById(R.id.a_sec_icon);
        icon12 = findViewById(R.id.b_sec_icon);
        icon13 = findViewById(R.id.c_sec_icon);
        icon14 = findViewById(R.id.d_sec_icon);
        icon15 = findViewById(R.id.e_sec_icon);
        icon16 = findViewById(R.id.f_sec_icon);
        icon17 = findViewById(R.id.g_sec_icon);
        icon18 = findViewById(R.id.h_sec_icon);
        icon19 = findViewById(R.id.i_sec_icon);

        // Field numbering follows the order the topic branches fill them in, not the view ids; for
        // example itemFourText is bound to R.id.one and itemEighteenText to R.id.six.
        headerText = findViewById(R.id.text_view);
        titleText = findViewById(R.id.h_one_txt);
        itemOneText = findViewById(R.id.a_sec_txt);
        itemTwoText = findViewById(R.id.b_sec_txt);
        itemThreeText = findViewById(R.id.c_sec_txt);

        itemFourText = findViewById(R.id.one);
        itemFiveText = findViewById(R.id.two);
        itemSixText = findViewById(R.id.three);
        itemSevenText = findViewById(R.id.four);
        itemEightText = findViewById(R.id.five);
        itemNineText = findViewById(R.id.h_eight_txt);
        itemTenText = findViewById(R.id.h_nine_txt);
        itemElevenText = findViewById(R.id.h_ten_txt);
        itemTwelveText = findViewById(R.id.h_eleven_txt);
        itemThirteenText = findViewById(R.id.h_twelve_txt);
        itemFourteenText = findViewById(R.id.h_thirteen_txt);
        itemFifteenText = findViewById(R.id.h_fourteen_txt);
        itemSixteenText = findViewById(R.id.h_fifteen_txt);
        itemSeventeenText = findViewById(R.id.h_sixteen_txt);

        itemEighteenText = findViewById(R.id.six);

        detailOneText = findViewById(R.id.six_txt);
        detailTwoText = findViewById(R.id.seven_txt);
        detailThreeText = findViewById(R.id.eight_txt);
        detailFourText = findViewById(R.id.nine_txt);
        detailFiveText = findViewById(R.id.nine_txt_one);
        detailSixText = findViewById(R.id.nine_txt_two);
        detailSevenText = findViewById(R.id.nine_txt_three);
        detailEightText = findViewById(R.id.nine_txt_four);
        detailNineText = findViewById(R.id.nine_txt_five);

        detailTenText = findViewById(R.id.one_txt);
        detailElevenText = findViewById(R.id.two_txt);
        detailTwelveText = findViewById(R.id.three_txt);
        detailThirteenText = findViewById(R.id.four_txt);
        detailFourteenText = findViewById(R.id.five_txt);
        detailFifteenText = findViewById(R.id.i_fourteen_txt);
        detailSixteenText = findViewById(R.id.i_fifteen_txt);
        detailSeventeenText = findViewById(R.id.i_sixteen_txt);
        detailEighteenText = findViewById(R.id.i_seventeen_txt);

        orderButtonOne = findViewById(R.id.order_now_lft);
        orderButtonTwo = findViewById(R.id.order_now_center);
        orderButtonThree = findViewById(R.id.order_now_right);
        proButton = findViewById(R.id.pro_button);

        // Buttons one and three both store consult number 1; only button two stores 2.
        orderButtonOne.setOnClickListener(view -> onOrderConsultOneClicked(view));
        orderButtonTwo.setOnClickListener(view -> onOrderConsultTwoClicked(view));
        orderButtonThree.setOnClickListener(view -> onOrderConsultThreeClicked(view));
        proButton.setOnClickListener(view -> openProFeatures(view));


        // These two views are only looked up to attach listeners and are not kept in fields.
        findViewById(R.id.back_button).setOnClickListener(view -> onBackClicked(view));
        findViewById(R.id.about_us_image_button).setOnClickListener(view -> openAboutUs(view));

        // "num" selects which water topic this screen shows
        Intent intent = getIntent();
        // getExtras() returns null for an intent with no extras, and getInt below would then
        // throw; with extras but no "num", getInt returns 0 and the first topic is shown.
        Bundle extras = intent.getExtras();
        currentNum = extras.getInt("num");
        // Each nested test removes one value: the else of "!= 0" handles 0, the else of "!= 1"
        // handles 1, and so on up to the innermost "== 5". Example: num 4 passes the tests for 0
        // to 3, fails "!= 4" and takes that else. Values above 5 or below 0 match no branch, so
        // the layout's own text stays and every row stays visible.
        if (currentNum != 0) {
            if (currentNum != 1) {
                if (currentNum != 2) {
                    if (currentNum != 3) {
                        if (currentNum != 4) {
                            if (currentNum == 5) {
                                // Topic 5 fills only two item headings and three details, keeping
                                // section1 to section3 visible.
                                headerText.setText("Sign and symptoms that you are not drinking enough water");

                                // getString returns plain text, while the getText calls for the
                                // details keep any styling defined in the string resources.
                                itemOneText.setText(getString(R.string.six));
                                itemTwoText.setText(getString(R.string.heading_seven));
                                detailOneText.setText(getText(R.string.six_desc));
                                detailTwoText.setText(getText(R.string.seven_desc));
                                detailThreeText.setText(getText(R.string.eight_desc));

                                // The header already carries this topic's title, so the separate
                                // title line is hidden.
                                titleText.setVisibility(View.GONE);

                                icon2.setBackgroundResource(R.drawable.ref1);
                                icon4.setBackgroundResource(R.drawable.ref2);

                                // icon3 is hidden while icon2 and icon4 get images, so only the
                                // rows with a picture show one.
                                icon3.setVisibility(View.GONE);
                                section4.setVisibility(View.GONE);
                                section5.setVisibility(View.GONE);
                                section6.setVisibility(View.GONE);
                                section7.setVisibility(View.GONE);
                                section8.setVisibility(View.GONE);
                                section9.setVisibility(View.GONE);
                                section10.setVisibility(View.GONE);
                                section11.setVisibility(View.GONE);
                                section12.setVisibility(View.GONE);
                                section13.setVisibility(View.GONE);
                                section14.setVisibility(View.GONE);
                                section15.setVisibility(View.GONE);
                                section16.setVisibility(View.GONE);
                                section17.setVisibility(View.GONE);
                                section18.setVisibility(View.GONE);
                            }
                        } else {
                            // Topic 4 mixes literal headings with resource descriptions and keeps
                            // section1 to section10 visible.
                            headerText.setText("Not Drinking Enough Water");

                            String heading_one = "Dehydration";
                            titleText.setText(heading_one);
                            String heading_one_sec_one = "Body Temperature";
                            itemOneText.setText(heading_one_sec_one);
                            String heading_one_sec_two = "Chemical Imbalance";
                            itemTwoText.setText(heading_one_sec_two);
                            String heading_one_sec_three = "Constipation and Digestive Problems";
                            itemThreeText.setText(heading_one_sec_three);

                            String item_one = "Stomach Ulcers";
                            itemFourText.setText(item_one);
                            String item_two = "Joint Pain";
                            itemFiveText.setText(item_two);
                            String item_three = "Reductions in Muscle Mass";
                            itemSixText.setText(item_three);
                            String item_four = "Long Periods of Illness";
                            itemSevenText.setText(item_four);
                            String item_five = "Hunger Pangs";
                            itemEightText.setText(item_five);
                            String item_six = "Premature Aging";
                            itemNineText.setText(item_six);

                            // The first three details belong under the three headings shown above;
                            // details four to ten go with the list items itemFourText to
                            // itemNineText.
                            detailOneText.setText(getText(R.string.heading_one_sec_one_desc));
                            detailTwoText.setText(getText(R.string.heading_one_sec_two_desc));
                            detailThreeText.setText(getText(R.string.heading_one_sec_three_desc));

                            detailFourText.setText(getText(R.string.not_drinking_one_desc));
                            detailFiveText.setText(getText(R.string.not_drinking_two_desc));
                            detailSixText.setText(getText(R.string.not_drinking_three_desc));
                            detailSevenText.setText(getText(R.string.not_drinking_four_desc));
                            detailEightText.setText(getText(R.string.not_drinking_five_desc));
                            detailNineText.setText(getText(R.string.not_drinking_six_desc));

                            detailTenText.setText(getText(R.string.not_drinking_seven_desc));

                            icon2.setBackgroundResource(R.drawable.ref6);
                            icon7.setBackgroundResource(R.drawable.ref7);
                            icon10.setBackgroundResource(R.drawable.ref8);
                            icon11.setBackgroundResource(R.drawable.ref9);

                            // Of icon2 to icon11, only icon2, icon7, icon10 and icon11 stay
                            // visible with the images just set; icon1 and icons from icon12 on
                            // keep their layout state.
                            icon3.setVisibility(View.GONE);
                            icon4.setVisibility(View.GONE);
                            icon5.setVisibility(View.GONE);
                            icon6.setVisibility(View.GONE);
                            icon8.setVisibility(View.GONE);
                            icon9.setVisibility(View.GONE);


                            // section11 to section18 are hidden, leaving section1 to section10 for
                            // this topic's content.
                            section11.setVisibility(View.GONE);
                            section12.setVisibility(View.GONE);
                            section13.setVisibility(View.GONE);
                            section14.setVisibility(View.GONE);
                            section15.setVisibility(View.GONE);
                            section16.setVisibility(View.GONE);
                            section17.setVisibility(View.GONE);
                            section18.setVisibility(View.GONE);
                        }
                    } else {
                        // Topic 3 takes all its headings from string resources and keeps section1
                        // to section10 visible, like topic 4.
                        headerText.setText("Health benefits of drinking warm water on empty stomach");

                        // getText keeps any styling in the resource, unlike the getString
                        // concatenations used in topics 0 and 1.
                        CharSequence heading_one_sec_one = getText(R.string.two);
                        itemOneText.setText(heading_one_sec_one);
                        CharSequence heading_one_sec_two = getText(R.string.three);
                        itemTwoText.setText(heading_one_sec_two);
                        CharSequence heading_one_sec_three = getText(R.string.four);
                        itemThreeText.setText(heading_one_sec_three);
                        CharSequence heading_one_sec_four = getText(R.string.five);
                        itemFourText.setText(heading_one_sec_four);

                        CharSequence item_one = getText(R.string.one);
                        itemFiveText.setText(item_one);
                        CharSequence item_two = getText(R.string.two_heading);
                        itemSixText.setText(item_two);
                        CharSequence item_three = getText(R.string.three_heading);
                        itemSevenText.setText(item_three);
                        CharSequence item_four = getText(R.string.four_heading);
                        itemEightText.setText(item_four);
                        CharSequence item_five = getText(R.string.five_heading);
                        itemNineText.setText(item_five);

                        // The header shows the topic title, so the title line is hidden, as in
                        // topic 5.
                        titleText.setVisibility(View.GONE);

                        detailOneText.setText(getText(R.string.warm_water_one_desc));
                        detailTwoText.setText(getText(R.string.warm_water_two_desc));
                        detailThreeText.setText(getText(R.string.warm_water_three_desc));
                        detailFourText.setText(getText(R.string.warm_water_four_desc));
                        detailFiveText.setText(getText(R.string.warm_water_five_desc));

                        detailSixText.setText(getText(R.string.warm_water_one_desc_one));
                        detailSevenText.setText(getText(R.string.two_desc_two));
                        detailEightText.setText(getText(R.string.three_desc_three));
                        detailNineText.setText(getText(R.string.four_desc_four));
                        detailTenText.setText(getText(R.string.five_desc_five));

                        icon3.setBackgroundResource(R.drawable.ref12);
                        icon6.setBackgroundResource(R.drawable.ref13);
                        icon10.setBackgroundResource(R.drawable.ref14);

                        // Of icon2 to icon11, only icon3, icon6 and icon10 remain visible, each
                        // with the image set just above.
                        icon2.setVisibility(View.GONE);
                        icon4.setVisibility(View.GONE);
                        icon5.setVisibility(View.GONE);
                        icon7.setVisibility(View.GONE);
                        icon8.setVisibility(View.GONE);
                        icon9.setVisibility(View.GONE);
                        icon11.setVisibility(View.GONE);


                        // section11 to section18 are hidden, leaving section1 to section10.
                        section11.setVisibility(View.GONE);
                        section12.setVisibility(View.GONE);
                        section13.setVisibility(View.GONE);
                        section14.setVisibility(View.GONE);
                        section15.setVisibility(View.GONE);
                        section16.setVisibility(View.GONE);
                        section17.setVisibility(View.GONE);
                        section18.setVisibility(View.GONE);
                    }
                } else {
                    // Topic 2 uses the same text for header and title, fills ten headings and
                    // eleven details, and keeps section1 to section11 visible.
                    headerText.setText("Why should we drink more water?");
                    String heading_one = "Why should we drink more water?";
                    titleText.setText(heading_one);

                    String heading_one_sec_one = "If you don\u2019t drink water, you will die";
                    itemOneText.setText(heading_one_sec_one);
                    String heading_one_sec_two = "Prevent cancer";
                    itemTwoText.setText(heading_one_sec_two);
                    String heading_one_sec_three = "Be less cranky";
                    itemThreeText.setText(heading_one_sec_three);
                    String heading_one_sec_four = "Perform better";
                    itemFourText.setText(heading_one_sec_four);
                    String heading_one_sec_five = "Lose weight";
                    itemFiveText.setText(heading_one_sec_five);
                    String heading_one_sec_six = "Have less joint pain";
                    itemSixText.setText(heading_one_sec_six);
                    String heading_one_sec_seven = "Flush out waste and bacteria";
                    itemSevenText.setText(heading_one_sec_seven);
                    String heading_one_sec_eight = "Prevent headaches";
                    itemEightText.setText(heading_one_sec_eight);
                    String heading_one_sec_nine = "Make your skin glow";
                    itemNineText.setText(heading_one_sec_nine);
                    String heading_one_sec_ten = "Feed your body";
                    itemTenText.setText(heading_one_sec_ten);

                    // Details one to eleven are filled in order from resources; detailTwelveText
                    // onward keeps the layout's own text.
                    detailOneText.setText(getText(R.string.why_drink_one_desc));
                    detailTwoText.setText(getText(R.string.why_drink_two_desc));
                    detailThreeText.setText(getText(R.string.why_drink_three_desc));
                    detailFourText.setText(getText(R.string.why_drink_four_desc));
                    detailFiveText.setText(getText(R.string.why_drink_five_desc));
                    detailSixText.setText(getText(R.string.why_drink_six_desc));
                    detailSevenText.setText(getText(R.string.why_drink_seven_desc));
                    detailEightText.setText(getText(R.string.why_drink_eight_desc));
                    detailNineText.setText(getText(R.string.nine_desc));
                    detailTenText.setText(getText(R.string.ten_desc));
                    detailElevenText.setText(getText(R.string.eleven_desc));

                    // icon2, icon7 and icon11 get images, and most icons from icon3 to icon12 are
                    // hidden below.
                    icon2.setBackgroundResource(R.drawable.ref11);
                    icon7.setBackgroundResource(R.drawable.ref15);
                    icon11.setBackgroundResource(R.drawable.ref19);


                    icon3.setVisibility(View.GONE);
                    icon4.setVisibility(View.GONE);
                    icon5.setVisibility(View.GONE);
                    icon6.setVisibility(View.GONE);
                    icon8.setVisibility(View.GONE);
                    icon9.setVisibility(View.GONE);
                    icon10.setVisibility(View.GONE);
                    icon12.setVisibility(View.GONE);


                    // Only section12 onward is hidden, so section11 stays visible with the extra
                    // detail for this topic.
                    section12.setVisibility(View.GONE);
                    section13.setVisibility(View.GONE);
                    section14.setVisibility(View.GONE);
                    section15.setVisibility(View.GONE);
                    section16.setVisibility(View.GONE);
                    section17.setVisibility(View.GONE);
                    section18.setVisibility(View.GONE);
                }
            } else {
                // Topic 1 pairs each heading with its detail line by line and keeps section1 to
                // section7 visible.
                headerText.setText("Health Benefits of Drinking Water");

                String heading_one = "Health Benefits of Drinking Water";
                titleText.setText(heading_one);
                String heading_one_sec_one = "Relieves Fatigue";
                itemOneText.setText(heading_one_sec_one);
                // setText(int) resolves the string resource itself, so no getString call is
                // needed.
                detailOneText.setText(R.string.one_desc_one);

                // Two resources are joined with a newline into one plain String; any styling in
                // them is lost by getString.
                String desc = getString(R.string.one_desc_one_new) + "\n" + getString(R.string.one_desc_one_new_one);
                detailTwoText.setText(desc);

                String heading_one_sec_two = "Improves Mood";
                itemTwoText.setText(heading_one_sec_two);
                detailThreeText.setText(R.string.two_desc_one);

                String heading_three = "Treats Headaches and Migraines";
                itemThreeText.setText(heading_three);
                detailFourText.setText(R.string.three_desc_two);

                String heading_four = "Helps in Digestion and Constipation";
                itemFourText.setText(heading_four);
                detailFiveText.setText(R.string.four_desc_three);

                String heading_five = "Aids Weight Loss";
                itemFiveText.setText(heading_five);
                detailSixText.setText(R.string.five_desc_four);

                String heading_six = "Flushes out Toxins";
                itemSixText.setText(heading_six);
                detailSevenText.setText(R.string.six_desc_five);

                icon2.setBackgroundResource(R.drawable.ref10);
                icon6.setBackgroundResource(R.drawable.ref5);

                icon3.setVisibility(View.GONE);
                icon4.setVisibility(View.GONE);
                icon5.setVisibility(View.GONE);
                icon7.setVisibility(View.GONE);
                icon8.setVisibility(View.GONE);

                // section8 to section18 are hidden, leaving section1 to section7 for the six
                // headings.
                section8.setVisibility(View.GONE);

                section9.setVisibility(View.GONE);
                section10.setVisibility(View.GONE);
                section11.setVisibility(View.GONE);
                section12.setVisibility(View.GONE);
                section13.setVisibility(View.GONE);
                section14.setVisibility(View.GONE);
                section15.setVisibility(View.GONE);
                section16.setVisibility(View.GONE);
                section17.setVisibility(View.GONE);
                section18.setVisibility(View.GONE);
            }
        } else {
            // Topic 0 is also the one shown when "num" is absent from the extras, because getInt
            // defaults to 0.
            headerText.setText("Water in Human Body");
            String heading_one = "Water in Human Body";
            titleText.setText(heading_one);
            String heading_one_sec_one = "What Is the Function of Water in the Body?";
            itemOneText.setText(heading_one_sec_one);
            detailOneText.setText(getString(R.string.one_desc_content_human_body_one));
            // Seven resource strings after a literal intro are joined line by line into one plain
            // text block for the second detail view.
            String desc = "Water serves multiple purposes:"
                    + "\n" + getString(R.string.one_desc_content_human_body_two)
                    + "\n" + getString(R.string.one_desc_content_human_body_three)
                    + "\n" + getString(R.string.one_desc_content_human_body_four)
                    + "\n" + getString(R.string.one_desc_content_human_body_five)
                    + "\n" + getString(R.string.one_desc_content_human_body_six)
                    + "\n" + getString(R.string.one_desc_content_human_body_seven);
            detailTwoText.setText(desc);

            icon2.setBackgroundResource(R.drawable.ref3);
            icon3.setBackgroundResource(R.drawable.ref4);

            // Only section1 and section2 remain visible, matching the single heading and its two
            // detail views.
            section3.setVisibility(View.GONE);
            section4.setVisibility(View.GONE);
            section5.setVisibility(View.GONE);
            section6.setVisibility(View.GONE);
            section7.setVisibility(View.GONE);
            section8.setVisibility(View.GONE);
            section9.setVisibility(View.GONE);
            section10.setVisibility(View.GONE);
            section11.setVisibility(View.GONE);
            section12.setVisibility(View.GONE);
            section13.setVisibility(View.GONE);
            section14.setVisibility(View.GONE);
            section15.setVisibility(View.GONE);
            section16.setVisibility(View.GONE);
            section17.setVisibility(View.GONE);
            section18.setVisibility(View.GONE);
        }
        // With paymentChecked false, none of this runs: the pro-features row keeps its layout
        // visibility, no ads load, and interstitialAd stays null, so back presses finish directly.
        if (paymentChecked) {
            LinearLayout llProFeatures = findViewById(R.id.ll_pro_features);
            llProFeatures.setVisibility(View.GONE);
            // The load starts here so that an ad may be ready by the time the user presses back.
            loadInterstitialAd();
            adContainer = findViewById(R.id.sticky_ad_container);
            // The banner goes into sticky_ad_container, and the pro-features row is passed along
            // to AdBannerHelper as well.
            AdBannerHelper.loadBanner(this, adContainer, llProFeatures);
        }

    }
}
