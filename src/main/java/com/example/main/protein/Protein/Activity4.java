/*
 * Shows a screen of eleven fixed images with share, consult, order and pro-feature buttons,
 * optional banner and native ads, and two in-app purchases. onCreate wires the views, counts
 * launches in preferences and connects a Play Billing client. Once product details arrive,
 * loadAllSKUs replaces the ad-removal and pro button listeners with ones that launch the purchase
 * flow. Results come back through onPurchasesUpdated, which uses the field k, set by whichever
 * button was tapped, to decide whether to clear "check" in the "payment" preferences (ads) or
 * "pro" in "unlock" (pro feature). Back navigation may show a rating dialog, depending on the
 * value stored under "key" in "MyPref".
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

/**
 * Registered as its own PurchasesUpdatedListener, so the billing client built in
 * setupBillingClient reports every purchase result to onPurchasesUpdated on this instance.
 */
@SuppressWarnings({"CanBeFinal", "ResultOfMethodCallIgnored", "FieldCanBeLocal", "MismatchedQueryAndUpdateOfCollection"})
public class Activity4 extends Activity implements PurchasesUpdatedListener {

    SharedPreferences sp;
    // Rating state, read from "MyPref" under "key". onBackPressed opens the rating dialog only
    // when it equals 2, and the dialog buttons store 3 or 0.
    int rate;
    ImageView imageView1,shareapp, imgback,imageView2,imageView3,imageView4,imageView5,imageView6,imageView7,imageView8,imageView9,imageView10,imageView11;
    String applink = "https://play.google.com/store/apps/details?id=com.sample.nutritionguide";
    AlertDialog dialog;

    ImageView stopads;
    private AdView mAdView1;
    private AdView mAdView2;
    FrameLayout frameLayout;
    LinearLayout linearads1, linearads2, linearads3,AdsCross1,AdsCross2,AdsCross3;
    // True while ads should still be shown. It mirrors "check" in the "payment" preferences, which
    // defaults to true and is set to false once the ad-removal purchase succeeds or is reported as
    // already owned.
    public static Boolean check;
    SharedPreferences sharedPreferencesStopAd;
    SharedPreferences AdsShared;
    // Number of times onCreate has run, persisted as "AdCount" in "AdsPref". Ads are requested
    // only once it exceeds 2.
    int adsCount=0;
    BillingClient mBillingClient;
    // SharedPreferences for inapp
    SharedPreferences sp1;
    // inapp check Boolean
    public static Boolean check1;
    String appname;
    SharedPreferences pref1;
    Button btn,btn1,btn3,btn4;
   int con=0;
   AlertDialog dialog2,dialog1;
    // Which purchase is in progress: 1 for the pro unlock, 2 for ad removal, 0 before any purchase
    // button is tapped. onPurchasesUpdated and the consume callback read it to pick which flag to
    // clear, so every button sets it before calling launchBillingFlow.
    int k = 0;





   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_4);



       imageView1=findViewById(R.id.img1);
       imageView2=findViewById(R.id.img2);
       imageView3=findViewById(R.id.img3);
       imageView4=findViewById(R.id.img4);
       imageView5=findViewById(R.id.img5);
       imageView6=findViewById(R.id.img6);
       imageView7=findViewById(R.id.img7);
       imageView8=findViewById(R.id.img8);
       imageView9=findViewById(R.id.img9);
       imageView10=findViewById(R.id.img10);
       imageView11=findViewById(R.id.img11);

        //ads
        stopads = findViewById(R.id.stopadds);
     //share application
        shareapp = findViewById(R.id.shareapp);

       imgback=findViewById(R.id.imgback);
       imageView1.setImageResource(R.drawable.imgm1);
       imageView2.setImageResource(R.drawable.imgm2);
       imageView3.setImageResource(R.drawable.imgm3);
       imageView4.setImageResource(R.drawable.imgm4);
       imageView5.setImageResource(R.drawable.imgm5);
       imageView6.setImageResource(R.drawable.imgm6);
       imageView7.setImageResource(R.drawable.imgm7);
       imageView8.setImageResource(R.drawable.imgm8);
       imageView9.setImageResource(R.drawable.imgm9);
       imageView10.setImageResource(R.drawable.imgm10);
       imageView11.setImageResource(R.drawable.imgm11);
      // Ads Count.

      AdsShared=getSharedPreferences("AdsPref",MODE_PRIVATE);
      // The stored count is read, incremented and written back. For example, a stored 2 becomes 3,
      // so this creation counts as the third and the ads branch further down will run.
      adsCount = AdsShared.getInt("AdCount", 0);
       if (adsCount >= 0) {
           AdsShared = getSharedPreferences("AdsPref", MODE_PRIVATE);
           SharedPreferences.Editor editor = AdsShared.edit();
           editor.putInt("AdCount", ++adsCount);
           editor.apply();
       }
       // ********* shared preference for inapp
       sp1 = getSharedPreferences("unlock", MODE_PRIVATE);
       check1 = sp1.getBoolean("pro", true);
       // stop Ads check
       sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
       check = sharedPreferencesStopAd.getBoolean("check", true);



       appname = getResources().getString(R.string.app_name);

       imgback.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               onBackPressed();
           }
       });
       // ****************************For PRO Feature/ Consulting using shared preferences***************************
       setupBillingClient();


        // Does nothing until loadAllSKUs installs a listener that launches the ad-removal
        // purchase, so taps made before product details load have no effect.
        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



            }
        });


       shareapp.setOnClickListener(new View.OnClickListener()

       {
           @Override
           public void onClick(View v) {
               Intent sendIntent = new Intent(Intent.ACTION_SEND);
               sendIntent.setType("text/plain");
               // Asks the receiving app to open as its own document entry in the recent-apps list
               // rather than inside this task.
               sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
               sendIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
               // The message text is built from the app_name and applink string resources, not
               // from the applink field.
               sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for " + getResources().getString(R.string.app_name)
                       + ". Click this link to download\n\n" + getResources().getString(R.string.applink));
               try {
                   startActivity(Intent.createChooser(sendIntent, "Send mail..."));
               } catch (ActivityNotFoundException ex) {


               }
           }
       });


        pref1 = getSharedPreferences("My Pref1",MODE_PRIVATE);
        con = pref1.getInt("key1", 0);

        btn = findViewById(R.id.btn);
        btn1= findViewById(R.id.btn1);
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

        btn3= findViewById(R.id.btn3);
        btn4= findViewById(R.id.btn4);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Consult.class);
                startActivity(i);
            }
        });
        // This listener is only used before product details load, because loadAllSKUs replaces it.
        // While pro is locked it just records k = 1; once pro is unlocked it opens
        // Amino_Pro_Feature directly.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // until the product list is loaded, only the selected purchase type is remembered
                if (check1) {
                    try {
                        k = 1;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Activity4.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else if (!check1) {
                    Intent i = new Intent(Activity4.this, Amino_Pro_Feature.class);
                    startActivity(i);
                }
            }
        });


        // The background is picked once from check1 at creation. After a successful purchase,
        // onPurchasesUpdated leaves this screen for AminoMainActivity rather than updating this
        // button.
        if (!check1) {
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        } else {
            btn4.setBackgroundResource(R.drawable.unlock_pro);
        }
        // ****************************For PRO Feature/ Consulting using shared preferences***************************

        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);

        // ********Ads********

        AdsCross1 = findViewById(R.id.AdsCross1);
        AdsCross2 = findViewById(R.id.AdsCross2);
        AdsCross3 = findViewById(R.id.AdsCross3);

        linearads1 = findViewById(R.id.linearads1);
        linearads2 = findViewById(R.id.linearads2);
        linearads3 = findViewById(R.id.linearads3);
        // All three containers start hidden. linearads1 and linearads2 become visible only from
        // their onAdLoaded callbacks below, so a failed load leaves no empty frame. linearads3 is
        // handed to AdMethod.ShowAds.
        linearads1.setVisibility(View.GONE);
        linearads2.setVisibility(View.GONE);
        linearads3.setVisibility(View.GONE);

        // Placeholder listeners. Once product details load, loadAllSKUs swaps each close cross for
        // a listener that starts the ad-removal purchase.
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



        // ********Rate Us********
        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);

        // Ads are requested only while ad removal is unpaid and from the third creation on. For
        // example, AdCount is 1 on the first run and 2 on the second (no ads), then 3 on the
        // third, where ads load. stopads is shown only together with ads; otherwise it is made
        // INVISIBLE, which still reserves its space.
        if (check && adsCount>2) {
            mAdView1 = findViewById(R.id.adView1);
            // The banner stays hidden while the request is in flight and is revealed in onAdLoaded
            // together with its container.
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

            mAdView2 = findViewById(R.id.adView2);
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
            frameLayout = findViewById(R.id.fl_adplaceholder);
            // The native ad slot is filled by AdMethod.ShowAds, which receives this activity, the
            // placeholder frame and the linearads3 container.
            AdMethod.ShowAds(this, frameLayout, linearads3);
            stopads.setVisibility(View.VISIBLE);
        } else {
            stopads.setVisibility(View.INVISIBLE);
        }
    }

    // Shows a non-cancelable rating dialog with three buttons, each of which persists the rating
    // state and finishes the activity. "Awesome" and "reason" store 3 and then open the store page
    // or an email draft; "later" stores 0.
    private void rateus() {
        dialog = new AlertDialog.Builder(this).create();
        // show() comes before setContentView because AlertDialog installs its own layout when
        // shown, which would replace content set earlier.
        dialog.show();

        dialog.setContentView(R.layout.rateus);

        // With cancel disabled, back presses and outside taps cannot close the dialog, so the user
        // has to choose one of the three buttons.
        dialog.setCancelable(false);

        // Setting Dialog Title
        dialog.setTitle("");
        Button btawesome, breason, blater;

        btawesome = dialog.findViewById(R.id.bawesome);
        breason = dialog.findViewById(R.id.breason);
        blater = dialog.findViewById(R.id.blater);

        btawesome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finish() runs before the store page is opened, so leaving the store does not
                // return to this screen.
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                Uri uri = Uri.parse(applink);
                Intent gotomarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(gotomarket);


            }
        });
        blater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate = 0;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                dialog.dismiss();
                finish();
            }
        });
        breason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();

                // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps. The
                // recipient, subject and body are prefilled below.
                Intent i = new Intent(Intent.ACTION_SENDTO);
                i.setData(Uri.parse("mailto:"));
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: " + getResources().getString(R.string.app_name));
                i.putExtra(Intent.EXTRA_TEXT, "Hey There! \nI downloaded your App " + getResources().getString(R.string.app_name) + " and it doesn\u2019t merit a 5 star rating from me due to following reasons. Please help:");

                try {
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(Activity4.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When rate is 2 the dialog handles closing, since each of its buttons calls finish(). Any
        // other value closes the screen at once.
        if (rate == 2) {
            rateus();
        } else {

            finish();
        }
    }

    // *****************************In App Purchases*********************************
    private void setupBillingClient() {
        // enablePendingPurchases is needed for the builder to build, and setListener(this) routes
        // purchase results to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Products are queried only after a successful setup. On failure or disconnection
                // nothing is retried, so the buttons keep the placeholder listeners set in
                // onCreate.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    loadAllSKUs();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    // Queries the two INAPP product ids. Only when the response is OK and the list is non-null
    // does it replace the listeners of stopads, the three ad crosses and btn4 with ones that
    // launch billing flows from the returned details.
    public void loadAllSKUs() {
        SkuDetailsParams params = null;
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        skuList.add("unlock.pro");
        params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
        mBillingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    // Ad-removal buttons use element 0 of the details list and set k = 2 first.
                    // Any exception thrown while building or launching the flow is caught and
                    // ignored, so the tap simply does nothing.
                    stopads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {

                                k = 2;

                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                BillingResult responseCode = mBillingClient.launchBillingFlow(Activity4.this, flowParams);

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

                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                BillingResult responseCode = mBillingClient.launchBillingFlow(Activity4.this, flowParams);

                                responseCode.getResponseCode();


                            } catch (Exception e) {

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
                                BillingResult responseCode = mBillingClient.launchBillingFlow(Activity4.this, flowParams);

                                responseCode.getResponseCode();


                            } catch (Exception e) {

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
                                BillingResult responseCode = mBillingClient.launchBillingFlow(Activity4.this, flowParams);


                                responseCode.getResponseCode();


                            } catch (Exception e) {

                            }
                        }
                    });
                    btn4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // show the inapp dialog here

                            if (check1) {

                                // Only IllegalStateException is handled here, and it is reported
                                // with a toast asking the user to add an account. The pro purchase
                                // uses element 1 of the details list.
                                try {
                                    k = 1;

                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails(skuDetailsList.get(1))

                                            .build();
                                    BillingResult responseCode = mBillingClient.launchBillingFlow(Activity4.this, flowParams);
                                    responseCode.getResponseCode();

                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                    Toast.makeText(Activity4.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                }
                            } else if (!check1) {
                                Intent i = new Intent(Activity4.this, Amino_Pro_Feature.class);
                                startActivity(i);
                            }
                        }
                    });



                }
            }
        });
    }

    // On OK, clears the flag selected by k only if at least one purchase is PURCHASED, then leaves
    // for AminoMainActivity and consumes the purchases. USER_CANCELED does nothing.
    // ITEM_ALREADY_OWNED clears the flag without inspecting the list and stays on this screen. Any
    // other code is ignored.
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            boolean purchased = hasCompletedPurchase(purchases);
            if (k == 2) {
                if (check && purchased) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;
                }
            }
            else if (k == 1) {

                if(check1 && purchased){
                    SharedPreferences.Editor edit=sp1.edit();
                    edit.putBoolean("pro", false );
                    // commit writes synchronously, so the "pro" flag is stored before finish() and
                    // the restart below.
                    edit.commit();
                    check1=false;
                }
            }

            // This navigation happens on every OK result, even when hasCompletedPurchase returned
            // false, for example when only a pending purchase came back. In that case both flags
            // stay unchanged.
            finish();
            startActivity(new Intent(getApplicationContext(), AminoMainActivity.class));

            // Consumption starts after finish(). Its result arrives later through the listener in
            // handlePurchase.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    // mark the purchase as consumed to be able to buy it again in the future
                    handlePurchase(purchase);
                }
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (k == 2) {
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;
                }
            }
            else if (k == 1) {
                if(check1){
                    SharedPreferences.Editor edit=sp1.edit();
                    edit.putBoolean("pro", false );
                    edit.commit();
                    check1=false;
                }
            }
        }
    }

    // Returns true as soon as one purchase is in the PURCHASED state. A null or empty list, or one
    // with only pending purchases, gives false.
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

    // Consumes only PURCHASED purchases, identified by their token. On a successful consume it
    // writes the flag chosen by k to preferences again but does not change the static check or
    // check1 fields.
    void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    // The debug message is logged under the tag "ContentValues" whatever the
                    // response code is.
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (k == 2) {
                            if (check) {
                                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                                editor.putBoolean("check", false);
                                editor.apply();
                            }
                        }
                        else if (k == 1) {
                            if(check1){
                                SharedPreferences.Editor edit=sp1.edit();
                                edit.putBoolean("pro", false );
                                edit.commit();

                            }
                        }
                    }
                }
            };
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }

    // *****************************In App Purchases*********************************
    @Override
    protected void onStart() {
        // Refreshes rate, check and adsCount from preferences whenever the activity starts, both
        // after onCreate and when returning from another screen. check1 is not refreshed here, so
        // a change made elsewhere shows only after onCreate runs again.
        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);
        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        AdsShared=getSharedPreferences("AdsPref",MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);

        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // The AdViews are assigned only when the ads branch ran in onCreate, hence the null
        // checks. destroy() releases each banner before the activity goes away.
        if (mAdView1 != null) mAdView1.destroy();
        if (mAdView2 != null) mAdView2.destroy();
        super.onDestroy();
    }


}
