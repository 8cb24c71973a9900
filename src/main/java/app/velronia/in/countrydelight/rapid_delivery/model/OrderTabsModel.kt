/*
 * Pairs a drawable resource id with a tab name; both are nullable.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import app.velronia.`in`.countrydelight.R

data class OrderTabsModel (
    val icon: Int? = R.drawable.morning_order_chatbot,
    val name: String? = "",
)
