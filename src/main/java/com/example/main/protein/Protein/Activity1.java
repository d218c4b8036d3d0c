/*
 * Runs a menu screen that opens the order and consult screens, shares the app, shows ads, and
 * sells two one-time in-app products through the billing library: ad removal and a pro unlock.
 * Both entitlements are stored in SharedPreferences and copied into the static flags check and
 * check1, where true means ads still show or pro is still locked. onCreate reads those flags and a
 * launch counter to decide which ads load. setupBillingClient connects, then loadAllSKUs fetches
 * product details and rewires the purchase buttons. The field k records which product was
 * launched, so onPurchasesUpdated and the consume callback know which flag to clear.
 */
package com.example.main.protein.Protein;

import static android.content.ContentValues.TAG;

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
 * Acts as its own PurchasesUpdatedListener, so each purchase result from mBillingClient arrives in
 * onPurchasesUpdated on this instance.
 */
public class Activity1 extends Activity implements PurchasesUpdatedListener {

    /**
     * Static, so every instance of this activity shares it; true means ads are still shown. It is
     * loaded from the "payment" file in both onCreate and onStart.
     */
    public static Boolean check;
    /**
     * Static pro flag, true while pro is still locked; it is loaded from the "unlock" file in
     * onCreate only, not in onStart.
     */
    public static Boolean check1;
    SharedPreferences ratingSharedPreference, sharedPreferencesStopAd, AdsShared,sp1 ;
    SharedPreferences sp;
    AlertDialog dialog;
    /**
     * Launch counter persisted under AdCount; ads load only once the incremented value is greater
     * than 2.
     */
    int adsCount = 0;
    // Purchase in progress: 1 = unlock pro, 2 = stop ads
    int k = 0;
    ImageView imgback;
    Button btn, btn1, btn3,btn4;
    ImageView imageView1, imageView2, imageView3, imageView4,stopads,shareapp;
    FrameLayout frameLayout;
    private AdView mAdView1, mAdView2 ;
    /**
     * Created in setupBillingClient; the purchase listeners installed by loadAllSKUs use it only
     * after the connection has reported OK.
     */
    BillingClient mBillingClient;
    LinearLayout AdsCross1,AdsCross2,AdsCross3  ;
    LinearLayout linearads1,linearads2,linearads3  ;
    String appname;
    String applink = "https://play.google.com/store/apps/details?id=com.appmaker.proteinguide";

    /**
     * Rating state read from the MyPref key; the value 2 makes back show the rate dialog, and
     * rateus stores 3 or 0.
     */
    int rate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_1);
        imageView1 = (ImageView) findViewById(R.id.img1);
        imageView2 = (ImageView) findViewById(R.id.img2);
        imageView3 = (ImageView) findViewById(R.id.img3);
        imageView4 = (ImageView) findViewById(R.id.img4);
        stopads = (ImageView) findViewById(R.id.stopadds);
        shareapp = (ImageView ) findViewById(R.id.shareapp);
        imgback = (ImageView) findViewById(R.id.imgback);
        imageView1.setImageResource(R.drawable.img1);
        imageView2.setImageResource(R.drawable.img2);
        imageView3.setImageResource(R.drawable.img3);
        imageView4.setImageResource(R.drawable.img4);
        appname = getResources().getString(R.string.app_name);



        sharedPreferencesStopAd = getSharedPreferences("payment",MODE_PRIVATE);
        // Defaults to true, so with no stored value ads stay on until a stop-ads purchase writes
        // false.
        check = sharedPreferencesStopAd.getBoolean("check",true);
        AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);

        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        sp1 = getSharedPreferences("unlock", MODE_PRIVATE);
        // Defaults to true, so pro stays locked until an unlock purchase writes false; false
        // switches btn4 to opening the pro screen.
        check1 = sp1.getBoolean("pro", true);

        rate =sp.getInt("key", 0);
        // The guard holds for any non-negative stored count, so each creation of this screen adds
        // one and keeps the incremented value locally. Example: a stored 2 becomes 3 here, which
        // passes the adsCount > 2 test below; a stored 0 becomes 1 and no ads load.
        if (adsCount >= 0) {
            AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor AdsEdit = AdsShared.edit();
            AdsEdit.putInt("AdCount", ++adsCount);
            AdsEdit.apply();
        }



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
        // The product query answers asynchronously, and its callback installs new listeners on
        // btn4, stopads and the AdsCross views that replace the ones set in this method.
        setupBillingClient();
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While pro is locked and product details have not arrived, a tap only records k =
                // 1 and starts no purchase; once unlocked, a tap opens Amino_Pro_Feature.
                if (check1){
                    try {
                        k = 1;
                    }catch (IllegalStateException e){
                        e.printStackTrace();
                        Toast.makeText(Activity1.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }else if (!check1){
                    Intent intent = new Intent(Activity1.this,Amino_Pro_Feature.class);
                    startActivity(intent);

                }

            }
        });
        // The button image reflects the pro flag as read at creation; it is not refreshed after a
        // purchase because onPurchasesUpdated finishes this screen instead.
        if (!check1){
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        }else{
            btn4.setBackgroundResource(R.drawable.unlock_pro);
        }

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



        // Does nothing until loadAllSKUs installs a listener that launches the stop-ads purchase;
        // the three AdsCross views below start out the same way.
        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares a plain-text recommendation built from the app name and the applink
                // string resource; if no app can handle it, the exception is caught and nothing is
                // shown.
                Intent email = new Intent(android.content.Intent.ACTION_SEND);

                email.setType("text/plain");

                email.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                email.putExtra(android.content.Intent.EXTRA_SUBJECT,

                        ""+getResources().getString(R.string.app_name));

                email.putExtra(android.content.Intent.EXTRA_TEXT,

                        "Hey! I recommend this app for "+appname+". Click this link to download\n\n" +getResources().getString(R.string.applink));

                try {

                    startActivity(Intent.createChooser(email, "Send mail..."));

                } catch ( ActivityNotFoundException ex) {

                }

            }
        });






        sp = getSharedPreferences("MyPref",MODE_PRIVATE);
        rate = sp.getInt("key",0);
        AdsCross1 = (LinearLayout ) findViewById(R.id.AdsCross1);
        AdsCross2 = (LinearLayout ) findViewById(R.id.AdsCross2);
        AdsCross3 = (LinearLayout ) findViewById(R.id.AdsCross3);
        // The ad containers start hidden and become visible only from an ad-loaded callback, so a
        // failed or skipped load leaves no empty frame.
        linearads1 = (LinearLayout ) findViewById(R.id.linearads1);
        linearads1.setVisibility(View.GONE);
        linearads2 = (LinearLayout ) findViewById(R.id.linearads2);
        linearads2.setVisibility(View.GONE);
        linearads3 = (LinearLayout ) findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);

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

        // Ads load only while the stop-ads flag is true and from the third creation of the screen
        // on, because adsCount was already incremented above.
        if (check) {
            if (adsCount > 2) {
                mAdView1 = (AdView) findViewById(R.id.adView1);
                // Each banner stays GONE until its listener's onAdLoaded reveals both the view and
                // its wrapping layout.
                mAdView1.setVisibility(View.GONE);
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
                mAdView2 = (AdView) findViewById(R.id.adView2);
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
                frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                // The third slot is filled by AdMethod.ShowAds, with the placeholder frame and
                // linearads3 as its container.
                AdMethod.ShowAds(this, frameLayout, linearads3);
                // The stop-ads button appears only on the branch where ads load; both other
                // branches make it INVISIBLE, which keeps its layout space.
                stopads.setVisibility(View.VISIBLE);
            } else {
                stopads.setVisibility(View.INVISIBLE);
            }
        } else {
            stopads.setVisibility(View.INVISIBLE);

        }


    }
    /**
     * Shows a non-cancelable rating dialog with three choices; each one dismisses it, finishes the
     * activity and stores a new rate under the MyPref key. show() runs before setContentView so
     * the custom layout replaces the dialog's content.
     */
    private void rateus() {

        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button b1 = (Button) dialog.findViewById(R.id.bawesome);
        Button b2 = (Button) dialog.findViewById(R.id.breason);
        Button b3 = (Button) dialog.findViewById(R.id.blater);

        // Storing 3 keeps onBackPressed from opening this dialog again, then the store page at
        // applink is opened in a viewer.
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                rate=3;
                sp = getSharedPreferences("MyPref",MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key",rate);
                editor.apply();
                Uri uri = Uri.parse(applink);

                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);

            }
        });

        // Later stores 0, which, like 3, is not the value 2 that onBackPressed checks.
        b3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
                finish();
                rate=0;
                sp = getSharedPreferences("MyPref",MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key",rate);
                editor.apply();

            }
        });

        // Also stores 3, then opens a mail composer prefilled with a support address, a subject
        // and feedback text; without an email app a toast is shown instead.
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
                finish();
                rate=3;
                sp = getSharedPreferences("MyPref",MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key",rate);
                editor.apply();

                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setData(Uri.parse("mailto:"));

                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@appmaker.example"});

                email.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: "+getResources().getString(R.string.app_name));

                email.putExtra(Intent.EXTRA_TEXT, "Hey There! \n" + "I downloaded your App " +getResources().getString(R.string.app_name)+" and it doesn’t merit a 5 star rating from me due to following reasons. "+ "Please help:");

                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(Activity1.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Only rate 2 diverts back to rateus; any other value finishes the activity right away.
     */
    @Override
    public void onBackPressed() {
        if(rate==2)
            rateus();

        else finish();
    }

    /**
     * setListener(this) routes purchase updates to onPurchasesUpdated. Products load only after a
     * setup result of OK; a disconnect is ignored, so the purchase listeners are not installed
     * until a connection succeeds.
     */
    private void setupBillingClient() {
        mBillingClient = BillingClient.newBuilder(Activity1.this).enablePendingPurchases()
                .setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready: load the products.
                    loadAllSKUs();


                }
            }
            @Override
            public void onBillingServiceDisconnected() {

            }


        });

    }


    /**
     * Queries details for the two in-app product ids. On an OK, non-null answer it replaces the
     * click listeners of stopads, the three AdsCross views and btn4 with ones that launch the
     * billing flow, each setting k first.
     */
    public void loadAllSKUs() {
        List<String> skuList = new ArrayList<> ();
        skuList.add("stop.ads");
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {


                    // Launches the first entry of the returned list as the stop-ads purchase; any
                    // exception, including an index error on an empty list, is caught and dropped.
                    stopads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                k = 2;
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(list.get(0))
                                        .build();
                                BillingResult responseCode = mBillingClient.launchBillingFlow(Activity1.this, flowParams);
                                int response = responseCode.getResponseCode();
                            }catch (Exception e){}

                        }
                    });
                    // The ad-close crosses launch the same purchase as stopads, using the first
                    // product with k = 2.
                    AdsCross1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                k = 2;
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(list.get(0))
                                        .build();
                                BillingResult responseCode = mBillingClient.launchBillingFlow(Activity1.this, flowParams);
                                int response = responseCode.getResponseCode();
                            }catch (Exception e){}

                        }
                    });
                    AdsCross2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                k = 2;
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(list.get(0))
                                        .build();
                                BillingResult responseCode = mBillingClient.launchBillingFlow(Activity1.this, flowParams);
                                int response = responseCode.getResponseCode();
                            }catch (Exception e){}

                        }
                    });
                    AdsCross3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                k = 2;
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(list.get(0))
                                        .build();
                                BillingResult responseCode = mBillingClient.launchBillingFlow(Activity1.this, flowParams);
                                int response = responseCode.getResponseCode();
                            }catch (Exception e){}

                        }
                    });


                    // While pro is locked, sets k = 1 and launches the second returned product,
                    // showing a toast if the client throws IllegalStateException; once unlocked,
                    // opens Amino_Pro_Feature instead.
                    btn4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (check1){
                                try {
                                    k = 1;
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails(list.get(1))
                                            .build();
                                    BillingResult responseCode = mBillingClient.launchBillingFlow(Activity1.this, flowParams);
                                    int response = responseCode.getResponseCode();
                                }catch (IllegalStateException e){
                                    e.printStackTrace();
                                    Toast.makeText(Activity1.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                }
                            }else if (!check1){
                                Intent intent = new Intent(Activity1.this,Amino_Pro_Feature.class);
                                startActivity(intent);

                            }

                        }
                    });


                }
            }
        });

    }
    /**
     * On OK with at least one PURCHASED entry, clears the flag chosen by k, persists it and
     * updates the static copy so later reads in this process see the change. It then finishes,
     * opens AminoMainActivity and consumes each purchase. ITEM_ALREADY_OWNED grants the same flag
     * without leaving the screen; USER_CANCELED and other codes change nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int a = billingResult.getResponseCode();
        if (a==BillingClient.BillingResponseCode.OK) {
            if (hasCompletedPurchase(purchases)) {
                if (k ==2){
                    if (check) {
                        SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                        editor.putBoolean("check",false);
                        editor.apply();
                        check = false;
                    }
                }else if (k == 1){
                    if (check1) {
                        SharedPreferences.Editor edit = sp1.edit();
                        edit.putBoolean("pro",false);
                        // commit writes to disk before returning, while the ad flag above uses
                        // apply, which writes in the background; both update the in-memory
                        // preferences at once.
                        edit.commit();
                        check1 = false;
                    }
                }
            }
            // Runs on any OK result, including one where no entry is PURCHASED, such as a pending
            // purchase.
            finish();
            startActivity(new Intent(getApplicationContext(), AminoMainActivity.class));
            // Each purchase is passed on for consumption after navigating away; handlePurchase
            // itself skips entries not in the PURCHASED state.
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Nothing to do when the user cancels the purchase flow.
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The item is already owned: grant it again.
            if (k ==2){
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check",false);
                    editor.apply();
                    check = false;
                }
            }else if (k == 1){
                if (check1) {
                    SharedPreferences.Editor edit = sp1.edit();
                    edit.putBoolean("pro",false);
                    edit.commit();
                    check1 = false;
                }
            }

        }
    }

    /**
     * Null or empty lists give false; otherwise it returns true as soon as one entry is PURCHASED,
     * so a list holding only pending entries gives false.
     */
    private boolean hasCompletedPurchase(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Consumes a PURCHASED item by its token so the product can be bought again; the callback
     * reads k and the static flags when the consume result arrives, not when this method is
     * called.
     */
    void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    Log.i(TAG,billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {





                        // When onPurchasesUpdated has already cleared the flag, check or check1 is
                        // false here and nothing is written again. The write happens only if the
                        // flag is still true, and unlike onPurchasesUpdated it leaves the static
                        // field unchanged.
                        if (k==2){
                            if (check) {
                                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                                editor.putBoolean("check",false);
                                editor.apply();

                            }



                        }else if (k==1){
                            if (check1){

                                SharedPreferences.Editor editor = sp1.edit();
                                editor.putBoolean("pro",false);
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
        // Reloads rate, the ad flag and the launch counter each time the screen becomes visible,
        // so values changed while another screen was on top are picked up. check1 is not reloaded,
        // the counter is not incremented, and the ad views are not rebuilt.
        sp = getSharedPreferences("MyPref",MODE_PRIVATE);
        rate = sp.getInt("key",0);


        sharedPreferencesStopAd = getSharedPreferences("payment",MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check",true);


        AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);

        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Only the ad branch of onCreate assigns these views, so the null checks skip destroy when
        // ads were never loaded.
        if (mAdView1 != null) mAdView1.destroy();
        if (mAdView2 != null) mAdView2.destroy();
        super.onDestroy();
    }

}
