/*
 * Receives the owned in-app purchases that Consult.handleConsumeResult queries after a consume
 * succeeds. On OK with a list it consumes each purchase through the activity and sets the
 * activity's orderNumber to that purchase's first product id, so the last purchase decides the
 * final value.
 */
package com.example.main.protein;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import com.android.billingclient.api.PurchasesResponseListener;

class PurchaseHistoryListener implements PurchasesResponseListener {

    final Consult activity;

    PurchaseHistoryListener(Consult activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(final BillingResult billingResult, final List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Handle the restored purchases
            for (final Purchase purchase : purchases) {
                activity.consumePurchase(purchase);
                activity.orderNumber=purchase.getProducts().get(0);
            }
        }
    }
}
