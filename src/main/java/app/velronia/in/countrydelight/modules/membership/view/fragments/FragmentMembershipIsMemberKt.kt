/*
 * Declares a string key that is visible only inside this file.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

private const val ARG_PARAM1 = "PARAM1"
