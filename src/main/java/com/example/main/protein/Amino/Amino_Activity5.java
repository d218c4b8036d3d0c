/*
 * Shows one amino-acid info screen with two fixed images, buttons leading to ordering and
 * consultation, a share action, optional banner ads and in-app purchases for removing ads or
 * unlocking pro features. The screen reads its flags from SharedPreferences in onCreate, and
 * onStart reads them again. Ads appear only while the "check" flag is true and the stored visit
 * counter has passed 2. setupBillingClient connects to Play Billing, and loadAllSKUs then swaps
 * the purchase buttons' click handlers for ones that launch a billing flow and record in k which
 * item was bought. onPurchasesUpdated uses k to clear the matching flag, restarts the main amino
 * screen and consumes the purchase through handlePurchase. Pressing back may show a rating dialog
 * first.
 */
package com.example.main.protein.Amino;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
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
import com.example.main.protein.Consult;
import com.example.main.protein.Order;
import com.example.main.protein.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Amino_Activity5 extends Activity implements PurchasesUpdatedListener{

    Button btn, btn1, btn3, btn4;
    ImageView imageView1, imageView2,shareapp,stopads, imgback;
    private AdView mAdView1, mAdView, mAdView2;
    /**
     * True while ads should be shown: it defaults to true when the "payment" preference is missing
     * and becomes false after a stop-ads purchase. Being static, the value is shared by every
     * instance of this activity.
     */
    public static Boolean check;
    /**
     * True while pro features are still locked: it defaults to true from the "unlock" preference
     * and becomes false after a pro purchase. This decides whether btn4 starts a purchase or opens
     * Amino_Pro_Feature.
     */
    public static Boolean check1;
    SharedPreferences sharedPreferencesStopAd, AdsShared, sp1;
    LinearLayout AdsCross1, AdsCross2,AdsCross3, linearads1, linearads2, linearads3;
    FrameLayout frameLayout;

    AlertDialog dialog;
    SharedPreferences sp;
    /**
     * Rating state stored under "key" in "MyPref". onBackPressed shows the rating dialog only when
     * it equals 2, and the dialog buttons store 3 or 0.
     */
    int rate;
    String applink, appname;
    /**
     * Persistent visit counter that controls whether ads are shown. onCreate raises it by one on
     * each call.
     */
    int adsCount = 0;
    BillingClient mBillingClient;
    /**
     * Tags which purchase was last launched, so onPurchasesUpdated and handlePurchase know which
     * flag to clear: 1 means the pro unlock and 2 means stop ads. At 0, a purchase result changes
     * neither flag.
     */
    int k = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amino_5);
        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        // A missing rating value reads as 0, so the rating dialog stays off until 2 is stored.
        rate = sp.getInt("key",0);

        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check",true);
        applink = getString(R.string.applink);
        appname = getString(R.string.app_name);

        AdsShared = getSharedPreferences("AdsPref", MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);

        sp1 = getSharedPreferences("unlock", MODE_PRIVATE);
        check1 = sp1.getBoolean("pro", true);

        // The stored counter starts at 0 and only grows here, so this branch runs on every create.
        // Example: the first visit reads 0 and stores 1, the second stores 2, and the third stores
        // 3, which is the first value that passes the "adsCount > 2" ad check below.
        if(adsCount>=0){
            SharedPreferences.Editor editor2 = AdsShared.edit();
            adsCount=adsCount+1;
            editor2.putInt("AdCount", adsCount);
            editor2.apply();
        }

        imageView1 = (ImageView)findViewById(R.id.img1);
        imageView2 = (ImageView)findViewById(R.id.img2);
        stopads = (ImageView)findViewById(R.id.stopadds);
        shareapp=(ImageView)findViewById(R.id.shareapp);

        imageView1.setImageResource(R.drawable.amino_imgh1);
        imageView2.setImageResource(R.drawable.amino_imgh2);

        imgback = (ImageView)findViewById(R.id.imgback);
        // The on-screen back arrow goes through onBackPressed, so it may show the same rating
        // dialog as the hardware back key.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        btn = (Button)findViewById(R.id.btn);
        btn1 = (Button)findViewById(R.id.btn1);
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
                Intent intent1 = new Intent(getApplicationContext(), Consult.class);
                startActivity(intent1);
            }
        });





        btn3 = (Button)findViewById(R.id.btn3);
        btn4 = (Button)findViewById(R.id.btn4);

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getApplicationContext(), Consult.class);
                startActivity(intent1);
            }
        });



        // Connection and SKU loading run asynchronously. The click handlers set before this call
        // stay in place until loadAllSKUs replaces them after a successful SKU query.
        setupBillingClient();

        // Replaced with the purchase flow once the SKU details are loaded
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(check1) {
                    try {
                        k = 1;
                    }
                    catch (IllegalStateException e)
                    {
                        e.printStackTrace();
                        Toast.makeText(Amino_Activity5.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                }

                if(!check1){
                    Intent intent = new Intent(Amino_Activity5.this,Amino_Pro_Feature.class);
                    startActivity(intent);

                }
            }
        });
        // The button background shows the current pro state: the go-to-pro image when unlocked,
        // otherwise the unlock image.
        if(!check1) {
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        } else{
            btn4.setBackgroundResource(R.drawable.unlock_pro);
        }

        // The stop-ads icon does nothing until loadAllSKUs installs a handler that launches the
        // purchase.
        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // This flag lets the chooser be cleared from the task when the task is reset, so a
                // relaunch returns to this app rather than to the share target.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, ""+ getResources().getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for " + getResources().getString(R.string.app_name)
                        + ". Click this link to download\n\n" + getResources().getString(R.string.applink));
                try {
                    // The chooser lets the user pick any app that accepts plain text. If no such
                    // app exists, the ActivityNotFoundException is ignored and nothing happens.
                    startActivity(Intent.createChooser(sendIntent, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                    // no app available to share with
                }
            }
        });


        AdsCross1 = (LinearLayout)findViewById(R.id.AdsCross1);
        AdsCross2 = (LinearLayout)findViewById(R.id.AdsCross2);
        AdsCross3 = (LinearLayout)findViewById(R.id.AdsCross3);


        // All three ad containers start hidden, and each becomes visible only after its ad loads,
        // so empty slots never take up space.
        linearads1 = (LinearLayout)findViewById(R.id.linearads1);
        linearads1.setVisibility(View.GONE);

        linearads2 = (LinearLayout)findViewById(R.id.linearads2);
        linearads2.setVisibility(View.GONE);

        linearads3 = (LinearLayout)findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);


        // These close-ad areas are placeholders until the SKU details load. After that, each one
        // launches the stop-ads purchase.
        AdsCross1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        AdsCross2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        AdsCross3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // Ads show only when both conditions hold: ads have not been bought off, and the counter
        // from onCreate exceeds 2. Example: check true with adsCount 3 loads the banners, while
        // adsCount 2 or check false hides the stop-ads icon instead.
        if (check && adsCount > 2) {


            mAdView1 = (AdView) findViewById(R.id.adView1);
            // The banner is hidden while its request is in flight. onAdLoaded then reveals both
            // the banner and its container, so a failed load leaves the slot invisible.
            mAdView1.setVisibility(View.GONE);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mAdView1.loadAd(adRequest1);
            mAdView1.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView1.setVisibility(View.VISIBLE);
                    linearads1.setVisibility(View.VISIBLE);
                }
            });

            mAdView2 = (AdView) findViewById(R.id.adView2);
            mAdView2.setVisibility(View.GONE);
            AdRequest adRequest2 = new AdRequest.Builder().build();
            mAdView2.loadAd(adRequest2);
            mAdView2.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView2.setVisibility(View.VISIBLE);
                    linearads2.setVisibility(View.VISIBLE);
                }
            });



            frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
            // The third ad slot goes through the shared AdMethod helper, with the placeholder
            // frame and the hidden linearads3 container passed to it.
            AdMethod.ShowAds(this, frameLayout, linearads3);



            // The stop-ads icon is offered only when ads are actually being requested. INVISIBLE
            // still keeps its layout space.
            stopads.setVisibility(View.VISIBLE);
        } else {
            stopads.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * Builds the custom rating dialog. It is non-cancelable, so the user must press one of its
     * three buttons. Each button dismisses the dialog, finishes this activity and stores a new
     * rating value in "MyPref".
     */
    private void rateus() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // The custom layout is installed after show(), and the button lookups below search that
        // layout inside the dialog.
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");
        final Button b1 = (Button) dialog.findViewById(R.id.bawesome);
        final Button b2 = (Button) dialog.findViewById(R.id.breason);
        Button b3 = (Button) dialog.findViewById(R.id.blater);

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                // Storing 3 means the value no longer equals 2, so later back presses finish the
                // screen without the dialog. Afterwards the store link from R.string.applink is
                // opened.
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
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Later" stores 0, which also differs from 2, so this path does not offer the
                // dialog again unless the stored value becomes 2.
                dialog.dismiss();
                finish();
                rate = 0;

                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key",rate);
                editor.apply();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                finish();
                // Sending feedback also stores 3, the same as rating, so the dialog is not offered
                // again after either choice.
                rate = 3;


                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key",rate);
                editor.apply();

                // ACTION_SENDTO with mailto: data limits the chooser to email apps. If none is
                // installed, the user sees a toast instead of a crash.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                String[] TO = {"support@feedback.example"};
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: " + getResources().getString(R.string.app_name));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hey There! \n" + "I downloaded your App " + getResources().getString(R.string.app_name)
                        + " and it doesn\u2019t merit a 5 star rating from me due to following reasons. Please help:");
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(Amino_Activity5.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();

                 }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back shows the rating dialog only when the stored rating value is exactly 2. Any other
        // value finishes the activity directly.
        if (rate == 2) {
            rateus();
        } else {
            finish();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the ad flag, visit counter and rating value on every start, so changes saved by
        // other screens or by a purchase are seen. The ad views already set up in onCreate are not
        // rebuilt here.
        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check",true);

        AdsShared = getSharedPreferences("AdsPref", MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);

        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key",0);

    }
    private void setupBillingClient() {
        // enablePendingPurchases is required by this BillingClient builder. setListener(this)
        // routes every purchase result to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // SKUs are queried only after a successful setup, because the query needs a ready
                // connection. On any other response the placeholder click handlers stay active.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadAllSKUs();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
    /**
     * Asks Play for the details of the two in-app products. On an OK, non-null response, it
     * replaces the click handlers on the stop-ads icon, the three close-ad areas and btn4 with
     * handlers that launch a purchase from the returned details.
     */
    public void loadAllSKUs() {
        final List skuList = new ArrayList();
        skuList.add("stop.ads");
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // The new handlers capture skuDetailsList. The stop-ads handlers use its first
                // entry and btn4 uses its second, so both depend on the order of the returned
                // list.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    stopads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {

                                // k is set before the flow launches because the result arrives
                                // later in onPurchasesUpdated, and k is the only way that callback
                                // can tell which item was bought.
                                k = 2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                BillingResult billingResult = mBillingClient.launchBillingFlow(Amino_Activity5.this, billingFlowParams);
                                int responseCode = billingResult.getResponseCode();
                            } catch (Exception e) {

                            }

                        }
                    });

                    AdsCross1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {

                                k = 2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                BillingResult billingResult = mBillingClient.launchBillingFlow(Amino_Activity5.this, billingFlowParams);
                                int responseCode = billingResult.getResponseCode();
                            } catch (Exception e) {

                            }

                        }
                    });
                    AdsCross2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {

                                k = 2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                BillingResult billingResult = mBillingClient.launchBillingFlow(Amino_Activity5.this, billingFlowParams);
                                int responseCode = billingResult.getResponseCode();
                            } catch (Exception e) {

                            }

                        }
                    });
                    AdsCross3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {

                                k = 2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                BillingResult billingResult = mBillingClient.launchBillingFlow(Amino_Activity5.this, billingFlowParams);
                                int responseCode = billingResult.getResponseCode();
                            } catch (Exception e) {

                            }

                        }
                    });


                    btn4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With pro still locked, this launches the second SKU and tags k as 1.
                            // A launch that throws IllegalStateException shows a toast asking the
                            // user to add a Google account. With pro already unlocked, it opens
                            // the pro-features screen.
                            if (check1) {
                                try {

                                    k = 1;
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                    BillingResult billingResult = mBillingClient.launchBillingFlow(Amino_Activity5.this, billingFlowParams);
                                    int responseCode = billingResult.getResponseCode();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                    Toast.makeText(Amino_Activity5.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                }

                            }

                            if (!check1) {
                                Intent intent = new Intent(Amino_Activity5.this, Amino_Pro_Feature.class);
                                startActivity(intent);

                            }
                        }
                    });

                }
            }
        });

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // After a successful purchase, the flag matching k is cleared in both memory and
        // preferences. The activity is then finished and replaced by AminoMainActivity so the new
        // state takes effect, and every returned purchase is passed to handlePurchase.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Example: after tapping stop ads, k is 2 and check is true, so "check" becomes false
            // and later visits skip the ad block in onCreate.
            if (k==2){
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check",false);
                    editor.apply();
                    check = false;
                }
            }else if (k == 1) {
                if (check1) {
                    SharedPreferences.Editor editor = sp1.edit();
                    editor.putBoolean("pro", false);
                    // commit writes the pro flag synchronously, whereas the ads flag above uses
                    // apply, which writes in the background.
                    editor.commit();
                    check1 = false;

                }

            }
            finish();
            startActivity(new Intent(getApplicationContext(), AminoMainActivity.class));


            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (k == 2) {
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;
                }
            } else if (k == 1) {
                if (check1) {
                    SharedPreferences.Editor editor = sp1.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    check1 = false;

                }

            }
        }
    }
    /**
     * Only purchases in the PURCHASED state are consumed. Consuming an in-app item lets it be
     * bought again. When consumption succeeds, the callback writes the flag matching k to
     * preferences again but leaves the in-memory fields unchanged.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    // Logs the billing library's debug message for each consume result, whether or
                    // not it succeeded.
                    Log.i("ContentValues",billingResult.getDebugMessage());
                    if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK) {
                        if (k == 2) {
                            if (check) {
                                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                                editor.putBoolean("check", false);
                                editor.apply();
                            }
                        } else if (k == 1) {
                            if (check1) {
                                SharedPreferences.Editor editor = sp1.edit();
                                editor.putBoolean("pro", false);
                                editor.commit();

                            }

                        }
                    }
                }
            };
            mBillingClient.consumeAsync(consumeParams, consumeResponseListener);
        }
    }

    @Override
    protected void onDestroy() {
        // The banner views exist only when the ad branch ran in onCreate, so the null checks let
        // this run on screens without ads. Destroying them releases the ads' resources.
        if (mAdView1 != null) mAdView1.destroy();
        if (mAdView2 != null) mAdView2.destroy();
        super.onDestroy();
    }
}
