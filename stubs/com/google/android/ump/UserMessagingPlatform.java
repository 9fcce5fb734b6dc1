// Stand-in for the User Messaging Platform's UserMessagingPlatform: consent is not required here,
// so no form is shown and the dismissal listener is told, with no error, on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    @NonNull
    public static ConsentInformation getConsentInformation(@NonNull Context context) {
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(@NonNull Activity activity,
            @NonNull ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
