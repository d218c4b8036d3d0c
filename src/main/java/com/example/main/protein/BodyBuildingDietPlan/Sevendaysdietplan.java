/*
 * Shows a menu of seven diet-plan rows and opens SevenDaysDiet for the row the user taps. onCreate
 * inflates the layout, binds the rows and the back arrow, and sets the header from a static
 * variant value held by ListActivity_BodybuildingDietPlan. onClick turns each row's view id into
 * an index from 0 to 6 and passes it to the next screen as the "key" extra.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.main.protein.R;

public class Sevendaysdietplan extends Activity implements View.OnClickListener {
LinearLayout plan0Layout;
LinearLayout plan1Layout;
LinearLayout plan2Layout;
LinearLayout plan3Layout;
LinearLayout plan4Layout;
LinearLayout plan5Layout;
LinearLayout plan6Layout;
TextView headerTitle;
ImageView backButton;


/**
 * Back arrow handler that defers to onBackPressed, so the arrow acts like the system back key and
 * finishes this screen under default Activity behavior.
 */
private void goBack(View view){
	onBackPressed();
}

  @Override
  protected void onPause() {
	super.onPause();
}
  @Override
public void onClick(View v) {
    Intent intent;
	switch(v.getId()){
	case R.id.button0:
		  intent=new Intent(getApplicationContext(), SevenDaysDiet.class);
	 	 intent.putExtra("key", 0);
	 	 startActivity(intent);
		break;
	case R.id.button1:
		  intent=new Intent(getApplicationContext(), SevenDaysDiet.class);
	 	 intent.putExtra("key", 1);
	 	 startActivity(intent);
		break;
	case R.id.button2:
		  intent=new Intent(getApplicationContext(), SevenDaysDiet.class);
	 	 intent.putExtra("key", 2);
	 	 startActivity(intent);
		break;
	case R.id.button3:
		  intent=new Intent(getApplicationContext(), SevenDaysDiet.class);
	 	 intent.putExtra("key", 3);
	 	 startActivity(intent);
		break;
	case R.id.button4:
		  intent=new Intent(getApplicationContext(), SevenDaysDiet.class);
	 	 intent.putExtra("key", 4);
	 	 startActivity(intent);
		break;
	case R.id.button5:
		  intent=new Intent(getApplicationContext(), SevenDaysDiet.class);
	 	 intent.putExtra("key", 5);
	 	 startActivity(intent);
		break;
	case R.id.button6:
		  intent=new Intent(getApplicationContext(), SevenDaysDiet.class);
	 	 intent.putExtra("key", 6);
	 	 startActivity(intent);
		break;
	}
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
    setContentView(R.layout.sevendaysdietplan);
	headerTitle=(TextView)findViewById(R.id.toolbar_title);
		backButton=(ImageView)findViewById(R.id.back);
	backButton.setOnClickListener(view -> goBack(view));
	 plan0Layout=(LinearLayout)findViewById(R.id.button0);
	 plan1Layout=(LinearLayout)findViewById(R.id.button1);
	 plan2Layout=(LinearLayout)findViewById(R.id.button2);
	 plan3Layout=(LinearLayout)findViewById(R.id.button3);
	 plan4Layout=(LinearLayout)findViewById(R.id.button4);
	 plan5Layout=(LinearLayout)findViewById(R.id.button5);
	 plan6Layout=(LinearLayout)findViewById(R.id.button6);
	 // One listener, this activity, serves all seven rows, and onClick tells them apart only by
	 // view id.
	 plan0Layout.setOnClickListener(this);
	 plan1Layout.setOnClickListener(this);
	plan2Layout.setOnClickListener(this);
	 plan3Layout.setOnClickListener(this);
	 plan4Layout.setOnClickListener(this);
	 plan5Layout.setOnClickListener(this);
	 plan6Layout.setOnClickListener(this);
	// The variant is read once at creation, so a later change to the static field doesn't retitle
	// an open screen. A value of 1 gives the weight-loss title and 2 the weight-gain title. Any
	// value outside 1 to 3 leaves the title from the layout.
	int value= ListActivity_BodybuildingDietPlan.sevenDaysDietVariant;
  if(value==1){
	 headerTitle.setText("Seven Days Diet Plan \nfor Weight Loss");
 }else if(value==2){
	 headerTitle.setText("Seven Days Diet Plan \nfor Weight Gain");

 }else if(value==3){
		 headerTitle.setText("Seven Days Diet Plan");
 }

	
	
}
}
