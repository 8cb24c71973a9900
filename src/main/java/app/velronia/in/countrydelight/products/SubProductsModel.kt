/*
 * Immutable Serializable record of one sub-product, its quantity and the strings used to show it.
 */
package app.velronia.`in`.countrydelight.products

import java.io.Serializable

data class SubProductsModel(val id:Int,
                            val quantity:Int,
                            val name:String,
                            val image:String,
                            val display_name:String,
                            val display_unit:String):Serializable
