/*
 * Click handler that Consult puts on its unlock button once product details load: it launches the
 * Play Billing flow for the first product in the list through the activity's billing client; any
 * exception, such as from an empty list, is only printed.
 */
package com.example.main.protein;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

class PurchaseClickListener implements View.OnClickListener {

    final List<SkuDetails> skuDetailsList;
    final Consult activity;

    PurchaseClickListener(Consult activity, List<SkuDetails> skuDetailsList) {
        this.activity = activity;
        this.skuDetailsList = skuDetailsList;
    }

    @Override
    public void onClick(final View view) {
        try {
            final BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
            final BillingResult responseCode = this.activity.billingClient.launchBillingFlow(activity, billingFlowParams);
            responseCode.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
