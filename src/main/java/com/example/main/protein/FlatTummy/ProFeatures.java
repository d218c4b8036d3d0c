/*
 * Shows a ten-row list of pro diet plans and tip pages, and either opens the chosen page or starts
 * an in-app purchase, depending on the static proUnlocked flag. onStart reads that flag from the
 * "unlock" preferences, defaulting to true. onCreate builds the list and starts a billing
 * connection. Once the product "unlock.pro" is found, queryProductDetails swaps in a click
 * listener that starts the purchase flow while the flag is true. onPurchasesUpdated, and the
 * consume callback set up by handlePurchase, write "pro" as false and restart the activity so the
 * rows open their content. The purchaseMode field links a tap to the later purchase result.
 */
package com.example.main.protein.FlatTummy;

import static android.content.ContentValues.TAG;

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
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.protein.Aboutus;
import com.example.main.protein.All_Pro_Items.Pro_Content;
import com.example.main.protein.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own PurchasesUpdatedListener, so every purchase result for the client built in
 * startBillingConnection comes back to onPurchasesUpdated on this instance.
 */
public class ProFeatures extends AppCompatActivity
        implements PurchasesUpdatedListener {

    /**
     * Row titles, loaded from R.array.pro_content in onCreate. FeatureAdapter indexes this array
     * and featureIcons by the same position, so the two must line up one-to-one.
     */
    String[] featureNames;
    /**
     * Ten icons in row order, which matches the ten cases 0 to 9 in both click listeners. A string
     * array longer than ten would make getView throw ArrayIndexOutOfBoundsException for the
     * eleventh row.
     */
    Integer[] featureIcons =
            {R.drawable.tab_quicktips, R.drawable.tab_steak, R.drawable.tab_burger,
                    R.drawable.tab_detox, R.drawable.tab_apple, R.drawable.tab_yoga,
                    R.drawable.tab_biceps, R.drawable.tab_food, R.drawable.tab_soup_bowl, R.drawable.tab_body_scan};
    ListView featureList;
    ImageView aboutButton;
    ImageView backButton;
    LinearLayout unlockBanner;
    /**
     * Built once per activity instance in startBillingConnection. It is used later by
     * queryProductDetails, by the purchase branches of the list listener and by handlePurchase, so
     * all of them need the connection to have been started first.
     */
    BillingClient billingClient;
    //billing mode will be 1 by default. It'll change when purchase initiated for unlocking pro
    int purchaseMode = 1;
    // mirrors the "pro" preference: true until the pro unlock has been purchased
    public static Boolean proUnlocked;
    /**
     * Assigned in onStart, not onCreate. The purchase callbacks that write through it rely on
     * onStart having run before any billing result arrives.
     */
    SharedPreferences prefs;

    /**
     * Wires the header buttons and the list, then starts billing. The click listener set here is
     * temporary: queryProductDetails replaces it once product details load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout name is reused here for the pro list. It must contain list_content_rating,
        // linearlayout1, back_icon2 and image_about, or the findViewById calls below return null
        // and the setOnClickListener calls throw.
        setContentView(R.layout.content_rating);
        featureList = findViewById(R.id.list_content_rating);
        // Read before the adapter is created, because FeatureAdapter keeps this same array
        // reference for its row titles.
        featureNames = getResources().getStringArray(R.array.pro_content);

        unlockBanner = findViewById(R.id.linearlayout1);

        // The banner always opens Unlock_pro_features, whatever the flag or billing state is.
        unlockBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the activity as the context, so the new screen joins this task's back
                // stack.
                Intent intent = new Intent(ProFeatures.this, Unlock_pro_features.class);
                startActivity(intent);
            }
        });

        backButton = findViewById(R.id.back_icon2);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same behaviour as the system back key, which normally finishes this screen.
                onBackPressed();
            }
        });

        aboutButton = findViewById(R.id.image_about);
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent about = new Intent(getApplicationContext(), Aboutus.class);
                startActivity(about);
            }
        });


        // The layout id passed to the superclass is not used for rendering, because getView
        // inflates its own row layout.
        FeatureAdapter featureAdapter =
                new FeatureAdapter(this, R.layout.content_grid_image_title, featureNames);
        featureList.setAdapter(featureAdapter);

        // Connecting after the adapter is set means the list can show and respond to taps before
        // billing answers. Until then the listener below handles taps.
        startBillingConnection();

        // Fallback listener, active until SKU details arrive. When proUnlocked is true it only
        // sets purchaseMode to 2 and opens nothing. When it is false it opens the page for the
        // tapped row.
        featureList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //hybrid click listener
                switch (position) {
                    //////////////////////////////////Diets/////////////////////////////////////
                    case 0:
                        // proUnlocked is a Boolean, so this unboxes it. It is non-null here only
                        // because onStart always assigns it before the user can tap.
                        if (proUnlocked)
                            purchaseMode = 2;
                        else {
                            // Rows 0, 2 and 3 share DietPlan and differ only in the "diet" key.
                            // Row 1 uses SevenDays instead.
                            Intent diet1 = new Intent(ProFeatures.this, DietPlan.class);
                            diet1.putExtra("diet", "ft_daily");
                            // Passes the displayed title. getItemAtPosition returns the adapter's
                            // string for this row, for example the first entry of pro_content for
                            // row 0.
                            diet1.putExtra("name", featureList.getItemAtPosition(position).toString());
                            ProFeatures.this.startActivity(diet1);
                        }
                        break;
                    case 1:
                        if (proUnlocked) {
                            purchaseMode = 2;
                        } else {
                            // The weekly plan is opened in SevenDays rather than DietPlan, with
                            // "ft_week" as its diet key.
                            Intent diet2 = new Intent(ProFeatures.this, SevenDays.class);
                            diet2.putExtra("diet", "ft_week");
                            diet2.putExtra("name", featureList.getItemAtPosition(position).toString());
                            ProFeatures.this.startActivity(diet2);
                        }
                        break;
                    case 2:
                        if (proUnlocked) {
                            purchaseMode = 2;
                        } else {

                            Intent diet3 = new Intent(ProFeatures.this, DietPlan.class);
                            diet3.putExtra("diet", "ft_veg");
                            diet3.putExtra("name", featureList.getItemAtPosition(position).toString());
                            ProFeatures.this.startActivity(diet3);
                        }
                        break;
                    case 3:
                        if (proUnlocked) {
                            purchaseMode = 2;
                        } else {

                            Intent diet4 = new Intent(ProFeatures.this, DietPlan.class);
                            diet4.putExtra("diet", "ft_nonveg");
                            diet4.putExtra("name", featureList.getItemAtPosition(position).toString());
                            ProFeatures.this.startActivity(diet4);
                        }
                        break;
                    ////////////////////////////////pro tip pages//////////////////////////////////
                    case 4:
                        if (proUnlocked) {
                            purchaseMode = 2;
                        } else {
                            // Rows 4 to 9 all open Pro_Content and select the page only through
                            // the "proC" extra: quick, yoga, general, tips, food and life, in that
                            // order.
                            Intent ptips1 = new Intent(ProFeatures.this, Pro_Content.class);
                            ptips1.putExtra("proC", "quick");
                            ProFeatures.this.startActivity(ptips1);
                        }
                        break;
                    case 5:
                        if (proUnlocked) {
                            purchaseMode = 2;
                        } else {
                            Intent ptips2 = new Intent(ProFeatures.this, Pro_Content.class);
                            ptips2.putExtra("proC", "yoga");
                            ProFeatures.this.startActivity(ptips2);
                        }
                        break;
                    case 6:
                        if (proUnlocked) {
                            purchaseMode = 2;
                        } else {
                            Intent ptips3 = new Intent(ProFeatures.this, Pro_Content.class);
                            ptips3.putExtra("proC", "general");
                            ProFeatures.this.startActivity(ptips3);
                        }
                        break;
                    case 7:
                        if (proUnlocked) {
                            purchaseMode = 2;
                        } else {
                            Intent ptips4 = new Intent(ProFeatures.this, Pro_Content.class);
                            ptips4.putExtra("proC", "tips");
                            ProFeatures.this.startActivity(ptips4);
                        }
                        break;
                    case 8:
                        if (proUnlocked) {
                            purchaseMode = 2;
                        } else {
                            Intent ptips5 = new Intent(ProFeatures.this, Pro_Content.class);
                            ptips5.putExtra("proC", "food");
                            ProFeatures.this.startActivity(ptips5);
                        }
                        break;
                    case 9:
                        if (proUnlocked) {
                            purchaseMode = 2;
                        } else {
                            Intent ptips6 = new Intent(ProFeatures.this, Pro_Content.class);
                            ptips6.putExtra("proC", "life");
                            ProFeatures.this.startActivity(ptips6);
                        }
                        break;
                }
            }

        });

    }



    /**
     * Runs on every return to the screen, including the restart after a purchase, so the flag
     * always reflects the latest saved preference.
     */
    @Override
    public void onStart() {
        super.onStart();
        // MODE_PRIVATE keeps the "unlock" file readable only by this app's uid.
        prefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // A missing key yields true. So on a fresh install every row leads to the purchase flow,
        // and only after a purchase callback writes false do the rows open content.
        proUnlocked = prefs.getBoolean("pro", true);
    }




    //adapter showing an icon and a title for each pro feature
    private class FeatureAdapter extends ArrayAdapter {

        /**
         * The string array becomes the adapter's item list, which is what
         * featureList.getItemAtPosition returns in the click listeners.
         */
        public FeatureAdapter(@NonNull Context context, int resource, @NonNull String[] objects) {
            super(context, resource, objects);
        }

        /**
         * Builds each row from the outer activity's arrays by position, for example position 5
         * gives icon tab_yoga and the sixth title. A new row is inflated on every call;
         * convertView is not reused.
         */
        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Inflating with a null parent means the root's layout params from the XML are not
            // applied; the ListView assigns default ones.
            View featuredView = getLayoutInflater().inflate(R.layout.content_grid_image_title, null);
            TextView title = featuredView.findViewById(R.id.textname);
            ImageView icon = featuredView.findViewById(R.id.flaticon);
            // Set as the background rather than the image source, so the drawable stretches to the
            // view's bounds.
            icon.setBackgroundResource(featureIcons[position]);
            title.setText(featureNames[position]);
            return featuredView;
        }
    }


    //create billing connection to the client
    private void startBillingConnection() {
        // enablePendingPurchases is needed before build for this Billing Library API.
        // setListener(this) routes purchase results to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();

        // The connection completes asynchronously. The callbacks below run later, after onCreate
        // has already returned.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Any response code other than OK leaves the fallback click listener in place, so
                // the purchase flow can never be launched from the list.
                if (billingResult.getResponseCode() ==
                        BillingClient.BillingResponseCode.OK) {
                    // Product details are requested only on a ready connection, since
                    // querySkuDetailsAsync needs one.
                    queryProductDetails();
                }

            }

            // Nothing is done on disconnect. The listener already installed stays, and no
            // reconnection starts from this class.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Receives the outcome of every billing flow started from the list. Success and
     * ITEM_ALREADY_OWNED both record the unlock when the tap set purchaseMode to 2. Only success
     * also restarts the screen and passes each purchase to handlePurchase.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {

        // 0 is BillingResponseCode.OK.
        if (billingResult.getResponseCode() == 0) {
            //purchase successful  and user unlocked pro features
            //purchase mode will be 2 is as a result of unlock pro
            if (purchaseMode == 2) {
                // The write happens only when the flag still reads true, so a second successful
                // result in the same session does not repeat the commit.
                if (proUnlocked) {
                    //update the shared preference to mark the pro features as unlocked
                    SharedPreferences.Editor editor = prefs.edit();
                    // Writing false is what switches rows from purchase to content. onStart later
                    // reads this key back into proUnlocked.
                    editor.putBoolean("pro", false);
                    // commit writes synchronously, so the value is on disk before the restart
                    // below runs onStart and reads it again.
                    editor.commit();
                    proUnlocked = false;
                }
            }
            // Finishing and then starting the same intent recreates the screen. The new instance
            // runs onStart, rereads the flag and rebuilds the list and billing client.
            finish();
            startActivity(getIntent());

            // The loop runs after finish() and startActivity() have only been requested. Those
            // calls do not stop this method, so every returned purchase still reaches
            // handlePurchase on the old instance.
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }

        } else if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.USER_CANCELED) {
            // the user cancelled the purchase flow; nothing to do
        } else if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            //restore the pro unlock the user already owns
            if (purchaseMode == 2) {
                // Already owned counts as a restore: the same flag write as for a new purchase.
                // The screen is not restarted, so the rows switch only when onStart runs again.
                if (proUnlocked) {
                    //update the shared preference to mark the pro features as unlocked
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    proUnlocked = false;
                }
            }
        }

    }

    //function to handle the purchase
    void handlePurchase(Purchase purchase) {
        // 1 is Purchase.PurchaseState.PURCHASED. Pending or unspecified purchases are not
        // consumed.
        if (purchase.getPurchaseState() == 1) {
            // consume the completed purchase
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            // Runs after the consume request finishes. It repeats the preference write in case it
            // has not happened yet, but leaves the in-memory flag unchanged.
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
                    // Logs under the TAG constant imported from ContentValues, whatever the
                    // outcome.
                    Log.i(TAG, billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == 0) {

                        if (purchaseMode == 2) {
                            // When onPurchasesUpdated has already set the flag to false, this
                            // guard skips the write, so normally only one commit happens per
                            // purchase.
                            if (proUnlocked) {
                                //update the shared preference to mark the pro features as unlocked
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putBoolean("pro", false);
                                editor.commit();
                            }
                        }
                    }
                }
            };

            // Consuming gives up ownership of the in-app product. That is why the unlock is kept
            // in the "unlock" preferences and not rebuilt from owned purchases.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }


    /**
     * Asks for the single in-app product and, when it is found, replaces the list's click listener
     * with one that can launch the purchase flow. It is called only from the setup-finished
     * callback.
     */
    public void queryProductDetails() {
        List<String> skuList = new ArrayList<>();
        // The product id must match the in-app product configured for this app in the Play
        // Console, or the query returns no details.
        skuList.add("unlock.pro");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // "inapp" is the one-time product type, as opposed to "subs".
        params.setSkusList(skuList).setType("inapp");

        // The response arrives asynchronously. The listener is swapped then, so taps before this
        // point go to the fallback listener.
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                // 0 is OK. Each purchase branch below reads element 0, so it relies on the list
                // holding the one requested product.
                if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
                    // Same row-to-page mapping as the fallback listener in onCreate. The
                    // difference is that a true flag now launches billing instead of only setting
                    // purchaseMode.
                    featureList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            //hybrid click listener
                            switch (position) {
                                //////////////////////////////////Diets/////////////////////////////////////
                                case 0:
                                    // Every one of the ten rows runs the same purchase branch. The
                                    // product bought does not depend on which row was tapped.
                                    if (proUnlocked) {
                                        try {
                                            // Set before launching so onPurchasesUpdated, which
                                            // runs later, knows the result came from an unlock
                                            // tap.
                                            purchaseMode = 2;
                                            // Built from the queried SkuDetails object, which
                                            // carries the product id and price the flow shows.
                                            BillingFlowParams sd =
                                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                            // The returned code is read but not acted on. Success
                                            // or failure is reported later through
                                            // onPurchasesUpdated.
                                            billingClient.launchBillingFlow(ProFeatures.this, sd).getResponseCode();

                                        } catch (IllegalStateException e) {
                                            // IllegalStateException is caught here and answered
                                            // with a toast asking the user to add a Google
                                            // account. The tap then ends without a purchase.
                                            e.printStackTrace();
                                            Toast.makeText(ProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        // This branch runs only after a purchase or restore has
                                        // stored false. It opens the same page as row 0 in the
                                        // fallback listener.
                                        Intent diet1 = new Intent(ProFeatures.this, DietPlan.class);
                                        diet1.putExtra("diet", "ft_daily");
                                        diet1.putExtra("name", featureList.getItemAtPosition(position).toString());
                                        ProFeatures.this.startActivity(diet1);
                                    }
                                    break;
                                case 1:
                                    // Purchase branch for the weekly plan row, identical to row
                                    // 0's.
                                    if (proUnlocked) {
                                        try {
                                            purchaseMode = 2;
                                            BillingFlowParams sd =
                                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                            billingClient.launchBillingFlow(ProFeatures.this, sd).getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        // Weekly plan row opens SevenDays with the tapped row's
                                        // title.
                                        Intent diet2 = new Intent(ProFeatures.this, SevenDays.class);
                                        diet2.putExtra("diet", "ft_week");
                                        diet2.putExtra("name", featureList.getItemAtPosition(position).toString());
                                        ProFeatures.this.startActivity(diet2);
                                    }
                                    break;
                                case 2:
                                    if (proUnlocked) {
                                        try {
                                            purchaseMode = 2;
                                            BillingFlowParams sd =
                                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                            billingClient.launchBillingFlow(ProFeatures.this, sd).getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {

                                        Intent diet3 = new Intent(ProFeatures.this, DietPlan.class);
                                        diet3.putExtra("diet", "ft_veg");
                                        diet3.putExtra("name", featureList.getItemAtPosition(position).toString());
                                        ProFeatures.this.startActivity(diet3);
                                    }
                                    break;
                                case 3:
                                    if (proUnlocked) {
                                        try {
                                            purchaseMode = 2;
                                            BillingFlowParams sd =
                                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                            billingClient.launchBillingFlow(ProFeatures.this, sd).getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {

                                        Intent diet4 = new Intent(ProFeatures.this, DietPlan.class);
                                        diet4.putExtra("diet", "ft_nonveg");
                                        diet4.putExtra("name", featureList.getItemAtPosition(position).toString());
                                        ProFeatures.this.startActivity(diet4);
                                    }
                                    break;
                                ////////////////////////////////pro tip pages//////////////////////////////////
                                case 4:
                                    // Rows 4 to 9 take the same purchase branch and otherwise open
                                    // Pro_Content with their page key.
                                    if (proUnlocked) {
                                        try {
                                            purchaseMode = 2;
                                            BillingFlowParams sd =
                                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                            billingClient.launchBillingFlow(ProFeatures.this, sd).getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent ptips1 = new Intent(ProFeatures.this, Pro_Content.class);
                                        ptips1.putExtra("proC", "quick");
                                        ProFeatures.this.startActivity(ptips1);
                                    }
                                    break;
                                case 5:
                                    if (proUnlocked) {
                                        try {
                                            purchaseMode = 2;
                                            BillingFlowParams sd =
                                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                            billingClient.launchBillingFlow(ProFeatures.this, sd).getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent ptips2 = new Intent(ProFeatures.this, Pro_Content.class);
                                        ptips2.putExtra("proC", "yoga");
                                        ProFeatures.this.startActivity(ptips2);
                                    }
                                    break;
                                case 6:
                                    if (proUnlocked) {
                                        try {
                                            purchaseMode = 2;
                                            BillingFlowParams sd =
                                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                            billingClient.launchBillingFlow(ProFeatures.this, sd).getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Intent ptips3 = new Intent(ProFeatures.this, Pro_Content.class);
                                        ptips3.putExtra("proC", "general");
                                        ProFeatures.this.startActivity(ptips3);
                                    }
                                    break;
                                case 7:
                                    if (proUnlocked) {
                                        try {
                                            purchaseMode = 2;
                                            BillingFlowParams sd =
                                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                            billingClient.launchBillingFlow(ProFeatures.this, sd).getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        Intent ptips4 = new Intent(ProFeatures.this, Pro_Content.class);
                                        ptips4.putExtra("proC", "tips");
                                        ProFeatures.this.startActivity(ptips4);
                                    }
                                    break;
                                case 8:
                                    if (proUnlocked) {
                                        try {
                                            purchaseMode = 2;
                                            BillingFlowParams sd =
                                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                            billingClient.launchBillingFlow(ProFeatures.this, sd).getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        Intent ptips5 = new Intent(ProFeatures.this, Pro_Content.class);
                                        ptips5.putExtra("proC", "food");
                                        ProFeatures.this.startActivity(ptips5);
                                    }
                                    break;
                                case 9:
                                    if (proUnlocked) {
                                        try {
                                            purchaseMode = 2;
                                            BillingFlowParams sd =
                                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                            billingClient.launchBillingFlow(ProFeatures.this, sd).getResponseCode();

                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                            Toast.makeText(ProFeatures.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        // Last row, index 9, pairs with the tenth icon,
                                        // tab_body_scan, and opens the "life" page.
                                        Intent ptips6 = new Intent(ProFeatures.this, Pro_Content.class);
                                        ptips6.putExtra("proC", "life");
                                        ProFeatures.this.startActivity(ptips6);

                                    }
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }


}
