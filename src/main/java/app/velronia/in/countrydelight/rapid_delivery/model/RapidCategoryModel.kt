/*
 * Describes one rapid-delivery category and its products; rapid_icon is optional and defaults to
 * null.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidCategoryModel(
    val id: String,
    val name: String,
    val rapid_icon: String? =  null,
    var product_list: List<RapidProductModel>

): Serializable
