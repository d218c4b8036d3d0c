/*
 * Shows one diet plan day chosen by the launching Intent. onCreate inflates a shared item layout
 * and hides the six meal rows. It then reads a display name and a plan key from the extras, and a
 * switch on the key fills the meal TextViews from string resources and makes the rows visible
 * again. Each recognised key sets the same group of views with different resources, and only
 * "low1" also shows the extra row and its text. Back and about controls are wired twice in
 * onCreate, and the listeners set after the switch are the ones that remain attached.
 */
package com.example.main.protein;

import ads.AdHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MineralsDietPlan extends Activity {
    /**
     * Text targets for the plan: titleText receives the "name" extra, the seven meal fields
     * receive one string resource each, and lowDayTwoText is written only by the "low1" case.
     */
    TextView titleText, mealOneText, lowDayTwoText, mealTwoText, mealThreeText, mealFourText, mealFiveText, mealSixText, mealSevenText;
    /**
     * Row containers toggled by the switch: extraLayout is hidden for every recognised key except
     * "low1", while mealLayout1 to mealLayout6 start hidden and are shown by any recognised key.
     * No field here toggles a container for mealSevenText, so its visibility comes from the layout
     * file alone.
     */
    LinearLayout extraLayout, mealLayout1, mealLayout2, mealLayout3, mealLayout4, mealLayout5, mealLayout6;
    /**
     * backButton and aboutButton are bound in onCreate and given click handlers twice; the
     * assignment made after the switch is the one that stays.
     */
    ImageView backButton, aboutButton, headerImage;
    /**
     * Value of the "key" extra; it selects the switch branch in onCreate and must be non-null,
     * since switching on a null String throws NullPointerException.
     */
    String planKey;
    /**
     * Created with the activity; loadAds calls releaseMemory on this instance as the last step of
     * onCreate.
     */
    AdHelper adHelper=new AdHelper();

    /**
     * First back handler, attached before the switch; it delegates to onBackPressed, which
     * finishes this screen.
     */
    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Opens the Aboutus screen as a new activity; the Intent is built from the application context
     * but launched through this activity's startActivity, so this screen stays on the back stack
     * beneath it.
     */
    private void onAboutButtonClicked(View v) {
        Intent aboutIntent = new Intent(getApplicationContext(),Aboutus.class);
        startActivity(aboutIntent);
    }

    /**
     * Takes over from onBackButtonClicked at the end of onCreate; like it, it delegates to
     * onBackPressed.
     */
    private void onBackIconClicked(View view) {
        onBackPressed();
    }

    /**
     * Counterpart of onAboutButtonClicked attached at the end of onCreate; it launches the same
     * Aboutus activity in the same way.
     */
    private  void onAboutIconClicked(View v) {
        Intent aboutIntent = new Intent(getApplicationContext(),Aboutus.class);
        startActivity(aboutIntent);
    }

    /**
     * Its only action is adHelper.releaseMemory(); it runs after every view has been filled.
     */
    public void loadAds(){adHelper.releaseMemory();}


    /**
     * Finishes this activity explicitly and then lets the platform's default back handling run;
     * both back click handlers route here, so any change to back behaviour belongs in this method.
     */
    @Override
    public void onBackPressed() {
        MineralsDietPlan.this.finish();
        super.onBackPressed();
    }

    /**
     * Silences lint warnings raised by the resource lookups, the repeated lookups of the button
     * ids and the setText calls in this method.
     */
    @SuppressLint({"ResourceType", "CutPasteId", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views below are looked up in activity_dp_items, so every id must exist in that
        // layout; a missing id makes findViewById return null and the first call on that field
        // throws.
        setContentView(R.layout.activity_dp_items);

        // titleText is bound to the view whose id is breakfast; it shows the plan name, not a
        // meal.
        titleText = findViewById(R.id.breakfast);
        mealOneText = findViewById(R.id.mealoneitem);
        lowDayTwoText = findViewById(R.id.lowdaytwoitem);
        mealTwoText = findViewById(R.id.mealtwoitem);
        mealThreeText = findViewById(R.id.mealthreeitem);
        mealFourText = findViewById(R.id.mealfouritem);
        mealFiveText = findViewById(R.id.mealfiveitem);
        mealSixText = findViewById(R.id.mealsixitem);
        mealSevenText = findViewById(R.id.mealsevenitem);
        // extraLayout carries no text set by this class; its visibility is the only property the
        // switch changes on it.
        extraLayout =findViewById(R.id.extramealll);
        mealLayout1 =findViewById(R.id.mealone);
        mealLayout2 =findViewById(R.id.mealtwo);
        mealLayout3 =findViewById(R.id.mealthree);
        mealLayout4 =findViewById(R.id.mealfour);
        mealLayout5 =findViewById(R.id.mealfive);
        mealLayout6 =findViewById(R.id.mealsix);
        headerImage = findViewById(R.id.headerimg);
        aboutButton = findViewById(R.id.aboutbtn);
        backButton = findViewById(R.id.backbtn);

        // Every meal row starts hidden, so an unrecognised key leaves all six rows hidden; each
        // recognised key turns them back on.
        mealLayout1.setVisibility(View.GONE);
        mealLayout2.setVisibility(View.GONE);
        mealLayout3.setVisibility(View.GONE);
        mealLayout4.setVisibility(View.GONE);
        mealLayout5.setVisibility(View.GONE);
        mealLayout6.setVisibility(View.GONE);


        // Both extras come from getIntent().getExtras(), so the caller must supply a Bundle with
        // "name" and "key". With no extras at all, getExtras() returns null and this line throws;
        // a missing "name" only leaves the title empty.
        titleText.setText(getIntent().getExtras().getString("name"));
        // planKey is stored in a field, and the switch below is the only place that reads it.
        planKey = getIntent().getExtras().getString("key");
        // The buttons are looked up again with the same ids used a few lines above, so these
        // fields still point to the same views.
        aboutButton=findViewById(R.id.aboutbtn);
        backButton=findViewById(R.id.backbtn);
        // These listeners are overwritten after the switch by onBackIconClicked and
        // onAboutIconClicked, which behave the same; a change made only here is lost once the
        // later assignment runs.
        backButton.setOnClickListener(this::onBackButtonClicked);
        aboutButton.setOnClickListener(this::onAboutButtonClicked);

        // Keys are matched exactly and case-sensitively. The 16 cases are seven "animweekN" keys
        // for days 1 to 7, "high1", seven "highweekN" keys and "low1". Every case ends in a break
        // in both its try block and its catch block, so no case falls through to the next one,
        // even when a resource lookup throws.
        switch (planKey) {
            // For animweek keys, the day number in the key matches the resource suffix:
            // "animweek1" reads animbreakfastday1 and animmealtwoday1 through animmealsevenday1.
            case "animweek1":
                try {
                    // This branch sets extraLayout explicitly before showing the meal rows, so the
                    // result for this key does not depend on the layout's initial visibility for
                    // that row.
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    // mealOneText receives the breakfast string and mealTwoText to mealSevenText
                    // follow in order, so all seven meal fields are rewritten for this key.
                    mealOneText.setText(getResources().getString(R.string.animbreakfastday1));
                    mealTwoText.setText(getResources().getString(R.string.animmealtwoday1));
                    mealThreeText.setText(getResources().getString(R.string.animmealthreeday1));
                    mealFourText.setText(getResources().getString(R.string.animmealfourday1));
                    mealFiveText.setText(getResources().getString(R.string.animmealfiveday1));
                    mealSixText.setText(getResources().getString(R.string.animmealsixday1));
                    mealSevenText.setText(getResources().getString(R.string.animmealsevenday1));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // Same sequence as "animweek1" with the day-2 resources, for example animmealthreeday2
            // for the third meal.
            case "animweek2":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.animbreakfastday2));
                    mealTwoText.setText(getResources().getString(R.string.animmealtwoday2));
                    mealThreeText.setText(getResources().getString(R.string.animmealthreeday2));
                    mealFourText.setText(getResources().getString(R.string.animmealfourday2));
                    mealFiveText.setText(getResources().getString(R.string.animmealfiveday2));
                    mealSixText.setText(getResources().getString(R.string.animmealsixday2));
                    mealSevenText.setText(getResources().getString(R.string.animmealsevenday2));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // Day-3 variant: animbreakfastday3 and animmealtwoday3 through animmealsevenday3.
            case "animweek3":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.animbreakfastday3));
                    mealTwoText.setText(getResources().getString(R.string.animmealtwoday3));
                    mealThreeText.setText(getResources().getString(R.string.animmealthreeday3));
                    mealFourText.setText(getResources().getString(R.string.animmealfourday3));
                    mealFiveText.setText(getResources().getString(R.string.animmealfiveday3));
                    mealSixText.setText(getResources().getString(R.string.animmealsixday3));
                    mealSevenText.setText(getResources().getString(R.string.animmealsevenday3));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // Day-4 variant, reading the animweek day-4 resource names.
            case "animweek4":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.animbreakfastday4));
                    mealTwoText.setText(getResources().getString(R.string.animmealtwoday4));
                    mealThreeText.setText(getResources().getString(R.string.animmealthreeday4));
                    mealFourText.setText(getResources().getString(R.string.animmealfourday4));
                    mealFiveText.setText(getResources().getString(R.string.animmealfiveday4));
                    mealSixText.setText(getResources().getString(R.string.animmealsixday4));
                    mealSevenText.setText(getResources().getString(R.string.animmealsevenday4));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // Day-5 variant; only the resource suffix changes from the previous case.
            case "animweek5":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.animbreakfastday5));
                    mealTwoText.setText(getResources().getString(R.string.animmealtwoday5));
                    mealThreeText.setText(getResources().getString(R.string.animmealthreeday5));
                    mealFourText.setText(getResources().getString(R.string.animmealfourday5));
                    mealFiveText.setText(getResources().getString(R.string.animmealfiveday5));
                    mealSixText.setText(getResources().getString(R.string.animmealsixday5));
                    mealSevenText.setText(getResources().getString(R.string.animmealsevenday5));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // Day-6 variant, animbreakfastday6 through animmealsevenday6.
            case "animweek6":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.animbreakfastday6));
                    mealTwoText.setText(getResources().getString(R.string.animmealtwoday6));
                    mealThreeText.setText(getResources().getString(R.string.animmealthreeday6));
                    mealFourText.setText(getResources().getString(R.string.animmealfourday6));
                    mealFiveText.setText(getResources().getString(R.string.animmealfiveday6));
                    mealSixText.setText(getResources().getString(R.string.animmealsixday6));
                    mealSevenText.setText(getResources().getString(R.string.animmealsevenday6));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // Last animweek day, reading the day-7 resources.
            case "animweek7":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.animbreakfastday7));
                    mealTwoText.setText(getResources().getString(R.string.animmealtwoday7));
                    mealThreeText.setText(getResources().getString(R.string.animmealthreeday7));
                    mealFourText.setText(getResources().getString(R.string.animmealfourday7));
                    mealFiveText.setText(getResources().getString(R.string.animmealfiveday7));
                    mealSixText.setText(getResources().getString(R.string.animmealsixday7));
                    mealSevenText.setText(getResources().getString(R.string.animmealsevenday7));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // "high1" reads the resources ending in "one" (breakfastone and mealtwoone through
            // mealsevenone), so the highweek keys below are shifted by one.
            case "high1":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.breakfastone));
                    mealTwoText.setText(getResources().getString(R.string.mealtwoone));
                    mealThreeText.setText(getResources().getString(R.string.mealthreeone));
                    mealFourText.setText(getResources().getString(R.string.mealfourone));
                    mealFiveText.setText(getResources().getString(R.string.mealfiveone));
                    mealSixText.setText(getResources().getString(R.string.mealsixone));
                    mealSevenText.setText(getResources().getString(R.string.mealsevenone));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // The highweek numbers run one ahead of the resource word, since the "one" set belongs
            // to "high1": "highweek1" reads breakfasttwo and mealtwotwo through mealseventwo.
            case "highweek1":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.breakfasttwo));
                    mealTwoText.setText(getResources().getString(R.string.mealtwotwo));
                    mealThreeText.setText(getResources().getString(R.string.mealthreetwo));
                    mealFourText.setText(getResources().getString(R.string.mealfourtwo));
                    mealFiveText.setText(getResources().getString(R.string.mealfivetwo));
                    mealSixText.setText(getResources().getString(R.string.mealsixtwo));
                    mealSevenText.setText(getResources().getString(R.string.mealseventwo));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // Worked case of the offset: "highweek2" reads breakfastthree and mealtwothree through
            // mealseventhree.
            case "highweek2":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.breakfastthree));
                    mealTwoText.setText(getResources().getString(R.string.mealtwothree));
                    mealThreeText.setText(getResources().getString(R.string.mealthreethree));
                    mealFourText.setText(getResources().getString(R.string.mealfourthree));
                    mealFiveText.setText(getResources().getString(R.string.mealfivethree));
                    mealSixText.setText(getResources().getString(R.string.mealsixthree));
                    mealSevenText.setText(getResources().getString(R.string.mealseventhree));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // "highweek3" reads the "four" resources, for example mealfourfour for mealFourText.
            case "highweek3":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.breakfastfour));
                    mealTwoText.setText(getResources().getString(R.string.mealtwofour));
                    mealThreeText.setText(getResources().getString(R.string.mealthreefour));
                    mealFourText.setText(getResources().getString(R.string.mealfourfour));
                    mealFiveText.setText(getResources().getString(R.string.mealfivefour));
                    mealSixText.setText(getResources().getString(R.string.mealsixfour));
                    mealSevenText.setText(getResources().getString(R.string.mealsevenfour));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // "highweek4" reads the "five" resources.
            case "highweek4":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.breakfastfive));
                    mealTwoText.setText(getResources().getString(R.string.mealtwofive));
                    mealThreeText.setText(getResources().getString(R.string.mealthreefive));
                    mealFourText.setText(getResources().getString(R.string.mealfourfive));
                    mealFiveText.setText(getResources().getString(R.string.mealfivefive));
                    mealSixText.setText(getResources().getString(R.string.mealsixfive));
                    mealSevenText.setText(getResources().getString(R.string.mealsevenfive));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // "highweek5" reads the "six" resources, for example mealsixsix for the sixth meal.
            case "highweek5":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.breakfastsix));
                    mealTwoText.setText(getResources().getString(R.string.mealtwosix));
                    mealThreeText.setText(getResources().getString(R.string.mealthreesix));
                    mealFourText.setText(getResources().getString(R.string.mealfoursix));
                    mealFiveText.setText(getResources().getString(R.string.mealfivesix));
                    mealSixText.setText(getResources().getString(R.string.mealsixsix));
                    mealSevenText.setText(getResources().getString(R.string.mealsevensix));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // "highweek6" reads the "seven" resources.
            case "highweek6":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.breakfastseven));
                    mealTwoText.setText(getResources().getString(R.string.mealtwoseven));
                    mealThreeText.setText(getResources().getString(R.string.mealthreeseven));
                    mealFourText.setText(getResources().getString(R.string.mealfourseven));
                    mealFiveText.setText(getResources().getString(R.string.mealfiveseven));
                    mealSixText.setText(getResources().getString(R.string.mealsixseven));
                    mealSevenText.setText(getResources().getString(R.string.mealsevenseven));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // "highweek7" reads the "eight" resources, the last set in the highweek sequence.
            case "highweek7":
                try {
                    extraLayout.setVisibility(View.GONE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.breakfasteight));
                    mealTwoText.setText(getResources().getString(R.string.mealtwoeight));
                    mealThreeText.setText(getResources().getString(R.string.mealthreeeight));
                    mealFourText.setText(getResources().getString(R.string.mealfoureight));
                    mealFiveText.setText(getResources().getString(R.string.mealfiveeight));
                    mealSixText.setText(getResources().getString(R.string.mealsixeight));
                    mealSevenText.setText(getResources().getString(R.string.mealseveneight));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // The only branch that writes lowDayTwoText, which receives lowdaytwo. Here the
            // resource names do not follow the meal numbering: mealTwoText reads lowmealdaythree
            // and mealSevenText reads lowmealdayeight.
            case "low1":
                try {
                    // Made visible here, while every other recognised key hides it.
                    extraLayout.setVisibility(View.VISIBLE);
                    mealLayout1.setVisibility(View.VISIBLE);
                    mealLayout2.setVisibility(View.VISIBLE);
                    mealLayout3.setVisibility(View.VISIBLE);
                    mealLayout4.setVisibility(View.VISIBLE);
                    mealLayout5.setVisibility(View.VISIBLE);
                    mealLayout6.setVisibility(View.VISIBLE);
                    mealOneText.setText(getResources().getString(R.string.lowbreakfastdayone));
                    lowDayTwoText.setText(getResources().getString(R.string.lowdaytwo));
                    mealTwoText.setText(getResources().getString(R.string.lowmealdaythree));
                    mealThreeText.setText(getResources().getString(R.string.lowmealdayfour));
                    mealFourText.setText(getResources().getString(R.string.lowmealdayfive));
                    mealFiveText.setText(getResources().getString(R.string.lowmealdaysix));
                    mealSixText.setText(getResources().getString(R.string.lowmealdayseven));
                    mealSevenText.setText(getResources().getString(R.string.lowmealdayeight));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            // Unknown keys land here and change nothing further. All six meal rows stay hidden,
            // extraLayout keeps its layout-defined visibility and the meal texts keep their layout
            // values; only the title has been set.
            default:
        }
        // Final listener assignment; these replace the ones set before the switch and are the
        // handlers that actually run on a tap.
        backButton.setOnClickListener(this::onBackIconClicked);
        aboutButton.setOnClickListener(this::onAboutIconClicked);

        // Two requests for collection, where System.gc() is defined as a call to
        // Runtime.getRuntime().gc(). The runtime may ignore either request, so nothing after this
        // relies on memory having been freed.
        System.gc();
        Runtime.getRuntime().gc();
        // Runs after the views are filled, as the last step of onCreate.
        loadAds();
    }


}
