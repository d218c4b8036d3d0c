/*
 * Shows seven day buttons for a weekly plan and opens DietPlan for the chosen day. The incoming
 * intent must carry a "diet" key and a "name". Each day button appends its number to the key, so
 * "ft_week" becomes "ft_week1" to "ft_week7", and passes the name through unchanged.
 */
package com.example.main.protein.FlatTummy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.main.protein.Aboutus;

public class SevenDays extends Activity {
    LinearLayout day1Layout, day2Layout, day3Layout, day4Layout, day5Layout, day6Layout, day7Layout, hiddenLayout;
    TextView titleText;
    ImageView backButton, aboutButton;
    /**
     * The "diet" key from the caller, for example "ftgain_week". It is read once in onCreate and
     * reused by every day button.
     */
    String dietPrefix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131492951);

        day1Layout = (LinearLayout) findViewById(2131297219);
        day2Layout = (LinearLayout) findViewById(2131297230);
        day3Layout = (LinearLayout) findViewById(2131297241);
        day4Layout = (LinearLayout) findViewById(2131297243);
        day5Layout = (LinearLayout) findViewById(2131297244);
        day6Layout = (LinearLayout) findViewById(2131297245);
        day7Layout = (LinearLayout) findViewById(2131297246);
        hiddenLayout = (LinearLayout) findViewById(2131297218);

        // getExtras() must return a bundle here, so callers have to supply extras; ProFeatures2
        // sets both "diet" and "name" before opening this screen.
        dietPrefix = getIntent().getExtras().getString("diet");

        // Hidden unconditionally when the screen is created.
        hiddenLayout.setVisibility(View.GONE);

        titleText = (TextView) findViewById(2131297576);
        backButton = (ImageView) findViewById(2131297146);
        aboutButton = (ImageView) findViewById(2131297145);

        backButton.setOnClickListener(view -> onBackClicked(view));
        aboutButton.setOnClickListener(view -> openAbout(view));

        // The row name chosen in ProFeatures2 becomes this screen's heading.
        titleText.setText(getIntent().getExtras().getString("name"));

        day1Layout.setOnClickListener(view -> openDay1(view));
        day2Layout.setOnClickListener(view -> openDay2(view));
        day3Layout.setOnClickListener(view -> openDay3(view));
        day4Layout.setOnClickListener(view -> openDay4(view));
        day5Layout.setOnClickListener(view -> openDay5(view));
        day6Layout.setOnClickListener(view -> openDay6(view));
        day7Layout.setOnClickListener(view -> openDay7(view));

    }

    private void onBackClicked(View view) {

        onBackPressed();
    }

    private void openAbout(View view) {

        Intent aboutIntent = new Intent(getApplicationContext(), Aboutus.class);
        startActivity(aboutIntent);
    }

    /**
     * Opens day 1: with dietPrefix "ftloss_week", the key sent is "ftloss_week1". The name is read
     * again from the incoming intent rather than from a field.
     */
    private void openDay1(View view) {

        Intent openDay1Intent = new Intent(getApplicationContext(), DietPlan.class);
        openDay1Intent.putExtra("diet", dietPrefix + "1");
        openDay1Intent.putExtra("name", getIntent().getExtras().getString("name"));

        startActivity(openDay1Intent);
    }

    /**
     * Same as openDay1 with suffix "2". openDay3 to openDay7 follow the same pattern, each with
     * its own digit.
     */
    private void openDay2(View view) {

        Intent openDay1Intent = new Intent(getApplicationContext(), DietPlan.class);
        openDay1Intent.putExtra("diet", dietPrefix + "2");
        openDay1Intent.putExtra("name", getIntent().getExtras().getString("name"));
        startActivity(openDay1Intent);
    }

    private void openDay3(View view) {

        Intent openDay1Intent = new Intent(getApplicationContext(), DietPlan.class);
        openDay1Intent.putExtra("diet", dietPrefix + "3");
        openDay1Intent.putExtra("name", getIntent().getExtras().getString("name"));
        startActivity(openDay1Intent);
    }

    private void openDay4(View view) {

        Intent openDay1Intent = new Intent(getApplicationContext(), DietPlan.class);
        openDay1Intent.putExtra("diet", dietPrefix + "4");
        openDay1Intent.putExtra("name", getIntent().getExtras().getString("name"));
        startActivity(openDay1Intent);
    }

    private void openDay5(View view) {

        Intent openDay1Intent = new Intent(getApplicationContext(), DietPlan.class);
        openDay1Intent.putExtra("diet", dietPrefix + "5");
        openDay1Intent.putExtra("name", getIntent().getExtras().getString("name"));
        startActivity(openDay1Intent);
    }

    private void openDay6(View view) {

        Intent openDay1Intent = new Intent(getApplicationContext(), DietPlan.class);
        openDay1Intent.putExtra("diet", dietPrefix + "6");
        openDay1Intent.putExtra("name", getIntent().getExtras().getString("name"));
        startActivity(openDay1Intent);
    }

    private void openDay7(View view) {

        Intent openDay1Intent = new Intent(getApplicationContext(), DietPlan.class);
        openDay1Intent.putExtra("diet", dietPrefix + "7");
        openDay1Intent.putExtra("name", getIntent().getExtras().getString("name"));
        startActivity(openDay1Intent);
    }


}
