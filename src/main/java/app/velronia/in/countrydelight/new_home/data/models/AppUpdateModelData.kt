/*
 * Describes an update by type and device, with title, body and button text for forced and soft
 * prompts, a Lottie value, and whether updating is required.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import java.io.Serializable

data class AppUpdateModelData(
    val update_type: String,
    val device_type: String,
    val force_body: String?,
    val force_title: String?,
    val force_cta_text: String?,
    val soft_title: String?,
    val soft_body: String?,
    val soft_cta_text: String?,
    val app_update_lottie: String?,
    val update_required: Boolean
):Serializable
