// Stand-in for Google Mobile Ads' AdRequest: a request for an ad. There is no ad network here, so
// every request ends in a no-fill error (ERROR_CODE_NO_FILL).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static final class Builder {
        @NonNull
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
