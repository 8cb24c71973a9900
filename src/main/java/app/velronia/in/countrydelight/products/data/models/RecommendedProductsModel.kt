/*
 * Wraps an optional, mutable list of recommended ProductModel entries for serialization.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class RecommendedProductsModel(val recommended_products:MutableList<ProductModel>?):Serializable
