package app.velronia.`in`.countrydelight.modules.products.view.fragments

// the fragment initialization parameters
private const val ARG_PARAM2 = "subscriptionID"
/**
 * These are argument bundle keys; the stored strings must match when read.
 */
private const val ARG_PARAM3 = "date"
private const val ARG_PARAM4 = "PauseMessge"
