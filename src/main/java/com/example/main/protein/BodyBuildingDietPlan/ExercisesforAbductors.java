/*
 * Shows a grid of category tiles and purchase buttons. Once the billing client connects and the
 * product query succeeds, it binds those buttons to in-app products, then records each purchase's
 * effect in SharedPreferences files that other screens also read. Banner and interstitial ads load
 * only while the "payment" file's "check" flag is true. onBackPressed, the adductors link, the
 * exit dialog and the interstitial's dismissal each destroy the banners and end and null the
 * billing connection. pendingPurchaseType is set when a buy button is pressed and tells the
 * purchase callbacks which preference to change; "MyPref" keys "key" and "key1" carry the
 * exit-dialog and rating states across launches.
 */
package com.example.main.protein.BodyBuildingDietPlan;

import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdBannerHelper;
import ads.AdManager;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.AllCategories;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.All_Pro_Features;
import com.example.main.protein.R;
import com.example.main.protein.contactus.Choose_Bussiness_support;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class ExercisesforAbductors extends Activity implements PurchasesUpdatedListener
{
    /**
     * Tile icons get their backgrounds in onCreate and have them cleared in onDestroy; proBanner
     * is later bound to the third loaded product by bindPurchaseButtons.
     */
    ImageView categoryIcon1,
            categoryIcon2, categoryIcon3,
            categoryIcon4,
            categoryIcon5,
            categoryIcon6,
            categoryIcon7,
            categoryIcon8,
            categoryIcon9,
            categoryIcon10,
            categoryIcon11,
            categoryIcon12,
            backButton,
            proBanner;

    /**
     * pendingPurchaseType selects the purchase effect: 1 clears "pro", 2 clears "check", 3 blanks
     * the diet-chart strings, 4 stores dietitian order info. mainState mirrors "key" and only the
     * value 3 makes back press open the exit dialog. ratingState mirrors "key1" and only 0 makes
     * the dialog start an in-app review.
     */
    int pendingPurchaseType,
            mainState,
            ratingState;
    String title;
    Button dietitianButton,
            proFeaturesButton;

    TextView adductorsLink,
            hintText;

    Button dietitianConsultButton,
            dietChartButton;

    /**
     * Read from "payment"/"check" with default true, so with no stored value ads are loaded; a
     * type-2 purchase stores false.
     */
    Boolean checkPayment;

    /**
     * mPreferance1 and mPreferance2 both open the same "orderprefs" file, where the diet-chart
     * keys and the dietitian keys sit side by side.
     */
    SharedPreferences paymentPreference,
            mPreferance,
            mStartPreferance,
            mAdsPreferences,
            unlockPreferance,
            mPreferance1,
            mPreferance2;

    /**
     * Built in onCreate and set to null by every teardown path; later billing calls in this class
     * dereference it without a null check.
     */
    BillingClient billingClient;
    /**
     * dietitianInfo receives the first product id of queried purchases and is saved as the order
     * number for type-4 purchases; playStoreUrl is opened by the rating paths of the exit dialog.
     */
    String dietitianInfo,
            infoMessage,
            dietChartText,
            infoText,
            playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.app";

    /**
     * Static, so every instance of this screen shares it; loaded from "unlock"/"pro" with default
     * true and set false by a type-1 purchase.
     */
    public static boolean proUnlocked;
    /**
     * Mirrors "Ads"/"flag"; the value 3 hides proBanner in onCreate.
     */
    int adsFlag;

    /**
     * Holds a loaded interstitial; it stays null until loading finishes and is reset to null after
     * the ad is dismissed or fails to show.
     */
    InterstitialAd mInterstitialAd;

    com.google.android.gms.ads.AdView mTopAdView;

    com.google.android.gms.ads.AdView mAdView;

    /**
     * These containers start hidden in onCreate and are handed to the ad helpers in AdsLoadTask.
     */
    LinearLayout adTopLayout,
            adBottomLayout,
            layoutAd;

    FrameLayout bannerView;

    @Override
    public void onBackPressed()
    {
        // Chooses between the exit dialog, the interstitial and a plain finish. Example: mainState
        // 0, secondsLeft 0 and a loaded ad show the ad, and the dismissal callback finishes the
        // screen; with secondsLeft above 0 the screen finishes at once.
        if ( mainState == 3 )
        {
            showExitDialog();
        }
        else if ( AllCategories_1.secondsLeft == 0L )
        {
            if ( mInterstitialAd != null )
            {
                mInterstitialAd.show( ExercisesforAbductors.this );
            }
            else
            {
                finish();
            }
        }
        else
        {
            finish();
        }

        // The teardown below runs on every branch, even when only the dialog or the ad was shown,
        // so banners and billing are gone before the user answers either.
        if ( mTopAdView != null )
        {
            mTopAdView.destroy();
        }

        if ( mAdView != null )
        {
            mAdView.destroy();
        }

        if ( billingClient != null )
        {
            billingClient.endConnection();

            // Nulling the client makes repeated teardown from other paths skip the endConnection
            // call.
            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * The background step does nothing; all the work is in onPostExecute, which runs on the main
     * thread, so the view lookups and ad calls are on the UI thread.
     */
    public class AdsLoadTask extends AsyncTask<Void, Void, Void>
    {
        private Context context;

        public AdsLoadTask(Context context)
        {
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            // Banner views are looked up here and passed, together with the hidden layouts from
            // onCreate, to the shared AdManager and AdBannerHelper.
            mTopAdView = findViewById( R.id.adView_top );
            mAdView = findViewById( R.id.adView_bottom );
            AdManager adHelper = AdManager.getInstance();
            adHelper.setupBanners( mTopAdView, mAdView, adTopLayout, adBottomLayout );
            bannerView = findViewById( R.id.banner );
            AdBannerHelper.loadBanner( context, bannerView, layoutAd );
            AdManager.getInstance().loadAds( context );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.exercises_for_abductors_activity_all );

        // Mode 0 opens the file privately to the app; values read here are read again in onStart.
        paymentPreference = getSharedPreferences( "payment", 0 );
        checkPayment = paymentPreference.getBoolean( "check", true );


        title = getString( R.string.second_category_title );
        mPreferance = getSharedPreferences( "MyPref", 0 );
        mainState = mPreferance.getInt( "key", 0 );
        ratingState = mPreferance.getInt( "key1", 0 );

        mAdsPreferences = getSharedPreferences( "Ads", 0 );
        adsFlag = mAdsPreferences.getInt( "flag", 0 );
        proBanner = findViewById( R.id.imageview_left_pro );

        // This activity is the purchases listener, so every purchase result arrives in
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder( ExercisesforAbductors.this ).enablePendingPurchases().setListener( this ).build();
        billingClient.startConnection( new BillingClientStateListener()
        {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult)
            {
                // Code 0 is the OK result; products are queried only after a successful
                // connection, and on failure or disconnect the placeholder button listeners below
                // stay in place.
                if ( billingResult.getResponseCode() == 0 )
                {
                    querySkuDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected()
            {

            }
        } );

        // Until products load, tapping the banner does nothing; bindPurchaseButtons replaces this
        // listener.
        proBanner.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(View itemAdapter2fromPro)
            {
            }
        } );

        Button exhelpBtnAb = findViewById( R.id.button_activity_support );

        exhelpBtnAb.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent( getApplicationContext(), Choose_Bussiness_support.class );
                startActivity( intent );

            }
        } );


        unlockPreferance = getSharedPreferences( "unlock", 0 );
        // Read with default true; a type-1 purchase later writes false here.
        proUnlocked = unlockPreferance.getBoolean( "pro", true );

        backButton = findViewById( R.id.imageview_icon_buyresults_back );
        backButton.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                onBackPressed();
            }
        } );

        categoryIcon1 = findViewById( R.id.imageview_static_unitemmm );
        categoryIcon2 = findViewById( R.id.imageview_icon_category1 );
        categoryIcon3 = findViewById( R.id.imageview_icon_category5 );
        categoryIcon4 = findViewById( R.id.imageview_static_unit1 );
        categoryIcon5 = findViewById( R.id.imageview_static_unit2 );
        categoryIcon6 = findViewById( R.id.imageview_static_unit3 );
        categoryIcon7 = findViewById( R.id.imageview_static_unit4 );
        categoryIcon8 = findViewById( R.id.imageview_static_unit5 );
        categoryIcon9 = findViewById( R.id.imageview_static_unit6 );
        categoryIcon10 = findViewById( R.id.imageview_static_unit_list1 );
        categoryIcon11 = findViewById( R.id.imageview_static_unit_list2 );
        categoryIcon12 = findViewById( R.id.imageview_static_unit_list3 );


        categoryIcon1.setBackgroundResource( R.drawable.item_adapterexe );

        categoryIcon2.setBackgroundResource( R.drawable.category2 );
        categoryIcon3.setBackgroundResource( R.drawable.category6 );
        categoryIcon4.setBackgroundResource( R.drawable.category9 );
        categoryIcon5.setBackgroundResource( R.drawable.category10 );
        categoryIcon6.setBackgroundResource( R.drawable.category11 );
        categoryIcon7.setBackgroundResource( R.drawable.category12 );
        categoryIcon8.setBackgroundResource( R.drawable.category14 );
        categoryIcon9.setBackgroundResource( R.drawable.category16 );

        categoryIcon10.setBackgroundResource( R.drawable.fitness_progress );
        categoryIcon11.setBackgroundResource( R.drawable.protein_diet_chart );
        categoryIcon12.setBackgroundResource( R.drawable.protein_capsules );


        // Both reads default to an empty string, so order info is blank until a type-4 purchase
        // stores it.
        mPreferance2 = getSharedPreferences( "orderprefs", 0 );
        dietitianInfo = mPreferance2.getString( "dietitian", "" );
        infoMessage = mPreferance2.getString( "info", "" );

        mPreferance1 = getSharedPreferences( "orderprefs", 0 );
        dietChartText = mPreferance1.getString( "diet.chart", "" );
        infoText = mPreferance1.getString( "info1", "" );

        // The dietitian and diet-chart buttons live inside one included container, and the
        // consult-alt and pro-features buttons inside another, so each is found through its
        // container view.
        View item_adapter2_btn_buy_dietitian = findViewById( R.id.item_adapter2_btn_buy_dietitian );
        dietitianButton = item_adapter2_btn_buy_dietitian.findViewById( R.id.button_cart );

        View item_adapter2_btn_buy_protein_chart = findViewById( R.id.item_adapter2_btn_buy_dietitian );
        dietChartButton = item_adapter2_btn_buy_protein_chart.findViewById( R.id.button_diet_chart );

        View item_adapter2_btn_buy_dietitian_alt = findViewById( R.id.item_adapter_btn_buy_pro_features_alt );
        dietitianConsultButton = item_adapter2_btn_buy_dietitian_alt.findViewById( R.id.button_cart_alt );

        View proFeatures = findViewById( R.id.item_adapter_btn_buy_pro_features_alt );
        proFeaturesButton = proFeatures.findViewById( R.id.button_pro_features );

        // These placeholder listeners only record the purchase type and launch nothing; after a
        // successful product query bindPurchaseButtons swaps them for listeners that start the
        // billing flow.
        dietChartButton.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                pendingPurchaseType = 3;
            }
        } );

        dietitianButton.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                pendingPurchaseType = 4;
            }
        } );

        // The pro-features button keeps this listener for the life of the screen, since
        // bindPurchaseButtons does not replace it.
        proFeaturesButton.setOnClickListener( new View.OnClickListener()
        {
            public void onClick(View itemAdapter2buy)
            {
                Intent intent = new Intent( ExercisesforAbductors.this, All_Pro_Features.class );
                startActivity( intent );
            }
        } );

        dietitianConsultButton.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                pendingPurchaseType = 4;
            }
        } );


        hintText = findViewById( R.id.exercise_hint_link );
        hintText.setVisibility( View.INVISIBLE );

        adductorsLink = findViewById( R.id.exercise_link_back_adductors );
        // Moving to the adductors screen finishes this one and runs the same teardown as back
        // press, so no banner or billing connection outlives it.
        adductorsLink.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent( getApplicationContext(), ExercisesforAdductors.class );
                startActivity( intent );
                finish();
                if ( mTopAdView != null )
                {
                    mTopAdView.destroy();
                }

                if ( mAdView != null )
                {
                    mAdView.destroy();
                }

                if ( billingClient != null )
                {
                    billingClient.endConnection();

                    billingClient = null;
                }
                AdBannerHelper.destroyBanner();
            }
        } );

        // All ad containers start hidden; only the ad helpers called from AdsLoadTask receive them
        // afterwards.
        adTopLayout = findViewById( R.id.adTopLayout );
        adTopLayout.setVisibility( View.GONE );

        adBottomLayout = findViewById( R.id.adBottomLayout );
        adBottomLayout.setVisibility( View.GONE );

        layoutAd = findViewById( R.id.ad_view );
        layoutAd.setVisibility( View.GONE );

        if ( adsFlag == 3 )
        {
            proBanner.setVisibility( View.GONE );
        }

        // Ads and the interstitial load only when checkPayment is true; proBanner ends hidden on
        // both branches.
        if ( ( checkPayment ) )
        {
            new AdsLoadTask( this ).execute();
            preloadInterstitial( this );
            proBanner.setVisibility( View.GONE );
        }

        else
        {
            proBanner.setVisibility( View.GONE );
        }
    }


    @Override
    protected void onDestroy()
    {
        // Clearing backgrounds drops the drawable references held by the tiles before the activity
        // is destroyed.
        categoryIcon1.setBackgroundResource( 0 );
        categoryIcon2.setBackgroundResource( 0 );
        categoryIcon3.setBackgroundResource( 0 );
        categoryIcon4.setBackgroundResource( 0 );
        categoryIcon5.setBackgroundResource( 0 );
        categoryIcon6.setBackgroundResource( 0 );
        categoryIcon7.setBackgroundResource( 0 );
        categoryIcon8.setBackgroundResource( 0 );
        categoryIcon9.setBackgroundResource( 0 );

        categoryIcon10.setBackgroundResource( 0 );
        categoryIcon11.setBackgroundResource( 0 );
        categoryIcon12.setBackgroundResource( 0 );

        super.onDestroy();

    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Values are re-read each time the screen becomes visible, so changes stored by other
        // screens apply without recreating it; ratingState is not re-read here.
        paymentPreference = getSharedPreferences( "payment", 0 );
        checkPayment = paymentPreference.getBoolean( "check", true );

        mStartPreferance = getSharedPreferences( "MyPref", 0 );
        mainState = mStartPreferance.getInt( "key", 0 );

        mAdsPreferences = getSharedPreferences( "Ads", 0 );
        adsFlag = mAdsPreferences.getInt( "flag", 0 );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 1 blanks the stored dietitian order info and reloads both fields, whatever
        // the result code.
        if ( requestCode == 1 )
        {
            SharedPreferences.Editor editor = mPreferance2.edit();
            editor.putString( "dietitian", "" );
            editor.putString( "info", "" );
            editor.apply();
            dietitianInfo = mPreferance2.getString( "dietitian", "" );
            infoMessage = mPreferance2.getString( "info", "" );
        }
    }


    public void showExitDialog()
    {
        // The dialog is shown before setContentView so the custom layout is attached and its
        // buttons can be found; if a lookup fails, the exception is printed and the teardown below
        // still runs.
        try
        {
            //---Build Dialog----//
            final AlertDialog alert = new AlertDialog.Builder( this ).create();
            alert.show();
            alert.setContentView( R.layout.activity_rating_dialog );
            // Not cancelable, so the user leaves the dialog only through one of the four controls.
            alert.setCancelable( false );

            Button cancelBtn = alert.findViewById( R.id.cancle_btn );
            Button exitnoBtn = alert.findViewById( R.id.exitno_btn );
            Button exityesBtn = alert.findViewById( R.id.exityes_btn );
            LinearLayout editLayout = alert.findViewById( R.id.layout_stars );


            // The stars layout and the cancel button lead to identical logic in rateOrExit and
            // rateOrExitAlt.
            editLayout.setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    rateOrExit( alert, v );
                }
            } );

            cancelBtn.setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    rateOrExitAlt( alert, v );
                }
            } );

            exityesBtn.setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    exitWithRating( alert, v );
                }
            } );

            exitnoBtn.setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    exitWithoutRating( alert, v );
                }
            } );

        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        // Ads and billing are torn down as soon as the dialog appears, before any choice is made.
        if ( mTopAdView != null )
        {
            mTopAdView.destroy();
        }

        if ( mAdView != null )
        {
            mAdView.destroy();
        }

        if ( billingClient != null )
        {
            billingClient.endConnection();

            billingClient = null;
        }
        AdBannerHelper.destroyBanner();
    }

    /**
     * With ratingState 0 it starts the in-app review, which finishes the screen itself; otherwise
     * it stores mainState 4 and opens the store page. Example: after a successful review
     * ratingState is 3, so this path writes "key" = 4 and opens the URL.
     */
    private void rateOrExit(AlertDialog alert, View v)
    {
        if ( ratingState == 0 )
        {
            requestReview();
            alert.dismiss();
        }
        else
        {
            mainState = 4;
            alert.dismiss();
            mPreferance = getSharedPreferences( "MyPref", 0 );
            SharedPreferences.Editor editor = mPreferance.edit();
            editor.putInt( "key", mainState ); // value to store
            editor.apply();
            // finish only schedules the close, so the startActivity that follows still runs from
            // this context.
            finish();
            Uri uri = Uri.parse( playStoreUrl );
            startActivity( new Intent( Intent.ACTION_VIEW, uri ) );
        }
    }

    /**
     * Same steps as rateOrExit, reached from the cancel button.
     */
    private void rateOrExitAlt(AlertDialog alert, View v)
    {
        if ( ratingState == 0 )
        {
            requestReview();
            alert.dismiss();
        }
        else
        {
            mainState = 4;
            alert.dismiss();
            mPreferance = getSharedPreferences( "MyPref", 0 );
            SharedPreferences.Editor editor = mPreferance.edit();
            editor.putInt( "key", mainState ); // value to store
            editor.apply();
            finish();
            Uri uri = Uri.parse( playStoreUrl );
            startActivity( new Intent( Intent.ACTION_VIEW, uri ) );
        }
    }

    /**
     * Stores 4 under "key"; since back press opens the dialog only for 3, later back presses skip
     * it.
     */
    private void exitWithRating(AlertDialog alert, View v)
    {
        mainState = 4;
        alert.dismiss();
        finish();
        mPreferance = getSharedPreferences( "MyPref", 0 );
        SharedPreferences.Editor editor = mPreferance.edit();
        editor.putInt( "key", mainState ); // value to store
        editor.apply();
    }

    /**
     * Stores 0 under "key", which also stops back press from opening the dialog.
     */
    private void exitWithoutRating(AlertDialog alert, View v)
    {
        alert.dismiss();
        finish();
        mainState = 0;
        mPreferance = getSharedPreferences( "MyPref", 0 );
        SharedPreferences.Editor editor = mPreferance.edit();
        editor.putInt( "key", mainState ); // value to store
        editor.apply();
    }

    /**
     * Runs in two async steps: request a ReviewInfo, then launch the flow with it. Every outcome
     * stores "key1" and finishes the screen: 3 when the launch task succeeds, 0 when either step
     * fails.
     */
    public void requestReview()
    {
        ReviewManager manager2 = ReviewManagerFactory.create( this );
        Task request = manager2.requestReviewFlow();
        request.addOnCompleteListener( task ->
        {
            if ( task.isSuccessful() )
            {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = ( ReviewInfo ) task.getResult();

                // The raw Task type is why the result is cast to ReviewInfo above.
                Task flow = manager2.launchReviewFlow( ExercisesforAbductors.this, reviewInfo );
                flow.addOnCompleteListener( flowTask ->
                {
                    if ( flowTask.isSuccessful() )
                    {
                        ratingState = 3;
                        Toast.makeText( ExercisesforAbductors.this, "Thank you for your feedback", Toast.LENGTH_SHORT ).show();

                    }
                    else
                    {
                        ratingState = 0;
                        Toast.makeText( ExercisesforAbductors.this, "Review canceled", Toast.LENGTH_SHORT ).show();


                    }
                    mPreferance = getSharedPreferences( "MyPref", 0 );
                    SharedPreferences.Editor editor = mPreferance.edit();
                    editor.putInt( "key1", ratingState );
                    editor.apply();
                    finish();
                } );

            }
            else
            {
                ratingState = 0;
                mPreferance = getSharedPreferences( "MyPref", 0 );
                mPreferance.edit().putInt( "key1", ratingState ).apply();
                finish();
            }
        } );

    }

    /**
     * Code 0 is OK: owned in-app purchases are queried and each one consumed, the
     * pendingPurchaseType effect is applied, the screen is replaced by AllCategories, and the
     * purchases in this update are consumed.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases)
    {

        if ( billingResult.getResponseCode() == 0 )
        {
            {
                // queryPurchasesAsync returns before its listener runs, so the type-4 block below
                // saves the dietitianInfo value held at this moment; onPurchaseConsumed saves it
                // again later.
                billingClient.queryPurchasesAsync( QueryPurchasesParams.newBuilder().setProductType( "inapp" ).build(),
                        new PurchasesResponseListener()
                        {
                            @Override
                            public void onQueryPurchasesResponse(BillingResult dialogResult, List list)
                            {
                                if ( dialogResult.getResponseCode() == 0 && list != null )
                                {
                                    for ( Purchase purchase : ( List<Purchase> ) list )
                                    {
                                        acknowledgePurchase( purchase );
                                        // For several owned purchases the last one in the list
                                        // decides dietitianInfo.
                                        dietitianInfo = purchase.getSkus().get( 0 );

                                    }
                                }
                            }
                        }
                );
            }

            // Type 2 stores "check" false, so later onCreate calls skip loading ads; the guard
            // skips the write when already false.
            if ( pendingPurchaseType == 2 )
            {
                if ( ( checkPayment ) )
                {
                    SharedPreferences.Editor editor = paymentPreference.edit();
                    editor.putBoolean( "check", false );
                    editor.apply();
                    checkPayment = false;
                }
            }

            // Type 1 stores "pro" false and updates the shared static field.
            if ( pendingPurchaseType == 1 )
            {
                if ( ( proUnlocked ) )
                {
                    SharedPreferences.Editor editor = unlockPreferance.edit();
                    editor.putBoolean( "pro", false );
                    editor.apply();
                    proUnlocked = false;

                }
            }

            // Type 3 blanks both diet-chart strings and reloads them into the fields.
            if ( pendingPurchaseType == 3 )
            {
                SharedPreferences.Editor editor = mPreferance1.edit();
                editor.putString( "diet.chart", "" );
                editor.putString( "info1", "" );
                editor.apply();
                dietChartText = mPreferance1.getString( "diet.chart", "" );
                infoText = mPreferance1.getString( "info1", "" );
            }

            // Type 4 saves the current dietitianInfo as the order number along with the support
            // instruction text.
            if ( pendingPurchaseType == 4 )
            {
                SharedPreferences.Editor editor = mPreferance2.edit();
                editor.putString( "dietitian", dietitianInfo );
                editor.putString( "info", "you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-" );
                editor.apply();
                dietitianInfo = mPreferance2.getString( "dietitian", " " );
                infoMessage = mPreferance2.getString( "info", " " );
            }

            // The close and navigation happen before consuming; finish only schedules the close,
            // so the loop below still runs.
            finish();
            Intent intent = new Intent( getApplicationContext(), AllCategories.class );
            startActivity( intent );

            if ( purchases != null )
            {
                for ( Purchase purchase : ( List<Purchase> ) purchases )
                {
                    acknowledgePurchase( purchase );
                }
            }
        }

        else if ( billingResult.getResponseCode() != 1 && billingResult.getResponseCode() == 7 )
        {

            if ( pendingPurchaseType == 2 )
            {
                if ( ( checkPayment ) )
                {
                    SharedPreferences.Editor editor = paymentPreference.edit();
                    editor.putBoolean( "check", false );
                    editor.apply();
                    checkPayment = false;
                }
            }

            if ( pendingPurchaseType == 1 )
            {
                if ( ( proUnlocked ) )
                {
                    SharedPreferences.Editor editor = unlockPreferance.edit();
                    editor.putBoolean( "pro", false );
                    editor.apply();
                    proUnlocked = false;

                }
            }
            if ( pendingPurchaseType == 3 )
            {
                SharedPreferences.Editor editor = mPreferance1.edit();
                editor.putString( "diet.chart", "" );
                editor.putString( "info1", "" );
                editor.apply();
                dietChartText = mPreferance1.getString( "diet.chart", "" );
                infoText = mPreferance1.getString( "info1", "" );
            }

            if ( pendingPurchaseType == 4 )
            {
                SharedPreferences.Editor editor = mPreferance2.edit();
                editor.putString( "dietitian", dietitianInfo );
                editor.putString( "info", "you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-" );
                editor.apply();
                dietitianInfo = mPreferance2.getString( "dietitian", " " );
                infoMessage = mPreferance2.getString( "info", " " );
            }
        }

    }

    /**
     * Consumes, rather than acknowledges, purchases whose state is 1 (purchased), so pending
     * purchases are skipped and a consumed product can be bought again.
     */
    void acknowledgePurchase(Purchase purchase)
    {
        if ( purchase.getPurchaseState() == 1 )
        {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken( purchase.getPurchaseToken() ).build();

            ConsumeResponseListener listener = ( billingResult, outToken ) -> onPurchaseConsumed( billingResult, outToken );

            billingClient.consumeAsync( consumeParams, listener );
        }
    }

    /**
     * Logs the debug message, then repeats the purchase-type effects; for types 1 and 2 only the
     * stored preference changes, not the in-memory field.
     */
    private void onPurchaseConsumed(BillingResult billingResult, String outToken)
    {
        Log.i( "ContentValues", billingResult.getDebugMessage() );

        if ( billingResult.getResponseCode() == 0 )
        {

            if ( pendingPurchaseType == 2 )
            {
                if ( ( checkPayment ) )
                {
                    SharedPreferences.Editor editor = paymentPreference.edit();
                    editor.putBoolean( "check", false );
                    editor.apply();
                }
            }

            if ( pendingPurchaseType == 1 )
            {
                if ( ( proUnlocked ) )
                {
                    SharedPreferences.Editor editor = unlockPreferance.edit();
                    editor.putBoolean( "pro", false );
                    editor.apply();
                }
            }
            if ( pendingPurchaseType == 3 )
            {
                SharedPreferences.Editor editor = mPreferance1.edit();
                editor.putString( "diet.chart", "" );
                editor.putString( "info1", "" );
                editor.apply();
                dietChartText = mPreferance1.getString( "diet.chart", "" );
                infoText = mPreferance1.getString( "info1", "" );
            }

            if ( pendingPurchaseType == 4 )
            {
                SharedPreferences.Editor editor = mPreferance2.edit();
                editor.putString( "dietitian", dietitianInfo );
                editor.putString( "info", "you need to email this order number to our support team." +
                        "Please press following Button to send us your order number :-" );
                editor.apply();
                dietitianInfo = mPreferance2.getString( "dietitian", " " );
                infoMessage = mPreferance2.getString( "info", " " );

            }
        }
    }

    /**
     * Picks the product by list position, here index 2; a list with fewer than three entries
     * throws, the exception is printed and no flow starts.
     */
    private void buyStopAds(List<SkuDetails> skuDetailsList, View v)
    {
        SkuDetails skuStopAds = null;
        try
        {
            pendingPurchaseType = 2;
            skuStopAds = skuDetailsList.get( 2 );
            BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails( skuStopAds ).build();
            // The returned code is discarded; the purchase outcome arrives through
            // onPurchasesUpdated.
            billingClient.launchBillingFlow( this, purchaseParams ).getResponseCode();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Uses list index 0 and type 3, so a completed purchase blanks the diet-chart strings.
     */
    private void buyDietChart(List<SkuDetails> skuDetailsList, View v)
    {
        SkuDetails skuUnlockDietChart = null;
        try
        {
            pendingPurchaseType = 3;
            skuUnlockDietChart = skuDetailsList.get( 0 );
            BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails( skuUnlockDietChart ).build();
            billingClient.launchBillingFlow( this, purchaseParams ).getResponseCode();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Uses list index 1 but records type 3, so the callbacks apply the diet-chart effect to this
     * purchase.
     */
    private void buyConsultation(List<SkuDetails> skuDetailsList, View v)
    {
        SkuDetails skuConsult = null;
        try
        {
            pendingPurchaseType = 3;
            skuConsult = skuDetailsList.get( 1 );
            BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails( skuConsult ).build();
            billingClient.launchBillingFlow( this, purchaseParams ).getResponseCode();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as buyConsultation, bound to the alternate consult button.
     */
    private void buyConsultationAlt(List<SkuDetails> skuDetailsList, View v)
    {
        SkuDetails skuConsult = null;
        try
        {
            pendingPurchaseType = 3;
            skuConsult = skuDetailsList.get( 1 );
            BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails( skuConsult ).build();
            billingClient.launchBillingFlow( this, purchaseParams ).getResponseCode();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    /**
     * Requests details for four one-time ("inapp") product ids; the buy methods then index the
     * returned list by position.
     */
    public void querySkuDetails()
    {
        List<String> skuList = new ArrayList<>();
        skuList.add( "diet.chart" );
        skuList.add( "dietitian.consultation" );

        skuList.add( "stop.ads" );
        skuList.add( "unlock.pro" );

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList( skuList ).setType( "inapp" );
        billingClient.querySkuDetailsAsync( params.build(),
                ( dialogResult, list ) -> bindPurchaseButtons( dialogResult, list )
        );
    }

    /**
     * Runs only with code 0 and a non-null list; otherwise the placeholder listeners from onCreate
     * stay. Each lambda captures the same list for later taps.
     */
    private void bindPurchaseButtons(BillingResult billingResult, List<SkuDetails> skuDetailsList)
    {

        if ( billingResult.getResponseCode() == 0 && skuDetailsList != null )
        {
            proBanner.setOnClickListener( v -> buyStopAds( skuDetailsList, v ) );
            dietChartButton.setOnClickListener( v -> buyDietChart( skuDetailsList, v ) );
            dietitianButton.setOnClickListener( v -> buyConsultation( skuDetailsList, v ) );
            dietitianConsultButton.setOnClickListener( v -> buyConsultationAlt( skuDetailsList, v ) );
        }
    }

    /**
     * The context argument is not passed on; loading is async, so until onAdLoaded runs a back
     * press finishes directly.
     */
    private void preloadInterstitial(Context context)
    {
        loadInterstitialAd();
    }

    private void loadInterstitialAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load( this, getString( R.string.interstitial_ad_id ), adRequest,
                new InterstitialAdLoadCallback()
                {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd)
                    {
                        onInterstitialLoaded( ( InterstitialAd ) loadedAd );
                    }

                    // Stores the ad and attaches callbacks that finish the screen once the ad
                    // closes or fails.
                    public void onInterstitialLoaded(InterstitialAd interstitialAd)
                    {

                        mInterstitialAd = interstitialAd;

                        mInterstitialAd.setFullScreenContentCallback( new FullScreenContentCallback()
                        {
                            @Override
                            public void onAdDismissedFullScreenContent()
                            {
                                // Called when fullscreen content is dismissed.
                                AllCategories_1.startCountdown();
                                // startCountdown runs first, so the next interstitial waits until
                                // secondsLeft reaches 0 again; the teardown below repeats what
                                // onBackPressed already did, and the null checks make the billing
                                // part a no-op.
                                finish();
                                mInterstitialAd = null;
                                if ( mTopAdView != null )
                                {
                                    mTopAdView.destroy();
                                }

                                if ( mAdView != null )
                                {
                                    mAdView.destroy();
                                }

                                if ( billingClient != null )
                                {
                                    billingClient.endConnection();

                                    billingClient = null;
                                }

                                AdBannerHelper.destroyBanner();

                                Log.d( "TAG", "The ad was dismissed." );
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError)
                            {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd = null;
                                // onBackPressed already ran the teardown right after calling show,
                                // so only clearing the ad and finishing remain here.
                                finish();


                                Log.d( "TAG", "The ad failed to show." );
                            }

                            @Override
                            public void onAdShowedFullScreenContent()
                            {
                                // Called when fullscreen content is shown.
                                Log.d( "TAG", "The ad was shown." );
                            }
                        } );

                    }


                } );
    }

}
