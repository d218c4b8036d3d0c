/*
 * Displays one diet or care plan chosen by the launching intent. onCreate inflates
 * activity_diet_plan, hides rows ll2 to ll7, writes the "name" extra into the header view, then
 * switches on the "key" extra to pick which rows to reveal and which string resources fill the
 * text views. Most keys follow one of three patterns: a full day with all seven rows and eight
 * texts; a day with ll1 hidden and seven texts from the day name through post-dinner; or a single
 * text page where imgearly is hidden and only dayname and earlymorning are filled. The key
 * weightloss9 instead swaps in the case9 layout and rebinds the header and both icons. The back
 * and about icon handlers are attached after the switch, so they reach whichever icon views are
 * current at that point.
 */
package com.example.main.protein.Amino;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

/**
 * Everything this screen shows is settled once in onCreate from the intent extras, and nothing is
 * recomputed afterwards. Adding a plan means adding a case to the switch together with string
 * resources that follow the same suffix scheme. A configuration change that recreates the activity
 * simply runs onCreate again with the same intent.
 */
public class DietPlan extends Activity {

    /**
     * Text targets bound in onCreate. tv receives the "name" extra, and dayname receives suffix 0
     * of each plan's resources. The other seven are filled in a fixed slot order, and earlymorning
     * doubles as the body text on single text pages.
     */
    TextView tv,dayname,earlymorning,breakfast,lunch,eveningsnacks,dinner,postdinner,midmorn;
    /**
     * Row containers. onCreate hides ll2 to ll7 before the switch, so any case that wants them
     * must set them visible again. ll1 keeps whatever visibility the layout file gives it unless a
     * case sets it.
     */
    LinearLayout ll1,ll2,ll3,ll5,ll6,ll7,ll4;
    /**
     * Switch selector read from the "key" extra. It is not consulted after the switch has run.
     */
    String key;
    /**
     * imgearly is touched only by single text cases, which hide it. imgabout and imgback get click
     * handlers after the switch. On the weightloss9 path both are rebound to views of the case9
     * layout before that happens.
     */
    ImageView imgearly,imgabout,imgback;
    /**
     * Builds the whole screen in one pass: inflate, bind views, reset rows, set the header, run
     * the key's case, then attach the icon handlers. The intent must carry extras with a non-null
     * "key". getExtras returns null for an intent without extras, and switching on a null String
     * throws NullPointerException. A key that matches no case is not an error: the screen keeps
     * ll2 to ll7 hidden with the layout's own texts, and both icons still respond.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required first step for any Activity subclass. The framework raises an error if onCreate
        // returns without calling through to super.
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this inflated tree, so all lookups must follow this
        // call. A second setContentView, as on the weightloss9 path, takes these views off the
        // screen while the fields still point at them.
        setContentView(R.layout.activity_diet_plan);
        // Header view. The casts below are unchecked, so each id must name a view of the cast type
        // in activity_diet_plan or the cast throws ClassCastException. An id absent from the
        // layout yields null and fails at the first method call on it.
        tv =(TextView)findViewById(R.id.text_weightmeasure) ;
        // The day name line plus the seven meal slots. Every matched case except weightloss9
        // writes dayname, so it is the one text that changes for nearly all keys.
        dayname=(TextView)findViewById(R.id.dayname);
        earlymorning=(TextView)findViewById(R.id.earlymorning);
        breakfast=(TextView)findViewById(R.id.breakfast);
        midmorn=(TextView)findViewById(R.id.midmorn);
        lunch=(TextView)findViewById(R.id.lunch);
        eveningsnacks=(TextView)findViewById(R.id.eveningsnacks);
        dinner=(TextView)findViewById(R.id.dinner);
        postdinner=(TextView)findViewById(R.id.postdinner);
        // Cases switch these rows as a block: either all seven visible, or ll1 hidden with ll2 to
        // ll7 visible. ll1 is the only row ever changed on its own.
        ll1=(LinearLayout)findViewById(R.id.ll1);
        ll2=(LinearLayout)findViewById(R.id.ll2);
        ll3=(LinearLayout)findViewById(R.id.ll3);
        ll4=(LinearLayout)findViewById(R.id.ll4);
        ll5=(LinearLayout)findViewById(R.id.ll5);
        ll6=(LinearLayout)findViewById(R.id.ll6);
        ll7=(LinearLayout)findViewById(R.id.ll7);

        // Hidden by single text cases only. Full day cases and cases without the early slot leave
        // it as the layout sets it.
        imgearly=(ImageView)findViewById(R.id.imgearly);

        // Bound here so the shared handlers after the switch have targets. The weightloss9 path
        // reassigns both fields, which is why the handlers read them only once the switch has
        // finished.
        imgabout =(ImageView)findViewById(R.id.imgabout) ;
        imgback =(ImageView)findViewById(R.id.imgback) ;
        // Common start state for all keys. Single text cases and unmatched keys never touch the
        // rows, so for them ll2 to ll7 stay hidden from this point. Every other case has to undo
        // this explicitly.
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        ll4.setVisibility(View.GONE);
        ll5.setVisibility(View.GONE);
        ll6.setVisibility(View.GONE);
        ll7.setVisibility(View.GONE);
        // Header text is taken as given from the "name" extra. A missing "name" makes
        // Bundle.getString return null, which TextView shows as empty text. An intent with no
        // extras at all makes getExtras return null, and this line throws.
        tv.setText(getIntent().getExtras().getString("name"));
        // Selector for the switch. A missing "key" leaves null here, and the switch below then
        // throws NullPointerException before any case is tried.
        key=getIntent().getExtras().getString("key");
        // String case labels match by exact equality, so spelling and letter case must agree; for
        // example, "WeightLoss1" runs no case. Resource names reuse the key's number followed by a
        // slot digit: key weightloss4 reads weightloss40 for the day name and weightloss41 to
        // weightloss47 for the meals. There is no default branch, so keys such as weightloss3,
        // weightgain5 or preg1 fall through with only the start state applied.
        switch(key)
        {
            // Full day pattern. ll1 is set visible explicitly because the start state above left
            // it at the layout's value. After this block all seven rows are visible and eight
            // texts are set.
            case "weightloss1":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                // Slot digits in full day cases are: 0 day name, 1 early morning, 2 breakfast, 3
                // mid-morning, 4 lunch, 5 evening snacks, 6 dinner, 7 post-dinner. So weightloss13
                // lands in midmorn and weightloss17 in postdinner.
                dayname.setText(getResources().getString(R.string.weightloss10));
                earlymorning.setText(getResources().getString(R.string.weightloss11));
                breakfast.setText(getResources().getString(R.string.weightloss12));
                midmorn.setText(getResources().getString(R.string.weightloss13));
                lunch.setText(getResources().getString(R.string.weightloss14));
                eveningsnacks.setText(getResources().getString(R.string.weightloss15));
                dinner.setText(getResources().getString(R.string.weightloss16));
                postdinner.setText(getResources().getString(R.string.weightloss17));
                break;
            // Same steps as weightloss1, shifted to the 2x resources: weightloss20 for the day
            // name through weightloss27 for post-dinner.
            case "weightloss2":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.weightloss20));
                earlymorning.setText(getResources().getString(R.string.weightloss21));
                breakfast.setText(getResources().getString(R.string.weightloss22));
                midmorn.setText(getResources().getString(R.string.weightloss23));
                lunch.setText(getResources().getString(R.string.weightloss24));
                eveningsnacks.setText(getResources().getString(R.string.weightloss25));
                dinner.setText(getResources().getString(R.string.weightloss26));
                postdinner.setText(getResources().getString(R.string.weightloss27));
                break;
            // There is no weightloss3 case, so that key shows only the start state. This case
            // reads weightloss40 through weightloss47 in the full day slot order.
            case "weightloss4":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.weightloss40));
                earlymorning.setText(getResources().getString(R.string.weightloss41));
                breakfast.setText(getResources().getString(R.string.weightloss42));
                midmorn.setText(getResources().getString(R.string.weightloss43));
                lunch.setText(getResources().getString(R.string.weightloss44));
                eveningsnacks.setText(getResources().getString(R.string.weightloss45));
                dinner.setText(getResources().getString(R.string.weightloss46));
                postdinner.setText(getResources().getString(R.string.weightloss47));
                break;
            // Last full day case among the numbered weightloss keys; weightloss6, 7, 8 and 10 use
            // the single text pattern instead. This case reads weightloss50 to weightloss57.
            case "weightloss5":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.weightloss50));
                earlymorning.setText(getResources().getString(R.string.weightloss51));
                breakfast.setText(getResources().getString(R.string.weightloss52));
                midmorn.setText(getResources().getString(R.string.weightloss53));
                lunch.setText(getResources().getString(R.string.weightloss54));
                eveningsnacks.setText(getResources().getString(R.string.weightloss55));
                dinner.setText(getResources().getString(R.string.weightloss56));
                postdinner.setText(getResources().getString(R.string.weightloss57));
                break;
            // Single text pattern: imgearly is hidden, dayname and earlymorning are filled, rows
            // ll2 to ll7 stay hidden from the start state, and ll1 keeps the layout's visibility.
            // All other text views keep their layout values.
            case "weightloss6":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.weightloss60));
                // Html.fromHtml turns HTML markup in the string into a styled Spanned, so tags in
                // weightloss61 render as formatting. The plain setText calls in neighbouring cases
                // pass the String through without that parsing.
                earlymorning.setText(Html.fromHtml(getResources().getString(R.string.weightloss61)));
                break;
            // Same single text steps as weightloss6, but weightloss71 is set as a plain String
            // with no HTML parsing.
            case "weightloss7":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.weightloss70));
                earlymorning.setText(getResources().getString(R.string.weightloss71));
                break;
            // Reads weightloss80 and weightloss81. Otherwise the steps match the weightloss7 case
            // exactly.
            case "weightloss8":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.weightloss80));
                earlymorning.setText(getResources().getString(R.string.weightloss81));
                break;
            // The only case that replaces the layout. Every field except tv, imgabout and imgback
            // still points at views from activity_diet_plan, which are no longer shown. As a
            // result, the earlier hiding of ll2 to ll7 has no visible effect on this path.
            case "weightloss9":
                // this entry replaces the whole screen with its own layout
                setContentView(R.layout.case9);
                // The header must be looked up again inside case9. The "name" text set earlier
                // went to the old view, so this path always shows the fixed title on the next line
                // instead.
                tv =(TextView)findViewById(R.id.text_weightmeasure) ;
                tv.setText("Misc Stats about Food Items");

                // Rebinding the icon fields matters beyond this case. The handlers after the
                // switch read these fields, and without the reassignment they would attach to
                // icons of the layout that was replaced.
                imgabout =(ImageView)findViewById(R.id.imgabout) ;
                imgback =(ImageView)findViewById(R.id.imgback) ;

                // A view holds a single click listener, so the shared handlers set after the
                // switch replace these two on the same case9 views. Both sets behave the same way.
                imgback.setOnClickListener(new View.OnClickListener() {
                    // Hands off to the activity's back handling, which for a plain Activity
                    // finishes it and returns to the previous screen.
                    @Override
                    public void onClick(View v) {

                        onBackPressed();
                    }
                });
                // The anonymous listener keeps a reference to the enclosing activity, which is how
                // getApplicationContext and startActivity resolve inside it.
                imgabout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Explicit Intent naming Aboutus by class, built from the application
                        // context rather than from the activity itself.
                        Intent i=new Intent(getApplicationContext(), Aboutus.class);
                        startActivity(i);
                    }
                });
                break;
            // A two-digit case number follows the same scheme: 10 followed by slot digit 0 or 1
            // gives weightloss100 and weightloss101.
            case "weightloss10":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.weightloss100));
                earlymorning.setText(getResources().getString(R.string.weightloss101));
                break;
            // Weekly weight loss keys 1 to 7 all use the full day pattern, where key
            // weightlossweekN reads weightlossweekN0 to weightlossweekN7. Here that is
            // weightlossweek10 to weightlossweek17.
            case "weightlossweek1":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.weightlossweek10));
                earlymorning.setText(getResources().getString(R.string.weightlossweek11));
                breakfast.setText(getResources().getString(R.string.weightlossweek12));
                midmorn.setText(getResources().getString(R.string.weightlossweek13));
                lunch.setText(getResources().getString(R.string.weightlossweek14));
                eveningsnacks.setText(getResources().getString(R.string.weightlossweek15));
                dinner.setText(getResources().getString(R.string.weightlossweek16));
                postdinner.setText(getResources().getString(R.string.weightlossweek17));
                break;
            // Reads weightlossweek20 to weightlossweek27 in the full day slot order. The steps are
            // identical to the first weekly case.
            case "weightlossweek2":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.weightlossweek20));
                earlymorning.setText(getResources().getString(R.string.weightlossweek21));
                breakfast.setText(getResources().getString(R.string.weightlossweek22));
                midmorn.setText(getResources().getString(R.string.weightlossweek23));
                lunch.setText(getResources().getString(R.string.weightlossweek24));
                eveningsnacks.setText(getResources().getString(R.string.weightlossweek25));
                dinner.setText(getResources().getString(R.string.weightlossweek26));
                postdinner.setText(getResources().getString(R.string.weightlossweek27));
                break;
            // Reads weightlossweek30 to weightlossweek37. Only the tens digit of each resource
            // differs from the neighbouring weekly cases.
            case "weightlossweek3":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.weightlossweek30));
                earlymorning.setText(getResources().getString(R.string.weightlossweek31));
                breakfast.setText(getResources().getString(R.string.weightlossweek32));
                midmorn.setText(getResources().getString(R.string.weightlossweek33));
                lunch.setText(getResources().getString(R.string.weightlossweek34));
                eveningsnacks.setText(getResources().getString(R.string.weightlossweek35));
                dinner.setText(getResources().getString(R.string.weightlossweek36));
                postdinner.setText(getResources().getString(R.string.weightlossweek37));
                break;
            // Reads weightlossweek40 to weightlossweek47, with weightlossweek41 in earlymorning
            // and weightlossweek47 in postdinner.
            case "weightlossweek4":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.weightlossweek40));
                earlymorning.setText(getResources().getString(R.string.weightlossweek41));
                breakfast.setText(getResources().getString(R.string.weightlossweek42));
                midmorn.setText(getResources().getString(R.string.weightlossweek43));
                lunch.setText(getResources().getString(R.string.weightlossweek44));
                eveningsnacks.setText(getResources().getString(R.string.weightlossweek45));
                dinner.setText(getResources().getString(R.string.weightlossweek46));
                postdinner.setText(getResources().getString(R.string.weightlossweek47));
                break;
            // Reads weightlossweek50 to weightlossweek57, again making all seven rows visible.
            case "weightlossweek5":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.weightlossweek50));
                earlymorning.setText(getResources().getString(R.string.weightlossweek51));
                breakfast.setText(getResources().getString(R.string.weightlossweek52));
                midmorn.setText(getResources().getString(R.string.weightlossweek53));
                lunch.setText(getResources().getString(R.string.weightlossweek54));
                eveningsnacks.setText(getResources().getString(R.string.weightlossweek55));
                dinner.setText(getResources().getString(R.string.weightlossweek56));
                postdinner.setText(getResources().getString(R.string.weightlossweek57));
                break;
            // Reads weightlossweek60 to weightlossweek67 under the same full day rules.
            case "weightlossweek6":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.weightlossweek60));
                earlymorning.setText(getResources().getString(R.string.weightlossweek61));
                breakfast.setText(getResources().getString(R.string.weightlossweek62));
                midmorn.setText(getResources().getString(R.string.weightlossweek63));
                lunch.setText(getResources().getString(R.string.weightlossweek64));
                eveningsnacks.setText(getResources().getString(R.string.weightlossweek65));
                dinner.setText(getResources().getString(R.string.weightlossweek66));
                postdinner.setText(getResources().getString(R.string.weightlossweek67));
                break;
            // Last weekly weight loss case, reading weightlossweek70 to weightlossweek77.
            case "weightlossweek7":
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.weightlossweek70));
                earlymorning.setText(getResources().getString(R.string.weightlossweek71));
                breakfast.setText(getResources().getString(R.string.weightlossweek72));
                midmorn.setText(getResources().getString(R.string.weightlossweek73));
                lunch.setText(getResources().getString(R.string.weightlossweek74));
                eveningsnacks.setText(getResources().getString(R.string.weightlossweek75));
                dinner.setText(getResources().getString(R.string.weightlossweek76));
                postdinner.setText(getResources().getString(R.string.weightlossweek77));
                break;
            //gain
            case "weightgain1":
                // Pattern without an early morning slot: ll1 hidden, ll2 to ll7 shown, and
                // earlymorning never written. Slot digits shift down by one compared with full day
                // cases, so gainweight11 fills breakfast where weightloss12 would, and
                // gainweight16 fills post-dinner.
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                // Keys start with weightgain, but the resources are named gainweight. Both names
                // must stay in step when a case is added.
                dayname.setText(getResources().getString(R.string.gainweight10));
                breakfast.setText(getResources().getString(R.string.gainweight11));
                midmorn.setText(getResources().getString(R.string.gainweight12));
                lunch.setText(getResources().getString(R.string.gainweight13));
                eveningsnacks.setText(getResources().getString(R.string.gainweight14));
                dinner.setText(getResources().getString(R.string.gainweight15));
                postdinner.setText(getResources().getString(R.string.gainweight16));
                break;
            // Reads gainweight20 to gainweight26 in the order used without the early slot: 0 day
            // name, then 1 breakfast through 6 post-dinner.
            case "weightgain2":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.gainweight20));
                breakfast.setText(getResources().getString(R.string.gainweight21));
                midmorn.setText(getResources().getString(R.string.gainweight22));
                lunch.setText(getResources().getString(R.string.gainweight23));
                eveningsnacks.setText(getResources().getString(R.string.gainweight24));
                dinner.setText(getResources().getString(R.string.gainweight25));
                postdinner.setText(getResources().getString(R.string.gainweight26));
                break;
            // Reads gainweight30 to gainweight36. ll1 is hidden here, just as in the other weight
            // gain day cases.
            case "weightgain3":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.gainweight30));
                breakfast.setText(getResources().getString(R.string.gainweight31));
                midmorn.setText(getResources().getString(R.string.gainweight32));
                lunch.setText(getResources().getString(R.string.gainweight33));
                eveningsnacks.setText(getResources().getString(R.string.gainweight34));
                dinner.setText(getResources().getString(R.string.gainweight35));
                postdinner.setText(getResources().getString(R.string.gainweight36));

                break;

            // Reads gainweight40 to gainweight46 with the same row visibility as weightgain1.
            case "weightgain4":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.gainweight40));
                breakfast.setText(getResources().getString(R.string.gainweight41));
                midmorn.setText(getResources().getString(R.string.gainweight42));
                lunch.setText(getResources().getString(R.string.gainweight43));
                eveningsnacks.setText(getResources().getString(R.string.gainweight44));
                dinner.setText(getResources().getString(R.string.gainweight45));
                postdinner.setText(getResources().getString(R.string.gainweight46));
                break;
                // There is no weightgain5 case, so that key shows only the start state. This one
                // reads gainweight60 to gainweight66.
                case "weightgain6":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.gainweight60));
                breakfast.setText(getResources().getString(R.string.gainweight61));
                midmorn.setText(getResources().getString(R.string.gainweight62));
                lunch.setText(getResources().getString(R.string.gainweight63));
                eveningsnacks.setText(getResources().getString(R.string.gainweight64));
                dinner.setText(getResources().getString(R.string.gainweight65));
                postdinner.setText(getResources().getString(R.string.gainweight66));
                break;
            // Last weight gain case with meal rows, reading gainweight70 to gainweight76.
            case "weightgain7":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.gainweight70));
                breakfast.setText(getResources().getString(R.string.gainweight71));
                midmorn.setText(getResources().getString(R.string.gainweight72));
                lunch.setText(getResources().getString(R.string.gainweight73));
                eveningsnacks.setText(getResources().getString(R.string.gainweight74));
                dinner.setText(getResources().getString(R.string.gainweight75));
                postdinner.setText(getResources().getString(R.string.gainweight76));
                break;

            // Single text page whose text gainweight81 is parsed as HTML, handled the same way as
            // weightloss6.
            case "weightgain8":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.gainweight80));
                earlymorning.setText(Html.fromHtml(getResources().getString(R.string.gainweight81)));
                break;
            // Plain single text page from gainweight90 and gainweight91, with no HTML parsing.
            case "weightgain9":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.gainweight90));
                earlymorning.setText(getResources().getString(R.string.gainweight91));
                break;
            // Weekly weight gain keys 1 to 7 use the pattern without the early slot and
            // gainweightweek resources. For example, key weightgainweek1 reads gainweightweek10 to
            // gainweightweek16.
            case "weightgainweek1":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.gainweightweek10));
                breakfast.setText(getResources().getString(R.string.gainweightweek11));
                midmorn.setText(getResources().getString(R.string.gainweightweek12));
                lunch.setText(getResources().getString(R.string.gainweightweek13));
                eveningsnacks.setText(getResources().getString(R.string.gainweightweek14));
                dinner.setText(getResources().getString(R.string.gainweightweek15));
                postdinner.setText(getResources().getString(R.string.gainweightweek16));
                break;
            // Reads gainweightweek20 to gainweightweek26. Like every weekly weight gain case, it
            // hides ll1.
            case "weightgainweek2":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.gainweightweek20));
                breakfast.setText(getResources().getString(R.string.gainweightweek21));
                midmorn.setText(getResources().getString(R.string.gainweightweek22));
                lunch.setText(getResources().getString(R.string.gainweightweek23));
                eveningsnacks.setText(getResources().getString(R.string.gainweightweek24));
                dinner.setText(getResources().getString(R.string.gainweightweek25));
                postdinner.setText(getResources().getString(R.string.gainweightweek26));
                break;
            // Reads gainweightweek30 to gainweightweek36, with gainweightweek31 in breakfast.
            case "weightgainweek3":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.gainweightweek30));
                breakfast.setText(getResources().getString(R.string.gainweightweek31));
                midmorn.setText(getResources().getString(R.string.gainweightweek32));
                lunch.setText(getResources().getString(R.string.gainweightweek33));
                eveningsnacks.setText(getResources().getString(R.string.gainweightweek34));
                dinner.setText(getResources().getString(R.string.gainweightweek35));
                postdinner.setText(getResources().getString(R.string.gainweightweek36));
                break;
            // Reads gainweightweek40 to gainweightweek46 under the same row settings.
            case "weightgainweek4":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.gainweightweek40));
                breakfast.setText(getResources().getString(R.string.gainweightweek41));
                midmorn.setText(getResources().getString(R.string.gainweightweek42));
                lunch.setText(getResources().getString(R.string.gainweightweek43));
                eveningsnacks.setText(getResources().getString(R.string.gainweightweek44));
                dinner.setText(getResources().getString(R.string.gainweightweek45));
                postdinner.setText(getResources().getString(R.string.gainweightweek46));
                break;
            // Reads gainweightweek50 to gainweightweek56.
            case "weightgainweek5":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.gainweightweek50));
                breakfast.setText(getResources().getString(R.string.gainweightweek51));
                midmorn.setText(getResources().getString(R.string.gainweightweek52));
                lunch.setText(getResources().getString(R.string.gainweightweek53));
                eveningsnacks.setText(getResources().getString(R.string.gainweightweek54));
                dinner.setText(getResources().getString(R.string.gainweightweek55));
                postdinner.setText(getResources().getString(R.string.gainweightweek56));
                break;
            // Reads gainweightweek60 to gainweightweek66.
            case "weightgainweek6":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.gainweightweek60));
                breakfast.setText(getResources().getString(R.string.gainweightweek61));
                midmorn.setText(getResources().getString(R.string.gainweightweek62));
                lunch.setText(getResources().getString(R.string.gainweightweek63));
                eveningsnacks.setText(getResources().getString(R.string.gainweightweek64));
                dinner.setText(getResources().getString(R.string.gainweightweek65));
                postdinner.setText(getResources().getString(R.string.gainweightweek66));
                break;
            // Last weekly weight gain case, reading gainweightweek70 to gainweightweek76.
            case "weightgainweek7":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.gainweightweek70));
                breakfast.setText(getResources().getString(R.string.gainweightweek71));
                midmorn.setText(getResources().getString(R.string.gainweightweek72));
                lunch.setText(getResources().getString(R.string.gainweightweek73));
                eveningsnacks.setText(getResources().getString(R.string.gainweightweek74));
                dinner.setText(getResources().getString(R.string.gainweightweek75));
                postdinner.setText(getResources().getString(R.string.gainweightweek76));
                break;

                                            //----------Pregnancy---//

            case "preg2":
                // The only pregnancy key with the full day pattern: all seven rows visible and
                // preg20 through preg27 set, with preg21 in earlymorning.
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.preg20));
                earlymorning.setText(getResources().getString(R.string.preg21));
                breakfast.setText(getResources().getString(R.string.preg22));
                midmorn.setText(getResources().getString(R.string.preg23));
                lunch.setText(getResources().getString(R.string.preg24));
                eveningsnacks.setText(getResources().getString(R.string.preg25));
                dinner.setText(getResources().getString(R.string.preg26));
                postdinner.setText(getResources().getString(R.string.preg27));
                break;
            // There is no preg1 or preg3 case. preg4 uses the pattern without the early slot and
            // reads preg40 to preg46, so preg41 goes to breakfast.
            case "preg4":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.preg40));
                breakfast.setText(getResources().getString(R.string.preg41));
                midmorn.setText(getResources().getString(R.string.preg42));
                lunch.setText(getResources().getString(R.string.preg43));
                eveningsnacks.setText(getResources().getString(R.string.preg44));
                dinner.setText(getResources().getString(R.string.preg45));
                postdinner.setText(getResources().getString(R.string.preg46));
                break;
            // Reads preg60 to preg66 without the early slot. There is no preg5 case.
            case "preg6":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.preg60));
                breakfast.setText(getResources().getString(R.string.preg61));
                midmorn.setText(getResources().getString(R.string.preg62));
                lunch.setText(getResources().getString(R.string.preg63));
                eveningsnacks.setText(getResources().getString(R.string.preg64));
                dinner.setText(getResources().getString(R.string.preg65));
                postdinner.setText(getResources().getString(R.string.preg66));
                break;
            // Keys preg7 to preg13 are all single text pages; of these, only preg11 runs its text
            // through Html.fromHtml.
            case "preg7":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.preg70));
                earlymorning.setText(getResources().getString(R.string.preg71));
                break;
            case "preg8":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.preg80));
                earlymorning.setText(getResources().getString(R.string.preg81));
                break;
            case "preg9":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.preg90));
                earlymorning.setText(getResources().getString(R.string.preg91));
                break;
            // Reads preg100 and preg101, following the two-digit rule.
            case "preg10":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.preg100));
                earlymorning.setText(getResources().getString(R.string.preg101));
                break;
            // preg111 is parsed as HTML before display, unlike the other single text pregnancy
            // cases.
            case "preg11":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.preg110));
                earlymorning.setText(Html.fromHtml(getResources().getString(R.string.preg111)));
                break;
            case "preg12":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.preg120));
                earlymorning.setText(getResources().getString(R.string.preg121));
                break;
            case "preg13":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.preg130));
                earlymorning.setText(getResources().getString(R.string.preg131));
                break;
            // Returns to the pattern without the early slot for preg14, reading preg140 to
            // preg146.
            case "preg14":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.preg140));
                breakfast.setText(getResources().getString(R.string.preg141));
                midmorn.setText(getResources().getString(R.string.preg142));
                lunch.setText(getResources().getString(R.string.preg143));
                eveningsnacks.setText(getResources().getString(R.string.preg144));
                dinner.setText(getResources().getString(R.string.preg145));
                postdinner.setText(getResources().getString(R.string.preg146));
                break;
                //-------Weekly

            case "weekpreg11":
                // Weekly pregnancy keys have two digits. The first digit picks the resource family
                // (1 for pregweekf, 3 for pregweeks, 5 for pregweekt), and the second is the
                // number used in the resource names. So weekpreg34 reads pregweeks40 to
                // pregweeks46. All of these keys use the pattern without the early slot.
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekf10));
                breakfast.setText(getResources().getString(R.string.pregweekf11));
                midmorn.setText(getResources().getString(R.string.pregweekf12));
                lunch.setText(getResources().getString(R.string.pregweekf13));
                eveningsnacks.setText(getResources().getString(R.string.pregweekf14));
                dinner.setText(getResources().getString(R.string.pregweekf15));
                postdinner.setText(getResources().getString(R.string.pregweekf16));
                break;
            // Reads pregweekf20 to pregweekf26.
            case "weekpreg12":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekf20));
                breakfast.setText(getResources().getString(R.string.pregweekf21));
                midmorn.setText(getResources().getString(R.string.pregweekf22));
                lunch.setText(getResources().getString(R.string.pregweekf23));
                eveningsnacks.setText(getResources().getString(R.string.pregweekf24));
                dinner.setText(getResources().getString(R.string.pregweekf25));
                postdinner.setText(getResources().getString(R.string.pregweekf26));
                break;
            // Reads pregweekf30 to pregweekf36, with ll1 hidden and ll2 to ll7 shown.
            case "weekpreg13":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekf30));
                breakfast.setText(getResources().getString(R.string.pregweekf31));
                midmorn.setText(getResources().getString(R.string.pregweekf32));
                lunch.setText(getResources().getString(R.string.pregweekf33));
                eveningsnacks.setText(getResources().getString(R.string.pregweekf34));
                dinner.setText(getResources().getString(R.string.pregweekf35));
                postdinner.setText(getResources().getString(R.string.pregweekf36));
                break;
            // Reads pregweekf40 to pregweekf46.
            case "weekpreg14":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekf40));
                breakfast.setText(getResources().getString(R.string.pregweekf41));
                midmorn.setText(getResources().getString(R.string.pregweekf42));
                lunch.setText(getResources().getString(R.string.pregweekf43));
                eveningsnacks.setText(getResources().getString(R.string.pregweekf44));
                dinner.setText(getResources().getString(R.string.pregweekf45));
                postdinner.setText(getResources().getString(R.string.pregweekf46));
                break;
            // Reads pregweekf50 to pregweekf56.
            case "weekpreg15":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekf50));
                breakfast.setText(getResources().getString(R.string.pregweekf51));
                midmorn.setText(getResources().getString(R.string.pregweekf52));
                lunch.setText(getResources().getString(R.string.pregweekf53));
                eveningsnacks.setText(getResources().getString(R.string.pregweekf54));
                dinner.setText(getResources().getString(R.string.pregweekf55));
                postdinner.setText(getResources().getString(R.string.pregweekf56));
                break;
            // Reads pregweekf60 to pregweekf66.
            case "weekpreg16":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekf60));
                breakfast.setText(getResources().getString(R.string.pregweekf61));
                midmorn.setText(getResources().getString(R.string.pregweekf62));
                lunch.setText(getResources().getString(R.string.pregweekf63));
                eveningsnacks.setText(getResources().getString(R.string.pregweekf64));
                dinner.setText(getResources().getString(R.string.pregweekf65));
                postdinner.setText(getResources().getString(R.string.pregweekf66));
                break;
            // Last key of the 1x family, reading pregweekf70 to pregweekf76.
            case "weekpreg17":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekf70));
                breakfast.setText(getResources().getString(R.string.pregweekf71));
                midmorn.setText(getResources().getString(R.string.pregweekf72));
                lunch.setText(getResources().getString(R.string.pregweekf73));
                eveningsnacks.setText(getResources().getString(R.string.pregweekf74));
                dinner.setText(getResources().getString(R.string.pregweekf75));
                postdinner.setText(getResources().getString(R.string.pregweekf76));
                break;
            // First key of the 3x family. Resources switch to the pregweeks prefix, starting with
            // pregweeks10 to pregweeks16.
            case "weekpreg31":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweeks10));
                breakfast.setText(getResources().getString(R.string.pregweeks11));
                midmorn.setText(getResources().getString(R.string.pregweeks12));
                lunch.setText(getResources().getString(R.string.pregweeks13));
                eveningsnacks.setText(getResources().getString(R.string.pregweeks14));
                dinner.setText(getResources().getString(R.string.pregweeks15));
                postdinner.setText(getResources().getString(R.string.pregweeks16));
                break;
            // Reads pregweeks20 to pregweeks26.
            case "weekpreg32":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweeks20));
                breakfast.setText(getResources().getString(R.string.pregweeks21));
                midmorn.setText(getResources().getString(R.string.pregweeks22));
                lunch.setText(getResources().getString(R.string.pregweeks23));
                eveningsnacks.setText(getResources().getString(R.string.pregweeks24));
                dinner.setText(getResources().getString(R.string.pregweeks25));
                postdinner.setText(getResources().getString(R.string.pregweeks26));
                break;
            // Reads pregweeks30 to pregweeks36.
            case "weekpreg33":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweeks30));
                breakfast.setText(getResources().getString(R.string.pregweeks31));
                midmorn.setText(getResources().getString(R.string.pregweeks32));
                lunch.setText(getResources().getString(R.string.pregweeks33));
                eveningsnacks.setText(getResources().getString(R.string.pregweeks34));
                dinner.setText(getResources().getString(R.string.pregweeks35));
                postdinner.setText(getResources().getString(R.string.pregweeks36));
                break;
            // Reads pregweeks40 to pregweeks46, the worked example given for this family.
            case "weekpreg34":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweeks40));
                breakfast.setText(getResources().getString(R.string.pregweeks41));
                midmorn.setText(getResources().getString(R.string.pregweeks42));
                lunch.setText(getResources().getString(R.string.pregweeks43));
                eveningsnacks.setText(getResources().getString(R.string.pregweeks44));
                dinner.setText(getResources().getString(R.string.pregweeks45));
                postdinner.setText(getResources().getString(R.string.pregweeks46));
                break;
            // Reads pregweeks50 to pregweeks56.
            case "weekpreg35":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweeks50));
                breakfast.setText(getResources().getString(R.string.pregweeks51));
                midmorn.setText(getResources().getString(R.string.pregweeks52));
                lunch.setText(getResources().getString(R.string.pregweeks53));
                eveningsnacks.setText(getResources().getString(R.string.pregweeks54));
                dinner.setText(getResources().getString(R.string.pregweeks55));
                postdinner.setText(getResources().getString(R.string.pregweeks56));
                break;
            // Reads pregweeks60 to pregweeks66.
            case "weekpreg36":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweeks60));
                breakfast.setText(getResources().getString(R.string.pregweeks61));
                midmorn.setText(getResources().getString(R.string.pregweeks62));
                lunch.setText(getResources().getString(R.string.pregweeks63));
                eveningsnacks.setText(getResources().getString(R.string.pregweeks64));
                dinner.setText(getResources().getString(R.string.pregweeks65));
                postdinner.setText(getResources().getString(R.string.pregweeks66));
                break;
            // Last key of the 3x family, reading pregweeks70 to pregweeks76.
            case "weekpreg37":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweeks70));
                breakfast.setText(getResources().getString(R.string.pregweeks71));
                midmorn.setText(getResources().getString(R.string.pregweeks72));
                lunch.setText(getResources().getString(R.string.pregweeks73));
                eveningsnacks.setText(getResources().getString(R.string.pregweeks74));
                dinner.setText(getResources().getString(R.string.pregweeks75));
                postdinner.setText(getResources().getString(R.string.pregweeks76));
                break;
            // First key of the 5x family. Resources switch to the pregweekt prefix, starting with
            // pregweekt10 to pregweekt16.
            case "weekpreg51":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekt10));
                breakfast.setText(getResources().getString(R.string.pregweekt11));
                midmorn.setText(getResources().getString(R.string.pregweekt12));
                lunch.setText(getResources().getString(R.string.pregweekt13));
                eveningsnacks.setText(getResources().getString(R.string.pregweekt14));
                dinner.setText(getResources().getString(R.string.pregweekt15));
                postdinner.setText(getResources().getString(R.string.pregweekt16));
                break;
            // Reads pregweekt20 to pregweekt26.
            case "weekpreg52":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekt20));
                breakfast.setText(getResources().getString(R.string.pregweekt21));
                midmorn.setText(getResources().getString(R.string.pregweekt22));
                lunch.setText(getResources().getString(R.string.pregweekt23));
                eveningsnacks.setText(getResources().getString(R.string.pregweekt24));
                dinner.setText(getResources().getString(R.string.pregweekt25));
                postdinner.setText(getResources().getString(R.string.pregweekt26));
                break;
            // Reads pregweekt30 to pregweekt36.
            case "weekpreg53":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekt30));
                breakfast.setText(getResources().getString(R.string.pregweekt31));
                midmorn.setText(getResources().getString(R.string.pregweekt32));
                lunch.setText(getResources().getString(R.string.pregweekt33));
                eveningsnacks.setText(getResources().getString(R.string.pregweekt34));
                dinner.setText(getResources().getString(R.string.pregweekt35));
                postdinner.setText(getResources().getString(R.string.pregweekt36));
                break;
            // Reads pregweekt40 to pregweekt46.
            case "weekpreg54":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekt40));
                breakfast.setText(getResources().getString(R.string.pregweekt41));
                midmorn.setText(getResources().getString(R.string.pregweekt42));
                lunch.setText(getResources().getString(R.string.pregweekt43));
                eveningsnacks.setText(getResources().getString(R.string.pregweekt44));
                dinner.setText(getResources().getString(R.string.pregweekt45));
                postdinner.setText(getResources().getString(R.string.pregweekt46));
                break;
            // Reads pregweekt50 to pregweekt56.
            case "weekpreg55":
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekt50));
                breakfast.setText(getResources().getString(R.string.pregweekt51));
                midmorn.setText(getResources().getString(R.string.pregweekt52));
                lunch.setText(getResources().getString(R.string.pregweekt53));
                eveningsnacks.setText(getResources().getString(R.string.pregweekt54));
                dinner.setText(getResources().getString(R.string.pregweekt55));
                postdinner.setText(getResources().getString(R.string.pregweekt56));
                break;
            // Reads pregweekt60 to pregweekt66.
            case "weekpreg56":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekt60));
                breakfast.setText(getResources().getString(R.string.pregweekt61));
                midmorn.setText(getResources().getString(R.string.pregweekt62));
                lunch.setText(getResources().getString(R.string.pregweekt63));
                eveningsnacks.setText(getResources().getString(R.string.pregweekt64));
                dinner.setText(getResources().getString(R.string.pregweekt65));
                postdinner.setText(getResources().getString(R.string.pregweekt66));
                break;
            // Last weekly pregnancy case, reading pregweekt70 to pregweekt76.
            case "weekpreg57":

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.pregweekt70));
                breakfast.setText(getResources().getString(R.string.pregweekt71));
                midmorn.setText(getResources().getString(R.string.pregweekt72));
                lunch.setText(getResources().getString(R.string.pregweekt73));
                eveningsnacks.setText(getResources().getString(R.string.pregweekt74));
                dinner.setText(getResources().getString(R.string.pregweekt75));
                postdinner.setText(getResources().getString(R.string.pregweekt76));
                break;
                                    //Hair
            case "hair1":
                // Hair keys 1 to 10 are all single text pages reading haircaseN0 and haircaseN1.
                // hair1 and hair9 parse their text as HTML; the rest set it unchanged.
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.haircase10));
                earlymorning.setText(Html.fromHtml(getResources().getString(R.string.haircase11)));
                break;
            // Reads haircase20 and haircase21 as plain text.
            case "hair2":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.haircase20));
                earlymorning.setText(getResources().getString(R.string.haircase21));
                break;
            case "hair3":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.haircase30));
                earlymorning.setText(getResources().getString(R.string.haircase31));
                break;
            case "hair4":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.haircase40));
                earlymorning.setText(getResources().getString(R.string.haircase41));
                break;
            // Reads haircase50 and haircase51 as plain text.
            case "hair5":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.haircase50));
                earlymorning.setText(getResources().getString(R.string.haircase51));
                break;
            case "hair6":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.haircase60));
                earlymorning.setText(getResources().getString(R.string.haircase61));
                break;
            case "hair7":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.haircase70));
                earlymorning.setText(getResources().getString(R.string.haircase71));
                break;
            case "hair8":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.haircase80));
                earlymorning.setText(getResources().getString(R.string.haircase81));
                break;
            // haircase91 goes through Html.fromHtml, as haircase11 does for hair1.
            case "hair9":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.haircase90));
                earlymorning.setText(Html.fromHtml(getResources().getString(R.string.haircase91)));
                break;
            // Two-digit key, so the resources are haircase100 and haircase101.
            case "hair10":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.haircase100));
                earlymorning.setText(getResources().getString(R.string.haircase101));
                break;
                                //skin
            case "skin1":
                // The only skin key with meal rows. It uses the pattern without the early slot,
                // reading skindiet10 to skindiet16.
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                ll5.setVisibility(View.VISIBLE);
                ll6.setVisibility(View.VISIBLE);
                ll7.setVisibility(View.VISIBLE);
                dayname.setText(getResources().getString(R.string.skindiet10));
                breakfast.setText(getResources().getString(R.string.skindiet11));
                midmorn.setText(getResources().getString(R.string.skindiet12));
                lunch.setText(getResources().getString(R.string.skindiet13));
                eveningsnacks.setText(getResources().getString(R.string.skindiet14));
                dinner.setText(getResources().getString(R.string.skindiet15));
                postdinner.setText(getResources().getString(R.string.skindiet16));
                break;
            // skin2 to skin5 and skin8 parse their text with Html.fromHtml; skin6 and skin7 do
            // not.
            case "skin2":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.skindiet20));
                earlymorning.setText(Html.fromHtml(getResources().getString(R.string.skindiet21)));
                break;
            case "skin3":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.skindiet30));
                earlymorning.setText(Html.fromHtml(getResources().getString(R.string.skindiet31)));
                break;
            case "skin4":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.skindiet40));
                earlymorning.setText(Html.fromHtml(getResources().getString(R.string.skindiet41)));
                break;
            case "skin5":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.skindiet50));
                earlymorning.setText(Html.fromHtml(getResources().getString(R.string.skindiet51)));
                break;
            // Plain single text page from skindiet60 and skindiet61.
            case "skin6":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.skindiet60));
                earlymorning.setText(getResources().getString(R.string.skindiet61));
                break;
            case "skin7":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.skindiet70));
                earlymorning.setText(getResources().getString(R.string.skindiet71));
                break;
            // Last case, reading skindiet80 and skindiet81 with HTML parsing of the body text.
            case "skin8":
                imgearly.setVisibility(View.GONE);
                dayname.setText(getResources().getString(R.string.skindiet80));
                earlymorning.setText(Html.fromHtml(getResources().getString(R.string.skindiet81)));
                break;
        }
        // Attached after the switch so that it uses the current imgback, which on the weightloss9
        // path is the case9 icon. It runs for every key, including keys with no case.
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Going through onBackPressed instead of calling finish directly means the icon
                // behaves the same way as the system back button.
                onBackPressed();
            }
        });
        // Also attached for every key after the switch. Because the Intent is explicit, it needs
        // no intent filter to resolve Aboutus.
        imgabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts Aboutus over this screen. The plan screen is not finished here, so it
                // remains underneath.
                Intent i=new Intent(getApplicationContext(), Aboutus.class);
                startActivity(i);
            }
        });
    }
}
