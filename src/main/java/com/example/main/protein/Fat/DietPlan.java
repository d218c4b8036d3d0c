/*
 * Shows one screen of a plan chosen by the launching Intent. The "name" extra becomes the header
 * title, and the "key" extra picks which string resources fill up to eight item text views and
 * which of seven item rows are visible. All the work happens in onCreate: it inflates the dietplan
 * layout, binds views into fields, hides rows two to seven, then lets a switch on the key reveal
 * rows and set texts. One key swaps to a separate statistics layout and rebinds the header views
 * from it. After the switch, the back and about buttons held in the fields get click handlers that
 * go back or open the Aboutus screen.
 */
package com.example.main.protein.Fat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

/**
 * All state lives in view references held in fields. They are bound in onCreate and read only
 * there, so the layout most recently passed to setContentView decides which widgets these fields
 * point at.
 */
public class DietPlan extends Activity {

    /**
     * Both are first bound from the dietplan layout, and the weightloss9 branch rebinds them from
     * the statistics layout. The listeners set at the end of onCreate go to whichever pair the
     * fields hold at that moment.
     */
    ImageView aboutButton, backButton;
    /**
     * The eight item slots, filled from string resources by the key switch. A case may fill fewer
     * than eight, and any slot it skips keeps the text given by the layout.
     */
    TextView titleText, firstItemText, secondItemText, thirdItemText, fourthItemText, fifthItemText,
            sixthItemText, seventhItemText, eighthItemText;
    /**
     * Seven row containers for the first seven item slots. The eighth text view has no row field
     * here, so its visibility is left entirely to the layout.
     */
    LinearLayout firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow, seventhRow;
    /**
     * The plan key read from the Intent extras. It is stored as a field but read only by the
     * switch in onCreate.
     */
    String key;
    ImageView headerImage;
    /**
     * Builds the screen in a fixed order: inflate, bind, reset row visibility, read extras, fill
     * by key, then attach click handlers. Binding must follow setContentView because findViewById
     * searches the current content view. The row reset must come before the switch so each case
     * can re-show the rows it needs. For a key that no case matches, the screen keeps the dietplan
     * layout with rows two to seven hidden and the header title taken from "name".
     */
    @Override
    protected void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        // Inflated before any lookup. findViewById returns null for an id that is not in the
        // current layout, and the first setVisibility or setText on such a null would throw
        // NullPointerException.
        setContentView(R.layout.activity_dietplan);

        // Each id looked up from here on must exist in activity_dietplan. The item ids run item1
        // to item8 and the row ids item1Row to item7Row, matching the fields one to one.
        titleText = findViewById(R.id.headerTitle);
        firstItemText = findViewById(R.id.item1);
        secondItemText = findViewById(R.id.item2);
        thirdItemText = findViewById(R.id.item3);
        fourthItemText = findViewById(R.id.item4);
        fifthItemText = findViewById(R.id.item5);
        sixthItemText = findViewById(R.id.item6);
        seventhItemText = findViewById(R.id.item7);
        eighthItemText = findViewById(R.id.item8);

        // Rows are bound separately from their text views, so a case can hide a row while still
        // writing text into the view inside it.
        firstRow = findViewById(R.id.item1Row);
        secondRow = findViewById(R.id.item2Row);
        thirdRow = findViewById(R.id.item3Row);
        fourthRow = findViewById(R.id.item4Row);
        fifthRow = findViewById(R.id.item5Row);
        sixthRow = findViewById(R.id.item6Row);
        seventhRow = findViewById(R.id.item7Row);
        headerImage = findViewById(R.id.headerImage);
        // These header buttons are bound here for the normal path; the weightloss9 branch looks
        // them up again after switching layouts.
        aboutButton = findViewById(R.id.aboutUs);
        backButton = findViewById(R.id.back);

        // Starting state: rows two to seven are hidden and the first row is left as the layout
        // sets it. Cases then show rows explicitly, so a null key or one that matches nothing
        // leaves rows two to seven hidden and the item texts as laid out.
        secondRow.setVisibility(View.GONE);
        thirdRow.setVisibility(View.GONE);
        fourthRow.setVisibility(View.GONE);
        fifthRow.setVisibility(View.GONE);
        sixthRow.setVisibility(View.GONE);
        seventhRow.setVisibility(View.GONE);


        // getExtras returns null when the Intent carries no extras, so this screen must be started
        // with at least one extra, or this chained call throws before anything else runs. The
        // weightloss9 branch later replaces this title with a fixed string.
        titleText.setText(getIntent().getExtras().getString("name"));
        // A missing "key" extra gives null here, which the next check turns into the no-match
        // outcome.
        key = getIntent().getExtras().getString("key");
        // Switching on a null String throws NullPointerException in Java. This guard lets a
        // missing key fall back to the default rows instead of failing.
        if(key !=null) {
            // Matching uses String equality, so keys are exact and case-sensitive: "WeightLoss1"
            // or a key with a trailing space matches no case and nothing is filled. Apart from
            // weightloss9, the cases take two shapes. Full cases show all seven rows and set all
            // eight texts. Shifted cases hide the first row, show the other six, and set seven
            // texts into slot one and slots three to eight.
            switch (key) {
                // Full shape. All seven rows become visible, and item N of the day-1 weight loss
                // strings goes into slot N: weightlossitem1day1 fills firstItemText and
                // weightlossitem8day1 fills eighthItemText. Showing firstRow explicitly overrides
                // whatever visibility the layout gave it.
                case "weightloss1":
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    // Each string is resolved through this activity's resources, so the current
                    // device configuration selects which variant of the resource is shown.
                    firstItemText.setText(getResources().getString(R.string.weightlossitem1day1));
                    secondItemText.setText(getResources().getString(R.string.weightlossitem2day1));
                    thirdItemText.setText(getResources().getString(R.string.weightlossitem3day1));
                    fourthItemText.setText(getResources().getString(R.string.weightlossitem4day1));
                    fifthItemText.setText(getResources().getString(R.string.weightlossitem5day1));
                    sixthItemText.setText(getResources().getString(R.string.weightlossitem6day1));
                    seventhItemText.setText(getResources().getString(R.string.weightlossitem7day1));
                    eighthItemText.setText(getResources().getString(R.string.weightlossitem8day1));
                    break;
                // Same full shape as weightloss1. The digit in the key picks the day in the
                // resource names, so "weightloss2" reads weightlossitem1day2 through
                // weightlossitem8day2.
                case "weightloss2":
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightlossitem1day2));
                    secondItemText.setText(getResources().getString(R.string.weightlossitem2day2));
                    thirdItemText.setText(getResources().getString(R.string.weightlossitem3day2));
                    fourthItemText.setText(getResources().getString(R.string.weightlossitem4day2));
                    fifthItemText.setText(getResources().getString(R.string.weightlossitem5day2));
                    sixthItemText.setText(getResources().getString(R.string.weightlossitem6day2));
                    seventhItemText.setText(getResources().getString(R.string.weightlossitem7day2));
                    eighthItemText.setText(getResources().getString(R.string.weightlossitem8day2));
                    break;
                // Full shape for day 4: "weightloss4" maps slot N to weightlossitemNday4 for N
                // from 1 to 8. Each case names its resources directly, so adding another day means
                // adding a case together with its eight strings.
                case "weightloss4":
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightlossitem1day4));
                    secondItemText.setText(getResources().getString(R.string.weightlossitem2day4));
                    thirdItemText.setText(getResources().getString(R.string.weightlossitem3day4));
                    fourthItemText.setText(getResources().getString(R.string.weightlossitem4day4));
                    fifthItemText.setText(getResources().getString(R.string.weightlossitem5day4));
                    sixthItemText.setText(getResources().getString(R.string.weightlossitem6day4));
                    seventhItemText.setText(getResources().getString(R.string.weightlossitem7day4));
                    eighthItemText.setText(getResources().getString(R.string.weightlossitem8day4));
                    break;
                // Full shape for day 5, reading weightlossitem1day5 to weightlossitem8day5 into
                // slots one to eight.
                case "weightloss5":
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightlossitem1day5));
                    secondItemText.setText(getResources().getString(R.string.weightlossitem2day5));
                    thirdItemText.setText(getResources().getString(R.string.weightlossitem3day5));
                    fourthItemText.setText(getResources().getString(R.string.weightlossitem4day5));
                    fifthItemText.setText(getResources().getString(R.string.weightlossitem5day5));
                    sixthItemText.setText(getResources().getString(R.string.weightlossitem6day5));
                    seventhItemText.setText(getResources().getString(R.string.weightlossitem7day5));
                    eighthItemText.setText(getResources().getString(R.string.weightlossitem8day5));
                    break;
                // Week keys use a different resource naming, weightloss_weekW_itemN, but the same
                // full shape. For example, "weightlossweek1" puts weightloss_week1_item3 into
                // thirdItemText, and so on up to item8 in eighthItemText.
                case "weightlossweek1":
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightloss_week1_item1));
                    secondItemText.setText(getResources().getString(R.string.weightloss_week1_item2));
                    thirdItemText.setText(getResources().getString(R.string.weightloss_week1_item3));
                    fourthItemText.setText(getResources().getString(R.string.weightloss_week1_item4));
                    fifthItemText.setText(getResources().getString(R.string.weightloss_week1_item5));
                    sixthItemText.setText(getResources().getString(R.string.weightloss_week1_item6));
                    seventhItemText.setText(getResources().getString(R.string.weightloss_week1_item7));
                    eighthItemText.setText(getResources().getString(R.string.weightloss_week1_item8));
                    break;
                // Full shape for week 2; only the week number in the resource names differs from
                // the week 1 case.
                case "weightlossweek2":
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightloss_week2_item1));
                    secondItemText.setText(getResources().getString(R.string.weightloss_week2_item2));
                    thirdItemText.setText(getResources().getString(R.string.weightloss_week2_item3));
                    fourthItemText.setText(getResources().getString(R.string.weightloss_week2_item4));
                    fifthItemText.setText(getResources().getString(R.string.weightloss_week2_item5));
                    sixthItemText.setText(getResources().getString(R.string.weightloss_week2_item6));
                    seventhItemText.setText(getResources().getString(R.string.weightloss_week2_item7));
                    eighthItemText.setText(getResources().getString(R.string.weightloss_week2_item8));
                    break;
                // Full shape for week 3, filling slots one to eight from weightloss_week3_item1 to
                // weightloss_week3_item8.
                case "weightlossweek3":
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightloss_week3_item1));
                    secondItemText.setText(getResources().getString(R.string.weightloss_week3_item2));
                    thirdItemText.setText(getResources().getString(R.string.weightloss_week3_item3));
                    fourthItemText.setText(getResources().getString(R.string.weightloss_week3_item4));
                    fifthItemText.setText(getResources().getString(R.string.weightloss_week3_item5));
                    sixthItemText.setText(getResources().getString(R.string.weightloss_week3_item6));
                    seventhItemText.setText(getResources().getString(R.string.weightloss_week3_item7));
                    eighthItemText.setText(getResources().getString(R.string.weightloss_week3_item8));
                    break;
                // Full shape for week 4. Every R.string field named in a case is generated from
                // the app's resources, so a resource renamed without updating its case here stops
                // the build.
                case "weightlossweek4":
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightloss_week4_item1));
                    secondItemText.setText(getResources().getString(R.string.weightloss_week4_item2));
                    thirdItemText.setText(getResources().getString(R.string.weightloss_week4_item3));
                    fourthItemText.setText(getResources().getString(R.string.weightloss_week4_item4));
                    fifthItemText.setText(getResources().getString(R.string.weightloss_week4_item5));
                    sixthItemText.setText(getResources().getString(R.string.weightloss_week4_item6));
                    seventhItemText.setText(getResources().getString(R.string.weightloss_week4_item7));
                    eighthItemText.setText(getResources().getString(R.string.weightloss_week4_item8));
                    break;
                // Full shape for week 5, with the same slot-to-item mapping as the other weight
                // loss week cases.
                case "weightlossweek5":
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightloss_week5_item1));
                    secondItemText.setText(getResources().getString(R.string.weightloss_week5_item2));
                    thirdItemText.setText(getResources().getString(R.string.weightloss_week5_item3));
                    fourthItemText.setText(getResources().getString(R.string.weightloss_week5_item4));
                    fifthItemText.setText(getResources().getString(R.string.weightloss_week5_item5));
                    sixthItemText.setText(getResources().getString(R.string.weightloss_week5_item6));
                    seventhItemText.setText(getResources().getString(R.string.weightloss_week5_item7));
                    eighthItemText.setText(getResources().getString(R.string.weightloss_week5_item8));
                    break;
                // Full shape for week 6, again one resource per slot with matching numbers.
                case "weightlossweek6":
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightloss_week6_item1));
                    secondItemText.setText(getResources().getString(R.string.weightloss_week6_item2));
                    thirdItemText.setText(getResources().getString(R.string.weightloss_week6_item3));
                    fourthItemText.setText(getResources().getString(R.string.weightloss_week6_item4));
                    fifthItemText.setText(getResources().getString(R.string.weightloss_week6_item5));
                    sixthItemText.setText(getResources().getString(R.string.weightloss_week6_item6));
                    seventhItemText.setText(getResources().getString(R.string.weightloss_week6_item7));
                    eighthItemText.setText(getResources().getString(R.string.weightloss_week6_item8));
                    break;
                // Full shape for week 7, the highest weight loss week key this switch handles.
                case "weightlossweek7":
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightloss_week7_item1));
                    secondItemText.setText(getResources().getString(R.string.weightloss_week7_item2));
                    thirdItemText.setText(getResources().getString(R.string.weightloss_week7_item3));
                    fourthItemText.setText(getResources().getString(R.string.weightloss_week7_item4));
                    fifthItemText.setText(getResources().getString(R.string.weightloss_week7_item5));
                    sixthItemText.setText(getResources().getString(R.string.weightloss_week7_item6));
                    seventhItemText.setText(getResources().getString(R.string.weightloss_week7_item7));
                    eighthItemText.setText(getResources().getString(R.string.weightloss_week7_item8));
                    break;
                // This branch leaves the dietplan screen behind. The row and item fields still
                // point at views of the replaced layout, which are no longer displayed, so the
                // earlier visibility reset has no visible effect. The header title taken from the
                // "name" extra is also replaced below.
                case "weightloss9":
                    // The statistics screen uses its own layout and header buttons
                    setContentView(R.layout.activity_statistics);
                    // Rebinding is needed because the earlier titleText belongs to the replaced
                    // layout, and setting text on it would change nothing on screen. The
                    // statistics layout must contain a headerTitle id, or this lookup returns null
                    // and the next line throws.
                    titleText = findViewById(R.id.headerTitle);
                    // A fixed literal title rather than a string resource, so it does not come
                    // from the resource table like the item texts do.
                    titleText.setText("Misc Stats about Food Items");
                    // The about and back buttons are looked up again in the statistics layout for
                    // the same reason as the title. Both ids must exist there, or attaching
                    // listeners to them throws.
                    aboutButton = findViewById(R.id.aboutUs);
                    backButton = findViewById(R.id.back);
                    // These listeners are short-lived. After the break, the shared code at the end
                    // of onCreate calls setOnClickListener again on the same two buttons, and a
                    // View keeps only its last click listener. Both handler pairs do the same
                    // thing, so a tap behaves the same either way.
                    backButton.setOnClickListener(view -> onBackClick(view));
                    aboutButton.setOnClickListener(view -> onAboutClick(view));
                    break;
                // Shifted shape. The first row is hidden, rows two to seven are shown, and the
                // seven day-1 weight gain strings go to slot one and slots three to eight. Traced
                // through: weightgainitem1day1 lands in firstItemText, weightgainitem2day1 in
                // thirdItemText, and weightgainitem7day1 in eighthItemText. secondItemText is not
                // set, so the visible second row shows its layout text.
                case "weightgain1":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    // firstItemText gets text although its row was just hidden, so this string is
                    // not displayed unless firstRow is shown again.
                    firstItemText.setText(getResources().getString(R.string.weightgainitem1day1));
                    // From here on, item numbers and slot numbers are off by one: item 2 goes to
                    // the third slot, item 3 to the fourth, and so on, ending with item 7 in the
                    // eighth.
                    thirdItemText.setText(getResources().getString(R.string.weightgainitem2day1));
                    fourthItemText.setText(getResources().getString(R.string.weightgainitem3day1));
                    fifthItemText.setText(getResources().getString(R.string.weightgainitem4day1));
                    sixthItemText.setText(getResources().getString(R.string.weightgainitem5day1));
                    seventhItemText.setText(getResources().getString(R.string.weightgainitem6day1));
                    eighthItemText.setText(getResources().getString(R.string.weightgainitem7day1));
                    break;
                // Shifted shape for day 2, using the same slot mapping as weightgain1 with the
                // weightgainitemNday2 resources.
                case "weightgain2":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightgainitem1day2));
                    thirdItemText.setText(getResources().getString(R.string.weightgainitem2day2));
                    fourthItemText.setText(getResources().getString(R.string.weightgainitem3day2));
                    fifthItemText.setText(getResources().getString(R.string.weightgainitem4day2));
                    sixthItemText.setText(getResources().getString(R.string.weightgainitem5day2));
                    seventhItemText.setText(getResources().getString(R.string.weightgainitem6day2));
                    eighthItemText.setText(getResources().getString(R.string.weightgainitem7day2));
                    break;
                // Shifted shape for day 3. For example, weightgainitem4day3 goes to fifthItemText,
                // one slot above its item number.
                case "weightgain3":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightgainitem1day3));
                    thirdItemText.setText(getResources().getString(R.string.weightgainitem2day3));
                    fourthItemText.setText(getResources().getString(R.string.weightgainitem3day3));
                    fifthItemText.setText(getResources().getString(R.string.weightgainitem4day3));
                    sixthItemText.setText(getResources().getString(R.string.weightgainitem5day3));
                    seventhItemText.setText(getResources().getString(R.string.weightgainitem6day3));
                    eighthItemText.setText(getResources().getString(R.string.weightgainitem7day3));
                    break;
                // Shifted shape for day 4, with seven strings and the second slot left unset.
                case "weightgain4":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightgainitem1day4));
                    thirdItemText.setText(getResources().getString(R.string.weightgainitem2day4));
                    fourthItemText.setText(getResources().getString(R.string.weightgainitem3day4));
                    fifthItemText.setText(getResources().getString(R.string.weightgainitem4day4));
                    sixthItemText.setText(getResources().getString(R.string.weightgainitem5day4));
                    seventhItemText.setText(getResources().getString(R.string.weightgainitem6day4));
                    eighthItemText.setText(getResources().getString(R.string.weightgainitem7day4));
                    break;
                // Shifted shape for day 6, reading weightgainitem1day6 to weightgainitem7day6.
                case "weightgain6":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightgainitem1day6));
                    thirdItemText.setText(getResources().getString(R.string.weightgainitem2day6));
                    fourthItemText.setText(getResources().getString(R.string.weightgainitem3day6));
                    fifthItemText.setText(getResources().getString(R.string.weightgainitem4day6));
                    sixthItemText.setText(getResources().getString(R.string.weightgainitem5day6));
                    seventhItemText.setText(getResources().getString(R.string.weightgainitem6day6));
                    eighthItemText.setText(getResources().getString(R.string.weightgainitem7day6));
                    break;
                // Shifted shape for day 7, the same mapping as the other weight gain day cases.
                case "weightgain7":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightgainitem1day7));
                    thirdItemText.setText(getResources().getString(R.string.weightgainitem2day7));
                    fourthItemText.setText(getResources().getString(R.string.weightgainitem3day7));
                    fifthItemText.setText(getResources().getString(R.string.weightgainitem4day7));
                    sixthItemText.setText(getResources().getString(R.string.weightgainitem5day7));
                    seventhItemText.setText(getResources().getString(R.string.weightgainitem6day7));
                    eighthItemText.setText(getResources().getString(R.string.weightgainitem7day7));
                    break;
                // Weight gain week keys use weightgain_weekW_itemN resources with the shifted
                // shape: seven items and the first row hidden. For example, weightgain_week1_item2
                // goes into thirdItemText and weightgain_week1_item7 into eighthItemText.
                case "weightgainweek1":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightgain_week1_item1));
                    thirdItemText.setText(getResources().getString(R.string.weightgain_week1_item2));
                    fourthItemText.setText(getResources().getString(R.string.weightgain_week1_item3));
                    fifthItemText.setText(getResources().getString(R.string.weightgain_week1_item4));
                    sixthItemText.setText(getResources().getString(R.string.weightgain_week1_item5));
                    seventhItemText.setText(getResources().getString(R.string.weightgain_week1_item6));
                    eighthItemText.setText(getResources().getString(R.string.weightgain_week1_item7));
                    break;
                // Shifted shape for week 2; only the week number in the resource names changes.
                case "weightgainweek2":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightgain_week2_item1));
                    thirdItemText.setText(getResources().getString(R.string.weightgain_week2_item2));
                    fourthItemText.setText(getResources().getString(R.string.weightgain_week2_item3));
                    fifthItemText.setText(getResources().getString(R.string.weightgain_week2_item4));
                    sixthItemText.setText(getResources().getString(R.string.weightgain_week2_item5));
                    seventhItemText.setText(getResources().getString(R.string.weightgain_week2_item6));
                    eighthItemText.setText(getResources().getString(R.string.weightgain_week2_item7));
                    break;
                // Shifted shape for week 3, filling slot one and slots three to eight.
                case "weightgainweek3":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightgain_week3_item1));
                    thirdItemText.setText(getResources().getString(R.string.weightgain_week3_item2));
                    fourthItemText.setText(getResources().getString(R.string.weightgain_week3_item3));
                    fifthItemText.setText(getResources().getString(R.string.weightgain_week3_item4));
                    sixthItemText.setText(getResources().getString(R.string.weightgain_week3_item5));
                    seventhItemText.setText(getResources().getString(R.string.weightgain_week3_item6));
                    eighthItemText.setText(getResources().getString(R.string.weightgain_week3_item7));
                    break;
                // Shifted shape for week 4.
                case "weightgainweek4":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightgain_week4_item1));
                    thirdItemText.setText(getResources().getString(R.string.weightgain_week4_item2));
                    fourthItemText.setText(getResources().getString(R.string.weightgain_week4_item3));
                    fifthItemText.setText(getResources().getString(R.string.weightgain_week4_item4));
                    sixthItemText.setText(getResources().getString(R.string.weightgain_week4_item5));
                    seventhItemText.setText(getResources().getString(R.string.weightgain_week4_item6));
                    eighthItemText.setText(getResources().getString(R.string.weightgain_week4_item7));
                    break;
                // Shifted shape for week 5.
                case "weightgainweek5":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightgain_week5_item1));
                    thirdItemText.setText(getResources().getString(R.string.weightgain_week5_item2));
                    fourthItemText.setText(getResources().getString(R.string.weightgain_week5_item3));
                    fifthItemText.setText(getResources().getString(R.string.weightgain_week5_item4));
                    sixthItemText.setText(getResources().getString(R.string.weightgain_week5_item5));
                    seventhItemText.setText(getResources().getString(R.string.weightgain_week5_item6));
                    eighthItemText.setText(getResources().getString(R.string.weightgain_week5_item7));
                    break;
                // Shifted shape for week 6.
                case "weightgainweek6":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightgain_week6_item1));
                    thirdItemText.setText(getResources().getString(R.string.weightgain_week6_item2));
                    fourthItemText.setText(getResources().getString(R.string.weightgain_week6_item3));
                    fifthItemText.setText(getResources().getString(R.string.weightgain_week6_item4));
                    sixthItemText.setText(getResources().getString(R.string.weightgain_week6_item5));
                    seventhItemText.setText(getResources().getString(R.string.weightgain_week6_item6));
                    eighthItemText.setText(getResources().getString(R.string.weightgain_week6_item7));
                    break;
                // Shifted shape for week 7, the highest weight gain week key handled here.
                case "weightgainweek7":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.weightgain_week7_item1));
                    thirdItemText.setText(getResources().getString(R.string.weightgain_week7_item2));
                    fourthItemText.setText(getResources().getString(R.string.weightgain_week7_item3));
                    fifthItemText.setText(getResources().getString(R.string.weightgain_week7_item4));
                    sixthItemText.setText(getResources().getString(R.string.weightgain_week7_item5));
                    seventhItemText.setText(getResources().getString(R.string.weightgain_week7_item6));
                    eighthItemText.setText(getResources().getString(R.string.weightgain_week7_item7));
                    break;
                // Full shape again, like the weight loss cases: all seven rows are shown and
                // heart_day1_item1 to heart_day1_item8 go into slots one to eight. Here each item
                // lands in the slot with the same number, unlike the heart week cases below.
                case "heart1":
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.heart_day1_item1));
                    secondItemText.setText(getResources().getString(R.string.heart_day1_item2));
                    thirdItemText.setText(getResources().getString(R.string.heart_day1_item3));
                    fourthItemText.setText(getResources().getString(R.string.heart_day1_item4));
                    fifthItemText.setText(getResources().getString(R.string.heart_day1_item5));
                    sixthItemText.setText(getResources().getString(R.string.heart_day1_item6));
                    seventhItemText.setText(getResources().getString(R.string.heart_day1_item7));
                    eighthItemText.setText(getResources().getString(R.string.heart_day1_item8));
                    break;
                // Full shape with the it_day1 resources, placing item N into slot N for N from 1
                // to 8.
                case "it1":
                    firstRow.setVisibility(View.VISIBLE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.it_day1_item1));
                    secondItemText.setText(getResources().getString(R.string.it_day1_item2));
                    thirdItemText.setText(getResources().getString(R.string.it_day1_item3));
                    fourthItemText.setText(getResources().getString(R.string.it_day1_item4));
                    fifthItemText.setText(getResources().getString(R.string.it_day1_item5));
                    sixthItemText.setText(getResources().getString(R.string.it_day1_item6));
                    seventhItemText.setText(getResources().getString(R.string.it_day1_item7));
                    eighthItemText.setText(getResources().getString(R.string.it_day1_item8));
                    break;
                // Shifted shape with heart_week_W_item_N names. heart_week_1_item_1 fills the
                // hidden first slot, items 2 to 7 fill slots three to eight, and the shown second
                // row keeps its layout text.
                case "heartweek1":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.heart_week_1_item_1));
                    thirdItemText.setText(getResources().getString(R.string.heart_week_1_item_2));
                    fourthItemText.setText(getResources().getString(R.string.heart_week_1_item_3));
                    fifthItemText.setText(getResources().getString(R.string.heart_week_1_item_4));
                    sixthItemText.setText(getResources().getString(R.string.heart_week_1_item_5));
                    seventhItemText.setText(getResources().getString(R.string.heart_week_1_item_6));
                    eighthItemText.setText(getResources().getString(R.string.heart_week_1_item_7));
                    break;
                // Shifted shape for heart week 2, with the same slot mapping as heart week 1.
                case "heartweek2":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.heart_week_2_item_1));
                    thirdItemText.setText(getResources().getString(R.string.heart_week_2_item_2));
                    fourthItemText.setText(getResources().getString(R.string.heart_week_2_item_3));
                    fifthItemText.setText(getResources().getString(R.string.heart_week_2_item_4));
                    sixthItemText.setText(getResources().getString(R.string.heart_week_2_item_5));
                    seventhItemText.setText(getResources().getString(R.string.heart_week_2_item_6));
                    eighthItemText.setText(getResources().getString(R.string.heart_week_2_item_7));
                    break;
                // Shifted shape for heart week 3.
                case "heartweek3":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.heart_week_3_item_1));
                    thirdItemText.setText(getResources().getString(R.string.heart_week_3_item_2));
                    fourthItemText.setText(getResources().getString(R.string.heart_week_3_item_3));
                    fifthItemText.setText(getResources().getString(R.string.heart_week_3_item_4));
                    sixthItemText.setText(getResources().getString(R.string.heart_week_3_item_5));
                    seventhItemText.setText(getResources().getString(R.string.heart_week_3_item_6));
                    eighthItemText.setText(getResources().getString(R.string.heart_week_3_item_7));
                    break;
                // Shifted shape for heart week 4.
                case "heartweek4":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.heart_week_4_item_1));
                    thirdItemText.setText(getResources().getString(R.string.heart_week_4_item_2));
                    fourthItemText.setText(getResources().getString(R.string.heart_week_4_item_3));
                    fifthItemText.setText(getResources().getString(R.string.heart_week_4_item_4));
                    sixthItemText.setText(getResources().getString(R.string.heart_week_4_item_5));
                    seventhItemText.setText(getResources().getString(R.string.heart_week_4_item_6));
                    eighthItemText.setText(getResources().getString(R.string.heart_week_4_item_7));
                    break;
                // Shifted shape for heart week 5.
                case "heartweek5":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.heart_week_5_item_1));
                    thirdItemText.setText(getResources().getString(R.string.heart_week_5_item_2));
                    fourthItemText.setText(getResources().getString(R.string.heart_week_5_item_3));
                    fifthItemText.setText(getResources().getString(R.string.heart_week_5_item_4));
                    sixthItemText.setText(getResources().getString(R.string.heart_week_5_item_5));
                    seventhItemText.setText(getResources().getString(R.string.heart_week_5_item_6));
                    eighthItemText.setText(getResources().getString(R.string.heart_week_5_item_7));
                    break;
                // Shifted shape for heart week 6.
                case "heartweek6":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.heart_week_6_item_1));
                    thirdItemText.setText(getResources().getString(R.string.heart_week_6_item_2));
                    fourthItemText.setText(getResources().getString(R.string.heart_week_6_item_3));
                    fifthItemText.setText(getResources().getString(R.string.heart_week_6_item_4));
                    sixthItemText.setText(getResources().getString(R.string.heart_week_6_item_5));
                    seventhItemText.setText(getResources().getString(R.string.heart_week_6_item_6));
                    eighthItemText.setText(getResources().getString(R.string.heart_week_6_item_7));
                    break;
                // Shifted shape for heart week 7.
                case "heartweek7":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.heart_week_7_item_1));
                    thirdItemText.setText(getResources().getString(R.string.heart_week_7_item_2));
                    fourthItemText.setText(getResources().getString(R.string.heart_week_7_item_3));
                    fifthItemText.setText(getResources().getString(R.string.heart_week_7_item_4));
                    sixthItemText.setText(getResources().getString(R.string.heart_week_7_item_5));
                    seventhItemText.setText(getResources().getString(R.string.heart_week_7_item_6));
                    eighthItemText.setText(getResources().getString(R.string.heart_week_7_item_7));
                    break;
                // Shifted shape with resources named item first, then day, as skin_itemN_day1. For
                // example, skin_item2_day1 goes to thirdItemText and skin_item7_day1 to
                // eighthItemText.
                case "skin1":
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    fourthRow.setVisibility(View.VISIBLE);
                    fifthRow.setVisibility(View.VISIBLE);
                    sixthRow.setVisibility(View.VISIBLE);
                    seventhRow.setVisibility(View.VISIBLE);
                    firstItemText.setText(getResources().getString(R.string.skin_item1_day1));
                    thirdItemText.setText(getResources().getString(R.string.skin_item2_day1));
                    fourthItemText.setText(getResources().getString(R.string.skin_item3_day1));
                    fifthItemText.setText(getResources().getString(R.string.skin_item4_day1));
                    sixthItemText.setText(getResources().getString(R.string.skin_item5_day1));
                    seventhItemText.setText(getResources().getString(R.string.skin_item6_day1));
                    eighthItemText.setText(getResources().getString(R.string.skin_item7_day1));
                    // Control leaves the switch here. There is no default branch, so any other key
                    // leaves the screen in the state set up before the switch.
                    break;
            }
        }

        // Attached after the switch so the listeners go on whatever buttons the fields hold by
        // now, which for weightloss9 are the statistics layout's buttons. These calls replace the
        // listeners set inside that branch.
        backButton.setOnClickListener(view -> onBackButtonClick(view));
        aboutButton.setOnClickListener(view -> onAboutButtonClick(view));
    }

    /**
     * Opens the Aboutus activity with an explicit Intent. The application context only supplies
     * the package for the component, and the start goes through this activity, so the new screen
     * opens on top of this one in the same task.
     */
    private void onAboutButtonClick(View view) {
        Intent aboutUs = new Intent(this.getApplicationContext(),Aboutus.class);
        startActivity(aboutUs);
    }

    /**
     * Delegates to onBackPressed, whose default Activity behaviour finishes this screen and
     * returns to whatever is below it in the task.
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Behaves the same as onAboutButtonClick. It is attached only inside the weightloss9 branch,
     * and that listener is replaced at the end of onCreate.
     */
    private void onAboutClick(View view) {
        Intent aboutUs = new Intent(this.getApplicationContext(),Aboutus.class);
        startActivity(aboutUs);
    }

    /**
     * Behaves the same as onBackButtonClick. It is also attached only in the weightloss9 branch
     * and replaced there after the switch.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }


}
