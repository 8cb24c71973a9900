/*
 * Autopay screen content: header, description, call-to-action text, animation, a component list
 * and an integer type.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

data class AutopayResponse(
    val header: String?,
    val description: String?,
    val cta_text: String?,
    val apply_animation: String?,
    val components: List<Component>,
    val type: Int
)
