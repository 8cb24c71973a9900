package app.velronia.`in`.countrydelight.modules.membership.view.fragments

/**
 * File-private keys, so only code in this file can read them.
 */
private const val ARG_PARAM1 = "PARAM1"
private const val ARG_PARAM2 = "PARAM2"
private const val ARG_PARAM3 = "PARAM3"
