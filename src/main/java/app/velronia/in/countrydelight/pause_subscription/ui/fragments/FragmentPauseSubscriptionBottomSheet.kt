package app.velronia.`in`.countrydelight.pause_subscription.ui.fragments

/**
 * Argument bundle keys. Readers of these arguments must use the same strings.
 */
private const val ARG_PARAM1 = "productModel"
private const val ARG_PARAM2 = "subscriptionID"
private const val ARG_PARAM3 = "date"
private const val ARG_PARAM4 = "PauseMessge"
