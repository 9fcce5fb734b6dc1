/*
 * Runs the paywall in Robolectric against a billing client that posts every answer to the main
 * looper, so answers arrive only when a test idles it. openBilling reaches BillingActivity through
 * MainActivity's crown. The tests cover the shown prices and plan choice, a cancelled flow, and
 * reported PURCHASED and PENDING states, reading the result back through SharePrefnce's
 * isPurchased flag.
 */
package com.json.viewer.json.editor.file.opener

import android.graphics.Paint
import android.os.Looper
import android.view.View
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseReporter
import com.json.viewer.json.editor.file.opener.ads.AppOpenManager
import com.json.viewer.json.editor.file.opener.ads.SharePrefnce
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * Runs the tasks posted to the main looper so far, which is how the billing client's
     * connection, product and purchase answers reach the activity.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** MainActivity's crown opens BillingActivity and MainActivity finishes. */
    private fun openBilling(): BillingActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val crown = main.binding.idmain.ivCrown
        // The crown must have a width and end inside the root's width, so a crown laid out off
        // screen fails here.
        val at = IntArray(2).also { crown.getLocationInWindow(it) }
        assertTrue(crown.width > 0 && at[0] + crown.width <= main.binding.root.width)
        main.binding.idmain.ivCrown.performClick()
        assertTrue(main.isFinishing)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BillingActivity::class.java.name, intent.component!!.className)
        // Builds BillingActivity from the intent MainActivity sent, then idles so the queries have
        // answered before prices are read.
        return Robolectric.buildActivity(BillingActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Takes the next started activity off Robolectric's queue and gives its class name, or null
     * when nothing started, so each start is seen once.
     */
    private fun BillingActivity.started() = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun crownOpensBillingWithItsPricesWhereOnePlanIsPickedNothingIsBoughtAndCancelReturns() {
        val billing = openBilling()
        val b = billing.binding
        val struck = listOf(b.threemonthBilling, b.yearBilling).map { it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 }
        assertEquals(listOf(true, true), struck)
        // The struck prices are the monthly 2.99 times 3 and 12 (8.97 and 35.88); 6.99 and 19.99
        // are the listing's own three-month and yearly prices.
        assertEquals(
            listOf("$2.99", "$ 8.97", "$ 6.99", "$ 35.88", "$ 19.99"),
            listOf(b.montlyBilling, b.threemonthBilling, b.final3monthBilling, b.yearBilling, b.finalYearlyBilling)
                .map { it.text.toString() }
        )
        fun checked() = listOf(b.radioButton1, b.radioButton2, b.radioButton3).map { it.isChecked }
        assertEquals(listOf(true, false, false), checked())
        b.billedMonthlyLayout3.performClick()
        assertEquals(listOf(false, false, true), checked())

        b.purchaseLayout.performClick()
        idle()
        // The third row chose offer-yearly, and the billing client ends that flow as cancelled by
        // the user, so nothing is stored and no screen starts.
        assertEquals(listOf("billing flow launched for offer offer-yearly"), ShadowLog.getLogsForTag("BillingClient").map { it.msg })
        assertFalse(SharePrefnce(billing).getBool("isPurchased"))
        assertNull(billing.started())
        assertFalse(billing.isFinishing)

        b.cancelButton.performClick()
        assertEquals(MainActivity::class.java.name, billing.started())
        assertTrue(billing.isFinishing)
    }

    @Test
    fun aReportedPurchaseIsStoredRestartsTheAppAndHidesTheCrown() {
        val billing = openBilling()
        // Consent is turned on first so that the assert below can see the purchase turn it off.
        AppOpenManager.setConsent(true)
        PurchaseReporter.report(billing.billingClient, Purchase.PurchaseState.PURCHASED)
        idle()
        assertTrue(SharePrefnce(billing).getBool("isPurchased"))
        assertFalse(AppOpenManager.isConsent)
        assertEquals(SplashActivity::class.java.name, billing.started())
        assertTrue(billing.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, main.binding.idmain.ivCrown.visibility)
    }

    @Test
    fun aPendingPurchaseUnlocksNothing() {
        val billing = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        PurchaseReporter.report(billing.billingClient, Purchase.PurchaseState.PENDING)
        idle()
        assertFalse(SharePrefnce(billing).getBool("isPurchased"))
        assertNull(billing.started())
    }

    /** Each row, or its radio button, picks its plan's offer; the third row takes the yearly one. */
    @Test
    fun planRowsPickTheirOffer() {
        val billing = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        // Distinct ids 4, 5 and 6 show which plan's offer each click selects.
        billing.monthlyOfferId = 4
        billing.threeMonthOfferId = 5
        billing.yearlyOfferId = 6
        val b = billing.binding
        b.billedMonthlyLayout2.performClick()
        assertEquals(5, billing.offerId)
        b.radioButton3.performClick()
        assertEquals(6, billing.offerId)
        assertFalse(b.radioButton2.isChecked)
        b.billedMonthlyLayout1.performClick()
        assertEquals(4, billing.offerId)
    }
}
