/*
 * Carries server-sent settings for a payment-screen offer experiment, read by Gson: recharge
 * offers, amount bounds, a screen name, recharge copy and amounts, milk quantity and skip-culling
 * amounts.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferModel

import com.google.gson.annotations.SerializedName

/**
 * The bucket offer also accepts the key experimentSkipWalletOffer; lacking a no-arg constructor,
 * Gson leaves missing keys null instead of these defaults.
 */
data class ExperimentPaymentScreenOffer(
    val experimentPaymentScreenOffers: List<RechargeOfferModel>?,
    val experimentPaymentScreenOfferMinAmount: Double? = 0.0,
    val experimentPaymentScreenOfferMaxAmount: Double? = 0.0,
    val experimentPaymentScreenName: String? = "PAYMENT_SCREEN_ACTIVITY",
    @SerializedName(value = "experimentPaymentScreenOffersBucket", alternate = ["experimentSkipWalletOffer"])
    val experimentPaymentScreenOffersBucket: RechargeOfferModel?,
    var minRechargeCopy: String? = "",
    var defaultAmount: Double? = 0.0,
    @SerializedName("rechargeAmount")
    val rechargeAmount: Double? = 0.0,
    @SerializedName("milkQuantity")
    var milkPacketQuantity: Int? = 0,
    val skipCullingAmountList : List<Double>?,
)
