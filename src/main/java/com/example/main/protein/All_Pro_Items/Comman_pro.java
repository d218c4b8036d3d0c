/*
 * Shows one content page out of a fixed set, all built from a single layout whose rows, texts and
 * images the launching intent selects. onCreate inflates the layout, binds every view into fields,
 * wires the back and about controls, then reads the string extra "key" to choose a switch case and
 * the extra "name" for the title. Each case sets a heading, one or two texts per entry and a few
 * background drawables, and sets GONE the entry rows, labels and images it does not use, so one
 * layout serves pages of two to eighteen entries. Page content is written only in onCreate.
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

/**
 * Plain Activity with no saved state of its own. Every field is a view reference or the page key,
 * filled during onCreate and read only there, so the fields hold nothing useful until
 * setContentView and the lookups have run.
 */
public class Comman_pro extends Activity {

    /**
     * Heading text, which every case sets first. It uses getResources().getString, which returns
     * the same string as the shorter getString used for all other texts, so the two forms can be
     * swapped freely.
     */
    TextView labelText1;
    /**
     * For k up to a page's entry count, every case either gives figureImage k a background
     * drawable or hides it, so no kept entry shows the layout's own image. Several short pages
     * hide figureImage1 and fill only figureImage2 onward.
     */
    ImageView figureImage1;
    /**
     * The cases treat labelText(k+1) and labelText(k+20) as a pair, so labelText2 goes with
     * labelText21. Pages with few entries hide labelText2 and its neighbours, while pages with
     * many entries fill them alongside the second group.
     */
    TextView labelText2;
    /**
     * No case hides sectionRow1 or sectionRow2, which matches the smallest pages having two
     * entries. From sectionRow3 up, a page with N entries hides sectionRow(N+1) through
     * sectionRow12.
     */
    LinearLayout sectionRow1;
    LinearLayout sectionRow2;
    TextView labelText3;
    LinearLayout sectionRow3;
    TextView labelText4;
    LinearLayout sectionRow4;
    TextView labelText5;
    LinearLayout sectionRow5;
    TextView labelText6;
    LinearLayout sectionRow6;
    TextView labelText7;
    LinearLayout sectionRow7;
    TextView labelText8;
    LinearLayout sectionRow8;
    TextView labelText9;
    LinearLayout sectionRow9;
    TextView labelText10;
    LinearLayout sectionRow10;
    TextView labelText11;
    LinearLayout sectionRow11;
    /**
     * sectionRow12 is hidden by every case except hair1, skin2 and skin4, which are the only pages
     * with twelve or more entries.
     */
    LinearLayout sectionRow12;
    TextView labelText12;
    /**
     * No case hides sectionRow13 to sectionRow18. Only hair1 sets them VISIBLE, so on every other
     * page they keep whatever visibility the layout declares.
     */
    LinearLayout sectionRow13;
    TextView labelText13;
    LinearLayout sectionRow14;
    TextView labelText14;
    LinearLayout sectionRow15;
    TextView labelText15;
    LinearLayout sectionRow16;
    TextView labelText16;
    LinearLayout sectionRow17;
    TextView labelText17;
    LinearLayout sectionRow18;
    TextView labelText18;
    /**
     * labelText13 to labelText19 are filled only by hair1. skin2 and skin4 hide labelText13, the
     * partner of their twelfth entry's labelText32.
     */
    TextView labelText19;
    /**
     * figureImage2 is decided by every case, because every page has at least two entries. It gets
     * a drawable in most cases and is hidden only on longer pages whose second entry has no
     * picture.
     */
    ImageView figureImage2;
    TextView labelText20;
    ImageView figureImage3;
    TextView labelText21;
    ImageView figureImage4;
    TextView labelText22;
    ImageView figureImage5;
    TextView labelText23;
    ImageView figureImage6;
    ImageView figureImage7;
    ImageView figureImage8;
    ImageView figureImage9;
    ImageView figureImage10;
    ImageView figureImage11;
    /**
     * figureImage12 gets a drawable in skin2 and skin4 and is hidden by hair1. Other pages leave
     * it as inflated and hide sectionRow12 instead.
     */
    ImageView figureImage12;
    ImageView figureImage13;
    ImageView figureImage14;
    ImageView figureImage15;
    ImageView figureImage16;
    ImageView figureImage17;
    /**
     * figureImage13 to figureImage18 are touched only by hair1, which hides all six except
     * figureImage16.
     */
    ImageView figureImage18;
    /**
     * Every case sets labelText21 and labelText22, and labelText23 onward is set only by pages
     * with at least that many entries. The group runs to labelText38, which only hair1's
     * eighteenth entry uses.
     */
    TextView labelText24;
    TextView labelText25;
    TextView labelText26;
    TextView labelText27;
    TextView labelText28;
    TextView labelText29;
    TextView labelText30;
    TextView labelText31;
    TextView labelText32;
    TextView labelText33;
    TextView labelText34;
    TextView labelText35;
    TextView labelText36;
    TextView labelText37;
    TextView labelText38;
    /**
     * Copy of the "key" extra. It is read once, as the switch subject, and decides which page is
     * built. A missing key makes Bundle.getString return null, and switching on a null String
     * throws NullPointerException.
     */
    String pageKey;
    /**
     * Title view, filled from the separate "name" extra rather than from a string resource. The
     * caller therefore controls the title independently of which case the key selects.
     */
    TextView titleText;

    /**
     * Click handler for the back control. It takes a View so that it fits
     * View.OnClickListener.onClick as a method reference, and it hands off to the Activity's
     * default back handling, the same path as the system back button.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Starts Aboutus with an explicit intent on top of this activity. This page stays in the back
     * stack, so coming back from Aboutus shows it again without rerunning onCreate, unless the
     * system destroyed it in the meantime.
     */
    private void openAboutus(View view) {
        startActivity(new Intent(this, Aboutus.class));
    }

    /**
     * Builds the whole page in a fixed order. First the layout, then every lookup, then the
     * listeners, then the extras, and last the switch that writes into the looked-up fields.
     * savedInstanceState is passed only to super, so after a recreation such as a rotation this
     * method runs again on the same intent and rebuilds everything from the extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Activity requires this call. If a subclass skips it, the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        // Inflates the page from a literal layout id. Literal integers stand where R constants
        // usually go, so every number in this class must equal the id the resource build assigned.
        // Nothing here ties them to resource names, and a mismatch either resolves to a different
        // resource or fails at run time.
        setContentView(2131492914);

        // Lookups must follow setContentView because findViewById searches the content just
        // inflated. An id missing from it yields null, and the first setVisibility on that field
        // then throws. The cast also requires a LinearLayout, otherwise ClassCastException
        // follows.
        sectionRow1 = (LinearLayout) findViewById(2131296417);
        sectionRow2 = (LinearLayout)findViewById( 2131296428 );
        sectionRow3 = (LinearLayout)findViewById( 2131296439 );
        sectionRow4 = (LinearLayout)findViewById( 2131296449 );
        sectionRow5 = (LinearLayout)findViewById( 2131296450 );
        sectionRow6 = (LinearLayout)findViewById( 2131296451 );
        sectionRow7 = (LinearLayout)findViewById( 2131296452 );
        sectionRow8 = (LinearLayout)findViewById( 2131296453 );
        sectionRow9 = (LinearLayout)findViewById( 2131296454 );
        // The ids for sectionRow10 to sectionRow18 lie numerically between those of sectionRow1
        // and sectionRow2, so id order does not follow field order. Match fields to views by id,
        // not by position in this list.
        sectionRow10 = (LinearLayout) findViewById(2131296418);
        sectionRow11 = (LinearLayout)findViewById( 2131296419 );
        sectionRow12 = (LinearLayout)findViewById( 2131296420 );
        sectionRow13 = (LinearLayout)findViewById( 2131296421 );
        sectionRow14 = (LinearLayout)findViewById( 2131296422 );
        sectionRow15 = (LinearLayout)findViewById( 2131296423 );
        sectionRow16 = (LinearLayout)findViewById( 2131296424 );
        sectionRow17 = (LinearLayout)findViewById( 2131296425 );
        sectionRow18 = (LinearLayout) findViewById(2131296426);

        // Images are bound the same way. The cases call setBackgroundResource on them, which draws
        // the drawable as the view background stretched to the view's bounds, not as scaled image
        // content.
        figureImage1 = (ImageView)findViewById(2131297062);
        figureImage2 = (ImageView)findViewById( 2131297073 );
        figureImage3 = (ImageView)findViewById( 2131297084 );
        figureImage4 = (ImageView)findViewById( 2131297094 );
        figureImage5 = (ImageView)findViewById( 2131297095 );
        figureImage6 = (ImageView)findViewById( 2131297096 );
        figureImage7 = (ImageView)findViewById( 2131297097 );
        figureImage8 = (ImageView)findViewById( 2131297098 );
        figureImage9 = (ImageView)findViewById( 2131297099 );
        // As with the rows, figureImage10 onward takes ids between those of figureImage1 and
        // figureImage2, so a new image field must be given the id its view really has, not the
        // next number in line.
        figureImage10 = (ImageView)findViewById( 2131297063 );
        figureImage11 = (ImageView)findViewById( 2131297064 );
        figureImage12 = (ImageView)findViewById( 2131297065 );
        figureImage13 = (ImageView)findViewById( 2131297066 );
        figureImage14 = (ImageView)findViewById( 2131297067 );
        figureImage15 = (ImageView)findViewById( 2131297068 );
        figureImage16 = (ImageView)findViewById( 2131297069 );
        figureImage17 = (ImageView)findViewById( 2131297070 );
        figureImage18 = (ImageView)findViewById( 2131297071 );

        // labelText1 is the heading. labelText2 to labelText19 and labelText21 to labelText38 form
        // the two per-entry groups that the cases fill or hide in pairs.
        labelText1 = (TextView)findViewById( 2131296407 );
        labelText2 = (TextView)findViewById( 2131296587 );
        labelText3 = (TextView)findViewById( 2131296598 );
        labelText4 = (TextView)findViewById( 2131296609 );
        labelText5 = (TextView)findViewById( 2131296620 );
        labelText6 = (TextView)findViewById( 2131296621 );
        labelText7 = (TextView)findViewById( 2131296622 );
        labelText8 = (TextView)findViewById( 2131296623 );
        labelText9 = (TextView)findViewById( 2131296624 );
        labelText10 = (TextView)findViewById( 2131296625 );
        // labelText11 to labelText19 likewise take ids between labelText2's and labelText3's. This
        // is the same interleaving the string ids show in the longer cases.
        labelText11 = (TextView)findViewById( 2131296588 );
        labelText12 = (TextView)findViewById( 2131296589 );
        labelText13 = (TextView)findViewById( 2131296590 );
        labelText14 = (TextView)findViewById( 2131296591 );
        labelText15 = (TextView)findViewById( 2131296592 );
        labelText16 = (TextView)findViewById( 2131296593 );
        labelText17 = (TextView)findViewById( 2131296594 );
        labelText18 = (TextView)findViewById( 2131296595 );
        labelText19 = (TextView)findViewById( 2131296596 );
        // titleText is bound in the middle of the label lookups. Its position has no effect,
        // because findViewById only reads the view tree and changes nothing.
        titleText = (TextView) findViewById(2131297576);
        labelText20 = (TextView)findViewById( 2131296626 );
        labelText21 = (TextView)findViewById( 2131296627 );
        labelText22 = (TextView)findViewById( 2131296638 );
        labelText23 = (TextView)findViewById( 2131296649 );
        // The second group follows the same interleaving: labelText30 to labelText38 take ids
        // between labelText21's and labelText22's.
        labelText24 = (TextView)findViewById( 2131296659 );
        labelText25 = (TextView)findViewById( 2131296660 );
        labelText26 = (TextView)findViewById( 2131296661 );
        labelText27 = (TextView)findViewById( 2131296662 );
        labelText28 = (TextView)findViewById( 2131296663 );
        labelText29 = (TextView)findViewById( 2131296664 );
        labelText30 = (TextView)findViewById( 2131296628 );
        labelText31 = (TextView)findViewById( 2131296629 );
        labelText32 = (TextView)findViewById( 2131296630 );
        labelText33 = (TextView)findViewById( 2131296631 );
        labelText34 = (TextView)findViewById( 2131296632 );
        labelText35 = (TextView)findViewById( 2131296633 );
        labelText36 = (TextView)findViewById( 2131296634 );
        labelText37 = (TextView)findViewById( 2131296635 );
        labelText38 = (TextView)findViewById( 2131296636 );


        // Both controls use method references to the private handlers. If either id is absent from
        // the layout, findViewById returns null and setOnClickListener throws before any page
        // content is filled.
        findViewById( 2131297146 ).setOnClickListener( this::onBackClicked );
        findViewById( 2131297145 ).setOnClickListener( this::openAboutus );

        // getExtras() returns null when the intent carries no extras, and this chain then throws
        // NullPointerException. The caller must put "key" as a String, because getString returns
        // null both for a missing key and for a value stored under another type.
        pageKey = getIntent().getExtras().getString("key");
        // The title is set before the switch, so it appears even when no case matches the key. A
        // missing "name" gives null, which TextView.setText shows as empty text.
        titleText.setText(getIntent( ).getExtras( ).getString( "name" ));

        // Each page key fills its texts and images and hides the rows it does not use.
        String pageKey1 = pageKey;
        // A String switch compares with equals, so keys must match exactly, including case. A key
        // matching no case leaves every view as inflated, with only the title set. Every case
        // follows one scheme for a page of N entries: set labelText21 through labelText(20+N),
        // fill or hide labelText2 through labelText(N+1), decide figureImage1 through figureImage
        // N, and hide sectionRow(N+1) through sectionRow12.
        switch (pageKey1) {
            // Two-entry page, so N is 2. labelText21 and labelText22 receive the texts, their
            // partners labelText2 and labelText3 are hidden, and sectionRow3 through sectionRow12
            // (12 − 2 = 10 rows) go GONE. Both figureImage1 and figureImage2 get drawables.
            case "anim1":
                labelText1.setText(getResources().getString(2131886818));
                // GONE rather than INVISIBLE takes the views out of layout, so hidden partners and
                // rows leave no gap and the kept entries close up.
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131886819));
                labelText22.setText(getString(2131886820));
                // Ten rows are hidden one call at a time. Adding an entry to this page means
                // deleting the sectionRow3 call here, not just adding a text.
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                // Backgrounds come after the visibility changes, but the order does not matter:
                // each call touches a different view, and nothing is measured until the layout
                // pass after onCreate returns.
                figureImage1.setBackgroundResource(2131230969);
                figureImage2.setBackgroundResource(2131233041);
                break;
            // Three-entry page: labelText2 to labelText4 are hidden, labelText21 to labelText23
            // are filled, and hiding starts at sectionRow4, leaving nine rows GONE. figureImage1
            // is hidden, so the first entry shows no picture. figureImage2 uses the same drawable
            // id that low4 puts on its figureImage2, so changing that drawable affects both pages.
            case "anim2":
                labelText1.setText(getResources().getString(2131886821));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131886822));
                labelText22.setText(getString(2131886823));
                labelText23.setText(getString(2131886824));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                // Hiding figureImage1 removes it from layout, so entry one lines up like the
                // entries that have no image slot in use.
                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131233384);
                figureImage3.setBackgroundResource(2131233292);
                break;
            // anim5, anim6 and anim7 repeat anim2's three-entry shape exactly, differing only in
            // resource ids. A change to that shape has to be copied into each of them and into the
            // other three-entry cases.
            case "anim5":
                labelText1.setText(getResources().getString(2131886831));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131886832));
                labelText22.setText(getString(2131886833));
                labelText23.setText(getString(2131886834));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131233666);
                figureImage3.setBackgroundResource(2131232919);
                break;
            // Three entries with the first image hidden: figureImage2 and figureImage3 get
            // drawables, and rows from sectionRow4 on are hidden.
            case "anim6":
                labelText1.setText(getResources().getString(2131886835));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131886836));
                labelText22.setText(getString(2131886837));
                labelText23.setText(getString(2131886838));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131230990);
                figureImage3.setBackgroundResource(2131233670);
                break;
            // Same three-entry shape again. Its heading string id follows directly after anim6's
            // last text id, but nothing in the code depends on that adjacency.
            case "anim7":
                labelText1.setText(getResources().getString(2131886839));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131886840));
                labelText22.setText(getString(2131886841));
                labelText23.setText(getString(2131886842));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131233821);
                figureImage3.setBackgroundResource(2131233051);
                break;
            // Eleven-entry page: labelText2 to labelText12 pair with labelText21 to labelText31,
            // and only sectionRow12 is hidden. Images go to entries 3, 6 and 10, while
            // figureImage1, 2, 4, 5, 7, 8, 9 and 11 are hidden, so all eleven entries have their
            // image decided. figureImage12 onward is left as inflated.
            case "anim8":
                labelText1.setText(getResources().getString(2131886843));
                // String ids are not in display order. labelText11 and labelText12 take the two
                // ids between labelText2's and labelText3's, and labelText30 and labelText31 take
                // those between labelText21's and labelText22's, so edit by field name, not by
                // counting ids.
                labelText2.setText(getString(2131886855));
                labelText3.setText(getString(2131886858));
                labelText4.setText(getString(2131886859));
                labelText5.setText(getString(2131886860));
                labelText6.setText(getString(2131886861));
                labelText7.setText(getString(2131886862));
                labelText8.setText(getString(2131886863));
                labelText9.setText(getString(2131886864));
                labelText10.setText(getString(2131886865));
                labelText11.setText(getString(2131886856));
                labelText12.setText(getString(2131886857));

                labelText21.setText(getString(2131886844));
                labelText22.setText(getString(2131886847));
                labelText23.setText(getString(2131886848));
                labelText24.setText(getString(2131886849));
                labelText25.setText(getString(2131886850));
                labelText26.setText(getString(2131886851));
                labelText27.setText(getString(2131886852));
                labelText28.setText(getString(2131886853));
                labelText29.setText(getString(2131886854));
                labelText30.setText(getString(2131886845));
                labelText31.setText(getString(2131886846));

                figureImage3.setBackgroundResource(2131231072);
                figureImage6.setBackgroundResource(2131233698);
                figureImage10.setBackgroundResource(2131233645);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setVisibility(View.GONE);
                figureImage4.setVisibility(View.GONE);
                figureImage5.setVisibility(View.GONE);
                figureImage7.setVisibility(View.GONE);
                figureImage8.setVisibility(View.GONE);
                figureImage9.setVisibility(View.GONE);
                figureImage11.setVisibility(View.GONE);
                // With eleven entries, sectionRow1 to sectionRow11 are kept and this is the only
                // row to hide.
                sectionRow12.setVisibility(View.GONE);
                break;
            // Five-entry page: labelText2 to labelText6 pair with labelText21 to labelText25, and
            // sectionRow6 to sectionRow12 (12 − 5 = 7 rows) are hidden. Images are on entries 1, 3
            // and 5, with 2 and 4 hidden. figureImage3 shares its drawable id with high7's
            // figureImage1.
            case "anim9":
                labelText1.setText(getResources().getString(2131886866));
                labelText2.setText(getString(2131886872));
                labelText3.setText(getString(2131886873));
                labelText4.setText(getString(2131886874));
                labelText5.setText(getString(2131886875));
                labelText6.setText(getString(2131886876));

                labelText21.setText(getString(2131886867));
                labelText22.setText(getString(2131886868));
                labelText23.setText(getString(2131886869));
                labelText24.setText(getString(2131886870));
                labelText25.setText(getString(2131886871));

                figureImage1.setBackgroundResource(2131233664);
                figureImage3.setBackgroundResource(2131231529);
                figureImage5.setBackgroundResource(2131233857);

                figureImage2.setVisibility(View.GONE);
                figureImage4.setVisibility(View.GONE);

                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);
                break;

            // Largest page, with eighteen entries, and the only case that reaches past
            // sectionRow12. It hides no row, pairs labelText2 to labelText19 with labelText21 to
            // labelText38, and shows images only on entries 2, 6, 11 and 16.
            case "hair1":
                labelText1.setText(getResources().getString(2131889908));

                // Explicit VISIBLE is what lets entries 13 to 18 show if the layout declares these
                // rows GONE or INVISIBLE. No other case touches them, so their visibility on other
                // pages comes only from the layout.
                sectionRow13.setVisibility(View.VISIBLE);
                sectionRow14.setVisibility(View.VISIBLE);
                sectionRow15.setVisibility(View.VISIBLE);
                sectionRow16.setVisibility(View.VISIBLE);
                sectionRow17.setVisibility(View.VISIBLE);
                sectionRow18.setVisibility(View.VISIBLE);

                // Ids here follow field-name order 2, 11 to 19, 3 to 10: labelText2 takes the
                // first id of the block, labelText11 to labelText19 the next nine, and labelText3
                // resumes after them. The second group below runs the same way, with labelText21,
                // then labelText30 to labelText38, then labelText22.
                labelText2.setText(getString(2131889930));
                labelText3.setText(getString(2131889940));
                labelText4.setText(getString(2131889941));
                labelText5.setText(getString(2131889942));
                labelText6.setText(getString(2131889943));
                labelText7.setText(getString(2131889944));
                labelText8.setText(getString(2131889945));
                labelText9.setText(getString(2131889946));
                labelText10.setText(getString(2131889947));

                labelText11.setText(getString(2131889931));
                labelText12.setText(getString(2131889932));
                labelText13.setText(getString(2131889933));
                labelText14.setText(getString(2131889934));
                labelText15.setText(getString(2131889935));
                labelText16.setText(getString(2131889936));
                labelText17.setText(getString(2131889937));
                labelText18.setText(getString(2131889938));
                labelText19.setText(getString(2131889939));

                labelText21.setText(getString(2131889912));
                labelText22.setText(getString(2131889922));
                labelText23.setText(getString(2131889923));
                labelText24.setText(getString(2131889924));
                labelText25.setText(getString(2131889925));
                labelText26.setText(getString(2131889926));
                labelText27.setText(getString(2131889927));
                labelText28.setText(getString(2131889928));
                labelText29.setText(getString(2131889929));
                labelText30.setText(getString(2131889913));
                labelText31.setText(getString(2131889914));
                labelText32.setText(getString(2131889915));
                labelText33.setText(getString(2131889916));
                labelText34.setText(getString(2131889917));
                labelText35.setText(getString(2131889918));
                labelText36.setText(getString(2131889919));
                labelText37.setText(getString(2131889920));
                labelText38.setText(getString(2131889921));

                // Fourteen images are hidden and four get drawables below, so every figureImage
                // from 1 to 18 is decided on this page.
                figureImage1.setVisibility(View.GONE);
                figureImage3.setVisibility(View.GONE);
                figureImage4.setVisibility(View.GONE);
                figureImage5.setVisibility(View.GONE);
                figureImage7.setVisibility(View.GONE);
                figureImage8.setVisibility(View.GONE);
                figureImage9.setVisibility(View.GONE);
                figureImage10.setVisibility(View.GONE);
                figureImage12.setVisibility(View.GONE);
                figureImage13.setVisibility(View.GONE);
                figureImage14.setVisibility(View.GONE);
                figureImage15.setVisibility(View.GONE);
                figureImage17.setVisibility(View.GONE);
                figureImage18.setVisibility(View.GONE);

                figureImage2.setBackgroundResource(2131233293);
                figureImage6.setBackgroundResource(2131230892);
                figureImage11.setBackgroundResource(2131231069);
                figureImage16.setBackgroundResource(2131230979);

                break;
            // Three-entry page like anim2, except that figureImage1 also gets a drawable, so all
            // three entries show an image. That figureImage1 drawable is the same id heart4 uses
            // on its first entry.
            case "hair2":
                labelText1.setText(getResources().getString(2131889948));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131889949));
                labelText22.setText(getString(2131889950));
                labelText23.setText(getString(2131889951));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131232494);
                figureImage2.setBackgroundResource(2131231605);
                figureImage3.setBackgroundResource(2131233102);
                break;
            // Three entries with drawables on figureImage1 to figureImage3, and rows from
            // sectionRow4 on hidden. In shape it is identical to hair2.
            case "hair3":
                labelText1.setText(getResources().getString(2131889952));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131889953));
                labelText22.setText(getString(2131889954));
                labelText23.setText(getString(2131889955));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131231534);
                figureImage2.setBackgroundResource(2131232498);
                figureImage3.setBackgroundResource(2131233514);
                break;

            // Three entries with no image on the first: figureImage1 is hidden, and only
            // figureImage2 and figureImage3 receive drawables.
            case "hair4":
                labelText1.setText(getResources().getString(2131889956));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131889957));
                labelText22.setText(getString(2131889958));
                labelText23.setText(getString(2131889959));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131233287);
                figureImage3.setBackgroundResource(2131232566);
                break;
            // Two-entry page: labelText2 and labelText3 are hidden, labelText21 and labelText22
            // are filled, sectionRow3 to sectionRow12 are hidden, and both images get drawables.
            case "hair5":
                labelText1.setText(getResources().getString(2131889960));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131889961));
                labelText22.setText(getString(2131889962));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131233515);
                figureImage2.setBackgroundResource(2131233669);

                break;
            // Same two-entry shape as hair5, with its own heading, two texts and two drawables.
            case "hair6":
                labelText1.setText(getResources().getString(2131889963));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131889964));
                labelText22.setText(getString(2131889965));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131231381);
                figureImage2.setBackgroundResource(2131233656);
                break;
            // Three entries with figureImage1 hidden and drawables on the other two, the same
            // shape anim5 to anim7 use.
            case "hair7":
                labelText1.setText(getResources().getString(2131889966));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131889967));
                labelText22.setText(getString(2131889968));
                labelText23.setText(getString(2131889969));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131231002);
                figureImage3.setBackgroundResource(2131232798);
                break;
            // Same shape as hair7. Its strings take the next four ids after hair7's, and its
            // drawables are its own.
            case "hair8":
                labelText1.setText(getResources().getString(2131889970));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131889971));
                labelText22.setText(getString(2131889972));
                labelText23.setText(getString(2131889973));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131231575);
                figureImage3.setBackgroundResource(2131232869);
                break;
            // Seven-entry page: labelText2 to labelText8 pair with labelText21 to labelText27, and
            // sectionRow8 to sectionRow12 (five rows) are hidden. Images show on entries 1, 4 and
            // 7, and 2, 3, 5 and 6 are hidden. Here the string ids ascend in field order with no
            // interleaving.
            case "hair9":
                labelText1.setText(getResources().getString(2131889974));
                labelText2.setText(getString(2131889982));
                labelText3.setText(getString(2131889983));
                labelText4.setText(getString(2131889984));
                labelText5.setText(getString(2131889985));
                labelText6.setText(getString(2131889986));
                labelText7.setText(getString(2131889987));
                labelText8.setText(getString(2131889988));

                labelText21.setText(getString(2131889975));
                labelText22.setText(getString(2131889976));
                labelText23.setText(getString(2131889977));
                labelText24.setText(getString(2131889978));
                labelText25.setText(getString(2131889979));
                labelText26.setText(getString(2131889980));
                labelText27.setText(getString(2131889981));

                figureImage1.setBackgroundResource(2131233033);
                figureImage4.setBackgroundResource(2131233613);
                figureImage7.setBackgroundResource(2131233258);

                figureImage2.setVisibility(View.GONE);
                figureImage3.setVisibility(View.GONE);
                figureImage5.setVisibility(View.GONE);
                figureImage6.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);
                break;
            // Two-entry page with both images set. figureImage2 uses the same drawable id as it3's
            // figureImage2, so both pages change together if that drawable changes.
            case "hair10":
                labelText1.setText(getResources().getString(2131889909) );

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131889910));
                labelText22.setText(getString(2131889911));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131230991);
                figureImage2.setBackgroundResource(2131230997);
                break;

            // Two-entry page, with drawables on figureImage1 and figureImage2 and the ten rows
            // from sectionRow3 hidden.
            case "it2":

                labelText1.setText(getResources().getString(2131890369));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131890370));
                labelText22.setText(getString(2131890371));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131232559);
                figureImage2.setBackgroundResource(2131232796);
                break;

            // Two entries, both with images. Its figureImage2 drawable is shared with hair10.
            case "it3":

                labelText1.setText(getResources().getString(2131890372));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131890373));
                labelText22.setText(getString(2131890374));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131233860);
                figureImage2.setBackgroundResource(2131230997);
                break;
            // Three entries, each with an image. The figureImage1 drawable id also appears on
            // skin3's figureImage8.
            case "it4":
                labelText1.setText(getResources().getString(2131890375));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131890376));
                labelText22.setText(getString(2131890377));
                labelText23.setText(getString(2131890378));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131231576);
                figureImage2.setBackgroundResource(2131233647);
                figureImage3.setBackgroundResource(2131233907);
                break;
            // Two entries with figureImage1 hidden, so only the second entry shows a drawable.
            case "it5":
                labelText1.setText(getResources().getString(2131890379));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131890380));
                labelText22.setText(getString(2131890381));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131232361);
                break;
            // Same shape as it5: two entries, and only figureImage2 gets a drawable.
            case "it6":
                labelText1.setText(getResources().getString(2131890382));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131890383));
                labelText22.setText(getString(2131890384));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131233213);
                break;
            // Nine-entry page: labelText2 to labelText10 pair with labelText21 to labelText29.
            // Only figureImage3 and figureImage7 get drawables. Eight images are hidden, including
            // figureImage10, which lies past the nine entries.
            case "it7":
                labelText1.setText(getResources().getString(2131890385));

                labelText2.setText(getString(2131890395));
                labelText3.setText(getString(2131890396));
                labelText4.setText(getString(2131890397));
                labelText5.setText(getString(2131890398));
                labelText6.setText(getString(2131890399));
                labelText7.setText(getString(2131890400));
                labelText8.setText(getString(2131890401));
                labelText9.setText(getString(2131890402));
                labelText10.setText(getString(2131890403));

                labelText21.setText(getString(2131890386));
                labelText22.setText(getString(2131890387));
                labelText23.setText(getString(2131890388));
                labelText24.setText(getString(2131890389));
                labelText25.setText(getString(2131890390));
                labelText26.setText(getString(2131890391));
                labelText27.setText(getString(2131890392));
                labelText28.setText(getString(2131890393));
                labelText29.setText(getString(2131890394));
                // Hiding starts at sectionRow10 because a nine-entry page keeps sectionRow1 to
                // sectionRow9, leaving 12 − 9 = 3 rows to hide.
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage3.setBackgroundResource(2131232360);
                figureImage7.setBackgroundResource(2131233612);
                figureImage1.setVisibility(View.GONE);
                figureImage2.setVisibility(View.GONE);
                figureImage4.setVisibility(View.GONE);
                figureImage5.setVisibility(View.GONE);
                figureImage6.setVisibility(View.GONE);
                figureImage8.setVisibility(View.GONE);
                figureImage9.setVisibility(View.GONE);
                figureImage10.setVisibility(View.GONE);
                break;
            // Three entries, all with images. figureImage3 uses the same drawable id as skin6's
            // figureImage4.
            case "low2":
                labelText1.setText(getResources().getString(2131890521));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131890522));
                labelText22.setText(getString(2131890523));
                labelText23.setText(getString(2131890524));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131231068);
                figureImage2.setBackgroundResource(2131233675);
                figureImage3.setBackgroundResource(2131231473);
                break;
            // Nine-entry page with the same text and row layout as it7. Images differ: only
            // entries 1 and 7 have drawables, and figureImage2 to figureImage6 and figureImage8 to
            // figureImage10 are hidden.
            case "low3":
                labelText1.setText(getResources().getString(2131890525));

                labelText2.setText(getString(2131890535));
                labelText3.setText(getString(2131890536));
                labelText4.setText(getString(2131890537));
                labelText5.setText(getString(2131890538));
                labelText6.setText(getString(2131890539));
                labelText7.setText(getString(2131890540));
                labelText8.setText(getString(2131890541));
                labelText9.setText(getString(2131890542));
                labelText10.setText(getString(2131890543));

                labelText21.setText(getString(2131890526));
                labelText22.setText(getString(2131890527));
                labelText23.setText(getString(2131890528));
                labelText24.setText(getString(2131890529));
                labelText25.setText(getString(2131890530));
                labelText26.setText(getString(2131890531));
                labelText27.setText(getString(2131890532));
                labelText28.setText(getString(2131890533));
                labelText29.setText(getString(2131890534));
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131233789);
                figureImage7.setBackgroundResource(2131233517);

                figureImage3.setVisibility(View.GONE);
                figureImage2.setVisibility(View.GONE);
                figureImage4.setVisibility(View.GONE);
                figureImage5.setVisibility(View.GONE);
                figureImage6.setVisibility(View.GONE);
                figureImage8.setVisibility(View.GONE);
                figureImage9.setVisibility(View.GONE);
                figureImage10.setVisibility(View.GONE);
                break;
            // Two entries, both with images. figureImage2 shares its drawable with anim2's
            // figureImage2.
            case "low4":
                labelText1.setText(getResources().getString(2131890544));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131890545));
                labelText22.setText(getString(2131890546));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131230891);
                figureImage2.setBackgroundResource(2131233384);
                break;

            // Six-entry page: labelText2 to labelText7 pair with labelText21 to labelText26, and
            // sectionRow7 to sectionRow12 (six rows) are hidden. Images are on entries 1 and 5,
            // with 2, 3, 4 and 6 hidden. figureImage1 uses the same drawable id as skin8's
            // figureImage5.
            case "low5":
                labelText1.setText(getResources().getString(2131890547));

                labelText2.setText(getString(2131890554));
                labelText3.setText(getString(2131890555));
                labelText4.setText(getString(2131890556));
                labelText5.setText(getString(2131890557));
                labelText6.setText(getString(2131890558));

                // labelText7 is the sixth entry's partner text, paired with labelText26.
                labelText7.setText(getString(2131890559));


                labelText21.setText(getString(2131890548));
                labelText22.setText(getString(2131890549));
                labelText23.setText(getString(2131890550));
                labelText24.setText(getString(2131890551));
                labelText25.setText(getString(2131890552));
                labelText26.setText(getString(2131890553));
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131233813);
                figureImage5.setBackgroundResource(2131233519);

                figureImage3.setVisibility(View.GONE);
                figureImage2.setVisibility(View.GONE);
                figureImage4.setVisibility(View.GONE);
                figureImage6.setVisibility(View.GONE);
                break;
            // Two entries with drawables on both images, following the same shape as low4.
            case "low6":
                labelText1.setText(getResources().getString(2131890560));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131890561));
                labelText22.setText(getString(2131890562));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131233516);
                figureImage2.setBackgroundResource(2131231486);
                break;

            // Three entries, each given a drawable, with rows from sectionRow4 on hidden.
            case "high3":
                labelText1.setText(getResources().getString(2131890215));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131890216));
                labelText22.setText(getString(2131890217));
                labelText23.setText(getString(2131890218));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131231070);
                figureImage2.setBackgroundResource(2131231303);
                figureImage3.setBackgroundResource(2131233112);
                break;
            // Same three-entry, three-image shape as high3, with its own strings and drawables.
            case "high4":
                labelText1.setText(getResources().getString(2131890219));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131890220));
                labelText22.setText(getString(2131890221));
                labelText23.setText(getString(2131890222));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131233496);
                figureImage2.setBackgroundResource(2131233176);
                figureImage3.setBackgroundResource(2131233369);
                break;
            // Same three-entry, three-image shape once more, with its own resources.
            case "high5":
                labelText1.setText(getResources().getString(2131890223));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131890224));
                labelText22.setText(getString(2131890225));
                labelText23.setText(getString(2131890226));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131233905);
                figureImage2.setBackgroundResource(2131233497);
                figureImage3.setBackgroundResource(2131233658);
                break;
            // Ten-entry page: labelText2 to labelText11 pair with labelText21 to labelText30, and
            // only sectionRow11 and sectionRow12 are hidden. Images are on entries 1, 5 and 9, and
            // the other seven of the first ten are hidden. String ids interleave: labelText11
            // takes the id right after labelText2's, and labelText30 the id right after
            // labelText21's.
            case "high6":
                labelText1.setText(getResources().getString(2131890227));

                labelText2.setText(getString(2131890238));
                labelText3.setText(getString(2131890240));
                labelText4.setText(getString(2131890241));
                labelText5.setText(getString(2131890242));
                labelText6.setText(getString(2131890243));
                labelText7.setText(getString(2131890244));
                labelText8.setText(getString(2131890245));
                labelText9.setText(getString(2131890246));
                labelText10.setText(getString(2131890247));
                labelText11.setText(getString(2131890239));

                labelText21.setText(getString(2131890228));
                labelText22.setText(getString(2131890230));
                labelText23.setText(getString(2131890231));
                labelText24.setText(getString(2131890232));
                labelText25.setText(getString(2131890233));
                labelText26.setText(getString(2131890234));
                labelText27.setText(getString(2131890235));
                labelText28.setText(getString(2131890236));
                labelText29.setText(getString(2131890237));

                // labelText30 is the tenth entry's text, the partner of labelText11, so it is
                // filled even though it sits apart from the labelText21 to labelText29 run.
                labelText30.setText(getString(2131890229));
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131232763);
                figureImage5.setBackgroundResource(2131233349);
                figureImage9.setBackgroundResource(2131233105);

                figureImage2.setVisibility(View.GONE);
                figureImage3.setVisibility(View.GONE);
                figureImage4.setVisibility(View.GONE);
                figureImage6.setVisibility(View.GONE);
                figureImage7.setVisibility(View.GONE);
                figureImage8.setVisibility(View.GONE);
                figureImage10.setVisibility(View.GONE);
                break;
            // Six-entry page: pairs run labelText2 to labelText7 with labelText21 to labelText26,
            // and sectionRow7 to sectionRow12 are hidden. Images are on entries 1, 4 and 6, with
            // 2, 3 and 5 hidden. figureImage1 shares its drawable with anim9's figureImage3.
            case "high7":
                labelText1.setText(getResources().getString(2131890248));

                labelText2.setText(getString(2131890255));
                labelText3.setText(getString(2131890256));
                labelText4.setText(getString(2131890257));
                labelText5.setText(getString(2131890258));
                labelText6.setText(getString(2131890259));
                labelText7.setText(getString(2131890260));

                labelText21.setText(getString(2131890249));
                labelText22.setText(getString(2131890250));
                labelText23.setText(getString(2131890251));
                labelText24.setText(getString(2131890252));
                labelText25.setText(getString(2131890253));
                labelText26.setText(getString(2131890254));
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131231529);
                figureImage4.setBackgroundResource(2131231469);
                figureImage6.setBackgroundResource(2131231301);

                figureImage2.setVisibility(View.GONE);
                figureImage3.setVisibility(View.GONE);
                figureImage5.setVisibility(View.GONE);
                break;
            //Weight Gain Page
            case "weightgain8":
                // Eight-entry page: labelText2 to labelText9 pair with labelText21 to labelText28,
                // and sectionRow9 to sectionRow12 (four rows) are hidden. Only entries 3 and 6
                // have images, and figureImage1, 2, 4, 5, 7 and 8 are hidden. figureImage3 uses
                // the same drawable id as weightloss6's figureImage1.
                labelText1.setText(getResources().getString(2131889786));

                labelText2.setText(getString(2131889795));
                labelText3.setText(getString(2131889796));
                labelText4.setText(getString(2131889797));
                labelText5.setText(getString(2131889798));
                labelText6.setText(getString(2131889799));
                labelText7.setText(getString(2131889800));
                labelText8.setText(getString(2131889801));
                labelText9.setText(getString(2131889802));

                labelText21.setText(getString(2131889787));
                labelText22.setText(getString(2131889788));
                labelText23.setText(getString(2131889789));
                labelText24.setText(getString(2131889790));
                labelText25.setText(getString(2131889791));
                labelText26.setText(getString(2131889792));
                labelText27.setText(getString(2131889793));
                labelText28.setText(getString(2131889794));
                // Four rows are hidden here because 12 − 8 = 4. Adding or removing an entry means
                // moving this cut-off as well as changing the text pairs.
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage3.setBackgroundResource(2131233135);
                figureImage6.setBackgroundResource(2131231533);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setVisibility(View.GONE);
                figureImage4.setVisibility(View.GONE);
                figureImage5.setVisibility(View.GONE);
                figureImage7.setVisibility(View.GONE);
                figureImage8.setVisibility(View.GONE);
                break;
            // Two-entry page whose first image is hidden, so only figureImage2 carries a drawable.
            case "weightgain9":
                labelText1.setText(getResources().getString(2131889803));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131889804));
                labelText22.setText(getString(2131889805));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131231579);
                break;
            //Weight Loss Page
            case "weightloss6":
                // Eight-entry page with the same text and row layout as weightgain8. Images are on
                // entries 1, 4 and 6, with 2, 3, 5, 7 and 8 hidden.
                labelText1.setText(getResources().getString(2131892376));

                labelText2.setText(getString(2131892385));
                labelText3.setText(getString(2131892386));
                labelText4.setText(getString(2131892387));
                labelText5.setText(getString(2131892388));
                labelText6.setText(getString(2131892389));
                labelText7.setText(getString(2131892390));
                labelText8.setText(getString(2131892391));
                labelText9.setText(getString(2131892392));

                labelText21.setText(getString(2131892377));
                labelText22.setText(getString(2131892378));
                labelText23.setText(getString(2131892379));
                labelText24.setText(getString(2131892380));
                labelText25.setText(getString(2131892381));
                labelText26.setText(getString(2131892382));
                labelText27.setText(getString(2131892383));
                labelText28.setText(getString(2131892384));
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131233135);
                figureImage4.setBackgroundResource(2131233214);
                figureImage6.setBackgroundResource(2131233052);

                figureImage2.setVisibility(View.GONE);
                figureImage3.setVisibility(View.GONE);
                figureImage5.setVisibility(View.GONE);
                figureImage7.setVisibility(View.GONE);
                figureImage8.setVisibility(View.GONE);
                break;
            // Four-entry page: labelText2 to labelText5 are hidden, labelText21 to labelText24 are
            // filled, and sectionRow5 to sectionRow12 (eight rows) are hidden. All four images get
            // drawables. skin6 is the only other four-entry page, and it hides figureImage1
            // instead.
            case "weightloss7":

                labelText1.setText(getResources().getString(2131892393));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);
                labelText5.setVisibility(View.GONE);

                labelText21.setText(getString(2131892394));
                labelText22.setText(getString(2131892395));
                labelText23.setText(getString(2131892396));
                labelText24.setText(getString(2131892397));
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131231326);
                figureImage2.setBackgroundResource(2131231530);
                figureImage3.setBackgroundResource(2131230998);
                figureImage4.setBackgroundResource(2131231000);

                break;
            // Two entries with drawables on both images and the ten rows from sectionRow3 hidden.
            case "weightloss8":
                labelText1.setText(getResources().getString(2131892398));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131892399));
                labelText22.setText(getString(2131892400));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131230994);
                figureImage2.setBackgroundResource(2131230992);
                break;
            // Two entries with figureImage1 hidden. Its string ids sit below those of weightloss6,
            // so ids do not follow the key's number.
            case "weightloss10":
                labelText1.setText(getResources().getString(2131892342));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131892343));
                labelText22.setText(getString(2131892344));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131233257);
                break;
            // Nine-entry page: labelText2 to labelText10 pair with labelText21 to labelText29, and
            // rows from sectionRow10 on are hidden. Images are on entries 2, 5 and 8, and 1, 3, 4,
            // 6, 7 and 9 are hidden, so this page starts with an entry that has no picture.
            case "heart3":
                labelText1.setText(getResources().getString(2131890089));

                labelText2.setText(getString(2131890099));
                labelText3.setText(getString(2131890100));
                labelText4.setText(getString(2131890101));
                labelText5.setText(getString(2131890102));
                labelText6.setText(getString(2131890103));
                labelText7.setText(getString(2131890104));
                labelText8.setText(getString(2131890105));
                labelText9.setText(getString(2131890106));
                labelText10.setText(getString(2131890107));

                labelText21.setText(getString(2131890090));
                labelText22.setText(getString(2131890091));
                labelText23.setText(getString(2131890092));
                labelText24.setText(getString(2131890093));
                labelText25.setText(getString(2131890094));
                labelText26.setText(getString(2131890095));
                labelText27.setText(getString(2131890096));
                labelText28.setText(getString(2131890097));
                labelText29.setText(getString(2131890098));
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage2.setBackgroundResource(2131232868);
                figureImage5.setBackgroundResource(2131231389);
                figureImage8.setBackgroundResource(2131232797);

                figureImage1.setVisibility(View.GONE);
                figureImage3.setVisibility(View.GONE);
                figureImage4.setVisibility(View.GONE);
                figureImage6.setVisibility(View.GONE);
                figureImage7.setVisibility(View.GONE);
                figureImage9.setVisibility(View.GONE);
                break;

            // Three entries, all with images. figureImage1 uses the same drawable id as hair2's
            // figureImage1.
            case "heart4":
                labelText1.setText(getResources().getString(2131890108));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131890109));
                labelText22.setText(getString(2131890110));
                labelText23.setText(getString(2131890111));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131232494);
                figureImage2.setBackgroundResource(2131233643);
                figureImage3.setBackgroundResource(2131231480);
                break;

            // Seven-entry page: pairs run labelText2 to labelText8 with labelText21 to
            // labelText27, and sectionRow8 to sectionRow12 are hidden. Images are on entries 1, 4
            // and 6, with 2, 3, 5 and 7 hidden.
            case "heart5":
                labelText1.setText(getResources().getString(2131890112));

                labelText2.setText(getString(2131890120));
                labelText3.setText(getString(2131890121));
                labelText4.setText(getString(2131890122));
                labelText5.setText(getString(2131890123));
                labelText6.setText(getString(2131890124));
                labelText7.setText(getString(2131890125));
                labelText8.setText(getString(2131890126));

                labelText21.setText(getString(2131890113));
                labelText22.setText(getString(2131890114));
                labelText23.setText(getString(2131890115));
                labelText24.setText(getString(2131890116));
                labelText25.setText(getString(2131890117));
                labelText26.setText(getString(2131890118));
                labelText27.setText(getString(2131890119));
                // Five rows are hidden because a seven-entry page keeps sectionRow1 to
                // sectionRow7.
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131233215);
                figureImage4.setBackgroundResource(2131231448);
                figureImage6.setBackgroundResource(2131231388);

                figureImage2.setVisibility(View.GONE);
                figureImage3.setVisibility(View.GONE);
                figureImage5.setVisibility(View.GONE);
                figureImage7.setVisibility(View.GONE);
                break;

            // Three entries, each with its own drawable, and rows from sectionRow4 on hidden.
            case "heart6":
                labelText1.setText(getResources().getString(2131890127));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131890128));
                labelText22.setText(getString(2131890129));
                labelText23.setText(getString(2131890130));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131230993);
                figureImage2.setBackgroundResource(2131233822);
                figureImage3.setBackgroundResource(2131233482);
                break;

            // Same three-entry, three-image shape as heart6.
            case "heart7":
                labelText1.setText(getResources().getString(2131890131));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131890132));
                labelText22.setText(getString(2131890133));
                labelText23.setText(getString(2131890134));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131230996);
                figureImage2.setBackgroundResource(2131230989);
                figureImage3.setBackgroundResource(2131230995);
                break;

            // Two entries with figureImage1 hidden, so the second entry alone shows a picture.
            case "heart8":
                labelText1.setText(getResources().getString(2131890135));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131890136));
                labelText22.setText(getString(2131890137));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131233032);
                break;
            //Pregnancy page

            case "preg7":
                // Three entries with figureImage1 hidden and drawables on figureImage2 and
                // figureImage3.
                labelText1.setText(getResources().getString(2131891004));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131891005));
                labelText22.setText(getString(2131891006));
                labelText23.setText(getString(2131891007));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131233260);
                figureImage3.setBackgroundResource(2131233483);
                break;
            // Three entries, each given a drawable.
            case "preg8":
                labelText1.setText(getResources().getString(2131891008));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);

                labelText21.setText(getString(2131891009));
                labelText22.setText(getString(2131891010));
                labelText23.setText(getString(2131891011));
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131233487);
                figureImage2.setBackgroundResource(2131232913);
                figureImage3.setBackgroundResource(2131232491);
                break;
            // Two entries, both with drawables, and sectionRow3 onward hidden.
            case "preg9":
                labelText1.setText(getResources().getString(2131891012));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131891013));
                labelText22.setText(getString(2131891014));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131231542);
                figureImage2.setBackgroundResource(2131233910);
                break;
            // Two entries, both with drawables. Its string ids sit below preg7's, so ids do not
            // follow the key's number here either.
            case "preg10":
                labelText1.setText(getResources().getString(2131890945));
                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131890946));
                labelText22.setText(getString(2131890947));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131232746);
                figureImage2.setBackgroundResource(2131232884);
                break;
            // Ten-entry page with the same shape as high6: labelText2 to labelText11 pair with
            // labelText21 to labelText30, sectionRow11 and sectionRow12 are hidden, and images
            // appear on entries 1, 5 and 9 only.
            case "preg11":
                labelText1.setText(getResources().getString(2131890948));

                labelText2.setText(getString(2131890959));
                labelText3.setText(getString(2131890961));
                labelText4.setText(getString(2131890962));
                labelText5.setText(getString(2131890963));
                labelText6.setText(getString(2131890964));
                labelText7.setText(getString(2131890965));
                labelText8.setText(getString(2131890966));
                labelText9.setText(getString(2131890967));
                labelText10.setText(getString(2131890968));
                labelText11.setText(getString(2131890960));

                labelText21.setText(getString(2131890949));
                labelText22.setText(getString(2131890951));
                labelText23.setText(getString(2131890952));
                labelText24.setText(getString(2131890953));
                labelText25.setText(getString(2131890954));
                labelText26.setText(getString(2131890955));
                labelText27.setText(getString(2131890956));
                labelText28.setText(getString(2131890957));
                labelText29.setText(getString(2131890958));
                // labelText30 holds the tenth entry's text, partnered with labelText11 set above.
                labelText30.setText(getString(2131890950));
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131233672);
                figureImage5.setBackgroundResource(2131233657);
                figureImage9.setBackgroundResource(2131233908);

                figureImage2.setVisibility(View.GONE);
                figureImage3.setVisibility(View.GONE);
                figureImage4.setVisibility(View.GONE);
                figureImage6.setVisibility(View.GONE);
                figureImage7.setVisibility(View.GONE);
                figureImage8.setVisibility(View.GONE);
                figureImage10.setVisibility(View.GONE);
                break;
            // Two entries with figureImage1 hidden and a drawable on figureImage2.
            case "preg12":
                labelText1.setText(getResources().getString(2131890969));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131890970));
                labelText22.setText(getString(2131890971));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131233050);
                break;
            // Two entries, both with drawables, and ten rows hidden from sectionRow3.
            case "preg13":
                labelText1.setText(getResources().getString(2131890972));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131890973));
                labelText22.setText(getString(2131890974));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131233638);
                figureImage2.setBackgroundResource(2131231606);
                break;
            // Twelve-entry page that hides no row. labelText21 to labelText32 are all filled, but
            // partners are filled only for labelText2 to labelText12. Images are on entries 1, 6,
            // 10 and 12, and 2, 3, 4, 5, 7, 8, 9 and 11 are hidden.
            case "skin2":

                labelText1.setText(getResources().getString(2131891782) );

                labelText2.setText(getString(2131891795));
                labelText3.setText(getString(2131891798));
                labelText4.setText(getString(2131891799));
                labelText5.setText(getString(2131891800));
                labelText6.setText(getString(2131891801));
                labelText7.setText(getString(2131891802));
                labelText8.setText(getString(2131891803));
                labelText9.setText(getString(2131891804));
                labelText10.setText(getString(2131891805));
                labelText11.setText(getString(2131891796));
                labelText12.setText(getString(2131891797));
                // labelText13 is the twelfth entry's partner. Hiding it leaves that entry with
                // only labelText32, which is how a page gives one entry a single text.
                labelText13.setVisibility(View.GONE);

                labelText21.setText(getString(2131891783));
                labelText22.setText(getString(2131891787));
                labelText23.setText(getString(2131891788));
                labelText24.setText(getString(2131891789));
                labelText25.setText(getString(2131891790));
                labelText26.setText(getString(2131891791));
                labelText27.setText(getString(2131891792));
                labelText28.setText(getString(2131891793));
                labelText29.setText(getString(2131891794));

                labelText30.setText(getString(2131891784));
                labelText31.setText(getString(2131891785));
                labelText32.setText(getString(2131891786));

                figureImage1.setBackgroundResource(2131232795);
                figureImage6.setBackgroundResource(2131233792);
                figureImage10.setBackgroundResource(2131233100);
                figureImage12.setBackgroundResource(2131232867);

                figureImage2.setVisibility(View.GONE);
                figureImage3.setVisibility(View.GONE);
                figureImage4.setVisibility(View.GONE);
                figureImage5.setVisibility(View.GONE);
                figureImage7.setVisibility(View.GONE);
                figureImage8.setVisibility(View.GONE);
                figureImage9.setVisibility(View.GONE);
                figureImage11.setVisibility(View.GONE);
                break;
            // Nine-entry page: labelText2 to labelText9 are filled, labelText10 is hidden, and
            // labelText21 to labelText29 are filled, so the ninth entry has only labelText29.
            // Images are on entries 1, 5, 8 and 9, with 2, 3, 4, 6 and 7 hidden. figureImage8
            // shares its drawable with it4's figureImage1.
            case "skin3":
                labelText1.setText(getResources().getString(2131891806));

                labelText2.setText(getString(2131891816));
                labelText3.setText(getString(2131891817));
                labelText4.setText(getString(2131891818));
                labelText5.setText(getString(2131891819));
                labelText6.setText(getString(2131891820));
                labelText7.setText(getString(2131891821));
                labelText8.setText(getString(2131891822));
                labelText9.setText(getString(2131891823));
                // labelText10 is the partner of labelText29. Hiding it, as skin2 does with
                // labelText13, keeps the last entry to a single text.
                labelText10.setVisibility(View.GONE);

                labelText21.setText(getString(2131891807));
                labelText22.setText(getString(2131891808));
                labelText23.setText(getString(2131891809));
                labelText24.setText(getString(2131891810));
                labelText25.setText(getString(2131891811));
                labelText26.setText(getString(2131891812));
                labelText27.setText(getString(2131891813));
                labelText28.setText(getString(2131891814));
                labelText29.setText(getString(2131891815));
                figureImage1.setBackgroundResource(2131233253);
                figureImage5.setBackgroundResource(2131233288);
                figureImage8.setBackgroundResource(2131231576);
                figureImage9.setBackgroundResource(2131233811);
                figureImage2.setVisibility(View.GONE);
                figureImage3.setVisibility(View.GONE);
                figureImage4.setVisibility(View.GONE);
                figureImage6.setVisibility(View.GONE);
                figureImage7.setVisibility(View.GONE);
                // Rows from sectionRow10 on are hidden because nine entries keep sectionRow1 to
                // sectionRow9.
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);
                break;
            // Twelve-entry page with the same text shape as skin2: eleven partners filled and
            // labelText13 hidden. Images are on entries 1, 4, 8 and 12, and the other eight of the
            // first twelve are hidden. No row is hidden.
            case "skin4":
                labelText1.setText(getResources().getString(2131891824));

                labelText2.setText(getString(2131891837));
                labelText3.setText(getString(2131891840));
                labelText4.setText(getString(2131891841));
                labelText5.setText(getString(2131891842));
                labelText6.setText(getString(2131891843));
                labelText7.setText(getString(2131891844));
                labelText8.setText(getString(2131891845));
                labelText9.setText(getString(2131891846));
                labelText10.setText(getString(2131891847));
                labelText11.setText(getString(2131891838));
                labelText12.setText(getString(2131891839));
                labelText13.setVisibility(View.GONE);

                labelText21.setText(getString(2131891825));
                labelText22.setText(getString(2131891829));
                labelText23.setText(getString(2131891830));
                labelText24.setText(getString(2131891831));
                labelText25.setText(getString(2131891832));
                labelText26.setText(getString(2131891833));
                labelText27.setText(getString(2131891834));
                labelText28.setText(getString(2131891835));
                labelText29.setText(getString(2131891836));
                labelText30.setText(getString(2131891826));
                labelText31.setText(getString(2131891827));
                labelText32.setText(getString(2131891828));

                figureImage1.setBackgroundResource(2131233512);
                figureImage4.setBackgroundResource(2131233791);
                figureImage8.setBackgroundResource(2131231535);
                figureImage12.setBackgroundResource(2131233648);

                figureImage2.setVisibility(View.GONE);
                figureImage3.setVisibility(View.GONE);
                figureImage6.setVisibility(View.GONE);
                figureImage5.setVisibility(View.GONE);
                figureImage7.setVisibility(View.GONE);
                figureImage9.setVisibility(View.GONE);
                figureImage10.setVisibility(View.GONE);
                figureImage11.setVisibility(View.GONE);
                break;
            // Nine-entry page with every partner filled, labelText2 to labelText10 against
            // labelText21 to labelText29. Images are on entries 1, 4 and 9, with 2, 3, 5, 6, 7 and
            // 8 hidden, and sectionRow10 to sectionRow12 are hidden.
            case "skin5":
                labelText1.setText(getResources().getString(2131891848));

                labelText2.setText(getString(2131891858));
                labelText3.setText(getString(2131891859));
                labelText4.setText(getString(2131891860));
                labelText5.setText(getString(2131891861));
                labelText6.setText(getString(2131891862));
                labelText7.setText(getString(2131891863));
                labelText8.setText(getString(2131891864));
                labelText9.setText(getString(2131891865));
                labelText10.setText(getString(2131891866));

                labelText21.setText(getString(2131891849));
                labelText22.setText(getString(2131891850));
                labelText23.setText(getString(2131891851));
                labelText24.setText(getString(2131891852));
                labelText25.setText(getString(2131891853));
                labelText26.setText(getString(2131891854));
                labelText27.setText(getString(2131891855));
                labelText28.setText(getString(2131891856));
                labelText29.setText(getString(2131891857));

                figureImage1.setBackgroundResource(2131233833);
                figureImage4.setBackgroundResource(2131231325);
                figureImage9.setBackgroundResource(2131231001);

                figureImage2.setVisibility(View.GONE);
                figureImage3.setVisibility(View.GONE);
                figureImage6.setVisibility(View.GONE);
                figureImage5.setVisibility(View.GONE);
                figureImage7.setVisibility(View.GONE);
                figureImage8.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);
                break;
            // Four-entry page: labelText2 to labelText5 are hidden, labelText21 to labelText24 are
            // filled, and sectionRow5 onward is hidden. figureImage1 is hidden while figureImage2
            // to figureImage4 get drawables. figureImage4 uses the same drawable id as low2's
            // figureImage3.
            case "skin6":
                labelText1.setText(getResources().getString(2131891867));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);
                labelText4.setVisibility(View.GONE);
                labelText5.setVisibility(View.GONE);

                labelText21.setText(getString(2131891868));
                labelText22.setText(getString(2131891869));
                labelText23.setText(getString(2131891870));
                labelText24.setText(getString(2131891871));
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setVisibility(View.GONE);
                figureImage2.setBackgroundResource(2131231073);
                figureImage3.setBackgroundResource(2131231545);
                figureImage4.setBackgroundResource(2131231473);
                break;
            // Two entries with drawables on both images and sectionRow3 to sectionRow12 hidden.
            case "skin7":
                labelText1.setText(getResources().getString(2131891872));

                labelText2.setVisibility(View.GONE);
                labelText3.setVisibility(View.GONE);

                labelText21.setText(getString(2131891873));
                labelText22.setText(getString(2131891874));
                sectionRow3.setVisibility(View.GONE);
                sectionRow4.setVisibility(View.GONE);
                sectionRow5.setVisibility(View.GONE);
                sectionRow6.setVisibility(View.GONE);
                sectionRow7.setVisibility(View.GONE);
                sectionRow8.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);

                figureImage1.setBackgroundResource(2131231546);
                figureImage2.setBackgroundResource(2131230999);
                break;
            // Eight-entry page: labelText2 to labelText9 pair with labelText21 to labelText28, and
            // sectionRow9 to sectionRow12 are hidden. Images are on entries 1, 5 and 8, with 2, 3,
            // 4, 6 and 7 hidden. figureImage5 shares its drawable with low5's figureImage1.
            case "skin8":
                labelText1.setText(getResources().getString(2131891875));

                labelText2.setText(getString(2131891884));
                labelText3.setText(getString(2131891885));
                labelText4.setText(getString(2131891886));
                labelText5.setText(getString(2131891887));
                labelText6.setText(getString(2131891888));
                labelText7.setText(getString(2131891889));
                labelText8.setText(getString(2131891890));
                labelText9.setText(getString(2131891891));

                labelText21.setText(getString(2131891876));
                labelText22.setText(getString(2131891877));
                labelText23.setText(getString(2131891878));
                labelText24.setText(getString(2131891879));
                labelText25.setText(getString(2131891880));
                labelText26.setText(getString(2131891881));
                labelText27.setText(getString(2131891882));
                labelText28.setText(getString(2131891883));

                figureImage1.setBackgroundResource(2131233368);
                figureImage5.setBackgroundResource(2131233813);
                figureImage8.setBackgroundResource(2131233609);

                figureImage2.setVisibility(View.GONE);
                figureImage3.setVisibility(View.GONE);
                figureImage4.setVisibility(View.GONE);
                figureImage6.setVisibility(View.GONE);
                figureImage7.setVisibility(View.GONE);
                sectionRow9.setVisibility(View.GONE);
                sectionRow10.setVisibility(View.GONE);
                sectionRow11.setVisibility(View.GONE);
                sectionRow12.setVisibility(View.GONE);
                break;

        }
    }

}
