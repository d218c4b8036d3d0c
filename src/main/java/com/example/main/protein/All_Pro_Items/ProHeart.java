/*
 * Shows a list of heart-health feature items and either opens each item's plan screen or starts a
 * Google Play purchase, depending on a "pro" flag stored in the "unlock" preferences, where true
 * means locked and is the default. onCreate reads the flag into the static Proo, fills the list,
 * installs a click listener that only logs for locked items, and starts the billing connection.
 * Once billing connects and the "unlock.pro" product details arrive, that listener is replaced by
 * one that launches the purchase flow for locked items. Purchase results come back through
 * onPurchasesUpdated, which clears the flag and consumes the purchases, and onStart re-reads the
 * flag each time the screen becomes visible.
 */
package com.example.main.protein.All_Pro_Items;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.protein.Aboutus;
import com.example.main.protein.Amino.AminoMainActivity;
import com.example.main.protein.Fat.DietPlan;
import com.example.main.protein.Fat.SevenDays;
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the billing client as its PurchasesUpdatedListener, so every purchase flow
 * launched from the list reports back to onPurchasesUpdated on this instance.
 */
public class ProHeart extends Activity implements PurchasesUpdatedListener {

    /**
     * Gets two click listeners over its life: the logging one from onCreate and, after a
     * successful product query, the purchasing one from queryProducts.
     */
    ListView t1;
    /**
     * Loaded from R.array.amino_items in onCreate; its length sets the adapter's row count, and
     * each row reads its text from here by position.
     */
    String[] titles;
    TextView title;
    SharedPreferences prefs;
    LinearLayout unlock;
    ImageView aboutus, back;

    /**
     * Row images indexed by list position in getView, so the title array must not have more than
     * eight entries; position 0 shows dt2, position 7 shows dt9.
     */
    Integer[] img = {R.drawable.dt2, R.drawable.dt3, R.drawable.dt4, R.drawable.dt5, R.drawable.dt6,
            R.drawable.dt7, R.drawable.dt8, R.drawable.dt9};
    /**
     * Used as the screen title and sent as the "name" extra to every detail screen opened from the
     * list.
     */
    String header = "PRO Features For Healthy Heart";
    /**
     * Static, so it is shared by every instance and by any other class that reads ProHeart.Proo;
     * true means the items are locked. It is loaded from preferences in onCreate and onStart and
     * set to false after a purchase or an already-owned result.
     */
    public static Boolean Proo;
    /**
     * Created in startBillingConnection; handlePurchase and queryProducts rely on it already
     * existing, so neither may run before onCreate has called startBillingConnection.
     */
    BillingClient billingClient;

    @SuppressLint("WrongConstant")
    private void startBillingConnection() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Product details can only be requested once setup has reported OK.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }


    /**
     * Consumes a purchase only if it is in the PURCHASED state; pending or other states are left
     * untouched. The consume runs asynchronously, and on success it writes "pro" = false only if
     * Proo is still true. It changes only the stored preference and leaves the static Proo as it
     * is.
     */
    void handlePurchase(Purchase purchases) {
        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchases.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    Log.i(TAG, billingResult.getDebugMessage());
                    // When onPurchasesUpdated has already set Proo to false, this branch skips the
                    // write, so a normal purchase writes the preference only once.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (Proo) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putBoolean("pro", false);
                            // commit writes synchronously, so the unlocked state is on disk before
                            // the callback returns.
                            editor.commit();
                        }
                    }
                }
            };

            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Requests details for the single one-time ("inapp") product "unlock.pro"; on success the
     * returned list is held by the new click listener, which always uses its first element.
     */
    public void queryProducts() {
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Once the product is known, locked items start the purchase flow instead of only logging
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    // Replaces the listener set in onCreate. The unlocked branches match it
                    // exactly, so only the locked behaviour changes, from logging to launching a
                    // purchase.
                    t1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override

                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Proo is read at click time, not when the listener was set. Each of
                            // the eight positions either launches the purchase flow (locked) or
                            // opens its screen: 0 opens DietPlan with key "heart1", 1 opens
                            // SevenDays with "heartweek", and 2 to 7 open Comman_pro with "heart3"
                            // to "heart8". Any other position does nothing.
                            switch (position) {

                                case 0:
                                    if (Proo) {
                                        try {
                                            // The same "unlock.pro" product is bought from every
                                            // position, so one purchase unlocks all eight items.
                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            // The returned code is discarded; the outcome of the
                                            // flow arrives later in onPurchasesUpdated.
                                            billingClient.launchBillingFlow(ProHeart.this, billingFlowParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProHeart.this,"Please add your google account"
                                                    ,Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent i = new Intent(ProHeart.this, DietPlan.class);
                                        i.putExtra("key", "heart1");
                                        i.putExtra("name", header);
                                        startActivity(i);
                                    }
                                    break;

                                case 1:
                                    if (Proo) {
                                        try {
                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            billingClient.launchBillingFlow(ProHeart.this, billingFlowParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProHeart.this,"Please add your google account"
                                                    ,Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent i3 = new Intent(ProHeart.this, SevenDays.class);
                                        i3.putExtra("key", "heartweek");
                                        i3.putExtra("name", header);
                                        startActivity(i3);
                                    }
                                    break;

                                case 2:
                                    if (Proo) {
                                        try {
                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            billingClient.launchBillingFlow(ProHeart.this, billingFlowParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProHeart.this,"Please add your google account"
                                                    ,Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent i4 = new Intent(ProHeart.this, Comman_pro.class);
                                        i4.putExtra("key", "heart3");
                                        i4.putExtra("name", header);
                                        startActivity(i4);
                                    }
                                    break;

                                case 3:
                                    if (Proo) {
                                        try {
                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            billingClient.launchBillingFlow(ProHeart.this, billingFlowParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProHeart.this,"Please add your google account"
                                                    ,Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent i5 = new Intent(ProHeart.this, Comman_pro.class);
                                        i5.putExtra("key", "heart4");
                                        i5.putExtra("name", header);
                                        startActivity(i5);
                                    }
                                    break;

                                case 4:
                                    if (Proo) {
                                        try {
                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            billingClient.launchBillingFlow(ProHeart.this, billingFlowParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProHeart.this,"Please add your google account"
                                                    ,Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent i6 = new Intent(ProHeart.this, Comman_pro.class);
                                        i6.putExtra("key", "heart5");
                                        i6.putExtra("name", header);
                                        startActivity(i6);
                                    }
                                    break;

                                case 5:
                                    if (Proo) {
                                        try {
                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            billingClient.launchBillingFlow(ProHeart.this, billingFlowParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProHeart.this,"Please add your google account"
                                                    ,Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent i7 = new Intent(ProHeart.this, Comman_pro.class);
                                        i7.putExtra("key", "heart6");
                                        i7.putExtra("name", header);
                                        startActivity(i7);
                                    }
                                    break;

                                case 6:
                                    if (Proo) {
                                        try {
                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            billingClient.launchBillingFlow(ProHeart.this, billingFlowParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProHeart.this,"Please add your google account"
                                                    ,Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent i8 = new Intent(ProHeart.this, Comman_pro.class);
                                        i8.putExtra("key", "heart7");
                                        i8.putExtra("name", header);
                                        startActivity(i8);
                                    }
                                    break;

                                case 7:
                                    if (Proo) {
                                        try {
                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            billingClient.launchBillingFlow(ProHeart.this, billingFlowParams).getResponseCode();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProHeart.this,"Please add your google account"
                                                    ,Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent i9 = new Intent(ProHeart.this, Comman_pro.class);
                                        i9.putExtra("key", "heart8");
                                        i9.putExtra("name", header);
                                        startActivity(i9);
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
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Handles only an OK result that carries a list of purchases; a null list with OK falls
        // through every branch and does nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Becomes true if at least one purchase in the list is in the PURCHASED state; pending
            // purchases alone leave it false and keep the items locked.
            boolean purchased = false;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased = true;
                }
            }
            // Clears both the stored flag and the static one, closes this screen and opens
            // AminoMainActivity instead of returning to the heart list.
            if (purchased) {
                if (Proo) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    Proo = false;
                }
                finish();
                Intent intent = new Intent(getApplicationContext(), AminoMainActivity.class);
                startActivity(intent);
            }

            // Runs after the flag has been cleared, so the consume callback in handlePurchase
            // finds Proo false and skips its own preference write. Purchases that are not
            // PURCHASED pass through without being consumed.
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Nothing to do when the user cancels the purchase flow.
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // A product that is already owned unlocks the items without closing the screen.
            // Because clicks check Proo when they happen, the next tap on the list opens the
            // detail screen.
            if (Proo) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("pro", false);
                editor.commit();
                Proo = false;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the pro_gain layout, which must contain the list, title, unlock_favourtie, about
        // and back views looked up below.
        setContentView(R.layout.pro_gain);

        t1 = findViewById(R.id.list);
        title = findViewById(R.id.title);
        unlock = findViewById(R.id.unlock_favourtie);

        // The unlock banner opens Unlock_pro_features separately from the in-list purchase flow.
        unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProHeart.this, Unlock_pro_features.class);
                startActivity(intent);
            }
        });

        title.setText(header);
        Resources res = this.getResources();
        // The titles come from the amino_items array, while the images come from this class's own
        // img table.
        titles = res.getStringArray(R.array.amino_items);

        aboutus = findViewById(R.id.about);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Aboutus.class);
                startActivity(intent);
            }
        });

        prefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // A missing key reads as true, so items stay locked until a purchase or an already-owned
        // result writes false.
        Proo = prefs.getBoolean("pro", true);
        FeatureAdapter adapter = new FeatureAdapter(ProHeart.this, R.layout.star_model, titles);
        t1.setAdapter(adapter);

        // Connects asynchronously. The listener set below is installed first and stays in effect
        // until the product query succeeds and replaces it.
        startBillingConnection();

        // Used while billing is still connecting or if it fails: locked items only log, and
        // unlocked items open the same screens and extras as the purchasing listener.
        t1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        if (Proo) {
                            Log.d(TAG, "onItemClick: try");
                        } else {
                            Intent i1 = new Intent(ProHeart.this, DietPlan.class);
                            i1.putExtra("key", "heart1");
                            i1.putExtra("name", header);
                            startActivity(i1);
                        }
                        break;
                    case 1:
                        if (Proo) {
                            Log.d(TAG, "onItemClick: try");
                        } else {
                            Intent i3 = new Intent(ProHeart.this, SevenDays.class);
                            i3.putExtra("key", "heartweek");
                            i3.putExtra("name", header);
                            startActivity(i3);
                        }
                        break;
                    case 2:
                        if (Proo) {
                            Log.d(TAG, "onItemClick: try");
                        } else {
                            Intent i4 = new Intent(ProHeart.this, Comman_pro.class);
                            i4.putExtra("key", "heart3");
                            i4.putExtra("name", header);
                            startActivity(i4);
                        }
                        break;

                    case 3:
                        if (Proo) {
                            Log.d(TAG, "onItemClick: try");
                        } else {
                            Intent i5 = new Intent(ProHeart.this, Comman_pro.class);
                            i5.putExtra("key", "heart4");
                            i5.putExtra("name", header);
                            startActivity(i5);
                        }
                        break;
                    case 4:
                        if (Proo) {
                            Log.d(TAG, "onItemClick: try");
                        } else {
                            Intent i6 = new Intent(ProHeart.this, Comman_pro.class);
                            i6.putExtra("key", "heart5");
                            i6.putExtra("name", header);
                            startActivity(i6);
                        }
                        break;
                    case 5:
                        if (Proo) {
                            Log.d(TAG, "onItemClick: try");
                        } else {
                            Intent i7 = new Intent(ProHeart.this, Comman_pro.class);
                            i7.putExtra("key", "heart6");
                            i7.putExtra("name", header);
                            startActivity(i7);
                        }
                        break;
                    case 6:
                        if (Proo) {
                            Log.d(TAG, "onItemClick: try");
                        } else {
                            Intent i8 = new Intent(ProHeart.this, Comman_pro.class);
                            i8.putExtra("key", "heart7");
                            i8.putExtra("name", header);
                            startActivity(i8);
                        }
                        break;
                    case 7:
                        if (Proo) {
                            Log.d(TAG, "onItemClick: try");
                        } else {
                            Intent i9 = new Intent(ProHeart.this, Comman_pro.class);
                            i9.putExtra("key", "heart8");
                            i9.putExtra("name", header);
                            startActivity(i9);
                        }
                        break;
                }
            }
        });


    }

    /**
     * Re-reads the flag every time the screen becomes visible, so a change made on another screen,
     * for example Unlock_pro_features, takes effect on the next tap without recreating the
     * activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        prefs = getSharedPreferences("unlock", MODE_PRIVATE);
        Proo = prefs.getBoolean("pro", true);
    }

    /**
     * Gets its row count from the array passed to the constructor, but takes each row's text from
     * the outer titles and its image from img, both by position.
     */
    private class FeatureAdapter extends ArrayAdapter {

        public FeatureAdapter(@NonNull Context context, int resource, String a[]) {
            super(context, resource, a);
        }

        @NonNull
        @Override
        public View getView(int i, @Nullable View view, @NonNull ViewGroup viewGroup) {
            // Inflates a new star_model row on every call instead of reusing the view passed in;
            // the null parent means the row is not attached during inflation.
            View myview = getLayoutInflater().inflate(R.layout.star_model, null);
            TextView title = myview.findViewById(R.id.list_title);
            ImageView imageView = myview.findViewById(R.id.desc_img);
            // Sets the image as the view's background, so it stretches to fill the ImageView
            // rather than being scaled as its content.
            imageView.setBackgroundResource(img[i]);
            title.setText(titles[i]);
            return myview;
        }
    }
}
