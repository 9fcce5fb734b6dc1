package com.android.billingclient.api

/** Test-only: tells a BillingClient's listener that a billing flow ended with a purchase. */
object PurchaseReporter {
    fun report(client: BillingClient, purchaseState: Int) {
        client.purchasesUpdatedListener.onPurchasesUpdated(
            BillingResult(BillingClient.BillingResponseCode.OK),
            listOf(Purchase("{\"purchaseState\":$purchaseState,\"purchaseToken\":\"token\"}", "signature"))
        )
    }
}
