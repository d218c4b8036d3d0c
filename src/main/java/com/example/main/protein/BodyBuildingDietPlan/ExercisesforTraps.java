/*
 * Shows one of two pages of traps exercises in one activity. The int extra "content" (0 or 1)
 * picks the page, which fills name, instruction and picture rows from string and drawable
 * resources and hides the rows it does not use. Flags read from several SharedPreferences sets
 * decide whether ads load and whether leaving goes through a rate dialog, an interstitial ad or a
 * plain finish. The page links restart this same activity with the other content value and finish
 * the current one. Play Billing callbacks consume completed purchases and, depending on the check
 * field, rewrite the payment, unlock or consultation preferences; each exit path ends the billing
 * connection, if one is held, and destroys the shared banner.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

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
 * Implements PurchasesUpdatedListener so that Play Billing delivers the results of a purchase flow
 * to onPurchasesUpdated on this activity.
 */
public class ExercisesforTraps extends Activity implements PurchasesUpdatedListener {
    /**
     * Static, so the value is shared by every instance and can be read from other classes. It is
     * loaded from the "pro" key of the "unlock" preferences, defaulting to true, and a completed
     * purchase with check 1 stores false.
     */
    public static boolean unlocked;
    /**
     * The four groups of seventeen views form seventeen rows: row n is lineN, holding picture
     * exerciseN, name itemN and instructions stepN. Changing what a page shows means changing all
     * four together.
     */
    ImageView exercise1,exercise2,exercise3,exercise4,exercise5,exercise6,exercise7,exercise8,exercise9,exercise10,exercise11,exercise12,exercise13,exercise14,exercise15,exercise16,exercise17;
    TextView item1,item2,item3,item4,item5,item6,item7,item8,item9,item10,item11,item12,item13,item14,item15,item16,item17;
    TextView step1,step2,step3,step4,step5,step6,step7,step8,step9,step10,step11,step12,step13,step14,step15,step16,step17;
    LinearLayout line1,line2,line3,line4,line5,line6,line7,line8,line9,line10,line11,line12,line13,line14,line15,line16,line17;
    Button b1,b2,b3,b4;
    TextView title,previousPage,nextPage;
    /**
     * These are kept as fields because the billing callbacks edit the same preference sets later.
     * submit and dPrefs both open "consultPrefs".
     */
    SharedPreferences myPref;SharedPreferences adsPrefs;SharedPreferences dPrefs;
    SharedPreferences  payPrefs,unlockPrefs;
    SharedPreferences submit;
    /**
     * Cached copies of consultPrefs strings. Each one is read again after every edit of its key,
     * so the field and the stored value stay equal.
     */
    String dockerName,docInfo,oInfo,resultInfo;
    /**
     * Boxed Boolean from the "check" key of "payment", defaulting to true. True makes onCreate
     * load the banner and interstitial; a purchase with check 2 stores false.
     */
    Boolean payCheck;
    ImageView back,back2;
    /**
     * mike mirrors the "flag" key of "Ads". dediFlag mirrors "key1" of "MyPref" and chooses, in
     * the rate dialog, between the in-app review (0) and the store page (any other value).
     */
    int mike,dediFlag;
    SharedPreferences sPrefs;
    FrameLayout frameLayout;//for banner ad
    LinearLayout ll,layoutBanner1;
    /**
     * Mirrors "key" of "MyPref". A value of 3 makes the back action show the rate dialog; the
     * dialog's buttons store 4 or 0, so the dialog does not open again until the value is 3 once
     * more.
     */
    int flage;
    InterstitialAd mInterstitialAd;
    BillingClient billingClient;
    /**
     * Chooses the effect of a completed purchase: 1 clears the unlock flag, 2 the payment flag, 3
     * resets the diet chart and 4 stores the consultation note. A value of 0 matches no branch, so
     * no preference changes.
     */
    int check=0;
    String mic="https://play.google.com/store/apps/details?id=com.example.app";// store page opened from the rate dialog
    String title1;
    /**
     * Page index from the "content" extra: 0 is the shrug page and 1 the other-exercises page.
     */
    int x;
    /**
     * There are three exits. With flage 3 the rate dialog opens. Otherwise, when
     * AllCategories_1.secondsLeft is exactly 0, the interstitial is shown if one has loaded, and
     * its dismiss callback finishes the activity. In every other case the activity simply
     * finishes. Billing and banner teardown follow in every case, even while the dialog or ad is
     * still showing.
     */
    @Override
    public void onBackPressed() {
        if(flage==3){
            showTheAlertDialog();
        }else if (AllCategories_1.secondsLeft==0){
            if(mInterstitialAd != null){
                mInterstitialAd.show(ExercisesforTraps.this);
            }else {
                finish();
            }
        }else {
            finish();
        }if(billingClient!=null)
        {
            billingClient.endConnection();
            billingClient=null;
        }
        AdBannerHelper.destroyBanner();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492992);

        title1 = getString(2131886926);
        // The launching intent must carry extras. A Bundle without the "content" key yields 0,
        // which is the first page.
        x= this.getIntent().getExtras().getInt("content");

        // onStart reads these preferences again. Reading them here as well makes the values
        // available before the views below are set up.
        payPrefs = ExercisesforTraps.this.getSharedPreferences("payment", Context.MODE_PRIVATE);
        payCheck = payPrefs.getBoolean("check", true);
        sPrefs= ExercisesforTraps.this.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        flage=sPrefs.getInt("key", 0);
        dediFlag=sPrefs.getInt("key1", 0);
        adsPrefs = ExercisesforTraps.this.getSharedPreferences("Ads", Context.MODE_PRIVATE);
        mike=adsPrefs.getInt("flag",0);
        unlockPrefs=ExercisesforTraps.this.getSharedPreferences("unlock",Context.MODE_PRIVATE);
        // Assigns the static field, so each time this screen is created the value is reloaded from
        // the preferences.
        unlocked=unlockPrefs.getBoolean("pro",true);
        back= (ImageView) findViewById(2131297467);
        // Clicks on this image do nothing, and every branch further down hides the image anyway.
        back.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no action
            }
        });

        back2= (ImageView) findViewById(2131297146);//back button
        back2.setOnClickListener(new Button.OnClickListener() {//to go back on pressing "back button"
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        title=(TextView) findViewById(2131297048);//title of the page
        exercise1= (ImageView) findViewById(2131297062);
        exercise2= (ImageView) findViewById(2131297073);
        exercise3= (ImageView) findViewById(2131297084);
        exercise4= (ImageView) findViewById(2131297094);
        exercise5= (ImageView) findViewById(2131297095);
        exercise6= (ImageView) findViewById(2131297096);
        exercise7= (ImageView) findViewById(2131297097);
        exercise8= (ImageView) findViewById(2131297098);
        exercise9= (ImageView) findViewById(2131297099);
        exercise10= (ImageView) findViewById(2131297063);
        exercise11= (ImageView) findViewById(2131297064);
        exercise12= (ImageView) findViewById(2131297065);
        exercise13= (ImageView) findViewById(2131297066);
        exercise14= (ImageView) findViewById(2131297067);
        exercise15= (ImageView) findViewById(2131297068);
        exercise16= (ImageView) findViewById(2131297069);
        exercise17= (ImageView) findViewById(2131297070);

        item1=(TextView) findViewById(2131297592);
        item2=(TextView) findViewById(2131297601);
        item3=(TextView) findViewById(2131297602);
        item4=(TextView) findViewById(2131297603);
        item5=(TextView) findViewById(2131297604);
        item6=(TextView) findViewById(2131297605);
        item7=(TextView) findViewById(2131297606);
        item8=(TextView) findViewById(2131297607);
        item9=(TextView) findViewById(2131297608);
        item10=(TextView) findViewById(2131297593);
        item11=(TextView) findViewById(2131297594);
        item12=(TextView) findViewById(2131297595);
        item13=(TextView) findViewById(2131297596);
        item14=(TextView) findViewById(2131297597);
        item15=(TextView) findViewById(2131297598);
        item16=(TextView) findViewById(2131297599);
        item17=(TextView) findViewById(2131297600);

        step1=(TextView)findViewById(2131296922);
        step2=(TextView)findViewById(2131296931);
        step3=(TextView)findViewById(2131296932);
        step4=(TextView)findViewById(2131296933);
        step5=(TextView)findViewById(2131296934);
        step6=(TextView)findViewById(2131296935);
        step7=(TextView)findViewById(2131296936);
        step8=(TextView)findViewById(2131296937);
        step9=(TextView)findViewById(2131296938);
        step10=(TextView)findViewById(2131296923);
        step11=(TextView)findViewById(2131296924);
        step12=(TextView)findViewById(2131296925);
        step13=(TextView)findViewById(2131296926);
        step14=(TextView)findViewById(2131296927);
        step15=(TextView)findViewById(2131296928);
        step16=(TextView)findViewById(2131296929);
        step17=(TextView)findViewById(2131296930);

        line1=(LinearLayout)findViewById(2131296417);
        line2=(LinearLayout)findViewById(2131296428);
        line3=(LinearLayout)findViewById(2131296439);
        line4=(LinearLayout)findViewById(2131296449);
        line5=(LinearLayout)findViewById(2131296450);
        line6=(LinearLayout)findViewById(2131296451);
        line7=(LinearLayout)findViewById(2131296452);
        line8=(LinearLayout)findViewById(2131296453);
        line9=(LinearLayout)findViewById(2131296454);
        line10=(LinearLayout)findViewById(2131296418);
        line11=(LinearLayout)findViewById(2131296419);
        line12=(LinearLayout)findViewById(2131296420);
        line13=(LinearLayout)findViewById(2131296421);
        line14=(LinearLayout)findViewById(2131296422);
        line15=(LinearLayout)findViewById(2131296423);
        line16=(LinearLayout)findViewById(2131296424);
        line17=(LinearLayout)findViewById(2131296425);
        // submit and dPrefs point to the same preference set. "dietitian"/"info" hold the
        // consultation note written by purchase check 4, and "diet.chart"/"info1" are cleared by
        // check 3.
        submit = ExercisesforTraps.this.getSharedPreferences("consultPrefs", Context.MODE_PRIVATE);
        dockerName=submit.getString("dietitian","");
        docInfo=submit.getString("info","");
        dPrefs= ExercisesforTraps.this.getSharedPreferences("consultPrefs",Context.MODE_PRIVATE);
        resultInfo=dPrefs.getString("diet.chart","");
        oInfo=dPrefs.getString("info1","");

        // Each button is searched for inside its container view, so a lookup only matches a button
        // within that container.
        b1=(Button) findViewById(2131297149).findViewById(2131296316);
        b2=(Button) findViewById(2131297149).findViewById(2131296505);
        b3=(Button) findViewById(2131297150).findViewById(2131296317);
        b4=(Button) findViewById(2131297150).findViewById(2131296516);
        // b1 and b3 both store order number 1 and b2 stores 2, then each opens the same contact
        // page. apply updates the in-memory preferences at once, so a started activity that reads
        // the same preference set sees the new value.
        b1.setOnClickListener(new Button.OnClickListener() {//opens the dietician contact page
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editorr = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
                editorr.putInt("orderConsultNo",1);//transferring the orderConsult number to dietician contact page via shared preferences
                editorr.apply();
                startActivity(new Intent(ExercisesforTraps.this, Contact_Dietician_page.class));
            }
        });
        b2.setOnClickListener(new Button.OnClickListener() {//opens the dietician contact page
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editorr = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
                editorr.putInt("orderConsultNo",2);//transferring the orderConsult number to dietician contact page via shared preferences
                editorr.apply();
                startActivity(new Intent(ExercisesforTraps.this, Contact_Dietician_page.class));
            }
        });
        b3.setOnClickListener(new Button.OnClickListener() {//opens the dietician contact page
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editorr = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
                editorr.putInt("orderConsultNo",1);//transferring the orderConsult number to dietician contact page via shared preferences
                editorr.apply();
                startActivity(new Intent(ExercisesforTraps.this, Contact_Dietician_page.class));
            }
        });
        b4.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExercisesforTraps.this, All_Pro_Features.class));//jumps to pro feature activity
            }
        });
        // This is the same view as back2. Setting a listener again replaces the earlier one, with
        // the same effect of running onBackPressed.
        findViewById(2131297146).setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Opens the about screen while this screen stays on the back stack.
        findViewById(2131297145).setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExercisesforTraps.this, Aboutus.class));
            }
        });
        // Both banner containers start hidden. layoutBanner1 is handed to
        // AdBannerHelper.loadBanner when ads are on.
        ll = (LinearLayout) findViewById(2131297204);
        ll.setVisibility(View.GONE);
        layoutBanner1= (LinearLayout) findViewById(2131297206);
        layoutBanner1.setVisibility(View.GONE);

        // mike 3 hides back, and so do both payCheck branches below, so back ends up hidden
        // whatever the flags are.
        if(mike==3)
        {
            back.setVisibility(View.GONE);
        }
        // Ads load only while payCheck is true. Once a purchase with check 2 stores false, later
        // visits skip both the banner and the interstitial.
        if(payCheck==true) {
            frameLayout=(FrameLayout)findViewById(2131297028);
            AdBannerHelper.loadBanner(ExercisesforTraps.this, frameLayout, layoutBanner1);
            loadInterstitialAd();
            back.setVisibility(View.GONE);
        }
        else {
            back.setVisibility(View.GONE);
        }
        previousPage=(TextView)findViewById(2131296834);
        nextPage=(TextView)findViewById(2131296492);
        // Page 0 fills rows 1 to 10 and hides rows 11 to 17. It has no previous page, so that link
        // is made invisible rather than gone, which keeps its space in the layout.
        if(x==0) {
            title.setText("Exercises for Traps -  Shrug");
            item1.setText(getResources().getString(2131888840));
            step1.setText(getResources().getString(2131888851));
            item2.setText(getResources().getString(2131888853));
            step2.setText(getResources().getString(2131888854));
            item3.setText(getResources().getString(2131888855));
            step3.setText(getResources().getString(2131888856));
            item4.setText(getResources().getString(2131888857));
            step4.setText(getResources().getString(2131888858));
            item5.setText(getResources().getString(2131888859));
            step5.setText(getResources().getString(2131888841));
            item6.setText(getResources().getString(2131888842));
            step6.setText(getResources().getString(2131888843));
            item7.setText(getResources().getString(2131888844));
            step7.setText(getResources().getString(2131888845));
            item8.setText(getResources().getString(2131888846));
            step8.setText(getResources().getString(2131888847));
            item9.setText(getResources().getString(2131888848));
            step9.setText(getResources().getString(2131888849));
            item10.setText(getResources().getString(2131888850));
            step10.setText(getResources().getString(2131888852));
            exercise1.setBackgroundResource(2131232263);
            exercise2.setBackgroundResource(2131232265);
            exercise3.setBackgroundResource(2131232266);
            exercise4.setBackgroundResource(2131232267);
            exercise5.setBackgroundResource(2131232268);
            exercise6.setBackgroundResource(2131232269);
            exercise7.setBackgroundResource(2131232270);
            exercise8.setBackgroundResource(2131232271);
            exercise9.setBackgroundResource(2131232272);
            exercise10.setBackgroundResource(2131232264);
            line11.setVisibility(View.GONE);
            line12.setVisibility(View.GONE);
            line13.setVisibility(View.GONE);
            line14.setVisibility(View.GONE);
            line15.setVisibility(View.GONE);
            line16.setVisibility(View.GONE);
            line17.setVisibility(View.GONE);
            previousPage.setVisibility(View.INVISIBLE);
            // Starts a fresh instance showing page 1 and finishes this one, so only one page is on
            // the back stack. Teardown is repeated here because onBackPressed does not run on this
            // path.
            nextPage.setOnClickListener(new Button.OnClickListener() {//jumps to next page
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ExercisesforTraps.class);
                    intent.putExtra("content",1);
                    startActivity(intent);
                    finish();
                    if(billingClient!=null)
                    {
                        billingClient.endConnection();
                        billingClient=null;
                    }
                    AdBannerHelper.destroyBanner();
                }
            });
        }
        else if(x==1)
        {
            // Page 1 fills rows 1 to 6, hides rows 7 to 17, hides the next link and wires the
            // previous link to page 0. Any other content value matches neither branch, leaving the
            // texts, pictures and links as the layout defines them.
            title.setText("Other Exercises for Traps");
            item1.setText(getResources().getString(2131888828));
            step1.setText(getResources().getString(2131888832));
            item2.setText(getResources().getString(2131888833));
            step2.setText(getResources().getString(2131888834));
            item3.setText(getResources().getString(2131888835));
            step3.setText(getResources().getString(2131888836));
            item4.setText(getResources().getString(2131888837));
            step4.setText(getResources().getString(2131888838));
            item5.setText(getResources().getString(2131888839));
            step5.setText(getResources().getString(2131888829));
            item6.setText(getResources().getString(2131888830));
            step6.setText(getResources().getString(2131888831));
            exercise1.setBackgroundResource(2131232257);
            exercise2.setBackgroundResource(2131232258);
            exercise3.setBackgroundResource(2131232259);
            exercise4.setBackgroundResource(2131232260);
            exercise5.setBackgroundResource(2131232261);
            exercise6.setBackgroundResource(2131232262);
            line7.setVisibility(View.GONE);
            line8.setVisibility(View.GONE);
            line9.setVisibility(View.GONE);
            line10.setVisibility(View.GONE);
            line11.setVisibility(View.GONE);
            line12.setVisibility(View.GONE);
            line13.setVisibility(View.GONE);
            line14.setVisibility(View.GONE);
            line15.setVisibility(View.GONE);
            line16.setVisibility(View.GONE);
            line17.setVisibility(View.GONE);
            // Returns to page 0 the same way the next link moves forward: a new instance, finish,
            // then teardown.
            previousPage.setOnClickListener(new Button.OnClickListener() {//jumps to previous page
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ExercisesforTraps.class);
                    intent.putExtra("content",0);
                    startActivity(intent);
                    finish();
                    if(billingClient!=null)
                    {
                        billingClient.endConnection();
                        billingClient=null;
                    }
                    AdBannerHelper.destroyBanner();
                }
            });
            nextPage.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Request code 1 resets the consultation note in consultPrefs to empty strings and refreshes
     * the cached fields. Other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {
        if(requestCode==1)
        {
            SharedPreferences.Editor editor = submit.edit();
            editor.putString("dietitian","");
            editor.putString("info","");
            editor.apply();
            dockerName=submit.getString("dietitian","");
            docInfo=submit.getString("info","");
        }
    }
    /**
     * Loads the interstitial using the ad unit id from the string resources. Only onAdLoaded is
     * overridden, so if loading fails, mInterstitialAd stays null and the back action finishes
     * directly.
     */
    private void loadInterstitialAd()
    {
        InterstitialAd.load(ExercisesforTraps.this, getString(2131890322), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // This callback decides what happens after the ad, because onBackPressed only
                // shows the ad and returns.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Restarts the shared countdown in AllCategories_1 before leaving. It then
                        // finishes and tears down billing and banner, the same cleanup the other
                        // exits do.
                        AllCategories_1.startCountdown();
                        finish();
                        // Cleared because an interstitial object can be shown only once.
                        mInterstitialAd = null;
                        if(billingClient!=null)
                        {
                            billingClient.endConnection();
                            billingClient=null;
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        mInterstitialAd = null;
                        // If the ad cannot be shown, the screen still closes. Billing and banner
                        // teardown have already run in onBackPressed.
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
    @Override
    protected void onDestroy(){
        // Clearing the backgrounds drops each ImageView's reference to its drawable, so the
        // pictures can be freed along with the activity. Rows the page left unused are cleared
        // too.
        super.onDestroy();
        exercise1.setBackgroundResource(0);
        exercise2.setBackgroundResource(0);
        exercise3.setBackgroundResource(0);
        exercise4.setBackgroundResource(0);
        exercise5.setBackgroundResource(0);
        exercise6.setBackgroundResource(0);
        exercise7.setBackgroundResource(0);
        exercise8.setBackgroundResource(0);
        exercise9.setBackgroundResource(0);
        exercise10.setBackgroundResource(0);
        exercise11.setBackgroundResource(0);
        exercise12.setBackgroundResource(0);
        exercise13.setBackgroundResource(0);
        exercise14.setBackgroundResource(0);
        exercise15.setBackgroundResource(0);
        exercise16.setBackgroundResource(0);
        exercise17.setBackgroundResource(0);
    }
    @Override
    protected void onStart() {
        // Reads the payment, rate and ads flags again each time the activity becomes visible, so
        // values changed on another screen apply to the next back press. dediFlag is read only in
        // onCreate.
        super.onStart();
        payPrefs = ExercisesforTraps.this.getSharedPreferences("payment", Context.MODE_PRIVATE);
        payCheck = payPrefs.getBoolean("check", true);
        myPref = ExercisesforTraps.this.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        flage=myPref.getInt("key", 0);
        adsPrefs = ExercisesforTraps.this.getSharedPreferences("Ads", Context.MODE_PRIVATE);
        mike=adsPrefs.getInt("flag",0);
    }

    /**
     * Consumes the purchase rather than only acknowledging it: consumeAsync marks the item
     * consumed so it can be bought again. Only purchases in state 1 (PURCHASED) go ahead; pending
     * ones return untouched. Once Play reports success (code 0), the listener applies the effect
     * chosen by check again, so the effect is also written for purchases that arrive here through
     * handlePurchaseQuery.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != 1) return;

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                Log.i("ContentValues", billingResult.getDebugMessage());
                if (billingResult.getResponseCode() == 0) {
                    // Branches 1 and 2 change only the stored preference, not unlocked or payCheck
                    // in memory. Branch 4 stores whatever dockerName holds at the moment
                    // consumption completes.
                    if(check==2)
                    {
                        if (payCheck==true) {
                            SharedPreferences.Editor editor = payPrefs.edit();
                            editor.putBoolean("check", false);
                            editor.apply();
                        }
                    }else if(check==1)
                    {
                        if (unlocked==true) {
                            SharedPreferences.Editor editor = unlockPrefs.edit();
                            editor.putBoolean("pro", false);
                            editor.apply();
                        }
                    }else if(check==3)
                    {
                        SharedPreferences.Editor editor = dPrefs.edit();
                        editor.putString("diet.chart","");
                        editor.putString("info1","");
                        editor.apply();
                        resultInfo=dPrefs.getString("diet.chart","");
                        oInfo=dPrefs.getString("info1","");
                    }else if(check==4)
                    {
                        SharedPreferences.Editor editor = submit.edit();
                        editor.putString("dietitian",dockerName);
                        editor.putString("info","you need to email this order number to our support team.Please press following Button to send us your order number :-");
                        editor.apply();
                        // The single-space default only matters if the key is absent, and it
                        // cannot be absent right after the apply above.
                        dockerName=submit.getString("dietitian"," ");
                        docInfo=submit.getString("info"," ");
                    }
                }
            }
        };

        // billingClient must be non-null here. The call only starts consumption; the listener
        // above runs later.
        billingClient.consumeAsync(consumeParams, listener)
        ;
    }

    /**
     * Receives the Play Billing result after a purchase flow. Code 0 (OK) queries owned in-app
     * items, applies the check effect if the delivered list contains a purchased item, then
     * finishes, opens AllCategories and consumes the delivered purchases. Code 7 (item already
     * owned) applies the same effect and stays on this screen. Code 1 (user cancelled) only logs,
     * and all other codes do nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List< Purchase> list) {
        if(billingResult.getResponseCode() == 0)
        {
            // queryPurchasesAsync returns at once and handlePurchaseQuery runs later. The check 4
            // branch below therefore stores the dockerName held before this query's results
            // arrive.
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()

                            .setProductType("inapp").build(),
                    ( q_res,  list2) -> {

                        handlePurchaseQuery(q_res,list2);
                    }
            );
            // A null, empty or pending-only list skips the effect, but the activity still finishes
            // and opens AllCategories.
            if(!hasCompletedPurchase(list))
            {
                Log.d("ContentValues", "Purchase not completed");
            }
            else if(check==2)
            {
                if (payCheck==true) {
                    SharedPreferences.Editor editor = payPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    // The in-memory copy is updated too, so code in this instance that reads
                    // payCheck sees false at once.
                    payCheck =Boolean.FALSE;
                }
            }else if(check==1)
            {
                if (unlocked==true) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    unlocked=false;
                }
            }else if(check==3)
            {
                SharedPreferences.Editor editor = dPrefs.edit();
                editor.putString("diet.chart","");
                editor.putString("info1","");
                editor.apply();
                resultInfo=dPrefs.getString("diet.chart","");
                oInfo=dPrefs.getString("info1","");
            }else if(check==4)
            {
                SharedPreferences.Editor editor = submit.edit();
                editor.putString("dietitian",dockerName);
                editor.putString("info","you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dockerName=submit.getString("dietitian"," ");
                docInfo=submit.getString("info"," ");
            }
            // finish is called before startActivity. finish only schedules destruction, so the new
            // activity still starts and the loop below still runs.
            finish();
            Intent intent = new Intent(getApplicationContext(), AllCategories.class);
            startActivity(intent);
            // Each delivered purchase goes to acknowledgePurchase, which skips any purchase not in
            // the purchased state. Purchases returned by the query reach acknowledgePurchase as
            // well, through handlePurchaseQuery.
            if(list != null)
            {
                for(Purchase p : list) {
                    acknowledgePurchase(p);
                }
            }
        }
        else if(billingResult.getResponseCode() == 1)
        {
            //handle user cancelled purchase
            Log.d("a", "a");
        }
        else if(billingResult.getResponseCode() == 7)
        {
            //handle already owned item
            if(check==2)
            {
                // In the code 7 branch nothing is consumed and the screen stays open, so only the
                // preferences and fields change.
                if (payCheck==true) {
                    SharedPreferences.Editor editor = payPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    payCheck =Boolean.FALSE;
                }
            }else if(check==1)
            {
                if (unlocked==true) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    unlocked=false;
                }
            }else if(check==3)
            {
                SharedPreferences.Editor editor = dPrefs.edit();
                editor.putString("diet.chart","");
                editor.putString("info1","");
                editor.apply();
                resultInfo=dPrefs.getString("diet.chart","");
                oInfo=dPrefs.getString("info1","");
            }else if(check==4)
            {
                SharedPreferences.Editor editor = submit.edit();
                editor.putString("dietitian",dockerName);
                editor.putString("info","you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dockerName=submit.getString("dietitian"," ");
                docInfo=submit.getString("info"," ");
            }
        }
    }
    /**
     * Returns true at the first non-null purchase in state 1 (PURCHASED). A null list, an empty
     * list, or one with only pending or unspecified purchases gives false. For example, a list
     * holding one pending purchase and then one purchased one returns true at the second.
     */
    private boolean hasCompletedPurchase(List< Purchase> purchases)
    {
        if(purchases == null)
        {
            return false;
        }
        for(Purchase purchase : purchases) {
            if(purchase != null && purchase.getPurchaseState() == 1)
            {
                return true;
            }
        }
        return false;
    }
    /**
     * Consumes every owned in-app purchase the query returned and sets dockerName to the first
     * product id of each one in turn. After the loop it holds the last purchase's first id. A
     * failed query or a null list changes nothing.
     */
    private void handlePurchaseQuery(BillingResult billingResult, List< Purchase> purchases)
    {
        if(billingResult.getResponseCode() == 0
                && purchases != null)
        {
            for(Purchase purchase : purchases) {
                acknowledgePurchase(purchase);
                dockerName=(String) purchase.getSkus().get(0);
            }
        }
    }
    /**
     * Called from onBackPressed when flage is 3. It builds a non-cancelable dialog from a custom
     * layout with four controls. The rate layout and Yes behave the same; Later stores flage 4 and
     * No stores 0. Every path ends in finish, either directly or from the review callbacks.
     */
    public void showTheAlertDialog()//exit dialog function
    {
        try {
            final AlertDialog loginAlert = new AlertDialog.Builder(ExercisesforTraps.this).create();
            // show comes first, so the dialog is created before its content view is set to the
            // custom layout.
            loginAlert.show();//showing the dialog
            loginAlert.setContentView(2131493104);
            // Back presses and outside touches do not close the dialog, so the user must pick one
            // of the buttons.
            loginAlert.setCancelable(false);

            Button Yes=(Button) loginAlert.findViewById(2131296838);
            Button sendLaterButton = (Button) loginAlert.findViewById(2131296850);//later option in rate us dialog
            Button No=(Button) loginAlert.findViewById(2131296842);

            LinearLayout rateButton = (LinearLayout) loginAlert.findViewById(2131296582);//rate button in rate us dialog
            rateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dediFlag 0 asks for an in-app review and leaves flage at 3, so the dialog
                    // appears again on a later back press. Any other value stores flage 4,
                    // finishes, and opens the store page in whatever app handles the view intent.
                    if(dediFlag==0) {
                        requestReview();
                        loginAlert.dismiss();
                    }
                    else {
                        flage = 4;
                        loginAlert.dismiss();
                        SharedPreferences.Editor editor;
                        sPrefs = ExercisesforTraps.this.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                        editor = sPrefs.edit();
                        editor.putInt("key", flage);
                        editor.apply();
                        finish();
                        Uri uri = Uri.parse(mic);
                        Intent t = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(t);
                    }
                }});

            Yes.setOnClickListener(new View.OnClickListener() {//rates the app
                @Override
                public void onClick(View v) {

                    if(dediFlag==0) {
                        requestReview();
                        loginAlert.dismiss();

                    }
                    else {
                        flage = 4;
                        loginAlert.dismiss();
                        SharedPreferences.Editor editor;
                        sPrefs = ExercisesforTraps.this.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                        editor = sPrefs.edit();
                        editor.putInt("key", flage);
                        editor.apply();
                        finish();
                        Uri uri = Uri.parse(mic);
                        Intent t = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(t);
                    }
                }
            });

            sendLaterButton.setOnClickListener(new Button.OnClickListener() {//if the send later option is pressed ,then exit the app
                @Override
                public void onClick(View v) {
                    // Storing 4 instead of 3 stops the dialog from opening on later back presses.
                    flage=4;
                    loginAlert.dismiss();
                    finish();
                    sPrefs=ExercisesforTraps.this.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sPrefs.edit();
                    editor.putInt("key", flage);
                    editor.apply();
                }
            });

            No.setOnClickListener(new Button.OnClickListener() {//if the cross button is pressed on dialog box,then exit the app
                @Override
                public void onClick(View v) {
                    // Storing 0 also stops the dialog, because onBackPressed only checks for 3.
                    // With 0, the next back press goes through the interstitial check instead.
                    loginAlert.dismiss();
                    finish();
                    flage=0;
                    sPrefs=ExercisesforTraps.this.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sPrefs.edit();
                    editor.putInt("key", flage);
                    editor.apply();
                }
            });
        }catch (Exception e) {e.printStackTrace();}
        // Runs right after the dialog is shown, before the user picks anything, so the banner is
        // already gone while the dialog is open.
        if(billingClient!=null)
        {
            billingClient.endConnection();
            billingClient=null;
        }
        AdBannerHelper.destroyBanner();
    }
    /**
     * Runs the two-step Play In-App Review: requestReviewFlow fetches a ReviewInfo and
     * launchReviewFlow shows it. A successful launch stores dediFlag 3 under "key1" and a failed
     * one stores 0; a failed request also stores 0. Every outcome finishes the activity, so the
     * screen closes only after the flow completes. A new instance created later reads 3 and sends
     * rate presses to the store page instead.
     */
    public void requestReview() {//on pressing rate us
        final ReviewManager manager = ReviewManagerFactory.create(ExercisesforTraps.this);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                manager.launchReviewFlow(ExercisesforTraps.this, reviewInfo).addOnCompleteListener(task2 -> {
                    if (task2.isSuccessful()) {
                        dediFlag=3;
                        Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
                    } else {
                        dediFlag=0;
                        Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
                    }
                    sPrefs = ExercisesforTraps.this.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sPrefs.edit();
                    editor.putInt("key1", dediFlag);
                    editor.apply();
                    finish();
                });
            } else {
                dediFlag = 0;
                sPrefs = ExercisesforTraps.this.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                sPrefs.edit().putInt("key1", dediFlag).apply();
                finish();
            }
        });
    }
}
