/*
 * Runs the app's main menu: a list of 24 entries whose taps open other screens, start a "stop.ads"
 * in-app purchase through Play Billing, or open a web page. Shared static Boolean flags drive both
 * ads and icons: check (ads still on) is loaded in onCreate, and check1..check5 (PRO items still
 * locked) are reloaded in every onStart. The list adapter, the billing callbacks and the
 * back-press logic all read these flags. onCreate also schedules a daily alarm broadcast and,
 * while ads are on, loads an interstitial. The exitno field decides whether Back shows that ad (0)
 * or an exit dialog (2).
 */
package com.example.main.protein;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;
import java.util.List;

public class MainActivity extends Activity {
	/**
	 * Menu labels; the list position of each label is the switch case in the item click handler,
	 * so inserting or reordering entries shifts every case below it.
	 */
	String   name[]={"Contact Dietician","Understanding Proteins","Health Benefits of Proteins","Protein Diet","High Protein Cereals and Pulses","High Protein Dairy Products","High Protein Fruits and Nuts",
                     "High Protein Vegetables and Beans","High Protein Fishes and Sea Foods","High Protein Meat and Poultry","Symptoms of Protein Deficiency","Protein Deficiency Diseases",
                     "Health Risks due to excess Proteins","PRO Features for Weight Gain","PRO Features for Weight Loss","PRO Features for Pregnancy","PRO Features for Beautiful hair",
                     "PRO Features for Beautiful Skin","Stop Ads","Order Diet Chart","Consult our Dietician","Gifts and Offers","Privacy Policy","Contact Us"
	};
	/**
	 * Icons kept parallel to name by index; both arrays must stay the same length because getView
	 * indexes them with the same position.
	 */
	Integer[] appImages={R.drawable.dietician,R.drawable.understanding_proteins_icon,R.drawable.health_benefits_protein_icon,
            R.drawable.protein_diet_icon,R.drawable.cereals_pulses_cion,R.drawable.dairy_products_icon,R.drawable.fruits_nuts_icon,
            R.drawable.vegetables_icon,R.drawable.fishes_sea_foods,R.drawable.meat_and_poultry_icon,R.drawable.protein_deficiency_icon,
            R.drawable.deficiency_diseases_icon,R.drawable.health_risks_icon,R.drawable.profeatures,R.drawable.profeatures,
            R.drawable.profeatures,R.drawable.profeatures,R.drawable.profeatures,
            R.drawable.stop_ad2,R.drawable.order_dietchart,R.drawable.ditecian,
            R.drawable.off,R.drawable.privacypolicy,R.drawable.contact_us_button
	};

	ImageView image_aboutus,stop_adds;

	InterstitialAd mInterstitialAd;
	MyAdapter adapter;;

	/**
	 * Back-press mode: 0 means the next Back tries to show the interstitial, 2 means it shows the
	 * exit confirmation dialog.
	 */
	int exitno =0;
	/**
	 * Screen width in pixels, set in onCreate and exposed statically to other screens.
	 */
	public static int width;

	/**
	 * Optional deep-link code from the launching intent; 1, 2 and 3 open a detail screen on top of
	 * the menu.
	 */
	int key;

	/**
	 * True while ads are still shown; read from the "payment" preferences with a default of true,
	 * so a fresh install shows ads.
	 */
	public static Boolean check;
	/**
	 * False means the matching PRO feature is unlocked; loaded in onStart, so they are null until
	 * the first onStart has run.
	 */
	public static Boolean check1,check2,check3,check4,check5;
	public static Boolean check6;
	SharedPreferences sp1,pref;
	ListView amzinglist;
	String appname1;

	PendingIntent pendingIntent;

	int rate;
	SharedPreferences sharedPreferencesStopAd;

	 static final String ITEM_SKU = "stop.ads";
	 BillingClient mBillingClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		try{
			// With no extras getExtras() returns null and the call throws; the empty catch turns
			// that into "no deep link" and the menu opens normally.
			key = getIntent().getExtras().getInt("key1");
			if (key == 1) {
				startActivity(new Intent(MainActivity.this, Activity3.class));
			}
			if (key == 2) {
				startActivity(new Intent(MainActivity.this, Activity6.class));
			}
			if (key == 3) {
				startActivity(new Intent(MainActivity.this, Activity10.class));
			}

		}catch (Exception e){
		}


		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics( displayMetrics );
		 width = displayMetrics.widthPixels;

		image_aboutus=(ImageView)findViewById(R.id.imgabout);
		stop_adds=(ImageView)findViewById(R.id.stopadds);
		amzinglist=(ListView)findViewById(R.id.list);

		adapter = new MyAdapter(MainActivity.this,R.layout.list_items, name);
		amzinglist.setAdapter(adapter);

		appname1 = getResources().getString(R.string.app_name);

		// No stored value defaults to true, so ads stay on until a purchase writes false.
		pref= getSharedPreferences( "payment", MODE_PRIVATE );
		check = pref.getBoolean( "stop_add", true );

		image_aboutus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this,Aboutus.class);
				startActivity(intent);
			}

		});

		stop_adds.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                try{
                    startInAppPurchase(ITEM_SKU);
                }
                catch(IllegalStateException ise){
                    ise.printStackTrace();
                    Toast.makeText(MainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();

                }
			}

		});

		// The network test below overwrites this result, so in onCreate only connectivity decides
		// exitno; onStart recomputes it using check as well.
		if( !check ){
			exitno=2;
		}else {
			exitno=0;
		}
		if (isNetworkConnected()){
			exitno=0;
		}else {
			exitno=2;	}

		// Callback for the purchase flow started by startInAppPurchase; it sorts results into
		// success, cancel, already owned and everything else.
		mBillingClient = BillingClient.newBuilder(MainActivity.this).setListener(new PurchasesUpdatedListener() {
			@Override
			public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {

				if (responseCode == BillingClient.BillingResponse.OK) {


					// Reads the cached in-app purchases and takes the first one; orderId is
					// fetched but not used further.
					Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
					Purchase purchase = result.getPurchasesList().get(0);

					//Get the Purchase Details
					String orderId = purchase.getOrderId();

					// If ads are still on, the purchase is treated as removing ads; otherwise, if
					// any PRO flag is still locked, it is treated as unlocking all five.
					if(check){

						SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
						editor.putBoolean("check",false);
						editor.apply();


						check=false;
						// NEW_TASK plus CLEAR_TASK rebuilds the menu from scratch, so the list
						// icons and the ad setup are redone with the new flag values.
						Intent refresh = new Intent(getApplicationContext(), MainActivity.class);
						refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(refresh);
					}
					else if(check1||check2||check3||check4||check5){

						SharedPreferences.Editor editor = sp1.edit();
						editor.putBoolean("check1",false);
						editor.putBoolean("check2",false);
						editor.putBoolean("check3",false);
						editor.putBoolean("check4",false);
						editor.putBoolean("check5",false);

						editor.commit();


						check1=false;
						check2=false;
						check3=false;
						check4=false;
						check5=false;
						Intent refresh = new Intent(getApplicationContext(), MainActivity.class);
						refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(refresh);
					}

					Log.w("ContentValues", "onPurchasesUpdated() Success : " + responseCode);
				} else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
					Log.i("ContentValues", "onPurchasesUpdated() \u2013 user cancelled the purchase flow \u2013 skipping");
				} else if (responseCode == BillingClient.BillingResponse.ITEM_ALREADY_OWNED) {

					SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
					editor.putBoolean("check",false);
					editor.apply();

					check=false;
					Log.w("ContentValues", "onPurchasesUpdated() got Already : " + responseCode);
				}
				else {
					Log.w("ContentValues", "onPurchasesUpdated() got unknown resultCode: " + responseCode);
				}
			}
		}).build();

		// Opens the connection to the billing service; both callbacks are empty, so nothing
		// retries after a disconnect.
		mBillingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(int responseCode) {
			}

			@Override
			public void onBillingServiceDisconnected() {
			}

		});

		// Maps each menu position to its target screen; position 18 buys ad removal instead of
		// opening a screen.
		amzinglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent;
				switch(position){


					case 0:

						intent = new Intent(getApplicationContext(), Contact.class);
						startActivity(intent);
						break;
					case 1:
						intent = new Intent(getApplicationContext(), Activity1.class);
						startActivity(intent);
						break;
					case 2:
						intent = new Intent(getApplicationContext(), Activity2.class);
						startActivity(intent);
						break;
					case 3:
						intent = new Intent(getApplicationContext(), Activity3.class);
						startActivity(intent);
						break;

					case 4:
						intent = new Intent(getApplicationContext(), Activity4.class);
						startActivity(intent);
						break;
					case 5:
						intent = new Intent(getApplicationContext(), Activity5.class);
						startActivity(intent);
						break;
					case 6:
						intent = new Intent(getApplicationContext(), Activity6.class);
						startActivity(intent);
						break;
					case 7:
						intent = new Intent(getApplicationContext(), Activity7.class);
						startActivity(intent);
						break;
					case 8:
						intent = new Intent(getApplicationContext(), Activity8.class);
						startActivity(intent);
						break;
					case 9:
						intent = new Intent(getApplicationContext(), Activity9.class);
						startActivity(intent);
						break;
					case 10:
						intent = new Intent(getApplicationContext(), Activity10.class);
						startActivity(intent);
						break;
					case 11:
						intent = new Intent(getApplicationContext(), Activity11.class);
						startActivity(intent);
						break;
					case 12:
						intent = new Intent(getApplicationContext(), Activity12.class);
						startActivity(intent);
						break;
					case 13:
						intent = new Intent(getApplicationContext(), ProWeightGain.class);
						startActivity(intent);
						break;
					case 14:
						intent = new Intent(getApplicationContext(), ProWeightLoss.class);
						startActivity(intent);
						break;
					case 15:
						intent = new Intent(getApplicationContext(), Propragnancy.class);
						startActivity(intent);
						break;
					case 16:
						intent = new Intent(getApplicationContext(), Prohair.class);
						startActivity(intent);
						break;
					case 17:
						intent = new Intent(getApplicationContext(), ProSkin.class);
						startActivity(intent);
						break;

					// The billing library throws IllegalStateException in some device states; here
					// it is caught and the user is asked to add an account.
					case 18:
						try {
							startInAppPurchase(ITEM_SKU);
						} catch (IllegalStateException ise) {
							ise.printStackTrace();
							Toast.makeText(MainActivity.this, "Please add your google account", Toast.LENGTH_SHORT).show();

						}

						break;

					case 19:
						intent = new Intent(getApplicationContext(), Order.class);
						startActivity(intent);
						break;

					case 20:
						intent = new Intent(getApplicationContext(), Consult.class);
						startActivity(intent);
						break;

					case 21:
						intent = new Intent(getApplicationContext(), GiftActivity.class);
						startActivity(intent);
						break;

					// Opens the privacy page in whatever app handles ACTION_VIEW for the URL.
					case 22:
						Uri dmu=Uri.parse("http://www.diet-guide.example/privacy-policy.html");

						intent=new Intent(Intent.ACTION_VIEW,dmu);
						startActivity(intent);
						break;

					// The last menu entry opens the PRO unlock screen.
					case 23:
						intent = new Intent(getApplicationContext(), Unlock_pro_features.class);
						startActivity(intent);
						break;


					default:
						break;
				}
			}
		});


		// Builds today's 14:45:00 as the first trigger; calendar holds the current time for
		// comparison.
		final Calendar calendarNoti = Calendar.getInstance();
		Calendar calendar = Calendar.getInstance();
		calendarNoti.set(Calendar.HOUR_OF_DAY,14);
		calendarNoti.set(Calendar.MINUTE,45);
		calendarNoti.set(Calendar.SECOND,0);

		long startTime=calendarNoti.getTimeInMillis();

		long endTime=calendar.getTimeInMillis();

		Intent alarmIntent = new Intent(this, AlarmNotificationReceiver.class);
		// Request code 0 and flags 0 reuse the same broadcast PendingIntent on each launch, so
		// each setRepeating call replaces the previous schedule instead of adding another.
		pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, 0);
		AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
// One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
int interval = 24 * 60 * 60 * 1000;

		// Daily reminder at 14:45; move to tomorrow if that time has already passed today
		if(startTime >= endTime){

			// RTC fires by wall-clock time but does not wake a sleeping device; delivery waits
			// until it is next awake.
			manager.setRepeating(AlarmManager.RTC, startTime, interval, pendingIntent);

		}
		else{
			// Example: at 15:00, today's 14:45 is already past, so the first trigger becomes
			// tomorrow at 14:45 and then repeats every 86,400,000 ms.
			calendarNoti.add(Calendar.DATE,1);

			manager.setRepeating(AlarmManager.RTC, calendarNoti.getTimeInMillis(), interval, pendingIntent);
		}



		// The interstitial is created only while ads are on; every later use of mInterstitialAd is
		// also guarded by check.
		if(check) {
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);

			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {

				}

			});

		}



//====================================================================================================================================
		if(check) {

			// This listener replaces the one set just above, so only these callbacks take effect.
			mInterstitialAd.setAdListener(new AdListener() {
				public void onAdOpened() {

				}

				public void onAdLoaded() {

				}

				@Override
				public void onAdFailedToLoad(int i) {

					if (!mInterstitialAd.isLoaded()) {
						AdRequest adRequest = new AdRequest.Builder().build();
						mInterstitialAd.loadAd(adRequest);
						exitno=2;
					}

				}

				// After the user closes the ad, the exit confirmation appears, so Back leads to ad
				// and then dialog in that order.
				public void onAdClosed() {
					AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);

					alert.setMessage("You really want to Exit?");
					alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// finishAffinity closes this task's activities and System.exit ends
							// the process, so the assignment after them does not take visible
							// effect.
							finishAffinity();
							System.exit(0);
							exitno=2;
						}
					});
					alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					AlertDialog alertDialog = alert.create();
					alertDialog.show();

				}

				public void onAdLeftApplication() {


				}

			});
		}
	}

	/**
	 * Runs on every return to the menu, so unlocks made on other screens show up without
	 * restarting the activity.
	 */
	@Override
	public void onStart(){
		super.onStart();


		// Asks the list to rebind its rows; getView reads the static flags each time it runs.
		adapter.notifyDataSetChanged();

		sp1 = getSharedPreferences( "unlock", MODE_PRIVATE );
		check1 = sp1.getBoolean( "pro1", true );
		check2 = sp1.getBoolean( "pro2", true );
		check3 = sp1.getBoolean( "pro3", true );
		check4 = sp1.getBoolean( "pro4", true );
		check5 = sp1.getBoolean( "pro5", true );

		// Example: ads on with a network gives exitno 0 (ad first); ads on with no network, or ads
		// off, gives exitno 2 (dialog directly).
		if( check) {
			if(isNetworkConnected()){
				exitno=0;
			}else{

				exitno=2;
			}
		}else {
			exitno=2;
		}
	}

	/**
	 * Starts the Play purchase screen for the given SKU, then consumes every purchase already
	 * cached so the item can be bought again; the listener clears the same flags as the purchase
	 * callback when a consume succeeds.
	 */
	private void startInAppPurchase(String start) {

		mBillingClient.consumeAsync("", new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(int responseCode, String outToken) {
			}
		});
		BillingFlowParams flowParams = BillingFlowParams.newBuilder()
				.setSku(start)
				.setType(BillingClient.SkuType.INAPP)
				.build();
		// launchBillingFlow only opens the purchase UI; the outcome arrives later in
		// onPurchasesUpdated, not in this return value.
		int responseCode = mBillingClient.launchBillingFlow(this, flowParams);


		Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
		ConsumeResponseListener listener = new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(int responseCode, String outToken) {
				if (responseCode == BillingClient.BillingResponse.OK) {

					if(check){

						SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
						editor.putBoolean("check",false);
						editor.apply();

					}
					else if(check1||check2||check3||check4||check5){

						SharedPreferences.Editor editor = sp1.edit();
						editor.putBoolean("check1",false);
						editor.putBoolean("check2",false);
						editor.putBoolean("check3",false);
						editor.putBoolean("check4",false);
						editor.putBoolean("check5",false);
						editor.commit();

					}

				}
			}
		};


		// Consume every owned in-app purchase so it can be bought again
		if (result != null && result.getPurchasesList() != null
				&& result.getPurchasesList().size() > 0) {

			// Each cached purchase token is consumed asynchronously, so the listener may run once
			// per purchase, in any order.
			for (int i=0; i<result.getPurchasesList().size(); i++) {

				mBillingClient.consumeAsync(result.getPurchasesList().get(i).getPurchaseToken(),listener);
			}


		}
	}




	/**
	 * Counts the device as online whenever an active network exists, without checking that it is
	 * actually connected.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			// There are no active networks.
			return false;
		} else
			return true;


	}

	/**
	 * Example with ads on and exitno 0: the first Back shows the interstitial if it has loaded and
	 * sets exitno to 2, and the second Back shows the dialog.
	 */
	@Override
	public void onBackPressed() {

		if( exitno==0){
			if(check) {
				showInterstitial();
				exitno=2;
			}
			// Set even when ads are off or the ad is not ready, so Back never stays stuck on the
			// ad path.
			exitno=2;
		}else {

			// This dialog's "yes" only calls finishAffinity, unlike the ad-closed dialog, which
			// also ends the process.
			AlertDialog.Builder alert = new AlertDialog.Builder(this);

			alert.setMessage("You really want to Exit?");
			alert.setPositiveButton("yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {


					exitno=0;
					finishAffinity();


				}
			});
			alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			AlertDialog alertDialog = alert.create();
			alertDialog.show();
		}



	}
	/**
	 * Does nothing if the ad has not finished loading; callers guard with check, so
	 * mInterstitialAd was created.
	 */
	private void showInterstitial() {
		if (mInterstitialAd.isLoaded()) {

			mInterstitialAd.show();
		}
	}

	// Custom list adapter for the main menu
	class MyAdapter extends BaseAdapter {
		/**
		 * Used only for getCount and getItem; getView reads the outer name and appImages arrays
		 * directly.
		 */
		String[] object;
		/**
		 * The context and layout id arguments are ignored; inflation uses the activity's inflater
		 * and a fixed layout.
		 */
		public MyAdapter(Context mainActivity, int listItems, String[] object) {

			this.object=object;
		}



		@Override
		public int getCount() {
			return object.length;
		}


		@Override
		public Object getItem(int position) {
			return object[position];
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0; the click handler uses position, not id.
			return 0;
		}


		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Inflates a fresh row on every call and ignores convertView, so no rows are recycled.
			View view=getLayoutInflater().inflate(R.layout.list_items,null);

			TextView txt= view.findViewById(R.id.appname);
			ImageView img = view.findViewById(R.id.appimg);

			txt.setText(name[position]);
			img.setImageResource(appImages[position]);

			// Unlocked PRO features show their own picture
			if(position == 13 && check1 == false){
				img.setImageResource(R.drawable.pic1);
			}
			if(position == 14 && check2 == false){
				img.setImageResource(R.drawable.pic2);
			}
			if(position == 15 && check3 == false){
				img.setImageResource(R.drawable.pic3);
			}
			if(position == 16 && check4 == false){
				img.setImageResource(R.drawable.pic4);
			}
			if(position == 17 && check5 == false){
				img.setImageResource(R.drawable.pic5);
			}

			return view;
		}


	}

}
