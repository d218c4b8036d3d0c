/*
 * Shows seven weight-loss tip images on a screen that has a back button and an about button.
 * onCreate inflates the layout and wires the back button to normal back navigation. It wires the
 * about button to open Aboutus, then looks up the seven image views and gives each one its tip
 * drawable as a background. onDestroy later removes those backgrounds through the same fields.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

public class GeneralTipsforWeightLossPRO extends Activity {
/**
 * The image views are kept as fields so that onDestroy can reach the same views that onCreate
 * filled.
 */
ImageView tipImage1,tipImage2,tipImage3,tipImage4,tipImage5,tipImage6,tipImage7,backButton;

private void onBackButtonClicked(View view)
{
    // Routes the on-screen back button through the same path as the system back key.
    onBackPressed();
}
    @Override
    public void onBackPressed() {

        // Only delegates to the default behaviour, which finishes the activity.
        super.onBackPressed();
    }

    @Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_general_tips_for_weight_loss);
    backButton=(ImageView)findViewById(R.id.backButton);
    backButton.setOnClickListener(view -> onBackButtonClicked(view));

    ImageView aboutButton=findViewById(R.id.aboutButton);
    aboutButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent=new Intent(getApplicationContext(),Aboutus.class);
            startActivity(intent);
        }
    });
tipImage1=findViewById(R.id.tipImage1);
        tipImage2=findViewById(R.id.tipImage2);
        tipImage3=findViewById(R.id.tipImage3);
        tipImage4=findViewById(R.id.tipImage4);
        tipImage5=findViewById(R.id.tipImage5);
        tipImage6=findViewById(R.id.tipImage6);
        tipImage7=findViewById(R.id.tipImage7);
    // Backgrounds can be assigned only after every findViewById above, because each field is null
    // until its lookup runs.
    tipImage1.setBackgroundResource(R.drawable.gennearrallesson1);
    tipImage2.setBackgroundResource(R.drawable.gennearrallesson2);
    tipImage3.setBackgroundResource(R.drawable.gennearrallesson3);
    tipImage4.setBackgroundResource(R.drawable.gennearrallesson4);
    tipImage5.setBackgroundResource(R.drawable.gennearrallesson5);
    tipImage6.setBackgroundResource(R.drawable.gennearrallesson6);
    tipImage7.setBackgroundResource(R.drawable.gennearrallesson7);


}
@Override
protected void onDestroy() {
super.onDestroy();
      // A resource id of 0 removes the view's background, so the views stop holding the tip
      // drawables once the screen is destroyed.
      tipImage1.setBackgroundResource(0);
    tipImage2.setBackgroundResource(0);
    tipImage3.setBackgroundResource(0);
    tipImage4.setBackgroundResource(0);
    tipImage5.setBackgroundResource(0);
    tipImage6.setBackgroundResource(0);
    tipImage7.setBackgroundResource(0);

}

}
