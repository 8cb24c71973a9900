package app.velronia.`in`.countrydelight.payment.ui.fragments

/**
 * These keys are shared by newInstance and onCreate, so they must stay identical.
 */
internal const val ARG_PARAM1 = "param1"
internal const val ARG_PARAM2 = "param2"
internal const val ARG_PARAM3 = "param3"
