/*
 * Shows a read-only summary of a contact request whose parts were saved earlier in several
 * SharedPreferences files, and lets the user send that summary by email. onCreate reads every
 * preference once and uses the request selectors (Choose, Support, Business, and the intent extras
 * "in" and "intent") to choose which label texts and layout rows appear; it also wires the back,
 * categories and email clicks and may load a banner ad. onStart runs after onCreate and each time
 * the screen becomes visible again; it re-reads part of the preferences into the same fields
 * without touching the views. sendEmail builds the mail body from those fields and from the
 * enquiry text currently on screen, so the mail and the screen can differ if preferences change
 * while the activity lives.
 */
package com.example.main.protein.contactus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.example.main.protein.AllCategories_1;
import com.example.main.protein.R;
import com.google.android.gms.ads.AdView;

public class SendAllDetails extends Activity {
    /**
     * 1 means the stored orderId is shown and mailed; 0 (the default when the key is missing) or
     * any other value shows the fixed "not purchased yet" sentence instead.
     */
    int orderYesNo;
    /**
     * Follows the same convention as orderYesNo, but for the purchase date; only the requestType 5
     * layout reads it, and onStart does not refresh it.
     */
    int dateYesNo;
    TextView titleText;
    TextView enquiryTypeText;
    TextView detailsValue;
    TextView orderValue;
    SharedPreferences issuePrefs;
    TextView enquiryLabel;
    String enquiryText;
    String issueText;
    TextView detailsLabel;
    TextView orderLabel;
    LinearLayout orderPanel;
    /**
     * Main selector, read from "Choose"/"Choosekey". Values 1, 2, 3 and 5 pick a layout branch in
     * onCreate, and 1 to 5 pick a mail body; with the default 0 neither method matches, so the
     * layout keeps its own texts and the mail gets no body.
     */
    int requestType;
    int supportType;
    String orderId;
    String purchaseDate;
    SharedPreferences supportPrefs;
    /**
     * Intent extra "in", default 0. The value 1 acts like supportType 1 for the enquiry label and,
     * for requestType 2, replaces the issue row with the diet detail rows both on screen and in
     * the mail.
     */
    int intentIn;
    int businessType;
    SharedPreferences businessPrefs;
    SharedPreferences textPrefs;
    TextView extraValue;
    TextView ageLabel;
    TextView ageValue;
    TextView heightLabel;
    TextView heightValue;
    TextView weightLabel;
    TextView weightValue;
    TextView genderLabel;
    TextView genderValue;
    TextView vegLabel;
    TextView vegValue;
    TextView zipLabel;
    TextView zipValue;
    TextView allergyLabel;
    TextView allergyValue;
    TextView findingsLabel;
    TextView findingsValue;
    /**
     * Intent extra "intent"; only the value 2 is checked, and only when requestType is neither 1
     * nor 2.
     */
    int intentType;
    RelativeLayout backLayout;
    String extraText;
    LinearLayout agePanel;
    LinearLayout heightPanel;
    LinearLayout genderPanel;
    LinearLayout vegPanel;
    LinearLayout zipPanel;
    LinearLayout allergyPanel;
    SharedPreferences dietPrefs;
    String age;
    TextView dateValue;
    TextView dateLabel;
    String height;
    String weight;
    String gender;
    String vegetarian;
    String zipcode;
    String allergyText;
    String diagnosisText;
    LinearLayout mainLayout;
    LinearLayout adLayout;
    RelativeLayout emailLayout;
    SharedPreferences choosePrefs;
    SharedPreferences yesNoPrefs;
    SharedPreferences paymentPrefs;
    FrameLayout adContainer;
    /**
     * Read from "payment"/"check" with default true, so ads load unless that key holds false.
     */
    boolean showAds;


    /**
     * Click handler for the header layout; it has the same effect as the back icon's goBack.
     */
    private void returnBack(View v) {
        onBackPressed();
    }

    /**
     * Opens AllCategories_1 on top of this screen without finishing it, so back returns here.
     */
    private void openAllCategories(View view) {

        Intent a = new Intent(SendAllDetails.this, AllCategories_1.class);
        startActivity(a);
    }

    private void goBack(View v) {


        onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because they look up ids in this layout.
        setContentView(R.layout.send_all_details_activity);

        paymentPrefs=getSharedPreferences("payment",MODE_PRIVATE);
        showAds=paymentPrefs.getBoolean("check",true);

        // mailId is read once here and captured by the email click lambda. A later change to
        // "orderConsultPref" is not seen until the activity is created again.
        SharedPreferences sharedOrder = getSharedPreferences("orderConsultPref", MODE_PRIVATE);
        int mailId = sharedOrder.getInt("orderConsultNo", 0);


        mainLayout = (LinearLayout)findViewById(R.id.llMain) ;


        ImageView title = (ImageView) findViewById(R.id.back);
        title.setOnClickListener(this::goBack);
        orderPanel=(LinearLayout)findViewById(R.id.rl_order);
        backLayout = (RelativeLayout) findViewById(R.id.header);
        titleText = (TextView) findViewById(R.id.title);
        enquiryTypeText = (TextView) findViewById(R.id.tvEnquiry);
        orderValue = (TextView) findViewById(R.id.tvOrderValue);
        detailsValue = (TextView) findViewById(R.id.tvDetailsValue);
        enquiryLabel = (TextView) findViewById(R.id.tvEnquiryLabel);
        orderLabel = (TextView) findViewById(R.id.tvOrderLabel);
        detailsLabel = (TextView) findViewById(R.id.tvDetailsLabel);
        extraValue = (TextView) findViewById(R.id.tvExtra);
        ageLabel = (TextView) findViewById(R.id.tvAgeLabel);
        ageValue = (TextView) findViewById(R.id.tvAgeValue);
        heightLabel = (TextView) findViewById(R.id.tvHeightLabel);
        heightValue = (TextView) findViewById(R.id.tvHeightValue);
        weightLabel = (TextView) findViewById(R.id.tvWeightLabel);
        weightValue = (TextView) findViewById(R.id.tvWeightValue);
        genderLabel = (TextView) findViewById(R.id.tvGenderLabel);
        genderValue = (TextView) findViewById(R.id.tvGenValue);
        vegLabel = (TextView) findViewById(R.id.tvVegLabel);
        vegValue = (TextView) findViewById(R.id.tvVegValue);
        zipLabel = (TextView) findViewById(R.id.tvZipLabel);
        zipValue = (TextView) findViewById(R.id.tvZipValue);
        allergyLabel = (TextView) findViewById(R.id.tvAllergyLabel);
        allergyValue = (TextView) findViewById(R.id.tvAllergyValue);
        findingsLabel = (TextView)findViewById(R.id.tvFindingsLabel);
        findingsValue = (TextView)findViewById(R.id.tvFindingsValue);
        agePanel = (LinearLayout) findViewById(R.id.llAge);
        heightPanel = (LinearLayout) findViewById(R.id.llHeight);
        dateValue = (TextView) findViewById(R.id.tvDateValue);
        dateLabel = (TextView) findViewById(R.id.tvDateLabel);
        vegPanel = (LinearLayout) findViewById(R.id.llVegetarian);
        genderPanel = (LinearLayout) findViewById(R.id.llGender);
        zipPanel = (LinearLayout) findViewById(R.id.llZip);
        allergyPanel = (LinearLayout) findViewById(R.id.llAllergy);
        emailLayout=(RelativeLayout)findViewById(R.id.h2);



        // Each selector and text is read once here and drives the view setup below; onStart later
        // re-reads a subset of them.
        choosePrefs = getSharedPreferences("Choose", MODE_PRIVATE);
        requestType = choosePrefs.getInt("Choosekey", 0);
        supportPrefs = getSharedPreferences("Support", MODE_PRIVATE);
        supportType = supportPrefs.getInt("Supportkey", 0);
        intentIn = getIntent().getIntExtra("in", 0);
        businessPrefs = getSharedPreferences("Business", MODE_PRIVATE);
        businessType = businessPrefs.getInt("Businesskey", 0);
        textPrefs = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        enquiryText = textPrefs.getString("TextKEY", "");
        intentType = getIntent().getIntExtra("intent",0);

        // Diet details come back as empty strings when absent, so missing rows show blank values.
        // They are read only here, never in onStart.
        dietPrefs = getSharedPreferences("DieticianPref", MODE_PRIVATE);
        age = dietPrefs.getString("age", "");
        height = dietPrefs.getString("height", "");
        weight = dietPrefs.getString("weight", "");
        gender = dietPrefs.getString("gender", "");
        vegetarian = dietPrefs.getString("veg", "");
        zipcode = dietPrefs.getString("zip", "");
        allergyText = dietPrefs.getString("allergiesText", "");
        diagnosisText = dietPrefs.getString("checkupText", "");




        // Issue text, order id and purchase date share one preferences file; the date is read only
        // here.
        issuePrefs = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        issueText = issuePrefs.getString("IssueTextKEY", "");
        orderId = issuePrefs.getString("OrderTextKEY", "");
        purchaseDate = issuePrefs.getString("DateTextKEY", "");
        yesNoPrefs = getSharedPreferences("yesNo", MODE_PRIVATE);
        orderYesNo = yesNoPrefs.getInt("yesNokey", 0);
        dateYesNo = yesNoPrefs.getInt("DyesNokey", 0);


        // fromHtml renders any markup in the contact_us string instead of showing the tags.
        titleText.setText(Html.fromHtml(getResources().getString(R.string.contact_us)));
        // The chain below is tried in order (requestType 1, then 2, then intentType 2, then
        // requestType 3), so at most one of these blocks runs.
        if (requestType == 1) {
            if (businessType == 1) {
                enquiryLabel.setText("Enquiry  For :");
                enquiryTypeText.setText(" Affiliated sign up Request");

            }else if(businessType == 2){

                enquiryLabel.setText("Enquiry  For :");
                enquiryTypeText.setText(" Reseller Partner Request");
            }

             else if (businessType == 3){
                // Both views are hidden here, so the texts set just after do not appear unless a
                // later change shows the views again.
                enquiryLabel.setVisibility(View.GONE);
                enquiryTypeText.setVisibility(View.GONE);

                enquiryLabel.setText("Other enquiry :");
                enquiryTypeText.setText(" Other enquiry");
            }
            // Every requestType 1 case shows the free text from "TextKEY" and hides the order row.
            detailsLabel.setText("Enquiry details: ");
            detailsValue.setText(enquiryText);


            orderLabel.setVisibility(View.GONE);
            orderValue.setVisibility(View.GONE);
        }

        else if (requestType == 2) {
            // intentIn 1 is tested together with supportType 1, so it wins over supportType 2 to
            // 4. For example, supportType 4 with intentIn 1 gets "Query Details :" and the issue
            // text, not the conversion label.
            if (supportType == 1 || intentIn == 1) {
                enquiryLabel.setText("Query Details :");
                enquiryTypeText.setText(issueText);
            }
            else if (supportType == 2) {
                enquiryLabel.setText("Software Name:");
                enquiryTypeText.setText(" Business Management Software");
            } else if (supportType == 3) {
                enquiryLabel.setText(" Password Recovery");
                enquiryTypeText.setText(" Password Recovery");
            } else if (supportType == 4) {
                enquiryLabel.setText("Software Name:");
                enquiryTypeText.setText("File or Database Conversion");
            }
            // Without intentIn 1 the details row shows issueText. With it, the details, date and
            // order rows are hidden and the diet rows are filled from DieticianPref instead.
            if (intentIn != 1) {
                detailsLabel.setText("Issue Details: ");
                detailsValue.setText(issueText);
            } else {
                if (extraText != null) {
                    extraValue.setVisibility(View.VISIBLE);
                } else {
                    extraValue.setVisibility(View.GONE);
                }
                ageLabel.setVisibility(View.VISIBLE);
                ageValue.setVisibility(View.VISIBLE);
                agePanel.setVisibility(View.VISIBLE);
                heightPanel.setVisibility(View.VISIBLE);
                heightLabel.setVisibility(View.VISIBLE);
                heightValue.setVisibility(View.VISIBLE);
                detailsLabel.setVisibility(View.GONE);
                detailsValue.setVisibility(View.GONE);
                extraValue.setVisibility(View.GONE);
                genderPanel.setVisibility(View.VISIBLE);
                vegPanel.setVisibility(View.VISIBLE);
                zipPanel.setVisibility(View.VISIBLE);
                allergyPanel.setVisibility(View.VISIBLE);
                dateLabel.setVisibility(View.GONE);
                dateValue.setVisibility(View.GONE);
                orderPanel.setVisibility(View.GONE);


                ageLabel.setText("Age     :");
                ageValue.setText(age);
                heightLabel.setText("Height :");
                heightValue.setText(height);
                weightLabel.setText("Weight :");
                weightValue.setText(weight);
                genderLabel.setText("Gender :");
                genderValue.setText(gender);
                vegLabel.setText("Vegetarian/Non Vegetarian :");

                vegValue.setText(vegetarian);
                zipLabel.setText("Zipcode :");
                zipValue.setText(zipcode);
                allergyLabel.setText("Food allergies (if any) :");
                allergyValue.setText(allergyText);
                findingsLabel.setText("Any findings/details from recent diagnosis or routine health check up (if any) :");
                findingsValue.setText(diagnosisText);
            }
            // Runs for both intentIn cases; with intentIn 1 these texts land in the order panel
            // hidden above. Example: orderYesNo 1 with orderId "A12" shows "Order ID: A12", while
            // orderYesNo 0 shows the fallback sentence.
            if (orderYesNo == 1) {
                orderLabel.setText("Order ID: ");

                orderValue.setText(orderId);
            } else {
                orderLabel.setText("Order ID: ");
                orderValue.setText("No, I have not purchased yet.");

            }
        }

        else if (intentType==2){
            // Reached only when requestType is neither 1 nor 2; it always shows issueText and the
            // order row, with no diet rows.
            enquiryLabel.setText("Enquiry For:");
            enquiryTypeText.setText("Query related to Purchase");
            detailsLabel.setText("Issue Details: ");
            detailsValue.setText(issueText);

            if (orderYesNo == 1) {
                orderLabel.setText("Order ID: ");

                orderValue.setText(orderId);
            } else {
                orderLabel.setText("Order ID: ");
                orderValue.setText("No, I have not purchased yet.");

            }
        }

        else if (requestType == 3) {
            // Feedback reuses the same "TextKEY" text as requestType 1 and hides the enquiry row.
            enquiryLabel.setVisibility(View.GONE);
            enquiryTypeText.setVisibility(View.GONE);

            detailsLabel.setText("Feedback or Suggestion: ");
            detailsValue.setText(enquiryText);
        }

        // This is a separate if, outside the chain above. For requestType 5 with intentType 2, the
        // intentType block runs first and this block then overwrites its labels and texts.
        if (requestType == 5) {
            // The enquiry row is hidden only for supportType 1 or intentIn 1; otherwise it keeps
            // the layout's own texts.
            if (supportType == 1 || intentIn == 1) {
                enquiryLabel.setText("Details :");
                enquiryLabel.setVisibility(View.GONE);
                enquiryTypeText.setVisibility(View.GONE);
            }
            if (extraText != null) {
                extraValue.setVisibility(View.VISIBLE);
            } else {
                extraValue.setVisibility(View.GONE);
            }
            ageLabel.setVisibility(View.VISIBLE);
            ageValue.setVisibility(View.VISIBLE);
            agePanel.setVisibility(View.VISIBLE);
            heightPanel.setVisibility(View.VISIBLE);
            heightLabel.setVisibility(View.VISIBLE);
            heightValue.setVisibility(View.VISIBLE);
            // Unlike the requestType 2 diet view, the details row stays visible here and is later
            // given the issue text.
            detailsLabel.setVisibility(View.VISIBLE);
            detailsValue.setVisibility(View.VISIBLE);
            extraValue.setVisibility(View.GONE);
            genderPanel.setVisibility(View.VISIBLE);
            vegPanel.setVisibility(View.VISIBLE);
            zipPanel.setVisibility(View.VISIBLE);
            allergyPanel.setVisibility(View.VISIBLE);


            ageLabel.setText("Age     :");
            ageValue.setText(age);
            heightLabel.setText("Height :");
            heightValue.setText(height);
            weightLabel.setText("Weight :");
            weightValue.setText(weight);
            genderLabel.setText("Gender :");
            genderValue.setText(gender);
            vegLabel.setText("Vegetarian/Non Vegetarian :");

            vegValue.setText(vegetarian);
            zipLabel.setText("Zipcode :");
            zipValue.setText(zipcode);
            allergyLabel.setText("Food allergies (if any) :");
            allergyValue.setText(allergyText);
            findingsLabel.setText("Any findings/details from recent diagnosis or routine health check up (if any) :");
            findingsValue.setText(diagnosisText);




            if (orderYesNo == 1) {

                orderLabel.setText("Order ID: ");
                orderValue.setText(orderId);
            } else {
                orderLabel.setText("Order ID: ");
                orderValue.setText("No, I have not purchased yet.");
            }
            // Only this branch fills the date row: dateYesNo 1 shows purchaseDate, and any other
            // value shows the fixed sentence.
            if (dateYesNo == 1) {
                dateLabel.setText("Date of Purchase: ");
                dateValue.setText(purchaseDate);
            } else {
                dateLabel.setText("Date of purchase: ");
                dateValue.setText("No, I do not remember the date of purchase. ");
            }

            // Set last, so it replaces any details text given earlier in this method.
            detailsLabel.setText("Query Details: ");
            detailsValue.setText(issueText);
        }

        View all = findViewById(R.id.all_categories);
        all.setOnClickListener(this::openAllCategories);

        backLayout.setOnClickListener(this::returnBack);

        // mailId comes from the local read above. The other mail inputs are fields that onStart
        // may have refreshed by the time of the click.
        emailLayout.setOnClickListener(view -> sendEmail(mailId, view));


        // This ad row is hidden whether or not ads are enabled.
        adLayout = (LinearLayout) findViewById(R.id.llAd2);
        adLayout.setVisibility(View.GONE);
        adContainer = (FrameLayout) findViewById(R.id.adcon);


        // When showAds is false, no request is made and the banner views keep the layout's
        // visibility.
        if (showAds) {
            //googleadds
            AdView adView = (AdView) findViewById(R.id.google_ad);

            LinearLayout ll = (LinearLayout) findViewById(R.id.lineAd);

            // The banner starts hidden so it takes no space until the listener's onAdLoaded callback makes
            // it and its container visible.
            adView.setVisibility(View.GONE);
            AdRequest request = new AdRequest.Builder()
                    .build();

            adView.loadAd(request);

            adView.setAdListener(new AdListener() {
                // make the banner and its container visible when the listener fires
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                    ll.setVisibility(View.VISIBLE);


                }
            });
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Re-reads the selectors, texts and order flag into the fields sendEmail uses. It changes
        // no views and skips the diet values, purchaseDate, dateYesNo and intentIn, which keep
        // their onCreate values.
        choosePrefs = getSharedPreferences("Choose", MODE_PRIVATE);
        requestType = choosePrefs.getInt("Choosekey", 0);
        supportPrefs = getSharedPreferences("Support", MODE_PRIVATE);
        supportType = supportPrefs.getInt("Supportkey", 0);
        businessPrefs = getSharedPreferences("Business", MODE_PRIVATE);
        businessType = businessPrefs.getInt("Businesskey", 0);
        textPrefs = getSharedPreferences("SHARED_PREFS", MODE_PRIVATE);
        enquiryText = textPrefs.getString("TextKEY", "");
        issuePrefs = getSharedPreferences("SHARED_PREFS1", MODE_PRIVATE);
        issueText = issuePrefs.getString("IssueTextKEY", "");
        orderId = issuePrefs.getString("OrderTextKEY", "");
        yesNoPrefs = getSharedPreferences("yesNo", MODE_PRIVATE);
        orderYesNo = yesNoPrefs.getInt("yesNokey", 0);

        // Logs the current selectors at error level under the tag "Abc".
        Log.e("Abc", "Choose" + requestType + "yes no:-" + orderYesNo + "intentNo" + supportType+"businessIntentNo"+businessType);
    }

    //implement to sendemail
    private void sendEmail(int mailId, View view) {

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this

        // EXTRA_EMAIL takes an array of recipients; here it holds a single support address.
        intent.putExtra(Intent.EXTRA_EMAIL,new String[] { "support@helpdesk.example" });

        // The subject always ends with the app name from resources.
        intent.putExtra(Intent.EXTRA_SUBJECT,"User Enquiry From App:"+ getString(R.string.app_name));
       // The body depends on requestType, businessType, intentIn and mailId. Combinations no
       // branch matches, such as requestType 1 with businessType 0, leave EXTRA_TEXT unset, so the
       // mail opens with only recipient and subject.
       if (requestType == 1&&businessType==1) {
            // enquiryTypeText is read back from the screen, so the body repeats whatever onCreate
            // put there.
            intent.putExtra(Intent.EXTRA_TEXT, "Dear helpdesk.example Support Team, I downloaded your App " + getString(R.string.app_name) + " and I have following query:" + "\n\nSupport Request for:" + enquiryTypeText.getText().toString() + "\n\nEnquiry details:\n" + enquiryText);
        }

       else if (requestType == 1&&businessType==2) {
            intent.putExtra(Intent.EXTRA_TEXT, "Dear helpdesk.example Support Team, I downloaded your App " + getString(R.string.app_name) + " and I have following query:" + "\n\nSupport Request for:" + enquiryTypeText.getText().toString() + "\n\nEnquiry details:\n" + enquiryText);
        }
       else if (requestType == 2) {
            // Mirrors the layout: intentIn 1 mails the diet details plus order id and issue text,
            // and any other value mails the support label, issue and order id. The stored orderId
            // is mailed even when orderYesNo is not 1.
            if (intentIn != 1) {
                intent.putExtra(Intent.EXTRA_TEXT,"Dear helpdesk.example Support Team, I downloaded your App "+getString(R.string.app_name)+" and I have following query:" + "\n\nSupport Request for:" + enquiryTypeText.getText().toString() + "\n\n Issue Details:\n" + issueText + "\n\nOrder Id:" + orderId);
            } else {
                intent.putExtra(Intent.EXTRA_TEXT, "Dear helpdesk.example Support Team, I downloaded your App " + getString(R.string.app_name) + " and I have following query:\n\nDetails :" +
                         "\n\n Age : "+age + "\n\n Height : "+height+"\n\nWeight : "+weight+"\n\nGender : "+gender+"\n\n Vegetarian/Non Vegetarian :"+"\n"+vegetarian+"\n\n Zipcode : "+zipcode+"\n\n Food allergies (if any) :\n\n"+allergyText+ "\n\n Any findings/details from recent diagnosis or routine health check up (if any) :\n\n"+diagnosisText+"\n\nOrder Id: " + orderId + "\n\nQuery Details:" + issueText);

            }
        }

       else if (requestType == 3) {
            intent.putExtra(Intent.EXTRA_TEXT, "Dear helpdesk.example Support Team, I downloaded your App " + getString(R.string.app_name) + " and I have following query:" + "\n\nFeedback or suggestion:\n" + enquiryText);
        }  else if (requestType == 4) {
            // onCreate sets no enquiry text for requestType 4, so this reads the layout's own text
            // for that view.
            intent.putExtra(Intent.EXTRA_TEXT, "Dear helpdesk.example Support Team, I downloaded your App "+getString(R.string.app_name)+" and I have following query:" + "\n\nEnquiry for:" + enquiryTypeText.getText().toString() + "\n\n Issue Details:\n" + issueText + "\n\nOrder Id:" + orderId);
        } else if (requestType == 5) {
            // mailId comes from "orderConsultNo". Values 1 and 2 pick two body openings that
            // differ only in the purchase wording, with the same details after them; any other
            // value leaves the body unset.
            if (mailId == 1) {
                intent.putExtra(Intent.EXTRA_TEXT, "Dear helpdesk.example Support Team, I Purchased consultation Token from "+getString(R.string.app_name)+" with following order Details:" + "\n\nOrder number: " + orderId + "\n\nDate of Purchase:" + purchaseDate +
                        "\nDetails :\n\n Age : "+age + "\n\n Height : "+height+"\n\nWeight : "+weight+"\n\nGender : "+gender+"\n\n Vegetarian/Non Vegetarian :\n\n"+vegetarian+"\n\n Zipcode : "+zipcode+"\n\n Food allergies (if any) :\n\n"+allergyText+ "\n\n Any findings/details from recent diagnosis or routine health check up (if any) :" + diagnosisText + "\n\nQuery Details:" + issueText);

            }
            else if (mailId == 2){
                intent.putExtra(Intent.EXTRA_TEXT,"Dear helpdesk.example Support Team, I Paid for Diet Chart from "+getResources().getString(R.string.app_name)+" with following order Details:" + "\n\nOrder number: " + orderId + "\n\nDate of Purchase:" + purchaseDate +
                        "\nDetails :\n\n Age : "+age + "\n\n Height : "+height+"\n\nWeight : "+weight+"\n\nGender : "+gender+"\n\n Vegetarian/Non Vegetarian :\n\n"+vegetarian+"\n\n Zipcode : "+zipcode+"\n\n Food allergies (if any) :\n\n"+allergyText+ "\n\n Any findings/details from recent diagnosis or routine health check up (if any) :" + diagnosisText + "\n\nQuery Details:" + issueText);

            }
        }
        else if (requestType == 1 && businessType == 3){

            // Checked after the other branches. Those need businessType 1 or 2 or another
            // requestType, so this position does not change which body is picked.
            intent.putExtra(Intent.EXTRA_TEXT,"Dear helpdesk.example Support Team, I downloaded your App "+getString(R.string.app_name)+" and I have following query:\n\n Enquiry details:\n" + enquiryText);
        }

        // createChooser lets the user pick among apps that handle mailto; if starting it throws
        // ActivityNotFoundException, a short toast is shown instead.
        try {
            startActivity(Intent.createChooser(intent,"Send mail..."));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(SendAllDetails.this,
                    "There are no email clients installed.",
                    Toast.LENGTH_SHORT).show();
        }

        // Logged after the attempt, whether or not an app was found.
        Log.e("Abc", "Choose" + requestType + "Yes No:-" + orderYesNo +"intentNo"+supportType+"businessIntentNo"+businessType);
    }

}
