/*
 * Offer rules parsed by Gson: amount, filters, payment instruments, gateway strings and
 * transaction type strings.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave amount and filters as new default instances and the lists empty.
 */
data class OfferRules(
    @SerializedName("amount")
    var amount: Amount? = Amount(),
    @SerializedName("payment_instrument")
    var paymentInstrument: ArrayList<PaymentInstrument> = arrayListOf(),
    @SerializedName("gateways")
    var gateways: ArrayList<String> = arrayListOf(),
    @SerializedName("filters")
    var filters: Filters? = Filters(),
    @SerializedName("txn_type")
    var txnType: ArrayList<String> = arrayListOf()
)
