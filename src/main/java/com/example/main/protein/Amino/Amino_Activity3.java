/*
 * Shows one amino-acid detail screen with an image, links to Order and Consult, app sharing,
 * banner and native ads, and two in-app products for stopping ads and unlocking pro. onCreate
 * reads the stored flags and a launch counter, then wires the buttons and decides whether ads
 * load. setupBillingClient connects to Play Billing, and on success loadAllSKUs replaces the
 * placeholder click handlers with ones that start purchase flows. The field k records which
 * product a flow was started for, so onPurchasesUpdated and the consume callback know which stored
 * flag to clear.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Amino_Activity3 extends Activity implements PurchasesUpdatedListener {

    ImageView imageView1, imageView7, imageView13, imgback, imageView8, imageView12;
    ImageView imageView3, imageView5, imageView10, imageView4, imageView6, imageView9, imageView2, imageView11;
    ImageView stopads, shareapp;
    Button btn, btn1, btn3, btn4;

    FrameLayout frameLayout;
    LinearLayout linearads1, linearads2, linearads3;
    private AdView mAdView1, mAdView2;

    SharedPreferences AdsShared;
    /**
     * Defaults to true and stays true while ads may show; it becomes false, and is stored under
     * "payment"/"check", once the stop-ads purchase succeeds or the item is already owned. Being
     * public static, it is one value shared by every instance of this class.
     */
    public static Boolean check;
    SharedPreferences sharedPreferencesStopAd;
    BillingClient mBillingClient;

    /**
     * Defaults to true until the pro unlock is bought. When it is false, btn4 opens
     * Amino_Pro_Feature instead of starting a purchase, and onCreate gives btn4 a different
     * background.
     */
    public static Boolean check1;
    SharedPreferences sp1;
    SharedPreferences sp;
    /**
     * Copy of the int stored under MyPref "key". onBackPressed shows the rating dialog only when
     * this is 2.
     */
    int rate;
    SharedPreferences pref1;
    int con = 0;
    /**
     * Product of the most recently started purchase flow: 1 for the pro unlock (details list index
     * 1), 2 for stop ads (index 0), and 0 before any tap. The purchase and consume callbacks
     * branch on it.
     */
    int k = 0;

    /**
     * Count of times this screen was created, stored under AdsPref "AdCount". Ads load only once
     * it exceeds 2.
     */
    int adsCount = 0;

    String appname,applink;

    AlertDialog dialog, dialog1, dialog2;

    LinearLayout AdsCross1, AdsCross2, AdsCross3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amino_3);

        applink = getString(R.string.applink);
        appname = getString(R.string.app_name);

        sp1 = getSharedPreferences("unlock", MODE_PRIVATE);
        check1 = sp1.getBoolean("pro", true);

        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);

        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        pref1 = getSharedPreferences("My Pref1", MODE_PRIVATE);
        con = pref1.getInt("key1", 0);

        AdsShared = getSharedPreferences("AdsPref", MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);

        // Any stored value of zero or more is incremented and saved before the ad check below uses
        // it. First creation reads 0 and stores 1; the third reads 2, stores 3, and since 3 > 2
        // ads load from then on.
        if (adsCount >= 0) {
            AdsShared = getSharedPreferences("AdsPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = AdsShared.edit();
            adsCount++;
            editor.putInt("AdCount", adsCount);
            editor.apply();
        }

        imageView2 = findViewById(R.id.img2);

        imageView2.setImageResource(R.drawable.amino_imgp2);

        stopads = findViewById(R.id.stopadds);
        shareapp = findViewById(R.id.shareapp);

        imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn = findViewById(R.id.btn);
        btn1 = findViewById(R.id.btn1);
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

        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Consult.class);
                startActivity(i);
            }
        });
        // Connection is asynchronous. Until loadAllSKUs runs, btn4, stopads and the ad close
        // buttons keep the placeholder listeners set in this method.
        setupBillingClient();
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Placeholder used before product details arrive: with pro not yet unlocked, a tap
                // only records k = 1 and starts no purchase.
                if (check1) {
                    try {
                        k = 1;
                    } catch (IllegalStateException ise) {
                        ise.printStackTrace();
                        Toast.makeText(Amino_Activity3.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (!check1) {
                        Intent i = new Intent(Amino_Activity3.this, Amino_Pro_Feature.class);
                        startActivity(i);
                    }
                }
            }
        });

        // The button art reflects the stored pro state read at creation; it does not change until
        // the screen is created again.
        if (!check1) {
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        } else {
            btn4.setBackgroundResource(R.drawable.unlock_pro);
        }

        // Does nothing until loadAllSKUs swaps in a handler that starts the stop-ads purchase.
        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Opens the chooser's target as a separate document in recents rather than inside
                // this task.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
                String shareMessage = "Hey! I recommend this app for " + getResources().getString(R.string.app_name) + ". Click this link to download\n\n" + getResources().getString(R.string.applink);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // If no app can handle the send intent, the exception is ignored and the tap has
                // no visible effect.
                try {
                    startActivity(Intent.createChooser(shareIntent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {

                }
            }
        });

        AdsCross1 = findViewById(R.id.AdsCross1);
        AdsCross3 = findViewById(R.id.AdsCross3);

        linearads1 = findViewById(R.id.linearads1);
        // Both ad containers start hidden. linearads1 is shown only from the banner's onAdLoaded
        // callback.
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


        // Ads load only when stop-ads is not owned and this is at least the third creation. In
        // every other case the stop-ads button is hidden but keeps its space (INVISIBLE, not
        // GONE).
        if (check) {
            if (adsCount > 2) {
                mAdView1 = findViewById(R.id.adView1);
                // The banner stays hidden while the request is in flight, so no empty slot shows
                // if loading fails.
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
                // The native ad slot and linearads3 are handed to AdMethod.ShowAds, which manages
                // them from here.
                AdMethod.ShowAds(Amino_Activity3.this, frameLayout, linearads3);
                stopads.setVisibility(View.VISIBLE);
            } else {
                stopads.setVisibility(View.INVISIBLE);
            }
        } else {
            stopads.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds and shows the rating dialog. Each of its three buttons dismisses it, finishes this
     * activity and stores a new rate value other than 2, so later back presses just finish.
     */
    private void rateus() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // The custom layout is set after show(), so it replaces the content AlertDialog installs
        // when it is first shown.
        dialog.setContentView(R.layout.rateus);
        // The back key cannot dismiss the dialog, so one of the three buttons must be pressed.
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button bawesome = dialog.findViewById(R.id.bawesome);
        Button blater = dialog.findViewById(R.id.blater);
        Button breason = dialog.findViewById(R.id.breason);
        bawesome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finish only marks the activity to close, so the store link below still launches
                // from it.
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();

                String url = applink;
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        blater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                // Stores 0 rather than 2, so back presses stop showing the dialog for as long as
                // the value stays 0.
                rate = 0;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
            }
        });
        breason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                // Stores the same value as the awesome button before opening a feedback email. If
                // no mail app exists, a toast is shown instead.
                rate = 3;
                sp = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app-support.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: " + getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "Hey There! \nI downloaded your App " + getResources().getString(R.string.app_name) + " and it doesn\u2019t merit a 5 star rating from me due to following reasons. Please help:");
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(Amino_Activity3.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Shows the rating dialog only when the stored value is exactly 2. The dialog's buttons
        // call finish themselves; otherwise back finishes directly.
        if (rate == 2) {
            rateus();
        } else {
            finish();

        }
    }

    @Override
    protected void onStart() {
        // Runs after onCreate and again each time the screen returns to view. It re-reads the
        // stop-ads flag, counter and rate, so a purchase or rating saved elsewhere is picked up.
        // Ad visibility is not recomputed here.
        super.onStart();
        sharedPreferencesStopAd = getSharedPreferences("payment", MODE_PRIVATE);
        check = sharedPreferencesStopAd.getBoolean("check", true);

        AdsShared = getSharedPreferences("AdsPref", MODE_PRIVATE);
        adsCount = AdsShared.getInt("AdCount", 0);

        sp = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = sp.getInt("key", 0);


    }

    private void setupBillingClient() {
        // setListener(this) routes every purchase result to onPurchasesUpdated. Pending purchases
        // must be enabled before build().
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Product details are requested only on a successful setup. Any other response
                // leaves the placeholder handlers in place.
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
     * Requests details for the two in-app product ids. On success it replaces the click handlers
     * of stopads, AdsCross1, AdsCross3 and btn4, so purchases can start only after this answer
     * arrives.
     */
    public void loadAllSKUs() {
        List<String> ids = new ArrayList<String>();
        ids.add("stop.ads");
        ids.add("unlock.pro");
        final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(ids).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {

                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        // A failed query or a null list leaves the earlier listeners unchanged.
                        // The callback may run off the main thread, and it only sets listeners.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && skuDetailsList != null) {
                            // Stop-ads flows use index 0 of the returned list. Any exception,
                            // including a list too short, is caught and ignored, so the tap does
                            // nothing.
                            stopads.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        k = 2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0)).build();
                                        mBillingClient.launchBillingFlow(Amino_Activity3.this, flowParams)
                                                .getResponseCode();
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            // Same stop-ads flow as stopads, started from the close button over
                            // the banner.
                            AdsCross1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        k = 2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0)).build();
                                        mBillingClient.launchBillingFlow(Amino_Activity3.this, flowParams)
                                                .getResponseCode();
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            // Same stop-ads flow again, from the close button over the native ad.
                            AdsCross3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        k = 2;
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(skuDetailsList.get(0)).build();
                                        mBillingClient.launchBillingFlow(Amino_Activity3.this, flowParams)
                                                .getResponseCode();
                                    } catch (Exception e) {
                                    }
                                }
                            });

                            // The pro unlock uses index 1 of the returned list. Only
                            // IllegalStateException is handled, and it shows a toast asking for a
                            // Google account.
                            btn4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (check1) {
                                        try {
                                            k = 1;
                                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(1)).build();
                                            mBillingClient.launchBillingFlow(Amino_Activity3.this, flowParams)
                                                    .getResponseCode();
                                        } catch (IllegalStateException ise) {
                                            ise.printStackTrace();
                                            Toast.makeText(Amino_Activity3.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        if (!check1) {
                                            Intent i = new Intent(Amino_Activity3.this, Amino_Pro_Feature.class);
                                            startActivity(i);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            boolean purchased = hasPurchased(purchases);
            // Example: after a tap on stopads (k = 2) returns OK with a PURCHASED item, "check"
            // becomes false both in storage and in the static field. A result holding only pending
            // purchases clears nothing, but the restart below still happens.
            if (k == 2 && purchased) {
                if (check) {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;
                }
            } else if (k == 1 && purchased) {
                if (check1) {
                    SharedPreferences.Editor editor = sp1.edit();
                    editor.putBoolean("pro", false);
                    // commit writes synchronously, so the pro flag is on disk before the activity
                    // is finished and restarted just below.
                    editor.commit();
                    check1 = false;
                }
            }
            // Closes this screen and opens the main amino screen so it starts fresh with the new
            // flags. The purchase loop below still runs because finish does not stop the current
            // method.
            finish();
            startActivity(new Intent(getApplicationContext(), AminoMainActivity.class));

            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The owned item is treated as bought for the product recorded in k. The screen stays
            // open, and the static fields are updated so later taps see the new state.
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
     * Returns true as soon as any purchase in the list is in the PURCHASED state. Null, empty or
     * all-pending lists give false.
     */
    private boolean hasPurchased(List<Purchase> purchases) {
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
     * Consumes a completed purchase so Play records it as used up, which makes the same product
     * buyable again. Pending purchases are skipped.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        // k is read when the consume answer arrives, not when the purchase
                        // happened. Only the stored preferences are written here; the static
                        // fields check and check1 are left as they are.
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

            // The listener above runs only when consumption finishes, possibly after this activity
            // has already been finished.
            mBillingClient.consumeAsync(consumeParams, listener);

        }
    }

    @Override
    protected void onDestroy() {
        // mAdView1 is assigned only when the ad branch in onCreate ran, so it can be null here.
        if (mAdView1 != null) mAdView1.destroy();
        super.onDestroy();
    }
}
