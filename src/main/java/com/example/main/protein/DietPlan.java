/*
 * Shows one diet or tips page, picked by a string key passed in the launching Intent, and fills a
 * fixed set of text rows from string resources. onCreate inflates activity_diet_plan, looks up
 * every view and hides rows ll2 to ll7. It then sets the title from the "name" extra, and a switch
 * on the "key" extra picks one of three row shapes and the resource family to read. One key,
 * weightloss9, swaps in the case9 layout instead. The back and about click handlers are attached
 * after the switch, so at that point those two fields must point at views in whatever layout is
 * current.
 */
package com.example.main.protein;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * All work happens once, inside onCreate; the fields only keep view references and the key for
 * that call, and no other method reads or changes them afterwards.
 */
public class DietPlan extends Activity {

    /**
     * Hidden only by the single-text branches; the row-based branches never touch it, so there it
     * keeps whatever visibility the layout gives it.
     */
    ImageView imgearly;
    /**
     * dayname receives the page heading in every matched branch except weightloss9. The other
     * seven hold one meal slot each and are written only by the row-based branches. earlymorning
     * is also written by the single-text branches, where it carries the whole body of the page.
     */
    TextView tv, dayname, earlymorning, breakfast, midmorn, lunch, eveningsnacks, dinner, postdinner;
    /**
     * Row containers toggled as a group. ll2 to ll7 start hidden and are shown together by the
     * row-based branches. ll1 is made visible only by the eight-text branches and hidden by the
     * seven-text branches.
     */
    LinearLayout ll1, ll2, ll3, ll4, ll5, ll6, ll7;
    /**
     * Reassigned in the weightloss9 branch to the matching view in case9, because the listener
     * block after the switch attaches to whatever this field points at when the switch ends.
     */
    ImageView imgback;
    /**
     * Same rule as imgback: the weightloss9 branch looks it up again after swapping layouts, so
     * the about handler lands on a view that is actually on screen.
     */
    ImageView imgabout;
    /**
     * Copied from the Intent once and used only by the switch; a null value makes the string
     * switch throw NullPointerException before any case runs.
     */
    String key;

    /**
     * The order of steps matters. setContentView must come before every findViewById, and the
     * default hiding of ll2 to ll7 must come before the switch so that single-text and unmatched
     * keys leave those rows hidden. Listeners are attached last so they target the views of the
     * final layout, which differs for weightloss9.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity base implementation must run first; skipping it makes the framework throw
        // when onCreate returns.
        super.onCreate(savedInstanceState);
        // Every findViewById below resolves against this layout; the weightloss9 branch later
        // replaces it, which detaches all the views found here from the screen.
        setContentView(R.layout.activity_diet_plan);

        // tv is the screen title, filled from the "name" extra a few lines below and independent
        // of the key; only weightloss9 overwrites it with a fixed literal.
        tv = (TextView) findViewById(R.id.text_weightmeasure);
        // Receives the heading string, which is always the resource with suffix 0 of the chosen
        // family, for example weightloss40 for key weightloss4.
        dayname = (TextView) findViewById(R.id.dayname);
        // Slot 1 of the eight-text shape and the body text of the single-text shape; the
        // seven-text shape never writes it.
        earlymorning = (TextView) findViewById(R.id.earlymorning);
        breakfast = (TextView) findViewById(R.id.breakfast);
        midmorn = (TextView) findViewById(R.id.midmorn);
        lunch = (TextView) findViewById(R.id.lunch);
        eveningsnacks = (TextView) findViewById(R.id.eveningsnacks);
        dinner = (TextView) findViewById(R.id.dinner);
        postdinner = (TextView) findViewById(R.id.postdinner);

        // The rows are looked up before the switch even for keys that never change them, so each
        // branch can call setVisibility on them directly, provided the layout defines these ids.
        ll1 = (LinearLayout) findViewById(R.id.ll1);
        ll2 = (LinearLayout) findViewById(R.id.ll2);
        ll3 = (LinearLayout) findViewById(R.id.ll3);
        ll4 = (LinearLayout) findViewById(R.id.ll4);
        ll5 = (LinearLayout) findViewById(R.id.ll5);
        ll6 = (LinearLayout) findViewById(R.id.ll6);
        ll7 = (LinearLayout) findViewById(R.id.ll7);

        // Looked up even though only the single-text branches change it, which keeps the switch
        // free of lookups apart from the weightloss9 branch.
        imgearly = (ImageView) findViewById(R.id.imgearly);
        // The about image opens Aboutus through the handler attached after the switch.
        imgabout = (ImageView) findViewById(R.id.imgabout);
        // The back image finishes this screen through the handler attached after the switch.
        imgback = (ImageView) findViewById(R.id.imgback);

        // Baseline: only ll1 keeps its layout visibility. The single-text branches and any key
        // with no matching case rely on this, since they never set ll2 to ll7 again.
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        ll4.setVisibility(View.GONE);
        ll5.setVisibility(View.GONE);
        ll6.setVisibility(View.GONE);
        // ll7 is the last row hidden here; the row-based branches show ll2 to ll7 together, so
        // rows are never shown partly.
        ll7.setVisibility(View.GONE);


        // getExtras() returns null when the Intent carries no extras, and that would throw here.
        // With extras but no "name" entry, getString yields null and setText shows an empty title.
        tv.setText(getIntent().getExtras().getString("name"));

        // The key decides everything below. It is compared by exact, case-sensitive string
        // equality, so a value such as "Weightloss1" matches no case.
        key = getIntent().getExtras().getString("key");

        // Three shapes recur below. Eight-text: ll1 to ll7 visible, dayname plus earlymorning
        // through postdinner from resource suffixes 0 to 7. Seven-text: ll1 hidden, ll2 to ll7
        // visible, dayname plus breakfast through postdinner from suffixes 0 to 6, earlymorning
        // untouched. Single-text: imgearly hidden, dayname from suffix 0 and earlymorning from
        // suffix 1. A key with no case leaves the switch with nothing changed.
        switch (key) {
            // Eight-text shape: suffix 0 is the heading and suffixes 1 to 7 fill earlymorning
            // through postdinner in row order, so weightloss17 ends up in postdinner.
            case "weightloss1":
                // ll1 is made visible here even though the baseline never hid it, so this shape
                // does not depend on the layout's default for ll1.
                ll1.setVisibility(View.VISIBLE);
                // ll2 to ll7 are shown again because the baseline hid them just before the switch.
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                // The heading comes from the activity's own resources, so it resolves for the
                // current locale and configuration like the slot texts that follow.
                dayname.setText(this.getResources().getString(R.string.weightloss10));
                // Slot 1, the early-morning text, is written only in the eight-text branches and
                // as the body in the single-text branches.
                earlymorning.setText(this.getResources().getString(R.string.weightloss11));
                breakfast.setText(this.getResources().getString(R.string.weightloss12));
                midmorn.setText(this.getResources().getString(R.string.weightloss13));
                lunch.setText(this.getResources().getString(R.string.weightloss14));
                eveningsnacks.setText(this.getResources().getString(R.string.weightloss15));
                dinner.setText(this.getResources().getString(R.string.weightloss16));
                // Slot 7 ends the eight resources this branch reads; each of weightloss10 to
                // weightloss17 must exist for the build to compile.
                postdinner.setText(this.getResources().getString(R.string.weightloss17));
                break;

            // Same eight-text shape as weightloss1, reading weightloss20 for the heading and
            // weightloss21 to weightloss27 for the seven meal slots.
            case "weightloss2":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                // weightloss20 is suffix 0 of this family, so it is the heading; the meal text
                // starts at weightloss21.
                dayname.setText(this.getResources().getString(R.string.weightloss20));
                earlymorning.setText(this.getResources().getString(R.string.weightloss21));
                breakfast.setText(this.getResources().getString(R.string.weightloss22));
                midmorn.setText(this.getResources().getString(R.string.weightloss23));
                lunch.setText(this.getResources().getString(R.string.weightloss24));
                eveningsnacks.setText(this.getResources().getString(R.string.weightloss25));
                dinner.setText(this.getResources().getString(R.string.weightloss26));
                postdinner.setText(this.getResources().getString(R.string.weightloss27));
                break;
            // Eight-text again. Key weightloss4 maps to weightloss40 to weightloss47: the digit
            // after the key's number is the slot, 0 for the heading, 1 for earlymorning and 7 for
            // postdinner.
            case "weightloss4":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                // Worked example of the pattern: key weightloss4 plus slot 0 gives weightloss40,
                // plus slot 4 gives weightloss44 for lunch.
                dayname.setText(this.getResources().getString(R.string.weightloss40));
                earlymorning.setText(this.getResources().getString(R.string.weightloss41));
                breakfast.setText(this.getResources().getString(R.string.weightloss42));
                midmorn.setText(this.getResources().getString(R.string.weightloss43));
                lunch.setText(this.getResources().getString(R.string.weightloss44));
                eveningsnacks.setText(this.getResources().getString(R.string.weightloss45));
                dinner.setText(this.getResources().getString(R.string.weightloss46));
                postdinner.setText(this.getResources().getString(R.string.weightloss47));
                break;
            // Eight-text with weightloss50 to weightloss57; a new entry in this family follows the
            // same digit pattern and needs all eight resources to exist.
            case "weightloss5":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                // weightloss50 is the heading; weightloss51 to weightloss57 follow in
                // earlymorning, breakfast, midmorn, lunch, eveningsnacks, dinner, postdinner
                // order.
                dayname.setText(this.getResources().getString(R.string.weightloss50));
                earlymorning.setText(this.getResources().getString(R.string.weightloss51));
                breakfast.setText(this.getResources().getString(R.string.weightloss52));
                midmorn.setText(this.getResources().getString(R.string.weightloss53));
                lunch.setText(this.getResources().getString(R.string.weightloss54));
                eveningsnacks.setText(this.getResources().getString(R.string.weightloss55));
                dinner.setText(this.getResources().getString(R.string.weightloss56));
                postdinner.setText(this.getResources().getString(R.string.weightloss57));
                break;
            // Single-text shape: imgearly is hidden, ll2 to ll7 stay hidden from the baseline and
            // ll1 keeps its layout visibility, so the page shows a heading plus one body text.
            case "weightloss6":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.weightloss60));
                // The body goes through Html.fromHtml, so any HTML markup in weightloss61 is
                // rendered as styled text; the single-text branches without this call show their
                // text literally.
                earlymorning.setText(Html.fromHtml(this.getResources().getString(R.string.weightloss61).toString()));
                break;
            // Single-text with weightloss70 as heading and weightloss71 as body, set as plain text
            // without HTML parsing.
            case "weightloss7":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.weightloss70));
                earlymorning.setText(this.getResources().getString(R.string.weightloss71));
                break;
            // Single-text, reading weightloss80 and weightloss81; breakfast through postdinner are
            // not written in this shape.
            case "weightloss8":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.weightloss80));
                earlymorning.setText(this.getResources().getString(R.string.weightloss81));
                break;
            case "weightloss9":
                // this entry replaces the meal plan with its own layout
                setContentView(R.layout.case9);

                // After setContentView, every view found earlier belongs to the discarded layout,
                // so tv must be looked up again before the fixed title is written; the "name"
                // extra set earlier is lost with the old view.
                tv = (TextView) findViewById(R.id.text_weightmeasure);
                // The title here is a literal string rather than a resource, and it replaces the
                // "name" extra for this key.
                tv.setText("Misc Stats about Food Items");
                // imgabout is reassigned to the case9 copy; without this, the listener block after
                // the switch would attach to a view that is no longer on screen.
                imgabout = (ImageView) findViewById(R.id.imgabout);

                // The same applies to imgback. case9 must define text_weightmeasure, imgabout and
                // imgback, or findViewById returns null and the calls on these fields throw
                // NullPointerException.
                imgback = (ImageView) findViewById(R.id.imgback);

                // With default handling, onBackPressed finishes this activity and returns to the
                // screen that launched it.
                imgback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });

                // Opens Aboutus on top of this screen, using an Intent built from the application
                // context rather than the activity.
                imgabout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), Aboutus.class);
                        startActivity(i);
                    }
                });

                // Leaving the switch here still runs the shared listener block below, which
                // targets the case9 views because of the reassignments above.
                break;

            // Single-text. With a two-digit case number the suffix is appended after it, so
            // weightloss10 reads weightloss100 and weightloss101 and nothing from the weightloss1
            // family.
            case "weightloss10":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.weightloss100));
                earlymorning.setText(this.getResources().getString(R.string.weightloss101));
                break;
            // Eight-text shape for the weekly family; weightlossweek1 reads weightlossweek10 to
            // weightlossweek17.
            case "weightlossweek1":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                // The heading is weightlossweek10, and weightlossweek11 starts the slots at
                // earlymorning.
                dayname.setText(this.getResources().getString(R.string.weightlossweek10));
                earlymorning.setText(this.getResources().getString(R.string.weightlossweek11));
                breakfast.setText(this.getResources().getString(R.string.weightlossweek12));
                midmorn.setText(this.getResources().getString(R.string.weightlossweek13));
                lunch.setText(this.getResources().getString(R.string.weightlossweek14));
                eveningsnacks.setText(this.getResources().getString(R.string.weightlossweek15));
                dinner.setText(this.getResources().getString(R.string.weightlossweek16));
                postdinner.setText(this.getResources().getString(R.string.weightlossweek17));
                break;
            // Eight-text, reading weightlossweek20 for the heading and weightlossweek21 to
            // weightlossweek27 for the slots.
            case "weightlossweek2":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.weightlossweek20));
                earlymorning.setText(this.getResources().getString(R.string.weightlossweek21));
                breakfast.setText(this.getResources().getString(R.string.weightlossweek22));
                midmorn.setText(this.getResources().getString(R.string.weightlossweek23));
                lunch.setText(this.getResources().getString(R.string.weightlossweek24));
                eveningsnacks.setText(this.getResources().getString(R.string.weightlossweek25));
                dinner.setText(this.getResources().getString(R.string.weightlossweek26));
                postdinner.setText(this.getResources().getString(R.string.weightlossweek27));
                break;
            // Eight-text, reading weightlossweek30 to weightlossweek37; the weekly keys 1 to 7
            // each follow this shape without exception.
            case "weightlossweek3":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.weightlossweek30));
                earlymorning.setText(this.getResources().getString(R.string.weightlossweek31));
                breakfast.setText(this.getResources().getString(R.string.weightlossweek32));
                midmorn.setText(this.getResources().getString(R.string.weightlossweek33));
                lunch.setText(this.getResources().getString(R.string.weightlossweek34));
                eveningsnacks.setText(this.getResources().getString(R.string.weightlossweek35));
                dinner.setText(this.getResources().getString(R.string.weightlossweek36));
                postdinner.setText(this.getResources().getString(R.string.weightlossweek37));
                break;
            // Eight-text, reading weightlossweek40 to weightlossweek47, the key's digit becoming
            // the tens digit of each suffix.
            case "weightlossweek4":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.weightlossweek40));
                earlymorning.setText(this.getResources().getString(R.string.weightlossweek41));
                breakfast.setText(this.getResources().getString(R.string.weightlossweek42));
                midmorn.setText(this.getResources().getString(R.string.weightlossweek43));
                lunch.setText(this.getResources().getString(R.string.weightlossweek44));
                eveningsnacks.setText(this.getResources().getString(R.string.weightlossweek45));
                dinner.setText(this.getResources().getString(R.string.weightlossweek46));
                postdinner.setText(this.getResources().getString(R.string.weightlossweek47));
                break;
            // Eight-text, reading weightlossweek50 to weightlossweek57.
            case "weightlossweek5":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.weightlossweek50));
                earlymorning.setText(this.getResources().getString(R.string.weightlossweek51));
                breakfast.setText(this.getResources().getString(R.string.weightlossweek52));
                midmorn.setText(this.getResources().getString(R.string.weightlossweek53));
                lunch.setText(this.getResources().getString(R.string.weightlossweek54));
                eveningsnacks.setText(this.getResources().getString(R.string.weightlossweek55));
                dinner.setText(this.getResources().getString(R.string.weightlossweek56));
                postdinner.setText(this.getResources().getString(R.string.weightlossweek57));
                break;
            // Eight-text, reading weightlossweek60 to weightlossweek67.
            case "weightlossweek6":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.weightlossweek60));
                earlymorning.setText(this.getResources().getString(R.string.weightlossweek61));
                breakfast.setText(this.getResources().getString(R.string.weightlossweek62));
                midmorn.setText(this.getResources().getString(R.string.weightlossweek63));
                lunch.setText(this.getResources().getString(R.string.weightlossweek64));
                eveningsnacks.setText(this.getResources().getString(R.string.weightlossweek65));
                dinner.setText(this.getResources().getString(R.string.weightlossweek66));
                postdinner.setText(this.getResources().getString(R.string.weightlossweek67));
                break;
            // Last weekly weight-loss key: eight-text from weightlossweek70 to weightlossweek77.
            case "weightlossweek7":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.weightlossweek70));
                earlymorning.setText(this.getResources().getString(R.string.weightlossweek71));
                breakfast.setText(this.getResources().getString(R.string.weightlossweek72));
                midmorn.setText(this.getResources().getString(R.string.weightlossweek73));
                lunch.setText(this.getResources().getString(R.string.weightlossweek74));
                eveningsnacks.setText(this.getResources().getString(R.string.weightlossweek75));
                dinner.setText(this.getResources().getString(R.string.weightlossweek76));
                postdinner.setText(this.getResources().getString(R.string.weightlossweek77));
                break;
            // Seven-text shape: ll1 is hidden and earlymorning is never written, so the family's
            // suffixes shift down by one. gainweight11 fills breakfast rather than an
            // early-morning slot, and gainweight16 ends at postdinner.
            case "weightgain1":
                // ll1 has to be hidden explicitly because the baseline before the switch leaves it
                // at the layout's visibility.
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                // The resource prefix is gainweight while the key prefix is weightgain, so the two
                // names are matched only by this branch, not by any shared pattern.
                dayname.setText(this.getResources().getString(R.string.gainweight10));
                breakfast.setText(this.getResources().getString(R.string.gainweight11));
                midmorn.setText(this.getResources().getString(R.string.gainweight12));
                lunch.setText(this.getResources().getString(R.string.gainweight13));
                eveningsnacks.setText(this.getResources().getString(R.string.gainweight14));
                dinner.setText(this.getResources().getString(R.string.gainweight15));
                postdinner.setText(this.getResources().getString(R.string.gainweight16));
                break;
            // Seven-text, reading gainweight20 to gainweight26.
            case "weightgain2":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.gainweight20));
                breakfast.setText(this.getResources().getString(R.string.gainweight21));
                midmorn.setText(this.getResources().getString(R.string.gainweight22));
                lunch.setText(this.getResources().getString(R.string.gainweight23));
                eveningsnacks.setText(this.getResources().getString(R.string.gainweight24));
                dinner.setText(this.getResources().getString(R.string.gainweight25));
                postdinner.setText(this.getResources().getString(R.string.gainweight26));
                break;
            // Seven-text, reading gainweight30 to gainweight36.
            case "weightgain3":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.gainweight30));
                breakfast.setText(this.getResources().getString(R.string.gainweight31));
                midmorn.setText(this.getResources().getString(R.string.gainweight32));
                lunch.setText(this.getResources().getString(R.string.gainweight33));
                eveningsnacks.setText(this.getResources().getString(R.string.gainweight34));
                dinner.setText(this.getResources().getString(R.string.gainweight35));
                postdinner.setText(this.getResources().getString(R.string.gainweight36));
                break;
            // Seven-text, reading gainweight40 to gainweight46.
            case "weightgain4":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.gainweight40));
                breakfast.setText(this.getResources().getString(R.string.gainweight41));
                midmorn.setText(this.getResources().getString(R.string.gainweight42));
                lunch.setText(this.getResources().getString(R.string.gainweight43));
                eveningsnacks.setText(this.getResources().getString(R.string.gainweight44));
                dinner.setText(this.getResources().getString(R.string.gainweight45));
                postdinner.setText(this.getResources().getString(R.string.gainweight46));
                break;
            // Seven-text, reading gainweight60 to gainweight66; the resource digit follows the
            // key's digit.
            case "weightgain6":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.gainweight60));
                breakfast.setText(this.getResources().getString(R.string.gainweight61));
                midmorn.setText(this.getResources().getString(R.string.gainweight62));
                lunch.setText(this.getResources().getString(R.string.gainweight63));
                eveningsnacks.setText(this.getResources().getString(R.string.gainweight64));
                dinner.setText(this.getResources().getString(R.string.gainweight65));
                postdinner.setText(this.getResources().getString(R.string.gainweight66));
                break;
            // Seven-text, reading gainweight70 to gainweight76.
            case "weightgain7":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.gainweight70));
                breakfast.setText(this.getResources().getString(R.string.gainweight71));
                midmorn.setText(this.getResources().getString(R.string.gainweight72));
                lunch.setText(this.getResources().getString(R.string.gainweight73));
                eveningsnacks.setText(this.getResources().getString(R.string.gainweight74));
                dinner.setText(this.getResources().getString(R.string.gainweight75));
                postdinner.setText(this.getResources().getString(R.string.gainweight76));
                break;
            // Single-text; gainweight81 goes through Html.fromHtml, so markup in it is rendered
            // rather than shown as tags.
            case "weightgain8":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.gainweight80));
                earlymorning.setText(Html.fromHtml(this.getResources().getString(R.string.gainweight81).toString()));
                break;
            // Single-text with plain gainweight90 heading and gainweight91 body.
            case "weightgain9":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.gainweight90));
                earlymorning.setText(this.getResources().getString(R.string.gainweight91));
                break;
            // Seven-text for the weekly gain family; weightgainweek1 reads gainweightweek10 to
            // gainweightweek16, with breakfast at suffix 1.
            case "weightgainweek1":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.gainweightweek10));
                breakfast.setText(this.getResources().getString(R.string.gainweightweek11));
                midmorn.setText(this.getResources().getString(R.string.gainweightweek12));
                lunch.setText(this.getResources().getString(R.string.gainweightweek13));
                eveningsnacks.setText(this.getResources().getString(R.string.gainweightweek14));
                dinner.setText(this.getResources().getString(R.string.gainweightweek15));
                postdinner.setText(this.getResources().getString(R.string.gainweightweek16));
                break;
            // Seven-text, reading gainweightweek20 to gainweightweek26.
            case "weightgainweek2":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.gainweightweek20));
                breakfast.setText(this.getResources().getString(R.string.gainweightweek21));
                midmorn.setText(this.getResources().getString(R.string.gainweightweek22));
                lunch.setText(this.getResources().getString(R.string.gainweightweek23));
                eveningsnacks.setText(this.getResources().getString(R.string.gainweightweek24));
                dinner.setText(this.getResources().getString(R.string.gainweightweek25));
                postdinner.setText(this.getResources().getString(R.string.gainweightweek26));
                break;
            // Seven-text, reading gainweightweek30 to gainweightweek36.
            case "weightgainweek3":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.gainweightweek30));
                breakfast.setText(this.getResources().getString(R.string.gainweightweek31));
                midmorn.setText(this.getResources().getString(R.string.gainweightweek32));
                lunch.setText(this.getResources().getString(R.string.gainweightweek33));
                eveningsnacks.setText(this.getResources().getString(R.string.gainweightweek34));
                dinner.setText(this.getResources().getString(R.string.gainweightweek35));
                postdinner.setText(this.getResources().getString(R.string.gainweightweek36));
                break;
            // Seven-text, reading gainweightweek40 to gainweightweek46.
            case "weightgainweek4":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.gainweightweek40));
                breakfast.setText(this.getResources().getString(R.string.gainweightweek41));
                midmorn.setText(this.getResources().getString(R.string.gainweightweek42));
                lunch.setText(this.getResources().getString(R.string.gainweightweek43));
                eveningsnacks.setText(this.getResources().getString(R.string.gainweightweek44));
                dinner.setText(this.getResources().getString(R.string.gainweightweek45));
                postdinner.setText(this.getResources().getString(R.string.gainweightweek46));
                break;
            // Seven-text, reading gainweightweek50 to gainweightweek56.
            case "weightgainweek5":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.gainweightweek50));
                breakfast.setText(this.getResources().getString(R.string.gainweightweek51));
                midmorn.setText(this.getResources().getString(R.string.gainweightweek52));
                lunch.setText(this.getResources().getString(R.string.gainweightweek53));
                eveningsnacks.setText(this.getResources().getString(R.string.gainweightweek54));
                dinner.setText(this.getResources().getString(R.string.gainweightweek55));
                postdinner.setText(this.getResources().getString(R.string.gainweightweek56));
                break;
            // Seven-text, reading gainweightweek60 to gainweightweek66.
            case "weightgainweek6":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.gainweightweek60));
                breakfast.setText(this.getResources().getString(R.string.gainweightweek61));
                midmorn.setText(this.getResources().getString(R.string.gainweightweek62));
                lunch.setText(this.getResources().getString(R.string.gainweightweek63));
                eveningsnacks.setText(this.getResources().getString(R.string.gainweightweek64));
                dinner.setText(this.getResources().getString(R.string.gainweightweek65));
                postdinner.setText(this.getResources().getString(R.string.gainweightweek66));
                break;
            // Last weekly gain key: seven-text from gainweightweek70 to gainweightweek76.
            case "weightgainweek7":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.gainweightweek70));
                breakfast.setText(this.getResources().getString(R.string.gainweightweek71));
                midmorn.setText(this.getResources().getString(R.string.gainweightweek72));
                lunch.setText(this.getResources().getString(R.string.gainweightweek73));
                eveningsnacks.setText(this.getResources().getString(R.string.gainweightweek74));
                dinner.setText(this.getResources().getString(R.string.gainweightweek75));
                postdinner.setText(this.getResources().getString(R.string.gainweightweek76));
                break;
            // preg2 is the one preg key using the eight-text shape, so it reads preg20 to preg27
            // and shows ll1 along with earlymorning.
            case "preg2":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.preg20));
                earlymorning.setText(this.getResources().getString(R.string.preg21));
                breakfast.setText(this.getResources().getString(R.string.preg22));
                midmorn.setText(this.getResources().getString(R.string.preg23));
                lunch.setText(this.getResources().getString(R.string.preg24));
                eveningsnacks.setText(this.getResources().getString(R.string.preg25));
                dinner.setText(this.getResources().getString(R.string.preg26));
                postdinner.setText(this.getResources().getString(R.string.preg27));
                break;
            // Seven-text: preg40 is the heading and preg41 to preg46 fill breakfast through
            // postdinner; earlymorning keeps the layout's text.
            case "preg4":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.preg40));
                breakfast.setText(this.getResources().getString(R.string.preg41));
                midmorn.setText(this.getResources().getString(R.string.preg42));
                lunch.setText(this.getResources().getString(R.string.preg43));
                eveningsnacks.setText(this.getResources().getString(R.string.preg44));
                dinner.setText(this.getResources().getString(R.string.preg45));
                postdinner.setText(this.getResources().getString(R.string.preg46));
                break;
            // Seven-text, reading preg60 to preg66.
            case "preg6":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.preg60));
                breakfast.setText(this.getResources().getString(R.string.preg61));
                midmorn.setText(this.getResources().getString(R.string.preg62));
                lunch.setText(this.getResources().getString(R.string.preg63));
                eveningsnacks.setText(this.getResources().getString(R.string.preg64));
                dinner.setText(this.getResources().getString(R.string.preg65));
                postdinner.setText(this.getResources().getString(R.string.preg66));
                break;
            // Single-text: heading preg70 and plain body preg71.
            case "preg7":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.preg70));
                earlymorning.setText(this.getResources().getString(R.string.preg71));
                break;
            // Single-text: heading preg80 and plain body preg81.
            case "preg8":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.preg80));
                earlymorning.setText(this.getResources().getString(R.string.preg81));
                break;
            // Single-text: heading preg90 and plain body preg91.
            case "preg9":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.preg90));
                earlymorning.setText(this.getResources().getString(R.string.preg91));
                break;
            // Single-text with a two-digit case number, so the suffix follows it: preg100 heading
            // and preg101 body.
            case "preg10":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.preg100));
                earlymorning.setText(this.getResources().getString(R.string.preg101));
                break;
            // Single-text; the preg111 body goes through Html.fromHtml, unlike the other
            // single-text preg keys.
            case "preg11":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.preg110));
                earlymorning.setText(Html.fromHtml(this.getResources().getString(R.string.preg111).toString()));
                break;
            // Single-text: preg120 heading and preg121 body, shown as plain text.
            case "preg12":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.preg120));
                earlymorning.setText(this.getResources().getString(R.string.preg121));
                break;
            // Single-text: preg130 heading and preg131 body, shown as plain text.
            case "preg13":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.preg130));
                earlymorning.setText(this.getResources().getString(R.string.preg131));
                break;
            // Seven-text with a two-digit case number: preg140 heading, and preg141 to preg146
            // from breakfast to postdinner.
            case "preg14":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.preg140));
                breakfast.setText(this.getResources().getString(R.string.preg141));
                midmorn.setText(this.getResources().getString(R.string.preg142));
                lunch.setText(this.getResources().getString(R.string.preg143));
                eveningsnacks.setText(this.getResources().getString(R.string.preg144));
                dinner.setText(this.getResources().getString(R.string.preg145));
                postdinner.setText(this.getResources().getString(R.string.preg146));
                break;
            // Seven-text. The weekpreg1N keys map to the pregweekf family with N as the tens
            // digit, so weekpreg11 reads pregweekf10 to pregweekf16 and weekpreg13 reads
            // pregweekf30 to pregweekf36.
            case "weekpreg11":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekf10));
                breakfast.setText(this.getResources().getString(R.string.pregweekf11));
                midmorn.setText(this.getResources().getString(R.string.pregweekf12));
                lunch.setText(this.getResources().getString(R.string.pregweekf13));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekf14));
                dinner.setText(this.getResources().getString(R.string.pregweekf15));
                postdinner.setText(this.getResources().getString(R.string.pregweekf16));
                break;
            // Seven-text, reading pregweekf20 to pregweekf26.
            case "weekpreg12":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekf20));
                breakfast.setText(this.getResources().getString(R.string.pregweekf21));
                midmorn.setText(this.getResources().getString(R.string.pregweekf22));
                lunch.setText(this.getResources().getString(R.string.pregweekf23));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekf24));
                dinner.setText(this.getResources().getString(R.string.pregweekf25));
                postdinner.setText(this.getResources().getString(R.string.pregweekf26));
                break;
            // Seven-text, reading pregweekf30 to pregweekf36.
            case "weekpreg13":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekf30));
                breakfast.setText(this.getResources().getString(R.string.pregweekf31));
                midmorn.setText(this.getResources().getString(R.string.pregweekf32));
                lunch.setText(this.getResources().getString(R.string.pregweekf33));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekf34));
                dinner.setText(this.getResources().getString(R.string.pregweekf35));
                postdinner.setText(this.getResources().getString(R.string.pregweekf36));
                break;
            // Seven-text, reading pregweekf40 to pregweekf46.
            case "weekpreg14":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekf40));
                breakfast.setText(this.getResources().getString(R.string.pregweekf41));
                midmorn.setText(this.getResources().getString(R.string.pregweekf42));
                lunch.setText(this.getResources().getString(R.string.pregweekf43));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekf44));
                dinner.setText(this.getResources().getString(R.string.pregweekf45));
                postdinner.setText(this.getResources().getString(R.string.pregweekf46));
                break;
            // Seven-text, reading pregweekf50 to pregweekf56.
            case "weekpreg15":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekf50));
                breakfast.setText(this.getResources().getString(R.string.pregweekf51));
                midmorn.setText(this.getResources().getString(R.string.pregweekf52));
                lunch.setText(this.getResources().getString(R.string.pregweekf53));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekf54));
                dinner.setText(this.getResources().getString(R.string.pregweekf55));
                postdinner.setText(this.getResources().getString(R.string.pregweekf56));
                break;
            // Seven-text, reading pregweekf60 to pregweekf66.
            case "weekpreg16":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekf60));
                breakfast.setText(this.getResources().getString(R.string.pregweekf61));
                midmorn.setText(this.getResources().getString(R.string.pregweekf62));
                lunch.setText(this.getResources().getString(R.string.pregweekf63));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekf64));
                dinner.setText(this.getResources().getString(R.string.pregweekf65));
                postdinner.setText(this.getResources().getString(R.string.pregweekf66));
                break;
            // Seven-text, reading pregweekf70 to pregweekf76.
            case "weekpreg17":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekf70));
                breakfast.setText(this.getResources().getString(R.string.pregweekf71));
                midmorn.setText(this.getResources().getString(R.string.pregweekf72));
                lunch.setText(this.getResources().getString(R.string.pregweekf73));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekf74));
                dinner.setText(this.getResources().getString(R.string.pregweekf75));
                postdinner.setText(this.getResources().getString(R.string.pregweekf76));
                break;
            // Seven-text. The weekpreg3N keys map to the pregweeks family, so weekpreg31 reads
            // pregweeks10 to pregweeks16; the key's 3 does not appear in the resource names.
            case "weekpreg31":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweeks10));
                breakfast.setText(this.getResources().getString(R.string.pregweeks11));
                midmorn.setText(this.getResources().getString(R.string.pregweeks12));
                lunch.setText(this.getResources().getString(R.string.pregweeks13));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweeks14));
                dinner.setText(this.getResources().getString(R.string.pregweeks15));
                postdinner.setText(this.getResources().getString(R.string.pregweeks16));
                break;
            // Seven-text, reading pregweeks20 to pregweeks26.
            case "weekpreg32":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweeks20));
                breakfast.setText(this.getResources().getString(R.string.pregweeks21));
                midmorn.setText(this.getResources().getString(R.string.pregweeks22));
                lunch.setText(this.getResources().getString(R.string.pregweeks23));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweeks24));
                dinner.setText(this.getResources().getString(R.string.pregweeks25));
                postdinner.setText(this.getResources().getString(R.string.pregweeks26));
                break;
            // Seven-text, reading pregweeks30 to pregweeks36.
            case "weekpreg33":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweeks30));
                breakfast.setText(this.getResources().getString(R.string.pregweeks31));
                midmorn.setText(this.getResources().getString(R.string.pregweeks32));
                lunch.setText(this.getResources().getString(R.string.pregweeks33));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweeks34));
                dinner.setText(this.getResources().getString(R.string.pregweeks35));
                postdinner.setText(this.getResources().getString(R.string.pregweeks36));
                break;
            // Seven-text, reading pregweeks40 to pregweeks46.
            case "weekpreg34":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweeks40));
                breakfast.setText(this.getResources().getString(R.string.pregweeks41));
                midmorn.setText(this.getResources().getString(R.string.pregweeks42));
                lunch.setText(this.getResources().getString(R.string.pregweeks43));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweeks44));
                dinner.setText(this.getResources().getString(R.string.pregweeks45));
                postdinner.setText(this.getResources().getString(R.string.pregweeks46));
                break;
            // Worked example: weekpreg35 drops its leading 3, keeps 5 as the tens digit and reads
            // pregweeks50 to pregweeks56.
            case "weekpreg35":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweeks50));
                breakfast.setText(this.getResources().getString(R.string.pregweeks51));
                midmorn.setText(this.getResources().getString(R.string.pregweeks52));
                lunch.setText(this.getResources().getString(R.string.pregweeks53));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweeks54));
                dinner.setText(this.getResources().getString(R.string.pregweeks55));
                postdinner.setText(this.getResources().getString(R.string.pregweeks56));
                break;
            // Seven-text, reading pregweeks60 to pregweeks66.
            case "weekpreg36":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweeks60));
                breakfast.setText(this.getResources().getString(R.string.pregweeks61));
                midmorn.setText(this.getResources().getString(R.string.pregweeks62));
                lunch.setText(this.getResources().getString(R.string.pregweeks63));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweeks64));
                dinner.setText(this.getResources().getString(R.string.pregweeks65));
                postdinner.setText(this.getResources().getString(R.string.pregweeks66));
                break;
            // Seven-text, reading pregweeks70 to pregweeks76.
            case "weekpreg37":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweeks70));
                breakfast.setText(this.getResources().getString(R.string.pregweeks71));
                midmorn.setText(this.getResources().getString(R.string.pregweeks72));
                lunch.setText(this.getResources().getString(R.string.pregweeks73));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweeks74));
                dinner.setText(this.getResources().getString(R.string.pregweeks75));
                postdinner.setText(this.getResources().getString(R.string.pregweeks76));
                break;
            // Seven-text. The weekpreg5N keys map to the pregweekt family, so weekpreg51 reads
            // pregweekt10 to pregweekt16.
            case "weekpreg51":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekt10));
                breakfast.setText(this.getResources().getString(R.string.pregweekt11));
                midmorn.setText(this.getResources().getString(R.string.pregweekt12));
                lunch.setText(this.getResources().getString(R.string.pregweekt13));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekt14));
                dinner.setText(this.getResources().getString(R.string.pregweekt15));
                postdinner.setText(this.getResources().getString(R.string.pregweekt16));
                break;
            // Seven-text, reading pregweekt20 to pregweekt26.
            case "weekpreg52":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekt20));
                breakfast.setText(this.getResources().getString(R.string.pregweekt21));
                midmorn.setText(this.getResources().getString(R.string.pregweekt22));
                lunch.setText(this.getResources().getString(R.string.pregweekt23));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekt24));
                dinner.setText(this.getResources().getString(R.string.pregweekt25));
                postdinner.setText(this.getResources().getString(R.string.pregweekt26));
                break;
            // Seven-text, reading pregweekt30 to pregweekt36.
            case "weekpreg53":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekt30));
                breakfast.setText(this.getResources().getString(R.string.pregweekt31));
                midmorn.setText(this.getResources().getString(R.string.pregweekt32));
                lunch.setText(this.getResources().getString(R.string.pregweekt33));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekt34));
                dinner.setText(this.getResources().getString(R.string.pregweekt35));
                postdinner.setText(this.getResources().getString(R.string.pregweekt36));
                break;
            // Seven-text, reading pregweekt40 to pregweekt46.
            case "weekpreg54":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekt40));
                breakfast.setText(this.getResources().getString(R.string.pregweekt41));
                midmorn.setText(this.getResources().getString(R.string.pregweekt42));
                lunch.setText(this.getResources().getString(R.string.pregweekt43));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekt44));
                dinner.setText(this.getResources().getString(R.string.pregweekt45));
                postdinner.setText(this.getResources().getString(R.string.pregweekt46));
                break;
            // Seven-text, reading pregweekt50 to pregweekt56.
            case "weekpreg55":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekt50));
                breakfast.setText(this.getResources().getString(R.string.pregweekt51));
                midmorn.setText(this.getResources().getString(R.string.pregweekt52));
                lunch.setText(this.getResources().getString(R.string.pregweekt53));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekt54));
                dinner.setText(this.getResources().getString(R.string.pregweekt55));
                postdinner.setText(this.getResources().getString(R.string.pregweekt56));
                break;
            // Seven-text, reading pregweekt60 to pregweekt66.
            case "weekpreg56":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekt60));
                breakfast.setText(this.getResources().getString(R.string.pregweekt61));
                midmorn.setText(this.getResources().getString(R.string.pregweekt62));
                lunch.setText(this.getResources().getString(R.string.pregweekt63));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekt64));
                dinner.setText(this.getResources().getString(R.string.pregweekt65));
                postdinner.setText(this.getResources().getString(R.string.pregweekt66));
                break;
            // Seven-text, reading pregweekt70 to pregweekt76; this ends the three weekly pregnancy
            // groups.
            case "weekpreg57":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.pregweekt70));
                breakfast.setText(this.getResources().getString(R.string.pregweekt71));
                midmorn.setText(this.getResources().getString(R.string.pregweekt72));
                lunch.setText(this.getResources().getString(R.string.pregweekt73));
                eveningsnacks.setText(this.getResources().getString(R.string.pregweekt74));
                dinner.setText(this.getResources().getString(R.string.pregweekt75));
                postdinner.setText(this.getResources().getString(R.string.pregweekt76));
                break;
            // Single-text for the hair family. The resource prefix is haircase, and haircase11
            // goes through Html.fromHtml.
            case "hair1":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.haircase10));
                earlymorning.setText(Html.fromHtml(this.getResources().getString(R.string.haircase11).toString()));
                break;
            // Single-text: haircase20 heading and plain haircase21 body.
            case "hair2":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.haircase20));
                earlymorning.setText(this.getResources().getString(R.string.haircase21));
                break;
            // Single-text: haircase30 heading and plain haircase31 body.
            case "hair3":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.haircase30));
                earlymorning.setText(this.getResources().getString(R.string.haircase31));
                break;
            // Single-text: haircase40 heading and plain haircase41 body.
            case "hair4":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.haircase40));
                earlymorning.setText(this.getResources().getString(R.string.haircase41));
                break;
            // Single-text: haircase50 heading and plain haircase51 body.
            case "hair5":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.haircase50));
                earlymorning.setText(this.getResources().getString(R.string.haircase51));
                break;
            // Single-text: haircase60 heading and plain haircase61 body.
            case "hair6":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.haircase60));
                earlymorning.setText(this.getResources().getString(R.string.haircase61));
                break;
            // Single-text: haircase70 heading and plain haircase71 body.
            case "hair7":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.haircase70));
                earlymorning.setText(this.getResources().getString(R.string.haircase71));
                break;
            // Single-text: haircase80 heading and plain haircase81 body.
            case "hair8":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.haircase80));
                earlymorning.setText(this.getResources().getString(R.string.haircase81));
                break;
            // Single-text; like hair1, the haircase91 body is parsed as HTML before display.
            case "hair9":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.haircase90));
                earlymorning.setText(Html.fromHtml(this.getResources().getString(R.string.haircase91).toString()));
                break;
            // Single-text with a two-digit case number: haircase100 heading and haircase101 body.
            case "hair10":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.haircase100));
                earlymorning.setText(this.getResources().getString(R.string.haircase101));
                break;
            // skin1 is the one skin key using the seven-text shape: skindiet10 is the heading and
            // skindiet11 to skindiet16 run from breakfast to postdinner.
            case "skin1":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(this.getResources().getString(R.string.skindiet10));
                breakfast.setText(this.getResources().getString(R.string.skindiet11));
                midmorn.setText(this.getResources().getString(R.string.skindiet12));
                lunch.setText(this.getResources().getString(R.string.skindiet13));
                eveningsnacks.setText(this.getResources().getString(R.string.skindiet14));
                dinner.setText(this.getResources().getString(R.string.skindiet15));
                postdinner.setText(this.getResources().getString(R.string.skindiet16));
                break;
            // Single-text; the skindiet21 body is parsed with Html.fromHtml.
            case "skin2":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.skindiet20));
                earlymorning.setText(Html.fromHtml(this.getResources().getString(R.string.skindiet21).toString()));
                break;
            // Single-text; the skindiet31 body is parsed as HTML.
            case "skin3":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.skindiet30));
                earlymorning.setText(Html.fromHtml(this.getResources().getString(R.string.skindiet31).toString()));
                break;
            // Single-text; the skindiet41 body is parsed as HTML.
            case "skin4":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.skindiet40));
                earlymorning.setText(Html.fromHtml(this.getResources().getString(R.string.skindiet41).toString()));
                break;
            // Single-text; the skindiet51 body is parsed as HTML.
            case "skin5":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.skindiet50));
                earlymorning.setText(Html.fromHtml(this.getResources().getString(R.string.skindiet51).toString()));
                break;
            // Single-text; skindiet61 is set as plain text without HTML parsing.
            case "skin6":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.skindiet60));
                earlymorning.setText(this.getResources().getString(R.string.skindiet61));
                break;
            // Single-text; skindiet71 is set as plain text.
            case "skin7":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.skindiet70));
                earlymorning.setText(this.getResources().getString(R.string.skindiet71));
                break;
            // Last case: single-text with the skindiet81 body parsed as HTML; there is no default
            // branch after it.
            case "skin8":
                imgearly.setVisibility(View.GONE);
                dayname.setText(this.getResources().getString(R.string.skindiet80));
                earlymorning.setText(Html.fromHtml(this.getResources().getString(R.string.skindiet81).toString()));
                break;
        }

        // Runs for every key, including weightloss9 and unmatched keys; imgback and imgabout are
        // whichever views the switch left in those fields.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With default handling, this finishes the activity and returns to the previous
                // screen.
                onBackPressed();
            }
        });

        imgabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent names Aboutus directly and carries no extras, so that screen does not
                // receive the key or name shown here.
                Intent i = new Intent(getApplicationContext(), Aboutus.class);
                startActivity(i);
            }
        });
    }
}
