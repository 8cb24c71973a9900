package app.velronia.`27`

/**
 * Null defaults let this be built with no arguments.
 */
data class FraudUserData(
    val validation_error: Boolean?= null,
    val message: String? = null,
    val title: String? = null
)
