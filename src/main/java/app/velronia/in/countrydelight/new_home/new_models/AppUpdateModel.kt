/*
 * Wraps an error flag and the update details in a serializable response object.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

import java.io.Serializable

data class AppUpdateModel(
    val error: Boolean,
    val data: AppUpdateModelData
): Serializable
