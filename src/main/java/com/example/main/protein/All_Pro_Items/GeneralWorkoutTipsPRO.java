/*
 * Shows two workout-tip images, a lesson image and a summary image, with a back button and an
 * about button. onCreate looks up both image views and sets their backgrounds. onDestroy clears
 * the background of the first image.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

public class GeneralWorkoutTipsPRO extends Activity {

    /**
     * Fields let onDestroy reach the views found in onCreate.
     */
    ImageView tipImage1,tipImage2,backButton;
private void onBackButtonClicked(View view)
{
    // The on-screen back button uses the default back handling, which finishes this activity.
    onBackPressed();
}

    @Override
protected void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_general_workout_tips_pro);
    backButton=(ImageView)findViewById(R.id.backButton);
    backButton.setOnClickListener(view -> onBackButtonClicked(view));

tipImage1=findViewById(R.id.tipImage1);
tipImage2=findViewById(R.id.tipImage2);
    tipImage1.setBackgroundResource(R.drawable.generalworkoutlesson1);
    tipImage2.setBackgroundResource(R.drawable.summary);
    ImageView aboutButton=findViewById(R.id.aboutButton);
    aboutButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent=new Intent(getApplicationContext(),Aboutus.class);
            startActivity(intent);
        }
    });
}
@Override
protected void onDestroy()
{
    super.onDestroy();
    // Passing 0 removes the drawable set as this view's background in onCreate.
    tipImage1.setBackgroundResource(0);
}

}
