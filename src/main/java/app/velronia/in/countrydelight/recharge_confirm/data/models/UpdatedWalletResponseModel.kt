/*
 * Carries a wallet-update result as nullable fields; Java serialization of an instance also
 * requires FraudUserData to be Serializable.
 */
package app.velronia.`in`.countrydelight.recharge_confirm.data.models

import java.io.Serializable

data class UpdatedWalletResponseModel(
    val status: String? = null,
    val updated_Wallet_Balance: Double? = null,
    val wallet_balance_threshold: Double? = null,
    val duration: Int? = null,
    val sub_header: String? = null,
    val is_fraud_message: Boolean? = null,
    val data: FraudUserData?,
    val icon: String? = null,
    val header: String? = null,

    ) : Serializable
