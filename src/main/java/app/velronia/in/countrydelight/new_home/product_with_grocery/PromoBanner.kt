/*
 * Holds one promo banner, and every field has a default.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

data class PromoBanner(
    val a: List<Int> = listOf(),
    val action: Int = -1,
    val img: String = "",
    val d: Int? = 0
)
