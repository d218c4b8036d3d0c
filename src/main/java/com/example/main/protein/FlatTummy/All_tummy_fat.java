/*
 * Shows one of eighteen content pages, chosen by the integer extra "fat", and adds consultation
 * and pro-feature buttons, ads, Play Billing result handling and an exit and rating dialog.
 * onCreate binds seventeen entry rows, each with a title, an icon and a description. A switch on
 * fatLevel then fills some rows from string and drawable resources and hides the rest. Several
 * SharedPreferences files steer the rest of the screen: payment/check decides whether ads load,
 * MyPref/key decides what the back press does, and MyPref/key1 decides whether the rating buttons
 * start the in-app review or open the store page. Billing callbacks rewrite those same preference
 * files according to purchaseType, and may finish the activity.
 */
package com.example.main.protein.FlatTummy;

import ads.AdHelper;
import ads.AdManager;
import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import java.util.List;
import java.util.ResourceBundle;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Implements PurchasesUpdatedListener so that Play Billing purchase results are delivered to
 * onPurchasesUpdated. The activity's state lives mostly in SharedPreferences-backed fields that
 * are re-read in onCreate and onStart and rewritten by the billing, dialog and review handlers.
 */
public class All_tummy_fat extends Activity implements PurchasesUpdatedListener {
    /**
     * Holds payment/check, which defaults to true when the key is absent. While it is true,
     * onCreate starts both the banner load and the interstitial load. A billing result with
     * purchaseType 2 writes false to the preference, and from then on onCreate skips both ad
     * loads.
     */
    boolean paymentChecked;

    /**
     * Public and static, so every class in the process sees one shared value. It holds unlock/pro,
     * which defaults to true. Each onCreate re-reads it, and billing results with purchaseType 1
     * write false to the preference.
     */
    public static boolean proUnlocked;

    /**
     * The code treats index n of itemRow, itemTitle, itemImage and descText as one entry, whatever
     * the view id names say. For example, itemRow4 is item_row_3_1 while itemTitle4 is
     * item_row_3_title_2, and the switch still fills and hides them as entry 4.
     */
    TextView itemTitle1, itemTitle2, itemTitle3, itemTitle4, itemTitle5, itemTitle6, itemTitle7, itemTitle8, itemTitle9,
            itemTitle10, itemTitle11, itemTitle12, itemTitle13, itemTitle14, itemTitle15, itemTitle16, itemTitle17;
    TextView descText1, descText2, descText3, descText4, descText5, descText6, descText7, descText8, descText9, descText10,
            descText11, descText12, descText13, descText14, descText15, descText16, descText17;
    TextView footerTextOne, footerTextTwo;

    LinearLayout itemRow1, itemRow2, itemRow3, itemRow4, itemRow5, itemRow6, itemRow7, itemRow8, itemRow9, itemRow10,
            itemRow11, itemRow12, itemRow13, itemRow14, itemRow15, itemRow16, itemRow17;
    /**
     * All three promo rows are hidden in onCreate. promoRow3 is also handed to
     * AdBannerHelper.loadBanner, which gets it together with the banner container.
     */
    LinearLayout promoRow1, promoRow2, promoRow3;

    /**
     * The wiring is set in onCreate. primaryButton1 and primaryButton2 both store consult number
     * 1, secondaryButton1 stores 2, and secondaryButton2 opens All_Pro_Features.
     */
    Button primaryButton1, secondaryButton1, primaryButton2, secondaryButton2;

    /**
     * Taken from the "fat" extra and used only as the switch key in onCreate. Values 0 to 17
     * select a page, and any other value keeps the layout's own content with all seventeen rows
     * visible.
     */
    int fatLevel;

    ImageView itemImage1, itemImage2, itemImage3, itemImage4, itemImage5, itemImage6, itemImage7, itemImage8, itemImage9,
            itemImage10, itemImage11, itemImage12, itemImage13, itemImage14, itemImage15, itemImage16, itemImage17;
    /**
     * The banner ImageView is hidden on every path through onCreate, and its click listener does
     * nothing.
     */
    ImageView adBanner;
    ImageView backButton;

    /**
     * savedState mirrors MyPref/key: 3 makes the back press show the exit dialog, and the dialog's
     * handlers write 0 or 4. reviewStatus mirrors MyPref/key1: 0 makes the rating buttons start
     * the in-app review, while any other value sends them to the store page.
     */
    int reviewStatus, savedState;

    TextView titleText;

    /**
     * dietitianPrefs and dietChartPrefs both open the same "alex" file. A write through either one
     * is visible when reading through the other.
     */
    SharedPreferences dietitianPrefs;
    SharedPreferences dietChartPrefs;
    SharedPreferences appPrefs, paymentPrefs, unlockPrefs;

    /**
     * headerText is read from resources in onCreate. The other four strings cache values from the
     * "alex" file, and the billing and activity-result handlers refresh them right after each
     * write.
     */
    String headerText, dietitianName, dietitianInfo, dietChart, chartInfo;
    /**
     * The store page opened with ACTION_VIEW by the rating buttons once reviewStatus is no longer
     * 0.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.TopProteinFoodSourcesGuide";

    /**
     * Selects which stored flag the billing callbacks change: 1 pro unlock, 2 payment/ads, 3 diet
     * chart strings, 4 dietitian strings. It starts at 0, which matches none of these branches,
     * and no shown code assigns it.
     */
    int purchaseType = 0;

    /**
     * Checked for null before every endConnection call. It is set to null right after each call,
     * so a second teardown path, such as onBackPressed after showExitDialog, skips it.
     */
    BillingClient billingClient;
    /**
     * Read from ades/ads in onCreate. The value 3 hides the banner image; no other value is
     * tested.
     */
    int adsMode;

    SharedPreferences adsPrefs;
    /**
     * Stays null until AdLoadTask.onPostExecute looks it up and passes it to
     * AdBannerHelper.loadBanner.
     */
    FrameLayout adContainer;
    /**
     * Null until the interstitial load succeeds, and set back to null when the ad is dismissed or
     * fails to show. showInterstitialAd uses that null check to choose between showing the ad and
     * simply finishing.
     */
    InterstitialAd interstitialAd;
    /**
     * Each page-filling case in onCreate calls handleOutOfMemory on it when it catches an
     * OutOfMemoryError.
     */
    AdHelper memoryHelper = new AdHelper();

    /**
     * Runs setContentView before any findViewById, because the lookups return null until the
     * layout is inflated. The steps after that are: read the stored flags, read the "fat" extra,
     * bind every entry view, make all rows visible, fill one page, wire the buttons, and start ad
     * loading only when paymentChecked is true.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fat_tummy);
        // The default true means that on a fresh install, with no stored value, the ad-loading
        // path in onCreate runs.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);

        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        Intent detailIntent = getIntent();
        Bundle extrasData = detailIntent.getExtras();
        // getExtras() must return a Bundle here, so the launching intent needs at least one extra.
        // When the "fat" key is absent, getInt returns 0 and the first page (case 0) is shown.
        fatLevel = extrasData.getInt("fat");

        backButton = findViewById(R.id.backArrow2);
        adBanner = findViewById(R.id.bannerAd);
        titleText = findViewById(R.id.actionBarTitle);
        Context context = this;
        // Calls MODE_PRIVATE through the context variable, which reaches the same static constant
        // as MODE_PRIVATE used elsewhere. Key "key" feeds savedState and key "key1" feeds
        // reviewStatus.
        appPrefs = getSharedPreferences("MyPref", context.MODE_PRIVATE);
        savedState = appPrefs.getInt("key", 0);
        reviewStatus = appPrefs.getInt("key1", 0);
        // A later setOnClickListener on the same backArrow2 view replaces this listener with
        // onNavBackClick. Both call onBackPressed, so the behaviour is the same.
        backButton.setOnClickListener(this::onBackArrowClick);
        // Rows 1 and 2 come from item_row_1 and item_row_2, rows 3 to 9 from item_row_3 and
        // item_row_3_1 to item_row_3_6, and rows 10 to 17 from item_row_1_5 to item_row_1_12. The
        // titles, icons and descriptions that follow use matching id series.
        itemRow1 = findViewById(R.id.item_row_1);
        itemRow2 = findViewById(R.id.item_row_2);
        itemRow3 = findViewById(R.id.item_row_3);
        itemRow4 = findViewById(R.id.item_row_3_1);
        itemRow5 = findViewById(R.id.item_row_3_2);
        itemRow6 = findViewById(R.id.item_row_3_3);
        itemRow7 = findViewById(R.id.item_row_3_4);
        itemRow8 = findViewById(R.id.item_row_3_5);
        itemRow9 = findViewById(R.id.item_row_3_6);
        itemRow10 = findViewById(R.id.item_row_1_5);
        itemRow11 = findViewById(R.id.item_row_1_6);
        itemRow12 = findViewById(R.id.item_row_1_7);
        itemRow13 = findViewById(R.id.item_row_1_8);
        itemRow14 = findViewById(R.id.item_row_1_9);
        itemRow15 = findViewById(R.id.item_row_1_10);
        itemRow16 = findViewById(R.id.item_row_1_11);
        itemRow17 = findViewById(R.id.item_row_1_12);
        itemTitle1 = findViewById(R.id.item_row_title_1);
        itemTitle2 = findViewById(R.id.item_row_title_2);
        itemTitle3 = findViewById(R.id.item_row_3_title_1);
        itemTitle4 = findViewById(R.id.item_row_3_title_2);
        itemTitle5 = findViewById(R.id.item_row_3_title_3);
        itemTitle6 = findViewById(R.id.item_row_3_title_4);
        itemTitle7 = findViewById(R.id.item_row_3_title_5);
        itemTitle8 = findViewById(R.id.item_row_3_title_6);
        itemTitle9 = findViewById(R.id.item_row_3_title_7);
        itemTitle10 = findViewById(R.id.item_row_1_title_5);
        itemTitle11 = findViewById(R.id.item_row_1_title_6);
        itemTitle12 = findViewById(R.id.item_row_1_title_7);
        itemTitle13 = findViewById(R.id.item_row_1_title_8);
        itemTitle14 = findViewById(R.id.item_row_1_title_9);
        itemTitle15 = findViewById(R.id.item_row_1_title_10);
        itemTitle16 = findViewById(R.id.item_row_1_title_11);
        itemTitle17 = findViewById(R.id.item_row_1_title_12);
        itemImage1 = findViewById(R.id.item_row_icon_1);
        itemImage2 = findViewById(R.id.item_row_icon_2);
        itemImage3 = findViewById(R.id.item_row_3_icon_1);
        itemImage4 = findViewById(R.id.item_row_3_icon_2);
        itemImage5 = findViewById(R.id.item_row_3_icon_3);
        itemImage6 = findViewById(R.id.item_row_3_icon_4);
        itemImage7 = findViewById(R.id.item_row_3_icon_5);
        itemImage8 = findViewById(R.id.item_row_3_icon_6);
        itemImage9 = findViewById(R.id.item_row_3_icon_7);
        itemImage10 = findViewById(R.id.item_row_1_icon_5);
        itemImage11 = findViewById(R.id.item_row_1_icon_6);
        itemImage12 = findViewById(R.id.item_row_1_icon_7);
        itemImage13 = findViewById(R.id.item_row_1_icon_8);
        itemImage14 = findViewById(R.id.item_row_1_icon_9);
        itemImage15 = findViewById(R.id.item_row_1_icon_10);
        itemImage16 = findViewById(R.id.item_row_1_icon_11);
        itemImage17 = findViewById(R.id.item_row_1_icon_12);
        descText1 = findViewById(R.id.item_row_desc_1);
        descText2 = findViewById(R.id.item_row_desc_2);
        descText3 = findViewById(R.id.item_row_3_desc_1);
        descText4 = findViewById(R.id.item_row_3_desc_2);
        descText5 = findViewById(R.id.item_row_3_desc_3);
        descText6 = findViewById(R.id.item_row_3_desc_4);
        descText7 = findViewById(R.id.item_row_3_desc_5);
        descText8 = findViewById(R.id.item_row_3_desc_6);
        descText9 = findViewById(R.id.item_row_3_desc_7);
        descText10 = findViewById(R.id.item_row_1_desc_5);
        descText11 = findViewById(R.id.item_row_1_desc_6);
        descText12 = findViewById(R.id.item_row_1_desc_7);
        descText13 = findViewById(R.id.item_row_1_desc_8);
        descText14 = findViewById(R.id.item_row_1_desc_9);
        descText15 = findViewById(R.id.item_row_1_desc_10);
        descText16 = findViewById(R.id.item_row_1_desc_11);
        descText17 = findViewById(R.id.item_row_1_desc_12);
        // Every row starts visible, so each case below only has to hide the rows it does not use.
        // Case 6 hides none and therefore depends on this step to show all seventeen.
        itemRow1.setVisibility(View.VISIBLE);
        itemRow2.setVisibility(View.VISIBLE);
        itemRow3.setVisibility(View.VISIBLE);
        itemRow4.setVisibility(View.VISIBLE);
        itemRow5.setVisibility(View.VISIBLE);
        itemRow6.setVisibility(View.VISIBLE);
        itemRow7.setVisibility(View.VISIBLE);
        itemRow8.setVisibility(View.VISIBLE);
        itemRow9.setVisibility(View.VISIBLE);
        itemRow10.setVisibility(View.VISIBLE);
        itemRow11.setVisibility(View.VISIBLE);
        itemRow12.setVisibility(View.VISIBLE);
        itemRow13.setVisibility(View.VISIBLE);
        itemRow14.setVisibility(View.VISIBLE);
        itemRow15.setVisibility(View.VISIBLE);
        itemRow16.setVisibility(View.VISIBLE);
        itemRow17.setVisibility(View.VISIBLE);

        footerTextOne = findViewById(R.id.footer_text_1);
        footerTextTwo = findViewById(R.id.footer_text_2);
        // Each case wraps its work in try/catch, and both the try and the catch end in break, so
        // no case falls through into the next. Resources are read with getString, and most
        // descriptions are parsed with Html.fromHtml so markup in those strings is rendered.
        switch (fatLevel) {
            case 0:
                // Case 0: entry 1 shows only its description, entries 2 to 10 get a title, an icon
                // background and an HTML description, and rows 11 to 17 are hidden, leaving ten
                // rows.
                try{

                    titleText.setText(getResources().getString(R.string.IndiantitleTextTrans));

                    // Hiding the title and icon, rather than the row, keeps entry 1's description
                    // on screen as an untitled introduction.
                    itemTitle1.setVisibility(View.GONE);
                    itemImage1.setVisibility(View.GONE);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.IndiandescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.IndianitemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.idf2);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.IndiandescText2Trans)));

                    itemTitle3.setText(getResources().getString(R.string.IndianitemTitle3Trans));
                    itemImage3.setBackgroundResource(R.drawable.idf3);
                    descText3.setText(Html.fromHtml(getResources().getString(R.string.IndiandescText3Trans)));

                    itemTitle4.setText(getResources().getString(R.string.IndianitemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.idf4);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.IndiandescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.IndianitemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.idf5);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.IndiandescText5Trans)));

                    itemTitle6.setText(getResources().getString(R.string.IndianitemTitle6Trans));
                    itemImage6.setBackgroundResource(R.drawable.idf6);
                    descText6.setText(Html.fromHtml(getResources().getString(R.string.IndiandescText6Trans)));

                    itemTitle7.setText(getResources().getString(R.string.IndianitemTitle7Trans));
                    itemImage7.setBackgroundResource(R.drawable.idf7);
                    descText7.setText(Html.fromHtml(getResources().getString(R.string.IndiandescText7Trans)));

                    itemTitle8.setText(getResources().getString(R.string.IndianitemTitle8Trans));
                    itemImage8.setBackgroundResource(R.drawable.idf8);
                    descText8.setText(Html.fromHtml(getResources().getString(R.string.IndiandescText8Trans)));

                    itemTitle9.setText(getResources().getString(R.string.IndianitemTitle9Trans));
                    itemImage9.setBackgroundResource(R.drawable.idf9);
                    descText9.setText(Html.fromHtml(getResources().getString(R.string.IndiandescText9Trans)));

                    itemTitle10.setText(getResources().getString(R.string.IndianitemTitle10Trans));
                    itemImage10.setBackgroundResource(R.drawable.idf10);
                    descText10.setText(Html.fromHtml(getResources().getString(R.string.IndiandescText10Trans)));

                    // Rows 11 to 17 are hidden because this page fills only entries 1 to 10. Rows
                    // 1 to 10 stay visible from the earlier loop.
                    itemRow11.setVisibility(View.GONE);
                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);

                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);

                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }

            // Case 1: only rows 1 and 4 remain. Entry 1 has no title but keeps an icon background
            // and a description, and entry 4 is fully filled.
            case 1:
                try {
                    titleText.setText(getResources().getString(R.string.PremeditatedtitleTextTrans));

                    // Unlike case 0, the icon of entry 1 stays visible here and gets the gvf1
                    // background, while only the title is hidden.
                    itemTitle1.setVisibility(View.GONE);
                    itemImage1.setBackgroundResource(R.drawable.gvf1);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.PremeditateddescText1Trans)));

                    itemTitle4.setText(getResources().getString(R.string.PremeditateditemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.gvf4);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.PemeditateddescText4Trans)));

                    // Row 4 is deliberately absent from this list; every other row except row 1 is
                    // hidden, which leaves two visible entries.
                    itemRow2.setVisibility(View.GONE);
                    itemRow3.setVisibility(View.GONE);
                    itemRow5.setVisibility(View.GONE);
                    itemRow6.setVisibility(View.GONE);
                    itemRow7.setVisibility(View.GONE);
                    itemRow8.setVisibility(View.GONE);
                    itemRow9.setVisibility(View.GONE);
                    itemRow10.setVisibility(View.GONE);
                    itemRow11.setVisibility(View.GONE);
                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);

                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }

            // Case 2: entry 1 shows a description only, entries 2 to 5 are filled with vlf
            // drawables, and rows 6 to 17 are hidden, leaving five rows.
            case 2:
                try {
                    titleText.setText(getResources().getString(R.string.EarlyMenopausetitleTextTrans));

                    itemTitle1.setVisibility(View.GONE);
                    itemImage1.setVisibility(View.GONE);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.EarlyMenopausedescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.EarlyMenopauseitemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.vlf2);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.EarlyMenopausedescText2Trans)));

                    itemTitle3.setText(getResources().getString(R.string.EarlyMenopauseitemTitle3Trans));
                    itemImage3.setBackgroundResource(R.drawable.vlf3);
                    descText3.setText(Html.fromHtml(getResources().getString(R.string.EarlyMenopausedescText3Trans)));

                    itemTitle4.setText(getResources().getString(R.string.EarlyMenopauseitemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.vlf4);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.EarlyMenopausedescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.EarlyMenopauseitemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.vlf5);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.EarlyMenopausedescText5Trans)));


                    itemRow6.setVisibility(View.GONE);
                    itemRow7.setVisibility(View.GONE);
                    itemRow8.setVisibility(View.GONE);
                    itemRow9.setVisibility(View.GONE);
                    itemRow10.setVisibility(View.GONE);
                    itemRow11.setVisibility(View.GONE);
                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);

                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }

            // Case 3: entries 1 to 16 are all filled with titles, lvf icons and descriptions, and
            // only row 17 is hidden.
            case 3:
                try {
                    titleText.setText(getResources().getString(R.string.MenopausetitleTextTrans));

                    itemTitle1.setText(getResources().getString(R.string.MenopauseitemTitle1Trans));
                    itemImage1.setBackgroundResource(R.drawable.lvf1);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.MenopauseitemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.lvf2);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText2Trans)));

                    itemTitle3.setText(getResources().getString(R.string.MenopauseitemTitle3Trans));
                    itemImage3.setBackgroundResource(R.drawable.lvf3);
                    descText3.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText3Trans)));

                    itemTitle4.setText(getResources().getString(R.string.MenopauseitemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.lvf4);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.MenopauseitemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.lvf5);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText5Trans)));

                    itemTitle6.setText(getResources().getString(R.string.MenopauseitemTitle6Trans));
                    itemImage6.setBackgroundResource(R.drawable.lvf6);
                    descText6.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText6Trans)));

                    itemTitle7.setText(getResources().getString(R.string.MenopauseitemTitle7Trans));
                    itemImage7.setBackgroundResource(R.drawable.lvf7);
                    descText7.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText7Trans)));

                    itemTitle8.setText(getResources().getString(R.string.MenopauseitemTitle8Trans));
                    itemImage8.setBackgroundResource(R.drawable.lvf8);
                    descText8.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText8Trans)));

                    itemTitle9.setText(getResources().getString(R.string.MenopauseitemTitle9Trans));
                    itemImage9.setBackgroundResource(R.drawable.lvf9);
                    descText9.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText9Trans)));

                    // Titles, descriptions and drawables are paired by entry index, not by name.
                    // For example, entry 10 gets MenopauseitemTitle1_5Trans with drawable lvf5_1,
                    // while entry 15 gets lvf10.
                    itemTitle10.setText(getResources().getString(R.string.MenopauseitemTitle1_5Trans));
                    itemImage10.setBackgroundResource(R.drawable.lvf5_1);
                    descText10.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText1_5Trans)));

                    itemTitle11.setText(getResources().getString(R.string.MenopauseitemTitle1_6Trans));
                    itemImage11.setBackgroundResource(R.drawable.lvf6_1);
                    descText11.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText1_6Trans)));

                    itemTitle12.setText(getResources().getString(R.string.MenopauseitemTitle1_7Trans));
                    itemImage12.setBackgroundResource(R.drawable.lvf7_1);
                    descText12.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText1_7Trans)));

                    itemTitle13.setText(getResources().getString(R.string.MenopauseitemTitle1_8Trans));
                    itemImage13.setBackgroundResource(R.drawable.lvf8_1);
                    descText13.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText1_8Trans)));

                    itemTitle14.setText(getResources().getString(R.string.MenopauseitemTitle1_9Trans));
                    itemImage14.setBackgroundResource(R.drawable.lvf9_1);
                    descText14.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText1_9Trans)));

                    itemTitle15.setText(getResources().getString(R.string.MenopauseitemTitle1_10Trans));
                    itemImage15.setBackgroundResource(R.drawable.lvf10);
                    descText15.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText1_10Trans)));

                    itemTitle16.setText(getResources().getString(R.string.MenopauseitemTitle1_11Trans));
                    itemImage16.setBackgroundResource(R.drawable.lvf11);
                    descText16.setText(Html.fromHtml(getResources().getString(R.string.MenopauseDescText1_11Trans)));

                    // The only row hidden in this case, because sixteen entries are used.
                    itemRow17.setVisibility(View.GONE);

                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 4: entries 1 to 13 are filled with wvf drawables and Midmenopause strings, and
            // rows 14 to 17 are hidden.
            case 4:
                try {
                    titleText.setText(getResources().getString(R.string.MidmenopausetitleTextTrans));

                    itemTitle1.setText(getResources().getString(R.string.MidmenopauseitemTitle1Trans));
                    itemImage1.setBackgroundResource(R.drawable.wvf1);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.MidmenopauseDescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.MidmenopauseitemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.wvf2);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.MidmenopauseDescText2Trans)));

                    itemTitle3.setText(getResources().getString(R.string.MidmenopauseitemTitle3Trans));
                    itemImage3.setBackgroundResource(R.drawable.wvf3);
                    descText3.setText(Html.fromHtml(getResources().getString(R.string.MidmenopauseDescText3Trans)));

                    itemTitle4.setText(getResources().getString(R.string.MidmenopauseitemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.wvf4);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.MidmenopauseDescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.MidmenopauseitemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.wvf5);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.MidmenopauseDescText5Trans)));

                    itemTitle6.setText(getResources().getString(R.string.MidmenopauseitemTitle6Trans));
                    itemImage6.setBackgroundResource(R.drawable.wvf6);
                    descText6.setText(Html.fromHtml(getResources().getString(R.string.MidmenopauseDescText6Trans)));

                    itemTitle7.setText(getResources().getString(R.string.MidmenopauseitemTitle7Trans));
                    itemImage7.setBackgroundResource(R.drawable.wvf7);
                    descText7.setText(Html.fromHtml(getResources().getString(R.string.MidmenopauseDescText7Trans)));

                    itemTitle8.setText(getResources().getString(R.string.MidmenopauseitemTitle8Trans));
                    itemImage8.setBackgroundResource(R.drawable.wvf8);
                    descText8.setText(Html.fromHtml(getResources().getString(R.string.MidmenopauseDescText8Trans)));

                    itemTitle9.setText(getResources().getString(R.string.MidmenopauseitemTitle9Trans));
                    itemImage9.setBackgroundResource(R.drawable.wvf9);
                    descText9.setText(Html.fromHtml(getResources().getString(R.string.MidmenopauseDescText9Trans)));

                    itemTitle10.setText(getResources().getString(R.string.MidmenopauseitemTitle1_5Trans));
                    itemImage10.setBackgroundResource(R.drawable.wvf5_1);
                    descText10.setText(Html.fromHtml(getResources().getString(R.string.MidmenopauseDescText1_5Trans)));

                    itemTitle11.setText(getResources().getString(R.string.MidmenopauseitemTitle1_6Trans));
                    itemImage11.setBackgroundResource(R.drawable.wvf6_1);
                    descText11.setText(Html.fromHtml(getResources().getString(R.string.MidmenopauseDescText1_6Trans)));

                    itemTitle12.setText(getResources().getString(R.string.MidmenopauseitemTitle1_7Trans));
                    itemImage12.setBackgroundResource(R.drawable.wvf7_1);
                    descText12.setText(Html.fromHtml(getResources().getString(R.string.MidmenopauseDescText1_7Trans)));

                    itemTitle13.setText(getResources().getString(R.string.MidmenopauseitemTitle1_8Trans));
                    itemImage13.setBackgroundResource(R.drawable.wvf8_1);
                    descText13.setText(Html.fromHtml(getResources().getString(R.string.MidmenopauseDescText1_8Trans)));

                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);

                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 5: entry 1 shows a description only, entries 2 to 5 use hvf drawables, and rows
            // 6 to 17 are hidden. This is the same row layout as case 2.
            case 5:
                try {
                    titleText.setText(getResources().getString(R.string.NonNegativetitleTextTrans));

                    itemTitle1.setVisibility(View.GONE);
                    itemImage1.setVisibility(View.GONE);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.NonNegativedescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.NonNegativeitemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.hvf2);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.NonNegativedescText2Trans)));

                    itemTitle3.setText(getResources().getString(R.string.NonNegativeitemTitle3Trans));
                    itemImage3.setBackgroundResource(R.drawable.hvf3);
                    descText3.setText(Html.fromHtml(getResources().getString(R.string.NonNegativedescText3Trans)));

                    itemTitle4.setText(getResources().getString(R.string.NonNegativeitemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.hvf4);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.NonNegativedescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.NonNegativeitemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.hvf5);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.NonNegativedescText5Trans)));

                    itemRow6.setVisibility(View.GONE);
                    itemRow7.setVisibility(View.GONE);
                    itemRow8.setVisibility(View.GONE);
                    itemRow9.setVisibility(View.GONE);
                    itemRow10.setVisibility(View.GONE);
                    itemRow11.setVisibility(View.GONE);
                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);

                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 6: all seventeen entries are filled and no row is hidden. It is the only case
            // that writes entry 17, so the visibility loop above must keep row 17 visible for it
            // to appear.
            case 6:
                try {
                    titleText.setText(getResources().getString(R.string.PeriodstitleTextTrans));

                    itemTitle1.setText(getResources().getString(R.string.PeriodsitemTitle1Trans));
                    itemImage1.setBackgroundResource(R.drawable.ovf1);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.PeriodsitemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.ovf2);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText2Trans)));

                    itemTitle3.setText(getResources().getString(R.string.PeriodsitemTitle3Trans));
                    itemImage3.setBackgroundResource(R.drawable.ovf3);
                    descText3.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText3Trans)));

                    itemTitle4.setText(getResources().getString(R.string.PeriodsitemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.ovf4);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.PeriodsitemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.ovf5);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText5Trans)));

                    itemTitle6.setText(getResources().getString(R.string.PeriodsitemTitle6Trans));
                    itemImage6.setBackgroundResource(R.drawable.ovf6);
                    descText6.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText6Trans)));

                    itemTitle7.setText(getResources().getString(R.string.PeriodsitemTitle7Trans));
                    itemImage7.setBackgroundResource(R.drawable.ovf7);
                    descText7.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText7Trans)));

                    itemTitle8.setText(getResources().getString(R.string.PeriodsitemTitle8Trans));
                    itemImage8.setBackgroundResource(R.drawable.ovf8);
                    descText8.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText8Trans)));

                    itemTitle9.setText(getResources().getString(R.string.PeriodsitemTitle9Trans));
                    itemImage9.setBackgroundResource(R.drawable.ovf9);
                    descText9.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText9Trans)));

                    itemTitle10.setText(getResources().getString(R.string.PeriodsitemTitle1_5Trans));
                    itemImage10.setBackgroundResource(R.drawable.ovf1_1);
                    descText10.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText1_5Trans)));

                    itemTitle11.setText(getResources().getString(R.string.PeriodsitemTitle1_6Trans));
                    itemImage11.setBackgroundResource(R.drawable.ovf2_1);
                    descText11.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText1_6Trans)));

                    itemTitle12.setText(getResources().getString(R.string.PeriodsitemTitle1_7Trans));
                    itemImage12.setBackgroundResource(R.drawable.ovf3_1);
                    descText12.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText1_7Trans)));

                    itemTitle13.setText(getResources().getString(R.string.PeriodsitemTitle1_8Trans));
                    itemImage13.setBackgroundResource(R.drawable.ovf4_1);
                    descText13.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText1_8Trans)));

                    itemTitle14.setText(getResources().getString(R.string.PeriodsitemTitle1_9Trans));
                    itemImage14.setBackgroundResource(R.drawable.ovf5_1);
                    descText14.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText1_9Trans)));

                    itemTitle15.setText(getResources().getString(R.string.PeriodsitemTitle1_10Trans));
                    itemImage15.setBackgroundResource(R.drawable.ovf6_1);
                    descText15.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText1_10Trans)));

                    itemTitle16.setText(getResources().getString(R.string.PeriodsitemTitle1_11Trans));
                    itemImage16.setBackgroundResource(R.drawable.ovf7_1);
                    descText16.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText1_11Trans)));

                    itemTitle17.setText(getResources().getString(R.string.PeriodsitemTitle1_12Trans));
                    itemImage17.setBackgroundResource(R.drawable.ovf8_1);
                    descText17.setText(Html.fromHtml(getResources().getString(R.string.PeriodsDescText1_12Trans)));

                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 7: entry 1 hides its title but keeps icon pvf1, entries 2 to 7 are fully
            // filled, and rows 8 to 17 are hidden.
            case 7:
                try {
                    titleText.setText(getResources().getString(R.string.LeumatitleTextTrans));

                    itemTitle1.setVisibility(View.GONE);
                    itemImage1.setBackgroundResource(R.drawable.pvf1);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.LeumadescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.LeumaitemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.pvf2);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.LeumadescText2Trans)));

                    itemTitle3.setText(getResources().getString(R.string.LeumaitemTitle3Trans));
                    itemImage3.setBackgroundResource(R.drawable.pvf3);
                    descText3.setText(Html.fromHtml(getResources().getString(R.string.LeumadescText3Trans)));

                    itemTitle4.setText(getResources().getString(R.string.LeumaitemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.pvf4);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.LeumadescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.LeumaitemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.pvf5);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.LeumadescText5Trans)));

                    itemTitle6.setText(getResources().getString(R.string.LeumaitemTitle6Trans));
                    itemImage6.setBackgroundResource(R.drawable.pvf6);
                    descText6.setText(Html.fromHtml(getResources().getString(R.string.LeumadescText6Trans)));

                    itemTitle7.setText(getResources().getString(R.string.LeumaitemTitle7Trans));
                    itemImage7.setBackgroundResource(R.drawable.pvf7);
                    descText7.setText(Html.fromHtml(getResources().getString(R.string.LeumadescText7Trans)));

                    itemRow8.setVisibility(View.GONE);
                    itemRow9.setVisibility(View.GONE);
                    itemRow10.setVisibility(View.GONE);
                    itemRow11.setVisibility(View.GONE);
                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);

                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 8: entries 1 to 6 are filled with svf drawables and rows 7 to 17 are hidden.
            case 8:
                try {
                    titleText.setText(getResources().getString(R.string.SupermarkettitleTextTrans));

                    itemTitle1.setText(getResources().getString(R.string.SupermarketitemTitle1Trans));
                    itemImage1.setBackgroundResource(R.drawable.svf1);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.SupermarketdescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.SupermarketitemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.svf2);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.SupermarketdescText2Trans)));

                    itemTitle3.setText(getResources().getString(R.string.SupermarketitemTitle3Trans));
                    itemImage3.setBackgroundResource(R.drawable.svf3);
                    descText3.setText(Html.fromHtml(getResources().getString(R.string.SupermarketdescText3Trans)));

                    itemTitle4.setText(getResources().getString(R.string.SupermarketitemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.svf4);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.SupermarketdescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.SupermarketitemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.svf5);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.SupermarketdescText5Trans)));

                    itemTitle6.setText(getResources().getString(R.string.SupermarketitemTitle6Trans));
                    itemImage6.setBackgroundResource(R.drawable.svf6);
                    descText6.setText(Html.fromHtml(getResources().getString(R.string.SupermarketdescText6Trans)));

                    itemRow7.setVisibility(View.GONE);
                    itemRow8.setVisibility(View.GONE);
                    itemRow9.setVisibility(View.GONE);
                    itemRow10.setVisibility(View.GONE);
                    itemRow11.setVisibility(View.GONE);
                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);

                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 9: entries 1 to 5 are filled with kvf drawables and rows 6 to 17 are hidden.
            case 9:
                try {
                    titleText.setText(getResources().getString(R.string.GluteneatingtitleTextTrans));

                    itemTitle1.setText(getResources().getString(R.string.GluteneatingitemTitle1Trans));
                    itemImage1.setBackgroundResource(R.drawable.kvf1);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.GluteneatingdescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.GluteneatingitemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.kvf2);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.GluteneatingdescText2Trans)));

                    itemTitle3.setText(getResources().getString(R.string.GluteneatingitemTitle3Trans));
                    itemImage3.setBackgroundResource(R.drawable.kvf3);
                    descText3.setText(Html.fromHtml(getResources().getString(R.string.GluteneatingdescText3Trans)));

                    itemTitle4.setText(getResources().getString(R.string.GluteneatingitemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.kvf4);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.GluteneatingdescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.GluteneatingitemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.kvf5);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.GluteneatingdescText5Trans)));

                    itemRow6.setVisibility(View.GONE);
                    itemRow7.setVisibility(View.GONE);
                    itemRow8.setVisibility(View.GONE);
                    itemRow9.setVisibility(View.GONE);
                    itemRow10.setVisibility(View.GONE);
                    itemRow11.setVisibility(View.GONE);
                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);
                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 10: entries 1, 2 and 4 are filled. Row 3 and rows 5 to 17 are hidden, so row 4
            // appears directly below row 2.
            case 10:
                try {
                    titleText.setText(getResources().getString(R.string.ElevatedtitleTextTrans));

                    itemTitle1.setText(getResources().getString(R.string.ElevateditemTitle1Trans));
                    itemImage1.setBackgroundResource(R.drawable.rvf1);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.ElevateddescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.ElevateditemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.rvf2);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.ElevateddescText2Trans)));

                    itemTitle4.setText(getResources().getString(R.string.ElevateditemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.rvf4);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.ElevateddescText4Trans)));

                    // Row 3 is hidden even though row 4 stays visible, which is why entry 3's
                    // views are never written in this case.
                    itemRow3.setVisibility(View.GONE);
                    itemRow5.setVisibility(View.GONE);
                    itemRow6.setVisibility(View.GONE);
                    itemRow7.setVisibility(View.GONE);
                    itemRow8.setVisibility(View.GONE);
                    itemRow9.setVisibility(View.GONE);
                    itemRow10.setVisibility(View.GONE);
                    itemRow11.setVisibility(View.GONE);
                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);
                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 11: entries 1, 2, 4 and 5 are filled with svf2 drawables. Row 3 and rows 6 to
            // 17 are hidden, leaving four visible rows.
            case 11:
                try {
                    titleText.setText(getResources().getString(R.string.RestrainedtitleTextTrans));

                    itemTitle1.setText(getResources().getString(R.string.RestraineditemTitle1Trans));
                    itemImage1.setBackgroundResource(R.drawable.svf2_1);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.RestraineddescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.RestraineditemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.svf2_2);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.RestraineddescText2Trans)));

                    itemTitle4.setText(getResources().getString(R.string.RestraineditemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.svf2_3);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.RestraineddescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.RestraineditemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.svf2_4);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.RestraineddescText5Trans)));

                    itemRow3.setVisibility(View.GONE);
                    itemRow6.setVisibility(View.GONE);
                    itemRow7.setVisibility(View.GONE);
                    itemRow8.setVisibility(View.GONE);
                    itemRow9.setVisibility(View.GONE);
                    itemRow10.setVisibility(View.GONE);
                    itemRow11.setVisibility(View.GONE);
                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);
                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 12: uses the same row pattern as case 11 (rows 1, 2, 4 and 5 shown), filled
            // with tvf2 drawables and Lavish strings.
            case 12:
                try {
                    titleText.setText(getResources().getString(R.string.LavishtitleTextTrans));

                    itemTitle1.setText(getResources().getString(R.string.LavishitemTitle1Trans));
                    itemImage1.setBackgroundResource(R.drawable.tvf2_1);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.LavishdescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.LavishitemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.tvf2_2);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.LavishdescText2Trans)));

                    itemTitle4.setText(getResources().getString(R.string.LavishitemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.tvf2_3);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.LavishdescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.LavishitemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.tvf2_4);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.LavishdescText5Trans)));

                    itemRow3.setVisibility(View.GONE);
                    itemRow6.setVisibility(View.GONE);
                    itemRow7.setVisibility(View.GONE);
                    itemRow8.setVisibility(View.GONE);
                    itemRow9.setVisibility(View.GONE);
                    itemRow10.setVisibility(View.GONE);
                    itemRow11.setVisibility(View.GONE);
                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);
                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 13: entries 1 to 9 are filled with uvf2 drawables and rows 10 to 17 are hidden.
            case 13:
                try {
                    titleText.setText(getResources().getString(R.string.Fruitvegetableoilsnackstodaytitletrans));

                    itemTitle1.setText(getResources().getString(R.string.FruitvegetableoilsnackstodayitemTitle1Trans));
                    itemImage1.setBackgroundResource(R.drawable.uvf2_1);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.FruitvegetableoilsnackstodaydescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.FruitvegetableoilsnackstodayitemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.uvf2_2);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.FruitvegetableoilsnackstodaydescText2Trans)));

                    itemTitle3.setText(getResources().getString(R.string.FruitvegetableoilsnackstodayitemTitle3Trans));
                    itemImage3.setBackgroundResource(R.drawable.uvf2_3);
                    descText3.setText(Html.fromHtml(getResources().getString(R.string.FruitvegetableoilsnackstodaydescText3Trans)));

                    itemTitle4.setText(getResources().getString(R.string.FruitvegetableoilsnackstodayitemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.uvf2_4);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.FruitvegetableoilsnackstodaydescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.FruitvegetableoilsnackstodayitemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.uvf2_5);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.FruitvegetableoilsnackstodaydescText5Trans)));

                    itemTitle6.setText(getResources().getString(R.string.FruitvegetableoilsnackstodayitemTitle6Trans));
                    itemImage6.setBackgroundResource(R.drawable.uvf2_6);
                    descText6.setText(Html.fromHtml(getResources().getString(R.string.FruitvegetableoilsnackstodaydescText6Trans)));

                    itemTitle7.setText(getResources().getString(R.string.FruitvegetableoilsnackstodayitemTitle7Trans));
                    itemImage7.setBackgroundResource(R.drawable.uvf2_7);
                    descText7.setText(Html.fromHtml(getResources().getString(R.string.FruitvegetableoilsnackstodaydescText7Trans)));

                    itemTitle8.setText(getResources().getString(R.string.FruitvegetableoilsnackstodayitemTitle8Trans));
                    itemImage8.setBackgroundResource(R.drawable.uvf2_8);
                    descText8.setText(Html.fromHtml(getResources().getString(R.string.FruitvegetableoilsnackstodaydescText8Trans)));

                    itemTitle9.setText(getResources().getString(R.string.FruitvegetableoilsnackstodayitemTitle9Trans));
                    itemImage9.setBackgroundResource(R.drawable.uvf2_9);
                    descText9.setText(Html.fromHtml(getResources().getString(R.string.FruitvegetableoilsnackstodaydescText9Trans)));


                    itemRow10.setVisibility(View.GONE);
                    itemRow11.setVisibility(View.GONE);
                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);
                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 14: rows 1 to 13 stay visible. Only entries 1, 8 and 13 get icons (yvf2_1,
            // yvf2_2, yvf2_3); the other icons are hidden so those rows show text only.
            case 14:
                try {
                    titleText.setText(getResources().getString(R.string.MoringtitleTextTrans));

                    itemTitle1.setText(getResources().getString(R.string.MoringitemTitle1Trans));
                    itemImage1.setBackgroundResource(R.drawable.yvf2_1);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.MoringdescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.MoringitemTitle2Trans));
                    itemImage2.setVisibility(View.GONE);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.MoringdescText2Trans)));

                    itemTitle3.setText(getResources().getString(R.string.MoringitemTitle3Trans));
                    itemImage3.setVisibility(View.GONE);
                    descText3.setText(Html.fromHtml(getResources().getString(R.string.MoringdescText3Trans)));

                    itemTitle4.setText(getResources().getString(R.string.MoringitemTitle4Trans));
                    itemImage4.setVisibility(View.GONE);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.MoringdescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.MoringitemTitle5Trans));
                    itemImage5.setVisibility(View.GONE);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.MoringdescText5Trans)));

                    itemTitle6.setText(getResources().getString(R.string.MoringitemTitle6Trans));
                    itemImage6.setVisibility(View.GONE);
                    descText6.setText(Html.fromHtml(getResources().getString(R.string.MoringdescText6Trans)));

                    itemTitle7.setText(getResources().getString(R.string.MoringitemTitle7Trans));
                    itemImage7.setVisibility(View.GONE);
                    descText7.setText(Html.fromHtml(getResources().getString(R.string.MoringdescText7Trans)));

                    itemTitle8.setText(getResources().getString(R.string.MoringitemTitle8Trans));
                    itemImage8.setBackgroundResource(R.drawable.yvf2_2);
                    descText8.setText(Html.fromHtml(getResources().getString(R.string.MoringdescText8Trans)));

                    itemTitle9.setText(getResources().getString(R.string.MoringitemTitle9Trans));
                    itemImage9.setVisibility(View.GONE);
                    descText9.setText(Html.fromHtml(getResources().getString(R.string.MoringdescText9Trans)));

                    itemTitle10.setText(getResources().getString(R.string.MoringitemTitle10Trans));
                    itemImage10.setVisibility(View.GONE);
                    descText10.setText(Html.fromHtml(getResources().getString(R.string.MoringdescText10Trans)));

                    // Row 11 itself is not hidden; only its title, icon and description are. The
                    // row container therefore stays in the layout with no visible content.
                    itemTitle11.setVisibility(View.GONE);
                    itemImage11.setVisibility(View.GONE);
                    descText11.setVisibility(View.GONE);

                    itemTitle12.setText(getResources().getString(R.string.MoringitemTitle12Trans));
                    itemImage12.setVisibility(View.GONE);
                    descText12.setText(Html.fromHtml(getResources().getString(R.string.MoringdescText12Trans)));

                    itemTitle13.setText(getResources().getString(R.string.MoringitemTitle13Trans));
                    itemImage13.setBackgroundResource(R.drawable.yvf2_3);
                    descText13.setText(Html.fromHtml(getResources().getString(R.string.MoringdescText13Trans)));

                    // Rows 14 to 17 are hidden; rows 1 to 13 remain, including the emptied row 11.
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);
                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 15: entries 1 to 6 are filled with paired blue and green drawables and rows 7
            // to 17 are hidden.
            case 15:
                try {
                    titleText.setText(getResources().getString(R.string.folowmytitleTextTranse));

                    itemTitle1.setText(getResources().getString(R.string.folowmyitemTitle1Trans));
                    itemImage1.setBackgroundResource(R.drawable.diet_sync_blue);
                    descText1.setText(Html.fromHtml(getResources().getString(R.string.folowmydescText1Trans)));

                    itemTitle2.setText(getResources().getString(R.string.folowmyitemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.diet_sync_green);
                    descText2.setText(Html.fromHtml(getResources().getString(R.string.folowmyDescText2Trans)));

                    itemTitle3.setText(getResources().getString(R.string.folowmyitemTitle3Trans));
                    itemImage3.setBackgroundResource(R.drawable.road_map_blue);
                    descText3.setText(Html.fromHtml(getResources().getString(R.string.folowmyDescText3Trans)));

                    itemTitle4.setText(getResources().getString(R.string.folowmyitemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.road_map_green);
                    descText4.setText(Html.fromHtml(getResources().getString(R.string.folowmyDescText4Trans)));

                    itemTitle5.setText(getResources().getString(R.string.folowmyitemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.day_to_day_life_blue);
                    descText5.setText(Html.fromHtml(getResources().getString(R.string.folowmyDescText5Trans)));

                    itemTitle6.setText(getResources().getString(R.string.folowmyitemTitle6Trans));
                    itemImage6.setBackgroundResource(R.drawable.day_to_day_life_green);
                    descText6.setText(Html.fromHtml(getResources().getString(R.string.folowmydescText6Trans)));

                    itemRow7.setVisibility(View.GONE);
                    itemRow8.setVisibility(View.GONE);
                    itemRow9.setVisibility(View.GONE);
                    itemRow10.setVisibility(View.GONE);
                    itemRow11.setVisibility(View.GONE);
                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);
                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 16: entries 1 to 11 are filled and rows 12 to 17 are hidden. Descriptions here
            // are set as plain strings without Html.fromHtml, so any tags in them are not
            // interpreted.
            case 16:
                try {
                    titleText.setText(getResources().getString(R.string.HowtoincreasetitleTextTrans));

                    itemTitle1.setText(getResources().getString(R.string.HowtoincreaseItemTitle1Trans));
                    itemImage1.setBackgroundResource(R.drawable.zvf2_1);
                    descText1.setText(getResources().getString(R.string.HowtoincreaseDescText1Trans));

                    itemTitle2.setText(getResources().getString(R.string.HowtoincreaseItemTitle2Trans));
                    itemImage2.setBackgroundResource(R.drawable.zvf2_2);
                    descText2.setText(getResources().getString(R.string.HowtoincreaseDescText2Trans));

                    itemTitle3.setText(getResources().getString(R.string.HowtoincreaseItemTitle3Trans));
                    itemImage3.setBackgroundResource(R.drawable.zvf2_3);
                    descText3.setText(getResources().getString(R.string.HowtoincreaseDescText3Trans));

                    itemTitle4.setText(getResources().getString(R.string.HowtoincreaseItemTitle4Trans));
                    itemImage4.setBackgroundResource(R.drawable.zvf2_4);
                    descText4.setText(getResources().getString(R.string.HowtoincreaseDescText4Trans));

                    itemTitle5.setText(getResources().getString(R.string.HowtoincreaseItemTitle5Trans));
                    itemImage5.setBackgroundResource(R.drawable.zvf2_5);
                    descText5.setText(getResources().getString(R.string.HowtoincreaseDescText5Trans));

                    itemTitle6.setText(getResources().getString(R.string.HowtoincreaseItemTitle6Trans));
                    itemImage6.setBackgroundResource(R.drawable.zvf2_6);
                    descText6.setText(getResources().getString(R.string.HowtoincreaseDescText6Trans));

                    itemTitle7.setText(getResources().getString(R.string.HowtoincreaseItemTitle7Trans));
                    itemImage7.setBackgroundResource(R.drawable.zvf2_7);
                    descText7.setText(getResources().getString(R.string.HowtoincreaseDescText7Trans));

                    itemTitle8.setText(getResources().getString(R.string.HowtoincreaseItemTitle8Trans));
                    itemImage8.setBackgroundResource(R.drawable.zvf2_8);
                    descText8.setText(getResources().getString(R.string.HowtoincreaseDescText8Trans));

                    itemTitle9.setText(getResources().getString(R.string.HowtoincreaseItemTitle9Trans));
                    itemImage9.setBackgroundResource(R.drawable.zvf2_9);
                    descText9.setText(getResources().getString(R.string.HowtoincreaseDescText9Trans));

                    itemTitle10.setText(getResources().getString(R.string.HowtoincreaseItemTitle10Trans));
                    itemImage10.setBackgroundResource(R.drawable.zvf1_1);
                    descText10.setText(getResources().getString(R.string.HowtoincreaseDescText10Trans));

                    itemTitle11.setText(getResources().getString(R.string.HowtoincreaseItemTitle11Trans));
                    itemImage11.setBackgroundResource(R.drawable.zvf1_2);
                    descText11.setText(getResources().getString(R.string.HowtoincreaseDescText11Trans));

                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);

                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // Case 17: row 1 is hidden. Rows 2 to 7 show an icon and a plain-text description but
            // no title, and entry 4 also hides its icon. Rows 8 to 17 are hidden.
            case 17:
                try {
                    titleText.setText(getResources().getString(R.string.DustmentaltitleTrans));

                    itemRow1.setVisibility(View.GONE);

                    itemTitle2.setVisibility(View.GONE);
                    itemTitle3.setVisibility(View.GONE);
                    itemTitle4.setVisibility(View.GONE);
                    itemTitle5.setVisibility(View.GONE);
                    itemTitle6.setVisibility(View.GONE);
                    itemTitle7.setVisibility(View.GONE);


                    itemImage2.setBackgroundResource(R.drawable.bvf20);
                    itemImage3.setBackgroundResource(R.drawable.bvf30);
                    itemImage5.setBackgroundResource(R.drawable.bvf50);
                    itemImage6.setBackgroundResource(R.drawable.bvf60);
                    itemImage7.setBackgroundResource(R.drawable.bvf70);
                    // Entry 4 is the one row in this case with a description but no icon, since
                    // the background assignments above skip itemImage4.
                    itemImage4.setVisibility(View.GONE);

                    descText2.setText(getResources().getString(R.string.DustmentalDescText2trans));
                    descText3.setText(getResources().getString(R.string.DustmentalDescText3Trans));
                    descText4.setText(getResources().getString(R.string.DustmentalDescText4Trans));
                    descText5.setText(getResources().getString(R.string.DustmentalDescText5Trans));
                    descText6.setText(getResources().getString(R.string.DustmentalDescText6Trans));
                    descText7.setText(getResources().getString(R.string.DustmentalDescText7Trans));

                    itemRow8.setVisibility(View.GONE);
                    itemRow9.setVisibility(View.GONE);
                    itemRow10.setVisibility(View.GONE);
                    itemRow11.setVisibility(View.GONE);
                    itemRow12.setVisibility(View.GONE);
                    itemRow13.setVisibility(View.GONE);
                    itemRow14.setVisibility(View.GONE);
                    itemRow15.setVisibility(View.GONE);
                    itemRow16.setVisibility(View.GONE);
                    itemRow17.setVisibility(View.GONE);

                    // Clear memory after setting text
                    System.gc();
                    Runtime.getRuntime().gc();
                    ResourceBundle.clearCache();
                    break;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (throwable instanceof OutOfMemoryError) {
                        memoryHelper.handleOutOfMemory();
                    }
                    break;
                }
            // A fatLevel outside 0 to 17 changes nothing, so all seventeen rows stay visible with
            // whatever content the layout defines.
            default:
        }

        headerText = getResources().getString(R.string.consultanhdietician);
        // Both cached dietitian fields default to the empty string when the keys are absent.
        // onActivityResult and the billing handlers rewrite these keys and then refresh the fields
        // from the file.
        dietitianPrefs = getSharedPreferences("alex", Context.MODE_PRIVATE);
        dietitianName = dietitianPrefs.getString("dietitian", "");
        dietitianInfo = dietitianPrefs.getString("info", "");
        // This opens the same "alex" file as dietitianPrefs, so the diet.chart and info1 keys sit
        // beside dietitian and info in one file.
        dietChartPrefs = getSharedPreferences("alex", Context.MODE_PRIVATE);
        dietChart = dietChartPrefs.getString("diet.chart", "");
        chartInfo = dietChartPrefs.getString("info1", "");
        // Each button is looked up inside its own row container, so buttons are found by id within
        // that row only. A missing container makes the outer findViewById return null and fails
        // here.
        primaryButton1 = findViewById(R.id.consult_row_1).findViewById(R.id.consult_btn_1);
        secondaryButton1 = findViewById(R.id.consult_row_1).findViewById(R.id.diet_chart_btn_1);
        primaryButton2 = findViewById(R.id.consult_row_2).findViewById(R.id.consult_btn_2);
        secondaryButton2 = findViewById(R.id.consult_row_2).findViewById(R.id.pro_btn_1);
        // Both consult buttons and the contact button write an order number to orderConsultPref
        // and then open Contact_Dietician_page. They differ only in whether the number written is
        // 1 or 2.
        primaryButton1.setOnClickListener(this::onOrderConsultOneClick);
        secondaryButton1.setOnClickListener(this::onOrderConsultTwoClick);
        primaryButton2.setOnClickListener(this::onContactDieticianClick);
        secondaryButton2.setOnClickListener(this::openProFeatures);
        // This replaces the listener set on backArrow2 earlier in onCreate. The new handler still
        // ends in onBackPressed.
        findViewById(R.id.backArrow2).setOnClickListener(this::onNavBackClick);
        findViewById(R.id.menu_settings_btn).setOnClickListener(this::openAboutUs);

        // A value of 3 hides the banner image; every other value leaves it to the paymentChecked
        // branch below, which hides it as well.
        adsPrefs = getSharedPreferences("ades", MODE_PRIVATE);
        adsMode = adsPrefs.getInt("ads", 0);
        if (adsMode == 3) {
            adBanner.setVisibility(View.GONE);
        }
        // A listener that does nothing, so taps on the banner image are consumed without any
        // action.
        adBanner.setOnClickListener(All_tummy_fat::ignoreClick);
        // All three promo rows start hidden. promoRow3 is later passed to
        // AdBannerHelper.loadBanner along with the ad container.
        promoRow1 = findViewById(R.id.feature_promo_row_1);
        promoRow1.setVisibility(View.GONE);
        promoRow2 = findViewById(R.id.feature_promo_row_2);
        promoRow2.setVisibility(View.GONE);
        promoRow3 = findViewById(R.id.feature_promo_row_3);
        promoRow3.setVisibility(View.GONE);

        // When paymentChecked is true, both the banner (through AdLoadTask) and the interstitial
        // are requested. When it is false, neither loads, interstitialAd stays null, and
        // showInterstitialAd will just finish.
        if (paymentChecked) {
            new AdLoadTask(this).execute();
            startAdLoad(this);
            adBanner.setVisibility(View.GONE);
        } else {
            adBanner.setVisibility(View.GONE);
        }
    }

    /**
     * An inner, non-static class, so onPostExecute can call the activity's findViewById and assign
     * adContainer. doInBackground does no work, so execute only moves the banner and ad setup into
     * onPostExecute on the UI thread once the task completes.
     */
    public class AdLoadTask extends AsyncTask<Void, Integer, Void> {
        private Context context;

        public AdLoadTask(Context context) {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // adContainer is looked up here rather than in onCreate, so it is only non-null after
            // this task has run.
            adContainer = findViewById(R.id.adContainer);
            AdBannerHelper.loadBanner(context, adContainer, promoRow3);


            // The shared AdManager instance is asked to load its ads with the context given to the
            // task, which is this activity.
            AdManager.getInstance().loadAds(context);

        }
    }

    /**
     * After super.onDestroy, every entry icon has its background cleared with resource 0, so these
     * views no longer hold the drawables set by the chosen case.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        itemImage1.setBackgroundResource(0);
        itemImage2.setBackgroundResource(0);
        itemImage3.setBackgroundResource(0);
        itemImage4.setBackgroundResource(0);
        itemImage5.setBackgroundResource(0);
        itemImage6.setBackgroundResource(0);
        itemImage7.setBackgroundResource(0);
        itemImage8.setBackgroundResource(0);
        itemImage9.setBackgroundResource(0);
        itemImage10.setBackgroundResource(0);
        itemImage11.setBackgroundResource(0);
        itemImage12.setBackgroundResource(0);
        itemImage13.setBackgroundResource(0);
        itemImage14.setBackgroundResource(0);
        itemImage15.setBackgroundResource(0);
        itemImage16.setBackgroundResource(0);
        itemImage17.setBackgroundResource(0);
    }

    /**
     * Re-reads payment/check and MyPref/key each time the activity becomes visible, so values
     * written while another screen was in front are used by the next back press and billing
     * callback. reviewStatus is read only in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);
        appPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedState = appPrefs.getInt("key", 0);
    }

    /**
     * Only request code 1 is handled. It blanks the dietitian and info strings in the "alex" file
     * and reloads the cached copies, which come back as "" since the keys were just written.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            SharedPreferences.Editor editor = dietitianPrefs.edit();
            editor.putString("dietitian", "");
            editor.putString("info", "");
            editor.apply();
            dietitianName = dietitianPrefs.getString("dietitian", "");
            dietitianInfo = dietitianPrefs.getString("info", "");
        }
    }

    /**
     * Used as the banner's click listener; it intentionally does nothing.
     */
    private static void ignoreClick(View view) {
    }

    private void openAboutUs(View view) {
        Intent intent = new Intent(this, Aboutus.class);
        startActivity(intent);
    }

    /**
     * Wired to backArrow2 first and then replaced by onNavBackClick; both defer to onBackPressed.
     */
    private void onBackArrowClick(View v) {
        onBackPressed();
    }

    private void onNavBackClick(View v) {
        onBackPressed();
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later. The next activity,
     * started right after, can therefore already read orderConsultNo 1.
     */
    private void onOrderConsultOneClick(View view) {
        int orderCount = 1;
        SharedPreferences.Editor consultEditor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        consultEditor.putInt("orderConsultNo", orderCount);
        consultEditor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Same steps as the first consult button, but it stores orderConsultNo 2 before opening
     * Contact_Dietician_page.
     */
    private void onOrderConsultTwoClick(View view) {
        int orderCount = 2;
        SharedPreferences.Editor consultEditor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        consultEditor.putInt("orderConsultNo", orderCount);
        consultEditor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    /**
     * Behaves the same as onOrderConsultOneClick: it stores 1 and opens the same page.
     */
    private void onContactDieticianClick(View view) {
        int orderCount = 1;
        SharedPreferences.Editor consultEditor = getSharedPreferences("orderConsultPref", MODE_PRIVATE).edit();
        consultEditor.putInt("orderConsultNo", orderCount);
        consultEditor.apply();
        Intent intent = new Intent(this, Contact_Dietician_page.class);
        startActivity(intent);
    }

    private void openProFeatures(View view) {
        Intent intent = new Intent(this, All_Pro_Features.class);
        startActivity(intent);
    }

    /**
     * The context parameter is not used; the interstitial is loaded with this activity as its
     * context.
     */
    private void startAdLoad(Context c) {
        loadInterstitialAd();
    }

    /**
     * The load is asynchronous, and only the success callback is overridden. If loading fails,
     * interstitialAd stays null and a later back press on the ad path just finishes the activity.
     * The ad unit id comes from a string resource.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this, getString(R.string.AdmobInterstitialBuildIdTrans), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd o) {
                        handleAdLoaded((InterstitialAd) o);
                    }

                    private void handleAdLoaded(InterstitialAd interstitialAd) {
                        // Storing the ad in the outer field is what lets showInterstitialAd find
                        // it. Until this callback runs, the field is null.
                        All_tummy_fat.this.interstitialAd = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // After the ad closes, AllCategories_1.startCountdown is called
                                // and the activity finishes. The ad reference, the billing
                                // connection and the banner are then released. onBackPressed reads
                                // AllCategories_1.secondsLeft and shows the interstitial only when
                                // it is 0.
                                AllCategories_1.startCountdown();
                                finish();
                                /* Code to be invoked when the ad dismisses full screen content.*/
                                All_tummy_fat.this.interstitialAd = null;
                                if (billingClient != null) {
                                    billingClient.endConnection();
                                    billingClient = null;
                                }
                                AdBannerHelper.destroyBanner();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // When the ad cannot be shown, the reference is dropped and the
                                // activity still finishes, so the back press is not lost.
                                All_tummy_fat.this.interstitialAd = null;
                                finish();
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                }
        );
    }

    /**
     * Showing the ad does not finish the activity by itself; the dismiss and show-failure
     * callbacks do. With no loaded ad, it finishes right away.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    /**
     * Response code 0 (OK) starts a query for in-app purchases, updates the preference chosen by
     * purchaseType, finishes, opens AllCategories and consumes each delivered purchase. Code 1
     * (user canceled) only logs. Code 7 (already owned) updates the same preferences without
     * finishing or consuming.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0) {
            // The query is asynchronous; onPurchasesQueried receives its result after this method
            // has returned and the activity has been asked to finish.
            QueryPurchasesParams purchasesParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            billingClient.queryPurchasesAsync(purchasesParams, this::onPurchasesQueried);

            // purchaseType 2 turns the ad flag off, 1 turns the pro flag off, 3 blanks the diet
            // chart strings, and 4 stores dietitianName with a fixed instruction message. Each
            // write is followed by refreshing the matching in-memory field.
            if (purchaseType == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor checkEditor = paymentPrefs.edit();
                    checkEditor.putBoolean("check", false);
                    checkEditor.apply();
                    paymentChecked = false;
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor unlockEditor = unlockPrefs.edit();
                    unlockEditor.putBoolean("pro", false);
                    unlockEditor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor2 = dietChartPrefs.edit();
                editor2.putString("diet.chart", "");
                editor2.putString("info1", "");
                editor2.apply();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                chartInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                // Writes whatever dietitianName holds at this moment. The SKU that
                // onPurchasesQueried copies into that field arrives asynchronously, after this
                // write.
                @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }

            // finish is called before startActivity, but the activity only closes after this
            // callback returns, so starting AllCategories and consuming purchases still run.
            finish();
            Intent intent = new Intent(this.getApplicationContext(), AllCategories.class);
            startActivity(intent);
            // purchases can be null for an OK result, so it is checked. Each purchase goes through
            // acknowledgePurchase, which consumes it only when its state is purchased.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    acknowledgePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {
            if (purchaseType == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor checkEditor = paymentPrefs.edit();
                    checkEditor.putBoolean("check", false);
                    checkEditor.apply();
                    paymentChecked = false;
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor unlockEditor = unlockPrefs.edit();
                    unlockEditor.putBoolean("pro", false);
                    unlockEditor.apply();
                    proUnlocked = false;
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor2 = dietChartPrefs.edit();
                editor2.putString("diet.chart", "");
                editor2.putString("info1", "");
                editor2.apply();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                chartInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.apply();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }


    /**
     * The dialog, ad and finish branches are exclusive. savedState 3 wins over the countdown
     * check; for example, savedState 3 with secondsLeft 0 still shows the dialog, not the ad. The
     * billing and banner teardown after the branches runs on every path.
     */
    @Override
    public void onBackPressed() {
        if (savedState == 3) {
            showExitDialog();
        } else if (AllCategories_1.secondsLeft == 0) {
            showInterstitialAd();
        } else {
            finish();
        }
        // showExitDialog runs the same teardown first, so in the dialog case billingClient is
        // already null here and is skipped.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Only a response code of 0 with a non-null list is used. Each purchase is consumed and its
     * first SKU is copied into dietitianName. With two purchases, the field ends up holding the
     * first SKU of the second one.
     */
    private void onPurchasesQueried(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                acknowledgePurchase(purchase);
                dietitianName = (String) purchase.getSkus().get(0);
            }
        }
    }

    /**
     * Despite its name, this consumes the purchase through consumeAsync, so the product can be
     * bought again. Only state 1 (purchased) is consumed; pending and other states are skipped.
     */
    void acknowledgePurchase(Purchase purchase) {
        // 1 is the purchased state
        if (purchase.getPurchaseState() == 1) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.consumeAsync(consumeParams, this::onPurchaseConsumed);
        }
    }

    /**
     * The debug message is logged for every result, but the flags change only on code 0. Unlike
     * onPurchasesUpdated, branches 2 and 1 change only the stored values and not the
     * paymentChecked or proUnlocked fields. Branches 3 and 4 use commit, which writes
     * synchronously on the calling thread; its boolean result is ignored.
     */
    private void onPurchaseConsumed(BillingResult billingResult, String purchaseToken) {
        Log.i("ContentValues", billingResult.getDebugMessage());
        if (billingResult.getResponseCode() == 0) {
            if (purchaseType == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor checkEditor = paymentPrefs.edit();
                    checkEditor.putBoolean("check", false);
                    checkEditor.apply();
                }
            } else if (purchaseType == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor unlockEditor = unlockPrefs.edit();
                    unlockEditor.putBoolean("pro", false);
                    unlockEditor.apply();
                }
            } else if (purchaseType == 3) {
                SharedPreferences.Editor editor2 = dietChartPrefs.edit();
                editor2.putString("diet.chart", "");
                editor2.putString("info1", "");
                editor2.commit();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                chartInfo = dietChartPrefs.getString("info1", "");
            } else if (purchaseType == 4) {
                @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info", "you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editor.commit();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * The dialog is shown and given its custom layout, and its four click targets are wired to the
     * handlers below. Billing is then closed and the banner destroyed, whether or not the dialog
     * could be built.
     */
    public void showExitDialog() {
        try {

            // show is called before setContentView so that the custom exit_dialog_box layout
            // replaces the content AlertDialog installs when it is first shown. findViewById on
            // the dialog works only after that layout is set.
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.show();
            alertDialog.setContentView(R.layout.exit_dialog_box);
            // Back and outside taps cannot close the dialog, so it only ends through one of the
            // four handlers, each of which calls dismiss.
            alertDialog.setCancelable(false);
            Button rateLaterButton = alertDialog.findViewById(R.id.exit_rate_later_btn);
            Button exitKeepStateButton = alertDialog.findViewById(R.id.exit_keep_state_btn);
            Button exitResetStateButton = alertDialog.findViewById(R.id.exit_reset_state_btn);


            // The "rate now" target is a LinearLayout, not a Button; its handler behaves exactly
            // like onRateLaterClick.
            LinearLayout rateNowLayout = alertDialog.findViewById(R.id.llayoutNofff);
            rateNowLayout.setOnClickListener(v -> onRateNowClick(alertDialog, v));

            rateLaterButton.setOnClickListener(v -> onRateLaterClick(alertDialog, v));

            exitKeepStateButton.setOnClickListener(v -> onExitKeepState(alertDialog, v));

            exitResetStateButton.setOnClickListener(v -> onExitResetState(alertDialog, v));

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Persisting 0 to MyPref/key means later back presses skip the dialog and go to the
     * interstitial or finish path. finish is called before the preference write, and the write
     * still happens because the activity closes only after this handler returns.
     */
    private void onExitResetState(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
        finish();
        savedState = 0;
        appPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putInt("key", savedState);
        editor.apply();
    }

    /**
     * Persisting 4 to MyPref/key also stops the dialog from showing again, since onBackPressed
     * shows it only for 3.
     */
    private void onExitKeepState(AlertDialog alertDialog, View v) {
        savedState = 4;
        alertDialog.dismiss();
        finish();
        appPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putInt("key", savedState);
        editor.apply();

    }

    /**
     * With reviewStatus 0, the in-app review is requested; onReviewFlowFinished or
     * launchReviewFlow later finishes the activity. Otherwise savedState is set to 4 and
     * persisted, the activity finishes, and the store page opens through ACTION_VIEW.
     */
    private void onRateLaterClick(AlertDialog alertDialog, View v) {
        if (reviewStatus == 0) {
            requestReviewFlow();
            alertDialog.dismiss();
        } else {
            savedState = 4;
            alertDialog.dismiss();
            appPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = appPrefs.edit();
            editor.putInt("key", savedState);
            editor.apply();
            finish();

            Uri uri = Uri.parse(playStoreUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }


    /**
     * Same two outcomes as onRateLaterClick: request the in-app review when reviewStatus is 0,
     * otherwise persist savedState 4, finish, and open the store page.
     */
    private void onRateNowClick(AlertDialog alertDialog, View v) {
        if (reviewStatus == 0) {
            requestReviewFlow();
            alertDialog.dismiss();
        } else {
            savedState = 4;
            alertDialog.dismiss();
            appPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = appPrefs.edit();
            editor.putInt("key", savedState);
            editor.apply();
            finish();
            Uri uri1 = Uri.parse(playStoreUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri1));
        }
    }

    /**
     * A successful flow stores reviewStatus 3 and a failed one stores 0 in MyPref/key1, and each
     * shows a toast. Either way the activity finishes. A stored 3 makes the next dialog open the
     * store page instead of requesting the review again.
     */
    private void onReviewFlowFinished(Task task1) {

        if (task1.isSuccessful()) {
            reviewStatus = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewStatus = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        appPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putInt("key1", reviewStatus);
        editor.apply();
        finish();
    }

    /**
     * Runs when requestReviewFlow's task completes. On success it casts the result to ReviewInfo
     * and launches the flow on this activity, with onReviewFlowFinished as the completion
     * listener. On failure it stores reviewStatus 0 and finishes, so a later dialog will try the
     * in-app review again.
     */
    private void launchReviewFlow(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(task1 -> onReviewFlowFinished(task1));
        } else {
            reviewStatus = 0;
            appPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
            appPrefs.edit().putInt("key1", reviewStatus).apply();
            finish();
        }
    }

    /**
     * Creates a ReviewManager for this activity and asks it for a review flow. The result is
     * passed to launchReviewFlow, which either launches the flow or records the failure, so every
     * path through it ends with the activity finishing.
     */
    public void requestReviewFlow() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task requestTask = manager.requestReviewFlow();
        requestTask.addOnCompleteListener(task -> launchReviewFlow(manager, task));
    }
}
