/*
 * Lists two PRO features, hair and skin, and either opens their pages or sells the "unlock.pro"
 * in-app product, depending on the "unlock"/"pro" preference that onStart loads into proUnlocked.
 * That flag stays true until a purchase writes false, so true means the pages stay closed. The
 * listener set in onCreate only logs clicks from a user who has not bought the unlock. After
 * billing connects and queryProducts returns details, onProductsQueried installs a listener that
 * launches the purchase flow instead. onPurchasesUpdated stores false, restarts the screen and
 * consumes the purchase.
 */
package com.example.main.protein.Amino;

import static com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED;
import static com.android.billingclient.api.BillingClient.BillingResponseCode.OK;
import static com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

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
import com.example.main.protein.Aboutus;
import com.example.main.protein.All_Pro_Items.ProSkin;
import com.example.main.protein.All_Pro_Items.Prohair;
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

/**
 * Passed as the purchase listener in startBillingConnection, so this instance's client delivers
 * its results to onPurchasesUpdated.
 */
public class Amino_Pro_Feature extends AppCompatActivity implements PurchasesUpdatedListener{
    ListView featureList;

    ImageView backButton, aboutButton;
    LinearLayout unlockLayout;
    SharedPreferences unlockPrefs;
    /**
     * Loaded from "unlock"/"pro" in onStart with default true, and set false in onPurchasesUpdated
     * once the unlock is bought.
     */
    public static  Boolean proUnlocked;
    /**
     * Belongs to this instance, unlike the static client in AminoMainActivity.
     */
    BillingClient billingClient;
    String[] featureNames;
    /**
     * Indexed by row position alongside featureNames, so R.array.pro_features must not list more
     * than these two entries.
     */
    Integer[] featureIcons = {R.drawable.hairimage, R.drawable.skinimage};
    int pendingPurchaseType = 1;
    private void openUnlockScreen(View view) {

        startActivity(new Intent(this, Unlock_pro_features.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amino_pro_feature);
        featureList = findViewById(R.id.pro_features_list);

        featureNames = getResources().getStringArray(R.array.pro_features);

        // The buy layout opens Unlock_pro_features and does not start a purchase itself.
        unlockLayout = findViewById(R.id.buy_button);

        unlockLayout.setOnClickListener(this::openUnlockScreen);

        aboutButton = findViewById(R.id.info_button);
        backButton = findViewById(R.id.back_button);

        backButton.setOnClickListener(this::onBackClick);

        aboutButton.setOnClickListener(this::openAboutScreen);



        FeatureAdapter adapter = new FeatureAdapter(this, R.layout.product_features,featureNames);
        featureList.setAdapter(adapter);

        // Started after the list exists, because onProductsQueried replaces the list's click
        // listener.
        startBillingConnection();



        // Active until product details load.
        featureList.setOnItemClickListener((parent, view, position, id) -> {
            onFeatureItemClick(parent, view, position, id);
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void openAboutScreen(View view) {
        startActivity(new Intent(getApplicationContext(), Aboutus.class));
    }

    /**
     * Before product details load, a row opens its page only when proUnlocked is false, sending
     * key 1 from row 0 to Prohair and key 2 from row 1 to ProSkin; otherwise the click is only
     * logged.
     */
    private void onFeatureItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0 -> {

                if ( proUnlocked) {
                    Log.d("a", "A");

                } else {
                    Intent intent = new Intent(getApplicationContext(), Prohair.class);
                    intent.putExtra("key", 1);
                    startActivity(intent);

                }
            }

            case 1 -> {

                if ( proUnlocked) {
                    Log.d("a", "a");

                }
                else {
                    Intent intent = new Intent(getApplicationContext(), ProSkin.class);
                    intent.putExtra("key", 2);
                    startActivity(intent);
                }

            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Reloaded on each start, so a value written to the same preference elsewhere, such as by
        // AminoMainActivity, shows up after returning; the default is true.
        proUnlocked = unlockPrefs.getBoolean("pro", true);


    }


    private class FeatureAdapter extends ArrayAdapter {

        public FeatureAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.product_features, null);

            TextView nameTextView = view.findViewById(R.id.feature_title);
            ImageView iconImageView = view.findViewById(R.id.list_item_icon);

            // Row 0 gets hairimage and the first name, and row 1 gets skinimage and the second.
            iconImageView.setBackgroundResource(featureIcons[position]);
            nameTextView.setText(featureNames[position]);

            return view;
        }
    }

    /**
     * queryProducts runs only after setup returns OK, and a lost connection is not re-established.
     */
    private void startBillingConnection() {

        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        BillingClientStateListener onbillingClient = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                if (billingResult.getResponseCode() == OK) {
                    queryProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        };
        billingClient.startConnection(onbillingClient);
    }
    /**
     * Consumes the bought unlock so it can be purchased again; purchases that are still pending
     * are left alone.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() ==
                Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = this::onAcknowledged;

            billingClient.consumeAsync(consumeParams, listener);

        }
    }

    /**
     * On a successful consume, writes "pro" false once more without touching the static
     * proUnlocked.
     */
    private void onAcknowledged(@NonNull BillingResult billingResult, String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == OK) {
            SharedPreferences.Editor editor = unlockPrefs.edit();
            editor.putBoolean("pro", false);
            editor.apply();

        }
    }

    /**
     * Only "unlock.pro" is requested, so the first entry of the returned list is that product.
     */
    public void queryProducts() {
        List<String> skuList = new ArrayList<>();

        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
            onProductsQueried(billingResult, skuDetailsList);
        });
    }


    // Once the product details are known, the item clicks can start a purchase.
    private void onProductsQueried(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

        // On failure or a null list the onCreate listener stays, so rows never launch a purchase.
        if (billingResult.getResponseCode() == OK && skuDetailsList != null) {


            featureList.setOnItemClickListener((parent, view, position, id) -> {
                onProItemClick(skuDetailsList, parent, view, position, id);
            });
        }
    }

    /**
     * Rows 0 and 1 both buy the same first product while proUnlocked is true; once it is false
     * they open Prohair or ProSkin instead.
     */
    private void onProItemClick(List<SkuDetails> skuDetailsList, AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0 -> {

                if ( proUnlocked) {
                    pendingPurchaseType = 2;
                    try {


                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();


                        // The response code is discarded; the result arrives in
                        // onPurchasesUpdated.
                        billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Amino_Pro_Feature.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Intent intent = new Intent(getApplicationContext(), Prohair.class);
                    intent.putExtra("key", 1);
                    startActivity(intent);

                }
            }
            case 1 -> {

                if (proUnlocked) {
                    pendingPurchaseType = 2;
                    try {


                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();


                        billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(Amino_Pro_Feature.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Intent intent = new Intent(getApplicationContext(), ProSkin.class);
                    intent.putExtra("key", 2);
                    startActivity(intent);

                }
            }


        }

    }

    /**
     * An OK result clears the unlock whatever pendingPurchaseType holds, restarts this screen with
     * its own intent so the flag and list reload, then consumes each purchase. ITEM_ALREADY_OWNED
     * clears the flag without a restart or consume, and USER_CANCELED is only logged.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {


        if (billingResult.getResponseCode() == OK) {

            SharedPreferences.Editor editor = unlockPrefs.edit();
            editor.putBoolean("pro", false);
            editor.apply();
            // The static field is cleared as well, so the in-memory flag reads false before the
            // restarted screen reloads it in onStart.
            proUnlocked = false;

            finish();
            startActivity(getIntent());


            if (purchases != null) {
                for (Purchase purchase : purchases) {

                    acknowledgePurchase(purchase);

                }

            }



        } else if (billingResult.getResponseCode() == USER_CANCELED) {
            Log.d("a", "a");


        }
        else if (billingResult.getResponseCode() == ITEM_ALREADY_OWNED) {

            SharedPreferences.Editor editor = unlockPrefs.edit();
            editor.putBoolean("pro", false);
            editor.apply();
            proUnlocked = false;

        }
    }

}
