/*
 * Collects age, gender, height in centimetres and weight in kilograms, checks them when Calculate
 * is tapped, and passes the derived values to DisplayActivity as extras. Gender comes from a popup
 * menu whose chosen title is copied into a TextView, so an empty TextView means no choice was
 * made. Calculate turns height into metres, squares it, and derives the BMI, its distance from 22,
 * and the weight that would give a BMI of 22 at that height.
 */
package com.example.main.protein;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

/**
 * BMI form: age, gender, height (cm) and weight (kg). Calculate computes the BMI and the ideal
 * weight for an ideal BMI of 22 and opens DisplayActivity with the extras it reads.
 */
public class BMI extends AppCompatActivity {

    /**
     * Target BMI: the "fat" extra is the BMI minus this, and the ideal weight is this times height
     * squared in metres.
     */
    static final double IDEAL_BMI = 22;

    EditText ageInput, heightInput, weightInput;
    TextView genderText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        ageInput = findViewById(R.id.bmi_age_input);
        heightInput = findViewById(R.id.bmi_height_input);
        weightInput = findViewById(R.id.bmi_weight_input);
        genderText = findViewById(R.id.bmi_gender_text);
        genderText.setOnClickListener(this::showGenderMenu);
        findViewById(R.id.bmi_calculate_button).setOnClickListener(this::calculate);
        findViewById(R.id.bmi_back).setOnClickListener(v -> onBackPressed());
    }

    private void showGenderMenu(View anchor) {
        PopupMenu genderMenu = new PopupMenu(this, anchor);
        genderMenu.inflate(R.menu.gender_menu);
        genderMenu.setOnMenuItemClickListener(item -> {
            genderText.setText(item.getTitle());
            return true;
        });
        genderMenu.show();
    }

    private void calculate(View v) {
        int age;
        double height, weight;
        // A blank or non-numeric field throws NumberFormatException, and all three values are
        // zeroed so that the one range check below refuses the form; for example height "" makes
        // parseDouble throw, and the dialog shows.
        try {
            age = Integer.parseInt(ageInput.getText().toString().trim());
            height = Double.parseDouble(heightInput.getText().toString().trim());
            weight = Double.parseDouble(weightInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            age = 0;
            height = 0;
            weight = 0;
        }
        // Zero or negative numbers and a missing gender choice all show the same dialog and start
        // nothing.
        if (age <= 0 || height <= 0 || weight <= 0 || genderText.getText().toString().isEmpty()) {
            new AlertDialog.Builder(this)
                    .setMessage("Please enter the required details")
                    .setPositiveButton("OK", null)
                    .create()
                    .show();
            return;
        }
        // Example: 175 cm and 70 kg give 1.75 × 1.75 = 3.0625, a BMI of about 22.86, fat of about
        // 0.86, and an ideal weight of 22 × 3.0625 = 67.375 kg.
        double heightSquared = (height / 100) * (height / 100);
        double bmi = weight / heightSquared;
        Intent intent = new Intent(this, DisplayActivity.class);
        intent.putExtra("gender", genderText.getText().toString());
        intent.putExtra("age", age);
        intent.putExtra("bmivalue", bmi);
        intent.putExtra("idealbmi", IDEAL_BMI);
        intent.putExtra("fat", bmi - IDEAL_BMI);
        intent.putExtra("weight", weight);
        intent.putExtra("ideal_weight", IDEAL_BMI * heightSquared);
        intent.putExtra("hgt", height);
        startActivity(intent);
    }
}
