/*
 * Names the two media kinds by their capitalised tags, Image and Video.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class PDPMediaType(val type: String) {
    IMAGE("Image"),
    VIDEO("Video")
}
