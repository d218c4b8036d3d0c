/*
 * Shows a water tip screen whose code sets no images. onCreate only wires the info icon to Aboutus
 * and the back button to onBackPressed, then requests garbage collection and calls releaseMemory,
 * which forwards to the AdHelper field.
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

public class proWater2 extends AppCompatActivity {
    /**
     * There are no image fields here; no view gets a background from code.
     */
    ImageView backButton;
    AdHelper memoryCleaner = new AdHelper();
    private void openAboutUs(View view) {
        Intent intent = new Intent(getApplicationContext(), Aboutus.class);
        startActivity(intent);
    }
    private void goBack(View v) {
        onBackPressed();
    }
    public void releaseMemory() {
        memoryCleaner.releaseMemory();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_2_0_water2);

        backButton = findViewById(R.id.backButton);
        ImageView infoicon = findViewById(R.id.moreinfoicon);
        infoicon.setOnClickListener(v -> openAboutUs(v));
        backButton.setOnClickListener(v -> goBack(v));
        System.gc();
        Runtime.getRuntime().gc();
        // Called last, after the listeners and the collection request.
        releaseMemory();
    }
}
