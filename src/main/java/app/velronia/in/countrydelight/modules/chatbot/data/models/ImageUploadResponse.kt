/*
 * Upload reply with error flag, message and url, all nullable.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

data class ImageUploadResponse(
        val error: Boolean?,
        val message: String?,
        val url: String?
)
