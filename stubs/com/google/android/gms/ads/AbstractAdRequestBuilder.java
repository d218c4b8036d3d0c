// Stand-in for the Mobile Ads SDK's AbstractAdRequestBuilder: the base of the AdRequest builders.
package com.google.android.gms.ads;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {

    protected abstract T self();
}
