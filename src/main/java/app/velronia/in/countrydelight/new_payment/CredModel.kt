/*
 * Holds nullable title, icon and sub text strings for a layout entry.
 */
package app.velronia.`in`.countrydelight.new_payment

data class CredModel(val title: String?, val icon: String?, val subText: String?)
