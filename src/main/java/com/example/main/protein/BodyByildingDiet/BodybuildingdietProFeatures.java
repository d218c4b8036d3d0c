/*
 * Shows a ten-row list of diet and workout topics and gates each row behind a one-time in-app
 * purchase. The unlocked state lives in the "unlock" shared preferences under the key "pro", where
 * true means still locked. onCreate builds the list, installs a placeholder click handler, and
 * opens a Google Play Billing connection. Once setup succeeds, queryInAppProducts fetches the
 * "unlock.pro" product and setupItemClick swaps in handleItemClick, which either launches the
 * purchase flow or opens the topic screen. Purchase results arrive in onPurchasesUpdated, which
 * writes false to "pro", restarts the activity and consumes each completed purchase through
 * handlePurchase and onAcknowledgePurchase.
 */
package com.example.main.protein.BodyByildingDiet;

import static android.content.ContentValues.TAG;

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
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Aboutus;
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
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Implements PurchasesUpdatedListener so startBillingConnection can register this activity as the
 * billing client's listener; outcomes of launchBillingFlow come back through onPurchasesUpdated.
 */
public class BodybuildingdietProFeatures extends Activity implements PurchasesUpdatedListener {

    ListView listView;
    // true while the pro content is still locked
    boolean isPro;
    /**
     * Row labels loaded from R.array.title; IconListAdapter reads titles[position] together with
     * iconIds[position], so this array must not hold more entries than iconIds.
     */
    String[] titles;
    LinearLayout upgradeLayout;
    ImageView aboutButton,backButton;
    /**
     * Handle to the private "unlock" preferences file; assigned again in both onCreate and onStart
     * and written from the billing callbacks.
     */
    SharedPreferences prefs;

    /**
     * Created in startBillingConnection during onCreate; the purchase path in handleItemClick is
     * only reachable after connection setup has reported code 0, because that handler is installed
     * from the setup callback chain.
     */
    BillingClient billingClient;

    /**
     * One drawable per row, in the same order as switch cases 0 to 9 in both click handlers;
     * position n shows iconIds[n] beside titles[n].
     */
    Integer[] iconIds = {R.drawable.daily,R.drawable.sevendayicon,R.drawable.vegetarian_icon,
            R.drawable.nonvegetarian_icon,R.drawable.bicepsbar,R.drawable.vegetarianbodybuddy,
            R.drawable.herbsicon,R.drawable.weightloss, R.drawable.generalworkout,
            R.drawable.repositnd, };

    /**
     * Wipes the app's cache directory, including the directory entry itself, by delegating to
     * deleteDir; any exception is printed and swallowed so a failed cleanup never interrupts the
     * caller, here onBackPressed.
     */
    public static void clearCache(final Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch(Exception e) { e.printStackTrace();}
    }

    /**
     * Recursively deletes a file or directory tree depth-first and reports whether everything was
     * removed. Children are deleted before their directory because File.delete fails on a
     * non-empty directory. Returns false for null or for a path that is neither a directory nor a
     * file, such as one that no longer exists. Example: for cache/a/b.txt it deletes b.txt, then
     * a, then cache, returning true only if all three deletes succeed.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            // File.list returns null when the directory can't be listed; the loop is then skipped
            // and the final delete alone decides the result.
            if (children != null) {
                for (int i = 0; i < children.length; i++)
                {
                    // Stops at the first child that can't be deleted and returns false, leaving
                    // the remaining children and this directory in place.
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success)
                    {
                        return false;
                    }
                }
            }
            // Reached only after every child was deleted, so the directory is empty when delete
            // runs.
            return dir.delete();
        }
        else if(dir!= null && dir.isFile()){
            return dir.delete();

        }
        else
        {
            return false;
        }
    }

    /**
     * Row adapter for the list: the base ArrayAdapter supplies the row count from the titles array
     * passed in onCreate, while getView builds each row from the listpageview layout.
     */
    private class IconListAdapter extends ArrayAdapter {

        public IconListAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row from listpageview on each call, without a parent view.
            View listviewitem = getLayoutInflater().inflate(R.layout.listpageview, null);
            TextView textView = listviewitem.findViewById(R.id.text);

            ImageView imgView = listviewitem.findViewById(R.id.imgView);
            // Icon and text are looked up by the same position, which keeps iconIds and titles
            // paired row by row.
            imgView.setBackgroundResource(iconIds[position]);
            textView.setText(titles[position]);
            return listviewitem;
        }
    }



    /**
     * Callback target for consumeAsync in handlePurchase. A response code of 0,
     * BillingResponseCode.OK, means the consume succeeded, and the purchase is then recorded as
     * unlocked by writing false to "pro"; any other code only has its debug message logged.
     */
    private void onAcknowledgePurchase(BillingResult billingResult,String purchasetoken) {
        Log.i(TAG, billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("pro", false);
            editor.apply();
        }
    }

    /**
     * Active click handler once product details have loaded. Every position follows one rule:
     * while isPro is true (locked) it starts the Play purchase flow for the first SkuDetails
     * entry, otherwise it opens that row's content screen. skuDetails.get(0) requires the list to
     * hold at least one entry. Example: tapping position 2 while locked opens the purchase sheet;
     * after a purchase the same tap opens VegeterianDietPlan.
     */
    private void handleItemClick(List skuDetails, AdapterView parent,View view, int position,long id) {
        switch (position) {

            case 0: {
                if (isPro) {
                    try {
                        // Builds purchase parameters for the single queried product, "unlock.pro";
                        // the purchase outcome is delivered asynchronously to onPurchasesUpdated.
                        BillingFlowParams fp = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetails.get(0)).build();
                        BillingResult response = billingClient.launchBillingFlow(BodybuildingdietProFeatures.this, fp);

                        response.getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        // On IllegalStateException the user sees a toast asking to add a Google
                        // account, and the row stays locked.
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Intent i = new Intent(getApplicationContext(), DailyDietPlan.class);
                    // Sets a static flag on ListActivity_BodybuildingDietPlan before
                    // startActivity, so the flag is already set when DailyDietPlan is launched.
                    ListActivity_BodybuildingDietPlan.dailyDietOpened = 1;
                    startActivity(i);
                }
                break;
            }
            case 1: {
                if (isPro) {
                    try {
                        BillingFlowParams fp = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetails.get(0)).build();
                        BillingResult response = billingClient.launchBillingFlow(BodybuildingdietProFeatures.this, fp);

                        response.getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Intent i = new Intent(getApplicationContext(), Sevendaysdietplan.class);
                    ListActivity_BodybuildingDietPlan.sevenDaysDietOpened = 1;
                    // The seven-day screen gets two static values set before it starts: the opened
                    // flag and a variant value of 3, the only value this class passes.
                    ListActivity_BodybuildingDietPlan.sevenDaysDietVariant = 3;
                    startActivity(i);
                }
                break;
            }
            case 2: {
                if (isPro) {
                    try {
                        BillingFlowParams fp = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetails.get(0)).build();
                        BillingResult response = billingClient.launchBillingFlow(BodybuildingdietProFeatures.this, fp);

                        response.getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Intent i = new Intent(getApplicationContext(), VegeterianDietPlan.class);
                    ListActivity_BodybuildingDietPlan.vegetarianDietOpened = 1;
                    startActivity(i);
                }
                break;
            }
            case 3: {
                if (isPro) {
                    try {
                        BillingFlowParams fp = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetails.get(0)).build();
                        BillingResult response = billingClient.launchBillingFlow(BodybuildingdietProFeatures.this, fp);

                        response.getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Intent i = new Intent(getApplicationContext(), NonVegeterianDietPlan.class);
                    ListActivity_BodybuildingDietPlan.nonVegetarianDietOpened = 1;
                    startActivity(i);
                }
                break;
            }

            case 4: {
                if (isPro) {
                    try {
                        BillingFlowParams fp = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetails.get(0)).build();
                        BillingResult response = billingClient.launchBillingFlow(BodybuildingdietProFeatures.this, fp);

                        response.getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                }
                else{
                      // Cases 4 to 9 open their PRO screens directly and set no shared static
                      // flags, unlike cases 0 to 3.
                      startActivity(new Intent(getApplicationContext(), BestBicepsExercisesPRO.class));
                  }
                break;
            }
            case 5: {
                if (isPro) {
                    try {
                        BillingFlowParams fp = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetails.get(0)).build();
                        BillingResult response = billingClient.launchBillingFlow(BodybuildingdietProFeatures.this, fp);

                        response.getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                }
                else{
                    startActivity(new Intent(getApplicationContext(), TipsforVegeterianBodybuildersPRO.class));
                }
                break;
            }
            case 6: {
                if (isPro) {
                    try {
                        BillingFlowParams fp = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetails.get(0)).build();
                        BillingResult response = billingClient.launchBillingFlow(BodybuildingdietProFeatures.this, fp);

                        response.getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                }
                else{
                    startActivity(new Intent(getApplicationContext(), BestHerbsforHealthyLivingPRO.class));
                }
                break;
            }

            case 7: {
                if (isPro) {
                    try {
                        BillingFlowParams fp = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetails.get(0)).build();
                        BillingResult response = billingClient.launchBillingFlow(BodybuildingdietProFeatures.this, fp);

                        response.getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                }
                else{
                    startActivity(new Intent(getApplicationContext(), GeneralTipsforWeightLossPRO.class));
                }
                break;
            }
            case 8: {
                if (isPro) {
                    try {
                        BillingFlowParams fp = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetails.get(0)).build();
                        BillingResult response = billingClient.launchBillingFlow(BodybuildingdietProFeatures.this, fp);

                        response.getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                }
                else{
                    startActivity(new Intent(getApplicationContext(), GeneralWorkoutTipsPRO.class));

                }
                break;
            }
            case 9: {
                if (isPro) {
                    try {
                        BillingFlowParams fp = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) skuDetails.get(0)).build();
                        BillingResult response = billingClient.launchBillingFlow(BodybuildingdietProFeatures.this, fp);

                        response.getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                }
                else{
                    startActivity(new Intent(getApplicationContext(),TripleYourWorkoutEffectivenessPRO.class));
                }
                break;
            }
        }
    }
    /**
     * Callback for the "unlock.pro" details query. Only when the code is 0 and a list came back
     * does it replace the placeholder click handler from onCreate with handleItemClick, capturing
     * that list; on any other result the placeholder stays and locked rows do nothing when tapped.
     */
    private void setupItemClick(BillingResult billingResult,  List skuDetailsList) {
        if (billingResult.getResponseCode() == 0) {
            if (skuDetailsList != null ) {

                listView.setOnItemClickListener((parent, view, position,id) -> handleItemClick(skuDetailsList,parent,view,position,id));

            }
        }
    }
    private void openUnlockPro(View v)
    {
        Intent i = new Intent(this,Unlock_pro_features.class);
        startActivity(i);
    }
    /**
     * Routes the back image through onBackPressed so that leaving this way also clears the cache.
     */
    private void onBackClicked(View v)
    {
        onBackPressed();
    }
    private void openAboutUs(View v)
    {
        Intent i = new Intent(getApplicationContext(), Aboutus.class);
        startActivity(i);
    }
    /**
     * Placeholder click handler installed in onCreate until the product query succeeds. Unlocked
     * rows open the same screens, with the same static flags, as handleItemClick; locked rows only
     * write a debug log entry, because no product details exist yet to start a purchase.
     */
    private void onDemoItemClick(AdapterView parent, View view, int position, long id) {

        switch (position) {

            case 0: {
                if (isPro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Intent i = new Intent(getApplicationContext(), DailyDietPlan.class);
                    ListActivity_BodybuildingDietPlan.dailyDietOpened = 1;
                    startActivity(i);
                }
                break;
            }
            case 1: {
                if (isPro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Intent i = new Intent(getApplicationContext(), Sevendaysdietplan.class);
                    ListActivity_BodybuildingDietPlan.sevenDaysDietOpened = 1;
                    ListActivity_BodybuildingDietPlan.sevenDaysDietVariant = 3;
                    startActivity(i);
                }
                break;
            }
            case 2: {
                if (isPro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Intent i = new Intent(getApplicationContext(), VegeterianDietPlan.class);
                    ListActivity_BodybuildingDietPlan.vegetarianDietOpened = 1;
                    startActivity(i);
                }
                break;
            }
            case 3: {
                if (isPro) {

                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i = new Intent(getApplicationContext(), NonVegeterianDietPlan.class);
                    ListActivity_BodybuildingDietPlan.nonVegetarianDietOpened = 1;
                    startActivity(i);
                }
                break;

            }

            case 4: {
                if (isPro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                }
                else{
                    startActivity(new Intent(getApplicationContext(), BestBicepsExercisesPRO.class));
                }
                break;
            }
            case 5: {
                if (isPro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                }
                else{
                    startActivity(new Intent(getApplicationContext(), TipsforVegeterianBodybuildersPRO.class));
                }
                break;
            }
            case 6: {
                if (isPro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                }
                else{
                    startActivity(new Intent(getApplicationContext(), BestHerbsforHealthyLivingPRO.class));
                }
                break;
            }
            case 7: {
                if (isPro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                }
                else{
                    startActivity(new Intent(getApplicationContext(), GeneralTipsforWeightLossPRO.class));
                }
                break;
            }
            case 8: {
                if (isPro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                }
                else{
                    startActivity(new Intent(getApplicationContext(), GeneralWorkoutTipsPRO.class));
                }
                break;
            }
            case 9: {
                if (isPro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(BodybuildingdietProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                }
                else{
                    startActivity(new Intent(getApplicationContext(), TripleYourWorkoutEffectivenessPRO.class));
                }
                break;
            }
        }
    }
    /**
     * Creates the billing client with pending purchases enabled and this activity as its purchase
     * listener, then connects. Product details are requested only after setup reports code 0; a
     * failed setup leaves the placeholder click handler in place.
     */
    private void startBillingConnection() {
        billingClient = BillingClient.newBuilder(BodybuildingdietProFeatures.this).enablePendingPurchases().setListener(this)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    queryInAppProducts();
                }

            }

            // Nothing happens on disconnect; no reconnection is attempted here.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Receives every outcome of launchBillingFlow. Code 0 (OK) checks the returned purchases for
     * state 1 (PURCHASED); code 1 (USER_CANCELED) only logs; code 7 (ITEM_ALREADY_OWNED) unlocks
     * just as a completed purchase does. Any other code changes nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        if (result.getResponseCode() == 0) {
            boolean purchased = false;
            if (purchases != null) {
                for (Object purchase1 : purchases) {
                    // Only state 1 unlocks, and one such entry among the purchases is enough; a
                    // purchase in any other state, such as pending, leaves the flag untouched.
                    if (((Purchase) purchase1).getPurchaseState() == 1) {
                        purchased = true;
                    }
                }
            }

            if (purchased) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("pro", false);
                editor.apply();

                isPro = false;
            }

            // Restarts the activity with its own intent so onCreate rebuilds the list and re-reads
            // "pro" from preferences, which makes the unlock visible immediately.
            finish();
            startActivity(getIntent());

            // Each purchase is then passed to handlePurchase, which consumes only those in state
            // 1.
            if (purchases != null) {
                for (Object purchase1 : purchases) {
                    Purchase purchase = (Purchase) purchase1;
                    handlePurchase(purchase);
                }
            }

        } else if (result.getResponseCode() == 1) {
            Log.d("a","a");
        } else if (result.getResponseCode() == 7) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("pro", false);
            editor.apply();
            isPro = false;
        }

    }

    /**
     * Consumes a completed purchase so the one-time product can be bought again; purchases in
     * other states are skipped. Consumption finishes asynchronously in onAcknowledgePurchase,
     * which writes the unlocked flag again on success.
     */
    void handlePurchase(Purchase purchase) {

        if(purchase.getPurchaseState() == 1){
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener  listener = (billingResult,purchasetoken) -> onAcknowledgePurchase(billingResult,purchasetoken);

            billingClient.consumeAsync(consumeParams, listener);
        }

    }
    /**
     * Back navigation finishes the activity and then empties the cache directory through
     * clearCache.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        clearCache(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        // Reads the lock state before the views are wired so the first taps use the stored value;
        // a missing key defaults to true, meaning locked.
        prefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        isPro = prefs.getBoolean("pro", true);

        listView = findViewById(R.id.list);
        titles =  getResources().getStringArray(R.array.title);
        upgradeLayout = findViewById(R.id.upgrade_pro);
        upgradeLayout.setOnClickListener(view -> openUnlockPro(view));
        aboutButton = findViewById(R.id.about_list);
        backButton = findViewById(R.id.back_option);

        backButton.setOnClickListener(view -> onBackClicked(view));
        aboutButton.setOnClickListener(view -> openAboutUs(view));

        // The adapter's count comes from titles, so the list shows as many rows as R.array.title
        // holds.
        BodybuildingdietProFeatures.IconListAdapter adapter = new BodybuildingdietProFeatures.IconListAdapter(this, R.layout.listpageview, titles);
        listView.setAdapter(adapter);

        startBillingConnection();

        // Placeholder handler; setupItemClick overwrites it with handleItemClick once product
        // details arrive.
        listView.setOnItemClickListener((parent, view, position, id) -> onDemoItemClick(parent,view,position,id));
    }

    /**
     * Re-reads the lock state each time the activity becomes visible, so returning from another
     * screen picks up a "pro" value written meanwhile; both click handlers read the isPro field at
     * tap time.
     */
    @Override
    public void onStart() {
        super.onStart();
        prefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        isPro = prefs.getBoolean("pro", true);
    }
    /**
     * Requests details for the single in-app product "unlock.pro" and passes the answer to
     * setupItemClick, which is what enables purchasing from the list. Called only from the billing
     * setup callback after a successful connection.
     */
    public void queryInAppProducts() {
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params =
                SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");

        billingClient.querySkuDetailsAsync(params.build(), (billingResult,skuDetailsList) ->setupItemClick(billingResult, skuDetailsList));
    }
}
