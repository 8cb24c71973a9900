/*
 * Declares one private argument key string that only this file can see.
 */
package app.velronia.`in`.countrydelight.new_menu

private const val ARG_PARAM1 = "isMiniAppMenu"
