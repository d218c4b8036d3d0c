/*
 * Shows a screen of fixed images with buttons that open other activities, a share chooser, and
 * in-app purchases for removing ads and unlocking a pro feature. Private preferences drive it: a
 * visit counter ("AdsPref"/"AdCount"), an ads-enabled flag ("payment"/"check"), a pro-locked flag
 * ("unlock"/"pro") and a rating state ("MyPref"/"key") read on back press. onCreate sets initial
 * listeners and starts the billing connection. Once product details arrive, loadAllSKUs replaces
 * the purchase listeners so they launch billing flows. onPurchasesUpdated and handlePurchase then
 * clear the flag chosen by purchaseStep and consume the purchase.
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
 * Implements PurchasesUpdatedListener so the BillingClient built in setupBillingClient reports
 * every purchase flow result to onPurchasesUpdated.
 */
public class Activity5 extends Activity implements PurchasesUpdatedListener {
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    ImageView imageView4;
    ImageView imageView5;
    ImageView imageView6;
    ImageView imageView7;
    Button btn;
    Button btn1;
    Button btn3;
    Button btn4;
    AlertDialog dialog;
    SharedPreferences rateprefs;
    /**
     * Rating state loaded from "MyPref"; onBackPressed shows the rating dialog only when it is
     * exactly 2, and the dialog buttons store 3 or 0.
     */
    int rate;
    String applink="https://play.google.com/store/apps/details?id=com.example.proteinguide";

    //Ads
    private AdView mAdView1;
    private AdView mAdView2;
    LinearLayout linearads1, linearads2, linearads3;
    FrameLayout frameLayout;
    LinearLayout AdsCross1,AdsCross2,AdsCross3;
    String appname;
    SharedPreferences AdsShared;
    ImageView imgback;


    BillingClient mBillingClient;
    ImageView stopads,shareapp;

    SharedPreferences sharedPreferencesStopAd;
    /**
     * Static and public, so every instance and any class reading Activity5.check share one value;
     * true, the default when unset, means ads are still shown, and a completed ad-removal purchase
     * sets it to false.
     */
    public static Boolean check;

    SharedPreferences unlockPrefs;
    /**
     * True, the default, means the pro feature is still locked and btn4 offers the purchase; false
     * sends btn4 straight to Amino_Pro_Feature.
     */
    public static Boolean check1;

    /**
     * Number of times onCreate has run, persisted under "AdCount"; ads appear only once it exceeds
     * 2.
     */
    int adsCount = 0;
    /**
     * Records which flow was launched last, 1 for the btn4 pro purchase and 2 for the ad-removal
     * buttons, so the asynchronous billing callbacks know which flag to clear; 0 means this
     * instance has launched no flow.
     */
    int purchaseStep = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_5);

        imageView1 = findViewById(R.id.img1);
        imageView2 = findViewById(R.id.img2);
        imageView3 = findViewById(R.id.img3);
        imageView5 = findViewById(R.id.img5);
        imageView6 = findViewById(R.id.img6);
        imageView7 = findViewById(R.id.img7);
        stopads = findViewById(R.id.stopadds);
        shareapp = findViewById(R.id.shareapp);
        imgback = findViewById(R.id.imgback);
        imageView1.setImageResource(R.drawable.imgz1);
        imageView2.setImageResource(R.drawable.imgz2);
        imageView3.setImageResource(R.drawable.imgz3);
        imageView5.setImageResource(R.drawable.imgz5);
        imageView6.setImageResource(R.drawable.imgz6);
        imageView7.setImageResource(R.drawable.imgz7);

        appname = getResources().getString(R.string.app_name);

        AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount",0);

        // The stored count starts at 0 and is only incremented here, so the condition holds for
        // any non-negative value; the incremented value is both saved and kept for the ad check
        // below. Example: on the third visit the stored 2 becomes 3, which passes adsCount > 2.
        if (adsCount >= 0)
        {
            AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = AdsShared.edit();
            editor.putInt("AdCount",++adsCount);
            editor.apply();
        }

        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Read before the btn4 listener and background are set, since both depend on it.
        check1 = unlockPrefs.getBoolean("pro", true);

        imgback.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        // Starts the asynchronous connection; until it succeeds and product details return,
        // stopads and the AdsCross containers keep the empty listeners set here, and btn4 keeps
        // the one below that launches no flow.
        setupBillingClient();

        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        sharedPreferencesStopAd=getSharedPreferences("payment",MODE_PRIVATE);
        // Read here for the ad check at the end of onCreate; onStart reads it again.
        check=sharedPreferencesStopAd.getBoolean("check",true);

        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sAux = "Hey! I recommend this app for "+getResources().getString(R.string.app_name)+". Click this link to download\n\n";
                sAux = sAux + getResources().getString(R.string.applink);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, ""+getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                // A missing share target is ignored silently, leaving the user on this screen.
                try {
                    startActivity(Intent.createChooser(shareIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {

                }
            }
        });

        btn=findViewById(R.id.btn);
        btn1=findViewById(R.id.btn1);

        // btn1 opens Order, while btn and btn3 both open Consult.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(),Order.class);
                startActivity(i);
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent feedbackIntent = new Intent(getApplicationContext(),Consult.class);
                startActivity(feedbackIntent);

            }
        });


        btn3=findViewById(R.id.btn3);
        btn4=findViewById(R.id.btn4);


        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent feedbackIntent = new Intent(getApplicationContext(),Consult.class);
                startActivity(feedbackIntent);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until loadAllSKUs replaces this listener, a locked state only records
                // purchaseStep = 1 and starts no billing flow.
                if (check1) {
                    try {
                        purchaseStep = 1;
                    }catch (IllegalStateException ex){
                        ex.printStackTrace();
                        Toast.makeText(Activity5.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                    }
                }
                else if (!check1)
                {
                    Intent intent1 = new Intent(Activity5.this, Amino_Pro_Feature.class);
                    startActivity(intent1);
                }
            }
        });

        // The background follows the same flag: locked shows the unlock image, unlocked the
        // go-to-feature image.
        if (!check1)
        {
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        }
        else {
            btn4.setBackgroundResource(R.drawable.unlock_pro);
        }

        rateprefs=getSharedPreferences("MyPref",MODE_PRIVATE);
        rate=rateprefs.getInt("key",0);

        AdsCross1 = (LinearLayout) findViewById(R.id.AdsCross1);
        AdsCross2 = (LinearLayout) findViewById(R.id.AdsCross2);
        AdsCross3 = (LinearLayout) findViewById(R.id.AdsCross3);


        linearads1 = findViewById(R.id.linearads1);
        // All three ad containers start hidden; linearads1 is shown only when the banner loads,
        // and linearads3 is handed to AdMethod.
        linearads1.setVisibility(View.GONE);
        linearads2 = findViewById(R.id.linearads2);
        linearads2.setVisibility(View.GONE);

        linearads3 = findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);

        // Empty until loadAllSKUs replaces it with a listener that launches the ad-removal flow;
        // the same holds for AdsCross2 and AdsCross3.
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

        rateprefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = rateprefs.getInt("key", 0);

        // Ads appear only while ad removal is unpurchased and this is at least the third visit;
        // stopads, the ad-removal purchase button, is visible exactly when ads are.
        if (check && adsCount > 2) {

            mAdView1 = findViewById(R.id.adView1);
            // The banner stays hidden until onAdLoaded, so a failed load leaves no empty space.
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



            frameLayout = findViewById(R.id.fl_adplaceholder);

            AdMethod.ShowAds(Activity5.this, frameLayout, linearads3);
            stopads.setVisibility(View.VISIBLE);
        }

        else {
            stopads.setVisibility(View.INVISIBLE);
        }

    }

    //Rateus Dialog
    private void rateus() {

        // show() comes before setContentView because an AlertDialog installs its own content when
        // first shown, which would replace a layout set earlier; the button lookups below depend
        // on that layout.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        // Not cancelable, so the user must pick one of the three buttons, each of which also
        // finishes the activity.
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button awesome = (Button) dialog.findViewById(R.id.bawesome);
        Button reason = (Button) dialog.findViewById(R.id.breason);
        Button later = (Button) dialog.findViewById(R.id.blater);

        awesome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // finish() only marks the activity to close; the preference write and the store
                // intent below still run.
                finish();

                // Storing 3 means rate no longer equals 2, so onBackPressed does not show the
                // dialog again.
                rate = 3;
                rateprefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = rateprefs.edit();
                editor.putInt("key", rate);
                editor.apply();

                Uri uri = Uri.parse(applink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);


            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing 0 likewise stops the dialog on later back presses.
                rate = 0;
                rateprefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = rateprefs.edit();
                editor.putInt("key", rate);
                editor.apply();

                dialog.dismiss();
                finish();

            }
        });
        reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                rate = 3;
                rateprefs = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = rateprefs.edit();
                editor.putInt("key", rate);
                editor.apply();


                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setData(Uri.parse("mailto:"));
                String[] addresses = {"support@example.com"};
                email.putExtra(Intent.EXTRA_EMAIL, addresses);
                email.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: "+getResources().getString(R.string.app_name));
                email.putExtra(Intent.EXTRA_TEXT, "Hey There! \n" +
                        "I downloaded your App "+getResources().getString(R.string.app_name)+" and it doesn’t merit a 5 star rating from me due to following reasons. Please help:");
                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(Activity5.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }



            }
        });

    }

    @Override
    public void onBackPressed() {
        // Only a stored rate of exactly 2 opens the dialog; its buttons finish the activity
        // themselves, so finish() is not called on that path.
        if (rate==2){
            rateus();
        }else {
            finish();

        }

    }

    private void setupBillingClient() {
        // enablePendingPurchases lets the client accept pending purchases; those reach
        // onPurchasesUpdated in a non-PURCHASED state and are filtered by hasCompletedPurchase.
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Products are queried only after a successful setup; on any other code, or on
                // disconnect, nothing is retried, so the purchase buttons keep their initial
                // listeners.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.

                    loadAllSKUs();
                }


            }

            @Override
            public void onBillingServiceDisconnected() {

            }

        });
    }

    /**
     * Queries details for two in-app products and, on success, rebinds the purchase buttons to
     * launch flows with the returned details: index 0 for stopads and the three AdsCross
     * containers, index 1 for btn4.
     */
    public void loadAllSKUs(){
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
                        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                            // Listeners are replaced only when the list is non-null; each closure
                            // captures the list, so later clicks reuse the same details without
                            // querying again.
                            if (skuDetailsList != null) {

                                stopads.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        try {

                                            // Set before launching so onPurchasesUpdated treats
                                            // the result as ad removal; any exception from the
                                            // launch is caught and the click has no visible
                                            // effect.
                                            purchaseStep = 2;

                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            mBillingClient.launchBillingFlow(Activity5.this, billingFlowParams).getResponseCode();

                                        } catch (Exception e) {
                                        }
                                    }
                                });

                                AdsCross1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            purchaseStep = 2;

                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            mBillingClient.launchBillingFlow(Activity5.this, billingFlowParams).getResponseCode();
                                        } catch (Exception e) {
                                        }

                                    }
                                });

                                AdsCross2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            purchaseStep = 2;

                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            mBillingClient.launchBillingFlow(Activity5.this, billingFlowParams).getResponseCode();
                                        } catch (Exception e) {
                                        }


                                    }
                                });

                                AdsCross3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            purchaseStep = 2;

                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            mBillingClient.launchBillingFlow(Activity5.this, billingFlowParams).getResponseCode();
                                        } catch (Exception e) {
                                        }


                                    }
                                });


                                btn4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // check1 is read at click time, so once a pro purchase
                                        // sets it false, this same listener opens
                                        // Amino_Pro_Feature instead.
                                        if (check1) {
                                            try {
                                                purchaseStep = 1;

                                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                        .setSkuDetails(skuDetailsList.get(1))
                                                        .build();
                                                mBillingClient.launchBillingFlow(Activity5.this, billingFlowParams).getResponseCode();
                                            }catch (IllegalStateException ex){
                                                ex.printStackTrace();
                                                Toast.makeText(Activity5.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                            }

                                        } else if (!check1) {
                                            Intent intent1 = new Intent(Activity5.this, Amino_Pro_Feature.class);
                                            startActivity(intent1);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Called by BillingClient for each flow result. On OK, the flag for the product named by
     * purchaseStep is cleared in both its preference and static field, the activity is replaced by
     * AminoMainActivity, and each purchase goes to handlePurchase. On ITEM_ALREADY_OWNED the same
     * flags are cleared but the activity stays open.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // When nothing in the list is PURCHASED, no flag changes, but execution still reaches
            // the finish, the restart and the loop below.
            if (!hasCompletedPurchase(purchases))
            {
                // Nothing has been paid yet (e.g. pending purchase)
            }
            else if (purchaseStep == 2)
            {
                if (check)
                {
                    // Written only while the flag is still true, so a repeated callback does not
                    // rewrite the preference.
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;

                }

            }
            else if (purchaseStep == 1) {
                if (check1) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    // commit writes synchronously, so the unlocked state is stored before finish()
                    // and the next activity starts.
                    editor.commit();
                    check1 = false;

                }

            }

            // Runs for every OK result, including pending-only ones, and always reopens
            // AminoMainActivity.
            finish();
            startActivity(new Intent(getApplicationContext(),AminoMainActivity.class));

            // Consumption starts after finish(); its callback still writes through this instance's
            // preference objects.
            for (Purchase purchase: purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Reached when the store reports the product as already owned, such as one bought but
            // not consumed; the entitlement is granted without consuming or leaving the screen.
            if (purchaseStep == 2)
            {
                if (check)
                {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;

                }

            }
            else if (purchaseStep == 1) {
                if (check1) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    check1 = false;

                }

            }
        }
    }

    /**
     * Returns true as soon as one purchase is PURCHASED; null, an empty list or only pending
     * purchases give false.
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
     * Consumes a completed purchase so the product can be bought again; purchases in any other
     * state are left untouched.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Grant entitlement to the user.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    Log.i("ContentValues",billingResult.getDebugMessage());
                    // Only the preference is written here, not the static field; if
                    // onPurchasesUpdated already cleared that field, the guard skips the write.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Handle the success of the consume operation.
                        if (purchaseStep == 2)
                        {
                            if (check)
                            {
                                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                                editor.putBoolean("check", false);
                                editor.apply();
                            }
                        }
                        else if (purchaseStep == 1) {
                            if (check1) {
                                SharedPreferences.Editor editor = unlockPrefs.edit();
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
        // Reloads all persisted state each time the activity becomes visible, picking up values
        // written by other screens or billing callbacks; it also runs right after onCreate.
        rateprefs=getSharedPreferences("MyPref",MODE_PRIVATE);
        rate=rateprefs.getInt("key",0);

        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        // Reloaded but not incremented, so only onCreate counts visits.
        adsCount = AdsShared.getInt("AdCount",0);


        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // mAdView1 is assigned only when the ad branch in onCreate ran, hence the null check.
        if (mAdView1 != null) mAdView1.destroy();
        super.onDestroy();
    }
}
