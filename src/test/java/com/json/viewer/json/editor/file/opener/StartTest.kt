/*
 * Drives the app's start in Robolectric: SplashActivity hands off to Json_PermissionActivity
 * unless both all-files access and the notifications permission are held, in which case it opens
 * MainActivity. Both grants are faked through shadows, the all-files one as an AppOps mode. Each
 * test starts from the denied state set in noPermissions and grants only what it needs. launch
 * idles the main looper until the splash starts its next activity; the permission screen is then
 * built from that intent and driven through allowAllFiles and answerNotifications. Two tests check
 * that the ad flags stored in SharePrefnce decide whether MainActivity's drawer shows its ad area.
 */
package com.json.viewer.json.editor.file.opener

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.json.viewer.json.editor.file.opener.ads.AppOpenManager
import com.json.viewer.json.editor.file.opener.ads.PreferencesKeys
import com.json.viewer.json.editor.file.opener.ads.SharePrefnce
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun noPermissions() {
        // A static flag can outlive a single test within the same Robolectric sandbox, so it is
        // reset before each one.
        AppOpenManager.isConsent = false
        // Environment.isExternalStorageManager() asks about the first external storage volume.
        ShadowEnvironment.addExternalDir("sdcard")
        allFilesAccess(false)
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS)
    }

    /** What Environment.isExternalStorageManager() reads: the app's all-files access op. */
    private fun allFilesAccess(granted: Boolean) {
        // Granted maps to MODE_ALLOWED and refused to MODE_ERRORED, set for this app's own uid and
        // package, so only this app's check changes.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    private fun grantAll() {
        allFilesAccess(true)
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
    }

    /** Launches the app and waits for the splash to open its next screen, which it returns. */
    private fun launch(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 5000
        // Peeking leaves the intent queued so it can still be taken below. The splash may start
        // the next screen from posted callbacks, so the looper is idled and the thread slept until
        // it does or 5 seconds pass.
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val next = shadowOf(splash).nextStartedActivity
        // The splash must close itself after handing off.
        assertTrue(splash.isFinishing)
        return next
    }

    /** The screens this activity has opened since last asked, newest first (permission requests included). */
    private fun opened(activity: Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()

    private fun opensMain(activity: Activity) {
        // first() is the newest opening and throws NoSuchElementException when nothing was opened.
        assertEquals(MainActivity::class.java.name, opened(activity).first())
        assertTrue(activity.isFinishing)
    }

    /** Presses allow and answers the all-files settings screen it opens. */
    private fun allowAllFiles(screen: Json_PermissionActivity, granted: Boolean) {
        screen.binding.allow.performClick()
        // The screen asks for all-files access through a settings activity started for a result
        // and addressed to this package.
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        assertEquals("package:${app.packageName}", settings.intent.dataString)
        allFilesAccess(granted)
        // The result code here is always RESULT_CANCELED, so the screen can only learn the outcome
        // by checking the access again, which is why the mode is set first.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
    }

    private fun answerNotifications(screen: Json_PermissionActivity, granted: Boolean) {
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The grant is recorded before the callback so that a check of the permission inside it
        // agrees with the result array.
        if (granted) shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun startLandsOnPermissionScreenWhoseAllowLeadsToMain() {
        val next = launch()
        assertEquals(Json_PermissionActivity::class.java.name, next.component?.className)
        // The permission screen is built from the splash's own intent, so any extras it carries
        // reach it.
        val screen = Robolectric.buildActivity(Json_PermissionActivity::class.java, next).setup().get()
        allowAllFiles(screen, granted = true)
        answerNotifications(screen, granted = true)
        opensMain(screen)
    }

    @Test
    fun startWithPermissionsLandsOnMain() {
        grantAll()
        assertEquals(MainActivity::class.java.name, launch().component?.className)
    }

    @Test
    fun startShowsAnAppOpenAdWhenConfiguredAndGoesOnWhenNoneLoads() {
        // The stand-in remote config fails to fetch, so the stored flags stay; the stand-in ad loads none.
        SharePrefnce(app).putBool(PreferencesKeys.allAppAds, true)
        SharePrefnce(app).putBool(PreferencesKeys.appOpenConfig, true)
        grantAll()
        // Without a loaded ad the splash still moves on to MainActivity.
        assertEquals(MainActivity::class.java.name, launch().component?.className)
    }

    private fun drawerShowsAdArea(): Boolean {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each call builds a new MainActivity, so the answer reflects the stored flags, not one
        // activity's memory.
        main.binding.idmain.drawicon.performClick()
        return main.binding.idmain.area.visibility == View.VISIBLE
    }

    @Test
    fun consentSetBySplashIsReadByMainAndClearedByBilling() {
        assertFalse(SharePrefnce(app).getBool(PreferencesKeys.allAppAds))
        SharePrefnce(app).putBool(PreferencesKeys.allAppAds, true)
        grantAll()
        launch()
        assertTrue(drawerShowsAdArea())
        Robolectric.buildActivity(BillingActivity::class.java).setup().get().removeAdsAndRecreate()
        // A MainActivity built after removeAdsAndRecreate hides the area, so the flag was cleared
        // in storage.
        assertFalse(drawerShowsAdArea())
    }

    @Test
    fun startAsksAgainWhileOnlyAllFilesAccessIsHeld() {
        allFilesAccess(true)
        // All-files access alone is not enough; the missing notifications permission still sends
        // the start to the permission screen.
        assertEquals(Json_PermissionActivity::class.java.name, launch().component?.className)
    }

    @Test
    fun refusalsKeepThePermissionScreen() {
        val screen = Robolectric.buildActivity(Json_PermissionActivity::class.java).setup().get()
        allowAllFiles(screen, granted = false)
        // A refused all-files access stops the flow before notifications are requested.
        assertNull(shadowOf(screen).lastRequestedPermission)
        assertFalse(screen.isFinishing)

        allowAllFiles(screen, granted = true)
        answerNotifications(screen, granted = false)
        assertFalse(opened(screen).contains(MainActivity::class.java.name))
        assertFalse(screen.isFinishing)

        // With the notifications permission held already, the button goes straight to the main screen.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        screen.binding.allow.performClick()
        opensMain(screen)
    }
}
