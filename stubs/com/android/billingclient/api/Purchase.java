// Stand-in for Google Play Billing's Purchase: a purchase read from its JSON. The stand-in client
// never makes one; a test builds one from JSON such as
// {"purchaseState":1,"purchaseToken":"token","acknowledged":false}, where purchaseState holds a
// PurchaseState value.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {}
    }

    private final JSONObject json;

    public Purchase(@NonNull String originalJson, @NonNull String signature) throws JSONException {
        this.json = new JSONObject(originalJson);
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
    }

    @NonNull
    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged");
    }
}
