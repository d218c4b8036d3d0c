/*
 * Shows a list of weight-gain items with icons and titles, and either opens each item's content
 * screen or starts a Play Billing purchase, depending on the "pro" flag kept in the "unlock"
 * SharedPreferences. onCreate reads the flag into the static isPro, fills the list and connects a
 * BillingClient. Once setup succeeds, queryProducts fetches the "unlock.pro" details and
 * onSkuDetailsLoaded swaps the list's click handler from handleFreeItemClick to
 * handleProItemClick. While isPro is true, handleProItemClick launches the purchase flow;
 * otherwise both handlers start DietPlan, SevenDays or Comman_pro with a per-row "key" extra.
 * onPurchasesUpdated writes false to the flag on success or when the item is already owned,
 * consumes the purchases and, on success, moves on to AminoMainActivity.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Implements PurchasesUpdatedListener so the BillingClient built in connectBillingClient reports
 * every purchase result to onPurchasesUpdated.
 */
public class ProWeightGain extends Activity implements PurchasesUpdatedListener {
    /**
     * Static, so every instance of this activity shares it; it stays null until onCreate or
     * onStart loads it from the "pro" preference, which defaults to true. True sends row clicks to
     * the purchase flow, or only to a log line before products load; false opens the content
     * screens. Both click handlers unbox it, so it must be loaded before any click arrives.
     */
    public static Boolean isPro = null;
    BillingClient billingClient;
    /**
     * Row texts from R.array.PRO_item_titles. Their count sets the list length, so it must not
     * exceed the ten entries of iconIds, or getView indexes past the icon array.
     */
    String[] titles;
    /**
     * The "unlock" preferences, opened in onCreate and again in onStart. They hold the "pro" flag
     * across restarts, and isPro is the in-memory copy.
     */
    SharedPreferences prefs;

    ImageView aboutButton;
    ImageView backButton;
    ListView listView;
    LinearLayout unlockLayout;

    TextView titleView;
    /**
     * One icon per row, chosen by position. The ten entries line up with switch cases 0 to 9 in
     * both click handlers.
     */
    Integer[] iconIds = { R.drawable.thumb_breakfnast, R.drawable.thumb_eggwhite,
            R.drawable.thumb_workingout, R.drawable.thumb_oats,
            R.drawable.thumb_7days_plan, R.drawable.thumb_healthy_foods,
            R.drawable.thumb_dinner, R.drawable.protein_icons_weight_gain,R.drawable.protien_icons_supplements,
        R.drawable.thumb_energy};
    /**
     * Shown in the header and passed as the "name" extra to every content screen.
     */
    String title = "PRO Features For Weight Gain";

    /**
     * Result callback for consumeAsync in acknowledgePurchase; it receives the token of the
     * consumed purchase. On code 0 it writes false to "pro" only if isPro is still true, and it
     * leaves isPro itself unchanged, so the in-memory value catches up only on the next onStart or
     * onCreate read.
     */
    private void onAcknowledgeResult(BillingResult billingResult, String purchaseToken) {
        // Logs the billing debug message for every result, whether it succeeded or not.
        Log.i("ContentValues", billingResult.getDebugMessage());
        // 0 = OK
        if (billingResult.getResponseCode() == 0) {
            if (isPro){
                SharedPreferences.Editor editor=prefs.edit();
                editor.putBoolean("pro",false);
                editor.apply();
            }
        }
    }

    /**
     * Click handler installed once product details have loaded. When isPro is true, every row does
     * the same thing: it builds purchase parameters from the first entry of skuDetailsList, which
     * is the "unlock.pro" product requested in queryProducts, and opens the Play purchase screen,
     * whose outcome arrives later in onPurchasesUpdated. When isPro is false, it opens the row's
     * content screen with the same targets and keys as handleFreeItemClick. The parent, view and
     * id arguments are not used.
     */
    private void handleProItemClick(List skuDetailsList,AdapterView parent, View view, int position, long id) {

        switch(position) {
            case 0:
                if (isPro) {
                    try {
                        // The response code returned by launchBillingFlow is read and not checked.
                        // An IllegalStateException from this block becomes a toast asking the user
                        // to add a Google account.
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails)skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(ProWeightGain.this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    // Position 0 maps to key "weightgain1", and positions 1 to 3 follow as
                    // "weightgain2" to "weightgain4".
                    Intent intent=new Intent(ProWeightGain.this,DietPlan.class);
                    intent.putExtra("key","weightgain1");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }

                break;

            case 1:
                if (isPro) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails)skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(ProWeightGain.this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent=new Intent(ProWeightGain.this,DietPlan.class);
                    intent.putExtra("key","weightgain2");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;

            case 2:
                if (isPro) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails)skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(ProWeightGain.this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent=new Intent(ProWeightGain.this,DietPlan.class);
                    intent.putExtra("key","weightgain3");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;

            case 3:
                if (isPro) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails)skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(ProWeightGain.this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent=new Intent(ProWeightGain.this,DietPlan.class);
                    intent.putExtra("key","weightgain4");
                    intent.putExtra("name",title);
                    startActivity(intent);
                } break;
            case 4:
                if (isPro) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails)skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(ProWeightGain.this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Row 4 opens the SevenDays screen instead of DietPlan and passes the key
                    // "weightgainweek".
                    Intent intent=new Intent(ProWeightGain.this,SevenDays.class);
                    intent.putExtra("key","weightgainweek");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;

            case 5:
                if (isPro) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails)skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(ProWeightGain.this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // From row 5 the key number is one above the position, so position 5 sends
                    // "weightgain6" and position 6 sends "weightgain7".
                    Intent intent=new Intent(ProWeightGain.this,DietPlan.class);
                    intent.putExtra("key","weightgain6");
                    intent.putExtra("name",title);
                    startActivity(intent);
                } break;

            case 6:
                if (isPro) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails)skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(ProWeightGain.this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Intent intent=new Intent(ProWeightGain.this,DietPlan.class);
                    intent.putExtra("key","weightgain7");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;

            case 7:
                if (isPro) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails)skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(ProWeightGain.this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Rows 7 and 8 open Comman_pro with the keys "weightgain8" and "weightgain9".
                    Intent intent=new Intent(ProWeightGain.this,Comman_pro.class);
                    intent.putExtra("key","weightgain8");
                    intent.putExtra("name",title);
                    startActivity(intent);
                } break;

            case 8:
                if (isPro) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails)skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(ProWeightGain.this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent=new Intent(ProWeightGain.this,Comman_pro.class);
                    intent.putExtra("key","weightgain9");
                    intent.putExtra("name",title);
                    startActivity(intent);
                } break;

            case 9:
                if (isPro) {
                    try {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails)skuDetailsList.get(0)).build();
                        billingClient.launchBillingFlow(ProWeightGain.this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Row 9 opens DietPlan with the key "weightloss9".
                    Intent intent=new Intent(ProWeightGain.this,DietPlan.class);
                    intent.putExtra("key","weightloss9");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;
            // Positions outside 0 to 9 do nothing.
            default:
        }

    }

    /**
     * Callback from querySkuDetailsAsync. Only on response code 0 with a non-null list does it
     * replace the list's click listener, with a lambda that closes over the loaded list so
     * handleProItemClick can read it. On any other result handleFreeItemClick stays installed, so
     * while isPro is true the rows only log.
     */
    private void onSkuDetailsLoaded(BillingResult billingResult, List skuDetailsList) {

        if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
            listView.setOnItemClickListener((AdapterView<?> adapterView, View view, int i, long l) -> {
                ProWeightGain.this.handleProItemClick(skuDetailsList, adapterView, view, i, l);
            });
        }
    }
    /**
     * Opens the unlock screen from the unlock bar; when the user comes back, onStart reads the
     * flag again.
     */
    private void openUnlockPro(View view){
        Intent intent=new Intent(ProWeightGain.this, Unlock_pro_features.class);
        startActivity(intent);
    }
    /**
     * Back arrow handler. This class does not override onBackPressed, so the Activity default
     * applies and the screen finishes.
     */
    private void goBack(View view){
        onBackPressed();
    }
    private void openAbout(View view){
        Intent intent=new Intent(getApplicationContext(),Aboutus.class);
        startActivity(intent);
    }

    /**
     * Click handler active from onCreate until product details load, and for the whole visit if
     * that query fails. With isPro false it opens the same screens with the same keys as
     * handleProItemClick. With isPro true no product is loaded to sell yet, so each row only
     * writes a debug log line.
     */
    private void handleFreeItemClick(AdapterView parent, View view, int position, long id) {
        switch(position) {
            case 0:
                if (isPro) {
                    try {

                            Log.d("a", "a");

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                    intent.putExtra("key", "weightgain1");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }
                break;
            case 1:

                if (isPro) {
                    try {

                            Log.d("a", "a");

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                    intent.putExtra("key", "weightgain2");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }
                break;
            case 2:
                if (isPro) {
                    try {
                            Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                    intent.putExtra("key", "weightgain3");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }
                break;
            case 3:
                if (isPro) {
                    try {

                            Log.d("a", "a");

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                    intent.putExtra("key", "weightgain4");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }
                break;
            case 4:
                if (isPro) {
                    try {

                            Log.d("a", "a");

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(ProWeightGain.this, SevenDays.class);
                    intent.putExtra("key", "weightgainweek");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }

                break;
            case 5:
                if (isPro) {
                    try {

                            Log.d("a", "a");

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                    intent.putExtra("key", "weightgain6");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }

                break;
            case 6:

                if (isPro) {
                    try {

                            Log.d("a", "a");

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                    intent.putExtra("key", "weightgain7");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }

                break;
            case 7:
                if (isPro) {
                    try {

                            Log.d("a", "a");

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(ProWeightGain.this, Comman_pro.class);
                    intent.putExtra("key", "weightgain8");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }
                break;

            case 8:

                if (isPro) {
                    try {

                            Log.d("a", "a");

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(ProWeightGain.this, Comman_pro.class);
                    intent.putExtra("key", "weightgain9");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }
                break;
            case 9:
                if (isPro) {
                    try {

                            Log.d("a", "a");

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProWeightGain.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(ProWeightGain.this, DietPlan.class);
                    intent.putExtra("key", "weightloss9");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }
                break;
            default:
        }

    }
    /**
     * Creates the BillingClient with this activity as the purchase listener and starts an
     * asynchronous connection. Products are queried only after setup reports code 0. On any other
     * setup result nothing is queried and the free click handler stays in place.
     */
    private void connectBillingClient() {
        billingClient = BillingClient.newBuilder(ProWeightGain.this).enablePendingPurchases().setListener(ProWeightGain.this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {

                    // Called only after a successful setup, because querySkuDetailsAsync needs a
                    // connected client.
                    ProWeightGain.this.queryProducts();
                }
            }

            // No reconnect is attempted. billingClient stays the disconnected instance until the
            // activity is created again.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Receives the result of each purchase flow started by handleProItemClick. On code 0 it clears
     * the pro flag both in preferences and in isPro, finishes this activity, starts
     * AminoMainActivity and then consumes every returned purchase. Code 7 only clears the flag and
     * leaves the user on this screen; any other code is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // response codes: 0 = OK, 1 = user canceled, 7 = item already owned
        if (billingResult.getResponseCode() == 0) {
            if (isPro){
                SharedPreferences.Editor editor=prefs.edit();
                editor.putBoolean("pro",false);
                editor.apply();
                // isPro turns false here, before any consume callback can run. onAcknowledgeResult
                // then finds it false and writes nothing more.
                isPro=false;
            }
            finish();
            Intent intent=new Intent(getApplicationContext(), AminoMainActivity.class);
            startActivity(intent);
            if (purchases != null) {
                // The unchecked cast relies on the billing library delivering Purchase objects in
                // this list. Each purchase is handed off for consumption after the screen switch
                // has been requested.
                for (Purchase purchase : (List<Purchase>) purchases) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // A cancelled flow only logs; the activity stays open and the flag is unchanged.
            Log.d("a","a");
        } else if(billingResult.getResponseCode() == 7){
            if (isPro){
                SharedPreferences.Editor editor=prefs.edit();
                editor.putBoolean("pro",false);
                editor.apply();
                isPro=false;
            }

        }
    }
    /**
     * Consumes the purchase through consumeAsync rather than only acknowledging it, which for a
     * one-time product also lets it be bought again. The outcome goes to onAcknowledgeResult along
     * with the purchase token. Purchases in any other state, such as pending ones, are skipped and
     * not consumed here.
     */
    void acknowledgePurchase(Purchase purchase) {
        // 1 = purchased
        if (purchase.getPurchaseState() == 1) {

            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = (BillingResult billingResult, String s) -> {
                ProWeightGain.this.onAcknowledgeResult(billingResult, s);
            };
            billingClient.consumeAsync(consumeParams, listener);
        }
    }


    /**
     * Builds each row from pro_layout, taking the icon from iconIds and the text from titles at
     * the row's position.
     */
    private class ProItemAdapter extends ArrayAdapter {
        public ProItemAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

                // A new row is inflated on every call, and convertView is never reused.
                View rowView = getLayoutInflater().inflate(R.layout.pro_layout, null);
                TextView textView = rowView.findViewById(R.id.txt);
                ImageView imageView = rowView.findViewById(R.id.img);
                // The icon is set as the view background rather than its image source, so it
                // stretches to the view's bounds.
                imageView.setBackgroundResource(iconIds[position]);
                textView.setText(titles[position]);
                return rowView;
        }
    }
    /**
     * Wires up the views and their click handlers, loads the flag, fills the list and starts
     * billing. The flag is read before any click can reach a handler, because both handlers unbox
     * isPro.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pro_items);

        //find all the layout views
        listView = findViewById(R.id.overallListview);
        titleView = findViewById(R.id.title_text);
        unlockLayout = findViewById(R.id.unlock_layout);
        // The unlock bar, back arrow and about icon each forward to a small private handler.
        unlockLayout.setOnClickListener((View view) -> {
            openUnlockPro(view);
        });
        titleView.setText(title);
        aboutButton = findViewById(R.id.about);
        backButton=findViewById(R.id.back);
        backButton.setOnClickListener((View view) -> {
            goBack(view);
        });
        aboutButton.setOnClickListener((View view) -> {
            openAbout(view);
        });
        Resources res = getResources();
        titles = res.getStringArray(R.array.PRO_item_titles);
        // Mode 0 is Context.MODE_PRIVATE. A missing "pro" key reads as true, so a fresh install
        // starts with isPro true, and once products load, rows trigger the purchase flow.
        prefs = getSharedPreferences("unlock",0);
        isPro = prefs.getBoolean("pro",true);

        ProItemAdapter adapter = new ProItemAdapter(this, R.layout.pro_layout, titles);
        listView.setAdapter(adapter);
        // Set after the connection starts; setup and the product query finish asynchronously, so
        // onSkuDetailsLoaded later replaces this listener if the query succeeds.
        connectBillingClient();
        listView.setOnItemClickListener((AdapterView<?> adapterView, View view, int i, long l) -> {
            ProWeightGain.this.handleFreeItemClick(adapterView, view, i, l);
        });
    }




    /**
     * Reloads the flag each time the activity becomes visible. A change written to "unlock" while
     * another screen was in front, or by onAcknowledgeResult, therefore takes effect on return.
     */
    @Override
    public void onStart() {
        super.onStart();
        prefs = getSharedPreferences("unlock",0);
        isPro = prefs.getBoolean("pro",true);
    }

    /**
     * Asks Play for the details of the single one-time product "unlock.pro"; "inapp" is the in-app
     * product type. The result comes back asynchronously in onSkuDetailsLoaded, and this method is
     * only called from the setup callback after the connection succeeds.
     */
    public void queryProducts() {
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, list) -> {
            ProWeightGain.this.onSkuDetailsLoaded(billingResult, list);
        });
    }
}
