package app.velronia.`69`

/**
 * Both fields are required constructor arguments with no defaults.
 */
data class ClaimSpinWheelResponse(
    val error: Boolean,
    val message: String
)
