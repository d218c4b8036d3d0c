/*
 * Shows a screen of nine water images with links to dietitian consultations, pro features, about
 * and the water main screen, plus ads, billing callbacks and an exit flow with a rating dialog.
 * onCreate loads state from several SharedPreferences files into fields, wires click handlers and
 * starts banner and interstitial loading only when the payment flag is true. Back navigation goes
 * through onBackPressed, which shows the exit dialog, shows a preloaded interstitial or simply
 * finishes, and then ends the billing connection and destroys the shared banner. Purchase
 * callbacks use the static resetStep to pick which stored flag or consult record to reset. The
 * static fields are shared by every instance of this activity.
 */
package com.example.main.protein.Minrals;

import ads.AdBannerHelper;
import ads.AdHelper;
import ads.AdManager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.List;

public class water_images extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Picks the reset branch in handlePurchase and onPurchasesUpdated: 1 clears the pro flag, 2
     * clears the payment flag, 3 empties the diet chart, and 4 rewrites the dietitian record. This
     * class only reads it, so at its default of 0 no branch runs.
     */
    public static int resetStep;
    /**
     * Boxed flag loaded from "payment"/"check" in onCreate, with a default of true. It must be
     * loaded before the purchase callbacks unbox it, because unboxing a null Boolean throws.
     */
    static Boolean paymentCheck;
    /**
     * Loaded in onCreate from "unlock"/"pro", with a default of true. The purchase callbacks clear
     * it when resetStep is 1.
     */
    static Boolean proUnlocked;
    /**
     * Mirrors the int stored under "key" in "MyPref". A value of 3 makes onBackPressed show the
     * exit dialog, and the dialog handlers write 4 or 0 back both here and to the preferences.
     */
    public static int exitState;
    LinearLayout panel3;
    /**
     * The purchase handlers call this without a null check, so they need it to be non-null. Each
     * exit path ends the connection and sets it to null, so later cleanups skip it through the
     * null check.
     */
    com.android.billingclient.api.BillingClient billingClient;
    AdHelper adHelper = new AdHelper();
    /**
     * Opened with ACTION_VIEW by the rating handlers when reviewState is not 0.
     */
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.nutritionapp";
    String dietitianInfo;
    String dietitianName;
    String appName;
    SharedPreferences paymentPrefs;
    SharedPreferences dietitianPrefs;
    SharedPreferences unlockPrefs;
    LinearLayout panel1;
    LinearLayout panel2;
    LinearLayout headerLayout;
    Button consultButton1;
    TextView titleText;
    Button consultButton2;
    Button consultButton3;
    TextView nextText;
    Button proButton;
    TextView hiddenText;
    /**
     * Points at the same "payment" file as paymentPrefs, so both read the same "check" value.
     */
    SharedPreferences paymentPrefsCopy;
    SharedPreferences mainPrefs;
    ImageView thumbnail2;
    ImageView thumbnail3;
    ImageView thumbnail4;
    ImageView thumbnail5;
    ImageView thumbnail6;
    ImageView thumbnail7;
    ImageView thumbnail8;
    ImageView thumbnail9;
    /**
     * Uses the same "consultPrefs" file as dietitianPrefs, so the diet chart keys and the
     * dietitian keys share one file.
     */
    SharedPreferences dietPrefs;
    String dietInfo;
    String dietChart;
    FrameLayout adFrame;
    /**
     * Mirrors "key1" in "MyPref". While it is 0, the rating buttons launch the in-app review flow.
     * A successful flow sets it to 3, and a failed or canceled one sets it back to 0.
     */
    int reviewState;
    ImageView thumbnail1;
    /**
     * Stays null until a load succeeds and is reset to null after the ad is dismissed or fails to
     * show. A null value makes showAdOrFinish finish at once.
     */
    InterstitialAd interstitialAd;


    ImageView adBanner;
    ImageView backButton;
    /**
     * Routes the icon through onBackPressed so it gets the same dialog, ad and cleanup logic as
     * the system back button.
     */
    private void onBackIconClick(View v) {

        water_images.this.onBackPressed();
    }
    /**
     * Stores consult number 1 and then opens the consult page. apply() writes to disk in the
     * background but updates the in-memory preferences at once, so the next screen already sees
     * the value.
     */
    private void openConsultFirst(View v) {
        SharedPreferences shrd=getSharedPreferences("orderConsultPref",MODE_PRIVATE);
        SharedPreferences.Editor editor=shrd.edit();
        editor.putInt("orderConsultNo",1);
        editor.apply();
        Intent intent=new Intent(water_images.this,Contact_Dietician_page.class);
        startActivity(intent);
    }
    /**
     * Same as openConsultFirst, but stores consult number 2.
     */
    private void openConsultSecond(View v) {
        SharedPreferences shrd=getSharedPreferences("orderConsultPref",MODE_PRIVATE);
        SharedPreferences.Editor editor=shrd.edit();
        editor.putInt("orderConsultNo",2);
        editor.apply();
        Intent intent=new Intent(water_images.this,Contact_Dietician_page.class);
        startActivity(intent);
    }
    /**
     * Stores consult number 1, the same value as openConsultFirst, so both buttons lead to the
     * same stored choice.
     */
    private void openConsultThird(View v) {
        SharedPreferences shrd=getSharedPreferences("orderConsultPref",MODE_PRIVATE);
        SharedPreferences.Editor editor=shrd.edit();
        editor.putInt("orderConsultNo",1);
        editor.apply();
        Intent intent=new Intent(water_images.this,Contact_Dietician_page.class);
        startActivity(intent);
    }
    private void openProFeatures(View v) {
        Intent intent=new Intent(water_images.this,All_Pro_Features.class);
        startActivity(intent);
    }
    private void onBackIconTap(View v) {
        water_images.this.onBackPressed();
    }
    private void openAboutUs(View v) {
        Intent intent=new Intent(water_images.this,Aboutus.class);
        startActivity(intent);
    }
    /**
     * Passes num=5 to WaterMain and finishes. It releases billing and the banner itself because
     * this path does not go through onBackPressed.
     */
    private void openWaterMain(View v) {
        Intent intent=new Intent(water_images.this,WaterMain.class);
        intent.putExtra("num",5);
        startActivity(intent);
        finish();
        if(billingClient!=null){
            billingClient.endConnection();
            billingClient=null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * finish() only schedules destruction, so the preference write after it still runs. The static
     * field is also set so other code reads 4 without reloading the preferences.
     */
    private void exitWithCode4(AlertDialog dialog1, View v) {
        exitState=4;
        dialog1.dismiss();
        finish();
        mainPrefs=getSharedPreferences("MyPref",MODE_PRIVATE);
        SharedPreferences.Editor editor=mainPrefs.edit();
        editor.putInt("key",exitState);
        editor.apply();
    }
    /**
     * Same as exitWithCode4 but stores 0, so the next back press in a new instance skips the exit
     * dialog.
     */
    private void exitWithCode0(AlertDialog dialog1, View v) {
        dialog1.dismiss();
        finish();
        exitState=0;
        mainPrefs=getSharedPreferences("MyPref",MODE_PRIVATE);
        SharedPreferences.Editor editor=mainPrefs.edit();
        editor.putInt("key",exitState);
        editor.apply();
    }
    /**
     * With reviewState 0, this starts the in-app review and only dismisses the dialog; the review
     * callbacks finish the activity later. Any other value stores exitState 4, finishes and opens
     * the store page. For example, after a canceled review resets key1 to 0, the next tap tries
     * the in-app review again.
     */
    private void onRateDialogOk(AlertDialog dialog1, View v) {
        if(reviewState==0){
            requestReviewFlow();
            dialog1.dismiss();

        }
        else {
            exitState = 4;
            dialog1.dismiss();
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", exitState);
            editor.apply();
            finish();
            Uri uri=Uri.parse(storeUrl);
            Intent intent=new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        }
    }
    /**
     * Same logic as onRateDialogOk, bound to the yes button.
     */
    private void onRateDialogYes(AlertDialog dialog1, View v) {
        if(reviewState==0){
            requestReviewFlow();
            dialog1.dismiss();

        }
        else {
            exitState = 4;
            dialog1.dismiss();
            mainPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = mainPrefs.edit();
            editor.putInt("key", exitState);
            editor.apply();
            finish();
            Uri uri=Uri.parse(storeUrl);
            Intent intent=new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        }
    }
    /**
     * Stores 3 on success and 0 otherwise under "key1", then finishes. Each outcome therefore ends
     * this activity after the review attempt.
     */
    private void onReviewFlowComplete(com.google.android.gms.tasks.Task task2) {
        if(task2.isSuccessful()){
            reviewState=3;
            Toast.makeText(getApplicationContext(),"Thank you for your feedback",Toast.LENGTH_SHORT).show();
        }
        else {
            reviewState=0;
            Toast.makeText(getApplicationContext(),"Review canceled",Toast.LENGTH_SHORT).show();
        }
        mainPrefs=getSharedPreferences("MyPref",MODE_PRIVATE);
        SharedPreferences.Editor editor1=mainPrefs.edit();
        editor1.putInt("key1",reviewState);
        editor1.apply();
        finish();

    }
    /**
     * On success, launches the review flow with the returned ReviewInfo. On failure, it stores 0
     * so a later rating tap retries, and finishes immediately.
     */
    private void onReviewInfoReady(com.google.android.play.core.review.ReviewManager manager, com.google.android.gms.tasks.Task task) {
        if(task.isSuccessful()){
            com.google.android.play.core.review.ReviewInfo reviewInfo = (com.google.android.play.core.review.ReviewInfo) task.getResult();
            Task<Void> flow = manager.launchReviewFlow(water_images.this, reviewInfo);
            flow.addOnCompleteListener(task2 -> {onReviewFlowComplete(task2);});
        } else {
            reviewState=0;
            mainPrefs=getSharedPreferences("MyPref",MODE_PRIVATE);
            mainPrefs.edit().putInt("key1",reviewState).apply();
            finish();
        }
    }

    //AdMob Interstitial Ad
    private void loadInterstitialAd() {
        // Loads asynchronously using the ad unit id from resources. If back is pressed before the
        // load completes, interstitialAd is still null and showAdOrFinish just finishes.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                water_images.this,
                getString(R.string.exitInterstitialAdId),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interAd) {
                        // The content callback is attached before the ad can be shown, so
                        // dismissal and failure are always handled by the code below.
                        interstitialAd = interAd;

                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {

                                        // Calls AllCategories_1.startCountdown, then finishes and
                                        // releases the ad, billing and banner. onBackPressed only
                                        // tries an interstitial while AllCategories_1.secondsLeft
                                        // is 0.
                                        AllCategories_1.startCountdown();
                                        water_images.this.finish();
                                        interstitialAd = null;
                                        if(billingClient!=null){
                                            billingClient.endConnection();
                                            billingClient=null;
                                        }
                                        AdBannerHelper.destroyBanner();

                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Clears the ad and finishes, so the user still leaves the
                                        // screen when showing fails.
                                        interstitialAd = null;
                                        water_images.this.finish();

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
     * When an ad is present, finish() runs later from its dismissal or failure callback instead of
     * here.
     */
    private void showAdOrFinish() {
            if (interstitialAd != null) {
                interstitialAd.show(this);

            } else {
                finish();
            }
    }
    /**
     * Only triggers loadInterstitialAd.
     */
    private void preloadAds(Context context) {
        loadInterstitialAd();
    }

    /**
     * Only purchases in the PURCHASED state are consumed; pending ones are skipped. Consuming an
     * in-app product lets it be bought again. The resetStep branch runs only when consumption
     * returns OK.
     */
    void handlePurchase(Purchase purchase) {
        if(purchase.getPurchaseState()== Purchase.PurchaseState.PURCHASED){
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
                    String message=billingResult.getDebugMessage();
                    Log.i("ContentValues", message);
                    if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
                        // For example, resetStep 2 with paymentCheck true writes check=false, so
                        // the next onCreate reads false and skips all ad loading. This branch
                        // leaves the static paymentCheck unchanged.
                        if(resetStep==2){
                            if(paymentCheck){
                                SharedPreferences.Editor editor=paymentPrefs.edit();
                                editor.putBoolean("check",false);
                                editor.apply();
                            }
                        }
                        else if(resetStep==1){
                            if(proUnlocked){
                                SharedPreferences.Editor editor=unlockPrefs.edit();
                                editor.putBoolean("pro",false);
                                editor.commit();
                            }
                        }
                        else if(resetStep==3){
                            // Writes empty strings and then reads them back, so both fields end up
                            // as "".
                            SharedPreferences.Editor editor=dietPrefs.edit();
                            editor.putString("diet.chart","");
                            editor.putString("info1","");
                            editor.commit();
                            dietChart=dietPrefs.getString("diet.chart","");
                            dietInfo=dietPrefs.getString("info1","");
                        }
                        else if(resetStep==4){
                            // dietitianName here is whatever the purchase query loop last
                            // assigned, which is the first product id of a purchase, plus a fixed
                            // instruction message. Both values are read back into the fields.
                            SharedPreferences.Editor editor=dietitianPrefs.edit();
                            editor.putString("dietitian",dietitianName);
                            editor.putString("info","you need to email this order number to our support team." + "Please press following " + "Button to send us your order number :-");
                            editor.commit();
                            dietitianName=dietitianPrefs.getString("dietitian"," ");
                            dietitianInfo=dietitianPrefs.getString("info", " ");
                        }
                    }
                }
            };

            billingClient.consumeAsync(consumeParams,listener);
        }
    }

    /**
     * The custom layout is set after show(), because AlertDialog installs its own layout when
     * first shown and would replace an earlier one. Making it non-cancelable means only the
     * buttons or the root layout close it. Exceptions, such as a view missing from the layout, are
     * caught and printed.
     */
    public void showExitDialog(){
        try{
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            dialog.setContentView(R.layout.exitdialog);
            dialog.setCancelable(false);

            final Button yes = (Button) dialog.findViewById(R.id.yes);
            final Button exit = (Button) dialog.findViewById(R.id.exit);
            final Button no = (Button) dialog.findViewById(R.id.no);

            final LinearLayout backpress = (LinearLayout) dialog.findViewById(R.id.rootBackPress);
            // A tap on the dialog's root layout behaves the same as the yes button.
            backpress.setOnClickListener(v -> onRateDialogOk(dialog, v));

            yes.setOnClickListener(v -> onRateDialogYes(dialog, v));

            exit.setOnClickListener(v -> exitWithCode4(dialog, v));

            no.setOnClickListener(v -> exitWithCode0(dialog, v));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Runs right away while the dialog is still open. onBackPressed repeats this cleanup, and
        // the null check makes that second pass do nothing.
        if(billingClient!=null){
            billingClient.endConnection();
            billingClient=null;
        }
        AdBannerHelper.destroyBanner();

    }
    /**
     * Asynchronous: the ReviewInfo request completes later and hands off to onReviewInfoReady,
     * which launches the flow.
     */
    public void requestReviewFlow(){
        com.google.android.play.core.review.ReviewManager manager = ReviewManagerFactory.create(water_images.this);
        com.google.android.gms.tasks.Task<com.google.android.play.core.review.ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {onReviewInfoReady(manager, task);});
    }
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases){
        if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK){
            QueryPurchasesParams query = QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build();

            billingClient.queryPurchasesAsync(query, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @Nullable List list) {
                    if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK&&list!=null){
                        for(Purchase purchase: (List<Purchase>)list){
                            handlePurchase(purchase);
                            dietitianName=(String)purchase.getProducts().get(0);
                        }
                    }
                }
            });
            // Unlike handlePurchase, these branches also update the static flags so the in-memory
            // state matches the stored one at once.
            if(resetStep==2){
                if(paymentCheck){
                    SharedPreferences.Editor editor=paymentPrefs.edit();
                    editor.putBoolean("check",false);
                    editor.apply();
                    paymentCheck=false;
                }
            }
            else if(resetStep==1){
                if(proUnlocked){
                    SharedPreferences.Editor editor=unlockPrefs.edit();
                    editor.putBoolean("pro",false);
                    editor.apply();
                    proUnlocked=false;
                }
            }
            else if(resetStep==3){

                SharedPreferences.Editor editor=dietPrefs.edit();
                editor.putString("diet.chart","");
                editor.putString("info1","");
                editor.apply();
                dietChart=dietPrefs.getString("diet.chart","");
                dietInfo=dietPrefs.getString("info1","");
            }
            else if(resetStep==4){
                SharedPreferences.Editor editor=dietitianPrefs.edit();
                editor.putString("dietitian",dietitianName);
                editor.putString("info","you need to email this order number to our support team." + "Please press following " + "Button to send us your order number :-");
                editor.apply();
                dietitianName=dietitianPrefs.getString("dietitian"," ");
                dietitianInfo=dietitianPrefs.getString("info", " ");
            }
            // The activity context stays valid until it is destroyed, so starting AllCategories
            // right after finish() still works.
            finish();
            Intent intent=new Intent(getApplicationContext(),AllCategories.class);
            startActivity(intent);
            if(purchases!=null){
                for(Purchase purchase: (List<Purchase>)purchases){
                    handlePurchase(purchase);
                }
            }
        }
        else if(billingResult.getResponseCode()== BillingClient.BillingResponseCode.USER_CANCELED){
            // A user cancel is only logged and changes no stored state.
            Log.d("a","A");
        }
        else if(billingResult.getResponseCode()== BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
            if(resetStep==2){
                if(paymentCheck){
                    SharedPreferences.Editor editor=paymentPrefs.edit();
                    editor.putBoolean("check",false);
                    editor.apply();
                    paymentCheck=false;
                }
            }
            else if(resetStep==1){
                if(proUnlocked){
                    SharedPreferences.Editor editor=unlockPrefs.edit();
                    editor.putBoolean("pro",false);
                    editor.commit();
                    proUnlocked=false;
                }
            }
            else if(resetStep==3){
                SharedPreferences.Editor editor=dietPrefs.edit();
                editor.putString("diet.chart","");
                editor.putString("info1","");
                editor.commit();
                dietChart=dietPrefs.getString("diet.chart","");
                dietInfo=dietPrefs.getString("info1","");
            }
            else if(resetStep==4){
                SharedPreferences.Editor editor=dietitianPrefs.edit();
                editor.putString("dietitian",dietitianName);
                editor.putString("info","you need to email this order number to our support team." + "Please press following " + "Button to send us your order number :-");
                editor.commit();
                dietitianName=dietitianPrefs.getString("dietitian"," ");
                dietitianInfo=dietitianPrefs.getString("info", " ");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if(requestCode==1){
            SharedPreferences.Editor editor=dietitianPrefs.edit();
            editor.putString("dietitian","");
            editor.putString("info","");
            editor.commit();
            dietitianName=dietitianPrefs.getString("dietitian","");
            dietitianInfo=dietitianPrefs.getString("info","");
        }
    }
    @Override
    public void onBackPressed() {
        if(exitState==3){
            showExitDialog();
        }
        else {
            if(AllCategories_1.secondsLeft==0L){
                showAdOrFinish();
            }
            else{
                finish();
            }
        }
        if(billingClient!=null){
            billingClient.endConnection();
            billingClient=null;
        }
        AdBannerHelper.destroyBanner();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.water_images);
        mainPrefs=getSharedPreferences("MyPref",MODE_PRIVATE);
        // Both states default to 0 when the keys are absent, so a first run neither shows the exit
        // dialog nor treats a review as done.
        exitState=mainPrefs.getInt("key",0);
        reviewState=mainPrefs.getInt("key1",0);
        paymentPrefs=getSharedPreferences("payment",MODE_PRIVATE);
        // Defaults to true, so ads are loaded until "check" has been stored as false.
        paymentCheck=paymentPrefs.getBoolean("check",true);

        backButton=(ImageView)findViewById(R.id.backButton);

        backButton.setOnClickListener(v -> onBackIconClick(v));

        paymentPrefsCopy=getSharedPreferences("payment",MODE_PRIVATE);
        // Reads the same key from the same file again, so paymentCheck keeps the value it already
        // had.
        paymentCheck=paymentPrefsCopy.getBoolean("check",true);

        titleText=(TextView) findViewById(R.id.titleText);
        headerLayout=(LinearLayout) findViewById(R.id.layout1);
        unlockPrefs=getSharedPreferences("unlock",MODE_PRIVATE);
        proUnlocked=unlockPrefs.getBoolean("pro",true);
        appName=getResources().getString(R.string.app_name);
        dietitianPrefs=getSharedPreferences("consultPrefs", MODE_PRIVATE);
        dietitianName=dietitianPrefs.getString("dietitian", "");
        dietitianInfo=dietitianPrefs.getString("info", "");
        // The same file as dietitianPrefs, read for the separate diet chart keys.
        dietPrefs=getSharedPreferences("consultPrefs", MODE_PRIVATE);
        dietChart=dietPrefs.getString("diet.chart", "");
        dietInfo=dietPrefs.getString("info1", "");

        // Looked up inside constraintLayout7 so the button ids are matched within that container.
        consultButton1= (Button) findViewById(R.id.constraintLayout7).findViewById(R.id.button6);
        consultButton2= (Button) findViewById(R.id.constraintLayout7).findViewById(R.id.button8);
        consultButton3= (Button) findViewById(R.id.button4);
        proButton=(Button) findViewById(R.id.button11);

        consultButton1.setOnClickListener(v -> openConsultFirst(v));

        consultButton2.setOnClickListener(v -> openConsultSecond(v));

        consultButton3.setOnClickListener(v -> openConsultThird(v));

        proButton.setOnClickListener(v -> openProFeatures(v));

        // Replaces the listener set on backButton earlier, since a view keeps only one click
        // listener. Both lead to onBackPressed.
        findViewById(R.id.backButton).setOnClickListener(v -> onBackIconTap(v));

        findViewById(R.id.headerLayout).setOnClickListener(v -> openAboutUs(v));

        nextText=(TextView) findViewById(R.id.textView17);

        nextText.setOnClickListener(v -> openWaterMain(v));

        hiddenText=(TextView) findViewById(R.id.hidden);
        // INVISIBLE keeps this view's space in the layout, while the panels below are GONE and
        // take no space.
        hiddenText.setVisibility(TextView.INVISIBLE);

        panel1=(LinearLayout) findViewById(R.id.panel1);
        panel1.setVisibility(LinearLayout.GONE);
        panel2=(LinearLayout) findViewById(R.id.panel2);
        panel2.setVisibility(LinearLayout.GONE);
        panel3=(LinearLayout) findViewById(R.id.panel3);
        panel3.setVisibility(LinearLayout.GONE);

        adBanner=(ImageView) findViewById(R.id.adbanner);
        // Ads load only while the payment flag is true. The banner image is hidden in both cases.
        if(paymentCheck){
            new AdLoadTask(this).execute();
            preloadAds(this);
            adBanner.setVisibility(ImageView.GONE);
        }
        else {
            adBanner.setVisibility(ImageView.GONE);

        }

        thumbnail1=(ImageView) findViewById(R.id.thumbnail1);
        thumbnail2=(ImageView) findViewById(R.id.thumbnail2);
        thumbnail3=(ImageView) findViewById(R.id.thumbnail3);
        thumbnail4=(ImageView) findViewById(R.id.thumbnail4);
        thumbnail5=(ImageView) findViewById(R.id.thumbnail5);
        thumbnail6=(ImageView) findViewById(R.id.thumbnail6);
        thumbnail7=(ImageView) findViewById(R.id.thumbnail7);
        thumbnail8=(ImageView) findViewById(R.id.thumbnail8);
        thumbnail9=(ImageView) findViewById(R.id.thumbnail9);
        // If setting any drawable throws, the exception is printed and the thumbnails after it in
        // this list keep no background.
        try {
            thumbnail1.setBackgroundResource(R.drawable.water1full);
            thumbnail2.setBackgroundResource(R.drawable.water2full);
            thumbnail3.setBackgroundResource(R.drawable.water3full);
            thumbnail4.setBackgroundResource(R.drawable.water4full);
            thumbnail5.setBackgroundResource(R.drawable.water5full);
            thumbnail6.setBackgroundResource(R.drawable.water6full);
            thumbnail7.setBackgroundResource(R.drawable.water7full);
            thumbnail8.setBackgroundResource(R.drawable.water8full);
            thumbnail9.setBackgroundResource(R.drawable.water9full);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // An empty listener makes the banner image clickable without doing anything on tap.
        adBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // These are only requests; the runtime may ignore them.
        System.gc();
        Runtime.getRuntime().gc();
        // Delegates to adHelper.releaseMemory after the ad setup.
        initAds();
    }

    //START: Code to load banner ad

    public class AdLoadTask extends AsyncTask<Void, Void, Void> {
        private Context context;

        public AdLoadTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Load the ad here

            adFrame = (FrameLayout) findViewById(R.id.adViewContainer);
            // Loads the shared banner into adViewContainer, passing panel3 as well.
            // AdBannerHelper.destroyBanner is what the exit paths call to release it.
            AdBannerHelper.loadBanner(context, adFrame,panel3 );
            // Uses the AdManager singleton, so the ads it loads belong to that shared instance
            // rather than to this activity.
            AdManager instance = AdManager.getInstance();
            instance.loadAds(context);
        }
    }

    @Override
    protected void onDestroy() {
        // Setting the background resource to 0 removes each full-size drawable from its view
        // before the activity is destroyed.
        thumbnail1.setBackgroundResource(0);
        thumbnail2.setBackgroundResource(0);
        thumbnail3.setBackgroundResource(0);
        thumbnail4.setBackgroundResource(0);
        thumbnail5.setBackgroundResource(0);
        thumbnail6.setBackgroundResource(0);
        thumbnail7.setBackgroundResource(0);
        thumbnail8.setBackgroundResource(0);
        thumbnail9.setBackgroundResource(0);

        super.onDestroy();
    }

    /**
     * Public so it can be called again outside onCreate, where it runs once at the end of setup.
     */
    public void initAds() {
        adHelper.releaseMemory();
    }
}
