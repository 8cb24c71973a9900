/*
 * Pairs each pop-up kind with a string code matching its name.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class PopUpType(val type: String) {
    POPUP("POPUP")
}
