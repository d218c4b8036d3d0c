/*
 * Shows a static page of eight fat-related images with buttons that open consultation, ordering
 * and pro-feature screens, and it also manages banner ads, a share action, a rating prompt on exit
 * and two Google Play in-app products. Three preference files drive it: "payment" holds whether
 * ads still show, "unlock" holds whether the pro item is still locked, and "AdsPref" counts how
 * many times the screen has been created. onCreate reads them, builds the views and starts the
 * billing connection. Once product details arrive, loadAllSKUs swaps the purchase buttons' click
 * handlers for ones that launch the purchase flow and record the chosen product in k.
 * onPurchasesUpdated then uses k to clear the matching flag, restarts into AminoMainActivity and
 * passes each purchase to handlePurchase to be consumed.
 */
package com.example.main.protein.Fat;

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
 * Acts as its own PurchasesUpdatedListener, so the billing client built in setupBillingClient
 * reports purchase results to onPurchasesUpdated on this instance.
 */
public class FatActivity8 extends Activity implements PurchasesUpdatedListener {
    ImageView imgback;
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8;
    Button btn, btn1,btn3,btn4;
    AlertDialog dialog, dialog1,dialog2;
    /**
     * Rating state loaded from "MyPref"/"key". onBackPressed shows the rate dialog only when it
     * equals 2, and the dialog buttons overwrite it with 3 or 0.
     */
    int rate;
    SharedPreferences sp;
    private AdView mAdView1;
    private AdView mAdView2;
    /**
     * Records which product the last purchase click targeted: 0 before any click, 1 for the pro
     * unlock (second SKU entry) and 2 for ad removal (first SKU entry). The purchase callbacks
     * read it to choose which flag to clear, so while it is 0 they clear nothing.
     */
    int k=0;
    ImageView stopads,shareapp;
    BillingClient mBillingClient;
    String appname,applink;
    /**
     * True while ads are still shown. It becomes false, and is saved under "payment"/"check", once
     * the ad-removal purchase succeeds. Because it is static, the value is shared by every
     * instance of this class.
     */
    public static Boolean check;
    /**
     * True while the pro item is still locked, which is the default when "unlock"/"pro" has never
     * been written. It becomes false after the unlock purchase and, like check, is static.
     */
    public static Boolean check1;
    LinearLayout AdsCross1,AdsCross2,AdsCross3;
    SharedPreferences AdsShared,pref1,sp1;
    /**
     * adsCount holds the stored creation count plus this screen's increment, and it gates the
     * banner ads below.
     */
    int adsCount=0,con=0;
    FrameLayout frameLayout;
    LinearLayout linearads1,linearads2,linearads3;
    SharedPreferences sharedPreferencesStopAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fat_8);

        appname = getResources().getString(R.string.app_name);
        applink = getString(R.string.applink);

        pref1 = getSharedPreferences("My Pref1", 0);
        con = pref1.getInt("key1", 0);

        AdsShared = getSharedPreferences("AdsPref", 0);
        adsCount = AdsShared.getInt("AdCount", 0);

        sp1 = getSharedPreferences("unlock", 0);
       // A missing key reads as true, so a fresh install treats pro as locked until the unlock
       // purchase writes false.
       check1 = sp1.getBoolean("pro", true);

        // The stored count starts at 0 and only grows, so this branch runs on every creation.
        // ++adsCount updates the field first, and that new value is saved. Example: a stored 2
        // becomes 3 here, which then passes the adsCount > 2 test.
        if (adsCount >=0) {
            AdsShared =getSharedPreferences("AdsPref", 0);
            SharedPreferences.Editor adsEditor = AdsShared.edit();
            adsEditor.putInt("AdCount",++adsCount);
            adsEditor.apply();
        }

        sharedPreferencesStopAd = getSharedPreferences("payment", 0);
        // A missing key defaults to true, so a fresh install shows ads until the ad-removal
        // purchase writes false.
        check = sharedPreferencesStopAd.getBoolean("check", true);

            imageView1 = findViewById(R.id.img1);
            imageView2 = findViewById(R.id.img2);
            imageView3 = findViewById(R.id.img3);
            imageView4 = findViewById(R.id.img4);
            imageView5 = findViewById(R.id.img5);
            imageView6 = findViewById(R.id.img6);
            imageView7 = findViewById(R.id.img7);
            imageView8 = findViewById(R.id.img8);

            // The images are assigned in code rather than in the layout, and onDestroy clears them
            // again.
            imageView1.setImageResource(R.drawable.fat_imgn1);
            imageView2.setImageResource(R.drawable.fat_imgn2);
            imageView3.setImageResource(R.drawable.fat_imgn3);
            imageView4.setImageResource(R.drawable.fat_imgn4);
            imageView5.setImageResource(R.drawable.fat_imgn5);
            imageView6.setImageResource(R.drawable.fat_imgn6);
            imageView7.setImageResource(R.drawable.fat_imgn7);
            imageView8.setImageResource(R.drawable.fat_imgn8);


            stopads = findViewById(R.id.stopadds);
            shareapp = findViewById(R.id.shareapp);

            imgback = findViewById(R.id.imgback);
            // The back arrow goes through onBackPressed, so the same rating check applies to it as
            // to the system back key.
            imgback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            btn = findViewById(R.id.btn);
            btn1 = findViewById(R.id.btn1);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getApplicationContext(), Order.class);
                    startActivity(i);
                }
            });

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getApplicationContext(), Consult.class);
                    startActivity(i);
                }
            });


        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        // btn3 opens the same Consult screen as btn.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), Consult.class);
                startActivity(i);
            }
        });
        // Billing setup finishes asynchronously. Until product details arrive, btn4 keeps the
        // provisional listener below, and stopads and the ad close buttons keep their empty
        // listeners.
        setupBillingClient();

        // Replaced with the purchase flow once the SKU details have loaded
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Before product details load, a click while locked only records k=1 and starts no
                // purchase flow. An unlocked user is sent to Amino_Pro_Feature instead.
                if(check1)
                {
                    try
                    {

                        k=1;


                    }
                    catch (IllegalStateException ex)
                    {
                        ex.printStackTrace();
                        Toast.makeText(FatActivity8.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                }
                else if(!check1)
                {

                    Intent intent = new Intent(FatActivity8.this, Amino_Pro_Feature.class);
                    startActivity(intent);
                }
            }
        });
                // Chooses btn4's artwork from the stored unlock state: locked shows unlock_pro,
                // and unlocked shows go_to_pro_feature.
                if(!check1)
                {
                    btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
                }
                else {
                    btn4.setBackgroundResource(R.drawable.unlock_pro);
                }

        // This rating value is read again in onStart each time the screen becomes visible.
        sp = getSharedPreferences("MyPref", 0);
        rate = sp.getInt("key", 0);

        // Stays empty until loadAllSKUs installs the ad-removal purchase handler.
        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
            }
        });
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a plain-text share with the app name as subject and the store link in the
                // body. createChooser makes the system show a picker every time.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, ""+getResources().getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this App for "+getResources().getString(R.string.app_name)+". Click this link to download.  \n\n"+getResources().getString(R.string.applink));
                startActivity(Intent.createChooser(sendIntent, "Share link!"));

            }
        });

        AdsCross1 = findViewById(R.id.AdsCross1);
        AdsCross2 = findViewById(R.id.AdsCross2);
        AdsCross3 = findViewById(R.id.AdsCross3);
        linearads1 = findViewById(R.id.linearads1);
        // Each ad container starts hidden and is shown only by its banner's onAdLoaded, so a
        // failed or skipped load leaves no empty box on screen.
        linearads1.setVisibility(View.GONE);
        linearads2 = findViewById(R.id.linearads2);
        linearads2.setVisibility(View.GONE);
        linearads3 = findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);


        // Placeholder handlers for the three close buttons; loadAllSKUs replaces them once product
        // details are known.
        AdsCross1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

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

                    // Ads load only while ads are enabled and this is at least the third creation.
                    // Example: stored counts 0 and 1 give adsCount 1 and 2, so the first ads
                    // appear on the third creation. Otherwise no banner is requested and the
                    // stop-ads icon is hidden.
                    if (check && adsCount > 2) {

                    mAdView1 = findViewById(R.id.adView1);
                    mAdView1.setVisibility(View.GONE);
                    // The banner stays GONE while it loads, and its listener reveals both the view
                    // and its container once an ad arrives.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView1.loadAd(adRequest);
                    mAdView1.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            mAdView1.setVisibility(View.VISIBLE);
                            linearads1.setVisibility(View.VISIBLE);
                        }
                    });


            // The second banner follows the same hidden-until-loaded pattern, using linearads2 as
            // its container.
            mAdView2 = findViewById(R.id.adView2);
            mAdView2.setVisibility(View.GONE);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mAdView2.loadAd(adRequest1);
            mAdView2.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView2.setVisibility(View.VISIBLE);
                    linearads2.setVisibility(View.VISIBLE);
                }
            });


            frameLayout=findViewById(R.id.fl_adplaceholder);

            // Passes the third slot's placeholder and container to AdMethod.ShowAds.
            AdMethod.ShowAds(FatActivity8.this,frameLayout,linearads3);

            // The stop-ads icon is shown only when ads were actually requested.
            stopads.setVisibility(View.VISIBLE);
        } else {
            stopads.setVisibility(View.INVISIBLE);
        }

    }

    //----------------------------------------------------------Rate Us PopUp Method--------------------------------
    private  void rateus() {
       // show() runs before setContentView so that the custom rateus layout replaces the
       // AlertDialog's own content, and the button lookups below depend on that layout. Because
       // the dialog is not cancelable, the user must press one of its buttons.
       dialog = new AlertDialog.Builder(FatActivity8.this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");

        Button bawesome = dialog.findViewById(R.id.bawesome);
        Button breason = dialog.findViewById(R.id.breason);
        Button blater = dialog.findViewById(R.id.blater);

        bawesome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every choice dismisses the dialog, closes this screen and stores a rate value: 3
                // from this button and breason, 0 from blater. Only a stored 2 brings up the
                // prompt, so either value stops it from reappearing.
                dialog.dismiss();
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", 0);
                SharedPreferences.Editor ratedialog = sp.edit();
                ratedialog.putInt("key", rate);
                ratedialog.apply();

                // Opens the configured store link with ACTION_VIEW.
                Uri uri = Uri.parse(applink);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);

            }
        });
        blater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                rate = 0;
                sp = getSharedPreferences("MyPref", 0);
                SharedPreferences.Editor ratedialog = sp.edit();
                ratedialog.putInt("key", rate);
                ratedialog.apply();

            }
        });
        breason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", 0);
                SharedPreferences.Editor ratedialog = sp.edit();
                ratedialog.putInt("key", rate);
                ratedialog.apply();

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

                emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@healthapp.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: " +getResources().getString(R.string.app_name));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hey There! \n" + "I downloaded your App "+getResources().getString(R.string.app_name)+" and it doesn\u2019t merit a 5 star rating from me due to following reasons. Please help:");
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                    //if no app handles it, let the user know
                    Toast.makeText(FatActivity8.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public void onBackPressed() {

        // rate comes from onCreate and is refreshed in onStart. A value of 2 shows the dialog,
        // whose buttons finish the activity themselves, and any other value finishes right away.
        if (rate == 2) {
            rateus();
        } else {
            FatActivity8.this.finish();
        }
      }

//-------------------=======================================In-App Billing-----------------------------------------------======================

    private void setupBillingClient() {
        // Registers this activity as the purchase listener and opts into pending purchases before
        // building the client.
        mBillingClient = BillingClient.newBuilder(FatActivity8.this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Product details are queried only after a successful connection. On any other
                // result, or after a later disconnect, the placeholder click handlers stay in
                // place.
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
        // Both product ids go into one INAPP query. The handlers below take the first returned
        // entry for ad removal and the second for the pro unlock.
        List<String> inappstop_ad = new ArrayList<>();
        inappstop_ad.add("stop.ads");
        inappstop_ad.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(inappstop_ad).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                // Handlers are replaced only on an OK response with a non-null list.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && skuDetailsList != null) {

                    // stopads and the three close buttons all start the same first-entry purchase
                    // flow. k is set to 2 before launching so that onPurchasesUpdated knows to
                    // clear the ads flag. Any exception, such as one from an empty list, is caught
                    // and ignored, so the click then does nothing.
                    stopads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try
                            {

                                k=2;

                                BillingFlowParams billingFlowParams = BillingFlowParams
                                        .newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                // The returned code is not checked here; the actual outcome
                                // arrives through onPurchasesUpdated.
                                int response = mBillingClient
                                        .launchBillingFlow(FatActivity8.this, billingFlowParams)
                                        .getResponseCode();

                            }
                            catch (Exception e)
                            {

                            }
                        }
                    });


                    // Same ad-removal flow as stopads, for the first ad container's close button.
                    AdsCross1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try
                            {

                                k=2;

                                BillingFlowParams billingFlowParams = BillingFlowParams
                                        .newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                int response = mBillingClient
                                        .launchBillingFlow(FatActivity8.this, billingFlowParams)
                                        .getResponseCode();


                            }
                            catch (Exception e)
                            {

                            }
                        }
                    });

                    // Same ad-removal flow, for the second ad container's close button.
                    AdsCross2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try
                            {

                                k=2;

                                BillingFlowParams billingFlowParams = BillingFlowParams
                                        .newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                int response = mBillingClient
                                        .launchBillingFlow(FatActivity8.this, billingFlowParams)
                                        .getResponseCode();


                            }
                            catch (Exception e)
                            {

                            }
                        }
                    });

                    // Same ad-removal flow, for the third ad container's close button.
                    AdsCross3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try
                            {

                                k=2;

                                BillingFlowParams billingFlowParams = BillingFlowParams
                                        .newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                int response = mBillingClient
                                        .launchBillingFlow(FatActivity8.this, billingFlowParams)
                                        .getResponseCode();


                            }
                            catch (Exception e)
                            {

                            }
                        }
                    });

                    // Final btn4 handler. While locked, it sets k=1 and buys the second entry, and
                    // an IllegalStateException from the flow is reported with a toast asking for a
                    // Google account. When unlocked, it opens Amino_Pro_Feature.
                    btn4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view)
                        {
                            if(check1)
                            {
                                try
                                {

                                    k=1;

                                    BillingFlowParams billingFlowParams = BillingFlowParams
                                            .newBuilder()
                                            .setSkuDetails(skuDetailsList.get(1))
                                            .build();
                                    int response = mBillingClient
                                            .launchBillingFlow(FatActivity8.this, billingFlowParams)
                                            .getResponseCode();

                                }
                                catch (IllegalStateException ex)
                                {
                                    ex.printStackTrace();
                                    Toast.makeText(FatActivity8.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                }

                            }
                            else if(!check1)
                            {

                                Intent intent = new Intent(FatActivity8.this, Amino_Pro_Feature.class);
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
        // k selects which flag to clear. Each flag is written only while it is still true, so
        // repeated success callbacks write nothing more.
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {

            if (k == 2) {
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    // The field is updated along with the stored value, so the rest of this run
                    // already sees ads as removed.
                    check = false;
                }
            } else if (k == 1) {
                if (check1) {

                    SharedPreferences.Editor prefsEditor = sp1.edit();
                    prefsEditor.putBoolean("pro", false);
                    // commit writes synchronously, unlike the apply above, so the unlock is saved
                    // before the screen restarts.
                    prefsEditor.commit();
                    check1 = false;
                }
            }

            // After a successful result the screen finishes and AminoMainActivity opens, whatever
            // k is, including 0. Each returned purchase is then consumed.
            finish();
            startActivity(new Intent(getApplicationContext(),AminoMainActivity.class));




            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            // An already-owned item clears the same flag as a success, but the screen stays open
            // and nothing is consumed.
            if (k == 2) {
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;
                }
            } else if (k == 1) {
                if (check1) {

                    SharedPreferences.Editor prefsEditor = sp1.edit();
                    prefsEditor.putBoolean("pro", false);
                    prefsEditor.commit();
                    check1 = false;
                }
            }
        }
    }

    void handlePurchase(Purchase purchase) {
        // Only completed purchases are consumed, and pending ones are left untouched. Consuming an
        // in-app product lets Play sell it again.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    // Handle the success of the consume operation.
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    // On consume success the matching preference is written again. The check and
                    // check1 fields are not changed here, so they keep the values set earlier.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


                        if (k == 2) {
                            if (check) {
                                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                                editor.putBoolean("check", false);
                                editor.apply();

                            }
                        } else if (k == 1) {
                            if (check1) {
                                SharedPreferences.Editor prefsEditor = sp1.edit();
                                prefsEditor.putBoolean("pro", false);
                                prefsEditor.commit();

                            }
                        }
                    }
                }
            };

            // The consume result is delivered later to the listener above.
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }


    @Override

    public void onDestroy() {
        // setImageResource(0) removes each view's drawable as the activity is destroyed.
        imageView1.setImageResource(0);
        imageView2.setImageResource(0);
        imageView3.setImageResource(0);
        imageView4.setImageResource(0);
        imageView5.setImageResource(0);
        imageView6.setImageResource(0);
        imageView7.setImageResource(0);
        imageView8.setImageResource(0);

        // The banners exist only if the ad block in onCreate ran, hence the null checks.
        if (mAdView1 != null) mAdView1.destroy();
        if (mAdView2 != null) mAdView2.destroy();

        super.onDestroy();
    }
    @Override
    protected void onStart() {
        // Runs each time the screen becomes visible. It reloads the ads flag, creation count and
        // rating so that onBackPressed and the purchase callbacks see values changed elsewhere.
        // The layout and loaded ads are not rebuilt here.
        super.onStart();

        sharedPreferencesStopAd = getSharedPreferences("payment", 0);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        AdsShared = getSharedPreferences("AdsPref", 0);
        adsCount = AdsShared.getInt("AdCount", 0);

        // Get rating data
        sp = getSharedPreferences("MyPref", 0);
        rate = sp.getInt("key", 0);

    }
}
