/*
 * Holds one option entry: a reassignable title, a subtitle, an image resource, a nullable screen
 * class and a view type.
 */
package app.velronia.`in`.countrydelight.new_home.more_option

class MoreOptionModel(var title: String, val subTitle: String, val imgRes: Int, val screen: Class<*>?, val viewType: Int)
