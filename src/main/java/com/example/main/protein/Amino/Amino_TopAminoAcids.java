/*
 * Shows a list of ten amino acid topics, and tapping one opens Amino_VitaminA with a lookup key
 * and the row's title as extras. Whether ads run depends on the boolean "check" in the "payment"
 * preferences, cached in the static firstPref. While it is true, a banner and an interstitial are
 * loaded. A Play Billing connection fetches details for the "stop.ads" product and points the
 * purchase icon at the billing flow. A completed purchase writes check=false and reopens
 * AminoMainActivity. onCreate and onStart both reload the preference values, and incrementCounter
 * persists a tap counter in "MyPref".
 */
package com.example.main.protein.Amino;

import ads.AdBannerHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.Card_3;
import com.example.main.protein.R;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

public class Amino_TopAminoAcids extends AppCompatActivity  implements PurchasesUpdatedListener{
    InterstitialAd mInterstitialAd;
    ListView indexList;
    /**
     * Mirrors "check" from the "payment" preferences; true means ads are shown. It is static, so
     * every instance of this class sees the same value, and it is reloaded in onCreate and
     * onStart.
     */
    public static Boolean firstPref;
    LinearLayout rowLayout_3;
    SharedPreferences paymentPref;
    /**
     * c mirrors "key" in MyPref and is advanced by incrementCounter; k1 mirrors "key1" and is only
     * read here.
     */
    int c,k1;
    BillingClient billingClient;
    SharedPreferences sharedPreferences;
    /**
     * Set to this instance in onCreate and used as the Intent context when a list row is tapped.
     */
    static Activity activity;
    FrameLayout adContainerView;
    ImageView purchase;
    LinearLayout linearFullAd;
    SharedPreferences AdsPref;
    /**
     * Copy of "AdCount" from AdsPref, which onCreate increments and saves each time the activity
     * is created.
     */
    int AdCount = 0;
    LinearLayout backLayout_1, categoryLayout;
    ImageView backImage_1;

    /**
     * Row icons, matched by position with the titles from R.array.indexEntries_3; getView indexes
     * both with the same position, so this array needs at least as many entries as titles.
     */
    int[] rowImages = new int[]{
            R.drawable.ic_vita,
            R.drawable.ic_his,
            R.drawable.ic_leu,
            R.drawable.ic_lys,
            R.drawable.ic_met,
            R.drawable.ic_phe,
            R.drawable.ic_thr,
            R.drawable.ic_try ,
            R.drawable.ic_tyr ,
            R.drawable.ic_val ,
    };

    Amino_TopAminoAcids.TopicAdapter listAdapter;
    String[] titles;

    String url ="https://play.google.com/store/apps/details?id=com.example.nutritionapp";

    /**
     * Both back controls go through onBackPressed, which starts Card_3 and destroys the banner
     * instead of just closing this screen.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    private void goBackFromButton(View view) {
        onBackPressed();
    }

    /**
     * Finishes after starting AllCategories_1, so this list is removed from the back stack rather
     * than left under the new screen.
     */
    private void openAllCategories(View view) {
        Intent intentAllCategories = new Intent(getApplicationContext(), AllCategories_1.class);
        startActivity(intentAllCategories);
        finish();
    }

    /**
     * Each case bumps the tap counter, then opens Amino_VitaminA with a fixed key and the
     * adapter's item at that position, which is the titles entry. For example, position 2 sends
     * key "Leucine". Positions outside 0 to 9 fall through and do nothing.
     */
    private void onSubjectSelected(AdapterView adapterView, View view, int position, long id) {
        switch (position) {
            case (0):
                incrementCounter();

                Intent intent1 = new Intent(activity, Amino_VitaminA.class);
                intent1.putExtra("key", "top");
                intent1.putExtra("title", indexList.getItemAtPosition(position).toString());
                startActivity(intent1);
                break;

            case (1):
                incrementCounter();
                Intent intent2 = new Intent(activity, Amino_VitaminA.class);
                intent2.putExtra("key", "Cysteine");
                intent2.putExtra("title", indexList.getItemAtPosition(position).toString());
                startActivity(intent2);
                break;

            case (2):
                incrementCounter();
                Intent intent3 = new Intent(activity, Amino_VitaminA.class);
                intent3.putExtra("key", "Leucine");
                intent3.putExtra("title", indexList.getItemAtPosition(position).toString());
                startActivity(intent3);
                break;

            case (3):
                incrementCounter();
                Intent intent4 = new Intent(activity, Amino_VitaminA.class);
                intent4.putExtra("key", "Lysine");
                intent4.putExtra("title", indexList.getItemAtPosition(position).toString());
                startActivity(intent4);
                break;

            case (4):
                incrementCounter();
                Intent intent5 = new Intent(activity, Amino_VitaminA.class);
                intent5.putExtra("key", "Methionine");
                intent5.putExtra("title", indexList.getItemAtPosition(position).toString());
                startActivity(intent5);
                break;

            case (5):
                incrementCounter();
                Intent intent6 = new Intent(activity, Amino_VitaminA.class);
                intent6.putExtra("key", "Phenylalanine");
                intent6.putExtra("title", indexList.getItemAtPosition(position).toString());
                startActivity(intent6);
                break;

            case (6):
                incrementCounter();
                Intent intent7 = new Intent(activity, Amino_VitaminA.class);
                intent7.putExtra("key", "Threonine");
                intent7.putExtra("title", indexList.getItemAtPosition(position).toString());
                startActivity(intent7);
                break;

            case (7):
                incrementCounter();
                Intent intent8 = new Intent(activity, Amino_VitaminA.class);
                intent8.putExtra("key", "Tryptophan");
                intent8.putExtra("title", indexList.getItemAtPosition(position).toString());
                startActivity(intent8);
                break;

            case (8):
                incrementCounter();
                Intent intent9 = new Intent(activity, Amino_VitaminA.class);
                intent9.putExtra("key", "Tyrosine");
                intent9.putExtra("title", indexList.getItemAtPosition(position).toString());
                startActivity(intent9);
                break;

            case (9):
                incrementCounter();
                Intent intent11 = new Intent(activity, Amino_VitaminA.class);
                intent11.putExtra("key", "Valine");
                intent11.putExtra("title", indexList.getItemAtPosition(position).toString());
                startActivity(intent11);
                break;
        }
    }

    /**
     * Loads one interstitial with the interstitial_id string resource. The loaded ad is only
     * stored in mInterstitialAd, and the callbacks below are attached to it.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                AllCategories_1.startCountdown();

                                // Dismissing the ad restarts the countdown in AllCategories_1 and
                                // then closes this activity.
                                finish();
                                // Don't forget to set the ad reference to null so you
                                // don't show the ad a second time.
                                mInterstitialAd = null;

                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Don't forget to set the ad reference to null so you
                                // don't show the ad a second time.
                                mInterstitialAd = null;

                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    private void connectBilling() {
        // setListener(this) routes the results of every purchase flow to onPurchasesUpdated;
        // enablePendingPurchases is set before build.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Product details are requested only after a successful setup. On any other result
                // the purchase icon keeps its do-nothing listener.
                if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void loadAdOnStart(Context context) {
        loadInterstitialAd();
    }

    /**
     * Consumes the purchase token through consumeAsync, but only for purchases in PURCHASED state;
     * pending or other states are left untouched. The outcome arrives in onAcknowledged.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = (billingResult, purchaseToken) -> onAcknowledged(billingResult, purchaseToken);

            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * On an OK consume result, writes check=false while firstPref is still true. Unlike
     * onPurchasesUpdated, it does not clear the static flag.
     */
    private void onAcknowledged(BillingResult billingResult, String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            if (firstPref) {
                SharedPreferences.Editor editor3 = paymentPref.edit();
                editor3.putBoolean("check", false);
                editor3.apply();
            }
        }
    }

    /**
     * Uses the first SkuDetails entry, which is "stop.ads" since that is the only product
     * requested. Any exception, such as an empty list making get(0) fail, is caught and printed,
     * and the flow's response code is discarded.
     */
    private void launchPurchaseFlow(List<SkuDetails> details, View view) {
        BillingFlowParams params;
        try {
            params = BillingFlowParams.newBuilder()
                    .setSkuDetails(details.get(0))
                    .build();
            billingClient.launchBillingFlow(this, params).getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSkuDetailsLoaded(BillingResult result, List<SkuDetails> skuDetailsList) {
        if (result.getResponseCode() == BillingResponseCode.OK && skuDetailsList != null) {
            // Replaces the do-nothing listener set in onCreate, so taps launch the billing flow
            // only once details have loaded.
            purchase.setOnClickListener(view -> launchPurchaseFlow(skuDetailsList, view));
        }
    }

    // Clicks on the purchase icon do nothing until the product details are loaded.
    private static void onNoOpClick(View view) {
    }

    /**
     * Opens the support screen without finishing, so back returns here.
     */
    private void openSupport(View view) {
        Intent i =new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(i);
    }

    /**
     * Requests product details, not past purchases, for the single in-app product "stop.ads". The
     * result goes to onSkuDetailsLoaded.
     */
    public void queryPurchases() {
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                (billingResult, skuDetailsList) -> onSkuDetailsLoaded(billingResult, skuDetailsList));
    }

    /**
     * Inflates a new row on every call and fills its title and icon from titles and rowImages at
     * the same position. rowLayout_3 ends up pointing at the most recently built row.
     */
    private class TopicAdapter extends ArrayAdapter {
        public TopicAdapter(Context context, int textViewResourceId, String[] strings) {
            super(context, textViewResourceId, strings);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View listItem = getLayoutInflater().inflate(R.layout.list_wrapper_1, null);
            rowLayout_3 = (LinearLayout) listItem.findViewById(R.id.list_row_3);
            TextView indexTextView = (TextView) listItem.findViewById(R.id.indexEntry);
            ImageView imageView = (ImageView) listItem.findViewById(R.id.index_img_1);

            indexTextView.setText(titles[position]);
            imageView.setBackgroundResource(rowImages[position]);

            return listItem;
        }
    }

    /**
     * Moves c one step along 0→1→2→3 and saves it under "key" in MyPref with commit, which writes
     * synchronously. Once c is 3, or any value outside 0 to 2, nothing changes, so the count stops
     * at 3. For example, c=1 becomes 2 and 2 is stored.
     */
    public void incrementCounter() {
        if (c == 0) {
            c = 1;
            sharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("key", c);
            editor.commit();
        } else if (c == 1) {
            c = 2;
            sharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("key", c);
            editor.commit();
        } else if (c == 2) {
            c = 3;
            sharedPreferences = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("key", c);
            editor.commit();
        }
    }

    /**
     * Handles the outcome of a billing flow. On OK it checks whether any purchase is PURCHASED
     * and, if the ad flag is still set, stores check=false and clears firstPref.
     * ITEM_ALREADY_OWNED also clears the flag, USER_CANCELED only logs, and other response codes
     * are ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            boolean purchased = false;
            if (list != null) {
                for (Purchase item : list) {
                    if (item.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchased = true;
                    }
                }
            }

            if (purchased && firstPref) {
                SharedPreferences.Editor editor2 = paymentPref.edit();
                editor2.putBoolean("check", false);
                editor2.apply();
                firstPref = false;
            }

            // Runs on every OK result, even when list is null or nothing is in PURCHASED state.
            // This screen closes and AminoMainActivity is started.
            finish();

            Intent intent = new Intent(getApplicationContext(), AminoMainActivity.class);
            startActivity(intent);

            // Consumption is started after navigation and uses this instance's billingClient; each
            // purchase is checked for PURCHASED state inside acknowledgePurchase.
            if (list != null) {
                for (Purchase purchase : list) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The item is already owned, so the ads stay switched off.
            if (firstPref) {
                SharedPreferences.Editor editor3 = paymentPref.edit();
                editor3.putBoolean("check", false);
                editor3.apply();
                firstPref = false;
            }
        }
    }

    /**
     * doInBackground does nothing, so the task only moves the banner load into onPostExecute on
     * the main thread. The context passed in is kept for AdBannerHelper.
     */
    public class BannerLoadTask extends AsyncTask<Void, Void, Void> {
        private final Context context;

        public BannerLoadTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Nothing runs in the background; the banner is loaded on the main thread.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Called on the main thread after the background task is completed.
            showBanner(result);
        }

        private void showBanner(Void result) {
            // findViewById here is the enclosing activity's, so the container must exist in
            // activity_main_3.
            adContainerView = (FrameLayout)findViewById(R.id.ad_view_container2);
            AdBannerHelper.loadBanner(context, adContainerView, linearFullAd);
        }
    }

    /**
     * super.onBackPressed is not called, so this activity stays in the back stack. Card_3 is
     * started on top and the shared banner is destroyed through AdBannerHelper.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, Card_3.class);
        startActivity(intent);

        // Hide the banner ad
        AdBannerHelper.destroyBanner();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_3);

        indexList = (ListView) findViewById(R.id.index_list_3);
        purchase = findViewById(R.id.purchase_2);

        DisplayMetrics metrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Stores the display width in pixels in AminoMainActivity's static field for use
        // elsewhere.
        AminoMainActivity.screenWidth = metrics.widthPixels;

        activity = this;

        AdsPref = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);

        AdCount= AdsPref.getInt("AdCount", 0);

        paymentPref = getSharedPreferences("payment", MODE_PRIVATE);

        firstPref = paymentPref.getBoolean("check", true);

        sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE);

        c = sharedPreferences.getInt("key", 0);

        k1 = sharedPreferences.getInt("key1", 0);



        // Increments the count each time onCreate runs with a non-negative stored value. From the
        // default 0, the first creation stores 1, the next 2, and so on.
        if (AdCount>=0){

            AdsPref = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor2 = AdsPref.edit();
            AdCount++;
            editor2.putInt("AdCount", AdCount);
            editor2.apply();
        }

        connectBilling();

        // Placeholder listener until onSkuDetailsLoaded installs one that starts the purchase
        // flow.
        purchase.setOnClickListener(view -> onNoOpClick(view));

        Button button = (Button) findViewById(R.id.email_us_2);
        button.setOnClickListener(view -> openSupport(view));

        backImage_1 = (ImageView) findViewById(R.id.backImage_2);
        backImage_1.setOnClickListener(view -> goBack(view));

        backLayout_1 = (LinearLayout) findViewById(R.id.back_2);
        backLayout_1.setOnClickListener(view -> goBackFromButton(view));

        categoryLayout = (LinearLayout) findViewById(R.id.categories_2);
        categoryLayout.setOnClickListener(view -> openAllCategories(view));


        // The adapter reads titles by position, so its length bounds the positions that rowImages
        // and onSubjectSelected see.
        titles = getResources().getStringArray(R.array.indexEntries_3);
        listAdapter = new Amino_TopAminoAcids.TopicAdapter(this, R.layout.list_wrapper_1, titles);
        indexList.setAdapter(listAdapter);

        linearFullAd = (LinearLayout)findViewById(R.id.linearFullAd_2);
        // Hidden at first; it is passed to AdBannerHelper.loadBanner along with the banner
        // container.
        linearFullAd.setVisibility(View.GONE);

        // Only when check is true are the banner task started and the interstitial requested. The
        // purchase icon is hidden in both branches.
        if (firstPref){
            // Start the background task that shows the banner.
            new BannerLoadTask(this).execute();
            loadAdOnStart(this);
            purchase.setVisibility(View.GONE);
        }else {
            purchase.setVisibility(View.GONE);
        }

        indexList.setOnItemClickListener((adapterView, view, position, id) -> onSubjectSelected(adapterView, view, position, id));
    }

    /**
     * Re-reads the same preference values as onCreate on every start, so firstPref, AdCount, c and
     * k1 pick up writes made while this activity was stopped. AdCount is not incremented here, and
     * no ads are requested.
     */
    @Override
    protected void onStart() {

        paymentPref = getSharedPreferences("payment", MODE_PRIVATE);

        firstPref = paymentPref.getBoolean("check", true);

        AdsPref = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);

        AdCount= AdsPref.getInt("AdCount", 0);

        sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE);

        c = sharedPreferences.getInt("key", 0);

        k1 = sharedPreferences.getInt("key1", 0);

        super.onStart();
    }
}
