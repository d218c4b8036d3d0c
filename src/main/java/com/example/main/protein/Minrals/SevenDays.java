/*
 * Shows seven day entries of a weekly plan; a tap opens MineralsDietPlan with the incoming "key"
 * extra plus the day number, and the incoming "name" extra. The launching intent must carry extras
 * with a "key" string, read once in onCreate, while "name" is read again from the intent on each
 * tap.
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
import com.example.main.protein.MineralsDietPlan;
import com.example.main.protein.R;

public class SevenDays extends Activity
{
    /**
     * Seven tappable day rows plus one extra row, which starts out hidden.
     */
    LinearLayout day1Layout,day2Layout,day3Layout,day4Layout,day5Layout,day6Layout,day7Layout,extraDayLayout;
    /**
     * Base key from the launching intent; each day appends its number to it.
     */
    String key;
    ImageView backButton, aboutButton;
    TextView titleView;
    /**
     * Helper whose releaseMemory is called at the end of onCreate.
     */
    AdHelper memoryCleaner = new AdHelper();

    public void releaseMemory()
    {
        memoryCleaner.releaseMemory();
    }

    /**
     * Closes only this screen, returning to whatever launched it.
     */
    public void onBackPressed()//Closes this screen on the hardware back button
    {


        finish();
        super.onBackPressed();



    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seven_days);
        day1Layout = findViewById(R.id.day1Layout);
        day2Layout = findViewById(R.id.day2Layout);
        day3Layout = findViewById(R.id.day3Layout);
        day4Layout = (LinearLayout) findViewById(R.id.day4Layout);
        day5Layout = (LinearLayout) findViewById(R.id.day5Layout);
        day6Layout =  findViewById(R.id.day6Layout);
        day7Layout =  findViewById(R.id.day7Layout);
        extraDayLayout =  findViewById(R.id.recommendedLayout);

        // getExtras must not be null, so the launching intent has to carry extras; a missing "key"
        // leaves this null, and every day key then becomes "null1", "null2" and so on.
        key = getIntent().getExtras().getString("key");

        // Hidden from the start, so its click handler runs only if the row is made visible.
        extraDayLayout.setVisibility(View.GONE);
        extraDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it= new Intent(getApplicationContext(),MineralsDietPlan.class);
                // Sends the fixed value weightloss10 under the extra name "key1", not under "key"
                // like the day rows.
                it.putExtra("key1","weightloss10");
                it.putExtra("name",getIntent().getExtras().getString("name"));
                startActivity(it);
            }});

        titleView = (TextView) findViewById(R.id.title);
        backButton = (ImageView) findViewById(R.id.backButton);
        aboutButton = (ImageView) findViewById(R.id.aboutButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(getApplicationContext(), Aboutus.class);
                startActivity(it);
            }
        });
        // The header text is fixed and does not depend on the incoming name.
        titleView.setText("PRO Features");



/*----------------------------------------------------------------Weekly diet plan, one entry per day--------------------------------------------------------------*/
        day1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it= new Intent(getApplicationContext(),MineralsDietPlan.class);
                // String concatenation builds the day key, e.g. a base key "plan" gives "plan1"
                // here and "plan7" for the seventh row.
                it.putExtra("key",key+"1");
                it.putExtra("name",getIntent().getExtras().getString("name"));
                startActivity(it);
            }
        });

        day2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it= new Intent(getApplicationContext(),MineralsDietPlan.class);
                it.putExtra("key",key+"2");

                it.putExtra("name",getIntent().getExtras().getString("name"));
                startActivity(it);
            }
        });
        day3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it= new Intent(getApplicationContext(),MineralsDietPlan.class);
                it.putExtra("key",key+"3");
                it.putExtra("name",getIntent().getExtras().getString("name"));
                startActivity(it);
            }
        });
        day4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it= new Intent(getApplicationContext(),MineralsDietPlan.class);
                it.putExtra("key",key+"4");
                it.putExtra("name",getIntent().getExtras().getString("name"));
                startActivity(it);
            }
        });
        day5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it= new Intent(getApplicationContext(),MineralsDietPlan.class);
                it.putExtra("key",key+"5");
                it.putExtra("name",getIntent().getExtras().getString("name"));
                startActivity(it);
            }
        });


        day6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it= new Intent(getApplicationContext(),MineralsDietPlan.class);
                it.putExtra("key",key+"6");
                it.putExtra("name",getIntent().getExtras().getString("name"));
                startActivity(it);
            }
        });

        day7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it= new Intent(getApplicationContext(),MineralsDietPlan.class);
                it.putExtra("key",key+"7");
                it.putExtra("name",getIntent().getExtras().getString("name"));
                startActivity(it);
            }
        });
        // Requests garbage collection and then calls releaseMemory once all the handlers are
        // attached.
        System.gc();
        Runtime.getRuntime().gc();
        releaseMemory();

    }
}
