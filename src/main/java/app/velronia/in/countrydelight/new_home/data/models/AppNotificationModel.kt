/*
 * Carries whether in-app notifications are enabled, with the device token.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

data class AppNotificationModel(
    val in_app_notif_enabled:Boolean,
    val device_token:String
)
