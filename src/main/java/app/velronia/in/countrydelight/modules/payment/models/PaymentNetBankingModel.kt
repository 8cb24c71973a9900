/*
 * Groups a list of PaymentMethodModel entries under one subtitle and a set of icon values.
 */
package app.velronia.`in`.countrydelight.modules.payment.models

import java.io.Serializable

data class PaymentNetBankingModel(
        val sub_title: String,
        var icon: String,
        var icon_silhouette: String,
        var method_icon_silhouette: String,
        var list: List<PaymentMethodModel>
) : Serializable
