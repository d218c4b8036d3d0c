/*
 * Shows the app's home menu: a 27-row list of protein topics and app actions, where each row pairs
 * the text in menuItems with the icon at the same index in menuIcons, and a click listener routes
 * positions to screens, a share chooser or the ad-removal purchase. Purchase state lives in two
 * SharedPreferences flags, "check" in "payment" and "pro" in "unlock". These are mirrored in the
 * static fields isPaid and isProUnlocked, which onStart reloads each time the screen is shown.
 * connectBilling opens the Play Billing connection. Once it is ready, queryPurchases fetches the
 * "stop.ads" product and swaps in listeners that can launch the purchase flow, whose result comes
 * back through onPurchasesUpdated.
 */
package com.example.main.protein.Protein;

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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Aboutus;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.All_Pro_Items.ProSkin;
import com.example.main.protein.All_Pro_Items.ProWeightGain;
import com.example.main.protein.All_Pro_Items.ProWeightLoss;
import com.example.main.protein.All_Pro_Items.Prohair;
import com.example.main.protein.All_Pro_Items.Propragnancy;
import com.example.main.protein.Amino.AminoMainActivity;
import com.example.main.protein.Consult;
import com.example.main.protein.GiftActivity;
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

public class MainActivity extends Activity implements PurchasesUpdatedListener {
    /** The topic page each list row opens, row N -> ActivityN; rows 6 and 7 have none. */
    private static final Class<?>[] TOPIC_PAGES = {null, Activity1.class, Activity2.class, Activity3.class,
            Activity4.class, Activity5.class, null, null, Activity8.class, Activity9.class, Activity10.class,
            Activity11.class, Activity12.class};
    ListView menuList;

    /**
     * Mirror of the "check" flag in the "payment" preferences. True, the default, means the
     * stop-ads purchase is not recorded, so row 20 offers the purchase; false makes row 20 show
     * the "Your Ads already stopped" dialog instead. Being static, it keeps its value across
     * instances of this screen.
     */
    public static Boolean isPaid;
    String appName;
    SharedPreferences paymentPrefs;

    BillingClient billingClient;

    int savedKey;
    SharedPreferences appPrefs;
    /**
     * Mirror of the "pro" flag in the "unlock" preferences, default true. getView unboxes it, so
     * it must be non-null before rows are drawn, and while it is false rows 15 to 19 show locked
     * icons.
     */
    public static Boolean isProUnlocked;
    SharedPreferences unlockPrefs;
    /**
     * Display width in pixels, set in onCreate; public and static, so it is readable from any
     * class.
     */
    public static int screenWidth;
    ImageView aboutButton;
    ImageView buyButton;
    MenuAdapter menuAdapter;
    /**
     * Set to 0 or 2 in onCreate and again in onStart from the stop-ads flag and the network state;
     * the onStart value is the one left in place.
     */
    int adState;


    /**
     * Row texts by list position. The position is also the switch key in both click listeners, so
     * inserting or moving an entry shifts every later row's target, its menuIcons entry and the
     * locked-icon checks at 15 to 19.
     */
    String[] menuItems = new String[]{"Contact Dietician", "Understanding Proteins", "Health Benefits of Proteins", "Protein Diet",
            "High Protein Cereals and Pulses", "High Protein Dairy Products", "High Protein Fruits and Nuts", "High Protein Vegetables and Beans",
            "High Protein Fishes and Sea Foods", "High protein non vegetarian foods and sea foods",

            "Symptoms of Protein Deficiency","Protein Deficiency Diseases","Health Risks due to excess Proteins", "Know Your Protein Powder","How to choose the best protein powder",
              "PRO Features for Weight Gain","PRO Features for Weight Loss", "PRO Features for Pregnancy", "PRO Features for Beautiful hair", "PRO Features for Beautiful Skin",
            "Stop Ads", "Order Diet Chart", "Consult our Dietician","Gifts and Offers", "Share this App", "PRO Features", "Contact Us"};

    /**
     * Row icons, matched to menuItems by index. Both arrays hold 27 entries, and getView indexes
     * this one with the list position, so the two must keep the same length and order.
     */
    Integer[] menuIcons = new Integer[]{R.drawable.contact_dietician2, R.drawable.understanding_proteins, R.drawable.health_benefits, R.drawable.protein_items,
            2131231392, 2131231544, 2131232567, 2131233818,
            2131232495, 2131233178,
            2131233395, 2131231547,
            2131232873, 2131232873, 2131232873,
            R.drawable.pro, R.drawable.pro, R.drawable.pro, R.drawable.pro, R.drawable.pro,
            R.drawable.stop_ads_gl, R.drawable.order, R.drawable.online_consultation,
            R.drawable.gift3, R.drawable.share, R.drawable.pro, R.drawable.contact};

    TextView titleView;
    private static final String TAG = "ContentValues";
    /**
     * Selects which flag a successful purchase clears: 2, set before the stop-ads flow launches,
     * clears "check"; 1 clears "pro"; any other value, such as the starting 0, clears neither.
     */
    int purchaseStep = 0;

    /**
     * Returns true whenever the system reports an active default network, whether or not it is
     * fully connected; getActiveNetworkInfo returns null when there is none.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Billing callback for purchase flows started on this screen. Code 0 (OK) clears the flag
     * chosen by purchaseStep, moves on to AminoMainActivity and consumes the purchases. Code 1
     * (user cancelled) only logs, and code 7 (item already owned) clears the same flag without
     * leaving or consuming; any other code changes nothing. Example: with purchaseStep 2, isPaid
     * true and code 0, this writes "check" = false, sets isPaid false, then leaves this screen.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0) {
            if (purchaseStep==2) {
                if (isPaid) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    isPaid = false;
                }
            }
            else if (purchaseStep==1) {
                if (isProUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    isProUnlocked = false;
                }

            }
            // finish() only schedules this screen to close, so the lines after it still run: the
            // next screen starts and the purchases are handed on for consumption.
            finish();
            startActivity(
                    new Intent(getApplicationContext(), AminoMainActivity.class));
            // The purchase list can be null on this callback, hence the guard.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {

            // Code 1 is the user backing out of the flow; no flag changes.
            Log.d("a","a");
        } else if (billingResult.getResponseCode() == 7) {
            // Code 7 means Play already holds this item for the account, so the flag is cleared
            // just as for a new purchase, but nothing is consumed here.
            if (purchaseStep==2) {
                if (isPaid) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    isPaid = false;
                }
            }
            else if (purchaseStep==1) {
                if (isProUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    isProUnlocked = false;
                }

            }
        }
    }

    /**
     * Consumes a purchase only when its state is 1 (PURCHASED); pending and other states are left
     * alone. Consuming makes the in-app product buyable again, and the outcome arrives
     * asynchronously in onPurchaseAcknowledged.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(
                        BillingResult billingResult,
                        String purchaseToken
                ) {
                    onPurchaseAcknowledged(billingResult, purchaseToken);
                }
            };
            // Returns at once; the listener above runs when Play finishes the consume call.
            billingClient.consumeAsync(consumeParams, consumeListener);
        }
    }

    /**
     * Consume-result handler. On code 0 it writes the same false flag again, picked by
     * purchaseStep, but only while the in-memory flag is still true. It never changes the static
     * fields, and a failed consume only produces the log line.
     */
    private void onPurchaseAcknowledged(BillingResult billingResult, String purchaseToken) {
        Log.i(TAG, billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            if (purchaseStep == 2) {
                if (isPaid) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (purchaseStep == 1 && isProUnlocked) {
                SharedPreferences.Editor editor = unlockPrefs.edit();
                editor.putBoolean("pro", false);
                editor.apply();
            }
        }
    }

    /**
     * Builds the menu, loads the stored flags, starts the billing connection and installs
     * placeholder listeners that queryPurchases later replaces. It also forwards a daily-tip
     * launch to its topic page and derives adState.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The daily tip's notification passes "key1" 1..3: open the topic the tip is about
        // (protein diet, protein in fruits, symptoms of protein deficiency), once, not again when recreated.
        int tipKey = getIntent().getIntExtra("key1", 0);
        // Example: key1 = 2 picks index 1 of {2, 8, 3}, so Protein_Comman_Activity opens with key
        // 8; a missing extra (0) or any value outside 1..3 opens nothing.
        if (savedInstanceState == null && tipKey >= 1 && tipKey <= 3) {
            startActivity(new Intent(MainActivity.this, Protein_Comman_Activity.class).putExtra("key", new int[]{2, 8, 3}[tipKey - 1]));
        }

        titleView = (TextView) findViewById(R.id.title_view);
        titleView.setText(getString(R.string.app_name));

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;

        aboutButton = (ImageView) findViewById(R.id.about_button);
        buyButton = (ImageView) findViewById(R.id.buy_button);
        buyButton.setVisibility(View.VISIBLE);
        menuList = (ListView) findViewById(R.id.menu_list);
        // The adapter keeps neither the context nor the layout argument; rows come from the
        // menuItems array passed here.
        menuAdapter = new MenuAdapter(this,R.layout.menu_item, menuItems);
        menuList.setAdapter(menuAdapter);

        appName = getResources().getString(R.string.app_name);

        paymentPrefs = getSharedPreferences("payment", 0);
        // Defaults to true when the flag was never written, that is, before any stop-ads purchase
        // is recorded.
        isPaid = paymentPrefs.getBoolean("check", true);

        appPrefs = getSharedPreferences("MyPref", 0);
        savedKey = appPrefs.getInt("key", 0);

        aboutButton.setOnClickListener(view -> {
            Intent startIntent = new Intent(MainActivity.this, Aboutus.class);
            startActivity(startIntent);
        });


        // Asynchronous: setup and the details query finish later, so the listeners set below are
        // already in place and are overwritten when the details arrive.
        connectBilling();

        // Placeholder, so a tap before the product details arrive does nothing; queryPurchases
        // replaces it.
        buyButton.setOnClickListener(view -> {

        });

        // Listener used until the product details arrive
        menuList.setOnItemClickListener((adapterView, view, position, l) -> {
            // Position 0 (Contact Dietician) takes the else branch and opens
            // Contact_Dietician_page.
            if (position != 0) {
                switch (position) {
                    // These positions index TOPIC_PAGES directly, so position 8 opens Activity8.
                    // Positions 6, 7 and 14 have no case and fall to default, so a tap there opens
                    // nothing.
                    case 1: case 2: case 3: case 4: case 5: case 8: case 9: case 10: case 11: case 12:
                        startActivity(new Intent(getApplicationContext(), TOPIC_PAGES[position])); break;
                    case 13: startActivity(new Intent(getApplicationContext(), ProteinImages.class)); break;
                    case 15:
                        startActivity(new Intent(getApplicationContext(), ProWeightGain.class));
                        break;
                    case 16:
                        startActivity(new Intent(getApplicationContext(), ProWeightLoss.class));
                        break;
                    case 17:
                        startActivity(new Intent(getApplicationContext(), Propragnancy.class));
                        break;
                    case 18:
                        startActivity(new Intent(getApplicationContext(), Prohair.class));
                        break;
                    case 19:
                        startActivity(new Intent(getApplicationContext(), ProSkin.class));
                        break;
                    case 20:
                        if (isPaid) {
                            try {
                                // Without product details, this branch only records purchaseStep
                                // 2; no purchase flow starts until the replacement listener is
                                // installed.
                                purchaseStep = 2;
                            } catch (IllegalStateException illegalStateException) {
                                illegalStateException.printStackTrace();

                                Toast.makeText(MainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                            builder.setMessage("Your Ads already stopped");

                            builder.setPositiveButton("OK", (dialogInterface, i) -> {
                            });

                            AlertDialog adialog = builder.create();
                            adialog.show();
                        }
                        break;
                    case 21:
                        Intent order = new Intent(getApplicationContext(), Order.class);
                        startActivity(order);
                        break;
                    case 22:
                        Intent consult = new Intent(getApplicationContext(), Consult.class);
                        startActivity(consult);
                        break;
                    case 23: startActivity(new Intent(getApplicationContext(), GiftActivity.class)); break;
                    case 24:
                        Intent sendMail = new Intent(Intent.ACTION_SEND);
                        sendMail.setType("text/plain");
                        // The shared intent carries the app name as subject and the share_link
                        // string in its text. The chooser lists the apps that handle text/plain,
                        // and a missing handler is caught below.
                        sendMail.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        sendMail.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
                        sendMail.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for " + getResources().getString(R.string.app_name) + ". Click this link to download\n\n" + getResources().getString(R.string.share_link));
                        try {
                            startActivity(Intent.createChooser(sendMail, "Send mail..."));
                        } catch (ActivityNotFoundException ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case 25:
                        Intent allfeatures = new Intent(getApplicationContext(), All_Pro_Features.class);
                        startActivity(allfeatures);
                        break;
                    case 26:
                        Intent upgrade = new Intent(getApplicationContext(), Unlock_pro_features.class);
                        startActivity(upgrade);
                        break;
                    default:
                        break;
                }
            } else {
                Intent agent = new Intent(getApplicationContext(), Contact_Dietician_page.class);
                startActivity(agent);
            }
        });

        // The value chosen here is overwritten by the network check just below, so after onCreate
        // adState is 0 when a network is available and 2 otherwise.
        if (isPaid == false) {
            adState = 2;
        }
        else {
            adState= 0;
        }
        if(isNetworkAvailable()) {
            adState=0;
        }
        else {adState=2;}
    }


    /**
     * Runs after onCreate and on every return to this screen, reloading the three preference flags
     * so changes written elsewhere show up. It then recomputes adState, which is 0 only when
     * isPaid is true and a network exists. Example: with isPaid false and a network, onCreate
     * leaves 0 but onStart sets 2.
     */
    @Override
    public void onStart() {
        super.onStart();

        appPrefs = getSharedPreferences("MyPref", 0);
        savedKey = appPrefs.getInt("key", 0);
        paymentPrefs = getSharedPreferences("payment", 0);
        isPaid = paymentPrefs.getBoolean("check", true);

        // notifyDataSetChanged only schedules a redraw, and getView runs in a later layout pass
        // after isProUnlocked has been reloaded below, so the lock icons use the fresh value.
        menuAdapter.notifyDataSetChanged();

        unlockPrefs = getSharedPreferences("unlock", 0);

        // Default true when the flag was never written.
        isProUnlocked = unlockPrefs.getBoolean("pro", true);
        if (isPaid==true&&isNetworkAvailable()) {
            adState = 0;
        }
        else {adState=2;}

    }

    /**
     * Creates the billing client with pending purchases enabled, as the library requires, and with
     * this activity as the purchase listener, so flow results arrive in onPurchasesUpdated.
     */
    private void connectBilling() {
        billingClient = BillingClient.newBuilder(MainActivity.this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // Only code 0 (OK) goes on to the details query. On any other code, or after a
                // disconnect, the placeholder listeners remain and the empty handler below makes
                // no new connection.
                if (billingResult.getResponseCode() == 0) {

                    queryPurchases();

                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Fetches product details, not owned purchases: it asks for the in-app product "stop.ads".
     * When the answer is code 0 with a non-null list, it replaces the buy-button and menu
     * listeners with versions that can launch the purchase flow; on any other answer the
     * placeholders stay.
     */
    public void queryPurchases() {
        // Query the details of the ad removal product.
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        SkuDetailsParams.Builder params =SkuDetailsParams.newBuilder();
        // "inapp" is the one-time product type, the kind that handlePurchase later consumes.
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> {

                        // Process the result.
                        if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {

                            // A tap sets purchaseStep 2, so a successful result clears the
                            // stop-ads flag, then launches the flow for the first entry, the one
                            // product requested. Any exception thrown on the way, such as from an
                            // empty list, is only printed.
                            buyButton.setOnClickListener(v -> {
                                final List details = skuDetailsList;
                                try {
                                    purchaseStep=2;
                                    BillingFlowParams purchaseParams =
                                            BillingFlowParams.newBuilder()
                                                    .setSkuDetails((SkuDetails) details.get(0))
                                                    .build();
                                    // The outcome of the flow arrives later through
                                    // onPurchasesUpdated.
                                    billingClient.launchBillingFlow(MainActivity.this, purchaseParams).getResponseCode();
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            });

                            // Same routing as the placeholder listener, except that row 20 now
                            // launches the stop-ads purchase while isPaid is true.
                            menuList.setOnItemClickListener((adapterView, view, position, l) -> {
                                if (position != 0) {
                                    switch (position) {
                                        case 1: case 2: case 3: case 4: case 5: case 8: case 9: case 10: case 11: case 12:
                                            startActivity(new Intent(getApplicationContext(), TOPIC_PAGES[position])); break;

                                        case 13:

                                            startActivity(new Intent(getApplicationContext(), ProteinImages.class));
                                            break;

                                        case 15:

                                            startActivity(new Intent(getApplicationContext(), ProWeightGain.class));
                                            break;

                                        case 16:

                                            startActivity(new Intent(getApplicationContext(), ProWeightLoss.class));
                                            break;
                                        case 17:

                                            startActivity(new Intent(getApplicationContext(), Propragnancy.class));
                                            break;
                                        case 18:

                                            startActivity(new Intent(getApplicationContext(), Prohair.class));
                                            break;
                                        case 19:

                                            startActivity(new Intent(getApplicationContext(), ProSkin.class));
                                            break;

                                        case 20:
                                            // Checks the in-memory flag, so a purchase recorded on
                                            // another screen is seen here only after onStart has
                                            // reloaded it.
                                            if (isPaid) {
                                                try {
                                                    purchaseStep=2;
                                                    BillingFlowParams purchaseParams =
                                                            BillingFlowParams.newBuilder()
                                                                    .setSkuDetails((SkuDetails) skuDetailsList.get(0))
                                                                    .build();
                                                    billingClient.launchBillingFlow(MainActivity.this, purchaseParams).getResponseCode();
                                                } catch (IllegalStateException illegalStateException) {
                                                    illegalStateException.printStackTrace();

                                                    Toast.makeText(MainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                                                builder.setMessage("Your Ads already stopped");

                                                builder.setPositiveButton("OK", (dialogInterface, i) -> {
                                                });

                                                AlertDialog adialog = builder.create();
                                                adialog.show();
                                            }
                                            break;
                                        case 21:
                                            Intent order = new Intent(getApplicationContext(), Order.class);
                                            startActivity(order);
                                            break;
                                        case 22:
                                            Intent consult = new Intent(getApplicationContext(), Consult.class);
                                            startActivity(consult);
                                            break;
                                        case 23: startActivity(new Intent(getApplicationContext(), GiftActivity.class)); break;
                                        case 24:

                                            Intent sendMail = new Intent(Intent.ACTION_SEND);
                                            sendMail.setType("text/plain");
                                            sendMail.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                            sendMail.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
                                            sendMail.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for " + getResources().getString(R.string.app_name) + ". Click this link to download\n\n" + getResources().getString(R.string.share_link));
                                            try {
                                                startActivity(Intent.createChooser(sendMail, "Send mail..."));
                                            } catch (android.content.ActivityNotFoundException ex) {
                                                // A missing share target is only logged.
                                                Log.d("a","a");
                                            }

                                            break;
                                        case 25:
                                            Intent allfeatures = new Intent(getApplicationContext(), All_Pro_Features.class);
                                            startActivity(allfeatures);
                                            break;
                                        case 26:
                                            Intent upgrade = new Intent(getApplicationContext(), Unlock_pro_features.class);
                                            startActivity(upgrade);
                                            break;


                                        default:
                                    }
                                } else {
                                    Intent agent = new Intent(getApplicationContext(), Contact_Dietician_page.class);
                                    startActivity(agent);
                                }
                            });


                        }

                });


    }

    /**
     * Adapter over the outer menu arrays. Rows are chosen by position alone, and each one is built
     * by a fresh inflate.
     */
    class MenuAdapter extends BaseAdapter {
        String[] items;

        public MenuAdapter(Context context, int resource, String[] menuItems) {
            this.items = menuItems;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click listeners go by position only.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            // Ignores the recycled view passed in, so every call, including those made while
            // scrolling, inflates a new row from the layout.
            View row = getLayoutInflater().inflate(R.layout.menu_item, null);
            TextView itemMenu = (TextView) row.findViewById(R.id.itemMenu);
            ImageView iconMenu = (ImageView) row.findViewById(R.id.iconMenu);

            LinearLayout mi = (LinearLayout) row.findViewById(R.id.menu_item);
            mi.setBackgroundResource(R.drawable.head_panel3);

            // Reads the outer menuItems rather than items; both refer to the same array passed to
            // the constructor.
            itemMenu.setText(menuItems[position]);
            iconMenu.setBackgroundResource(menuIcons[position]);
            // The lock icons replace the normal icon set just above for rows 15 to 19 while
            // isProUnlocked is false. The order matters, because setting the normal icon last
            // would hide the lock.
            if(position==15&&!isProUnlocked){
                iconMenu.setBackgroundResource(R.drawable.locked_birthcomp);
            }
            if(position==16&&!isProUnlocked){
                iconMenu.setBackgroundResource(R.drawable.locked_cartadasha);
            }
            if(position==17&&!isProUnlocked){
                iconMenu.setBackgroundResource(R.drawable.locked_dasa);
            }

            if(position==18&&!isProUnlocked){
                iconMenu.setBackgroundResource(R.drawable.locked_gochara);
            }
            if(position==19&&!isProUnlocked){
                iconMenu.setBackgroundResource(R.drawable.locked_kp);
            }

            return row;
        }

    }
}
