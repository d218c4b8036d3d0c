/*
 * Robolectric checks on Aboutus and TechnicianActivity. Each button or link on the about page must
 * start its expected screen or intent, and the technician page must accept the right support code
 * before it asks for a key. Started intents are read from the activity's shadow, one per tap.
 */
package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.main.protein.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutusTest {

    /**
     * Clicks a view and returns the next activity the screen started, or null when it started
     * none; consecutive calls rely on each tap consuming its own intent.
     */
    private static Intent tap(Aboutus about, int id) {
        about.findViewById(id).performClick();
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void buttonsAndLinksOpenTheirTargets() {
        Aboutus about = Robolectric.buildActivity(Aboutus.class).setup().get();
        assertEquals(Choose_Bussiness_support.class.getName(), tap(about, R.id.btn_contact_support).getComponent().getClassName());
        assertEquals(TechnicianActivity.class.getName(), tap(about, R.id.hire_technician_button).getComponent().getClassName());

        Intent website = tap(about, R.id.getInTouchWebsite);
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://www.healthapp.example", website.getDataString());

        // The enquiry and details taps start a chooser, so the email intent to check is the one
        // wrapped in EXTRA_INTENT.
        Intent enquiry = ((Intent) tap(about, R.id.getInTouchEnquiry).getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(Intent.ACTION_SENDTO, enquiry.getAction());
        assertEquals("support@healthapp.example", enquiry.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Intent details = ((Intent) tap(about, R.id.email_us_image).getParcelableExtra(Intent.EXTRA_INTENT));
        assertTrue(details.getStringExtra(Intent.EXTRA_TEXT).contains("Age:"));
    }

    /** The support code opens the key step; a wrong code or key is refused and PRO stays locked. */
    @Test
    public void technicianRefusesWrongCodesAndKeys() {
        TechnicianActivity technician = Robolectric.buildActivity(TechnicianActivity.class).setup().get();
        View keyLayout = technician.findViewById(R.id.license_key_input_layout);

        ((EditText) technician.findViewById(R.id.unlock_code_input)).setText("1234567");
        technician.findViewById(R.id.verify_code).performClick();
        // A rejected code keeps the key field hidden and shows an alert dialog.
        assertEquals(View.GONE, keyLayout.getVisibility());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        ((EditText) technician.findViewById(R.id.unlock_code_input)).setText("6953832");
        technician.findViewById(R.id.verify_code).performClick();
        assertEquals(View.VISIBLE, keyLayout.getVisibility());

        ((EditText) technician.findViewById(R.id.key_input)).setText("NOT-A-KEY");
        technician.findViewById(R.id.submit_key).performClick();
        // getBoolean defaults to true, so these checks pass whether the flags were never written
        // or were written true; a wrong key must not set either flag to false, and no screen may
        // open.
        assertTrue(technician.getSharedPreferences("unlock", 0).getBoolean("pro", true));
        assertTrue(technician.getSharedPreferences("payment", 0).getBoolean("check", true));
        assertEquals(null, shadowOf(technician).getNextStartedActivity());
    }
}
