/*
 * Carries one recharge's amount, cashback and total as strings, with optional balance, frequency
 * and id, and is Serializable so it can be passed whole.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import java.io.Serializable

data class RechargeConfirmationModel(
    var id: String? = null,
    var amount: String,
    var cashback: String,
    var total: String,
    val availableBalance: String? = "",
    var frequency: String? = "",
    var isFromOneTap: Boolean = false


) : Serializable
