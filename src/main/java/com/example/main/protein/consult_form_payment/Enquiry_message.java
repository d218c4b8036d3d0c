/*
 * Runs a two-step enquiry form: a free-text issue, then whether the user has placed an order and,
 * if so, its ID. Which sections are shown depends on "Choose"/"Choosekey": Email_order_Details
 * writes 5, which shows the first step plus the consult section, while 4 and any other value show
 * both steps. Both submit handlers save the issue text, and the order handler also saves the order
 * text, in "SHARED_PREFS1" and the yes/no choice in "yesNo". They then start SendAllDetails with
 * "in" set to 1 and the incoming "intent" extra forwarded. A banner ad is requested only when
 * "payment"/"check" is true (default true), and it stays hidden until it loads.
 */
package com.example.main.protein.consult_form_payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.example.main.protein.AllCategories_1;
import com.example.main.protein.R;
import com.example.main.protein.contactus.SendAllDetails;
import com.google.android.gms.ads.AdView;

public class Enquiry_message extends Activity {
    RelativeLayout firstStepLayout,secondStepLayout,submitLayout,thirdStepLayout,unusedLayout,
            consultLayout,orderIdSectionLayout,homeLayout,backLayout;
    RadioButton yesRadio,noRadio;
    EditText issueField,orderIdField;
    /**
     * Stored as the order text when the "yes" radio is not checked at order submission.
     */
    String noOrderText = "No, I don't have placed an order yet.";
    /**
     * 1 means an order ID was given, and 2 means the "no order" wording was used. onStart and
     * onCreate overwrite the value from "yesNo" with a default of 0, so the initial 1 does not
     * survive creation.
     */
    int yesNoChoice = 1;
    int stepState = 0;
    int choiceValue;
    /**
     * The "in" intent extra, defaulting to 0 when the caller sets none.
     */
    int entryMode;
    /**
     * Read from "orderConsultPref"/"orderConsultNo" with a default of 0.
     */
    int orderConsultNo;
    String orderText,issueText;
    SharedPreferences issuePrefs,yesNoPrefs,orderConsultPrefs,recentPaymentPrefs,choosePrefs,paymentPrefs;
    LinearLayout adPlaceholder;
    FrameLayout adContainer;
    /**
     * Read from "payment"/"check"; the default of true means ads are requested when the key has
     * never been written.
     */
    boolean adsEnabled;
    /**
     * The caller's "intent" extra (default 0), passed on unchanged to every SendAllDetails launch.
     */
    int intentCode;
    String recentOrderId;

    private void showFillIssueDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("Fill your Details");
        builder1.setMessage("Please enter the required details.");
        builder1.setPositiveButton(
                "OK",
                (dialog, id) -> onIssueDialogOk(dialog, id));
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    private void showFillDetailsDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("");
        builder1.setMessage("Please enter the required details.");
        builder1.setPositiveButton(
                "OK",
                (dialog, id) -> onDetailsDialogOk(dialog, id));
        AlertDialog alert11 = builder1.create();
        alert11.show();


    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void openCategories(View view) {
        Intent intent = new Intent(this, AllCategories_1.class);
        startActivity(intent);
    }

    /**
     * Runs on every return to the foreground, so issue, order and yes/no values written while
     * another activity was in front are picked up again. The reads happen before super.onStart.
     */
    @Override
    protected void onStart() {
        SharedPreferences sharedPreferences = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        issuePrefs = sharedPreferences;
        issueText = issuePrefs.getString("IssueTextKEY", "");
        orderText = issuePrefs.getString("OrderTextKEY", "");
        SharedPreferences sharedPreferences2 = getSharedPreferences("yesNo", MODE_PRIVATE);
        yesNoPrefs = sharedPreferences2;
        yesNoChoice = yesNoPrefs.getInt("yesNokey", 0);

        super.onStart();
    }

    /**
     * Layout visibility is decided here from choiceValue. The values 4 and "other" currently
     * produce the same visibility and differ only in how the submit handlers proceed.
     */
    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_consult_enquiry);

        findViewById(R.id.toolbar_callus).setOnClickListener(this::openCategories);

        SharedPreferences sharedPreferences19 = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        orderConsultPrefs = sharedPreferences19;
        orderConsultNo = orderConsultPrefs.getInt("orderConsultNo",0);
        SharedPreferences sharedPreferences9 = getSharedPreferences("recentPaymentPref", MODE_PRIVATE);
        recentPaymentPrefs = sharedPreferences9;
        recentOrderId = recentPaymentPrefs.getString("recentOrderId","");
        firstStepLayout =  findViewById(R.id.header_layout);
        secondStepLayout =  findViewById(R.id.thirdLayout);
        submitLayout =  findViewById(R.id.componentTextView_submit);
        thirdStepLayout =  findViewById(R.id.relativeLayout_f4);
        issueField =  findViewById(R.id.email_message);
        orderIdField = findViewById(R.id.orderEditText_curr_layout);

        SharedPreferences sharedPreferences2 = getSharedPreferences("payment", MODE_PRIVATE);
        paymentPrefs = sharedPreferences2;
        adsEnabled = paymentPrefs.getBoolean("check", true);
        SharedPreferences sharedPreferences5 = getSharedPreferences("Choose", MODE_PRIVATE);
        choosePrefs = sharedPreferences5;
        choiceValue = choosePrefs.getInt("Choosekey",0);
        orderIdSectionLayout = findViewById(R.id.order_id_question_curr_layout);
        unusedLayout = findViewById(R.id.relativeLayout_form);
        consultLayout = findViewById(R.id.relativeLayout_f3);
        yesRadio = findViewById(R.id.yes_radioBtn_curr_layout);
        noRadio = findViewById(R.id.no_radioBtn_curr_layout);
        homeLayout = findViewById(R.id.imageView_home_consult_layout);
        backLayout = findViewById(R.id.imageView_back_consult_layout);
        // Both extras are read once, at creation; a new intent delivered later does not update
        // them.
        entryMode = getIntent().getIntExtra("in", 0);
        intentCode = getIntent().getIntExtra("intent", 0);

        if(choiceValue ==4){
            firstStepLayout.setVisibility(View.VISIBLE);
            secondStepLayout.setVisibility(View.VISIBLE);
        } else if(choiceValue ==5) {
            firstStepLayout.setVisibility(View.VISIBLE);
            secondStepLayout.setVisibility(View.GONE);
            consultLayout.setVisibility(View.VISIBLE);

        } else {
            firstStepLayout.setVisibility(View.VISIBLE);
            secondStepLayout.setVisibility(View.VISIBLE);
        }
        // Prefills the order ID with the last stored recent order ID, or leaves the field empty
        // when none is stored.
        orderIdField.setText(recentOrderId);
        SharedPreferences sharedPreferences1 = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        issuePrefs = sharedPreferences1;
        issueText = issuePrefs.getString("IssueTextKEY", "");
        orderText = issuePrefs.getString("OrderTextKEY", "");
        SharedPreferences sharedPreferences4 = getSharedPreferences("yesNo", MODE_PRIVATE);
        yesNoPrefs = sharedPreferences4;
        yesNoChoice = yesNoPrefs.getInt("yesNokey", 0);

        NestedScrollView nestedScrollView1 =  findViewById(R.id.nestedScrollView_query);
        nestedScrollView1.setOnTouchListener(this::onIssueTouch);
        NestedScrollView nestedScrollView2 =  findViewById(R.id.nestedScrollView_curr_layout);
        nestedScrollView2.setOnTouchListener(this::onOrderIdTouch);
        // Tapping anywhere in the order-ID section moves focus to the field and asks for the
        // keyboard.
        findViewById(R.id.order_id_question_curr_layout).setOnClickListener(this::focusOrderIdField);
        ImageView closeIcon =  findViewById(R.id.imageView_close);
        closeIcon.setOnClickListener(this::onCloseClick);

        homeLayout.setOnClickListener(this::onBackLayoutClick);
        // Clears the typed order ID and hides the keyboard before leaving, so a reopened screen
        // starts from the stored recent order ID again.
        backLayout.setOnClickListener(this::onClearClick);
        submitLayout.setOnClickListener(this::onIssueSubmit);
        // This layout submits the order answer together with the issue. submitLayout submits the
        // issue alone.
        thirdStepLayout.setOnClickListener(this::onOrderSubmit);

        // No click listener has run yet, so this reflects the checked state from the layout. It
        // sets whether the order-ID section starts visible.
        if(yesRadio.isChecked()){
            orderIdSectionLayout.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.VISIBLE);
        }else{
            orderIdSectionLayout.setVisibility(View.GONE);
        }
        yesRadio.setOnClickListener(this::selectYesOrder);
        noRadio.setOnClickListener(this::selectNoOrder);


        // Find the placeholder view
        adPlaceholder = findViewById(R.id.ad_placeholder);

        // Hide the placeholder initially
        adPlaceholder.setVisibility(View.GONE);

        // Find the ad container view
         adContainer = findViewById(R.id.ad_container);

        // When ads are disabled, neither the ad view nor the banner container is touched by this
        // method.
        if (adsEnabled) {
            // Find the ad view
            AdView adView = findViewById(R.id.adView);
            LinearLayout mBannerContainer = findViewById(R.id.bannerContainer);

            // The view stays hidden until the listener's onAdLoaded() callback shows it together with the
            // banner container.
            adView.setVisibility(View.GONE);
            // Create an ad request
            AdRequest adRequest = new AdRequest.Builder().build();

            // Load the ad
            adView.loadAd(adRequest);
            // onAdLoaded reveals the ad view and its container together, so nothing empty is shown
            // if the request never succeeds.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                    // Show the banner container
                    mBannerContainer.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Focuses the issue field and shows the keyboard on a touch, returning false so the scroll
     * view still scrolls.
     */
    private boolean onIssueTouch(View view, MotionEvent motionEvent) {
        Log.d("YourActivity", "onTouch called on NestedScrollView");
        issueField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(issueField, InputMethodManager.SHOW_IMPLICIT);
        return false;
    }

    @SuppressLint("SuspiciousIndentation")
    private void onIssueSubmit(View view) {
        issueField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(issueField.getWindowToken(), 0);
        if (issueField.getText().toString().isEmpty()){
            showFillIssueDialog();
        }else{
            stepState = 2;
            issueText = issueField.getText().toString();
            SharedPreferences sharedPreferences1 = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
            issuePrefs = sharedPreferences1;
            SharedPreferences.Editor editor1 = issuePrefs.edit();
            editor1.putString("IssueTextKEY", issueText);
            editor1.apply();

            if(choiceValue ==4){
                firstStepLayout.setVisibility(View.VISIBLE);
                secondStepLayout.setVisibility(View.VISIBLE); }
            else if(choiceValue ==5) {
                Intent intent = new Intent(this, SendAllDetails.class);
                intent.putExtra("in", 1);
                intent.putExtra("intent",intentCode);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(this, SendAllDetails.class);
                intent.putExtra("in", 1);
                intent.putExtra("intent",intentCode);
                startActivity(intent);
            }
        }
    }
    private void focusOrderIdField(View view) {
        orderIdField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(orderIdField, InputMethodManager.SHOW_IMPLICIT);
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    private void onBackLayoutClick(View view) {
        onBackPressed();
    }

    /**
     * Clearing, hiding the keyboard and leaving happen in that order in a single click.
     */
    private void onClearClick(View view) {
        orderIdField.setText("");
        orderIdField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(orderIdField.getWindowToken(), 0);
        onBackPressed();
    }

    @SuppressLint("RestrictedApi")
    private void onOrderSubmit(View view) {
        if (
                (yesRadio.isChecked() && orderIdField.getText().toString().isEmpty()) ||
                        (issueField.getText().toString().isEmpty())
        ) {
            showFillDetailsDialog();
        } else {
            // Any state other than "yes" checked, including neither radio being checked, is
            // treated as "no": it stores 2 and the fixed wording.
            if (yesRadio.isChecked()) {
                yesNoChoice = 1;
                orderText = orderIdField.getText().toString();
            } else {
                yesNoChoice = 2;
                orderText = noOrderText;
            }
            // "yesNokey" is what Email_order_Details also writes, so whichever form submitted last
            // decides the stored choice.
            SharedPreferences sharedPreferences4 = getSharedPreferences("yesNo",MODE_PRIVATE);
            yesNoPrefs = sharedPreferences4;
            SharedPreferences.Editor editor4 = yesNoPrefs.edit();
            editor4.putInt("yesNokey", yesNoChoice);
            editor4.apply();

            SharedPreferences sharedPreferences = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
            issuePrefs = sharedPreferences;
            SharedPreferences.Editor editor = issuePrefs.edit();
            editor.putString("OrderTextKEY", orderText);
            editor.apply();

            if(choiceValue ==4){
                Intent intent = new Intent(this, SendAllDetails.class);
                intent.putExtra("in", 1);
                intent.putExtra("intent",intentCode);
                startActivity(intent);
            } else {
                firstStepLayout.setVisibility(View.VISIBLE);
                secondStepLayout.setVisibility(View.VISIBLE);
            }

            issueText = issueField.getText().toString();
            SharedPreferences sharedPreferences1 = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
            issuePrefs = sharedPreferences1;
            SharedPreferences.Editor editor1 = issuePrefs.edit();
            editor1.putString("IssueTextKEY", issueText);
            editor1.apply();
            if(choiceValue ==4){
                firstStepLayout.setVisibility(View.VISIBLE);
                secondStepLayout.setVisibility(View.VISIBLE); }
            else if(choiceValue ==5) {
                Intent intent = new Intent(this, SendAllDetails.class);
                intent.putExtra("in", 1);
                intent.putExtra("intent",intentCode);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(this, SendAllDetails.class);
                intent.putExtra("in", 1);
                intent.putExtra("intent",intentCode);
                startActivity(intent);
            }
        }
    }

    /**
     * Showing the order-ID section is all that changes here; onOrderSubmit reads the radio state
     * itself at submit time.
     */
    private void selectYesOrder(View view) {
        yesRadio.setChecked(true);
        orderIdSectionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The typed order ID is kept while hidden, but onOrderSubmit ignores it unless "yes" is
     * checked.
     */
    private void selectNoOrder(View view) {
        noRadio.setChecked(true);
        orderIdSectionLayout.setVisibility(View.GONE);
    }
    private void onIssueDialogOk(DialogInterface dialog, int which) {
        issueField.getText();
    }

    private void onDetailsDialogOk(DialogInterface dialog, int which) {
        issueField.getText();
    }
    /**
     * Same focus-and-keyboard pattern as onIssueTouch, applied to the order-ID scroll view.
     */
    private boolean onOrderIdTouch(View view, MotionEvent motionEvent) {
        Log.d("YourActivity", "onTouch called on NestedScrollView");
        orderIdField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(orderIdField, InputMethodManager.SHOW_IMPLICIT);
        return false;
    }
}
