/*
 * Describes one sub-product with its quantity, name, image and display text; only the id may be
 * null.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class SubProductsModel(val id:Int?,
                            val quantity:Int,
                            val name:String,
                            val image:String,
                            val display_name:String,
                            val display_unit:String): Serializable
