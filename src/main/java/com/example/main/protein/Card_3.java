/*
 * An Android screen that lists amino-acid topics, two consultation offers, about, support and
 * share entries, and an ad-removal purchase. Click handlers wired in onCreate start other
 * activities; topic rows first move a stored menu counter forward and set an ad-delay flag in
 * SharedPreferences. The "payment" file's "check" boolean, true by default, decides whether banner
 * and interstitial ads load, and a completed or already-owned "stop.ads" purchase through Play
 * Billing sets it to false. onStart reads the three preference files again so the fields match
 * what other screens wrote, and onDestroy deletes the cache directory and releases the banner.
 */
package com.example.main.protein;

import ads.AdManager;
import ads.AdBannerHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Amino.Amino_Content_activity;
import com.example.main.protein.Amino.Amino_TopAminoAcids;
import com.example.main.protein.Protein.MainActivity;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static android.content.ContentValues.TAG;

/**
 * Implements PurchasesUpdatedListener so the billing client built in launchPurchaseFlow reports
 * purchase results to onPurchasesUpdated on this activity.
 */
public class Card_3 extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Backs the "payment" file, whose "check" key is true while ads should still be shown.
     */
    SharedPreferences paymentPrefs;
    /**
     * In-memory copy of "check", read in onCreate and onStart and set to false after a purchase;
     * being public static it is reachable from other classes without this activity.
     */
    public static Boolean paymentChecked;
    /**
     * Static and replaced by a new client on every launchPurchaseFlow call; handlePurchase
     * consumes through whichever client was built last.
     */
    static BillingClient billingClient;
    ImageView removeAdsButton;
    /**
     * Backs the "MyPref" file, whose int "key" stores menuState.
     */
    static SharedPreferences menuPrefs;
    RelativeLayout aminoTopic0Layout, aminoTopic1Layout, aminoTopic2Layout,
            aminoTopic3Layout, aminoTopic4Layout, aminoTopic5Layout,
            aminoTopic6Layout, topAminoAcidsLayout;
    LinearLayout consultOneLayout, consultTwoLayout, aboutLayout,
            supportLayout;
    /**
     * Set to 2 when menuState moves from 1 to 2 or from 2 to 3, or when the stored state is 4 at
     * creation; this class never reads it.
     */
    public static int adTapCount;
    /**
     * Moves 0, 1, 2, 3 through advanceMenuState and is stored under "key" in "MyPref".
     */
    int menuState = 0;
    /**
     * Set in onCreate to 2 or 0 and not read elsewhere in this class.
     */
    int accessState = 0;
    ImageView aboutImage;
    RelativeLayout shareLayout;
    ImageView backImage;
    /**
     * Only cleared in onDestroy; nothing here assigns an ad to it.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd adHolder;

    LinearLayout promoLayout1;
    LinearLayout promoLayout2;
    LinearLayout promoLayout3;

    FrameLayout adContainer;

    /**
     * Backs the "delay" file, whose int "ads" stores adDelay.
     */
    SharedPreferences delayPrefs;
    /**
     * Stays 0 until the first topic tap sets it to 1 through setAdsShown.
     */
    int adDelay;

    /**
     * Called from onDestroy; any exception from the deletion is printed and swallowed so
     * destruction goes on.
     */
    public static void clearCache(Context context) {
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth first and keeps going after a failure, returning false if any single delete
     * failed; a null argument does nothing and returns true. The directory passed in is deleted
     * too, not only its contents.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        boolean success = true; // Track whether all files were successfully deleted

        // If the file/directory is a directory, delete recursively
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            // list() gives null when the path is not a readable directory, so children are skipped
            // in that case.
            String[] children = fileOrDirectory.list();
            if (children != null) { // Ensure the list of files is not null
                for (String child : children) {
                    File childFile = new File(fileOrDirectory, child);
                    boolean childSuccess = deleteRecursive(childFile);

                    if (!childSuccess) {
                        success = false; // If any child deletion fails, mark the operation as unsuccessful
                        Log.e("CacheDeletion", "Failed to delete file: " + childFile.getName());
                    } else {
                        Log.d("CacheDeletion", "Deleted file: " + childFile.getName());
                    }
                }
            }
        }

        // After children are deleted, delete the parent directory
        if (fileOrDirectory != null) {
            // File.delete reports failure by returning false rather than throwing, and a directory
            // can only be deleted once its children are gone.
            boolean deleted = fileOrDirectory.delete();
            if (!deleted) {
                success = false; // If deletion of the parent directory fails, mark as unsuccessful
                Log.e("CacheDeletion", "Failed to delete directory: " + fileOrDirectory.getPath());
            } else {
                Log.d("CacheDeletion", "Deleted directory: " + fileOrDirectory.getPath());
            }
        }

        return success; // Return whether the operation was fully successful
    }


    /**
     * Returns true whenever the system reports an active network at all.
     */
    private boolean hasNetwork() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null;
    }

    /**
     * Runs when consumeAsync finishes; on OK it writes "check" false again but leaves the static
     * paymentChecked as it is.
     */
    private void onPurchaseAcknowledged(BillingResult billingResult,
                                        String outToken) {
        // The debug message is logged for every result, success or not.
        Log.i(TAG, billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Handle the success of the consume operation.
            SharedPreferences.Editor edit85 = paymentPrefs.edit();
            edit85.putBoolean("check", false);
            edit85.apply();
        }
    }

    private void openProFeatures(View v) {
        Intent ins = new Intent(Card_3.this, All_Pro_Features.class);
        startActivity(ins);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    // Method to handle the functionality for aminoTopic6Layout
    private void openAminoTopic6(View v) {
        // Menu state is advanced and the ad-delay flag set before the content screen opens, so
        // both are already stored when it starts.
        advanceMenuState();
        setAdsShown();
        Intent ins = new Intent(Card_3.this, Amino_Content_activity.class);
        // The "num" extra tells Amino_Content_activity which topic row was tapped, here index 6.
        ins.putExtra("num", 6);
        startActivity(ins);
    }

    /**
     * Unlike the numbered topic rows, this entry sets the ad-delay flag but does not advance
     * menuState.
     */
    private void openTopAminoAcids(View v) {
        setAdsShown();
        Intent ins = new Intent(Card_3.this, Amino_TopAminoAcids.class);
        startActivity(ins);
    }

    /**
     * Stores 1 under "orderConsultNo" in "orderConsultPref" before opening the dietician page;
     * apply updates the in-memory preferences at once, so the next screen reading that file sees
     * the new value.
     */
    private void orderConsultOne(View v) {
        int no = 1;
        SharedPreferences prefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("orderConsultNo", no);
        editor.apply();
        Intent ins = new Intent(Card_3.this, Contact_Dietician_page.class);
        startActivity(ins);
    }

    /**
     * Same as orderConsultOne but stores 2, so the dietician page can tell the two offers apart.
     */
    private void orderConsultTwo(View v) {
        int no = 2;
        SharedPreferences prefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("orderConsultNo", no);
        editor.apply();
        Intent ins = new Intent(Card_3.this, Contact_Dietician_page.class);
        startActivity(ins);
    }

    private void openAboutUs(View v) {
        Intent ins = new Intent(Card_3.this, Aboutus.class);
        startActivity(ins);
    }

    private void openBusinessSupport(View v) {
        Intent ins = new Intent(Card_3.this, Choose_Bussiness_support.class);
        startActivity(ins);
    }

    /**
     * Opens the same screen as openProFeatures, started from the application context instead of
     * the activity.
     */
    private void openProFeaturesFromButton(View v) {
        Intent ins69 = new Intent(getApplicationContext(), All_Pro_Features.class);
        startActivity(ins69);
    }

    // Method to handle sharing the app
    private void shareApp(View v) {
        // Plain-text send intent whose subject and body come from the G and appstore_link string
        // resources.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        send.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.G));
        send.putExtra(Intent.EXTRA_TEXT, "Hey! I recommend this app for " + getResources().getString(R.string.G) + ". Click this link to download\n\n" + getResources().getString(R.string.appstore_link));

        // A chooser is shown; if nothing can handle it the exception is printed and the tap does
        // nothing.
        try {
            startActivity(Intent.createChooser(send, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    // Method to handle opening the AboutPage
    private void openAboutPage(View v) {
        Intent ins = new Intent(Card_3.this, Aboutus.class);
        startActivity(ins);
    }

    // Method to handle purchasing the remove ads functionality
    private void purchaseRemoveAds(View v) {
        // An IllegalStateException while starting billing is reported to the user as a missing
        // Google account.
        try {
            launchPurchaseFlow("stop.ads");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Toast.makeText(this, "Please add your google account", Toast.LENGTH_SHORT).show();
        }
    }

    // Method to handle the functionality for aminoTopic0Layout
    private void openAminoTopic0(View v) {
        advanceMenuState();
        setAdsShown();
        Intent inp0 = new Intent(Card_3.this, Amino_Content_activity.class);
        inp0.putExtra("num", 0);
        startActivity(inp0);
    }

    // Method to handle the functionality for aminoTopic1Layout
    private void openAminoTopic1(View v) {
        advanceMenuState();
        setAdsShown();
        Intent inp00 = new Intent(Card_3.this, Amino_Content_activity.class);
        inp00.putExtra("num", 1);
        startActivity(inp00);
    }

    // Method to handle the functionality for aminoTopic2Layout
    private void openAminoTopic2(View v) {
        advanceMenuState();
        setAdsShown();
        Intent inp000 = new Intent(Card_3.this, Amino_Content_activity.class);
        inp000.putExtra("num", 2);
        startActivity(inp000);
    }

    // Method to handle the functionality for aminoTopic3Layout
    private void openAminoTopic3(View v) {
        advanceMenuState();
        setAdsShown();
        Intent inp0000 = new Intent(Card_3.this, Amino_Content_activity.class);
        inp0000.putExtra("num", 3);
        startActivity(inp0000);
    }

    // Method to handle the functionality for aminoTopic4Layout
    private void openAminoTopic4(View v) {
        advanceMenuState();
        setAdsShown();
        Intent inp00000 = new Intent(Card_3.this, Amino_Content_activity.class);
        inp00000.putExtra("num", 4);
        startActivity(inp00000);
    }

    // Method to handle the functionality for aminoTopic5Layout
    private void openAminoTopic5(View v) {
        advanceMenuState();
        setAdsShown();
        Intent ins = new Intent(Card_3.this, Amino_Content_activity.class);
        ins.putExtra("num", 5);
        startActivity(ins);
    }

    /**
     * Asynchronous chain: startConnection, then onBillingSetupFinished queries the product as an
     * in-app SKU, then launchBillingFlow opens the purchase screen. The outcome arrives later in
     * onPurchasesUpdated.
     */
    private void launchPurchaseFlow(String productId) {
        // The billing library requires pending purchases to be enabled before the client is built.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The product id passed by the caller is the only SKU queried.
                List<String> skuList = new ArrayList<>();
                skuList.add(productId);
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("inapp").build();

                billingClient.querySkuDetailsAsync(params, (billingResult2, skuDetailsList) -> {
                    if (billingResult2.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Only an OK result with a non-null list opens the purchase screen, and
                        // the first entry is used because a single SKU was requested.
                        if (skuDetailsList != null) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetailsList.get(0))
                                    .build();

                            billingClient.launchBillingFlow(Card_3.this, flowParams);
                        }
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * On OK, any purchase in PURCHASED state turns "check" off, closes this screen and opens
     * MainActivity, then every purchase goes to handlePurchase. Example: one PURCHASED item writes
     * check false, restarts at MainActivity and sends a consume request; a PENDING item leaves
     * purchased false and handlePurchase skips it.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchases) {
        int billingResponseCode = billingResult.getResponseCode();
        if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
            boolean purchased = false;
            if (purchases != null) {
                for (com.android.billingclient.api.Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
                        purchased = true;
                    }
                }
            }
            if (purchased) {
                SharedPreferences.Editor edit8 = paymentPrefs.edit();
                edit8.putBoolean("check", false);
                edit8.apply();
                paymentChecked = false;
                // finish only schedules closing, so the startActivity below still runs.
                finish();
                Intent in = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(in);
            }
            // Consumption is requested after the preference write, so ads are turned off even
            // before the consume result arrives.
            if (purchases != null) {
                for (com.android.billingclient.api.Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResponseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // A cancelled purchase changes nothing apart from a log entry.
            Log.d("a", "a");
        } else if (billingResponseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already-owned product is treated as ads removed, without leaving this screen.
            SharedPreferences.Editor edit86 = paymentPrefs.edit();
            edit86.putBoolean("check", false);
            edit86.apply();
            paymentChecked = false;
        }
    }

    /**
     * doInBackground does no work, so the task only serves to run onPostExecute on the main
     * thread, where views and ads can be touched. onCreate runs it only while "check" is true.
     */
    @SuppressLint("StaticFieldLeak")
    public class AdLoadTask extends AsyncTask<Void, Void, Void> {

        private Context context;

        public AdLoadTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            adContainer = findViewById(R.id.ad_container);
            // Loads the banner into ad_container, also handing over promoLayout3, which onCreate
            // hid, before the ad manager loads its ads.
            AdBannerHelper.loadBanner(context, adContainer, promoLayout3);
            AdManager.getInstance().loadAds(context);
        }
    }

    /**
     * One-way flag: the first topic tap moves adDelay from 0 to 1 and stores it under "ads"; later
     * taps write nothing. Example: fresh install has 0, first tap stores 1, second tap leaves it.
     */
    public void setAdsShown() {
        if (adDelay == 0) {
            adDelay = 1;
            delayPrefs = getSharedPreferences("delay", MODE_PRIVATE);
            SharedPreferences.Editor editor5 = delayPrefs.edit();
            editor5.putInt("ads", adDelay);
            editor5.apply();
        }
    }

    /**
     * Only PURCHASED items are consumed; consuming lets the same in-app product be bought again,
     * and the result goes to onPurchaseAcknowledged.
     */
    void handlePurchase(com.android.billingclient.api.Purchase purchase) {
        if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            ConsumeResponseListener listener = (billingResult, outToken) -> onPurchaseAcknowledged(billingResult, outToken);

            billingClient.consumeAsync(consumeParams, listener);
        }
    }


    /**
     * Steps 0 to 1, 1 to 2 and 2 to 3, storing each new value under "key"; at 3 or above nothing
     * changes. Example: stored 1, a topic tap sets adTapCount to 2 and stores 2; three taps from 0
     * reach 3.
     */
    public void advanceMenuState() {
        if (menuState == 0) {
            menuState = 1;
            // Every branch writes the new state at once, so a later onStart or onCreate reads the
            // advanced value.
            menuPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor edit13 = menuPrefs.edit();
            edit13.putInt("key", menuState);
            edit13.apply();
        } else if (menuState == 1) {
            adTapCount = 2;
            menuState = 2;
            menuPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor edit13 = menuPrefs.edit();
            edit13.putInt("key", menuState);
            edit13.apply();
        } else if (menuState == 2) {
            adTapCount = 2;
            menuState = 3;
            menuPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor edit13 = menuPrefs.edit();
            edit13.putInt("key", menuState);
            edit13.apply();
        }
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with SINGLE_TOP returns to an existing AllCategories_1 instead of stacking a
        // new one; super.onBackPressed is not called and the screen closes through finish.
        Intent ins = new Intent(Card_3.this, AllCategories_1.class);
        startActivity(ins.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // The banner is released before this screen closes.
        AdBannerHelper.destroyBanner();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.amino_0_content_choice);
        aminoTopic0Layout = findViewById(R.id.aminoTopic0Layout);
        aminoTopic1Layout = findViewById(R.id.aminoTopic1Layout);
        aminoTopic1Layout = findViewById(R.id.aminoTopic1Layout);
        aminoTopic2Layout = findViewById(R.id.aminoTopic2Layout);
        aminoTopic3Layout = findViewById(R.id.aminoTopic3Layout);
        aminoTopic4Layout = findViewById(R.id.aminoTopic4Layout);
        aminoTopic5Layout = findViewById(R.id.aminoTopic5Layout);
        aminoTopic6Layout = findViewById(R.id.aminoTopic6Layout);
        topAminoAcidsLayout = findViewById(R.id.topAminoAcidsLayout);
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // A missing key defaults to true, so a fresh install shows ads.
        paymentChecked = paymentPrefs.getBoolean("check", true);
        removeAdsButton = findViewById(R.id.removeAdsButton);
        aboutImage = findViewById(R.id.aboutImage);
        menuPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // Restores the menu progress saved by advanceMenuState in earlier sessions.
        menuState = menuPrefs.getInt("key", 0);
        View imageView = findViewById(R.id.applogo);
        imageView.setOnClickListener(this::openProFeatures);

        delayPrefs = getSharedPreferences("delay", MODE_PRIVATE);
        adDelay = delayPrefs.getInt("ads", 0);

        promoLayout1 = findViewById(R.id.promotion_0);
        // All three promotion blocks start hidden.
        promoLayout1.setVisibility(View.GONE);
        promoLayout2 = findViewById(R.id.promotion_1);
        promoLayout2.setVisibility(View.GONE);
        promoLayout3 = findViewById(R.id.promotion_2);
        promoLayout3.setVisibility(View.GONE);

        backImage = findViewById(R.id.backImage);
        backImage.setOnClickListener(this::goBack);

        aboutImage.setOnClickListener(this::openAboutPage);

        // Ads load only while the ad-removal purchase has not been recorded.
        if (paymentChecked) {
            AdLoadTask adLoadTask = new AdLoadTask(getApplicationContext());
            adLoadTask.execute();
        }

        removeAdsButton.setOnClickListener(this::purchaseRemoveAds);

        // State 4 also sets adTapCount to 2, though advanceMenuState here never stores 4.
        if (menuState == 4) {
            adTapCount = 2;
        }

        consultOneLayout = findViewById(R.id.consultOneLayout);
        consultTwoLayout = findViewById(R.id.consultTwoLayout);
        aboutLayout = findViewById(R.id.About);
        supportLayout = findViewById(R.id.supportLayout);
        shareLayout = findViewById(R.id.shareLayout);

        // Reads the payment and menu preferences again; the values match the earlier reads unless
        // something wrote to those files in between.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        menuPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        menuState = menuPrefs.getInt("key", 0);

        // The payment check below sets accessState in both branches, so its result is the value
        // left: 2 after a purchase, 0 otherwise.
        if (!hasNetwork()) {
            accessState = 2;
        } else {
            accessState = 0;
        }

        if (!paymentChecked) {
            accessState = 2;
        } else {
            accessState = 0;
        }

        // Each topic row has its own handler that passes its index as the "num" extra.
        aminoTopic0Layout.setOnClickListener(this::openAminoTopic0);
        aminoTopic1Layout.setOnClickListener(this::openAminoTopic1);
        aminoTopic2Layout.setOnClickListener(this::openAminoTopic2);
        aminoTopic3Layout.setOnClickListener(this::openAminoTopic3);
        aminoTopic4Layout.setOnClickListener(this::openAminoTopic4);
        aminoTopic5Layout.setOnClickListener(this::openAminoTopic5);
        aminoTopic6Layout.setOnClickListener(this::openAminoTopic6);
        topAminoAcidsLayout.setOnClickListener(this::openTopAminoAcids);
        consultOneLayout.setOnClickListener(this::orderConsultOne);
        consultTwoLayout.setOnClickListener(this::orderConsultTwo);
        aboutLayout.setOnClickListener(this::openAboutUs);
        supportLayout.setOnClickListener(this::openBusinessSupport);

        Button proFeaturesButton = findViewById(R.id.proFeaturesButton);
        proFeaturesButton.setOnClickListener(this::openProFeaturesFromButton);

        shareLayout.setOnClickListener(this::shareApp);
    }

    @Override
    protected void onDestroy() {
        // The whole cache directory, including the directory itself, is deleted every time this
        // screen is destroyed.
        clearCache(this);
        adHolder = null;
        AdBannerHelper.destroyBanner();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // Re-reading before super.onStart keeps the fields current when returning from screens
        // that changed payment, menu or delay preferences, for example after a purchase or a
        // content page.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);

        menuPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        menuState = menuPrefs.getInt("key", 0);

        delayPrefs = getSharedPreferences("delay", MODE_PRIVATE);
        adDelay = delayPrefs.getInt("ads", 0);

        super.onStart();
    }
}
