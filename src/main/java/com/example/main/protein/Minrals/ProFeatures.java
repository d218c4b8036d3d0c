/*
 * Shows a list of pro features and gates each one behind a one-time in-app purchase whose result
 * is stored in SharedPreferences. onStart reads the "pro" flag into the static isPro. True means
 * the features are still locked, and it is also the default when nothing is stored. onCreate fills
 * the list and installs a click handler that opens a feature only when it is unlocked. Once
 * billing connects and the "unlock.pro" details arrive, querySkuDetails swaps in a handler that
 * starts the purchase flow for locked taps, and a successful purchase reaches onPurchasesUpdated.
 */
package com.example.main.protein.Minrals;

import ads.AdHelper;

import android.app.Activity;
import android.content.ContentValues;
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
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.main.protein.Aboutus;
import com.example.main.protein.All_Pro_Items.Comman_pro;
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

public class ProFeatures extends Activity implements  PurchasesUpdatedListener{

	ImageView backButton,aboutButton;
	ListView featureList;
	SharedPreferences prefs;
	/**
	 * Built in connectBilling with this activity as its PurchasesUpdatedListener, so every
	 * purchase result is delivered to onPurchasesUpdated.
	 */
	BillingClient billingClient;
	// Stored "pro" preference: true while the pro features are still locked
	public static Boolean isPro;
	/**
	 * Loaded in onCreate from a string array. getView indexes this array and featureIcons with the
	 * same position, so it should hold no more than the nine icons listed below.
	 */
	String[] featureTitles;
	/**
	 * One drawable per list row, in row order: row 0 shows anim1 and row 8 shows anim9.
	 */
	Integer[] featureIcons = {
			R.drawable.anim1,R.drawable.anim2,R.drawable.anim3,R.drawable.anim4,R.drawable.anim5,R.drawable.anim6,R.drawable.anim7,
			R.drawable.anim8,R.drawable.anim9
	};
	/**
	 * Used only by prepareHelper, which asks it to release memory at the end of onCreate.
	 */
	AdHelper helper = new AdHelper();
	TextView titleView;
	LinearLayout unlockLayout;

	/**
	 * Shown in the title bar and passed to every opened feature screen as the "name" extra.
	 */
	String pageTitle = "PRO Features for Anemia";

	/**
	 * Opens the connection to the Play billing service. The setup callback arrives asynchronously,
	 * so the purchasing click handler is installed only after onCreate has returned.
	 */
	private void connectBilling() {
		billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
		BillingClientStateListener mBillingSetupListener = new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult p) {
				// Any other setup result leaves the plain click handler from onCreate in place, so
				// taps on locked rows do nothing.
				if (p.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					querySkuDetails();
				}

			}

			// Nothing happens on disconnect, and no new connection is started here.
			@Override
			public void onBillingServiceDisconnected() {

			}
		};
		billingClient.startConnection(mBillingSetupListener);
	}

	/**
	 * Delegates to AdHelper.releaseMemory. It is called once, at the end of onCreate, after the
	 * explicit garbage collection requests.
	 */
	public void prepareHelper(){
		helper.releaseMemory();
	}

	/**
	 * Consumes a completed purchase so the same product can be bought again. Purchases in any
	 * other state, such as pending, are skipped.
	 */
	void consumePurchase(Purchase purchase){
		if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
			ConsumeParams consumeParams =
					ConsumeParams.newBuilder()
							.setPurchaseToken(purchase.getPurchaseToken())
							.build();
			ConsumeResponseListener listener = new ConsumeResponseListener() {
				@Override
				public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
					Log.i(ContentValues.TAG, billingResult.getDebugMessage());
					// Writes the same false value that onPurchasesUpdated already stored. commit
					// writes synchronously, unlike apply.
					if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
							SharedPreferences.Editor editor = prefs.edit();
							editor.putBoolean("pro", false);
							editor.commit();

					}
				}
			};
			// Runs asynchronously, so the listener above may fire after onPurchasesUpdated has
			// already finished this instance and started a new one.
			billingClient.consumeAsync(consumeParams, listener);
		}
	}

	/**
	 * Asks the billing service for the details of the single in-app product and, on success,
	 * replaces the list's click handler with one that can launch the purchase. It is called only
	 * from the setup callback in connectBilling.
	 */
	public void querySkuDetails(){
		List<String> skuList = new ArrayList<> ();
		skuList.add("unlock.pro");
		SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
		params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
		billingClient.querySkuDetailsAsync(params.build(),
				new SkuDetailsResponseListener() {
					@Override
					public void onSkuDetailsResponse(BillingResult responseCode, List<SkuDetails> skuList) {
						// A failed response or a null list keeps the onCreate handler, under which
						// locked rows do nothing.
						if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK && skuList != null) {
							// setOnItemClickListener replaces the previous listener rather than
							// adding one, so from here on this handler alone serves taps. Every
							// row follows the same rule: while isPro is true it launches the
							// purchase, otherwise it opens the same screen the onCreate handler
							// would open for that row.
							featureList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> arg0, View viewClicked, int position, long arg3) {
									Intent i;

									switch (position)
									{

										case 0: {
											// isPro is read at tap time, so the handler follows
											// whatever onStart last loaded without being
											// reinstalled.
											if (ProFeatures.isPro) {
												BillingFlowParams flowParams = null;
												try {
													// skuList.get(0) is the first returned detail. Only
													// "unlock.pro" was requested, so every row buys the
													// same product.
													flowParams = BillingFlowParams.newBuilder()
															.setSkuDetails(skuList.get(0))
															.build();
													int responseCode =
															billingClient.launchBillingFlow(ProFeatures.this, flowParams).getResponseCode();
												} catch (IllegalStateException e) {
													e.printStackTrace();
													Toast.makeText(ProFeatures.this,"Please add your google account", Toast.LENGTH_SHORT).show();
												}


											}
										else
										{
											// Unlocked: opens the shared feature screen with key
											// "anim1" and the page title.
											i = new Intent(ProFeatures.this, Comman_pro.class);
											i.putExtra("key", "anim1");
											i.putExtra("name", pageTitle);
											startActivity(i)
											;
										}
										break; }
										// Same pattern as row 0; only the key extra changes, here
										// to "anim2".
										case 1: {
											if (ProFeatures.isPro) {
												BillingFlowParams flowParams = null;
												try {
													flowParams = BillingFlowParams.newBuilder()
															.setSkuDetails(skuList.get(0))
															.build();
													int responseCode =
															billingClient.launchBillingFlow(ProFeatures.this, flowParams).getResponseCode();
												} catch (IllegalStateException e) {
													e.printStackTrace();
													Toast.makeText(ProFeatures.this,"Please add your google account", Toast.LENGTH_SHORT).show();
												}


											}
											else
											{
												i = new Intent(ProFeatures.this, Comman_pro.class);
												i.putExtra("key", "anim2");
												i.putExtra("name", pageTitle);
												startActivity(i)
												;
											}
											break;
										}

										case 2: {
											if (ProFeatures.isPro) {
												BillingFlowParams flowParams = null;
												try {
													flowParams = BillingFlowParams.newBuilder()
															.setSkuDetails(skuList.get(0))
															.build();
													int responseCode =
															billingClient.launchBillingFlow(ProFeatures.this, flowParams).getResponseCode();
												} catch (IllegalStateException e) {
													e.printStackTrace();
													Toast.makeText(ProFeatures.this,"Please add your google account", Toast.LENGTH_SHORT).show();
												}


											}
											else
											{
												// Row 2 is the only row handled by DietPlan rather
												// than Comman_pro, still with key "anim3".
												i = new Intent(ProFeatures.this, DietPlan.class);
												i.putExtra("key", "anim3");
												i.putExtra("name", pageTitle);
												startActivity(i)
												;
											}
											break;
										}
										case 3: {
											if (ProFeatures.isPro) {
												BillingFlowParams flowParams = null;
												try {
													flowParams = BillingFlowParams.newBuilder()
															.setSkuDetails(skuList.get(0))
															.build();
													int responseCode =
															billingClient.launchBillingFlow(ProFeatures.this, flowParams).getResponseCode();
												} catch (IllegalStateException e) {
													e.printStackTrace();
													Toast.makeText(ProFeatures.this,"Please add your google account", Toast.LENGTH_SHORT).show();
												}


											}
											else
											{
												// Row 3 goes to SevenDays with key "animweek"
												// instead of a numbered key.
												i = new Intent(ProFeatures.this, SevenDays.class);
												i.putExtra("key", "animweek");
												i.putExtra("name", pageTitle);
												startActivity(i)
												;
											}
											break;
										}
										case 4: {
											if (ProFeatures.isPro) {
												BillingFlowParams flowParams = null;
												try {
													flowParams = BillingFlowParams.newBuilder()
															.setSkuDetails(skuList.get(0))
															.build();
													int responseCode =
															billingClient.launchBillingFlow(ProFeatures.this, flowParams).getResponseCode();
												} catch (IllegalStateException e) {
													e.printStackTrace();
													Toast.makeText(ProFeatures.this,"Please add your google account", Toast.LENGTH_SHORT).show();
												}


											}
											else
											{
												// Rows 4 to 8 use "anim" followed by the position
												// plus one. For example, position 4 gives "anim5"
												// and position 8 gives "anim9".
												i = new Intent(ProFeatures.this, Comman_pro.class);
												i.putExtra("key", "anim5");
												i.putExtra("name", pageTitle);
												startActivity(i)
												;
											}
											break;
										}
										case 5: {
											if (ProFeatures.isPro) {
												BillingFlowParams flowParams = null;
												try {
													flowParams = BillingFlowParams.newBuilder()
															.setSkuDetails(skuList.get(0))
															.build();
													int responseCode =
															billingClient.launchBillingFlow(ProFeatures.this, flowParams).getResponseCode();
												} catch (IllegalStateException e) {
													e.printStackTrace();
													Toast.makeText(ProFeatures.this,"Please add your google account", Toast.LENGTH_SHORT).show();
												}


											}
											else
											{
												i = new Intent(ProFeatures.this, Comman_pro.class);
												i.putExtra("key", "anim6");
												i.putExtra("name", pageTitle);
												startActivity(i)
												;
											}
											break;
										}
										case 6: {
											if (ProFeatures.isPro) {
												BillingFlowParams flowParams = null;
												try {
													flowParams = BillingFlowParams.newBuilder()
															.setSkuDetails(skuList.get(0))
															.build();
													int responseCode =
															billingClient.launchBillingFlow(ProFeatures.this, flowParams).getResponseCode();
												} catch (IllegalStateException e) {
													e.printStackTrace();
													Toast.makeText(ProFeatures.this,"Please add your google account", Toast.LENGTH_SHORT).show();
												}


											}
											else
											{
												i = new Intent(ProFeatures.this,Comman_pro.class);
												i.putExtra("key", "anim7");
												i.putExtra("name", pageTitle);
												startActivity(i)
												;
											}
											break;
										}
										case 7: {
											if (ProFeatures.isPro) {
												BillingFlowParams flowParams = null;
												try {
													flowParams = BillingFlowParams.newBuilder()
															.setSkuDetails(skuList.get(0))
															.build();
													int responseCode =
															billingClient.launchBillingFlow(ProFeatures.this, flowParams).getResponseCode();
												} catch (IllegalStateException e) {
													e.printStackTrace();
													Toast.makeText(ProFeatures.this,"Please add your google account", Toast.LENGTH_SHORT).show();
												}


											}
											else
											{
												i = new Intent(ProFeatures.this, Comman_pro.class);
												i.putExtra("key", "anim8");
												i.putExtra("name", pageTitle);
												startActivity(i)
												;
											}
											break;
										}
										case 8: {
											if (ProFeatures.isPro) {
												BillingFlowParams flowParams = null;
												try {
													flowParams = BillingFlowParams.newBuilder()
															.setSkuDetails(skuList.get(0))
															.build();
													int responseCode =
															billingClient.launchBillingFlow(ProFeatures.this, flowParams).getResponseCode();
												} catch (IllegalStateException e) {
													e.printStackTrace();
													Toast.makeText(ProFeatures.this,"Please add your google account", Toast.LENGTH_SHORT).show();
												}


											}
											else {

												i = new Intent(ProFeatures.this, Comman_pro.class);
												i.putExtra("key", "anim9");
												i.putExtra("name", pageTitle);
												startActivity(i)
												;
											}

											break;
										}

									}
								}   });

						}
					}
				}
		);

	}
	/**
	 * Receives the result of every purchase flow started above. OK marks the product unlocked in
	 * both prefs and isPro, restarts the screen and consumes the purchases. USER_CANCELED does
	 * nothing, ITEM_ALREADY_OWNED only marks the product unlocked, and any other code is ignored.
	 */
	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
		int responseCode = billingResult.getResponseCode();
		if (responseCode == BillingClient.BillingResponseCode.OK) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("pro", false);
			editor.commit();
			isPro = false;
			// finish followed by startActivity(getIntent()) reopens this screen as a new instance,
			// whose onStart rereads the stored flag. finish does not end this method, so the
			// consume loop below still runs.
			ProFeatures.this.finish();
			startActivity(getIntent());
			// Each returned purchase is passed on; consumePurchase itself skips those not in the
			// PURCHASED state.
			for (Purchase purchase : purchases) {
				consumePurchase(purchase);
			}
		} else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
			// Purchase flow cancelled by the user: nothing to do.
		} else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
			// The product is already owned, so the screen is unlocked locally without a restart or
			// a consume call.
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("pro", false);
			editor.commit();
			isPro = false;
		}
	}
	/**
	 * Row adapter that builds each list item from featureTitles and featureIcons at the same
	 * position.
	 */
	private class FeatureAdapter extends ArrayAdapter {
		public FeatureAdapter(Context c,int layout,String[] items)
		{
			super(c,layout,items);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// A fresh row is inflated on every call and convertView is not reused. The position
			// must stay below nine, the length of featureIcons.
			View featureView = getLayoutInflater().inflate(R.layout.custom_pro_feature, null);
			TextView featureTitle = featureView.findViewById(R.id.featureTitle);
			ImageView featureIcon = (ImageView)featureView.findViewById(R.id.feature_icon);
			featureIcon.setImageResource(featureIcons[position]);
			featureTitle.setText(featureTitles[position]);
			return featureView;
		}
	}
	/**
	 * Finishes this activity before running the default back handling. The back arrow in the title
	 * bar also calls this method.
	 */
	@Override
	public void onBackPressed() { // Defining backbutton click similar to exit button
		finish();
		super.onBackPressed();
	}
	/**
	 * Builds the list and the default click handler, then starts billing. prefs and isPro are set
	 * in onStart, not here; the framework calls onStart before the user can tap a row.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.pro);
			featureList = findViewById(R.id.featureList);
			titleView = findViewById(R.id.title_Text_view);
		unlockLayout = findViewById(R.id.unlockLayout);
		unlockLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(ProFeatures.this,Unlock_pro_features.class);
				startActivity(intent);
			}
		});
		titleView.setText(pageTitle);
		aboutButton = findViewById(R.id.About_Button);
		backButton = findViewById(R.id.back_Button_Id);

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		aboutButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getApplicationContext(), Aboutus.class);
				startActivity(intent);
			}
		});

		// The title array decides how many rows are shown. Positions 0 to 8 each have a case in
		// both click handlers, and any other position does nothing.
		featureTitles = getResources().getStringArray(R.array.anemia_pro_features);
		FeatureAdapter adapter = new FeatureAdapter(this,R.layout.custom_pro_feature,featureTitles);
		featureList.setAdapter(adapter);

		// Started after the adapter is set; its callback may later replace the listener installed
		// next.
		connectBilling();


		// Default handler, active until the product query succeeds. Unlocked rows open their
		// feature screen, and locked rows do nothing because no purchase can start yet.
		featureList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View viewClicked, int position, long arg3) {
				Intent i;

				switch (position)
				{

					case 0: {
						// Uses the same destinations and extras as the purchasing handler in
						// querySkuDetails, so a change to one row's target must be made in both
						// switches.
						if (!ProFeatures.isPro) {
							i = new Intent(ProFeatures.this, Comman_pro.class);
							i.putExtra("key", "anim1");
							i.putExtra("name", pageTitle);
							startActivity(i)
							;
						}
						break;
					}
					case 1: {
						if (!ProFeatures.isPro) {
							i = new Intent(ProFeatures.this, Comman_pro.class);
							i.putExtra("key", "anim2");
							i.putExtra("name", pageTitle);
							startActivity(i)
							;
						}
						break;
					}

					case 2: {
						if (!ProFeatures.isPro) {
							i = new Intent(ProFeatures.this, DietPlan.class);
							i.putExtra("key", "anim3");
							i.putExtra("name", pageTitle);
							startActivity(i)
							;
						}
						break;
					}
					case 3: {
						if (!ProFeatures.isPro) {
							i = new Intent(ProFeatures.this, SevenDays.class);
							i.putExtra("key", "animweek");
							i.putExtra("name", pageTitle);
							startActivity(i)
							;
						}
						break;
					}
					case 4: {
						if (!ProFeatures.isPro) {
							i = new Intent(ProFeatures.this, Comman_pro.class);
							i.putExtra("key", "anim5");
							i.putExtra("name", pageTitle);
							startActivity(i)
							;
						}
						break;
					}
					case 5: {
						if (!ProFeatures.isPro) {
							i = new Intent(ProFeatures.this, Comman_pro.class);
							i.putExtra("key", "anim6");
							i.putExtra("name", pageTitle);
							startActivity(i)
							;
						}
						break;
					}
					case 6: {
						if (!ProFeatures.isPro) {
							i = new Intent(ProFeatures.this,Comman_pro.class);
							i.putExtra("key", "anim7");
							i.putExtra("name", pageTitle);
							startActivity(i)
							;
						}
						break;
					}
					case 7: {
						if (!ProFeatures.isPro) {
							i = new Intent(ProFeatures.this, Comman_pro.class);
							i.putExtra("key", "anim8");
							i.putExtra("name", pageTitle);
							startActivity(i)
							;
						}
						break;
					}
					case 8: {
						if (!ProFeatures.isPro) {

							i = new Intent(ProFeatures.this, Comman_pro.class);
							i.putExtra("key", "anim9");
							i.putExtra("name", pageTitle);
							startActivity(i)
							;
						}

						break;
					}

				}
			}   });
		// Requests garbage collection twice before the ad helper releases memory; both calls are
		// only hints to the runtime.
		System.gc();
		Runtime.getRuntime().gc();
		prepareHelper();
	}
	 /**
	  * Runs on every start, including the fresh instance created after a purchase, so the screen
	  * always uses the latest stored flag.
	  */
	 @Override
     public void onStart() {
         super.onStart();

		 prefs = getSharedPreferences("unlock", MODE_PRIVATE);
		 // A missing key defaults to true, so a new install starts with the features locked.
		 isPro = prefs.getBoolean("pro", true);
	 }
}
