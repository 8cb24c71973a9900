/*
 * Three expansion states: half, full or collapsed.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class ExpandedType {
    HALF,
    FULL,
    COLLAPSED
}
