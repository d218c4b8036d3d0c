/*
 * Shows a list of pro content items and locks them behind a single Google Play in-app product.
 * onCreate reads the "pro" flag from the "unlock" preferences into the static proUnlocked, where
 * true means still locked, fills the ListView through FeatureAdapter and opens a billing
 * connection. Once the connection is ready, queryInAppPurchases fetches the details of the
 * "unlock.pro" product, and onSkuDetailsResponse swaps the item click handler from onFeatureClick
 * to openProItem, which starts the purchase flow for locked taps. A completed purchase reaches
 * onPurchasesUpdated, which consumes it through handlePurthsase, stores false under "pro" and
 * restarts the activity so the layout is rebuilt. Unlocked taps open a content activity chosen by
 * row position, passing a numeric "key" or "num" extra.
 */
package com.example.main.protein;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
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
import com.example.main.protein.All_Pro_Items.BestBicepsExercisesPRO;
import com.example.main.protein.All_Pro_Items.BestHerbsforHealthyLivingPRO;
import com.example.main.protein.All_Pro_Items.BestPushupsPRO;
import com.example.main.protein.All_Pro_Items.Big_Content_Pro_Activity;
import com.example.main.protein.All_Pro_Items.FactsEveryBodybuilderShouldKnowPRO;
import com.example.main.protein.All_Pro_Items.Food_for_sixpack_abs;
import com.example.main.protein.All_Pro_Items.GeneralTipsforWeightLossPRO;
import com.example.main.protein.All_Pro_Items.GeneralWorkoutTipsPRO;
import com.example.main.protein.All_Pro_Items.PowerfulYogaPosesPRO;
import com.example.main.protein.All_Pro_Items.ProHeart;
import com.example.main.protein.All_Pro_Items.ProSkin;
import com.example.main.protein.All_Pro_Items.ProWeightGain;
import com.example.main.protein.All_Pro_Items.ProWeightLoss;
import com.example.main.protein.All_Pro_Items.Pro_Content;
import com.example.main.protein.All_Pro_Items.Prohair;
import com.example.main.protein.All_Pro_Items.Prohigh;
import com.example.main.protein.All_Pro_Items.Proit;
import com.example.main.protein.All_Pro_Items.Prolowbp;
import com.example.main.protein.All_Pro_Items.Propragnancy;
import com.example.main.protein.All_Pro_Items.Thingstodobeforegym;
import com.example.main.protein.All_Pro_Items.Tips_to_improve;
import com.example.main.protein.All_Pro_Items.TipsforVegeterianBodybuildersPRO;
import com.example.main.protein.All_Pro_Items.Tipstoexercisesafely;
import com.example.main.protein.All_Pro_Items.TripleYourWorkoutEffectivenessPRO;
import com.example.main.protein.All_Pro_Items.proWater1;
import com.example.main.protein.All_Pro_Items.proWater2;
import com.example.main.protein.All_Pro_Items.proWater3;
import com.example.main.protein.All_Pro_Items.proWater4;
import com.example.main.protein.Minrals.ProFeatures;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own PurchasesUpdatedListener. startBillingConnection registers this instance
 * with setListener(this), so the result of every launchBillingFlow call started from openProItem
 * comes back to onPurchasesUpdated on this same object, not to a separate callback.
 */
public class All_Pro_Features extends Activity implements PurchasesUpdatedListener {
    /**
     * Header button wired in onCreate to openAboutUs.
     */
    ImageView aboutButton;

    /**
     * Header button wired in onCreate to goBack, which hands the press to onBackPressed.
     */
    ImageView backButton;

    /**
     * Built and connected in startBillingConnection during onCreate. openProItem, handlePurthsase
     * and queryInAppPurchases all call into it and assume startBillingConnection has already run.
     */
    BillingClient billingClient;

    /**
     * Row position in this list is the index used by both switch handlers, by iconIds and by
     * titles, so all four must stay aligned when a row is added, removed or moved.
     */
    ListView featureList;

    // Drawable resource ids for the list rows, in the order of the title array
    Integer[] iconIds = new Integer[]{2131233339, 2131233341, 2131233342, 2131233343, 2131233344, 2131232469, 2131232470, 2131233000, 2131232991, 2131232999, 2131233001, 2131232966, 2131232968, 2131232963, 2131233697, 2131232760, 2131233787, 2131233424, 2131233367, 2131232362, 2131232958, 2131232964, 2131232961, 2131232955, 2131233347, 2131233697, 2131232760, 2131233787, 2131231617, 2131231619, 2131230970, 2131231084, 2131231085, 2131232921, 2131231076, 2131233844, 2131233845};

    /**
     * Tapping this layout opens Unlock_pro_features. onStart reads the flag again when this screen
     * comes back, so a value stored while the other screen was open applies to the next tap here.
     */
    LinearLayout unlockLayout;

    /**
     * Handle on the "unlock" preferences file. Its boolean "pro" defaults to true, so a fresh
     * install starts locked. onCreate and onStart read the key, and onPurchasesUpdated and
     * onAcknowledgeResult write false to it.
     */
    SharedPreferences prefs;

    // True while the pro content is still locked
    public static Boolean proUnlocked;

    /**
     * Shown while the flag is true and hidden once it is false. Only onCreate sets its visibility,
     * which is why onPurchasesUpdated recreates the activity after a purchase instead of just
     * updating this field.
     */
    LinearLayout proSection;
    /**
     * Takes the same visibility as proSection and is set in the same onCreate branch.
     */
    View proDivider;
    /**
     * Starts at 1. Every locked tap in either click handler sets it to 2, and no shown code sets
     * it back to 1.
     */
    int purchaseStep = 1;

    /**
     * Loaded from R.array.pro_titles in onCreate and passed to the adapter. FeatureAdapter reads
     * this array and iconIds at the same row index, so this array must have no more entries than
     * iconIds. iconIds holds 37 entries, one for each switch case from 0 to 36.
     */
    String[] titles;

    /**
     * Receives the outcome of the consumeAsync call made in handlePurthsase. The debug message is
     * logged for every result. Only an OK response writes false to "pro", repeating what
     * onPurchasesUpdated has already stored. The static proUnlocked is left untouched here, and
     * the purchaseToken argument is not read.
     */
    private void onAcknowledgeResult(BillingResult billingResult, String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an onStart read right after this already sees false.
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("pro", false);
            edit.apply();
        }
    }

    // While locked, tapping any item starts the purchase flow instead of opening it
    private void openProItem(List skuDetailsList, AdapterView adapterView, View view, int i, long j) {
        // Every case follows one pattern. When proUnlocked is true, the product details captured
        // by onSkuDetailsResponse go into a BillingFlowParams and the Play purchase sheet is
        // shown. Otherwise the activity for that row is started with its extras. Only element 0 of
        // the list is used because queryInAppPurchases asks for a single product. A position
        // outside 0 to 36 matches no case and does nothing.
        switch (i) {
            case 0:
                // The static flag is read at tap time, not when the listener was installed. A
                // value changed by onPurchasesUpdated or onStart therefore applies to the next tap
                // without installing a new listener.
                if (proUnlocked) {
                    purchaseStep = 2;

                    try {
                        // The cast relies on the list holding SkuDetails, as delivered by the
                        // querySkuDetailsAsync callback. get(0) needs the list to hold at least
                        // one entry.
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        // The returned response code is read and then dropped. The purchase
                        // outcome arrives later through onPurchasesUpdated, because
                        // startBillingConnection made this activity the purchases listener.
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        // Only IllegalStateException is handled here: the stack trace is printed
                        // and the toast asks the user to add an account. purchaseStep keeps the
                        // value 2 that was set before the attempt.
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(getApplicationContext(), ProWeightGain.class);
                    // Positions 0 to 10 send their position plus one as "key". Position 0 sends 1
                    // here, and position 10 sends 11 further down.
                    intent.putExtra("key", 1);
                    startActivity(intent);
                    // This inner break leaves the switch directly. The break after the if-else is
                    // reached only from the purchase branch, so both paths end the case without
                    // falling through.
                    break;
                }
                break;
            case 1:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 1 opens ProWeightLoss with key 2, following the position-plus-one
                    // rule.
                    Intent intent = new Intent(getApplicationContext(), ProWeightLoss.class);
                    intent.putExtra("key", 2);
                    startActivity(intent);
                    break;
                }
                break;
            case 2:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 2 sends key 3 to Propragnancy.
                    Intent intent = new Intent(getApplicationContext(), Propragnancy.class);
                    intent.putExtra("key", 3);
                    startActivity(intent);
                    break;
                }
                break;
            case 3:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 3 sends key 4 to Prohair.
                    Intent intent = new Intent(getApplicationContext(), Prohair.class);
                    intent.putExtra("key", 4);
                    startActivity(intent);
                    break;
                }
                break;
            case 4:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 4 sends key 5 to ProSkin.
                    Intent intent = new Intent(getApplicationContext(), ProSkin.class);
                    intent.putExtra("key", 5);
                    startActivity(intent);
                    break;
                }
                break;
            case 5:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 5 sends key 6 to ProHeart.
                    Intent intent = new Intent(getApplicationContext(), ProHeart.class);
                    intent.putExtra("key", 6);
                    startActivity(intent);
                    break;
                }
                break;
            case 6:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 6 sends key 7 to Proit.
                    Intent intent = new Intent(getApplicationContext(), Proit.class);
                    intent.putExtra("key", 7);
                    startActivity(intent);
                    break;
                }
                break;
            case 7:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 7 sends key 8 to Tips_to_improve.
                    Intent intent = new Intent(getApplicationContext(), Tips_to_improve.class);
                    intent.putExtra("key", 8);
                    startActivity(intent);
                    break;
                }
                break;
            case 8:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 8 sends key 9 to Food_for_sixpack_abs.
                    Intent intent = new Intent(getApplicationContext(), Food_for_sixpack_abs.class);
                    intent.putExtra("key", 9);
                    startActivity(intent);
                    break;
                }
                break;
            case 9:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 9 sends key 10 to Thingstodobeforegym.
                    Intent intent = new Intent(getApplicationContext(), Thingstodobeforegym.class);
                    intent.putExtra("key", 10);
                    startActivity(intent);
                    break;
                }
                break;
            case 10:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 10 sends key 11, the last value that equals position plus one.
                    Intent intent = new Intent(getApplicationContext(), Tipstoexercisesafely.class);
                    intent.putExtra("key", 11);
                    startActivity(intent);
                    break;
                }
                break;
            case 11:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // From this row on, the key no longer equals position plus one. Position 11
                    // sends 16, and positions 11 to 18 send 16 to 23, five ahead of their
                    // position. Values 12 to 15 are never sent from this list.
                    Intent intent = new Intent(getApplicationContext(), BestBicepsExercisesPRO.class);
                    intent.putExtra("key", 16);
                    startActivity(intent);
                    break;
                }
                break;
            case 12:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 12 sends 17 to TipsforVegeterianBodybuildersPRO, still five ahead
                    // of position.
                    Intent intent = new Intent(getApplicationContext(), TipsforVegeterianBodybuildersPRO.class);
                    intent.putExtra("key", 17);
                    startActivity(intent);
                    break;
                }
                break;
            case 13:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 13 sends 18.
                    Intent intent = new Intent(getApplicationContext(), BestHerbsforHealthyLivingPRO.class);
                    intent.putExtra("key", 18);
                    startActivity(intent);
                    break;
                }
                break;
            case 14:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 14 sends 19.
                    Intent intent = new Intent(getApplicationContext(), GeneralTipsforWeightLossPRO.class);
                    intent.putExtra("key", 19);
                    startActivity(intent);
                    break;
                }
                break;
            case 15:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 15 sends 20.
                    Intent intent = new Intent(getApplicationContext(), GeneralWorkoutTipsPRO.class);
                    intent.putExtra("key", 20);
                    startActivity(intent);
                    break;
                }
                break;
            case 16:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 16 sends 21.
                    Intent intent = new Intent(getApplicationContext(), TripleYourWorkoutEffectivenessPRO.class);
                    intent.putExtra("key", 21);
                    startActivity(intent);
                    break;
                }
                break;
            case 17:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 17 sends 22.
                    Intent intent = new Intent(getApplicationContext(), BestPushupsPRO.class);
                    intent.putExtra("key", 22);
                    startActivity(intent);
                    break;
                }
                break;
            case 18:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 18 sends 23, the last row in the offset-by-five run.
                    Intent intent = new Intent(getApplicationContext(), PowerfulYogaPosesPRO.class);
                    intent.putExtra("key", 23);
                    startActivity(intent);
                    break;
                }
                break;
            case 19:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 19 sends 30, skipping 24 to 29, so no row in this list sends any of
                    // those values.
                    Intent intent = new Intent(getApplicationContext(), FactsEveryBodybuilderShouldKnowPRO.class);
                    intent.putExtra("key", 30);
                    startActivity(intent);
                    break;
                }
                break;
            case 20:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Pro_Content serves several rows. The "proC" string picks the section and
                    // "key" carries the number. Positions 20 to 23 pass quick, yoga, general and
                    // tips with keys 31 to 34.
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "quick");
                    intent.putExtra("key", 31);
                    startActivity(intent);
                    break;
                }
                break;
            case 21:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 21 passes "yoga" with key 32 to the same Pro_Content activity.
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "yoga");
                    intent.putExtra("key", 32);
                    startActivity(intent);
                    break;
                }
                break;
            case 22:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 22 passes "general" with key 33.
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "general");
                    intent.putExtra("key", 33);
                    startActivity(intent);
                    break;
                }
                break;
            case 23:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 23 passes "tips" with key 34.
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "tips");
                    intent.putExtra("key", 34);
                    startActivity(intent);
                    break;
                }
                break;
            case 24:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Positions 24 and 25 go to Big_Content_Pro_Activity and carry their number
                    // under "num" (35 and 36) instead of "key", together with a "proC" section
                    // string.
                    Intent intent = new Intent(getApplicationContext(), Big_Content_Pro_Activity.class);
                    intent.putExtra("proC", "food");
                    intent.putExtra("num", 35);
                    startActivity(intent);
                    break;
                }
                break;
            case 25:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 25 passes "life" with num 36.
                    Intent intent = new Intent(getApplicationContext(), Big_Content_Pro_Activity.class);
                    intent.putExtra("proC", "life");
                    intent.putExtra("num", 36);
                    startActivity(intent);
                    break;
                }
                break;
            case 26:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Positions 26 to 28 go back to Pro_Content with "key" 37, 38 and 39 and the
                    // sections routine, minute and stretch.
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "routine");
                    intent.putExtra("key", 37);
                    startActivity(intent);
                    break;
                }
                break;
            case 27:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "minute");
                    intent.putExtra("key", 38);
                    startActivity(intent);
                    break;
                }
                break;
            case 28:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 28 passes "stretch" with key 39.
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "stretch");
                    intent.putExtra("key", 39);
                    startActivity(intent);
                    break;
                }
                break;
            case 29:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 29 sends 41 with "tip_exercise". No row in this list sends 40.
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "tip_exercise");
                    intent.putExtra("key", 41);
                    startActivity(intent);
                    break;
                }
                break;
            case 30:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // ProFeatures comes from the Minrals package, unlike the other targets, which
                    // are imported from All_Pro_Items. It receives key 42.
                    Intent intent = new Intent(getApplicationContext(), ProFeatures.class);
                    intent.putExtra("key", 42);
                    startActivity(intent);
                    break;
                }
                break;
            case 31:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Positions 31 to 34 open proWater1 to proWater4 with keys 43 to 46, one step
                    // apart.
                    Intent intent = new Intent(getApplicationContext(), proWater1.class);
                    intent.putExtra("key", 43);
                    startActivity(intent);
                    break;
                }
                break;
            case 32:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 32 sends key 44 to proWater2.
                    Intent intent = new Intent(getApplicationContext(), proWater2.class);
                    intent.putExtra("key", 44);
                    startActivity(intent);
                    break;
                }
                break;
            case 33:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 33 sends key 45 to proWater3.
                    Intent intent = new Intent(getApplicationContext(), proWater3.class);
                    intent.putExtra("key", 45);
                    startActivity(intent);
                    break;
                }
                break;
            case 34:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 34 sends key 46 to proWater4.
                    Intent intent = new Intent(getApplicationContext(), proWater4.class);
                    intent.putExtra("key", 46);
                    startActivity(intent);
                    break;
                }
                break;
            case 35:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The last two rows, 35 and 36, send 47 and 48. The key sequence ends at 48.
                    Intent intent = new Intent(getApplicationContext(), Prohigh.class);
                    intent.putExtra("key", 47);
                    startActivity(intent);
                    break;
                }
                break;
            case 36:
                if (proUnlocked) {

                    purchaseStep = 2;

                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(All_Pro_Features.this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(All_Pro_Features.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Position 36 is the final case and the last index that iconIds can serve.
                    Intent intent = new Intent(getApplicationContext(), Prolowbp.class);
                    intent.putExtra("key", 48);
                    startActivity(intent);
                    break;
                }
                break;
        }
    }

    /**
     * Runs when querySkuDetailsAsync answers. On a non-OK code or a null list it returns early,
     * leaving onFeatureClick as the click handler, so locked taps keep only setting purchaseStep.
     * Otherwise the returned list is captured by the new listener and reused for every later tap.
     */
    private void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {

        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                || skuDetailsList == null) {
            return;
        }

        // Replacing the listener moves the screen from the waiting state to the purchasable state.
        // No further query is made, so the same details list backs every purchase attempt for the
        // rest of this activity's life.
        featureList.setOnItemClickListener((adapterView, view, i, j) -> openProItem(skuDetailsList, adapterView, view, i, j));
    }

    /**
     * Click target for unlockLayout. The view argument is unused and exists only to match the
     * listener lambda.
     */
    private void openUnlockScreen(View view) {
        startActivity(new Intent(this, Unlock_pro_features.class));
    }

    /**
     * Delegates to onBackPressed, which for a plain Activity finishes this screen and returns to
     * the previous one.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Builds the intent from the application context but starts it from this activity, so Aboutus
     * opens in the current task without a new-task flag.
     */
    private void openAboutUs(View view) {
        startActivity(new Intent(getApplicationContext(), Aboutus.class));
    }

    // Used until the sku details arrive; locked items only mark the purchase step
    private void onFeatureClick(AdapterView adapterView, View view, int i, long j) {
        // Mirrors openProItem case by case, with the same targets and extras. The difference is
        // that a locked tap only sets purchaseStep, because no product details exist yet to build
        // BillingFlowParams. A change to one row's target or extra has to be made in both
        // switches, or that row behaves differently before and after the details arrive.
        switch (i) {
            case 0:
                // Same static flag check as in openProItem. True still means locked, so this
                // branch gives the user no visible response.
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 0 opens ProWeightGain with key 1, matching case 0 of openProItem.
                    Intent intent = new Intent(getApplicationContext(), ProWeightGain.class);
                    intent.putExtra("key", 1);
                    startActivity(intent);
                    break;
                }
                break;
            case 1:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {

                    Intent intent = new Intent(getApplicationContext(), ProWeightLoss.class);
                    intent.putExtra("key", 2);
                    // Putting break on the same line as startActivity does not change the flow:
                    // control leaves the switch here, and the break after the if-else serves only
                    // the locked branch.
                    startActivity(intent); break;
                }
                break;
            case 2:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 2 sends key 3, as in the purchase-enabled handler.
                    Intent intent = new Intent(getApplicationContext(), Propragnancy.class);
                    intent.putExtra("key", 3);
                    startActivity(intent); break;
                }
                break;
            case 3:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), Prohair.class);
                    intent.putExtra("key", 4);
                    startActivity(intent); break;
                }
                break;
            case 4:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 4 sends key 5 to ProSkin.
                    Intent intent = new Intent(getApplicationContext(), ProSkin.class);
                    intent.putExtra("key", 5);
                    startActivity(intent); break;
                }
                break;
            case 5:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), ProHeart.class);
                    intent.putExtra("key", 6);
                    startActivity(intent); break;
                }
                break;
            case 6:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 6 sends key 7 to Proit.
                    Intent intent = new Intent(getApplicationContext(), Proit.class);
                    intent.putExtra("key", 7);
                    startActivity(intent); break;
                }
                break;
            case 7:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), Tips_to_improve.class);
                    intent.putExtra("key", 8);
                    startActivity(intent); break;
                }
                break;
            case 8:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 8 sends key 9.
                    Intent intent = new Intent(getApplicationContext(), Food_for_sixpack_abs.class);
                    intent.putExtra("key", 9);
                    startActivity(intent); break;
                }
                break;
            case 9:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), Thingstodobeforegym.class);
                    intent.putExtra("key", 10);
                    startActivity(intent); break;
                }
                break;
            case 10:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 10 sends key 11, the last position-plus-one value.
                    Intent intent = new Intent(getApplicationContext(), Tipstoexercisesafely.class);
                    intent.putExtra("key", 11);
                    startActivity(intent); break;
                }
                break;
            case 11:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {

                    // Position 11 sends key 16, matching openProItem, where the five-step offset
                    // begins.
                    Intent intent = new Intent(getApplicationContext(), BestBicepsExercisesPRO.class);
                    intent.putExtra("key", 16);
                    startActivity(intent); break;
                }
                break;
            case 12:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), TipsforVegeterianBodybuildersPRO.class);
                    intent.putExtra("key", 17);
                    startActivity(intent); break;
                }
                break;
            case 13:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), BestHerbsforHealthyLivingPRO.class);
                    intent.putExtra("key", 18);
                    startActivity(intent); break;
                }
                break;
            case 14:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {

                    // Position 14 sends key 19.
                    Intent intent = new Intent(getApplicationContext(), GeneralTipsforWeightLossPRO.class);
                    intent.putExtra("key", 19);
                    startActivity(intent); break;
                }
                break;
            case 15:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), GeneralWorkoutTipsPRO.class);
                    intent.putExtra("key", 20);
                    startActivity(intent); break;
                }
                break;
            case 16:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 16 sends key 21.
                    Intent intent = new Intent(getApplicationContext(), TripleYourWorkoutEffectivenessPRO.class);
                    intent.putExtra("key", 21);
                    startActivity(intent); break;
                }
                break;
            case 17:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), BestPushupsPRO.class);
                    intent.putExtra("key", 22);
                    startActivity(intent); break;
                }
                break;
            case 18:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 18 sends key 23, the end of the offset-by-five run.
                    Intent intent = new Intent(getApplicationContext(), PowerfulYogaPosesPRO.class);
                    intent.putExtra("key", 23);
                    startActivity(intent); break;
                }
                break;
            case 19:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 19 jumps to key 30, as in openProItem.
                    Intent intent = new Intent(getApplicationContext(), FactsEveryBodybuilderShouldKnowPRO.class);
                    intent.putExtra("key", 30);
                    startActivity(intent); break;
                }
                break;
            case 20:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Rows 20 to 23 all open Pro_Content and differ only in the "proC" string and
                    // in the key, 31 to 34.
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "quick");
                    intent.putExtra("key", 31);
                    startActivity(intent); break;
                }
                break;
            case 21:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "yoga");
                    intent.putExtra("key", 32);
                    startActivity(intent); break;
                }
                break;
            case 22:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "general");
                    intent.putExtra("key", 33);
                    startActivity(intent); break;
                }
                break;
            case 23:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "tips");
                    intent.putExtra("key", 34);
                    startActivity(intent); break;
                }
                break;
            case 24:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Uses "num" rather than "key" for 35, the same as the purchase-enabled
                    // handler.
                    Intent intent = new Intent(getApplicationContext(), Big_Content_Pro_Activity.class);
                    intent.putExtra("proC", "food");
                    intent.putExtra("num", 35);
                    startActivity(intent); break;
                }
                break;
            case 25:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 25 sends num 36 with the "life" section.
                    Intent intent = new Intent(getApplicationContext(), Big_Content_Pro_Activity.class);
                    intent.putExtra("proC", "life");
                    intent.putExtra("num", 36);
                    startActivity(intent); break;
                }
                break;
            case 26:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {

                    // Position 26 sends key 37 with "routine".
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "routine");
                    intent.putExtra("key", 37);
                    startActivity(intent);
                    break;
                }
                break;
            case 27:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {

                    // Position 27 sends key 38 with "minute". The break written right after the
                    // closing brace is still reached only when the locked branch ran.
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "minute");
                    intent.putExtra("key", 38);
                    startActivity(intent); break;
                }break;
            case 28:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {

                    // Position 28 sends key 39 with "stretch".
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "stretch");
                    intent.putExtra("key", 39);
                    startActivity(intent); break;
                }break;
            case 29:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 29 sends key 41, leaving 40 unused, as in openProItem.
                    Intent intent = new Intent(getApplicationContext(), Pro_Content.class);
                    intent.putExtra("proC", "tip_exercise");
                    intent.putExtra("key", 41);
                    startActivity(intent); break;
                }
                break;
            case 30:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 30 opens ProFeatures from the Minrals package with key 42.
                    Intent intent = new Intent(getApplicationContext(), ProFeatures.class);
                    intent.putExtra("key", 42);
                    startActivity(intent); break;
                }
                break;
            case 31:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Positions 31 to 34 open proWater1 to proWater4 with keys 43 to 46.
                    Intent intent = new Intent(getApplicationContext(), proWater1.class);
                    intent.putExtra("key", 43);
                    startActivity(intent); break;
                }
                break;
            case 32:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), proWater2.class);
                    intent.putExtra("key", 44);
                    startActivity(intent); break;
                }
                break;
            case 33:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), proWater3.class);
                    intent.putExtra("key", 45);
                    startActivity(intent); break;
                }
                break;
            case 34:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    Intent intent = new Intent(getApplicationContext(), proWater4.class);
                    intent.putExtra("key", 46);
                    startActivity(intent); break;
                }
                break;
            case 35:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 35 sends key 47 to Prohigh.
                    Intent intent = new Intent(getApplicationContext(), Prohigh.class);
                    intent.putExtra("key", 47);
                    startActivity(intent); break;
                }
                break;
            case 36:
                if (proUnlocked) {

                    purchaseStep = 2;

                } else {
                    // Position 36, the final row, sends key 48 to Prolowbp.
                    Intent intent = new Intent(getApplicationContext(), Prolowbp.class);
                    intent.putExtra("key", 48);
                    startActivity(intent); break;
                }
                break;
        }

    }

    /**
     * Builds the single BillingClient this activity uses and connects it. enablePendingPurchases
     * lets the client accept purchases that complete later. setListener(this) routes purchase
     * results to onPurchasesUpdated. Product details are requested only after setup reports OK,
     * because the client has to be connected before it can be queried.
     */
    private void startBillingConnection() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        // startConnection returns at once. The listener below is called later with the setup
        // result.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any code other than OK ends here silently. No details query is made, so
                // onFeatureClick stays the click handler.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.

                    queryInAppPurchases();

                }
            }

            // Nothing is done when the connection drops. A new connection is made only when
            // onCreate runs again, for example after the restart in onPurchasesUpdated.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Called by the billing library after a purchase flow ends. On OK it scans the returned
     * purchases, passes each one to handlePurthsase, and if at least one is PURCHASED it stores
     * false under "pro" and recreates the screen. USER_CANCELED only logs. ITEM_ALREADY_OWNED also
     * stores false. Any other code is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Tracks whether any entry reached PURCHASED. For a list of one pending and one
            // purchased entry it ends true. For a list holding only pending entries it stays false
            // and nothing is stored.
            boolean purchased = false;

            // A null list with an OK code leaves purchased false, so neither the preferences nor
            // the screen change.
            if (list != null) {
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchased = true;
                    }
                    // Called for every purchase, not only purchased ones. handlePurthsase applies
                    // its own state check before consuming.
                    handlePurthsase(purchase);
                }
            }

            if (purchased) {
                // The stored value and the static field are both set, so taps in this instance and
                // later onStart reads agree that the content is unlocked.
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("pro", false);
                edit.apply();

                proUnlocked = false;
                // Refresh view

                finish();
                // finish() followed by startActivity(getIntent()) recreates the activity. onCreate
                // then runs again, reads false, hides proSection and proDivider, and builds a new
                // billing connection.
                startActivity(getIntent());
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.

            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
            // Unlike the OK branch, this one does not restart the activity. Taps open content at
            // once through the static flag, but proSection keeps its current visibility until
            // onCreate runs again.
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("pro", false);
            edit.apply();
            proUnlocked = false;
        }
    }

    /**
     * Consumes each purchase in the PURCHASED state using its token and leaves other states alone.
     * Consuming a Play in-app purchase makes the product available to buy again, while this app
     * keeps the unlock itself in SharedPreferences. The consume result is handled asynchronously
     * by onAcknowledgeResult.
     */
    void handlePurthsase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            // The lambda adapts the two-argument ConsumeResponseListener to onAcknowledgeResult.
            // The second value it receives is the purchase token.
            ConsumeResponseListener listener = (r,p) -> onAcknowledgeResult(r,p);

            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * The steps run in order. Views are found first. The flag is read before proSection visibility
     * is chosen. The adapter is set. Billing starts. Then the initial click handler is installed,
     * which onSkuDetailsResponse replaces if product details come back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_pro_activity);

        featureList = (ListView) findViewById(R.id.listView);
        // Titles are loaded before the adapter is built, because FeatureAdapter reads this field
        // directly in getView.
        titles = getResources().getStringArray(R.array.pro_titles);

        unlockLayout = (LinearLayout) findViewById(R.id.unlock);
        unlockLayout.setOnClickListener((view)-> openUnlockScreen(view));

        aboutButton = (ImageView)findViewById(R.id.about_btn);
        backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(v -> goBack(v));

        aboutButton.setOnClickListener((v)->openAboutUs(v));

        prefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        // A missing key yields true, meaning locked, so a first launch shows the locked state
        // until a purchase or another screen stores false.
        proUnlocked = prefs.getBoolean("pro", true);

        proSection = findViewById(R.id.pro_section);
        proDivider = findViewById(R.id.div1);

        // This is the only place proSection and proDivider get their visibility. It shows them
        // while the flag is true and hides them once it is false.
        if(!proUnlocked){
            proSection.setVisibility(View.GONE);
            proDivider.setVisibility(View.GONE);
        } else {
            proSection.setVisibility(View.VISIBLE);
            proDivider.setVisibility(View.VISIBLE);
        }

        // The adapter gets the titles array as its data, so getCount follows that array's length.
        // Each row index must also exist in iconIds.
        All_Pro_Features.FeatureAdapter arrayAdapter = new All_Pro_Features.FeatureAdapter(this, R.layout.main_item, titles);
        featureList.setAdapter(arrayAdapter);

        // The connection and the details query both run asynchronously. Until they succeed, the
        // handler set on the next line is the one in use.
        startBillingConnection();

        // Initial handler. Unlocked rows already open their content, while locked rows only set
        // purchaseStep until the product details are available.
        featureList.setOnItemClickListener((i, v, p, l) -> onFeatureClick(i, v, p, l));

    }

    /**
     * Reads the flag again each time the screen becomes visible, so a value written elsewhere
     * while this screen was hidden takes effect on the next tap. proSection visibility is not
     * recomputed here.
     */
    @Override
    public void onStart(){
        super.onStart();
        prefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        proUnlocked = prefs.getBoolean("pro", true);
    }

    /**
     * Asks Play for the details of one in-app product, "unlock.pro", and sends the answer to
     * onSkuDetailsResponse. It is called from the setup callback once the connection is OK, and it
     * needs billingClient to exist already.
     */
    public void queryInAppPurchases() {
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder prams = SkuDetailsParams.newBuilder();
        // SkuType.INAPP asks for a one-time product rather than a subscription, which matches the
        // single unlock this screen sells.
        prams.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        //query async
        billingClient.querySkuDetailsAsync(prams.build(), (r, l) -> onSkuDetailsResponse(r, l));
    }

    /**
     * A raw ArrayAdapter over the titles array. Each row is drawn from main_item with the title
     * and the icon found at the same index.
     */
    private class FeatureAdapter extends ArrayAdapter {
        public FeatureAdapter(Context context, int resource, String[] array) {
            super(context, resource, array);
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {
            // A new row is inflated on every call instead of reusing convertView. A null parent is
            // passed to the inflater.
            View inflate = All_Pro_Features.this.getLayoutInflater().inflate(R.layout.main_item, null);

            TextView textView = (TextView) inflate.findViewById(R.id.textView2);
            ImageView image = (ImageView) inflate.findViewById(R.id.imgRight);
            // iconIds repeats some entries, so index 14 shows the same icon as 25, index 15 the
            // same as 26, and index 16 the same as 27. An index of 37 or more would fall outside
            // the array.
            image.setImageResource(All_Pro_Features.this.iconIds[index]);
            // The title comes from the same titles field the adapter was built with, so a row's
            // text and the item the adapter reports for that row stay in step.
            textView.setText(All_Pro_Features.this.titles[index]);
            return inflate;
        }
    }
}
