/*
 * Shows a daily meal plan whose text depends on the static
 * ListActivity_BodybuildingDietPlan.dailyDietOpened, read once in onCreate. A value of 1 fills six
 * meal lines from the weight_gain_meal strings and hides the diet_plan_layout section. A value of
 * 2 fills the heading and six other meal lines, and any other value leaves the layout's defaults.
 * The toolbar back button goes through onBackPressed.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.main.protein.R;

public class DailyDietPlan extends Activity {


    LinearLayout dietLayout;

    ImageView backButton;

    TextView itemText1;
    TextView itemText2;
    TextView itemText3;
    TextView itemText4;
    TextView itemText5;
    TextView itemText6;
    TextView itemText7;


    /**
     * Gives the toolbar button the same behavior as the system back key.
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.daily_diet_plan);

        backButton = findViewById(R.id.toolbarBackButton);
        backButton.setOnClickListener(v -> onBackClick(v));
        itemText1 = findViewById(R.id.diet_text1);
        itemText2 = findViewById(R.id.diet_text2);
        itemText3 = findViewById(R.id.diet_text3);
        itemText4 = findViewById(R.id.diet_text4);
        itemText5 = findViewById(R.id.diet_text5);
        itemText6 = findViewById(R.id.diet_text6);
        itemText7 = findViewById(R.id.diet_heading);
        dietLayout = findViewById(R.id.diet_plan_layout);

        // The static value must be set before this activity starts. It is read only here, so
        // changing it while the screen is open doesn't refresh the text.
        if (ListActivity_BodybuildingDietPlan.dailyDietOpened == 1) {
            // Only this branch hides dietLayout, and it leaves the heading itemText7 as the layout
            // defines it.
            dietLayout.setVisibility(View.GONE);
            itemText1.setText(getResources().getString(R.string.weight_gain_meal1));
            itemText2.setText(getResources().getString(R.string.weight_gain_meal2));
            itemText3.setText(getResources().getString(R.string.weight_gain_meal3));
            itemText4.setText(getResources().getString(R.string.weight_gain_meal4));
            itemText5.setText(getResources().getString(R.string.weight_gain_meal5));
            itemText6.setText(getResources().getString(R.string.weight_gain_meal6));
        } else if (ListActivity_BodybuildingDietPlan.dailyDietOpened == 2) {
            itemText7.setText(getResources().getString(R.string.sedentary_diet));
            itemText1.setText(getResources().getString(R.string.weight_gain_meal11));
            itemText2.setText(getResources().getString(R.string.weight_gain_meal21));
            itemText3.setText(getResources().getString(R.string.weight_gain_meal31));
            itemText4.setText(getResources().getString(R.string.weight_gain_meal41));
            itemText5.setText(getResources().getString(R.string.weight_gain_meal51));
            itemText6.setText(getResources().getString(R.string.weight_gain_meal61));
        }
    }
}
