/*
 * Pairs a day number with a quantity that stays mutable; Serializable.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import java.io.Serializable

data class DayQuantityModel(
    val day:Int,
var quantity:Int):Serializable
