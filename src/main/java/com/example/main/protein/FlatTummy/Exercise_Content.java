package com.example.main.protein.FlatTummy;

import ads.AdBannerHelper;
import ads.AdHelper;
import ads.AdManager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * Registers as the billing library's PurchasesUpdatedListener, so purchase results come back
 * through onPurchasesUpdated on this activity. The fields below are shared by onCreate, the dialog
 * handlers, the ad callbacks and the billing callbacks.
 */
public class Exercise_Content extends AppCompatActivity implements com.android.billingclient.api.PurchasesUpdatedListener {
    /**
     * Holds the interstitial once onAdLoaded has run. It stays null until then and is set back to
     * null after the ad is dismissed or fails to show, so showAdOrFinish falls back to a plain
     * finish whenever it is null.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    AdHelper helper = new AdHelper();
    /**
     * Static copy of the "unlock"/"pro" flag. It is true when the key is absent, and onCreate
     * overwrites it each time any instance starts. Because it is static, every instance of this
     * class and any other class reading it see the same value. A successful or already-owned
     * purchase with purchase_type 1 writes false to both the preference and this field.
     */
    public static boolean proUnlocked;
    /**
     * Copy of the "payment"/"check" flag, true when the key is absent. While true, onCreate starts
     * banner and interstitial loading. Results with purchase_type 2 write false. onStart reloads
     * it after each return to the screen, but ad loading is decided only once, in onCreate.
     */
    boolean paymentChecked;
    TextView titleText;
    /**
     * Handles on the preference files this screen reads and writes. dietitianPrefs and
     * dietChartPrefs both open the same "profile" file, so a commit through one handle is visible
     * when reading through the other.
     */
    SharedPreferences unlockPrefs, paymentPrefs, adPrefs, dietitianPrefs, dietChartPrefs, myPrefs;
    /**
     * Title texts for rows 1 to 9. A branch that shows row n sets the name, icon and label that
     * carry the same number n.
     */
    TextView categoryName1, categoryName2, categoryName3, categoryName4, categoryName5, categoryName6, categoryName7, categoryName8, categoryName9;
    /**
     * Texts for rows 10 to 17. The branches pair note n with icon n+9 and sub n, so note 1 belongs
     * to row 10 and note 8 to row 17.
     */
    TextView categoryNote1, categoryNote2, categoryNote3, categoryNote4, categoryNote5, categoryNote6, categoryNote7, categoryNote8;
    /**
     * Strings read from the "profile" file in onCreate. Purchase types 3 and 4 rewrite them, and
     * the type 4 update stores dietitianName as it stands when that update runs.
     */
    String dietitianName, dietitianInfo, dietChart, dietChartInfo;
    /**
     * One background icon per row, numbered 1 to 17. Icons 10 to 17 belong to the rows that use
     * the note and sub texts. onDestroy clears all seventeen backgrounds.
     */
    ImageView categoryIcon1, categoryIcon2, categoryIcon3, categoryIcon4, categoryIcon5, categoryIcon6, categoryIcon7, categoryIcon8, categoryIcon9, categoryIcon10,
            categoryIcon11, categoryIcon12, categoryIcon13, categoryIcon14, categoryIcon15, categoryIcon16, categoryIcon17;
    /**
     * Second texts for rows 10 to 17. They are paired like the notes, so sub n belongs to row n+9.
     */
    TextView categorySub1, categorySub2, categorySub3, categorySub4, categorySub5, categorySub6, categorySub7, categorySub8;
    /**
     * Second texts for rows 1 to 9, paired with the name and icon of the same number.
     */
    TextView categoryLabel1, categoryLabel2, categoryLabel3, categoryLabel4, categoryLabel5, categoryLabel6, categoryLabel7, categoryLabel8, categoryLabel9;
    /**
     * The seventeen row containers. onCreate makes all of them VISIBLE first, and then each branch
     * sets its unused rows to GONE. GONE also removes a row from layout, so the rows that remain
     * close up without gaps.
     */
    LinearLayout categoryRow1, categoryRow2, categoryRow3, categoryRow4, categoryRow5, categoryRow6, categoryRow7, categoryRow8, categoryRow9,
            categoryRow10, categoryRow11, categoryRow12, categoryRow13, categoryRow14, categoryRow15, categoryRow16, categoryRow17;
    /**
     * Buttons found inside two container views. Three of them store a consult number and open
     * Contact_Dietician_page, and proButton opens All_Pro_Features.
     */
    Button proButton, consultButton1, consultButton2, consultButton3;
    /**
     * backButton leads to the same back handling as the system back key. adBanner ends hidden on
     * every path through onCreate.
     */
    ImageView backButton, adBanner;
    /**
     * The three ad slots start hidden. adSlotBottom is later passed to AdBannerHelper.loadBanner
     * from FrameLoadTask.
     */
    LinearLayout adSlotTop, adSlotMiddle, adSlotBottom;
    /**
     * contentId comes from the "Cont" extra and picks the branch in onCreate. pendingAction
     * mirrors "MyPref"/"key": a value of 3 makes onBackPressed open the rate dialog, and the
     * dialog buttons store 4 or 0. reviewState mirrors "MyPref"/"key1": 0 sends the dialog's
     * positive buttons into the in-app review flow, and 3 is stored after that flow completes
     * successfully. adMode comes from "ades"/"ads", and the only value it is compared with is 3.
     */
    int contentId, pendingAction, reviewState, adMode;
    /**
     * Selects which update the purchase callbacks make. 1 clears the pro flag, 2 clears the
     * payment flag, 3 blanks the diet chart strings, and 4 stores the dietitian name and an order
     * message. The initial 0 matches none of these branches, so while it holds, the callbacks
     * change no preferences.
     */
    int purchase_type = 0;
    String headerText;
    /**
     * Footer text views. They are bound in onCreate and never given new text afterwards in this
     * class.
     */
    TextView footerTitle, footerSubtitle;

    /**
     * Play Billing client. Each cleanup site checks it for null, ends the connection and then sets
     * the field to null, so a second cleanup in the same instance does nothing.
     */
    BillingClient billingClient;
    /**
     * Banner container. It is looked up in FrameLoadTask.onPostExecute rather than in onCreate,
     * just before it is passed to AdBannerHelper.
     */
    FrameLayout adContainer;

    /**
     * Store listing opened with ACTION_VIEW by the positive rate-dialog buttons, once reviewState
     * shows the review flow has already completed.
     */
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.nutritionapp";

    /**
     * Sets up the whole screen in a fixed order: layout, extras and preferences, view binding,
     * click wiring, ad start, then content. View lookups must come after setContentView, and the
     * branch chain must come after binding, because every branch dereferences the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout by resource id. Every findViewById call below depends on this having
        // run first and would return null otherwise.
        setContentView(2131492925);
        // Throws NullPointerException if the starting intent carries no extras at all. If extras
        // exist but lack "Cont", getInt returns 0, which matches no branch of the chain below.
        contentId = getIntent().getExtras().getInt("Cont");
        headerText = getString(2131886926);

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // Defaults to true, so a first launch with an empty "payment" file loads ads.
        paymentChecked = paymentPrefs.getBoolean("check", true);
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        // Also defaults to true when the "unlock" file has no "pro" key.
        proUnlocked = unlockPrefs.getBoolean("pro", true);
        adPrefs = getSharedPreferences("ades", MODE_PRIVATE);
        // Reads 0 when unset. The only later test on this value is the comparison with 3 at the
        // banner check.
        adMode = adPrefs.getInt("ads", 0);

        backButton = findViewById(2131297146);
        adBanner = findViewById(2131297466);
        titleText = findViewById(2131297046);
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Sets the initial pendingAction and reviewState. onStart reads "key" again right after
        // onCreate, while "key1" is read only here.
        pendingAction = myPrefs.getInt("key", 0);
        reviewState = myPrefs.getInt("key1", 0);

        // Anonymous listener on the back arrow. The lambda set further down on the same view id
        // replaces it, and both routes end in onBackPressed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Binds rows 1 to 17 in order. The ids do not rise in row order, so each field must stay
        // tied to its own literal id and cannot be computed from the row number.
        categoryRow1 = findViewById(2131297219);
        categoryRow2 = findViewById(2131297230);
        categoryRow3 = findViewById(2131297241);
        categoryRow4 = findViewById(2131297243);
        categoryRow5 = findViewById(2131297244);
        categoryRow6 = findViewById(2131297245);
        categoryRow7 = findViewById(2131297246);
        categoryRow8 = findViewById(2131297247);
        categoryRow9 = findViewById(2131297248);
        categoryRow10 = findViewById(2131297220);
        categoryRow11 = findViewById(2131297221);
        categoryRow12 = findViewById(2131297222);
        categoryRow13 = findViewById(2131297223);
        categoryRow14 = findViewById(2131297224);
        categoryRow15 = findViewById(2131297225);
        categoryRow16 = findViewById(2131297226);
        categoryRow17 = findViewById(2131297227);

        // Name texts for rows 1 to 9, filled by whichever branch runs below.
        categoryName1 = findViewById(2131297536);
        categoryName2 = findViewById(2131297547);
        categoryName3 = findViewById(2131297558);
        categoryName4 = findViewById(2131297560);
        categoryName5 = findViewById(2131297561);
        categoryName6 = findViewById(2131297562);
        categoryName7 = findViewById(2131297563);
        categoryName8 = findViewById(2131297564);
        categoryName9 = findViewById(2131297565);

        // Note texts 1 to 8. They are used only for rows 10 to 17.
        categoryNote1 = findViewById(2131297537);
        categoryNote2 = findViewById(2131297538);
        categoryNote3 = findViewById(2131297539);
        categoryNote4 = findViewById(2131297540);
        categoryNote5 = findViewById(2131297541);
        categoryNote6 = findViewById(2131297542);
        categoryNote7 = findViewById(2131297543);
        categoryNote8 = findViewById(2131297544);

        // Icons for all seventeen rows; icon n sits in row n. Each branch sets a row's icon
        // together with that row's texts.
        categoryIcon1 = findViewById(2131297107);
        categoryIcon2 = findViewById(2131297118);
        categoryIcon3 = findViewById(2131297129);
        categoryIcon4 = findViewById(2131297139);
        categoryIcon5 = findViewById(2131297140);
        categoryIcon6 = findViewById(2131297141);
        categoryIcon7 = findViewById(2131297142);
        categoryIcon8 = findViewById(2131297143);
        categoryIcon9 = findViewById(2131297144);
        categoryIcon10 = findViewById(2131297108);
        categoryIcon11 = findViewById(2131297109);
        categoryIcon12 = findViewById(2131297110);
        categoryIcon13 = findViewById(2131297111);
        categoryIcon14 = findViewById(2131297112);
        categoryIcon15 = findViewById(2131297113);
        categoryIcon16 = findViewById(2131297114);
        categoryIcon17 = findViewById(2131297115);

        // Label texts for rows 1 to 9.
        categoryLabel1 = findViewById(2131297502);
        categoryLabel2 = findViewById(2131297513);
        categoryLabel3 = findViewById(2131297524);
        categoryLabel4 = findViewById(2131297526);
        categoryLabel5 = findViewById(2131297527);
        categoryLabel6 = findViewById(2131297528);
        categoryLabel7 = findViewById(2131297529);
        categoryLabel8 = findViewById(2131297530);
        categoryLabel9 = findViewById(2131297531);

        // Sub texts 1 to 8, for rows 10 to 17.
        categorySub1 = findViewById(2131297503);
        categorySub2 = findViewById(2131297504);
        categorySub3 = findViewById(2131297505);
        categorySub4 = findViewById(2131297506);
        categorySub5 = findViewById(2131297507);
        categorySub6 = findViewById(2131297508);
        categorySub7 = findViewById(2131297509);
        categorySub8 = findViewById(2131297510);

        // Resets every row to VISIBLE, so each branch only has to hide the rows it leaves empty.
        // If contentId matches no branch, all seventeen rows stay visible with the layout's own
        // contents, and titleText keeps its layout text.
        categoryRow1.setVisibility(View.VISIBLE);
        categoryRow2.setVisibility(View.VISIBLE);
        categoryRow3.setVisibility(View.VISIBLE);
        categoryRow4.setVisibility(View.VISIBLE);
        categoryRow5.setVisibility(View.VISIBLE);
        categoryRow6.setVisibility(View.VISIBLE);
        categoryRow7.setVisibility(View.VISIBLE);
        categoryRow8.setVisibility(View.VISIBLE);
        categoryRow9.setVisibility(View.VISIBLE);
        categoryRow10.setVisibility(View.VISIBLE);
        categoryRow11.setVisibility(View.VISIBLE);
        categoryRow12.setVisibility(View.VISIBLE);
        categoryRow13.setVisibility(View.VISIBLE);
        categoryRow14.setVisibility(View.VISIBLE);
        categoryRow15.setVisibility(View.VISIBLE);
        categoryRow16.setVisibility(View.VISIBLE);
        categoryRow17.setVisibility(View.VISIBLE);

        // Reads the stored dietitian name and info, both empty strings when unset. A purchase
        // update with purchase_type 4 later overwrites both keys.
        dietitianPrefs = getSharedPreferences("profile", Context.MODE_PRIVATE);
        dietitianName = dietitianPrefs.getString("dietitian","");
        dietitianInfo = dietitianPrefs.getString("info","");

        // Opens the same "profile" file through a second handle, for the diet chart strings that
        // purchase_type 3 blanks.
        dietChartPrefs = getSharedPreferences("profile", Context.MODE_PRIVATE);
        dietChart = dietChartPrefs.getString("diet.chart","");
        dietChartInfo = dietChartPrefs.getString("info1","");

        // Each button is found inside its container view. If a container id is missing from the
        // layout, findViewById returns null and the chained call throws NullPointerException
        // before any listener is set.
        consultButton2 = findViewById(2131297149).findViewById(2131296316);
        consultButton1 = findViewById(2131297149).findViewById(2131296505);
        consultButton3 = findViewById(2131297150).findViewById(2131296317);
        proButton = findViewById(2131297150).findViewById(2131296516);
        // The wiring crosses over: consultButton2 stores consult number 1 and consultButton1
        // stores 2. consultButton3 also stores 1.
        consultButton2.setOnClickListener(view -> openConsultPrimary(view));
        consultButton1.setOnClickListener(view -> openConsultSecondary(view));
        consultButton3.setOnClickListener(view -> openConsultForm(view));
        proButton.setOnClickListener(view -> openProFeatures(view));
        // Replaces the anonymous listener set on the back arrow above. goBack still calls
        // onBackPressed.
        findViewById(2131297146).setOnClickListener(view -> goBack(view));
        // A second header control, which opens Aboutus.
        findViewById(2131297145).setOnClickListener(view -> openAboutUs(view));
        // Hides the banner for adMode 3. Both branches of the paymentChecked test below also set
        // it to GONE, so the banner ends hidden whatever adMode holds.
        if (adMode == 3) {
            adBanner.setVisibility(View.GONE);
        }
        adBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // All three ad slots start GONE. Anything AdBannerHelper does with adSlotBottom happens
        // later, from FrameLoadTask.
        adSlotTop = findViewById(2131297204);
        adSlotTop.setVisibility(View.GONE);
        adSlotMiddle = findViewById(2131297205);
        adSlotMiddle.setVisibility(View.GONE);
        adSlotBottom = findViewById(2131297206);
        adSlotBottom.setVisibility(View.GONE);

        // With the payment flag true, banner loading is queued and an interstitial load starts.
        // FrameLoadTask's onPostExecute is posted back to the main thread, so it runs only after
        // onCreate has returned and the rows below have been filled.
        if (paymentChecked) {
            new FrameLoadTask(this).execute();
            // Starts the interstitial load now. The ad arrives asynchronously, so a back press
            // before it has loaded finishes the screen without showing an ad.
            loadAds(this);
            adBanner.setVisibility(View.GONE);
        } else {
            adBanner.setVisibility(View.GONE);
        }

        // Footer texts are bound here, but no branch below changes them.
        footerTitle = findViewById(2131296834);
        footerSubtitle = findViewById(2131296492);
        // Fill the rows for the selected category and hide the rows it does not use
        if(contentId == 1){
            // Rows 1 to 9 each get a name, icon and label, and row 10 gets note 1, icon 10 and sub
            // 1. Rows 11 to 17 are hidden, which leaves ten visible rows. This branch and the next
            // have no try block, so a failed resource lookup here propagates out of onCreate.
            titleText.setText(getResources().getString(2131887209));
            categoryName1.setText(getResources().getString(2131887199));
            categoryIcon1.setBackgroundResource(2131231154);
            categoryLabel1.setText(getResources().getString(2131887189));
            categoryName2.setText(getResources().getString(2131887201));
            categoryIcon2.setBackgroundResource(2131231156);
            categoryLabel2.setText(getResources().getString(2131887191));
            categoryName3.setText(getResources().getString(2131887202));
            categoryIcon3.setBackgroundResource(2131231157);
            categoryLabel3.setText(getResources().getString(2131887192));
            categoryName4.setText(getResources().getString(2131887203));
            categoryIcon4.setBackgroundResource(2131231158);
            categoryLabel4.setText(getResources().getString(2131887193));
            categoryName5.setText(getResources().getString(2131887204));
            categoryIcon5.setBackgroundResource(2131231159);
            categoryLabel5.setText(getResources().getString(2131887194));
            categoryName6.setText(getResources().getString(2131887205));
            categoryIcon6.setBackgroundResource(2131231160);
            categoryLabel6.setText(getResources().getString(2131887195));
            categoryName7.setText(getResources().getString(2131887206));
            categoryIcon7.setBackgroundResource(2131231161);
            categoryLabel7.setText(getResources().getString(2131887196));
            categoryName8.setText(getResources().getString(2131887207));
            categoryIcon8.setBackgroundResource(2131231162);
            categoryLabel8.setText(getResources().getString(2131887197));
            categoryName9.setText(getResources().getString(2131887208));
            categoryIcon9.setBackgroundResource(2131231163);
            categoryLabel9.setText(getResources().getString(2131887198));

            // Row 10 uses the note, icon and sub trio instead of the name, icon and label trio
            // used by rows 1 to 9.
            categoryNote1.setText(getResources().getString(2131887200));
            categoryIcon10.setBackgroundResource(2131231155);
            categorySub1.setText(getResources().getString(2131887190));

            // Hiding starts at row 11 because row 10 is the last row filled. That takes 17 minus
            // 10, so seven hide calls.
            categoryRow11.setVisibility(View.GONE);
            categoryRow12.setVisibility(View.GONE);
            categoryRow13.setVisibility(View.GONE);
            categoryRow14.setVisibility(View.GONE);
            categoryRow15.setVisibility(View.GONE);
            categoryRow16.setVisibility(View.GONE);
            categoryRow17.setVisibility(View.GONE);
        } else if(contentId == 2){
            // Eleven visible rows: the nine name rows plus rows 10 and 11 from notes 1 and 2. The
            // remaining six rows, 12 to 17, are hidden.
            titleText.setText(getResources().getString(2131887232));
            categoryName1.setText(getResources().getString(2131887221));
            categoryIcon1.setBackgroundResource(2131231164);
            categoryLabel1.setText(getResources().getString(2131887210));
            categoryName2.setText(getResources().getString(2131887224));
            categoryIcon2.setBackgroundResource(2131231167);
            categoryLabel2.setText(getResources().getString(2131887213));
            categoryName3.setText(getResources().getString(2131887225));
            categoryIcon3.setBackgroundResource(2131231168);
            categoryLabel3.setText(getResources().getString(2131887214));
            categoryName4.setText(getResources().getString(2131887226));
            categoryIcon4.setBackgroundResource(2131231169);
            categoryLabel4.setText(getResources().getString(2131887215));
            categoryName5.setText(getResources().getString(2131887227));
            categoryIcon5.setBackgroundResource(2131231170);
            categoryLabel5.setText(getResources().getString(2131887216));
            categoryName6.setText(getResources().getString(2131887228));
            categoryIcon6.setBackgroundResource(2131231171);
            categoryLabel6.setText(getResources().getString(2131887217));
            categoryName7.setText(getResources().getString(2131887229));
            categoryIcon7.setBackgroundResource(2131231172);
            categoryLabel7.setText(getResources().getString(2131887218));
            categoryName8.setText(getResources().getString(2131887230));
            categoryIcon8.setBackgroundResource(2131231173);
            categoryLabel8.setText(getResources().getString(2131887219));
            categoryName9.setText(getResources().getString(2131887231));
            categoryIcon9.setBackgroundResource(2131231174);
            categoryLabel9.setText(getResources().getString(2131887220));

            // Row 10 again carries note 1, icon 10 and sub 1, as in contentId 1.
            categoryNote1.setText(getResources().getString(2131887222));
            categoryIcon10.setBackgroundResource(2131231165);
            categorySub1.setText(getResources().getString(2131887211));

            // Row 11 pairs note 2 with icon 11 and sub 2.
            categoryNote2.setText(getResources().getString(2131887223));
            categoryIcon11.setBackgroundResource(2131231166);
            categorySub2.setText(getResources().getString(2131887212));

            // Rows 12 to 17 are the unused tail for this branch, so six hide calls.
            categoryRow12.setVisibility(View.GONE);
            categoryRow13.setVisibility(View.GONE);
            categoryRow14.setVisibility(View.GONE);
            categoryRow15.setVisibility(View.GONE);
            categoryRow16.setVisibility(View.GONE);
            categoryRow17.setVisibility(View.GONE);
        } else if(contentId == 3){
            // From here on each branch wraps its work in try. If any getString or
            // setBackgroundResource call throws, the stack trace is printed and the rest of the
            // block is skipped, including the hide calls at its end. All seventeen rows then stay
            // visible, with whatever had been filled so far.
            try {
                // Five visible rows: rows 1 to 5 are filled, and rows 6 to 17 are hidden with
                // twelve calls.
                titleText.setText(getResources().getString(2131887243));
                categoryName1.setText(getResources().getString(2131887238));
                categoryIcon1.setBackgroundResource(2131231175);
                categoryLabel1.setText(getResources().getString(2131887233));
                categoryName2.setText(getResources().getString(2131887239));
                categoryIcon2.setBackgroundResource(2131231176);
                categoryLabel2.setText(getResources().getString(2131887234));
                categoryName3.setText(getResources().getString(2131887240));
                categoryIcon3.setBackgroundResource(2131231177);
                categoryLabel3.setText(getResources().getString(2131887235));
                categoryName4.setText(getResources().getString(2131887241));
                categoryIcon4.setBackgroundResource(2131231178);
                categoryLabel4.setText(getResources().getString(2131887236));
                categoryName5.setText(getResources().getString(2131887242));
                categoryIcon5.setBackgroundResource(2131231179);
                categoryLabel5.setText(getResources().getString(2131887237));

                // Hiding starts one row past the last filled row. A row left visible without being
                // filled would show the layout's default text and icon.
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 4){
            // Five rows, like contentId 3. Only the resource ids differ, and a row's name, icon
            // and label ids have to be changed together.
            try {
                titleText.setText(getResources().getString(2131887254));
                categoryName1.setText(getResources().getString(2131887249));
                categoryIcon1.setBackgroundResource(2131231180);
                categoryLabel1.setText(getResources().getString(2131887244));
                categoryName2.setText(getResources().getString(2131887250));
                categoryIcon2.setBackgroundResource(2131231181);
                categoryLabel2.setText(getResources().getString(2131887245));
                categoryName3.setText(getResources().getString(2131887251));
                categoryIcon3.setBackgroundResource(2131231182);
                categoryLabel3.setText(getResources().getString(2131887246));
                categoryName4.setText(getResources().getString(2131887252));
                categoryIcon4.setBackgroundResource(2131231183);
                categoryLabel4.setText(getResources().getString(2131887247));
                categoryName5.setText(getResources().getString(2131887253));
                categoryIcon5.setBackgroundResource(2131231184);
                categoryLabel5.setText(getResources().getString(2131887248));

                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 5){
            // Six visible rows: rows 1 to 6 are filled from resources and rows 7 to 17 are set to
            // GONE.
            try {
                titleText.setText(getResources().getString(2131887267));
                categoryName1.setText(getResources().getString(2131887261));
                categoryIcon1.setBackgroundResource(2131231185);
                categoryLabel1.setText(getResources().getString(2131887255));
                categoryName2.setText(getResources().getString(2131887262));
                categoryIcon2.setBackgroundResource(2131231186);
                categoryLabel2.setText(getResources().getString(2131887256));
                categoryName3.setText(getResources().getString(2131887263));
                categoryIcon3.setBackgroundResource(2131231187);
                categoryLabel3.setText(getResources().getString(2131887257));
                categoryName4.setText(getResources().getString(2131887264));
                categoryIcon4.setBackgroundResource(2131231188);
                categoryLabel4.setText(getResources().getString(2131887258));
                categoryName5.setText(getResources().getString(2131887265));
                categoryIcon5.setBackgroundResource(2131231189);
                categoryLabel5.setText(getResources().getString(2131887259));
                categoryName6.setText(getResources().getString(2131887266));
                categoryIcon6.setBackgroundResource(2131231190);
                categoryLabel6.setText(getResources().getString(2131887260));

                // Hiding begins at row 7, one past the last filled row, which takes eleven calls.
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 6){
            // Four visible rows: 1, 2, 4 and 5. Row 3 is skipped in the filling and hidden below.
            // Because GONE removes a view from layout, the four rows show without a gap where row
            // 3 would be.
            try {
                titleText.setText(getResources().getString(2131887276));
                categoryName1.setText(getResources().getString(2131887272));
                categoryIcon1.setBackgroundResource(2131231191);
                categoryLabel1.setText(getResources().getString(2131887268));
                categoryName2.setText(getResources().getString(2131887273));
                categoryIcon2.setBackgroundResource(2131231192);
                categoryLabel2.setText(getResources().getString(2131887269));
                categoryName4.setText(getResources().getString(2131887274));
                categoryIcon4.setBackgroundResource(2131231193);
                categoryLabel4.setText(getResources().getString(2131887270));
                categoryName5.setText(getResources().getString(2131887275));
                categoryIcon5.setBackgroundResource(2131231194);
                categoryLabel5.setText(getResources().getString(2131887271));

                // Row 3 must be hidden here because its views were never filled and would
                // otherwise show layout defaults between rows 2 and 4.
                categoryRow3.setVisibility(View.GONE);
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 11){
            // Nine visible rows: every name row from 1 to 9 is filled, and no note rows are used.
            try {
                titleText.setText(getResources().getString(2131891480));
                categoryName1.setText(getResources().getString(2131891471));
                categoryIcon1.setBackgroundResource(2131233426);
                categoryLabel1.setText(getResources().getString(2131891462));
                categoryName2.setText(getResources().getString(2131891472));
                categoryIcon2.setBackgroundResource(2131233427);
                categoryLabel2.setText(getResources().getString(2131891463));
                categoryName3.setText(getResources().getString(2131891473));
                categoryIcon3.setBackgroundResource(2131233428);
                categoryLabel3.setText(getResources().getString(2131891464));
                categoryName4.setText(getResources().getString(2131891474));
                categoryIcon4.setBackgroundResource(2131233429);
                categoryLabel4.setText(getResources().getString(2131891465));
                categoryName5.setText(getResources().getString(2131891475));
                categoryIcon5.setBackgroundResource(2131233430);
                categoryLabel5.setText(getResources().getString(2131891466));
                categoryName6.setText(getResources().getString(2131891476));
                categoryIcon6.setBackgroundResource(2131233431);
                categoryLabel6.setText(getResources().getString(2131891467));
                categoryName7.setText(getResources().getString(2131891477));
                categoryIcon7.setBackgroundResource(2131233432);
                categoryLabel7.setText(getResources().getString(2131891468));
                categoryName8.setText(getResources().getString(2131891478));
                categoryIcon8.setBackgroundResource(2131233433);
                categoryLabel8.setText(getResources().getString(2131891469));
                categoryName9.setText(getResources().getString(2131891479));
                categoryIcon9.setBackgroundResource(2131233434);
                categoryLabel9.setText(getResources().getString(2131891470));

                // Rows 10 to 17 are exactly the note rows, and this branch uses none of them, so
                // eight hide calls.
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 12){
            // Five rows, 1 to 5, are filled, and the twelve rows 6 to 17 are hidden.
            try {
                titleText.setText(getResources().getString(2131891491));
                categoryName1.setText(getResources().getString(2131891486));
                categoryIcon1.setBackgroundResource(2131233436);
                categoryLabel1.setText(getResources().getString(2131891481));
                categoryName2.setText(getResources().getString(2131891487));
                categoryIcon2.setBackgroundResource(2131233437);
                categoryLabel2.setText(getResources().getString(2131891482));
                categoryName3.setText(getResources().getString(2131891488));
                categoryIcon3.setBackgroundResource(2131233438);
                categoryLabel3.setText(getResources().getString(2131891483));
                categoryName4.setText(getResources().getString(2131891489));
                categoryIcon4.setBackgroundResource(2131233439);
                categoryLabel4.setText(getResources().getString(2131891484));
                categoryName5.setText(getResources().getString(2131891490));
                categoryIcon5.setBackgroundResource(2131233440);
                categoryLabel5.setText(getResources().getString(2131891485));

                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 13) {
            // Another five-row branch: rows 1 to 5 are filled and rows 6 to 17 are set to GONE.
            try {
                titleText.setText(getResources().getString(2131891502));
                categoryName1.setText(getResources().getString(2131891497));
                categoryIcon1.setBackgroundResource(2131233442);
                categoryLabel1.setText(getResources().getString(2131891492));
                categoryName2.setText(getResources().getString(2131891498));
                categoryIcon2.setBackgroundResource(2131233443);
                categoryLabel2.setText(getResources().getString(2131891493));
                categoryName3.setText(getResources().getString(2131891499));
                categoryIcon3.setBackgroundResource(2131233444);
                categoryLabel3.setText(getResources().getString(2131891494));
                categoryName4.setText(getResources().getString(2131891500));
                categoryIcon4.setBackgroundResource(2131233445);
                categoryLabel4.setText(getResources().getString(2131891495));
                categoryName5.setText(getResources().getString(2131891501));
                categoryIcon5.setBackgroundResource(2131233446);
                categoryLabel5.setText(getResources().getString(2131891496));

                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(contentId == 14){
            // Eight visible rows: rows 1 to 8 are filled, and hiding begins at row 9, the last of
            // the name rows.
            try {
                titleText.setText(getResources().getString(2131891519));
                categoryName1.setText(getResources().getString(2131891511));
                categoryIcon1.setBackgroundResource(2131233448);
                categoryLabel1.setText(getResources().getString(2131891503));
                categoryName2.setText(getResources().getString(2131891512));
                categoryIcon2.setBackgroundResource(2131233449);
                categoryLabel2.setText(getResources().getString(2131891504));
                categoryName3.setText(getResources().getString(2131891513));
                categoryIcon3.setBackgroundResource(2131233450);
                categoryLabel3.setText(getResources().getString(2131891505));
                categoryName4.setText(getResources().getString(2131891514));
                categoryIcon4.setBackgroundResource(2131233451);
                categoryLabel4.setText(getResources().getString(2131891506));
                categoryName5.setText(getResources().getString(2131891515));
                categoryIcon5.setBackgroundResource(2131233452);
                categoryLabel5.setText(getResources().getString(2131891507));
                categoryName6.setText(getResources().getString(2131891516));
                categoryIcon6.setBackgroundResource(2131233453);
                categoryLabel6.setText(getResources().getString(2131891508));
                categoryName7.setText(getResources().getString(2131891517));
                categoryIcon7.setBackgroundResource(2131233454);
                categoryLabel7.setText(getResources().getString(2131891509));
                categoryName8.setText(getResources().getString(2131891518));
                categoryIcon8.setBackgroundResource(2131233455);
                categoryLabel8.setText(getResources().getString(2131891510));

                // Row 9 is a name row but is unused here, so it is hidden together with all eight
                // note rows, nine calls in total.
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 15){
            // Six rows, 1 to 6, are filled; rows 7 to 17 are hidden.
            try {
                titleText.setText(getResources().getString(2131891532));
                categoryName1.setText(getResources().getString(2131891526));
                categoryIcon1.setBackgroundResource(2131233457);
                categoryLabel1.setText(getResources().getString(2131891520));
                categoryName2.setText(getResources().getString(2131891527));
                categoryIcon2.setBackgroundResource(2131233458);
                categoryLabel2.setText(getResources().getString(2131891521));
                categoryName3.setText(getResources().getString(2131891528));
                categoryIcon3.setBackgroundResource(2131233459);
                categoryLabel3.setText(getResources().getString(2131891522));
                categoryName4.setText(getResources().getString(2131891529));
                categoryIcon4.setBackgroundResource(2131233460);
                categoryLabel4.setText(getResources().getString(2131891523));
                categoryName5.setText(getResources().getString(2131891530));
                categoryIcon5.setBackgroundResource(2131233461);
                categoryLabel5.setText(getResources().getString(2131891524));
                categoryName6.setText(getResources().getString(2131891531));
                categoryIcon6.setBackgroundResource(2131233462);
                categoryLabel6.setText(getResources().getString(2131891525));

                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 16){
            // Eight rows, as in contentId 14. Rows 9 to 17 are hidden.
            try {
                titleText.setText(getResources().getString(2131891549));
                categoryName1.setText(getResources().getString(2131891541));
                categoryIcon1.setBackgroundResource(2131233464);
                categoryLabel1.setText(getResources().getString(2131891533));
                categoryName2.setText(getResources().getString(2131891542));
                categoryIcon2.setBackgroundResource(2131233465);
                categoryLabel2.setText(getResources().getString(2131891534));
                categoryName3.setText(getResources().getString(2131891543));
                categoryIcon3.setBackgroundResource(2131233466);
                categoryLabel3.setText(getResources().getString(2131891535));
                categoryName4.setText(getResources().getString(2131891544));
                categoryIcon4.setBackgroundResource(2131233467);
                categoryLabel4.setText(getResources().getString(2131891536));
                categoryName5.setText(getResources().getString(2131891545));
                categoryIcon5.setBackgroundResource(2131233468);
                categoryLabel5.setText(getResources().getString(2131891537));
                categoryName6.setText(getResources().getString(2131891546));
                categoryIcon6.setBackgroundResource(2131233469);
                categoryLabel6.setText(getResources().getString(2131891538));
                categoryName7.setText(getResources().getString(2131891547));
                categoryIcon7.setBackgroundResource(2131233470);
                categoryLabel7.setText(getResources().getString(2131891539));
                categoryName8.setText(getResources().getString(2131891548));
                categoryIcon8.setBackgroundResource(2131233471);
                categoryLabel8.setText(getResources().getString(2131891540));

                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 21){
            // Five rows, 1 to 5. Rows 6 to 17 are hidden right after the fifth label is set.
            try {
                titleText.setText(getResources().getString(2131892127));
                categoryName1.setText(getResources().getString(2131892122));
                categoryIcon1.setBackgroundResource(2131233705);
                categoryLabel1.setText(getResources().getString(2131892117));
                categoryName2.setText(getResources().getString(2131892123));
                categoryIcon2.setBackgroundResource(2131233706);
                categoryLabel2.setText(getResources().getString(2131892118));
                categoryName3.setText(getResources().getString(2131892124));
                categoryIcon3.setBackgroundResource(2131233707);
                categoryLabel3.setText(getResources().getString(2131892119));
                categoryName4.setText(getResources().getString(2131892125));
                categoryIcon4.setBackgroundResource(2131233708);
                categoryLabel4.setText(getResources().getString(2131892120));
                categoryName5.setText(getResources().getString(2131892126));
                categoryIcon5.setBackgroundResource(2131233709);
                categoryLabel5.setText(getResources().getString(2131892121));
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 22){
            // Seven visible rows: rows 1 to 7 are filled and rows 8 to 17 are hidden, ten calls.
            try {
                titleText.setText(getResources().getString(2131892142));
                categoryName1.setText(getResources().getString(2131892135));
                categoryIcon1.setBackgroundResource(2131233710);
                categoryLabel1.setText(getResources().getString(2131892128));
                categoryName2.setText(getResources().getString(2131892136));
                categoryIcon2.setBackgroundResource(2131233711);
                categoryLabel2.setText(getResources().getString(2131892129));
                categoryName3.setText(getResources().getString(2131892137));
                categoryIcon3.setBackgroundResource(2131233712);
                categoryLabel3.setText(getResources().getString(2131892130));
                categoryName4.setText(getResources().getString(2131892138));
                categoryIcon4.setBackgroundResource(2131233713);
                categoryLabel4.setText(getResources().getString(2131892131));
                categoryName5.setText(getResources().getString(2131892139));
                categoryIcon5.setBackgroundResource(2131233714);
                categoryLabel5.setText(getResources().getString(2131892132));
                categoryName6.setText(getResources().getString(2131892140));
                categoryIcon6.setBackgroundResource(2131233715);
                categoryLabel6.setText(getResources().getString(2131892133));
                categoryName7.setText(getResources().getString(2131892141));
                categoryIcon7.setBackgroundResource(2131233716);
                categoryLabel7.setText(getResources().getString(2131892134));
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 31){
            // Ten visible rows, in the same shape as contentId 1: nine name rows plus row 10 from
            // note 1, icon 10 and sub 1. This one sits inside try, unlike contentId 1.
            try {
                titleText.setText(getResources().getString(2131886704));
                categoryName1.setText(getResources().getString(2131886694));
                categoryIcon1.setBackgroundResource(2131230767);
                categoryLabel1.setText(getResources().getString(2131886684));
                categoryName2.setText(getResources().getString(2131886696));
                categoryIcon2.setBackgroundResource(2131230769);
                categoryLabel2.setText(getResources().getString(2131886686));
                categoryName3.setText(getResources().getString(2131886697));
                categoryIcon3.setBackgroundResource(2131230770);
                categoryLabel3.setText(getResources().getString(2131886687));
                categoryName4.setText(getResources().getString(2131886698));
                categoryIcon4.setBackgroundResource(2131230771);
                categoryLabel4.setText(getResources().getString(2131886688));
                categoryName5.setText(getResources().getString(2131886699));
                categoryIcon5.setBackgroundResource(2131230772);
                categoryLabel5.setText(getResources().getString(2131886689));
                categoryName6.setText(getResources().getString(2131886700));
                categoryIcon6.setBackgroundResource(2131230773);
                categoryLabel6.setText(getResources().getString(2131886690));
                categoryName7.setText(getResources().getString(2131886701));
                categoryIcon7.setBackgroundResource(2131230774);
                categoryLabel7.setText(getResources().getString(2131886691));
                categoryName8.setText(getResources().getString(2131886702));
                categoryIcon8.setBackgroundResource(2131230775);
                categoryLabel8.setText(getResources().getString(2131886692));
                categoryName9.setText(getResources().getString(2131886703));
                categoryIcon9.setBackgroundResource(2131230776);
                categoryLabel9.setText(getResources().getString(2131886693));

                categoryNote1.setText(getResources().getString(2131886695));
                categoryIcon10.setBackgroundResource(2131230768);
                categorySub1.setText(getResources().getString(2131886685));

                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 32){
            // Four rows with a gap at row 3, like contentId 6. Rows 1, 2, 4 and 5 are filled, and
            // row 3 joins rows 6 to 17 in the hide block.
            try {
                titleText.setText(getResources().getString(2131886713));
                categoryName1.setText(getResources().getString(2131886709));
                categoryIcon1.setBackgroundResource(2131230778);
                categoryLabel1.setText(getResources().getString(2131886705));
                categoryName2.setText(getResources().getString(2131886710));
                categoryIcon2.setBackgroundResource(2131230779);
                categoryLabel2.setText(getResources().getString(2131886706));
                categoryName4.setText(getResources().getString(2131886711));
                categoryIcon4.setBackgroundResource(2131230780);
                categoryLabel4.setText(getResources().getString(2131886707));
                categoryName5.setText(getResources().getString(2131886712));
                categoryIcon5.setBackgroundResource(2131230781);
                categoryLabel5.setText(getResources().getString(2131886708));

                categoryRow3.setVisibility(View.GONE);
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 33){
            // Seven rows, 1 to 7; hiding starts at row 8.
            try {
                titleText.setText(getResources().getString(2131886728));
                categoryName1.setText(getResources().getString(2131886721));
                categoryIcon1.setBackgroundResource(2131230783);
                categoryLabel1.setText(getResources().getString(2131886714));
                categoryName2.setText(getResources().getString(2131886722));
                categoryIcon2.setBackgroundResource(2131230784);
                categoryLabel2.setText(getResources().getString(2131886715));
                categoryName3.setText(getResources().getString(2131886723));
                categoryIcon3.setBackgroundResource(2131230785);
                categoryLabel3.setText(getResources().getString(2131886716));
                categoryName4.setText(getResources().getString(2131886724));
                categoryIcon4.setBackgroundResource(2131230786);
                categoryLabel4.setText(getResources().getString(2131886717));
                categoryName5.setText(getResources().getString(2131886725));
                categoryIcon5.setBackgroundResource(2131230787);
                categoryLabel5.setText(getResources().getString(2131886718));
                categoryName6.setText(getResources().getString(2131886726));
                categoryIcon6.setBackgroundResource(2131230788);
                categoryLabel6.setText(getResources().getString(2131886719));
                categoryName7.setText(getResources().getString(2131886727));
                categoryIcon7.setBackgroundResource(2131230789);
                categoryLabel7.setText(getResources().getString(2131886720));

                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 41){
            // Twelve visible rows: nine name rows, plus rows 10 to 12 from notes 1 to 3 with icons
            // 10 to 12 and subs 1 to 3. Rows 13 to 17 are hidden.
            try {
                titleText.setText(getResources().getString(2131891640));
                categoryName1.setText(getResources().getString(2131891628));
                categoryIcon1.setBackgroundResource(2131233533);
                categoryLabel1.setText(getResources().getString(2131891616));
                categoryName2.setText(getResources().getString(2131891632));
                categoryIcon2.setBackgroundResource(2131233537);
                categoryLabel2.setText(getResources().getString(2131891620));
                categoryName3.setText(getResources().getString(2131891633));
                categoryIcon3.setBackgroundResource(2131233538);
                categoryLabel3.setText(getResources().getString(2131891621));
                categoryName4.setText(getResources().getString(2131891634));
                categoryIcon4.setBackgroundResource(2131233539);
                categoryLabel4.setText(getResources().getString(2131891622));
                categoryName5.setText(getResources().getString(2131891635));
                categoryIcon5.setBackgroundResource(2131233540);
                categoryLabel5.setText(getResources().getString(2131891623));
                categoryName6.setText(getResources().getString(2131891636));
                categoryIcon6.setBackgroundResource(2131233541);
                categoryLabel6.setText(getResources().getString(2131891624));
                categoryName7.setText(getResources().getString(2131891637));
                categoryIcon7.setBackgroundResource(2131233542);
                categoryLabel7.setText(getResources().getString(2131891625));
                categoryName8.setText(getResources().getString(2131891638));
                categoryIcon8.setBackgroundResource(2131233543);
                categoryLabel8.setText(getResources().getString(2131891626));
                categoryName9.setText(getResources().getString(2131891639));
                categoryIcon9.setBackgroundResource(2131233544);
                categoryLabel9.setText(getResources().getString(2131891627));

                // Note n, icon n+9 and sub n together form row n+9; here n runs from 1 to 3.
                categoryNote1.setText(getResources().getString(2131891629));
                categoryIcon10.setBackgroundResource(2131233534);
                categorySub1.setText(getResources().getString(2131891617));

                categoryNote2.setText(getResources().getString(2131891630));
                categoryIcon11.setBackgroundResource(2131233535);
                categorySub2.setText(getResources().getString(2131891618));

                categoryNote3.setText(getResources().getString(2131891631));
                categoryIcon12.setBackgroundResource(2131233536);
                categorySub3.setText(getResources().getString(2131891619));

                // Only five rows remain to hide, 13 to 17, because twelve are in use.
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 42){
            // Twelve rows, in the same layout as contentId 41: nine name rows and three note rows.
            try {
                titleText.setText(getResources().getString(2131891665));
                categoryName1.setText(getResources().getString(2131891653));
                categoryIcon1.setBackgroundResource(2131233546);
                categoryLabel1.setText(getResources().getString(2131891641));
                categoryName2.setText(getResources().getString(2131891657));
                categoryIcon2.setBackgroundResource(2131233550);
                categoryLabel2.setText(getResources().getString(2131891645));
                categoryName3.setText(getResources().getString(2131891658));
                categoryIcon3.setBackgroundResource(2131233551);
                categoryLabel3.setText(getResources().getString(2131891646));
                categoryName4.setText(getResources().getString(2131891659));
                categoryIcon4.setBackgroundResource(2131233552);
                categoryLabel4.setText(getResources().getString(2131891647));
                categoryName5.setText(getResources().getString(2131891660));
                categoryIcon5.setBackgroundResource(2131233553);
                categoryLabel5.setText(getResources().getString(2131891648));
                categoryName6.setText(getResources().getString(2131891661));
                categoryIcon6.setBackgroundResource(2131233554);
                categoryLabel6.setText(getResources().getString(2131891649));
                categoryName7.setText(getResources().getString(2131891662));
                categoryIcon7.setBackgroundResource(2131233555);
                categoryLabel7.setText(getResources().getString(2131891650));
                categoryName8.setText(getResources().getString(2131891663));
                categoryIcon8.setBackgroundResource(2131233556);
                categoryLabel8.setText(getResources().getString(2131891651));
                categoryName9.setText(getResources().getString(2131891664));
                categoryIcon9.setBackgroundResource(2131233557);
                categoryLabel9.setText(getResources().getString(2131891652));

                categoryNote1.setText(getResources().getString(2131891654));
                categoryIcon10.setBackgroundResource(2131233547);
                categorySub1.setText(getResources().getString(2131891642));

                categoryNote2.setText(getResources().getString(2131891655));
                categoryIcon11.setBackgroundResource(2131233548);
                categorySub2.setText(getResources().getString(2131891643));

                categoryNote3.setText(getResources().getString(2131891656));
                categoryIcon12.setBackgroundResource(2131233549);
                categorySub3.setText(getResources().getString(2131891644));

                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 43){
            // The only branch that fills all seventeen rows: nine name rows plus eight note rows.
            // It therefore has no hide block, and every row made VISIBLE at the start stays
            // visible.
            try {
                titleText.setText(getResources().getString(2131891700));
                categoryName1.setText(getResources().getString(2131891683));
                categoryIcon1.setBackgroundResource(2131233559);
                categoryLabel1.setText(getResources().getString(2131891666));
                categoryName2.setText(getResources().getString(2131891692));
                categoryIcon2.setBackgroundResource(2131233568);
                categoryLabel2.setText(getResources().getString(2131891675));
                categoryName3.setText(getResources().getString(2131891693));
                categoryIcon3.setBackgroundResource(2131233569);
                categoryLabel3.setText(getResources().getString(2131891676));
                categoryName4.setText(getResources().getString(2131891694));
                categoryIcon4.setBackgroundResource(2131233570);
                categoryLabel4.setText(getResources().getString(2131891677));
                categoryName5.setText(getResources().getString(2131891695));
                categoryIcon5.setBackgroundResource(2131233571);
                categoryLabel5.setText(getResources().getString(2131891678));
                categoryName6.setText(getResources().getString(2131891696));
                categoryIcon6.setBackgroundResource(2131233572);
                categoryLabel6.setText(getResources().getString(2131891679));
                categoryName7.setText(getResources().getString(2131891697));
                categoryIcon7.setBackgroundResource(2131233573);
                categoryLabel7.setText(getResources().getString(2131891680));
                categoryName8.setText(getResources().getString(2131891698));
                categoryIcon8.setBackgroundResource(2131233574);
                categoryLabel8.setText(getResources().getString(2131891681));
                categoryName9.setText(getResources().getString(2131891699));
                categoryIcon9.setBackgroundResource(2131233575);
                categoryLabel9.setText(getResources().getString(2131891682));

                // The eight note rows follow, from note 1 with icon 10 and sub 1 up to note 8 with
                // icon 17 and sub 8.
                categoryNote1.setText(getResources().getString(2131891684));
                categoryIcon10.setBackgroundResource(2131233560);
                categorySub1.setText(getResources().getString(2131891667));

                categoryNote2.setText(getResources().getString(2131891685));
                categoryIcon11.setBackgroundResource(2131233561);
                categorySub2.setText(getResources().getString(2131891668));

                categoryNote3.setText(getResources().getString(2131891686));
                categoryIcon12.setBackgroundResource(2131233562);
                categorySub3.setText(getResources().getString(2131891669));

                categoryNote4.setText(getResources().getString(2131891687));
                categoryIcon13.setBackgroundResource(2131233563);
                categorySub4.setText(getResources().getString(2131891670));

                categoryNote5.setText(getResources().getString(2131891688));
                categoryIcon14.setBackgroundResource(2131233564);
                categorySub5.setText(getResources().getString(2131891671));

                categoryNote6.setText(getResources().getString(2131891689));
                categoryIcon15.setBackgroundResource(2131233565);
                categorySub6.setText(getResources().getString(2131891672));

                categoryNote7.setText(getResources().getString(2131891690));
                categoryIcon16.setBackgroundResource(2131233566);
                categorySub7.setText(getResources().getString(2131891673));

                // Row 17 is the last row. With all eight notes used, nothing is left to hide.
                categoryNote8.setText(getResources().getString(2131891691));
                categoryIcon17.setBackgroundResource(2131233567);
                categorySub8.setText(getResources().getString(2131891674));
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 44){
            // Seven rows, 1 to 7, are filled; rows 8 to 17 are hidden.
            try {
                titleText.setText(getResources().getString(2131891715));
                categoryName1.setText(getResources().getString(2131891708));
                categoryIcon1.setBackgroundResource(2131233577);
                categoryLabel1.setText(getResources().getString(2131891701));
                categoryName2.setText(getResources().getString(2131891709));
                categoryIcon2.setBackgroundResource(2131233578);
                categoryLabel2.setText(getResources().getString(2131891702));
                categoryName3.setText(getResources().getString(2131891710));
                categoryIcon3.setBackgroundResource(2131233579);
                categoryLabel3.setText(getResources().getString(2131891703));
                categoryName4.setText(getResources().getString(2131891711));
                categoryIcon4.setBackgroundResource(2131233580);
                categoryLabel4.setText(getResources().getString(2131891704));
                categoryName5.setText(getResources().getString(2131891712));
                categoryIcon5.setBackgroundResource(2131233581);
                categoryLabel5.setText(getResources().getString(2131891705));
                categoryName6.setText(getResources().getString(2131891713));
                categoryIcon6.setBackgroundResource(2131233582);
                categoryLabel6.setText(getResources().getString(2131891706));
                categoryName7.setText(getResources().getString(2131891714));
                categoryIcon7.setBackgroundResource(2131233583);
                categoryLabel7.setText(getResources().getString(2131891707));
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 45){
            // Eight rows, 1 to 8, are filled; rows 9 to 17 are hidden.
            try {
                titleText.setText(getResources().getString(2131891732));
                categoryName1.setText(getResources().getString(2131891724));
                categoryIcon1.setBackgroundResource(2131233585);
                categoryLabel1.setText(getResources().getString(2131891716));
                categoryName2.setText(getResources().getString(2131891725));
                categoryIcon2.setBackgroundResource(2131233586);
                categoryLabel2.setText(getResources().getString(2131891717));
                categoryName3.setText(getResources().getString(2131891726));
                categoryIcon3.setBackgroundResource(2131233587);
                categoryLabel3.setText(getResources().getString(2131891718));
                categoryName4.setText(getResources().getString(2131891727));
                categoryIcon4.setBackgroundResource(2131233588);
                categoryLabel4.setText(getResources().getString(2131891719));
                categoryName5.setText(getResources().getString(2131891728));
                categoryIcon5.setBackgroundResource(2131233589);
                categoryLabel5.setText(getResources().getString(2131891720));
                categoryName6.setText(getResources().getString(2131891729));
                categoryIcon6.setBackgroundResource(2131233590);
                categoryLabel6.setText(getResources().getString(2131891721));
                categoryName7.setText(getResources().getString(2131891730));
                categoryIcon7.setBackgroundResource(2131233591);
                categoryLabel7.setText(getResources().getString(2131891722));
                categoryName8.setText(getResources().getString(2131891731));
                categoryIcon8.setBackgroundResource(2131233592);
                categoryLabel8.setText(getResources().getString(2131891723));
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 51){
            // Seven rows, 1 to 7. The ten rows 8 to 17 are hidden.
            try {
                titleText.setText(getResources().getString(2131887318));
                categoryName1.setText(getResources().getString(2131887311));
                categoryIcon1.setBackgroundResource(2131231338);
                categoryLabel1.setText(getResources().getString(2131887304));
                categoryName2.setText(getResources().getString(2131887312));
                categoryIcon2.setBackgroundResource(2131231339);
                categoryLabel2.setText(getResources().getString(2131887305));
                categoryName3.setText(getResources().getString(2131887313));
                categoryIcon3.setBackgroundResource(2131231340);
                categoryLabel3.setText(getResources().getString(2131887306));
                categoryName4.setText(getResources().getString(2131887314));
                categoryIcon4.setBackgroundResource(2131231341);
                categoryLabel4.setText(getResources().getString(2131887307));
                categoryName5.setText(getResources().getString(2131887315));
                categoryIcon5.setBackgroundResource(2131231342);
                categoryLabel5.setText(getResources().getString(2131887308));
                categoryName6.setText(getResources().getString(2131887316));
                categoryIcon6.setBackgroundResource(2131231343);
                categoryLabel6.setText(getResources().getString(2131887309));
                categoryName7.setText(getResources().getString(2131887317));
                categoryIcon7.setBackgroundResource(2131231344);
                categoryLabel7.setText(getResources().getString(2131887310));

                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 52){
            // Six rows, 1 to 6, are filled; the eleven rows 7 to 17 are hidden.
            try {
                titleText.setText(getResources().getString(2131887331));
                categoryName1.setText(getResources().getString(2131887325));
                categoryIcon1.setBackgroundResource(2131231345);
                categoryLabel1.setText(getResources().getString(2131887319));
                categoryName2.setText(getResources().getString(2131887326));
                categoryIcon2.setBackgroundResource(2131231346);
                categoryLabel2.setText(getResources().getString(2131887320));
                categoryName3.setText(getResources().getString(2131887327));
                categoryIcon3.setBackgroundResource(2131231347);
                categoryLabel3.setText(getResources().getString(2131887321));
                categoryName4.setText(getResources().getString(2131887328));
                categoryIcon4.setBackgroundResource(2131231348);
                categoryLabel4.setText(getResources().getString(2131887322));
                categoryName5.setText(getResources().getString(2131887329));
                categoryIcon5.setBackgroundResource(2131231349);
                categoryLabel5.setText(getResources().getString(2131887323));
                categoryName6.setText(getResources().getString(2131887330));
                categoryIcon6.setBackgroundResource(2131231350);
                categoryLabel6.setText(getResources().getString(2131887324));

                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 53){
            // Seven rows, 1 to 7, with hiding from row 8.
            try {
                titleText.setText(getResources().getString(2131887346));
                categoryName1.setText(getResources().getString(2131887339));
                categoryIcon1.setBackgroundResource(2131231351);
                categoryLabel1.setText(getResources().getString(2131887332));
                categoryName2.setText(getResources().getString(2131887340));
                categoryIcon2.setBackgroundResource(2131231352);
                categoryLabel2.setText(getResources().getString(2131887333));
                categoryName3.setText(getResources().getString(2131887341));
                categoryIcon3.setBackgroundResource(2131231353);
                categoryLabel3.setText(getResources().getString(2131887334));
                categoryName4.setText(getResources().getString(2131887342));
                categoryIcon4.setBackgroundResource(2131231354);
                categoryLabel4.setText(getResources().getString(2131887335));
                categoryName5.setText(getResources().getString(2131887343));
                categoryIcon5.setBackgroundResource(2131231355);
                categoryLabel5.setText(getResources().getString(2131887336));
                categoryName6.setText(getResources().getString(2131887344));
                categoryIcon6.setBackgroundResource(2131231356);
                categoryLabel6.setText(getResources().getString(2131887337));
                categoryName7.setText(getResources().getString(2131887345));
                categoryIcon7.setBackgroundResource(2131231357);
                categoryLabel7.setText(getResources().getString(2131887338));
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 61){
            // Eight rows, 1 to 8, with hiding from row 9.
            try {
                titleText.setText(getResources().getString(2131890436));
                categoryName1.setText(getResources().getString(2131890428));
                categoryIcon1.setBackgroundResource(2131233057);
                categoryLabel1.setText(getResources().getString(2131890420));
                categoryName2.setText(getResources().getString(2131890429));
                categoryIcon2.setBackgroundResource(2131233058);
                categoryLabel2.setText(getResources().getString(2131890421));
                categoryName3.setText(getResources().getString(2131890430));
                categoryIcon3.setBackgroundResource(2131233059);
                categoryLabel3.setText(getResources().getString(2131890422));
                categoryName4.setText(getResources().getString(2131890431));
                categoryIcon4.setBackgroundResource(2131233060);
                categoryLabel4.setText(getResources().getString(2131890423));
                categoryName5.setText(getResources().getString(2131890432));
                categoryIcon5.setBackgroundResource(2131233061);
                categoryLabel5.setText(getResources().getString(2131890424));
                categoryName6.setText(getResources().getString(2131890433));
                categoryIcon6.setBackgroundResource(2131233062);
                categoryLabel6.setText(getResources().getString(2131890425));
                categoryName7.setText(getResources().getString(2131890434));
                categoryIcon7.setBackgroundResource(2131233063);
                categoryLabel7.setText(getResources().getString(2131890426));
                categoryName8.setText(getResources().getString(2131890435));
                categoryIcon8.setBackgroundResource(2131233064);
                categoryLabel8.setText(getResources().getString(2131890427));

                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 62){
            // Eleven rows, like contentId 2: nine name rows plus rows 10 and 11 from notes 1 and
            // 2.
            try {
                titleText.setText(getResources().getString(2131890459));
                categoryName1.setText(getResources().getString(2131890448));
                categoryIcon1.setBackgroundResource(2131233066);
                categoryLabel1.setText(getResources().getString(2131890437));
                categoryName2.setText(getResources().getString(2131890451));
                categoryIcon2.setBackgroundResource(2131233069);
                categoryLabel2.setText(getResources().getString(2131890440));
                categoryName3.setText(getResources().getString(2131890452));
                categoryIcon3.setBackgroundResource(2131233070);
                categoryLabel3.setText(getResources().getString(2131890441));
                categoryName4.setText(getResources().getString(2131890453));
                categoryIcon4.setBackgroundResource(2131233071);
                categoryLabel4.setText(getResources().getString(2131890442));
                categoryName5.setText(getResources().getString(2131890454));
                categoryIcon5.setBackgroundResource(2131233072);
                categoryLabel5.setText(getResources().getString(2131890443));
                categoryName6.setText(getResources().getString(2131890455));
                categoryIcon6.setBackgroundResource(2131233073);
                categoryLabel6.setText(getResources().getString(2131890444));
                categoryName7.setText(getResources().getString(2131890456));
                categoryIcon7.setBackgroundResource(2131233074);
                categoryLabel7.setText(getResources().getString(2131890445));
                categoryName8.setText(getResources().getString(2131890457));
                categoryIcon8.setBackgroundResource(2131233075);
                categoryLabel8.setText(getResources().getString(2131890446));
                categoryName9.setText(getResources().getString(2131890458));
                categoryIcon9.setBackgroundResource(2131233076);
                categoryLabel9.setText(getResources().getString(2131890447));

                categoryNote1.setText(getResources().getString(2131890449));
                categoryIcon10.setBackgroundResource(2131233067);
                categorySub1.setText(getResources().getString(2131890438));

                categoryNote2.setText(getResources().getString(2131890450));
                categoryIcon11.setBackgroundResource(2131233068);
                categorySub2.setText(getResources().getString(2131890439));

                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 63){
            // Four rows with row 3 skipped. Rows 1, 2, 4 and 5 are filled; row 3 and rows 6 to 17
            // are hidden, thirteen calls.
            try {
                titleText.setText(getResources().getString(2131890468));
                categoryName1.setText(getResources().getString(2131890464));
                categoryIcon1.setBackgroundResource(2131233078);
                categoryLabel1.setText(getResources().getString(2131890460));
                categoryName2.setText(getResources().getString(2131890465));
                categoryIcon2.setBackgroundResource(2131233079);
                categoryLabel2.setText(getResources().getString(2131890461));
                categoryName4.setText(getResources().getString(2131890466));
                categoryIcon4.setBackgroundResource(2131233080);
                categoryLabel4.setText(getResources().getString(2131890462));
                categoryName5.setText(getResources().getString(2131890467));
                categoryIcon5.setBackgroundResource(2131233081);
                categoryLabel5.setText(getResources().getString(2131890463));

                categoryRow3.setVisibility(View.GONE);
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 64){
            // Five rows, 1 to 5; rows 6 to 17 are hidden.
            try {
                titleText.setText(getResources().getString(2131890479));
                categoryName1.setText(getResources().getString(2131890474));
                categoryIcon1.setBackgroundResource(2131233083);
                categoryLabel1.setText(getResources().getString(2131890469));
                categoryName2.setText(getResources().getString(2131890475));
                categoryIcon2.setBackgroundResource(2131233084);
                categoryLabel2.setText(getResources().getString(2131890470));
                categoryName3.setText(getResources().getString(2131890476));
                categoryIcon3.setBackgroundResource(2131233085);
                categoryLabel3.setText(getResources().getString(2131890471));
                categoryName4.setText(getResources().getString(2131890477));
                categoryIcon4.setBackgroundResource(2131233086);
                categoryLabel4.setText(getResources().getString(2131890472));
                categoryName5.setText(getResources().getString(2131890478));
                categoryIcon5.setBackgroundResource(2131233087);
                categoryLabel5.setText(getResources().getString(2131890473));

                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 71){
            // Seven rows, 1 to 7; rows 8 to 17 are hidden.
            try {
                titleText.setText(getResources().getString(2131887395));
                categoryName1.setText(getResources().getString(2131887388));
                categoryIcon1.setBackgroundResource(2131231393);
                categoryLabel1.setText(getResources().getString(2131887381));
                categoryName2.setText(getResources().getString(2131887389));
                categoryIcon2.setBackgroundResource(2131231394);
                categoryLabel2.setText(getResources().getString(2131887382));
                categoryName3.setText(getResources().getString(2131887390));
                categoryIcon3.setBackgroundResource(2131231395);
                categoryLabel3.setText(getResources().getString(2131887383));
                categoryName4.setText(getResources().getString(2131887391));
                categoryIcon4.setBackgroundResource(2131231396);
                categoryLabel4.setText(getResources().getString(2131887384));
                categoryName5.setText(getResources().getString(2131887392));
                categoryIcon5.setBackgroundResource(2131231397);
                categoryLabel5.setText(getResources().getString(2131887385));
                categoryName6.setText(getResources().getString(2131887393));
                categoryIcon6.setBackgroundResource(2131231398);
                categoryLabel6.setText(getResources().getString(2131887386));
                categoryName7.setText(getResources().getString(2131887394));
                categoryIcon7.setBackgroundResource(2131231399);
                categoryLabel7.setText(getResources().getString(2131887387));
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 72){
            // Four rows with the row 3 gap: rows 1, 2, 4 and 5 are filled, and row 3 is hidden
            // with the tail.
            try {
                titleText.setText(getResources().getString(2131887404));
                categoryName1.setText(getResources().getString(2131887400));
                categoryIcon1.setBackgroundResource(2131231400);
                categoryLabel1.setText(getResources().getString(2131887396));
                categoryName2.setText(getResources().getString(2131887401));
                categoryIcon2.setBackgroundResource(2131231401);
                categoryLabel2.setText(getResources().getString(2131887397));
                categoryName4.setText(getResources().getString(2131887402));
                categoryIcon4.setBackgroundResource(2131231402);
                categoryLabel4.setText(getResources().getString(2131887398));
                categoryName5.setText(getResources().getString(2131887403));
                categoryIcon5.setBackgroundResource(2131231403);
                categoryLabel5.setText(getResources().getString(2131887399));
                categoryRow3.setVisibility(View.GONE);
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 73){
            // Thirteen visible rows: nine name rows plus rows 10 to 13 from notes 1 to 4 with
            // icons 10 to 13. Rows 14 to 17 are hidden.
            try {
                titleText.setText(getResources().getString(2131887431));
                categoryName1.setText(getResources().getString(2131887418));
                categoryIcon1.setBackgroundResource(2131231404);
                categoryLabel1.setText(getResources().getString(2131887405));
                categoryName2.setText(getResources().getString(2131887423));
                categoryIcon2.setBackgroundResource(2131231409);
                categoryLabel2.setText(getResources().getString(2131887410));
                categoryName3.setText(getResources().getString(2131887424));
                categoryIcon3.setBackgroundResource(2131231410);
                categoryLabel3.setText(getResources().getString(2131887411));
                categoryName4.setText(getResources().getString(2131887425));
                categoryIcon4.setBackgroundResource(2131231411);
                categoryLabel4.setText(getResources().getString(2131887412));
                categoryName5.setText(getResources().getString(2131887426));
                categoryIcon5.setBackgroundResource(2131231412);
                categoryLabel5.setText(getResources().getString(2131887413));
                categoryName6.setText(getResources().getString(2131887427));
                categoryIcon6.setBackgroundResource(2131231413);
                categoryLabel6.setText(getResources().getString(2131887414));
                categoryName7.setText(getResources().getString(2131887428));
                categoryIcon7.setBackgroundResource(2131231414);
                categoryLabel7.setText(getResources().getString(2131887415));
                categoryName8.setText(getResources().getString(2131887429));
                categoryIcon8.setBackgroundResource(2131231415);
                categoryLabel8.setText(getResources().getString(2131887416));
                categoryName9.setText(getResources().getString(2131887430));
                categoryIcon9.setBackgroundResource(2131231416);
                categoryLabel9.setText(getResources().getString(2131887417));
                categoryNote1.setText(getResources().getString(2131887419));
                categoryIcon10.setBackgroundResource(2131231405);
                categorySub1.setText(getResources().getString(2131887406));
                categoryNote2.setText(getResources().getString(2131887420));
                categoryIcon11.setBackgroundResource(2131231406);
                categorySub2.setText(getResources().getString(2131887407));
                categoryNote3.setText(getResources().getString(2131887421));
                categoryIcon12.setBackgroundResource(2131231407);
                categorySub3.setText(getResources().getString(2131887408));
                categoryNote4.setText(getResources().getString(2131887422));
                categoryIcon13.setBackgroundResource(2131231408);
                categorySub4.setText(getResources().getString(2131887409));
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 74){
            // Eight rows, 1 to 8; hiding starts at row 9.
            try {
                titleText.setText(getResources().getString(2131887448));
                categoryName1.setText(getResources().getString(2131887440));
                categoryIcon1.setBackgroundResource(2131231417);
                categoryLabel1.setText(getResources().getString(2131887432));
                categoryName2.setText(getResources().getString(2131887441));
                categoryIcon2.setBackgroundResource(2131231418);
                categoryLabel2.setText(getResources().getString(2131887433));
                categoryName3.setText(getResources().getString(2131887442));
                categoryIcon3.setBackgroundResource(2131231419);
                categoryLabel3.setText(getResources().getString(2131887434));
                categoryName4.setText(getResources().getString(2131887443));
                categoryIcon4.setBackgroundResource(2131231420);
                categoryLabel4.setText(getResources().getString(2131887435));
                categoryName5.setText(getResources().getString(2131887444));
                categoryIcon5.setBackgroundResource(2131231421);
                categoryLabel5.setText(getResources().getString(2131887436));
                categoryName6.setText(getResources().getString(2131887445));
                categoryIcon6.setBackgroundResource(2131231422);
                categoryLabel6.setText(getResources().getString(2131887437));
                categoryName7.setText(getResources().getString(2131887446));
                categoryIcon7.setBackgroundResource(2131231423);
                categoryLabel7.setText(getResources().getString(2131887438));
                categoryName8.setText(getResources().getString(2131887447));
                categoryIcon8.setBackgroundResource(2131231424);
                categoryLabel8.setText(getResources().getString(2131887439));
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 75){
            // Eleven rows: nine name rows plus rows 10 and 11 from notes 1 and 2.
            try {
                titleText.setText(getResources().getString(2131887471));
                categoryName1.setText(getResources().getString(2131887460));
                categoryIcon1.setBackgroundResource(2131231425);
                categoryLabel1.setText(getResources().getString(2131887449));
                categoryName2.setText(getResources().getString(2131887463));
                categoryIcon2.setBackgroundResource(2131231428);
                categoryLabel2.setText(getResources().getString(2131887452));
                categoryName3.setText(getResources().getString(2131887464));
                categoryIcon3.setBackgroundResource(2131231429);
                categoryLabel3.setText(getResources().getString(2131887453));
                categoryName4.setText(getResources().getString(2131887465));
                categoryIcon4.setBackgroundResource(2131231430);
                categoryLabel4.setText(getResources().getString(2131887454));
                categoryName5.setText(getResources().getString(2131887466));
                categoryIcon5.setBackgroundResource(2131231431);
                categoryLabel5.setText(getResources().getString(2131887455));
                categoryName6.setText(getResources().getString(2131887467));
                categoryIcon6.setBackgroundResource(2131231432);
                categoryLabel6.setText(getResources().getString(2131887456));
                categoryName7.setText(getResources().getString(2131887468));
                categoryIcon7.setBackgroundResource(2131231433);
                categoryLabel7.setText(getResources().getString(2131887457));
                categoryName8.setText(getResources().getString(2131887469));
                categoryIcon8.setBackgroundResource(2131231434);
                categoryLabel8.setText(getResources().getString(2131887458));
                categoryName9.setText(getResources().getString(2131887470));
                categoryIcon9.setBackgroundResource(2131231435);
                categoryLabel9.setText(getResources().getString(2131887459));
                categoryNote1.setText(getResources().getString(2131887461));
                categoryIcon10.setBackgroundResource(2131231426);
                categorySub1.setText(getResources().getString(2131887450));

                categoryNote2.setText(getResources().getString(2131887462));
                categoryIcon11.setBackgroundResource(2131231427);
                categorySub2.setText(getResources().getString(2131887451));

                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 76){
            // Six rows, 1 to 6; rows 7 to 17 are hidden.
            try {
                titleText.setText(getResources().getString(2131887484));
                categoryName1.setText(getResources().getString(2131887478));
                categoryIcon1.setBackgroundResource(2131231436);
                categoryLabel1.setText(getResources().getString(2131887472));
                categoryName2.setText(getResources().getString(2131887479));
                categoryIcon2.setBackgroundResource(2131231437);
                categoryLabel2.setText(getResources().getString(2131887473));
                categoryName3.setText(getResources().getString(2131887480));
                categoryIcon3.setBackgroundResource(2131231438);
                categoryLabel3.setText(getResources().getString(2131887474));
                categoryName4.setText(getResources().getString(2131887481));
                categoryIcon4.setBackgroundResource(2131231439);
                categoryLabel4.setText(getResources().getString(2131887475));
                categoryName5.setText(getResources().getString(2131887482));
                categoryIcon5.setBackgroundResource(2131231440);
                categoryLabel5.setText(getResources().getString(2131887476));
                categoryName6.setText(getResources().getString(2131887483));
                categoryIcon6.setBackgroundResource(2131231441);
                categoryLabel6.setText(getResources().getString(2131887477));
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 77){
            // Six rows, 1 to 6, in the same shape as contentId 76.
            try {
                titleText.setText(getResources().getString(2131887497));
                categoryName1.setText(getResources().getString(2131887491));
                categoryIcon1.setBackgroundResource(2131231442);
                categoryLabel1.setText(getResources().getString(2131887485));
                categoryName2.setText(getResources().getString(2131887492));
                categoryIcon2.setBackgroundResource(2131231443);
                categoryLabel2.setText(getResources().getString(2131887486));
                categoryName3.setText(getResources().getString(2131887493));
                categoryIcon3.setBackgroundResource(2131231444);
                categoryLabel3.setText(getResources().getString(2131887487));
                categoryName4.setText(getResources().getString(2131887494));
                categoryIcon4.setBackgroundResource(2131231445);
                categoryLabel4.setText(getResources().getString(2131887488));
                categoryName5.setText(getResources().getString(2131887495));
                categoryIcon5.setBackgroundResource(2131231446);
                categoryLabel5.setText(getResources().getString(2131887489));
                categoryName6.setText(getResources().getString(2131887496));
                categoryIcon6.setBackgroundResource(2131231447);
                categoryLabel6.setText(getResources().getString(2131887490));
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 81){
            // Six rows, 1 to 6.
            try {
                titleText.setText(getResources().getString(2131889867));
                categoryName1.setText(getResources().getString(2131889861));
                categoryIcon1.setBackgroundResource(2131232764);
                categoryLabel1.setText(getResources().getString(2131889855));
                categoryName2.setText(getResources().getString(2131889862));
                categoryIcon2.setBackgroundResource(2131232765);
                categoryLabel2.setText(getResources().getString(2131889856));
                categoryName3.setText(getResources().getString(2131889863));
                categoryIcon3.setBackgroundResource(2131232766);
                categoryLabel3.setText(getResources().getString(2131889857));
                categoryName4.setText(getResources().getString(2131889864));
                categoryIcon4.setBackgroundResource(2131232767);
                categoryLabel4.setText(getResources().getString(2131889858));
                categoryName5.setText(getResources().getString(2131889865));
                categoryIcon5.setBackgroundResource(2131232768);
                categoryLabel5.setText(getResources().getString(2131889859));
                categoryName6.setText(getResources().getString(2131889866));
                categoryIcon6.setBackgroundResource(2131232769);
                categoryLabel6.setText(getResources().getString(2131889860));
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 82){
            // Four rows, 1, 2, 4 and 5, with row 3 hidden along with rows 6 to 17.
            try {
                titleText.setText(getResources().getString(2131889876));
                categoryName1.setText(getResources().getString(2131889872));
                categoryIcon1.setBackgroundResource(2131232770);
                categoryLabel1.setText(getResources().getString(2131889868));
                categoryName2.setText(getResources().getString(2131889873));
                categoryIcon2.setBackgroundResource(2131232771);
                categoryLabel2.setText(getResources().getString(2131889869));
                categoryName4.setText(getResources().getString(2131889874));
                categoryIcon4.setBackgroundResource(2131232772);
                categoryLabel4.setText(getResources().getString(2131889870));
                categoryName5.setText(getResources().getString(2131889875));
                categoryIcon5.setBackgroundResource(2131232773);
                categoryLabel5.setText(getResources().getString(2131889871));
                categoryRow3.setVisibility(View.GONE);
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 83){
            // Four rows with the row 3 gap, the same shape as contentId 82.
            try {
                titleText.setText(getResources().getString(2131889885));
                categoryName1.setText(getResources().getString(2131889881));
                categoryIcon1.setBackgroundResource(2131232774);
                categoryLabel1.setText(getResources().getString(2131889877));
                categoryName2.setText(getResources().getString(2131889882));
                categoryIcon2.setBackgroundResource(2131232775);
                categoryLabel2.setText(getResources().getString(2131889878));
                categoryName4.setText(getResources().getString(2131889883));
                categoryIcon4.setBackgroundResource(2131232776);
                categoryLabel4.setText(getResources().getString(2131889879));
                categoryName5.setText(getResources().getString(2131889884));
                categoryIcon5.setBackgroundResource(2131232777);
                categoryLabel5.setText(getResources().getString(2131889880));
                categoryRow3.setVisibility(View.GONE);
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 84){
            // Six rows, 1 to 6.
            try {
                titleText.setText(getResources().getString(2131889898));
                categoryName1.setText(getResources().getString(2131889892));
                categoryIcon1.setBackgroundResource(2131232778);
                categoryLabel1.setText(getResources().getString(2131889886));
                categoryName2.setText(getResources().getString(2131889893));
                categoryIcon2.setBackgroundResource(2131232779);
                categoryLabel2.setText(getResources().getString(2131889887));
                categoryName3.setText(getResources().getString(2131889894));
                categoryIcon3.setBackgroundResource(2131232780);
                categoryLabel3.setText(getResources().getString(2131889888));
                categoryName4.setText(getResources().getString(2131889895));
                categoryIcon4.setBackgroundResource(2131232781);
                categoryLabel4.setText(getResources().getString(2131889889));
                categoryName5.setText(getResources().getString(2131889896));
                categoryIcon5.setBackgroundResource(2131232782);
                categoryLabel5.setText(getResources().getString(2131889890));
                categoryName6.setText(getResources().getString(2131889897));
                categoryIcon6.setBackgroundResource(2131232783);
                categoryLabel6.setText(getResources().getString(2131889891));
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 91){
            // Four rows: 1, 2, 4 and 5. Row 3 is hidden.
            try {
                titleText.setText(getResources().getString(2131889997));
                categoryName1.setText(getResources().getString(2131889993));
                categoryIcon1.setBackgroundResource(2131232810);
                categoryLabel1.setText(getResources().getString(2131889989));
                categoryName2.setText(getResources().getString(2131889994));
                categoryIcon2.setBackgroundResource(2131232811);
                categoryLabel2.setText(getResources().getString(2131889990));
                categoryName4.setText(getResources().getString(2131889995));
                categoryIcon4.setBackgroundResource(2131232812);
                categoryLabel4.setText(getResources().getString(2131889991));
                categoryName5.setText(getResources().getString(2131889996));
                categoryIcon5.setBackgroundResource(2131232813);
                categoryLabel5.setText(getResources().getString(2131889992));
                categoryRow3.setVisibility(View.GONE);
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 92){
            // Six rows, 1 to 6.
            try {
                titleText.setText(getResources().getString(2131890010));
                categoryName1.setText(getResources().getString(2131890004));
                categoryIcon1.setBackgroundResource(2131232815);
                categoryLabel1.setText(getResources().getString(2131889998));
                categoryName2.setText(getResources().getString(2131890005));
                categoryIcon2.setBackgroundResource(2131232816);
                categoryLabel2.setText(getResources().getString(2131889999));
                categoryName3.setText(getResources().getString(2131890006));
                categoryIcon3.setBackgroundResource(2131232817);
                categoryLabel3.setText(getResources().getString(2131890000));
                categoryName4.setText(getResources().getString(2131890007));
                categoryIcon4.setBackgroundResource(2131232818);
                categoryLabel4.setText(getResources().getString(2131890001));
                categoryName5.setText(getResources().getString(2131890008));
                categoryIcon5.setBackgroundResource(2131232819);
                categoryLabel5.setText(getResources().getString(2131890002));
                categoryName6.setText(getResources().getString(2131890009));
                categoryIcon6.setBackgroundResource(2131232820);
                categoryLabel6.setText(getResources().getString(2131890003));
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 93){
            // Four rows with row 3 hidden, like contentId 91.
            try {
                titleText.setText(getResources().getString(2131890019));
                categoryName1.setText(getResources().getString(2131890015));
                categoryIcon1.setBackgroundResource(2131232822);
                categoryLabel1.setText(getResources().getString(2131890011));
                categoryName2.setText(getResources().getString(2131890016));
                categoryIcon2.setBackgroundResource(2131232823);
                categoryLabel2.setText(getResources().getString(2131890012));
                categoryName4.setText(getResources().getString(2131890017));
                categoryIcon4.setBackgroundResource(2131232824);
                categoryLabel4.setText(getResources().getString(2131890013));
                categoryName5.setText(getResources().getString(2131890018));
                categoryIcon5.setBackgroundResource(2131232825);
                categoryLabel5.setText(getResources().getString(2131890014));
                categoryRow3.setVisibility(View.GONE);
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 94){
            // Five rows, 1 to 5.
            try {
                titleText.setText(getResources().getString(2131890030));
                categoryName1.setText(getResources().getString(2131890025));
                categoryIcon1.setBackgroundResource(2131232827);
                categoryLabel1.setText(getResources().getString(2131890020));
                categoryName2.setText(getResources().getString(2131890026));
                categoryIcon2.setBackgroundResource(2131232828);
                categoryLabel2.setText(getResources().getString(2131890021));
                categoryName3.setText(getResources().getString(2131890027));
                categoryIcon3.setBackgroundResource(2131232829);
                categoryLabel3.setText(getResources().getString(2131890022));
                categoryName4.setText(getResources().getString(2131890028));
                categoryIcon4.setBackgroundResource(2131232830);
                categoryLabel4.setText(getResources().getString(2131890023));
                categoryName5.setText(getResources().getString(2131890029));
                categoryIcon5.setBackgroundResource(2131232831);
                categoryLabel5.setText(getResources().getString(2131890024));
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 95){
            // Six rows, 1 to 6.
            try {
                titleText.setText(getResources().getString(2131890043));
                categoryName1.setText(getResources().getString(2131890037));
                categoryIcon1.setBackgroundResource(2131232833);
                categoryLabel1.setText(getResources().getString(2131890031));
                categoryName2.setText(getResources().getString(2131890038));
                categoryIcon2.setBackgroundResource(2131232834);
                categoryLabel2.setText(getResources().getString(2131890032));
                categoryName3.setText(getResources().getString(2131890039));
                categoryIcon3.setBackgroundResource(2131232835);
                categoryLabel3.setText(getResources().getString(2131890033));
                categoryName4.setText(getResources().getString(2131890040));
                categoryIcon4.setBackgroundResource(2131232836);
                categoryLabel4.setText(getResources().getString(2131890034));
                categoryName5.setText(getResources().getString(2131890041));
                categoryIcon5.setBackgroundResource(2131232837);
                categoryLabel5.setText(getResources().getString(2131890035));
                categoryName6.setText(getResources().getString(2131890042));
                categoryIcon6.setBackgroundResource(2131232838);
                categoryLabel6.setText(getResources().getString(2131890036));
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 96){
            // Four rows, 1, 2, 4 and 5, with row 3 hidden.
            try {
                titleText.setText(getResources().getString(2131890052));
                categoryName1.setText(getResources().getString(2131890048));
                categoryIcon1.setBackgroundResource(2131232840);
                categoryLabel1.setText(getResources().getString(2131890044));
                categoryName2.setText(getResources().getString(2131890049));
                categoryIcon2.setBackgroundResource(2131232841);
                categoryLabel2.setText(getResources().getString(2131890045));
                categoryName4.setText(getResources().getString(2131890050));
                categoryIcon4.setBackgroundResource(2131232842);
                categoryLabel4.setText(getResources().getString(2131890046));
                categoryName5.setText(getResources().getString(2131890051));
                categoryIcon5.setBackgroundResource(2131232843);
                categoryLabel5.setText(getResources().getString(2131890047));
                categoryRow3.setVisibility(View.GONE);
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 97){
            // Eight rows, 1 to 8; rows 9 to 17 are hidden.
            try {
                titleText.setText(getResources().getString(2131890069));
                categoryName1.setText(getResources().getString(2131890061));
                categoryIcon1.setBackgroundResource(2131232845);
                categoryLabel1.setText(getResources().getString(2131890053));
                categoryName2.setText(getResources().getString(2131890062));
                categoryIcon2.setBackgroundResource(2131232846);
                categoryLabel2.setText(getResources().getString(2131890054));
                categoryName3.setText(getResources().getString(2131890063));
                categoryIcon3.setBackgroundResource(2131232847);
                categoryLabel3.setText(getResources().getString(2131890055));
                categoryName4.setText(getResources().getString(2131890064));
                categoryIcon4.setBackgroundResource(2131232848);
                categoryLabel4.setText(getResources().getString(2131890056));
                categoryName5.setText(getResources().getString(2131890065));
                categoryIcon5.setBackgroundResource(2131232849);
                categoryLabel5.setText(getResources().getString(2131890057));
                categoryName6.setText(getResources().getString(2131890066));
                categoryIcon6.setBackgroundResource(2131232850);
                categoryLabel6.setText(getResources().getString(2131890058));
                categoryName7.setText(getResources().getString(2131890067));
                categoryIcon7.setBackgroundResource(2131232851);
                categoryLabel7.setText(getResources().getString(2131890059));
                categoryName8.setText(getResources().getString(2131890068));
                categoryIcon8.setBackgroundResource(2131232852);
                categoryLabel8.setText(getResources().getString(2131890060));
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 98){
            // Five rows, 1 to 5.
            try {
                titleText.setText(getResources().getString(2131890080));
                categoryName1.setText(getResources().getString(2131890075));
                categoryIcon1.setBackgroundResource(2131232854);
                categoryLabel1.setText(getResources().getString(2131890070));
                categoryName2.setText(getResources().getString(2131890076));
                categoryIcon2.setBackgroundResource(2131232855);
                categoryLabel2.setText(getResources().getString(2131890071));
                categoryName3.setText(getResources().getString(2131890077));
                categoryIcon3.setBackgroundResource(2131232856);
                categoryLabel3.setText(getResources().getString(2131890072));
                categoryName4.setText(getResources().getString(2131890078));
                categoryIcon4.setBackgroundResource(2131232857);
                categoryLabel4.setText(getResources().getString(2131890073));
                categoryName5.setText(getResources().getString(2131890079));
                categoryIcon5.setBackgroundResource(2131232858);
                categoryLabel5.setText(getResources().getString(2131890074));
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 101){
            // Nine rows, all of the name rows; no note rows are used.
            try {
                titleText.setText(getResources().getString(2131886968));
                categoryName1.setText(getResources().getString(2131886959));
                categoryIcon1.setBackgroundResource(2131231012);
                categoryLabel1.setText(getResources().getString(2131886950));
                categoryName2.setText(getResources().getString(2131886960));
                categoryIcon2.setBackgroundResource(2131231013);
                categoryLabel2.setText(getResources().getString(2131886951));
                categoryName3.setText(getResources().getString(2131886961));
                categoryIcon3.setBackgroundResource(2131231014);
                categoryLabel3.setText(getResources().getString(2131886952));
                categoryName4.setText(getResources().getString(2131886962));
                categoryIcon4.setBackgroundResource(2131231015);
                categoryLabel4.setText(getResources().getString(2131886953));
                categoryName5.setText(getResources().getString(2131886963));
                categoryIcon5.setBackgroundResource(2131231016);
                categoryLabel5.setText(getResources().getString(2131886954));
                categoryName6.setText(getResources().getString(2131886964));
                categoryIcon6.setBackgroundResource(2131231017);
                categoryLabel6.setText(getResources().getString(2131886955));
                categoryName7.setText(getResources().getString(2131886965));
                categoryIcon7.setBackgroundResource(2131231018);
                categoryLabel7.setText(getResources().getString(2131886956));
                categoryName8.setText(getResources().getString(2131886966));
                categoryIcon8.setBackgroundResource(2131231019);
                categoryLabel8.setText(getResources().getString(2131886957));
                categoryName9.setText(getResources().getString(2131886967));
                categoryIcon9.setBackgroundResource(2131231020);
                categoryLabel9.setText(getResources().getString(2131886958));
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 102){
            // Three visible rows: 1, 2 and 4. Unlike the other gap branches, row 5 is hidden as
            // well as row 3, so name, icon and label 4 are the last ones filled.
            try {
                titleText.setText(getResources().getString(2131886975));
                categoryName1.setText(getResources().getString(2131886972));
                categoryIcon1.setBackgroundResource(2131231022);
                categoryLabel1.setText(getResources().getString(2131886969));
                categoryName2.setText(getResources().getString(2131886973));
                categoryIcon2.setBackgroundResource(2131231023);
                categoryLabel2.setText(getResources().getString(2131886970));
                categoryName4.setText(getResources().getString(2131886974));
                categoryIcon4.setBackgroundResource(2131231024);
                categoryLabel4.setText(getResources().getString(2131886971));
                // Rows 3 and 5 are both hidden here, in addition to rows 6 to 17, which makes
                // fourteen calls.
                categoryRow3.setVisibility(View.GONE);
                categoryRow5.setVisibility(View.GONE);
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 103){
            // Six rows, 1 to 6.
            try {
                titleText.setText(getResources().getString(2131886988));
                categoryName1.setText(getResources().getString(2131886982));
                categoryIcon1.setBackgroundResource(2131231026);
                categoryLabel1.setText(getResources().getString(2131886976));
                categoryName2.setText(getResources().getString(2131886983));
                categoryIcon2.setBackgroundResource(2131231027);
                categoryLabel2.setText(getResources().getString(2131886977));
                categoryName3.setText(getResources().getString(2131886984));
                categoryIcon3.setBackgroundResource(2131231028);
                categoryLabel3.setText(getResources().getString(2131886978));
                categoryName4.setText(getResources().getString(2131886985));
                categoryIcon4.setBackgroundResource(2131231029);
                categoryLabel4.setText(getResources().getString(2131886979));
                categoryName5.setText(getResources().getString(2131886986));
                categoryIcon5.setBackgroundResource(2131231030);
                categoryLabel5.setText(getResources().getString(2131886980));
                categoryName6.setText(getResources().getString(2131886987));
                categoryIcon6.setBackgroundResource(2131231031);
                categoryLabel6.setText(getResources().getString(2131886981));

                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                // Rows 11 and 10 are hidden in swapped order. This has no effect, because each
                // call acts only on its own view.
                categoryRow11.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 104){
            // Ten rows: nine name rows plus row 10 from note 1, icon 10 and sub 1.
            try {
                titleText.setText(getResources().getString(2131887009));
                categoryName1.setText(getResources().getString(2131886999));
                categoryIcon1.setBackgroundResource(2131231033);
                categoryLabel1.setText(getResources().getString(2131886989));
                categoryName2.setText(getResources().getString(2131887001));
                categoryIcon2.setBackgroundResource(2131231035);
                categoryLabel2.setText(getResources().getString(2131886991));
                categoryName3.setText(getResources().getString(2131887002));
                categoryIcon3.setBackgroundResource(2131231036);
                categoryLabel3.setText(getResources().getString(2131886992));
                categoryName4.setText(getResources().getString(2131887003));
                categoryIcon4.setBackgroundResource(2131231037);
                categoryLabel4.setText(getResources().getString(2131886993));
                categoryName5.setText(getResources().getString(2131887004));
                categoryIcon5.setBackgroundResource(2131231038);
                categoryLabel5.setText(getResources().getString(2131886994));
                categoryName6.setText(getResources().getString(2131887005));
                categoryIcon6.setBackgroundResource(2131231039);
                categoryLabel6.setText(getResources().getString(2131886995));
                categoryName7.setText(getResources().getString(2131887006));
                categoryIcon7.setBackgroundResource(2131231040);
                categoryLabel7.setText(getResources().getString(2131886996));
                categoryName8.setText(getResources().getString(2131887007));
                categoryIcon8.setBackgroundResource(2131231041);
                categoryLabel8.setText(getResources().getString(2131886997));
                categoryName9.setText(getResources().getString(2131887008));
                categoryIcon9.setBackgroundResource(2131231042);
                categoryLabel9.setText(getResources().getString(2131886998));
                categoryNote1.setText(getResources().getString(2131887000));
                categoryIcon10.setBackgroundResource(2131231034);
                categorySub1.setText(getResources().getString(2131886990));
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 105){
            // Seven rows, 1 to 7.
            try {
                titleText.setText(getResources().getString(2131887024));
                categoryName1.setText(getResources().getString(2131887017));
                categoryIcon1.setBackgroundResource(2131231044);
                categoryLabel1.setText(getResources().getString(2131887010));
                categoryName2.setText(getResources().getString(2131887018));
                categoryIcon2.setBackgroundResource(2131231045);
                categoryLabel2.setText(getResources().getString(2131887011));
                categoryName3.setText(getResources().getString(2131887019));
                categoryIcon3.setBackgroundResource(2131231046);
                categoryLabel3.setText(getResources().getString(2131887012));
                categoryName4.setText(getResources().getString(2131887020));
                categoryIcon4.setBackgroundResource(2131231047);
                categoryLabel4.setText(getResources().getString(2131887013));
                categoryName5.setText(getResources().getString(2131887021));
                categoryIcon5.setBackgroundResource(2131231048);
                categoryLabel5.setText(getResources().getString(2131887014));
                categoryName6.setText(getResources().getString(2131887022));
                categoryIcon6.setBackgroundResource(2131231049);
                categoryLabel6.setText(getResources().getString(2131887015));
                categoryName7.setText(getResources().getString(2131887023));
                categoryIcon7.setBackgroundResource(2131231050);
                categoryLabel7.setText(getResources().getString(2131887016));
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 106){
            // Seven rows, 1 to 7.
            try {
                titleText.setText(getResources().getString(2131887039));
                categoryName1.setText(getResources().getString(2131887032));
                categoryIcon1.setBackgroundResource(2131231052);
                categoryLabel1.setText(getResources().getString(2131887025));
                categoryName2.setText(getResources().getString(2131887033));
                categoryIcon2.setBackgroundResource(2131231053);
                categoryLabel2.setText(getResources().getString(2131887026));
                categoryName3.setText(getResources().getString(2131887034));
                categoryIcon3.setBackgroundResource(2131231054);
                categoryLabel3.setText(getResources().getString(2131887027));
                categoryName4.setText(getResources().getString(2131887035));
                categoryIcon4.setBackgroundResource(2131231055);
                categoryLabel4.setText(getResources().getString(2131887028));
                categoryName5.setText(getResources().getString(2131887036));
                categoryIcon5.setBackgroundResource(2131231056);
                categoryLabel5.setText(getResources().getString(2131887029));
                categoryName6.setText(getResources().getString(2131887037));
                categoryIcon6.setBackgroundResource(2131231057);
                categoryLabel6.setText(getResources().getString(2131887030));
                categoryName7.setText(getResources().getString(2131887038));
                categoryIcon7.setBackgroundResource(2131231058);
                categoryLabel7.setText(getResources().getString(2131887031));

                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 111){
            // Five rows, 1 to 5.
            try {
                titleText.setText(getResources().getString(2131892153));
                categoryName1.setText(getResources().getString(2131892148));
                categoryIcon1.setBackgroundResource(2131233724);
                categoryLabel1.setText(getResources().getString(2131892143));
                categoryName2.setText(getResources().getString(2131892149));
                categoryIcon2.setBackgroundResource(2131233725);
                categoryLabel2.setText(getResources().getString(2131892144));
                categoryName3.setText(getResources().getString(2131892150));
                categoryIcon3.setBackgroundResource(2131233726);
                categoryLabel3.setText(getResources().getString(2131892145));
                categoryName4.setText(getResources().getString(2131892151));
                categoryIcon4.setBackgroundResource(2131233727);
                categoryLabel4.setText(getResources().getString(2131892146));
                categoryName5.setText(getResources().getString(2131892152));
                categoryIcon5.setBackgroundResource(2131233728);
                categoryLabel5.setText(getResources().getString(2131892147));
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 112){
            // Eight rows, 1 to 8.
            try {
                titleText.setText(getResources().getString(2131892170));
                categoryName1.setText(getResources().getString(2131892162));
                categoryIcon1.setBackgroundResource(2131233730);
                categoryLabel1.setText(getResources().getString(2131892154));
                categoryName2.setText(getResources().getString(2131892163));
                categoryIcon2.setBackgroundResource(2131233731);
                categoryLabel2.setText(getResources().getString(2131892155));
                categoryName3.setText(getResources().getString(2131892164));
                categoryIcon3.setBackgroundResource(2131233732);
                categoryLabel3.setText(getResources().getString(2131892156));
                categoryName4.setText(getResources().getString(2131892165));
                categoryIcon4.setBackgroundResource(2131233733);
                categoryLabel4.setText(getResources().getString(2131892157));
                categoryName5.setText(getResources().getString(2131892166));
                categoryIcon5.setBackgroundResource(2131233734);
                categoryLabel5.setText(getResources().getString(2131892158));
                categoryName6.setText(getResources().getString(2131892167));
                categoryIcon6.setBackgroundResource(2131233735);
                categoryLabel6.setText(getResources().getString(2131892159));
                categoryName7.setText(getResources().getString(2131892168));
                categoryIcon7.setBackgroundResource(2131233736);
                categoryLabel7.setText(getResources().getString(2131892160));
                categoryName8.setText(getResources().getString(2131892169));
                categoryIcon8.setBackgroundResource(2131233737);
                categoryLabel8.setText(getResources().getString(2131892161));
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 113){
            // Seven rows, 1 to 7.
            try {
                titleText.setText(getResources().getString(2131892185));
                categoryName1.setText(getResources().getString(2131892178));
                categoryIcon1.setBackgroundResource(2131233739);
                categoryLabel1.setText(getResources().getString(2131892171));
                categoryName2.setText(getResources().getString(2131892179));
                categoryIcon2.setBackgroundResource(2131233740);
                categoryLabel2.setText(getResources().getString(2131892172));
                categoryName3.setText(getResources().getString(2131892180));
                categoryIcon3.setBackgroundResource(2131233741);
                categoryLabel3.setText(getResources().getString(2131892173));
                categoryName4.setText(getResources().getString(2131892181));
                categoryIcon4.setBackgroundResource(2131233742);
                categoryLabel4.setText(getResources().getString(2131892174));
                categoryName5.setText(getResources().getString(2131892182));
                categoryIcon5.setBackgroundResource(2131233743);
                categoryLabel5.setText(getResources().getString(2131892175));
                categoryName6.setText(getResources().getString(2131892183));
                categoryIcon6.setBackgroundResource(2131233744);
                categoryLabel6.setText(getResources().getString(2131892176));
                categoryName7.setText(getResources().getString(2131892184));
                categoryIcon7.setBackgroundResource(2131233745);
                categoryLabel7.setText(getResources().getString(2131892177));
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 114){
            // Four rows, 1, 2, 4 and 5, with row 3 hidden.
            try {
                titleText.setText(getResources().getString(2131892194));
                categoryName1.setText(getResources().getString(2131892190));
                categoryIcon1.setBackgroundResource(2131233747);
                categoryLabel1.setText(getResources().getString(2131892186));
                categoryName2.setText(getResources().getString(2131892191));
                categoryIcon2.setBackgroundResource(2131233748);
                categoryLabel2.setText(getResources().getString(2131892187));
                categoryName4.setText(getResources().getString(2131892192));
                categoryIcon4.setBackgroundResource(2131233749);
                categoryLabel4.setText(getResources().getString(2131892188));
                categoryName5.setText(getResources().getString(2131892193));
                categoryIcon5.setBackgroundResource(2131233750);
                categoryLabel5.setText(getResources().getString(2131892189));
                categoryRow3.setVisibility(View.GONE);
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 115){
            // Five rows, 1 to 5.
            try {
                titleText.setText(getResources().getString(2131892205));
                categoryName1.setText(getResources().getString(2131892200));
                categoryIcon1.setBackgroundResource(2131233752);
                categoryLabel1.setText(getResources().getString(2131892195));
                categoryName2.setText(getResources().getString(2131892201));
                categoryIcon2.setBackgroundResource(2131233753);
                categoryLabel2.setText(getResources().getString(2131892196));
                categoryName3.setText(getResources().getString(2131892202));
                categoryIcon3.setBackgroundResource(2131233754);
                categoryLabel3.setText(getResources().getString(2131892197));
                categoryName4.setText(getResources().getString(2131892203));
                categoryIcon4.setBackgroundResource(2131233755);
                categoryLabel4.setText(getResources().getString(2131892198));
                categoryName5.setText(getResources().getString(2131892204));
                categoryIcon5.setBackgroundResource(2131233756);
                categoryLabel5.setText(getResources().getString(2131892199));
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 116){
            // Four rows with the row 3 gap.
            try {
                titleText.setText(getResources().getString(2131892214));
                categoryName1.setText(getResources().getString(2131892210));
                categoryIcon1.setBackgroundResource(2131233758);
                categoryLabel1.setText(getResources().getString(2131892206));
                categoryName2.setText(getResources().getString(2131892211));
                categoryIcon2.setBackgroundResource(2131233759);
                categoryLabel2.setText(getResources().getString(2131892207));
                categoryName4.setText(getResources().getString(2131892212));
                categoryIcon4.setBackgroundResource(2131233760);
                categoryLabel4.setText(getResources().getString(2131892208));
                categoryName5.setText(getResources().getString(2131892213));
                categoryIcon5.setBackgroundResource(2131233761);
                categoryLabel5.setText(getResources().getString(2131892209));
                categoryRow3.setVisibility(View.GONE);
                categoryRow6.setVisibility(View.GONE);
                categoryRow7.setVisibility(View.GONE);
                categoryRow8.setVisibility(View.GONE);
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else if(contentId == 117){
            // Eight rows, 1 to 8. This is the last test in the chain, reached after 60 failed
            // comparisons. There is no final else, so any contentId not listed leaves all rows
            // visible.
            try {
                titleText.setText(getResources().getString(2131892231));
                categoryName1.setText(getResources().getString(2131892223));
                categoryIcon1.setBackgroundResource(2131233763);
                categoryLabel1.setText(getResources().getString(2131892215));
                categoryName2.setText(getResources().getString(2131892224));
                categoryIcon2.setBackgroundResource(2131233764);
                categoryLabel2.setText(getResources().getString(2131892216));
                categoryName3.setText(getResources().getString(2131892225));
                categoryIcon3.setBackgroundResource(2131233765);
                categoryLabel3.setText(getResources().getString(2131892217));
                categoryName4.setText(getResources().getString(2131892226));
                categoryIcon4.setBackgroundResource(2131233766);
                categoryLabel4.setText(getResources().getString(2131892218));
                categoryName5.setText(getResources().getString(2131892227));
                categoryIcon5.setBackgroundResource(2131233767);
                categoryLabel5.setText(getResources().getString(2131892219));
                categoryName6.setText(getResources().getString(2131892228));
                categoryIcon6.setBackgroundResource(2131233768);
                categoryLabel6.setText(getResources().getString(2131892220));
                categoryName7.setText(getResources().getString(2131892229));
                categoryIcon7.setBackgroundResource(2131233769);
                categoryLabel7.setText(getResources().getString(2131892221));
                categoryName8.setText(getResources().getString(2131892230));
                categoryIcon8.setBackgroundResource(2131233770);
                categoryLabel8.setText(getResources().getString(2131892222));
                categoryRow9.setVisibility(View.GONE);
                categoryRow10.setVisibility(View.GONE);
                categoryRow11.setVisibility(View.GONE);
                categoryRow12.setVisibility(View.GONE);
                categoryRow13.setVisibility(View.GONE);
                categoryRow14.setVisibility(View.GONE);
                categoryRow15.setVisibility(View.GONE);
                categoryRow16.setVisibility(View.GONE);
                categoryRow17.setVisibility(View.GONE);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores consult number 1 under "orderConsultPref"/"orderConsultNo" and then opens
     * Contact_Dietician_page. apply updates the in-memory preferences at once, so the next screen
     * reads the new value even if the disk write has not finished.
     */
    private void openConsultPrimary(View view) {
        SharedPreferences preferences = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("orderConsultNo",1);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Same steps as openConsultPrimary, but stores 2.
     */
    private void openConsultSecondary(View view) {
        SharedPreferences preferences = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("orderConsultNo",2);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Stores 1, the same value as openConsultPrimary, before opening the same screen.
     */
    private void openConsultForm(View view) {
        SharedPreferences preferences = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("orderConsultNo",1);
        editor.apply();
        startActivity(new Intent(this, Contact_Dietician_page.class));
    }

    /**
     * Opens All_Pro_Features without finishing this screen.
     */
    private void openProFeatures(View view) {
        startActivity(new Intent(Exercise_Content.this, All_Pro_Features.class));
    }

    /**
     * Routes the header back control through onBackPressed, so the rate-dialog and ad logic
     * applies to it too.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Opens Aboutus on top of this screen.
     */
    private void openAboutUs(View view) {
        startActivity(new Intent(this, Aboutus.class));
    }

    /**
     * Shows a custom, non-cancelable rate dialog with four controls, each of which dismisses it
     * and finishes the activity or starts the review flow. After setting the dialog up, and
     * whether or not that succeeded, it ends the billing connection and destroys the banner.
     */
    public void showRateDialog() {
        try {
            // The dialog is created empty; its content comes from setContentView below.
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            // show runs before setContentView because AlertDialog installs its own content when
            // first created. Setting the custom layout afterwards keeps that install from
            // replacing it.
            dialog.show();
            dialog.setContentView(2131493104);
            // Makes back and outside taps ignore the dialog, so only the four controls below can
            // close it.
            dialog.setCancelable(false);
            // Each lookup returns null if the id is not in the dialog layout. The following
            // setOnClickListener then throws, the catch below logs it, and the dialog stays open
            // with no working controls.
            final Button upgrade = (Button) dialog.findViewById(2131296838);
            final Button later = (Button) dialog.findViewById(2131296850);
            final Button no = (Button) dialog.findViewById(2131296842);

            // The "rate" control is a LinearLayout rather than a Button. It goes to the same logic
            // as upgrade, based on reviewState.
            LinearLayout yesRate = dialog.findViewById(2131296582);
            yesRate.setOnClickListener(view -> onRateDialogOk(dialog, view));
            upgrade.setOnClickListener(view -> onUpgradeDialogOk(dialog, view));
            later.setOnClickListener(view -> onRateDialogLater(dialog, view));
            no.setOnClickListener(view -> onRateDialogDismiss(dialog, view));

        } catch (Exception e) {
            // Failures are only logged, and the billing and banner cleanup below still runs.
            e.printStackTrace();
        }
        // Cleanup happens while the dialog is still showing; the activity finishes later, from a
        // dialog handler.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        // Banner teardown is delegated to AdBannerHelper, which is also called on back and after
        // an interstitial is dismissed.
        AdBannerHelper.destroyBanner();
    }

    /**
     * With no completed review (reviewState 0), it starts the in-app review flow, and that flow's
     * callbacks finish the activity. Otherwise it stores pendingAction 4, finishes, and opens the
     * store listing.
     */
    private void onRateDialogOk(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            checkReviewEligibility();
            dialog.dismiss();
        } else {
            // 4 is not 3, so the next back press on a new instance skips the dialog and goes
            // straight to the ad or finish path.
            pendingAction = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", pendingAction);
            editor.apply();
            // finish only marks the activity to close; the method keeps running, so the store
            // intent below is still started.
            finish();
            // storeUrl is parsed and handed to any app that handles ACTION_VIEW for it.
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Same steps as onRateDialogOk. Upgrade and rate both lead either to the review flow or to the
     * store listing.
     */
    private void onUpgradeDialogOk(AlertDialog dialog, View view) {
        if (reviewState == 0) {
            checkReviewEligibility();
            dialog.dismiss();
        } else {
            pendingAction = 4;
            dialog.dismiss();
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putInt("key", pendingAction);
            editor.apply();
            finish();
            Uri uri = Uri.parse(storeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Stores pendingAction 4 so the next back press on a new instance skips the dialog. It
     * finishes the activity first; the preference write after finish still runs within this call.
     */
    private void onRateDialogLater(AlertDialog dialog, View view) {
        pendingAction = 4;
        dialog.dismiss();
        // The activity closes whether or not the write below has reached disk; apply queues it.
        finish();
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", pendingAction);
        editor.apply();
    }

    /**
     * Stores pendingAction 0, which also prevents the dialog on later back presses, since only 3
     * opens it.
     */
    private void onRateDialogDismiss(AlertDialog dialog, View view) {
        dialog.dismiss();
        finish();
        // The field is set after finish. This still matters, because the write below reads it.
        pendingAction = 0;
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putInt("key", pendingAction);
        editor.apply();
    }

    /**
     * Asks the Play review manager for a review flow. The request runs asynchronously and its
     * completion is handled by requestReview.
     */
    public void checkReviewEligibility() {
        // The manager is created per call, and this activity is passed as the context.
        com.google.android.play.core.review.ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(Exercise_Content.this);
        com.google.android.gms.tasks.Task request = manager.requestReviewFlow();
        // The listener captures the manager, so requestReview can launch the flow with the same
        // instance.
        request.addOnCompleteListener(task -> requestReview(manager, task));
    }

    /**
     * On success, launches the review flow with the returned ReviewInfo and finishes later, in
     * onReviewResult. On failure, it stores reviewState 0 and finishes at once, without any
     * message.
     */
    private void requestReview(com.google.android.play.core.review.ReviewManager manager, com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
            // getResult is only read after isSuccessful, because a failed task has no result to
            // cast.
            com.google.android.play.core.review.ReviewInfo reviewInfo = (com.google.android.play.core.review.ReviewInfo) task.getResult();
            com.google.android.gms.tasks.Task flow = manager.launchReviewFlow(Exercise_Content.this, reviewInfo);
            flow.addOnCompleteListener(task1 -> onReviewResult(task1));
        } else {
            // Storing 0 keeps the next positive dialog tap going to the review flow instead of the
            // store.
            reviewState = 0;
            myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            myPrefs.edit().putInt("key1", reviewState).apply();
            finish();
        }
    }

    /**
     * Records how the launched flow ended: success stores 3 and shows a thank-you toast, failure
     * stores 0 and shows a canceled toast. It finishes the activity in both cases.
     */
    private void onReviewResult(com.google.android.gms.tasks.Task task1) {
        if (task1.isSuccessful()) {
            // With "key1" at 3, a later instance reads reviewState 3 in onCreate, so a positive
            // dialog tap then opens the store listing instead.
            reviewState = 3;
            Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        } else {
            reviewState = 0;
            Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
        }
        // The preferences handle is fetched again instead of reusing myPrefs, but it names the
        // same "MyPref" file.
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = myPrefs.edit();
        editor1.putInt("key1", reviewState);
        editor1.apply();
        // The activity stays open during the review flow and closes only here.
        finish();
    }

    /**
     * Handles the result of a purchase attempt. Response 0 (OK) queries owned in-app purchases,
     * applies the purchase_type update, navigates to AllCategories and consumes the reported
     * purchases. Response 7 (item already owned) applies the same update without navigating or
     * consuming. Any other code changes nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // 0 is the billing library's OK code; 1 and 7 are USER_CANCELED and ITEM_ALREADY_OWNED.
        if (billingResult.getResponseCode() == 0) {
            // Queries purchases of type "inapp". The callback runs when the query completes, which
            // need not happen before the lines after this call run.
            billingClient.queryPurchasesAsync(com.android.billingclient.api.QueryPurchasesParams.newBuilder()
                            .setProductType("inapp")
                            .build(),
                    (billingResult1, purchasesList) -> {
                        // Each owned purchase is passed to handlePurchase for consumption.
                        // Purchases listed both here and in the update list below reach
                        // handlePurchase twice, and only a consume result of 0 leads to a
                        // preference write.
                        if (billingResult1.getResponseCode() == 0) {
                            if (purchasesList != null) {
                                for (Purchase purchase : (List<Purchase>) purchasesList) {
                                    handlePurchase(purchase);
                                    // Keeps the first product id of each purchase. After the loop,
                                    // dietitianName holds the one from the last purchase in the
                                    // list, for the type 4 update to store.
                                    dietitianName = (String) purchase.getSkus().get(0);
                                }
                            }
                        }
                    });
            // Same four-way choice on purchase_type as in handlePurchase. Here it also updates the
            // in-memory fields. Type 2 uses apply and types 1, 3 and 4 use commit, which writes
            // synchronously on the calling thread.
            if (purchase_type == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (purchase_type == 1) {
                // The write happens only while the flag is still true, so repeat results do not
                // rewrite the preference.
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    proUnlocked = false;
                }
            } else if (purchase_type == 3) {
                // Blanks both diet chart strings and re-reads them, so dietChart and dietChartInfo
                // end as empty strings.
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.commit();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietChartInfo = dietChartPrefs.getString("info1", "");
            } else if(purchase_type == 4) {
                // Stores dietitianName as it stands when this line runs, which may be before the
                // query callback above has set it, plus a fixed order-number message. The fields
                // are then re-read; the " " defaults apply only if the keys are somehow missing.
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info","you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-");
                editor.commit();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
            // Finishes this screen and opens AllCategories. The consume loop below still runs
            // during this call.
            finish();
            // The application context starts the activity, so the new screen does not depend on
            // this finishing one.
            startActivity(new Intent(getApplicationContext(), AllCategories.class));
            // Consumes the purchases reported in this update. A purchase also returned by the
            // query above may be consumed twice.
            for (Purchase purchase : (List<Purchase>) list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == 1) {
            // user canceled: nothing to do
        } else if (billingResult.getResponseCode() == 7) {
            // With the item already owned, the same purchase_type update is applied, but the
            // screen stays and nothing is consumed.
            if (purchase_type == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }
            } else if (purchase_type == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.commit();
                    proUnlocked = false;
                }
            } else if (purchase_type == 3) {
                SharedPreferences.Editor editor = dietChartPrefs.edit();
                editor.putString("diet.chart", "");
                editor.putString("info1", "");
                editor.commit();
                dietChart = dietChartPrefs.getString("diet.chart", "");
                dietChartInfo = dietChartPrefs.getString("info1", "");
            } else if(purchase_type == 4) {
                SharedPreferences.Editor editor = dietitianPrefs.edit();
                editor.putString("dietitian", dietitianName);
                editor.putString("info","you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-");
                editor.commit();
                dietitianName = dietitianPrefs.getString("dietitian", " ");
                dietitianInfo = dietitianPrefs.getString("info", " ");
            }
        }
    }

    /**
     * A task whose background step does nothing. It only defers banner and ad loading to
     * onPostExecute, which the main thread runs after the current work, such as onCreate, has
     * returned.
     */
    public class FrameLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds the activity that started the task and passes it to the ad helpers.
         */
        private Context context;

        public FrameLoadTask(Context context) {
            this.context = context;
        }

        /**
         * Returns null at once; no work is done off the main thread.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Looks up the banner container only now, after layout setup is complete, and hands it
            // with adSlotBottom to AdBannerHelper.
            adContainer = findViewById(2131297028);
            AdBannerHelper.loadBanner(context, adContainer, adSlotBottom);
            // Also asks the AdManager singleton to load ads with the same context.
            AdManager.getInstance().loadAds(context);
        }
    }

    /**
     * Replaces the default back behaviour without calling super, so closing depends on the
     * branches below. A stored pendingAction of 3 opens the rate dialog; otherwise
     * AllCategories_1.secondsLeft decides between the interstitial path and a plain finish.
     * Billing and banner cleanup then runs on every path, even while the dialog is showing.
     */
    @Override
    public void onBackPressed() {
        // pendingAction comes from "MyPref"/"key" as reloaded in onStart, so a 4 or 0 written by
        // the dialog on an earlier visit stops the dialog here.
        if (pendingAction == 3) {
            showRateDialog();
        } else {
            // Only when secondsLeft is exactly 0 does the screen try an interstitial; any other
            // value finishes immediately.
            if (AllCategories_1.secondsLeft == 0) {
                showAdOrFinish();
            } else {
                // Closes without an ad while AllCategories_1.secondsLeft is non-zero.
                finish();
            }
        }

        // Ends the billing connection and nulls the field so later cleanup calls see null and
        // skip.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * Loads an interstitial for the ad unit id held in a string resource. When it arrives, it
     * stores the ad and attaches callbacks that finish the activity after the ad is dismissed or
     * fails to show. A failed load is not handled here, so interstitialAd stays null and back
     * simply finishes.
     */
    private void showInterstitialAd() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        // The load is asynchronous, and this method returns before any callback runs.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(2131890322), adRequest,
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    // Forwards the loaded ad to onInterstitialLoaded, a helper declared in the
                    // same anonymous callback.
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        onInterstitialLoaded(ad);
                    }

                    // Stores the ad for showAdOrFinish and sets the callbacks that run when it is
                    // shown full screen.
                    public void onInterstitialLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {

                            // After the user closes the ad, it restarts the AllCategories_1
                            // countdown, finishes, drops the ad reference, and runs the same
                            // billing and banner cleanup as onBackPressed.
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The countdown starts before finish, so the next screen that
                                // checks AllCategories_1.secondsLeft sees the new countdown.
                                AllCategories_1.startCountdown();
                                finish();
                                interstitialAd = null;
                                if (billingClient != null) {
                                    billingClient.endConnection();
                                    billingClient = null;
                                }
                                AdBannerHelper.destroyBanner();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            // If the ad cannot be shown, the activity still finishes. The
                            // countdown is not restarted, so secondsLeft keeps its current value.
                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                interstitialAd = null;
                                finish();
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
     * Shows the stored interstitial if one has loaded and leaves finishing to its callbacks;
     * otherwise it finishes at once.
     */
    private void showAdOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    /**
     * Starts the interstitial load; the context argument is not passed on.
     */
    private void loadAds(Context context) {
        showInterstitialAd();
    }

    /**
     * Clears every row icon's background after super.onDestroy, so the views no longer hold the
     * drawables set by the branches. A resource id of 0 removes the background.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All seventeen icons are cleared, including those of hidden rows, because any branch may
        // have set them.
        categoryIcon1.setBackgroundResource(0);
        categoryIcon2.setBackgroundResource(0);
        categoryIcon3.setBackgroundResource(0);
        categoryIcon4.setBackgroundResource(0);
        categoryIcon5.setBackgroundResource(0);
        categoryIcon6.setBackgroundResource(0);
        categoryIcon7.setBackgroundResource(0);
        categoryIcon8.setBackgroundResource(0);
        categoryIcon9.setBackgroundResource(0);
        categoryIcon10.setBackgroundResource(0);
        categoryIcon11.setBackgroundResource(0);
        categoryIcon12.setBackgroundResource(0);
        categoryIcon13.setBackgroundResource(0);
        categoryIcon14.setBackgroundResource(0);
        categoryIcon15.setBackgroundResource(0);
        categoryIcon16.setBackgroundResource(0);
        categoryIcon17.setBackgroundResource(0);
    }

    /**
     * Reloads pendingAction and paymentChecked each time the screen starts, including the first
     * start right after onCreate. Values written elsewhere while this screen was stopped therefore
     * take effect before the next back press or purchase result.
     */
    @Override
    protected void onStart() {
        super.onStart();
        myPrefs = getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Defaults to 0, which leads onBackPressed to the ad or finish path.
        pendingAction = myPrefs.getInt("key", 0);
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        // This reload changes only later purchase handling; ad loading was already decided in
        // onCreate.
        paymentChecked = paymentPrefs.getBoolean("check", true);
    }

    /**
     * Consumes a purchase that is in the PURCHASED state, making the product purchasable again.
     * When the consume succeeds, it applies the purchase_type update. Pending purchases and other
     * states are ignored.
     */
    void handlePurchase(Purchase purchase) {
        // 1 is the PURCHASED state, so a pending purchase (state 2) is neither consumed nor
        // recorded.
        if (purchase.getPurchaseState() == 1) {
            // Consumption is keyed only by the purchase token.
            com.android.billingclient.api.ConsumeParams consumeParams = com.android.billingclient.api.ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();

            // Runs when consumeAsync finishes. It logs the library's debug message and writes
            // preferences only for response 0.
            com.android.billingclient.api.ConsumeResponseListener listener = (billingResult, outToken) -> {
                Log.i("ContentValues", billingResult.getDebugMessage());
                if (billingResult.getResponseCode() == 0) {
                    // Unlike onPurchasesUpdated, types 2 and 1 here write only the preference and
                    // leave paymentChecked and proUnlocked unchanged. onStart later reloads
                    // paymentChecked, and the next onCreate reloads proUnlocked.
                    if (purchase_type == 2) {
                        if (paymentChecked) {
                            SharedPreferences.Editor editor = paymentPrefs.edit();
                            editor.putBoolean("check", false);
                            editor.apply();
                        }
                    }
                    else if (purchase_type == 1) {
                        if (proUnlocked) {
                            SharedPreferences.Editor editor = unlockPrefs.edit();
                            editor.putBoolean("pro", false);
                            editor.commit();
                        }
                    }
                    else if (purchase_type == 3) {
                        // Blanks both diet chart strings and reloads the fields, leaving both as
                        // empty strings.
                        SharedPreferences.Editor editor = dietChartPrefs.edit();
                        editor.putString("diet.chart", "");
                        editor.putString("info1", "");
                        editor.commit();
                        dietChart = dietChartPrefs.getString("diet.chart", "");
                        dietChartInfo = dietChartPrefs.getString("info1", "");
                    }
                    else if(purchase_type == 4) {
                        // Stores dietitianName as it stands when the consume result arrives, not
                        // when handlePurchase was called, so the product id set in the query
                        // callback can be the one written.
                        SharedPreferences.Editor editor = dietitianPrefs.edit();
                        editor.putString("dietitian", dietitianName);
                        editor.putString("info","you need to email this order number to our support team." +
                                "Please press following Button to send us your order number :-");
                        editor.commit();
                        dietitianName = dietitianPrefs.getString("dietitian", " ");
                        dietitianInfo = dietitianPrefs.getString("info", " ");
                    }
                }
            };

            // Starts the asynchronous consume; the listener above handles its result.
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

}
