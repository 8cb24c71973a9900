package app.velronia.`in`.countrydelight.new_wallet.data.model

/**
 * Type and id may be null, while amount and screen type must be given.
 */
data class AutoPayData(
    val type: String?,
    val id: String?,
    val amount: Double,
    val autoPayScreenType: AutoPayScreenType
)
