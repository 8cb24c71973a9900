/*
 * Pairs a reassignable title with a screen class and an optional url, which defaults to null.
 */
package app.velronia.`in`.countrydelight.new_home.more_option

class OptionModel(var title: String, val screen: Class<*>, val url: String? = null)
