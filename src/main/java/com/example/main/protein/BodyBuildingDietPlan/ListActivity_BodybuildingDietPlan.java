/*
 * Shows a fixed menu of diet and workout rows and opens a different screen for each tapped
 * position, with rows 21 to 30 held behind a one-time in-app purchase. The titles come from a
 * string array and the icons from a parallel array of drawable ids, and both are indexed by list
 * position in the adapter. onCreate reads the saved counters and the lock flag, builds the list,
 * starts an asynchronous billing connection and installs handleItemClickDebug as the first click
 * listener. When the connection is ready, queryPurchases fetches the product details, and
 * onPurchasesQueried swaps in handleItemClick, which can launch the purchase flow. Purchase
 * results reach onPurchasesUpdated and consume callbacks reach handleAcknowledge; both clear the
 * saved "pro" flag only when a locked row was tapped first.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import ads.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import com.example.main.protein.All_Pro_Items.BestPushupsPRO;
import com.example.main.protein.All_Pro_Items.FactsEveryBodybuilderShouldKnowPRO;
import com.example.main.protein.All_Pro_Items.PowerfulYogaPosesPRO;
import com.example.main.protein.Consult;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.Order;
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Implementing PurchasesUpdatedListener lets connectBilling pass this activity to the
 * BillingClient builder, so every purchase-flow result is delivered to onPurchasesUpdated.
 */
public class ListActivity_BodybuildingDietPlan extends Activity implements PurchasesUpdatedListener {
    
    // Static integers for diet plan variant selection and tracking which diet plans
    // have been opened by the user
    public static int vegetarianDietVariant;
    /**
     * Rows 26 and 27 set this to 1 and 2, and it is written just before NonVegeterianDietPlan is
     * started. Because the field is public static, its value outlives this activity instance and
     * any class can read it.
     */
    public static int nonVegetarianDietVariant;
    /**
     * Rows 28 and 29 set this to 1 and 2 just before Sevendaysdietplan is started; nothing in this
     * class ever resets it.
     */
    public static int sevenDaysDietVariant;
    /**
     * Row 23 sets this to 2 before starting DailyDietPlan; 2 is the only value this class ever
     * writes.
     */
    public static int dailyDietOpened;
    /**
     * Rows 24 and 25 set this to 2 before starting VegeterianDietPlan, together with
     * vegetarianDietVariant.
     */
    public static int vegetarianDietOpened;
    /**
     * Rows 26 and 27 both set this to 2, whichever variant is chosen.
     */
    public static int nonVegetarianDietOpened;
    /**
     * Rows 28 and 29 both set this to 2, alongside sevenDaysDietVariant.
     */
    public static int sevenDaysDietOpened;
    
    // Instance variables for the main views and data structures
    ListView listView;       // Displays the main menu list
    /**
     * The adapter indexes this array and iconResIds with the same position. The icon array has 37
     * entries, so R.array.myList must list no more than 37 titles, in the same order as the icons
     * and the switch cases (0 to 36).
     */
    String[] itemTitles;     // Array of menu item titles
    /**
     * Built once in onCreate. It reads itemTitles and locked from this activity whenever it draws
     * a row.
     */
    DietPlanAdapter adapter; // Custom adapter for the list view
    /**
     * True means the pro rows are locked. It defaults to true when the "pro" key has never been
     * written. It is read again in onCreate and onStart, and handleAcknowledge and
     * onPurchasesUpdated set it to false.
     */
    boolean locked;         // Flag for pro version lock status
    /**
     * Receives a fixed page title in onCreate.
     */
    TextView titleView;     // Main title display
    /**
     * Created in connectBilling. Every purchase launch and every consume call goes through this
     * one client.
     */
    BillingClient billingClient; // Google Play billing client
    
    // Counters and flags for various app states
    int selectionCount;
    /**
     * Mirrors the "flag" entry in the "Ads" preferences. It climbs 0, 1, 2, 3 through
     * advanceAdFlag and then stays at 3, and only onCreate loads it back. selectionCount mirrors
     * "key" in "MyPref" in the same way, stopping at 2.
     */
    int adFlag;
    
    // SharedPreferences instances for storing app state
    SharedPreferences prefs;         // General preferences
    /**
     * Holds adFlag, under the key "flag".
     */
    SharedPreferences adPrefs;       // Ad-related preferences
    /**
     * Stores the "pro" boolean. A missing key reads as true (locked), and false is written once a
     * purchase is accepted.
     */
    SharedPreferences unlockPrefs;   // Pro unlock status
    
    /**
     * Its click handler is onHeaderClick, which has an empty body, so taps on the header change
     * nothing.
     */
    ImageView headerImage;    // Header image display
    
    // Array of icon resource IDs for the menu items
    private final Integer[] iconResIds = {
        2131231568, 2131230871, 2131230885, 2131231201, 2131231367, 2131231456, 2131232555,
        2131232789, 2131232859, 2131233088, 2131233122, 2131233181, 2131233262, 2131233472, 2131233610, 2131233719,
        2131233771, 2131232546, 2131232875, 2131232886, 2131231607, 2131231116, 2131233367, 2131231539, 2131233815,
        2131233816, 2131233272, 2131233273, 2131233529, 2131233530, 2131232362, 2131233297, 2131232981, 2131232996,
        2131233390, 2131232980, 2131233607
    };
    
    /**
     * Starts at 0, and a tap on any locked pro row sets it to 2; nothing in the class writes any
     * other value. handleAcknowledge and onPurchasesUpdated clear the lock only when it equals 2,
     * so an OK billing result unlocks only after such a tap in this instance. The instance started
     * by the restart in onPurchasesUpdated begins again at 0.
     */
    int purchaseState = 0;                 // Tracks purchase status
    /**
     * cleanMemory forwards to this helper's releaseMemory.
     */
    AdHelper memoryCleaner = new AdHelper();

    /**
     * Receives the result of consumeAsync from acknowledgePurchase and logs the library's debug
     * message under the tag "ContentValues". Response code 0 is the library's OK code. On OK, if a
     * locked pro row was tapped (purchaseState 2), it writes "pro" = false and clears locked,
     * which is the same gate onPurchasesUpdated uses.
     */
    private void handleAcknowledge(BillingResult billingResult, String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());

        // Any other response code leaves the lock untouched. There is no retry, so the stored flag
        // only changes on an OK result.
        if (billingResult.getResponseCode() == 0) {
            // If a purchase flow was started, unlock the pro features
            if (purchaseState == 2 && locked) {
                SharedPreferences.Editor editor = unlockPrefs.edit();
                editor.putBoolean("pro", false);
                editor.apply();
                locked = false;
            }
        }
    }

    /**
     * The click listener used after product details load; purchases holds SkuDetails objects
     * returned by querySkuDetailsAsync. Positions map as follows: 0 is contact, 1 and 2 are the
     * exercise pages, 3 to 16 open the subcategory list with key = position minus 3, 17 to 20 are
     * guides, 21 to 30 are pro rows, 31 is order, 32 is consult and 36 is share. Positions 33, 34
     * and 35 match no case and only reach the cleanup after the switch.
     */
    private void handleItemClick(List purchases, AdapterView parent, View view, int position, long id) {
        switch (position) {
            case 17:
                // Foods to eat guide
                advanceAdFlag();
                // Positions 1, 2 and 17 to 20 advance both persisted counters before opening their
                // page. Every other row leaves the counters alone.
                advanceSelectionCount();

                startActivity(new Intent(getApplicationContext(), FoodstoEat.class));
                break;

            case 18:
                // Healthy fats guide
                advanceAdFlag();
                advanceSelectionCount();

                startActivity(new Intent(getApplicationContext(), HealthyFats.class));
                break;

            case 19:
                // Herbs for bodybuilding guide
                advanceAdFlag();
                advanceSelectionCount();

                startActivity(new Intent(getApplicationContext(), Herbsforbodybuilding.class));
                break;

            case 20:
                // Essential exercises guide
                advanceAdFlag();
                advanceSelectionCount();

                startActivity(new Intent(this.getApplicationContext(), EssentialExercises.class));
                break;

            case 30:
                // Bodybuilding facts PRO - check if purchase is needed
                if (locked) {
                    // Set before the flow starts so the later result in onPurchasesUpdated, or the
                    // consume callback, passes the purchaseState == 2 gate.
                    purchaseState = 2;
                    try {
                        // Index 0 is the SkuDetails for "unlock.pro", the only SKU that
                        // queryPurchases asks for, so every pro row sells that same product.
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) purchases.get(0))
                            .build();
                        // The returned response code is read and thrown away. The outcome of the
                        // flow arrives only through onPurchasesUpdated.
                        billingClient.launchBillingFlow(this, flowParams)
                            .getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached only when locked is false; row 30 then opens the facts screen with
                    // no billing call.
                    startActivity(new Intent(this.getApplicationContext(), FactsEveryBodybuilderShouldKnowPRO.class));
                }
                break;

            case 22:
                // Yoga poses PRO - check if purchase is needed
                if (locked) {
                    purchaseState = 2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) purchases.get(0))
                            .build();
                        billingClient.launchBillingFlow(this, flowParams)
                            .getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Unlocked row 22 opens the yoga screen directly.
                    startActivity(new Intent(this.getApplicationContext(), PowerfulYogaPosesPRO.class));
                }
                break;

            case 21:
                // Pushup exercises PRO - check if purchase is needed
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                if (locked) {
                    purchaseState = 2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) purchases.get(0))
                            .build();
                        billingClient.launchBillingFlow(this, flowParams)
                            .getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Unlocked row 21 opens the pushup screen.
                    startActivity(new Intent(this.getApplicationContext(), BestPushupsPRO.class));
                }
                break;

            case 6:
                // Subcategory list
                Intent workoutIntent = new Intent(getApplicationContext(),
                    ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 6 passes key 3. This fits the rule key = position − 3 that holds for every
                // row from 3 to 16.
                workoutIntent.putExtra("key", 3);
                startActivity(workoutIntent);
                break;

            case 5:
                // Subcategory list
                Intent workoutIntent2 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 5 passes key 2.
                workoutIntent2.putExtra("key", 2);
                startActivity(workoutIntent2);
                break;

            case 4:
                // Subcategory list
                Intent workoutIntent3 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 4 passes key 1.
                workoutIntent3.putExtra("key", 1);
                startActivity(workoutIntent3);
                break;

            case 3:
                // Subcategory list
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                Intent workoutIntent4 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 3 passes key 0, the lowest key sent to the subcategory screen.
                workoutIntent4.putExtra("key", 0);
                startActivity(workoutIntent4);
                break;

            case 10:
                Intent workoutIntent10 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 10 passes key 7 (10 − 3).
                workoutIntent10.putExtra("key", 7);
                startActivity(workoutIntent10);
                break;

            case 9:
                Intent workoutIntent11 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 9 passes key 6.
                workoutIntent11.putExtra("key", 6);
                startActivity(workoutIntent11);
                break;

            case 8:
                Intent workoutIntent12 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 8 passes key 5.
                workoutIntent12.putExtra("key", 5);
                startActivity(workoutIntent12);
                break;

            case 7:
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                Intent workoutIntent13 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 7 passes key 4, with an extra cleanup before the start.
                workoutIntent13.putExtra("key", 4);
                startActivity(workoutIntent13);
                break;

            case 15:
                Intent workoutIntent14 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 15 passes key 12.
                workoutIntent14.putExtra("key", 12);
                startActivity(workoutIntent14);
                break;

            case 14:
                Intent workoutIntent15 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 14 passes key 11.
                workoutIntent15.putExtra("key", 11);
                startActivity(workoutIntent15);
                break;

            case 13:
                Intent workoutIntent16 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 13 passes key 10.
                workoutIntent16.putExtra("key", 10);
                startActivity(workoutIntent16);
                break;

            case 12:
                Intent workoutIntent17 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 12 passes key 9.
                workoutIntent17.putExtra("key", 9);
                startActivity(workoutIntent17);
                break;

            case 11:
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                Intent workoutIntent18 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 11 passes key 8.
                workoutIntent18.putExtra("key", 8);
                startActivity(workoutIntent18);
                break;

            case 16:
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                Intent workoutIntent19 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // Row 16 passes key 13, the highest key sent to the subcategory screen.
                workoutIntent19.putExtra("key", 13);
                startActivity(workoutIntent19);
                break;

            case 27:
                // Non-vegetarian diet plan PRO - check if purchase is needed
                if (locked) {
                    // Row 27 is locked: it marks a pro tap and opens the purchase sheet for
                    // "unlock.pro".
                    purchaseState = 2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) purchases.get(0))
                            .build();
                        billingClient.launchBillingFlow(this, flowParams)
                            .getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), NonVegeterianDietPlan.class);
                    // The static fields are written before startActivity, so a reader of them sees
                    // this tap's choice. Row 27 selects variant 2 and row 26 selects variant 1.
                    nonVegetarianDietOpened = 2;
                    nonVegetarianDietVariant = 2;
                    startActivity(nonVegIntent);
                }
                break;

            case 26:
                // Non-vegetarian diet plan PRO - check if purchase is needed
                if (locked) {
                    purchaseState = 2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) purchases.get(0))
                            .build();
                        billingClient.launchBillingFlow(this, flowParams)
                            .getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), NonVegeterianDietPlan.class);
                    nonVegetarianDietOpened = 2;
                    // Row 26 opens the same screen as row 27 but with variant 1.
                    nonVegetarianDietVariant = 1;
                    startActivity(nonVegIntent);
                }
                break;

            case 25:
                // Vegetarian diet plan PRO - check if purchase is needed
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                if (locked) {
                    purchaseState = 2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) purchases.get(0))
                            .build();
                        billingClient.launchBillingFlow(this, flowParams)
                            .getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Rows 24 and 25 both open VegeterianDietPlan and differ only in
                    // vegetarianDietVariant: here 2, and 1 for row 24.
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), VegeterianDietPlan.class);
                    vegetarianDietOpened = 2;
                    vegetarianDietVariant = 2;
                    startActivity(nonVegIntent);
                }
                break;

            case 24:
                // Vegetarian diet plan PRO - check if purchase is needed
                if (locked) {
                    purchaseState = 2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) purchases.get(0))
                            .build();
                        billingClient.launchBillingFlow(this, flowParams)
                            .getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), VegeterianDietPlan.class);
                    vegetarianDietOpened = 2;
                    // Row 24 selects vegetarian variant 1.
                    vegetarianDietVariant = 1;
                    startActivity(nonVegIntent);
                }
                break;

            case 23:
                // Daily diet plan PRO - check if purchase is needed
                if (locked) {
                    purchaseState = 2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) purchases.get(0))
                            .build();
                        billingClient.launchBillingFlow(this, flowParams)
                            .getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), DailyDietPlan.class);
                    // Row 23 sets only the opened flag, because no variant field exists for the
                    // daily plan.
                    dailyDietOpened = 2;
                    startActivity(nonVegIntent);
                }
                break;

            case 29:
                // Seven days diet plan PRO - check if purchase is needed
                if (locked) {
                    purchaseState = 2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) purchases.get(0))
                            .build();
                        billingClient.launchBillingFlow(this, flowParams)
                            .getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), Sevendaysdietplan.class);
                    sevenDaysDietOpened = 2;
                    // Row 29 selects seven-day variant 2, and row 28 selects variant 1.
                    sevenDaysDietVariant = 2;
                    startActivity(nonVegIntent);
                }
                break;

            case 28:
                // Seven days diet plan PRO - check if purchase is needed
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                if (locked) {
                    purchaseState = 2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) purchases.get(0))
                            .build();
                        billingClient.launchBillingFlow(this, flowParams)
                            .getResponseCode();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), Sevendaysdietplan.class);
                    sevenDaysDietOpened = 2;
                    // Row 28 selects seven-day variant 1, after its extra cleanup.
                    sevenDaysDietVariant = 1;
                    startActivity(nonVegIntent);
                }
                break;


            // Handle Order intent
            case 31:
                // Row 31 opens Order with no lock check.
                Intent orderIntent = new Intent(this.getApplicationContext(), Order.class);
                this.startActivity(orderIntent);
                break;

            // Consult activity
            case 32:
                // Row 32 opens Consult with no lock check.
                Intent consultIntent = new Intent(this.getApplicationContext(), Consult.class);
                this.startActivity(consultIntent);
                break;

            // Handle Share intent
            case 36:
                // Row 36 builds a plain-text send intent carrying a fixed subject and message with
                // a store link, then wraps it in a chooser so the user picks the target app.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.addFlags(524288);
                shareIntent.putExtra("android.intent.extra.SUBJECT", "Top Abs workout exercises for Men");
                shareIntent.putExtra("android.intent.extra.TEXT",
                        "Hey! I recommend this App for Top Abs workout exercises for Men.Click this link to download now!  \n\n https://play.google.com/store/apps/details?id=com.sampleapps.MenAbsWorkoutExercises");
                // createChooser always shows the picker, even if the user has set a default share
                // target.
                Intent chooser = Intent.createChooser(shareIntent, "Share link!");
                this.startActivity(chooser);
                break;

            // Handle Contact intent
            case 0:
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();

                // Row 0 runs the cleanup first and then opens the dietician contact page.
                startActivity(new Intent(getApplicationContext(), Contact_Dietician_page.class));
                break;

            case 1:
                // Handle exercises for abductors
                advanceAdFlag();
                advanceSelectionCount();

                // Row 1 opens ExercisesforAbductors after advancing both counters.
                Intent abductorsIntent = new Intent(this.getApplicationContext(), ExercisesforAbductors.class);
                this.startActivity(abductorsIntent);
                break;

            // Handle exercises for adductors
            case 2:
                advanceAdFlag();
                advanceSelectionCount();

                // Row 2 opens ExercisesforAdductors. The variable name is only local; the target
                // class decides what screen opens.
                Intent abdominalsIntent = new Intent(this.getApplicationContext(), ExercisesforAdductors.class);
                this.startActivity(abdominalsIntent);
                break;
        }

        // Runs after every tap, including positions with no case. startActivity only queues the
        // new screen, so this cleanup happens while the list is still showing.
        System.gc();
        Runtime.getRuntime().gc();
        cleanMemory();
    }



    /**
     * Callback for querySkuDetailsAsync. The new listener is installed only when the response code
     * is 0 and the list is non-null. In every other case handleItemClickDebug stays in place, and
     * locked rows then start no purchase.
     */
    private void onPurchasesQueried(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == 0 && purchases != null) {

            // Once the product details are known, clicks can start the purchase flow
            listView.setOnItemClickListener((parent, view, position, id) -> {
                // The lambda captures this result list, so every later click uses the SkuDetails
                // fetched in this one query.
                handleItemClick(purchases, parent, view, position, id);
            });
        }
    }

    /**
     * Registered as the header image's click listener in onCreate. Its body is empty.
     */
    private static void onHeaderClick(View view) {
    }

    // Opens the business support chooser
    private void onSupportClick(View view) {
        // Bound to the support button in onCreate. It opens the business support chooser and
        // changes no state in this class.
        Intent supportIntent = new Intent(this.getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(supportIntent);
    }




    /**
     * The first click listener, set in onCreate and in use until onPurchasesQueried replaces it.
     * It routes positions the same way as handleItemClick, with two differences. A locked pro row
     * only sets purchaseState to 2 and logs, so no purchase sheet opens. Position 35 also opens
     * Unlock_pro_features, a case handleItemClick does not have.
     */
    private void handleItemClickDebug(AdapterView parent, View view, int position, long id) {
        switch (position) {
            case 17:
                // Foods to eat guide
                advanceAdFlag();
                advanceSelectionCount();

                startActivity(new Intent(getApplicationContext(), FoodstoEat.class));
                break;

            case 18:
                // Healthy fats guide
                advanceAdFlag();
                advanceSelectionCount();

                startActivity(new Intent(getApplicationContext(), HealthyFats.class));
                break;

            case 19:
                // Herbs for bodybuilding guide
                advanceAdFlag();
                advanceSelectionCount();

                startActivity(new Intent(getApplicationContext(), Herbsforbodybuilding.class));
                break;

            case 20:
                // Essential exercises guide
                advanceAdFlag();
                advanceSelectionCount();

                startActivity(new Intent(this.getApplicationContext(), EssentialExercises.class));
                break;

            case 30:
                // Bodybuilding facts PRO - check if purchase is needed
                if (locked) {
                    // purchaseState becomes 2 even though no billing flow starts from this
                    // listener. A later OK result still passes the unlock gate.
                    purchaseState = 2;
                    try {
                        // Only a log line runs here. Until the product details load, a locked row
                        // does nothing visible for the user.
                        Log.d("ContentValues", "onItemClick: solve");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An unlocked row 30 behaves exactly as it does in handleItemClick.
                    startActivity(new Intent(this.getApplicationContext(), FactsEveryBodybuilderShouldKnowPRO.class));
                }
                break;

            case 22:
                // Yoga poses PRO - check if purchase is needed
                if (locked) {
                    // Locked row 22 only marks the tap and logs.
                    purchaseState = 2;
                    try {
                        Log.d("ContentValues", "onItemClick: solve");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Unlocked row 22 opens the yoga screen.
                    startActivity(new Intent(this.getApplicationContext(), PowerfulYogaPosesPRO.class));
                }
                break;

            case 21:
                // Pushup exercises PRO - check if purchase is needed
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                if (locked) {
                    // Locked row 21 marks the tap after the extra cleanup and logs.
                    purchaseState = 2;
                    try {
                        Log.d("ContentValues", "onItemClick: solve");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Unlocked row 21 opens the pushup screen.
                    startActivity(new Intent(this.getApplicationContext(), BestPushupsPRO.class));
                }
                break;
            case 6:
                // Subcategory list
                Intent workoutIntent = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                // The subcategory rows use key = position − 3 here too, for example row 6 passes
                // 3.
                workoutIntent.putExtra("key", 3);
                startActivity(workoutIntent);
                break;

            case 5:
                // Subcategory list
                Intent workoutIntent2 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                workoutIntent2.putExtra("key", 2);
                startActivity(workoutIntent2);
                break;

            case 4:
                // Subcategory list
                Intent workoutIntent3 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                workoutIntent3.putExtra("key", 1);
                startActivity(workoutIntent3);
                break;

            case 3:
                // Subcategory list
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                Intent workoutIntent4 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                workoutIntent4.putExtra("key", 0);
                // Row 3 passes key 0.
                startActivity(workoutIntent4);
                break;

            case 10:
                Intent workoutIntent10 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                workoutIntent10.putExtra("key", 7);
                // Row 10 passes key 7.
                startActivity(workoutIntent10);
                break;

            case 9:
                Intent workoutIntent11 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                workoutIntent11.putExtra("key", 6);
                startActivity(workoutIntent11);
                break;

            case 8:
                Intent workoutIntent12 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                workoutIntent12.putExtra("key", 5);
                startActivity(workoutIntent12);
                break;

            case 7:
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                Intent workoutIntent13 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                workoutIntent13.putExtra("key", 4);
                // Row 7 passes key 4.
                startActivity(workoutIntent13);
                break;

            case 15:
                Intent workoutIntent14 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                workoutIntent14.putExtra("key", 12);
                startActivity(workoutIntent14);
                break;

            case 14:
                Intent workoutIntent15 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                workoutIntent15.putExtra("key", 11);
                startActivity(workoutIntent15);
                break;

            case 13:
                Intent workoutIntent16 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                workoutIntent16.putExtra("key", 10);
                startActivity(workoutIntent16);
                break;

            case 12:
                Intent workoutIntent17 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                workoutIntent17.putExtra("key", 9);
                startActivity(workoutIntent17);
                break;

            case 11:
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                Intent workoutIntent18 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                workoutIntent18.putExtra("key", 8);
                startActivity(workoutIntent18);
                break;

            case 16:
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                Intent workoutIntent19 = new Intent(getApplicationContext(),
                        ListActivity_BodybuildingDietPlanSubCategories.class);
                workoutIntent19.putExtra("key", 13);
                // Row 16 passes key 13.
                startActivity(workoutIntent19);
                break;
            case 27:
                // Non-vegetarian diet plan PRO - check if purchase is needed
                if (locked) {
                    purchaseState = 2;
                    try {
                        Log.d("ContentValues", "onItemClick: solve");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), NonVegeterianDietPlan.class);
                    // Same variant mapping as handleItemClick: row 27 selects non-vegetarian
                    // variant 2.
                    nonVegetarianDietOpened = 2;
                    nonVegetarianDietVariant = 2;
                    startActivity(nonVegIntent);
                }
                break;

            case 26:
                // Non-vegetarian diet plan PRO - check if purchase is needed
                if (locked) {
                    purchaseState = 2;
                    try {
                        Log.d("ContentValues", "onItemClick: solve");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), NonVegeterianDietPlan.class);
                    nonVegetarianDietOpened = 2;
                    // Row 26 selects non-vegetarian variant 1.
                    nonVegetarianDietVariant = 1;
                    startActivity(nonVegIntent);
                }
                break;

            case 25:
                // Vegetarian diet plan PRO - check if purchase is needed
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                if (locked) {
                    purchaseState = 2;
                    try {
                        Log.d("ContentValues", "onItemClick: solve");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), VegeterianDietPlan.class);
                    vegetarianDietOpened = 2;
                    // Row 25 selects vegetarian variant 2.
                    vegetarianDietVariant = 2;
                    startActivity(nonVegIntent);
                }
                break;

            case 24:
                // Vegetarian diet plan PRO - check if purchase is needed
                if (locked) {
                    purchaseState = 2;
                    try {
                        Log.d("ContentValues", "onItemClick: solve");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), VegeterianDietPlan.class);
                    vegetarianDietOpened = 2;
                    // Row 24 selects vegetarian variant 1.
                    vegetarianDietVariant = 1;
                    startActivity(nonVegIntent);
                }
                break;

            case 23:
                // Daily diet plan PRO - check if purchase is needed
                if (locked) {
                    purchaseState = 2;
                    try {
                        Log.d("ContentValues", "onItemClick: solve");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), DailyDietPlan.class);
                    // Row 23 marks the daily plan as opened.
                    dailyDietOpened = 2;
                    startActivity(nonVegIntent);
                }
                break;

            case 29:
                // Seven days diet plan PRO - check if purchase is needed
                if (locked) {
                    purchaseState = 2;
                    try {
                        Log.d("ContentValues", "onItemClick: solve");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), Sevendaysdietplan.class);
                    sevenDaysDietOpened = 2;
                    // Row 29 selects seven-day variant 2.
                    sevenDaysDietVariant = 2;
                    startActivity(nonVegIntent);
                }
                break;

            case 28:
                // Seven days diet plan PRO - check if purchase is needed
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                if (locked) {
                    purchaseState = 2;
                    try {
                        Log.d("ContentValues", "onItemClick: solve");
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent nonVegIntent = new Intent(this.getApplicationContext(), Sevendaysdietplan.class);
                    sevenDaysDietOpened = 2;
                    // Row 28 selects seven-day variant 1.
                    sevenDaysDietVariant = 1;
                    startActivity(nonVegIntent);
                }
                break;


            // Handle Order intent
            case 31:
                Intent orderIntent = new Intent(this.getApplicationContext(), Order.class);
                this.startActivity(orderIntent);
                break;

            // Consult activity
            case 32:
                Intent consultIntent = new Intent(this.getApplicationContext(), Consult.class);
                this.startActivity(consultIntent);
                break;

            // Handle Share intent
            case 36:
                // The share intent and chooser are built the same way as in handleItemClick.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.addFlags(524288);
                shareIntent.putExtra("android.intent.extra.SUBJECT", "Top Abs workout exercises for Men");
                shareIntent.putExtra("android.intent.extra.TEXT",
                        "Hey! I recommend this App for Top Abs workout exercises for Men.Click this link to download now!  \n\n https://play.google.com/store/apps/details?id=com.sampleapps.MenAbsWorkoutExercises");
                Intent chooser = Intent.createChooser(shareIntent, "Share link!");
                this.startActivity(chooser);
                break;

            // Handle Unlock pro features intent
            case 35:
                // Position 35 is handled only by this listener. After onPurchasesQueried swaps
                // listeners, tapping it only runs the cleanup.
                Intent unlockIntent = new Intent(this.getApplicationContext(), Unlock_pro_features.class);
                this.startActivity(unlockIntent);
                break;

            // Handle Contact intent
            case 0:
                System.gc();
                Runtime.getRuntime().gc();
                cleanMemory();
                // Row 0 opens the dietician contact page after the cleanup.
                Intent contactIntent = new Intent(this.getApplicationContext(), Contact_Dietician_page.class);
                this.startActivity(contactIntent);
                break;

            case 1:
                // Handle exercises for abductors
                advanceAdFlag();
                advanceSelectionCount();

                // Row 1 advances both counters and opens ExercisesforAbductors.
                Intent abductorsIntent = new Intent(this.getApplicationContext(), ExercisesforAbductors.class);
                this.startActivity(abductorsIntent);
                break;

            // Handle exercises for adductors
            case 2:
                advanceAdFlag();
                advanceSelectionCount();

                // Row 2 advances both counters and opens ExercisesforAdductors.
                Intent abdominalsIntent = new Intent(this.getApplicationContext(), ExercisesforAdductors.class);
                this.startActivity(abdominalsIntent);
                break;
        }

        // This cleanup also runs for every position, matched or not.
        System.gc();
        Runtime.getRuntime().gc();
        cleanMemory();
    }


    /**
     * The lock flag is read before the adapter is attached, because getView checks locked for rows
     * 21 to 30. connectBilling only starts an asynchronous connection, so the listener set at the
     * end is the one in use until onPurchasesQueried replaces it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize UI components
        setContentView(R.layout.mylistlayout);

        // The layout must contain a ListView with id listView, or the cast and the calls after it
        // fail.
        listView = (ListView) findViewById(R.id.listView);
        listView.setBackgroundResource(R.drawable.mybg);

        titleView = (TextView) findViewById(R.id.title);

        headerImage = (ImageView) findViewById(R.id.imageView2);
        headerImage.setOnClickListener(ListActivity_BodybuildingDietPlan::onHeaderClick);

        // Support button taps go to onSupportClick.
        Button supportButton = (Button) findViewById(R.id.support);
        supportButton.setOnClickListener(this::onSupportClick);

        // Initialize SharedPreferences for various app states
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // A missing "key" reads as 0, so a fresh install starts the selection counter at its first
        // step.
        selectionCount = prefs.getInt("key", 0);

        adPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        // Loaded only here; onStart does not refresh it.
        adFlag = adPrefs.getInt("flag", 0);

        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // A missing "pro" reads as true, so a fresh install starts locked.
        locked = unlockPrefs.getBoolean("pro", true);

        // Load menu items and set up adapter
        itemTitles = getResources().getStringArray(R.array.myList);
        // Hands over the same title array the adapter later reads through the outer itemTitles
        // field.
        adapter = new DietPlanAdapter(this,
                R.layout.myitemlayout_5,
                itemTitles);
        // Attaching the adapter makes the list call getView for each visible row.
        listView.setAdapter(adapter);

        // Set page title
        titleView.setText("Men Bodybuilding Diet Plan & Workout Exercises");

        // Initialize billing
        connectBilling();

        // Click listener used until the product details are loaded
        listView.setOnItemClickListener((parent, view, position, id) ->
                handleItemClickDebug(parent, view, position, id));
    }

    /**
     * Reloads selectionCount and locked each time the activity comes to the front, so values
     * written while another screen was showing are picked up. The ad flag is not reloaded here.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Load saved preferences
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        selectionCount = prefs.getInt("key", 0);

        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // The same default (true) as in onCreate applies when the key is absent.
        locked = unlockPrefs.getBoolean("pro", true);
    }


    /**
     * Called only from onBillingSetupFinished on an OK result. Despite its name, it asks for the
     * details of one in-app product, "unlock.pro", and not for past purchases. The asynchronous
     * result goes to onPurchasesQueried.
     */
    public void queryPurchases() {
        // 1. Create a list of product SKU(s)
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");

        // 2. Set the correct type of product
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // "inapp" marks a one-time product rather than a subscription.
        params.setSkusList(skuList).setType("inapp");

        // 3. Make a query about the details of products
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, list) -> {
            onPurchasesQueried(billingResult, list);
        });
    }

    /**
     * Receives the result of every purchase flow launched by this client. Code 0 is OK, 1 means
     * the user cancelled and 7 means the item is already owned. Any other code is ignored, and the
     * lock and listener stay as they were.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {

        if (result.getResponseCode() == 0)
        {
            // The lock is cleared only if a pro row in this instance set purchaseState to 2. The
            // flag is written with apply before the restart below.
            if (purchaseState == 2 && locked) {
                SharedPreferences.Editor editor = unlockPrefs.edit();
                editor.putBoolean("pro", false);
                editor.apply();
                locked = false;
            }
            // Finishing and starting the same intent recreates the screen. The new instance reads
            // "pro" = false in onCreate and draws no lock icons. The code after these calls still
            // runs in this instance, because finish does not stop the method.
            finish();
            startActivity(getIntent());

            // Each returned Purchase is passed to acknowledgePurchase, which acts only on
            // purchases in the purchased state.
            if (purchases != null) {
                for (Object purchase : purchases) {
                    acknowledgePurchase((Purchase) purchase);
                }
            }
        } else if (result.getResponseCode() == 1)
        {
            // A cancelled flow only writes a log line; locked and purchaseState keep their values.
            Log.d("A", "a");
        } else if (result.getResponseCode() == 7) {
            // When the item is already owned, the lock is cleared under the same gate as an OK
            // result. The screen is not restarted, so lock icons drawn earlier stay until the rows
            // are redrawn.
            if (purchaseState == 2 && locked) {
                SharedPreferences.Editor editor = unlockPrefs.edit();
                editor.putBoolean("pro", false);
                editor.apply();
                locked = false;
            }
        }

    }

    /**
     * Called from the click handlers, always right after the System.gc requests.
     */
    public void cleanMemory() {
        memoryCleaner.releaseMemory();
    }

    /**
     * Acts only when the purchase state is 1, the library's purchased state; pending purchases are
     * left alone. It sends the purchase token to consumeAsync, and the result comes back to
     * handleAcknowledge.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1)
        {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
                handleAcknowledge(billingResult, purchaseToken);
            };
            // The consume runs asynchronously. This activity may already be finishing from the
            // restart in onPurchasesUpdated when the callback arrives.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }


    /**
     * Builds the client with pending purchases enabled and this activity as the purchase listener,
     * then starts the connection. Only an OK setup result continues to queryPurchases.
     */
    private void connectBilling() {
        // Initialize the BillingClient
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        // Start a connection to Google Play
        BillingClientStateListener listener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // The BillingClient is ready
                if (result.getResponseCode() == 0) {
                    // A failed setup leaves handleItemClickDebug as the click listener, so locked
                    // rows open no purchase sheet.
                    queryPurchases();
                }
            }

            // The empty body makes no reconnect attempt and leaves the current click listener in
            // place.
            @Override
            public void onBillingServiceDisconnected() {
            }
        };
        billingClient.startConnection(listener);
    }

    /**
     * List adapter for the menu. getCount and getItem use the titles passed in, while getView
     * reads the outer itemTitles, iconResIds and locked. Each row therefore reflects the lock
     * state at the moment it is drawn.
     */
    class DietPlanAdapter extends BaseAdapter {
        String[] titles;

        public DietPlanAdapter(Context context, int resource, String[] titles) {
            super();
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            return titles[position];
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0. The click handlers switch on position, so the id is never
            // needed.
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh myitemlayout_5 view for every row. convertView is not reused, so no
            // state from an earlier row can carry over.
            View itemView = getLayoutInflater().inflate(R.layout.myitemlayout_5, null);

            TextView titleText = itemView.findViewById(R.id.ItemName);
            ImageView iconImage = itemView.findViewById(R.id.DisplayPicture);
            ImageView lockIcon = itemView.findViewById(R.id.imageView);
            LinearLayout container = itemView.findViewById(R.id.linear);

            // Position indexes both arrays, so a title array longer than the 37 icon ids would
            // throw for the extra rows.
            titleText.setText(itemTitles[position]);
            iconImage.setBackgroundResource( iconResIds[position] );

            // Hidden first, then shown for rows 21 to 30 while locked. Any row outside that range
            // never shows the lock icon.
            lockIcon.setVisibility(View.GONE);
            container.setBackgroundResource( R.drawable.mybg );

            // Handle lock icon visibility for specific positions
            if (position == 21) {
                if (locked) {
                    lockIcon.setVisibility(View.VISIBLE);
                }
            }
            if (position == 22) {
                if (locked) {
                    lockIcon.setVisibility(View.VISIBLE);
                }
            }
            if (position == 23) {
                if (locked) {
                    lockIcon.setVisibility(View.VISIBLE);
                }
            }
            if (position == 24) {
                if (locked) {
                    lockIcon.setVisibility(View.VISIBLE);
                }
            }
            if (position == 25) {
                if (locked) {
                    lockIcon.setVisibility(View.VISIBLE);
                }
            }
            if (position == 26) {
                if (locked) {
                    lockIcon.setVisibility(View.VISIBLE);
                }
            }
            if (position == 27) {
                if (locked) {
                    lockIcon.setVisibility(View.VISIBLE);
                }
            }
            if (position == 28) {
                if (locked) {
                    lockIcon.setVisibility(View.VISIBLE);
                }
            }
            if (position == 29) {
                if (locked) {
                    lockIcon.setVisibility(View.VISIBLE);
                }
            }
            if (position == 30) {
                if (locked) {
                    lockIcon.setVisibility(View.VISIBLE);
                }
            }
            return itemView;
        }
    }


    /**
     * Moves the "key" counter one step: 0 becomes 1, 1 becomes 2, and at 2 or any other value
     * nothing is written. The in-memory field is updated along with the preference, so the next
     * call sees the new step without re-reading.
     */
    public void advanceSelectionCount() {
        if (selectionCount == 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("key", 1);
            editor.apply();
            selectionCount = 1;

        } else if (selectionCount == 1) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("key", 2);
            editor.apply();
            selectionCount = 2;
        }
    }

    /**
     * Moves the "flag" counter one step from 0 up to 3. For example, a stored 2 is written as 3,
     * and from then on every call writes nothing. onCreate reloads the saved value, so the count
     * carries across launches.
     */
    public void advanceAdFlag() {
        if (adFlag == 0) {
            SharedPreferences.Editor editor = adPrefs.edit();
            editor.putInt("flag", 1);
            editor.apply();
            adFlag = 1;
        } else if (adFlag == 1) {
            SharedPreferences.Editor editor = adPrefs.edit();
            editor.putInt("flag", 2);
            editor.apply();
            adFlag = 2;
        } else if (adFlag == 2) {
            SharedPreferences.Editor editor = adPrefs.edit();
            editor.putInt("flag", 3);
            editor.apply();
            adFlag = 3;
        }
    }
}
