/*
 * Shows a list of eight heart-health plan entries and, depending on a stored unlock flag, either
 * opens the chosen plan or starts an in-app purchase of the "unlock.pro" product. onStart loads
 * the "pro" flag from the "unlock" preferences into the static isPro field, which every click
 * handler and purchase callback reads. onCreate builds the list and starts the billing connection.
 * Once the connection is ready, queryProductDetails fetches the product and swaps the list's click
 * handler for one that can launch the purchase flow. A completed purchase writes "pro" as false,
 * restarts the activity so the new flag is read, and consumes the purchase.
 */
package com.example.main.protein.Minrals;

import ads.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.Aboutus;
import com.example.main.protein.All_Pro_Items.Comman_pro;
import com.example.main.protein.Fat.SevenDays;
import com.example.main.protein.R;
import com.example.main.protein.Unlock_pro_features;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

/**
 * Implements PurchasesUpdatedListener so that the billing client built in connectBilling reports
 * every purchase flow result to onPurchasesUpdated on this activity.
 */
public class ProHeart extends Activity implements PurchasesUpdatedListener {

	/**
	 * Row icons by list position. getView indexes this array with the row position, so the string
	 * array middle_nav_text must have no more than eight entries, or rendering a row past index 7
	 * throws ArrayIndexOutOfBoundsException.
	 */
	Integer[] featureIcons = {R.drawable.heart1,
			R.drawable.heart2,
			R.drawable.heart3,
			R.drawable.heart4,
			R.drawable.heart5,
			R.drawable.heart6,
			R.drawable.heart7,
			R.drawable.heart8};
	ListView featureList;
	String[] featureNames;
	LinearLayout unlockLayout;
	TextView titleView;
	ImageView aboutButton;
	ImageView backButton;
	AdHelper helper= new AdHelper();
	SharedPreferences prefs;
	/**
	 * Static and boxed. It is set in onStart from prefs, read by both click handlers, and set
	 * false by the purchase callbacks. The click handlers unbox it, so it must be set before any
	 * row can be tapped.
	 */
	public static Boolean isPro ;
	BillingClient billingClient;
	String title;		
	/**
	 * Builds the billing client with pending purchases enabled and this activity as the purchase
	 * listener, then connects asynchronously.
	 */
	private void connectBilling() {
         billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
         billingClient.startConnection(new BillingClientStateListener() {
     @Override
     public void onBillingServiceDisconnected() {
     }			
     @Override
     public void onBillingSetupFinished(BillingResult billingResult) {
       // Only a successful setup goes on to the product query. On any other result, or after a
       // disconnect, the handler from onCreate stays in place and locked rows do nothing when
       // tapped.
       if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
     queryProductDetails();
       }
     }
         });
     }
	 public void initHelper() {
			helper.releaseMemory();
		}
	   /**
	    * Consumes a purchase whose state is 1, the library's purchased state, so the same one-time
	    * product can be bought again. Purchases in other states, such as pending, are left
	    * untouched.
	    */
	   void acknowledgePurchase(Purchase purchase) {
	        int purchaseState = purchase.getPurchaseState();
	        if(purchaseState == 1) {
	       ConsumeParams consumeParams =
	            ConsumeParams.newBuilder()
	                    .setPurchaseToken(purchase.getPurchaseToken())
	                    .build();

	            ConsumeResponseListener listener = new ConsumeResponseListener() {
	        public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
	        Log.i("ContentValues",billingResult.getDebugMessage());
	        // "pro" is written false only when the consume succeeds. commit writes the preference
	        // synchronously before the callback returns.
	        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
	            SharedPreferences.Editor edit=prefs.edit();
				edit.putBoolean("pro", false);
				edit.commit();
	        }
	    }
	            };
	                billingClient.consumeAsync(consumeParams, listener);
	        }
	    }
	   
	   /**
	    * Asks for the details of the single in-app product "unlock.pro". The answer may arrive
	    * after the user has already tapped rows, and only from then on can a locked row start a
	    * purchase.
	    */
	   public void queryProductDetails() {
		    List<String> skuList = new ArrayList<> ();
		    skuList.add("unlock.pro");
		    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
		    params.setSkusList(skuList).setType("inapp");
		    
		    billingClient.querySkuDetailsAsync(params.build(),new SkuDetailsResponseListener() {
			@Override
			public void onSkuDetailsResponse(BillingResult billingResult,
					List skuDetailsList) {
				 // On a failed query or a null list, nothing changes and the handler from onCreate
				 // keeps serving taps.
				 if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {

				    // Replaces the handler set in onCreate. Each case has the same shape: while
				    // isPro is true the tap launches the purchase flow for the first returned
				    // product; otherwise it opens the plan for that row.
				    featureList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				        @Override
				        public void onItemClick(AdapterView<?> parent, View view,
				                int position, long id) {
				           // Positions match the order of featureNames and featureIcons; any
				           // position above 7 falls through the switch with no action.
				           switch(position) {
				            case 0:
				            	// isPro true means the features are still locked, so the tap goes
				            	// to the purchase flow instead of the plan.
				            	if(isPro) {
	                            	try {
	                            		com.android.billingclient.api.BillingFlowParams flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
													.setSkuDetails((SkuDetails) skuDetailsList.get(0))
													.build();
	                					// The response code is read and discarded; the outcome of
	                					// the flow arrives later through onPurchasesUpdated.
	                					@SuppressWarnings("unused")
										int responseCode = billingClient.launchBillingFlow(ProHeart.this, flowParams).getResponseCode();
	                					}catch(java.lang.IllegalStateException e) {
	                		        		  // An IllegalStateException from building or
	                		        		  // launching the flow is caught, so the tap shows a
	                		        		  // short message instead of ending the activity.
	                		        		  e.printStackTrace();
	                		        		  Toast.makeText(ProHeart.this, "Please add your google account", Toast.LENGTH_SHORT).show();
	                		        	  }
	                            	}
								else {
								 // Position 0 is the only row that opens DietPlan. The
								 // concatenation "heart"+1 yields the key "heart1".
								 Intent intent = new Intent(ProHeart.this,DietPlan.class);
								 intent.putExtra("key","heart"+1);
								 intent.putExtra("name", title);
								 startActivity(intent);
							    	}
				                
				                break;
				            case 1:
				            	if(isPro) {
	                            	try {
	                            		com.android.billingclient.api.BillingFlowParams flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
													.setSkuDetails((SkuDetails) skuDetailsList.get(0))
													.build();
	                					@SuppressWarnings("unused")
										int responseCode = billingClient.launchBillingFlow(ProHeart.this, flowParams).getResponseCode();
	                					}catch(java.lang.IllegalStateException e) {
	                		        		  e.printStackTrace();
	                		        		  Toast.makeText(ProHeart.this, "Please add your google account", Toast.LENGTH_SHORT).show();
	                		        	  }                            		
                            	}
								else {
								// Position 1 is the only row that opens SevenDays, with the fixed
								// key "heartweek".
								Intent intent = new Intent(ProHeart.this,SevenDays.class);
								intent.putExtra("key","heartweek");
								 intent.putExtra("name", title);
								startActivity(intent);
							    	}
				                break;
				            case 2:
				            	if(isPro) {
                                	try {
                                		com.android.billingclient.api.BillingFlowParams flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
                							.setSkuDetails((SkuDetails) skuDetailsList.get(0))
                							.build();
            							@SuppressWarnings("unused")
										int responseCode = billingClient.launchBillingFlow(ProHeart.this, flowParams).getResponseCode();
            							}catch(java.lang.IllegalStateException e) {
            		        		  e.printStackTrace();
            		        		  Toast.makeText(ProHeart.this, "Please add your google account", Toast.LENGTH_SHORT).show();
            		        	  }	
    								}
								else {
								 // Positions 2 to 7 all open Comman_pro and differ only by key:
								 // position n sends "heart" followed by n+1, so position 2 sends
								 // "heart3" and position 7 sends "heart8".
								 Intent intent = new Intent(ProHeart.this,Comman_pro.class);
								 intent.putExtra("key","heart"+3);
								 intent.putExtra("name", title);
								 startActivity(intent);
							    	}
				                
				                
				                break;
				            case 3:
				            	if(isPro) {
                                	try {
                                		com.android.billingclient.api.BillingFlowParams flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
													.setSkuDetails((SkuDetails) skuDetailsList.get(0))
													.build();
													@SuppressWarnings("unused")
										int responseCode = billingClient.launchBillingFlow(ProHeart.this, flowParams).getResponseCode();
                					}catch(java.lang.IllegalStateException e) {
                		        		  e.printStackTrace();
                		        		  Toast.makeText(ProHeart.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                		        	  } 
								}
								else {
								 Intent intent = new Intent(ProHeart.this,Comman_pro.class);
								 intent.putExtra("key","heart"+4);
								 intent.putExtra("name", title);
								 startActivity(intent);
							    	}
				                     
				                break;
				            case 4:
				            	if(isPro) {
                            	try {
                            		com.android.billingclient.api.BillingFlowParams flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
												.setSkuDetails((SkuDetails) skuDetailsList.get(0))
												.build();
									@SuppressWarnings("unused")
									int responseCode = billingClient.launchBillingFlow(ProHeart.this, flowParams).getResponseCode();
                					}catch(java.lang.IllegalStateException e) {
		        		  e.printStackTrace();
		        		  Toast.makeText(ProHeart.this, "Please add your google account", Toast.LENGTH_SHORT).show();
		        	  }	
								}
				            	else {
								 Intent intent = new Intent(ProHeart.this,Comman_pro.class);
								 intent.putExtra("key","heart"+5);
								 intent.putExtra("name", title);
								 startActivity(intent);

				            	}
				                	
				                break;
				            case 5:
				            	if(isPro) {
                            	try {
                            		com.android.billingclient.api.BillingFlowParams flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
												.setSkuDetails((SkuDetails) skuDetailsList.get(0))
												.build();
									@SuppressWarnings("unused")
									int responseCode = billingClient.launchBillingFlow(ProHeart.this, flowParams).getResponseCode();
                					}catch(java.lang.IllegalStateException e) {
		        		  e.printStackTrace();
		        		  Toast.makeText(ProHeart.this, "Please add your google account", Toast.LENGTH_SHORT).show();
		        	  }	
            	}
				            	else {
								 Intent intent = new Intent(ProHeart.this,Comman_pro.class);
								 intent.putExtra("key","heart"+6);
								 intent.putExtra("name", title);
								 startActivity(intent);

				            	}
				                	
				                break;
				            case 6:
				            	if(isPro) {
                            	try {
                            		com.android.billingclient.api.BillingFlowParams flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
												.setSkuDetails((SkuDetails) skuDetailsList.get(0))
												.build();
									@SuppressWarnings("unused")
									int responseCode = billingClient.launchBillingFlow(ProHeart.this, flowParams).getResponseCode();
                					}catch(java.lang.IllegalStateException e) {
		        		  e.printStackTrace();
		        		  Toast.makeText(ProHeart.this, "Please add your google account", Toast.LENGTH_SHORT).show();
		        	  }	
            	}
				            	else {
								 Intent intent = new Intent(ProHeart.this,Comman_pro.class);
								 intent.putExtra("key","heart"+7);
								 intent.putExtra("name", title);
								 startActivity(intent);

				            	}
				                	
				                break;
				            case 7:
				            	if(isPro) {
                            	try {
                            		com.android.billingclient.api.BillingFlowParams flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder()
												.setSkuDetails((SkuDetails) skuDetailsList.get(0))
												.build();
									@SuppressWarnings("unused")
									int responseCode = billingClient.launchBillingFlow(ProHeart.this, flowParams).getResponseCode();
                					}catch(java.lang.IllegalStateException e) {
		        		  e.printStackTrace();
		        		  Toast.makeText(ProHeart.this, "Please add your google account", Toast.LENGTH_SHORT).show();
		        	  }	
            	}
				            	else {
								 Intent intent = new Intent(ProHeart.this,Comman_pro.class);
								 intent.putExtra("key","heart"+8);
								 intent.putExtra("name", title);
								 startActivity(intent);

				            	}
				                	
				                break;


				            
				           }
				            	
				            
				        }
				    });
				                  


				}
			}
		    });
		    
		}
	   
	   /**
	    * Called by the billing client for each purchase flow result. A success with at least one
	    * purchase in state 1 stores "pro" as false, sets isPro false and restarts the activity.
	    * Every returned purchase is then passed to acknowledgePurchase.
	    */
	   @Override
		public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
			 if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
				 boolean purchased = false;
				 // The raw List is cast to List<Purchase>, and a single entry in state 1 is enough
				 // to unlock.
				 for (Purchase purchase : (List<Purchase>) purchases) {
					 if (purchase.getPurchaseState() == 1) {
						 purchased = true;
					 }
				 }
				 if (purchased) {
		        	SharedPreferences.Editor edit=prefs.edit();
					edit.putBoolean("pro", false);
					edit.commit();	
					isPro=false;
					
					// finish followed by startActivity(getIntent()) opens a fresh copy of this
					// screen, whose onStart reads the new "pro" value. The consume loop below
					// still runs on this instance, because finish does not return from the method.
					finish();
					startActivity(getIntent());
				 }
		    				        	
					 // Every purchase is handed over, including ones not in state 1;
					 // acknowledgePurchase itself skips those.
					 for (Purchase purchase : (List<Purchase>) purchases) {
			                acknowledgePurchase(purchase);
			              }
		         } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
		              // A cancelled purchase leaves the features locked.
		          } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
		        	  // When the store reports the product as already owned, the features are
		        	  // unlocked directly, with no consume and no restart. The installed click
		        	  // handler sees isPro false on the next tap and opens the plan.
		        	  SharedPreferences.Editor edit=prefs.edit();
		  			edit.putBoolean("pro", false);
		  			edit.commit();	       
					isPro=false;

		          }
		}
	   
		/**
		 * Also reached from the back arrow in the title bar, so both paths close this screen the
		 * same way.
		 */
		public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.proheart);
		featureList = (ListView) findViewById(R.id.proheartlist);
		titleView = (TextView) findViewById(R.id.titletext);
		unlockLayout = (LinearLayout) findViewById(R.id.propopup);
		// Tapping the pop-up layout opens Unlock_pro_features whatever the current flag is.
		unlockLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(ProHeart.this,
						Unlock_pro_features.class);
				startActivity(intent);
			
			}

		});
		// Shown in the title bar and forwarded as the "name" extra to every plan opened from this
		// list.
		title = "PRO Features for Healthy Heart";
		titleView.setText(title);
		featureNames = getResources()
					.getStringArray(R.array.middle_nav_text);
		
		aboutButton = (ImageView) findViewById(R.id.aboutus);
		backButton = (ImageView) findViewById(R.id.maindisplay);
		OnClickListener click = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
		
			}
		};
		backButton.setOnClickListener(click);

		OnClickListener clickNext = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ProHeart.this.getApplicationContext(),
						Aboutus.class);
				startActivity(intent);

			}
		};

		
		aboutButton.setOnClickListener(clickNext);
		// The adapter's row count comes from featureNames, while getView also reads featureIcons
		// by the same position.
		final FeatureAdapter adapter = new FeatureAdapter(this,
						R.layout.list, featureNames);
		featureList.setAdapter(adapter);
        // Connecting starts after the list and its adapter exist, because the billing callback
        // later installs a new click listener on featureList.
        connectBilling();
    	// Initial handler used until product details arrive. Unlocked rows open their plan, and
    	// locked rows, where isPro is true, do nothing. The targets and keys for each position
    	// match the handler installed in queryProductDetails.
    	featureList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view,
	                int position, long id) {
	           switch(position) {
	            case 0:
	            	if(!isPro) {
					 Intent intent = new Intent(ProHeart.this,DietPlan.class);
					 intent.putExtra("key","heart"+1);
					 intent.putExtra("name", title);
					 startActivity(intent);
				    	}
	                
	                break;
	            case 1:
	            	if(!isPro) {
					Intent intent = new Intent(ProHeart.this,SevenDays.class);
					intent.putExtra("key","heartweek");
					 intent.putExtra("name", title);
					startActivity(intent);
				    	}
	                break;
	            case 2:
	            	if(!isPro) {
					 Intent intent = new Intent(ProHeart.this,Comman_pro.class);
					 intent.putExtra("key","heart"+3);
					 intent.putExtra("name", title);
					 startActivity(intent);
				    	}
	                
	                break;
	            case 3:
	            	if(!isPro) {

					 Intent intent = new Intent(ProHeart.this,Comman_pro.class);
					 intent.putExtra("key","heart"+4);
					 intent.putExtra("name", title);
					 startActivity(intent);

	            	}
	                	
	                break;
	            case 4:
	            	if(!isPro) {

					 Intent intent = new Intent(ProHeart.this,Comman_pro.class);
					 intent.putExtra("key","heart"+5);
					 intent.putExtra("name", title);
					 startActivity(intent);

	            	}
	                	
	                break;
	            case 5:
	            	if(!isPro) {

					 Intent intent = new Intent(ProHeart.this,Comman_pro.class);
					 intent.putExtra("key","heart"+6);
					 intent.putExtra("name", title);
					 startActivity(intent);

	            	}
	                	
	                break;
	            case 6:
	            	if(!isPro) {

					 Intent intent = new Intent(ProHeart.this,Comman_pro.class);
					 intent.putExtra("key","heart"+7);
					 intent.putExtra("name", title);
					 startActivity(intent);

	            	}
	                	
	                break;
	            case 7:
	            	if(!isPro) {

					 Intent intent = new Intent(ProHeart.this,Comman_pro.class);
					 intent.putExtra("key","heart"+8);
					 intent.putExtra("name", title);
					 startActivity(intent);

	            	}
	                	
	                break;


	            
	           }
	            	
	            
	        }
	    });
	 	    
System.gc();
Runtime.getRuntime().gc();		
// Calls releaseMemory on the AdHelper created with this activity.
initHelper();
	}

	@Override
	public void onStart() {

		super.onStart();
        // Reloaded on every start, so a restart after a purchase, or a change made on another
        // screen, is seen before the list can be tapped. A missing key defaults to the locked
        // state.
        prefs = getSharedPreferences("unlock", Context.MODE_PRIVATE);
        // "pro" stays true while the features are still locked.
        isPro=prefs.getBoolean("pro", true);	
 
	
	}
	/**
	 * Binds each name from featureNames to a row built from R.layout.list, paired with the icon at
	 * the same position.
	 */
	private class FeatureAdapter extends ArrayAdapter<String> {

		public FeatureAdapter(Context context, int layoutResourceId,
				String[] items) {
			super(context, layoutResourceId, items);

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A new row is inflated on every call and convertView is not used, so each row is
			// built from scratch with its own name and icon.
			View featureRow = getLayoutInflater().inflate(R.layout.list, null);
			TextView name = (TextView) featureRow.findViewById(R.id.row);
			ImageView iconIv = (ImageView) featureRow
					.findViewById(R.id.imageview);
			// The position selects the icon, so positions 0 to 7 map one to one onto heart1 to
			// heart8.
			iconIv.setBackgroundResource(featureIcons[position]);
			name.setText(featureNames[position]);
			return featureRow;

		}
	}

}
