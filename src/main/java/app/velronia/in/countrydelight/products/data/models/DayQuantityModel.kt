/*
 * Serializable pairing of a day value with a quantity that can be changed.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class DayQuantityModel(val day: Int, var quantity:Int) : Serializable
