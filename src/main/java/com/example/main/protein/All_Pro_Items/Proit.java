/*
 * Shows a list of seven feature rows and gates opening them on a boolean kept under "pro" in the
 * "unlock" shared preferences, which a Google Play Billing in-app product sets. onCreate builds
 * the list, reads the flag into the static isPro and installs a click listener that opens content
 * only when isPro is false. It then connects billing, and once details for "unlock.pro" arrive,
 * queryProducts replaces that listener with one that starts the purchase flow while isPro is true.
 * onPurchasesUpdated writes false under "pro" for a completed or already owned purchase, consumes
 * completed purchases, and after a completed one finishes into AminoMainActivity; onStart re-reads
 * the flag whenever the screen comes back.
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
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Aboutus;
import com.example.main.protein.Amino.AminoMainActivity;
import com.example.main.protein.Fat.DietPlan;
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

public class Proit extends Activity implements PurchasesUpdatedListener {
    /**
     * Mirrors the stored "pro" preference: true, which is also the default when the key is absent,
     * means rows are locked and clicks lead to a purchase, while false means rows open their
     * content. Because it is static, its value is shared by every instance of this activity.
     */
    public static Boolean isPro;
    ListView listView;
    String[] itemTitles;
    /**
     * One drawable per row, picked by position in getView; its seven entries line up with click
     * cases 0 to 6, so the title array must not hold more rows than this.
     */
    Integer[] itemIcons = {R.drawable.ic_item1free,R.drawable.ic_item2pro,R.drawable.ic_item3pro,R.drawable.ic_item4pro,R.drawable.ic_item5pro,R.drawable.ic_item6pro,R.drawable.ic_item7pro};
    TextView titleView;
    /**
     * Shown in the header and passed as the "name" extra to every screen opened from the list.
     */
    String title = "PRO Features for IT Professional";
    ImageView aboutButton, backButton;
    LinearLayout unlockLayout;
    /**
     * Opened in onCreate and again in onStart; the billing callbacks write through this field, so
     * they depend on onCreate having set it first.
     */
    SharedPreferences prefs;
    /**
     * Built in connectBilling and used afterwards by queryProducts, the purchase listener and
     * consumePurchase.
     */
    BillingClient billingClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_pro);
        listView = (ListView) findViewById(R.id.listview);
        titleView = (TextView) findViewById(R.id.titleView);
        unlockLayout = (LinearLayout) findViewById(R.id.unlockLayout);
        // The unlock bar opens Unlock_pro_features whatever the current value of isPro.
        unlockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Proit.this, Unlock_pro_features.class);
                startActivity(intent);
            }
        });
        titleView.setText(title);
        // Loaded before the adapter is built, since getView reads itemTitles by position.
        itemTitles = getResources().getStringArray(R.array.all_pro);

        aboutButton = (ImageView) findViewById(R.id.aboutButton);
        backButton = (ImageView)findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Aboutus.class);
                startActivity(intent);
            }
        });

        prefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // With a default of true, items stay locked until something has stored false under "pro".
        isPro = prefs.getBoolean("pro", true);

        ProItemAdapter adapter = new ProItemAdapter(this, R.layout.itemlist, itemTitles);
        listView.setAdapter(adapter);

        // The connection is asynchronous, so the listener set just below is the one in effect
        // until product details arrive, and it stays in effect if they never do.
        connectBilling();

        // Listener used before product details are known: while isPro is true a click does
        // nothing. Row 0 opens DietPlan with key "it1", and rows 1 to 6 open Comman_pro with keys
        // "it2" to "it7".
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                switch (position) {
                    case 0:
                        if (!isPro) {
                            // Only the first row goes to DietPlan; every other row goes to
                            // Comman_pro.
                            Intent intent = new Intent(Proit.this, DietPlan.class);
                            intent.putExtra("key", "it1");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;

                    case 1:
                        if (!isPro) {
                            // Rows 1 to 6 differ only in the "key" extra, which is "it" followed
                            // by the row position plus one.
                            Intent intent = new Intent(Proit.this, Comman_pro.class);
                            intent.putExtra("key", "it2");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        if (!isPro) {
                            Intent intent = new Intent(Proit.this, Comman_pro.class);
                            intent.putExtra("key", "it3");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;
                    case 3:
                        if (!isPro) {
                            Intent intent = new Intent(Proit.this, Comman_pro.class);
                            intent.putExtra("key", "it4");
                            intent.putExtra("name", title);
                            startActivity(intent);

                        }
                        break;

                    case 4:
                        if (!isPro) {
                            Intent intent = new Intent(Proit.this, Comman_pro.class);
                            intent.putExtra("key", "it5");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;

                    case 5:
                        if (!isPro) {
                            Intent intent = new Intent(Proit.this, Comman_pro.class);
                            intent.putExtra("key", "it6");
                            intent.putExtra("name", title);
                            startActivity(intent);
                        }
                        break;

                    // Last handled row; a position above 6 matches no case and the click is
                    // ignored.
                    case 6:
                        if (!isPro) {
                            Intent intent = new Intent(Proit.this, Comman_pro.class);
                            intent.putExtra("key", "it7");
                            intent.putExtra("name", title);
                            startActivity(intent);

                        }
                        break;

                }
            }
        });
    }



    @Override
    public void onStart() {
        // Re-reading on every start picks up a value written to "pro" while this activity was
        // stopped, so the next click uses the current state.
        super.onStart();
        prefs = getSharedPreferences("unlock", MODE_PRIVATE);
        isPro = prefs.getBoolean("pro", true);
    }

    private void connectBilling() {
        // Registering this activity as the listener routes every purchase result to
        // onPurchasesUpdated; the billing library requires enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only a successful setup triggers the product query; for any other response code
                // the listener from onCreate stays in place.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Proit.this.queryProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        // Handles three outcomes: OK unlocks, restarts and consumes; USER_CANCELED changes
        // nothing; ITEM_ALREADY_OWNED only unlocks. Any other code is ignored.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // An OK result with a null list leaves the flag and the screen unchanged.
            if (list == null) {
                return;
            }

            // A single PURCHASED entry is enough to unlock; a list holding only pending purchases
            // leaves purchased false.
            boolean purchased = false;
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased = true;
                }
            }

            if (purchased) {
                // The check makes the write happen once; when isPro is already false only the
                // restart below runs.
                if (isPro) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("pro", false);
                    // commit writes synchronously, so the stored flag is saved before this
                    // activity finishes and the next screen starts.
                    editor.commit();
                    isPro = false;

                }

                // Ends this list screen and opens AminoMainActivity instead of returning here.
                finish();
                startActivity(new Intent(
                        getApplicationContext(),
                        AminoMainActivity.class));
            }


            // Every purchase in the list is passed on, and consumePurchase itself skips any that
            // are not PURCHASED. Consumed in-app purchases are no longer reported as owned by the
            // library, so from then on the stored preference is what records the unlock.
            for (Purchase purchase : list) {
                consumePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Nothing to do when the user cancels the purchase flow.
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The user already owns the product: unlock in place, with no restart and no consume.
            if (isPro) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("pro", false);
                editor.commit();
                isPro = false;

            }
        }
    }

    /**
     * Consumes one completed purchase by its token; a purchase in any other state is skipped
     * without a call to the billing client.
     */
    void consumePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    // Logs the library's debug message for every consume result, success or not.
                    Log.i("ContentValues", billingResult.getDebugMessage());

                    // After a successful consume, false is written again if isPro is still true;
                    // isPro itself is not changed here, so the in-memory flag follows on the next
                    // onStart.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && isPro) {

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("pro", false);
                        editor.commit();

                    }
                }
            };

            // Runs asynchronously; the listener above receives the result along with the consumed
            // token.
            billingClient.consumeAsync(consumeParams, listener);
        }


    }



    /**
     * Requests details for the single in-app product "unlock.pro"; it is called only after a
     * successful billing connection. On an OK response with a non-null list it swaps in a click
     * listener that starts the purchase flow while isPro is true and otherwise opens the same
     * screens, with the same keys, as the listener from onCreate.
     */
    public void queryProducts() {
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {

                // Once the product is known, clicks on locked items start the purchase flow.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                        list != null) {
                    // Replaces the listener installed in onCreate, so from here on clicks on
                    // locked rows lead to a purchase rather than doing nothing.
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                            switch (position) {
                                case 0:
                                    // isPro is read at click time, so a purchase completed after
                                    // this listener was installed takes effect on the next click.
                                    if (isPro) {
                                        try {

                                            // Only one product was requested, so list.get(0) is
                                            // its details and every locked row sells the same
                                            // item.
                                            com.android.billingclient.api.BillingFlowParams purchaseParams =
                                                    com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                            .setSkuDetails(list.get(0))
                                                            .build();

                                            // The returned code is read but not acted on; the
                                            // outcome of the flow arrives later through
                                            // onPurchasesUpdated.
                                            billingClient.launchBillingFlow(Proit.this, purchaseParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Proit.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        // Unlocked: opens the content exactly as the onCreate
                                        // listener would for this row.
                                        Intent intent = new Intent(Proit.this, DietPlan.class);
                                        intent.putExtra("key", "it1");
                                        intent.putExtra("name", title);
                                        startActivity(intent);
                                    }
                                    break;

                                case 1:
                                    // Rows 1 to 6 repeat the row 0 pattern; only the unlocked
                                    // branch differs, opening Comman_pro with that row's key.
                                    if (isPro) {
                                        try {
                                            com.android.billingclient.api.BillingFlowParams purchaseParams =
                                                    com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                            .setSkuDetails(list.get(0))
                                                            .build();

                                            billingClient.launchBillingFlow(Proit.this, purchaseParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Proit.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {

                                        // Row 1 opens Comman_pro with key "it2"; each later row
                                        // adds one to the number in the key.
                                        Intent intent = new Intent(Proit.this, Comman_pro.class);
                                        intent.putExtra("key", "it2");
                                        intent.putExtra("name", title);
                                        startActivity(intent);
                                    }
                                    break;

                                case 2:
                                    if (isPro) {
                                        try {

                                            com.android.billingclient.api.BillingFlowParams purchaseParams =
                                                    com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                            .setSkuDetails(list.get(0))
                                                            .build();

                                            billingClient.launchBillingFlow(Proit.this, purchaseParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Proit.this, "Please add your google account", Toast.LENGTH_SHORT).show();


                                        }
                                    } else {
                                        Intent intent = new Intent(Proit.this, Comman_pro.class);
                                        intent.putExtra("key", "it3");
                                        intent.putExtra("name", title);
                                        startActivity(intent);
                                    }
                                    break;

                                case 3:

                                    if (isPro) {

                                        try {

                                            com.android.billingclient.api.BillingFlowParams purchaseParams =
                                                    com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                            .setSkuDetails(list.get(0))
                                                            .build();

                                            billingClient.launchBillingFlow(Proit.this, purchaseParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Proit.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent intent = new Intent(Proit.this, Comman_pro.class);
                                        intent.putExtra("key", "it4");
                                        intent.putExtra("name", title);
                                        startActivity(intent);
                                    }
                                    break;
                                case 4:
                                    if (isPro) {
                                        try {

                                            com.android.billingclient.api.BillingFlowParams purchaseParams =
                                                    com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                            .setSkuDetails(list.get(0))
                                                            .build();

                                            billingClient.launchBillingFlow(Proit.this, purchaseParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Proit.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                        }
                                    } else {
                                        Intent intent = new Intent(Proit.this, Comman_pro.class);
                                        intent.putExtra("key", "it5");
                                        intent.putExtra("name", title);
                                        startActivity(intent);
                                    }
                                    break;


                                case 5:
                                    if (isPro) {
                                        try {

                                            com.android.billingclient.api.BillingFlowParams purchaseParams =
                                                    com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                            .setSkuDetails(list.get(0))
                                                            .build();

                                            billingClient.launchBillingFlow(Proit.this, purchaseParams).getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Proit.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                        }
                                    } else {
                                        Intent intent = new Intent(Proit.this, Comman_pro.class);
                                        intent.putExtra("key", "it6");
                                        intent.putExtra("name", title);
                                        startActivity(intent);
                                    }
                                    break;

                                // Last handled row; positions above 6 match no case, so the click
                                // neither sells nor opens anything.
                                case 6:
                                    if (isPro) {
                                        try {

                                            com.android.billingclient.api.BillingFlowParams purchaseParams =
                                                    com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                            .setSkuDetails(list.get(0))
                                                            .build();

                                            billingClient.launchBillingFlow(Proit.this, purchaseParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Proit.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                        }
                                    } else {
                                        Intent intent = new Intent(Proit.this, Comman_pro.class);
                                        intent.putExtra("key", "it7");
                                        intent.putExtra("name", title);
                                        startActivity(intent);

                                    }
                                    break;


                            }
                        }
                    });
                }


            }
        });

    }

    /**
     * Adapter over the title strings that draws each row itself; the layout passed to the
     * constructor is not used by this getView.
     */
    private class ProItemAdapter extends ArrayAdapter {

        public ProItemAdapter(Context context, int layout, String[] strings) {
            super(context, layout, strings);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // convertView is not reused, so each call inflates a fresh row from main_list_item.
            View view = getLayoutInflater().inflate(R.layout.main_list_item, null);
            TextView listTitle = (TextView) view.findViewById(R.id.listtitle);
            ImageView imageView = (ImageView)view.findViewById(R.id.list_image);
            // Position indexes both arrays directly: for example, position 2 gets ic_item3pro and
            // itemTitles[2], the third title.
            imageView.setBackgroundResource(itemIcons[position]);
            listTitle.setText(itemTitles[position]);

            return view;
        }
    }
}
