/*
 * Drives the contact and order-mail screens under Robolectric. Each test taps from an entry screen
 * and fills fields, checks that empty input raises an alert and starts nothing, then follows the
 * started intents to the summary screen and its mail intent. Since tap pops the next started
 * intent, each intent is read once, and the order of taps decides what a later tap returns.
 */
package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.main.protein.consult_form_payment.Email_order_Details;
import com.example.main.protein.consult_form_payment.Enquiry_message;
import com.example.main.protein.contactus.Business_Enquiry;
import com.example.main.protein.contactus.Choose_Bussiness_support;
import com.example.main.protein.contactus.FeedBack;
import com.example.main.protein.contactus.SendAllDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The contact hub's forms (business, feedback, purchase enquiry, order details) and the e-mails they hand over. */
@RunWith(RobolectricTestRunner.class)
public class ContactFormsTest {

    /**
     * Clicks, runs what the click posted to the main looper, then pops the next started intent;
     * null means the click started nothing, which the tests read as a refusal.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Fails with both class names if the intent targets another screen, before setup creates and
     * resumes the activity with that intent.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * True only when the latest alert exists and is showing; dismissing it then keeps a later call
     * from counting the same alert again.
     */
    private static boolean refused() {
        Dialog alert = ShadowAlertDialog.getLatestAlertDialog();
        boolean showing = alert != null && alert.isShowing();
        if (showing) alert.dismiss();
        return showing;
    }

    /** The summary screen's send button: a mail chooser to the help desk; returns the body. */
    private static String mailFrom(SendAllDetails summary) {
        // The chooser's EXTRA_INTENT holds the mail itself; its action, first recipient and
        // subject prefix are checked before the body is returned.
        Intent mail = tap(summary, R.id.h2).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@helpdesk.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("User Enquiry From App:"));
        return mail.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static Choose_Bussiness_support hub() {
        return Robolectric.buildActivity(Choose_Bussiness_support.class).setup().get();
    }

    /** Feedback: the clear icon empties the message and an empty message is refused; the message reaches the summary and the mail. */
    @Test
    public void feedbackRefusesEmptyAndMailsTheMessage() {
        FeedBack feedback = open(FeedBack.class, tap(hub(), R.id.order_tracking_layout));
        assertEquals("Feedback or suggestion", text(feedback, R.id.business_type_text));
        type(feedback, R.id.business_product_idea, "Draft");
        // The clear icon empties the draft, so the next submit must start nothing and raise the
        // alert.
        tap(feedback, R.id.clear_icon);
        assertNull(tap(feedback, R.id.submit_button));
        assertTrue(refused());
        type(feedback, R.id.business_product_idea, "More recipes please");
        SendAllDetails summary = open(SendAllDetails.class, tap(feedback, R.id.submit_button));
        assertEquals("More recipes please", text(summary, R.id.tvDetailsValue));
        // The body ends with the type label, a newline and the message.
        assertTrue(mailFrom(summary).endsWith("Feedback or suggestion:\nMore recipes please"));
    }

    /** Business enquiry: the picked type sets the form's prompt and names the request in the mail. */
    @Test
    public void businessEnquiryMailsItsType() {
        Business_Enquiry business = open(Business_Enquiry.class, tap(hub(), R.id.loyalty_layout));
        // skin_layout is the reseller option; it reaches the same FeedBack form, and the mail
        // later names it as Reseller Partner Request.
        FeedBack form = open(FeedBack.class, tap(business, R.id.skin_layout));
        assertEquals("I am interested in Reseller partnership opportunities", text(form, R.id.text_message));
        type(form, R.id.business_product_idea, "We run ten shops");
        SendAllDetails summary = open(SendAllDetails.class, tap(form, R.id.submit_button));
        String body = mailFrom(summary);
        assertTrue(body.contains("Support Request for: Reseller Partner Request") && body.endsWith("We run ten shops"));
    }

    /** Support: the option opens the issue form, which refuses an empty issue and mails the issue as the support request. */
    @Test
    public void supportRequestMailsTheIssue() {
        Enquiry_message support = open(Enquiry_message.class, tap(hub(), R.id.refund_layout));
        assertNull(tap(support, R.id.componentTextView_submit));
        assertTrue(refused());
        type(support, R.id.email_message, "App closes on start");
        // The issue follows the Query Details: label with no space and ends the body.
        assertTrue(mailFrom(open(SendAllDetails.class, tap(support, R.id.componentTextView_submit))).endsWith("Query Details:App closes on start"));
    }

    /** Purchase enquiry: issue and (with "yes") order id are required; both reach the summary and the mail. */
    @Test
    public void purchaseEnquiryRequiresIssueAndOrderId() {
        // The same Enquiry_message form as the support row, but its summary is labelled as a
        // purchase query.
        Enquiry_message enquiry = open(Enquiry_message.class, tap(hub(), R.id.issue_layout));
        assertNull(tap(enquiry, R.id.componentTextView_submit));
        assertTrue(refused());
        type(enquiry, R.id.email_message, "Token not received");
        // With the issue filled but no order choice made, submit still starts nothing; this form
        // sends through relativeLayout_f4 once yes is picked.
        assertNull(tap(enquiry, R.id.componentTextView_submit));
        enquiry.findViewById(R.id.yes_radioBtn_curr_layout).performClick();
        // With yes picked, a missing order id is refused.
        assertNull(tap(enquiry, R.id.relativeLayout_f4));
        assertTrue(refused());
        type(enquiry, R.id.orderEditText_curr_layout, "GPA.1234");
        Intent next = tap(enquiry, R.id.relativeLayout_f4);
        // The send started just one screen: once the summary intent was popped, nothing else is
        // queued.
        assertNull(shadowOf(enquiry).getNextStartedActivity());
        SendAllDetails summary = open(SendAllDetails.class, next);
        assertEquals("Query related to Purchase", text(summary, R.id.tvEnquiry));
        assertEquals("GPA.1234", text(summary, R.id.tvOrderValue));
        String body = mailFrom(summary);
        assertTrue(body.contains("Token not received") && body.endsWith("Order Id:GPA.1234"));
    }

    /** Order details: an empty date is refused; its own mail, its summary and the summary's mail carry the entered order id, date and query, with the consult form's details. */
    @Test
    public void orderDetailsMailsAndItsSummaryShowsTheConsultDetails() {
        // Consult details that the summary shows later as age, gender and allergy; commit writes
        // synchronously, so they are stored before any activity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("DieticianPref", 0).edit().putString("age", "30").putString("gender", "Female").putBoolean("allergies", true)
                .putString("allergiesText", "peanuts").commit();
        Unlock_pro_features pro = Robolectric.buildActivity(Unlock_pro_features.class).setup().get();
        // Tapped through tap so any intent it starts is popped here; otherwise the next tap would
        // return that intent instead of the order-mail screen's.
        tap(pro, R.id.dietician_consult_button);
        Email_order_Details order = open(Email_order_Details.class, tap(pro, R.id.layout_email_order));
        order.findViewById(R.id.yes_radioBtn_curr_layout).performClick();
        order.findViewById(R.id.yes_radioBtn_no_date_layout).performClick();
        type(order, R.id.orderEditText_curr_layout, "GPA.5678");
        type(order, R.id.email_message, "Where is my chart?");
        // Both yes options are on and the date is still empty, so the direct send is refused.
        assertNull(tap(order, R.id.componentTextView_send_Email));
        assertTrue(refused());
        ((TextView) order.findViewById(R.id.enterDateText_no_date_layout)).setText("07-March-2024");
        // The direct send is also a chooser; its inner mail has its own recipient, not the
        // summary's.
        Intent mail = tap(order, R.id.componentTextView_send_Email).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@healthstore.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains("GPA.5678") && body.contains("07-March-2024") && body.endsWith("Where is my chart?"));

        SendAllDetails summary = open(SendAllDetails.class, tap(order, R.id.componentTextView_submit));
        body = mailFrom(summary);
        assertTrue(body.contains("Order number: GPA.5678\n\nDate of Purchase:07-March-2024") && body.endsWith("Query Details:Where is my chart?"));
        assertEquals("Where is my chart?", text(summary, R.id.tvDetailsValue));
        assertEquals("GPA.5678", text(summary, R.id.tvOrderValue));
        assertEquals("07-March-2024", text(summary, R.id.tvDateValue));
        // Taken from the DieticianPref values stored first, not from this form.
        assertEquals("30", text(summary, R.id.tvAgeValue));
        assertEquals("Female", text(summary, R.id.tvGenValue));
        assertEquals("peanuts", text(summary, R.id.tvAllergyValue));
    }
}
