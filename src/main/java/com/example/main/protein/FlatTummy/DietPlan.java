/*
 * Shows one day of a meal plan on one screen. It reads a "diet" key and a "name" title from the
 * launching intent. A switch on that key then fills seven text views (morning note, breakfast,
 * morning snack, lunch, afternoon snack, dinner and evening drink) from string resources or inline
 * HTML. The key also decides whether the day header box and the morning note stay visible. All of
 * this runs once in onCreate, and every view is looked up before the switch writes to it. Two
 * image buttons lead away: one goes back, and the other opens Aboutus.
 */
package com.example.main.protein.FlatTummy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.main.protein.Aboutus;
import com.example.main.protein.R;

/**
 * Each instance shows a single plan chosen when it is created; none of the fields change after
 * onCreate except through the view calls made there.
 */
public class DietPlan extends Activity {

    /**
     * aboutButton and backButton get click listeners in onCreate; headerImage is only looked up.
     */
    ImageView headerImage, aboutButton, backButton;
    /**
     * title holds the "name" extra; the other eight text views are what each switch case writes,
     * with dayTitle getting either a literal "Day N" or a resource string.
     */
    TextView title, dayTitle, morningNote, breakfast, morningSnack, lunch, afternoonSnack, dinner, eveningDrink;
    /**
     * Set once from the "diet" extra and used only as the switch key, so it must equal one of the
     * case labels exactly to fill the screen.
     */
    String dietType;
    /**
     * Only dayHeaderLayout is changed later: the gain and ft_week cases hide it, and the ftloss,
     * ft_daily, ft_veg and ft_nonveg cases leave it as the layout defines it.
     */
    LinearLayout dayHeaderLayout, breakfastCard, morningSnackCard, lunchCard, afternoonSnackCard, dinnerCard, drinkCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is passed as a literal integer id; it must be set before any findViewById
        // call, because until then those lookups find no views and return null.
        setContentView(2131492921);

        // The text views are cast because setText and setVisibility are called on them below.
        title = (TextView) findViewById(R.id.title);
        dayTitle = (TextView) findViewById(R.id.day_title);
        morningNote = (TextView) findViewById(R.id.morning_note);
        breakfast = (TextView) findViewById(R.id.breakfast);
        morningSnack = (TextView) findViewById(R.id.morning_snack);
        lunch = (TextView) findViewById(R.id.lunch);
        afternoonSnack = (TextView) findViewById(R.id.afternoon_snack);
        dinner = (TextView) findViewById(R.id.dinner);
        eveningDrink = (TextView) findViewById(R.id.evening_drink);


        // No cast is written here; the generic findViewById infers LinearLayout from the field's
        // type.
        dayHeaderLayout = findViewById(R.id.layout_day_header_box);

        breakfastCard = findViewById(R.id.breakfast_layout);
        morningSnackCard = findViewById(R.id.morning_snack_layout);
        lunchCard = findViewById(R.id.lunch_layout);
        afternoonSnackCard = findViewById(R.id.afternoon_snack_layout);
        dinnerCard = findViewById(R.id.dinner_layout);
        drinkCard = findViewById(R.id.drink_layout);

        headerImage = findViewById(R.id.header_layout_img);
        // Both buttons are ImageViews acting as buttons through the listeners set below.
        aboutButton=(ImageView)findViewById(R.id.about);
        backButton=(ImageView)findViewById(R.id.back);



        // Get type of diet plan
        dietType = getIntent().getExtras().getString("diet");
        // Both extras come from the same intent Bundle, so the caller must attach extras; with
        // none, getExtras() returns null and onCreate throws on the line above. A missing "name"
        // gives null, which TextView.setText shows as empty text.
        title.setText(getIntent().getExtras().getString("name"));

        // Add click listeners
        backButton.setOnClickListener(v -> goBack(v));
        // Each lambda passes on the clicked View, which goBack and openAboutUs accept but do not
        // read.
        aboutButton.setOnClickListener(v -> openAboutUs(v));

        // Set plan details
        switch (dietType) {

            // A String switch compares with equals, so keys are case-sensitive exact matches. A
            // null dietType throws NullPointerException, and a key that matches no case leaves
            // every text view as the layout defines it. The seven ftloss days keep the header box
            // and also fill the morning note.
            case "ftloss_week1":
                // The ftloss and ft_week2 to ft_week7 day labels are hard-coded English strings,
                // not resources.
                dayTitle.setText("Day 1");

                // Within each ftloss day the seven string ids are consecutive but are not in view
                // order. For Day 1, breakfast is 2131889570, dinner 571, the note 572, the
                // afternoon snack 573, lunch 574, the morning snack 575 and the drink 576.
                morningNote.setText(getResources().getString(2131889572));
                breakfast.setText(getResources().getString(2131889570));
                morningSnack.setText(getResources().getString(2131889575));
                lunch.setText(getResources().getString(2131889574));
                afternoonSnack.setText(getResources().getString(2131889573));
                dinner.setText(getResources().getString(2131889571));
                eveningDrink.setText(getResources().getString(2131889576));
                break;
            // Day 2 uses the same pattern shifted by seven, with ids 2131889577 to 583, and each
            // later ftloss day adds another seven.
            case "ftloss_week2":
                dayTitle.setText("Day 2");

                morningNote.setText(getResources().getString(2131889579));
                breakfast.setText(getResources().getString(2131889577));
                morningSnack.setText(getResources().getString(2131889582));
                lunch.setText(getResources().getString(2131889581));
                afternoonSnack.setText(getResources().getString(2131889580));
                dinner.setText(getResources().getString(2131889578));
                eveningDrink.setText(getResources().getString(2131889583));
                break;
            case "ftloss_week3":
                dayTitle.setText("Day 3");

                morningNote.setText(getResources().getString(2131889586));
                breakfast.setText(getResources().getString(2131889584));
                morningSnack.setText(getResources().getString(2131889589));
                lunch.setText(getResources().getString(2131889588));
                afternoonSnack.setText(getResources().getString(2131889587));
                dinner.setText(getResources().getString(2131889585));
                eveningDrink.setText(getResources().getString(2131889590));
                break;
            case "ftloss_week4":
                dayTitle.setText("Day 4");

                morningNote.setText(getResources().getString(2131889593));
                breakfast.setText(getResources().getString(2131889591));
                morningSnack.setText(getResources().getString(2131889596));
                lunch.setText(getResources().getString(2131889595));
                afternoonSnack.setText(getResources().getString(2131889594));
                dinner.setText(getResources().getString(2131889592));
                eveningDrink.setText(getResources().getString(2131889597));
                break;
            case "ftloss_week5":
                dayTitle.setText("Day 5");

                morningNote.setText(getResources().getString(2131889600));
                breakfast.setText(getResources().getString(2131889598));
                morningSnack.setText(getResources().getString(2131889603));
                lunch.setText(getResources().getString(2131889602));
                afternoonSnack.setText(getResources().getString(2131889601));
                dinner.setText(getResources().getString(2131889599));
                eveningDrink.setText(getResources().getString(2131889604));
                break;
            case "ftloss_week6":
                dayTitle.setText("Day 6");

                morningNote.setText(getResources().getString(2131889607));
                breakfast.setText(getResources().getString(2131889605));
                morningSnack.setText(getResources().getString(2131889610));
                lunch.setText(getResources().getString(2131889609));
                afternoonSnack.setText(getResources().getString(2131889608));
                dinner.setText(getResources().getString(2131889606));
                eveningDrink.setText(getResources().getString(2131889611));
                break;
            case "ftloss_week7":
                dayTitle.setText("Day 7");

                morningNote.setText(getResources().getString(2131889614));
                breakfast.setText(getResources().getString(2131889612));
                morningSnack.setText(getResources().getString(2131889617));
                lunch.setText(getResources().getString(2131889616));
                afternoonSnack.setText(getResources().getString(2131889615));
                dinner.setText(getResources().getString(2131889613));
                eveningDrink.setText(getResources().getString(2131889618));
                break;

            // The ftgain days hide the header box with GONE, so it takes no space. They never
            // touch morningNote, so it keeps whatever text and visibility the layout gives it.
            case "ftgain_week1":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText("Day 1");

                // Only six strings are used per gain day. For Day 1 these are ids 2131889528 to
                // 533: breakfast, dinner, afternoon snack, lunch, morning snack and drink, in that
                // id order.
                breakfast.setText(getResources().getString(2131889528));
                morningSnack.setText(getResources().getString(2131889532));
                lunch.setText(getResources().getString(2131889531));
                afternoonSnack.setText(getResources().getString(2131889530));
                dinner.setText(getResources().getString(2131889529));
                eveningDrink.setText(getResources().getString(2131889533));
                break;
            // Each later ftgain day's block starts six above the previous one, so Day 2 covers
            // 2131889534 to 539.
            case "ftgain_week2":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText("Day 2");

                breakfast.setText(getResources().getString(2131889534));
                morningSnack.setText(getResources().getString(2131889538));
                lunch.setText(getResources().getString(2131889537));
                afternoonSnack.setText(getResources().getString(2131889536));
                dinner.setText(getResources().getString(2131889535));
                eveningDrink.setText(getResources().getString(2131889539));
                break;
            case "ftgain_week3":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText("Day 3");

                breakfast.setText(getResources().getString(2131889540));
                morningSnack.setText(getResources().getString(2131889544));
                lunch.setText(getResources().getString(2131889543));
                afternoonSnack.setText(getResources().getString(2131889542));
                dinner.setText(getResources().getString(2131889541));
                eveningDrink.setText(getResources().getString(2131889545));
                break;
            case "ftgain_week4":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText("Day 4");

                breakfast.setText(getResources().getString(2131889546));
                morningSnack.setText(getResources().getString(2131889550));
                lunch.setText(getResources().getString(2131889549));
                afternoonSnack.setText(getResources().getString(2131889548));
                dinner.setText(getResources().getString(2131889547));
                eveningDrink.setText(getResources().getString(2131889551));
                break;
            case "ftgain_week5":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText("Day 5");

                breakfast.setText(getResources().getString(2131889552));
                morningSnack.setText(getResources().getString(2131889556));
                lunch.setText(getResources().getString(2131889555));
                afternoonSnack.setText(getResources().getString(2131889554));
                dinner.setText(getResources().getString(2131889553));
                eveningDrink.setText(getResources().getString(2131889557));
                break;
            case "ftgain_week6":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText("Day 6");

                breakfast.setText(getResources().getString(2131889558));
                morningSnack.setText(getResources().getString(2131889562));
                lunch.setText(getResources().getString(2131889561));
                afternoonSnack.setText(getResources().getString(2131889560));
                dinner.setText(getResources().getString(2131889559));
                eveningDrink.setText(getResources().getString(2131889563));
                break;
            // Day 7 ends at 2131889569, just below the first ftloss id, 2131889570.
            case "ftgain_week7":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText("Day 7");

                breakfast.setText(getResources().getString(2131889564));
                morningSnack.setText(getResources().getString(2131889568));
                lunch.setText(getResources().getString(2131889567));
                afternoonSnack.setText(getResources().getString(2131889566));
                dinner.setText(getResources().getString(2131889565));
                eveningDrink.setText(getResources().getString(2131889569));
                break;

            // ft_week1 is the only ft_week day that reads its title and meals from resources; Days
            // 2 to 7 build their text inline.
            case "ft_week1":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText(getResources().getString(2131889722));

                // The ft_week days hide the morning note with GONE rather than leaving it empty,
                // so no blank gap is left where it would be.
                morningNote.setVisibility(View.GONE);
                breakfast.setText(getResources().getString(2131889719));
                morningSnack.setText(getResources().getString(2131889724));
                lunch.setText(getResources().getString(2131889723));
                afternoonSnack.setText(getResources().getString(2131889721));
                dinner.setText(getResources().getString(2131889720));
                eveningDrink.setText(getResources().getString(2131889725));
                break;
            case "ft_week2":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText("Day 2");

                morningNote.setVisibility(View.GONE);
                // Html.fromHtml turns each <br/> into a line break, so a <br/><br/> pair puts a
                // blank line between items. The bullets are literal characters in the string, and
                // the result is a Spanned that setText accepts like any CharSequence.
                breakfast.setText(Html.fromHtml("• Skimmed Milk<br/><br/>• Banana, small<br/><br/>• Bran Flakes Cereal<br/>"));
                // Single items such as this snack are written without a bullet or break and show
                // as one plain line.
                morningSnack.setText(Html.fromHtml("Fruit & Nut Granola Bar"));
                lunch.setText(Html.fromHtml("• Spicy Thai Shrimp Salad<br/><br/>• Romaine Lettuce, shredded<br/><br/>• Whole-Wheat Pita Bread, small<br/><br/>• Chocolate-Raspberry Frozen Yogurt Pops<br/>"));
                afternoonSnack.setText(Html.fromHtml("• Nonfat Vanilla or Lemon Yogurt, <br/><br/>• Sweetened with Low-Calorie Sweetener<br/>"));
                dinner.setText(Html.fromHtml("• Steamed Brussels Sprouts<br/><br/>• Almond-Crusted Chicken Fingers<br/><br/>• Cooked Couscous<br/><br/>• Peach, medium<br/>"));
                eveningDrink.setText(Html.fromHtml("Honey and lemon tea"));
                break;
            case "ft_week3":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText("Day 3");

                morningNote.setVisibility(View.GONE);
                breakfast.setText(Html.fromHtml("• Whole-Wheat English Muffin<br/><br/>• Skimmed Milk<br/><br/>• Blueberries<br/><br/>• Fat Free Cream Cheese<br/>"));
                morningSnack.setText(Html.fromHtml("Apple"));
                lunch.setText(Html.fromHtml("• Tossed Salad Mix<br/><br/>• Fat Free Blue Cheese Salad Dressing<br/><br/>• Spanish Tortilla<br/><br/>• Fresh Pineapple<br/><br/>• Reduced-Calorie Oatmeal Bran Bread<br/>"));
                afternoonSnack.setText(Html.fromHtml("• Nonfat Vanilla or Lemon Yogurt <br/><br/>• Sweetened with Low-Calorie Sweetener<br/>"));
                dinner.setText(Html.fromHtml("• Simple Sautéed Spinach<br/><br/>• Shrimp with Mango & Basil<br/><br/>• Cooked Quinoa<br/><br/>• Nectarine<br/>"));
                // The lone "Or" line separates the two drink choices, and the trailing <br/><br/>
                // adds space after the last one.
                eveningDrink.setText(Html.fromHtml("• Green tea<br/><br/>Or <br/><br/>• Skimmed milk<br/><br/>"));
                break;
            case "ft_week4":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText("Day 4");

                morningNote.setVisibility(View.GONE);
                breakfast.setText(Html.fromHtml("• Skimmed Milk<br/><br/>• Hot Oatmeal<br/><br/>• Dried Fruit<br/><br/>• Walnuts<br/>"));
                morningSnack.setText(Html.fromHtml("Kiwi"));
                // Like several entries here, this list ends with a doubled break, which leaves
                // extra space below the last item compared with lists ending in a single <br/>.
                lunch.setText(Html.fromHtml("• Tossed Salad Mix<br/><br/>• Puerto Rican Fish Stew (Bacalao)<br/><br/>• Low Calorie Caesar Salad Dressing<br/><br/>• Reduced-Calorie Oatmeal Bran Bread<br/><br/>• Honeydew Melon<br/><br/>"));
                afternoonSnack.setText(Html.fromHtml("• Blackberries<br/><br/>• Skimmed Milk<br/>"));
                dinner.setText(Html.fromHtml("• Cooked Brown Rice<br/><br/>• Maple-Glazed Chicken Breasts<br/><br/>• Roasted Squash & Fennel with Thyme<br/><br/>• Mango<br/>"));
                eveningDrink.setText(Html.fromHtml("Green tea"));
                break;
            case "ft_week5":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText("Day 5");

                morningNote.setVisibility(View.GONE);
                // Each bullet here becomes its own line, so text split across two bullets shows on
                // two separate lines.
                breakfast.setText(Html.fromHtml("• Scrambled Eggs<br/><br/>• Reduced-Calorie<br/><br/>• Oatmeal Bran Bread<br/><br/>• Grapefruit<br/><br/>• Skimmed Milk<br/>"));
                morningSnack.setText(Html.fromHtml("• Ounces Nonfat Vanilla or Lemon Yogurt<br/><br/>• Sweetened with Low-Calorie Sweetener<br/>"));
                lunch.setText(Html.fromHtml("• Tossed Salad Mix<br/><br/>• Fat Free French Salad Dressing<br/><br/>• Chicken & White Bean Soup<br/><br/>• Reduced-Calorie Oatmeal Bran Bread<br/>"));
                afternoonSnack.setText(Html.fromHtml("Unsweetened Applesauce"));
                dinner.setText(Html.fromHtml("• Cooked Quinoa<br/><br/>• Bistro Beef Tenderloin<br/><br/>• Roasted Baby Bok Choy<br/><br/>• Strawberries<br/><br/>"));
                eveningDrink.setText(Html.fromHtml("• Skimmed milk<br/><br/>Or <br/><br/>• Any herbal tea<br/>"));
                break;
            case "ft_week6":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText("Day 6");

                morningNote.setVisibility(View.GONE);
                breakfast.setText(Html.fromHtml("• Skimmed Milk<br/><br/>• Whole-Wheat English Muffin<br/><br/>• Creamy Peanut Butter<br/><br/>• Sugar-Free Jam<br/>"));
                morningSnack.setText(Html.fromHtml(" Orange, medium<br/>"));
                lunch.setText(Html.fromHtml("• BLT Salad<br/><br/>• Whole-Wheat Pita Bread, small<br/><br/>• Watermelon<br/>"));
                afternoonSnack.setText(Html.fromHtml("• Nonfat Vanilla or Lemon Yogurt<br/><br/>• Sweetened with Low-Calorie Sweetener<br/>"));
                dinner.setText(Html.fromHtml("• Roasted Cod, Tomatoes, Orange & Onions<br/><br/>• Cooked Brown Rice<br/><br/>• Green Salad with Asparagus & Peas <br/><br/>• Cantaloupe Melon<br/>"));
                // The second choice in this drink list has no bullet character, unlike the first.
                eveningDrink.setText(Html.fromHtml("• Lemon tea<br/><br/> Or <br/><br/>Skim milk<br/>"));
                break;
            case "ft_week7":
                dayHeaderLayout.setVisibility(View.GONE);
                dayTitle.setText("Day 7");

                morningNote.setVisibility(View.GONE);
                breakfast.setText(Html.fromHtml("• Skimmed Milk<br/><br/>• Plum<br/>"));
                morningSnack.setText(Html.fromHtml(" Apple<br/>"));
                lunch.setText(Html.fromHtml("• Veggie Burger<br/><br/>• Whole-Wheat Roll<br/><br/>• Bok Choy-Apple Slaw<br/><br/>• Apricot<br/>"));
                afternoonSnack.setText(Html.fromHtml("• Carrot Sticks<br/><br/>• Salsad<br/>"));
                dinner.setText(Html.fromHtml("• Tossed Salad Mix<br/><br/>• Low Calorie Caesar Salad Dressing<br/><br/>• Grilled Pork Tenderloin Marinated in Spicy Soy Sauce<br/><br/>• Cooked Brown Rice<br/><br/>• Peach<br/>"));
                eveningDrink.setText(Html.fromHtml("Green tea<br/>"));
                break;

            // ft_daily, ft_veg and ft_nonveg act like the ftloss days: the header box stays
            // visible and the morning note is filled. They differ in that the title also comes
            // from a resource.
            case "ft_daily":
                // Here too the ids are consecutive but out of view order: dayTitle is 2131889510
                // inside the range 2131889506 to 513 that this case uses.
                dayTitle.setText(getResources().getString(2131889510));

                morningNote.setText(getResources().getString(2131889508));
                breakfast.setText(getResources().getString(2131889506));
                morningSnack.setText(getResources().getString(2131889512));
                lunch.setText(getResources().getString(2131889511));
                afternoonSnack.setText(getResources().getString(2131889509));
                dinner.setText(getResources().getString(2131889507));
                eveningDrink.setText(getResources().getString(2131889513));
                break;

            // The two gain variants hide the header box and leave morningNote alone, as the ftgain
            // days do. Each uses seven resource ids: one for the title and six for the meal texts.
            case "ftgainveg":
                dayHeaderLayout.setVisibility(View.GONE);
                // The title id 2131889527 is the highest in this case, while the drink uses 526,
                // so titles and drinks are not kept in a fixed place in the id range.
                dayTitle.setText(getResources().getString(2131889527));

                breakfast.setText(getResources().getString(2131889514));
                morningSnack.setText(getResources().getString(2131889518));
                lunch.setText(getResources().getString(2131889517));
                afternoonSnack.setText(getResources().getString(2131889516));
                dinner.setText(getResources().getString(2131889515));
                eveningDrink.setText(getResources().getString(2131889526));
                break;
            case "ftgainnonveg":
                dayHeaderLayout.setVisibility(View.GONE);
                // ftgainnonveg uses ids 2131889519 to 525, directly below ftgainveg's title and
                // drink ids, and its title again comes last at 525.
                dayTitle.setText(getResources().getString(2131889525));

                breakfast.setText(getResources().getString(2131889519));
                morningSnack.setText(getResources().getString(2131889523));
                lunch.setText(getResources().getString(2131889522));
                afternoonSnack.setText(getResources().getString(2131889521));
                dinner.setText(getResources().getString(2131889520));
                eveningDrink.setText(getResources().getString(2131889524));
                break;

            // ft_veg uses ids 2131889711 to 718, just below ft_week1's 2131889719 to 725.
            case "ft_veg":
                dayTitle.setText(getResources().getString(2131889715));

                morningNote.setText(getResources().getString(2131889713));
                breakfast.setText(getResources().getString(2131889711));
                morningSnack.setText(getResources().getString(2131889717));
                lunch.setText(getResources().getString(2131889716));
                afternoonSnack.setText(getResources().getString(2131889714));
                dinner.setText(getResources().getString(2131889712));
                eveningDrink.setText(getResources().getString(2131889718));
                break;
            case "ft_nonveg":
                // ft_nonveg's ids, 2131889619 to 626, follow right after ftloss Day 7's last id,
                // 2131889618.
                dayTitle.setText(getResources().getString(2131889623));

                morningNote.setText(getResources().getString(2131889621));
                breakfast.setText(getResources().getString(2131889619));
                morningSnack.setText(getResources().getString(2131889625));
                lunch.setText(getResources().getString(2131889624));
                afternoonSnack.setText(getResources().getString(2131889622));
                dinner.setText(getResources().getString(2131889620));
                eveningDrink.setText(getResources().getString(2131889626));
                break;
        }
    }

    // Go back to previous activity
    private void goBack(View view) {
        // With no override shown in this class, the default back handling finishes this activity
        // and returns to the screen below it on the task's back stack.
        onBackPressed();
    }

    // Opens about us page of the app
    private void openAboutUs(View view){
        // The application context only names the target component. Because startActivity is called
        // on this activity, Aboutus opens in the current task without a NEW_TASK flag, and this
        // screen stays beneath it.
        Intent aboutUs=new Intent(getApplicationContext(), Aboutus.class);
        // No extras are attached, so Aboutus gets nothing about the diet plan being shown.
        startActivity(aboutUs);
    }

}
