// Stand-in for the Mobile Ads SDK's LoadAdError: why an ad did not load (here always code 3, "No fill").
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
