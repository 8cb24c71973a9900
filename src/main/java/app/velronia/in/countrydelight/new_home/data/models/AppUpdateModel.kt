/*
 * Pairs an error flag with update details; both this and AppUpdateModelData are Serializable.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import java.io.Serializable

data class AppUpdateModel(
    val error: Boolean,
    val data: AppUpdateModelData
):Serializable
