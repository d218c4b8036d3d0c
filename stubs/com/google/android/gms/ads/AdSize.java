// Stand-in for the Mobile Ads SDK's AdSize: the size of a banner (BANNER is 320x50 in the SDK).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
