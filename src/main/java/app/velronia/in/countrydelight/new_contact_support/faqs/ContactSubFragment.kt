package app.velronia.`in`.countrydelight.new_contact_support.faqs

/**
 * Argument key string; writers and readers of the argument must share this value.
 */
private const val ARG_PARAM2 = "param2"
