/*
 * An Android screen that shows eight fixed fat-topic images with buttons to open the consult and
 * order screens, share the app, and buy one of two in-app products: ad removal or a pro unlock.
 * Three SharedPreferences files hold the state: "payment" (ads flag), "unlock" (pro flag) and
 * "AdsPref" (visit counter). These are read in onCreate and read again in onStart. Billing starts
 * in onCreate, and loadAllSKUs attaches the real purchase handlers only after product details
 * arrive. onPurchasesUpdated uses k, set just before each billing flow, to decide which stored
 * flag to clear, and handlePurchase then consumes each completed purchase.
 */
package com.example.main.protein.Fat;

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
 * Registers itself as the BillingClient purchase listener, so every billing flow launched from
 * this screen reports back through onPurchasesUpdated.
 */
public class FatActivity10 extends Activity implements PurchasesUpdatedListener {
    AlertDialog dialog;
    /**
     * Rating-prompt state kept under "key" in "MyPref". onBackPressed opens the rating dialog only
     * when it equals 2, and the dialog buttons store 3 or 0.
     */
    int rate;
    String appname, applink;
    Button btn, btn1, btn3, btn4;
    ImageView imageView1, imageView2, imageView3, imageView4,
            imageView5, imageView6, imageView7,imageView8;
    ImageView shareapp, imgback, stopads;
    SharedPreferences sharedPreferencesStopAd;
    BillingClient mBillingClient;
    /**
     * Tags which product the last billing flow was for: 1 means the pro unlock and 2 means ad
     * removal. onPurchasesUpdated and handlePurchase branch on it, so it must be set before
     * launchBillingFlow is called.
     */
    int k = 0;
    LinearLayout AdsCross1, AdsCross2, AdsCross3;
    SharedPreferences sp1;
    FrameLayout frameLayout;
    private AdView mAdView1, mAdView2;
    LinearLayout linearads1, linearads2, linearads3;
    SharedPreferences AdsShared;
    /**
     * Number of times this screen has been created, read from "AdCount". Ads load only when it is
     * above 2.
     */
    int adsCount = 0;
    SharedPreferences sp;

    /**
     * Static and shared by all instances. It stays null until onCreate reads it. true means ads
     * are still shown; a stop-ads purchase stores false.
     */
    public static Boolean check = null;
    /**
     * Inverted sense: true means pro is not unlocked yet, and it becomes false after the pro
     * purchase. Static like check, so other code reading it sees the latest value.
     */
    public static Boolean check1 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fat_10);

        appname = getResources().getString(R.string.app_name);
        applink = getString(R.string.applink);
        // Ads shared preferences
        AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        // Counter trace: the first creation reads 0 and stores 1, the second stores 2, and the
        // third stores 3. So ads start loading from the third visit.
        adsCount = AdsShared.getInt("AdCount", 0);
        // Values stored here only count upward from 0, so this branch runs on every creation and
        // adds 1.
        if (adsCount >= 0) {
            AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = AdsShared.edit();
            editor.putInt("AdCount", ++adsCount);
            editor.apply();
        }
        // Ads shared preferences finish
        sp1 = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        // A missing key defaults to true, so a fresh install is treated as not unlocked.
        check1 = sp1.getBoolean("pro", true);
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        // Same default rule as above: a missing "check" means ads are enabled.
        check = sharedPreferencesStopAd.getBoolean("check", true);

        imageView1 = findViewById(R.id.img1);
        imageView2 = findViewById(R.id.img2);
        imageView3 = findViewById(R.id.img3);
        imageView4 = findViewById(R.id.img4);

        imageView5 = findViewById(R.id.img5);
        imageView6 = findViewById(R.id.img6);
        imageView7 = findViewById(R.id.img7);
        imageView8 = findViewById(R.id.img8);

        imageView1.setImageResource(R.drawable.fat_imgt1);
        imageView2.setImageResource(R.drawable.fat_imgt2);
        imageView3.setImageResource(R.drawable.fat_imgt3);
        imageView4.setImageResource(R.drawable.fat_imgt4);

        imageView5.setImageResource(R.drawable.fat_imgt5);
        imageView6.setImageResource(R.drawable.fat_imgt6);
        imageView7.setImageResource(R.drawable.fat_imgt7);
        imageView8.setImageResource(R.drawable.fat_imgk8);

        stopads = findViewById(R.id.stopadds);
        shareapp = (ImageView) findViewById(R.id.shareapp);
        imgback = (ImageView) findViewById(R.id.imgback);

        // Back arrow goes through onBackPressed, so it can trigger the rating dialog just like the
        // system back key.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn = (Button) findViewById(R.id.btn);
        btn1 = (Button) findViewById(R.id.btn1);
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
        btn4 = (Button) findViewById(R.id.btn4);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Consult.class);
                startActivity(intent);
            }
        });
        // The connection finishes asynchronously. loadAllSKUs later replaces the listeners set
        // below on stopads, the AdsCross views and btn4 with ones that launch billing.
        setupBillingClient();
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until product details load, this only records k = 1 for a non-unlocked user and
                // starts no purchase. Unlocked users go to the pro feature screen instead.
                if (check1 == true) {
                    try{
                        k = 1;
                    }catch (IllegalStateException e){
                        e.printStackTrace();
                        Toast.makeText(FatActivity10.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else if (check1 != true) {
                    Intent intent = new Intent(FatActivity10.this, Amino_Pro_Feature.class);
                    startActivity(intent);
                }
            }
        });
        // The button image shows which action a tap will take: open the pro features if already
        // unlocked, or offer the unlock otherwise.
        if (check1 != true) {
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        } else {
            btn4.setBackgroundResource(R.drawable.unlock_pro);
        }
        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);
        // Placeholder listener that does nothing until loadAllSKUs swaps in the stop-ads purchase.
        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain-text share sheet containing the app name and the applink string. The flag
                // clears this share activity from the task when the task is reset.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                i.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
                i.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this App for " + getResources().getString(R.string.app_name) + ". Click this link to download.  \n\n" + getResources().getString(R.string.applink));
                startActivity(Intent.createChooser(i, "Share link!"));
            }
        });
        AdsCross1 = (LinearLayout) findViewById(R.id.AdsCross1);
        AdsCross2 = (LinearLayout) findViewById(R.id.AdsCross2);
        AdsCross3 = (LinearLayout) findViewById(R.id.AdsCross3);

        linearads1 = (LinearLayout) findViewById(R.id.linearads1);
        // All three ad containers start hidden. Only a loaded ad makes its container visible, so a
        // failed load leaves no empty space.
        linearads1.setVisibility(View.GONE);
        linearads2 = (LinearLayout) findViewById(R.id.linearads2);
        linearads2.setVisibility(View.GONE);
        linearads3 = (LinearLayout) findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);

        // No-op until SKU details load. After that, tapping any of these close marks starts the
        // stop-ads purchase.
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
        // Ads appear only when ad removal is not bought and the visit count is at least 3.
        // Example: check true and adsCount 2 goes to the else branch, so no ads are requested on
        // the second visit.
        if (check == true && adsCount > 2) {
            mAdView1 = (AdView) findViewById(R.id.adView1);
            mAdView1.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            // Start loading the ad in the background.
            mAdView1.loadAd(adRequest);
            // The banner and its container stay hidden until this callback confirms an ad actually
            // loaded.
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
            AdRequest adRequest1 = new AdRequest.Builder()
                    .build();
            mAdView2.loadAd(adRequest1);
            mAdView2.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView2.setVisibility(View.VISIBLE);
                    linearads2.setVisibility(View.VISIBLE);
                }
            });
            frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
            // Receives the placeholder frame and the third ad container, which was hidden above.
            AdMethod.ShowAds(this, frameLayout, linearads3);
            stopads.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the stop-ads icon keeps its layout space when ads are
            // off.
            stopads.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows a non-cancelable custom dialog from the rateus layout. Each of its three buttons
     * dismisses it, finishes this activity, and stores the new rate value in "MyPref".
     */
    private void rateus() {
        dialog = new AlertDialog.Builder(FatActivity10.this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button bawesome, breason, blater;
        bawesome = (Button) dialog.findViewById(R.id.bawesome);
        breason = (Button) dialog.findViewById(R.id.breason);
        blater = (Button) dialog.findViewById(R.id.blater);
        // Rated positively: storing 3 stops the prompt (only 2 opens it), then the applink is
        // opened with ACTION_VIEW.
        bawesome.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                FatActivity10.this.finish();
                rate = 3;
                sp = FatActivity10.this.getSharedPreferences("MyPref", FatActivity10.this.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                Uri uri = Uri.parse(applink);
                Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(rateAppIntent);
            }
        });
        // "Later" stores 0, so the stored value stays below the prompt value 2.
        blater.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                FatActivity10.this.finish();
                rate = 0;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
            }
        });
        // Negative feedback also stores 3, then opens a mailto chooser prefilled with a subject
        // and body naming the app.
        breason.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                FatActivity10.this.finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@helpdesk.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: " + FatActivity10.this.getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "Hey There! \n" + "I downloaded your App " + FatActivity10.this.getResources().getString(R.string.app_name) + " and it doesn’t merit a 5 star rating from " +
                        "me due to following reasons. Please help:");
                // With no app able to handle mailto, createChooser's start throws
                // ActivityNotFoundException. That case shows a toast instead of crashing.
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(FatActivity10.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The rating dialog itself finishes the activity from its buttons, so that branch does not
        // call finish here.
        if (rate == 2) {
            rateus();
        } else {
            finish();
        }
    }

    private void setupBillingClient() {
        // enablePendingPurchases is required by this BillingClient API before build.
        // setListener(this) routes purchase results to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Product details are requested only after a successful connection. On any other
                // result the placeholder listeners stay in place.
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
     * Queries both one-time (INAPP) products. The response handler treats list index 0 as ad
     * removal and index 1 as the pro unlock, then rebinds the purchase buttons to launch billing
     * with those details.
     */
    public void loadAllSKUs() {
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Listeners are rebound only on an OK result with a non-null list. Otherwise taps
                // keep their earlier behavior.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    stopads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // k is set before launching, so the later onPurchasesUpdated
                                // callback knows this flow was for ad removal. Any exception from
                                // building or launching the flow is swallowed here.
                                k = 2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                mBillingClient.launchBillingFlow(FatActivity10.this, billingFlowParams).getResponseCode();
                            } catch (Exception e) {
                            }
                        }
                    });
                    AdsCross1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                k = 2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                mBillingClient.launchBillingFlow(FatActivity10.this, billingFlowParams).getResponseCode();
                            } catch (Exception e) {
                            }
                        }
                    });
                    AdsCross2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                k = 2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                mBillingClient.launchBillingFlow(FatActivity10.this, billingFlowParams).getResponseCode();
                            } catch (Exception e) {
                            }


                        }
                    });
                    AdsCross3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                k = 2;
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                mBillingClient.launchBillingFlow(FatActivity10.this, billingFlowParams).getResponseCode();
                            } catch (Exception e) {
                            }
                        }
                    });
                    // Replaces the onCreate btn4 listener with one that actually launches the pro
                    // purchase for users who have not unlocked. Unlocked users still go to the pro
                    // feature screen.
                    btn4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (check1 == true) {
                                try {
                                    k = 1;
                                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails(skuDetailsList.get(1))
                                            .build();
                                    mBillingClient.launchBillingFlow(FatActivity10.this, billingFlowParams).getResponseCode();
                                }catch (IllegalStateException e){
                                    e.printStackTrace();
                                    Toast.makeText(FatActivity10.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                }
                            } else if (check1 != true) {
                                Intent intent = new Intent(FatActivity10.this, Amino_Pro_Feature.class);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // On success, the flag for the product tagged by k is cleared in memory and in storage.
        // The pro flag uses commit, which writes synchronously, while the ads flag uses apply. If
        // k is neither 1 nor 2, no flag changes but the navigation below still runs.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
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
            // Finishes this screen and opens AminoMainActivity, so the user does not come back to
            // a page built with the old flags.
            finish();
            Intent intent = new Intent(getApplicationContext(), AminoMainActivity.class);
            startActivity(intent);
            // Each returned purchase is passed on to be consumed.
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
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
     * Only purchases in the PURCHASED state are consumed. Pending ones are skipped here.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            //If item is purchased then shared prefrences value change to disable adds
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            // After a successful consume, the flag for k is written false again, but only if the
            // in-memory flag is still true. onPurchasesUpdated normally sets it false before
            // calling this, so that write then does not happen.
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Handle the success of the consume operation.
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
            // Consuming the purchase lets the same one-time product be bought again later.
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing each image releases its drawable before the activity goes away.
        imageView1.setImageResource(0);
        imageView2.setImageResource(0);
        imageView3.setImageResource(0);
        imageView4.setImageResource(0);
        imageView5.setImageResource(0);
        imageView6.setImageResource(0);
        imageView7.setImageResource(0);
        imageView8.setImageResource(0);
        // The ad views exist only if the ads branch in onCreate ran, so they are checked for null
        // before destroy.
        if (mAdView1 != null) mAdView1.destroy();
        if (mAdView2 != null) mAdView2.destroy();

        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the ads flag, the visit count and the rating state each time the screen becomes
        // visible, so changes saved by other screens take effect on return. The pro flag is not
        // reread here.
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount" , 0);
        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);


    }
}
