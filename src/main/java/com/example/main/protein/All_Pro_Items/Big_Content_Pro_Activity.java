/*
 * Fills one fixed content screen with text and pictures chosen by the integer extra "num" from the
 * launching Intent. onCreate reads values from four preference files, binds 38 row containers, 39
 * images and 79 text views, and wires the back and about buttons. It then branches: 35 runs pro(),
 * 36 fills a shorter set inline, and any other value leaves every view as the layout declares it.
 * Each branch sets text from string resources and backgrounds from drawable resources. It then
 * hides with View.GONE the images and trailing rows it does not fill, so the visible length of the
 * screen follows the branch.
 */
package com.example.main.protein.All_Pro_Items;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.main.protein.Aboutus;

/**
 * The whole screen is driven from onCreate. Every view field is bound there before either branch
 * runs, so pro() and the 36 branch may only be called after those lookups.
 */
public class Big_Content_Pro_Activity extends AppCompatActivity {

    /**
     * Calls finish() directly instead of the superclass back handling, so system back and the
     * on-screen back button both just close this activity and return to whatever launched it.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * All four ints are filled in onCreate. The three saved keys default to 0 when absent from
     * their preference files. itemType holds the "num" extra and alone decides which branch fills
     * the screen.
     */
    int savedKey, savedKey1, savedPref1Key1, itemType;
    /**
     * Both flags default to true when their preference key is missing, so a fresh install reads
     * them as true.
     */
    boolean paymentChecked, proUnlocked;
    /**
     * Handles to the four preference files opened in onCreate. They are kept as fields, so the
     * same files can be read again later without reopening them by name.
     */
    SharedPreferences myPrefs, myPrefs1, paymentPrefs, unlockPrefs;

    /**
     * Row containers. The branches never fill them; they only set trailing rows to GONE so those
     * rows take no space. Branch 36 keeps rows 1–16 and pro() keeps rows 1–31.
     */
    LinearLayout rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6, rowLayout7, rowLayout8, rowLayout9,
            rowLayout10, rowLayout11, rowLayout12, rowLayout13, rowLayout14, rowLayout15, rowLayout16, rowLayout17, rowLayout18, rowLayout19,
            rowLayout20, rowLayout21, rowLayout22, rowLayout23, rowLayout24, rowLayout25, rowLayout26, rowLayout27, rowLayout28, rowLayout29,
            rowLayout30, rowLayout31, rowLayout32, rowLayout33, rowLayout34, rowLayout35, rowLayout36, rowLayout37, rowLayout38;

    /**
     * Image slots. A branch either sets a background on a slot or hides it. iconImage29 to
     * iconImage36 are changed by neither branch, so they always show whatever the layout gives
     * them.
     */
    ImageView iconImage1, iconImage2, iconImage3, iconImage4, iconImage5, iconImage6, iconImage7, iconImage8, iconImage9,
            iconImage10, iconImage11, iconImage12, iconImage13, iconImage14, iconImage15, iconImage16, iconImage17,
            iconImage18, iconImage19, iconImage20, iconImage21, iconImage22, iconImage23, iconImage24, iconImage25, iconImage26,
            iconImage27, iconImage28, iconImage29, iconImage30, iconImage31, iconImage32, iconImage33, iconImage34, iconImage35,
            iconImage36, iconImage37, iconImage38, iconImage39;

    /**
     * Text slots set by the branches. titleText1, titleText20, titleText52–59 and titleText74–79
     * are bound but never set by either branch, so they keep their layout text in every case.
     */
    TextView titleText1, titleText2, titleText3, titleText4, titleText5, titleText6, titleText7, titleText8, titleText9,
            titleText10, titleText11, titleText12, titleText13, titleText14, titleText15, titleText16, titleText17,
            titleText18, titleText19, titleText20, titleText21, titleText22, titleText23, titleText24, titleText25, titleText26,
            titleText27, titleText28, titleText29, titleText30, titleText31, titleText32, titleText33, titleText34, titleText35,
            titleText36, titleText37, titleText38, titleText39, titleText40, titleText41, titleText42, titleText43, titleText44,
            titleText45, titleText46, titleText47, titleText48, titleText49, titleText50, titleText51, titleText52, titleText53,
            titleText54, titleText55, titleText56, titleText57, titleText58, titleText59, titleText60, titleText61, titleText62,
            titleText63, titleText64, titleText65, titleText66, titleText67, titleText68, titleText69, titleText70, titleText71,
            titleText72, titleText73, titleText74, titleText75, titleText76, titleText77, titleText78, titleText79;

    String playStoreUrl = "https://play.google.com/store/apps/details?id=org.sample.nutritionapp";

    /**
     * Target of the method reference on the back view. It routes through onBackPressed, so the
     * overridden finish() behaviour applies to the on-screen button too.
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }
    /**
     * Starts Aboutus on top without finishing this activity. Pressing back from there returns to
     * this screen with its filled content intact.
     */
    private void onAboutClick(View view) {
        startActivity(new Intent(this, Aboutus.class));
    }

    @Override
    protected void onCreate(Bundle savedInsta) {
        super.onCreate(savedInsta);
        // The layout must be inflated before any findViewById below. Lookups made earlier would
        // return null, and the later setText and setVisibility calls would fail.
        setContentView(2131492899);

        // "MyPref" and "My Pref1" are separate files despite the similar names. Each holds its own
        // "key1", so savedKey1 and savedPref1Key1 can differ.
        myPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        savedKey = myPrefs.getInt("key", 0);
        savedKey1 = myPrefs.getInt("key1", 0);

        myPrefs1 = getSharedPreferences("My Pref1", MODE_PRIVATE);
        savedPref1Key1 = myPrefs1.getInt("key1", 0);

        // getBoolean falls back to true here, so a missing "check" entry reads the same as a
        // stored true.
        paymentPrefs = getSharedPreferences("payment", MODE_PRIVATE);
        paymentChecked = paymentPrefs.getBoolean("check", true);


        // Same fallback as the payment flag: with no stored "pro" entry, proUnlocked is true.
        unlockPrefs = getSharedPreferences("unlock", MODE_PRIVATE);
        proUnlocked = unlockPrefs.getBoolean("pro", true);

        // The field numbers do not follow id order. For example, rowLayout1 is followed in id
        // order by rowLayout10 to rowLayout19, then rowLayout2. When editing, match views by id,
        // not by field name.
        rowLayout1 = (LinearLayout) findViewById(2131296417);
        rowLayout2 = (LinearLayout) findViewById(2131296428);
        rowLayout3 = (LinearLayout) findViewById(2131296439);
        rowLayout4 = (LinearLayout) findViewById(2131296449);
        rowLayout5 = (LinearLayout) findViewById(2131296450);
        rowLayout6 = (LinearLayout) findViewById(2131296451);
        rowLayout7 = (LinearLayout) findViewById(2131296452);
        rowLayout8 = (LinearLayout) findViewById(2131296453);
        rowLayout9 = (LinearLayout) findViewById(2131296454);
        rowLayout10 = (LinearLayout) findViewById(2131296418);
        rowLayout11 = (LinearLayout) findViewById(2131296419);
        rowLayout12 = (LinearLayout) findViewById(2131296420);
        rowLayout13 = (LinearLayout) findViewById(2131296421);
        rowLayout14 = (LinearLayout) findViewById(2131296422);
        rowLayout15 = (LinearLayout) findViewById(2131296423);
        rowLayout16 = (LinearLayout) findViewById(2131296424);
        rowLayout17 = (LinearLayout) findViewById(2131296425);
        rowLayout18 = (LinearLayout) findViewById(2131296426);
        rowLayout19 = (LinearLayout) findViewById(2131296427);
        rowLayout20 = (LinearLayout) findViewById(2131296429);
        rowLayout21 = (LinearLayout) findViewById(2131296430);
        rowLayout22 = (LinearLayout) findViewById(2131296431);
        rowLayout23 = (LinearLayout) findViewById(2131296432);
        rowLayout24 = (LinearLayout) findViewById(2131296433);
        rowLayout25 = (LinearLayout) findViewById(2131296434);
        rowLayout26 = (LinearLayout) findViewById(2131296435);
        rowLayout27 = (LinearLayout) findViewById(2131296436);
        rowLayout28 = (LinearLayout) findViewById(2131296437);
        rowLayout29 = (LinearLayout) findViewById(2131296438);
        rowLayout30 = (LinearLayout) findViewById(2131296440);
        rowLayout31 = (LinearLayout) findViewById(2131296441);
        rowLayout32 = (LinearLayout) findViewById(2131296442);
        rowLayout33 = (LinearLayout) findViewById(2131296443);
        rowLayout34 = (LinearLayout) findViewById(2131296444);
        rowLayout35 = (LinearLayout) findViewById(2131296445);
        rowLayout36 = (LinearLayout) findViewById(2131296446);
        rowLayout37 = (LinearLayout) findViewById(2131296447);
        rowLayout38 = (LinearLayout) findViewById(2131296448);

        // Images are bound before texts. As with the rows, field numbering skips around the ids:
        // iconImage36 and iconImage37 sit just below iconImage7, and iconImage1 to iconImage6 come
        // last in id order.
        iconImage36 = (ImageView) findViewById(2131297061);
        iconImage37 = (ImageView) findViewById(2131297062);
        iconImage38 = (ImageView) findViewById(2131297073);
        iconImage39 = (ImageView) findViewById(2131297084);
        iconImage1 = (ImageView) findViewById(2131297094);
        iconImage2 = (ImageView) findViewById(2131297095);
        iconImage3 = (ImageView) findViewById(2131297096);
        iconImage4 = (ImageView) findViewById(2131297097);
        iconImage5 = (ImageView) findViewById(2131297098);
        iconImage6 = (ImageView) findViewById(2131297099);
        iconImage7 = (ImageView) findViewById(2131297063);
        iconImage8 = (ImageView) findViewById(2131297064);
        iconImage9 = (ImageView) findViewById(2131297065);
        iconImage10 = (ImageView) findViewById(2131297066);
        iconImage11 = (ImageView) findViewById(2131297067);
        iconImage12 = (ImageView) findViewById(2131297068);
        iconImage13 = (ImageView) findViewById(2131297069);
        iconImage14 = (ImageView) findViewById(2131297070);
        iconImage15 = (ImageView) findViewById(2131297071);
        iconImage16 = (ImageView) findViewById(2131297072);
        iconImage17 = (ImageView) findViewById(2131297074);
        iconImage18 = (ImageView) findViewById(2131297075);
        iconImage19 = (ImageView) findViewById(2131297076);
        iconImage20 = (ImageView) findViewById(2131297077);
        iconImage21 = (ImageView) findViewById(2131297078);
        iconImage22 = (ImageView) findViewById(2131297079);
        iconImage23 = (ImageView) findViewById(2131297080);
        iconImage24 = (ImageView) findViewById(2131297081);
        iconImage25 = (ImageView) findViewById(2131297082);
        iconImage26 = (ImageView) findViewById(2131297083);
        iconImage27 = (ImageView) findViewById(2131297085);
        iconImage28 = (ImageView) findViewById(2131297086);
        iconImage29 = (ImageView) findViewById(2131297087);
        iconImage30 = (ImageView) findViewById(2131297088);
        iconImage31 = (ImageView) findViewById(2131297089);
        iconImage32 = (ImageView) findViewById(2131297090);
        iconImage33 = (ImageView) findViewById(2131297091);
        iconImage34 = (ImageView) findViewById(2131297092);
        iconImage35 = (ImageView) findViewById(2131297093);
        // titleText19 is looked up from an id outside the range used by the other text fields.
        // Both branches set it first, each with its own string.
        titleText19 = (TextView) findViewById(2131296802);
        titleText21 = (TextView) findViewById(2131296587);
        titleText22 = (TextView) findViewById(2131296598);
        titleText23 = (TextView) findViewById(2131296609);
        titleText24 = (TextView) findViewById(2131296620);
        titleText25 = (TextView) findViewById(2131296621);
        titleText26 = (TextView) findViewById(2131296622);
        titleText27 = (TextView) findViewById(2131296623);
        titleText28 = (TextView) findViewById(2131296624);
        titleText29 = (TextView) findViewById(2131296625);
        titleText30 = (TextView) findViewById(2131296588);
        titleText31 = (TextView) findViewById(2131296589);
        titleText32 = (TextView) findViewById(2131296590);
        titleText33 = (TextView) findViewById(2131296591);
        titleText34 = (TextView) findViewById(2131296592);
        titleText35 = (TextView) findViewById(2131296593);
        titleText36 = (TextView) findViewById(2131296594);
        titleText37 = (TextView) findViewById(2131296595);
        titleText38 = (TextView) findViewById(2131296596);
        titleText39 = (TextView) findViewById(2131296597);
        titleText40 = (TextView) findViewById(2131296599);
        titleText41 = (TextView) findViewById(2131296600);
        titleText42 = (TextView) findViewById(2131296601);
        titleText43 = (TextView) findViewById(2131296602);
        titleText44 = (TextView) findViewById(2131296603);
        titleText45 = (TextView) findViewById(2131296604);
        titleText46 = (TextView) findViewById(2131296605);
        titleText47 = (TextView) findViewById(2131296606);
        titleText48 = (TextView) findViewById(2131296607);
        titleText49 = (TextView) findViewById(2131296608);
        titleText50 = (TextView) findViewById(2131296610);
        titleText51 = (TextView) findViewById(2131296611);
        titleText52 = (TextView) findViewById(2131296612);
        titleText53 = (TextView) findViewById(2131296613);
        titleText54 = (TextView) findViewById(2131296614);
        titleText55 = (TextView) findViewById(2131296615);
        titleText56 = (TextView) findViewById(2131296616);
        titleText57 = (TextView) findViewById(2131296617);
        titleText58 = (TextView) findViewById(2131296618);
        titleText59 = (TextView) findViewById(2131296619);
        titleText1 = (TextView) findViewById(2131296626);
        titleText2 = (TextView) findViewById(2131296627);
        titleText3 = (TextView) findViewById(2131296638);
        titleText4 = (TextView) findViewById(2131296649);
        titleText5 = (TextView) findViewById(2131296659);
        titleText6 = (TextView) findViewById(2131296660);
        titleText7 = (TextView) findViewById(2131296661);
        titleText8 = (TextView) findViewById(2131296662);
        titleText9 = (TextView) findViewById(2131296663);
        titleText10 = (TextView) findViewById(2131296664);
        titleText11 = (TextView) findViewById(2131296628);
        titleText12 = (TextView) findViewById(2131296629);
        titleText13 = (TextView) findViewById(2131296630);
        titleText14 = (TextView) findViewById(2131296631);
        titleText15 = (TextView) findViewById(2131296632);
        titleText16 = (TextView) findViewById(2131296633);
        titleText17 = (TextView) findViewById(2131296634);
        titleText18 = (TextView) findViewById(2131296635);
        titleText60 = (TextView) findViewById(2131296636);
        titleText61 = (TextView) findViewById(2131296637);
        titleText62 = (TextView) findViewById(2131296639);
        titleText63 = (TextView) findViewById(2131296640);
        titleText64 = (TextView) findViewById(2131296641);
        titleText65 = (TextView) findViewById(2131296642);
        titleText66 = (TextView) findViewById(2131296643);
        titleText67 = (TextView) findViewById(2131296644);
        titleText68 = (TextView) findViewById(2131296645);
        titleText69 = (TextView) findViewById(2131296646);
        titleText70 = (TextView) findViewById(2131296647);
        titleText71 = (TextView) findViewById(2131296648);
        titleText72 = (TextView) findViewById(2131296650);
        titleText73 = (TextView) findViewById(2131296651);
        titleText74 = (TextView) findViewById(2131296652);
        titleText75 = (TextView) findViewById(2131296653);
        titleText76 = (TextView) findViewById(2131296654);
        titleText77 = (TextView) findViewById(2131296655);
        titleText78 = (TextView) findViewById(2131296656);
        titleText79 = (TextView) findViewById(2131296657);
        // titleText20 is bound last, from the id just above titleText79's. Neither branch writes
        // to it.
        titleText20 = (TextView) findViewById(2131296658);

        // Clicking the back view goes through onBackButtonClick to onBackPressed, which finishes
        // the activity.
        View backButton = findViewById(2131297146);
        backButton.setOnClickListener( this::onBackButtonClick);

        // The lambda only forwards to onAboutClick, so it behaves the same as the method reference
        // used for the back button.
        View aboutButton = findViewById(2131297145);
        aboutButton.setOnClickListener(view -> {
            onAboutClick(view);
        });


        // Bundle.getInt returns 0 when "num" is absent. 0 matches neither branch, so the layout
        // shows unchanged.
        Bundle bundle = getIntent().getExtras();
        itemType = bundle.getInt("num");

        // Value 35 selects the longer content set, which is kept in pro() rather than inline.
        if (itemType == 35) {
            pro();
        }
        else if (itemType == 36) {
            // Branch 36 sets 33 texts: titleText19, titleText21–36 and titleText2–17. The texts it
            // skips, such as titleText37–51 and titleText18, keep their layout values even though
            // rows past 16 are hidden.
            titleText19.setText(getString(2131889710));
            titleText21.setText(getString(2131890497));
            titleText22.setText(getString(2131890505));
            titleText23.setText(getString(2131890506));
            titleText24.setText(getString(2131890507));
            titleText25.setText(getString(2131890508));
            titleText26.setText(getString(2131890509));
            titleText27.setText(getString(2131890510));
            titleText28.setText(getString(2131890511));
            titleText29.setText(getString(2131890512));
            titleText30.setText(getString(2131890498));
            titleText31.setText(getString(2131890499));
            titleText32.setText(getString(2131890500));
            titleText33.setText(getString(2131890501));
            titleText34.setText(getString(2131890502));
            titleText35.setText(getString(2131890503));
            titleText36.setText(getString(2131890504));
            titleText2.setText(getString(2131890481));
            titleText3.setText(getString(2131890489));
            titleText4.setText(getString(2131890490));
            titleText5.setText(getString(2131890491));
            titleText6.setText(getString(2131890492));
            titleText7.setText(getString(2131890493));
            titleText8.setText(getString(2131890494));
            titleText9.setText(getString(2131890495));
            titleText10.setText(getString(2131890496));
            titleText11.setText(getString(2131890482));
            titleText12.setText(getString(2131890483));
            titleText13.setText(getString(2131890484));
            titleText14.setText(getString(2131890485));
            titleText15.setText(getString(2131890486));
            titleText16.setText(getString(2131890487));
            titleText17.setText(getString(2131890488));

            // Six images get pictures. Their order in the layout alternates with hidden ones: for
            // example iconImage2 shows, iconImage3–5 are hidden, and iconImage6 shows again.
            iconImage38.setBackgroundResource(2131232737);
            iconImage2.setBackgroundResource(2131232738);
            iconImage6.setBackgroundResource(2131232739);
            iconImage8.setBackgroundResource(2131232740);
            iconImage11.setBackgroundResource(2131232741);
            iconImage13.setBackgroundResource(2131232742);

            // These ten images have no picture in this branch. GONE removes them from the layout,
            // so the pictured images close up without empty gaps.
            iconImage37.setVisibility(View.GONE);
            iconImage39.setVisibility(View.GONE);
            iconImage1.setVisibility(View.GONE);
            iconImage3.setVisibility(View.GONE);
            iconImage4.setVisibility(View.GONE);
            iconImage5.setVisibility(View.GONE);
            iconImage7.setVisibility(View.GONE);
            iconImage9.setVisibility(View.GONE);
            iconImage10.setVisibility(View.GONE);
            iconImage12.setVisibility(View.GONE);
            // Hiding rows 17–38 leaves the first 16 rows, which is enough for the shorter set this
            // branch fills.
            rowLayout17.setVisibility(View.GONE);
            rowLayout18.setVisibility(View.GONE);
            rowLayout19.setVisibility(View.GONE);
            rowLayout20.setVisibility(View.GONE);
            rowLayout21.setVisibility(View.GONE);
            rowLayout22.setVisibility(View.GONE);
            rowLayout23.setVisibility(View.GONE);
            rowLayout24.setVisibility(View.GONE);
            rowLayout25.setVisibility(View.GONE);
            rowLayout26.setVisibility(View.GONE);
            rowLayout27.setVisibility(View.GONE);
            rowLayout28.setVisibility(View.GONE);
            rowLayout29.setVisibility(View.GONE);
            rowLayout30.setVisibility(View.GONE);
            rowLayout31.setVisibility(View.GONE);
            rowLayout32.setVisibility(View.GONE);
            rowLayout33.setVisibility(View.GONE);
            rowLayout34.setVisibility(View.GONE);
            rowLayout35.setVisibility(View.GONE);
            rowLayout36.setVisibility(View.GONE);
            rowLayout37.setVisibility(View.GONE);
            rowLayout38.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the content set chosen by "num" 35. It sets 63 texts, 12 pictures, hides 19 images and
     * hides rows 32–38, leaving rows 1–31 visible. It assumes onCreate has already bound every
     * field it touches.
     */
    private void pro() {
        // Texts are set in four runs: titleText19, titleText21–51, titleText2–18, and
        // titleText60–73. Compared with branch 36, this reaches further into each run, up to 51
        // instead of 36 and up to 18 instead of 17, and adds 60–73.
        titleText19.setText(getString(2131889709));
        titleText21.setText(getString(2131889197));
        titleText22.setText(getString(2131889208));
        titleText23.setText(getString(2131889219));
        titleText24.setText(getString(2131889222));
        titleText25.setText(getString(2131889223));
        titleText26.setText(getString(2131889224));
        titleText27.setText(getString(2131889225));
        titleText28.setText(getString(2131889226));
        titleText29.setText(getString(2131889227));
        titleText30.setText(getString(2131889198));
        titleText31.setText(getString(2131889199));
        titleText32.setText(getString(2131889200));
        titleText33.setText(getString(2131889201));
        titleText34.setText(getString(2131889202));
        titleText35.setText(getString(2131889203));
        titleText36.setText(getString(2131889204));
        titleText37.setText(getString(2131889205));
        titleText38.setText(getString(2131889206));
        titleText39.setText(getString(2131889207));
        titleText40.setText(getString(2131889209));
        titleText41.setText(getString(2131889210));
        titleText42.setText(getString(2131889211));
        titleText43.setText(getString(2131889212));
        titleText44.setText(getString(2131889213));
        titleText45.setText(getString(2131889214));
        titleText46.setText(getString(2131889215));
        titleText47.setText(getString(2131889216));
        titleText48.setText(getString(2131889217));
        titleText49.setText(getString(2131889218));
        titleText50.setText(getString(2131889220));
        titleText51.setText(getString(2131889221));
        titleText2.setText(getString(2131889166));
        titleText3.setText(getString(2131889177));
        titleText4.setText(getString(2131889188));
        titleText5.setText(getString(2131889191));
        titleText6.setText(getString(2131889192));
        titleText7.setText(getString(2131889193));
        titleText8.setText(getString(2131889194));
        titleText9.setText(getString(2131889195));
        titleText10.setText(getString(2131889196));
        titleText11.setText(getString(2131889167));
        titleText12.setText(getString(2131889168));
        titleText13.setText(getString(2131889169));
        titleText14.setText(getString(2131889170));
        titleText15.setText(getString(2131889171));
        titleText16.setText(getString(2131889172));
        titleText17.setText(getString(2131889173));
        titleText18.setText(getString(2131889174));
        titleText60.setText(getString(2131889175));
        titleText61.setText(getString(2131889176));
        titleText62.setText(getString(2131889178));
        titleText63.setText(getString(2131889179));
        titleText64.setText(getString(2131889180));
        titleText65.setText(getString(2131889181));
        titleText66.setText(getString(2131889182));
        titleText67.setText(getString(2131889183));
        titleText68.setText(getString(2131889184));
        titleText69.setText(getString(2131889185));
        titleText70.setText(getString(2131889186));
        titleText71.setText(getString(2131889187));
        titleText72.setText(getString(2131889189));
        titleText73.setText(getString(2131889190));

        // Twelve images get pictures: iconImage37, 1, 3, 6, 8, 11, 14, 17, 19, 21, 24 and 27. The
        // gaps between them are the slots hidden below. iconImage2 shows in branch 36 but is
        // hidden here.
        iconImage37.setBackgroundResource(2131232725);
        iconImage1.setBackgroundResource(2131232729);
        iconImage3.setBackgroundResource(2131232730);
        iconImage6.setBackgroundResource(2131232731);
        iconImage8.setBackgroundResource(2131232732);
        iconImage11.setBackgroundResource(2131232733);
        iconImage14.setBackgroundResource(2131232734);
        iconImage17.setBackgroundResource(2131232735);
        iconImage19.setBackgroundResource(2131232736);
        iconImage21.setBackgroundResource(2131232726);
        iconImage24.setBackgroundResource(2131232727);
        iconImage27.setBackgroundResource(2131232728);

        // GONE on these 19 images closes the gaps around the pictured ones. Images 29–36 are
        // neither pictured nor hidden by this method.
        iconImage38.setVisibility(View.GONE);
        iconImage39.setVisibility(View.GONE);
        iconImage2.setVisibility(View.GONE);
        iconImage4.setVisibility(View.GONE);
        iconImage5.setVisibility(View.GONE);
        iconImage7.setVisibility(View.GONE);
        iconImage9.setVisibility(View.GONE);
        iconImage10.setVisibility(View.GONE);
        iconImage12.setVisibility(View.GONE);
        iconImage13.setVisibility(View.GONE);
        iconImage15.setVisibility(View.GONE);
        iconImage16.setVisibility(View.GONE);
        iconImage18.setVisibility(View.GONE);
        iconImage20.setVisibility(View.GONE);
        iconImage22.setVisibility(View.GONE);
        iconImage23.setVisibility(View.GONE);
        iconImage25.setVisibility(View.GONE);
        iconImage26.setVisibility(View.GONE);
        iconImage28.setVisibility(View.GONE);
        // Only rows 32–38 are hidden here, against 17–38 in branch 36, because this set needs rows
        // up to 31.
        rowLayout32.setVisibility(View.GONE);
        rowLayout33.setVisibility(View.GONE);
        rowLayout34.setVisibility(View.GONE);
        rowLayout35.setVisibility(View.GONE);
        rowLayout36.setVisibility(View.GONE);
        rowLayout37.setVisibility(View.GONE);
        rowLayout38.setVisibility(View.GONE);
    }

}
