package app.velronia.`in`.countrydelight.modules.membership.data.models

import java.io.Serializable

/**
 * An AutoPay mandate that has to be set up again, as the membership screen data reports it:
 * which mandate, the amounts for the new one, and whether the app blocks until the user acts.
 */
data class AutopayRegenerate(
    val autopay_customer_id: Int? = null,
    val autopay_id: Int? = null,
    val wallet_amount: Double? = null,
    val recharge_amount: String? = null,
    val mandate_amount: String? = null,
    val autopay_inapp_blocking: Boolean = false
) : Serializable
