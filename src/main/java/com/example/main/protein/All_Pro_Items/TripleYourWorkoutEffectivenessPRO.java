/*
 * Shows four workout-effectiveness images. onCreate inflates the layout, hooks the back button and
 * the info icon through private helpers, and sets a drawable background on each image. onDestroy
 * clears those four backgrounds before the superclass teardown, so the fields filled in onCreate
 * are read again at the end of the lifecycle. Any added image needs both a set in onCreate and a
 * clear in onDestroy.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

public class TripleYourWorkoutEffectivenessPRO extends Activity {
    ImageView backButton, tipImage1, tipImage2, tipImage3, tipImage4;
    /**
     * Ignores its view; the parameter only matches the listener lambda.
     */
    private void goBack(View v) {
        onBackPressed();
    }
    private void openAboutUs(View view) {
        Intent intent = new Intent(getApplicationContext(), Aboutus.class);
        startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_2_0_triple_your_workout_effectiveness_pro);

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> goBack(v));

        ImageView infoIcon = findViewById(R.id.moreinfoicon);
        infoIcon.setOnClickListener(v -> openAboutUs(v));

        tipImage1 = findViewById(R.id.proteinimg8);
        tipImage2 = findViewById(R.id.proteinimg9);
        tipImage3 = findViewById(R.id.proteinimg10);
        tipImage4 = findViewById(R.id.proteinimg11);

        // Set background resources directly
        tipImage1.setBackgroundResource(R.drawable.proteinimg8_1);
        tipImage2.setBackgroundResource(R.drawable.proteinimg9_1);
        tipImage3.setBackgroundResource(R.drawable.proteinimg10_2);
        tipImage4.setBackgroundResource(R.drawable.proteinimg11_3);
    }
    @Override
    protected void onDestroy() {
        // Clear background resources
        tipImage1.setBackgroundResource(0);
        // Id 0 removes each background; all four are cleared before super.onDestroy runs.
        tipImage2.setBackgroundResource(0);
        tipImage3.setBackgroundResource(0);
        tipImage4.setBackgroundResource(0);
        super.onDestroy();
    }
}
