package app.velronia.`47`

/**
 * The contact number may be null; the recharge amount and auth token are always required strings.
 */
data class CredModel(
    val primaryContactNumber: String?,
    val rechargeAmount: String,
    val clientAuthToken: String,
)
