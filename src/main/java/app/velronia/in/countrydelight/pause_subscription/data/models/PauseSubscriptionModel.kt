/*
 * Carries the header, sub-header and button texts with the pause state; both pause dates default
 * to null.
 */
package app.velronia.`in`.countrydelight.pause_subscription.data.models

data class PauseSubscriptionModel(
    val sub_header_text: String,
    val cta_text:String,
    val subscription_pause_end_date:String?=null,
    val header_text:String,
    val is_subscription_paused: Boolean,
    val subscription_pause_start_date:String?=null,
    val error: Boolean
)
