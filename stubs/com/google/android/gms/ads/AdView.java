// Stand-in for the Mobile Ads SDK's AdView: a banner view, made in code or inflated from a layout.
// Like BaseAdView it never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context, 0);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
