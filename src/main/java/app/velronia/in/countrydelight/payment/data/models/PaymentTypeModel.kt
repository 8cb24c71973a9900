/*
 * Holds the data for one payment type. It is Serializable because PaymentResponseModel writes each
 * instance into a Parcel with writeSerializable.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import java.io.Serializable

data class PaymentTypeModel(
    var title: String? = null,
    var view_type: String? = null,
    var icon: String? = null,
    var icon_silhouette: String? = null,
    var method_icon_silhouette: ArrayList<String> = arrayListOf(),
    var list: ArrayList<PaymentMethodModel> = arrayListOf(),
    var sub_title: String? = null
) : Serializable
