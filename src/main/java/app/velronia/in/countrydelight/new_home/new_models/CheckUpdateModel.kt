/*
 * Carries an update-check result: new version, title, message, and flags for availability and
 * mandatory updates.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

data class CheckUpdateModel(
    val mandatory_for: String,
    val new_version: String,
    val title: String,
    val message: String,
    val mandatory: Boolean,
    val update_available: Boolean
) : java.io.Serializable
