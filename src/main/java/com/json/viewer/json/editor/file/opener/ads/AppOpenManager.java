package com.json.viewer.json.editor.file.opener.ads;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.json.viewer.json.editor.file.opener.R;

public class AppOpenManager extends Application {

    /**
     * Whether ads may be shown. Kotlin reads and assigns the field as AppOpenManager.isConsent and
     * calls the methods below; both reach this one value.
     */
    public static boolean isConsent = false;

    public static boolean isConsent() {
        return isConsent;
    }

    public static void setConsent(boolean consent) {
        isConsent = consent;
    }

    /**
     * Loads an app-open ad and shows it if one loads. The callback runs once the ad is closed, fails
     * to show, or none loads.
     */
    public void loadAppOpenAd(@NonNull Activity activity, @NonNull OnSplashCallBack callback) {
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(activity, activity.getString(R.string.open_app), request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                callback.afterOpenAddCallBack();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                callback.afterOpenAddCallBack();
                            }
                        });
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        callback.afterOpenAddCallBack();
                    }
                });
    }
}
