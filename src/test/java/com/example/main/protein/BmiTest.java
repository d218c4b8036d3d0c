/*
 * Robolectric checks that the BMI form sends the right extras to DisplayActivity, that
 * DisplayActivity turns them into category text and advice, and that an incomplete form is
 * refused. Each test fills the three fields through form, sets a gender, taps Calculate and reads
 * the started intent from the activity's shadow.
 */
package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    /**
     * Builds a fresh BMI screen and types the three values as text, so a test can pass "" or "0"
     * to reach the parse and range checks.
     */
    private BMI form(String age, String height, String weight) {
        BMI bmi = Robolectric.buildActivity(BMI.class).setup().get();
        ((EditText) bmi.findViewById(R.id.bmi_age_input)).setText(age);
        ((EditText) bmi.findViewById(R.id.bmi_height_input)).setText(height);
        ((EditText) bmi.findViewById(R.id.bmi_weight_input)).setText(weight);
        return bmi;
    }

    @Test
    public void formComputesAndTheResultScreenShowsTheCategoryAdvice() {
        BMI bmi = form("30", "175", "70");
        bmi.findViewById(R.id.bmi_gender_text).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the female item, as a user's menu choice would call
        // it; the expected gender is then read back from the TextView rather than written into the
        // test.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.gender_female));
        bmi.findViewById(R.id.bmi_calculate_button).performClick();

        Intent result = shadowOf(bmi).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(((TextView) bmi.findViewById(R.id.bmi_gender_text)).getText().toString(), result.getStringExtra("gender"));
        assertEquals(30, result.getIntExtra("age", 0));
        // With 175 cm and 70 kg, 1.75 × 1.75 = 3.0625 gives a BMI of 22.857…, fat of 0.857… and an
        // ideal weight of 67.375; the display rounds these to 22.86 and 67.38 kg.
        assertEquals(70 / (1.75 * 1.75), result.getDoubleExtra("bmivalue", 0), 1e-9);
        assertEquals(22, result.getDoubleExtra("idealbmi", 0), 1e-9);
        assertEquals(70 / (1.75 * 1.75) - 22, result.getDoubleExtra("fat", 0), 1e-9);
        assertEquals(22 * 1.75 * 1.75, result.getDoubleExtra("ideal_weight", 0), 1e-9);
        assertEquals(175, result.getDoubleExtra("hgt", 0), 1e-9);

        DisplayActivity display = Robolectric.buildActivity(DisplayActivity.class, result).setup().get();
        assertTrue(((TextView) display.findViewById(R.id.title_text)).getText().toString().startsWith("Good Shape"));
        assertEquals("Your current BMI is: 22.86", ((TextView) display.findViewById(R.id.bmi_text)).getText().toString());
        assertTrue(((TextView) display.findViewById(R.id.weight_text)).getText().toString().startsWith("Your current weight is 70.00 kg"));
        assertTrue(((TextView) display.findViewById(R.id.ideal_weight_text)).getText().toString().contains("67.38 kg"));
        assertTrue(((TextView) display.findViewById(R.id.advice)).getText().toString().contains("high fiber food"));

        display.findViewById(R.id.consult_dietitian).performClick();
        // The dietitian button stores consult number 1 under "orderConsultNo" before it opens the
        // consult page.
        assertEquals(1, display.getSharedPreferences("orderConsultPref", 0).getInt("orderConsultNo", 0));
        assertEquals(Contact_Dietician_page.class.getName(), shadowOf(display).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBandEdgeFallsInTheBandItStarts() {
        // 96 / (2.00 × 2.00) is exactly 24.00, and the expected title shows that DisplayActivity
        // puts a BMI of 24 in "Overweight", so 24 is the lower edge of that band.
        BMI bmi = form("30", "200", "96");
        ((TextView) bmi.findViewById(R.id.bmi_gender_text)).setText("Male");
        bmi.findViewById(R.id.bmi_calculate_button).performClick();
        DisplayActivity display = Robolectric.buildActivity(DisplayActivity.class, shadowOf(bmi).getNextStartedActivity()).setup().get();
        assertEquals("Overweight", ((TextView) display.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Your current BMI is: 24.00", ((TextView) display.findViewById(R.id.bmi_text)).getText().toString());
    }

    @Test
    public void anEmptyOrWrongFieldIsRefused() {
        BMI bmi = form("30", "", "70");
        ((TextView) bmi.findViewById(R.id.bmi_gender_text)).setText("Male");
        bmi.findViewById(R.id.bmi_calculate_button).performClick();
        // Pending main-thread work runs before the started activity and the dialog are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(bmi).getNextStartedActivity());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        ((EditText) bmi.findViewById(R.id.bmi_height_input)).setText("0");
        bmi.findViewById(R.id.bmi_calculate_button).performClick();
        assertNull(shadowOf(bmi).getNextStartedActivity());
    }
}
