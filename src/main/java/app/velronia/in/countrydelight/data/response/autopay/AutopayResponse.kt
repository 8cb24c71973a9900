/*
 * Autopay screen response: nullable header, description, cta_text and apply_animation, a non-null
 * components list and an Int type.
 */
package app.velronia.`in`.countrydelight.data.response.autopay

import app.velronia.countrydelight.data.response.autopay.Component

data class AutopayResponse(
    val header:String?,
    val description:String?,
    val cta_text:String?,
    val apply_animation:String?,
    val components: List<Component>,
    val type:Int
)
