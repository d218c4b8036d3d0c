package com.example.main.protein;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ads.AdBannerHelper;

/**
 * The cross ad of the older topic pages: an ad in the placeholder frame, its wrapper (which
 * holds the "remove ads" cross) shown once the ad loads.
 */
public class AdMethod {

    public static void ShowAds(Activity activity, FrameLayout frameLayout, LinearLayout linearLayout) {
        AdBannerHelper.loadBanner(activity, frameLayout, linearLayout);
    }
}
