/*
 * Shows a list of titles from a string-array resource, each with an icon from a fixed table, and
 * opens fat_images with a category key when a row is tapped. On create, the screen reads several
 * SharedPreferences files: a stored payment flag decides whether the banner and interstitial ads
 * are loaded, a counter in AdsPref is raised, and a visit counter in MyPref is stepped up to three
 * by incrementKey on each row tap. setupBilling connects the billing client, and a successful
 * connection triggers loadRemoveAdsDetails, which arms the remove-ads button to launch the
 * purchase flow. Purchase results arrive in onPurchasesUpdated, which clears the payment flag,
 * switches to AminoMainActivity and consumes each purchase through handlePurchase.
 */
package com.example.main.protein.Fat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ads.AdBannerHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.Amino.AminoMainActivity;
import com.example.main.protein.R;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.android.billingclient.api.PurchasesUpdatedListener;

public class Top_healthy_fat extends Activity implements PurchasesUpdatedListener {
     /**
      * Item labels loaded from the healthy_fat string array in onCreate; the adapter indexes this
      * array by row position, together with iconIds.
      */
     String[] titles;

    ListView listView;
    String pageTitle;
    ImageView removeAdsButton;
    BillingClient billingClient;


    SharedPreferences unlockPrefs;

    IconListAdapter adapter;

    /**
     * Static, so every instance of this screen shares it; true means the stored "check" flag has
     * not been cleared by a purchase, and ads are set up. Both onCreate and onStart reload it from
     * storage.
     */
    static Boolean needsPaymentCheck;
    SharedPreferences paymentPrefs;


    SharedPreferences checkPrefs;


    SharedPreferences adPrefs;
    InterstitialAd interstitialAd;




    /**
     * Read from the "pro" key of the unlock prefs, defaulting to true when the key is absent.
     */
    public static Boolean isPro;

    /**
     * Mirrors the "key" entry of MyPref; incrementKey raises it one step per row tap, up to 3.
     */
    int visitCount;
    int savedCount;
    SharedPreferences myPrefs;

    ImageView backButton;

    LinearLayout backLayout, homeLayout;
    LinearLayout adContainerLayout;
    /**
     * Icons by row position, so row 0 gets the first drawable and so on. getView indexes this
     * array directly, so the title array must not have more entries than these four.
     */
    Integer[] iconIds = {R.drawable.amino_bean,
            R.drawable.amino_fish,
            R.drawable.amino_mdcine,
            R.drawable.meat};

    /**
     * Count of screen openings, kept under "AdCount" in AdsPref and raised once per onCreate.
     */
    int adCount = 0;
    FrameLayout adFrame;

    private void prepareAds(Context context) {

        loadInterstitial();


    }

    private void openBusinessSupport(View view) {
        Intent intent = new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(intent);
    }

    /**
     * Requests an interstitial with the ad unit id from the interId string resource. The ad is
     * stored in interstitialAd only when loading succeeds, so the field stays null on failure.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,
                this.getString(R.string.interId), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {


                                // When the user closes the ad, the countdown in AllCategories_1 is
                                // started and this screen is closed. The reference is then dropped
                                // because an interstitial object can be shown only once.
                                AllCategories_1.startCountdown();

                                finish();




                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // A failed show also clears the reference, so the same ad object
                                // is not tried again.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });

    }

    /**
     * Builds the billing client with this activity as its purchases listener, so purchase results
     * land in onPurchasesUpdated. Pending purchases are enabled because the library requires it
     * before build.
     */
    private void setupBilling() {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Code 0 is BillingResponseCode.OK, and only then is the product query sent. On a
                // failed connection the remove-ads button keeps its empty listener, and a
                // disconnect is ignored with no reconnect attempt.
                if (billingResult.getResponseCode() == 0) {
                    loadRemoveAdsDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {


            }
        });
    }

    /**
     * Consumes a purchase whose state is 1 (PurchaseState.PURCHASED), which lets the same product
     * be bought again; pending and other states are skipped. When the consume succeeds with code 0
     * and the static flag is still set, the stored "check" flag is written false. The static field
     * is left as it is until onCreate or onStart reload it.
     */
    void handlePurchase(com.android.billingclient.api.Purchase purchase) {

        if (purchase.getPurchaseState() == 1) {

            // Consume the purchase
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {

                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {


                    Log.i("ContentValues", billingResult.getDebugMessage());
                    if (billingResult.getResponseCode() == 0) {


                        if (Top_healthy_fat.needsPaymentCheck) {

                            SharedPreferences.Editor editor = paymentPrefs.edit();
                            editor.putBoolean("check", false);
                            editor.apply();


                        }
                    }

                }
            };

            billingClient.consumeAsync(consumeParams, listener);

        }

    }


    /**
     * Called by the billing client after a purchase flow. On code 0 it counts the result as
     * purchased if any entry has state 1; for example, one pending entry plus one purchased entry
     * still counts. The flags are cleared only in that case, but the screen closes,
     * AminoMainActivity opens and every returned purchase is passed to handlePurchase on any code
     * 0 result.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchasesList) {


        if (billingResult.getResponseCode() == 0) {

            boolean purchased = false;
            if (purchasesList != null) {
                for (com.android.billingclient.api.Purchase purchase : purchasesList) {
                    if (purchase.getPurchaseState() == 1) {
                        purchased = true;
                    }
                }
            }

            if (purchased && Top_healthy_fat.needsPaymentCheck) {

                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();

                needsPaymentCheck = false;
            }
            finish();

            Intent intent = new Intent(getApplicationContext(), AminoMainActivity.class);
            startActivity(intent);


            for (com.android.billingclient.api.Purchase purchase : purchasesList) {

                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == 1) {

            // Purchase cancelled by the user: nothing to do

        } else if (billingResult.getResponseCode() == 7) {

            // Code 7 means the item is already owned, so both flags are cleared as for a new
            // purchase, but nothing is consumed and the screen stays open.
            if (Top_healthy_fat.needsPaymentCheck) {

                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();

                needsPaymentCheck = false;


            }

        }

    }



    /**
     * Queries details for the single in-app product "stop.ads". On success with a non-null list,
     * the remove-ads button's listener is replaced with one that launches the purchase flow for
     * the first returned product. An empty list makes get(0) throw, and the catch only prints the
     * stack trace.
     */
    public void loadRemoveAdsDetails() {

        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");

        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == 0) {

                    if (skuDetailsList != null) {

                        removeAdsButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    BillingFlowParams paramsSku = BillingFlowParams.newBuilder()
                                            .setSkuDetails(skuDetailsList.get(0))
                                            .build();
                                    billingClient.launchBillingFlow(Top_healthy_fat.this, paramsSku).getResponseCode();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });


                    }
                }
            }
        });

    }

    /**
     * Steps visitCount from 0 to 1, 1 to 2 or 2 to 3, and writes it under "key" in MyPref with
     * commit, which writes synchronously. At 3 or any other value, nothing changes and nothing is
     * written. For example, a stored 1 becomes 2 on the next row tap.
     */
    public void incrementKey() {

        if (visitCount == 0) {
            visitCount = 1;

            // Save the incremented value back to SharedPreferences
            myPrefs = this.getSharedPreferences("MyPref", this.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();


            editor.putInt("key", visitCount);
            editor.commit();
        } else if (visitCount == 1) {
            visitCount = 2;

            // Save the incremented value back to SharedPreferences
            myPrefs = this.getSharedPreferences("MyPref", this.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();


            editor.putInt("key", visitCount);
            editor.commit();
        } else if (visitCount == 2) {

            visitCount = 3;

            // Save the incremented value back to SharedPreferences
            myPrefs = this.getSharedPreferences("MyPref", this.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();


            editor.putInt("key", visitCount);
            editor.commit();

        }

    }

    /**
     * doInBackground does no work, so the task only serves to run showAdView on the main thread
     * once execute is called.
     */
    public class AdLoader extends AsyncTask<Void, Void, Void> {


        private Context context;



        public AdLoader(Context context) {

            this.context = context;


        }


        @Override
        protected Void doInBackground(Void... params) {


            return null;
        }

        protected void onPostExecute(Void result) {



            showAdView(result);


        }

        /**
         * Looks up the banner container and passes it to AdBannerHelper.loadBanner, together with
         * the still-hidden adContainerLayout and the context given at construction.
         */
        protected void showAdView(Void result) {

            adFrame = findViewById(R.id.admob_banner_container);
            AdBannerHelper.loadBanner(context, adFrame, Top_healthy_fat.this.adContainerLayout);

        }
        }


    /**
     * Closes the screen and tears down the shared banner without calling super, so the default
     * back handling does not run.
     */
    @Override
    public void onBackPressed() {
        finish();
        AdBannerHelper.destroyBanner();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amino_acids);
        listView = (ListView) findViewById(R.id.list_view);

        pageTitle = getString(R.string.healthyfat);

        removeAdsButton =(ImageView) findViewById(R.id.stop_ads_button);


        // The counter is read, then stored again plus one whenever it is zero or more. It starts
        // at 0 when absent, so the first opening stores 1, and a stored 4 becomes 5.
        adPrefs = this.getSharedPreferences("AdsPref", this.MODE_PRIVATE);
        adCount = adPrefs.getInt("AdCount", 0);


        unlockPrefs = this.getSharedPreferences("unlock", this.MODE_PRIVATE);

        isPro = unlockPrefs.getBoolean("pro", true);

        if (adCount >= 0) {

            adPrefs = this.getSharedPreferences("AdsPref", this.MODE_PRIVATE);
            SharedPreferences.Editor editor = adPrefs.edit();
            adCount++;
            editor.putInt("AdCount", adCount);
            editor.apply();
        }


        paymentPrefs = this.getSharedPreferences("payment", this.MODE_PRIVATE);

        // "check" defaults to true, so a fresh install shows ads until a purchase result writes
        // false.
        needsPaymentCheck = paymentPrefs.getBoolean("check", true);




        // Get the LinearLayout
        adContainerLayout = (LinearLayout) findViewById(R.id.ad_container_layout);

        // Set the visibility of the LinearLayout to GONE
        adContainerLayout.setVisibility(View.GONE);
        Button button = findViewById(R.id.contact_us_button);
        button.setOnClickListener(view -> openBusinessSupport(view));




        backLayout = findViewById(R.id.back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                onBackPressed();

            }
        });

        homeLayout = findViewById(R.id.home_layout);
        homeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Home opens the category screen, then closes this one and destroys the banner,
                // the same teardown as the back path.
                Intent int_post = new Intent(getApplicationContext(), AllCategories_1.class);
                startActivity(int_post);




                finish();
                AdBannerHelper.destroyBanner();


            }
        });

        // Billing is connected here, but its callbacks arrive later, after onCreate has finished
        // wiring the remove-ads button below.
        setupBilling();

        myPrefs = this.getSharedPreferences("MyPref", this.MODE_PRIVATE);


        // Get the current value of the key from SharedPreferences
        visitCount = myPrefs.getInt("key", 0);
        // savedCount comes from the separate "key1" entry of the same prefs file; incrementKey
        // never writes it.
        savedCount = myPrefs.getInt("key1", 0);

        // With the payment flag set, the banner task and the interstitial load start. The
        // remove-ads button is hidden in both branches.
        if (needsPaymentCheck) {



            new AdLoader(Top_healthy_fat.this).execute();
            prepareAds(this);
            removeAdsButton.setVisibility(View.GONE);

        } else {
            removeAdsButton.setVisibility(View.GONE);

        }

        // Placeholder listener with no action; loadRemoveAdsDetails swaps in the purchase-flow
        // listener once product details arrive.
        removeAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        backButton = (ImageView) findViewById(R.id.menu_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();



            }
        });


        titles = getResources().getStringArray(R.array.healthy_fat);

       adapter =
                new IconListAdapter(
                        this,
                        R.layout.amino_list_item,
                        titles);
        listView.setAdapter(adapter);

        // Each position from 0 to 3 bumps the visit counter and opens fat_images with a fixed
        // category key (pulse, dairy, fish, meat) and the tapped row's text as the title. Taps on
        // any later position do nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {


                switch (position) {
                    case 0:


                        Top_healthy_fat.this.incrementKey();

                        Intent in1 = new Intent(Top_healthy_fat.this, fat_images.class);
                        in1.putExtra("key", "pulse");
                        in1.putExtra("title", listView.getItemAtPosition(position).toString());
                        Top_healthy_fat.this.startActivity(in1);


                        break;
                    case 1:


                        Top_healthy_fat.this.incrementKey();

                        Intent in2 = new Intent(Top_healthy_fat.this, fat_images.class);
                        in2.putExtra("key", "dairy");
                        in2.putExtra("title", listView.getItemAtPosition(position).toString());
                        Top_healthy_fat.this.startActivity(in2);

                        break;
                    case 2:


                        Top_healthy_fat.this.incrementKey();

                        Intent in3 = new Intent(Top_healthy_fat.this, fat_images.class);
                        in3.putExtra("key", "fish");
                        in3.putExtra("title", listView.getItemAtPosition(position).toString());
                        Top_healthy_fat.this.startActivity(in3);


                        break;
                    case 3:

                        Top_healthy_fat.this.incrementKey();

                        Intent in4 = new Intent(Top_healthy_fat.this, fat_images.class);
                        in4.putExtra("key", "meat");
                        in4.putExtra("title", listView.getItemAtPosition(position).toString());
                        Top_healthy_fat.this.startActivity(in4);

                        break;

                }
            }
        });
    }


    /**
     * Reloads the payment flag and the counters each time the screen becomes visible. Values
     * written while another screen was on top, or by the billing callbacks, therefore replace the
     * ones read in onCreate.
     */
    @Override
    protected void onStart() {


        paymentPrefs = this.getSharedPreferences("payment", this.MODE_PRIVATE);
        needsPaymentCheck = paymentPrefs.getBoolean("check", true);

        adPrefs = this.getSharedPreferences("AdsPref", this.MODE_PRIVATE);
        adCount = adPrefs.getInt("AdCount", 0);


        myPrefs = this.getSharedPreferences("MyPref", this.MODE_PRIVATE);
        visitCount = myPrefs.getInt("key", 0);
        savedCount = myPrefs.getInt("key1", 0);

        super.onStart();
    }

    private class IconListAdapter extends ArrayAdapter<String> {

        public IconListAdapter(Activity context, int textViewResourceId, String[] stringArray) {
            super(context, textViewResourceId, stringArray);

        }


        /**
         * Inflates a fresh row on every call without reusing convertView, and fills it from
         * iconIds and titles at the same position rather than from the adapter's own items.
         * Inflating with a null parent means the row root's layout parameters from XML are not
         * applied.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View row = inflater.inflate(R.layout.fat_list_view, null);

            TextView tv = (TextView) row.findViewById(R.id.item_text_view);

            ImageView iv = (ImageView) row.findViewById(R.id.icon_image_view);

            iv.setBackgroundResource(iconIds[position]);

            tv.setText(titles[position]);

            return row;
        }


    }
}
