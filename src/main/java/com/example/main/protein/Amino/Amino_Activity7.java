/*
 * Shows one Amino screen with buttons to consultation and ordering pages, an app-share action, up
 * to three ad slots and two in-app purchases (remove ads, unlock pro). onCreate reads flags from
 * several SharedPreferences files, wires the buttons, starts a Play Billing connection, and loads
 * ads only while the ad flag is still true and the screen has been created more than twice. Once
 * billing connects, loadAllSKUs queries both products and replaces the purchase buttons' listeners
 * with ones that launch the billing flow and record in k which product is pending.
 * onPurchasesUpdated and the consume callback read k to decide which preference flag to clear, so
 * k must be set before each flow starts.
 */
package com.example.main.protein.Amino;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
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

/**
 * Acts as its own PurchasesUpdatedListener, so every purchase result from mBillingClient is
 * delivered to onPurchasesUpdated on this instance.
 */
public class Amino_Activity7 extends Activity implements PurchasesUpdatedListener {
    ImageView imgback;
    AlertDialog dialog;
    SharedPreferences sp;
    /**
     * Loaded from MyPref/key; onBackPressed opens the rating dialog only when it is 2, and the
     * dialog's buttons write 3 or 0 back.
     */
    int rate;
    /**
     * Number of times onCreate has run, persisted in AdsPref/AdCount and compared against 2 to
     * decide whether ads load.
     */
    int adsCount = 0;
    LinearLayout AdsCross1, AdsCross2, AdsCross3;
    LinearLayout linearads1, linearads2, linearads3;
    SharedPreferences AdsShared;
    ImageView shareapp;
    ImageView stopads;
    private AdView mAdView;
    private AdView mAdView1;
    private AdView mAdView2;
    FrameLayout frameLayout;
    SharedPreferences sharedPreferencesStopAd;
    /**
     * check mirrors payment/check and stays true while ads are shown; check1 mirrors unlock/pro
     * and stays true while pro is locked. Both default to true and are set to false once the
     * matching product is bought. Being static, the latest values are shared by every instance of
     * this class.
     */
    public static Boolean check, check1;
    // Pending purchase: 1 = unlock pro, 2 = stop ads
    int k = 0;
    String appname;
    String applink;
    Button btn, btn1, btn3, btn4;
    SharedPreferences sp1;
    /**
     * Built in setupBillingClient; loadAllSKUs and the purchase methods rely on it having been
     * created there first.
     */
    BillingClient mBillingClient;
    int con = 0;
    SharedPreferences pref1;
    AlertDialog dialog2, dialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amino_7);
        // Mode 0 is Context.MODE_PRIVATE, used for every preferences file in this class.
        sharedPreferencesStopAd = getSharedPreferences("payment", 0);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        sp = getSharedPreferences("MyPref", 0);
        rate = sp.getInt("key", 0);
        AdsShared = getSharedPreferences("AdsPref", 0);
        adsCount = AdsShared.getInt("AdCount", 0);
        sp1 = getSharedPreferences("unlock", 0);
        check1 = sp1.getBoolean("pro", true);
        // Pre-increment leaves adsCount holding the new value, so the ad check further down counts
        // this visit. For example, a stored 2 is written back as 3, and 3 > 2 lets ads load.
        if (adsCount >= 0) {
            AdsShared = getSharedPreferences("AdsPref", 0);
            SharedPreferences.Editor editor = AdsShared.edit();
            editor.putInt("AdCount", ++adsCount);
            editor.apply();
        }
        stopads = findViewById(R.id.stopadds);
        shareapp = findViewById(R.id.shareapp);
        appname = getString(R.string.app_name);
        applink = getString(R.string.applink);
        pref1 = getSharedPreferences("My Pref1", 0);
        con = pref1.getInt("key1", 0);
        imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // btn and btn3 both open Consult; btn1 opens Order.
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
        btn4 = findViewById(R.id.btn4);

        btn3 = findViewById(R.id.btn3);

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Consult.class);
                startActivity(i);
            }
        });

        // The connection result arrives asynchronously. Only after a successful product query are
        // the listeners on stopads, the three ad close buttons and btn4 replaced with ones that
        // launch a billing flow.
        setupBillingClient();

        // Interim listener used until product details load. With pro locked it only records k = 1;
        // with pro unlocked it opens Amino_Pro_Feature.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check1 == true) {
                    try {
                        k = 1;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Amino_Activity7.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else if (check1 == false) {
                    Intent i = new Intent(Amino_Activity7.this, Amino_Pro_Feature.class);
                    startActivity(i);
                }
            }
        });

        // The background follows the pro flag: go_to_pro_feature once check1 is false, unlock_pro
        // while it is true.
        if (check1 == false) {
            btn4.setBackgroundResource(R.drawable.go_to_pro_feature);
        } else {
            btn4.setBackgroundResource(R.drawable.unlock_pro);
        }


        // Replaced by a purchase listener in loadAllSKUs once the product query succeeds.
        stopads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share text joins app_name and applink. FLAG_ACTIVITY_NEW_DOCUMENT lets the
                // target open as its own document task.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
                String shareMessage = "Hey! I recommend this app for " + getResources().getString(R.string.app_name) + ". Click this link to download\n\n" + getResources().getString(R.string.applink);

                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

                // Catching ActivityNotFoundException keeps the screen running when no app can
                // handle the share intent.
                try {
                    startActivity(Intent.createChooser(shareIntent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                }
            }
        });

        AdsCross1 = findViewById(R.id.AdsCross1);
        AdsCross2 = findViewById(R.id.AdsCross2);
        AdsCross3 = findViewById(R.id.AdsCross3);
        linearads1 = findViewById(R.id.linearads1);
        // All three ad containers start hidden. linearads1 and linearads2 become visible only from
        // their ad's onAdLoaded callback, and linearads3 is handed to AdMethod.ShowAds.
        linearads1.setVisibility(View.GONE);
        linearads2 = findViewById(R.id.linearads2);
        linearads2.setVisibility(View.GONE);
        linearads3 = findViewById(R.id.linearads3);
        linearads3.setVisibility(View.GONE);

        // Like stopads, each close button receives its purchase listener in loadAllSKUs.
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

        // Ads load only while the no-ads flag is true and adsCount, already incremented, exceeds
        // 2. Creations one and two give counts 1 and 2 and skip ads; creation three gives 3 and
        // loads them. stopads is made visible only in this branch, so the remove-ads offer appears
        // together with the ads.
        if (check == true && adsCount > 2) {

            mAdView1 = findViewById(R.id.adView1);
            // The view stays GONE until onAdLoaded runs, so a load that never succeeds leaves the
            // slot hidden.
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
            // The third slot is filled through AdMethod.ShowAds, given the placeholder frame and
            // linearads3.
            AdMethod.ShowAds(Amino_Activity7.this, frameLayout, linearads3);

            stopads.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout while hiding it.
            stopads.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Every button dismisses the dialog, finishes the activity and stores rate in MyPref/key: 3
     * after rating or sending feedback, 0 for later. Because neither value is 2, back presses no
     * longer reopen the dialog unless the stored value becomes 2 again.
     */
    private void rateus() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);

        dialog.setCancelable(false);
        dialog.setTitle("");
        Button bawesome = (Button) dialog.findViewById(R.id.bawesome);
        Button breason = (Button) dialog.findViewById(R.id.breason);
        Button blater = (Button) dialog.findViewById(R.id.blater);

        bawesome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                rate = 3;
                sp = getSharedPreferences("MyPref", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                // Opens the applink resource with whichever app handles ACTION_VIEW for that URI.
                Uri uri = Uri.parse(applink);
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent1);
            }
        });
        blater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                rate = 0;
                sp = getSharedPreferences("MyPref", 0);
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
                sp = getSharedPreferences("MyPref", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("key", rate);
                editor.apply();
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. The
                // catch shows a toast when none is installed.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "I Did not like your App: " + getResources().getString(R.string.app_name));
                String shareMessage1 = "Hey There! \nI downloaded your App " + getResources().getString(R.string.app_name) + " and it doesn’t merit a 5 star rating from me due to following reasons. Please help:";

                emailIntent.putExtra(Intent.EXTRA_TEXT, shareMessage1);


                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));

                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(Amino_Activity7.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * enablePendingPurchases must be called before build, or the billing library rejects the
     * client. Products are queried only on an OK setup response; any other result leaves the
     * interim listeners in place.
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
     * Queries both in-app products in one request. On OK with a non-null list, stopads and the
     * three ad close buttons launch the flow for list entry 0 with k = 2, and btn4 launches entry
     * 1 with k = 1. Entries are taken by their position in the returned list, not looked up by
     * product id.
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
                            stopads.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // k is set before launchBillingFlow because
                                        // onPurchasesUpdated arrives later and reads it to pick
                                        // the flag. Any exception, including an empty list making
                                        // get(0) throw, is caught and nothing is shown.
                                        k = 2;
                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                .build();
                                        BillingResult billingResult = mBillingClient.launchBillingFlow(Amino_Activity7.this, billingFlowParams);
                                        int responseCode = billingResult.getResponseCode();
                                    } catch (Exception e) {

                                    }
                                }
                            });

                            AdsCross1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        k = 2;
                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                .build();
                                        BillingResult billingResult = mBillingClient.launchBillingFlow(Amino_Activity7.this, billingFlowParams);
                                        int responseCode = billingResult.getResponseCode();
                                    } catch (Exception e) {

                                    }

                                }
                            });
                            AdsCross2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        k = 2;
                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                .build();
                                        BillingResult billingResult = mBillingClient.launchBillingFlow(Amino_Activity7.this, billingFlowParams);
                                        int responseCode = billingResult.getResponseCode();
                                    } catch (Exception e) {

                                    }

                                }
                            });
                            AdsCross3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        k = 2;
                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                .build();
                                        BillingResult billingResult = mBillingClient.launchBillingFlow(Amino_Activity7.this, billingFlowParams);
                                        int responseCode = billingResult.getResponseCode();
                                    } catch (Exception e) {

                                    }

                                }
                            });

                            btn4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // While pro is locked, launches the flow for the second entry
                                    // with k = 1, and an IllegalStateException becomes a toast
                                    // asking for a Google account. Once pro is unlocked, the
                                    // button opens Amino_Pro_Feature instead.
                                    if (check1 == true) {
                                        try {
                                            k = 1;
                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails((SkuDetails) skuDetailsList.get(1)).build();
                                            mBillingClient.launchBillingFlow(Amino_Activity7.this, billingFlowParams).getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Amino_Activity7.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (check1 == false) {
                                        Intent i = new Intent(Amino_Activity7.this, Amino_Pro_Feature.class);
                                        startActivity(i);
                                    }
                                }
                            });
                        }
                    }

                });
    }

    /**
     * On OK, nothing happens unless at least one purchase is in PURCHASED state. It then clears
     * the flag chosen by k in both the static field and preferences, restarts into
     * AminoMainActivity, and consumes each purchase. ITEM_ALREADY_OWNED clears the same flag but
     * stays on this screen; USER_CANCELED and other codes change nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (!hasPurchased(list)) {
                return;
            }
            // k = 2 clears payment/check and k = 1 clears unlock/pro. With k = 0, meaning no flow
            // was launched from this instance, neither flag is touched, but the restart and the
            // consume loop still run.
            if (k == 2) {
                if (check == true) {


                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    check = false;
                    editor.apply();

                }

            } else if (k == 1) {
                if (check1 == true) {
                    SharedPreferences.Editor editor1 = sp1.edit();
                    editor1.putBoolean("pro", false);
                    check1 = false;
                    // commit writes synchronously, so the pro flag is on disk before finish() and
                    // the start of the next activity.
                    editor1.commit();
                }
            }
            // finish() only schedules destruction, so the consume loop below still runs after the
            // new activity is requested.
            finish();
            startActivity(new Intent(getApplicationContext(), AminoMainActivity.class));


            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Clears the local flag for a product the account already owns, so a repeated purchase
            // attempt restores the unlocked state without a new purchase.
            if (k == 2) {
                if (check == true) {


                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    check = false;
                    editor.apply();

                }

            } else if (k == 1) {
                if (check1 == true) {
                    SharedPreferences.Editor editor1 = sp1.edit();
                    editor1.putBoolean("pro", false);
                    check1 = false;
                    editor1.commit();
                }
            }
        }
    }

    /**
     * Returns false for a null list or one holding only pending or other non-purchased entries,
     * and true at the first PURCHASED one. For example, [PENDING, PURCHASED] gives true.
     */
    private boolean hasPurchased(List<Purchase> list) {
        if (list == null) {
            return false;
        }
        for (Purchase purchase : list) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Consumes a completed purchase by its token and ignores other states. On an OK consume
     * response it writes the flag for k again, but only while the static field is still true.
     * After the OK path of onPurchasesUpdated has already set that field to false, this write is
     * skipped, and the field itself is never changed here.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    Log.i(ContentValues.TAG, billingResult.getDebugMessage());
                    // Handle the success of the consume operation.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Unlike onPurchasesUpdated, this branch writes only to preferences,
                        // leaving check and check1 as they are.
                        if (k == 2) {
                            if (check == true) {

                                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                                editor.putBoolean("check", false);
                                editor.apply();

                            }

                        } else if (k == 1) {
                            if (check1 == true) {
                                SharedPreferences.Editor editor3 = sp1.edit();
                                editor3.putBoolean("pro", false);
                                editor3.commit();
                            }
                        }

                    }
                }
            };
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }


    /**
     * Back opens the rating dialog only when rate is 2; otherwise it just finishes. The dialog's
     * buttons finish the activity themselves.
     */
    @Override
    public void onBackPressed() {
        if (rate == 2) {
            rateus();
        } else {
            finish();
        }
    }


    /**
     * Rereads the ad flag, the creation count and con on every start, including returns from other
     * screens. Only the fields are refreshed; ad visibility chosen in onCreate is not recomputed
     * here, and check1 is not reread.
     */
    @Override
    protected void onStart() {
        super.onStart();
        sharedPreferencesStopAd = getSharedPreferences("payment", 0);
        check = sharedPreferencesStopAd.getBoolean("check", true);
        AdsShared = getSharedPreferences("AdsPref", 0);
        adsCount = AdsShared.getInt("AdCount", 0);
        pref1 = getSharedPreferences("My Pref1", 0);
        con = pref1.getInt("key1", 0);
    }

    /**
     * The ad views exist only when onCreate took the ad branch, hence the null checks; destroy
     * releases them before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        if (mAdView1 != null) mAdView1.destroy();
        if (mAdView2 != null) mAdView2.destroy();
        super.onDestroy();
    }


}
