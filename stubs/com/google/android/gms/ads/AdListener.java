// Stand-in for Google Mobile Ads' AdListener: told whether a banner loaded. Here loads always fail.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(@NonNull LoadAdError adError) {}
}
