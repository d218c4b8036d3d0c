package com.example.main.protein.Fat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ads.AdBannerHelper;

import b1.g_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.example.main.protein.AllCategories_1;
import com.example.main.protein.Amino.AminoMainActivity;
import com.example.main.protein.R;
import com.example.main.protein.contactus.Choose_Bussiness_support;

import java.util.ArrayList;
import java.util.List;

import o1.a_2;
import o1.b_2;

import z0.c_2;
import z0.e_2;

public class Top_healthy_fat extends Activity implements e_2 {
     String[] titles;

    ListView listView;
    String pageTitle;
    ImageView removeAdsButton;
    BillingClient billingClient;


    SharedPreferences unlockPrefs;

    IconListAdapter adapter;

    static Boolean needsPaymentCheck;
    SharedPreferences paymentPrefs;


    SharedPreferences checkPrefs;


    SharedPreferences adPrefs;
    a_2 interstitialAd;




    public static Boolean isPro;

    int visitCount;
    int savedCount;
    SharedPreferences myPrefs;

    ImageView backButton;

    LinearLayout backLayout, homeLayout;
    LinearLayout adContainerLayout;
    Integer[] iconIds = {R.drawable.amino_bean,
            R.drawable.amino_fish,
            R.drawable.amino_mdcine,
            R.drawable.meat};

    int adCount = 0;
    FrameLayout adFrame;

    private void prepareAds(Context context) {

        loadInterstitial();


    }

    private void openBusinessSupport(View view) {
        Intent intent = new Intent(getApplicationContext(), Choose_Bussiness_support.class);
        startActivity(intent);
    }

    private void loadInterstitial() {
        g_2 adRequest = new g_2.a_2().g();

        a_2.b(this,
                this.getString(R.string.interId), adRequest,
                new b_2() {
                    @Override
                    public void b(a_2 ad) {
                        interstitialAd = ad;

                        interstitialAd.c(new b1.k_2() {
                            @Override
                            public void b() {


                                AllCategories_1.startCountdown();

                                finish();




                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void c(b1.b_2 adError) {
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void e() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });

    }

    private void setupBilling() {
        billingClient = BillingClient.d(this)
                .b()
                .d(this)
                .a();
        billingClient.g(new z0.a_2() {
            @Override
            public void a(BillingResult billingResult) {
                if (billingResult.b() == 0) {
                    loadRemoveAdsDetails();
                }
            }

            @Override
            public void b() {


            }
        });
    }

    void handlePurchase(com.android.billingclient.api.Purchase purchase) {

        if (purchase.d() == 1) {

            // Consume the purchase
            z0.b_2 consumeParams =
                    z0.b_2.b()
                            .b(purchase.e())
                            .a();

            c_2 listener = new c_2() {

                @Override
                public void a(BillingResult billingResult, String purchaseToken) {


                    Log.i("ContentValues", billingResult.a());
                    if (billingResult.b() == 0) {


                        if (Top_healthy_fat.needsPaymentCheck) {

                            SharedPreferences.Editor editor = paymentPrefs.edit();
                            editor.putBoolean("check", false);
                            editor.apply();


                        }
                    }

                }
            };

            billingClient.a(consumeParams, listener);

        }

    }


    @Override
    public void d(BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchasesList) {


        if (billingResult.b() == 0) {

            boolean purchased = false;
            if (purchasesList != null) {
                for (com.android.billingclient.api.Purchase purchase : purchasesList) {
                    if (purchase.d() == 1) {
                        purchased = true;
                    }
                }
            }

            if (purchased && Top_healthy_fat.needsPaymentCheck) {

                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();

                needsPaymentCheck = false;
            }
            finish();

            Intent intent = new Intent(getApplicationContext(), AminoMainActivity.class);
            startActivity(intent);


            for (com.android.billingclient.api.Purchase purchase : purchasesList) {

                handlePurchase(purchase);
            }
        } else if (billingResult.b() == 1) {

            // Purchase cancelled by the user: nothing to do

        } else if (billingResult.b() == 7) {

            if (Top_healthy_fat.needsPaymentCheck) {

                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();

                needsPaymentCheck = false;


            }

        }

    }



    public void loadRemoveAdsDetails() {

        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");

        SkuDetailsParams.Builder params = SkuDetailsParams.c();
        params.b(skuList).c("inapp");

        billingClient.f(params.a(), new z0.g_2() {
            @Override
            public void a(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.b() == 0) {

                    if (skuDetailsList != null) {

                        removeAdsButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    BillingFlowParams paramsSku = BillingFlowParams.a()
                                            .b(skuDetailsList.get(0))
                                            .a();
                                    billingClient.c(Top_healthy_fat.this, paramsSku).b();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });


                    }
                }
            }
        });

    }

    public void incrementKey() {

        if (visitCount == 0) {
            visitCount = 1;

            // Save the incremented value back to SharedPreferences
            myPrefs = this.getSharedPreferences("MyPref", this.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();


            editor.putInt("key", visitCount);
            editor.commit();
        } else if (visitCount == 1) {
            visitCount = 2;

            // Save the incremented value back to SharedPreferences
            myPrefs = this.getSharedPreferences("MyPref", this.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();


            editor.putInt("key", visitCount);
            editor.commit();
        } else if (visitCount == 2) {

            visitCount = 3;

            // Save the incremented value back to SharedPreferences
            myPrefs = this.getSharedPreferences("MyPref", this.MODE_PRIVATE);
            SharedPreferences.Editor editor = myPrefs.edit();


            editor.putInt("key", visitCount);
            editor.commit();

        }

    }

    public class AdLoader extends AsyncTask<Void, Void, Void> {


        private Context context;



        public AdLoader(Context context) {

            this.context = context;


        }


        @Override
        protected Void doInBackground(Void... params) {


            return null;
        }

        protected void onPostExecute(Void result) {



            showAdView(result);


        }

        protected void showAdView(Void result) {

            adFrame = findViewById(R.id.admob_banner_container);
            AdBannerHelper.showBanner(context, adFrame, Top_healthy_fat.this.adContainerLayout);

        }
        }


    @Override
    public void onBackPressed() {
        finish();
        AdBannerHelper.onScreenClosed();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amino_acids);
        listView = (ListView) findViewById(R.id.list_view);

        pageTitle = getString(R.string.healthyfat);

        removeAdsButton =(ImageView) findViewById(R.id.stop_ads_button);


        adPrefs = this.getSharedPreferences("AdsPref", this.MODE_PRIVATE);
        adCount = adPrefs.getInt("AdCount", 0);


        unlockPrefs = this.getSharedPreferences("unlock", this.MODE_PRIVATE);

        isPro = unlockPrefs.getBoolean("pro", true);

        if (adCount >= 0) {

            adPrefs = this.getSharedPreferences("AdsPref", this.MODE_PRIVATE);
            SharedPreferences.Editor editor = adPrefs.edit();
            adCount++;
            editor.putInt("AdCount", adCount);
            editor.apply();
        }


        paymentPrefs = this.getSharedPreferences("payment", this.MODE_PRIVATE);

        needsPaymentCheck = paymentPrefs.getBoolean("check", true);




        // Get the LinearLayout
        adContainerLayout = (LinearLayout) findViewById(R.id.ad_container_layout);

        // Set the visibility of the LinearLayout to GONE
        adContainerLayout.setVisibility(View.GONE);
        Button button = findViewById(R.id.contact_us_button);
        button.setOnClickListener(view -> openBusinessSupport(view));




        backLayout = findViewById(R.id.back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                onBackPressed();

            }
        });

        homeLayout = findViewById(R.id.home_layout);
        homeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent int_post = new Intent(getApplicationContext(), AllCategories_1.class);
                startActivity(int_post);




                finish();
                AdBannerHelper.onScreenClosed();


            }
        });

        setupBilling();

        myPrefs = this.getSharedPreferences("MyPref", this.MODE_PRIVATE);


        // Get the current value of the key from SharedPreferences
        visitCount = myPrefs.getInt("key", 0);
        savedCount = myPrefs.getInt("key1", 0);

        if (needsPaymentCheck) {



            new AdLoader(Top_healthy_fat.this).execute();
            prepareAds(this);
            removeAdsButton.setVisibility(View.GONE);

        } else {
            removeAdsButton.setVisibility(View.GONE);

        }

        removeAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        backButton = (ImageView) findViewById(R.id.menu_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();



            }
        });


        titles = getResources().getStringArray(R.array.healthy_fat);

       adapter =
                new IconListAdapter(
                        this,
                        R.layout.amino_list_item,
                        titles);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {


                switch (position) {
                    case 0:


                        Top_healthy_fat.this.incrementKey();

                        Intent in1 = new Intent(Top_healthy_fat.this, fat_images.class);
                        in1.putExtra("key", "pulse");
                        in1.putExtra("title", listView.getItemAtPosition(position).toString());
                        Top_healthy_fat.this.startActivity(in1);


                        break;
                    case 1:


                        Top_healthy_fat.this.incrementKey();

                        Intent in2 = new Intent(Top_healthy_fat.this, fat_images.class);
                        in2.putExtra("key", "dairy");
                        in2.putExtra("title", listView.getItemAtPosition(position).toString());
                        Top_healthy_fat.this.startActivity(in2);

                        break;
                    case 2:


                        Top_healthy_fat.this.incrementKey();

                        Intent in3 = new Intent(Top_healthy_fat.this, fat_images.class);
                        in3.putExtra("key", "fish");
                        in3.putExtra("title", listView.getItemAtPosition(position).toString());
                        Top_healthy_fat.this.startActivity(in3);


                        break;
                    case 3:

                        Top_healthy_fat.this.incrementKey();

                        Intent in4 = new Intent(Top_healthy_fat.this, fat_images.class);
                        in4.putExtra("key", "meat");
                        in4.putExtra("title", listView.getItemAtPosition(position).toString());
                        Top_healthy_fat.this.startActivity(in4);

                        break;

                }
            }
        });
    }


    @Override
    protected void onStart() {


        paymentPrefs = this.getSharedPreferences("payment", this.MODE_PRIVATE);
        needsPaymentCheck = paymentPrefs.getBoolean("check", true);

        adPrefs = this.getSharedPreferences("AdsPref", this.MODE_PRIVATE);
        adCount = adPrefs.getInt("AdCount", 0);


        myPrefs = this.getSharedPreferences("MyPref", this.MODE_PRIVATE);
        visitCount = myPrefs.getInt("key", 0);
        savedCount = myPrefs.getInt("key1", 0);

        super.onStart();
    }

    private class IconListAdapter extends ArrayAdapter<String> {

        public IconListAdapter(Activity context, int textViewResourceId, String[] stringArray) {
            super(context, textViewResourceId, stringArray);

        }


        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View row = inflater.inflate(R.layout.fat_list_view, null);

            TextView tv = (TextView) row.findViewById(R.id.item_text_view);

            ImageView iv = (ImageView) row.findViewById(R.id.icon_image_view);

            iv.setBackgroundResource(iconIds[position]);

            tv.setText(titles[position]);

            return row;
        }


    }
}
