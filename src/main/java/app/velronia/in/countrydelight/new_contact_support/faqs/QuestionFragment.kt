/*
 * Declares one file-private string constant, visible only within this file.
 */
package app.velronia.`in`.countrydelight.new_contact_support.faqs

private const val ARG_PARAM1 = "param1"
