/*
 * Shows a list of "Low BP" rows and, for each tap, either opens a detail screen or starts a Google
 * Play purchase of the single in-app product "unlock.pro", depending on the static isPro flag.
 * onStart reads that flag from the "unlock" preferences, where it defaults to true. onCreate
 * builds the list with a tap handler that only opens detail screens, then connects billing. Once
 * the connection and product query both succeed, loadProducts installs a second handler that
 * launches the purchase flow while isPro is true. A successful purchase stores "pro" = false,
 * relaunches the activity so onStart rereads it, and consumes each purchase.
 */
package com.example.main.protein.All_Pro_Items;

import static android.content.ContentValues.TAG;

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
import com.example.main.protein.R;
import com.example.main.protein.Minrals.DietPlan;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

public class Prolowbp extends Activity implements PurchasesUpdatedListener {
    String[] titles;
    /**
     * Drawable resource ids for the rows, indexed by row position; the adapter reads
     * icons[position] for every title, so there must be an entry for each title row.
     */
    Integer[] icons = {2131233127, 2131233128, 2131233129, 2131233130, 2131233131, 2131233132};

    ListView listView;
    SharedPreferences prefs;
    /**
     * Static, so the value read in onStart is shared by every instance of this activity and read
     * by both click handlers at tap time; true routes taps to the purchase flow (once products are
     * loaded) and false opens the detail screens. It is null until onStart first runs.
     */
    public static Boolean isPro;

    BillingClient billingClient;
    /**
     * Builds the client with this activity as its purchase listener, so the outcome of any billing
     * flow launched here arrives in onPurchasesUpdated, then starts an asynchronous connection;
     * products are queried only after setup reports success.
     */
    private void connectBilling() {

        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(
                new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(   BillingResult linvo) {
                        // 0 is the billing library's OK code; on any other result loadProducts is
                        // not called and the handler from onCreate stays in place, so taps never
                        // start a purchase.
                        if (linvo.getResponseCode() ==  0) {
                            loadProducts();
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
    }

    /**
     * Its only use in this class is the releaseMemory call made through initHelper at the end of
     * onCreate.
     */
    AdHelper helper = new AdHelper();

    public void initHelper() {
        helper.releaseMemory();
    }

    // To Consume the purchased item so it can be purchase again
    void acknowledgePurchase(Purchase purchase) {
        // 1 is Purchase.PurchaseState.PURCHASED; purchases in any other state are left unconsumed.
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            // Consuming lets the same product be bought again; on success the listener writes
            // "pro" = false, the same value onPurchasesUpdated already stored, through the prefs
            // object set in onStart.
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(  BillingResult billingResult, String purchaseToken) {


                    Log.i(TAG, billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == 0) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("pro", false); // Storing boolean
                        editor.commit();// commit changes
                    }


                }
            };

            // Asynchronous: the listener runs after the Play service answers, which is after
            // onPurchasesUpdated has already called finish() on this instance.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    // Query the product details and start the purchase flow from list clicks
    public void loadProducts() {

        // Only one product id is queried, so the result list holds at most that one entry, and
        // every purchase branch below reads it at index 0.
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");
         SkuDetailsParams.Builder skuDetailsParamsBuilder = SkuDetailsParams.newBuilder();
        // "inapp" selects one-time products rather than subscriptions.
        skuDetailsParamsBuilder.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(  BillingResult linvo, List skuDetailsList) {
                // A ListView keeps a single item click listener, so this handler replaces the one
                // set in onCreate; it is installed only when the query succeeds and returns a
                // list.
                if (linvo.getResponseCode() ==  0 && skuDetailsList != null) {
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView parent, View view, int position, long id) {
                            // Every case follows one rule: with isPro true the tap buys the
                            // queried product no matter which row was tapped, and with isPro false
                            // it opens the row's screen; row 0 goes to DietPlan, rows 1 to 5 go to
                            // Comman_pro, with key "low1" to "low6" and the screen title as the
                            // name extra.
                            switch (position) {
                                case 0:
                                    if (isPro) {
                                        try {
                                             BillingFlowParams purchaseParams =  BillingFlowParams.newBuilder()
                                                    .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                    .build();
                                            // and launch the billing flow
                                             BillingResult result = billingClient.launchBillingFlow(Prolowbp.this, purchaseParams);
                                            // The returned code is read but not acted on; the
                                            // outcome of the flow is delivered to
                                            // onPurchasesUpdated.
                                            result.getResponseCode();
                                        } catch (IllegalStateException e) {
                                            // If launching throws IllegalStateException, the trace
                                            // is printed and the user is asked to add a Google
                                            // account; no purchase starts.
                                            e.printStackTrace();
                                            Toast.makeText(Prolowbp.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (!isPro) {
                                        Intent intent = new Intent(Prolowbp.this, DietPlan.class);
                                        intent.putExtra("key", "low1");
                                        intent.putExtra("name", title);
                                        startActivity(intent);
                                    }


                                    break;
                                case 1:
                                    if (isPro) {
                                        try {
                                            BillingFlowParams purchaseParams =  BillingFlowParams.newBuilder()
                                                    .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                    .build();
                                            // and launch the billing flow
                                             BillingResult result = billingClient.launchBillingFlow(Prolowbp.this, purchaseParams);
                                            result.getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Prolowbp.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (!isPro) {
                                        // From row 1 onward the target is Comman_pro; only the key
                                        // extra differs between rows.
                                        Intent intent = new Intent(Prolowbp.this, Comman_pro.class);
                                        intent.putExtra("key", "low2");
                                        intent.putExtra("name", title);
                                        startActivity(intent);
                                    }

                                    break;
                                case 2:
                                    if (isPro) {
                                        try {
                                            BillingFlowParams purchaseParams =  BillingFlowParams.newBuilder()
                                                    .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                    .build();
                                            // and launch the billing flow
                                             BillingResult result = billingClient.launchBillingFlow(Prolowbp.this, purchaseParams);
                                            result.getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Prolowbp.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (!isPro) {
                                        Intent intent = new Intent(Prolowbp.this, Comman_pro.class);
                                        intent.putExtra("key", "low3");
                                        intent.putExtra("name", title);
                                        startActivity(intent);
                                    }


                                    break;
                                case 3:
                                    if (isPro) {
                                        try {
                                            BillingFlowParams purchaseParams =  BillingFlowParams.newBuilder()
                                                    .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                    .build();
                                            // and launch the billing flow
                                             BillingResult result = billingClient.launchBillingFlow(Prolowbp.this, purchaseParams);
                                            result.getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Prolowbp.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (!isPro) {
                                        Intent intent = new Intent(Prolowbp.this, Comman_pro.class);
                                        intent.putExtra("key", "low4");
                                        intent.putExtra("name", title);
                                        startActivity(intent);
                                    }

                                    break;
                                case 4:
                                    if (isPro) {
                                        try {
                                            BillingFlowParams purchaseParams =  BillingFlowParams.newBuilder()
                                                    .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                    .build();
                                            // and launch the billing flow
                                             BillingResult result = billingClient.launchBillingFlow(Prolowbp.this, purchaseParams);
                                            result.getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Prolowbp.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (!isPro) {
                                        Intent intent = new Intent(Prolowbp.this, Comman_pro.class);
                                        intent.putExtra("key", "low5");
                                        intent.putExtra("name", title);
                                        startActivity(intent);
                                    }

                                    break;
                                case 5:
                                    if (isPro) {
                                        try {
                                            BillingFlowParams purchaseParams =  BillingFlowParams.newBuilder()
                                                    .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                    .build();
                                            // and launch the billing flow
                                             BillingResult result = billingClient.launchBillingFlow(Prolowbp.this, purchaseParams);
                                            result.getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(Prolowbp.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (!isPro) {
                                        Intent intent = new Intent(Prolowbp.this, Comman_pro.class);
                                        intent.putExtra("key", "low6");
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

    @Override
    public void onPurchasesUpdated(  BillingResult billingResult, List purchases) {
        // 0 (OK) means the purchase completed: "pro" is stored as false, which unlocks the detail
        // screens, and the activity is finished and relaunched with its own intent so the new
        // instance's onStart reads the stored value.
        if (billingResult.getResponseCode() ==  0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("pro", false); // Storing boolean
            editor.commit(); // commit changes
            isPro = false;
            finish();
            startActivity(getIntent());
            // The listener hands over a raw list, cast here; each entry goes through
            // acknowledgePurchase, which consumes it only if its state is purchased.
            for (Purchase purchase : (List<Purchase>) purchases) {
                acknowledgePurchase(purchase); // Process the purchase operation here
            }

        } else if (billingResult.getResponseCode() == 1) {
            // Response code 1 needs no handling
        } else if (billingResult.getResponseCode() ==  7) {

            // 7 is ITEM_ALREADY_OWNED: the account already holds the product, so the unlocked
            // state is stored as well, but without a relaunch; setting the static isPro is enough
            // for the current handler to open detail screens on the next tap.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("pro", false); // Storing boolean
            editor.commit(); // commit changes
            isPro = false;
        }

    }

    @Override
    public void onBackPressed() {
        // Default back behaviour; the header's back button routes here too.
        super.onBackPressed();
    }

    /**
     * Header views and the screen title; title is also sent as the "name" extra to every detail
     * screen.
     */
    TextView titleView;
    ImageView aboutButton, backButton;
    String title;
    LinearLayout unlockLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout given by numeric resource id; each view id looked up below must exist in it.
        setContentView(2131492940);
        listView = findViewById(R.id.aHeadListDisplay);

        titleView = findViewById(R.id.aHighHeading);

        unlockLayout = findViewById(R.id.unlockLayout);
        // The unlock area opens Unlock_pro_features regardless of isPro.
        unlockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Prolowbp.this, Unlock_pro_features.class);
                startActivity(intent);
            }
        });


        // Set once here and captured by both click handlers when they build intents.
        title = "PRO Features for Low BP";
        titleView.setText("PRO Features for Low BP");
        aboutButton = findViewById(R.id.aImgAbout);

        backButton = findViewById(R.id.aImgBack);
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

        // Row titles come from a string array resource; its length sets the row count, and click
        // positions 0 to 5 map to the first six entries.
        titles = getResources().getStringArray(2130903079);

        // Header Diet plan Adapter
        ItemAdapter adapter = new ItemAdapter(this, 2131493118, titles);
        listView.setAdapter(adapter);

        // Connection and product query finish later, so the handler set just below is the one in
        // effect until loadProducts replaces it.
        connectBilling();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {

                // This first handler acts only when isPro is false; while isPro is true taps here
                // do nothing, and purchases become possible only after the product query installs
                // its own handler.
                switch (position) {
                    case 0:
                        if (!isPro) {
                            if (!isPro) {
                                Intent intent = new Intent(Prolowbp.this, DietPlan.class);
                                intent.putExtra("key", "low1");
                                intent.putExtra("name", title);
                                startActivity(intent);
                            }
                        }


                        break;
                    case 1:
                        if (!isPro) {
                            if (!isPro) {
                                Intent intent = new Intent(Prolowbp.this, Comman_pro.class);
                                intent.putExtra("key", "low2");
                                intent.putExtra("name", title);
                                startActivity(intent);
                            }
                        }
                        break;
                    case 2:
                        if (!isPro) {
                            if (!isPro) {
                                Intent intent = new Intent(Prolowbp.this, Comman_pro.class);
                                intent.putExtra("key", "low3");
                                intent.putExtra("name", title);
                                startActivity(intent);
                            }
                        }
                        break;
                    case 3:
                        if (!isPro) {
                            if (!isPro) {
                                Intent intent = new Intent(Prolowbp.this, Comman_pro.class);
                                intent.putExtra("key", "low4");
                                intent.putExtra("name", title);
                                startActivity(intent);
                            }
                        }

                        break;
                    case 4:
                        if (!isPro) {
                            if (!isPro) {
                                Intent intent = new Intent(Prolowbp.this, Comman_pro.class);
                                intent.putExtra("key", "low5");
                                intent.putExtra("name", title);
                                startActivity(intent);
                            }
                        }
                        break;
                    case 5:
                        if (!isPro) {
                            if (!isPro) {
                                Intent intent = new Intent(Prolowbp.this, Comman_pro.class);
                                intent.putExtra("key", "low6");
                                intent.putExtra("name", title);
                                startActivity(intent);
                            }

                        }
                        break;
                }
            }
        });
        // Requests garbage collection twice (System.gc() forwards to the runtime's gc()), then
        // calls releaseMemory on helper through initHelper.
        System.gc();
        Runtime.getRuntime().gc();
        initHelper();

    }

    // ItemAdapter to display item on list in UI
    private class ItemAdapter extends ArrayAdapter {

        /**
         * The titles array becomes the adapter's data, so its length is the number of rows the
         * list asks getView for.
         */
        public ItemAdapter(Context context, int resource, String[] aHeadItems) {
            super(context, resource, aHeadItems);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Each call inflates a fresh row from the numeric layout id instead of reusing
            // convertView; that layout must contain meal_list_text and imgSecUniteItem.
            View mDayView = getLayoutInflater().inflate(2131493118, null);
            TextView textView = (TextView) mDayView.findViewById(R.id.meal_list_text);
            ImageView imageView = (ImageView) mDayView.findViewById(R.id.imgSecUniteItem);
            // position indexes both icons and the activity's titles field, which is the same array
            // passed to this adapter, so row text and icon stay aligned.
            imageView.setBackgroundResource(icons[position]);
            textView.setText(titles[position]);

            return mDayView;
        }
    }

    // Reads the saved unlock state on every start
    @Override
    public void onStart() {
        super.onStart();
        // prefs is assigned here and later used by the billing callbacks; reading in onStart means
        // the relaunch after a purchase picks up the newly stored value.
        prefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Default true applies until "pro" is stored; a successful or already-owned purchase
        // stores false, which makes taps open detail screens.
        isPro = prefs.getBoolean("pro", true); // For Disable feature set as true
    }

}
