/*
 * Describes one payment option as a mutable Serializable data class whose every field has a
 * default, so it can be built empty.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import java.io.Serializable

data class PaymentMethodModel(
    var method: String? = null,
    var type: String? = null,
    var title: String? = null,
    var image: String? = null,
    var sub_title: String? = null,
    var verified: Boolean? = null,
    var metadata: String? = null,
    var removable: Boolean? = null,
    var isLinked: Boolean? = null,
    var amazonBalance: Int? = null,
    var isSelected: Boolean = false,
    var merged_payment_enabled: Boolean = false,
    var cvv_less_support: Boolean = false,
) : Serializable
