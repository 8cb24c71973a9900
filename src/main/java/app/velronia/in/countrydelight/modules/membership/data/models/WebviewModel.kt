/*
 * Serializable web view settings: optional title and subtitle, a logo toggle, its URL and the
 * content.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import java.io.Serializable

data class WebviewModel(
    val title: String? = null,
    val subTitle: String? = null,
    val showLogo: Boolean = false,
    val logoURL: String = "",
    val webViewData : String? = "",
) : Serializable
