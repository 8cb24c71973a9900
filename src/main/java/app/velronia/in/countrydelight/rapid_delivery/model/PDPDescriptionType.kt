/*
 * Names the two description formats by their string tags, html and text.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class PDPDescriptionType(val type: String) {
    HTML("html"),
    TEXT("text")
}
