/*
 * Shows a menu screen whose rows open content screens, a dietician consult form, an about page,
 * business support or the pro-features list, and sells a one-time in-app product that turns ads
 * off. The "check" flag in the "payment" preferences drives both sides: while it is true, onCreate
 * starts LoadAdTask to fill the banner, and a completed purchase writes it false. Content-row
 * clicks call advanceProgress and markAdShown before starting their screen, which step a counter
 * under "key" in "MyPref" and set "ads" in "delay". The purchase path runs launchPurchase, then
 * onPurchasesUpdated, then handlePurchase and onConsumeFinished, all through the shared static
 * billingClient.
 */
package com.example.main.protein;

import static android.content.ContentValues.TAG;

import ads.AdBannerHelper;
import ads.AdManager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.FlatTummy.All_tummy_fat;
import com.example.main.protein.FlatTummy.Healthy_Food1;
import com.example.main.protein.FlatTummy.healthy_food;
import com.example.main.protein.Protein.MainActivity;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PurchasesUpdatedListener so that the BillingClient built in launchPurchase reports
 * purchase results back to this activity's onPurchasesUpdated.
 */
public class Card_7 extends AppCompatActivity implements PurchasesUpdatedListener {

    LinearLayout exercise_level1layout;
    LinearLayout exercise_level2layout;
    LinearLayout AboutUslayout;
    LinearLayout Business_layout;

    ImageView removeadsimg;
    ImageView aboutus;
    RelativeLayout fat36layout, fat37layout, fat38layout, fat39layout, fat40layout, fat41layout, fat42layout, fat43layout, fat44layout, fat45layout, fat46layout, fat47layout, fat48layout, fat49layout, fat50layout, bestfoodlayout, avoidLayout, tummytips;

    RelativeLayout shareapplayout;
    ImageView backimg;
    int decision;
    /**
     * Static copy of the "check" flag from the "payment" preferences. True, which is also the
     * default when nothing is stored, means ads are loaded. False is written once a purchase
     * succeeds or the item is already owned.
     */
    public static Boolean status;
    /**
     * Rebuilt on every launchPurchase call. handlePurchase later consumes through this same static
     * instance, so consuming relies on launchPurchase having run first.
     */
    static BillingClient billingClient;
    SharedPreferences Statuspref;
    SharedPreferences adsview;
    /**
     * Cached copy of the "ads" int in the "delay" preferences. It is 0 until markAdShown first
     * runs, and 1 after that.
     */
    int adsviewcheck;

    /**
     * Destroys the banner before leaving, then returns to AllCategories_1. CLEAR_TOP together with
     * SINGLE_TOP reuses an existing AllCategories_1 in the back stack instead of stacking a new
     * one, and finish removes this screen.
     */
    @Override
    public void onBackPressed() {


        AdBannerHelper.destroyBanner();


        Intent i = new Intent(Card_7.this, AllCategories_1.class);
        startActivity(i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    FrameLayout adContainer;
    /**
     * Static value set to 2 when the stored progress is 4 in onCreate, or when advanceProgress
     * moves on from 1 or 2. Nothing in this class resets it.
     */
    public static int cp;

    LinearLayout v1;
    LinearLayout v2;
    LinearLayout v3;

    /**
     * 0 is the same value as Context.MODE_PRIVATE, so these preference files are private to the
     * app.
     */
    private static final int PRIVATE_MODE = 0;
    private static final String DELAY = "delay";

    /**
     * Runs an empty background step so that the banner and ad loading in onPostExecute happen on
     * the main thread once the task completes. findViewById resolves against the enclosing Card_7
     * because this is an inner class.
     */
    public class LoadAdTask extends AsyncTask<Void, Void, Void> {
        private Context context;

        protected Void loadInBackground(Void... params) {
            return null;
        }

        /**
         * Places the banner into the adMobView container, passing v3 (hidden in onCreate) to the
         * helper. It then asks the AdManager singleton to load its ads with the stored context.
         */
        protected void showBanner(Void isReady) {
            adContainer= (FrameLayout)findViewById(R.id.adMobView);
            AdBannerHelper.loadBanner(context,adContainer,v3);

            AdManager.getInstance().loadAds(context);

        }

        public LoadAdTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Returns null in every case, so onPostExecute always receives null and showBanner
            // ignores its argument.
            return loadInBackground(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            showBanner(result);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, or each lookup below returns
        // null.
        setContentView(R.layout.activity_card_7);

        fat36layout = findViewById(R.id.level36);
        fat37layout = findViewById(R.id.level37);
        fat38layout = findViewById(R.id.level38);
        fat39layout = findViewById(R.id.level39);
        fat40layout = findViewById(R.id.level40);
        fat41layout = findViewById(R.id.level41);
        fat42layout = findViewById(R.id.level42);
        fat43layout = findViewById(R.id.level43);
        fat44layout = findViewById(R.id.level44);
        fat45layout = findViewById(R.id.level45);
        fat46layout = findViewById(R.id.level46);
        fat47layout = findViewById(R.id.level47);
        fat48layout = findViewById(R.id.level48);
        fat49layout = findViewById(R.id.level49);
        fat50layout = findViewById(R.id.level50);
        bestfoodlayout = findViewById(R.id.bestfood_layout);
        avoidLayout = findViewById(R.id.avoidLayout);
        tummytips = findViewById(R.id.tummytips);
        exercise_level1layout = findViewById(R.id.exercise1);
        exercise_level2layout = findViewById(R.id.exercise2);
        AboutUslayout = findViewById(R.id.aboutus_layout);
        Business_layout = findViewById(R.id.business_layout);
        shareapplayout = findViewById(R.id.shareappLayout);
        removeadsimg = findViewById(R.id.removeads);
        aboutus = findViewById(R.id.imgFilter);
        // Reads the progress counter here. onStart reads it again, and advanceProgress updates
        // both the field and the stored value.
        sharedPreferences = getSharedPreferences(myPREFERENCES, Context.MODE_PRIVATE);
        current_progress = sharedPreferences.getInt(keys, 0);
        backimg = findViewById(R.id.back);
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        adsview = getSharedPreferences(DELAY, PRIVATE_MODE);
        adsviewcheck = adsview.getInt("ads", 0);
        Statuspref = getSharedPreferences("payment", PRIVATE_MODE);
        // A missing key defaults to true, so a fresh install is treated as not purchased and loads
        // ads.
        status = Statuspref.getBoolean("check", true);
        v1 = findViewById(R.id.sep);
        v2 = findViewById(R.id.sep2);
        v3 = findViewById(R.id.sep3);

        // All three separators start hidden; v3 is also handed to the banner helper when ads load.
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
        findViewById(R.id.pro_features).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Card_7.this, All_Pro_Features.class);
                startActivity(i);

            }
        });
        // Only users who have not bought ad removal start the ad task.
        if (status) {
            LoadAdTask lat = new LoadAdTask(Card_7.this);
            lat.execute();
        }
        aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Card_7.this, Aboutus.class);
                startActivity(i);

            }
        });
        shareapplayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a plain-text share of the card title and the app link from string
                // resources. The chooser call is wrapped so that a missing handler only prints a
                // stack trace.
                Intent I = new Intent(Intent.ACTION_SEND);
                I.setType("text/plain");
                I.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                I.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.card_title));
                I.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for " + getResources().getString(R.string.card_title) + ". Click this link to download\n\n" + getResources().getString(R.string.appLink));
                try {
                    startActivity(Intent.createChooser(I, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        });
        // Starts the purchase of the "stop.ads" in-app product. An IllegalStateException raised
        // while starting it is caught and shown as a toast asking for a Google account, so the
        // screen does not crash.
        removeadsimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    launchPurchase("stop.ads");

                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    Toast.makeText(Card_7.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                }
            }
        });




        // Only a stored progress of exactly 4 sets cp here; advanceProgress itself writes at most
        // 3.
        if (current_progress == 4) {
            cp = 2;
        }
        // Re-reads the purchase flag and the progress, giving the same values as above unless a
        // preference changed in between.
        status = Statuspref.getBoolean("check", true);
        sharedPreferences = getSharedPreferences(myPREFERENCES, Context.MODE_PRIVATE);
        current_progress = sharedPreferences.getInt(keys, 0);



        if (isNetworkAvailable()) {
            decision = 0;
        } else {
            decision = 2;
        }
        // the purchase status overrides the network result
        if (!status) {
            // For example, a paid user (status false) gets 2 even when online, and an unpaid user
            // gets 0 even when offline.
            decision = 2;
        } else {
            decision = 0;
        }




        // Each of the fifteen fat rows opens All_tummy_fat with "fat" set to its position: level36
        // sends 0, level37 sends 1, and so on up to level50, which sends 14. Before starting it,
        // every row steps the progress counter and records the ad flag.
        fat36layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                advanceProgress();

                markAdShown();
                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 0);
                startActivity(i);

            }
        });

        fat37layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                advanceProgress();
                markAdShown();

                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 1);
                startActivity(i);

            }
        });

        fat38layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();


                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 2);
                startActivity(i);

            }
        });

        fat39layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();


                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 3);
                startActivity(i);

            }
        });
        fat40layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();


                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 4);
                startActivity(i);

            }
        });
        fat41layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();


                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 5);
                startActivity(i);

            }
        });
        fat42layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();



                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 6);
                startActivity(i);

            }
        });
        fat43layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();


                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 7);
                startActivity(i);

            }
        });
        fat44layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();



                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 8);
                startActivity(i);

            }
        });
        fat45layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();



                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 9);
                startActivity(i);

            }
        });
        fat46layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();

                markAdShown();



                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 10);
                startActivity(i);

            }
        });
        fat47layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();


                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 11);
                startActivity(i);

            }
        });
        fat48layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();


                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 12);
                startActivity(i);

            }
        });
        fat49layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();


                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 13);
                startActivity(i);

            }
        });
        fat50layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();


                Intent i = new Intent(Card_7.this, All_tummy_fat.class);
                i.putExtra("fat", 14);
                startActivity(i);

            }
        });
        // The three food rows take the same progress and ad steps but pass a "health" key instead.
        // "best_food" goes to Healthy_Food1, while "avoid" and "tip_reduce" both go to
        // healthy_food.
        bestfoodlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();



                Intent i=new Intent(Card_7.this,Healthy_Food1.class);
                i.putExtra("health","best_food");

                startActivity(i);
            }
        });

        avoidLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();



                Intent i=new Intent(Card_7.this,healthy_food.class);
                i.putExtra("health","avoid");

                startActivity(i);
            }
        });
        tummytips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                advanceProgress();
                markAdShown();



                Intent i=new Intent(Card_7.this,healthy_food.class);
                i.putExtra("health","tip_reduce");

                startActivity(i);
            }
        });

        // Before opening Contact_Dietician_page, stores which consult option was picked in
        // "orderConsultPref": 1 for this row and 2 for the second row. apply writes to disk
        // asynchronously, but the in-memory value is visible at once to later reads in the same
        // process.
        exercise_level1layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = getSharedPreferences("orderConsultPref", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("orderConsultNo", 1);
                editor.apply();
                Intent i = new Intent(Card_7.this, Contact_Dietician_page.class);
                startActivity(i);
            }
        });
        exercise_level2layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences preferences = getSharedPreferences("orderConsultPref", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("orderConsultNo", 2);
                editor.apply();
                Intent i = new Intent(Card_7.this, Contact_Dietician_page.class);
                startActivity(i);
            }
        });
        AboutUslayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Card_7.this, Aboutus.class);
                startActivity(i);
            }
        });
        Business_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Card_7.this, Choose_Bussiness_support.class);
                startActivity(i);
            }
        });

        // Both the go_premium button and the pro_features view open All_Pro_Features.
        Button near = (Button) findViewById(R.id.go_premium);
        near.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), All_Pro_Features.class);
                startActivity(i);

            }
        });
    }

    /**
     * Static handle on "MyPref". It is reassigned from the current context in onCreate, onStart
     * and advanceProgress.
     */
    static SharedPreferences sharedPreferences;
    int current_progress;
    private static final String myPREFERENCES = "MyPref";
    private static final String keys = "key";

    /**
     * Refreshes the purchase flag, the progress counter and the ad flag each time the screen
     * becomes visible. This way values changed elsewhere, such as after a purchase, are in place
     * before the next click.
     */
    @Override
    protected void onStart() {
        Statuspref = getSharedPreferences("payment", PRIVATE_MODE);
        status = Statuspref.getBoolean("check", true);
        sharedPreferences = getSharedPreferences(myPREFERENCES, Context.MODE_PRIVATE);
        current_progress = sharedPreferences.getInt(keys, 0);
        adsview=getSharedPreferences(DELAY,PRIVATE_MODE);
        adsviewcheck=adsview.getInt("ads",0);

        super.onStart();
    }
    /**
     * Moves the counter one step at a time from 0 to 3 and persists it under "key"; moving on from
     * 1 or 2 also sets cp to 2. At 3 or higher nothing changes. For example, three row clicks from
     * a fresh start store 1, 2 and 3, and a fourth click leaves 3.
     */
    public void advanceProgress() {

        if (current_progress ==0) {
            current_progress = 1;
            sharedPreferences = getSharedPreferences(myPREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(keys, current_progress);
            editor.apply();
        }else if (current_progress == 1) {
            cp = 2;
            current_progress = 2;
            sharedPreferences = getSharedPreferences(myPREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(keys, current_progress);
            editor.apply();
        }else if (current_progress ==2) {
            cp = 2;
            current_progress = 3;
            sharedPreferences = getSharedPreferences(myPREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(keys, current_progress);
            editor.apply();

        }
    }

    // Stores once that a content screen has been opened.
    public void markAdShown() {
        // Writes only while the cached value is 0, so repeat clicks do not rewrite the preference.
        // onStart refreshes the cache from storage.
        if(adsviewcheck==0)
        {
            adsviewcheck=1;
            adsview=getSharedPreferences(DELAY,PRIVATE_MODE);
            SharedPreferences.Editor editor=adsview.edit();
            editor.putInt("ads",adsviewcheck);
            editor.apply();
        }
    }

    /**
     * Returns true whenever getActiveNetworkInfo gives a non-null NetworkInfo. With no active
     * network it returns null, which gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Builds a new BillingClient with this activity as the purchase listener and connects. It then
     * queries the given product id as an in-app SKU and launches the purchase flow with the first
     * details returned. Each step runs in the previous step's callback, so nothing is shown until
     * both the connection and the query finish.
     */
    private void launchPurchase(String pro) {


        billingClient = BillingClient.newBuilder(Card_7.this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The query list holds only the one product id passed in.
                List<String> skuList = new ArrayList<> ();
                skuList.add(pro);


                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                billingClient.querySkuDetailsAsync(params.build(),
                        (billingResult1, skuDetailsList) -> {

                            onSkuDetailsResponse(billingResult1, skuDetailsList);

                        });

            }

            @Override
            public void onBillingServiceDisconnected() {

            }

            private void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // The flow starts only when the query succeeded and returned a list; otherwise the
                // click ends without any message.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetailsList.get(0))
                            .build();
                    billingClient.launchBillingFlow(Card_7.this, flowParams);

                }
            }

        });

    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // On OK, any purchase in the PURCHASED state marks the user as paid. The flag is stored
        // false, this screen closes and MainActivity opens, then each returned purchase goes to
        // handlePurchase to be consumed. If none of the purchases is in that state, the flag stays
        // unchanged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            boolean purchased = false;
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchased = true;
                    }
                }
            }
            if (purchased) {
                SharedPreferences.Editor edit = Statuspref.edit();
                edit.putBoolean("check", false);
                edit.apply();
                status = false;
                finish();
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);

                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            SharedPreferences.Editor edit = Statuspref.edit();
            edit.putBoolean("check", false);
            edit.apply();
            status = false;

        }
    }


    /**
     * Consumes only items in the PURCHASED state, using their purchase token, through the static
     * billingClient created in launchPurchase. The result arrives in onConsumeFinished.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();


            ConsumeResponseListener listener = (billingResult, purchaseToken) -> onConsumeFinished(billingResult, purchaseToken);

            billingClient.consumeAsync(consumeParams, listener);

        }
    }

    /**
     * Logs the billing debug message and, on success, writes the paid flag false again. Unlike
     * onPurchasesUpdated, it leaves the static status field unchanged.
     */
    private void onConsumeFinished(BillingResult billingResult, String purchaseToken) {
        Log.i(TAG, billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SharedPreferences.Editor edit = Statuspref.edit();
            edit.putBoolean("check", false);
            edit.apply();


        }


    }

}
