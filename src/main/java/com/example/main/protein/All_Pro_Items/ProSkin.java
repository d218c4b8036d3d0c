/*
 * Shows a list of eight skin-care pro items, each with an icon and a name, and either opens the
 * item's detail screen or starts an in-app purchase. The "pro" flag in the "unlock" preferences is
 * copied into the static field unlocked: true, the default when nothing is stored, means locked,
 * and false means purchased. onCreate builds the list and then opens a billing connection. Once
 * setup and the product query both succeed, taps are routed to onPurchaseItemClick instead of
 * onSkinItemClick. A successful purchase result clears the flag, consumes the purchase and
 * switches to the main Amino screen.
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
 * Acts as its own PurchasesUpdatedListener, so results of purchase flows started from this screen
 * come back to onPurchasesUpdated.
 */
public class ProSkin extends Activity implements PurchasesUpdatedListener
{
    ImageView aboutButton, backButton;
    TextView titleView;
    LinearLayout unlockLayout;
    /**
     * Handle on the "unlock" preferences file. It is set in onCreate and again in every onStart,
     * and the purchase callbacks write to it.
     */
    SharedPreferences prefs;
    // Check unlock status
    public static Boolean unlocked;
    /**
     * Filled from a string array in onCreate. Its indices must line up with icons and with the
     * switch cases in both click handlers, because a single list position selects from all three.
     */
    String[] skinNames;
    ListView listView;

    public ProSkin()
    {
    }

  /**
   * Row images by list position. getView indexes this array directly, so the names array must hold
   * no more than these eight entries, or a row past the end throws ArrayIndexOutOfBoundsException.
   */
  Integer[] icons = {
        R.drawable.skinfoodss, R.drawable.skinolive, R.drawable.skinorange, R.drawable.skinalmond,
        R.drawable.skinfruit, R.drawable.skingreentea, R.drawable.skinaloevera, R.drawable.skinwhitening,
    };

    /**
     * Shown as the screen header and sent as the "name" extra to every detail screen.
     */
    String title = "PRO Features For Beautiful Skin";
    /**
     * Created in startBillingConnection, which runs from onCreate. The query, purchase and consume
     * calls all use it and assume onCreate has already run.
     */
    BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pro_main_layout);
        // Initialize views
        listView = (ListView) findViewById(R.id.protein_pro_diet_listview);
        titleView = (TextView) findViewById(R.id.title);
        unlockLayout = (LinearLayout) findViewById(R.id.unlock_layout);
        // The unlock bar opens Unlock_pro_features regardless of the current flag value.
        unlockLayout.setOnClickListener(this::openUnlockFeatures);
        titleView.setText(title);
        aboutButton = (ImageView) findViewById(R.id.asbout);
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(this::goBack);
        // Set click listeners for the about and back buttons
        aboutButton.setOnClickListener(this::openAbout);
        skinNames = getResources().getStringArray(R.array.Protein_pro_recipe_name);
        // A missing "pro" key reads as true, so a fresh install starts with every item locked.
        // onStart reads the value again.
        prefs = getSharedPreferences("unlock", MODE_PRIVATE);
        unlocked = prefs.getBoolean("pro",true);
        SkinAdapter skinAdapter = new SkinAdapter(this,R.layout.custom_view_recipe,skinNames);
        listView.setAdapter(skinAdapter);
        startBillingConnection();
        // This listener is set after billing starts, but the connection is asynchronous. Until
        // products load, taps go to onSkinItemClick; onProductsLoaded may later replace this
        // listener.
        listView.setOnItemClickListener((parent, view, position, id) -> onSkinItemClick(parent, view, position, id));
    }

    // Method to handle the unlock features button click
    private void openUnlockFeatures(View view) {
        // Start Unlock_pro_features for unlocking features
        startActivity(new Intent(this, Unlock_pro_features.class));
    }

    // Method to handle the back button click
    private void goBack(View view) {
        onBackPressed();
    }

    // Method to handle the about button click
    private void openAbout(View view) {
        startActivity(new Intent(getApplicationContext(), Aboutus.class));
    }

    /**
     * Builds each row by inflating a fresh custom_view_recipe layout rather than reusing the
     * recycled view passed in. It then fills the row with the icon and the name at the same
     * position.
     */
    private class SkinAdapter extends ArrayAdapter
    {
        public SkinAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }
        @Override
        public View getView(int position,View v,ViewGroup vg)
        {
            LayoutInflater layoutInflater=getLayoutInflater();
            View v1=layoutInflater.inflate(R.layout.custom_view_recipe,null);
            TextView tv=(TextView)v1.findViewById(R.id.recipe_name_tv);
            ImageView iv=(ImageView)v1.findViewById(R.id.recipe_image);
            // The icon is applied as the view background, not as the image source.
            iv.setBackgroundResource(icons[position]);
            tv.setText(skinNames[position]);
            return v1;
        }
    }

    /**
     * Tap handler used before product details are available. For a locked item (unlocked true), it
     * only writes a debug log line. Otherwise, position 0 opens DietPlan and positions 1 to 7 open
     * Comman_pro, each with key "skin" plus position plus one and the screen title.
     */
    private void onSkinItemClick(AdapterView<?> parent, View v, int position, long id) {
        switch (position) {
            case 0:
                if (unlocked) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }


                }else
                {
                    // Position 0 is the only item that goes to DietPlan. The other items share
                    // Comman_pro and are told apart by the key extra.
                    Intent intent=new Intent(ProSkin.this,DietPlan.class);
                    intent.putExtra("key","skin1");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }
                break;
            case 1:
                if (unlocked) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }else
                {
                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin2");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;
            case 2:
                if (unlocked) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }else
                {
                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin3");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }
                break;
            case 3:
                if (unlocked) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }else
                {
                    // Example: a tap on row 3 of a purchased list starts Comman_pro with key
                    // "skin4" and name "PRO Features For Beautiful Skin".
                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin4");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;
            case 4:
                if (unlocked) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }else
                {
                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin5");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;
            case 5:
                if (unlocked) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                }else
                {
                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin6");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;
            case 6:
                if (unlocked) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                }else
                {
                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin7");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;
            case 7:
                if (unlocked) {
                    try {
                        Log.d("a", "a");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                }else
                {
                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin8");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;
        }
    }
    /**
     * Runs when the product query returns. A non-zero response code (0 means OK) or a null list
     * returns early and keeps the existing listener, so taps stay on onSkinItemClick.
     */
    private void onProductsLoaded(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // 0: OK
        if (billingResult.getResponseCode() != 0
                || skuDetailsList == null) {
            return;
        }else {
            // The lambda captures the loaded list, so every later tap passes that same list into
            // onPurchaseItemClick.
            listView.setOnItemClickListener((parent, view, position, id) ->
                    onPurchaseItemClick(skuDetailsList, parent, view, position, id));
        }

    }

    /**
     * Uses the same per-position routing as onSkinItemClick, but a tap on a locked item starts the
     * purchase flow. Every position buys the first entry of skuDetailsList, which is the single
     * product requested in queryProducts, so the list must hold at least one entry.
     */
    private void onPurchaseItemClick(List<SkuDetails> skuDetailsList, AdapterView<?> parent, View v, int position, long id)
    {
        switch (position)
        {
            case 0:
                if (unlocked)
                {
                    try
                    {
                        // launchBillingFlow opens the purchase screen. The outcome is delivered
                        // later to onPurchasesUpdated, and the code returned here is only kept in
                        // a local variable.
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                            int responseCode = billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        // An IllegalStateException from building or launching the flow is printed
                        // and reported with a toast asking the user to add a Google account.
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                }else
                {
                    // Once purchased, row 0 opens DietPlan with key "skin1", exactly as in
                    // onSkinItemClick.
                    Intent intent=new Intent(ProSkin.this,DietPlan.class);
                    intent.putExtra("key","skin1");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }
                break;
            case 1:
                if (unlocked)
                {
                    try
                    {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        int responseCode = billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                }else
                {
                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin2");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;
            case 2:
                if (unlocked)
                {
                    try
                    {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        int responseCode = billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                }else
                {
                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin3");
                    intent.putExtra("name", title);
                    startActivity(intent);
                }
                break;
            case 3:
                if (unlocked)
                {
                    try
                    {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        int responseCode = billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                }else
                {

                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin4");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;
            case 4:
                if (unlocked)
                {
                    try
                    {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        int responseCode = billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                }else
                {
                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin5");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;
            case 5:
                if (unlocked)
                {
                    try
                    {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        int responseCode = billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                }else
                {
                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin6");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;
            case 6:
                if (unlocked)
                {
                    try
                    {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        int responseCode = billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                }else
                {
                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin7");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;
            case 7:
                if (unlocked)
                {
                    try
                    {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        int responseCode = billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(ProSkin.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }

                }else
                {
                    Intent intent=new Intent(ProSkin.this,Comman_pro.class);
                    intent.putExtra("key","skin8");
                    intent.putExtra("name",title);
                    startActivity(intent);
                }
                break;
        }
    }

    private void startBillingConnection()
    {
        // Builds the client with pending purchases enabled and this activity as the purchase
        // listener, then connects asynchronously.
        billingClient = BillingClient.newBuilder(ProSkin.this)
        .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Products are queried only on response code 0 (OK). On any other result nothing
                // follows, so taps keep going to onSkinItemClick.
                if (billingResult.getResponseCode() == 0) {
                    queryProducts();
                }
            }

            // A dropped connection is ignored here, and no reconnect is attempted.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // 0: OK, 1: user canceled, 7: item already owned
        if (billingResult.getResponseCode() == 0) {
            // The flag is cleared only while it is still set and at least one purchase in the list
            // is in the purchased state. Pending purchases alone leave it unchanged.
            if (unlocked && hasCompletedPurchase(purchases))
            {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("pro", false);
                edit.apply();
                unlocked = false;
            }
            // Any OK result closes this screen and opens AminoMainActivity, even when no completed
            // purchase was found.
            finish();
            startActivity(new Intent(getApplicationContext(), AminoMainActivity.class));

            // Each purchase is then passed to handlePurchase, which consumes only those in the
            // purchased state.
            if (purchases != null) {

                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // A user cancel only writes a debug log line; the flag and the screen stay as they
            // are.
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {
            // Code 7 (item already owned) clears the flag like a completed purchase. It does not
            // consume anything or leave the screen.
            if (unlocked) {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("pro", false);
                edit.apply();
                unlocked = false;
            }
        }
    }

    /**
     * Returns true as soon as it finds a non-null purchase with state 1 (purchased). A null list,
     * an empty list, or a list of only pending entries gives false. Example: for [pending,
     * purchased] it returns true at the second entry.
     */
    private boolean hasCompletedPurchase(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            // 1: purchased
            if (purchase != null && purchase.getPurchaseState() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Consumes a purchased item by its token so that Google Play lets the same product be bought
     * again. Purchases in any other state are skipped, and the consume outcome goes to
     * onConsumeResponse.
     */
    void handlePurchase(Purchase purchase) {
        // 1: purchased
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = ((billingResult, purchaseToken) -> onConsumeResponse(billingResult, purchaseToken));

            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Logs the billing debug message. On code 0, it writes "pro" as false if the static flag is
     * still set. Only the preference is written here; the static field picks up the change on the
     * next onStart.
     */
    private void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            // Handle the success of the consume operation.
            if (unlocked) {
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("pro", false);
                edit.apply();
            }
        }
    }

    /**
     * Re-reads the flag each time the activity becomes visible, so a value written to the
     * preference elsewhere takes effect when the user returns here.
     */
    @Override
    public void onStart() {
        super.onStart();
        prefs = getSharedPreferences("unlock", MODE_PRIVATE);
        unlocked = prefs.getBoolean("pro", true);
    }

    /**
     * Requests details of the single in-app product "unlock.pro" and sends the result to
     * onProductsLoaded. It is called from onBillingSetupFinished once setup has succeeded.
     */
    public void queryProducts() {
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");

        billingClient.querySkuDetailsAsync(params.build(),
                ((billingResult, skuDetailsList) -> onProductsLoaded(billingResult, skuDetailsList))
        );
    }
}
