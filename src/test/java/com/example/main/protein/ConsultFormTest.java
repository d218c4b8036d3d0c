/*
 * Walks the dietician consult flow under Robolectric. The step form stores its answers in
 * "DieticianPref" and opens the payment screen, a token purchase stores its order id in
 * "recentPaymentPref", and the token screen mails those values on. The private helpers click a
 * view, drain the main looper and then pop the next started intent, so each check sees the
 * dialogs, visibility changes and starts that the click caused. Preferences written by one screen
 * are read by the next, so tests build the screens in the order a user meets them.
 */
package com.example.main.protein;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.example.main.protein.consult_form_payment.ConsultDietician_payment;
import com.example.main.protein.consult_form_payment.Consult_Diet_Payment;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The consult / diet-chart form, its token payment and the e-mail it hands over; the older Consult and Order screens. */
@RunWith(RobolectricTestRunner.class)
public class ConsultFormTest {

    /**
     * Runs every task queued on the main looper, so work posted by a click is done before the next
     * assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, so a null result means the click opened no screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sets the field's text directly; no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The hub's consult card opens the form the way the user reaches it (orderConsultNo written by the hub). */
    private static Intent openFromHub(int card) {
        // The hub is fully set up and its queued work drained before the card is tapped.
        AllCategories_1 hub = Robolectric.buildActivity(AllCategories_1.class).setup().get();
        idle();
        return tap(hub, card);
    }

    private static boolean refused() {
        Dialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Counts only a dialog that is still showing, since the latest alert dialog may be an
        // earlier one already closed; dismissing it keeps the next call from counting it again.
        boolean showing = alert != null && alert.isShowing();
        if (showing) alert.dismiss();
        return showing;
    }

    /** Details (gender from the popup, none picked is refused) -> allergies/check-up -> query; each step refuses an empty required field. */
    @Test
    public void formStepsRefuseEmptyFieldsAndStoreTheDetails() {
        // Built from the intent that the hub's card 13 tap produced rather than from an empty
        // intent.
        Contact_Dietician_page form = Robolectric.buildActivity(Contact_Dietician_page.class, openFromHub(R.id.card_13_layout)).setup().get();
        assertEquals("Consult Dietician", ((TextView) form.findViewById(R.id.title_text)).getText().toString());
        View detailsStep = form.findViewById(R.id.layout_images);
        View allergiesStep = form.findViewById(R.id.allergies_done_layout);

        type(form, R.id.age_text, "30");
        type(form, R.id.height_text, "170");
        type(form, R.id.weight_text, "65");
        // Age, height and weight are filled but no gender is picked, so the step must refuse and
        // stay visible.
        tap(form, R.id.details_submit_layout);
        assertTrue(refused());
        assertEquals(View.VISIBLE, detailsStep.getVisibility());

        form.findViewById(R.id.gender_icon).performClick();
        PopupMenu genders = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener with the female item, as a user picking it would.
        shadowOf(genders).getOnMenuItemClickListener().onMenuItemClick(genders.getMenu().findItem(R.id.gender_female));
        assertEquals("Female", ((TextView) form.findViewById(R.id.gender_text)).getText().toString());
        tap(form, R.id.details_submit_layout);
        assertEquals(View.GONE, detailsStep.getVisibility());
        assertEquals(View.VISIBLE, allergiesStep.getVisibility());

        // With allergies answered yes, submitting an empty allergy text must be refused.
        form.findViewById(R.id.allergies_yes_radio).performClick();
        tap(form, R.id.allergies_submit_button);
        assertTrue(refused());
        assertEquals(View.VISIBLE, allergiesStep.getVisibility());
        type(form, R.id.allergies_text, "peanuts");
        tap(form, R.id.allergies_submit_button);
        assertEquals(View.GONE, allergiesStep.getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.details_layout).getVisibility());

        // An empty query must be refused without starting anything; once text is typed, the same
        // tap must start Consult_Diet_Payment.
        assertNull(tap(form, R.id.query_submit_layout));
        assertTrue(refused());
        type(form, R.id.query_text, "What should I eat?");
        assertEquals(Consult_Diet_Payment.class.getName(), tap(form, R.id.query_submit_layout).getComponent().getClassName());

        // Every answer is stored as a string except allergies, which is a boolean; age keeps the
        // typed text "30".
        SharedPreferences details = form.getSharedPreferences("DieticianPref", 0);
        assertEquals("30", details.getString("age", ""));
        assertEquals("Female", details.getString("gender", ""));
        assertTrue(details.getBoolean("allergies", false));
        assertEquals("peanuts", details.getString("allergiesText", ""));
        assertEquals("What should I eat?", details.getString("queryText", ""));
    }

    /** Unpaid, the token button stores nothing; a purchase stores the order id, shows it, and goes on to the form. */
    @Test
    public void tokenPurchaseStoresTheOrderIdAndGoesOn() {
        // Only the side effects of the hub tap are wanted here; the intent it returns is ignored.
        openFromHub(R.id.card_14_layout);
        Consult_Diet_Payment payment = Robolectric.buildActivity(Consult_Diet_Payment.class).setup().get();
        idle();
        SharedPreferences recent = payment.getSharedPreferences("recentPaymentPref", 0);

        // Unpaid, the token button must start nothing and leave recentOrderId unset, which reads
        // as the empty default.
        assertNull(tap(payment, R.id.token_get_button));
        assertEquals("", recent.getString("recentOrderId", ""));

        // Once the purchase is set to complete with OK, the same tap must store an order id
        // starting "GPA." and show it in a dialog, in parentheses after a line break.
        BillingStandIn.purchaseNextFlow(BillingClient.BillingResponseCode.OK);
        tap(payment, R.id.token_get_button);
        String orderId = recent.getString("recentOrderId", "");
        assertTrue(orderId.startsWith("GPA."));
        Dialog token = ShadowDialog.getLatestDialog();
        assertEquals("Your Diet Chart Token ID is:\n(" + orderId + ")",
                ((TextView) token.findViewById(R.id.token_text)).getText().toString());
        // The okay button is clicked directly rather than through tap, so its started intent is
        // read from the shadow here.
        token.findViewById(R.id.okay_button).performClick();
        Intent next = shadowOf(payment).getNextStartedActivity();
        assertEquals(ConsultDietician_payment.class.getName(), next.getComponent().getClassName());

        ConsultDietician_payment form = Robolectric.buildActivity(ConsultDietician_payment.class, next).setup().get();
        // Arriving after a purchase, the form has Yes already chosen, so Next hides the choice and
        // shows the stored order id.
        assertTrue(((RadioButton) form.findViewById(R.id.radioYes)).isChecked());
        tap(form, R.id.layoutNext_1);
        assertEquals(View.GONE, form.findViewById(R.id.layoutChoice).getVisibility());
        assertEquals(orderId, ((TextView) form.findViewById(R.id.base_price_view_4)).getText().toString());
    }

    /** Without a token, Next asks for one: cancel goes on with "NO", the dialog's buy button buys and the mail carries the id. */
    @Test
    public void withoutTokenTheDialogCancelsOrBuys() {
        openFromHub(R.id.card_13_layout);
        // Seeds the details that the mail body must carry later, as the step form would have
        // stored them.
        RuntimeEnvironment.getApplication().getSharedPreferences("DieticianPref", 0).edit()
                .putString("age", "30").putString("queryText", "What should I eat?").commit();
        ConsultDietician_payment form = Robolectric.buildActivity(ConsultDietician_payment.class).setup().get();
        idle();
        View question = form.findViewById(R.id.layoutChoice);
        TextView tokenId = form.findViewById(R.id.base_price_view_4);

        // Choosing No and pressing Next must raise the dialog that asks for a token.
        form.findViewById(R.id.radioNo).performClick();
        tap(form, R.id.layoutNext_1);
        Dialog required = ShadowDialog.getLatestDialog();
        assertEquals("A Token ID is required to unlock the Dietician Consultation option",
                ((TextView) required.findViewById(R.id.dialog_text_1)).getText().toString());
        // Cancel closes the dialog yet still moves past the question, showing "NO" where a token
        // id would go.
        required.findViewById(R.id.cancelBtn_2).performClick();
        idle();
        assertFalse(required.isShowing());
        assertEquals(View.GONE, question.getVisibility());
        assertEquals("NO", tokenId.getText().toString());

        // After the back press, a buy tap without a completing purchase must leave the question
        // visible and store no order id.
        form.onBackPressed();
        tap(form, R.id.layoutNext_1);
        required = ShadowDialog.getLatestDialog();
        required.findViewById(R.id.buy_btn).performClick();
        idle();
        assertEquals(View.VISIBLE, question.getVisibility());
        assertEquals("", form.getSharedPreferences("recentPaymentPref", 0).getString("recentOrderId", ""));

        tap(form, R.id.layoutNext_1);
        // The purchase is set to complete only after the dialog is up, so this buy tap stores an
        // order id, and the dialog's ok button then puts that id on the form.
        BillingStandIn.purchaseNextFlow(BillingClient.BillingResponseCode.OK);
        ShadowDialog.getLatestDialog().findViewById(R.id.buy_btn).performClick();
        idle();
        String orderId = form.getSharedPreferences("recentPaymentPref", 0).getString("recentOrderId", "");
        assertTrue(orderId.startsWith("GPA."));
        ShadowDialog.getLatestDialog().findViewById(R.id.token_ok_btn_).performClick();
        assertEquals(View.GONE, question.getVisibility());
        assertEquals(orderId, tokenId.getText().toString());

        // The tap starts a chooser; the mail intent itself travels in its EXTRA_INTENT.
        Intent mail = tap(form, R.id.emailDietician_1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@healthapp.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body must hold the seeded age and the new order id, and must end with the seeded
        // query text.
        assertTrue(body.contains(" Age : 30") && body.contains("Order Id: " + orderId) && body.endsWith("What should I eat?"));
    }

    /** The older Consult and Order screens: their buttons open support/about/each other, mail the token details and buy. */
    @Test
    public void olderConsultAndOrderButtons() {
        // The older Consult screen: home and the header image open support and about, the email
        // tap's intent carries the address and text itself, and unlock stores nothing until a
        // purchase completes.
        Consult consult = Robolectric.buildActivity(Consult.class).setup().get();
        idle();
        assertEquals(Choose_Bussiness_support.class.getName(), tap(consult, R.id.home).getComponent().getClassName());
        assertEquals(Aboutus.class.getName(), tap(consult, R.id.headerimageView).getComponent().getClassName());
        Intent mail = tap(consult, R.id.email);
        assertEquals("support@dietapp.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("consultation Token"));
        assertNull(tap(consult, R.id.unlock));
        // "pro" is read with default true, so only a false written after the purchase changes the
        // result.
        assertTrue(consult.getSharedPreferences("unlock", 0).getBoolean("pro", true));
        BillingStandIn.purchaseNextFlow(BillingClient.BillingResponseCode.OK);
        tap(consult, R.id.unlock);
        assertFalse(consult.getSharedPreferences("unlock", 0).getBoolean("pro", true));

        // Order links to support, to Consult and to about, and its mail text must mention a paid
        // diet chart.
        Order order = Robolectric.buildActivity(Order.class).setup().get();
        idle();
        assertEquals(Choose_Bussiness_support.class.getName(), tap(order, R.id.support_option).getComponent().getClassName());
        assertEquals(Consult.class.getName(), tap(order, R.id.consult).getComponent().getClassName());
        assertEquals(Aboutus.class.getName(), tap(order, R.id.about_us).getComponent().getClassName());
        mail = tap(order, R.id.email);
        assertEquals("support@healthplan.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("I Paid for Diet Chart"));
    }
}
