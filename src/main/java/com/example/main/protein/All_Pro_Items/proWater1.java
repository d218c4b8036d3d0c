/*
 * Shows a water tip screen built on AppCompatActivity. onCreate inflates the layout, gives one
 * image its drawable background, wires the back and info listeners, and requests garbage
 * collection. It then calls releaseMemory, which forwards to an AdHelper created with the
 * activity. That AdHelper instance is the only state shared between the field initializer and
 * onCreate.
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

public class proWater1 extends AppCompatActivity {
    ImageView waterImage, backButton;
    /**
     * Created when the activity object is constructed, before onCreate runs.
     */
    AdHelper memoryCleaner = new AdHelper();
    /**
     * Public wrapper that only forwards to the AdHelper field; its effect lives entirely in that
     * class.
     */
    public void releaseMemory() {
        memoryCleaner.releaseMemory();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_2_0_water1);

        // Find the ImageView by its ID
        waterImage = findViewById(R.id.waterImage);

        // Load and set the background image
        waterImage.setBackgroundResource(R.drawable.water_1);

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both calls only request a collection, and the runtime may skip it; System.gc() is
        // equivalent to Runtime.getRuntime().gc(), so the second line repeats the request.
        System.gc();
        Runtime.getRuntime().gc();

        ImageView infoIcon = findViewById(R.id.moreinfoicon);
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Aboutus.class);
                startActivity(intent);
            }
        });
        // Runs last, after every listener is wired.
        releaseMemory();
    }
}
