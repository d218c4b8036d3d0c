/*
 * Shows one of many fixed text pages, picked by a string key that the launching Intent carries.
 * onCreate inflates a details layout, binds its heading, buttons, intro block, six section blocks
 * and eight text views, hides the six sections, and sets the heading from the "name" extra. A
 * switch on the "key" extra then decides whether the intro block shows, turns the sections back on
 * and fills the text views from string resources. The weightloss9 key instead swaps in a different
 * layout and re-binds the heading and buttons. The back and about listeners are attached last, so
 * they act on whichever layout is current when the switch ends.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

public class DietPlan extends Activity {
    /**
     * Containers whose visibility each key sets. The six section blocks are set GONE early in
     * onCreate and shown again by every matched case except weightloss9. introLayout is never
     * hidden before the switch, so each case sets it explicitly.
     */
    LinearLayout introLayout, firstSectionLayout, secondSectionLayout, thirdSectionLayout, fourthSectionLayout,
            fifthSectionLayout, sixthSectionLayout;
    /**
     * Eight text slots filled from string resources. textTwo is assigned only by the cases that
     * also show introLayout; every case that hides the intro skips it, so there it keeps whatever
     * text the layout file gives it.
     */
    TextView textOne, textTwo, textThree, textFour, textFive,
            textSix, textSeven, textEight;
    /**
     * aboutButton and backButton get their click listeners at the very end of onCreate. The
     * weightloss9 case fetches them again from its own layout before that happens.
     */
    ImageView headerImage, aboutButton, backButton;
    /**
     * Heading text. It is set from the "name" extra for every key, and the weightloss9 case later
     * replaces it with a fixed title on its own layout.
     */
    TextView titleView;
    /**
     * The "key" extra that selects a page. It is read once in onCreate and used only as the switch
     * subject.
     */
    String pageKey;


    /**
     * Builds the whole page in one pass: inflate, bind, hide the sections, read the extras, switch
     * on the key, then wire the listeners. The order matters. Views must be bound before the hide
     * calls. The listeners must come after the switch, because the weightloss9 branch replaces the
     * content view and re-binds both buttons. The Intent must carry extras with a "key" string:
     * switching on a null String throws NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity base must be set up first; the framework throws SuperNotCalledException if
        // an override of onCreate skips this call.
        super.onCreate(savedInstanceState);
        // Inflates the shared page layout. Every findViewById below searches this hierarchy, so
        // each ID used must exist in it. Otherwise the lookup returns null and the first call on
        // that field fails.
        setContentView(R.layout.activity_diet_plan_details);

        // The eight text view IDs map in order to textOne through textEight. A case fills a slot
        // by calling setText on it, and a slot a case leaves alone keeps its layout text.
        titleView = findViewById(R.id.headingAct);
        textOne = findViewById(R.id.textViewOne);
        textTwo = findViewById(R.id.textViewTwo);
        textThree = findViewById(R.id.textViewThree);
        textFour = findViewById(R.id.textViewFour);
        textFive = findViewById(R.id.textViewFive);
        textSix = findViewById(R.id.textViewSix);
        textSeven = findViewById(R.id.textViewSeven);
        textEight = findViewById(R.id.textViewEight);

        // introLayout is bound here but not hidden with the sections below. When no case matches,
        // its visibility stays as the layout file sets it.
        introLayout = findViewById(R.id.introLayout);
        firstSectionLayout = findViewById(R.id.layoutItemFirst);
        secondSectionLayout = findViewById(R.id.layoutItemSecond);
        thirdSectionLayout = findViewById(R.id.layoutItemThird);
        fourthSectionLayout = findViewById(R.id.layoutItemFourth);
        fifthSectionLayout = findViewById(R.id.layoutItemFifth);
        sixthSectionLayout = findViewById(R.id.layoutItemSixth);


        headerImage = findViewById(R.id.headerImage);
        // The two buttons are bound now but only get listeners after the switch, once it is known
        // which layout is showing.
        aboutButton = findViewById(R.id.aboutImage);
        backButton = findViewById(R.id.backImage);

        //Hide the six section layouts initially
        firstSectionLayout.setVisibility(View.GONE);
        // Hiding all six up front means a key that matches no case shows none of them, since the
        // switch has no default branch. Each matching case except weightloss9 turns all six back
        // on.
        secondSectionLayout.setVisibility(View.GONE);
        thirdSectionLayout.setVisibility(View.GONE);
        fourthSectionLayout.setVisibility(View.GONE);
        fifthSectionLayout.setVisibility(View.GONE);
        sixthSectionLayout.setVisibility(View.GONE);

        // Launching this screen requires an Intent with extras, because getExtras() returns null
        // when none were put. A missing "name" gives a null string, which a TextView shows as
        // empty text.
        titleView.setText(getIntent().getExtras().getString("name"));
        // The key is kept as given. A String switch compares with equals, so matching is exact and
        // case-sensitive. For example, "WeightLoss1" matches nothing and leaves every section
        // hidden.
        pageKey = getIntent().getExtras().getString("key");
        // No default branch: an unmatched key skips straight to the listener wiring, with the
        // sections GONE and all text as inflated.
        switch (pageKey){

            // skin1 hides the intro and fills seven slots from the blu1 to blu7 strings: blu1 goes
            // to textOne, then blu2 to blu7 go to textThree through textEight.
            case "skin1":
                //We don't need the intro info for the sub-pages in this menu, so we hide them
                introLayout.setVisibility(View.GONE);

                //Set the 6 different modules to be visible
                firstSectionLayout.setVisibility(View.VISIBLE);
                // Each of these must be turned back on because the section was set GONE before the
                // switch. Leaving one out here would hide that block's content for this key.
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                //Assigning the contents of the Resource strings dynamically to corresponding text view
                textOne.setText(getResources().getString(R.string.blu1));
                // From here the resource index runs one behind the slot number because textTwo is
                // skipped: blu2 lands in textThree and blu7 in textEight.
                textThree.setText(getResources().getString(R.string.blu2));
                textFour.setText(getResources().getString(R.string.blu3));
                textFive.setText(getResources().getString(R.string.blu4));
                textSix.setText(getResources().getString(R.string.blu5));
                textSeven.setText(getResources().getString(R.string.blu6));
                textEight.setText(getResources().getString(R.string.blu7));

                // Each case needs its break. Without it Java falls through into the next case,
                // which would overwrite these texts with the next page's strings and change the
                // intro visibility.
                break;
            // The weightlossweek keys show the intro and fill all eight slots. Week N reads
            // wlloseN1 to wlloseN8, so week 1 puts wllose11 in textOne through wllose18 in
            // textEight.
            case "weightlossweek1":
                // Set explicitly because introLayout was not touched before the switch; this makes
                // it visible whatever the layout file sets by default.
                introLayout.setVisibility(View.VISIBLE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wllose11));
                // textTwo gets text only in intro-showing cases like this one.
                textTwo.setText(getResources().getString(R.string.wllose12));
                textThree.setText(getResources().getString(R.string.wllose13));
                textFour.setText(getResources().getString(R.string.wllose14));
                textFive.setText(getResources().getString(R.string.wllose15));
                textSix.setText(getResources().getString(R.string.wllose16));
                textSeven.setText(getResources().getString(R.string.wllose17));
                textEight.setText(getResources().getString(R.string.wllose18));

                break;
            // Week 2 follows the same two-digit rule, with the week first and the slot second, so
            // textFive gets wllose25.
            case "weightlossweek2":
                introLayout.setVisibility(View.VISIBLE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wllose21));
                textTwo.setText(getResources().getString(R.string.wllose22));
                textThree.setText(getResources().getString(R.string.wllose23));
                textFour.setText(getResources().getString(R.string.wllose24));
                textFive.setText(getResources().getString(R.string.wllose25));
                textSix.setText(getResources().getString(R.string.wllose26));
                textSeven.setText(getResources().getString(R.string.wllose27));
                textEight.setText(getResources().getString(R.string.wllose28));

                break;
            // Week 3 reads wllose31 to wllose38. The week-then-slot pattern gives distinct names
            // only while both stay single digits.
            case "weightlossweek3":
                introLayout.setVisibility(View.VISIBLE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wllose31));
                textTwo.setText(getResources().getString(R.string.wllose32));
                textThree.setText(getResources().getString(R.string.wllose33));
                textFour.setText(getResources().getString(R.string.wllose34));
                textFive.setText(getResources().getString(R.string.wllose35));
                textSix.setText(getResources().getString(R.string.wllose36));
                textSeven.setText(getResources().getString(R.string.wllose37));
                textEight.setText(getResources().getString(R.string.wllose38));

                break;
            // Week 4 runs from wllose41 in textOne to wllose48 in textEight.
            case "weightlossweek4":
                introLayout.setVisibility(View.VISIBLE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wllose41));
                textTwo.setText(getResources().getString(R.string.wllose42));
                textThree.setText(getResources().getString(R.string.wllose43));
                textFour.setText(getResources().getString(R.string.wllose44));
                textFive.setText(getResources().getString(R.string.wllose45));
                textSix.setText(getResources().getString(R.string.wllose46));
                textSeven.setText(getResources().getString(R.string.wllose47));
                textEight.setText(getResources().getString(R.string.wllose48));

                break;

            // Week 5 reads wllose51 to wllose58, with the same visibility as the other weeks.
            case "weightlossweek5":
                introLayout.setVisibility(View.VISIBLE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wllose51));
                textTwo.setText(getResources().getString(R.string.wllose52));
                textThree.setText(getResources().getString(R.string.wllose53));
                textFour.setText(getResources().getString(R.string.wllose54));
                textFive.setText(getResources().getString(R.string.wllose55));
                textSix.setText(getResources().getString(R.string.wllose56));
                textSeven.setText(getResources().getString(R.string.wllose57));
                textEight.setText(getResources().getString(R.string.wllose58));

                break;
            // Week 6 reads wllose61 to wllose68, so textSeven gets wllose67.
            case "weightlossweek6":
                introLayout.setVisibility(View.VISIBLE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wllose61));
                textTwo.setText(getResources().getString(R.string.wllose62));
                textThree.setText(getResources().getString(R.string.wllose63));
                textFour.setText(getResources().getString(R.string.wllose64));
                textFive.setText(getResources().getString(R.string.wllose65));
                textSix.setText(getResources().getString(R.string.wllose66));
                textSeven.setText(getResources().getString(R.string.wllose67));
                textEight.setText(getResources().getString(R.string.wllose68));

                break;
            // Week 7 is the last weightlossweek case and reads wllose71 to wllose78. A key such as
            // weightlossweek8 matches nothing.
            case "weightlossweek7":
                introLayout.setVisibility(View.VISIBLE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wllose71));
                textTwo.setText(getResources().getString(R.string.wllose72));
                textThree.setText(getResources().getString(R.string.wllose73));
                textFour.setText(getResources().getString(R.string.wllose74));
                textFive.setText(getResources().getString(R.string.wllose75));
                textSix.setText(getResources().getString(R.string.wllose76));
                textSeven.setText(getResources().getString(R.string.wllose77));
                textEight.setText(getResources().getString(R.string.wllose78));

                break;

            // The weightgainweek keys hide the intro and fill the seven slots other than textTwo.
            // Week 1 uses wl1 to wl7 with a single index.
            case "weightgainweek1":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wl1));
                textThree.setText(getResources().getString(R.string.wl2));
                textFour.setText(getResources().getString(R.string.wl3));
                textFive.setText(getResources().getString(R.string.wl4));
                textSix.setText(getResources().getString(R.string.wl5));
                textSeven.setText(getResources().getString(R.string.wl6));
                textEight.setText(getResources().getString(R.string.wl7));

                break;
            // Week 2 puts the slot index first and the week second, the reverse of the
            // weightlossweek strings. textThree gets wl22, the second string of week 2.
            case "weightgainweek2":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wl12));
                textThree.setText(getResources().getString(R.string.wl22));
                textFour.setText(getResources().getString(R.string.wl32));
                textFive.setText(getResources().getString(R.string.wl42));
                textSix.setText(getResources().getString(R.string.wl52));
                textSeven.setText(getResources().getString(R.string.wl62));
                textEight.setText(getResources().getString(R.string.wl72));

                break;
            // Week 3: wl13 goes in textOne, wl23 in textThree, through wl73 in textEight.
            case "weightgainweek3":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wl13));
                textThree.setText(getResources().getString(R.string.wl23));
                textFour.setText(getResources().getString(R.string.wl33));
                textFive.setText(getResources().getString(R.string.wl43));
                textSix.setText(getResources().getString(R.string.wl53));
                textSeven.setText(getResources().getString(R.string.wl63));
                textEight.setText(getResources().getString(R.string.wl73));

                break;
            // Week 4 reads wl14 to wl74, stepping the first digit while the trailing 4 stays
            // fixed.
            case "weightgainweek4":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wl14));
                textThree.setText(getResources().getString(R.string.wl24));
                textFour.setText(getResources().getString(R.string.wl34));
                textFive.setText(getResources().getString(R.string.wl44));
                textSix.setText(getResources().getString(R.string.wl54));
                textSeven.setText(getResources().getString(R.string.wl64));
                textEight.setText(getResources().getString(R.string.wl74));

                break;
            // Week 5 reads wl15 to wl75, so textSix gets wl55.
            case "weightgainweek5":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wl15));
                textThree.setText(getResources().getString(R.string.wl25));
                textFour.setText(getResources().getString(R.string.wl35));
                textFive.setText(getResources().getString(R.string.wl45));
                textSix.setText(getResources().getString(R.string.wl55));
                textSeven.setText(getResources().getString(R.string.wl65));
                textEight.setText(getResources().getString(R.string.wl75));

                break;
            // Week 6 reads wl16 to wl76 into the same seven slots.
            case "weightgainweek6":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wl16));
                textThree.setText(getResources().getString(R.string.wl26));
                textFour.setText(getResources().getString(R.string.wl36));
                textFive.setText(getResources().getString(R.string.wl46));
                textSix.setText(getResources().getString(R.string.wl56));
                textSeven.setText(getResources().getString(R.string.wl66));
                textEight.setText(getResources().getString(R.string.wl76));

                break;
            // Week 7 reads wl17 to wl77. It is the last weightgainweek case before the weightgain
            // run.
            case "weightgainweek7":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wl17));
                textThree.setText(getResources().getString(R.string.wl27));
                textFour.setText(getResources().getString(R.string.wl37));
                textFive.setText(getResources().getString(R.string.wl47));
                textSix.setText(getResources().getString(R.string.wl57));
                textSeven.setText(getResources().getString(R.string.wl67));
                textEight.setText(getResources().getString(R.string.wl77));

                break;


            // weightgain1 hides the intro and reads wgain11 to wgain17 into the seven slots other
            // than textTwo. Here the first digit is the page and the second the string, like the
            // weightlossweek scheme.
            case "weightgain1":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wgain11));
                textThree.setText(getResources().getString(R.string.wgain12));
                textFour.setText(getResources().getString(R.string.wgain13));
                textFive.setText(getResources().getString(R.string.wgain14));
                textSix.setText(getResources().getString(R.string.wgain15));
                textSeven.setText(getResources().getString(R.string.wgain16));
                textEight.setText(getResources().getString(R.string.wgain17));

                break;
            // weightgain2 reads wgain21 to wgain27, so textEight gets wgain27.
            case "weightgain2":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wgain21));
                textThree.setText(getResources().getString(R.string.wgain22));
                textFour.setText(getResources().getString(R.string.wgain23));
                textFive.setText(getResources().getString(R.string.wgain24));
                textSix.setText(getResources().getString(R.string.wgain25));
                textSeven.setText(getResources().getString(R.string.wgain26));
                textEight.setText(getResources().getString(R.string.wgain27));

                break;
            // weightgain3 reads wgain31 to wgain37.
            case "weightgain3":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wgain31));
                textThree.setText(getResources().getString(R.string.wgain32));
                textFour.setText(getResources().getString(R.string.wgain33));
                textFive.setText(getResources().getString(R.string.wgain34));
                textSix.setText(getResources().getString(R.string.wgain35));
                textSeven.setText(getResources().getString(R.string.wgain36));
                textEight.setText(getResources().getString(R.string.wgain37));

                break;
            // weightgain4 reads wgain41 to wgain47, the last case whose key number equals its
            // resource prefix.
            case "weightgain4":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wgain41));
                textThree.setText(getResources().getString(R.string.wgain42));
                textFour.setText(getResources().getString(R.string.wgain43));
                textFive.setText(getResources().getString(R.string.wgain44));
                textSix.setText(getResources().getString(R.string.wgain45));
                textSeven.setText(getResources().getString(R.string.wgain46));
                textEight.setText(getResources().getString(R.string.wgain47));

                break;
            // weightgain6 reads wgain51 to wgain57, so from here the key number and the resource
            // prefix differ by one. There is no weightgain5 case, so that key takes the no-match
            // path.
            case "weightgain6":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wgain51));
                textThree.setText(getResources().getString(R.string.wgain52));
                textFour.setText(getResources().getString(R.string.wgain53));
                textFive.setText(getResources().getString(R.string.wgain54));
                textSix.setText(getResources().getString(R.string.wgain55));
                textSeven.setText(getResources().getString(R.string.wgain56));
                textEight.setText(getResources().getString(R.string.wgain57));

                break;
            // weightgain7 reads wgain61 to wgain67, one below its key number, like weightgain6.
            case "weightgain7":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wgain61));
                textThree.setText(getResources().getString(R.string.wgain62));
                textFour.setText(getResources().getString(R.string.wgain63));
                textFive.setText(getResources().getString(R.string.wgain64));
                textSix.setText(getResources().getString(R.string.wgain65));
                textSeven.setText(getResources().getString(R.string.wgain66));
                textEight.setText(getResources().getString(R.string.wgain67));

                break;

            // preg2 is the only key in the preg group that shows the intro. It fills all eight
            // slots from pr21 to pr28.
            case "preg2":
                introLayout.setVisibility(View.VISIBLE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.pr21));
                textTwo.setText(getResources().getString(R.string.pr22));
                textThree.setText(getResources().getString(R.string.pr23));
                textFour.setText(getResources().getString(R.string.pr24));
                textFive.setText(getResources().getString(R.string.pr25));
                textSix.setText(getResources().getString(R.string.pr26));
                textSeven.setText(getResources().getString(R.string.pr27));
                textEight.setText(getResources().getString(R.string.pr28));

                break;
            // preg4 hides the intro and reads pr41 to pr47 into the seven slots other than
            // textTwo.
            case "preg4":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.pr41));
                textThree.setText(getResources().getString(R.string.pr42));
                textFour.setText(getResources().getString(R.string.pr43));
                textFive.setText(getResources().getString(R.string.pr44));
                textSix.setText(getResources().getString(R.string.pr45));
                textSeven.setText(getResources().getString(R.string.pr46));
                textEight.setText(getResources().getString(R.string.pr47));

                break;
            // preg6 reads pr61 to pr67 with the intro hidden.
            case "preg6":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.pr61));
                textThree.setText(getResources().getString(R.string.pr62));
                textFour.setText(getResources().getString(R.string.pr63));
                textFive.setText(getResources().getString(R.string.pr64));
                textSix.setText(getResources().getString(R.string.pr65));
                textSeven.setText(getResources().getString(R.string.pr66));
                textEight.setText(getResources().getString(R.string.pr67));

                break;
            // preg14 reads pr141 to pr147. The case label is compared only against the key and has
            // no link to R.string.preg14, which the weekpreg11 case puts in textFive.
            case "preg14":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.pr141));
                textThree.setText(getResources().getString(R.string.pr142));
                textFour.setText(getResources().getString(R.string.pr143));
                textFive.setText(getResources().getString(R.string.pr144));
                textSix.setText(getResources().getString(R.string.pr145));
                textSeven.setText(getResources().getString(R.string.pr146));
                textEight.setText(getResources().getString(R.string.pr147));

                break;

            // The weekpreg keys come in three runs, 11 to 17, 31 to 37 and 51 to 57, all hiding
            // the intro and skipping textTwo. In the first run weekpreg1N reads pregN1 to pregN7,
            // so weekpreg11 reads preg11 to preg17.
            case "weekpreg11":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg11));
                textThree.setText(getResources().getString(R.string.preg12));
                textFour.setText(getResources().getString(R.string.preg13));
                textFive.setText(getResources().getString(R.string.preg14));
                textSix.setText(getResources().getString(R.string.preg15));
                textSeven.setText(getResources().getString(R.string.preg16));
                textEight.setText(getResources().getString(R.string.preg17));

                break;
            // weekpreg12 drops the leading 1 of its key: preg21 goes to textOne and preg27 to
            // textEight.
            case "weekpreg12":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg21));
                textThree.setText(getResources().getString(R.string.preg22));
                textFour.setText(getResources().getString(R.string.preg23));
                textFive.setText(getResources().getString(R.string.preg24));
                textSix.setText(getResources().getString(R.string.preg25));
                textSeven.setText(getResources().getString(R.string.preg26));
                textEight.setText(getResources().getString(R.string.preg27));

                break;
            // weekpreg13 reads preg31 to preg37.
            case "weekpreg13":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg31));
                textThree.setText(getResources().getString(R.string.preg32));
                textFour.setText(getResources().getString(R.string.preg33));
                textFive.setText(getResources().getString(R.string.preg34));
                textSix.setText(getResources().getString(R.string.preg35));
                textSeven.setText(getResources().getString(R.string.preg36));
                textEight.setText(getResources().getString(R.string.preg37));

                break;
            // weekpreg14 reads preg41 to preg47.
            case "weekpreg14":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg41));
                textThree.setText(getResources().getString(R.string.preg42));
                textFour.setText(getResources().getString(R.string.preg43));
                textFive.setText(getResources().getString(R.string.preg44));
                textSix.setText(getResources().getString(R.string.preg45));
                textSeven.setText(getResources().getString(R.string.preg46));
                textEight.setText(getResources().getString(R.string.preg47));

                break;
            // weekpreg15 reads preg51 to preg57.
            case "weekpreg15":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg51));
                textThree.setText(getResources().getString(R.string.preg52));
                textFour.setText(getResources().getString(R.string.preg53));
                textFive.setText(getResources().getString(R.string.preg54));
                textSix.setText(getResources().getString(R.string.preg55));
                textSeven.setText(getResources().getString(R.string.preg56));
                textEight.setText(getResources().getString(R.string.preg57));

                break;
            // weekpreg16 reads preg61 to preg67.
            case "weekpreg16":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg61));
                textThree.setText(getResources().getString(R.string.preg62));
                textFour.setText(getResources().getString(R.string.preg63));
                textFive.setText(getResources().getString(R.string.preg64));
                textSix.setText(getResources().getString(R.string.preg65));
                textSeven.setText(getResources().getString(R.string.preg66));
                textEight.setText(getResources().getString(R.string.preg67));

                break;
            // weekpreg17 reads preg71 to preg77 and ends the first run. weekpreg18 to weekpreg30
            // match nothing.
            case "weekpreg17":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg71));
                textThree.setText(getResources().getString(R.string.preg72));
                textFour.setText(getResources().getString(R.string.preg73));
                textFive.setText(getResources().getString(R.string.preg74));
                textSix.setText(getResources().getString(R.string.preg75));
                textSeven.setText(getResources().getString(R.string.preg76));
                textEight.setText(getResources().getString(R.string.preg77));

                break;
            // The second run keeps the whole key number as the prefix: weekpreg31 reads preg311 to
            // preg317. weekpreg13 reads preg31 to preg37 instead, so the two keys never share a
            // resource.
            case "weekpreg31":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg311));
                textThree.setText(getResources().getString(R.string.preg312));
                textFour.setText(getResources().getString(R.string.preg313));
                textFive.setText(getResources().getString(R.string.preg314));
                textSix.setText(getResources().getString(R.string.preg315));
                textSeven.setText(getResources().getString(R.string.preg316));
                textEight.setText(getResources().getString(R.string.preg317));

                break;
            // weekpreg32 reads preg321 to preg327.
            case "weekpreg32":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg321));
                textThree.setText(getResources().getString(R.string.preg322));
                textFour.setText(getResources().getString(R.string.preg323));
                textFive.setText(getResources().getString(R.string.preg324));
                textSix.setText(getResources().getString(R.string.preg325));
                textSeven.setText(getResources().getString(R.string.preg326));
                textEight.setText(getResources().getString(R.string.preg327));

                break;
            // weekpreg33 reads preg331 to preg337.
            case "weekpreg33":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg331));
                textThree.setText(getResources().getString(R.string.preg332));
                textFour.setText(getResources().getString(R.string.preg333));
                textFive.setText(getResources().getString(R.string.preg334));
                textSix.setText(getResources().getString(R.string.preg335));
                textSeven.setText(getResources().getString(R.string.preg336));
                textEight.setText(getResources().getString(R.string.preg337));

                break;
            // weekpreg34 reads preg341 to preg347.
            case "weekpreg34":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg341));
                textThree.setText(getResources().getString(R.string.preg342));
                textFour.setText(getResources().getString(R.string.preg343));
                textFive.setText(getResources().getString(R.string.preg344));
                textSix.setText(getResources().getString(R.string.preg345));
                textSeven.setText(getResources().getString(R.string.preg346));
                textEight.setText(getResources().getString(R.string.preg347));

                break;
            // weekpreg35 reads preg351 to preg357.
            case "weekpreg35":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg351));
                textThree.setText(getResources().getString(R.string.preg352));
                textFour.setText(getResources().getString(R.string.preg353));
                textFive.setText(getResources().getString(R.string.preg354));
                textSix.setText(getResources().getString(R.string.preg355));
                textSeven.setText(getResources().getString(R.string.preg356));
                textEight.setText(getResources().getString(R.string.preg357));

                break;
            // weekpreg36 reads preg361 to preg367.
            case "weekpreg36":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg361));
                textThree.setText(getResources().getString(R.string.preg362));
                textFour.setText(getResources().getString(R.string.preg363));
                textFive.setText(getResources().getString(R.string.preg364));
                textSix.setText(getResources().getString(R.string.preg365));
                textSeven.setText(getResources().getString(R.string.preg366));
                textEight.setText(getResources().getString(R.string.preg367));

                break;
            // weekpreg37 reads preg371 to preg377 and closes the second run.
            case "weekpreg37":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg371));
                textThree.setText(getResources().getString(R.string.preg372));
                textFour.setText(getResources().getString(R.string.preg373));
                textFive.setText(getResources().getString(R.string.preg374));
                textSix.setText(getResources().getString(R.string.preg375));
                textSeven.setText(getResources().getString(R.string.preg376));
                textEight.setText(getResources().getString(R.string.preg377));

                break;
            // The third run follows the same three-digit rule: weekpreg51 reads preg511 to
            // preg517.
            case "weekpreg51":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg511));
                textThree.setText(getResources().getString(R.string.preg512));
                textFour.setText(getResources().getString(R.string.preg513));
                textFive.setText(getResources().getString(R.string.preg514));
                textSix.setText(getResources().getString(R.string.preg515));
                textSeven.setText(getResources().getString(R.string.preg516));
                textEight.setText(getResources().getString(R.string.preg517));

                break;

            // weekpreg52 reads preg521 to preg527.
            case "weekpreg52":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg521));
                textThree.setText(getResources().getString(R.string.preg522));
                textFour.setText(getResources().getString(R.string.preg523));
                textFive.setText(getResources().getString(R.string.preg524));
                textSix.setText(getResources().getString(R.string.preg525));
                textSeven.setText(getResources().getString(R.string.preg526));
                textEight.setText(getResources().getString(R.string.preg527));

                break;
            // weekpreg53 reads preg531 to preg537.
            case "weekpreg53":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg531));
                textThree.setText(getResources().getString(R.string.preg532));
                textFour.setText(getResources().getString(R.string.preg533));
                textFive.setText(getResources().getString(R.string.preg534));
                textSix.setText(getResources().getString(R.string.preg535));
                textSeven.setText(getResources().getString(R.string.preg536));
                textEight.setText(getResources().getString(R.string.preg537));

                break;

            // weekpreg54 reads preg541 to preg547.
            case "weekpreg54":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg541));
                textThree.setText(getResources().getString(R.string.preg542));
                textFour.setText(getResources().getString(R.string.preg543));
                textFive.setText(getResources().getString(R.string.preg544));
                textSix.setText(getResources().getString(R.string.preg545));
                textSeven.setText(getResources().getString(R.string.preg546));
                textEight.setText(getResources().getString(R.string.preg547));

                break;

            // weekpreg55 reads preg551 to preg557.
            case "weekpreg55":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg551));
                textThree.setText(getResources().getString(R.string.preg552));
                textFour.setText(getResources().getString(R.string.preg553));
                textFive.setText(getResources().getString(R.string.preg554));
                textSix.setText(getResources().getString(R.string.preg555));
                textSeven.setText(getResources().getString(R.string.preg556));
                textEight.setText(getResources().getString(R.string.preg557));

                break;

            // weekpreg56 reads preg561 to preg567.
            case "weekpreg56":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg561));
                textThree.setText(getResources().getString(R.string.preg562));
                textFour.setText(getResources().getString(R.string.preg563));
                textFive.setText(getResources().getString(R.string.preg564));
                textSix.setText(getResources().getString(R.string.preg565));
                textSeven.setText(getResources().getString(R.string.preg566));
                textEight.setText(getResources().getString(R.string.preg567));

                break;

            // weekpreg57 reads preg571 to preg577, the last weekpreg case.
            case "weekpreg57":
                introLayout.setVisibility(View.GONE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.preg571));
                textThree.setText(getResources().getString(R.string.preg572));
                textFour.setText(getResources().getString(R.string.preg573));
                textFive.setText(getResources().getString(R.string.preg574));
                textSix.setText(getResources().getString(R.string.preg575));
                textSeven.setText(getResources().getString(R.string.preg576));
                textEight.setText(getResources().getString(R.string.preg577));

                break;

            // The weightloss keys show the intro and fill all eight slots from one running
            // sequence, eight strings per case: weightloss1 reads wloss1 to wloss8.
            case "weightloss1":
                introLayout.setVisibility(View.VISIBLE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wloss1));
                textTwo.setText(getResources().getString(R.string.wloss2));
                textThree.setText(getResources().getString(R.string.wloss3));
                textFour.setText(getResources().getString(R.string.wloss4));
                textFive.setText(getResources().getString(R.string.wloss5));
                textSix.setText(getResources().getString(R.string.wloss6));
                textSeven.setText(getResources().getString(R.string.wloss7));
                textEight.setText(getResources().getString(R.string.wloss8));

                break;

            // weightloss2 carries on at wloss9. The start index is 8 times the case's position in
            // this run plus 1, giving 8 × 1 + 1 = 9, and so 9 to 16.
            case "weightloss2":
                introLayout.setVisibility(View.VISIBLE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wloss9));
                textTwo.setText(getResources().getString(R.string.wloss10));
                textThree.setText(getResources().getString(R.string.wloss11));
                textFour.setText(getResources().getString(R.string.wloss12));
                textFive.setText(getResources().getString(R.string.wloss13));
                textSix.setText(getResources().getString(R.string.wloss14));
                textSeven.setText(getResources().getString(R.string.wloss15));
                textEight.setText(getResources().getString(R.string.wloss16));

                break;
            // weightloss4 is the third case of the run, so it starts at 8 × 2 + 1 = 17 and reads
            // wloss17 to wloss24. There is no weightloss3 case, so that key shows no sections.
            case "weightloss4":
                introLayout.setVisibility(View.VISIBLE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wloss17));
                textTwo.setText(getResources().getString(R.string.wloss18));
                textThree.setText(getResources().getString(R.string.wloss19));
                textFour.setText(getResources().getString(R.string.wloss20));
                textFive.setText(getResources().getString(R.string.wloss21));
                textSix.setText(getResources().getString(R.string.wloss22));
                textSeven.setText(getResources().getString(R.string.wloss23));
                textEight.setText(getResources().getString(R.string.wloss24));

                break;
            // weightloss5 is fourth: 8 × 3 + 1 = 25, so it reads wloss25 to wloss32.
            case "weightloss5":
                introLayout.setVisibility(View.VISIBLE);
                firstSectionLayout.setVisibility(View.VISIBLE);
                secondSectionLayout.setVisibility(View.VISIBLE);
                thirdSectionLayout.setVisibility(View.VISIBLE);
                fourthSectionLayout.setVisibility(View.VISIBLE);
                fifthSectionLayout.setVisibility(View.VISIBLE);
                sixthSectionLayout.setVisibility(View.VISIBLE);

                textOne.setText(getResources().getString(R.string.wloss25));
                textTwo.setText(getResources().getString(R.string.wloss26));
                textThree.setText(getResources().getString(R.string.wloss27));
                textFour.setText(getResources().getString(R.string.wloss28));
                textFive.setText(getResources().getString(R.string.wloss29));
                textSix.setText(getResources().getString(R.string.wloss30));
                textSeven.setText(getResources().getString(R.string.wloss31));
                textEight.setText(getResources().getString(R.string.wloss32));

                break;
            // weightloss9 replaces the whole content view instead of filling slots. It leaves the
            // intro and sections alone because they belong to the layout being replaced.
            case "weightloss9":
                //Setting the content view to the optional items layout directly
                setContentView(R.layout.activity_optional_items);

                //Initializing variables
                titleView = findViewById(R.id.headingAct);
                // Only the three fields re-fetched here point into the new layout. The others
                // still reference views of the discarded one, so changing them has no visible
                // effect. This fixed title replaces the one taken from the "name" extra.
                titleView.setText("Misc Stats about Food Items");
                // Re-binding the buttons makes the listeners attached at the end of onCreate reach
                // the buttons actually on screen, not the old layout's buttons.
                aboutButton = findViewById(R.id.aboutImage);
                backButton = findViewById(R.id.backImage);

                //Listeners
                backButton.setOnClickListener(this::goBackFromStats);
                // setOnClickListener keeps only the most recent listener. After the switch, both
                // buttons are wired again to goBack and openAboutUs, which do the same things as
                // these handlers.
                aboutButton.setOnClickListener(this::openAboutFromStats);

                // Leaves the switch and continues to the shared listener wiring below, like every
                // other case.
                break;
        }

        //Listeners
        backButton.setOnClickListener(this::goBack);
        // Runs for every key, including unmatched ones, so both buttons always respond. For
        // weightloss9 these calls act on the re-bound buttons of the optional-items layout.
        aboutButton.setOnClickListener(this::openAboutUs);
    }

    /**
     *  Handles the on-click on back button of this activity
     *
     * @param view : the clicked view
     */
    private void goBack(View view) {
        // Uses the default back handling, which finishes this activity and returns to the screen
        // beneath it in the task.
        onBackPressed();
    }

    /**
     *  Handles the on-click on about button of this activity
     *
     * @param view : the clicked view
     */
    private void openAboutUs(View view) {
        // Explicit Intent naming the Aboutus class. The application context only supplies the
        // package, and the launch goes through this activity's startActivity, which does not
        // finish this activity.
        startActivity(new Intent(getApplicationContext(), Aboutus.class));
    }

    /**
     *  Handles the on-click on back button of Misc stats activity
     *
     * @param view : the clicked view
     */
    private void goBackFromStats(View view) {
        // Same back handling as goBack: the default behaviour finishes this activity whichever
        // layout is showing.
        onBackPressed();
    }

    /**
     *  Handles the on-click on about button of Misc stats activity
     *
     * @param view : the clicked view
     */
    private void openAboutFromStats(View view) {
        // Same as openAboutUs: starts Aboutus with an explicit Intent and leaves this activity
        // unfinished.
        startActivity(new Intent(getApplicationContext(), Aboutus.class));
    }

}
