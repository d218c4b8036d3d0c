/*
 * Shows the About page and wires its controls to back navigation, contact support, technician
 * hire, the website and two prefilled email drafts. On each creation it bumps a persisted counter
 * in the AdsPref preferences. It loads a banner only when the payment flag is true and that
 * counter has passed two. The payment flag comes from the payment preferences under check, with a
 * default of true, and is read in onCreate and again in onStart.
 */
package com.example.main.protein;

import ads.AdBannerHelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.main.protein.contactus.Choose_Bussiness_support;

public class Aboutus extends Activity {

    ImageView emailImage;
    String appName;
    Boolean paymentChecked;
    LinearLayout emailLayout, adLayout;

    FrameLayout adContainer;
    Button technicianButton;


    int adCount = 0;
    SharedPreferences paymentPrefs, adsPrefs;

    /**
     * Bound to the back image; uses Activity's default back handling, which finishes this page.
     */
    private void goBack(View v) {
        onBackPressed();
    }


    private void openTechnician(View v) {
        startActivity(new Intent(getApplicationContext(), TechnicianActivity.class));
    }

    private void openWebsite(View v) {
        Uri websiteUri = Uri.parse("https://www.healthapp.example");
        startActivity(new Intent(Intent.ACTION_VIEW, websiteUri));
    }

    /**
     * appName is assigned in onCreate before any listener is set, so it is filled in by the time a
     * click reaches this method.
     */
    private void sendEnquiryEmail(View v) {

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@healthapp.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry From App: " + appName);
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear support@healthapp.example Technical Support, I " +
                "downloaded your App " + appName + " and I have following query:");


        try {

            // The chooser lets the user pick among apps that handle mailto; when none exists,
            // ActivityNotFoundException is caught and a short toast tells the user.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Aboutus.this, "There are no email clients" + " installed.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds the same draft shape as sendEnquiryEmail but reads the app name from resources on
     * each click. The body is a template with blank age, height, weight and gender lines, and a
     * missing email client is only logged.
     */
    private void sendDetailsEmail(View v) {

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@healthapp.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry From App: " + getResources().getString(R.string.appName));
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear healthapp.example Technical Support\nI downloaded your App " + getResources().getString(R.string.appName) + " . My Details are as\n" +
                "follows:\n\nAge:\nHeight:\nWeight:\nGender (Male/Female/Other):\n\nI have following Query:\n\n");

        try {

            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

    }

    private void openContactSupport(View v) {
        startActivity(new Intent(getApplicationContext(), Choose_Bussiness_support.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_aboutus);

        emailImage = findViewById(R.id.email_us_image);

        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);

        // A missing key yields true, so ads count as enabled until false is stored under check.
        paymentChecked = paymentPrefs.getBoolean("check", true);

        // I will get adCount to counter
        adsPrefs = getSharedPreferences("AdsPref", MODE_PRIVATE);
        // The counter rises by one on each creation: the first visit stores 1, the second 2, the
        // third 3. Only from the third creation on does the adCount > 2 test below pass.
        adCount = adsPrefs.getInt("AdCount", 0);
        if (adCount >= 0) {
            adsPrefs = getSharedPreferences("AdsPref", MODE_PRIVATE);
            SharedPreferences.Editor adsPref = adsPrefs.edit();
            adCount = adCount + 1;
            adsPref.putInt("AdCount", adCount);
            adsPref.apply();
        }

        //SET CLICK LISTENERS
        //For getting back from Aboutus
        ImageView btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this::goBack);

        //For getting to Contact Support
        Button btnContactSupport = findViewById(R.id.btn_contact_support);
        btnContactSupport.setOnClickListener(this::openContactSupport);

        //For going to Hire a Technician
        technicianButton = findViewById(R.id.hire_technician_button);
        technicianButton.setOnClickListener(this::openTechnician);

        TextView getInTouchEnquiry = findViewById(R.id.getInTouchEnquiry);
        TextView getInTouchWebsite = findViewById(R.id.getInTouchWebsite);

        // assigning appname to global variable
        appName = getResources().getString(R.string.appName);


        emailLayout = findViewById(R.id.aboutusPageEmailLayout);
        adLayout = findViewById(R.id.aboutusPageAdLayout);
        // Both layouts start hidden, so the page shows neither until some later code makes them
        // visible.
        emailLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);



        // Check where Ad is enabled or not --- via check of payment
        if (paymentChecked && adCount > 2) {
            // Banner Ad
            adContainer = findViewById(R.id.banner_container);
            // adContainer is looked up only on this path, so it stays null when the banner branch
            // is skipped; the hidden adLayout is handed to the helper together with it.
            AdBannerHelper.loadBanner(this, adContainer, adLayout);
        }


        // Send email for general enquires
        getInTouchWebsite.setOnClickListener(v -> openWebsite(v));

        getInTouchEnquiry.setOnClickListener(v -> sendEnquiryEmail(v));

        emailImage.setOnClickListener(v -> sendDetailsEmail(v));


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-reads the payment flag on every start, so the field holds the latest stored value
        // even after returning from another activity.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);

        paymentChecked = paymentPrefs.getBoolean("check", true);

    }

}
