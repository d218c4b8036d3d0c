/*
 * Shows a list of features with icons and sends each tap either to its feature screen or to a
 * Google Play purchase of the "unlock.pro" in-app item. onStart loads the stored "pro" flag into
 * the static proUnlocked. onCreate builds the list and starts the billing connection, and once
 * product details arrive bindSkuDetails swaps the tap handler for one that can launch the purchase
 * flow. When a purchase completes or the item is already owned, "pro" is written as false to the
 * "unlock" preferences and proUnlocked is cleared. A successful result also restarts the screen
 * and consumes the completed purchases. Every write of the paid state requires purchaseStep to be
 * 2, which only a tap sets.
 */
package com.example.main.protein.FlatTummy;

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

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Aboutus;
import com.example.main.protein.All_Pro_Items.Pro_Content;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the purchase listener in setupBilling, so onPurchasesUpdated receives the outcome
 * of each billing flow launched from this screen.
 */
public class ProFeatures2 extends AppCompatActivity implements com.android.billingclient.api.PurchasesUpdatedListener {
    /**
     * Opened in onStart on the private "unlock" file, and the billing callbacks write the "pro"
     * key through it. onStart runs before the list can be tapped, so this is set by the time a
     * purchase can start.
     */
    SharedPreferences prefs;
    ListView listView;

    /**
     * Row backgrounds, read by FeatureAdapter.getView at the row's position. The 13 entries line
     * up with positions 0 to 12 of the click switches and must stay in the same order as the
     * featureNames array.
     */
    Integer[] featureIcons = {

            2131231615,
            2131231620,
            2131231621,
            2131231622,
            2131231623,
            2131231624,
            2131231625,
            2131231626,

            2131231627,
            2131231616,
            2131231617,
            2131231618,
            2131231619

    };

    /**
     * Loaded in onCreate from a string-array resource. It supplies the row labels and the "name"
     * extra sent to DietPlan and SevenDays.
     */
    String[] featureNames;



    LinearLayout unlockLayout;
    ImageView aboutButton, backButton;

    BillingClient billingClient;
    /**
     * Starts at 1 and becomes 2 on any tap made while proUnlocked is true. onPurchasesUpdated and
     * onAcknowledgeResult save the paid state only when it is 2, so a billing result that reaches
     * a fresh instance before any tap stores nothing.
     */
    int purchaseStep = 1;
    /**
     * Static, so every instance of this screen shares it, and each onStart reloads it from the
     * "pro" preference. Going by the writes in the billing callbacks, true means no purchase has
     * been recorded yet. While it is true, taps lead to the purchase path; when it is false, taps
     * open the feature screens.
     */
    public static Boolean proUnlocked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492941);

        listView = findViewById(2131297214);

        // Must be read before the adapter is built below, because both the adapter and getView
        // index into this array.
        featureNames = getResources().getStringArray(2130903069);

        unlockLayout = (LinearLayout) findViewById(2131297210);
        // Opens Unlock_pro_features, which offers a support mail and the Order screen.
        unlockLayout.setOnClickListener(view -> openUnlockPage(view));

        aboutButton = (ImageView) findViewById(2131297145);
        backButton = (ImageView) findViewById(2131297146);

        backButton.setOnClickListener(view -> onBackClicked(view));
        aboutButton.setOnClickListener(view -> openAbout(view));

        // The row layout passed here is the same resource that getView inflates for every row.
        FeatureAdapter adapter = new FeatureAdapter(ProFeatures2.this, 2131493101, featureNames);
        listView.setAdapter(adapter);

        // Billing results are delivered later on the main thread, after onCreate returns. The
        // listener set just below is therefore in place first, and bindSkuDetails replaces it once
        // product details arrive.
        setupBilling();

        listView.setOnItemClickListener((adapterView, view, i, l) -> onItemClick(adapterView, view, i, l));

    }

    /**
     * Tap handler used before product details have loaded, and for good if the query fails. While
     * proUnlocked is true, a tap only sets purchaseStep to 2, because no purchase can be launched
     * without details. When proUnlocked is false, the tap opens the feature behind the row.
     */
    private void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


        // Positions 0, 2, 3, 6 and 7 open DietPlan with a plan key. Positions 1, 4 and 5 open
        // SevenDays, which appends a day number to the key. Positions 8 to 12 open Pro_Content
        // with a "proC" key and no name. Cases 0 and 12 break only inside their else branch, so
        // with proUnlocked true they run on into case 1 and default, which gives the same result.
        switch (i) {
            case 0:
                if (proUnlocked) {
                    purchaseStep = 2;
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, DietPlan.class);
                    proFeatureIntent.putExtra("diet", "ft_daily");
                    // The row's label from featureNames. SevenDays shows it as its title and
                    // passes it on to each day.
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }

            case 1:
                if (proUnlocked) {
                    purchaseStep = 2;
                } else {

                    // SevenDays builds "ft_week1" to "ft_week7" from this key, one per day button.
                    Intent proFeatureIntent = new Intent(ProFeatures2.this, SevenDays.class);
                    proFeatureIntent.putExtra("diet", "ft_week");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 2:
                if (proUnlocked) {
                    purchaseStep = 2;
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, DietPlan.class);
                    proFeatureIntent.putExtra("diet", "ft_veg");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 3:
                if (proUnlocked) {
                    purchaseStep = 2;
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, DietPlan.class);
                    proFeatureIntent.putExtra("diet", "ft_nonveg");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 4:
                if (proUnlocked) {
                    purchaseStep = 2;
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, SevenDays.class);
                    proFeatureIntent.putExtra("diet", "ftloss_week");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 5:
                if (proUnlocked) {
                    purchaseStep = 2;
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, SevenDays.class);
                    proFeatureIntent.putExtra("diet", "ftgain_week");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 6:
                if (proUnlocked) {
                    purchaseStep = 2;
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, DietPlan.class);
                    proFeatureIntent.putExtra("diet", "ftgainveg");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 7:
                if (proUnlocked) {
                    purchaseStep = 2;
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, DietPlan.class);
                    proFeatureIntent.putExtra("diet", "ftgainnonveg");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 8:
                if (proUnlocked) {
                    purchaseStep = 2;
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, Pro_Content.class);
                    // Pro_Content is chosen by this key alone; no row name is passed.
                    proFeatureIntent.putExtra("proC", "routine");
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 9:
                if (proUnlocked) {
                    purchaseStep = 2;
                } else {
                    Intent proFeatureIntent = new Intent(ProFeatures2.this, Pro_Content.class);
                    proFeatureIntent.putExtra("proC", "minute");
                    startActivity(proFeatureIntent);
                    break;
                }

                break;
            case 10:
                if (proUnlocked) {
                    purchaseStep = 2;
                } else {
                    Intent proFeatureIntent = new Intent(ProFeatures2.this, Pro_Content.class);
                    proFeatureIntent.putExtra("proC", "stretch");
                    startActivity(proFeatureIntent);
                    break;
                }

                break;
            case 11:


                if (proUnlocked) {
                    purchaseStep = 2;
                } else {
                    Intent proFeatureIntent = new Intent(ProFeatures2.this, Pro_Content.class);
                    proFeatureIntent.putExtra("proC", "tip_loss");
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 12:
                if (proUnlocked) {
                    purchaseStep = 2;
                } else {
                    Intent proFeatureIntent = new Intent(ProFeatures2.this, Pro_Content.class);
                    proFeatureIntent.putExtra("proC", "tip_exercise");
                    startActivity(proFeatureIntent);
                    break;

                }
            default:
                break;
        }
    }


    // Handles the result of a purchase flow.
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        // Only OK, USER_CANCELED and ITEM_ALREADY_OWNED are handled here; any other response code
        // leaves the stored flag, proUnlocked and the screen as they are.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


            // The paid flag is stored only after a tap in this instance set purchaseStep to 2, and
            // only when at least one returned purchase is PURCHASED. A pending purchase therefore
            // unlocks nothing.
            if (purchaseStep == 2) {
                if (proUnlocked && hasCompletedPurchase(purchases)) {

                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("pro", false); // saving it to false will indicate that the user have paid.
                    editor.apply();

                    // Keeps the in-memory flag in step with the stored one. apply writes the file
                    // in the background, but later getBoolean calls on the same preferences
                    // already return false, so the restarted screen's onStart reads the new value.
                    proUnlocked = false;
                }
            }
            // Restarts the screen with its original intent, so onStart rereads "pro" and the rows
            // open features instead of the purchase flow. This runs for every OK result, even when
            // nothing was saved above.
            finish();
            startActivity(getIntent());

            // The list can be null when the result carries no purchases. Consumption still goes
            // through this instance's billing client after finish has been called.
            if (purchases != null) {

                for (Purchase purchase : purchases) {
                    acknowledgePurchase(purchase);
                }

            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

            // A cancelled purchase leaves purchaseStep at 2 and proUnlocked true, so the next tap
            // can start the flow again.
            Log.d("a", "a");

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            // An already-owned item counts as paid without the purchase list being inspected, and
            // the screen is not restarted here. The tap handlers read proUnlocked at tap time, so
            // the very next tap already opens the feature.
            if (purchaseStep == 2) {
                if (proUnlocked) {

                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("pro", false); // saving it to false will indicate that the user have paid.
                    editor.apply();

                    proUnlocked = false;

                }
            }

        }

    }


    /**
     * Returns true as soon as one purchase is in the PURCHASED state. A null list, an empty list
     * or one holding only pending purchases gives false.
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


    void acknowledgePurchase(final Purchase purchase) {

        // Only PURCHASED entries go to consumeAsync, so pending purchases are skipped; the outcome
        // arrives later in onAcknowledgeResult.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) { // if purchase is complete


            // The purchase token identifies which purchase is consumed.
            com.android.billingclient.api.ConsumeParams consumeParams = com.android.billingclient.api.ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

            com.android.billingclient.api.ConsumeResponseListener consumeListener = (billingResult, s) -> onAcknowledgeResult(billingResult, s);
            billingClient.consumeAsync(consumeParams, consumeListener);

        }


    }

    /**
     * Logs the billing debug message. If consumption succeeded while purchaseStep is 2 and
     * proUnlocked is still true, it writes the paid flag again. Unlike onPurchasesUpdated, it does
     * not change proUnlocked itself.
     */
    private void onAcknowledgeResult(BillingResult billingResult, String responseCode) {
        Log.i("ContentValues", billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            if (purchaseStep == 2) {
                if (proUnlocked) {

                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("pro", false); // saving it to false will indicate that the user have paid.
                    editor.apply();

                }
            }
        }
    }


    /**
     * Builds the client with this activity as purchase listener and pending purchases enabled,
     * which is why later code checks for the PURCHASED state before acting. It then connects, and
     * only a successful connection leads to the product query. Called once, from onCreate.
     */
    private void setupBilling() {
        billingClient = BillingClient.newBuilder(ProFeatures2.this)
                .enablePendingPurchases()
                .setListener(ProFeatures2.this)
                .build();

        billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    // once connected, fetch the details of the pro item
                    querySkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });


    }


    // Queries the details of the in-app pro unlock item.
    public void querySkuDetails() {


        // The single product ID queried, so the returned list holds at most this one item, which
        // the purchase taps take as element 0.
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        com.android.billingclient.api.SkuDetailsResponseListener listener = (billingResult, list) -> bindSkuDetails(billingResult, list);

        billingClient.querySkuDetailsAsync(params.build(), listener);

    }

    /**
     * Installs the purchase-capable tap handler only when the query succeeded and returned a list;
     * otherwise onItemClick from onCreate stays in effect. The lambda keeps this list for every
     * later tap.
     */
    private void bindSkuDetails(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList != null) {

                listView.setOnItemClickListener((adapterView, view, i, l) -> onFeatureItemClick(skuDetailsList, adapterView, view, i, l));
            }
        }
    }

    /**
     * Same routing as onItemClick, except that while proUnlocked is true, every position launches
     * the purchase flow for element 0 of the product list, the "unlock.pro" item. The feature
     * targets and keys in the else branches match onItemClick.
     */
    private void onFeatureItemClick(List<SkuDetails> skuDetailsList, AdapterView<?> adapterView, View view, int i, long l) {


        switch (i) {
            case 0:
                if (proUnlocked) {
                    try {
                        // Set before the flow starts, because onPurchasesUpdated checks it when
                        // the result comes back.
                        purchaseStep = 2;

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(ProFeatures2.this, purchaseParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        // An IllegalStateException from building or launching the flow is reported
                        // with a toast asking the user to add an account. The tap is otherwise
                        // dropped, and purchaseStep stays at 2.
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, DietPlan.class);
                    proFeatureIntent.putExtra("diet", "ft_daily");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 1:
                if (proUnlocked) {
                    try {
                        purchaseStep = 2;

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(ProFeatures2.this, purchaseParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, SevenDays.class);
                    proFeatureIntent.putExtra("diet", "ft_week");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 2:
                if (proUnlocked) {
                    try {
                        purchaseStep = 2;

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(ProFeatures2.this, purchaseParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, DietPlan.class);
                    proFeatureIntent.putExtra("diet", "ft_veg");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 3:
                if (proUnlocked) {
                    try {
                        purchaseStep = 2;

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(ProFeatures2.this, purchaseParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, DietPlan.class);
                    proFeatureIntent.putExtra("diet", "ft_nonveg");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 4:
                if (proUnlocked) {
                    try {
                        purchaseStep = 2;

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(ProFeatures2.this, purchaseParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, SevenDays.class);
                    proFeatureIntent.putExtra("diet", "ftloss_week");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 5:
                if (proUnlocked) {
                    try {
                        purchaseStep = 2;

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(ProFeatures2.this, purchaseParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, SevenDays.class);
                    proFeatureIntent.putExtra("diet", "ftgain_week");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 6:
                if (proUnlocked) {
                    try {
                        purchaseStep = 2;

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(ProFeatures2.this, purchaseParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, DietPlan.class);
                    proFeatureIntent.putExtra("diet", "ftgainveg");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 7:
                if (proUnlocked) {
                    try {
                        purchaseStep = 2;

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(ProFeatures2.this, purchaseParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, DietPlan.class);
                    proFeatureIntent.putExtra("diet", "ftgainnonveg");
                    proFeatureIntent.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 8:
                if (proUnlocked) {
                    try {
                        purchaseStep = 2;

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(ProFeatures2.this, purchaseParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, Pro_Content.class);
                    proFeatureIntent.putExtra("proC", "routine");
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 9:
                if (proUnlocked) {
                    try {
                        purchaseStep = 2;

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(ProFeatures2.this, purchaseParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, Pro_Content.class);
                    proFeatureIntent.putExtra("proC", "minute");
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 10:
                if (proUnlocked) {
                    try {
                        purchaseStep = 2;

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(ProFeatures2.this, purchaseParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, Pro_Content.class);
                    proFeatureIntent.putExtra("proC", "stretch");
                    startActivity(proFeatureIntent);
                    break;
                }
                break;
            case 11:
                if (proUnlocked) {
                    try {
                        purchaseStep = 2;

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(ProFeatures2.this, purchaseParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, Pro_Content.class);
                    proFeatureIntent.putExtra("proC", "tip_loss");
                    startActivity(proFeatureIntent);
                    break;

                }
                break;

            case 12:
                if (proUnlocked) {
                    try {
                        purchaseStep = 2;

                        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        billingClient.launchBillingFlow(ProFeatures2.this, purchaseParams).getResponseCode();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Intent proFeatureIntent = new Intent(ProFeatures2.this, Pro_Content.class);
                    proFeatureIntent.putExtra("proC", "tip_exercise");
                    startActivity(proFeatureIntent);
                    break;
                }
            // Case 12 ends here as well. Positions beyond 12 do nothing.
            default:
                break;
        }
    }

    /**
     * Reached from the unlock row, for users who want help with the paid features.
     */
    private void openUnlockPage(View view) {

        Intent unlock_intent = new Intent(ProFeatures2.this, Unlock_pro_features.class);
        startActivity(unlock_intent);
    }

    /**
     * Handles the on-screen back arrow the same way as the system back button.
     */
    private void onBackClicked(View view) {

        onBackPressed();

    }

    private void openAbout(View view) {

        Intent aboutIntent = new Intent(getApplicationContext(), Aboutus.class);
        startActivity(aboutIntent);
    }


    /**
     * Reloads the flag on every start, so both returning from another screen and the restart after
     * a purchase reflect the stored value. A missing key reads as true, so a fresh install starts
     * with purchases offered.
     */
    @Override
    public void onStart() {
        super.onStart();

        prefs = getSharedPreferences(
                "unlock", Context.MODE_PRIVATE);

        final boolean firstTime = prefs.getBoolean("pro", true);
        proUnlocked = firstTime;

    }


    // Custom adapter to add icons to listview items
    private class FeatureAdapter extends ArrayAdapter {
        /**
         * The layout ID here only serves ArrayAdapter's default row, which getView replaces. The
         * array sets how many rows the list has.
         */
        public FeatureAdapter(Context context, int textViewResourceId, String[] objects) {

            super(context, textViewResourceId, objects);
        }

        /**
         * Inflates a fresh row on every call and indexes both featureIcons and featureNames by
         * position. featureNames must therefore have no more entries than the 13 in featureIcons.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View row = inflater.inflate(2131493101, null);

            TextView nameTxt = (TextView) row.findViewById(2131297700);

            ImageView icon = (ImageView) row.findViewById(2131296801);
            icon.setBackgroundResource(featureIcons[position]);

            nameTxt.setText(featureNames[position]);
            return row;
        }
    }
}
