/*
 * Shows a menu of flat-tummy workout, food and diet entries and opens a different screen for each
 * tapped row. A stored flag, `pro`, locks rows 19 to 28 and shows a premium badge on them while it
 * is true. Until the billing connection has loaded the product details, tapping a locked row only
 * sets `step` to 2. Once the details arrive, the click listener is replaced so that a locked row
 * starts the Play Billing purchase flow instead. A successful or already-owned purchase after such
 * a tap clears the flag, and a successful one also relaunches the screen and consumes the
 * purchase. Exercise and food rows also advance two stored counters.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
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
 * Acts as its own PurchasesUpdatedListener, so every purchase result from the BillingClient built
 * in connectBilling arrives in onPurchasesUpdated on this instance.
 */
public class Belly_Fat extends Activity implements PurchasesUpdatedListener {
    /**
     * Row labels loaded from the fattitles string array in onCreate. The list position of a row is
     * the index used by every switch and badge check below.
     */
    String[] titles;
    /**
     * Row image resource ids, read by list position in getView alongside titles. The array
     * therefore needs an entry for every position that titles can supply.
     */
    Integer[] icons = {2131231568, 2131232569, 2131232616, 2131232619, 2131232624, 2131232641, 2131232655, 2131232660,
            2131232678, 2131232686, 2131232570, 2131232576, 2131232580, 2131232585, 2131232590, 2131232600, 2131232604,
            2131232605, 2131232606, 2131232960, 2131232967, 2131232965, 2131232959, 2131232956, 2131232962, 2131232961,
            2131232955, 2131233347, 2131233340, 2131233298, 2131231509, 2131233289, 2131233390, 2131231513, 2131233608};
    /**
     * The menu list. Its click listener is set in onCreate and may later be replaced in
     * applyItemClicks.
     */
    ListView listView;
    SharedPreferences sharedPreferences;
    /**
     * Counter held in the MyPref preferences under "key". updateCounters raises it from 0 to 1 to
     * 2, and it stays at 2 after that.
     */
    int key;
    /**
     * Lock flag held in the unlock preferences under "pro". True, which is also the default when
     * nothing is stored, keeps rows 19 to 28 locked and badged; false opens them. Being static,
     * one value is shared by every instance of this activity and is reachable from other classes.
     */
    public static Boolean pro;
    /**
     * Preferences file "ades", which holds the ads counter under the key "ads".
     */
    SharedPreferences adesPrefs;
    BillingClient billingClient;
    /**
     * Preferences file "unlock", read for the `pro` flag and written when a purchase unlocks
     * content.
     */
    SharedPreferences proPrefs;
    /**
     * Starts at 1 and becomes 2 when a locked row is tapped. The purchase callbacks clear `pro`
     * only when step is 2, so a purchase update arriving before any locked-row tap in this
     * instance leaves the lock as it is.
     */
    int step=1;
    /**
     * In-memory copy of the ads counter. updateCounters raises it from 0 up to 3, and it stays at
     * 3. Unlike key and pro, onStart does not re-read it.
     */
    int ades;
    TextView text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before any findViewById call. Earlier lookups would return null and
        // the setText call below would then fail.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_menu);
        listView=findViewById(R.id.listView);
        titles=getResources().getStringArray(R.array.fattitles);
        text=findViewById(R.id.description_text);
        text.setText("Flat Tummy Abs Exercises for Girls and Women");

        // The stored values are read before the adapter is created because getView consults `pro`
        // to decide on badges. Missing entries default to 0, 0 and true, which means a first run
        // starts with both counters at zero and the premium rows locked.
        sharedPreferences=getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        key=sharedPreferences.getInt("key",0);
        adesPrefs=getSharedPreferences("ades",Context.MODE_PRIVATE);
        ades=adesPrefs.getInt("ads",0);
        proPrefs=getSharedPreferences("unlock",Context.MODE_PRIVATE);
        pro=proPrefs.getBoolean("pro",true);


        // MenuAdapter builds one row per title, so the number of rows is the length of the
        // fattitles array.
        MenuAdapter menuAdapter=new MenuAdapter(Belly_Fat.this,R.layout.list_items,titles);
        listView.setAdapter(menuAdapter);
        listView.setItemsCanFocus(true);
        // The connection is asynchronous. The listener set on the next line is the one used until
        // queryProducts succeeds and applyItemClicks swaps it out.
        connectBilling();
        listView.setOnItemClickListener(this::handleItemClick);



    }

    /**
     * Click handler used before product details are available. Each position maps to one
     * destination screen. Position 0 and positions 29 and above open screens without touching the
     * counters, while positions 1 to 18 call updateCounters before launching.
     */
    private void handleItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        switch (i) {
            case 0:
                Intent intent0 = new Intent(this, Contact_Dietician_page.class);
                startActivity(intent0);
                break;
            case 1:

                // The counters are advanced before the screen starts, so the target activity
                // already sees the new stored values.
                updateCounters();

                Intent intent1 = new Intent(this, All_tummy_fat.class);
                // For positions 1 to 15 the "fat" extra is the position minus one; for example,
                // tapping position 5 sends fat = 4. Only position 1 also passes its row label as
                // "title".
                intent1.putExtra("fat", 0);
                intent1.putExtra("title", listView.getItemAtPosition(i).toString());
                startActivity(intent1);
                break;

            case 2:
                updateCounters();
                Intent intent2 = new Intent(this, All_tummy_fat.class);
                intent2.putExtra("fat", 1);
                startActivity(intent2);
                break;
            case 3:
                updateCounters();
                Intent intent3 = new Intent(this, All_tummy_fat.class);
                intent3.putExtra("fat", 2);
                startActivity(intent3);
                break;
            case 4:
                updateCounters();
                Intent intent4 = new Intent(this, All_tummy_fat.class);
                intent4.putExtra("fat", 3);
                startActivity(intent4);
                break;
            case 5:
                updateCounters();
                Intent intent5 = new Intent(this, All_tummy_fat.class);
                intent5.putExtra("fat", 4);
                startActivity(intent5);

                break;
            case 6:
                updateCounters();
                Intent intent6 = new Intent(this, All_tummy_fat.class);
                intent6.putExtra("fat", 5);
                startActivity(intent6);

                break;
            case 7:
                updateCounters();
                Intent intent7 = new Intent(this, All_tummy_fat.class);
                intent7.putExtra("fat", 6);
                startActivity(intent7);
                break;
            case 8:
                updateCounters();
                Intent intent8 = new Intent(this, All_tummy_fat.class);
                intent8.putExtra("fat", 7);
                startActivity(intent8);
                break;
            case 9:
                updateCounters();
                Intent intent9 = new Intent(this, All_tummy_fat.class);
                intent9.putExtra("fat", 8);
                startActivity(intent9);

                break;
            case 10:
                updateCounters();
                Intent intent10= new Intent(this, All_tummy_fat.class);
                intent10.putExtra("fat", 9);
                startActivity(intent10);
                break;
            case 11:
                updateCounters();
                Intent intent11= new Intent(this, All_tummy_fat.class);
                intent11.putExtra("fat", 10);
                startActivity(intent11);
                break;
            case 12:
                updateCounters();
                Intent intent12= new Intent(this, All_tummy_fat.class);
                intent12.putExtra("fat", 11);
                startActivity(intent12);
                break;
            case 13:
                updateCounters();
                Intent intent13= new Intent(this, All_tummy_fat.class);
                intent13.putExtra("fat", 12);
                startActivity(intent13);
                break;
            case 14:
                updateCounters();
                Intent intent14= new Intent(this, All_tummy_fat.class);
                intent14.putExtra("fat", 13);
                startActivity(intent14);
                break;
            case 15:
                updateCounters();
                Intent intent15= new Intent(this, All_tummy_fat.class);
                intent15.putExtra("fat", 14);
                startActivity(intent15);
                break;
            case 16:
                updateCounters();
                // Position 16 goes to Healthy_Food1, while positions 17 and 18 go to healthy_food.
                // The "health" extra selects which content is shown.
                Intent intent16 = new Intent(this, Healthy_Food1.class);
                intent16.putExtra("health", "best_food");
                startActivity(intent16);

                break;
            case 17:
                updateCounters();
                Intent intent17 = new Intent(this, healthy_food.class);

                intent17.putExtra("health", "avoid");
                startActivity(intent17);

                break;
            case 18:
                updateCounters();
                Intent intent18 = new Intent(this, healthy_food.class);

                intent18.putExtra("health", "tip_reduce");
                startActivity(intent18);

                break;
            case 19:
                // While `pro` is true, positions 19 to 28 record the tap in `step` and open
                // nothing, because no product details exist yet to start a purchase with. When
                // `pro` is false, the row's content screen opens directly.
                if(pro)
            {
                //Product details are not loaded yet, so no purchase flow is started
                step=2;
            }
            else
            {
                Intent intent19 = new Intent(Belly_Fat.this, DietPlan.class); // DietPlan Class
                intent19.putExtra("diet", "ft_daily"); // key and value for diet to show the content
                // The tapped row's label is forwarded as "name"; getItemAtPosition returns the
                // title string stored in the adapter.
                intent19.putExtra("name", listView.getItemAtPosition(i).toString());
                startActivity(intent19);
            }

                break;
            case 20:
                // Same lock check as position 19. Only the unlocked destination (SevenDays with
                // ft_week) differs.
                if(pro)
                {
                    step=2;
                }
                else
                {
                    Intent intent20 = new Intent(Belly_Fat.this, SevenDays.class); // SevenDays Class
                    intent20.putExtra("diet", "ft_week"); // key and value for diet to show the content
                    intent20.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(intent20);
                }


                break;
            case 21:
                if(pro)
                {
                    step=2;
                }
                else
                {
                    Intent intent21 = new Intent(Belly_Fat.this, DietPlan.class);
                    intent21.putExtra("diet", "ft_veg");
                    intent21.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(intent21);
                }


                break;
            case 22:
                if(pro)
                {
                    step=2;
                }
                else
                {
                    Intent intent22 = new Intent(Belly_Fat.this, DietPlan.class);
                    intent22.putExtra("diet", "ft_nonveg");
                    intent22.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(intent22);
                }


                break;
            case 23:
                if(pro)
                {
                    step=2;
                }
                else {
                    // Positions 23 to 28 share Pro_Content and differ only in the "proC" value.
                    // Unlike positions 19 to 22, they pass no row name.
                    Intent intent23 = new Intent(Belly_Fat.this, Pro_Content.class);//Pro-Content Class
                    intent23.putExtra("proC", "quick");
                    startActivity(intent23);
                }

                break;
            case 24:
                if(pro)
                {
                    step=2;
                }
                else {
                    Intent intent24 = new Intent(Belly_Fat.this, Pro_Content.class);
                    intent24.putExtra("proC", "yoga");
                    startActivity(intent24);
                }

                break;
            case 25:
                if(pro)
                {
                    step=2;
                }
                else {
                    Intent intent25 = new Intent(Belly_Fat.this, Pro_Content.class);
                    intent25.putExtra("proC", "general");
                    startActivity(intent25);
                }

                break;
            case 26:
                if(pro)
                {
                    step=2;
                }
                else {
                    Intent intent26 = new Intent(Belly_Fat.this, Pro_Content.class);
                    intent26.putExtra("proC", "tips");
                    startActivity(intent26);
                }

                break;
            case 27:
                if(pro)
                {
                    step=2;
                }
                else {
                    Intent intent27 = new Intent(Belly_Fat.this, Pro_Content.class);
                    intent27.putExtra("proC", "food");
                    startActivity(intent27);
                }

                break;
            case 28:
                if(pro)
                {
                    step=2;
                }
                else {
                    Intent intent28 = new Intent(Belly_Fat.this, Pro_Content.class);
                    intent28.putExtra("proC", "life");
                    startActivity(intent28);
                }

                break;
            case 29:

                // Positions 29 and above open their screens without a lock check or a counter
                // update. Any position without a matching case falls through the switch and does
                // nothing.
                Intent intent29_0 = new Intent(this, Order.class);
                startActivity(intent29_0);

                break;
            case 30:
                // Here the application context, not the activity, is used to start Consult.
                startActivity(new Intent(getApplicationContext(), Consult.class));
                break;

            case 32:
                Intent intent30= new Intent(this, ProFeatures.class);
                startActivity(intent30);
                break;
            case 33:
                Intent intent31= new Intent(this, Unlock_pro_features.class);
                startActivity(intent31);
                break;

            case 34:
                Intent sendIntent = new Intent();

                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The flag clears the chooser's target from the task when the task is reset, so
                // returning to the app later lands back on this menu.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

                String title = "Flat Tummy Abs Workout Exercises for Girls and Women";
                String body = "Hey! "+ "I recommend this App for " + "Flat Tummy Abs Workout Exercises for Girls and Women" + "." + "Click this link to download now! " + " \n\n " + "https://play.google.com/store/apps/details?id=com.example.flattummyworkout";

                sendIntent.putExtra(Intent.EXTRA_SUBJECT,title);
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);

                // Wrapping the send intent in a chooser makes the system ask the user which app
                // should handle the share each time.
                startActivity(Intent.createChooser(sendIntent, "Share link!"));
                break;
        }
    }

    /**
     * Callback for the product-details query. Only a response code of 0 (OK) with a non-null list
     * replaces the click listener, with a lambda that carries that list into handleMenuItem. On
     * any other result handleItemClick stays in place, so locked rows keep only setting `step`.
     */
    private void applyItemClicks(BillingResult billingResult,List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == 0 && skuDetailsList!=null) {
            listView.setOnItemClickListener((parent, view, position, id) -> handleMenuItem(skuDetailsList,parent, view, position, id));
        }
    }

    /**
     * Same routing as handleItemClick for every position, except that a locked row (19 to 28 while
     * `pro` is true) launches the billing flow for the fetched product. The unlocked branches open
     * the same screens with the same extras.
     */
    private void handleMenuItem(List<SkuDetails> skuDetailsList,AdapterView<?> adapterView, View view, int i, long l) {

        switch (i) {
            case 0:
                Intent intent0 = new Intent(this, Contact_Dietician_page.class);
                startActivity(intent0);
                break;
            case 1:
                updateCounters();
                Intent intent1 = new Intent(this, All_tummy_fat.class);
                intent1.putExtra("fat", 0);
                intent1.putExtra("title", listView.getItemAtPosition(i).toString());
                startActivity(intent1);
                break;

            case 2:
                updateCounters();
                Intent intent2 = new Intent(this, All_tummy_fat.class);
                intent2.putExtra("fat", 1);
                startActivity(intent2);
                break;
            case 3:
                updateCounters();
                Intent intent3 = new Intent(this, All_tummy_fat.class);
                intent3.putExtra("fat", 2);
                startActivity(intent3);
                break;
            case 4:
                updateCounters();
                Intent intent4 = new Intent(this, All_tummy_fat.class);
                intent4.putExtra("fat", 3);
                startActivity(intent4);
                break;
            case 5:
                updateCounters();
                Intent intent5 = new Intent(this, All_tummy_fat.class);
                intent5.putExtra("fat", 4);
                startActivity(intent5);

                break;
            case 6:
                updateCounters();
                Intent intent6 = new Intent(this, All_tummy_fat.class);
                intent6.putExtra("fat", 5);
                startActivity(intent6);

                break;
            case 7:
                updateCounters();
                Intent intent7 = new Intent(this, All_tummy_fat.class);
                intent7.putExtra("fat", 6);
                startActivity(intent7);
                break;
            case 8:
                updateCounters();
                Intent intent8 = new Intent(this, All_tummy_fat.class);
                intent8.putExtra("fat", 7);
                startActivity(intent8);
                break;
            case 9:
                updateCounters();
                Intent intent9 = new Intent(this, All_tummy_fat.class);
                intent9.putExtra("fat", 8);
                startActivity(intent9);

                break;
            case 10:
                updateCounters();
                Intent intent10= new Intent(this, All_tummy_fat.class);
                intent10.putExtra("fat", 9);
                startActivity(intent10);
                break;

            case 11:
                updateCounters();
                Intent intent11= new Intent(this, All_tummy_fat.class);
                intent11.putExtra("fat", 10);
                startActivity(intent11);
                break;
            case 12:
                updateCounters();
                Intent intent12= new Intent(this, All_tummy_fat.class);
                intent12.putExtra("fat", 11);
                startActivity(intent12);
                break;
            case 13:
                updateCounters();
                Intent intent13= new Intent(this, All_tummy_fat.class);
                intent13.putExtra("fat", 12);
                startActivity(intent13);
                break;
            case 14:
                updateCounters();
                Intent intent14= new Intent(this, All_tummy_fat.class);
                intent14.putExtra("fat", 13);
                startActivity(intent14);
                break;
            case 15:
                updateCounters();
                Intent intent15= new Intent(this, All_tummy_fat.class);
                intent15.putExtra("fat", 14);
                startActivity(intent15);
                break;
            case 16:
                updateCounters();
                Intent intent16 = new Intent(this, Healthy_Food1.class);

                intent16.putExtra("health", "best_food");

                startActivity(intent16);

                break;
            case 17:
                updateCounters();
                Intent intent17 = new Intent(this, healthy_food.class);
                intent17.putExtra("health", "avoid");
                startActivity(intent17);

                break;
            case 18:
                updateCounters();
                Intent intent18 = new Intent(this, healthy_food.class);
                intent18.putExtra("health", "tip_reduce");
                startActivity(intent18);

                break;
            case 19:
                // The purchase starts here, but the result arrives later in onPurchasesUpdated.
                // Setting `step` first is what allows that callback to clear the lock.
                if(pro)
                {
                    //QuerySkuDetails must complete successfully in order to make a purchase
                    step=2;
                    try {
                        // queryProducts asks for exactly one product id, so index 0 is the
                        // unlock.pro details when the query returned it.
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))  // SkuDetails fetched previously
                                .build();
                        billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                        //Response is handled in the purchases-updated callback onPurchasesUpdated()
                    }
                    catch (java.lang.IllegalStateException e)
                    {
                        // An IllegalStateException raised while building or launching the flow is
                        // caught here. The user gets a short toast and the activity keeps running
                        // instead of crashing.
                        e.printStackTrace();
                        Toast.makeText(Belly_Fat.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Intent intent19 = new Intent(Belly_Fat.this, DietPlan.class);
                    intent19.putExtra("diet", "ft_daily");
                    intent19.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(intent19);
                }


                break;
            case 20:
                // Identical purchase path to position 19. Only the unlocked destination differs,
                // and the same holds for positions 21 to 28.
                if(pro)
                {
                    //QuerySkuDetails must complete successfully in order to make a purchase
                    step=2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))  // SkuDetails fetched previously
                                .build();
                        billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                        //Response is handled in the purchases-updated callback onPurchasesUpdated()
                    }
                    catch (java.lang.IllegalStateException e)
                    {
                        e.printStackTrace();
                        Toast.makeText(Belly_Fat.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Intent intent20 = new Intent(Belly_Fat.this, SevenDays.class);
                    intent20.putExtra("diet", "ft_week");
                    intent20.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(intent20);
                }


                break;
            case 21:
                if(pro)
                {
                    //QuerySkuDetails must complete successfully in order to make a purchase
                    step=2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))  // SkuDetails fetched previously
                                .build();
                        billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                        //Response is handled in the purchases-updated callback onPurchasesUpdated()
                    }
                    catch (java.lang.IllegalStateException e)
                    {
                        e.printStackTrace();
                        Toast.makeText(Belly_Fat.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Intent intent21 = new Intent(Belly_Fat.this, DietPlan.class);
                    intent21.putExtra("diet", "ft_veg");
                    intent21.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(intent21);
                }


                break;
            case 22:
                if(pro)
                {
                    //QuerySkuDetails must complete successfully in order to make a purchase
                    step=2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))  // SkuDetails fetched previously
                                .build();
                        billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                        //Response is handled in the purchases-updated callback onPurchasesUpdated()
                    }
                    catch (java.lang.IllegalStateException e)
                    {
                        e.printStackTrace();
                        Toast.makeText(Belly_Fat.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Intent intent22 = new Intent(Belly_Fat.this, DietPlan.class);
                    intent22.putExtra("diet", "ft_nonveg");
                    intent22.putExtra("name", listView.getItemAtPosition(i).toString());
                    startActivity(intent22);
                }


                break;
            case 23:
                // Positions 23 to 28 use the same purchase branch. When unlocked they go to
                // Pro_Content with their own "proC" key.
                if(pro)
                {
                    //QuerySkuDetails must complete successfully in order to make a purchase
                    step=2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))  // SkuDetails fetched previously
                                .build();
                        billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                        //Response is handled in the purchases-updated callback onPurchasesUpdated()
                    }
                    catch (java.lang.IllegalStateException e)
                    {
                        e.printStackTrace();
                        Toast.makeText(Belly_Fat.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Intent intent23 = new Intent(Belly_Fat.this, Pro_Content.class);
                    intent23.putExtra("proC", "quick");
                    startActivity(intent23);
                }

                break;
            case 24:
                if(pro)
                {
                    //QuerySkuDetails must complete successfully in order to make a purchase
                    step=2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))  // SkuDetails fetched previously
                                .build();
                        billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                        //Response is handled in the purchases-updated callback onPurchasesUpdated()
                    }
                    catch (java.lang.IllegalStateException e)
                    {
                        e.printStackTrace();
                        Toast.makeText(Belly_Fat.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Intent intent24 = new Intent(Belly_Fat.this, Pro_Content.class);
                    intent24.putExtra("proC", "yoga");
                    startActivity(intent24);
                }

                break;
            case 25:
                if(pro)
                {
                    //QuerySkuDetails must complete successfully in order to make a purchase
                    step=2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))  // SkuDetails fetched previously
                                .build();
                        billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                        //Response is handled in the purchases-updated callback onPurchasesUpdated()
                    }
                    catch (java.lang.IllegalStateException e)
                    {
                        e.printStackTrace();
                        Toast.makeText(Belly_Fat.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Intent intent25 = new Intent(Belly_Fat.this, Pro_Content.class);
                    intent25.putExtra("proC", "general");
                    startActivity(intent25);
                }
                break;
            case 26:
                if(pro)
                {
                    //QuerySkuDetails must complete successfully in order to make a purchase
                    step=2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))  // SkuDetails fetched previously
                                .build();
                        billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                        //Response is handled in the purchases-updated callback onPurchasesUpdated()
                    }
                    catch (java.lang.IllegalStateException e)
                    {
                        e.printStackTrace();
                        Toast.makeText(Belly_Fat.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Intent intent26 = new Intent(Belly_Fat.this, Pro_Content.class);
                    intent26.putExtra("proC", "tips");
                    startActivity(intent26);
                }
                break;
            case 27:
                if(pro)
                {
                    //QuerySkuDetails must complete successfully in order to make a purchase
                    step=2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))  // SkuDetails fetched previously
                                .build();
                        billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                        //Response is handled in the purchases-updated callback onPurchasesUpdated()
                    }
                    catch (java.lang.IllegalStateException e)
                    {
                        e.printStackTrace();
                        Toast.makeText(Belly_Fat.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Intent intent27 = new Intent(Belly_Fat.this, Pro_Content.class);
                    intent27.putExtra("proC", "food");
                    startActivity(intent27);
                }
                break;
            case 28:
                if(pro)
                {
                    //QuerySkuDetails must complete successfully in order to make a purchase
                    step=2;
                    try {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))  // SkuDetails fetched previously
                                .build();
                        billingClient.launchBillingFlow(this, flowParams).getResponseCode();
                        //Response is handled in the purchases-updated callback onPurchasesUpdated()
                    }
                    catch (java.lang.IllegalStateException e)
                    {
                        e.printStackTrace();
                        Toast.makeText(Belly_Fat.this,"Please add your google account",Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                    Intent intent28 = new Intent(Belly_Fat.this, Pro_Content.class);
                    intent28.putExtra("proC", "life");
                    startActivity(intent28);
                }
                break;
            case 29:

                Intent intent29_0 = new Intent(this, Order.class);
                startActivity(intent29_0);
                break;
            case 30:
                startActivity(new Intent(getApplicationContext(), Consult.class));
                break;

            case 32:
                Intent intent31= new Intent(this, ProFeatures.class);
                startActivity(intent31);
                break;
            case 33:
                Intent intent32= new Intent(this, Unlock_pro_features.class);
                startActivity(intent32);
                break;

            case 34:
                Intent sendIntent = new Intent();

                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

                String title = "Flat Tummy Abs Workout Exercises for Girls and Women";
                String body = "Hey! "+ "I recommend this App for " + "Flat Tummy Abs Workout Exercises for Girls and Women" + "." + "Click this link to download now! " + " \n\n " + "https://play.google.com/store/apps/details?id=com.example.flattummyworkout";

                sendIntent.putExtra(Intent.EXTRA_SUBJECT,title);
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);

                startActivity(Intent.createChooser(sendIntent, "Share link!"));
                break;
        }
    }

    /**
     * Builds the BillingClient with this activity as purchase listener and opens the connection.
     * Product details are requested only after setup reports code 0. If setup fails or the service
     * disconnects, nothing further happens, and handleItemClick stays as the click listener.
     */
    private void connectBilling() {
        // Purchase notifications arrive in onPurchasesUpdated(), the PurchasesUpdatedListener callback of this activity.
        billingClient = BillingClient.newBuilder(Belly_Fat.this).enablePendingPurchases().setListener(this).build();


        //Connect to Google Play
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Response code 0 means setup succeeded; no other code triggers the product query.
                if (billingResult.getResponseCode() == 0) {
                    queryProducts();


                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }
    /**
     * Requests details for the single in-app product "unlock.pro". The result is handed to
     * applyItemClicks, which enables the purchase path on the list.
     */
    public void queryProducts(){

        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();

        List<String> skuList = new ArrayList<>();
        skuList.add("unlock.pro");

        // The "inapp" type marks a one-time product, as opposed to a subscription. The purchase is
        // consumed later in acknowledgePurchase.
        builder.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(builder.build(), (billingResult, skuDetailsList) -> applyItemClicks(billingResult,skuDetailsList));
    }
    /**
     * Callback for consumeAsync. On response code 0 after a locked-row tap, it writes pro = false
     * only if the field is still true. The field itself is left unchanged here. In the success
     * path of onPurchasesUpdated the field has already been cleared before consumption starts, so
     * this write takes effect only when that earlier clearing did not happen.
     */
    private void onPurchaseAcknowledged(BillingResult billingResult,String s)
    {
        // The billing result's debug message is logged on every consume result, successful or not.
        Log.i("ContentValues", billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == 0) {
            if(step==2)
            {
                if (pro) {
                    SharedPreferences.Editor editor = proPrefs.edit();
                    editor.putBoolean(("pro"), false);
                    // commit writes synchronously, unlike the apply calls elsewhere in this class.
                    editor.commit();
                }

            }

        }
    }
    /**
     * Consumes a completed purchase, which in the billing library also counts as acknowledging it
     * and lets the same product be bought again. The result is routed to onPurchaseAcknowledged.
     */
    void acknowledgePurchase(Purchase purchase)
    {
        // Purchase state 1 is PURCHASED. Pending or unspecified purchases are skipped, so they are
        // neither consumed nor unlocked here.
        if (purchase.getPurchaseState() == 1) {
            // Consume the purchased item.

            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            // The lambda adapts the library's two-argument ConsumeResponseListener to
            // onPurchaseAcknowledged, passing the result and the purchase token string.
            ConsumeResponseListener listener=(billingResult, s) -> onPurchaseAcknowledged(billingResult,s);
            billingClient.consumeAsync(consumeParams,listener);
        }
    }
    // Advances the stored "key" and "ads" counters
    public void updateCounters()
    {
        // Each call moves each counter one step and updates the field immediately, so the next
        // call sees the new value without re-reading. Example: starting from key 1 and ades 2, one
        // call gives key 2 and ades 3, and a further call leaves both unchanged. Values outside
        // the listed cases are never modified.
        if (key == 0) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("key", 1);
            // apply writes asynchronously. The in-memory field set on the next line is what later
            // calls in this instance rely on.
            editor.apply();
            key=1;
        } else if (key == 1) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("key", 2);
            editor.apply();
            key=2;
        }

        if(ades==0)
        {
            SharedPreferences.Editor editor=adesPrefs.edit();
            editor.putInt("ads",1);
            editor.apply();
            ades=1;


        }
        else if(ades==1)
        {
            SharedPreferences.Editor editor=adesPrefs.edit();
            editor.putInt("ads",2);
            editor.apply();
            ades=2;

        }
        else if(ades==2)
        {
            SharedPreferences.Editor editor=adesPrefs.edit();
            editor.putInt("ads",3);
            editor.apply();
            ades=3;

        }
    }
    /**
     * Re-reads key and pro each time the screen becomes visible, so a value written while another
     * screen was in front is picked up. The ades field is not refreshed here.
     */
    @Override
    protected void onStart() {
        super.onStart();

        sharedPreferences=getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        key=sharedPreferences.getInt("key",0);
        proPrefs=getSharedPreferences("unlock",Context.MODE_PRIVATE);
        // Only the static field is refreshed; the rows already built by the adapter are not
        // redrawn by this call.
        pro=proPrefs.getBoolean("pro",true);

    }

    /**
     * Receives every purchase result for this client. Code 0 (OK) unlocks after a locked-row tap,
     * relaunches the screen and consumes each returned purchase. Code 1 (user cancelled) only
     * logs. Code 7 (item already owned) unlocks without relaunching or consuming. Any other code
     * is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        if (billingResult.getResponseCode() == 0)
        {
            // The `step` check ties the unlock to a locked-row tap in this instance. Both the
            // stored flag and the static field are cleared, so getView stops showing badges after
            // the relaunch.
            if(step==2)
            {
                if (pro) {
                    SharedPreferences.Editor editor = proPrefs.edit();
                    editor.putBoolean(("pro"), false);
                    editor.apply();
                    pro=false;

                }

            }
            // finish followed by startActivity(getIntent()) replaces this screen with a fresh
            // instance. The new instance reads pro = false in onCreate, builds unbadged rows and
            // starts with `step` at 1.
            finish();
            startActivity(getIntent());

            // The list can be null even on success. Consumption runs after the relaunch request,
            // still through this instance's billingClient.
            if(list!=null)
            {
                // The listener method takes a raw List, so an unchecked cast is needed to iterate
                // the entries as Purchase objects.
                for (Purchase purchase : (List<Purchase>) list) {
                    acknowledgePurchase(purchase);

                }
            }



        }else if (billingResult.getResponseCode() == 1) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.d("a","a");
        }else if (billingResult.getResponseCode() == 7) {
            // The item is already owned.

            if(step==2)
            {
                // An already-owned result clears the lock the same way as a success, but with no
                // relaunch and no consumption. The rows already on screen keep their badges until
                // they are rebuilt.
                if (pro) {
                    SharedPreferences.Editor editor = proPrefs.edit();
                    editor.putBoolean(("pro"), false);
                    editor.apply();
                    pro=false;

                }

            }

        }
        }

    /**
     * Raw ArrayAdapter over the titles array. It draws each row from titles and icons by position
     * and shows the premium badge for positions 19 to 28 only while `pro` is true.
     */
    private class MenuAdapter extends ArrayAdapter
    {


        public MenuAdapter(Context context, int resource, String[] st) {

            super(context, resource, st);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and the passed-in convertView is overwritten.
            // Each row is therefore built from scratch and shows no badge state left over from
            // another position.
            convertView=getLayoutInflater().inflate(R.layout.list_items, null);
            TextView textView=convertView.findViewById(R.id.ListText);
            ImageView imageView=convertView.findViewById(R.id.Listimage);
            ImageView premiumlogo=convertView.findViewById(R.id.premium);


            // Both arrays are indexed by the same position; for example, row 3 shows icons[3] and
            // titles[3].
            imageView.setBackgroundResource(icons[position]);
            textView.setText(titles[position]);
            // The badge is hidden by default. It becomes visible only in the checks below, which
            // cover exactly the positions whose clicks are gated by `pro`.
            premiumlogo.setVisibility(View.GONE);
            // The badge reflects `pro` at the time the row is drawn. When the static flag changes,
            // rows redrawn afterwards drop the badge.
            if(position==19)
            {
                if(pro)
                {
                    premiumlogo.setVisibility(View.VISIBLE);
                }
            }

            if(position==20)
            {
                if(pro)
                {
                    premiumlogo.setVisibility(View.VISIBLE);
                }
            }

            if(position==21)
            {
                if(pro)
                {
                    premiumlogo.setVisibility(View.VISIBLE);
                }
            }

            if(position==22)
            {
                if(pro)
                {
                    premiumlogo.setVisibility(View.VISIBLE);
                }

            }

            if(position==23)
            {
                if(pro)
                {
                    premiumlogo.setVisibility(View.VISIBLE);
                }

            }

            if(position==24)
            {
                if(pro)
                {
                    premiumlogo.setVisibility(View.VISIBLE);
                }

            }

            if(position==25)
            {
                if(pro)
                {
                    premiumlogo.setVisibility(View.VISIBLE);
                }

            }

            if(position==26)
            {
                if(pro)
                {
                    premiumlogo.setVisibility(View.VISIBLE);
                }

            }

            if(position==27)
            {
                if(pro)
                {
                    premiumlogo.setVisibility(View.VISIBLE);
                }

            }

            if(position==28)
            {
                if(pro)
                {
                    premiumlogo.setVisibility(View.VISIBLE);
                }

            }


            return convertView;
        }
    }



}
