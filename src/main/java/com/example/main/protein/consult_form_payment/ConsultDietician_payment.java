/*
 * Runs a two-step screen for buying and then using one in-app token. The token is either a
 * dietitian consultation or a diet chart, chosen by the orderConsultNo value that another screen
 * saved. Step 0 asks whether the user already holds a token. Step 1 shows a summary of form
 * answers read from DieticianPref, which the user can email to support. Google Play Billing
 * connects in onCreate and loads both products, and only then arms the action button. A completed
 * purchase stores its order id (or purchase token) in recentPaymentPref, shows it in a dialog and
 * is consumed; the step field drives onBackPressed.
 */
package com.example.main.protein.consult_form_payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.R;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Gets purchase results through onPurchasesUpdated, because setupBillingClient registers this
 * activity as the BillingClient listener.
 */
public class ConsultDietician_payment extends Activity implements PurchasesUpdatedListener {

    TextView titleView;
    RelativeLayout closeLayout;
    RelativeLayout nextLayout;
    ScrollView scrollView;
    RelativeLayout step1Layout;
    RelativeLayout choiceLayout;
    LinearLayout formLayout;
    RadioButton yesRadio;   // yes radio button
    RadioButton noRadio;    // no radio button

    RelativeLayout tokenLayout;     // token layout
    RelativeLayout chartLayout;
    Button actionButton;            // starts the purchase flow

    EditText tokenInput;
    TextView tokenIdView;
    TextView tokenIdLabel;

    RelativeLayout emailLayout;     // layout to start email intent
    RelativeLayout headerLayout;
    RelativeLayout yesLayout;       // yes layout
    TextView questionView;
    LinearLayout cardLayout;

    BillingClient billingClient;

    /**
     * 0 while the yes/no question panel is showing, 1 once the summary form is shown;
     * onBackPressed uses it to go back from 1 to 0 instead of leaving the activity.
     */
    int step = 0;

    TextView instructionsText;

    TextView ageView;
    TextView heightView;
    TextView weightView;
    TextView genderView;
    TextView allergiesView;
    TextView checkupView;
    TextView queryView;

    // form variables
    String age;
    String height;
    String weight;
    String gender;
    String allergiesText;
    String checkupText;
    boolean allergies;
    boolean checkup;
    String queryText;


    /**
     * Read from recentPaymentPref under cCount and dCount in both onCreate and onStart, defaulting
     * to 0.
     */
    int consultCount;
    int dietCount;

    SharedPreferences paymentPrefs;
    boolean checkPayment;
    SharedPreferences orderConsultPrefs;
    SharedPreferences recentPaymentPrefs;

    SharedPreferences dieticianPrefs;

    /**
     * Product choice read from orderConsultPref. 1 means dietitian consultation; any other value,
     * including the default 0, means diet chart. It sets the title, colours, dialog texts and
     * which SKU gets bought.
     */
    int orderConsultNo;

    //order id / Token Id
    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dietician_payment);

        findViewById(R.id.buy_back_btn_).setOnClickListener(this::onBackButtonClicked);

        // Preferences are read before any view is set up, because the theme branch and the token
        // pre-selection below depend on orderConsultNo and orderId.
        orderConsultPrefs = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE);
        orderConsultNo = orderConsultPrefs.getInt("orderConsultNo", 0);


        recentPaymentPrefs = getSharedPreferences("recentPaymentPref", Context.MODE_PRIVATE);
        // An empty recentOrderId means no token is known yet; a non-empty one pre-selects Yes and
        // appears as the Token ID on the form.
        orderId = recentPaymentPrefs.getString("recentOrderId", "");
        consultCount = recentPaymentPrefs.getInt("cCount", 0);
        dietCount = recentPaymentPrefs.getInt("dCount", 0);

        dieticianPrefs = getSharedPreferences("DieticianPref", Context.MODE_PRIVATE);
        age = dieticianPrefs.getString("age", "");
        height = dieticianPrefs.getString("height", "");
        weight = dieticianPrefs.getString("weight", "");
        gender = dieticianPrefs.getString("gender", "");
        allergiesText = dieticianPrefs.getString("allergiesText", "");
        checkupText = dieticianPrefs.getString("checkupText", "");
        queryText = dieticianPrefs.getString("queryText", "");
        allergies = dieticianPrefs.getBoolean("allergies", false);
        checkup = dieticianPrefs.getBoolean("checkup", false);

        paymentPrefs = getSharedPreferences("payment", Context.MODE_PRIVATE);
        // Defaults to true when the payment preference has never been written.
        checkPayment = paymentPrefs.getBoolean("check", true);

        headerLayout = findViewById(R.id.header_layout_1);
        step1Layout = findViewById(R.id.step_1_layout);
        yesLayout = findViewById(R.id.yes_layout);
        questionView = findViewById(R.id.question1_view);
        cardLayout = findViewById(R.id.card_layout);
        tokenIdLabel = findViewById(R.id.payment_id_1_label);

        tokenInput = findViewById(R.id.editTextToken1);

        // The connection and the product query finish asynchronously; only when both succeed does
        // actionButton get its real click handler.
        setupBillingClient();

        closeLayout = findViewById(R.id.layoutClose_1);
        nextLayout = findViewById(R.id.layoutNext_1);
        scrollView = findViewById(R.id.scrollView_1);
        choiceLayout = findViewById(R.id.layoutChoice);
        formLayout = findViewById(R.id.layout_form);
        yesRadio = findViewById(R.id.radioYes);
        noRadio = findViewById(R.id.radioNo);
        tokenLayout = findViewById(R.id.layout_token);
        chartLayout = findViewById(R.id.layout_diet_chart);
        actionButton = findViewById(R.id.button);

        tokenIdView = findViewById(R.id.base_price_view_4);   // token id view ( Payment ID)

        emailLayout = findViewById(R.id.emailDietician_1);

        // The purchase panel stays hidden until the user picks No.
        chartLayout.setVisibility(View.GONE);

        // Placeholder handler so taps are ignored until onSkuDetailsLoaded replaces it with one
        // that launches the purchase.
        actionButton.setOnClickListener(ConsultDietician_payment::doNothing);

        titleView = findViewById(R.id.pageTitle_3);
        // Only the value 1 selects the consultation theme and texts; both branches prefill
        // tokenInput with the saved orderId, which may be empty.
        if (orderConsultNo == 1) {
                titleView.setText("Consult Dietician");
                closeLayout.setBackgroundResource(R.drawable.rounded_button);
                nextLayout.setBackgroundResource(R.drawable.rounded_button);
                actionButton.setBackgroundResource(R.drawable.rounded_button2);
                emailLayout.setBackgroundResource(R.drawable.rounded_button2);
                headerLayout.setBackgroundResource(R.drawable.dietician_header_background);
                cardLayout.setBackgroundResource(R.drawable.consult_card_background);
                // payment id
                tokenInput.setText(orderId);

                questionView.setText("Have you purchased your Consultation Token?");
            }
        else {
                titleView.setText("Get Personal Diet Chart");
                headerLayout.setBackgroundResource(R.drawable.diet_card_header_background);
                nextLayout.setBackgroundResource(R.drawable.rounded_button_chart);
                closeLayout.setBackgroundResource(R.drawable.rounded_button_chart);
                emailLayout.setBackgroundResource(R.drawable.rounded_button_chart);
                actionButton.setBackgroundResource(R.drawable.rounded_button_chart_2);
                cardLayout.setBackgroundResource(R.drawable.chart_card_background);
                //payment id
                questionView.setText("Have you purchased your Diet Chart Token?");
                tokenInput.setText(orderId);
            }

        findViewById(R.id.see_categories_btn_).setOnClickListener(this::openCategories);

        // check whether user has already purchased the token or payment id
        if (!orderId.isEmpty()){
            // With a saved token Yes is pre-checked, so Next goes straight to the form without
            // asking again.
            yesRadio.setChecked(true);
            tokenLayout.setVisibility(View.GONE);
            chartLayout.setVisibility(View.GONE);
            tokenIdLabel.setText("(Token ID:  " + orderId + ")");
        }
        else {
            // Without a saved token Yes is cleared, so Next shows the select-answer alert unless
            // the user picks an option first.
            yesRadio.setChecked(false);
            tokenLayout.setVisibility(View.GONE);
            chartLayout.setVisibility(View.GONE);
        }

        yesLayout.setOnClickListener(this::onYesLayoutClicked);
        yesRadio.setOnClickListener(this::onYesRadioClicked);

        noRadio.setText("NO");
        noRadio.setOnClickListener(this::onNoRadioClicked);

        instructionsText = findViewById(R.id.instructions_3);
        // Html.fromHtml renders the markup stored in the string resource, so the instructions can
        // carry formatting.
        instructionsText.setText(Html.fromHtml(getResources().getString(R.string.dietician_form_instructions)));

        ageView = findViewById(R.id.age_1);
        heightView = findViewById(R.id.height_1);
        weightView = findViewById(R.id.weight_1);
        genderView = findViewById(R.id.gender_1);
        allergiesView = findViewById(R.id.allergies_1);
        checkupView = findViewById(R.id.checkup_1);
        queryView = findViewById(R.id.your_query_view_2);

        // The summary fields show the raw stored strings; any field never saved shows as empty
        // text.
        ageView.setText(age);
        heightView.setText(height);
        weightView.setText(weight);
        genderView.setText(gender);
        tokenIdView.setText(orderId);   // paymentId is orderId
        queryView.setText(queryText);

        // The allergies flag chooses between the user's text and a literal "No"; the email later
        // reads this view, so it carries the same value.
        if (allergies) {
            allergiesView.setText(allergiesText);
        }
        else {
            allergiesView.setText("No");
        }

        // Same rule as allergies: the saved checkup text only when the flag is true, otherwise
        // "No".
        if (checkup) {
            checkupView.setText(checkupText);
        }
        else {
            checkupView.setText("No");
        }

        nextLayout.setOnClickListener(this::onNextClicked);
        closeLayout.setOnClickListener(this::onCloseClicked);
        emailLayout.setOnClickListener(this::sendSupportEmail);

    }

    @Override
    protected void onStart() {

        super.onStart();
        // Values are re-read on every start so preferences written while the activity was stopped
        // are picked up. The views are not updated here, so labels and tokenInput keep what
        // onCreate set.
        orderConsultPrefs = getSharedPreferences("orderConsultPref", Context.MODE_PRIVATE);
        orderConsultNo = orderConsultPrefs.getInt("orderConsultNo", 0);

        recentPaymentPrefs = getSharedPreferences("recentPaymentPref", Context.MODE_PRIVATE);
        orderId = recentPaymentPrefs.getString("recentOrderId", "");
        consultCount = recentPaymentPrefs.getInt("cCount", 0);
        dietCount = recentPaymentPrefs.getInt("dCount", 0);

    }

    private void setupBillingClient() {
        // enablePendingPurchases is needed before build() in this billing library;
        // setListener(this) routes every purchase result to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // 0 is BillingResponseCode.OK. On any other code, or after
                // onBillingServiceDisconnected, products are not queried and actionButton keeps
                // its doNothing handler.
                if (result.getResponseCode() == 0) {
                    querySkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        // Both products are queried in one request; the one actually bought is picked later from
        // orderConsultNo.
        skuList.add("dietitian.consultation"); // consultation product id
        skuList.add("diet.chart");             // diet chart

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // "inapp" marks these as one-time products rather than subscriptions.
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(), this::onSkuDetailsLoaded);
    }

    private void onSkuDetailsLoaded(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // On failure or a null list, the button keeps ignoring taps.
        if (billingResult.getResponseCode() != 0 || skuDetailsList == null) {
            return;
        }
        // The captured list is reused on every tap, so details are fetched once per onCreate on
        // this path.
        actionButton.setOnClickListener(view -> launchBillingFlow(skuDetailsList, view));
    }

    /**
     * Finds the single SKU matching the current product choice. For example, with orderConsultNo =
     * 2 the dietitian.consultation entry is skipped and diet.chart is taken. If neither id comes
     * back, nothing launches and an error is logged.
     */
    private void launchBillingFlow(List<SkuDetails> skuDetailsList, View view) {
        SkuDetails selectedSku = null;
        for (SkuDetails sku : skuDetailsList) {
            if (orderConsultNo == 1 && sku.getSku().equals("dietitian.consultation")) {
                selectedSku = sku;
                break;
            } else if (orderConsultNo != 1 && sku.getSku().equals("diet.chart")) {
                selectedSku = sku;
                break;
            }
        }
        if (selectedSku != null) {
            try {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(selectedSku)
                        .build();
                // Opens the Play purchase sheet; the outcome arrives later in onPurchasesUpdated,
                // not here.
                billingClient.launchBillingFlow(this, flowParams);
            } catch (Exception e) {
                Log.e("Payment", "Payment Error", e);
            }
        } else {
            Log.e("Payment", "Matching SKU not found");
        }
    }

    // Callback when purchase is updated / completed
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Codes are BillingResponseCode values: 0 OK, 1 USER_CANCELED, 7 ITEM_ALREADY_OWNED.
        if (billingResult.getResponseCode() == 0) {
            // Payment Success
            recentPaymentPrefs = getSharedPreferences("recentPaymentPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = recentPaymentPrefs.edit();
            // At this point orderId still holds the value loaded before the purchase.
            // handlePurchase runs next and overwrites the stored entry with the new id.
            editor.putString("recentOrderId", orderId);
            editor.apply();
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // User Canceled
        } else if (billingResult.getResponseCode() == 7) {
            // Already Purchased
            recentPaymentPrefs = getSharedPreferences("recentPaymentPref", Context.MODE_PRIVATE);
            // An already-owned item only re-saves the id held in memory; nothing is consumed on
            // this path.
            SharedPreferences.Editor editor = recentPaymentPrefs.edit();
            editor.putString("recentOrderId", orderId);
            editor.apply();
        }
    }

    /**
     * Purchase state 1 is PurchaseState.PURCHASED; purchases in any other state, such as pending,
     * are left untouched here.
     */
    void handlePurchase(Purchase purchase) {
        // 1 means the purchase is completed
        if (purchase.getPurchaseState() == 1) {
            // Save Order ID (TokenId)
            orderId = purchase.getOrderId();
            // Order ids can be null or empty for some purchases, so the purchase token is stored
            // instead and used everywhere the token id appears.
            if (orderId == null || orderId.isEmpty()) {
                // fall back to the purchase token if there is no order id
                orderId = purchase.getPurchaseToken();
            }
            tokenInput.setText(orderId);
            // Uses the preferences field assigned in onCreate and onPurchasesUpdated; the new id
            // replaces any earlier one under the same key.
            SharedPreferences.Editor editor = recentPaymentPrefs.edit();
            editor.putString("recentOrderId", orderId);
            editor.apply();
            tokenIdLabel.setText("(Token ID:  " + orderId + ")");
            tokenIdView.setVisibility(View.VISIBLE);
            noRadio.setChecked(false);
            yesRadio.setChecked(true);
            chartLayout.setVisibility(View.GONE);
            // Runs after orderId is updated, so the dialog text and labels show the new token.
            showTokenDialog();
            Log.d("Billing", "Saved Order ID / Purchase Token");
            // Consume the purchase
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // Consuming the one-time product lets the same SKU be bought again later;
            // onConsumeFinished only logs a success, and a failure is not reported.
            billingClient.consumeAsync(consumeParams, this::onConsumeFinished);
        }
    }

    private void onConsumeFinished(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == 0) {
            // Purchase consumed successfully
            Log.d("Billing", "Purchase consumed successfully");
        }
    }

    /**
     * Unlike the action button, this path dismisses the dialog and fetches product details afresh
     * for each tap, then launches through onPurchaseSkuDetailsLoaded.
     */
    private void startPurchaseFromDialog(AlertDialog dialog, View v) {
        dialog.dismiss();

        List<String> skuList = new ArrayList<>();
        skuList.add("dietitian.consultation"); // consultation product id
        skuList.add("diet.chart");             // diet chart

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(), this::onPurchaseSkuDetailsLoaded);
    }

    /**
     * Returns silently on an error code or null list, leaving the user on the step-0 screen with
     * the dialog already closed.
     */
    private void onPurchaseSkuDetailsLoaded(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() != 0 || skuDetailsList == null) {
            return;
        }
        SkuDetails selectedSku = null;
        // Same selection rule as launchBillingFlow: orderConsultNo 1 takes dietitian.consultation,
        // anything else takes diet.chart.
        for (SkuDetails sku : skuDetailsList) {
            if (orderConsultNo == 1 && sku.getSku().equals("dietitian.consultation")) {
                selectedSku = sku;
                break;
            } else if (orderConsultNo != 1 && sku.getSku().equals("diet.chart")) {
                selectedSku = sku;
                break;
            }
        }
        if (selectedSku != null) {
            try {
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(selectedSku)
                        .build();
                billingClient.launchBillingFlow(this, flowParams);
            } catch (Exception e) {
                Log.e("Payment", "Payment Error", e);
            }
        } else {
            Log.e("Payment", "Matching SKU not found");
        }
    }

    // payment process end .........................................

    private void showTokenDialog() {
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace a view set earlier.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.token_dialog);
        dialog.setCancelable(true);

        TextView textView = dialog.findViewById(R.id.dialog_text_1);
        Button okButton = dialog.findViewById(R.id.token_ok_btn_);

        // Repeats the Yes-state UI from handlePurchase, so the screen matches even if the dialog
        // is opened with an existing id.
        if (!orderId.isEmpty()) {
            tokenIdLabel.setText("(Token ID:  " + orderId + ")");
            tokenIdView.setVisibility(View.VISIBLE);
            noRadio.setChecked(false);
            yesRadio.setChecked(true);
            chartLayout.setVisibility(View.GONE);
        }
        // Only the wording differs by product; an empty orderId would show as "()" in the text.
        if (orderConsultNo == 1) {
            // consulting dietician
            textView.setText("Your Consultation Token ID is:\n(" + orderId + ")");
        }
        else {
            // personal diet chart
            textView.setText("Your Diet Chart Token ID is:\n(" + orderId + ")");
        }

        okButton.setOnClickListener(v -> {
            onTokenDialogConfirmed(dialog, v);
        });
    }

    /**
     * OK moves straight to the summary form (step 1) and shows the token id there.
     */
    private void onTokenDialogConfirmed(AlertDialog dialog, View v) {
        dialog.dismiss();

        // Proceed to form
        step = 1;
        step1Layout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        choiceLayout.setVisibility(View.GONE);
        formLayout.setVisibility(View.VISIBLE);
        tokenIdView.setText(orderId);
    }

    /**
     * Routes through onBackPressed so the toolbar back button follows the same step rules as the
     * system back key.
     */
    private void onBackButtonClicked(View v) {
        onBackPressed();
    }

    private static void doNothing(View view) {
    }

    private void openCategories(View v) {
        startActivity(new Intent(ConsultDietician_payment.this, AllCategories_1.class));
    }

    /**
     * Both the Yes row and the Yes radio apply the same state, so a tap anywhere on the row
     * selects Yes and hides the purchase panels.
     */
    private void onYesLayoutClicked(View v) {
        yesRadio.setChecked(true);
        noRadio.setChecked(false);
        tokenLayout.setVisibility(View.GONE);
        chartLayout.setVisibility(View.GONE);
    }

    private void onYesRadioClicked(View v) {
        yesRadio.setChecked(true);
        noRadio.setChecked(false);
        tokenLayout.setVisibility(View.GONE);
        chartLayout.setVisibility(View.GONE);
    }

    /**
     * No is the only choice that reveals the diet chart panel holding the purchase button.
     */
    private void onNoRadioClicked(View v) {
        yesRadio.setChecked(false);
        noRadio.setChecked(true);
        tokenLayout.setVisibility(View.GONE);
        chartLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Three cases: No checked shows the token-required dialog; nothing checked shows the
     * select-answer alert; Yes checked opens the form. For example, a fresh install with no saved
     * token and no tap lands in the second case.
     */
    private void onNextClicked(View v) {
        if (noRadio.isChecked()) {
            showTokenRequiredDialog();
        }
        else if (!noRadio.isChecked() && !yesRadio.isChecked()) {
            showSelectAnswerAlert();
        }
        else {
            step = 1;
            step1Layout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            choiceLayout.setVisibility(View.GONE);
            formLayout.setVisibility(View.VISIBLE);
            // set token
            tokenIdView.setText(orderId);
            //hide keyboard
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard may still be up from tokenInput; any view's window token works for
            // hiding it, and nextLayout is used here.
            imm.hideSoftInputFromWindow(nextLayout.getWindowToken(), 0);
        }

    }

    /**
     * An empty title leaves only the message and the OK button, which just closes the alert.
     */
    private void showSelectAnswerAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("");
        alert.setMessage("Please select your answer to continue.");
        alert.setPositiveButton("OK", (dialog, which) -> {
        });
        alert.create().show();
    }

    private void showTokenRequiredDialog() {
        // showing custom dialog
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(R.layout.token_required_dialog);
        // Not cancelable, so back or an outside tap cannot close it; the user must use the cross,
        // buy or cancel.
        dialog.setCancelable(false);

        RelativeLayout buyBtn = dialog.findViewById(R.id.buy_btn);
        RelativeLayout cancel = dialog.findViewById(R.id.cancelBtn_2);
        ImageView cross = dialog.findViewById(R.id.cross_dialog);
        TextView dialogText = dialog.findViewById(R.id.dialog_text_1);
        TextView button = dialog.findViewById(R.id.action_button_text);

        // The cross only closes the dialog and keeps the user on step 0.
        cross.setOnClickListener(v -> dismissDialog(dialog, v));

        if (orderConsultNo == 1) {
            // consulting dietician
            dialogText.setText("A Token ID is required to unlock the Dietician Consultation option");
            button.setText("Get Consultation Token");
        }
        else {
            // personal diet chart
            dialogText.setText("A Token ID is required to unlock the Diet Chart option");
            button.setText("Get Diet Chart Token");
        }

        // Buy closes the dialog and starts a fresh product lookup and purchase for the current
        // product.
        buyBtn.setOnClickListener(v -> startPurchaseFromDialog(dialog, v));
        // Cancel proceeds to the form without a token instead of staying on the question.
        cancel.setOnClickListener(v -> onTokenDialogProceed(dialog, v));

    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        // on cross image click
        dialog.dismiss();
    }

    /**
     * Opens the form as in onNextClicked. The token line shows the saved id when Yes is checked
     * and "NO" when No is checked; with neither checked it keeps its earlier text.
     */
    private void onTokenDialogProceed(AlertDialog dialog, View v) {
        // on cancel btn clicked
        step = 1;
        scrollView.setVisibility(View.VISIBLE);
        choiceLayout.setVisibility(View.GONE);
        formLayout.setVisibility(View.VISIBLE);
        step1Layout.setVisibility(View.GONE);

        if (yesRadio.isChecked()) {
            tokenIdView.setText(orderId);
        }
        else if (noRadio.isChecked()) {
            tokenIdView.setText("NO");
        }
        dialog.dismiss();
    }

    /**
     * Finishes from either step; resetting step has no later effect once the activity ends.
     */
    private void onCloseClicked(View v) {
        step = 0;
        finish();

    }

    private void sendSupportEmail(View v) {
        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps; the recipient
        // travels in EXTRA_EMAIL.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        String[] recipients = new String[] {"support@healthapp.example"};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry From App:" + getString(R.string.app_name));
        // The two bodies differ only in the Order Id line: the saved id when Yes is checked, "NO"
        // otherwise.
        if (yesRadio.isChecked()) {
            String appName = getString(R.string.app_name);
            String message = "Dear healthapp.example Support Team, I downloaded your App " + appName + " and I have following query:" + "\n\n" +
                    "Details :" + "\n\n" +
                    " Age : " + age + "\n\n" +
                    " Height : " + height + "\n\n" +
                    "Weight : " + weight + "\n\n" +
                    "Gender : " + gender + "\n\n" +
                    " Food allergies (if any) :" + "\n\n" +
                    allergiesView.getText().toString() + "\n\n" +
                    " Any findings/details from recent diagnosis or routine health check up (if any) :" + "\n\n" +
                    checkupView.getText().toString()  + "\n\n" +
                    "Order Id: " +         // payment Id
                    orderId + "\n\n" +  // payment id
                    "Query Details:" +
                    queryText;
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        }
        else {
            String appName = getString(R.string.app_name);
            String message = "Dear healthapp.example Support Team, I downloaded your App " + appName + " and I have following query:" + "\n\n" +
                    "Details :" + "\n\n" +
                    " Age : " +
                    age + "\n\n" +
                    " Height : " +
                    height + "\n\n" +
                    "Weight : " +
                    weight + "\n\n" +
                    "Gender : " +
                    gender + "\n\n" +
                    " Food allergies (if any) :" + "\n\n" +
                    allergiesView.getText().toString() + "\n\n" +
                    " Any findings/details from recent diagnosis or routine health check up (if any) :" + "\n\n" +
                    checkupView.getText().toString()  + "\n\n" +
                    "Order Id: NO \n\n" +
                    "Query Details:" +
                    queryText;
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);


        }
        try {
            // The chooser lets the user pick a mail app; if none can handle the intent, the
            // exception is caught and a toast is shown instead.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // From the form (step 1), back returns to the question panel and resets step to 0; from
        // step 0 the default back behaviour closes the activity.
        if (step == 1){
            step = step - 1;
            scrollView.setVisibility(View.VISIBLE);
            choiceLayout.setVisibility(View.VISIBLE);
            formLayout.setVisibility(View.GONE);
            step1Layout.setVisibility(View.VISIBLE);
        }
        else
            super.onBackPressed();

    }
}
