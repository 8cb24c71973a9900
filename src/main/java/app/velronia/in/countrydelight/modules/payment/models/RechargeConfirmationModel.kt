/*
 * Holds a recharge's id, amount, cashback and total, all as strings.
 */
package app.velronia.`in`.countrydelight.modules.payment.models

import java.io.Serializable

data class RechargeConfirmationModel(
    var id: String,
    var amount: String,
    var cashback: String,
    var total: String
):Serializable
