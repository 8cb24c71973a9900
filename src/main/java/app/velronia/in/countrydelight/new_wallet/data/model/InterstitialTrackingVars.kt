/*
 * Mutable holder for interstitial tracking values, with amounts and cashback kept as strings;
 * every field starts null, so callers can fill it in piece by piece.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

data class InterstitialTrackingVars(
    var interstitialType: String? = null,
    var rechargeAmount: String? = null,
    var autoPayTotalCashback: String? = null,
    var autoPayOneTimeCashback: String? = null,
    var rechargeOnceCashback: String? = null,
    var autoPayConfigId: Int? = null,
    var configName: String? = null,
    var customerOfferId: String? = null,
    var appliedOfferModel: RechargeOfferModel? = null
)
