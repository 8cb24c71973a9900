/*
 * Describes one payment option; only sub_title may be null, and removable defaults to false when
 * not passed.
 */
package app.velronia.`in`.countrydelight.modules.payment.models

import java.io.Serializable

data class PaymentMethodModel(
        var sub_title: String?,
        val image: String,
        var title: String,
        val type: String,
        val method: String,
        var metadata: String,
        var verified: Boolean,
        var removable: Boolean = false
) : Serializable
