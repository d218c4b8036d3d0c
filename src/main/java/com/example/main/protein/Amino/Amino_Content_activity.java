/*
 * Shows one topic about amino acids in a single fixed layout, chosen by the int extra "num" (cases
 * 0 to 7). onCreate reads stored flags, binds every view by id, fills the texts and images for the
 * chosen case and hides the unused views with View.GONE. It then loads banner and interstitial ads
 * only when the payment flag holds. Leaving always goes through onBackPressed, which picks between
 * a rating dialog, an interstitial and a plain finish. The dialog handlers write "key" in MyPref,
 * and the rating path runs requestReview, onReviewInfoReady and onReviewFlowFinished in turn,
 * storing the outcome under "key1" in the same file. Both values are read once in onCreate into
 * savedKeyState and reviewState, and the handlers update each field together with the file.
 */
package com.example.main.protein.Amino;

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

import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Every view field is bound once in onCreate and never rebound here, so showing another topic
 * takes a new launch with a different "num" extra.
 */
public class Amino_Content_activity extends Activity {
    /**
     * In-memory copy of "key1" from MyPref, loaded in onCreate and rewritten by the review
     * callbacks. Both rate handlers branch on it, and 0 means the in-app review flow is tried
     * instead of the store page.
     */
    int reviewState;
    Button contactButton1, contactButton2, contactButton3, allProFeaturesButton;
    ImageView firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, seventhImage, eighthImage, ninthImage, tenthImage, eleventhImage, twelfthImage,thirteenthImage, fourteenthImage, fifteenthImage, sixteenthImage,seventeenthImage, eighteenthImage, headerImage;
    /**
     * The topic cases in onCreate hide trailing groups of these rows with View.GONE, which also
     * removes them from layout so they take no space.
     */
    LinearLayout firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, seventhLayout, eighthLayout, ninthLayout, tenthLayout, eleventhLayout, twelfthLayout, thirteenthLayout, fourteenthLayout, fifteenthLayout, sixteenthLayout, seventeenthLayout, eighteenthLayout;
    FrameLayout bannerAdContainer;
    /**
     * myPrefs is reassigned to the same MyPref file by every handler that writes to it, so it
     * always refers to that file. myPrefs1, paymentPrefs and unlockPrefs are read only in
     * onCreate.
     */
    SharedPreferences myPrefs, myPrefs1, paymentPrefs, unlockPrefs;
    TextView titleText, subtitleText, item1Text, item2Text, item3Text, item4Text, item5Text, item6Text, item7Text, item8Text, item9Text, item10Text,
            item11Text, item12Text, item13Text, item14Text, item15Text, item16Text, item17Text, item18Text;
    TextView descriptionText1, descriptionText2, descriptionText3, descriptionText4, descriptionText5, descriptionText6, descriptionText7, descriptionText8, descriptionText9,
            descriptionText10, descriptionText11, descriptionText12, descriptionText13, descriptionText14, descriptionText15, descriptionText16, descriptionText17, descriptionText18;
    boolean paymentCheck, proUnlocked;
    /**
     * selectedContentNum is the topic index taken from the "num" extra. savedKeyState mirrors
     * "key" in MyPref: onBackPressed compares it with 3, and the exit-dialog handlers write 0 or 4
     * to both the field and the file.
     */
    int selectedContentNum, savedKeyState, savedKeyState1;
    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed or fails to show.
     * showInterstitialOrFinish treats null as "finish at once".
     */
    InterstitialAd interstitialAd;
    /**
     * Store page opened with an ACTION_VIEW intent by both rate handlers once reviewState is
     * nonzero.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.proteinguide";

    /**
     * Both paths end the activity. With an ad loaded, the finish comes later from the
     * FullScreenContentCallback set in loadInterstitialAd, after the ad is dismissed or fails to
     * show. A null ad finishes now; this happens when the ad is not loaded yet, its load failed,
     * or ads are off because paymentCheck is false.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    /**
     * Stores which consultation option was picked, then opens Contact_Dietician_page. apply()
     * updates the in-memory preferences at once, so a read of orderConsultNo in the started page
     * already returns the new value even though the disk write is asynchronous.
     */
    private void onOrderConsultOne(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Same flow as onOrderConsultOne, but writes 2 to orderConsultNo.
     */
    private void onOrderConsultTwo(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 2);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    private void onOrderConsultThree(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    private void openAllProFeatures(View view) {
        startActivity(new Intent(this, All_Pro_Features.class));
    }

    /**
     * Routes the on-screen back view through onBackPressed, so it gets the same choice of exit
     * dialog, interstitial or plain finish as the system back key.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    private void openAboutUs(View view) {
        startActivity(new Intent(this, Aboutus.class));
    }

    /**
     * Bound in showExitDialog to the dialog's root LinearLayout (R.id.dialog). onExitDialogRateAlt
     * repeats the same logic for the OK button.
     */
    private void onExitDialogRate(AlertDialog dialog, View view) {
        // reviewState comes from "key1" in MyPref and this class only ever sets it to 0 or 3. At
        // 0 the dialog closes, requestReview runs and "key" stays unchanged, so the dialog
        // can appear again. Any nonzero value stores "key" as 4 and opens the store page.
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            dialog.dismiss();
            // finish() only schedules the close and does not return from this method. The
            // preference write and the store intent below still run, so the store page opens as
            // this activity goes away.
            finish();
            savedKeyState = 4;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedKeyState);
            editor.apply();
            Uri uri = Uri.parse(playStoreUrl);
            // A plain ACTION_VIEW on an https URI goes to whichever installed app handles that
            // link, so either the store app or a browser may open.
            startActivity(new Intent("android.intent.action.VIEW", uri));
        }
    }

    /**
     * Same branching as onExitDialogRate, wired to the OK button. A tap on that button or on the
     * dialog body both lead to rating.
     */
    private void onExitDialogRateAlt(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            dialog.dismiss();
            finish();
            savedKeyState = 4;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedKeyState);
            editor.apply();
            Uri uri = Uri.parse(playStoreUrl);
            startActivity(new Intent("android.intent.action.VIEW", uri));
        }
    }

    /**
     * Handler for the Later button: closes the dialog and the activity, and writes 4 to "key".
     * onBackPressed only shows the dialog for 3, so the next launch of this activity, which reads
     * "key" in onCreate, skips the dialog.
     */
    private void onExitDialogConfirm(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        savedKeyState = 4;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedKeyState);
        editor.apply();
    }

    /**
     * Handler for the No button: same steps as onExitDialogConfirm, except it writes 0. Within
     * this class 0 and 4 behave alike, because onBackPressed only tests for 3. finish() runs
     * first, but the write after it still completes.
     */
    private void onExitDialogDismiss(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        savedKeyState = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedKeyState);
        editor.apply();
    }

    // Remembers whether the review flow finished successfully
    private void onReviewFlowFinished(Task task) {
        // task.isSuccessful() decides between 3 and 0. Storing 3 makes both rate buttons open the store page
        // on the next exit instead of restarting this flow, while 0 keeps restarting it. The
        // activity finishes either way once the value is written.
        if (task.isSuccessful()) {
            reviewState = 3;
        } else {
            reviewState = 0;
        }

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();
        finish();
    }

    /**
     * Runs when the task started in requestReview completes. Only when task.isSuccessful() is true is
     * its result cast to ReviewInfo and passed on with this activity. Otherwise reviewState is set to
     * 0, stored under "key1" in MyPref and the activity finishes, as onReviewFlowFinished does.
     */
    private void onReviewInfoReady(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // The completed flow task is handed to onReviewFlowFinished. The activity stays open
            // while the review sheet is up, and that callback is what finishes it.
            manager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(reviewTask -> onReviewFlowFinished(reviewTask));
        } else {
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Requests one interstitial with the unit id from R.string.Interstitial_Ad. Only onAdLoaded is
     * overridden, so after a failed load interstitialAd stays null and back presses finish without
     * an ad.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.Interstitial_Ad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The ad is stored here but not shown. Showing waits until a back press reaches
                // showInterstitialOrFinish.
                interstitialAd = ad;
                // The callback is attached before any show() call, so both a dismissal and a
                // failed show reach the finish() calls below.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // onBackPressed only offers an ad when AllCategories_1.secondsLeft is 0,
                        // and this handler calls AllCategories_1.startCountdown() right after an
                        // ad is closed, before the activity finishes.
                        AllCategories_1.startCountdown();
                        finish();
                        // Cleared so showInterstitialOrFinish never passes this already shown ad
                        // object to show() again.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show clears the ad and closes this screen, as a dismissal does,
                        // so the back press that tried to show it still leaves.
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
     * Starts the chain ReviewManagerFactory.create, then requestReviewFlow(), then onReviewInfoReady, then onReviewFlowFinished. The caller
     * dismisses the exit dialog right after this returns, and the activity stays open until
     * onReviewFlowFinished or a failed request in onReviewInfoReady finishes it.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        // The request completes asynchronously. The lambda captures manager so that
        // onReviewInfoReady launches the flow on the same ReviewManager instance.
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewInfoReady(manager, task));
    }

    @Override
    public void onBackPressed() {
        // The order of tests matters. A savedKeyState of 3 always shows the exit dialog and skips
        // ads. Only otherwise is the static AllCategories_1.secondsLeft checked, and any nonzero
        // value finishes without an ad. Example: key 4 with secondsLeft 0 goes to
        // showInterstitialOrFinish, while key 3 shows the dialog whatever secondsLeft holds.
        if (savedKeyState == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            showInterstitialOrFinish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout a12 must contain every id bound below. A missing id makes findViewById return
        // null, and the first setText, setVisibility or setOnClickListener call on it would then
        // throw.
        setContentView(R.layout.a12);

        // MyPref is read only here. Afterwards the fields are the live copies for this instance,
        // and the handlers update each one together with the file.
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // A missing "key" reads as 0, which never shows the exit dialog. A missing "key1" reads as
        // 0, which makes the rate buttons start requestReview.
        savedKeyState = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);
        // "My Pref1", with a space, is a different file from "MyPref". Its "key1" is separate from
        // the one read into reviewState above.
        myPrefs1 = getSharedPreferences("My Pref1", MODE_PRIVATE);
        savedKeyState1 = myPrefs1.getInt("key1", 0);

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // A missing "check" reads as true, so ads load unless some other code stored false under
        // that key.
        paymentCheck = paymentPrefs.getBoolean("check", true);
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        proUnlocked = unlockPrefs.getBoolean("pro", true);


        // The 18 row containers, bound in order to ids a1 to a18. Most topic cases hide a run of
        // trailing rows they do not use.
        firstLayout = findViewById(R.id.a1);
        secondLayout = findViewById(R.id.a2);
        thirdLayout = findViewById(R.id.a3);
        fourthLayout = findViewById(R.id.a4);
        fifthLayout = findViewById(R.id.a5);
        sixthLayout = findViewById(R.id.a6);
        seventhLayout = findViewById(R.id.a7);
        eighthLayout = findViewById(R.id.a8);
        ninthLayout = findViewById(R.id.a9);
        tenthLayout = findViewById(R.id.a10);
        eleventhLayout = findViewById(R.id.a11);
        twelfthLayout = findViewById(R.id.a12);
        thirteenthLayout = findViewById(R.id.a13);
        fourteenthLayout = findViewById(R.id.a14);
        fifteenthLayout = findViewById(R.id.a15);
        sixteenthLayout = findViewById(R.id.a16);
        seventeenthLayout = findViewById(R.id.a17);
        eighteenthLayout = findViewById(R.id.a18);


        headerImage = findViewById(R.id.hederimage);
        firstImage = findViewById(R.id.imageView1);
        secondImage = findViewById(R.id.imageView2);
        thirdImage = findViewById(R.id.imageView3);
        fourthImage = findViewById(R.id.imageView4);
        fifthImage = findViewById(R.id.imageView5);
        sixthImage = findViewById(R.id.imageView6);
        seventhImage = findViewById(R.id.imageView7);
        eighthImage = findViewById(R.id.imageView8);
        ninthImage = findViewById(R.id.imageView9);
        tenthImage = findViewById(R.id.imageView10);
        eleventhImage = findViewById(R.id.imageView11);
        twelfthImage = findViewById(R.id.imageView12);
        thirteenthImage = findViewById(R.id.imageView13);
        fourteenthImage = findViewById(R.id.imageView14);
        fifteenthImage = findViewById(R.id.imageView15);
        sixteenthImage = findViewById(R.id.imageView16);
        seventeenthImage = findViewById(R.id.imageView17);
        eighteenthImage = findViewById(R.id.imageView18);

        titleText = findViewById(R.id.headerTextView);
        subtitleText = findViewById(R.id.suptain);

        // Item headings 1 to 8 are bound to Vitamine1 to Vitamine8. From item9Text on the ids have
        // other names, and item18Text takes R.id.the1.
        item1Text = findViewById(R.id.Vitamine1);
        item2Text = findViewById(R.id.Vitamine2);
        item3Text = findViewById(R.id.Vitamine3);
        item4Text = findViewById(R.id.Vitamine4);
        item5Text = findViewById(R.id.Vitamine5);
        item6Text = findViewById(R.id.Vitamine6);
        item7Text = findViewById(R.id.Vitamine7);
        item8Text = findViewById(R.id.Vitamine8);
        item9Text = findViewById(R.id.proadd);
        item10Text = findViewById(R.id.provitamine);
        item11Text = findViewById(R.id.proreal);
        item12Text = findViewById(R.id.prosup);
        item13Text = findViewById(R.id.procon);
        item14Text = findViewById(R.id.proinfor);
        item15Text = findViewById(R.id.pro);
        item16Text = findViewById(R.id.prodef);
        item17Text = findViewById(R.id.proeff);
        item18Text = findViewById(R.id.the1);

        // The description ids are shifted by one: descriptionTextN is bound to R.id.the(N+1), so
        // descriptionText1 is the2 and descriptionText18 is the19. Any new rows added to the
        // layout must keep this offset.
        descriptionText1 = findViewById(R.id.the2);
        descriptionText2 = findViewById(R.id.the3);
        descriptionText3 = findViewById(R.id.the4);
        descriptionText4 = findViewById(R.id.the5);
        descriptionText5 = findViewById(R.id.the6);
        descriptionText6 = findViewById(R.id.the7);
        descriptionText7 = findViewById(R.id.the8);
        descriptionText8 = findViewById(R.id.the9);
        descriptionText9 = findViewById(R.id.the10);
        descriptionText10 = findViewById(R.id.the11);
        descriptionText11 = findViewById(R.id.the12);
        descriptionText12 = findViewById(R.id.the13);
        descriptionText13 = findViewById(R.id.the14);
        descriptionText14 = findViewById(R.id.the15);
        descriptionText15 = findViewById(R.id.the16);
        descriptionText16 = findViewById(R.id.the17);
        descriptionText17 = findViewById(R.id.the18);
        descriptionText18 = findViewById(R.id.the19);

        contactButton1 = findViewById(R.id.contactConsult1);
        contactButton2 = findViewById(R.id.contactConsult2);
        contactButton3 = findViewById(R.id.contactConsult3);
        allProFeaturesButton = findViewById(R.id.dfg);

        // Each lambda forwards to a private handler. The view argument is passed through, but none
        // of these handlers read it.
        contactButton1.setOnClickListener(view -> onOrderConsultOne(view));
        contactButton2.setOnClickListener(view -> onOrderConsultTwo(view));
        contactButton3.setOnClickListener(view -> onOrderConsultThree(view));
        allProFeaturesButton.setOnClickListener(view -> openAllProFeatures(view));
        View backButton = findViewById(R.id.auth);
        backButton.setOnClickListener(view -> goBack(view));
        View aboutButton = findViewById(R.id.jiuu);
        aboutButton.setOnClickListener(view -> openAboutUs(view));

        // getExtras() is used directly, so the launching Intent must carry an extras Bundle. If
        // "num" is missing from that Bundle, getInt returns 0 and the first topic is shown.
        Bundle extras = getIntent().getExtras();
        selectedContentNum = extras.getInt("num");

        // Each case fills the header, item and description texts for one topic, sets some image
        // backgrounds, then hides what it does not use. Any value outside 0 to 7 matches no case
        // and leaves the inflated layout untouched, and the ad setup below still runs.
        switch (selectedContentNum) {
            // Topic 0 fills six headings and descriptions 1, 2 and 4 to 7. It hides
            // descriptionText3 and images 4 to 6, and removes rows 8 to 18.
            case 0:
                titleText.setText("Understanding Amino Acids");
                subtitleText.setText("Amino Acids");
                item1Text.setText("Need of Amino acids");
                item2Text.setText("Classification of Amino Acids");
                item3Text.setText("Essential Amino Acids");
                item4Text.setText("Non-Essential Amino Acids");
                item5Text.setText("Conditional Non-Essential Amino Acids");
                item6Text.setText("Functions of Amino acids in Human body");

                descriptionText1.setText(getText(2131890865) + "\n" + getString(R.string.r2));
                // Joining a getText result with + turns the CharSequence into a plain String, so
                // any styling in the string resource is lost here. Lines that pass getText alone
                // keep that styling.
                descriptionText2.setText(getText(R.string.r3) + "\n" + "•\tOptimal transport and\n•\tOptimal storage of all nutrients (i.e. water, fat, carbohydrates, proteins, minerals and vitamins).");
                descriptionText4.setText(getText(R.string.a4));
                descriptionText5.setText(getText(R.string.a5));
                descriptionText6.setText(getText(R.string.a6));
                descriptionText7.setText(getText(R.string.r4) + "\n" + "•\tBuild Protein" + "\n" + "•\tSynthesize Neurotransmitters" + "\n" + "•\tProtect Cardiovascular Health" + "\n" + "•\tDigestion and Metabolism" + "\n" + "•\tSignal Transduction" + "\n" + "•\tStructural formation" + "\n" + "•\tEnergy Production" + "\n");

                descriptionText3.setVisibility(View.GONE);
                firstImage.setBackgroundResource(R.drawable.a_1);
                secondImage.setBackgroundResource(R.drawable.a_2);
                thirdImage.setBackgroundResource(R.drawable.a_3);
                seventhImage.setBackgroundResource(2131230913);
                fourthImage.setVisibility(View.GONE);
                fifthImage.setVisibility(View.GONE);
                sixthImage.setVisibility(View.GONE);
                eighthLayout.setVisibility(View.GONE);
                ninthLayout.setVisibility(View.GONE);
                tenthLayout.setVisibility(View.GONE);
                eleventhLayout.setVisibility(View.GONE);
                twelfthLayout.setVisibility(View.GONE);
                thirteenthLayout.setVisibility(View.GONE);
                fourteenthLayout.setVisibility(View.GONE);
                fifteenthLayout.setVisibility(View.GONE);
                sixteenthLayout.setVisibility(View.GONE);
                seventeenthLayout.setVisibility(View.GONE);
                eighteenthLayout.setVisibility(View.GONE);

                break;

            // Topic 1 fills nine numbered headings with descriptions 1 to 9, plus
            // descriptionText10 from e_definition. It hides images 2, 4, 6 and 9 and removes rows
            // 11 to 18.
            case 1:
                titleText.setText("Essential Amino Acids");
                subtitleText.setText("Essential Amino Acids");
                item1Text.setText("1. Lysine");
                item2Text.setText("2. Leucin");
                item3Text.setText("3. Isoleucin");
                item4Text.setText("4. Histidine");
                item5Text.setText("5. Threonine");
                item6Text.setText("6. Methionine");
                item7Text.setText("7. Phenylalanine");
                item8Text.setText("8. Tryptophan");
                item9Text.setText("9. Valine");

                descriptionText1.setText(getText(R.string.e_lysine));
                descriptionText2.setText(getText(R.string.e_leucin));
                descriptionText3.setText(getText(R.string.e_isoleucin));
                descriptionText4.setText(getText(R.string.e_histidine));
                descriptionText5.setText(getText(R.string.e_threonine));
                descriptionText6.setText(getText(R.string.e_methionine));
                descriptionText7.setText(getText(R.string.e_phenylalanine));
                descriptionText8.setText(getText(R.string.e_tryptophan));
                descriptionText9.setText(getText(R.string.e_valine));
                descriptionText10.setText(getText(R.string.e_definition));

                firstImage.setBackgroundResource(R.drawable.a_5);
                thirdImage.setBackgroundResource(R.drawable.c_3);
                fifthImage.setBackgroundResource(R.drawable.d_1);
                seventhImage.setBackgroundResource(R.drawable.f_3);
                eighthImage.setBackgroundResource(R.drawable.a);
                tenthImage.setBackgroundResource(R.drawable.a_8);

                secondImage.setVisibility(View.GONE);
                fourthImage.setVisibility(View.GONE);
                sixthImage.setVisibility(View.GONE);
                ninthImage.setVisibility(View.GONE);
                eleventhLayout.setVisibility(View.GONE);
                twelfthLayout.setVisibility(View.GONE);
                thirteenthLayout.setVisibility(View.GONE);
                fourteenthLayout.setVisibility(View.GONE);
                fifteenthLayout.setVisibility(View.GONE);
                sixteenthLayout.setVisibility(View.GONE);
                seventeenthLayout.setVisibility(View.GONE);
                eighteenthLayout.setVisibility(View.GONE);



                break;

            // Topic 2 hides the subtitle instead of setting it, and fills four headings and five
            // descriptions. It keeps only rows 1 to 5, with images 3 and 5 shown.
            case 2:
                titleText.setText("Food with Essential Amino Acids");
                subtitleText.setVisibility(View.GONE);

                item1Text.setText("• Animal Proteins");
                item2Text.setText("• Wholegrains");
                item3Text.setText("• Sea food");
                item4Text.setText("• Nuts, Legumes, And Seeds");

                descriptionText1.setText(getText(R.string.amfnt));
                descriptionText2.setText(getText(R.string.emfnt_eg));
                descriptionText3.setText(getText(R.string.emfntnt));
                descriptionText4.setText(getText(R.string.amfntntt));
                descriptionText5.setText(getText(R.string.amfnqa));

                thirdImage.setBackgroundResource(R.drawable.b_8);
                fifthImage.setBackgroundResource(R.drawable.c_10);

                firstImage.setVisibility(View.GONE);
                secondImage.setVisibility(View.GONE);
                fourthImage.setVisibility(View.GONE);
                sixthLayout.setVisibility(View.GONE);
                seventhLayout.setVisibility(View.GONE);
                eighthLayout.setVisibility(View.GONE);
                ninthLayout.setVisibility(View.GONE);
                tenthLayout.setVisibility(View.GONE);
                eleventhLayout.setVisibility(View.GONE);
                twelfthLayout.setVisibility(View.GONE);
                thirteenthLayout.setVisibility(View.GONE);
                fourteenthLayout.setVisibility(View.GONE);
                fifteenthLayout.setVisibility(View.GONE);
                sixteenthLayout.setVisibility(View.GONE);
                seventeenthLayout.setVisibility(View.GONE);
                eighteenthLayout.setVisibility(View.GONE);

                break;

            // Topic 3 fills fourteen headings and descriptions 1 to 15. Images 2, 4, 6, 10 and 13
            // get backgrounds, every other image up to the fifteenth is hidden, and rows 16 to 18
            // are removed.
            case 3:
                titleText.setText("Health Benefits of Amino Acids");
                subtitleText.setText("Health Benefits of Amino Acids");
                item1Text.setText("Promotes collagen production");
                item2Text.setText("Increases hydration and moisture");
                item3Text.setText("Promote healthy pH balance");
                item4Text.setText("Reduce aging");
                item5Text.setText("Promote fat burning");
                item6Text.setText("Promote healthy hair and nails");
                item7Text.setText("Fights Inflammation");
                item8Text.setText("Boost Muscle Growth");
                item9Text.setText("Reduce Fatigue");
                item10Text.setText("Promote Weight Loss");
                item11Text.setText("Boost Immunity Levels");
                item12Text.setText("Amino Acids Improve Cognitive Health");
                item13Text.setText("Promote Hair Growth");
                item14Text.setText("Best for Anorexics");

                descriptionText1.setText(getText(R.string.abem1));
                descriptionText2.setText(getText(R.string.bhemab1));
                descriptionText3.setText(getText(R.string.bhemab2));
                descriptionText4.setText(getText(R.string.bhemab3));
                descriptionText5.setText(getText(R.string.bhemab4));
                descriptionText6.setText(getText(R.string.bhemab5));
                descriptionText7.setText(getText(R.string.bhemab6));
                descriptionText8.setText(getText(R.string.bhemab7));
                descriptionText9.setText(getText(R.string.bhemab8));
                descriptionText10.setText(getText(R.string.bhemab9));
                descriptionText11.setText(getText(R.string.bhemab11));
                descriptionText12.setText(getText(R.string.bhemab12));
                descriptionText13.setText(getText(R.string.bhemab13));
                descriptionText14.setText(getText(R.string.bhemab14));
                descriptionText15.setText(getText(R.string.bhemab15));

                secondImage.setBackgroundResource(R.drawable.b_3);
                fourthImage.setBackgroundResource(R.drawable.b_4);
                sixthImage.setBackgroundResource(R.drawable.b_5);
                tenthImage.setBackgroundResource(R.drawable.b_10);
                thirteenthImage.setBackgroundResource(R.drawable.b_head_5);

                firstImage.setVisibility(View.GONE);
                thirdImage.setVisibility(View.GONE);
                fifthImage.setVisibility(View.GONE);
                seventhImage.setVisibility(View.GONE);
                eighthImage.setVisibility(View.GONE);
                ninthImage.setVisibility(View.GONE);
                eleventhImage.setVisibility(View.GONE);
                twelfthImage.setVisibility(View.GONE);
                fourteenthImage.setVisibility(View.GONE);
                fifteenthImage.setVisibility(View.GONE);
                sixteenthLayout.setVisibility(View.GONE);
                seventeenthLayout.setVisibility(View.GONE);
                eighteenthLayout.setVisibility(View.GONE);

                break;

            // The only case that hides no row. It fills seventeen headings, hides
            // descriptionText1, fills descriptions 2 to 18, and keeps only images 1, 9 and 16.
            case 4:
                titleText.setText("Non-Essential Amino Acids");
                subtitleText.setText("Non-Essential Amino Acids");
                item1Text.setText("Cysteine");
                item2Text.setText("Benefits of L-cysteine");
                item3Text.setText("Alanine");
                item4Text.setText("Alanine Benefits");
                item5Text.setText("Glycine");
                item6Text.setText("Glutamine");
                item7Text.setText("Its Benefits");
                item8Text.setText("Serine");
                item9Text.setText("Its Benefits");
                item10Text.setText("Arginine");
                item11Text.setText("Arginine Benefits");
                item12Text.setText("Asparagine");
                item13Text.setText("Asparagine Benefits");
                item14Text.setText("Benefits of Proline");
                item15Text.setText("Proline");
                item16Text.setText("Tyrosine");
                item17Text.setText("Ornithine");

                descriptionText1.setVisibility(View.GONE);

                descriptionText2.setText(getText(R.string.amn_nessacid));
                descriptionText3.setText("1.\tL-cysteine and Anti-Aging\n" + "2.\tHealthy Skin and Hair with L-cysteine\n" + "3.\tBoosting the immune system\n");
                descriptionText4.setText(getText(R.string.ala_def));
                descriptionText5.setText(getText(R.string.ala_roll));
                descriptionText6.setText(getText(R.string.glyc_def));
                descriptionText7.setText(getText(R.string.glyc_fun));
                descriptionText8.setText(getText(R.string.serine) + "\n" + getString(R.string.serine_1) + "\n" + getString(R.string.serine_2));
                descriptionText9.setText(getText(R.string.truth));

                descriptionText10.setText("1.\tProvides crucial health benefits.\n" +
                        "2.\tMaintain proper functioning of the brain and nervous system\n" + "3.\tBoosts healthy immune system by aiding the production of antibodies\n");

                descriptionText11.setText(getText(R.string.arg_the));
                descriptionText12.setText("It enhances the immune system, and stimulates the size and activity of the thymus gland.");
                descriptionText13.setText(getText(R.string.asp_nut));
                descriptionText14.setText(getText(R.string.benefit));
                descriptionText15.setText(getText(R.string.definition));

                descriptionText16.setText("1.\tCollagen Formation\n" +
                        "2.\tPrevention of Arteriosclerosis\n" +
                        "3.\tHealthy Skin\n" +
                        "4.\tTissue Repair");


                descriptionText17.setText(getText(R.string.tyr_def));
                descriptionText18.setText(getText(R.string.orn_pro));

                firstImage.setBackgroundResource(R.drawable.fif_1);
                ninthImage.setBackgroundResource(R.drawable.ms_3);
                sixteenthImage.setBackgroundResource(R.drawable.s_7);

                secondImage.setVisibility(View.GONE);
                thirdImage.setVisibility(View.GONE);
                fourthImage.setVisibility(View.GONE);
                fifthImage.setVisibility(View.GONE);
                sixthImage.setVisibility(View.GONE);
                seventhImage.setVisibility(View.GONE);
                eighthImage.setVisibility(View.GONE);
                tenthImage.setVisibility(View.GONE);
                eleventhImage.setVisibility(View.GONE);
                twelfthImage.setVisibility(View.GONE);
                thirteenthImage.setVisibility(View.GONE);
                fourteenthImage.setVisibility(View.GONE);
                fifteenthImage.setVisibility(View.GONE);
                seventeenthImage.setVisibility(View.GONE);
                eighteenthImage.setVisibility(View.GONE);

                break;

            // Topic 5 fills two headings and three descriptions, each built by joining string
            // resources with literal bullet lines. Only rows 1 to 3 remain, with image 2 shown and
            // images 1 and 3 hidden.
            case 5:
                titleText.setText("Symptoms and Deficiencies");
                subtitleText.setText("Symptoms of amino acid deficiencies and imbalances");
                item1Text.setText("Amino Acid Deficiencies");
                item2Text.setText("What Happens When You Don't Get Enough Essential Amino Acids?");

                descriptionText1.setText(getText(R.string.typ_sym) + "\n" + "Typical symptoms that are deficient in amino acids include:" + "\n" + "•\tLow energy levels (even chronic fatigue)" + "\n" + "•\tDepression" + "\n" + "•\tAnxiety" + "\n" + "•\t Memory and concentration problems" + "\n" + "•\t Low thyroid function (which affects everything!)" + "\n" + "•\tAllergic symptoms" + "\n" + "•\tDigestive symptoms" + "\n" + "•\tInability to detoxify properly" + "\n" + "•\tLoss of muscle mass" + "\n" + "•\tIncreased body fat");

                descriptionText2.setText(getText(R.string.amfa) + "\n" + "Amino acid imbalances can result from four main reasons:" + "\n" + getString(R.string.a) + "\n" + getString(R.string.b) + "\n" + getString(R.string.c) + "\n" + getString(R.string.d));

                descriptionText3.setText(getText(R.string.symptoms) + "\n" +
                        "•\tLower Energy and Alertness" + "\n" +
                        "•\tIncreased Anxiety and Stress" + "\n" +
                        "•\tGrowth and Developmental Problems");


                secondImage.setBackgroundResource(R.drawable.ff);
                firstImage.setVisibility(View.GONE);
                thirdImage.setVisibility(View.GONE);
                fourthLayout.setVisibility(View.GONE);
                fifthLayout.setVisibility(View.GONE);
                sixthLayout.setVisibility(View.GONE);
                seventhLayout.setVisibility(View.GONE);
                eighthLayout.setVisibility(View.GONE);
                ninthLayout.setVisibility(View.GONE);
                tenthLayout.setVisibility(View.GONE);
                eleventhLayout.setVisibility(View.GONE);
                twelfthLayout.setVisibility(View.GONE);
                thirteenthLayout.setVisibility(View.GONE);
                fourteenthLayout.setVisibility(View.GONE);
                fifteenthLayout.setVisibility(View.GONE);
                sixteenthLayout.setVisibility(View.GONE);
                seventeenthLayout.setVisibility(View.GONE);
                eighteenthLayout.setVisibility(View.GONE);

                break;

            // Topic 6 hides the subtitle and fills ten headings and eleven descriptions. Images 2,
            // 7 and 11 are shown, the other images in rows 1 to 11 are hidden, and rows 12 to 18
            // are removed.
            case 6:
                titleText.setText("Side Effects of Amino Acids");
                subtitleText.setVisibility(View.GONE);

                item1Text.setText("1. Calcium loss");
                item2Text.setText("2. Heart disease");
                item3Text.setText("3. Increased cancer risk");
                item4Text.setText("4. Kidney damage");
                item5Text.setText("5. Dehydration");
                item6Text.setText("6. Diarrhea");
                item7Text.setText("7. Constipation");
                item8Text.setText("8. Bad breath");
                item9Text.setText("9. Impaired Blood Sugar Control (During Surgery)");
                item10Text.setText("Some other issues could be:-");

                descriptionText1.setText(getText(R.string.ts));
                descriptionText2.setText(getText(R.string.cl));
                descriptionText3.setText(getText(R.string.hd));
                descriptionText4.setText(getText(R.string.ik));
                descriptionText5.setText(getText(R.string.de));
                descriptionText6.setText(getText(R.string.di));
                descriptionText7.setText(getText(R.string.con));
                descriptionText8.setText(getText(R.string.bb));
                descriptionText9.setText(getText(R.string.seu));
                descriptionText10.setText(getText(R.string.sp));
                descriptionText11.setText(getText(R.string.pp));

                secondImage.setBackgroundResource(R.drawable.r_5);
                seventhImage.setBackgroundResource(R.drawable.tw_5);
                eleventhImage.setBackgroundResource(R.drawable.e_4);

                firstImage.setVisibility(View.GONE);
                thirdImage.setVisibility(View.GONE);
                fourthImage.setVisibility(View.GONE);
                fifthImage.setVisibility(View.GONE);
                sixthImage.setVisibility(View.GONE);
                eighthImage.setVisibility(View.GONE);
                ninthImage.setVisibility(View.GONE);
                tenthImage.setVisibility(View.GONE);
                twelfthLayout.setVisibility(View.GONE);
                thirteenthLayout.setVisibility(View.GONE);
                fourteenthLayout.setVisibility(View.GONE);
                fifteenthLayout.setVisibility(View.GONE);
                sixteenthLayout.setVisibility(View.GONE);
                seventeenthLayout.setVisibility(View.GONE);
                eighteenthLayout.setVisibility(View.GONE);

                break;

            // Topic 7 sets the title, subtitle and headings 1 to 9 to empty strings, and fills
            // descriptions 1 to 10 from R.string.blank. It uses the same image setup as topic 0
            // and removes rows 11 to 18.
            case 7:
                titleText.setText("");
                subtitleText.setText("");

                item1Text.setText("");
                item2Text.setText("");
                item3Text.setText("");
                item4Text.setText("");
                item5Text.setText("");
                item6Text.setText("");
                item7Text.setText("");
                item8Text.setText("");
                item9Text.setText("");

                descriptionText1.setText(getText(R.string.blank));
                descriptionText2.setText(getText(R.string.blank));
                descriptionText3.setText(getText(R.string.blank));
                descriptionText4.setText(getText(R.string.blank));
                descriptionText5.setText(getText(R.string.blank));
                descriptionText6.setText(getText(R.string.blank));
                descriptionText7.setText(getText(R.string.blank));
                descriptionText8.setText(getText(R.string.blank));
                descriptionText9.setText(getText(R.string.blank));
                descriptionText10.setText(getText(R.string.blank));

                firstImage.setBackgroundResource(R.drawable.a_1);
                secondImage.setBackgroundResource(R.drawable.a_2);
                thirdImage.setBackgroundResource(R.drawable.a_3);
                seventhImage.setBackgroundResource(2131230913);
                fourthImage.setVisibility(View.GONE);
                fifthImage.setVisibility(View.GONE);
                sixthImage.setVisibility(View.GONE);
                eleventhLayout.setVisibility(View.GONE);
                twelfthLayout.setVisibility(View.GONE);
                thirteenthLayout.setVisibility(View.GONE);
                fourteenthLayout.setVisibility(View.GONE);
                fifteenthLayout.setVisibility(View.GONE);
                sixteenthLayout.setVisibility(View.GONE);
                seventeenthLayout.setVisibility(View.GONE);
                eighteenthLayout.setVisibility(View.GONE);

                break;

        }

        // Ads are loaded only while the payment flag is set
        if (paymentCheck) {
            // ProPayOnly is hidden before the banner is requested, and the same view is passed to
            // AdBannerHelper.loadBanner with the R.id.ban container. When paymentCheck is false
            // none of this runs: no interstitial is loaded and onBackPressed finishes without an
            // ad.
            LinearLayout noAdViewLayout = findViewById(R.id.ProPayOnly);
            noAdViewLayout.setVisibility(View.GONE);
            loadInterstitialAd();
            bannerAdContainer = findViewById(R.id.ban);
            AdBannerHelper.loadBanner(this, bannerAdContainer, noAdViewLayout);
        }
    }

    /**
     * Builds the exit dialog on demand from onBackPressed. show() comes before setContentView
     * because AlertDialog installs its own content when first shown, and that would replace a
     * layout set earlier.
     */
    public void showExitDialog() {
        try {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            dialog.setContentView(R.layout.ex);
            // Not cancelable, so neither the back key nor a tap outside closes it. The only ways
            // out are the four handlers wired below, and each of them dismisses the dialog.
            dialog.setCancelable(false);

            Button okButton = dialog.findViewById(R.id.rYok);
            Button laterButton = dialog.findViewById(R.id.rLater);
            Button noButton = dialog.findViewById(R.id.rNo);
            LinearLayout dialogLayout = dialog.findViewById(R.id.dialog);

            // The root layout and OK both lead to rating, Later writes 4 to "key", and No writes
            // 0.
            dialogLayout.setOnClickListener(view -> onExitDialogRate(dialog, view));
            okButton.setOnClickListener(view -> onExitDialogRateAlt(dialog, view));
            laterButton.setOnClickListener(view -> onExitDialogConfirm(dialog, view));
            noButton.setOnClickListener(view -> onExitDialogDismiss(dialog, view));

        } catch (Exception e) {
            // Any exception here, such as a missing id in R.layout.ex leaving a null button, is
            // only logged. The back press then does nothing more and the activity stays open.
            Log.e("A", "ERROR" + e);
        }
    }
}
