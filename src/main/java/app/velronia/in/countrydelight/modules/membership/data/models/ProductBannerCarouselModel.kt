/*
 * Wraps a list of Banners in a Serializable holder for passing whole.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import java.io.Serializable

data class ProductBannerCarouselModel(
    var carousalData: List<Banners>
): Serializable
