/*
 * Shows a four-entry list of premium topics and either opens the chosen topic or starts a Google
 * Play purchase of the single in-app product "unlock.pro", depending on a boolean stored under
 * "pro" in the "unlock" preferences. The flag defaults to true, and true means locked: taps then
 * go to billing, while false opens the content screens. onCreate builds the list with an initial
 * click handler and connects billing; once product details arrive, onSkuDetails swaps in a handler
 * that can launch the purchase flow. onPurchasesUpdated and the consume callback write false to
 * the flag, and onStart rereads it whenever the screen becomes visible.
 */
package com.example.main.protein.TopAbs;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.main.protein.All_Pro_Items.Food_for_sixpack_abs;
import com.example.main.protein.All_Pro_Items.Thingstodobeforegym;
import com.example.main.protein.All_Pro_Items.Tips_to_improve;
import com.example.main.protein.All_Pro_Items.Tipstoexercisesafely;
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

public class TopAbsProFeatures extends Activity implements PurchasesUpdatedListener {
    ListView listView;
    /**
     * Cached copy of the stored "pro" flag: true sends item taps to billing, false opens the
     * content activities. It is read in onCreate and onStart and set to false after a purchase
     * result.
     */
    boolean isPro;
    String[] titles;
    ImageView backIcon,aboutIcon;
    LinearLayout proBanner;
    /**
     * Icons indexed by list position, so item_names must supply no more than four titles or
     * getView indexes past the end of this array.
     */
    Integer[] iconIds={R.drawable.icon_tips,R.drawable.icon_diet,R.drawable.icon_workout,R.drawable.icon_equipments};
    /**
     * The "unlock" preferences file, kept in a field so the purchase callbacks can write the flag
     * without reopening it.
     */
    SharedPreferences prefs;
    //billing..
    BillingClient billingClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topabs_proinfo);

        //pro style
        prefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        // A default of true means an install with no stored value starts locked.
        isPro = prefs.getBoolean("pro", true);

        listView= (ListView) findViewById(R.id.listPro);
        titles=getResources().getStringArray(R.array.item_names);
        proBanner= (LinearLayout) findViewById(R.id.banner_pro);

        proBanner.setOnClickListener(view -> {
            Intent proStepIntent=new Intent(this, Unlock_pro_features.class);
            startActivity(proStepIntent);
        });

        aboutIcon= (ImageView) findViewById(R.id.toolbar_about);
        backIcon= (ImageView) findViewById(R.id.toolbar_back);

        backIcon.setOnClickListener(view -> onBackPressed());

        aboutIcon.setOnClickListener(view -> {
            Intent about= new Intent(getApplicationContext(), Aboutus.class);
            startActivity(about);
        });

        FeatureAdapter adapter=new FeatureAdapter(this,R.layout.item_pro_list,titles);

        listView.setAdapter(adapter);
        // The connection finishes asynchronously, so the handler set just below stays in effect
        // until product details load and onSkuDetails replaces it.
        connectBilling();

        // Positions 0 to 3 map to the four content activities when isPro is false; while locked,
        // this handler only logs, because no product details exist yet to start a purchase.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            switch (i) {
                case 0:
                    if (!isPro) {
                        Intent intent = new Intent(getApplicationContext(), Tips_to_improve.class);
                        startActivity(intent);
                    } else {
                        try {
                            Log.d(TAG, "onItemClick: well doing good");
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                        }

                    }
                    break;

                case 1:
                    if (!isPro) {
                        Intent dietIntent = new Intent(getApplicationContext(), Food_for_sixpack_abs.class);
                        startActivity(dietIntent);
                    } else {
                        try {
                            Log.d(TAG, "onItemClick: well doing good");
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

                case 2:
                    if (!isPro) {
                        Intent workIntent = new Intent(getApplicationContext(), Thingstodobeforegym.class);
                        startActivity(workIntent);
                    } else {
                        try {
                            Log.d(TAG, "onItemClick: well doing good");
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

                case 3:
                    if (!isPro) {
                        Intent equipIntent = new Intent(getApplicationContext(), Tipstoexercisesafely.class);
                        startActivity(equipIntent);
                    } else {
                        try {
                            Log.d(TAG, "onItemClick: well doing good");
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

            }

        });


    }

    /*billing..*/
    private void connectBilling() {
        // Establish the connection to Google Play.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        // The setup result arrives on this listener, and only response code 0 (OK) goes on to
        // query the product. A disconnect is not retried, so in that case the list keeps its
        // initial handler.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    // Setup succeeded, so the product details can be queried.
                    querySkuDetails();
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Asks Play for the one-time ("inapp") product with id "unlock.pro" and forwards the
     * asynchronous result to onSkuDetails.
     */
    public void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(
                params.build(),
                (billingResult, skuDetailsList) -> {
                    // Process the result.
                    onSkuDetails(billingResult, skuDetailsList);
                });
    }

    /**
     * Only a response of 0 with a non-null list replaces the click handler; any other result
     * leaves the initial handler from onCreate in place.
     */
    private void onSkuDetails(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if(billingResult.getResponseCode()==0){
            if(skuDetailsList!=null) {

                // Mirrors the initial handler, but in the locked case launches the purchase flow
                // for the first returned product, so every position offers the same purchase.
                listView.setOnItemClickListener((adapterView, view, i, l) -> {
                    switch (i) {
                        case 0:
                            if (isPro) {
                                try {
                                    BillingFlowParams flowParams =
                                            BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                    // The returned code is discarded; the outcome of the purchase
                                    // arrives later through onPurchasesUpdated.
                                    billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                    // An IllegalStateException here is reported to the user as a
                                    // missing Google account.
                                    Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Intent intent = new Intent(getApplicationContext(), Tips_to_improve.class);
                                startActivity(intent);
                            }
                            break;

                        case 1:
                            if (isPro) {
                                try {
                                    BillingFlowParams flowParams =
                                            BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                    billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                    Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Intent dietIntent = new Intent(getApplicationContext(), Food_for_sixpack_abs.class);
                                startActivity(dietIntent);

                            }
                            break;

                        case 2:
                            if (isPro) {
                                try {
                                    BillingFlowParams flowParams =
                                            BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                    billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                    Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Intent workIntent = new Intent(getApplicationContext(), Thingstodobeforegym.class);
                                startActivity(workIntent);
                            }
                            break;

                        case 3:
                            if (isPro) {
                                try {
                                    BillingFlowParams flowParams =
                                            BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                    billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                    Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Intent equipIntent = new Intent(getApplicationContext(), Tipstoexercisesafely.class);
                                startActivity(equipIntent);
                            }
                            break;

                    }
                });
            }
        }
    }





    /**
     * Builds each row from item_pro_list, pairing the title and icon at the same position; for
     * example, position 1 shows titles[1] with icon_diet.
     */
    private class FeatureAdapter extends ArrayAdapter {
        public FeatureAdapter(Context context, int id,String[] titles){
            super(context,id,titles);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //create our custom layout...
            View layout;

            layout=getLayoutInflater().inflate(R.layout.item_pro_list,null);
            TextView textView=layout.findViewById(R.id.list_name);
            ImageView imageView= layout.findViewById(R.id.iconId);
            imageView.setBackgroundResource(iconIds[position]);
            textView.setText(titles[position]);

            return layout;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Rereads the flag each time the activity starts, so a value written while another screen was
     * in front takes effect before the next tap.
     */
    @Override
    public void onStart() {
        super.onStart();
        prefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        isPro = prefs.getBoolean("pro", true);
    }

    /**
     * Code 0 (OK) unlocks and restarts this screen, 1 (user canceled) only logs, and 7 (item
     * already owned) unlocks without a restart; any other code leaves the flag unchanged.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("pro", false);
            // apply writes to disk asynchronously, but the in-memory preferences already hold
            // false, so the relaunched activity reads the new value.
            editor.apply();
            isPro = false;
            // Finishing and relaunching with the same intent reruns onCreate with isPro false, so
            // the rebuilt list opens content directly.
            finish();
            startActivity(getIntent());
            // finish only schedules teardown, so this loop still runs and consumes each delivered
            // purchase.
            if (purchases != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("pro", false);
            editor.apply();
            isPro = false;
        }
    }

    void acknowledgePurchase(Purchase purchase) {
        // Only purchases in state 1 (PURCHASED) are consumed; any other state, such as pending, is
        // skipped.
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = (billingResult, s) -> onAcknowledged(billingResult, s);
            // Consuming an in-app product ends its ownership in Play, so afterwards the stored
            // flag, not Play, keeps the content unlocked.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Logs Play's debug message and, on code 0, writes false to the flag again; the purchase token
     * passed in is not used.
     */
    private void onAcknowledged(BillingResult billingResult, String token) {
        Log.i(TAG, billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("pro", false);
            editor.apply();
        }
    }
}
