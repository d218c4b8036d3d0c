package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * One for the app. A screen hands it the AdViews of its layout with their wrapper layouts (the
 * screens do this in doInBackground), then has them loaded for its context on the main thread;
 * a wrapper is shown once its banner loads.
 */
public class AdManager {

    private static AdManager instance;
    private final List<AdView> adViews = new ArrayList<>();
    private final List<LinearLayout> adLayouts = new ArrayList<>();

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void setupBanner(AdView adView, LinearLayout adLayout) {
        adViews.add(adView);
        adLayouts.add(adLayout);
    }

    public void setupBanners(AdView topAdView, AdView bottomAdView, LinearLayout topAdLayout, LinearLayout bottomAdLayout) {
        setupBanner(topAdView, topAdLayout);
        setupBanner(bottomAdView, bottomAdLayout);
    }

    // Loads the banners handed in, while the "payment"/"check" flag allows ads.
    public void loadAds(Context context) {
        SharedPreferences paymentPrefs = context.getSharedPreferences("payment", Context.MODE_PRIVATE);
        if (paymentPrefs.getBoolean("check", true)) {
            for (int i = 0; i < adViews.size(); i++) {
                AdBannerHelper.loadShowingWrapper(adViews.get(i), adLayouts.get(i));
            }
        }
        adViews.clear();
        adLayouts.clear();
    }
}
