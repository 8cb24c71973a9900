/*
 * One legal-menu entry: its label, how it opens, target class and optional link.
 */
package app.velronia.`in`.countrydelight.aboutus.data.model

class OptionModel(
    var title: String,
    val screenType: String,
    val screen: Class<*>?,
    val url: String? = null
)
