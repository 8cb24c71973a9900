/*
 * Maps each product type to its string code; FREE is the only entry.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

enum class ProductType(val type: String) {
    FREE("FREE"),
}
