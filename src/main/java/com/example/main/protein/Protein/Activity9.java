/*
 * Shows a page of fixed images with buttons that open ordering, consultation and pro-feature
 * screens, plus share, back and ad-removal controls, and runs in-app purchases for two products.
 * Three SharedPreferences files hold the state this page shares with the rest of the app:
 * "payment"/"check" stays true until ads are removed, "unlock"/"pro" stays true until pro is
 * bought, and "AdsPref"/"AdCount" counts how often the page is created. onCreate reads these
 * values, bumps the counter, wires placeholder click handlers and starts the billing connection.
 * Once the product query succeeds, loadAllSKUs replaces the ad-removal and pro handlers with ones
 * that launch purchases. Purchase results reach onPurchasesUpdated, which uses purchaseFlow to
 * pick the flag to clear, and handlePurchase then consumes the item.
 */
package com.example.main.protein.Protein;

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
 * Implements PurchasesUpdatedListener so the billing client built in setupBillingClient reports
 * purchase results to onPurchasesUpdated on this activity.
 */
public class Activity9 extends Activity implements PurchasesUpdatedListener {
    ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6,imageView7,imageView8,imageView9,shareapp;
    ImageView imgback,stopads;
    Button btn1,btn,btn3,btn4;
    /**
     * Rating state read from "MyPref"/"key": a value of 2 makes the back button show the rating
     * dialog, and the dialog writes 3 after the rate or feedback choice and 0 after the later
     * choice.
     */
    int rate;
    /**
     * True while ads are still enabled, read from "payment"/"check" with default true, and set to
     * false once the ad-removal purchase is recorded. Being static, it is visible to other classes
     * and outlives this instance.
     */
    public static Boolean check;
    /**
     * True while pro is still locked, read from "unlock"/"pro" with default true. False means pro
     * is owned, which changes btn4's artwork and makes it open the pro feature screen instead of
     * starting a purchase.
     */
    public static Boolean check1;
    SharedPreferences proStore;
    SharedPreferences rateStore,AdsShared,sharedPreferencesStopAd;
    AlertDialog dialog;
    /**
     * Store page opened by the rating dialog's positive choice; the share text takes its link from
     * a string resource instead.
     */
    String applink ="https://play.google.com/store/apps/details?id=com.example.proteinapp";
    /**
     * Number of times this page has been created, persisted under "AdsPref"/"AdCount"; banners
     * appear only when it exceeds 2.
     */
    int adsCount = 0;//Ads count ke liye
    FrameLayout frameLayout;
    LinearLayout linearads1,linearads2,linearads3;
    LinearLayout AdsCross1,AdsCross2,AdsCross3;
    private AdView mAdView1,mAdView2;
    String appname;

    /**
     * Which product the pending purchase is for: 0 none yet, 1 pro unlock, 2 ad removal. It must
     * be set before a billing flow is launched, because onPurchasesUpdated and the consume
     * callback read it to choose which flag to clear.
     */
    int purchaseFlow =0;
    /**
     * Built and connected in setupBillingClient; product queries and purchase launches use it only
     * after the connection reports OK.
     */
    BillingClient mBillingClient;//inapp purchase
    /**
     * Binds the views, loads the persisted flags, increments the creation counter, starts billing
     * and decides whether to show ads. Several click handlers set here are placeholders that
     * loadAllSKUs replaces once product details arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_9);
        imageView1 = findViewById(R.id.img1);
        imageView2 = findViewById(R.id.img2);
        imageView3 = findViewById(R.id.img3);
        imageView4 = findViewById(R.id.img4);
        imageView5 = findViewById(R.id.img5);
        imageView6 = findViewById(R.id.img6);
        imageView8 = findViewById(R.id.img8);
        imageView9 = findViewById(R.id.img9);

        stopads = findViewById(R.id.stopadds);
        shareapp = findViewById(R.id.shareapp);
        imgback = findViewById(R.id.imgback);


        imageView1.setImageResource(R.drawable.imgc1);
        imageView2.setImageResource(R.drawable.imgc2);




        imageView3.setImageResource(R.drawable.fat_imgt3);;
        imageView4.setImageResource(R.drawable.fat_imgt2);
        imageView5.setImageResource(R.drawable.imgc5);
        imageView6.setImageResource(R.drawable.fat_imgt1);
        imageView8.setImageResource(R.drawable.imgc8);
        imageView9.setImageResource(R.drawable.imgc9);

        appname = getResources().getString(R.string.app_name);

        // The flags are stored inverted: a missing key reads as true, meaning not purchased, so a
        // fresh install shows ads and keeps pro locked.
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        AdsShared = getSharedPreferences("AdsPref",Context.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount",0);
        proStore = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        check1 = proStore.getBoolean("pro", true);

        // Pre-increment means the stored count and adsCount both take the new value. Example: a
        // first launch reads 0 and writes 1, and the third launch reads 2 and writes 3, which is
        // the first time the adsCount > 2 check below passes.
        if (adsCount >= 0) {
            AdsShared = getSharedPreferences("AdsPref",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = AdsShared.edit();
            editor.putInt("AdCount", ++adsCount);
            editor.apply();
        }

        // Routes through onBackPressed so the back arrow gets the same rating-dialog check as the
        // system back key.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The connection is asynchronous; the handlers that launch purchases are installed only
        // after it succeeds and the product query returns.
        setupBillingClient();

        // Empty until loadAllSKUs installs the purchase handler, so taps made before the product
        // query completes do nothing.
        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Plain-text share of the app name and the store link from string resources; the
                // chooser lets the user pick the target app.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                share.putExtra(Intent.EXTRA_SUBJECT, ""+getResources().getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for "+getResources().getString(R.string.app_name)+". Click this link to download\n\n"+getResources().getString(R.string.applink));

                // If no app can handle the share, ActivityNotFoundException is caught and the tap
                // has no visible effect.
                try {
                    startActivity(Intent.createChooser(share, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                }
            }
        });



        // btn opens Consult and btn1 opens Order; btn3 below also opens Consult.
        btn=findViewById(R.id.btn);
        btn1=findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mm = new Intent(getApplicationContext(), Order.class);
                startActivity(mm);
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mm = new Intent(getApplicationContext(), Consult.class);
                startActivity(mm);
            }
        });
        btn3=findViewById(R.id.btn3);
        btn4=findViewById(R.id.btn4);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mm = new Intent(getApplicationContext(), Consult.class);
                startActivity(mm);
            }
        });

        // Placeholder pro handler used until the product query succeeds. While pro is locked it
        // only records purchaseFlow = 1 and launches nothing, and once pro is owned it opens
        // Amino_Pro_Feature.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( check1)
                {
                    try {
                        purchaseFlow =1;
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Activity9.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }else if(!check1){
                    Intent intent = new Intent(Activity9.this, Amino_Pro_Feature.class);
                    startActivity(intent);
                }

            }
        });

        // Chooses the button artwork from the pro flag as read during creation.
        if (!check1) {
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        } else {
            btn4.setBackgroundResource(R.drawable.unlock_pro);
        }

        rateStore = getSharedPreferences("MyPref", Activity.MODE_PRIVATE);
        rate = rateStore.getInt("key", 0);

        // Each ad slot has a container and a cross control; the containers start GONE, so nothing
        // shows unless an ad actually loads.
        AdsCross1 = findViewById(R.id.AdsCross1);
        AdsCross2 = findViewById(R.id.AdsCross2);
        AdsCross3 = findViewById(R.id.AdsCross3);

        linearads1 = findViewById(R.id.linearads1);
        linearads1.setVisibility(View.GONE);
        linearads2 = findViewById(R.id.linearads2);
        linearads2.setVisibility(View.GONE);
        linearads3 = findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);

        // Placeholder handlers; loadAllSKUs replaces all three with handlers that start the
        // ad-removal purchase.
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

        rateStore = getSharedPreferences("MyPref", Activity.MODE_PRIVATE);
        rate = rateStore.getInt("key", 0);
        // Ads show only if ad removal has not been bought and the page has been created at least
        // three times. Otherwise the remove-ads control is hidden, because there is nothing to
        // remove.
        if (check && adsCount > 2) {

            mAdView1 = findViewById(R.id.adView1);
            // The banner stays GONE until onAdLoaded, so a failed load leaves both the banner and
            // its container hidden.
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

            mAdView2 = findViewById(R.id.adView2);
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

            // The third slot is filled by AdMethod.ShowAds, which receives the placeholder frame
            // and the container to reveal.
            frameLayout = findViewById(R.id.fl_adplaceholder);
            AdMethod.ShowAds(Activity9.this,frameLayout,linearads3);//cross ad
            // Made visible only alongside the ads, giving the user a way into the ad-removal
            // purchase.
            stopads.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the control but keeps its space in the layout.
            stopads.setVisibility(View.INVISIBLE);

        }

    }//onCreate

    /**
     * Shows the non-cancelable rating dialog. Every choice closes the dialog and finishes the
     * activity, and each one writes rate to "MyPref"/"key" so onBackPressed knows whether to ask
     * again.
     */
    private void rateus() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // The content is set after show() so the custom layout replaces the dialog's built-in
        // content and the button lookups below find views in that layout.
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");


        Button btnawesome = dialog.findViewById(R.id.bawesome);
        Button btnreason = dialog.findViewById(R.id.breason);
        Button btnlater = dialog.findViewById(R.id.blater);


        // Writes 3, which stops future prompts, and then opens the store page. finish() runs
        // first, but startActivity still works because finishing only schedules the activity to
        // close.
        btnawesome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                rate = 3;
                rateStore = getSharedPreferences("MyPref", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = rateStore.edit();
                editor.putInt("key", rate);
                editor.apply();
                Uri uri = Uri.parse(applink);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);

            }
        });
        // Writes 0, so the next back press does not prompt either; only a stored value of exactly
        // 2 triggers the dialog.
        btnlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate = 0;
                rateStore = getSharedPreferences("MyPref", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = rateStore.edit();
                editor.putInt("key", rate);
                editor.apply();
                dialog.dismiss();
                finish();
            }
        });
        // Writes 3 and opens an email draft with a fixed recipient, subject and body that asks for
        // the reasons behind a low rating.
        btnreason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                rate = 3;
                rateStore = getSharedPreferences("MyPref", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = rateStore.edit();
                editor.putInt("key", rate);
                editor.apply();
                // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps; if none
                // is installed, a toast says so.
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setData(Uri.parse("mailto:"));
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@appmaker.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: " + getResources().getString(R.string.app_name));
                email.putExtra(Intent.EXTRA_TEXT, "Hey There! \n" + "I downloaded your App " + getResources().getString(R.string.app_name) + " and it doesn\u2019t merit a 5 star rating from me due to following reasons. Please help:");

                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));

                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(Activity9.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Prompts for a rating only when the stored rate is 2; any other value just closes the page.
     */
    @Override
    public void onBackPressed() {

        if (rate == 2) {
            rateus();
        } else {

            finish();
        }

    }

    /**
     * Reloads rate, the ad flag and the counter each time the page becomes visible, so values
     * written elsewhere while it was stopped are picked up. The pro flag is not reloaded here.
     */
    @Override
    protected void onStart() {
        rateStore = getSharedPreferences("MyPref", Activity.MODE_PRIVATE);
        rate = rateStore.getInt("key", 0);
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);//Ads count ke liye
        super.onStart();
    }

    /**
     * Enables pending purchases, registers this activity as the purchase listener, and then
     * connects. Product details are queried only when setup reports OK, and a disconnect triggers
     * no action.
     */
    private void setupBillingClient() {
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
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

    /**
     * Requests details for the two in-app products. On success it rebinds stopads, the three cross
     * controls and btn4 so they launch real purchases. The ad-removal handlers use the first
     * returned entry and the pro handler uses the second, so the order of skuDetailsList decides
     * which product each button buys.
     */
    public void loadAllSKUs() {
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {

                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        // A failed query or a null list leaves the placeholder handlers from
                        // onCreate in place.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null)
                        {
                            //Remove Ads
                            stopads.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Any exception from building or launching the flow, including
                                    // a list shorter than expected, is swallowed and the tap does
                                    // nothing; the returned response code is not inspected.
                                    try {
                                        purchaseFlow =2;
                                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                        int responseCodee = mBillingClient.launchBillingFlow(Activity9.this, purchaseParams).getResponseCode();
                                    } catch (Exception e) {

                                    }

                                }
                            });

                            AdsCross1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    try {
                                        purchaseFlow =2;
                                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                        int responseCodee = mBillingClient.launchBillingFlow(Activity9.this, purchaseParams).getResponseCode();
                                    } catch (Exception e) {

                                    }

                                }
                            });

                            AdsCross2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        purchaseFlow =2;
                                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                        int responseCodee = mBillingClient.launchBillingFlow(Activity9.this, purchaseParams).getResponseCode();
                                    } catch (Exception e) {

                                    }
                                }
                            });

                            AdsCross3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        purchaseFlow =2;
                                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                        int responseCodee = mBillingClient.launchBillingFlow(Activity9.this, purchaseParams).getResponseCode();
                                    } catch (Exception e) {

                                    }
                                }
                            });

                            //Unlock pro

                            btn4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // While pro is locked, launches the purchase of the second
                                    // listed product, and an IllegalStateException shows a toast
                                    // asking the user to add a Google account. Once pro is owned,
                                    // opens the pro feature screen.
                                    if (check1) {
                                        try {
                                            purchaseFlow =1;
                                            BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                            int responseCodee = mBillingClient.launchBillingFlow(Activity9.this, purchaseParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Activity9.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (!check1) {

                                        Intent intent = new Intent(Activity9.this, Amino_Pro_Feature.class);
                                        startActivity(intent);

                                    }

                                }
                            });

                        }

                    }
                }
        );

    }

    /**
     * On OK, clears the flag that matches purchaseFlow in memory and in preferences, finishes this
     * page, opens AminoMainActivity and then consumes each returned purchase. On
     * ITEM_ALREADY_OWNED, clears the same flag but stays on the page and consumes nothing. Other
     * response codes, such as a user cancel, change nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {


        int responseCode = billingResult.getResponseCode();
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            // Example: tapping a cross control sets purchaseFlow to 2, so an OK result here writes
            // "check" = false and ads stop on the next page that reads it.
            if (purchaseFlow==2)
            {
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;
                }
            } else if (purchaseFlow==1) {
                // commit() writes the pro flag synchronously before the activity finishes, while
                // the ad flag above uses apply(), which writes in the background.
                if (check1){
                    SharedPreferences.Editor pro = proStore.edit();
                    pro.putBoolean("pro", false);
                    pro.commit();
                    check1  = false;
                }
            }
            finish();
            Intent intent = new Intent(getApplicationContext(), AminoMainActivity.class);
            startActivity(intent);
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (purchaseFlow==2)
            {
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;
                }
            } else if (purchaseFlow==1) {
                if (check1){
                    SharedPreferences.Editor pro = proStore.edit();
                    pro.putBoolean("pro", false);
                    pro.commit();
                    check1  = false;
                }
            }
        }
    }

    /**
     * Consumes only purchases in the PURCHASED state, so the product can be bought again, and
     * skips pending ones. After a successful consume it writes the flag for purchaseFlow again,
     * but only while the static flag is still true, and it leaves the in-memory flag unchanged.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    // Logs the billing debug message for every consume result, whether it
                    // succeeded or not.
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (purchaseFlow==2)
                        {
                            if (check) {
                                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                                editor.putBoolean("check", false);
                                editor.apply();
                            }
                        } else if (purchaseFlow==1) {
                            if (check1){
                                SharedPreferences.Editor pro = proStore.edit();
                                pro.putBoolean("pro", false);
                                pro.commit();
                            }
                        }
                    }
                }
            };

            // Asynchronous: the listener can run after this activity has finished, and it only
            // touches preferences and fields.
            mBillingClient.consumeAsync(consumeParams, listener);

        }
    }

    /**
     * Destroys the banners only if they were created, which happens only when ads were shown in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        if (mAdView1 != null) mAdView1.destroy();
        if (mAdView2 != null) mAdView2.destroy();
        super.onDestroy();
    }
}
