/*
 * Shows one page of food images about fat content, chosen by the "key" extra ("pulse", "dairy",
 * "fish", "fruit" or "meat"), with left and right arrows that relaunch this same activity for the
 * neighbouring category and finish the current one. The page chain runs pulse, dairy, fish, fruit,
 * meat. onCreate loads payment, unlock, ad-count and rating flags from SharedPreferences into
 * fields and public statics that other screens can read, then wires buttons to the consultation,
 * pro-feature and about screens. Back navigation may open a rating dialog that leads to the in-app
 * review flow or the store page, saving exitState and reviewState under "MyPref". Billing
 * callbacks map the static purchaseType to preference updates and consume purchased items.
 */
package com.example.main.protein.Fat;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.io.File;
import java.util.List;
import java.util.Objects;

/**
 * Implements PurchasesUpdatedListener so a billing client built with this activity as its listener
 * delivers purchase results to onPurchasesUpdated.
 */
public class fat_images extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Display width in pixels, written in onCreate; static so other classes can read it without an
     * instance.
     */
    public static int screenWidth;
    /**
     * Mirrors "AdCount" in the "AdsPref" file: incremented and saved once per onCreate, and reread
     * in onStart.
     */
    int adCount = 0;
    /**
     * Mirrors "check" in the "payment" file, defaulting to true when the key is absent; the
     * billing callbacks clear it for purchaseType 2.
     */
    public static Boolean paymentChecked;
    /**
     * Chooses the preference update the billing callbacks make: 1 clears "pro", 2 clears "check",
     * 3 blanks the diet chart keys, 4 stores the order-number message; other values change
     * nothing.
     */
    public static int purchaseType;
    /**
     * Mirrors "key" in "MyPref": a value of 3 makes onBackPressed show the rating dialog; the
     * dialog buttons store 4 or 0, so the dialog does not come back on the next back press.
     */
    public static int exitState;
    /**
     * Mirrors "pro" in the "unlock" file, defaulting to true; the billing callbacks clear it for
     * purchaseType 1.
     */
    public static Boolean proUnlocked;

    String shareMessage;
    String pageTitle;
    String categoryKey;
    SharedPreferences paymentPrefs;
    SharedPreferences paymentPrefsAlt;
    SharedPreferences myPrefs;
    /**
     * Mirrors "key1" in "MyPref": 0 makes the rating dialog's yes and later buttons start the
     * in-app review; any other value sends them to the store page instead. A finished review
     * stores 3, and a cancelled or failed one stores 0.
     */
    int reviewState;
    SharedPreferences unlockPrefs;
    SharedPreferences adsPrefs;
    SharedPreferences infoPrefs;
    SharedPreferences dietPrefs;
    Button dietitianFirstButton;
    Button dietitianSecondButton;
    Button unlockFirstButton;
    Button unlockSecondButton;
    /**
     * Page opened with ACTION_VIEW by the rating dialog when reviewState is not 0.
     */
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.nutritionguide";
    /**
     * Interstitial ad shown by showInterstitialOrFinish; while it is null, that method finishes
     * the activity instead.
     */
    InterstitialAd reviewManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 blanks "dietitian" and "info" in the "jdoe" file; infoPrefs is assigned
        // in onCreate, which runs before any result can arrive.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            SharedPreferences.Editor editor = infoPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
        }
    }

    // Header & navigation
    LinearLayout headerLayout;
    ImageView adBanner;
    TextView pageTitleView;
    ImageView backButton;
    LinearLayout mainLayout;

    // Food images
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    ImageView image7;

    // Category label
    TextView categoryLabel;

    // Navigation
    TextView leftNavText;
    TextView rightNavText;

    // Bottom layouts
    LinearLayout bottomLayoutA;
    LinearLayout bottomLayoutB;
    /**
     * Used by consumePurchase and onPurchasesUpdated; it must be connected before either runs.
     */
    BillingClient billingClient;
    /**
     * Order matters here: the layout must be inflated before any findViewById, and the extras must
     * be read before the switch that picks drawables and arrow targets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fat_images);
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        // A missing key reads as true, so a fresh install starts with "check" set.
        paymentChecked = paymentPrefs.getBoolean("check", true);

        myPrefs = getSharedPreferences("MyPref", 0);
        exitState = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);

        adsPrefs = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adCount = adsPrefs.getInt("AdCount", 0);

        // Stored counts start at 0 and the code only adds to them, so the branch runs on every
        // creation; a first launch stores 1, and a stored 4 becomes 5.
        if (adCount >= 0) {
            adsPrefs = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor adEditor = adsPrefs.edit();
            adCount += 1;
            adEditor.putInt("AdCount", adCount);
            adEditor.apply();
        }

        // requireNonNull throws NullPointerException when the activity starts without extras; a
        // null "key" would also throw at the string switch below.
        categoryKey = Objects.requireNonNull(getIntent().getExtras()).getString("key");
        pageTitle = getIntent().getExtras().getString("title");

        // Header & navigation
        headerLayout = findViewById(R.id.linearLayoutPro);
        adBanner = findViewById(R.id.imgSubs);
        pageTitleView = findViewById(R.id.heading);
        pageTitleView.setText(pageTitle);

        backButton = findViewById(R.id.appCompatImageView10);
        // Reached only until the same view gets the goBack listener further down; both routes end
        // in onBackPressed.
        backButton.setOnClickListener(this::onBackButtonClicked);

        // Content container
        mainLayout = findViewById(R.id.LinearLayoutNew);

        // Food images
        image1 = findViewById(R.id.imageView33);
        image2 = findViewById(R.id.imageView44);
        image3 = findViewById(R.id.imageView55);
        image4 = findViewById(R.id.imageView66);
        image5 = findViewById(R.id.imageView77);
        image6 = findViewById(R.id.imageView88);
        image7 = findViewById(R.id.imageView99);

        // Category label
        categoryLabel = findViewById(R.id.textView46);

        // Configure UI based on category
        switch (categoryKey) {
            // First page in the chain: it uses all seven slots, and the left arrow is INVISIBLE,
            // so it keeps its space but cannot be seen or tapped.
            case "pulse":
                image1.setBackgroundResource(R.drawable.fat_pulse_1);
                image2.setBackgroundResource(R.drawable.fat_pulse_2);
                image3.setBackgroundResource(R.drawable.fat_pulse_3);
                image4.setBackgroundResource(R.drawable.fat_pulse_4);
                image5.setBackgroundResource(R.drawable.fat_pulse_5);
                image6.setBackgroundResource(R.drawable.fat_pulse_6);
                image7.setBackgroundResource(R.drawable.fat_pulse_7);
                leftNavText = findViewById(R.id.textView51);
                leftNavText.setVisibility(View.INVISIBLE);
                rightNavText = findViewById(R.id.textView56);
                rightNavText.setOnClickListener(this::openDairyFatPage);
                break;

            // Only this case makes categoryLabel visible; it fills five slots and links back to
            // pulse and forward to the "fish" page.
            case "dairy":
                categoryLabel.setVisibility(View.VISIBLE);
                image1.setBackgroundResource(R.drawable.fat_dairy_1);
                image2.setBackgroundResource(R.drawable.fat_dairy_2);
                image3.setBackgroundResource(R.drawable.fat_dairy_3);
                image4.setBackgroundResource(R.drawable.fat_dairy_4);
                image5.setBackgroundResource(R.drawable.fat_dairy_5_1);
                image6.setVisibility(View.GONE);
                image7.setVisibility(View.GONE);
                leftNavText = findViewById(R.id.textView51);
                leftNavText.setOnClickListener(this::openPulseFatPage);
                rightNavText = findViewById(R.id.textView56);
                rightNavText.setOnClickListener(this::openNutsFatPage);
                break;

            // The "fish" key is the page titled Nuts and Seeds by the navigation methods; it fills
            // four slots, three with nuts drawables and one with a fish drawable.
            case "fish":
                image1.setBackgroundResource(R.drawable.fat_nuts_1);
                image2.setBackgroundResource(R.drawable.fat_nuts_2);
                image3.setBackgroundResource(R.drawable.fat_nuts_3);
                image4.setBackgroundResource(R.drawable.fat_fish_4);
                image5.setVisibility(View.GONE);
                image6.setVisibility(View.GONE);
                image7.setVisibility(View.GONE);
                leftNavText = findViewById(R.id.textView51);
                leftNavText.setOnClickListener(this::openDairyFatPageFromFish);
                rightNavText = findViewById(R.id.textView56);
                rightNavText.setOnClickListener(this::openFruitVegFatPage);
                break;

            // Last page in the chain, so the right arrow is made INVISIBLE and only the link back
            // to fruit remains.
            case "meat":
                image1.setBackgroundResource(R.drawable.fat_meat_1);
                image2.setBackgroundResource(R.drawable.fat_meat_2);
                image3.setBackgroundResource(R.drawable.fat_meat_3);
                image4.setBackgroundResource(R.drawable.fat_meat_4);
                image5.setVisibility(View.GONE);
                image6.setVisibility(View.GONE);
                image7.setVisibility(View.GONE);
                leftNavText = findViewById(R.id.textView51);
                leftNavText.setOnClickListener(this::openFruitVegFatPageFromMeat);
                rightNavText = findViewById(R.id.textView56);
                rightNavText.setVisibility(View.INVISIBLE);
                break;

            // Three slots are used; the left arrow reopens the "fish" key and the right arrow
            // opens meat.
            case "fruit":
                image1.setBackgroundResource(R.drawable.fat_fruit_1);
                image2.setBackgroundResource(R.drawable.fat_fruit_2);
                image3.setBackgroundResource(R.drawable.fat_fruit_3);
                image4.setVisibility(View.GONE);
                image5.setVisibility(View.GONE);
                image6.setVisibility(View.GONE);
                image7.setVisibility(View.GONE);
                leftNavText = findViewById(R.id.textView51);
                leftNavText.setOnClickListener(this::openNutsFatPageFromFish);
                rightNavText = findViewById(R.id.textView56);
                rightNavText.setOnClickListener(this::openMeatFatPage);
                break;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Saved in the static screenWidth for other code; it is not used inside this class.
        screenWidth = metrics.widthPixels;
        paymentPrefsAlt = getSharedPreferences("payment", Context.MODE_PRIVATE);
        paymentChecked = paymentPrefsAlt.getBoolean("check", true);
        unlockPrefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        // A missing key reads as true; the billing callbacks write false.
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        shareMessage = getResources().getString(R.string.shareMsg);

        // infoPrefs and dietPrefs both open the "jdoe" file, so keys written through one are
        // visible through the other.
        infoPrefs = getSharedPreferences("jdoe", Context.MODE_PRIVATE);
        dietPrefs = getSharedPreferences("jdoe", Context.MODE_PRIVATE);

        View dietitianIncludeLayout = findViewById(R.id.includeLayoutD);
        // The buttons are looked up inside the included layouts because the same ids can occur in
        // more than one include.
        dietitianFirstButton = dietitianIncludeLayout.findViewById(R.id.button15);
        dietitianSecondButton = dietitianIncludeLayout.findViewById(R.id.button16);

        View unlockIncludeLayout = findViewById(R.id.includeLayoutP);
        unlockFirstButton = unlockIncludeLayout.findViewById(R.id.button12);
        unlockSecondButton = unlockIncludeLayout.findViewById(R.id.button13);

        // Both dietitian buttons and the first unlock button lead to the consultation page; they
        // differ only in the "orderConsultNo" value each one stores first.
        dietitianFirstButton.setOnClickListener(this::openDietitianFormFirst);
        dietitianSecondButton.setOnClickListener(this::openDietitianFormTwo);
        unlockFirstButton.setOnClickListener(this::openDietitianFormOne);
        unlockSecondButton.setOnClickListener(this::openProFeatures);

        findViewById(R.id.appCompatImageView10).setOnClickListener(this::goBack);
        findViewById(R.id.infoButton).setOnClickListener(this::openAboutUs);

        // Both bottom sections start hidden, and nothing in this class shows them again.
        bottomLayoutA = findViewById(R.id.linearLayout17);
        bottomLayoutA.setVisibility(View.GONE);
        bottomLayoutB = findViewById(R.id.linearLayout18);
        bottomLayoutB.setVisibility(View.GONE);

        if (paymentChecked) {
            adBanner.setVisibility(View.GONE);
        }
        else
            adBanner.setVisibility(View.GONE);

        adBanner.setOnClickListener(fat_images::onImageClicked);

    }
    private static void onImageClicked(View clickedView) {
    }

    private void onBackButtonClicked(View clickedView) {
        this.onBackPressed();
    }
    /**
     * Starts a new instance of this activity for dairy and finishes the current one, so the back
     * stack keeps only one category page; the shared banner is then destroyed.
     */
    private void openDairyFatPage(View clickedView) {
        Intent dairyIntent = new Intent(this.getApplicationContext(), fat_images.class);
        dairyIntent.putExtra("key", "dairy");
        dairyIntent.putExtra("title", "Fat content in dairy products");
        this.startActivity(dairyIntent);
        this.finish();
        AdBannerHelper.destroyBanner();

    }

    /**
     * Left arrow from dairy: it reopens the first page in the chain.
     */
    private void openPulseFatPage(View clickedView) {
        Intent pulseIntent = new Intent(this.getApplicationContext(), fat_images.class);
        pulseIntent.putExtra("key", "pulse");
        pulseIntent.putExtra("title", "Fat in commonly used cereals pulses & legumes");
        this.startActivity(pulseIntent);
        this.finish();
        AdBannerHelper.destroyBanner();

    }

    /**
     * Right arrow from dairy: the "fish" key with the nuts-and-seeds title.
     */
    private void openNutsFatPage(View clickedView) {
        Intent fishIntent = new Intent(this.getApplicationContext(), fat_images.class);
        fishIntent.putExtra("key", "fish");
        fishIntent.putExtra("title", "Fat content in Nuts and Seeds");
        this.startActivity(fishIntent);
        this.finish();
        AdBannerHelper.destroyBanner();

    }

    /**
     * Left arrow from the "fish" page: the same intent as openDairyFatPage.
     */
    private void openDairyFatPageFromFish(View clickedView) {
        Intent dairyIntent = new Intent(this.getApplicationContext(), fat_images.class);
        dairyIntent.putExtra("key", "dairy");
        dairyIntent.putExtra("title", "Fat content in dairy products");
        this.startActivity(dairyIntent);
        this.finish();
        AdBannerHelper.destroyBanner();

    }

    /**
     * Right arrow from the "fish" page.
     */
    private void openFruitVegFatPage(View clickedView) {
        Intent fruitIntent = new Intent(this.getApplicationContext(), fat_images.class);
        fruitIntent.putExtra("key", "fruit");
        fruitIntent.putExtra("title", "Fat content in Fruits and Vegetables");
        this.startActivity(fruitIntent);
        this.finish();
        AdBannerHelper.destroyBanner();

    }
        /**
         * Left arrow from fruit: it builds the same "fish" intent as openNutsFatPage.
         */
        private void openNutsFatPageFromFish(View clickedView) {
            Intent nutsIntent = new Intent(this.getApplicationContext(), fat_images.class);
            nutsIntent.putExtra("key", "fish");
            nutsIntent.putExtra("title", "Fat content in Nuts and Seeds");
            this.startActivity(nutsIntent);
            this.finish();
            AdBannerHelper.destroyBanner();

    }

    /**
     * Right arrow from fruit to the last page.
     */
    private void openMeatFatPage(View clickedView) {
        Intent meatIntent = new Intent(this.getApplicationContext(), fat_images.class);
        meatIntent.putExtra("key", "meat");
        meatIntent.putExtra("title", "Fat content in Meat,poultry and sea foods");
        this.startActivity(meatIntent);
        this.finish();
        AdBannerHelper.destroyBanner();

    }

    /**
     * Left arrow from meat: the same intent as openFruitVegFatPage.
     */
    private void openFruitVegFatPageFromMeat(View clickedView) {
        Intent fruitIntent = new Intent(this.getApplicationContext(), fat_images.class);
        fruitIntent.putExtra("key", "fruit");
        fruitIntent.putExtra("title", "Fat content in Fruits and Vegetables");
        this.startActivity(fruitIntent);
        this.finish();
        AdBannerHelper.destroyBanner();

    }
    // Helper method to clear cache directory
    public static void clearCache(Context context) {
        try {
            File cacheDir = context.getCacheDir();
            deleteDirectory(cacheDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Helper method to recursively delete directory
    public static boolean deleteDirectory(File dir) {
        if (dir != null && dir.isDirectory()) {
            // list() returns null when the directory cannot be read; the loop is then skipped and
            // only the directory itself is tried.
            String[] children = dir.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDirectory(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            // Reached for null or for a path that is neither a directory nor a file, such as one
            // that does not exist.
            return false;
        }
    }
    /**
     * Resource id 0 removes each image's background drawable before the cache is emptied. The
     * image fields are assigned in onCreate, so they are set here even for slots that were hidden.
     */
    @Override
    public void onDestroy() {
        image1.setBackgroundResource(0);
        image2.setBackgroundResource(0);
        image3.setBackgroundResource(0);
        image4.setBackgroundResource(0);
        image5.setBackgroundResource(0);
        image6.setBackgroundResource(0);
        image7.setBackgroundResource(0);
        clearCache(this);
        super.onDestroy();
    }

    /**
     * Rereads the payment flag and the ad count on every start, so values changed on other screens
     * while this one was stopped are picked up.
     */
    @Override
    protected void onStart() {
        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);

        adsPrefs = getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        adCount = adsPrefs.getInt("AdCount", 0);
        super.onStart();
    }

    private void openAboutUs(View clickedView) {
        this.startActivity(new Intent(this, Aboutus.class));
    }
    private void goBack(View clickedView) {
        this.onBackPressed();
    }
    private void openProFeatures(View clickedView) {
        this.startActivity(new Intent(this, All_Pro_Features.class));
    }
    /**
     * Wired to the first unlock button: it stores consult number 1, then opens the consultation
     * page, which can read the value because apply updates the in-memory preferences right away.
     */
    private void openDietitianFormOne(View clickedView) {
        SharedPreferences consultPrefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor consultEditor = consultPrefs.edit();
        consultEditor.putInt("orderConsultNo", 1);
        consultEditor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }
    /**
     * Wired to the second dietitian button: the same as the method above, except that it stores
     * consult number 2.
     */
    private void openDietitianFormTwo(View clickedView) {
        SharedPreferences consultPrefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor consultEditor = consultPrefs.edit();
        consultEditor.putInt("orderConsultNo", 2);
        consultEditor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Wired to the first dietitian button; it does the same as openDietitianFormOne.
     */
    private void openDietitianFormFirst(View clickedView) {
        SharedPreferences preferences = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("orderConsultNo", 1);
        editor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Only state 1 (purchased) is consumed, so pending purchases are skipped; consuming lets the
     * same in-app item be bought again.
     */
    void consumePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            this.billingClient.consumeAsync(consumeParams, (billingResult, outToken) -> onPurchaseConsumed(billingResult, outToken));
        }
    }

    /**
     * Response 0 means success. The same preference updates as in onPurchasesUpdated are repeated
     * here, but the static mirrors paymentChecked and proUnlocked are not changed.
     */
    private void onPurchaseConsumed(BillingResult billingResult, String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            if (fat_images.purchaseType == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            } else if (fat_images.purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            } else if (fat_images.purchaseType == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
            } else if (fat_images.purchaseType == 4) {
                SharedPreferences.Editor editor = infoPrefs.edit();
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                                   List<Purchase> purchasesList) {
        if (billingResult.getResponseCode() == 0) {
            // The query runs asynchronously, and its results reach consumePurchase through
            // onPurchasesQueried, possibly after this method has returned.
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType("inapp")
                            .build(),
                    (queryResult, products) -> {

                        onPurchasesQueried(queryResult, products);
                    }
            );
            if (fat_images.purchaseType == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    // The static is cleared along with the stored value, so other screens see the
                    // change without rereading the preferences.
                    paymentChecked = false;
                }
            } else if (fat_images.purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (fat_images.purchaseType == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
            } else if (fat_images.purchaseType == 4) {
                SharedPreferences.Editor editor = infoPrefs.edit();
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
            }
            // finish() only marks the activity for removal, so the following startActivity still
            // runs from this context.
            finish();
            startActivity(new Intent(getApplicationContext(), AllCategories.class));
            // The purchase list can be null even on success, so it is checked before the consume
            // loop.
            if (purchasesList != null) {
                for (Purchase purchase : purchasesList) {
                    consumePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {
            if (fat_images.purchaseType == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (fat_images.purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (fat_images.purchaseType == 3) {
                SharedPreferences.Editor editor = dietPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.apply();
            } else if (fat_images.purchaseType == 4) {
                SharedPreferences.Editor editor = infoPrefs.edit();
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
            }
        }
    }

    /**
     * Each purchase passes through the purchase-state check in consumePurchase; an error code or a
     * null list consumes nothing.
     */
    private void onPurchasesQueried(BillingResult queryResult, List<Purchase> queriedPurchases) {
        if (queryResult.getResponseCode() == 0 && queriedPurchases != null) {
            for (Purchase purchase : queriedPurchases) {
                consumePurchase(purchase);
            }
        }
    }

    /**
     * Any exception while building the dialog, for example a listener set on a view missing from
     * the layout, is printed and ignored. The banner is destroyed whether or not the dialog
     * appears.
     */
    public void showRateDialog() {
        try {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            dialog.setContentView(R.layout.layout_rateapp);
            dialog.setCancelable(false);
            Button btnLater = (Button) dialog.findViewById(R.id.later);
            Button btnNo = (Button) dialog.findViewById(R.id.btn_No);
            Button btnClose = (Button) dialog.findViewById(R.id.image_close);
            ((LinearLayout) dialog.findViewById(R.id.btn_Yes)).setOnClickListener(view -> onRateDialogYes(dialog, view));
            btnLater.setOnClickListener(view -> onRateDialogLater(dialog, view));
            btnNo.setOnClickListener(view -> onRateDialogNo(dialog, view));
            btnClose.setOnClickListener(view -> onRateDialogDismiss(dialog, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * With reviewState 0, it starts the in-app review and leaves the finishing to the review
     * callbacks. Otherwise it stores exitState 4, finishes and opens storeUrl.
     */
    private void onRateDialogYes(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            exitState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", exitState);
            editor.apply();
            finish();
            Uri storeUri = Uri.parse(storeUrl);
            Intent storeIntent = new Intent(Intent.ACTION_VIEW, storeUri);
            startActivity(storeIntent);
        }
    }

    /**
     * Behaves exactly like the yes button.
     */
    private void onRateDialogLater(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            requestReview();
            dialog.dismiss();
        } else {
            exitState = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", exitState);
            editor.apply();
            finish();
            Uri storeUri = Uri.parse(storeUrl);
            Intent storeIntent = new Intent(Intent.ACTION_VIEW, storeUri);
            startActivity(storeIntent);
        }
    }

    /**
     * Stores exitState 4, which onBackPressed does not treat as a request for the dialog, so later
     * back presses skip it.
     */
    private void onRateDialogNo(AlertDialog dialog, View view) {
        exitState = 4;
        dialog.dismiss();
        finish();
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", exitState);
        editor.apply();
    }

    /**
     * Stores exitState 0 and finishes; the dialog comes back only if something sets exitState to 3
     * again.
     */
    private void onRateDialogDismiss(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        exitState = 0;
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", exitState);
        editor.apply();
    }

    private void showInterstitialOrFinish() {
        if (this.reviewManager != null) {
            this.reviewManager.show(this);
        } else {
            this.finish();
        }
    }

    /**
     * exitState 3 opens the rating dialog. Otherwise, when AllCategories_1.secondsLeft is 0, the
     * interstitial is shown or the activity finishes; in any other case it finishes. super is not
     * called, so the finish calls close the page, and the banner is destroyed on every path.
     */
    @Override
    public void onBackPressed() {
        if (exitState == 3) {
            this.showRateDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            this.showInterstitialOrFinish();
        } else {
            this.finish();
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Both calls are asynchronous; the result arrives in onReviewInfoReady.
     */
    public void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener((Task<ReviewInfo> task) -> onReviewInfoReady(manager, task));
    }

    /**
     * On failure it stores reviewState 0 and finishes without showing the review; on success it
     * launches the flow and waits for onReviewFlowFinished.
     */
    private void onReviewInfoReady(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(finishTask -> onReviewFlowFinished(finishTask));
        } else {
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Stores 3 when the flow completes and 0 when it does not, shows a matching toast, then
     * finishes. A stored 3 sends the next yes or later tap to the store page.
     */
    private void onReviewFlowFinished(Task<Void> finishTask) {
        if (finishTask.isSuccessful()) {
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key1", reviewState);
        editor.apply();
        finish();
    }
}
