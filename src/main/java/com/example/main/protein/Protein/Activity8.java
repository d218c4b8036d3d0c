/*
 * Shows a grid of nine fixed images with buttons to other screens, a share action, banner and
 * native ads, and two one-time purchases: ad removal and a pro unlock. Purchase state lives in two
 * SharedPreferences booleans that start as true and are written false after a purchase, and they
 * are mirrored in the static check and check1 fields. onCreate installs placeholder click
 * handlers. Once the billing connection succeeds, loadAllSKUs replaces them with handlers that
 * start a purchase. Each handler sets k first, so onPurchasesUpdated knows which flag to clear,
 * and each purchase is then consumed through handlePurchase.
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
 * Registered as the billing client's purchase listener in setupBillingClient, so every purchase
 * result from launchBillingFlow arrives in onPurchasesUpdated.
 */
public class Activity8 extends Activity implements PurchasesUpdatedListener {
    ImageView imgback;
    ImageView imageView1, imageView2, imageView3,imageView4,imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, shareapp;
    ImageView stopads;
    /**
     * check is true while ads are still shown and check1 is true while pro is still locked; being
     * public static, each value is shared by every instance of this class.
     */
    public static Boolean check, check1;
    Button btn,btn1, btn3, btn4;
    String appname;
    /**
     * Records which purchase was last started, 2 for ad removal and 1 for pro; it stays 0 until a
     * purchase button is tapped, and onPurchasesUpdated clears neither flag while it is 0.
     */
    int k = 0;
    private AdView mAdView1, mAdView2;
    AlertDialog dialog,dialog2,dialog1;
    /**
     * Rating state read from "MyPref"/"key"; onBackPressed opens the rating dialog only when this
     * equals 2, and the dialog buttons write 3 or 0.
     */
    int rate;
    String applink = "https://play.google.com/store/apps/details?id=com.sampleapps.proteinguide";
    FrameLayout frameLayout;

    /**
     * sp1 holds the pro flag under "unlock"/"pro", and sharedPreferencesStopAd holds the ad flag
     * under "payment"/"check"; AdsShared counts screen openings.
     */
    SharedPreferences sp, sp1,AdsShared, pref1;
    BillingClient mBillingClient;
    SharedPreferences sharedPreferencesStopAd;
    LinearLayout AdsCross1, AdsCross2, AdsCross3,linearads1, linearads2,linearads3;
    /**
     * Number of times onCreate has run, persisted so ads start only after a few visits.
     */
    int adsCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_8);
        imageView1 = findViewById(R.id.img1);
        imageView2 = findViewById(R.id.img2);
        imageView3 = findViewById(R.id.img3);
        imageView4 = findViewById(R.id.img4);
        imageView5 = findViewById(R.id.img5);
        imageView6 = findViewById(R.id.img6);
        imageView7 = findViewById(R.id.img7);
        imageView8 = findViewById(R.id.img8);
        imageView9 = findViewById(R.id.img9);
        stopads = findViewById(R.id.stopadds);

        shareapp = findViewById(R.id.shareapp);
        imgback = findViewById(R.id.imgback);
        imageView1.setImageResource(R.drawable.imga1);
        imageView2.setImageResource(R.drawable.imga2);
        imageView3.setImageResource(R.drawable.imga3);
        imageView4.setImageResource(R.drawable.imga4);
        imageView5.setImageResource(R.drawable.imga5);
        imageView6.setImageResource(R.drawable.imga6);
        imageView7.setImageResource(R.drawable.imga7);
        imageView8.setImageResource(R.drawable.imga8);
        imageView9.setImageResource(R.drawable.imga9);
        appname=getResources().getString(R.string.app_name);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Connecting starts here, but the purchase handlers are bound only after the connection
        // and the SKU query both succeed; until then the buttons keep the placeholders below.
        setupBillingClient();

//stop ads

        stopads.setOnClickListener(new View.OnClickListener() {
            // Placeholder that does nothing; loadAllSKUs replaces it with one that starts the
            // ad-removal purchase.
            @Override
            public void onClick(View v) {
            }
        });


        //getting shared prefrences

        sp1 = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        // A missing key reads as true, so a fresh install counts as pro still locked.
        check1 = sp1.getBoolean("pro", true);



        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendMail = new Intent(Intent.ACTION_SEND);
                sendMail.setType("text/plain");
                // NEW_DOCUMENT lets the chooser's target open as its own task entry rather than
                // inside this screen's task.
                sendMail.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                String subject = "" + getResources().getString(R.string.app_name);
                sendMail.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendMail.putExtra(Intent.EXTRA_TEXT,
                        "Hey! I recommend this app for " + getResources().getString(R.string.app_name) + ". Click this link to download\n\n" + getResources().getString(R.string.applink));
                // If no app can handle the share intent, the exception is swallowed and nothing is
                // shown.
                try {

                    startActivity(Intent.createChooser(sendMail, "Send mail..."));

                } catch (ActivityNotFoundException ex) {
                }
            }
        });

        AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);
        // The counter goes up on every creation, so it reaches 1 on the first visit, 2 on the
        // second and 3 on the third; the test is true for any stored value that is not negative.
        if (adsCount >= 0) {
            AdsShared = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = AdsShared.edit();
            adsCount++;
            editor.putInt("AdCount", adsCount);
            editor.apply();

        }
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        // A missing key reads as true, meaning ads stay on until a purchase writes false.
        check = sharedPreferencesStopAd.getBoolean("check", true);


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
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before SKU details arrive, a tap with pro locked only sets k to 1 and starts no
                // purchase; with pro unlocked it opens the pro feature screen.
                if (check1 == true) {
                    try {
                        k = 1;
                    } catch (IllegalStateException exception) {
                        exception.printStackTrace();
                        Toast.makeText(Activity8.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                } else if (check1 == false) {
                    Intent intent = new Intent(Activity8.this, Amino_Pro_Feature.class);
                    startActivity(intent);
                }
            }
        });
        // Chooses the button art from the flag: the go-to-feature image once pro is unlocked
        // (false), the unlock image while it is still locked.
        if (!check1) {
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        } else {
            btn4.setBackgroundResource(R.drawable.unlock_pro);
        }

        sp = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Read again later in onCreate and in onStart; only the last read before onBackPressed
        // matters.
        rate = sp.getInt("key", 0);
        AdsCross1 = findViewById(R.id.AdsCross1);
        AdsCross2 = findViewById(R.id.AdsCross2);
        AdsCross3 = findViewById(R.id.AdsCross3);
        linearads1 = findViewById(R.id.linearads1);
        linearads2 = findViewById(R.id.linearads2);
        linearads3 = findViewById(R.id.linearads3);
        // All three ad containers start hidden, and only an ad load callback or AdMethod reveals
        // them, so a failed load leaves no empty frame.
        linearads1.setVisibility(View.GONE);
        linearads2.setVisibility(View.GONE);
        linearads3.setVisibility(View.GONE);
        // The three close buttons do nothing until loadAllSKUs binds them to the ad-removal
        // purchase.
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
        // Ads load only when ad removal has not been bought and this is at least the third
        // creation: on the third opening adsCount becomes 3, and 3 > 2 passes, while the first two
        // openings give 1 and 2 and skip ads.
        if (check == true && adsCount > 2) {
            mAdView1 = findViewById(R.id.adView1);
            // Kept hidden until onAdLoaded, which then shows both the view and its container.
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

            // The native ad slot is handed to AdMethod together with the third container, whose
            // visibility this class does not set after hiding it.
            frameLayout = findViewById(R.id.fl_adplaceholder);
            AdMethod.ShowAds(this, frameLayout, linearads3);

            stopads.setVisibility(View.VISIBLE);

        } else {
            // Without ads there is nothing to remove, so the stop-ads button is hidden but still
            // takes up its layout space.
            stopads.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a rating prompt with three choices, each of which stores a rating value and closes
     * this screen; it cannot be dismissed with back or by tapping outside.
     */
    private void rateus() {
        dialog = new AlertDialog.Builder(Activity8.this).create();
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown and would replace a layout set earlier.
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button rateus2 = (Button) dialog.findViewById(R.id.bawesome);
        Button rateus0 = (Button) dialog.findViewById(R.id.breason);
        Button rateusl = (Button) dialog.findViewById(R.id.blater);
        rateus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The positive choice stores 3, so rate no longer equals 2 and later back presses
                // skip the prompt, then opens the store page; startActivity still works after
                // finish() because the activity is not destroyed until this handler returns.
                dialog.dismiss();
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();

                Uri uri = Uri.parse(applink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });

        rateusl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "Later" stores 0, so this screen will not prompt again unless something else
                // writes 2 back to the key.
                rate = 0;
                sp = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                dialog.dismiss();
                finish();

            }
        });
        rateus0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                // The feedback choice also stores 3, then builds a mailto: intent so only email
                // apps are offered; if none exists, a toast says so.
                Intent sendMail = new Intent(Intent.ACTION_SENDTO);
                sendMail.setData(Uri.parse("mailto:"));
                String recipientList = "support@mail.example";
                // Splitting on commas turns the recipient string into the array EXTRA_EMAIL
                // expects, one element per address.
                String[] recipients = recipientList.split(",");
                String subject = "I Did not like your App: " + getResources().getString(R.string.app_name);
                sendMail.putExtra(Intent.EXTRA_EMAIL, recipients);
                sendMail.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendMail.putExtra(Intent.EXTRA_TEXT,
                        "Hey There! \nI downloaded your App " + getResources().getString(R.string.app_name) + " and it doesn’t merit a 5 star rating from me due to following reasons. Please help:");
                try {
                    startActivity(Intent.createChooser(sendMail, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(Activity8.this, "There are no email clients installed.",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through the rating prompt only when the stored rating is exactly 2; otherwise
        // the screen just closes. The back icon calls this same method.
        if (rate == 2) {
            rateus();
        } else {
            finish();
        }
    }
    private void setupBillingClient() {
        // The billing library requires pending purchases to be enabled before build(); passing
        // this routes every purchase result to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // SKU details are requested only after a successful setup; any other response
                // leaves the placeholder handlers in place.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadAllSKUs();
                }
            }

            // No reconnection is attempted here, so a dropped connection leaves whatever handlers
            // were already bound.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Queries both in-app products, then rebinds the stop-ads button, the three ad close buttons
     * and the pro button so that they launch real purchase flows from the returned details.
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
                                                     List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {

                            // The ad-removal handlers all use element 0 of the returned list, and
                            // the pro handler uses element 1.
                            stopads.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Any exception from building or launching the flow, including
                                    // an index past the end of the list, is swallowed, so a failed
                                    // tap shows nothing.
                                    try {
                                        k = 2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                        mBillingClient.launchBillingFlow(Activity8.this, flowParams).getResponseCode();
                                    } catch (Exception exception) {

                                    }
                                }
                            });

                            AdsCross1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        k = 2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                        mBillingClient.launchBillingFlow(Activity8.this, flowParams).getResponseCode();
                                    } catch (Exception exception) {

                                    }
                                }
                            });
                            AdsCross2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        k = 2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                        mBillingClient.launchBillingFlow(Activity8.this, flowParams).getResponseCode();
                                    } catch (Exception exception) {

                                    }
                                }
                            });


                            AdsCross3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        k = 2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                        mBillingClient.launchBillingFlow(Activity8.this, flowParams).getResponseCode();
                                    } catch (Exception exception) {

                                    }
                                }
                            });

                            // Replaces the placeholder from onCreate; with pro locked it starts
                            // the pro purchase, otherwise it opens the pro feature screen.
                            btn4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (check1 == true) {
                                        try {
                                            k = 1;
                                            // k is set before launching so onPurchasesUpdated can
                                            // tell this result from an ad-removal result.
                                            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(1)).build();
                                            mBillingClient.launchBillingFlow(Activity8.this, flowParams).getResponseCode();
                                        } catch (IllegalStateException exception) {
                                            exception.printStackTrace();
                                            // Only IllegalStateException is turned into this
                                            // toast; other exceptions are not caught here.
                                            Toast.makeText(Activity8.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }

                                    } else if (check1 == false) {
                                        Intent intent = new Intent(Activity8.this, Amino_Pro_Feature.class);
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Uses k to choose which flag the result clears, stores false in preferences and in the static
     * field, then on success leaves for the main screen and consumes each purchase.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Each branch writes only while its flag is still true, so a repeated success does not
            // rewrite the preference; k = 0 clears nothing.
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
                    // commit() writes synchronously, so the pro flag is on disk before the
                    // activity is left just below.
                    editor.commit();
                    check1 = false;
                }

            }
            // Only a successful purchase closes this screen and opens the main screen, where the
            // cleared flags are read again.
            finish();
            Intent i = new Intent(getApplicationContext(), AminoMainActivity.class);
            startActivity(i);

            // Every purchase in the result is passed on for consumption.
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already-owned item clears the same flag as a fresh purchase but stays on this
            // screen, and nothing is consumed.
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
     * Consumes a completed purchase by token; pending purchases are skipped. Consuming lets the
     * same product be bought again.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // onPurchasesUpdated has already set the matching static field to false
                        // before this callback runs, so these writes happen only if that field
                        // reads true again by then, and the static fields themselves are left
                        // untouched here.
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
            // Runs in the background; the listener above receives the result with the consumed
            // token.
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }
    /**
     * Reloads rating, ad flag and visit count each time the screen becomes visible, so a purchase
     * or rating stored elsewhere is seen on return; the visit count is only read here, never
     * incremented.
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

    /**
     * The banner views exist only when the ad branch in onCreate ran, so each is destroyed only
     * when not null.
     */
    @Override
    protected void onDestroy() {
        if (mAdView1 != null) mAdView1.destroy();
        if (mAdView2 != null) mAdView2.destroy();
        super.onDestroy();
    }

}
