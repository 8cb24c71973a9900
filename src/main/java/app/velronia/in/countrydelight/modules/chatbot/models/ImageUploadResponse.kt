/*
 * Holds an image upload result: an error flag, a message and a URL, all nullable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

data class ImageUploadResponse(
    val error: Boolean?,
    val message: String?,
    val url: String?
)
