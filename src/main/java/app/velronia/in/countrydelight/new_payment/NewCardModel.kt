/*
 * Holds card details as plain strings plus a save flag, and is Serializable so it can be passed as
 * an extra.
 */
package app.velronia.`in`.countrydelight.new_payment

import java.io.Serializable

data class NewCardModel(
    val cardNumber: String,
    val cardName: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cvv: String,
    val toSave: Boolean
) : Serializable
