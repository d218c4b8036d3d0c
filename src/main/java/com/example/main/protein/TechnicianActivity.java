/*
 * A two-step support unlock screen. The user first enters a code; if it matches a fixed value, the
 * code panel is hidden and the key panel shown, otherwise an error dialog appears. The key is then
 * compared, trimmed and case-insensitively, against two fixed values. One writes false to "pro" in
 * the "unlock" preferences and the other writes false to "check" in the "payment" preferences;
 * both then open AllCategories_1 with FLAG_ACTIVITY_CLEAR_TOP and an EXIT extra. Any other key
 * shows an error dialog.
 */
package com.example.main.protein;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class TechnicianActivity extends Activity {
    Button verifyButton;
    Button submitKeyButton;
    LinearLayout codeLayout;
    LinearLayout keyLayout;
    EditText codeInput;
    EditText licenseKeyInput;
    /**
     * Assigned only when a key matches, pointing at whichever preference file that key updates.
     */
    SharedPreferences prefs;

    /**
     * All three dismiss helpers just cancel the dialog. The dialogs are non-cancelable, so their
     * OK button is the only way to close them.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private static void dismissErrorDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }
    private static void dismissKeyErrorDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void verifyUnlockCode(View view) {
        // An exact, case-sensitive match with no trimming, unlike the key check, so a trailing
        // space makes a correct code fail.
        if(codeInput.getText().toString().equals("6953832")){
            // The panels switch before the confirmation dialog appears, so the key field is
            // already showing once it is dismissed.
            keyLayout.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.GONE);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage("Now, Enter the key, you received from our support team.");
            builder.setPositiveButton("OK", (dialog, which) -> dismissDialog(dialog, which));
            AlertDialog alertDialog = builder.create();
            // Display the alert dialog on interface
            alertDialog.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("Error");
            builder.setMessage("The unlock code that you entered is invalid. Please make sure that you have entered the code exactly same as received from our support team.");
            builder.setPositiveButton("OK", (dialog, which) -> dismissErrorDialog(dialog, which));
            AlertDialog alertDialog = builder.create();
            // Display the alert dialog on interface
            alertDialog.show();
        }

    }
    private void submitLicenseKey(View view) {
        // The key is trimmed and compared ignoring case, so surrounding spaces and letter case do
        // not matter.
        if(licenseKeyInput.getText().toString().trim().equalsIgnoreCase("DL8FC2NDF592") && !licenseKeyInput.getText().toString().equals("")){
            prefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("pro", false);
            editor.apply();
            // This branch finishes the screen before navigating; the next branch opens the same
            // activity without finishing, leaving this screen on the back stack.
            finish();
            Intent i = new Intent(getApplicationContext(), AllCategories_1.class);
            // CLEAR_TOP removes any activities above an existing AllCategories_1 in the task, and
            // the EXIT extra is passed along to it.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        } else if(licenseKeyInput.getText().toString().trim().equalsIgnoreCase("EK9CF2CD5D3A") && !licenseKeyInput.getText().toString().equals("")){
            prefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("check", false);
            editor.apply();
            Intent i = new Intent(getApplicationContext(), AllCategories_1.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("Error");
            builder.setMessage("The key that you entered is invalid. Please make sure that you have entered the key exactly same as received from our support team.");
            builder.setPositiveButton("OK", (dialog, which) -> dismissKeyErrorDialog(dialog, which));
            AlertDialog alertDialog = builder.create();
            // Display the alert dialog on interface
            alertDialog.show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.technician_contact);
        submitKeyButton = findViewById(R.id.submit_key);
        verifyButton = findViewById(R.id.verify_code);
        codeInput = findViewById(R.id.unlock_code_input);
        licenseKeyInput = findViewById(R.id.key_input);
        codeLayout = findViewById(R.id.unlock_code_layout);
        keyLayout = findViewById(R.id.license_key_input_layout);
        // The key panel starts hidden and is shown only after a correct code.
        keyLayout.setVisibility(View.GONE);
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(view -> goBack(view));
        verifyButton.setOnClickListener(view -> verifyUnlockCode(view));
        submitKeyButton.setOnClickListener(view -> submitLicenseKey(view));
    }
}
