/*
 * Shows one day of a seven-day meal plan by filling a day title and six meal labels (breakfast,
 * morning snack, lunch, afternoon snack, dinner, beverage). onCreate reads a zero-based day index
 * from the launching intent, wires the back arrow, puts generic meal headings into each label, and
 * then replaces them with the chosen day's menu. Which menu appears depends on two static values
 * read from ListActivity_BodybuildingDietPlan: sevenDaysDietOpened selects plan 1 or plan 2, and
 * for plan 2 sevenDaysDietVariant selects variant 1 or 2. Plan 1 and plan 2 variant 1 build their
 * text inline through Html.fromHtml, while plan 2 variant 2 loads whole strings from resources.
 * The list screen must set those statics before starting this activity, because they are read only
 * once, inside onCreate.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.main.protein.R;

/**
 * Activity that keeps no state of its own beyond view references and the day index; everything on
 * screen is rebuilt from the intent and the list screen's statics whenever onCreate runs.
 */
public class SevenDaysDiet extends Activity {
    /**
     * Six meal labels plus the title. Each meal label first receives a generic heading, and every
     * matching day branch below then overwrites all six labels and the title.
     */
    TextView breakfastText, lunchText, dinnerText, morningSnackText, beverageText, afternoonSnackText,dayTitle;
    /**
     * Back arrow in the title bar; its only job is to leave this screen through goBack.
     */
    ImageView backButton;
    /**
     * Zero-based day number taken from the intent: 0 shows "Day 1" and 6 shows "Day 7". Any other
     * value matches no case, so the labels keep their generic headings and the title keeps
     * whatever text the layout gives it.
     */
    int dayIndex;
    /**
     * The view argument is unused; it is there only so the method fits the click listener lambda.
     * Calling onBackPressed makes the arrow behave like the system back key, so the same back
     * handling applies either way.
     */
    private void goBack ( View view){
        onBackPressed();
    }
    /**
     * All of the screen's content is decided here in one pass. The order is fixed: layout first,
     * then view lookups, then generic headings, then day-specific text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires super.onCreate before setContentView or any findViewById
        // call.
        super.onCreate(savedInstanceState);
        // This layout must contain every id looked up below. findViewById returns null for an id
        // that is absent, and the following setText calls would then throw.
        setContentView(R.layout.seven_days_diets_portion);

        // getExtras returns null when the intent has no extras, so the caller must attach at least
        // one extra. Bundle.getInt returns 0 when "key" is absent, which lands in case 0 and shows
        // Day 1. The index is read once and is not refreshed afterwards.
        dayIndex = getIntent().getExtras().getInt("key");
        //-------------The OnClickListener and Initializing title bar-----------------------
        backButton = findViewById(R.id.backButton);
        // Each tap on the arrow is routed through goBack to onBackPressed.
        backButton.setOnClickListener(view ->
                goBack(view));
        //--------------initializing layout components------------------------------
        breakfastText = findViewById(R.id.breakfastText);
        // These lookups must follow setContentView, because before that call there is no view
        // hierarchy to search.
        lunchText = findViewById(R.id.lunchText);
        dinnerText = findViewById(R.id.dinnerText);
        morningSnackText = findViewById(R.id.morningSnackText);
        beverageText = findViewById(R.id.beverageText);
        afternoonSnackText = findViewById(R.id.afternoonSnackText);
        // The title is set only inside the day branches; until one of them runs, it shows the
        // layout's own text.
        dayTitle =findViewById(R.id.dayTitle);
        // These generic headings act as the fallback text. They remain visible only when the plan
        // flag, the variant flag or the day index matches no branch below; otherwise each one is
        // overwritten.
        breakfastText.setText(this.getResources().getString(R.string.breakfast));
        // The lunch label's heading comes from R.string.launch; the key is used exactly as it is
        // named.
        lunchText.setText(this.getResources().getString(R.string.launch));
        dinnerText.setText(this.getResources().getString(R.string.dinner));
        morningSnackText.setText(this.getResources().getString(R.string.morningSnack));
        beverageText.setText(this.getResources().getString(R.string.beverage));
        // The afternoon label takes its heading from R.string.snack, while the morning label uses
        // R.string.morningSnack.
        afternoonSnackText.setText(this.getResources().getString(R.string.snack));
        //*************************7 days Portion*********************************************
        if(ListActivity_BodybuildingDietPlan.sevenDaysDietOpened==1){
            // Plan 1 branch, reached only when sevenDaysDietOpened is exactly 1. The switch maps
            // the index straight to a day: for example, dayIndex 3 selects case 3, and the title
            // becomes "Day 4".
            switch (dayIndex){
                // dayIndex 0 is the first day; the title number is always the index plus one.
                case 0:
                    // Titles are hard-coded English strings rather than resources, so they are not
                    // translated along with the headings.
                    dayTitle.setText("Day 1");
                    // Html.fromHtml turns each "<br/>" into a line break. "<br/><br/>" between
                    // items leaves a blank line, and a single trailing "<br/>" ends the block. The
                    // bullet is a literal character, not an HTML list.
                    breakfastText.setText(Html.fromHtml("• Oatmeal/porridge/cornflakes with full cream milk<br/><br/>" +
                            "• Dried cranberries or raisins and flax seeds <br/>"));
                    // A single-item meal has no bullet, only a trailing break.
                    morningSnackText.setText(Html.fromHtml("Yogurt and fruits<br/>"));
                    // Items are joined with + into one HTML string before parsing, so every break
                    // tag has to sit inside the literals.
                    lunchText.setText(Html.fromHtml("• Pulse<br/><br/>" +
                            "• Brown rice<br/><br/>" +
                            "• Grilled tuna fish<br/><br/>" +
                            "• Vegetable and cheese salad<br/><br/>" +
                            "• Buttermilk<br/><br/>" +
                            "• Multigrain breads/chapatis<br/>"));
                    // The afternoon snack uses the same bullet layout as lunch: blank lines
                    // between items and one break at the end.
                    afternoonSnackText.setText(Html.fromHtml("• Grilled cottage cheese<br/><br/>" +
                            "• Mixed fruit juice<br/>"));
                    // The two spaces inside the sweet potato item stay in the text.
                    dinnerText.setText(Html.fromHtml("• Mushrooms cooked with tomatoes and onions<br/><br/>" +
                            "• Baked sweet potato  <br/><br/>" +
                            "• Multigrain breads/pita bread/naan<br/><br/>" +
                            "• Cottage cheese curry<br/><br/>" +
                            "• Salad<br/><br/>" +
                            "• Curd<br/>"));
                    // With no break tags, the beverage shows as a single line with nothing below
                    // it.
                    beverageText.setText(Html.fromHtml("Full Cream Milk"));
                    // Every case ends in break. Without it, control would fall into the next case,
                    // and, for example, Day 1 would be overwritten by Day 2's menu while showing
                    // the title "Day 2".
                    break;
                // Day 2 of plan 1 follows the same pattern and sets all seven views.
                case 1:
                    dayTitle.setText("Day 2");
                    // Three bullet items, with the last one ending in a single break.
                    breakfastText.setText(Html.fromHtml("• Whole grain frozen waffles<br/><br/>" +
                            "• Multigrain bread toast with maple syrup and cheese<br/><br/>" +
                            "• Fresh strawberries milk shake with chopped almonds<br/>"));
                    morningSnackText.setText(Html.fromHtml("Banana<br/>"));
                    lunchText.setText(Html.fromHtml("• Pasta Vegetable Medley<br/><br/>" +
                            "• Rice<br/><br/>" +
                            "• Egg curry<br/><br/>" +
                            "• Broccoli sautéed  in olive oil<br/><br/>" +
                            "• Yogurt<br/><br/>" +
                            "• Cucumber onion tomato salad<br/><br/>"));
                    // The afternoon snack here is a single unbulleted line.
                    afternoonSnackText.setText(Html.fromHtml("Frozen fruit and flax oil<br/>"));
                    dinnerText.setText(Html.fromHtml("• Turkey breast<br/><br/>" +
                            "• Vegetable roasted whole grain spaghetti<br/><br/>" +
                            "• Breads<br/><br/>" +
                            "• Yogurt<br/><br/>" +
                            "• Salad<br/>"));
                    // The same plain single-line beverage as Day 1.
                    beverageText.setText(Html.fromHtml("Full Cream Milk"));
                    // This break stops Day 2's text from being replaced by Day 3's.
                    break;
                case 2:
                    // Day 3 of plan 1.
                    dayTitle.setText("Day 3");
                    breakfastText.setText(Html.fromHtml("• Vegetable omelet<br/><br/>" +
                            "• 12-grain bread<br/><br/>" +
                            "• Full cream milk<br/><br/>" +
                            "• Banana<br/>"));
                    // Two bullets separated by a blank line, each rendered on its own line.
                    morningSnackText.setText(Html.fromHtml("• Sprouts and vegetable mixed with<br/><br/>" +
                            "• Salsa sauce<br/>"));
                    lunchText.setText(Html.fromHtml("• Vegetable fried brown rice <br/><br/>" +
                            "• Stewed chicken<br/><br/>" +
                            "• Chickpea and vegetable salad<br/><br/>" +
                            "• Yogurt<br/><br/>" +
                            "• Multigrain breads<br/>"));
                    afternoonSnackText.setText(Html.fromHtml("• Turkey &cheese sandwich with<br/><br/>" +
                            "• Whole milk tea<br/>"));
                    dinnerText.setText(Html.fromHtml("• Grilled pork with chop vegetables<br/><br/>" +
                            "• Stewed broccoli n tomatoes<br/><br/>" +
                            "• Whole grain breads<br/><br/>" +
                            "• Brown rice<br/><br/>" +
                            "• Yogurt<br/><br/>" +
                            "• Salad<br/>"));
                    // This day keeps the plain beverage line with no breaks.
                    beverageText.setText(Html.fromHtml("Full Cream Milk"));
                    // This break stops Day 3's text from being replaced by Day 4's.
                    break;
                case 3:
                    dayTitle.setText("Day 4");
                    // Day 4 of plan 1; two bullets with a blank line between them.
                    breakfastText.setText(Html.fromHtml("• Oat bran waffles/granola with whole milk <br/><br/>" +
                            "• Fist full of almonds and walnuts<br/>"));
                    morningSnackText.setText(Html.fromHtml("Grapes and Plums<br/>"));
                    lunchText.setText(Html.fromHtml("• Smoked fish<br/><br/>" +
                            "• Lentils<br/><br/>" +
                            "• Breads<br/><br/>" +
                            "• Carrots and Peas Vegetable<br/><br/>" +
                            "• Yogurt<br/><br/>" +
                            "• Lettuce Onion Lemon Salad<br/><br/>"));
                    // A single-line afternoon snack.
                    afternoonSnackText.setText(Html.fromHtml("French toast<br/>"));
                    dinnerText.setText(Html.fromHtml("• Mexican Chicken Chili<br/><br/>" +
                            "• Multigrain breads<br/><br/>" +
                            "• lentils<br/><br/>" +
                            "• Rice<br/><br/>" +
                            "• Smoothie<br/><br/>" +
                            "• Salad<br/>"));
                    // From Day 4 onward the beverage becomes two bullets with a blank line between
                    // them, unlike the one-line beverage of Days 1 to 3.
                    beverageText.setText(Html.fromHtml("• Full Cream Milk<br/><br/>" +
                            "• Fruit<br/>"));
                    // This break stops Day 4's text from being replaced by Day 5's.
                    break;
                case 4:
                    dayTitle.setText("Day 5");
                    breakfastText.setText(Html.fromHtml("• Buckwheat pancakes<br/><br/>" +
                            "• Full cream milk<br/><br/>" +
                            "• Fresh blueberries<br/><br/>" +
                            "• Raisins and pistachio<br/>"));
                    morningSnackText.setText(Html.fromHtml("• Protein shake<br/><br/>" +
                            "• Peanut butter toast<br/>"));
                    lunchText.setText(Html.fromHtml("• Ham and vegetables topped with Cheese<br/><br/>" +
                            "• Noodles with soya and vegetables<br/><br/>" +
                            "• Pomegranate Yogurt<br/>"));
                    // The trailing space before the break is kept in the shown text.
                    afternoonSnackText.setText(Html.fromHtml("Brussels Sprouts and Olives salad <br/>"));
                    dinnerText.setText(Html.fromHtml("• Homemade burger on a whole wheat bun<br/><br/>" +
                            "• (Onion tomatoes cheese cucumber mayonnaise )<br/><br/>" +
                            "• Whole milk yogurt<br/>"));
                    // The same two-bullet beverage layout as Day 4.
                    beverageText.setText(Html.fromHtml("• Full Cream Milk<br/><br/>" +
                            "• Fruit<br/>"));
                    break;
                case 5:
                    // Day 6 of plan 1.
                    dayTitle.setText("Day 6");
                    breakfastText.setText(Html.fromHtml("• Banana peanut butter milk shake <br/><br/>" +
                            "• Whole wheat bread cheese and vegetable sandwich<br/>"));
                    morningSnackText.setText(Html.fromHtml("Mayonnaise fruit salad<br/>"));
                    lunchText.setText(Html.fromHtml("• Whole wheat pasta <br/><br/>" +
                            "• Grilled chicken breast <br/><br/>" +
                            "• Baby corn and broccoli veg<br/><br/>" +
                            "• Boiled rice<br/><br/>" +
                            "• Smoothie<br/>"));
                    // A single long line; the TextView wraps it according to the layout.
                    afternoonSnackText.setText(Html.fromHtml("Baby spinach, arugula, lettuce , baby corn mixed salad <br/>"));
                    dinnerText.setText(Html.fromHtml("• Rotisserie chicken <br/><br/>" +
                            "• Frozen mixed vegetables<br/><br/>" +
                            "• Baked sweet potato<br/><br/>" +
                            "• Spinach pulse mix<br/><br/>" +
                            "• Whole wheat breads<br/><br/>" +
                            "• Curd<br/><br/>" +
                            "• Salad<br/>"));
                    // The trailing double break leaves an empty line under the beverage text.
                    beverageText.setText(Html.fromHtml("Full Cream Milk<br/><br/>"));
                    break;
                case 6:
                    // The last day of plan 1, reached when dayIndex is 6.
                    dayTitle.setText("Day 7");
                    breakfastText.setText(Html.fromHtml("• Multi-grain bagel<br/><br/>" +
                            "• Topped with cream cheese <br/><br/>" +
                            "• Chocolate walnut milk shake<br/><br/>" +
                            "• Strawberries<br/>"));
                    morningSnackText.setText(Html.fromHtml("• Apple pie <br/><br/>" +
                            "• Orange<br/>"));
                    lunchText.setText(Html.fromHtml("• Whole grain bread with ham<br/><br/>" +
                            "• Vegetable Rice<br/><br/>" +
                            "• Whole Pulses<br/><br/>" +
                            "• Scrambled eggs<br/><br/>" +
                            "• Sliced tomato and lettuce. <br/>"));
                    // A single-line afternoon snack with a trailing break.
                    afternoonSnackText.setText(Html.fromHtml("Frozen fruit plus flax oil<br/>"));
                    dinnerText.setText(Html.fromHtml("• Whole wheat or multigrain pasta with cheese sauce and herbs<br/><br/>" +
                            "• Steamed mixed vegetables<br/><br/>" +
                            "• Chicken nuggets<br/><br/>" +
                            "• Breads<br/><br/>" +
                            "• Curd<br/>"));
                    // A single break after the beverage, so there is no blank line below it.
                    beverageText.setText(Html.fromHtml("Full Cream Milk<br/>"));
                    break;
                // The empty default covers any index outside 0 to 6. No view is touched, so the
                // generic headings stay on screen.
                default:

            }
        }
         else if (ListActivity_BodybuildingDietPlan.sevenDaysDietOpened==2){
                // Plan 2 splits on sevenDaysDietVariant. Variant 1 builds text inline, and variant
                // 2 loads it from resources. Any other variant value sets nothing, with the same
                // fallback as an unknown plan.
                if (ListActivity_BodybuildingDietPlan.sevenDaysDietVariant==1){
                    // Uses the same index-to-day mapping as plan 1: dayIndex 0 shows "Day 1", and
                    // 6 shows "Day 7".
                    switch (dayIndex){
                        case 0:
                            // Day 1 of plan 2, variant 1.
                            dayTitle.setText("Day 1");
                            // The double space in the first item stays as written.
                            breakfastText.setText(Html.fromHtml("• Skimmed  Milk<br/><br/>" +
                                    "• Orange<br/><br/>" +
                                    "• Cheerios Cereal<br/>"));
                            // Unlike plan 1, the single-item snacks in this variant have no
                            // trailing break.
                            morningSnackText.setText(Html.fromHtml("Cantaloupe Melon"));
                            lunchText.setText(Html.fromHtml("• Vietnamese-Style Beef & Noodle Broth<br/><br/>" +
                                    "• Whole-Wheat Pita Bread, small<br/><br/>" +
                                    "• Fudgsicle, no sugar added<br/>"));
                            afternoonSnackText.setText(Html.fromHtml("• Prepared Hummus<br/><br/>" +
                            "• Celery Sticks<br/>"));
                            dinnerText.setText(Html.fromHtml("• Cooked Brown Rice<br/><br/>" +
                                    "• Green & Yellow Beans with Wild Mushrooms<br/><br/>" +
                                    "• Roasted Cod with Warm Tomato-Olive-Caper Tapenade<br/>"));
                            // The beverage offers alternatives: "Or" sits on its own line with
                            // blank lines around it. The leading space is part of the text.
                            beverageText.setText(Html.fromHtml(" Chamomile tea<br/><br/>Or<br/><br/>Skimmed milk<br/>"));
                            // Without this break, Day 1 would be overwritten by Day 2 of this
                            // variant.
                            break;
                        case 1:
                            dayTitle.setText("Day 2");
                            breakfastText.setText(Html.fromHtml("• Skimmed Milk<br/><br/>" +
                                "• Banana, small<br/><br/>" +
                                "• Bran Flakes Cereal<br/>"));
                            // A single-item snack with no bullet and no break.
                            morningSnackText.setText(Html.fromHtml("Fruit & Nut Granola Bar"));
                            lunchText.setText(Html.fromHtml("• Spicy Thai Shrimp Salad<br/><br/>" +
                                "• Romaine Lettuce, shredded<br/><br/>" +
                                "• Whole-Wheat Pita Bread, small<br/><br/>" +
                                "• Chocolate-Raspberry Frozen Yogurt Pops<br/>"));
                            // The comma inside the first item is part of the text, and the item
                            // continues as a second bullet.
                            afternoonSnackText.setText(Html.fromHtml("• Nonfat Vanilla or Lemon Yogurt, <br/><br/>" +
                                "• Sweetened with Low-Calorie Sweetener<br/>"));
                            dinnerText.setText(Html.fromHtml("• Steamed Brussels Sprouts<br/><br/>" +
                                "• Almond-Crusted Chicken Fingers<br/><br/>" +
                                "• Cooked Couscous<br/><br/>" +
                                "• Peach, medium<br/>"));
                            // A plain single-line beverage with no break tags.
                            beverageText.setText(Html.fromHtml("Honey and lemon tea"));
                            break;
                        case 2:
                            dayTitle.setText("Day 3");
                            breakfastText.setText(Html.fromHtml("• Whole-Wheat English Muffin<br/><br/>" +
                                "• Skimmed Milk<br/><br/>" +
                                "• Blueberries<br/><br/>" +
                                "• Fat Free Cream Cheese<br/>"));
                            morningSnackText.setText(Html.fromHtml("Apple, small"));
                            lunchText.setText(Html.fromHtml("• Tossed Salad Mix<br/><br/>"  +
                                "• Fat Free Blue Cheese Salad Dressing<br/><br/>" +
                                "• Spanish Tortilla<br/><br/>" +
                                "• Fresh Pineapple<br/><br/>" +
                                "• Reduced-Calorie Oatmeal Bran Bread<br/>"));
                            // The same two-bullet yogurt snack as Day 2.
                            afternoonSnackText.setText(Html.fromHtml("• Nonfat Vanilla or Lemon Yogurt, <br/><br/>"  +
                                "• Sweetened with Low-Calorie Sweetener<br/>"));
                            dinnerText.setText(Html.fromHtml("• Simple Sautéed Spinach<br/><br/>" +
                                "• Shrimp with Mango & Basil<br/><br/>" +
                                "• Cooked Quinoa<br/><br/>" +
                                "• Nectarine<br/>"));
                            // Again two alternatives with "Or" between blank lines; the space
                            // after "Or" is kept.
                            beverageText.setText(Html.fromHtml("Green tea<br/><br/>Or <br/><br/>Skimmed milk<br/>"));
                            break;
                        case 3:
                            dayTitle.setText("Day 4");
                            breakfastText.setText(Html.fromHtml("• Skimmed Milk<br/><br/>" +
                                "• Hot Oatmeal<br/><br/>" +
                                "• Dried Fruit<br/><br/>" +
                                "• Walnuts<br/>"));
                            morningSnackText.setText(Html.fromHtml("Kiwi"));
                            lunchText.setText(Html.fromHtml("• Tossed Salad Mix<br/><br/>" +
                                "• Puerto Rican Fish Stew (Bacalao)<br/><br/>" +
                                "• Low Calorie Caesar Salad Dressing<br/><br/>" +
                                "• Reduced-Calorie Oatmeal Bran Bread<br/><br/>" +
                                "• Honeydew Melon<br/>"));
                            afternoonSnackText.setText(Html.fromHtml("• Blackberries<br/><br/>" +
                                "• Skimmed Milk<br/>"));
                            dinnerText.setText(Html.fromHtml("• Cooked Brown Rice<br/><br/>"+
                                  "• Maple-Glazed Chicken Breasts<br/><br/>" +
                                "• Roasted Squash & Fennel with Thyme<br/><br/>" +
                                "• Mango<br/>"));
                            // A single-line beverage.
                            beverageText.setText(Html.fromHtml("Green tea"));
                            break;
                        case 4:
                            dayTitle.setText("Day 5");
                            breakfastText.setText(Html.fromHtml("• Scrambled Eggs<br/><br/>" +
                                "• Reduced-Calorie<br/><br/>" +
                                "• Oatmeal Bran Bread<br/><br/>" +
                                "• Grapefruit<br/><br/>" +
                                "• Skimmed Milk<br/>"));
                            morningSnackText.setText(Html.fromHtml("• Ounces Nonfat Vanilla or Lemon Yogurt<br/><br/>" +
                                "• Sweetened with Low-Calorie Sweetener<br/>"));
                            lunchText.setText(Html.fromHtml("• Tossed Salad Mix<br/><br/>" +
                                "• Fat Free French Salad Dressing<br/><br/>" +
                                "• Chicken & White Bean Soup<br/><br/>" +
                                "• Reduced-Calorie Oatmeal Bran Bread<br/>"));
                            afternoonSnackText.setText(Html.fromHtml("Unsweetened Applesauce"));
                            dinnerText.setText(Html.fromHtml("• Cooked Quinoa<br/><br/>" +
                                "• Bistro Beef Tenderloin<br/><br/>" +
                                "• Roasted Baby Bok Choy<br/><br/>" +
                                "• Strawberries<br/>"));
                            // "Or" again separates two beverage alternatives.
                            beverageText.setText(Html.fromHtml("Skimmed milk<br/><br/>Or <br/><br/>Any herbal tea<br/>"));
                            break;
                        case 5:
                            dayTitle.setText("Day 6");
                            breakfastText.setText(Html.fromHtml("• Skimmed Milk<br/><br/>"  +
                                            "• Whole-Wheat English Muffin<br/><br/>" +
                                            "• Creamy Peanut Butter<br/><br/>" +
                                            "• Sugar-Free Jam<br/>"));
                            morningSnackText.setText(Html.fromHtml("Orange, medium"));
                            lunchText.setText(Html.fromHtml("• BLT Salad<br/><br/>"  +
                                            "• Whole-Wheat Pita Bread, small<br/><br/>" +
                                            "• Watermelon<br/>"));
                            afternoonSnackText.setText(Html.fromHtml("• Nonfat Vanilla or Lemon Yogurt<br/><br/>" +
                                            "• Sweetened with Low-Calorie Sweetener<br/>"));
                            dinnerText.setText(Html.fromHtml("• Roasted Cod, Tomatoes, Orange & Onions<br/><br/>" +
                                            "• Cooked Brown Rice<br/><br/>" +
                                            "• Green Salad with Asparagus & Peas <br/><br/>" +
                                            "• Cantaloupe Melon<br/>"));
                            // The spaces around "Or" are kept in the rendered text.
                            beverageText.setText(Html.fromHtml("Lemon tea<br/><br/> Or <br/><br/>Skim milk<br/>"));
                            break;
                        case 6:
                            dayTitle.setText("Day 7");
                            breakfastText.setText(Html.fromHtml("• Skimmed Milk<br/><br/>" +
                                    "• Plum<br/>"));
                            morningSnackText.setText(Html.fromHtml("Apple"));
                            lunchText.setText(Html.fromHtml("• Veggie Burger<br/><br/>"  +
                                    "• Whole-Wheat Roll<br/><br/>" +
                                    "• Bok Choy-Apple Slaw<br/><br/>" +
                                    "• Apricot<br/>"));
                            afternoonSnackText.setText(Html.fromHtml("• Carrot Sticks<br/><br/>" +
                                    "• Salsa<br/>"));
                            dinnerText.setText(Html.fromHtml("• Tossed Salad Mix<br/><br/>" +
                                    "• Low Calorie Caesar Salad Dressing<br/><br/>" +
                                    "• Grilled Pork Tenderloin Marinated in Spicy Soy Sauce<br/><br/>" +
                                    "• Cooked Brown Rice<br/><br/>" +
                                    "• Peach<br/>"));
                            // The final day of variant 1 ends with a single-line beverage.
                            beverageText.setText(Html.fromHtml("Green tea"));
                            break;
                        // The empty default again leaves the generic headings for indexes outside
                        // 0 to 6.
                        default:
                    }

                }
                else if (ListActivity_BodybuildingDietPlan.sevenDaysDietVariant==2){
                    // Variant 2 switch. It has no default, so an out-of-range index leaves the
                    // generic headings, just as in the other branches.
                    switch (dayIndex) {
                        case 0:
                            dayTitle.setText("Day 1");
                            // getString returns a plain String, and this text is not passed
                            // through Html.fromHtml. Any styling spans in the resource are
                            // dropped, and line breaks have to come from the resource text itself.
                            breakfastText.setText(getResources().getString(R.string.seven_breakfast_day1_variant2));
                            // Keys named snack fill the morning label, and keys named snack2 fill
                            // the afternoon label, keeping the same slot order as the inline
                            // plans.
                            morningSnackText.setText(getResources().getString(R.string.seven_snack_day1_variant2));
                            lunchText.setText(getResources().getString(R.string.seven_lunch_day1_variant2));
                            // The day number in each key matches the case: case 0 reads the day1
                            // keys, and case 6 reads the day7 keys.
                            afternoonSnackText.setText(getResources().getString(R.string.seven_snack2_day1_variant2));
                            dinnerText.setText(getResources().getString(R.string.seven_dinner_day1_variant2));
                            // A missing resource key would fail at build time through R, so each
                            // of the seven cases depends on six matching entries.
                            beverageText.setText(getResources().getString(R.string.seven_beverage_day1_variant2));
                            // Without this break, Day 1 of variant 2 would be overwritten by Day
                            // 2's resources.
                            break;
                        case 1:
                            // Days 2 to 7 repeat the same six lookups, changing only the day
                            // number in the key.
                            dayTitle.setText("Day 2");
                            breakfastText.setText(getResources().getString(R.string.seven_breakfast_day2_variant2));
                            morningSnackText.setText(getResources().getString(R.string.seven_snack_day2_variant2));
                            lunchText.setText(getResources().getString(R.string.seven_lunch_day2_variant2));
                            afternoonSnackText.setText(getResources().getString(R.string.seven_snack2_day2_variant2));
                            dinnerText.setText(getResources().getString(R.string.seven_dinner_day2_variant2));
                            beverageText.setText(getResources().getString(R.string.seven_beverage_day2_variant2));
                            break;
                        case 2:
                            dayTitle.setText("Day 3");
                            breakfastText.setText(getResources().getString(R.string.seven_breakfast_day3_variant2));
                            morningSnackText.setText(getResources().getString(R.string.seven_snack_day3_variant2));
                            lunchText.setText(getResources().getString(R.string.seven_lunch_day3_variant2));
                            afternoonSnackText.setText(getResources().getString(R.string.seven_snack2_day3_variant2));
                            dinnerText.setText(getResources().getString(R.string.seven_dinner_day3_variant2));
                            beverageText.setText(getResources().getString(R.string.seven_beverage_day3_variant2));
                            break;
                        case 3:
                            dayTitle.setText("Day 4");
                            breakfastText.setText(getResources().getString(R.string.seven_breakfast_day4_variant2));
                            morningSnackText.setText(getResources().getString(R.string.seven_snack_day4_variant2));
                            lunchText.setText(getResources().getString(R.string.seven_lunch_day4_variant2));
                            afternoonSnackText.setText(getResources().getString(R.string.seven_snack2_day4_variant2));
                            dinnerText.setText(getResources().getString(R.string.seven_dinner_day4_variant2));
                            beverageText.setText(getResources().getString(R.string.seven_beverage_day4_variant2));
                            break;
                        case 4:
                            dayTitle.setText("Day 5");
                            breakfastText.setText(getResources().getString(R.string.seven_breakfast_day5_variant2));
                            morningSnackText.setText(getResources().getString(R.string.seven_snack_day5_variant2));
                            lunchText.setText(getResources().getString(R.string.seven_lunch_day5_variant2));
                            afternoonSnackText.setText(getResources().getString(R.string.seven_snack2_day5_variant2));
                            dinnerText.setText(getResources().getString(R.string.seven_dinner_day5_variant2));
                            beverageText.setText(getResources().getString(R.string.seven_beverage_day5_variant2));
                            break;
                        case 5:
                            dayTitle.setText("Day 6");
                            breakfastText.setText(getResources().getString(R.string.seven_breakfast_day6_variant2));
                            morningSnackText.setText(getResources().getString(R.string.seven_snack_day6_variant2));
                            lunchText.setText(getResources().getString(R.string.seven_lunch_day6_variant2));
                            afternoonSnackText.setText(getResources().getString(R.string.seven_snack2_day6_variant2));
                            dinnerText.setText(getResources().getString(R.string.seven_dinner_day6_variant2));
                            beverageText.setText(getResources().getString(R.string.seven_beverage_day6_variant2));
                            break;
                        // The last day, reached when dayIndex is 6.
                        case 6:
                            dayTitle.setText("Day 7");
                            breakfastText.setText(getResources().getString(R.string.seven_breakfast_day7_variant2));
                            morningSnackText.setText(getResources().getString(R.string.seven_snack_day7_variant2));
                            lunchText.setText(getResources().getString(R.string.seven_lunch_day7_variant2));
                            afternoonSnackText.setText(getResources().getString(R.string.seven_snack2_day7_variant2));
                            dinnerText.setText(getResources().getString(R.string.seven_dinner_day7_variant2));
                            // The beverage for the last day loads from the day7 key, like the
                            // other slots.
                            beverageText.setText(getResources().getString(R.string.seven_beverage_day7_variant2));
                            // The final break is needed only for consistency; it is the last case
                            // in the switch, so nothing follows to fall into.
                            break;
                    }
                }
            }

        }
    }
