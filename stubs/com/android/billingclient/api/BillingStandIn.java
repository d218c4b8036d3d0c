// Test hook of the Play Billing stand-in (not part of Play Billing; nothing in the app calls it).
// A test calls BillingStandIn.purchaseNextFlow(responseCode) before tapping a buy button: the next
// launchBillingFlow on any client then reports onPurchasesUpdated(responseCode, [purchase]), the
// purchase being PURCHASED for the flow's SKU with a fresh order id and token. Consuming that token
// answers OK once; any other token answers ITEM_NOT_OWNED. Without this call every flow ends
// USER_CANCELED.
package com.android.billingclient.api;

import java.util.HashSet;
import java.util.Set;

public final class BillingStandIn {
    private static Integer nextFlowCode;
    private static int purchaseCount;
    private static final Set<String> ownedTokens = new HashSet<>();

    private BillingStandIn() {
    }

    public static void purchaseNextFlow(int responseCode) {
        nextFlowCode = responseCode;
    }

    static Integer takeNextFlowCode() {
        Integer code = nextFlowCode;
        nextFlowCode = null;
        return code;
    }

    static Purchase newPurchase(String sku) {
        purchaseCount++;
        Purchase purchase = new Purchase("GPA.STANDIN-" + purchaseCount, sku, "standin-token-" + purchaseCount);
        ownedTokens.add(purchase.getPurchaseToken());
        return purchase;
    }

    static boolean consume(String token) {
        return ownedTokens.remove(token);
    }
}
