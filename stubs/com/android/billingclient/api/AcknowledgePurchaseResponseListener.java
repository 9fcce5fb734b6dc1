// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener: told how an acknowledgement ended.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult);
}
