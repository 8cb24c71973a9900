package app.velronia.`11`

import app.velronia.`78`.AbstractModel

/**
 * Every field defaults to null, so this can be built with no arguments.
 */
data class ProductFilter(
    var filterId: Int? = null,
    var prodImage: String? = null,
    var prodText: String? = null
):AbstractModel()
