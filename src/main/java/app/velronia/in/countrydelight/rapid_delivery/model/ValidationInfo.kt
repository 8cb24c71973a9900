/*
 * Carries ordering limits and stock availability for one item, serializable with Java
 * serialization.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class ValidationInfo(
    var max_order: Int,
    var max_order_regular: Int,
    var in_stock: Boolean,
    var non_available_text: String?,
    var available_for_lod: Boolean = false
): Serializable
