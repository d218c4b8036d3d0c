/*
 * Shows a weight result screen. onCreate reads gender, age, BMI values, fat, weight, ideal weight
 * and height in centimetres from the launching Intent's extras, converts the height to feet and
 * inches, and picks a weight category from the fat value. It then fills the text views and a diet
 * advice list for that category; ages up to 18 also get a disclaimer title and an added
 * supervision note. Alongside this it connects to the billing library and queries two in-app
 * products. A banner ad is loaded only while the "check" flag in the "payment" preferences is
 * true, and a successful purchase can clear that flag and restart the screen without the ad.
 */
package com.example.main.protein;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Registered as the billing client's purchase listener through setListener(this) in
 * connectBilling(), so purchase results arrive on this instance. The fields below are filled once
 * in onCreate and read by the billing callbacks and the layout code.
 */
public class DisplayActivity extends Activity implements PurchasesUpdatedListener {
    /**
     * Assigned only when purchaseChecked is true in onCreate; otherwise it stays null, which is
     * why onDestroy tests it before destroy().
     */
    public AdView adView;
    /**
     * Set in onCreate to the consult_dietitian button; the click handler is attached there.
     */
    Button consultButton;

    /**
     * Click handler for the consult button. It records the value 1 under "orderConsultNo" in the
     * "orderConsultPref" preferences and then opens Contact_Dietician_page.
     */
    private void onConsultClick(View view) {
        // Mode 0 keeps the preferences file private to this app. apply() updates the in-memory
        // preferences at once and writes the file in the background, so the value is already
        // readable when the next screen starts.
        SharedPreferences.Editor orderEditor = getSharedPreferences("orderConsultPref", 0).edit();
        orderEditor.putInt("orderConsultNo", 1);
        orderEditor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Read from the "age" extra; Bundle.getInt gives 0 when the key is absent, and age 0 selects
     * its own branch in onCreate.
     */
    int age;
    /**
     * All are read from extras except heightFeet and heightInches, which are derived from height
     * in centimetres. fat chooses the category band; when age is 0 it is recomputed as bmi -
     * idealBmi.
     */
    double bmi, idealBmi, fat, weight, idealWeight, height, heightFeet, heightInches;
    /**
     * Whole feet of the height, which may be raised by one when the rounded inch remainder reaches
     * 12.
     */
    int feet;

    /**
     * inches holds the rounded inch remainder as text. weightCategory is compared
     * case-insensitively to pick the advice text. weightStatus is set only for age 0 and for the
     * adult normal band.
     */
    String inches, weightCategory, weightStatus, gender;
    LinearLayout contentLayout, adContainer;
    TextView titleView, weightView, idealWeightView, bmiView, bmiAdviceView, topLabel, adviceView;
    /**
     * The "payment" preferences, opened in onCreate and later used by both billing callbacks to
     * clear the "check" flag.
     */
    SharedPreferences prefs;
    /**
     * Copy of the "check" flag taken in onCreate, defaulting to true. True means the ad is loaded
     * and the flag still needs clearing after a purchase.
     */
    Boolean purchaseChecked;
    BillingClient billingClient;
    /**
     * Two fixed decimal places for kilograms, pounds and BMI. For example, 154.322 becomes
     * "154.32".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Wraps text in an HTML font tag for Html.fromHtml. For example, ("Disclaimer :", "#E32636")
     * returns "<font color=#E32636>Disclaimer :</font>". The text is inserted as given.
     */
    private String colorText(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * Consume callback from handlePurchase. It clears "check" only when getResponseCode() is 0 and this instance
     * still had the flag set. Unlike onPurchasesUpdated(), it does not restart the screen, so the ad already shown
     * stays until the screen is opened again.
     */
    private void onPurchaseAcknowledged(BillingResult billingResult, String str) {
        // purchaseChecked is this instance's copy from onCreate. When it is already false, the
        // stored flag is false too, so no write is needed.
        if (billingResult.getResponseCode() == 0 && purchaseChecked) {
            SharedPreferences.Editor e = prefs.edit();
            e.putBoolean("check", false);
            e.apply();
        }
    }

    /**
     * Only getResponseCode() is read here, and the returned list is not stored anywhere.
     */
    private static void onSkuDetailsResponse(BillingResult billingResult, List list) {
        billingResult.getResponseCode();
    }

    /**
     * Click handler for the home_back image; it behaves like the system back key.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Click handler for the aboutbutton view, which opens AllCategories_1.
     */
    private void onCategoriesClick(View view) {
        startActivity(new Intent(this, AllCategories_1.class));
    }

    /**
     * Builds the client with this activity as the PurchasesUpdatedListener, so purchase results arrive in onPurchasesUpdated()
     * below. The product query waits until the connection callback reports getResponseCode() == 0.
     */
    private void connectBilling() {
        // Pending purchases must be enabled before build() for this builder to produce a client.
        // The listener ties purchase results to onPurchasesUpdated() of this activity.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        // The connection is asynchronous. onCreate continues right away, and the product query
        // runs later from the setup callback.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any other setup code leaves the products unqueried, with no retry.
                if (billingResult.getResponseCode() == 0) {
                    queryProducts();
                }
            }

            // Nothing reconnects here, so after a lost connection queryProducts() is not called
            // again by this screen.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }

    // PurchasesUpdatedListener implementation
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Any response code other than 0, 1 and 7 falls through with no effect on the prefs.
        if (billingResult.getResponseCode() == 0) {
            // The write is skipped when this instance already saw the flag as false.
            if (purchaseChecked) {
                SharedPreferences.Editor e = prefs.edit();
                e.putBoolean("check", false);
                e.apply();
            }
            // Finishing and then starting the same Intent reopens the screen with the same extras.
            // Because apply() has already updated the in-memory preferences, the new instance
            // reads "check" as false and skips the ad.
            this.finish();
            startActivity(this.getIntent());
            // The purchase list can be null even when the response code is 0, hence the guard. Each purchase is
            // passed on after the restart has already been requested.
            if (purchases != null) {
                // The listener receives a raw List, so the elements are cast to Purchase without a
                // check.
                for (com.android.billingclient.api.Purchase purchase : (List<Purchase>) purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // Code 1 only writes a debug log; the "check" flag is left unchanged.
            Log.d("a", "a");
        } else {
            // Code 7 clears the flag like code 0 but does not restart the screen, so the current
            // ad stays until the screen is reopened.
            if (billingResult.getResponseCode() == 7) {
                if (purchaseChecked) {
                    SharedPreferences.Editor e = prefs.edit();
                    e.putBoolean("check", false);
                    e.apply();
                }
            }
        }
    }

    // Consume a purchase that is in the purchased state
    void handlePurchase(com.android.billingclient.api.Purchase purchase) {
        // Only purchases whose getPurchaseState() is 1 go on to billingClient.consumeAsync(); all others are ignored here.
        if (purchase.getPurchaseState() == 1) {
            // Consumption is identified by the purchase token alone.
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            // Forwards the consume result and token to onPurchaseAcknowledged, which clears the
            // "check" flag on code 0.
            ConsumeResponseListener listener = (billingResult, purchaseToken) -> DisplayActivity.this.onPurchaseAcknowledged(billingResult, purchaseToken);

            // Consuming an in-app item lets it be bought again later. The result arrives
            // asynchronously through the listener above.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    // Call this method to query product details
    public void queryProducts() {
        // Query product details
        List<String> skuList = new ArrayList<>();
        // These two product ids are the only ones queried. Renaming them here must match the ids
        // configured for the app's products.
        skuList.add("stop.ads");
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
        // "inapp" requests one-time products rather than subscriptions.
        skuDetailsParamsBuilder.setSkusList(skuList).setType("inapp");

        // The details arrive on a later callback and go to the static onSkuDetailsResponse.
        billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(), (billingResult, skuDetailsList) -> DisplayActivity.onSkuDetailsResponse(billingResult, skuDetailsList));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.displaylayout);

        // Starts the asynchronous billing connection before the preferences are read. The
        // callbacks that use prefs come back later through the listener.
        connectBilling();
        NumberFormat inchFormat = new DecimalFormat("0");
        // Mode 0 is private to this app. This must be the same file and key that onPurchasesUpdated() and
        // onPurchaseAcknowledged write.
        prefs = getSharedPreferences("payment", 0);
        // A missing key counts as true, so a fresh install shows ads until a purchase clears the
        // flag.
        purchaseChecked = prefs.getBoolean("check", true);

        adContainer = findViewById(R.id.adContainer);
        // The container stays hidden unless an ad actually loads, including when no ad is
        // requested at all.
        adContainer.setVisibility(View.GONE);

        ((ImageView) findViewById(R.id.home_back)).setOnClickListener(v -> onBackClick(v));

        // The ad is requested only while the flag is true. Otherwise adView stays null and the
        // container stays hidden.
        if (purchaseChecked) {
            adView = findViewById(R.id.adView);
            // Hidden until onAdLoaded makes it visible, so a failed load leaves no empty banner.
            adView.setVisibility(View.GONE);

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);
            // The load result arrives later through this listener. Only a successful load is
            // handled; a failure keeps both views hidden.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);  // Show the ad view
                    adContainer.setVisibility(View.VISIBLE);
                }
            });
        }
        // This view's click handler opens the category list.
        findViewById(R.id.aboutbutton).setOnClickListener(v -> onCategoriesClick(v));
        Button consultDietButton = (Button) findViewById(R.id.consult_dietitian);
        consultButton = consultDietButton;
        // The consult button's click handler stores the order flag and opens the dietitian contact
        // screen.
        consultDietButton.setOnClickListener(v -> onConsultClick(v));

        // The extras come from the Intent that started this screen, which is also the Intent that
        // onPurchasesUpdated() restarts with.
        Bundle extras = getIntent().getExtras();

        // Everything from parsing to filling the views runs inside this block, so any exception
        // stops the remaining setup but not the activity.
        try {
            // With no extras, every numeric field stays 0 and gender stays null, so age 0 selects
            // the children's branch and height 0 shows as 0 ft 0 inch.
            if (extras != null) {
                gender = extras.getString("gender");
                age = extras.getInt("age");
                bmi = extras.getDouble("bmivalue");
                idealBmi = extras.getDouble("idealbmi");
                fat = extras.getDouble("fat");
                weight = extras.getDouble("weight");
                idealWeight = extras.getDouble("ideal_weight");
                height = extras.getDouble("hgt");

            }

            // Height is taken as centimetres; 30.48 cm make one foot. For example, 170 cm gives
            // 5.577 ft, which is 66.93 inches.
            heightFeet = height / (30.48);
            heightInches = (heightFeet * 12);
            // The cast truncates, so 66.93 inches gives 5 feet, leaving 6.93 inches, which formats
            // as "7".
            feet = (int) (heightInches / 12);

            // The "0" pattern rounds to whole inches, so a remainder of 11.5 or more formats as
            // "12". For example, 182.5 cm gives 71.85 inches, 5 ft and a remainder of 11.85, which
            // becomes "12" and is carried to 6 ft 0 inch below.
            inches = inchFormat.format(heightInches - (feet * 12));
            if (inches.equals("12")) {
                feet++;
                inches = "0";
            }

            // The views are looked up only after the conversions, so a failure above skips these
            // lookups entirely.
            contentLayout = findViewById(R.id.content_layout);
            titleView = findViewById(R.id.title_text);
            weightView = findViewById(R.id.weight_text);
            idealWeightView = findViewById(R.id.ideal_weight_text);
            bmiView = findViewById(R.id.bmi_text);
            bmiAdviceView = findViewById(R.id.bmi_advice_text);
            topLabel = findViewById(R.id.top_label);
            adviceView = findViewById(R.id.advice);


            // An age of 0 also satisfies age <= 18 below, so that block runs next and overwrites
            // these texts and margins with its own values.
            if (age == 0) {
                weightStatus = "Normal";
                bmi = 0;
                // With bmi forced to 0, fat becomes -idealBmi. For example, idealBmi 22 gives fat
                // -22, which lands in the lowest band below.
                fat = bmi - idealBmi;
                String label = "Disclaimer :";
                String dc1 = this.colorText(label, "#E32636");
                label = "Doesn't Apply to Children";
                String dc2 = this.colorText(label, "#000000");
                titleView.setText(Html.fromHtml((dc1 + " " + dc2)));
                // The cast needs titleView's parent to be a LinearLayout; any other parent throws,
                // and the catch below ends the setup.
                ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
                layoutParams.setMargins(25, 5, 25, 5);
                this.titleView.setLayoutParams(layoutParams);
                // For example, weight 70 and height 170 with feet 5 and inches "7" produce "70.00
                // kg (154.32 lbs)" and "170.0cm (5 ft 7inch)". The height is printed as a raw
                // double, without decimalFormat.
                weightView.setText("Your current weight is " + decimalFormat.format(weight) + " kg (" + decimalFormat.format(weight * 2.2046) + " lbs).\nAs per your height " + height + "cm (" + feet + " ft " + inches + "inch)and age " + age + " and Gender (" + gender + ").");
                weightView.setGravity(Gravity.CENTER);
                idealWeightView.setText("your ideal weight should be " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                bmiView.setText("Your current BMI is " + decimalFormat.format(bmi));
                bmiAdviceView.setText("Your BMI should be " + idealBmi);
            }
            // Every band in this block shows the same disclaimer, margins and texts; only
            // weightCategory differs, and it decides the advice further down.
            if (age <= 18) {
                // Categories come from fat: below -4, -4 to -3, -3 to 2, 2 to 5, 5 to 8, and 8 up;
                // each edge belongs to the band it starts. The order of the branches does not
                // matter, because the ranges do not overlap.
                if (fat < -4) {
                    weightCategory = "Severely underweight";
                    String label = "Disclaimer :";
                    String dc1 = this.colorText(label, "#E32636");
                    label = "Doesn't Apply to Children";
                    String dc2 = this.colorText(label, "#000000");
                    titleView.setText(Html.fromHtml((dc1 + " " + dc2)));
                    ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
                    layoutParams.setMargins(10, 5, 10, 5);
                    this.titleView.setLayoutParams(layoutParams);
                    weightView.setText("Your current weight is " + decimalFormat.format(weight) + " kg (" + decimalFormat.format(weight * 2.2046) + " lbs).\nAs per your height " + height + "cm (" + feet + " ft " + inches + "inch)and age " + age + " and Gender (" + gender + ").");
                    weightView.setGravity(Gravity.CENTER);
                    idealWeightView.setText("your ideal weight should be " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                    bmiView.setText("Your current BMI is " + decimalFormat.format(bmi));
                    bmiAdviceView.setText("Your BMI should be " + idealBmi);
                    // A new TextView is appended to the end of contentLayout each time onCreate
                    // runs this branch, so a restarted screen starts again from the inflated
                    // layout.
                    TextView supervisionView = new TextView(this);
                    supervisionView.setText("Should Be Done Under Adult SuperVision");
                    contentLayout.addView(supervisionView);
                    supervisionView.setTextColor(Color.BLACK);
                    supervisionView.setGravity(Gravity.CENTER_HORIZONTAL);
                } else if (fat < -3 && fat >= -4) {
                    weightCategory = "Underweight";
                    String label = "Disclaimer :";
                    String dc1 = this.colorText(label, "#E32636");
                    label = "Doesn't Apply to Children";
                    String dc2 = this.colorText(label, "#000000");
                    titleView.setText(Html.fromHtml((dc1 + " " + dc2)));
                    ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
                    layoutParams.setMargins(10, 5, 10, 5);
                    this.titleView.setLayoutParams(layoutParams);
                    weightView.setText("Your current weight is " + decimalFormat.format(weight) + " kg (" + decimalFormat.format(weight * 2.2046) + " lbs).\nAs per your height " + height + "cm (" + feet + " ft " + inches + "inch)and age " + age + " and Gender (" + gender + ").");
                    weightView.setGravity(Gravity.CENTER);
                    idealWeightView.setText("your ideal weight should be " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                    bmiView.setText("Your current BMI is " + decimalFormat.format(bmi));
                    bmiAdviceView.setText("Your BMI should be " + idealBmi);
                    TextView supervisionView = new TextView(this);
                    supervisionView.setText("Should Be Done Under Adult SuperVision");
                    contentLayout.addView(supervisionView);
                    supervisionView.setTextColor(Color.BLACK);
                    supervisionView.setGravity(Gravity.CENTER_HORIZONTAL);
                } else if (fat >= -3 && fat < 2) {
                    weightCategory = "Normal";
                    String label = "Disclaimer :";
                    String dc1 = this.colorText(label, "#E32636");
                    label = "Doesn't Apply to Children";
                    String dc2 = this.colorText(label, "#000000");
                    titleView.setText(Html.fromHtml((dc1 + " " + dc2)));
                    ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
                    layoutParams.setMargins(10, 5, 10, 5);
                    this.titleView.setLayoutParams(layoutParams);
                    weightView.setText("Your current weight is " + decimalFormat.format(weight) + " kg (" + decimalFormat.format(weight * 2.2046) + " lbs).\nAs per your height " + height + "cm (" + feet + " ft " + inches + "inch)and age " + age + " and Gender (" + gender + ").");
                    weightView.setGravity(Gravity.CENTER);
                    idealWeightView.setText("your ideal weight should be " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                    bmiView.setText("Your current BMI is " + decimalFormat.format(bmi));
                    bmiAdviceView.setText("Your BMI should be " + idealBmi);
                    TextView supervisionView = new TextView(this);
                    supervisionView.setText("Should Be Done Under Adult SuperVision");
                    contentLayout.addView(supervisionView);
                    supervisionView.setTextColor(Color.BLACK);
                    supervisionView.setGravity(Gravity.CENTER_HORIZONTAL);
                } else if (fat >= 2 && fat < 5) {
                    weightCategory = "Overweight";
                    String label = "Disclaimer :";
                    String dc1 = this.colorText(label, "#E32636");
                    label = "Doesn't Apply to Children";
                    String dc2 = this.colorText(label, "#000000");
                    titleView.setText(Html.fromHtml((dc1 + " " + dc2)));
                    ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
                    layoutParams.setMargins(10, 5, 10, 5);
                    this.titleView.setLayoutParams(layoutParams);
                    weightView.setText("Your current weight is " + decimalFormat.format(weight) + " kg (" + decimalFormat.format(weight * 2.2046) + " lbs).\nAs per your height " + height + "cm (" + feet + " ft " + inches + "inch)and age " + age + " and Gender (" + gender + ").");
                    weightView.setGravity(Gravity.CENTER);
                    idealWeightView.setText("your ideal weight should be " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                    bmiView.setText("Your current BMI is " + decimalFormat.format(bmi));
                    bmiAdviceView.setText("Your BMI should be " + idealBmi);
                    TextView supervisionView = new TextView(this);
                    supervisionView.setText("Should Be Done Under Adult SuperVision");
                    contentLayout.addView(supervisionView);
                    supervisionView.setTextColor(Color.BLACK);
                    supervisionView.setGravity(Gravity.CENTER_HORIZONTAL);
                } else if (fat >= 5 && fat < 8) {
                    weightCategory = "Obesity";
                    String label = "Disclaimer :";
                    String dc1 = this.colorText(label, "#E32636");
                    label = "Doesn't Apply to Children";
                    String dc2 = this.colorText(label, "#000000");
                    titleView.setText(Html.fromHtml((dc1 + " " + dc2)));
                    ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
                    layoutParams.setMargins(10, 5, 10, 5);
                    this.titleView.setLayoutParams(layoutParams);
                    weightView.setText("Your current weight is " + decimalFormat.format(weight) + " kg (" + decimalFormat.format(weight * 2.2046) + " lbs).\nAs per your height " + height + "cm (" + feet + " ft " + inches + "inch)and age " + age + " and Gender (" + gender + ").");
                    weightView.setGravity(Gravity.CENTER);
                    idealWeightView.setText("your ideal weight should be " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                    bmiView.setText("Your current BMI is " + decimalFormat.format(bmi));
                    bmiAdviceView.setText("Your BMI should be " + idealBmi);
                    TextView supervisionView = new TextView(this);
                    supervisionView.setText("Should Be Done Under Adult SuperVision");
                    contentLayout.addView(supervisionView);
                    supervisionView.setTextColor(Color.BLACK);
                    supervisionView.setGravity(Gravity.CENTER_HORIZONTAL);
                } else if (fat >= 8) {
                    weightCategory = "Severe Obesity";
                    String label = "Disclaimer :";
                    String dc1 = this.colorText(label, "#E32636");
                    label = "Doesn't Apply to Children";
                    String dc2 = this.colorText(label, "#000000");
                    titleView.setText(Html.fromHtml((dc1 + " " + dc2)));
                    ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
                    layoutParams.setMargins(10, 5, 10, 5);
                    this.titleView.setLayoutParams(layoutParams);
                    weightView.setText("Your current weight is " + decimalFormat.format(weight) + " kg (" + decimalFormat.format(weight * 2.2046) + " lbs).\nAs per your height " + height + "cm (" + feet + " ft " + inches + "inch)and age " + age + " and Gender (" + gender + ").");
                    weightView.setGravity(Gravity.CENTER);
                    idealWeightView.setText("your ideal weight should be " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                    bmiView.setText("Your current BMI is " + decimalFormat.format(bmi));
                    bmiAdviceView.setText("Your BMI should be " + idealBmi);
                    TextView supervisionView = new TextView(this);
                    supervisionView.setText("Should Be Done Under Adult SuperVision");
                    contentLayout.addView(supervisionView);
                    supervisionView.setTextColor(Color.BLACK);
                    supervisionView.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            }
            // Adults use the same fat bands as the block above, but the title shows the category
            // instead of the disclaimer, and no supervision note or margin change is applied.
            if (age > 18) {
                if (fat < -4) {
                    weightCategory = "Severely underweight";
                    // Here the title text is the category name itself, written with its own
                    // capitalisation.
                    titleView.setText("Severely Underweight");
                    weightView.setText("Your current weight is " + decimalFormat.format(weight) + " kg (" + decimalFormat.format(weight * 2.2046) + " lbs).\nAs per your height " + height + "cm (" + feet + " ft " + inches + "inch)and age " + age + " and Gender (" + gender + ").");
                    weightView.setGravity(Gravity.CENTER);
                    idealWeightView.setText("your ideal weight should be " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                    // Adult texts add a colon after "is" and "be", unlike the under-18 texts.
                    bmiView.setText("Your current BMI is: " + decimalFormat.format(bmi));
                    bmiAdviceView.setText("Your BMI should be: " + idealBmi);
                } else if (fat < -3 && fat >= -4) {
                    weightCategory = "Underweight";
                    titleView.setText("Underweight");
                    weightView.setText("Your current weight is " + decimalFormat.format(weight) + " kg (" + decimalFormat.format(weight * 2.2046) + " lbs).\nAs per your height " + height + "cm (" + feet + " ft " + inches + "inch)and age " + age + " and Gender (" + gender + ").");
                    weightView.setGravity(Gravity.CENTER);
                    idealWeightView.setText("your ideal weight should be " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                    bmiView.setText("Your current BMI is: " + decimalFormat.format(bmi));
                    bmiAdviceView.setText("Your BMI should be: " + idealBmi);
                } else if (fat >= -3 && fat < 2) {
                    // Only the normal band sets weightStatus for adults; the string carries its
                    // own line break and spaces for centring.
                    weightStatus = "Good Shape ! You're almost \n        in ideal weight range";
                    weightCategory = "Normal";
                    titleView.setText(weightStatus);
                    weightView.setText("Ideal weight as per your Height should be: " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                    weightView.setText("Your current weight is " + decimalFormat.format(weight) + " kg (" + decimalFormat.format(weight * 2.2046) + " lbs).\nAs per your height " + height + "cm (" + feet + " ft " + inches + "inch)and age " + age + " and Gender (" + gender + ").");
                    idealWeightView.setText("your ideal weight should be " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                    bmiView.setText("Your current BMI is: " + decimalFormat.format(bmi));
                    bmiAdviceView.setText("Your BMI should be: " + idealBmi);
                } else if (fat >= 2 && fat < 5) {
                    weightCategory = "Overweight";
                    titleView.setText("Overweight");
                    weightView.setText("Your current weight is " + decimalFormat.format(weight) + " kg (" + decimalFormat.format(weight * 2.2046) + " lbs).\nAs per your height " + height + "cm (" + feet + " ft " + inches + "inch)and age " + age + " and Gender (" + gender + ").");
                    weightView.setGravity(Gravity.CENTER);
                    idealWeightView.setText("your ideal weight should be " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                    bmiView.setText("Your current BMI is: " + decimalFormat.format(bmi));
                    bmiAdviceView.setText("Your BMI should be: " + idealBmi);
                } else if (fat >= 5 && fat < 8) {
                    weightCategory = "Obesity";
                    titleView.setText("Obesity");
                    weightView.setText("Your current weight is " + decimalFormat.format(weight) + " kg (" + decimalFormat.format(weight * 2.2046) + " lbs).\nAs per your height " + height + "cm (" + feet + " ft " + inches + "inch)and age " + age + " and Gender (" + gender + ").");
                    weightView.setGravity(Gravity.CENTER);
                    idealWeightView.setText("your ideal weight should be " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                    bmiView.setText("Your current BMI is: " + decimalFormat.format(bmi));
                    bmiAdviceView.setText("Your BMI should be: " + idealBmi);
                } else if (fat >= 8) {
                    weightCategory = "Severe Obesity";
                    titleView.setText("Severe Obesity");
                    weightView.setText("Your current weight is " + decimalFormat.format(weight) + " kg (" + decimalFormat.format(weight * 2.2046) + " lbs).\nAs per your height " + height + "cm (" + feet + " ft " + inches + "inch)and age " + age + " and Gender (" + gender + ").");
                    weightView.setGravity(Gravity.CENTER);
                    idealWeightView.setText("your ideal weight should be " + decimalFormat.format(idealWeight) + " kg (" + decimalFormat.format(idealWeight * 2.2046) + " lb)");
                    bmiView.setText("Your current BMI is: " + decimalFormat.format(bmi));
                    bmiAdviceView.setText("Your BMI should be: " + idealBmi);
                }

            }

            // The comparison ignores case, so "Severely underweight" set above still matches
            // "Severely Underweight". If weightCategory is null, this call throws and the catch
            // ends the setup without any advice text.
            if (weightCategory.equalsIgnoreCase("Severely Underweight")) {
                String diet = "*  Firstly, go for a health check up with your physician to figure out if there is some problem related to stress, IBS, previous medication, thyroid imbalance any food allergy etc.\n\n";
                diet = diet + "*  If everything comes out to be normal, follow a high calorie, high protein and high calcium diet plan.\n\n";
                diet = diet + "*  Include more of milk and milk products e.g. milk and protein shakes, yogurt, smoothies, cottage cheese etc.\n\n";
                diet = diet + "*  Include peanut butter, walnuts, almonds, raisins and other dry fruits in your diet.\n\n";
                diet = diet + "*  Include potatoes, sweet potatoes, yam, colocasia, white rice, sago and other high calorie items.\n\n";
                diet = diet + "*  If prefer non vegetarian, include red meat, chicken Fish, Eggs.\n\n";
                diet = diet + "*  Eat more of vegetables and fruits especially bananas, mangoes, watermelon, pomegranate, carrots, beans, broccoli, spinach, grapes, beetroot etc.\n\n";
                diet = diet + "*  Include good quality MUFA & PUFA rich oils.\n\n";
                diet = diet + "*  Drink plenty of water.\n\n";
                diet = diet + "*  Follow a small frequent meal pattern.\n\n";
                diet = diet + "*  Remember eating junk food only adds to your calories not to the nutrition. So be wise to yourself and choose healthy.\n\n";
                diet = diet + "*  Light exercise will help you strengthen your body stamina and muscles. So do some walk or yoga or any other exercises.";
                adviceView.setText(diet);
            } else if (weightCategory.equalsIgnoreCase("Underweight")) {
                String diet = "*  Drink plenty of water.\n\n";
                diet = diet + "*  High calorie high protein diet is recommended.\n\n";
                diet = diet + "*  Consume your food in frequent small meals and eat at a regular interval of 2 hours.\n\n";
                diet = diet + "*  Include nuts like almonds, walnuts, cashews, raisins, coconut etc.\n\n";
                diet = diet + "*  Use high calorie items e.g. peanut butter cheese, coconut chutney.\n\n";
                diet = diet + "*  Increase consumption of potatoes, sweet potatoes, colocasia beans, and other vegetables.\n\n";
                diet = diet + "*  If you are anemic include pomegranate, watermelon, spinach and beetroot in your diet.\n\n";
                diet = diet + "*  Include eggs, Chicken, Fish.\n\n";
                diet = diet + "*  Include high calorie fruits like banana, mango, grapes, custard apple etc.\n\n";
                diet = diet + "*  Use full cream milk and its products, milk shake, banana shake, protein shakes etc.\n\n";
                diet = diet + "*  Exercises and yoga are not only meant for weight reduction it also helps you increase your body stamina, so include some workout accordingly.\n\n";
                diet = diet + "*  Go for regular health checkups with your physician.";
                adviceView.setText(diet);
            } else if (weightCategory.equalsIgnoreCase("Normal")) {
                String diet = "*  Include more of high fiber food as in Multigrain Atta, whole grains cereal and pulses e.g. kidney beans, black grams, chickpea etc.\n\n";
                diet = diet + "*  Use toned milk and its products.\n\n";
                diet = diet + "*  Include leafy vegetables, carrots, cucumber, beetroot, broccoli, bitter gourd, pumpkin, tomatoes in your diet.\n\n";
                diet = diet + "*  Include more of high fiber fruits like apples, orange, guava, watermelon, Muskmelon, papaya etc and lower the intake of banana, mango, Sapodilla, grapes etc.\n\n";
                diet = diet + "*  Avoid all kind of packaged and canned drinks and foods.\n\n";
                diet = diet + "*  Use healthy cooking methods like boiling, stewing, baking and grilling instead of deep frying.\n\n";
                diet = diet + "*  Make use of MUFA and PUFA rich oils and avoid hydrogenated fats and Trans Fats.\n\n";
                diet = diet + "*  Include almonds, walnuts and Flax seeds in your diet.\n\n";
                diet = diet + "*  Low salt and low sugar.\n\n";
                diet = diet + "*  Drink plenty of water.\n\n";
                diet = diet + "*  Do 30-45 minutes exercise or yoga or brisk walk daily.\n";
                adviceView.setText(diet);
            } else if (weightCategory.equalsIgnoreCase("Overweight")) {
                String diet = "*  Drink plenty of water especially start your day with 2 glasses of Luke warm lime water.\n\n";
                diet = diet + "*  Include high fiber, low calorie food items in your diet.\n\n";
                diet = diet + "*  Avoid excess intake tea and coffee; instead choose for herbal and green tea.\n\n";
                diet = diet + "*  Avoid all kind of bottled beverages and canned food items.\n\n";
                diet = diet + "*  Avoid all kind of sweets and desserts.\n\n";
                diet = diet + "*  Include high fiber rich vegetables, fruits and avoid potatoes, sweet potatoes yam and lower intake of mango, banana and other sugar rich fruits.\n\n";
                diet = diet + "*  Avoid all kind of sauces, pickles, cheese and butter etc.\n\n";
                diet = diet + "*  Avoid all kind of refined wheat flour preparations e.g. noodles, pastas, rolls etc.\n\n";
                diet = diet + "*  Use Multigrain flour, husked or wholegrain pulses and cereals.\n\n";
                diet = diet + "*  Do regular exercise for about 30-45 minutes a day.";
                adviceView.setText(diet);
            } else if (weightCategory.equalsIgnoreCase("Obesity")) {
                String diet = "*  Obesity is generally considered home to critical diseases like diabetes, High BP, cardiac problems etc and can be controlled with proper guidance and self control.\n\n";
                diet = diet + "*  Strictly avoid all kind of ready-made juices, shakes, ice-creams, candies, jelly, jam, bread spreads, sauces, cheese, butter, chutneys, cold drinks, chips and other preserved and canned items.\n\n";
                diet = diet + "*  Strictly include more of fiber rich food items like whole grain and husked pulses, Multigrain flour, sprouts, beans, peas etc.\n\n";
                diet = diet + "*  Avoid potatoes, sweet potatoes, yam and other starchy vegetables.\n\n";
                diet = diet + "*  Consume more of green leafy vegetables, carrots, beetroot, pumpkin, peas, cauliflower, broccoli, ladyfingers, lettuce, and other fiber rich vegetables.\n\n";
                diet = diet + "*  Eat oranges, apples, melons, guava, berries, and avoid banana, mango, litchi, grapes and other sugary fruits.\n\n";
                diet = diet + "*  Moderately include almonds, walnuts and flax seeds inure diet.\n\n";
                diet = diet + "*  Fish, chicken, egg whites can be consumed in moderation.\n\n";
                diet = diet + "*  Include healthy oils e.g. olive, mustard, sunflower oil.\n\n";
                diet = diet + "*  Strictly avoid deep frying food items and prefer healthy cooking options like baking, grilling, stewing etc.\n\n";
                diet = diet + "*  Drink 2-3 liters water in a day; include other liquids as well e.g. herbal tea, lemon tea, lemonade, coconut water etc.\n\n";
                diet = diet + "*  Use minimum of salt and sugar during cooking.\n\n";
                diet = diet + "*  Must do exercise, yoga, running, walking, aerobic, dancing or other workouts.\n";
                adviceView.setText(diet);
            } else {
                String diet = "*  Remember there is no easy way to lose weight so set a goal and encourage yourself.\n\n";
                diet = diet + "*  Generally obese people are more prone to be attacked by serious diseases like BP, cardiac problems, diabetes etc so get your health check up done to figure out if everything else is well with you.\n\n";
                diet = diet + "*  Strictly follow no fat and very low calorie diet plan.\n\n";
                diet = diet + "*  Exercise is must though it is very difficult to move your body in particular manner because of excess fat but once you start doing it your body itself become habitual to it. So do workout daily.\n\n";
                diet = diet + "*  No sugar and very low salt is recommended.\n\n";
                diet = diet + "*  Try to consume only heart healthy oils e.g. omega 3, MUFA & PUFA rich oils.\n\n";
                diet = diet + "*  Drink lots and lots of liquids including water, tender coconut water, lime water etc.\n\n";
                diet = diet + "*  Eat raw, boiled or baked vegetables; add more of leafy vegetables, beans, broccoli etc in your diet.\n\n";
                diet = diet + "*  Include apple, oranges, papaya, melons and guava in your diet.\n\n";
                diet = diet + "*  Minimize the amount of salt intake to enhance the taste of food use roasted cumin seed powder, black pepper powder, lemon juice mint and other herbs.\n\n";
                diet = diet + "*  A strict no to all junk food, bottled and packaged drinks & beverages, shakes, sauces, refined wheat flour preparations, chips, chocolates, pickles, sweets.\n\n";
                diet = diet + "*  Use wholegrain pulses and cereals.";
                adviceView.setText(diet);
            }
        } catch (Exception e) {
            // The exception is only printed. Views filled before it keep their text and the rest
            // stay as inflated, while the buttons and ad set up earlier still work.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // adView is non-null only when an ad was requested in onCreate; destroying it before
        // super.onDestroy() releases the ad's resources with the screen.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
