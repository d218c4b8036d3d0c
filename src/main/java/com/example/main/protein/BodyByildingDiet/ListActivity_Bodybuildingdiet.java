/*
 * Shows a fixed list of 31 bodybuilding-diet topics and opens a separate screen for whichever row
 * is tapped. Rows 15 through 24 are gated behind one in-app product sold through the Play Billing
 * library. onCreate builds the list, loads three preference files into fields, installs a first
 * click handler and starts the billing connection. Once that connection succeeds,
 * queryUnlockProduct fetches the product details and swaps in a second click handler that can
 * launch the purchase flow. The shared isUnlocked flag, read from the "unlock" file under "pro"
 * with a default of true, decides both whether the adapter draws lock icons and whether a gated
 * tap starts billing or opens content. A successful purchase writes false to that flag, restarts
 * the activity so the rows redraw without locks, and consumes the purchase.
 */
package com.example.main.protein.BodyByildingDiet;

import ads.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.protein.All_Pro_Items.BestBicepsExercisesPRO;
import com.example.main.protein.All_Pro_Items.BestHerbsforHealthyLivingPRO;
import com.example.main.protein.All_Pro_Items.GeneralTipsforWeightLossPRO;
import com.example.main.protein.All_Pro_Items.GeneralWorkoutTipsPRO;
import com.example.main.protein.All_Pro_Items.TipsforVegeterianBodybuildersPRO;
import com.example.main.protein.All_Pro_Items.TripleYourWorkoutEffectivenessPRO;
import com.example.main.protein.BodyBuildingDietPlan.DailyDietPlan;
import com.example.main.protein.BodyBuildingDietPlan.ListActivity_BodybuildingDietPlan;
import com.example.main.protein.BodyBuildingDietPlan.NonVegeterianDietPlan;
import com.example.main.protein.BodyBuildingDietPlan.Sevendaysdietplan;
import com.example.main.protein.BodyBuildingDietPlan.VegeterianDietPlan;
import com.example.main.protein.Consult;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.Order;
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own PurchasesUpdatedListener, so every purchase-flow result started from this screen
 * comes back to onPurchasesUpdated below.
 */
public class ListActivity_Bodybuildingdiet extends Activity implements PurchasesUpdatedListener {
    ListView listView;
    /**
     * Filled from R.array.titles in onCreate. Its length sets the row count, and each position is
     * also an index into imgid and a label in both click-handler switches.
     */
    String titles[];
    /**
     * Inner adapter that draws the rows. It reads imgid and isUnlocked from this activity each
     * time a row is drawn.
     */
    ListAdapter adapter;
    TextView titleView;
    /**
     * keyCounter mirrors the "key" int in "MyPref", and adCounter mirrors the "flag" int in "Ads".
     * Each is loaded at startup and raised by its advance method, which writes the new value back
     * so it survives restarts.
     */
    int keyCounter, adCounter;
    /**
     * preferences is the "MyPref" file, adPrefer is the "Ads" file, and sharedPreferences is the
     * "unlock" file that holds the "pro" boolean behind isUnlocked.
     */
    SharedPreferences preferences, adPrefer, sharedPreferences;
    /**
     * Created in setupBillingClient, which onCreate calls. It is used later to query the product,
     * launch the purchase flow and consume purchases.
     */
    BillingClient billingClient;
    /**
     * While true, rows 15 to 24 show a lock icon and tapping them goes toward a purchase. While
     * false, those rows open their content directly. It is reloaded from "pro" in onCreate and
     * onStart and defaults to true when nothing is stored.
     */
    boolean isUnlocked;
    /**
     * Background resource for each row, indexed by list position in getView. The 31 entries cover
     * positions 0 to 30, the same range the click switches handle, so the titles array must not
     * have more than 31 entries.
     */
    Integer[] imgid = {2131231568, 2131232954, 2131232976, 2131232974, 2131232942, 2131232941, 2131232971, 2131232970,
            2131232927, 2131232953, 2131232972, 2131232940, 2131232975, 2131232973, 2131232943, 2131232959, 2131233294,
            2131232956, 2131231603, 2131232965, 2131232967, 2131232962, 2131233697, 2131232760, 2131233787, 2131233297,
            2131232981, 2131232996, 2131233390, 2131232980, 2131233607};
    /**
     * Starts at 0 and is set to 2 whenever a gated row is tapped while isUnlocked is true. Both
     * purchase callbacks clear the "pro" flag only when this is 2, so a purchase update that
     * arrives without such a tap in this instance leaves the flag as it is.
     */
    int purchaseValue = 0;
    /**
     * Only its releaseMemory method is called here, through showInterstitial.
     */
    AdHelper adHelper_helper = new AdHelper();

    /**
     * Builds the client with pending purchases enabled and this activity as the listener, then
     * starts the connection asynchronously. The method returns before the connection is ready.
     */
    private void setupBillingClient(){
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        // The state listener runs later, after onCreate has already installed the first click
        // handler. That handler therefore stays active until both the setup and the product query
        // succeed.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only an OK setup result goes on to the product query. Any other code leaves the
                // first click handler in place, so gated rows never reach the purchase screen.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK){
                    queryUnlockProduct();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }
    /**
     * Moves adCounter one step per call, 0 to 1 to 2 to 3, and stores each new value under "flag"
     * in "Ads". At 3 no branch matches, so the counter stops there. For example, if 1 is stored at
     * launch, two taps store 2 and then 3, and a third tap writes nothing.
     */
    public void advanceAdCounter(){
        if (adCounter==0){
            // apply writes in the background, but the field is updated right away, so the next
            // call already sees the new step.
            SharedPreferences.Editor editor= adPrefer.edit();
            editor.putInt("flag",1);
            editor.apply();
            adCounter=1;
        }
        else if (adCounter==1){
            SharedPreferences.Editor editor= adPrefer.edit();
            editor.putInt("flag",2);
            editor.apply();
            adCounter=2;
        }
        else if (adCounter==2){
            SharedPreferences.Editor editor= adPrefer.edit();
            editor.putInt("flag",3);
            editor.apply();
            adCounter=3;
        }
    }
    /**
     * Runs before the screens for rows 1, 6, 11, 16, 22 and 28 open, right after the explicit
     * garbage-collection requests. Its only work is the helper's releaseMemory call.
     */
    public void showInterstitial(){

        adHelper_helper.releaseMemory();
    }
    /**
     * Consumes one purchase so that the one-time in-app product can be bought again, then repeats
     * the guarded flag clearing when the consume succeeds.
     */
    void consumePurchase(Purchase purchase) {
        // Only completed purchases are consumed.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            // A purchase in any other state, such as PENDING, returns here without being consumed.
            return;
        }
        // Generating Consume Response listener
        final ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                // The debug message is logged for every consume result, whether it succeeded or
                // failed.
                Log.i("ContentValues", billingResult.getDebugMessage());

                // On success this runs the same guarded write as onPurchasesUpdated. If that write
                // already happened in this instance, isUnlocked is false and nothing is written
                // again.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (purchaseValue==2) {
                        if (isUnlocked) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("pro", false);
                            editor.commit();
                            isUnlocked = false;
                        }
                    }
                }
            }
        };
        // The purchase token tells the billing service which purchase to consume.
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        // consumeAsync returns at once and the listener fires later. When called from
        // onPurchasesUpdated, this happens after finish(), so the listener updates the old
        // instance's fields, while the "pro" value stays shared on disk.
        billingClient.consumeAsync(consumeParams, listener);
    }
    /**
     * Handles each purchase-flow result. OK clears the flag, restarts the screen and consumes each
     * purchase. USER_CANCELED does nothing. ITEM_ALREADY_OWNED clears the flag without a restart
     * or a consume. Any other code is ignored.
     */
    @Override
    public void onPurchasesUpdated( BillingResult responseCode,  List purchases) {
        if (responseCode.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
            // The write happens only after a gated tap in this instance (purchaseValue is 2) and
            // only while the rows are still locked.
            if (purchaseValue==2) {
                if (isUnlocked) {
                    // commit writes synchronously, so "pro" is false in storage before the restart
                    // below reads it.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    isUnlocked=false;
                }
            }
                // Finishing and then re-launching its own intent gives a fresh instance. Its
                // onCreate reads the new flag and rebuilds the rows without lock icons.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
                // The untyped list is cast element by element to Purchase, and each element is
                // consumed through this instance's billingClient after finish() has been called.
                for (Object purchase : purchases) {
                    consumePurchase((Purchase) purchase);
                }
            }
        else  if (responseCode.getResponseCode()==  BillingClient.BillingResponseCode.USER_CANCELED) {
            // Nothing to do when the user cancels the purchase flow.
        }
        else if (responseCode.getResponseCode() ==  BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
            // An already-owned product is treated as bought: the flag is cleared, but without a
            // restart. Rows already on screen keep their locks until getView draws them again and
            // reads the new isUnlocked.
            if (purchaseValue==2) {
                if (isUnlocked) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    isUnlocked=false;
                }

            }
        }

    }
    /**
     * Requests details for the single product id below. When the request succeeds, the returned
     * list is captured by a new click handler, and each gated row hands the list's first entry to
     * launchBillingFlow.
     */
    public void queryUnlockProduct() {

        // Query the purchase async
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");


        SkuDetailsParams.Builder params =    SkuDetailsParams.newBuilder();

        // INAPP marks a one-time product rather than a subscription, which fits with
        // consumePurchase making it purchasable again.
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        // The response arrives later. Until it does, taps are still handled by the listener
        // installed in onCreate.
        billingClient.querySkuDetailsAsync(
                params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult responseCode, List skuDetailsList) {
                        // The handler is replaced only when the code is OK and the list is
                        // non-null. Any other response keeps the first handler for the rest of
                        // this instance.
                        if ((responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK)&&(skuDetailsList!=null)) {
                            // Replaces the initial click listener once the product details are available.
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Positions 0 to 14 and 25 to 30 behave exactly as in the
                                    // first handler. Positions 15 to 24 differ: while isUnlocked
                                    // is true they launch the purchase flow instead of only
                                    // logging. Positions with no matching label, such as 27, leave
                                    // the switch without any action.
                                    switch (i){
                                        case 0:{
                                            // Position 0 opens the dietician contact page without
                                            // touching either counter.
                                            Intent iconcall = new Intent(getApplicationContext(), Contact_Dietician_page.class);
                                            startActivity(iconcall);
                                            break;
                                        }
                                        case 1:{
                                            // Both calls only ask the runtime to collect garbage
                                            // and may be ignored. They come before
                                            // showInterstitial on the same rows as in the first
                                            // handler.
                                            System.gc();
                                            Runtime.getRuntime().gc();
                                            showInterstitial();

                                            // Each content row from 1 to 14 advances the ad
                                            // counter and then the key counter before starting its
                                            // screen. Because both counters stop rising, after
                                            // three taps adCounter sits at 3 and keyCounter at 2,
                                            // and later taps write nothing.
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent aboutus = new Intent(getApplicationContext(),BestTimeForWorkout.class);
                                            startActivity(aboutus);
                                            break;
                                        }


                                        case 2:{
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent what_effective = new Intent(getApplicationContext(),EffectiveWaystogetMuscles.class);
                                            startActivity(what_effective);
                                            break;
                                        }
                                        case 3:{
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent only = new Intent(getApplicationContext(),BuildingMuscleWithoutEquipment.class);
                                            startActivity(only);
                                            break;
                                        }
                                        case 4:{
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent bodyexe = new Intent(getApplicationContext(),BodyBuildingExercisesatHome.class);
                                            startActivity(bodyexe);
                                            break;
                                        }
                                        case 5:{
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent must = new Intent(getApplicationContext(),EssentialNutrientsforBodyBuilding.class);
                                            startActivity(must);
                                            break;
                                        }
                                        case 6:{
                                            System.gc();
                                            Runtime.getRuntime().gc();
                                            showInterstitial();
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent begin = new Intent(getApplicationContext(),BodyBuildingWorkoutPlanforBeginners.class);
                                            startActivity(begin);
                                            break;
                                        }
                                        case 7:{
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent bestbody = new Intent(getApplicationContext(),BestBodyBuildingExercises.class);
                                            startActivity(bestbody);
                                            break;
                                        }
                                        case 8:{
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent proteins = new Intent(getApplicationContext(),HighProteinFoodsforBodyuilding.class);
                                            startActivity(proteins);
                                            break;
                                        }
                                        case 9:{
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent tips = new Intent(getApplicationContext(),GeneralTipsforBodyBuilding.class);
                                            startActivity(tips);
                                            break;
                                        }
                                        case 10:{
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent abtbodyque = new Intent(getApplicationContext(),MuscleBuildingEatingTipsforHardGainers.class);
                                            startActivity(abtbodyque);
                                            break;
                                        }
                                        case 11:{
                                            System.gc();
                                            Runtime.getRuntime().gc();
                                            showInterstitial();
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent hardgainers = new Intent(getApplicationContext(),TipsforMuscleBuildingthatEveryBeginnerShouldKnow.class);
                                            startActivity(hardgainers);
                                            break;
                                        }
                                        case 12:{
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent think = new Intent(getApplicationContext(),BodybuildingFoodstoAvoid.class);
                                            startActivity(think);
                                            break;
                                        }
                                        case 13:{
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent effective = new Intent(getApplicationContext(),ThingsthatMuscleActivationcandoforyourBody.class);
                                            startActivity(effective);
                                            break;
                                        }
                                        case 14:{
                                            advanceAdCounter();
                                            advanceKeyCounter();
                                            Intent learn = new Intent(getApplicationContext(),ThingstoLearnFromBodyBuilder.class);
                                            startActivity(learn);
                                            break;
                                        }


                                        // Gated row. While locked, purchaseValue is set to 2 so
                                        // that the purchase callbacks will clear the flag, and the
                                        // purchase flow starts with the first product detail. When
                                        // not locked, it sets a static flag on
                                        // ListActivity_BodybuildingDietPlan and opens the daily
                                        // plan.
                                        case 15:
                                            if (isUnlocked){
                                                purchaseValue=2;
                                                try {
                                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                            .setSkuDetails((SkuDetails)skuDetailsList.get(0) )
                                                            .build();
                                                    // Shows the purchase screen over this activity. The
                                                    // outcome is not returned here; it arrives later in
                                                    // onPurchasesUpdated.
                                                    billingClient.launchBillingFlow(ListActivity_Bodybuildingdiet.this,flowParams).getResponseCode();
                                                }
                                                catch (IllegalStateException e){
                                                    e.printStackTrace();
                                                    Toast.makeText(ListActivity_Bodybuildingdiet.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                                }



                                            }else {
                                                Intent dailydietplan = new Intent(getApplicationContext(), DailyDietPlan.class);
                                                // The static flag is set before startActivity, so it
                                                // is already 1 when the new screen starts.
                                                ListActivity_BodybuildingDietPlan.dailyDietOpened = 1;
                                                startActivity(dailydietplan);
                                            }
                                            break;
                                        case 16:{
                                            System.gc();
                                            Runtime.getRuntime().gc();
                                            // On row 16, showInterstitial runs whether the row is
                                            // locked or not, because the call sits before the
                                            // isUnlocked check.
                                            showInterstitial();
                                            if (isUnlocked){
                                                purchaseValue=2;
                                                try {
                                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                            .setSkuDetails((SkuDetails)skuDetailsList.get(0) )
                                                            .build();
                                                    billingClient.launchBillingFlow(ListActivity_Bodybuildingdiet.this,flowParams).getResponseCode();
                                                }
                                                catch (IllegalStateException e){
                                                    e.printStackTrace();
                                                    Toast.makeText(ListActivity_Bodybuildingdiet.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                                }



                                            }else {
                                                Intent sevendaysdailydietplan = new Intent(getApplicationContext(), Sevendaysdietplan.class);
                                                ListActivity_BodybuildingDietPlan.sevenDaysDietOpened = 1;
                                                // Row 16 sets two statics before opening its screen:
                                                // the opened flag is set to 1 and the variant is set
                                                // to 3.
                                                ListActivity_BodybuildingDietPlan.sevenDaysDietVariant = 3;
                                                startActivity(sevendaysdailydietplan);
                                            }
                                            break;
                                        }
                                        case 17:{
                                            if (isUnlocked){
                                                purchaseValue=2;
                                                try {
                                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                            .setSkuDetails((SkuDetails)skuDetailsList.get(0) )
                                                            .build();
                                                    billingClient.launchBillingFlow(ListActivity_Bodybuildingdiet.this,flowParams).getResponseCode();
                                                }
                                                catch (IllegalStateException e){
                                                    e.printStackTrace();
                                                    Toast.makeText(ListActivity_Bodybuildingdiet.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                                }



                                            }else {
                                                Intent vegeterian = new Intent(getApplicationContext(), VegeterianDietPlan.class);
                                                ListActivity_BodybuildingDietPlan.vegetarianDietOpened = 1;
                                                startActivity(vegeterian);
                                            }


                                            break;
                                        }
                                        case 18:{
                                            if (isUnlocked){
                                                purchaseValue=2;
                                                try {
                                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                            .setSkuDetails((SkuDetails)skuDetailsList.get(0) )
                                                            .build();
                                                    billingClient.launchBillingFlow(ListActivity_Bodybuildingdiet.this,flowParams).getResponseCode();
                                                }
                                                catch (IllegalStateException e){
                                                    e.printStackTrace();
                                                    Toast.makeText(ListActivity_Bodybuildingdiet.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                                }



                                            }else {
                                                Intent Nonvegeterian = new Intent(getApplicationContext(), NonVegeterianDietPlan.class);
                                                ListActivity_BodybuildingDietPlan.nonVegetarianDietOpened = 1;
                                                startActivity(Nonvegeterian);

                                            }



                                            break;
                                        }
                                        case 19:{
                                            if (isUnlocked){
                                                purchaseValue=2;
                                                try {
                                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                            .setSkuDetails((SkuDetails)skuDetailsList.get(0) )
                                                            .build();
                                                    billingClient.launchBillingFlow(ListActivity_Bodybuildingdiet.this,flowParams).getResponseCode();
                                                }
                                                catch (IllegalStateException e){
                                                    e.printStackTrace();
                                                    Toast.makeText(ListActivity_Bodybuildingdiet.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                                }



                                            }else {
                                                // Rows 19 to 24, once unlocked, open their PRO
                                                // screens directly and set no static fields.
                                                Intent bicepsbuild = new Intent(getApplicationContext(),BestBicepsExercisesPRO.class);
                                                startActivity(bicepsbuild);
                                            }


                                            break;
                                        }
                                        case 20:{
                                            if (isUnlocked){
                                                purchaseValue=2;
                                                try {
                                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                            .setSkuDetails((SkuDetails)skuDetailsList.get(0) )
                                                            .build();
                                                    billingClient.launchBillingFlow(ListActivity_Bodybuildingdiet.this,flowParams).getResponseCode();
                                                }
                                                catch (IllegalStateException e){
                                                    e.printStackTrace();
                                                    Toast.makeText(ListActivity_Bodybuildingdiet.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                                }



                                            }else {
                                                Intent effectivebody = new Intent(getApplicationContext(),TipsforVegeterianBodybuildersPRO.class);
                                                startActivity(effectivebody);
                                            }


                                            break;
                                        }
                                        case 21:{
                                            if (isUnlocked){
                                                purchaseValue=2;
                                                try {
                                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                            .setSkuDetails((SkuDetails)skuDetailsList.get(0) )
                                                            .build();
                                                    billingClient.launchBillingFlow(ListActivity_Bodybuildingdiet.this,flowParams).getResponseCode();
                                                }
                                                catch (IllegalStateException e){
                                                    e.printStackTrace();
                                                    Toast.makeText(ListActivity_Bodybuildingdiet.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                                }



                                            }else {
                                                Intent Herbsfor_healhty = new Intent(getApplicationContext(),BestHerbsforHealthyLivingPRO.class);
                                                startActivity(Herbsfor_healhty);
                                            }


                                            break;
                                        }
                                        case 22:{
                                            System.gc();
                                            Runtime.getRuntime().gc();
                                            showInterstitial();
                                            if (isUnlocked){
                                                purchaseValue=2;
                                                try {
                                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                            .setSkuDetails((SkuDetails)skuDetailsList.get(0) )
                                                            .build();
                                                    billingClient.launchBillingFlow(ListActivity_Bodybuildingdiet.this,flowParams).getResponseCode();
                                                }
                                                catch (IllegalStateException e){
                                                    e.printStackTrace();
                                                    Toast.makeText(ListActivity_Bodybuildingdiet.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                                }



                                            }else {
                                                Intent tipsforweightloss = new Intent(getApplicationContext(),GeneralTipsforWeightLossPRO.class);
                                                startActivity(tipsforweightloss);
                                            }



                                            break;
                                        }
                                        case 23:{
                                            if (isUnlocked){
                                                purchaseValue=2;
                                                try {
                                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                            .setSkuDetails((SkuDetails)skuDetailsList.get(0) )
                                                            .build();
                                                    billingClient.launchBillingFlow(ListActivity_Bodybuildingdiet.this,flowParams).getResponseCode();
                                                }
                                                catch (IllegalStateException e){
                                                    e.printStackTrace();
                                                    Toast.makeText(ListActivity_Bodybuildingdiet.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                                }



                                            }else {
                                                Intent workout_dailydiet = new Intent(getApplicationContext(),GeneralWorkoutTipsPRO.class);
                                                startActivity(workout_dailydiet);

                                            }




                                            break;
                                        }



                                        case 24:{
                                            if (isUnlocked){
                                                purchaseValue=2;
                                                try {
                                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                            .setSkuDetails((SkuDetails)skuDetailsList.get(0) )
                                                            .build();
                                                    billingClient.launchBillingFlow(ListActivity_Bodybuildingdiet.this,flowParams).getResponseCode();
                                                }
                                                catch (IllegalStateException e){
                                                    e.printStackTrace();
                                                    Toast.makeText(ListActivity_Bodybuildingdiet.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                                }



                                            }else {
                                                Intent exercises_renew = new Intent(getApplicationContext(),TripleYourWorkoutEffectivenessPRO.class);
                                                startActivity(exercises_renew);
                                            }



                                            break;
                                        }
                                        case 25:{
                                            // Rows 25 and 26 open the order and consult screens
                                            // with no gating and no counter updates.
                                            Intent order_proitems = new Intent(getApplicationContext(),Order.class);
                                            startActivity(order_proitems);
                                            break;
                                        }
                                        case 26:{
                                            Intent consult_proitems = new Intent(getApplicationContext(),Consult.class);
                                            startActivity(consult_proitems);
                                            break;
                                        }
                                        // Row 28 requests garbage collection and calls
                                        // showInterstitial before opening the pro-features screen,
                                        // with no gating.
                                        case 28:{
                                            System.gc();
                                            Runtime.getRuntime().gc();
                                            showInterstitial();
                                            Intent pro = new Intent(getApplicationContext(), BodybuildingdietProFeatures.class);
                                            startActivity(pro);
                                            break;
                                        }
                                        case 29:{
                                            // Row 29 only opens the unlock screen; it does not
                                            // start the billing flow from here.
                                            Intent unlock_pro_icons = new Intent(getApplicationContext(), Unlock_pro_features.class);
                                            startActivity(unlock_pro_icons);
                                            break;
                                        }


                                        case 30:{
                                            // Builds a plain-text ACTION_SEND with a fixed subject
                                            // and body. FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
                                            // removes the receiving activity from this task when
                                            // the task is reset.
                                            Intent share = new Intent(Intent.ACTION_SEND);
                                            share.setType("text/plain");
                                            share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                                            share.putExtra(Intent.EXTRA_SUBJECT, "Top Abs workout exercises for Men");
                                            share.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this App for Top Abs workout exercises for Men.Click this link to download now!  \n\n https://play.google.com/store/apps/details?id=com.example.menabsworkout");
                                            // Wrapping the intent in a chooser shows the app
                                            // picker on every share, even when the user has a
                                            // default app for this action.
                                            startActivity(Intent.createChooser(share, "Share link!"));
                                            break;
                                        }

                                    }
                                }
                            });

                        }

                    }
                });


    }
    /**
     * Moves keyCounter one step per call, 0 to 1 to 2, and stores it under "key" in "MyPref". At 2
     * no branch matches, so the value stays at 2. For example, a stored 0 becomes 1 after the
     * first content tap and 2 after the second.
     */
    public void  advanceKeyCounter(){
        if (keyCounter==0){
            SharedPreferences.Editor editor= preferences.edit();
            editor.putInt("key",1);
            editor.apply();
            keyCounter=1;
        }
        else if (keyCounter==1){
            SharedPreferences.Editor editor= preferences.edit();
            editor.putInt("key",2);
            editor.apply();
            keyCounter=2;
        }
    }
    /**
     * The setup order matters here. The list and adapter come first, then the preference fields
     * are loaded, then billing starts, and then the first click handler is set. Rows are drawn
     * only after onCreate returns, so getView already sees the loaded isUnlocked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.listviewpage);
        listView=(ListView)findViewById(R.id.list);
        // The same background resource id is set on each row's layout in getView.
        listView.setBackgroundResource(2131099783);

        titleView = findViewById(R.id.listtext);


        // Each title becomes one row. Its position selects both the image in imgid and the case in
        // the click handlers.
        titles=getResources().getStringArray(R.array.titles);
        adapter= new ListAdapter(ListActivity_Bodybuildingdiet.this, R.layout.row,titles);
        listView.setAdapter(adapter);
        // The header text is fixed, whatever titles are loaded.
        titleView.setText("Bodybuilding Diet Exercises");


        preferences= getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Defaults to 0 when nothing has been stored yet.
        keyCounter= preferences.getInt("key",0);
        adPrefer=getSharedPreferences("Ads",Context.MODE_PRIVATE);
        // The ad counter is loaded only here. onStart does not reload it.
        adCounter=adPrefer.getInt("flag",0);
        sharedPreferences=getSharedPreferences("unlock", Context.MODE_PRIVATE);
        // The default is true, so when no "pro" value has been stored yet, the gated rows are
        // treated as locked.
        isUnlocked = sharedPreferences.getBoolean("pro", true);
        // The billing callbacks run later on the main thread. The listener set just below is
        // therefore always installed first and is replaced only if the product query succeeds.
        setupBillingClient();

        // First click handler, active until product details arrive. For rows 15 to 24 while locked
        // it only records purchaseValue 2 and writes a debug log, so no purchase screen opens from
        // it.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0: {
                        // Position 0 opens the dietician contact page, as in the second handler.
                        Intent iconcall = new Intent(getApplicationContext(), Contact_Dietician_page.class);
                        startActivity(iconcall);
                        break;
                    }
                    case 1: {
                        // Rows 1, 6 and 11 request garbage collection and call showInterstitial
                        // before the counters advance. Their other steps match those of rows 2 to
                        // 14.
                        System.gc();
                        Runtime.getRuntime().gc();
                        showInterstitial();

                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent aboutus = new Intent(getApplicationContext(), BestTimeForWorkout.class);
                        startActivity(aboutus);
                        break;
                    }


                    case 2: {
                        // Ad counter first, then key counter, then the screen starts. The same
                        // order is repeated for rows 2 to 14.
                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent what_effective = new Intent(getApplicationContext(), EffectiveWaystogetMuscles.class);
                        startActivity(what_effective);
                        break;
                    }
                    case 3: {
                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent only = new Intent(getApplicationContext(), BuildingMuscleWithoutEquipment.class);
                        startActivity(only);
                        break;
                    }
                    case 4: {
                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent bodyexe = new Intent(getApplicationContext(), BodyBuildingExercisesatHome.class);
                        startActivity(bodyexe);
                        break;
                    }
                    case 5: {
                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent must = new Intent(getApplicationContext(), EssentialNutrientsforBodyBuilding.class);
                        startActivity(must);
                        break;
                    }
                    case 6: {
                        System.gc();
                        Runtime.getRuntime().gc();
                        showInterstitial();
                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent begin = new Intent(getApplicationContext(), BodyBuildingWorkoutPlanforBeginners.class);
                        startActivity(begin);
                        break;
                    }
                    case 7: {
                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent bestbody = new Intent(getApplicationContext(), BestBodyBuildingExercises.class);
                        startActivity(bestbody);
                        break;
                    }
                    case 8: {
                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent proteins = new Intent(getApplicationContext(), HighProteinFoodsforBodyuilding.class);
                        startActivity(proteins);
                        break;
                    }
                    case 9: {
                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent tips = new Intent(getApplicationContext(), GeneralTipsforBodyBuilding.class);
                        startActivity(tips);
                        break;
                    }
                    case 10: {
                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent abtbodyque = new Intent(getApplicationContext(), MuscleBuildingEatingTipsforHardGainers.class);
                        startActivity(abtbodyque);
                        break;
                    }
                    case 11: {
                        System.gc();
                        Runtime.getRuntime().gc();
                        showInterstitial();
                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent hardgainers = new Intent(getApplicationContext(), TipsforMuscleBuildingthatEveryBeginnerShouldKnow.class);
                        startActivity(hardgainers);
                        break;
                    }
                    case 12: {
                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent think = new Intent(getApplicationContext(), BodybuildingFoodstoAvoid.class);
                        startActivity(think);
                        break;
                    }
                    case 13: {
                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent effective = new Intent(getApplicationContext(), ThingsthatMuscleActivationcandoforyourBody.class);
                        startActivity(effective);
                        break;
                    }
                    case 14: {
                        advanceAdCounter();
                        advanceKeyCounter();
                        Intent learn = new Intent(getApplicationContext(), ThingstoLearnFromBodyBuilder.class);
                        startActivity(learn);
                        break;
                    }


                    // While locked, this tap sets purchaseValue to 2 and writes a debug log.
                    // Otherwise it sets the daily-plan static flag and opens that screen.
                    case 15:
                        if (isUnlocked) {
                            purchaseValue = 2;
                            try {

                                Log.d("ContentValues", "onItemClick: solve");
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                Toast.makeText(ListActivity_Bodybuildingdiet.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Intent dailydietplan = new Intent(getApplicationContext(), DailyDietPlan.class);
                            ListActivity_BodybuildingDietPlan.dailyDietOpened = 1;
                            startActivity(dailydietplan);
                        }
                        break;
                    case 16: {
                        System.gc();
                        Runtime.getRuntime().gc();
                        // As in the second handler, row 16 calls showInterstitial before checking
                        // the lock.
                        showInterstitial();
                        if (isUnlocked) {
                            purchaseValue = 2;
                            try {

                                Log.d("ContentValues", "onItemClick: solve");
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                Toast.makeText(ListActivity_Bodybuildingdiet.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Intent sevendaysdailydietplan = new Intent(getApplicationContext(), Sevendaysdietplan.class);
                            ListActivity_BodybuildingDietPlan.sevenDaysDietOpened = 1;
                            // Same two statics as in the second handler: the opened flag is set to
                            // 1 and the variant to 3, both before the screen starts.
                            ListActivity_BodybuildingDietPlan.sevenDaysDietVariant = 3;
                            startActivity(sevendaysdailydietplan);
                        }
                        break;
                    }
                    case 17: {
                        if (isUnlocked) {
                            purchaseValue = 2;
                            try {

                                Log.d("ContentValues", "onItemClick: solve");
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                Toast.makeText(ListActivity_Bodybuildingdiet.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Intent vegeterian = new Intent(getApplicationContext(), VegeterianDietPlan.class);
                            ListActivity_BodybuildingDietPlan.vegetarianDietOpened = 1;
                            startActivity(vegeterian);
                        }


                        break;
                    }
                    case 18: {
                        if (isUnlocked) {
                            purchaseValue = 2;
                            try {

                                Log.d("ContentValues", "onItemClick: solve");
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                Toast.makeText(ListActivity_Bodybuildingdiet.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Intent Nonvegeterian = new Intent(getApplicationContext(), NonVegeterianDietPlan.class);
                            ListActivity_BodybuildingDietPlan.nonVegetarianDietOpened = 1;
                            startActivity(Nonvegeterian);
                        }
                        break;
                    }
                    case 19: {
                        if (isUnlocked) {
                            purchaseValue = 2;
                            try {

                                Log.d("ContentValues", "onItemClick: solve");
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                Toast.makeText(ListActivity_Bodybuildingdiet.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            // Unlocked rows 19 to 24 open their PRO screens directly, matching the
                            // second handler.
                            Intent bicepsbuild = new Intent(getApplicationContext(), BestBicepsExercisesPRO.class);
                            startActivity(bicepsbuild);
                        }


                        break;
                    }
                    case 20: {
                        if (isUnlocked) {
                            purchaseValue = 2;
                            try {

                                Log.d("ContentValues", "onItemClick: solve");
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                Toast.makeText(ListActivity_Bodybuildingdiet.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Intent effectivebody = new Intent(getApplicationContext(), TipsforVegeterianBodybuildersPRO.class);
                            startActivity(effectivebody);
                        }


                        break;
                    }
                    case 21: {
                        if (isUnlocked) {
                            purchaseValue = 2;
                            try {

                                Log.d("ContentValues", "onItemClick: solve");
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                Toast.makeText(ListActivity_Bodybuildingdiet.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Intent Herbsfor_healhty = new Intent(getApplicationContext(), BestHerbsforHealthyLivingPRO.class);
                            startActivity(Herbsfor_healhty);
                        }


                        break;
                    }
                    case 22: {
                        System.gc();
                        Runtime.getRuntime().gc();
                        showInterstitial();
                        if (isUnlocked) {
                            purchaseValue = 2;
                            try {

                                Log.d("ContentValues", "onItemClick: solve");
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                Toast.makeText(ListActivity_Bodybuildingdiet.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Intent tipsforweightloss = new Intent(getApplicationContext(), GeneralTipsforWeightLossPRO.class);
                            startActivity(tipsforweightloss);
                        }


                        break;
                    }
                    case 23: {
                        if (isUnlocked) {
                            purchaseValue = 2;
                            try {

                                Log.d("ContentValues", "onItemClick: solve");
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                Toast.makeText(ListActivity_Bodybuildingdiet.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Intent workout_dailydiet = new Intent(getApplicationContext(), GeneralWorkoutTipsPRO.class);
                            startActivity(workout_dailydiet);
                        }


                        break;
                    }


                    case 24: {
                        if (isUnlocked) {
                            purchaseValue = 2;
                            try {

                                Log.d("ContentValues", "onItemClick: solve");
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                Toast.makeText(ListActivity_Bodybuildingdiet.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Intent exercises_renew = new Intent(getApplicationContext(), TripleYourWorkoutEffectivenessPRO.class);
                            startActivity(exercises_renew);
                        }


                        break;
                    }
                    case 25: {
                        // Row 25 opens the order screen without gating or counter updates.
                        Intent order_proitems = new Intent(getApplicationContext(), Order.class);
                        startActivity(order_proitems);

                        break;
                    }
                    case 26: {
                        Intent consult_proitems = new Intent(getApplicationContext(), Consult.class);
                        startActivity(consult_proitems);
                        break;
                    }

                    case 28: {
                        System.gc();
                        Runtime.getRuntime().gc();
                        showInterstitial();
                        // Row 28 opens the pro-features screen after the collection requests and
                        // showInterstitial.
                        Intent pro = new Intent(getApplicationContext(), BodybuildingdietProFeatures.class);
                        startActivity(pro);
                        break;
                    }
                    case 29: {
                        Intent unlock_pro_icons = new Intent(getApplicationContext(), Unlock_pro_features.class);
                        startActivity(unlock_pro_icons);
                        break;
                    }


                    case 30: {
                        // The same chooser-wrapped plain-text share as in the second handler.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        share.putExtra(Intent.EXTRA_SUBJECT, "Top Abs workout exercises for Men");
                        share.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this App for Top Abs workout exercises for Men.Click this link to download now!  \n\n https://play.google.com/store/apps/details?id=com.example.menabsworkout");
                        startActivity(Intent.createChooser(share, "Share link!"));
                        break;
                    }

                }
            }
        });
    }
    /**
     * Runs every time the screen becomes visible. It reloads the key counter and the "pro" flag,
     * so values written to those files while another screen was in front are picked up. adCounter
     * is not reloaded here, and rows already drawn keep their lock state until getView draws them
     * again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        preferences= getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        keyCounter= preferences.getInt("key",0);
        sharedPreferences=getSharedPreferences("unlock", Context.MODE_PRIVATE);
        isUnlocked = sharedPreferences.getBoolean("pro", true);
    }


    /**
     * Inner class, so it uses the activity's getLayoutInflater, imgid and isUnlocked directly.
     */
    class ListAdapter extends BaseAdapter{



        String[] titles;

        /**
         * Only the titles array is kept. The context and layout id arguments are not stored.
         */
        public ListAdapter(Context context, int listviewpage, String[] titles) {
            this.titles=titles;
        }

        @Override
        public int getCount() {
            // One row per title, so the row count equals the length of R.array.titles.
            return titles.length;
        }

        @Override
        public Object getItem(int i) {
            return titles[i];
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0. The click handlers switch on position, never on id.
            return 0;
        }

        /**
         * Inflates a new row with no parent on every call and fills it from position i: title
         * text, background image from imgid and lock icon. For example, position 17 shows the lock
         * while isUnlocked is true and hides it once the flag is false.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            View row = getLayoutInflater().inflate(R.layout.row,null);
            TextView text = (TextView)row.findViewById(R.id.rowtext);
            ImageView image= (ImageView)row.findViewById(R.id.rowimage);

            ImageView lockView=(ImageView)row.findViewById(R.id.lock_btn);
            // The lock is hidden first, so every row ends up without it unless one of the checks
            // below shows it again.
            lockView.setVisibility(View.GONE);
            LinearLayout linearLayout=(LinearLayout)row.findViewById(R.id.layout);
            linearLayout.setBackgroundResource(2131099783);

            text.setText(titles[i]);
            // Reads imgid at the same position as the title, which requires i to be below 31.
            image.setBackgroundResource(imgid[i]);
            // These ten checks together show the lock for positions 15 through 24 only while
            // isUnlocked is true, the same rows whose taps are gated.
            if (i==15&& isUnlocked){
                lockView.setVisibility(View.VISIBLE);
            }
            if (i==16&& isUnlocked){
                lockView.setVisibility(View.VISIBLE);
            }
            if (i==17&& isUnlocked){
                lockView.setVisibility(View.VISIBLE);
            }
            if (i==18&& isUnlocked){
                lockView.setVisibility(View.VISIBLE);
            }
            if (i==19&& isUnlocked){
                lockView.setVisibility(View.VISIBLE);
            }
            if (i==20&& isUnlocked){
                lockView.setVisibility(View.VISIBLE);
            }
            if (i==21&& isUnlocked){
                lockView.setVisibility(View.VISIBLE);
            }
            if (i==22&& isUnlocked){
                lockView.setVisibility(View.VISIBLE);
            }
            if (i==23&& isUnlocked){
                lockView.setVisibility(View.VISIBLE);
            }
            if (i==24&& isUnlocked){
                lockView.setVisibility(View.VISIBLE);
            }
            // The row is returned freshly inflated; the recycled view argument is not used.
            return row;
        }

    }
}
