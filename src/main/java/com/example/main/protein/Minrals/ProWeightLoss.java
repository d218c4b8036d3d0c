/*
 * Shows a list of weight-loss plans and uses Google Play Billing to lock them behind one in-app
 * product. onStart loads the static flag isPro from preferences, where true means still locked.
 * onCreate fills the list, installs a tap handler that opens a plan only when unlocked, and calls
 * connectBilling. That starts an asynchronous chain: setup, then queryProducts, then a second tap
 * handler that starts the purchase flow while locked. Purchase results come back to
 * onPurchasesUpdated, which stores the unlocked state, restarts the screen and consumes each
 * purchase.
 */
package com.example.main.protein.Minrals;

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
import com.example.main.protein.All_Pro_Items.Comman_pro;
import com.example.main.protein.All_Pro_Items.SevenDays;
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

public class ProWeightLoss extends Activity implements PurchasesUpdatedListener

{

    /**
     * Set once in onCreate and sent as the "name" extra to whichever plan screen a tap opens.
     */
    String title;
    TextView titleView;
    /**
     * Tapping this banner always opens Unlock_pro_features, whether or not the plans are locked.
     */
    LinearLayout proBanner;
    /**
     * Built in connectBilling and shared by queryProducts, the purchase launches and the consume
     * call, so none of these may run before connectBilling.
     */
    private BillingClient billingClient;


    /**
     * Holds only one item click listener at a time: onCreate sets the first, and a successful
     * product query replaces it.
     */
    ListView planList;
    ImageView aboutButton, backButton;
    /**
     * Assigned in onStart; the consume and purchase callbacks write through it, so they rely on
     * onStart having run first.
     */
    SharedPreferences prefs;
    /**
     * Static, so it is shared by every instance of this screen; true means the plans are still
     * locked. Tap handlers unbox it, so it must be loaded in onStart before any tap.
     */
    public static Boolean isPro;
    /**
     * Row texts for the list, loaded from a string array resource in onCreate.
     */
    String labels[];
    /**
     * Row icons indexed by list position in getView, nine entries for positions 0 to 8; each value
     * is set as a background resource.
     */
    Integer[] iconIds = {R.drawable.salad,
            2131233308,
            2131233309,
            2131233310,
            2131233311,
            2131233312,
            2131233313,
            2131233314,
            2131233315,};

    /**
     * Creates the billing client with this activity as purchase listener and connects; product
     * details are requested only once setup reports success.
     */
    private void connectBilling() {

        // setListener(this) sends the results of every purchase flow to onPurchasesUpdated;
        // enablePendingPurchases is required by this billing library before build.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();

        // The connection completes asynchronously, so the callbacks below run after onCreate has
        // already set the first tap handler.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // response code 0: OK
                if (billingResult.getResponseCode() == 0) {
                    // On any other setup result no query is made, and taps keep going to the first
                    // handler, which does nothing while locked.
                    queryProducts();
                }
            }

            // Nothing reconnects here, so after a disconnect the tap handler last installed stays
            // in use.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }
    /**
     * Helper whose releaseMemory is called at the end of onCreate.
     */
    AdHelper memoryCleaner = new AdHelper();

    /**
     * Delegates straight to the AdHelper instance.
     */
    public void releaseMemory() {
        memoryCleaner.releaseMemory();
    }

    /**
     * Consumes a purchased item rather than only acknowledging it, which lets the same in-app
     * product be bought again; purchases in any other state are skipped.
     */
    void acknowledgePurchase(Purchase purchase) {
        // purchase state 1: purchased
        if (purchase.getPurchaseState() == 1) {
                // The purchase token tells the billing service which purchase to consume.
                ConsumeParams consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

                // Runs when the consume request finishes, possibly after this screen has been
                // finished and restarted.
                ConsumeResponseListener listener = new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                        // Logs the billing debug message for every result, success or failure.
                        Log.i("ContentValues", billingResult.getDebugMessage());
                        // Only on success is the unlocked state written again, repeating what
                        // onPurchasesUpdated already stored.
                        if (billingResult.getResponseCode() == 0) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putBoolean("pro", false);
                            // commit writes synchronously; its boolean result is not checked.
                            editor.commit();
                        }
                    }
                };

                // Returns at once; the outcome reaches the listener above.
                billingClient.consumeAsync(consumeParams, listener);


        }

    }

    /**
     * Asks for details of the single product "unlock.pro" and, once they arrive, swaps in a tap
     * handler that can start a purchase.
     */
    public void queryProducts() {

        final List<String> skuList = new ArrayList<>();

        // The list holds one id, so a non-empty result has that product at index 0, which every
        // purchase launch below uses.
        skuList.add("unlock.pro");

        final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // "inapp" requests a one-time product rather than a subscription.
        params.setSkusList(skuList).setType("inapp");

        // Asynchronous; the response listener runs later.
        billingClient.querySkuDetailsAsync(
                params.build(),

                new SkuDetailsResponseListener() {

                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, final List skuDetailsList) {

                        // A failed query leaves the first tap handler from onCreate in place.
                        if ((billingResult.getResponseCode() == 0)) {

                            // From here on, taps go to this handler instead of the one set in
                            // onCreate.
                            if (skuDetailsList != null) {
                                // While "pro" is still locked, a tap starts the purchase flow instead of opening the plan
                                planList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                    // Each row either starts the purchase flow (while locked) or
                                    // opens its plan (once unlocked); the row only decides which
                                    // screen and key are sent.
                                    public void onItemClick(AdapterView<?> a, View v, int po, long id) {
                                        // Every row sends "weightloss" plus position + 1, e.g.
                                        // position 3 sends weightloss4, except position 2, which
                                        // sends weightlossweek to SevenDays; positions 5 to 7 go
                                        // to Comman_pro, the others to DietPlan.
                                        switch (po) {
                                            case 0://Number One
                                                // Locked: every row starts the same purchase, using
                                                // the product at index 0.
                                                if (isPro) {
                                                    try {
                                                        BillingFlowParams billingFlowParams = BillingFlowParams
                                                                .newBuilder()
                                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                                .build();
                                                        // Opens the purchase screen; the outcome arrives
                                                        // later in onPurchasesUpdated, and the returned code
                                                        // here is read but not used.
                                                        billingClient.launchBillingFlow(ProWeightLoss.this, billingFlowParams)
                                                                .getResponseCode();


                                                    } catch (IllegalStateException ise) {
                                                        // The billing library throws this when it cannot
                                                        // start the flow, and the user gets a short message
                                                        // instead of a crash.
                                                        ise.printStackTrace();
                                                        Toast.makeText(ProWeightLoss.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }

                                                } else if (!isPro) {
                                                    // Unlocked: opens the plan for this row.
                                                    Intent it = new Intent(ProWeightLoss.this, DietPlan.class);
                                                    it.putExtra("key", "weightloss1");
                                                    it.putExtra("name", title);
                                                    startActivity(it);
                                                }
                                                break;

                                            case 1://Number 2
                                                if (isPro) {
                                                    try {
                                                        BillingFlowParams billingFlowParams = BillingFlowParams
                                                                .newBuilder()
                                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                                .build();
                                                        billingClient.launchBillingFlow(ProWeightLoss.this, billingFlowParams)
                                                                .getResponseCode();


                                                    } catch (IllegalStateException ise) {
                                                        ise.printStackTrace();
                                                        Toast.makeText(ProWeightLoss.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }
                                                } else if (!isPro) {
                                                    Intent it = new Intent(ProWeightLoss.this, DietPlan.class);
                                                    it.putExtra("key", "weightloss2");
                                                    it.putExtra("name", title);
                                                    startActivity(it);
                                                }
                                                break;

                                            case 2://Number 3
                                                if (isPro) {
                                                    try {
                                                        BillingFlowParams billingFlowParams = BillingFlowParams
                                                                .newBuilder()
                                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                                .build();
                                                        billingClient.launchBillingFlow(ProWeightLoss.this, billingFlowParams)
                                                                .getResponseCode();


                                                    } catch (IllegalStateException ise) {
                                                        ise.printStackTrace();
                                                        Toast.makeText(ProWeightLoss.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }

                                                } else if (!isPro) {
                                                    // The class started here is the All_Pro_Items
                                                    // SevenDays named in the imports, since a
                                                    // single-type import takes precedence over a
                                                    // same-named class in this package.
                                                    Intent it = new Intent(ProWeightLoss.this, SevenDays.class);
                                                    it.putExtra("key", "weightlossweek");
                                                    it.putExtra("name", title);
                                                    startActivity(it);
                                                }
                                                break;

                                            case 3://Number 4
                                                if (isPro) {
                                                    try {
                                                        BillingFlowParams billingFlowParams = BillingFlowParams
                                                                .newBuilder()
                                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                                .build();
                                                        billingClient.launchBillingFlow(ProWeightLoss.this, billingFlowParams)
                                                                .getResponseCode();


                                                    } catch (IllegalStateException ise) {
                                                        ise.printStackTrace();
                                                        Toast.makeText(ProWeightLoss.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }

                                                } else if (!isPro) {
                                                    Intent it = new Intent(ProWeightLoss.this, DietPlan.class);
                                                    it.putExtra("key", "weightloss4");
                                                    it.putExtra("name", title);
                                                    startActivity(it);
                                                }
                                                break;

                                            case 4://Number 5
                                                if (isPro) {
                                                    try {
                                                        BillingFlowParams billingFlowParams = BillingFlowParams
                                                                .newBuilder()
                                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                                .build();
                                                        billingClient.launchBillingFlow(ProWeightLoss.this, billingFlowParams)
                                                                .getResponseCode();


                                                    } catch (IllegalStateException ise) {
                                                        ise.printStackTrace();
                                                        Toast.makeText(ProWeightLoss.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }
                                                } else if (!isPro) {
                                                    Intent it = new Intent(ProWeightLoss.this, DietPlan.class);
                                                    it.putExtra("key", "weightloss5");
                                                    it.putExtra("name", title);
                                                    startActivity(it);
                                                }
                                                break;

                                            case 5://Number 6
                                                if (isPro) {
                                                    try {
                                                        BillingFlowParams billingFlowParams = BillingFlowParams
                                                                .newBuilder()
                                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                                .build();
                                                        billingClient.launchBillingFlow(ProWeightLoss.this, billingFlowParams)
                                                                .getResponseCode();


                                                    } catch (IllegalStateException ise) {
                                                        ise.printStackTrace();
                                                        Toast.makeText(ProWeightLoss.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }
                                                } else if (!isPro) {
                                                    // Positions 5, 6 and 7 open Comman_pro instead of
                                                    // DietPlan.
                                                    Intent it = new Intent(ProWeightLoss.this, Comman_pro.class);
                                                    it.putExtra("key", "weightloss6");
                                                    it.putExtra("name", title);
                                                    startActivity(it);
                                                }
                                                break;

                                            case 6://Number 7
                                                if (isPro) {
                                                    try {
                                                        BillingFlowParams billingFlowParams = BillingFlowParams
                                                                .newBuilder()
                                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                                .build();
                                                        billingClient.launchBillingFlow(ProWeightLoss.this, billingFlowParams)
                                                                .getResponseCode();


                                                    } catch (IllegalStateException ise) {
                                                        ise.printStackTrace();
                                                        Toast.makeText(ProWeightLoss.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }
                                                } else if (!isPro) {
                                                    Intent it = new Intent(ProWeightLoss.this, Comman_pro.class);
                                                    it.putExtra("key", "weightloss7");
                                                    it.putExtra("name", title);
                                                    startActivity(it);
                                                }
                                                break;

                                            case 7://Number 8
                                                if (isPro) {
                                                    try {
                                                        BillingFlowParams billingFlowParams = BillingFlowParams
                                                                .newBuilder()
                                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                                .build();
                                                        billingClient.launchBillingFlow(ProWeightLoss.this, billingFlowParams)
                                                                .getResponseCode();


                                                    } catch (IllegalStateException ise) {
                                                        ise.printStackTrace();
                                                        Toast.makeText(ProWeightLoss.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }
                                                } else if (!isPro) {
                                                    Intent it = new Intent(ProWeightLoss.this, Comman_pro.class);
                                                    it.putExtra("key", "weightloss8");
                                                    it.putExtra("name", title);
                                                    startActivity(it);
                                                }
                                                break;

                                            case 8://Number 9
                                                if (isPro) {
                                                    try {
                                                        BillingFlowParams billingFlowParams = BillingFlowParams
                                                                .newBuilder()
                                                                .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                                .build();
                                                        billingClient.launchBillingFlow(ProWeightLoss.this, billingFlowParams)
                                                                .getResponseCode();


                                                    } catch (IllegalStateException ise) {
                                                        ise.printStackTrace();
                                                        Toast.makeText(ProWeightLoss.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }
                                                } else if (!isPro) {
                                                    Intent it = new Intent(ProWeightLoss.this, DietPlan.class);
                                                    it.putExtra("key", "weightloss9");
                                                    it.putExtra("name", title);
                                                    startActivity(it);
                                                }
                                                break;

                                        }
                                    }
                                });

                            }
                        }
                    }
                });
    }



    /**
     * Called by the billing client after each purchase flow, with the list of purchases when the
     * result is OK.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                                   List purchases) {
        // Response code 0 means the purchase went through.
        if (billingResult.getResponseCode() == 0) {
            SharedPreferences.Editor editor = prefs.edit();
            // Writing false stores the unlocked state, which onStart reads back on each start.
            editor.putBoolean("pro", false);
            editor.commit();
            isPro = false;
            // Finishing and then starting the same intent rebuilds this screen, so onStart reloads
            // the flag and taps open plans directly.
            finish();
            startActivity(getIntent());
            // Every returned purchase is consumed, including ones not in the purchased state,
            // which acknowledgePurchase skips.
            for (Purchase purchase : (List<Purchase>) purchases) {
                acknowledgePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == 7) {
            // response code 7: item already owned
            SharedPreferences.Editor editor = prefs.edit();
            // The item is already owned, so the screen is unlocked without a restart; both tap
            // handlers read isPro on every tap, so the next tap opens its plan.
            editor.putBoolean("pro", false);
            editor.commit();
            isPro = false;


        }

    }


    /**
     * Leaves this screen and returns to water_contents.
     */
    public void onBackPressed()// Attaching the function to hard back button
    {

        // The default handling finishes this activity before the next screen is started.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(), water_contents.class);
        // If water_contents is already in the task, the activities above it are cleared and it
        // comes to the front instead of being stacked again.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Sends a true EXIT flag to water_contents along with the intent.
        i.putExtra("EXIT", true);
        startActivity(i);
    }

    /**
     * Builds the list and starts billing; isPro is still unset here and is loaded in onStart,
     * which runs after this method.
     */
    protected void onCreate(Bundle savedInstanceState)//Here program execution starts
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pro_weight_loss);
        planList = (ListView) findViewById(R.id.planList);
        titleView = (TextView) findViewById(R.id.title);
        proBanner = (LinearLayout) findViewById(R.id.proBanner);
        // Opens the unlock screen regardless of the current locked state.
        proBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(ProWeightLoss.this, Unlock_pro_features.class);
                startActivity(it);
            }
        });
        // The same text is shown as the header and sent as the "name" extra with each plan.
        title = "PRO Features for  Weight Loss";
        titleView.setText("PRO Features for  Weight Loss");

        aboutButton = (ImageView) findViewById(R.id.aboutButton);
        backButton = (ImageView) findViewById(R.id.backButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same path as the hardware back button.
                onBackPressed();
            }
        });
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(getApplicationContext(), Aboutus.class);
                startActivity(it);
            }
        });

        // Their order must match the position-to-plan mapping in the tap handlers and the order of
        // iconIds.
        labels = getResources().getStringArray(R.array.weight_loss_items);// Assigning menu item names to a String Array


        // MenuAdapter builds each row from labels and iconIds by position.
        MenuAdapter adapter = new MenuAdapter(this, R.layout.plan_item, labels);// Inflating the menu items
        planList.setAdapter(adapter);

        // Billing is started before the first tap handler is attached; because its callbacks
        // arrive later, the handler from queryProducts replaces the one below, not the other way
        // round.
        connectBilling();//Checking in_app purchase

        // Until the product query succeeds, taps come here: they open a plan only when unlocked,
        // and a tap on a locked row does nothing.
        planList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> a, View v, int po, long id) {
                // Uses the same position-to-screen and key mapping as the handler in
                // queryProducts.
                switch (po) {
                    case 0://Number One

                        // Both operands test the same flag, so this is true only while isPro is
                        // false.
                        if (!(isPro) && !(isPro)) {
                            Intent it = new Intent(ProWeightLoss.this, DietPlan.class);
                            it.putExtra("key", "weightloss1");
                            it.putExtra("name", title);
                            startActivity(it);
                        }
                        break;

                    case 1://Number 2
                        if (!(isPro) && !(isPro)) {
                            Intent it = new Intent(ProWeightLoss.this, DietPlan.class);
                            it.putExtra("key", "weightloss2");
                            it.putExtra("name", title);
                            startActivity(it);
                        }
                        break;

                    case 2://Number 3

                        if (!(isPro) && !(isPro)) {
                            // As in queryProducts, SevenDays is the class from the All_Pro_Items
                            // import.
                            Intent it = new Intent(ProWeightLoss.this, SevenDays.class);
                            it.putExtra("key", "weightlossweek");
                            it.putExtra("name", title);
                            startActivity(it);
                        }
                        break;

                    case 3://Number 4
                        if (!(isPro) && !(isPro)) {
                            Intent it = new Intent(ProWeightLoss.this, DietPlan.class);
                            it.putExtra("key", "weightloss4");
                            it.putExtra("name", title);


                            startActivity(it);
                        }
                        break;

                    case 4://Number 5
                        if (!(isPro) && !(isPro)) {
                            Intent it = new Intent(ProWeightLoss.this, DietPlan.class);
                            it.putExtra("key", "weightloss5");
                            it.putExtra("name", title);
                            startActivity(it);
                        }
                        break;

                    case 5://Number 6
                        if (!(isPro) && !(isPro)) {
                            Intent it = new Intent(ProWeightLoss.this, Comman_pro.class);
                            it.putExtra("key", "weightloss6");
                            it.putExtra("name", title);
                            startActivity(it);
                        }
                        break;

                    case 6://Number 7

                        if (!(isPro) && !(isPro)) {
                            Intent it = new Intent(ProWeightLoss.this, Comman_pro.class);
                            it.putExtra("key", "weightloss7");
                            it.putExtra("name", title);

                            startActivity(it);
                        }
                        break;

                    case 7://Number 8
                        if (!(isPro) && !(isPro)) {
                            Intent it = new Intent(ProWeightLoss.this, Comman_pro.class);
                            it.putExtra("key", "weightloss8");
                            it.putExtra("name", title);
                            startActivity(it);
                        }
                        break;

                    case 8://Number 9
                        if (!(isPro) && !(isPro)) {
                            Intent it = new Intent(ProWeightLoss.this, DietPlan.class);
                            it.putExtra("key", "weightloss9");
                            it.putExtra("name", title);
                            startActivity(it);
                        }
                        break;

                }
            }
        });

        // Requests garbage collection and then calls releaseMemory once the screen is set up.
        System.gc();
        Runtime.getRuntime().gc();
        releaseMemory();


    }


    /**
     * Reloads the locked state on every start, including the restart after a purchase.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Opens the private preference file "unlock", the same one written after purchases.
        prefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // With nothing stored yet, the default true keeps the plans locked.
        isPro = prefs.getBoolean("pro", true);//retrieving the information if pro features are unlocked; true while still locked
    }


    /**
     * Builds each row from a fixed layout, taking the text from labels and the icon from iconIds
     * at the same position.
     */
    private class MenuAdapter extends ArrayAdapter//Menu item's are taken from an ArrayAdapter
    {
        public MenuAdapter(Context context, int textViewResourceId,
                           String[] objects) {
            super(context, textViewResourceId, objects);
        }

        @Override

        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call, without a parent and without reusing convertView.
            View row = getLayoutInflater().inflate(R.layout.plan_item, null);
            TextView label = (TextView) row.findViewById(R.id.txt);
            ImageView icon = (ImageView) row.findViewById(R.id.img);
            // iconIds has nine entries, so a label array longer than nine would throw
            // ArrayIndexOutOfBoundsException here.
            icon.setBackgroundResource(iconIds[position]);
            // Reads labels directly rather than the adapter's own items, which hold the same
            // array.
            label.setText(labels[position]);


            return row;
        }
    }


}
