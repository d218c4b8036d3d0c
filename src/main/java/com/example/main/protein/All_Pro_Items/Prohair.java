/*
 * Shows ten hair-care items as a list with icons and titles, and opens an item only when a stored
 * pro flag says the product has been bought. onCreate and onStart read the flag from the "unlock"
 * preferences into the static unlocked field, where true means not yet purchased. onCreate also
 * connects a BillingClient. After a successful connection, requestData queries the "unlock.pro"
 * in-app product, and setItemClickListener swaps the list's click handler so that taps on locked
 * rows start the purchase flow. Purchase results come back to onPurchasesUpdated, which clears the
 * flag and consumes each purchased item through handlePurchase and onAcknowledged.
 */
package com.example.main.protein.All_Pro_Items;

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

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Aboutus;
import com.example.main.protein.Amino.AminoMainActivity;
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Implements PurchasesUpdatedListener itself, so the BillingClient built in startBillingConnection
 * reports every purchase result back to this activity's onPurchasesUpdated.
 */
public class Prohair extends Activity implements PurchasesUpdatedListener {
    // stays true until the pro purchase has been made
    public static Boolean unlocked;
    /**
     * Row titles, set from R.array.featuredata in onCreate and read by position in
     * HairItemAdapter.getView, which also indexes itemIcons, so the array should hold at most ten
     * entries.
     */
    String[] titles;
    ListView listView;
    /**
     * Shown as the screen header and sent as the "name" extra to Comman_pro for every row.
     */
    String feature_name = "PRO Features For Beautiful Hair";
    /**
     * The "unlock" preferences file holding the boolean "pro". It is read in onCreate and onStart
     * and written by onPurchasesUpdated and onAcknowledged.
     */
    SharedPreferences prefs;
    TextView text;
    ImageView backarrow;
    ImageView about;
    LinearLayout li_unlock;
    /**
     * Created in startBillingConnection; requestData, the purchase launch in onHairItemSelected
     * and handlePurchase all use this same instance.
     */
    BillingClient billingClient;
    /**
     * One icon per list position 0 to 9, matching the ten cases handled by both click switches.
     */
    Integer[] itemIcons = {R.drawable.hair_style_1, R.drawable.hair_style_2, R.drawable.hair_style_3, R.drawable.hair_style_4, R.drawable.hair_style_5, R.drawable.hair_style_6, R.drawable.hair_style_7, R.drawable.hair_style_8, R.drawable.hair_style_9, R.drawable.hair_style_10};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply the listView, feature_title, txt_unlock, backpre and aboutus
        // views looked up below.
        setContentView(R.layout.fitness_activity_category);
        this.listView = findViewById(R.id.listView);

        this.text = findViewById(R.id.feature_title);
        this.li_unlock = findViewById(R.id.txt_unlock);
        // "pro" defaults to true, so a device that has never stored the key starts locked.
        prefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Writes the static field through this, so the value is shared by all instances and is
        // what the click handlers read as Prohair.unlocked.
        this.unlocked = Boolean.valueOf(prefs.getBoolean("pro", true));
        li_unlock.setOnClickListener(this::onUnlockClick);
        this.text.setText(this.feature_name);
        backarrow = findViewById(R.id.backpre);
        about = findViewById(R.id.aboutus);
        backarrow.setOnClickListener(this::onBackClick);
        about.setOnClickListener(this::onAboutClick);
        String[] fData = getResources().getStringArray(R.array.featuredata);
        this.titles = fData;
        // The adapter gets the same array just stored in titles, so its row count and the titles
        // it shows match.
        listView.setAdapter(new HairItemAdapter(this, R.layout.fitness_list_row, fData));
        // The connection completes asynchronously; a successful product query later replaces the
        // click listener set on the next line.
        startBillingConnection();
        // Handler used until product details arrive: locked taps do nothing but log, and unlocked
        // taps open the item.
        listView.setOnItemClickListener((parent, view, position, id) -> onFeatureItemClick(parent, view, position, id));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Mode 0 is MODE_PRIVATE. Reading the flag again each time the activity becomes visible
        // picks up a value written to the preferences while it was stopped.
        this.prefs = getSharedPreferences("unlock", 0);
        this.unlocked = Boolean.valueOf(prefs.getBoolean("pro", true));
    }

    /**
     * Runs only from onBillingSetupFinished after a successful connection. It asks for the details
     * of the single SKU "unlock.pro" and passes the async result to setItemClickListener.
     */
    public void requestData() {
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // "inapp" requests a one-time product rather than a subscription.
        params.setSkusList(skuList).setType("inapp");
        this.billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> setItemClickListener(billingResult, skuDetailsList));
    }

    /**
     * Click handler used before billing details are loaded. Each position 0–9 maps to the key
     * "hair" plus position + 1; for example, position 3 gives "hair4". A locked row returns after
     * logging, and an unlocked row starts Comman_pro.
     */
    private void onFeatureItemClick(AdapterView<?> parent, View v, int position, long id) {


        switch (position) {
            case 0: {
                // While locked, nothing opens from this handler. Buying becomes possible only
                // after setItemClickListener installs onHairItemSelected.
                if (Prohair.unlocked) {
                    try {
                        Log.d("a", "a");
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                // Passes the row's item key and the shared feature name as extras to the detail
                // screen.
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair1");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 1: {
                if (Prohair.unlocked) {
                    try {
                        Log.d("a", "a");
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair2");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 2: {
                if (Prohair.unlocked) {
                    try {
                        Log.d("a", "a");
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair3");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 3: {
                if (Prohair.unlocked) {
                    try {
                        Log.d("a", "a");
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair4");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 4: {
                if (Prohair.unlocked) {
                    try {
                        Log.d("a", "a");
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair5");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 5: {
                if (Prohair.unlocked) {
                    try {
                        Log.d("a", "a");
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair6");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 6: {
                if (Prohair.unlocked) {
                    try {
                        Log.d("a", "a");
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair7");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 7: {
                if (Prohair.unlocked) {
                    try {
                        Log.d("a", "a");
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair8");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 8: {
                if (Prohair.unlocked) {
                    try {
                        Log.d("a", "a");
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair9");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 9: {
                if (Prohair.unlocked) {
                    try {
                        Log.d("a", "a");
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                // Position 9 is the last row, so it gets the key "hair10" and uses the last icon.
                intent.putExtra("key", "hair10");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            // Positions outside 0–9 are ignored.
            default:
                return;
        }
    }

    //PURCHASE
    private void setItemClickListener(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // Code 0 is BillingResponseCode.OK. On any other code, or a null list, the listener from
        // onCreate stays in place and locked rows stay inert.
        if (billingResult.getResponseCode() == 0) {
            if (skuDetailsList != null) {

                // The lambda captures skuDetailsList, so every later tap launches the purchase
                // with these details without querying again.
                listView.setOnItemClickListener((view, v, position, id) -> onHairItemSelected(skuDetailsList, view, v, position, id));
            }

        }
    }

    /**
     * Handler installed once product details exist. An unlocked row opens the same "hairN" item as
     * onFeatureItemClick. A locked row on any position launches the purchase of one product. An
     * IllegalStateException from building or launching the flow shows a toast asking the user to
     * add a Google account.
     */
    private void onHairItemSelected(List<SkuDetails> skuDetailsList, AdapterView<?> view, View v, int position, long id) {
        switch (position) {
            case 0: {
                if (Prohair.unlocked) {
                    try {
                        // Only "unlock.pro" was requested, so index 0 holds its details. The
                        // purchase outcome is delivered later to onPurchasesUpdated, not through
                        // the code read here.
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        this.billingClient.launchBillingFlow(Prohair.this, billingFlowParams).getResponseCode();
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                // Once unlocked, the path matches onFeatureItemClick: key "hair1" for position 0.
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair1");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 1: {
                if (Prohair.unlocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        this.billingClient.launchBillingFlow(Prohair.this, billingFlowParams).getResponseCode();
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                // Position 1 maps to "hair2"; each case below follows the same position + 1 rule.
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair2");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 2: {
                if (Prohair.unlocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        this.billingClient.launchBillingFlow(Prohair.this, billingFlowParams).getResponseCode();
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair3");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 3: {
                if (Prohair.unlocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        this.billingClient.launchBillingFlow(Prohair.this, billingFlowParams).getResponseCode();
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair4");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 4: {
                if (Prohair.unlocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        this.billingClient.launchBillingFlow(Prohair.this, billingFlowParams).getResponseCode();
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair5");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 5: {
                if (Prohair.unlocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        this.billingClient.launchBillingFlow(Prohair.this, billingFlowParams).getResponseCode();
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair6");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 6: {
                if (Prohair.unlocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        this.billingClient.launchBillingFlow(Prohair.this, billingFlowParams).getResponseCode();
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair7");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 7: {
                if (Prohair.unlocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        this.billingClient.launchBillingFlow(Prohair.this, billingFlowParams).getResponseCode();
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair8");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 8: {
                if (Prohair.unlocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        this.billingClient.launchBillingFlow(Prohair.this, billingFlowParams).getResponseCode();
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                intent.putExtra("key", "hair9");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            case 9: {
                if (Prohair.unlocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        this.billingClient.launchBillingFlow(Prohair.this, billingFlowParams).getResponseCode();
                        return;

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Prohair.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        return;

                    }
                }
                Intent intent = new Intent(Prohair.this, Comman_pro.class);
                // Position 9 maps to "hair10", matching itemIcons[9].
                intent.putExtra("key", "hair10");
                intent.putExtra("name", Prohair.this.feature_name);
                startActivity(intent);
                return;
            }
            default:
                // Positions outside 0–9 neither buy nor open anything.
                return;
        }
    }

    /**
     * Opens the separate Unlock_pro_features screen from the unlock bar, independent of the
     * billing client created here.
     */
    private void onUnlockClick(View view) {
        startActivity(new Intent(Prohair.this, Unlock_pro_features.class));

    }

    /**
     * The header back arrow behaves the same as the system back key.
     */
    private void onBackClick(View view) {
        onBackPressed();

    }

    private void onAboutClick(View view) {
        // Uses the application context instead of the activity to launch the about screen.
        startActivity(new Intent(getApplicationContext(), Aboutus.class));

    }

    /**
     * Builds the client with pending purchases enabled and this activity as the purchase listener,
     * then connects. Only a successful setup triggers requestData; a failed setup leaves
     * onFeatureItemClick as the list's handler.
     */
    private void startBillingConnection() {
        this.billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        this.billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Response code 0 is OK; any other setup result skips the product query.
                if (billingResult.getResponseCode() == 0) {
                    requestData();
                }
            }

            // No reconnection is attempted when the service drops.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Builds each row from the outer titles and itemIcons arrays, matched by the same position
     * index.
     */
    private class HairItemAdapter extends ArrayAdapter<String> {
        public HairItemAdapter(Context context, int resourceId, String[] items) {
            super(context, resourceId, items);
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            // Inflates a new row on every call instead of reusing convertView, and with a null
            // parent, so row layout params come from defaults.
            View holder = getLayoutInflater().inflate(R.layout.fitness_list_row, null);
            TextView text = (TextView) holder.findViewById(R.id.title_item);
            ((ImageView) holder.findViewById(R.id.cat_icon))
                    .setBackgroundResource(itemIcons[pos].intValue());
            // Reads the outer titles field, which is the same array passed to this adapter's
            // constructor.
            text.setText(Prohair.this.titles[pos]);
            return holder;
        }
    }

    /**
     * Code 0 (OK) marks the product as bought if it is still locked, closes this screen, opens
     * AminoMainActivity, and hands each purchase to handlePurchase. Code 1 (USER_CANCELED) only
     * logs. Code 7 (ITEM_ALREADY_OWNED) clears the flag without navigating. Any other code changes
     * nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        String s = "a";
        if (billingResult.getResponseCode() == 0) {

            if (unlocked) {
                // set pro from here
                SharedPreferences.Editor edt = prefs.edit();
                // Storing false records the purchase, because true means locked. apply() writes to
                // disk asynchronously.
                edt.putBoolean("pro", false);
                edt.apply();
                // Updating the static field as well makes the change visible immediately, before
                // the next onStart reads the preferences.
                Prohair.unlocked = Boolean.FALSE;
            }
            // finish() only schedules this activity's teardown, so the lines after it still run
            // and start the next screen and the consumption.
            finish();
            Intent i = new Intent(getApplicationContext(), AminoMainActivity.class);
            startActivity(i);
            // The purchase list can be null even on an OK result, so it is checked before
            // iterating.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // The user-cancelled result is logged under the tag "a", and nothing else changes.
            Log.d(s, s);
        } else if (billingResult.getResponseCode() == 7) {

            // Reached on code 7, an item already owned: the flag is cleared as for a new purchase,
            // but this screen stays open.
            if (Prohair.unlocked) {

                SharedPreferences.Editor edt = prefs.edit();
                edt.putBoolean("pro", false);
                edt.apply();
                Prohair.unlocked = Boolean.FALSE;
            }
        }
    }


    /**
     * Consumes only purchases in state 1 (PURCHASED), which skips pending ones. Consuming lets the
     * same one-time product be bought again, while the stored "pro" flag keeps the unlocked state.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            com.android.billingclient.api.ConsumeParams consumeParams =
                    com.android.billingclient.api.ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            // The consume result and the purchase token are forwarded to onAcknowledged.
            com.android.billingclient.api.ConsumeResponseListener listener = (billingResult, outToken) -> onAcknowledged(billingResult, outToken);
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Logs the billing debug message under the tag "ContentValues". On OK, it writes "pro" as
     * false if the static flag still reads locked. Unlike onPurchasesUpdated, it leaves the static
     * field unchanged.
     */
    private void onAcknowledged(final BillingResult billingResult, String outToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0)
        {
            if (unlocked)
            {
                SharedPreferences.Editor edt = prefs.edit();
                edt.putBoolean("pro", false);
                edt.apply();
            }
        }

    }
}
