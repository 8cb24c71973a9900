/*
 * Receives the user's two possible choices from the better-offer recharge sheet.
 */
package app.velronia.`in`.countrydelight.modules.experiment.views.fragments

interface BetterOfferRechargeListener {
    fun onContinueAnywayClicked()
    fun onApplyOfferClicked()
}
