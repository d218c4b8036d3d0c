/*
 * Collects a user's details for a dietitian consultation or a diet chart in three steps on one
 * screen, then opens the payment screen. The step field tracks the position: 0 shows the
 * personal-details form, 1 the allergy and checkup questions, and 2 the free-text query. Each
 * submit handler checks its required fields and shows an alert if any are empty. Otherwise it
 * advances step, swaps layout visibility and writes the answers to the "DieticianPref"
 * preferences. onBackPressed walks the steps backwards, clearing and re-saving the answers of the
 * step it leaves, and closes the screen only from step 0. The order type in "orderConsultPref"
 * picks blue or green styling.
 */
package com.example.main.protein.consult_form_payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.widget.NestedScrollView;

import com.example.main.protein.AllCategories_1;
import com.example.main.protein.R;

public class Contact_Dietician_page extends Activity {
    RelativeLayout introLayout, headerLayout;
    LinearLayout sectionOneLayout, sectionTwoLayout, sectionThreeLayout, sectionFourLayout;
    LinearLayout formLayout, allergiesDoneLayout, detailsLayout;
    RadioButton allergiesNoRadio, allergiesYesRadio, genderTextRadio, checkupYesRadio;
    RelativeLayout allergiesNoLayout, detailsSubmitLayout, allergyFormLayout, allergiesTextLayout;
    RelativeLayout allergySubmitLayout, checkupTextLayout, detailsBackLayout, querySubmitLayout;
    EditText ageInput, heightInput, weightInput, allergiesInput, checkupInput, queryInput;
    TextView genderText, checkupLabel, allergyLabel, introText, queryLabel, titleText;
    ImageView genderIcon;
    NestedScrollView allergiesScroll, checkupScroll, queryScroll;
    /**
     * Copies of the step-0 inputs taken at submit time. These are the values written to
     * "DieticianPref".
     */
    String ageValue, heightValue, weightValue, genderValue;
    SharedPreferences paymentPrefs, orderConsultPrefs;
    int orderType;
    // 0: personal details, 1: allergies and checkup, 2: query
    int step;
    /**
     * Read from the "payment" preferences under "check", defaulting to true when the key is
     * absent.
     */
    boolean paymentCheck;
    /**
     * hasAllergies and hasCheckup mirror the yes radio buttons through their change listeners.
     * They are saved as the "allergies" and "checkup" flags.
     */
    boolean hasAllergies;
    boolean hasCheckup;

    /**
     * Looks up every view, sets the starting radio choices and listeners, then applies the theme
     * for orderType. The screen starts at step 0 because that is the int field's default.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_dietician_page);
        findViewById(R.id.header_back).setOnClickListener(v -> onHeaderBackClicked(v));
        orderConsultPrefs = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        orderType = orderConsultPrefs.getInt("orderConsultNo", 0);
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentCheck = paymentPrefs.getBoolean("check", true);
        titleText = findViewById(R.id.title_text);

        headerLayout = findViewById(R.id.header_layout_contact_dietician);
        findViewById(R.id.header_home).setOnClickListener(v -> openCategories(v));
        formLayout = findViewById(R.id.layout_images);
        allergiesNoLayout = findViewById(R.id.allergies_no_button);
        detailsSubmitLayout = findViewById(R.id.details_submit_layout);

        ageInput = findViewById(R.id.age_text);
        heightInput = findViewById(R.id.height_text);
        weightInput = findViewById(R.id.weight_text);
        genderText = findViewById(R.id.gender_text);
        introText = findViewById(R.id.intro_text);
        introLayout = findViewById(R.id.intro_text_layout);
        genderIcon = findViewById(R.id.gender_icon);
        sectionOneLayout = findViewById(R.id.layout_all_1);
        sectionTwoLayout = findViewById(R.id.layout_all);
        sectionThreeLayout = findViewById(R.id.layout_all_2);
        sectionFourLayout = findViewById(R.id.layout_all_3);
        genderIcon.setOnClickListener(v -> onGenderIconClicked(v));
        genderText.setOnClickListener(v -> onGenderTextClicked(v));

        allergiesDoneLayout = findViewById(R.id.allergies_done_layout);
        allergyFormLayout = findViewById(R.id.allergies_form_page_1);
        allergySubmitLayout = findViewById(R.id.allergies_submit_button);

        allergiesNoRadio = findViewById(R.id.allergies_no_radio);
        allergiesYesRadio = findViewById(R.id.allergies_yes_radio);
        genderTextRadio = findViewById(R.id.text_complete_label);
        checkupYesRadio = findViewById(R.id.checkup_yes_radio);

        allergiesTextLayout = findViewById(R.id.allergies_form_page_2);
        checkupTextLayout = findViewById(R.id.checkup_text_layout);
        allergiesInput = findViewById(R.id.allergies_text);
        checkupInput = findViewById(R.id.checkup_text);
        allergiesScroll = findViewById(R.id.allergies_scroll_layout_view);
        checkupScroll = findViewById(R.id.checkup_scroll_layout_view);

        allergyLabel = findViewById(R.id.allergies_label);
        checkupLabel = findViewById(R.id.allergies_label_scroll);

        // These radios are checked before the listeners below are attached, so these calls do not
        // trigger onAllergyToggled or onCheckupToggled, and hasAllergies stays false.
        allergiesNoRadio.setChecked(true);
        genderTextRadio.setChecked(true);

        allergiesYesRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onAllergyToggled(buttonView, isChecked));
        checkupYesRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckupToggled(buttonView, isChecked));

        // Touching a scroll area focuses its text field and raises the keyboard, so the whole box
        // acts as the field's tap target.
        allergiesScroll.setOnTouchListener((v, event) -> onAllergyTouch(v, event));
        checkupScroll.setOnTouchListener((v, event) -> onCheckupTouch(v, event));

        detailsLayout = findViewById(R.id.details_layout);
        detailsBackLayout = findViewById(R.id.details_back_layout);
        querySubmitLayout = findViewById(R.id.query_submit_layout);
        queryInput = findViewById(R.id.query_text);
        queryScroll = findViewById(R.id.query_scroll_layout_view);
        queryLabel = findViewById(R.id.query_label);

        queryScroll.setOnTouchListener((v, event) -> onQueryTouch(v, event));

        // Only the styling and title differ between the two order types. Fields, validation and
        // steps are the same for both.
        if (orderType == 1) {
            titleText.setText("Consult Dietician");
            detailsSubmitLayout.setBackgroundResource(R.drawable.more_rounded_button_blue);
            allergiesNoLayout.setBackgroundResource(R.drawable.more_rounded_button_blue);
            allergyFormLayout.setBackgroundResource(R.drawable.more_rounded_button_blue);
            allergySubmitLayout.setBackgroundResource(R.drawable.more_rounded_button_blue);
            querySubmitLayout.setBackgroundResource(R.drawable.gradient_color_blue);
            detailsBackLayout.setBackgroundResource(R.drawable.gradient_color_blue);
            headerLayout.setBackgroundResource(R.drawable.header_blue);
            sectionOneLayout.setBackgroundResource(R.drawable.green_button_2_1);
            sectionTwoLayout.setBackgroundResource(R.drawable.green_button_2);
            sectionThreeLayout.setBackgroundResource(R.drawable.green_button_2);
            sectionFourLayout.setBackgroundResource(R.drawable.cardview_blue_2);
        } else {
            titleText.setText("Get Personal Diet Chart");
            headerLayout.setBackgroundResource(R.drawable.header_green);
            detailsSubmitLayout.setBackgroundResource(R.drawable.rounded_green_button);
            allergiesNoLayout.setBackgroundResource(R.drawable.rounded_green_button);
            allergyFormLayout.setBackgroundResource(R.drawable.rounded_green_button);
            allergySubmitLayout.setBackgroundResource(R.drawable.rounded_green_button);
            querySubmitLayout.setBackgroundResource(R.drawable.rounded_green_button);
            detailsBackLayout.setBackgroundResource(R.drawable.rounded_green_button);
            sectionOneLayout.setBackgroundResource(R.drawable.green_button_3);
            sectionTwoLayout.setBackgroundResource(R.drawable.green_button_4);
            sectionThreeLayout.setBackgroundResource(R.drawable.green_button_4);
            sectionFourLayout.setBackgroundResource(R.drawable.card_view_green);
        }

        detailsSubmitLayout.setOnClickListener(v -> submitDetails(v));

        allergySubmitLayout.setOnClickListener(v -> submitAllergies(v));

        querySubmitLayout.setOnClickListener(v -> submitQuery(v));

        // detailsBackLayout, allergyFormLayout and allergiesNoLayout all act as back buttons, so
        // each shares onBackPressed's step logic.
        detailsBackLayout.setOnClickListener(v -> onDetailsBackClicked(v));

        allergyFormLayout.setOnClickListener(v -> onAllergiesBackClicked(v));
        allergiesNoLayout.setOnClickListener(v -> onQueryBackClicked(v));
    }

    /**
     * Hides the keyboard before the gender menu opens. The menu is anchored to genderText, and its
     * text is what submitDetails checks.
     */
    private void onGenderTextClicked(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(genderIcon.getWindowToken(), 0);
        showGenderMenu(genderText);
    }

    /**
     * Keeps hasAllergies and the allergy text box in line with the yes radio. Unchecking it hides
     * the box but keeps any typed text, which submitAllergies still saves.
     */
    private void onAllergyToggled(CompoundButton buttonView, boolean isChecked) {
        if (allergiesYesRadio.isChecked()) {
            hasAllergies = true;
            allergiesTextLayout.setVisibility(View.VISIBLE);
        } else {
            allergiesTextLayout.setVisibility(View.GONE);
            hasAllergies = false;
        }
    }

    /**
     * Same pattern for the checkup question: hasCheckup and checkupTextLayout follow
     * checkupYesRadio.
     */
    private void onCheckupToggled(CompoundButton buttonView, boolean isChecked) {
        if (checkupYesRadio.isChecked()) {
            hasCheckup = true;
            checkupTextLayout.setVisibility(View.VISIBLE);
        } else {
            hasCheckup = false;
            checkupTextLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false so the touch is not consumed and the NestedScrollView can still scroll.
     */
    private boolean onAllergyTouch(View v, MotionEvent event) {
        allergiesInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(allergiesInput, InputMethodManager.SHOW_IMPLICIT);
        return false;
    }

    /**
     * Same as onAllergyTouch, but for the checkup field.
     */
    private boolean onCheckupTouch(View v, MotionEvent event) {
        checkupInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(checkupInput, InputMethodManager.SHOW_IMPLICIT);
        return false;
    }

    /**
     * Same as onAllergyTouch, but for the query field.
     */
    private boolean onQueryTouch(View v, MotionEvent event) {
        queryInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(queryInput, InputMethodManager.SHOW_IMPLICIT);
        return false;
    }

    /**
     * Moves from step 0 to step 1. All four detail fields must be non-empty, with gender checked
     * through the text the menu places in genderText. Values are stored as raw strings without
     * parsing, so any non-empty text passes. The keyboard is hidden whether or not validation
     * passed.
     */
    private void submitDetails(View v) {
        if (ageInput.getText().toString().isEmpty() || heightInput.getText().toString().isEmpty()
                || weightInput.getText().toString().isEmpty() || genderText.getText().toString().isEmpty()) {
            showRequiredDetailsAlert();
        } else {
            step = 1;
            formLayout.setVisibility(View.GONE);
            detailsLayout.setVisibility(View.GONE);
            allergiesDoneLayout.setVisibility(View.VISIBLE);
            introLayout.setVisibility(View.GONE);
            ageValue = ageInput.getText().toString();
            heightValue = heightInput.getText().toString();
            weightValue = weightInput.getText().toString();
            genderValue = genderText.getText().toString();

            SharedPreferences sharedPreferences = getSharedPreferences("DieticianPref", MODE_PRIVATE);
            SharedPreferences.Editor ageEditor = sharedPreferences.edit();
            ageEditor.putString("age", ageValue);
            ageEditor.putString("height", heightValue);
            ageEditor.putString("gender", genderValue);
            ageEditor.putString("weight", weightValue);
            ageEditor.apply();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(detailsSubmitLayout.getWindowToken(), 0);
    }

    /**
     * Each of the three menu items writes a fixed label into genderText; an item with any other ID
     * leaves it unchanged. Returning false reports the click to the menu as not consumed.
     */
    private void showGenderMenu(View anchor) {
        PopupMenu genderMenu = new PopupMenu(this, anchor);
        genderMenu.inflate(R.menu.gender_menu);

        genderMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                switch (id) {
                    case R.id.gender_male:
                        genderText.setText("Male");
                        break;
                    case R.id.gender_female:
                        genderText.setText("Female");
                        break;
                    case R.id.gender_other:
                        genderText.setText("Other");
                        break;
                }
                return false;
            }
        });
        genderMenu.show();
    }

    /**
     * Shared by all three submit handlers. Its OK button only closes the alert, because
     * AlertDialog buttons dismiss by default, so the user stays on the same step.
     */
    private void showRequiredDetailsAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Contact_Dietician_page.this);
        builder.setTitle("");
        builder.setMessage("Please enter the required details");
        builder.setPositiveButton("OK", (dialog, which) -> onAlertOkClicked(dialog, which));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private static void onAlertOkClicked(DialogInterface dialog, int which) {
    }

    private void onHeaderBackClicked(View v) {
        onBackPressed();
    }

    private void openCategories(View v) {
        startActivity(new Intent(Contact_Dietician_page.this, AllCategories_1.class));
    }

    /**
     * Moves from step 1 to step 2. A text box is required only when its yes radio is checked. For
     * example, allergies yes with empty text fails, while allergies no with empty text passes.
     * Both flags and both texts are saved, including text typed before an answer was switched back
     * to no.
     */
    private void submitAllergies(View v) {
        if ((allergiesYesRadio.isChecked() && allergiesInput.getText().toString().isEmpty())
                || (checkupYesRadio.isChecked() && checkupInput.getText().toString().isEmpty())) {
            showRequiredDetailsAlert();
        } else {
            step = 2;
            formLayout.setVisibility(View.GONE);
            introLayout.setVisibility(View.GONE);
            allergiesDoneLayout.setVisibility(View.GONE);
            detailsLayout.setVisibility(View.VISIBLE);

            String allergiesValue = allergiesInput.getText().toString();
            String checkupValue = checkupInput.getText().toString();

            SharedPreferences sharedPreferences = getSharedPreferences("DieticianPref", MODE_PRIVATE);
            SharedPreferences.Editor allergyCheckupEditor = sharedPreferences.edit();
            allergyCheckupEditor.putBoolean("allergies", hasAllergies);
            allergyCheckupEditor.putBoolean("checkup", hasCheckup);
            allergyCheckupEditor.putString("allergiesText", allergiesValue);
            allergyCheckupEditor.putString("checkupText", checkupValue);
            allergyCheckupEditor.apply();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(allergySubmitLayout.getWindowToken(), 0);
    }

    /**
     * Final step: stores the query and opens Consult_Diet_Payment. This activity stays on the back
     * stack with step still 2, so returning from payment shows the query view again.
     */
    private void submitQuery(View v) {
        if (queryInput.getText().toString().isEmpty()) {
            showRequiredDetailsAlert();
        } else {
            String queryValue = queryInput.getText().toString();

            SharedPreferences sharedPreferences = getSharedPreferences("DieticianPref", MODE_PRIVATE);
            SharedPreferences.Editor queryEditor = sharedPreferences.edit();
            queryEditor.putString("queryText", queryValue);
            queryEditor.apply();
            step = 2;
            startActivity(new Intent(Contact_Dietician_page.this, Consult_Diet_Payment.class));
        }
    }

    private void onDetailsBackClicked(View v) {
        onBackPressed();
    }

    private void onAllergiesBackClicked(View v) {
        onBackPressed();
    }

    private void onQueryBackClicked(View v) {
        onBackPressed();
    }

    private void onGenderIconClicked(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(genderIcon.getWindowToken(), 0);
        showGenderMenu(genderText);
    }

    /**
     * While step is above 0, this moves back one step instead of leaving. Leaving step 2 clears
     * the query and stores an empty "queryText". Leaving step 1 clears both texts, resets the
     * radios and stores the emptied answers. Only at step 0 does the default back behaviour close
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if (step == 2) {
            step = 1;
            formLayout.setVisibility(View.GONE);
            detailsLayout.setVisibility(View.GONE);
            allergiesDoneLayout.setVisibility(View.VISIBLE);

            queryInput.setText("");

            // The field was cleared just above, so this read yields an empty string and the saved
            // query is wiped rather than kept.
            String queryValue = queryInput.getText().toString();
            SharedPreferences sharedPreferences = getSharedPreferences("DieticianPref", MODE_PRIVATE);
            SharedPreferences.Editor queryEditor = sharedPreferences.edit();
            queryEditor.putString("queryText", queryValue);
            queryEditor.apply();

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(detailsBackLayout.getWindowToken(), 0);
        } else if (step == 1) {
            step = 0;
            formLayout.setVisibility(View.VISIBLE);
            introLayout.setVisibility(View.VISIBLE);
            detailsLayout.setVisibility(View.GONE);
            allergiesDoneLayout.setVisibility(View.GONE);

            allergiesInput.setText("");
            checkupInput.setText("");
            allergiesNoRadio.setChecked(true);
            genderTextRadio.setChecked(true);

            // The texts saved here are the empty strings just set. The flags are saved with
            // whatever values they hold after the radio reset above.
            String allergiesValue = allergiesInput.getText().toString();
            String checkupValue = checkupInput.getText().toString();
            SharedPreferences sharedPreferences = getSharedPreferences("DieticianPref", MODE_PRIVATE);
            SharedPreferences.Editor allergyCheckupEditor = sharedPreferences.edit();
            allergyCheckupEditor.putBoolean("allergies", hasAllergies);
            allergyCheckupEditor.putBoolean("checkup", hasCheckup);
            allergyCheckupEditor.putString("allergiesText", allergiesValue);
            allergyCheckupEditor.putString("checkupText", checkupValue);
            allergyCheckupEditor.apply();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(allergyFormLayout.getWindowToken(), 0);
        } else if (step == 0) {
            super.onBackPressed();
        }
    }
}
