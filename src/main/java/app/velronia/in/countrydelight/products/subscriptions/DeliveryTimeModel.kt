/*
 * Plain pair of display strings, time and div, for DeliveredTimeAdapter.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

data class DeliveryTimeModel(val time:String,val div:String)
