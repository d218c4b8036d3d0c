/*
 * Shows a screen with navigation buttons, a share action, optional banner and native ads, and two
 * Google Play in-app purchases: one that turns ads off and one that unlocks pro features. onCreate
 * reads flags from SharedPreferences ("payment"/"check" for ads, "unlock"/"pro" for pro), bumps a
 * launch counter, wires the buttons and starts the billing connection. Once product details
 * arrive, loadAllSKUs swaps the placeholder click listeners for ones that launch a purchase. The
 * field k records which purchase was launched last, so onPurchasesUpdated and handlePurchase know
 * which flag to set to false. Pressing back may show a rating dialog that saves its outcome under
 * "MyPref"/"key".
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

public class Activity2 extends Activity implements PurchasesUpdatedListener {
    FrameLayout frameLayout;
    LinearLayout linearads1, linearads2, linearads3, AdsCross1, AdsCross2, AdsCross3;
    Button btn, btn1, btn3, btn4;
    ImageView imageView1, shareapp, imgback, stopads, imageView2, imageView3, imageView4;
    /**
     * check is true while ads are still enabled and check1 is true while pro is still locked; both
     * default to true when nothing is stored, and a successful purchase sets the matching one to
     * false.
     */
    public static Boolean check, check1;
    SharedPreferences sharedPreferencesStopAd;
    SharedPreferences AdsShared, sp1;
    /**
     * Count of how many times this activity has been created, kept under "AdsPref"/"AdCount" and
     * used to hold back ads on the first launches.
     */
    int adsCount = 0;
    private AdView mAdView1, mAdView2;
    /**
     * Rating state from "MyPref"/"key"; the back button opens the rating dialog only when this is
     * 2.
     */
    int rate;
    SharedPreferences sp;
    AlertDialog dialog;
    String appname;
    String applink = "https://play.google.com/store/apps/details?id=com.example.app";
    /**
     * Last purchase flow started: 2 for the stop-ads product, 1 for the pro unlock, 0 before any
     * tap; purchase callbacks use it to choose which flag to clear.
     */
    int k = 0;
    BillingClient mBillingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_2);
        imageView1 = findViewById(R.id.img1);
        imageView2 = findViewById(R.id.img2);
        imageView3 = findViewById(R.id.img3);
        imageView4 = findViewById(R.id.img4);
        stopads = findViewById(R.id.stopadds);
        shareapp = findViewById(R.id.shareapp);
        imgback = findViewById(R.id.imgback);
        imageView1.setImageResource(R.drawable.imgl1);
        imageView2.setImageResource(R.drawable.imgl2);
        imageView3.setImageResource(R.drawable.imgl3);

        sp1 = getSharedPreferences("unlock", Activity2.this.MODE_PRIVATE);
        // With no stored value this is true, so a fresh install treats pro as locked.
        check1 = sp1.getBoolean("pro", true);
        appname = getResources().getString(R.string.app_name);

        sharedPreferencesStopAd = getSharedPreferences("payment", Activity2.this.MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        AdsShared = getSharedPreferences("AdsPref", Activity2.this.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);

        // A stored count is never negative here, so the counter goes up on every creation: stored
        // 0 becomes 1 on the first launch, 2 on the second, 3 on the third.
        if (adsCount >= 0) {
            AdsShared = getSharedPreferences("AdsPref", Activity2.this.MODE_PRIVATE);
            SharedPreferences.Editor editor = AdsShared.edit();
            adsCount++;
            editor.putInt("AdCount", adsCount);
            editor.apply();
        }

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Connects asynchronously; the purchase listeners are installed later, from loadAllSKUs,
        // only if setup and the product query both succeed.
        setupBillingClient();


        // Placeholder that does nothing until loadAllSKUs replaces it with a listener that starts
        // the stop-ads purchase.
        stopads.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);

                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
                // The shared text combines the app name with the link from the applink string
                // resource, not the applink field.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for " + getResources().getString(R.string.app_name) +
                        ". Click this link to download" + "\n\n" +
                        getResources().getString(R.string.applink));

                // If no app can take the share intent, the exception is caught and the tap has no
                // visible effect.
                try {
                    startActivity(Intent.createChooser(sendIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {

                }

            }
        });


        btn = findViewById(R.id.btn);


        btn1 = findViewById(R.id.btn1);

        // btn1 opens Order; btn and btn3 both open Consult.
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
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), Consult.class);
                startActivity(i);
            }
        });

        //      unlock
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Before product details have loaded, tapping unlock while pro is locked only
                // records k = 1 and starts no purchase; once pro is unlocked the tap opens
                // Amino_Pro_Feature instead.
                if (check1 == true) {
                    try {
                        k = 1;

                    } catch (IllegalStateException e) {

                        e.printStackTrace();
                        Toast.makeText(Activity2.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                } else if (check1 == false) {
                    Intent i = new Intent(Activity2.this, Amino_Pro_Feature.class);
                    startActivity(i);

                }
            }
        });

        // The button image reflects the pro state read at creation: the go-to-pro image once
        // unlocked, the unlock image while locked.
        if (check1 == false) {
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        } else {
            btn4.setBackgroundResource(R.drawable.unlock_pro);

        }


        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);



        /*Show Ads*/

        AdsCross1 = findViewById(R.id.AdsCross1);
        AdsCross2 = findViewById(R.id.AdsCross2);
        AdsCross3 = findViewById(R.id.AdsCross3);

        linearads1 = findViewById(R.id.linearads1);
        linearads2 = findViewById(R.id.linearads2);
        linearads3 = findViewById(R.id.linearads3);

        // All three ad containers start hidden, so no empty ad space appears unless an ad actually
        // loads.
        linearads1.setVisibility(View.GONE);
        linearads2.setVisibility(View.GONE);
        linearads3.setVisibility(View.GONE);

        // Like the stop-ads icon, these close buttons do nothing until loadAllSKUs attaches the
        // stop-ads purchase flow to them.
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

        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);

        // Ads appear only while the ads flag is still true and the counter, already incremented
        // above, exceeds 2; the first two creations after install show none, and on the third the
        // stored 2 becomes 3 and ads load.
        if (check == true && adsCount > 2) {// Adsview Show
            mAdView1 = findViewById(R.id.adView1);
            // The banner stays hidden until onAdLoaded fires, so a failed load leaves no blank
            // banner.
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

            frameLayout = findViewById(R.id.fl_adplaceholder);
            // The placeholder frame and the third ad container are handed to AdMethod.ShowAds.
            com.example.main.protein.AdMethod.ShowAds(this, frameLayout, linearads3);
            // The stop-ads icon is shown only alongside ads; INVISIBLE keeps its layout space when
            // ads are off.
            stopads.setVisibility(View.VISIBLE);
        } else {
            stopads.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Shows a rating dialog whose three buttons each dismiss it, finish this activity and save a
     * value under "MyPref"/"key": 3 after choosing to rate or to send feedback, 0 for later.
     * Because onBackPressed only opens the dialog when the stored value is 2, any choice keeps it
     * from showing again until that value becomes 2.
     */
    private void rateus() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);

        // Back and outside taps cannot close the dialog, so one of the three buttons must be
        // chosen.
        dialog.setCancelable(false);
        dialog.setTitle("");


        Button bawesome = dialog.findViewById(R.id.bawesome);

        Button breason = dialog.findViewById(R.id.breason);
        Button blater = dialog.findViewById(R.id.blater);
        bawesome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();


                // Opens the applink address with ACTION_VIEW; unlike the feedback button, this has
                // no catch for a missing handler.
                final Uri uri = Uri.parse(applink);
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
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();

            }
        });
        breason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();


                String strEmail = "support@company.example";
                String strSubject = "I Did not like your App: " + getResources().getString(R.string.app_name);
                String strBody = "Hey There!" + " \n" +

                        "I downloaded your App " +

                        getResources().getString(R.string.app_name) +
                        " and it doesn\u2019t merit a 5 star rating from me due to following reasons. Please help:";


                // SENDTO with a bare mailto: URI limits the chooser to email apps; the address,
                // subject and body travel as extras.
                Intent i = new Intent(Intent.ACTION_SENDTO);
                i.setData(Uri.parse("mailto:")); // only email apps should handle this
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{strEmail});
                i.putExtra(Intent.EXTRA_SUBJECT, strSubject);
                i.putExtra(Intent.EXTRA_TEXT, strBody);
                try {
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    // When no email app exists, the user sees a toast instead of a crash.
                    Toast.makeText(Activity2.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }


    @Override
    public void onBackPressed() {
        // Any stored rating other than 2, including the default 0, just closes the screen.
        if (rate == 2) {
            rateus();
        } else {
            finish();
        }
    }

    private void setupBillingClient() {
        // The builder requires enablePendingPurchases before build, and setListener(this) sends
        // every purchase result to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On any result other than OK, loadAllSKUs is not called and the stop-ads, cross
                // and unlock buttons keep the listeners set in onCreate.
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
     * Queries details for the two one-time products and, when they arrive, replaces the click
     * listeners on the stop-ads icon, the three ad close buttons and the unlock button with ones
     * that launch a purchase flow.
     */
    public void loadAllSKUs() {
        List<String> skuLists = new ArrayList<String>();
        skuLists.add("stop.ads");
        skuLists.add("unlock.pro");

        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();

        // INAPP marks these as one-time products rather than subscriptions.
        builder.setSkusList(skuLists).setType(BillingClient.SkuType.INAPP);
        SkuDetailsParams skuDetailsParams = builder.build();
        mBillingClient.querySkuDetailsAsync(skuDetailsParams,
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> list) {

                        // Listeners are swapped only for an OK result with a non-null list;
                        // otherwise the earlier listeners stay in place.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {


                            stopads.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // k is set before the flow launches so the later purchase
                                        // callback clears the ads flag; this handler buys the
                                        // first entry of the returned list, and if the list is
                                        // empty the thrown exception is caught and the tap does
                                        // nothing.
                                        k = 2;
                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()

                                                .setSkuDetails(list.get(0))
                                                .build();
                                        int responseCode = mBillingClient.launchBillingFlow(Activity2.this, billingFlowParams).getResponseCode();

                                    } catch (Exception e) {

                                    }
                                }
                            });


                            // Same purchase as the stop-ads icon: the first product in the list,
                            // with k = 2.
                            AdsCross1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        k = 2;
                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()

                                                .setSkuDetails(list.get(0))
                                                .build();
                                        int responseCode = mBillingClient.launchBillingFlow(Activity2.this, billingFlowParams).getResponseCode();

                                    } catch (Exception e) {

                                    }
                                }
                            });


                            // Same stop-ads purchase as above, wired to the second close button.
                            AdsCross2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        k = 2;
                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()

                                                .setSkuDetails(list.get(0))
                                                .build();
                                        int responseCode = mBillingClient.launchBillingFlow(Activity2.this, billingFlowParams).getResponseCode();

                                    } catch (Exception e) {

                                    }
                                }
                            });


                            // Same stop-ads purchase as above, wired to the third close button.
                            AdsCross3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        k = 2;
                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()

                                                .setSkuDetails(list.get(0))
                                                .build();
                                        int responseCode = mBillingClient.launchBillingFlow(Activity2.this, billingFlowParams).getResponseCode();

                                    } catch (Exception e) {

                                    }
                                }
                            });


                            btn4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // While pro is locked, this buys the second entry of the
                                    // returned list with k = 1. An IllegalStateException is
                                    // reported as a toast asking for an account. Once pro is
                                    // unlocked, it opens Amino_Pro_Feature.
                                    if (check1 == true) {
                                        try {
                                            k = 1;
                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()

                                                    .setSkuDetails(list.get(1))

                                                    .build();
                                            int responseCode = mBillingClient.launchBillingFlow(Activity2.this, billingFlowParams).getResponseCode();

                                        } catch (IllegalStateException e) {

                                            e.printStackTrace();
                                            Toast.makeText(Activity2.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                        }
                                    } else if (check1 == false) {
                                        Intent i = new Intent(Activity2.this, Amino_Pro_Feature.class);
                                        startActivity(i);

                                    }
                                }
                            });


                        }
                    }

                });
    }

    /**
     * Receives every purchase result from the client built in setupBillingClient and uses k to
     * decide whether the ads flag ("payment"/"check") or the pro flag ("unlock"/"pro") becomes
     * false, both in storage and in the static field.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
            // The flag is written only while still true, so a repeat purchase writes nothing.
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
                    // commit writes the pro flag synchronously before the activity finishes below,
                    // while the ads flag uses the asynchronous apply.
                    editor.commit();
                    check1 = false;
                }
            }
            // After a successful purchase this screen closes and AminoMainActivity opens, then
            // each returned purchase is passed to handlePurchase for consumption.
            finish();
            startActivity(new Intent(getApplicationContext(), AminoMainActivity.class));
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already-owned product sets the same flag as a new purchase but keeps this screen
            // open and consumes nothing.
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
     * Consumes a completed purchase so Play Billing allows the same product to be bought again;
     * purchases in any other state, such as pending, are skipped.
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
                    // Logs the consume result's debug message under the tag "ContentValues",
                    // whatever the outcome.
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                        {

                            // After a successful consume, the stored flag picked by k is set to
                            // false only if the in-memory flag is still true; unlike
                            // onPurchasesUpdated, this does not change the in-memory field.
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
                }
            };
            mBillingClient.consumeAsync(consumeParams, listener);
        }


    }
    /**
     * Reloads the rating, ads flag and launch count whenever the screen becomes visible again, so
     * changes saved while another activity was in front take effect; the pro flag check1 is not
     * reloaded here.
     */
    @Override
    protected void onStart() {
        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);

        sharedPreferencesStopAd = getSharedPreferences("payment", Activity2.this.MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        AdsShared = getSharedPreferences("AdsPref", Activity2.this.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        // mAdView1 is assigned only when ads were shown, hence the null check before releasing the
        // banner.
        if (mAdView1 != null) mAdView1.destroy();
        super.onDestroy();
    }
}
