/*
 * Shows a fixed menu of 34 rows, built from the parallel titles and icons arrays, and opens a
 * different screen for each tapped position. Rows 1 to 15 are free and also push two persisted
 * counters forward through advanceCounters. Rows 16 to 28 are gated by the static isPro flag,
 * which is loaded from the "unlock" preferences. While those rows are locked, a tap sets
 * purchaseState to 2. Once connectBilling has connected and querySkuDetails has product details
 * for "unlock.pro", the tap also launches the billing flow. Results come back in
 * onPurchasesUpdated, which stores the unlock, restarts the activity so the badges disappear, and
 * hands each purchase to acknowledgePurchase and then handleAcknowledge.
 */
package com.example.main.protein.FlatTummy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.All_Pro_Items.Pro_Content;
import com.example.main.protein.Consult;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.Order;
import com.example.main.protein.R;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Implementing PurchasesUpdatedListener lets connectBilling register this activity as the billing
 * listener. Every purchase result from launchBillingFlow then arrives in onPurchasesUpdated on
 * this instance.
 */
public class exercise_list extends Activity implements PurchasesUpdatedListener {

    /**
     * Mirrors the int under "key" in the "MyPref" preferences. advanceCounters moves it from 0 to
     * 1 to 2 and never past 2. onCreate and onStart reload it from storage.
     */
    int stage;
    /**
     * Starts at 1 and becomes 2 when a locked row (16 to 28) is tapped. onPurchasesUpdated and
     * handleAcknowledge write the unlock only while it is 2. A billing result that reaches an
     * instance where no locked row was tapped therefore leaves isPro as it was.
     */
    int purchaseState = 1;
    // true while the PRO items are still locked
    public static Boolean isPro;
    /**
     * Holds the menu rows; onCreate sets its adapter, and its item-click listener is replaced once
     * product details arrive.
     */
    ListView listView;
    /**
     * Header text view; onCreate sets a fixed title on it and nothing else changes it.
     */
    TextView titleView;
    /**
     * Preferences file "MyPref", which holds the stage counter under "key"; it is reopened in
     * onStart before the counter is reread.
     */
    SharedPreferences progressPrefs;
    /**
     * Preferences file "unlock". The boolean "pro" is true while PRO rows are locked, and the
     * purchase handlers set it to false.
     */
    SharedPreferences unlockPrefs;
    /**
     * Created in connectBilling and shared by querySkuDetails, both billing-flow launches and
     * consumeAsync. Calling any of those before connectBilling has run would hit a null field.
     */
    BillingClient billingClient;
    /**
     * Image in the header wired to back navigation. onCreate hides it with View.GONE, so it takes
     * no space and gets no taps unless made visible.
     */
    ImageView headerImage;
    /**
     * Mirrors the int under "ads" in the "ades" preferences. advanceCounters steps it from 0 up to
     * 3 and holds it at 3 after that.
     */
    int adStage;
    /**
     * Preferences file "ades", which stores adStage under the key "ads".
     */
    SharedPreferences adPrefs;
    /**
     * Row order defines the positions used by both click switches and by getView. Each position
     * also indexes icons. Inserting or moving a title shifts every later row, so the cases, the
     * 16-to-28 PRO range and the icons order must all move with it. For example, "Daily Diet plan"
     * sits at index 16, the first locked row.
     */
    String[] titles = {"Contact Dietician", "Exercises for Biceps", "Exercises for Quadriceps", "Exercises for Traps", "Exercises for Abductors", "Exercises for Neck", "Exercises for shoulder",
            "Exercises for Calves", "Exercises for Lats", "Exercises for Chest", "Exercises for Glutes", "Exercises for Hamstrings", "Exercises for Back", "Exercises for Triceps",
            "Yoga poses for Weight Loss","Healthy Eating Tips","Daily Diet plan", "7 Days Diet Plan ", "Vegetarian Diet Plan ", "Non-Vegetarian Diet plan",
            "7 Days Diet Plan for Weight Loss", "7 Days Diet Plan for Weight Gain", "Vegetarian Diet Plan for Weight Gain", "Non-Vegetarian Diet Plan for Weight Gain",
            "Daily Routine Exercises for Women", "15 Minutes Body Weight Workout", "Stretching Exercises", "General Tips for Weight Loss","Exercise Tips",
            "Order Diet Chart", "Consult our Dietician", "Gifts and Offers", "PRO Features", "Contact Us"};

    /**
     * Parallel to titles: element n is passed to setBackgroundResource for row n. Both arrays hold
     * 34 entries. A shorter icons array would throw ArrayIndexOutOfBoundsException in getView for
     * the last rows.
     */
    Integer[] icons = {2131231568, 2131231202, 2131233473, 2131233720, 2131230870, 2131233263, 2131233611, 2131231368,
            2131233089, 2131231457, 2131232790, 2131232860, 2131231062, 2131233772, 2131233906, 2131232872, 2131231615,
            2131231620, 2131231621, 2131231622, 2131231623, 2131231624, 2131231625, 2131231626, 2131231627, 2131231616,
            2131231617, 2131231618, 2131231619, 2131233298, 2131231509, 2131233289, 2131233390, 2131231513};
    /**
     * Setup order matters here. Preferences are read before the adapter is attached, so getView
     * sees the stored isPro. The plain click listener is installed before the billing callback can
     * run, so a successful product query later replaces it rather than being overwritten by it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain list1, textView and btnBack. Otherwise the findViewById calls
        // return null and the next calls that use them fail.
        setContentView(R.layout.activity_list1);
        listView = findViewById(R.id.list1);
        titleView = findViewById(R.id.textView);
        headerImage = findViewById(R.id.btnBack);
        headerImage.setVisibility(View.GONE);

        titleView.setText("Girls & Women Workout Exercises & Diet Plan Guide");

        // A missing "key" reads as 0, so on first launch stage starts at the bottom of its 0 to 2
        // range.
        progressPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        stage = progressPrefs.getInt("key",0);

        // A missing "ads" entry reads as 0, the start of the 0 to 3 range that advanceCounters
        // walks.
        adPrefs = getSharedPreferences("ades", MODE_PRIVATE);
        adStage = adPrefs.getInt("ads",0);

        // The default of true means a fresh install, with no "pro" entry yet, treats rows 16 to 28
        // as locked. isPro is static, so this read overwrites whatever value another instance left
        // in it.
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        isPro = unlockPrefs.getBoolean("pro",true);

        // Sends taps on the header image to onBackClicked, which runs the standard back
        // navigation.
        headerImage.setOnClickListener(v -> onBackClicked(v));

        // The layout id given here reaches ArrayAdapter. getView, however, inflates entries1
        // itself and fills the row from titles and icons by position.
        ExerciseAdapter adapter = new ExerciseAdapter(exercise_list.this, R.layout.entries1, titles);
        listView.setAdapter(adapter);

        // The connection is asynchronous. Until its setup callback succeeds and querySkuDetails
        // gets results, taps go to the listener installed just below.
        connectBilling();

        // until the product details arrive, locked items only mark the purchase as pending
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Position is the row index within titles. Each case starts one screen, and free
            // content rows also call advanceCounters first.
            switch (position){
                // The first row opens the dietician contact page directly and leaves both counters
                // untouched.
                case 0:
                    startActivity(new Intent(exercise_list.this, Contact_Dietician_page.class));
                    break;
                // Muscle-group rows 1 to 4 and 6 to 13 all open All_Exercises. They differ only in
                // the "Exer" string, here "biceps" for row 1. Each one calls advanceCounters
                // before starting the screen.
                case 1:
                    advanceCounters();
                    Intent intent = new Intent(exercise_list.this, All_Exercises.class);
                    intent.putExtra("Exer", "biceps");
                    startActivity(intent);
                    break;
                case 2:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_Exercises.class);
                    intent.putExtra("Exer", "quadriceps");
                    startActivity(intent);
                    break;
                case 3:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_Exercises.class);
                    intent.putExtra("Exer", "traps");
                    startActivity(intent);
                    break;
                case 4:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_Exercises.class);
                    intent.putExtra("Exer", "abductors");
                    startActivity(intent);
                    break;
                // Row 5 opens All_tummy_fat rather than All_Exercises, passing the int 15 under
                // "fat". Rows 14 and 15 do the same with 16 and 17.
                case 5:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_tummy_fat.class);
                    intent.putExtra("fat", 15);
                    startActivity(intent);
                    break;
                case 6:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_Exercises.class);
                    intent.putExtra("Exer", "shoulder");
                    startActivity(intent);
                    break;
                case 7:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_Exercises.class);
                    intent.putExtra("Exer", "calves");
                    startActivity(intent);
                    break;
                case 8:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_Exercises.class);
                    intent.putExtra("Exer", "lats");
                    startActivity(intent);
                    break;
                case 9:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_Exercises.class);
                    intent.putExtra("Exer", "chest");
                    startActivity(intent);
                    break;
                case 10:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_Exercises.class);
                    intent.putExtra("Exer", "glutes");
                    startActivity(intent);
                    break;
                case 11:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_Exercises.class);
                    intent.putExtra("Exer", "hamstrings");
                    startActivity(intent);
                    break;
                case 12:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_Exercises.class);
                    intent.putExtra("Exer", "back");
                    startActivity(intent);
                    break;
                case 13:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_Exercises.class);
                    intent.putExtra("Exer", "triceps");
                    startActivity(intent);
                    break;
                // Row 14 ("Yoga poses for Weight Loss") is free and passes 16 under "fat" to
                // All_tummy_fat.
                case 14:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_tummy_fat.class);
                    intent.putExtra("fat", 16);
                    startActivity(intent);
                    break;
                // Row 15 ("Healthy Eating Tips") is the last free content row and passes 17 under
                // "fat".
                case 15:
                    advanceCounters();
                    intent = new Intent(exercise_list.this, All_tummy_fat.class);
                    intent.putExtra("fat", 17);
                    startActivity(intent);
                    break;
                // First locked row. While isPro is true, the tap only records purchaseState 2 and
                // no screen opens. Once unlocked, it opens DietPlan with "diet" set to "ft_daily"
                // and "name" set to the row's title. getItemAtPosition returns that title because
                // the adapter wraps the titles array.
                case 16:
                    if (isPro){
                        purchaseState = 2;
                    }else {
                        intent = new Intent(exercise_list.this, DietPlan.class);
                        intent.putExtra("diet", "ft_daily");
                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                        startActivity(intent);
                    }
                    break;
                // Row 17 follows the same lock check. Unlocked, it opens SevenDays instead of
                // DietPlan, with "ft_week" and the row title.
                case 17:
                    if (isPro){
                        purchaseState = 2;
                    }else {
                        intent = new Intent(exercise_list.this, SevenDays.class);
                        intent.putExtra("diet", "ft_week");
                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                        startActivity(intent);
                    }
                    break;
                // Row 18 follows the same lock check. Unlocked, it opens DietPlan with "ft_veg".
                case 18:
                    if (isPro){
                        purchaseState = 2;
                    }else {
                        intent = new Intent(exercise_list.this, DietPlan.class);
                        intent.putExtra("diet", "ft_veg");
                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                        startActivity(intent);
                    }
                    break;
                // Row 19 follows the same lock check. Unlocked, it opens DietPlan with
                // "ft_nonveg".
                case 19:
                    if (isPro){
                        purchaseState = 2;
                    }else {
                        intent = new Intent(exercise_list.this, DietPlan.class);
                        intent.putExtra("diet", "ft_nonveg");
                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                        startActivity(intent);
                    }
                    break;
                // Row 20 follows the same lock check. Unlocked, it opens SevenDays with
                // "ftloss_week".
                case 20:
                    if (isPro){
                        purchaseState = 2;
                    }else {
                        intent = new Intent(exercise_list.this, SevenDays.class);
                        intent.putExtra("diet", "ftloss_week");
                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                        startActivity(intent);
                    }
                    break;
                // Row 21 follows the same lock check. Unlocked, it opens SevenDays with
                // "ftgain_week".
                case 21:
                    if (isPro){
                        purchaseState = 2;
                    }else {
                        intent = new Intent(exercise_list.this, SevenDays.class);
                        intent.putExtra("diet", "ftgain_week");
                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                        startActivity(intent);
                    }
                    break;
                // Row 22 follows the same lock check. Unlocked, it opens DietPlan with
                // "ftgainveg".
                case 22:
                    if (isPro){
                        purchaseState = 2;
                    }else {
                        intent = new Intent(exercise_list.this, DietPlan.class);
                        intent.putExtra("diet", "ftgainveg");
                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                        startActivity(intent);
                    }
                    break;
                // Row 23 follows the same lock check. Unlocked, it opens DietPlan with
                // "ftgainnonveg".
                case 23:
                    if (isPro){
                        purchaseState = 2;
                    }else {
                        intent = new Intent(exercise_list.this, DietPlan.class);
                        intent.putExtra("diet", "ftgainnonveg");
                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                        startActivity(intent);
                    }
                    break;
                // Rows 24 to 28 are locked the same way but open Pro_Content, passing a key under
                // "proC" and no title. Row 24 passes "routine".
                case 24:
                    if (isPro){
                        purchaseState = 2;
                    }else {
                        intent = new Intent(exercise_list.this, Pro_Content.class);
                        intent.putExtra("proC", "routine");
                        startActivity(intent);
                    }
                    break;
                // Row 25 follows the same lock check. Unlocked, it passes "minute" to Pro_Content.
                case 25:
                    if (isPro){
                        purchaseState = 2;
                    }else {
                        intent = new Intent(exercise_list.this, Pro_Content.class);
                        intent.putExtra("proC", "minute");
                        startActivity(intent);
                    }
                    break;
                // Row 26 follows the same lock check. Unlocked, it passes "stretch" to
                // Pro_Content.
                case 26:
                    if (isPro){
                        purchaseState = 2;
                    }else {
                        intent = new Intent(exercise_list.this, Pro_Content.class);
                        intent.putExtra("proC", "stretch");
                        startActivity(intent);
                    }
                    break;
                // Row 27 follows the same lock check. Unlocked, it passes "tip_loss" to
                // Pro_Content.
                case 27:
                    if (isPro){
                        purchaseState = 2;
                    }else {
                        intent = new Intent(exercise_list.this, Pro_Content.class);
                        intent.putExtra("proC", "tip_loss");
                        startActivity(intent);
                    }
                    break;
                // Row 28 is the last locked row. Unlocked, it passes "tip_exercise" to
                // Pro_Content.
                case 28:
                    if (isPro){
                        purchaseState = 2;
                    }else {
                        intent = new Intent(exercise_list.this, Pro_Content.class);
                        intent.putExtra("proC", "tip_exercise");
                        startActivity(intent);
                    }
                    break;
                // Rows from 29 on are not gated by isPro and do not call advanceCounters. Row 29
                // opens the Order screen.
                case 29:
                    startActivity(new Intent(exercise_list.this, Order.class));
                    break;
                // The Consult screen is started with the application context rather than the
                // activity. The framework accepts this for a plain startActivity with a class
                // target.
                case 30:
                    Intent ConsultAPI = new Intent(getApplicationContext(), Consult.class);
                    startActivity(ConsultAPI);
                    break;
                // Row 32, "PRO Features", opens ProFeatures2.
                case 32:
                    startActivity(new Intent(exercise_list.this, ProFeatures2.class));
                    break;
                // Row 33, "Contact Us", opens Unlock_pro_features.
                case 33:
                    startActivity(new Intent(exercise_list.this, Unlock_pro_features.class));
                    break;
            }
        });

    }


    /**
     * Raw ArrayAdapter over titles. It supplies the row count and getItemAtPosition, and builds
     * each row itself in getView from the activity's arrays and the static isPro.
     */
    private class ExerciseAdapter extends ArrayAdapter{

        public ExerciseAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        /**
         * Each call inflates a fresh entries1 row instead of reusing convertView, so no badge
         * visibility or icon from an earlier row carries over. The cost is one inflation per row
         * shown.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.entries1, null);

            // Row views come from entries1: title2 shows the title, icon1 shows the icon and
            // imageView3 is the PRO badge.
            TextView title = view.findViewById(R.id.title2);
            ImageView icon = view.findViewById(R.id.icon1);
            ImageView pro = view.findViewById(R.id.imageView3);

            // Position indexes icons directly. This relies on icons being at least as long as
            // titles, which sets the adapter's count.
            icon.setBackgroundResource(icons[position]);

            title.setText(titles[position]);
            // The badge is hidden first and then re-shown only for positions 16 to 28 while isPro
            // is true. After an unlock every row renders without it. Example: at position 20 with
            // isPro true the badge is visible, and with false it stays hidden.
            pro.setVisibility(View.GONE);
            // The thirteen checks below cover positions 16 through 28, the same rows the click
            // listeners lock. Each one uses the same isPro condition.
            if (position == 16){
                if (isPro)
                    pro.setVisibility(View.VISIBLE);
            }
            if (position == 17){
                if (isPro)
                    pro.setVisibility(View.VISIBLE);
            }
            if (position == 18){
                if (isPro)
                    pro.setVisibility(View.VISIBLE);
            }
            if (position == 19){
                if (isPro)
                    pro.setVisibility(View.VISIBLE);
            }
            if (position == 20){
                if (isPro)
                    pro.setVisibility(View.VISIBLE);
            }
            if (position == 21){
                if (isPro)
                    pro.setVisibility(View.VISIBLE);
            }
            if (position == 22){
                if (isPro)
                    pro.setVisibility(View.VISIBLE);
            }
            if (position == 23){
                if (isPro)
                    pro.setVisibility(View.VISIBLE);
            }
            if (position == 24){
                if (isPro)
                    pro.setVisibility(View.VISIBLE);
            }
            if (position == 25){
                if (isPro)
                    pro.setVisibility(View.VISIBLE);
            }
            if (position == 26){
                if (isPro)
                    pro.setVisibility(View.VISIBLE);
            }
            if (position == 27){
                if (isPro)
                    pro.setVisibility(View.VISIBLE);
            }
            if (position == 28){
                if (isPro)
                    pro.setVisibility(View.VISIBLE);
            }

            // The row view is freshly inflated, so setting visibility here does not affect any
            // other row.
            return view;
        }
    }


    /**
     * Reloads stage each time the activity becomes visible, so the field matches what is stored in
     * "MyPref". adStage and isPro are read only in onCreate.
     */
    @Override
    protected void onStart() {
        progressPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        stage = progressPrefs.getInt("key",0);
        super.onStart();
    }

    /**
     * enablePendingPurchases must be called before build() for this billing library to create the
     * client. setListener(this) is what routes launchBillingFlow results to onPurchasesUpdated.
     */
    private void connectBilling() {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // Product details are requested only after a successful setup. On any other
                // response code the first click listener stays, and locked rows keep only setting
                // purchaseState.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                }

            }

            // Left empty, so a lost billing connection is not retried here. The listener already
            // attached to the list stays in place.
            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Asks for details of the single in-app product "unlock.pro". On success the callback swaps in
     * a click listener that can launch the purchase using the first returned details.
     */
    public void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");

        billingClient.querySkuDetailsAsync(
                params.build(), (billingResult, skuDetailsList) -> {
                    // A non-OK code or a null list leaves the earlier listener in place. Locked
                    // rows then still just set purchaseState to 2.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {

                        // once the product is known, locked items start the purchase flow
                        listView.setOnItemClickListener((parent, view, position, id) -> {
                            // The cases match the onCreate listener by position. Edits to one
                            // switch must be mirrored in the other, or a row will change behavior
                            // once billing connects.
                            switch (position){
                                case 0:
                                    startActivity(new Intent(exercise_list.this, Contact_Dietician_page.class));
                                    break;
                                case 1:
                                    advanceCounters();
                                    Intent intent = new Intent(exercise_list.this, All_Exercises.class);
                                    intent.putExtra("Exer", "biceps");
                                    startActivity(intent);
                                    break;
                                case 2:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_Exercises.class);
                                    intent.putExtra("Exer", "quadriceps");
                                    startActivity(intent);
                                    break;
                                case 3:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_Exercises.class);
                                    intent.putExtra("Exer", "traps");
                                    startActivity(intent);
                                    break;
                                case 4:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_Exercises.class);
                                    intent.putExtra("Exer", "abductors");
                                    startActivity(intent);
                                    break;
                                case 5:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_tummy_fat.class);
                                    intent.putExtra("fat", 15);
                                    startActivity(intent);
                                    break;
                                case 6:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_Exercises.class);
                                    intent.putExtra("Exer", "shoulder");
                                    startActivity(intent);
                                    break;
                                case 7:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_Exercises.class);
                                    intent.putExtra("Exer", "calves");
                                    startActivity(intent);
                                    break;
                                case 8:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_Exercises.class);
                                    intent.putExtra("Exer", "lats");
                                    startActivity(intent);
                                    break;
                                case 9:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_Exercises.class);
                                    intent.putExtra("Exer", "chest");
                                    startActivity(intent);
                                    break;
                                case 10:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_Exercises.class);
                                    intent.putExtra("Exer", "glutes");
                                    startActivity(intent);
                                    break;
                                case 11:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_Exercises.class);
                                    intent.putExtra("Exer", "hamstrings");
                                    startActivity(intent);
                                    break;
                                case 12:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_Exercises.class);
                                    intent.putExtra("Exer", "back");
                                    startActivity(intent);
                                    break;
                                case 13:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_Exercises.class);
                                    intent.putExtra("Exer", "triceps");
                                    startActivity(intent);
                                    break;
                                case 14:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_tummy_fat.class);
                                    intent.putExtra("fat", 16);
                                    startActivity(intent);
                                    break;
                                case 15:
                                    advanceCounters();
                                    intent = new Intent(exercise_list.this, All_tummy_fat.class);
                                    intent.putExtra("fat", 17);
                                    startActivity(intent);
                                    break;
                                // purchaseState is set to 2 before the flow starts, so
                                // onPurchasesUpdated accepts the result as belonging to this tap.
                                // The flow always uses skuDetailsList.get(0), the only product
                                // requested.
                                case 16:
                                    if (isPro){
                                        try {
                                            purchaseState = 2;
                                            BillingFlowParams flowPara2 = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            // The purchase outcome does not come back in this
                                            // return value. It arrives later through
                                            // onPurchasesUpdated.
                                            BillingResult response1 = billingClient.launchBillingFlow(exercise_list.this, flowPara2);
                                            response1.getResponseCode();
                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(exercise_list.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        // With isPro false, the row opens its content exactly as
                                        // the onCreate listener does, using the same extras.
                                        intent = new Intent(exercise_list.this, DietPlan.class);
                                        intent.putExtra("diet", "ft_daily");
                                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                                        startActivity(intent);
                                    }
                                    break;
                                // Rows 17 to 28 repeat the launch-or-open pattern of row 16. Each
                                // locked tap starts the same single-product flow, and each
                                // unlocked tap opens that row's screen with the same extras as
                                // before.
                                case 17:
                                    if (isPro){
                                        try {
                                            purchaseState = 2;
                                            BillingFlowParams flowPara2 = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            BillingResult response1 = billingClient.launchBillingFlow(exercise_list.this, flowPara2);
                                            response1.getResponseCode();
                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(exercise_list.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        intent = new Intent(exercise_list.this, SevenDays.class);
                                        intent.putExtra("diet", "ft_week");
                                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                                        startActivity(intent);
                                    }
                                    break;
                                case 18:
                                    if (isPro){
                                        try {
                                            purchaseState = 2;
                                            BillingFlowParams flowPara2 = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            BillingResult response1 = billingClient.launchBillingFlow(exercise_list.this, flowPara2);
                                            response1.getResponseCode();
                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(exercise_list.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        intent = new Intent(exercise_list.this, DietPlan.class);
                                        intent.putExtra("diet", "ft_veg");
                                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                                        startActivity(intent);
                                    }
                                    break;
                                case 19:
                                    if (isPro){
                                        try {
                                            purchaseState = 2;
                                            BillingFlowParams flowPara2 = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            BillingResult response1 = billingClient.launchBillingFlow(exercise_list.this, flowPara2);
                                            response1.getResponseCode();
                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(exercise_list.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        intent = new Intent(exercise_list.this, DietPlan.class);
                                        intent.putExtra("diet", "ft_nonveg");
                                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                                        startActivity(intent);
                                    }
                                    break;
                                case 20:
                                    if (isPro){
                                        try {
                                            purchaseState = 2;
                                            BillingFlowParams flowPara2 = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            BillingResult response1 = billingClient.launchBillingFlow(exercise_list.this, flowPara2);
                                            response1.getResponseCode();
                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(exercise_list.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        intent = new Intent(exercise_list.this, SevenDays.class);
                                        intent.putExtra("diet", "ftloss_week");
                                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                                        startActivity(intent);
                                    }
                                    break;
                                case 21:
                                    if (isPro){
                                        try {
                                            purchaseState = 2;
                                            BillingFlowParams flowPara2 = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            BillingResult response1 = billingClient.launchBillingFlow(exercise_list.this, flowPara2);
                                            response1.getResponseCode();
                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(exercise_list.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        intent = new Intent(exercise_list.this, SevenDays.class);
                                        intent.putExtra("diet", "ftgain_week");
                                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                                        startActivity(intent);
                                    }
                                    break;
                                case 22:
                                    if (isPro){
                                        try {
                                            purchaseState = 2;
                                            BillingFlowParams flowPara2 = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            BillingResult response1 = billingClient.launchBillingFlow(exercise_list.this, flowPara2);
                                            response1.getResponseCode();
                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(exercise_list.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        intent = new Intent(exercise_list.this, DietPlan.class);
                                        intent.putExtra("diet", "ftgainveg");
                                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                                        startActivity(intent);
                                    }
                                    break;
                                case 23:
                                    if (isPro){
                                        try {
                                            purchaseState = 2;
                                            BillingFlowParams flowPara2 = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            BillingResult response1 = billingClient.launchBillingFlow(exercise_list.this, flowPara2);
                                            response1.getResponseCode();
                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(exercise_list.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        intent = new Intent(exercise_list.this, DietPlan.class);
                                        intent.putExtra("diet", "ftgainnonveg");
                                        intent.putExtra("name", listView.getItemAtPosition(position).toString());
                                        startActivity(intent);
                                    }
                                    break;
                                case 24:
                                    if (isPro){
                                        try {
                                            purchaseState = 2;
                                            BillingFlowParams flowPara2 = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            BillingResult response1 = billingClient.launchBillingFlow(exercise_list.this, flowPara2);
                                            response1.getResponseCode();
                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(exercise_list.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        intent = new Intent(exercise_list.this, Pro_Content.class);
                                        intent.putExtra("proC", "routine");
                                        startActivity(intent);
                                    }
                                    break;
                                case 25:
                                    if (isPro){
                                        try {
                                            purchaseState = 2;
                                            BillingFlowParams flowPara2 = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            BillingResult response1 = billingClient.launchBillingFlow(exercise_list.this, flowPara2);
                                            response1.getResponseCode();
                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(exercise_list.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        intent = new Intent(exercise_list.this, Pro_Content.class);
                                        intent.putExtra("proC", "minute");
                                        startActivity(intent);
                                    }
                                    break;
                                case 26:
                                    if (isPro){
                                        try {
                                            purchaseState = 2;
                                            BillingFlowParams flowPara2 = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            BillingResult response1 = billingClient.launchBillingFlow(exercise_list.this, flowPara2);
                                            response1.getResponseCode();
                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(exercise_list.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        intent = new Intent(exercise_list.this, Pro_Content.class);
                                        intent.putExtra("proC", "stretch");
                                        startActivity(intent);
                                    }
                                    break;
                                case 27:
                                    if (isPro){
                                        try {
                                            purchaseState = 2;
                                            BillingFlowParams flowPara2 = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            BillingResult response1 = billingClient.launchBillingFlow(exercise_list.this, flowPara2);
                                            response1.getResponseCode();
                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(exercise_list.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        intent = new Intent(exercise_list.this, Pro_Content.class);
                                        intent.putExtra("proC", "tip_loss");
                                        startActivity(intent);
                                    }
                                    break;
                                case 28:
                                    if (isPro){
                                        try {
                                            purchaseState = 2;
                                            BillingFlowParams flowPara2 = BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                            BillingResult response1 = billingClient.launchBillingFlow(exercise_list.this, flowPara2);
                                            response1.getResponseCode();
                                        }catch (IllegalStateException e){
                                            e.printStackTrace();
                                            Toast.makeText(exercise_list.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        intent = new Intent(exercise_list.this, Pro_Content.class);
                                        intent.putExtra("proC", "tip_exercise");
                                        startActivity(intent);
                                    }
                                    break;
                                case 29:
                                    startActivity(new Intent(exercise_list.this, Order.class));
                                    break;
                                case 30:
                                    Intent ConsultAPI = new Intent(getApplicationContext(), Consult.class);
                                    startActivity(ConsultAPI);
                                    break;
                                case 32:
                                    startActivity(new Intent(exercise_list.this, ProFeatures2.class));
                                    break;
                                case 33:
                                    startActivity(new Intent(exercise_list.this, Unlock_pro_features.class));
                                    break;
                            }
                        });

                    }
                });
    }

    /**
     * Receives every result from launchBillingFlow. OK unlocks, persists the change, restarts the
     * activity and consumes the purchases. USER_CANCELED only logs. ITEM_ALREADY_OWNED unlocks
     * without a restart. Other codes do nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
            // Both conditions must hold: a locked row was tapped in this instance, and the content
            // is still locked. Only then is "pro" written false and the static flag cleared.
            if (purchaseState == 2) {
                if (isPro) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();

                    // Storing data into SharedPreferences
                    editor.putBoolean("pro", false);

                    // Commit the changes
                    editor.apply();
                    isPro = false;
                }
            }
            // Restarting with the same intent makes onCreate run again. SharedPreferences.apply
            // updates the in-memory values at once, so the new instance reads "pro" as false and
            // draws rows without badges.
            Intent intent = getIntent();
            finish();
            startActivity(intent);

            // finish() does not end this method, so the loop still runs. Each purchase in the
            // update is passed to acknowledgePurchase. A null list skips this step.
            if (list != null) {
                for (Purchase purchase : list) {
                    acknowledgePurchase(purchase);
                }
            }
        }else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("a","a");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (purchaseState == 2) {
                if (isPro) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();

                    // Storing data into SharedPreferences
                    editor.putBoolean("pro", false);

                    // Commit the changes
                    editor.apply();
                    isPro = false;
                }
            }
        }
    }

    /**
     * Only purchases whose state equals Purchase.PurchaseState.PURCHASED (1) are handled, and
     * pending ones are skipped. The token is consumed with consumeAsync. In this library,
     * consuming also acknowledges the purchase and makes the product buyable again.
     */
    void acknowledgePurchase(Purchase purchases) {
        if(purchases.getPurchaseState() == 1){
            ConsumeParams consume = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchases.getPurchaseToken())
                    .build();
            // The consume result is forwarded to handleAcknowledge together with the consumed
            // token.
            ConsumeResponseListener consumeListener = (billingResult, purchaseToken) -> {
                this.handleAcknowledge(billingResult, purchaseToken);
            };
            billingClient.consumeAsync(
                    consume, consumeListener);
        }
    }

    /**
     * Logs the billing debug message for every consume result. On OK it writes "pro" false under
     * the same purchaseState and isPro conditions as onPurchasesUpdated. Unlike that method, it
     * leaves the isPro field itself unchanged.
     */
    private void handleAcknowledge(BillingResult billingResult, String purchaseToken) {
            Log.i("ContentValues",billingResult.getDebugMessage());
            // Non-OK consume results write nothing, so the stored unlock stays as earlier handlers
            // left it.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (purchaseState == 2){
                    if (isPro){
                        SharedPreferences.Editor editor = unlockPrefs.edit();

                        // Storing data into SharedPreferences
                        editor.putBoolean("pro", false);

                        // Commit the changes
                        editor.apply();
                    }
                }
            }
    }

    /**
     * Moves two independent counters forward by at most one step per call. Each is saved with
     * apply and mirrored in its field. Example: on a fresh install both are 0. The first free-row
     * tap makes them 1 and 1, the second 2 and 2, and the third leaves stage at 2 while adStage
     * reaches 3. Later calls change nothing.
     */
    public void advanceCounters(){
        // stage tops out at 2, so once it reaches 2 neither branch runs and "key" is no longer
        // rewritten.
        if (stage == 0){
            SharedPreferences.Editor editor = progressPrefs.edit();

            // Storing data into SharedPreferences
            editor.putInt("key",1);

            // Commit the changes
            editor.apply();
            stage = 1;
        }else if (stage == 1){
            SharedPreferences.Editor editor = progressPrefs.edit();

            // Storing data into SharedPreferences
            editor.putInt("key",2);

            // Commit the changes
            editor.apply();
            stage = 2;
        }
        // adStage is checked separately from stage and tops out at 3. Its branches are reached on
        // every call whatever stage holds.
        if (adStage == 0){
            SharedPreferences.Editor editor = adPrefs.edit();

            // Storing data into SharedPreferences
            editor.putInt("ads",1);

            // Commit the changes
            editor.apply();
            adStage = 1;
        }else if (adStage == 1){
            SharedPreferences.Editor editor = adPrefs.edit();

            // Storing data into SharedPreferences
            editor.putInt("ads",2);

            // Commit the changes
            editor.apply();
            adStage = 2;
        }else if (adStage == 2){
            SharedPreferences.Editor editor = adPrefs.edit();

            // Storing data into SharedPreferences
            editor.putInt("ads",3);

            // Commit the changes
            editor.apply();
            adStage = 3;
        }
    }

    /**
     * Delegates the header-image tap to onBackPressed, which by default finishes this activity.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }
}
