/*
 * Lists three premium sections with icons and sells the "unlock.pro" in-app product through Play
 * Billing. onStart reads the "pro" flag from the "unlock" preferences into the static isPro. Going
 * by the code, true (the default) means the sections are locked, and false means they are open.
 * onCreate fills the list, connects billing and sets a click listener that opens a section only
 * when it is unlocked. Once the product details arrive, queryProductDetails replaces that listener
 * with one that starts a purchase for locked sections. On a completed purchase, onPurchasesUpdated
 * stores false, restarts the screen and consumes the purchases.
 */
package com.example.main.protein.All_Pro_Items;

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
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

public class ProFeatures extends Activity implements PurchasesUpdatedListener{
ImageView aboutButton,backButton;
SharedPreferences prefs;
/**
 * Static, so every instance of this screen shares it. It is assigned in onStart and after purchase
 * results, and it is unboxed at click time.
 */
public static Boolean isPro;
LinearLayout unlockBanner;
/**
 * Indexed by list position alongside menuItems, so its order and length must match the profeatures
 * string array.
 */
Integer[] menuIcons={R.drawable.weightgainpro,R.drawable.weightlosspro,R.drawable.pregnancyyoga};
String menuItems[];
ListView menuList;
    int billingMode = 1;
    /**
     * Created in connectBilling. It is used for the product query, the purchase flow and
     * consumption.
     */
    BillingClient billingClient;

    /**
     * Registers this activity as the purchases listener, so purchase results arrive in
     * onPurchasesUpdated. The product details are requested only after the connection reports OK.
     */
    private void connectBilling() {
        billingClient = BillingClient.newBuilder(this)
                        .enablePendingPurchases()
                        .setListener(this)
                        .build();

        // Start setting up.
        billingClient.startConnection(new BillingClientStateListener(){
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                int resultCode = billingResult.getResponseCode();

                // For any other setup result the listener from onCreate stays in place, so tapping
                // a locked section does nothing.
                if (resultCode == BillingClient.BillingResponseCode.OK) {

                    queryProductDetails();
                }
            }
        });
    }

    /**
     * A purchase state of 1 is Purchase.PurchaseState.PURCHASED, so pending purchases are left
     * unconsumed.
     */
    void consumePurchase(Purchase purchase) {


        // Only purchased items are consumed
        if (purchase.getPurchaseState() == 1) {

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();


            // Runs later, after consumeAsync has finished. The debug message is logged whatever
            // the result.
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {

                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        // A successful consume stores false, the open state, matching what
                        // onPurchasesUpdated writes. commit writes synchronously.
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean("pro", false);
                        editor.commit();

                    }
                }
            };

            billingClient.consumeAsync(consumeParams,listener);
        }

    }

    /**
     * Asks for the single in-app product "unlock.pro". When the reply is OK with a non-null list,
     * it installs a click listener that replaces the one from onCreate, because a ListView keeps
     * only one item click listener.
     */
    public void queryProductDetails()
    {
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder params =
                SkuDetailsParams.newBuilder();
        params
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener(){
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List skuDetailsList) {
                                // Process the result.
                                int resultCode = billingResult.getResponseCode();
                                if (resultCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                    menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView parent, View view, int position, long id) {

                                            // Every case follows one pattern. While locked, the
                                            // tap starts a purchase of the first returned product.
                                            // Once unlocked, it opens the section with key
                                            // position plus one; for example, position 1 opens
                                            // ProWeightLoss with key 2.
                                            switch (position) {
                                                case 0:
                                                    if (isPro) {
                                                        billingMode = 2;
                                                        try {

                                                            BillingFlowParams flowParams =
                                                                    BillingFlowParams.newBuilder()
                                                                            .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                                            .build();

                                                            // The returned code only reports whether the flow
                                                            // started. The actual purchase outcome is delivered
                                                            // to onPurchasesUpdated.
                                                            billingClient.launchBillingFlow(ProFeatures.this, flowParams).getResponseCode();
                                                        }
                                                        catch (IllegalStateException e)
                                                        {
                                                            e.printStackTrace();
                                                            // An IllegalStateException from building or
                                                            // launching the flow becomes a short toast instead
                                                            // of a crash.
                                                            Toast.makeText(ProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                    else
                                                    {
                                                        // The key extras 1, 2 and 3 tell the opened screens
                                                        // which section was chosen.
                                                        Intent intent=new Intent(getApplicationContext(),ProWeightGain.class);
                                                        intent.putExtra("key",1);
                                                        startActivity(intent);
                                                    }

                                                    break;
                                                case 1:
                                                    if (isPro) {
                                                        billingMode = 2;
                                                        try {

                                                            BillingFlowParams flowParams =
                                                                    BillingFlowParams.newBuilder()
                                                                            .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                                            .build();

                                                            billingClient.launchBillingFlow(ProFeatures.this, flowParams).getResponseCode();
                                                        }
                                                        catch (IllegalStateException e)
                                                        {
                                                            e.printStackTrace();
                                                            Toast.makeText(ProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                                        }

                                                    }
                                                    else
                                                    {
                                                        Intent intent=new Intent(getApplicationContext(),ProWeightLoss.class);
                                                        intent.putExtra("key",2);
                                                        startActivity(intent);
                                                    }
                                                    break;
                                                case 2:
                                                    if (isPro) {
                                                        billingMode = 2;
                                                        try {

                                                            BillingFlowParams flowParams =
                                                                    BillingFlowParams.newBuilder()
                                                                            .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                                            .build();

                                                            billingClient.launchBillingFlow(ProFeatures.this, flowParams).getResponseCode();
                                                        }
                                                        catch (IllegalStateException e)
                                                        {
                                                            e.printStackTrace();
                                                            Toast.makeText(ProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                    else
                                                    {
                                                        Intent intent=new Intent(getApplicationContext(),Propragnancy.class);
                                                        intent.putExtra("key",3);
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
     * On OK, one item in the PURCHASED state is enough to unlock. For example, a list holding a
     * pending and a purchased item sets purchased to true. A cancelled flow changes nothing. An
     * already-owned item is unlocked without restarting the screen.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            boolean purchased = false;
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == 1) {
                        purchased = true;
                    }
                }
            }
            // The flag is persisted before the restart, so the new instance's onStart reads false.
            if (purchased) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("pro", false);
                editor.commit();
                isPro=false;
                // Finishing and relaunching with the same intent rebuilds the list and the
                // listeners in the unlocked state.
                finish();
                startActivity(getIntent());
            }
            // Every returned purchase is handed on, and consumePurchase itself skips any purchase
            // that is not in the PURCHASED state.
            if (purchases != null) {
                for (Purchase purchase : purchases) {

            consumePurchase(purchase);

                }
            }

        }
        else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
        // The user cancelled the purchase flow: nothing to do.
        }
        else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
            // Because the click listeners read isPro when tapped, setting it here opens the
            // sections on the next tap.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("pro", false);
            editor.commit();
            isPro=false;
        }

    }


    /**
     * The layout and the menuItems array must be ready before the adapter is built. The listener
     * set at the end handles taps until a successful product query installs its own.
     */
    @Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pro_features);
    menuList=(ListView)findViewById(R.id.menuitemsList);
    menuItems=getResources().getStringArray(R.array.profeatures);
    unlockBanner=(LinearLayout)findViewById(R.id.buyFeaturesBanner);
unlockBanner.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        // The banner opens the Unlock_pro_features screen whether or not the sections are already
        // unlocked.
        Intent intent=new Intent(ProFeatures.this,Unlock_pro_features.class);
        startActivity(intent);

    }
});
        aboutButton=findViewById(R.id.aboutButton);
        backButton=(ImageView)findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getApplicationContext(),Aboutus.class);
                startActivity(intent);
            }
        });

    ProFeaturesAdapter proFeaturesAdapter=new ProFeaturesAdapter(this,R.layout.pro_features_custom_layout,menuItems);
    menuList.setAdapter(proFeaturesAdapter);
connectBilling();
    // Opens a section only when isPro is false. While locked, taps are ignored until the billing
    // listener takes over.
    menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {

            switch (position)
            {
                case 0:
                    if (!isPro)
                    {
                        Intent intent=new Intent(getApplicationContext(),ProWeightGain.class);
                        intent.putExtra("key",1);
                        startActivity(intent);
                    }

                    break;

                case 1:
                    if (!isPro)
                    {
                        Intent intent=new Intent(getApplicationContext(),ProWeightLoss.class);
                        intent.putExtra("key",2);
                        startActivity(intent);
                    }
                    break;

                case 2:
                    if (!isPro)
                    {
                        Intent intent=new Intent(getApplicationContext(),Propragnancy.class);
                        intent.putExtra("key",3);
                        startActivity(intent);
                    }
                    break;


            }

        }
    });
}
/**
 * Re-reads the flag each time the screen becomes visible, so a value stored while another screen
 * was in front is picked up on return. With nothing stored yet the default is true, which means
 * locked.
 */
@Override
    public void onStart()
{
    super.onStart();
    prefs = getSharedPreferences("unlock",
            MODE_PRIVATE);
    isPro = prefs.getBoolean("pro", true);


}
    /**
     * Builds rows from the outer menuIcons and menuItems arrays by position, rather than from the
     * items passed to the superclass.
     */
    private class ProFeaturesAdapter extends ArrayAdapter {
        public ProFeaturesAdapter(Context context, int resourceId, String[] items) {
            super(context, resourceId, items);
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater mInflater = getLayoutInflater();
            // A new row is inflated for every call, and convertView is not reused.
            convertView = mInflater.inflate(R.layout.pro_features_custom_layout, null);

            TextView textItem = (TextView) convertView.findViewById(R.id.item_text);
            ImageView imageItem=(ImageView)convertView.findViewById(R.id.imageItem);
            // The position selects both the icon and the label; for example, position 2 gives the
            // pregnancyyoga icon and the third string.
            imageItem.setBackgroundResource(menuIcons[position]);
            textItem.setText(menuItems[position]);
            return convertView;
        }}
}
