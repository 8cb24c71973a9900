/*
 * Holds a page of wallet entries along with total, count and offset values.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import java.io.Serializable

data class AmazonPayMethodList(
    val action: String,
    val list: List<AmazonPayWalletData>,
    val total: Int,
    val count: Int,
    val offset: Int
): Serializable
