/*
 * Shows a menu of minerals, dietician consultations and app links, where each tap opens another
 * activity, with ads and one in-app purchase that turns them off. onCreate reads three preference
 * files ("payment", "MyPref" and "delay"), binds the views and wires a click handler to each row.
 * It starts the ad loader only while the "payment"/"check" flag is true. Mineral taps first call
 * advanceMode and markAdsShown, which step persisted counters, and then launch the detail screen.
 * The remove-ads button runs purchaseSku, and onPurchasesUpdated then stores "check" as false so
 * later launches skip ads; the static fields are shared with every instance and with other
 * classes.
 */
package com.example.main.protein;

import ads.AdManager;
import ads.AdBannerHelper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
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

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Minrals.Minrals_Comman_Activity;
import com.example.main.protein.Minrals.MinrealActivity1;
import com.example.main.protein.Minrals.MinrealsActivity2;
import com.example.main.protein.Protein.MainActivity;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

public class Card_9 extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Static handle on the "MyPref" file, whose "key" entry holds the mode counter that
     * advanceMode steps.
     */
    static SharedPreferences myPrefs;
    /**
     * Written here only: set to 2 when the stored mode is 4 in onCreate, or when advanceMode moves
     * from 1 or 2.
     */
    public static int adStage;
    /**
     * Set to 1, 2 or 3 only by the calcium, phosphorus and magnesium rows; every other mineral tap
     * leaves whatever value it already had.
     */
    public static int mineralGroup;
    /**
     * In-memory copy of "payment"/"check". The default is true, meaning ads are loaded; it becomes
     * false after a successful or already-owned purchase.
     */
    public static Boolean paymentCheck;
    LinearLayout aboutLayout;
    LinearLayout businessSupportLayout;
    RelativeLayout calciumLayout;
    RelativeLayout chlorideLayout;
    RelativeLayout chromiumLayout;
    RelativeLayout cobaltLayout;
    RelativeLayout copperLayout;
    RelativeLayout fluorineLayout;
    RelativeLayout ironLayout;
    RelativeLayout magnesiumLayout;
    RelativeLayout manganeseLayout;
    RelativeLayout minrealOneLayout;
    RelativeLayout minrealTwoLayout;
    RelativeLayout molybdenumLayout;
    RelativeLayout phosphorusLayout;
    RelativeLayout potassiumLayout;
    ImageView removeAdsButton;
    RelativeLayout seleniumLayout;
    RelativeLayout shareLayout;
    RelativeLayout sodiumLayout;
    RelativeLayout sulfurLayout;
    ImageView aboutImage;
    RelativeLayout zincLayout;
    /**
     * Copy of "delay"/"ads": 0 until the first mineral tap, then 1 from then on.
     */
    int adCount;
    LinearLayout adContainer;
    FrameLayout adFrame;
    ImageView backButton;
    SharedPreferences delayPrefs;
    LinearLayout hiddenLayout1;
    LinearLayout hiddenLayout2;
    /**
     * Copy of "MyPref"/"key". advanceMode moves it 0 to 1 to 2 to 3 and then leaves it there.
     */
    int mode = 0;
    /**
     * Ends up 2 when paymentCheck is false and 0 otherwise, because the payment test in onCreate
     * runs after the network test and overwrites it.
     */
    int networkState = 0;
    SharedPreferences paymentPrefs;
    RelativeLayout iodineLayout;
    LinearLayout orderConsultLayout1;
    LinearLayout orderConsultLayout2;
    /**
     * Static, and rebuilt on every purchaseSku call; handlePurchase uses whichever client was
     * built last.
     */
    static BillingClient billingClient;

    /**
     * Raw AsyncTask whose background step does nothing. All the real work happens in onPostExecute
     * on the main thread, where the banner is placed into adFrame and adContainer and the ad
     * manager preloads ads.
     */
    public class AdLoaderTask extends AsyncTask {
        private Context context;

        public AdLoaderTask(Context context) {
            this.context = context;
        }


        /**
         * Returns null, so onPostExecute always receives a null result.
         */
        protected Void loadAd(Void... voids) {
            return null;
        }


        /**
         * Also assigns the outer adFrame field, which is only looked up here, so adFrame stays
         * null unless this task has run.
         */
        protected void showAd(Void result) {
            adFrame = (FrameLayout) findViewById(R.id.ad_frame);
            AdBannerHelper.loadBanner(this.context, adFrame, adContainer);
            AdManager.getInstance().loadAds(this.context);
        }

        /**
         * The cast to Void[] holds because onCreate calls execute with a new Void[0].
         */
        @Override
        protected Object doInBackground(Object[] objArr) {
            return loadAd((Void[]) objArr);
        }

        @Override
        protected void onPostExecute(Object obj) {
            showAd((Void) obj);
        }
    }

    /**
     * True whenever a default network exists; connectivity is not tested further.
     * getActiveNetworkInfo returns null when there is no default network.
     */
    private boolean isNetworkAvailable() {
        return ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo() != null;
    }

    /**
     * CLEAR_TOP plus SINGLE_TOP brings an existing AllCategories_1 to the front and drops the
     * screens above it, instead of stacking a new copy. The banner is destroyed before this
     * activity finishes.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AllCategories_1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        AdBannerHelper.destroyBanner();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view ids below belong to this layout; a missing id would make findViewById return
        // null and the listener setup throw.
        setContentView(R.layout.activity_card_8);

        minrealOneLayout = (RelativeLayout) findViewById(R.id.linearlayout189);
        minrealTwoLayout = (RelativeLayout) findViewById(R.id.linearlayout190);
        calciumLayout = (RelativeLayout) findViewById(R.id.linearlayout191);
        phosphorusLayout = (RelativeLayout) findViewById(R.id.linearlayout192);
        magnesiumLayout = (RelativeLayout) findViewById(R.id.linearlayout193);
        sodiumLayout = (RelativeLayout) findViewById(R.id.linearlayout194);
        potassiumLayout = (RelativeLayout) findViewById(R.id.linearlayout195);
        chlorideLayout = (RelativeLayout) findViewById(R.id.linearlayout196);
        sulfurLayout = (RelativeLayout) findViewById(R.id.linearlayout197);
        ironLayout = (RelativeLayout) findViewById(R.id.linearlayout175);
        manganeseLayout = (RelativeLayout) findViewById(R.id.linearlayout176);
        copperLayout = (RelativeLayout) findViewById(R.id.linearlayout177);
        iodineLayout = (RelativeLayout) findViewById(R.id.linearlayout178);
        zincLayout = (RelativeLayout) findViewById(R.id.linearlayout179);
        cobaltLayout = (RelativeLayout) findViewById(R.id.linearlayout180);
        fluorineLayout = (RelativeLayout) findViewById(R.id.linearlayout181);
        seleniumLayout = (RelativeLayout) findViewById(R.id.linearlayout182);
        molybdenumLayout = (RelativeLayout) findViewById(R.id.linearlayout183);
        chromiumLayout = (RelativeLayout) findViewById(R.id.linearlayout184);
        // Read before the ad decision further down, so a purchase stored in an earlier session
        // suppresses ads from the first frame.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheck = paymentPrefs.getBoolean("check", true);
        orderConsultLayout1 = (LinearLayout) findViewById(R.id.linearlayout186);
        orderConsultLayout2 = (LinearLayout) findViewById(R.id.linearlayout187);
        aboutLayout = (LinearLayout) findViewById(R.id.linearlayout188);
        businessSupportLayout = (LinearLayout) findViewById(R.id.linearlayout199);
        shareLayout = (RelativeLayout) findViewById(R.id.linearlayout200);
        removeAdsButton = (ImageView) findViewById(R.id.image235);
        aboutImage = (ImageView) findViewById(R.id.u);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        mode = myPrefs.getInt("key", 0);
        backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(view -> onBackClick(view));
        delayPrefs = getSharedPreferences("delay", MODE_PRIVATE);
        adCount = delayPrefs.getInt("ads", 0);
        hiddenLayout1 = (LinearLayout) findViewById(R.id.linearlayout204);
        // These three containers start hidden; the ad helper receives adContainer and handles it
        // from there.
        hiddenLayout1.setVisibility(View.GONE);
        hiddenLayout2 = (LinearLayout) findViewById(R.id.linearlayout205);
        hiddenLayout2.setVisibility(View.GONE);
        adContainer = (LinearLayout) findViewById(R.id.linearlayout206);
        adContainer.setVisibility(View.GONE);
        findViewById(R.id.pro_features_button).setOnClickListener(view -> onProFeaturesClick(view));
        // Ads load only when "check" is true. On a fresh install the default true applies, so ads
        // show until a purchase clears the flag.
        if (paymentCheck) {
            new AdLoaderTask(this).execute(new Void[0]);
        }
        aboutImage.setOnClickListener(view -> onAboutImageClick(view));
        removeAdsButton.setOnClickListener(view -> onRemoveAdsClick(view));
        // advanceMode itself only ever stores 1 to 3; a stored 4 sets adStage to 2, just as its
        // last two steps do.
        if (mode == 4) {
            adStage = 2;
        }
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheck = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        mode = myPrefs.getInt("key", 0);
        // Example: online with "check" true gives 0 and then 0; offline with "check" false gives 2
        // and then 2; online with "check" false gives 0 and then 2.
        if (isNetworkAvailable()) {
            networkState = 0;
        } else {
            networkState = 2;
        }
        if (!paymentCheck) {
            networkState = 2;
        } else {
            networkState = 0;
        }

        // Every mineral row goes through a handler that calls advanceMode and markAdsShown before
        // starting its screen.
        minrealOneLayout.setOnClickListener(view -> onMinrealOneClick(view));
        minrealTwoLayout.setOnClickListener(view -> onMinrealTwoClick(view));
        calciumLayout.setOnClickListener(view -> onCalciumClick(view));
        phosphorusLayout.setOnClickListener(view -> onPhosphorusClick(view));
        magnesiumLayout.setOnClickListener(view -> onMagnesiumClick(view));
        sodiumLayout.setOnClickListener(view -> onSodiumClick(view));
        potassiumLayout.setOnClickListener(view -> onPotassiumClick(view));
        chlorideLayout.setOnClickListener(view -> onChlorideClick(view));
        sulfurLayout.setOnClickListener(view -> onSulfurClick(view));

        ironLayout.setOnClickListener(view -> onIronClick(view));
        manganeseLayout.setOnClickListener(view -> onManganeseClick(view));
        copperLayout.setOnClickListener(view -> onCopperClick(view));
        iodineLayout.setOnClickListener(view -> onIodineClick(view));
        zincLayout.setOnClickListener(view -> onZincClick(view));
        cobaltLayout.setOnClickListener(view -> onCobaltClick(view));

        fluorineLayout.setOnClickListener(view -> onFluorineClick(view));
        seleniumLayout.setOnClickListener(view -> onSeleniumClick(view));
        molybdenumLayout.setOnClickListener(view -> onMolybdenumClick(view));
        chromiumLayout.setOnClickListener(view -> onChromiumClick(view));

        orderConsultLayout1.setOnClickListener(view -> onConsultOneClick(view));
        orderConsultLayout2.setOnClickListener(view -> onConsultTwoClick(view));
        aboutLayout.setOnClickListener(view -> onAboutLayoutClick(view));
        businessSupportLayout.setOnClickListener(view -> onBusinessSupportClick(view));
        ((Button) findViewById(2131296916)).setOnClickListener(view -> onProFeaturesButtonClick(view));
        shareLayout.setOnClickListener(view -> onShareClick(view));

    }

    /**
     * Re-reads all three preference files each time the screen becomes visible, so a flag changed
     * on another screen, such as after a purchase, is picked up when the user returns.
     */
    @Override
    protected void onStart() {
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheck = paymentPrefs.getBoolean("check", true);
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        mode = myPrefs.getInt("key", 0);
        delayPrefs = getSharedPreferences("delay", MODE_PRIVATE);
        adCount = delayPrefs.getInt("ads", 0);
        super.onStart();
    }

    /**
     * Steps the persisted mode one stage per call. Example: starting at 0, three mineral taps
     * store 1, then 2 (adStage 2), then 3 (adStage 2); a fourth tap leaves 3 unchanged. apply
     * updates the in-memory preferences at once and writes to disk later, so the next activity
     * already reads the new value.
     */
    public void advanceMode() {
        if (mode == 0) {
            mode = 1;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", mode);
            editor.apply();
        } else if (mode == 1) {
            adStage = 2;
            mode = 2;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", mode);
            editor.apply();
        } else if (mode == 2) {
            adStage = 2;
            mode = 3;
            myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", mode);
            editor.apply();
        }
    }

    /**
     * One-way latch: the first call stores 1 under "ads", and every later call does nothing
     * because adCount is no longer 0.
     */
    public void markAdsShown() {
        if (adCount == 0) {
            adCount = 1;
            delayPrefs = getSharedPreferences("delay", MODE_PRIVATE);
            SharedPreferences.Editor editor = delayPrefs.edit();
            editor.putInt("ads", adCount);
            editor.apply();
        }
    }
    private void onBackClick(View view) {
        onBackPressed();
    }
    private void onProFeaturesClick(View view) {
        Intent intent = new Intent(Card_9.this, All_Pro_Features.class);
        startActivity(intent);
    }

    private void onAboutImageClick(View view) {
        Intent intent = new Intent(Card_9.this, Aboutus.class);
        startActivity(intent);
    }

    /**
     * An IllegalStateException from starting the purchase is caught here and shown as a toast
     * asking the user to add an account.
     */
    private void onRemoveAdsClick(View view) {
        try {
            purchaseSku("stop.ads");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Toast.makeText(Card_9.this, "Please add your google account", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * advanceMode and markAdsShown run before startActivity, so the new screen sees the updated
     * preference values.
     */
    private void onMinrealOneClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, MinrealActivity1.class);
        startActivity(intent);
    }

    private void onMinrealTwoClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, MinrealsActivity2.class);
        startActivity(intent);
    }

    /**
     * The "All" extra carries a short key that Minrals_Comman_Activity uses to pick its content;
     * mineralGroup is set as well, but only for this row and the next two.
     */
    private void onCalciumClick(View view) {
        advanceMode();
        markAdsShown();
        mineralGroup = 1;
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "cal");
        startActivity(intent);
    }

    private void onPhosphorusClick(View view) {
        advanceMode();
        markAdsShown();
        mineralGroup = 2;
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "phos");
        startActivity(intent);
    }

    private void onMagnesiumClick(View view) {
        advanceMode();
        markAdsShown();
        mineralGroup = 3;
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "mag");
        startActivity(intent);
    }

    /**
     * Unlike calcium, phosphorus and magnesium, this row does not touch mineralGroup.
     */
    private void onSodiumClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "sod");
        startActivity(intent);
    }

    private void onPotassiumClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "pot");
        startActivity(intent);
    }

    private void onChlorideClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "chl");
        startActivity(intent);
    }

    private void onSulfurClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "sul");
        startActivity(intent);
    }

    private void onIronClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "iron");
        startActivity(intent);
    }

    private void onManganeseClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "man");
        startActivity(intent);
    }

    private void onCopperClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "cop");
        startActivity(intent);
    }

    private void onIodineClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "iod");
        startActivity(intent);
    }

    private void onZincClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "zinc");
        startActivity(intent);
    }

    private void onCobaltClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "cob");
        startActivity(intent);
    }

    private void onFluorineClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "flu");
        startActivity(intent);
    }

    private void onSeleniumClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "sel");
        startActivity(intent);
    }

    private void onMolybdenumClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "moly");
        startActivity(intent);
    }

    private void onChromiumClick(View view) {
        advanceMode();
        markAdsShown();
        Intent intent = new Intent(Card_9.this, Minrals_Comman_Activity.class);
        intent.putExtra("All", "chr");
        startActivity(intent);
    }

    /**
     * Both consult rows open the same page; they differ only in the orderConsultNo value, 1 here
     * and 2 in the next handler, stored before the page starts.
     */
    private void onConsultOneClick(View view) {
        SharedPreferences.Editor orderConsultPrefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        orderConsultPrefs.putInt("orderConsultNo", 1);
        orderConsultPrefs.apply();
        Intent intent = new Intent(Card_9.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    private void onConsultTwoClick(View view) {
        SharedPreferences.Editor orderConsultPrefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        orderConsultPrefs.putInt("orderConsultNo", 2);
        orderConsultPrefs.apply();
        Intent intent = new Intent(Card_9.this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    private void onAboutLayoutClick(View view) {
        Intent intent = new Intent(Card_9.this, Aboutus.class);
        startActivity(intent);
    }

    private void onBusinessSupportClick(View view) {
        Intent chooseFor = new Intent(Card_9.this, Choose_Bussiness_support.class);
        startActivity(chooseFor);
    }

    private void onProFeaturesButtonClick(View view) {
        Intent intent = new Intent(getApplicationContext(), All_Pro_Features.class);
        startActivity(intent);
    }

    /**
     * Builds a plain-text SEND intent whose subject is the app name and whose text embeds the
     * app_link string, and shows it through a chooser. If no app can handle it, the
     * ActivityNotFoundException is only printed.
     */
    private void onShareClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.addFlags(524288);
        intent.putExtra("android.intent.extra.SUBJECT", "" + Card_9.this.getResources().getString(R.string.app_name));
        intent.putExtra("android.intent.extra.TEXT", "Hey! I recommend this app for " + Card_9.this.getResources().getString(R.string.app_name) + ". Click this link to download\n\n" + Card_9.this.getResources().getString(R.string.app_link));
        try {
            startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new client with this activity as the purchase listener, so results arrive in
     * onPurchasesUpdated. Connecting is asynchronous: once setup finishes, the single product id
     * is queried as an "inapp" product, and the details callback then launches the billing flow.
     */
    private void purchaseSku(String availablePurchases) {
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this) // Pass the PurchasesUpdatedListener instance
                .build(); // Build the BillingClient

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                List<String> skuList = new ArrayList<>();
                skuList.add(availablePurchases);
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType("inapp");

                billingClient.querySkuDetailsAsync(params.build(),
                        (billingResult1, list) -> onSkuDetailsResponse(billingResult1, list));
            }
            // The flow is launched only for an OK response with a non-null list, and it uses the
            // first detail entry returned.
            private void onSkuDetailsResponse(BillingResult billingResult, List list) {
                if ((billingResult).getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    BillingFlowParams billingFlowParams =
                            BillingFlowParams.newBuilder()
                                    .setSkuDetails((SkuDetails) list.get(0)). // Set the SKU details
                                    build(); // Build the BillingFlowParams instance

                    billingClient.launchBillingFlow(Card_9.this, billingFlowParams);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Only purchases in the PURCHASED state are consumed; pending ones are skipped. In Play
     * Billing, consuming a one-time product lets it be bought again.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
                clearPaymentCheck(billingResult, purchaseToken);
            };

            billingClient.consumeAsync(consumeParams, listener);
        }
    }


    /**
     * Logs the debug message and, on OK, stores "check" as false again. onPurchasesUpdated has
     * already written that value before consumption started.
     */
    private void clearPaymentCheck(BillingResult billingResult, String sToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SharedPreferences.Editor editor = paymentPrefs.edit();
            editor.putBoolean("check", false);
            editor.apply();
        }
    }

    /**
     * On OK the flag is persisted and mirrored in the static field, this screen is replaced by
     * MainActivity, and each returned purchase is then consumed. ITEM_ALREADY_OWNED clears the
     * flag without consuming anything, a cancel only logs, and any other code changes nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SharedPreferences.Editor prefsEditor = paymentPrefs.edit();
            prefsEditor.putBoolean("check", false);
            prefsEditor.apply();
            paymentCheck = false;

            // finish only schedules the activity's teardown, so the startActivity call and the
            // handlePurchase loop below still run in this call.
            finish();
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            SharedPreferences.Editor prefsEditor = paymentPrefs.edit();
            prefsEditor.putBoolean("check", false);
            prefsEditor.apply();
            paymentCheck = false;

        }
    }

}
