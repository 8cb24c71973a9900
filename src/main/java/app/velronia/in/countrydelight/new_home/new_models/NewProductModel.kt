/*
 * Groups a mutable list of Product items under one category name.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

import app.velronia.`in`.countrydelight.model.Product

data class NewProductModel(
    var category: String,
    var products: ArrayList<Product>
)
