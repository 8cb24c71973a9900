/*
 * Maps a JSON transaction reply to its ids, status, order id and a nested Payment.
 */
package app.velronia.`in`.countrydelight.modules.payment.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JusPayQRResponse(
    @SerializedName("txn_uuid")
    var txnUuid: String? = null,
    @SerializedName("txn_id")
    var txnId: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("payment")
    var payment: Payment? = Payment(),
    @SerializedName("order_id")
    var orderId: String? = null
) : Serializable
