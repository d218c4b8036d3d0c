/*
 * Shows one of twelve topics about dietary fat in a single shared layout, and decides how the
 * screen closes: through a rate dialog, an interstitial ad or a plain finish. onCreate reads saved
 * state from several SharedPreferences files and picks the topic from the "num" intent extra. It
 * fills the views that topic uses, sets the others to GONE and wires the buttons, and when the
 * "payment"/"check" flag is true it starts loading the interstitial and the banner. The system
 * back key and the on-screen back button both pass through onBackPressed. There a saved "key" of 3
 * opens the rate dialog, whose handlers write new values to "MyPref" or start the in-app review
 * chain requestReview, onReviewInfoReady, onReviewFlowFinished. Ad and review results arrive on
 * asynchronous callbacks, and those callbacks finish the activity themselves.
 */
package com.example.main.protein.Fat;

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
 * The fields are either view references looked up once in onCreate or state loaded from
 * SharedPreferences. Nothing carries over from one instance of this screen to the next except what
 * is written back to those preference files.
 */
public class Fat_Comman_Activity extends AppCompatActivity {
    /**
     * Row containers cardview_a to cardview_f and cardview_k to cardview_z. Each topic branch in
     * onCreate sets the rows it does not use to GONE.
     */
    LinearLayout cardLayoutK;
    LinearLayout cardLayoutL;
    LinearLayout cardLayoutM;
    LinearLayout cardLayoutN;
    LinearLayout cardLayoutO;
    LinearLayout cardLayoutP;
    LinearLayout cardLayoutQ;
    LinearLayout cardLayoutR;
    LinearLayout cardLayoutS;
    LinearLayout cardLayoutT;
    LinearLayout cardLayoutU;
    LinearLayout cardLayoutV;
    LinearLayout cardLayoutW;
    LinearLayout cardLayoutX;
    LinearLayout cardLayoutY;
    LinearLayout cardLayoutZ;
    LinearLayout cardLayoutA;
    LinearLayout cardLayoutB;
    LinearLayout cardLayoutC;
    LinearLayout cardLayoutD;
    LinearLayout cardLayoutE;
    LinearLayout cardLayoutF;
    /**
     * Topic index taken from the "num" extra in onCreate. Branches exist for 0 through 11, and the
     * value is not read again after onCreate.
     */
    int contentNum;

    /**
     * Looked up and given click listeners in onCreate. Each listener is a method reference to one
     * of the private handlers below.
     */
    Button consultButtonOne;
    Button consultButtonTwo,secondOrderButton,thirdOrderButton;

    /**
     * Image slots that each topic fills with setBackgroundResource. A slot a topic does not use is
     * set GONE rather than cleared, and a slot a branch never touches keeps whatever the layout
     * inflates.
     */
    ImageView topImageOne;
    ImageView topImageTwo;
    ImageView topImageThree;
    ImageView topImageFour;
    ImageView topImageFive;
    ImageView topImageSix;
    ImageView topImageSeven;
    ImageView topImageEight;
    ImageView topImageNine;
    ImageView topImageTen;
    ImageView topImageEleven;
    ImageView topImageTwelve;
    ImageView topImageThirteen;
    ImageView topImageFourteen;
    ImageView topImageFifteen;
    ImageView topImageSixteen;
    ImageView topImageSeventeen;
    ImageView topImageEighteen;
    ImageView topImageNineteen;
    ImageView topImageTwenty;
    ImageView topIconThree;
    ImageView topIconFour;
    ImageView topIconFive;

    /**
     * Every topic branch writes titleText, headingText and subtitleText with literal strings. The
     * risk and detail views below carry the per-section headings and bodies.
     */
    TextView titleText;
    TextView headingText;
    TextView subtitleText;
    /**
     * Section headings. Topic 3 uses the most of them, writing up to riskTextSeventeen; a heading
     * a branch neither sets nor hides keeps its layout text.
     */
    TextView riskTextOne;
    TextView riskTextTwo;
    TextView riskTextThree;
    TextView riskTextFour;
    TextView riskTextFive;
    TextView riskTextSix;
    TextView riskTextSeven;
    TextView riskTextEight;
    TextView riskTextNine;
    TextView riskTextTen;
    TextView riskTextEleven;
    TextView riskTextTwelve;
    TextView riskTextThirteen;
    TextView riskTextFourteen;
    TextView riskTextFifteen;
    TextView riskTextSixteen;
    TextView riskTextSeventeen;
    TextView riskTextEighteen;
    TextView riskTextNineteen;
    TextView riskTextTwenty;

    /**
     * Section bodies, mostly filled from string resources through getString. bodyText is the first
     * body in every topic except 5 and 6, which start at detailTextTwo.
     */
    TextView detailTextOne;
    TextView bodyText;
    TextView detailTextTwo;
    TextView detailTextThree;
    TextView detailTextFour;
    TextView detailTextFive;
    TextView detailTextSix;
    TextView detailTextSeven;
    TextView detailTextEight;
    TextView detailTextNine;
    TextView detailTextTen;
    TextView detailTextEleven;
    TextView detailTextTwelve;
    TextView detailTextThirteen;
    TextView detailTextFourteen;
    TextView detailTextFifteen;
    TextView detailTextSixteen;
    TextView detailTextSeventeen;
    TextView detailTextEighteen;
    TextView detailTextNineteen;
    TextView detailTextTwenty;
    TextView detailTextTwentyOne;
    TextView detailTextTwentyTwo;

    /**
     * True unless "check" in the "payment" file holds false. onCreate uses it to decide whether
     * the interstitial and the banner are requested at all.
     */
    boolean paymentChecked;
    /**
     * Each handle points to a separate preferences file: "payment", "unlock" and "My Pref1" here,
     * and "MyPref" for mainPrefs.
     */
    SharedPreferences paymentPrefs;
    SharedPreferences unlockPrefs;
    boolean proUnlocked;
    SharedPreferences secondaryPrefs;
    int savedProState;
    /**
     * 0 or 3. It is loaded from "key1" in "MyPref", and 0 sends the rate buttons to
     * requestReview.
     */
    int savedReviewState;
    /**
     * Copy of "key" from "MyPref". onBackPressed opens the rate dialog only when it is 3. The
     * dialog handlers replace it with 4 or 0 and save it, and no method in this class writes 3.
     */
    int userStatus;
    /**
     * Every handler that writes fetches "MyPref" again into this field before editing, so those
     * writes do not depend on the value onCreate left here.
     */
    SharedPreferences mainPrefs;
    /**
     * Passed to AdBannerHelper.loadBanner. It is assigned only when paymentChecked is true and
     * stays null otherwise.
     */
    FrameLayout adContainer;
    /**
     * Non-null only from onAdLoaded until the dismissal or failed-show callback clears it.
     * showInterstitialAd checks it to choose between showing the ad and finishing.
     */
    InterstitialAd interstitialAd;
    /**
     * Opened with ACTION_VIEW by the two rate handlers, only when savedReviewState is not 0.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.dietguide";

    /**
     * Handler for the ExitButton container in the rate dialog.
     * onCustomExitDialogRateButtonOnceClicked has the same body and serves ExitButton1, so a
     * change to one should be mirrored in the other.
     */
    private void onCustomExitDialogRateButtonClicked(AlertDialog dialog, View view) {
        // With savedReviewState 0 (nothing saved under "key1", or a failed query), this starts
        // requestReview and keeps the screen open. onReviewFlowFinished, or a failed request in
        // onReviewInfoReady, closes it later. "key"
        // is not written on this path, so userStatus stays 3 and the dialog comes back on the next
        // visit. Only a saved state other than 0 reaches the store link.
        if (this.savedReviewState == 0) {
            requestReview();
            // Task listeners for the review chain run on later main-thread callbacks, so the
            // dialog is already dismissed by the time either review callback can close the
            // activity.
            dialog.dismiss();
            return;
        }
        // finish() only marks the activity to close once this click callback returns, so the
        // preference write and startActivity below still run.
        dialog.dismiss();
        finish();
        // With 4 saved, the next onCreate reads a value other than 3, so later back presses skip
        // the dialog.
        this.userStatus = 4;
        this.mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor edit = this.mainPrefs.edit();
        edit.putInt("key", this.userStatus);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so any read of "MyPref" later in the same process already sees 4.
        edit.apply();
        Uri webpage = Uri.parse(this.playStoreUrl);
        startActivity(new Intent("android.intent.action.VIEW", webpage));
    }

    /**
     * Serves ExitButton1. It splits on savedReviewState exactly as
     * onCustomExitDialogRateButtonClicked does.
     */
    private void onCustomExitDialogRateButtonOnceClicked(AlertDialog dialog, View view) {
        // Example: on a fresh install "key1" is missing, so savedReviewState is 0 and a press
        // starts requestReview. Once onReviewFlowFinished has stored 3, a press in a later
        // instance goes to the store link instead.
        if (this.savedReviewState == 0) {
            requestReview();
            dialog.dismiss();
            return;
        }
        dialog.dismiss();
        finish();
        // Same value and same reason as the other rate path: any value other than 3 keeps the
        // dialog from opening on later visits.
        this.userStatus = 4;
        this.mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor edit = this.mainPrefs.edit();
        edit.putInt("key", this.userStatus);
        edit.apply();
        Uri webpage = Uri.parse(this.playStoreUrl);
        startActivity(new Intent("android.intent.action.VIEW", webpage));
    }

    /**
     * No review request here: it always closes, stores 4 and opens nothing.
     */
    private void onCustomExitDialogRateButtonTwiceClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        // Serves ExitButton2. It saves 4, the same value the store path saves, so the dialog is
        // not offered again even though no review or store page was shown.
        this.userStatus = 4;
        this.mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor edit = this.mainPrefs.edit();
        edit.putInt("key", this.userStatus);
        edit.apply();
    }

    /**
     * Serves ExitButton3. It differs from the ExitButton2 handler only in saving 0. That is also
     * what getInt("key", 0) in onCreate returns for a missing key, so after this press "key" reads
     * as if nothing had been stored, and the dialog still stays closed because 0 is not 3.
     */
    private void onCustomExitDialogRateButtonThriceClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        this.userStatus = 0;
        this.mainPrefs = getSharedPreferences("MyPref", 0);
        SharedPreferences.Editor edit = this.mainPrefs.edit();
        edit.putInt("key", this.userStatus);
        edit.apply();
    }

    /**
     * Bound to secondOrderButton in onCreate. It writes orderConsultNo 1, the same value as
     * onBuyCardOneClicked, so this preference alone does not show which of the two buttons opened
     * Contact_Dietician_page.
     */
    private void onOrderThirdPlanCLicked(View view) {
        // The chosen order number is passed through "orderConsultPref" rather than an intent
        // extra. apply() runs before startActivity and updates the in-memory copy immediately, so
        // a read of orderConsultNo on the next screen sees the new value.
        SharedPreferences.Editor edit = getSharedPreferences("orderConsultPref", 0).edit();
        edit.putInt("orderConsultNo", 1);
        edit.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Bound to consultButtonOne and writes order number 1 before opening the consult page.
     */
    private void onBuyCardOneClicked(View view) {
        SharedPreferences.Editor edit = getSharedPreferences("orderConsultPref", 0).edit();
        edit.putInt("orderConsultNo", 1);
        edit.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Bound to consultButtonTwo. It is the only order handler here that writes a value other than
     * 1.
     */
    private void onBuyCardTwoClicked(View view) {
        SharedPreferences.Editor edit = getSharedPreferences("orderConsultPref", 0).edit();
        edit.putInt("orderConsultNo", 2);
        edit.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Bound to thirdOrderButton. It opens All_Pro_Features without writing any preference.
     */
    private void onPro(View view) {
        startActivity(new Intent(this, All_Pro_Features.class));
    }

    /**
     * Bound to info_btn and opens Aboutus.
     */
    private void onPolicy(View view) {
        startActivity(new Intent(this, Aboutus.class));
    }

    /**
     * Adapter that lets a View.OnClickListener method reference reach the back logic. The
     * on-screen back_btn therefore runs the same override as the system back key, including the
     * rate-dialog and interstitial checks.
     */
    private void onBackPressed(View view) {
        onBackPressed();
    }

    /**
     * Builds the rate dialog from R.layout.rate_dailog and routes each of its four clickable views
     * to one handler. Only onBackPressed calls it, and only when userStatus is 3.
     */
    public void showExitDialog() {
        try {
            // show() runs before setContentView so the dialog's window already exists. The custom
            // layout then replaces the default alert content, and the findViewById calls below
            // search that layout.
            final AlertDialog s = new AlertDialog.Builder(this).create();
            s.show();
            s.setContentView(R.layout.rate_dailog);
            // Not cancelable: the back key and touches outside do nothing, so the dialog closes
            // only through the four handlers, each of which dismisses it.
            s.setCancelable(false);
            // b, b1 and b2 are ExitButton1 to ExitButton3, wired below to the Once, Twice and
            // Thrice handlers in that order.
            Button b = (Button) s.findViewById(R.id.ExitButton1);
            Button b1 = (Button) s.findViewById(R.id.ExitButton2);
            Button b2 = (Button) s.findViewById(R.id.ExitButton3);
            ((LinearLayout) s.findViewById(R.id.ExitButton)).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onCustomExitDialogRateButtonClicked(s, view);
                }
            });
            b.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onCustomExitDialogRateButtonOnceClicked(s, view);
                }
            });
            b1.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onCustomExitDialogRateButtonTwiceClicked(s, view);
                }
            });
            b2.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onCustomExitDialogRateButtonThriceClicked(s, view);
                }
            });
        } catch (Exception e) {
            // Any exception while building or wiring the dialog is logged under tag "A". The
            // activity is not finished on this path, so the back press that led here has no
            // further effect.
            Log.e("A", "ERROR" + e);
        }
    }

    public void requestReview() {
        // Chains two asynchronous requests: onReviewInfoReady handles the first and
        // onReviewFlowFinished the second. Results arrive on later callbacks, so savedReviewState
        // has not changed yet when this returns.
        final ReviewManager reviewManager = ReviewManagerFactory.create(this);
        // The lambda keeps the same ReviewManager, because onReviewInfoReady needs that instance
        // to call launchReviewFlow.
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> onReviewInfoReady(reviewManager, task));
    }

    @Override
    public void onBackPressed() {
        // userStatus is changed only by the handlers that save "key", so while it stays 3 every
        // back press reopens the dialog instead of finishing.
        if (this.userStatus == 3) {
            // showExitDialog does not finish, so the screen stays open behind the dialog until a
            // handler or a review callback closes it.
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0L) {
            // The countdown since the last ad has run out
            showInterstitialAd();
        } else {
            // Neither condition holds: the screen closes with no dialog and no ad.
            finish();
        }
    }

    private void showInterstitialAd() {
        if (interstitialAd != null) {
            // The activity is not finished here. The listener's onAdDismissedFullScreenContent(), set
            // in loadInterstitialAd, restarts the countdown and then finishes. If
            // onAdFailedToShowFullScreenContent(adError) runs instead, it clears interstitialAd
            // and finishes too, without restarting the countdown.
            interstitialAd.show(this);
        } else {
            // No ad is available because it has not loaded yet, the load failed, or it was never
            // requested because paymentChecked is false. The back press still closes the screen.
            finish();
        }
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous. Until onAdLoaded delivers a result, interstitialAd stays null
        // and back presses just finish. The ad unit id comes from R.string.inter_no_ad_unit_id.
        InterstitialAd.load(this, getString(R.string.inter_no_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            // Keeps the result in the field and then attaches the listener that handles the outcome
            // of showing it.
            @Override
            public void onAdLoaded(InterstitialAd interstitial) {
                interstitialAd = interstitial;
                // The callback is attached as soon as the ad loads, before any show(), so it is
                // already in place when showInterstitialAd later shows the ad.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Order here: restart the countdown, finish, then drop the reference so
                        // the single-use ad object is not shown a second time.
                        AllCategories_1.startCountdown();
                        finish();
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The reference is dropped and the activity finishes, as the null
                        // branch of showInterstitialAd would.
                        interstitialAd = null;
                        finish();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Only logs. The activity keeps running behind the ad until one of the two
                        // callbacks above finishes it.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    private void onReviewInfoReady(ReviewManager reviewManager, Task task) {
        // Only a successful first task leads to the second request. On failure the state is zeroed,
        // saved under "key1" and the activity finishes, as onReviewFlowFinished does.
        if (task.isSuccessful()) {
            // task.getResult() is the ReviewInfo produced by requestReviewFlow. launchReviewFlow
            // needs this activity to host the review UI, and its own task completes into
            // onReviewFlowFinished.
            reviewManager.launchReviewFlow(this, (ReviewInfo) task.getResult())
                    .addOnCompleteListener(this::onReviewFlowFinished);
        } else {
            savedReviewState = 0;
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            mainPrefs.edit().putInt("key1", savedReviewState).apply();
            finish();
        }
    }

    /**
     * Success stores 3 and anything else stores 0, under "key1" in "MyPref". onCreate reads that
     * same key into savedReviewState, so after a success the rate buttons take the store path on
     * a later launch. The activity finishes in both cases.
     */
    private void onReviewFlowFinished(Task task) {
        if (task.isSuccessful()) {
            savedReviewState = 3;
        } else {
            savedReviewState = 0;
        }

        // "MyPref" is fetched again into mainPrefs before the write, as the other writers do.
        SharedPreferences prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        mainPrefs = prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("key1", savedReviewState);
        editor.apply();

        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // One layout, f7_activity, serves every topic. The branches below differ only in which
        // views they write and which they set GONE.
        setContentView(R.layout.f7_activity);
        // "MyPref" holds "key" (userStatus; 3 triggers the dialog) and "key1" (savedReviewState;
        // 0 or 3 as written by onReviewFlowFinished). Both default to 0 when absent.
        SharedPreferences sharedPreferences = getSharedPreferences("MyPref", 0);
        this.mainPrefs = sharedPreferences;
        this.userStatus = sharedPreferences.getInt("key", 0);
        this.savedReviewState = this.mainPrefs.getInt("key1", 0);

        // "My Pref1", with a space, is a separate file from "MyPref". Its "key1" is a different
        // value from the "key1" read into savedReviewState.
        this.secondaryPrefs = getSharedPreferences("My Pref1", 0);
        this.savedProState = this.secondaryPrefs.getInt("key1", 0);
        // With no "check" saved, paymentChecked is true, so a fresh install reaches the ad-loading
        // block at the end of onCreate.
        this.paymentPrefs = getSharedPreferences("payment", 0); paymentChecked = paymentPrefs.getBoolean("check", true);
        this.unlockPrefs = getSharedPreferences("unlock", 0); proUnlocked = unlockPrefs.getBoolean("pro", true);
        // These lookups must come before the topic branches, which call setText, setVisibility and
        // setBackgroundResource directly on these fields.
        this.cardLayoutK = (LinearLayout) findViewById(R.id.cardview_k);
        this.cardLayoutL = (LinearLayout) findViewById(R.id.cardview_l);
        this.cardLayoutM = (LinearLayout) findViewById(R.id.cardview_m);
        this.cardLayoutN = (LinearLayout) findViewById(R.id.cardview_n);
        this.cardLayoutO = (LinearLayout) findViewById(R.id.cardview_o);
        this.cardLayoutP = (LinearLayout) findViewById(R.id.cardview_p);
        this.cardLayoutQ = (LinearLayout) findViewById(R.id.cardview_q);
        this.cardLayoutR = (LinearLayout) findViewById(R.id.cardview_r);
        this.cardLayoutS = (LinearLayout) findViewById(R.id.cardview_s);
        this.cardLayoutT = (LinearLayout) findViewById(R.id.cardview_t);
        this.cardLayoutU = (LinearLayout) findViewById(R.id.cardview_u);
        this.cardLayoutV = (LinearLayout) findViewById(R.id.cardview_v);
        this.cardLayoutW = (LinearLayout) findViewById(R.id.cardview_w);
        this.cardLayoutX = (LinearLayout) findViewById(R.id.cardview_x);
        this.cardLayoutY = (LinearLayout) findViewById(R.id.cardview_y);
        this.cardLayoutZ = (LinearLayout) findViewById(R.id.cardview_z);
        this.cardLayoutA = (LinearLayout) findViewById(R.id.cardview_a);
        this.cardLayoutB = (LinearLayout) findViewById(R.id.cardview_b);
        this.cardLayoutC = (LinearLayout) findViewById(R.id.cardview_c);
        this.cardLayoutD = (LinearLayout) findViewById(R.id.cardview_d);
        this.cardLayoutE = (LinearLayout) findViewById(R.id.cardview_e);
        this.cardLayoutF = (LinearLayout) findViewById(R.id.cardview_f);
        this.topImageOne = (ImageView) findViewById(R.id.top_image_one);
        this.topImageTwo = (ImageView) findViewById(R.id.top_image_two);
        this.topImageThree = (ImageView) findViewById(R.id.top_image_three);
        this.topImageFour = (ImageView) findViewById(R.id.top_image_four);
        this.topImageFive = (ImageView) findViewById(R.id.top_image_five);
        this.topImageSix = (ImageView) findViewById(R.id.top_image_six);
        this.topImageSeven = (ImageView) findViewById(R.id.top_image_seven);
        this.topImageEight = (ImageView) findViewById(R.id.top_image_eight);
        this.topImageNine = (ImageView) findViewById(R.id.top_image_nine);
        this.topImageTen = (ImageView) findViewById(R.id.top_image_ten);
        this.topImageEleven = (ImageView) findViewById(R.id.top_image_eleven);
        this.topImageTwelve = (ImageView) findViewById(R.id.top_image_twelve);
        this.topImageThirteen = (ImageView) findViewById(R.id.top_image_thirteen);
        this.topImageFourteen = (ImageView) findViewById(R.id.top_image_fourteen);
        this.topImageFifteen = (ImageView) findViewById(R.id.top_image_fifteen);
        this.topImageSixteen = (ImageView) findViewById(R.id.top_image_sixteen);
        this.topImageSeventeen = (ImageView) findViewById(R.id.top_image_seventeen);
        this.topImageEighteen = (ImageView) findViewById(R.id.top_image_eighteen);
        this.topImageNineteen = (ImageView) findViewById(R.id.top_image_nineteen);
        this.topImageTwenty = (ImageView) findViewById(R.id.top_image_twenty);
        this.topIconThree = (ImageView) findViewById(R.id.topIcon_three);
        this.topIconFour = (ImageView) findViewById(R.id.topIcon_four);
        this.topIconFive = (ImageView) findViewById(R.id.topIcon_five);
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.headingText = (TextView) findViewById(R.id.heading_text);
        this.subtitleText = (TextView) findViewById(R.id.subtitle_text);
        this.riskTextOne = (TextView) findViewById(R.id.risk_text_one);
        this.riskTextTwo = (TextView) findViewById(R.id.risk_text_two);
        this.riskTextThree = (TextView) findViewById(R.id.risk_text_three);
        this.riskTextFour = (TextView) findViewById(R.id.risk_text_four);
        this.riskTextFive = (TextView) findViewById(R.id.risk_text_five);
        this.riskTextSix = (TextView) findViewById(R.id.risk_text_six);
        this.riskTextSeven = (TextView) findViewById(R.id.risk_text_seven);
        this.riskTextEight = (TextView) findViewById(R.id.risk_text_eight);
        this.riskTextNine = (TextView) findViewById(R.id.risk_text_nine);
        this.riskTextTen = (TextView) findViewById(R.id.risk_text_ten);
        this.riskTextEleven = (TextView) findViewById(R.id.risk_text_eleven);
        this.riskTextTwelve = (TextView) findViewById(R.id.risk_text_twelve);
        this.riskTextThirteen = (TextView) findViewById(R.id.risk_text_thirteen);
        this.riskTextFourteen = (TextView) findViewById(R.id.risk_text_fourteen);
        this.riskTextFifteen = (TextView) findViewById(R.id.risk_text_fifteen);
        this.riskTextSixteen = (TextView) findViewById(R.id.risk_text_sixteen);
        this.riskTextSeventeen = (TextView) findViewById(R.id.risk_text_seventeen);
        this.riskTextEighteen = (TextView) findViewById(R.id.risk_text_eighteen);
        this.riskTextNineteen = (TextView) findViewById(R.id.risk_text_nineteen);
        this.riskTextTwenty = (TextView) findViewById(R.id.risk_text_twenty);
        this.detailTextOne = (TextView) findViewById(R.id.detail_text_one);
        this.bodyText = (TextView) findViewById(R.id.body_text);
        this.detailTextTwo = (TextView) findViewById(R.id.detail_text_two);
        this.detailTextThree = (TextView) findViewById(R.id.detail_text_three);
        this.detailTextFour = (TextView) findViewById(R.id.detail_text_four);
        this.detailTextFive = (TextView) findViewById(R.id.detail_text_five);
        this.detailTextSix = (TextView) findViewById(R.id.detail_text_six);
        this.detailTextSeven = (TextView) findViewById(R.id.detail_text_seven);
        this.detailTextEight = (TextView) findViewById(R.id.detail_text_eight);
        this.detailTextNine = (TextView) findViewById(R.id.detail_text_nine);
        this.detailTextTen = (TextView) findViewById(R.id.detail_text_ten);
        this.detailTextEleven = (TextView) findViewById(R.id.detail_text_eleven);
        this.detailTextTwelve = (TextView) findViewById(R.id.detail_text_twelve);
        this.detailTextThirteen = (TextView) findViewById(R.id.detail_text_thirteen);
        this.detailTextFourteen = (TextView) findViewById(R.id.detail_text_fourteen);
        this.detailTextFifteen = (TextView) findViewById(R.id.detail_text_fifteen);
        this.detailTextSixteen = (TextView) findViewById(R.id.detail_text_sixteen);
        this.detailTextSeventeen = (TextView) findViewById(R.id.detail_text_seventeen);
        this.detailTextEighteen = (TextView) findViewById(R.id.detail_text_eighteen);
        this.detailTextNineteen = (TextView) findViewById(R.id.detail_text_nineteen);
        this.detailTextTwenty = (TextView) findViewById(R.id.detail_text_twenty);
        this.detailTextTwentyOne = (TextView) findViewById(R.id.detail_text_twenty_one);
        this.detailTextTwentyTwo = (TextView) findViewById(R.id.detail_text_twenty_two);
        // The buttons are wired before the topic is applied, and the same four listeners are set
        // whatever the topic is.
        this.consultButtonTwo = (Button) findViewById(R.id.Consult_button_two);
        this.consultButtonOne = (Button) findViewById(R.id.Consult_button_one);
        this.secondOrderButton = (Button) findViewById(R.id.second_order_btn);
        this.thirdOrderButton = (Button) findViewById(R.id.third_order_btn);
        // consultButtonOne stores orderConsultNo 1 and consultButtonTwo stores 2.
        // secondOrderButton also stores 1, and thirdOrderButton opens All_Pro_Features.
        this.consultButtonOne.setOnClickListener(this::onBuyCardOneClicked);
        this.consultButtonTwo.setOnClickListener(this::onBuyCardTwoClicked);
        this.secondOrderButton.setOnClickListener(this::onOrderThirdPlanCLicked);
        this.thirdOrderButton.setOnClickListener(this::onPro);
        // this::onBackPressed resolves to the private onBackPressed(View) overload, because
        // OnClickListener takes a View.
        this.findViewById(R.id.back_btn).setOnClickListener(this::onBackPressed);
        this.findViewById(R.id.info_btn).setOnClickListener(this::onPolicy);
        Intent intent = getIntent();
        // getExtras() is used directly, so the starting intent must carry an extras bundle. A
        // bundle without "num" gives 0 and the first topic, and a value outside 0 to 11 matches no
        // branch, which leaves every view as inflated.
        this.contentNum = intent.getExtras().getInt("num");
        // Fill the shared layout with the topic chosen on the previous screen
        if (this.contentNum == 0) {
            // Topic 0: each of the first four bodies joins two string resources with "\n"; for
            // example, bodyText shows Lecithin_content1_1, a line break, then Lecithin_content1_2.
            // Image slots two to five get drawables, while slots six to nine and the ten rows S
            // through B are hidden.
            this.titleText.setText("Understanding Dietary Fats");
            this.headingText.setText("What is Dietary Fats?");
            this.subtitleText.setText("Why do we need fat?");
            this.riskTextOne.setText("Classification of Dietary fats");
            this.riskTextTwo.setText("What is fat for?");
            this.riskTextThree.setText("Source of Fats");
            this.riskTextFour.setText("1. Animal sources:");
            this.riskTextFive.setText("2. Vegetable sources:");
            this.riskTextSix.setText("3. Other sources:");
            TextView textView = this.bodyText;
            textView.setText(getString(R.string.Lecithin_content1_1) + "\n" + getString(R.string.Lecithin_content1_2));
            TextView textView2 = this.detailTextTwo;
            textView2.setText(getString(R.string.Lecithin_content2_1) + "\n" + getString(R.string.Lecithin_content2_2));
            TextView textView3 = this.detailTextThree;
            textView3.setText(getString(R.string.Lecithin_content3_1) + "\n" + getString(R.string.Lecithin_content3_2));
            TextView textView4 = this.detailTextFour;
            textView4.setText(getString(R.string.Lecithin_content4_1) + "\n" + getString(R.string.Lecithin_content4_2));
            this.detailTextFive.setText("The dietary sources of fats are classified as:");
            this.detailTextSix.setText(getString(R.string.Lecithin_content5_1));
            this.detailTextSeven.setText(getString(R.string.Lecithin_content5_2));
            this.detailTextEight.setText(getString(R.string.Lecithin_content5_3));
            this.topImageTwo.setBackgroundResource(R.drawable.f7c_1);
            this.topImageThree.setBackgroundResource(R.drawable.f7c_4);
            this.topImageFour.setBackgroundResource(R.drawable.f7c_5);
            this.topImageFive.setBackgroundResource(R.drawable.f7c_6);
            this.topImageSix.setVisibility(8);
            this.topImageSeven.setVisibility(8);
            this.topImageEight.setVisibility(8);
            this.topImageNine.setVisibility(8);
            // Rows are set GONE rather than INVISIBLE, so a hidden row takes no space and the
            // visible rows close up.
            this.cardLayoutS.setVisibility(8);
            this.cardLayoutT.setVisibility(8);
            this.cardLayoutU.setVisibility(8);
            this.cardLayoutV.setVisibility(8);
            this.cardLayoutW.setVisibility(8);
            this.cardLayoutX.setVisibility(8);
            this.cardLayoutY.setVisibility(8);
            this.cardLayoutZ.setVisibility(8);
            this.cardLayoutA.setVisibility(8);
            this.cardLayoutB.setVisibility(8);
        } else if (this.contentNum == 1) {
            // Topic 1 hides the same ten rows, S through B, as topic 0. Its images go in slots
            // two, three, five and seven, and slots four, six, eight and nine are hidden.
            this.titleText.setText("Types of Dietary Fats");
            this.headingText.setText("Types of Dietary Fats");
            this.subtitleText.setText("Saturated Fats");
            this.riskTextOne.setText("How do saturated fats affect Human health?");
            this.riskTextTwo.setText("Unsaturated Fats");
            this.riskTextThree.setText("Its Benefits");
            this.riskTextFour.setText("Trans Fats");
            this.riskTextFive.setText("How do Trans fats affect Human health?");
            this.riskTextSix.setText("Reducing your intake of trans fats");
            this.bodyText.setText(getString(R.string.Saturated_Fats));
            this.detailTextTwo.setText(getString(R.string.Saturated_Fats1));
            this.detailTextThree.setText(getString(R.string.Saturated_Fats2));
            this.detailTextFour.setText(getString(R.string.Saturated_Fats3_1) + "\n" + getString(R.string.Saturated_Fats3_2));
            this.detailTextFive.setText("Unsaturated fats lower your risk of heart disease, because they help improve your cholesterol levels and it is a Healthy fats.");
            this.detailTextSix.setText(getString(R.string.Unsaturated_Fats5_1));
            this.detailTextSeven.setText(getString(R.string.Unsaturated_Fats6));
            // detailTextFive and detailTextEight take literal text instead of resources, and the
            // bullet points in detailTextEight are separated with "\n".
            this.detailTextEight.setText("If you want to reduce your intake of trans fats, you should:\n• Avoid products that list partially hydrogenated fat or oil on the label\n• Include lots of fruit and vegetables in your diet\n• Use fat-free or low-fat dairy products\n• Try to eat fewer biscuits, cakes and pastries\n• Use liquid vegetable oil for frying at home\n• When eating out, try to eat fewer fried foods");
            this.topImageTwo.setBackgroundResource(R.drawable.f7c_7);
            this.topImageThree.setBackgroundResource(R.drawable.f7c_8);
            this.topImageFive.setBackgroundResource(R.drawable.f7c_9);
            this.topImageSeven.setBackgroundResource(R.drawable.f7c_10);
            // Slot four, filled in topic 0, is hidden here. Each branch has to set or hide every
            // slot it cares about itself, because onCreate runs once per instance and starts from
            // the inflated layout, not from another topic's state.
            this.topImageFour.setVisibility(8);
            this.topImageSix.setVisibility(8);
            this.topImageEight.setVisibility(8);
            this.topImageNine.setVisibility(8);

            this.cardLayoutS.setVisibility(8);
            this.cardLayoutT.setVisibility(8);
            this.cardLayoutU.setVisibility(8);
            this.cardLayoutV.setVisibility(8);
            this.cardLayoutW.setVisibility(8);
            this.cardLayoutX.setVisibility(8);
            this.cardLayoutY.setVisibility(8);
            this.cardLayoutZ.setVisibility(8);
            this.cardLayoutA.setVisibility(8);
            this.cardLayoutB.setVisibility(8);
        } else if (this.contentNum == 2) {
            // Topic 2 has five headings (subtitleText and riskTextOne to Four) and six bodies
            // (bodyText and detailTextTwo to Six). It hides twelve rows, Q through B, two more
            // than topics 0 and 1, and leaves image slots eight and nine untouched.
            this.titleText.setText("Benefits of Dietary Fats");
            this.headingText.setText("Benefits of Dietary Fats");
            this.subtitleText.setText("Fat is essential to brain health");
            this.riskTextOne.setText("Fat keeps your lungs working properly");
            this.riskTextTwo.setText("Fat boosts your immune system");
            this.riskTextThree.setText("Fat keeps your largest organ healthy");
            this.riskTextFour.setText("Fat is good for your heart");
            this.bodyText.setText(getString(R.string.Fat_is_essential_to_brain_health_1));
            this.detailTextTwo.setText(getString(R.string.Fat_is_essential_to_brain_health_2));
            this.detailTextThree.setText(getString(R.string.Fat_is_essential_to_brain_health_3));
            this.detailTextFour.setText(getString(R.string.Fat_is_essential_to_brain_health_4));
            this.detailTextFive.setText(getString(R.string.Fat_is_essential_to_brain_health_5));
            this.detailTextSix.setText(getString(R.string.Fat_is_essential_to_brain_health_6));
            this.topImageTwo.setBackgroundResource(R.drawable.f7c_11);
            this.topImageThree.setBackgroundResource(R.drawable.f7c_12);
            this.topImageFive.setBackgroundResource(R.drawable.f7c_13);
            this.topImageFour.setVisibility(8);
            this.topImageSix.setVisibility(8);
            this.topImageSeven.setVisibility(8);
            this.cardLayoutQ.setVisibility(8);
            this.cardLayoutR.setVisibility(8);
            this.cardLayoutS.setVisibility(8);
            this.cardLayoutT.setVisibility(8);
            this.cardLayoutU.setVisibility(8);
            this.cardLayoutV.setVisibility(8);
            this.cardLayoutW.setVisibility(8);
            this.cardLayoutX.setVisibility(8);
            this.cardLayoutY.setVisibility(8);
            this.cardLayoutZ.setVisibility(8);
            this.cardLayoutA.setVisibility(8);
            this.cardLayoutB.setVisibility(8);
        } else if (this.contentNum == 3) {
            // Topic 3 writes the most views, headings up to riskTextSeventeen and bodies up to
            // detailTextNineteen. It skips and hides riskTextOne, Six, Nine and Fourteen and
            // detailTextThree, Eight, Eleven and Sixteen. headingText holds a group label and the
            // first item on two lines through "\n", and riskTextEight does the same for the second
            // group.
            this.titleText.setText("Fat Rich Foods");
            this.headingText.setText("Vegetarian Foods\nAvocados");
            this.subtitleText.setText("Cheese");
            this.riskTextTwo.setText("Dark Chocolate");
            this.riskTextThree.setText("Nuts");
            this.riskTextFour.setText("Chia Seeds");
            this.riskTextFive.setText("Coconuts and Coconut Oil");
            this.riskTextSeven.setText("Full-Fat Yogurt");
            this.riskTextEight.setText("Non- Vegetarian Foods\nWhole Eggs");
            this.riskTextTen.setText("Fatty Fish");
            this.riskTextEleven.setText("Chicken");
            this.riskTextTwelve.setText("Extra Virgin Olive Oil");
            this.riskTextThirteen.setText("Hazelnuts");
            this.riskTextFifteen.setText("Flax seeds");
            this.riskTextSixteen.setText("Sunflower seeds");
            this.riskTextSeventeen.setText("Nut and seed butters");

            // This is the only branch that sets cardLayoutC to VISIBLE, and it hides no rows at
            // all.
            this.cardLayoutC.setVisibility(View.VISIBLE);
            this.riskTextOne.setVisibility(8);
            this.riskTextSix.setVisibility(8);
            this.riskTextNine.setVisibility(8);
            this.riskTextFourteen.setVisibility(8);
            this.detailTextThree.setVisibility(8);
            this.detailTextEight.setVisibility(8);
            this.detailTextEleven.setVisibility(8);
            this.detailTextSixteen.setVisibility(8);

            this.bodyText.setText(getString(R.string.Avocados));
            this.detailTextTwo.setText(getString(R.string.Avocados2));
            this.detailTextFour.setText(getString(R.string.Avocados3));
            this.detailTextFive.setText(getString(R.string.Avocados4));
            this.detailTextSix.setText(getString(R.string.Avocados5));
            this.detailTextSeven.setText(getString(R.string.Avocados6));
            this.detailTextNine.setText(getString(R.string.Dark_Chocolate));
            this.detailTextTen.setText(getString(R.string.Dark_Chocolate2));
            this.detailTextTwelve.setText(getString(R.string.Dark_Chocolate3));
            this.detailTextThirteen.setText(getString(R.string.Nuts1));
            this.detailTextFourteen.setText(getString(R.string.Nuts2));
            this.detailTextFifteen.setText(getString(R.string.Nuts3));
            this.detailTextSeventeen.setText(getString(R.string.Nuts4));
            this.detailTextEighteen.setText(getString(R.string.Nuts5));
            this.detailTextNineteen.setText(getString(R.string.Nuts6));
            // Four images go in slots four, nine, twelve and seventeen. The other fifteen slots
            // from two to twenty are hidden, and topImageOne is left as inflated.
            this.topImageFour.setBackgroundResource(R.drawable.veg_12);
            this.topImageNine.setBackgroundResource(R.drawable.veg_13);
            this.topImageTwelve.setBackgroundResource(R.drawable.veg_14);
            this.topImageSeventeen.setBackgroundResource(R.drawable.veg_15);

            this.topImageTwo.setVisibility(8);
            this.topImageThree.setVisibility(8);
            this.topImageFive.setVisibility(8);
            this.topImageSix.setVisibility(8);
            this.topImageSeven.setVisibility(8);
            this.topImageEight.setVisibility(8);
            this.topImageTen.setVisibility(8);
            this.topImageEleven.setVisibility(8);
            this.topImageThirteen.setVisibility(8);
            this.topImageFourteen.setVisibility(8);
            this.topImageFifteen.setVisibility(8);
            this.topImageSixteen.setVisibility(8);
            this.topImageEighteen.setVisibility(8);
            this.topImageNineteen.setVisibility(8);
            this.topImageTwenty.setVisibility(8);
        } else if (this.contentNum == 4) {
            // Topic 4 hides riskTextOne and Six and detailTextThree and Eight. It places two
            // images, in slots four and nine, hides the other eight slots from two to eleven, and
            // hides the eight rows U through B.
            this.titleText.setText("Top Cereals and Pulses");
            this.headingText.setText("Almond Granola");
            this.subtitleText.setText("Chickpeas");
            this.riskTextTwo.setText("Flax-seeds");
            this.riskTextThree.setText("Bran");
            this.riskTextFour.setText("Peanuts");
            this.riskTextFive.setText("Whole Barley");
            this.riskTextSeven.setText("Soya Beans");
            this.riskTextEight.setText("Mungo beans");
            this.riskTextOne.setVisibility(8);
            this.detailTextThree.setVisibility(8);
            this.detailTextEight.setVisibility(8);
            this.riskTextSix.setVisibility(8);


            this.bodyText.setText(getString(R.string.Almond_granola));
            this.detailTextTwo.setText(getString(R.string.Almond_granola2));
            this.detailTextFour.setText(getString(R.string.Peanuts));
            this.detailTextFive.setText(getString(R.string.Peanuts1));
            this.detailTextSix.setText(getString(R.string.Peanuts2));
            this.detailTextSeven.setText(getString(R.string.soybeans));
            this.detailTextNine.setText(getString(R.string.mungobeans));
            this.detailTextTen.setText(getString(R.string.mungobeans1));
            this.topImageFour.setBackgroundResource(R.drawable.veg_10);
            this.topImageNine.setBackgroundResource(R.drawable.veg_11);

            this.topImageTwo.setVisibility(8);
            this.topImageThree.setVisibility(8);
            this.topImageSix.setVisibility(8);
            this.topImageFive.setVisibility(8);
            this.topImageSeven.setVisibility(8);
            this.topImageEight.setVisibility(8);
            this.topImageEleven.setVisibility(8);
            this.topImageTen.setVisibility(8);
            this.cardLayoutU.setVisibility(8);
            this.cardLayoutV.setVisibility(8);
            this.cardLayoutW.setVisibility(8);
            this.cardLayoutX.setVisibility(8);
            this.cardLayoutY.setVisibility(8);
            this.cardLayoutZ.setVisibility(8);
            this.cardLayoutA.setVisibility(8);
            this.cardLayoutB.setVisibility(8);
        } else if (this.contentNum == 5) {
            // Topic 5 leaves bodyText as inflated and starts its bodies at detailTextTwo. Eight
            // images fill slots three to ten, and row K plus the nine rows T through B are hidden.
            this.titleText.setText("Top Dairy Products");
            this.headingText.setText("Top Dairy Products");
            this.subtitleText.setText("Almond-milk");
            this.riskTextOne.setText("Butter");
            this.riskTextTwo.setText("Cheddar-Cheese");
            this.riskTextThree.setText("Coconut-Milk");
            this.riskTextFour.setText("Feta Cheese");
            this.riskTextFive.setText("Mozzarella-cheese");
            this.riskTextSix.setText("Parmesan Cheese");
            this.riskTextSeven.setText("Peanut-Butter");

            this.detailTextTwo.setText(getString(R.string.almond_milk1));
            this.detailTextThree.setText(getString(R.string.Butter));
            this.detailTextFour.setText(getString(R.string.Cheddar_Cheese));
            this.detailTextFive.setText(getString(R.string.coconut_milk));
            this.detailTextSix.setText(getString(R.string.feta_cheese));
            this.detailTextSeven.setText(getString(R.string.Mozzarella_cheese));
            this.detailTextEight.setText(getString(R.string.Parmesan_cheese));
            this.detailTextNine.setText(getString(R.string.peanutbutter));


            this.topImageThree.setBackgroundResource(R.drawable.dairy_3);
            this.topImageFour.setBackgroundResource(R.drawable.dairy_4);
            this.topImageFive.setBackgroundResource(R.drawable.dairy_5);
            this.topImageSix.setBackgroundResource(R.drawable.dairy_6);
            this.topImageSeven.setBackgroundResource(R.drawable.dairy_7);
            this.topImageEight.setBackgroundResource(R.drawable.dairy_8);
            this.topImageNine.setBackgroundResource(R.drawable.dairy_9);
            this.topImageTen.setBackgroundResource(R.drawable.dairy_10);


            this.cardLayoutK.setVisibility(8);
            this.cardLayoutT.setVisibility(8);
            this.cardLayoutU.setVisibility(8);
            this.cardLayoutV.setVisibility(8);
            this.cardLayoutW.setVisibility(8);
            this.cardLayoutX.setVisibility(8);
            this.cardLayoutY.setVisibility(8);
            this.cardLayoutZ.setVisibility(8);
            this.cardLayoutA.setVisibility(8);
            this.cardLayoutB.setVisibility(8);
        } else if (this.contentNum == 6) {
            // Topic 6 follows topic 5's shape with two more sections: headings run to riskTextNine
            // and bodies to detailTextEleven. Images fill slots three to ten, slots eleven and
            // twelve are hidden, and the hidden rows are K plus the seven rows V through B.
            this.titleText.setText("Top Fruits and Nuts");
            this.headingText.setText("Top Fruits and Nuts");
            this.subtitleText.setText("Avocados");
            this.riskTextOne.setText("Chocolates");
            this.riskTextTwo.setText("Coconut");
            this.riskTextThree.setText("Olives");
            this.riskTextFour.setText("Brazil Nuts");
            this.riskTextFive.setText("Strawberries");
            this.riskTextSix.setText("Apples");
            this.riskTextSeven.setText("Grapefruit");
            this.riskTextEight.setText("Dried Apricots");
            this.riskTextNine.setText("Dates");

            this.detailTextTwo.setText(getString(R.string.Avocados_title));
            this.detailTextThree.setText(getString(R.string.Chocolates));
            this.detailTextFour.setText(getString(R.string.coconut));
            this.detailTextFive.setText(getString(R.string.olive));
            this.detailTextSix.setText(getString(R.string.brazil_nut));
            this.detailTextSeven.setText(getString(R.string.strawberries));
            this.detailTextEight.setText(getString(R.string.apple));
            this.detailTextNine.setText(getString(R.string.grapefruit));
            this.detailTextTen.setText(getString(R.string.Dried_Apricots));
            this.detailTextEleven.setText(getString(R.string.Chocolates_title));


            this.topImageThree.setBackgroundResource(R.drawable.f7c_17);
            this.topImageFour.setBackgroundResource(R.drawable.f7c_18);
            this.topImageFive.setBackgroundResource(R.drawable.f7c_19);
            this.topImageSix.setBackgroundResource(R.drawable.f7c_20);
            this.topImageSeven.setBackgroundResource(R.drawable.f7c_21);
            this.topImageEight.setBackgroundResource(R.drawable.f7c_22);
            this.topImageNine.setBackgroundResource(R.drawable.f7c_23);
            this.topImageTen.setBackgroundResource(R.drawable.f7c_24);
            this.topImageEleven.setVisibility(8);
            this.topImageTwelve.setVisibility(8);

            this.cardLayoutK.setVisibility(8);
            this.cardLayoutV.setVisibility(8);
            this.cardLayoutW.setVisibility(8);
            this.cardLayoutX.setVisibility(8);
            this.cardLayoutY.setVisibility(8);
            this.cardLayoutZ.setVisibility(8);
            this.cardLayoutA.setVisibility(8);
            this.cardLayoutB.setVisibility(8);
        } else if (this.contentNum == 7) {
            // Topic 7 pairs eleven headings (headingText, subtitleText, riskTextOne to Nine) with
            // eleven bodies (bodyText, detailTextTwo to Eleven). Eight images fill slots two to
            // nine, and slots ten to twelve and the seven rows V through B are hidden.
            this.titleText.setText("Top Vegetables and Beans");
            this.headingText.setText("Black Eyed Peas");
            this.subtitleText.setText("Borlotti Beans");
            this.riskTextOne.setText("Broccoli");
            this.riskTextTwo.setText("Fava Beans");
            this.riskTextThree.setText("Green Flagolet Beans");
            this.riskTextFour.setText("Garlic");
            this.riskTextFive.setText("Mushrooms");
            this.riskTextSix.setText("Runner beans");
            this.riskTextSeven.setText("Black Beans");
            this.riskTextEight.setText("Soya beans");
            this.riskTextNine.setText("Winter Squash");


            this.bodyText.setText(getString(R.string.Black_Eyed_Peas));
            this.detailTextTwo.setText(getString(R.string.Borlotti_Beans));
            this.detailTextThree.setText(getString(R.string.Broccoli));
            this.detailTextFour.setText(getString(R.string.Fava_Beans));
            this.detailTextFive.setText(getString(R.string.Green_Flagolet_Beans));
            this.detailTextSix.setText(getString(R.string.Garlic));
            this.detailTextSeven.setText(getString(R.string.Mushrooms));
            this.detailTextEight.setText(getString(R.string.Runner_beans));
            this.detailTextNine.setText(getString(R.string.Black_Beans));
            this.detailTextTen.setText(getString(R.string.soya_beans));
            this.detailTextEleven.setText(getString(R.string.winter_squash));


            this.topImageTwo.setBackgroundResource(R.drawable.vege_a);
            this.topImageThree.setBackgroundResource(R.drawable.vege_b);
            this.topImageFour.setBackgroundResource(R.drawable.vege_c);
            this.topImageFive.setBackgroundResource(R.drawable.vege_d);
            this.topImageSix.setBackgroundResource(R.drawable.vege_e);
            this.topImageSeven.setBackgroundResource(R.drawable.vege_f);
            this.topImageEight.setBackgroundResource(R.drawable.vege_g);
            this.topImageNine.setBackgroundResource(R.drawable.vege_h);

            this.topImageTen.setVisibility(8);
            this.topImageEleven.setVisibility(8);
            this.topImageTwelve.setVisibility(8);

            this.cardLayoutV.setVisibility(8);
            this.cardLayoutW.setVisibility(8);
            this.cardLayoutX.setVisibility(8);
            this.cardLayoutY.setVisibility(8);
            this.cardLayoutZ.setVisibility(8);
            this.cardLayoutA.setVisibility(8);
            this.cardLayoutB.setVisibility(8);
        } else if (this.contentNum == 8) {
            // Topic 8 hides riskTextOne and Seven and detailTextThree and Nine using View.GONE,
            // the same value the other branches pass as 8, and it fills bodies up to
            // detailTextThirteen. Only slots four and ten get images, the eleven other slots from
            // two to fourteen are hidden, and the six rows W through B are hidden.
            this.titleText.setText("Top Fishes and Sea Foods");
            this.headingText.setText("Oily Fish Mackerel");
            this.subtitleText.setText("Grilled Swordfish");
            this.riskTextTwo.setText("Tuna");
            this.riskTextThree.setText("Oysters");
            this.riskTextFour.setText("Scallops");
            this.riskTextFive.setText("Shellfish");
            this.riskTextSix.setText("Baked-mahi-mahi");
            this.riskTextEight.setText("Carpo Fish");
            this.riskTextNine.setText("Trout");
            this.riskTextTen.setText("Cod");
            this.riskTextEleven.setText("Anchovies");

            this.riskTextOne.setVisibility(View.GONE);
            this.detailTextThree.setVisibility(View.GONE);
            this.riskTextSeven.setVisibility(View.GONE);
            this.detailTextNine.setVisibility(View.GONE);


            this.bodyText.setText(getString(R.string.Oily_fish_mackerel));
            this.detailTextTwo.setText(getString(R.string.Grilled_Swordfish));
            this.detailTextFour.setText(getString(R.string.scallops));
            this.detailTextFive.setText(getString(R.string.shellfish));
            this.detailTextSix.setText(getString(R.string.bakedmahi));
            this.detailTextSeven.setText(getString(R.string.carpo));
            this.detailTextEight.setText(getString(R.string.trout));
            this.detailTextTen.setText(getString(R.string.anchovies));
            this.detailTextEleven.setText(getString(R.string.tuna));
            this.detailTextTwelve.setText(getString(R.string.oysters));
            this.detailTextThirteen.setText(getString(R.string.Cod));


            this.topImageFour.setBackgroundResource(R.drawable.fish_scallops);
            this.topImageTen.setBackgroundResource(R.drawable.fish_mackerel);

            this.topImageTwo.setVisibility(8);
            this.topImageThree.setVisibility(8);
            this.topImageSeven.setVisibility(8);
            this.topImageFive.setVisibility(8);
            this.topImageSix.setVisibility(8);
            this.topImageEight.setVisibility(8);
            this.topImageNine.setVisibility(8);
            this.topImageFourteen.setVisibility(8);

            this.topImageEleven.setVisibility(8);
            this.topImageTwelve.setVisibility(8);
            this.topImageThirteen.setVisibility(8);

            this.cardLayoutW.setVisibility(8);
            this.cardLayoutX.setVisibility(8);
            this.cardLayoutY.setVisibility(8);
            this.cardLayoutZ.setVisibility(8);
            this.cardLayoutA.setVisibility(8);
            this.cardLayoutB.setVisibility(8);
        } else if (this.contentNum == 9) {
            // Topic 9 has eight headings, headingText through riskTextSix, and eight bodies,
            // bodyText through detailTextEight. Seven images fill slots two to eight, and slot
            // nine and the ten rows S through B are hidden.
            this.titleText.setText("Top Meat and Poultry");
            this.headingText.setText("Ground Beef");
            this.subtitleText.setText("Lamb");
            this.riskTextOne.setText("Steak");
            this.riskTextTwo.setText("Bacon");
            this.riskTextThree.setText("Chicken Liver");
            this.riskTextFour.setText("Red Meat");
            this.riskTextFive.setText("Thighs Cooked");
            this.riskTextSix.setText("Canadian bacon");


            this.bodyText.setText(getString(R.string.ground_beef));
            this.detailTextTwo.setText(getString(R.string.lamb));
            this.detailTextThree.setText(getString(R.string.Steak));
            this.detailTextFour.setText(getString(R.string.Bacon));
            this.detailTextFive.setText(getString(R.string.chicken_liver));
            this.detailTextSix.setText(getString(R.string.red_meat));
            this.detailTextSeven.setText(getString(R.string.thinks_cooked));
            this.detailTextEight.setText(getString(R.string.canadian_bacon));


            this.topImageTwo.setBackgroundResource(R.drawable.protein_b);
            this.topImageThree.setBackgroundResource(R.drawable.protein_c);
            this.topImageFour.setBackgroundResource(R.drawable.protein_d);
            this.topImageFive.setBackgroundResource(R.drawable.protein_e);
            this.topImageSix.setBackgroundResource(R.drawable.protein_f);
            this.topImageSeven.setBackgroundResource(R.drawable.protein_g);
            this.topImageEight.setBackgroundResource(R.drawable.protein_h);
            this.topImageNine.setVisibility(8);

            this.cardLayoutS.setVisibility(8);
            this.cardLayoutT.setVisibility(8);
            this.cardLayoutU.setVisibility(8);
            this.cardLayoutV.setVisibility(8);
            this.cardLayoutW.setVisibility(8);
            this.cardLayoutX.setVisibility(8);
            this.cardLayoutY.setVisibility(8);
            this.cardLayoutZ.setVisibility(8);
            this.cardLayoutA.setVisibility(8);
            this.cardLayoutB.setVisibility(8);
        } else if (this.contentNum == 10) {
            // Topic 10 opens with a literal bodyText, then eight bodies in detailTextTwo to Nine
            // under subtitleText and riskTextOne to Seven. Images fill slots three to ten, and
            // slot two and the nine rows T through B are hidden.
            this.titleText.setText("Fat Burning Excercises");
            this.headingText.setText("Fat Burning Excercises");
            this.subtitleText.setText("Goblet Squat");
            this.riskTextOne.setText("Barbell Muscle Snatch or Dumbbell Muscle Snatch");
            this.riskTextTwo.setText("Dumbbell Skier Swing or Alternating Kettlebell Swing");
            this.riskTextThree.setText("Box Squat Jump");
            this.riskTextFour.setText("Stepup Jump");
            this.riskTextFive.setText("Bear Crawl");
            this.riskTextSix.setText("Walking Lunge");
            this.riskTextSeven.setText("TRX Row Machine");


            this.bodyText.setText("There are some exercises which are helpful for reducing high level of fats from Human body are as follows:");
            this.detailTextTwo.setText(getString(R.string.goblet_squat));
            this.detailTextThree.setText(getString(R.string.Barbell_Muscle_Snatch));
            this.detailTextFour.setText(getString(R.string.dumbbell_skier_swing));
            this.detailTextFive.setText(getString(R.string.box_squat_jump));
            this.detailTextSix.setText(getString(R.string.stepup_jump));
            this.detailTextSeven.setText(getString(R.string.bear_crawl));
            this.detailTextEight.setText(getString(R.string.walking_lunge));
            this.detailTextNine.setText(getString(R.string.trx_rows));


            this.topImageThree.setBackgroundResource(R.drawable.ex_a);
            this.topImageFour.setBackgroundResource(R.drawable.ex_b);
            this.topImageFive.setBackgroundResource(R.drawable.ex_c);
            this.topImageSix.setBackgroundResource(R.drawable.ex_d);
            this.topImageSeven.setBackgroundResource(R.drawable.ex_e);
            this.topImageEight.setBackgroundResource(R.drawable.ex_f);
            this.topImageNine.setBackgroundResource(R.drawable.ex_g);
            this.topImageTen.setBackgroundResource(R.drawable.ex_h);
            this.topImageTwo.setVisibility(8);

            this.cardLayoutT.setVisibility(8);
            this.cardLayoutU.setVisibility(8);
            this.cardLayoutV.setVisibility(8);
            this.cardLayoutW.setVisibility(8);
            this.cardLayoutX.setVisibility(8);
            this.cardLayoutY.setVisibility(8);
            this.cardLayoutZ.setVisibility(8);
            this.cardLayoutA.setVisibility(8);
            this.cardLayoutB.setVisibility(8);
        } else if (this.contentNum == 11) {
            // Topic 11 has the same shape as topic 10: a literal intro in bodyText, eight bodies
            // in detailTextTwo to Nine, images in slots three to ten, slot two hidden and rows T
            // through B hidden.
            this.titleText.setText("Health Risks");
            this.headingText.setText("Health Risks");
            this.subtitleText.setText("Obesity");
            this.riskTextOne.setText("Heart Disease");
            this.riskTextTwo.setText("Stroke");
            this.riskTextThree.setText("Cancer");
            this.riskTextFour.setText("High Blood Pressure (Hypertension)");
            this.riskTextFive.setText("Diabetes");
            this.riskTextSix.setText("Osteoarthritis");
            this.riskTextSeven.setText("Rheumatoid Arthritis");


            this.bodyText.setText("The following diseases could be dramatically caused by switching your diets from unhealthy saturated or trans-fats sources are given below:");
            this.detailTextTwo.setText(getString(R.string.Health_Risk_Obesity));
            this.detailTextThree.setText(getString(R.string.Health_Risk_Heart_Disease));
            this.detailTextFour.setText(getString(R.string.Health_Risk_Stroke));
            this.detailTextFive.setText(getString(R.string.Health_Risk_Cancer));
            this.detailTextSix.setText(getString(R.string.Health_Risk_High_Blood_Pressure));
            this.detailTextSeven.setText(getString(R.string.Health_Risk_Diabetes));
            this.detailTextEight.setText(getString(R.string.Health_Risk_Osteoarthritis));
            this.detailTextNine.setText(getString(R.string.Health_Risk_Rheumatoid_arthritis));


            this.topImageThree.setBackgroundResource(R.drawable.disease_c);
            this.topImageFour.setBackgroundResource(R.drawable.disease_d);
            this.topImageFive.setBackgroundResource(R.drawable.disease_e);
            this.topImageSix.setBackgroundResource(R.drawable.disease_f);
            this.topImageSeven.setBackgroundResource(R.drawable.disease_g);
            this.topImageEight.setBackgroundResource(R.drawable.disease_h);
            this.topImageNine.setBackgroundResource(R.drawable.disease_i);
            this.topImageTen.setBackgroundResource(R.drawable.disease_j);
            this.topImageTwo.setVisibility(8);

            this.cardLayoutT.setVisibility(8);
            this.cardLayoutU.setVisibility(8);
            this.cardLayoutV.setVisibility(8);
            this.cardLayoutW.setVisibility(8);
            this.cardLayoutX.setVisibility(8);
            this.cardLayoutY.setVisibility(8);
            this.cardLayoutZ.setVisibility(8);
            this.cardLayoutA.setVisibility(8);
            this.cardLayoutB.setVisibility(8);
        }
        // Ads are set up only after the content, and only when paymentChecked is true. When it is
        // false, neither the interstitial nor the banner is requested, interstitialAd stays null
        // and back presses never show an ad.
        if (paymentChecked) {

            // setVisibility is called directly on the lookup result, so f7_activity must contain
            // trans_bottomView whenever this block runs.
            LinearLayout sticky_ad = (LinearLayout) findViewById(R.id.trans_bottomView);
            // The bottom view is set GONE before AdBannerHelper.loadBanner receives it, so it starts hidden whatever
            // the layout says.
            sticky_ad.setVisibility(View.GONE);
            // The interstitial is requested once per instance and never reloaded here, since its
            // dismissal callback finishes the activity anyway.
            loadInterstitialAd();
            // adContainer is assigned only in this block.
            adContainer = (FrameLayout) findViewById(R.id.linear_layout_banner);
            AdBannerHelper.loadBanner(this, adContainer, sticky_ad);

        }
    }

}
