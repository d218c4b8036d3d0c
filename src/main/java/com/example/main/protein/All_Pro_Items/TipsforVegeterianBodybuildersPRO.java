/*
 * Shows vegetarian bodybuilding tips. onCreate inflates the layout, wires the back button and the
 * info icon through private helpers, and assigns backgrounds to four tip images. onDestroy runs
 * the superclass teardown first and then clears the background of the first image only.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

public class TipsforVegeterianBodybuildersPRO extends Activity {
    /**
     * Fields, so onDestroy can still reach tipImage1 after onCreate has assigned it.
     */
    ImageView backButton, tipImage1, tipImage2, tipImage3, tipImage4;
    private void goBack(View v) {
        onBackPressed();
    }
    /**
     * Starts Aboutus with an Intent built from the application context; the view argument is
     * unused.
     */
    private void openAboutUs(View view) {
        Intent intent = new Intent(getApplicationContext(), Aboutus.class);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_2_0_tips_for_vegeterian_bodybuilders);

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> goBack(v));

        ImageView infoIcon = findViewById(R.id.moreinfoicon);
        infoIcon.setOnClickListener(v -> openAboutUs(v));

        tipImage1 = findViewById(R.id.proteinimg8);
        tipImage2 = findViewById(R.id.proteinimg9);
        tipImage3 = findViewById(R.id.proteinimg10);
        tipImage4 = findViewById(R.id.proteinimg11);

        // Set background resources directly
        tipImage1.setBackgroundResource(R.drawable.oneimg1);
        // Unlike its neighbours, this image gets a numeric resource id rather than an R.drawable
        // name.
        tipImage2.setBackgroundResource(2131233667);
        tipImage3.setBackgroundResource(R.drawable.vegtip1);
        tipImage4.setBackgroundResource(R.drawable.problog_doing_protein);
    }
    @Override
    protected void onDestroy() {
        // The superclass teardown runs here, before the background clear below.
        super.onDestroy();
        // Clear background resources
        tipImage1.setBackgroundResource(0);
    }
}
