/*
 * Pairs a product image with a category id, both nullable, as an AbstractModel subtype.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel

data class ProductCategory(
    var prodImage: String? = null,
    var categoryId: Int? = null
) : AbstractModel()
