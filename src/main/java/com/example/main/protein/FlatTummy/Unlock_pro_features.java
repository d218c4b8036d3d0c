/*
 * Help screen for users who paid but cannot unlock the paid features, with back and about buttons,
 * a prefilled support email and a button that opens the Order screen.
 */
package com.example.main.protein.FlatTummy;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.main.protein.Aboutus;
import com.example.main.protein.Order;

public class Unlock_pro_features extends AppCompatActivity {

    ImageView aboutButton, backButton, orderButton;

    LinearLayout emailButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(2131492956);

        aboutButton =(ImageView) findViewById(2131297145);
        backButton =(ImageView) findViewById(2131297146);
        orderButton =(ImageView) findViewById(2131296967);

        emailButton = (LinearLayout) findViewById(2131297208);

        backButton.setOnClickListener(view -> onBackClicked(view));
        aboutButton.setOnClickListener(view -> openAbout(view));
        emailButton.setOnClickListener(view -> sendSupportEmail(view));
        orderButton.setOnClickListener(view -> openOrder(view));
    }

    private void onBackClicked(View view) {

        onBackPressed();

    }

    private void openAbout(View view) {

        Intent aboutIntent = new Intent(getApplicationContext(), Aboutus.class);
        startActivity(aboutIntent);
    }


    /**
     * Uses ACTION_SENDTO with a bare "mailto:" URI so that only email apps can handle it. The
     * recipient goes into EXTRA_EMAIL as an array, and the body ends with an order ID label for
     * the user to complete.
     */
    private void sendSupportEmail(View view){

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        String[] CC = { "support@app.example" };
        emailIntent.putExtra(Intent.EXTRA_EMAIL, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT," Flat Tummy Abs Workout Exercises for Girls & Women, Customer paid for PRO features but unable to unlock ");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear support@app.example Support Team, I paid for PRO Features but I am unable to unlock PRO Feature.Please Help!\n My Order ID is:");
        // If no app can handle the intent, startActivity throws ActivityNotFoundException, and a
        // toast is shown instead.
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Unlock_pro_features.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }


    private void openOrder(View view) {

        Intent aboutIntent = new Intent(Unlock_pro_features.this, Order.class);
        startActivity(aboutIntent);
    }
}
