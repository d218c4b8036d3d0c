/*
 * Shows a fourteen-row list of pregnancy items that stay locked until a single in-app product is
 * bought. onCreate reads the stored lock flag, fills the list, sets preg as the tap handler and
 * connects a BillingClient. Once connected, fetchproddetails queries the product and
 * onplanproddetails swaps the tap handler for pregWithDetails, which can launch the purchase flow.
 * While the static flag unlockpro is true, a tap starts a purchase; when it is false, the tap
 * opens SevenDays, DietPlan or Comman_pro with a key and this screen's heading. Purchase results
 * arrive in onPurchasesUpdated, which stores false under "pro" in the "unlock" preferences, moves
 * to AminoMainActivity and consumes the purchases, with handleConsumeResult receiving each consume
 * result.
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
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

public class Propragnancy extends Activity implements PurchasesUpdatedListener {
    /**
     * Indexed by list position in ItemAdapter.getView and handed to setBackgroundResource for each
     * row. Its 14 entries match the 14 cases (0 to 13) in preg and pregWithDetails, so
     * propreg_arrays must not hold more entries than this array, or getView would index past its
     * end.
     */
    Integer[] icons = {2131233370, 2131233376, 2131233377, 2131233378, 2131233379, 2131233380, 2131233381, 2131233382, 2131233383, 2131233371, 2131233372, 2131233373, 2131233374, 2131233375};
    TextView title;
    ListView newslist;
    ImageView About;
    ImageView back;
    BillingClient billingClient;
    /**
     * Filled from propreg_arrays in onCreate and passed to ItemAdapter, so the row count and the
     * row text both come from this one array.
     */
    String[] titles;
    /**
     * Used as the screen heading and sent as the "name" extra to every content screen, so the next
     * screen shows the same heading.
     */
    String Title = "PRO Features For Pregnancy";
    /**
     * True means the items are still locked. It is read from preference "pro" with default true,
     * so with nothing stored the items start locked. Being static, one value is shared by every
     * instance of this screen. It is reloaded in both onCreate and onStart, so each time the
     * screen becomes visible it matches the stored preference.
     */
    public static Boolean unlockpro;
    LinearLayout unlock;
    /**
     * Handle on the "unlock" preference file; the purchase callbacks write false under "pro"
     * through it to mark the items unlocked.
     */
    SharedPreferences pro;

    /**
     * Asks the billing service to consume one purchase by its token. onPurchasesUpdated calls it
     * for each returned purchase, but only purchases in the purchased state are sent; any other
     * state is skipped without a call. The consume result comes back asynchronously in
     * handleConsumeResult.
     */
    void consumePurchase(Purchase purchase) {
        // 1: purchased
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            // Runs later, when the billing service answers, and forwards the result code and token
            // to handleConsumeResult.
            ConsumeResponseListener listener = (response, purchaseToken1) -> handleConsumeResult(response, purchaseToken1);

            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * The order of steps matters here. The lock flag is read before any tap can happen, and the
     * tap handler is first set to preg. setupBillingClient has already started the connection by
     * then, so when product details load, onplanproddetails replaces preg with pregWithDetails.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newlist);
        newslist = findViewById(R.id.mainlist);
        title = findViewById(R.id.blogtitle);
        unlock = findViewById(R.id.unlock_button);
        pro = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        // Defaults to true, so with no stored value every item starts locked until a purchase
        // writes false.
        unlockpro = pro.getBoolean("pro", true);
        unlock.setOnClickListener((v) -> openUnlock(v));
        title.setText(Title);
        About = findViewById(R.id.action_aboutus);
        back = findViewById(R.id.back);
        back.setOnClickListener((v) -> goBack(v));
        About.setOnClickListener((v) -> openAbout(v));
        titles = getResources().getStringArray(R.array.propreg_arrays);
        // The adapter takes its row count from titles, so the number of rows equals the length of
        // propreg_arrays.
        ItemAdapter oa = new ItemAdapter(this, R.layout.pro_list_display, titles);
        // We deliver the adapter to the ListView
        newslist.setAdapter(oa);
        // billingClient is created only here. fetchproddetails, consumePurchase and the purchase
        // flow in pregWithDetails all use it, so it has to exist before any of them can run.
        setupBillingClient();
        newslist.setOnItemClickListener((parent, view, position, id) -> preg(parent, view, position, id));
    }

    /**
     * Builds each row from the icons and titles arrays, which are matched by position: row n shows
     * icons[n] and titles[n].
     */
    private class ItemAdapter extends ArrayAdapter {

        //This is a constructor taking 3 arguments
        public ItemAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // We retrieve the interface of an item on the ListView
            convertView = getLayoutInflater().inflate(R.layout.pro_list_display, null);
            TextView t1 = (TextView) convertView.findViewById(R.id.title);
            ImageView i1 = convertView.findViewById(R.id.imageicons);
            i1.setBackgroundResource(icons[position]);
            t1.setText(titles[position]);
            return convertView;
        }
    }

    private void openUnlock(View v) {
        startActivity(new Intent(this, Unlock_pro_features.class));
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void openAbout(View v) {
        startActivity(new Intent(getApplicationContext(), Aboutus.class));
    }

    // Used until the product details are loaded: locked items do nothing yet
    private void preg(AdapterView<?> parent, View view, int position, long id) {
        // Position picks the target screen. Positions 0, 2 and 4 open SevenDays with a week key.
        // Positions 1, 3, 5 and 13 open DietPlan. Positions 6 to 12 open Comman_pro. Each key ends
        // in position + 1, so position 6 sends "preg7". A position above 13 matches no case, and
        // the tap does nothing.
        switch (position) {
            case 0: {
                // While locked, this handler only writes a debug log; no purchase can start until
                // pregWithDetails replaces it.
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // SevenDays adds a day digit to this week key, so "weekpreg1" leads to
                    // DietPlan keys "weekpreg11" to "weekpreg17".
                    Intent i1 = new Intent(this, SevenDays.class);
                    i1.putExtra("key", "weekpreg1");
                    i1.putExtra("name", Title);
                    startActivity(i1);
                }
                break;
            }

            case 1: {
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Unlike the week items, DietPlan is opened directly with "preg2", with no day
                    // picker in between.
                    Intent i4 = new Intent(this, DietPlan.class);
                    i4.putExtra("key", "preg2");
                    i4.putExtra("name", Title);
                    startActivity(i4);
                }
                break;
            }

            case 2: {
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i5 = new Intent(this, SevenDays.class);
                    i5.putExtra("key", "weekpreg3");
                    i5.putExtra("name", Title);
                    startActivity(i5);
                }
                break;
            }

            case 3: {
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i6 = new Intent(this, DietPlan.class);
                    i6.putExtra("key", "preg4");
                    i6.putExtra("name", Title);
                    startActivity(i6);
                }
                break;
            }

            case 4: {
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i7 = new Intent(this, SevenDays.class);
                    i7.putExtra("key", "weekpreg5");
                    i7.putExtra("name", Title);
                    startActivity(i7);
                }
                break;
            }

            case 5: {
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i8 = new Intent(this, DietPlan.class);
                    i8.putExtra("key", "preg6");
                    i8.putExtra("name", Title);
                    startActivity(i8);
                }
                break;
            }

            case 6: {
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Positions 6 to 12 all open Comman_pro and differ only in their key, "preg7"
                    // to "preg13".
                    Intent i9 = new Intent(this, Comman_pro.class);
                    i9.putExtra("key", "preg7");
                    i9.putExtra("name", Title);
                    startActivity(i9);
                }
                break;
            }

            case 7: {
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i11 = new Intent(this, Comman_pro.class);
                    i11.putExtra("key", "preg8");
                    i11.putExtra("name", Title);
                    startActivity(i11);
                }
                break;
            }

            case 8: {
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i12 = new Intent(this, Comman_pro.class);
                    i12.putExtra("key", "preg9");
                    i12.putExtra("name", Title);
                    startActivity(i12);
                }
                break;
            }

            case 9: {
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i14 = new Intent(this, Comman_pro.class);
                    i14.putExtra("key", "preg10");
                    i14.putExtra("name", Title);
                    startActivity(i14);
                }
                break;
            }

            case 10: {
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i15 = new Intent(this, Comman_pro.class);
                    i15.putExtra("key", "preg11");
                    i15.putExtra("name", Title);
                    startActivity(i15);
                }
                break;
            }

            case 11: {
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i16 = new Intent(this, Comman_pro.class);
                    i16.putExtra("key", "preg12");
                    i16.putExtra("name", Title);
                    startActivity(i16);
                }
                break;
            }

            case 12: {
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i17 = new Intent(this, Comman_pro.class);
                    i17.putExtra("key", "preg13");
                    i17.putExtra("name", Title);
                    startActivity(i17);
                }
                break;
            }

            case 13: {
                if (unlockpro) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The last position goes back to DietPlan, with key "preg14".
                    Intent i18 = new Intent(this, DietPlan.class);
                    i18.putExtra("key", "preg14");
                    i18.putExtra("name", Title);
                    startActivity(i18);
                }
                break;
            }
        }
    }

    /**
     * Routes taps the same way as preg, except that a locked tap starts the purchase flow. Every
     * case builds that flow from skuDetailsList.get(0). fetchproddetails asks only for
     * "unlock.pro", so all fourteen positions sell that one product, and a single purchase unlocks
     * every item.
     */
    private void pregWithDetails(List<SkuDetails> skuDetailsList, AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0: {
                if (unlockpro) {

                    // Instantiate purchase flow UI

                    try {
                        // The product details come from the list captured when onplanproddetails
                        // installed this handler. They are not fetched again on each tap.
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        // The response code is read but not kept. The outcome of the purchase is
                        // reported later through onPurchasesUpdated, which this activity receives
                        // as the listener set in setupBillingClient.
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        // An IllegalStateException from building or launching the flow is caught
                        // and shown as a toast asking for an account, so the tap does not crash
                        // the screen.
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Once unlocked, the taps go to the same screens with the same keys as in
                    // preg, so both handlers send a given position to the same place.
                    Intent i1 = new Intent(this, SevenDays.class);
                    i1.putExtra("key", "weekpreg1");
                    i1.putExtra("name", Title);
                    startActivity(i1);
                }
                break;
            }

            case 1: {
                if (unlockpro) {
                    // Instantiate purchase flow UI
                    try {
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i4 = new Intent(this, DietPlan.class);
                    i4.putExtra("key", "preg2");
                    i4.putExtra("name", Title);
                    startActivity(i4);
                }
                break;
            }

            case 2: {
                if (unlockpro) {
                    // Instantiate purchase flow UI
                    try {
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i5 = new Intent(this, SevenDays.class);
                    i5.putExtra("key", "weekpreg3");
                    i5.putExtra("name", Title);
                    startActivity(i5);
                }
                break;
            }

            case 3: {
                if (unlockpro) {
                    // Instantiate purchase flow UI
                    try {
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i6 = new Intent(this, DietPlan.class);
                    i6.putExtra("key", "preg4");
                    i6.putExtra("name", Title);
                    startActivity(i6);
                }
                break;
            }

            case 4: {
                if (unlockpro) {
                    // Instantiate purchase flow UI

                    try {
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i7 = new Intent(this, SevenDays.class);
                    i7.putExtra("key", "weekpreg5");
                    i7.putExtra("name", Title);
                    startActivity(i7);
                }
                break;
            }

            case 5: {
                if (unlockpro) {
                    // Instantiate purchase flow UI

                    try {
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i8 = new Intent(this, DietPlan.class);
                    i8.putExtra("key", "preg6");
                    i8.putExtra("name", Title);
                    startActivity(i8);
                }
                break;
            }

            // From here to position 12, unlocked taps open Comman_pro with keys "preg7" to
            // "preg13", just as in preg.
            case 6: {
                if (unlockpro) {
                    // Instantiate purchase flow UI

                    try {
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i9 = new Intent(this, Comman_pro.class);
                    i9.putExtra("key", "preg7");
                    i9.putExtra("name", Title);
                    startActivity(i9);
                }
                break;
            }

            case 7: {
                if (unlockpro) {
                    // Instantiate purchase flow UI

                    try {
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i11 = new Intent(this, Comman_pro.class);
                    i11.putExtra("key", "preg8");
                    i11.putExtra("name", Title);
                    startActivity(i11);
                }
                break;
            }

            case 8: {
                if (unlockpro) {
                    // Instantiate purchase flow UI

                    try {
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i12 = new Intent(this, Comman_pro.class);
                    i12.putExtra("key", "preg9");
                    i12.putExtra("name", Title);
                    startActivity(i12);
                }
                break;
            }

            case 9: {
                if (unlockpro) {
                    // Instantiate purchase flow UI

                    try {
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i14 = new Intent(this, Comman_pro.class);
                    i14.putExtra("key", "preg10");
                    i14.putExtra("name", Title);
                    startActivity(i14);
                }
                break;
            }

            case 10: {
                if (unlockpro) {
                    // Instantiate purchase flow UI

                    try {
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i15 = new Intent(this, Comman_pro.class);
                    i15.putExtra("key", "preg11");
                    i15.putExtra("name", Title);
                    startActivity(i15);
                }
                break;
            }

            case 11: {
                if (unlockpro) {
                    // Instantiate purchase flow UI
                    try {
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i16 = new Intent(this, Comman_pro.class);
                    i16.putExtra("key", "preg12");
                    i16.putExtra("name", Title);
                    startActivity(i16);
                }
                break;
            }

            case 12: {
                if (unlockpro) {
                    // Instantiate purchase flow UI

                    try {
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i17 = new Intent(this, Comman_pro.class);
                    i17.putExtra("key", "preg13");
                    i17.putExtra("name", Title);
                    startActivity(i17);
                }
                break;
            }

            // Position 13 is the last case; like preg, this switch has no default, so any higher
            // position does nothing.
            case 13: {
                if (unlockpro) {
                    // Instantiate purchase flow UI

                    try {
                        BillingFlowParams view2=BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        billingClient.launchBillingFlow(this, view2).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent i18 = new Intent(this, DietPlan.class);
                    i18.putExtra("key", "preg14");
                    i18.putExtra("name", Title);
                    startActivity(i18);
                }
                break;
            }
        }
    }

    /**
     * Reloads the lock flag from preferences. A write made by a purchase callback then takes
     * effect when this screen comes back into view.
     */
    @Override
    public void onStart() {
        super.onStart();
        pro = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        unlockpro = pro.getBoolean("pro", true);
    }


    /**
     * Handles each purchase result reported to this activity. Code 0 is success. Code 1 means the
     * user cancelled, and only a debug line is logged. Code 7 means the item is already owned,
     * which marks the items unlocked without leaving this screen. Any other code is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // 0: OK
        if (billingResult.getResponseCode() == 0) {
            // Becomes true if at least one returned purchase is in the purchased state; a null or
            // empty list leaves it false.
            boolean purchased = false;
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    // 1: purchased
                    if (purchase.getPurchaseState() == 1) {
                        purchased = true;
                    }
                }
            }
            // Unlocks only when the items are still locked and a purchase has completed, so a
            // pending purchase leaves them locked.
            if (unlockpro && purchased) {
                SharedPreferences.Editor editor = pro.edit();
                editor.putBoolean("pro", false);
                editor.apply();
                unlockpro = false;
            }
            // Runs for every successful result, even when nothing was purchased, so this screen
            // closes and AminoMainActivity opens in each such case.
            finish();
            startActivity(new Intent(getApplicationContext(), AminoMainActivity.class));
            // Each returned purchase goes to consumePurchase, which skips any purchase that is not
            // yet in the purchased state.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    consumePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {
            // For an item that is already owned, this unlocks the items and updates the static
            // flag at once; nothing is consumed and the screen stays open.
            if (unlockpro) {
                SharedPreferences.Editor editor = pro.edit();
                editor.putBoolean("pro", false);
                editor.apply();
                unlockpro = false;
            }
            //handle already purchased
        }
    }

    /**
     * Queries the billing service for the single in-app product "unlock.pro". The answer arrives
     * asynchronously in onplanproddetails. It is called only from onBillingSetupFinished after a
     * successful connection.
     */
    public void fetchproddetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params =
                SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> onplanproddetails(billingResult, skuDetailsList));
    }

    private void setupBillingClient() {
        // setListener(this) sends every purchase result to onPurchasesUpdated.
        // enablePendingPurchases lets purchases arrive in a pending state, and the purchased-state
        // checks elsewhere then skip them.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        // The connection is made asynchronously, and product details are requested only if setup
        // returns code 0. After a failed setup or a disconnect, the tap handler stays whichever
        // one was last installed.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    fetchproddetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Installs pregWithDetails only when the query succeeded and returned a list. If not, preg
     * stays the handler and locked taps only log.
     */
    private void onplanproddetails(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
            // The lambda captures skuDetailsList, so later taps use these details without fetching
            // them again.
            newslist.setOnItemClickListener((parent, view, position, id) -> pregWithDetails(skuDetailsList, parent, view, position, id));
        }
    }

    /**
     * Logs the service's debug message for every consume result. On success, while the items are
     * still locked, it stores false under "pro". Only the stored preference changes here; the
     * static flag picks up the change when onStart reloads it.
     */
    private void handleConsumeResult(BillingResult billingResult, String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            if (unlockpro) {
                //Unlock the app
                SharedPreferences.Editor editor = pro.edit();
                editor.putBoolean("pro", false);
                editor.apply();
            }
        }
    }
}
