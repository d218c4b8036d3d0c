/*
 * Shows a screen of five fixed images with buttons that open other screens, lets the user share
 * the app, shows ads to users who have not paid to remove them, and sells two in-app products
 * through Google Play Billing. onCreate reads the purchase flags and an ad counter from
 * SharedPreferences, wires the buttons with placeholder handlers and starts the billing
 * connection. Once that connection succeeds, loadAllSKUs fetches the product details and installs
 * handlers that launch the purchase flow. The field k records which flow was started, and
 * onPurchasesUpdated and handlePurchase use it to clear the matching flag both in its static field
 * and in its preference file. A back press either finishes the screen or, when the stored rating
 * value is 2, shows a rating dialog whose buttons record the choice and then finish.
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

public class Activity12 extends Activity implements PurchasesUpdatedListener {
    ImageView imageView1, imageView2, imageView3, imageView4, imageView5;
    ImageView stopads, shareapp, imgback;
    Button btn, btn1, btn3, btn4;
    SharedPreferences sp;
    /**
     * Rating state loaded from the "MyPref" file under "key". onBackPressed shows the rating
     * dialog only when it is 2, and the dialog's buttons store 3 or 0, so a later back press with
     * either value closes the screen directly.
     */
    int rate;
    /**
     * Store page that the rating dialog's positive button opens with ACTION_VIEW.
     */
    String applink = "https://play.google.com/store/apps/details?id=com.example.app";
    AlertDialog dialog, dialog1, dialog2;
    BillingClient mBillingClient;
    LinearLayout AdsCross1, AdsCross2, AdsCross3;
    SharedPreferences sharedPreferencesStopAd;
    /**
     * Static, so every instance of this activity sees the same values. check mirrors "check" in
     * the "payment" file and check1 mirrors "pro" in "unlock". Both default to true and are set to
     * false once the matching purchase succeeds or is already owned, so true means the product has
     * not been bought.
     */
    public static Boolean check,check1;
    SharedPreferences pref1,sp1;
    /**
     * k is set to 2 before a flow is launched from the ad controls and to 1 from btn4. The
     * purchase callbacks read it to decide which flag to clear, and while it is 0 they clear
     * neither.
     */
    int con=0,k=0;
    private AdView mAdView1,mAdView2;
    LinearLayout linearads1,linearads2,linearads3;
    FrameLayout frameLayout;
    SharedPreferences AdsShared;
    /**
     * Visit counter kept in "AdsPref" under "AdCount"; ads are requested only once it exceeds 2.
     */
    int adsCount=0;
    String appname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_12);

        imageView1 = findViewById(R.id.img1);
        imageView2 = findViewById(R.id.img2);
        imageView3 = findViewById(R.id.img3);
        imageView4 = findViewById(R.id.img4);
        imageView5 = findViewById(R.id.img5);
        stopads= findViewById(R.id.stopadds);
        shareapp= findViewById(R.id.shareapp);
        imgback= findViewById(R.id.imgback);
        imageView1.setImageResource(R.drawable.imgq1);
        imageView2.setImageResource(R.drawable.imgq2);
        imageView3.setImageResource(R.drawable.imgq3);
        imageView4.setImageResource(R.drawable.imgq4);
        imageView5.setImageResource(R.drawable.imgq5);
        appname = getResources().getString(R.string.app_name);

        // Both purchase flags default to true when nothing has been stored yet, so a fresh install
        // starts with ads enabled and btn4 offering the pro purchase.
        sp1 = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        check1 = sp1.getBoolean("pro", true);
        pref1 = getSharedPreferences("My Pref1", Context.MODE_PRIVATE);
        con = pref1.getInt("key1", 0);
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        // The counter is bumped and saved on each creation while the stored value is non-negative.
        // Example: on the first visit 0 is read and 1 is stored; on the third visit 2 is read and
        // becomes 3, which passes the adsCount > 2 test below.
        adsCount = AdsShared.getInt("AdCount", 0);
        if (adsCount >= 0) {
            AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = AdsShared.edit();
            editor.putInt("AdCount", ++adsCount);
            editor.apply();
        }

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the rating-dialog check also applies to the
                // on-screen back arrow.
                onBackPressed();
            }
        });

        // Starts the asynchronous connection. The purchase handlers set below stay placeholders
        // until loadAllSKUs replaces them after a successful setup.
        setupBillingClient();

        // Replaced with a purchase handler once the SKU details are loaded
        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Create the text message with a string
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET clears the chosen sharing app from this task
                // when the task is reset, such as on a relaunch from the launcher.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,""+getResources().getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT,"Hey! I recommend this app for "+getResources().getString(R.string.app_name)+". Click this link to download\n\n"+ getResources().getString(R.string.applink));
                // If no app can take the share intent, the exception is swallowed and nothing is
                // shown.
                try {
                    startActivity(Intent.createChooser(sendIntent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                }

            }
        });

        btn = findViewById(R.id.btn);
        btn1 = findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentHome = new Intent(getApplicationContext(), Order.class);
                startActivity(intentHome);
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentHome = new Intent(getApplicationContext(), Consult.class);
                startActivity(intentHome);
            }
        });

        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentHome = new Intent(getApplicationContext(), Consult.class);
                startActivity(intentHome);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the SKU details arrive, a tap from a user who has not bought the pro
                // product only sets k to 1, and no purchase flow starts. After the purchase, the
                // same button opens Amino_Pro_Feature.
                if (check1.equals(true)) {
                    try {
                        k = 1;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Activity12.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                } else if (!check1.equals(true)) {
                    Intent intentHome = new Intent(Activity12.this, Amino_Pro_Feature.class);
                    startActivity(intentHome);

                }
            }
        });
        // The background follows the pro flag read above: go_to_pro_feature once "pro" is false,
        // unlock_pro while it is still true.
        if (check1.equals(false)){
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        }else {
            btn4.setBackgroundResource(R.drawable.unlock_pro);
        }
        sp = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        rate = sp.getInt("key", 0);

        AdsCross1 = findViewById(R.id.AdsCross1);
        AdsCross2 = findViewById(R.id.AdsCross2);
        AdsCross3 = findViewById(R.id.AdsCross3);
        linearads1= findViewById(R.id.linearads1);
        // All three ad containers start hidden. The first two are revealed by their load listeners
        // below, and the third is handed to AdMethod.ShowAds.
        linearads1.setVisibility(View.GONE);
        linearads2= findViewById(R.id.linearads2);
        linearads2.setVisibility(View.GONE);
        linearads3= findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);
        // Tapping an ad's close control does nothing until loadAllSKUs rebinds it to the purchase
        // flow for the first listed product.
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
        sp = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        rate = sp.getInt("key", 0);
        // Ads run only for users who have not paid to remove them (check is true) and, on a fresh
        // counter, from the third creation of this screen onward. stopads is made visible only in
        // this branch, so the remove-ads button is shown together with the ads.
        if (check&&adsCount>2) {

            mAdView1 = findViewById(R.id.adView1);
            // The view stays hidden while its request is in flight, and onAdLoaded shows it
            // together with its container.
            mAdView1.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView1.loadAd(adRequest);
            mAdView1.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView1.setVisibility(View.VISIBLE);
                    linearads1.setVisibility(View.VISIBLE);
                }
            });

            mAdView2 = findViewById(R.id.adView2);
            mAdView2.setVisibility(View.GONE);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            mAdView2.loadAd(adRequest1);
            mAdView2.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView2.setVisibility(View.VISIBLE);
                    linearads2.setVisibility(View.VISIBLE);

                }
            });


            frameLayout = (FrameLayout) this.findViewById(R.id.fl_adplaceholder);
            // The third slot is filled by AdMethod.ShowAds, which receives the placeholder frame
            // and its container.
            AdMethod.ShowAds(this, frameLayout, linearads3);

            stopads.setVisibility(View.VISIBLE);
        } else {
            stopads.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows a non-cancelable rating dialog whose three buttons each store a new rate value in
     * "MyPref" and finish the activity. setContentView is called after show() so that the custom
     * layout replaces the content the AlertDialog installs when it is first shown.
     */
    private void rateus() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        // Not cancelable, so the dialog closes only through one of its buttons.
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button awesomeButton = (Button) dialog.findViewById(R.id.bawesome);
        Button reasonButton = (Button) dialog.findViewById(R.id.breason);
        Button laterButton = (Button) dialog.findViewById(R.id.blater);

        awesomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() does not stop this handler. The preference write and the store intent
                // below still run, starting from the finishing activity.
                dialog.dismiss();
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();

                Uri uri = Uri.parse(applink);
                Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goMarket);

            }
        });

        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing 0 keeps the dialog from appearing on later back presses unless the value
                // is set back to 2.
                rate = 0;
                sp = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                dialog.dismiss();
                finish();

            }
        });

        reasonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and the
                // recipient comes from EXTRA_EMAIL.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                String[] to = {"support@app.example"};
                intent.putExtra(Intent.EXTRA_EMAIL, to);
                intent.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: " + getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "Hey There! \n" + "I downloaded your App " + getResources().getString(R.string.app_name) + " and it doesn’t merit a 5 star rating from me due to following reasons. Please help:");
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(Activity12.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
    @Override
    public void onBackPressed() {
        // Only the stored value 2 triggers the dialog. Any other value, including the default 0,
        // closes the screen directly.
        if (rate == 2) {
            rateus();
        } else {
            finish();
        }
    }
    private void setupBillingClient() {

        // The billing library requires enablePendingPurchases before build. Passing this activity
        // as the listener routes every purchase result to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(Activity12.this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // SKU loading starts only after a successful connection. On any other response
                // code, the purchase buttons keep their placeholder handlers.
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
     * Queries the two in-app product IDs. On an OK response with a non-null list, it rebinds
     * stopads, the three ad close controls and btn4 so that they launch Google Play's purchase
     * flow. The list index each handler uses decides which product it sells: the ad controls use
     * entry 0 and btn4 uses entry 1.
     */
    public void loadAllSKUs() {

        List<String> skuList = new ArrayList<>();
        skuList.add ( "stop.ads");
        skuList.add ( "unlock.pro");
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

                            // Each handler sets k before launching so that the later
                            // onPurchasesUpdated callback knows which flag to clear. Any
                            // exception, such as an index error on a short list, is caught and
                            // discarded, and the tap then simply does nothing.
                            stopads.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try
                                    {
                                        k=2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        // launchBillingFlow only opens the Play purchase sheet;
                                        // the outcome arrives later in onPurchasesUpdated.
                                        int responseCode = mBillingClient.launchBillingFlow(Activity12.this, flowParams).getResponseCode();

                                    }catch (Exception e){
                                    }

                                }

                            });
                            AdsCross1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try
                                    {
                                        k=2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        int responseCode = mBillingClient.launchBillingFlow(Activity12.this, flowParams).getResponseCode();

                                    }catch (Exception e){
                                    }

                                }

                            });
                            AdsCross2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try
                                    {
                                        k=2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        int responseCode = mBillingClient.launchBillingFlow(Activity12.this, flowParams).getResponseCode();

                                    }catch (Exception e){
                                    }
                                }

                            });
                            AdsCross3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try
                                    {
                                        k=2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0))
                                                .build();
                                        int responseCode = mBillingClient.launchBillingFlow(Activity12.this, flowParams).getResponseCode();

                                    }catch (Exception e){
                                    }
                                }

                            });
                            // Replaces the placeholder set in onCreate. While "pro" is still true,
                            // it buys entry 1 with k = 1; otherwise it opens Amino_Pro_Feature. An
                            // IllegalStateException from the launch is shown to the user as a
                            // toast.
                            btn4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (check1.equals(true)) {
                                        try {
                                            k = 1;
                                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(1))
                                                    .build();
                                            int responseCode = mBillingClient.launchBillingFlow(Activity12.this, flowParams).getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Activity12.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                        }
                                    } else if (!check1.equals(true)) {
                                        Intent intentHome = new Intent(Activity12.this, Amino_Pro_Feature.class);
                                        startActivity(intentHome);

                                    }
                                }

                            });

                        }
                    }
                });
    }

    /**
     * Handles every purchase result for this client. On OK, it clears the flag for the product
     * given by k, both in memory and in its preference file, then finishes and opens
     * AminoMainActivity before consuming each returned purchase. ITEM_ALREADY_OWNED clears the
     * same flag without navigating, and other codes change nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {


        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            {
                // Example: after a tap on stopads, k is 2, so "check" in "payment" becomes false
                // and ads stay off on later creations of this screen. After a purchase from btn4,
                // k is 1 and "pro" in "unlock" becomes false instead.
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
                        // commit writes synchronously, so "pro" is on disk before the next screen
                        // is started. The "check" flag above uses the asynchronous apply.
                        editor.commit();
                        check1 = false;
                    }
                }
                // finish() does not end this method, so the loop below still consumes the returned
                // purchases.
                finish();
                Intent i = new Intent(getApplicationContext(), AminoMainActivity.class);
                startActivity(i);

            }


            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Nothing to do when the user cancels the purchase flow.
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already-owned item clears the flags just as a successful purchase does, but the
            // user stays on this screen.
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
     * Consumes purchases in the PURCHASED state so that the item can be bought again; pending
     * purchases are left untouched.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    // The write is guarded by the in-memory field and does not update that field.
                    // When onPurchasesUpdated has already cleared the field, nothing is written
                    // here.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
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
    /**
     * Re-reads the rating value, the stop-ads flag and the ad counter each time the screen becomes
     * visible. Values stored while another screen was in front are therefore used by the next back
     * press or purchase callback, while ad visibility itself is decided only in onCreate.
     */
    @Override
    protected void onStart() {
        sp = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        rate = sp.getInt("key", 0);
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // The ad views are looked up only when ads were requested, so either may still be null
        // here.
        if (mAdView1 != null) mAdView1.destroy();
        if (mAdView2 != null) mAdView2.destroy();
        super.onDestroy();
    }
}
