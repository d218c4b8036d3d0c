/*
 * Shows a second six-image water tip screen. onCreate inflates the layout, wires the info icon to
 * Aboutus and the back button to onBackPressed, binds six ImageViews, and gives each a drawable
 * background. It finishes by requesting garbage collection and calling releaseMemory, which
 * forwards to the AdHelper field. As in proWater3, no lifecycle method after onCreate is
 * overridden, so the backgrounds are never cleared in code.
 */
package com.example.main.protein.All_Pro_Items;

import ads.AdHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

public class proWater4 extends AppCompatActivity {
    /**
     * Constructed with the activity, so it exists before releaseMemory uses it at the end of
     * onCreate.
     */
    AdHelper memoryCleaner = new AdHelper();
    ImageView backButton, tipImage1, tipImage2,tipImage3,tipImage4,tipImage5,tipImage6;
    public void releaseMemory() {
        memoryCleaner.releaseMemory();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_2_0_water4);

        // Must resolve to a view in this layout, or the setOnClickListener call below fails on
        // null.
        backButton = findViewById(R.id.backButton);
        ImageView infoIcon =findViewById(R.id.moreinfoicon);
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Aboutus.class);
                startActivity(intent);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Uses the same six view ids as proWater3; only the drawables differ.
        tipImage1 = findViewById(R.id.proteinimg8);
        tipImage2 = findViewById(R.id.proteinimg9);
        tipImage3 = findViewById(R.id.proteinimg10);
        tipImage4 = findViewById(R.id.proteinimg11);
        tipImage5 = findViewById(R.id.proteinimg12);
        tipImage6 = findViewById(R.id.proteinimg13);

        tipImage1.setBackgroundResource(R.drawable.water_7);
        tipImage2.setBackgroundResource(R.drawable.water_8);
        tipImage3.setBackgroundResource(R.drawable.water_9);
        tipImage4.setBackgroundResource(R.drawable.water_10);
        // The fifth view takes the yoga8 drawable, while the others use the water_ series.
        tipImage5.setBackgroundResource(R.drawable.yoga8);
        tipImage6.setBackgroundResource(R.drawable.water_12);
        // Only a request; the runtime may ignore both calls, which are equivalent.
        System.gc();
        Runtime.getRuntime().gc();
        // Last step of onCreate; what it does depends entirely on AdHelper.
        releaseMemory();
    }
}
