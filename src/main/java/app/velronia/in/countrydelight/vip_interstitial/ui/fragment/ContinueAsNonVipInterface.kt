/*
 * Callbacks the non-VIP bottom sheet uses to report the chosen button.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment

interface ContinueAsNonVipInterface {
    fun onSaveMoreAsVipCLicked()
    fun onContinueAsNonVipCLicked()
}
