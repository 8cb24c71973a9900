package app.velronia.`27`

import java.io.Serializable

/**
 * Serialization succeeds only if each Banners item and the list itself are serializable.
 */
data class ProductBannerCarouselModel(
    var carousalData: List<Banners>
): Serializable
