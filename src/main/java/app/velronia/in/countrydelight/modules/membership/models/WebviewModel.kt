/*
 * Serializable bundle of optional titles, a logo flag and URL, and web content; defaults give no
 * logo and empty strings.
 */
package app.velronia.`in`.countrydelight.modules.membership.models

import java.io.Serializable

data class WebviewModel(
    val title: String? = null,
    val subTitle: String? = null,
    val showLogo: Boolean = false,
    val logoURL: String = "",
    val webViewData: String = ""
) : Serializable
