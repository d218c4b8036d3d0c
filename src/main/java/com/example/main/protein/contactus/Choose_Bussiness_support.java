/*
 * Acts as a hub with four rows. Each row stores a distinct "Choosekey" in the "Choose" preferences
 * before opening the next screen: 1 opens Business_Enquiry, 3 opens FeedBack, and 2 and 4 both
 * open Enquiry_message, with 4 also passing the extra "intent" = 2. Later screens read that key to
 * tell which path was taken; for example, FeedBack shows business wording only when Choosekey is
 * 1. The screen also loads the "Support" and "Business" values, offers back navigation, and
 * requests a banner ad when the "payment" flag "check" is true. onStart reloads the stored keys.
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

import com.example.main.protein.R;
import com.example.main.protein.consult_form_payment.Enquiry_message;
import com.google.android.gms.ads.AdView;

public class Choose_Bussiness_support extends Activity {

    LinearLayout feedback_layout,support_layout,business_layout,enquiry_layout,skip_layout;
    int choosekey,supportkey,businesskey;
    SharedPreferences payment_mode;
    FrameLayout adContainerView;
    boolean fetchedkey;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_business_support);
       
            /*Find ID*/

            business_layout = findViewById(R.id.loyalty_layout);
            // Field names and view IDs differ: business_layout is loyalty_layout, support_layout
            // is refund_layout, feedback_layout is order_tracking_layout and enquiry_layout is
            // issue_layout. A layout change must keep these pairs aligned, or the wrong row
            // triggers the wrong path.
            support_layout = findViewById(R.id.refund_layout);
            feedback_layout = findViewById(R.id.order_tracking_layout);
            enquiry_layout = findViewById(R.id.issue_layout);
        payment_mode = getSharedPreferences("payment", MODE_PRIVATE);
        // When "check" has never been written it defaults to true, so ads are requested.
        fetchedkey = payment_mode.getBoolean("check", true);

        SharedPreferences Choose = getSharedPreferences("Choose", MODE_PRIVATE);
        choosekey = Choose.getInt("Choosekey", 0);

        SharedPreferences Support = getSharedPreferences("Support", MODE_PRIVATE);
        supportkey = Support.getInt("Supportkey", 0);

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

        support_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Choosekey 2 is stored before Enquiry_message opens; its issue goes on as the support request.
                choosekey = 2;
                // apply() updates the in-memory value before the next screen starts, so a read
                // there sees 2 at once.
                SharedPreferences Choose = getSharedPreferences("Choose", MODE_PRIVATE);
                SharedPreferences.Editor editor44 = Choose.edit();
                editor44.putInt("Choosekey", choosekey);
                editor44.apply();
                Intent intent = new Intent(Choose_Bussiness_support.this, Enquiry_message.class);
                startActivity(intent);


            }

        });

        business_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosekey 1 is the only value FeedBack combines with Businesskey 1 to 3 to
                // produce business wording. Business_Enquiry then supplies the Businesskey.
                choosekey = 1;
                SharedPreferences Choose = getSharedPreferences("Choose", MODE_PRIVATE);
                SharedPreferences.Editor editor44 = Choose.edit();
                editor44.putInt("Choosekey", choosekey);
                editor44.apply();
                Intent intent = new Intent(Choose_Bussiness_support.this, Business_Enquiry.class);
                startActivity(intent);


            }

        });
        feedback_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Choosekey 3 sends FeedBack to its fallback branch, so it shows feedback wording
                // whatever Businesskey holds from an earlier business visit. For example,
                // Businesskey 2 with Choosekey 3 still gives "Feedback or suggestion".
                choosekey = 3;
                SharedPreferences Choose = getSharedPreferences("Choose", MODE_PRIVATE);
                SharedPreferences.Editor editor44 = Choose.edit();
                editor44.putInt("Choosekey", choosekey);
                editor44.apply();

                Intent intent = new Intent(Choose_Bussiness_support.this, FeedBack.class);
                startActivity(intent);

            }

        });

        // The shared skip row has no role on this screen, so it is hidden.
        skip_layout=findViewById(R.id.skip_layout);
        skip_layout.setVisibility(View.GONE);
        adContainerView = findViewById(R.id.ad_view_container);
        if (fetchedkey) {
            AdView adView = findViewById(R.id.adView);
            LinearLayout additems = findViewById(R.id.ad_view);
            // The AdView stays hidden until onAdLoaded fires, so a failed load leaves no blank
            // slot.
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
                                         additems.setVisibility(View.VISIBLE);
                                     }
                                 }
            );
        }

        enquiry_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This row and the support row both open Enquiry_message. Only this one adds the
                // "intent" extra with 2, together with Choosekey 4, so the two paths differ in
                // both the stored key and the extra.
                choosekey = 4;
                SharedPreferences Choose = getSharedPreferences("Choose", MODE_PRIVATE);
                SharedPreferences.Editor editor44 = Choose.edit();
                editor44.putInt("Choosekey", choosekey);
                editor44.apply();


                Intent intent = new Intent(Choose_Bussiness_support.this, Enquiry_message.class);
                intent.putExtra("intent",2);
                startActivity(intent);

            }

        });

    }

    /**
     * The keys are re-read on every start, so a value written by a later screen shows up in the
     * fields when the user comes back here.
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
