/*
 * Shows a screen of five food images with buttons that store a consult choice and open the
 * dietitian or pro-features screens, and it runs the ads and the exit path. onCreate reads several
 * SharedPreferences values and, when the "payment" flag is set, starts a banner load through
 * AdLoadTask and preloads an interstitial. onBackPressed then picks the exit dialog, the
 * interstitial or a plain finish. The exit dialog leads either to the in-app review flow
 * (startReviewFlow, then onReviewInfoReady, then onReviewFlowComplete) or to the store page. The
 * fields exit and x mirror the "key" and "key1" entries of "MyPref", and every handler reads or
 * rewrites them.
 */
package com.example.main.protein.TopAbs;

import ads.AdManager;
import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.android.billingclient.api.BillingClient;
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

public class FoodstoEatBeforeandAfterWorkout extends Activity {
    ImageView img1, img2, img3, img4, imgclose,imgtopabsfoodback,imgfive;
    Button btn1, btn2,btn4,btn5;
    LinearLayout bottompanel1,bottompanel2,bottompanel3;
    SharedPreferences exitPrefs, dietchartprefs,dietitianpref,myPrefs,adsflagpref,paymentpref;
    String dietitiannamepref, dietitianinfopref,dietchartpref,dietchartinfopref;
    BillingClient billingClient;
    /**
     * exit holds MyPref "key" and x holds MyPref "key1". Handlers change the field and the stored
     * value together, so the two must stay in step; ads_flag is read but not used by the shown
     * code.
     */
    int exit, x,ads_flag;
    /**
     * Read from "check" in the "payment" file with a default of true, so a missing entry counts as
     * true and ads are loaded.
     */
    Boolean payment;
    SharedPreferences unlock;
    /**
     * Static, so every instance and any other class share the one value; it is read from "unlock"
     * with a default of true.
     */
    public static boolean pro = false;
    String pro_price;
    TextView tv_s, tv_n;
    FrameLayout myFramelayout;
    String play_link = "https://play.google.com/store/apps/details?id=com.example.nutritionapp";
    /**
     * Stays null until a load succeeds and is set back to null after the ad is dismissed or fails
     * to show, so showInterstitial falls back to finish() whenever no ad is ready.
     */
    InterstitialAd mInterstitialAd_1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foods_to_eat_before_and_after_workout);
        paymentpref=getSharedPreferences("payment",MODE_PRIVATE);
        payment = paymentpref.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Both entries default to 0 when absent. exit decides whether back opens the exit dialog,
        // and x decides whether that dialog starts the review flow.
        exit = myPrefs.getInt("key", 0);
        x = myPrefs.getInt("key1", 0);
        adsflagpref = getSharedPreferences("Ads", MODE_PRIVATE);
        ads_flag = adsflagpref.getInt("flag", 0);
        unlock = getSharedPreferences("unlock", MODE_PRIVATE);
        pro = unlock.getBoolean("pro", true);
        imgclose=findViewById(R.id.imgclose);
        // No action on tap
        imgclose.setOnClickListener(view -> {
        });
        imgtopabsfoodback=findViewById(R.id.imgtopabsfoodback);
        imgtopabsfoodback.setOnClickListener(view -> onBackPressed());
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        imgfive= findViewById(R.id.imgfive);
        // Each image gets its own drawable as background; onDestroy later clears the first four.
        img1.setBackgroundResource(R.drawable.anim_list_foodafterworkout_6);
        img2.setBackgroundResource(R.drawable.anim_list_foodafterworkout_7);
        img3.setBackgroundResource(R.drawable.anim_list_foodafterworkout_8);
        img4.setBackgroundResource(R.drawable.anim_list_foodafterworkout_9);
        imgfive.setBackgroundResource(R.drawable.anim_list_foodafterworkout_10);
        tv_n=findViewById(R.id.tv_n);
        tv_s=findViewById(R.id.tv_s);
        tv_s.setVisibility(View.INVISIBLE);
        pro_price=getResources().getString(R.string.pro_price);
        // dietitianpref and dietchartprefs open the same "dana" file, so all four strings come
        // from one store under distinct keys, each defaulting to an empty string.
        dietitianpref=getSharedPreferences("dana", Context.MODE_PRIVATE);
        dietitiannamepref=dietitianpref.getString("dietitian","");
        dietitianinfopref=dietitianpref.getString("info","");
        dietchartprefs=getSharedPreferences("dana",MODE_PRIVATE);
        dietchartpref=dietchartprefs.getString("diet.chart","");
        dietchartinfopref=dietchartprefs.getString("info1","");
        // Each button is looked up inside its including container (btn_pro1 or btn_cp), so the
        // search is scoped to that part of the layout.
        btn1 = findViewById(R.id.btn_pro1).findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn_pro1).findViewById(R.id.btn2);
        btn4 = findViewById(R.id.btn_cp).findViewById(R.id.btn1_cp);
        btn5 = findViewById(R.id.btn_cp).findViewById(R.id.btn2_cp);

        // btn1 and btn4 store 1 and btn2 stores 2 under "orderConsultNo" before
        // Contact_Dietician_page opens. apply() updates the in-memory value at once, so the next
        // screen reads the new number even before the disk write ends.
        btn1.setOnClickListener(view -> {
            SharedPreferences.Editor interval=getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE).edit();
            interval.putInt("orderConsultNo",1);
            interval.apply();
            Intent intent=new Intent(FoodstoEatBeforeandAfterWorkout.this, Contact_Dietician_page.class);
            startActivity(intent);

        });
        btn2.setOnClickListener(view -> {
            SharedPreferences.Editor interval=getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE).edit();
            interval.putInt("orderConsultNo",2);
            interval.apply();
            Intent intent=new Intent(FoodstoEatBeforeandAfterWorkout.this, Contact_Dietician_page.class);
            startActivity(intent);

        });
        btn4.setOnClickListener(view -> {
            SharedPreferences.Editor interval=getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE).edit();
            interval.putInt("orderConsultNo",1);
            interval.apply();
            Intent intent=new Intent(FoodstoEatBeforeandAfterWorkout.this, Contact_Dietician_page.class);
            startActivity(intent);

        });
        btn5.setOnClickListener(view -> {
            Intent intent=new Intent(FoodstoEatBeforeandAfterWorkout.this, All_Pro_Features.class);
            startActivity(intent);
        });
        findViewById(R.id.imgtopabsfoodback).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.imgtopabsabout).setOnClickListener(view -> {
            Intent intent=new Intent(FoodstoEatBeforeandAfterWorkout.this, Aboutus.class);
            startActivity(intent);

        });
        bottompanel1=findViewById(R.id.ll_m_bo1);
        // All three bottom panels start hidden; bottompanel3 is passed to
        // AdBannerHelper.loadBanner once the banner task posts.
        bottompanel1.setVisibility(View.GONE);
        bottompanel2=findViewById(R.id.ll_m_bo2);
        bottompanel2.setVisibility(View.GONE);
        bottompanel3=findViewById(R.id.ll_m_bo3);
        bottompanel3.setVisibility(View.GONE);
        // Ads are requested only when payment is true. The close image is hidden on both branches.
        if (payment)
        {
            new AdLoadTask(this).execute();

            initAds(this);
            imgclose.setVisibility(View.GONE);

        }else{
            imgclose.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting resource 0 removes the background drawables from the image views as the activity
        // is torn down.
        img1.setBackgroundResource(0);
        img2.setBackgroundResource(0);
        img3.setBackgroundResource(0);
        img4.setBackgroundResource(0);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so "key" and "check" values written elsewhere
        // since onCreate are picked up. x is not re-read here; it keeps the onCreate value or one
        // set by the review handlers.
        paymentpref=getSharedPreferences("payment",MODE_PRIVATE);
        payment = paymentpref.getBoolean("check", true);
        exitPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        exit = exitPrefs.getInt("key", 0);
        adsflagpref = getSharedPreferences("Ads", MODE_PRIVATE);
        ads_flag = adsflagpref.getInt("flag", 0);



    }

    /**
     * doInBackground returns at once, so the work sits in onPostExecute, which AsyncTask runs on
     * the UI thread. That is where the view lookup and the ad calls can touch the outer activity.
     */
    public class AdLoadTask extends AsyncTask<Void, Void, Void> {
        private Context context;

        public AdLoadTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The inner class reaches the outer activity's findViewById and its bottompanel3 field
            // directly.
            myFramelayout =findViewById(R.id.ad_paneltopabsfoodsbeforeandafterworkout);
            AdBannerHelper.loadBanner(context,myFramelayout,bottompanel3);
            AdManager.getInstance().loadAds(context);

        }
    }

    /**
     * The context argument is not passed on; loading always uses the activity itself.
     */
    private void initAds(Context context) {
        loadAd();
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from R.string.interstitial. Only onAdLoaded is overridden, so a
        // failed load leaves mInterstitialAd_1 null and back presses just finish.
        InterstitialAd.load(this, getString(R.string.interstitial), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd_1 = interstitialAd;

                // The callback is attached as soon as the ad loads, before any show, so dismissal
                // and failure always reach the handlers below.
                mInterstitialAd_1.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        AllCategories_1.startCountdown();
                        // The interstitial is shown only from a back press, so the screen closes
                        // once the user dismisses it.
                        finish();
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd_1 = null;
                        // Ending the connection and nulling the field lets the other cleanup paths
                        // skip it.
                        if (billingClient != null) {
                            billingClient.endConnection();
                            billingClient = null;
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd_1 = null;
                        // A failed show still closes the screen, matching the no-ad branch of
                        // showInterstitial.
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

    private void showInterstitial() {
        // Show the ad if it's ready, otherwise just close.
        if (mInterstitialAd_1 != null) {
            mInterstitialAd_1.show(this);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The stored exit value is checked first, so the dialog wins even when
        // AllCategories_1.secondsLeft is 0. For example, exit 3 opens the dialog; exit 0 with
        // secondsLeft 0 shows the interstitial; exit 0 with secondsLeft 5 just finishes.
        if (exit == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            showInterstitial();
        } else {
            finish();
        }
        // This cleanup runs after every branch, including while the exit dialog is still open on
        // screen.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }


    public void showExitDialog() {
        try {
            // setContentView is called after show(), so the custom layout replaces the dialog's
            // content. The findViewById calls below then search that layout; a missing view throws
            // into the catch block.
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.show();
            alertDialog.setContentView(R.layout.activity_exit_dialog);
            // Not cancelable, so only the dialog's own buttons close it.
            alertDialog.setCancelable(false);
            Button no = alertDialog.findViewById(R.id.Btn_No_end);
            Button yes = alertDialog.findViewById(R.id.Btn_Yes_end);
            Button ok = alertDialog.findViewById(R.id.btn_ok);
            LinearLayout rate=alertDialog.findViewById(R.id.rate);
            // rate and ok share one rule. With x at 0 the review flow starts. Otherwise exit
            // becomes 4 and is stored, the screen finishes and the store page opens.
            rate.setOnClickListener(v -> {
                if (x == 0) {
                    startReviewFlow();
                    alertDialog.dismiss();
                } else {

                    // Storing 4 means a later back press no longer matches exit == 3, so the
                    // dialog will not open again until something stores 3.
                    exit = 4;
                    alertDialog.dismiss();
                    myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = myPrefs.edit();
                    editor.putInt("key", exit);
                    editor.apply();
                    finish();
                    Uri uri = Uri.parse(play_link);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
            ok.setOnClickListener(view -> {
                if (x == 0) {
                    startReviewFlow();
                    alertDialog.dismiss();
                } else {

                    exit = 4;
                    alertDialog.dismiss();
                    myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = myPrefs.edit();
                    editor.putInt("key", exit);
                    editor.apply();
                    finish();
                    Uri uri = Uri.parse(play_link);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

            });
            // "No" stores 4, so later back presses skip the dialog and go to the interstitial or
            // finish.
            no.setOnClickListener(view -> {
                exit = 4;
                alertDialog.dismiss();
                finish();
                myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = myPrefs.edit();
                editor.putInt("key", exit);
                editor.apply();
            });
            // "Yes" stores 0; like 4, this also stops the dialog from reappearing on the next back
            // press.
            yes.setOnClickListener(view -> {

                alertDialog.dismiss();
                finish();
                exit = 0;
                myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = myPrefs.edit();
                editor.putInt("key", exit);
                editor.apply();
            });
        } catch (Exception ex) {
            // Any exception while building the dialog is only printed; the billing and banner
            // cleanup below still runs.
            ex.printStackTrace();
        }
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    // rate my experiance

    public void startReviewFlow() {
        // Each call makes a fresh ReviewManager; it is passed on to onReviewInfoReady so that the
        // same instance launches the flow.
        ReviewManager managerInfoTask =ReviewManagerFactory.create(this);

        // requestReviewFlow is asynchronous, and the dialog is dismissed right after this returns.
        // The screen closes only from onReviewInfoReady or onReviewFlowComplete.
        managerInfoTask.requestReviewFlow().addOnCompleteListener(task -> onReviewInfoReady(managerInfoTask, task));
    }

    private void onReviewInfoReady(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            // The screen finishes from onReviewFlowComplete. If review info is unavailable, the
            // else branch below saves 0 and finishes it.
            manager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(task1 -> onReviewFlowComplete(task1));
        } else {
            // No review info available; the review can be requested again.
            x = 0;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            // Resetting "key1" to 0 keeps the next exit dialog on the review path rather than the
            // store link.
            myPrefs.edit().putInt("key1", x).apply();
            finish();
        }
    }

    /**
     * Both outcomes store x under "key1" and finish the screen, so the activity closes whatever
     * the review result.
     */
    private void onReviewFlowComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // 3 is stored under "key1", so the next exit dialog opens the store link instead of
            // the review flow. This branch thanks the user; the other says the review was canceled.
            x = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback",
                    Toast.LENGTH_SHORT).show();
        } else {
            x = 0;
            Toast.makeText(getApplicationContext(), "Review canceled",
                    Toast.LENGTH_SHORT).show();
        }

        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", x);
        editor.apply();
        finish();
    }
}
