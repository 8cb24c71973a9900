package app.velronia.`32`

/**
 * Every field defaults to null, so callers set only the texts they need.
 */
data class DialogModel(
    val title: String? = null,
    val message: String? = null,
    val okButtonText: String? = null,
    val cancelButtonText: String? = null
)
