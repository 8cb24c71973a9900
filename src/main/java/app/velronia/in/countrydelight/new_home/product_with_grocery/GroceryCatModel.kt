/*
 * Groups grocery item models under one category name as a Serializable value.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

import java.io.Serializable

data class GroceryCatModel(val category: String, val subsModel: List<GrocerySubsModel>) :
    Serializable
