/*
 * Holds a file-upload reply; all fields default to null, so each may be omitted.
 */
package app.velronia.`in`.countrydelight.base.models

data class CommonFileUploadResponse(
    val error: Boolean? = null,
    val message: String? = null,
    val data: Data? = null,
    val url: String? = null,
) {
    data class Data(
        val url: String? = null,
        val pre_signed_url: String? = null,
    )
}
