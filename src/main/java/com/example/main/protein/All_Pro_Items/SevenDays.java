/*
 * Shows a seven-day picker for one weekly plan, whose key and heading come in through the "key"
 * and "name" intent extras. Each day row opens DietPlan with the key plus that day's digit and the
 * same heading, so key "weekpreg1" and day 4 give "weekpreg14". A tips row, shown only for key
 * "weightlossweek", opens Comman_pro with fixed values.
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

public class SevenDays extends Activity {
    LinearLayout day1, day2, day3, day4, day5, day6, day7, tips;
    TextView title;
    ImageView back;
    ImageView About;
    /**
     * Set once in onCreate from the "key" extra; each openDay method adds its own digit to the end
     * of it.
     */
    String key;

    /**
     * Uses a fixed key and heading, whatever key this screen received.
     */
    private void openDietTips(View v) {
        Intent i1 = new Intent(getApplicationContext(), Comman_pro.class);
        i1.putExtra("name", "Tips for Diet Plan");
        i1.putExtra("key", "weightloss10");
        startActivity(i1);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void openAbout(View v) {
        startActivity(new Intent(getApplicationContext(), Aboutus.class));
    }

    /**
     * The heading is read from the launching intent again on every tap, so that intent must carry
     * extras for as long as this screen is open.
     */
    private void openDay1(View v) {
        Intent i1 = new Intent(getApplicationContext(), DietPlan.class);
        i1.putExtra("key", key + "1");
        i1.putExtra("name",getIntent().getExtras().getString("name"));
        startActivity(i1);
    }

    private void openDay2(View v) {
        Intent i1 = new Intent(getApplicationContext(), DietPlan.class);
        i1.putExtra("name",getIntent().getExtras().getString("name"));
        i1.putExtra("key", key + "2");
        startActivity(i1);
    }

    private void openDay3(View v) {
        Intent i1 = new Intent(getApplicationContext(), DietPlan.class);
        i1.putExtra("name",getIntent().getExtras().getString("name"));
        i1.putExtra("key", key + "3");
        startActivity(i1);
    }

    private void openDay4(View v) {
        Intent i1 = new Intent(getApplicationContext(), DietPlan.class);
        i1.putExtra("name",getIntent().getExtras().getString("name"));
        i1.putExtra("key", key + "4");
        startActivity(i1);
    }

    private void openDay5(View v) {
        Intent i1 = new Intent(getApplicationContext(), DietPlan.class);
        i1.putExtra("name",getIntent().getExtras().getString("name"));
        i1.putExtra("key", key + "5");
        startActivity(i1);
    }

    private void openDay6(View v) {
        Intent i1 = new Intent(getApplicationContext(), DietPlan.class);
        i1.putExtra("name",getIntent().getExtras().getString("name"));
        i1.putExtra("key", key + "6");
        startActivity(i1);
    }

    private void openDay7(View v) {
        Intent i1 = new Intent(getApplicationContext(), DietPlan.class);
        i1.putExtra("name",getIntent().getExtras().getString("name"));
        i1.putExtra("key", key + "7");
        startActivity(i1);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seven_days_main);
        day1 = findViewById(R.id.day1);
        day2 = findViewById(R.id.day2);
        day3 = findViewById(R.id.day3);
        day4 = findViewById(R.id.day4);
        day5 = findViewById(R.id.day5);
        day6 = findViewById(R.id.day6);
        day7 = findViewById(R.id.day7);
        tips = findViewById(R.id.diet_schedule);
        // The launching intent must carry extras with a "key" entry; if key is null, the equals
        // check below throws a NullPointerException.
        key = getIntent().getExtras().getString("key");
        // The tips row starts hidden and is shown only for the weight-loss week key, so week keys
        // such as "weekpreg1" never show it.
        tips.setVisibility(View.GONE);
        if (key.equals("weightlossweek")) {
            tips.setVisibility(View.VISIBLE);
        }
        tips.setOnClickListener((v) -> openDietTips(v));
        back = findViewById(R.id.back);
        About = findViewById(R.id.action_aboutus);
        title = findViewById(R.id.blogtitle);
        back.setOnClickListener((v) -> goBack(v));
        About.setOnClickListener((v) -> openAbout(v));
        title.setText(getIntent().getExtras().getString("name"));
        day1.setOnClickListener((v) -> openDay1(v));
        day2.setOnClickListener((v) -> openDay2(v));
        day3.setOnClickListener((v) -> openDay3(v));
        day4.setOnClickListener((v) -> openDay4(v));
        day5.setOnClickListener((v) -> openDay5(v));
        day6.setOnClickListener((v) -> openDay6(v));
        day7.setOnClickListener((v) -> openDay7(v));
    }
}
