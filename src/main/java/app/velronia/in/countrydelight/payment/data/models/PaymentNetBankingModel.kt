/*
 * Groups PaymentMethodModel entries under one titled section with display fields; it is
 * Serializable, so its list elements must be too.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import java.io.Serializable

data class PaymentNetBankingModel(
    var title: String? = null,
    var view_type: String? = null,
    var icon: String? = null,
    var icon_silhouette: String? = null,
    var methodIconSilhouette: ArrayList<String> = ArrayList(),
    var list: ArrayList<PaymentMethodModel> = ArrayList(),
    var sub_title: String? = null

) : Serializable
