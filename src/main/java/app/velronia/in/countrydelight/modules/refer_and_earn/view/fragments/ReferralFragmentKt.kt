/*
 * Declares a bundle key that is visible only inside this file.
 */
@file:JvmName("ReferralFragmentKt")

package app.velronia.`in`.countrydelight.modules.refer_and_earn.view.fragments

private const val ARG_PARAM1 = "data"
