package app.velronia.`22`

/**
 * Receives the user's choice after the offer sheet is dismissed.
 */
interface BetterOfferRechargeListener {
    fun onContinueAnywayClicked()
    fun onApplyOfferClicked()
}
