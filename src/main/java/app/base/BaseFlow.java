package app.base;

/**
 * Declares no members; subclasses get all behaviour from InterstitialAd.
 */
public abstract class BaseFlow extends com.google.android.gms.ads.interstitial.InterstitialAd {

}
