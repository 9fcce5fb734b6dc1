/*
 * Splash screen that records subscription state, asks for ad consent, fetches ad settings and then
 * routes the user on, and it also holds shared ad and analytics helpers. onCreate connects the
 * BillingClient, whose callbacks write "isPurchased" to SharePrefnce, and in parallel runs the
 * consent flow. Once consent allows ads, remoteconfig copies Remote Config flags into SharePrefnce
 * and then sets AppOpenManager.isConsent from the stored allAppAds flag. That flag gates every ad
 * helper in the companion, so loadInterstitialAd only works after it is set. Each path ends in
 * permissionchecking, directly or through afterOpenAddCallBack; it opens Json_PermissionActivity
 * or MainActivity and finishes the splash.
 */
package com.json.viewer.json.editor.file.opener

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.json.viewer.json.editor.file.opener.ads.AppOpenManager
import com.json.viewer.json.editor.file.opener.ads.OnSplashCallBack
import com.json.viewer.json.editor.file.opener.ads.PreferencesKeys
import com.json.viewer.json.editor.file.opener.ads.SharePrefnce
import com.json.viewer.json.editor.file.opener.databinding.ActivitySplashBinding

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SplashActivity : AppCompatActivity(), OnSplashCallBack
{
    companion object
    {

        // The single cached interstitial shared by every caller. It is set when a load succeeds
        // and cleared when a load fails, when the ad is dismissed or when it fails to show. While
        // it is null, showInterstitial skips the ad and runs the caller's action at once.
        var mInterstitialAd: InterstitialAd? = null

        // Loads an adaptive anchored banner with the given unit id, only when isshow is true and
        // ads are enabled. On load it shows adContainerView and hides txtview; on failure it does
        // the reverse. When ads are off it hides only the caller-supplied view, which can be the
        // whole banner area, and leaves the other two views as they are.
        fun showBanner(
            activity: AppCompatActivity,
            adContainerView: FrameLayout,
            txtview: AppCompatTextView,
            view: View,
            adKeyId: String,
            isshow: Boolean
        )
        {
            // AppOpenManager.isConsent is assigned in onCreate from the stored allAppAds flag, and
            // only after canRequestAds() is true, so it combines user consent, remote settings and
            // purchase state.
            if (isshow && AppOpenManager.isConsent)
            {
                val adView = AdView(activity)
                adView.adUnitId = adKeyId
                val adRequest = AdRequest.Builder().build()
                // The adaptive size needs the width in dp, so adSize converts the current window
                // width from pixels.
                adView.setAdSize(adSize(activity))
                // Start loading the ad in the background.
                adView.loadAd(adRequest)
                adView.adListener = object : AdListener()
                {
                    override fun onAdLoaded()
                    {
                        super.onAdLoaded()
                        adContainerView.visibility = View.VISIBLE
                        txtview.visibility = View.GONE
                        // A refreshed banner loads again while it is already in the container.
                        if (adView.parent == null) adContainerView.addView(adView)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError)
                    {
                        super.onAdFailedToLoad(adError)
                        txtview.visibility = View.VISIBLE
                        adContainerView.visibility = View.GONE
                    }
                }
            }
            else
            {
                view.visibility = View.GONE

            }
        }

        // Same flow as showBanner, but with a fixed medium-rectangle size and the banner_ad unit
        // from resources, with imgView as the placeholder. When ads are off, only imgView is
        // hidden and the container keeps its current visibility.
        fun showLargeBanner(
            activity: Activity, adContainerView: FrameLayout, imgView: View
        )
        {
            if (AppOpenManager.isConsent)
            {

                val adRequest = AdRequest.Builder().build()
                val adView = AdView(activity)
                adView.adUnitId =
                    activity.getString(R.string.banner_ad)
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                adView.loadAd(adRequest)
                adView.adListener = object : AdListener()
                {
                    override fun onAdLoaded()
                    {
                        super.onAdLoaded()
                        adContainerView.visibility = View.VISIBLE
                        imgView.visibility = View.GONE
                        // A refreshed banner loads again while it is already in the container.
                        if (adView.parent == null) adContainerView.addView(adView)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError)
                    {
                        super.onAdFailedToLoad(adError)
                        imgView.visibility = View.VISIBLE
                        adContainerView.visibility = View.GONE
                    }
                }
            }
            else
            {
                imgView.visibility = View.GONE

            }
        }

        // Converts the window width from pixels to dp by dividing by the display density and
        // truncating. For example, 1080 px at density 2.75 gives 392.7, which becomes 392 dp. On
        // Android R and later the width comes from the current window bounds; on older versions it
        // comes from displayMetrics.widthPixels.
        private fun adSize(context: Activity): AdSize
        {
            // Determine the screen width (less decorations) to use for the ad width.
            val display = context.resources.displayMetrics
            val adWidthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                val bounds = context.windowManager.currentWindowMetrics.bounds

                bounds.width()
            }
            else
            {
                display.widthPixels
            }

            val density = display.density

            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }

        // Starts an interstitial load only if at least one interstitial placement flag written by
        // remoteconfig is true and ads are enabled. The result goes to mInterstitialAd and is not
        // returned. There is no check for an ad that is already cached, so each call sends a new
        // request and the latest successful load replaces the stored ad.
        fun loadInterstitialAd(context: Context)
        {
            val sharePrefnce = SharePrefnce(context)

            if ((sharePrefnce.getBool(PreferencesKeys.int_MenuDelete) ||
                        sharePrefnce.getBool(PreferencesKeys.int_AddToFavourite) ||
                        sharePrefnce.getBool(PreferencesKeys.int_JsonViewer) ||
                        sharePrefnce.getBool(PreferencesKeys.int_JsonViewerItemClick) ||
                        sharePrefnce.getBool(PreferencesKeys.int_SavedFiles) ||
                        sharePrefnce.getBool(PreferencesKeys.int_SavedFilesItemClick) ||
                        sharePrefnce.getBool(PreferencesKeys.int_FavFiles) ||
                        sharePrefnce.getBool(PreferencesKeys.int_FavFilesItemClick) ||
                        sharePrefnce.getBool(PreferencesKeys.int_RecentFiles) ||
                        sharePrefnce.getBool(PreferencesKeys.int_RecentFilesItemClick) ||
                        sharePrefnce.getBool(PreferencesKeys.int_PickFile) ||
                        sharePrefnce.getBool(PreferencesKeys.int_JsonViewerEdit) ||
                        sharePrefnce.getBool(PreferencesKeys.int_EditJsonSave) ||
                        sharePrefnce.getBool(PreferencesKeys.int_ConvertPdf)) && AppOpenManager.isConsent
            )
            {
                val adRequest = AdRequest.Builder().build()


                InterstitialAd.load(
                    context,
                    context.getString(R.string.interstitial_ad),
                    adRequest,
                    object : InterstitialAdLoadCallback()
                    {
                        override fun onAdFailedToLoad(adError: LoadAdError)
                        {
                            Log.d(
                                "TAG", adError.toString()
                            )
                            mInterstitialAd = null
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd)
                        {
                            Log.d(
                                "TAG", "Ad was loaded."
                            )
                            mInterstitialAd = interstitialAd
                        }
                    })
            }
        }


        // Runs the function after an interstitial, or right away when no ad will be shown. The
        // Activity is resolved first because InterstitialAd.show needs one. A context that is
        // neither a FragmentActivity nor a ContextWrapper over one throws
        // IllegalArgumentException, even when shouldShow is false. The wrapper case unwraps only
        // one level of baseContext.
        fun showInterstitial(
            context: Context,
            shouldShow: Boolean, function: () -> Unit
        )
        {
            val activity = when (context)
            {
                is FragmentActivity -> context
                is AppCompatActivity -> context // AppCompatActivity is a subclass of FragmentActivity
                is ContextWrapper ->
                {
                    val baseContext = context.baseContext
                    baseContext as? FragmentActivity
                    // If the base context is not an AppCompatActivity (or FragmentActivity), throw an exception
                        ?: context.baseContext as? AppCompatActivity
                        ?: throw IllegalArgumentException(
                            "Context must be a FragmentActivity or AppCompatActivity"
                        )
                }

                else -> throw IllegalArgumentException("Unsupported context type")
            }
            // The function runs immediately in three cases: shouldShow is false, ads are disabled,
            // or no interstitial is cached.
            if (shouldShow && AppOpenManager.isConsent)
            {
                if (mInterstitialAd != null)
                {
                    // A non-cancelable dialog with an indeterminate spinner is shown for 800 ms
                    // before the ad, so the user gets feedback before the full-screen ad appears.
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle("Loading")
                    builder.setMessage(context.resources.getString(R.string.loading_ad))
                    builder.setCancelable(false) // Prevent dismissal on outside touch

                    val progressBar = ProgressBar(context)
                    progressBar.isIndeterminate = true
                    builder.setView(progressBar)

                    val dialog = builder.create()
                    dialog.show()
                    // The delayed block runs on the main thread, dismisses the dialog, attaches
                    // the callback and then shows the ad. The callback must be set before show()
                    // so that the dismissal and failure events reach it.
                    Handler(Looper.getMainLooper()).postDelayed({
                        dialog.dismiss()
                        mInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback()
                            {
                                override fun onAdClicked()
                                {
                                    // Called when a click is recorded for an ad.
                                }

                                // A shown interstitial cannot be shown again, so the cache is
                                // cleared and the next ad is requested before the caller's action
                                // continues.
                                override fun onAdDismissedFullScreenContent()
                                {
                                    mInterstitialAd = null
                                    loadInterstitialAd(context)
                                    function()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError)
                                {
                                    // Called when ad fails to show; the user's action goes on.
                                    mInterstitialAd = null
                                    function()
                                }

                                override fun onAdImpression()
                                {
                                    // Called when an impression is recorded for an ad.
                                }

                                override fun onAdShowedFullScreenContent()
                                {
                                    // Called when ad is shown.
                                }
                            }
                        mInterstitialAd?.show(activity)
                    }, 800)
                }
                else
                {


                    function()
                }
            }
            else
            {
                function()
            }
        }


        // Storage check for versions before R: true only when both read and write external storage
        // are granted. One missing permission is enough to return false.
        fun mcheckPermission(context: Context): Boolean
        {
            val result =
                ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE)
            val result1 =
                ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE)
            return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
        }

        // Logs an analytics event whose name is the given string, with a fixed "btn_clicked" =
        // "true" parameter. Any exception is printed and not rethrown, so a logging failure never
        // interrupts the caller.
        fun eventsFb(firebaseAnalytics: FirebaseAnalytics, string: String)
        {
            try
            {
                val bundle1 = Bundle()
                bundle1.putString("btn_clicked", "true")
                firebaseAnalytics.logEvent(string, bundle1)

            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }
        }
    }

    // Assigned in onCreate and used by the billing callbacks, remoteconfig and the consent flow.
    // It is the shared store through which purchase state and remote flags reach the ad logic.
    private lateinit var sharePrefnce: SharePrefnce

    lateinit var binding: ActivitySplashBinding
    lateinit var billingClient: BillingClient

    lateinit var consentInformation: ConsentInformation


    // Called for new purchase updates. With an OK result, each purchase in the PURCHASED state
    // sets "isPurchased" to true on the UI thread. Purchases in other states leave the flag
    // unchanged. A user cancel or any other response code writes false.
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null)
            {
                // Handle successful purchases
                for (purchase in purchases)
                {
                    // Check the state of each purchase
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
                    {
                        // Grant entitlement to the user
                        runOnUiThread {
                            sharePrefnce.putBool("isPurchased", true)
                        }
                    }
                }
            }
            else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED)
            {
                sharePrefnce.putBool("isPurchased", false)

            }
            else
            {
                sharePrefnce.putBool("isPurchased", false)

            }
        }

    // Billing and consent both start here and run independently. Navigation waits only on the
    // consent and Remote Config path, not on the billing result.
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pending purchases are enabled on the builder before build(). The listener set here
        // receives all later purchase updates.
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener
        {
            override fun onBillingSetupFinished(billingResult: BillingResult)
            {
                // Existing subscriptions are queried only after a successful setup. Other results,
                // and a disconnect (which has no handler and is not retried), leave "isPurchased"
                // at its stored value.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                {

                    queryProduct()

                }
            }

            override fun onBillingServiceDisconnected()
            {

            }

        })


        // The consent request is sent with the under-age-of-consent tag set to false.
        val params =
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        sharePrefnce = SharePrefnce(this)


        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        val activity = this@SplashActivity


        // On success, the consent form is shown only if the platform requires it. The form's error
        // `er` is not inspected; canRequestAds() alone decides whether the ad path runs.
        consentInformation.requestConsentInfoUpdate(this, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { er ->

                if (activity.consentInformation.canRequestAds())
                {

                    // remoteconfig calls this block after the fetch completes, whether it
                    // succeeded or failed. After a failure, the flags read here are the values
                    // stored on an earlier launch, or defaults if there are none.
                    remoteconfig {


                        // remoteconfig has already forced allAppAds to false for a stored
                        // purchase, so a subscriber ends up with isConsent false and no ads.
                        AppOpenManager.isConsent =
                            activity.sharePrefnce.getBool(PreferencesKeys.allAppAds)

                        if (AppOpenManager.isConsent)
                        {

                            // When the app-open ad is enabled, navigation is left to that flow:
                            // this activity is passed as the OnSplashCallBack, and its
                            // afterOpenAddCallBack calls permissionchecking. Otherwise the
                            // activity routes immediately. The interstitial preload starts in both
                            // cases.
                            if (activity.sharePrefnce.getBool(PreferencesKeys.appOpenConfig))
                            {
                                (activity.application as AppOpenManager).loadAppOpenAd(
                                    activity,
                                    activity
                                )
                            }
                            else
                            {
                                activity.permissionchecking()
                            }
                            loadInterstitialAd(activity)
                        }
                        else
                        {
                            activity.permissionchecking()

                        }
                    }


                }
                else
                {
                    // Consent refused or its form failed: the app goes on without ads.
                    activity.permissionchecking()
                }


            }
        }, {
            // If the consent info update fails, ads are never enabled on this launch.
            // AppOpenManager.isConsent keeps whatever value it already had, and the user goes
            // straight on.
            activity.permissionchecking()

        })


    }

    // The OnSplashCallBack hook handed to loadAppOpenAd; it resumes the normal routing.
    override fun afterOpenAddCallBack()
    {
        permissionchecking()
    }

    // Every branch starts exactly one activity and then finishes the splash, so the splash never
    // stays on the back stack. On R and later, all-files access is required; from TIRAMISU on,
    // notification permission is required as well. For example, Android 13 with all-files access
    // but notifications denied goes to Json_PermissionActivity. Before R, the check is the read
    // and write pair in mcheckPermission.
    fun permissionchecking()
    {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            if (!Environment.isExternalStorageManager())
            {

                startActivity(
                    Intent(
                        this@SplashActivity,
                        Json_PermissionActivity::class.java
                    )
                )
                finish()
            }
            else
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                {

                    if (ContextCompat.checkSelfPermission(
                            this,
                            POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    )
                    {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                    else
                    {
                        startActivity(
                            Intent(
                                this,
                                Json_PermissionActivity::class.java
                            )
                        )
                        finish()
                    }

                }
                else
                {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }

            }
        }
        else
        {

            if (!mcheckPermission(this))
            {

                startActivity(
                    Intent(
                        this@SplashActivity,
                        Json_PermissionActivity::class.java
                    )
                )
                finish()
            }
            else
            {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }
        }

    }


    // Runs the Remote Config fetch from a new single-thread executor and calls function once the
    // fetch completes. shutdown() right after execute() still lets the queued task run, after
    // which the thread ends. The completion listener is added without an executor, so it and
    // function run on the main thread.
    private fun remoteconfig(function: () -> Unit)
    {
        val executor: ExecutorService = Executors.newSingleThreadExecutor()



        val activity = this@SplashActivity


        executor.execute {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                // A zero minimum interval makes every launch fetch from the server instead of
                // reusing values cached within a throttling window.
                minimumFetchIntervalInSeconds = 0
            })
            // The complete listener runs for both success and failure, so it alone continues the flow.
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful)
                {
                    // A stored purchase forces allAppAds to false whatever the remote value is.
                    // This reads "isPurchased" as it stands at this moment; the billing callbacks
                    // write that value asynchronously.
                    if (activity.sharePrefnce.getBool("isPurchased"))
                    {
                        activity.sharePrefnce.putBool(PreferencesKeys.allAppAds, false)
                    }
                    else
                    {
                        activity.sharePrefnce.putBool(
                            PreferencesKeys.allAppAds,
                            firebaseRemoteConfig.getBoolean(PreferencesKeys.allAppAds)
                        )
                    }

                    // The remaining flags are copied under the same key names used by Remote
                    // Config. getBoolean returns false when a key has neither a remote nor a
                    // default value. The int_ keys are the same ones loadInterstitialAd checks
                    // before loading.
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.appOpenConfig,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.appOpenConfig)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.bannerMain,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.bannerMain)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.b_JsonViewerList,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.b_JsonViewerList)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.b_ConvertedList,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.b_ConvertedList)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.b_FavList,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.b_FavList)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.b_EditJsonViewer,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.b_EditJsonViewer)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.b_JsonViewer,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.b_JsonViewer)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.b_RecentList,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.b_RecentList)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_MenuDelete,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_MenuDelete)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_AddToFavourite,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_AddToFavourite)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_JsonViewer,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_JsonViewer)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_JsonViewerItemClick,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_JsonViewerItemClick)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_SavedFiles,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_SavedFiles)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_SavedFilesItemClick,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_SavedFilesItemClick)
                    )

                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_FavFiles,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_FavFiles)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_FavFilesItemClick,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_FavFilesItemClick)
                    )

                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_RecentFiles,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_RecentFiles)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_RecentFilesItemClick,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_RecentFilesItemClick)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_PickFile,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_PickFile)
                    )

                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_JsonViewerEdit,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_JsonViewerEdit)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_EditJsonSave,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_EditJsonSave)
                    )
                    activity.sharePrefnce.putBool(
                        PreferencesKeys.int_ConvertPdf,
                        firebaseRemoteConfig.getBoolean(PreferencesKeys.int_ConvertPdf)
                    )


                }
                else
                {
                    // Handle fetch failure
                    Log.w("RemoteConfig", "Fetch failed")
                }
                // function is called on both success and failure, so the splash always moves on
                // once the fetch task completes.
                function()
            }


        }
        // shutdown() does not cancel the task submitted above; it only stops the executor from
        // accepting new work.
        executor.shutdown()


    }

    // Queries owned subscriptions and writes "isPurchased" once per purchase, so the last purchase
    // in the list decides the flag. For example, [PURCHASED, PENDING] leaves it false. An empty
    // list also writes false. billingResult is not checked.
    private fun queryProduct()
    {

        val queryProductDetailsParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(queryProductDetailsParams) { billingResult, purchases ->
            if (purchases.isNotEmpty())
            {
                for (purchase in purchases)
                {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
                    {
                        sharePrefnce.putBool("isPurchased", true)
                    }
                    else
                    {
                        sharePrefnce.putBool("isPurchased", false)

                    }

                }
            }
            else
            {
                sharePrefnce.putBool("isPurchased", false)

            }
        }

    }
}
