// Stand-in for Play Billing's SkuDetailsResponseListener: receives the SKU details querySkuDetailsAsync found.
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList);
}
