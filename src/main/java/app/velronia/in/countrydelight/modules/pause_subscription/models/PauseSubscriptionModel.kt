/*
 * Value holder for a subscription pause: display texts, paused and error flags, and optional pause
 * start and end dates.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.models

data class PauseSubscriptionModel(
    val sub_header_text: String,
    val cta_text: String,
    val subscription_pause_end_date: String? = null,
    val header_text: String,
    val is_subscription_paused: Boolean,
    val subscription_pause_start_date: String? = null,
    val error: Boolean,
)
