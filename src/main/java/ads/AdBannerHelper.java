package ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.main.protein.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The screens' banner: loaded into a FrameLayout, its wrapper LinearLayout shown once an ad
 * arrives, and released when the screen goes. Holds the last banner loaded.
 */
public class AdBannerHelper {

    private static AdView adView;

    public static void loadBanner(Context context, FrameLayout adContainer, LinearLayout adLayout) {
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(context.getString(R.string.banner_ad_unit_id));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        loadShowingWrapper(adView, adLayout);
    }

    // Requests an ad for the view; its wrapper layout is shown once one arrives.
    static void loadShowingWrapper(AdView adView, LinearLayout adLayout) {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adLayout.setVisibility(View.VISIBLE);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public static void destroyBanner() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
