/*
 * Holds one order's review card: icon, header texts, integer status and CTA codes, CTA label and
 * icon, and an optional current ETA.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class RapidReviewModel(
    val icon_url: String,
    val header: String,
    val sub_header: String,
    val status_enum: Int,
    val order_id: Long,
    val cta_action: Int,
    val cta_text: String,
    val cta_icon: String,
    val current_eta:Double?
): Serializable {

}
