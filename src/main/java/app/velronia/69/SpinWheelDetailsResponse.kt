package app.velronia.`69`

/**
 * If Gson parses this, a missing "data" key leaves data null despite its type.
 */
data class SpinWheelDetailsResponse(
    val error: Boolean,
    val data: SpinWheelData
)
