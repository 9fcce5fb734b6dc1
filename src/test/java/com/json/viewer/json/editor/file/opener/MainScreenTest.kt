/*
 * Tests for MainActivity's navigation drawer, its store links, back handling, and whether the
 * banner or the ad area is shown. Drawer helpers click the toolbar icon and then step the slide
 * animation by hand. The consent flag is set on AppOpenManager itself rather than on an activity,
 * so @After sets it back to false and the next test starts without it.
 */
package com.json.viewer.json.editor.file.opener

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import com.json.viewer.json.editor.file.opener.ads.AppOpenManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val store = "market://details?id=com.json.viewer.json.editor.file.opener"
    private val web = "https://play.google.com/store/apps/details?id=com.json.viewer.json.editor.file.opener"

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun MainActivity.drawerOpen() = binding.drawerLayout.isDrawerOpen(GravityCompat.START)
    /**
     * Without settle() the drawer stays part-way through its slide and isDrawerOpen does not
     * reflect the click.
     */
    private fun MainActivity.toggleDrawer() { binding.idmain.drawicon.performClick(); settle() }

    /** The drawer slides as it is drawn, and Robolectric draws nothing: step the slide frame by frame. */
    private fun MainActivity.settle() = repeat(60) {
        binding.drawerLayout.computeScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    @After
    fun noConsent() = AppOpenManager.setConsent(false)

    @Test
    fun drawerItemsStartTheirIntentsAndCloseTheDrawer() {
        val activity = start()
        // Each item opens the drawer, fires the item, waits for the drawer to close and collects
        // the started intent. The results are indexed rate 0, share 1, feedback 2, privacy 3 and
        // more apps 4.
        val started = listOf(R.id.rate, R.id.share, R.id.feedback, R.id.privacy, R.id.moreapps).map {
            activity.toggleDrawer()
            assertTrue(activity.drawerOpen())
            activity.binding.navView.menu.performIdentifierAction(it, 0)
            activity.settle()
            assertFalse(activity.drawerOpen())
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(Uri.parse(store), started[0].data)
        // Share and feedback start a chooser, so the real intent sits in EXTRA_INTENT.
        val share = started[1].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text ends with the web store address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(web))
        val mail = started[2].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(Uri.parse("https://privacy.example/privacy-policy.html"), started[3].data)
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"), started[4].data)
    }

    @Test
    fun rateOpensTheWebPageWhenNoStoreAppIsThere() {
        val activity = start()
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        // Only the web address has an activity that handles it. With checkActivities on, starting
        // the store-scheme intent fails, so rate falls back to the web page.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        shadowOf(activity.application).checkActivities(true)
        activity.binding.navView.menu.performIdentifierAction(R.id.rate, 0)
        assertEquals(Uri.parse(web), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun backClosesTheDrawerElseTheExitDialogRatesOrExits() {
        val activity = start()
        activity.toggleDrawer()
        // With the drawer open, back only closes the drawer and shows no dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.settle()
        assertFalse(activity.drawerOpen())
        assertNull(ShadowDialog.getLatestDialog())

        // The second back shows a dialog. Its rate button dismisses it and opens the store page
        // while the activity keeps running.
        activity.onBackPressedDispatcher.onBackPressed()
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing)
        rate.findViewById<View>(R.id.rateBtn).performClick()
        assertFalse(rate.isShowing)
        assertEquals(Uri.parse(store), shadowOf(activity).nextStartedActivity.data)
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        // The exit button dismisses the dialog and finishes the activity.
        exit.findViewById<View>(R.id.exitBtn).performClick()
        assertFalse(exit.isShowing)
        assertTrue(activity.isFinishing)
    }

    /** The ad area stands in for the banner while the drawer or a dialog covers it, and only with consent. */
    @Test
    fun drawerDialogAndShareSwapTheBannerForTheAdArea() {
        val activity = start()
        val banner = activity.binding.idmain.bannerContainer
        val area = activity.binding.idmain.area
        fun shown() = listOf(banner.visibility, area.visibility)
        val bannerShown = listOf(View.VISIBLE, View.GONE)
        val areaShown = listOf(View.GONE, View.VISIBLE)

        activity.toggleDrawer()
        // Without consent, opening the drawer hides both the banner and the area.
        assertEquals(listOf(View.GONE, View.GONE), shown())
        activity.toggleDrawer()
        assertEquals(bannerShown, shown())

        AppOpenManager.setConsent(true)
        // With consent, the area replaces the banner while the drawer is open, and closing the
        // drawer with back brings the banner back.
        activity.toggleDrawer()
        assertEquals(areaShown, shown())
        activity.onBackPressedDispatcher.onBackPressed()
        activity.settle()
        assertEquals(bannerShown, shown())

        // Back with the drawer closed shows the dialog and the area, and cancelling the dialog
        // restores the banner.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(areaShown, shown())
        ShadowDialog.getLatestDialog().cancel()
        idle()
        assertEquals(bannerShown, shown())

        activity.binding.navView.menu.performIdentifierAction(R.id.share, 0)
        val chooser = shadowOf(activity).nextStartedActivity
        // After an OK result from the share chooser the area is still shown. A cancelled result
        // brings the banner back.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        assertEquals(areaShown, shown())
        activity.binding.navView.menu.performIdentifierAction(R.id.share, 0)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_CANCELED, null)
        assertEquals(bannerShown, shown())
    }
}
