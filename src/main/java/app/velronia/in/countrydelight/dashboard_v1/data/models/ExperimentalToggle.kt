/*
 * Holds nullable on/off flags for several payment, membership, wallet and interstitial
 * experiments.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

/**
 * Every field has a default, so Kotlin emits a no-arg constructor and absent keys stay false.
 */
data class ExperimentalToggle(
    val experimentPaymentScreenOffer: Boolean? = false,
    val experimentMembershipCashbackPaymentScreen : Boolean? = false,
    val experimentMembershipCashback : Boolean? = false,
    val experimentCullingMergeWallet: Boolean? = false,
    val showInterstitialRevamp : Boolean? = false
)
