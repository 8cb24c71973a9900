/*
 * Holds card details entered by the user, plus an optional offer. Every field is nullable and
 * defaults to null.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import java.io.Serializable

data class NewCardModel(
    val cardNumber: String? = null,
    val cardName: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val cvv: String? = null,
    val toSave: Boolean? = null,
    val offerCode: String? = null,
    val offerId: String? = null

) : Serializable
