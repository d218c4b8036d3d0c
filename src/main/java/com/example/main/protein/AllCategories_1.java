/*
 * Serves as the category hub. onCreate binds ten card layouts, two consult cards, about, business
 * support, pro features, BMI and share controls to handlers that each start one activity. It also
 * runs the ads consent chain: on success, requestConsentInfoUpdate calls requestConsent, whose
 * form callback reaches onConsentUpdate. onConsentUpdate initialises the Mobile Ads SDK once, when
 * consent allows ad requests. A static one-minute countdown keeps its remaining seconds in a
 * static field that other classes can read.
 */
package com.example.main.protein;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class AllCategories_1 extends AppCompatActivity {

    LinearLayout card1Layout, card2Layout, card3Layout, card4Layout, card5Layout, card6Layout, card7Layout, card8Layout,card9Layout,card10Layout,consultOneLayout, consultTwoLayout, aboutusLayout,
            businessSupportLayout;

    /**
     * Static, so it is shared by all instances and outlives each one; onTick keeps it updated and
     * onFinish resets it to 0.
     */
    public static long secondsLeft = 0;
    /**
     * Holds the timer most recently started by startCountdown; each call assigns a new timer to
     * this field.
     */
    static CountDownTimer countDownTimer;
    RelativeLayout logoImage;
    ImageView logoImageView;
    ConsentInformation consentInfo;

    // Use an atomic boolean to initialize the Google Mobile Ads SDK and load ads once.
    private final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    public static void startCountdown() {

        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up: with 59,998 ms left, toSeconds gives 59 and
                // secondsLeft becomes 60; with 400 ms left it gives 0 and secondsLeft becomes 1,
                // until onFinish sets 0.
                secondsLeft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
                Log.e("Abc", "Time:-" + secondsLeft);
            }

            @Override
            public void onFinish() {
                secondsLeft = 0;
            }
        }.start();
    }

    /**
     * In this class it is reached only from onConsentUpdate, after canRequestAds returned true.
     */
    private void initAds() {
        // getAndSet makes MobileAds.initialize run at most once per activity instance, even if the consent
        // callback fires again. The flag is an instance field, so a new instance starts over.
        if (adsInitialized.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this);
    }
    @Override
    public void onBackPressed() {
        // Opens Welcome_screen instead of calling super, so the back key does not finish this
        // activity, which stays in the back stack.
        startActivity(new Intent(AllCategories_1.this, Welcome_screen.class));
    }

    /**
     * Bound to both the share button and the logo layout. Builds a plain-text share with the app
     * name as subject and a body that ends with the download-link string resource.
     */
    private void shareApp(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ""
                + getResources().getString(R.string.appName));
        // set text msg
        sharingIntent
                .putExtra(
                        Intent.EXTRA_TEXT,
                        "Hey! I recommend this app for "
                                + getResources().getString(R.string.appName)
                                + ". Click this link to download\n\n"
                                + getResources().getString(
                                R.string.appName_github_click_link));
        // A missing share target is only logged, so the click then has no visible effect.
        try {
            startActivity(Intent.createChooser(sharingIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    private void openUnlockPro(View v) {
        startActivity(new Intent(AllCategories_1.this, Unlock_pro_features.class));
    }

    private void openProFeaturesFromMenu(View v) {

        startActivity(new Intent(getApplicationContext(), All_Pro_Features.class));

    }

    private void openProFeatures(View v) {

            startActivity(new Intent(AllCategories_1.this, All_Pro_Features.class));

    }

    private void openCard1(View v) {
        startActivity(new Intent(AllCategories_1.this, Card_1.class));
    }

    private void openCard2(View v) {
        startActivity(new Intent(AllCategories_1.this, Card_2.class));
    }

    private void openCard3(View v) {
        startActivity(new Intent(AllCategories_1.this, Card_3.class));
    }

    private void openCard4(View v) {
        startActivity(new Intent(AllCategories_1.this, Card_4.class));
    }

    private void openCard5(View v) {
        startActivity(new Intent(AllCategories_1.this, Card_5.class));
    }

    private void openCard6(View v) {
        startActivity(new Intent(AllCategories_1.this, Card_6.class));
    }

    private void openCard7(View v) {
        startActivity(new Intent(AllCategories_1.this, Card_7.class));
    }

    private void openCard8(View v) {
        startActivity(new Intent(AllCategories_1.this, Card_8.class));
    }

    private void openCard9(View v) {
        startActivity(new Intent(AllCategories_1.this, Card_9.class));
    }
    private void openCard10(View v) {
        startActivity(new Intent(AllCategories_1.this, Card_10.class));
    }
    /**
     * Stores 1 under orderConsultNo before opening Contact_Dietician_page. apply updates the
     * in-memory preferences at once and writes to disk in the background, so a read of the same
     * preferences on the next page would see 1.
     */
    private void openConsultOne(View v) {
        SharedPreferences ordersPref = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor ordersEditor = ordersPref.edit();
        ordersEditor.putInt("orderConsultNo", 1);
        ordersEditor.apply();

        startActivity(new Intent(AllCategories_1.this, Contact_Dietician_page.class));
    }

    /**
     * Matches openConsultOne except that it stores 2; both consult cards open the same page and
     * differ only by this number.
     */
    private void openConsultTwo(View v) {
        SharedPreferences ordersPref = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor ordersEditor = ordersPref.edit();
        ordersEditor.putInt("orderConsultNo", 2);
        ordersEditor.apply();

        startActivity(new Intent(AllCategories_1.this, Contact_Dietician_page.class));
    }

    private void openAboutus(View v) {
        startActivity(new Intent(AllCategories_1.this, Aboutus.class));
    }

    private void openBusinessSupport(View v) {
         startActivity(new Intent(AllCategories_1.this, Choose_Bussiness_support.class));
    }


    /**
     * Logs the error code and message under the ContentValues tag; used when the consent
     * information update itself fails.
     */
    private static void logConsentError(FormError requestConsentError) {
        Log.w("ContentValues", String.format("%s: %s",
                requestConsentError.getErrorCode(),
                requestConsentError.getMessage()));
    }
    /**
     * Called only from the success callback of requestConsentInfoUpdate, so the form decision uses
     * freshly updated consent information.
     */
    private void requestConsent() {
        // The callback decides whether ads may be initialised.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(AllCategories_1.this,
                requestConsentError -> AllCategories_1.this.onConsentUpdate(requestConsentError));
    }

    /**
     * An error is only logged and does not stop the check below. Ads still initialise whenever
     * consentInfo.canRequestAds() is true.
     */
    private void onConsentUpdate(FormError requestConsentError) {

if (requestConsentError != null) {
    Log.w("ContentValues", String.format("%s: %s",
            requestConsentError.getErrorCode(),
            requestConsentError.getMessage()));
}

        // This check is the only gate on initAds; when it is true, ads initialise whether or not a
        // form was shown or failed.
        if(consentInfo.canRequestAds()) {
            initAds();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_categories);


        // Each id must exist in activity_all_categories, because listeners are set on these fields
        // below without null checks.
        card1Layout = findViewById(R.id.card_1_layout);
        card2Layout = findViewById(R.id.card_2_layout);
        card3Layout = findViewById(R.id.card_3_layout);
        card4Layout = findViewById(R.id.card_4_layout);
        card5Layout = findViewById(R.id.card_5_layout);
        card6Layout = findViewById(R.id.card_6_layout);
        card7Layout = findViewById(R.id.card_7_layout);
        card8Layout = findViewById(R.id.card_8_layout);
        card9Layout = findViewById(R.id.card_9_layout);
        card10Layout = findViewById(R.id.card_10_layout);
        // The two consult cards use the card_13 and card_14 layout ids.
        consultOneLayout = findViewById(R.id.card_13_layout);
        consultTwoLayout = findViewById(R.id.card_14_layout);
        aboutusLayout = findViewById(R.id.aboutus_layout_button);
        businessSupportLayout = findViewById(R.id.business_support_layout);
        logoImage = findViewById(R.id.logo_layout);


        // btnUnlockProFeatures
       findViewById(R.id.btnUnlockProFeatures).setOnClickListener(this::openProFeatures);

        // Request an update of the consent information.
        ConsentDebugSettings parameters = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(1)
                .build();

        // Carries the debug settings built above into the consent request.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()

                .setConsentDebugSettings(parameters)
                .build();

        // Assigned before the update is requested, so the field is set before any consent callback
        // can read it in onConsentUpdate.
        consentInfo = UserMessagingPlatform.getConsentInformation(AllCategories_1.this);
        // Runs asynchronously. On success requestConsent shows the form if one is required; on
        // failure only logConsentError runs, and ads are not initialised on this path.
        consentInfo.requestConsentInfoUpdate(AllCategories_1.this, params,
                () -> {
                    // The consent information state was updated.
                    requestConsent();

                },
                error -> {
                    // Handle the error.
                    logConsentError(error);
                });

        ((Button) findViewById(R.id.btnAllCategoriesShare)).setOnClickListener(this::shareApp);
        // The logo image opens About, while the surrounding logo layout shares the app through the
        // last binding below.
        logoImageView = (ImageView) findViewById(R.id.logo_image_all_categories);
        logoImageView.setOnClickListener(this::openAboutusFromLogo);

        card1Layout.setOnClickListener(this::openCard1);
        card2Layout.setOnClickListener(this::openCard2);
        card3Layout.setOnClickListener(this::openCard3);
        card4Layout.setOnClickListener(this::openCard4);
        card5Layout.setOnClickListener(this::openCard5);
        card6Layout.setOnClickListener(this::openCard6);
        card7Layout.setOnClickListener(this::openCard7);
        card8Layout.setOnClickListener(this::openCard8);
        card9Layout.setOnClickListener(this::openCard9);
        card10Layout.setOnClickListener(this::openCard10);
        consultOneLayout.setOnClickListener(this::openConsultOne);
        consultTwoLayout.setOnClickListener(this::openConsultTwo);
        aboutusLayout.setOnClickListener(this::openAboutus);
        businessSupportLayout.setOnClickListener(this::openBusinessSupport);
        // These two views are looked up and bound in one step, and no field keeps a reference to
        // them.
        findViewById(R.id.unlock_pro_layout).setOnClickListener(this::openUnlockPro);
        findViewById(R.id.bmi_layoutbtn).setOnClickListener(this::openBmi);
        logoImage.setOnClickListener(this::shareApp);

    }

    /**
     * Opens About from the logo image, the same target as openAboutus.
     */
    private void openAboutusFromLogo(View view) {
        startActivity(new Intent(AllCategories_1.this, Aboutus.class));
    }


    /**
     * Opens the BMI screen from the bmi_layoutbtn view.
     */
    private void openBmi(View v) {
        startActivity(new Intent(AllCategories_1.this, BMI.class));
    }
}
