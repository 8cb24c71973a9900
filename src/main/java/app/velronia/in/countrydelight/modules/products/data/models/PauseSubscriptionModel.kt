/*
 * Holds a subscription-pause reply with header and button texts; the pause start and end dates may
 * be null.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

data class PauseSubscriptionModel(
    val sub_header_text: String,
    val cta_text: String,
    val subscription_pause_end_date: String? = null,
    val header_text: String,
    val is_subscription_paused: Boolean,
    val subscription_pause_start_date: String? = null,
    val error: Boolean
)
