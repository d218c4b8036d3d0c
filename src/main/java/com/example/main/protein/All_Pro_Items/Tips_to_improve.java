/*
 * Shows eleven workout tips as images. onCreate inflates the layout, wires the info icon to
 * Aboutus and the back button to the default back action, then binds eleven ImageViews and gives
 * each a drawable background. onDestroy undoes the image step by clearing every one of those
 * backgrounds before handing off to the superclass. The eleven fields are the state the two
 * methods share, so any image added in onCreate needs a matching clear in onDestroy.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

public class Tips_to_improve extends Activity {
    /**
     * Kept as fields rather than locals because onDestroy must reach the same views that onCreate
     * filled.
     */
    ImageView backButton, tipImage1, tipImage2, tipImage3, tipImage4, tipImage5,
            tipImage6, tipImage7, tipImage8, tipImage9,tipImage10, tipImage11 ;
    private void openAboutUs(View view) {
        Intent intent = new Intent(getApplicationContext(), Aboutus.class);
        startActivity(intent);
    }
    /**
     * Ignores its view argument; the parameter only lets it fit the click-listener lambda.
     */
    private void goBack(View v) {
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_2_0_tips_to_improve_workout);

        backButton = findViewById(R.id.backButton);

        ImageView infoIcon = findViewById(R.id.moreinfoicon);
        infoIcon.setOnClickListener(v -> openAboutUs(v));

        backButton.setOnClickListener(v -> goBack(v));

        tipImage1 = findViewById(R.id.proteinimg8);
        tipImage2 = findViewById(R.id.proteinimg9);
        tipImage3 = findViewById(R.id.proteinimg10);
        tipImage4 = findViewById(R.id.proteinimg11);
        tipImage5 = findViewById(R.id.proteinimg12);
        tipImage6 = findViewById(R.id.proteinimg13);
        tipImage7 = findViewById(R.id.proteinimg14);
        tipImage8 = findViewById(R.id.proteinimg15);
        tipImage9 = findViewById(R.id.proteinimg16);
        // The tenth view uses id proteinimg7 and, below, drawable oneimg13, so field order does
        // not follow the id or drawable numbering; check the layout before reordering.
        tipImage10 = findViewById(R.id.proteinimg7);
        tipImage11 = findViewById(R.id.proteinimg17);

        tipImage1.setBackgroundResource(R.drawable.oneimg10);
        tipImage2.setBackgroundResource(R.drawable.oneimg15);
        tipImage3.setBackgroundResource(R.drawable.oneimg16);
        tipImage4.setBackgroundResource(R.drawable.oneimg17);
        tipImage5.setBackgroundResource(R.drawable.oneimg18);
        tipImage6.setBackgroundResource(R.drawable.oneimg19);
        tipImage7.setBackgroundResource(R.drawable.oneimg20);
        tipImage8.setBackgroundResource(R.drawable.oneimg21);
        tipImage9.setBackgroundResource(R.drawable.oneimg22);
        tipImage10.setBackgroundResource(R.drawable.oneimg13);
        tipImage11.setBackgroundResource(R.drawable.oneimg14);
    }
    @Override
    protected void onDestroy() {
        // Clear background resources
        tipImage1.setBackgroundResource(0);
        // Resource id 0 removes the view's background, so the view no longer holds the drawable
        // set in onCreate; this happens before super.onDestroy.
        tipImage2.setBackgroundResource(0);
        tipImage3.setBackgroundResource(0);
        tipImage4.setBackgroundResource(0);
        tipImage5.setBackgroundResource(0);
        tipImage6.setBackgroundResource(0);
        tipImage7.setBackgroundResource(0);
        tipImage8.setBackgroundResource(0);
        tipImage9.setBackgroundResource(0);
        tipImage10.setBackgroundResource(0);
        tipImage11.setBackgroundResource(0);
        // Called only after all eleven backgrounds are cleared.
        super.onDestroy();
    }
}
