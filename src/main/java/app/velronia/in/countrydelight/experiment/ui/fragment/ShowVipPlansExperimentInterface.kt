package app.velronia.`in`.countrydelight.experiment.ui.fragment

/**
 * A single callback for adding a VIP plan to the cart.
 */
interface ShowVipPlansExperimentInterface {
    fun onAddVipToCartCLicked()
}
