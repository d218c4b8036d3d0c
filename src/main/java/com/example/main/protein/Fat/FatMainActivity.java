/*
 * Shows the fat-nutrition menu as a list of 28 rows and opens a different screen for each tapped
 * row, and also sells a one-time stop-ads item through Google Play Billing. onCreate reads its
 * flags from SharedPreferences and may forward straight to a topic screen when launched with a
 * key1 extra. It then builds the list and starts the billing connection. Once the stop.ads SKU
 * details arrive, loadAllSKUs swaps in click listeners that can launch the purchase flow. Purchase
 * results come back through onPurchasesUpdated, which records the stop-ads or pro flag, finishes
 * this screen and consumes each purchase via handlePurchase. The fields k, check, check1 and rate
 * are shared across these callbacks and decide what each tap and purchase writes.
 */
package com.example.main.protein.Fat;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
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

import androidx.appcompat.app.AlertDialog;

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
import com.example.main.protein.Consult;
import com.example.main.protein.GiftActivity;
import com.example.main.protein.Order;
import com.example.main.protein.All_Pro_Items.ProWeightGain;
import com.example.main.protein.All_Pro_Items.ProWeightLoss;
import com.example.main.protein.All_Pro_Items.ProHeart;
import com.example.main.protein.All_Pro_Items.Proit;
import com.example.main.protein.All_Pro_Items.Prohair;
import com.example.main.protein.All_Pro_Items.ProSkin;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the PurchasesUpdatedListener of its BillingClient, so purchase outcomes
 * started from the stop-ads image and from the Stop Ads row both arrive in onPurchasesUpdated.
 */
public class FatMainActivity extends Activity implements PurchasesUpdatedListener {

    /**
     * Row titles indexed by list position. The switch statements in both row listeners and the
     * image overrides in MyAdapter all rely on this order, so inserting or moving an entry means
     * updating appImages and every matching case number.
     */
    String[] name = {"Contact Dietician", "Understanding Dietary Fats", "Types of Dietary Fats",
            "Benefits of Dietary Fats", "Fat Rich Foods","Top Cereals and Pulses",
            "Top Dairy Products", "Top Fruits and Nuts ","Top Vegetables and Beans",
            "Top Fishes and Sea foods","Top Meat and Poultry",
            "Fat Burning Foods","Fat Burning Excercises","Health Risks","Top healthy Fat foods Diet Sources", "PRO Features for Weight Gain", "PRO Features for Weight Loss",
            "PRO Features for Heart Care"
            ,"PRO Features for IT Professionals", "PRO Features fot Beautiful Hairs",
            "PRO Features for Beautiful Skin","Stop Ads",
            "Order Diet Chart", "Consult our Dietician","Gifts and Offers","Share this App","PRO Features","Contact Us"};
    /**
     * Icons for the rows, parallel to name: both arrays hold 28 entries. MyAdapter reads
     * appImages[position] for the same position it reads name[position], so a shorter array would
     * throw when that row is drawn.
     */
    Integer[] appImages = {R.drawable.dietician, R.drawable.fat_understanding_dietary_fats, R.drawable.fat_type_of_dietary_fats,
            R.drawable.benifiet_dietary_fats, R.drawable.fat_fat_rich_food,R.drawable.cereal_food,
            R.drawable.dairty_food,R.drawable.fat_vegitable_bean,R.drawable.fat_vegitable_bean2,
            R.drawable.fat_fish_meat,R.drawable.fat_meat_poulrty,R.drawable.fat_burning_food
            ,R.drawable.fat_burning_excercise,R.drawable.fat_health_risks,R.drawable.fat_healthy_fat, R.drawable.profeatures, R.drawable.profeatures,R.drawable.profeatures,
            R.drawable.profeatures, R.drawable.profeatures, R.drawable.profeatures, R.drawable.stop_ad2, R.drawable.order_dietchart,
            R.drawable.ditecian, R.drawable.off, R.drawable.shareapp, R.drawable.profeatures, R.drawable.contact_us_button};

    ListView amzinglist;
    /**
     * Screen width in pixels, set in onCreate from the default display. It is static so other
     * classes can read it without a reference to this activity.
     */
    public static int width;
    /**
     * Stop-ads flag loaded from the payment preferences under check, defaulting to true. True
     * means the stop-ads item has not been recorded as bought, and purchase handling sets it to
     * false. Because it is static, every instance shares the value.
     */
    public static Boolean check;
    /**
     * Pro flag loaded from the unlock preferences under pro, defaulting to true. When it is false,
     * MyAdapter draws alternate pictures for rows 15 to 20.
     */
    public static Boolean check1;
    TextView headerText;
    /**
     * Value of the key1 extra. Values 1, 2 or 3 forward to a topic screen during onCreate; any
     * other value, including the default 0, does nothing.
     */
    int key;
    /**
     * Set to 0 or 2 from the stop-ads flag and the network state in onCreate and onStart.
     */
    int exitno = 0;
    SharedPreferences pref;
    ImageView stop_adds, image_aboutus;
    String appname1;
    /**
     * Marks which product a purchase result belongs to: 2 means stop-ads and 1 means the pro
     * unlock. onPurchasesUpdated and handlePurchase test it to choose which preference to write.
     * It starts at 0, which writes neither.
     */
    int k = 0;
    /**
     * Created in setupBillingClient and used for the SKU query, the purchase flow and consumption;
     * it is null until onCreate calls setupBillingClient.
     */
    BillingClient mBillingClient;
    PendingIntent pendingIntent;
    /**
     * Counter persisted in MyPref under key. Each tap on a topic row raises it by one until it
     * reaches 2, and it stays at 2 after that.
     */
    int rate;
    /**
     * sp is the MyPref file that holds the rate counter; sp1 is the unlock file that holds the pro
     * flag.
     */
    SharedPreferences sp, sp1;
    /**
     * Editor reference reused by every rate bump; each bump takes a new editor from sp before
     * writing.
     */
    SharedPreferences.Editor ed;
    /**
     * Preferences file payment, which holds the stop-ads flag that is read into check and
     * rewritten when a stop-ads purchase is recorded.
     */
    SharedPreferences sharedPreferencesStopAd;
    /**
     * Holds the same product id that loadAllSKUs queries with a literal string, so the two must
     * match if either changes.
     */
    static final String ITEM_SKU = "stop.ads";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide HeadeText, imgabout, stopadds and list, which are looked up by
        // id below.
        setContentView(R.layout.activity_main);
        headerText = (TextView) findViewById(R.id.HeadeText);
        headerText.setText(getString(R.string.FatHeader));
        // The bundle is null when the activity starts without extras, and the resulting
        // NullPointerException is caught so the deep link is simply skipped. getInt returns 0 when
        // key1 is absent.
        try {
            Bundle bundle = getIntent().getExtras();
            key = bundle.getInt("key1");
            // Deep links: key1 of 1 opens FatActivity3, the same screen as row 3; 2 opens
            // Fat_Comman_Activity with num 5, like row 6; 3 opens it with num 11, like row 13.
            // This activity still completes its own setup and stays beneath the started screen.
            if (key == 1) {
                Intent intent = new Intent(FatMainActivity.this, FatActivity3.class);
                startActivity(intent);
            }
            if (key == 2) {
                Intent intent = new Intent(FatMainActivity.this, Fat_Comman_Activity.class).putExtra("num", 5);
                startActivity(intent);
            }
            if (key == 3) {
                Intent intent = new Intent(FatMainActivity.this, Fat_Comman_Activity.class).putExtra("num", 11);
                startActivity(intent);
            }
        } catch (Exception e) {
        }
        // The display width is measured before the list is built and stored in the static width
        // field.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        width = displaymetrics.widthPixels;

        // Reading the stored value here lets the topic clicks continue counting from where earlier
        // sessions left off.
        sp = getSharedPreferences("MyPref", 0);
        rate = sp.getInt("key", 0);

        // check1 must be loaded before the adapter is set, because MyAdapter reads it to choose
        // the pictures for the pro rows.
        sp1 = getSharedPreferences("unlock", 0);
        check1 = sp1.getBoolean("pro", true);

        image_aboutus = (ImageView) findViewById(R.id.imgabout);
        stop_adds = (ImageView) findViewById(R.id.stopadds);
        amzinglist = (ListView) findViewById(R.id.list);

        // Each row is drawn by MyAdapter from name and appImages. onStart, which runs right after
        // onCreate, may replace this adapter with a fresh one.
        MyAdapter adapter = new MyAdapter(this, R.layout.list_items, name);
        amzinglist.setAdapter(adapter);

        appname1 = getResources().getString(R.string.app_name);

        // check is read from payment with a default of true, so a fresh install treats the
        // stop-ads item as not bought.
        sharedPreferencesStopAd = getSharedPreferences("payment",MODE_PRIVATE);
        check =sharedPreferencesStopAd.getBoolean("check",true);

        // The about image opens Aboutus regardless of purchase state.
        image_aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FatMainActivity.this, Aboutus.class);
                startActivity(intent);
            }
        });
        // Starts the asynchronous billing connection. The click listeners installed below stay in
        // effect until the SKU query succeeds and loadAllSKUs replaces them.
        setupBillingClient();
        // Until loadAllSKUs replaces this listener, tapping the stop-ads image does nothing.
        stop_adds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The network check that follows overwrites exitno. After these two blocks exitno is 0
        // when a network is active and 2 otherwise, whatever check holds. Example: with check
        // false and a network present, this block gives 2 and the next gives 0.
        if(!check)
        {
            exitno=2;
        }
        else {
            exitno=0;
        }
        // isNetworkConnected asks the ConnectivityManager for the active network.
        if(isNetworkConnected())
        {
            exitno = 0;
        }
        else
            exitno=2;
        // First version of the row listener, used before the SKU details arrive. loadAllSKUs
        // installs a near-identical copy that differs only at row 21, so any change to navigation
        // must be made in both switches.
        amzinglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions match the indexes of name. Topic rows 1 to 13 first bump rate and then
                // open their screen; rows 0 and 14 to 27 open their screen without touching rate.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(getApplicationContext(), Contact_Dietician_page.class);
                        startActivity(intent);
                        break;


                    // Rate bump: 0 becomes 1, 1 becomes 2, and 2 is left alone. Each change is
                    // written with apply and mirrored in the field. This block is repeated in
                    // every topic case.
                    case 1:
                        if (rate == 0) {
                            ed = sp.edit();
                            ed.putInt("key", 1);
                            ed.apply();
                            rate = 1;
                        } else if (rate == 1) {
                            ed = sp.edit();
                            ed.putInt("key", 2);
                            ed.apply();
                            rate = 2;
                        }
                        // For Fat_Comman_Activity the num extra selects the content. Rows 1, 2, 4,
                        // 5, 6, 7 and 9 pass their position minus one, while rows 12 and 13 pass
                        // 10 and 11. Rows 3, 8, 10 and 11 open their own activity classes instead.
                        Intent fat_activity_1_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 0);
                        startActivity(fat_activity_1_Intent);
                        break;


                    case 2:
                        if (rate == 0) {
                            ed = sp.edit();
                            ed.putInt("key", 1);
                            ed.apply();
                            rate = 1;
                        } else if (rate == 1) {
                            ed = sp.edit();
                            ed.putInt("key", 2);
                            ed.apply();
                            rate = 2;
                        }
                        Intent fat_activity_2_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 1);
                        startActivity(fat_activity_2_Intent);
                        break;

                    case 3:
                        if (rate == 0) {
                            ed = sp.edit();
                            ed.putInt("key", 1);
                            ed.apply();
                            rate = 1;
                        } else if (rate == 1) {
                            ed = sp.edit();
                            ed.putInt("key", 2);
                            ed.apply();
                            rate = 2;
                        }
                        // Row 3 uses FatActivity3 rather than Fat_Comman_Activity; it is the same
                        // screen that key1 value 1 opens.
                        Intent fat_activity_3_Intent = new Intent(getApplicationContext(), FatActivity3.class);
                        startActivity(fat_activity_3_Intent);
                        break;


                    case 4:

                        if (rate == 0) {
                            ed = sp.edit();
                            ed.putInt("key", 1);
                            ed.apply();
                            rate = 1;
                        } else if (rate == 1) {
                            ed = sp.edit();
                            ed.putInt("key", 2);
                            ed.apply();
                            rate = 2;
                        }
                        Intent fat_activity_4_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 3);
                        startActivity(fat_activity_4_Intent);
                        break;

                    case 5:

                        if (rate == 0) {
                            ed = sp.edit();
                            ed.putInt("key", 1);
                            ed.apply();
                            rate = 1;
                        } else if (rate == 1) {
                            ed = sp.edit();
                            ed.putInt("key", 2);
                            ed.apply();
                            rate = 2;
                        }
                        Intent activity5_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 4);
                        startActivity(activity5_Intent);
                        break;

                    case 6:

                        if (rate == 0) {
                            ed = sp.edit();
                            ed.putInt("key", 1);
                            ed.apply();
                            rate = 1;
                        } else if (rate == 1) {
                            ed = sp.edit();
                            ed.putInt("key", 2);
                            ed.apply();
                            rate = 2;
                        }
                        Intent activity6_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 5);
                        startActivity(activity6_Intent);
                        break;


                    case 7:

                        if (rate == 0) {
                            ed = sp.edit();
                            ed.putInt("key", 1);
                            ed.apply();
                            rate = 1;
                        } else if (rate == 1) {
                            ed = sp.edit();
                            ed.putInt("key", 2);
                            ed.apply();
                            rate = 2;
                        }
                        Intent activity7_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 6);
                        startActivity(activity7_Intent);
                        break;

                    case 8:

                        if (rate == 0) {
                            ed = sp.edit();
                            ed.putInt("key", 1);
                            ed.apply();
                            rate = 1;
                        } else if (rate == 1) {
                            ed = sp.edit();
                            ed.putInt("key", 2);
                            ed.apply();
                            rate = 2;
                        }
                        Intent activity8_Intent = new Intent(getApplicationContext(), FatActivity8.class);
                        startActivity(activity8_Intent);
                        break;

                    case 9:

                        if (rate == 0) {
                            ed = sp.edit();
                            ed.putInt("key", 1);
                            ed.apply();
                            rate = 1;
                        } else if (rate == 1) {
                            ed = sp.edit();
                            ed.putInt("key", 2);
                            ed.apply();
                            rate = 2;
                        }
                        Intent activity9_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 8);
                        startActivity(activity9_Intent);
                        break;

                    case 10:

                        if (rate == 0) {
                            ed = sp.edit();
                            ed.putInt("key", 1);
                            ed.apply();
                            rate = 1;
                        } else if (rate == 1) {
                            ed = sp.edit();
                            ed.putInt("key", 2);
                            ed.apply();
                            rate = 2;
                        }
                        Intent activity10_Intent = new Intent(getApplicationContext(), FatActivity10.class);
                        startActivity(activity10_Intent);
                        break;


                    case 11:

                        if (rate == 0) {
                            ed = sp.edit();
                            ed.putInt("key", 1);
                            ed.apply();
                            rate = 1;
                        } else if (rate == 1) {
                            ed = sp.edit();
                            ed.putInt("key", 2);
                            ed.apply();
                            rate = 2;
                        }
                        Intent activity11_Intent = new Intent(getApplicationContext(), FatActivity11.class);
                        startActivity(activity11_Intent);
                        break;

                    case 12:

                        if (rate == 0) {
                            ed = sp.edit();
                            ed.putInt("key", 1);
                            ed.apply();
                            rate = 1;
                        } else if (rate == 1) {
                            ed = sp.edit();
                            ed.putInt("key", 2);
                            ed.apply();
                            rate = 2;
                        }
                        Intent activity12_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 10);
                        startActivity(activity12_Intent);
                        break;


                    case 13:

                        if (rate == 0) {
                            ed = sp.edit();
                            ed.putInt("key", 1);
                            ed.apply();
                            rate = 1;
                        } else if (rate == 1) {
                            ed = sp.edit();
                            ed.putInt("key", 2);
                            ed.apply();
                            rate = 2;
                        }
                        Intent activity13_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 11);
                        startActivity(activity13_Intent);
                        break;


                    case 14:
                        // Row 14 opens Top_healthy_fat and, like all later rows, leaves rate
                        // unchanged.
                        Intent top_healthy_fat= new Intent(getApplicationContext(),Top_healthy_fat.class);
                        startActivity(top_healthy_fat);
                        break;

                    case 15:
                        // Rows 15 to 20 open the pro screens. Their icons depend on check1 in
                        // MyAdapter, but the tap itself does not test any flag here.
                        Intent proActivity_Intent = new Intent(getApplicationContext(), ProWeightGain.class);
                        startActivity(proActivity_Intent);
                        break;

                    case 16:
                        Intent prolossActivity_Intent = new Intent(getApplicationContext(), ProWeightLoss.class);
                        startActivity(prolossActivity_Intent);
                        break;

                    case 17:
                        Intent proHeartActivity_Intent = new Intent(getApplicationContext(), ProHeart.class);
                        startActivity(proHeartActivity_Intent);
                        break;

                    case 18:
                        Intent proItActivity_Intent = new Intent(getApplicationContext(), Proit.class);
                        startActivity(proItActivity_Intent);

                        break;

                    case 19:
                        Intent proHairActivity_Intent = new Intent(getApplicationContext(), Prohair.class);
                        startActivity(proHairActivity_Intent);

                        break;

                    case 20:
                        Intent proSkinActivity_Intent = new Intent(getApplicationContext(), ProSkin.class);
                        startActivity(proSkinActivity_Intent);

                        break;

                    case 21:
                        // The purchase flow is only wired up once the SKU details have loaded
                        if (check == true)
                        {

                            try {
                                // Records k as 2 so that a later purchase result is treated as
                                // stop-ads. This listener launches no billing flow itself.
                                k=2;
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                                Toast.makeText(FatMainActivity.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // When check is false the stop-ads item is already recorded as bought,
                            // so a dialog says so instead of offering a purchase. Its OK button
                            // only closes the dialog.
                            AlertDialog.Builder builder = new AlertDialog.Builder(FatMainActivity.this);
                            builder.setMessage("Your Ads already stopped");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.create().show();
                        }
                        break;

                    case 22:
                        // Rows 22 to 24 open the order, consult and gifts screens with plain
                        // intents.
                        Intent order_Activity_Intent = new Intent(getApplicationContext(), Order.class);
                        startActivity(order_Activity_Intent);

                        break;

                    case 23:
                        Intent contect_Diet_Intent = new Intent(getApplicationContext(), Consult.class);
                        startActivity(contect_Diet_Intent);

                        break;

                    case 24:
                        Intent gifts_and_offer = new Intent(getApplicationContext(), GiftActivity.class);
                        startActivity(gifts_and_offer);

                        break;
                    case 25:
                        // Shares a plain-text recommendation built from the app_name and applink
                        // string resources through a chooser. If no app can handle the chooser,
                        // the ActivityNotFoundException is swallowed and nothing is shown.
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for " + getResources().getString(R.string.app_name) + ". Click this link to download\n\n" + getResources().getString(R.string.applink));
                        try {
                            startActivity(Intent.createChooser(sendIntent, "Send mail..."));
                        } catch (ActivityNotFoundException ex) {
                        }
                        break;
                    case 26:
                        // Row 26 opens All_Pro_Features and row 27 opens Unlock_pro_features.
                        Intent sharePro = new Intent(getApplicationContext(), All_Pro_Features.class);
                        startActivity(sharePro);
                        break;
                    case 27:
                        Intent unlock_pro = new Intent(getApplicationContext(), Unlock_pro_features.class);
                        startActivity(unlock_pro);
                        break;

                }
            }
        });
    }

    /**
     * Refreshes state each time the activity becomes visible. Changes made on other screens, such
     * as a pro unlock written to the unlock preferences, are picked up without recreating the
     * activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        // check1 is re-read before the adapter is rebuilt below, so the pro row pictures reflect
        // the stored flag.
        sp1 = getSharedPreferences("unlock", 0);
        check1 = sp1.getBoolean("pro", true);
        try {
            // With no extras, getExtras returns null and the call throws; the catch then skips the
            // rebuild and the existing adapter stays. With extras but no openpro value, a fresh
            // adapter redraws every row. A non-null openpro keeps the current adapter.
            String correctPass = getIntent().getExtras().getString("openpro");

            if (correctPass == null) {
                MyAdapter adapter = new MyAdapter(this, R.layout.list_items, name);
                amzinglist.setAdapter(adapter);

            }
        } catch (Exception e) {

        }

        // rate is reloaded in case another screen changed MyPref while this one was hidden.
        sp = getSharedPreferences("MyPref", 0);
        rate = sp.getInt("key", 0);
        // Unlike onCreate, both conditions count here: exitno is 0 only when check is true and a
        // network is active, and 2 otherwise. Example: check false with a network present gives 2.
        if (check==true && isNetworkConnected()) {
            exitno = 0;
        }
        else
            exitno=2;
    }

    /**
     * Builds the BillingClient with pending purchases enabled and this activity as its purchase
     * listener, then connects. Only an OK setup result leads to loadAllSKUs. Any other code, or a
     * later disconnect, leaves the pre-SKU listeners in place, and no reconnection is attempted
     * here.
     */
    private void setupBillingClient() {
        mBillingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready, so the SKU details can be queried.
                    loadAllSKUs();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Queries Google Play for the details of the single in-app product stop.ads. On an OK result
     * with a non-null list, it replaces the stop-ads image listener and the row listener with
     * versions that launch the purchase flow using the first SkuDetails. On any other result the
     * earlier listeners stay.
     */
    public void loadAllSKUs() {
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(
                            BillingResult billingResult,
                            List<SkuDetails> skuDetailsList) {
                        // Process the result
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {

                            // Tapping the stop-ads image now sets k to 2 and launches the flow
                            // without looking at check, unlike row 21. Any exception is caught and
                            // ignored. The flow's outcome arrives later in onPurchasesUpdated
                            // rather than through the returned response code.
                            stop_adds.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        k = 2;
                                        // skuDetailsList.get(0) is the stop.ads entry, since it is
                                        // the only SKU requested.
                                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                        int responseCode = mBillingClient.launchBillingFlow(FatMainActivity.this, flowParams).getResponseCode();

                                    }
                                    catch ( Exception e)
                                    {

                                    }

                                }
                            });
                            // Replaces the onCreate row listener; every row other than 21 behaves
                            // exactly as before, including the rate bump on topic rows.
                            amzinglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    switch (position) {
                                        case 0:
                                            Intent intent = new Intent(getApplicationContext(), Contact_Dietician_page.class);
                                            startActivity(intent);
                                            break;


                                        case 1:
                                            if (rate == 0) {
                                                ed = sp.edit();
                                                ed.putInt("key", 1);
                                                ed.apply();
                                                rate = 1;
                                            } else if (rate == 1) {
                                                ed = sp.edit();
                                                ed.putInt("key", 2);
                                                ed.apply();
                                                rate = 2;
                                            }
                                            Intent fat_activity_1_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 0);
                                            startActivity(fat_activity_1_Intent);
                                            break;


                                        case 2:
                                            if (rate == 0) {
                                                ed = sp.edit();
                                                ed.putInt("key", 1);
                                                ed.apply();
                                                rate = 1;
                                            } else if (rate == 1) {
                                                ed = sp.edit();
                                                ed.putInt("key", 2);
                                                ed.apply();
                                                rate = 2;
                                            }
                                            Intent fat_activity_2_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 1);
                                            startActivity(fat_activity_2_Intent);
                                            break;

                                        case 3:
                                            if (rate == 0) {
                                                ed = sp.edit();
                                                ed.putInt("key", 1);
                                                ed.apply();
                                                rate = 1;
                                            } else if (rate == 1) {
                                                ed = sp.edit();
                                                ed.putInt("key", 2);
                                                ed.apply();
                                                rate = 2;
                                            }
                                            Intent fat_activity_3_Intent = new Intent(getApplicationContext(), FatActivity3.class);
                                            startActivity(fat_activity_3_Intent);
                                            break;


                                        case 4:

                                            if (rate == 0) {
                                                ed = sp.edit();
                                                ed.putInt("key", 1);
                                                ed.apply();
                                                rate = 1;
                                            } else if (rate == 1) {
                                                ed = sp.edit();
                                                ed.putInt("key", 2);
                                                ed.apply();
                                                rate = 2;
                                            }
                                            Intent fat_activity_4_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 3);
                                            startActivity(fat_activity_4_Intent);
                                            break;

                                        case 5:

                                            if (rate == 0) {
                                                ed = sp.edit();
                                                ed.putInt("key", 1);
                                                ed.apply();
                                                rate = 1;
                                            } else if (rate == 1) {
                                                ed = sp.edit();
                                                ed.putInt("key", 2);
                                                ed.apply();
                                                rate = 2;
                                            }
                                            Intent activity5_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 4);
                                            startActivity(activity5_Intent);
                                            break;

                                        case 6:

                                            if (rate == 0) {
                                                ed = sp.edit();
                                                ed.putInt("key", 1);
                                                ed.apply();
                                                rate = 1;
                                            } else if (rate == 1) {
                                                ed = sp.edit();
                                                ed.putInt("key", 2);
                                                ed.apply();
                                                rate = 2;
                                            }
                                            Intent activity6_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 5);
                                            startActivity(activity6_Intent);
                                            break;


                                        case 7:

                                            if (rate == 0) {
                                                ed = sp.edit();
                                                ed.putInt("key", 1);
                                                ed.apply();
                                                rate = 1;
                                            } else if (rate == 1) {
                                                ed = sp.edit();
                                                ed.putInt("key", 2);
                                                ed.apply();
                                                rate = 2;
                                            }
                                            Intent activity7_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 6);
                                            startActivity(activity7_Intent);
                                            break;

                                        case 8:

                                            if (rate == 0) {
                                                ed = sp.edit();
                                                ed.putInt("key", 1);
                                                ed.apply();
                                                rate = 1;
                                            } else if (rate == 1) {
                                                ed = sp.edit();
                                                ed.putInt("key", 2);
                                                ed.apply();
                                                rate = 2;
                                            }
                                            Intent activity8_Intent = new Intent(getApplicationContext(), FatActivity8.class);
                                            startActivity(activity8_Intent);
                                            break;

                                        case 9:

                                            if (rate == 0) {
                                                ed = sp.edit();
                                                ed.putInt("key", 1);
                                                ed.apply();
                                                rate = 1;
                                            } else if (rate == 1) {
                                                ed = sp.edit();
                                                ed.putInt("key", 2);
                                                ed.apply();
                                                rate = 2;
                                            }
                                            Intent activity9_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 8);
                                            startActivity(activity9_Intent);
                                            break;

                                        case 10:

                                            if (rate == 0) {
                                                ed = sp.edit();
                                                ed.putInt("key", 1);
                                                ed.apply();
                                                rate = 1;
                                            } else if (rate == 1) {
                                                ed = sp.edit();
                                                ed.putInt("key", 2);
                                                ed.apply();
                                                rate = 2;
                                            }
                                            Intent activity10_Intent = new Intent(getApplicationContext(), FatActivity10.class);
                                            startActivity(activity10_Intent);
                                            break;


                                        case 11:

                                            if (rate == 0) {
                                                ed = sp.edit();
                                                ed.putInt("key", 1);
                                                ed.apply();
                                                rate = 1;
                                            } else if (rate == 1) {
                                                ed = sp.edit();
                                                ed.putInt("key", 2);
                                                ed.apply();
                                                rate = 2;
                                            }
                                            Intent activity11_Intent = new Intent(getApplicationContext(), FatActivity11.class);
                                            startActivity(activity11_Intent);
                                            break;

                                        case 12:

                                            if (rate == 0) {
                                                ed = sp.edit();
                                                ed.putInt("key", 1);
                                                ed.apply();
                                                rate = 1;
                                            } else if (rate == 1) {
                                                ed = sp.edit();
                                                ed.putInt("key", 2);
                                                ed.apply();
                                                rate = 2;
                                            }
                                            Intent activity12_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 10);
                                            startActivity(activity12_Intent);
                                            break;


                                        case 13:

                                            if (rate == 0) {
                                                ed = sp.edit();
                                                ed.putInt("key", 1);
                                                ed.apply();
                                                rate = 1;
                                            } else if (rate == 1) {
                                                ed = sp.edit();
                                                ed.putInt("key", 2);
                                                ed.apply();
                                                rate = 2;
                                            }
                                            Intent activity13_Intent = new Intent(getApplicationContext(), Fat_Comman_Activity.class).putExtra("num", 11);
                                            startActivity(activity13_Intent);
                                            break;


                                        case 14:
                                            Intent top_healthy_fat= new Intent(getApplicationContext(),Top_healthy_fat.class);
                                            startActivity(top_healthy_fat);
                                            break;

                                        case 15:
                                            Intent proActivity_Intent = new Intent(getApplicationContext(), ProWeightGain.class);
                                            startActivity(proActivity_Intent);
                                            break;

                                        case 16:
                                            Intent prolossActivity_Intent = new Intent(getApplicationContext(), ProWeightLoss.class);
                                            startActivity(prolossActivity_Intent);
                                            break;

                                        case 17:
                                            Intent proHeartActivity_Intent = new Intent(getApplicationContext(), ProHeart.class);
                                            startActivity(proHeartActivity_Intent);
                                            break;

                                        case 18:
                                            Intent proItActivity_Intent = new Intent(getApplicationContext(), Proit.class);
                                            startActivity(proItActivity_Intent);

                                            break;

                                        case 19:
                                            Intent proHairActivity_Intent = new Intent(getApplicationContext(), Prohair.class);
                                            startActivity(proHairActivity_Intent);

                                            break;

                                        case 20:
                                            Intent proSkinActivity_Intent = new Intent(getApplicationContext(), ProSkin.class);
                                            startActivity(proSkinActivity_Intent);

                                            break;

                                        case 21:
                                            if (check == true)
                                            {

                                                // k is set before launching so that
                                                // onPurchasesUpdated, which runs after the flow
                                                // ends, knows the result is for stop-ads. An
                                                // IllegalStateException from the launch shows a
                                                // toast asking the user to add a Google account.
                                                try {
                                                    k=2;
                                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                                    int responseCode = mBillingClient.launchBillingFlow(FatMainActivity.this, flowParams).getResponseCode();
                                                } catch (IllegalStateException e) {
                                                    e.printStackTrace();
                                                    Toast.makeText(FatMainActivity.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                // Same already-bought dialog as in the onCreate
                                                // listener, shown when check is false.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(FatMainActivity.this);
                                                builder.setMessage("Your Ads already stopped");
                                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                    }
                                                });
                                                builder.create().show();
                                            }
                                            break;

                                        case 22:
                                            Intent order_Activity_Intent = new Intent(getApplicationContext(), Order.class);
                                            startActivity(order_Activity_Intent);

                                            break;

                                        case 23:
                                            Intent contect_Diet_Intent = new Intent(getApplicationContext(), Consult.class);
                                            startActivity(contect_Diet_Intent);

                                            break;

                                        case 24:
                                            Intent gifts_and_offer = new Intent(getApplicationContext(), GiftActivity.class);
                                            startActivity(gifts_and_offer);

                                            break;
                                        case 25:
                                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                            sendIntent.setType("text/plain");
                                            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
                                            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for " + getResources().getString(R.string.app_name) + ". Click this link to download\n\n" + getResources().getString(R.string.applink));
                                            try {
                                                startActivity(Intent.createChooser(sendIntent, "Send mail..."));
                                            } catch (ActivityNotFoundException ex) {
                                            }
                                            break;
                                        case 26:
                                            Intent sharePro = new Intent(getApplicationContext(), All_Pro_Features.class);
                                            startActivity(sharePro);
                                            break;
                                        case 27:
                                            Intent unlock_pro = new Intent(getApplicationContext(), Unlock_pro_features.class);
                                            startActivity(unlock_pro);
                                            break;
                                    }
                                }
                            });

                        }
                    }
                });

    }

    /**
     * Called by the BillingClient after a purchase flow. With OK, it writes the flag chosen by k
     * when at least one purchase is in the PURCHASED state, then closes this screen, opens
     * AminoMainActivity and consumes each purchase. With ITEM_ALREADY_OWNED, it writes the same
     * flag without needing a purchase list and stays on this screen. Any other code, such as a
     * cancelled flow, changes nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK) {

            // A pending purchase does not count. With only pending purchases no flag is written
            // yet, although the screen change and the consume step below still run.
            boolean purchased = hasCompletedPurchase(purchases);
            // Example: k is 2 after tapping Stop Ads, one PURCHASED item arrives and check is
            // true, so payment's check is stored as false and the field follows. The inner test on
            // check skips a redundant write when the flag is already false.
            if(k==2 && purchased)
            {
                if(check)
                {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;
                }
            }
            else if(k==1 && purchased)
            {
                // The pro flag is written with commit, which stores it synchronously, while the
                // stop-ads flag uses apply.
                if(check1 )
                {
                    SharedPreferences.Editor editor2 = sp1.edit();
                    editor2.putBoolean("pro", false);
                    editor2.commit();
                    check1 = false;
                }
            }
            // finish only marks the activity to close, so the startActivity and the consume loop
            // below still execute.
            finish();
            Intent refresh= new Intent(getApplicationContext(), AminoMainActivity.class);

            startActivity(refresh);
            // Each purchase is handed to handlePurchase, which consumes only those in the
            // PURCHASED state.
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The item is already owned, so the flag is written based on k alone, with no purchase
            // list to inspect.
            if(k==2)
            {
                if(check)
                {
                    SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    check = false;
                }
            }
            else if(k==1)
            {
                if(check1 )
                {
                    SharedPreferences.Editor editor2 = sp1.edit();
                    editor2.putBoolean("pro", false);
                    editor2.commit();
                    check1 = false;
                }
            }
        }
    }

    /**
     * Returns true as soon as any purchase is in the PURCHASED state. A null or empty list, or one
     * holding only pending purchases, gives false.
     */
    private boolean hasCompletedPurchase(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Consumes a completed purchase through the BillingClient and leaves pending purchases
     * untouched. Consuming releases ownership in Google Play, so the item can be bought again and
     * a later flow will not report ITEM_ALREADY_OWNED for it. The flags in SharedPreferences then
     * serve as the local record.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            // The purchase token identifies which purchase Google Play should consume.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    // The consume result's debug message is logged whether or not the consume
                    // succeeded.
                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Handle the success of the consume operation.

                        if(k==2)
                        {
                            // This writes only when the flag is still true. When reached from
                            // onPurchasesUpdated with k of 2, the field was already set to false
                            // there, so nothing is written again. The fields themselves are not
                            // changed in this callback.
                            if(check)
                            {
                                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                                editor.putBoolean("check", false);
                                editor.apply();

                            }
                        }
                        else if(k==1)
                        {
                            if(check1 )
                            {
                                SharedPreferences.Editor editor2 = sp1.edit();
                                editor2.putBoolean("pro", false);
                                editor2.commit();

                            }
                        }

                    }
                }
            };

            // consumeAsync returns at once; the listener above runs when Google Play answers.
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Draws each list row from the outer name and appImages arrays and reads check1 to swap
     * pictures on the pro rows. The String array passed to super supplies the row count through
     * ArrayAdapter.
     */
    class MyAdapter extends ArrayAdapter<String> {

        public MyAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row from list_items instead of reusing convertView, and
            // every row gets the strip2 background.
            View v = getLayoutInflater().inflate(R.layout.list_items, null);

            // list_items must contain appname, appimg and list_item; the LinearLayout is used only
            // to set the background.
            TextView textView = (TextView) v.findViewById(R.id.appname);
            ImageView imageView = (ImageView) v.findViewById(R.id.appimg);
            LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.list_item);
            linearLayout.setBackgroundResource(R.drawable.strip2);

            textView.setText(name[position]);
            imageView.setImageResource(appImages[position]);

            // Rows 15 to 20 show fat_pic1 to fat_pic6 when check1 is not true, and keep the
            // profeatures icon from appImages otherwise. Example: with check1 false, row 17 shows
            // fat_pic3.
            if (position == 15) {
                if (check1 != true) {
                    imageView.setImageResource(R.drawable.fat_pic1);
                }
            }
            if (position == 16) {
                if (check1 != true) {
                    imageView.setImageResource(R.drawable.fat_pic2);
                }
            }
            if (position == 17) {
                if (check1 != true) {
                    imageView.setImageResource(R.drawable.fat_pic3);
                }
            }
            if (position == 18) {
                if (check1 != true) {
                    imageView.setImageResource(R.drawable.fat_pic4);
                }
            }
            if (position == 19) {
                if (check1 != true) {
                    imageView.setImageResource(R.drawable.fat_pic5);
                }
            }
            if (position == 20) {
                if (check1 != true) {
                    imageView.setImageResource(R.drawable.fat_pic6);
                }
            }

            return v;
        }
    }

    /**
     * Returns true whenever the ConnectivityManager reports an active network, without asking
     * whether that network is actually connected, and false when there is no active network.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }


}
