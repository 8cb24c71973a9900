/*
 * Layout variants; the pay-now sheet stores SECOND in the view model.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment

enum class PayNowLayoutStyle {
    FIRST, SECOND
}
