/*
 * Collects a support query about an order: whether the user remembers the order ID and purchase
 * date, those values, and a free-text query. It then either hands the query to an email app or
 * stores it for a summary screen. onCreate reads earlier state from several SharedPreferences
 * files, prefills the order ID with the stored recent order ID, and wires every listener. The date
 * can only be set through a DatePickerDialog, whose callback writes into the shared Calendar and
 * reformats the field. sendEmail and saveAndContinue both read the radio buttons at click time:
 * the first builds a mailto chooser, and the second writes "Choose", "SHARED_PREFS1" and "yesNo"
 * entries before starting SendAllDetails.
 */
package com.example.main.protein.consult_form_payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.example.main.protein.AllCategories_1;
import com.example.main.protein.R;
import com.example.main.protein.contactus.SendAllDetails;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Email_order_Details extends Activity {
    RadioButton yesOrderIdButton,noOrderIdButton,yesDateButton,noDateButton;
    EditText orderIdField,queryField;
    TextView dateView;
    RelativeLayout orderIdLayout,dateLayout,submitLayout,backLayout,headerLayout,unusedLayout;
    ImageView dateIcon;
    /**
     * Saved as the order text by saveAndContinue when the "No" order-ID button is checked, in
     * place of whatever was typed. The email body uses its own "don't remember" wording instead.
     */
    String noOrderIdText = "No, I do not remember my Order ID.";
    String noDateText = "No, I do not remember the date of purchase.";
    /**
     * Handles to the preference files "SHARED_PREFS1", "Choose", "payment" and
     * "recentPaymentPref". The handles are reassigned each time a method reopens a file.
     */
    SharedPreferences issuePrefs,choosePrefs,paymentPrefs,recentPaymentPrefs;
    String orderText,dateText,issueText;
    /**
     * Read from "Choose"/"Choosekey" in onCreate (default 0), then overwritten with 5 in
     * saveAndContinue.
     */
    int choiceValue;
    boolean paymentCheck;
    /**
     * Read from "recentPaymentPref" with an empty default, so the order-ID field starts blank when
     * nothing is stored.
     */
    String recentOrderId;
    /**
     * Touching the scroll view around the query field focuses that field and asks for the soft
     * keyboard. Returning false leaves the touch unconsumed, so the scroll view still scrolls.
     */
    private boolean onQueryTouch(View view, MotionEvent motionEvent) {
        Log.d("YourActivity", "onTouch called on NestedScrollView");
        queryField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(queryField, InputMethodManager.SHOW_IMPLICIT);
        return false;
    }

    private void sendEmail(View view) {
        // The order ID is required only while its "yes" button is checked, and the date only while
        // its "yes" button is checked; the query is always required. For example, "yes" on the
        // order ID with a blank field shows the dialog, and no intent is built.
        if (
                (yesOrderIdButton.isChecked() && orderIdField.getText().toString().isEmpty()) ||
                        (yesDateButton.isChecked() && dateView.getText().toString().isEmpty()) ||
                        queryField.getText().toString().isEmpty()
        ) {
            showFillDetailsDialog();
        } else {
            // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to apps that handle the
            // mailto scheme. The recipient, subject and body travel as extras.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@healthstore.example" });
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry From App:" + getString(R.string.app_name));
            // The four branches decide which of the order ID and the date are replaced by fixed
            // "don't remember" wording. For example, "No" on the order ID with a picked date puts
            // that wording under "Order Id" and the formatted date under "Date of Purchase".
            if (noOrderIdButton.isChecked() && noDateButton.isChecked()) {
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear Healthstore.example Support Team, I downloaded your App " + getString(R.string.app_name) + " and I have following query:" + "\n\n" + "Order Id :" + "\n" + "No, I don't remember my order ID" +"\n\n Date of Purchase : "+ "\n" + "No, I don't remember the Date of purchase" +"\n\nQuery : \n\n" + queryField.getText().toString());
            }else if (noOrderIdButton.isChecked()){
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear Healthstore.example Support Team, I downloaded your App " + getString(R.string.app_name) + " and I have following query:" + "\n\n" + "Order Id :" + "\n" + "No, I don't remember my order ID" +"\n\n Date of Purchase : "+ "\n" + dateView.getText().toString() +"\n\nQuery : \n\n" + queryField.getText().toString());
            }else if (noDateButton.isChecked()){
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear Healthstore.example Support Team, I downloaded your App " + getString(R.string.app_name) + " and I have following query:" + "\n\n" + "Order Id :" + "\n" + orderIdField.getText().toString() +"\n\n Date of Purchase : "+ "\n" + "No, I don't remember the Date of purchase" +"\n\nQuery : \n\n" + queryField.getText().toString());
            }else {
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear Healthstore.example Support Team, I downloaded your App " + getString(R.string.app_name) + " and I have following query:" + "\n\n" + "Order Id :" + "\n" + orderIdField.getText().toString() +"\n\n Date of Purchase : "+ "\n" + dateView.getText().toString() +"\n\nQuery : \n\n" + queryField.getText().toString());
            }

            // If no activity can take the chooser intent, the user gets a toast and stays on the
            // form.
            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }

        }
    }
    /**
     * Unlike sendEmail, this method does no empty-field check, so blank inputs are stored as empty
     * strings.
     */
    private void saveAndContinue(View view) {
        // 5 is the value Enquiry_message tests when it reads "Choosekey": it hides the second
        // step, shows the consult section, and routes issue submission to SendAllDetails.
        choiceValue = 5;
        SharedPreferences sharedPreferences5 = getSharedPreferences("Choose", MODE_PRIVATE);
        choosePrefs = sharedPreferences5;
        SharedPreferences.Editor editor5 = choosePrefs.edit();
        editor5.putInt("Choosekey", choiceValue);
        editor5.apply();
        issueText = queryField.getText().toString();
        // A checked "No" button wins over any text still in the field, because the hidden field
        // keeps its contents.
        orderText = noOrderIdButton.isChecked() ? noOrderIdText : orderIdField.getText().toString();
        dateText = noDateButton.isChecked() ? noDateText : dateView.getText().toString();
        SharedPreferences sharedPreferences1 = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        issuePrefs = sharedPreferences1;
        SharedPreferences.Editor editor1 = issuePrefs.edit();
        editor1.putString("OrderTextKEY", orderText);
        editor1.putString("DateTextKEY", dateText);
        editor1.putString("IssueTextKEY", issueText);
        editor1.apply();
        // The summary shows the order id and date under 1 ("yes") and its "No" texts under 2.
        getSharedPreferences("yesNo", MODE_PRIVATE).edit().putInt("yesNokey", noOrderIdButton.isChecked() ? 2 : 1)
                .putInt("DyesNokey", noDateButton.isChecked() ? 2 : 1).apply();
        // The "in" extra is set to 1, the same value Enquiry_message passes when it opens
        // SendAllDetails.
        Intent intent = new Intent(this, SendAllDetails.class);
        intent.putExtra("in", 1);
        startActivity(intent);
    }


    /**
     * The dialog closes itself when the button is pressed, and the form keeps its contents so the
     * user can complete them.
     */
    private void onDialogOk(DialogInterface dialog, int which) {
        orderIdField.getText();
    }
    /**
     * Assigned at the end of onCreate. Clicks are only delivered after onCreate returns, so
     * showDatePicker always receives a non-null listener.
     */
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Created in onCreate and shared by the picker and its callback. The picker therefore reopens
     * on the last chosen date, or on today if none has been chosen.
     */
    Calendar calendar;

    private void showDatePicker() {
        // Calendar.MONTH and DatePicker both count months from 0, so the value passes through
        // without adjustment.
        DatePickerDialog datePickerDialog = new DatePickerDialog(Email_order_Details.this,dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    private void showFillDetailsDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("");
        builder1.setMessage("Please enter the required details.");
        builder1.setPositiveButton(
                "OK",
                (dialog, id) -> onDialogOk(dialog, id));
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }


    private void updateDateText() {
        // "dd-MMMM-yyyy" gives a two-digit day, the full month name and the year; for example, day
        // 7 of month index 2 becomes "07-March-" followed by the year. Locale.US keeps the month
        // name in English, whereas the hint set in onCreate uses the device's default locale.
        String dateFormat = "dd-MMMM-yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
        dateView.setText(simpleDateFormat.format(calendar.getTime()));
    }


    /**
     * Every close, back and home-layout handler in this class funnels here, which simply finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    private void openCategories(View view) {
        Intent intent = new Intent(this, AllCategories_1.class);
        startActivity(intent);
    }

    private void onBackIconClick(View view) {
        onBackPressed();
    }

    private void onBackLayoutClick(View view) {
        onBackPressed();
    }

    private void onDateIconClick(View view) {
        showDatePicker();
    }

    private void onDateFieldClick(View view) {
        showDatePicker();
    }

    /**
     * Writing year, month and day into the shared Calendar before formatting keeps the next picker
     * in step with the displayed text.
     */
    private void onDateSet(DatePicker view, int yearNum, int monthNum, int dayNum) {
        calendar.set(Calendar.YEAR,yearNum);
        calendar.set(Calendar.MONTH,monthNum);
        calendar.set(Calendar.DAY_OF_MONTH, dayNum);
        updateDateText();
    }

    private void selectYesOrderId(View view) {
        yesOrderIdButton.setChecked(true);
        orderIdLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding the section does not clear the typed ID; sendEmail and saveAndContinue ignore it as
     * long as the "No" button is checked.
     */
    private void selectNoOrderId(View view) {
        noOrderIdButton.setChecked(true);
        yesOrderIdButton.setChecked(false);
        orderIdLayout.setVisibility(View.GONE);
    }

    private void selectYesDate(View view) {
        yesDateButton.setChecked(true);
        dateLayout.setVisibility(View.VISIBLE);
    }
    /**
     * The date text stays as it is, but both send paths replace it with the "No" wording while
     * this button is checked.
     */
    private void selectNoDate(View view) {
        noDateButton.setChecked(true);
        dateLayout.setVisibility(View.GONE);
    }
    /**
     * Same focus-and-keyboard behaviour as onQueryTouch, applied to the order-ID scroll view. It
     * returns false so scrolling still works.
     */
    private boolean onOrderIdTouch(View view, MotionEvent motionEvent) {
        Log.d("YourActivity", "onTouch called on NestedScrollView");
        orderIdField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(orderIdField, InputMethodManager.SHOW_IMPLICIT);
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consult_form_payment_email_details);
        SharedPreferences sharedPreferences5 = getSharedPreferences("Choose", MODE_PRIVATE);
        choosePrefs = sharedPreferences5;
        // The preference reads come before setContentView's views are looked up. issueText and
        // orderText are loaded here but are not put into any view.
        choiceValue = sharedPreferences5.getInt("Choosekey",0);
        SharedPreferences sharedPreferences1 = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        issuePrefs = sharedPreferences1;
        issueText = issuePrefs.getString("IssueTextKEY", "");
        orderText = issuePrefs.getString("OrderTextKEY", "");
        SharedPreferences sharedPreferences2 = getSharedPreferences("payment", MODE_PRIVATE);
        paymentPrefs = sharedPreferences2;
        paymentCheck = paymentPrefs.getBoolean("check", true);
        SharedPreferences sharedPreferences9 = getSharedPreferences("recentPaymentPref", MODE_PRIVATE);
        recentPaymentPrefs = sharedPreferences9;
        recentOrderId = recentPaymentPrefs.getString("recentOrderId","");


        findViewById(R.id.toolbar_callus).setOnClickListener(this::openCategories);
        yesOrderIdButton = findViewById(R.id.yes_radioBtn_curr_layout);
        noOrderIdButton =  findViewById(R.id.no_radioBtn_curr_layout);
        yesDateButton =  findViewById(R.id.yes_radioBtn_no_date_layout);
        noDateButton =  findViewById(R.id.no_radioBtn_no_date_Layout);
        orderIdField =  findViewById(R.id.orderEditText_curr_layout);
        dateView =  findViewById(R.id.enterDateText_no_date_layout);
        queryField =  findViewById(R.id.email_message);
        orderIdLayout =  findViewById(R.id.order_id_question_curr_layout);
        dateLayout =  findViewById(R.id.relativeLayout_no_date_layout);
        dateIcon =  findViewById(R.id.icon_calender_no_date_layout);
        backLayout =  findViewById(R.id.layout_back);
        submitLayout =  findViewById(R.id.componentTextView_submit);
        headerLayout =  findViewById(R.id.header_layout);
        unusedLayout =  findViewById(R.id.thirdLayout);
        // Prefills the order ID from the stored recent order ID. If that value is empty, the field
        // stays blank and the "yes" path fails validation until the user types an ID.
        orderIdField.setText(recentOrderId);


        // Set listeners
        findViewById(R.id.imageView_close).setOnClickListener(this::onBackIconClick);
        yesOrderIdButton.setOnClickListener(this::selectYesOrderId);
        noOrderIdButton.setOnClickListener(this::selectNoOrderId);
        yesDateButton.setOnClickListener(this::selectYesDate);
        noDateButton.setOnClickListener(this::selectNoDate);
        NestedScrollView orderNestedScrollView =  findViewById(R.id.nestedScrollView_curr_layout);
        orderNestedScrollView.setOnTouchListener(this::onOrderIdTouch);
        NestedScrollView queryNestedScrollView =  findViewById(R.id.nestedScrollView_query);
        queryNestedScrollView.setOnTouchListener(this::onQueryTouch);
        findViewById(R.id.componentTextView_send_Email).setOnClickListener(this::sendEmail);
        submitLayout.setOnClickListener(this::saveAndContinue);
        backLayout.setOnClickListener(this::onBackLayoutClick);

        // The calendar must exist before either date click can open the picker.
        calendar = Calendar.getInstance();
        dateIcon.setOnClickListener(this::onDateIconClick);
        dateView.setOnClickListener(this::onDateFieldClick);
        // The hint only shows today's date as a sample. The text itself stays empty until a date
        // is picked, so sendEmail's "yes date" check still fails on a field that only shows the
        // hint.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy");
        Date today = new Date();
        String todayAsString = sdf.format(today);
        dateView.setHint(todayAsString);
        dateSetListener = (view, yearNum, monthNum, dayNum) -> onDateSet(view, yearNum, monthNum, dayNum);

    }
}
