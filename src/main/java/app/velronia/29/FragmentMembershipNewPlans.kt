package app.velronia.`in`.countrydelight.modules.membership.view.fragments

/**
 * These keys are private to this file, so no other file can reference them.
 */
private const val ARG_PARAM1 = "PARAM1"
private const val ARG_PARAM2 = "PARAM2"
