/*
 * Keys for the values passed to the pause-subscription bottom sheet's argument bundle.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

private const val ARG_PARAM1 = "productModel"
private const val ARG_PARAM2 = "subscriptionID"
private const val ARG_PARAM3 = "date"
private const val ARG_PARAM4 = "PauseMessge"
