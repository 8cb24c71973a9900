/*
 * Holds in-app settings such as time, action, colour strings, city ids, image, productId and a
 * secondary link and text; every field has a default, so an instance can be built with no
 * arguments, and show then starts false.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import java.io.Serializable

data class InAppModel(
    val time: Int = 1380,
    val action: Int = -99,
    val actionText: String = "",
    val actionBgColor: String = "#5E7CF9",
    val actionTextColor: String = "#000000",
    val city: List<Int> = emptyList(),
    val image: String = "",
    val productId: Int = 79,
    val secLink: String = "",
    val secText: String = "",
    val secTextColor: String = "#000000",
    val show: Boolean = false
) : Serializable
