/*
 * Shows a herbs screen whose seven image views get drawable backgrounds in onCreate, with the same
 * back-image and logo wiring as the other screens. Leaving by back clears the first five
 * backgrounds and then lets super.onBackPressed finish the activity. onDestroy clears the same
 * five views again. On the back path, that second pass finds them already empty.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

public class BestHerbsforHealthyLivingPRO extends Activity
{
    /**
     * All seven image views are assigned only in onCreate, and onBackPressed and onDestroy
     * dereference them without null checks.
     */
    ImageView backButton,herbImage1,herbImage2,herbImage3,herbImage4,herbImage5,herbImage6,herbImage7;

    private void goBack(View v)
    {
        this.onBackPressed();
    }

    @Override
    public void onBackPressed()
    {
        // The clearing happens before the super call, which starts finishing the activity.
        herbImage1.setBackgroundResource(0);
        herbImage2.setBackgroundResource(0);
        herbImage3.setBackgroundResource(0);
        herbImage4.setBackgroundResource(0);
        herbImage5.setBackgroundResource(0);
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.herbs_for_healthy_living_activity_pro);
        backButton=findViewById(R.id.backImageBtn);
        // goBack routes into the overridden onBackPressed, so tapping the back image also runs the
        // clearing steps.
        backButton.setOnClickListener((view)->goBack(view));

        ImageView logoImageView2=findViewById(R.id.logoImageView);
        logoImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Context context = getApplicationContext();
                Intent i = new Intent(context, Aboutus.class);
                startActivity(i);

            }

        });

        // The IDs headingiconImageview1 to 7 must exist in this layout; a missing one makes
        // findViewById return null, and the matching setBackgroundResource call below would throw.
        herbImage1=findViewById(R.id.headingiconImageview1);
        herbImage2=findViewById(R.id.headingiconImageview2);
        herbImage3=findViewById(R.id.headingiconImageview3);
        herbImage4=findViewById(R.id.headingiconImageview4);
        herbImage5=findViewById(R.id.headingiconImageview5);
        herbImage6=findViewById(R.id.headingiconImageview6);
        herbImage7=findViewById(R.id.headingiconImageview7);

        herbImage1.setBackgroundResource(R.drawable.curved_block);
        herbImage2.setBackgroundResource(R.drawable.spices_curve);
        herbImage3.setBackgroundResource(R.drawable.spices_image1);
        herbImage4.setBackgroundResource(R.drawable.spices_image2);
        herbImage5.setBackgroundResource(R.drawable.spices_image3);
        herbImage6.setBackgroundResource(R.drawable.spices_image4);
        herbImage7.setBackgroundResource(R.drawable.spices_image5);
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Only images 1 to 5 are reset here; images 6 and 7 keep their drawables.
        herbImage1.setBackgroundResource(0);
        herbImage2.setBackgroundResource(0);
        herbImage3.setBackgroundResource(0);
        herbImage4.setBackgroundResource(0);
        herbImage5.setBackgroundResource(0);

    }
}
