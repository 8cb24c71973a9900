/*
 * Wraps HomeResponseDataModel with an error flag; update_required is null when absent.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

data class HomeResponseModel(
    val error: Boolean,
    val data: HomeResponseDataModel,
    val update_required: Boolean? = null
)
