/*
 * Describes one wallet entry: balance, link state, token, bank code and sub-details.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import java.io.Serializable

/**
 * Java serialization of this object fails unless its Metadata and SubDetail values are also
 * serializable.
 */
data class AmazonPayWalletData(
    val currentBalance: Double,
    val id: String,
    val lastRefreshed: String,
    val linked: Boolean,
    val metadata: Metadata,
    val token: String,
    val wallet: String,
    val juspayBankCode: String,
    val subDetails: List<SubDetail>
): Serializable
