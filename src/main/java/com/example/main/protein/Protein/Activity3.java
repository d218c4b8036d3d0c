/*
 * Hosts a menu screen whose buttons open Order, Consult or a pro-feature screen, and which sells
 * two in-app items through Google Play Billing: ad removal and a pro unlock. onCreate reads flags
 * from shared preferences, counts launches and shows banner ads only when ads are still enabled
 * and the screen has been opened more than twice. setupBillingClient connects, and loadAllSKUs
 * then replaces several click handlers so that they launch purchase flows. The field k records
 * which item the last flow was for, and onPurchasesUpdated and handlePurchase use it to choose
 * which preference flag to clear.
 */
package com.example.main.protein.Protein;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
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
import android.widget.Toast;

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
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.protein.AdMethod;
import com.example.main.protein.Amino.AminoMainActivity;
import com.example.main.protein.Amino.Amino_Pro_Feature;
import com.example.main.protein.Consult;
import com.example.main.protein.Order;
import com.example.main.protein.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity registers itself as the billing client's purchase listener, so completed or failed
 * purchase flows come back to onPurchasesUpdated.
 */
public class Activity3 extends Activity implements  PurchasesUpdatedListener {
    ImageView shareapp, stopads, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11,imgback;
    String appname,applink="https://play.google.com/store/apps/details?id=com.example.sampleapp";
    SharedPreferences sp, AdsShared, sp1, sharedPreferencesStopAd;
    AlertDialog dialog;
    Button btn,btn1,btn3,btn4;
    /**
     * Mirrors the "key" value in the "MyPref" preferences; onBackPressed shows the rating dialog
     * only when it equals 2.
     */
    int rate;
    LinearLayout AdsCross1, AdsCross2,AdsCross3;
    /**
     * Launch counter loaded from "AdsPref" and incremented once per onCreate; banner ads load only
     * after it passes 2.
     */
    int adsCount=0;
    private AdView mAdView1,mAdView2;
    LinearLayout linearads1,linearads2,linearads3;
    FrameLayout frameLayout;
    /**
     * Static, so every instance and other classes see the same values. check is true while ads are
     * still enabled (the "payment" preference) and check1 is true while pro is still locked (the
     * "unlock" preference); both default to true and are set to false after purchase.
     */
    public  static Boolean check,check1;
    BillingClient mBillingClient;
    /**
     * Purchase tag: 2 means the ads item's flow was launched last and 1 means the pro item's; the
     * purchase callbacks read it to decide which flag to clear.
     */
    int k=0;

    /**
     * Lint's new-API warning is suppressed for this method, which uses
     * Intent.FLAG_ACTIVITY_NEW_DOCUMENT in the share handler.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_3);
        imageView1 = (ImageView) findViewById(R.id.img1);
        imageView2 = (ImageView) findViewById(R.id.img2);
        imageView3 = (ImageView) findViewById(R.id.img3);
        imageView4 = (ImageView) findViewById(R.id.img4);
        imageView5 = (ImageView) findViewById(R.id.img5);
        imageView6 = (ImageView) findViewById(R.id.img6);
        imageView7 = (ImageView) findViewById(R.id.img7);
        imageView8 = (ImageView) findViewById(R.id.img8);
        imageView9 = (ImageView) findViewById(R.id.img9);
        imageView10 = (ImageView) findViewById(R.id.img10);
        imageView11 = (ImageView) findViewById(R.id.img11);
        stopads=(ImageView)findViewById(R.id.stopadds);
        shareapp=(ImageView)findViewById(R.id.shareapp);
        imgback=(ImageView)findViewById(R.id.imgback);

        imageView1.setImageResource(R.drawable.imgp1);
        imageView2.setImageResource(R.drawable.imgp2);
        imageView3.setImageResource(R.drawable.imgp3);
        imageView4.setImageResource(R.drawable.imgp4);
        imageView5.setImageResource(R.drawable.imgp5);
        imageView6.setImageResource(R.drawable.imgh3);
        imageView7.setImageResource(R.drawable.imgp7);
        imageView8.setImageResource(R.drawable.imgp8);
        imageView9.setImageResource(R.drawable.imgp9);
        imageView10.setImageResource(R.drawable.imgp10);
        imageView11.setImageResource(R.drawable.imgp11);

        sp1 = getSharedPreferences("unlock", 0);
        // A missing "pro" entry reads as true, meaning the pro item is still unpurchased.
        check1 = sp1.getBoolean("pro",true);
        appname=getResources().getString(R.string.app_name);

        sharedPreferencesStopAd=getSharedPreferences("payment",0);
        // A missing "check" entry reads as true, so ads stay enabled until a purchase writes
        // false.
        check=sharedPreferencesStopAd.getBoolean("check",true);
        AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);
        // The stored count defaults to 0 and is only ever incremented here, so this branch runs on
        // every creation. Example: a stored 2 becomes 3, which then satisfies the adsCount > 2
        // test further down.
        if (adsCount >= 0) {
            AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor ads = AdsShared.edit();
            ads.putInt("AdCount", ++adsCount);
            ads.apply();
        }
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity3.this.onBackPressed();
            }
        });

        // Connection is asynchronous; until loadAllSKUs succeeds, the listeners set below are the
        // ones in effect.
        setupBillingClient();

        // Placeholder handler; loadAllSKUs replaces it with one that launches the ads purchase
        // flow once SKU details arrive.
        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/plain");
                // Lint's new-API warning for this flag is suppressed by the annotation on
                // onCreate.
                email.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                email.putExtra(Intent.EXTRA_SUBJECT,
                        ""+getResources().getString(R.string.app_name));
                email.putExtra(Intent.EXTRA_TEXT,
                        "Hey! I recommend this app for " + getResources().getString(R.string.app_name) + ". Click this link to download\n\n" + getResources().getString(R.string.applink));
                // If no app can handle the chooser, the exception is swallowed and nothing is
                // shown.
                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
            }
        });
        btn = (Button) findViewById(R.id.btn);
        btn1 =  (Button) findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), Order.class);
                startActivity(intent);
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Consult.class);
                startActivity(intent);
            }
        });
        btn3 = (Button) findViewById(R.id.btn3);
        btn4 =  (Button) findViewById(R.id.btn4);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), Consult.class);
                startActivity(intent);
            }
        });
        // Initial handler for the pro button: while pro is locked it only sets k to 1, and the
        // real purchase launch is installed later by loadAllSKUs; once unlocked it opens
        // Amino_Pro_Feature.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ( check1 ) {
                    try {
                        k=1;
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Activity3.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }
                else if (!check1){
                    Intent intent = new Intent(Activity3.this, Amino_Pro_Feature.class);
                    startActivity(intent);
                }
            }
        });
        // The button artwork reflects the pro state: go_to_pro_feature after unlock, unlock_pro
        // while locked.
        if (!check1) {
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        }
        else{
            btn4.setBackgroundResource(R.drawable.unlock_pro);

        }


        sp = getSharedPreferences("MyPref", 0);
        rate = sp.getInt("key", 0);

        AdsCross1 = (LinearLayout) findViewById(R.id.AdsCross1);
        AdsCross2 = (LinearLayout) findViewById(R.id.AdsCross2);
        AdsCross3 = (LinearLayout)findViewById(R.id.AdsCross3);

        // All three ad containers start hidden; the ad listeners below reveal the first two only
        // after an ad actually loads.
        linearads1 = (LinearLayout) findViewById(R.id.linearads1);
        linearads1.setVisibility(View.GONE);
        linearads2 = (LinearLayout) findViewById(R.id.linearads2);
        linearads2.setVisibility(View.GONE);
        linearads3 = (LinearLayout) findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);

        //Code For Cross Ads

        AdsCross1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        AdsCross2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        AdsCross3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        sp = getSharedPreferences("MyPref", 0);
        rate = sp.getInt("key", 0);

        // Ads appear only when ads are still enabled and this is at least the third launch.
        // Example: check true with adsCount 3 loads both banners; check true with adsCount 1 just
        // hides the stop-ads icon.
        if (check) {
            if (adsCount > 2) {
                mAdView1 = (AdView) findViewById(R.id.adView1);
                // The banner stays hidden while loading so an empty slot never shows; onAdLoaded
                // makes it and its container visible.
                mAdView1.setVisibility(View.GONE);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView1.loadAd(adRequest);
                mAdView1.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        mAdView1.setVisibility(View.VISIBLE);
                        linearads1.setVisibility(LinearLayout.VISIBLE);
                    }
                });
                mAdView2 = (AdView) findViewById(R.id.adView2);
                mAdView2.setVisibility(View.GONE);
                AdRequest adRequest1 = new AdRequest.Builder().build();
                mAdView2.loadAd(adRequest1);
                mAdView2.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        mAdView2.setVisibility(View.VISIBLE);
                        linearads2.setVisibility(LinearLayout.VISIBLE);
                    }
                });

                // The native ad placeholder and the third container are handed to
                // AdMethod.ShowAds; the stop-ads icon becomes visible only in this branch.
                frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                AdMethod.ShowAds(this, frameLayout,linearads3);
                stopads.setVisibility(View.VISIBLE);
            }
            else {
                stopads.setVisibility(View.INVISIBLE);
            }
        }
        else {
            stopads.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows a non-cancelable rating dialog. Each of its three buttons dismisses it, finishes the
     * activity and stores a new "key" value, so the dialog appears only until one of them is
     * pressed.
     */
    private void rateus() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button bawesome=(Button)dialog.findViewById(R.id.bawesome);
        Button breason=(Button)dialog.findViewById(R.id.breason);
        Button blater=(Button)dialog.findViewById(R.id.blater);
        // Stores rate 3, which no longer matches the value 2 that onBackPressed checks, then opens
        // the store listing in applink.
        bawesome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v0) {
                dialog.dismiss();
                Activity3.this.finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                Uri uri = Uri.parse(applink);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }
        });
        // Stores 0, which also differs from 2, so the next back press just finishes the activity.
        blater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                dialog.dismiss();
                Activity3.this.finish();
                rate = 0;
                sp = getSharedPreferences("MyPref", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();

            }
        });
        // Stores 3 like the first button, then opens an email client with a prefilled subject and
        // body for feedback.
        breason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v0) {
                dialog.dismiss();
                Activity3.this.finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                // A "mailto:" URI with ACTION_SENDTO limits the chooser to email apps; a toast
                // explains the case where none is installed.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: "+getResources().getString(R.string.app_name));
                emailIntent.putExtra(Intent.EXTRA_TEXT,"Hey There! \nI downloaded your App "+getResources().getString(R.string.app_name)+" and it doesn\u2019t merit a 5 star rating from me due to following reasons. Please help:");
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(Activity3.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Back press either shows the rating dialog (rate == 2) or closes the screen directly.
     */
    @Override
    public void onBackPressed() {
        if (rate == 2)
        rateus();
        else
            this.finish();
    }

    /**
     * Builds the client with pending purchases enabled and this activity as listener. SKUs are
     * queried only after a successful setup, so every launchBillingFlow call happens on a
     * connected client. A disconnect is ignored and no reconnect is attempted.
     */
    private void setupBillingClient() {
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int resultCode = billingResult.getResponseCode();
                if (resultCode == BillingClient.BillingResponseCode.OK) {
                    loadAllSKUs();
                }
            }
            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Queries both in-app item IDs together. On success it rebinds the stop-ads icon, the three
     * cross-ad containers and the pro button so that they launch purchase flows using the returned
     * details.
     */
    public void loadAllSKUs() {
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {

            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                // Without an OK result and a non-null list the earlier placeholder handlers remain
                // in place.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    // Each ads-removal handler sets k to 2 before launching, so onPurchasesUpdated
                    // clears the "payment" flag; it builds the flow from the first returned SKU
                    // detail, and any exception is swallowed.
                    stopads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                k=2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                BillingResult responseCode = mBillingClient.launchBillingFlow(Activity3.this, billingFlowParams);
                                int BillingResponse = responseCode.getResponseCode();

                            } catch (Exception e) {
                            }
                        }
                    });

                    AdsCross1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                k=2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                BillingResult responseCode = mBillingClient.launchBillingFlow(Activity3.this, billingFlowParams);
                                int BillingResponse = responseCode.getResponseCode();

                            } catch (Exception e) {
                            }
                        }
                    });
                    AdsCross2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                k=2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                BillingResult responseCode = mBillingClient.launchBillingFlow(Activity3.this, billingFlowParams);
                                int BillingResponse = responseCode.getResponseCode();

                            } catch (Exception e) {
                            }

                        }
                    });

                    AdsCross3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                k=2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                BillingResult responseCode = mBillingClient.launchBillingFlow(Activity3.this, billingFlowParams);
                                int BillingResponse = responseCode.getResponseCode();

                            } catch (Exception e) {
                            }

                        }
                    });

                    // The pro button sets k to 1 and launches the flow for the second returned SKU
                    // detail while pro is locked; IllegalStateException is reported with a toast
                    // asking for a Google account. Once unlocked it opens Amino_Pro_Feature
                    // instead.
                    btn4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (check1) {
                                try {
                                    k=1;
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    BillingResult responseCode = mBillingClient.launchBillingFlow(Activity3.this, billingFlowParams);
                                    int BillingResponse = responseCode.getResponseCode();

                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                    Toast.makeText(Activity3.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                }
                            }else if(!check1){
                                Intent intent=new Intent(Activity3.this, Amino_Pro_Feature.class);
                                startActivity(intent);
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Receives every purchase-flow result. On OK it clears the flag that k points to (check for 2,
     * check1 for 1) in both preferences and the static field, finishes, starts AminoMainActivity
     * and consumes each purchase. A user cancel changes nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode=billingResult.getResponseCode();
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if(k==2) {
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check=false;
                }
            }
            else if(k==1) {
                if (check1) {
                    SharedPreferences.Editor editor = sp1.edit();
                    editor.putBoolean("pro", false);
                    // commit writes synchronously, unlike the apply used for the ads flag, so the
                    // pro flag is on disk before the activity finishes.
                    editor.commit();
                    check1=false;

                }
            }
            // finish() only schedules the close, so the new activity and the consume loop below
            // still run.
            finish();
            startActivity(new Intent(getApplicationContext(), AminoMainActivity.class));
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already-owned result clears the same flags as a successful purchase but keeps
            // this screen open and consumes nothing.
            if(k==2) {
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check=false;
                }
            }
            else if(k==1) {
                if (check1) {
                    SharedPreferences.Editor editor = sp1.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    check1=false;

                }
            }
        }
    }

    /**
     * Consumes a completed purchase so the item can be bought again. A purchase in any state other
     * than PURCHASED, such as pending, is left unconsumed. After an OK consume it rewrites the
     * flag selected by k, but it leaves the static check and check1 fields untouched.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Consumption is keyed only by the purchase token; the result arrives on the listener
            // below.
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    // The billing debug message is logged whatever the response code.
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if(k==2) {

                            if (check) {
                                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                                editor.putBoolean("check", false);
                                editor.apply();

                            }
                        }
                        else if(k==1) {
                            if (check1) {
                                SharedPreferences.Editor editor = sp1.edit();
                                editor.putBoolean("pro", false);
                                editor.commit();

                            }
                        }
                    }
                }
            };
            mBillingClient.consumeAsync(consumeParams, listener);

        }
    }

    /**
     * Reloads the rating value, the ads flag and the launch count on every start, so values
     * changed while the activity was stopped are picked up before it becomes visible again.
     */
    @Override
    protected void onStart() {
        sp = getSharedPreferences("MyPref", 0);
        rate = sp.getInt("key", 0);
        sharedPreferencesStopAd=getSharedPreferences("payment",0);
        check=sharedPreferencesStopAd.getBoolean("check",true);
        AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // The ad views are assigned only in the branch that shows ads, so they may be null here.
        if (mAdView1 != null) mAdView1.destroy();
        if (mAdView2 != null) mAdView2.destroy();
        super.onDestroy();
    }
}
