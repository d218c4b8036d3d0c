/*
 * Shows the third fat-topic screen, with three fixed images, buttons that open the order and
 * consult screens, and a share action. It also gates banner and native ads and sells two in-app
 * items through Play Billing: one that stops ads and one that unlocks pro. Preference flags drive
 * all of this: a launch counter, a "check" flag that is true while ads are still on, a "pro" flag
 * that is true until pro is bought, and a rating state. onCreate reads those flags and sets up the
 * UI, then starts billing. Once product details load, the buy buttons launch purchase flows and
 * set k. onPurchasesUpdated and handlePurchase clear the matching flag, and onStart re-reads the
 * stored values whenever the screen becomes visible.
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

public class FatActivity3 extends Activity implements PurchasesUpdatedListener {
    /**
     * Created in setupBillingClient, with this activity as its purchase listener. It is used both
     * to launch purchase flows and to consume purchases.
     */
    BillingClient mBillingClient;
    private AdView mAdView1;
    private AdView mAdView2;
    LinearLayout linearads1;
    LinearLayout linearads2;
    LinearLayout linearads3;
    LinearLayout AdsCross1;
    LinearLayout AdsCross2;
    LinearLayout AdsCross3;
    FrameLayout frameLayout;
    /**
     * Static, so every instance of this class shares it. True means the stop-ads item has not been
     * bought; it mirrors the "check" key in the "payment" preferences, which defaults to true.
     */
    public static Boolean check;
    /**
     * Static and shared like check. True means pro is still locked; it mirrors the "pro" key in
     * the "unlock" preferences, which defaults to true.
     */
    public static Boolean check1;
    /**
     * Persisted launch count from "AdCount". Ads show only once it exceeds 2.
     */
    int adsCount = 0;

    // Pending purchase kind: 1 = unlock pro, 2 = stop ads
    int k = 0;

    ImageView imgback;
    Button btn;
    Button btn1;
    Button btn3;
    Button btn4;
    /**
     * Rating state from the "key" entry in "MyPref". Back navigation shows the rating dialog only
     * when it equals 2.
     */
    int rate;
    AlertDialog dialog;
    SharedPreferences sp;
    SharedPreferences AdsShared;
    SharedPreferences sp1;
    SharedPreferences sharedPreferencesStopAd;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    ImageView imageView4;
    ImageView stopads;
    ImageView shareapp;
    String applink;
    String appname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fat_3);
        applink = getString(R.string.applink);
        //App Name
        appname = getResources().getString(R.string.app_name);
        // Mode 0 equals MODE_PRIVATE, so the file is readable only by this app.
        AdsShared= getSharedPreferences("AdsPref", 0); // 0 - for private mode
        adsCount = AdsShared.getInt("AdCount", 0);
        sp1 = getSharedPreferences("unlock",0);
        check1 = sp1.getBoolean("pro", true);
        // A stored count is never negative here, so each onCreate adds one. For example, a stored
        // 0 becomes 1 on the first open, and ads first appear on the third open, when the count
        // reaches 3.
        if(adsCount>=0)
        {
            AdsShared= getSharedPreferences("AdsPref", 0); // 0 - for private mode
            SharedPreferences.Editor AdsEditor=AdsShared.edit();
            //Storing Data using editor
            AdsEditor.putInt("AdCount",++adsCount);
            AdsEditor.apply();
        }
        sharedPreferencesStopAd= getSharedPreferences("payment",MODE_PRIVATE);
        check=sharedPreferencesStopAd.getBoolean("check",true);

        imageView1 = (ImageView) findViewById(R.id.img1);
        imageView2 = (ImageView) findViewById(R.id.img2);
        imageView3 = (ImageView) findViewById(R.id.img3);

        imageView1.setImageResource(R.drawable.fat_imgc1);
        imageView2.setImageResource(R.drawable.fat_imgc2);
        imageView3.setImageResource(R.drawable.fat_imgc3);

        imgback=(ImageView)findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn=(Button)findViewById(R.id.btn);
        btn1=(Button)findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Order.class);
                startActivity(intent);
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Consult.class);
                startActivity(intent);
            }
        });

        btn3=(Button)findViewById(R.id.btn3);
        btn4=(Button)findViewById(R.id.btn4);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Consult.class);
                startActivity(intent);
            }
        });

        // Connecting is asynchronous. Until product details arrive, btn4, stopads and the two
        // ad-close areas keep the placeholder listeners set in this method.
        setupBillingClient();
        // Placeholder used before billing is ready. In the pro-locked state it only records k=1
        // and starts no purchase; in the unlocked state it opens the pro feature screen.
        // loadAllSKUs replaces this listener.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check1){

                    try{
                        k=1;
                    }catch (IllegalStateException e){
                        e.printStackTrace();
                        Toast.makeText(FatActivity3.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }else if (!check1){
                    Intent myIntent = new Intent(FatActivity3.this, Amino_Pro_Feature.class);
                    startActivity(myIntent);
                }

            }
        });
        // The button art reflects the flag read at creation. After a purchase the activity is
        // finished and a new screen is started, so the art is not updated in place.
        if (!check1){
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        } else {
            btn4.setBackgroundResource(R.drawable.unlock_pro);
        }
        stopads=(ImageView)findViewById(R.id.stopadds);
        shareapp=(ImageView)findViewById(R.id.shareapp);
        sp=getSharedPreferences("MyPref",MODE_PRIVATE);
        rate=sp.getInt("key",0);
        // Left empty until loadAllSKUs attaches the stop-ads purchase flow.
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
                // FLAG_ACTIVITY_NEW_DOCUMENT lets the chooser target open as a separate task in
                // recents, not inside this screen's task.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, ""+getResources().getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "Hey! I recommend this App for "+getResources().getString(R.string.app_name)+". Click this link to download.  " + "\n\n" + getResources().getString(R.string.applink)
                );
                startActivity(Intent.createChooser(sendIntent, "Share link!"));
            }
        });

        AdsCross1=(LinearLayout)findViewById(R.id.AdsCross1);
        AdsCross3=(LinearLayout)findViewById(R.id.AdsCross3);

        linearads1=(LinearLayout)findViewById(R.id.linearads1);
        linearads3=(LinearLayout)findViewById(R.id.linearads3);
        // Both ad containers start hidden. linearads1 appears only after the banner loads; what
        // happens to linearads3 is left to AdMethod.ShowAds.
        linearads1.setVisibility(View.GONE);
        linearads3.setVisibility(View.GONE);
        AdsCross1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        AdsCross3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Ads run only while the stop-ads item is unpurchased and after at least three launches.
        // Otherwise the stop-ads icon is hidden, and mAdView1 stays null.
        if (check==true && adsCount>2)
        {
            //ads
            mAdView1 = (AdView) findViewById(R.id.adView1);
            // The banner is kept hidden while it loads, so an empty slot is never shown.
            // onAdLoaded reveals both the banner and its container.
            mAdView1.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView1.loadAd(adRequest);
            mAdView1.setAdListener(new AdListener()
            {
                @Override
                public void onAdLoaded()
                {
                    super.onAdLoaded();
                    mAdView1.setVisibility(View.VISIBLE);
                    linearads1.setVisibility(View.VISIBLE);
                }
            });

            frameLayout=findViewById(R.id.fl_adplaceholder);
            AdMethod.ShowAds(FatActivity3.this,frameLayout,linearads3);
            stopads.setVisibility(View.VISIBLE);
        }else
        {
            stopads.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * Rating prompt, reached only from onBackPressed. Every choice dismisses the dialog, finishes
     * the activity and stores a new rate (3 or 0), so the value 2 that triggers the prompt is
     * overwritten by any choice.
     */
    private void rateus() {
        dialog= new AlertDialog.Builder(this).create();
        // The dialog is shown before setContentView, so the custom layout goes into a window that
        // already exists and replaces the AlertDialog's default content.
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        // Not cancelable, so back or an outside tap can't dismiss it. One of the three buttons
        // must be chosen.
        dialog.setCancelable(false);
        dialog.setTitle("");

        Button bawesome;
        Button breason;
        Button blater;
        bawesome=(Button)dialog.findViewById(R.id.bawesome);
        breason=(Button)dialog.findViewById(R.id.breason);
        blater=(Button)dialog.findViewById(R.id.blater);

        bawesome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finish() does not stop this handler. The preference write and the store-link
                // launch below still run while the activity closes.
                finish();
                rate=3;
                sp=getSharedPreferences("MyPref",MODE_PRIVATE);
                SharedPreferences.Editor ed=sp.edit();
                ed.putInt("key",rate);
                ed.apply();

                Uri uri = Uri.parse(applink);
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });
        blater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                // Storing 0 resets the state. The prompt comes back only if the stored value is
                // later set to 2 again.
                rate=0;
                sp=getSharedPreferences("MyPref",MODE_PRIVATE);
                SharedPreferences.Editor ed=sp.edit();
                ed.putInt("key",rate);
                ed.apply();
            }
        });

        breason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                finish();
                rate=3;
                sp=getSharedPreferences("MyPref",MODE_PRIVATE);
                SharedPreferences.Editor ed=sp.edit();
                ed.putInt("key",rate);
                ed.apply();
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@healthapp.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: "+getResources().getString(R.string.app_name));

                emailIntent.putExtra(Intent.EXTRA_TEXT,	"Hey There! " + "\n" +
                        "I downloaded your App "+getResources().getString(R.string.app_name)+
                        " and it doesn\u2019t merit a 5 star rating from me due to following reasons. Please help:");
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. If none
                // exist, a toast is shown and the activity still finishes.
                try
                {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                }catch (ActivityNotFoundException ex)
                {
                    Toast.makeText(FatActivity3.this,"There are no email clients installed.",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

        // rate is refreshed from preferences in onStart, so a value stored while another screen
        // was in front is seen here.
        if(rate==2)
        {
            rateus();
        }
        else
        {
            finish();
        }
    }
    /**
     * The listener passed to setListener routes every purchase result to onPurchasesUpdated.
     * Product details are loaded only after the connection reports OK; on any other result, or on
     * a disconnect, nothing is retried, and the buy buttons keep their placeholder behaviour.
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

    /**
     * Requests details for both product IDs as one-time in-app items. If the result is OK and the
     * list is non-null, it swaps in purchase listeners. Those listeners index the returned list by
     * position, not by SKU ID: index 0 is used for stop-ads and index 1 for pro.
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
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     final List<SkuDetails> skuDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            // Each of the three stop-ads triggers sets k=2 before launching, so
                            // onPurchasesUpdated knows which flag to clear. Any exception from
                            // building or launching the flow is swallowed silently.
                            stopads.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        k=2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        int responseCode = mBillingClient.launchBillingFlow(FatActivity3.this,
                                                flowParams).getResponseCode();
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            AdsCross1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        k=2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        int responseCode = mBillingClient.launchBillingFlow(FatActivity3.this,
                                                flowParams).getResponseCode();
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            AdsCross3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        k=2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        int responseCode = mBillingClient.launchBillingFlow(FatActivity3.this,
                                                flowParams).getResponseCode();
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            // Replaces the placeholder listener. In the locked state it sets k=1
                            // and launches the pro purchase. Only IllegalStateException is caught
                            // here, and it is shown as an account prompt.
                            btn4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (check1){

                                        try{
                                            k=1;
                                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(1))
                                                    .build();
                                            int responseCode = mBillingClient.launchBillingFlow(FatActivity3.this,
                                                    flowParams).getResponseCode();

                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(FatActivity3.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    }else if (!check1){
                                        Intent myIntent = new Intent(FatActivity3.this, Amino_Pro_Feature.class);
                                        startActivity(myIntent);
                                    }

                                }
                            });
                        }
                    }
                });
    }


    /**
     * Receives every purchase outcome for flows this client started. The branch depends on the
     * response code, and k selects which flag (ads or pro) a success or already-owned result
     * clears. With k still 0, no flag changes.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {

            // Only a purchase whose state is PURCHASED counts; a pending one does not. For
            // example, with k=2 and check true, "check" is stored as false and the static flag is
            // cleared. From then on onCreate skips the ad block and hides the stop-ads icon.
            if (hasCompletedPurchase(purchases)) {
                if (k==2) {
                    if (check) {
                        SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                        editor.putBoolean("check",false);
                        editor.apply();
                        check = false;
                    }
                } else if(k==1){
                    if (check1){
                        SharedPreferences.Editor editor1 = sp1.edit();
                        editor1.putBoolean("pro",false);
                        // commit writes synchronously, unlike apply above, so the "pro" flag is on
                        // disk before the activity is finished just below.
                        editor1.commit();
                        check1 = false;
                    }
                }
            }
            // Runs on every OK result, even if no purchase completed. This screen closes and the
            // main amino screen opens, so the UI is rebuilt from the updated flags.
            finish();
            startActivity(new Intent(getApplicationContext(), AminoMainActivity.class));
            // Each purchase is then consumed, which makes the item buyable again under Play
            // Billing's consumable model.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        }
        else if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.USER_CANCELED)
        {

        }
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            if (k==2) {
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check",false);
                    editor.apply();
                    check = false;
                }
            } else if(k==1){
                if (check1){
                    SharedPreferences.Editor editor1 = sp1.edit();
                    editor1.putBoolean("pro",false);
                    editor1.commit();
                    check1 = false;
                }
            }
        }

    }
    /**
     * Returns false for a null list, and true as soon as any entry is PURCHASED. An empty list or
     * one with only pending entries gives false.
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
     * Only completed purchases are consumed; pending ones are skipped, so they can be handled by a
     * later update. The consume result arrives asynchronously through the listener below.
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
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // This path writes preferences only and leaves the static flags as they
                        // are. Since onPurchasesUpdated has usually already cleared the flag,
                        // these writes run only if the flag is still true when the callback fires.
                        if (k==2) {
                            if (check) {
                                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                                editor.putBoolean("check",false);
                                editor.apply();
                            }
                        } else if(k==1){
                            if (check1){
                                SharedPreferences.Editor editor1 = sp1.edit();
                                editor1.putBoolean("pro",false);
                                editor1.commit();
                            }
                        }

                    }
                }
            };

            mBillingClient.consumeAsync(consumeParams, listener);
        }

    }


    /**
     * Clearing the image resources drops the drawable references held by the three views. The
     * banner is destroyed only when the ad branch in onCreate created it.
     */
    @Override
    public void onDestroy() {
        imageView1.setImageResource(0);
        imageView2.setImageResource(0);
        imageView3.setImageResource(0);
        if (mAdView1 != null) mAdView1.destroy();
        super.onDestroy();
    }

    /**
     * Re-reads the ad flag, launch count and rating state each time the screen becomes visible, so
     * changes made by other screens are picked up. The count is not incremented here, and the
     * "pro" flag is not re-read.
     */
    @Override
    protected void onStart() {
        super.onStart();
        sharedPreferencesStopAd= getSharedPreferences("payment",MODE_PRIVATE);
        check=sharedPreferencesStopAd.getBoolean("check",true);
        AdsShared= getSharedPreferences("AdsPref", 0); // 0 - for private mode
        adsCount = AdsShared.getInt("AdCount", 0);
        sp=getSharedPreferences("MyPref",MODE_PRIVATE);
        rate=sp.getInt("key",0);
    }

}
