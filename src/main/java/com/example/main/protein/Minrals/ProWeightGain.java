/*
 * Shows a list of weight-gain entries, each an icon plus a title, and sends a tap either into a
 * Play Billing purchase of the single in-app product "unlock.pro" or straight to a content screen
 * (DietPlan, SevenDays or Comman_pro) with a per-entry "key" extra. onCreate builds the list and
 * installs a click listener that only opens content, then connectBilling starts the billing
 * connection. Once setup succeeds, queryProducts fetches the product details and swaps in a
 * listener that can also launch the purchase. Each handled tap branches on the static proUnlocked
 * flag, which onStart loads from the "pro" entry of the "unlock" preferences with a default of
 * true. The purchase and consume callbacks write that entry back as false, so later taps open
 * content.
 */
package com.example.main.protein.Minrals;

import ads.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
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

import static android.content.ContentValues.TAG;

/**
 * Activity that also receives purchase results directly: it registers itself with the
 * BillingClient as the PurchasesUpdatedListener, so onPurchasesUpdated below is called for every
 * purchase flow launched from this screen.
 */
public class ProWeightGain extends Activity implements PurchasesUpdatedListener {
    /**
     * Helper instance owned by this activity; it is only touched through refreshPromo, which
     * onCreate calls once at its end.
     */
    AdHelper promoHelper = new AdHelper();
    /**
     * Delegates to the helper's releaseMemory; called once after the list and listeners are set up
     * in onCreate.
     */
    public void refreshPromo() {
        promoHelper.releaseMemory();
    }

    ListView listView;
    TextView titleView;
    ImageView backButton;
    ImageView aboutButton;
    String title;
    // One icon per list entry, in list order.
    Integer[] icons = {2131233847, 2131233849, 2131233850, 2131233851, 2131233852, 2131233853, 2131233854, 2131233855, 2131233856,
            2131233848};
    /**
     * Entry titles loaded from R.array.weight_titles in onCreate; the adapter indexes both this
     * array and icons by the same position, so an entry's icon and title must sit at the same
     * index.
     */
    String[] titles;
    /**
     * Created in connectBilling; queryProducts, acknowledgePurchase and the tap handlers all use
     * it, so they depend on connectBilling having run first in onCreate.
     */
    BillingClient billingClient;
    /**
     * Assigned in onStart, not onCreate; onPurchasesUpdated and the consume callback write through
     * it, which is fine because those only fire after the activity has started.
     */
    SharedPreferences prefs;
    /**
     * Static, so its value is shared by every instance of this activity and survives the
     * finish-and-restart done in onPurchasesUpdated. It stays null until the first onStart, and
     * every tap handler unboxes it, so a tap can only be handled after onStart has loaded it.
     */
    public static Boolean proUnlocked;
    /**
     * Clickable banner that always opens Unlock_pro_features, whatever the value of proUnlocked.
     */
    LinearLayout proBanner;
    /**
     * Builds the client with pending purchases enabled and this activity as the purchase listener,
     * then connects asynchronously; the product query is chained from the setup callback because
     * querying before the connection is ready would fail.
     */
    private void connectBilling() {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Response code 0 is BillingResponseCode.OK. For any other code the product
                // details are never fetched, so the content-only click listener from onCreate
                // stays in place.
                if (billingResult.getResponseCode() == 0) {

                    // Only successful setup leads here; a disconnect later is ignored by the empty
                    // handler below and no reconnect is attempted.
                    queryProducts();
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Consumes, rather than just acknowledges, the given purchase once it is in the purchased
     * state; consuming releases the one-time product so it can be bought again.
     */
    void acknowledgePurchase(Purchase purchase) {
        // State 1 is Purchase.PurchaseState.PURCHASED; pending (2) or unspecified (0) purchases
        // are skipped, so nothing is consumed or stored for them.
        if (purchase.getPurchaseState() == 1) {
            // The consume request needs only the purchase token taken from the purchase being
            // handled.
            ConsumeParams.Builder builder = ConsumeParams.newBuilder();
            ConsumeParams consumeParams = builder.setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    // Logs the billing debug message under ContentValues.TAG for every consume
                    // result, whether it succeeded or failed.
                    Log.i(TAG, billingResult.getDebugMessage());
                    // On a successful consume the "pro" preference is written false again;
                    // onPurchasesUpdated has normally written the same value already, so this
                    // repeats it once the consume is confirmed.
                    if (billingResult.getResponseCode() == 0) {

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("pro", false);
                        // commit writes synchronously, so the value is on disk before the callback
                        // returns; onStart reads it back on the next start.
                        editor.commit();
                    }

                }
            };
            // Asynchronous; the listener above runs later, possibly after onPurchasesUpdated has
            // already finished and restarted the activity.
            billingClient.consumeAsync(consumeParams, listener);

        }
    }
    /**
     * Fetches details for the one in-app product "unlock.pro" and, when they arrive, replaces the
     * list's click listener with one that can launch the purchase flow using those details.
     */
    public void queryProducts() {
        // Raw List holding the product IDs to query; only one ID is added, so a successful
        // response describes at most that one product.
        List productLists = new ArrayList<>();
        productLists.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // INAPP marks a one-time product rather than a subscription, which matches consuming it in
        // acknowledgePurchase.
        params.setSkusList(productLists).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        // Only on code 0 (OK) with a non-null list is the listener replaced;
                        // otherwise the content-only listener from onCreate keeps handling taps.
                        if (billingResult.getResponseCode() == 0) {
                            if (skuDetailsList != null) {
                                // Replaces the listener set in onCreate. Positions 0 to 9 map to
                                // the same destinations and keys as there; the difference is that
                                // a true proUnlocked here starts the purchase instead of doing
                                // nothing.
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                        // Each case runs the same two checks in turn, first the
                                        // purchase branch, then the content branch. A purchase
                                        // flow and a content screen never both start from one tap,
                                        // because proUnlocked does not change between the two
                                        // checks.
                                        switch (position) {
                                            case 0:
                                                // With the flag true (the default when nothing is
                                                // stored), the tap opens the purchase sheet for the
                                                // product instead of the entry's content.
                                                if (proUnlocked) {
                                                    try {
                                                        // Uses the first product in the returned list, the
                                                        // only one requested in queryProducts.
                                                        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                                        // The response code from launching is read but
                                                        // discarded; the outcome of the purchase arrives
                                                        // later through onPurchasesUpdated.
                                                        billingClient.launchBillingFlow(ProWeightGain.this, params).getResponseCode();
                                                    } catch (IllegalStateException e) {
                                                        // launchBillingFlow can throw IllegalStateException;
                                                        // it is caught and the user is shown a toast asking
                                                        // them to add a Google account, and the list stays
                                                        // usable.
                                                        e.printStackTrace();
                                                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }

                                                }

                                                // With the flag false, the entry opens directly; the
                                                // "key" extra tells the target screen which content
                                                // to show, and "name" passes this screen's title.
                                                if (!proUnlocked) {

                                                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                                                    intent.putExtra("key", "weightgain1");
                                                    intent.putExtra("name", title);
                                                    startActivity(intent);
                                                }
                                                break;
                                            case 1:
                                                if (proUnlocked) {

                                                    try {
                                                        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                                        billingClient.launchBillingFlow(ProWeightGain.this, params).getResponseCode();
                                                    } catch (IllegalStateException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }

                                                }

                                                if (!proUnlocked) {

                                                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                                                    intent.putExtra("key", "weightgain2");
                                                    intent.putExtra("name", title);
                                                    startActivity(intent);
                                                }
                                                break;

                                            case 2:
                                                if (proUnlocked) {

                                                    try {
                                                        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                                        billingClient.launchBillingFlow(ProWeightGain.this, params).getResponseCode();
                                                    } catch (IllegalStateException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }

                                                }

                                                if (!proUnlocked) {

                                                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                                                    intent.putExtra("key", "weightgain3");
                                                    intent.putExtra("name", title);
                                                    startActivity(intent);
                                                }
                                                break;

                                            case 3:
                                                if (proUnlocked) {

                                                    try {
                                                        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                                        billingClient.launchBillingFlow(ProWeightGain.this, params).getResponseCode();
                                                    } catch (IllegalStateException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }

                                                }

                                                if (!proUnlocked) {

                                                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                                                    intent.putExtra("key", "weightgain4");
                                                    intent.putExtra("name", title);
                                                    startActivity(intent);
                                                }
                                                break;

                                            case 4:
                                                if (proUnlocked) {

                                                    try {
                                                        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                                        billingClient.launchBillingFlow(ProWeightGain.this, params).getResponseCode();
                                                    } catch (IllegalStateException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }

                                                }

                                                if (!proUnlocked) {

                                                    // Position 4 is the one entry that opens the
                                                    // week-plan screen SevenDays, keyed
                                                    // "weightgainweek".
                                                    Intent intent = new Intent(ProWeightGain.this, SevenDays.class);
                                                    intent.putExtra("key", "weightgainweek");
                                                    intent.putExtra("name", title);
                                                    startActivity(intent);
                                                }
                                                break;
                                            case 5:
                                                if (proUnlocked) {

                                                    try {
                                                        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                                        billingClient.launchBillingFlow(ProWeightGain.this, params).getResponseCode();
                                                    } catch (IllegalStateException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }

                                                }

                                                if (!proUnlocked) {

                                                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                                                    intent.putExtra("key", "weightgain6");
                                                    intent.putExtra("name", title);
                                                    startActivity(intent);
                                                }
                                                break;
                                            case 6:
                                                if (proUnlocked) {

                                                    try {
                                                        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                                        billingClient.launchBillingFlow(ProWeightGain.this, params).getResponseCode();
                                                    } catch (IllegalStateException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }

                                                }

                                                if (!proUnlocked) {

                                                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                                                    intent.putExtra("key", "weightgain7");
                                                    intent.putExtra("name", title);
                                                    startActivity(intent);
                                                }
                                                break;
                                            case 7:
                                                if (proUnlocked) {

                                                    try {
                                                        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                                        billingClient.launchBillingFlow(ProWeightGain.this, params).getResponseCode();
                                                    } catch (IllegalStateException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }

                                                }

                                                if (!proUnlocked) {

                                                    // Positions 7 and 8 open Comman_pro rather than
                                                    // DietPlan, with keys "weightgain8" and
                                                    // "weightgain9".
                                                    Intent intent = new Intent(ProWeightGain.this, Comman_pro.class);
                                                    intent.putExtra("key", "weightgain8");
                                                    intent.putExtra("name", title);
                                                    startActivity(intent);
                                                }
                                                break;
                                            case 8:
                                                if (proUnlocked) {
                                                    try {
                                                        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                                        billingClient.launchBillingFlow(ProWeightGain.this, params).getResponseCode();
                                                    } catch (IllegalStateException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }

                                                }

                                                if (!proUnlocked) {

                                                    Intent intent = new Intent(ProWeightGain.this, Comman_pro.class);
                                                    intent.putExtra("key", "weightgain9");
                                                    intent.putExtra("name", title);
                                                    startActivity(intent);
                                                }
                                                break;
                                            case 9:
                                                if (proUnlocked) {

                                                    try {
                                                        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                                        billingClient.launchBillingFlow(ProWeightGain.this, params).getResponseCode();
                                                    } catch (IllegalStateException e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                                    }

                                                }

                                                if (!proUnlocked) {

                                                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                                                    // Position 9 sends the key "weightloss9", matching
                                                    // the same position in the onCreate listener.
                                                    intent.putExtra("key", "weightloss9");
                                                    intent.putExtra("name", title);
                                                    startActivity(intent);
                                                }
                                        }
                                    }
                                });


                            }
                        }
                    }
                });

    }
    /**
     * Called by the BillingClient with the result of every purchase flow launched from this
     * activity, including flows that never reach a purchase.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Code 0 (OK): the flag is stored and set false first, then the activity finishes and
        // relaunches itself with its own intent, and only after that are the returned purchases
        // consumed.
        if (billingResult.getResponseCode() == 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("pro", false);
            // Synchronous commit makes sure the restarted activity's onStart reads the new value.
            editor.commit();
            // Updating the static flag too means the new instance sees false even before its own
            // onStart has run.
            proUnlocked = false;
            finish();
            // Relaunching with getIntent rebuilds the screen from scratch, so the list and
            // listeners are recreated under the new flag value.
            startActivity(getIntent());
            // Each purchase is handed to acknowledgePurchase, which consumes only those in the
            // purchased state.
            for (Purchase purchase : purchases) {
                acknowledgePurchase(purchase);
            }


        } else if (billingResult.getResponseCode() == 1) {
            // The user cancelled the purchase flow; nothing to do.

        } else if (billingResult.getResponseCode() == 7) {

            // Code 7 is ITEM_ALREADY_OWNED: the product was bought earlier, so the same false
            // value is stored and set as after a new purchase, but without restarting the activity
            // or consuming anything.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("pro", false);
            editor.commit();
            proUnlocked = false;

        }
    }
    /**
     * The system back key and the on-screen back button both lead here.
     */
    @Override
    public void onBackPressed() {
        // The default handling finishes this activity before the explicit navigation below.
        super.onBackPressed();
        // Then water_contents is opened explicitly, so back always lands on that screen rather
        // than on whatever was below in the task.
        Intent in = new Intent(getApplicationContext(), water_contents.class);
        // CLEAR_TOP removes any activities above an existing water_contents instance in the task
        // instead of stacking a new copy on top.
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Passes an "EXIT" flag set to true along to water_contents.
        in.putExtra("EXIT", true);
        startActivity(in);
    }

    /**
     * Adapter that renders each title together with the icon at the same index from the icons
     * array.
     */
    private class IconTextAdapter extends ArrayAdapter {



        /**
         * The titles array passed in sets the item count, so it must be no longer than icons (ten
         * entries) or getView indexes icons past its end.
         */
        public IconTextAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        /**
         * A new row is inflated for every call and convertView is never reused; this keeps the
         * code simple at the cost of inflating on every scroll.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Uses the activity's inflater, which is reachable because this is an inner class of
            // the activity.
            LayoutInflater inflater = getLayoutInflater();
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied from the list's side.
            View myView = inflater.inflate(R.layout.custom_list_view, null);
            // The title view is looked up by a raw numeric id rather than an R constant, so it
            // must match an id inside custom_list_view.
            TextView title = (TextView) myView.findViewById(2131297700);
            ImageView icon = (ImageView) myView.findViewById(R.id.image);
            // The icon is set as the view's background rather than its image content, using the
            // icon at the same position as the title.
            icon.setBackgroundResource(icons[position]);
            // Reads the activity's titles field, the same array given to the adapter, so title and
            // count always agree.
            title.setText(titles[position]);

            return myView;
        }
    }
    /**
     * Sets up the views and listeners, loads the titles, then starts billing; proUnlocked and
     * prefs are loaded later in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // list_lay must contain the listview, the title view, proBanner, aboutus and back_button
        // views looked up below.
        setContentView(R.layout.list_lay);
        listView = findViewById(R.id.listview);
        // Looks up the header text view by a raw numeric id; the fixed title below is both shown
        // there and sent as the "name" extra on every content launch.
        titleView = findViewById(2131297576);
        title = "PRO Features for Weight Gain";
        // The cast requires proBanner to be a LinearLayout in list_lay.
        proBanner = (LinearLayout) findViewById(R.id.proBanner);
        proBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProWeightGain.this, Unlock_pro_features.class);
                startActivity(intent);
            }
        });
        titleView.setText(title);
        aboutButton = findViewById(R.id.aboutus);
        backButton = findViewById(R.id.back_button);
        // The on-screen back button reuses onBackPressed, so both paths navigate to
        // water_contents.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Uses the application context, which still works for starting activities here because
        // this activity runs as a task.
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Aboutus.class);
                startActivity(intent);

            }
        });


        // Loaded before the adapter is created because the adapter and the tap handlers rely on
        // the same order of entries.
        titles = getResources().getStringArray(R.array.weight_titles);
        IconTextAdapter adapter = new IconTextAdapter(ProWeightGain.this, R.layout.custom_list_view, titles);
        listView.setAdapter(adapter);
        // Billing is started before the fallback listener is set; its callbacks arrive later, so
        // the queryProducts listener replaces this one once product details are in.
        connectBilling();
        // Fallback listener used until, or unless, billing details arrive: it opens content when
        // proUnlocked is false and does nothing when it is true.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside 0 to 9 match no case and the tap is ignored.
                switch (position) {
                    case 0:
                        // Empty branch: with the flag true and no product details yet, a tap does
                        // nothing.
                        if (proUnlocked) {
                        }
                        // Same destination and extras as the matching case in the queryProducts
                        // listener.
                        if (!proUnlocked) {

                            Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                            intent.putExtra("key", "weightgain1");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        if (proUnlocked) {
                        }
                        if (!proUnlocked) {

                            Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                            intent.putExtra("key", "weightgain2");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;

                    case 2:
                        if (proUnlocked) {
                        }
                        if (!proUnlocked) {

                            Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                            intent.putExtra("key", "weightgain3");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;

                    case 3:
                        if (proUnlocked) {
                        }
                        if (!proUnlocked) {

                            Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                            intent.putExtra("key", "weightgain4");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;

                    case 4:
                        if (proUnlocked) {
                        }
                        if (!proUnlocked) {

                            // As in the billing listener, position 4 opens SevenDays with the week
                            // key.
                            Intent intent = new Intent(ProWeightGain.this, SevenDays.class);
                            intent.putExtra("key", "weightgainweek");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;
                    case 5:
                        if (proUnlocked) {
                        }
                        if (!proUnlocked) {

                            Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                            intent.putExtra("key", "weightgain6");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;
                    case 6:
                        if (proUnlocked) {
                        }
                        if (!proUnlocked) {

                            Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                            intent.putExtra("key", "weightgain7");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;
                    case 7:
                        if (proUnlocked) {
                        }
                        if (!proUnlocked) {

                            Intent intent = new Intent(ProWeightGain.this, Comman_pro.class);
                            intent.putExtra("key", "weightgain8");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;
                    case 8:
                        if (proUnlocked) {
                        }
                        if (!proUnlocked) {

                            Intent intent = new Intent(ProWeightGain.this, Comman_pro.class);
                            intent.putExtra("key", "weightgain9");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;
                    case 9:
                        if (proUnlocked) {
                        }
                        if (!proUnlocked) {

                            Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                            intent.putExtra("key", "weightloss9");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                }

            }
        });
        // Both calls only ask the JVM to run garbage collection and do not guarantee that it runs.
        System.gc();
        Runtime.getRuntime().gc();
        // Runs after all listeners are in place, once per onCreate.
        refreshPromo();

    }
    /**
     * Runs on every start, including after the restart in onPurchasesUpdated, so the flag always
     * reflects the latest stored value.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Private "unlock" preferences; the same file is written by onPurchasesUpdated and the
        // consume callback.
        prefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // With no stored value the flag defaults to true, so a first-time user's taps go to the
        // purchase flow (or do nothing until billing is ready).
        proUnlocked = prefs.getBoolean("pro", true);
    }
}
