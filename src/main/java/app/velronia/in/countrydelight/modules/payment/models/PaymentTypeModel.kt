/*
 * Describes one group of payment methods with its title, icons and display type.
 */
package app.velronia.`in`.countrydelight.modules.payment.models

import java.io.Serializable

/**
 * isExpanded defaults to false when it is not passed.
 */
data class PaymentTypeModel(
    val title: String,
    var view_type: String,
    var list: List<PaymentMethodModel>,
    var isExpanded: Boolean = false,
    val sub_title: String,
    var icon: String,
    var icon_silhouette: String,
    var method_icon_silhouette: List<String>,
) : Serializable
