package app.velronia.`in`.countrydelight.experiment.ui.fragment

/**
 * Callbacks from the wallet confirmation sheet, one for each button kind plus dismissal.
 */
interface PayWithWalletConfirmationClickListener {
    fun onDismiss()
    fun onUseWalletClicked()
    fun onPayNowCLicked()
}
