/*
 * Offers three business-enquiry options. Tapping one stores its number (1, 2 or 3) under
 * "Businesskey" in the "Business" preferences and opens FeedBack, which pairs that number with
 * "Choosekey" to pick its heading and prompt. On creation the screen also reads the "Choose",
 * "Support" and "Business" values, resets a nonzero "Supportkey" to 0, and sets up back and home
 * navigation. A banner ad is requested only when the "payment" preference "check" is true, and it
 * stays hidden until it has loaded. onStart reloads the three stored keys each time the screen
 * becomes visible.
 */
package com.example.main.protein.contactus;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.example.main.protein.AllCategories_1;
import com.example.main.protein.R;
import com.google.android.gms.ads.AdView;

public class Business_Enquiry extends Activity {

    /**
     * The three option rows use the layout IDs keyword_layout, skin_layout and hair_layout.
     * Changing that layout means keeping these lookups in step, or findViewById returns null and
     * setting the listeners fails.
     */
    LinearLayout mBusiness1,mBusiness2,mBusiness3,skip_layout;
    SharedPreferences payment_mode;
    int businesskey,choosekey,supportkey;
    FrameLayout adContainerView;
    boolean fetchedkey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_enquiry_layout);

        mBusiness1 = findViewById(R.id.keyword_layout);
        mBusiness2 = findViewById(R.id.skin_layout);
        mBusiness3 = findViewById(R.id.hair_layout);

        SharedPreferences Choose = getSharedPreferences("Choose", MODE_PRIVATE);
        choosekey = Choose.getInt("Choosekey", 0);

        SharedPreferences Supportt = getSharedPreferences("Support", MODE_PRIVATE);
        supportkey = Supportt.getInt("Supportkey", 0);

        SharedPreferences business = getSharedPreferences("Business", MODE_PRIVATE);
        businesskey = business.getInt("Businesskey", 0);

        // Find the back arrow button by its ID
        ImageView backButton = findViewById(R.id.back_button);

        // Set a click listener for the back arrow button
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigate back to the previous screen
                onBackPressed();
            }
        });


        payment_mode = getSharedPreferences("payment", MODE_PRIVATE);
        // "check" defaults to true when it has never been written, so a fresh install requests
        // ads.
        fetchedkey = payment_mode.getBoolean("check", true);

        /*NavigationBar*/
        if (supportkey != 0) {
            // A support selection recorded earlier does not carry into this business path. The
            // value is written back only when it is nonzero, which avoids an edit when it is
            // already 0.
            supportkey = 0;
            SharedPreferences Support = getSharedPreferences("Support", MODE_PRIVATE);
            SharedPreferences.Editor editor44 = Support.edit();
            editor44.putInt("Supportkey", supportkey);
            editor44.apply();
        }
        View back_button = findViewById(R.id.home_layout);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The home row starts AllCategories_1 without finishing this screen, so this
                // screen stays on the back stack.
                Intent intent=new Intent(Business_Enquiry.this, AllCategories_1.class);
                startActivity(intent);
            }
        });


        mBusiness1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row writes its own number before starting FeedBack. apply() updates the
                // in-memory preferences at once, so FeedBack's read in onCreate already sees 1, 2
                // or 3 even though the disk write happens later. FeedBack uses this number only
                // when Choosekey is 1, which the business row of Choose_Bussiness_support sets.
                businesskey = 1;
                SharedPreferences Business = getSharedPreferences("Business", MODE_PRIVATE);
                SharedPreferences.Editor editor44 = Business.edit();
                editor44.putInt("Businesskey", businesskey);
                editor44.apply();
                Intent intent = new Intent(Business_Enquiry.this, FeedBack.class);
                startActivity(intent);
            }


        });
        mBusiness2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                businesskey = 2;
                SharedPreferences Business = getSharedPreferences("Business", MODE_PRIVATE);
                SharedPreferences.Editor editor44 = Business.edit();
                editor44.putInt("Businesskey", businesskey);
                editor44.apply();
                Intent intent = new Intent(Business_Enquiry.this, FeedBack.class);
                startActivity(intent);
            }


        });
        mBusiness3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                businesskey = 3;
                SharedPreferences Business = getSharedPreferences("Business", MODE_PRIVATE);
                SharedPreferences.Editor editor44 = Business.edit();
                editor44.putInt("Businesskey", businesskey);
                editor44.apply();
                Intent intent = new Intent(Business_Enquiry.this, FeedBack.class);
                startActivity(intent);
            }


        });

        // The skip row shared with other layouts is never used on this screen, so it is removed
        // from view.
        skip_layout=findViewById(R.id.skip_layout);
        skip_layout.setVisibility(View.GONE);
        adContainerView = findViewById(R.id.ad_view_container);
        if (fetchedkey) {
            AdView adView = findViewById(R.id.adView);
            LinearLayout adview = findViewById(R.id.ad_view);
            // The AdView starts hidden, so an empty slot never shows if loading fails. onAdLoaded
            // then reveals both the AdView and its ad_view wrapper.
            adView.setVisibility(View.GONE);
// Google Adview add
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                                     @Override
                                     public void onAdLoaded() {
                                         // Reveal the ad views when the listener callback fires.
                                         super.onAdLoaded();
                                         adView.setVisibility(View.VISIBLE);
                                         adview.setVisibility(View.VISIBLE);
                                     }
                                 }
            );
        }
    }


    /**
     * The stored keys are re-read whenever the screen becomes visible again, so the fields match
     * values that later screens may have written in the meantime.
     */
    @Override
    protected void onStart() {
        SharedPreferences Choose = getSharedPreferences("Choose", MODE_PRIVATE);
        choosekey = Choose.getInt("Choosekey", 0);

        SharedPreferences Support = getSharedPreferences("Support", MODE_PRIVATE);
        supportkey = Support.getInt("Supportkey", 0);

        SharedPreferences business = getSharedPreferences("Business", MODE_PRIVATE);
        businesskey = business.getInt("Businesskey", 0);
        super.onStart();
    }
}
