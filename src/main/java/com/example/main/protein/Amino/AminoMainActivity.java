/*
 * Shows the amino-acid app's main menu, a 21-row list whose row position picks the screen to open,
 * and sells a one-time "stop.ads" in-app product through the Play Billing client. onCreate reads
 * stored flags, builds the list and starts billing. Once the connection is up, queryProducts
 * fetches the product details and onProductDetailsLoaded installs click handlers able to launch a
 * purchase. onPurchasesUpdated then clears the stored flag matching pendingPurchaseType, restarts
 * the activity and consumes the purchase. Several fields are static, so the billing client, flags
 * and preference handles are shared with any other instance and with code that reads them from
 * outside.
 */
package com.example.main.protein.Amino;

import static com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED;
import static com.android.billingclient.api.BillingClient.BillingResponseCode.OK;
import static com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import androidx.appcompat.app.AlertDialog;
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
import com.example.main.protein.All_Pro_Items.ProWeightGain;
import com.example.main.protein.All_Pro_Items.ProWeightLoss;
import com.example.main.protein.All_Pro_Items.Prohair;
import com.example.main.protein.All_Pro_Items.Propragnancy;
import com.example.main.protein.Consult;
import com.example.main.protein.GiftActivity;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.Order;
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the billing client's purchase listener in startBillingConnection, so purchase
 * results for this client arrive in onPurchasesUpdated.
 */
public class AminoMainActivity extends AppCompatActivity implements PurchasesUpdatedListener{
    /** The PRO pages rows 9-13 open, as Protein.MainActivity's rows 15-19 do. */
    private static final Class<?>[] PRO_PAGES = {ProWeightGain.class, ProWeightLoss.class, Propragnancy.class,
            Prohair.class, ProSkin.class};

    /**
     * Static and rebuilt by each onCreate, so the newest instance's client replaces any earlier
     * one; the purchase launches and acknowledgePurchase all go through it.
     */
    static BillingClient billingClient;
    String appName;
    /**
     * Loaded from the "unlock" preference "pro" in onStart with default true; a completed purchase
     * writes false, and MenuAdapter swaps the icons of rows 9-13 only while it is false.
     */
    public static Boolean proUnlocked;
    /**
     * True until a stop-ads purchase succeeds; loaded from "payment"/"check" in onCreate, set
     * false in onPurchasesUpdated, and it gates both row 14 and the ad state chosen in onStart.
     */
    public static Boolean adsEnabled;
    SharedPreferences myPrefsCache;
    /**
     * How many times row 8 has been opened, capped at 3 by incrementVisitCount and stored under
     * "MyPref"/"key".
     */
    int visitCount;
    TextView titleView;
    ImageView backButton;
    ListView menuList;
    MenuAdapter menuAdapter;
    /**
     * 0 when ads are enabled and a network exists, otherwise 2; set in onStart.
     */
    int adState;
    static SharedPreferences unlockPrefs;
    /**
     * Device width in pixels, kept static so it can be read without an instance.
     */
    public static int screenWidth;
    static SharedPreferences paymentPrefs;
    /**
     * Points at the live instance; onDestroy clears it only if it still points at that instance.
     */
    static Activity currentActivity;
    ImageView stopAdsButton;
    /**
     * Tells the purchase and consume callbacks which product a result belongs to: 2 for stop ads,
     * 1 for the pro unlock, 0 before any launch.
     */
    int pendingPurchaseType = 0;
    SharedPreferences myPrefs;


    /**
     * Row positions here must match menuIcons and the case numbers in both click handlers, since
     * all three are indexed by the same list position.
     */
    String[] menuTitles={"Contact Dietician","Understanding Amino Acids", "Essential Amino Acids", "Food with Essential Amino Acids", "Health Benefits by Amino Acids", "Non-Essential Amino Acids",
            "Symptoms and Deficiencies", "Side Effects of Amino Acids", "Top Amino Acids Food Sources", "PRO Features for Weight Gain","PRO Features for Weight Loss", "PRO Features for Pregnancy","PRO Features for Beautiful hairs",
            "PRO Features for Beautiful Skin","Stop Ads","Order Diet Chart", "Consult our Dietician", "Share this App", "Gifts and Offers", "PRO Features", "Contact Us"};


    /**
     * One icon per title, 21 in all; rows 9-13 show the premium icon until MenuAdapter replaces
     * it.
     */
    Integer [] menuIcons = {R.drawable.wood,
            R.drawable.amino_acid_icon,
            R.drawable.essential_amino_acid_icon,
            R.drawable.food_amino,
            R.drawable.health_benefits,
            R.drawable.nonessential_amino_icon,
            R.drawable.symptoms_and_deficiencies,
            R.drawable.side_effects_amino_icon,
            R.drawable.top_aminoacids_food_icon,R.drawable.premium,R.drawable.premium,R.drawable.premium,R.drawable.premium,R.drawable.premium,R.drawable.replacement_icon,R.drawable.orderdiet,R.drawable.dietitians,R.drawable.share,R.drawable.gift,R.drawable.premium,R.drawable.contact};

    private void openAboutUs(View view){
        startActivity(new Intent(AminoMainActivity.this, Aboutus.class));
    }
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.amino_main);
        currentActivity = this;
        titleView = findViewById(R.id.title);
        titleView.setText(getString(R.string.amino_main_title));


        // Same file and key that incrementVisitCount writes, so the count survives restarts; 0
        // when never written.
        myPrefsCache = getSharedPreferences("MyPref", MODE_PRIVATE);

        visitCount = myPrefsCache.getInt("key", 0);

        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenWidth = dm.widthPixels;


        backButton = findViewById(R.id.info_button);
        stopAdsButton = findViewById(R.id.stop_ads_icon);


        menuList = findViewById(R.id.list_content);


        menuAdapter = new MenuAdapter(this, R.layout.lists_content, menuTitles);
        menuList.setAdapter(menuAdapter);
        appName = getResources().getString(R.string.app_name);

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // Defaults to true, so a fresh install shows ads until a purchase stores false.
        adsEnabled = paymentPrefs.getBoolean("check", true);


        backButton.setOnClickListener(this::openAboutUs);

        // Runs after the list and stopAdsButton exist, because onProductDetailsLoaded later
        // replaces their listeners.
        startBillingConnection();

        // Does nothing until onProductDetailsLoaded installs a listener that starts the purchase.
        stopAdsButton.setOnClickListener(v -> {

        });



        // Handles row clicks until product details load; onProductItemClick then takes over with
        // the same routing, differing only in row 14, which here just records pendingPurchaseType
        // because there is no SkuDetails yet to build a flow from.
        menuList.setOnItemClickListener((parent, itemView, position, id) -> {

            switch (position) {

                case 0 -> startActivity(new Intent(getApplicationContext(), Contact_Dietician_page.class));
                // Rows 1-7 map to content index position - 1, so row 3 opens
                // Amino_Content_activity with num 2.
                case 1, 2, 3, 4, 5, 6, 7 -> startActivity(new Intent(getApplicationContext(), Amino_Content_activity.class).putExtra("num", position - 1));
                case 8 -> {
                    // Counts the visit before opening the list; incrementVisitCount stops counting
                    // at 3.
                    incrementVisitCount();
                    startActivity(new Intent(getApplicationContext(), Amino_TopAminoAcids.class));

                }
                // Row 11 gives index 11 - 9 = 2, the third PRO page.
                case 9, 10, 11, 12, 13 -> startActivity(new Intent(getApplicationContext(), PRO_PAGES[position - 9]));
               case 14 -> {



                    // adsEnabled is a Boolean, so this unboxes the value loaded in onCreate.
                    if (adsEnabled) {
                        try {
                            pendingPurchaseType = 2;

                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            Toast.makeText(AminoMainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                        }

                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("Your Ads already stopped");
                        builder.setPositiveButton("OK", (dialogInterface, which) -> {

                        });
                        AlertDialog alert = builder.create();
                        alert.show();

                    }

                }
                case 15 ->
                        startActivity(new Intent(getApplicationContext(), Order.class));

                case 16 ->
                        startActivity(new Intent(getApplicationContext(), Consult.class));

                case 17 -> {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    // Opens the share target in a new document task.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    i.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
                    // The message is the app name followed by the store link string resource.
                    String sAux = "Hey! I recommend this app for " + getResources().getString(R.string.app_name) + ". Click this link to download\n\n";
                    sAux = sAux + getResources().getString(R.string.google_app_url);
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    try {
                        startActivity(Intent.createChooser(i, "Send mail..."));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                case 18 -> startActivity(new Intent(getApplicationContext(), GiftActivity.class));
                case 19 ->
                        startActivity(new Intent(getApplicationContext(), Amino_Pro_Feature.class));
                case 20 -> {
                    Intent intents = new Intent(getApplicationContext(), Unlock_pro_features.class);
                    startActivity(intents);
                }


            }
        });

    }

    /**
     * Steps the count 0 to 1 to 2 to 3 and leaves it at 3 after that, e.g. a stored 2 becomes 3
     * and a stored 3 stays 3. Each branch sets the field and the preference together so both hold
     * the same value; apply updates the in-memory preferences at once and writes to disk in the
     * background.
     */
    private void incrementVisitCount() {
        if (visitCount == 0) {

            visitCount = 1;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);

            SharedPreferences.Editor editor = myPrefs.edit();

            editor.putInt("key", visitCount);
            editor.apply();

        } else if (visitCount == 1) {

            visitCount = 2;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);

            SharedPreferences.Editor editor = myPrefs.edit();

            editor.putInt("key", visitCount);
            editor.apply();
        } else if (visitCount == 2) {


            visitCount = 3;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);

            SharedPreferences.Editor editor = myPrefs.edit();

            editor.putInt("key", visitCount);
            editor.apply();
        }


    }

    /**
     * The pointer is cleared only while it still refers to this instance, so a replacement started
     * by onPurchasesUpdated, whose onCreate may already have set it, is not wiped out when the old
     * instance is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    @Override

    public void onStart() {


super.onStart();
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Re-read on every start so a pro unlock stored by another screen shows here after
        // returning; true means the unlock has not been bought.
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        myPrefsCache = getSharedPreferences("MyPref", MODE_PRIVATE);
        visitCount = myPrefsCache.getInt("key", 0);

        // Redraws the rows so the icon swap in MenuAdapter follows the fresh proUnlocked value.
        menuAdapter.notifyDataSetChanged();


        // stop ads
        if (adsEnabled && isNetworkAvailable()) {
            // Ads stay on only when they have not been bought and isNetworkAvailable finds a
            // network; with no network this is 2 even before any purchase.
            adState = 0;

        } else {
            adState = 2;
        }





    }

    /**
     * Builds each row from menuTitles and menuIcons at the row's position, and the proUnlocked
     * checks then override the icons of rows 9-13.
     */
    class MenuAdapter extends ArrayAdapter {

        public MenuAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        @Override

        public View getView(int position, View convertView, ViewGroup parent) {

            View view = getLayoutInflater().inflate(R.layout.lists_content, null);
            TextView titleTextView = view.findViewById(R.id.list_item_title);
            ImageView iconImageView = view.findViewById(R.id.list_item_icon);

            LinearLayout listContainer = view.findViewById(R.id.list_layout);
            listContainer.setBackgroundResource(R.drawable.rounded_rectangle_backgroundinside2);
            titleTextView.setText(menuTitles[position]);


            // The base icon comes first; the checks below overwrite it for rows 9-13 once
            // proUnlocked is false, e.g. row 10 then shows the weightloss image.
            iconImageView.setBackgroundResource(menuIcons[position]);

            if (position == 9 && !proUnlocked)

                iconImageView.setBackgroundResource(R.drawable.hair);
            if (position == 10 && !proUnlocked) {
                iconImageView.setBackgroundResource(R.drawable.weightloss);
            }

            if (position == 11 && !proUnlocked) {
                iconImageView.setBackgroundResource(R.drawable.pregnancy);
            }

            if (position == 12 && !proUnlocked) {
                iconImageView.setBackgroundResource(R.drawable.hairimage);
            }
            if (position == 13 && !proUnlocked) {
                iconImageView.setBackgroundResource(R.drawable.skinimage);
            }

            return view;
        }
    }
    /**
     * Returns true whenever getActiveNetworkInfo returns an object, and false when it returns null
     * because there is no default network.
     */
    private boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Consumes rather than acknowledges, so the product can be bought again; purchases that are
     * still pending are skipped.
     */
    void acknowledgePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() ==
                Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            // onConsumeResult runs later, once the store answers the consume request.
            ConsumeResponseListener listener = this::onConsumeResult;

            billingClient.consumeAsync(consumeParams, listener);

        }
    }

    /**
     * On a successful consume, writes the stored flag for the purchase type again. If
     * onPurchasesUpdated has already set adsEnabled or proUnlocked to false, the in-memory check
     * skips the write. Neither static field is changed here.
     */
    private void onConsumeResult(@NonNull BillingResult billingResult, String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == OK) {
            if (pendingPurchaseType == 2) {
                if (adsEnabled) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (pendingPurchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            }
        }
    }


    /**
     * The listener passed here receives all purchase results for the new client.
     */
    private void startBillingConnection() {

        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Products are queried only after a successful setup; any other response leaves
                // the initial click handlers in place.
                if (billingResult.getResponseCode() == OK) {
                    queryProducts();
                }
            }

            // A lost connection is not re-established here.
            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Asks for the single in-app product "stop.ads" and hands the result to
     * onProductDetailsLoaded.
     */
    public void queryProducts() {
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(
                params.build(), (billingResult, skuDetailsList) -> {

                    onProductDetailsLoaded(billingResult, skuDetailsList);
                });
    }

    // Once the product details are known, the click handlers switch to ones that can start a purchase.
    private void onProductDetailsLoaded(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // After a failed query or a null list the initial handlers stay, so row 14 and the
        // stop-ads button cannot start a purchase.
        if (billingResult.getResponseCode() == OK && skuDetailsList != null) {

            stopAdsButton.setOnClickListener(view -> {
                // Only one SKU is requested, so get(0) in the launch is the stop-ads product.
                launchPurchaseFlow(skuDetailsList, view);
            });

            menuList.setOnItemClickListener((parent, view, position, id) -> {
                onProductItemClick(skuDetailsList, parent, view, position, id);
            });


        }
    }

    /**
     * Uses the same routing as the listener set in onCreate; only row 14 differs, and it launches
     * the stop-ads purchase while ads are still on.
     */
    private void onProductItemClick(List<SkuDetails> skuDetailsList, AdapterView<?> parent, View view, int position, long id) {

        switch (position) {
            case 0 -> {
                startActivity(new Intent(getApplicationContext(), Contact_Dietician_page.class));
            }

            case 1, 2, 3, 4, 5, 6, 7 -> startActivity(new Intent(getApplicationContext(), Amino_Content_activity.class).putExtra("num", position - 1));

            case 8 -> {
                incrementVisitCount();
                startActivity(new Intent(getApplicationContext(), Amino_TopAminoAcids.class));
            }
            case 9, 10, 11, 12, 13 -> startActivity(new Intent(getApplicationContext(), PRO_PAGES[position - 9]));
            case 14 -> {

                if (adsEnabled) {
                    try {
                        // Set before launching so onPurchasesUpdated and onConsumeResult treat the
                        // result as the stop-ads purchase.
                        pendingPurchaseType = 2;
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();
                        // The response code is read and discarded; the outcome arrives later in
                        // onPurchasesUpdated.
                        billingClient.launchBillingFlow(AminoMainActivity.this,
                                billingFlowParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        // Shown when launching throws IllegalStateException, asking the user to
                        // add a Google account.
                        Toast.makeText(AminoMainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                    }

                } else {


                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Your Ads already stopped");
                    builder.setPositiveButton("OK", (dialogInterface, i) -> {

                    });
                    AlertDialog alert = builder.create();
                    alert.show();

                }
            }
            case 15 ->
                    startActivity(new Intent(getApplicationContext(), Order.class));

            case 16 ->
                    startActivity(new Intent(getApplicationContext(), Consult.class));

            case 17 -> {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                i.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
                String sAux = "Hey! I recommend this app for " + getResources().getString(R.string.app_name) + ". Click this link to download\n\n";
                sAux = sAux + getResources().getString(R.string.google_app_url);
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                try {
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            case 18 -> startActivity(new Intent(getApplicationContext(), GiftActivity.class));
            case 19 -> {
                Intent proFeatureIntent = new Intent(getApplicationContext(), Amino_Pro_Feature.class);
                startActivity(proFeatureIntent);
            }
            case 20 -> {
                Intent intent = new Intent(getApplicationContext(), Unlock_pro_features.class);
                startActivity(intent);
            }
        }
    }



    /**
     * Starts the stop-ads purchase from the toolbar button. Unlike row 14, it does not check
     * adsEnabled first, and it catches any Exception and only prints it.
     */
    private void launchPurchaseFlow(List<SkuDetails> skuDetailsList, View view) {

        try {
            pendingPurchaseType = 2;



            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.get(0))
                    .build();


            billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pendingPurchaseType picks which stored flag to clear. On OK this also restarts the screen
     * and consumes each purchase; on ITEM_ALREADY_OWNED it only clears the flag; on USER_CANCELED
     * it only logs.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

        if (billingResult.getResponseCode() == OK) {

            if (pendingPurchaseType == 2) {


                if (adsEnabled) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    // The static copy is cleared as well, so code that reads adsEnabled before the
                    // restart already sees ads off.
                    adsEnabled = false;


                }

            }
            else if (pendingPurchaseType == 1) {

                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;


                }
            }
            // Finishing and starting a new instance makes onCreate reread "payment"/"check" and
            // rebuild the menu and billing client with ads off.
            finish();
            startActivity(new Intent(getApplicationContext(), AminoMainActivity.class));


            // The flag is written before consuming, so a failed consume still leaves ads off.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    acknowledgePurchase(purchase);

                }
            }



        } else if (billingResult.getResponseCode() == USER_CANCELED) {
            Log.d("a", "A");


        }
        else if (billingResult.getResponseCode() == ITEM_ALREADY_OWNED) {

            // The store already records this product for the account, so the flag is cleared the
            // same way, without a restart or a consume.
            if (pendingPurchaseType == 2) {


                if (adsEnabled) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    adsEnabled = false;


                }

            } else if (pendingPurchaseType == 1) {

                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;


                }
            }

        }
    }

}
