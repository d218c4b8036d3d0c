/*
 * Shows a screen of six fixed images with buttons that open the order, consult and pro-feature
 * screens, a share action, a rating dialog on back, and banner and native ads, and it sells two
 * in-app products. onCreate builds the views, bumps a launch counter, reads the unlock flags from
 * preferences and starts the billing connection. Once product details load, loadAllSKUs replaces
 * the placeholder click handlers with ones that set k and launch a purchase. onPurchasesUpdated
 * then reads k to decide which flag to clear, both in its static field and in preferences.
 * handlePurchase consumes completed purchases.
 */
package com.example.main.protein.Protein;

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

public class Activity11 extends Activity implements PurchasesUpdatedListener {
    /**
     * Ads flag, mirrored from the "check" key in the "payment" preferences: true (the default)
     * means ads are still shown, and false means the stop-ads purchase went through.
     */
    public static Boolean check;
    /**
     * Pro flag, mirrored from the "pro" key in the "unlock" preferences: true (the default) means
     * pro is still locked. Tapping btn4 either starts the unlock purchase or, once unlocked, opens
     * Amino_Pro_Feature.
     */
    public static Boolean check1;
    SharedPreferences sharedPreferencesStopAd;
    SharedPreferences sp1;
    ImageView imageView1, imageView2, imageView3,
            imageView4, imageView5, imageView6, stopads,
            shareapp, imgback;
    /**
     * Rating state read from the "key" entry in "MyPref"; onBackPressed shows the rating dialog
     * only when it equals 2.
     */
    int rate;
    String appname, applink = "https://play.google.com/store/apps/details?id=com.example.foodguide";
    SharedPreferences sp;
    private AdView mAdView1;
    private AdView mAdView2;
    AlertDialog dialog;
    SharedPreferences AdsShared;
    /**
     * Number of times this screen has been created, stored under "AdCount"; ads load only once it
     * passes 2.
     */
    int adsCount = 0;
    LinearLayout linearads1, linearads2, linearads3;
    FrameLayout frameLayout;
    Button btn, btn1, btn3, btn4;
    LinearLayout AdsCross1, AdsCross2, AdsCross3;
    /**
     * Records which purchase flow was launched last, so onPurchasesUpdated and the consume
     * callback know which flag to clear: 1 for unlock pro, 2 for stop ads, 0 before any tap.
     */
    int k = 0;
    /**
     * Created in setupBillingClient and shared by loadAllSKUs, onPurchasesUpdated and
     * handlePurchase.
     */
    BillingClient mBillingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_11);

        imageView1 = findViewById(R.id.img1);
        imageView2 = findViewById(R.id.img2);
        imageView3 = findViewById(R.id.img3);
        imageView4 = findViewById(R.id.img4);
        imageView5 = findViewById(R.id.img5);
        imageView6 = findViewById(R.id.img6);


        stopads = (ImageView) findViewById(R.id.stopadds);
        shareapp = (ImageView) findViewById(R.id.shareapp);
        imgback = (ImageView) findViewById(R.id.imgback);

        imageView1.setImageResource(R.drawable.imgx1);
        imageView2.setImageResource(R.drawable.imgx2);
        imageView3.setImageResource(R.drawable.imgx3);
        imageView4.setImageResource(R.drawable.imgx4);
        imageView5.setImageResource(R.drawable.imgx5);
        imageView6.setImageResource(R.drawable.imgx6);

        appname = getResources().getString(R.string.app_name);

        sp1 = getSharedPreferences("unlock", MODE_PRIVATE);
        check1 = sp1.getBoolean("pro", true);

        // Increments the stored launch count on each creation. Example: a stored value of 2
        // becomes 3 here, so the ad condition further down (adsCount > 2) holds from the third
        // creation onward.
        AdsShared = getSharedPreferences("AdsPref", MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);
        if (adsCount >= 0) {
            AdsShared = getSharedPreferences("AdsPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = AdsShared.edit();
            adsCount++;
            editor.putInt("AdCount", adsCount);
            editor.apply();
        }

        // The back icon goes through onBackPressed, so it can raise the rating dialog just like
        // the system back key.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Connecting is asynchronous. Until the connection and the product query both succeed, the
        // stop-ads and cross listeners set below do nothing, and btn4 only records k.
        setupBillingClient();


        //****************Stop Ads
        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        //*******************SHARE
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a plain-text share message containing the app name and the link from
                // resources, then offers it through a chooser.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Opens the chosen share target as its own document task rather than stacking it
                // on this screen.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "" + getResources().getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "Hey! I recommend this app for " + getResources().getString(R.string.app_name) +
                                ". Click this link to download" + "\n\n" +
                                getResources().getString(R.string.applink));
                try {
                    // If no app can handle the chooser, the exception is swallowed and the tap
                    // simply does nothing.
                    startActivity(Intent.createChooser(sendIntent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {

                }
            }
        });

        // Loaded after the counter update, so both values are ready for the ad decision at the end
        // of onCreate.
        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);


        btn = (Button) findViewById(R.id.btn);
        btn1 = (Button) findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i11 = new Intent(getApplicationContext(), Order.class);
                startActivity(i11);
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i11 = new Intent(getApplicationContext(), Consult.class);
                startActivity(i11);

            }
        });
        btn3 = (Button) findViewById(R.id.btn3);
        btn4 = (Button) findViewById(R.id.btn4);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i11 = new Intent(getApplicationContext(), Consult.class);
                startActivity(i11);

            }
        });
        // Initial btn4 handler used until product details load. When pro is locked it only sets k
        // to 1 and launches nothing; when unlocked it opens the pro feature screen.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check1) {
                    try {
                        k = 1;

                    } catch (IllegalStateException ex) {
                        ex.printStackTrace();
                        Toast.makeText(Activity11.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                } else if (!check1) {
                    Intent i11 = new Intent(Activity11.this, Amino_Pro_Feature.class);
                    startActivity(i11);
                }
            }
        });
        // Chooses the btn4 artwork from the pro flag, showing the go-to-pro image once unlocked
        // and the unlock image while locked.
        if (!check1) {
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        } else {
            btn4.setBackgroundResource(R.drawable.unlock_pro);
        }

        //***************RateApp Dialog Show
        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);


        AdsCross1 = (LinearLayout) findViewById(R.id.AdsCross1);
        AdsCross2 = (LinearLayout) findViewById(R.id.AdsCross2);
        AdsCross3 = (LinearLayout) findViewById(R.id.AdsCross3);
        linearads1 = (LinearLayout) findViewById(R.id.linearads1);
        // All three ad containers start hidden; the banner listener and AdMethod decide later
        // whether they appear.
        linearads1.setVisibility(View.GONE);
        linearads2 = (LinearLayout) findViewById(R.id.linearads2);
        linearads2.setVisibility(View.GONE);
        linearads3 = (LinearLayout) findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);

        // The three cross buttons start with empty handlers; loadAllSKUs swaps in stop-ads
        // purchase launches for each of them.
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

        //***************RateApp Dialog Show
        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);


        // Ads appear only while stop-ads has not been bought and this is at least the third
        // creation. Otherwise the stop-ads icon is hidden but kept in the layout.
        if (check && adsCount > 2) {
            mAdView1 = findViewById(R.id.adView1);
            // The banner stays hidden until an ad actually loads, so a failed request leaves no
            // empty space behind.
            mAdView1.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView1.loadAd(adRequest);
            // On a successful load, both the banner and its surrounding container are revealed.
            mAdView1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView1.setVisibility(View.VISIBLE);
                    linearads1.setVisibility(View.VISIBLE);
                }
            });
            frameLayout = findViewById(R.id.fl_adplaceholder);
            // Passes the native ad placeholder and the third container to the shared ad helper.
            AdMethod.ShowAds(this, frameLayout, linearads3);

            // The stop-ads icon is visible only when ads are being shown.
            stopads.setVisibility(View.VISIBLE);
        } else {

            stopads.setVisibility(View.INVISIBLE);
        }
    }

    private void rateus() {
        // The dialog is shown before its content is set, so the custom rate layout replaces the
        // alert's own content. It cannot be dismissed by back or an outside tap.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button removeLine = (Button) dialog.findViewById(R.id.bawesome);
        Button removeLine1 = (Button) dialog.findViewById(R.id.breason);
        Button removeLine2 = (Button) dialog.findViewById(R.id.blater);

        // The "awesome" button stores 3, so the dialog will not come back, closes the screen and
        // opens the store link held in applink.
        removeLine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Activity11.this.finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                Uri marketUri = Uri.parse(applink);
                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                startActivity(intent);
            }
        });
        // The "later" button stores 0 and closes the screen. That value also keeps onBackPressed
        // from showing the dialog until the key is set to 2 again.
        removeLine2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate = 0;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                dialog.dismiss();
                Activity11.this.finish();
            }
        });
        // The "reason" button stores 3, closes the screen and opens an email draft to support with
        // a preset subject and body. If no mail client exists, it shows a toast.
        removeLine1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Activity11.this.finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                        "support@proteinapp.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT,
                        "I Did not like your App: " + getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT,
                        "Hey There! \nI downloaded your App " + getResources().getString(R.string.app_name) +
                                " and it doesn’t merit a 5 star rating from me due to following reasons. Please help:");
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(Activity11.this,
                            "There are no email clients installed.",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {

        // Only a stored rating state of exactly 2 triggers the dialog; every other value simply
        // closes the screen.
        if (rate == 2) {
            rateus();
        } else {
            finish();
        }
    }


    //***********In App Billing

    private void setupBillingClient() {
        // Pending purchases must be enabled for the builder to build. This activity is the update
        // listener, so purchase results arrive at onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Product details are queried only after setup reports OK; on any other result the
                // placeholder handlers stay in place.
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
     * Queries both product IDs as one-time in-app items. When the query succeeds with a non-null
     * list, it installs the real purchase handlers: stop-ads uses list entry 0 and unlock uses
     * entry 1.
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
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    // The stop-ads icon and all three cross buttons share the same steps: set k to
                    // 2, then launch the flow for entry 0. Any exception, including a list that is
                    // too short, is swallowed, so the tap just does nothing.
                    stopads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                k = 2;
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                mBillingClient.launchBillingFlow(Activity11.this, flowParams).getResponseCode();
                            } catch (Exception ex) {

                            }
                        }
                    });
                    AdsCross1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                k = 2;
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                mBillingClient.launchBillingFlow(Activity11.this, flowParams).getResponseCode();
                            } catch (Exception ex) {

                            }
                        }
                    });
                    AdsCross2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                k = 2;
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                mBillingClient.launchBillingFlow(Activity11.this, flowParams).getResponseCode();
                            } catch (Exception ex) {

                            }
                        }
                    });
                    AdsCross3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                k = 2;
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                mBillingClient.launchBillingFlow(Activity11.this, flowParams).getResponseCode();
                            } catch (Exception ex) {

                            }
                        }
                    });
                    // Replaces the initial btn4 handler. While pro is locked it sets k to 1 and
                    // launches the flow for entry 1, with a toast when the billing call throws
                    // IllegalStateException. Once unlocked it opens the pro feature screen.
                    btn4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (check1) {
                                try {
                                    k = 1;
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails(skuDetailsList.get(1))
                                            .build();
                                    mBillingClient.launchBillingFlow(Activity11.this, flowParams).getResponseCode();
                                } catch (IllegalStateException ex) {
                                    ex.printStackTrace();
                                    Toast.makeText(Activity11.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                }
                            }else if (!check1){
                                Intent i111 = new Intent(Activity11.this, Amino_Pro_Feature.class);
                                startActivity(i111);
                            }
                        }
                    });

                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // On success, k selects the flag to clear. The pro flag uses commit so the write finishes
        // synchronously before the screen is replaced by AminoMainActivity, and each returned
        // purchase is then handed to handlePurchase.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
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
            Activity11.this.finish();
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
     * Only purchases in the PURCHASED state are consumed; any other state, such as pending, is
     * left alone.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            // After a successful consume, writes the preference chosen by k, but only while the
            // matching static flag is still true. Because onPurchasesUpdated clears the static
            // flag beforehand, this write is normally skipped.
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Store the consumed purchase in the preferences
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

            // Consuming the token frees the item to be bought again and reports back through the
            // listener above.
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }

    @Override
    protected void onStart() {
        // Reloads the rating state, ads flag and counter each time the screen becomes visible, so
        // purchases or ratings made elsewhere are picked up. Ad layout, however, is decided only
        // in onCreate.
        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);

        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        AdsShared = getSharedPreferences("AdsPref", MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);

        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // The banner exists only when onCreate took the ads branch, hence the null check before
        // destroying it.
        if (mAdView1 != null) mAdView1.destroy();
        super.onDestroy();
    }
}
