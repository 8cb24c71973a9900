/*
 * Holds one product's display fields as an immutable value, each non-null, made Serializable so it
 * can be written with Java serialization.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import java.io.Serializable

data class NextDeliveryProduct(
    val id: Int,
    val title: String,
    val division: String,
    val unit_size: String,
    val unit_type: String,
    val sub_header: String,
    val helper_text: String,
    val image: String
) : Serializable
