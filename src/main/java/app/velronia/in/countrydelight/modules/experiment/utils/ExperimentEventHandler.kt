/*
 * Each public function here names one event and pairs every argument with a fixed snake_case key.
 * sendEvent turns those pairs into a map and passes the map, the event name and one cached context
 * to CDEventHandler.commonEvent. That context is the only state the functions share, and they can
 * be called in any order.
 */
package app.velronia.`in`.countrydelight.modules.experiment.utils

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.utils.CDEventHandler

/**
 * Analytics events of the running experiments. Each call sends one event through
 * CDEventHandler.commonEvent (MoEngage, UserExperior and Firebase) with the application context;
 * only the attributes given a non-null value go into the event.
 */
object ExperimentEventHandler {

    /**
     * This is read once, when the object is first used, so the application instance must already
     * exist before the first event call.
     */
    private val applicationContext =
        CountryDelightApplication.getAppInstance().applicationContext

    /**
     * The vararg keeps each caller to a single call. A key passed twice would keep its last value,
     * but no caller here repeats a key.
     */
    private fun sendEvent(eventName: String, vararg attributes: Pair<String, String?>) {
        // The map is rebuilt on every call. HashMap does not keep the order in which the keys were
        // added.
        val map = HashMap<String, Any?>()
        // For example, milkInterstitialExperiment(viewed = "true", productId = "12") yields
        // {viewed=true, product_id=12}; frequency and clicked are left out, not sent as nulls.
        attributes.forEach { (key, value) ->
            if (value != null) map[key] = value
        }
        // This call happens even when every attribute was null, so the event name is still sent
        // with an empty map.
        CDEventHandler.commonEvent(applicationContext, eventName, map)
    }

    /**
     * Callers fill only the arguments that matter for the moment being logged; all the others
     * default to null and are dropped.
     */
    fun showCullingMergeWalletExperiment(
        viewed: String? = null,
        clicked: String? = null,
        isPaymentSuccess: String? = null,
        rechargeAmount: String? = null,
        construct: String? = null,
        source: String? = null
    ) {
        sendEvent(
            "Culling_Merge_Wallet_Experiment",
            "viewed" to viewed,
            "clicked" to clicked,
            "is_payment_success" to isPaymentSuccess,
            "recharge_amount" to rechargeAmount,
            "construct" to construct,
            "source" to source
        )
    }

    fun vipBuyNowPayLaterRevampSprintExperiment(
        viewed: String? = null,
        source: String? = null,
        changePlanCTA: String? = null,
        buyNowCTA: String? = null,
        cdVIPType: String? = null,
        paymentDetailsScreenVisible: String? = null
    ) {
        sendEvent(
            "VIP_Buy_Now_Pay_Later_Revamp_Experiment",
            "viewed" to viewed,
            "source" to source,
            "change_plan_cta" to changePlanCTA,
            "buy_now_cta" to buyNowCTA,
            "cd_vip_type" to cdVIPType,
            "payment_details_screen_visible" to paymentDetailsScreenVisible
        )
    }

    /**
     * Here the offer_id and wallet_balance_sufficient keys sit beside the shared viewed, clicked,
     * construct and source keys.
     */
    fun showBetterOfferVIPBottomSheetExperiment(
        viewed: String? = null,
        offerId: String? = null,
        clicked: String? = null,
        construct: String? = null,
        source: String? = null,
        walletBalanceSufficient: String? = null
    ) {
        sendEvent(
            "Better_Offer_VIP_Bottom_Sheet_Experiment",
            "viewed" to viewed,
            "offer_id" to offerId,
            "clicked" to clicked,
            "construct" to construct,
            "source" to source,
            "wallet_balance_sufficient" to walletBalanceSufficient
        )
    }

    /**
     * The close argument is sent under the key "clicked", not "close".
     */
    fun showBetterOfferR2BottomSheetExperiment(
        viewed: String? = null,
        close: String? = null
    ) {
        sendEvent(
            "Better_Offer_R2_Bottom_Sheet_Experiment",
            "viewed" to viewed,
            "clicked" to close
        )
    }

    /**
     * This function takes the most arguments of any here: ten, covering the cart's product,
     * frequency, quantity, price and start date.
     */
    fun milkReviewCartExperiment(
        screen: String? = null,
        clicked: String? = null,
        productId: String? = null,
        frequency: String? = null,
        quantity: String? = null,
        frequencyId: String? = null,
        price: String? = null,
        quantityChange: String? = null,
        viewed: String? = null,
        startDate: String? = null
    ) {
        sendEvent(
            "Milk_Review_Cart_Experiment",
            "screen" to screen,
            "clicked" to clicked,
            "product_id" to productId,
            "frequency" to frequency,
            "quantity" to quantity,
            "frequency_id" to frequencyId,
            "price" to price,
            "quantity_change" to quantityChange,
            "viewed" to viewed,
            "start_date" to startDate
        )
    }

    fun milkInterstitialExperiment(
        viewed: String? = null,
        productId: String? = null,
        frequency: String? = null,
        clicked: String? = null
    ) {
        sendEvent(
            "Milk_Interstitial_Experiment",
            "viewed" to viewed,
            "product_id" to productId,
            "frequency" to frequency,
            "clicked" to clicked
        )
    }

    /**
     * The keyData5 argument is sent under the key "vip_bottom_sheet". The ctaValue and screenValue
     * arguments map to "cta" and "screen".
     */
    fun trialToRegularVipExperiment(
        viewed: String? = null,
        ctaValue: String? = null,
        screenValue: String? = null,
        experimentDescription: String? = null,
        keyData5: String? = null,
        bottomSheetView: String? = null,
        walletAlert: String? = null,
        benefitsBottomSheetView: String? = null
    ) {
        sendEvent(
            "Trial_To_Regular_VIP_Experiment",
            "viewed" to viewed,
            "cta" to ctaValue,
            "screen" to screenValue,
            "experiment_description" to experimentDescription,
            "vip_bottom_sheet" to keyData5,
            "bottom_sheet_view" to bottomSheetView,
            "wallet_alert" to walletAlert,
            "benefits_bottom_sheet_view" to benefitsBottomSheetView
        )
    }
}
