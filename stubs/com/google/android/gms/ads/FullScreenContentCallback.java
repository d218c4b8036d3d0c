// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: told when a full-screen ad is shown,
// fails to show or is dismissed (never here, as no full-screen ad loads).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
