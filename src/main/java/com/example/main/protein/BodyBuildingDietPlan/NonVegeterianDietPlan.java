/*
 * Fills a diet plan screen with one of three non-vegetarian plans, chosen in onCreate from two
 * static fields of ListActivity_BodybuildingDietPlan. For any other combination of those values,
 * the texts keep whatever the layout defines.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.main.protein.R;

public class NonVegeterianDietPlan extends Activity {

    ImageView backButton;
    TextView dietTitle;
    TextView dietSubtitle;
    TextView itemText1;
    TextView itemText2;
    TextView itemText3;
    TextView itemText4;
    /**
     * The meal_1 section. It is hidden for the plain plan and the weight gain plan, and shown only
     * for the weight loss plan.
     */
    LinearLayout sectionLayout;
    /**
     * Set only in the weight loss branch. In the other cases it keeps its layout text, either
     * hidden with sectionLayout or unchanged.
     */
    TextView mealText;
    TextView screenTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nonvegeterian_dietplan_activity);

        backButton = findViewById(R.id.backicon);
        backButton.setOnClickListener(v -> onBackClicked(v));

        dietTitle = findViewById(R.id.title);
        dietSubtitle = findViewById(R.id.title1);
        itemText1 = findViewById(R.id.meal1);
        itemText2 = findViewById(R.id.meal2);
        itemText3 = findViewById(R.id.meal3);
        itemText4 = findViewById(R.id.meal4);
        sectionLayout = findViewById(R.id.meal_1);
        mealText = findViewById(R.id.textview34);
        screenTitle = findViewById(R.id.titlebar);

        // A value of 1 selects the plain plan: the meal section is hidden and the head, title and
        // four item texts come from the base string resources.
        if (ListActivity_BodybuildingDietPlan.nonVegetarianDietOpened == 1) {
            sectionLayout.setVisibility(View.GONE);
            screenTitle.setText("Non Vegeterian Diet Plan");
            dietTitle.setText(getResources().getString(R.string.nonvegeterian_dietplan_head));
            dietSubtitle.setText(getResources().getString(R.string.nonvegeterian_dietplan_title));
            itemText1.setText(getResources().getString(R.string.nonvegeterian_dietplan_title1));
            itemText2.setText(getResources().getString(R.string.nonvegeterian_dietplan_title2));
            itemText3.setText(getResources().getString(R.string.nonvegeterian_dietplan_title3));
            itemText4.setText(getResources().getString(R.string.nonvegeterian_dietplan_title4));
        } else if (ListActivity_BodybuildingDietPlan.nonVegetarianDietOpened == 2) {
            // Variant 1 (weight loss) keeps the meal section visible and fills mealText together
            // with the "_1" resource set.
            if (ListActivity_BodybuildingDietPlan.nonVegetarianDietVariant == 1) {
                screenTitle.setText("Non Vegeterian Diet Plan for Weight Loss");
                mealText.setText(getResources().getString(R.string.nonvegeterian_title));
                dietTitle.setText(getResources().getString(R.string.nonvegeterian_dietplan_head1));
                dietSubtitle.setText(getResources().getString(R.string.nonvegeterian_dietplan_title_1));
                itemText1.setText(getResources().getString(R.string.nonvegeterian_dietplan_title1_1));
                itemText2.setText(getResources().getString(R.string.nonvegeterian_dietplan_title2_1));
                itemText3.setText(getResources().getString(R.string.nonvegeterian_dietplan_title3_1));
                itemText4.setText(getResources().getString(R.string.nonvegeterian_dietplan_title4_1));
            } else if (ListActivity_BodybuildingDietPlan.nonVegetarianDietVariant == 2) {
                screenTitle.setText("Non Vegeterian Diet Plan for Weight Gain");
                sectionLayout.setVisibility(View.GONE);
                dietTitle.setText(getResources().getString(R.string.nonvegeterian_dietplan_head2));
                dietSubtitle.setText(getResources().getString(R.string.nonvegeterian_dietplan_title_3));
                itemText1.setText(getResources().getString(R.string.nonvegeterian_dietplan_title1_2));
                itemText2.setText(getResources().getString(R.string.nonvegeterian_dietplan_title2_2));
                itemText3.setText(getResources().getString(R.string.nonvegeterian_dietplan_title3_2));
                itemText4.setText(getResources().getString(R.string.nonvegeterian_dietplan_title4_2));
            }
        }
    }

    /**
     * Delegates to onBackPressed, which this class does not override, so the default back handling
     * applies.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

}
