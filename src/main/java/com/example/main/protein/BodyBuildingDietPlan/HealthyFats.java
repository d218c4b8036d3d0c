package com.example.main.protein.BodyBuildingDietPlan;

import ads.AdBannerHelper;

import U1.i_2;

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

import b1.g_2;
import b1.k_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.f_2;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.contactus.Choose_Bussiness_support;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import o1.a_2;

import r2.b_2;

import z0.e_2;

public class HealthyFats extends Activity implements e_2 {

    String screenTitle;
    String dietitianInfo;
    String dietitianValue;
    String dietInfo;
    SharedPreferences dietitianPrefs;
    SharedPreferences dietPrefs;
    Boolean paymentCheck;
    int adsFlag;
    SharedPreferences myPrefs;
    SharedPreferences paymentPrefs;
    int reviewState;
    LinearLayout panelLayout3;
    LinearLayout panelLayout2;
    LinearLayout panelLayout1;
    Button buyButtonTwo;
    Button buyButtonOne;
    Button buyButtonZero;
    a_2 interstitialAd;
    Button proFeaturesButton;
    ImageView backButton;
    ImageView adBanner;
    int savedState;
    com.android.billingclient.api.a_2 billingClient;
    SharedPreferences startPrefs;
    SharedPreferences unlockPrefs;
    public static boolean proUnlocked;
    SharedPreferences adsPrefs;
    String dietChart;
    // Which product the running purchase flow is for; decides what is stored once it completes
    int purchaseStep = 0;
    TextView herbsLink;
    AdView adViewTop;
    FrameLayout adContainer;
    ImageView backgroundImage;
    AdView adViewBottom;
    TextView foodsToEatLink;
    String storeUrl = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";

    private static void doNothing(View ignored) {
    }

    private void onBackClicked(View ignored) {
        onBackPressed();
    }

    private void selectStepThree(View ignored) {
        this.purchaseStep = 3;
    }

    private void selectStepFour(View ignored) {
        this.purchaseStep = 4;
    }

    private void openProFeatures(View ignored) {
        Intent intent = new Intent(HealthyFats.this, All_Pro_Features.class);
        startActivity(intent);
    }

    private void selectStepFourAlt(View ignored) {
        this.purchaseStep = 4;
    }

    private void openFoodsToEat(View ignored) {
        Intent intent = new Intent(getApplicationContext(), FoodstoEat.class);
        startActivity(intent);
        finish();
        AdView adTop = adViewTop;
        if (adTop != null) {
            adTop.a();
        }
        AdView adBottom = adViewBottom;
        if (adBottom != null) {
            adBottom.a();
        }
        if (billingClient != null) {
            billingClient.b();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    private void openHerbs(View ignored) {
        Intent intent = new Intent(getApplicationContext(), Herbsforbodybuilding.class);
        startActivity(intent);
        finish();
        AdView adTop = adViewTop;
        if (adTop != null) {
            adTop.a();
        }
        AdView adBottom = adViewBottom;
        if (adBottom != null) {
            adBottom.a();
        }
        if (billingClient != null) {
            billingClient.b();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    private void openBusinessSupport(View ignored) {
        Intent intent = new Intent(getApplicationContext(),
                Choose_Bussiness_support.class);
        startActivity(intent);
    }

    private void onPurchasesQueried(d_2 result, List<Purchase> purchases) {
        if (result.b() != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            acknowledgePurchase(purchase);
            dietitianValue = purchase.c().get(0);
        }
    }

    private void onRateDialogAction(AlertDialog dialog, View ignored) {
        if (reviewState == 0) {
            requestReviewFlow();
            dialog.dismiss();
        } else {
            savedState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    private void onDialogLater(AlertDialog dialog, View ignored) {
        savedState = 4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedState);
        editor.apply();
    }

    private void onDialogNo(AlertDialog dialog, View ignored) {
        dialog.dismiss();
        finish();
        savedState = 0;
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", savedState);
        editor.apply();
    }

    private void onRateClicked(AlertDialog dialog, View ignored) {
        if (reviewState == 0) {
            requestReviewFlow();
            dialog.dismiss();
        } else {
            savedState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", savedState);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    private void onReviewFlowResult(i_2 task) {
        if (task.m()) {
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key1", reviewState);
            editor.apply();
            finish();
        } else {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key1", reviewState);
            editor.apply();
            finish();
        }
    }

    private void onReviewInfoReady(r2.c_2 manager, i_2 task) {
        if (task.m()) {
            b_2 reviewInfo = (b_2) task.j();
            i_2 flow = manager.b(this, reviewInfo);
            flow.b(this::onReviewFlowResult);
        } else {
            reviewState = 0;
        }
    }

    private void loadInterstitialAd() {
        g_2 adRequest = new g_2.a_2().g();
        a_2.b(this, getString(R.string.interstitial_full_screen), adRequest, new o1.b_2() {

            @Override
            public void b(Object loadedAd) {
                onAdLoaded((a_2) loadedAd);
            }

            public void onAdLoaded(a_2 ad) {
                HealthyFats.this.interstitialAd = ad;
                ad.c(new k_2() {

                    @Override
                    public void b() {
                        AllCategories_1.startCountdown();
                        finish();
                        HealthyFats.this.interstitialAd = null;
                        if (adViewTop != null) {
                            adViewTop.a();
                        }
                        if (adViewBottom != null) {
                            adViewBottom.a();
                        }
                        if (billingClient != null) {
                            billingClient.b();
                            billingClient = null;
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void c(b1.b_2 adError) {
                        HealthyFats.this.interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void e() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    private void setupBillingClient() {
        billingClient = com.android.billingclient.api.a_2.d(this).b().d(
                HealthyFats.this).a();
        billingClient.g(new z0.a_2() {
            @Override
            public void a(d_2 result) {
                if (result.b() == 0) {
                    queryInAppSkus();
                }
            }

            @Override
            public void b() {
            }
        });
    }

    private void setupPurchaseButtons(d_2 result, List<SkuDetails> skuList) {
        if (result.b() != 0 || skuList == null) {
            return;
        }
        adBanner.setOnClickListener(view -> buySkuTwo(skuList, view));
        buyButtonZero.setOnClickListener(view -> buySkuZero(skuList, view));
        buyButtonOne.setOnClickListener(view -> buySkuOne(skuList, view));
        buyButtonTwo.setOnClickListener(view -> buySkuOneAlt(skuList, view));
    }

    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.e(HealthyFats.this);
        } else {
            finish();
        }
    }

    private void handlePurchaseResult(d_2 result, String pToken) {
        Log.i("ContentValues", result.a());
        if (result.b() != 0) {
            return;
        }
        if (purchaseStep == 2) {
            if (paymentCheck) {
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
            }
        } else if (purchaseStep == 1) {
            if (proUnlocked) {
                SharedPreferences.Editor editor = unlockPrefs.edit();
                editor.putBoolean("pro", false);
                editor.apply();
            }
        } else if (purchaseStep == 3) {
            SharedPreferences.Editor editor = dietPrefs.edit();
            editor.putString("diet.chart", "");
            editor.putString("info1", "");
            editor.apply();
            dietChart = dietPrefs.getString("diet.chart", "");
            dietInfo = dietPrefs.getString("info1", "");
        } else if (purchaseStep == 4) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", dietitianValue);
            editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
            editor.apply();
            dietitianValue = dietitianPrefs.getString("dietitian", " ");
            dietitianInfo = dietitianPrefs.getString("info", " ");
        }
    }

    private void buySkuZero(List<SkuDetails> skuDetailsList, View ignored) {
        try {
            purchaseStep = 3;
            c_2 flowParams = c_2.a()
                    .b(skuDetailsList.get(0))
                    .a();
            billingClient.c(
                    HealthyFats.this, flowParams).b();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void buySkuTwo(List<SkuDetails> skuDetailsList, View view) {
        try {
            purchaseStep = 2;
            c_2 flowParams = c_2.a()
                    .b(skuDetailsList.get(2))
                    .a();
            billingClient.c(
                    HealthyFats.this, flowParams).b();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void buySkuOne(List<SkuDetails> skuDetailsList, View view) {
        try {
            purchaseStep = 3;
            c_2 flowParams = c_2.a()
                    .b(skuDetailsList.get(1))
                    .a();
            billingClient.c(
                    HealthyFats.this, flowParams).b();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void buySkuOneAlt(List<SkuDetails> skuDetailsList, View view) {
        try {
            purchaseStep = 3;
            c_2 flowParams = c_2.a()
                    .b(
                            skuDetailsList.get(1))
                    .a();
            billingClient.c(
                    HealthyFats.this, flowParams).b();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void queryInAppSkus() {
        List<String> skuList = new ArrayList<>();
        skuList.add("diet.chart");
        skuList.add("dietitian.consultation");
        skuList.add("stop.ads");
        skuList.add("unlock.pro");
        f_2.a_2 skuDetailsParams = f_2.c();
        skuDetailsParams.b(skuList).c("inapp");
        billingClient.f(skuDetailsParams.a(), (result, skuDetailsList) -> setupPurchaseButtons(result, skuDetailsList));
    }

    public void showExitDialog() {
        try {
            AlertDialog dialog = new AlertDialog.Builder(HealthyFats.this).create();
            dialog.show();
            dialog.setContentView(R.layout.rate_dialog);
            dialog.setCancelable(false);
            Button buttonOk = dialog.findViewById(R.id.btnOk123);
            Button buttonLater = dialog.findViewById(R.id.btnlater);
            Button buttonNo = dialog.findViewById(R.id.btnno);
            LinearLayout layout = dialog.findViewById(R.id.mainLay);
            layout.setOnClickListener(view -> onRateClicked(dialog, view));
            buttonOk.setOnClickListener(view -> onRateDialogAction(dialog, view));
            buttonLater.setOnClickListener(view -> onDialogLater(dialog, view));
            buttonNo.setOnClickListener(view -> onDialogNo(dialog, view));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        AdView av = adViewTop;
        if (av != null) {
            av.a();
        }
        AdView av1 = adViewBottom;
        if (av1 != null) {
            av1.a();
        }
        if (billingClient != null) {
            billingClient.b();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    public void requestReviewFlow() {
        r2.c_2 manager = r2.d_2.a(this);
        i_2 request = manager.a();
        request.b(task -> onReviewInfoReady(manager, task));
    }

    @Override
    public void d(d_2 billingResult, List<Purchase> purchases) {
        if (billingResult.b() == 0) {
            billingClient.e(z0.f_2.a().b("inapp").a(), (queryResult, purchaseList) -> onPurchasesQueried(queryResult, purchaseList));
            if (purchaseStep == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor sp1Editor = this.paymentPrefs.edit();
                    sp1Editor.putBoolean("check", false);
                    sp1Editor.apply();
                    paymentCheck = false;
                }
            } else if (purchaseStep == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor sp1Editor = this.unlockPrefs.edit();
                    sp1Editor.putBoolean("pro", false);
                    sp1Editor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseStep == 3) {
                SharedPreferences.Editor sp2Editor = this.dietPrefs.edit();
                sp2Editor.putString("diet.chart", "");
                sp2Editor.putString("info1", "");
                sp2Editor.apply();
                dietChart = this.dietPrefs.getString("diet.chart", "");
                dietInfo = this.dietPrefs.getString("info1", "");
            } else if (purchaseStep == 4) {
                SharedPreferences.Editor sp3Editor = this.dietitianPrefs.edit();
                sp3Editor.putString("dietitian", dietitianValue);
                sp3Editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                sp3Editor.apply();
                dietitianValue = this.dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = this.dietitianPrefs.getString("info", " ");
            }

            finish();
            Intent MainIntent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(MainIntent);
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (billingResult.b() == 1) {
            Log.d("A", "a");
        } else if (billingResult.b() == 7) {
            if (purchaseStep == 2) {
                if (paymentCheck) {
                    SharedPreferences.Editor sp1Editor = this.paymentPrefs.edit();
                    sp1Editor.putBoolean("check", false);
                    sp1Editor.apply();
                    paymentCheck = false;
                }
            } else if (purchaseStep == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor sp1Editor = this.unlockPrefs.edit();
                    sp1Editor.putBoolean("pro", false);
                    sp1Editor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseStep == 3) {
                SharedPreferences.Editor sp2Editor = this.dietPrefs.edit();
                sp2Editor.putString("diet.chart", "");
                sp2Editor.putString("info1", "");
                sp2Editor.apply();
                dietChart = this.dietPrefs.getString("diet.chart", "");
                dietInfo = this.dietPrefs.getString("info1", "");
            } else if (purchaseStep == 4) {
                SharedPreferences.Editor sp3Editor = this.dietitianPrefs.edit();
                sp3Editor.putString("dietitian", dietitianValue);
                sp3Editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                sp3Editor.apply();
                dietitianValue = this.dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = this.dietitianPrefs.getString("info", " ");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor sp3Editor = this.dietitianPrefs.edit();
            sp3Editor.putString("dietitian", "");
            sp3Editor.putString("info", "");
            sp3Editor.apply();
            dietitianValue = this.dietitianPrefs.getString("dietitian", "");
            dietitianInfo = this.dietitianPrefs.getString("info", "");
        }
    }

    @Override
    public void onBackPressed() {
        if (savedState == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            showInterstitialOrFinish();
        } else {
            finish();
        }
        AdView av = adViewTop;
        if (av != null) {
            av.a();
        }
        AdView av1 = adViewBottom;
        if (av1 != null) {
            av1.a();
        }
        if (billingClient != null) {
            billingClient.b();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.body_building1);

        this.screenTitle = getString(R.string.p15);

        this.paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        this.paymentCheck = this.paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedState = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);
        adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);
        unlockPrefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        adBanner = findViewById(R.id.business_support);

        setupBillingClient();
        adBanner.setOnClickListener(view -> doNothing(view));

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(view -> onBackClicked(view));

        this.backgroundImage = findViewById(R.id.back_ground_image);
        this.backgroundImage.setBackgroundResource(R.drawable.background_1);

        this.dietitianPrefs = getSharedPreferences("consult_prefs", Context.MODE_PRIVATE);
        this.dietitianValue = this.dietitianPrefs.getString("dietitian", "");
        this.dietitianInfo = this.dietitianPrefs.getString("info", "");

        this.dietPrefs = getSharedPreferences("consult_prefs", Context.MODE_PRIVATE);
        this.dietChart = this.dietPrefs.getString("diet.chart", "");
        this.dietInfo = this.dietPrefs.getString("info1", "");

        View card1 = findViewById(R.id.card_1);
        View card2 = findViewById(R.id.card_2);
        buyButtonOne = card1.findViewById(R.id.buy_button_2);
        buyButtonZero = card1.findViewById(R.id.buy_button_1);
        buyButtonTwo = card2.findViewById(R.id.buy_button_3);
        proFeaturesButton = card2.findViewById(R.id.buy_button_4);

        buyButtonZero.setOnClickListener(view -> selectStepThree(view));
        buyButtonOne.setOnClickListener(view -> selectStepFour(view));
        proFeaturesButton.setOnClickListener(view -> openProFeatures(view));
        buyButtonTwo.setOnClickListener(view -> selectStepFourAlt(view));

        foodsToEatLink = (TextView) findViewById(R.id.foodstoeat);
        foodsToEatLink.setOnClickListener(view -> openFoodsToEat(view));
        herbsLink = (TextView) findViewById(R.id.herbs);
        herbsLink.setOnClickListener(view -> openHerbs(view));
        Button businessSupportButton = (Button) findViewById(R.id.figure_content_4);
        businessSupportButton.setOnClickListener(view -> openBusinessSupport(view));

        panelLayout1 = (LinearLayout) findViewById(R.id.l_1);
        panelLayout1.setVisibility(View.GONE);
        panelLayout2 = (LinearLayout) findViewById(R.id.l_2);
        panelLayout2.setVisibility(View.GONE);
        panelLayout3 = (LinearLayout) findViewById(R.id.l_3);
        panelLayout3.setVisibility(View.GONE);
        if (adsFlag == 3) {
            this.adBanner.setVisibility(View.GONE);
        }
        // Ads are only shown while the ad-free purchase has not been made
        if (paymentCheck) {
            adContainer = findViewById(R.id.adContainer);
            AdBannerHelper.loadBanner(this, adContainer, panelLayout3);
            loadInterstitialAd();
            adBanner.setVisibility(View.GONE);
        } else {
            adBanner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.backgroundImage.setBackgroundResource(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        this.paymentCheck = this.paymentPrefs.getBoolean("check", true);
        startPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedState = startPrefs.getInt("key", 0);
        adsPrefs = this.getSharedPreferences("Ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("flag", 0);
    }

    void acknowledgePurchase(Purchase purchase_Positive) {
        if (purchase_Positive.d() != 1) {
            return;
        }
        z0.b_2 consumeParams = z0.b_2.b().b(purchase_Positive.e()).a();
        z0.c_2 listener = HealthyFats.this::handlePurchaseResult;
        billingClient.a(consumeParams, listener);
    }
}
