package app.velronia.`54`

/**
 * Both fields are nullable, so callers must check error and message before use.
 */
data class BaseResponseModel(
    val error: Boolean?,
    val message: String?
)
