/*
 * Holds an image upload's error flag, id, message and url, all nullable.
 */
package app.velronia.`in`.countrydelight.new_support.models

data class ImageUploadResponse(val error: Boolean?,
    val id: Long?,
    val message: String?,
    val url: String?
)
