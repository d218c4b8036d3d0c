/*
 * Shows a list of titles from the water_items string array, each row with an image, and opens a
 * different screen for each tapped row. A "pro" flag from the "unlock" preferences, read in
 * onStart with a default of true, decides two things: which image rows 9 to 18 show, and what rows
 * 9 to 12 do. While it is true and the product query has succeeded, those rows start the purchase
 * of the "unlock.pro" in-app product; when it is false, they open their own pages. Billing runs as
 * a chain: onCreate connects, a successful setup queries the product, and a successful query swaps
 * in a click listener that can launch the purchase flow. A completed purchase stores the flag as
 * false, restarts the activity and consumes the purchase.
 */
package com.example.main.protein.Minrals;

import ads.AdHelper;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.example.main.protein.Aboutus;
import com.example.main.protein.All_Pro_Items.ProSkin;
import com.example.main.protein.All_Pro_Items.Prohigh;
import com.example.main.protein.All_Pro_Items.Prolowbp;
import com.example.main.protein.All_Pro_Items.proWater1;
import com.example.main.protein.All_Pro_Items.proWater2;
import com.example.main.protein.All_Pro_Items.proWater3;
import com.example.main.protein.All_Pro_Items.proWater4;
import com.example.main.protein.Consult;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.Order;
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

/**
 * Acts as its own PurchasesUpdatedListener, so purchase results for the client built in
 * initBilling arrive in onPurchasesUpdated.
 */
public class water_contents extends AppCompatActivity implements PurchasesUpdatedListener {

    ListView listView;
    LinearLayout itemLayout;

    ImageView aboutButton;
    /**
     * Assigned in onStart, not onCreate; the purchase and consume callbacks that write through it
     * depend on onStart having run first.
     */
    SharedPreferences unlockPrefs;

    String[] titles;

    /**
     * Background drawable for each row, indexed by list position in getView. It has 23 entries, so
     * the title array must not hold more than 23 items. Positions 9 to 18 are overridden when
     * isPro is false.
     */
    int[] itemBackgrounds = new int[]{2131231568, 2131233826, 2131233827, 2131233828, 2131233829, 2131233830, 2131233831, 2131233832, 2131232914, 2131233390, 2131233390, 2131233390, 2131233390, 2131233390, 2131233390, 2131233390, 2131233390, 2131233390, 2131233390, 2131233295, 2131231571, 2131233289, 2131231513};

    /**
     * Read from "MyPref1" under "key1" in onCreate; being static, the last value read is shared by
     * every instance of this activity.
     */
    static int pref1Value;
    SharedPreferences prefs1;
    SharedPreferences prefs;


    /**
     * Read from "MyPref" under "key" in onCreate and read again in onStart, so it reflects changes
     * made while another screen was in front.
     */
    int savedKey = 0;

    BillingClient billingClient;
    /**
     * Static and boxed, so it is null until the first onStart, and unboxing it before then throws
     * NullPointerException. True makes rows 9 to 12 offer the purchase; false makes them open
     * their pages.
     */
    public static Boolean isPro;


    /**
     * Builds the client with pending purchases enabled and this activity as listener, then
     * connects. Only a setup result of 0 moves on to querySkuDetails; otherwise the listener set
     * in onCreate stays active.
     */
    private void initBilling() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // response code 0: OK
                if (billingResult.getResponseCode() == 0) {
                    querySkuDetails();
                }
            }

            // Nothing is done on disconnect, and the connection is not restarted here.
            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * On success the flag is stored as false before the restart, so the new instance's onStart
     * reads false. There, rows 9 to 18 show their alternate images and rows 9 to 12 open their
     * pages.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == 0) {
            // commit writes synchronously, so the value is saved before finish and startActivity
            // bring up the instance that reads it.
            SharedPreferences.Editor editor = unlockPrefs.edit();
            editor.putBoolean("pro",false);
            editor.commit();
            isPro = false;

            // Finishing and restarting with the same intent rebuilds the list so the adapter draws
            // with the new flag. The loop below still runs on this instance's client.
            finish();
            startActivity(getIntent());

            // The raw list is cast to Purchase elements, and each element is handed on to be
            // consumed.
            for (Purchase purchase : (List<Purchase>) purchases) {
                acknowledgePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == 1) {
            // purchase flow cancelled by the user: nothing to do
        } else if (billingResult.getResponseCode() == 7) {
            // item already owned
            SharedPreferences.Editor editor = unlockPrefs.edit();
            editor.putBoolean("pro",false);
            editor.commit();
            isPro = false;
        }
    }

    AdHelper adHelper = new AdHelper();

    /**
     * Delegates to AdHelper.releaseMemory; it is called once, at the end of onCreate.
     */
    public void loadAd() {
        adHelper.releaseMemory();
    }

    /**
     * Only purchases in state 1 are handled; pending ones are skipped. The token is consumed
     * through consumeAsync, which lets the same product be bought again.
     */
    void acknowledgePurchase(Purchase purchase) {

        // purchase state 1: purchased
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {


                    // The debug message is logged for every consume result, whether it succeeded
                    // or not.
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    // On success only the stored flag is written false again; the isPro field is
                    // left unchanged here.
                    if (billingResult.getResponseCode() == 0) {
                        SharedPreferences.Editor editor = unlockPrefs.edit();
                        editor.putBoolean("pro",false);
                        editor.commit();
                    }
                }
            };

            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Requests details for one in-app product id. Only a successful query with a non-null list
     * replaces the click listener from onCreate, so until then taps on rows 9 to 12 do nothing
     * while isPro is true.
     */
    public void querySkuDetails() {


        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");



        com.android.billingclient.api.SkuDetailsParams.Builder paramsBuilder = com.android.billingclient.api.SkuDetailsParams.newBuilder();
        paramsBuilder.setSkusList(skuList).setType("inapp");

        // The callback can arrive after the user has already tapped rows; setOnItemClickListener
        // replaces the earlier listener instead of adding a second one.
        billingClient.querySkuDetailsAsync(paramsBuilder.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
                if (billingResult.getResponseCode() == 0) {
                    if (skuDetailsList != null) {


                        // Routes taps the same way as the listener in onCreate, except for rows 9
                        // to 12, which here launch the purchase flow when isPro is true.
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {



                                // Positions 1 to 7 and anything above 21 match no case and do
                                // nothing. For example, tapping row 10 opens proWater2 when isPro
                                // is false, and starts the purchase of the first returned product
                                // when it is true.
                                switch (position) {

                                    case 0:
                                        Intent intent5 = new Intent(water_contents.this, Contact_Dietician_page.class);
                                        // Passes the tapped row's title from the adapter so the
                                        // opened screen can show it.
                                        intent5.putExtra("title", listView.getItemAtPosition(position).toString());
                                        startActivity(intent5);
                                        return;

                                    case 8:
                                        Intent intent1 = new Intent(water_contents.this, water_images.class);
                                        intent1.putExtra("title", listView.getItemAtPosition(position).toString());
                                        startActivity(intent1);
                                        return;

                                    case 9:
                                        // isPro is read at tap time, so a value changed by onStart
                                        // after this listener was installed still takes effect.
                                        if (isPro) {
                                            try {
                                                // Uses the first entry of the returned list; only
                                                // one product id was requested.
                                                com.android.billingclient.api.BillingFlowParams billingFlowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                        .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                        .build();
                                                billingClient.launchBillingFlow(water_contents.this, billingFlowParams).getResponseCode();
                                            } catch (IllegalStateException e) {
                                                e.printStackTrace();
                                                Toast.makeText(water_contents.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                            }

                                        } else {
                                            // When isPro is false, rows 9 to 12 each open their
                                            // own page, proWater1 to proWater4 in order.
                                            Intent intent4 = new Intent(getApplicationContext(), proWater1.class);
                                            startActivity(intent4);
                                        }

                                        return;

                                    case 10:
                                        if (isPro) {
                                            try {
                                                com.android.billingclient.api.BillingFlowParams billingFlowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                        .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                        .build();
                                                billingClient.launchBillingFlow(water_contents.this, billingFlowParams).getResponseCode();
                                            } catch (IllegalStateException e) {
                                                e.printStackTrace();
                                                Toast.makeText(water_contents.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                            }

                                        } else {
                                            Intent intent4 = new Intent(getApplicationContext(), proWater2.class);
                                            startActivity(intent4);
                                        }
                                        return;

                                    case 11:
                                        if (isPro) {
                                            try {
                                                com.android.billingclient.api.BillingFlowParams billingFlowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                        .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                        .build();
                                                billingClient.launchBillingFlow(water_contents.this, billingFlowParams).getResponseCode();
                                            } catch (IllegalStateException e) {
                                                e.printStackTrace();
                                                Toast.makeText(water_contents.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                            }

                                        } else {
                                            Intent intent4 = new Intent(getApplicationContext(), proWater3.class);
                                            startActivity(intent4);

                                        }
                                        return;

                                    case 12:
                                        if (isPro) {
                                            try {
                                                com.android.billingclient.api.BillingFlowParams billingFlowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
                                                        .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                        .build();
                                                billingClient.launchBillingFlow(water_contents.this, billingFlowParams).getResponseCode();
                                            } catch (IllegalStateException e) {
                                                e.printStackTrace();
                                                Toast.makeText(water_contents.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                                            }

                                        } else {
                                            Intent intent4 = new Intent(getApplicationContext(), proWater4.class);
                                            startActivity(intent4);
                                        }
                                        return;


                                    // Rows 13 to 18 open their pages whatever isPro is; only their
                                    // images depend on it.
                                    case 13:
                                        Intent intent2 = new Intent(getApplicationContext(), ProSkin.class);
                                        startActivity(intent2);
                                        return;

                                    case 14:
                                        Intent intent4 = new Intent(water_contents.this, Prohigh.class);
                                        startActivity(intent4);
                                        return;


                                    case 15:
                                        Intent intent4d = new Intent(water_contents.this, Prolowbp.class);
                                        startActivity(intent4d);
                                        return;

                                    case 16:
                                        Intent intent4h = new Intent(water_contents.this, ProHeart.class);
                                        startActivity(intent4h);
                                        return;


                                    case 17:
                                        Intent intent4w = new Intent(water_contents.this, ProWeightLoss.class);

                                        startActivity(intent4w);
                                        return;

                                    case 18:

                                        Intent intent4wg = new Intent(water_contents.this, ProWeightGain.class);
                                        startActivity(intent4wg);


                                        return;

                                    // Rows 19 to 21 open the order, consult and unlock-features
                                    // screens.
                                    case 19:
                                        Intent intent3 = new Intent(getApplicationContext(), Order.class);
                                        startActivity(intent3);
                                        return;


                                    case 20:
                                        Intent intent6 = new Intent(getApplicationContext(), Consult.class);
                                        startActivity(intent6);
                                        return;


                                    case 21:
                                        Intent intent44 = new Intent(getApplicationContext(), Unlock_pro_features.class);
                                        startActivity(intent44);
                                        return;

                                }

                            }
                        });
                    }
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the listview and about_button views, which are looked up right
        // after.
        setContentView(R.layout.water_contents);
        prefs1 = getSharedPreferences("MyPref1", MODE_PRIVATE);
        pref1Value = prefs1.getInt("key1", 0);
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedKey = prefs.getInt("key", 0);

        listView = (ListView) findViewById(R.id.listview);


        aboutButton = findViewById(R.id.about_button);
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(water_contents.this, Aboutus.class);
                startActivity(intent);
            }
        });


        Resources res = getResources();
        // Row titles come from the water_items array; its length sets the row count, which
        // itemBackgrounds must cover.
        titles = res.getStringArray(R.array.water_items);

        ItemAdapter adapter = new ItemAdapter(water_contents.this, R.layout.water_contents_row, titles);

        listView.setAdapter(adapter);

        // Called after listView is assigned and given its adapter, since a successful product
        // query calls listView.setOnItemClickListener.
        initBilling();

        // Initial listener, active until querySkuDetails replaces it; here rows 9 to 12 do nothing
        // while isPro is true.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {

                    case 0:
                        Intent intent5 = new Intent(water_contents.this, Contact_Dietician_page.class);
                        intent5.putExtra("title", listView.getItemAtPosition(position).toString());
                        startActivity(intent5);
                        return;

                    case 8:
                        Intent intent1 = new Intent(water_contents.this, water_images.class);
                        intent1.putExtra("title", listView.getItemAtPosition(position).toString());
                        startActivity(intent1);
                        return;

                    case 9:
                        // Empty branch: the purchase flow is only offered by the listener
                        // installed after the product query.
                        if (isPro) {

                        } else {
                            Intent intent4 = new Intent(getApplicationContext(), proWater1.class);
                            startActivity(intent4);
                        }

                        return;

                    case 10:
                        if (isPro) {

                        } else {
                            Intent intent4 = new Intent(getApplicationContext(), proWater2.class);
                            startActivity(intent4);
                        }
                        return;

                    case 11:
                        if (isPro) {

                        } else {
                            Intent intent4 = new Intent(getApplicationContext(), proWater3.class);
                            startActivity(intent4);

                        }
                        return;

                    case 12:
                        if (isPro) {

                        } else {
                            Intent intent4 = new Intent(getApplicationContext(), proWater4.class);
                            startActivity(intent4);
                        }
                        return;


                    case 13:
                        Intent intent2 = new Intent(getApplicationContext(), ProSkin.class);
                        startActivity(intent2);
                        return;

                    case 14:
                        Intent intent4 = new Intent(water_contents.this, Prohigh.class);
                        startActivity(intent4);
                        return;


                    case 15:
                        Intent intent4d = new Intent(water_contents.this, Prolowbp.class);
                        startActivity(intent4d);
                        return;

                    case 16:
                        Intent intent4h = new Intent(water_contents.this, ProHeart.class);
                        startActivity(intent4h);
                        return;


                    case 17:
                        Intent intent4w = new Intent(water_contents.this, ProWeightLoss.class);

                        startActivity(intent4w);
                        return;

                    case 18:

                        Intent intent4wg = new Intent(water_contents.this, ProWeightGain.class);
                        startActivity(intent4wg);


                        return;

                    case 19:
                        Intent intent3 = new Intent(getApplicationContext(), Order.class);
                        startActivity(intent3);
                        return;


                    case 20:
                        Intent intent6 = new Intent(getApplicationContext(), Consult.class);
                        startActivity(intent6);
                        return;


                    case 21:
                        Intent intent44 = new Intent(getApplicationContext(), Unlock_pro_features.class);
                        startActivity(intent44);
                        return;

                }

            }
        });



        // System.gc delegates to Runtime.getRuntime().gc(), so the second line repeats the same
        // request, which the runtime may ignore.
        System.gc();

        Runtime.getRuntime().gc();


        loadAd();
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the screen, so both stored values are reloaded each
        // time.
        savedKey = prefs.getInt("key", 0);
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // With nothing stored, the default of true leaves the screen showing the itemBackgrounds
        // images and, once the query succeeds, offering the purchase on rows 9 to 12.
        isPro = unlockPrefs.getBoolean("pro",true);


    }

    /**
     * Adapter over the title array that builds each row from water_contents_row and picks its
     * image from itemBackgrounds and isPro.
     */
    class ItemAdapter extends ArrayAdapter {

        public ItemAdapter(@NonNull Context context, int resource, String[] titles) {
            super(context, resource, titles);
        }

        @NonNull
        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Inflates a fresh row on each call; convertView is not used.
            View row = getLayoutInflater().inflate(R.layout.water_contents_row, null);
            // The field ends up holding the layout of whichever row was built last.
            itemLayout = row.findViewById(R.id.item_layout);
            TextView name = row.findViewById(R.id.item_title);
            final ImageView imageView = row.findViewById(R.id.item_image);
            // Default image taken from itemBackgrounds by position; a position past its 23 entries
            // throws ArrayIndexOutOfBoundsException.
            imageView.setBackgroundResource(itemBackgrounds[position]);
            // With isPro false, rows 9 to 18 each switch to their own alternate image; for
            // example, position 12 takes the fourth id in this run of checks. With isPro true,
            // none of these checks match.
            if (position==9 && isPro==false) {
                imageView.setBackgroundResource(2131231084);
            }

            if (position==10 && isPro==false) {
                imageView.setBackgroundResource(2131231085);
            }

            if (position==11 && isPro==false) {
                imageView.setBackgroundResource(2131232921);
            }

            if (position==12 && isPro==false) {
                imageView.setBackgroundResource(2131231076);
            }

            if (position==13 && isPro==false) {
                imageView.setBackgroundResource(2131233343);
            }
            if (position==14 && isPro==false) {
                imageView.setBackgroundResource(2131233844);
            }

            if (position==15 && isPro==false) {
                imageView.setBackgroundResource(2131233845);
            }

            if (position==16 && isPro==false) {
                imageView.setBackgroundResource(2131233346);
            }
            if (position==17 && isPro==false) {
                imageView.setBackgroundResource(2131233341);
            }
            if (position==18 && isPro==false) {
                imageView.setBackgroundResource(2131233345);
            }

            // The title comes by position from the activity's titles array, the same array passed
            // to super.
            name.setText(titles[position]);
            return row;


        }



    }


}
