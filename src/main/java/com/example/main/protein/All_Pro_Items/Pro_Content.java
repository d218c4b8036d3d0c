/*
 * Shows one page of up to twelve illustrated tips, choosing its heading, texts and images by the
 * string carried in the launching intent's "proC" extra. onCreate binds twelve numbered rows of
 * title, image and detail views and makes every row visible. One switch case then fills the rows
 * that category uses and hides the rest. Leaving through the on-screen back button or the system
 * back deletes the app's cache directory with a recursive file walk, onDestroy strips the
 * background drawables from all twelve image slots, and the info button opens the about screen.
 */
package com.example.main.protein.All_Pro_Items;

import ads.AdHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

import java.io.File;
import java.util.Objects;
import java.util.ResourceBundle;

/**
 * Keeps four parallel sets of view references numbered 1 to 12, where slot n is tipRow n, itemText
 * n, itemImage n and itemDetail n. Every case in onCreate addresses these by matching number, so
 * an edit that fills itemText5 but forgets tipRow5's visibility or itemDetail5 leaves a
 * half-filled row on screen.
 */
public class Pro_Content extends AppCompatActivity {

    /**
     * backButton leads into the same finish-and-clear-cache path as the system back; infoButton
     * starts the about screen and leaves this page on the back stack.
     */
    ImageView backButton, infoButton;
    /**
     * titleText is the page heading set by each case; itemText1 to itemText12 are per-row
     * headings, which some cases fill and others hide individually while keeping the row's image
     * and detail.
     */
    TextView titleText, itemText1, itemText2, itemText3, itemText4, itemText5, itemText6, itemText7, itemText8, itemText9,
            itemText10, itemText11, itemText12;
    /**
     * Row containers for the twelve slots; setting one to GONE removes its title, image and detail
     * together and gives up its space in the layout, which is how each case trims the page to its
     * own row count.
     */
    LinearLayout tipRow1, tipRow2, tipRow3, tipRow4, tipRow5, tipRow6, tipRow7, tipRow8, tipRow9, tipRow10, tipRow11, tipRow12;
    /**
     * Image slots receive their pictures as background resources rather than image sources, which
     * is why onDestroy clears backgrounds and not image drawables.
     */
    ImageView itemImage1, itemImage2, itemImage3, itemImage4, itemImage5, itemImage6, itemImage7, itemImage8,
            itemImage9, itemImage10, itemImage11, itemImage12;
    /**
     * Detail bodies; most cases pass their string resources through Html.fromHtml so markup inside
     * them renders as styled text, while the stretch, tip_loss and tip_exercise cases set the
     * resource string as is.
     */
    TextView itemDetail1, itemDetail2, itemDetail3, itemDetail4, itemDetail5, itemDetail6, itemDetail7, itemDetail8,
            itemDetail9, itemDetail10, itemDetail11, itemDetail12;
    /**
     * Read once from the "proC" extra in onCreate and used only to pick one switch case; a value
     * that matches no case changes nothing, so every row stays visible with whatever the layout
     * itself defines.
     */
    String category;

    /**
     * Runs deleteRecursive on getCacheDir itself, so the cache directory is removed along with its
     * contents, not just emptied. The boolean result is discarded and any Exception is only
     * printed, so a partial or failed delete is invisible to the caller.
     */
    public static void clearAppCache(Context context) {
        try {
            // A SecurityException from the file checks or deletes inside the walk lands in the
            // catch below instead of reaching onBackPressed.
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first and reports true only if every entry and the starting path itself were
     * removed. For a cache holding dir a with file b.txt, the call deletes b.txt, then a, then the
     * cache directory, returning true; if b.txt cannot be deleted it returns false right away and
     * a and the cache directory remain.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        // A null argument, a path that does not exist, or anything that is neither a directory nor
        // a plain file falls through to the final branch and yields false without touching the
        // disk.
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            // File.list returns null when the directory cannot be read; the walk then skips
            // straight to deleting the directory, which fails while it still has entries.
            String[] children = fileOrDirectory.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    // The first child that fails ends the whole walk, so later siblings and every
                    // parent directory up the chain stay on disk.
                    if (!deleteRecursive(new File(fileOrDirectory, children[i]))) {
                        return false;
                    }
                }
            }
            // The directory is deleted only after its children because File.delete refuses a
            // directory that still has entries.
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            // Plain files are deleted directly and the result is passed up so a parent can stop
            // its loop.
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    // Notified when loading the content runs out of memory
    AdHelper memoryTrimmer = new AdHelper();

    @Override
    public void onBackPressed() {
        // super runs first and finishes the activity; the cache is wiped afterwards using this
        // activity as the Context, which is still valid at that point.
        super.onBackPressed();
        // The deletion runs synchronously on the thread that delivered the back event, so it
        // completes before this method returns.
        clearAppCache(Pro_Content.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must be initialized before setContentView and the view lookups below.
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById call; lookups made earlier return
        // null and the setVisibility calls further down would then throw NullPointerException.
        setContentView(R.layout.pro_content);

        backButton = findViewById(R.id.back);
        // The method reference sends taps through onBackClicked, which reuses onBackPressed so
        // cache clearing happens on both back paths.
        backButton.setOnClickListener(this::onBackClicked);

        tipRow1 = findViewById(R.id.tip_row1);
        tipRow2 = findViewById(R.id.tip_row2);
        tipRow3 = findViewById(R.id.tip_row3);
        tipRow4 = findViewById(R.id.tip_row4);
        tipRow5 = findViewById(R.id.tip_row5);
        tipRow6 = findViewById(R.id.tip_row6);
        tipRow7 = findViewById(R.id.tip_row7);
        tipRow8 = findViewById(R.id.tip_row8);
        tipRow9 = findViewById(R.id.tip_row9);
        tipRow10 = findViewById(R.id.tip_row10);
        tipRow11 = findViewById(R.id.tip_row11);
        tipRow12 = findViewById(R.id.tip_row12);

        titleText = findViewById(R.id.titleText);

        infoButton = findViewById(R.id.info);

        // getExtras returns null when the intent carries no extras at all.
        Bundle extras = getIntent().getExtras();
        // A missing extras Bundle fails here with NullPointerException before any text or image is
        // set, rather than later in the switch.
        Objects.requireNonNull(extras);
        // getString returns null when "proC" is absent, and a switch on a null String throws
        // NullPointerException, so callers must supply this key.
        category = extras.getString("proC");

        itemText1 = findViewById(R.id.title1);
        itemText2 = findViewById(R.id.title2);
        itemText3 = findViewById(R.id.title3);
        itemText4 = findViewById(R.id.title4);
        itemText5 = findViewById(R.id.title5);
        itemText6 = findViewById(R.id.title6);
        itemText7 = findViewById(R.id.title7);
        itemText8 = findViewById(R.id.title8);
        itemText9 = findViewById(R.id.title9);
        itemText10 = findViewById(R.id.title10);
        itemText11 = findViewById(R.id.title11);
        itemText12 = findViewById(R.id.title12);

        itemImage1 = findViewById(R.id.image1);
        itemImage2 = findViewById(R.id.image2);
        itemImage3 = findViewById(R.id.image3);
        itemImage4 = findViewById(R.id.image4);
        itemImage5 = findViewById(R.id.image5);
        itemImage6 = findViewById(R.id.image6);
        itemImage7 = findViewById(R.id.image7);
        itemImage8 = findViewById(R.id.image8);
        itemImage9 = findViewById(R.id.image9);
        itemImage10 = findViewById(R.id.image10);
        itemImage11 = findViewById(R.id.image11);
        itemImage12 = findViewById(R.id.image12);

        itemDetail1 = findViewById(R.id.detail1);
        itemDetail2 = findViewById(R.id.detail2);
        itemDetail3 = findViewById(R.id.detail3);
        itemDetail4 = findViewById(R.id.detail4);
        itemDetail5 = findViewById(R.id.detail5);
        itemDetail6 = findViewById(R.id.detail6);
        itemDetail7 = findViewById(R.id.detail7);
        itemDetail8 = findViewById(R.id.detail8);
        itemDetail9 = findViewById(R.id.detail9);
        itemDetail10 = findViewById(R.id.detail10);
        itemDetail11 = findViewById(R.id.detail11);
        itemDetail12 = findViewById(R.id.detail12);

        // Every row is forced visible before the switch so each case only has to hide the rows
        // after its last filled one; without this reset, shown rows would depend on each row's
        // visibility in the layout file.
        tipRow1.setVisibility(View.VISIBLE);
        tipRow2.setVisibility(View.VISIBLE);
        tipRow3.setVisibility(View.VISIBLE);
        tipRow4.setVisibility(View.VISIBLE);
        tipRow5.setVisibility(View.VISIBLE);
        tipRow6.setVisibility(View.VISIBLE);
        tipRow7.setVisibility(View.VISIBLE);
        tipRow8.setVisibility(View.VISIBLE);
        tipRow9.setVisibility(View.VISIBLE);
        tipRow10.setVisibility(View.VISIBLE);
        tipRow11.setVisibility(View.VISIBLE);
        tipRow12.setVisibility(View.VISIBLE);

        // The about screen can be opened regardless of which category is shown, including
        // unmatched ones.
        infoButton.setOnClickListener(this::openAboutUs);

        // Each filled case follows one pattern inside a single try: set the heading, fill rows 1
        // to n, hide rows n+1 to 12, request garbage collection, then clear the ResourceBundle
        // cache.
        switch (category) {
            case "food":
                // Only the heading is set here; no row is filled or hidden, so all twelve rows
                // stay visible with layout-defined content.
                titleText.setText(getResources().getString(R.string.tab_food));
                break;

            case "life":
                titleText.setText(getResources().getString(R.string.tab_life));
                break;

            case "minute":
                // Fills rows 1 to 4 and hides rows 5 to 12, so for "minute" the page shows four
                // rows.
                try {
                    titleText.setText(getResources().getString(R.string.tab_minute));
                    itemText1.setText(getResources().getString(R.string.minute_title1));
                    itemImage1.setBackgroundResource(R.mipmap.minute1);
                    itemDetail1.setText(Html.fromHtml(getResources().getString(R.string.minute_tip1)));
                    itemText2.setText(getResources().getString(R.string.minute_title2));
                    itemImage2.setBackgroundResource(R.mipmap.minute2);
                    itemDetail2.setText(Html.fromHtml(getResources().getString(R.string.minute_tip2)));
                    itemText3.setText(getResources().getString(R.string.minute_title3));
                    itemImage3.setBackgroundResource(R.mipmap.minute3);
                    itemDetail3.setText(Html.fromHtml(getResources().getString(R.string.minute_tip3)));
                    itemText4.setText(getResources().getString(R.string.minute_title4));
                    itemImage4.setBackgroundResource(R.mipmap.minute4);
                    itemDetail4.setText(Html.fromHtml(getResources().getString(R.string.minute_tip4)));
                    tipRow5.setVisibility(View.GONE);
                    tipRow6.setVisibility(View.GONE);
                    tipRow7.setVisibility(View.GONE);
                    tipRow8.setVisibility(View.GONE);
                    tipRow9.setVisibility(View.GONE);
                    tipRow10.setVisibility(View.GONE);
                    tipRow11.setVisibility(View.GONE);
                    tipRow12.setVisibility(View.GONE);
                    // Both calls only request a collection from the runtime after several image
                    // resources were loaded; neither guarantees memory is reclaimed before the
                    // next statement.
                    System.gc();
                    Runtime.getRuntime().gc();

                    // ResourceBundle.clearCache drops cached bundles loaded through the caller's
                    // class loader; Android string resources read through getResources are not
                    // held in that cache.
                    ResourceBundle.clearCache();
                } catch (Throwable t) {
                    t.printStackTrace();
                    // Only an OutOfMemoryError is forwarded to memoryTrimmer; every other failure
                    // is printed and otherwise dropped.
                    if (t instanceof OutOfMemoryError) memoryTrimmer.handleOutOfMemory();
                }
                break;

            case "stretch":
                try {
                    // Fills rows 1 to 8 with plain strings from getString, not Html.fromHtml, so
                    // the stretch resources should hold unformatted text; rows 9 to 12 are hidden.
                    titleText.setText(getResources().getString(R.string.tab_stretch));
                    itemText1.setText(getResources().getString(R.string.stretch1));
                    itemImage1.setBackgroundResource(R.mipmap.stretch1);
                    itemDetail1.setText(getResources().getString(R.string.stretch1_d));
                    itemText2.setText(getResources().getString(R.string.stretch2));
                    itemImage2.setBackgroundResource(R.mipmap.stretch2);
                    itemDetail2.setText(getResources().getString(R.string.stretch2_d));
                    itemText3.setText(getResources().getString(R.string.stretch3));
                    itemImage3.setBackgroundResource(R.mipmap.stretch3);
                    itemDetail3.setText(getResources().getString(R.string.stretch3_d));
                    itemText4.setText(getResources().getString(R.string.stretch4));
                    itemImage4.setBackgroundResource(R.mipmap.stretch4);
                    itemDetail4.setText(getResources().getString(R.string.stretch4_d));
                    itemText5.setText(getResources().getString(R.string.stretch5));
                    itemImage5.setBackgroundResource(R.mipmap.stretch5);
                    itemDetail5.setText(getResources().getString(R.string.stretch5_d));
                    itemText6.setText(getResources().getString(R.string.stretch6));
                    itemImage6.setBackgroundResource(R.mipmap.stretch6);
                    itemDetail6.setText(getResources().getString(R.string.stretch6_d));
                    itemText7.setText(getResources().getString(R.string.stretch7));
                    itemImage7.setBackgroundResource(R.mipmap.stretch7);
                    itemDetail7.setText(getResources().getString(R.string.stretch7_d));
                    itemText8.setText(getResources().getString(R.string.stretch8));
                    itemImage8.setBackgroundResource(R.mipmap.stretch8);
                    itemDetail8.setText(getResources().getString(R.string.stretch8_d));
                    // Hiding stops exactly after the last filled row; adding a ninth stretch entry
                    // means filling slot 9 and deleting this line together.
                    tipRow9.setVisibility(View.GONE);
                    tipRow10.setVisibility(View.GONE);
                    tipRow11.setVisibility(View.GONE);
                    tipRow12.setVisibility(View.GONE);
                    System.gc();
                    Runtime.getRuntime().gc();

                    ResourceBundle.clearCache();
                } catch (Throwable t) {
                    t.printStackTrace();
                    if (t instanceof OutOfMemoryError) memoryTrimmer.handleOutOfMemory();
                }
                break;

            case "tips":
                try {
                    // Fills nine rows; only rows 1 and 6 carry a picture, and the other seven
                    // image views are hidden individually so those rows keep their heading and
                    // detail.
                    titleText.setText(getResources().getString(R.string.tab_tips));
                    itemText1.setText(getResources().getString(R.string.imp_tip1));
                    itemImage1.setBackgroundResource(R.mipmap.protein_need);
                    itemDetail1.setText(Html.fromHtml(getResources().getString(R.string.imp_tip1_d)));
                    itemText2.setText(getResources().getString(R.string.imp_tip2));
                    // Hiding the image view alone, not tipRow2, keeps title and detail on screen
                    // while removing the empty picture slot.
                    itemImage2.setVisibility(View.GONE);
                    itemDetail2.setText(Html.fromHtml(getResources().getString(R.string.imp_tip2_d)));
                    itemText3.setText(getResources().getString(R.string.imp_tip3));
                    itemImage3.setVisibility(View.GONE);
                    itemDetail3.setText(Html.fromHtml(getResources().getString(R.string.imp_tip3_d)));
                    itemText4.setText(getResources().getString(R.string.imp_tip4));
                    itemImage4.setVisibility(View.GONE);
                    itemDetail4.setText(Html.fromHtml(getResources().getString(R.string.imp_tip4_d)));
                    itemText5.setText(getResources().getString(R.string.imp_tip5));
                    itemImage5.setVisibility(View.GONE);
                    itemDetail5.setText(Html.fromHtml(getResources().getString(R.string.imp_tip5_d)));
                    itemText6.setText(getResources().getString(R.string.imp_tip6));
                    itemImage6.setBackgroundResource(R.mipmap.protein_intake);
                    itemDetail6.setText(Html.fromHtml(getResources().getString(R.string.imp_tip6_d)));
                    itemText7.setText(getResources().getString(R.string.imp_tip7));
                    itemImage7.setVisibility(View.GONE);
                    itemDetail7.setText(Html.fromHtml(getResources().getString(R.string.imp_tip7_d)));
                    itemText8.setText(getResources().getString(R.string.imp_tip8));
                    itemImage8.setVisibility(View.GONE);
                    itemDetail8.setText(Html.fromHtml(getResources().getString(R.string.imp_tip8_d)));
                    itemText9.setText(getResources().getString(R.string.imp_tip9));
                    itemImage9.setVisibility(View.GONE);
                    itemDetail9.setText(Html.fromHtml(getResources().getString(R.string.imp_tip9_d)));
                    // With nine rows in use, rows 10 to 12 are the ones hidden.
                    tipRow10.setVisibility(View.GONE);
                    tipRow11.setVisibility(View.GONE);
                    tipRow12.setVisibility(View.GONE);
                    System.gc();
                    Runtime.getRuntime().gc();

                    ResourceBundle.clearCache();
                } catch (Throwable t) {
                    t.printStackTrace();
                    if (t instanceof OutOfMemoryError) memoryTrimmer.handleOutOfMemory();
                }
                break;

            case "tip_loss":
                try {
                    // Fills three rows without per-row headings: itemText1 to itemText3 are
                    // hidden, images 1 and 2 are shown, image 3 is hidden, and rows 4 to 12
                    // disappear.
                    titleText.setText(getResources().getString(R.string.tab_tip_loss));
                    itemText1.setVisibility(View.GONE);
                    itemImage1.setBackgroundResource(R.mipmap.apc);
                    itemDetail1.setText(getResources().getString(R.string.loss_tip1));
                    itemText2.setVisibility(View.GONE);
                    itemImage2.setBackgroundResource(R.mipmap.beetroot);
                    itemDetail2.setText(getResources().getString(R.string.loss_tip2));
                    itemText3.setVisibility(View.GONE);
                    itemImage3.setVisibility(View.GONE);
                    itemDetail3.setText(getResources().getString(R.string.loss_tip3));
                    // Rows 4 to 12 are hidden as whole rows here, unlike the heading and image
                    // views above, which are hidden inside rows that stay visible.
                    tipRow4.setVisibility(View.GONE);
                    tipRow5.setVisibility(View.GONE);
                    tipRow6.setVisibility(View.GONE);
                    tipRow7.setVisibility(View.GONE);
                    tipRow8.setVisibility(View.GONE);
                    tipRow9.setVisibility(View.GONE);
                    tipRow10.setVisibility(View.GONE);
                    tipRow11.setVisibility(View.GONE);
                    tipRow12.setVisibility(View.GONE);
                    System.gc();
                    Runtime.getRuntime().gc();

                    ResourceBundle.clearCache();
                } catch (Throwable t) {
                    t.printStackTrace();
                    if (t instanceof OutOfMemoryError) memoryTrimmer.handleOutOfMemory();
                }
                break;

            case "routine":
                try {
                    // Fills nine rows: headings come from routine_title1 to routine_title9, while
                    // details come from edit_tip1_Edit19 to edit_tip9_Edit19 and the page heading
                    // from edit_title19, so an added routine entry needs both resource families
                    // extended in step.
                    titleText.setText(getResources().getString(R.string.edit_title19));
                    itemText1.setText(getResources().getString(R.string.routine_title1));
                    itemImage1.setBackgroundResource(R.mipmap.tip_routine_01);
                    itemDetail1.setText(Html.fromHtml(getResources().getString(R.string.edit_tip1_Edit19)));
                    itemText2.setText(getResources().getString(R.string.routine_title2));
                    itemImage2.setBackgroundResource(R.mipmap.tip_routine_02);
                    itemDetail2.setText(Html.fromHtml(getResources().getString(R.string.edit_tip2_Edit19)));
                    itemText3.setText(getResources().getString(R.string.routine_title3));
                    itemImage3.setBackgroundResource(R.mipmap.tip_routine_03);
                    itemDetail3.setText(Html.fromHtml(getResources().getString(R.string.edit_tip3_Edit19)));
                    itemText4.setText(getResources().getString(R.string.routine_title4));
                    itemImage4.setBackgroundResource(R.mipmap.tip_routine_04);
                    itemDetail4.setText(Html.fromHtml(getResources().getString(R.string.edit_tip4_Edit19)));
                    itemText5.setText(getResources().getString(R.string.routine_title5));
                    itemImage5.setBackgroundResource(R.mipmap.tip_routine_05);
                    itemDetail5.setText(Html.fromHtml(getResources().getString(R.string.edit_tip5_Edit19)));
                    itemText6.setText(getResources().getString(R.string.routine_title6));
                    itemImage6.setBackgroundResource(R.mipmap.tip_routine_06);
                    itemDetail6.setText(Html.fromHtml(getResources().getString(R.string.edit_tip6_Edit19)));
                    itemText7.setText(getResources().getString(R.string.routine_title7));
                    itemImage7.setBackgroundResource(R.mipmap.tip_routine_07);
                    itemDetail7.setText(Html.fromHtml(getResources().getString(R.string.edit_tip7_Edit19)));
                    itemText8.setText(getResources().getString(R.string.routine_title8));
                    itemImage8.setBackgroundResource(R.mipmap.tip_routine_08);
                    itemDetail8.setText(Html.fromHtml(getResources().getString(R.string.edit_tip8_Edit19)));
                    itemText9.setText(getResources().getString(R.string.routine_title9));
                    itemImage9.setBackgroundResource(R.mipmap.tip_routine_09);
                    itemDetail9.setText(Html.fromHtml(getResources().getString(R.string.edit_tip9_Edit19)));
                    // Rows 10 to 12 are hidden because routine uses nine slots.
                    tipRow10.setVisibility(View.GONE);
                    tipRow11.setVisibility(View.GONE);
                    tipRow12.setVisibility(View.GONE);
                    System.gc();
                    Runtime.getRuntime().gc();

                    ResourceBundle.clearCache();
                } catch (Throwable t) {
                    t.printStackTrace();
                    if (t instanceof OutOfMemoryError) memoryTrimmer.handleOutOfMemory();
                }
                break;

            case "quick":
                try {
                    // Fills rows 1 to 8 from the alt_quick_title and alt_quick_tip resources with
                    // images quick_01 to quick_08, then hides rows 9 to 12.
                    titleText.setText(getResources().getString(R.string.alt_pr_quick));
                    itemText1.setText(getResources().getString(R.string.alt_quick_title1));
                    itemImage1.setBackgroundResource(R.mipmap.quick_01);
                    itemDetail1.setText(Html.fromHtml(getResources().getString(R.string.alt_quick_tip1)));
                    itemText2.setText(getResources().getString(R.string.alt_quick_title2));
                    itemImage2.setBackgroundResource(R.mipmap.quick_02);
                    itemDetail2.setText(Html.fromHtml(getResources().getString(R.string.alt_quick_tip2)));
                    itemText3.setText(getResources().getString(R.string.alt_quick_title3));
                    itemImage3.setBackgroundResource(R.mipmap.quick_03);
                    itemDetail3.setText(Html.fromHtml(getResources().getString(R.string.alt_quick_tip3)));
                    itemText4.setText(getResources().getString(R.string.alt_quick_title4));
                    itemImage4.setBackgroundResource(R.mipmap.quick_04);
                    itemDetail4.setText(Html.fromHtml(getResources().getString(R.string.alt_quick_tip4)));
                    itemText5.setText(getResources().getString(R.string.alt_quick_title5));
                    itemImage5.setBackgroundResource(R.mipmap.quick_05);
                    itemDetail5.setText(Html.fromHtml(getResources().getString(R.string.alt_quick_tip5)));
                    itemText6.setText(getResources().getString(R.string.alt_quick_title6));
                    itemImage6.setBackgroundResource(R.mipmap.quick_06);
                    itemDetail6.setText(Html.fromHtml(getResources().getString(R.string.alt_quick_tip6)));
                    itemText7.setText(getResources().getString(R.string.alt_quick_title7));
                    itemImage7.setBackgroundResource(R.mipmap.quick_07);
                    itemDetail7.setText(Html.fromHtml(getResources().getString(R.string.alt_quick_tip7)));
                    itemText8.setText(getResources().getString(R.string.alt_quick_title8));
                    itemImage8.setBackgroundResource(R.mipmap.quick_08);
                    itemDetail8.setText(Html.fromHtml(getResources().getString(R.string.alt_quick_tip8)));
                    tipRow9.setVisibility(View.GONE);
                    tipRow10.setVisibility(View.GONE);
                    tipRow11.setVisibility(View.GONE);
                    tipRow12.setVisibility(View.GONE);
                    System.gc();
                    Runtime.getRuntime().gc();

                    ResourceBundle.clearCache();
                } catch (Throwable t) {
                    t.printStackTrace();
                    if (t instanceof OutOfMemoryError) memoryTrimmer.handleOutOfMemory();
                }
                break;

            case "general":
                try {
                    // Fills ten rows, pairing general_title resources with edit_tip*_Edit16
                    // details and the mistakes images; rows 11 and 12 are hidden.
                    titleText.setText(getResources().getString(R.string.edit_title16));
                    itemText1.setText(getResources().getString(R.string.general_title1));
                    itemImage1.setBackgroundResource(R.mipmap.mistakes_01);
                    itemDetail1.setText(Html.fromHtml(getResources().getString(R.string.edit_tip1_Edit16)));
                    itemText2.setText(getResources().getString(R.string.general_title2));
                    itemImage2.setBackgroundResource(R.mipmap.mistakes_02);
                    itemDetail2.setText(Html.fromHtml(getResources().getString(R.string.edit_tip2_Edit16)));
                    itemText3.setText(getResources().getString(R.string.general_title3));
                    itemImage3.setBackgroundResource(R.mipmap.mistakes_03);
                    itemDetail3.setText(Html.fromHtml(getResources().getString(R.string.edit_tip3_Edit16)));
                    itemText4.setText(getResources().getString(R.string.general_title4));
                    itemImage4.setBackgroundResource(R.mipmap.mistakes_04);
                    itemDetail4.setText(Html.fromHtml(getResources().getString(R.string.edit_tip4_Edit16)));
                    itemText5.setText(getResources().getString(R.string.general_title5));
                    itemImage5.setBackgroundResource(R.mipmap.mistakes_05);
                    itemDetail5.setText(Html.fromHtml(getResources().getString(R.string.edit_tip5_Edit16)));
                    itemText6.setText(getResources().getString(R.string.general_title6));
                    itemImage6.setBackgroundResource(R.mipmap.mistakes_06);
                    itemDetail6.setText(Html.fromHtml(getResources().getString(R.string.edit_tip6_Edit16)));
                    itemText7.setText(getResources().getString(R.string.general_title7));
                    itemImage7.setBackgroundResource(R.mipmap.mistakes_07);
                    itemDetail7.setText(Html.fromHtml(getResources().getString(R.string.edit_tip7_Edit16)));
                    itemText8.setText(getResources().getString(R.string.general_title8));
                    itemImage8.setBackgroundResource(R.mipmap.mistakes_08);
                    itemDetail8.setText(Html.fromHtml(getResources().getString(R.string.edit_tip8_Edit16)));
                    itemText9.setText(getResources().getString(R.string.general_title9));
                    itemImage9.setBackgroundResource(R.mipmap.mistakes_09);
                    itemDetail9.setText(Html.fromHtml(getResources().getString(R.string.edit_tip9_Edit16)));
                    itemText10.setText(getResources().getString(R.string.general_title10));
                    itemImage10.setBackgroundResource(R.mipmap.mistakes_10);
                    itemDetail10.setText(Html.fromHtml(getResources().getString(R.string.edit_tip10_Edit16)));
                    // Only the last two rows are hidden because general fills slots 1 to 10.
                    tipRow11.setVisibility(View.GONE);
                    tipRow12.setVisibility(View.GONE);
                    System.gc();
                    Runtime.getRuntime().gc();

                    ResourceBundle.clearCache();
                } catch (Throwable t) {
                    t.printStackTrace();
                    if (t instanceof OutOfMemoryError) memoryTrimmer.handleOutOfMemory();
                }
                break;

            case "tip_exercise":
                try {
                    // Fills three rows with every per-row heading hidden; image 1 is hidden while
                    // images 2 and 3 show plan pictures, and rows 4 to 12 are removed.
                    titleText.setText(getResources().getString(R.string.tab_tip_exercise));
                    itemText1.setVisibility(View.GONE);
                    // Hiding this image view leaves row 1 as detail text only, while rows 2 and 3
                    // still show a picture above their text.
                    itemImage1.setVisibility(View.GONE);
                    itemDetail1.setText(getResources().getString(R.string.alt_tips_ex_tip1));
                    itemText2.setVisibility(View.GONE);
                    itemImage2.setBackgroundResource(R.mipmap.plan1);
                    itemDetail2.setText(getResources().getString(R.string.alt_tips_ex_tip2));
                    itemText3.setVisibility(View.GONE);
                    itemImage3.setBackgroundResource(R.mipmap.plan2);
                    itemDetail3.setText(getResources().getString(R.string.alt_tips_ex_tip3));
                    tipRow4.setVisibility(View.GONE);
                    tipRow5.setVisibility(View.GONE);
                    tipRow6.setVisibility(View.GONE);
                    tipRow7.setVisibility(View.GONE);
                    tipRow8.setVisibility(View.GONE);
                    tipRow9.setVisibility(View.GONE);
                    tipRow10.setVisibility(View.GONE);
                    tipRow11.setVisibility(View.GONE);
                    tipRow12.setVisibility(View.GONE);
                    System.gc();
                    Runtime.getRuntime().gc();

                    ResourceBundle.clearCache();
                } catch (Throwable t) {
                    t.printStackTrace();
                    if (t instanceof OutOfMemoryError) memoryTrimmer.handleOutOfMemory();
                }
                break;

            case "yoga":
                try {
                    // The only case that fills all twelve rows, so it hides nothing and relies on
                    // the visibility reset above; the row headings come from the shared
                    // edit_title1 to edit_title12 resources.
                    titleText.setText(getResources().getString(R.string.edit_title17));
                    itemText1.setText(getResources().getString(R.string.edit_title1));
                    itemImage1.setBackgroundResource(R.mipmap.yoga_01);
                    itemDetail1.setText(Html.fromHtml(getResources().getString(R.string.edit_tip1_Edit17)));
                    itemText2.setText(getResources().getString(R.string.edit_title2));
                    itemImage2.setBackgroundResource(R.mipmap.yoga_02);
                    itemDetail2.setText(Html.fromHtml(getResources().getString(R.string.edit_tip2_Edit17)));
                    itemText3.setText(getResources().getString(R.string.edit_title3));
                    itemImage3.setBackgroundResource(R.mipmap.yoga_03);
                    itemDetail3.setText(Html.fromHtml(getResources().getString(R.string.edit_tip3_Edit17)));
                    itemText4.setText(getResources().getString(R.string.edit_title4));
                    itemImage4.setBackgroundResource(R.mipmap.yoga_04);
                    itemDetail4.setText(Html.fromHtml(getResources().getString(R.string.edit_tip4_Edit17)));
                    itemText5.setText(getResources().getString(R.string.edit_title5));
                    itemImage5.setBackgroundResource(R.mipmap.yoga_05);
                    itemDetail5.setText(Html.fromHtml(getResources().getString(R.string.edit_tip5_Edit17)));
                    itemText6.setText(getResources().getString(R.string.edit_title6));
                    itemImage6.setBackgroundResource(R.mipmap.yoga_06);
                    itemDetail6.setText(Html.fromHtml(getResources().getString(R.string.edit_tip6_Edit17)));
                    itemText7.setText(getResources().getString(R.string.edit_title7));
                    itemImage7.setBackgroundResource(R.mipmap.yoga_07);
                    itemDetail7.setText(Html.fromHtml(getResources().getString(R.string.edit_tip7_Edit17)));
                    itemText8.setText(getResources().getString(R.string.edit_title8));
                    itemImage8.setBackgroundResource(R.mipmap.yoga_08);
                    itemDetail8.setText(Html.fromHtml(getResources().getString(R.string.edit_tip8_Edit17)));
                    itemText9.setText(getResources().getString(R.string.edit_title9));
                    itemImage9.setBackgroundResource(R.mipmap.yoga_09);
                    itemDetail9.setText(Html.fromHtml(getResources().getString(R.string.edit_tip9_Edit17)));
                    itemText10.setText(getResources().getString(R.string.edit_title10));
                    itemImage10.setBackgroundResource(R.mipmap.yoga_10);
                    itemDetail10.setText(Html.fromHtml(getResources().getString(R.string.edit_tip10_Edit17)));
                    itemText11.setText(getResources().getString(R.string.edit_title11));
                    itemImage11.setBackgroundResource(R.mipmap.yoga_11);
                    itemDetail11.setText(Html.fromHtml(getResources().getString(R.string.edit_tip11_Edit17)));
                    itemText12.setText(getResources().getString(R.string.edit_title12));
                    itemImage12.setBackgroundResource(R.mipmap.yoga_12);
                    itemDetail12.setText(Html.fromHtml(getResources().getString(R.string.edit_tip12_Edit17)));
                    // Twelve background images were just loaded for this case, the most of any
                    // category.
                    System.gc();
                    Runtime.getRuntime().gc();

                    ResourceBundle.clearCache();
                } catch (Throwable t) {
                    t.printStackTrace();
                    if (t instanceof OutOfMemoryError) memoryTrimmer.handleOutOfMemory();
                }
                break;

            // Any unlisted category leaves the heading and all twelve rows as the layout defines
            // them, all visible.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Parent teardown runs first; the view fields found in onCreate are still reachable
        // afterwards and are used below.
        super.onDestroy();
        // A resource id of 0 removes the background drawable, dropping this view's reference to
        // the loaded picture; all twelve slots are cleared regardless of which case filled them,
        // which is harmless for slots that never got one.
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

    }

    /**
     * Routes the on-screen back arrow through onBackPressed so it gets the same finish and cache
     * deletion as the system back.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Builds an explicit Intent from the application context and starts it from this activity, so
     * the about screen joins the current task and this page is not finished, returning here when
     * the about screen closes.
     */
    private void openAboutUs(View view) {
        Intent Ac = new Intent(getApplicationContext(), Aboutus.class);
        startActivity(Ac);
    }

}
