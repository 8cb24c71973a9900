/*
 * Callbacks the pay-now sheet fires for its three buttons and for a row position.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment

interface PayNowInterstitialClickListeners {
    fun onContinueClicked()
    fun onDismissClicked()
    fun onMoreOptionsClicked()
    fun onItemClick(position: Int)
}
