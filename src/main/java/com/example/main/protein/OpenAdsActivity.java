/*
 * Manages app open ads for the whole process. The Application registers itself for activity
 * callbacks so it can remember the most recently started activity. It also observes the process
 * lifecycle, so each foreground entry calls onStart, which can show an ad over that activity. The
 * inner AppOpenAdManager loads one ad at a time, treats it as usable for four hours, and clears it
 * after it is dismissed or fails to show. In onStart, the stored payment "check" flag (default
 * true) must be true, the "openAdsShow" count must be zero and the current activity must be a
 * Welcome_screen.
 */
package com.example.main.protein;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.base.Options;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class OpenAdsActivity extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    private AppOpenAdManager adManager;
    /**
     * Copies of the "adsShow" and "openAdsShow" values in the "ads" preferences, each defaulting
     * to 0. They are refreshed in onStart, after a load and after a dismissal, and
     * openAdsShowCount must be 0 for any load or for the foreground show.
     */
    int adsShowCount,openAdsShowCount;
    boolean paymentChecked;
    SharedPreferences adsPrefs, paymentPrefs;
    /**
     * Last activity reported as started while no ad was showing; activities started while an ad is
     * on screen are ignored, and the field is null until the first start.
     */
    private Activity currentActivity;

    public interface AdCompleteCallback {
        void onComplete();
    }

    /**
     * Public preload entry; it is skipped while openAdsShowCount is nonzero, and
     * AppOpenAdManager.loadAd also returns early if a load is running or a fresh ad is already
     * held.
     */
    public void loadAd (Activity activity){
        if (openAdsShowCount==0){
            adManager.loadAd(activity);
        }
    }

    /**
     * If an ad is already showing, this returns without calling adCompleteCallback. Otherwise the
     * callback runs once: immediately when no ad is ready, or after the ad is dismissed or fails
     * to show.
     */
    public void showAd (Activity activity,@NonNull AdCompleteCallback adCompleteCallback){
        adManager.showAdIfAvailable(activity, adCompleteCallback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // adManager is created after registration, but activity callbacks come only after
        // Application.onCreate returns, so onActivityStarted finds it set.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adManager = new AppOpenAdManager();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Preferences are re-read on every foreground entry, so changes to the stored counts or to
        // the "check" flag apply the next time the app starts or returns.
        adsPrefs=getSharedPreferences("ads",MODE_PRIVATE);
        adsShowCount = adsPrefs.getInt("adsShow",0);
        openAdsShowCount = adsPrefs.getInt("openAdsShow",0);

        paymentPrefs=getSharedPreferences("payment",MODE_PRIVATE);
        paymentChecked=paymentPrefs.getBoolean("check",true);

        if(paymentChecked) {
            if (openAdsShowCount==0) {
                // In this path, with no ad loaded, showAd only requests a load, and only if
                // consent allows it and the count is still zero.
                if (currentActivity instanceof Welcome_screen) {
                    DefaultLifecycleObserver.super.onStart(owner);
                    adManager.showAd(currentActivity);
                }
            }
        }
    }

    private class AppOpenAdManager {
        private final String adUnitId = getString(R.string.openads);
        private final ConsentManager consentManager;

        private AppOpenAd appOpenAd = null;
        private boolean isLoading = false;
        private boolean isShowingAd = false;
        private long loadTime = 0;

        public AppOpenAdManager() {
            consentManager = ConsentManager.getInstance(getApplicationContext());
        }

        private void loadAd(Context context) {
            // Guards against overlapping requests and against replacing a still-fresh ad; a failed
            // load clears isLoading so that a later call can retry.
            if ((isLoading || isAdAvailable())) {
                return;
            }
            isLoading = true;
            Options options = new Options.Builder().build();

            AppOpenAd.load(context, adUnitId, options, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    isLoading = false;
                    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                }

                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoading = false;
                    loadTime = (new Date()).getTime();
                    Log.d("AppOpenAdManager", "onAdLoaded.");
                    // Counts are refreshed once an ad arrives, so the next load decision uses the
                    // stored value.
                    adsPrefs = getSharedPreferences("ads", MODE_PRIVATE);
                    adsShowCount = adsPrefs.getInt("adsShow", 0);
                    openAdsShowCount = adsPrefs.getInt("openAdsShow", 0);

                }
            });
        }

        private boolean wasLoadedWithin(long numHours) {
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            // With numHours 4 the limit is 14,400,000 ms: an ad loaded 3 h 59 min earlier
            // (14,340,000 ms) is still available, and one loaded exactly 4 h earlier is not.
            // loadTime 0 also gives false.
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        private boolean isAdAvailable() {
            return appOpenAd != null && wasLoadedWithin(4);
        }

        private void showAdIfAvailable(final Activity activity, @NonNull final AdCompleteCallback adCompleteCallback) {
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // The caller proceeds at once when no ad is ready; a new load is then requested
                // only if consent allows requests and openAdsShowCount is 0.
                adCompleteCallback.onComplete();

                if (consentManager.canRequestAds()&&openAdsShowCount==0) {
                    loadAd(activity);
                }

                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");

            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Refreshed before the reload check below, so the stored openAdsShow value
                    // decides whether another ad is fetched.
                    adsPrefs = getSharedPreferences("ads", MODE_PRIVATE);
                    adsShowCount = adsPrefs.getInt("adsShow", 0);
                    openAdsShowCount = adsPrefs.getInt("openAdsShow", 0);


                    // Clearing the ad first makes isAdAvailable false, so the loadAd call below is
                    // not skipped as though an ad were still held.
                    appOpenAd = null;
                    isShowingAd = false;
                    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                    adCompleteCallback.onComplete();

                    if (consentManager.canRequestAds()&&openAdsShowCount==0) {
                        loadAd(activity);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    appOpenAd = null;
                    isShowingAd = false;
                    Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                    adCompleteCallback.onComplete();

                    if (consentManager.canRequestAds()&&openAdsShowCount==0) {
                        loadAd(activity);
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                }
            });
            // Set before show, so onActivityStarted ignores activities started while the ad is up
            // and a second showAdIfAvailable call returns early.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        private void showAd(Activity activity) {
            // Used by the foreground path in onStart, which has nothing to continue once the ad is
            // gone.
            showAdIfAvailable(activity, () -> {
                //base case, nothing is run here
            });
        }
    }
}
