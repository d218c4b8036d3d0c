/*
 * Click handler for the ProteinImages pro button that launches the Play purchase flow for the
 * first fetched product, using that activity's billingClient.
 */
package com.example.main.protein.Protein;

import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

class PurchaseClickListener implements View.OnClickListener {
    private final ProteinImages proteinImages;
    private final List<SkuDetails> skuDetailsList;

    PurchaseClickListener(ProteinImages proteinImages, List<SkuDetails> skuDetailsList) {
        this.proteinImages = proteinImages;
        this.skuDetailsList = skuDetailsList;
    }

    @Override
    public void onClick(View view) {
        final List<SkuDetails> details = skuDetailsList;
        try {
            BillingFlowParams purchaseParams =
                    BillingFlowParams.newBuilder()
                            .setSkuDetails((SkuDetails) details.get(0))
                            .build();

            // The billingClient was set up before this listener was created from the details
            // callback; flow results arrive in ProteinImages.onPurchasesUpdated.
            proteinImages.billingClient.launchBillingFlow(proteinImages, purchaseParams).getResponseCode();

        } catch (Exception e) {
            Log.d("a","a");

        }
    }
}
