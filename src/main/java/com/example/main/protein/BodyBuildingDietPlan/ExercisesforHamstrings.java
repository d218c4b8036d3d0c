/*
 * Shows one of six hamstring exercise pages in a single activity, picked by the int extra
 * "content" (0 to 5), and handles leaving the page, ads, the exit/review dialog and Play Billing
 * results. onCreate reads several SharedPreferences files, fills up to 14 rows of two labels and a
 * thumbnail from resources, and hides the rows the page does not use. The previous and next links
 * restart this same activity with the index one lower or higher and finish the current one, so
 * only one page sits on the back stack. Back navigation goes through onBackPressed, which may show
 * an exit dialog (and from it an in-app review) or an interstitial ad, then ends the billing
 * connection and destroys the banner. The billing callbacks turn a finished purchase into
 * preference writes chosen by pendingAction.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import ads.AdBannerHelper;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.main.protein.Aboutus;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.consult_form_payment.Contact_Dietician_page;

import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Registered as the PurchasesUpdatedListener, so purchase results arrive in onPurchasesUpdated.
 * From there they go to the purchase query, consumption and onConsumeResponse below.
 */
public class ExercisesforHamstrings extends Activity implements PurchasesUpdatedListener {
    /**
     * Store page opened by the exit dialog's rating rows once reviewState is not 0.
     */
    String playStoreUrl="https://play.google.com/store/apps/details?id=com.example.proteinguide";
    /**
     * Each of these buttons sits inside one of two container views. firstRowButtonA and
     * secondRowButtonA start the consult flow with order number 1, secondRowButtonB uses 2, and
     * firstRowButtonB opens All_Pro_Features.
     */
    Button firstRowButtonA,secondRowButtonB,secondRowButtonA,firstRowButtonB;
    /**
     * Both promo rows are hidden in onCreate; promoRowTwo is also handed to the banner helper.
     */
    LinearLayout promoRowOne,promoRowTwo;
    LinearLayout rowLayout1;
    LinearLayout rowLayout2;
    LinearLayout rowLayout3;
    /**
     * Row n holds thumbImage n with itemLabel n and itemLabel n+17. For example, row 10 shows
     * thumbImage10, itemLabel10 and itemLabel27; each page hides the rows past its item count.
     */
    LinearLayout rowLayout4,rowLayout5,rowLayout6,rowLayout7,rowLayout8,rowLayout9,rowLayout10,rowLayout11,rowLayout12,rowLayout13,rowLayout14,rowLayout15,rowLayout16,rowLayout17;
    /**
     * First text of rows 1 to 17; the second text of each row is in the next line's labels, offset
     * by 17.
     */
    TextView itemLabel1,itemLabel2,itemLabel3,itemLabel4,itemLabel5,itemLabel6,itemLabel7,itemLabel8,itemLabel9,itemLabel10,itemLabel11,itemLabel12,itemLabel13,itemLabel14,itemLabel15,itemLabel16,itemLabel17;
    TextView itemLabel18,itemLabel19,itemLabel20,itemLabel21,itemLabel22,itemLabel23,itemLabel24,itemLabel25,itemLabel26,itemLabel27,itemLabel28,itemLabel29,itemLabel30,itemLabel31,itemLabel32,itemLabel33,itemLabel34;

    ImageView thumbImage1;
    ImageView thumbImage2;
    ImageView thumbImage3;
    ImageView thumbImage4,thumbImage5,thumbImage6,thumbImage7,thumbImage8,thumbImage9,thumbImage10,thumbImage11,thumbImage12,thumbImage13,thumbImage14,thumbImage15,thumbImage16,thumbImage17;
    TextView headerTitle,topRightLink,bottomLink;
    /**
     * mainPrefs is file "MyPref" (keys "key" and "key1"), adsPrefs is "Ads", paymentPrefs is
     * "payment", unlockPrefs is "unlock". dietitianPrefs and dietPrefs both open "clientprefs"
     * under different keys.
     */
    SharedPreferences mainPrefs,adsPrefs,paymentPrefs,unlockPrefs,dietitianPrefs,dietPrefs;
    ImageView backButton,closeButton;
    FrameLayout adContainer;
    /**
     * Boxed copy of "payment"/"check", default true when absent. While true, onCreate loads the
     * banner and preloads the interstitial; purchase callbacks set it to false.
     */
    Boolean paymentChecked;

    /**
     * Mirror of "MyPref"/"key". Only the value 3 makes onBackPressed show the exit dialog; the
     * dialog writes 4 or 0 back.
     */
    int menuState;
    String pageTitle,dietitianInfo,dietInfo,dietChart,dietitianOrder;
    /**
     * Page index from the intent extra. Only 0 to 5 fill any content, and 0 has no previous link
     * while 5 has no next link.
     */
    int contentIndex;
    /**
     * Mirror of "MyPref"/"key1". 0 makes the dialog's rating rows start the in-app review;
     * requestReview stores 3 on success and 0 otherwise.
     */
    int reviewState;
    /**
     * Static, so the value is shared by every instance of this activity. Each onCreate overwrites
     * it from "unlock"/"pro", which defaults to true.
     */
    public static boolean proUnlocked;
    /**
     * Value of "Ads"/"flag"; 3 hides closeButton in onCreate.
     */
    int adFlag;
    // which purchase follow-up the billing callbacks apply
    int pendingAction=0;
    /**
     * Filled only by a successful load in loadInterstitialAd, and reset to null once the ad is
     * dismissed or fails to show.
     */
    InterstitialAd interstitialAd;
    /**
     * Every exit path checks it for null, ends the connection and nulls it, so a repeated cleanup
     * call does nothing.
     */
    BillingClient billingClient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. findViewById returns null for a
        // missing id, and the setters after it would then throw.
        setContentView(2131492992);
        pageTitle=getString(2131886926);
        // Callers must supply extras. getExtras() is null without them, and getInt then throws; a
        // missing "content" key gives 0, the barbell page.
        Bundle b=getIntent().getExtras();
        contentIndex=b.getInt("content");
        paymentPrefs=getSharedPreferences("payment",0);
        // A missing "check" value reads as true, so ads are loaded until a purchase writes false.
        paymentChecked=paymentPrefs.getBoolean("check",true);
        mainPrefs=getSharedPreferences("MyPref",0);
        menuState=mainPrefs.getInt("key",0);
        reviewState=mainPrefs.getInt("key1",0);
        adsPrefs=getSharedPreferences("Ads",0);
        adFlag=adsPrefs.getInt("flag",0);
        unlockPrefs=getSharedPreferences("unlock",0);
        proUnlocked=unlockPrefs.getBoolean("pro",true);
        closeButton=findViewById(2131297467);
        // closeButton ends hidden on every path through onCreate, because both branches of the
        // paymentChecked test below set it to GONE.
        closeButton.setOnClickListener(views -> {
        });
        backButton=findViewById(2131297146);
        backButton.setOnClickListener(views ->
        {
            onBackPressed();
        });
        headerTitle=findViewById(2131297048);
        thumbImage3=findViewById(2131297084);
        thumbImage2=findViewById(2131297073);
        thumbImage1=findViewById(2131297062);
        thumbImage4=findViewById(2131297094);
        thumbImage5=findViewById(2131297095);
        thumbImage6=findViewById(2131297096);
        thumbImage7=findViewById(2131297097);
        thumbImage8=findViewById(2131297098);
        thumbImage9=findViewById(2131297099);
        thumbImage10=findViewById(2131297063);
        thumbImage11=findViewById(2131297064);
        thumbImage12=findViewById(2131297065);
        thumbImage13=findViewById(2131297066);
        thumbImage14=findViewById(2131297067);
        thumbImage15=findViewById(2131297068);
        thumbImage16=findViewById(2131297069);
        thumbImage17=findViewById(2131297070);
        // itemLabel1 to itemLabel17 are the first text of rows 1 to 17, and itemLabel18 to
        // itemLabel34 are the second text of the same rows.
        itemLabel1=findViewById(2131297592);
        itemLabel2=findViewById(2131297601);
        itemLabel3=findViewById(2131297602);
        itemLabel4=findViewById(2131297603);
        itemLabel5=findViewById(2131297604);
        itemLabel6=findViewById(2131297605);
        itemLabel7=findViewById(2131297606);
        itemLabel8=findViewById(2131297607);
        itemLabel9=findViewById(2131297608);
        itemLabel10=findViewById(2131297593);
        itemLabel11=findViewById(2131297594);
        itemLabel12=findViewById(2131297595);
        itemLabel13=findViewById(2131297596);
        itemLabel14=findViewById(2131297597);
        itemLabel15=findViewById(2131297598);
        itemLabel16=findViewById(2131297599);
        itemLabel17=findViewById(2131297600);
        itemLabel18=findViewById(2131296922);
        itemLabel19=findViewById(2131296931);
        itemLabel20=findViewById(2131296932);
        itemLabel21=findViewById(2131296933);
        itemLabel22=findViewById(2131296934);
        itemLabel23=findViewById(2131296935);
        itemLabel24=findViewById(2131296936);
        itemLabel25=findViewById(2131296937);
        itemLabel26=findViewById(2131296938);
        itemLabel27=findViewById(2131296923);
        itemLabel28=findViewById(2131296924);
        itemLabel29=findViewById(2131296925);
        itemLabel30=findViewById(2131296926);
        itemLabel31=findViewById(2131296927);
        itemLabel32=findViewById(2131296928);
        itemLabel33=findViewById(2131296929);
        itemLabel34=findViewById(2131296930);

        // Rows 1 to 9 and rows 10 to 17 come from two separate id ranges; visibility below is set
        // per row number, not per id.
        rowLayout1=findViewById(2131296417);
        rowLayout2=findViewById(2131296428);
        rowLayout3=findViewById(2131296439);
        rowLayout4=findViewById(2131296449);
        rowLayout5=findViewById(2131296450);
        rowLayout6=findViewById(2131296451);
        rowLayout7=findViewById(2131296452);
        rowLayout8=findViewById(2131296453);
        rowLayout9=findViewById(2131296454);

        rowLayout10=findViewById(2131296418);
        rowLayout11=findViewById(2131296419);
        rowLayout12=findViewById(2131296420);
        rowLayout13=findViewById(2131296421);
        rowLayout14=findViewById(2131296422);
        rowLayout15=findViewById(2131296423);
        rowLayout16=findViewById(2131296424);
        rowLayout17=findViewById(2131296425);

        // A missing order or info string reads as "". onActivityResult and the billing callbacks
        // rewrite these two keys.
        dietitianPrefs=getSharedPreferences("clientprefs",0);
        dietitianOrder=dietitianPrefs.getString("dietitian","");
        dietitianInfo=dietitianPrefs.getString("info","");


        // Same "clientprefs" file as dietitianPrefs, read under the diet chart keys. Action 3 of
        // the billing callbacks blanks both keys.
        dietPrefs=getSharedPreferences("clientprefs",0);
        dietChart=dietPrefs.getString("diet.chart","");
        dietInfo=dietPrefs.getString("info1","");

        // The lookup is scoped to a container view, so the same child layout can be included more
        // than once without its ids clashing.
        firstRowButtonA=findViewById(2131297149).findViewById(2131296316);
        secondRowButtonB=findViewById(2131297149).findViewById(2131296505);

        secondRowButtonA=findViewById(2131297150).findViewById(2131296317);
        firstRowButtonB=findViewById(2131297150).findViewById(2131296516);

        // Both "A" buttons share the free consult listener (order number 1); only secondRowButtonB
        // uses the pro listener (order number 2).
        firstRowButtonA.setOnClickListener(Free_Layout_With_Consult_Contact_Buttons);
        secondRowButtonB.setOnClickListener(Pro_Layout_With_Consult_Contact_Buttons);
        secondRowButtonA.setOnClickListener(Free_Layout_With_Consult_Contact_Buttons);
        firstRowButtonB.setOnClickListener(Contact_Us_item_listener);


        // Same id as backButton, so this listener replaces the lambda set earlier on that view.
        View item=findViewById(2131297146);
        View aboutUs=findViewById(2131297145);
        item.setOnClickListener(Home_item_listener);
        aboutUs.setOnClickListener(About_item_listener);

        // Rows are hidden before the ad setup; the banner helper gets promoRowTwo and may change
        // it again.
        promoRowOne=findViewById(2131297204);
        promoRowOne.setVisibility(View.GONE);
        promoRowTwo=findViewById(2131297206);
        promoRowTwo.setVisibility(View.GONE);
        if(adFlag==3){
            closeButton.setVisibility(View.GONE);
        }
        // The interstitial is preloaded here so that showInterstitialOrFinish can show it at once
        // on a later back press.
        if(paymentChecked){
            adContainer=(FrameLayout)findViewById(2131297028);
            AdBannerHelper.loadBanner(this,adContainer,promoRowTwo);
            loadInterstitialAd();
            closeButton.setVisibility(View.GONE);
        }
        else{
            closeButton.setVisibility(View.GONE);
        }

        topRightLink=(TextView)findViewById(2131296834);
        bottomLink=(TextView)findViewById(2131296492);
        // Each page sets the header, the label pairs and the thumbnails for its rows, hides the
        // rest, and wires the two links. Item counts are 10, 13, 7, 10, 8 and 14 for pages 0 to 5,
        // so rows 15 to 17 are hidden on every page.
        if(contentIndex==0)
        {
            // Page 0 fills rows 1 to 10 and hides 11 to 17.
            headerTitle.setText("Exercises for Hamstrings - Barbell");
            itemLabel1.setText(getResources().getString(2131888185));
            itemLabel18.setText(getResources().getString(2131888196));
            itemLabel2.setText(getResources().getString(2131888198));
            itemLabel19.setText(getResources().getString(2131888199));
            itemLabel3.setText(getResources().getString(2131888200));
            itemLabel20.setText(getResources().getString(2131888201));
            itemLabel4.setText(getResources().getString(2131888202));
            itemLabel21.setText(getResources().getString(2131888203));
            itemLabel5.setText(getResources().getString(2131888204));
            itemLabel22.setText(getResources().getString(2131888186));
            itemLabel6.setText(getResources().getString(2131888187));
            itemLabel23.setText(getResources().getString(2131888188));
            itemLabel7.setText(getResources().getString(2131888189));
            itemLabel24.setText(getResources().getString(2131888190));
            itemLabel8.setText(getResources().getString(2131888191));
            itemLabel25.setText(getResources().getString(2131888192));
            itemLabel9.setText(getResources().getString(2131888193));
            itemLabel26.setText(getResources().getString(2131888194));
            itemLabel10.setText(getResources().getString(2131888195));
            itemLabel27.setText(getResources().getString(2131888197));

            thumbImage1.setBackgroundResource(2131231938);
            thumbImage2.setBackgroundResource(2131231940);
            thumbImage3.setBackgroundResource(2131231941);
            thumbImage4.setBackgroundResource(2131231942);
            thumbImage5.setBackgroundResource(2131231943);
            thumbImage6.setBackgroundResource(2131231944);
            thumbImage7.setBackgroundResource(2131231945);
            thumbImage8.setBackgroundResource(2131231946);
            thumbImage9.setBackgroundResource(2131231947);
            thumbImage10.setBackgroundResource(2131231939);
            rowLayout11.setVisibility(View.GONE);
            rowLayout12.setVisibility(View.GONE);
            rowLayout13.setVisibility(View.GONE);
            rowLayout14.setVisibility(View.GONE);
            rowLayout15.setVisibility(View.GONE);
            rowLayout16.setVisibility(View.GONE);
            rowLayout17.setVisibility(View.GONE);

            // Hidden but still takes up space, since page 0 has no previous page; the next link
            // opens page 1.
            topRightLink.setVisibility(View.INVISIBLE);
            bottomLink.setOnClickListener(Next_page_item_listener);
        }else
        if(contentIndex==1)
        {
            // Page 1 fills rows 1 to 13 and hides rows 14 to 17.
            headerTitle.setText("Exercises for Hamstrings - Bodyweight");
            itemLabel1.setText(getResources().getString(2131888205));
            itemLabel18.setText(getResources().getString(2131888216));
            itemLabel2.setText(getResources().getString(2131888224));
            itemLabel19.setText(getResources().getString(2131888225));
            itemLabel3.setText(getResources().getString(2131888226));
            itemLabel20.setText(getResources().getString(2131888227));
            itemLabel4.setText(getResources().getString(2131888228));
            itemLabel21.setText(getResources().getString(2131888229));
            itemLabel5.setText(getResources().getString(2131888230));
            itemLabel22.setText(getResources().getString(2131888206));
            itemLabel6.setText(getResources().getString(2131888207));
            itemLabel23.setText(getResources().getString(2131888208));
            itemLabel7.setText(getResources().getString(2131888209));
            itemLabel24.setText(getResources().getString(2131888210));
            itemLabel8.setText(getResources().getString(2131888211));
            itemLabel25.setText(getResources().getString(2131888212));
            itemLabel9.setText(getResources().getString(2131888213));
            itemLabel26.setText(getResources().getString(2131888214));
            itemLabel10.setText(getResources().getString(2131888215));
            itemLabel27.setText(getResources().getString(2131888217));
            itemLabel11.setText(getResources().getString(2131888218));
            itemLabel28.setText(getResources().getString(2131888219));
            itemLabel12.setText(getResources().getString(2131888220));
            itemLabel29.setText(getResources().getString(2131888221));
            itemLabel13.setText(getResources().getString(2131888222));
            itemLabel30.setText(getResources().getString(2131888223));
            thumbImage1.setBackgroundResource(2131231948);
            thumbImage2.setBackgroundResource(2131231953);
            thumbImage3.setBackgroundResource(2131231954);
            thumbImage4.setBackgroundResource(2131231955);
            thumbImage5.setBackgroundResource(2131231956);
            thumbImage6.setBackgroundResource(2131231957);
            thumbImage7.setBackgroundResource(2131231958);
            thumbImage8.setBackgroundResource(2131231959);
            thumbImage9.setBackgroundResource(2131231960);
            thumbImage10.setBackgroundResource(2131231949);
            thumbImage11.setBackgroundResource(2131231950);
            thumbImage12.setBackgroundResource(2131231951);
            thumbImage13.setBackgroundResource(2131231952);

            rowLayout14.setVisibility(View.GONE);
            rowLayout15.setVisibility(View.GONE);
            rowLayout16.setVisibility(View.GONE);
            rowLayout17.setVisibility(View.GONE);
            // Page 1 goes back with the plain listener, which does not end billing or destroy the
            // banner.
            topRightLink.setOnClickListener(Previous_page_item_listener);
            bottomLink.setOnClickListener(Next_page_item_listener);
        }else
        if(contentIndex==2)
        {
            // Page 2 fills rows 1 to 7 and hides rows 8 to 17.
            headerTitle.setText("Exercises for Hamstrings - Machine");
            itemLabel1.setText(getResources().getString(2131888251));
            itemLabel18.setText(getResources().getString(2131888257));
            itemLabel2.setText(getResources().getString(2131888258));
            itemLabel19.setText(getResources().getString(2131888259));
            itemLabel3.setText(getResources().getString(2131888260));
            itemLabel20.setText(getResources().getString(2131888261));
            itemLabel4.setText(getResources().getString(2131888262));
            itemLabel21.setText(getResources().getString(2131888263));
            itemLabel5.setText(getResources().getString(2131888264));
            itemLabel22.setText(getResources().getString(2131888252));
            itemLabel6.setText(getResources().getString(2131888253));
            itemLabel23.setText(getResources().getString(2131888254));
            itemLabel7.setText(getResources().getString(2131888255));
            itemLabel24.setText(getResources().getString(2131888256));

            thumbImage1.setBackgroundResource(2131231971);
            thumbImage2.setBackgroundResource(2131231972);
            thumbImage3.setBackgroundResource(2131231973);
            thumbImage4.setBackgroundResource(2131231974);
            thumbImage5.setBackgroundResource(2131231975);
            thumbImage6.setBackgroundResource(2131231976);
            thumbImage7.setBackgroundResource(2131231977);

            rowLayout8.setVisibility(View.GONE);
            rowLayout9.setVisibility(View.GONE);
            rowLayout10.setVisibility(View.GONE);
            rowLayout11.setVisibility(View.GONE);
            rowLayout12.setVisibility(View.GONE);
            rowLayout13.setVisibility(View.GONE);
            rowLayout14.setVisibility(View.GONE);
            rowLayout15.setVisibility(View.GONE);
            rowLayout16.setVisibility(View.GONE);
            rowLayout17.setVisibility(View.GONE);
            // The _update variant also ends the billing connection and destroys the banner after
            // finishing.
            topRightLink.setOnClickListener(Previous_page_item_listener_update);
            bottomLink.setOnClickListener(Next_page_item_listener);

        }else
        if(contentIndex==3)
        {
            // Page 3 fills rows 1 to 10, like page 0.
            headerTitle.setText("Exercises for Hamstrings - Kettlebell");
            itemLabel1.setText(getResources().getString(2131888231));
            itemLabel18.setText(getResources().getString(2131888242));
            itemLabel2.setText(getResources().getString(2131888244));
            itemLabel19.setText(getResources().getString(2131888245));
            itemLabel3.setText(getResources().getString(2131888246));
            itemLabel20.setText(getResources().getString(2131888247));
            itemLabel4.setText(getResources().getString(2131888248));
            itemLabel21.setText(getResources().getString(2131888249));
            itemLabel5.setText(getResources().getString(2131888250));
            itemLabel22.setText(getResources().getString(2131888232));
            itemLabel6.setText(getResources().getString(2131888233));
            itemLabel23.setText(getResources().getString(2131888234));
            itemLabel7.setText(getResources().getString(2131888235));
            itemLabel24.setText(getResources().getString(2131888236));
            itemLabel8.setText(getResources().getString(2131888237));
            itemLabel25.setText(getResources().getString(2131888238));
            itemLabel9.setText(getResources().getString(2131888239));
            itemLabel26.setText(getResources().getString(2131888240));
            itemLabel10.setText(getResources().getString(2131888241));
            itemLabel27.setText(getResources().getString(2131888243));

            thumbImage1.setBackgroundResource(2131231961);
            thumbImage2.setBackgroundResource(2131231963);
            thumbImage3.setBackgroundResource(2131231964);
            thumbImage4.setBackgroundResource(2131231965);
            thumbImage5.setBackgroundResource(2131231966);
            thumbImage6.setBackgroundResource(2131231967);
            thumbImage7.setBackgroundResource(2131231968);
            thumbImage8.setBackgroundResource(2131231969);
            thumbImage9.setBackgroundResource(2131231970);
            thumbImage10.setBackgroundResource(2131231962);
            rowLayout11.setVisibility(View.GONE);
            rowLayout12.setVisibility(View.GONE);
            rowLayout13.setVisibility(View.GONE);
            rowLayout14.setVisibility(View.GONE);
            rowLayout15.setVisibility(View.GONE);
            rowLayout16.setVisibility(View.GONE);
            rowLayout17.setVisibility(View.GONE);
            topRightLink.setOnClickListener(Previous_page_item_listener);
            bottomLink.setOnClickListener(Next_page_item_listener);
        }else
        if(contentIndex==4)

        {
            // Page 4 fills rows 1 to 8 and hides rows 9 to 17.
            headerTitle.setText("Exercises for Hamstrings - Stretching");
            itemLabel1.setText(getResources().getString(2131888293));
            itemLabel18.setText(getResources().getString(2131888301));
            itemLabel2.setText(getResources().getString(2131888302));
            itemLabel19.setText(getResources().getString(2131888303));
            itemLabel3.setText(getResources().getString(2131888304));
            itemLabel20.setText(getResources().getString(2131888305));
            itemLabel4.setText(getResources().getString(2131888306));
            itemLabel21.setText(getResources().getString(2131888307));
            itemLabel5.setText(getResources().getString(2131888308));
            itemLabel22.setText(getResources().getString(2131888294));
            itemLabel6.setText(getResources().getString(2131888295));
            itemLabel23.setText(getResources().getString(2131888296));
            itemLabel7.setText(getResources().getString(2131888297));
            itemLabel24.setText(getResources().getString(2131888298));
            itemLabel8.setText(getResources().getString(2131888299));
            itemLabel25.setText(getResources().getString(2131888300));

            thumbImage1.setBackgroundResource(2131231992);
            thumbImage2.setBackgroundResource(2131231993);
            thumbImage3.setBackgroundResource(2131231994);
            thumbImage4.setBackgroundResource(2131231995);
            thumbImage5.setBackgroundResource(2131231996);
            thumbImage6.setBackgroundResource(2131231997);
            thumbImage7.setBackgroundResource(2131231998);
            thumbImage8.setBackgroundResource(2131231999);
            rowLayout9.setVisibility(View.GONE);
            rowLayout10.setVisibility(View.GONE);
            rowLayout11.setVisibility(View.GONE);
            rowLayout12.setVisibility(View.GONE);
            rowLayout13.setVisibility(View.GONE);
            rowLayout14.setVisibility(View.GONE);
            rowLayout15.setVisibility(View.GONE);
            rowLayout16.setVisibility(View.GONE);
            rowLayout17.setVisibility(View.GONE);
            topRightLink.setOnClickListener(Previous_page_item_listener);
            bottomLink.setOnClickListener(Next_page_item_listener);

        }else
        if(contentIndex==5)
        {
            // Last page; it fills rows 1 to 14 and hides rows 15 to 17.
            headerTitle.setText("Other Exercises for Hamstrings");
            itemLabel1.setText(getResources().getString(2131888265));
            itemLabel18.setText(getResources().getString(2131888276));
            itemLabel2.setText(getResources().getString(2131888286));
            itemLabel19.setText(getResources().getString(2131888287));
            itemLabel3.setText(getResources().getString(2131888288));
            itemLabel20.setText(getResources().getString(2131888289));
            itemLabel4.setText(getResources().getString(2131888290));
            itemLabel21.setText(getResources().getString(2131888291));
            itemLabel5.setText(getResources().getString(2131888292));
            itemLabel22.setText(getResources().getString(2131888266));
            itemLabel6.setText(getResources().getString(2131888267));
            itemLabel23.setText(getResources().getString(2131888268));
            itemLabel7.setText(getResources().getString(2131888269));
            itemLabel24.setText(getResources().getString(2131888270));
            itemLabel8.setText(getResources().getString(2131888271));
            itemLabel25.setText(getResources().getString(2131888272));
            itemLabel9.setText(getResources().getString(2131888273));
            itemLabel26.setText(getResources().getString(2131888274));
            itemLabel10.setText(getResources().getString(2131888275));
            itemLabel27.setText(getResources().getString(2131888277));
            itemLabel11.setText(getResources().getString(2131888278));
            itemLabel28.setText(getResources().getString(2131888279));
            itemLabel12.setText(getResources().getString(2131888280));
            itemLabel29.setText(getResources().getString(2131888281));
            itemLabel13.setText(getResources().getString(2131888282));
            itemLabel30.setText(getResources().getString(2131888283));
            itemLabel14.setText(getResources().getString(2131888284));
            itemLabel31.setText(getResources().getString(2131888285));


            thumbImage1.setBackgroundResource(2131231978);
            thumbImage2.setBackgroundResource(2131231984);
            thumbImage3.setBackgroundResource(2131231985);
            thumbImage4.setBackgroundResource(2131231986);
            thumbImage5.setBackgroundResource(2131231987);
            thumbImage6.setBackgroundResource(2131231988);
            thumbImage7.setBackgroundResource(2131231989);
            thumbImage8.setBackgroundResource(2131231990);
            thumbImage9.setBackgroundResource(2131231991);
            thumbImage10.setBackgroundResource(2131231979);
            thumbImage11.setBackgroundResource(2131231980);
            thumbImage12.setBackgroundResource(2131231981);
            thumbImage13.setBackgroundResource(2131231982);
            thumbImage14.setBackgroundResource(2131231983);
            rowLayout15.setVisibility(View.GONE);
            rowLayout16.setVisibility(View.GONE);
            rowLayout17.setVisibility(View.GONE);
            topRightLink.setOnClickListener(Previous_page_item_listener_update);
            // No next link on the last page, so the next listener never builds an index of 6.
            bottomLink.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Stores which consult option was chosen before opening the contact page. apply() updates the
     * in-memory preferences at once, so the next screen can read 1 even before the disk write
     * ends.
     */
    View.OnClickListener Free_Layout_With_Consult_Contact_Buttons=new View.OnClickListener(){


        @Override
        public void onClick(View view) {
            SharedPreferences orderConsult=getSharedPreferences("orderConsultPref",0);
            SharedPreferences.Editor serviceOrder=orderConsult.edit();
            serviceOrder.putInt("orderConsultNo",1);
            serviceOrder.apply();
            Intent consultIntent=new Intent(getApplicationContext(), Contact_Dietician_page.class);
            startActivity(consultIntent);

        }
    };
    /**
     * Same flow as the free listener but records order number 2 under
     * "orderConsultPref"/"orderConsultNo".
     */
    View.OnClickListener Pro_Layout_With_Consult_Contact_Buttons=new View.OnClickListener(){


        @Override
        public void onClick(View view) {
            SharedPreferences orderConsult=getSharedPreferences("orderConsultPref",0);
            SharedPreferences.Editor serviceOrder=orderConsult.edit();
            serviceOrder.putInt("orderConsultNo",2);
            serviceOrder.apply();
            Intent consultIntent=new Intent(getApplicationContext(), Contact_Dietician_page.class);
            startActivity(consultIntent);

        }
    };
    /**
     * Starts a fresh copy of this activity on the lower page and finishes this one, so only one
     * page stays on the stack. For example, contentIndex 3 sends "content" 2.
     */
    private View.OnClickListener Previous_page_item_listener=new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            Intent nextPageIntent=new Intent(getApplicationContext(), ExercisesforHamstrings.class);
            nextPageIntent.putExtra("content",contentIndex-1);
            startActivity(nextPageIntent);
            finish();
        }
    };
    /**
     * Like the plain previous listener, but after finish() it also ends billing and destroys the
     * banner. Pages 2 and 5 use it.
     */
    private View.OnClickListener Previous_page_item_listener_update=new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            Intent nextPageIntent=new Intent(getApplicationContext(), ExercisesforHamstrings.class);
            nextPageIntent.putExtra("content",contentIndex-1);
            startActivity(nextPageIntent);
            finish();
            if(billingClient!=null) {
                billingClient.endConnection();
                billingClient=null;
            }
            AdBannerHelper.destroyBanner();

        }
    };
    /**
     * Sends contentIndex+1, so page 4 opens page 5; page 5 hides this link.
     */
    private View.OnClickListener Next_page_item_listener=new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            Intent nextPageIntent=new Intent(getApplicationContext(), ExercisesforHamstrings.class);
            nextPageIntent.putExtra("content",contentIndex+1);
            startActivity(nextPageIntent);
            finish();
        }
    };
    /**
     * Opens the pro features screen on top; this page is not finished.
     */
    private View.OnClickListener Contact_Us_item_listener=new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            Intent nextPageIntent=new Intent(getApplicationContext(), All_Pro_Features.class);
            startActivity(nextPageIntent);
        }
    };
    /**
     * Same path as the back button, so the exit dialog and ad rules apply.
     */
    private View.OnClickListener Home_item_listener=new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    };
    private View.OnClickListener About_item_listener=new View.OnClickListener(){

        @Override
        public void onClick(View view) {

            Intent nextPageIntent=new Intent(getApplicationContext(), Aboutus.class);
            startActivity(nextPageIntent);

        }
    };
    /**
     * Re-reads the payment, menu and ads values so changes made on other screens show when this
     * one returns. Ads already loaded in onCreate are not undone, and reviewState and proUnlocked
     * are not re-read here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        paymentPrefs=getSharedPreferences("payment",0);
        paymentChecked=paymentPrefs.getBoolean("check",true);
        mainPrefs=getSharedPreferences("MyPref",0);
        menuState=mainPrefs.getInt("key",0);
        adsPrefs=getSharedPreferences("Ads",0);
        adFlag=adsPrefs.getInt("flag",0);
    }

    /**
     * Two async steps: requestReviewFlow gets a ReviewInfo, then launchReviewFlow shows the
     * review. The result is saved to "MyPref"/"key1" and the activity finishes in every outcome,
     * including a failed request.
     */
    public void requestReview(){
        ReviewManager manager= ReviewManagerFactory.create(this);
        Task task=manager.requestReviewFlow();
        task.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                ReviewInfo reviewInfo = (ReviewInfo) task1.getResult();
                Task flow = manager.launchReviewFlow(ExercisesforHamstrings.this,reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    // success thanks the user, failure says the review was canceled; the saved state differs too
                    if(task2.isSuccessful()) {
                        reviewState=3;
                        Toast.makeText(getApplicationContext(), "Thank you for your feedback", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        reviewState=0;
                        Toast.makeText(getApplicationContext(), "Review canceled", Toast.LENGTH_SHORT).show();
                    }
                    SharedPreferences reviewPref=getSharedPreferences("MyPref",0);
                    SharedPreferences.Editor editReview=reviewPref.edit();
                    editReview.putInt("key1",reviewState);
                    editReview.apply();
                    finish();

                });
            }
            else {
                // A failed request stores 0, so the exit dialog offers the review again next time.
                reviewState=0;
                getSharedPreferences("MyPref",0).edit().putInt("key1",reviewState).apply();
                finish();
            }
        });
    }

    /**
     * Clears the thumbnail backgrounds so the views drop their drawables; thumbImage15 to
     * thumbImage17 are cleared even though no page sets them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        thumbImage1.setBackgroundResource(0);
        thumbImage2.setBackgroundResource(0);
        thumbImage3.setBackgroundResource(0);
        thumbImage4.setBackgroundResource(0);
        thumbImage5.setBackgroundResource(0);
        thumbImage6.setBackgroundResource(0);
        thumbImage7.setBackgroundResource(0);
        thumbImage8.setBackgroundResource(0);
        thumbImage9.setBackgroundResource(0);
        thumbImage10.setBackgroundResource(0);
        thumbImage11.setBackgroundResource(0);
        thumbImage12.setBackgroundResource(0);
        thumbImage13.setBackgroundResource(0);
        thumbImage14.setBackgroundResource(0);
        thumbImage15.setBackgroundResource(0);
        thumbImage16.setBackgroundResource(0);
        thumbImage17.setBackgroundResource(0);
    }

    @Override
    public void onBackPressed() {
        if(menuState==3){
            showExitDialog();
        }
        else {
            if(AllCategories_1.secondsLeft==0){
                showInterstitialOrFinish();
            }
            else {
                finish();
            }

        }
        // Runs right after the branch above returns, before any dialog button or ad callback. The
        // billing connection and banner are released while the dialog or ad is still up.
        if(billingClient!=null) {
            billingClient.endConnection();
            billingClient=null;
        }
       AdBannerHelper.destroyBanner();
    }
    /**
     * Builds a non-cancelable custom exit dialog whose rating and exit buttons update
     * "MyPref"/"key" and finish the activity. Any exception in building it is printed and the
     * activity stays open.
     */
    public void showExitDialog(){

        try {
            AlertDialog dialog =new AlertDialog.Builder(this).create();
            dialog.show();
            // The content is set after show(), once the dialog has been created, so it replaces
            // the alert's own content.
            dialog.setContentView(2131493104);
            dialog.setCancelable(false);
            Button secondRowA=(Button) dialog.findViewById(2131296838);
            Button exitYes=(Button) dialog.findViewById(2131296850);
            Button exitNo=(Button)dialog.findViewById(2131296842);
            ((LinearLayout)dialog.findViewById(2131296582)).setOnClickListener(v->{
                if(reviewState==0) {
                    requestReview();
                    dialog.dismiss();
                }

                else {
                    menuState=4;
                    dialog.dismiss();
                    SharedPreferences pref=getSharedPreferences("MyPref",0);
                    SharedPreferences.Editor editButton=pref.edit();
                    editButton.putInt("key",menuState);
                    editButton.apply();
                    finish();


                    Uri uri=Uri.parse(playStoreUrl);
                    startActivity(new Intent(Intent.ACTION_VIEW,uri));
                }

            });
            secondRowA.setOnClickListener(v->{
                if(reviewState==0) {
                    requestReview();
                    dialog.dismiss();
                }

                else {
                    menuState=4;
                    dialog.dismiss();
                    SharedPreferences pref=getSharedPreferences("MyPref",0);
                    SharedPreferences.Editor editButton=pref.edit();
                    editButton.putInt("key",menuState);
                    editButton.apply();
                    finish();


                    Uri uri=Uri.parse(playStoreUrl);
                    startActivity(new Intent(Intent.ACTION_VIEW,uri));
                }

            });
            // Saving 4 (and 0 in exitNo below) stops later back presses from showing the dialog,
            // since only 3 triggers it.
            exitYes.setOnClickListener(v->{
                menuState=4;
                dialog.dismiss();
                finish();
                SharedPreferences pref=getSharedPreferences("MyPref",0);
                SharedPreferences.Editor editButton=pref.edit();
                editButton.putInt("key",menuState);
                editButton.apply();
            });
            // Finishes without an ad and resets "key" to 0, which also skips the dialog on later
            // back presses.
            exitNo.setOnClickListener(v->{
                dialog.dismiss();
                finish();
                menuState=0;
                SharedPreferences pref=getSharedPreferences("MyPref",0);
                SharedPreferences.Editor editButton=pref.edit();
                editButton.putInt("key",menuState);
                editButton.apply();
            });
        }
        catch(Exception e) {
            e.printStackTrace();
        }


        // Runs as soon as the dialog is shown, not when a button is pressed.
        if(billingClient!=null) {
            billingClient.endConnection();
            billingClient=null;
        }
        AdBannerHelper.destroyBanner();

    }
    /**
     * Loads the interstitial with the ad unit id from a string resource. Load failures are not
     * overridden, so interstitialAd stays null and a back press simply finishes.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(2131890322),adRequest, new InterstitialAdLoadCallback() {
            @Override    public void onAdLoaded(InterstitialAd ad) {
                // interstitialAd stays null until an ad is loaded.
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Restarts the countdown in AllCategories_1, whose secondsLeft decides
                        // whether onBackPressed takes the ad path again; the activity finishes
                        // only after the ad closes.
                        AllCategories_1.startCountdown();
                        finish();
                        interstitialAd = null;
                        if(billingClient!=null) {
                            billingClient.endConnection();
                            billingClient=null;
                        }
                        AdBannerHelper.destroyBanner();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Finishes without its own cleanup; onBackPressed already ended billing
                        // and destroyed the banner after calling showInterstitialOrFinish.
                        interstitialAd = null;
                        finish();
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }});

    }
    /**
     * show() returns at once, and finish happens in the dismiss or fail callback. Without a loaded
     * ad the activity finishes directly.
     */
    private void showInterstitialOrFinish() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }
    /**
     * Response code 0 is OK. Each returned purchase is consumed, and its first product id is
     * copied into dietitianOrder; with several purchases the last one wins, and an empty or null
     * list leaves the field as it was.
     */
    private void onInappPurchasesLoaded(BillingResult billingResult, List<Purchase>list) {
        if (billingResult.getResponseCode()==0) {
            if (list!=null) {
                for (Purchase overdues: list) {
                    consumePurchase(overdues);
                    dietitianOrder=overdues.getSkus().get(0);
                }
            }


        }
    }
    /**
     * Only purchases in the purchased state are consumed; others such as pending ones are skipped.
     * The call needs a non-null billingClient, and the result goes to onConsumeResponse.
     */
    void consumePurchase(Purchase purchase) {
        // purchase state 1: purchased
        if (purchase.getPurchaseState()==1) {
            ConsumeParams consumeParams=ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            ConsumeResponseListener listener=(billingResult, outToken) ->onConsumeResponse(billingResult,outToken);
            billingClient.consumeAsync(consumeParams,listener);


        }
    }
    /**
     * Logs the debug message and, on OK, applies the pendingAction writes a second time. Unlike
     * onPurchasesUpdated, it leaves proUnlocked and paymentChecked in memory unchanged.
     */
    private void onConsumeResponse(BillingResult billingResult, String outToken) {
        String s = billingResult.getDebugMessage();
        Log.i("ContentValues", s);
        if (billingResult.getResponseCode() == 0) {
            if (pendingAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                }
            } else if (pendingAction == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                }
            }
            else if(pendingAction==3){
                SharedPreferences.Editor editorDiet=dietPrefs.edit();
                editorDiet.putString("diet.chart","");
                editorDiet.putString("info1","");
                editorDiet.apply();
                // Re-reading right after apply() returns the blanks just written, because apply
                // updates the in-memory preferences at once.
                dietChart=dietPrefs.getString("diet.chart","");
                dietInfo=dietPrefs.getString("info1","");
            }
            else if(pendingAction==4){
                SharedPreferences.Editor editorDiet=dietitianPrefs.edit();
                editorDiet.putString("dietitian",dietitianOrder);
                editorDiet.putString("info","you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editorDiet.apply();
                // The " " defaults are not used here, since both keys were just written.
                dietitianOrder=dietitianPrefs.getString("dietitian"," ");
                dietitianInfo=dietitianPrefs.getString("info"," ");
            }
        }
    }
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode()==0) {
            QueryPurchasesParams queryPurchasesParams=QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            // The query runs asynchronously, so onInappPurchasesLoaded updates dietitianOrder
            // after the writes below. Action 4 here stores the field's current value, and
            // onConsumeResponse stores it again after consumption.
            billingClient.queryPurchasesAsync(queryPurchasesParams,(billingResult2, list) -> onInappPurchasesLoaded(billingResult2,list));





            // Action 1 writes "pro" false, action 2 writes "check" false, action 3 blanks the diet
            // chart keys, and action 4 saves the order and the email instructions. Any other value
            // writes nothing.
            if (pendingAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (pendingAction == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }

            }
            else if(pendingAction==3){

                SharedPreferences.Editor editorDiet=dietPrefs.edit();
                editorDiet.putString("diet.chart","");
                editorDiet.putString("info1","");
                editorDiet.apply();
                dietChart=dietPrefs.getString("diet.chart","");
                dietInfo=dietPrefs.getString("info1","");


            }
            else if(pendingAction==4){

                SharedPreferences.Editor editorDiet=dietitianPrefs.edit();
                editorDiet.putString("dietitian",dietitianOrder);
                editorDiet.putString("info","you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editorDiet.apply();
                dietitianOrder=dietitianPrefs.getString("dietitian"," ");
                dietitianInfo=dietitianPrefs.getString("info"," ");
            }

            // The user is sent to AllCategories before the purchases from this callback are
            // consumed; consumption goes on asynchronously after finish().
            finish();
            Intent intent=new Intent(getApplicationContext(),AllCategories.class);
            startActivity(intent);

            if (purchases!=null) {
                for (Purchase purchase : purchases) {
                    consumePurchase(purchase);
                }
            }

        } else if (billingResult.getResponseCode() == 1) {
            // user canceled, nothing to do
            Log.d("a", "a");
        } else if (billingResult.getResponseCode() == 7) {

            // An already owned item gets the same state writes as a new purchase, but with no
            // navigation, query or consumption.
            if (pendingAction == 1) {
                if (proUnlocked) {
                    SharedPreferences.Editor editor = unlockPrefs.edit();
                    editor.putBoolean("pro", false);
                    editor.apply();
                    proUnlocked = false;
                }
            } else if (pendingAction == 2) {
                if (paymentChecked) {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    paymentChecked = false;
                }

            }
            else if(pendingAction==3){

                SharedPreferences.Editor editorDiet=dietPrefs.edit();
                editorDiet.putString("diet.chart","");
                editorDiet.putString("info1","");
                editorDiet.apply();
                dietChart=dietPrefs.getString("diet.chart","");
                dietInfo=dietPrefs.getString("info1","");

            }
            else if(pendingAction==4){

                SharedPreferences.Editor editorDiet=dietitianPrefs.edit();
                editorDiet.putString("dietitian",dietitianOrder);
                editorDiet.putString("info","you need to email this order number to our support team.Please press following Button to send us your order number :-");
                editorDiet.apply();
                dietitianOrder=dietitianPrefs.getString("dietitian"," ");
                dietitianInfo=dietitianPrefs.getString("info"," ");
            }

        }
    }
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        // Check which request we're responding to
        if (requestCode==1) {
            SharedPreferences.Editor editorService=dietitianPrefs.edit();
            editorService.putString("dietitian","");
            editorService.putString("info","");
            editorService.apply();
            dietitianOrder=dietitianPrefs.getString("dietitian","");
            dietitianInfo=dietitianPrefs.getString("info","");
        }
    }
}
