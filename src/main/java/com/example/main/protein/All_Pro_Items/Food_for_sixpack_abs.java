/*
 * Shows seven fixed pictures from drawable resources, bound to image views in onCreate, with a
 * back button that uses the standard back handling. onDestroy sets the background of pictureImage1
 * through pictureImage6 to resource 0 before calling the superclass.
 */
package com.example.main.protein.All_Pro_Items;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Food_for_sixpack_abs extends Activity{

	ImageView pictureImage1, pictureImage2, pictureImage3,  pictureImage4,pictureImage5, pictureImage6, pictureImage7, backButton;

	private void onBackButtonClick(View view) {
        onBackPressed();
    }
	/**
	 * Delegates straight to the superclass, so this behaves the same as not overriding it: the
	 * activity finishes.
	 */
	@Override
	public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInsta) {
    super.onCreate(savedInsta);
    // Inflate first; every findViewById below depends on this layout.
    setContentView(2131493112);

         backButton = (ImageView) findViewById(2131297146);
        backButton.setOnClickListener( this::onBackButtonClick);

		pictureImage1 = (ImageView) findViewById(2131297062);
		pictureImage2 = (ImageView) findViewById(2131297073);
		pictureImage3 = (ImageView) findViewById(2131297084);
		pictureImage4 = (ImageView) findViewById(2131297094);
		pictureImage5 = (ImageView) findViewById(2131297095);
		pictureImage6 = (ImageView) findViewById(2131297096);
		pictureImage7 = (ImageView) findViewById(2131297097);



		pictureImage1.setBackgroundResource(2131232539);
		pictureImage2.setBackgroundResource(2131232540);
		pictureImage3.setBackgroundResource(2131232541);
		pictureImage4.setBackgroundResource(2131232542);
		pictureImage5.setBackgroundResource(2131232543);
		pictureImage6.setBackgroundResource(2131232544);
		pictureImage7.setBackgroundResource(2131232545);
		

    
    }

	@Override
	protected void onDestroy() {
		// Resource 0 clears each view's background drawable. This happens before super.onDestroy,
		// while the views are still bound.
		pictureImage1.setBackgroundResource(0);
		pictureImage2.setBackgroundResource(0);
		pictureImage3.setBackgroundResource(0);
		pictureImage4.setBackgroundResource(0);
		pictureImage5.setBackgroundResource(0);
		pictureImage6.setBackgroundResource(0);
		super.onDestroy();
	}
   
}
