/*
 * Shows four amino-acid images with buttons to order, consult, share the app, and buy one of two
 * in-app products: ad removal or a pro unlock. Purchase state lives in shared preferences as flags
 * that stay true until bought: "payment"/"check" for ad removal and "unlock"/"pro" for pro,
 * mirrored in the static check and check1. onCreate wires the views, counts screen creations in
 * "AdsPref" and starts the billing connection; once product details load, loadAllSKUs installs the
 * click handlers that launch purchases. purchaseType records which product was launched, so
 * onPurchasesUpdated and handlePurchase know which flag to clear.
 */
package com.example.main.protein.Amino;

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
import com.example.main.protein.Consult;
import com.example.main.protein.Order;
import com.example.main.protein.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing PurchasesUpdatedListener lets the billing client built in setupBillingClient
 * deliver purchase results to onPurchasesUpdated.
 */
public class Amino_Activity1 extends Activity implements PurchasesUpdatedListener {
    Button btn, btn1, btn3, btn4;
    LinearLayout AdsCross1, AdsCross2, AdsCross3;
    LinearLayout linearads1, linearads2, linearads3;
    BillingClient mBillingClient;
    FrameLayout frameLayout;
    ImageView stopads, shareapp;
    ImageView imageView1, imageView2, imageView3, imageView4, imgback;
    String applink, appname;
    AlertDialog dialog;
    private AdView mAdView1;
    private AdView mAdView2;
    /**
     * Rating state from "MyPref"/"key": the dialog buttons store 3 or 0, and onBackPressed opens
     * the dialog only when the value is 2.
     */
    int rate = 0;
    private AdView mAdView;
    /**
     * Static, so these values are shared at class level; true means the matching product has not
     * been bought.
     */
    public static Boolean check, check1;
    SharedPreferences AdsShared, sp, sharedPreferencesStopAd, sp1;
    /**
     * Screen-creation count kept in "AdsPref"; ads load only when it is above 2.
     */
    int adsCount = 0;
    /**
     * 1 means the pro unlock, 2 means ad removal, and 0 means no purchase started yet;
     * onPurchasesUpdated and the consume callback read it after the store flow returns.
     */
    int purchaseType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amino_1);

        applink = getString(R.string.applink);
        appname = getString(R.string.app_name);

        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        // The default of true means a fresh install shows ads until an ad-removal purchase clears
        // the flag.
        check = sharedPreferencesStopAd.getBoolean("check", true);
        AdsShared = getSharedPreferences("AdsPref", MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);

        sp1 = getSharedPreferences("unlock", MODE_PRIVATE);
        // The default of true means pro is locked until a purchase stores false.
        check1 = sp1.getBoolean("pro", true);

        // Increments the stored count on every creation and keeps the new value in adsCount for
        // the ad check below, so ads appear from the third creation onward: 0 becomes 1, then 2,
        // then 3, which passes "> 2".
        if (adsCount >= 0) {
            AdsShared = getSharedPreferences("AdsPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = AdsShared.edit();
            editor.putInt("AdCount", ++adsCount);
            editor.apply();
        }

        imageView1 = findViewById(R.id.img1);
        imageView2 = findViewById(R.id.img2);
        imageView3 = findViewById(R.id.img3);
        imageView4 = findViewById(R.id.img4);


        imageView1.setImageResource(R.drawable.amino_img1);
        imageView2.setImageResource(R.drawable.amino_img2);
        imageView3.setImageResource(R.drawable.amino_img3);
        imageView4.setImageResource(R.drawable.amino_img4);

        stopads = findViewById(R.id.stopadds);
        shareapp = findViewById(R.id.shareapp);
        imgback = findViewById(R.id.imgback);
        btn = findViewById(R.id.btn);
        btn1 = findViewById(R.id.btn1);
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
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The connection completes through callbacks, so the click handlers set below for stopads,
        // the ad-cross views and btn4 stay in place only until loadAllSKUs replaces them after a
        // successful product query.
        setupBillingClient();
        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // FLAG_ACTIVITY_NEW_DOCUMENT opens the share target as its own entry in recents
                // rather than inside this task.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for " + getResources().getString(R.string.app_name) + ". Click this link to download\n\n" + getResources().getString(R.string.applink));
                // If no app can handle the chooser, the ActivityNotFoundException is caught and
                // the tap has no visible effect.
                try {
                    startActivity(Intent.createChooser(shareIntent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                }
            }
        });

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
                // Before product details load, this handler only records the pro product in
                // purchaseType; once pro is owned (check1 false), it opens Amino_Pro_Feature
                // instead.
                if (check1) {
                    try {
                        purchaseType = 1;
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Amino_Activity1.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else if (!check1) {
                    Intent intent = new Intent(Amino_Activity1.this, Amino_Pro_Feature.class);
                    startActivity(intent);
                }
            }
        });

        // Chooses the button artwork from the pro flag read during this onCreate.
        if (!check1) {
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        } else {
            btn4.setBackgroundResource(R.drawable.unlock_pro);
        }


        AdsCross1 = findViewById(R.id.AdsCross1);
        AdsCross3 = findViewById(R.id.AdsCross3);
        linearads1 = findViewById(R.id.linearads1);
        // Both ad containers start hidden: the banner's onAdLoaded shows linearads1, and
        // linearads3 is handed to AdMethod.ShowAds.
        linearads1.setVisibility(View.GONE);

        linearads3 = findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);

        AdsCross1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        AdsCross3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // Ads load only while ad removal is unbought and the creation count is above 2; the
        // stopads button, which starts the ad-removal purchase, is visible only in that case.
        if (check && adsCount > 2)
        {
            mAdView1 = findViewById(R.id.adView1);
            // The banner stays hidden until onAdLoaded fires, so a failed load leaves no blank
            // banner on screen.
            mAdView1.setVisibility(View.GONE);
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            mAdView1.loadAd(adRequest);

            mAdView1.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView1.setVisibility(View.VISIBLE);
                    linearads1.setVisibility(View.VISIBLE);
                }
            });


            frameLayout = (FrameLayout) this.findViewById(R.id.fl_adplaceholder);
            AdMethod.ShowAds(this, frameLayout, linearads3);
            stopads.setVisibility(View.VISIBLE);
        } else {
            stopads.setVisibility(View.INVISIBLE);
        }


        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);
    }


    /**
     * Every button closes both the dialog and the activity and saves the answer in "MyPref"/"key":
     * yes and no store 3, later stores 0. Yes then opens applink, and no opens an email draft
     * through a chooser.
     */
    private void rateus() {
        dialog = new AlertDialog.Builder(this).create();
        // show() comes before setContentView because an AlertDialog from create() installs its own
        // layout when first shown; setting the custom layout afterwards replaces it, and
        // findViewById then finds the custom buttons.
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button yes = (Button) dialog.findViewById(R.id.bawesome);
        Button no = (Button) dialog.findViewById(R.id.breason);
        Button later = (Button) dialog.findViewById(R.id.blater);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // finish() only schedules the close, so the preference write and the store link
                // below still run.
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();

                Uri camera = Uri.parse(applink);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, camera);
                startActivity(myIntent);


            }
        });

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                rate = 0;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);

                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();

                editor.putInt("key", rate);
                editor.apply();

                Intent Email = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a mailto: URI limits the chooser to email apps.
                Email.setData(Uri.parse("mailto:"));
                Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@samplevendor.example"});
                Email.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: " + getResources().getString(R.string.app_name));
                Email.putExtra(Intent.EXTRA_TEXT, "Hey There! \nI downloaded " +
                        "your App " + getResources().getString(R.string.app_name) + " and it doesn’t merit " +
                        "a 5 star rating from " +
                        "me due to following reasons. Please help" +
                        ":");

                try {
                    startActivity(Intent.createChooser(Email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(Amino_Activity1.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Re-reads the ad flag, rating state and creation count each time the screen becomes visible,
     * so values saved while it was in the background are used.
     */
    @Override
    protected void onStart() {
        super.onStart();


        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);
        AdsShared = getSharedPreferences("AdsPref", MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);
    }

    /**
     * Enables pending purchases and uses setListener(this) to route the results of launched flows
     * to onPurchasesUpdated.
     */
    private void setupBillingClient() {
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // Product details are queried only after a successful setup; a failed setup or a
                // disconnect leaves the handlers from onCreate in place.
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
     * Queries details for both in-app products and, on an OK response with a non-null list,
     * replaces the click handlers so they launch the billing flow with the returned details.
     */
    public void loadAllSKUs() {
        final List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        skuList.add("unlock.pro");

        final SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(builder.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(
                            BillingResult billingResult,
                            final List<SkuDetails> skuDetailsList) {
                        // Process the result.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && skuDetailsList != null) {
                            // stopads, AdsCross1 and AdsCross3 all launch the same product and set
                            // purchaseType to 2 first, so the result handler knows to clear the
                            // ad-removal flag.
                            stopads.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // Set before launching, because the result arrives later
                                        // in onPurchasesUpdated, which learns the product only
                                        // from this field.
                                        purchaseType = 2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0)) //index 0 is the stop ads
                                                .build();
                                        // Opens the store purchase screen; the returned code is
                                        // read, but the outcome is handled in onPurchasesUpdated.
                                        BillingResult responseCode = mBillingClient.launchBillingFlow(Amino_Activity1.this, flowParams);
                                        responseCode.getResponseCode();


                                    } catch (Exception e) {
                                    }
                                }
                            });

                            AdsCross1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        purchaseType = 2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0)) //index 0 is the stop ads
                                                .build();
                                        BillingResult responseCode = mBillingClient.launchBillingFlow(Amino_Activity1.this, flowParams);
                                        responseCode.getResponseCode();


                                    } catch (Exception e) {
                                    }
                                }
                            });

                            AdsCross3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        purchaseType = 2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0)) //index 0 is the stop ads
                                                .build();
                                        BillingResult responseCode = mBillingClient.launchBillingFlow(Amino_Activity1.this, flowParams);
                                        responseCode.getResponseCode();


                                    } catch (Exception e) {
                                    }
                                }
                            });

                            btn4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // If pro is not owned, launches the pro purchase and shows an
                                    // add-account prompt on IllegalStateException; if it is owned,
                                    // opens the pro screen.
                                    if (check1) {
                                        try {
                                            purchaseType = 1;
                                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(1)) //index 1 is the unlock pro
                                                    .build();
                                            BillingResult responseCode = mBillingClient.launchBillingFlow(Amino_Activity1.this, flowParams);
                                            responseCode.getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Amino_Activity1.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (!check1) {
                                        Intent intent = new Intent(Amino_Activity1.this, Amino_Pro_Feature.class);
                                        startActivity(intent);
                                    }

                                }
                            });


                        }
                    }
                });
    }


    /**
     * OK clears the flag of the product named by purchaseType, restarts into AminoMainActivity and
     * consumes each purchase. ITEM_ALREADY_OWNED clears the flag without leaving the screen, and a
     * cancelled flow changes nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchaseType == 2) {
                // The guard skips the write when the flag is already cleared, and it updates the
                // in-memory copy so this screen sees the change at once.
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;
                }
            } else if (purchaseType == 1) {
                if (check1) {
                    SharedPreferences.Editor editor = sp1.edit();
                    editor.putBoolean("pro", false);
                    // commit writes synchronously, so the pro flag is stored before this screen
                    // closes and AminoMainActivity starts.
                    editor.commit();
                    check1 = false;
                }
            }

            // Hands over to AminoMainActivity, which starts with the updated flags; the purchase
            // loop below still runs because finish only schedules the close.
            finish();
            startActivity(new Intent(getApplicationContext(), AminoMainActivity.class));
            // Each purchase goes to handlePurchase, which consumes it if its state is PURCHASED.
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // The user cancelled the purchase flow; nothing to do.
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The store reports the product as already owned, so the local flag is cleared to
            // match without a new purchase.
            if (purchaseType == 2) {
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;
                }
            } else if (purchaseType == 1) {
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
     * Only PURCHASED purchases are consumed, and pending ones are left as they are. Consuming
     * removes ownership in the store, so the same product can be bought again; on success the
     * listener writes the cleared flag to preferences once more.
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
                    // Logs the consume result's debug message whatever the response code is.
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


                        // purchaseType is read when the consume finishes, so it reflects the
                        // product launched most recently.
                        if (purchaseType == 2) {
                            if (check) {
                                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                                editor.putBoolean("check", false);
                                editor.apply();
                            }
                        } else if (purchaseType == 1) {
                            if (check1) {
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


    @Override
    public void onBackPressed() {
        // The rating dialog opens only when the stored rating state is 2; otherwise back simply
        // closes the screen.
        if (rate == 2) {
            rateus();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // mAdView1 is assigned only when ads were enabled in onCreate and stays null otherwise,
        // hence the check.
        if (mAdView1 != null) mAdView1.destroy();
        super.onDestroy();
    }
}
