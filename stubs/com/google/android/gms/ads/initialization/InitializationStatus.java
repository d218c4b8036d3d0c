// Stand-in for the Mobile Ads SDK's InitializationStatus: the state of SDK initialisation.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
