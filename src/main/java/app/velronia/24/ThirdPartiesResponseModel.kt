package app.velronia.`24`

/**
 * offers is handed to the adapter as-is, and its order is the display order.
 */
data class ThirdPartiesResponseModel(
    val error: Boolean,
    val offers: List<ThirdPartiesModel>
)
