/*
 * Runs a menu screen that shows six images, opens order, consult and pro-feature screens, shares
 * the app, asks for a rating on back, and sells two in-app items through Play Billing. onCreate
 * wires the views, reads the stored pro-unlock flag ("unlock"/"pro") and ad flag
 * ("payment"/"check"), counts opens to decide on banner ads, then starts the billing connection.
 * Once item details arrive, loadAllSKUs replaces several click listeners with purchase launchers.
 * Each launcher stores in k which item is being bought, and onPurchasesUpdated and handlePurchase
 * use k to clear the matching stored flag. onStart rereads the stored values each time the screen
 * becomes visible.
 */
package com.example.main.protein.Protein;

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
 * Also acts as the billing client's PurchasesUpdatedListener, so purchase results for flows
 * launched here come back to onPurchasesUpdated.
 */
public class Activity10 extends Activity implements PurchasesUpdatedListener {

    private AdView mAdView1;
    private AdView mAdView2;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    /**
     * True until a pro purchase is recorded, because "pro" defaults to true; decides whether btn4
     * starts a purchase or opens Amino_Pro_Feature. Being static, its last value stays reachable
     * through the class while the process lives.
     */
    public  static Boolean check1;
    ImageView imageView4,shareapp,stopads;
    ImageView imageView9,imageView12,imageView13,imageView14,imageView17;
    ImageView imageView15;
    ImageView imageView16;
    ImageView imageView18;
    ImageView imageView8;
    ImageView imageView11;
    ImageView imageView7;
    ImageView imageView10,imgback;
    ImageView imageView5;
    ImageView imageView6;
    /**
     * Stays 0 until a purchase button is tapped; 1 marks the pro item and 2 the ad-removal item,
     * and every purchase callback branches on it to pick which flag to clear.
     */
    int k=0;
    LinearLayout AdsCross1,AdsCross2,AdsCross3;

    Button btn, btn1, btn3, btn4;
    BillingClient mBillingClient;
    /**
     * rate mirrors the int stored under "key" in "MyPref"; onBackPressed shows the rating dialog
     * only when it equals 2. applink is the store page opened by the dialog's positive button.
     */
    int rate;String applink="https://play.google.com/store/apps/details?id=com.example.proteinfoodguide";
    SharedPreferences sp;SharedPreferences sp1;
    String appname;

    //Ads SharedPreferences
    int adsCount=0;SharedPreferences AdsShared;
    /**
     * True while ads are active; set to false only after an ad-removal purchase succeeds or the
     * item is reported as already owned.
     */
    public static Boolean check;
    SharedPreferences sharedPreferencesStopAd;
    AlertDialog dialog;

    LinearLayout linearads1,linearads2,linearads3;
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_10);
        imageView1 = (ImageView) findViewById(R.id.img1);
        imageView2 = (ImageView) findViewById(R.id.img2);
        imageView3 = (ImageView) findViewById(R.id.img3);
        imageView4 = (ImageView) findViewById(R.id.img4);
        imageView5 = (ImageView) findViewById(R.id.img5);
        imageView6 = (ImageView) findViewById(R.id.img6);
        stopads=(ImageView)findViewById(R.id.stopadds) ;
        shareapp=(ImageView)findViewById(R.id.shareapp) ;

        imgback=(ImageView)findViewById(R.id.imgback) ;

        imageView1.setImageResource(R.drawable.imgv1);
        imageView2.setImageResource(R.drawable.imgv2);
        imageView3.setImageResource(R.drawable.imgv3);
        imageView4.setImageResource(R.drawable.imgv4);
        imageView5.setImageResource(R.drawable.imgv5);
        imageView6.setImageResource(R.drawable.imgv6);
        appname= getResources().getString(R.string.app_name);
        sp1 = getSharedPreferences("unlock", MODE_PRIVATE);
        // The default of true means a fresh install counts as not yet unlocked.
        check1 = sp1.getBoolean("pro", true);

        //Count how often this screen was opened; banner ads show from the third time on
        AdsShared= getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);
        if (adsCount >= 0) {
            AdsShared= getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = AdsShared.edit();
            // Pre-increment stores the new count; for example the first open reads 0 and stores 1,
            // and the third reads 2 and stores 3, which is the first value to pass the adsCount>2
            // test below.
            editor.putInt("AdCount", ++adsCount);
            editor.apply();
        }


        sharedPreferencesStopAd=getSharedPreferences("payment",MODE_PRIVATE);
        // Defaults to true, so ads stay enabled until a purchase writes false.
        check = sharedPreferencesStopAd.getBoolean("check", true);

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Placeholder that does nothing until loadAllSKUs succeeds and installs the ad-removal
        // purchase launcher.
        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent sharerecomend = new Intent(Intent.ACTION_SEND);
                sharerecomend.setType("text/plain");
                // With this flag the chosen sharing activity is removed from the task when the
                // task is reset, instead of staying on top of this app.
                sharerecomend .addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sharerecomend.putExtra(Intent.EXTRA_SUBJECT,""+  getResources().getString(R.string.app_name));
                sharerecomend.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for "+""+  getResources().getString(R.string.app_name) + ". Click this link to download\n\n"  + getResources().getString(R.string.applink)) ;
                // An ActivityNotFoundException is swallowed, so a failed share gives no feedback.
                try {
                    startActivity(Intent.createChooser(sharerecomend, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                }
            }
        });

        btn = (Button) findViewById(R.id.btn);
        btn1 = (Button) findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), Order.class);
                startActivity(i);

            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Consult.class);
                startActivity(i);

            }
        });

        btn3 = (Button) findViewById(R.id.btn3);


        btn4 = (Button) findViewById(R.id.btn4);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Consult.class);
                startActivity(i);

            }
        });

        // Billing callbacks arrive asynchronously, so the temporary btn4 listener set just below
        // stays in place until loadAllSKUs replaces it.
        setupBillingClient();

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before item details have loaded this branch only marks k as the pro item; no
                // purchase flow starts.
                if (check1) {
                    try {

                        k=1;


                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Activity10.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
            } else if (check1 == false) {

                    Intent i=new Intent(Activity10.this,Amino_Pro_Feature.class);
                    startActivity(i);

                }
            }
        });
        // Once unlocked the button shows the pro-feature background, otherwise the unlock offer.
        if (check1 == false)
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        else
            btn4.setBackgroundResource(R.drawable.unlock_pro);

        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);
        AdsCross1 = (LinearLayout) findViewById(R.id.AdsCross1);
        AdsCross2 = (LinearLayout) findViewById(R.id.AdsCross2);
        AdsCross3 = (LinearLayout) findViewById(R.id.AdsCross3);

        // All three ad containers start hidden; linearads1 appears only when the banner loads, and
        // linearads3 is handed to AdMethod.ShowAds.
        linearads1 = (LinearLayout) findViewById(R.id.linearads1);linearads1.setVisibility(View.GONE);
        linearads2 =(LinearLayout) findViewById(R.id.linearads2);linearads2.setVisibility(View.GONE);
        linearads3 = (LinearLayout) findViewById(R.id.linearads3);linearads3.setVisibility(View.GONE);

        // Placeholder listeners; loadAllSKUs replaces all three with ad-removal purchase
        // launchers.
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

        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);

        //Banner Ads
        if (check && adsCount>2) {

                        mAdView1 = (AdView) findViewById(R.id.adView1);
                        // Kept hidden until onAdLoaded runs, so no empty banner slot appears while
                        // the request is pending.
                        mAdView1.setVisibility(View.GONE);
                        AdRequest adRequest = new AdRequest.Builder()
                                .build();
                        mAdView1.loadAd(adRequest);
                        mAdView1.setAdListener(new AdListener() {

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                mAdView1.setVisibility(View.VISIBLE);
                                linearads1.setVisibility(View.VISIBLE);
                            }
                        });




                    frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                    // Passes the placeholder frame and linearads3 to AdMethod.ShowAds; what gets
                    // shown there is decided by that method.
                    AdMethod. ShowAds(Activity10.this,frameLayout,linearads3);


                // The stop-ads button is visible only on this ads branch; INVISIBLE in the other
                // case keeps its layout space.
                stopads.setVisibility(View.VISIBLE);
        } else
            stopads.setVisibility(View.INVISIBLE);

    }

    /**
     * Shows a non-cancelable rating dialog whose three buttons each store a new "key" value and
     * finish the activity. None of them stores 2, so after any choice the back button closes the
     * screen directly until something else stores 2.
     */
    private void rateus() {
        dialog = new AlertDialog.Builder(Activity10.this).create();
        dialog.show();
        // AlertDialog builds its own layout on first show, so the custom content is set after show
        // to avoid being replaced.
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button awesome, later, reason;
        awesome = (Button) dialog.findViewById(R.id.bawesome);
        reason = (Button) dialog.findViewById(R.id.breason);
        later = (Button) dialog.findViewById(R.id.blater);
        awesome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                // finish only marks the activity to close after this handler returns, so the
                // preference write and store launch below still run.
                finish();
                rate = 3;

                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                Uri uri = Uri.parse(applink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Storing 0 clears the trigger value of 2, so the dialog is not shown again on the
                // next back press.
                rate = 0;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                dialog.dismiss();
                finish();
            }
        });
        reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                finish();
                // Declining also stores 3, so a user who chose to send feedback is not asked
                // again.
                rate = 3;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                //define the intent to start an activity that can handle email compose
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                //setup the content of the email that will be sent
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app-maker.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: " + getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "Hey There! \nI downloaded your App " + getResources().getString(R.string.app_name) + " and it doesn’t merit a 5 star rating from me due to following reasons. Please help:");
                // If starting the chooser throws ActivityNotFoundException, the toast reports it
                // instead of the app crashing.
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(Activity10.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {


        // Only a stored value of 2 opens the dialog; the default 0 and the value 3 just close the
        // screen.
        if (rate == 2) {
            rateus();
        } else {
            finish();
        }

    }

    /**
     * Builds the client with this activity as purchase listener; the library requires
     * enablePendingPurchases before build. Item details are loaded only after the connection
     * reports OK, and a disconnect is not acted on.
     */
    private void setupBillingClient() {
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadAllSKUs();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void loadAllSKUs() {
        // Both in-app product ids go into one query, and the listener below picks results by their
        // position in the returned list.
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && skuDetailsList != null) {
                            // The stop-ads button and the three AdsCross containers all launch a
                            // flow for the first returned entry and set k to 2 first, so the
                            // purchase callback knows to clear the ad flag. Any exception during
                            // launch is swallowed.
                            stopads.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v)
                                {
                                    try {
                                        k = 2;

                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        BillingResult responseCode = mBillingClient.launchBillingFlow(Activity10.this, flowParams);
                                        responseCode.getResponseCode();

                                    } catch (Exception e) {
                                    }
                                }
                            });

                            AdsCross1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        k = 2;

                                        BillingFlowParams flowParams12 = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        BillingResult responseCode12 = mBillingClient.launchBillingFlow(Activity10.this, flowParams12);
                                        responseCode12.getResponseCode();

                                    } catch (Exception e) {
                                    }
                                }
                            });
                            AdsCross2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        k = 2;

                                        BillingFlowParams flowParams12 = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        BillingResult responseCode12 = mBillingClient.launchBillingFlow(Activity10.this, flowParams12);
                                        responseCode12.getResponseCode();

                                    } catch (Exception e) {
                                    }
                                }
                            });
                            AdsCross3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        k = 2;
                                        BillingFlowParams flowParams12 = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        BillingResult responseCode12 = mBillingClient.launchBillingFlow(Activity10.this, flowParams12);
                                        responseCode12.getResponseCode();

                                    } catch (Exception e) {
                                    }
                                }
                            });


                            // btn4 now launches a flow for the second returned entry with k set to
                            // 1 while check1 is true; once unlocked it opens Amino_Pro_Feature
                            // instead.
                            btn4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (check1) {
                                        try {
                                            k = 1;

                                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(1))
                                                    .build();
                                            BillingResult responseCode = mBillingClient.launchBillingFlow(Activity10.this, flowParams);
                                            responseCode.getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Activity10.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }

                                    } else if (check1 == false) {
                                        Intent i=new Intent(Activity10.this,Amino_Pro_Feature.class);
                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }
                });
    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (k == 2) {
                if (check == true) {
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;
                }
            } else if (k == 1) {
                if (check1 == true) {
                    SharedPreferences.Editor editor = sp1.edit();
                    editor.putBoolean("pro", false);
                    // commit writes synchronously, so the pro flag is on disk before finish and
                    // the next activity start.
                    editor.commit();
                    check1 = false;
                }
            }

            // Leaves this screen after a successful purchase; consumption below still proceeds
            // through mBillingClient.
            finish();
            startActivity(new Intent(getApplicationContext(), AminoMainActivity.class));

            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            // An already owned item counts as bought for the flags, but nothing is consumed and
            // the screen stays open.
            if (k == 2) {
                if (check == true) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;
                }
            } else if (k == 1) {
                if (check1 == true) {
                    SharedPreferences.Editor editor = sp1.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    check1 = false;
                }
            }
        }
    }

    /**
     * Consumes only purchases in the PURCHASED state, so pending ones are left untouched.
     * Consuming uses up the token and lets the same item be bought again, so the stored flags, not
     * ownership, remember the purchase. The callback writes a flag only while its in-memory value
     * is still true, and leaves the in-memory value as it is.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    // Logs the library's debug message for every consume result, whether it
                    // succeeded or failed.
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() ==BillingClient.BillingResponseCode.OK) {
                        if (k == 2) {
                            if (check == true) {
                                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                                editor.putBoolean("check", false);
                                editor.apply();
                            }
                        } else if (k == 1) {
                            if (check1 == true) {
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

    @Override
    protected void onStart() {
        // Rereads rate, check and adsCount before super.onStart, so values stored while the screen
        // was hidden are used when it returns.
        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);


        sharedPreferencesStopAd=getSharedPreferences("payment",MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        //Reload the stored open counter for the ads
        AdsShared= getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);

        super.onStart();

    }

    @Override
    protected void onDestroy() {
        // mAdView1 is assigned only on the banner path in onCreate, hence the null check.
        if (mAdView1 != null) mAdView1.destroy();
        super.onDestroy();
    }
}
