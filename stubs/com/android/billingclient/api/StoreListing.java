// The stand-in store's listing here: the one subscription that BillingActivity asks for, with its
// three base plans, each with one offer token and one pricing phase (price in micros, ISO currency).
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

final class StoreListing {
    /** Product id, base plan id, offer token, price in micros, currency code. */
    private static final Object[][] PLANS = {
            {"json_remove_ads_sub", "monthly-plan", "offer-monthly", 2_990_000L, "USD"},
            {"json_remove_ads_sub", "3-month-plan", "offer-3-month", 6_990_000L, "USD"},
            {"json_remove_ads_sub", "yearly-plan", "offer-yearly", 19_990_000L, "USD"},
    };

    private StoreListing() {}

    /** The product with this id and its offers, or null when the store doesn't list it. */
    static ProductDetails find(String productId) {
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        for (Object[] plan : PLANS) {
            if (!plan[0].equals(productId)) continue;
            long micros = (Long) plan[3];
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(Currency.getInstance((String) plan[4]));
            ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(
                    format.format(micros / 1_000_000.0), micros, (String) plan[4]);
            offers.add(new ProductDetails.SubscriptionOfferDetails((String) plan[1], (String) plan[2],
                    new ProductDetails.PricingPhases(List.of(phase))));
        }
        return offers.isEmpty() ? null : new ProductDetails(offers);
    }
}
