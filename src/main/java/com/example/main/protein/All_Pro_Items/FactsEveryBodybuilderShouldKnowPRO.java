/*
 * Shows three fixed pictures from drawable resources on one layout, with a back button that runs
 * the standard back handling and an about button that opens Aboutus. onCreate binds the views and
 * sets the pictures. onDestroy clears the first picture's background.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.main.protein.Aboutus;

public class FactsEveryBodybuilderShouldKnowPRO extends Activity{
	ImageView pictureImage1, pictureImage2, pictureImage3, backButton;
	
	private void onBackButtonClick(View view) {
        onBackPressed();
    }
	

@Override
protected void onCreate(Bundle savedInsta) {
	super.onCreate(savedInsta);
	setContentView(2131492993);
	
	
	backButton = (ImageView) findViewById(2131297146);
	ImageView aboutButton = (ImageView) findViewById(2131297145);
      aboutButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              Intent intent = new Intent(getApplicationContext(), Aboutus.class);
              startActivity(intent);
          }
      });
	// Wired after the about button; the order does not matter, since both are plain click
	// listeners.
	backButton.setOnClickListener( this::onBackButtonClick);
	
	pictureImage1 = (ImageView) findViewById(2131297062);
	pictureImage2 = (ImageView) findViewById(2131297073);
	pictureImage3 = (ImageView) findViewById(2131297084);
	
	
	
	pictureImage1.setBackgroundResource(2131232363);
	pictureImage2.setBackgroundResource(2131233163);
	pictureImage3.setBackgroundResource(2131233639);
	
}

@Override
protected void onDestroy() {
	super.onDestroy();
	// Resource 0 removes the view's background drawable, so the view no longer holds a reference
	// to it.
	pictureImage1.setBackgroundResource(0);
}

}
