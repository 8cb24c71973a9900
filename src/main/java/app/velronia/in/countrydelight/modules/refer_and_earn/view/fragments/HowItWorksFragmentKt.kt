/*
 * Holds the bundle keys that newInstance writes and onCreate reads back.
 */
@file:JvmName("HowItWorksFragmentKt")

package app.velronia.`in`.countrydelight.modules.refer_and_earn.view.fragments

internal const val ARG_PARAM1 = "data"

internal const val ARG_PARAM2 = "html"

internal const val ARG_PARAM3 = "show_top"
