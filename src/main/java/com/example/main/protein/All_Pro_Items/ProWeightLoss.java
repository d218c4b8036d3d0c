/*
 * Shows a list of weight-loss plans that stay locked until a single in-app product is bought
 * through the Play Billing library. onCreate fills the list, reads the 'pro' flag from the
 * 'unlock' preferences into the static proLocked, and opens a billing connection. Once connected,
 * querySkuDetails fetches the 'unlock.pro' product and setupPlanClicks swaps the list's tap
 * handler for one that can launch the purchase. Taps on an unlocked list open DietPlan, SevenDays
 * or Comman_pro with a plan key and the screen title. A successful or already-owned purchase
 * writes 'pro' as false, so later reads treat the plans as unlocked, and a fresh purchase is then
 * consumed.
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

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Aboutus;
import com.example.main.protein.Amino.AminoMainActivity;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Acts as its own PurchasesUpdatedListener, so results of any billing flow launched here arrive in
 * onPurchasesUpdated on this instance.
 */
public class ProWeightLoss extends Activity implements PurchasesUpdatedListener {

    /**
     * Static, so its value is shared by every instance and outlives this one. It mirrors the 'pro'
     * preference, where true means the plans are locked, and true is also the default when the key
     * is missing. onCreate, onStart and the purchase callbacks all rewrite it.
     */
    public static Boolean proLocked;
    ImageView aboutButton, backButton;
    LinearLayout unlockLayout;
    ListView planList;
    /**
     * Handle to the 'unlock' preferences. It is assigned in onCreate and again in onStart, and
     * must be set before any billing callback writes through it.
     */
    SharedPreferences prefs;
    TextView titleView;
    /**
     * Created in startBillingConnection. acknowledgePurchase and querySkuDetails both use it, so
     * they only work after that call.
     */
    BillingClient billingClient;
    /**
     * Shown in the title bar and passed as the 'name' extra to every plan screen opened from here.
     */
    String title = "PRO Features For Weight Loss";

    /**
     * Loaded from a string array resource in onCreate. PlanAdapter reads it by row position
     * alongside planIcons.
     */
    String[] planNames;
    /**
     * One drawable per list row, indexed by the same position as planNames, so the two must keep
     * the same order. The nine entries match the nine cases handled in both click methods.
     */
    Integer[] planIcons = {
            2131233307,
            2131233308,
            2131233309,
            2131233310,
            2131233311,
            2131233312,
            2131233313,
            2131233314,
            2131233315
    };

    /**
     * Consumes a purchase only when its state is 1, which is PURCHASED in the billing library.
     * Pending or other purchases return untouched. Consuming, rather than only acknowledging,
     * releases ownership in Play, so the same product can be bought again.
     */
    void acknowledgePurchase(Purchase pur) {
        if (pur.getPurchaseState() != 1)
            return;
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(pur.getPurchaseToken())
                .build();
        // The result arrives asynchronously in logConsumeResult.
        billingClient.consumeAsync(consumeParams, (billingResult, s) -> logConsumeResult(billingResult, s));
    }

    /**
     * Logs the consume result's debug message. If consumption succeeded (code 0) while the static
     * flag still reads locked, it writes 'pro' as false. Only the preference changes, not
     * proLocked, so the static flag picks this up on the next onStart or onCreate read.
     */
    private void logConsumeResult(BillingResult result, String s) {
        Log.i("ContentValues", result.getDebugMessage());
        if (result.getResponseCode() == 0 && ProWeightLoss.proLocked) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("pro", Boolean.FALSE);
            editor.apply();
        }
    }

    /**
     * Tap handler installed once the product details are known. The list is the SkuDetails result
     * of querySkuDetails, and every locked row launches the purchase of its first element, which
     * is the only product requested ('unlock.pro'). Unlocked rows open a plan screen, and
     * positions outside 0 to 8 do nothing. The flag is checked on each tap, so an unlock takes
     * effect without reinstalling the handler.
     */
    private void handlePlanClick(List list, AdapterView parent, View view, int position, long id) {
        switch (position) {
            default:
                return;
            case 0: {
                // While locked, every row leads to the same purchase instead of its own plan.
                if (ProWeightLoss.proLocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails((SkuDetails) list.get(0))
                                .build();
                        // The returned response code is discarded. The outcome is delivered later
                        // to onPurchasesUpdated.
                        billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                // Unlocked: DietPlan receives the plan key in 'key' and the screen title in
                // 'name'.
                Intent intent = new Intent(this, DietPlan.class);
                intent.putExtra("key", "weightloss1");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 1: {
                if (ProWeightLoss.proLocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails((SkuDetails) list.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                Intent intent = new Intent(this, DietPlan.class);
                intent.putExtra("key", "weightloss2");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 2: {
                if (ProWeightLoss.proLocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails((SkuDetails) list.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                // Row 2 is the only one that opens SevenDays, with a week key rather than a
                // numbered one.
                Intent intent = new Intent(this, SevenDays.class);
                intent.putExtra("key", "weightlossweek");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 3: {
                if (ProWeightLoss.proLocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails((SkuDetails) list.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                // No row uses 'weightloss3' because row 2 takes the week key. Every other row's
                // key number is its position plus one, for example row 3 gives 'weightloss4'.
                Intent intent = new Intent(this, DietPlan.class);
                intent.putExtra("key", "weightloss4");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 4: {
                if (ProWeightLoss.proLocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails((SkuDetails) list.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                Intent intent = new Intent(this, DietPlan.class);
                intent.putExtra("key", "weightloss5");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 5: {
                if (ProWeightLoss.proLocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails((SkuDetails) list.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                // Rows 5 to 7 open Comman_pro instead of DietPlan, with the same two extras.
                Intent intent = new Intent(this, Comman_pro.class);
                intent.putExtra("key", "weightloss6");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 6: {
                if (ProWeightLoss.proLocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails((SkuDetails) list.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                Intent intent = new Intent(this, Comman_pro.class);
                intent.putExtra("key", "weightloss7");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 7: {
                if (ProWeightLoss.proLocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails((SkuDetails) list.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                Intent intent = new Intent(this, Comman_pro.class);
                intent.putExtra("key", "weightloss8");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 8: {
                if (ProWeightLoss.proLocked) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails((SkuDetails) list.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                // Row 8 goes back to DietPlan with key 'weightloss9'.
                Intent intent = new Intent(this, DietPlan.class);
                intent.putExtra("key", "weightloss9");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
        }
    }

    /**
     * Opens the Aboutus screen, started from the application context.
     */
    private void onAboutClicked(View view) {
        Intent ii = new Intent(getApplicationContext(), Aboutus.class);
        startActivity(ii);
    }

    /**
     * Behaves exactly like the system back action, which by default finishes this screen.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Initial tap handler set in onCreate and used until setupPlanClicks replaces it after a
     * successful product query. Unlocked rows open the same screens with the same keys as
     * handlePlanClick. Locked rows only write a debug log and return, because no product details
     * exist yet to start a purchase.
     */
    private void onLockedPlanClick(AdapterView parent, View view, int position, long id) {
        switch (position) {
            default:
                return;
            // Same destination and key as case 0 of handlePlanClick. Every case here mirrors its
            // counterpart there, so any change to a row's screen or key must be made in both
            // methods.
            case 0: {
                if (ProWeightLoss.proLocked) {
                    try {
                        String a = "a";
                        Log.d(a, a);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                Intent intent = new Intent(this, DietPlan.class);
                intent.putExtra("key", "weightloss1");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 1: {
                if (ProWeightLoss.proLocked) {
                    try {
                        String a = "a";
                        Log.d(a, a);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                Intent intent = new Intent(this, DietPlan.class);
                intent.putExtra("key", "weightloss2");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 2: {
                if (ProWeightLoss.proLocked) {
                    try {
                        String a = "a";
                        Log.d(a, a);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                Intent intent = new Intent(this, SevenDays.class);
                intent.putExtra("key", "weightlossweek");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 3: {
                if (ProWeightLoss.proLocked) {
                    try {
                        String a = "a";
                        Log.d(a, a);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                Intent intent = new Intent(this, DietPlan.class);
                intent.putExtra("key", "weightloss4");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 4: {
                if (ProWeightLoss.proLocked) {
                    try {
                        String a = "a";
                        Log.d(a, a);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                Intent intent = new Intent(this, DietPlan.class);
                intent.putExtra("key", "weightloss5");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 5: {
                if (ProWeightLoss.proLocked) {
                    try {
                        String a = "a";
                        Log.d(a, a);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                Intent intent = new Intent(this, Comman_pro.class);
                intent.putExtra("key", "weightloss6");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 6: {
                if (ProWeightLoss.proLocked) {
                    try {
                        String a = "a";
                        Log.d(a, a);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                Intent intent = new Intent(this, Comman_pro.class);
                intent.putExtra("key", "weightloss7");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 7: {
                if (ProWeightLoss.proLocked) {
                    try {
                        String a = "a";
                        Log.d(a, a);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                Intent intent = new Intent(this, Comman_pro.class);
                intent.putExtra("key", "weightloss8");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
            case 8: {
                if (ProWeightLoss.proLocked) {
                    try {
                        String a = "a";
                        Log.d(a, a);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                Intent intent = new Intent(this, DietPlan.class);
                intent.putExtra("key", "weightloss9");
                intent.putExtra("name", title);
                startActivity(intent);
                return;
            }
        }
    }

    /**
     * Opens Unlock_pro_features from the unlock banner. This tap does not start billing itself.
     */
    private void onUnlockClicked(View view) {
        startActivity(new Intent(this, Unlock_pro_features.class));
    }

    /**
     * Callback of querySkuDetailsAsync. The tap handler is replaced by handlePlanClick, capturing
     * the list, only on code 0 with a non-null list. On any other result the onCreate handler
     * stays, so locked rows do nothing but log.
     */
    private void setupPlanClicks(BillingResult result, List list) {
        if (result.getResponseCode() == 0 && list != null)
            planList.setOnItemClickListener((parent, view, position, id) -> handlePlanClick(list, parent, view, position, id));
    }

    /**
     * Builds the client with this activity as the purchase listener and enables pending purchases,
     * which the library requires before build. The field is set before startConnection so that
     * querySkuDetails, called from the setup callback, finds the client.
     */
    private void startBillingConnection() {
        BillingClient billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        this.billingClient = billingClient;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Products are queried only after a successful setup (code 0). A failed setup
                // leaves the initial tap handler in place.
                if (billingResult.getResponseCode() == 0)
                    querySkuDetails();
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Receives results of launchBillingFlow. Code 0 (OK) unlocks, opens AminoMainActivity and
     * consumes each purchase. Code 1 (user canceled) only logs. Code 7 (item already owned)
     * unlocks in place, without navigating or consuming. Any other code is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List list) {
        if (result.getResponseCode() == 0) {
            if (ProWeightLoss.proLocked) {
                // Both the stored preference and the static flag change, so this screen and every
                // later read see the plans as unlocked.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("pro", Boolean.FALSE);
                editor.apply();
                ProWeightLoss.proLocked = Boolean.FALSE;
            }
            Context context = getApplicationContext();
            Class cls = AminoMainActivity.class;
            Intent intent = new Intent(context, (Class<?>) cls);
            // finish() only schedules this activity's closing, so the startActivity right after it
            // still runs from this context.
            finish();
            startActivity(intent);
            // Purchases are consumed after navigation has been requested. Consumption finishes
            // asynchronously through the billing client held by this instance.
            if (list != null) {
                Iterator<Purchase> it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    acknowledgePurchase(purchase);
                }
            }
        } else if (result.getResponseCode() == 1) {
            String a = "a";
            Log.d(a, a);
        } else if (result.getResponseCode() == 7) {
            // Already owned means an earlier purchase was never consumed, so the plans are
            // unlocked here. No navigation takes place, and no consume is started.
            if (ProWeightLoss.proLocked) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("pro", Boolean.FALSE);
                editor.apply();
                ProWeightLoss.proLocked = Boolean.FALSE;
            }
        }
    }

    /**
     * Order matters here. prefs and proLocked are set before the billing connection starts,
     * because the purchase callbacks read and write both. The initial tap handler is set last and
     * is later replaced by setupPlanClicks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492940);
        planList = (ListView) findViewById(2131297214);
        titleView = (TextView) findViewById(2131297576);
        unlockLayout = (LinearLayout) findViewById(2131297210);
        // The unlock banner always opens Unlock_pro_features, whatever the current lock state.
        unlockLayout.setOnClickListener(view -> onUnlockClicked(view));
        titleView.setText(title);
        aboutButton = (ImageView) findViewById(2131297145);
        backButton = (ImageView) findViewById(2131297146);
        backButton.setOnClickListener(view -> onBackClicked(view));
        aboutButton.setOnClickListener(view -> onAboutClicked(view));
        planNames = getResources().getStringArray(2130903085);
        // Mode 0 is MODE_PRIVATE. A missing 'pro' key reads as true, so a first run starts locked.
        prefs = getSharedPreferences("unlock", 0);
        proLocked = this.prefs.getBoolean("pro", true);
        // The adapter's own getView builds every row, so the row layout passed here only satisfies
        // the ArrayAdapter constructor.
        PlanAdapter planAdapter = new PlanAdapter(this, 2131493118, planNames);
        planList.setAdapter(planAdapter);
        startBillingConnection();
        planList.setOnItemClickListener((parent, view, position, id) -> this.onLockedPlanClick(parent, view, position, id));
    }

    /**
     * Rereads the flag on every start, so returning from another screen picks up a changed 'pro'
     * value. The tap handler is not reinstalled here, because both handlers check proLocked on
     * each tap.
     */
    @Override
    public void onStart() {
        super.onStart();
        SharedPreferences sharedPreferences = getSharedPreferences("unlock", 0);
        this.prefs = sharedPreferences;
        ProWeightLoss.proLocked = Boolean.valueOf(sharedPreferences.getBoolean("pro", true));
    }

    /**
     * Asks for the single in-app product 'unlock.pro'. With a one-item SKU list, the result holds
     * at most that product, which is why handlePlanClick can take element 0. Within this class it
     * is called only from onBillingSetupFinished, so it runs on a connected client.
     */
    public void querySkuDetails() {
        List l = new ArrayList();
        String str = "unlock.pro";
        l.add(str);
        String str2 = "inapp";
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(l)
                .setType(str2);

        // The callback does not touch the list directly; it hands the result to setupPlanClicks,
        // which decides whether to swap the tap handler.
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> setupPlanClicks(billingResult, skuDetailsList));
    }

    /**
     * Array adapter over planNames whose getView builds each row itself instead of using the base
     * class's text binding.
     */
    private class PlanAdapter extends ArrayAdapter {
        public PlanAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        /**
         * Inflates a new row on every call rather than reusing convertView, then sets the icon
         * from planIcons and the text from planNames at the same position. Positions must stay
         * below nine, the length of planIcons.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rootView = getLayoutInflater().inflate(2131493118, null);
            TextView planName = (TextView) rootView.findViewById(2131297700);
            ImageView planIcon = (ImageView) rootView.findViewById(2131296801);
            planIcon.setBackgroundResource(planIcons[position]);
            planName.setText(planNames[position]);
            return rootView;
        }
    }
}
