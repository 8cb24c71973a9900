/*
 * Holds the texts, image and animation links, amounts and flags for a wallet recharge and autopay
 * prompt; every property is mutable and has a default.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

/**
 * Because every parameter has a default, an instance can be built with no arguments and filled in
 * later. Amounts are kept as strings such as "0.0", except autoPayMandateAmount, which is a
 * nullable Double. Equality and copy cover every property.
 */
data class PrePostInterstitialModel(
    var autoPayId: String? = null,
    var interstitialTitle: String = "Setup Autopay",
    var interstitialSubTitle: String = "Recharge wallet with",
    var walletIconUrl: String? = null,
    var walletLottieUrl: String? = null,
    var walletRechargeAmount: String = "0.0",
    var rechargeOnceCashBack: String = "No",
    var rechargeOnceDetail: RechargeOnceDetail? = null,
    var rechargeOnceCashbackImgUrl: String? = null,
    var autoPayCashback: String = "0.0",
    var autoPayBenefitsInfo: AutopayBenefitsInfo? = null,
    var autoPayCashbackSplit: String? = "0x0",
    var autoPayCashbackImgUrl: String? = null,
    var autoPayBenefitsAnimationUrl: String? = null,
    var walletAmount: String = "0.0",
    var isPennyDropCodeExecute: Boolean = false,
    var autoPayBenefitsUrl: String? = null,
    var isStaggeredCashback: Boolean? = false,
    var autoPayMandateAmount:Double? = 0.0
)
