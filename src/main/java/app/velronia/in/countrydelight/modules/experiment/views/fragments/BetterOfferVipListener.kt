/*
 * Callbacks the VIP bottom sheet fires after dismissing, one per button.
 */
package app.velronia.`in`.countrydelight.modules.experiment.views.fragments

interface BetterOfferVipListener {
	fun onApplyOfferClicked()
	fun onContinueAnywayClicked()
	fun onDialogClosed()
}
