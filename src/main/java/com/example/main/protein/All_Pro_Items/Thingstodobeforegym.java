/*
 * Shows a tips screen with two images. The header info icon opens the Aboutus screen and the back
 * button leaves. All setup happens once in onCreate: the layout is inflated first, then views are
 * looked up and given listeners and background drawables. Nothing is saved or restored when the
 * activity is recreated.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

public class Thingstodobeforegym extends Activity {
    ImageView backButton, tipImage1, tipImage2;
    /**
     * Delegates to onBackPressed, so the on-screen back button acts like the system back key; the
     * view argument is ignored.
     */
    private void goBack(View v) {
        onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because the lookups below search this layout and
        // would return null otherwise.
        setContentView(R.layout.activity_a_2_0_gym_things_before_activity);
        ImageView infoIcon = findViewById(R.id.moreinfoicon);
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Aboutus.class);
                startActivity(intent);
            }
        });

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> goBack(v));

        tipImage1 = findViewById(R.id.proteinimg8);
        tipImage2 = findViewById(R.id.proteinimg9);
        // The images are set as view backgrounds, not as image content, so each drawable is drawn
        // to fill its view's bounds.
        tipImage1.setBackgroundResource(R.drawable.img_dumbell);
        tipImage2.setBackgroundResource(R.drawable.thingstodo);
    }
}
