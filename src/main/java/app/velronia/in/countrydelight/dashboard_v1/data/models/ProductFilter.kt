/*
 * Mutable product filter item with nullable id, image and text; extends AbstractModel from the
 * generic recycler-view package.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel

data class ProductFilter(
    var filterId: Int? = null,
    var prodImage: String? = null,
    var prodText: String? = null
):AbstractModel()
