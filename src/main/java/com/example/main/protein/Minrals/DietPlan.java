/*
 * Shows one meal plan on screen, chosen by the "key" string extra of the launching Intent, with
 * the "name" extra as its heading. onCreate inflates dietplan_item, looks up eight meal TextViews
 * and seven row layouts, and hides rows two to seven. A string switch on the key then picks a row
 * arrangement and fills the texts from string resources; one key swaps in the misc_list_item
 * layout instead. The back and about images lead to onBackPressed, which finishes the activity,
 * and to a new Aboutus screen. onCreate ends by requesting garbage collection and calling cleanUp,
 * which hands off to the AdHelper field.
 */
package com.example.main.protein.Minrals;

import ads.AdHelper;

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
 * Every field is package-private, and only onCreate assigns the view fields and planKey. cleanUp
 * and onBackPressed only read state or call out. As a result, the screen's whole content comes
 * from one pass through onCreate, driven by the two Intent extras.
 */
public class DietPlan extends Activity {
    ImageView iconView;
    /**
     * These image views act as the screen's buttons and get click listeners in onCreate.
     * backButton is looked up again when the key selects the separate misc_list_item screen, and
     * each lookup replaces the stored reference. aboutButton is not looked up again after that
     * swap.
     */
    ImageView aboutButton, backButton;
    /**
     * The heading holds the "name" extra in most cases. For the weightloss9 key it is looked up
     * again in the swapped layout and given fixed text instead.
     */
    TextView titleView;
    /**
     * Set once from the "key" extra and read only by the switch. It must be non-null, because a
     * Java switch on a null String throws NullPointerException before any case is tested.
     */
    String planKey;
    /**
     * There are seven rows. onCreate hides rows two to seven before the switch, so row one starts
     * in whatever state dietplan_item gives it. Each matching case then sets every row it needs
     * explicitly.
     */
    LinearLayout
            row1Layout,row2Layout,row3Layout,row4Layout,row5Layout,row6Layout,row7Layout;
    /**
     * There are eight meal texts but only seven rows, and which text sits in which row comes from
     * the dietplan_item layout. Seven-meal cases write firstText and thirdText to eighthText and
     * leave secondText with whatever text it already has.
     */
    TextView firstText, secondText, thirdText,fourthText, fifthText, sixthText,seventhText,
            eighthText;
    /**
     * Created together with the activity instance. In this class it is used only through cleanUp.
     */
    AdHelper helper = new AdHelper();

    /**
     * This only calls helper.releaseMemory(). Its only caller here is the last line of onCreate, after
     * the content and listeners are in place.
     */
    public void cleanUp() {

        // This call sits outside any try block and is the last step of onCreate. An exception
        // thrown from here therefore propagates out of onCreate, unlike failures inside the switch
        // cases, which are caught and printed.
        helper.releaseMemory();
    }

    /**
     * Both the system back action and the click listeners on backButton end up here. finish() is
     * requested before the default back handling runs, so the activity is marked to close no
     * matter what that handling does next.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Steps run in a fixed order. First the layout is inflated and the views are found, then rows
     * two to seven are hidden, the extras are read, and listeners are attached. After that the
     * switch fills the plan, the listeners are attached again, garbage collection is requested,
     * and cleanUp runs. Anything before the switch that throws is not caught, so the activity's
     * creation fails.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity base class has to run its own onCreate. It goes first so that the rest of
        // the method works on an initialised activity.
        super.onCreate(savedInstanceState);


        // Everything below depends on this inflation. findViewById only searches the current
        // content view, so a lookup done before this line, or an id missing from dietplan_item,
        // gives null. The first setVisibility call outside a try would then throw
        // NullPointerException.
        setContentView(R.layout.dietplan_item);

        // Each cast assumes the view behind the id has that type. A mismatch throws
        // ClassCastException here, outside any try block, which aborts onCreate.
        titleView=(TextView)findViewById(R.id.heading_label);
        firstText=(TextView)findViewById(R.id.meal1);
        secondText=(TextView)findViewById(R.id.meal2);
        thirdText=(TextView)findViewById(R.id.meal3);
        fourthText =(TextView)findViewById(R.id.meal4);
        fifthText=(TextView)findViewById(R.id.meal5);
        sixthText=(TextView)findViewById(R.id.meal6);
        seventhText=(TextView)findViewById(R.id.meal7);
        eighthText=(TextView)findViewById(R.id.meal8);

        // These seven row containers are the only views whose visibility the switch changes. The
        // meal texts themselves are never hidden directly.
        row1Layout=(LinearLayout)findViewById(R.id.layout_meal1);
        row2Layout=(LinearLayout)findViewById(R.id.layout_meal2);
        row3Layout=(LinearLayout)findViewById(R.id.layout_meal3);
        row4Layout=(LinearLayout)findViewById(R.id.layout_meal4);
        row5Layout=(LinearLayout)findViewById(R.id.layout_meal5);
        row6Layout=(LinearLayout)findViewById(R.id.layout_meal6);
        row7Layout=(LinearLayout)findViewById(R.id.layout_meal7);

        iconView=(ImageView)findViewById(R.id.icon);
        aboutButton=(ImageView)findViewById(R.id.about);
        backButton=(ImageView)findViewById(R.id.back);

        // This is the default for every key: only row one keeps its layout-defined state. A key
        // that matches no case leaves these six rows hidden and shows the texts as the layout
        // defines them.
        row2Layout.setVisibility(View.GONE);
        row3Layout.setVisibility(View.GONE);
        row4Layout.setVisibility(View.GONE);
        row5Layout.setVisibility(View.GONE);
        row6Layout.setVisibility(View.GONE);
        row7Layout.setVisibility(View.GONE);

        // getExtras() returns null when the Intent carries no extras, and the chained getString
        // then throws NullPointerException here, before any try. A missing "name" entry gives a
        // null string to setText.
        titleView.setText(getIntent().getExtras().getString("name"));
        // The key is read after the heading. A launch that supplies "name" but not "key" still
        // fails at the switch, where the null value throws.
        planKey = getIntent().getExtras().getString("key");

        aboutButton=(ImageView)findViewById(R.id.about);
        backButton=(ImageView)findViewById(R.id.back);

        // A view holds a single OnClickListener, so the listener set on backButton after the
        // switch replaces this one. Both run the same code, so the back behaviour does not change.
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This calls the activity's own override above, so the on-screen back image and
                // the system back action close the screen the same way.
                onBackPressed();
            }
        });

        // Like the back listener, this one is replaced after the switch by an identical listener
        // on the same aboutButton reference.
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // An explicit Intent names the target class directly. Each click starts a new
                // Aboutus instance on top of this screen.
                Intent callInfo=new Intent(getApplicationContext(),Aboutus.class);
                startActivity(callInfo);
            }
        });

        // A String switch compares by hashCode and then equals, so keys must match exactly,
        // including case. There is no default branch, so an unknown key runs no case and only the
        // defaults set above remain. Each case ends in break, so at most one case body runs.
        switch (planKey) {
            // This is the eight-meal arrangement: all seven rows are shown and all eight texts are
            // filled. Unlike the other cases, it reads its strings by literal integer ids rather
            // than R.string names.
            case "heart1":
                // The try covers the whole case body. If any call throws, the remaining visibility
                // and text calls in this case are skipped, and earlier ones stay applied.
                try {
                    // Row one is made visible explicitly because the defaults above never touch
                    // it. This way its state does not depend on the layout file.
                    row1Layout.setVisibility(View.VISIBLE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    // The eight ids rise by one from each text to the next: 2131890081 goes to
                    // firstText, 2131890082 to secondText, and so on up to 2131890088 for
                    // eighthText. getString throws Resources.NotFoundException for an id with no
                    // string resource, and the catch below handles that, leaving the later texts
                    // unchanged.
                    firstText.setText(getResources().getString(2131890081));
                    secondText.setText(getResources().getString(2131890082));
                    thirdText.setText(getResources().getString(2131890083));
                    fourthText.setText(getResources().getString(2131890084));
                    fifthText.setText(getResources().getString(2131890085));
                    sixthText.setText(getResources().getString(2131890086));
                    seventhText.setText(getResources().getString(2131890087));
                    eighthText.setText(getResources().getString(2131890088));
                }catch (Exception e){
                    // The failure is only printed. onCreate continues past the switch, attaches
                    // listeners and calls cleanUp, so the screen opens partly filled.
                    e.printStackTrace();
                }
                // Without this break, execution would fall into the heartweek1 body, which hides
                // row one and overwrites most of the texts just set.
                break;

            // This is the seven-meal arrangement. Row one is hidden and rows two to seven are
            // shown. heartweek1meal1 goes to firstText, and meal2 to meal7 go to thirdText through
            // eighthText, so secondText is not written.
            case "heartweek1":
                try {
                    // Row one was not hidden by the defaults, so this line is what removes it in
                    // the seven-meal arrangement. Rows two to seven below undo the defaults.
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    // Tracing the offset: meal1 lands in firstText, but meal2 lands in thirdText.
                    // From meal2 on, the Nth string goes to text N+1, ending with meal7 in
                    // eighthText.
                    firstText.setText(getResources().getString(R.string.heartweek1meal1));
                    thirdText.setText(getResources().getString(R.string.heartweek1meal2));
                    fourthText.setText(getResources().getString(R.string.heartweek1meal3));
                    fifthText.setText(getResources().getString(R.string.heartweek1meal4));
                    sixthText.setText(getResources().getString(R.string.heartweek1meal5));
                    seventhText.setText(getResources().getString(R.string.heartweek1meal6));
                    eighthText.setText(getResources().getString(R.string.heartweek1meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Same seven-meal arrangement and text offset as heartweek1, reading the
            // heartweek2meal1 to heartweek2meal7 resources.
            case "heartweek2":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    // If heartweek2meal1 resolved but a later id failed, the texts already set
                    // would keep the new plan while the rest keep their layout text.
                    firstText.setText(getResources().getString(R.string.heartweek2meal1));
                    thirdText.setText(getResources().getString(R.string.heartweek2meal2));
                    fourthText.setText(getResources().getString(R.string.heartweek2meal3));
                    fifthText.setText(getResources().getString(R.string.heartweek2meal4));
                    sixthText.setText(getResources().getString(R.string.heartweek2meal5));
                    seventhText.setText(getResources().getString(R.string.heartweek2meal6));
                    eighthText.setText(getResources().getString(R.string.heartweek2meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Same seven-meal arrangement as heartweek1, with the heartweek3 resources. secondText
            // keeps whatever the layout gave it.
            case "heartweek3":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.heartweek3meal1));
                    thirdText.setText(getResources().getString(R.string.heartweek3meal2));
                    fourthText.setText(getResources().getString(R.string.heartweek3meal3));
                    fifthText.setText(getResources().getString(R.string.heartweek3meal4));
                    sixthText.setText(getResources().getString(R.string.heartweek3meal5));
                    seventhText.setText(getResources().getString(R.string.heartweek3meal6));
                    eighthText.setText(getResources().getString(R.string.heartweek3meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Same seven-meal arrangement, with the heartweek4 resources. As in every case body,
            // the row visibilities are set before any text, so a failed string lookup still leaves
            // the rows in their final state.
            case "heartweek4":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.heartweek4meal1));
                    thirdText.setText(getResources().getString(R.string.heartweek4meal2));
                    fourthText.setText(getResources().getString(R.string.heartweek4meal3));
                    fifthText.setText(getResources().getString(R.string.heartweek4meal4));
                    sixthText.setText(getResources().getString(R.string.heartweek4meal5));
                    seventhText.setText(getResources().getString(R.string.heartweek4meal6));
                    eighthText.setText(getResources().getString(R.string.heartweek4meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Same seven-meal arrangement, with the heartweek5 resources. meal5 goes to sixthText
            // because of the one-step offset after the first text.
            case "heartweek5":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.heartweek5meal1));
                    thirdText.setText(getResources().getString(R.string.heartweek5meal2));
                    fourthText.setText(getResources().getString(R.string.heartweek5meal3));
                    fifthText.setText(getResources().getString(R.string.heartweek5meal4));
                    sixthText.setText(getResources().getString(R.string.heartweek5meal5));
                    seventhText.setText(getResources().getString(R.string.heartweek5meal6));
                    eighthText.setText(getResources().getString(R.string.heartweek5meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Same seven-meal arrangement, with the heartweek6 resources. row1Layout is hidden and
            // rows two to seven are shown.
            case "heartweek6":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.heartweek6meal1));
                    thirdText.setText(getResources().getString(R.string.heartweek6meal2));
                    fourthText.setText(getResources().getString(R.string.heartweek6meal3));
                    fifthText.setText(getResources().getString(R.string.heartweek6meal4));
                    sixthText.setText(getResources().getString(R.string.heartweek6meal5));
                    seventhText.setText(getResources().getString(R.string.heartweek6meal6));
                    eighthText.setText(getResources().getString(R.string.heartweek6meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // This is the last of the heartweek keys. It uses the seven-meal arrangement with the
            // heartweek7 resources.
            case "heartweek7":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.heartweek7meal1));
                    thirdText.setText(getResources().getString(R.string.heartweek7meal2));
                    fourthText.setText(getResources().getString(R.string.heartweek7meal3));
                    fifthText.setText(getResources().getString(R.string.heartweek7meal4));
                    sixthText.setText(getResources().getString(R.string.heartweek7meal5));
                    seventhText.setText(getResources().getString(R.string.heartweek7meal6));
                    eighthText.setText(getResources().getString(R.string.heartweek7meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // high1 uses the seven-meal arrangement, not the eight-meal one that heart1 uses. The
            // arrangement is chosen per case, not by the key's suffix.
            case "high1":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.high1meal1));
                    thirdText.setText(getResources().getString(R.string.high1meal2));
                    fourthText.setText(getResources().getString(R.string.high1meal3));
                    fifthText.setText(getResources().getString(R.string.high1meal4));
                    sixthText.setText(getResources().getString(R.string.high1meal5));
                    seventhText.setText(getResources().getString(R.string.high1meal6));
                    eighthText.setText(getResources().getString(R.string.high1meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The highweek keys follow the heartweek pattern: seven-meal arrangement, with
            // resource names that match the key plus a meal number. This one reads highweek1meal1
            // to highweek1meal7.
            case "highweek1":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.highweek1meal1));
                    thirdText.setText(getResources().getString(R.string.highweek1meal2));
                    fourthText.setText(getResources().getString(R.string.highweek1meal3));
                    fifthText.setText(getResources().getString(R.string.highweek1meal4));
                    sixthText.setText(getResources().getString(R.string.highweek1meal5));
                    seventhText.setText(getResources().getString(R.string.highweek1meal6));
                    eighthText.setText(getResources().getString(R.string.highweek1meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Seven-meal arrangement, with the highweek2 resources. The missing blank line before
            // the next case changes nothing; the break above still ends this case.
            case "highweek2":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.highweek2meal1));
                    thirdText.setText(getResources().getString(R.string.highweek2meal2));
                    fourthText.setText(getResources().getString(R.string.highweek2meal3));
                    fifthText.setText(getResources().getString(R.string.highweek2meal4));
                    sixthText.setText(getResources().getString(R.string.highweek2meal5));
                    seventhText.setText(getResources().getString(R.string.highweek2meal6));
                    eighthText.setText(getResources().getString(R.string.highweek2meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Seven-meal arrangement, with the highweek3 resources. highweek3meal7 ends up in
            // eighthText.
            case "highweek3":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.highweek3meal1));
                    thirdText.setText(getResources().getString(R.string.highweek3meal2));
                    fourthText.setText(getResources().getString(R.string.highweek3meal3));
                    fifthText.setText(getResources().getString(R.string.highweek3meal4));
                    sixthText.setText(getResources().getString(R.string.highweek3meal5));
                    seventhText.setText(getResources().getString(R.string.highweek3meal6));
                    eighthText.setText(getResources().getString(R.string.highweek3meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Seven-meal arrangement, with the highweek4 resources.
            case "highweek4":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.highweek4meal1));
                    thirdText.setText(getResources().getString(R.string.highweek4meal2));
                    fourthText.setText(getResources().getString(R.string.highweek4meal3));
                    fifthText.setText(getResources().getString(R.string.highweek4meal4));
                    sixthText.setText(getResources().getString(R.string.highweek4meal5));
                    seventhText.setText(getResources().getString(R.string.highweek4meal6));
                    eighthText.setText(getResources().getString(R.string.highweek4meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Seven-meal arrangement, with the highweek5 resources. A failure on any getString
            // here is caught within this case only.
            case "highweek5":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.highweek5meal1));
                    thirdText.setText(getResources().getString(R.string.highweek5meal2));
                    fourthText.setText(getResources().getString(R.string.highweek5meal3));
                    fifthText.setText(getResources().getString(R.string.highweek5meal4));
                    sixthText.setText(getResources().getString(R.string.highweek5meal5));
                    seventhText.setText(getResources().getString(R.string.highweek5meal6));
                    eighthText.setText(getResources().getString(R.string.highweek5meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Seven-meal arrangement, with the highweek6 resources.
            case "highweek6":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.highweek6meal1));
                    thirdText.setText(getResources().getString(R.string.highweek6meal2));
                    fourthText.setText(getResources().getString(R.string.highweek6meal3));
                    fifthText.setText(getResources().getString(R.string.highweek6meal4));
                    sixthText.setText(getResources().getString(R.string.highweek6meal5));
                    seventhText.setText(getResources().getString(R.string.highweek6meal6));
                    eighthText.setText(getResources().getString(R.string.highweek6meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Seven-meal arrangement, with the highweek7 resources. This is the last of the
            // highweek keys.
            case "highweek7":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.highweek7meal1));
                    thirdText.setText(getResources().getString(R.string.highweek7meal2));
                    fourthText.setText(getResources().getString(R.string.highweek7meal3));
                    fifthText.setText(getResources().getString(R.string.highweek7meal4));
                    sixthText.setText(getResources().getString(R.string.highweek7meal5));
                    seventhText.setText(getResources().getString(R.string.highweek7meal6));
                    eighthText.setText(getResources().getString(R.string.highweek7meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // skin1 uses the seven-meal arrangement with the skin1meal1 to skin1meal7 resources.
            case "skin1":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.skin1meal1));
                    thirdText.setText(getResources().getString(R.string.skin1meal2));
                    fourthText.setText(getResources().getString(R.string.skin1meal3));
                    fifthText.setText(getResources().getString(R.string.skin1meal4));
                    sixthText.setText(getResources().getString(R.string.skin1meal5));
                    seventhText.setText(getResources().getString(R.string.skin1meal6));
                    eighthText.setText(getResources().getString(R.string.skin1meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;


            // anim3 uses a six-meal arrangement. Rows one and seven are hidden and rows two to six
            // are shown. Six strings are written, and secondText and eighthText are not.
            case "anim3":
                try {
                    row1Layout.setVisibility(View.GONE);
                    // Row seven is already hidden by the defaults. Setting it to GONE here keeps
                    // it hidden even if those defaults change.
                    row7Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    // Tracing the mapping: anim3meal1 goes to firstText, then anim3meal2 to
                    // thirdText, and so on up to anim3meal6 in seventhText.
                    firstText.setText(getResources().getString(R.string.anim3meal1));
                    thirdText.setText(getResources().getString(R.string.anim3meal2));
                    fourthText.setText(getResources().getString(R.string.anim3meal3));
                    fifthText.setText(getResources().getString(R.string.anim3meal4));
                    sixthText.setText(getResources().getString(R.string.anim3meal5));
                    seventhText.setText(getResources().getString(R.string.anim3meal6));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The animweek keys return to the seven-meal arrangement, with all of rows two to
            // seven shown. This one reads the animweek1 resources.
            case "animweek1":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.animweek1meal1));
                    thirdText.setText(getResources().getString(R.string.animweek1meal2));
                    fourthText.setText(getResources().getString(R.string.animweek1meal3));
                    fifthText.setText(getResources().getString(R.string.animweek1meal4));
                    sixthText.setText(getResources().getString(R.string.animweek1meal5));
                    seventhText.setText(getResources().getString(R.string.animweek1meal6));
                    eighthText.setText(getResources().getString(R.string.animweek1meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Seven-meal arrangement, with the animweek2 resources.
            case "animweek2":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.animweek2meal1));
                    thirdText.setText(getResources().getString(R.string.animweek2meal2));
                    fourthText.setText(getResources().getString(R.string.animweek2meal3));
                    fifthText.setText(getResources().getString(R.string.animweek2meal4));
                    sixthText.setText(getResources().getString(R.string.animweek2meal5));
                    seventhText.setText(getResources().getString(R.string.animweek2meal6));
                    eighthText.setText(getResources().getString(R.string.animweek2meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Seven-meal arrangement, with the animweek3 resources.
            case "animweek3":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.animweek3meal1));
                    thirdText.setText(getResources().getString(R.string.animweek3meal2));
                    fourthText.setText(getResources().getString(R.string.animweek3meal3));
                    fifthText.setText(getResources().getString(R.string.animweek3meal4));
                    sixthText.setText(getResources().getString(R.string.animweek3meal5));
                    seventhText.setText(getResources().getString(R.string.animweek3meal6));
                    eighthText.setText(getResources().getString(R.string.animweek3meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Seven-meal arrangement, with the animweek4 resources.
            case "animweek4":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.animweek4meal1));
                    thirdText.setText(getResources().getString(R.string.animweek4meal2));
                    fourthText.setText(getResources().getString(R.string.animweek4meal3));
                    fifthText.setText(getResources().getString(R.string.animweek4meal4));
                    sixthText.setText(getResources().getString(R.string.animweek4meal5));
                    seventhText.setText(getResources().getString(R.string.animweek4meal6));
                    eighthText.setText(getResources().getString(R.string.animweek4meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Seven-meal arrangement, with the animweek5 resources.
            case "animweek5":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.animweek5meal1));
                    thirdText.setText(getResources().getString(R.string.animweek5meal2));
                    fourthText.setText(getResources().getString(R.string.animweek5meal3));
                    fifthText.setText(getResources().getString(R.string.animweek5meal4));
                    sixthText.setText(getResources().getString(R.string.animweek5meal5));
                    seventhText.setText(getResources().getString(R.string.animweek5meal6));
                    eighthText.setText(getResources().getString(R.string.animweek5meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Seven-meal arrangement, with the animweek6 resources.
            case "animweek6":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.animweek6meal1));
                    thirdText.setText(getResources().getString(R.string.animweek6meal2));
                    fourthText.setText(getResources().getString(R.string.animweek6meal3));
                    fifthText.setText(getResources().getString(R.string.animweek6meal4));
                    sixthText.setText(getResources().getString(R.string.animweek6meal5));
                    seventhText.setText(getResources().getString(R.string.animweek6meal6));
                    eighthText.setText(getResources().getString(R.string.animweek6meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Seven-meal arrangement, with the animweek7 resources. Its catch prints the stack
            // trace twice, and execution then continues the same way as in the other cases.
            case "animweek7":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.animweek7meal1));
                    thirdText.setText(getResources().getString(R.string.animweek7meal2));
                    fourthText.setText(getResources().getString(R.string.animweek7meal3));
                    fifthText.setText(getResources().getString(R.string.animweek7meal4));
                    sixthText.setText(getResources().getString(R.string.animweek7meal5));
                    seventhText.setText(getResources().getString(R.string.animweek7meal6));
                    eighthText.setText(getResources().getString(R.string.animweek7meal7));
                }catch (Exception e){
                    e.printStackTrace();
                    e.printStackTrace();
                }
                break;

            // The key and the resource names differ here. The weightgainweek1 key reads the
            // gainweek1meal1 to gainweek1meal7 resources, in the seven-meal arrangement.
            case "weightgainweek1":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.gainweek1meal1));
                    thirdText.setText(getResources().getString(R.string.gainweek1meal2));
                    fourthText.setText(getResources().getString(R.string.gainweek1meal3));
                    fifthText.setText(getResources().getString(R.string.gainweek1meal4));
                    sixthText.setText(getResources().getString(R.string.gainweek1meal5));
                    seventhText.setText(getResources().getString(R.string.gainweek1meal6));
                    eighthText.setText(getResources().getString(R.string.gainweek1meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The weightgainweek2 key reads the gainweek2 resources, in the seven-meal
            // arrangement.
            case "weightgainweek2":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.gainweek2meal1));
                    thirdText.setText(getResources().getString(R.string.gainweek2meal2));
                    fourthText.setText(getResources().getString(R.string.gainweek2meal3));
                    fifthText.setText(getResources().getString(R.string.gainweek2meal4));
                    sixthText.setText(getResources().getString(R.string.gainweek2meal5));
                    seventhText.setText(getResources().getString(R.string.gainweek2meal6));
                    eighthText.setText(getResources().getString(R.string.gainweek2meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The weightgainweek3 key reads the gainweek3 resources, in the seven-meal
            // arrangement.
            case "weightgainweek3":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.gainweek3meal1));
                    thirdText.setText(getResources().getString(R.string.gainweek3meal2));
                    fourthText.setText(getResources().getString(R.string.gainweek3meal3));
                    fifthText.setText(getResources().getString(R.string.gainweek3meal4));
                    sixthText.setText(getResources().getString(R.string.gainweek3meal5));
                    seventhText.setText(getResources().getString(R.string.gainweek3meal6));
                    eighthText.setText(getResources().getString(R.string.gainweek3meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The weightgainweek4 key reads the gainweek4 resources, in the seven-meal
            // arrangement.
            case "weightgainweek4":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.gainweek4meal1));
                    thirdText.setText(getResources().getString(R.string.gainweek4meal2));
                    fourthText.setText(getResources().getString(R.string.gainweek4meal3));
                    fifthText.setText(getResources().getString(R.string.gainweek4meal4));
                    sixthText.setText(getResources().getString(R.string.gainweek4meal5));
                    seventhText.setText(getResources().getString(R.string.gainweek4meal6));
                    eighthText.setText(getResources().getString(R.string.gainweek4meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // The weightgainweek5 key reads the gainweek5 resources, in the seven-meal
            // arrangement.
            case "weightgainweek5":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.gainweek5meal1));
                    thirdText.setText(getResources().getString(R.string.gainweek5meal2));
                    fourthText.setText(getResources().getString(R.string.gainweek5meal3));
                    fifthText.setText(getResources().getString(R.string.gainweek5meal4));
                    sixthText.setText(getResources().getString(R.string.gainweek5meal5));
                    seventhText.setText(getResources().getString(R.string.gainweek5meal6));
                    eighthText.setText(getResources().getString(R.string.gainweek5meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The weightgainweek6 key reads the gainweek6 resources, in the seven-meal
            // arrangement.
            case "weightgainweek6":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.gainweek6meal1));
                    thirdText.setText(getResources().getString(R.string.gainweek6meal2));
                    fourthText.setText(getResources().getString(R.string.gainweek6meal3));
                    fifthText.setText(getResources().getString(R.string.gainweek6meal4));
                    sixthText.setText(getResources().getString(R.string.gainweek6meal5));
                    seventhText.setText(getResources().getString(R.string.gainweek6meal6));
                    eighthText.setText(getResources().getString(R.string.gainweek6meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The weightgainweek7 key reads the gainweek7 resources, in the seven-meal
            // arrangement.
            case "weightgainweek7":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.gainweek7meal1));
                    thirdText.setText(getResources().getString(R.string.gainweek7meal2));
                    fourthText.setText(getResources().getString(R.string.gainweek7meal3));
                    fifthText.setText(getResources().getString(R.string.gainweek7meal4));
                    sixthText.setText(getResources().getString(R.string.gainweek7meal5));
                    seventhText.setText(getResources().getString(R.string.gainweek7meal6));
                    eighthText.setText(getResources().getString(R.string.gainweek7meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The weightgain keys read resources with an im prefix. This one reads
            // imweightgain1meal1 to imweightgain1meal7, in the seven-meal arrangement.
            case "weightgain1":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.imweightgain1meal1));
                    thirdText.setText(getResources().getString(R.string.imweightgain1meal2));
                    fourthText.setText(getResources().getString(R.string.imweightgain1meal3));
                    fifthText.setText(getResources().getString(R.string.imweightgain1meal4));
                    sixthText.setText(getResources().getString(R.string.imweightgain1meal5));
                    seventhText.setText(getResources().getString(R.string.imweightgain1meal6));
                    eighthText.setText(getResources().getString(R.string.imweightgain1meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // The weightgain2 key reads the imweightgain2 resources, in the seven-meal
            // arrangement.
            case "weightgain2":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.imweightgain2meal1));
                    thirdText.setText(getResources().getString(R.string.imweightgain2meal2));
                    fourthText.setText(getResources().getString(R.string.imweightgain2meal3));
                    fifthText.setText(getResources().getString(R.string.imweightgain2meal4));
                    sixthText.setText(getResources().getString(R.string.imweightgain2meal5));
                    seventhText.setText(getResources().getString(R.string.imweightgain2meal6));
                    eighthText.setText(getResources().getString(R.string.imweightgain2meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // The weightgain3 key reads the imweightgain3 resources, in the seven-meal
            // arrangement.
            case "weightgain3":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.imweightgain3meal1));
                    thirdText.setText(getResources().getString(R.string.imweightgain3meal2));
                    fourthText.setText(getResources().getString(R.string.imweightgain3meal3));
                    fifthText.setText(getResources().getString(R.string.imweightgain3meal4));
                    sixthText.setText(getResources().getString(R.string.imweightgain3meal5));
                    seventhText.setText(getResources().getString(R.string.imweightgain3meal6));
                    eighthText.setText(getResources().getString(R.string.imweightgain3meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // The weightgain4 key reads the imweightgain4 resources, in the seven-meal
            // arrangement.
            case "weightgain4":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.imweightgain4meal1));
                    thirdText.setText(getResources().getString(R.string.imweightgain4meal2));
                    fourthText.setText(getResources().getString(R.string.imweightgain4meal3));
                    fifthText.setText(getResources().getString(R.string.imweightgain4meal4));
                    sixthText.setText(getResources().getString(R.string.imweightgain4meal5));
                    seventhText.setText(getResources().getString(R.string.imweightgain4meal6));
                    eighthText.setText(getResources().getString(R.string.imweightgain4meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // This case reads the imweightgain6 strings in the seven-meal arrangement.
            case "weightgain6":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.imweightgain6meal1));
                    thirdText.setText(getResources().getString(R.string.imweightgain6meal2));
                    fourthText.setText(getResources().getString(R.string.imweightgain6meal3));
                    fifthText.setText(getResources().getString(R.string.imweightgain6meal4));
                    sixthText.setText(getResources().getString(R.string.imweightgain6meal5));
                    seventhText.setText(getResources().getString(R.string.imweightgain6meal6));
                    eighthText.setText(getResources().getString(R.string.imweightgain6meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // The weightgain7 key reads the imweightgain7 resources, in the seven-meal
            // arrangement.
            case "weightgain7":
                try {
                    row1Layout.setVisibility(View.GONE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.imweightgain7meal1));
                    thirdText.setText(getResources().getString(R.string.imweightgain7meal2));
                    fourthText.setText(getResources().getString(R.string.imweightgain7meal3));
                    fifthText.setText(getResources().getString(R.string.imweightgain7meal4));
                    sixthText.setText(getResources().getString(R.string.imweightgain7meal5));
                    seventhText.setText(getResources().getString(R.string.imweightgain7meal6));
                    eighthText.setText(getResources().getString(R.string.imweightgain7meal7));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;


            // weightloss1 uses the eight-meal arrangement with named resources. All seven rows are
            // shown, and imweightloss1mealN goes straight to the Nth text, from meal1 in firstText
            // to meal8 in eighthText, with no offset.
            case "weightloss1":
                try {
                    // Row one is shown explicitly because these cases write secondText as well.
                    // Its row state does not depend on the layout's initial value.
                    row1Layout.setVisibility(View.VISIBLE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.imweightloss1meal1));
                    // secondText is written here, unlike in the seven-meal cases. This is why this
                    // group reads eight strings rather than seven.
                    secondText.setText(getResources().getString(R.string.imweightloss1meal2));
                    thirdText.setText(getResources().getString(R.string.imweightloss1meal3));
                    fourthText.setText(getResources().getString(R.string.imweightloss1meal4));
                    fifthText.setText(getResources().getString(R.string.imweightloss1meal5));
                    sixthText.setText(getResources().getString(R.string.imweightloss1meal6));
                    seventhText.setText(getResources().getString(R.string.imweightloss1meal7));
                    eighthText.setText(getResources().getString(R.string.imweightloss1meal8));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // The weightloss2 key uses the eight-meal arrangement with the imweightloss2
            // resources, meal1 to meal8 in order.
            case "weightloss2":
                try {
                    row1Layout.setVisibility(View.VISIBLE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.imweightloss2meal1));
                    secondText.setText(getResources().getString(R.string.imweightloss2meal2));
                    thirdText.setText(getResources().getString(R.string.imweightloss2meal3));
                    fourthText.setText(getResources().getString(R.string.imweightloss2meal4));
                    fifthText.setText(getResources().getString(R.string.imweightloss2meal5));
                    sixthText.setText(getResources().getString(R.string.imweightloss2meal6));
                    seventhText.setText(getResources().getString(R.string.imweightloss2meal7));
                    eighthText.setText(getResources().getString(R.string.imweightloss2meal8));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The weightloss4 key uses the eight-meal arrangement with the imweightloss4
            // resources.
            case "weightloss4":
                try {
                    row1Layout.setVisibility(View.VISIBLE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.imweightloss4meal1));
                    secondText.setText(getResources().getString(R.string.imweightloss4meal2));
                    thirdText.setText(getResources().getString(R.string.imweightloss4meal3));
                    fourthText.setText(getResources().getString(R.string.imweightloss4meal4));
                    fifthText.setText(getResources().getString(R.string.imweightloss4meal5));
                    sixthText.setText(getResources().getString(R.string.imweightloss4meal6));
                    seventhText.setText(getResources().getString(R.string.imweightloss4meal7));
                    eighthText.setText(getResources().getString(R.string.imweightloss4meal8));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // The weightloss5 key uses the eight-meal arrangement with the imweightloss5
            // resources.
            case "weightloss5":
                try {
                    row1Layout.setVisibility(View.VISIBLE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.imweightloss5meal1));
                    secondText.setText(getResources().getString(R.string.imweightloss5meal2));
                    thirdText.setText(getResources().getString(R.string.imweightloss5meal3));
                    fourthText.setText(getResources().getString(R.string.imweightloss5meal4));
                    fifthText.setText(getResources().getString(R.string.imweightloss5meal5));
                    sixthText.setText(getResources().getString(R.string.imweightloss5meal6));
                    seventhText.setText(getResources().getString(R.string.imweightloss5meal7));
                    eighthText.setText(getResources().getString(R.string.imweightloss5meal8));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The key and the resource names differ here too. The weightlossweek1 key reads
            // losseek1meal1 to losseek1meal8 in the eight-meal arrangement, one string per text.
            case "weightlossweek1":
                try {
                    row1Layout.setVisibility(View.VISIBLE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.losseek1meal1));
                    secondText.setText(getResources().getString(R.string.losseek1meal2));
                    thirdText.setText(getResources().getString(R.string.losseek1meal3));
                    fourthText.setText(getResources().getString(R.string.losseek1meal4));
                    fifthText.setText(getResources().getString(R.string.losseek1meal5));
                    sixthText.setText(getResources().getString(R.string.losseek1meal6));
                    seventhText.setText(getResources().getString(R.string.losseek1meal7));
                    eighthText.setText(getResources().getString(R.string.losseek1meal8));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // The weightlossweek2 key reads the losseek2 resources in the eight-meal arrangement.
            case "weightlossweek2":
                try {
                    row1Layout.setVisibility(View.VISIBLE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.losseek2meal1));
                    secondText.setText(getResources().getString(R.string.losseek2meal2));
                    thirdText.setText(getResources().getString(R.string.losseek2meal3));
                    fourthText.setText(getResources().getString(R.string.losseek2meal4));
                    fifthText.setText(getResources().getString(R.string.losseek2meal5));
                    sixthText.setText(getResources().getString(R.string.losseek2meal6));
                    seventhText.setText(getResources().getString(R.string.losseek2meal7));
                    eighthText.setText(getResources().getString(R.string.losseek2meal8));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The weightlossweek3 key reads the losseek3 resources in the eight-meal arrangement.
            case "weightlossweek3":
                try {
                    row1Layout.setVisibility(View.VISIBLE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.losseek3meal1));
                    secondText.setText(getResources().getString(R.string.losseek3meal2));
                    thirdText.setText(getResources().getString(R.string.losseek3meal3));
                    fourthText.setText(getResources().getString(R.string.losseek3meal4));
                    fifthText.setText(getResources().getString(R.string.losseek3meal5));
                    sixthText.setText(getResources().getString(R.string.losseek3meal6));
                    seventhText.setText(getResources().getString(R.string.losseek3meal7));
                    eighthText.setText(getResources().getString(R.string.losseek3meal8));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;


            // The weightlossweek4 key reads the losseek4 resources in the eight-meal arrangement.
            case "weightlossweek4":
                try {
                    row1Layout.setVisibility(View.VISIBLE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.losseek4meal1));
                    secondText.setText(getResources().getString(R.string.losseek4meal2));
                    thirdText.setText(getResources().getString(R.string.losseek4meal3));
                    fourthText.setText(getResources().getString(R.string.losseek4meal4));
                    fifthText.setText(getResources().getString(R.string.losseek4meal5));
                    sixthText.setText(getResources().getString(R.string.losseek4meal6));
                    seventhText.setText(getResources().getString(R.string.losseek4meal7));
                    eighthText.setText(getResources().getString(R.string.losseek4meal8));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The weightlossweek5 key reads the losseek5 resources in the eight-meal arrangement.
            case "weightlossweek5":
                try {
                    row1Layout.setVisibility(View.VISIBLE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.losseek5meal1));
                    secondText.setText(getResources().getString(R.string.losseek5meal2));
                    thirdText.setText(getResources().getString(R.string.losseek5meal3));
                    fourthText.setText(getResources().getString(R.string.losseek5meal4));
                    // Every text in this case reads a losseek5 string.
                    fifthText.setText(getResources().getString(R.string.losseek5meal5));
                    sixthText.setText(getResources().getString(R.string.losseek5meal6));
                    seventhText.setText(getResources().getString(R.string.losseek5meal7));
                    eighthText.setText(getResources().getString(R.string.losseek5meal8));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The weightlossweek6 key reads the losseek6 resources in the eight-meal arrangement.
            case "weightlossweek6":
                try {
                    row1Layout.setVisibility(View.VISIBLE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.losseek6meal1));
                    secondText.setText(getResources().getString(R.string.losseek6meal2));
                    thirdText.setText(getResources().getString(R.string.losseek6meal3));
                    fourthText.setText(getResources().getString(R.string.losseek6meal4));
                    fifthText.setText(getResources().getString(R.string.losseek6meal5));
                    sixthText.setText(getResources().getString(R.string.losseek6meal6));
                    seventhText.setText(getResources().getString(R.string.losseek6meal7));
                    eighthText.setText(getResources().getString(R.string.losseek6meal8));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // The weightlossweek7 key reads the losseek7 resources in the eight-meal arrangement.
            case "weightlossweek7":
                try {
                    row1Layout.setVisibility(View.VISIBLE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.losseek7meal1));
                    secondText.setText(getResources().getString(R.string.losseek7meal2));
                    thirdText.setText(getResources().getString(R.string.losseek7meal3));
                    fourthText.setText(getResources().getString(R.string.losseek7meal4));
                    fifthText.setText(getResources().getString(R.string.losseek7meal5));
                    sixthText.setText(getResources().getString(R.string.losseek7meal6));
                    seventhText.setText(getResources().getString(R.string.losseek7meal7));
                    eighthText.setText(getResources().getString(R.string.losseek7meal8));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // low1 uses the eight-meal arrangement with the low1meal1 to low1meal8 resources, even
            // though high1 uses the seven-meal one.
            case "low1":
                try {
                    row1Layout.setVisibility(View.VISIBLE);
                    row2Layout.setVisibility(View.VISIBLE);
                    row3Layout.setVisibility(View.VISIBLE);
                    row4Layout.setVisibility(View.VISIBLE);
                    row5Layout.setVisibility(View.VISIBLE);
                    row6Layout.setVisibility(View.VISIBLE);
                    row7Layout.setVisibility(View.VISIBLE);
                    firstText.setText(getResources().getString(R.string.low1meal1));
                    secondText.setText(getResources().getString(R.string.low1meal2));
                    thirdText.setText(getResources().getString(R.string.low1meal3));
                    fourthText.setText(getResources().getString(R.string.low1meal4));
                    fifthText.setText(getResources().getString(R.string.low1meal5));
                    sixthText.setText(getResources().getString(R.string.low1meal6));
                    seventhText.setText(getResources().getString(R.string.low1meal7));
                    eighthText.setText(getResources().getString(R.string.low1meal8));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Unlike every other case, this one replaces the whole content view instead of
            // changing rows. The row layouts and meal texts found earlier remain in the fields but
            // are no longer displayed.
            case "weightloss9":
                try {
                    // This plan shows a separate screen instead of the meal rows
                    setContentView(R.layout.misc_list_item);
                    // Views from the old layout are gone from the screen after the swap, so
                    // backButton is looked up again in misc_list_item. The listener below and the
                    // one after the switch then attach to the visible back image.
                    backButton=(ImageView)findViewById(R.id.back);

                    // This listener is replaced after the switch by the identical one set on the
                    // same new backButton.
                    backButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                    // titleView is looked up again in the new layout for the same reason as
                    // backButton. The fixed heading below replaces the "name" extra that was set
                    // on the old heading.
                    titleView=(TextView)findViewById(R.id.heading_label);
                    titleView.setText("Misc Stats about Food Items");
                }catch (Exception e){
                    // A failure here, such as a missing view id in misc_list_item, is printed, and
                    // onCreate continues with whatever backButton and titleView hold at that
                    // point.
                    e.printStackTrace();
                }
                break;
        }

        // This runs after the switch, so it uses the current backButton reference: the
        // dietplan_item view for most keys, and the misc_list_item view for weightloss9. Because a
        // view keeps one OnClickListener, it replaces any listener set earlier on the same view.
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        // aboutButton is only looked up in dietplan_item. For the weightloss9 key, this listener
        // therefore goes to that earlier view, not to anything in misc_list_item.
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                Intent callInfo=new Intent(getApplicationContext(),Aboutus.class);
                startActivity(callInfo);
            }
        });


        // Both this call and the next one only request a collection, and the runtime may ignore
        // them. Runtime.getRuntime().gc() makes the same request as System.gc().
        System.gc();
        Runtime.getRuntime().gc();
        // cleanUp, and with it releaseMemory, runs once for each onCreate, whichever plan was selected
        // and even when no case matched.
        cleanUp();
    }

}
