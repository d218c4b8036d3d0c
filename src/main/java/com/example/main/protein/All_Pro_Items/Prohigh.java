/*
 * Shows seven high blood pressure items with icons, and each tap either opens that item's screen
 * or starts an in-app purchase, depending on the static isPro flag. onStart reads isPro from the
 * "pro" entry of the "unlock" preferences, defaulting to true. onCreate builds the list, sets a
 * listener that opens content only while isPro is false, and connects to Google Play Billing. Once
 * details for "unlock.pro" arrive, loadProductDetails swaps in a listener that launches the
 * purchase flow while isPro is true. A successful purchase stores false, restarts this activity
 * and consumes the purchase.
 */
package com.example.main.protein.All_Pro_Items;

import ads.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Aboutus;
import com.example.main.protein.MineralsDietPlan;
import com.example.main.protein.R;
import com.example.main.protein.Minrals.SevenDays;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

public class Prohigh extends Activity implements PurchasesUpdatedListener{

	ImageView aboutButton,backButton;
	
	AdHelper adManager=new AdHelper();
		
	String[] titles;
	
	/**
	 * Assigned only in onStart. onPurchasesUpdated and the consume callback write through it, so
	 * both rely on onStart having run first.
	 */
	SharedPreferences prefs;
	String title;
	/**
	 * Being static, the value is shared by every instance that reads Prohigh.isPro. It is null
	 * until onStart first runs, and the click listeners unbox it, so they depend on onStart having
	 * set it.
	 */
	public static Boolean isPro;
	BillingClient billingClient;
	LinearLayout unlockLayout;
	ListView listView;
	TextView titleView;
	/**
	 * One icon per row, indexed by row position in IconRowAdapter. The string array
	 * R.array.prominerals must have no more than these seven entries, and positions 0 to 6 match
	 * the seven cases in both click listeners.
	 */
	Integer[] iconIds = {R.drawable.high_1,R.drawable.high_2,R.drawable.high_3,R.drawable.high_4,R.drawable.high_5,R.drawable.high_6,R.drawable.high_7}; 

	/**
	 * Registers this activity as the purchase listener, so the result of every purchase flow
	 * arrives in onPurchasesUpdated. The connection is asynchronous and reports back through
	 * setupListener.
	 */
	private void startBillingConnection() {
		billingClient = BillingClient.newBuilder(this)
				.enablePendingPurchases()
				.setListener(this)
				.build();
		BillingClientStateListener setupListener = new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				int responseCode = billingResult.getResponseCode();
				// Code 0 is BillingResponseCode.OK, and only then are product details queried. On
				// any other code the listener set in onCreate stays in place, so taps never start
				// a purchase.
				if (responseCode == 0) {

					loadProductDetails();
				}
			}

			// Nothing reconnects here. The client is built and connected again only when onCreate
			// runs again.
			@Override
			public void onBillingServiceDisconnected() {
			}
		};
		billingClient.startConnection(setupListener);

	}
	/**
	 * Only calls releaseMemory on the ad helper, as the last step of onCreate.
	 */
	public void initAds() {
		adManager.releaseMemory();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();

			finish();

	}

	private class IconRowAdapter extends ArrayAdapter {
		public IconRowAdapter(Context context, int textViewResourceId, String[] objects) {
			super(context, textViewResourceId, objects);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated on every call, without reusing convertView.
			View row=getLayoutInflater().inflate(R.layout.basic_layout, null);
			TextView t=(TextView) row.findViewById(R.id.title);
			ImageView i=(ImageView) row.findViewById(R.id.img);
			// Position indexes both arrays in parallel. For example, position 2 shows
			// R.drawable.high_3 beside titles[2].
			i.setBackgroundResource(iconIds[position]);
			t.setText(titles[position]);
			return(row);
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.minrals_list);
		listView=(ListView) findViewById(R.id.list);
		titleView=(TextView)findViewById(R.id.titlename);
		unlockLayout=(LinearLayout)findViewById(R.id.layout_unlockpro);
		// Opens Unlock_pro_features whatever the value of isPro.
		unlockLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent=new Intent(Prohigh.this,Unlock_pro_features.class);
				startActivity(intent);
			}
		});
		// Also passed as the "name" extra to every screen opened from the list.
		title="PRO Features for High BP";
		titleView.setText(title);
		aboutButton=(ImageView)findViewById(R.id.about);
		backButton=(ImageView)findViewById(R.id.back);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		aboutButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent=new Intent(getApplicationContext(),Aboutus.class);
				startActivity(intent);

			}
		});
		// Must be loaded before the adapter is created, because getView reads this field rather
		// than the adapter's own items.
		titles=getResources().getStringArray(R.array.prominerals);
		IconRowAdapter adapter = new IconRowAdapter(this, R.layout.basic_layout, titles);
		listView.setAdapter(adapter);
		// Billing callbacks arrive later, after onCreate returns, so the listener set below is the
		// one in effect until loadProductDetails replaces it.
		startBillingConnection();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
				switch (i){
					case 0:
						// While isPro is true this listener does nothing on tap. While it is
						// false, each position opens its screen with a key extra; for example,
						// position 1 opens SevenDays with "highweek".
						if (isPro != true) {
							Intent intent=new Intent(Prohigh.this,MineralsDietPlan.class);
							intent.putExtra("key","high1");
							intent.putExtra("name",title);
							startActivity(intent);

						}

						break;

					case 1:
						if (isPro != true) {
							Intent intent=new Intent(Prohigh.this,SevenDays.class);
							intent.putExtra("key","highweek");
							intent.putExtra("name",title);
							startActivity(intent);

						}

						break;

					case 2:
						if (isPro != true) {
							// Positions 2 to 6 all open Comman_pro and differ only in the key,
							// "high3" to "high7".
							Intent intent=new Intent(Prohigh.this,Comman_pro.class);
							intent.putExtra("key","high3");
							intent.putExtra("name",title);
							startActivity(intent);

						}

						break;

					case 3:
						if (isPro != true) {
							Intent intent=new Intent(Prohigh.this,Comman_pro.class);
							intent.putExtra("key","high4");
							intent.putExtra("name",title);
							startActivity(intent);

						}

						break;

					case 4:
						if (isPro != true) {
							Intent intent=new Intent(Prohigh.this,Comman_pro.class);
							intent.putExtra("key","high5");
							intent.putExtra("name",title);
							startActivity(intent);

						}

						break;
					case 5:
						if (isPro != true) {
							Intent intent=new Intent(Prohigh.this,Comman_pro.class);
							intent.putExtra("key","high6");
							intent.putExtra("name",title);
							startActivity(intent);

						}

						break;


					case 6:
						if (isPro != true) {
							Intent intent=new Intent(Prohigh.this,Comman_pro.class);
							intent.putExtra("key","high7");
							intent.putExtra("name",title);
							startActivity(intent);

						}


						break;
				}
			}
		});

		// These only request a collection, which the runtime may ignore.
		System.gc();
		Runtime.getRuntime().gc();
		initAds();
	}

	/**
	 * Asks Play for the single in-app product "unlock.pro". The answer arrives in the listener
	 * below, not as a return value.
	 */
	public void loadProductDetails() {
		List<String> skuList = new ArrayList<>();
		skuList.add("unlock.pro");
		SkuDetailsParams.Builder params =
				SkuDetailsParams.newBuilder();
		params.setSkusList(skuList).setType("inapp");
		billingClient.querySkuDetailsAsync(params.build(),
				new SkuDetailsResponseListener() {
					@Override
					public void onSkuDetailsResponse(BillingResult billingResult,
											  List skuDetailsList) {

						// Process the result.
						if (billingResult.getResponseCode() == 0) {
							// Only null is checked. The get(0) calls below take the first entry,
							// which is the one product requested.
							if (skuDetailsList != null) {

								// Once product details are known, tapping a locked item starts the purchase flow
								listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

										switch (position) {
											case 0:
												// A tap runs at most one of the two branches, since
												// a purchase changes isPro only later, in
												// onPurchasesUpdated. When isPro is true the
												// purchase flow opens; when it is false the item's
												// screen opens, as in onCreate.
												if (isPro == true) {
													try {
														BillingFlowParams purchaseParams = BillingFlowParams
																.newBuilder()
																.setSkuDetails((SkuDetails) skuDetailsList.get(0))
																.build();
														// The outcome of the flow is reported to
														// onPurchasesUpdated, not through this call.
														billingClient.launchBillingFlow(Prohigh.this, purchaseParams).getResponseCode();
													} catch (IllegalStateException ex) {
														ex.printStackTrace();
														// An IllegalStateException from building or
														// launching the flow is shown as a prompt to add a
														// Google account.
														Toast.makeText(Prohigh.this, "Please add your google account", Toast.LENGTH_SHORT).show();
													}
												}
												if (isPro != true) {
													Intent intent=new Intent(Prohigh.this,MineralsDietPlan.class);
													intent.putExtra("key","high1");
													intent.putExtra("name",title);
													startActivity(intent);

												}
												break;

											// Cases 1 to 6 repeat case 0 with the same product.
											// They differ only in the screen and key opened while
											// isPro is false.
											case 1:
												if (isPro == true) {
													try {
														BillingFlowParams purchaseParams = BillingFlowParams
																.newBuilder()
																.setSkuDetails((SkuDetails) skuDetailsList.get(0))
																.build();
														billingClient.launchBillingFlow(Prohigh.this, purchaseParams).getResponseCode();
													} catch (IllegalStateException ex) {
														ex.printStackTrace();
														Toast.makeText(Prohigh.this, "Please add your google account", Toast.LENGTH_SHORT).show();
													}
												}
												if (isPro != true) {
													Intent intent=new Intent(Prohigh.this,SevenDays.class);
													intent.putExtra("key","highweek");
													intent.putExtra("name",title);
													startActivity(intent);												}
												break;

											case 2:
												if (isPro == true) {
													try {
														BillingFlowParams purchaseParams = BillingFlowParams
																.newBuilder()
																.setSkuDetails((SkuDetails) skuDetailsList.get(0))
																.build();
														billingClient.launchBillingFlow(Prohigh.this, purchaseParams).getResponseCode();
													} catch (IllegalStateException ex) {
														ex.printStackTrace();
														Toast.makeText(Prohigh.this, "Please add your google account", Toast.LENGTH_SHORT).show();
													}
												}
												if (isPro!= true) {
													Intent intent=new Intent(Prohigh.this,Comman_pro.class);
													intent.putExtra("key","high3");
													intent.putExtra("name",title);
													startActivity(intent);

												}
												break;

											case 3:
												if (isPro == true) {
													try {
														BillingFlowParams purchaseParams = BillingFlowParams
																.newBuilder()
																.setSkuDetails((SkuDetails) skuDetailsList.get(0))
																.build();
														billingClient.launchBillingFlow(Prohigh.this, purchaseParams).getResponseCode();
													} catch (IllegalStateException ex) {
														ex.printStackTrace();
														Toast.makeText(Prohigh.this, "Please add your google account", Toast.LENGTH_SHORT).show();
													}
												}
												if (isPro != true) {
													Intent intent=new Intent(Prohigh.this,Comman_pro.class);
													intent.putExtra("key","high4");
													intent.putExtra("name",title);
													startActivity(intent);

												}

												break;

											case 4:
												if (isPro == true) {
													try {
														BillingFlowParams purchaseParams = BillingFlowParams
																.newBuilder()
																.setSkuDetails((SkuDetails) skuDetailsList.get(0))
																.build();
														billingClient.launchBillingFlow(Prohigh.this, purchaseParams).getResponseCode();
													} catch (IllegalStateException ex) {
														ex.printStackTrace();
														Toast.makeText(Prohigh.this, "Please add your google account", Toast.LENGTH_SHORT).show();
													}
												}
												if (isPro != true) {
													Intent intent=new Intent(Prohigh.this,Comman_pro.class);
													intent.putExtra("key","high5");
													intent.putExtra("name",title);
													startActivity(intent);

												}


												break;
											case 5:
												if (isPro == true) {
													try {
														BillingFlowParams purchaseParams = BillingFlowParams
																.newBuilder()
																.setSkuDetails((SkuDetails) skuDetailsList.get(0))
																.build();
														billingClient.launchBillingFlow(Prohigh.this, purchaseParams).getResponseCode();
													} catch (IllegalStateException ex) {
														ex.printStackTrace();
														Toast.makeText(Prohigh.this, "Please add your google account", Toast.LENGTH_SHORT).show();
													}
												}
												if (isPro != true) {
													Intent intent=new Intent(Prohigh.this,Comman_pro.class);
													intent.putExtra("key","high6");
													intent.putExtra("name",title);
													startActivity(intent);

												}
												break;

											case 6:
												if (isPro == true) {
													try {
														BillingFlowParams purchaseParams = BillingFlowParams
																.newBuilder()
																.setSkuDetails((SkuDetails) skuDetailsList.get(0))
																.build();
														billingClient.launchBillingFlow(Prohigh.this, purchaseParams).getResponseCode();
													} catch (IllegalStateException ex) {
														ex.printStackTrace();
														Toast.makeText(Prohigh.this, "Please add your google account", Toast.LENGTH_SHORT).show();
													}
												}
												if (isPro != true) {
													Intent intent=new Intent(Prohigh.this,Comman_pro.class);
													intent.putExtra("key","high7");
													intent.putExtra("name",title);
													startActivity(intent);
												}

												break;

										}
									}

								});
							}
						}
					}
				});
	}
	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List list) {
		// Code 0 is OK. commit writes synchronously, so the false value is stored before the
		// restarted activity reads it in onStart.
		if (billingResult.getResponseCode() == 0) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("pro", false);

			editor.commit();
			isPro=false;
			// finish followed by startActivity(getIntent()) recreates this screen. The consume
			// loop below still runs in this finishing instance and uses its billingClient.
			finish();
			startActivity(getIntent());
			for (Purchase purchase : (List<Purchase>) list) {
				acknowledgePurchase(purchase);
			}
		} else if (billingResult.getResponseCode() != 1 && billingResult.getResponseCode() == 7) {
			// Item already owned: treat the features as unlocked
			SharedPreferences.Editor editor = prefs.edit();
			// Unlike code 0, there is no restart and no consume here. The listeners read isPro on
			// each tap, so the next tap opens content.
			editor.putBoolean("pro", false);

			editor.commit();
			isPro=false;
		}
	}
	/**
	 * Consumes the purchase rather than only acknowledging it, so the product can be bought again.
	 * Only state 1 (PURCHASED) is consumed, which leaves pending purchases untouched.
	 */
	void acknowledgePurchase(Purchase purchase) {
		if(purchase.getPurchaseState()==1) {
			ConsumeParams consumeParams =
					ConsumeParams.newBuilder()
							.setPurchaseToken(purchase.getPurchaseToken())
							.build();
			ConsumeResponseListener listener =  new ConsumeResponseListener() {
						@Override
						public void onConsumeResponse(BillingResult billingResult, String s) {
							// Logged under the tag "ContentValues" whatever the response code.
							Log.i("ContentValues", billingResult.getDebugMessage());
							if (billingResult.getResponseCode() == 0) {
								SharedPreferences.Editor editor=prefs.edit();
								// Stores the same false value that onPurchasesUpdated already
								// wrote.
								editor.putBoolean("pro",false);

								editor.commit();

							}
						}
					};

			billingClient.consumeAsync(consumeParams, listener);
		}
	}

    @Override
    public void onStart() {
        super.onStart();
        // Reading here rather than in onCreate refreshes the flag each time the screen becomes
        // visible, for example on return from Unlock_pro_features. Mode 0 is MODE_PRIVATE.
        prefs = getSharedPreferences("unlock", 0);
        // With nothing stored, isPro is true. Taps then do nothing until product details load, and
        // after that they start the purchase flow.
        isPro=prefs.getBoolean("pro",true);

    }
}
