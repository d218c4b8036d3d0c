/*
 * Collects a free-text message for a business enquiry or for feedback, then saves it under
 * "TextKEY" in the "SHARED_PREFS" preferences and opens SendAllDetails. The heading and prompt
 * come from "Businesskey" and "Choosekey", which earlier screens write before starting this one.
 * Only Choosekey 1 with Businesskey 1, 2 or 3 gives business wording; every other pair gives
 * feedback wording. The screen also reads a saved message, contact reason and order number from
 * "SHARED_PREFS" and "SHARED_PREFS1". Back and home navigation, a clear icon, a touch handler that
 * raises the keyboard, and a banner ad shown only when the "payment" flag "check" is true complete
 * the screen.
 */
package com.example.main.protein.contactus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.example.main.protein.AllCategories_1;
import com.example.main.protein.R;
import com.google.android.gms.ads.AdView;

public class FeedBack extends Activity {

    /**
     * This field holds the user's message. The two TextViews receive the heading and prompt chosen
     * from the stored keys.
     */
    EditText mbusiness_product_idea;
    TextView mbusiness_type_text,mtext_message;
    RelativeLayout msubmit_details;
    RelativeLayout back_button,clear_icon;
    /**
     * These values are filled from preferences and read as "" when nothing has been saved.
     * message_to_be_sent is replaced by the typed text on a successful submit.
     */
    String message_to_be_sent,contact_reason,order_number;
    SharedPreferences payment_mode;
    int businesskey,choosekey,supportkey;
    FrameLayout adContainerView;
    boolean fetchedkey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This inflates business_enquiry, a different layout from the business_enquiry_layout used
        // by Business_Enquiry.
        setContentView(R.layout.business_enquiry);

        /*Find ID*/
        mbusiness_product_idea = findViewById(R.id.business_product_idea);
        mtext_message = findViewById(R.id.text_message);
        mbusiness_type_text = findViewById(R.id.business_type_text);
        payment_mode = getSharedPreferences("payment", MODE_PRIVATE);
        fetchedkey = payment_mode.getBoolean("check", true);

        // Both back_layout and the back_button image call onBackPressed, so either one returns to
        // the previous screen.
        back_button=findViewById(R.id.back_layout);
        clear_icon=findViewById(R.id.clear_icon);
        // Emptying the field means a following submit shows the empty-input dialog instead of
        // saving.
        clear_icon.setOnClickListener(view -> mbusiness_product_idea.setText(""));
        // Find the home button by its ID
        View backButton = findViewById(R.id.home_layout);

        // Set a click listener for the home button
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Return to the category list

                Intent intent=new Intent(FeedBack.this, AllCategories_1.class);
                startActivity(intent);
            }
        });
        // The keys must be loaded here, before the wording is chosen below, because the heading
        // and prompt are set only once, in onCreate.
        SharedPreferences Choose = getSharedPreferences("Choose", MODE_PRIVATE);
        choosekey = Choose.getInt("Choosekey", 0);

        SharedPreferences Support = getSharedPreferences("Support", MODE_PRIVATE);
        supportkey = Support.getInt("Supportkey", 0);

        SharedPreferences business = getSharedPreferences("Business", MODE_PRIVATE);
        businesskey = business.getInt("Businesskey", 0);

        SharedPreferences SHARED_PREFS = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        message_to_be_sent = SHARED_PREFS.getString("TextKEY", "");

        SharedPreferences SHARED_PREFS1 = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        contact_reason = SHARED_PREFS1.getString("IssueTextKEY", "");
        order_number = SHARED_PREFS1.getString("OrderTextKEY", "");

        // Find the back arrow button by its ID
        ImageView backButton1 = findViewById(R.id.back_button);

        // Set a click listener for the back arrow button
        backButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigate back to the previous screen
                onBackPressed();
            }
        });
        // The pairs are tested in order and all three business cases require Choosekey 1. For
        // example, Businesskey 3 with Choosekey 1 gives "Enquiry details". Businesskey 3 with
        // Choosekey 4, or both keys at their default 0 on a first run, gives the feedback wording.
        if (businesskey == 1 && choosekey == 1) {
            mbusiness_type_text.setText("Business Enquiry ");
            mtext_message.setText("I want to sell your products and want to earn commission");
        } else if (businesskey == 2 && choosekey == 1) {
            mbusiness_type_text.setText("Business Enquiry ");
            mtext_message.setText("I am interested in Reseller partnership opportunities");
        } else if (businesskey == 3 && choosekey == 1) {
            mbusiness_type_text.setText("Business Enquiry ");
            mtext_message.setText("Enquiry details");
        } else {
            mbusiness_type_text.setText("Feedback or suggestion");
            mtext_message.setText("Feedback or suggestion");
        }

        /*submit details*/
        msubmit_details=findViewById(R.id.submit_button);
        msubmit_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

             /*Save the entered message and open the summary screen*/

                String getstring = mbusiness_product_idea.getText().toString();
                // Only an exactly empty string is blocked, so text of spaces alone passes.
                // Pressing OK closes the dialog, leaves the typed text as it is and saves nothing.
                if (getstring.equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(FeedBack.this);
                    builder.setTitle("Fill your Details");
                    builder.setMessage("Please enter the required details.");
                    builder.setPositiveButton("OK", (dialog, which) -> {
                        mbusiness_product_idea.getText();
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else {



                    // The new text overwrites whatever "TextKEY" held, including the value read in
                    // onCreate. apply() updates the in-memory value immediately, so a read of
                    // "TextKEY" in the next screen already sees the new text.
                    message_to_be_sent = mbusiness_product_idea.getText().toString();

                    // using sharedpreferences to store data
                    SharedPreferences sh = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = sh.edit();
                    myEdit.putString("TextKEY", message_to_be_sent);
                    myEdit.apply();
                    Intent intent = new Intent(FeedBack.this, SendAllDetails.class);
                    startActivity(intent);
                }


            }

        });
        // back_layout gives a second route back, matching the back arrow.
        back_button.setOnClickListener(view -> {
            onBackPressed();
        });

        // The shared skip row is not used here, so it is hidden.
        LinearLayout hide_layout=findViewById(R.id.skip_layout);
        hide_layout.setVisibility(View.GONE);
        adContainerView = findViewById(R.id.ad_view_container);
        if (fetchedkey) {
            AdView adView = findViewById(R.id.adView);
            LinearLayout additems = findViewById(R.id.ad_view);
            // The AdView starts hidden and becomes visible, together with its ad_view wrapper,
            // only once onAdLoaded fires.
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

        // Get a reference to your NestedScrollView
        NestedScrollView nestedScrollView = findViewById(R.id.nested_view);

        // Set the OnTouchListener to listen for touch events on the NestedScrollView
        nestedScrollView.setOnTouchListener((v, event) -> {
            // This code will be executed when the NestedScrollView is touched
            Log.d("YourActivity", "onTouch called on NestedScrollView");

            // Request focus on your EditText when touched
            mbusiness_product_idea.requestFocus();

            // Show the soft keyboard
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT is a request the system may decline. Because the listener returns
            // false, the scroll view still handles the touch: scrolling keeps working while any
            // touch focuses the message field.
            imm.showSoftInput(mbusiness_product_idea, InputMethodManager.SHOW_IMPLICIT);

            // Return false so the touch is not consumed
            return false;
        });

    }
    /**
     * onStart reloads the stored values, but the heading and prompt are set only in onCreate. A
     * Businesskey or Choosekey changed while this screen was in the background therefore leaves
     * the shown wording as it was.
     */
    @Override
    protected void onStart() {
        SharedPreferences Choose = getSharedPreferences("Choose", MODE_PRIVATE);
        choosekey = Choose.getInt("Choosekey", 0);

        SharedPreferences Support = getSharedPreferences("Support", MODE_PRIVATE);
        supportkey = Support.getInt("Supportkey", 0);

        SharedPreferences business = getSharedPreferences("Business", MODE_PRIVATE);
        businesskey = business.getInt("Businesskey", 0);

        SharedPreferences SHARED_PREFS = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        message_to_be_sent = SHARED_PREFS.getString("TextKEY", "");

        SharedPreferences SHARED_PREFS1 = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        contact_reason = SHARED_PREFS1.getString("IssueTextKEY", "");
        order_number = SHARED_PREFS1.getString("OrderTextKEY", "");
        super.onStart();
    }
}
