/*
 * Shows a subscription paywall for one Play Billing product with three selectable plans, fills in
 * their prices, launches the purchase and unlocks the app once it completes. onCreate wires the
 * exclusive plan selection and connects the BillingClient. When setup succeeds, queryProduct loads
 * the product and records each base plan's position in subscriptionOfferDetails into the offer
 * index fields. Tapping the selected row copies one of those indexes into offerId, and the
 * purchase button hands offerId to makePurchase. Play reports the result to
 * purchasesUpdatedListener, which calls completePurchase; that acknowledges the purchase and
 * restarts the app through removeAdsAndRecreate.
 */
package com.json.viewer.json.editor.file.opener

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.json.viewer.json.editor.file.opener.ads.AppOpenManager
import com.json.viewer.json.editor.file.opener.ads.SharePrefnce
import com.json.viewer.json.editor.file.opener.databinding.ActivityBillingBinding
import java.util.Currency

class BillingActivity : AppCompatActivity() {

    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var purchase: Purchase? = null
    private var productDetails: ProductDetails? = null // Declare productDetails here

    /**
     * Only this subscription id is requested, so the details list holds at most this one product.
     */
    val product_id = "json_remove_ads_sub"
    /**
     * These are positions in subscriptionOfferDetails, not offer identifiers; queryProduct
     * overwrites them for the base plans it recognises.
     */
    var monthlyOfferId = 0
    var threeMonthOfferId = 0
    var sixMonthlyOfferId = 0
    var yearlyOfferId = 0

    lateinit var sharePrefnce: SharePrefnce


    /**
     * Holds the index that makePurchase will use; it is copied from the offer index fields only
     * when a row is clicked.
     */
    var offerId = 0
    lateinit var billingClient: BillingClient
    lateinit var offerToken: String
    lateinit var binding: ActivityBillingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root view by the system bar insets so edge-to-edge content stays clear of the
        // status and navigation bars, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val billedLayouts = listOf(
            binding.billedMonthlyLayout1,
            binding.billedMonthlyLayout2,
            binding.billedMonthlyLayout3
        )

        val radioButtons = listOf(
            binding.radioButton1,
            binding.radioButton2,
            binding.radioButton3
        )

        // Every row click first resets all three rows, then checks and highlights the clicked one,
        // so exactly one plan is selected.
        radioButtons.forEachIndexed { index, radioButton ->
            billedLayouts[index].setOnClickListener {
                // Uncheck all radio buttons and reset backgrounds
                radioButtons.forEachIndexed { i, rb ->
                    rb.isChecked = false
                    billedLayouts[i].setBackgroundResource(R.drawable.option_background)
                }
                // Check the clicked radio button and set selected background
                radioButton.isChecked = true
                billedLayouts[index].setBackgroundResource(R.drawable.option_selected_background)
                // The checked row picks the index: row one is monthly, row two is three-month and
                // row three is yearly.
                if (radioButtons[0].isChecked) {
                    offerId = monthlyOfferId
                } else if (radioButtons[1].isChecked) {
                    offerId = threeMonthOfferId
                } else if (radioButtons[2].isChecked) {
                    offerId = yearlyOfferId
                }
            }

            // Radio button taps are forwarded to their row, so both paths run the same selection
            // code.
            radioButton.setOnClickListener {
                billedLayouts[index].performClick()
            }
        }
        // Preselects the first row before any prices load, so offerId takes monthlyOfferId's
        // starting value of 0 and keeps it until the user selects again.
        billedLayouts[0].performClick()

        sharePrefnce = SharePrefnce(this)

        // Any exception here is swallowed and leaves the lateinit field unset, so reading it
        // afterwards would throw UninitializedPropertyAccessException.
        try {
            firebaseAnalytics = Firebase.analytics
        } catch (e: Exception) {

        }

        // Purchase results from launchBillingFlow arrive at purchasesUpdatedListener rather than
        // as a return value.
        billingClient =
            BillingClient.newBuilder(applicationContext)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases().build()

        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode

                // Products are queried only on an OK setup; otherwise productDetails stays null
                // and the purchase button does nothing.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProduct()
                }

            }

            override fun onBillingServiceDisconnected() {
            }
        })

        // Cancel opens MainActivity and finishes this screen.
        binding.cancelButton.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        binding.purchaseLayout.setOnClickListener {
            makePurchase(offerId)
        }

    }

    /**
     * Fetches the product and, on the UI thread, shows each plan's first-phase price along with a
     * struck-through reference price derived from the monthly price.
     */
    fun queryProduct() {


        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(product_id)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()

        // The callback decides only on whether the list is empty; billingResult is not read.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, list ->
            if (list.isNotEmpty()) {
                productDetails = list[0]

                // The callback is not guaranteed to run on the main thread, so the view updates
                // are posted there.
                runOnUiThread {
                    productDetails?.subscriptionOfferDetails?.let {
                        for ((index, offer) in it.withIndex()) {
                            // The loop index is the offer's position, which makePurchase later
                            // uses to look the offer up again; offers with other base plan ids
                            // change no field or text.
                            when (offer.basePlanId) {
                                "yearly-plan" -> {
                                    yearlyOfferId = index
                                    binding.yearBilling.text = offer.pricingPhases.pricingPhaseList[0].formattedPrice
                                }

                                "monthly-plan" -> {
                                    monthlyOfferId = index
                                    binding.montlyBilling.text= offer.pricingPhases.pricingPhaseList[0].formattedPrice
                                }

                                "3-month-plan" -> {
                                    threeMonthOfferId = index
                                    binding.threemonthBilling.text = offer.pricingPhases.pricingPhaseList[0].formattedPrice
                                }
                            }
                        }

                        // For example, a monthly price of 2000000 micros divides to 2.0, so the
                        // three-month label shows the symbol then 6.0 and the yearly label shows
                        // 24.0.
                        if (monthlyOfferId != -1) {
                            val monthlyPriceAmount = it[monthlyOfferId].pricingPhases.pricingPhaseList[0].priceAmountMicros / 1000000.0
                            val monthlyPriceCurrencyCode = it[monthlyOfferId].pricingPhases.pricingPhaseList[0].priceCurrencyCode
                            val monthlyCurrencySymbol = Currency.getInstance(monthlyPriceCurrencyCode).symbol


                            if (threeMonthOfferId != -1) {
                                val threeMonthPriceAmount = it[threeMonthOfferId].pricingPhases.pricingPhaseList[0].priceAmountMicros / 1000000.0
                                // The three-month label is reused as a struck-through monthly ×3
                                // comparison, while final3monthBilling shows the real three-month
                                // price in the monthly plan's currency symbol.
                                binding.threemonthBilling.paintFlags = binding.threemonthBilling.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                binding.threemonthBilling.text = monthlyCurrencySymbol +" "+ (monthlyPriceAmount * 3).toString()
                                binding.final3monthBilling.text = monthlyCurrencySymbol +" " + threeMonthPriceAmount.toString()

                                if (yearlyOfferId != -1) {
                                    val yearPriceAmount = it[yearlyOfferId].pricingPhases.pricingPhaseList[0].priceAmountMicros / 1000000.0
                                    binding.yearBilling.paintFlags = binding.yearBilling.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    binding.yearBilling.text = monthlyCurrencySymbol +" "+ (monthlyPriceAmount * 12).toString()
                                    binding.finalYearlyBilling.text = monthlyCurrencySymbol +" "+yearPriceAmount.toString()
                                }

                            }
                        }
                    }
                }

            }
        }


    }

    /**
     * Loads and stores productDetails like queryProduct but makes no changes to the UI.
     */
    fun queryProduct1() {


        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(product_id)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, list ->
            if (list.isNotEmpty()) {
                productDetails = list[0]


                runOnUiThread {

                }
            }
        }
    }

    /**
     * Only an OK result with a non-null list leads to completePurchase for each purchase;
     * cancelled, already-owned and other codes cause no action.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { result: BillingResult, purchases: MutableList<Purchase>? ->
            val responseCode = result.responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    completePurchase(purchase)
                }
            } else if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {

            } else if (result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            }
        }


    /**
     * offerIndex selects an entry of subscriptionOfferDetails; nothing happens while
     * productDetails is null, and a NullPointerException is caught so the screen stays as it is.
     */
    fun makePurchase(offerIndex: Int) {
        try {
            if (productDetails != null) {

                offerToken = productDetails?.subscriptionOfferDetails?.get(offerIndex)?.offerToken.toString()

                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails!!)
                        .setOfferToken(offerToken)
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                // Opens the Play purchase sheet; the outcome comes back later through
                // purchasesUpdatedListener.
                billingClient.launchBillingFlow(this, billingFlowParams)
            }
        } catch (e: NullPointerException) {
        }
    }

    /**
     * The purchase is stored in the field for every state, but only PURCHASED leads on to
     * acknowledgement and unlocking.
     */
    private fun completePurchase(item: Purchase) {
        purchase = item
        if (item.purchaseState == Purchase.PurchaseState.PURCHASED) {
            runOnUiThread {
                // Acknowledgement is asynchronous, so removeAdsAndRecreate runs straight after the
                // request is sent without waiting for its result.
                acknowledgePurchases(purchase!!)
                removeAdsAndRecreate()
            }
        }
    }
    /**
     * Sends an acknowledgement only for a non-null purchase that is not already acknowledged.
     */
    private fun acknowledgePurchases(purchase: Purchase?) {
        if (purchase != null) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        }
                    }
                }
            }
        }
    }


    /**
     * Saves the "isPurchased" flag, calls AppOpenManager.setConsent(false), then starts
     * SplashActivity.
     */
    fun removeAdsAndRecreate() {
        sharePrefnce.putBool("isPurchased", true)
        AppOpenManager.setConsent(false)
        val intent = Intent(applicationContext, SplashActivity::class.java)
        startActivity(intent)
        // finishAffinity closes every activity in this task, so the app continues only from the
        // new SplashActivity.
        finishAffinity()
    }

}
