/*
 * Shows safe-exercise tips. It inflates its layout, opens Aboutus from the info icon, returns
 * through the back button, and shows two drawables as view backgrounds. All of it is set once in
 * onCreate.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

public class Tipstoexercisesafely extends Activity {
    ImageView tipImage1, tipImage2, backButton;
    private void goBack(View v) {
        onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_2_0_tips_to_exercise_safely_activity);
        ImageView infoIcon = findViewById(R.id.moreinfoicon);
        // The anonymous listener builds its Intent from the application context, not from this
        // activity.
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Aboutus.class);
                startActivity(intent);
            }
        });

        backButton = findViewById(R.id.backButton);
        // Routed through goBack, which calls onBackPressed, so the button and the system back key
        // behave alike.
        backButton.setOnClickListener(v -> goBack(v));

        tipImage1 = findViewById(R.id.proteinimg8);
        tipImage2 = findViewById(R.id.proteinimg9);
        // Both drawables are set as backgrounds, so each one is drawn to fill its view.
        tipImage1.setBackgroundResource(R.drawable.tips_to_exercise_safely);
        tipImage2.setBackgroundResource(R.drawable.exersice_safely_knee_supporter);
    }
}
