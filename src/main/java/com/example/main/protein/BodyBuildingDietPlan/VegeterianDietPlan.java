/*
 * Shows a vegetarian meal plan, filling the breakfast, lunch, dinner, snack, fruit and dessert
 * views with string resources. It reads two static fields of ListActivity_BodybuildingDietPlan
 * once in onCreate. vegetarianDietOpened picks the plain plan (1) or a goal-specific plan (2). For
 * 2, vegetarianDietVariant picks weight loss (1) or weight gain (2). Any other combination fills
 * none of the meal views, so they keep whatever the layout holds.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.main.protein.R;

public class VegeterianDietPlan extends Activity{
	TextView titleText;
	TextView extraText;
	TextView breakfastText;
	TextView lunchText;
	TextView dinnerText;
	TextView snackText;
	TextView fruitText;
	TextView dessertText;
	LinearLayout noteLayout;
	ImageView backButton;
	/**
	 * Back arrow handler. It calls onBackPressed, so the arrow behaves like the system back key.
	 */
	private void goBack(View view){
		onBackPressed();
	}
	
 @Override
   protected void onCreate(Bundle savedInstanceState) {
   	super.onCreate(savedInstanceState);
       setContentView(R.layout.vegeterian_diet_plan);
		backButton=(ImageView)findViewById(R.id.back);
	   VegeterianDietPlan plan = this;
		backButton.setOnClickListener(view -> plan.goBack(view));
       extraText=(TextView)findViewById(R.id.extra_text);
	   breakfastText=(TextView)findViewById(R.id.breakfast_text);
	   lunchText=(TextView)findViewById(R.id.lunch_text);
	   dinnerText=(TextView)findViewById(R.id.dinner_text);
	   snackText=(TextView)findViewById(R.id.snack_text);
	   fruitText=(TextView)findViewById(R.id.fruit_text);
	   dessertText=(TextView)findViewById(R.id.dessert_text);
	   noteLayout=(LinearLayout)findViewById(R.id.note_layout);
	   titleText = (TextView)findViewById(R.id.toolbar_title);
	// Read only at creation. Reopening the screen is what picks up a new choice, and each branch
	// below must set the title and every meal view itself.
	int opened = ListActivity_BodybuildingDietPlan.vegetarianDietOpened;
	   if(opened==1){
		   titleText.setText("Vegeterian Diet Plan");
		   // The note block is hidden for the plain plan and for weight gain. Only the weight-loss
		   // branch leaves it visible.
		   noteLayout.setVisibility(View.GONE);
		   breakfastText.setText(getResources().getString(R.string.vegeterian_normal_breakfast));
		   lunchText.setText(getResources().getString(R.string.vegeterian_normal_lunch));
		   dinnerText.setText(getResources().getString(R.string.vegeterian_normal_dinner));
		   snackText.setText(getResources().getString(R.string.vegeterian_normal_snacks));
		   fruitText.setText(getResources().getString(R.string.vegeterian_normal_fruits));
		   dessertText.setText(getResources().getString(R.string.vegeterian_normal_desserts));

	   }else if(opened==2){
		   // The variant matters only when opened is 2. For example, opened 2 with variant 1 loads
		   // the weight-loss strings and title, while variant 3 sets no title or meals.
		   int value= ListActivity_BodybuildingDietPlan.vegetarianDietVariant;
		   if(value==1){
			   titleText.setText("Vegeterian Diet Plan for Weight Loss");
			   // This is the only branch that sets extraText. In the other cases it keeps its
			   // layout text.
			   extraText.setText(getResources().getString(R.string.vegeterian_weight_loss_extra));
			   breakfastText.setText(getResources().getString(R.string.vegeterian_weight_loss_breakfast));
			   lunchText.setText(getResources().getString(R.string.vegeterian_weight_loss_lunch));
			   dinnerText.setText(getResources().getString(R.string.vegeterian_weight_loss_dinner));
			   snackText.setText(getResources().getString(R.string.vegeterian_weight_loss_snacks));
			   fruitText.setText(getResources().getString(R.string.vegeterian_weight_loss_fruits));
			   dessertText.setText(getResources().getString(R.string.vegeterian_weight_loss_desserts));

		   }else if(value==2){
			   titleText.setText("Vegeterian Diet Plan for Weight Gain");
			   noteLayout.setVisibility(View.GONE);
			   breakfastText.setText(getResources().getString(R.string.vegeterian_weight_gain_breakfast));
			   lunchText.setText(getResources().getString(R.string.vegeterian_weight_gain_lunch));
			   dinnerText.setText(getResources().getString(R.string.vegeterian_weight_gain_dinner));
			   snackText.setText(getResources().getString(R.string.vegeterian_weight_gain_snacks));
			   fruitText.setText(getResources().getString(R.string.vegeterian_weight_gain_fruits));
			   dessertText.setText(getResources().getString(R.string.vegeterian_weight_gain_desserts));

		   }
	   }

}
}
