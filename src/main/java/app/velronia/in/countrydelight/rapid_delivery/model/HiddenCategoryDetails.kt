/*
 * Holds a category's name and icon strings, each of which can be left out when it is constructed.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

data class HiddenCategoryDetails(
    val categoryName: String = "",
    val categoryIcon: String = ""
)
