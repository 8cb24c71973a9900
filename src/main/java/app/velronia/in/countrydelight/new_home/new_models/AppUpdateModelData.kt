/*
 * Carries the update settings: type, device type, whether an update is required, and separate
 * force and soft title, body and button texts.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

import java.io.Serializable

/**
 * All six force and soft texts are nullable, so callers must handle missing text.
 */
data class AppUpdateModelData(
    val update_type : String,
    val device_type : String,
    val force_body : String?,
    val force_title : String?,
    val force_cta_text : String?,
    val soft_title : String?,
    val soft_body : String?,
    val soft_cta_text : String?,
    val update_required : Boolean
) : Serializable
