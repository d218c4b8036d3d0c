/*
 * Shows a fixed biceps-exercise screen. onCreate loads the layout, fills four heading text views
 * with HTML-formatted string resources and four image views with drawable backgrounds. It also
 * makes the back image act like the system back key and makes the logo image open the Aboutus
 * screen. onDestroy clears the four image backgrounds, so it depends on onCreate having assigned
 * those fields first.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

public class BestBicepsExercisesPRO extends Activity
{
    ImageView backButton;
    TextView  headingText1,headingText2,headingText3,headingText4;
    ImageView decorIcon1,decorIcon2,decorIcon3,decorIcon4;

    private void goBack(View v)
    {
        this.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; otherwise the lookups return null
        // and the setter calls below throw.
        setContentView(R.layout.biceps_exerciseactivity_pro);
        backButton=findViewById(R.id.backImageBtn);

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


        // A tap on the back image goes through goBack to onBackPressed, the same path the system
        // back key takes.
        backButton.setOnClickListener((view)->goBack(view));

        headingText1=findViewById(R.id.exrcisehead3Textview);
        // Html.fromHtml turns markup inside the string resource into styled text; the text views
        // would otherwise show the raw tags.
        headingText1.setText(Html.fromHtml(getResources().getString(R.string.biceps_text1)));
        headingText2=findViewById(R.id.exrcisehead22Textview);
        headingText2.setText(Html.fromHtml(getResources().getString(R.string.biceps_text2)));
        headingText3=findViewById(R.id.exrcisehead33Textview);
        headingText3.setText(Html.fromHtml(getResources().getString(R.string.biceps_text3)));
        headingText4=findViewById(R.id.exrcisehead44Textview);
        headingText4.setText(Html.fromHtml(getResources().getString(R.string.biceps_text4)));

        decorIcon1=findViewById(R.id.headingiconImageview1);
        decorIcon2=findViewById(R.id.headingiconImageview2);
        decorIcon3=findViewById(R.id.headingiconImageview3);
        decorIcon4=findViewById(R.id.headingiconImageview4);

        decorIcon1.setBackgroundResource(R.drawable.biceps_image1);
        decorIcon2.setBackgroundResource(R.drawable.biceps_image2);
        decorIcon3.setBackgroundResource(R.drawable.biceps_image3);
        decorIcon4.setBackgroundResource(R.drawable.biceps_image4);

    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Passing 0 to setBackgroundResource removes the background, so the view no longer holds
        // the image drawable.
        decorIcon1.setBackgroundResource(0);
        decorIcon2.setBackgroundResource(0);
        decorIcon3.setBackgroundResource(0);
        decorIcon4.setBackgroundResource(0);
    }
}
