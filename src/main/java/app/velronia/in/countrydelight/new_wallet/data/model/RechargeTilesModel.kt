/*
 * Describes one recharge amount tile with its cashback and autopay texts.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

/**
 * isSelected alone is non-nullable and starts as false.
 */
data class RechargeTilesModel(
    val amount: Double? = null,
    var cashback_text: String? = null,
    var autopay_apply_text: String? = null,
    var isSelected: Boolean = false,
    val pending_cashback_text : String? = null
)
