/*
 * Shows one of fifteen protein topic pages on a shared layout. The integer "key" extra of the
 * starting intent picks the page, and onCreate fills, hides or shows a fixed set of text, image
 * and row views for it. Leaving the page is the other half of the code: the back action checks the
 * "key" and "key1" values in the "MyPref" preferences and then opens a rate dialog, shows a
 * preloaded interstitial, or simply finishes. The dialog buttons rewrite those same preference
 * values. The in-app review path runs two asynchronous tasks before it stores its outcome and
 * closes the page. When the "payment" flag reads true, which is also its default, onCreate hides
 * one layout and starts both a banner load and an interstitial load.
 */
package com.example.main.protein.Protein;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

/**
 * The activity keeps all its state in fields. These are view references bound once in onCreate,
 * preference values copied from storage at creation, and an interstitial loaded in the background.
 * Stored preferences are read into fields only in onCreate; the handlers reopen "MyPref" only to
 * write it.
 */
public class Protein_Comman_Activity extends AppCompatActivity {

    /**
     * Numbered text views bound in onCreate. Every numbered topic case sets textView1 as the page
     * title. Each case also fills two parallel runs of entries, one starting at textView2 and one
     * at textView25, and hides the rows its entries do not reach.
     */
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16,textView17,textView18,textView19,textView20,textView21,textView22,textView23,textView24,textView25,textView26,textView27,textView28,textView29,textView30,textView31,textView32,textView33,textView34,textView35,textView36,textView37,textView38,textView39,textView40,textView41,textView42,textView43,textView44,textView45,textView46;
    /**
     * Per-topic illustrations. A case either gives an image view a background drawable or hides it
     * with GONE; any view a case leaves alone keeps what the inflated layout defined.
     */
    ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6,imageView7,imageView8,imageView9,imageView10,imageView11,imageView12,imageView13,imageView14,imageView15,imageView16,imageView17,imageView18,imageView19,imageView20,imageView21,imageView22,imageView23;
    /**
     * Section rows. Most cases hide the tail of linearLayout1 to linearLayout18 that their entries
     * do not reach. Only case 12 touches linearLayout19 to linearLayout21, and it makes them
     * visible.
     */
    LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6,linearLayout7,linearLayout8,linearLayout9,linearLayout10,linearLayout11,linearLayout12,linearLayout13,linearLayout14,linearLayout15,linearLayout16,linearLayout17,linearLayout18,linearLayout19,linearLayout20,linearLayout21,linearLayout22;
    /**
     * The four buttons wired in onCreate. Three of them store a consultation number and open the
     * dietician contact page; the fourth opens the pro features page.
     */
    Button button1, button2, button3, button4;
    /**
     * savedKey mirrors "key" in "MyPref" and steers onBackPressed; only the value 3 opens the exit
     * dialog. savedStatus mirrors "key1" in the same file and chooses between the in-app review
     * (0) and the store page (any other value). contentKey holds the intent extra that selects the
     * topic. secondaryKey is read from "My Pref1".
     */
    int savedKey,savedStatus,secondaryKey,contentKey;
    /**
     * Handles to four preference files. Each handler that writes to "MyPref" reassigns mainPrefs
     * to that same file, so mainPrefs always refers to "MyPref".
     */
    SharedPreferences mainPrefs,secondaryPrefs,paymentPrefs,unlockPrefs;
    /**
     * Container passed to AdBannerHelper for the banner. It is assigned only on the paymentCheck
     * branch of onCreate and stays null otherwise.
     */
    FrameLayout adContainer;
    /**
     * Interstitial filled in asynchronously by loadInterstitialAd. It is null until a load
     * succeeds, and it is reset to null after the ad is dismissed or fails to show, so each loaded
     * instance is shown at most once.
     */
    InterstitialAd interstitialAd;
    /**
     * Store listing opened by the rate handlers when savedStatus is not 0.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.TopProteinFoodSourcesGuide";
    /**
     * paymentCheck comes from "check" in "payment", and proUnlocked comes from "pro" in "unlock".
     * Both default to true when nothing is stored, so on a fresh install paymentCheck takes the ad
     * branch at the end of onCreate.
     */
    boolean paymentCheck,proUnlocked;

     /**
      * Click target for the on-screen back view. Routing it through onBackPressed makes it follow
      * the same dialog, interstitial and finish rules as the system back key.
      */
     private void onBackButton(View view) {
        onBackPressed();
    }

    /**
     * Opens the about page on top of this one without finishing, so pressing back there returns
     * here.
     */
    private void openAboutus(View view) {

        startActivity(new Intent(Protein_Comman_Activity.this, com.example.main.protein.Aboutus.class));

    }

    /**
     * Click handler for the dialog's clickable layout. With status 0 it starts the in-app review
     * and only dismisses the dialog; the review callbacks close the activity later, and "key"
     * keeps its stored value. With any other status it closes the page, stores key 4 and opens the
     * store page.
     */
    private void onRateClicked(AlertDialog dialog, View view) {
        if (savedStatus==0){
            requestReviewFlow();
            dialog.dismiss();
        }
        else{
            // The dialog is dismissed before finish() so its window does not outlive the activity.
            // finish() only asks for the activity to close, so the preference write and
            // startActivity below still run in this call.
            dialog.dismiss();
            finish();
            // 4 is not 3, so the next time this page is created, its back action skips the dialog
            // and goes to the countdown check instead.
            savedKey=4;
            mainPrefs=getSharedPreferences("MyPref",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor=mainPrefs.edit();
            editor.putInt("key",savedKey);
            editor.apply();
            // ACTION_VIEW on the store address lets the system choose an app that can show it. The
            // activity has already been told to finish, so the store opens in place of this page.
            Uri uri = Uri.parse(playStoreUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));

        }
    }

    /**
     * Rate button handler. It performs the same steps, in the same order, as onRateClicked, so
     * tapping the layout or the button gives the same result.
     */
    private void onRateDialogClicked(AlertDialog dialog, View view) {
        if (savedStatus==0){
            requestReviewFlow();
            dialog.dismiss();

        }
        else{

            // As in onRateClicked, the dialog is closed first and the page is finished before
            // "key" is set to 4 and the store page is started.
            dialog.dismiss();
            finish();
            savedKey=4;
            mainPrefs=getSharedPreferences("MyPref",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor=mainPrefs.edit();
            editor.putInt("key",savedKey);
            editor.apply();
            Uri uri = Uri.parse(playStoreUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));

        }
    }

    /**
     * Later: closes the dialog and the page and stores key 4. savedStatus is left untouched, so a
     * future rate tap still chooses between review and store in the same way.
     */
    private void onLaterClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        savedKey=4;
        mainPrefs=getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=mainPrefs.edit();
        editor.putInt("key",savedKey);
        editor.apply();
    }

    /**
     * No thanks: works like Later but stores key 0. Both 0 and 4 keep onBackPressed off the dialog
     * path; nothing in this class treats the two values differently.
     */
    private void onNoThanksClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        savedKey=0;
        mainPrefs=getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=mainPrefs.edit();
        editor.putInt("key",savedKey);
        editor.apply();


    }

    private void onReviewFlowFinished(Task task) {
        // A successful task only means the flow ran to completion. The code treats that as status
        // 3, which makes the dialog's rate buttons open the store on later visits.
        if (task.isSuccessful()) {
            savedStatus=3;
        }
        else{
            savedStatus=0;
        }
        // Only "key1" is written here. "key" keeps its stored value, so the review outcome does
        // not change whether the dialog appears on a later visit.
        mainPrefs=getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit=mainPrefs.edit();
        edit.putInt("key1",savedStatus);
        edit.apply();
        // Finishing here completes the back action that opened the dialog, once the review flow
        // has returned.
        finish();
    }

    /**
     * Second step of the review request. Only a successful info request launches the flow. On
     * failure status 0 is stored and the screen closes, as after a finished flow.
     */
    private void onReviewInfoReady(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            // The raw Task is cast to ReviewInfo, the result type of a successful
            // requestReviewFlow task, because launchReviewFlow needs it.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // This activity hosts the review UI. The second task's completion is forwarded to
            // onReviewFlowFinished, which stores the status and closes the page.
            Task flow = manager.launchReviewFlow(Protein_Comman_Activity.this, reviewInfo);
            flow.addOnCompleteListener(flowTask -> {
                onReviewFlowFinished(flowTask); // Review flow complete
            });
        }
        else{
            // Status 0 is stored under "key1" and the activity finishes, as onReviewFlowFinished
            // does.
            savedStatus=0;
            mainPrefs=getSharedPreferences("MyPref",Context.MODE_PRIVATE);
            mainPrefs.edit().putInt("key1",savedStatus).apply();
            finish();
        }
    }




    /**
     * Starts an asynchronous interstitial load with an ad unit id taken from a string resource.
     * Only onAdLoaded is overridden, so a failed load leaves the field null and a later back press
     * just finishes. A back press that arrives before loading completes also finds null and closes
     * without an ad.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,                   getString(2131890322),

                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Storing the ad makes it available to showInterstitialOrFinish. The
                        // full-screen callback is attached before any show, so dismissal and show
                        // failure both end the activity.
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Runs AllCategories_1.startCountdown() once the user closes the
                                // ad. This is the only call to it in this class, while
                                // onBackPressed only reads AllCategories_1.secondsLeft.
                                AllCategories_1.startCountdown();

                                finish();
                                // The used instance is dropped so it cannot be shown again. A
                                // later back press on a new instance of this page relies on that
                                // page's own load.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            // On a show failure the reference is cleared and the activity
                            // finishes, as the back press that tried to show the ad intended.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                interstitialAd = null;
                                finish();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }



    /**
     * Back-press helper for the case where the countdown reads 0. It shows the loaded interstitial
     * and leaves finishing to the ad callbacks. It finishes at once when no ad is ready: not
     * loaded yet, load failed, already used, or never requested because paymentCheck was false.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);

        } else {

            finish();
        }
    }



    /**
     * Stores consultation number 1 under "orderConsultNo" in "orderConsultPref", then opens the
     * dietician contact page. apply() updates the in-memory preferences before it returns, so a
     * read in the started activity sees the new value even though the disk write happens later.
     */
    private void openConsultOne(View view) {
        SharedPreferences orderConsultPref = getSharedPreferences("orderConsultPref",MODE_PRIVATE);
        SharedPreferences.Editor orderConsultPrefEditor = orderConsultPref.edit();
        orderConsultPrefEditor.putInt("orderConsultNo", 1);
        orderConsultPrefEditor.apply();

        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Same steps as openConsultOne, but the stored consultation number is 2.
     */
    private void openConsultTwo(View view) {
        SharedPreferences orderConsultPref = getSharedPreferences("orderConsultPref",MODE_PRIVATE);
        SharedPreferences.Editor orderConsultPrefEditor = orderConsultPref.edit();
        orderConsultPrefEditor.putInt("orderConsultNo", 2);
        orderConsultPrefEditor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Stores 1 under "orderConsultNo", the same value openConsultOne stores, then opens the same
     * contact page.
     */
    private void openConsultThree(View view) {

        SharedPreferences orderConsultPref = getSharedPreferences("orderConsultPref",MODE_PRIVATE);
        SharedPreferences.Editor orderConsultPrefEditor = orderConsultPref.edit();
        orderConsultPrefEditor.putInt("orderConsultNo", 1);
        orderConsultPrefEditor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Opens the pro features page and leaves this page underneath, so back returns here.
     */
    private void openProFeatures(View view) {
        startActivity(new Intent(this, All_Pro_Features.class));
    }

    /**
     * Builds the exit dialog from a custom layout and wires four views to it. The clickable layout
     * and the rate button both rate, and Later and No thanks each store a new "key" and close the
     * page. Each of the four choices ends by finishing the activity, either directly or through
     * the review callbacks.
     */
    public void showExitDialog () {


        try {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            // show() comes before setContentView because AlertDialog installs its own content when
            // it is first shown; setting the custom layout afterwards keeps it from being
            // replaced.
            dialog.show();
            dialog.setContentView(2131493104);

            // Not cancelable: back presses and outside touches do nothing, so one of the four
            // wired views must be tapped to leave the dialog.
            dialog.setCancelable(false);

            Button rateUs=(Button)dialog.findViewById(2131296838);
            Button later=(Button)dialog.findViewById(2131296850);
            Button no=(Button)dialog.findViewById(2131296842);
            LinearLayout layout=(LinearLayout)dialog.findViewById(2131296582);

            // Each lambda captures the dialog so that its handler can dismiss it before acting.
            layout.setOnClickListener(view -> onRateClicked(dialog, view));
            rateUs.setOnClickListener(view -> onRateDialogClicked(dialog, view));
            later.setOnClickListener(view -> onLaterClicked(dialog, view));
            no.setOnClickListener(view -> onNoThanksClicked(dialog, view));

        }
        catch (Exception e){
            // Any exception thrown while building or wiring the dialog is logged with tag "A". The
            // dialog may already be on screen at that point, because show() is the first step.
            Log.e("A","ERROR"+e);
        }

    }

    /**
     * First of two asynchronous steps. It asks the review manager for a ReviewInfo and passes the
     * completed task, together with the same manager, to onReviewInfoReady, which launches the
     * flow.
     */
    public void requestReviewFlow() {
        ReviewManager manager = ReviewManagerFactory.create(Protein_Comman_Activity.this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            onReviewInfoReady(manager, task); // Review info is ready
        });
    }

   /**
    * Back handling depends on two values. A stored "key" of 3 opens the exit dialog.
    * Otherwise an interstitial is offered only when the shared countdown reads 0, and any other
    * state simply finishes.
    */
   @Override
    public void onBackPressed() {
        if(savedKey==3){
            showExitDialog();
        }
        else{
            // secondsLeft is a static field of AllCategories_1, so it holds whatever that class
            // last set; this class reads it here and never writes it.
            if(AllCategories_1.secondsLeft==0){

                showInterstitialOrFinish();
            }
            else{
                finish();
            }


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the activity is set up before setContentView inflates the
        // page layout.
        super.onCreate(savedInstanceState);
        setContentView(2131492946);
        // Preference values are copied into fields once, here. The dialog handlers later update
        // storage and savedKey, and savedStatus changes only in the review callbacks.
        mainPrefs=getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        // Both defaults are 0. On a first visit, back therefore does not open the dialog (that
        // needs 3), and a rate tap would start the in-app review rather than the store page.
        savedKey=mainPrefs.getInt("key",0);
        savedStatus=mainPrefs.getInt("key1",0);
        secondaryPrefs=getSharedPreferences("My Pref1",MODE_PRIVATE);
        secondaryKey=secondaryPrefs.getInt("key1",0);
        paymentPrefs=getSharedPreferences("payment", Context.MODE_PRIVATE);
        paymentCheck=paymentPrefs.getBoolean("check",true);
        unlockPrefs=getSharedPreferences("unlock",Context.MODE_PRIVATE);
        proUnlocked=unlockPrefs.getBoolean("pro",true);

        // All views are bound before the topic switch below, which dereferences these fields
        // whichever case runs.
        linearLayout1 = findViewById(2131296417);
        linearLayout2 = findViewById(2131296428);
        linearLayout3 = findViewById(2131296439);
        linearLayout4 = findViewById(2131296449);
        linearLayout5 = findViewById(2131296450);
        linearLayout6 = findViewById(2131296451);
        linearLayout7 = findViewById(2131296452);
        linearLayout8 = findViewById(2131296453);
        linearLayout9 = findViewById(2131296454);
        linearLayout10 = findViewById(2131296418);
        linearLayout11 = findViewById(2131296419);
        linearLayout12 = findViewById(2131296420);
        linearLayout13 = findViewById(2131296421);
        linearLayout14 = findViewById(2131296422);
        linearLayout15 = findViewById(2131296423);
        linearLayout16 = findViewById(2131296424);
        linearLayout17 = findViewById(2131296425);
        linearLayout18 = findViewById(2131296426);
        linearLayout19 = findViewById(2131296427);
        linearLayout20 = findViewById(2131296429);
        linearLayout21 = findViewById(2131296430);
         linearLayout22 = findViewById(2131296431);

        imageView1 = findViewById(2131297061);
        imageView2 = findViewById(2131297062);
        imageView3 = findViewById(2131297073);
        imageView4 = findViewById(2131297084);
        imageView5 = findViewById(2131297094);
        imageView6 = findViewById(2131297095);
        imageView7 = findViewById(2131297096);
        imageView8 = findViewById(2131297097);
        imageView9 = findViewById(2131297098);
        imageView10 = findViewById(2131297099);
        imageView11 = findViewById(2131297063);
        imageView12 = findViewById(2131297064);
        imageView13 = findViewById(2131297065);
        imageView14 = findViewById(2131297066);
        imageView15 = findViewById(2131297067);
        imageView16 = findViewById(2131297068);
        imageView17 = findViewById(2131297069);
        imageView18 = findViewById(2131297070);
        imageView19 = findViewById(2131297071);
        imageView20 = findViewById(2131297072);
        imageView21 = findViewById(2131297074);
        imageView22 = findViewById(2131297075);
        imageView23 = findViewById(2131297076);

        textView1 = findViewById(2131296802);
        textView2 = findViewById(2131296587);
        textView3 = findViewById(2131296598);
        textView4 = findViewById(2131296609);
        textView5 = findViewById(2131296620);
        textView6 = findViewById(2131296621);
        textView7 = findViewById(2131296622);
        textView8 = findViewById(2131296623);
        textView9 = findViewById(2131296624);
        textView10 = findViewById(2131296625);
        textView11 = findViewById(2131296588);
        textView12 = findViewById(2131296589);
        textView13 = findViewById(2131296590);
        textView14 = findViewById(2131296591);
        textView15 = findViewById(2131296592);
        textView16 = findViewById(2131296593);
        textView17 = findViewById(2131296594);
        textView18 = findViewById(2131296595);
        textView19 = findViewById(2131296596);
        textView20 = findViewById(2131296597);
        textView21 = findViewById(2131296599);
        textView22 = findViewById(2131296600);
        textView23 = findViewById(2131296601);
        textView24 = findViewById(2131296626);
        textView25 = findViewById(2131296627);
        textView26 = findViewById(2131296638);
        textView27 = findViewById(2131296649);
        textView28 = findViewById(2131296659);
        textView29 = findViewById(2131296660);
        textView30 = findViewById(2131296661);
        textView31 = findViewById(2131296662);
        textView32 = findViewById(2131296663);
        textView33 = findViewById(2131296664);
        textView34 = findViewById(2131296628);
        textView35 = findViewById(2131296629);
        textView36 = findViewById(2131296630);
        textView37 = findViewById(2131296631);
        textView38 = findViewById(2131296632);
        textView39 = findViewById(2131296633);
        textView40 = findViewById(2131296634);
        textView41 = findViewById(2131296635);
        textView42 = findViewById(2131296636);
        textView43 = findViewById(2131296637);
        textView44 = findViewById(2131296639);
        textView45 = findViewById(2131296640);
        textView46 = findViewById(2131296641);


        button1 = findViewById(2131296316);
        button2 = findViewById(2131296505);
        button3 = findViewById(2131296317);
        button4=findViewById(2131296516);
        // Method references bind the click handlers; each handler receives the clicked view.
        button1.setOnClickListener(this::openConsultOne);
        button2.setOnClickListener(this::openConsultTwo);
        button3.setOnClickListener(this::openConsultThree);
        button4.setOnClickListener(this::openProFeatures);


        // The back and about views are wired directly by id and are not kept in fields.
        findViewById(2131297146).setOnClickListener(this::onBackButton);
        findViewById(2131297145).setOnClickListener(this::openAboutus);


        // getExtras() returns null when the intent carries no extras at all, so this page must be
        // started with extras. When extras exist but "key" is absent, getInt falls back to 0, the
        // first topic.
        Bundle extras = getIntent().getExtras();
        contentKey = extras.getInt("key");
        // Each case sets textView1 as the title, fills entries in the runs from textView2 and from
        // textView25, gives some images drawables and hides others, and hides linear layouts from
        // one past the last used row through linearLayout18. Example: case 2 fills textView2 to 6
        // and textView25 to 29 and hides linearLayout6 to 18, leaving five rows. The activity is
        // freshly inflated, so views a case does not touch keep their layout state.
        switch (contentKey) {


            // Case 0 fills textView2 to 19 and textView25 to 42 except textView32, which is hidden
            // instead. No linear layout is hidden, so linearLayout1 to 18 all stay shown.
            case 0:
                //what is Protein
                textView1.setText("Understanding Proteins");
                textView2.setText(getString(2131891205));
                textView3.setText(getString(2131891215));
                textView4.setText(getString(2131891216));
                textView5.setText(getString(2131891217));
                textView6.setText(getString(2131891218));
                textView7.setText(getString(2131891219));
                textView8.setText(getString(2131891220));
                textView9.setText(getString(2131891221));
                textView10.setText(getString(2131891222));
                textView11.setText(getString(2131891206));
                textView12.setText(getString(2131891207));
                textView13.setText(getString(2131891208));
                textView14.setText(getString(2131891209));
                textView15.setText(getString(2131891210));
                textView16.setText(getString(2131891211));
                textView17.setText(getString(2131891212));
                textView18.setText(getString(2131891213));
                textView19.setText(getString(2131891214));
                textView25.setText(getString(2131891188));
                textView26.setText(getString(2131891198));
                textView27.setText(getString(2131891199));
                textView28.setText(getString(2131891200));
                textView29.setText(getString(2131891201));
                textView30.setText(getString(2131891202));
                textView31.setText(getString(2131891203));
                textView33.setText(getString(2131891204));
                textView34.setText(getString(2131891189));
                textView35.setText(getString(2131891190));
                textView36.setText(getString(2131891191));
                textView37.setText(getString(2131891192));
                textView38.setText(getString(2131891193));
                textView39.setText(getString(2131891194));
                textView40.setText(getString(2131891195));
                textView41.setText(getString(2131891196));
                textView42.setText(getString(2131891197));
                textView32.setVisibility(View.GONE);
                imageView2.setBackgroundResource(2131233003);
                imageView3.setBackgroundResource(2131233004);
                imageView8.setBackgroundResource(2131233005);
                imageView9.setBackgroundResource(2131233006);
                imageView15.setBackgroundResource(2131233111);
                imageView4.setVisibility(View.GONE);
                imageView5.setVisibility(View.GONE);
                imageView6.setVisibility(View.GONE);
                imageView7.setVisibility(View.GONE);
                imageView10.setVisibility(View.GONE);
                imageView11.setVisibility(View.GONE);
                imageView12.setVisibility(View.GONE);
                imageView13.setVisibility(View.GONE);
                imageView14.setVisibility(View.GONE);
                imageView16.setVisibility(View.GONE);
                imageView17.setVisibility(View.GONE);
                imageView18.setVisibility(View.GONE);
                imageView19.setVisibility(View.GONE);
                break;

                // Case 1 has eight entries in each run (textView2 to 9 and textView25 to 32).
                // Hiding linearLayout9 to 18 leaves eight rows, and four images get drawables.
                case 1:
                //Health benefits of Protein
                textView1.setText("Health Benefits of Protein");
                textView2.setText(getString(2131891331));
                textView3.setText(getString(2131891332));
                textView4.setText(getString(2131891333));
                textView5.setText(getString(2131891334));
                textView6.setText(getString(2131891335));
                textView7.setText(getString(2131891336));
                textView8.setText(getString(2131891337));
                textView9.setText(getString(2131891338));
                textView25.setText(getString(2131891323));
                textView26.setText(getString(2131891324));
                textView27.setText(getString(2131891325));
                textView28.setText(getString(2131891326));
                textView29.setText(getString(2131891327));
                textView30.setText(getString(2131891328));
                textView31.setText(getString(2131891329));
                textView32.setText(getString(2131891330));

                imageView2.setBackgroundResource(2131233012);
                imageView3.setBackgroundResource(2131233013);
                imageView4.setBackgroundResource(2131233014);
                imageView7.setBackgroundResource(2131233155);
                imageView5.setVisibility(View.GONE);
                imageView6.setVisibility(View.GONE);
                imageView8.setVisibility(View.GONE);
                imageView9.setVisibility(View.GONE);
                linearLayout9.setVisibility(View.GONE);
                linearLayout10.setVisibility(View.GONE);
                linearLayout11.setVisibility(View.GONE);
                linearLayout12.setVisibility(View.GONE);
                linearLayout13.setVisibility(View.GONE);
                linearLayout14.setVisibility(View.GONE);
                linearLayout15.setVisibility(View.GONE);
                linearLayout16.setVisibility(View.GONE);
                linearLayout17.setVisibility(View.GONE);
                linearLayout18.setVisibility(View.GONE);

                break;


            // Case 2 has five entries per run. Only imageView5 gets a drawable, while imageView2
            // to 4 and imageView6 are hidden.
            case 2:
                textView1.setText(getString(2131891344));
                textView2.setText(getString(2131891344));
                textView3.setText(getString(2131891345));
                textView4.setText(getString(2131891346));
                textView5.setText(getString(2131891347));
                textView6.setText(getString(2131891348));
                textView25.setText(getString(2131891339));
                textView26.setText(getString(2131891340));
                textView27.setText(getString(2131891341));
                textView28.setText(getString(2131891342));
                textView29.setText(getString(2131891343));
                imageView5.setBackgroundResource(2131231335);
                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.GONE);
                imageView4.setVisibility(View.GONE);
                imageView6.setVisibility(View.GONE);
                linearLayout6.setVisibility(View.GONE);
                linearLayout7.setVisibility(View.GONE);
                linearLayout8.setVisibility(View.GONE);
                linearLayout9.setVisibility(View.GONE);
                linearLayout10.setVisibility(View.GONE);
                linearLayout11.setVisibility(View.GONE);
                linearLayout12.setVisibility(View.GONE);
                linearLayout13.setVisibility(View.GONE);
                linearLayout14.setVisibility(View.GONE);
                linearLayout15.setVisibility(View.GONE);
                linearLayout16.setVisibility(View.GONE);
                linearLayout17.setVisibility(View.GONE);
                linearLayout18.setVisibility(View.GONE);


                break;


            // Case 3 has nine entries per run (textView2 to 10 and textView25 to 33). Hiding
            // linearLayout10 to 18 leaves nine rows, and imageView3 and imageView6 carry
            // drawables.
            case 3:
                //Protein deficiency
                textView1.setText("Symptoms of Proteins Deficiency");
                textView2.setText(getString(2131891358));
                textView3.setText(getString(2131891359));
                textView4.setText(getString(2131891360));
                textView5.setText(getString(2131891361));
                textView6.setText(getString(2131891362));
                textView7.setText(getString(2131891363));
                textView8.setText(getString(2131891364));
                textView9.setText(getString(2131891365));
                textView10.setText(getString(2131891366));
                textView25.setText(getString(2131891349));
                textView26.setText(getString(2131891350));
                textView27.setText(getString(2131891351));
                textView28.setText(getString(2131891352));
                textView29.setText(getString(2131891353));
                textView30.setText(getString(2131891354));
                textView31.setText(getString(2131891355));
                textView32.setText(getString(2131891356));
                textView33.setText(getString(2131891357));
                imageView3.setBackgroundResource(2131233025);
                imageView6.setBackgroundResource(2131231302);
                imageView2.setVisibility(View.GONE);
                imageView4.setVisibility(View.GONE);
                imageView5.setVisibility(View.GONE);
                imageView7.setVisibility(View.GONE);
                imageView8.setVisibility(View.GONE);
                imageView9.setVisibility(View.GONE);
                imageView10.setVisibility(View.GONE);
                linearLayout10.setVisibility(View.GONE);
                linearLayout11.setVisibility(View.GONE);
                linearLayout12.setVisibility(View.GONE);
                linearLayout13.setVisibility(View.GONE);
                linearLayout14.setVisibility(View.GONE);
                linearLayout15.setVisibility(View.GONE);
                linearLayout16.setVisibility(View.GONE);
                linearLayout17.setVisibility(View.GONE);
                linearLayout18.setVisibility(View.GONE);



                break;


            // Case 4 is the shortest: textView2 and textView25, plus textView26 while textView3 is
            // hidden. Hiding linearLayout3 to 18 leaves two rows.
            case 4:
                //Protein requirement
                textView1.setText("How much protein do I need per day");
                textView2.setText(getString(2131891369));
                textView3.setVisibility(View.GONE);
                textView25.setText(getString(2131891367));
                textView26.setText(getString(2131891368));
                imageView3.setBackgroundResource(2131232920);
                imageView2.setVisibility(View.GONE);

                linearLayout3.setVisibility(View.GONE);
                linearLayout4.setVisibility(View.GONE);
                linearLayout5.setVisibility(View.GONE);
                linearLayout6.setVisibility(View.GONE);
                linearLayout7.setVisibility(View.GONE);
                linearLayout8.setVisibility(View.GONE);
                linearLayout9.setVisibility(View.GONE);
                linearLayout10.setVisibility(View.GONE);
                linearLayout11.setVisibility(View.GONE);
                linearLayout12.setVisibility(View.GONE);
                linearLayout13.setVisibility(View.GONE);
                linearLayout14.setVisibility(View.GONE);
                linearLayout15.setVisibility(View.GONE);
                linearLayout16.setVisibility(View.GONE);
                linearLayout17.setVisibility(View.GONE);
                linearLayout18.setVisibility(View.GONE);


                break;


            // Case 5 has eleven entries per run (textView2 to 12 and textView25 to 35). Hiding
            // linearLayout12 to 18 leaves eleven rows.
            case 5:
                //Best Protein source for vegan
                textView1.setText("Protein sources for vegan");
                textView2.setText(getString(2131891381));
                textView3.setText(getString(2131891384));
                textView4.setText(getString(2131891385));
                textView5.setText(getString(2131891386));
                textView6.setText(getString(2131891387));
                textView7.setText(getString(2131891388));
                textView8.setText(getString(2131891389));
                textView9.setText(getString(2131891390));
                textView10.setText(getString(2131891391));
                textView11.setText(getString(2131891382));
                textView12.setText(getString(2131891383));
                textView25.setText(getString(2131891370));
                textView26.setText(getString(2131891373));
                textView27.setText(getString(2131891374));
                textView28.setText(getString(2131891375));
                textView29.setText(getString(2131891376));
                textView30.setText(getString(2131891377));
                textView31.setText(getString(2131891378));
                textView32.setText(getString(2131891379));
                textView33.setText(getString(2131891380));
                textView34.setText(getString(2131891371));
                textView35.setText(getString(2131891372));
                imageView4.setBackgroundResource(2131233015);
                imageView8.setBackgroundResource(2131233009);
                imageView10.setBackgroundResource(2131233016);
                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.GONE);
                imageView5.setVisibility(View.GONE);
                imageView6.setVisibility(View.GONE);
                imageView7.setVisibility(View.GONE);
                imageView9.setVisibility(View.GONE);
                imageView11.setVisibility(View.GONE);
                imageView12.setVisibility(View.GONE);
                linearLayout12.setVisibility(View.GONE);
                linearLayout13.setVisibility(View.GONE);
                linearLayout14.setVisibility(View.GONE);
                linearLayout15.setVisibility(View.GONE);
                linearLayout16.setVisibility(View.GONE);
                linearLayout17.setVisibility(View.GONE);
                linearLayout18.setVisibility(View.GONE);


                break;


            // Case 6 has the same eight-row shape as case 1, with drawables on imageView3, 5, 7
            // and 9.
            case 6:
                //Dairy products(high protein)
                textView1.setText("High protein dairy foods");
                textView2.setText(getString(2131891400));
                textView3.setText(getString(2131891401));
                textView4.setText(getString(2131891402));
                textView5.setText(getString(2131891403));
                textView6.setText(getString(2131891404));
                textView7.setText(getString(2131891405));
                textView8.setText(getString(2131891406));
                textView9.setText(getString(2131891407));
                textView25.setText(getString(2131891392));
                textView26.setText(getString(2131891393));
                textView27.setText(getString(2131891394));
                textView28.setText(getString(2131891395));
                textView29.setText(getString(2131891396));
                textView30.setText(getString(2131891397));
                textView31.setText(getString(2131891398));
                textView32.setText(getString(2131891399));
                imageView3.setBackgroundResource(2131233026);
                imageView5.setBackgroundResource(2131233027);
                imageView7.setBackgroundResource(2131233028);
                imageView9.setBackgroundResource(2131233029);
                imageView2.setVisibility(View.GONE);
                imageView4.setVisibility(View.GONE);
                imageView6.setVisibility(View.GONE);
                imageView8.setVisibility(View.GONE);
                linearLayout9.setVisibility(View.GONE);
                linearLayout10.setVisibility(View.GONE);
                linearLayout11.setVisibility(View.GONE);
                linearLayout12.setVisibility(View.GONE);
                linearLayout13.setVisibility(View.GONE);
                linearLayout14.setVisibility(View.GONE);
                linearLayout15.setVisibility(View.GONE);
                linearLayout16.setVisibility(View.GONE);
                linearLayout17.setVisibility(View.GONE);
                linearLayout18.setVisibility(View.GONE);


                break;


            // Case 7 has the same nine-row shape as case 3, with drawables on imageView3, 6, 7 and
            // 9.
            case 7:
                //Nuts and seeds (high protein)
                textView1.setText("High protein nuts and seeds");
                textView2.setText(getString(2131891417));
                textView3.setText(getString(2131891418));
                textView4.setText(getString(2131891419));
                textView5.setText(getString(2131891420));
                textView6.setText(getString(2131891421));
                textView7.setText(getString(2131891422));
                textView8.setText(getString(2131891423));
                textView9.setText(getString(2131891424));
                textView10.setText(getString(2131891425));
                textView25.setText(getString(2131891408));
                textView26.setText(getString(2131891409));
                textView27.setText(getString(2131891410));
                textView28.setText(getString(2131891411));
                textView29.setText(getString(2131891412));
                textView30.setText(getString(2131891413));
                textView31.setText(getString(2131891414));
                textView32.setText(getString(2131891415));
                textView33.setText(getString(2131891416));
                imageView3.setBackgroundResource(2131233021);
                imageView6.setBackgroundResource(2131233022);
                imageView7.setBackgroundResource(2131233024);
                imageView9.setBackgroundResource(2131231468);
                imageView2.setVisibility(View.GONE);
                imageView4.setVisibility(View.GONE);
                imageView5.setVisibility(View.GONE);
                imageView8.setVisibility(View.GONE);
                imageView10.setVisibility(View.GONE);
                linearLayout10.setVisibility(View.GONE);
                linearLayout11.setVisibility(View.GONE);
                linearLayout12.setVisibility(View.GONE);
                linearLayout13.setVisibility(View.GONE);
                linearLayout14.setVisibility(View.GONE);
                linearLayout15.setVisibility(View.GONE);
                linearLayout16.setVisibility(View.GONE);
                linearLayout17.setVisibility(View.GONE);
                linearLayout18.setVisibility(View.GONE);


                break;


            // Case 8 has twelve entries per run (textView2 to 13 and textView25 to 36). Hiding
            // linearLayout13 to 18 leaves twelve rows.
            case 8:
                //Fruits and Vegetables (high protein)
                textView1.setText("Protein containing fruits and vegetables");
                textView2.setText(getString(2131891438));
                textView3.setText(getString(2131891442));
                textView4.setText(getString(2131891443));
                textView5.setText(getString(2131891444));
                textView6.setText(getString(2131891445));
                textView7.setText(getString(2131891446));
                textView8.setText(getString(2131891447));
                textView9.setText(getString(2131891448));
                textView10.setText(getString(2131891449));
                textView11.setText(getString(2131891439));
                textView12.setText(getString(2131891440));
                textView13.setText(getString(2131891441));
                textView25.setText(getString(2131891426));
                textView26.setText(getString(2131891430));
                textView27.setText(getString(2131891431));
                textView28.setText(getString(2131891432));
                textView29.setText(getString(2131891433));
                textView30.setText(getString(2131891434));
                textView31.setText(getString(2131891435));
                textView32.setText(getString(2131891436));
                textView33.setText(getString(2131891437));
                textView34.setText(getString(2131891427));
                textView35.setText(getString(2131891428));
                textView36.setText(getString(2131891429));
                imageView4.setBackgroundResource(2131233023);
                imageView7.setBackgroundResource(2131233010);
                imageView11.setBackgroundResource(2131233011);
                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.GONE);
                imageView5.setVisibility(View.GONE);
                imageView6.setVisibility(View.GONE);
                imageView8.setVisibility(View.GONE);
                imageView9.setVisibility(View.GONE);
                imageView10.setVisibility(View.GONE);
                imageView12.setVisibility(View.GONE);
                imageView13.setVisibility(View.GONE);
                linearLayout13.setVisibility(View.GONE);
                linearLayout14.setVisibility(View.GONE);
                linearLayout15.setVisibility(View.GONE);
                linearLayout16.setVisibility(View.GONE);
                linearLayout17.setVisibility(View.GONE);
                linearLayout18.setVisibility(View.GONE);


                break;


            // Case 9 has six entries per run. Hiding linearLayout7 to 18 leaves six rows.
            case 9:
                //Boosting protein absorption in body
                textView1.setText("How to increase absorption of protein in body");
                textView2.setText(getString(2131891456));
                textView3.setText(getString(2131891457));
                textView4.setText(getString(2131891458));
                textView5.setText(getString(2131891459));
                textView6.setText(getString(2131891460));
                textView7.setText(getString(2131891461));
                textView25.setText(getString(2131891450));
                textView26.setText(getString(2131891451));
                textView27.setText(getString(2131891452));
                textView28.setText(getString(2131891453));
                textView29.setText(getString(2131891454));
                textView30.setText(getString(2131891455));
                imageView3.setBackgroundResource(2131232568);
                imageView5.setBackgroundResource(2131233824);
                imageView2.setVisibility(View.GONE);
                imageView4.setVisibility(View.GONE);
                imageView6.setVisibility(View.GONE);
                imageView7.setVisibility(View.GONE);
                linearLayout7.setVisibility(View.GONE);
                linearLayout8.setVisibility(View.GONE);
                linearLayout9.setVisibility(View.GONE);
                linearLayout10.setVisibility(View.GONE);
                linearLayout11.setVisibility(View.GONE);
                linearLayout12.setVisibility(View.GONE);
                linearLayout13.setVisibility(View.GONE);
                linearLayout14.setVisibility(View.GONE);
                linearLayout15.setVisibility(View.GONE);
                linearLayout16.setVisibility(View.GONE);
                linearLayout17.setVisibility(View.GONE);
                linearLayout18.setVisibility(View.GONE);


                break;


            // Case 10 has four entries per run. Hiding linearLayout5 to 18 leaves four rows, with
            // drawables on imageView2 to 4 and imageView5 hidden.
            case 10:
                //Should everyone consume protein Powder
                textView1.setText("Should everyone consume protein powder");
                textView2.setText(getString(2131891227));
                textView3.setText(getString(2131891228));
                textView4.setText(getString(2131891229));
                textView5.setText(getString(2131891230));
                textView25.setText(getString(2131891223));
                textView26.setText(getString(2131891224));
                textView27.setText(getString(2131891225));
                textView28.setText(getString(2131891226));
                imageView2.setBackgroundResource(2131230986);
                imageView3.setBackgroundResource(2131231470);
                imageView3.setBackgroundResource(2131231470);
                imageView4.setBackgroundResource(2131233859);
                imageView5.setVisibility(View.GONE);
                linearLayout5.setVisibility(View.GONE);
                linearLayout6.setVisibility(View.GONE);
                linearLayout7.setVisibility(View.GONE);
                linearLayout8.setVisibility(View.GONE);
                linearLayout9.setVisibility(View.GONE);
                linearLayout10.setVisibility(View.GONE);
                linearLayout11.setVisibility(View.GONE);
                linearLayout12.setVisibility(View.GONE);
                linearLayout13.setVisibility(View.GONE);
                linearLayout14.setVisibility(View.GONE);
                linearLayout15.setVisibility(View.GONE);
                linearLayout16.setVisibility(View.GONE);
                linearLayout17.setVisibility(View.GONE);
                linearLayout18.setVisibility(View.GONE);


                break;


            // Case 11 has the nine-row shape of case 3, with drawables on imageView3, 4, 6 and 8.
            case 11:
                //Health Risks d/t Excess Proteins
                textView1.setText("Health Risks due to excess Proteins");
                textView2.setText(getString(2131891240));
                textView3.setText(getString(2131891241));
                textView4.setText(getString(2131891242));
                textView5.setText(getString(2131891243));
                textView6.setText(getString(2131891244));
                textView7.setText(getString(2131891245));
                textView8.setText(getString(2131891246));
                textView9.setText(getString(2131891247));
                textView10.setText(getString(2131891248));
                textView25.setText(getString(2131891231));
                textView26.setText(getString(2131891232));
                textView27.setText(getString(2131891233));
                textView28.setText(getString(2131891234));
                textView29.setText(getString(2131891235));
                textView30.setText(getString(2131891236));
                textView31.setText(getString(2131891237));
                textView32.setText(getString(2131891238));
                textView33.setText(getString(2131891239));
                imageView3.setBackgroundResource(2131233017);
                imageView4.setBackgroundResource(2131233018);
                imageView6.setBackgroundResource(2131233019);
                imageView8.setBackgroundResource(2131233020);
                imageView2.setVisibility(View.GONE);
                imageView5.setVisibility(View.GONE);
                imageView7.setVisibility(View.GONE);
                imageView9.setVisibility(View.GONE);
                imageView10.setVisibility(View.GONE);
                linearLayout10.setVisibility(View.GONE);
                linearLayout11.setVisibility(View.GONE);
                linearLayout12.setVisibility(View.GONE);
                linearLayout13.setVisibility(View.GONE);
                linearLayout14.setVisibility(View.GONE);
                linearLayout15.setVisibility(View.GONE);
                linearLayout16.setVisibility(View.GONE);
                linearLayout17.setVisibility(View.GONE);
                linearLayout18.setVisibility(View.GONE);
                break;



            // Case 12 differs from the others. It hides no row from linearLayout1 to 18; instead
            // it hides single text views inside both runs (textView4, 10, 17, 27, 33 and 40) and
            // makes linearLayout19 to 21 visible. Among imageView2 to 22, only imageView4, 10 and
            // 17 get drawables, and all the rest are hidden.
            case 12:
                //Non-Vegetarian Protein Sources
                textView1.setText("High protein non vegetarian foods and sea foods");
                textView2.setText(getString(2131891267));
                textView3.setText(getString(2131891277));
                textView5.setText(getString(2131891278));
                textView6.setText(getString(2131891279));
                textView7.setText(getString(2131891280));
                textView8.setText(getString(2131891281));
                textView9.setText(getString(2131891282));
                textView11.setText(getString(2131891283));
                textView12.setText(getString(2131891284));
                textView13.setText(getString(2131891268));
                textView14.setText(getString(2131891269));
                textView15.setText(getString(2131891270));
                textView16.setText(getString(2131891271));
                textView18.setText(getString(2131891272));
                textView19.setText(getString(2131891273));
                textView20.setText(getString(2131891274));
                textView21.setText(getString(2131891275));
                textView22.setText(getString(2131891276));
                textView25.setText(getString(2131891249));
                textView26.setText(getString(2131891259));
                textView28.setText(getString(2131891260));
                textView29.setText(getString(2131891261));
                textView30.setText(getString(2131891262));
                textView31.setText(getString(2131891263));
                textView32.setText(getString(2131891264));
                textView34.setText(getString(2131891265));
                textView35.setText(getString(2131891266));
                textView36.setText(getString(2131891250));
                textView37.setText(getString(2131891251));
                textView38.setText(getString(2131891252));
                textView39.setText(getString(2131891253));
                textView41.setText(getString(2131891254));
                textView42.setText(getString(2131891255));
                textView43.setText(getString(2131891256));
                textView44.setText(getString(2131891257));
                textView45.setText(getString(2131891258));
                textView4.setVisibility(View.GONE);
                textView10.setVisibility(View.GONE);
                textView17.setVisibility(View.GONE);
                textView27.setVisibility(View.GONE);
                textView33.setVisibility(View.GONE);
                textView40.setVisibility(View.GONE);
                imageView4.setBackgroundResource(2131233269);
                imageView10.setBackgroundResource(2131233270);
                imageView17.setBackgroundResource(2131233271);
                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.GONE);
                imageView5.setVisibility(View.GONE);
                imageView6.setVisibility(View.GONE);
                imageView7.setVisibility(View.GONE);
                imageView9.setVisibility(View.GONE);
                imageView8.setVisibility(View.GONE);
                imageView11.setVisibility(View.GONE);
                imageView13.setVisibility(View.GONE);
                imageView12.setVisibility(View.GONE);
                imageView14.setVisibility(View.GONE);
                imageView15.setVisibility(View.GONE);
                imageView16.setVisibility(View.GONE);
                imageView18.setVisibility(View.GONE);
                imageView19.setVisibility(View.GONE);
                imageView20.setVisibility(View.GONE);
                imageView21.setVisibility(View.GONE);
                imageView22.setVisibility(View.GONE);
                // No other case touches linearLayout19 to 21, so everywhere else they keep the
                // visibility the layout gives them.
                linearLayout19.setVisibility(View.VISIBLE);
                linearLayout20.setVisibility(View.VISIBLE);
                linearLayout21.setVisibility(View.VISIBLE);
                break;


            // Case 13 has the twelve-row shape of case 8 and hides linearLayout13 to 18.
            case 13:
                //Know your protein powder
                textView1.setText("Know Your Protein Powder");
                textView2.setText(getString(2131891297));
                textView3.setText(getString(2131891301));
                textView4.setText(getString(2131891302));
                textView5.setText(getString(2131891303));
                textView6.setText(getString(2131891304));
                textView7.setText(getString(2131891305));
                textView8.setText(getString(2131891306));
                textView9.setText(getString(2131891307));
                textView10.setText(getString(2131891308));
                textView11.setText(getString(2131891298));
                textView12.setText(getString(2131891299));
                textView13.setText(getString(2131891300));
                textView25.setText(getString(2131891285));
                textView26.setText(getString(2131891289));
                textView27.setText(getString(2131891290));
                textView28.setText(getString(2131891291));
                textView29.setText(getString(2131891292));
                textView30.setText(getString(2131891293));
                textView31.setText(getString(2131891294));
                textView32.setText(getString(2131891295));
                textView33.setText(getString(2131891296));
                textView34.setText(getString(2131891286));
                textView35.setText(getString(2131891287));
                textView36.setText(getString(2131891288));

                imageView3.setBackgroundResource(2131233017);
                imageView4.setBackgroundResource(2131233018);
                imageView6.setBackgroundResource(2131231604);
                imageView8.setBackgroundResource(2131233858);
                imageView9.setBackgroundResource(2131233644);
                imageView12.setBackgroundResource(2131232885);
                imageView2.setVisibility(View.GONE);
                imageView4.setVisibility(View.GONE);
                imageView5.setVisibility(View.GONE);
                imageView7.setVisibility(View.GONE);
                imageView10.setVisibility(View.GONE);
                imageView11.setVisibility(View.GONE);
                imageView13.setVisibility(View.GONE);
                linearLayout13.setVisibility(View.GONE);
                linearLayout14.setVisibility(View.GONE);
                linearLayout15.setVisibility(View.GONE);
                linearLayout16.setVisibility(View.GONE);
                linearLayout17.setVisibility(View.GONE);
                linearLayout18.setVisibility(View.GONE);
                break;


            // Case 14 has seven entries per run (textView2 to 8 and textView25 to 31). Hiding
            // linearLayout8 to 18 leaves seven rows.
            case 14:
                //How to choose the Protein Powder
                textView1.setText("How to choose the best protein powder");
                textView2.setText(getString(2131891316));
                textView3.setText(getString(2131891317));
                textView4.setText(getString(2131891318));
                textView5.setText(getString(2131891319));
                textView6.setText(getString(2131891320));
                textView7.setText(getString(2131891321));
                textView8.setText(getString(2131891322));
                textView25.setText(getString(2131891309));
                textView26.setText(getString(2131891310));
                textView27.setText(getString(2131891311));
                textView28.setText(getString(2131891312));
                textView29.setText(getString(2131891313));
                textView30.setText(getString(2131891314));
                textView31.setText(getString(2131891315));
                imageView4.setBackgroundResource(2131230985);
                imageView5.setBackgroundResource(2131233055);
                imageView8.setBackgroundResource(2131233410);
                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.GONE);
                imageView6.setVisibility(View.GONE);
                imageView7.setVisibility(View.GONE);
                linearLayout8.setVisibility(View.GONE);
                linearLayout9.setVisibility(View.GONE);
                linearLayout10.setVisibility(View.GONE);
                linearLayout11.setVisibility(View.GONE);
                linearLayout12.setVisibility(View.GONE);
                linearLayout13.setVisibility(View.GONE);
                linearLayout14.setVisibility(View.GONE);
                linearLayout15.setVisibility(View.GONE);
                linearLayout16.setVisibility(View.GONE);
                linearLayout17.setVisibility(View.GONE);
                linearLayout18.setVisibility(View.GONE);
                break;

            // Any other key, negative ones included, leaves the inflated layout unchanged: no
            // title is set, no entries are filled and no rows are hidden.
            default:
                break;
        }


        // Ads are set up only when paymentCheck is true. The free layout is hidden, an
        // interstitial starts loading, and a banner is requested into adContainer, with freeLayout
        // also passed to the helper. When paymentCheck is false, interstitialAd stays null and
        // back never shows an ad.
        if (paymentCheck){
            LinearLayout freeLayout=(LinearLayout)findViewById(2131297206);
            freeLayout.setVisibility(View.GONE);
            // Loading starts at creation so the ad has time to arrive before the user presses
            // back.
            loadInterstitialAd();
            adContainer=findViewById(2131297028);
            AdBannerHelper.loadBanner(Protein_Comman_Activity.this,adContainer,freeLayout);
        }

    }
}
