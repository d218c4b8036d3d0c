/*
 * Lists the seven days of a diet plan whose key and title come from the launching intent's "key"
 * and "name" extras. Each day tile opens DietPlan with the plan key plus the day number and the
 * same title. An extra tile, shown only for the "weightlossweek" key, opens DietPlan with the
 * fixed key "weightloss10". Back and about icons go back or open the about page.
 */
package com.example.main.protein.Fat;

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

    LinearLayout dayOneLayout;
    LinearLayout dayTwoLayout;
    LinearLayout dayThreeLayout;
    LinearLayout dayFourLayout;
    LinearLayout dayFiveLayout;
    LinearLayout daySixLayout;
    LinearLayout daySevenLayout;
    LinearLayout weightLoss10Layout;
    TextView titleText;
    ImageView backIcon;
    ImageView aboutIcon;
    /**
     * Base plan key from the intent; day screens add their day digit to it.
     */
    String planKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_category2);

        dayOneLayout = findViewById(R.id.one);
        dayTwoLayout = findViewById(R.id.two);
        dayThreeLayout = findViewById(R.id.three);
        dayFourLayout = findViewById(R.id.four);
        dayFiveLayout = findViewById(R.id.five);
        daySixLayout = findViewById(R.id.six);
        daySevenLayout = findViewById(R.id.seven);
        weightLoss10Layout = findViewById(R.id.onemorning);

        // Getting key from Activity.
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras with a non-null "key", or this line and the comparison
        // below throw.
        planKey = bundle.getString("key");

        // The extra tile is hidden unless the key is exactly "weightlossweek"; its click listener
        // is set either way.
        weightLoss10Layout.setVisibility(View.GONE);
        if (planKey.equals("weightlossweek")) {
            weightLoss10Layout.setVisibility(View.VISIBLE);
        }

        // This tile sends no "name" extra, unlike the day tiles.
        weightLoss10Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), DietPlan.class);
                intent.putExtra("key", "weightloss10");
                startActivity(intent);
            }
        });
        titleText = findViewById(R.id.headtext);
        backIcon = (ImageView) findViewById(R.id.backcompulsory);
        aboutIcon = (ImageView) findViewById(R.id.aboutus);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        aboutIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Aboutus.class);
                startActivity(intent);
            }
        });
        // A missing "name" extra gives null, which TextView shows as empty text.
        titleText.setText(getIntent().getExtras().getString("name"));
        // Example: with key "weightlossweek" this tile sends "weightlossweek1"; the title is read
        // from the intent again on each click.
        dayOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), DietPlan.class);
                intent.putExtra("key", planKey + "1");
                intent.putExtra("name", getIntent().getExtras().getString("name"));
                startActivity(intent);
            }
        });
        dayTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), DietPlan.class);
                intent.putExtra("key", planKey + "2");
                intent.putExtra("name", getIntent().getExtras().getString("name"));
                startActivity(intent);
            }
        });
        dayThreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), DietPlan.class);
                intent.putExtra("key", planKey + "3");
                intent.putExtra("name", getIntent().getExtras().getString("name"));
                startActivity(intent);
            }
        });
        dayFourLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), DietPlan.class);
                intent.putExtra("key", planKey + "4");
                intent.putExtra("name", getIntent().getExtras().getString("name"));
                startActivity(intent);
            }
        });
        dayFiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), DietPlan.class);
                intent.putExtra("key", planKey + "5");
                intent.putExtra("name", getIntent().getExtras().getString("name"));
                startActivity(intent);
            }
        });
        daySixLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), DietPlan.class);
                intent.putExtra("key", planKey + "6");
                intent.putExtra("name", getIntent().getExtras().getString("name"));
                startActivity(intent);
            }
        });
        // Day seven sends the key with "7" appended; no tile goes past 7.
        daySevenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), DietPlan.class);
                intent.putExtra("key", planKey + "7");
                intent.putExtra("name", getIntent().getExtras().getString("name"));
                startActivity(intent);
            }
        });
    }
}
